/*
 * Converts a calendar date, an hour and a week value into display text.
 */
package io.dcloud.lvbao.function.calendar.view;

import java.util.Calendar;

public interface DateTimeInterpreter {

    String interpretDate(Calendar date);
    String interpretTime(int hour);
    String interpretWeek(int hour);
}
