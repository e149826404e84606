/*
 * Binds MeetListActivity's view fields to views in its layout and clears them again. The
 * one-argument constructor searches the activity's window decor view; the two-argument one looks
 * up each id in the given view and assigns it to the matching field. unbind nulls the same fields
 * and can be called only once.
 */
package io.dcloud.lvbao.function.meet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.calendar.view.WeekDayView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class MeetListActivity_ViewBinding implements Unbinder {
  private MeetListActivity target;

  public MeetListActivity_ViewBinding(MeetListActivity target) {
    // Delegates with the decor view, so every id below must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public MeetListActivity_ViewBinding(MeetListActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here, and the quoted
    // field name identifies which binding failed.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvMeetName = Utils.findRequiredViewAsType(source, R.id.tv_meet_name, "field 'tvMeetName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvMeetPerson = Utils.findRequiredViewAsType(source, R.id.tv_meet_person, "field 'tvMeetPerson'", TextView.class);
    target.tvMeetAddress = Utils.findRequiredViewAsType(source, R.id.tv_meet_address, "field 'tvMeetAddress'", TextView.class);
    target.tvMeetOfficesupplies = Utils.findRequiredViewAsType(source, R.id.tv_meet_officesupplies, "field 'tvMeetOfficesupplies'", TextView.class);
    target.imgMeet = Utils.findRequiredViewAsType(source, R.id.img_meet, "field 'imgMeet'", ImageView.class);
    target.layoutMeetImg = Utils.findRequiredViewAsType(source, R.id.layout_meet_img, "field 'layoutMeetImg'", LinearLayout.class);
    target.layoutCalendar = Utils.findRequiredViewAsType(source, R.id.layout_calendar, "field 'layoutCalendar'", CalendarLayout.class);
    target.calendarWeek = Utils.findRequiredViewAsType(source, R.id.calendar_week, "field 'calendarWeek'", CalendarView.class);
    target.imgUserHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'imgUserHead'", ImageView.class);
    target.weekdayview = Utils.findRequiredViewAsType(source, R.id.weekdayview, "field 'weekdayview'", WeekDayView.class);
    target.layoutDayView = Utils.findRequiredViewAsType(source, R.id.layout_day_view, "field 'layoutDayView'", FrameLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    MeetListActivity target = this.target;
    // A second unbind throws, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference before nulling its fields leaves this binder holding no
    // views.
    this.target = null;

    target.titleBar = null;
    target.tvMeetName = null;
    target.tvStatus = null;
    target.tvMeetPerson = null;
    target.tvMeetAddress = null;
    target.tvMeetOfficesupplies = null;
    target.imgMeet = null;
    target.layoutMeetImg = null;
    target.layoutCalendar = null;
    target.calendarWeek = null;
    target.imgUserHead = null;
    target.weekdayview = null;
    target.layoutDayView = null;
    target.loading = null;
  }
}
