/*
 * Binds the views of a CustomerMainActivity layout to the activity's fields and sends clicks on
 * fifteen of them to the activity's single onViewClicked method. The constructor looks up each
 * view by resource id under a root view and casts it to the field's type. For a clickable view, it
 * stores the view on the activity where a field exists, sets a debouncing listener and also keeps
 * the view in a private field. unbind undoes this once: it nulls the activity fields, removes
 * every listener and drops the held views. A second unbind throws.
 */
package io.dcloud.lvbao.function.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

public class CustomerMainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and unbind uses that null to detect that it
   * already ran.
   */
  private CustomerMainActivity target;

  /**
   * The private view fields below exist only so unbind can later remove each click listener;
   * nothing else reads them.
   */
  private View view7f0903bf;

  private View view7f0904b2;

  private View view7f09088e;

  private View view7f09088b;

  private View view7f090590;

  private View view7f090b6a;

  private View view7f09043a;

  private View view7f090b80;

  private View view7f09089b;

  private View view7f090ba9;

  private View view7f0908c3;

  private View view7f09167f;

  private View view7f091741;

  private View view7f090390;

  private View view7f090561;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the required lookups fail and throw.
   */
  public CustomerMainActivity_ViewBinding(CustomerMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is not found under source or the view has the wrong
   * type; the quoted description names the field or method in that error message.
   */
  public CustomerMainActivity_ViewBinding(final CustomerMainActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast, because the same reference fills the activity
    // field and receives the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0903bf = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks, so a quick double tap
    // triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls this same method with the clicked view, so
        // onViewClicked must tell the sources apart by the view's id.
        target.onViewClicked(v);
      }
    });
    // The tab layout is bound as a field only and gets no click listener.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", ModifyTabLayout.class);
    view = Utils.findRequiredView(source, R.id.img_high_search, "field 'imgHighSearch' and method 'onViewClicked'");
    target.imgHighSearch = Utils.castView(view, R.id.img_high_search, "field 'imgHighSearch'", ImageView.class);
    view7f0904b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_customer_type, "field 'layoutCustomerType' and method 'onViewClicked'");
    target.layoutCustomerType = Utils.castView(view, R.id.layout_customer_type, "field 'layoutCustomerType'", LinearLayout.class);
    view7f09088e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCustomerType = Utils.findRequiredViewAsType(source, R.id.tv_customer_type, "field 'tvCustomerType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_customer_status, "field 'layoutCustomerStatus' and method 'onViewClicked'");
    target.layoutCustomerStatus = Utils.castView(view, R.id.layout_customer_status, "field 'layoutCustomerStatus'", LinearLayout.class);
    view7f09088b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCustomerStatus = Utils.findRequiredViewAsType(source, R.id.tv_customer_status, "field 'tvCustomerStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_switch, "field 'imgSwitch' and method 'onViewClicked'");
    target.imgSwitch = Utils.castView(view, R.id.img_switch, "field 'imgSwitch'", ImageView.class);
    view7f090590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pager is bound as a field only; its paging is not wired here.
    target.viewpageCustomer = Utils.findRequiredViewAsType(source, R.id.viewpage_customer, "field 'viewpageCustomer'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.layout_select_customer, "field 'layoutSelectCustomer' and method 'onViewClicked'");
    target.layoutSelectCustomer = Utils.castView(view, R.id.layout_select_customer, "field 'layoutSelectCustomer'", LinearLayout.class);
    view7f090b6a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_closefloat, "field 'imgClosefloat' and method 'onViewClicked'");
    target.imgClosefloat = Utils.castView(view, R.id.img_closefloat, "field 'imgClosefloat'", ImageView.class);
    view7f09043a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_service_lawyer, "field 'layoutServiceLawyer' and method 'onViewClicked'");
    target.layoutServiceLawyer = Utils.castView(view, R.id.layout_service_lawyer, "field 'layoutServiceLawyer'", LinearLayout.class);
    view7f090b80 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvServiceLawyer = Utils.findRequiredViewAsType(source, R.id.tv_service_lawyer, "field 'tvServiceLawyer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_deal, "field 'layoutDeal' and method 'onViewClicked'");
    target.layoutDeal = Utils.castView(view, R.id.layout_deal, "field 'layoutDeal'", LinearLayout.class);
    view7f09089b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDeal = Utils.findRequiredViewAsType(source, R.id.tv_deal, "field 'tvDeal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_starttime, "field 'layoutStarttime' and method 'onViewClicked'");
    target.layoutStarttime = Utils.castView(view, R.id.layout_starttime, "field 'layoutStarttime'", LinearLayout.class);
    view7f090ba9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_endtime, "field 'layoutEndtime' and method 'onViewClicked'");
    target.layoutEndtime = Utils.castView(view, R.id.layout_endtime, "field 'layoutEndtime'", LinearLayout.class);
    view7f0908c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // tv_restart and tv_submit are TextViews, yet they are wired to the same shared click method
    // as the image and layout views.
    view = Utils.findRequiredView(source, R.id.tv_restart, "field 'tvRestart' and method 'onViewClicked'");
    target.tvRestart = Utils.castView(view, R.id.tv_restart, "field 'tvRestart'", TextView.class);
    view7f09167f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f091741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // img_add and img_search have no activity field; they are looked up only to attach the click
    // listener, which is why the description mentions only the method.
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    view7f090390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last of the fifteen click bindings; unbind clears them in this same order.
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    view7f090561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a
    // repeated call fails fast with IllegalStateException and does not touch views that are
    // already cleared.
    CustomerMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from referencing views of a layout that is being torn
    // down.
    target.imgBack = null;
    target.tablayout = null;
    target.imgHighSearch = null;
    target.layoutCustomerType = null;
    target.tvCustomerType = null;
    target.layoutCustomerStatus = null;
    target.tvCustomerStatus = null;
    target.imgSwitch = null;
    target.viewpageCustomer = null;
    target.layoutSelectCustomer = null;
    target.imgClosefloat = null;
    target.layoutServiceLawyer = null;
    target.tvServiceLawyer = null;
    target.layoutDeal = null;
    target.tvDeal = null;
    target.layoutStarttime = null;
    target.tvStartTime = null;
    target.layoutEndtime = null;
    target.tvEndTime = null;
    target.tvRestart = null;
    target.tvSubmit = null;

    // Each listener is removed because the anonymous listener holds a reference to the activity;
    // clearing it and then the held view breaks that chain of references.
    view7f0903bf.setOnClickListener(null);
    view7f0903bf = null;
    view7f0904b2.setOnClickListener(null);
    view7f0904b2 = null;
    view7f09088e.setOnClickListener(null);
    view7f09088e = null;
    view7f09088b.setOnClickListener(null);
    view7f09088b = null;
    view7f090590.setOnClickListener(null);
    view7f090590 = null;
    view7f090b6a.setOnClickListener(null);
    view7f090b6a = null;
    view7f09043a.setOnClickListener(null);
    view7f09043a = null;
    view7f090b80.setOnClickListener(null);
    view7f090b80 = null;
    view7f09089b.setOnClickListener(null);
    view7f09089b = null;
    view7f090ba9.setOnClickListener(null);
    view7f090ba9 = null;
    view7f0908c3.setOnClickListener(null);
    view7f0908c3 = null;
    view7f09167f.setOnClickListener(null);
    view7f09167f = null;
    view7f091741.setOnClickListener(null);
    view7f091741 = null;
    view7f090390.setOnClickListener(null);
    view7f090390 = null;
    view7f090561.setOnClickListener(null);
    view7f090561 = null;
  }
}
