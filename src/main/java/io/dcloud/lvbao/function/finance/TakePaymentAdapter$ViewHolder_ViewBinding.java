/*
 * Fills the seven views of a TakePaymentAdapter row holder from the row view, six text views and
 * one image, and clears them all on unbind.
 */
package io.dcloud.lvbao.function.finance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class TakePaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TakePaymentAdapter.ViewHolder target;

  public TakePaymentAdapter$ViewHolder_ViewBinding(TakePaymentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or holds another view type, naming the field, so a
    // mismatch between layout and holder shows up when a row is first inflated.
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // Unlike the other fields, this one must resolve to an ImageView.
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvPayUser = Utils.findRequiredViewAsType(source, R.id.tv_pay_user, "field 'tvPayUser'", TextView.class);
    target.tvCollectTime = Utils.findRequiredViewAsType(source, R.id.tv_collect_time, "field 'tvCollectTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TakePaymentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw at the check above.
    this.target = null;

    target.tvCustomerName = null;
    target.tvCompany = null;
    target.tvType = null;
    target.imgStatus = null;
    target.tvAmount = null;
    target.tvPayUser = null;
    target.tvCollectTime = null;
  }
}
