/*
 * Connects ManageCaseInfoFragment's view fields to a layout and routes the create-case click to
 * the fragment's onViewClicked. The constructor looks up each id under source, checks its type and
 * writes the view into the fragment. unbind clears those fields and the click listener, and it may
 * run only once per binding.
 */
package io.dcloud.lvbao.function.manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class ManageCaseInfoFragment_ViewBinding implements Unbinder {
    private ManageCaseInfoFragment target;

    private View tvCreateCaseView;

    public ManageCaseInfoFragment_ViewBinding(final ManageCaseInfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source lacks the id or the view has a different type,
        // so the layout must contain every bound id.
        target.tvCaseCount = Utils.findRequiredViewAsType(source, R.id.tv_case_count, "field 'tvCaseCount'", TextView.class);
        target.tvSubjecAmount = Utils.findRequiredViewAsType(source, R.id.tv_subjec_amount, "field 'tvSubjecAmount'", TextView.class);
        target.tvAgreeAmount = Utils.findRequiredViewAsType(source, R.id.tv_agree_amount, "field 'tvAgreeAmount'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_create_case, "field 'tvCreateCase' and method 'onViewClicked'");
        target.tvCreateCase = Utils.castView(view, R.id.tv_create_case, "field 'tvCreateCase'", TextView.class);
        // The create-case view is also kept here, so unbind can still remove its listener after
        // the fragment field is cleared.
        tvCreateCaseView = view;
        // Clicks pass through ButterKnife's debouncing listener before they reach the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
        target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
        target.lvFollowList = Utils.findRequiredViewAsType(source, R.id.lv_follow_list, "field 'lvFollowList'", ListView.class);
    }

    @Override
    public void unbind() {
        ManageCaseInfoFragment target = this.target;
        // A second unbind throws instead of running again on an already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCaseCount = null;
        target.tvSubjecAmount = null;
        target.tvAgreeAmount = null;
        target.tvCreateCase = null;
        target.loading = null;
        target.layoutNoData = null;
        target.layoutRefresh = null;
        target.lvFollowList = null;

        tvCreateCaseView.setOnClickListener(null);
        tvCreateCaseView = null;
    }
}
