/*
 * Binds the views of the question-to-case screen to fields of QuestionBindCaseActivity and sends
 * clicks on the add-case row to its onViewClicked. The constructor looks up each view by id under
 * a root view, and unbind empties those fields and detaches the listener.
 */
package io.dcloud.lvbao.function.casequestion;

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
import io.dcloud.lvbao.view.TitleBarLayout;

public class QuestionBindCaseActivity_ViewBinding implements Unbinder {
    private QuestionBindCaseActivity target;
    /**
     * Kept only so unbind can remove its click listener after the target's field has been nulled.
     */
    private View viewLayoutAddcase;

    public QuestionBindCaseActivity_ViewBinding(QuestionBindCaseActivity target) {
        // Resolves views from the window's decor view, so the content layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public QuestionBindCaseActivity_ViewBinding(final QuestionBindCaseActivity target, View source) {
        this.target = target;

        target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
        target.lvCase = Utils.findRequiredViewAsType(source, R.id.lv_case, "field 'lvCase'", ListView.class);
        target.tvNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_notinfo, "field 'tvNotinfo'", TextView.class);
        View view;
        // Fetched as a plain View first because the same object gets both the typed field and the
        // debounced click listener.
        view = Utils.findRequiredView(source, R.id.layout_addcase, "field 'layoutAddcase' and method 'onViewClicked'");
        target.layoutAddcase = Utils.castView(view, R.id.layout_addcase, "field 'layoutAddcase'", LinearLayout.class);
        viewLayoutAddcase = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QuestionBindCaseActivity target = this.target;
        // unbind is one-shot: a null target means it already ran, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewLoad = null;
        target.titleBar = null;
        target.layoutRefresh = null;
        target.lvCase = null;
        target.tvNotinfo = null;
        target.layoutAddcase = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the view
        // no longer holds it.
        viewLayoutAddcase.setOnClickListener(null);
        viewLayoutAddcase = null;
    }
}
