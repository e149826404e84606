/*
 * Wires a CaseStageActivity to its layout by looking up four views by id into the activity's
 * fields. The custom-stage layout also gets a click listener that forwards taps to the activity's
 * onViewClicked. unbind clears the fields and removes that listener, and it may only be called
 * once.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseStageActivity_ViewBinding implements Unbinder {
    private CaseStageActivity target;

    /**
     * Holds the clickable layout so unbind can remove its listener. Without this, the view would
     * keep the activity reachable through the listener.
     */
    private View view7f0907b4;

    @UiThread
    public CaseStageActivity_ViewBinding(CaseStageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaseStageActivity_ViewBinding(final CaseStageActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.lvCasetage = Utils.findRequiredViewAsType(source, R.id.lv_casetage, "field 'lvCasetage'", ListView.class);
        View view;
        // Looked up as a plain View first, so the same object can be cast into the field and also
        // kept for the listener.
        view = Utils.findRequiredView(source, R.id.layout_casetage_diy, "field 'layoutCasetageDiy' and method 'onViewClicked'");
        target.layoutCasetageDiy = Utils.castView(view, R.id.layout_casetage_diy, "field 'layoutCasetageDiy'", LinearLayout.class);
        view7f0907b4 = view;
        // DebouncingOnClickListener ignores further clicks that arrive while one is being handled,
        // so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    }

    @Override
    public void unbind() {
        CaseStageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.lvCasetage = null;
        target.layoutCasetageDiy = null;
        target.loading = null;

        // The target's fields are already null at this point, so the listener is removed through
        // the view kept in view7f0907b4.
        view7f0907b4.setOnClickListener(null);
        view7f0907b4 = null;
    }
}
