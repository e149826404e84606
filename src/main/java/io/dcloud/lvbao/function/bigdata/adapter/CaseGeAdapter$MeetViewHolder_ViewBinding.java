/*
 * Connects each view field of a CaseGeAdapter.MeetViewHolder to its widget in the item layout, and
 * clears those fields again later. The constructor keeps the holder in target and looks up every
 * ID in the source view with Utils.findRequiredViewAsType, casting each result to the field's
 * declared widget type. unbind nulls the same fields and refuses a second call. The lookups here
 * and the nulling in unbind must both list exactly the @BindView fields of MeetViewHolder, so
 * adding or renaming a bound view means changing both places.
 */
package io.dcloud.lvbao.function.bigdata.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CaseGeAdapter$MeetViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding filled; it becomes null in unbind, and that null is how a
   * repeated unbind is detected.
   */
  private CaseGeAdapter.MeetViewHolder target;

  /**
   * source is the inflated item view. Each lookup searches its hierarchy by ID and throws if the
   * view is missing or has another type, and the quoted field name goes into that error message.
   */
  public CaseGeAdapter$MeetViewHolder_ViewBinding(CaseGeAdapter.MeetViewHolder target,
      View source) {
    this.target = target;

    // The whole-row container; the adapter attaches its row click listener here.
    target.layoutItemview = Utils.findRequiredViewAsType(source, R.id.layout_itemview, "field 'layoutItemview'", LinearLayout.class);
    target.layoutCaseGe = Utils.findRequiredViewAsType(source, R.id.layout_case_ge, "field 'layoutCaseGe'", LinearLayout.class);
    target.layoutFlow = Utils.findRequiredViewAsType(source, R.id.layout_flow, "field 'layoutFlow'", LinearLayout.class);
    target.layoutDatanum = Utils.findRequiredViewAsType(source, R.id.layout_datanum, "field 'layoutDatanum'", LinearLayout.class);
    // The video frame and its thumbnail image; the adapter shows them only for flag 3 and loads
    // the image into imgTryvideo with Glide.
    target.layoutTryvideo = Utils.findRequiredViewAsType(source, R.id.layout_tryvideo, "field 'layoutTryvideo'", FrameLayout.class);
    target.imgTryvideo = Utils.findRequiredViewAsType(source, R.id.img_tryvideo, "field 'imgTryvideo'", ImageView.class);
    target.layoutBottomSet = Utils.findRequiredViewAsType(source, R.id.layout_bottom_set, "field 'layoutBottomSet'", LinearLayout.class);
    target.tvCaseType = Utils.findRequiredViewAsType(source, R.id.tv_case_type, "field 'tvCaseType'", TextView.class);
    target.tvCaseGrade = Utils.findRequiredViewAsType(source, R.id.tv_case_grade, "field 'tvCaseGrade'", TextView.class);
    target.tvCasegeTitle = Utils.findRequiredViewAsType(source, R.id.tv_casege_title, "field 'tvCasegeTitle'", TextView.class);
    target.tvCasegeCasenum = Utils.findRequiredViewAsType(source, R.id.tv_casege_casenum, "field 'tvCasegeCasenum'", TextView.class);
    target.tvCasegeTime = Utils.findRequiredViewAsType(source, R.id.tv_casege_time, "field 'tvCasegeTime'", TextView.class);
    target.tvCasegeDes = Utils.findRequiredViewAsType(source, R.id.tv_casege_des, "field 'tvCasegeDes'", TextView.class);
    // These four action areas are wired in the adapter to the download, share, collect and
    // create-file callbacks of OnCaseGeClickListener.
    target.layoutBigdataDownfile = Utils.findRequiredViewAsType(source, R.id.layout_bigdata_downfile, "field 'layoutBigdataDownfile'", LinearLayout.class);
    target.layoutBigdataShare = Utils.findRequiredViewAsType(source, R.id.layout_bigdata_share, "field 'layoutBigdataShare'", LinearLayout.class);
    target.layoutBigdataCollect = Utils.findRequiredViewAsType(source, R.id.layout_bigdata_collect, "field 'layoutBigdataCollect'", LinearLayout.class);
    target.layoutBigdataCreatefile = Utils.findRequiredViewAsType(source, R.id.layout_bigdata_createfile, "field 'layoutBigdataCreatefile'", LinearLayout.class);
    target.layoutCaseRule = Utils.findRequiredViewAsType(source, R.id.layout_case_rule, "field 'layoutCaseRule'", LinearLayout.class);
    target.tvEffective = Utils.findRequiredViewAsType(source, R.id.tv_effective, "field 'tvEffective'", TextView.class);
    target.tvPublishdate = Utils.findRequiredViewAsType(source, R.id.tv_publishdate, "field 'tvPublishdate'", TextView.class);
    target.tvEffectivedate = Utils.findRequiredViewAsType(source, R.id.tv_effectivedate, "field 'tvEffectivedate'", TextView.class);
    // The horizontal strip and its inner layout; for flag 2 the adapter fills the inner layout
    // with keyword TextViews.
    target.scrollFlowview = Utils.findRequiredViewAsType(source, R.id.scroll_flowview, "field 'scrollFlowview'", HorizontalScrollView.class);
    target.layoutFlowview = Utils.findRequiredViewAsType(source, R.id.layout_flowview, "field 'layoutFlowview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is cleared before the views are nulled, so a
    // second unbind hits the null check and throws instead of silently doing nothing.
    CaseGeAdapter.MeetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder fields drops its references to the item views; any adapter code that
    // touches them after this point would get a NullPointerException.
    target.layoutItemview = null;
    target.layoutCaseGe = null;
    target.layoutFlow = null;
    target.layoutDatanum = null;
    target.layoutTryvideo = null;
    target.imgTryvideo = null;
    target.layoutBottomSet = null;
    target.tvCaseType = null;
    target.tvCaseGrade = null;
    target.tvCasegeTitle = null;
    target.tvCasegeCasenum = null;
    target.tvCasegeTime = null;
    target.tvCasegeDes = null;
    target.layoutBigdataDownfile = null;
    target.layoutBigdataShare = null;
    target.layoutBigdataCollect = null;
    target.layoutBigdataCreatefile = null;
    target.layoutCaseRule = null;
    target.tvEffective = null;
    target.tvPublishdate = null;
    target.tvEffectivedate = null;
    target.scrollFlowview = null;
    target.layoutFlowview = null;
  }
}
