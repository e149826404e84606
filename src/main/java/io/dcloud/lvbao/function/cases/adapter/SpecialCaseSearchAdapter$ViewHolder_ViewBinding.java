/*
 * Connects the views of one case search row to a SpecialCaseSearchAdapter.ViewHolder, and later
 * releases them. The constructor finds each view by id in the inflated row and stores it in the
 * matching holder field. unbind clears those same fields and drops the holder reference, so each
 * binding can be released only once.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class SpecialCaseSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, and that is how a second unbind call is
   * detected.
   */
  private SpecialCaseSearchAdapter.ViewHolder target;

  public SpecialCaseSearchAdapter$ViewHolder_ViewBinding(SpecialCaseSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view is the wrong type.
    // The quoted field name is there to identify the failing field in that error.
    target.tvCaseNo = Utils.findRequiredViewAsType(source, R.id.tv_case_no, "field 'tvCaseNo'", TextView.class);
    target.tvVsOne = Utils.findRequiredViewAsType(source, R.id.tv_vs_one, "field 'tvVsOne'", TextView.class);
    target.tvVs = Utils.findRequiredViewAsType(source, R.id.tv_vs, "field 'tvVs'", TextView.class);
    target.tvVsTwo = Utils.findRequiredViewAsType(source, R.id.tv_vs_two, "field 'tvVsTwo'", TextView.class);
    target.layoutParty = Utils.findRequiredViewAsType(source, R.id.layout_party, "field 'layoutParty'", LinearLayout.class);
    target.tvCaseReason = Utils.findRequiredViewAsType(source, R.id.tv_case_reason, "field 'tvCaseReason'", TextView.class);
    target.layoutCaseCollecttime = Utils.findRequiredViewAsType(source, R.id.layout_case_collecttime, "field 'layoutCaseCollecttime'", LinearLayout.class);
    target.tvCaseCollecttime = Utils.findRequiredViewAsType(source, R.id.tv_case_collecttime, "field 'tvCaseCollecttime'", TextView.class);
    target.layoutCollectNum = Utils.findRequiredViewAsType(source, R.id.layout_collect_num, "field 'layoutCollectNum'", LinearLayout.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.tvLawyer = Utils.findRequiredViewAsType(source, R.id.tv_lawyer, "field 'tvLawyer'", TextView.class);
    target.layoutLawyer = Utils.findRequiredViewAsType(source, R.id.layout_lawyer, "field 'layoutLawyer'", LinearLayout.class);
    target.layoutCaseInfo = Utils.findRequiredViewAsType(source, R.id.layout_case_info, "field 'layoutCaseInfo'", LinearLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpecialCaseSearchAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the row's views be released even while something still holds the
    // holder object.
    target.tvCaseNo = null;
    target.tvVsOne = null;
    target.tvVs = null;
    target.tvVsTwo = null;
    target.layoutParty = null;
    target.tvCaseReason = null;
    target.layoutCaseCollecttime = null;
    target.tvCaseCollecttime = null;
    target.layoutCollectNum = null;
    target.tvCollectNum = null;
    target.tvLawyer = null;
    target.layoutLawyer = null;
    target.layoutCaseInfo = null;
    target.layoutContent = null;
  }
}
