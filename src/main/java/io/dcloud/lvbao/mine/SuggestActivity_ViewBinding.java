/*
 * Looks up the views of a SuggestActivity, stores them in the activity's fields and sends clicks
 * on seven of them to the activity's single onViewClicked handler. The constructor fills the
 * fields, so it must run before the activity reads them. unbind undoes this: it clears the
 * activity's fields and detaches the listeners, and it can run only once per binding. The views
 * that get listeners are also kept in this object's own fields, so unbind can still reach them
 * after the activity's fields are nulled.
 */
package io.dcloud.lvbao.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class SuggestActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, and that null is how a second unbind call is detected.
   */
  private SuggestActivity target;

  /**
   * Private references to the seven clickable views. unbind nulls the activity's fields before it
   * removes listeners, so without these it could no longer reach the views.
   */
  private View layoutSuggestTypeView;
  private View tvBtnsubmitView;
  private View tvLoaderrorView;
  private View tvNotcanuseView;
  private View tvAboutSuggestView;
  private View tvotherSuggestView;
  private View tvCancelView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set,
   * or every required lookup fails.
   */
  public SuggestActivity_ViewBinding(SuggestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class throws, and the
   * quoted field description goes into the message. This means the layout ids and the activity's
   * field types must change together.
   */
  public SuggestActivity_ViewBinding(final SuggestActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.etPortrait = Utils.findRequiredViewAsType(source, R.id.et_portrait, "field 'etPortrait'", EditText.class);
    target.tvInputnum = Utils.findRequiredViewAsType(source, R.id.tv_inputnum, "field 'tvInputnum'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.gridviewFile = Utils.findRequiredViewAsType(source, R.id.gridview_file, "field 'gridviewFile'", GridViewInScrollView.class);
    target.tvSuggestType = Utils.findRequiredViewAsType(source, R.id.tv_suggest_type, "field 'tvSuggestType'", TextView.class);
    // Clickable views are found as plain Views first and cast afterwards, so the same instance can
    // go into the activity field and into layoutSuggestTypeView for unbind.
    view = Utils.findRequiredView(source, R.id.layout_suggest_type, "field 'layoutSuggestType' and method 'onViewClicked'");
    target.layoutSuggestType = Utils.castView(view, R.id.layout_suggest_type, "field 'layoutSuggestType'", LinearLayout.class);
    layoutSuggestTypeView = view;
    // Each listener passes the clicked view to the shared onViewClicked, which must tell the seven
    // sources apart by the view it receives. DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btnsubmit, "field 'tvBtnsubmit' and method 'onViewClicked'");
    target.tvBtnsubmit = Utils.castView(view, R.id.tv_btnsubmit, "field 'tvBtnsubmit'", TextView.class);
    tvBtnsubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilename = Utils.findRequiredViewAsType(source, R.id.tv_filename, "field 'tvFilename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_loaderror, "field 'tvLoaderror' and method 'onViewClicked'");
    target.tvLoaderror = Utils.castView(view, R.id.tv_loaderror, "field 'tvLoaderror'", TextView.class);
    tvLoaderrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notcanuse, "field 'tvNotcanuse' and method 'onViewClicked'");
    target.tvNotcanuse = Utils.castView(view, R.id.tv_notcanuse, "field 'tvNotcanuse'", TextView.class);
    tvNotcanuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_suggest, "field 'tvAboutSuggest' and method 'onViewClicked'");
    target.tvAboutSuggest = Utils.castView(view, R.id.tv_about_suggest, "field 'tvAboutSuggest'", TextView.class);
    tvAboutSuggestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvother_suggest, "field 'tvotherSuggest' and method 'onViewClicked'");
    target.tvotherSuggest = Utils.castView(view, R.id.tvother_suggest, "field 'tvotherSuggest'", TextView.class);
    tvotherSuggestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutFiledo = Utils.findRequiredViewAsType(source, R.id.layout_filedo, "field 'layoutFiledo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvPopwindowFile = Utils.findRequiredViewAsType(source, R.id.lv_popwindow_file, "field 'lvPopwindowFile'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing it, so the fields can still be nulled while
    // this.target already marks the binding as cleared.
    SuggestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound view field on the activity is nulled, including those without listeners, so the
    // activity no longer points at the views after unbind.
    target.titleBar = null;
    target.etPortrait = null;
    target.tvInputnum = null;
    target.loading = null;
    target.gridviewFile = null;
    target.tvSuggestType = null;
    target.layoutSuggestType = null;
    target.tvBtnsubmit = null;
    target.tvFilename = null;
    target.tvLoaderror = null;
    target.tvNotcanuse = null;
    target.tvAboutSuggest = null;
    target.tvotherSuggest = null;
    target.layoutFiledo = null;
    target.tvCancel = null;
    target.lvPopwindowFile = null;

    // Removing each listener drops the anonymous classes that capture target, so the views stop
    // holding a reference to the activity.
    layoutSuggestTypeView.setOnClickListener(null);
    layoutSuggestTypeView = null;
    tvBtnsubmitView.setOnClickListener(null);
    tvBtnsubmitView = null;
    tvLoaderrorView.setOnClickListener(null);
    tvLoaderrorView = null;
    tvNotcanuseView.setOnClickListener(null);
    tvNotcanuseView = null;
    tvAboutSuggestView.setOnClickListener(null);
    tvAboutSuggestView = null;
    tvotherSuggestView.setOnClickListener(null);
    tvotherSuggestView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
