/*
 * Binds the title bar, pager and tab layout of SecauditPhaseActivity by id under the source view,
 * which is the window's decor view by default, and unbind clears them again; it attaches no
 * listeners.
 */
package io.dcloud.lvbao.function.secaudit;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

public class SecauditPhaseActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind call throws instead of clearing twice.
   */
  private SecauditPhaseActivity target;

  public SecauditPhaseActivity_ViewBinding(SecauditPhaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecauditPhaseActivity_ViewBinding(SecauditPhaseActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", ModifyTabLayout.class);
  }

  @Override
  public void unbind() {
    SecauditPhaseActivity target = this.target;
    // Fails when bindings were already cleared; the target is nulled before its fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.viewpage = null;
    target.tablayout = null;
  }
}
