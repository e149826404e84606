/*
 * Binds the views of the customer list screen's layout into fields of CustIncluseListActivity
 * through ButterKnife, and routes clicks on three of them to the activity's onViewClicked. The
 * constructor looks up each view by resource id and stores it on the target. The three clickable
 * views are also kept in this object's own fields so that unbind can later detach their listeners.
 * unbind may run only once after construction: it clears the target's view fields and those
 * listeners, and a second call throws IllegalStateException.
 */
package io.dcloud.lvbao.function.customer;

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
import io.dcloud.lvbao.view.TitleBarLayout;

public class CustIncluseListActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private CustIncluseListActivity target;

    /**
     * Clickable views kept here so unbind can remove the listeners this constructor installed on
     * them.
     */
    private View view7f090427;
    private View view7f09123d;
    private View view7f0904b2;

    public CustIncluseListActivity_ViewBinding(CustIncluseListActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CustIncluseListActivity_ViewBinding(final CustIncluseListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with a message naming the field if the id is absent from
        // the layout or the view has a different type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
        target.ryWarehouse = Utils.findRequiredViewAsType(source, R.id.ry_warehouse, "field 'ryWarehouse'", RecyclerView.class);
        target.layoutNotinfo = Utils.findRequiredViewAsType(source, R.id.layout_notinfo, "field 'layoutNotinfo'", LinearLayout.class);
        target.layoutSearchView = Utils.findRequiredViewAsType(source, R.id.layout_search_view, "field 'layoutSearchView'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // The description names both the field and the method, so a missing view is reported for
        // both uses.
        view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
        target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
        view7f090427 = view;
        // The debouncing listener drops rapid repeated clicks, then hands the clicked view to
        // onViewClicked, which must tell the three sources apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
        target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
        view7f09123d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_high_search, "field 'imgHighSearch' and method 'onViewClicked'");
        target.imgHighSearch = Utils.castView(view, R.id.img_high_search, "field 'imgHighSearch'", ImageView.class);
        view7f0904b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    }

    @Override
    public void unbind() {
        CustIncluseListActivity target = this.target;
        // A second call ends here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.layoutRefresh = null;
        target.ryWarehouse = null;
        target.layoutNotinfo = null;
        target.layoutSearchView = null;
        target.etSearch = null;
        target.imgClearinput = null;
        target.tvCloseSearch = null;
        target.imgHighSearch = null;
        target.loading = null;

        // Listeners are removed because the anonymous classes capture target and would otherwise
        // keep referencing the activity.
        view7f090427.setOnClickListener(null);
        view7f090427 = null;
        view7f09123d.setOnClickListener(null);
        view7f09123d = null;
        view7f0904b2.setOnClickListener(null);
        view7f0904b2 = null;
    }
}
