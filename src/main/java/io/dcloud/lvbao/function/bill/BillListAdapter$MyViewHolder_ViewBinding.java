/*
 * Connects a BillListAdapter.MyViewHolder to a bill row: the constructor looks up its eight views
 * by id, including the MyGridView for nested values, and unbind() nulls them all.
 */
package io.dcloud.lvbao.function.bill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.MyGridView;

public class BillListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BillListAdapter.MyViewHolder target;

  public BillListAdapter$MyViewHolder_ViewBinding(BillListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view there has another type, so the row
    // layout must define all eight ids.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvSeeYearbill = Utils.findRequiredViewAsType(source, R.id.tv_see_yearbill, "field 'tvSeeYearbill'", TextView.class);
    target.gvBill = Utils.findRequiredViewAsType(source, R.id.gv_bill, "field 'gvBill'", MyGridView.class);
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.tvTabValue = Utils.findRequiredViewAsType(source, R.id.tv_tab_value, "field 'tvTabValue'", TextView.class);
    target.layoutBottomView = Utils.findRequiredViewAsType(source, R.id.layout_bottom_view, "field 'layoutBottomView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BillListAdapter.MyViewHolder target = this.target;
    // A second unbind() call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.layoutTitle = null;
    target.tvTitle = null;
    target.tvValue = null;
    target.tvSeeYearbill = null;
    target.gvBill = null;
    target.tvTabTitle = null;
    target.tvTabValue = null;
    target.layoutBottomView = null;
  }
}
