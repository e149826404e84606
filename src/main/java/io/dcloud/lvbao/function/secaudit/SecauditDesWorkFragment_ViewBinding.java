/*
 * Binds the four views SecauditDesWorkFragment uses: the empty-data layout, the
 * SmartRefreshLayout, the RecyclerView and the Loading spinner. Each is looked up by resource id
 * from the inflated layout, and the lookup throws if any is missing or of another type.
 * ButterKnife.bind in the fragment's onCreateView reaches this constructor, so the fields are set
 * before initView uses them. unbind nulls all four fields and throws if called twice.
 */
package io.dcloud.lvbao.function.secaudit;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class SecauditDesWorkFragment_ViewBinding implements Unbinder {
  private SecauditDesWorkFragment target;

  public SecauditDesWorkFragment_ViewBinding(SecauditDesWorkFragment target, View source) {
    this.target = target;

    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.ryWork = Utils.findRequiredViewAsType(source, R.id.ry_work, "field 'ryWork'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecauditDesWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNoData = null;
    target.layoutRefresh = null;
    target.ryWork = null;
    target.loading = null;
  }
}
