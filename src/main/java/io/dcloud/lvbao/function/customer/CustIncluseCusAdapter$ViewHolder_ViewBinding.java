/*
 * Connects the customer row layout's views to the fields of CustIncluseCusAdapter.ViewHolder by
 * view id, then detaches them again. The constructor fills every field from the row's root view,
 * and unbind() nulls the same fields so the holder stops referencing the views. A binding object
 * is good for exactly one unbind.
 */
package io.dcloud.lvbao.function.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CustIncluseCusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustIncluseCusAdapter.ViewHolder target;

  /**
   * Each lookup searches source for the id and casts the view to the given class; the quoted field
   * name only serves to label the failure if the id is missing or the type differs.
   */
  public CustIncluseCusAdapter$ViewHolder_ViewBinding(CustIncluseCusAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layoutView = Utils.findRequiredViewAsType(source, R.id.layout_view, "field 'layoutView'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.layoutCustomerName = Utils.findRequiredViewAsType(source, R.id.layout_customer_name, "field 'layoutCustomerName'", LinearLayout.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.layoutCustomerNameEnglish = Utils.findRequiredViewAsType(source, R.id.layout_customer_name_english, "field 'layoutCustomerNameEnglish'", LinearLayout.class);
    target.tvCustomerNameEnglish = Utils.findRequiredViewAsType(source, R.id.tv_customer_name_english, "field 'tvCustomerNameEnglish'", TextView.class);
    target.layoutCustomerLicense = Utils.findRequiredViewAsType(source, R.id.layout_customer_license, "field 'layoutCustomerLicense'", LinearLayout.class);
    target.tvCustomerLicense = Utils.findRequiredViewAsType(source, R.id.tv_customer_license, "field 'tvCustomerLicense'", TextView.class);
  }

  @Override
  public void unbind() {
    CustIncluseCusAdapter.ViewHolder target = this.target;
    // Reading target into a local and clearing it first makes a second unbind() call fail fast
    // instead of silently nulling an already detached holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutView = null;
    target.tvNum = null;
    target.imgDelete = null;
    target.layoutCustomerName = null;
    target.tvCustomerName = null;
    target.layoutCustomerNameEnglish = null;
    target.tvCustomerNameEnglish = null;
    target.layoutCustomerLicense = null;
    target.tvCustomerLicense = null;
  }
}
