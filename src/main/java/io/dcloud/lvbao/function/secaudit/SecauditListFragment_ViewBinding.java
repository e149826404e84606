/*
 * Connects SecauditListFragment's annotated fields to the views in its inflated layout and routes
 * clicks on tv_nodata_add to onViewClicked. The constructor looks up each view by id and throws if
 * one is missing or has the wrong type. unbind clears those fields and the click listener.
 */
package io.dcloud.lvbao.function.secaudit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class SecauditListFragment_ViewBinding implements Unbinder {
  private SecauditListFragment target;

  /**
   * Kept so unbind can remove the click listener set in the constructor.
   */
  private View tvNodataAddSource;

  public SecauditListFragment_ViewBinding(final SecauditListFragment target, View source) {
    this.target = target;

    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.ryCustomer = Utils.findRequiredViewAsType(source, R.id.ry_customer, "field 'ryCustomer'", RecyclerView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    View view;
    // Looked up as a plain View first so the same reference can both be cast into the field and
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_nodata_add, "field 'tvNodataAdd' and method 'onViewClicked'");
    target.tvNodataAdd = Utils.castView(view, R.id.tv_nodata_add, "field 'tvNodataAdd'", TextView.class);
    tvNodataAddSource = view;
    // The debouncing listener calls doClick, which passes the clicked view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    SecauditListFragment target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRefresh = null;
    target.ryCustomer = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.tvNodataAdd = null;
    target.layoutNoData = null;
    target.loading = null;

    // Removes the listener so the view no longer holds a reference back to the fragment.
    tvNodataAddSource.setOnClickListener(null);
    tvNodataAddSource = null;
  }
}
