/*
 * Looks up the six views of CasePhaseDiyActivity by id and stores them in its fields, then clears
 * those fields again on unbind.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CasePhaseDiyActivity_ViewBinding implements Unbinder {
  private CasePhaseDiyActivity target;

  /**
   * Without an explicit root, the views are searched in the activity window's decor view.
   */
  public CasePhaseDiyActivity_ViewBinding(CasePhaseDiyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CasePhaseDiyActivity_ViewBinding(CasePhaseDiyActivity target, View source) {
    this.target = target;

    // Fails when the id is missing or the view has a different type, naming the field in the
    // message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.lvCasePhase = Utils.findRequiredViewAsType(source, R.id.lv_case_phase, "field 'lvCasePhase'", ListView.class);
    target.layoutNotinfo = Utils.findRequiredViewAsType(source, R.id.layout_notinfo, "field 'layoutNotinfo'", LinearLayout.class);
    target.tvNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_notinfo, "field 'tvNotinfo'", TextView.class);
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
  }

  @Override
  public void unbind() {
    CasePhaseDiyActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.layoutRefresh = null;
    target.lvCasePhase = null;
    target.layoutNotinfo = null;
    target.tvNotinfo = null;
    target.viewLoad = null;
  }
}
