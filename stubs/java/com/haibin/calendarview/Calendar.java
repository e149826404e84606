// Stand-in for the haibin CalendarView library (not served here): one day of the calendar, with the
// marks ("schemes") the app adds to it. toString() gives "yyyyMMdd", the key of CalendarView's
// scheme map.
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Calendar implements Serializable {
    private int year;
    private int month;
    private int day;
    private int schemeColor;
    final List<Scheme> schemes = new ArrayList<>();

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** 1..12 */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** The colour of the day's mark when no scheme gives its own. */
    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void addScheme(int schemeColor, String scheme, String other) {
        schemes.add(new Scheme(0, schemeColor, scheme, other));
    }

    public void addScheme(int type, int schemeColor, String scheme, String other) {
        schemes.add(new Scheme(type, schemeColor, scheme, other));
    }

    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }

    /** One mark on a day: a type, a colour, its text and a free "other" value. */
    static final class Scheme implements Serializable {
        final int type;
        final int color;
        final String text;
        final String other;

        Scheme(int type, int color, String text, String other) {
            this.type = type;
            this.color = color;
            this.text = text;
            this.other = other;
        }
    }
}
