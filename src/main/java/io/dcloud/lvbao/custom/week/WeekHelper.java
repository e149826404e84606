package io.dcloud.lvbao.custom.week;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Week ranges, Monday to Sunday, as "yyyy-MM-dd" texts.
 */
public class WeekHelper {

    /** [0] the Monday and [1] the Sunday of the week that holds the date. */
    public static String[] getWeekStartAndEndDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return weekOf(calendar);
    }

    static String[] weekOf(Calendar day) {
        Calendar c = (Calendar) day.clone();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        int offset = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(Calendar.DAY_OF_MONTH, -offset);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String begin = format.format(c.getTime());
        c.add(Calendar.DAY_OF_MONTH, 6);
        return new String[]{begin, format.format(c.getTime())};
    }
}
