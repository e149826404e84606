/*
 * Connects AddOrUpdateInviteTenderActivity's fields to views in its layout and sends taps on
 * thirteen views to the activity's single onViewClicked method. The tapped view is passed along so
 * that method can tell which one fired. Each clickable view is also kept in a private field so
 * unbind can remove its listener later. Lookups fail at once, naming the field or method, if a
 * view is missing or has the wrong type. unbind sets every bound activity field and every stored
 * view to null, after which the activity must not use those fields.
 */
package io.dcloud.lvbao.function.invitetender;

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

public class AddOrUpdateInviteTenderActivity_ViewBinding implements Unbinder {
  private AddOrUpdateInviteTenderActivity target;

  /**
   * These references exist only so unbind can detach the click listeners; the activity has no
   * access to them.
   */
  private View tvInviteUnitView;
  private View tvInviteDateView;
  private View tvInviteEnddateView;
  private View layoutTenderTypeView;
  private View tvTendererView;
  private View tvTenderUnitView;
  private View tvEntryDateView;
  private View imgAddfileIconView;
  private View tvAddOppartyView;
  private View imgBindOtherCompileView;
  private View layoutAddOtherCompileView;
  private View tvTenderStatusView;
  private View tvBtnsubmitView;

  /**
   * The window's decor view is used as the search root, so the activity must have set its content
   * view before this runs, or the required lookups throw.
   */
  public AddOrUpdateInviteTenderActivity_ViewBinding(AddOrUpdateInviteTenderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners below can call onViewClicked on it.
   */
  public AddOrUpdateInviteTenderActivity_ViewBinding(final AddOrUpdateInviteTenderActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    // Reused for each clickable view: it is first found without a type so it can be stored and
    // given a listener, then cast for the activity field.
    View view;
    // The message names both the field and the method, so a missing id reports every binding that
    // needed it.
    view = Utils.findRequiredView(source, R.id.tv_invite_unit, "field 'tvInviteUnit' and method 'onViewClicked'");
    target.tvInviteUnit = Utils.castView(view, R.id.tv_invite_unit, "field 'tvInviteUnit'", TextView.class);
    tvInviteUnitView = view;
    // A debouncing listener ignores a tap that follows an already handled one until the main
    // thread runs its next posted task, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTenderNum = Utils.findRequiredViewAsType(source, R.id.et_tender_num, "field 'etTenderNum'", EditText.class);
    target.tvInviteDateMustinput = Utils.findRequiredViewAsType(source, R.id.tv_invite_date_mustinput, "field 'tvInviteDateMustinput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_date, "field 'tvInviteDate' and method 'onViewClicked'");
    target.tvInviteDate = Utils.castView(view, R.id.tv_invite_date, "field 'tvInviteDate'", TextView.class);
    tvInviteDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInviteEnddateMustinput = Utils.findRequiredViewAsType(source, R.id.tv_invite_enddate_mustinput, "field 'tvInviteEnddateMustinput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_enddate, "field 'tvInviteEnddate' and method 'onViewClicked'");
    target.tvInviteEnddate = Utils.castView(view, R.id.tv_invite_enddate, "field 'tvInviteEnddate'", TextView.class);
    tvInviteEnddateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTenderContext = Utils.findRequiredViewAsType(source, R.id.et_tender_context, "field 'etTenderContext'", EditText.class);
    // A LinearLayout row is the tap target for the tender type, while the separate tvTenderType
    // field is bound for display only, with no listener.
    view = Utils.findRequiredView(source, R.id.layout_tender_type, "field 'layoutTenderType' and method 'onViewClicked'");
    target.layoutTenderType = Utils.castView(view, R.id.layout_tender_type, "field 'layoutTenderType'", LinearLayout.class);
    layoutTenderTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTenderType = Utils.findRequiredViewAsType(source, R.id.tv_tender_type, "field 'tvTenderType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tenderer, "field 'tvTenderer' and method 'onViewClicked'");
    target.tvTenderer = Utils.castView(view, R.id.tv_tenderer, "field 'tvTenderer'", TextView.class);
    tvTendererView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for display only; unlike the neighbouring unit view, it gets no click listener.
    target.tvTenderUnitDes = Utils.findRequiredViewAsType(source, R.id.tv_tender_unit_des, "field 'tvTenderUnitDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tender_unit, "field 'tvTenderUnit' and method 'onViewClicked'");
    target.tvTenderUnit = Utils.castView(view, R.id.tv_tender_unit, "field 'tvTenderUnit'", TextView.class);
    tvTenderUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_entry_date, "field 'tvEntryDate' and method 'onViewClicked'");
    target.tvEntryDate = Utils.castView(view, R.id.tv_entry_date, "field 'tvEntryDate'", TextView.class);
    tvEntryDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTenderRemark = Utils.findRequiredViewAsType(source, R.id.et_tender_remark, "field 'etTenderRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_addfile_icon, "field 'imgAddfileIcon' and method 'onViewClicked'");
    target.imgAddfileIcon = Utils.castView(view, R.id.img_addfile_icon, "field 'imgAddfileIcon'", ImageView.class);
    imgAddfileIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list views here are bound without any listener, so unbind only clears their fields.
    target.lvLawworkFile = Utils.findRequiredViewAsType(source, R.id.lv_lawwork_file, "field 'lvLawworkFile'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_opparty, "field 'tvAddOpparty' and method 'onViewClicked'");
    target.tvAddOpparty = Utils.castView(view, R.id.tv_add_opparty, "field 'tvAddOpparty'", TextView.class);
    tvAddOppartyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvOpparty = Utils.findRequiredViewAsType(source, R.id.lv_opparty, "field 'lvOpparty'", MyListView.class);
    target.layoutOpparty = Utils.findRequiredViewAsType(source, R.id.layout_opparty, "field 'layoutOpparty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_bind_other_compile, "field 'imgBindOtherCompile' and method 'onViewClicked'");
    target.imgBindOtherCompile = Utils.castView(view, R.id.img_bind_other_compile, "field 'imgBindOtherCompile'", ImageView.class);
    imgBindOtherCompileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvOtherCompile = Utils.findRequiredViewAsType(source, R.id.lv_other_compile, "field 'lvOtherCompile'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.layout_add_other_compile, "field 'layoutAddOtherCompile' and method 'onViewClicked'");
    target.layoutAddOtherCompile = Utils.castView(view, R.id.layout_add_other_compile, "field 'layoutAddOtherCompile'", LinearLayout.class);
    layoutAddOtherCompileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are plain bindings with no click handling.
    target.layoutBindOtherCompile = Utils.findRequiredViewAsType(source, R.id.layout_bind_other_compile, "field 'layoutBindOtherCompile'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.viewCompileMember = Utils.findRequiredViewAsType(source, R.id.view_compile_member, "field 'viewCompileMember'", CompileMemberView.class);
    // The message names only the method because the activity has no field for this view. The
    // reference is still kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_tender_status, "method 'onViewClicked'");
    tvTenderStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view follows the same pattern: it is used for clicks only and has no activity
    // field.
    view = Utils.findRequiredView(source, R.id.tv_btnsubmit, "method 'onViewClicked'");
    tvBtnsubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddOrUpdateInviteTenderActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are cleared first; the view references below are still needed to reach
    // the listeners.
    target.titleBar = null;
    target.tvInviteUnit = null;
    target.etTenderNum = null;
    target.tvInviteDateMustinput = null;
    target.tvInviteDate = null;
    target.tvInviteEnddateMustinput = null;
    target.tvInviteEnddate = null;
    target.etTenderContext = null;
    target.layoutTenderType = null;
    target.tvTenderType = null;
    target.tvTenderer = null;
    target.tvTenderUnitDes = null;
    target.tvTenderUnit = null;
    target.tvEntryDate = null;
    target.etTenderRemark = null;
    target.imgAddfileIcon = null;
    target.lvLawworkFile = null;
    target.tvAddOpparty = null;
    target.lvOpparty = null;
    target.layoutOpparty = null;
    target.imgBindOtherCompile = null;
    target.lvOtherCompile = null;
    target.layoutAddOtherCompile = null;
    target.layoutBindOtherCompile = null;
    target.loading = null;
    target.viewCompileMember = null;

    // Each anonymous listener holds target, so removing it stops the views from keeping the
    // activity reachable through their listeners.
    tvInviteUnitView.setOnClickListener(null);
    tvInviteUnitView = null;
    tvInviteDateView.setOnClickListener(null);
    tvInviteDateView = null;
    tvInviteEnddateView.setOnClickListener(null);
    tvInviteEnddateView = null;
    layoutTenderTypeView.setOnClickListener(null);
    layoutTenderTypeView = null;
    tvTendererView.setOnClickListener(null);
    tvTendererView = null;
    tvTenderUnitView.setOnClickListener(null);
    tvTenderUnitView = null;
    tvEntryDateView.setOnClickListener(null);
    tvEntryDateView = null;
    imgAddfileIconView.setOnClickListener(null);
    imgAddfileIconView = null;
    tvAddOppartyView.setOnClickListener(null);
    tvAddOppartyView = null;
    imgBindOtherCompileView.setOnClickListener(null);
    imgBindOtherCompileView = null;
    layoutAddOtherCompileView.setOnClickListener(null);
    layoutAddOtherCompileView = null;
    tvTenderStatusView.setOnClickListener(null);
    tvTenderStatusView = null;
    tvBtnsubmitView.setOnClickListener(null);
    tvBtnsubmitView = null;
  }
}
