/*
 * Fills and clears the view fields of BillOtherIncomeAdapter.ViewHolder. The constructor finds
 * each required view by id in the row view. unbind nulls those fields once and throws
 * IllegalStateException if called again.
 */
package io.dcloud.lvbao.function.bill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class BillOtherIncomeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BillOtherIncomeAdapter.ViewHolder target;

    public BillOtherIncomeAdapter$ViewHolder_ViewBinding(BillOtherIncomeAdapter.ViewHolder target,
                                                         View source) {
        this.target = target;

        // Lookups run against the row view handed to the ViewHolder, so each row holds its own set
        // of views. A row layout missing one of these ids fails binding for that row.
        target.tvIncomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_income_title, "field 'tvIncomeTitle'", TextView.class);
        target.tvIncomeValue = Utils.findRequiredViewAsType(source, R.id.tv_income_value, "field 'tvIncomeValue'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BillOtherIncomeAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIncomeTitle = null;
        target.tvIncomeValue = null;
        target.tvTime = null;
        target.tvRemark = null;
        target.layoutRemark = null;
    }
}
