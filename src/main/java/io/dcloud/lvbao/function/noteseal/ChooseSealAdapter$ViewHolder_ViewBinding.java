/*
 * Wires the views of a ChooseSealAdapter.ViewHolder to the row layout by id and later releases
 * them. The constructor looks up each required view and casts it to its field type. unbind drops
 * the holder and nulls those fields, and a second unbind throws.
 */
package io.dcloud.lvbao.function.noteseal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class ChooseSealAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseSealAdapter.ViewHolder target;

  public ChooseSealAdapter$ViewHolder_ViewBinding(ChooseSealAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'imgChoose'", ImageView.class);
    target.tvSealName = Utils.findRequiredViewAsType(source, R.id.tv_seal_name, "field 'tvSealName'", TextView.class);
    target.tvSealCount = Utils.findRequiredViewAsType(source, R.id.tv_seal_count, "field 'tvSealCount'", TextView.class);
    target.layoutSealView = Utils.findRequiredViewAsType(source, R.id.layout_seal_view, "field 'layoutSealView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseSealAdapter.ViewHolder target = this.target;
    // Clearing the target first makes unbind usable once only; a repeat call fails loudly instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgChoose = null;
    target.tvSealName = null;
    target.tvSealCount = null;
    target.layoutSealView = null;
  }
}
