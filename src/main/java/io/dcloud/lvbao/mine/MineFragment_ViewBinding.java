/*
 * Connects a MineFragment to its inflated layout. The constructor finds each required child view
 * under the given root, casts it to the widget type of the matching fragment field and assigns it
 * there. For each clickable row it also installs a debounced click listener that forwards the
 * tapped View to the fragment's single onViewClicked method, and it keeps that row in one of this
 * object's own view fields. unbind reverses all of this: it clears the fragment's fields, detaches
 * every listener and drops its own references. A second call to unbind throws, so each instance
 * supports exactly one bind/unbind cycle.
 */
package io.dcloud.lvbao.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

/**
 * Holds the links between one fragment and one view tree. It is created with both, and it is
 * released through the Unbinder interface when the fragment no longer needs its views.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. unbind uses null here as its "already
     * cleared" marker.
     */
    private MineFragment target;

    /**
     * These fields hold only the rows that got a click listener, 22 in all. unbind needs them to
     * detach the listeners, because it nulls the matching fragment fields before reaching these.
     * The names are used as they stand and do not change behaviour.
     */
    private View view7f080202;
    private View view7f0801ae;
    private View view7f080275;
    private View view7f0801f6;
    private View view7f0801f2;
    private View view7f0802a3;
    private View view7f0801fb;
    private View view7f0801fe;
    private View view7f080299;
    private View view7f080206;
    private View view7f0801b4;
    private View view7f0801aa;
    private View view7f080207;
    private View view7f0801ab;
    private View view7f0801f9;
    private View view7f0802c0;
    private View view7f0801f1;
    private View view7f0801da;
    private View view7f0801db;
    private View view7f0801e9;
    private View view7f0801fa;
    private View view7f0801fc;

    /**
     * source must be the root that contains every id used below. Utils.findRequiredView throws an
     * IllegalStateException naming the description string if an id is absent. Utils.castView
     * throws if the found view is not of the requested class. So a layout missing any of these
     * views fails here rather than later with a null field.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // A scratch variable reused for each clickable row. It carries the found view from the
        // lookup to the cast, the field store and the listener.
        View view;
        // Non-clickable views use findRequiredViewAsType, which does the lookup and the cast in
        // one call. No listener or extra reference is kept for them.
        target.imgUserhead = Utils.findRequiredViewAsType(source, R.id.img_userhead, "field 'imgUserhead'", ImageView.class);
        target.tvTextHead = Utils.findRequiredViewAsType(source, R.id.tv_text_head, "field 'tvTextHead'", TextView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'tvRoleName'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvUserphone = Utils.findRequiredViewAsType(source, R.id.tv_userphone, "field 'tvUserphone'", TextView.class);
        // The description names both the field and the handler method, so a lookup failure reports
        // which binding needed the missing view.
        view = Utils.findRequiredView(source, R.id.layout_annual_bill, "field 'layoutAnnualBill' and method 'onViewClicked'");
        target.layoutAnnualBill = Utils.castView(view, R.id.layout_annual_bill, "field 'layoutAnnualBill'", LinearLayout.class);
        // Stored here because the fragment's own field is nulled early in unbind. Without this
        // copy the listener set on the next line could not be removed.
        view7f080202 = view;
        // A DebouncingOnClickListener drops clicks that arrive before a previously accepted click
        // has been released on the main thread. That gate is shared by all such listeners, so two
        // quick taps on different rows deliver only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // This uses the final constructor parameter, not this.target, so the listener
                // keeps the fragment reachable from the view. Each listener therefore has to be
                // removed in unbind.
                target.onViewClicked(clicked);
            }
        });
        // Every clickable row below follows the same four steps: look up, cast into the fragment
        // field, remember in a view field, attach a listener. All of them funnel into the same
        // onViewClicked, which receives the tapped View to tell them apart.
        view = Utils.findRequiredView(source, R.id.layout_calling_card, "field 'layoutCallingCard' and method 'onViewClicked'");
        target.layoutCallingCard = Utils.castView(view, R.id.layout_calling_card, "field 'layoutCallingCard'", LinearLayout.class);
        view7f0801ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_circle, "field 'layoutCircle' and method 'onViewClicked'");
        target.layoutCircle = Utils.castView(view, R.id.layout_circle, "field 'layoutCircle'", LinearLayout.class);
        view7f080275 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_mine_qcode, "field 'layoutMineQcode' and method 'onViewClicked'");
        target.layoutMineQcode = Utils.castView(view, R.id.layout_mine_qcode, "field 'layoutMineQcode'", LinearLayout.class);
        view7f0801f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_invitefriend, "field 'layoutInvitefriend' and method 'onViewClicked'");
        target.layoutInvitefriend = Utils.castView(view, R.id.layout_invitefriend, "field 'layoutInvitefriend'", LinearLayout.class);
        view7f0801f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_vip_fee, "field 'layoutVipFee' and method 'onViewClicked'");
        target.layoutVipFee = Utils.castView(view, R.id.layout_vip_fee, "field 'layoutVipFee'", LinearLayout.class);
        view7f0802a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_mine_set, "field 'layoutMineSet' and method 'onViewClicked'");
        target.layoutMineSet = Utils.castView(view, R.id.layout_mine_set, "field 'layoutMineSet'", LinearLayout.class);
        view7f0801fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_mine_team, "field 'layoutMineTeam' and method 'onViewClicked'");
        target.layoutMineTeam = Utils.castView(view, R.id.layout_mine_team, "field 'layoutMineTeam'", LinearLayout.class);
        view7f0801fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_company_info, "field 'layoutCompanyInfo' and method 'onViewClicked'");
        target.layoutCompanyInfo = Utils.castView(view, R.id.layout_company_info, "field 'layoutCompanyInfo'", LinearLayout.class);
        view7f080299 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // layoutWorkView is bound without a click handler. The fragment can only read or modify
        // it, and it is not among the views whose listeners unbind clears.
        target.layoutWorkView = Utils.findRequiredViewAsType(source, R.id.layout_work_view, "field 'layoutWorkView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_userinfo, "field 'layoutUserinfo' and method 'onViewClicked'");
        target.layoutUserinfo = Utils.castView(view, R.id.layout_userinfo, "field 'layoutUserinfo'", LinearLayout.class);
        view7f080206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_head, "field 'layoutHead' and method 'onViewClicked'");
        target.layoutHead = Utils.castView(view, R.id.layout_head, "field 'layoutHead'", LinearLayout.class);
        view7f0801b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // From here to layoutBottomChoose the views are field-only bindings. loading is cast to
        // the app's own Loading view type, so the layout must declare that exact class under
        // R.id.loading.
        target.imgUserIsvip = Utils.findRequiredViewAsType(source, R.id.img_user_isvip, "field 'imgUserIsvip'", ImageView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
        target.layoutBottomChoose = Utils.findRequiredViewAsType(source, R.id.layout_bottom_choose, "field 'layoutBottomChoose'", RelativeLayout.class);
        // layoutChoosePhoto, layoutChooseCamera and layoutCloseChoose are clickable rows bound
        // like the others. They report through onViewClicked just as the main menu rows do.
        view = Utils.findRequiredView(source, R.id.layout_choose_photo, "field 'layoutChoosePhoto' and method 'onViewClicked'");
        target.layoutChoosePhoto = Utils.castView(view, R.id.layout_choose_photo, "field 'layoutChoosePhoto'", LinearLayout.class);
        view7f0801aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_choose_camera, "field 'layoutChooseCamera' and method 'onViewClicked'");
        target.layoutChooseCamera = Utils.castView(view, R.id.layout_choose_camera, "field 'layoutChooseCamera'", LinearLayout.class);
        view7f080207 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_close_choose, "field 'layoutCloseChoose' and method 'onViewClicked'");
        target.layoutCloseChoose = Utils.castView(view, R.id.layout_close_choose, "field 'layoutCloseChoose'", LinearLayout.class);
        view7f0801ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_live, "field 'layoutLive' and method 'onViewClicked'");
        target.layoutLive = Utils.castView(view, R.id.layout_live, "field 'layoutLive'", LinearLayout.class);
        view7f0801f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // layoutInvitereserve and layoutInviteReserve differ only in letter case but use different
        // ids. Only the second one receives a click listener.
        target.layoutInvitereserve = Utils.findRequiredViewAsType(source, R.id.layout_invitereserve, "field 'layoutInvitereserve'", LinearLayout.class);
        target.imgInvitereserve = Utils.findRequiredViewAsType(source, R.id.img_invitereserve, "field 'imgInvitereserve'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_invite_reserve, "field 'layoutInviteReserve' and method 'onViewClicked'");
        target.layoutInviteReserve = Utils.castView(view, R.id.layout_invite_reserve, "field 'layoutInviteReserve'", LinearLayout.class);
        view7f0802c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // tvExpiryDate is field-only. The clickable bindings resume on the next line.
        target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date, "field 'tvExpiryDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_loginoff, "field 'layoutLoginoff' and method 'onViewClicked'");
        target.layoutLoginoff = Utils.castView(view, R.id.layout_loginoff, "field 'layoutLoginoff'", LinearLayout.class);
        view7f0801f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_loginout, "field 'layoutLoginout' and method 'onViewClicked'");
        target.layoutLoginout = Utils.castView(view, R.id.layout_loginout, "field 'layoutLoginout'", LinearLayout.class);
        view7f0801da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_changecompany, "field 'layoutChangecompany' and method 'onViewClicked'");
        target.layoutChangecompany = Utils.castView(view, R.id.layout_changecompany, "field 'layoutChangecompany'", LinearLayout.class);
        view7f0801db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_mine_integral, "field 'layoutMineIntegral' and method 'onViewClicked'");
        target.layoutMineIntegral = Utils.castView(view, R.id.layout_mine_integral, "field 'layoutMineIntegral'", LinearLayout.class);
        view7f0801e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // imgMineUpdate is field-only, while the row that follows, layoutMineUpdate, is clickable.
        // Renaming either id changes which view receives the clicks.
        target.imgMineUpdate = Utils.findRequiredViewAsType(source, R.id.img_mine_update, "field 'imgMineUpdate'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_mine_update, "field 'layoutMineUpdate' and method 'onViewClicked'");
        target.layoutMineUpdate = Utils.castView(view, R.id.layout_mine_update, "field 'layoutMineUpdate'", LinearLayout.class);
        view7f0801fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_mine_update_pwd, "field 'layoutMineUpdatePwd' and method 'onViewClicked'");
        target.layoutMineUpdatePwd = Utils.castView(view, R.id.layout_mine_update_pwd, "field 'layoutMineUpdatePwd'", LinearLayout.class);
        view7f0801fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The three layoutWorkView…null containers are field-only LinearLayout bindings. Any
        // clicks on them are not forwarded by this class.
        target.layoutWorkViewOnenull = Utils.findRequiredViewAsType(source, R.id.layout_work_view_onenull, "field 'layoutWorkViewOnenull'", LinearLayout.class);
        target.layoutWorkViewTwonull = Utils.findRequiredViewAsType(source, R.id.layout_work_view_twonull, "field 'layoutWorkViewTwonull'", LinearLayout.class);
        target.layoutWorkViewThreenull = Utils.findRequiredViewAsType(source, R.id.layout_work_view_threenull, "field 'layoutWorkViewThreenull'", LinearLayout.class);
        // viewTopNull is looked up without a cast, so it stays a plain View. Any view type in the
        // layout satisfies it.
        target.viewTopNull = Utils.findRequiredView(source, R.id.view_top_null, "field 'viewTopNull'");
    }

    /**
     * Must run once, after construction, typically when the fragment's view is being torn down. It
     * leaves the fragment with null view fields, so any code that touches them afterwards must
     * handle null.
     */
    @Override
    public void unbind() {
        MineFragment target = this.target;
        // Guards against a second call. Because this.target is cleared right after, calling unbind
        // twice throws instead of dereferencing already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field loop so the guard above trips even if the rest of this method
        // is interrupted.
        this.target = null;

        // Nulling every bound field stops the fragment from holding views of a destroyed layout.
        // The list matches the constructor's assignments one for one, so a new binding needs a
        // line here too.
        target.imgUserhead = null;
        target.tvTextHead = null;
        target.tvUsername = null;
        target.tvRoleName = null;
        target.tvCompanyName = null;
        target.tvUserphone = null;
        target.layoutAnnualBill = null;
        target.layoutCallingCard = null;
        target.layoutCircle = null;
        target.layoutMineQcode = null;
        target.layoutInvitefriend = null;
        target.layoutVipFee = null;
        target.layoutMineSet = null;
        target.layoutMineTeam = null;
        target.layoutCompanyInfo = null;
        target.layoutWorkView = null;
        target.layoutUserinfo = null;
        target.layoutHead = null;
        target.imgUserIsvip = null;
        target.loading = null;
        target.layoutBottomChoose = null;
        target.layoutChoosePhoto = null;
        target.layoutChooseCamera = null;
        target.layoutCloseChoose = null;
        target.layoutLive = null;
        target.layoutInvitereserve = null;
        target.imgInvitereserve = null;
        target.layoutInviteReserve = null;
        target.tvExpiryDate = null;
        target.layoutLoginoff = null;
        target.layoutLoginout = null;
        target.layoutChangecompany = null;
        target.layoutMineIntegral = null;
        target.imgMineUpdate = null;
        target.layoutMineUpdate = null;
        target.layoutMineUpdatePwd = null;
        target.layoutWorkViewOnenull = null;
        target.layoutWorkViewTwonull = null;
        target.layoutWorkViewThreenull = null;
        target.viewTopNull = null;

        // Each listener captured the fragment, so detaching it removes the view-to-fragment link.
        // The listener must be removed before the reference is dropped, since afterwards this
        // object has no other way to reach the view.
        view7f080202.setOnClickListener(null);
        view7f080202 = null;
        view7f0801ae.setOnClickListener(null);
        view7f0801ae = null;
        view7f080275.setOnClickListener(null);
        view7f080275 = null;
        view7f0801f6.setOnClickListener(null);
        view7f0801f6 = null;
        view7f0801f2.setOnClickListener(null);
        view7f0801f2 = null;
        view7f0802a3.setOnClickListener(null);
        view7f0802a3 = null;
        view7f0801fb.setOnClickListener(null);
        view7f0801fb = null;
        view7f0801fe.setOnClickListener(null);
        view7f0801fe = null;
        view7f080299.setOnClickListener(null);
        view7f080299 = null;
        view7f080206.setOnClickListener(null);
        view7f080206 = null;
        view7f0801b4.setOnClickListener(null);
        view7f0801b4 = null;
        view7f0801aa.setOnClickListener(null);
        view7f0801aa = null;
        view7f080207.setOnClickListener(null);
        view7f080207 = null;
        view7f0801ab.setOnClickListener(null);
        view7f0801ab = null;
        view7f0801f9.setOnClickListener(null);
        view7f0801f9 = null;
        view7f0802c0.setOnClickListener(null);
        view7f0802c0 = null;
        view7f0801f1.setOnClickListener(null);
        view7f0801f1 = null;
        view7f0801da.setOnClickListener(null);
        view7f0801da = null;
        view7f0801db.setOnClickListener(null);
        view7f0801db = null;
        view7f0801e9.setOnClickListener(null);
        view7f0801e9 = null;
        view7f0801fa.setOnClickListener(null);
        view7f0801fa = null;
        view7f0801fc.setOnClickListener(null);
        // After this line no field of this object refers to the fragment or its views. The
        // instance is inert, and any further unbind call fails at the guard.
        view7f0801fc = null;
    }
}
