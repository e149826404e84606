/*
 * Binds the views of a case-question template screen to fields of its activity, and sends clicks
 * on the clear-input icon and the close-search text to the activity's onViewClicked. The
 * two-argument constructor looks up each view by id under a root view and casts it to the field's
 * type. It keeps the two clickable views so that unbind can detach their listeners. unbind empties
 * every field it set, and a second call throws.
 */
package io.dcloud.lvbao.function.casequestion;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseQuestionTemplateActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a null target means the bindings are already
     * cleared.
     */
    private CaseQuestionTemplateActivity target;
    /**
     * Kept only so unbind can remove the listener; the target field alone would not be enough once
     * unbind has nulled it.
     */
    private View viewImgClearinput;
    private View viewTvCloseSearch;

    public CaseQuestionTemplateActivity_ViewBinding(CaseQuestionTemplateActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public CaseQuestionTemplateActivity_ViewBinding(final CaseQuestionTemplateActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarLayout.class);
        target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
        target.ryQuestionTemplate = Utils.findRequiredViewAsType(source, R.id.ry_question_template, "field 'ryQuestionTemplate'", RecyclerView.class);
        target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
        target.layoutSearchView = Utils.findRequiredViewAsType(source, R.id.layout_search_view, "field 'layoutSearchView'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // Each clickable view is fetched as a plain View first, because the same object gets both
        // the typed field and the click listener.
        View view;
        view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
        target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
        viewImgClearinput = view;
        // Both listeners call the same onViewClicked, so the activity must tell the two sources
        // apart by the id of the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
        target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
        viewTvCloseSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CaseQuestionTemplateActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference the listener views
        // after they were nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.viewLoad = null;
        target.ryQuestionTemplate = null;
        target.layoutRefresh = null;
        target.layoutNoData = null;
        target.layoutSearchView = null;
        target.etSearch = null;
        target.imgClearinput = null;
        target.tvCloseSearch = null;

        // Detaching the listeners drops the anonymous classes' reference to the activity, so the
        // view tree no longer holds it.
        viewImgClearinput.setOnClickListener(null);
        viewImgClearinput = null;
        viewTvCloseSearch.setOnClickListener(null);
        viewTvCloseSearch = null;
    }
}
