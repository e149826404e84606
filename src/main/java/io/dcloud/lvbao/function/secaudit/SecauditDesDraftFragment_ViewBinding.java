/*
 * Binds SecauditDesDraftFragment's annotated fields to views in its layout. The constructor looks
 * up each view by id, casts it into the fragment field, and wires the file-type layout, clear icon
 * and close-search text to onViewClicked. unbind reverses this by nulling the fields and detaching
 * those three listeners.
 */
package io.dcloud.lvbao.function.secaudit;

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
import io.dcloud.lvbao.view.Loading;

public class SecauditDesDraftFragment_ViewBinding implements Unbinder {
    private SecauditDesDraftFragment target;


    private View viewSource;
    private View viewSource2;
    private View viewSource3;

    /**
     * findRequiredView fails with an exception naming the given field description if an id is
     * missing from source.
     */
    public SecauditDesDraftFragment_ViewBinding(final SecauditDesDraftFragment target, View source) {
        this.target = target;


        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
        target.imgFileType = Utils.findRequiredViewAsType(source, R.id.img_file_type, "field 'imgFileType'", ImageView.class);
        target.tvFileType = Utils.findRequiredViewAsType(source, R.id.tv_file_type, "field 'tvFileType'", TextView.class);
        // The clickable views are kept in viewSource fields so that unbind can remove their
        // listeners later.
        View view = Utils.findRequiredView(source, R.id.layout_file_type, "field 'layoutFileType' and method 'onViewClicked'");
        target.layoutFileType = Utils.castView(view, R.id.layout_file_type, "field 'layoutFileType'", LinearLayout.class);
        viewSource = view;
        // DebouncingOnClickListener collapses rapid repeat clicks before calling doClick.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", ListView.class);
        target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
        target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
        viewSource2 = view;
        viewSource2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
        target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
        viewSource3 = view;
        viewSource3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutSerachview = Utils.findRequiredViewAsType(source, R.id.layout_serachview, "field 'layoutSerachview'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SecauditDesDraftFragment target = this.target;
        // A second unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loading = null;
        target.imgFileType = null;
        target.tvFileType = null;
        target.layoutFileType = null;
        target.lvFile = null;
        target.layoutRefresh = null;
        target.layoutNoData = null;
        target.etSearch = null;
        target.imgClearinput = null;
        target.tvCloseSearch = null;
        target.layoutSerachview = null;

        // Detaching the listeners drops their references to the fragment.
        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource2.setOnClickListener(null);
        viewSource2 = null;
        viewSource3.setOnClickListener(null);
        viewSource3 = null;

    }
}
