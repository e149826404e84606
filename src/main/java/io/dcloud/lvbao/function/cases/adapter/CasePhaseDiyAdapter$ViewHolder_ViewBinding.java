/*
 * Binds and releases the four views of a CasePhaseDiyAdapter.ViewHolder. The constructor looks
 * each id up in the given row view and casts it to the field's type, and unbind sets those fields
 * back to null. Utils.findRequiredViewAsType throws when an id is missing, so the row layout must
 * contain all four views.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CasePhaseDiyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CasePhaseDiyAdapter.ViewHolder target;

  public CasePhaseDiyAdapter$ViewHolder_ViewBinding(CasePhaseDiyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'imgChoose'", ImageView.class);
    target.tvCasePhase = Utils.findRequiredViewAsType(source, R.id.tv_case_phase, "field 'tvCasePhase'", TextView.class);
    target.tvCasePhaseDes = Utils.findRequiredViewAsType(source, R.id.tv_case_phase_des, "field 'tvCasePhaseDes'", TextView.class);
    target.layoutCasePhase = Utils.findRequiredViewAsType(source, R.id.layout_case_phase, "field 'layoutCasePhase'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CasePhaseDiyAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgChoose = null;
    target.tvCasePhase = null;
    target.tvCasePhaseDes = null;
    target.layoutCasePhase = null;
  }
}
