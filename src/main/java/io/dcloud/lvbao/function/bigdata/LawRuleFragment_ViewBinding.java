/*
 * Connects LawRuleFragment's annotated fields to views found by id in its inflated layout. unbind
 * clears them again. Unlike LawPointFragment's binding, no click listener is attached, so unbind
 * only nulls fields.
 */
package io.dcloud.lvbao.function.bigdata;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class LawRuleFragment_ViewBinding implements Unbinder {
  private LawRuleFragment target;

  public LawRuleFragment_ViewBinding(LawRuleFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, so layout
    // mismatches surface when the fragment binds.
    target.layout_search_result = Utils.findRequiredViewAsType(source, R.id.layout_search_result, "field 'layout_search_result'", LinearLayout.class);
    target.tvSearchnum = Utils.findRequiredViewAsType(source, R.id.tv_search_num, "field 'tvSearchnum'", TextView.class);
    target.layoutSortView = Utils.findRequiredViewAsType(source, R.id.layout_sort_view, "field 'layoutSortView'", LinearLayout.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.ryCompileList = Utils.findRequiredViewAsType(source, R.id.ry_compile_list, "field 'ryCompileList'", RecyclerView.class);
    target.layoutNotdata = Utils.findRequiredViewAsType(source, R.id.layout_notdata, "field 'layoutNotdata'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    LawRuleFragment target = this.target;
    // Calling unbind twice fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references stops the fragment from keeping the old layout alive after
    // unbinding.
    target.layout_search_result = null;
    target.tvSearchnum = null;
    target.layoutSortView = null;
    target.layoutRefresh = null;
    target.ryCompileList = null;
    target.layoutNotdata = null;
    target.loading = null;
  }
}
