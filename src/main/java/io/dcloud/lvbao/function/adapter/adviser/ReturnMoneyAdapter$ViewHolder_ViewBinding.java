/*
 * Fills each view field of a ReturnMoneyAdapter.ViewHolder from an inflated refund row and clears
 * them again, as a ButterKnife Unbinder. The constructor runs first: it keeps the holder and looks
 * up eleven ids under the source view, including the approver FlowLayout and the delete and add
 * containers. unbind releases the holder and then nulls the same eleven fields. A repeated unbind
 * throws.
 */
package io.dcloud.lvbao.function.adapter.adviser;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.FlowLayout;

public class ReturnMoneyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. It becomes null in unbind, which marks the bindings as cleared.
   */
  private ReturnMoneyAdapter.ViewHolder target;

  public ReturnMoneyAdapter$ViewHolder_ViewBinding(ReturnMoneyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing under
    // source or the view has another type. A layout change that drops one of these ids breaks row
    // creation.
    target.tvUserApply = Utils.findRequiredViewAsType(source, R.id.tv_user_apply, "field 'tvUserApply'", TextView.class);
    target.tvApplyCompliestatus = Utils.findRequiredViewAsType(source, R.id.tv_apply_compliestatus, "field 'tvApplyCompliestatus'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tvReturnMoney'", TextView.class);
    target.tvReturnmTime = Utils.findRequiredViewAsType(source, R.id.tv_returnm_time, "field 'tvReturnmTime'", TextView.class);
    target.tvReturnRemark = Utils.findRequiredViewAsType(source, R.id.tv_return_remark, "field 'tvReturnRemark'", TextView.class);
    target.lv_flowlayout = Utils.findRequiredViewAsType(source, R.id.lv_flowlayout, "field 'lv_flowlayout'", FlowLayout.class);
    target.layout_compile_info = Utils.findRequiredViewAsType(source, R.id.layout_compile_info, "field 'layout_compile_info'", LinearLayout.class);
    target.layoutDelete = Utils.findRequiredViewAsType(source, R.id.layout_delete, "field 'layoutDelete'", LinearLayout.class);
    target.layoutAdd = Utils.findRequiredViewAsType(source, R.id.layout_add, "field 'layoutAdd'", LinearLayout.class);
    target.layoutReturnMoney = Utils.findRequiredViewAsType(source, R.id.layout_return_money, "field 'layoutReturnMoney'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReturnMoneyAdapter.ViewHolder target = this.target;
    // Reached only when unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the field loop, so later calls see null even though this call goes on to
    // clear the fields.
    this.target = null;

    target.tvUserApply = null;
    target.tvApplyCompliestatus = null;
    target.tvApplyTime = null;
    target.tvReturnMoney = null;
    target.tvReturnmTime = null;
    target.tvReturnRemark = null;
    target.lv_flowlayout = null;
    target.layout_compile_info = null;
    target.layoutDelete = null;
    target.layoutAdd = null;
    target.layoutReturnMoney = null;
  }
}
