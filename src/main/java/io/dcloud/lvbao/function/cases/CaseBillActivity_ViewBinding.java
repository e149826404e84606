/*
 * Binds the views of a CaseBillActivity to its fields and wires seven of them to its single
 * onViewClicked handler, then undoes both in unbind. The constructor looks up each view in the
 * source tree by resource id, casts it to the field's type and stores it on the target. Clickable
 * views are also kept in private fields here so unbind can detach their listeners. Lookups of
 * missing ids fail at once, so binding has to happen after the activity's layout is in place.
 * unbind can run once: it nulls the target's fields and removes the listeners.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;

public class CaseBillActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private CaseBillActivity target;

  /**
   * Kept apart from target.imgBack so unbind can still reach the view to clear its click listener
   * after the target's field is nulled.
   */
  private View imgBackView;

  /**
   * Same role as imgBackView; this and the next four fields each pair with one clickable view.
   */
  private View tvCaseCustomerView;

  private View tvCreateBillView;

  private View tvRecordBillView;

  private View tvHistoryBillView;

  private View tvCancelView;

  private View layoutBillMoreView;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole activity
   * window and the layout must already be inflated.
   */
  @UiThread
  public CaseBillActivity_ViewBinding(CaseBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseBillActivity_ViewBinding(final CaseBillActivity target, View source) {
    this.target = target;

    // Reused for each clickable view to hold the untyped result between lookup and cast, so the
    // same instance gets both the field and the listener.
    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Each listener debounces rapid repeat clicks and passes the clicked view on, so onViewClicked
    // must tell the seven sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.tvCaseParty = Utils.findRequiredViewAsType(source, R.id.tv_case_party, "field 'tvCaseParty'", TextView.class);
    target.tvCaseReason = Utils.findRequiredViewAsType(source, R.id.tv_case_reason, "field 'tvCaseReason'", TextView.class);
    target.layoutCaseInfo = Utils.findRequiredViewAsType(source, R.id.layout_case_info, "field 'layoutCaseInfo'", LinearLayout.class);
    target.tvCasePhaseNo = Utils.findRequiredViewAsType(source, R.id.tv_case_phase_no, "field 'tvCasePhaseNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_case_customer, "field 'tvCaseCustomer' and method 'onViewClicked'");
    target.tvCaseCustomer = Utils.castView(view, R.id.tv_case_customer, "field 'tvCaseCustomer'", TextView.class);
    tvCaseCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scroviewBill = Utils.findRequiredViewAsType(source, R.id.scroview_bill, "field 'scroviewBill'", ScrollView.class);
    target.layoutContentView = Utils.findRequiredViewAsType(source, R.id.layout_content_view, "field 'layoutContentView'", FrameLayout.class);
    // Field name and id differ here: lvFixedBillNotinfo receives the TextView with id
    // tv_fixed_bill_notinfo.
    target.lvFixedBillNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_fixed_bill_notinfo, "field 'lvFixedBillNotinfo'", TextView.class);
    target.lvFixedBill = Utils.findRequiredViewAsType(source, R.id.lv_fixed_bill, "field 'lvFixedBill'", MyListView.class);
    target.tvlvTimeBillNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_time_bill_notinfo, "field 'tvlvTimeBillNotinfo'", TextView.class);
    target.lvTimeBill = Utils.findRequiredViewAsType(source, R.id.lv_time_bill, "field 'lvTimeBill'", MyListView.class);
    target.tvPaymentNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_payment_notinfo, "field 'tvPaymentNotinfo'", TextView.class);
    target.lvPaymentDes = Utils.findRequiredViewAsType(source, R.id.lv_payment_des, "field 'lvPaymentDes'", MyListView.class);
    // Bound as a plain View with no cast, so any view class with this id is accepted.
    target.viewNull = Utils.findRequiredView(source, R.id.view_null, "field 'viewNull'");
    view = Utils.findRequiredView(source, R.id.tv_create_bill, "field 'tvCreateBill' and method 'onViewClicked'");
    target.tvCreateBill = Utils.castView(view, R.id.tv_create_bill, "field 'tvCreateBill'", TextView.class);
    tvCreateBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_bill, "field 'tvRecordBill' and method 'onViewClicked'");
    target.tvRecordBill = Utils.castView(view, R.id.tv_record_bill, "field 'tvRecordBill'", TextView.class);
    tvRecordBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history_bill, "field 'tvHistoryBill' and method 'onViewClicked'");
    target.tvHistoryBill = Utils.castView(view, R.id.tv_history_bill, "field 'tvHistoryBill'", TextView.class);
    tvHistoryBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bill_more, "field 'layoutBillMore' and method 'onViewClicked'");
    target.layoutBillMore = Utils.castView(view, R.id.layout_bill_more, "field 'layoutBillMore'", LinearLayout.class);
    layoutBillMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutViewBill = Utils.findRequiredViewAsType(source, R.id.layout_view_bill, "field 'layoutViewBill'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTaxPayment = Utils.findRequiredViewAsType(source, R.id.tv_tax_payment, "field 'tvTaxPayment'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvBillRemark = Utils.findRequiredViewAsType(source, R.id.tv_bill_remark, "field 'tvBillRemark'", TextView.class);
    // Custom view classes are cast the same way; a layout element of another class with this id
    // makes binding fail here.
    target.viewCompileMember = Utils.findRequiredViewAsType(source, R.id.view_compile_member, "field 'viewCompileMember'", CompileMemberView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  /**
   * The target is captured and this.target cleared before anything else, so a repeat call throws
   * IllegalStateException instead of nulling fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    CaseBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's view references; code that reads these
    // fields after unbind sees null.
    target.imgBack = null;
    target.tvCaseParty = null;
    target.tvCaseReason = null;
    target.layoutCaseInfo = null;
    target.tvCasePhaseNo = null;
    target.tvCaseCustomer = null;
    target.scroviewBill = null;
    target.layoutContentView = null;
    target.lvFixedBillNotinfo = null;
    target.lvFixedBill = null;
    target.tvlvTimeBillNotinfo = null;
    target.lvTimeBill = null;
    target.tvPaymentNotinfo = null;
    target.lvPaymentDes = null;
    target.viewNull = null;
    target.tvCreateBill = null;
    target.tvRecordBill = null;
    target.tvHistoryBill = null;
    target.tvCancel = null;
    target.layoutBillMore = null;
    target.layoutViewBill = null;
    target.tvAmount = null;
    target.tvTaxPayment = null;
    target.tvTotal = null;
    target.tvBillRemark = null;
    target.viewCompileMember = null;
    target.layoutNoData = null;
    target.loading = null;

    // Listeners are removed through the saved views because the target's fields are already null;
    // this also drops each anonymous listener's reference to the target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvCaseCustomerView.setOnClickListener(null);
    tvCaseCustomerView = null;
    tvCreateBillView.setOnClickListener(null);
    tvCreateBillView = null;
    tvRecordBillView.setOnClickListener(null);
    tvRecordBillView = null;
    tvHistoryBillView.setOnClickListener(null);
    tvHistoryBillView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    layoutBillMoreView.setOnClickListener(null);
    layoutBillMoreView = null;
  }
}
