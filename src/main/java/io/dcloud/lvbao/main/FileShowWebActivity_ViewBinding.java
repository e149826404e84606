/*
 * Binds the views of FileShowWebActivity's layout to the activity's fields and sends taps on nine
 * of them to its single onViewClicked method. The constructor looks each id up under a root view,
 * stores the typed view in the activity, and for clickable views also keeps the view in a private
 * field of its own. unbind later reads those private fields to detach every listener, and it nulls
 * the activity's view fields. The constructor must run once before unbind. A second call to unbind
 * throws IllegalStateException, and after it the activity's view fields are null.
 */
package io.dcloud.lvbao.main;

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

public class FileShowWebActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks bindings that have already been cleared.
   */
  private FileShowWebActivity target;

  /**
   * These nine references exist only so unbind can remove each click listener; the activity
   * reaches the same views through its own typed fields.
   */
  private View submitcompileClick;
  private View sharedClick;
  private View sendlvbaoClick;
  private View downClick;
  private View deleteClick;
  private View cancelClick;
  private View fileviewClick;
  private View refreshClick;
  private View backClick;

  /**
   * Searches the window's decor view, so the content view must already be set, or the first
   * required lookup throws.
   */
  public FileShowWebActivity_ViewBinding(FileShowWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FileShowWebActivity_ViewBinding(final FileShowWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the given class; the quoted text names the field in that message.
    target.contactTitlebar = Utils.findRequiredViewAsType(source, R.id.contact_titlebar, "field 'contactTitlebar'", TitleBarLayout.class);
    target.webviewShow = Utils.findRequiredViewAsType(source, R.id.webview_show, "field 'webviewShow'", WebView.class);
    target.imgFile = Utils.findRequiredViewAsType(source, R.id.img_file, "field 'imgFile'", ImageView.class);
    target.layoutImg = Utils.findRequiredViewAsType(source, R.id.layout_img, "field 'layoutImg'", FrameLayout.class);
    target.pageTitleLeftIcon = Utils.findRequiredViewAsType(source, R.id.page_title_left_icon, "field 'pageTitleLeftIcon'", ImageView.class);
    // Bound as a plain View with no type check, so any view with this id is accepted.
    target.viewSubmitCompile = Utils.findRequiredView(source, R.id.view_submit_compile, "field 'viewSubmitCompile'");
    target.tvFileSubmitcompile = Utils.findRequiredViewAsType(source, R.id.tv_file_submitcompile, "field 'tvFileSubmitcompile'", TextView.class);
    View view;
    // Each clickable view follows the same four steps: find it once, cast it into the activity's
    // field, keep it for unbind, then attach the listener. The description names both the field
    // and the method for the error message.
    view = Utils.findRequiredView(source, R.id.layout_file_submitcompile, "field 'layoutFileSubmitcompile' and method 'onViewClicked'");
    target.layoutFileSubmitcompile = Utils.castView(view, R.id.layout_file_submitcompile, "field 'layoutFileSubmitcompile'", LinearLayout.class);
    submitcompileClick = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-thread pass, so a second tap on any of these views before then is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method with the tapped view, so the activity has to
        // tell the views apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_file_shared, "field 'layoutFileShared' and method 'onViewClicked'");
    target.layoutFileShared = Utils.castView(view, R.id.layout_file_shared, "field 'layoutFileShared'", LinearLayout.class);
    sharedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_file_sendlvbao, "field 'layoutFileSendlvbao' and method 'onViewClicked'");
    target.layoutFileSendlvbao = Utils.castView(view, R.id.layout_file_sendlvbao, "field 'layoutFileSendlvbao'", LinearLayout.class);
    sendlvbaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_file_down, "field 'layoutFileDown' and method 'onViewClicked'");
    target.layoutFileDown = Utils.castView(view, R.id.layout_file_down, "field 'layoutFileDown'", LinearLayout.class);
    downClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_filedelete, "field 'layoutFiledelete' and method 'onViewClicked'");
    target.layoutFiledelete = Utils.castView(view, R.id.layout_filedelete, "field 'layoutFiledelete'", LinearLayout.class);
    deleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; only views that are given a listener get an entry in the private
    // fields above.
    target.layoutFileFunction = Utils.findRequiredViewAsType(source, R.id.layout_file_function, "field 'layoutFileFunction'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_fileview, "field 'layoutFileview' and method 'onViewClicked'");
    target.layoutFileview = Utils.castView(view, R.id.layout_fileview, "field 'layoutFileview'", LinearLayout.class);
    fileviewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The loading indicator, no-network layout and its description text are bound for display
    // only; tvRefresh and tvBack below take taps.
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
    target.layoutNoNetwork = Utils.findRequiredViewAsType(source, R.id.layout_no_network, "field 'layoutNoNetwork'", LinearLayout.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    refreshClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FileShowWebActivity target = this.target;
    // Guards against a second call, which would otherwise fail on the already-nulled click fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding views after unbind.
    target.contactTitlebar = null;
    target.webviewShow = null;
    target.imgFile = null;
    target.layoutImg = null;
    target.pageTitleLeftIcon = null;
    target.viewSubmitCompile = null;
    target.tvFileSubmitcompile = null;
    target.layoutFileSubmitcompile = null;
    target.layoutFileShared = null;
    target.layoutFileSendlvbao = null;
    target.layoutFileDown = null;
    target.layoutFiledelete = null;
    target.tvCancel = null;
    target.layoutFileFunction = null;
    target.layoutFileview = null;
    target.viewLoad = null;
    target.layoutNoNetwork = null;
    target.tvDes = null;
    target.tvRefresh = null;
    target.tvBack = null;

    // Each anonymous listener captures the final target, so removing it breaks the reference from
    // a view back to the activity.
    submitcompileClick.setOnClickListener(null);
    submitcompileClick = null;
    sharedClick.setOnClickListener(null);
    sharedClick = null;
    sendlvbaoClick.setOnClickListener(null);
    sendlvbaoClick = null;
    downClick.setOnClickListener(null);
    downClick = null;
    deleteClick.setOnClickListener(null);
    deleteClick = null;
    cancelClick.setOnClickListener(null);
    cancelClick = null;
    fileviewClick.setOnClickListener(null);
    fileviewClick = null;
    refreshClick.setOnClickListener(null);
    refreshClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
