/*
 * Binds ManageCreateClueActivity's view fields and click handling to its layout, and releases them
 * on unbind. Either constructor looks up every id under the source view, checks its type and
 * stores it on the activity. Six views get a debounced listener that passes the clicked view to
 * the activity's single onViewClicked, and this object keeps its own reference to each of them.
 * unbind may run only once: it nulls the activity's fields, then detaches the six listeners
 * through those kept references.
 */
package io.dcloud.lvbao.function.manage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.FlowLayout;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class ManageCreateClueActivity_ViewBinding implements Unbinder {
    private ManageCreateClueActivity target;

    private View customerNameView;
    private View phoneView;
    private View weixinNoView;
    private View customerFromView;
    private View layoutAutoView;
    private View sureView;

    public ManageCreateClueActivity_ViewBinding(ManageCreateClueActivity target) {
        // Uses the activity window's decor view as the search root, so the content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ManageCreateClueActivity_ViewBinding(final ManageCreateClueActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the layout lacks the id or the view has another type, so
        // a layout change that drops one of these ids fails at bind time.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
        target.layoutCustomerNo = Utils.findRequiredViewAsType(source, R.id.layout_customer_no, "field 'layoutCustomerNo'", LinearLayout.class);
        target.tvCustomerNo = Utils.findRequiredViewAsType(source, R.id.tv_customer_no, "field 'tvCustomerNo'", TextView.class);
        target.lvFlowlayout = Utils.findRequiredViewAsType(source, R.id.lv_flowlayout, "field 'lvFlowlayout'", FlowLayout.class);
        target.tvNotFlow = Utils.findRequiredViewAsType(source, R.id.tv_not_flow, "field 'tvNotFlow'", TextView.class);
        View view;
        // tvCustomerName, tvPhone and tvWeixinNo are both fields and click targets. The view that
        // was clicked reaches onViewClicked as its parameter.
        view = Utils.findRequiredView(source, R.id.tv_customer_name, "field 'tvCustomerName' and method 'onViewClicked'");
        target.tvCustomerName = Utils.castView(view, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        customerNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_weixin_no, "field 'tvWeixinNo' and method 'onViewClicked'");
        target.tvWeixinNo = Utils.castView(view, R.id.tv_weixin_no, "field 'tvWeixinNo'", TextView.class);
        weixinNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvCustomerFrom is bound without a listener; the click listener for this part is set on
        // layoutCustomerFrom.
        target.tvCustomerFrom = Utils.findRequiredViewAsType(source, R.id.tv_customer_from, "field 'tvCustomerFrom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_customer_from, "field 'layoutCustomerFrom' and method 'onViewClicked'");
        target.layoutCustomerFrom = Utils.castView(view, R.id.layout_customer_from, "field 'layoutCustomerFrom'", LinearLayout.class);
        customerFromView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two member grids, layoutTalk, imgAuto and etClueDes are bound as fields only, with
        // no click handling.
        target.gridviewReceiveMember = Utils.findRequiredViewAsType(source, R.id.gridview_receive_member, "field 'gridviewReceiveMember'", GridViewInScrollView.class);
        target.layoutTalk = Utils.findRequiredViewAsType(source, R.id.layout_talk, "field 'layoutTalk'", LinearLayout.class);
        target.gridviewTalkMember = Utils.findRequiredViewAsType(source, R.id.gridview_talk_member, "field 'gridviewTalkMember'", GridViewInScrollView.class);
        target.imgAuto = Utils.findRequiredViewAsType(source, R.id.img_auto, "field 'imgAuto'", ImageView.class);
        target.etClueDes = Utils.findRequiredViewAsType(source, R.id.et_clue_des, "field 'etClueDes'", EditText.class);
        // layout_auto_view and tv_sure are click-only. No activity field holds them, so the
        // references kept here are the only way unbind can remove their listeners.
        view = Utils.findRequiredView(source, R.id.layout_auto_view, "method 'onViewClicked'");
        layoutAutoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ManageCreateClueActivity target = this.target;
        // A second unbind throws instead of running again on an already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are nulled first. The six listener views are cleared afterwards
        // through this object's own references, which do not depend on those fields.
        target.titleBar = null;
        target.loading = null;
        target.layoutCustomerNo = null;
        target.tvCustomerNo = null;
        target.lvFlowlayout = null;
        target.tvNotFlow = null;
        target.tvCustomerName = null;
        target.tvPhone = null;
        target.tvWeixinNo = null;
        target.tvCustomerFrom = null;
        target.layoutCustomerFrom = null;
        target.gridviewReceiveMember = null;
        target.layoutTalk = null;
        target.gridviewTalkMember = null;
        target.imgAuto = null;
        target.etClueDes = null;

        // Removing the listeners stops these views from passing further clicks to the activity
        // after unbinding.
        customerNameView.setOnClickListener(null);
        customerNameView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        weixinNoView.setOnClickListener(null);
        weixinNoView = null;
        customerFromView.setOnClickListener(null);
        customerFromView = null;
        layoutAutoView.setOnClickListener(null);
        layoutAutoView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
