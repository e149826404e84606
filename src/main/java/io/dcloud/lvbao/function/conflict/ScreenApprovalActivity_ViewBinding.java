/*
 * Binds ScreenApprovalActivity's view fields to views found by id under a root view, and sends
 * clicks on five of those views to the activity's single onViewClicked handler. The constructor
 * fills the target's fields and installs the click listeners. unbind reverses this: it nulls the
 * target's fields and removes the listeners. The five clickable views are also kept in this
 * object's own fields, so unbind can still reach them after the target's fields are cleared.
 * unbind works once per binding; a second call throws.
 */
package io.dcloud.lvbao.function.conflict;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class ScreenApprovalActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null means the bindings were already cleared, which is how
   * unbind detects a repeated call.
   */
  private ScreenApprovalActivity target;

  /**
   * The clickable views are kept here as well as in the target. unbind nulls the target's fields
   * first and still needs these references to remove each listener.
   */
  private View layoutCompileStatusView;
  private View layoutRiskLevelView;
  private View layoutCollectTimeView;
  private View tvRestartView;
  private View tvSelectView;

  public ScreenApprovalActivity_ViewBinding(ScreenApprovalActivity target) {
    // Uses the window's decor view as the lookup root. The activity's content view must already be
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ScreenApprovalActivity_ViewBinding(final ScreenApprovalActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvCompileStatus = Utils.findRequiredViewAsType(source, R.id.tv_compile_status, "field 'tvCompileStatus'", TextView.class);
    View view;
    // A clickable view is looked up once and then cast, so the same View instance is stored in the
    // target field and kept here. The description names both the field and the method so that a
    // lookup failure identifies each of them.
    view = Utils.findRequiredView(source, R.id.layout_compile_status, "field 'layoutCompileStatus' and method 'onViewClicked'");
    target.layoutCompileStatus = Utils.castView(view, R.id.layout_compile_status, "field 'layoutCompileStatus'", LinearLayout.class);
    layoutCompileStatusView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks. All five listeners call the
    // same onViewClicked with the clicked view, so the activity must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRiskLevel = Utils.findRequiredViewAsType(source, R.id.tv_risk_level, "field 'tvRiskLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_risk_level, "field 'layoutRiskLevel' and method 'onViewClicked'");
    target.layoutRiskLevel = Utils.castView(view, R.id.layout_risk_level, "field 'layoutRiskLevel'", LinearLayout.class);
    layoutRiskLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCollectStarttime = Utils.findRequiredViewAsType(source, R.id.tv_collect_starttime, "field 'tvCollectStarttime'", TextView.class);
    target.tvCollectEndtime = Utils.findRequiredViewAsType(source, R.id.tv_collect_endtime, "field 'tvCollectEndtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_collect_time, "field 'layoutCollectTime' and method 'onViewClicked'");
    target.layoutCollectTime = Utils.castView(view, R.id.layout_collect_time, "field 'layoutCollectTime'", LinearLayout.class);
    layoutCollectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    ScreenApprovalActivity target = this.target;
    // Guards against a second unbind, when the stored target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target before the fields are nulled, so a repeated call takes the guard above and
    // fails instead of running again.
    this.target = null;

    target.titleBar = null;
    target.tvCompileStatus = null;
    target.layoutCompileStatus = null;
    target.tvRiskLevel = null;
    target.layoutRiskLevel = null;
    target.tvCollectStarttime = null;
    target.tvCollectEndtime = null;
    target.layoutCollectTime = null;
    target.tvRestart = null;
    target.tvSelect = null;
    target.loading = null;

    // Each anonymous listener captures the final target. Removing the listeners means the views no
    // longer keep the activity reachable after unbind.
    layoutCompileStatusView.setOnClickListener(null);
    layoutCompileStatusView = null;
    layoutRiskLevelView.setOnClickListener(null);
    layoutRiskLevelView = null;
    layoutCollectTimeView.setOnClickListener(null);
    layoutCollectTimeView = null;
    tvRestartView.setOnClickListener(null);
    tvRestartView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
  }
}
