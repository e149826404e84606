/*
 * Fills the thirteen view fields of one lawyer-transfer row holder from its row view, and clears
 * them on unbind. The constructor maps each field to an id in the row layout and requires that
 * view to have the stated class. The transfer adapter then sets text, colours and visibility
 * through these fields. unbind drops the holder's references to the row's views and can run only
 * once.
 */
package io.dcloud.lvbao.function.bill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class BillLawerTransferAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BillLawerTransferAdapter.ViewHolder target;

  public BillLawerTransferAdapter$ViewHolder_ViewBinding(BillLawerTransferAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call throws IllegalStateException, naming the field, if the id is absent from the row
    // layout or the view has another class. Every field used by the adapter's bind code is
    // therefore non-null once construction succeeds.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvAmountType = Utils.findRequiredViewAsType(source, R.id.tv_amount_type, "field 'tvAmountType'", TextView.class);
    target.tvTransTime = Utils.findRequiredViewAsType(source, R.id.tv_trans_time, "field 'tvTransTime'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.layoutUserName = Utils.findRequiredViewAsType(source, R.id.layout_user_name, "field 'layoutUserName'", LinearLayout.class);
    target.tvToUserName = Utils.findRequiredViewAsType(source, R.id.tv_to_user_name, "field 'tvToUserName'", TextView.class);
    target.tvTransferTax = Utils.findRequiredViewAsType(source, R.id.tv_transfer_tax, "field 'tvTransferTax'", TextView.class);
    target.layoutTransferTax = Utils.findRequiredViewAsType(source, R.id.layout_transfer_tax, "field 'layoutTransferTax'", LinearLayout.class);
    target.layoutCaseNo = Utils.findRequiredViewAsType(source, R.id.layout_case_no, "field 'layoutCaseNo'", LinearLayout.class);
    target.tvCaseNo = Utils.findRequiredViewAsType(source, R.id.tv_case_no, "field 'tvCaseNo'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BillLawerTransferAdapter.ViewHolder target = this.target;
    // The stored target is nulled first, so calling unbind again throws here instead of clearing
    // the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The order of clearing does not matter; each field is independent of the others.
    target.tvAmount = null;
    target.tvUser = null;
    target.tvAmountType = null;
    target.tvTransTime = null;
    target.tvUserName = null;
    target.layoutUserName = null;
    target.tvToUserName = null;
    target.tvTransferTax = null;
    target.layoutTransferTax = null;
    target.layoutCaseNo = null;
    target.tvCaseNo = null;
    target.tvRemark = null;
    target.layoutRemark = null;
  }
}
