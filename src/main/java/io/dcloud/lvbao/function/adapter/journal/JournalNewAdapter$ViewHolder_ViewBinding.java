/*
 * Connects each view field of the journal row holder to the matching view in an inflated row, and
 * later clears those references. The constructor runs once for each holder. It looks up every id
 * under the row root and casts the view to the field's declared class. unbind detaches the holder
 * and nulls every field it filled. An instance can be unbound only once, because a second call
 * finds target already null and throws.
 */
package io.dcloud.lvbao.function.adapter.journal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.BarChartView;

public class JournalNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this instance fills; it stays set until unbind, and null afterwards means
   * the bindings are gone.
   */
  private JournalNewAdapter.ViewHolder target;

  /**
   * source must be the root of a row layout that contains every id below. findRequiredViewAsType
   * throws when an id is absent or the view is not of the given class, and its message carries the
   * quoted field description. Removing or retyping a view in the layout therefore makes holder
   * construction fail.
   */
  public JournalNewAdapter$ViewHolder_ViewBinding(JournalNewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup writes straight into the holder's package-visible field, so the field names here
    // must match those declared in JournalNewAdapter.ViewHolder.
    target.tvLogtime = Utils.findRequiredViewAsType(source, R.id.tv_logtime, "field 'tvLogtime'", TextView.class);
    target.tvLoginfo = Utils.findRequiredViewAsType(source, R.id.tv_loginfo, "field 'tvLoginfo'", TextView.class);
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
    target.layoutView = Utils.findRequiredViewAsType(source, R.id.layout_view, "field 'layoutView'", LinearLayout.class);
    target.layoutLogAlltime = Utils.findRequiredViewAsType(source, R.id.layout_log_alltime, "field 'layoutLogAlltime'", LinearLayout.class);
    target.tvLogingTime = Utils.findRequiredViewAsType(source, R.id.tv_loging_time, "field 'tvLogingTime'", TextView.class);
    target.tvNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_notinfo, "field 'tvNotinfo'", TextView.class);
    // The field named mLineChart is bound to the bar_chart id and typed as BarChartView, the type
    // the adapter passes chart data to.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'mLineChart'", BarChartView.class);
    target.layoutCaseinfo = Utils.findRequiredViewAsType(source, R.id.layout_caseinfo, "field 'layoutCaseinfo'", LinearLayout.class);
    target.tvCaseNoandreason = Utils.findRequiredViewAsType(source, R.id.tv_case_noandreason, "field 'tvCaseNoandreason'", TextView.class);
    target.tvCaseParty = Utils.findRequiredViewAsType(source, R.id.tv_case_party, "field 'tvCaseParty'", TextView.class);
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
    target.tvCompileStatus = Utils.findRequiredViewAsType(source, R.id.tv_compile_status, "field 'tvCompileStatus'", TextView.class);
    target.tvCompileuservalue = Utils.findRequiredViewAsType(source, R.id.tv_compileuservalue, "field 'tvCompileuservalue'", TextView.class);
    target.tvCompileStatusvalue = Utils.findRequiredViewAsType(source, R.id.tv_compile_statusvalue, "field 'tvCompileStatusvalue'", TextView.class);
    target.tvCompileReturn = Utils.findRequiredViewAsType(source, R.id.tv_compile_return, "field 'tvCompileReturn'", TextView.class);
    target.layoutCompileuser = Utils.findRequiredViewAsType(source, R.id.layout_compileuser, "field 'layoutCompileuser'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the nulling below can still
    // reach it.
    JournalNewAdapter.ViewHolder target = this.target;
    // This guard makes a repeated unbind fail loudly instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the views are, so this binding no longer points at the
    // holder once unbind returns.
    this.target = null;

    // After these assignments every bound field of the holder is null, so any later use of this
    // holder by getView would throw a NullPointerException.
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
    target.layoutView = null;
    target.layoutLogAlltime = null;
    target.tvLogingTime = null;
    target.tvNotinfo = null;
    target.mLineChart = null;
    target.layoutCaseinfo = null;
    target.tvCaseNoandreason = null;
    target.tvCaseParty = null;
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
    target.tvCompileStatus = null;
    target.tvCompileuservalue = null;
    target.tvCompileStatusvalue = null;
    target.tvCompileReturn = null;
    target.layoutCompileuser = null;
  }
}
