/*
 * Binds every view field of the instalment row holder to its child view in the inflated row, and
 * clears those fields again in unbind. Utils.findRequiredViewAsType looks up each id under source
 * and casts it to the given class, throwing if the view is missing or of another type; the quoted
 * field name is only used in that error message. So the row layout must contain all thirteen ids
 * before a holder can be built, and unbind works once only.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class AgreementInstalmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind so the binding drops its
   * reference.
   */
  private AgreementInstalmentAdapter.ViewHolder target;

  public AgreementInstalmentAdapter$ViewHolder_ViewBinding(AgreementInstalmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These first seven lookups serve the instalment section of the row, and the last six, from
    // layoutTimePrice on, serve the time-price section; every id must be present even though only
    // one section is shown at a time.
    target.layoutInstallment = Utils.findRequiredViewAsType(source, R.id.layout_installment, "field 'layoutInstallment'", LinearLayout.class);
    target.tv_paystepnum = Utils.findRequiredViewAsType(source, R.id.tv_paystepnum, "field 'tv_paystepnum'", TextView.class);
    target.layout_case_signedadtime = Utils.findRequiredViewAsType(source, R.id.layout_case_signedadtime, "field 'layout_case_signedadtime'", LinearLayout.class);
    target.tv_case_signedadtime = Utils.findRequiredViewAsType(source, R.id.tv_case_signedadtime, "field 'tv_case_signedadtime'", TextView.class);
    target.et_base_moneyfee = Utils.findRequiredViewAsType(source, R.id.et_base_moneyfee, "field 'et_base_moneyfee'", TextView.class);
    target.et_paystep_mark = Utils.findRequiredViewAsType(source, R.id.et_paystep_mark, "field 'et_paystep_mark'", TextView.class);
    target.img_installment_delete = Utils.findRequiredViewAsType(source, R.id.img_installment_delete, "field 'img_installment_delete'", ImageView.class);
    target.layoutTimePrice = Utils.findRequiredViewAsType(source, R.id.layout_time_price, "field 'layoutTimePrice'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.tvMiniTime = Utils.findRequiredViewAsType(source, R.id.tv_mini_time, "field 'tvMiniTime'", TextView.class);
    target.tvMaxTime = Utils.findRequiredViewAsType(source, R.id.tv_max_time, "field 'tvMaxTime'", TextView.class);
    target.tvTimePrice = Utils.findRequiredViewAsType(source, R.id.tv_time_price, "field 'tvTimePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    AgreementInstalmentAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here rather than silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the row's views be freed even if the holder object itself is still
    // referenced.
    target.layoutInstallment = null;
    target.tv_paystepnum = null;
    target.layout_case_signedadtime = null;
    target.tv_case_signedadtime = null;
    target.et_base_moneyfee = null;
    target.et_paystep_mark = null;
    target.img_installment_delete = null;
    target.layoutTimePrice = null;
    target.tvTitle = null;
    target.imgDelete = null;
    target.tvMiniTime = null;
    target.tvMaxTime = null;
    target.tvTimePrice = null;
  }
}
