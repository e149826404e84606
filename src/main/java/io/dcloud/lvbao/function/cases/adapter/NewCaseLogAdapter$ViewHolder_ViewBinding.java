/*
 * Finds each view of a case-log row by its resource id and stores it in the matching field of a
 * NewCaseLogAdapter.ViewHolder, then clears those fields again on unbind. All lookups run in the
 * constructor, so every holder field is filled before the adapter reads it. The binding keeps the
 * holder only until unbind, and unbind can succeed once per binding.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class NewCaseLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it becomes null once unbind has run, and that null is how unbind
   * detects a second call.
   */
  private NewCaseLogAdapter.ViewHolder target;

  /**
   * Here source is the row's root view. Utils.findRequiredViewAsType throws if an id is missing
   * under source or the view found is not of the given class. The quoted field description goes
   * into that error message. A layout lacking any of these 27 ids therefore fails at bind time,
   * not later with a NullPointerException inside the adapter.
   */
  public NewCaseLogAdapter$ViewHolder_ViewBinding(NewCaseLogAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvLogtime = Utils.findRequiredViewAsType(source, R.id.tv_logtime, "field 'tvLogtime'", TextView.class);
    target.tvLoginfo = Utils.findRequiredViewAsType(source, R.id.tv_loginfo, "field 'tvLoginfo'", TextView.class);
    // Container views are checked as LinearLayout, so changing one of these to another layout type
    // in the XML makes the class check fail here.
    target.layoutLoginfo = Utils.findRequiredViewAsType(source, R.id.layout_loginfo, "field 'layoutLoginfo'", LinearLayout.class);
    target.imgCaselogLeft = Utils.findRequiredViewAsType(source, R.id.img_caselog_left, "field 'imgCaselogLeft'", ImageView.class);
    target.imgCaselogRight = Utils.findRequiredViewAsType(source, R.id.img_caselog_right, "field 'imgCaselogRight'", ImageView.class);
    target.tvLogStatus = Utils.findRequiredViewAsType(source, R.id.tv_log_status, "field 'tvLogStatus'", TextView.class);
    target.layoutTimeCount = Utils.findRequiredViewAsType(source, R.id.layout_time_count, "field 'layoutTimeCount'", LinearLayout.class);
    target.imgUserHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'imgUserHead'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'tvTimeHour'", TextView.class);
    target.tvTimeHourdes = Utils.findRequiredViewAsType(source, R.id.tv_time_hourdes, "field 'tvTimeHourdes'", TextView.class);
    target.tvTimeMin = Utils.findRequiredViewAsType(source, R.id.tv_time_min, "field 'tvTimeMin'", TextView.class);
    target.tvTimeMindes = Utils.findRequiredViewAsType(source, R.id.tv_time_mindes, "field 'tvTimeMindes'", TextView.class);
    target.layoutCaseinfo = Utils.findRequiredViewAsType(source, R.id.layout_caseinfo, "field 'layoutCaseinfo'", LinearLayout.class);
    target.tvCaseNoandreason = Utils.findRequiredViewAsType(source, R.id.tv_case_noandreason, "field 'tvCaseNoandreason'", TextView.class);
    target.layoutWorkTime = Utils.findRequiredViewAsType(source, R.id.layout_work_time, "field 'layoutWorkTime'", LinearLayout.class);
    target.tvWorkHour = Utils.findRequiredViewAsType(source, R.id.tv_work_hour, "field 'tvWorkHour'", TextView.class);
    target.tvWorkHourdes = Utils.findRequiredViewAsType(source, R.id.tv_work_hourdes, "field 'tvWorkHourdes'", TextView.class);
    target.tvWorkMin = Utils.findRequiredViewAsType(source, R.id.tv_work_min, "field 'tvWorkMin'", TextView.class);
    target.tvWorkMindes = Utils.findRequiredViewAsType(source, R.id.tv_work_mindes, "field 'tvWorkMindes'", TextView.class);
    target.layoutBillTime = Utils.findRequiredViewAsType(source, R.id.layout_bill_time, "field 'layoutBillTime'", LinearLayout.class);
    target.tvBillHour = Utils.findRequiredViewAsType(source, R.id.tv_bill_hour, "field 'tvBillHour'", TextView.class);
    target.tvBillHourdes = Utils.findRequiredViewAsType(source, R.id.tv_bill_hourdes, "field 'tvBillHourdes'", TextView.class);
    target.tvBillMin = Utils.findRequiredViewAsType(source, R.id.tv_bill_min, "field 'tvBillMin'", TextView.class);
    target.tvBillMindes = Utils.findRequiredViewAsType(source, R.id.tv_bill_mindes, "field 'tvBillMindes'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.layoutTimeView = Utils.findRequiredViewAsType(source, R.id.layout_time_view, "field 'layoutTimeView'", LinearLayout.class);
  }

  /**
   * The target is copied to a local before this.target is set to null. Because of that order, a
   * second call sees null and throws IllegalStateException instead of clearing fields twice.
   */
  @Override
  public void unbind() {
    NewCaseLogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views the holder kept. Any adapter code that touches these
    // fields after unbind sees null.
    target.tvLogtime = null;
    target.tvLoginfo = null;
    target.layoutLoginfo = null;
    target.imgCaselogLeft = null;
    target.imgCaselogRight = null;
    target.tvLogStatus = null;
    target.layoutTimeCount = null;
    target.imgUserHead = null;
    target.tvUsername = null;
    target.tvTimeHour = null;
    target.tvTimeHourdes = null;
    target.tvTimeMin = null;
    target.tvTimeMindes = null;
    target.layoutCaseinfo = null;
    target.tvCaseNoandreason = null;
    target.layoutWorkTime = null;
    target.tvWorkHour = null;
    target.tvWorkHourdes = null;
    target.tvWorkMin = null;
    target.tvWorkMindes = null;
    target.layoutBillTime = null;
    target.tvBillHour = null;
    target.tvBillHourdes = null;
    target.tvBillMin = null;
    target.tvBillMindes = null;
    target.tvReason = null;
    target.layoutTimeView = null;
  }
}
