/*
 * Finds the views that OnlyCompileActivity uses in an inflated hierarchy, assigns them to its
 * fields, and routes clicks from four of them to the activity's shared onViewClicked(View). The
 * constructor binds everything in declaration order, and unbind() nulls the fields, then detaches
 * and drops the four listened views. A missing id or a wrong view class throws from the
 * constructor.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class OnlyCompileActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind(); a null value here makes any later unbind() throw.
   */
  private OnlyCompileActivity target;

  /**
   * References to the four views that carry click listeners; the activity's own fields are nulled
   * before these are used to remove listeners.
   */
  private View newAssignCompanyView;
  private View applyCompanyView;
  private View autoView;
  private View btnCaseTocompileView;

  /**
   * Uses the decor view, so setContentView must already have run.
   */
  public OnlyCompileActivity_ViewBinding(OnlyCompileActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public OnlyCompileActivity_ViewBinding(final OnlyCompileActivity target, View source) {
    this.target = target;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'",
        TitleBarLayout.class);
    target.tvAssignCompany = Utils.findRequiredViewAsType(source, R.id.tv_assign_company,
        "field 'tvAssignCompany'", TextView.class);
    // The description names both a field and a method because this one view fills
    // tvNewAssignCompany and also receives the click listener.
    View view = Utils.findRequiredView(source, R.id.tv_new_assign_company,
        "field 'tvNewAssignCompany' and method 'onViewClicked'");
    target.tvNewAssignCompany = Utils.castView(view, R.id.tv_new_assign_company,
        "field 'tvNewAssignCompany'", TextView.class);
    this.newAssignCompanyView = view;
    // All four listeners call the same handler, so onViewClicked(View) must branch on the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvApplyUser = Utils.findRequiredViewAsType(source, R.id.tv_apply_user, "field 'tvApplyUser'",
        TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_company,
        "field 'tvApplyCompany' and method 'onViewClicked'");
    target.tvApplyCompany = Utils.castView(view, R.id.tv_apply_company, "field 'tvApplyCompany'",
        TextView.class);
    this.applyCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutAssignCompany = Utils.findRequiredViewAsType(source, R.id.layout_assign_company,
        "field 'layoutAssignCompany'", LinearLayout.class);
    // A LinearLayout is made clickable here; castView throws if the layout declares a different
    // class under this id.
    view = Utils.findRequiredView(source, R.id.layout_auto_view,
        "field 'layoutAutoView' and method 'onViewClicked'");
    target.layoutAutoView = Utils.castView(view, R.id.layout_auto_view, "field 'layoutAutoView'",
        LinearLayout.class);
    this.autoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'",
        EditText.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'",
        LinearLayout.class);
    // The cast requires the layout to use CompileMemberView itself, or a subclass of it, for this
    // id.
    target.viewCompileMember = Utils.findRequiredViewAsType(source, R.id.view_compile_member,
        "field 'viewCompileMember'", CompileMemberView.class);
    view = Utils.findRequiredView(source, R.id.btn_case_tocompile,
        "field 'btnCaseTocompile' and method 'onViewClicked'");
    target.btnCaseTocompile = Utils.castView(view, R.id.btn_case_tocompile, "field 'btnCaseTocompile'",
        TextView.class);
    this.btnCaseTocompileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'",
        Loading.class);
  }

  public void unbind() {
    OnlyCompileActivity target = this.target;
    if (target != null) {
      // Clearing the target first means a second call reaches the else branch instead of
      // dereferencing already-nulled listener fields.
      this.target = null;
      target.titleBar = null;
      target.tvAssignCompany = null;
      target.tvNewAssignCompany = null;
      target.tvApplyUser = null;
      target.tvApplyCompany = null;
      target.layoutAssignCompany = null;
      target.layoutAutoView = null;
      target.etRemark = null;
      target.layoutRemark = null;
      target.viewCompileMember = null;
      target.btnCaseTocompile = null;
      target.loading = null;
      // Removing each listener releases the captured target, so a view that outlives the binding
      // does not keep the activity alive.
      this.newAssignCompanyView.setOnClickListener(null);
      this.newAssignCompanyView = null;
      this.applyCompanyView.setOnClickListener(null);
      this.applyCompanyView = null;
      this.autoView.setOnClickListener(null);
      this.autoView = null;
      this.btnCaseTocompileView.setOnClickListener(null);
      this.btnCaseTocompileView = null;
    } else {
      // Only reached when unbind() is called again after a successful unbind.
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
