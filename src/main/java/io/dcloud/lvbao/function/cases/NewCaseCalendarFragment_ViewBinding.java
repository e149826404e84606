/*
 * Looks up the calendar screen's views inside a given root view, stores them in fields of a
 * NewCaseCalendarFragment, and sends clicks on six of them to that fragment's single onViewClicked
 * method. The constructor does every lookup and listener attachment in one pass, so the root view
 * must already hold the inflated layout. unbind reverses that work by clearing each target field
 * and detaching every listener it attached. Each instance can be unbound once; a second call
 * throws.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class NewCaseCalendarFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private NewCaseCalendarFragment target;

  /**
   * Each viewXXXX field keeps one clicked view so unbind can remove its listener. For
   * layout_dayview and img_calendar_screen these fields are the only references, since the
   * fragment gets no field for them.
   */
  private View view188a;

  private View view4022;

  private View view475f;

  private View view44dd;

  private View view4462;

  private View view73c4;

  /**
   * Takes an explicit root view because a fragment has no window to search. Each findRequired call
   * throws if the id is absent under source, and the quoted description names the field or method
   * in the error message.
   */
  public NewCaseCalendarFragment_ViewBinding(final NewCaseCalendarFragment target, View source) {
    this.target = target;

    View view;
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
    target.tvCalendarSwitchday = Utils.findRequiredViewAsType(source, R.id.tv_calendar_switchday, "field 'tvCalendarSwitchday'", TextView.class);
    target.layoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layoutListview'", RelativeLayout.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.ryCalendar = Utils.findRequiredViewAsType(source, R.id.ry_calendar, "field 'ryCalendar'", RecyclerView.class);
    target.tvNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_notinfo, "field 'tvNotinfo'", TextView.class);
    // Lookup and type check are split so the same View can go into the typed field and also stay
    // untyped in view188a. castView fails here if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_cancel_tolog, "field 'btnCancelTolog' and method 'onViewClicked'");
    target.btnCancelTolog = Utils.castView(view, R.id.btn_cancel_tolog, "field 'btnCancelTolog'", Button.class);
    view188a = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap reaches onViewClicked once. Every listener passes the clicked view along, so
    // the fragment tells the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure_tolog, "field 'btnSureTolog' and method 'onViewClicked'");
    target.btnSureTolog = Utils.castView(view, R.id.btn_sure_tolog, "field 'btnSureTolog'", Button.class);
    view4022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTologView = Utils.findRequiredViewAsType(source, R.id.layout_tolog_view, "field 'layoutTologView'", LinearLayout.class);
    target.layoutListtop = Utils.findRequiredViewAsType(source, R.id.layout_listtop, "field 'layoutListtop'", LinearLayout.class);
    target.tvDaytime = Utils.findRequiredViewAsType(source, R.id.tv_daytime, "field 'tvDaytime'", TextView.class);
    target.tvDayInterval = Utils.findRequiredViewAsType(source, R.id.tv_day_interval, "field 'tvDayInterval'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_calendar_tolog, "field 'imgCalendarTolog' and method 'onViewClicked'");
    target.imgCalendarTolog = Utils.castView(view, R.id.img_calendar_tolog, "field 'imgCalendarTolog'", ImageView.class);
    view475f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_today_calendar, "field 'imgTodayCalendar' and method 'onViewClicked'");
    target.imgTodayCalendar = Utils.castView(view, R.id.img_today_calendar, "field 'imgTodayCalendar'", ImageView.class);
    view44dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener-only binding: no target field is set, so this view is held only by view4462.
    view = Utils.findRequiredView(source, R.id.layout_dayview, "method 'onViewClicked'");
    view4462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_calendar_screen, "method 'onViewClicked'");
    view73c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewCaseCalendarFragment target = this.target;
    // target is cleared before anything else, so a second call sees null and throws instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLoad = null;
    target.tvCalendarSwitchday = null;
    target.layoutListview = null;
    target.layoutRefresh = null;
    target.ryCalendar = null;
    target.tvNotinfo = null;
    target.btnCancelTolog = null;
    target.btnSureTolog = null;
    target.layoutTologView = null;
    target.layoutListtop = null;
    target.tvDaytime = null;
    target.tvDayInterval = null;
    target.imgCalendarTolog = null;
    target.imgTodayCalendar = null;

    // Each anonymous listener captures target, so detaching them keeps a view that outlives the
    // fragment from holding it reachable.
    view188a.setOnClickListener(null);
    view188a = null;
    view4022.setOnClickListener(null);
    view4022 = null;
    view475f.setOnClickListener(null);
    view475f = null;
    view44dd.setOnClickListener(null);
    view44dd = null;
    view4462.setOnClickListener(null);
    view4462 = null;
    view73c4.setOnClickListener(null);
    view73c4 = null;
  }
}
