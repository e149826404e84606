/*
 * Connects HighSearchCustomerActivity's annotated fields and click handler to the views of a
 * layout, in the form ButterKnife generates. The constructor looks up each view by id, casts it to
 * the field's type and assigns it. For the lawyer row, the time row and the clear and query
 * buttons it also installs a DebouncingOnClickListener that forwards to onViewClicked. unbind
 * reverses this, nulling the fields and detaching the four listeners, and may run only once.
 */
package io.dcloud.lvbao.function.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.TitleBarLayout;

public class HighSearchCustomerActivity_ViewBinding implements Unbinder {
  private HighSearchCustomerActivity target;

  /**
   * Kept so unbind can detach the listeners; the clear and query views have no activity field, so
   * these are their only references.
   */
  private View tvLawyerView;
  private View layoutTimeView;
  private View cleanInfoView;
  private View toqueryView;

  public HighSearchCustomerActivity_ViewBinding(HighSearchCustomerActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HighSearchCustomerActivity_ViewBinding(final HighSearchCustomerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or of the
    // wrong type, so a layout lacking any of these views fails at bind time.
    target.titBar = Utils.findRequiredViewAsType(source, R.id.tit_bar, "field 'titBar'", TitleBarLayout.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", EditText.class);
    target.tvCustomerConditions = Utils.findRequiredViewAsType(source, R.id.tv_customer_conditions, "field 'tvCustomerConditions'", EditText.class);
    target.tvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'tvCustomerAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_lawyer, "field 'tvLawyer' and method 'onViewClicked'");
    target.tvLawyer = Utils.castView(view, R.id.tv_lawyer, "field 'tvLawyer'", TextView.class);
    tvLawyerView = view;
    // Debouncing stops a quick burst of clicks from reaching onViewClicked more than once, on top
    // of the activity's own ButtonUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_time, "field 'layoutTime' and method 'onViewClicked'");
    target.layoutTime = Utils.castView(view, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
    layoutTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // Only the click is bound here, so the description names just the method; no field takes this
    // view.
    view = Utils.findRequiredView(source, R.id.tv_clean_info, "method 'onViewClicked'");
    cleanInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toquery, "method 'onViewClicked'");
    toqueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HighSearchCustomerActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titBar = null;
    target.tvCustomer = null;
    target.tvCustomerConditions = null;
    target.tvCustomerAddress = null;
    target.tvLawyer = null;
    target.layoutTime = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    // The listeners are removed so the views no longer hold references back to the cleared target.
    tvLawyerView.setOnClickListener(null);
    tvLawyerView = null;
    layoutTimeView.setOnClickListener(null);
    layoutTimeView = null;
    cleanInfoView.setOnClickListener(null);
    cleanInfoView = null;
    toqueryView.setOnClickListener(null);
    toqueryView = null;
  }
}
