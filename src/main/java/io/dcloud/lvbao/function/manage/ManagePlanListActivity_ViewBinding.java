/*
 * Binds the view fields of ManagePlanListActivity by resource id. It also wires five views, the
 * date row and the four type tabs, to the activity's single onViewClicked handler. Each clickable
 * view is kept in its own field so that unbind can detach its listener. unbind nulls the
 * activity's fields, then removes and drops those listeners, and throws if it is called twice. The
 * one-argument constructor searches the window's decor view, so the content view must be set
 * first.
 */
package io.dcloud.lvbao.function.manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class ManagePlanListActivity_ViewBinding implements Unbinder {
  private ManagePlanListActivity target;

  /**
   * These fields exist only so unbind can remove the listeners; the matching activity fields are
   * nulled separately.
   */
  private View layoutChooseDateClickView;
  private View tvDayClickView;
  private View tvWeekClickView;
  private View tvMonthClickView;
  private View tvYearClickView;

  public ManagePlanListActivity_ViewBinding(ManagePlanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagePlanListActivity_ViewBinding(final ManagePlanListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.tvChooseDate = Utils.findRequiredViewAsType(source, R.id.tv_choose_date, "field 'tvChooseDate'", TextView.class);
    View view;
    // findRequiredView fails if the id is absent, and castView then checks the type. The view is
    // stored before its listener is set, so unbind can always reach it.
    view = Utils.findRequiredView(source, R.id.layout_choose_date, "field 'layoutChooseDate' and method 'onViewClicked'");
    target.layoutChooseDate = Utils.castView(view, R.id.layout_choose_date, "field 'layoutChooseDate'", LinearLayout.class);
    layoutChooseDateClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still pending. It passes the clicked view on, so onViewClicked can branch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    tvWeekClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    tvYearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling need only a single typed lookup.
    target.lvPlanList = Utils.findRequiredViewAsType(source, R.id.lv_plan_list, "field 'lvPlanList'", ListView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ManagePlanListActivity target = this.target;
    // A second call throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.loading = null;
    target.tvChooseDate = null;
    target.layoutChooseDate = null;
    target.tvDay = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.lvPlanList = null;
    target.layoutRefresh = null;
    target.layoutNoData = null;

    // Listeners are removed through the stored views rather than through the activity fields
    // nulled above, which is why this class keeps those references.
    layoutChooseDateClickView.setOnClickListener(null);
    layoutChooseDateClickView = null;
    tvDayClickView.setOnClickListener(null);
    tvDayClickView = null;
    tvWeekClickView.setOnClickListener(null);
    tvWeekClickView = null;
    tvMonthClickView.setOnClickListener(null);
    tvMonthClickView = null;
    tvYearClickView.setOnClickListener(null);
    tvYearClickView = null;
  }
}
