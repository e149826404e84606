/*
 * Connects ChooseCaseOrDiskFileActivity's view fields to the layout under a source view and clears
 * them on unbind. Only the group-type menu layout is clickable. It gets a debouncing listener that
 * calls the activity's onViewClicked, and its view is kept so unbind can detach that listener. The
 * remaining fields are plain lookups, each checked for presence and type.
 */
package io.dcloud.lvbao.function.filebox;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ChooseCaseOrDiskFileActivity_ViewBinding implements Unbinder {
  private ChooseCaseOrDiskFileActivity target;

  private View layoutMenuGrouptypeClickView;

  @UiThread
  public ChooseCaseOrDiskFileActivity_ViewBinding(ChooseCaseOrDiskFileActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCaseOrDiskFileActivity_ViewBinding(final ChooseCaseOrDiskFileActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    // The same view is stored in the activity field and also kept here, because its listener has
    // to be removed later.
    view = Utils.findRequiredView(source, R.id.layout_menu_grouptype, "field 'layoutMenuGrouptype' and method 'onViewClicked'");
    target.layoutMenuGrouptype = Utils.castView(view, R.id.layout_menu_grouptype, "field 'layoutMenuGrouptype'", LinearLayout.class);
    layoutMenuGrouptypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.imgMenuGrouptype = Utils.findRequiredViewAsType(source, R.id.img_menu_grouptype, "field 'imgMenuGrouptype'", ImageView.class);
    target.tvMenuGrouptype = Utils.findRequiredViewAsType(source, R.id.tv_menu_grouptype, "field 'tvMenuGrouptype'", TextView.class);
    target.ryCasefile = Utils.findRequiredViewAsType(source, R.id.ry_casefile, "field 'ryCasefile'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCaseOrDiskFileActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.layoutMenuGrouptype = null;
    target.imgMenuGrouptype = null;
    target.tvMenuGrouptype = null;
    target.ryCasefile = null;
    target.tvNoData = null;
    target.loading = null;

    // The listener is detached after the activity's fields are cleared, so the menu layout no
    // longer holds a reference to the activity.
    layoutMenuGrouptypeClickView.setOnClickListener(null);
    layoutMenuGrouptypeClickView = null;
  }
}
