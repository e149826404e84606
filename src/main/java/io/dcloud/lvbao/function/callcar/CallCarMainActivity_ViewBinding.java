/*
 * Binds the activity's views and click handling. The constructor finds each view under the source
 * view and stores it in the activity's field. It sends clicks on the three image buttons to
 * onViewClicked through debouncing listeners, and keeps those three views so unbind can remove
 * their listeners. unbind works once: it clears the target, nulls the activity's fields and
 * removes the listeners, and a second call throws.
 */
package io.dcloud.lvbao.function.callcar;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

public class CallCarMainActivity_ViewBinding implements Unbinder {
  private CallCarMainActivity target;

  private View view7f0903bf;

  private View view7f090556;

  private View view7f090536;

  public CallCarMainActivity_ViewBinding(CallCarMainActivity target) {
    // The window's decor view is used as the root, so the whole layout of the activity is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public CallCarMainActivity_ViewBinding(final CallCarMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and this description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0903bf = view;
    // The debouncing listener drops rapid repeat clicks before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_screen, "field 'imgScreen' and method 'onViewClicked'");
    target.imgScreen = Utils.castView(view, R.id.img_screen, "field 'imgScreen'", ImageView.class);
    view7f090556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_refresh, "field 'imgRefresh' and method 'onViewClicked'");
    target.imgRefresh = Utils.castView(view, R.id.img_refresh, "field 'imgRefresh'", ImageView.class);
    view7f090536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two views only get fields and no click listener, so unbind has nothing to detach from
    // them.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", ModifyTabLayout.class);
    target.viewpageCustomer = Utils.findRequiredViewAsType(source, R.id.viewpage_customer, "field 'viewpageCustomer'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CallCarMainActivity target = this.target;
    // A second unbind finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.imgScreen = null;
    target.imgRefresh = null;
    target.tablayout = null;
    target.viewpageCustomer = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it alive.
    view7f0903bf.setOnClickListener(null);
    view7f0903bf = null;
    view7f090556.setOnClickListener(null);
    view7f090556 = null;
    view7f090536.setOnClickListener(null);
    view7f090536 = null;
  }
}
