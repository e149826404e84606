/*
 * Binds the two TextView fields of a PartyRealNameAdapter.ViewHolder by id from an inflated row,
 * throwing if either is missing or not a TextView. unbind nulls them again and throws if called a
 * second time.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class PartyRealNameAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set until unbind nulls it, which marks the bindings as cleared.
   */
  private PartyRealNameAdapter.ViewHolder target;

  public PartyRealNameAdapter$ViewHolder_ViewBinding(PartyRealNameAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
  }

  @Override
  public void unbind() {
    PartyRealNameAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUser = null;
    target.tvRealName = null;
  }
}
