/*
 * Looks up the three views OnlyFileListActivity declares with @BindView, assigns them to its
 * fields, and clears them again on unbind.
 */
package io.dcloud.lvbao.function.finance;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class OnlyFileListActivity_ViewBinding implements Unbinder {
  private OnlyFileListActivity target;

  public OnlyFileListActivity_ViewBinding(OnlyFileListActivity target) {
    // With only the activity given, the window's decor view is the root searched, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OnlyFileListActivity_ViewBinding(OnlyFileListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or holds another type, and the quoted
    // field name appears in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", ListView.class);
  }

  @Override
  public void unbind() {
    OnlyFileListActivity target = this.target;
    // Clearing target first makes a second unbind fail here rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.loading = null;
    target.lvFile = null;
  }
}
