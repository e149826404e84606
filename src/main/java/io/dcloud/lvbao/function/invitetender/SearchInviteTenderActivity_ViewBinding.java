/*
 * Links SearchInviteTenderActivity's fields to its layout views by id and sends clicks from twelve
 * of those views to its onViewClicked. The constructor looks up each view under a root, casts it
 * to the field's type and stores it on the activity; clickable views get a
 * DebouncingOnClickListener and are also kept in this object. unbind reverses this in one pass: it
 * clears the activity's fields, detaches each listener and drops the stored views. The target
 * field acts as the bound flag, so unbind can run only once per binding.
 */
package io.dcloud.lvbao.function.invitetender;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * 功能：投招标 > 高级搜索
 */
public class SearchInviteTenderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that to reject a second call.
     */
    private SearchInviteTenderActivity target;

    /**
     * The clickable views are kept here because unbind has to remove their listeners after the
     * activity's fields are nulled.
     */
    private View inviteUnitView;
    private View inviteMinTimeView;
    private View inviteMaxTimeView;
    private View inviteEndMinTimeView;
    private View inviteEndMaxTimeView;
    private View tendererView;
    private View tenderUnitView;
    private View entryMinTimeView;
    private View entryMaxTimeView;
    private View passTimeView;
    private View restartView;
    private View selectView;

    /**
     * Uses the window's decor view as the search root, so any id in the activity's content can be
     * found.
     */
    public SearchInviteTenderActivity_ViewBinding(SearchInviteTenderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws if the id is absent from source or the view has the wrong
     * type; the description string is only used in that error message.
     */
    public SearchInviteTenderActivity_ViewBinding(final SearchInviteTenderActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.etInviteNo = Utils.findRequiredViewAsType(source, R.id.et_invite_no, "field 'etInviteNo'", EditText.class);
        // One local is reused for each clickable view, which is then saved in its own field for
        // unbind.
        View view;
        // The view is found once and then cast, so the same instance becomes the field, gets the
        // listener and is saved for unbind.
        view = Utils.findRequiredView(source, R.id.tv_invite_unit, "field 'tvInviteUnit' and method 'onViewClicked'");
        target.tvInviteUnit = Utils.castView(view, R.id.tv_invite_unit, "field 'tvInviteUnit'", TextView.class);
        inviteUnitView = view;
        // Each listener passes the clicked view to onViewClicked, which branches on its id, so the
        // twelve listeners share one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invite_min_time, "field 'tvInviteMinTime' and method 'onViewClicked'");
        target.tvInviteMinTime = Utils.castView(view, R.id.tv_invite_min_time, "field 'tvInviteMinTime'", TextView.class);
        inviteMinTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invite_max_time, "field 'tvInviteMaxTime' and method 'onViewClicked'");
        target.tvInviteMaxTime = Utils.castView(view, R.id.tv_invite_max_time, "field 'tvInviteMaxTime'", TextView.class);
        inviteMaxTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invite_end_min_time, "field 'tvInviteEndMinTime' and method 'onViewClicked'");
        target.tvInviteEndMinTime = Utils.castView(view, R.id.tv_invite_end_min_time, "field 'tvInviteEndMinTime'", TextView.class);
        inviteEndMinTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invite_end_max_time, "field 'tvInviteEndMaxTime' and method 'onViewClicked'");
        target.tvInviteEndMaxTime = Utils.castView(view, R.id.tv_invite_end_max_time, "field 'tvInviteEndMaxTime'", TextView.class);
        inviteEndMaxTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tenderer, "field 'tvTenderer' and method 'onViewClicked'");
        target.tvTenderer = Utils.castView(view, R.id.tv_tenderer, "field 'tvTenderer'", TextView.class);
        tendererView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // This label has no click handling, so it is bound by type only and has no saved view.
        target.tvTenderUnitDes = Utils.findRequiredViewAsType(source, R.id.tv_tender_unit_des, "field 'tvTenderUnitDes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tender_unit, "field 'tvTenderUnit' and method 'onViewClicked'");
        target.tvTenderUnit = Utils.castView(view, R.id.tv_tender_unit, "field 'tvTenderUnit'", TextView.class);
        tenderUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_entry_min_time, "field 'tvEntryMinTime' and method 'onViewClicked'");
        target.tvEntryMinTime = Utils.castView(view, R.id.tv_entry_min_time, "field 'tvEntryMinTime'", TextView.class);
        entryMinTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_entry_max_time, "field 'tvEntryMaxTime' and method 'onViewClicked'");
        target.tvEntryMaxTime = Utils.castView(view, R.id.tv_entry_max_time, "field 'tvEntryMaxTime'", TextView.class);
        entryMaxTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pass_time, "field 'tvPassTime' and method 'onViewClicked'");
        target.tvPassTime = Utils.castView(view, R.id.tv_pass_time, "field 'tvPassTime'", TextView.class);
        passTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_restart, "field 'tvRestart' and method 'onViewClicked'");
        target.tvRestart = Utils.castView(view, R.id.tv_restart, "field 'tvRestart'", TextView.class);
        restartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
        target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
        selectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Bound last and never given a listener, so unbind only nulls its field.
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local before clearing the field, so the rest of unbind can still
        // reach the activity's fields.
        SearchInviteTenderActivity target = this.target;
        // A second call finds target null and fails here, before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's references so it no longer holds the views once unbound.
        target.titleBar = null;
        target.etInviteNo = null;
        target.tvInviteUnit = null;
        target.tvInviteMinTime = null;
        target.tvInviteMaxTime = null;
        target.tvInviteEndMinTime = null;
        target.tvInviteEndMaxTime = null;
        target.tvTenderer = null;
        target.tvTenderUnitDes = null;
        target.tvTenderUnit = null;
        target.tvEntryMinTime = null;
        target.tvEntryMaxTime = null;
        target.tvPassTime = null;
        target.tvRestart = null;
        target.tvSelect = null;
        target.loading = null;

        // Removing the listeners stops later clicks from calling back into the activity; each
        // saved view is then dropped.
        inviteUnitView.setOnClickListener(null);
        inviteUnitView = null;
        inviteMinTimeView.setOnClickListener(null);
        inviteMinTimeView = null;
        inviteMaxTimeView.setOnClickListener(null);
        inviteMaxTimeView = null;
        inviteEndMinTimeView.setOnClickListener(null);
        inviteEndMinTimeView = null;
        inviteEndMaxTimeView.setOnClickListener(null);
        inviteEndMaxTimeView = null;
        tendererView.setOnClickListener(null);
        tendererView = null;
        tenderUnitView.setOnClickListener(null);
        tenderUnitView = null;
        entryMinTimeView.setOnClickListener(null);
        entryMinTimeView = null;
        entryMaxTimeView.setOnClickListener(null);
        entryMaxTimeView = null;
        passTimeView.setOnClickListener(null);
        passTimeView = null;
        restartView.setOnClickListener(null);
        restartView = null;
        selectView.setOnClickListener(null);
        selectView = null;

    }
}
