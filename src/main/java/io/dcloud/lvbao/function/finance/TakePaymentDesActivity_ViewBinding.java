/*
 * Connects each annotated view field of TakePaymentDesActivity to its view in the layout and
 * routes clicks on the invoice detail label and its icon to onViewClicked. The constructor looks
 * up every id under the given root and fails if a view is absent or of the wrong type. It also
 * keeps the two clickable views so that their listeners can be removed later. unbind clears the
 * activity's view fields and those listeners, and can run only once.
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

public class TakePaymentDesActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private TakePaymentDesActivity target;

  /**
   * Kept only so that unbind can detach the click listeners from these two views.
   */
  private View tvSeeInvoiceView;
  private View imgSeeInvoiceView;

  public TakePaymentDesActivity_ViewBinding(TakePaymentDesActivity target) {
    // Without an explicit root, the search starts from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TakePaymentDesActivity_ViewBinding(final TakePaymentDesActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the stated class; the quoted
    // string names the field in that error.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvActualAmount = Utils.findRequiredViewAsType(source, R.id.tv_actual_amount, "field 'tvActualAmount'", TextView.class);
    target.tvCaseRevenueGeneration = Utils.findRequiredViewAsType(source, R.id.tv_case_revenue_generation, "field 'tvCaseRevenueGeneration'", TextView.class);
    target.tvHandlingFee = Utils.findRequiredViewAsType(source, R.id.tv_handling_fee, "field 'tvHandlingFee'", TextView.class);
    target.tvCaseHandlingFee = Utils.findRequiredViewAsType(source, R.id.tv_case_handling_fee, "field 'tvCaseHandlingFee'", TextView.class);
    target.tvCaseFee = Utils.findRequiredViewAsType(source, R.id.tv_case_fee, "field 'tvCaseFee'", TextView.class);
    target.tvPayer = Utils.findRequiredViewAsType(source, R.id.tv_payer, "field 'tvPayer'", TextView.class);
    target.tvBudgetDate = Utils.findRequiredViewAsType(source, R.id.tv_budget_date, "field 'tvBudgetDate'", TextView.class);
    target.tvExchangeMode = Utils.findRequiredViewAsType(source, R.id.tv_exchange_mode, "field 'tvExchangeMode'", TextView.class);
    target.tvLawyer = Utils.findRequiredViewAsType(source, R.id.tv_lawyer, "field 'tvLawyer'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_invoice_amount, "field 'tvInvoiceAmount'", TextView.class);
    // The view is looked up once and serves both as the field value and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_see_invoice, "field 'tvSeeInvoice' and method 'onViewClicked'");
    target.tvSeeInvoice = Utils.castView(view, R.id.tv_see_invoice, "field 'tvSeeInvoice'", TextView.class);
    tvSeeInvoiceView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before they reach
    // onViewClicked, which then applies its own ButtonUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_see_invoice, "field 'imgSeeInvoice' and method 'onViewClicked'");
    target.imgSeeInvoice = Utils.castView(view, R.id.img_see_invoice, "field 'imgSeeInvoice'", ImageView.class);
    imgSeeInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvTicket = Utils.findRequiredViewAsType(source, R.id.lv_ticket, "field 'lvTicket'", MyListView.class);
    target.layoutInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.layout_invoice_info, "field 'layoutInvoiceInfo'", LinearLayout.class);
    target.layoutBindCase = Utils.findRequiredViewAsType(source, R.id.layout_bind_case, "field 'layoutBindCase'", LinearLayout.class);
    target.tvBindcaseCount = Utils.findRequiredViewAsType(source, R.id.tv_bindcase_count, "field 'tvBindcaseCount'", TextView.class);
    target.lvBindCase = Utils.findRequiredViewAsType(source, R.id.lv_bind_case, "field 'lvBindCase'", MyListView.class);
  }

  @Override
  public void unbind() {
    TakePaymentDesActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.loading = null;
    target.titleBar = null;
    target.tvActualAmount = null;
    target.tvCaseRevenueGeneration = null;
    target.tvHandlingFee = null;
    target.tvCaseHandlingFee = null;
    target.tvCaseFee = null;
    target.tvPayer = null;
    target.tvBudgetDate = null;
    target.tvExchangeMode = null;
    target.tvLawyer = null;
    target.tvRemark = null;
    target.tvInvoiceAmount = null;
    target.tvSeeInvoice = null;
    target.imgSeeInvoice = null;
    target.lvTicket = null;
    target.layoutInvoiceInfo = null;
    target.layoutBindCase = null;
    target.tvBindcaseCount = null;
    target.lvBindCase = null;

    // Removing the listeners cuts the link from these views back to the activity through the
    // anonymous listeners.
    tvSeeInvoiceView.setOnClickListener(null);
    tvSeeInvoiceView = null;
    imgSeeInvoiceView.setOnClickListener(null);
    imgSeeInvoiceView = null;
  }
}
