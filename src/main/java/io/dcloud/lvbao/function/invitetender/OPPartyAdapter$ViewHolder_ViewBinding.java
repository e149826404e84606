/*
 * Fills the seven view fields of one party row's holder from that row's inflated view and clears
 * them on unbind. OPPartyAdapter's ViewHolder constructor starts this binding for each newly
 * inflated row. Recycled rows keep their holder and are not bound again.
 */
package io.dcloud.lvbao.function.invitetender;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class OPPartyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind nulls it so that a repeat call is caught.
   */
  private OPPartyAdapter.ViewHolder target;

  public OPPartyAdapter$ViewHolder_ViewBinding(OPPartyAdapter.ViewHolder target, View source) {
    this.target = target;

    // The whole row, its delete icon and its text fields are found under the row view passed in; a
    // missing id or a wrong type fails at once, with the field name in the error.
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNameEnglish = Utils.findRequiredViewAsType(source, R.id.tv_name_english, "field 'tvNameEnglish'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
  }

  @Override
  public void unbind() {
    OPPartyAdapter.ViewHolder target = this.target;
    // Rejects a second unbind on the same holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutItem = null;
    target.tvTitle = null;
    target.imgDelete = null;
    target.tvName = null;
    target.tvNameEnglish = null;
    target.tvType = null;
    target.tvCard = null;
  }
}
