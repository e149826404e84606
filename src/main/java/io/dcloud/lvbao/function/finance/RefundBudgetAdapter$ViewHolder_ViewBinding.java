/*
 * Fills the four text views of a RefundBudgetAdapter row holder from the row view and clears them
 * on unbind.
 */
package io.dcloud.lvbao.function.finance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class RefundBudgetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RefundBudgetAdapter.ViewHolder target;

  public RefundBudgetAdapter$ViewHolder_ViewBinding(RefundBudgetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or is not a TextView, naming the field
    // in the message, so a layout missing one of these ids fails when the row is first built.
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
    target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tvRefundStatus'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvSerialNo = Utils.findRequiredViewAsType(source, R.id.tv_serial_no, "field 'tvSerialNo'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundBudgetAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind throws at the check above instead
    // of running again.
    this.target = null;

    target.tvRefundAmount = null;
    target.tvRefundStatus = null;
    target.tvRefundTime = null;
    target.tvSerialNo = null;
  }
}
