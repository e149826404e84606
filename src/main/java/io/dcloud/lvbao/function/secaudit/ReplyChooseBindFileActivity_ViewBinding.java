/*
 * ButterKnife binding for the file-picker activity. The constructor finds each annotated view by
 * id, either under the window's decor view or under a given root, and assigns it to the activity's
 * fields. It also routes clicks on the clear-input and cancel-search views to onViewClicked
 * through a debouncing listener. unbind nulls those fields and detaches both listeners, and it can
 * run only once.
 */
package io.dcloud.lvbao.function.secaudit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class ReplyChooseBindFileActivity_ViewBinding implements Unbinder {
    private ReplyChooseBindFileActivity target;

    private View imgClearinputView;
    private View tvCloseSearchView;

    public ReplyChooseBindFileActivity_ViewBinding(ReplyChooseBindFileActivity target) {
        // Uses the window's decor view as the root, so every id must exist in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public ReplyChooseBindFileActivity_ViewBinding(final ReplyChooseBindFileActivity target, View source) {
        this.target = target;

        // The find calls throw IllegalStateException if an id is missing or the view is of a
        // different type; the quoted text names the field in that message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.lvDiscuss = Utils.findRequiredViewAsType(source, R.id.lv_discuss, "field 'lvDiscuss'", ListView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        View view;
        // The raw view is kept in imgClearinputView so unbind can remove its listener later.
        view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
        target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
        imgClearinputView = view;
        // The debouncing listener swallows rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
        target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
        tvCloseSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutSerachview = Utils.findRequiredViewAsType(source, R.id.layout_serachview, "field 'layoutSerachview'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ReplyChooseBindFileActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.lvDiscuss = null;
        target.loading = null;
        target.layoutNoData = null;
        target.etSearch = null;
        target.imgClearinput = null;
        target.tvCloseSearch = null;
        target.layoutSerachview = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it referenced.
        imgClearinputView.setOnClickListener(null);
        imgClearinputView = null;
        tvCloseSearchView.setOnClickListener(null);
        tvCloseSearchView = null;
    }
}
