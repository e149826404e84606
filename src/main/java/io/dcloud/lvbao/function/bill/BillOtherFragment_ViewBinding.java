/*
 * Connects BillOtherFragment's annotated fields to the views of an inflated layout, and later
 * releases them. The constructor looks up each view by id in the source view and assigns it to the
 * matching field of the target; unbind clears the same fields. A binding can be unbound only once:
 * afterwards its target is null, and a further unbind throws.
 */
package io.dcloud.lvbao.function.bill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.MyRecyclerView;
import io.dcloud.lvbao.view.Loading;

public class BillOtherFragment_ViewBinding implements Unbinder {
    /**
     * This is the fragment whose fields are filled. It becomes null after unbind, which marks the
     * binding as cleared.
     */
    private BillOtherFragment target;

    public BillOtherFragment_ViewBinding(BillOtherFragment target, View source) {
        this.target = target;

        // Each lookup is required. If the source layout lacks one of these ids, or holds a view of
        // another class, binding fails here instead of leaving a null field. The quoted string
        // names the field in that failure message.
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
        target.tvReceivableNoData = Utils.findRequiredViewAsType(source, R.id.tv_receivable_no_data, "field 'tvReceivableNoData'", TextView.class);
        target.tvOtherReceivableDes = Utils.findRequiredViewAsType(source, R.id.tv_other_receivable_des, "field 'tvOtherReceivableDes'", TextView.class);
        target.tvOtherReceivable = Utils.findRequiredViewAsType(source, R.id.tv_other_receivable, "field 'tvOtherReceivable'", TextView.class);
        target.ryReceivable = Utils.findRequiredViewAsType(source, R.id.ry_receivable, "field 'ryReceivable'", MyRecyclerView.class);
        target.layoutOtherReceivable = Utils.findRequiredViewAsType(source, R.id.layout_other_receivable, "field 'layoutOtherReceivable'", LinearLayout.class);
        target.tvAdvanceReceiptNoData = Utils.findRequiredViewAsType(source, R.id.tv_advance_receipt_no_data, "field 'tvAdvanceReceiptNoData'", TextView.class);
        target.tvOtherAdvanceReceiptDes = Utils.findRequiredViewAsType(source, R.id.tv_other_advance_receipt_des, "field 'tvOtherAdvanceReceiptDes'", TextView.class);
        target.tvOtherAdvanceReceipt = Utils.findRequiredViewAsType(source, R.id.tv_other_advance_receipt, "field 'tvOtherAdvanceReceipt'", TextView.class);
        target.ryAdvanceReceipt = Utils.findRequiredViewAsType(source, R.id.ry_advance_receipt, "field 'ryAdvanceReceipt'", MyRecyclerView.class);
        target.layoutOtherAdvanceReceipt = Utils.findRequiredViewAsType(source, R.id.layout_other_advance_receipt, "field 'layoutOtherAdvanceReceipt'", LinearLayout.class);
        target.tvCreditNoData = Utils.findRequiredViewAsType(source, R.id.tv_credit_no_data, "field 'tvCreditNoData'", TextView.class);
        target.tvOtherOnCredit = Utils.findRequiredViewAsType(source, R.id.tv_other_on_credit, "field 'tvOtherOnCredit'", TextView.class);
        target.ryOnCredit = Utils.findRequiredViewAsType(source, R.id.ry_on_credit, "field 'ryOnCredit'", MyRecyclerView.class);
        target.layouOtherOnCredit = Utils.findRequiredViewAsType(source, R.id.layout_other_on_credit, "field 'layouOtherOnCredit'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BillOtherFragment target = this.target;
        // Taking and clearing the target first makes a second unbind fail with
        // IllegalStateException instead of running the clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field drops the fragment's references to views of a layout that may
        // no longer be on screen, so the fragment does not keep those views alive.
        target.loading = null;
        target.tvReceivableNoData = null;
        target.tvOtherReceivableDes = null;
        target.tvOtherReceivable = null;
        target.ryReceivable = null;
        target.layoutOtherReceivable = null;
        target.tvAdvanceReceiptNoData = null;
        target.tvOtherAdvanceReceiptDes = null;
        target.tvOtherAdvanceReceipt = null;
        target.ryAdvanceReceipt = null;
        target.layoutOtherAdvanceReceipt = null;
        target.tvCreditNoData = null;
        target.tvOtherOnCredit = null;
        target.ryOnCredit = null;
        target.layouOtherOnCredit = null;
    }
}
