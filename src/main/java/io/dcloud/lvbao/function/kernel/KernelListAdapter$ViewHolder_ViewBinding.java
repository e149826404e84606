/*
 * Wires each view field of the adapter's row holder to its widget in an inflated row, and later
 * releases those references. The constructor looks up every id in the source view and writes the
 * result straight into the holder's package-private fields, so the holder's annotated fields and
 * this class must stay in step. unbind drops the holder reference and nulls each field, and may
 * run only once per binding.
 */
package io.dcloud.lvbao.function.kernel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class KernelListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder whose fields were filled. It becomes null after unbind, which is how a
     * second unbind is detected.
     */
    private KernelListAdapter.ViewHolder target;

    /**
     * ButterKnife.bind in the holder's constructor reaches this constructor. It finds this class
     * by appending _ViewBinding to the holder's binary class name, so the $ in this class name has
     * to match that name exactly.
     */
    public KernelListAdapter$ViewHolder_ViewBinding(KernelListAdapter.ViewHolder target, View source) {
        this.target = target;
        // Each lookup throws when the id is missing from the row layout or the widget is not of
        // the given type. The quoted field name is used in that error, so a layout change shows up
        // as soon as the holder is built rather than as a later null.
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvProjectStatus = Utils.findRequiredViewAsType(source, R.id.tv_project_status, "field 'tvProjectStatus'", TextView.class);
        target.tvLawyerDes = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_des, "field 'tvLawyerDes'", TextView.class);
        target.tvLawyer = Utils.findRequiredViewAsType(source, R.id.tv_lawyer, "field 'tvLawyer'", TextView.class);
        target.tvLawCompany = Utils.findRequiredViewAsType(source, R.id.tv_law_company, "field 'tvLawCompany'", TextView.class);
        target.tvLeave = Utils.findRequiredViewAsType(source, R.id.tv_leave, "field 'tvLeave'", TextView.class);
        target.layoutLeave = Utils.findRequiredViewAsType(source, R.id.layout_leave, "field 'layoutLeave'", LinearLayout.class);
        target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
        target.layoutApplyTime = Utils.findRequiredViewAsType(source, R.id.layout_apply_time, "field 'layoutApplyTime'", LinearLayout.class);
        target.tvCaseType = Utils.findRequiredViewAsType(source, R.id.tv_case_type, "field 'tvCaseType'", TextView.class);
        target.layoutCaseType = Utils.findRequiredViewAsType(source, R.id.layout_case_type, "field 'layoutCaseType'", LinearLayout.class);
        target.tvCollectTime = Utils.findRequiredViewAsType(source, R.id.tv_collect_time, "field 'tvCollectTime'", TextView.class);
        target.layoutCollectTime = Utils.findRequiredViewAsType(source, R.id.layout_collect_time, "field 'layoutCollectTime'", LinearLayout.class);
        target.tvApplyReason = Utils.findRequiredViewAsType(source, R.id.tv_apply_reason, "field 'tvApplyReason'", TextView.class);
        target.layoutApplyReason = Utils.findRequiredViewAsType(source, R.id.layout_apply_reason, "field 'layoutApplyReason'", LinearLayout.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
        // viewLine is declared as a plain View, so it uses the untyped lookup with no type check.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvContentNull = Utils.findRequiredViewAsType(source, R.id.tv_content_null, "field 'tvContentNull'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.layoutNewInfo = Utils.findRequiredViewAsType(source, R.id.layout_new_info, "field 'layoutNewInfo'", LinearLayout.class);
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The reference is copied and then cleared before the fields are nulled, so a second call
        // hits the null check and throws instead of quietly doing nothing.
        KernelListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the row's views be collected even while the holder object is
        // still referenced. Any later use of these fields through this holder would throw a
        // NullPointerException.
        target.tvProjectName = null;
        target.tvProjectStatus = null;
        target.tvLawyerDes = null;
        target.tvLawyer = null;
        target.tvLawCompany = null;
        target.tvLeave = null;
        target.layoutLeave = null;
        target.tvApplyTime = null;
        target.layoutApplyTime = null;
        target.tvCaseType = null;
        target.layoutCaseType = null;
        target.tvCollectTime = null;
        target.layoutCollectTime = null;
        target.tvApplyReason = null;
        target.layoutApplyReason = null;
        target.tvRemark = null;
        target.layoutRemark = null;
        target.viewLine = null;
        target.tvContentNull = null;
        target.tvContent = null;
        target.tvTime = null;
        target.layoutNewInfo = null;
        target.layoutContent = null;
    }
}
