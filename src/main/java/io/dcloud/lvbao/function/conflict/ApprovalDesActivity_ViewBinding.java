/*
 * Connects an ApprovalDesActivity to the views in its layout. Each annotated field is filled with
 * the view of the matching id, cast to the field's type, and clicks on five views are routed to
 * the activity's single onViewClicked handler. The constructor keeps its own reference to each
 * clickable view so that unbind can later remove those listeners. unbind works once: it clears the
 * activity's view fields and the listeners, and any later call throws IllegalStateException.
 */
package io.dcloud.lvbao.function.conflict;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

public class ApprovalDesActivity_ViewBinding implements Unbinder {
    private ApprovalDesActivity target;

    private View tvReturnView;
    private View tvSureView;
    private View tvAgainsubmitView;
    private View layoutCompileMoreView;
    private View imgBackView;

    /**
     * Uses the window's decor view as the search root, so every view in the activity's window can
     * be found by id.
     */
    public ApprovalDesActivity_ViewBinding(ApprovalDesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApprovalDesActivity_ViewBinding(final ApprovalDesActivity target, View source) {
        this.target = target;

        // Scratch holder reused for each clickable view: it is looked up once, cast into the
        // target field, kept in a member for unbind, and then given its listener.
        View view;
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", ModifyTabLayout.class);
        target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
        target.etCompileinfo = Utils.findRequiredViewAsType(source, R.id.et_compileinfo, "field 'etCompileinfo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        tvReturnView = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous one has
        // been released, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_againsubmit, "field 'tvAgainsubmit' and method 'onViewClicked'");
        target.tvAgainsubmit = Utils.castView(view, R.id.tv_againsubmit, "field 'tvAgainsubmit'", TextView.class);
        tvAgainsubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The expand-more row is a LinearLayout and not a TextView, but it shares the same
        // handler, so onViewClicked must tell the sources apart by view id.
        view = Utils.findRequiredView(source, R.id.layout_compile_more, "field 'layoutCompileMore' and method 'onViewClicked'");
        target.layoutCompileMore = Utils.castView(view, R.id.layout_compile_more, "field 'layoutCompileMore'", LinearLayout.class);
        layoutCompileMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutCompileWork = Utils.findRequiredViewAsType(source, R.id.layout_compile_work, "field 'layoutCompileWork'", LinearLayout.class);
        target.layoutCancompile = Utils.findRequiredViewAsType(source, R.id.layout_cancompile, "field 'layoutCancompile'", LinearLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
        // The back image has no field on the activity, so only the click is bound, and imgBackView
        // is the only reference kept to it.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ApprovalDesActivity target = this.target;
        // The target is read into a local and the field is cleared before any other work, so a
        // second unbind hits this check instead of touching already-cleared members.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayout = null;
        target.viewpage = null;
        target.etCompileinfo = null;
        target.tvReturn = null;
        target.tvSure = null;
        target.tvAgainsubmit = null;
        target.layoutCompileMore = null;
        target.layoutCompileWork = null;
        target.layoutCancompile = null;
        target.loading = null;

        // Each anonymous listener holds the activity through the captured target parameter, so
        // removing the listeners stops the views from keeping the activity reachable.
        tvReturnView.setOnClickListener(null);
        tvReturnView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        tvAgainsubmitView.setOnClickListener(null);
        tvAgainsubmitView = null;
        layoutCompileMoreView.setOnClickListener(null);
        layoutCompileMoreView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
