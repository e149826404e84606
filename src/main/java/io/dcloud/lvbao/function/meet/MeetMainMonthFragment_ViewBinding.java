/*
 * Looks up MeetMainMonthFragment's four view fields by id in a given root and routes clicks on the
 * room-picker text to the fragment's onViewClicked(View). The constructor does all of this at
 * once. unbind() may run only once: it nulls the fields and detaches the one click listener
 * through tvChooseRoomView, which is kept for that purpose.
 */
package io.dcloud.lvbao.function.meet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class MeetMainMonthFragment_ViewBinding implements Unbinder {
    private MeetMainMonthFragment target;

    public MeetMainMonthFragment_ViewBinding(MeetMainMonthFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a wrong view class throws right away, naming
        // the field in the message.
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
        target.layoutCalendarMonth = Utils.findRequiredViewAsType(source, R.id.layout_calendar_month, "field 'layoutCalendarMonth'", LinearLayout.class);
        target.layoutWeekView = Utils.findRequiredViewAsType(source, R.id.layout_week_view, "field 'layoutWeekView'", LinearLayout.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
        View tvChooseRoom = Utils.findRequiredView(source, R.id.tv_choose_room, "field 'tvChooseRoom' and method 'onViewClicked'");
        target.tvChooseRoom = Utils.castView(tvChooseRoom, R.id.tv_choose_room, "field 'tvChooseRoom'", TextView.class);
        tvChooseRoomView = tvChooseRoom;
        tvChooseRoom.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    private View tvChooseRoomView;

    @Override
    public void unbind() {
        MeetMainMonthFragment target = this.target;
        // Guards against a second unbind(), by which point tvChooseRoomView would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loading = null;
        target.layoutCalendarMonth = null;
        target.layoutWeekView = null;
        target.calendarView = null;
        target.tvChooseRoom = null;

        // Removing the listener drops its captured reference to the fragment.
        tvChooseRoomView.setOnClickListener(null);
        tvChooseRoomView = null;
    }
}
