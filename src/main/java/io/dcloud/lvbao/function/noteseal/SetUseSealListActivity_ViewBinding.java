/*
 * Connects SetUseSealListActivity's views to its fields. It finds the title bar, the seal list,
 * the use-seal layout, the loading view and the add-seal layout in the window's view tree. A click
 * on the add-seal layout is forwarded to the activity's onViewClicked. Unbind clears every field
 * and detaches that click listener, and it may run only once.
 */
package io.dcloud.lvbao.function.noteseal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class SetUseSealListActivity_ViewBinding implements Unbinder {
  private SetUseSealListActivity target;

  private View view7f090269;

  @UiThread
  public SetUseSealListActivity_ViewBinding(SetUseSealListActivity target) {
    // The activity's decor view is the search root, so every view id must be present somewhere in
    // its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUseSealListActivity_ViewBinding(final SetUseSealListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.lvSeal = Utils.findRequiredViewAsType(source, R.id.lv_seal, "field 'lvSeal'", ListView.class);
    target.layoutUseSeal = Utils.findRequiredViewAsType(source, R.id.layout_use_seal, "field 'layoutUseSeal'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_addseal, "field 'layoutAddseal' and method 'onViewClicked'");
    target.layoutAddseal = Utils.castView(view, R.id.layout_addseal, "field 'layoutAddseal'", LinearLayout.class);
    // This keeps the clicked view so unbind can remove its listener after the activity's own field
    // has been cleared.
    view7f090269 = view;
    // The debouncing listener drops extra clicks that arrive in quick succession before it calls
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetUseSealListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.lvSeal = null;
    target.layoutUseSeal = null;
    target.layoutAddseal = null;
    target.loading = null;

    // Removing the listener breaks the click callback's link to the activity, which the anonymous
    // listener holds through target.
    view7f090269.setOnClickListener(null);
    view7f090269 = null;
  }
}
