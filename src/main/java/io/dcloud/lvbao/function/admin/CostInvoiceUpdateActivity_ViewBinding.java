/*
 * Finds each view the cost-invoice update screen uses under a root view, stores it in a field of
 * the given CostInvoiceUpdateActivity, and connects four of those views to that activity's single
 * onViewClicked method. All lookups run in the constructor, so a layout that lacks any required id
 * fails as soon as binding starts. The four clickable views are also kept in private fields here,
 * because unbind must remove their listeners after it has already set the activity's own fields to
 * null. unbind may run only once per instance. After it runs, the activity keeps no view
 * references from this binding.
 */
package io.dcloud.lvbao.function.admin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * 成本发票修改
 */
public class CostInvoiceUpdateActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private CostInvoiceUpdateActivity target;

  private View view918;

  private View view921;

  private View view969;

  /**
   * Holds the submit view, which has no field on the activity, so this is the only reference
   * through which its listener can later be removed.
   */
  private View view969973;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window.
   * The activity's content view must already be set, or the required lookups fail.
   */
  public CostInvoiceUpdateActivity_ViewBinding(CostInvoiceUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CostInvoiceUpdateActivity_ViewBinding(final CostInvoiceUpdateActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is missing or the view has
    // another type. The quoted field text is only used in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvSealApplyuser = Utils.findRequiredViewAsType(source, R.id.tv_seal_applyuser, "field 'tvSealApplyuser'", TextView.class);
    // A view that needs both a field and a click handler is found once as a plain View. It is then
    // cast for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.layout_seal_applyuser, "field 'layoutSealApplyuser' and method 'onViewClicked'");
    target.layoutSealApplyuser = Utils.castView(view, R.id.layout_seal_applyuser, "field 'layoutSealApplyuser'", LinearLayout.class);
    view918 = view;
    // DebouncingOnClickListener ignores a click that comes while an earlier click is still being
    // debounced, so a quick double tap calls onViewClicked only once. Every handler here calls
    // that same method, which must tell the views apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUsesealCompany = Utils.findRequiredViewAsType(source, R.id.tv_useseal_company, "field 'tvUsesealCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_useseal_company, "field 'layoutUsesealCompany' and method 'onViewClicked'");
    target.layoutUsesealCompany = Utils.castView(view, R.id.layout_useseal_company, "field 'layoutUsesealCompany'", LinearLayout.class);
    view921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccountnameMust = Utils.findRequiredViewAsType(source, R.id.tv_accountname_must, "field 'tvAccountnameMust'", TextView.class);
    target.etAccountname = Utils.findRequiredViewAsType(source, R.id.et_accountname, "field 'etAccountname'", EditText.class);
    target.layoutAccountname = Utils.findRequiredViewAsType(source, R.id.layout_accountname, "field 'layoutAccountname'", LinearLayout.class);
    target.tvBankMust = Utils.findRequiredViewAsType(source, R.id.tv_bank_must, "field 'tvBankMust'", TextView.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.layoutBank = Utils.findRequiredViewAsType(source, R.id.layout_bank, "field 'layoutBank'", LinearLayout.class);
    target.tvBankaccountMust = Utils.findRequiredViewAsType(source, R.id.tv_bankaccount_must, "field 'tvBankaccountMust'", TextView.class);
    target.etBankaccount = Utils.findRequiredViewAsType(source, R.id.et_bankaccount, "field 'etBankaccount'", EditText.class);
    target.layoutBankaccount = Utils.findRequiredViewAsType(source, R.id.layout_bankaccount, "field 'layoutBankaccount'", LinearLayout.class);
    target.layoutReturnMoney = Utils.findRequiredViewAsType(source, R.id.layout_return_money, "field 'layoutReturnMoney'", LinearLayout.class);
    target.etAllmoney = Utils.findRequiredViewAsType(source, R.id.et_allmoney, "field 'etAllmoney'", EditText.class);
    target.tvAllmoney = Utils.findRequiredViewAsType(source, R.id.tv_allmoney, "field 'tvAllmoney'", TextView.class);
    target.tvChineseFee = Utils.findRequiredViewAsType(source, R.id.tv_chinese_fee, "field 'tvChineseFee'", TextView.class);
    target.layoutAllmoney = Utils.findRequiredViewAsType(source, R.id.layout_allmoney, "field 'layoutAllmoney'", LinearLayout.class);
    target.layoutCostInvoiceTicket = Utils.findRequiredViewAsType(source, R.id.layout_cost_invoice_ticket, "field 'layoutCostInvoiceTicket'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_addfile_icon, "field 'imgAddfileIcon' and method 'onViewClicked'");
    target.imgAddfileIcon = Utils.castView(view, R.id.img_addfile_icon, "field 'imgAddfileIcon'", ImageView.class);
    view969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvLawworkFile = Utils.findRequiredViewAsType(source, R.id.lv_lawwork_file, "field 'lvLawworkFile'", MyListView.class);
    target.tvUploadDes = Utils.findRequiredViewAsType(source, R.id.tv_upload_des, "field 'tvUploadDes'", TextView.class);
    target.layoutInviteFile = Utils.findRequiredViewAsType(source, R.id.layout_invite_file, "field 'layoutInviteFile'", LinearLayout.class);
    target.viewCompileMember = Utils.findRequiredViewAsType(source, R.id.view_compile_member, "field 'viewCompileMember'", CompileMemberView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // The submit button is looked up only for its click handler, so it is stored in this binding
    // and not on the activity.
    view = Utils.findRequiredView(source, R.id.tv_btnsubmit, "method 'onViewClicked'");
    view969973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is cleared before anything else, so a second call reaches the null check and
    // throws instead of clearing the fields twice.
    CostInvoiceUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvSealApplyuser = null;
    target.layoutSealApplyuser = null;
    target.tvUsesealCompany = null;
    target.layoutUsesealCompany = null;
    target.tvAccountnameMust = null;
    target.etAccountname = null;
    target.layoutAccountname = null;
    target.tvBankMust = null;
    target.etBank = null;
    target.layoutBank = null;
    target.tvBankaccountMust = null;
    target.etBankaccount = null;
    target.layoutBankaccount = null;
    target.layoutReturnMoney = null;
    target.etAllmoney = null;
    target.tvAllmoney = null;
    target.tvChineseFee = null;
    target.layoutAllmoney = null;
    target.layoutCostInvoiceTicket = null;
    target.etRemark = null;
    target.layoutRemark = null;
    target.imgAddfileIcon = null;
    target.lvLawworkFile = null;
    target.tvUploadDes = null;
    target.layoutInviteFile = null;
    target.viewCompileMember = null;
    target.loading = null;

    // Listeners are removed through the views kept in this binding, because the activity's fields
    // were just set to null. This drops the anonymous listeners, which each hold a reference to
    // the activity.
    view918.setOnClickListener(null);
    view918 = null;
    view921.setOnClickListener(null);
    view921 = null;
    view969.setOnClickListener(null);
    view969 = null;
    view969973.setOnClickListener(null);
    view969973 = null;
  }
}
