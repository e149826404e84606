/*
 * Connects each @BindView field of CaseInfoActivity to its view. The constructors look up every id
 * under a root view and cast it to the field's type, and unbind later clears the same fields so
 * the activity stops holding views.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as already released.
   */
  private CaseInfoActivity target;

  public CaseInfoActivity_ViewBinding(CaseInfoActivity target) {
    // With no root view given, the window's decor view is used, so lookups cover the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public CaseInfoActivity_ViewBinding(CaseInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description when the id is missing or the
    // view has a different class, so a layout change surfaces here at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.layoutLawyerApply = Utils.findRequiredViewAsType(source, R.id.layout_lawyer_apply, "field 'layoutLawyerApply'", LinearLayout.class);
    target.tvLawyerApply = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_apply, "field 'tvLawyerApply'", TextView.class);
    target.layoutLawyerApplyFile = Utils.findRequiredViewAsType(source, R.id.layout_lawyer_apply_file, "field 'layoutLawyerApplyFile'", LinearLayout.class);
    target.lvLawyerApply = Utils.findRequiredViewAsType(source, R.id.lv_lawyer_apply, "field 'lvLawyerApply'", MyListView.class);
    target.layoutNotCreateCase = Utils.findRequiredViewAsType(source, R.id.layout_not_create_case, "field 'layoutNotCreateCase'", LinearLayout.class);
    target.tvNotCreateCase = Utils.findRequiredViewAsType(source, R.id.tv_not_create_case, "field 'tvNotCreateCase'", TextView.class);
    target.layoutNotCreateCaseFile = Utils.findRequiredViewAsType(source, R.id.layout_not_create_case_file, "field 'layoutNotCreateCaseFile'", LinearLayout.class);
    target.lvNotCreateCase = Utils.findRequiredViewAsType(source, R.id.lv_not_create_case, "field 'lvNotCreateCase'", MyListView.class);
    target.lvCommitmentLetter = Utils.findRequiredViewAsType(source, R.id.lv_commitment_letter, "field 'lvCommitmentLetter'", MyListView.class);
    target.layoutCommitmentLetter = Utils.findRequiredViewAsType(source, R.id.layout_commitment_letter, "field 'layoutCommitmentLetter'", LinearLayout.class);
    target.lvCompileSys = Utils.findRequiredViewAsType(source, R.id.lv_compile_sys, "field 'lvCompileSys'", MyListView.class);
    target.layoutCasecompile = Utils.findRequiredViewAsType(source, R.id.layout_casecompile, "field 'layoutCasecompile'", LinearLayout.class);
    target.btnCasePoint = Utils.findRequiredViewAsType(source, R.id.btn_case_point, "field 'btnCasePoint'", Button.class);
    target.btnCaseCompile = Utils.findRequiredViewAsType(source, R.id.btn_case_compile, "field 'btnCaseCompile'", Button.class);
    target.layoutBtnBottom = Utils.findRequiredViewAsType(source, R.id.layout_btn_bottom, "field 'layoutBtnBottom'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    CaseInfoActivity target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is reset, so both lists must stay in step when a
    // @BindView field is added or removed.
    target.titleBar = null;
    target.layoutLawyerApply = null;
    target.tvLawyerApply = null;
    target.layoutLawyerApplyFile = null;
    target.lvLawyerApply = null;
    target.layoutNotCreateCase = null;
    target.tvNotCreateCase = null;
    target.layoutNotCreateCaseFile = null;
    target.lvNotCreateCase = null;
    target.lvCommitmentLetter = null;
    target.layoutCommitmentLetter = null;
    target.lvCompileSys = null;
    target.layoutCasecompile = null;
    target.btnCasePoint = null;
    target.btnCaseCompile = null;
    target.layoutBtnBottom = null;
    target.loading = null;
  }
}
