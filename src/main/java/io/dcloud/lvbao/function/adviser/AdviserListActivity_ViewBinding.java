/*
 * Connects AdviserListActivity's back button, tab layout, add button and pager to views in a
 * layout, through ButterKnife's Unbinder contract. Clicks on the back and add buttons go to the
 * activity's onViewClicked. unbind() clears these fields, detaches both listeners and may run only
 * once.
 */
package io.dcloud.lvbao.function.adviser;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

public class AdviserListActivity_ViewBinding implements Unbinder {
  private AdviserListActivity target;

  private View ivBackClickTarget;

  private View layoutAddTaskClickTarget;

  /**
   * Binds against the decor view, so the content view must already be set; onCreate calls
   * setContentView before ButterKnife.bind.
   */
  public AdviserListActivity_ViewBinding(AdviserListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdviserListActivity_ViewBinding(AdviserListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", ModifyTabLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_add_task, "field 'layoutAddTask' and method 'onViewClicked'");
    target.layoutAddTask = Utils.castView(view, R.id.layout_add_task, "field 'layoutAddTask'", LinearLayout.class);
    layoutAddTaskClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewpageAdviser = Utils.findRequiredViewAsType(source, R.id.viewpage_adviser, "field 'viewpageAdviser'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AdviserListActivity target = this.target;
    // A second call finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tablayout = null;
    target.layoutAddTask = null;
    target.viewpageAdviser = null;

    // The anonymous listeners capture the activity, so detaching them keeps the views from holding
    // it.
    ivBackClickTarget.setOnClickListener(null);
    ivBackClickTarget = null;
    layoutAddTaskClickTarget.setOnClickListener(null);
    layoutAddTaskClickTarget = null;
  }
}
