/*
 * Connects TagTypeActivity's annotated fields and its click handler to the views of its layout.
 * The constructor finds each required view by id, casts it to the field's type and assigns it. It
 * routes clicks on the cancel and confirm views through a debouncing listener to onViewClicked,
 * and unbind reverses all of this.
 */
package io.dcloud.lvbao.function.calendar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class TagTypeActivity_ViewBinding implements Unbinder {
  private TagTypeActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View tvCancelView;

  private View tvSureView;

  @UiThread
  public TagTypeActivity_ViewBinding(TagTypeActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagTypeActivity_ViewBinding(final TagTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is missing, so a layout
    // without any of these views fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ryTopTab = Utils.findRequiredViewAsType(source, R.id.ry_top_tab, "field 'ryTopTab'", RecyclerView.class);
    target.ryContentList = Utils.findRequiredViewAsType(source, R.id.ry_content_list, "field 'ryContentList'", RecyclerView.class);
    target.layoutNotInfo = Utils.findRequiredViewAsType(source, R.id.layout_not_info, "field 'layoutNotInfo'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagTypeActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSure = null;
    target.ryTopTab = null;
    target.ryContentList = null;
    target.layoutNotInfo = null;
    target.loading = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
