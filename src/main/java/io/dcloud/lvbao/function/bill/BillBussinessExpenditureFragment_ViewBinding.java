/*
 * Connects BillBussinessExpenditureFragment's five view fields to views found by id in the
 * fragment's layout, and clears them again later. Each lookup goes through
 * Utils.findRequiredViewAsType, so every id must exist with the matching view type. unbind nulls
 * the same fields and may be called only once.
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

public class BillBussinessExpenditureFragment_ViewBinding implements Unbinder {
  private BillBussinessExpenditureFragment target;

  public BillBussinessExpenditureFragment_ViewBinding(BillBussinessExpenditureFragment target,
      View source) {
    // The target is kept so that unbind can clear exactly the fields set below.
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.layoutTotal = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'layoutTotal'", LinearLayout.class);
    target.ryBill = Utils.findRequiredViewAsType(source, R.id.ry_bill, "field 'ryBill'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BillBussinessExpenditureFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.layoutNoData = null;
    target.tvTotal = null;
    target.layoutTotal = null;
    target.ryBill = null;
  }
}
