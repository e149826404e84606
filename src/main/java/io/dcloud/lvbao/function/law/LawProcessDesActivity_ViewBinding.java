/*
 * Binds LawProcessDesActivity's fields to the views of its layout and routes clicks on the use and
 * buy buttons to its onViewClicked, then undoes both in unbind.
 */
package io.dcloud.lvbao.function.law;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class LawProcessDesActivity_ViewBinding implements Unbinder {
  private LawProcessDesActivity target;

  /**
   * Kept so unbind can detach the two listeners after the activity's fields are nulled.
   */
  private View tvUseprocessView;

  private View tvBuyprocessView;

  /**
   * Looks views up under the window's decor view, so the activity's content must already be set.
   */
  public LawProcessDesActivity_ViewBinding(LawProcessDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LawProcessDesActivity_ViewBinding(LawProcessDesActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_useprocess, "field 'tvUseprocess' and method 'onViewClicked'");
    target.tvUseprocess = Utils.castView(view, R.id.tv_useprocess, "field 'tvUseprocess'", TextView.class);
    tvUseprocessView = view;
    // Both buttons get the same kind of debounced listener, which hands the clicked view to
    // onViewClicked so it can branch on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutLawproces = Utils.findRequiredViewAsType(source, R.id.layout_lawproces, "field 'layoutLawproces'", FrameLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.imgLawprocess = Utils.findRequiredViewAsType(source, R.id.img_lawprocess, "field 'imgLawprocess'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.tv_buyprocess, "field 'tvBuyprocess' and method 'onViewClicked'");
    target.tvBuyprocess = Utils.castView(view, R.id.tv_buyprocess, "field 'tvBuyprocess'", TextView.class);
    tvBuyprocessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LawProcessDesActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvUseprocess = null;
    target.layoutLawproces = null;
    target.loading = null;
    target.imgLawprocess = null;
    target.tvBuyprocess = null;

    // Removing the listeners drops their captured reference to the activity.
    tvUseprocessView.setOnClickListener(null);
    tvUseprocessView = null;
    tvBuyprocessView.setOnClickListener(null);
    tvBuyprocessView = null;
  }
}
