/*
 * Connects ConflictMainActivity's views and click handling. The constructor looks up the tab
 * layout, pager, loading view and filter icon by id, and sends taps on the filter and back icons
 * to onViewClicked. unbind reverses all of it and may run only once.
 */
package io.dcloud.lvbao.function.conflict;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

public class ConflictMainActivity_ViewBinding implements Unbinder {
  private ConflictMainActivity target;

  private View imgScreenView;

  private View imgBackView;

  public ConflictMainActivity_ViewBinding(ConflictMainActivity target) {
    // Without an explicit root, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ConflictMainActivity_ViewBinding(final ConflictMainActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", ModifyTabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_screen, "field 'imgScreen' and method 'onViewClicked'");
    target.imgScreen = Utils.castView(view, R.id.img_screen, "field 'imgScreen'", ImageView.class);
    imgScreenView = view;
    // ButterKnife's debouncing listener ignores taps that follow too quickly on any such listener,
    // so a double tap does not open two filter screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // The back icon has no field; only its view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ConflictMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.imgScreen = null;
    target.viewpage = null;
    target.loading = null;

    // Listeners are removed as well, so a tap after unbind cannot reach the cleared activity.
    imgScreenView.setOnClickListener(null);
    imgScreenView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
