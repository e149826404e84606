/*
 * Wires each field of CaseLawyerAdapter.ViewHolder to a child view of one inflated row by resource
 * id, and later drops those references. ButterKnife.bind(this, view) in the ViewHolder constructor
 * reaches this class, so a holder's fields are filled before the adapter touches them. The
 * constructor either fills every field or throws, so a holder is never left half bound. unbind()
 * nulls the same fields and can run only once per binding.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CaseLawyerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind(), and that null is what marks this binding as used
   * up.
   */
  private CaseLawyerAdapter.ViewHolder target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which throws if the id is not found
   * under source or the view is not of the given class; the quoted field name only labels that
   * error. The row layout must therefore contain every id listed here.
   */
  public CaseLawyerAdapter$ViewHolder_ViewBinding(CaseLawyerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Views for the read-only block (avatar, name, description, two title/value pairs and the fee
    // line), filled by the adapter when it shows details or the selection list.
    target.layoutShowContent = Utils.findRequiredViewAsType(source, R.id.layout_show_content, "field 'layoutShowContent'", LinearLayout.class);
    target.imgUserHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'imgUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserDes = Utils.findRequiredViewAsType(source, R.id.tv_user_des, "field 'tvUserDes'", TextView.class);
    target.tvOneTitle = Utils.findRequiredViewAsType(source, R.id.tv_one_title, "field 'tvOneTitle'", TextView.class);
    target.tvOneValue = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'tvOneValue'", TextView.class);
    target.tvTwoTitle = Utils.findRequiredViewAsType(source, R.id.tv_two_title, "field 'tvTwoTitle'", TextView.class);
    target.tvTwoValue = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field 'tvTwoValue'", TextView.class);
    target.layoutShowBearfee = Utils.findRequiredViewAsType(source, R.id.layout_show_bearfee, "field 'layoutShowBearfee'", LinearLayout.class);
    target.tvShowBearfee = Utils.findRequiredViewAsType(source, R.id.tv_show_bearfee, "field 'tvShowBearfee'", TextView.class);
    // Views for the editable block: lawyer, position, type, allocation type, percent, amount, fee,
    // row number, delete button and confirm badge.
    target.layoutModify = Utils.findRequiredViewAsType(source, R.id.layout_modify, "field 'layoutModify'", LinearLayout.class);
    target.layoutCaseLawyer = Utils.findRequiredViewAsType(source, R.id.layout_case_lawyer, "field 'layoutCaseLawyer'", LinearLayout.class);
    target.tvCaseLawyer = Utils.findRequiredViewAsType(source, R.id.tv_case_lawyer, "field 'tvCaseLawyer'", TextView.class);
    target.layoutCaseLawyerPostion = Utils.findRequiredViewAsType(source, R.id.layout_case_lawyer_postion, "field 'layoutCaseLawyerPostion'", LinearLayout.class);
    target.tvCaseLawyerPostion = Utils.findRequiredViewAsType(source, R.id.tv_case_lawyer_postion, "field 'tvCaseLawyerPostion'", TextView.class);
    target.layoutCaseLawyertype = Utils.findRequiredViewAsType(source, R.id.layout_case_lawyertype, "field 'layoutCaseLawyertype'", LinearLayout.class);
    target.tvCaseLawyertype = Utils.findRequiredViewAsType(source, R.id.tv_case_lawyertype, "field 'tvCaseLawyertype'", TextView.class);
    target.imgCaseLawyertype = Utils.findRequiredViewAsType(source, R.id.img_case_lawyertype, "field 'imgCaseLawyertype'", ImageView.class);
    target.layoutAssignType = Utils.findRequiredViewAsType(source, R.id.layout_assign_type, "field 'layoutAssignType'", LinearLayout.class);
    target.tvAssignType = Utils.findRequiredViewAsType(source, R.id.tv_assign_type, "field 'tvAssignType'", TextView.class);
    target.layoutAssignPercent = Utils.findRequiredViewAsType(source, R.id.layout_assign_percent, "field 'layoutAssignPercent'", LinearLayout.class);
    target.tvAssignPercent = Utils.findRequiredViewAsType(source, R.id.tv_assign_percent, "field 'tvAssignPercent'", TextView.class);
    target.layoutAssignMoney = Utils.findRequiredViewAsType(source, R.id.layout_assign_money, "field 'layoutAssignMoney'", LinearLayout.class);
    target.tvAssignMoney = Utils.findRequiredViewAsType(source, R.id.tv_assign_money, "field 'tvAssignMoney'", TextView.class);
    target.tvAssignMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_assign_money_title, "field 'tvAssignMoneyTitle'", TextView.class);
    target.layoutBearFee = Utils.findRequiredViewAsType(source, R.id.layout_bear_fee, "field 'layoutBearFee'", LinearLayout.class);
    target.tvBearFee = Utils.findRequiredViewAsType(source, R.id.tv_bear_fee, "field 'tvBearFee'", TextView.class);
    target.layoutNum = Utils.findRequiredViewAsType(source, R.id.layout_num, "field 'layoutNum'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.tvSureStatus = Utils.findRequiredViewAsType(source, R.id.tv_sure_status, "field 'tvSureStatus'", TextView.class);
    target.layoutLawyerDes = Utils.findRequiredViewAsType(source, R.id.layout_lawyer_des, "field 'layoutLawyerDes'", LinearLayout.class);
    // Check-mark image, shown only in the selection mode of the adapter.
    target.imgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'imgChoose'", ImageView.class);
  }

  /**
   * Single-use release: a second call finds target already null and throws IllegalStateException
   * with the message below.
   */
  @Override
  public void unbind() {
    CaseLawyerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a call that fails part way still counts as unbound.
    this.target = null;

    // Nulling each field means the holder no longer references the row's views. Any adapter code
    // that runs after this would hit null views.
    target.layoutShowContent = null;
    target.imgUserHead = null;
    target.tvUserName = null;
    target.tvUserDes = null;
    target.tvOneTitle = null;
    target.tvOneValue = null;
    target.tvTwoTitle = null;
    target.tvTwoValue = null;
    target.layoutShowBearfee = null;
    target.tvShowBearfee = null;
    target.layoutModify = null;
    target.layoutCaseLawyer = null;
    target.tvCaseLawyer = null;
    target.layoutCaseLawyerPostion = null;
    target.tvCaseLawyerPostion = null;
    target.layoutCaseLawyertype = null;
    target.tvCaseLawyertype = null;
    target.imgCaseLawyertype = null;
    target.layoutAssignType = null;
    target.tvAssignType = null;
    target.layoutAssignPercent = null;
    target.tvAssignPercent = null;
    target.layoutAssignMoney = null;
    target.tvAssignMoney = null;
    target.tvAssignMoneyTitle = null;
    target.layoutBearFee = null;
    target.tvBearFee = null;
    target.layoutNum = null;
    target.tvNum = null;
    target.imgDelete = null;
    target.tvSureStatus = null;
    target.layoutLawyerDes = null;
    target.imgChoose = null;
  }
}
