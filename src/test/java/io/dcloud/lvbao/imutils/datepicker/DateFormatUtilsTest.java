/*
 * Round-trips one timestamp through DateFormatUtils' pattern types under a fixed GMT+8 zone. Type
 * 1 is date and time to the minute, 2 the date, 3 the time and 4 year and month. Type 0 is year
 * and month in Chinese form, and 7 is the year.
 */
package io.dcloud.lvbao.imutils.datepicker;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.TimeZone;

public class DateFormatUtilsTest {

    @Test
    public void pickerTextAndTimestampConvertBothWays() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        long stamp = DateFormatUtils.str2Long("2024-03-05 14:30", 1);
        assertEquals("2024-03-05 14:30", DateFormatUtils.long2Str(stamp, 1));
        assertEquals("2024-03-05", DateFormatUtils.long2Str(stamp, 2));
        assertEquals("14:30", DateFormatUtils.long2Str(stamp, 3));
        assertEquals("2024-03", DateFormatUtils.long2Str(stamp, 4));
        assertEquals("2024年03月", DateFormatUtils.long2Str(stamp, 0));
        assertEquals("2024", DateFormatUtils.long2Str(stamp, 7));
        // A date on its own parses to its midnight.
        assertEquals(DateFormatUtils.str2Long("2024-03-05 00:00", 1), DateFormatUtils.str2Long("2024-03-05", 2));
        // Empty text parses to 0 rather than throwing.
        assertEquals(0, DateFormatUtils.str2Long("", 2));
    }
}
