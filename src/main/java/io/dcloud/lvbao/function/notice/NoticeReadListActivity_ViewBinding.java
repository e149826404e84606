/*
 * Binds NoticeReadListActivity's annotated fields to views found under a root view. The back
 * button and both count tabs are routed to onViewClicked through ButterKnife's debouncing
 * listeners. The one-argument constructor uses the window's decor view as that root. unbind nulls
 * every bound field and removes the three click listeners, and it may run only once per binding.
 */
package io.dcloud.lvbao.function.notice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class NoticeReadListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as already cleared.
     */
    private NoticeReadListActivity target;

    /**
     * The clickable views are kept so that unbind can detach their listeners after the target's
     * fields are nulled.
     */
    private View imgBackView;
    private View tvReadCountView;
    private View tvUnreadCountView;

    @UiThread
    public NoticeReadListActivity_ViewBinding(NoticeReadListActivity target) {
        // Binds against the whole window, so every id must be present somewhere in the activity's
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoticeReadListActivity_ViewBinding(final NoticeReadListActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredView throws an IllegalStateException naming the field and
        // method when the id is missing. The description string exists only for that message.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before onViewClicked applies
        // its own ButtonUtils check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // findRequiredViewAsType both looks up the view and casts it, failing with the given field
        // name if the view is absent or of another type.
        target.layoutRead = Utils.findRequiredViewAsType(source, R.id.layout_read, "field 'layoutRead'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_read_count, "field 'tvReadCount' and method 'onViewClicked'");
        target.tvReadCount = Utils.castView(view, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
        tvReadCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.viewReadLine = Utils.findRequiredView(source, R.id.view_read_line, "field 'viewReadLine'");
        view = Utils.findRequiredView(source, R.id.tv_unread_count, "field 'tvUnreadCount' and method 'onViewClicked'");
        target.tvUnreadCount = Utils.castView(view, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
        tvUnreadCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.viewUnreadLine = Utils.findRequiredView(source, R.id.view_unread_line, "field 'viewUnreadLine'");
        target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_collect_count, "field 'tvCollectCount'", TextView.class);
        target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
        target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
        target.recycReadlist = Utils.findRequiredViewAsType(source, R.id.recyc_readlist, "field 'recycReadlist'", RecyclerView.class);
        target.tvNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_notinfo, "field 'tvNotinfo'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticeReadListActivity target = this.target;
        // A second unbind call fails here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.layoutRead = null;
        target.tvReadCount = null;
        target.viewReadLine = null;
        target.tvUnreadCount = null;
        target.viewUnreadLine = null;
        target.tvCollectCount = null;
        target.viewLoad = null;
        target.layoutRefresh = null;
        target.recycReadlist = null;
        target.tvNotinfo = null;

        // The listeners capture target, so they are removed to keep the views from holding the
        // activity after unbinding.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvReadCountView.setOnClickListener(null);
        tvReadCountView = null;
        tvUnreadCountView.setOnClickListener(null);
        tvUnreadCountView = null;
    }
}
