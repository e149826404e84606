/*
 * Connects TimerListActivity's fields to views found by id: header labels, a list, a line chart,
 * flow and table layouts, and a bottom menu. Clicks on the three menu-related views are sent to
 * the activity's onViewClicked. Construction performs the lookups in order, so a missing or
 * wrongly typed id throws before any later field is set. unbind clears the activity's fields,
 * detaches the three listeners through the private view references, and can run only once.
 */
package io.dcloud.lvbao.function.timer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beiing.leafchart.OutsideLineChart;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class TimerListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as its already-cleared marker.
     */
    private TimerListActivity target;

    /**
     * These are kept apart from the activity's fields so unbind can still remove the listeners
     * after it has nulled those fields.
     */
    private View layoutMoreDoingView;
    private View tvMoreTimerDeleteView;
    private View tvMoreTimerLogView;

    public TimerListActivity_ViewBinding(TimerListActivity target) {
        // Searches the whole decor view, so setContentView must have run before this constructor
        // is called.
        this(target, target.getWindow().getDecorView());
    }

    public TimerListActivity_ViewBinding(final TimerListActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.loadView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadView'", Loading.class);
        target.tvInWeek = Utils.findRequiredViewAsType(source, R.id.tv_inweek, "field 'tvInWeek'", TextView.class);
        target.tvAllTime = Utils.findRequiredViewAsType(source, R.id.tv_alltime, "field 'tvAllTime'", TextView.class);
        target.tvTodayTime = Utils.findRequiredViewAsType(source, R.id.tv_todaytime, "field 'tvTodayTime'", TextView.class);
        target.ryList = Utils.findRequiredViewAsType(source, R.id.ry_list, "field 'ryList'", RecyclerView.class);
        target.layoutFlow = Utils.findRequiredViewAsType(source, R.id.layout_flow, "field 'layoutFlow'", LinearLayout.class);
        target.tvNotInfo = Utils.findRequiredViewAsType(source, R.id.tv_notinfo, "field 'tvNotInfo'", TextView.class);
        target.layoutTable = Utils.findRequiredViewAsType(source, R.id.layout_table, "field 'layoutTable'", LinearLayout.class);
        target.tvNowTime = Utils.findRequiredViewAsType(source, R.id.tv_nowtime, "field 'tvNowTime'", TextView.class);
        // Cast to OutsideLineChart; a view of any other type under this id makes the lookup throw.
        target.viewLineChat = Utils.findRequiredViewAsType(source, R.id.view_linechat, "field 'viewLineChat'", OutsideLineChart.class);

        target.imgMoreDoing = Utils.findRequiredViewAsType(source, R.id.img_more_doing, "field 'imgMoreDoing'", ImageView.class);
        // Each clickable view is fetched as a plain View first, so one reference can be cast for
        // the field, receive the listener and be stored for unbind.
        View view = Utils.findRequiredView(source, R.id.layout_more_doing, "field 'layoutMoreDoing' and method 'onViewClicked'");
        target.layoutMoreDoing = Utils.castView(view, R.id.layout_more_doing, "field 'layoutMoreDoing'", LinearLayout.class);
        layoutMoreDoingView = view;
        // Debounced so that a fast double tap does not deliver two onViewClicked calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The layout and both menu text views share this handler, so the activity
                // distinguishes them by the clicked view's id.
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_more_timer_delete, "field 'tvMoreTimerDelete' and method 'onViewClicked'");
        target.tvMoreTimerDelete = Utils.castView(view, R.id.tv_more_timer_delete, "field 'tvMoreTimerDelete'", TextView.class);
        tvMoreTimerDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_more_timer_log, "field 'tvMoreTimerLog' and method 'onViewClicked'");
        target.tvMoreTimerLog = Utils.castView(view, R.id.tv_more_timer_log, "field 'tvMoreTimerLog'", TextView.class);
        tvMoreTimerLogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.layoutBottomFloatView = Utils.findRequiredViewAsType(source, R.id.layout_bottom_floatview, "field 'layoutBottomFloatView'", LinearLayout.class);
        // veiwNull is bound as a TextView under R.id.veiw_null, with the names spelled as the
        // layout spells them.
        target.veiwNull = Utils.findRequiredViewAsType(source, R.id.veiw_null, "field 'veiwNull'", TextView.class);
    }

    @Override
    public void unbind() {
        TimerListActivity target = this.target;
        // Guards against a second unbind, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.loadView = null;
        target.tvInWeek = null;
        target.tvAllTime = null;
        target.tvTodayTime = null;
        target.ryList = null;
        target.layoutFlow = null;
        target.tvNotInfo = null;
        target.layoutTable = null;
        target.tvNowTime = null;
        target.viewLineChat = null;
        target.imgMoreDoing = null;
        target.layoutMoreDoing = null;
        target.tvMoreTimerDelete = null;
        target.tvMoreTimerLog = null;
        target.layoutBottomFloatView = null;
        target.veiwNull = null;

        // Each listener captures target, so leaving the listeners in place would keep the cleared
        // activity reachable from these views.
        layoutMoreDoingView.setOnClickListener(null);
        layoutMoreDoingView = null;
        tvMoreTimerDeleteView.setOnClickListener(null);
        tvMoreTimerDeleteView = null;
        tvMoreTimerLogView.setOnClickListener(null);
        tvMoreTimerLogView = null;
    }
}
