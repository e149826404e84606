/*
 * Binds the fragment's five annotated view fields to views found by id in the inflated layout, and
 * sets them back to null on unbind. Each lookup requires the id to exist with the declared type,
 * so changing an id or a view class in the layout must be matched here. unbind can be called only
 * once.
 */
package io.dcloud.lvbao.function.customer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class CustomerDesEntrustFragment_ViewBinding implements Unbinder {
  private CustomerDesEntrustFragment target;

  @UiThread
  public CustomerDesEntrustFragment_ViewBinding(CustomerDesEntrustFragment target, View source) {
    this.target = target;

    // The text passed to the lookup names the field in the exception raised when the view is
    // missing or has the wrong type.
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.ryCustomer = Utils.findRequiredViewAsType(source, R.id.ry_customer, "field 'ryCustomer'", RecyclerView.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", LinearLayout.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDesEntrustFragment target = this.target;
    // A repeated unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the fragment before it clears the fragment's view
    // fields.
    this.target = null;

    target.layoutRefresh = null;
    target.ryCustomer = null;
    target.layoutInfo = null;
    target.layoutNoData = null;
    target.loading = null;
  }
}
