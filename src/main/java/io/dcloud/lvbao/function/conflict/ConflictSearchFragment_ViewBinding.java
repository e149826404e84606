/*
 * Binds the views of ConflictSearchFragment's inflated layout into its five fields and clears them
 * again on unbind. The constructor must run after the layout is inflated, and unbind may run only
 * once per binding.
 */
package io.dcloud.lvbao.function.conflict;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class ConflictSearchFragment_ViewBinding implements Unbinder {
  private ConflictSearchFragment target;

  /**
   * Each lookup uses the layout id and the expected class. findRequiredViewAsType throws if the id
   * is absent from source or the view has another type, so a layout change that drops or retypes
   * one of these views fails here at bind time.
   */
  public ConflictSearchFragment_ViewBinding(ConflictSearchFragment target, View source) {
    this.target = target;

    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.ryList = Utils.findRequiredViewAsType(source, R.id.ry_list, "field 'ryList'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    ConflictSearchFragment target = this.target;
    // A second unbind finds target already nulled and throws, so the owner must call it exactly
    // once, usually when its view is destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContent = null;
    target.layoutRefresh = null;
    target.ryList = null;
    target.layoutNoData = null;
    target.loading = null;
  }
}
