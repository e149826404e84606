/*
 * Connects LogMainListActivity to its layout. The constructor finds thirty-two views by resource
 * id and writes each one into a field of the activity. Six of those views also get a click handler
 * that forwards to the activity's onViewClicked. The binding keeps its own references to those six
 * views, so unbind can first null every activity field and then detach the listeners. A binding
 * can be unbound only once; a second unbind throws.
 */
package io.dcloud.lvbao.function.kpilog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.BarChartView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

public class LogMainListActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. Unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private LogMainListActivity target;
    /**
     * This and the next five fields hold the views that received click listeners. Unbind needs
     * them to remove the listeners after the activity's own fields have already been set to null.
     */
    private View layoutJournalScreenView;
    private View imgClearInputView;
    private View tvCloseSearchView;
    private View tvRefreshView;
    private View layoutLogCreateView;
    private View layoutTimeLogCreateView;

    public LogMainListActivity_ViewBinding(LogMainListActivity target) {
        // Uses the window's decor view as the search root, so every lookup covers the whole
        // activity window. The activity's content must already be set, or the required lookups
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is absent under source or the view is not of the given
     * class. The quoted text names the field in that error.
     */
    public LogMainListActivity_ViewBinding(final LogMainListActivity target, View source) {
        this.target = target;

        target.mLvSchedule = Utils.findRequiredViewAsType(source, R.id.lv_schedule, "field 'mLvSchedule'", ListView.class);
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
        target.layoutNotinfo = Utils.findRequiredViewAsType(source, R.id.layout_notinfo, "field 'layoutNotinfo'", LinearLayout.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", ModifyTabLayout.class);
        target.imgCreate = Utils.findRequiredViewAsType(source, R.id.img_create, "field 'imgCreate'", ImageView.class);
        target.tvSeePromiss = Utils.findRequiredViewAsType(source, R.id.tv_see_promiss, "field 'tvSeePromiss'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
        target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
        target.layoutLogAlltime = Utils.findRequiredViewAsType(source, R.id.layout_log_alltime, "field 'layoutLogAlltime'", LinearLayout.class);
        target.tvLogingTime = Utils.findRequiredViewAsType(source, R.id.tv_loging_time, "field 'tvLogingTime'", TextView.class);
        target.layoutNotinfoChart = Utils.findRequiredViewAsType(source, R.id.layout_notinfo_chart, "field 'layoutNotinfoChart'", LinearLayout.class);
        // The mLineChart field is filled from the bar_chart id and must be a BarChartView.
        target.mLineChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'mLineChart'", BarChartView.class);
        target.layoutLogStatistic = Utils.findRequiredViewAsType(source, R.id.layout_log_statistic, "field 'layoutLogStatistic'", LinearLayout.class);
        target.lvLogStatistic = Utils.findRequiredViewAsType(source, R.id.lv_log_statistic, "field 'lvLogStatistic'", MyListView.class);
        // Reused holder for each clickable view while it is being assigned and wired.
        View view;
        // For clickable views the lookup is split into an untyped find and a castView. That way
        // the same View object can be stored in the activity field, kept for unbind and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.layout_journal_screen, "field 'layoutJournalScreen' and method 'onViewClicked'");
        target.layoutJournalScreen = Utils.castView(view, R.id.layout_journal_screen, "field 'layoutJournalScreen'", LinearLayout.class);
        layoutJournalScreenView = view;
        // The anonymous listener captures the final target parameter. DebouncingOnClickListener
        // drops rapid repeat clicks before doClick runs. All six clickable views call the same
        // onViewClicked with the clicked view, so the activity must tell the sources apart from
        // that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // Same find, cast, keep and listen sequence as above, for the clear-input icon.
        view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearInput' and method 'onViewClicked'");
        target.imgClearInput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearInput'", ImageView.class);
        imgClearInputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
        target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
        tvCloseSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
        target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
        tvRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutHourTotal = Utils.findRequiredViewAsType(source, R.id.layout_hour_total, "field 'layoutHourTotal'", LinearLayout.class);
        target.tvValidHourTotal = Utils.findRequiredViewAsType(source, R.id.tv_valid_hour_total, "field 'tvValidHourTotal'", TextView.class);
        target.tvBusinessHourTotal = Utils.findRequiredViewAsType(source, R.id.tv_business_hour_total, "field 'tvBusinessHourTotal'", TextView.class);
        target.tvBillHourTotal = Utils.findRequiredViewAsType(source, R.id.tv_bill_hour_total, "field 'tvBillHourTotal'", TextView.class);
        target.layoutTimelogBottom = Utils.findRequiredViewAsType(source, R.id.layout_timelog_bottom, "field 'layoutTimelogBottom'", LinearLayout.class);
        target.layoutNullView = Utils.findRequiredViewAsType(source, R.id.layout_null_view, "field 'layoutNullView'", LinearLayout.class);
        // Same sequence for the layout_log_create container. The image and text inside it are
        // bound below as plain fields, with no listeners.
        view = Utils.findRequiredView(source, R.id.layout_log_create, "field 'layoutLogCreate' and method 'onViewClicked'");
        target.layoutLogCreate = Utils.castView(view, R.id.layout_log_create, "field 'layoutLogCreate'", LinearLayout.class);
        layoutLogCreateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgLogCreate = Utils.findRequiredViewAsType(source, R.id.img_log_create, "field 'imgLogCreate'", ImageView.class);
        target.tvLogCreate = Utils.findRequiredViewAsType(source, R.id.tv_log_create, "field 'tvLogCreate'", TextView.class);
        // Same sequence for the layout_timelog_create container. Its image and text follow as
        // plain fields.
        view = Utils.findRequiredView(source, R.id.layout_timelog_create, "field 'layoutTimeLogCreate' and method 'onViewClicked'");
        target.layoutTimeLogCreate = Utils.castView(view, R.id.layout_timelog_create, "field 'layoutTimeLogCreate'", LinearLayout.class);
        layoutTimeLogCreateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgTimeLogCreate = Utils.findRequiredViewAsType(source, R.id.img_timelog_create, "field 'imgTimeLogCreate'", ImageView.class);
        target.tvTimeLogCreate = Utils.findRequiredViewAsType(source, R.id.tv_timelog_create, "field 'tvTimeLogCreate'", TextView.class);
    }

    @Override
    public void unbind() {
        LogMainListActivity target = this.target;
        // The target is cleared at the start of unbind, so any second call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling all thirty-two activity fields drops the activity's references to the view
        // hierarchy. Afterwards the activity must not touch these fields.
        target.mLvSchedule = null;
        target.layoutContent = null;
        target.layoutNotinfo = null;
        target.imgBack = null;
        target.tablayout = null;
        target.imgCreate = null;
        target.tvSeePromiss = null;
        target.loading = null;
        target.layoutRefresh = null;
        target.layoutLogAlltime = null;
        target.tvLogingTime = null;
        target.layoutNotinfoChart = null;
        target.mLineChart = null;
        target.layoutLogStatistic = null;
        target.lvLogStatistic = null;
        target.layoutJournalScreen = null;
        target.etSearch = null;
        target.imgClearInput = null;
        target.tvCloseSearch = null;
        target.tvRefresh = null;
        target.layoutHourTotal = null;
        target.tvValidHourTotal = null;
        target.tvBusinessHourTotal = null;
        target.tvBillHourTotal = null;
        target.layoutTimelogBottom = null;
        target.layoutNullView = null;
        target.layoutLogCreate = null;
        target.imgLogCreate = null;
        target.tvLogCreate = null;
        target.layoutTimeLogCreate = null;
        target.imgTimeLogCreate = null;
        target.tvTimeLogCreate = null;

        // The listeners hold the captured activity, so detaching them stops the views from keeping
        // it reachable. These view fields are not null-checked, so unbind relies on the
        // constructor having completed.
        layoutJournalScreenView.setOnClickListener(null);
        layoutJournalScreenView = null;
        imgClearInputView.setOnClickListener(null);
        imgClearInputView = null;
        tvCloseSearchView.setOnClickListener(null);
        tvCloseSearchView = null;
        tvRefreshView.setOnClickListener(null);
        tvRefreshView = null;
        layoutLogCreateView.setOnClickListener(null);
        layoutLogCreateView = null;
        layoutTimeLogCreateView.setOnClickListener(null);
        layoutTimeLogCreateView = null;
    }
}
