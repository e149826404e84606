/*
 * Binds the views of the appointment-assignment screen into the activity's fields and sends clicks
 * on seven of them to the activity's single onViewClicked method. The constructor looks up every
 * view by id, casts it to its field type, and attaches a debounced click listener to the clickable
 * ones. Those clickable views are also kept in this object's own fields so that unbind can detach
 * their listeners. unbind must run once, after binding: it clears the activity's view fields and
 * listeners, and a second call throws.
 */
package io.dcloud.lvbao.function.appointmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class AssignmentAppointActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private AssignmentAppointActivity target;

    /**
     * These seven fields hold the views that got click listeners, so unbind can remove each
     * listener without looking the views up again.
     */
    private View view7f091327;
    private View view7f091733;
    private View view7f091371;
    private View view7f0914e8;
    private View view7f09098a;
    private View view7f090a4b;
    private View view7f0910b9;

    public AssignmentAppointActivity_ViewBinding(AssignmentAppointActivity target) {
        // Uses the window's decor view as the search root, so every view in the activity's content
        // can be found. ButterKnife's required lookups throw when an id is absent, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AssignmentAppointActivity_ViewBinding(final AssignmentAppointActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        // The view is looked up once, cast for the activity's field, and the uncast view is kept
        // for the listener. The description string only appears in the error raised when the
        // lookup or cast fails.
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        view7f091327 = view;
        // All clickable views forward to the same onViewClicked, so the activity has to tell them
        // apart by the clicked view's id. The debouncing base class drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_starttime, "field 'tvStarttime' and method 'onViewClicked'");
        target.tvStarttime = Utils.castView(view, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
        view7f091733 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime' and method 'onViewClicked'");
        target.tvEndtime = Utils.castView(view, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
        view7f091371 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_meetroom_name, "field 'tvMeetroomName' and method 'onViewClicked'");
        target.tvMeetroomName = Utils.castView(view, R.id.tv_meetroom_name, "field 'tvMeetroomName'", TextView.class);
        view7f0914e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_isvip, "field 'layoutIsvip' and method 'onViewClicked'");
        target.layoutIsvip = Utils.castView(view, R.id.layout_isvip, "field 'layoutIsvip'", LinearLayout.class);
        view7f09098a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The image views are only looked up and get no listener, so there is nothing to detach
        // for them in unbind.
        target.imgIsvip = Utils.findRequiredViewAsType(source, R.id.img_isvip, "field 'imgIsvip'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_notvip, "field 'layoutNotvip' and method 'onViewClicked'");
        target.layoutNotvip = Utils.castView(view, R.id.layout_notvip, "field 'layoutNotvip'", LinearLayout.class);
        view7f090a4b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgNotvip = Utils.findRequiredViewAsType(source, R.id.img_notvip, "field 'imgNotvip'", ImageView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
        target.ryRoomList = Utils.findRequiredViewAsType(source, R.id.ry_room_list, "field 'ryRoomList'", RecyclerView.class);
        target.tvNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_notinfo, "field 'tvNotinfo'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
        // This view is bound only for its click and has no field on the activity, so only this
        // object's field refers to it.
        view = Utils.findRequiredView(source, R.id.tv_appoint_des, "method 'onViewClicked'");
        view7f0910b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AssignmentAppointActivity target = this.target;
        // Reading the target into a local variable before clearing the field lets the rest of the
        // method finish while further calls fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields stops it from holding views after unbinding.
        target.titleBar = null;
        target.tvDate = null;
        target.tvStarttime = null;
        target.tvEndtime = null;
        target.tvMeetroomName = null;
        target.layoutIsvip = null;
        target.imgIsvip = null;
        target.layoutNotvip = null;
        target.imgNotvip = null;
        target.drawerLayout = null;
        target.layoutRefresh = null;
        target.ryRoomList = null;
        target.tvNotinfo = null;
        target.loading = null;

        // Each listener is an anonymous class that captures the activity, so removing it keeps the
        // views from holding the activity.
        view7f091327.setOnClickListener(null);
        view7f091327 = null;
        view7f091733.setOnClickListener(null);
        view7f091733 = null;
        view7f091371.setOnClickListener(null);
        view7f091371 = null;
        view7f0914e8.setOnClickListener(null);
        view7f0914e8 = null;
        view7f09098a.setOnClickListener(null);
        view7f09098a = null;
        view7f090a4b.setOnClickListener(null);
        view7f090a4b = null;
        view7f0910b9.setOnClickListener(null);
        view7f0910b9 = null;
    }
}
