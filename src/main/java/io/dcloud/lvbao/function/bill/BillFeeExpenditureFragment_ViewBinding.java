/*
 * Attaches the views of an inflated fee-expenditure bill layout to a BillFeeExpenditureFragment
 * and later detaches them. The constructor finds each view by resource id under the source view,
 * checks its class and stores it in the fragment's package-visible fields. unbind sets those same
 * fields to null so the fragment no longer holds the view tree. It must follow construction and
 * may run only once.
 */
package io.dcloud.lvbao.function.bill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class BillFeeExpenditureFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second call is detected.
   */
  private BillFeeExpenditureFragment target;

  public BillFeeExpenditureFragment_ViewBinding(BillFeeExpenditureFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing from the layout or the view
    // is of another class. The quoted description names the field in that message, so a layout
    // that drops one of these ids fails as soon as binding starts.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.tvBalanceAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_balance_amount_total, "field 'tvBalanceAmountTotal'", TextView.class);
    target.tvInitialAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_initial_amount_total, "field 'tvInitialAmountTotal'", TextView.class);
    target.tvCurrentAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_current_amount_total, "field 'tvCurrentAmountTotal'", TextView.class);
    target.tvIncomeDeductAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_income_deduct_amount_total, "field 'tvIncomeDeductAmountTotal'", TextView.class);
    target.layoutExpenditureFee = Utils.findRequiredViewAsType(source, R.id.layout_expenditure_fee, "field 'layoutExpenditureFee'", LinearLayout.class);
    target.ryBill = Utils.findRequiredViewAsType(source, R.id.ry_bill, "field 'ryBill'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BillFeeExpenditureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the check above instead
    // of nulling the fields again.
    this.target = null;

    target.loading = null;
    target.layoutNoData = null;
    target.tvBalanceAmountTotal = null;
    target.tvInitialAmountTotal = null;
    target.tvCurrentAmountTotal = null;
    target.tvIncomeDeductAmountTotal = null;
    target.layoutExpenditureFee = null;
    target.ryBill = null;
  }
}
