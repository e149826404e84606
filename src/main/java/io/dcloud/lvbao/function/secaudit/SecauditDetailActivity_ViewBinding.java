/*
 * Wires the three view fields of SecauditDetailActivity by looking up title_bar, viewpage and
 * tablayout in a root view, which is the window's decor view by default. A missing or wrongly
 * typed view makes the lookup throw, naming the field.
 */
package io.dcloud.lvbao.function.secaudit;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

public class SecauditDetailActivity_ViewBinding implements Unbinder {
  private SecauditDetailActivity target;

  public SecauditDetailActivity_ViewBinding(SecauditDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecauditDetailActivity_ViewBinding(SecauditDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", ModifyTabLayout.class);
  }

  @Override
  public void unbind() {
    SecauditDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.viewpage = null;
    target.tablayout = null;
  }
}
