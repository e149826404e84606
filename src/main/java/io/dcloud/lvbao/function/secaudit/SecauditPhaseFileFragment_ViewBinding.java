/*
 * Binds the views of a SecauditPhaseFileFragment layout into the fragment's fields and sends taps
 * on the apply-file and other-file labels to its onViewClicked method. The constructor runs the
 * binding once against the inflated source view. unbind clears the fields and both click listeners
 * again, and it may be called only once per binding.
 */
package io.dcloud.lvbao.function.secaudit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class SecauditPhaseFileFragment_ViewBinding implements Unbinder {
    private SecauditPhaseFileFragment target;

    /**
     * Holds the tv_apply_file view so unbind can remove its click listener after the fragment's
     * own field has been cleared.
     */
    private View view7f0910a5;
    private View view7f091599;

    public SecauditPhaseFileFragment_ViewBinding(final SecauditPhaseFileFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // becomes part of that error message.
        view = Utils.findRequiredView(source, R.id.tv_apply_file, "field 'tvApplyFile' and method 'onViewClicked'");
        target.tvApplyFile = Utils.castView(view, R.id.tv_apply_file, "field 'tvApplyFile'", TextView.class);
        view7f0910a5 = view;
        // The debouncing listener drops a tap that comes very soon after the last one, so
        // onViewClicked does not run twice for one quick double tap. Both labels share that one
        // handler, which tells them apart by the View it gets.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_other_file, "field 'tvOtherFile' and method 'onViewClicked'");
        target.tvOtherFile = Utils.castView(view, R.id.tv_other_file, "field 'tvOtherFile'", TextView.class);
        view7f091599 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views have no click handling, so they are only looked up and cast in one step,
        // with no saved reference here.
        target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", ListView.class);
        target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    }

    @Override
    public void unbind() {
        SecauditPhaseFileFragment target = this.target;
        // A second call fails here because target was set to null on the first call. That keeps
        // the listener removal below from running on views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvApplyFile = null;
        target.tvOtherFile = null;
        target.lvFile = null;
        target.layoutRefresh = null;
        target.layoutNoData = null;
        target.loading = null;

        // The listeners are removed from the saved views because the fragment fields were nulled
        // above and can no longer reach them.
        view7f0910a5.setOnClickListener(null);
        view7f0910a5 = null;
        view7f091599.setOnClickListener(null);
        view7f091599 = null;
    }
}
