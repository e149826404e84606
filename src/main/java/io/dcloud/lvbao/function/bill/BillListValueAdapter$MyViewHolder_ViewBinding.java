/*
 * Connects a BillListValueAdapter.MyViewHolder to its grid cell by finding the title and value
 * TextViews by id; unbind() releases them and may run only once.
 */
package io.dcloud.lvbao.function.bill;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class BillListValueAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BillListValueAdapter.MyViewHolder target;

  public BillListValueAdapter$MyViewHolder_ViewBinding(BillListValueAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the cell lacks the id or holds a non-TextView under it.
    target.tvProjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_project_title, "field 'tvProjectTitle'", TextView.class);
    target.tvProjectValue = Utils.findRequiredViewAsType(source, R.id.tv_project_value, "field 'tvProjectValue'", TextView.class);
  }

  @Override
  public void unbind() {
    BillListValueAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectTitle = null;
    target.tvProjectValue = null;
  }
}
