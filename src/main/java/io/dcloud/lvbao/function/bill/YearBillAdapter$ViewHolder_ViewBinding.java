/*
 * Fills the ten view fields of one YearBillAdapter row holder from its item view, and nulls them
 * all again on unbind. The holder's constructor triggers this through ButterKnife.bind(this,
 * itemView).
 */
package io.dcloud.lvbao.function.bill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class YearBillAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YearBillAdapter.ViewHolder target;

  public YearBillAdapter$ViewHolder_ViewBinding(YearBillAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: if any of the ten ids is absent from the row layout or has another
    // view type, building the holder throws. The error message names the field.
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvCollectAmount = Utils.findRequiredViewAsType(source, R.id.tv_collect_amount, "field 'tvCollectAmount'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvCaseNo = Utils.findRequiredViewAsType(source, R.id.tv_case_no, "field 'tvCaseNo'", TextView.class);
    target.tvAccountMonth = Utils.findRequiredViewAsType(source, R.id.tv_account_month, "field 'tvAccountMonth'", TextView.class);
    target.tvBillMonth = Utils.findRequiredViewAsType(source, R.id.tv_bill_month, "field 'tvBillMonth'", TextView.class);
    target.tvTicketDay = Utils.findRequiredViewAsType(source, R.id.tv_ticket_day, "field 'tvTicketDay'", TextView.class);
    target.tvTicketNum = Utils.findRequiredViewAsType(source, R.id.tv_ticket_num, "field 'tvTicketNum'", TextView.class);
    target.tvTicketAmount = Utils.findRequiredViewAsType(source, R.id.tv_ticket_amount, "field 'tvTicketAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    YearBillAdapter.ViewHolder target = this.target;
    // Unbinding works once per holder; target is nulled first, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference so the holder no longer keeps the row views alive.
    target.layoutContent = null;
    target.tvCreateTime = null;
    target.tvCollectAmount = null;
    target.tvCompany = null;
    target.tvCaseNo = null;
    target.tvAccountMonth = null;
    target.tvBillMonth = null;
    target.tvTicketDay = null;
    target.tvTicketNum = null;
    target.tvTicketAmount = null;
  }
}
