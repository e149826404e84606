/*
 * Finds the four views a CaseSearchListActivity needs in its layout, stores them into the
 * activity's fields, and clears them again on unbind. The one-argument constructor searches the
 * window's decor view. findRequiredViewAsType throws if an id is missing or the view has the wrong
 * type, naming the quoted field in the message.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseSearchListActivity_ViewBinding implements Unbinder {
    private CaseSearchListActivity target;

    @UiThread
    public CaseSearchListActivity_ViewBinding(CaseSearchListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaseSearchListActivity_ViewBinding(CaseSearchListActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.rySearch = Utils.findRequiredViewAsType(source, R.id.ry_search, "field 'rySearch'", RecyclerView.class);
        target.layoutNotInfo = Utils.findRequiredViewAsType(source, R.id.layout_not_info, "field 'layoutNotInfo'", LinearLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    }

    @Override
    public void unbind() {
        CaseSearchListActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rySearch = null;
        target.layoutNotInfo = null;
        target.loading = null;
    }
}
