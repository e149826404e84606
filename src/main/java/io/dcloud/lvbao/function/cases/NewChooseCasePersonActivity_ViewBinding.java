/*
 * Binds the fields of NewChooseCasePersonActivity to views found by id and clears them in unbind.
 * The one-argument constructor uses the window's decor view as the search root and delegates to
 * the two-argument one. That one assigns each field after checking its view's type, so every
 * listed id must be present in the activity's content. No listeners are attached, so unbind only
 * nulls fields.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MaxHeightRecyclerView;
import io.dcloud.lvbao.view.TitleBarLayout;

public class NewChooseCasePersonActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between binding and unbind; null means the bindings are already cleared.
   */
  private NewChooseCasePersonActivity target;

  @UiThread
  public NewChooseCasePersonActivity_ViewBinding(NewChooseCasePersonActivity target) {
    // The decor view holds the activity's whole window, so ids anywhere in the content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewChooseCasePersonActivity_ViewBinding(NewChooseCasePersonActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.lvWork = Utils.findRequiredViewAsType(source, R.id.lv_work, "field 'lvWork'", ListView.class);
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
    // The field tvNotinfo is bound to the view with id tv_noinfo.
    target.tvNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_noinfo, "field 'tvNotinfo'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.imgClearinput = Utils.findRequiredViewAsType(source, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    target.tvCloseSearch = Utils.findRequiredViewAsType(source, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
    target.layoutSerachview = Utils.findRequiredViewAsType(source, R.id.layout_serachview, "field 'layoutSerachview'", LinearLayout.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
    target.ryHistory = Utils.findRequiredViewAsType(source, R.id.ry_history, "field 'ryHistory'", MaxHeightRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulls the fields so the activity no longer references its views; a repeat call throws.
    NewChooseCasePersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.layoutRefresh = null;
    target.lvWork = null;
    target.viewLoad = null;
    target.tvNotinfo = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;
    target.layoutSerachview = null;
    target.layoutHistory = null;
    target.ryHistory = null;
  }
}
