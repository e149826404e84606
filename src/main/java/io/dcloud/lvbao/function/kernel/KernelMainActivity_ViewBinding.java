/*
 * Binds the kernel screen's views into fields of a KernelMainActivity and routes eight clickable
 * views to its single onViewClicked handler. The constructor looks up every view by id under a
 * root view, assigns the typed views to the activity's fields, and attaches a debouncing click
 * listener to each clickable one. It keeps its own references to those eight clickable views so
 * unbind can detach their listeners later. unbind must be called exactly once; it clears the
 * activity's fields and listeners, and a second call throws.
 */
package io.dcloud.lvbao.function.kernel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class KernelMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to detect a repeated call.
   */
  private KernelMainActivity target;

  /**
   * Kept only so unbind can remove click listeners; four of these (the three tab layouts and
   * img_add_kernel) have no matching field in the activity, so this class holds the only reference
   * to them.
   */
  private View imgBackView;
  private View imgSearchView;
  private View imgClearinputView;
  private View tvCloseSearchView;
  private View layoutTabAccessView;
  private View layoutTabProjectView;
  private View layoutTabOtherView;
  private View imgAddKernelView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public KernelMainActivity_ViewBinding(KernelMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, naming the field or method in the quoted
   * description, if the id is absent under source; binding stops at the first missing view.
   */
  public KernelMainActivity_ViewBinding(final KernelMainActivity target, View source) {
    this.target = target;

    View view;
    // A clickable bound view is fetched untyped first and then cast, because the same untyped
    // reference is also stored for listener removal and used to set the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener suppresses repeated clicks arriving in quick succession; the
    // clicked view is passed through as p0, so one handler serves all eight views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view_tab_* ids are bound as plain View with no type check; only the tv_tab_* and other
    // typed lookups verify the class.
    target.tvTabAccess = Utils.findRequiredViewAsType(source, R.id.tv_tab_access, "field 'tvTabAccess'", TextView.class);
    target.viewTabAccess = Utils.findRequiredView(source, R.id.view_tab_access, "field 'viewTabAccess'");
    target.tvTabProject = Utils.findRequiredViewAsType(source, R.id.tv_tab_project, "field 'tvTabProject'", TextView.class);
    target.viewTabProject = Utils.findRequiredView(source, R.id.view_tab_project, "field 'viewTabProject'");
    target.tvTabOther = Utils.findRequiredViewAsType(source, R.id.tv_tab_other, "field 'tvTabOther'", TextView.class);
    target.viewTabOther = Utils.findRequiredView(source, R.id.view_tab_other, "field 'viewTabOther'");
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_screen and et_search get fields but no listener, so taps on them do not reach
    // onViewClicked.
    target.imgScreen = Utils.findRequiredViewAsType(source, R.id.img_screen, "field 'imgScreen'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    imgClearinputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
    target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
    tvCloseSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    // Only a listener is bound here; the activity gets no field for this layout, and the
    // description mentions only the method.
    view = Utils.findRequiredView(source, R.id.layout_tab_access, "method 'onViewClicked'");
    layoutTabAccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tab_project, "method 'onViewClicked'");
    layoutTabProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tab_other, "method 'onViewClicked'");
    layoutTabOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last listener; its view is the eighth and final one released in unbind.
    view = Utils.findRequiredView(source, R.id.img_add_kernel, "method 'onViewClicked'");
    imgAddKernelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied and nulled before any clearing, so a second unbind, even after a failure
    // partway through, throws instead of repeating the work.
    KernelMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field assigned in the constructor, so the activity no longer holds views
    // that outlive this binding.
    target.imgBack = null;
    target.tvTabAccess = null;
    target.viewTabAccess = null;
    target.tvTabProject = null;
    target.viewTabProject = null;
    target.tvTabOther = null;
    target.viewTabOther = null;
    target.viewpage = null;
    target.loading = null;
    target.imgSearch = null;
    target.imgScreen = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;
    target.layoutSearch = null;

    // Removing each listener drops the views' references to the anonymous listeners, which capture
    // the activity; nulling the stored view then releases this binding's hold on it.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    imgClearinputView.setOnClickListener(null);
    imgClearinputView = null;
    tvCloseSearchView.setOnClickListener(null);
    tvCloseSearchView = null;
    layoutTabAccessView.setOnClickListener(null);
    layoutTabAccessView = null;
    layoutTabProjectView.setOnClickListener(null);
    layoutTabProjectView = null;
    layoutTabOtherView.setOnClickListener(null);
    layoutTabOtherView = null;
    imgAddKernelView.setOnClickListener(null);
    imgAddKernelView = null;
  }
}
