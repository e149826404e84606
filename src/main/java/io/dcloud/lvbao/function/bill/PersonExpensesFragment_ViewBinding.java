/*
 * Connects PersonExpensesFragment to its inflated view: the constructor looks up the four total
 * TextViews, the RecyclerView, the no-data layout and the Loading view by id and stores them in
 * the fragment's fields, and unbind nulls them again.
 */
package io.dcloud.lvbao.function.bill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class PersonExpensesFragment_ViewBinding implements Unbinder {
  private PersonExpensesFragment target;

  @UiThread
  public PersonExpensesFragment_ViewBinding(PersonExpensesFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the source view lacks the id or holds another view
    // type there; initView relies on all of these fields being set.
    target.tvBillSalary = Utils.findRequiredViewAsType(source, R.id.tv_bill_salary, "field 'tvBillSalary'", TextView.class);
    target.tvBillSocialSecurity = Utils.findRequiredViewAsType(source, R.id.tv_bill_social_security, "field 'tvBillSocialSecurity'", TextView.class);
    target.tvBillProvidentFund = Utils.findRequiredViewAsType(source, R.id.tv_bill_provident_fund, "field 'tvBillProvidentFund'", TextView.class);
    target.tvBillAmount = Utils.findRequiredViewAsType(source, R.id.tv_bill_amount, "field 'tvBillAmount'", TextView.class);
    target.ryBill = Utils.findRequiredViewAsType(source, R.id.ry_bill, "field 'ryBill'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonExpensesFragment target = this.target;
    // The first call clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled the fragment holds no view references, and initView would fail on them
    // until the view is bound again.
    target.tvBillSalary = null;
    target.tvBillSocialSecurity = null;
    target.tvBillProvidentFund = null;
    target.tvBillAmount = null;
    target.ryBill = null;
    target.layoutNoData = null;
    target.loading = null;
  }
}
