/*
 * Wires MeetMainListFragment's view fields to views found by id in a given root, and routes clicks
 * on four of them to the fragment's single onViewClicked(View). The constructor does every lookup
 * and sets every listener at once. unbind() reverses that by clearing the fragment's fields and
 * detaching the four listeners. The private *View fields keep the clickable views so unbind() can
 * still reach them after the fragment's own fields are nulled. unbind() may run only once per
 * binding.
 */
package io.dcloud.lvbao.function.meet;

import android.view.View;
import android.widget.Button;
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

public class MeetMainListFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); a null value marks the binding as already released.
     */
    private MeetMainListFragment target;

    /**
     * Every lookup is required: a missing id or a view of the wrong class throws right away, with
     * the quoted field name in the error message. The layout must therefore hold all thirteen
     * views.
     */
    public MeetMainListFragment_ViewBinding(MeetMainListFragment target, View source) {
        this.target = target;

        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
        target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
        target.ryList = Utils.findRequiredViewAsType(source, R.id.ry_list, "field 'ryList'", RecyclerView.class);
        target.layoutListtop = Utils.findRequiredViewAsType(source, R.id.layout_listtop, "field 'layoutListtop'", LinearLayout.class);
        target.tvDaytime = Utils.findRequiredViewAsType(source, R.id.tv_daytime, "field 'tvDaytime'", TextView.class);
        target.tvDayInterval = Utils.findRequiredViewAsType(source, R.id.tv_day_interval, "field 'tvDayInterval'",
                TextView.class);
        target.imgDoMore = Utils.findRequiredViewAsType(source, R.id.img_do_more, "field 'imgDoMore'", ImageView.class);
        // A clickable view is fetched untyped first, so the same View can be cast into the
        // fragment's field and also kept in layoutDoMoreView for unbind().
        View layoutDoMore = Utils.findRequiredView(source, R.id.layout_do_more, "field 'layoutDoMore' and method 'onViewClicked'");
        target.layoutDoMore = Utils.castView(layoutDoMore, R.id.layout_do_more, "field 'layoutDoMore'", LinearLayout.class);
        layoutDoMoreView = layoutDoMore;
        // The debouncing listener drops repeat clicks that arrive before the previous one has been
        // handled, then passes the view to onViewClicked, which tells the four click sources apart
        // by id.
        layoutDoMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cancel and finish buttons follow the same fetch, cast, keep and listen pattern and
        // share the one onViewClicked handler.
        View btnSureCancel = Utils.findRequiredView(source, R.id.btn_sure_cancel,
                "field 'btnSureCancel' and method 'onViewClicked'");
        target.btnSureCancel = Utils.castView(btnSureCancel, R.id.btn_sure_cancel, "field 'btnSureCancel'", Button.class);
        btnSureCancelView = btnSureCancel;
        btnSureCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View btnSureFinish = Utils.findRequiredView(source, R.id.btn_sure_finish,
                "field 'btnSureFinish' and method 'onViewClicked'");
        target.btnSureFinish = Utils.castView(btnSureFinish, R.id.btn_sure_finish, "field 'btnSureFinish'", Button.class);
        btnSureFinishView = btnSureFinish;
        btnSureFinish.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutSureSubmit = Utils.findRequiredViewAsType(source, R.id.layout_sure_submit, "field 'layoutSureSubmit'",
                LinearLayout.class);
        target.layoutNoinfo = Utils.findRequiredViewAsType(source, R.id.layout_noinfo, "field 'layoutNoinfo'", LinearLayout.class);
        // tvAdddata is the fourth and last clicked view; like the others it is kept in
        // tvAdddataView so its listener can be removed later.
        View tvAdddata = Utils.findRequiredView(source, R.id.tv_adddata, "field 'tvAdddata' and method 'onViewClicked'");
        target.tvAdddata = Utils.castView(tvAdddata, R.id.tv_adddata, "field 'tvAdddata'", TextView.class);
        tvAdddataView = tvAdddata;
        tvAdddata.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Kept only so unbind() can remove their click listeners; each is assigned in the constructor
     * just before its listener is set.
     */
    private View layoutDoMoreView;
    private View btnSureCancelView;
    private View btnSureFinishView;
    private View tvAdddataView;

    @Override
    public void unbind() {
        MeetMainListFragment target = this.target;
        // A second unbind() call stops here instead of reaching the view fields, which the first
        // call already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the other steps makes the binding count as released even if a
        // later step throws.
        this.target = null;

        target.loading = null;
        target.layoutRefresh = null;
        target.ryList = null;
        target.layoutListtop = null;
        target.tvDaytime = null;
        target.tvDayInterval = null;
        target.imgDoMore = null;
        target.layoutDoMore = null;
        target.btnSureCancel = null;
        target.btnSureFinish = null;
        target.layoutSureSubmit = null;
        target.layoutNoinfo = null;
        target.tvAdddata = null;

        // Removing the listeners drops the anonymous listeners' captured reference to target, so
        // the views no longer keep the fragment reachable.
        layoutDoMoreView.setOnClickListener(null);
        layoutDoMoreView = null;
        btnSureCancelView.setOnClickListener(null);
        btnSureCancelView = null;
        btnSureFinishView.setOnClickListener(null);
        btnSureFinishView = null;
        tvAdddataView.setOnClickListener(null);
        tvAdddataView = null;
    }
}
