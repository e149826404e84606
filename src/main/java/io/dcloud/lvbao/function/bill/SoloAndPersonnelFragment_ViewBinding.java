/*
 * Looks up five views of a SoloAndPersonnelFragment by id and stores them in its fields: a loading
 * view, an empty-state layout, a total text with its layout, and the bill list. unbind clears the
 * fields again. Each lookup fails at construction if the id is missing or the view has another
 * type.
 */
package io.dcloud.lvbao.function.bill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class SoloAndPersonnelFragment_ViewBinding implements Unbinder {
  private SoloAndPersonnelFragment target;

  public SoloAndPersonnelFragment_ViewBinding(SoloAndPersonnelFragment target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.layoutTotal = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'layoutTotal'", LinearLayout.class);
    target.ryBill = Utils.findRequiredViewAsType(source, R.id.ry_bill, "field 'ryBill'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SoloAndPersonnelFragment target = this.target;
    // unbind may run only once per binding. A second call finds the target already cleared and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.layoutNoData = null;
    target.tvTotal = null;
    target.layoutTotal = null;
    target.ryBill = null;
  }
}
