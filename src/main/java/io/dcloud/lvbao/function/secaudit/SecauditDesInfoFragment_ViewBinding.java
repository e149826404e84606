/*
 * Connects each view field of SecauditDesInfoFragment to its widget in an inflated layout, and
 * later releases those references. The constructor looks up forty-three views by resource id from
 * the given root view. It casts each view to the field's declared type and stores it straight into
 * the fragment's field. unbind then clears every one of those fields. The binding holds the
 * fragment only from construction until the first unbind, so the calls must come in that order and
 * unbind succeeds only once.
 */
package io.dcloud.lvbao.function.secaudit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;

/**
 * Implements ButterKnife's Unbinder so the owner can release all view references through one
 * unbind call. Because the fields are assigned directly from this class, the target's bound fields
 * cannot be private.
 */
public class SecauditDesInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private SecauditDesInfoFragment target;

  /**
   * Every lookup is required. If an id is absent from source, or the view found is not of the
   * requested class, ButterKnife's Utils throws an IllegalStateException naming the field. So the
   * layout must contain all forty-three ids with matching widget types. The assignments run in
   * sequence, so a failure part-way leaves the earlier fields already set.
   */
  public SecauditDesInfoFragment_ViewBinding(SecauditDesInfoFragment target, View source) {
    this.target = target;

    // The quoted description is used only in the error message. The last argument is the class the
    // found view is cast to, here LinearLayout to match the field.
    target.layoutCaseNo = Utils.findRequiredViewAsType(source, R.id.layout_case_no, "field 'layoutCaseNo'", LinearLayout.class);
    target.tvCaseNo = Utils.findRequiredViewAsType(source, R.id.tv_case_no, "field 'tvCaseNo'", TextView.class);
    target.layoutCaseType = Utils.findRequiredViewAsType(source, R.id.layout_case_type, "field 'layoutCaseType'", LinearLayout.class);
    target.tvCaseType = Utils.findRequiredViewAsType(source, R.id.tv_case_type, "field 'tvCaseType'", TextView.class);
    target.layoutCaseName = Utils.findRequiredViewAsType(source, R.id.layout_case_name, "field 'layoutCaseName'", LinearLayout.class);
    target.tvCaseName = Utils.findRequiredViewAsType(source, R.id.tv_case_name, "field 'tvCaseName'", TextView.class);
    target.layoutCaseAttorney = Utils.findRequiredViewAsType(source, R.id.layout_case_attorney, "field 'layoutCaseAttorney'", LinearLayout.class);
    // MyListView is an app view type, and the lookup only requires that the widget with this id is
    // an instance of it.
    target.lvCaseAttorney = Utils.findRequiredViewAsType(source, R.id.lv_case_attorney, "field 'lvCaseAttorney'", MyListView.class);
    target.layoutCaseParty = Utils.findRequiredViewAsType(source, R.id.layout_case_party, "field 'layoutCaseParty'", LinearLayout.class);
    target.tvCaseparty = Utils.findRequiredViewAsType(source, R.id.tv_caseparty, "field 'tvCaseparty'", TextView.class);
    target.lvCaseParty = Utils.findRequiredViewAsType(source, R.id.lv_case_party, "field 'lvCaseParty'", MyListView.class);
    target.layoutCaseOpparty = Utils.findRequiredViewAsType(source, R.id.layout_case_opparty, "field 'layoutCaseOpparty'", LinearLayout.class);
    target.tvCaseopparty = Utils.findRequiredViewAsType(source, R.id.tv_caseopparty, "field 'tvCaseopparty'", TextView.class);
    target.lvCaseOpparty = Utils.findRequiredViewAsType(source, R.id.lv_case_opparty, "field 'lvCaseOpparty'", MyListView.class);
    target.layoutCaseRemark = Utils.findRequiredViewAsType(source, R.id.layout_case_remark, "field 'layoutCaseRemark'", LinearLayout.class);
    target.tvCaseRemark = Utils.findRequiredViewAsType(source, R.id.tv_case_remark, "field 'tvCaseRemark'", TextView.class);
    target.layoutCollectTime = Utils.findRequiredViewAsType(source, R.id.layout_collect_time, "field 'layoutCollectTime'", LinearLayout.class);
    target.tvCollectTime = Utils.findRequiredViewAsType(source, R.id.tv_collect_time, "field 'tvCollectTime'", TextView.class);
    target.layoutLawyerFee = Utils.findRequiredViewAsType(source, R.id.layout_lawyer_fee, "field 'layoutLawyerFee'", LinearLayout.class);
    target.tvLawyerFee = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_fee, "field 'tvLawyerFee'", TextView.class);
    target.layoutFeeDes = Utils.findRequiredViewAsType(source, R.id.layout_fee_des, "field 'layoutFeeDes'", LinearLayout.class);
    target.tvFeeDes = Utils.findRequiredViewAsType(source, R.id.tv_fee_des, "field 'tvFeeDes'", TextView.class);
    // The list views use the same required lookup as the plain layouts, so a layout lacking this
    // id fails here before any later field is set.
    target.lvSecauditFee = Utils.findRequiredViewAsType(source, R.id.lv_secaudit_fee, "field 'lvSecauditFee'", MyListView.class);
    target.layoutAllCount = Utils.findRequiredViewAsType(source, R.id.layout_all_count, "field 'layoutAllCount'", LinearLayout.class);
    target.tvAllPayableFee = Utils.findRequiredViewAsType(source, R.id.tv_all_payable_fee, "field 'tvAllPayableFee'", TextView.class);
    target.tvAllPaidFee = Utils.findRequiredViewAsType(source, R.id.tv_all_paid_fee, "field 'tvAllPaidFee'", TextView.class);
    target.tvAllUnpaidFee = Utils.findRequiredViewAsType(source, R.id.tv_all_unpaid_fee, "field 'tvAllUnpaidFee'", TextView.class);
    target.layoutNotSecauditFee = Utils.findRequiredViewAsType(source, R.id.layout_not_secaudit_fee, "field 'layoutNotSecauditFee'", LinearLayout.class);
    target.layoutSecauditFee = Utils.findRequiredViewAsType(source, R.id.layout_secaudit_fee, "field 'layoutSecauditFee'", LinearLayout.class);
    target.tvAssignCompany = Utils.findRequiredViewAsType(source, R.id.tv_assign_company, "field 'tvAssignCompany'", TextView.class);
    target.lvCaseLawyer = Utils.findRequiredViewAsType(source, R.id.lv_case_lawyer, "field 'lvCaseLawyer'", MyListView.class);
    target.layoutNotLawyer = Utils.findRequiredViewAsType(source, R.id.layout_not_lawyer, "field 'layoutNotLawyer'", LinearLayout.class);
    target.layoutLawyerView = Utils.findRequiredViewAsType(source, R.id.layout_lawyer_view, "field 'layoutLawyerView'", LinearLayout.class);
    target.lvCommitteeMember = Utils.findRequiredViewAsType(source, R.id.lv_committee_member, "field 'lvCommitteeMember'", MyListView.class);
    target.layoutCommitteeMember = Utils.findRequiredViewAsType(source, R.id.layout_committee_member, "field 'layoutCommitteeMember'", LinearLayout.class);
    target.layoutNotCommitteeMember = Utils.findRequiredViewAsType(source, R.id.layout_not_committee_member, "field 'layoutNotCommitteeMember'", LinearLayout.class);
    target.lvDraftMember = Utils.findRequiredViewAsType(source, R.id.lv_draft_member, "field 'lvDraftMember'", MyListView.class);
    target.layoutDraftMember = Utils.findRequiredViewAsType(source, R.id.layout_draft_member, "field 'layoutDraftMember'", LinearLayout.class);
    target.layoutNotDraftMember = Utils.findRequiredViewAsType(source, R.id.layout_not_draft_member, "field 'layoutNotDraftMember'", LinearLayout.class);
    target.lvFinishMember = Utils.findRequiredViewAsType(source, R.id.lv_finish_member, "field 'lvFinishMember'", MyListView.class);
    target.layoutFinishMember = Utils.findRequiredViewAsType(source, R.id.layout_finish_member, "field 'layoutFinishMember'", LinearLayout.class);
    target.layoutNotFinishMember = Utils.findRequiredViewAsType(source, R.id.layout_not_finish_member, "field 'layoutNotFinishMember'", LinearLayout.class);
    // The Loading widget is bound last. Any binding added for the fragment needs a matching null
    // assignment in unbind.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before the member is cleared, so the fields below can still
    // be reached.
    SecauditDesInfoFragment target = this.target;
    // A second call finds the member already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields marks this binding as used up.
    this.target = null;

    // Each field set in the constructor is nulled here, in the same order, so the fragment stops
    // holding its views. The fragment must not touch these fields after unbind until it is bound
    // again.
    target.layoutCaseNo = null;
    target.tvCaseNo = null;
    target.layoutCaseType = null;
    target.tvCaseType = null;
    target.layoutCaseName = null;
    target.tvCaseName = null;
    target.layoutCaseAttorney = null;
    target.lvCaseAttorney = null;
    target.layoutCaseParty = null;
    target.tvCaseparty = null;
    target.lvCaseParty = null;
    target.layoutCaseOpparty = null;
    target.tvCaseopparty = null;
    target.lvCaseOpparty = null;
    target.layoutCaseRemark = null;
    target.tvCaseRemark = null;
    target.layoutCollectTime = null;
    target.tvCollectTime = null;
    target.layoutLawyerFee = null;
    target.tvLawyerFee = null;
    target.layoutFeeDes = null;
    target.tvFeeDes = null;
    target.lvSecauditFee = null;
    target.layoutAllCount = null;
    target.tvAllPayableFee = null;
    target.tvAllPaidFee = null;
    target.tvAllUnpaidFee = null;
    target.layoutNotSecauditFee = null;
    target.layoutSecauditFee = null;
    target.tvAssignCompany = null;
    target.lvCaseLawyer = null;
    target.layoutNotLawyer = null;
    target.layoutLawyerView = null;
    target.lvCommitteeMember = null;
    target.layoutCommitteeMember = null;
    target.layoutNotCommitteeMember = null;
    target.lvDraftMember = null;
    target.layoutDraftMember = null;
    target.layoutNotDraftMember = null;
    target.lvFinishMember = null;
    target.layoutFinishMember = null;
    target.layoutNotFinishMember = null;
    target.loading = null;
  }
}
