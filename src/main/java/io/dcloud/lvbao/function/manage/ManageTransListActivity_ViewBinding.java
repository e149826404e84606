/*
 * Binds the five views of the transfer-list activity into its fields, looking each one up by id
 * and failing if it is missing or of the wrong type. There are no click handlers to detach, so
 * unbind only clears the activity's fields and then refuses any second call.
 */
package io.dcloud.lvbao.function.manage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class ManageTransListActivity_ViewBinding implements Unbinder {
  private ManageTransListActivity target;

  /**
   * Uses the window's decor view as the search root, so every id must appear in the activity's
   * content view.
   */
  public ManageTransListActivity_ViewBinding(ManageTransListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageTransListActivity_ViewBinding(ManageTransListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.ryManageList = Utils.findRequiredViewAsType(source, R.id.ry_manage_list, "field 'ryManageList'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    ManageTransListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind reaches the check above and throws.
    this.target = null;

    target.titleBar = null;
    target.layoutRefresh = null;
    target.ryManageList = null;
    target.layoutNoData = null;
    target.loading = null;
  }
}
