/*
 * Binds the views of ConflictContractFragment's layout to its fields and releases them, following
 * ButterKnife's Unbinder contract. The constructor looks up each of the five views by id and type,
 * and it throws if any of them is missing or of the wrong type. unbind() nulls the same five
 * fields again.
 */
package io.dcloud.lvbao.function.conflict;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class ConflictContractFragment_ViewBinding implements Unbinder {
    private ConflictContractFragment target;

    /**
     * It must run before the fragment touches these fields, because initView uses them right after
     * binding.
     */
    public ConflictContractFragment_ViewBinding(ConflictContractFragment target, View source) {
        this.target = target;
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content,
                "field 'layoutContent'", LinearLayout.class);
        target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh,
                "field 'layoutRefresh'", SmartRefreshLayout.class);
        target.ryList = Utils.findRequiredViewAsType(source, R.id.ry_list, "field 'ryList'",
                RecyclerView.class);
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data,
                "field 'layoutNoData'", LinearLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'",
                Loading.class);
    }

    @Override
    public void unbind() {
        ConflictContractFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment no longer holds the views, so code that touches them afterward
        // gets null.
        target.layoutContent = null;
        target.layoutRefresh = null;
        target.ryList = null;
        target.layoutNoData = null;
        target.loading = null;
    }
}
