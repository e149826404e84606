/*
 * Attaches each of the fourteen view fields of MeetListAdapter.ViewHolder to a view found by id in
 * an inflated meeting-list row, and later releases them. The constructor does every lookup through
 * ButterKnife's Utils.findRequiredViewAsType, which fails when an id is missing or has the wrong
 * view type; the quoted field name is used in that failure message. unbind nulls the same fields
 * and drops the target, so each binding can be released only once.
 */
package io.dcloud.lvbao.function.meet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class MeetListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, and that null is what marks
   * the binding as already released.
   */
  private MeetListAdapter.ViewHolder target;

  public MeetListAdapter$ViewHolder_ViewBinding(MeetListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.imgIsChoose = Utils.findRequiredViewAsType(source, R.id.img_is_choose, "field 'imgIsChoose'", ImageView.class);
    target.layoutTimeview = Utils.findRequiredViewAsType(source, R.id.layout_timeview, "field 'layoutTimeview'", LinearLayout.class);
    target.tvDaytime = Utils.findRequiredViewAsType(source, R.id.tv_daytime, "field 'tvDaytime'", TextView.class);
    target.tvDayInterval = Utils.findRequiredViewAsType(source, R.id.tv_day_interval, "field 'tvDayInterval'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvDaydes = Utils.findRequiredViewAsType(source, R.id.tv_daydes, "field 'tvDaydes'", TextView.class);
    target.tvMeetContent = Utils.findRequiredViewAsType(source, R.id.tv_meet_content, "field 'tvMeetContent'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvMeetInfo = Utils.findRequiredViewAsType(source, R.id.tv_meet_info, "field 'tvMeetInfo'", TextView.class);
    target.tvMeetRemark = Utils.findRequiredViewAsType(source, R.id.tv_meet_remark, "field 'tvMeetRemark'", TextView.class);
    target.layoutMember = Utils.findRequiredViewAsType(source, R.id.layout_member, "field 'layoutMember'", LinearLayout.class);
    target.recycMember = Utils.findRequiredViewAsType(source, R.id.recyc_member, "field 'recycMember'", RecyclerView.class);
    target.layoutFloat = Utils.findRequiredViewAsType(source, R.id.layout_float, "field 'layoutFloat'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MeetListAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means the holder no longer refers to the row's views after unbinding.
    target.layoutContent = null;
    target.imgIsChoose = null;
    target.layoutTimeview = null;
    target.tvDaytime = null;
    target.tvDayInterval = null;
    target.tvDay = null;
    target.tvDaydes = null;
    target.tvMeetContent = null;
    target.tvStatus = null;
    target.tvMeetInfo = null;
    target.tvMeetRemark = null;
    target.layoutMember = null;
    target.recycMember = null;
    target.layoutFloat = null;
  }
}
