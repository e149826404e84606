/*
 * Binds each TextView field of the adapter's row holder to its view in the row layout by id, and
 * clears those fields again. The constructor looks up every id in the source view and casts it to
 * TextView. unbind drops the holder reference and nulls the same fields, so it can succeed only
 * once per binding.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CaseInsurePersonDesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind, then set to null, which marks the bindings as cleared.
   */
  private CaseInsurePersonDesAdapter.ViewHolder target;

  public CaseInsurePersonDesAdapter$ViewHolder_ViewBinding(CaseInsurePersonDesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted field name appears in that error.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvCustomerNamedes = Utils.findRequiredViewAsType(source, R.id.tv_customer_namedes, "field 'tvCustomerNamedes'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvCustomerCard = Utils.findRequiredViewAsType(source, R.id.tv_customer_card, "field 'tvCustomerCard'", TextView.class);
    target.tvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'tvCustomerAddress'", TextView.class);
    target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
    target.tvCustomerEmail = Utils.findRequiredViewAsType(source, R.id.tv_customer_email, "field 'tvCustomerEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    CaseInsurePersonDesAdapter.ViewHolder target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder release its row views.
    target.tvNum = null;
    target.tvCustomerNamedes = null;
    target.tvPerson = null;
    target.tvCustomerName = null;
    target.tvCardType = null;
    target.tvCustomerCard = null;
    target.tvCustomerAddress = null;
    target.tvCustomerPhone = null;
    target.tvCustomerEmail = null;
  }
}
