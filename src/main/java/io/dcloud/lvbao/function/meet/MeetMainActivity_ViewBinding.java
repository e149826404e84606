/*
 * Connects MeetMainActivity's fields to views found under a root view and sends clicks from nine
 * of those views to the activity's single onViewClicked method. The constructor looks up each view
 * by id and stores it in a public field of the activity. Views that also take clicks are kept in
 * this class's own fields, so that unbind can remove their listeners later. unbind undoes both
 * steps and can run only once per binding.
 */
package io.dcloud.lvbao.function.meet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.AttachButton;

public class MeetMainActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; unbind sets it to null, and a second unbind call then
     * fails on that null.
     */
    private MeetMainActivity target;

    /**
     * Each view that has a click listener is kept here so unbind can detach the listener; for
     * img_back and the three layout_calendar_* views, this is the only reference.
     */
    private View layoutDayviewView;
    private View imgChooseScreenView;
    private View imgChooseModeView;
    private View layoutToselectView;
    private View imgAddMeetView;
    private View imgBackView;
    private View layoutCalendarMonthviewView;
    private View layoutCalendarDayviewView;
    private View layoutCalendarListviewView;

    @UiThread
    public MeetMainActivity_ViewBinding(MeetMainActivity target) {
        // Uses the window's decor view as the search root, so the whole content tree is searched;
        // the layout must already be set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeetMainActivity_ViewBinding(final MeetMainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException when the id is missing or the
        // view has a different type. The quoted description names the field in that error.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
        target.ryRoomList = Utils.findRequiredViewAsType(source, R.id.ry_room_list, "field 'ryRoomList'", RecyclerView.class);
        target.tvNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_notinfo, "field 'tvNotinfo'", TextView.class);
        target.tvSwitchday = Utils.findRequiredViewAsType(source, R.id.tv_switchday, "field 'tvSwitchday'", TextView.class);
        View view;
        // Finding and casting in two steps keeps one View reference that is used for three things:
        // the activity field, the listener and the stored copy for unbind.
        view = Utils.findRequiredView(source, R.id.layout_dayview, "field 'layoutDayview' and method 'onViewClicked'");
        target.layoutDayview = Utils.castView(view, R.id.layout_dayview, "field 'layoutDayview'", LinearLayout.class);
        layoutDayviewView = view;
        // Every listener forwards to the same onViewClicked, so the activity must tell the sources
        // apart by the view it receives; the debouncing base class filters rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_choose_screen, "field 'imgChooseScreen' and method 'onViewClicked'");
        target.imgChooseScreen = Utils.castView(view, R.id.img_choose_screen, "field 'imgChooseScreen'", ImageView.class);
        imgChooseScreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_choose_mode, "field 'imgChooseMode' and method 'onViewClicked'");
        target.imgChooseMode = Utils.castView(view, R.id.img_choose_mode, "field 'imgChooseMode'", ImageView.class);
        imgChooseModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_toselect, "field 'layoutToselect' and method 'onViewClicked'");
        target.layoutToselect = Utils.castView(view, R.id.layout_toselect, "field 'layoutToselect'", LinearLayout.class);
        layoutToselectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three calendar-mode images are bound as fields only; clicks for the calendar modes
        // are taken by the layout_calendar_* views further down.
        target.imgCalendarListview = Utils.findRequiredViewAsType(source, R.id.img_calendar_listview, "field 'imgCalendarListview'", ImageView.class);
        target.imgCalendarDayview = Utils.findRequiredViewAsType(source, R.id.img_calendar_dayview, "field 'imgCalendarDayview'", ImageView.class);
        target.imgCalendarMonthview = Utils.findRequiredViewAsType(source, R.id.img_calendar_monthview, "field 'imgCalendarMonthview'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_add_meet, "field 'imgAddMeet' and method 'onViewClicked'");
        target.imgAddMeet = Utils.castView(view, R.id.img_add_meet, "field 'imgAddMeet'", AttachButton.class);
        imgAddMeetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound only for the click: the activity has no field for this view, and the description
        // mentions only the method.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_calendar_monthview, "method 'onViewClicked'");
        layoutCalendarMonthviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_calendar_dayview, "method 'onViewClicked'");
        layoutCalendarDayviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_calendar_listview, "method 'onViewClicked'");
        layoutCalendarListviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MeetMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field on the activity so it no longer refers to the old view tree after
        // unbinding.
        target.drawerLayout = null;
        target.layoutRefresh = null;
        target.ryRoomList = null;
        target.tvNotinfo = null;
        target.tvSwitchday = null;
        target.layoutDayview = null;
        target.imgChooseScreen = null;
        target.imgChooseMode = null;
        target.layoutToselect = null;
        target.imgCalendarListview = null;
        target.imgCalendarDayview = null;
        target.imgCalendarMonthview = null;
        target.imgAddMeet = null;

        // Listeners are removed before each reference is dropped; each anonymous listener captures
        // the activity, so a view left alive could still call into it.
        layoutDayviewView.setOnClickListener(null);
        layoutDayviewView = null;
        imgChooseScreenView.setOnClickListener(null);
        imgChooseScreenView = null;
        imgChooseModeView.setOnClickListener(null);
        imgChooseModeView = null;
        layoutToselectView.setOnClickListener(null);
        layoutToselectView = null;
        imgAddMeetView.setOnClickListener(null);
        imgAddMeetView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        layoutCalendarMonthviewView.setOnClickListener(null);
        layoutCalendarMonthviewView = null;
        layoutCalendarDayviewView.setOnClickListener(null);
        layoutCalendarDayviewView = null;
        layoutCalendarListviewView.setOnClickListener(null);
        layoutCalendarListviewView = null;
    }
}
