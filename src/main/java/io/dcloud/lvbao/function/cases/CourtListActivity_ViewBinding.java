/*
 * Binds CourtListActivity's annotated view fields to views found by id under a root view. Clicks
 * on the clear icon and on the close-search text are sent to the activity's onViewClicked through
 * debouncing listeners. unbind reverses all of this.
 */
package io.dcloud.lvbao.function.cases;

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
import io.dcloud.lvbao.view.TitleBarLayout;

public class CourtListActivity_ViewBinding implements Unbinder {
    private CourtListActivity target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View viewImgClearinput;
    private View viewTvCloseSearch;

    public CourtListActivity_ViewBinding(CourtListActivity target) {
        // With no root given, the window's decor view is used as the search root for all ids.
        this(target, target.getWindow().getDecorView());
    }

    public CourtListActivity_ViewBinding(final CourtListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description when the id is missing
        // from the layout or the view has a different type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
        target.lvWork = Utils.findRequiredViewAsType(source, R.id.lv_work, "field 'lvWork'", ListView.class);
        target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
        target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
        viewImgClearinput = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another
        // one it has accepted.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
        target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
        viewTvCloseSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutSerachview = Utils.findRequiredViewAsType(source, R.id.layout_serachview, "field 'layoutSerachview'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CourtListActivity target = this.target;
        // Calling unbind a second time throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.layoutRefresh = null;
        target.lvWork = null;
        target.viewLoad = null;
        target.layoutNoData = null;
        target.etSearch = null;
        target.imgClearinput = null;
        target.tvCloseSearch = null;
        target.layoutSerachview = null;

        // Removing the listeners means these views no longer keep a reference back to the
        // activity.
        viewImgClearinput.setOnClickListener(null);
        viewImgClearinput = null;
        viewTvCloseSearch.setOnClickListener(null);
        viewTvCloseSearch = null;
    }
}
