/*
 * Binds CreateSpecialCaseActivity's fields to views found under the given root. It routes clicks
 * on the manager row and the check button, the only two views with handlers, to the activity's
 * onViewClicked. unbind clears those fields and listeners and may run only once.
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
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CreateSpecialCaseActivity_ViewBinding implements Unbinder {
  private CreateSpecialCaseActivity target;

  /**
   * Kept so unbind can detach the listeners; neither of these two views has an activity field.
   */
  private View layoutCaseManagerView;

  private View btnCaseCheckView;

  public CreateSpecialCaseActivity_ViewBinding(CreateSpecialCaseActivity target) {
    // The decor view is the search root, so the whole window is searched; each id here is
    // required, and a missing one makes ButterKnife throw.
    this(target, target.getWindow().getDecorView());
  }

  public CreateSpecialCaseActivity_ViewBinding(final CreateSpecialCaseActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.etCaseName = Utils.findRequiredViewAsType(source, R.id.et_case_name, "field 'etCaseName'", EditText.class);
    target.tvCaseManager = Utils.findRequiredViewAsType(source, R.id.tv_case_manager, "field 'tvCaseManager'", TextView.class);
    target.etCasePrincipal = Utils.findRequiredViewAsType(source, R.id.et_case_principal, "field 'etCasePrincipal'", EditText.class);
    target.layoutCheckCase = Utils.findRequiredViewAsType(source, R.id.layout_check_case, "field 'layoutCheckCase'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    View view;
    // Both clicks reach one onViewClicked, which branches on the view id.
    view = Utils.findRequiredView(source, R.id.layout_case_manager, "method 'onViewClicked'");
    layoutCaseManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_case_check, "method 'onViewClicked'");
    btnCaseCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateSpecialCaseActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etCaseName = null;
    target.tvCaseManager = null;
    target.etCasePrincipal = null;
    target.layoutCheckCase = null;
    target.loading = null;

    // Detaching the listeners drops the handlers that would otherwise let these views keep calling
    // into the activity.
    layoutCaseManagerView.setOnClickListener(null);
    layoutCaseManagerView = null;
    btnCaseCheckView.setOnClickListener(null);
    btnCaseCheckView = null;
  }
}
