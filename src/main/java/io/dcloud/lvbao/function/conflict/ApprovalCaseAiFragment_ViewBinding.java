/*
 * Fills the fragment's three view fields from the inflated layout and sets them back to null on
 * unbind.
 */
package io.dcloud.lvbao.function.conflict;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class ApprovalCaseAiFragment_ViewBinding implements Unbinder {
  private ApprovalCaseAiFragment target;

  public ApprovalCaseAiFragment_ViewBinding(ApprovalCaseAiFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id in source and checks its class; ButterKnife throws
    // IllegalStateException naming the quoted field when the id is missing or the class differs.
    target.layoutNotInfo = Utils.findRequiredViewAsType(source, R.id.layout_not_info, "field 'layoutNotInfo'", LinearLayout.class);
    target.ryFile = Utils.findRequiredViewAsType(source, R.id.ry_file, "field 'ryFile'", RecyclerView.class);
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
  }

  @Override
  public void unbind() {
    ApprovalCaseAiFragment target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNotInfo = null;
    target.ryFile = null;
    target.viewLoad = null;
  }
}
