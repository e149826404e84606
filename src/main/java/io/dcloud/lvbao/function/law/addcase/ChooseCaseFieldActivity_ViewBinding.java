/*
 * Looks up ChooseCaseFieldActivity's title bar and list view by resource id and stores them in its
 * fields. unbind clears those fields together with the saved target.
 */
package io.dcloud.lvbao.function.law.addcase;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.TitleBarLayout;

public class ChooseCaseFieldActivity_ViewBinding implements Unbinder {
  private ChooseCaseFieldActivity target;

  public ChooseCaseFieldActivity_ViewBinding(ChooseCaseFieldActivity target) {
    // With no root view given, the lookup runs from the window's decor view, which covers the
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCaseFieldActivity_ViewBinding(ChooseCaseFieldActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.lvWork = Utils.findRequiredViewAsType(source, R.id.lv_work, "field 'lvWork'", ListView.class);
  }

  @Override
  public void unbind() {
    ChooseCaseFieldActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.lvWork = null;
  }
}
