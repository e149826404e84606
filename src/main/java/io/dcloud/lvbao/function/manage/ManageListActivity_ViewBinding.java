/*
 * Wires ManageListActivity's view fields to views looked up by id and sends back-button clicks to
 * its onViewClicked through a debouncing listener; unbind reverses this once, nulling the fields
 * and removing the listener.
 */
package io.dcloud.lvbao.function.manage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

public class ManageListActivity_ViewBinding implements Unbinder {
  private ManageListActivity target;

  private View ivBackView;

  public ManageListActivity_ViewBinding(ManageListActivity target) {
    // With only the activity given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ManageListActivity_ViewBinding(final ManageListActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", ModifyTabLayout.class);
    target.layoutMiddle = Utils.findRequiredViewAsType(source, R.id.layout_middle, "field 'layoutMiddle'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewpageView = Utils.findRequiredViewAsType(source, R.id.viewpage_view, "field 'viewpageView'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ManageListActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tablayout = null;
    target.layoutMiddle = null;
    target.tvTitle = null;
    target.viewpageView = null;

    // Removing the listener stops the view from calling back into the activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
