/*
 * Binds the activity's five view fields to views found by id, and clears them again on unbind. The
 * one-argument constructor searches the window's decor view.
 */
package io.dcloud.lvbao.function.law;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class LawProcessListActivity_ViewBinding implements Unbinder {
  private LawProcessListActivity target;

  public LawProcessListActivity_ViewBinding(LawProcessListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LawProcessListActivity_ViewBinding(LawProcessListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or if the view is not of the stated
    // class, and the message names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.ryLawprocess = Utils.findRequiredViewAsType(source, R.id.ry_lawprocess, "field 'ryLawprocess'", RecyclerView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.tvNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_notinfo, "field 'tvNotinfo'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    LawProcessListActivity target = this.target;
    // Unbinding a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ryLawprocess = null;
    target.layoutRefresh = null;
    target.tvNotinfo = null;
    target.loading = null;
  }
}
