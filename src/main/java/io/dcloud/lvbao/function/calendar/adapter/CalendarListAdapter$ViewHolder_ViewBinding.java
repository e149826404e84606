/*
 * Connects the views of one calendar list row to the fields of CalendarListAdapter.ViewHolder, and
 * later clears them. The constructor runs once per holder, when ViewHolder calls ButterKnife.bind.
 * It looks up each id inside the row's own view tree and stores the result on the target. unbind
 * reverses this by nulling every field, and it may be called only once.
 */
package io.dcloud.lvbao.function.calendar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CalendarListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the same holder. It is set to null on the first unbind, which is
   * how a repeated call is detected.
   */
  private CalendarListAdapter.ViewHolder target;

  public CalendarListAdapter$ViewHolder_ViewBinding(CalendarListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is scoped to source, the inflated row. findRequiredViewAsType throws when the
    // id is absent or the view has another class, and the quoted field name goes into that error.
    // So each id listed here must exist in the row layout with the expected widget type.
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.layoutTimeview = Utils.findRequiredViewAsType(source, R.id.layout_timeview, "field 'layoutTimeview'", LinearLayout.class);
    target.tvDaytime = Utils.findRequiredViewAsType(source, R.id.tv_daytime, "field 'tvDaytime'", TextView.class);
    target.tvDayInterval = Utils.findRequiredViewAsType(source, R.id.tv_day_interval, "field 'tvDayInterval'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);

    target.tvDaydes = Utils.findRequiredViewAsType(source, R.id.tv_daydes, "field 'tvDaydes'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPriority = Utils.findRequiredViewAsType(source, R.id.tv_priority, "field 'tvPriority'", TextView.class);
    target.tvCaseno = Utils.findRequiredViewAsType(source, R.id.tv_caseno, "field 'tvCaseno'", TextView.class);
    target.tvCaseparty = Utils.findRequiredViewAsType(source, R.id.tv_caseparty, "field 'tvCaseparty'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.imgUserHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'imgUserHead'", ImageView.class);
    target.imgIsChoose = Utils.findRequiredViewAsType(source, R.id.img_is_choose, "field 'imgIsChoose'", ImageView.class);
    target.recycSquare = Utils.findRequiredViewAsType(source, R.id.recyc_square, "field 'recycSquare'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CalendarListAdapter.ViewHolder target = this.target;
    // A second call lands here, because the first call has already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is nulled so the holder no longer refers to the row's views.
    target.layoutContent = null;
    target.layoutTimeview = null;
    target.tvDaytime = null;
    target.tvDayInterval = null;
    target.tvDay = null;
    target.tvDaydes = null;
    target.tvContent = null;
    target.tvStatus = null;
    target.tvPriority = null;
    target.tvCaseno = null;
    target.tvCaseparty = null;
    target.tvUserName = null;
    target.imgUserHead = null;
    target.imgIsChoose = null;
    target.recycSquare = null;
  }
}
