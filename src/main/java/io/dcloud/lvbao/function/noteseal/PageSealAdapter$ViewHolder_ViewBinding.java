/*
 * Wires every view field of PageSealAdapter.ViewHolder to its widget inside one inflated seal row,
 * and later lets go of those references. The constructor looks up each widget by resource id
 * inside the given source view, checks that it has the expected class, and stores it on the
 * holder. unbind sets the same fields back to null and drops the holder. ViewHolder's constructor
 * discards the Unbinder that ButterKnife.bind returns. A binding can be undone only once.
 */
package io.dcloud.lvbao.function.noteseal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

/**
 * Implements Unbinder so the whole binding can be undone through its single unbind method. One
 * instance serves exactly one holder.
 */
public class PageSealAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs. unbind treats null here as its sign that the
   * bindings are already cleared.
   */
  private PageSealAdapter.ViewHolder target;

  /**
   * Precondition: source must be the row inflated from the seal item layout and must contain every
   * id below. findRequiredViewAsType throws IllegalStateException when an id is missing or the
   * view found is not of the requested class. So a layout edit that removes or retypes one of
   * these widgets fails here at bind time, not later in getView.
   */
  public PageSealAdapter$ViewHolder_ViewBinding(PageSealAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted string is used only to name the field in the exception message. Keep it in step
    // with the field name when renaming.
    target.layoutUsesealTitle = Utils.findRequiredViewAsType(source, R.id.layout_useseal_title, "field 'layoutUsesealTitle'", LinearLayout.class);
    target.tvUsesealTitle = Utils.findRequiredViewAsType(source, R.id.tv_useseal_title, "field 'tvUsesealTitle'", TextView.class);
    target.imgDeleteSeal = Utils.findRequiredViewAsType(source, R.id.img_delete_seal, "field 'imgDeleteSeal'", ImageView.class);
    target.imgHideSealview = Utils.findRequiredViewAsType(source, R.id.img_hide_sealview, "field 'imgHideSealview'", ImageView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.layoutUsesealScope = Utils.findRequiredViewAsType(source, R.id.layout_useseal_scope, "field 'layoutUsesealScope'", LinearLayout.class);
    target.tvUsesealScope = Utils.findRequiredViewAsType(source, R.id.tv_useseal_scope, "field 'tvUsesealScope'", TextView.class);
    target.layoutUsesealType = Utils.findRequiredViewAsType(source, R.id.layout_useseal_type, "field 'layoutUsesealType'", LinearLayout.class);
    target.tvUsesealType = Utils.findRequiredViewAsType(source, R.id.tv_useseal_type, "field 'tvUsesealType'", TextView.class);
    target.layoutMoreSeal = Utils.findRequiredViewAsType(source, R.id.layout_more_seal, "field 'layoutMoreSeal'", LinearLayout.class);
    target.imgMoreSeal = Utils.findRequiredViewAsType(source, R.id.img_more_seal, "field 'imgMoreSeal'", ImageView.class);
    target.layoutUsesealPlace = Utils.findRequiredViewAsType(source, R.id.layout_useseal_place, "field 'layoutUsesealPlace'", LinearLayout.class);
    target.layoutAllpage = Utils.findRequiredViewAsType(source, R.id.layout_allpage, "field 'layoutAllpage'", LinearLayout.class);
    target.imgAllpage = Utils.findRequiredViewAsType(source, R.id.img_allpage, "field 'imgAllpage'", ImageView.class);
    target.layoutLastpage = Utils.findRequiredViewAsType(source, R.id.layout_lastpage, "field 'layoutLastpage'", LinearLayout.class);
    target.imgLastpage = Utils.findRequiredViewAsType(source, R.id.img_lastpage, "field 'imgLastpage'", ImageView.class);
    target.layoutChoosePage = Utils.findRequiredViewAsType(source, R.id.layout_choose_page, "field 'layoutChoosePage'", LinearLayout.class);
    target.imgChoosePage = Utils.findRequiredViewAsType(source, R.id.img_choose_page, "field 'imgChoosePage'", ImageView.class);
    target.layoutChooseScope = Utils.findRequiredViewAsType(source, R.id.layout_choose_scope, "field 'layoutChooseScope'", LinearLayout.class);
    target.imgChooseScope = Utils.findRequiredViewAsType(source, R.id.img_choose_scope, "field 'imgChooseScope'", ImageView.class);
    // The page and range sub-layouts and their text views bound here are the ones getView reveals
    // and fills for the isSignAll values "4" and "5".
    target.layoutSealpageView = Utils.findRequiredViewAsType(source, R.id.layout_sealpage_view, "field 'layoutSealpageView'", LinearLayout.class);
    target.tvSealpage = Utils.findRequiredViewAsType(source, R.id.tv_sealpage, "field 'tvSealpage'", TextView.class);
    target.layoutSealscopeView = Utils.findRequiredViewAsType(source, R.id.layout_sealscope_view, "field 'layoutSealscopeView'", LinearLayout.class);
    target.tvStartSealscope = Utils.findRequiredViewAsType(source, R.id.tv_start_sealscope, "field 'tvStartSealscope'", TextView.class);
    target.tvEndSealscope = Utils.findRequiredViewAsType(source, R.id.tv_end_sealscope, "field 'tvEndSealscope'", TextView.class);
    target.layoutQifengSealView = Utils.findRequiredViewAsType(source, R.id.layout_qifeng_seal_view, "field 'layoutQifengSealView'", LinearLayout.class);
    target.layoutQifengSealPlace = Utils.findRequiredViewAsType(source, R.id.layout_qifeng_seal_place, "field 'layoutQifengSealPlace'", LinearLayout.class);
    target.tvQifengSealPlace = Utils.findRequiredViewAsType(source, R.id.tv_qifeng_seal_place, "field 'tvQifengSealPlace'", TextView.class);
    target.layoutUsesealSingle = Utils.findRequiredViewAsType(source, R.id.layout_useseal_single, "field 'layoutUsesealSingle'", LinearLayout.class);
    target.tvUsesealSingle = Utils.findRequiredViewAsType(source, R.id.tv_useseal_single, "field 'tvUsesealSingle'", TextView.class);
    target.layoutIsnotSpace = Utils.findRequiredViewAsType(source, R.id.layout_isnot_space, "field 'layoutIsnotSpace'", LinearLayout.class);
    target.imgIsnotSpace = Utils.findRequiredViewAsType(source, R.id.img_isnot_space, "field 'imgIsnotSpace'", ImageView.class);
    target.layoutChooseSealtype = Utils.findRequiredViewAsType(source, R.id.layout_choose_sealtype, "field 'layoutChooseSealtype'", LinearLayout.class);
    target.tvNotSeal = Utils.findRequiredViewAsType(source, R.id.tv_not_seal, "field 'tvNotSeal'", TextView.class);
    target.layoutSealSet = Utils.findRequiredViewAsType(source, R.id.layout_seal_set, "field 'layoutSealSet'", LinearLayout.class);
    target.tvSealDes = Utils.findRequiredViewAsType(source, R.id.tv_seal_des, "field 'tvSealDes'", TextView.class);
    // The back and next arrows and imgDefaultSeal bound here are the views whose visibility and
    // image getView recomputes from the bean's image index on every bind.
    target.imgChooseBackseal = Utils.findRequiredViewAsType(source, R.id.img_choose_backseal, "field 'imgChooseBackseal'", ImageView.class);
    target.imgChooseNextseal = Utils.findRequiredViewAsType(source, R.id.img_choose_nextseal, "field 'imgChooseNextseal'", ImageView.class);
    target.imgDefaultSeal = Utils.findRequiredViewAsType(source, R.id.img_default_seal, "field 'imgDefaultSeal'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local before clearing the field means this binder already counts as
    // cleared while the rest of the method nulls the holder's fields.
    PageSealAdapter.ViewHolder target = this.target;
    // A second call to unbind ends here with an exception, so each binding must be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here in the same order, so the holder stops
    // keeping the row's widgets reachable. After this, reading these fields through the holder in
    // getView would throw NullPointerException.
    target.layoutUsesealTitle = null;
    target.tvUsesealTitle = null;
    target.imgDeleteSeal = null;
    target.imgHideSealview = null;
    target.layoutContent = null;
    target.layoutUsesealScope = null;
    target.tvUsesealScope = null;
    target.layoutUsesealType = null;
    target.tvUsesealType = null;
    target.layoutMoreSeal = null;
    target.imgMoreSeal = null;
    target.layoutUsesealPlace = null;
    target.layoutAllpage = null;
    target.imgAllpage = null;
    target.layoutLastpage = null;
    target.imgLastpage = null;
    target.layoutChoosePage = null;
    target.imgChoosePage = null;
    target.layoutChooseScope = null;
    target.imgChooseScope = null;
    target.layoutSealpageView = null;
    target.tvSealpage = null;
    target.layoutSealscopeView = null;
    target.tvStartSealscope = null;
    target.tvEndSealscope = null;
    target.layoutQifengSealView = null;
    target.layoutQifengSealPlace = null;
    target.tvQifengSealPlace = null;
    target.layoutUsesealSingle = null;
    target.tvUsesealSingle = null;
    target.layoutIsnotSpace = null;
    target.imgIsnotSpace = null;
    target.layoutChooseSealtype = null;
    target.tvNotSeal = null;
    target.layoutSealSet = null;
    target.tvSealDes = null;
    target.imgChooseBackseal = null;
    target.imgChooseNextseal = null;
    // A widget added to ViewHolder needs a lookup in the constructor and a matching null
    // assignment in this list. Otherwise the field either never gets bound or keeps its view after
    // unbind.
    target.imgDefaultSeal = null;
  }
}
