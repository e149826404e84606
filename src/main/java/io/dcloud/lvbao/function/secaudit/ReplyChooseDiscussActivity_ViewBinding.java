/*
 * Binds the activity's annotated view fields to views found in its layout and routes clicks on the
 * clear-input icon and the close-search text to onViewClicked. The constructor looks up each view
 * by id and sets the field, then attaches a DebouncingOnClickListener to the two clickable views.
 * It keeps those two views so that unbind can detach their listeners. unbind nulls every bound
 * field and may be called only once.
 */
package io.dcloud.lvbao.function.secaudit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class ReplyChooseDiscussActivity_ViewBinding implements Unbinder {
    private ReplyChooseDiscussActivity target;

    private View viewImgClearinput;
    private View viewTvCloseSearch;

    @UiThread
    public ReplyChooseDiscussActivity_ViewBinding(ReplyChooseDiscussActivity target) {
        // Searches the activity's whole window, starting from the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReplyChooseDiscussActivity_ViewBinding(final ReplyChooseDiscussActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout, or if the view is not
        // of the given type; the quoted text names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.ryDiscuss = Utils.findRequiredViewAsType(source, R.id.ry_discuss, "field 'ryDiscuss'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // The plain lookup is followed by castView, so the same View can both fill the field and
        // receive the click listener.
        view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
        target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
        viewImgClearinput = view;
        // DebouncingOnClickListener comes from ButterKnife and passes the click on to
        // onViewClicked, where the switch on the view id decides which branch runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
        target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
        viewTvCloseSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    }

    @Override
    public void unbind() {
        ReplyChooseDiscussActivity target = this.target;
        // A second unbind finds target already null and throws, because the first call cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.ryDiscuss = null;
        target.etSearch = null;
        target.imgClearinput = null;
        target.tvCloseSearch = null;
        target.layoutSearch = null;
        target.layoutNoData = null;
        target.loading = null;

        // Detaching the listeners drops the anonymous classes that hold the activity, so the
        // retained views no longer keep it reachable.
        viewImgClearinput.setOnClickListener(null);
        viewImgClearinput = null;
        viewTvCloseSearch.setOnClickListener(null);
        viewTvCloseSearch = null;
    }
}
