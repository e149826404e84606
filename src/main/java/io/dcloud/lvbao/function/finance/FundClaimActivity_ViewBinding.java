/*
 * Binds FundClaimActivity to its layout: ten views are found by id and stored in the activity's
 * fields, and clicks on the add-case row and on the submit text both go to onViewClicked. unbind
 * clears those fields and both listeners, after which this binding cannot be used again.
 */
package io.dcloud.lvbao.function.finance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class FundClaimActivity_ViewBinding implements Unbinder {
  private FundClaimActivity target;

  private View layoutAddCaseView;
  private View tvSubmitView;

  public FundClaimActivity_ViewBinding(FundClaimActivity target) {
    // With only the activity given, the window's decor view is the search root, so the activity's
    // content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FundClaimActivity_ViewBinding(final FundClaimActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws, naming the field, when the id is absent or the view has
    // another type, so dropping or retyping one of these views in the layout fails at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvBudgetAmount = Utils.findRequiredViewAsType(source, R.id.tv_budget_amount, "field 'tvBudgetAmount'", TextView.class);
    target.tvActualAmount = Utils.findRequiredViewAsType(source, R.id.tv_actual_amount, "field 'tvActualAmount'", TextView.class);
    target.tvHandlingFee = Utils.findRequiredViewAsType(source, R.id.tv_handling_fee, "field 'tvHandlingFee'", TextView.class);
    target.ryFundClaim = Utils.findRequiredViewAsType(source, R.id.ry_fund_claim, "field 'ryFundClaim'", RecyclerView.class);
    // This view is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.layout_add_case, "field 'layoutAddCase' and method 'onViewClicked'");
    target.layoutAddCase = Utils.castView(view, R.id.layout_add_case, "field 'layoutAddCase'", LinearLayout.class);
    layoutAddCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewCompileMember = Utils.findRequiredViewAsType(source, R.id.view_compile_member, "field 'viewCompileMember'", CompileMemberView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutBottomMenu = Utils.findRequiredViewAsType(source, R.id.layout_bottom_menu, "field 'layoutBottomMenu'", LinearLayout.class);
    // tv_submit has a click handler but no field on the activity, so only the view is kept here,
    // for unbind to detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FundClaimActivity target = this.target;
    // this.target is cleared before the fields, so any later call to unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvAmount = null;
    target.tvBudgetAmount = null;
    target.tvActualAmount = null;
    target.tvHandlingFee = null;
    target.ryFundClaim = null;
    target.layoutAddCase = null;
    target.viewCompileMember = null;
    target.loading = null;
    target.layoutBottomMenu = null;

    // The listeners reference the activity, so they are taken off the retained views rather than
    // only forgetting the views.
    layoutAddCaseView.setOnClickListener(null);
    layoutAddCaseView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
