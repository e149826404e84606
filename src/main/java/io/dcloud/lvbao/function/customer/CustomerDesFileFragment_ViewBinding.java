/*
 * Wires the fragment's annotated fields and add-file click handler to views in its inflated
 * layout, and undoes that wiring on unbind. The constructor looks up each view by id and assigns
 * it to the target. unbind nulls those fields and detaches the click listener, and it can run only
 * once per binding.
 */
package io.dcloud.lvbao.function.customer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class CustomerDesFileFragment_ViewBinding implements Unbinder {
  private CustomerDesFileFragment target;

  private View btnAddfileView;

  @UiThread
  public CustomerDesFileFragment_ViewBinding(final CustomerDesFileFragment target, View source) {
    this.target = target;

    View view;
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.layoutCustomerFile = Utils.findRequiredViewAsType(source, R.id.layout_customer_file, "field 'layoutCustomerFile'", LinearLayout.class);
    target.ryCustomerFile = Utils.findRequiredViewAsType(source, R.id.ry_customer_file, "field 'ryCustomerFile'", RecyclerView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    view = Utils.findRequiredView(source, R.id.btn_addfile, "method 'onViewClicked'");
    btnAddfileView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession before it
    // forwards them to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDesFileFragment target = this.target;
    // A second call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNoData = null;
    target.layoutCustomerFile = null;
    target.ryCustomerFile = null;
    target.layoutRefresh = null;
    target.loading = null;

    // The button reference is kept so that its listener can be removed here.
    btnAddfileView.setOnClickListener(null);
    btnAddfileView = null;
  }
}
