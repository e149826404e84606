/*
 * Finds the four views NoticeFragment uses (refresh layout, list, no-data layout and loading view)
 * under the fragment's inflated root. Each lookup throws if an id is missing or the view has the
 * wrong type. unbind sets them back to null and may run only once.
 */
package io.dcloud.lvbao.function.notice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class NoticeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. A null value here means unbind has already run.
   */
  private NoticeFragment target;

  @UiThread
  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    this.target = target;

    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.lvCasesquareList = Utils.findRequiredViewAsType(source, R.id.lv_casesquare_list, "field 'lvCasesquareList'", ListView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind call fails at the check above.
    this.target = null;

    target.layoutRefresh = null;
    target.lvCasesquareList = null;
    target.layoutNoData = null;
    target.loading = null;
  }
}
