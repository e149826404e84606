/*
 * Fills a CustomerBillAdapter.ViewHolder with the views of one bill row and empties them again.
 * The constructor looks up each id in source and casts it with ButterKnife's
 * Utils.findRequiredViewAsType, which throws if a view is missing or of another type, so the row
 * must contain all fourteen ids. unbind clears the held target first, so a second call fails with
 * IllegalStateException instead of running twice.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CustomerBillAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private CustomerBillAdapter.ViewHolder target;

  public CustomerBillAdapter$ViewHolder_ViewBinding(CustomerBillAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.layoutMoneyBill = Utils.findRequiredViewAsType(source, R.id.layout_money_bill, "field 'layoutMoneyBill'", LinearLayout.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'tvServiceFee'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.layoutTimeBill = Utils.findRequiredViewAsType(source, R.id.layout_time_bill, "field 'layoutTimeBill'", LinearLayout.class);
    target.tvTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'tvTimeHour'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvWorkLawyer = Utils.findRequiredViewAsType(source, R.id.tv_work_lawyer, "field 'tvWorkLawyer'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.layoutAmount = Utils.findRequiredViewAsType(source, R.id.layout_amount, "field 'layoutAmount'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.layoutTotalAmount = Utils.findRequiredViewAsType(source, R.id.layout_total_amount, "field 'layoutTotalAmount'", LinearLayout.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerBillAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the holder with no references to the row's views.
    target.layoutContent = null;
    target.tvContent = null;
    target.layoutMoneyBill = null;
    target.tvServiceFee = null;
    target.tvCount = null;
    target.layoutTimeBill = null;
    target.tvTimeHour = null;
    target.tvRate = null;
    target.tvWorkLawyer = null;
    target.tvDate = null;
    target.layoutAmount = null;
    target.tvAmount = null;
    target.layoutTotalAmount = null;
    target.tvTotalAmount = null;
  }
}
