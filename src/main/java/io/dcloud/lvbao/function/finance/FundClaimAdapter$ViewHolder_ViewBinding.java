/*
 * Connects each view field of FundClaimAdapter.ViewHolder to its child in an inflated row, and
 * later releases those fields. The constructor looks up every id under the row's root view and
 * stores the result in the matching holder field. unbind sets the same fields back to null and
 * drops the holder reference. Call the constructor once per holder and unbind at most once
 * afterwards, because a second unbind throws.
 */
package io.dcloud.lvbao.function.finance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class FundClaimAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it stays non-null from construction until unbind, and null afterwards
   * marks this binding as spent.
   */
  private FundClaimAdapter.ViewHolder target;

  /**
   * source is the row's root view, so each lookup searches only that row's subtree. Each required
   * lookup throws if the id is absent or the view has another type, and the quoted field name goes
   * into the error message. So a layout that drops or retypes one of these ids fails when the
   * holder is created, not later when a field is read.
   */
  public FundClaimAdapter$ViewHolder_ViewBinding(FundClaimAdapter.ViewHolder target, View source) {
    this.target = target;

    // The order of lookups does not matter, because each one is independent and reads only source.
    target.layoutBundleCase = Utils.findRequiredViewAsType(source, R.id.layout_bundle_case, "field 'layoutBundleCase'", LinearLayout.class);
    target.tvBundleCase = Utils.findRequiredViewAsType(source, R.id.tv_bundle_case, "field 'tvBundleCase'", TextView.class);
    target.tvCaseParty = Utils.findRequiredViewAsType(source, R.id.tv_case_party, "field 'tvCaseParty'", TextView.class);
    target.tvAgreeFee = Utils.findRequiredViewAsType(source, R.id.tv_agree_fee, "field 'tvAgreeFee'", TextView.class);
    target.tvRemainAgreeFee = Utils.findRequiredViewAsType(source, R.id.tv_remain_agree_fee, "field 'tvRemainAgreeFee'", TextView.class);
    target.tvCaseNum = Utils.findRequiredViewAsType(source, R.id.tv_case_num, "field 'tvCaseNum'", TextView.class);
    target.imgCleanBindCase = Utils.findRequiredViewAsType(source, R.id.img_clean_bind_case, "field 'imgCleanBindCase'", ImageView.class);
    target.imgDeleteBindCase = Utils.findRequiredViewAsType(source, R.id.img_delete_bind_cases, "field 'imgDeleteBindCase'", ImageView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.tvMakeMoneyDes = Utils.findRequiredViewAsType(source, R.id.tv_make_money_des, "field 'tvMakeMoneyDes'", TextView.class);
    target.tvMakeMoney = Utils.findRequiredViewAsType(source, R.id.tv_make_money, "field 'tvMakeMoney'", TextView.class);
    target.tvLawyer = Utils.findRequiredViewAsType(source, R.id.tv_lawyer, "field 'tvLawyer'", TextView.class);
    target.tvParty = Utils.findRequiredViewAsType(source, R.id.tv_party, "field 'tvParty'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
    target.layoutCaseFee = Utils.findRequiredViewAsType(source, R.id.layout_case_fee, "field 'layoutCaseFee'", LinearLayout.class);
    target.tvCaseFee = Utils.findRequiredViewAsType(source, R.id.tv_case_fee, "field 'tvCaseFee'", TextView.class);
    target.imgCaseFee = Utils.findRequiredViewAsType(source, R.id.img_case_fee, "field 'imgCaseFee'", ImageView.class);
    target.layoutCaseCommission = Utils.findRequiredViewAsType(source, R.id.layout_case_commission, "field 'layoutCaseCommission'", LinearLayout.class);
    target.tvCaseCommission = Utils.findRequiredViewAsType(source, R.id.tv_case_commission, "field 'tvCaseCommission'", TextView.class);
    target.imgCaseCommission = Utils.findRequiredViewAsType(source, R.id.img_case_commission, "field 'imgCaseCommission'", ImageView.class);
    target.tvAddCaseFee = Utils.findRequiredViewAsType(source, R.id.tv_add_case_fee, "field 'tvAddCaseFee'", TextView.class);
    // viewCaseFee is declared as a plain View, so it is looked up without a type check, and any
    // view with this id fits.
    target.viewCaseFee = Utils.findRequiredView(source, R.id.view_case_fee, "field 'viewCaseFee'");
    target.tvAddCaseCommission = Utils.findRequiredViewAsType(source, R.id.tv_add_case_commission, "field 'tvAddCaseCommission'", TextView.class);
    target.layoutAddCaseFee = Utils.findRequiredViewAsType(source, R.id.layout_add_case_fee, "field 'layoutAddCaseFee'", LinearLayout.class);
    target.imgAddfile = Utils.findRequiredViewAsType(source, R.id.img_addfile, "field 'imgAddfile'", ImageView.class);
    // lvFile and lvFileOther are nested lists inside the row; FundClaimAdapter gives each one a
    // layout manager and an adapter on every bind.
    target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", RecyclerView.class);
    target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
    target.imgAddfileOther = Utils.findRequiredViewAsType(source, R.id.img_addfile_other, "field 'imgAddfileOther'", ImageView.class);
    target.lvFileOther = Utils.findRequiredViewAsType(source, R.id.lv_file_other, "field 'lvFileOther'", RecyclerView.class);
    target.layoutFileOther = Utils.findRequiredViewAsType(source, R.id.layout_file_other, "field 'layoutFileOther'", LinearLayout.class);
    target.imgTransferCheck = Utils.findRequiredViewAsType(source, R.id.img_transfer_check, "field 'imgTransferCheck'", ImageView.class);
    target.layoutTransferCheck = Utils.findRequiredViewAsType(source, R.id.layout_transfer_check, "field 'layoutTransferCheck'", LinearLayout.class);
    target.tvTransferAmount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_amount, "field 'tvTransferAmount'", TextView.class);
    target.tvTransferType = Utils.findRequiredViewAsType(source, R.id.tv_transfer_type, "field 'tvTransferType'", TextView.class);
    target.tvTransferPerson = Utils.findRequiredViewAsType(source, R.id.tv_transfer_person, "field 'tvTransferPerson'", TextView.class);
    target.layoutTransferView = Utils.findRequiredViewAsType(source, R.id.layout_transfer_view, "field 'layoutTransferView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is read into a local, checked, and the field is cleared before the views are
    // released, so a repeated call reaches the throw instead of clearing twice.
    FundClaimAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field means the holder no longer refers to the row's views once the
    // binding is released.
    target.layoutBundleCase = null;
    target.tvBundleCase = null;
    target.tvCaseParty = null;
    target.tvAgreeFee = null;
    target.tvRemainAgreeFee = null;
    target.tvCaseNum = null;
    target.imgCleanBindCase = null;
    target.imgDeleteBindCase = null;
    target.layoutContent = null;
    target.tvMakeMoneyDes = null;
    target.tvMakeMoney = null;
    target.tvLawyer = null;
    target.tvParty = null;
    target.tvRemark = null;
    target.layoutRemark = null;
    target.layoutCaseFee = null;
    target.tvCaseFee = null;
    target.imgCaseFee = null;
    target.layoutCaseCommission = null;
    target.tvCaseCommission = null;
    target.imgCaseCommission = null;
    target.tvAddCaseFee = null;
    target.viewCaseFee = null;
    target.tvAddCaseCommission = null;
    target.layoutAddCaseFee = null;
    target.imgAddfile = null;
    target.lvFile = null;
    target.layoutFile = null;
    target.imgAddfileOther = null;
    target.lvFileOther = null;
    target.layoutFileOther = null;
    target.imgTransferCheck = null;
    target.layoutTransferCheck = null;
    target.tvTransferAmount = null;
    target.tvTransferType = null;
    target.tvTransferPerson = null;
    target.layoutTransferView = null;
  }
}
