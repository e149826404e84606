/*
 * Binds the six view fields of a CaseQuestionTempAdapter.ViewHolder by resource id and nulls them
 * again on unbind. Each lookup goes through ButterKnife's Utils, which raises an error naming the
 * field if a view is missing or has the wrong type.
 */
package io.dcloud.lvbao.function.casequestion.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CaseQuestionTempAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CaseQuestionTempAdapter.ViewHolder target;

  public CaseQuestionTempAdapter$ViewHolder_ViewBinding(CaseQuestionTempAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layoutView = Utils.findRequiredViewAsType(source, R.id.layout_view, "field 'layoutView'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.imgCreateHead = Utils.findRequiredViewAsType(source, R.id.img_create_head, "field 'imgCreateHead'", ImageView.class);
    target.tvCreateName = Utils.findRequiredViewAsType(source, R.id.tv_create_name, "field 'tvCreateName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CaseQuestionTempAdapter.ViewHolder target = this.target;
    // The target is cleared just below, so calling unbind() a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutView = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.imgCreateHead = null;
    target.tvCreateName = null;
    target.tvTime = null;
  }
}
