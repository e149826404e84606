/*
 * Fills the view fields of one CaseContractListAdapter row holder from the row's inflated layout,
 * twenty-three lookups in all. Each lookup uses ButterKnife's required lookup, so a missing id or
 * a view of the wrong class fails while the holder is being built and not later during binding. No
 * click listeners are set here; the adapter attaches the row's click handling itself on every
 * bind. unbind clears every field again and throws if it is called a second time.
 */
package io.dcloud.lvbao.function.conflict;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

/**
 * Created through ButterKnife.bind inside the holder's constructor, so the holder's fields are set
 * before the adapter first binds data to it.
 */
public class CaseContractListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CaseContractListAdapter.ViewHolder target;

    /**
     * The source is the row's root view, and the search runs only inside that row, so ids that
     * repeat across rows do not clash.
     */
    public CaseContractListAdapter$ViewHolder_ViewBinding(CaseContractListAdapter.ViewHolder target, View source) {
        this.target = target;

        // The description string appears only in the error raised when the id is missing or has
        // the wrong type, which makes it easy to find the broken field.
        target.tvCaseNo = Utils.findRequiredViewAsType(source, R.id.tv_case_no, "field 'tvCaseNo'", TextView.class);
        target.tvCaseStatus = Utils.findRequiredViewAsType(source, R.id.tv_case_status, "field 'tvCaseStatus'", TextView.class);
        target.tvVsOne = Utils.findRequiredViewAsType(source, R.id.tv_vs_one, "field 'tvVsOne'", TextView.class);
        target.tvVs = Utils.findRequiredViewAsType(source, R.id.tv_vs, "field 'tvVs'", TextView.class);
        target.tvVsTwo = Utils.findRequiredViewAsType(source, R.id.tv_vs_two, "field 'tvVsTwo'", TextView.class);
        target.layoutParty = Utils.findRequiredViewAsType(source, R.id.layout_party, "field 'layoutParty'", LinearLayout.class);
        target.tvCaseReason = Utils.findRequiredViewAsType(source, R.id.tv_case_reason, "field 'tvCaseReason'", TextView.class);
        target.tvContractAmount = Utils.findRequiredViewAsType(source, R.id.tv_contract_amount, "field 'tvContractAmount'", TextView.class);
        target.tvLawyer = Utils.findRequiredViewAsType(source, R.id.tv_lawyer, "field 'tvLawyer'", TextView.class);
        target.layoutLawyer = Utils.findRequiredViewAsType(source, R.id.layout_lawyer, "field 'layoutLawyer'", LinearLayout.class);
        target.layoutCaseInfo = Utils.findRequiredViewAsType(source, R.id.layout_case_info, "field 'layoutCaseInfo'", LinearLayout.class);
        target.tvAiCheckJson = Utils.findRequiredViewAsType(source, R.id.tv_ai_check_json, "field 'tvAiCheckJson'", TextView.class);
        target.layoutAiCheckJson = Utils.findRequiredViewAsType(source, R.id.layout_ai_check_json, "field 'layoutAiCheckJson'", LinearLayout.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.layoutCreateTime = Utils.findRequiredViewAsType(source, R.id.layout_create_time, "field 'layoutCreateTime'", LinearLayout.class);
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
        target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
        // The nested file list found here receives its layout manager and adapter later in the
        // outer adapter's onBindViewHolder, and only when the case has attachments.
        target.recyclerFile = Utils.findRequiredViewAsType(source, R.id.recycler_file, "field 'recyclerFile'", RecyclerView.class);
        target.tvSpecialDetail = Utils.findRequiredViewAsType(source, R.id.tv_special_detail, "field 'tvSpecialDetail'", TextView.class);
        target.imgUserHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'imgUserHead'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvCompileCount = Utils.findRequiredViewAsType(source, R.id.tv_compile_count, "field 'tvCompileCount'", TextView.class);
        target.layoutCompileUser = Utils.findRequiredViewAsType(source, R.id.layout_compile_user, "field 'layoutCompileUser'", LinearLayout.class);
    }

    /**
     * Clears the fields in the same order they were filled; no listener references need to be
     * released because this binding never sets any.
     */
    @Override
    public void unbind() {
        CaseContractListAdapter.ViewHolder target = this.target;
        // Reading the target into a local and clearing the member first means any repeat call
        // fails here instead of silently writing nulls into a holder that may be bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCaseNo = null;
        target.tvCaseStatus = null;
        target.tvVsOne = null;
        target.tvVs = null;
        target.tvVsTwo = null;
        target.layoutParty = null;
        target.tvCaseReason = null;
        target.tvContractAmount = null;
        target.tvLawyer = null;
        target.layoutLawyer = null;
        target.layoutCaseInfo = null;
        target.tvAiCheckJson = null;
        target.layoutAiCheckJson = null;
        target.tvCreateTime = null;
        target.layoutCreateTime = null;
        target.layoutContent = null;
        target.layoutFile = null;
        target.recyclerFile = null;
        target.tvSpecialDetail = null;
        target.imgUserHead = null;
        target.tvUserName = null;
        target.tvCompileCount = null;
        target.layoutCompileUser = null;
    }
}
