/*
 * Connects PointRechargeActivity's annotated fields to the views in its layout and routes taps on
 * tv_tobuy to onViewClicked; ButterKnife.bind(this) in initView relies on it. The one-argument
 * constructor searches the window's decor view, and each lookup requires the view to exist with
 * the expected type. unbind clears the fields and the click listener and throws if it is called a
 * second time.
 */
package io.dcloud.lvbao.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class PointRechargeActivity_ViewBinding implements Unbinder {
  private PointRechargeActivity target;

  /**
   * Holds the tv_tobuy view so unbind can remove its click listener.
   */
  private View view7f0917ef;

  @UiThread
  public PointRechargeActivity_ViewBinding(PointRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointRechargeActivity_ViewBinding(final PointRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvUserPrice = Utils.findRequiredViewAsType(source, R.id.tv_user_price, "field 'tvUserPrice'", TextView.class);
    target.recycList = Utils.findRequiredViewAsType(source, R.id.recyc_list, "field 'recycList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_tobuy, "field 'tvTobuy' and method 'onViewClicked'");
    target.tvTobuy = Utils.castView(view, R.id.tv_tobuy, "field 'tvTobuy'", TextView.class);
    view7f0917ef = view;
    // Taps pass through DebouncingOnClickListener before reaching onViewClicked, which applies its
    // own ButtonUtils.isFastDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointRechargeActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvUserPrice = null;
    target.recycList = null;
    target.tvTobuy = null;
    target.viewLoad = null;

    view7f0917ef.setOnClickListener(null);
    view7f0917ef = null;
  }
}
