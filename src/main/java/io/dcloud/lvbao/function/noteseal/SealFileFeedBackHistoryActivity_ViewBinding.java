/*
 * Binds SealFileFeedBackHistoryActivity's five view fields by resource id, with no click
 * listeners. The constructor fills the activity's fields from a source view. unbind nulls the
 * fields and throws if it is called a second time.
 */
package io.dcloud.lvbao.function.noteseal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class SealFileFeedBackHistoryActivity_ViewBinding implements Unbinder {
  private SealFileFeedBackHistoryActivity target;

  public SealFileFeedBackHistoryActivity_ViewBinding(SealFileFeedBackHistoryActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public SealFileFeedBackHistoryActivity_ViewBinding(SealFileFeedBackHistoryActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected class, so a
    // layout lacking any of these five views fails at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", ListView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    SealFileFeedBackHistoryActivity target = this.target;
    // A non-null target is the only sign the binding is still active. Clearing it first makes any
    // later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no views, and any use of these fields throws
    // NullPointerException.
    target.titleBar = null;
    target.layoutRefresh = null;
    target.lvHistory = null;
    target.layoutNoData = null;
    target.loading = null;
  }
}
