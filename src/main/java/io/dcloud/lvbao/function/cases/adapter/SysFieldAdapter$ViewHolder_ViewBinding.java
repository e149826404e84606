/*
 * Looks up each child view of one inflated SysFieldAdapter row by resource id and stores it in the
 * matching field of a SysFieldAdapter.ViewHolder, then clears those same fields on unbind. The
 * constructor fills all 26 fields in one pass, so a holder is complete or construction fails.
 * unbind nulls exactly those 26 fields and may run only once per binding. ButterKnife.bind, called
 * from the holder's constructor, locates this class by the holder's class name and creates it.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.MyListView;

public class SysFieldAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It stays set until unbind, and a null value is how a second unbind is
   * detected.
   */
  private SysFieldAdapter.ViewHolder target;

  /**
   * source is the root of the inflated row, and every lookup searches inside it. Each required
   * lookup throws IllegalStateException naming the field when the id is absent or the view has
   * another type. So a layout lacking any of these ids fails when the holder is created, not later
   * in onBindViewHolder.
   */
  public SysFieldAdapter$ViewHolder_ViewBinding(SysFieldAdapter.ViewHolder target, View source) {
    this.target = target;

    target.layoutFieldview = Utils.findRequiredViewAsType(source, R.id.layout_fieldview, "field 'layoutFieldview'", LinearLayout.class);
    target.tvDiyfield = Utils.findRequiredViewAsType(source, R.id.tv_diyfield, "field 'tvDiyfield'", TextView.class);
    target.tvMustInput = Utils.findRequiredViewAsType(source, R.id.tv_must_input, "field 'tvMustInput'", TextView.class);
    target.tvChooseDiyfielddes = Utils.findRequiredViewAsType(source, R.id.tv_choose_diyfielddes, "field 'tvChooseDiyfielddes'", TextView.class);
    target.tvChooseDiyfield = Utils.findRequiredViewAsType(source, R.id.tv_choose_diyfield, "field 'tvChooseDiyfield'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.imgDiyfieldTime = Utils.findRequiredViewAsType(source, R.id.img_diyfield_time, "field 'imgDiyfieldTime'", ImageView.class);
    // viewNull and viewDiyfield are plain View fields, so they are found without a type check or
    // cast.
    target.viewNull = Utils.findRequiredView(source, R.id.view_null, "field 'viewNull'");
    target.imgSwitchIcon = Utils.findRequiredViewAsType(source, R.id.img_switch_icon, "field 'imgSwitchIcon'", ImageView.class);
    target.imgDiyfieldicon = Utils.findRequiredViewAsType(source, R.id.img_diyfieldicon, "field 'imgDiyfieldicon'", ImageView.class);
    target.tvInputDiyfield = Utils.findRequiredViewAsType(source, R.id.tv_input_diyfield, "field 'tvInputDiyfield'", TextView.class);
    target.viewDiyfield = Utils.findRequiredView(source, R.id.view_diyfield, "field 'viewDiyfield'");
    target.layoutBindCase = Utils.findRequiredViewAsType(source, R.id.layout_bind_case, "field 'layoutBindCase'", LinearLayout.class);
    target.imgDeleteCase = Utils.findRequiredViewAsType(source, R.id.img_delete_case, "field 'imgDeleteCase'", ImageView.class);
    target.tvCaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_case_info, "field 'tvCaseInfo'", TextView.class);
    target.tvCasePerson = Utils.findRequiredViewAsType(source, R.id.tv_case_person, "field 'tvCasePerson'", TextView.class);
    target.layoutDiyfieldRemark = Utils.findRequiredViewAsType(source, R.id.layout_diyfield_remark, "field 'layoutDiyfieldRemark'", LinearLayout.class);
    target.tvDiyfieldRemark = Utils.findRequiredViewAsType(source, R.id.tv_diyfield_remark, "field 'tvDiyfieldRemark'", TextView.class);
    target.imgAddfileIcon = Utils.findRequiredViewAsType(source, R.id.img_addfile_icon, "field 'imgAddfileIcon'", ImageView.class);
    // lvFile and gvFile use the app's own list and grid view classes, so the layout must declare
    // exactly those classes for the cast to succeed.
    target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", MyListView.class);
    target.gvFile = Utils.findRequiredViewAsType(source, R.id.gv_file, "field 'gvFile'", GridViewInScrollView.class);
    target.layoutTimeView = Utils.findRequiredViewAsType(source, R.id.layout_time_view, "field 'layoutTimeView'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvShowDes = Utils.findRequiredViewAsType(source, R.id.tv_show_des, "field 'tvShowDes'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local first so that this.target can be cleared before the
    // holder's fields are nulled through the local.
    SysFieldAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding fails here because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutFieldview = null;
    target.tvDiyfield = null;
    target.tvMustInput = null;
    target.tvChooseDiyfielddes = null;
    target.tvChooseDiyfield = null;
    target.tvUnit = null;
    target.imgDiyfieldTime = null;
    target.viewNull = null;
    target.imgSwitchIcon = null;
    target.imgDiyfieldicon = null;
    target.tvInputDiyfield = null;
    target.viewDiyfield = null;
    target.layoutBindCase = null;
    target.imgDeleteCase = null;
    target.tvCaseInfo = null;
    target.tvCasePerson = null;
    target.layoutDiyfieldRemark = null;
    target.tvDiyfieldRemark = null;
    target.imgAddfileIcon = null;
    target.lvFile = null;
    target.gvFile = null;
    target.layoutTimeView = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvShowDes = null;
    target.layoutContent = null;
  }
}
