/*
 * Binds eighteen views of CaseFinanceCollectionActivity from its layout to its fields. They are
 * the amount, payment-type and fee labels, the handling-fee row, the customer, description and
 * remark texts, the collection list, the add-lawyer, empty-state and confirm rows with the confirm
 * label, and the loading view. No listeners are registered, so unbind only sets those fields back
 * to null.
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
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseFinanceCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its value decides whether unbind may still run.
   */
  private CaseFinanceCollectionActivity target;

  @UiThread
  public CaseFinanceCollectionActivity_ViewBinding(CaseFinanceCollectionActivity target) {
    // Searching the decor view covers the whole window, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseFinanceCollectionActivity_ViewBinding(CaseFinanceCollectionActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvPaytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tvPaytype'", TextView.class);
    target.tvChineseFee = Utils.findRequiredViewAsType(source, R.id.tv_chinese_fee, "field 'tvChineseFee'", TextView.class);
    target.tvRefundFee = Utils.findRequiredViewAsType(source, R.id.tv_refund_fee, "field 'tvRefundFee'", TextView.class);
    target.tvCollectionFee = Utils.findRequiredViewAsType(source, R.id.tv_collection_fee, "field 'tvCollectionFee'", TextView.class);
    // The id's wording differs from the field name. The description string uses the field name, so
    // a failure points at the field to check.
    target.tvCaseNotHandlingFee = Utils.findRequiredViewAsType(source, R.id.tv_not_handling_fee, "field 'tvCaseNotHandlingFee'", TextView.class);
    target.tvCaseHandlingFee = Utils.findRequiredViewAsType(source, R.id.tv_case_handling_fee, "field 'tvCaseHandlingFee'", TextView.class);
    target.layoutCaseHandlingFee = Utils.findRequiredViewAsType(source, R.id.layout_case_handling_fee, "field 'layoutCaseHandlingFee'", LinearLayout.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // Typed as MyListView, so the layout must declare that class at this id or binding fails with
    // a type error.
    target.lvCasefinanceCollection = Utils.findRequiredViewAsType(source, R.id.lv_casefinance_collection, "field 'lvCasefinanceCollection'", MyListView.class);
    target.layoutAddLawyer = Utils.findRequiredViewAsType(source, R.id.layout_add_lawyer, "field 'layoutAddLawyer'", LinearLayout.class);
    target.layoutNotinfo = Utils.findRequiredViewAsType(source, R.id.layout_notinfo, "field 'layoutNotinfo'", LinearLayout.class);
    target.layoutSure = Utils.findRequiredViewAsType(source, R.id.layout_sure, "field 'layoutSure'", LinearLayout.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    // Every lookup here is required: binding fails if the layout lacks any of these eighteen ids.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseFinanceCollectionActivity target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every view field to null lets the activity be released without keeping its view
    // tree. Any use of these fields afterwards throws a NullPointerException.
    target.titleBar = null;
    target.tvAmount = null;
    target.tvPaytype = null;
    target.tvChineseFee = null;
    target.tvRefundFee = null;
    target.tvCollectionFee = null;
    target.tvCaseNotHandlingFee = null;
    target.tvCaseHandlingFee = null;
    target.layoutCaseHandlingFee = null;
    target.tvCustomer = null;
    target.tvDes = null;
    target.tvRemark = null;
    target.lvCasefinanceCollection = null;
    target.layoutAddLawyer = null;
    target.layoutNotinfo = null;
    target.layoutSure = null;
    target.tvSure = null;
    target.loading = null;
  }
}
