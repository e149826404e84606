// Stand-in for the haibin CalendarView library (not served here): a month grid of day cells under a
// "‹ yyyy年MM月 ›" header. Tapping a day selects it and calls onCalendarSelect(day, true); the arrows,
// scrollToCalendar and scrollToCurrent select a day (day 1 of a month reached by the arrows) and call
// onCalendarSelect(day, false). setSchemeDate puts each day's scheme texts under its number.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds one month grid with a weekday header that starts on Sunday. show() rebuilds it on every
 * selection, arrow tap or scheme change, and select() shades the chosen day light grey.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls it, because it has no date range; the library calls it when a day
         * outside its set range is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private OnCalendarSelectListener selectListener;
    private Map<String, Calendar> schemes = new HashMap<>();
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private final TextView title;
    private final LinearLayout grid;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        TextView prev = cell("‹");
        TextView next = cell("›");
        title = cell("");
        header.addView(prev, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header);
        LinearLayout week = new LinearLayout(context);
        for (String w : WEEK) {
            week.addView(cell(w), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        prev.setOnClickListener(v -> moveMonth(-1));
        next.setOnClickListener(v -> moveMonth(1));
        java.util.Calendar now = java.util.Calendar.getInstance();
        selected = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        show(selected.getYear(), selected.getMonth());
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    /** Replaces every mark; keys are Calendar.toString() ("yyyyMMdd"). */
    public void setSchemeDate(Map<String, Calendar> map) {
        schemes = map == null ? new HashMap<>() : map;
        show(shownYear, shownMonth);
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false);
    }

    /**
     * smoothScroll is ignored here and the grid is rebuilt at once, while in the library true
     * scrolls to the month with animation.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        select(day(year, month, day), false);
    }

    public void scrollToCurrent(boolean smoothScroll) {
        java.util.Calendar now = java.util.Calendar.getInstance();
        scrollToCalendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH), smoothScroll);
    }

    private void moveMonth(int delta) {
        int m = shownMonth + delta;
        int y = shownYear;
        if (m < 1) {
            m = 12;
            y--;
        } else if (m > 12) {
            m = 1;
            y++;
        }
        select(day(y, m, 1), false);
    }

    private void select(Calendar day, boolean isClick) {
        selected = day;
        show(day.getYear(), day.getMonth());
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, isClick);
        }
    }

    private void show(int year, int month) {
        shownYear = year;
        shownMonth = month;
        title.setText(year + "年" + (month < 10 ? "0" + month : month) + "月");
        grid.removeAllViews();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int i = 0; i < 42; i++) {
            if (i % 7 == 0) {
                if (i - lead >= days) {
                    break;
                }
                row = new LinearLayout(getContext());
                grid.addView(row);
            }
            int d = i - lead + 1;
            TextView cell = cell(d >= 1 && d <= days ? dayText(year, month, d) : "");
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            if (d < 1 || d > days) {
                continue;
            }
            if (selected != null && selected.getYear() == year && selected.getMonth() == month && selected.getDay() == d) {
                cell.setBackgroundColor(Color.LTGRAY);
            }
            Calendar day = day(year, month, d);
            cell.setOnClickListener(v -> select(day, true));
        }
    }

    private String dayText(int year, int month, int d) {
        StringBuilder text = new StringBuilder(String.valueOf(d));
        Calendar marked = schemes.get(day(year, month, d).toString());
        if (marked != null) {
            for (Calendar.Scheme s : marked.schemes) {
                if (s.text != null && !s.text.isEmpty()) {
                    text.append('\n').append(s.text);
                }
            }
        }
        return text.toString();
    }

    private TextView cell(String text) {
        TextView v = new TextView(getContext());
        v.setGravity(Gravity.CENTER);
        v.setPadding(2, 8, 2, 8);
        v.setText(text);
        return v;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }
}
