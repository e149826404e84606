/*
 * Looks up each view of WagesListActivity by resource id, stores it in the matching field, and
 * clears all five fields on unbind.
 */
package io.dcloud.lvbao.function.bill;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class WagesListActivity_ViewBinding implements Unbinder {
  private WagesListActivity target;

  public WagesListActivity_ViewBinding(WagesListActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public WagesListActivity_ViewBinding(WagesListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // error names the field given in the string.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.ryWages = Utils.findRequiredViewAsType(source, R.id.ry_wages, "field 'ryWages'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutNotinfo = Utils.findRequiredViewAsType(source, R.id.layout_notinfo, "field 'layoutNotinfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WagesListActivity target = this.target;
    // Nulls target before clearing the fields, so any second unbind call fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.layoutRefresh = null;
    target.ryWages = null;
    target.loading = null;
    target.layoutNotinfo = null;
  }
}
