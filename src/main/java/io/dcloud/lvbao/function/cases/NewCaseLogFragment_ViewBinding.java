/*
 * Connects NewCaseLogFragment's annotated fields to the views of its inflated layout, and releases
 * them again. The constructor looks up each view by id, checks its type and assigns it to the
 * matching field; unbind nulls every one of those fields. ButterKnife.bind(this, mBaseView)
 * reaches this constructor, so all ids must exist in fragment_new_caselog.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.BarChartView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;

public class NewCaseLogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private NewCaseLogFragment target;

    @UiThread
    public NewCaseLogFragment_ViewBinding(NewCaseLogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is absent or
        // the view has a different type.
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
        target.tvNoinfo = Utils.findRequiredViewAsType(source, R.id.tv_noinfo, "field 'tvNoinfo'", TextView.class);
        target.lvCaselog = Utils.findRequiredViewAsType(source, R.id.lv_caselog, "field 'lvCaselog'", MyListView.class);
        target.tvLogingTime = Utils.findRequiredViewAsType(source, R.id.tv_loging_time, "field 'tvLogingTime'", TextView.class);
        target.tvLogingRatio = Utils.findRequiredViewAsType(source, R.id.tv_loging_ratio, "field 'tvLogingRatio'", TextView.class);
        target.tvAverageRate = Utils.findRequiredViewAsType(source, R.id.tv_average_rate, "field 'tvAverageRate'", TextView.class);
        target.tvCostRate = Utils.findRequiredViewAsType(source, R.id.tv_cost_rate, "field 'tvCostRate'", TextView.class);
        target.tvAverageRatevalue = Utils.findRequiredViewAsType(source, R.id.tv_average_ratevalue, "field 'tvAverageRatevalue'", TextView.class);
        target.layoutAverageRate = Utils.findRequiredViewAsType(source, R.id.layout_average_rate, "field 'layoutAverageRate'", LinearLayout.class);
        target.tvCostRatevalue = Utils.findRequiredViewAsType(source, R.id.tv_cost_ratevalue, "field 'tvCostRatevalue'", TextView.class);
        target.layoutCostRate = Utils.findRequiredViewAsType(source, R.id.layout_cost_rate, "field 'layoutCostRate'", LinearLayout.class);
        target.tvNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_notinfo, "field 'tvNotinfo'", TextView.class);
        // The bar_chart id is assigned to the field mLineChart, whose type is BarChartView.
        target.mLineChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'mLineChart'", BarChartView.class);
    }

    /**
     * Nulls the fields so the fragment stops referencing views of a destroyed layout; calling it
     * twice throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        NewCaseLogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loading = null;
        target.tvNoinfo = null;
        target.lvCaselog = null;
        target.tvLogingTime = null;
        target.tvLogingRatio = null;
        target.tvAverageRate = null;
        target.tvCostRate = null;
        target.tvAverageRatevalue = null;
        target.layoutAverageRate = null;
        target.tvCostRatevalue = null;
        target.layoutCostRate = null;
        target.tvNotinfo = null;
        target.mLineChart = null;
    }
}
