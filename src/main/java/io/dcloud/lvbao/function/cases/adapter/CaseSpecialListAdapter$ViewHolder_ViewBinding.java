/*
 * ButterKnife binding for one CaseSpecialListAdapter.ViewHolder, which ButterKnife.bind in the
 * holder's constructor creates. The constructor looks up twelve views in the inflated row and
 * stores them in the holder's fields. unbind releases the holder and nulls those fields. It may
 * run only once.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.MyListView;

public class CaseSpecialListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CaseSpecialListAdapter.ViewHolder target;

  /**
   * Each lookup throws an IllegalStateException when the id is missing from source, and the quoted
   * field description names the field in the message. The row layout must therefore contain all
   * twelve ids, or the holder cannot be built.
   */
  public CaseSpecialListAdapter$ViewHolder_ViewBinding(CaseSpecialListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSpecialHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_special_history_title, "field 'tvSpecialHistoryTitle'", TextView.class);
    target.tvSpecialType = Utils.findRequiredViewAsType(source, R.id.tv_special_type, "field 'tvSpecialType'", TextView.class);
    target.layoutSpecialType = Utils.findRequiredViewAsType(source, R.id.layout_special_type, "field 'layoutSpecialType'", LinearLayout.class);
    target.tvLawyerReason = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_reason, "field 'tvLawyerReason'", TextView.class);
    target.lvLawyerFile = Utils.findRequiredViewAsType(source, R.id.lv_lawyer_file, "field 'lvLawyerFile'", MyListView.class);
    target.layoutLawyerApply = Utils.findRequiredViewAsType(source, R.id.layout_lawyer_apply, "field 'layoutLawyerApply'", LinearLayout.class);
    target.tvCompanyReason = Utils.findRequiredViewAsType(source, R.id.tv_company_reason, "field 'tvCompanyReason'", TextView.class);
    target.lvCompanyFile = Utils.findRequiredViewAsType(source, R.id.lv_company_file, "field 'lvCompanyFile'", MyListView.class);
    target.layoutNotCreateCase = Utils.findRequiredViewAsType(source, R.id.layout_not_create_case, "field 'layoutNotCreateCase'", LinearLayout.class);
    target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", MyListView.class);
    target.layoutCommitmentLetter = Utils.findRequiredViewAsType(source, R.id.layout_commitment_letter, "field 'layoutCommitmentLetter'", LinearLayout.class);
    target.tvSeeComplie = Utils.findRequiredViewAsType(source, R.id.tv_see_complie, "field 'tvSeeComplie'", TextView.class);
  }

  @Override
  public void unbind() {
    CaseSpecialListAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so the binding stops holding
    // the holder even though its fields still reference views during the following steps.
    this.target = null;

    target.tvSpecialHistoryTitle = null;
    target.tvSpecialType = null;
    target.layoutSpecialType = null;
    target.tvLawyerReason = null;
    target.lvLawyerFile = null;
    target.layoutLawyerApply = null;
    target.tvCompanyReason = null;
    target.lvCompanyFile = null;
    target.layoutNotCreateCase = null;
    target.lvFile = null;
    target.layoutCommitmentLetter = null;
    target.tvSeeComplie = null;
  }
}
