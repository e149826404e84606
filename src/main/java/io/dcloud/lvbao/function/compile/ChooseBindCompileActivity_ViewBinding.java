/*
 * Links ChooseBindCompileActivity's view fields to views found by id under a root view, routes
 * taps on the sure button to onViewClicked, and undoes all of this in unbind. Each lookup requires
 * the view to exist.
 */
package io.dcloud.lvbao.function.compile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class ChooseBindCompileActivity_ViewBinding implements Unbinder {
  private ChooseBindCompileActivity target;

  /**
   * The sure button is kept so unbind can detach its click listener.
   */
  private View view7f091747;

  public ChooseBindCompileActivity_ViewBinding(ChooseBindCompileActivity target) {
    // With no root given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseBindCompileActivity_ViewBinding(final ChooseBindCompileActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.lvCompileList = Utils.findRequiredViewAsType(source, R.id.lv_compile_list, "field 'lvCompileList'", ListView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f091747 = view;
    // ButterKnife's debouncing listener drops a tap that follows another too closely, before
    // onViewClicked ever sees it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottomView = Utils.findRequiredViewAsType(source, R.id.layout_bottom_view, "field 'layoutBottomView'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    ChooseBindCompileActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.layoutRefresh = null;
    target.lvCompileList = null;
    target.layoutNoData = null;
    target.tvSure = null;
    target.layoutBottomView = null;
    target.loading = null;

    // The listener is detached as well, so the button no longer calls back into the activity.
    view7f091747.setOnClickListener(null);
    view7f091747 = null;
  }
}
