/*
 * Fills the ten view fields of BillBussinessIncomeAdapter.ViewHolder from one item view and
 * releases them later. Every lookup uses Utils.findRequiredViewAsType, so the item layout must
 * contain each id with the matching type, including a MyListView for lv_bill. The fields stay
 * non-null from construction until unbind, which the adapter's onBindViewHolder relies on when it
 * writes to them. unbind clears all ten and can run only once.
 */
package io.dcloud.lvbao.function.bill;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.MyListView;

public class BillBussinessIncomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BillBussinessIncomeAdapter.ViewHolder target;

  public BillBussinessIncomeAdapter$ViewHolder_ViewBinding(BillBussinessIncomeAdapter.ViewHolder target,
      View source) {
    // The holder is stored so that unbind nulls the same fields on the same object.
    this.target = target;

    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvCollectTime = Utils.findRequiredViewAsType(source, R.id.tv_collect_time, "field 'tvCollectTime'", TextView.class);
    target.tvInvoiceNum = Utils.findRequiredViewAsType(source, R.id.tv_invoice_num, "field 'tvInvoiceNum'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCaseSourceRatio = Utils.findRequiredViewAsType(source, R.id.tv_case_source_ratio, "field 'tvCaseSourceRatio'", TextView.class);
    target.tvCaseHandingRatio = Utils.findRequiredViewAsType(source, R.id.tv_case_handing_ratio, "field 'tvCaseHandingRatio'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.lvBill = Utils.findRequiredViewAsType(source, R.id.lv_bill, "field 'lvBill'", MyListView.class);
  }

  @Override
  public void unbind() {
    BillBussinessIncomeAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompany = null;
    target.tvContractNum = null;
    target.tvCreateTime = null;
    target.tvCollectTime = null;
    target.tvInvoiceNum = null;
    target.tvUserName = null;
    target.tvCaseSourceRatio = null;
    target.tvCaseHandingRatio = null;
    target.tvNote = null;
    target.lvBill = null;
  }
}
