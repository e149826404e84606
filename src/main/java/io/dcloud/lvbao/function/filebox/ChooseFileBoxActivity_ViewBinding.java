/*
 * Fills ChooseFileBoxActivity's five view fields from the layout under a source view and sets them
 * back to null on unbind. No click handlers are attached, so unbind only clears the fields, after
 * a guard against being called twice.
 */
package io.dcloud.lvbao.function.filebox;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class ChooseFileBoxActivity_ViewBinding implements Unbinder {
  private ChooseFileBoxActivity target;

  @UiThread
  public ChooseFileBoxActivity_ViewBinding(ChooseFileBoxActivity target) {
    // Searches from the window's decor view, which covers the whole inflated activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseFileBoxActivity_ViewBinding(ChooseFileBoxActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view is not of the requested class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.lvCompileList = Utils.findRequiredViewAsType(source, R.id.lv_compile_list, "field 'lvCompileList'", ListView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseFileBoxActivity target = this.target;
    // The null check on target makes a repeated unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.lvCompileList = null;
    target.layoutRefresh = null;
    target.tvNoData = null;
    target.loading = null;
  }
}
