/*
 * Looks up the five views of a contract row by id, stores them in the holder's fields and clears
 * them in unbind. Each lookup throws if the id is missing from source or has another view type, so
 * item_case_agree must hold all five. A second unbind throws IllegalStateException because target
 * is already null.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CaseAgreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; nulled by unbind so this binding releases it.
   */
  private CaseAgreeAdapter.ViewHolder target;

  public CaseAgreeAdapter$ViewHolder_ViewBinding(CaseAgreeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCaseChargeType = Utils.findRequiredViewAsType(source, R.id.tv_case_chargetype, "field 'tvCaseChargeType'", TextView.class);
    target.tvFeeAgreement = Utils.findRequiredViewAsType(source, R.id.tv_fee_agreement, "field 'tvFeeAgreement'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.layoutView = Utils.findRequiredViewAsType(source, R.id.layout_view, "field 'layoutView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CaseAgreeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCaseChargeType = null;
    target.tvFeeAgreement = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.layoutView = null;
  }
}
