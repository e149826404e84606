/*
 * Binds the two income text views of an OtherIncomeAdapter.ViewHolder from a row view, and clears
 * them again on unbind. The constructor has to run first, and unbind works only once, because a
 * second call throws IllegalStateException.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class OtherIncomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OtherIncomeAdapter.ViewHolder target;

  public OtherIncomeAdapter$ViewHolder_ViewBinding(OtherIncomeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvIncomedes = Utils.findRequiredViewAsType(source, R.id.tv_incomedes, "field 'tvIncomedes'", TextView.class);
    target.tvIncomevalue = Utils.findRequiredViewAsType(source, R.id.tv_incomevalue, "field 'tvIncomevalue'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherIncomeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncomedes = null;
    target.tvIncomevalue = null;
  }
}
