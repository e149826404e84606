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

public class CaseDivideCompileActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private CaseDivideCompileActivity target;

  /**
   * The bound...View fields hold the nine views given click listeners. They are kept here because
   * unbind nulls the matching activity fields before detaching listeners, and boundBtnSubmitView
   * has no activity field at all.
   */
  private View boundLayoutBoundCaseView;

  private View boundLayoutTimeView;

  private View boundLayoutDivideTypeView;

  private View boundTvMoneyView;

  private View boundLayoutAddLawyerView;

  private View boundLayoutAutoRemarkView;

  private View boundImgBindOtherCompileView;

  private View boundLayoutAddOtherCompileView;

  private View boundBtnSubmitView;

  /**
   * Uses the window's decor view as the search root, so call it only after the content view has
   * been set.
   */
  public CaseDivideCompileActivity_ViewBinding(CaseDivideCompileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field if the id is not under source or the
   * view is not the expected type. Earlier fields stay assigned and later ones stay untouched.
   */
  public CaseDivideCompileActivity_ViewBinding(final CaseDivideCompileActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvCaseNo = Utils.findRequiredViewAsType(source, R.id.tv_case_no, "field 'tvCaseNo'", TextView.class);
    target.layoutCaseNo = Utils.findRequiredViewAsType(source, R.id.layout_case_no, "field 'layoutCaseNo'", LinearLayout.class);
    target.tvBoundCase = Utils.findRequiredViewAsType(source, R.id.tv_bound_case, "field 'tvBoundCase'", TextView.class);
    // For clickable views, the plain View from findRequiredView is kept for the listener and for
    // unbind, while castView checks the type separately for the activity field.
    view = Utils.findRequiredView(source, R.id.layout_bound_case, "field 'layoutBoundCase' and method 'onViewClicked'");
    target.layoutBoundCase = Utils.castView(view, R.id.layout_bound_case, "field 'layoutBoundCase'", LinearLayout.class);
    boundLayoutBoundCaseView = view;
    // Every listener forwards the clicked view to the same onViewClicked, so that method must
    // branch on the view id. The debouncing base class ignores a click that arrives before
    // clicking is re-enabled on the main thread after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCaseParty = Utils.findRequiredViewAsType(source, R.id.tv_case_party, "field 'tvCaseParty'", TextView.class);
    target.tvCaseReason = Utils.findRequiredViewAsType(source, R.id.tv_case_reason, "field 'tvCaseReason'", TextView.class);
    target.tvCaseClass = Utils.findRequiredViewAsType(source, R.id.tv_case_class, "field 'tvCaseClass'", TextView.class);
    target.tvUndistributedPrice = Utils.findRequiredViewAsType(source, R.id.tv_undistributed_price, "field 'tvUndistributedPrice'", TextView.class);
    // lvFile, lvCasefinanceCollection and lvOtherCompile are MyListView instances that are only
    // looked up here; this class sets no adapter or item listener on them.
    target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", MyListView.class);
    target.layoutCaseInfo = Utils.findRequiredViewAsType(source, R.id.layout_case_info, "field 'layoutCaseInfo'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_time, "field 'layoutTime' and method 'onViewClicked'");
    target.layoutTime = Utils.castView(view, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
    boundLayoutTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDivideType = Utils.findRequiredViewAsType(source, R.id.tv_divide_type, "field 'tvDivideType'", TextView.class);
    // The description strings use the activity's field name layout_divide_type as written, so
    // error messages match that field.
    view = Utils.findRequiredView(source, R.id.layout_divide_type, "field 'layout_divide_type' and method 'onViewClicked'");
    target.layout_divide_type = Utils.castView(view, R.id.layout_divide_type, "field 'layout_divide_type'", LinearLayout.class);
    boundLayoutDivideTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChineseMoney = Utils.findRequiredViewAsType(source, R.id.tv_chinese_money, "field 'tvChineseMoney'", TextView.class);
    // tvMoney is a text view that also takes clicks, unlike tvChineseMoney just above, which is
    // bound without a listener.
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onViewClicked'");
    target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
    boundTvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvCasefinanceCollection = Utils.findRequiredViewAsType(source, R.id.lv_casefinance_collection, "field 'lvCasefinanceCollection'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.layout_add_lawyer, "field 'layoutAddLawyer' and method 'onViewClicked'");
    target.layoutAddLawyer = Utils.castView(view, R.id.layout_add_lawyer, "field 'layoutAddLawyer'", LinearLayout.class);
    boundLayoutAddLawyerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutNotinfo = Utils.findRequiredViewAsType(source, R.id.layout_notinfo, "field 'layoutNotinfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_auto_remark, "field 'layoutAutoRemark' and method 'onViewClicked'");
    target.layoutAutoRemark = Utils.castView(view, R.id.layout_auto_remark, "field 'layoutAutoRemark'", LinearLayout.class);
    boundLayoutAutoRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleRemark = Utils.findRequiredViewAsType(source, R.id.tv_title_remark, "field 'tvTitleRemark'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
    // An image view acts as a click target here; castView rejects the layout if the view at
    // img_bind_other_compile is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_bind_other_compile, "field 'imgBindOtherCompile' and method 'onViewClicked'");
    target.imgBindOtherCompile = Utils.castView(view, R.id.img_bind_other_compile, "field 'imgBindOtherCompile'", ImageView.class);
    boundImgBindOtherCompileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvOtherCompile = Utils.findRequiredViewAsType(source, R.id.lv_other_compile, "field 'lvOtherCompile'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.layout_add_other_compile, "field 'layoutAddOtherCompile' and method 'onViewClicked'");
    target.layoutAddOtherCompile = Utils.castView(view, R.id.layout_add_other_compile, "field 'layoutAddOtherCompile'", LinearLayout.class);
    boundLayoutAddOtherCompileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBindOtherCompile = Utils.findRequiredViewAsType(source, R.id.layout_bind_other_compile, "field 'layoutBindOtherCompile'", LinearLayout.class);
    // viewCompileMember is looked up by type like the others; binding only stores the reference
    // and attaches nothing to it.
    target.viewCompileMember = Utils.findRequiredViewAsType(source, R.id.view_compile_member, "field 'viewCompileMember'", CompileMemberView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // The description for btn_submit names only the method, so the view is never cast or stored on
    // the activity. It only gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    boundBtnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CaseDivideCompileActivity target = this.target;
    // Fails on a second call because the first one already cleared target, and nothing else has
    // been changed yet.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every view field on the activity is null, so any code that reads them later
    // must cope with that.
    target.titleBar = null;
    target.tvCaseNo = null;
    target.layoutCaseNo = null;
    target.tvBoundCase = null;
    target.layoutBoundCase = null;
    target.tvCaseParty = null;
    target.tvCaseReason = null;
    target.tvCaseClass = null;
    target.tvUndistributedPrice = null;
    target.lvFile = null;
    target.layoutCaseInfo = null;
    target.tvTime = null;
    target.layoutTime = null;
    target.tvDivideType = null;
    target.layout_divide_type = null;
    target.tvChineseMoney = null;
    target.tvMoney = null;
    target.lvCasefinanceCollection = null;
    target.layoutAddLawyer = null;
    target.layoutNotinfo = null;
    target.layoutAutoRemark = null;
    target.tvTitleRemark = null;
    target.etRemark = null;
    target.layoutRemark = null;
    target.imgBindOtherCompile = null;
    target.lvOtherCompile = null;
    target.layoutAddOtherCompile = null;
    target.layoutBindOtherCompile = null;
    target.viewCompileMember = null;
    target.loading = null;

    // The constructor either assigned all nine bound views or threw, so none is null here.
    // Removing each listener drops the captured activity reference that the anonymous listeners
    // hold.
    boundLayoutBoundCaseView.setOnClickListener(null);
    boundLayoutBoundCaseView = null;
    boundLayoutTimeView.setOnClickListener(null);
    boundLayoutTimeView = null;
    boundLayoutDivideTypeView.setOnClickListener(null);
    boundLayoutDivideTypeView = null;
    boundTvMoneyView.setOnClickListener(null);
    boundTvMoneyView = null;
    boundLayoutAddLawyerView.setOnClickListener(null);
    boundLayoutAddLawyerView = null;
    boundLayoutAutoRemarkView.setOnClickListener(null);
    boundLayoutAutoRemarkView = null;
    boundImgBindOtherCompileView.setOnClickListener(null);
    boundImgBindOtherCompileView = null;
    boundLayoutAddOtherCompileView.setOnClickListener(null);
    boundLayoutAddOtherCompileView = null;
    // The submit button's listener is cleared here even though the activity has no field for that
    // button.
    boundBtnSubmitView.setOnClickListener(null);
    boundBtnSubmitView = null;
  }
}
