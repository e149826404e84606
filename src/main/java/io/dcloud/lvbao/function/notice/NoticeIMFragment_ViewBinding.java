/*
 * Looks up the fragment's four views by id in the inflated layout and stores them in its fields;
 * unbind sets those fields back to null.
 */
package io.dcloud.lvbao.function.notice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class NoticeIMFragment_ViewBinding implements Unbinder {
  private NoticeIMFragment target;

  /**
   * Each lookup is required, so a missing id or a view of the wrong type fails here and names the
   * field.
   */
  public NoticeIMFragment_ViewBinding(NoticeIMFragment target, View source) {
    this.target = target;

    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.lvCasesquareList = Utils.findRequiredViewAsType(source, R.id.lv_casesquare_list, "field 'lvCasesquareList'", ListView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    NoticeIMFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRefresh = null;
    target.lvCasesquareList = null;
    target.layoutNoData = null;
    target.loading = null;
  }
}
