/*
 * Looks up the fourteen child views of one case-party row inside a given root view and stores each
 * in the matching field of a CasePersonAdapter.MyViewHolder, then sets them back to null on
 * unbind. The constructor does every lookup at once, so the holder's fields are ready as soon as
 * it returns. Unbind may run only once per binding, since it nulls the target first and a second
 * call throws.
 */
package io.dcloud.lvbao.function.adapter.admin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CasePersonAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; kept only until unbind, where setting it to null marks the bindings as
   * cleared.
   */
  private CasePersonAdapter.MyViewHolder target;

  public CasePersonAdapter$MyViewHolder_ViewBinding(CasePersonAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is missing from the
    // root view or the view is not of the requested class, so the row layout must contain all
    // fourteen ids.
    target.imgPerson = Utils.findRequiredViewAsType(source, R.id.img_person, "field 'imgPerson'", ImageView.class);
    target.layoutPerson = Utils.findRequiredViewAsType(source, R.id.layout_person, "field 'layoutPerson'", LinearLayout.class);
    target.imgOrgan = Utils.findRequiredViewAsType(source, R.id.img_organ, "field 'imgOrgan'", ImageView.class);
    target.layoutOrgan = Utils.findRequiredViewAsType(source, R.id.layout_organ, "field 'layoutOrgan'", LinearLayout.class);
    target.tvPersonNamedes = Utils.findRequiredViewAsType(source, R.id.tv_person_namedes, "field 'tvPersonNamedes'", TextView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvCustomerIdCard = Utils.findRequiredViewAsType(source, R.id.tv_customer_idcard, "field 'tvCustomerIdCard'", TextView.class);
    target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'layoutCard'", LinearLayout.class);
    target.tvLicense = Utils.findRequiredViewAsType(source, R.id.tv_license, "field 'tvLicense'", TextView.class);
    target.layoutLicense = Utils.findRequiredViewAsType(source, R.id.layout_license, "field 'layoutLicense'", LinearLayout.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CasePersonAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the null check above and throws
    // instead of running twice.
    this.target = null;

    // Dropping every view reference means the holder no longer keeps the row's views reachable
    // after unbinding.
    target.imgPerson = null;
    target.layoutPerson = null;
    target.imgOrgan = null;
    target.layoutOrgan = null;
    target.tvPersonNamedes = null;
    target.tvPersonName = null;
    target.tvCardType = null;
    target.tvCustomerIdCard = null;
    target.layoutCard = null;
    target.tvLicense = null;
    target.layoutLicense = null;
    target.imgDelete = null;
    target.tvTitle = null;
    target.layoutTitle = null;
  }
}
