/*
 * Looks up each view of CallCarOrderListFragment in the inflated layout and assigns it to the
 * matching field. A missing id or a view of the wrong type fails with the given field description.
 * The tv_nodata_add view also gets a debouncing click listener that calls onViewClicked. unbind
 * reverses all of this, clearing every field and the listener, and it can run only once.
 */
package io.dcloud.lvbao.function.callcar;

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

public class CallCarOrderListFragment_ViewBinding implements Unbinder {
  private CallCarOrderListFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's own field has been cleared.
   */
  private View tvNodataAddView;

  public CallCarOrderListFragment_ViewBinding(final CallCarOrderListFragment target, View source) {
    this.target = target;

    View view;
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.ryCarOrder = Utils.findRequiredViewAsType(source, R.id.ry_car_order, "field 'ryCarOrder'", RecyclerView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_nodata_add, "field 'tvNodataAdd' and method 'onViewClicked'");
    target.tvNodataAdd = Utils.castView(view, R.id.tv_nodata_add, "field 'tvNodataAdd'", TextView.class);
    tvNodataAddView = view;
    // Quick repeat clicks are filtered here before the fragment runs its own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    CallCarOrderListFragment target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRefresh = null;
    target.ryCarOrder = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.tvNodataAdd = null;
    target.layoutNoData = null;
    target.loading = null;

    tvNodataAddView.setOnClickListener(null);
    tvNodataAddView = null;
  }
}
