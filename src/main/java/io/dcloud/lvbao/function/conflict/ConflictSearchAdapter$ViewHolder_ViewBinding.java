/*
 * Fills the view fields of a ConflictSearchAdapter.ViewHolder from an inflated item view, and
 * later clears them. The constructor looks up each of the eleven views by its resource id and
 * casts it to the field's type. unbind sets the same fields to null, so the holder no longer keeps
 * the views.
 */
package io.dcloud.lvbao.function.conflict;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class ConflictSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled. The first unbind sets it to null, which is how a second call is
   * detected.
   */
  private ConflictSearchAdapter.ViewHolder target;

  public ConflictSearchAdapter$ViewHolder_ViewBinding(ConflictSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing from source or
    // the view has another type, so a layout without one of these ids cannot be bound.
    target.tvCaseNo = Utils.findRequiredViewAsType(source, R.id.tv_case_no, "field 'tvCaseNo'", TextView.class);
    target.tvCaseStatus = Utils.findRequiredViewAsType(source, R.id.tv_case_status, "field 'tvCaseStatus'", TextView.class);
    target.tvVsOne = Utils.findRequiredViewAsType(source, R.id.tv_vs_one, "field 'tvVsOne'", TextView.class);
    target.tvVs = Utils.findRequiredViewAsType(source, R.id.tv_vs, "field 'tvVs'", TextView.class);
    target.tvVsTwo = Utils.findRequiredViewAsType(source, R.id.tv_vs_two, "field 'tvVsTwo'", TextView.class);
    target.layoutParty = Utils.findRequiredViewAsType(source, R.id.layout_party, "field 'layoutParty'", LinearLayout.class);
    target.tvCaseReason = Utils.findRequiredViewAsType(source, R.id.tv_case_reason, "field 'tvCaseReason'", TextView.class);
    target.tvApplyUser = Utils.findRequiredViewAsType(source, R.id.tv_apply_user, "field 'tvApplyUser'", TextView.class);
    target.tvCollectTime = Utils.findRequiredViewAsType(source, R.id.tv_collect_time, "field 'tvCollectTime'", TextView.class);
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConflictSearchAdapter.ViewHolder target = this.target;
    // A second call to unbind throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCaseNo = null;
    target.tvCaseStatus = null;
    target.tvVsOne = null;
    target.tvVs = null;
    target.tvVsTwo = null;
    target.layoutParty = null;
    target.tvCaseReason = null;
    target.tvApplyUser = null;
    target.tvCollectTime = null;
    target.tvSubmitTime = null;
    target.layoutContent = null;
  }
}
