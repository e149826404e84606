/*
 * Fills SetSysPushActivity's four view fields from its layout by id and type, without click
 * listeners, and clears them again on unbind.
 */
package io.dcloud.lvbao.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class SetSysPushActivity_ViewBinding implements Unbinder {
  private SetSysPushActivity target;

  public SetSysPushActivity_ViewBinding(SetSysPushActivity target) {
    // Searches the whole window through the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException when its id is missing or the view has another type.
   */
  public SetSysPushActivity_ViewBinding(SetSysPushActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.imgSwitchbtn = Utils.findRequiredViewAsType(source, R.id.img_switchbtn, "field 'imgSwitchbtn'", ImageView.class);
    target.lvSetSyspush = Utils.findRequiredViewAsType(source, R.id.lv_set_syspush, "field 'lvSetSyspush'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    SetSysPushActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.imgSwitchbtn = null;
    target.lvSetSyspush = null;
    target.loading = null;
  }
}
