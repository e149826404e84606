/*
 * Binds the three views CompileUpdateHistoryActivity uses, its title bar, content container and
 * loading view, into its fields; unbind clears them. No view here gets a click listener, so the
 * binding retains no view of its own.
 */
package io.dcloud.lvbao.function.admin;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CompileUpdateHistoryActivity_ViewBinding implements Unbinder {
  private CompileUpdateHistoryActivity target;

  @UiThread
  public CompileUpdateHistoryActivity_ViewBinding(CompileUpdateHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws if any id is missing or of another class; the one-argument constructor passes the
   * window decor view as the search root.
   */
  @UiThread
  public CompileUpdateHistoryActivity_ViewBinding(CompileUpdateHistoryActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.layoutInfoContent = Utils.findRequiredViewAsType(source, R.id.layout_info_content, "field 'layoutInfoContent'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompileUpdateHistoryActivity target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.layoutInfoContent = null;
    target.loading = null;
  }
}
