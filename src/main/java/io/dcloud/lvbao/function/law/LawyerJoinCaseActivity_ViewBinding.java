/*
 * Binds the views of the LawyerJoinCaseActivity layout into that activity's fields and sends
 * clicks on five of them to its onViewClicked method, then undoes both in unbind. The constructor
 * looks up each view by id under source, or under the window's decor view when no source is given.
 * It casts each view to its field's type and keeps the five clickable views in its own fields so
 * their listeners can be detached later. unbind clears the activity's fields first and then the
 * listeners, and it works only once per instance.
 */
package io.dcloud.lvbao.function.law;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class LawyerJoinCaseActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null here marks the bindings as cleared, which is what makes a second
   * unbind throw.
   */
  private LawyerJoinCaseActivity target;

  /**
   * The layout_case_lawyer view, kept only so unbind can remove its click listener after the
   * activity's own field is cleared.
   */
  private View view7f09072d;

  /**
   * The layout_case_lawyertype view, kept for listener removal in unbind.
   */
  private View view7f090731;

  /**
   * The layout_assign_type view, kept for listener removal in unbind.
   */
  private View view7f090694;

  /**
   * The tv_joincase view, kept for listener removal in unbind.
   */
  private View view7f091460;

  /**
   * The img_isaccrued view, kept for listener removal in unbind.
   */
  private View view7f0904c0;

  public LawyerJoinCaseActivity_ViewBinding(LawyerJoinCaseActivity target) {
    // Searching from the decor view means every bound id must exist somewhere in the activity's
    // window, not just in one sub-layout.
    this(target, target.getWindow().getDecorView());
  }

  public LawyerJoinCaseActivity_ViewBinding(final LawyerJoinCaseActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the error ButterKnife raises when the id is missing or the
    // view has a different type, so binding fails here instead of with a null field later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvCaseLawyer = Utils.findRequiredViewAsType(source, R.id.tv_case_lawyer, "field 'tvCaseLawyer'", TextView.class);
    target.imgCaseLawyer = Utils.findRequiredViewAsType(source, R.id.img_case_lawyer, "field 'imgCaseLawyer'", ImageView.class);
    // A view that is both a field and a click target is found once as a plain View. It is stored
    // in view7f09072d and then cast, so the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.layout_case_lawyer, "field 'layoutCaseLawyer' and method 'onViewClicked'");
    target.layoutCaseLawyer = Utils.castView(view, R.id.layout_case_lawyer, "field 'layoutCaseLawyer'", LinearLayout.class);
    view7f09072d = view;
    // DebouncingOnClickListener ignores clicks that come too soon after an earlier one. All five
    // handlers forward to the same onViewClicked, which receives the clicked view and can tell the
    // sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCaseLawyertype = Utils.findRequiredViewAsType(source, R.id.tv_case_lawyertype, "field 'tvCaseLawyertype'", TextView.class);
    target.imgLawyertypeMust = Utils.findRequiredViewAsType(source, R.id.img_lawyertype_must, "field 'imgLawyertypeMust'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_case_lawyertype, "field 'layoutCaseLawyertype' and method 'onViewClicked'");
    target.layoutCaseLawyertype = Utils.castView(view, R.id.layout_case_lawyertype, "field 'layoutCaseLawyertype'", LinearLayout.class);
    view7f090731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAssignType = Utils.findRequiredViewAsType(source, R.id.tv_assign_type, "field 'tvAssignType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_assign_type, "field 'layoutAssignType' and method 'onViewClicked'");
    target.layoutAssignType = Utils.castView(view, R.id.layout_assign_type, "field 'layoutAssignType'", LinearLayout.class);
    view7f090694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTimeRate = Utils.findRequiredViewAsType(source, R.id.et_time_rate, "field 'etTimeRate'", EditText.class);
    target.layoutTimeRate = Utils.findRequiredViewAsType(source, R.id.layout_time_rate, "field 'layoutTimeRate'", LinearLayout.class);
    target.etIncomeRatio = Utils.findRequiredViewAsType(source, R.id.et_income_ratio, "field 'etIncomeRatio'", EditText.class);
    target.imgLawyerIncomeRatioMust = Utils.findRequiredViewAsType(source, R.id.img_lawyer_income_ratio_must, "field 'imgLawyerIncomeRatioMust'", ImageView.class);
    target.layoutIncomeRatio = Utils.findRequiredViewAsType(source, R.id.layout_income_ratio, "field 'layoutIncomeRatio'", LinearLayout.class);
    target.etAssignPercent = Utils.findRequiredViewAsType(source, R.id.et_assign_percent, "field 'etAssignPercent'", EditText.class);
    target.layoutAssignPercent = Utils.findRequiredViewAsType(source, R.id.layout_assign_percent, "field 'layoutAssignPercent'", LinearLayout.class);
    target.etAssignMoney = Utils.findRequiredViewAsType(source, R.id.et_assign_money, "field 'etAssignMoney'", EditText.class);
    target.layoutAssignMoney = Utils.findRequiredViewAsType(source, R.id.layout_assign_money, "field 'layoutAssignMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_joincase, "field 'tvJoincase' and method 'onViewClicked'");
    target.tvJoincase = Utils.castView(view, R.id.tv_joincase, "field 'tvJoincase'", TextView.class);
    view7f091460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewCompileMember = Utils.findRequiredViewAsType(source, R.id.view_compile_member, "field 'viewCompileMember'", CompileMemberView.class);
    target.layoutComplieMember = Utils.findRequiredViewAsType(source, R.id.layout_complie_member, "field 'layoutComplieMember'", LinearLayout.class);
    target.layoutAccrued = Utils.findRequiredViewAsType(source, R.id.layout_accrued, "field 'layoutAccrued'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_isaccrued, "field 'imgIsaccrued' and method 'onViewClicked'");
    target.imgIsaccrued = Utils.castView(view, R.id.img_isaccrued, "field 'imgIsaccrued'", ImageView.class);
    view7f0904c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutCaseSourceRatio = Utils.findRequiredViewAsType(source, R.id.layout_case_source_ratio, "field 'layoutCaseSourceRatio'", LinearLayout.class);
    target.etCaseSourceRatio = Utils.findRequiredViewAsType(source, R.id.et_case_source_ratio, "field 'etCaseSourceRatio'", EditText.class);
    target.layoutCaseHandingRatio = Utils.findRequiredViewAsType(source, R.id.layout_case_handing_ratio, "field 'layoutCaseHandingRatio'", LinearLayout.class);
    target.etCaseHandingRatio = Utils.findRequiredViewAsType(source, R.id.et_case_handing_ratio, "field 'etCaseHandingRatio'", EditText.class);
    // The Loading overlay is bound like the other plain fields and has no click handler.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so the field can be nulled before the activity's views
    // are cleared.
    LawyerJoinCaseActivity target = this.target;
    // Guards against a double unbind, which would otherwise fail on the already-nulled view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvCaseLawyer = null;
    target.imgCaseLawyer = null;
    target.layoutCaseLawyer = null;
    target.tvCaseLawyertype = null;
    target.imgLawyertypeMust = null;
    target.layoutCaseLawyertype = null;
    target.tvAssignType = null;
    target.layoutAssignType = null;
    target.etTimeRate = null;
    target.layoutTimeRate = null;
    target.etIncomeRatio = null;
    target.imgLawyerIncomeRatioMust = null;
    target.layoutIncomeRatio = null;
    target.etAssignPercent = null;
    target.layoutAssignPercent = null;
    target.etAssignMoney = null;
    target.layoutAssignMoney = null;
    target.tvJoincase = null;
    target.viewCompileMember = null;
    target.layoutComplieMember = null;
    target.layoutAccrued = null;
    target.imgIsaccrued = null;
    target.layoutCaseSourceRatio = null;
    target.etCaseSourceRatio = null;
    target.layoutCaseHandingRatio = null;
    target.etCaseHandingRatio = null;
    target.loading = null;

    // Listeners are removed through the kept references because the activity's fields were nulled
    // above. Without this, each view would keep a listener that refers to the activity.
    view7f09072d.setOnClickListener(null);
    view7f09072d = null;
    view7f090731.setOnClickListener(null);
    view7f090731 = null;
    view7f090694.setOnClickListener(null);
    view7f090694 = null;
    view7f091460.setOnClickListener(null);
    view7f091460 = null;
    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
  }
}
