/*
 * Connects the activity's inflated layout to its view fields and routes every clickable row, icon
 * and button to the activity's single onViewClicked handler, then undoes all of it on unbind. Each
 * constructor looks up views by resource id under a root view, casts them to the field's declared
 * widget type, and for clickable ids also installs a debounced listener that forwards the clicked
 * view. The listened views are kept in this object's own fields so that unbind can detach exactly
 * those listeners later. The layout must already be inflated before construction, and unbind may
 * run only once per instance.
 */
package io.dcloud.lvbao.function.admin;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * One instance serves one activity for the lifetime of its layout; it holds the only references to
 * the listened views outside the view tree.
 */
public class FinanceAdministrativeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  private FinanceAdministrativeActivity target;

  /**
   * Each click field holds the same view whose listener was installed, because unbind must reach
   * it to remove that listener even where the activity has no field for it.
   */
  private View clickLayoutApplyTime;
  private View clickLayoutCustomername;
  private View clickLayoutAdd;
  private View clickTvOutLawyer;
  private View clickTvJoinLawyer;
  private View clickLayoutBindCase;
  private View clickLayoutOnline;
  private View clickLayoutOffline;
  private View clickImgAddfileIcon;
  private View clickLayoutSealApplyuser;
  private View clickLayoutUsesealCompany;
  private View clickLayoutRefundReason;
  private View clickLayoutSubType;
  private View clickImgBindOtherCompile;
  private View clickLayoutAddOtherCompile;
  private View clickLayoutChoosePhoto;
  private View clickLayoutChooseCamera;
  private View clickLayoutChooseFile;
  private View clickLayoutScanTopdf;
  private View clickLayoutBottomChoose;
  /**
   * This field and clickTvBtnsubmit are the only record of their views, since the activity
   * receives no field for layout_apply_name or tv_btnsubmit.
   */
  private View clickLayoutApplyName;
  private View clickTvBtnsubmit;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run;
   * otherwise the first required lookup, title_bar, fails.
   */
  public FinanceAdministrativeActivity_ViewBinding(FinanceAdministrativeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding path; the source view may be any root that contains every id below, such as a
   * decor view or an inflated content view.
   */
  public FinanceAdministrativeActivity_ViewBinding(final FinanceAdministrativeActivity target,
      View source) {
    this.target = target;

    // A single local is reused for each clickable id: it is assigned by the lookup, cast into the
    // activity field, stored in a click field and then given its listener.
    View view;
    // Finds the view and casts it to TitleBarLayout in one step; the quoted description appears
    // only in the exception raised when the id is absent or the type does not match.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    // The lookup and the cast are split here because the untyped view is still needed after the
    // cast to store in a click field and to attach a listener.
    view = Utils.findRequiredView(source, R.id.layout_apply_time, "field 'layoutApplyTime' and method 'onViewClicked'");
    // Throws if the view with layout_apply_time is not a LinearLayout, so changing its tag in the
    // layout XML means changing the activity field type as well.
    target.layoutApplyTime = Utils.castView(view, R.id.layout_apply_time, "field 'layoutApplyTime'", LinearLayout.class);
    clickLayoutApplyTime = view;
    // The debouncing base class shares its enabled state across all its instances, so one tap on
    // any of these views blocks a second click on any other view until that state resets on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so onViewClicked must tell the sources
        // apart by view id; the 22 listeners in this constructor all call that one method.
        target.onViewClicked(p0);
      }
    });
    target.tvCustomername = Utils.findRequiredViewAsType(source, R.id.tv_customername, "field 'tvCustomername'", TextView.class);
    target.tvCustomernameDes = Utils.findRequiredViewAsType(source, R.id.tv_customername_des, "field 'tvCustomernameDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_customername, "field 'layoutCustomername' and method 'onViewClicked'");
    target.layoutCustomername = Utils.castView(view, R.id.layout_customername, "field 'layoutCustomername'", LinearLayout.class);
    clickLayoutCustomername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add icon and its label are bound as plain fields with no listener; taps on them reach
    // onViewClicked only if they bubble to layout_add as its children.
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_add, "field 'layoutAdd' and method 'onViewClicked'");
    target.layoutAdd = Utils.castView(view, R.id.layout_add, "field 'layoutAdd'", LinearLayout.class);
    clickLayoutAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the TextView itself is the click target, so the same view both carries the listener and
    // is stored in tvOutLawyer.
    view = Utils.findRequiredView(source, R.id.tv_out_lawyer, "field 'tvOutLawyer' and method 'onViewClicked'");
    target.tvOutLawyer = Utils.castView(view, R.id.tv_out_lawyer, "field 'tvOutLawyer'", TextView.class);
    clickTvOutLawyer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_lawyer, "field 'tvJoinLawyer' and method 'onViewClicked'");
    target.tvJoinLawyer = Utils.castView(view, R.id.tv_join_lawyer, "field 'tvJoinLawyer'", TextView.class);
    clickTvJoinLawyer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBindCase = Utils.findRequiredViewAsType(source, R.id.tv_bind_case, "field 'tvBindCase'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_bind_case, "field 'layoutBindCase' and method 'onViewClicked'");
    target.layoutBindCase = Utils.castView(view, R.id.layout_bind_case, "field 'layoutBindCase'", LinearLayout.class);
    clickLayoutBindCase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amount, tax-rate, remark and bank-detail widgets from here on get no listeners; the
    // activity reads and updates them directly.
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.tvChineseAmount = Utils.findRequiredViewAsType(source, R.id.tv_chinese_amount, "field 'tvChineseAmount'", TextView.class);
    target.etTaxRate = Utils.findRequiredViewAsType(source, R.id.et_tax_rate, "field 'etTaxRate'", EditText.class);
    target.layoutTaxRate = Utils.findRequiredViewAsType(source, R.id.layout_tax_rate, "field 'layoutTaxRate'", LinearLayout.class);
    target.layoutFinanceView = Utils.findRequiredViewAsType(source, R.id.layout_finance_view, "field 'layoutFinanceView'", LinearLayout.class);
    target.tvRemarkDes = Utils.findRequiredViewAsType(source, R.id.tv_remark_des, "field 'tvRemarkDes'", TextView.class);
    target.tvRemarkMustInput = Utils.findRequiredViewAsType(source, R.id.tv_remark_must_input, "field 'tvRemarkMustInput'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
    target.tvAccountnameMust = Utils.findRequiredViewAsType(source, R.id.tv_accountname_must, "field 'tvAccountnameMust'", TextView.class);
    target.etAccountname = Utils.findRequiredViewAsType(source, R.id.et_accountname, "field 'etAccountname'", EditText.class);
    target.layoutAccountname = Utils.findRequiredViewAsType(source, R.id.layout_accountname, "field 'layoutAccountname'", LinearLayout.class);
    target.tvBankDes = Utils.findRequiredViewAsType(source, R.id.tv_bank_des, "field 'tvBankDes'", TextView.class);
    target.tvBankMust = Utils.findRequiredViewAsType(source, R.id.tv_bank_must, "field 'tvBankMust'", TextView.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.layoutBank = Utils.findRequiredViewAsType(source, R.id.layout_bank, "field 'layoutBank'", LinearLayout.class);
    target.tvBankaccountDes = Utils.findRequiredViewAsType(source, R.id.tv_bankaccount_des, "field 'tvBankaccountDes'", TextView.class);
    target.tvBankaccountMust = Utils.findRequiredViewAsType(source, R.id.tv_bankaccount_must, "field 'tvBankaccountMust'", TextView.class);
    target.etBankaccount = Utils.findRequiredViewAsType(source, R.id.et_bankaccount, "field 'etBankaccount'", EditText.class);
    target.layoutBankaccount = Utils.findRequiredViewAsType(source, R.id.layout_bankaccount, "field 'layoutBankaccount'", LinearLayout.class);
    target.layoutReturnMoney = Utils.findRequiredViewAsType(source, R.id.layout_return_money, "field 'layoutReturnMoney'", LinearLayout.class);
    // layoutOnlineView is only bound, while the two choices inside it, layout_online and
    // layout_offline, each take clicks.
    target.layoutOnlineView = Utils.findRequiredViewAsType(source, R.id.layout_online_view, "field 'layoutOnlineView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_online, "field 'layoutOnline' and method 'onViewClicked'");
    // Unlike the row layouts, the online and offline choices must be FrameLayouts, and the cast
    // throws if either tag changes.
    target.layoutOnline = Utils.castView(view, R.id.layout_online, "field 'layoutOnline'", FrameLayout.class);
    clickLayoutOnline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgOnline = Utils.findRequiredViewAsType(source, R.id.img_online, "field 'imgOnline'", ImageView.class);
    // imgOnlineChoose and imgOfflineChoose are bound separately from the choice images so the
    // activity can show which option is selected.
    target.imgOnlineChoose = Utils.findRequiredViewAsType(source, R.id.img_online_choose, "field 'imgOnlineChoose'", ImageView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_offline, "field 'layoutOffline' and method 'onViewClicked'");
    target.layoutOffline = Utils.castView(view, R.id.layout_offline, "field 'layoutOffline'", FrameLayout.class);
    clickLayoutOffline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgOffline = Utils.findRequiredViewAsType(source, R.id.img_offline, "field 'imgOffline'", ImageView.class);
    target.imgOfflineChoose = Utils.findRequiredViewAsType(source, R.id.img_offline_choose, "field 'imgOfflineChoose'", ImageView.class);
    target.tvOffline = Utils.findRequiredViewAsType(source, R.id.tv_offline, "field 'tvOffline'", TextView.class);
    // MyListView is a project widget; the cast succeeds for that class or any subclass.
    target.lvTicket = Utils.findRequiredViewAsType(source, R.id.lv_ticket, "field 'lvTicket'", MyListView.class);
    target.etAllmoney = Utils.findRequiredViewAsType(source, R.id.et_allmoney, "field 'etAllmoney'", EditText.class);
    target.tvAllmoney = Utils.findRequiredViewAsType(source, R.id.tv_allmoney, "field 'tvAllmoney'", TextView.class);
    target.tvChineseFee = Utils.findRequiredViewAsType(source, R.id.tv_chinese_fee, "field 'tvChineseFee'", TextView.class);
    target.layoutAllmoney = Utils.findRequiredViewAsType(source, R.id.layout_allmoney, "field 'layoutAllmoney'", LinearLayout.class);
    // The id img_addfile_icon binds to the field imgAddfilIcon, so the field name in the
    // description and the id differ; renaming either one means editing this line and the unbind
    // line that clears it.
    view = Utils.findRequiredView(source, R.id.img_addfile_icon, "field 'imgAddfilIcon' and method 'onViewClicked'");
    target.imgAddfilIcon = Utils.castView(view, R.id.img_addfile_icon, "field 'imgAddfilIcon'", ImageView.class);
    clickImgAddfileIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUploadPoint = Utils.findRequiredViewAsType(source, R.id.tv_upload_point, "field 'tvUploadPoint'", TextView.class);
    target.tvMustUpload = Utils.findRequiredViewAsType(source, R.id.tv_must_upload, "field 'tvMustUpload'", TextView.class);
    target.tvUploadDes = Utils.findRequiredViewAsType(source, R.id.tv_upload_des, "field 'tvUploadDes'", TextView.class);
    // The file list is an androidx RecyclerView; its adapter and layout manager are the activity's
    // responsibility, since only the reference is bound here.
    target.ryFile = Utils.findRequiredViewAsType(source, R.id.ry_file, "field 'ryFile'", RecyclerView.class);
    target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
    // CompileMemberView is bound as a plain field, so any clicks inside it are handled by that
    // custom view and do not reach onViewClicked.
    target.viewCompileMember = Utils.findRequiredViewAsType(source, R.id.view_compile_member, "field 'viewCompileMember'", CompileMemberView.class);
    target.tvSealApplyuser = Utils.findRequiredViewAsType(source, R.id.tv_seal_applyuser, "field 'tvSealApplyuser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_seal_applyuser, "field 'layoutSealApplyuser' and method 'onViewClicked'");
    target.layoutSealApplyuser = Utils.castView(view, R.id.layout_seal_applyuser, "field 'layoutSealApplyuser'", LinearLayout.class);
    clickLayoutSealApplyuser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUsesealCompany = Utils.findRequiredViewAsType(source, R.id.tv_useseal_company, "field 'tvUsesealCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_useseal_company, "field 'layoutUsesealCompany' and method 'onViewClicked'");
    target.layoutUsesealCompany = Utils.castView(view, R.id.layout_useseal_company, "field 'layoutUsesealCompany'", LinearLayout.class);
    clickLayoutUsesealCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRefundReasonDes = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason_des, "field 'tvRefundReasonDes'", TextView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_refund_reason, "field 'layoutRefundReason' and method 'onViewClicked'");
    target.layoutRefundReason = Utils.castView(view, R.id.layout_refund_reason, "field 'layoutRefundReason'", LinearLayout.class);
    clickLayoutRefundReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSubType = Utils.findRequiredViewAsType(source, R.id.tv_sub_type, "field 'tvSubType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_sub_type, "field 'layoutSubType' and method 'onViewClicked'");
    target.layoutSubType = Utils.castView(view, R.id.layout_sub_type, "field 'layoutSubType'", LinearLayout.class);
    clickLayoutSubType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // An ImageView is the click target here, as with img_addfile_icon, rather than a surrounding
    // row.
    view = Utils.findRequiredView(source, R.id.img_bind_other_compile, "field 'imgBindOtherCompile' and method 'onViewClicked'");
    target.imgBindOtherCompile = Utils.castView(view, R.id.img_bind_other_compile, "field 'imgBindOtherCompile'", ImageView.class);
    clickImgBindOtherCompile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second MyListView has no listener; clicks on its items need separate handling in the
    // activity.
    target.lvOtherCompile = Utils.findRequiredViewAsType(source, R.id.lv_other_compile, "field 'lvOtherCompile'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.layout_add_other_compile, "field 'layoutAddOtherCompile' and method 'onViewClicked'");
    target.layoutAddOtherCompile = Utils.castView(view, R.id.layout_add_other_compile, "field 'layoutAddOtherCompile'", LinearLayout.class);
    clickLayoutAddOtherCompile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBindOtherCompile = Utils.findRequiredViewAsType(source, R.id.layout_bind_other_compile, "field 'layoutBindOtherCompile'", LinearLayout.class);
    // The photo, camera, file and scan-to-PDF rows are four separate click targets in one chooser,
    // so onViewClicked must separate them by id.
    view = Utils.findRequiredView(source, R.id.layout_choose_photo, "field 'layoutChoosePhoto' and method 'onViewClicked'");
    target.layoutChoosePhoto = Utils.castView(view, R.id.layout_choose_photo, "field 'layoutChoosePhoto'", LinearLayout.class);
    clickLayoutChoosePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_choose_camera, "field 'layoutChooseCamera' and method 'onViewClicked'");
    target.layoutChooseCamera = Utils.castView(view, R.id.layout_choose_camera, "field 'layoutChooseCamera'", LinearLayout.class);
    clickLayoutChooseCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_choose_file, "field 'layoutChooseFile' and method 'onViewClicked'");
    target.layoutChooseFile = Utils.castView(view, R.id.layout_choose_file, "field 'layoutChooseFile'", LinearLayout.class);
    clickLayoutChooseFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_scan_topdf, "field 'layoutScanTopdf' and method 'onViewClicked'");
    target.layoutScanTopdf = Utils.castView(view, R.id.layout_scan_topdf, "field 'layoutScanTopdf'", LinearLayout.class);
    clickLayoutScanTopdf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The chooser's RelativeLayout container also takes clicks; because children with their own
    // listeners consume their taps, only taps on the container's background reach this listener.
    view = Utils.findRequiredView(source, R.id.layout_bottom_choose, "field 'layoutBottomChoose' and method 'onViewClicked'");
    target.layoutBottomChoose = Utils.castView(view, R.id.layout_bottom_choose, "field 'layoutBottomChoose'", RelativeLayout.class);
    clickLayoutBottomChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The Loading view is the last plain field; every activity field bound above is cleared again
    // at the start of unbind.
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
    // This id is listener-only, so the description names just the method, and a missing view fails
    // with that message.
    view = Utils.findRequiredView(source, R.id.layout_apply_name, "method 'onViewClicked'");
    clickLayoutApplyName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submission is wired the same way as every other click, so it shares the debounce and the one
    // handler with the rest of the form.
    view = Utils.findRequiredView(source, R.id.tv_btnsubmit, "method 'onViewClicked'");
    clickTvBtnsubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's fields and detaches every listener; it must run at most once, after
   * which this object can no longer be used.
   */
  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, since the field is nulled before
    // the per-field clearing below.
    FinanceAdministrativeActivity target = this.target;
    // A second call finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means a failure partway through still leaves this object marked as
    // unbound.
    this.target = null;

    // Setting every bound field to null drops the activity's references to views that may belong
    // to a discarded layout; reading any of them after unbind yields null.
    target.titleBar = null;
    target.tvApplyTime = null;
    target.layoutApplyTime = null;
    target.tvCustomername = null;
    target.tvCustomernameDes = null;
    target.layoutCustomername = null;
    target.imgAdd = null;
    target.tvAdd = null;
    target.layoutAdd = null;
    target.tvOutLawyer = null;
    target.tvJoinLawyer = null;
    target.tvBindCase = null;
    target.layoutBindCase = null;
    target.etAmount = null;
    target.tvChineseAmount = null;
    target.etTaxRate = null;
    target.layoutTaxRate = null;
    target.layoutFinanceView = null;
    target.tvRemarkDes = null;
    target.tvRemarkMustInput = null;
    target.etRemark = null;
    target.layoutRemark = null;
    target.tvAccountnameMust = null;
    target.etAccountname = null;
    target.layoutAccountname = null;
    target.tvBankDes = null;
    target.tvBankMust = null;
    target.etBank = null;
    target.layoutBank = null;
    target.tvBankaccountDes = null;
    target.tvBankaccountMust = null;
    target.etBankaccount = null;
    target.layoutBankaccount = null;
    target.layoutReturnMoney = null;
    target.layoutOnlineView = null;
    target.layoutOnline = null;
    target.imgOnline = null;
    target.imgOnlineChoose = null;
    target.tvOnline = null;
    target.layoutOffline = null;
    target.imgOffline = null;
    target.imgOfflineChoose = null;
    target.tvOffline = null;
    target.lvTicket = null;
    target.etAllmoney = null;
    target.tvAllmoney = null;
    target.tvChineseFee = null;
    target.layoutAllmoney = null;
    // The misspelled field name must match the one assigned in the constructor, or this line stops
    // compiling.
    target.imgAddfilIcon = null;
    target.tvUploadPoint = null;
    target.tvMustUpload = null;
    target.tvUploadDes = null;
    target.ryFile = null;
    target.layoutFile = null;
    target.viewCompileMember = null;
    target.tvSealApplyuser = null;
    target.layoutSealApplyuser = null;
    target.tvUsesealCompany = null;
    target.layoutUsesealCompany = null;
    target.tvRefundReasonDes = null;
    target.tvRefundReason = null;
    target.layoutRefundReason = null;
    target.tvSubType = null;
    target.layoutSubType = null;
    target.imgBindOtherCompile = null;
    target.lvOtherCompile = null;
    target.layoutAddOtherCompile = null;
    target.layoutBindOtherCompile = null;
    target.layoutChoosePhoto = null;
    target.layoutChooseCamera = null;
    target.layoutChooseFile = null;
    target.layoutScanTopdf = null;
    target.layoutBottomChoose = null;
    target.viewLoad = null;

    // Each listener captures the final target, so a view that keeps its listener also keeps the
    // activity reachable; setting the listener to null cuts that link before the click field is
    // dropped.
    clickLayoutApplyTime.setOnClickListener(null);
    clickLayoutApplyTime = null;
    clickLayoutCustomername.setOnClickListener(null);
    clickLayoutCustomername = null;
    clickLayoutAdd.setOnClickListener(null);
    clickLayoutAdd = null;
    clickTvOutLawyer.setOnClickListener(null);
    clickTvOutLawyer = null;
    clickTvJoinLawyer.setOnClickListener(null);
    clickTvJoinLawyer = null;
    clickLayoutBindCase.setOnClickListener(null);
    clickLayoutBindCase = null;
    // The online and offline choices are detached like the others, even though their views are
    // also held in activity fields that were cleared above.
    clickLayoutOnline.setOnClickListener(null);
    clickLayoutOnline = null;
    clickLayoutOffline.setOnClickListener(null);
    clickLayoutOffline = null;
    clickImgAddfileIcon.setOnClickListener(null);
    clickImgAddfileIcon = null;
    clickLayoutSealApplyuser.setOnClickListener(null);
    clickLayoutSealApplyuser = null;
    clickLayoutUsesealCompany.setOnClickListener(null);
    clickLayoutUsesealCompany = null;
    clickLayoutRefundReason.setOnClickListener(null);
    clickLayoutRefundReason = null;
    clickLayoutSubType.setOnClickListener(null);
    clickLayoutSubType = null;
    clickImgBindOtherCompile.setOnClickListener(null);
    clickImgBindOtherCompile = null;
    clickLayoutAddOtherCompile.setOnClickListener(null);
    clickLayoutAddOtherCompile = null;
    clickLayoutChoosePhoto.setOnClickListener(null);
    clickLayoutChoosePhoto = null;
    clickLayoutChooseCamera.setOnClickListener(null);
    clickLayoutChooseCamera = null;
    clickLayoutChooseFile.setOnClickListener(null);
    clickLayoutChooseFile = null;
    clickLayoutScanTopdf.setOnClickListener(null);
    clickLayoutScanTopdf = null;
    clickLayoutBottomChoose.setOnClickListener(null);
    clickLayoutBottomChoose = null;
    // The two listener-only views are detached here too; the activity holds no field for them, so
    // this is the only place their listeners are removed.
    clickLayoutApplyName.setOnClickListener(null);
    clickLayoutApplyName = null;
    // Submit is detached last; the order of removal does not matter, but every click field is
    // assigned in the constructor, so none is null here for a properly bound instance.
    clickTvBtnsubmit.setOnClickListener(null);
    clickTvBtnsubmit = null;
  }
}
