/*
 * ButterKnife binding for ContactMeActivity. The constructor looks up each bound view in the
 * source view, casts it to the field's type and assigns it into the activity. It also gives both
 * contact rows a debouncing click listener that calls onViewClicked. unbind clears those fields
 * and listeners.
 */
package io.dcloud.lvbao.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.TitleBarLayout;

public class ContactMeActivity_ViewBinding implements Unbinder {
  private ContactMeActivity target;

  private View viewContactOne;

  private View viewContactTwo;

  /**
   * Uses the window's decor view as the root for all lookups.
   */
  public ContactMeActivity_ViewBinding(ContactMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or has the wrong type; the description string
   * names the field in that error.
   */
  public ContactMeActivity_ViewBinding(final ContactMeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvContactOne = Utils.findRequiredViewAsType(source, R.id.tv_contact_one, "field 'tvContactOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_contact_one, "field 'layoutContactOne' and method 'onViewClicked'");
    target.layoutContactOne = Utils.castView(view, R.id.layout_contact_one, "field 'layoutContactOne'", LinearLayout.class);
    // Kept so that unbind can remove the listener later.
    viewContactOne = view;
    // ButterKnife's debouncing listener ignores a further click until the first has been handled,
    // then forwards it to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvContactTwo = Utils.findRequiredViewAsType(source, R.id.tv_contact_two, "field 'tvContactTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_contact_two, "field 'layoutContactTwo' and method 'onViewClicked'");
    target.layoutContactTwo = Utils.castView(view, R.id.layout_contact_two, "field 'layoutContactTwo'", LinearLayout.class);
    viewContactTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ContactMeActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvContactOne = null;
    target.layoutContactOne = null;
    target.tvContactTwo = null;
    target.layoutContactTwo = null;

    // Removing the listeners drops the views' references back to the activity.
    viewContactOne.setOnClickListener(null);
    viewContactOne = null;
    viewContactTwo.setOnClickListener(null);
    viewContactTwo = null;
  }
}
