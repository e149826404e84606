/*
 * Binds the eight views of a BillOtherAdapter row by id onto its ViewHolder fields, and nulls them
 * on unbind. Each lookup throws if its id is missing from the row layout, and all but viewLine
 * also throw if the view has the wrong type.
 */
package io.dcloud.lvbao.function.bill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class BillOtherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BillOtherAdapter.ViewHolder target;

  public BillOtherAdapter$ViewHolder_ViewBinding(BillOtherAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvIncomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_income_title, "field 'tvIncomeTitle'", TextView.class);
    target.tvIncomeValue = Utils.findRequiredViewAsType(source, R.id.tv_income_value, "field 'tvIncomeValue'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvInvoiceNum = Utils.findRequiredViewAsType(source, R.id.tv_invoice_num, "field 'tvInvoiceNum'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
    // viewLine is taken as a plain View, so no type cast is checked.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BillOtherAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target is cleared just after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncomeTitle = null;
    target.tvIncomeValue = null;
    target.tvTime = null;
    target.tvInvoiceNum = null;
    target.tvRemark = null;
    target.layoutRemark = null;
    target.viewLine = null;
    target.layoutContent = null;
  }
}
