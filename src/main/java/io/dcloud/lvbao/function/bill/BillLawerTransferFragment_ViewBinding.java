/*
 * Attaches the five views of the fragment_bill layout to a BillLawerTransferFragment and detaches
 * them again. The constructor requires each id to resolve to a view of the stated class under the
 * source view. unbind nulls the fragment's fields so the destroyed view tree is no longer
 * referenced, and it throws if called twice.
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

public class BillLawerTransferFragment_ViewBinding implements Unbinder {
  private BillLawerTransferFragment target;

  public BillLawerTransferFragment_ViewBinding(BillLawerTransferFragment target, View source) {
    this.target = target;

    // Any missing id or mismatched class throws IllegalStateException naming the field, so
    // initView can use these fields without null checks.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.layoutTotal = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'layoutTotal'", LinearLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.ryBill = Utils.findRequiredViewAsType(source, R.id.ry_bill, "field 'ryBill'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BillLawerTransferFragment target = this.target;
    // A null target means unbind already ran once, so a second call is refused here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.layoutNoData = null;
    target.layoutTotal = null;
    target.tvTotal = null;
    target.ryBill = null;
  }
}
