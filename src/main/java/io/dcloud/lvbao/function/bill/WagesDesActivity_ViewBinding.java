/*
 * Binds WagesDesActivity's views by id into its fields and routes clicks on the back image to
 * onViewClicked. The one-argument constructor uses the window's decor view as the root, so it must
 * run after setContentView. Clicks pass through ButterKnife's DebouncingOnClickListener, which
 * suppresses rapid repeat clicks before the activity's own check runs. unbind nulls every field,
 * detaches the listener and throws if run twice.
 */
package io.dcloud.lvbao.function.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class WagesDesActivity_ViewBinding implements Unbinder {
  private WagesDesActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View imgBackView;

  public WagesDesActivity_ViewBinding(WagesDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WagesDesActivity_ViewBinding(final WagesDesActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back image is fetched as a plain View first because it serves both as the imgBack field
    // and as the click source. The error text therefore names both the field and the method.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCurrentPayable = Utils.findRequiredViewAsType(source, R.id.tv_current_payable, "field 'tvCurrentPayable'", TextView.class);
    target.ryCurrentIncome = Utils.findRequiredViewAsType(source, R.id.ry_current_income, "field 'ryCurrentIncome'", RecyclerView.class);
    target.tvCurrentIncomeSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_current_income_subtotal, "field 'tvCurrentIncomeSubtotal'", TextView.class);
    target.ryCurrentExpenditure = Utils.findRequiredViewAsType(source, R.id.ry_current_expenditure, "field 'ryCurrentExpenditure'", RecyclerView.class);
    target.tvCurrentExpenditureSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_current_expenditure_subtotal, "field 'tvCurrentExpenditureSubtotal'", TextView.class);
    target.tvCurrentPayableSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_current_payable_subtotal, "field 'tvCurrentPayableSubtotal'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    WagesDesActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgBack = null;
    target.tvCurrentPayable = null;
    target.ryCurrentIncome = null;
    target.tvCurrentIncomeSubtotal = null;
    target.ryCurrentExpenditure = null;
    target.tvCurrentExpenditureSubtotal = null;
    target.tvCurrentPayableSubtotal = null;
    target.loading = null;

    // Removing the listener drops its reference to the activity, so the view no longer holds the
    // cleared target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
