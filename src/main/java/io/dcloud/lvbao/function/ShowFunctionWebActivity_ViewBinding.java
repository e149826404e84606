/*
 * Connects ShowFunctionWebActivity's view fields to views looked up by ID, and routes clicks on
 * the refresh and back views to the activity's onViewClicked. The one-argument constructor
 * searches from the window's decor view, so it must run after the activity's content view is set.
 * The required-view lookups throw if an ID is missing or a view has the wrong type. unbind undoes
 * all of this once: it clears the fields and detaches both click listeners.
 */
package io.dcloud.lvbao.function;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class ShowFunctionWebActivity_ViewBinding implements Unbinder {
  private ShowFunctionWebActivity target;

  /**
   * Kept here so unbind can remove the listeners after the target's matching fields have already
   * been nulled.
   */
  private View tvRefreshView;
  private View tvBackView;

  public ShowFunctionWebActivity_ViewBinding(ShowFunctionWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowFunctionWebActivity_ViewBinding(final ShowFunctionWebActivity target, View source) {
    this.target = target;

    target.contactTitlebar = Utils.findRequiredViewAsType(source, R.id.contact_titlebar, "field 'contactTitlebar'", TitleBarLayout.class);
    target.webviewShow = Utils.findRequiredViewAsType(source, R.id.webview_show, "field 'webviewShow'", WebView.class);
    target.imgMinecard = Utils.findRequiredViewAsType(source, R.id.img_minecard, "field 'imgMinecard'", ImageView.class);
    target.layoutNoNetwork = Utils.findRequiredViewAsType(source, R.id.layout_no_network, "field 'layoutNoNetwork'", LinearLayout.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    View view;
    // The same view is looked up once, cast for the field and given a debouncing listener, which
    // suppresses rapid repeated clicks so a quick double tap does not call onViewClicked twice.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both the back and refresh views call the same onViewClicked, so the activity must tell them
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
  }

  @Override
  public void unbind() {
    // The target is copied and nulled before the fields are cleared, so a second call throws
    // IllegalStateException instead of clearing a view twice.
    ShowFunctionWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactTitlebar = null;
    target.webviewShow = null;
    target.imgMinecard = null;
    target.layoutNoNetwork = null;
    target.tvDes = null;
    target.tvRefresh = null;
    target.tvBack = null;
    target.viewLoad = null;

    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
