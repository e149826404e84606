/*
 * Connects each @BindView field of CaseInsureDesActivity to its view; the ButterKnife.bind(this)
 * call in the activity's initView creates this binding. The constructors look up 18 views by ID
 * inside a source view and store them on the target activity. unbind drops the target reference
 * and nulls the same 18 fields.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.MyRecyclerView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseInsureDesActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are assigned; null once unbind has run, which marks the binding as
   * cleared.
   */
  private CaseInsureDesActivity target;

  /**
   * Searches from the window's decor view, so every ID must exist in the activity's content.
   */
  public CaseInsureDesActivity_ViewBinding(CaseInsureDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups run eagerly here, and the first failing one stops the whole binding.
   */
  public CaseInsureDesActivity_ViewBinding(CaseInsureDesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the ID is absent
    // or the view has a different type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvCourtName = Utils.findRequiredViewAsType(source, R.id.tv_court_name, "field 'tvCourtName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.layoutPolicyNo = Utils.findRequiredViewAsType(source, R.id.layout_policy_no, "field 'layoutPolicyNo'", LinearLayout.class);
    target.tvPolicyNo = Utils.findRequiredViewAsType(source, R.id.tv_policy_no, "field 'tvPolicyNo'", TextView.class);
    target.tvPolicyDes = Utils.findRequiredViewAsType(source, R.id.tv_policy_des, "field 'tvPolicyDes'", TextView.class);
    target.tvBundleCase = Utils.findRequiredViewAsType(source, R.id.tv_bundle_case, "field 'tvBundleCase'", TextView.class);
    target.tvCaseNo = Utils.findRequiredViewAsType(source, R.id.tv_case_no, "field 'tvCaseNo'", TextView.class);
    target.tvCaseReason = Utils.findRequiredViewAsType(source, R.id.tv_case_reason, "field 'tvCaseReason'", TextView.class);
    target.tvApplicantPhone = Utils.findRequiredViewAsType(source, R.id.tv_applicant_phone, "field 'tvApplicantPhone'", TextView.class);
    target.tvGuaranteedType = Utils.findRequiredViewAsType(source, R.id.tv_guaranteed_type, "field 'tvGuaranteedType'", TextView.class);
    target.tvCaseGrade = Utils.findRequiredViewAsType(source, R.id.tv_case_grade, "field 'tvCaseGrade'", TextView.class);
    target.tvGuaranteedAmount = Utils.findRequiredViewAsType(source, R.id.tv_guaranteed_amount, "field 'tvGuaranteedAmount'", TextView.class);
    target.ryApplicant = Utils.findRequiredViewAsType(source, R.id.ry_applicant, "field 'ryApplicant'", MyRecyclerView.class);
    target.ryAssured = Utils.findRequiredViewAsType(source, R.id.ry_assured, "field 'ryAssured'", MyRecyclerView.class);
    target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
    target.ryFile = Utils.findRequiredViewAsType(source, R.id.ry_file, "field 'ryFile'", MyRecyclerView.class);
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
  }

  @Override
  public void unbind() {
    CaseInsureDesActivity target = this.target;
    // A second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding stops holding the activity.
    this.target = null;

    // After these assignments, activity code that still runs, such as a late network callBack,
    // finds these fields null.
    target.titleBar = null;
    target.tvCourtName = null;
    target.tvStatus = null;
    target.layoutPolicyNo = null;
    target.tvPolicyNo = null;
    target.tvPolicyDes = null;
    target.tvBundleCase = null;
    target.tvCaseNo = null;
    target.tvCaseReason = null;
    target.tvApplicantPhone = null;
    target.tvGuaranteedType = null;
    target.tvCaseGrade = null;
    target.tvGuaranteedAmount = null;
    target.ryApplicant = null;
    target.ryAssured = null;
    target.layoutFile = null;
    target.ryFile = null;
    target.viewLoad = null;
  }
}
