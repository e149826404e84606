/*
 * Binds a ScreenLogActivity's layout views to the activity's fields and sends clicks on thirteen
 * of those views to the activity's single onViewClicked method, using ButterKnife's Utils lookups
 * and its Unbinder contract. The one-argument constructor uses the window's decor view as the root
 * and delegates to the two-argument one. That constructor finds every view in a fixed order,
 * assigns it to the activity and, for clickable views, keeps the same view in a private field and
 * attaches a listener. unbind reverses this once: it clears the activity's fields, detaches each
 * listener and drops the stored views, and a second call throws.
 */
package io.dcloud.lvbao.function.kpilog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class ScreenLogActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and whose handler receives clicks; unbind sets it to null,
   * and that null is the marker that bindings are already cleared.
   */
  private ScreenLogActivity target;

  /**
   * Each of the private View fields holds one clickable view, the same object also stored on the
   * activity, so unbind can remove its listener even though the activity's reference has been
   * nulled first.
   */
  private View layoutTimeAllView;

  private View layoutTimeYearView;

  private View layoutTimeQuarterView;

  private View layoutTimeMonthView;

  private View layoutBundleTeamView;

  private View layoutLeaveOfficeView;

  private View layoutScreenMonthView;

  private View tvCompileStatusView;

  private View layoutLogtypeView;

  private View layoutScreenYearView;

  private View layoutScreenProjectView;

  private View tvRestartView;

  private View tvSelectView;

  public ScreenLogActivity_ViewBinding(ScreenLogActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // is reachable from it; the content view must already be set, or the required lookups find
    // nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  public ScreenLogActivity_ViewBinding(final ScreenLogActivity target, View source) {
    this.target = target;

    // Reused temporary for each clickable view: it is found as a plain View first so one reference
    // can be cast into the activity field, kept for unbind and given a listener.
    View view;
    // findRequiredViewAsType looks the id up under source and casts it to the given class; the
    // quoted text only names the field in the error raised when the view is absent or of another
    // type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvTimeAll = Utils.findRequiredViewAsType(source, R.id.tv_time_all, "field 'tvTimeAll'", TextView.class);
    target.imgTimeAll = Utils.findRequiredViewAsType(source, R.id.img_time_all, "field 'imgTimeAll'", ImageView.class);
    // The description names both the field and the method because this single lookup serves both
    // the field assignment and the click binding below.
    view = Utils.findRequiredView(source, R.id.layout_time_all, "field 'layoutTimeAll' and method 'onViewClicked'");
    target.layoutTimeAll = Utils.castView(view, R.id.layout_time_all, "field 'layoutTimeAll'", FrameLayout.class);
    layoutTimeAllView = view;
    // ButterKnife's DebouncingOnClickListener filters out clicks that arrive in quick succession
    // and forwards the rest to doClick, so rapid double taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same method with the clicked view, so onViewClicked has
        // to tell them apart from that argument, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTimeYear = Utils.findRequiredViewAsType(source, R.id.tv_time_year, "field 'tvTimeYear'", TextView.class);
    target.imgTimeYear = Utils.findRequiredViewAsType(source, R.id.img_time_year, "field 'imgTimeYear'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_time_year, "field 'layoutTimeYear' and method 'onViewClicked'");
    target.layoutTimeYear = Utils.castView(view, R.id.layout_time_year, "field 'layoutTimeYear'", FrameLayout.class);
    layoutTimeYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTimeQuarter = Utils.findRequiredViewAsType(source, R.id.tv_time_quarter, "field 'tvTimeQuarter'", TextView.class);
    target.imgTimeQuarter = Utils.findRequiredViewAsType(source, R.id.img_time_quarter, "field 'imgTimeQuarter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_time_quarter, "field 'layoutTimeQuarter' and method 'onViewClicked'");
    target.layoutTimeQuarter = Utils.castView(view, R.id.layout_time_quarter, "field 'layoutTimeQuarter'", FrameLayout.class);
    layoutTimeQuarterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTimeMonth = Utils.findRequiredViewAsType(source, R.id.tv_time_month, "field 'tvTimeMonth'", TextView.class);
    target.imgTimeMonth = Utils.findRequiredViewAsType(source, R.id.img_time_month, "field 'imgTimeMonth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_time_month, "field 'layoutTimeMonth' and method 'onViewClicked'");
    target.layoutTimeMonth = Utils.castView(view, R.id.layout_time_month, "field 'layoutTimeMonth'", FrameLayout.class);
    layoutTimeMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutScreenView and the other views looked up with findRequiredViewAsType get no listener
    // and are never stored here, so unbind only nulls their activity fields.
    target.layoutScreenView = Utils.findRequiredViewAsType(source, R.id.layout_screen_view, "field 'layoutScreenView'", LinearLayout.class);
    target.tvBundleTeam = Utils.findRequiredViewAsType(source, R.id.tv_bundle_team, "field 'tvBundleTeam'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_bundle_team, "field 'layoutBundleTeam' and method 'onViewClicked'");
    target.layoutBundleTeam = Utils.castView(view, R.id.layout_bundle_team, "field 'layoutBundleTeam'", LinearLayout.class);
    layoutBundleTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast target is the custom grid class, so the layout must declare this id with that type
    // or the cast fails at bind time.
    target.gridviewWorkLawyer = Utils.findRequiredViewAsType(source, R.id.gridview_work_lawyer, "field 'gridviewWorkLawyer'", GridViewInScrollView.class);
    target.layoutWorkLawyer = Utils.findRequiredViewAsType(source, R.id.layout_work_lawyer, "field 'layoutWorkLawyer'", LinearLayout.class);
    target.imgLeaveOffice = Utils.findRequiredViewAsType(source, R.id.img_leave_office, "field 'imgLeaveOffice'", ImageView.class);
    target.tvLeaveOffice = Utils.findRequiredViewAsType(source, R.id.tv_leave_office, "field 'tvLeaveOffice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_leave_office, "field 'layoutLeaveOffice' and method 'onViewClicked'");
    target.layoutLeaveOffice = Utils.castView(view, R.id.layout_leave_office, "field 'layoutLeaveOffice'", LinearLayout.class);
    layoutLeaveOfficeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridviewReminder = Utils.findRequiredViewAsType(source, R.id.gridview_reminder, "field 'gridviewReminder'", GridViewInScrollView.class);
    target.layoutReminder = Utils.findRequiredViewAsType(source, R.id.layout_reminder, "field 'layoutReminder'", LinearLayout.class);
    target.tvScreenMonth = Utils.findRequiredViewAsType(source, R.id.tv_screen_month, "field 'tvScreenMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_screen_month, "field 'layoutScreenMonth' and method 'onViewClicked'");
    target.layoutScreenMonth = Utils.castView(view, R.id.layout_screen_month, "field 'layoutScreenMonth'", LinearLayout.class);
    layoutScreenMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the text view itself is the click target, while its container layoutCompileStatus,
    // bound just after, has no listener.
    view = Utils.findRequiredView(source, R.id.tv_compile_status, "field 'tvCompileStatus' and method 'onViewClicked'");
    target.tvCompileStatus = Utils.castView(view, R.id.tv_compile_status, "field 'tvCompileStatus'", TextView.class);
    tvCompileStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutCompileStatus = Utils.findRequiredViewAsType(source, R.id.layout_compile_status, "field 'layoutCompileStatus'", LinearLayout.class);
    target.tvLogtype = Utils.findRequiredViewAsType(source, R.id.tv_logtype, "field 'tvLogtype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_logtype, "field 'layoutLogtype' and method 'onViewClicked'");
    target.layoutLogtype = Utils.castView(view, R.id.layout_logtype, "field 'layoutLogtype'", LinearLayout.class);
    layoutLogtypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScreenYear = Utils.findRequiredViewAsType(source, R.id.tv_screen_year, "field 'tvScreenYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_screen_year, "field 'layoutScreenYear' and method 'onViewClicked'");
    target.layoutScreenYear = Utils.castView(view, R.id.layout_screen_year, "field 'layoutScreenYear'", LinearLayout.class);
    layoutScreenYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScreenProject = Utils.findRequiredViewAsType(source, R.id.tv_screen_project, "field 'tvScreenProject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_screen_project, "field 'layoutScreenProject' and method 'onViewClicked'");
    target.layoutScreenProject = Utils.castView(view, R.id.layout_screen_project, "field 'layoutScreenProject'", LinearLayout.class);
    layoutScreenProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvRestart and tvSelect below follow the same pattern: each is bound to a field, kept for
    // unbind and wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_restart, "field 'tvRestart' and method 'onViewClicked'");
    target.tvRestart = Utils.castView(view, R.id.tv_restart, "field 'tvRestart'", TextView.class);
    tvRestartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup; no listener is attached, so nothing besides the activity field needs
    // clearing for it.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local and the field is nulled before any clearing, so a repeated
    // call sees null and throws instead of clearing twice.
    ScreenLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the activity without view references; code in the activity
    // that touches these fields after unbind gets null.
    target.titleBar = null;
    target.tvTimeAll = null;
    target.imgTimeAll = null;
    target.layoutTimeAll = null;
    target.tvTimeYear = null;
    target.imgTimeYear = null;
    target.layoutTimeYear = null;
    target.tvTimeQuarter = null;
    target.imgTimeQuarter = null;
    target.layoutTimeQuarter = null;
    target.tvTimeMonth = null;
    target.imgTimeMonth = null;
    target.layoutTimeMonth = null;
    target.layoutScreenView = null;
    target.tvBundleTeam = null;
    target.layoutBundleTeam = null;
    target.gridviewWorkLawyer = null;
    target.layoutWorkLawyer = null;
    target.imgLeaveOffice = null;
    target.tvLeaveOffice = null;
    target.layoutLeaveOffice = null;
    target.gridviewReminder = null;
    target.layoutReminder = null;
    target.tvScreenMonth = null;
    target.layoutScreenMonth = null;
    target.tvCompileStatus = null;
    target.layoutCompileStatus = null;
    target.tvLogtype = null;
    target.layoutLogtype = null;
    target.tvScreenYear = null;
    target.layoutScreenYear = null;
    target.tvScreenProject = null;
    target.layoutScreenProject = null;
    target.tvRestart = null;
    target.tvSelect = null;
    target.loading = null;

    // Each anonymous listener captures target, so removing it breaks the view's link to the
    // activity; the stored view is then dropped so this binding no longer holds any view.
    layoutTimeAllView.setOnClickListener(null);
    layoutTimeAllView = null;
    layoutTimeYearView.setOnClickListener(null);
    layoutTimeYearView = null;
    layoutTimeQuarterView.setOnClickListener(null);
    layoutTimeQuarterView = null;
    layoutTimeMonthView.setOnClickListener(null);
    layoutTimeMonthView = null;
    layoutBundleTeamView.setOnClickListener(null);
    layoutBundleTeamView = null;
    layoutLeaveOfficeView.setOnClickListener(null);
    layoutLeaveOfficeView = null;
    layoutScreenMonthView.setOnClickListener(null);
    layoutScreenMonthView = null;
    tvCompileStatusView.setOnClickListener(null);
    tvCompileStatusView = null;
    layoutLogtypeView.setOnClickListener(null);
    layoutLogtypeView = null;
    layoutScreenYearView.setOnClickListener(null);
    layoutScreenYearView = null;
    layoutScreenProjectView.setOnClickListener(null);
    layoutScreenProjectView = null;
    tvRestartView.setOnClickListener(null);
    tvRestartView = null;
    // tvSelectView is the last of the thirteen stored views; after this the binding holds no views
    // and no activity reference.
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
  }
}
