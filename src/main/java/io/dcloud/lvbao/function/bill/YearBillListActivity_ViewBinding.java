/*
 * Links the seven view fields of YearBillListActivity to their layout ids, and unbind sets them
 * back to null.
 */
package io.dcloud.lvbao.function.bill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class YearBillListActivity_ViewBinding implements Unbinder {
  private YearBillListActivity target;

  public YearBillListActivity_ViewBinding(YearBillListActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public YearBillListActivity_ViewBinding(YearBillListActivity target, View source) {
    this.target = target;

    // Each lookup needs a view of the given type under that id; the quoted field name appears in
    // the exception ButterKnife throws otherwise.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.ryYearBill = Utils.findRequiredViewAsType(source, R.id.ry_year_bill, "field 'ryYearBill'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutNotinfo = Utils.findRequiredViewAsType(source, R.id.layout_notinfo, "field 'layoutNotinfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YearBillListActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTitle = null;
    target.tvValue = null;
    target.layoutRefresh = null;
    target.ryYearBill = null;
    target.loading = null;
    target.layoutNotinfo = null;
  }
}
