/*
 * Binds the views of the notice-editing screen to fields on EditNoticeActivity and routes their
 * clicks back to it. The constructor looks up each view by resource id under a root view, stores
 * it on the activity, and, for clickable views, keeps its own reference and attaches a debouncing
 * listener. Every listener forwards the clicked view to the single onViewClicked method, so that
 * method must tell the views apart itself. unbind undoes all of this once: it clears the
 * activity's fields, detaches each listener and drops the stored views.
 */
package io.dcloud.lvbao.function.notice;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.FlowLayout;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * Holds the bound activity plus one private reference per view that received a click listener, so
 * unbind can detach exactly those listeners later.
 */
public class EditNoticeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private EditNoticeActivity target;

    /**
     * Each of these fourteen fields keeps the view a listener was attached to, including
     * tv_cancel, which has no matching field on the activity.
     */
    private View tvSetImportntView;
    private View layoutAutoViewView;
    private View layoutCompanyView;
    private View imgSwitchbtnView;
    private View layoutTimeView;
    private View layoutScopePublicView;
    private View layoutScopePrivateView;
    private View imgAddfileIconView;
    private View tvForceReadView;
    private View tvDraftsView;
    private View tvSendView;
    private View imgOpenReadView;
    private View layoutForceReadView;
    private View tvCancelView;

    /**
     * Uses the window's decor view as the search root, so ids are found anywhere in the window;
     * the activity's content must already be set or the required lookups below will fail.
     */
    public EditNoticeActivity_ViewBinding(EditNoticeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: a missing id or a view of the wrong class throws at bind time
     * instead of leaving a null field on the activity.
     */
    public EditNoticeActivity_ViewBinding(final EditNoticeActivity target, View source) {
        this.target = target;

        // Reused for each clickable view so the same found instance is cast, stored and given its
        // listener.
        View view;
        // findRequiredViewAsType finds and casts in one call; the quoted text only names the field
        // in the error message if the lookup fails.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.tvNotFlow = Utils.findRequiredViewAsType(source, R.id.tv_not_flow, "field 'tvNotFlow'", TextView.class);
        target.lvFlowlayout = Utils.findRequiredViewAsType(source, R.id.lv_flowlayout, "field 'lvFlowlayout'", FlowLayout.class);
        target.etNoticeTitle = Utils.findRequiredViewAsType(source, R.id.et_notice_title, "field 'etNoticeTitle'", EditText.class);
        // Clickable views are found first as plain View and cast separately, because the untyped
        // reference is what gets stored and receives the listener.
        view = Utils.findRequiredView(source, R.id.tv_set_importnt, "field 'tvSetImportnt' and method 'onViewClicked'");
        target.tvSetImportnt = Utils.castView(view, R.id.tv_set_importnt, "field 'tvSetImportnt'", TextView.class);
        tvSetImportntView = view;
        // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself
        // after the previous one, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The anonymous listener captures the final target parameter, so the view holds a
                // path back to the activity until unbind removes the listener.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_auto_view, "field 'layoutAutoView' and method 'onViewClicked'");
        target.layoutAutoView = Utils.castView(view, R.id.layout_auto_view, "field 'layoutAutoView'", LinearLayout.class);
        layoutAutoViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Plain lookups like this one bind a field without a listener; only views whose
        // description mentions onViewClicked get one.
        target.etNoticeDes = Utils.findRequiredViewAsType(source, R.id.et_notice_des, "field 'etNoticeDes'", EditText.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.ryCompany = Utils.findRequiredViewAsType(source, R.id.ry_company, "field 'ryCompany'", RecyclerView.class);
        // The company row is clickable as a whole; the text and list found just above sit under it
        // but are bound without listeners.
        view = Utils.findRequiredView(source, R.id.layout_company, "field 'layoutCompany' and method 'onViewClicked'");
        target.layoutCompany = Utils.castView(view, R.id.layout_company, "field 'layoutCompany'", LinearLayout.class);
        layoutCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_switchbtn, "field 'imgSwitchbtn' and method 'onViewClicked'");
        target.imgSwitchbtn = Utils.castView(view, R.id.img_switchbtn, "field 'imgSwitchbtn'", ImageView.class);
        imgSwitchbtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_time, "field 'layoutTime' and method 'onViewClicked'");
        target.layoutTime = Utils.castView(view, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
        layoutTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The public and private scope icons are bound separately from their clickable rows, so
        // the rows take the clicks while the icons stay plain fields.
        target.imgScopePublic = Utils.findRequiredViewAsType(source, R.id.img_scope_public, "field 'imgScopePublic'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_scope_public, "field 'layoutScopePublic' and method 'onViewClicked'");
        target.layoutScopePublic = Utils.castView(view, R.id.layout_scope_public, "field 'layoutScopePublic'", LinearLayout.class);
        layoutScopePublicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.imgScopePrivate = Utils.findRequiredViewAsType(source, R.id.img_scope_private, "field 'imgScopePrivate'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_scope_private, "field 'layoutScopePrivate' and method 'onViewClicked'");
        target.layoutScopePrivate = Utils.castView(view, R.id.layout_scope_private, "field 'layoutScopePrivate'", LinearLayout.class);
        layoutScopePrivateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.layoutNoticescope = Utils.findRequiredViewAsType(source, R.id.layout_noticescope, "field 'layoutNoticescope'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_addfile_icon, "field 'imgAddfileIcon' and method 'onViewClicked'");
        target.imgAddfileIcon = Utils.castView(view, R.id.img_addfile_icon, "field 'imgAddfileIcon'", ImageView.class);
        imgAddfileIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bound with a listener-free lookup; the add-file icon above is the clickable part of this
        // area.
        target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", MyListView.class);
        view = Utils.findRequiredView(source, R.id.tv_force_read, "field 'tvForceRead' and method 'onViewClicked'");
        target.tvForceRead = Utils.castView(view, R.id.tv_force_read, "field 'tvForceRead'", TextView.class);
        tvForceReadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Drafts and send follow the same pattern, and both reach the same onViewClicked as every
        // other clickable view here.
        view = Utils.findRequiredView(source, R.id.tv_drafts, "field 'tvDrafts' and method 'onViewClicked'");
        target.tvDrafts = Utils.castView(view, R.id.tv_drafts, "field 'tvDrafts'", TextView.class);
        tvDraftsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The bottom bar is bound only as a field; its clickable children are handled
        // individually.
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_open_read, "field 'imgOpenRead' and method 'onViewClicked'");
        target.imgOpenRead = Utils.castView(view, R.id.img_open_read, "field 'imgOpenRead'", ImageView.class);
        imgOpenReadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Cast to FrameLayout, unlike the other clickable rows, which are LinearLayout; a layout
        // using another container type would throw at cast time.
        view = Utils.findRequiredView(source, R.id.layout_force_read, "field 'layoutForceRead' and method 'onViewClicked'");
        target.layoutForceRead = Utils.castView(view, R.id.layout_force_read, "field 'layoutForceRead'", FrameLayout.class);
        layoutForceReadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The member grid and loading view are the last plain field bindings before the
        // listener-only cancel view.
        target.gridviewMember = Utils.findRequiredViewAsType(source, R.id.gridview_member, "field 'gridviewMember'", GridViewInScrollView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
        // The description names only the method because tv_cancel has no activity field; the view
        // is still required and throws if absent.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Can be called once per binding; fields are cleared before listeners are removed, and neither
     * step depends on the other's order.
     */
    @Override
    public void unbind() {
        EditNoticeActivity target = this.target;
        // A second call finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so the binding stops referencing the activity even if a
        // later line throws.
        this.target = null;

        // Nulls all twenty-nine bound fields so the activity no longer points at views of a layout
        // that may be gone.
        target.titleBar = null;
        target.tvNotFlow = null;
        target.lvFlowlayout = null;
        target.etNoticeTitle = null;
        target.tvSetImportnt = null;
        target.layoutAutoView = null;
        target.etNoticeDes = null;
        target.tvCount = null;
        target.tvCompany = null;
        target.ryCompany = null;
        target.layoutCompany = null;
        target.imgSwitchbtn = null;
        target.tvTime = null;
        target.layoutTime = null;
        target.imgScopePublic = null;
        target.layoutScopePublic = null;
        target.imgScopePrivate = null;
        target.layoutScopePrivate = null;
        target.layoutNoticescope = null;
        target.imgAddfileIcon = null;
        target.lvFile = null;
        target.tvForceRead = null;
        target.tvDrafts = null;
        target.tvSend = null;
        target.layoutBottom = null;
        target.imgOpenRead = null;
        target.layoutForceRead = null;
        target.gridviewMember = null;
        target.loading = null;

        // Setting each listener to null drops the anonymous listener and with it the captured
        // activity, then the stored view reference is released.
        tvSetImportntView.setOnClickListener(null);
        tvSetImportntView = null;
        layoutAutoViewView.setOnClickListener(null);
        layoutAutoViewView = null;
        layoutCompanyView.setOnClickListener(null);
        layoutCompanyView = null;
        imgSwitchbtnView.setOnClickListener(null);
        imgSwitchbtnView = null;
        layoutTimeView.setOnClickListener(null);
        layoutTimeView = null;
        layoutScopePublicView.setOnClickListener(null);
        layoutScopePublicView = null;
        layoutScopePrivateView.setOnClickListener(null);
        layoutScopePrivateView = null;
        imgAddfileIconView.setOnClickListener(null);
        imgAddfileIconView = null;
        tvForceReadView.setOnClickListener(null);
        tvForceReadView = null;
        tvDraftsView.setOnClickListener(null);
        tvDraftsView = null;
        tvSendView.setOnClickListener(null);
        tvSendView = null;
        imgOpenReadView.setOnClickListener(null);
        imgOpenReadView = null;
        layoutForceReadView.setOnClickListener(null);
        layoutForceReadView = null;
        // tv_cancel is detached like the others even though the activity never had a field for it.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
