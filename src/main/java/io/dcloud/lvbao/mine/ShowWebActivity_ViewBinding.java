/*
 * Connects the views of ShowWebActivity's layout to its fields by id and routes clicks on
 * tv_refresh and tv_back to target.onViewClicked. Construction must happen after the layout is
 * set, because every lookup is required and fails when an id is absent. unbind() reverses
 * everything once: it nulls the fields and detaches both click listeners.
 */
package io.dcloud.lvbao.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class ShowWebActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind() uses null to detect a second call.
   */
  private ShowWebActivity target;

  /**
   * Kept so unbind() can remove the listeners it attached.
   */
  private View viewTvRefresh;
  private View viewTvBack;

  public ShowWebActivity_ViewBinding(ShowWebActivity target) {
    // Uses the window's decor view as the root, so all ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field when the id is missing or
   * has the wrong type. Partial binding therefore surfaces at construction, not later.
   */
  public ShowWebActivity_ViewBinding(final ShowWebActivity target, View source) {
    this.target = target;

    target.layoutInviteregister = Utils.findRequiredViewAsType(source, R.id.layout_inviteregister, "field 'layoutInviteregister'", LinearLayout.class);
    target.imgInviteRegister = Utils.findRequiredViewAsType(source, R.id.img_invite_register, "field 'imgInviteRegister'", ImageView.class);
    target.contactTitlebar = Utils.findRequiredViewAsType(source, R.id.contact_titlebar, "field 'contactTitlebar'", TitleBarLayout.class);
    target.webviewShow = Utils.findRequiredViewAsType(source, R.id.webview_show, "field 'webviewShow'", WebView.class);
    target.imgMinecard = Utils.findRequiredViewAsType(source, R.id.img_minecard, "field 'imgMinecard'", ImageView.class);
    target.tvLawyerName = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_name, "field 'tvLawyerName'", TextView.class);
    target.tvLawyerWork = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_work, "field 'tvLawyerWork'", TextView.class);
    target.tvLawyerCompany = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_company, "field 'tvLawyerCompany'", TextView.class);
    target.tvLawyerPhone = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_phone, "field 'tvLawyerPhone'", TextView.class);
    target.tvLawyerMail = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_mail, "field 'tvLawyerMail'", TextView.class);
    target.tvLawyerAddress = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_address, "field 'tvLawyerAddress'", TextView.class);
    target.layoutMinecard = Utils.findRequiredViewAsType(source, R.id.layout_minecard, "field 'layoutMinecard'", FrameLayout.class);
    target.layoutNoNetwork = Utils.findRequiredViewAsType(source, R.id.layout_no_network, "field 'layoutNoNetwork'", LinearLayout.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    View view;
    // tv_refresh is both stored as a field and wired to a click handler, so it is looked up once
    // and cast separately.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    viewTvRefresh = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding the View to
    // onViewClicked, which must switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewLoad is bound last. No click handler is attached to it.
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
  }

  @Override
  public void unbind() {
    ShowWebActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any later call.
    this.target = null;

    target.layoutInviteregister = null;
    target.imgInviteRegister = null;
    target.contactTitlebar = null;
    target.webviewShow = null;
    target.imgMinecard = null;
    target.tvLawyerName = null;
    target.tvLawyerWork = null;
    target.tvLawyerCompany = null;
    target.tvLawyerPhone = null;
    target.tvLawyerMail = null;
    target.tvLawyerAddress = null;
    target.layoutMinecard = null;
    target.layoutNoNetwork = null;
    target.tvDes = null;
    target.tvRefresh = null;
    target.tvBack = null;
    target.viewLoad = null;

    // Listeners are removed so the views stop holding callbacks into the old activity.
    viewTvRefresh.setOnClickListener(null);
    viewTvRefresh = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}
