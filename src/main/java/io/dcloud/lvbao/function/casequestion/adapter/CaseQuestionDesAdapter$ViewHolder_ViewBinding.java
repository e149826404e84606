/*
 * Binds the ten view fields of a CaseQuestionDesAdapter.ViewHolder to child views of an inflated
 * row, and later clears them. The constructor finds each view by resource id through ButterKnife's
 * Utils. The description string passed with each lookup names the field in the error raised when a
 * required view is missing or has the wrong type. unbind() drops the stored target before nulling
 * the fields, so the holder can be unbound only once.
 */
package io.dcloud.lvbao.function.casequestion.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.MyListView;

public class CaseQuestionDesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CaseQuestionDesAdapter.ViewHolder target;

  public CaseQuestionDesAdapter$ViewHolder_ViewBinding(CaseQuestionDesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvFieldName = Utils.findRequiredViewAsType(source, R.id.tv_field_name, "field 'tvFieldName'", TextView.class);
    target.layoutView = Utils.findRequiredViewAsType(source, R.id.layout_view, "field 'layoutView'", LinearLayout.class);
    target.tvFieldText = Utils.findRequiredViewAsType(source, R.id.tv_field_text, "field 'tvFieldText'", TextView.class);
    target.tvFieldTime = Utils.findRequiredViewAsType(source, R.id.tv_field_time, "field 'tvFieldTime'", TextView.class);
    target.imgDiyfield = Utils.findRequiredViewAsType(source, R.id.img_diyfield, "field 'imgDiyfield'", ImageView.class);
    // viewNull is declared as a plain View, so it is fetched without a type check or cast.
    target.viewNull = Utils.findRequiredView(source, R.id.view_null, "field 'viewNull'");
    target.imgSwitchIcon = Utils.findRequiredViewAsType(source, R.id.img_switch_icon, "field 'imgSwitchIcon'", ImageView.class);
    target.lvField = Utils.findRequiredViewAsType(source, R.id.lv_field, "field 'lvField'", MyListView.class);
    target.gvFile = Utils.findRequiredViewAsType(source, R.id.gv_file, "field 'gvFile'", GridViewInScrollView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CaseQuestionDesAdapter.ViewHolder target = this.target;
    // The target is set to null just below, so a second unbind() call lands here and throws
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFieldName = null;
    target.layoutView = null;
    target.tvFieldText = null;
    target.tvFieldTime = null;
    target.imgDiyfield = null;
    target.viewNull = null;
    target.imgSwitchIcon = null;
    target.lvField = null;
    target.gvFile = null;
    target.layoutContent = null;
  }
}
