/*
 * Binds more than two hundred views of the CompileDesActivity window into the activity's fields,
 * and sends taps on 18 of them to the activity's single onViewClicked(View) method, using
 * ButterKnife's Utils helpers. The constructor looks up every ID under one root view in a fixed
 * order and casts each view to its declared widget type. For each clickable view it keeps a
 * private reference and installs a debouncing listener that forwards the tapped view. unbind() may
 * run at most once afterwards: it drops the activity reference, nulls the bound fields and
 * detaches all 18 listeners through the kept references. A failed lookup or cast stops the
 * constructor with IllegalStateException.
 */
package io.dcloud.lvbao.function.compile;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.MyRecyclerView;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * Implements ButterKnife's Unbinder, so a caller holding only that interface can release the
 * bindings. An instance is tied to one activity and one root view for its whole life, and nothing
 * here lets it bind again after unbind().
 */
public class CompileDesActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is non-null from construction until unbind() sets it
   * to null, and that null is what marks the bindings as already cleared.
   */
  private CompileDesActivity target;

  /**
   * Each ...ClickView field holds the exact view that got a click listener, separately from the
   * activity's own field. That lets unbind() still detach the listener after the activity field
   * has been nulled.
   */
  private View tvCancelClickView;
  private View tvNoticeClickView;
  private View tvUpdateClickView;
  private View tvReturnClickView;
  private View tvSureClickView;
  private View tvSaveClickView;
  /**
   * Clickable layouts and images are tracked the same way as text views, because the listener is
   * set on the plain View type.
   */
  private View layoutCompileMoreClickView;
  private View imgCompileheadClickView;
  private View layoutCompileUpdateClickView;
  private View layoutTopinfoClickView;
  private View tvApprovedAmountClickView;
  private View tvPhoneClickView;
  private View tvApplyUsermobClickView;
  private View tvAgainsubmitClickView;
  private View tvSeeBundleCaseClickView;
  private View layoutTicketFileMoreClickView;
  /**
   * The only two click targets with no matching activity field. These references are the sole way
   * unbind() can reach their listeners.
   */
  private View tvSeemoreSealfileClickView;
  private View tvUpdateHistoryClickView;

  /**
   * Uses the window's decor view as the search root, so every ID is looked up across the whole
   * window. It must run after the activity has set its content view; otherwise the first required
   * lookup finds nothing and throws.
   */
  public CompileDesActivity_ViewBinding(CompileDesActivity target) {
    // Chains to the two-argument constructor, which does all the work; the only difference is the
    // choice of root.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all lookups and listener wiring at once, in source order. target is final because each
   * anonymous listener captures it, so every listened-to view keeps the activity reachable until
   * unbind() replaces the listener with null.
   */
  public CompileDesActivity_ViewBinding(final CompileDesActivity target, View source) {
    // Stored before any lookup; if a lookup below throws, the partly built binding is never
    // returned, so no unbind() can follow it.
    this.target = target;

    // Scratch variable reused by every clickable binding. It carries the found view into castView,
    // the ClickView field and setOnClickListener, and the next clickable block then overwrites it.
    View view;
    // findRequiredViewAsType looks up the ID under source and casts it in one step. If the ID is
    // missing, or the view is not a TitleBarLayout, ButterKnife throws IllegalStateException with
    // the quoted description in its message, here naming field 'titleBar'.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    // Clickable views are bound in two steps so that the uncast View can be stored and given a
    // listener. Worked case: if tv_cancel were absent, the exception would name field 'tvCancel'
    // and method 'onViewClicked'; titleBar would already be set, and no listener attached yet.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    // castView checks the view already found against TextView. It fails with the same kind of
    // exception if the layout puts a different widget under tv_cancel.
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // Kept so unbind() can remove this listener. The same object also sits in target.tvCancel
    // until unbind() nulls that field.
    tvCancelClickView = view;
    // DebouncingOnClickListener drops a click that arrives before a re-enable posted to the main
    // thread has run. That gate is shared by every such listener, so a tap on tv_cancel followed
    // at once by one on tv_sure delivers only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // ButterKnife's listener keeps onClick for itself and calls doClick only when the shared
      // gate is open, so per-click code belongs here.
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself. All 18 listeners call this same method, so v is the only
        // thing that tells them apart.
        target.onViewClicked(v);
      }
    });
    // Same two-step pattern as tv_cancel. The order matters on failure: a missing tv_notice leaves
    // tvCancel bound and listened to, while every later field stays null.
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'tvNotice' and method 'onViewClicked'");
    target.tvNotice = Utils.castView(view, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    tvNoticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // setOnClickListener replaces any listener already on the view, including one installed from
    // an XML onClick attribute, so this binding's listener is the one that runs.
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    tvUpdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain bindings without listeners start here. Widget types are checked only when the activity
    // binds, so changing this view's XML type away from LinearLayout fails at runtime when the
    // screen opens, not at compile time.
    target.layoutCancelcompile = Utils.findRequiredViewAsType(source, R.id.layout_cancelcompile, "field 'layoutCancelcompile'", LinearLayout.class);
    target.layoutSurecompile = Utils.findRequiredViewAsType(source, R.id.layout_surecompile, "field 'layoutSurecompile'", LinearLayout.class);
    // The only EditText check in the binding. The class passed must be assignable to the activity
    // field's declared type, or the assignment would not compile.
    target.etCompileinfo = Utils.findRequiredViewAsType(source, R.id.et_compileinfo, "field 'etCompileinfo'", EditText.class);
    // Click bindings are mixed in among plain ones. The 18 ClickView fields at the top are the
    // complete list of views this binding puts listeners on.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_save, tv_sure and tv_return all go through the same onViewClicked, so the three differ
    // only in the view they pass.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A LinearLayout becomes a click target here. View.setOnClickListener also marks a
    // non-clickable view as clickable, so taps anywhere in it that child views do not consume
    // reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_compile_more, "field 'layoutCompileMore' and method 'onViewClicked'");
    target.layoutCompileMore = Utils.castView(view, R.id.layout_compile_more, "field 'layoutCompileMore'", LinearLayout.class);
    layoutCompileMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutCancompile = Utils.findRequiredViewAsType(source, R.id.layout_cancompile, "field 'layoutCancompile'", LinearLayout.class);
    target.imgCaseFlag = Utils.findRequiredViewAsType(source, R.id.img_case_flag, "field 'imgCaseFlag'", ImageView.class);
    // An ImageView is not clickable by default. The setOnClickListener call below switches that
    // on, so the layout needs no clickable attribute.
    view = Utils.findRequiredView(source, R.id.img_compilehead, "field 'imgCompilehead' and method 'onViewClicked'");
    target.imgCompilehead = Utils.castView(view, R.id.img_compilehead, "field 'imgCompilehead'", ImageView.class);
    imgCompileheadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTextHead = Utils.findRequiredViewAsType(source, R.id.tv_text_head, "field 'tvTextHead'", TextView.class);
    target.tvCompiletypename = Utils.findRequiredViewAsType(source, R.id.tv_compiletypename, "field 'tvCompiletypename'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // layoutUpdateHistory is only stored. Taps on tv_update_history are bound separately at the
    // end of the constructor, with no field.
    target.layoutUpdateHistory = Utils.findRequiredViewAsType(source, R.id.layout_update_history, "field 'layoutUpdateHistory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_compile_update, "field 'layoutCompileUpdate' and method 'onViewClicked'");
    target.layoutCompileUpdate = Utils.castView(view, R.id.layout_compile_update, "field 'layoutCompileUpdate'", LinearLayout.class);
    layoutCompileUpdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCompilename = Utils.findRequiredViewAsType(source, R.id.tv_compilename, "field 'tvCompilename'", TextView.class);
    target.tvCompiletype = Utils.findRequiredViewAsType(source, R.id.tv_compiletype, "field 'tvCompiletype'", TextView.class);
    target.tvCompiletime = Utils.findRequiredViewAsType(source, R.id.tv_compiletime, "field 'tvCompiletime'", TextView.class);
    target.tvTocompile = Utils.findRequiredViewAsType(source, R.id.tv_tocompile, "field 'tvTocompile'", TextView.class);
    target.tvCompilereson = Utils.findRequiredViewAsType(source, R.id.tv_compilereson, "field 'tvCompilereson'", TextView.class);
    target.tvCompileresondes = Utils.findRequiredViewAsType(source, R.id.tv_compileresondes, "field 'tvCompileresondes'", TextView.class);
    target.layoutCompileuser = Utils.findRequiredViewAsType(source, R.id.layout_compileuser, "field 'layoutCompileuser'", LinearLayout.class);
    target.tvChoosecase = Utils.findRequiredViewAsType(source, R.id.tv_choosecase, "field 'tvChoosecase'", TextView.class);
    target.tvChoosecaseDes = Utils.findRequiredViewAsType(source, R.id.tv_choosecase_des, "field 'tvChoosecaseDes'", TextView.class);
    target.layoutChoosecase = Utils.findRequiredViewAsType(source, R.id.layout_choosecase, "field 'layoutChoosecase'", LinearLayout.class);
    target.tvCompileStarttime = Utils.findRequiredViewAsType(source, R.id.tv_compile_starttime, "field 'tvCompileStarttime'", TextView.class);
    target.layoutCompileStarttimedes = Utils.findRequiredViewAsType(source, R.id.layout_compile_starttimedes, "field 'layoutCompileStarttimedes'", LinearLayout.class);
    target.tvCompileStarttimedes = Utils.findRequiredViewAsType(source, R.id.tv_compile_starttimedes, "field 'tvCompileStarttimedes'", TextView.class);
    target.tvCompileEndtimedes = Utils.findRequiredViewAsType(source, R.id.tv_compile_endtimedes, "field 'tvCompileEndtimedes'", TextView.class);
    target.tvCompileEndtime = Utils.findRequiredViewAsType(source, R.id.tv_compile_endtime, "field 'tvCompileEndtime'", TextView.class);
    target.layoutCompileEndtime = Utils.findRequiredViewAsType(source, R.id.layout_compile_endtime, "field 'layoutCompileEndtime'", LinearLayout.class);
    // tv_compile_resondes and tv_compileresondes, bound above, are distinct IDs held in distinct
    // fields, tvCompileResondes and tvCompileresondes. The two names differ only in letter case,
    // so edits must go by ID.
    target.tvCompileResondes = Utils.findRequiredViewAsType(source, R.id.tv_compile_resondes, "field 'tvCompileResondes'", TextView.class);
    target.layoutCompileReson = Utils.findRequiredViewAsType(source, R.id.layout_compile_reson, "field 'layoutCompileReson'", LinearLayout.class);
    target.tvCompileResondesdes = Utils.findRequiredViewAsType(source, R.id.tv_compile_resondesdes, "field 'tvCompileResondesdes'", TextView.class);
    target.layoutOthercompile = Utils.findRequiredViewAsType(source, R.id.layout_othercompile, "field 'layoutOthercompile'", LinearLayout.class);
    target.tvAmountDes = Utils.findRequiredViewAsType(source, R.id.tv_amount_des, "field 'tvAmountDes'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvChineseAmount = Utils.findRequiredViewAsType(source, R.id.tv_chinese_amount, "field 'tvChineseAmount'", TextView.class);
    target.layoutAmount = Utils.findRequiredViewAsType(source, R.id.layout_amount, "field 'layoutAmount'", LinearLayout.class);
    // tvChooseCase, for ID tv_choose_case, is a separate field from tvChoosecase, bound earlier
    // for ID tv_choosecase.
    target.tvChooseCase = Utils.findRequiredViewAsType(source, R.id.tv_choose_case, "field 'tvChooseCase'", TextView.class);
    target.layoutChooseCase = Utils.findRequiredViewAsType(source, R.id.layout_choose_case, "field 'layoutChooseCase'", LinearLayout.class);
    target.tvExpenseTypedes = Utils.findRequiredViewAsType(source, R.id.tv_expense_typedes, "field 'tvExpenseTypedes'", TextView.class);
    target.tvExpenseType = Utils.findRequiredViewAsType(source, R.id.tv_expense_type, "field 'tvExpenseType'", TextView.class);
    target.layoutExpenseType = Utils.findRequiredViewAsType(source, R.id.layout_expense_type, "field 'layoutExpenseType'", LinearLayout.class);
    target.tvExpenseReason = Utils.findRequiredViewAsType(source, R.id.tv_expense_reason, "field 'tvExpenseReason'", TextView.class);
    // Despite the et prefix, this view is checked only as a TextView, so any TextView subclass,
    // EditText included, passes the cast.
    target.etExpenseReason = Utils.findRequiredViewAsType(source, R.id.et_expense_reason, "field 'etExpenseReason'", TextView.class);
    target.layoutExpenseReason = Utils.findRequiredViewAsType(source, R.id.layout_expense_reason, "field 'layoutExpenseReason'", LinearLayout.class);
    target.tvWorksetWorkcode = Utils.findRequiredViewAsType(source, R.id.tv_workset_workcode, "field 'tvWorksetWorkcode'", TextView.class);
    target.tvWorksetArea = Utils.findRequiredViewAsType(source, R.id.tv_workset_area, "field 'tvWorksetArea'", TextView.class);
    target.tvWorksetRegion = Utils.findRequiredViewAsType(source, R.id.tv_workset_region, "field 'tvWorksetRegion'", TextView.class);
    target.tvWorksetCoefficient = Utils.findRequiredViewAsType(source, R.id.tv_workset_coefficient, "field 'tvWorksetCoefficient'", TextView.class);
    target.layoutWorksetInfo = Utils.findRequiredViewAsType(source, R.id.layout_workset_info, "field 'layoutWorksetInfo'", LinearLayout.class);
    target.tvAllmoney = Utils.findRequiredViewAsType(source, R.id.tv_allmoney, "field 'tvAllmoney'", TextView.class);
    target.tvChineseAllmoney = Utils.findRequiredViewAsType(source, R.id.tv_chinese_allmoney, "field 'tvChineseAllmoney'", TextView.class);
    target.layoutAllmoney = Utils.findRequiredViewAsType(source, R.id.layout_allmoney, "field 'layoutAllmoney'", LinearLayout.class);
    // Also checked only as a TextView, whatever the et prefix suggests.
    target.etSealCount = Utils.findRequiredViewAsType(source, R.id.et_seal_count, "field 'etSealCount'", TextView.class);
    target.layoutSealCount = Utils.findRequiredViewAsType(source, R.id.layout_seal_count, "field 'layoutSealCount'", LinearLayout.class);
    target.tvSealType = Utils.findRequiredViewAsType(source, R.id.tv_seal_type, "field 'tvSealType'", TextView.class);
    target.layoutSealType = Utils.findRequiredViewAsType(source, R.id.layout_seal_type, "field 'layoutSealType'", LinearLayout.class);
    target.tvCaselistone = Utils.findRequiredViewAsType(source, R.id.tv_caselistone, "field 'tvCaselistone'", TextView.class);
    target.layoutCaseListmore = Utils.findRequiredViewAsType(source, R.id.layout_case_listmore, "field 'layoutCaseListmore'", LinearLayout.class);
    target.layoutCaselist = Utils.findRequiredViewAsType(source, R.id.layout_caselist, "field 'layoutCaselist'", LinearLayout.class);
    // Another whole layout made clickable by the listener below.
    view = Utils.findRequiredView(source, R.id.layout_topinfo, "field 'layoutTopinfo' and method 'onViewClicked'");
    target.layoutTopinfo = Utils.castView(view, R.id.layout_topinfo, "field 'layoutTopinfo'", LinearLayout.class);
    layoutTopinfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutInvitetenderView = Utils.findRequiredViewAsType(source, R.id.layout_invitetender_view, "field 'layoutInvitetenderView'", LinearLayout.class);
    target.tvInvitetenderCompany = Utils.findRequiredViewAsType(source, R.id.tv_invitetender_company, "field 'tvInvitetenderCompany'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvInvitetenderNo = Utils.findRequiredViewAsType(source, R.id.tv_invitetender_no, "field 'tvInvitetenderNo'", TextView.class);
    target.tvInvitetenderTime = Utils.findRequiredViewAsType(source, R.id.tv_invitetender_time, "field 'tvInvitetenderTime'", TextView.class);
    target.tvFirmName = Utils.findRequiredViewAsType(source, R.id.tv_firm_name, "field 'tvFirmName'", TextView.class);
    target.layoutFirmName = Utils.findRequiredViewAsType(source, R.id.layout_firm_name, "field 'layoutFirmName'", LinearLayout.class);
    target.tvCustomernameDes = Utils.findRequiredViewAsType(source, R.id.tv_customername_des, "field 'tvCustomernameDes'", TextView.class);
    target.tvCustomername = Utils.findRequiredViewAsType(source, R.id.tv_customername, "field 'tvCustomername'", TextView.class);
    target.layoutCustomername = Utils.findRequiredViewAsType(source, R.id.layout_customername, "field 'layoutCustomername'", LinearLayout.class);
    target.tvPaymodedes = Utils.findRequiredViewAsType(source, R.id.tv_paymodedes, "field 'tvPaymodedes'", TextView.class);
    target.tvPaymode = Utils.findRequiredViewAsType(source, R.id.tv_paymode, "field 'tvPaymode'", TextView.class);
    target.layoutPaymode = Utils.findRequiredViewAsType(source, R.id.layout_paymode, "field 'layoutPaymode'", LinearLayout.class);
    // Only tv_approved_amount takes clicks here. tv_approved_amount_value, bound next, gets no
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_approved_amount, "field 'tvApprovedAmount' and method 'onViewClicked'");
    target.tvApprovedAmount = Utils.castView(view, R.id.tv_approved_amount, "field 'tvApprovedAmount'", TextView.class);
    tvApprovedAmountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvApprovedAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_approved_amount_value, "field 'tvApprovedAmountValue'", TextView.class);
    target.layoutApprovedAmount = Utils.findRequiredViewAsType(source, R.id.layout_approved_amount, "field 'layoutApprovedAmount'", LinearLayout.class);
    target.tvDifferenceAmount = Utils.findRequiredViewAsType(source, R.id.tv_difference_amount, "field 'tvDifferenceAmount'", TextView.class);
    target.layoutApprovalView = Utils.findRequiredViewAsType(source, R.id.layout_approval_view, "field 'layoutApprovalView'", LinearLayout.class);
    target.tvInvoiceCompany = Utils.findRequiredViewAsType(source, R.id.tv_invoice_company, "field 'tvInvoiceCompany'", TextView.class);
    target.layoutInvoiceCompany = Utils.findRequiredViewAsType(source, R.id.layout_invoice_company, "field 'layoutInvoiceCompany'", LinearLayout.class);
    target.tvChineseMoney = Utils.findRequiredViewAsType(source, R.id.tv_chinese_money, "field 'tvChineseMoney'", TextView.class);
    target.tvPaymoneydes = Utils.findRequiredViewAsType(source, R.id.tv_paymoneydes, "field 'tvPaymoneydes'", TextView.class);
    target.tvPaymoney = Utils.findRequiredViewAsType(source, R.id.tv_paymoney, "field 'tvPaymoney'", TextView.class);
    target.layoutPaymoney = Utils.findRequiredViewAsType(source, R.id.layout_paymoney, "field 'layoutPaymoney'", LinearLayout.class);
    target.tvHappenTimedes = Utils.findRequiredViewAsType(source, R.id.tv_happen_timedes, "field 'tvHappenTimedes'", TextView.class);
    target.tvHappenTime = Utils.findRequiredViewAsType(source, R.id.tv_happen_time, "field 'tvHappenTime'", TextView.class);
    target.layoutHappenTime = Utils.findRequiredViewAsType(source, R.id.layout_happen_time, "field 'layoutHappenTime'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.layoutStartTime = Utils.findRequiredViewAsType(source, R.id.layout_start_time, "field 'layoutStartTime'", LinearLayout.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.layoutEndTime = Utils.findRequiredViewAsType(source, R.id.layout_end_time, "field 'layoutEndTime'", LinearLayout.class);
    target.tvCountTimedes = Utils.findRequiredViewAsType(source, R.id.tv_count_timedes, "field 'tvCountTimedes'", TextView.class);
    target.tvCountTime = Utils.findRequiredViewAsType(source, R.id.tv_count_time, "field 'tvCountTime'", TextView.class);
    target.layoutCountTime = Utils.findRequiredViewAsType(source, R.id.layout_count_time, "field 'layoutCountTime'", LinearLayout.class);
    target.tvCartype = Utils.findRequiredViewAsType(source, R.id.tv_cartype, "field 'tvCartype'", TextView.class);
    target.layoutCartype = Utils.findRequiredViewAsType(source, R.id.layout_cartype, "field 'layoutCartype'", LinearLayout.class);
    target.tvPayeenamedes = Utils.findRequiredViewAsType(source, R.id.tv_payeenamedes, "field 'tvPayeenamedes'", TextView.class);
    target.tvPayeename = Utils.findRequiredViewAsType(source, R.id.tv_payeename, "field 'tvPayeename'", TextView.class);
    target.layoutPayeename = Utils.findRequiredViewAsType(source, R.id.layout_payeename, "field 'layoutPayeename'", LinearLayout.class);
    target.tvDutynumDes = Utils.findRequiredViewAsType(source, R.id.tv_dutynum_des, "field 'tvDutynumDes'", TextView.class);
    target.tvDutynum = Utils.findRequiredViewAsType(source, R.id.tv_dutynum, "field 'tvDutynum'", TextView.class);
    target.layoutDutynum = Utils.findRequiredViewAsType(source, R.id.layout_dutynum, "field 'layoutDutynum'", LinearLayout.class);
    target.tvHascash = Utils.findRequiredViewAsType(source, R.id.tv_hascash, "field 'tvHascash'", TextView.class);
    target.layoutHascash = Utils.findRequiredViewAsType(source, R.id.layout_hascash, "field 'layoutHascash'", LinearLayout.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.layoutEmail = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'layoutEmail'", LinearLayout.class);
    target.tvRefundReasonDes = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason_des, "field 'tvRefundReasonDes'", TextView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    // The field name and the ID disagree: layoutAbolishReasons holds the view with ID
    // layout_refund_reason. Only the ID decides which view is found, and unbind() clears it under
    // the field name.
    target.layoutAbolishReasons = Utils.findRequiredViewAsType(source, R.id.layout_refund_reason, "field 'layoutAbolishReasons'", LinearLayout.class);
    target.tvApplyPerson = Utils.findRequiredViewAsType(source, R.id.tv_apply_person, "field 'tvApplyPerson'", TextView.class);
    target.tvApplyPersonValue = Utils.findRequiredViewAsType(source, R.id.tv_apply_person_value, "field 'tvApplyPersonValue'", TextView.class);
    target.layoutApplyPerson = Utils.findRequiredViewAsType(source, R.id.layout_apply_person, "field 'layoutApplyPerson'", LinearLayout.class);
    target.tvApplyTeam = Utils.findRequiredViewAsType(source, R.id.tv_apply_team, "field 'tvApplyTeam'", TextView.class);
    target.tvApplyTeamValue = Utils.findRequiredViewAsType(source, R.id.tv_apply_team_value, "field 'tvApplyTeamValue'", TextView.class);
    target.layoutApplyTeam = Utils.findRequiredViewAsType(source, R.id.layout_apply_team, "field 'layoutApplyTeam'", LinearLayout.class);
    target.tvTicketContent = Utils.findRequiredViewAsType(source, R.id.tv_ticket_content, "field 'tvTicketContent'", TextView.class);
    target.layoutTicketContent = Utils.findRequiredViewAsType(source, R.id.layout_ticket_content, "field 'layoutTicketContent'", LinearLayout.class);
    target.tvBankaccountDes = Utils.findRequiredViewAsType(source, R.id.tv_bankaccount_des, "field 'tvBankaccountDes'", TextView.class);
    target.tvBankaccount = Utils.findRequiredViewAsType(source, R.id.tv_bankaccount, "field 'tvBankaccount'", TextView.class);
    target.layoutBankaccount = Utils.findRequiredViewAsType(source, R.id.layout_bankaccount, "field 'layoutBankaccount'", LinearLayout.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.layoutBank = Utils.findRequiredViewAsType(source, R.id.layout_bank, "field 'layoutBank'", LinearLayout.class);
    target.tvAddressdes = Utils.findRequiredViewAsType(source, R.id.tv_addressdes, "field 'tvAddressdes'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layoutAddress'", LinearLayout.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.layoutContacts = Utils.findRequiredViewAsType(source, R.id.layout_contacts, "field 'layoutContacts'", LinearLayout.class);
    // tv_phone is one of the click targets; its tap goes to onViewClicked like every other here.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layoutPhone'", LinearLayout.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.tvTitleRemarks = Utils.findRequiredViewAsType(source, R.id.tv_title_remarks, "field 'tvTitleRemarks'", TextView.class);
    target.layoutRemarks = Utils.findRequiredViewAsType(source, R.id.layout_remarks, "field 'layoutRemarks'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvTitleRemark = Utils.findRequiredViewAsType(source, R.id.tv_title_remark, "field 'tvTitleRemark'", TextView.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
    // layoutCaseParty, for ID layout_case_party, is a different field from layoutCaseparty, bound
    // later for ID layout_party.
    target.layoutCaseParty = Utils.findRequiredViewAsType(source, R.id.layout_case_party, "field 'layoutCaseParty'", LinearLayout.class);
    target.tvOpparty = Utils.findRequiredViewAsType(source, R.id.tv_opparty, "field 'tvOpparty'", TextView.class);
    // The custom list, grid and recycler classes are checked with an instance test, so the layout
    // must declare that class or a subclass of it.
    target.lvOpparty = Utils.findRequiredViewAsType(source, R.id.lv_opparty, "field 'lvOpparty'", MyListView.class);
    target.tvMorelineDes = Utils.findRequiredViewAsType(source, R.id.tv_moreline_des, "field 'tvMorelineDes'", TextView.class);
    target.tvMorelineValue = Utils.findRequiredViewAsType(source, R.id.tv_moreline_value, "field 'tvMorelineValue'", TextView.class);
    target.layoutMorelineView = Utils.findRequiredViewAsType(source, R.id.layout_moreline_view, "field 'layoutMorelineView'", LinearLayout.class);
    target.layoutAdmincompile = Utils.findRequiredViewAsType(source, R.id.layout_admincompile, "field 'layoutAdmincompile'", LinearLayout.class);
    // The field is tvOtherFileTitle but the ID is tv_other_filetitle, and tvTicketStatusDes below
    // uses tv_ticket_statusdes. Search by ID when tracing these.
    target.tvOtherFileTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_filetitle, "field 'tvOtherFileTitle'", TextView.class);
    target.lvOtherFile = Utils.findRequiredViewAsType(source, R.id.lv_other_file, "field 'lvOtherFile'", MyListView.class);
    target.layoutOtherFilelist = Utils.findRequiredViewAsType(source, R.id.layout_other_filelist, "field 'layoutOtherFilelist'", LinearLayout.class);
    target.tvFileTitle = Utils.findRequiredViewAsType(source, R.id.tv_file_title, "field 'tvFileTitle'", TextView.class);
    target.lvShowfile = Utils.findRequiredViewAsType(source, R.id.lv_showfile, "field 'lvShowfile'", MyListView.class);
    target.layoutFilelist = Utils.findRequiredViewAsType(source, R.id.layout_filelist, "field 'layoutFilelist'", LinearLayout.class);
    target.layoutCompileFinance = Utils.findRequiredViewAsType(source, R.id.layout_compile_finance, "field 'layoutCompileFinance'", LinearLayout.class);
    target.tvCompileInfo = Utils.findRequiredViewAsType(source, R.id.tv_compile_info, "field 'tvCompileInfo'", TextView.class);
    target.tvCompileReason = Utils.findRequiredViewAsType(source, R.id.tv_compile_reason, "field 'tvCompileReason'", TextView.class);
    target.layoutCompileView = Utils.findRequiredViewAsType(source, R.id.layout_compile_view, "field 'layoutCompileView'", LinearLayout.class);
    target.layoutCompile = Utils.findRequiredViewAsType(source, R.id.layout_compile, "field 'layoutCompile'", LinearLayout.class);
    target.imgCompile = Utils.findRequiredViewAsType(source, R.id.img_compile, "field 'imgCompile'", ImageView.class);
    target.tvCompileTitle = Utils.findRequiredViewAsType(source, R.id.tv_compile_title, "field 'tvCompileTitle'", TextView.class);
    target.imgCompileUser = Utils.findRequiredViewAsType(source, R.id.img_compile_user, "field 'imgCompileUser'", ImageView.class);
    target.tvCompileUser = Utils.findRequiredViewAsType(source, R.id.tv_compile_user, "field 'tvCompileUser'", TextView.class);
    target.tvCompileStatus = Utils.findRequiredViewAsType(source, R.id.tv_compile_status, "field 'tvCompileStatus'", TextView.class);
    target.tvCompileContent = Utils.findRequiredViewAsType(source, R.id.tv_compile_content, "field 'tvCompileContent'", TextView.class);
    target.tvCompiledtime = Utils.findRequiredViewAsType(source, R.id.tv_compiledtime, "field 'tvCompiledtime'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.lvCompile = Utils.findRequiredViewAsType(source, R.id.lv_compile, "field 'lvCompile'", MyListView.class);
    target.scroview = Utils.findRequiredViewAsType(source, R.id.scroview, "field 'scroview'", NestedScrollView.class);
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
    target.lvShowchildview = Utils.findRequiredViewAsType(source, R.id.lv_showchildview, "field 'lvShowchildview'", MyListView.class);
    target.tvTeamflagname = Utils.findRequiredViewAsType(source, R.id.tv_teamflagname, "field 'tvTeamflagname'", TextView.class);
    target.layoutTeamflagname = Utils.findRequiredViewAsType(source, R.id.layout_teamflagname, "field 'layoutTeamflagname'", LinearLayout.class);
    target.tvTeamrole = Utils.findRequiredViewAsType(source, R.id.tv_teamrole, "field 'tvTeamrole'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_usermob, "field 'tvApplyUsermob' and method 'onViewClicked'");
    target.tvApplyUsermob = Utils.castView(view, R.id.tv_apply_usermob, "field 'tvApplyUsermob'", TextView.class);
    tvApplyUsermobClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutApplyregist = Utils.findRequiredViewAsType(source, R.id.layout_applyregist, "field 'layoutApplyregist'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_againsubmit, "field 'tvAgainsubmit' and method 'onViewClicked'");
    target.tvAgainsubmit = Utils.castView(view, R.id.tv_againsubmit, "field 'tvAgainsubmit'", TextView.class);
    tvAgainsubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutCompileWork = Utils.findRequiredViewAsType(source, R.id.layout_compile_work, "field 'layoutCompileWork'", LinearLayout.class);
    target.tvCasevsOne = Utils.findRequiredViewAsType(source, R.id.tv_casevs_one, "field 'tvCasevsOne'", TextView.class);
    target.tvCasevs = Utils.findRequiredViewAsType(source, R.id.tv_casevs, "field 'tvCasevs'", TextView.class);
    target.tvCasevsTwo = Utils.findRequiredViewAsType(source, R.id.tv_casevs_two, "field 'tvCasevsTwo'", TextView.class);
    // layoutCaseparty is bound from ID layout_party; its name differs from the earlier
    // layoutCaseParty only in letter case.
    target.layoutCaseparty = Utils.findRequiredViewAsType(source, R.id.layout_party, "field 'layoutCaseparty'", LinearLayout.class);
    target.layoutLegalAid = Utils.findRequiredViewAsType(source, R.id.layout_legal_aid, "field 'layoutLegalAid'", LinearLayout.class);
    target.tvCaseReason = Utils.findRequiredViewAsType(source, R.id.tv_case_reason, "field 'tvCaseReason'", TextView.class);
    target.tvSealCounts = Utils.findRequiredViewAsType(source, R.id.tv_seal_counts, "field 'tvSealCounts'", TextView.class);
    target.layoutSealCounts = Utils.findRequiredViewAsType(source, R.id.layout_seal_counts, "field 'layoutSealCounts'", LinearLayout.class);
    target.layoutContractRecycle = Utils.findRequiredViewAsType(source, R.id.layout_contract_recycle, "field 'layoutContractRecycle'", LinearLayout.class);
    target.tvContractRecycle = Utils.findRequiredViewAsType(source, R.id.tv_contract_recycle, "field 'tvContractRecycle'", TextView.class);
    target.tvContractUser = Utils.findRequiredViewAsType(source, R.id.tv_contract_user, "field 'tvContractUser'", TextView.class);
    target.tvContractTime = Utils.findRequiredViewAsType(source, R.id.tv_contract_time, "field 'tvContractTime'", TextView.class);
    target.layoutLawyerFee = Utils.findRequiredViewAsType(source, R.id.layout_lawyer_fee, "field 'layoutLawyerFee'", LinearLayout.class);
    target.tvLawyerFee = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_fee, "field 'tvLawyerFee'", TextView.class);
    target.layoutGetFee = Utils.findRequiredViewAsType(source, R.id.layout_get_fee, "field 'layoutGetFee'", LinearLayout.class);
    target.tvGetFeedes = Utils.findRequiredViewAsType(source, R.id.tv_get_feedes, "field 'tvGetFeedes'", TextView.class);
    target.tvGetFee = Utils.findRequiredViewAsType(source, R.id.tv_get_fee, "field 'tvGetFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_bundle_case, "field 'tvSeeBundleCase' and method 'onViewClicked'");
    target.tvSeeBundleCase = Utils.castView(view, R.id.tv_see_bundle_case, "field 'tvSeeBundleCase'", TextView.class);
    tvSeeBundleCaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lvSealfile = Utils.findRequiredViewAsType(source, R.id.lv_sealfile, "field 'lvSealfile'", MyListView.class);
    target.layoutCaseinfo = Utils.findRequiredViewAsType(source, R.id.layout_caseinfo, "field 'layoutCaseinfo'", LinearLayout.class);
    target.lvCasefinance = Utils.findRequiredViewAsType(source, R.id.lv_casefinance, "field 'lvCasefinance'", MyListView.class);
    target.tvCasefinanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_casefinance_title, "field 'tvCasefinanceTitle'", TextView.class);
    target.lvField = Utils.findRequiredViewAsType(source, R.id.lv_field, "field 'lvField'", MyListView.class);
    target.layoutCustomer = Utils.findRequiredViewAsType(source, R.id.layout_customer, "field 'layoutCustomer'", LinearLayout.class);
    target.tvCustomerDes = Utils.findRequiredViewAsType(source, R.id.tv_customer_des, "field 'tvCustomerDes'", TextView.class);
    // ryCustomer and ryTransfer must be MyRecyclerView, while ryIsconflict and ryContractFile
    // below accept any RecyclerView.
    target.ryCustomer = Utils.findRequiredViewAsType(source, R.id.ry_customer, "field 'ryCustomer'", MyRecyclerView.class);
    target.layoutTransfer = Utils.findRequiredViewAsType(source, R.id.layout_transfer, "field 'layoutTransfer'", LinearLayout.class);
    target.tvTransfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tvTransfer'", TextView.class);
    target.ryTransfer = Utils.findRequiredViewAsType(source, R.id.ry_transfer, "field 'ryTransfer'", MyRecyclerView.class);
    // The layout layout_ticket_file_more is listened to as a whole.
    view = Utils.findRequiredView(source, R.id.layout_ticket_file_more, "field 'layoutTicketFileMore' and method 'onViewClicked'");
    target.layoutTicketFileMore = Utils.castView(view, R.id.layout_ticket_file_more, "field 'layoutTicketFileMore'", LinearLayout.class);
    layoutTicketFileMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_ticket_file_more and img_ticket_file_more are only stored; unlike layout_ticket_file_more
    // above, they get no listener here.
    target.tvTicketFileMore = Utils.findRequiredViewAsType(source, R.id.tv_ticket_file_more, "field 'tvTicketFileMore'", TextView.class);
    target.imgTicketFileMore = Utils.findRequiredViewAsType(source, R.id.img_ticket_file_more, "field 'imgTicketFileMore'", ImageView.class);
    target.layoutTicketStatus = Utils.findRequiredViewAsType(source, R.id.layout_ticket_status, "field 'layoutTicketStatus'", LinearLayout.class);
    target.tvTicketStatusDes = Utils.findRequiredViewAsType(source, R.id.tv_ticket_statusdes, "field 'tvTicketStatusDes'", TextView.class);
    target.tvTicketStatus = Utils.findRequiredViewAsType(source, R.id.tv_ticket_status, "field 'tvTicketStatus'", TextView.class);
    target.tvTicketFile = Utils.findRequiredViewAsType(source, R.id.tv_ticket_file, "field 'tvTicketFile'", TextView.class);
    target.lvTicketFile = Utils.findRequiredViewAsType(source, R.id.lv_ticket_file, "field 'lvTicketFile'", MyListView.class);
    target.layoutCompileReply = Utils.findRequiredViewAsType(source, R.id.layout_compile_reply, "field 'layoutCompileReply'", LinearLayout.class);
    target.tvCompileReply = Utils.findRequiredViewAsType(source, R.id.tv_compile_reply, "field 'tvCompileReply'", TextView.class);
    target.lvCompileReply = Utils.findRequiredViewAsType(source, R.id.lv_compile_reply, "field 'lvCompileReply'", MyListView.class);
    target.tvUploadCount = Utils.findRequiredViewAsType(source, R.id.tv_upload_count, "field 'tvUploadCount'", TextView.class);
    target.tvTicketTrue = Utils.findRequiredViewAsType(source, R.id.tv_ticket_true, "field 'tvTicketTrue'", TextView.class);
    target.tvTicketError = Utils.findRequiredViewAsType(source, R.id.tv_ticket_error, "field 'tvTicketError'", TextView.class);
    target.tvTicketDoing = Utils.findRequiredViewAsType(source, R.id.tv_ticket_doing, "field 'tvTicketDoing'", TextView.class);
    target.layoutTicket = Utils.findRequiredViewAsType(source, R.id.layout_ticket, "field 'layoutTicket'", LinearLayout.class);
    target.lvTicket = Utils.findRequiredViewAsType(source, R.id.lv_ticket, "field 'lvTicket'", MyListView.class);
    target.layoutRealName = Utils.findRequiredViewAsType(source, R.id.layout_real_name, "field 'layoutRealName'", LinearLayout.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.layoutLawyer = Utils.findRequiredViewAsType(source, R.id.layout_lawyer, "field 'layoutLawyer'", LinearLayout.class);
    target.lvLawyer = Utils.findRequiredViewAsType(source, R.id.lv_lawyer, "field 'lvLawyer'", MyListView.class);
    // The only FrameLayout check in the binding; a different container type under
    // layout_compile_all would fail this cast.
    target.layoutCompileAll = Utils.findRequiredViewAsType(source, R.id.layout_compile_all, "field 'layoutCompileAll'", FrameLayout.class);
    target.tvMeetName = Utils.findRequiredViewAsType(source, R.id.tv_meet_name, "field 'tvMeetName'", TextView.class);
    target.tvMeetPerson = Utils.findRequiredViewAsType(source, R.id.tv_meet_person, "field 'tvMeetPerson'", TextView.class);
    target.tvMeetAddress = Utils.findRequiredViewAsType(source, R.id.tv_meet_address, "field 'tvMeetAddress'", TextView.class);
    target.tvMeetOfficesupplies = Utils.findRequiredViewAsType(source, R.id.tv_meet_officesupplies, "field 'tvMeetOfficesupplies'", TextView.class);
    target.imgMeet = Utils.findRequiredViewAsType(source, R.id.img_meet, "field 'imgMeet'", ImageView.class);
    target.layoutMeetImg = Utils.findRequiredViewAsType(source, R.id.layout_meet_img, "field 'layoutMeetImg'", LinearLayout.class);
    target.tvMeetroomContent = Utils.findRequiredViewAsType(source, R.id.tv_meetroom_content, "field 'tvMeetroomContent'", TextView.class);
    target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.tvMeettimeCount = Utils.findRequiredViewAsType(source, R.id.tv_meettime_count, "field 'tvMeettimeCount'", TextView.class);
    target.layoutMeettimeCount = Utils.findRequiredViewAsType(source, R.id.layout_meettime_count, "field 'layoutMeettimeCount'", LinearLayout.class);
    target.tvApplyUser = Utils.findRequiredViewAsType(source, R.id.tv_apply_user, "field 'tvApplyUser'", TextView.class);
    target.layoutApplyUser = Utils.findRequiredViewAsType(source, R.id.layout_apply_user, "field 'layoutApplyUser'", LinearLayout.class);
    target.tvApplyCompany = Utils.findRequiredViewAsType(source, R.id.tv_apply_company, "field 'tvApplyCompany'", TextView.class);
    target.layoutApplyCompany = Utils.findRequiredViewAsType(source, R.id.layout_apply_company, "field 'layoutApplyCompany'", LinearLayout.class);
    target.tvJoinCount = Utils.findRequiredViewAsType(source, R.id.tv_join_count, "field 'tvJoinCount'", TextView.class);
    target.layoutJoinCount = Utils.findRequiredViewAsType(source, R.id.layout_join_count, "field 'layoutJoinCount'", LinearLayout.class);
    target.gridviewLawwork = Utils.findRequiredViewAsType(source, R.id.gridview_lawwork, "field 'gridviewLawwork'", GridViewInScrollView.class);
    target.tvMeetroomRemark = Utils.findRequiredViewAsType(source, R.id.tv_meetroom_remark, "field 'tvMeetroomRemark'", TextView.class);
    target.layoutMeetroomRemark = Utils.findRequiredViewAsType(source, R.id.layout_meetroom_remark, "field 'layoutMeetroomRemark'", LinearLayout.class);
    target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", MyListView.class);
    target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
    target.layoutMeetView = Utils.findRequiredViewAsType(source, R.id.layout_meet_view, "field 'layoutMeetView'", LinearLayout.class);
    target.ryIsconflict = Utils.findRequiredViewAsType(source, R.id.ry_isconflict, "field 'ryIsconflict'", RecyclerView.class);
    target.layoutConflictDes = Utils.findRequiredViewAsType(source, R.id.layout_conflict_des, "field 'layoutConflictDes'", LinearLayout.class);
    target.lvRelatedApproval = Utils.findRequiredViewAsType(source, R.id.lv_related_approval, "field 'lvRelatedApproval'", MyListView.class);
    target.layoutRelatedApproval = Utils.findRequiredViewAsType(source, R.id.layout_related_approval, "field 'layoutRelatedApproval'", LinearLayout.class);
    target.tvChargeMode = Utils.findRequiredViewAsType(source, R.id.tv_charge_mode, "field 'tvChargeMode'", TextView.class);
    target.ryContractFile = Utils.findRequiredViewAsType(source, R.id.ry_contract_file, "field 'ryContractFile'", RecyclerView.class);
    target.layoutCaseContract = Utils.findRequiredViewAsType(source, R.id.layout_case_contract, "field 'layoutCaseContract'", LinearLayout.class);
    // Bound for its click only: the description names just the method, so a missing
    // tv_seemore_sealfile gives an exception naming method 'onViewClicked' and no field. No
    // castView step is needed, since View already has setOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_seemore_sealfile, "method 'onViewClicked'");
    tvSeemoreSealfileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last lookup. Once it returns, every required ID has been found and all 18 ClickView
    // fields are non-null, which unbind() relies on.
    view = Utils.findRequiredView(source, R.id.tv_update_history, "method 'onViewClicked'");
    tvUpdateHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the bindings. A second call throws IllegalStateException("Bindings already cleared.")
   * because the first call left this.target null.
   */
  @Override
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is nulled
    // two lines below.
    CompileDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer keeps the activity reachable and the guard above
    // rejects any later call.
    this.target = null;

    // Sets each bound activity field back to null so the activity stops pointing into the view
    // tree. Any activity code that reads these fields after unbind() gets null.
    target.titleBar = null;
    target.tvCancel = null;
    target.tvNotice = null;
    target.tvUpdate = null;
    target.layoutCancelcompile = null;
    target.layoutSurecompile = null;
    target.etCompileinfo = null;
    target.tvReturn = null;
    target.tvSure = null;
    target.tvSave = null;
    target.layoutCompileMore = null;
    target.layoutCancompile = null;
    target.imgCaseFlag = null;
    target.imgCompilehead = null;
    target.tvTextHead = null;
    target.tvCompiletypename = null;
    target.tvCompile = null;
    target.tvStatus = null;
    target.layoutUpdateHistory = null;
    target.layoutCompileUpdate = null;
    target.tvCompilename = null;
    target.tvCompiletype = null;
    target.tvCompiletime = null;
    target.tvTocompile = null;
    target.tvCompilereson = null;
    target.tvCompileresondes = null;
    target.layoutCompileuser = null;
    target.tvChoosecase = null;
    target.tvChoosecaseDes = null;
    target.layoutChoosecase = null;
    target.tvCompileStarttime = null;
    target.layoutCompileStarttimedes = null;
    target.tvCompileStarttimedes = null;
    target.tvCompileEndtimedes = null;
    target.tvCompileEndtime = null;
    target.layoutCompileEndtime = null;
    target.tvCompileResondes = null;
    target.layoutCompileReson = null;
    target.tvCompileResondesdes = null;
    target.layoutOthercompile = null;
    target.tvAmountDes = null;
    target.tvAmount = null;
    target.tvChineseAmount = null;
    target.layoutAmount = null;
    target.tvChooseCase = null;
    target.layoutChooseCase = null;
    target.tvExpenseTypedes = null;
    target.tvExpenseType = null;
    target.layoutExpenseType = null;
    target.tvExpenseReason = null;
    target.etExpenseReason = null;
    target.layoutExpenseReason = null;
    target.tvWorksetWorkcode = null;
    target.tvWorksetArea = null;
    target.tvWorksetRegion = null;
    target.tvWorksetCoefficient = null;
    target.layoutWorksetInfo = null;
    target.tvAllmoney = null;
    target.tvChineseAllmoney = null;
    target.layoutAllmoney = null;
    target.etSealCount = null;
    target.layoutSealCount = null;
    target.tvSealType = null;
    target.layoutSealType = null;
    target.tvCaselistone = null;
    target.layoutCaseListmore = null;
    target.layoutCaselist = null;
    target.layoutTopinfo = null;
    target.layoutInvitetenderView = null;
    target.tvInvitetenderCompany = null;
    target.tvProjectName = null;
    target.tvInvitetenderNo = null;
    target.tvInvitetenderTime = null;
    target.tvFirmName = null;
    target.layoutFirmName = null;
    target.tvCustomernameDes = null;
    target.tvCustomername = null;
    target.layoutCustomername = null;
    target.tvPaymodedes = null;
    target.tvPaymode = null;
    target.layoutPaymode = null;
    target.tvApprovedAmount = null;
    target.tvApprovedAmountValue = null;
    target.layoutApprovedAmount = null;
    target.tvDifferenceAmount = null;
    target.layoutApprovalView = null;
    target.tvInvoiceCompany = null;
    target.layoutInvoiceCompany = null;
    target.tvChineseMoney = null;
    target.tvPaymoneydes = null;
    target.tvPaymoney = null;
    target.layoutPaymoney = null;
    target.tvHappenTimedes = null;
    target.tvHappenTime = null;
    target.layoutHappenTime = null;
    target.tvStartTime = null;
    target.layoutStartTime = null;
    target.tvEndTime = null;
    target.layoutEndTime = null;
    target.tvCountTimedes = null;
    target.tvCountTime = null;
    target.layoutCountTime = null;
    target.tvCartype = null;
    target.layoutCartype = null;
    target.tvPayeenamedes = null;
    target.tvPayeename = null;
    target.layoutPayeename = null;
    target.tvDutynumDes = null;
    target.tvDutynum = null;
    target.layoutDutynum = null;
    target.tvHascash = null;
    target.layoutHascash = null;
    target.tvEmail = null;
    target.layoutEmail = null;
    target.tvRefundReasonDes = null;
    target.tvRefundReason = null;
    target.layoutAbolishReasons = null;
    target.tvApplyPerson = null;
    target.tvApplyPersonValue = null;
    target.layoutApplyPerson = null;
    target.tvApplyTeam = null;
    target.tvApplyTeamValue = null;
    target.layoutApplyTeam = null;
    target.tvTicketContent = null;
    target.layoutTicketContent = null;
    target.tvBankaccountDes = null;
    target.tvBankaccount = null;
    target.layoutBankaccount = null;
    target.tvBank = null;
    target.layoutBank = null;
    target.tvAddressdes = null;
    target.tvAddress = null;
    target.layoutAddress = null;
    target.tvContacts = null;
    target.layoutContacts = null;
    target.tvPhone = null;
    target.layoutPhone = null;
    target.tvRemarks = null;
    target.tvTitleRemarks = null;
    target.layoutRemarks = null;
    target.tvRemark = null;
    target.tvTitleRemark = null;
    target.layoutRemark = null;
    target.layoutCaseParty = null;
    target.tvOpparty = null;
    target.lvOpparty = null;
    target.tvMorelineDes = null;
    target.tvMorelineValue = null;
    target.layoutMorelineView = null;
    target.layoutAdmincompile = null;
    target.tvOtherFileTitle = null;
    target.lvOtherFile = null;
    target.layoutOtherFilelist = null;
    target.tvFileTitle = null;
    target.lvShowfile = null;
    target.layoutFilelist = null;
    target.layoutCompileFinance = null;
    target.tvCompileInfo = null;
    target.tvCompileReason = null;
    target.layoutCompileView = null;
    target.layoutCompile = null;
    target.imgCompile = null;
    target.tvCompileTitle = null;
    target.imgCompileUser = null;
    target.tvCompileUser = null;
    target.tvCompileStatus = null;
    target.tvCompileContent = null;
    target.tvCompiledtime = null;
    target.layoutContent = null;
    target.lvCompile = null;
    target.scroview = null;
    target.viewLoad = null;
    target.lvShowchildview = null;
    target.tvTeamflagname = null;
    target.layoutTeamflagname = null;
    target.tvTeamrole = null;
    target.tvApplyUsermob = null;
    target.layoutApplyregist = null;
    target.tvAgainsubmit = null;
    target.layoutCompileWork = null;
    target.tvCasevsOne = null;
    target.tvCasevs = null;
    target.tvCasevsTwo = null;
    target.layoutCaseparty = null;
    target.layoutLegalAid = null;
    target.tvCaseReason = null;
    target.tvSealCounts = null;
    target.layoutSealCounts = null;
    target.layoutContractRecycle = null;
    target.tvContractRecycle = null;
    target.tvContractUser = null;
    target.tvContractTime = null;
    target.layoutLawyerFee = null;
    target.tvLawyerFee = null;
    target.layoutGetFee = null;
    target.tvGetFeedes = null;
    target.tvGetFee = null;
    target.tvSeeBundleCase = null;
    target.lvSealfile = null;
    target.layoutCaseinfo = null;
    target.lvCasefinance = null;
    target.tvCasefinanceTitle = null;
    target.lvField = null;
    target.layoutCustomer = null;
    target.tvCustomerDes = null;
    target.ryCustomer = null;
    target.layoutTransfer = null;
    target.tvTransfer = null;
    target.ryTransfer = null;
    target.layoutTicketFileMore = null;
    target.tvTicketFileMore = null;
    target.imgTicketFileMore = null;
    target.layoutTicketStatus = null;
    target.tvTicketStatusDes = null;
    target.tvTicketStatus = null;
    target.tvTicketFile = null;
    target.lvTicketFile = null;
    target.layoutCompileReply = null;
    target.tvCompileReply = null;
    target.lvCompileReply = null;
    target.tvUploadCount = null;
    target.tvTicketTrue = null;
    target.tvTicketError = null;
    target.tvTicketDoing = null;
    target.layoutTicket = null;
    target.lvTicket = null;
    target.layoutRealName = null;
    target.tvRealName = null;
    target.layoutLawyer = null;
    target.lvLawyer = null;
    target.layoutCompileAll = null;
    target.tvMeetName = null;
    target.tvMeetPerson = null;
    target.tvMeetAddress = null;
    target.tvMeetOfficesupplies = null;
    target.imgMeet = null;
    target.layoutMeetImg = null;
    target.tvMeetroomContent = null;
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.tvMeettimeCount = null;
    target.layoutMeettimeCount = null;
    target.tvApplyUser = null;
    target.layoutApplyUser = null;
    target.tvApplyCompany = null;
    target.layoutApplyCompany = null;
    target.tvJoinCount = null;
    target.layoutJoinCount = null;
    target.gridviewLawwork = null;
    target.tvMeetroomRemark = null;
    target.layoutMeetroomRemark = null;
    target.lvFile = null;
    target.layoutFile = null;
    target.layoutMeetView = null;
    target.ryIsconflict = null;
    target.layoutConflictDes = null;
    target.lvRelatedApproval = null;
    target.layoutRelatedApproval = null;
    target.tvChargeMode = null;
    target.ryContractFile = null;
    target.layoutCaseContract = null;

    // Listeners are removed through the kept references, not the activity fields, which are
    // already null. Setting null drops the anonymous listener and, with it, the captured activity.
    // The view stays clickable, because setOnClickListener(null) does not reset that flag.
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    tvNoticeClickView.setOnClickListener(null);
    tvNoticeClickView = null;
    tvUpdateClickView.setOnClickListener(null);
    tvUpdateClickView = null;
    tvReturnClickView.setOnClickListener(null);
    tvReturnClickView = null;
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
    layoutCompileMoreClickView.setOnClickListener(null);
    layoutCompileMoreClickView = null;
    imgCompileheadClickView.setOnClickListener(null);
    imgCompileheadClickView = null;
    layoutCompileUpdateClickView.setOnClickListener(null);
    layoutCompileUpdateClickView = null;
    layoutTopinfoClickView.setOnClickListener(null);
    layoutTopinfoClickView = null;
    tvApprovedAmountClickView.setOnClickListener(null);
    tvApprovedAmountClickView = null;
    tvPhoneClickView.setOnClickListener(null);
    tvPhoneClickView = null;
    tvApplyUsermobClickView.setOnClickListener(null);
    tvApplyUsermobClickView = null;
    tvAgainsubmitClickView.setOnClickListener(null);
    tvAgainsubmitClickView = null;
    tvSeeBundleCaseClickView.setOnClickListener(null);
    tvSeeBundleCaseClickView = null;
    layoutTicketFileMoreClickView.setOnClickListener(null);
    layoutTicketFileMoreClickView = null;
    // tv_seemore_sealfile and tv_update_history have no activity field, so this is the only step
    // that touches them during unbind().
    tvSeemoreSealfileClickView.setOnClickListener(null);
    tvSeemoreSealfileClickView = null;
    // The last step. Afterwards the binding holds no views and no activity, and taps on any of the
    // 18 views no longer reach onViewClicked.
    tvUpdateHistoryClickView.setOnClickListener(null);
    tvUpdateHistoryClickView = null;
  }
}
