/*
 * Binds the views of CaseQuestionSearchActivity's layout to the activity's fields and sends clicks
 * on five of them to its single onViewClicked method; unbind undoes all of this. The constructor
 * looks up each view under the given root and fails at once if a view is missing or of the wrong
 * type. It also keeps the five clickable views in its own fields, so unbind can remove their
 * listeners after it clears the activity's fields. unbind may run only once for each binding.
 */
package io.dcloud.lvbao.function.casequestion;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseQuestionSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs and null afterwards, which is how a second unbind call is detected.
   */
  private CaseQuestionSearchActivity target;

  private View view7f0912f8;

  private View view7f0916fc;

  private View view7f0916fb;

  private View view7f09167f;

  private View view7f0916f3;

  /**
   * Uses the activity window's decor view as the root, so the activity's layout must already be
   * set when this runs.
   */
  public CaseQuestionSearchActivity_ViewBinding(CaseQuestionSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaseQuestionSearchActivity_ViewBinding(final CaseQuestionSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not a
    // TitleBarLayout, so a layout change that drops a view fails at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'onViewClicked'");
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    // Kept so unbind can remove this listener; the activity's own field is nulled separately.
    view7f0912f8 = view;
    // All five listeners call the same onViewClicked, which must tell the views apart by the id of
    // the view it receives; DebouncingOnClickListener ignores repeat clicks in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_min_time, "field 'tvSendMinTime' and method 'onViewClicked'");
    target.tvSendMinTime = Utils.castView(view, R.id.tv_send_min_time, "field 'tvSendMinTime'", TextView.class);
    view7f0916fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_max_time, "field 'tvSendMaxTime' and method 'onViewClicked'");
    target.tvSendMaxTime = Utils.castView(view, R.id.tv_send_max_time, "field 'tvSendMaxTime'", TextView.class);
    view7f0916fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_restart, "field 'tvRestart' and method 'onViewClicked'");
    target.tvRestart = Utils.castView(view, R.id.tv_restart, "field 'tvRestart'", TextView.class);
    view7f09167f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    view7f0916f3 = view;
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
    CaseQuestionSearchActivity target = this.target;
    // The field is copied to a local and then nulled, so a second call throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvCustomer = null;
    target.tvSendMinTime = null;
    target.tvSendMaxTime = null;
    target.tvRestart = null;
    target.tvSelect = null;
    target.loading = null;

    // Each listener captures the activity, so it is removed before the view reference is dropped.
    view7f0912f8.setOnClickListener(null);
    view7f0912f8 = null;
    view7f0916fc.setOnClickListener(null);
    view7f0916fc = null;
    view7f0916fb.setOnClickListener(null);
    view7f0916fb = null;
    view7f09167f.setOnClickListener(null);
    view7f09167f = null;
    view7f0916f3.setOnClickListener(null);
    view7f0916f3 = null;
  }
}
