/*
 * Connects each widget field of CaseInsureAdapter.ViewHolder to its view in an inflated row, and
 * later releases those references. The constructor looks up all eighteen ids under the given
 * source view and stores them on the holder. unbind() nulls the same eighteen fields and may run
 * only once per binding, because a second call finds no target and throws.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CaseInsureAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled. It is kept so unbind() can reach it, and unbind() sets
     * it to null to mark the binding as released.
     */
    private CaseInsureAdapter.ViewHolder target;

    /**
     * source is the row root, and every id must be found beneath it with the matching widget type.
     * The quoted field name is passed along so that a failed lookup can name the field.
     */
    public CaseInsureAdapter$ViewHolder_ViewBinding(CaseInsureAdapter.ViewHolder target, View source) {
        this.target = target;

        target.layoutView = Utils.findRequiredViewAsType(source, R.id.layout_view, "field 'layoutView'", LinearLayout.class);
        target.tvCourtName = Utils.findRequiredViewAsType(source, R.id.tv_court_name, "field 'tvCourtName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.layoutPolicyNo = Utils.findRequiredViewAsType(source, R.id.layout_policy_no, "field 'layoutPolicyNo'", LinearLayout.class);
        target.tvPolicyNo = Utils.findRequiredViewAsType(source, R.id.tv_policy_no, "field 'tvPolicyNo'", TextView.class);
        target.tvPolicyDes = Utils.findRequiredViewAsType(source, R.id.tv_policy_des, "field 'tvPolicyDes'", TextView.class);
        target.tvBundleCase = Utils.findRequiredViewAsType(source, R.id.tv_bundle_case, "field 'tvBundleCase'", TextView.class);
        target.layoutAmount = Utils.findRequiredViewAsType(source, R.id.layout_amount, "field 'layoutAmount'", LinearLayout.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.layoutFeeTime = Utils.findRequiredViewAsType(source, R.id.layout_fee_time, "field 'layoutFeeTime'", LinearLayout.class);
        target.tvFeeTime = Utils.findRequiredViewAsType(source, R.id.tv_fee_time, "field 'tvFeeTime'", TextView.class);
        target.layoutCompileTime = Utils.findRequiredViewAsType(source, R.id.layout_compile_time, "field 'layoutCompileTime'", LinearLayout.class);
        target.tvCompileTime = Utils.findRequiredViewAsType(source, R.id.tv_compile_time, "field 'tvCompileTime'", TextView.class);
        target.layoutCompileDes = Utils.findRequiredViewAsType(source, R.id.layout_compile_des, "field 'layoutCompileDes'", LinearLayout.class);
        target.tvCompileDes = Utils.findRequiredViewAsType(source, R.id.tv_compile_des, "field 'tvCompileDes'", TextView.class);
        target.tvGuaranteedType = Utils.findRequiredViewAsType(source, R.id.tv_guaranteed_type, "field 'tvGuaranteedType'", TextView.class);
        target.tvCaseGrade = Utils.findRequiredViewAsType(source, R.id.tv_case_grade, "field 'tvCaseGrade'", TextView.class);
        target.tvGuaranteedAmount = Utils.findRequiredViewAsType(source, R.id.tv_guaranteed_amount, "field 'tvGuaranteedAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local before clearing this.target, so the field assignments
        // below still reach the holder.
        CaseInsureAdapter.ViewHolder target = this.target;
        // A null target means unbind() already ran for this binding, so repeat calls are rejected
        // rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every view reference the constructor set, in the same order, so the holder no
        // longer holds the row's views.
        target.layoutView = null;
        target.tvCourtName = null;
        target.tvStatus = null;
        target.layoutPolicyNo = null;
        target.tvPolicyNo = null;
        target.tvPolicyDes = null;
        target.tvBundleCase = null;
        target.layoutAmount = null;
        target.tvAmount = null;
        target.layoutFeeTime = null;
        target.tvFeeTime = null;
        target.layoutCompileTime = null;
        target.tvCompileTime = null;
        target.layoutCompileDes = null;
        target.tvCompileDes = null;
        target.tvGuaranteedType = null;
        target.tvCaseGrade = null;
        target.tvGuaranteedAmount = null;
    }
}
