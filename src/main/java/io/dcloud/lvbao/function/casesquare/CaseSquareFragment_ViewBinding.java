/*
 * ButterKnife binding for CaseSquareFragment. It looks up the four annotated views in the inflated
 * layout and assigns them to the fragment's fields, and it clears those fields again when unbind
 * is called.
 */
package io.dcloud.lvbao.function.casesquare;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class CaseSquareFragment_ViewBinding implements Unbinder {
  private CaseSquareFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or has another type, so a
   * layout change fails here at bind time.
   */
  public CaseSquareFragment_ViewBinding(CaseSquareFragment target, View source) {
    this.target = target;

    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.lvCasesquareList = Utils.findRequiredViewAsType(source, R.id.lv_casesquare_list, "field 'lvCasesquareList'", ListView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    CaseSquareFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRefresh = null;
    target.lvCasesquareList = null;
    target.layoutNoData = null;
    target.loading = null;
  }
}
