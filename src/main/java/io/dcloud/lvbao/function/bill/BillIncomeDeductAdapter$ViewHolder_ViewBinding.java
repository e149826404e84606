/*
 * Fills the eight view fields of one income-deduction row holder from its row view, and clears
 * them again on unbind. The constructor pairs each field with a resource id in the item layout and
 * requires that view to exist with the stated class. unbind releases the holder's references to
 * the row's views and refuses a second call.
 */
package io.dcloud.lvbao.function.bill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class BillIncomeDeductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BillIncomeDeductAdapter.ViewHolder target;

  public BillIncomeDeductAdapter$ViewHolder_ViewBinding(BillIncomeDeductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view must be present in the row layout as the given class, or construction throws
    // IllegalStateException with the quoted field name. The adapter's bind code relies on every
    // field being non-null.
    target.tvDeductItemName = Utils.findRequiredViewAsType(source, R.id.tv_deduct_item_name, "field 'tvDeductItemName'", TextView.class);
    target.tvInitialAmount = Utils.findRequiredViewAsType(source, R.id.tv_initial_amount, "field 'tvInitialAmount'", TextView.class);
    target.tvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tvDirection'", TextView.class);
    target.tvCurrentAmount = Utils.findRequiredViewAsType(source, R.id.tv_current_amount, "field 'tvCurrentAmount'", TextView.class);
    target.tvDeductAmount = Utils.findRequiredViewAsType(source, R.id.tv_deduct_amount, "field 'tvDeductAmount'", TextView.class);
    target.tvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_balance_amount, "field 'tvBalanceAmount'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BillIncomeDeductAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeductItemName = null;
    target.tvInitialAmount = null;
    target.tvDirection = null;
    target.tvCurrentAmount = null;
    target.tvDeductAmount = null;
    target.tvBalanceAmount = null;
    target.tvRemark = null;
    target.layoutRemark = null;
  }
}
