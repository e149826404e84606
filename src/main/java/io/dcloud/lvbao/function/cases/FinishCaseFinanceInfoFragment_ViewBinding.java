/*
 * Connects twenty view fields of FinishCaseFinanceInfoFragment to the views of its layout when
 * constructed, and sets all of them back to null on unbind. No click listeners are attached, so
 * unbinding only clears fields. The binding is built from the fragment and its inflated root view
 * and can be unbound once.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;

public class FinishCaseFinanceInfoFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; it is null afterwards, which unbind uses to detect
   * a repeated call.
   */
  private FinishCaseFinanceInfoFragment target;

  /**
   * Runs on the UI thread and expects source to be the inflated layout that contains every id
   * below.
   */
  @UiThread
  public FinishCaseFinanceInfoFragment_ViewBinding(FinishCaseFinanceInfoFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the binding fail at
    // once instead of leaving a null field.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutSecureEntrust = Utils.findRequiredViewAsType(source, R.id.layout_secure_entrust, "field 'layoutSecureEntrust'", LinearLayout.class);
    // The ticket views run from here to gridviewCopyCaseTicket: two text views, a layout with its
    // list, a compile layout with its list and its compile-view container, and two grids.
    target.tvCaseTicket = Utils.findRequiredViewAsType(source, R.id.tv_case_ticket, "field 'tvCaseTicket'", TextView.class);
    target.tvNotinfoCaseticket = Utils.findRequiredViewAsType(source, R.id.tv_notinfo_caseticket, "field 'tvNotinfoCaseticket'", TextView.class);
    target.layoutCaseTicket = Utils.findRequiredViewAsType(source, R.id.layout_case_ticket, "field 'layoutCaseTicket'", LinearLayout.class);
    target.lvCaseTicket = Utils.findRequiredViewAsType(source, R.id.lv_case_ticket, "field 'lvCaseTicket'", MyListView.class);
    target.layoutCaseTicketCompile = Utils.findRequiredViewAsType(source, R.id.layout_case_ticket_compile, "field 'layoutCaseTicketCompile'", LinearLayout.class);
    target.lvCaseTicketCompile = Utils.findRequiredViewAsType(source, R.id.lv_case_ticket_compile, "field 'lvCaseTicketCompile'", MyListView.class);
    target.layoutCaseTicketCompileView = Utils.findRequiredViewAsType(source, R.id.layout_case_ticket_compile_view, "field 'layoutCaseTicketCompileView'", LinearLayout.class);
    target.gridviewCompileCaseTicket = Utils.findRequiredViewAsType(source, R.id.gridview_compile_case_ticket, "field 'gridviewCompileCaseTicket'", GridViewInScrollView.class);
    target.gridviewCopyCaseTicket = Utils.findRequiredViewAsType(source, R.id.gridview_copy_case_ticket, "field 'gridviewCopyCaseTicket'", GridViewInScrollView.class);
    // The refund views mirror the ticket group field for field, in the same order.
    target.tvCaseRefund = Utils.findRequiredViewAsType(source, R.id.tv_case_refund, "field 'tvCaseRefund'", TextView.class);
    target.tvNotinfoCaserefund = Utils.findRequiredViewAsType(source, R.id.tv_notinfo_caserefund, "field 'tvNotinfoCaserefund'", TextView.class);
    target.layoutCaseRefund = Utils.findRequiredViewAsType(source, R.id.layout_case_refund, "field 'layoutCaseRefund'", LinearLayout.class);
    target.lvCaseRefund = Utils.findRequiredViewAsType(source, R.id.lv_case_refund, "field 'lvCaseRefund'", MyListView.class);
    target.layoutCaseRefundCompile = Utils.findRequiredViewAsType(source, R.id.layout_case_refund_compile, "field 'layoutCaseRefundCompile'", LinearLayout.class);
    target.lvCaseRefundCompile = Utils.findRequiredViewAsType(source, R.id.lv_case_refund_compile, "field 'lvCaseRefundCompile'", MyListView.class);
    target.layoutCaseRefundCompileView = Utils.findRequiredViewAsType(source, R.id.layout_case_refund_compile_view, "field 'layoutCaseRefundCompileView'", LinearLayout.class);
    target.gridviewCompileCaseRefund = Utils.findRequiredViewAsType(source, R.id.gridview_compile_case_refund, "field 'gridviewCompileCaseRefund'", GridViewInScrollView.class);
    target.gridviewCopyCaseRefund = Utils.findRequiredViewAsType(source, R.id.gridview_copy_case_refund, "field 'gridviewCopyCaseRefund'", GridViewInScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the fields be cleared after this.target has been
    // reset.
    FinishCaseFinanceInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor so the fragment keeps no references to the
    // destroyed views.
    target.loading = null;
    target.layoutSecureEntrust = null;
    target.tvCaseTicket = null;
    target.tvNotinfoCaseticket = null;
    target.layoutCaseTicket = null;
    target.lvCaseTicket = null;
    target.layoutCaseTicketCompile = null;
    target.lvCaseTicketCompile = null;
    target.layoutCaseTicketCompileView = null;
    target.gridviewCompileCaseTicket = null;
    target.gridviewCopyCaseTicket = null;
    target.tvCaseRefund = null;
    target.tvNotinfoCaserefund = null;
    target.layoutCaseRefund = null;
    target.lvCaseRefund = null;
    target.layoutCaseRefundCompile = null;
    target.lvCaseRefundCompile = null;
    target.layoutCaseRefundCompileView = null;
    target.gridviewCompileCaseRefund = null;
    target.gridviewCopyCaseRefund = null;
  }
}
