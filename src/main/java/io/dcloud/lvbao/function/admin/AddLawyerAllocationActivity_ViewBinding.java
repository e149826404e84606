/*
 * Connects an AddLawyerAllocationActivity to the views of its inflated layout. The constructor
 * looks up each required view by resource id and stores it in a field of the activity. It also
 * wires seven of those views to the activity's single onViewClicked handler through debouncing
 * click listeners. unbind reverses this: it nulls every view field on the activity and detaches
 * the seven listeners, and it may run only once per instance. The clickable views are also kept in
 * this object's own fields, because unbind still needs them after the activity's fields are
 * cleared.
 */
package io.dcloud.lvbao.function.admin;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class AddLawyerAllocationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null marks the bindings as already
   * cleared.
   */
  private AddLawyerAllocationActivity target;

  /**
   * Each bound...View field keeps a view that received a click listener so unbind can detach it
   * later; they are assigned only in the two-argument constructor.
   */
  private View boundCaseLawyerView;

  private View boundCaseLawyertypeView;

  private View boundManageUserView;

  private View boundManageUserLayoutView;

  private View boundManageFeeDeductTypeView;

  private View boundManageFeeDeductTypeLayoutView;

  private View boundSureView;

  /**
   * Searches the window's decor view, so it must run after the activity's content view is set;
   * otherwise the required lookups find nothing and throw.
   */
  public AddLawyerAllocationActivity_ViewBinding(AddLawyerAllocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. An id that is missing, or a view of the wrong widget
   * type, makes Utils throw an IllegalStateException whose message names the field from the
   * description string. The constructor then stops part way, with earlier fields already assigned.
   */
  public AddLawyerAllocationActivity_ViewBinding(final AddLawyerAllocationActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvCaseLawyer = Utils.findRequiredViewAsType(source, R.id.tv_case_lawyer, "field 'tvCaseLawyer'", TextView.class);
    // Clickable views are fetched as plain Views and then cast separately, so the uncast View can
    // be kept for the listener and for boundCaseLawyerView.
    view = Utils.findRequiredView(source, R.id.layout_case_lawyer, "field 'layoutCaseLawyer' and method 'onViewClicked'");
    target.layoutCaseLawyer = Utils.castView(view, R.id.layout_case_lawyer, "field 'layoutCaseLawyer'", LinearLayout.class);
    boundCaseLawyerView = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables
    // clicking after the previous one, so a fast double tap reaches onViewClicked once. All seven
    // listeners forward the clicked view, so onViewClicked must tell them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCaseLawyertype = Utils.findRequiredViewAsType(source, R.id.tv_case_lawyertype, "field 'tvCaseLawyertype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_case_lawyertype, "field 'layoutCaseLawyertype' and method 'onViewClicked'");
    target.layoutCaseLawyertype = Utils.castView(view, R.id.layout_case_lawyertype, "field 'layoutCaseLawyertype'", LinearLayout.class);
    boundCaseLawyertypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text view itself takes clicks here, as does its row at layout_manage_user; both reach
    // the same handler.
    view = Utils.findRequiredView(source, R.id.tv_manage_user, "field 'tvManageUser' and method 'onViewClicked'");
    target.tvManageUser = Utils.castView(view, R.id.tv_manage_user, "field 'tvManageUser'", TextView.class);
    boundManageUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_manage_user, "field 'layoutManageUser' and method 'onViewClicked'");
    target.layoutManageUser = Utils.castView(view, R.id.layout_manage_user, "field 'layoutManageUser'", LinearLayout.class);
    boundManageUserLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.et_invoice_amount, "field 'etInvoiceAmount'", EditText.class);
    target.layoutInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.layout_invoice_amount, "field 'layoutInvoiceAmount'", LinearLayout.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    // layoutAssignType is filled from the layout_amount id, so renaming the field or the id must
    // keep this pairing.
    target.layoutAssignType = Utils.findRequiredViewAsType(source, R.id.layout_amount, "field 'layoutAssignType'", LinearLayout.class);
    target.etServiceCharge = Utils.findRequiredViewAsType(source, R.id.et_service_charge, "field 'etServiceCharge'", EditText.class);
    target.layoutServiceCharge = Utils.findRequiredViewAsType(source, R.id.layout_service_charge, "field 'layoutServiceCharge'", LinearLayout.class);
    target.tvManageDes = Utils.findRequiredViewAsType(source, R.id.tv_manage_des, "field 'tvManageDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_manage_fee_deduct_type, "field 'tvManageFeeDeductType' and method 'onViewClicked'");
    target.tvManageFeeDeductType = Utils.castView(view, R.id.tv_manage_fee_deduct_type, "field 'tvManageFeeDeductType'", TextView.class);
    boundManageFeeDeductTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_manage_fee_deduct_type, "field 'layoutManageFeeDeductType' and method 'onViewClicked'");
    target.layoutManageFeeDeductType = Utils.castView(view, R.id.layout_manage_fee_deduct_type, "field 'layoutManageFeeDeductType'", LinearLayout.class);
    boundManageFeeDeductTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etManageFeeAmount = Utils.findRequiredViewAsType(source, R.id.et_manage_fee_amount, "field 'etManageFeeAmount'", EditText.class);
    target.layoutManageFeeAmount = Utils.findRequiredViewAsType(source, R.id.layout_manage_fee_amount, "field 'layoutManageFeeAmount'", LinearLayout.class);
    target.etManageFeeRatio = Utils.findRequiredViewAsType(source, R.id.et_manage_fee_ratio, "field 'etManageFeeRatio'", EditText.class);
    target.layoutManageFeeRatio = Utils.findRequiredViewAsType(source, R.id.layout_manage_fee_ratio, "field 'layoutManageFeeRatio'", LinearLayout.class);
    target.layoutCaseSourceRatio = Utils.findRequiredViewAsType(source, R.id.layout_case_source_ratio, "field 'layoutCaseSourceRatio'", LinearLayout.class);
    target.etCaseSourceRatio = Utils.findRequiredViewAsType(source, R.id.et_case_source_ratio, "field 'etCaseSourceRatio'", EditText.class);
    target.layoutCaseHandingRatio = Utils.findRequiredViewAsType(source, R.id.layout_case_handing_ratio, "field 'layoutCaseHandingRatio'", LinearLayout.class);
    target.etCaseHandingRatio = Utils.findRequiredViewAsType(source, R.id.et_case_handing_ratio, "field 'etCaseHandingRatio'", EditText.class);
    // tvSure goes through the same debounced onViewClicked as the row layouts, so repeated taps on
    // it are filtered the same way.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    boundSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    AddLawyerAllocationActivity target = this.target;
    // A second call fails here because the first one nulled target; the check runs before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the views be released after unbind even if the
    // activity lives on; code that reads these fields afterwards gets null.
    target.titleBar = null;
    target.tvCaseLawyer = null;
    target.layoutCaseLawyer = null;
    target.tvCaseLawyertype = null;
    target.layoutCaseLawyertype = null;
    target.tvManageUser = null;
    target.layoutManageUser = null;
    target.etInvoiceAmount = null;
    target.layoutInvoiceAmount = null;
    target.etAmount = null;
    target.layoutAssignType = null;
    target.etServiceCharge = null;
    target.layoutServiceCharge = null;
    target.tvManageDes = null;
    target.tvManageFeeDeductType = null;
    target.layoutManageFeeDeductType = null;
    target.etManageFeeAmount = null;
    target.layoutManageFeeAmount = null;
    target.etManageFeeRatio = null;
    target.layoutManageFeeRatio = null;
    target.layoutCaseSourceRatio = null;
    target.etCaseSourceRatio = null;
    target.layoutCaseHandingRatio = null;
    target.etCaseHandingRatio = null;
    target.tvSure = null;
    target.loading = null;

    // The constructor either assigns all seven bound views or throws, so none is null here.
    // Removing each listener drops the anonymous class's captured reference to the activity.
    boundCaseLawyerView.setOnClickListener(null);
    boundCaseLawyerView = null;
    boundCaseLawyertypeView.setOnClickListener(null);
    boundCaseLawyertypeView = null;
    boundManageUserView.setOnClickListener(null);
    boundManageUserView = null;
    boundManageUserLayoutView.setOnClickListener(null);
    boundManageUserLayoutView = null;
    boundManageFeeDeductTypeView.setOnClickListener(null);
    boundManageFeeDeductTypeView = null;
    boundManageFeeDeductTypeLayoutView.setOnClickListener(null);
    boundManageFeeDeductTypeLayoutView = null;
    boundSureView.setOnClickListener(null);
    boundSureView = null;
  }
}
