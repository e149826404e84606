/*
 * Looks up the view fields of a QifengSealAdapter.ViewHolder in an inflated item view and later
 * releases them. The constructor finds each field by its resource id and assigns it to the holder,
 * and unbind sets those same fields back to null. Every lookup is a required one, so the item
 * layout must contain each id listed here with a view of the matching type, or Utils throws and
 * names the field in its message. unbind works once; a second call finds the target already
 * cleared and throws.
 */
package io.dcloud.lvbao.function.noteseal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class QifengSealAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null, and that is how a repeat call is detected.
   */
  private QifengSealAdapter.ViewHolder target;

  /**
   * source is the root view of one inflated item; each view below is searched for within it and
   * stored on target.
   */
  public QifengSealAdapter$ViewHolder_ViewBinding(QifengSealAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookups are independent, so their order does not matter; each one matches one @BindView
    // field declared in the holder.
    target.layoutQifengTitle = Utils.findRequiredViewAsType(source, R.id.layout_qifeng_title, "field 'layoutQifengTitle'", LinearLayout.class);
    target.tvQifengTitle = Utils.findRequiredViewAsType(source, R.id.tv_qifeng_title, "field 'tvQifengTitle'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.tvChooseSeal = Utils.findRequiredViewAsType(source, R.id.tv_choose_seal, "field 'tvChooseSeal'", TextView.class);
    target.layoutChooseSeal = Utils.findRequiredViewAsType(source, R.id.layout_choose_seal, "field 'layoutChooseSeal'", LinearLayout.class);
    target.tvQifengSealPlace = Utils.findRequiredViewAsType(source, R.id.tv_qifeng_seal_place, "field 'tvQifengSealPlace'", TextView.class);
    target.layoutQifengSealPlace = Utils.findRequiredViewAsType(source, R.id.layout_qifeng_seal_place, "field 'layoutQifengSealPlace'", LinearLayout.class);
    target.tvUsesealSingle = Utils.findRequiredViewAsType(source, R.id.tv_useseal_single, "field 'tvUsesealSingle'", TextView.class);
    target.layoutUsesealSingle = Utils.findRequiredViewAsType(source, R.id.layout_useseal_single, "field 'layoutUsesealSingle'", LinearLayout.class);
    target.imgIsnotSpace = Utils.findRequiredViewAsType(source, R.id.img_isnot_space, "field 'imgIsnotSpace'", ImageView.class);
    target.layoutIsnotSpace = Utils.findRequiredViewAsType(source, R.id.layout_isnot_space, "field 'layoutIsnotSpace'", LinearLayout.class);
    target.layoutSingleView = Utils.findRequiredViewAsType(source, R.id.layout_single_view, "field 'layoutSingleView'", LinearLayout.class);
    target.tvStartPage = Utils.findRequiredViewAsType(source, R.id.tv_start_page, "field 'tvStartPage'", TextView.class);
    target.tvEndPage = Utils.findRequiredViewAsType(source, R.id.tv_end_page, "field 'tvEndPage'", TextView.class);
    target.layoutUsesealPlace = Utils.findRequiredViewAsType(source, R.id.layout_useseal_place, "field 'layoutUsesealPlace'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QifengSealAdapter.ViewHolder target = this.target;
    // The target is cleared before the views are nulled, so a second unbind throws instead of
    // touching a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the item views be collected even if the holder object
    // itself is still referenced.
    target.layoutQifengTitle = null;
    target.tvQifengTitle = null;
    target.imgDelete = null;
    target.imgArrow = null;
    target.layoutContent = null;
    target.tvChooseSeal = null;
    target.layoutChooseSeal = null;
    target.tvQifengSealPlace = null;
    target.layoutQifengSealPlace = null;
    target.tvUsesealSingle = null;
    target.layoutUsesealSingle = null;
    target.imgIsnotSpace = null;
    target.layoutIsnotSpace = null;
    target.layoutSingleView = null;
    target.tvStartPage = null;
    target.tvEndPage = null;
    target.layoutUsesealPlace = null;
  }
}
