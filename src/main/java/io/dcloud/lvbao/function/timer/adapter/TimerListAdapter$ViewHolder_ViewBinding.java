/*
 * Fills the nine view fields of a TimerListAdapter.ViewHolder from one inflated item row and
 * clears them again on unbind. No click listeners are attached here; the adapter sets those itself
 * in onBindViewHolder each time a row is bound.
 */
package io.dcloud.lvbao.function.timer.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.swipemenulib.SwipeMenuLayout;

public class TimerListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TimerListAdapter.ViewHolder target;

    /**
     * source is the row's root view; each id must be present in that row layout or the lookup
     * throws, naming the field in its message.
     */
    public TimerListAdapter$ViewHolder_ViewBinding(TimerListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvTimerDate = Utils.findRequiredViewAsType(source, R.id.tv_timer_date, "field 'tvTimerDate'", TextView.class);
        target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
        target.imgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'imgChoose'", ImageView.class);
        target.tvTimerTime = Utils.findRequiredViewAsType(source, R.id.tv_timer_time, "field 'tvTimerTime'", TextView.class);
        target.imgTimerType = Utils.findRequiredViewAsType(source, R.id.img_timer_type, "field 'imgTimerType'", ImageView.class);
        target.tvTimerDes = Utils.findRequiredViewAsType(source, R.id.tv_timer_des, "field 'tvTimerDes'", TextView.class);
        target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", Button.class);
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
        // layout_content_View differs from layout_content only in case; both ids are bound, to
        // layoutContentView and layoutContent respectively.
        target.layoutContentView = Utils.findRequiredViewAsType(source, R.id.layout_content_View, "field 'layoutContentView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TimerListAdapter.ViewHolder target = this.target;
        // Nulling target first makes any later unbind throw instead of touching a holder that has
        // already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTimerDate = null;
        target.swipeMenuLayout = null;
        target.imgChoose = null;
        target.tvTimerTime = null;
        target.imgTimerType = null;
        target.tvTimerDes = null;
        target.btnDel = null;
        target.layoutContent = null;
        target.layoutContentView = null;
    }
}
