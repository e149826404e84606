/*
 * Converts between epoch-millisecond timestamps and text, picking the SimpleDateFormat pattern
 * from the pickers' type code; a new formatter is built on each call and the device's default time
 * zone applies.
 */
package io.dcloud.lvbao.imutils.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Timestamp and text conversion for the pickers. The type is the pickers' precision code:
 * 0 "yyyy年MM月", 1 and 6 "yyyy-MM-dd HH:mm", 2 "yyyy-MM-dd", 3 and 5 "HH:mm", 4 "yyyy-MM",
 * 7 and 8 "yyyy".
 */
public class DateFormatUtils {

    private static final String DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd";
    private static final String DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";

    /**
     * Codes not listed, such as 9 or -1, fall back to yyyy-MM-dd.
     */
    private static String getPattern(int type) {
        switch (type) {
            case 0:
                return "yyyy年MM月";
            case 1:
            case 6:
                return DATE_FORMAT_PATTERN_YMD_HM;
            case 3:
            case 5:
                return "HH:mm";
            case 4:
                return "yyyy-MM";
            case 7:
            case 8:
                return "yyyy";
            case 2:
            default:
                return DATE_FORMAT_PATTERN_YMD;
        }
    }

    public static String long2Str(long timestamp, int type) {
        return long2Str(timestamp, getPattern(type));
    }

    public static String long2Str(long timestamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timestamp));
    }

    /**
     * 0 for empty or unreadable text.
     */
    public static long str2Long(String dateStr, int type) {
        // For the HH:mm types the missing date part takes the epoch day, so the result is a time
        // of day counted from that day, not from today.
        if (dateStr == null || dateStr.isEmpty()) return 0;
        try {
            return new SimpleDateFormat(getPattern(type), Locale.CHINA).parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
