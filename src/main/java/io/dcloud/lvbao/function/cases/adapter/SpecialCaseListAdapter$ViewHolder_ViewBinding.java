/*
 * Looks up each view of a special-case list row by resource id and stores it in the matching field
 * of SpecialCaseListAdapter.ViewHolder. unbind later sets all of those fields back to null. The
 * constructor needs the inflated row as its source view, and unbind can run only once: it clears
 * the stored target, so a second call throws.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class SpecialCaseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind and is null afterwards; that null is how a
   * repeated unbind is detected.
   */
  private SpecialCaseListAdapter.ViewHolder target;

  /**
   * Every field is filled during construction, so the holder's views are usable as soon as this
   * object exists.
   */
  public SpecialCaseListAdapter$ViewHolder_ViewBinding(SpecialCaseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist in the row layout and the view there to be of the stated
    // class, otherwise ButterKnife throws with the quoted field name in the message.
    target.tvCaseNo = Utils.findRequiredViewAsType(source, R.id.tv_case_no, "field 'tvCaseNo'", TextView.class);
    target.tvCaseStatus = Utils.findRequiredViewAsType(source, R.id.tv_case_status, "field 'tvCaseStatus'", TextView.class);
    target.tvVsOne = Utils.findRequiredViewAsType(source, R.id.tv_vs_one, "field 'tvVsOne'", TextView.class);
    target.tvVs = Utils.findRequiredViewAsType(source, R.id.tv_vs, "field 'tvVs'", TextView.class);
    target.tvVsTwo = Utils.findRequiredViewAsType(source, R.id.tv_vs_two, "field 'tvVsTwo'", TextView.class);
    target.layoutParty = Utils.findRequiredViewAsType(source, R.id.layout_party, "field 'layoutParty'", LinearLayout.class);
    target.tvCaseReason = Utils.findRequiredViewAsType(source, R.id.tv_case_reason, "field 'tvCaseReason'", TextView.class);
    target.tvCaseCollecttime = Utils.findRequiredViewAsType(source, R.id.tv_case_collecttime, "field 'tvCaseCollecttime'", TextView.class);
    target.layoutCollectNum = Utils.findRequiredViewAsType(source, R.id.layout_collect_num, "field 'layoutCollectNum'", LinearLayout.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.tvLawyer = Utils.findRequiredViewAsType(source, R.id.tv_lawyer, "field 'tvLawyer'", TextView.class);
    target.layoutLawyer = Utils.findRequiredViewAsType(source, R.id.layout_lawyer, "field 'layoutLawyer'", LinearLayout.class);
    target.layoutCaseInfo = Utils.findRequiredViewAsType(source, R.id.layout_case_info, "field 'layoutCaseInfo'", LinearLayout.class);
    target.tvRiskManagementUser = Utils.findRequiredViewAsType(source, R.id.tv_risk_management_user, "field 'tvRiskManagementUser'", TextView.class);
    target.layoutRiskManagementUser = Utils.findRequiredViewAsType(source, R.id.layout_risk_management_user, "field 'layoutRiskManagementUser'", LinearLayout.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.layoutCreateTime = Utils.findRequiredViewAsType(source, R.id.layout_create_time, "field 'layoutCreateTime'", LinearLayout.class);
    target.tvCreateCaseno = Utils.findRequiredViewAsType(source, R.id.tv_create_caseno, "field 'tvCreateCaseno'", TextView.class);
    target.tvSpecialDetail = Utils.findRequiredViewAsType(source, R.id.tv_special_detail, "field 'tvSpecialDetail'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpecialCaseListAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so even a partial failure below leaves
    // this binding marked as cleared.
    this.target = null;

    // Dropping every view reference lets the row's views be released even if the holder object is
    // kept longer.
    target.tvCaseNo = null;
    target.tvCaseStatus = null;
    target.tvVsOne = null;
    target.tvVs = null;
    target.tvVsTwo = null;
    target.layoutParty = null;
    target.tvCaseReason = null;
    target.tvCaseCollecttime = null;
    target.layoutCollectNum = null;
    target.tvCollectNum = null;
    target.tvLawyer = null;
    target.layoutLawyer = null;
    target.layoutCaseInfo = null;
    target.tvRiskManagementUser = null;
    target.layoutRiskManagementUser = null;
    target.tvCreateTime = null;
    target.layoutCreateTime = null;
    target.tvCreateCaseno = null;
    target.tvSpecialDetail = null;
    target.layoutContent = null;
  }
}
