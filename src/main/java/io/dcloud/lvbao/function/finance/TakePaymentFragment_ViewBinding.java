/*
 * Looks up four views of TakePaymentFragment's layout by id and stores them in its fields, and
 * unbind clears them again. findRequiredViewAsType throws if a view is missing or has the wrong
 * type, and names the field in the message.
 */
package io.dcloud.lvbao.function.finance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class TakePaymentFragment_ViewBinding implements Unbinder {
  private TakePaymentFragment target;

  public TakePaymentFragment_ViewBinding(TakePaymentFragment target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
  }

  @Override
  public void unbind() {
    TakePaymentFragment target = this.target;
    // Because target is set to null on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.layoutNoData = null;
    target.layoutRefresh = null;
    target.lvList = null;
  }
}
