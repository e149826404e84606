/*
 * Binds views from the activity's layout to fields of KernelDesActivity, and sends clicks on three
 * of them to its onViewClicked(View). The constructor finds each required view under a root view
 * and casts it to the field's type. It also keeps the clickable views, so that unbind() can detach
 * their listeners and clear every bound field. Build the binding after the layout is set, and call
 * unbind() only once.
 */
package io.dcloud.lvbao.function.kernel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

public class KernelDesActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); null afterwards marks the binding as released.
   */
  private KernelDesActivity target;

  /**
   * Kept only so unbind() can remove this view's listener after the activity's own field has been
   * nulled.
   */
  private View imgBackClickView;

  private View tvSureClickView;

  private View imgDeleteApplyClickView;

  public KernelDesActivity_ViewBinding(KernelDesActivity target) {
    // Searches from the window's decor view, which reaches every id in the activity's layout.
    // Calling this before the content view exists makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public KernelDesActivity_ViewBinding(final KernelDesActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing; the text is used only in that message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // Debounced: a second click that arrives before the main thread re-enables clicks is dropped,
    // so one quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three clickable views share this handler, so onViewClicked must tell them apart by
        // the clicked view.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete_apply, "field 'imgDeleteApply' and method 'onViewClicked'");
    target.imgDeleteApply = Utils.castView(view, R.id.img_delete_apply, "field 'imgDeleteApply'", ImageView.class);
    imgDeleteApplyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", ModifyTabLayout.class);
    target.layoutTablayout = Utils.findRequiredViewAsType(source, R.id.layout_tablayout, "field 'layoutTablayout'", FrameLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    KernelDesActivity target = this.target;
    // A second unbind() throws here instead of failing later on the already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvSure = null;
    target.imgDeleteApply = null;
    target.tablayout = null;
    target.layoutTablayout = null;
    target.viewpage = null;
    target.loading = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity, so these
    // views no longer keep it reachable.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
    imgDeleteApplyClickView.setOnClickListener(null);
    imgDeleteApplyClickView = null;
  }
}
