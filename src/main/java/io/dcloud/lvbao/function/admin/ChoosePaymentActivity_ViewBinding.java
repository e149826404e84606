/*
 * Binds ChoosePaymentActivity's views by id from a source view; the one-argument constructor uses
 * the window's decor view. The choose-all layout gets a debouncing click listener that forwards to
 * onViewClicked. unbind nulls every bound field and detaches that listener, and a second call
 * throws.
 */
package io.dcloud.lvbao.function.admin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class ChoosePaymentActivity_ViewBinding implements Unbinder {
  private ChoosePaymentActivity target;

  /**
   * This keeps the clickable view so unbind can remove its listener after the target's field is
   * cleared.
   */
  private View view7f0907d6;

  public ChoosePaymentActivity_ViewBinding(ChoosePaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePaymentActivity_ViewBinding(final ChoosePaymentActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_choose_all, "field 'layoutChooseAll' and method 'onViewClicked'");
    target.layoutChooseAll = Utils.castView(view, R.id.layout_choose_all, "field 'layoutChooseAll'", LinearLayout.class);
    view7f0907d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'imgChoose'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ryPayment = Utils.findRequiredViewAsType(source, R.id.ry_payment, "field 'ryPayment'", RecyclerView.class);
    target.layoutNotInfo = Utils.findRequiredViewAsType(source, R.id.layout_not_info, "field 'layoutNotInfo'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    ChoosePaymentActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.layoutChooseAll = null;
    target.imgChoose = null;
    target.tvCount = null;
    target.ryPayment = null;
    target.layoutNotInfo = null;
    target.loading = null;

    view7f0907d6.setOnClickListener(null);
    view7f0907d6 = null;
  }
}
