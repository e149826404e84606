/*
 * Binds PromptCompileActivity's title bar and two text views, and sends taps on tv_sure to its
 * onViewClicked through a debouncing listener. unbind undoes this once and throws if called again.
 */
package io.dcloud.lvbao.function.compile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.TitleBarLayout;

public class PromptCompileActivity_ViewBinding implements Unbinder {
    private PromptCompileActivity target;

    private View tvSureView;

    /**
     * Uses the window's decor view as the root for all id lookups.
     */
    public PromptCompileActivity_ViewBinding(PromptCompileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PromptCompileActivity_ViewBinding(final PromptCompileActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // tv_sure is looked up only to attach the click handler and is not stored in the activity;
        // tvSureView keeps it so unbind can remove the listener that captures target.
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing this.target first makes a second unbind throw.
        PromptCompileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvUser = null;
        target.tvContent = null;

        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
