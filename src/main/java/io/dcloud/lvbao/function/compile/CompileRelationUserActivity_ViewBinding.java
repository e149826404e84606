/*
 * Fills the activity's three bound view fields from a view tree and clears them on unbind. The
 * one-argument constructor searches the activity's window decor view, and each lookup must find a
 * view of the expected type.
 */
package io.dcloud.lvbao.function.compile;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CompileRelationUserActivity_ViewBinding implements Unbinder {
  private CompileRelationUserActivity target;

  public CompileRelationUserActivity_ViewBinding(CompileRelationUserActivity target) {
    // The window's decor view is used as the root, so every id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public CompileRelationUserActivity_ViewBinding(CompileRelationUserActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.layoutRelationUser = Utils.findRequiredViewAsType(source, R.id.layout_relation_user, "field 'layoutRelationUser'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    CompileRelationUserActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.layoutRelationUser = null;
    target.loading = null;
  }
}
