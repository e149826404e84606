/*
 * Links the fragment's annotated view fields to the views in its inflated layout, and clears those
 * fields again on unbind. The constructor finds each id in the source view and casts it to the
 * field's type, so the layout must contain all five ids with matching types. unbind may run only
 * once for each binding.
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

public class CustomerDesDoRecordFragment_ViewBinding implements Unbinder {
  private CustomerDesDoRecordFragment target;

  @UiThread
  public CustomerDesDoRecordFragment_ViewBinding(CustomerDesDoRecordFragment target, View source) {
    this.target = target;

    // If the lookup finds no view or a view of another type it throws, and this text names the
    // field in the message.
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.ryCustomer = Utils.findRequiredViewAsType(source, R.id.ry_customer, "field 'ryCustomer'", RecyclerView.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", LinearLayout.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDesDoRecordFragment target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releasing the target first means this binding no longer holds on to the fragment, even if
    // clearing a field below were to fail.
    this.target = null;

    target.layoutRefresh = null;
    target.ryCustomer = null;
    target.layoutInfo = null;
    target.layoutNoData = null;
    target.loading = null;
  }
}
