/*
 * Fills the four view fields of one WagesListAdapter row holder from its item view and nulls them
 * on unbind. The holder's constructor triggers this by calling ButterKnife.bind(this, itemView).
 */
package io.dcloud.lvbao.function.bill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class WagesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WagesListAdapter.ViewHolder target;

  public WagesListAdapter$ViewHolder_ViewBinding(WagesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a row layout missing one of these ids, or holding the wrong view
    // type, throws while the holder is being built.
    target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvUserWages = Utils.findRequiredViewAsType(source, R.id.tv_user_wages, "field 'tvUserWages'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WagesListAdapter.ViewHolder target = this.target;
    // A holder's bindings can be cleared only once; a later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceiveTime = null;
    target.tvContent = null;
    target.tvUserWages = null;
    target.layoutContent = null;
  }
}
