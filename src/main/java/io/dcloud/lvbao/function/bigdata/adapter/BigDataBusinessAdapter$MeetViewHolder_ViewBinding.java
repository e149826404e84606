/*
 * Finds the six views of one business row by id and assigns them to a MeetViewHolder's fields,
 * then clears them again on unbind.
 */
package io.dcloud.lvbao.function.bigdata.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class BigDataBusinessAdapter$MeetViewHolder_ViewBinding implements Unbinder {
  private BigDataBusinessAdapter.MeetViewHolder target;

  /**
   * Runs once per holder; a missing id or a wrong view type throws, with the field name in the
   * message.
   */
  public BigDataBusinessAdapter$MeetViewHolder_ViewBinding(
      BigDataBusinessAdapter.MeetViewHolder target, View source) {
    this.target = target;

    target.layoutItemview = Utils.findRequiredViewAsType(source, R.id.layout_itemview, "field 'layoutItemview'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOpername = Utils.findRequiredViewAsType(source, R.id.tv_opername, "field 'tvOpername'", TextView.class);
    target.tvStartdate = Utils.findRequiredViewAsType(source, R.id.tv_startdate, "field 'tvStartdate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvMatch = Utils.findRequiredViewAsType(source, R.id.tv_match, "field 'tvMatch'", TextView.class);
  }

  @Override
  public void unbind() {
    BigDataBusinessAdapter.MeetViewHolder target = this.target;
    // target doubles as the bound flag, so a repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null and cannot be used to set row content.
    target.layoutItemview = null;
    target.tvTitle = null;
    target.tvOpername = null;
    target.tvStartdate = null;
    target.tvStatus = null;
    target.tvMatch = null;
  }
}
