/*
 * Binds ManageMainListFragment's views from the fragment's root view into its fields and wires
 * seven debounced click listeners to the one target.onViewClicked, which must distinguish them by
 * view. Nine views are stored on the fragment. Four more clickable views, the no-data add button
 * and three search rows, get no fragment field and are kept only here so their listeners can be
 * removed. unbind clears the fragment's fields, detaches all seven listeners and may be called
 * only once.
 */
package io.dcloud.lvbao.function.manage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class ManageMainListFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; nulled by unbind so that a second call throws.
     */
    private ManageMainListFragment target;

    /**
     * Saved reference to each view that gets a listener, kept so unbind can detach it whether or
     * not the fragment also holds that view as a field.
     */
    private View imgClearinputView;
    private View tvCloseSearchView;
    private View imgHighSearchView;
    private View tvNodataAddView;
    private View layoutSearchView1View;
    private View layoutSearchView2View;
    private View layoutSearchView3View;

    /**
     * There is no single-argument form here; the caller passes the fragment's inflated root view
     * as source, and every id below must exist in it.
     */
    public ManageMainListFragment_ViewBinding(final ManageMainListFragment target, View source) {
        this.target = target;

        View view;
        // These six views take no click handler; findRequiredViewAsType finds and type-checks each
        // one, throwing if the id is missing or the class differs.
        target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
        target.ryManageList = Utils.findRequiredViewAsType(source, R.id.ry_manage_list, "field 'ryManageList'", RecyclerView.class);
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
        target.layoutSearchView = Utils.findRequiredViewAsType(source, R.id.layout_search_view, "field 'layoutSearchView'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // Found and cast in two steps because the same view is needed both for the field and for
        // attaching the listener.
        view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
        target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
        imgClearinputView = view;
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
        view = Utils.findRequiredView(source, R.id.img_high_search, "field 'imgHighSearch' and method 'onViewClicked'");
        target.imgHighSearch = Utils.castView(view, R.id.img_high_search, "field 'imgHighSearch'", ImageView.class);
        imgHighSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The description names only the method: this view is bound for its click alone, and no
        // fragment field receives it.
        view = Utils.findRequiredView(source, R.id.tv_nodata_add, "method 'onViewClicked'");
        tvNodataAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_search_view1, "method 'onViewClicked'");
        layoutSearchView1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_search_view2, "method 'onViewClicked'");
        layoutSearchView2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_search_view3, "method 'onViewClicked'");
        layoutSearchView3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ManageMainListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls only the nine fragment fields; the four listener-only views have no field to
        // clear.
        target.layoutRefresh = null;
        target.ryManageList = null;
        target.layoutNoData = null;
        target.loading = null;
        target.layoutSearchView = null;
        target.etSearch = null;
        target.imgClearinput = null;
        target.tvCloseSearch = null;
        target.imgHighSearch = null;

        // Each of the seven listeners is detached before its reference is dropped; skipping this
        // would leave the views holding listeners that reference the fragment.
        imgClearinputView.setOnClickListener(null);
        imgClearinputView = null;
        tvCloseSearchView.setOnClickListener(null);
        tvCloseSearchView = null;
        imgHighSearchView.setOnClickListener(null);
        imgHighSearchView = null;
        tvNodataAddView.setOnClickListener(null);
        tvNodataAddView = null;
        layoutSearchView1View.setOnClickListener(null);
        layoutSearchView1View = null;
        layoutSearchView2View.setOnClickListener(null);
        layoutSearchView2View = null;
        layoutSearchView3View.setOnClickListener(null);
        layoutSearchView3View = null;
    }
}
