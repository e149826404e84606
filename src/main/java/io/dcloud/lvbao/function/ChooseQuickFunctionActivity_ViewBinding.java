/*
 * Connects ChooseQuickFunctionActivity's five view fields to the views with the matching ids, and
 * clears them again in unbind. The one-argument constructor searches the activity window's decor
 * view; each lookup fails with an exception naming the field if the id is absent or the view has
 * another type.
 */
package io.dcloud.lvbao.function;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class ChooseQuickFunctionActivity_ViewBinding implements Unbinder {
    private ChooseQuickFunctionActivity target;

    public ChooseQuickFunctionActivity_ViewBinding(ChooseQuickFunctionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes any root view, so the same lookups can run on a view other than the decor view.
     */
    public ChooseQuickFunctionActivity_ViewBinding(ChooseQuickFunctionActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", Loading.class);
        target.ryFunctionChoose = Utils.findRequiredViewAsType(source, R.id.ry_function_choose, "field 'ryFunctionChoose'", RecyclerView.class);
        target.ryFunctionWaitchoose = Utils.findRequiredViewAsType(source, R.id.ry_function_waitchoose, "field 'ryFunctionWaitchoose'", RecyclerView.class);
        target.tvChooseCount = Utils.findRequiredViewAsType(source, R.id.tv_choose_count, "field 'tvChooseCount'", TextView.class);
    }

    @Override
    public void unbind() {
        ChooseQuickFunctionActivity target = this.target;
        // target is nulled right after this check, so a second unbind call throws instead of
        // silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.loadView = null;
        target.ryFunctionChoose = null;
        target.ryFunctionWaitchoose = null;
        target.tvChooseCount = null;
    }
}
