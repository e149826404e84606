/*
 * Connects the views in the AddCustIncluseActivity layout to the activity's fields and sends
 * twelve clickable views to the activity's one onViewClicked method, then disconnects everything
 * on unbind. The two-argument constructor searches the source view for each id and casts it to the
 * field's declared type. A missing view, or one of the wrong type, throws a message naming the
 * field or method involved. Every clickable view is also kept in a private field here, and unbind
 * uses those fields to remove the listeners after it has nulled the activity's fields.
 */
package io.dcloud.lvbao.function.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.custom.MyRecyclerView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

public class AddCustIncluseActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; null after unbind, which is what the double-unbind check
   * tests.
   */
  private AddCustIncluseActivity target;

  /**
   * Each of these private view fields holds one clickable view, so unbind can detach its listener
   * even when the activity has no field for that view.
   */
  private View view7f0912f8;

  private View view7f091307;

  private View view7f091300;

  private View view7f091301;

  private View view7f0912f9;

  private View view7f09130f;

  private View view7f09148d;

  private View view7f090c0c;

  private View view7f0903a2;

  private View view7f090395;

  private View view7f090679;

  private View view7f090671;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run first or the
   * required lookups throw.
   */
  public AddCustIncluseActivity_ViewBinding(AddCustIncluseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups and listener setup run in layout-field order. A failure partway through throws,
   * leaving the activity's earlier fields already set.
   */
  public AddCustIncluseActivity_ViewBinding(final AddCustIncluseActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view between its untyped lookup and its
    // cast.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.layoutDes = Utils.findRequiredViewAsType(source, R.id.layout_des, "field 'layoutDes'", LinearLayout.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCustomerNo = Utils.findRequiredViewAsType(source, R.id.tv_customer_no, "field 'tvCustomerNo'", TextView.class);
    target.tvCustomerRemark = Utils.findRequiredViewAsType(source, R.id.tv_customer_remark, "field 'tvCustomerRemark'", TextView.class);
    target.tvLicense = Utils.findRequiredViewAsType(source, R.id.tv_license, "field 'tvLicense'", TextView.class);
    target.tvConfines = Utils.findRequiredViewAsType(source, R.id.tv_confines, "field 'tvConfines'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvLawyers = Utils.findRequiredViewAsType(source, R.id.tv_lawyers, "field 'tvLawyers'", TextView.class);
    target.tvApplyUser = Utils.findRequiredViewAsType(source, R.id.tv_apply_user, "field 'tvApplyUser'", TextView.class);
    target.tvApplyCompany = Utils.findRequiredViewAsType(source, R.id.tv_apply_company, "field 'tvApplyCompany'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.layoutApplyView = Utils.findRequiredViewAsType(source, R.id.layout_apply_view, "field 'layoutApplyView'", LinearLayout.class);
    target.tvChooseApplyUser = Utils.findRequiredViewAsType(source, R.id.tv_choose_apply_user, "field 'tvChooseApplyUser'", TextView.class);
    target.tvChooseApplyCompany = Utils.findRequiredViewAsType(source, R.id.tv_choose_apply_company, "field 'tvChooseApplyCompany'", TextView.class);
    target.layoutCando = Utils.findRequiredViewAsType(source, R.id.layout_cando, "field 'layoutCando'", LinearLayout.class);
    // Fetched untyped first so that the same view object can be cast into the field and also given
    // a listener. The description names both uses so an error points at either.
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'onViewClicked'");
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    // Stored before the listener is set so unbind has a handle to this exact view.
    view7f0912f8 = view;
    // Every listener in this constructor calls the same onViewClicked with the clicked view, so
    // the activity must tell them apart, for example by the view's id. Debouncing drops repeat
    // taps that arrive before the previous click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the customer-name view: a typed field plus a debounced call to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_customer_english, "field 'tvCustomerEnglish' and method 'onViewClicked'");
    target.tvCustomerEnglish = Utils.castView(view, R.id.tv_customer_english, "field 'tvCustomerEnglish'", TextView.class);
    view7f091307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_conditions, "field 'tvCustomerConditions' and method 'onViewClicked'");
    target.tvCustomerConditions = Utils.castView(view, R.id.tv_customer_conditions, "field 'tvCustomerConditions'", TextView.class);
    view7f091300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_confines, "field 'tvCustomerConfines' and method 'onViewClicked'");
    target.tvCustomerConfines = Utils.castView(view, R.id.tv_customer_confines, "field 'tvCustomerConfines'", TextView.class);
    view7f091301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_address, "field 'tvCustomerAddress' and method 'onViewClicked'");
    target.tvCustomerAddress = Utils.castView(view, R.id.tv_customer_address, "field 'tvCustomerAddress'", TextView.class);
    view7f0912f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_license, "field 'tvCustomerLicense' and method 'onViewClicked'");
    target.tvCustomerLicense = Utils.castView(view, R.id.tv_customer_license, "field 'tvCustomerLicense'", TextView.class);
    view7f09130f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lawyer selector uses the same shared click route; its view is kept in its own private
    // field for later detaching.
    view = Utils.findRequiredView(source, R.id.tv_lawyer, "field 'tvLawyer' and method 'onViewClicked'");
    target.tvLawyer = Utils.castView(view, R.id.tv_lawyer, "field 'tvLawyer'", TextView.class);
    view7f09148d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A LinearLayout rather than a TextView is the click target here, so the whole time row
    // responds to taps, not only its text.
    view = Utils.findRequiredView(source, R.id.layout_time, "field 'layoutTime' and method 'onViewClicked'");
    target.layoutTime = Utils.castView(view, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
    view7f090c0c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The start and end time views are bound without listeners; they only display values and take
    // no taps.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.layoutFiles = Utils.findRequiredViewAsType(source, R.id.layout_files, "field 'layoutFiles'", LinearLayout.class);
    // The add-file icon is cast to ImageView; a different widget type under this id makes the cast
    // throw with the field name.
    view = Utils.findRequiredView(source, R.id.img_addfile_icon, "field 'imgAddfileIcon' and method 'onViewClicked'");
    target.imgAddfileIcon = Utils.castView(view, R.id.img_addfile_icon, "field 'imgAddfileIcon'", ImageView.class);
    view7f0903a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The file and customer lists are bound as MyRecyclerView, so the layout must declare that
    // exact class, or a subclass of it, under these ids.
    target.ryFile = Utils.findRequiredViewAsType(source, R.id.ry_file, "field 'ryFile'", MyRecyclerView.class);
    target.layoutChildCustomer = Utils.findRequiredViewAsType(source, R.id.layout_child_customer, "field 'layoutChildCustomer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_add_customer, "field 'imgAddCustomer' and method 'onViewClicked'");
    target.imgAddCustomer = Utils.castView(view, R.id.img_add_customer, "field 'imgAddCustomer'", ImageView.class);
    view7f090395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ryCustomer = Utils.findRequiredViewAsType(source, R.id.ry_customer, "field 'ryCustomer'", MyRecyclerView.class);
    target.layoutCompileHistory = Utils.findRequiredViewAsType(source, R.id.layout_compile_history, "field 'layoutCompileHistory'", LinearLayout.class);
    // The compile list is a MyListView and the member panel a CompileMemberView; both are
    // display-only and get no listener here.
    target.lvCompile = Utils.findRequiredViewAsType(source, R.id.lv_compile, "field 'lvCompile'", MyListView.class);
    target.viewCompileMember = Utils.findRequiredViewAsType(source, R.id.view_compile_member, "field 'viewCompileMember'", CompileMemberView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // This view and the next are bound only for clicks, so the activity has no field for them. The
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.layout_apply_user, "method 'onViewClicked'");
    // Without an activity field, this private field is the only reference unbind has for removing
    // the listener.
    view7f090679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same click-only binding as the apply-user layout, routed to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_apply_company, "method 'onViewClicked'");
    view7f090671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCustIncluseActivity target = this.target;
    // A second unbind throws instead of silently passing, which exposes double cleanup in the
    // caller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any call made after this point is seen as already unbound.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree. After this, the
    // activity must not touch these fields until it binds again.
    target.titleBar = null;
    target.layoutDes = null;
    target.tvCustomerName = null;
    target.tvStatus = null;
    target.tvCustomerNo = null;
    target.tvCustomerRemark = null;
    target.tvLicense = null;
    target.tvConfines = null;
    target.tvAddress = null;
    target.tvLawyers = null;
    target.tvApplyUser = null;
    target.tvApplyCompany = null;
    target.tvTime = null;
    target.layoutApplyView = null;
    target.tvChooseApplyUser = null;
    target.tvChooseApplyCompany = null;
    target.layoutCando = null;
    target.tvCustomer = null;
    target.tvCustomerEnglish = null;
    target.tvCustomerConditions = null;
    target.tvCustomerConfines = null;
    target.tvCustomerAddress = null;
    target.tvCustomerLicense = null;
    target.tvLawyer = null;
    target.layoutTime = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.layoutFiles = null;
    target.imgAddfileIcon = null;
    target.ryFile = null;
    target.layoutChildCustomer = null;
    target.imgAddCustomer = null;
    target.ryCustomer = null;
    target.layoutCompileHistory = null;
    target.lvCompile = null;
    target.viewCompileMember = null;
    target.loading = null;

    // Each listener is removed before its field is nulled, because the anonymous listeners hold
    // the activity. A view that outlives the activity would otherwise keep it alive.
    view7f0912f8.setOnClickListener(null);
    view7f0912f8 = null;
    view7f091307.setOnClickListener(null);
    view7f091307 = null;
    view7f091300.setOnClickListener(null);
    view7f091300 = null;
    view7f091301.setOnClickListener(null);
    view7f091301 = null;
    view7f0912f9.setOnClickListener(null);
    view7f0912f9 = null;
    view7f09130f.setOnClickListener(null);
    view7f09130f = null;
    view7f09148d.setOnClickListener(null);
    view7f09148d = null;
    view7f090c0c.setOnClickListener(null);
    view7f090c0c = null;
    view7f0903a2.setOnClickListener(null);
    view7f0903a2 = null;
    view7f090395.setOnClickListener(null);
    view7f090395 = null;
    // The click-only layouts are detached here too; without these stored fields they would stay
    // wired to the activity.
    view7f090679.setOnClickListener(null);
    view7f090679 = null;
    // After this the binding holds no views and no target, and any further unbind throws.
    view7f090671.setOnClickListener(null);
    view7f090671 = null;
  }
}
