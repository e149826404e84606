/*
 * ButterKnife view binding for FinanceSearchActivity. It binds layoutInputview and attaches a
 * debouncing listener to img_back that forwards to onViewClicked. img_back has no field in the
 * activity, so this class keeps that view itself for unbind. unbind nulls the field and detaches
 * the listener, and it throws IllegalStateException if called a second time.
 */
package io.dcloud.lvbao.function.finance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class FinanceSearchActivity_ViewBinding implements Unbinder {
  private FinanceSearchActivity target;

  /**
   * Holds the img_back view so unbind can remove its listener.
   */
  private View view7f09015c;

  @UiThread
  public FinanceSearchActivity_ViewBinding(FinanceSearchActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceSearchActivity_ViewBinding(final FinanceSearchActivity target, View source) {
    this.target = target;

    View view;
    target.layoutInputview = Utils.findRequiredViewAsType(source, R.id.layout_inputview, "field 'layoutInputview'", LinearLayout.class);
    // Bound only for its click method, so the description names just the method and no field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view7f09015c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceSearchActivity target = this.target;
    // target is nulled right after this check, so a repeated call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutInputview = null;

    view7f09015c.setOnClickListener(null);
    view7f09015c = null;
  }
}
