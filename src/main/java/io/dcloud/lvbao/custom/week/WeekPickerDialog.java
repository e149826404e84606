/*
 * Builds twelve consecutive Monday-to-Sunday ranges that end with the week of the given calendar,
 * and lists them newest first in an AlertDialog. The tapped Week goes to the listener. The
 * calendar passed in is cloned, so stepping through the weeks leaves the caller's copy unchanged.
 */
package io.dcloud.lvbao.custom.week;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Lets the user pick one of the weeks around the given day; the choice goes to the listener.
 */
public class WeekPickerDialog {

    public interface OnWeekSelectListener {
        void onWeekSelect(Week week);
    }

    private final Context context;
    private final Calendar calendar;
    private final OnWeekSelectListener listener;

    public WeekPickerDialog(Context context, Calendar calendar, OnWeekSelectListener listener) {
        this.context = context;
        this.calendar = calendar;
        this.listener = listener;
    }

    public void show() {
        final List<Week> weeks = new ArrayList<>();
        List<String> names = new ArrayList<>();
        Calendar c = (Calendar) calendar.clone();
        // Start eleven weeks back so the twelfth step lands on the given week.
        c.add(Calendar.WEEK_OF_YEAR, -11);
        for (int i = 0; i < 12; i++) {
            String[] range = WeekHelper.weekOf(c);
            Week week = new Week(range[0], range[1]);
            // Inserting at index 0 reverses the order, so item 0 is the current week and item 11
            // the oldest; weeks and names stay index-aligned, so the clicked position picks the
            // matching Week.
            weeks.add(0, week);
            names.add(0, week.getSelectWeekBeginAndEnd());
            c.add(Calendar.WEEK_OF_YEAR, 1);
        }
        new AlertDialog.Builder(context)
                .setTitle("选择周")
                .setItems(names.toArray(new String[0]), (dialog, which) -> listener.onWeekSelect(weeks.get(which)))
                .setNegativeButton("取消", null)
                .show();
    }
}
