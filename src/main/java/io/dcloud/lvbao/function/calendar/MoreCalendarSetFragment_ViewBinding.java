/*
 * Connects the calendar settings fragment to a view hierarchy supplied by the caller. Each needed
 * view is looked up by id and cast into a fragment field, and ten views get debounced click
 * listeners that all call the fragment's onViewClicked. unbind clears the fields and listeners and
 * throws if it is called twice. Compared with the activity binding, it binds no title bar and no
 * select-state images, while the same ten views receive clicks.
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

public class MoreCalendarSetFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
   */
  private MoreCalendarSetFragment target;

  /**
   * Raw references to the ten views that got a listener; the four select layouts appear only here,
   * not on the fragment.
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
   * There is only this constructor, so the caller must pass the fragment's inflated root view,
   * since no default root exists as there is for the activity. The fragment must not read its view
   * fields before this returns.
   */
  public MoreCalendarSetFragment_ViewBinding(final MoreCalendarSetFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong widget type throws, with the quoted field text in the message;
    // fields assigned before the failure stay set.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // The view is looked up once and used three ways: cast into the fragment field, kept for
    // unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_mine_calendar, "field 'tvMineCalendar' and method 'onViewClicked'");
    target.tvMineCalendar = Utils.castView(view, R.id.tv_mine_calendar, "field 'tvMineCalendar'", TextView.class);
    tvMineCalendarView = view;
    // Debounced, then passed to onViewClicked together with the clicked view; the fragment chooses
    // what to do from that view's id, since all ten listeners share the method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View; no type is checked for the two divider lines.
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
    // These fields are only stored, with no listener, so unbind merely nulls them.
    target.layoutMineCalendar = Utils.findRequiredViewAsType(source, R.id.layout_mine_calendar, "field 'layoutMineCalendar'", LinearLayout.class);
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
    // No fragment field exists for this layout, so the description names only the method; the
    // local reference is what unbind later uses to detach the listener.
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
    MoreCalendarSetFragment target = this.target;
    // Reached on a second call because the first call cleared this.target.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    // Cleared first, so even a failure in the lines below leaves the binding marked as unbound.
    this.target = null;

    target.loading = null;
    target.tvMineCalendar = null;
    target.lineManageCalendar = null;
    target.tvManageCalendar = null;
    target.lineTeamCalendar = null;
    target.tvTeamCalendar = null;
    target.layoutMineCalendar = null;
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

    // The listeners capture the fragment, so removing them keeps the surviving views from holding
    // on to it.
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
