/*
 * Binds the views of one CaseFieldAdapter.ViewHolder and later releases them. The constructor
 * looks up each view by id inside the inflated row and stores it in the holder's matching field.
 * unbind drops the holder reference first and then nulls those same fields, so a row can be bound
 * once and cleared once.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CaseFieldAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how a second unbind call is
   * detected.
   */
  private CaseFieldAdapter.ViewHolder target;

  /**
   * Each lookup is a required one: if an id is missing from source, or the view has a different
   * type, ButterKnife throws, so the row layout must contain all eleven views.
   */
  public CaseFieldAdapter$ViewHolder_ViewBinding(CaseFieldAdapter.ViewHolder target, View source) {
    this.target = target;

    target.layoutFieldview = Utils.findRequiredViewAsType(source, R.id.layout_fieldview, "field 'layoutFieldview'", LinearLayout.class);
    target.tvDiyfield = Utils.findRequiredViewAsType(source, R.id.tv_diyfield, "field 'tvDiyfield'", TextView.class);
    target.tvMustInput = Utils.findRequiredViewAsType(source, R.id.tv_must_input, "field 'tvMustInput'", TextView.class);
    target.tvChooseDiyfielddes = Utils.findRequiredViewAsType(source, R.id.tv_choose_diyfielddes, "field 'tvChooseDiyfielddes'", TextView.class);
    target.tvChooseDiyfield = Utils.findRequiredViewAsType(source, R.id.tv_choose_diyfield, "field 'tvChooseDiyfield'", TextView.class);
    target.imgDiyfieldTime = Utils.findRequiredViewAsType(source, R.id.img_diyfield_time, "field 'imgDiyfieldTime'", ImageView.class);
    target.viewNull = Utils.findRequiredView(source, R.id.view_null, "field 'viewNull'");
    target.imgSwitchIcon = Utils.findRequiredViewAsType(source, R.id.img_switch_icon, "field 'imgSwitchIcon'", ImageView.class);
    target.imgDiyfieldicon = Utils.findRequiredViewAsType(source, R.id.img_diyfieldicon, "field 'imgDiyfieldicon'", ImageView.class);
    target.tvInputDiyfield = Utils.findRequiredViewAsType(source, R.id.tv_input_diyfield, "field 'tvInputDiyfield'", TextView.class);
    target.viewDiyfield = Utils.findRequiredView(source, R.id.view_diyfield, "field 'viewDiyfield'");
  }

  @Override
  public void unbind() {
    // Reads the holder into a local and clears the field before nulling the views, so a second
    // call sees null and throws IllegalStateException instead of doing the work again.
    CaseFieldAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutFieldview = null;
    target.tvDiyfield = null;
    target.tvMustInput = null;
    target.tvChooseDiyfielddes = null;
    target.tvChooseDiyfield = null;
    target.imgDiyfieldTime = null;
    target.viewNull = null;
    target.imgSwitchIcon = null;
    target.imgDiyfieldicon = null;
    target.tvInputDiyfield = null;
    target.viewDiyfield = null;
  }
}
