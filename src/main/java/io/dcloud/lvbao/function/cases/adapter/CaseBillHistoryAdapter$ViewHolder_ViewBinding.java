/*
 * Looks up the date and total-amount text views of a bill-history row by id and stores them into
 * its ViewHolder, then clears them on unbind. A second unbind throws because the target has
 * already been nulled.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CaseBillHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CaseBillHistoryAdapter.ViewHolder target;

  public CaseBillHistoryAdapter$ViewHolder_ViewBinding(CaseBillHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated row.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    CaseBillHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvTotalAmount = null;
  }
}
