/*
 * Connects the eight view fields of TransferBindCaseAdapter.ViewHolder to child views of one item
 * view, found by resource ID, and disconnects them again. The constructor fills each field once.
 * unbind() later sets each field to null, and it may be called only once per binding.
 */
package io.dcloud.lvbao.function.adapter.admin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class TransferBindCaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind(); null afterwards marks the binding as cleared.
   */
  private TransferBindCaseAdapter.ViewHolder target;

  @UiThread
  public TransferBindCaseAdapter$ViewHolder_ViewBinding(TransferBindCaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at construction if the ID is missing from the item view or has the wrong
    // widget type; the quoted field name appears in that error.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.tvBindCase = Utils.findRequiredViewAsType(source, R.id.tv_bind_case, "field 'tvBindCase'", TextView.class);
    target.tvValidHours = Utils.findRequiredViewAsType(source, R.id.tv_valid_hours, "field 'tvValidHours'", TextView.class);
    target.tvDeclarationHours = Utils.findRequiredViewAsType(source, R.id.tv_declaration_hours, "field 'tvDeclarationHours'", TextView.class);
    target.tvApprovedHours = Utils.findRequiredViewAsType(source, R.id.tv_approved_hours, "field 'tvApprovedHours'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvChineseMoney = Utils.findRequiredViewAsType(source, R.id.tv_chinese_money, "field 'tvChineseMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferBindCaseAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are cleared, so the binding stops pointing
    // at the holder even though the holder object lives on.
    this.target = null;

    target.tvNum = null;
    target.imgDelete = null;
    target.tvBindCase = null;
    target.tvValidHours = null;
    target.tvDeclarationHours = null;
    target.tvApprovedHours = null;
    target.tvMoney = null;
    target.tvChineseMoney = null;
  }
}
