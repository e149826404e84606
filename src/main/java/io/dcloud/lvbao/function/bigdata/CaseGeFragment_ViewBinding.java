/*
 * Binds each view field of CaseGeFragment to its view in the inflated layout when constructed, and
 * clears those fields in unbind. It keeps the target reference so that unbind can check whether it
 * has already run.
 */
package io.dcloud.lvbao.function.bigdata;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class CaseGeFragment_ViewBinding implements Unbinder {
    private CaseGeFragment target;

    /**
     * Each required lookup throws if the id is missing from source or the view is not of the
     * requested type; the quoted field name goes into that error.
     */
    public CaseGeFragment_ViewBinding(CaseGeFragment target, View source) {
        this.target = target;

        target.layout_search_result = Utils.findRequiredViewAsType(source, R.id.layout_search_result, "field 'layout_search_result'", LinearLayout.class);
        target.tvSearchnum = Utils.findRequiredViewAsType(source, R.id.tv_search_num, "field 'tvSearchnum'", TextView.class);
        target.layoutSortView = Utils.findRequiredViewAsType(source, R.id.layout_sort_view, "field 'layoutSortView'", LinearLayout.class);
        target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
        target.ryCompileList = Utils.findRequiredViewAsType(source, R.id.ry_compile_list, "field 'ryCompileList'", RecyclerView.class);
        target.layoutNotdata = Utils.findRequiredViewAsType(source, R.id.layout_notdata, "field 'layoutNotdata'", LinearLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    }

    @Override
    public void unbind() {
        CaseGeFragment target = this.target;
        // Calling unbind twice throws, because target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are.
        this.target = null;

        // Nulling the fields releases the views held by the fragment once its view hierarchy is
        // gone.
        target.layout_search_result = null;
        target.tvSearchnum = null;
        target.layoutSortView = null;
        target.layoutRefresh = null;
        target.ryCompileList = null;
        target.layoutNotdata = null;
        target.loading = null;

    }
}
