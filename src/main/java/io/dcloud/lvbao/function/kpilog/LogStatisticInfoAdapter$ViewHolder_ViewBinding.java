/*
 * Fills the four view fields of one statistics row holder by resource id. It fails with an error
 * naming the field if the row layout lacks an id or has a view of the wrong class. unbind later
 * sets those fields back to null.
 */
package io.dcloud.lvbao.function.kpilog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class LogStatisticInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LogStatisticInfoAdapter.ViewHolder target;

    public LogStatisticInfoAdapter$ViewHolder_ViewBinding(LogStatisticInfoAdapter.ViewHolder target, View source) {
        this.target = target;

        target.layoutStatistic = Utils.findRequiredViewAsType(source, R.id.layout_statistic, "field 'layoutStatistic'", LinearLayout.class);
        target.tvStatisticTitle = Utils.findRequiredViewAsType(source, R.id.tv_statistic_title, "field 'tvStatisticTitle'", TextView.class);
        target.tvStatisticStatus = Utils.findRequiredViewAsType(source, R.id.tv_statistic_status, "field 'tvStatisticStatus'", TextView.class);
        target.tvStatisticHour = Utils.findRequiredViewAsType(source, R.id.tv_statistic_hour, "field 'tvStatisticHour'", TextView.class);
    }

    /**
     * Calling this a second time throws, because the target is nulled before the fields are
     * cleared.
     */
    @Override
    public void unbind() {
        LogStatisticInfoAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutStatistic = null;
        target.tvStatisticTitle = null;
        target.tvStatisticStatus = null;
        target.tvStatisticHour = null;
    }
}
