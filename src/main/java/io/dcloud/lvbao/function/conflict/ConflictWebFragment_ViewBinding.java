/*
 * Binds ConflictWebFragment's seven view fields from its inflated layout and nulls them again on
 * unbind. The WebView, no-network layout and buttons bound here are the views the fragment's
 * initView and web clients use.
 */
package io.dcloud.lvbao.function.conflict;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class ConflictWebFragment_ViewBinding implements Unbinder {
  private ConflictWebFragment target;

  /**
   * Each lookup throws if its id is missing from source or has another view type, so a layout edit
   * that drops or retypes one of these views fails at bind time rather than later.
   */
  public ConflictWebFragment_ViewBinding(ConflictWebFragment target, View source) {
    this.target = target;

    target.webviewShow = Utils.findRequiredViewAsType(source, R.id.webview_show, "field 'webviewShow'", WebView.class);
    target.imgMinecard = Utils.findRequiredViewAsType(source, R.id.img_minecard, "field 'imgMinecard'", ImageView.class);
    target.layoutNoNetwork = Utils.findRequiredViewAsType(source, R.id.layout_no_network, "field 'layoutNoNetwork'", LinearLayout.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
  }

  @Override
  public void unbind() {
    ConflictWebFragment target = this.target;
    // Unbinding twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewShow = null;
    target.imgMinecard = null;
    target.layoutNoNetwork = null;
    target.tvDes = null;
    target.tvRefresh = null;
    target.tvBack = null;
    target.viewLoad = null;
  }
}
