/*
 * Connects a PersonExpensesAdapter.ViewHolder to its item view. The constructor resolves seventeen
 * views by id: the top, bill and provident fund containers, six description/value TextView pairs,
 * and the two provident fund values. It stores each one in the matching holder field. unbind
 * reverses this by nulling every one of those fields.
 */
package io.dcloud.lvbao.function.bill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class PersonExpensesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonExpensesAdapter.ViewHolder target;

  @UiThread
  public PersonExpensesAdapter$ViewHolder_ViewBinding(PersonExpensesAdapter.ViewHolder target,
      View source) {
    // The holder is kept so that unbind can reach the same instance later.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or the view found is
    // not of the requested class; the quoted field text names the field in that error, so a layout
    // missing any of these ids fails as soon as the holder is built rather than on first use.
    target.layoutTopView = Utils.findRequiredViewAsType(source, R.id.layout_top_view, "field 'layoutTopView'", LinearLayout.class);
    target.layoutBillView = Utils.findRequiredViewAsType(source, R.id.layout_bill_view, "field 'layoutBillView'", LinearLayout.class);
    target.tvCurrentIncomeDes = Utils.findRequiredViewAsType(source, R.id.tv_current_income_des, "field 'tvCurrentIncomeDes'", TextView.class);
    target.tvCurrentIncome = Utils.findRequiredViewAsType(source, R.id.tv_current_income, "field 'tvCurrentIncome'", TextView.class);
    target.tvRefundTotalDes = Utils.findRequiredViewAsType(source, R.id.tv_refund_total_des, "field 'tvRefundTotalDes'", TextView.class);
    target.tvRefundTotal = Utils.findRequiredViewAsType(source, R.id.tv_refund_total, "field 'tvRefundTotal'", TextView.class);
    target.tvAddedTaxAmountDes = Utils.findRequiredViewAsType(source, R.id.tv_added_tax_amount_des, "field 'tvAddedTaxAmountDes'", TextView.class);
    target.tvAddedTaxAmount = Utils.findRequiredViewAsType(source, R.id.tv_added_tax_amount, "field 'tvAddedTaxAmount'", TextView.class);
    target.tvAdditionalTaxAmountDes = Utils.findRequiredViewAsType(source, R.id.tv_additional_tax_amount_des, "field 'tvAdditionalTaxAmountDes'", TextView.class);
    target.tvAdditionalTaxAmount = Utils.findRequiredViewAsType(source, R.id.tv_additional_tax_amount, "field 'tvAdditionalTaxAmount'", TextView.class);
    target.tvLeaveCostDes = Utils.findRequiredViewAsType(source, R.id.tv_leave_cost_des, "field 'tvLeaveCostDes'", TextView.class);
    target.tvLeaveCost = Utils.findRequiredViewAsType(source, R.id.tv_leave_cost, "field 'tvLeaveCost'", TextView.class);
    target.tvArchiveFeeDes = Utils.findRequiredViewAsType(source, R.id.tv_archive_fee_des, "field 'tvArchiveFeeDes'", TextView.class);
    target.tvArchiveFee = Utils.findRequiredViewAsType(source, R.id.tv_archive_fee, "field 'tvArchiveFee'", TextView.class);
    target.tvProvidentFundPerson = Utils.findRequiredViewAsType(source, R.id.tv_provident_fund_person, "field 'tvProvidentFundPerson'", TextView.class);
    target.tvProvidentFundUnit = Utils.findRequiredViewAsType(source, R.id.tv_provident_fund_unit, "field 'tvProvidentFundUnit'", TextView.class);
    target.layoutProvidentFund = Utils.findRequiredViewAsType(source, R.id.layout_provident_fund, "field 'layoutProvidentFund'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonExpensesAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second call finds null and throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the item's views, and this binding
    // can't be used to fill them again.
    target.layoutTopView = null;
    target.layoutBillView = null;
    target.tvCurrentIncomeDes = null;
    target.tvCurrentIncome = null;
    target.tvRefundTotalDes = null;
    target.tvRefundTotal = null;
    target.tvAddedTaxAmountDes = null;
    target.tvAddedTaxAmount = null;
    target.tvAdditionalTaxAmountDes = null;
    target.tvAdditionalTaxAmount = null;
    target.tvLeaveCostDes = null;
    target.tvLeaveCost = null;
    target.tvArchiveFeeDes = null;
    target.tvArchiveFee = null;
    target.tvProvidentFundPerson = null;
    target.tvProvidentFundUnit = null;
    target.layoutProvidentFund = null;
  }
}
