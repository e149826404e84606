/*
 * Connects MeetMainDayFragment's six view fields to the views under the root it is given. None of
 * these views gets a listener here; the fragment wires its own listeners in initView. The only
 * constructor needs an explicit root, which the fragment supplies from its inflated layout. unbind
 * clears the fields and, like the other bindings, can run only once.
 */
package io.dcloud.lvbao.function.meet;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class MeetMainDayFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a second unbind call throw.
     */
    private MeetMainDayFragment target;

    @UiThread
    public MeetMainDayFragment_ViewBinding(MeetMainDayFragment target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the field when the id is absent or
        // the view has another type.
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
        target.layoutCalendar = Utils.findRequiredViewAsType(source, R.id.layout_calendar, "field 'layoutCalendar'", CalendarLayout.class);
        target.calendarWeek = Utils.findRequiredViewAsType(source, R.id.calendar_week, "field 'calendarWeek'", CalendarView.class);
        target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
        target.ryDay = Utils.findRequiredViewAsType(source, R.id.ry_day, "field 'ryDay'", RecyclerView.class);
        target.layoutNoinfo = Utils.findRequiredViewAsType(source, R.id.layout_noinfo, "field 'layoutNoinfo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeetMainDayFragment target = this.target;
        // A repeated unbind fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's view references so they do not outlive the view tree.
        target.loading = null;
        target.layoutCalendar = null;
        target.calendarWeek = null;
        target.layoutRefresh = null;
        target.ryDay = null;
        target.layoutNoinfo = null;
    }
}
