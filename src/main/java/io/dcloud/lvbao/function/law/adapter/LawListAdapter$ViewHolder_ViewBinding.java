/*
 * Finds each view that a case-list row holder needs inside a row view and stores it in the
 * matching holder field, then can clear those fields again. The constructor does every lookup at
 * once, so a row layout without one of the ids, or with a different widget type there, fails at
 * construction rather than on first use. unbind undoes the lookups and works once per binding. The
 * kept target reference is the only state: it is set in the constructor and nulled by the first
 * unbind.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

/**
 * Pairs one holder with one row view. The ids and field names here must match the annotated fields
 * of LawListAdapter.ViewHolder, since each lookup writes straight into the holder field of the
 * same name.
 */
public class LawListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It stays non-null until unbind runs, and unbind uses a null value here to
   * detect that the bindings were already cleared.
   */
  private LawListAdapter.ViewHolder target;

  /**
   * source must be the inflated row that contains every id listed below. Each
   * findRequiredViewAsType call throws when the view is absent or cannot be cast to the requested
   * class. The holder is then left with only the fields assigned before the failing line.
   */
  public LawListAdapter$ViewHolder_ViewBinding(LawListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name serves only to build the error message when this lookup fails. It has
    // no effect on which view is found.
    target.imgTransfer = Utils.findRequiredViewAsType(source, R.id.img_transfer, "field 'imgTransfer'", ImageView.class);
    target.tvCaseNo = Utils.findRequiredViewAsType(source, R.id.tv_case_no, "field 'tvCaseNo'", TextView.class);
    target.tvCaseName = Utils.findRequiredViewAsType(source, R.id.tv_case_name, "field 'tvCaseName'", TextView.class);
    target.tvVsOne = Utils.findRequiredViewAsType(source, R.id.tv_vs_one, "field 'tvVsOne'", TextView.class);
    target.tvVs = Utils.findRequiredViewAsType(source, R.id.tv_vs, "field 'tvVs'", TextView.class);
    target.tvVsTwo = Utils.findRequiredViewAsType(source, R.id.tv_vs_two, "field 'tvVsTwo'", TextView.class);
    target.layoutParty = Utils.findRequiredViewAsType(source, R.id.layout_party, "field 'layoutParty'", LinearLayout.class);
    target.layoutLegalAid = Utils.findRequiredViewAsType(source, R.id.layout_legal_aid, "field 'layoutLegalAid'", LinearLayout.class);
    target.tvCaseStatus = Utils.findRequiredViewAsType(source, R.id.tv_case_status, "field 'tvCaseStatus'", TextView.class);
    target.tvResstartCase = Utils.findRequiredViewAsType(source, R.id.tv_resstart_case, "field 'tvResstartCase'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.layoutCustomer = Utils.findRequiredViewAsType(source, R.id.layout_customer, "field 'layoutCustomer'", LinearLayout.class);
    target.tvCaseCollecttimeDes = Utils.findRequiredViewAsType(source, R.id.tv_case_collecttime_des, "field 'tvCaseCollecttimeDes'", TextView.class);
    target.tvCaseCollecttime = Utils.findRequiredViewAsType(source, R.id.tv_case_collecttime, "field 'tvCaseCollecttime'", TextView.class);
    target.layoutImsCaseNo = Utils.findRequiredViewAsType(source, R.id.layout_ims_case_no, "field 'layoutImsCaseNo'", LinearLayout.class);
    target.tvImsCaseNo = Utils.findRequiredViewAsType(source, R.id.tv_ims_case_no, "field 'tvImsCaseNo'", TextView.class);
    target.layoutFileDocNum = Utils.findRequiredViewAsType(source, R.id.layout_file_doc_num, "field 'layoutFileDocNum'", LinearLayout.class);
    target.tvFileDocNum = Utils.findRequiredViewAsType(source, R.id.tv_file_doc_num, "field 'tvFileDocNum'", TextView.class);
    target.layoutFileTime = Utils.findRequiredViewAsType(source, R.id.layout_file_time, "field 'layoutFileTime'", LinearLayout.class);
    target.tvFileTime = Utils.findRequiredViewAsType(source, R.id.tv_file_time, "field 'tvFileTime'", TextView.class);
    target.tvLawyer = Utils.findRequiredViewAsType(source, R.id.tv_lawyer, "field 'tvLawyer'", TextView.class);
    target.layoutLawyer = Utils.findRequiredViewAsType(source, R.id.layout_lawyer, "field 'layoutLawyer'", LinearLayout.class);
    target.tvTaskcompleteUser = Utils.findRequiredViewAsType(source, R.id.tv_taskcomplete_user, "field 'tvTaskcompleteUser'", TextView.class);
    target.tvTaskcompleteDes = Utils.findRequiredViewAsType(source, R.id.tv_taskcomplete_des, "field 'tvTaskcompleteDes'", TextView.class);
    target.tvTaskcompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_taskcomplete_time, "field 'tvTaskcompleteTime'", TextView.class);
    target.tvTaskdetail = Utils.findRequiredViewAsType(source, R.id.tv_taskdetail, "field 'tvTaskdetail'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    // itemCasegroup and layoutContent are the two alternative row bodies the adapter switches
    // between. Both must exist in the layout even though only one is shown at a time.
    target.itemCasegroup = Utils.findRequiredViewAsType(source, R.id.item_casegroup, "field 'itemCasegroup'", LinearLayout.class);
    target.layoutUpdatecaseGroupname = Utils.findRequiredViewAsType(source, R.id.layout_updatecase_groupname, "field 'layoutUpdatecaseGroupname'", LinearLayout.class);
    target.tvCasegroupName = Utils.findRequiredViewAsType(source, R.id.tv_casegroup_name, "field 'tvCasegroupName'", TextView.class);
    target.tvCasegroupComment = Utils.findRequiredViewAsType(source, R.id.tv_casegroup_comment, "field 'tvCasegroupComment'", TextView.class);
    target.tvCreatecasegroupTime = Utils.findRequiredViewAsType(source, R.id.tv_createcasegroup_time, "field 'tvCreatecasegroupTime'", TextView.class);
    target.layoutCaseAgreeRecovery = Utils.findRequiredViewAsType(source, R.id.layout_case_agree_recovery, "field 'layoutCaseAgreeRecovery'", LinearLayout.class);
    target.imgCaseAgreeRecovery = Utils.findRequiredViewAsType(source, R.id.img_case_agree_recovery, "field 'imgCaseAgreeRecovery'", ImageView.class);
    target.layoutRecoveryUser = Utils.findRequiredViewAsType(source, R.id.layout_recovery_user, "field 'layoutRecoveryUser'", LinearLayout.class);
    target.tvRecoveryUser = Utils.findRequiredViewAsType(source, R.id.tv_recovery_user, "field 'tvRecoveryUser'", TextView.class);
    target.layoutRecoveryTime = Utils.findRequiredViewAsType(source, R.id.layout_recovery_time, "field 'layoutRecoveryTime'", LinearLayout.class);
    target.tvRecoveryTime = Utils.findRequiredViewAsType(source, R.id.tv_recovery_time, "field 'tvRecoveryTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local so the fields can still be cleared after the instance
    // field is nulled on the next line.
    LawListAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call to unbind reaches the exception above.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views. Any later use of these
    // fields through the holder then fails with a NullPointerException.
    target.imgTransfer = null;
    target.tvCaseNo = null;
    target.tvCaseName = null;
    target.tvVsOne = null;
    target.tvVs = null;
    target.tvVsTwo = null;
    target.layoutParty = null;
    target.layoutLegalAid = null;
    target.tvCaseStatus = null;
    target.tvResstartCase = null;
    target.tvCustomerName = null;
    target.layoutCustomer = null;
    target.tvCaseCollecttimeDes = null;
    target.tvCaseCollecttime = null;
    target.layoutImsCaseNo = null;
    target.tvImsCaseNo = null;
    target.layoutFileDocNum = null;
    target.tvFileDocNum = null;
    target.layoutFileTime = null;
    target.tvFileTime = null;
    target.tvLawyer = null;
    target.layoutLawyer = null;
    target.tvTaskcompleteUser = null;
    target.tvTaskcompleteDes = null;
    target.tvTaskcompleteTime = null;
    target.tvTaskdetail = null;
    target.layoutContent = null;
    target.itemCasegroup = null;
    target.layoutUpdatecaseGroupname = null;
    target.tvCasegroupName = null;
    target.tvCasegroupComment = null;
    target.tvCreatecasegroupTime = null;
    target.layoutCaseAgreeRecovery = null;
    target.imgCaseAgreeRecovery = null;
    target.layoutRecoveryUser = null;
    target.tvRecoveryUser = null;
    target.layoutRecoveryTime = null;
    target.tvRecoveryTime = null;
  }
}
