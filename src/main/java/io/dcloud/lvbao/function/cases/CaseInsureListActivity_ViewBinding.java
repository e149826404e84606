/*
 * Binds the five views of CaseInsureListActivity by resource id into its fields and clears them
 * again on unbind. The one-argument constructor looks them up under the window's decor view, and
 * the two-argument one searches the given view. Each lookup uses findRequiredViewAsType, which
 * fails when the id is missing or the view has the wrong type. unbind may run only once: it nulls
 * target first, so a second call throws.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseInsureListActivity_ViewBinding implements Unbinder {
    private CaseInsureListActivity target;

    /**
     * The decor view spans the whole window, so every view in the activity layout can be found
     * under it.
     */
    public CaseInsureListActivity_ViewBinding(CaseInsureListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CaseInsureListActivity_ViewBinding(CaseInsureListActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
        target.ryCaseInsure = Utils.findRequiredViewAsType(source, R.id.ry_case_insure, "field 'ryCaseInsure'", RecyclerView.class);
        target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
        target.layoutNotinfo = Utils.findRequiredViewAsType(source, R.id.layout_notinfo, "field 'layoutNotinfo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CaseInsureListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.layoutRefresh = null;
        target.ryCaseInsure = null;
        target.viewLoad = null;
        target.layoutNotinfo = null;
    }
}
