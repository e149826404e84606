/*
 * Connects each field of the adapter's row holder to the matching view in an inflated row layout,
 * and later clears those links. The constructor looks up every view by resource id under the given
 * root and assigns it straight into the holder's package-visible fields. unbind() first drops its
 * own holder reference and then sets the same fields to null. ButterKnife finds this class from
 * the holder's class name plus a _ViewBinding suffix when the holder calls ButterKnife.bind, so
 * the class name and the (holder, View) constructor must stay as they are.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

/**
 * Implements Unbinder, so the object that ButterKnife.bind returns for a holder is an instance of
 * this class, and its unbind() is what releases the holder's views.
 */
public class NewCaseAgreementAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind() sets it to null, which is how a second
   * unbind() call is detected.
   */
  private NewCaseAgreementAdapter.ViewHolder target;

  /**
   * Must run after the row layout is inflated. Every lookup is required, so if any of the ids
   * below is missing under source, the lookup throws and the holder is left partly filled. The
   * quoted third argument of each call is only the description used in that error message.
   */
  public NewCaseAgreementAdapter$ViewHolder_ViewBinding(NewCaseAgreementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The typed lookup also checks that the found view has the given class. Declaring a layout
    // element of another type under one of these ids makes binding fail here instead of failing
    // with a bad cast later.
    target.imgDeleteCaseagree = Utils.findRequiredViewAsType(source, R.id.img_delete_caseagree, "field 'imgDeleteCaseagree'", ImageView.class);
    target.tvCaseagreeNum = Utils.findRequiredViewAsType(source, R.id.tv_caseagree_num, "field 'tvCaseagreeNum'", TextView.class);
    target.tvCaseagreeUpdateCompile = Utils.findRequiredViewAsType(source, R.id.tv_caseagree_update_compile, "field 'tvCaseagreeUpdateCompile'", TextView.class);
    target.tvCaseagreeUpdate = Utils.findRequiredViewAsType(source, R.id.tv_caseagree_update, "field 'tvCaseagreeUpdate'", TextView.class);
    target.layoutCaseagreeNum = Utils.findRequiredViewAsType(source, R.id.layout_caseagree_num, "field 'layoutCaseagreeNum'", LinearLayout.class);
    target.layoutCaseMoney = Utils.findRequiredViewAsType(source, R.id.layout_case_money, "field 'layoutCaseMoney'", LinearLayout.class);
    target.tvCaseMoney = Utils.findRequiredViewAsType(source, R.id.tv_case_money, "field 'tvCaseMoney'", TextView.class);
    target.tvChineseCaseMoney = Utils.findRequiredViewAsType(source, R.id.tv_chinese_case_money, "field 'tvChineseCaseMoney'", TextView.class);
    target.layoutChineseCaseMoney = Utils.findRequiredViewAsType(source, R.id.layout_chinese_case_money, "field 'layoutChineseCaseMoney'", LinearLayout.class);
    target.layoutCaseChargetype = Utils.findRequiredViewAsType(source, R.id.layout_case_chargetype, "field 'layoutCaseChargetype'", LinearLayout.class);
    target.tvCaseChargetype = Utils.findRequiredViewAsType(source, R.id.tv_case_chargetype, "field 'tvCaseChargetype'", TextView.class);
    target.imgCaseChargetype = Utils.findRequiredViewAsType(source, R.id.img_case_chargetype, "field 'imgCaseChargetype'", ImageView.class);
    target.layoutLawyerFee = Utils.findRequiredViewAsType(source, R.id.layout_lawyer_fee, "field 'layoutLawyerFee'", LinearLayout.class);
    target.tvLawyerFee = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_fee, "field 'tvLawyerFee'", TextView.class);
    target.layoutBaseMoneyfee = Utils.findRequiredViewAsType(source, R.id.layout_base_moneyfee, "field 'layoutBaseMoneyfee'", LinearLayout.class);
    target.tvBaseMoneyfee = Utils.findRequiredViewAsType(source, R.id.tv_base_moneyfee, "field 'tvBaseMoneyfee'", TextView.class);
    target.layoutBaseRiskfee = Utils.findRequiredViewAsType(source, R.id.layout_base_riskfee, "field 'layoutBaseRiskfee'", LinearLayout.class);
    target.tvBaseRiskfee = Utils.findRequiredViewAsType(source, R.id.tv_base_riskfee, "field 'tvBaseRiskfee'", TextView.class);
    target.layoutFeePercent = Utils.findRequiredViewAsType(source, R.id.layout_fee_percent, "field 'layoutFeePercent'", LinearLayout.class);
    target.tvFeePercent = Utils.findRequiredViewAsType(source, R.id.tv_fee_percent, "field 'tvFeePercent'", TextView.class);
    target.layoutUnitPrice = Utils.findRequiredViewAsType(source, R.id.layout_unit_price, "field 'layoutUnitPrice'", LinearLayout.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.layoutCaseStarttime = Utils.findRequiredViewAsType(source, R.id.layout_case_starttime, "field 'layoutCaseStarttime'", LinearLayout.class);
    target.tvCaseStarttime = Utils.findRequiredViewAsType(source, R.id.tv_case_starttime, "field 'tvCaseStarttime'", TextView.class);
    target.imgCaseStarttime = Utils.findRequiredViewAsType(source, R.id.img_case_starttime, "field 'imgCaseStarttime'", ImageView.class);
    target.layoutCaseEndtime = Utils.findRequiredViewAsType(source, R.id.layout_case_endtime, "field 'layoutCaseEndtime'", LinearLayout.class);
    target.tvCaseEndtime = Utils.findRequiredViewAsType(source, R.id.tv_case_endtime, "field 'tvCaseEndtime'", TextView.class);
    target.imgCaseEndtime = Utils.findRequiredViewAsType(source, R.id.img_case_endtime, "field 'imgCaseEndtime'", ImageView.class);
    // This divider is the single field bound through the untyped lookup, because the holder
    // declares it as a plain View. Any widget type under this id is accepted.
    target.lineCaseIntotime = Utils.findRequiredView(source, R.id.line_case_intotime, "field 'lineCaseIntotime'");
    target.layoutCaseIntotime = Utils.findRequiredViewAsType(source, R.id.layout_case_intotime, "field 'layoutCaseIntotime'", LinearLayout.class);
    target.tvCaseIntotime = Utils.findRequiredViewAsType(source, R.id.tv_case_intotime, "field 'tvCaseIntotime'", TextView.class);
    target.imgCaseIntotime = Utils.findRequiredViewAsType(source, R.id.img_case_intotime, "field 'imgCaseIntotime'", ImageView.class);
    target.layoutChargeDes = Utils.findRequiredViewAsType(source, R.id.layout_charge_des, "field 'layoutChargeDes'", LinearLayout.class);
    target.layoutCharge = Utils.findRequiredViewAsType(source, R.id.layout_charge, "field 'layoutCharge'", LinearLayout.class);
    target.tvChargeDes = Utils.findRequiredViewAsType(source, R.id.tv_charge_des, "field 'tvChargeDes'", TextView.class);
    target.tvChargeDesValue = Utils.findRequiredViewAsType(source, R.id.tv_charge_desvalue, "field 'tvChargeDesValue'", TextView.class);
    target.imgCaseChargeAuto = Utils.findRequiredViewAsType(source, R.id.img_case_charge_auto, "field 'imgCaseChargeAuto'", ImageView.class);
    target.layoutAddFile = Utils.findRequiredViewAsType(source, R.id.layout_add_file, "field 'layoutAddFile'", LinearLayout.class);
    target.layoutAgreementFile = Utils.findRequiredViewAsType(source, R.id.layout_agreement_file, "field 'layoutAgreementFile'", LinearLayout.class);
    target.layoutAgreementUpload = Utils.findRequiredViewAsType(source, R.id.layout_agreement_upload, "field 'layoutAgreementUpload'", LinearLayout.class);
    target.layoutAgreementCreate = Utils.findRequiredViewAsType(source, R.id.layout_agreement_create, "field 'layoutAgreementCreate'", LinearLayout.class);
    target.layoutEmptyfile = Utils.findRequiredViewAsType(source, R.id.layout_emptyfile, "field 'layoutEmptyfile'", LinearLayout.class);
    // This container is where the adapter later appends installment or tier rows. Binding only
    // stores the reference; neither binding nor unbinding touches its children.
    target.layoutCaseChargetypeView = Utils.findRequiredViewAsType(source, R.id.layout_case_chargetype_view, "field 'layoutCaseChargetypeView'", LinearLayout.class);
    target.tvIslawHelp = Utils.findRequiredViewAsType(source, R.id.tv_islaw_help, "field 'tvIslawHelp'", TextView.class);
    target.layoutLawHelp = Utils.findRequiredViewAsType(source, R.id.layout_law_help, "field 'layoutLawHelp'", LinearLayout.class);
    target.layoutRiskchargeRemark = Utils.findRequiredViewAsType(source, R.id.layout_riskcharge_remark, "field 'layoutRiskchargeRemark'", LinearLayout.class);
    // This is the only EditText bound. The adapter attaches its text watcher to it, and the unbind
    // below only nulls the field without removing that watcher.
    target.etRiskchargeRemark = Utils.findRequiredViewAsType(source, R.id.et_riskcharge_remark, "field 'etRiskchargeRemark'", EditText.class);
    target.imgRiskchargeRemark = Utils.findRequiredViewAsType(source, R.id.img_riskcharge_remark, "field 'imgRiskchargeRemark'", ImageView.class);
    target.tvChineseAmount = Utils.findRequiredViewAsType(source, R.id.tv_chinese_amount, "field 'tvChineseAmount'", TextView.class);
    target.layoutChineseAmount = Utils.findRequiredViewAsType(source, R.id.layout_chinese_amount, "field 'layoutChineseAmount'", LinearLayout.class);
    // This wrapper is what the adapter collapses when a row has nothing to show. Binding just
    // stores the reference.
    target.layoutContentView = Utils.findRequiredViewAsType(source, R.id.layout_content_view, "field 'layoutContentView'", LinearLayout.class);
    target.layoutTimeType = Utils.findRequiredViewAsType(source, R.id.layout_time_type, "field 'layoutTimeType'", LinearLayout.class);
    target.tvTimeType = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'tvTimeType'", TextView.class);
    // The description string repeats the holder's field name exactly, underscores included, so a
    // failure names the field as it is declared.
    target.img_time_type = Utils.findRequiredViewAsType(source, R.id.img_time_type, "field 'img_time_type'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the reference into a local before the field is cleared, so the field writes below
    // still reach the holder after this.target is nulled.
    NewCaseAgreementAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing, so
    // each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields, so this binding no longer keeps the holder reachable.
    this.target = null;

    // Every field assigned in the constructor is nulled here, in the same order, so the row's
    // views are no longer held through the holder. A field added to the constructor needs a
    // matching line here.
    target.imgDeleteCaseagree = null;
    target.tvCaseagreeNum = null;
    target.tvCaseagreeUpdateCompile = null;
    target.tvCaseagreeUpdate = null;
    target.layoutCaseagreeNum = null;
    target.layoutCaseMoney = null;
    target.tvCaseMoney = null;
    target.tvChineseCaseMoney = null;
    target.layoutChineseCaseMoney = null;
    target.layoutCaseChargetype = null;
    target.tvCaseChargetype = null;
    target.imgCaseChargetype = null;
    target.layoutLawyerFee = null;
    target.tvLawyerFee = null;
    target.layoutBaseMoneyfee = null;
    target.tvBaseMoneyfee = null;
    target.layoutBaseRiskfee = null;
    target.tvBaseRiskfee = null;
    target.layoutFeePercent = null;
    target.tvFeePercent = null;
    target.layoutUnitPrice = null;
    target.tvUnitPrice = null;
    target.layoutCaseStarttime = null;
    target.tvCaseStarttime = null;
    target.imgCaseStarttime = null;
    target.layoutCaseEndtime = null;
    target.tvCaseEndtime = null;
    target.imgCaseEndtime = null;
    target.lineCaseIntotime = null;
    target.layoutCaseIntotime = null;
    target.tvCaseIntotime = null;
    target.imgCaseIntotime = null;
    target.layoutChargeDes = null;
    target.layoutCharge = null;
    target.tvChargeDes = null;
    target.tvChargeDesValue = null;
    target.imgCaseChargeAuto = null;
    target.layoutAddFile = null;
    target.layoutAgreementFile = null;
    target.layoutAgreementUpload = null;
    target.layoutAgreementCreate = null;
    target.layoutEmptyfile = null;
    target.layoutCaseChargetypeView = null;
    target.tvIslawHelp = null;
    target.layoutLawHelp = null;
    target.layoutRiskchargeRemark = null;
    target.etRiskchargeRemark = null;
    target.imgRiskchargeRemark = null;
    target.tvChineseAmount = null;
    target.layoutChineseAmount = null;
    target.layoutContentView = null;
    target.layoutTimeType = null;
    target.tvTimeType = null;
    target.img_time_type = null;
  }
}
