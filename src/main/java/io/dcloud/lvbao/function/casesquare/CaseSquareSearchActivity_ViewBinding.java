/*
 * Connects CaseSquareSearchActivity's fields to the views under a given root view and sends clicks
 * on five of them to onViewClicked. The one-argument constructor uses the activity's window decor
 * view as that root. Each clickable view is also kept in its own field so that unbind can remove
 * its listener. unbind then nulls every bound field on both sides, and a second call throws.
 */
package io.dcloud.lvbao.function.casesquare;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseSquareSearchActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private CaseSquareSearchActivity target;

    /**
     * These views are kept only so unbind can remove their listeners. Each one matches one
     * click-bound id below.
     */
    private View view7f090b5d;
    private View view7f090b5e;
    private View view7f090b5f;
    private View view7f09167f;
    private View view7f0916f3;

    @UiThread
    public CaseSquareSearchActivity_ViewBinding(CaseSquareSearchActivity target) {
        // Looks the views up in the whole window, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaseSquareSearchActivity_ViewBinding(final CaseSquareSearchActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field when the id is absent or the
        // view has another type. A layout change therefore shows up at bind time, not at first
        // use.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.tvSearchView1 = Utils.findRequiredViewAsType(source, R.id.tv_search_view1, "field 'tvSearchView1'", TextView.class);
        target.imgSearchView1 = Utils.findRequiredViewAsType(source, R.id.img_search_view1, "field 'imgSearchView1'", ImageView.class);
        // For a click-bound id the view is found once. It is then cast for the field, stored for
        // unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.layout_search_view1, "field 'layoutSearchView1' and method 'onViewClicked'");
        target.layoutSearchView1 = Utils.castView(view, R.id.layout_search_view1, "field 'layoutSearchView1'", LinearLayout.class);
        view7f090b5d = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // been released. This comes on top of the ButtonUtils check inside onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSearchView2 = Utils.findRequiredViewAsType(source, R.id.tv_search_view2, "field 'tvSearchView2'", TextView.class);
        target.imgSearchView2 = Utils.findRequiredViewAsType(source, R.id.img_search_view2, "field 'imgSearchView2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_search_view2, "field 'layoutSearchView2' and method 'onViewClicked'");
        target.layoutSearchView2 = Utils.castView(view, R.id.layout_search_view2, "field 'layoutSearchView2'", LinearLayout.class);
        view7f090b5e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSearchView3 = Utils.findRequiredViewAsType(source, R.id.tv_search_view3, "field 'tvSearchView3'", TextView.class);
        target.imgSearchView3 = Utils.findRequiredViewAsType(source, R.id.img_search_view3, "field 'imgSearchView3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_search_view3, "field 'layoutSearchView3' and method 'onViewClicked'");
        target.layoutSearchView3 = Utils.castView(view, R.id.layout_search_view3, "field 'layoutSearchView3'", LinearLayout.class);
        view7f090b5f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // layoutChoose, layoutSerachview and, further down, loading are bound as fields only and
        // get no click handler.
        target.layoutChoose = Utils.findRequiredViewAsType(source, R.id.layout_choose, "field 'layoutChoose'", LinearLayout.class);
        target.layoutSerachview = Utils.findRequiredViewAsType(source, R.id.layout_serachview, "field 'layoutSerachview'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_restart, "field 'tvRestart' and method 'onViewClicked'");
        target.tvRestart = Utils.castView(view, R.id.tv_restart, "field 'tvRestart'", TextView.class);
        view7f09167f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
        target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
        view7f0916f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CaseSquareSearchActivity target = this.target;
        // Fails fast on a second call instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references to the layout.
        target.titleBar = null;
        target.tvSearchView1 = null;
        target.imgSearchView1 = null;
        target.layoutSearchView1 = null;
        target.tvSearchView2 = null;
        target.imgSearchView2 = null;
        target.layoutSearchView2 = null;
        target.tvSearchView3 = null;
        target.imgSearchView3 = null;
        target.layoutSearchView3 = null;
        target.layoutChoose = null;
        target.layoutSerachview = null;
        target.tvRestart = null;
        target.tvSelect = null;
        target.loading = null;

        // Removing the listeners stops each view from holding an anonymous listener, which in turn
        // refers back to the target activity.
        view7f090b5d.setOnClickListener(null);
        view7f090b5d = null;
        view7f090b5e.setOnClickListener(null);
        view7f090b5e = null;
        view7f090b5f.setOnClickListener(null);
        view7f090b5f = null;
        view7f09167f.setOnClickListener(null);
        view7f09167f = null;
        view7f0916f3.setOnClickListener(null);
        view7f0916f3 = null;
    }
}
