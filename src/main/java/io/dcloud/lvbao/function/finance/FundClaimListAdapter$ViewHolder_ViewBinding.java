/*
 * Binds the view fields of FundClaimListAdapter.ViewHolder to the child views of one inflated row,
 * and later releases them. The constructor looks up each view by resource id and assigns it
 * straight into the holder's package-visible fields. unbind sets every one of those fields back to
 * null. ButterKnife.bind in the holder's constructor creates this object, so there is one instance
 * per bound holder.
 */
package io.dcloud.lvbao.function.finance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.MyListView;

public class FundClaimListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private FundClaimListAdapter.ViewHolder target;

  public FundClaimListAdapter$ViewHolder_ViewBinding(FundClaimListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from source or the view is not
    // of the requested class, and the quoted field name goes into that message. A layout lacking
    // any of these ids therefore fails here at binding time, not later through a null field.
    target.layoutClaim = Utils.findRequiredViewAsType(source, R.id.layout_claim, "field 'layoutClaim'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvRemarkValue = Utils.findRequiredViewAsType(source, R.id.tv_remark_value, "field 'tvRemarkValue'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    // viewTop is only used as a plain View, so no class is passed for a checked cast.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.layoutClaimOther = Utils.findRequiredViewAsType(source, R.id.layout_claim_other, "field 'layoutClaimOther'", LinearLayout.class);
    target.tvAmounts = Utils.findRequiredViewAsType(source, R.id.tv_amounts, "field 'tvAmounts'", TextView.class);
    target.tvRefundCount = Utils.findRequiredViewAsType(source, R.id.tv_refund_count, "field 'tvRefundCount'", TextView.class);
    target.tvPayer = Utils.findRequiredViewAsType(source, R.id.tv_payer, "field 'tvPayer'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvReceiveAmount = Utils.findRequiredViewAsType(source, R.id.tv_receive_amount, "field 'tvReceiveAmount'", TextView.class);
    target.tvLawyer = Utils.findRequiredViewAsType(source, R.id.tv_lawyer, "field 'tvLawyer'", TextView.class);
    target.layoutRefund = Utils.findRequiredViewAsType(source, R.id.layout_refund, "field 'layoutRefund'", LinearLayout.class);
    target.lvRefund = Utils.findRequiredViewAsType(source, R.id.lv_refund, "field 'lvRefund'", MyListView.class);
  }

  @Override
  public void unbind() {
    FundClaimListAdapter.ViewHolder target = this.target;
    // Because this.target is cleared before the fields are nulled, any later unbind call fails on
    // this check instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutClaim = null;
    target.tvAmount = null;
    target.tvStatus = null;
    target.tvType = null;
    target.tvCompany = null;
    target.tvTime = null;
    target.tvRemark = null;
    target.tvRemarkValue = null;
    target.tvSure = null;
    target.viewTop = null;
    target.layoutClaimOther = null;
    target.tvAmounts = null;
    target.tvRefundCount = null;
    target.tvPayer = null;
    target.tvPayTime = null;
    target.tvReceiveAmount = null;
    target.tvLawyer = null;
    target.layoutRefund = null;
    target.lvRefund = null;
  }
}
