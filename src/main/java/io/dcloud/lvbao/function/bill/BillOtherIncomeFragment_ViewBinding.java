/*
 * Assigns BillOtherIncomeFragment's five view fields from an inflated layout, and clears them on
 * unbind. Each lookup is required, so a layout that lacks one of these ids, or holds a different
 * view class, fails at bind time. A second unbind throws IllegalStateException because the target
 * is already null.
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

public class BillOtherIncomeFragment_ViewBinding implements Unbinder {
    private BillOtherIncomeFragment target;

    public BillOtherIncomeFragment_ViewBinding(BillOtherIncomeFragment target, View source) {
        this.target = target;

        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
        target.layoutTotal = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'layoutTotal'", LinearLayout.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.ryBill = Utils.findRequiredViewAsType(source, R.id.ry_bill, "field 'ryBill'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BillOtherIncomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields releases the fragment's references to the bound views.
        target.loading = null;
        target.layoutNoData = null;
        target.layoutTotal = null;
        target.tvTotal = null;
        target.ryBill = null;
    }
}
