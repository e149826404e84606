/*
 * Binds each field of AgreeFeeTypeAdapter.ViewHolder to the view with the matching id under a
 * row's root view, then clears those fields again on unbind. The constructor looks up every id
 * under source and stores the result in the holder. unbind drops the held holder first, so the
 * instance can be unbound only once, and then nulls the same fields the constructor set.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.MyListView;

public class AgreeFeeTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set in the constructor, and null afterwards
   * means unbind has already run.
   */
  private AgreeFeeTypeAdapter.ViewHolder target;

  /**
   * Every lookup below is required: if an id is missing under source, or the view there has the
   * wrong class, ButterKnife throws and uses the quoted field description in its message.
   * Construction therefore fails part-way rather than leaving a holder with some fields unset.
   */
  public AgreeFeeTypeAdapter$ViewHolder_ViewBinding(AgreeFeeTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'imgChoose'", ImageView.class);
    // viewLine is declared as a plain View, so it is looked up without a type check; viewCaseMoney
    // below works the same way.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.layoutFlowview = Utils.findRequiredViewAsType(source, R.id.layout_flowview, "field 'layoutFlowview'", LinearLayout.class);
    target.layoutLawyerFee = Utils.findRequiredViewAsType(source, R.id.layout_lawyer_fee, "field 'layoutLawyerFee'", LinearLayout.class);
    // The id tv_lawyer_fee is checked against TextView, so the holder only gets the TextView API
    // for this field, despite its "et" prefix; the other "et" fields are bound the same way.
    target.etLawyerFee = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_fee, "field 'etLawyerFee'", TextView.class);
    target.layoutChineseFee = Utils.findRequiredViewAsType(source, R.id.layout_chinese_fee, "field 'layoutChineseFee'", LinearLayout.class);
    target.tvChineseFee = Utils.findRequiredViewAsType(source, R.id.tv_chinese_fee, "field 'tvChineseFee'", TextView.class);
    target.layoutBasefeeView = Utils.findRequiredViewAsType(source, R.id.layout_basefee_view, "field 'layoutBasefeeView'", LinearLayout.class);
    target.layoutCaseMoney = Utils.findRequiredViewAsType(source, R.id.layout_case_money, "field 'layoutCaseMoney'", LinearLayout.class);
    target.viewCaseMoney = Utils.findRequiredView(source, R.id.view_case_money, "field 'viewCaseMoney'");
    target.etCaseMoney = Utils.findRequiredViewAsType(source, R.id.tv_case_money, "field 'etCaseMoney'", TextView.class);
    target.layoutChineseCaseMoney = Utils.findRequiredViewAsType(source, R.id.layout_chinese_case_money, "field 'layoutChineseCaseMoney'", LinearLayout.class);
    target.tvChineseCaseMoney = Utils.findRequiredViewAsType(source, R.id.tv_chinese_case_money, "field 'tvChineseCaseMoney'", TextView.class);
    target.layoutBaseMoneyfee = Utils.findRequiredViewAsType(source, R.id.layout_base_moneyfee, "field 'layoutBaseMoneyfee'", LinearLayout.class);
    target.etBaseMoneyfee = Utils.findRequiredViewAsType(source, R.id.tv_base_moneyfee, "field 'etBaseMoneyfee'", TextView.class);
    target.layoutChargeRemark = Utils.findRequiredViewAsType(source, R.id.layout_charge_remark, "field 'layoutChargeRemark'", LinearLayout.class);
    target.etChargeRemark = Utils.findRequiredViewAsType(source, R.id.tv_charge_remark, "field 'etChargeRemark'", TextView.class);
    target.layoutBaseRiskfee = Utils.findRequiredViewAsType(source, R.id.layout_base_riskfee, "field 'layoutBaseRiskfee'", LinearLayout.class);
    target.etBaseRiskfee = Utils.findRequiredViewAsType(source, R.id.tv_base_riskfee, "field 'etBaseRiskfee'", TextView.class);
    target.layoutRiskChargeRemark = Utils.findRequiredViewAsType(source, R.id.layout_risk_charge_remark, "field 'layoutRiskChargeRemark'", LinearLayout.class);
    target.etRiskChargeRemark = Utils.findRequiredViewAsType(source, R.id.tv_risk_charge_remark, "field 'etRiskChargeRemark'", TextView.class);
    target.layoutFeePercent = Utils.findRequiredViewAsType(source, R.id.layout_fee_percent, "field 'layoutFeePercent'", LinearLayout.class);
    target.etFeePercent = Utils.findRequiredViewAsType(source, R.id.tv_fee_percent, "field 'etFeePercent'", TextView.class);
    target.layoutUnitPrice = Utils.findRequiredViewAsType(source, R.id.layout_unit_price, "field 'layoutUnitPrice'", LinearLayout.class);
    target.etUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'etUnitPrice'", TextView.class);
    target.layoutTimeType = Utils.findRequiredViewAsType(source, R.id.layout_time_type, "field 'layoutTimeType'", LinearLayout.class);
    target.tvTimeType = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'tvTimeType'", TextView.class);
    target.layoutInstallmentView = Utils.findRequiredViewAsType(source, R.id.layout_installment_view, "field 'layoutInstallmentView'", LinearLayout.class);
    // lvInstallment is the only field checked against the project's MyListView class rather than a
    // framework widget type.
    target.lvInstallment = Utils.findRequiredViewAsType(source, R.id.lv_installment, "field 'lvInstallment'", MyListView.class);
    target.tvInstallment = Utils.findRequiredViewAsType(source, R.id.tv_installment, "field 'tvInstallment'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local before the field is cleared, so the nulling below still
    // reaches it while this binding no longer points at it.
    AgreeFeeTypeAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, which makes a repeated unbind visible
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field that the constructor set keeps the holder from holding references to the
    // row's views after unbind.
    target.itemLayout = null;
    target.tvContent = null;
    target.imgChoose = null;
    target.viewLine = null;
    target.layoutFlowview = null;
    target.layoutLawyerFee = null;
    target.etLawyerFee = null;
    target.layoutChineseFee = null;
    target.tvChineseFee = null;
    target.layoutBasefeeView = null;
    target.layoutCaseMoney = null;
    target.viewCaseMoney = null;
    target.etCaseMoney = null;
    target.layoutChineseCaseMoney = null;
    target.tvChineseCaseMoney = null;
    target.layoutBaseMoneyfee = null;
    target.etBaseMoneyfee = null;
    target.layoutChargeRemark = null;
    target.etChargeRemark = null;
    target.layoutBaseRiskfee = null;
    target.etBaseRiskfee = null;
    target.layoutRiskChargeRemark = null;
    target.etRiskChargeRemark = null;
    target.layoutFeePercent = null;
    target.etFeePercent = null;
    target.layoutUnitPrice = null;
    target.etUnitPrice = null;
    target.layoutTimeType = null;
    target.tvTimeType = null;
    target.layoutInstallmentView = null;
    target.lvInstallment = null;
    target.tvInstallment = null;
  }
}
