/*
 * Connects the fields of a CustomerListAdapter row holder to the views of an inflated row, and
 * later detaches them. The constructor looks up each view by id in the row and stores it in the
 * matching holder field. unbind clears those fields and the stored holder, so it can run only once
 * per binding.
 */
package io.dcloud.lvbao.function.customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CustomerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CustomerListAdapter.ViewHolder target;

  public CustomerListAdapter$ViewHolder_ViewBinding(CustomerListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife fails with the quoted field description if the row has
    // no view with that id, or if that view is not of the given class. The row layout must
    // therefore contain all ten ids.
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerType = Utils.findRequiredViewAsType(source, R.id.tv_customer_type, "field 'tvCustomerType'", TextView.class);
    target.tvCustomerStatus = Utils.findRequiredViewAsType(source, R.id.tv_customer_status, "field 'tvCustomerStatus'", TextView.class);
    target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
    target.layoutNewActionNull = Utils.findRequiredViewAsType(source, R.id.layout_new_action_null, "field 'layoutNewActionNull'", LinearLayout.class);
    target.layoutNewAction = Utils.findRequiredViewAsType(source, R.id.layout_new_action, "field 'layoutNewAction'", LinearLayout.class);
    target.tvTrackCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_track_createtime, "field 'tvTrackCreatetime'", TextView.class);
    target.tvTrackCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_track_create_user, "field 'tvTrackCreateUser'", TextView.class);
    target.tvTrackContent = Utils.findRequiredViewAsType(source, R.id.tv_track_content, "field 'tvTrackContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContent = null;
    target.tvCustomerName = null;
    target.tvCustomerType = null;
    target.tvCustomerStatus = null;
    target.tvCustomerPhone = null;
    target.layoutNewActionNull = null;
    target.layoutNewAction = null;
    target.tvTrackCreatetime = null;
    target.tvTrackCreateUser = null;
    target.tvTrackContent = null;
  }
}
