/*
 * Binds the five views of BillMainIncomeFragment by id onto its fields and clears them again on
 * unbind. Each lookup throws if its id is missing or the view has the wrong type.
 */
package io.dcloud.lvbao.function.bill;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;

public class BillMainIncomeFragment_ViewBinding implements Unbinder {
  private BillMainIncomeFragment target;

  public BillMainIncomeFragment_ViewBinding(BillMainIncomeFragment target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.lvBillTotal = Utils.findRequiredViewAsType(source, R.id.lv_bill_total, "field 'lvBillTotal'", MyListView.class);
    target.ryBill = Utils.findRequiredViewAsType(source, R.id.ry_bill, "field 'ryBill'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BillMainIncomeFragment target = this.target;
    // Unbind works once, because the target is cleared below and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no views after unbind.
    target.scrollView = null;
    target.loading = null;
    target.layoutNoData = null;
    target.lvBillTotal = null;
    target.ryBill = null;
  }
}
