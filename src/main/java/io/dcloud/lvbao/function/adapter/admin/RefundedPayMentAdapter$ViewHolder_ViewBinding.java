/*
 * Binds the ten view fields of a RefundedPayMentAdapter.ViewHolder to the child views of one
 * inflated row, and clears them again on unbind. The constructor looks up every id under the given
 * source view. The ViewHolder constructor creates this binding through ButterKnife.bind, so the
 * fields are filled before any onBindViewHolder call reads them. unbind releases the holder's
 * references and can only run once per binding.
 */
package io.dcloud.lvbao.function.adapter.admin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class RefundedPayMentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it stays set until unbind, and null afterwards marks the binding as
   * already cleared.
   */
  private RefundedPayMentAdapter.ViewHolder target;

  public RefundedPayMentAdapter$ViewHolder_ViewBinding(RefundedPayMentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or has another view type.
    // The quoted field name is only used in that error message.
    target.imgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'imgChoose'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPayUser = Utils.findRequiredViewAsType(source, R.id.tv_pay_user, "field 'tvPayUser'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCreditedTime = Utils.findRequiredViewAsType(source, R.id.tv_credited_time, "field 'tvCreditedTime'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvAmounts = Utils.findRequiredViewAsType(source, R.id.tv_amounts, "field 'tvAmounts'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RefundedPayMentAdapter.ViewHolder target = this.target;
    // The reference is read into a local and nulled before the fields are cleared, so a second
    // unbind call fails here rather than touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgChoose = null;
    target.tvNum = null;
    target.tvPayUser = null;
    target.tvType = null;
    target.tvCreditedTime = null;
    target.tvBank = null;
    target.tv_remark = null;
    target.tvAmount = null;
    target.tvAmounts = null;
    target.layoutItem = null;
  }
}
