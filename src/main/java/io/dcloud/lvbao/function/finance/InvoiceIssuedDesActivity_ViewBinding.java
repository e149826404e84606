/*
 * Wires the invoice detail screen's views into the fields of InvoiceIssuedDesActivity and sends
 * clicks on the budget text and the budget image to the activity's onViewClicked. The constructor
 * looks up each view by id under one root view and casts it to the field's type. It keeps the two
 * clickable views in their own fields so that unbind can detach their listeners later. unbind
 * clears every field and both listeners, and may run only once for each binding.
 */
package io.dcloud.lvbao.function.finance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

public class InvoiceIssuedDesActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null also marks the
   * binding as already cleared.
   */
  private InvoiceIssuedDesActivity target;

  /**
   * Keeps the tv_see_budget view so unbind can remove its click listener after the activity's own
   * field has been cleared.
   */
  private View view2131230925;

  /**
   * Keeps the img_see_budget view for the same reason, so its listener can be removed in unbind.
   */
  private View view2131231427;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole activity
   * window. The content view must therefore be set before this runs.
   */
  public InvoiceIssuedDesActivity_ViewBinding(InvoiceIssuedDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceIssuedDesActivity_ViewBinding(final InvoiceIssuedDesActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails as soon as the id is absent or the view has another type. The
    // quoted text names the field in that failure message.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_invoice_amount, "field 'tvInvoiceAmount'", TextView.class);
    target.tvInvoiceDate = Utils.findRequiredViewAsType(source, R.id.tv_invoice_date, "field 'tvInvoiceDate'", TextView.class);
    target.tvInvoiceCompany = Utils.findRequiredViewAsType(source, R.id.tv_invoice_company, "field 'tvInvoiceCompany'", TextView.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.tvInvoiceNum = Utils.findRequiredViewAsType(source, R.id.tv_invoice_num, "field 'tvInvoiceNum'", TextView.class);
    target.tvInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_invoice_status, "field 'tvInvoiceStatus'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvBudgetAmount = Utils.findRequiredViewAsType(source, R.id.tv_budget_amount, "field 'tvBudgetAmount'", TextView.class);
    // The view is found once without a cast so the same instance can fill the field and also
    // receive the listener. That is why the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_see_budget, "field 'tvSeeBudget' and method 'onViewClicked'");
    target.tvSeeBudget = Utils.castView(view, R.id.tv_see_budget, "field 'tvSeeBudget'", TextView.class);
    view2131230925 = view;
    // The debouncing listener ignores a click that arrives too soon after the previous one. The
    // clicked view is passed on so onViewClicked can tell which of the two sources fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_see_budget, "field 'imgSeeBudget' and method 'onViewClicked'");
    target.imgSeeBudget = Utils.castView(view, R.id.img_see_budget, "field 'imgSeeBudget'", ImageView.class);
    view2131231427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvBudget = Utils.findRequiredViewAsType(source, R.id.lv_budget, "field 'lvBudget'", MyListView.class);
    target.layoutBudgetInfo = Utils.findRequiredViewAsType(source, R.id.layout_budget_info, "field 'layoutBudgetInfo'", LinearLayout.class);
    target.layoutBindCase = Utils.findRequiredViewAsType(source, R.id.layout_bind_case, "field 'layoutBindCase'", LinearLayout.class);
    target.tvBindcaseCount = Utils.findRequiredViewAsType(source, R.id.tv_bindcase_count, "field 'tvBindcaseCount'", TextView.class);
    target.lvBindCase = Utils.findRequiredViewAsType(source, R.id.lv_bind_case, "field 'lvBindCase'", MyListView.class);
  }

  @Override
  public void unbind() {
    InvoiceIssuedDesActivity target = this.target;
    // A second call to unbind reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.loading = null;
    target.titleBar = null;
    target.tvInvoiceAmount = null;
    target.tvInvoiceDate = null;
    target.tvInvoiceCompany = null;
    target.tvInvoiceType = null;
    target.tvInvoiceNum = null;
    target.tvInvoiceStatus = null;
    target.tvRemark = null;
    target.tvBudgetAmount = null;
    target.tvSeeBudget = null;
    target.imgSeeBudget = null;
    target.lvBudget = null;
    target.layoutBudgetInfo = null;
    target.layoutBindCase = null;
    target.tvBindcaseCount = null;
    target.lvBindCase = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    view2131230925.setOnClickListener(null);
    view2131230925 = null;
    view2131231427.setOnClickListener(null);
    view2131231427 = null;
  }
}
