/*
 * Connects the calendar settings activity to its layout: each view it needs is looked up by id,
 * cast to the expected widget type and stored in a field of the activity, and ten of those views
 * get click listeners that all forward to the activity's single onViewClicked method. The
 * constructor must run before the activity touches any of these fields. unbind reverses every
 * step: it clears the activity's fields, detaches the listeners and refuses to run a second time.
 * Between the two calls, the binding and the activity share the listener views.
 */
package io.dcloud.lvbao.function.calendar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class MoreCalendarSetActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and set back to null by unbind, so it also records whether the
   * bindings are still live.
   */
  private MoreCalendarSetActivity target;

  /**
   * These ten fields hold only the views that received a click listener, so unbind can remove
   * exactly those listeners later; the activity itself gets no field for the four select layouts.
   */
  private View tvMineCalendarView;

  private View tvManageCalendarView;

  private View tvTeamCalendarView;

  private View tvCreateTeamView;

  private View imgClearinputView;

  private View tvCloseSearchView;

  private View layoutSelectAllView;

  private View layoutSelectCreateView;

  private View layoutSelectJoinView;

  private View layoutSelectFollowView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set;
   * otherwise the first required lookup fails.
   */
  public MoreCalendarSetActivity_ViewBinding(MoreCalendarSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws if its id is missing from source or the view has the wrong type, and
   * the quoted description is used in the error. The binding therefore either fills every field or
   * fails partway, with the earlier fields already assigned.
   */
  public MoreCalendarSetActivity_ViewBinding(final MoreCalendarSetActivity target, View source) {
    this.target = target;

    View view;
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    // Clickable views follow one pattern: find the view once, cast it into the activity's field,
    // keep the raw reference here and then attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_mine_calendar, "field 'tvMineCalendar' and method 'onViewClicked'");
    target.tvMineCalendar = Utils.castView(view, R.id.tv_mine_calendar, "field 'tvMineCalendar'", TextView.class);
    tvMineCalendarView = view;
    // The click is debounced, then handed to onViewClicked with the clicked view. Because every
    // listener in this constructor calls the same method, the activity has to tell the buttons
    // apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored as a plain View with no cast, so any widget type under this id is accepted.
    target.lineManageCalendar = Utils.findRequiredView(source, R.id.line_manage_calendar, "field 'lineManageCalendar'");
    view = Utils.findRequiredView(source, R.id.tv_manage_calendar, "field 'tvManageCalendar' and method 'onViewClicked'");
    target.tvManageCalendar = Utils.castView(view, R.id.tv_manage_calendar, "field 'tvManageCalendar'", TextView.class);
    tvManageCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineTeamCalendar = Utils.findRequiredView(source, R.id.line_team_calendar, "field 'lineTeamCalendar'");
    view = Utils.findRequiredView(source, R.id.tv_team_calendar, "field 'tvTeamCalendar' and method 'onViewClicked'");
    target.tvTeamCalendar = Utils.castView(view, R.id.tv_team_calendar, "field 'tvTeamCalendar'", TextView.class);
    tvTeamCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ImageViews that follow are fields only; their enclosing select layouts further down are
    // the ones that receive clicks.
    target.layoutMineCalendar = Utils.findRequiredViewAsType(source, R.id.layout_mine_calendar, "field 'layoutMineCalendar'", LinearLayout.class);
    target.imgSelectAll = Utils.findRequiredViewAsType(source, R.id.img_select_all, "field 'imgSelectAll'", ImageView.class);
    target.imgSelectCreate = Utils.findRequiredViewAsType(source, R.id.img_select_create, "field 'imgSelectCreate'", ImageView.class);
    target.imgSelectJoin = Utils.findRequiredViewAsType(source, R.id.img_select_join, "field 'imgSelectJoin'", ImageView.class);
    target.imgSelectFollow = Utils.findRequiredViewAsType(source, R.id.img_select_follow, "field 'imgSelectFollow'", ImageView.class);
    target.layoutManageCalendar = Utils.findRequiredViewAsType(source, R.id.layout_manage_calendar, "field 'layoutManageCalendar'", LinearLayout.class);
    target.layoutChooseCount = Utils.findRequiredViewAsType(source, R.id.layout_choose_count, "field 'layoutChooseCount'", LinearLayout.class);
    target.tvChooseCount = Utils.findRequiredViewAsType(source, R.id.tv_choose_count, "field 'tvChooseCount'", TextView.class);
    target.ryChooseContact = Utils.findRequiredViewAsType(source, R.id.ry_choose_contact, "field 'ryChooseContact'", RecyclerView.class);
    target.ryContact = Utils.findRequiredViewAsType(source, R.id.ry_contact, "field 'ryContact'", RecyclerView.class);
    target.layoutTeamView = Utils.findRequiredViewAsType(source, R.id.layout_team_view, "field 'layoutTeamView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_create_team, "field 'tvCreateTeam' and method 'onViewClicked'");
    target.tvCreateTeam = Utils.castView(view, R.id.tv_create_team, "field 'tvCreateTeam'", TextView.class);
    tvCreateTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ryCalendarTeamlist = Utils.findRequiredViewAsType(source, R.id.ry_calendar_teamlist, "field 'ryCalendarTeamlist'", RecyclerView.class);
    target.layoutTeamCalendar = Utils.findRequiredViewAsType(source, R.id.layout_team_calendar, "field 'layoutTeamCalendar'", LinearLayout.class);
    target.ryTeampersonCalendar = Utils.findRequiredViewAsType(source, R.id.ry_teamperson_calendar, "field 'ryTeampersonCalendar'", RecyclerView.class);
    target.layoutSearchView = Utils.findRequiredViewAsType(source, R.id.layout_search_view, "field 'layoutSearchView'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    imgClearinputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
    target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
    tvCloseSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click handler is wired here, so the description mentions just the method. The
    // reference is kept solely so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.layout_select_all, "method 'onViewClicked'");
    layoutSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_create, "method 'onViewClicked'");
    layoutSelectCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_join, "method 'onViewClicked'");
    layoutSelectJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_follow, "method 'onViewClicked'");
    layoutSelectFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreCalendarSetActivity target = this.target;
    // A second call lands here because this.target was cleared by the first call.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    // Cleared before the activity's fields, so an exception while clearing them still leaves the
    // binding marked as unbound.
    this.target = null;

    target.loading = null;
    target.titleBar = null;
    target.tvMineCalendar = null;
    target.lineManageCalendar = null;
    target.tvManageCalendar = null;
    target.lineTeamCalendar = null;
    target.tvTeamCalendar = null;
    target.layoutMineCalendar = null;
    target.imgSelectAll = null;
    target.imgSelectCreate = null;
    target.imgSelectJoin = null;
    target.imgSelectFollow = null;
    target.layoutManageCalendar = null;
    target.layoutChooseCount = null;
    target.tvChooseCount = null;
    target.ryChooseContact = null;
    target.ryContact = null;
    target.layoutTeamView = null;
    target.tvCreateTeam = null;
    target.ryCalendarTeamlist = null;
    target.layoutTeamCalendar = null;
    target.ryTeampersonCalendar = null;
    target.layoutSearchView = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;

    // Each anonymous listener holds the activity, so detaching it stops the views from keeping the
    // activity reachable after unbinding.
    tvMineCalendarView.setOnClickListener(null);
    tvMineCalendarView = null;
    tvManageCalendarView.setOnClickListener(null);
    tvManageCalendarView = null;
    tvTeamCalendarView.setOnClickListener(null);
    tvTeamCalendarView = null;
    tvCreateTeamView.setOnClickListener(null);
    tvCreateTeamView = null;
    imgClearinputView.setOnClickListener(null);
    imgClearinputView = null;
    tvCloseSearchView.setOnClickListener(null);
    tvCloseSearchView = null;
    layoutSelectAllView.setOnClickListener(null);
    layoutSelectAllView = null;
    layoutSelectCreateView.setOnClickListener(null);
    layoutSelectCreateView = null;
    layoutSelectJoinView.setOnClickListener(null);
    layoutSelectJoinView = null;
    layoutSelectFollowView.setOnClickListener(null);
    layoutSelectFollowView = null;
  }
}
