/*
 * Looks up the title bar, loading view and recycler view of CaseFieldDesActivity by id and stores
 * them in its fields, then sets them back to null in unbind. ButterKnife.bind in the activity's
 * initView creates it.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseFieldDesActivity_ViewBinding implements Unbinder {
  private CaseFieldDesActivity target;

  @UiThread
  public CaseFieldDesActivity_ViewBinding(CaseFieldDesActivity target) {
    // With no explicit root, the window's decor view is searched, so every view in the activity's
    // layout can be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseFieldDesActivity_ViewBinding(CaseFieldDesActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.ryCaseFieldDes = Utils.findRequiredViewAsType(source, R.id.ry_case_field_des, "field 'ryCaseFieldDes'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseFieldDesActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.loading = null;
    target.ryCaseFieldDes = null;
  }
}
