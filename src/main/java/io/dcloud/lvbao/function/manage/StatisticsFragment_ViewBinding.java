/*
 * Binds the statistics fragment to its inflated layout. The constructor looks up each view it
 * needs inside the given root view and stores it in a field of the fragment. It also attaches a
 * click listener to eighteen of those views, and each listener forwards the click to the
 * fragment's single onViewClicked method. The clickable views are kept in this object as well, so
 * their listeners can be detached later. The constructor needs the layout to be inflated already,
 * and unbind undoes its work; a second unbind throws.
 */
package io.dcloud.lvbao.function.manage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beiing.leafchart.OutsideLineChart;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;

/**
 * Implements ButterKnife's Unbinder, so the fragment can keep this object and call unbind when its
 * views are no longer needed.
 */
public class StatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses a null value here to detect that it
   * has already run.
   */
  private StatisticsFragment target;

  /**
   * Each of these keeps the untyped view that received a click listener, separate from the
   * fragment's typed field. That way unbind can still reach the view after the fragment's fields
   * are nulled. imgCreatePlanClickView has no matching fragment field at all.
   */
  private View layoutDateClickView;
  private View tvThisDayClickView;
  private View tvThisWeekClickView;
  private View tvThisMonthClickView;
  private View tvThisYearClickView;
  private View tvMinePlanClickView;
  private View tvTeamPlanClickView;
  private View layoutCreatePlanClickView;
  private View tvClueChartClickView;
  private View tvFollowChartClickView;
  private View tvDoneChartClickView;
  private View tvTalkChartClickView;
  private View tvClueClickView;
  private View tvFollowClickView;
  private View tvKpiClickView;
  private View tvTalkClickView;
  private View layoutShowmoreClickView;
  private View imgCreatePlanClickView;

  public StatisticsFragment_ViewBinding(final StatisticsFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a listener: the view is looked up
    // once untyped, cast for the field, then given the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent from source or the view is not of the given class. A layout change that drops or
    // retypes a view therefore fails here, rather than later with a null.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The description names both the field and the method, so a missing view reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.layout_date, "field 'layoutDate' and method 'onViewClicked'");
    target.layoutDate = Utils.castView(view, R.id.layout_date, "field 'layoutDate'", LinearLayout.class);
    layoutDateClickView = view;
    // DebouncingOnClickListener drops further clicks, on this or any other debounced view, until a
    // runnable it posts to the view has run. A double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener calls the same method with the clicked view, so onViewClicked must tell
        // the eighteen sources apart by their ids. target here is the final constructor parameter,
        // not the field, so this call still reaches the fragment after unbind nulls this.target.
        // Only the listener removal in unbind stops it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_this_day, "field 'tvThisDay' and method 'onViewClicked'");
    target.tvThisDay = Utils.castView(view, R.id.tv_this_day, "field 'tvThisDay'", TextView.class);
    tvThisDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_this_week, "field 'tvThisWeek' and method 'onViewClicked'");
    target.tvThisWeek = Utils.castView(view, R.id.tv_this_week, "field 'tvThisWeek'", TextView.class);
    tvThisWeekClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_this_month, "field 'tvThisMonth' and method 'onViewClicked'");
    target.tvThisMonth = Utils.castView(view, R.id.tv_this_month, "field 'tvThisMonth'", TextView.class);
    tvThisMonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_this_year, "field 'tvThisYear' and method 'onViewClicked'");
    target.tvThisYear = Utils.castView(view, R.id.tv_this_year, "field 'tvThisYear'", TextView.class);
    tvThisYearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound for display only and get no listener, so unbind only has to null their
    // fragment fields.
    target.tvClueCount = Utils.findRequiredViewAsType(source, R.id.tv_clue_count, "field 'tvClueCount'", TextView.class);
    target.tvAddcustomCount = Utils.findRequiredViewAsType(source, R.id.tv_addcustom_count, "field 'tvAddcustomCount'", TextView.class);
    target.tvFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'tvFollowCount'", TextView.class);
    target.tvCollectFee = Utils.findRequiredViewAsType(source, R.id.tv_collect_fee, "field 'tvCollectFee'", TextView.class);
    target.layoutPlanType = Utils.findRequiredViewAsType(source, R.id.layout_plan_type, "field 'layoutPlanType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_plan, "field 'tvMinePlan' and method 'onViewClicked'");
    target.tvMinePlan = Utils.castView(view, R.id.tv_mine_plan, "field 'tvMinePlan'", TextView.class);
    tvMinePlanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_plan, "field 'tvTeamPlan' and method 'onViewClicked'");
    target.tvTeamPlan = Utils.castView(view, R.id.tv_team_plan, "field 'tvTeamPlan'", TextView.class);
    tvTeamPlanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNotPlan = Utils.findRequiredViewAsType(source, R.id.tv_not_plan, "field 'tvNotPlan'", TextView.class);
    // The field myListView is bound to the id lv_plan_list, so searching the layout for a matching
    // id name will not find it.
    target.myListView = Utils.findRequiredViewAsType(source, R.id.lv_plan_list, "field 'myListView'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.layout_create_plan, "field 'layoutCreatePlan' and method 'onViewClicked'");
    target.layoutCreatePlan = Utils.castView(view, R.id.layout_create_plan, "field 'layoutCreatePlan'", LinearLayout.class);
    layoutCreatePlanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNotReport = Utils.findRequiredViewAsType(source, R.id.tv_not_report, "field 'tvNotReport'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clue_chart, "field 'tvClueChart' and method 'onViewClicked'");
    target.tvClueChart = Utils.castView(view, R.id.tv_clue_chart, "field 'tvClueChart'", TextView.class);
    tvClueChartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow_chart, "field 'tvFollowChart' and method 'onViewClicked'");
    target.tvFollowChart = Utils.castView(view, R.id.tv_follow_chart, "field 'tvFollowChart'", TextView.class);
    tvFollowChartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done_chart, "field 'tvDoneChart' and method 'onViewClicked'");
    target.tvDoneChart = Utils.castView(view, R.id.tv_done_chart, "field 'tvDoneChart'", TextView.class);
    tvDoneChartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_talk_chart, "field 'tvTalkChart' and method 'onViewClicked'");
    target.tvTalkChart = Utils.castView(view, R.id.tv_talk_chart, "field 'tvTalkChart'", TextView.class);
    tvTalkChartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four OutsideLineChart views are bound together, each under its own id. If any one is
    // missing or has another type, the whole binding aborts.
    target.viewDayLinechat = Utils.findRequiredViewAsType(source, R.id.view_day_linechat, "field 'viewDayLinechat'", OutsideLineChart.class);
    target.viewWeekLinechat = Utils.findRequiredViewAsType(source, R.id.view_week_linechat, "field 'viewWeekLinechat'", OutsideLineChart.class);
    target.viewMonthLinechat = Utils.findRequiredViewAsType(source, R.id.view_month_linechat, "field 'viewMonthLinechat'", OutsideLineChart.class);
    target.viewYearLinechat = Utils.findRequiredViewAsType(source, R.id.view_year_linechat, "field 'viewYearLinechat'", OutsideLineChart.class);
    // The container is bound as a FrameLayout; the layout must declare exactly that type, or the
    // binding throws.
    target.layoutLinechat = Utils.findRequiredViewAsType(source, R.id.layout_linechat, "field 'layoutLinechat'", FrameLayout.class);
    target.tvNotRank = Utils.findRequiredViewAsType(source, R.id.tv_not_rank, "field 'tvNotRank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clue, "field 'tvClue' and method 'onViewClicked'");
    target.tvClue = Utils.castView(view, R.id.tv_clue, "field 'tvClue'", TextView.class);
    tvClueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kpi, "field 'tvKpi' and method 'onViewClicked'");
    target.tvKpi = Utils.castView(view, R.id.tv_kpi, "field 'tvKpi'", TextView.class);
    tvKpiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_talk, "field 'tvTalk' and method 'onViewClicked'");
    target.tvTalk = Utils.castView(view, R.id.tv_talk, "field 'tvTalk'", TextView.class);
    tvTalkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lvRank uses the same MyListView type as the plan list but a different id, so the two lists
    // are independent views.
    target.lvRank = Utils.findRequiredViewAsType(source, R.id.lv_rank, "field 'lvRank'", MyListView.class);
    target.layoutSign = Utils.findRequiredViewAsType(source, R.id.layout_sign, "field 'layoutSign'", LinearLayout.class);
    target.imgIsshowLawdess = Utils.findRequiredViewAsType(source, R.id.img_isshow_lawdess, "field 'imgIsshowLawdess'", ImageView.class);
    target.tvIsshowmores = Utils.findRequiredViewAsType(source, R.id.tv_isshowmores, "field 'tvIsshowmores'", TextView.class);
    // The description names the field layouShowmore, so a missing layout_showmore view reports
    // that name.
    view = Utils.findRequiredView(source, R.id.layout_showmore, "field 'layouShowmore' and method 'onViewClicked'");
    target.layouShowmore = Utils.castView(view, R.id.layout_showmore, "field 'layouShowmore'", LinearLayout.class);
    layoutShowmoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets a listener but no fragment field, so its description names only the method.
    // unbind has no fragment field to clear for it.
    view = Utils.findRequiredView(source, R.id.img_create_plan, "method 'onViewClicked'");
    imgCreatePlanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each view field the constructor set on the fragment, then removes each listener and
   * drops the held views. Calling it a second time throws, because target is already null.
   */
  @Override
  public void unbind() {
    // The local copy lets the field be cleared first while the rest of the method still works on
    // the fragment.
    StatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so any later call hits the check above.
    this.target = null;

    // After these assignments the fragment no longer holds its views. Fragment code that reads
    // these fields after unbind sees null.
    target.loading = null;
    target.tvDate = null;
    target.layoutDate = null;
    target.tvThisDay = null;
    target.tvThisWeek = null;
    target.tvThisMonth = null;
    target.tvThisYear = null;
    target.tvClueCount = null;
    target.tvAddcustomCount = null;
    target.tvFollowCount = null;
    target.tvCollectFee = null;
    target.layoutPlanType = null;
    target.tvMinePlan = null;
    target.tvTeamPlan = null;
    target.tvNotPlan = null;
    target.myListView = null;
    target.layoutCreatePlan = null;
    target.tvNotReport = null;
    target.tvClueChart = null;
    target.tvFollowChart = null;
    target.tvDoneChart = null;
    target.tvTalkChart = null;
    target.viewDayLinechat = null;
    target.viewWeekLinechat = null;
    target.viewMonthLinechat = null;
    target.viewYearLinechat = null;
    target.layoutLinechat = null;
    target.tvNotRank = null;
    target.tvClue = null;
    target.tvFollow = null;
    target.tvKpi = null;
    target.tvTalk = null;
    target.lvRank = null;
    target.layoutSign = null;
    target.imgIsshowLawdess = null;
    target.tvIsshowmores = null;
    target.layouShowmore = null;

    // Removing the listener breaks the link from the view back to the anonymous listener, which
    // captures the fragment. Nulling the field then stops this object from holding the view as
    // well.
    layoutDateClickView.setOnClickListener(null);
    layoutDateClickView = null;
    tvThisDayClickView.setOnClickListener(null);
    tvThisDayClickView = null;
    tvThisWeekClickView.setOnClickListener(null);
    tvThisWeekClickView = null;
    tvThisMonthClickView.setOnClickListener(null);
    tvThisMonthClickView = null;
    tvThisYearClickView.setOnClickListener(null);
    tvThisYearClickView = null;
    tvMinePlanClickView.setOnClickListener(null);
    tvMinePlanClickView = null;
    tvTeamPlanClickView.setOnClickListener(null);
    tvTeamPlanClickView = null;
    layoutCreatePlanClickView.setOnClickListener(null);
    layoutCreatePlanClickView = null;
    tvClueChartClickView.setOnClickListener(null);
    tvClueChartClickView = null;
    tvFollowChartClickView.setOnClickListener(null);
    tvFollowChartClickView = null;
    tvDoneChartClickView.setOnClickListener(null);
    tvDoneChartClickView = null;
    tvTalkChartClickView.setOnClickListener(null);
    tvTalkChartClickView = null;
    tvClueClickView.setOnClickListener(null);
    tvClueClickView = null;
    tvFollowClickView.setOnClickListener(null);
    tvFollowClickView = null;
    tvKpiClickView.setOnClickListener(null);
    tvKpiClickView = null;
    tvTalkClickView.setOnClickListener(null);
    tvTalkClickView = null;
    layoutShowmoreClickView.setOnClickListener(null);
    layoutShowmoreClickView = null;
    // This view has no fragment field, so it appears only in this half of unbind.
    imgCreatePlanClickView.setOnClickListener(null);
    imgCreatePlanClickView = null;
  }
}
