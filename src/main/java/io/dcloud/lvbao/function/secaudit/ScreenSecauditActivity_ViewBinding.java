/*
 * Connects ScreenSecauditActivity to its layout. The constructor looks up seventeen views, stores
 * fifteen of them in activity fields and gives fourteen a click listener, and every listener
 * forwards to the same onViewClicked. Twelve views are both a field and clickable; loading,
 * tvCompany and titleBar are fields only, and the restart and submit views are clickable only.
 * unbind nulls the fields and detaches all fourteen listeners, and it can run once per binding.
 */
package io.dcloud.lvbao.function.secaudit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * Binds the filter screen's views by id and sends every filter field, reset and submit to
 * onViewClicked. unbind() undoes both the fields and the listeners.
 */
public class ScreenSecauditActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind sees the null and throws.
   */
  private ScreenSecauditActivity target;

  /**
   * This and the view fields below hold each clickable view so that unbind can detach its
   * listener. tvRestart and tvSubmit have no activity field, so these references are the only
   * handle on them.
   */
  private View viewTvCaseNo;

  private View viewTvCustomerName;

  private View viewLayoutCompany;

  private View viewTvInvoiceNumber;

  private View viewTvMinPhaseApplytime;

  private View viewTvMaxPhaseApplytime;

  private View viewTvMinPhaseApprovaltime;

  private View viewTvMaxPhaseApprovaltime;

  private View viewTvStartTime;

  private View viewTvEndTime;

  private View viewTvProjectType;

  private View viewTvProjectStatus;

  private View viewTvRestart;

  private View viewTvSubmit;

  /**
   * Binds against the window's decor view, so the activity's content must already be set;
   * otherwise the required lookups fail.
   */
  public ScreenSecauditActivity_ViewBinding(ScreenSecauditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view of the wrong type where a cast follows,
   * throws and stops binding part way.
   */
  public ScreenSecauditActivity_ViewBinding(final ScreenSecauditActivity target, View source) {
    this.target = target;

    View view;
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // The twelve views that are both a field and clickable follow one pattern. A single lookup is
    // cast into the field, kept for unbind, and given a debouncing listener that forwards the
    // clicked view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_case_no, "field 'tvCaseNo' and method 'onViewClicked'");
    target.tvCaseNo = Utils.castView(view, R.id.tv_case_no, "field 'tvCaseNo'", TextView.class);
    viewTvCaseNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_name, "field 'tvCustomerName' and method 'onViewClicked'");
    target.tvCustomerName = Utils.castView(view, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    viewTvCustomerName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The company row takes the click, not its text. tvCompany below is looked up only so that the
    // activity can write into it.
    view = Utils.findRequiredView(source, R.id.layout_company, "field 'layoutCompany' and method 'onViewClicked'");
    target.layoutCompany = Utils.castView(view, R.id.layout_company, "field 'layoutCompany'", LinearLayout.class);
    viewLayoutCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invoice_number, "field 'tvInvoiceNumber' and method 'onViewClicked'");
    target.tvInvoiceNumber = Utils.castView(view, R.id.tv_invoice_number, "field 'tvInvoiceNumber'", TextView.class);
    viewTvInvoiceNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Min and max apply time, then min and max approval time, then start and end time: six range
    // ends, each its own click target. onViewClicked has to tell them apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.tv_min_phase_applytime, "field 'tvMinPhaseApplytime' and method 'onViewClicked'");
    target.tvMinPhaseApplytime = Utils.castView(view, R.id.tv_min_phase_applytime, "field 'tvMinPhaseApplytime'", TextView.class);
    viewTvMinPhaseApplytime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_max_phase_applytime, "field 'tvMaxPhaseApplytime' and method 'onViewClicked'");
    target.tvMaxPhaseApplytime = Utils.castView(view, R.id.tv_max_phase_applytime, "field 'tvMaxPhaseApplytime'", TextView.class);
    viewTvMaxPhaseApplytime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_min_phase_approvaltime, "field 'tvMinPhaseApprovaltime' and method 'onViewClicked'");
    target.tvMinPhaseApprovaltime = Utils.castView(view, R.id.tv_min_phase_approvaltime, "field 'tvMinPhaseApprovaltime'", TextView.class);
    viewTvMinPhaseApprovaltime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_max_phase_approvaltime, "field 'tvMaxPhaseApprovaltime' and method 'onViewClicked'");
    target.tvMaxPhaseApprovaltime = Utils.castView(view, R.id.tv_max_phase_approvaltime, "field 'tvMaxPhaseApprovaltime'", TextView.class);
    viewTvMaxPhaseApprovaltime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_type, "field 'tvProjectType' and method 'onViewClicked'");
    target.tvProjectType = Utils.castView(view, R.id.tv_project_type, "field 'tvProjectType'", TextView.class);
    viewTvProjectType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_status, "field 'tvProjectStatus' and method 'onViewClicked'");
    target.tvProjectStatus = Utils.castView(view, R.id.tv_project_status, "field 'tvProjectStatus'", TextView.class);
    viewTvProjectStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar is bound without a click listener.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    // Restart and submit have no field in the activity. The description passed here names only the
    // method, and it is the text the exception reports if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_restart, "method 'onViewClicked'");
    viewTvRestart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenSecauditActivity target = this.target;
    // Target is read and cleared first, so a repeated call fails at once instead of writing into
    // an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so the activity holds no views after unbind.
    target.loading = null;
    target.tvCaseNo = null;
    target.tvCustomerName = null;
    target.layoutCompany = null;
    target.tvCompany = null;
    target.tvInvoiceNumber = null;
    target.tvMinPhaseApplytime = null;
    target.tvMaxPhaseApplytime = null;
    target.tvMinPhaseApprovaltime = null;
    target.tvMaxPhaseApprovaltime = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvProjectType = null;
    target.tvProjectStatus = null;
    target.titleBar = null;

    // Each listener is removed through the reference kept in the constructor, and that reference
    // is nulled only after its listener is gone.
    viewTvCaseNo.setOnClickListener(null);
    viewTvCaseNo = null;
    viewTvCustomerName.setOnClickListener(null);
    viewTvCustomerName = null;
    viewLayoutCompany.setOnClickListener(null);
    viewLayoutCompany = null;
    viewTvInvoiceNumber.setOnClickListener(null);
    viewTvInvoiceNumber = null;
    viewTvMinPhaseApplytime.setOnClickListener(null);
    viewTvMinPhaseApplytime = null;
    viewTvMaxPhaseApplytime.setOnClickListener(null);
    viewTvMaxPhaseApplytime = null;
    viewTvMinPhaseApprovaltime.setOnClickListener(null);
    viewTvMinPhaseApprovaltime = null;
    viewTvMaxPhaseApprovaltime.setOnClickListener(null);
    viewTvMaxPhaseApprovaltime = null;
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewTvProjectType.setOnClickListener(null);
    viewTvProjectType = null;
    viewTvProjectStatus.setOnClickListener(null);
    viewTvProjectStatus = null;
    viewTvRestart.setOnClickListener(null);
    viewTvRestart = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
