/*
 * Binds AddFileToBoxActivity's six view fields to views looked up by id and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * one takes any root view. Each lookup uses findRequiredViewAsType, which throws when the view is
 * missing or has another type and names the field in the message.
 */
package io.dcloud.lvbao.function.ocr;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.NoScrollViewPager;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class AddFileToBoxActivity_ViewBinding implements Unbinder {
  private AddFileToBoxActivity target;

  @UiThread
  public AddFileToBoxActivity_ViewBinding(AddFileToBoxActivity target) {
    // The decor view is the window's top view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFileToBoxActivity_ViewBinding(AddFileToBoxActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.radioFilebox = Utils.findRequiredViewAsType(source, R.id.radio_filebox, "field 'radioFilebox'", RadioButton.class);
    target.radioLaw = Utils.findRequiredViewAsType(source, R.id.radio_law, "field 'radioLaw'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.viewpagerFile = Utils.findRequiredViewAsType(source, R.id.viewpager_file, "field 'viewpagerFile'", NoScrollViewPager.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFileToBoxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are nulled, so a second unbind hits the check above and
    // throws instead of running again.
    this.target = null;

    target.titleBar = null;
    target.radioFilebox = null;
    target.radioLaw = null;
    target.radioGroup = null;
    target.viewpagerFile = null;
    target.loading = null;
  }
}
