/*
 * Connects CompileReplyActivity's fields to views in its layout and sends clicks on seven of those
 * views to the activity's single onViewClicked handler. The constructor looks up each view by
 * resource id under a root view, casts it to the field's type and stores it on the activity. Each
 * clickable view is also kept in a private field so that unbind can detach its listener later. The
 * lookups use ButterKnife's required-view helpers, so a missing id or a wrong view type makes
 * construction throw with the quoted field named in the message. unbind may run only once; it
 * clears the activity's fields and every listener.
 */
package io.dcloud.lvbao.function.compile;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CompileReplyActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; unbind sets it to null, and that is how a second unbind
     * call is detected.
     */
    private CompileReplyActivity target;

    /**
     * Clickable views saved for unbind; each is the same object that is assigned to the matching
     * activity field.
     */
    private View clickedTvToreplyView;
    private View clickedTvSubmitView;
    private View clickedLayoutChoosePhotoView;
    private View clickedLayoutChooseCameraView;
    private View clickedLayoutChooseFileView;
    private View clickedLayoutScanTopdfView;
    private View clickedLayoutBottomChooseView;

    public CompileReplyActivity_ViewBinding(CompileReplyActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set, or the required lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    public CompileReplyActivity_ViewBinding(final CompileReplyActivity target, View source) {
        this.target = target;

        // Reused for each clickable element: found once, cast into the activity field, remembered
        // for unbind, then given a listener.
        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_toreply, "field 'tvToreply' and method 'onViewClicked'");
        target.tvToreply = Utils.castView(view, R.id.tv_toreply, "field 'tvToreply'", TextView.class);
        clickedTvToreplyView = view;
        // Every listener forwards to the same onViewClicked, which must tell the views apart by
        // id; DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCompileReply = Utils.findRequiredViewAsType(source, R.id.et_compile_reply, "field 'etCompileReply'", EditText.class);
        target.tvCompileReplynum = Utils.findRequiredViewAsType(source, R.id.tv_compile_replynum, "field 'tvCompileReplynum'", TextView.class);
        target.gridviewFile = Utils.findRequiredViewAsType(source, R.id.gridview_file, "field 'gridviewFile'", GridView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        clickedTvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvCompileReply = Utils.findRequiredViewAsType(source, R.id.lv_compile_reply, "field 'lvCompileReply'", ListView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
        view = Utils.findRequiredView(source, R.id.layout_choose_photo, "field 'layoutChoosePhoto' and method 'onViewClicked'");
        target.layoutChoosePhoto = Utils.castView(view, R.id.layout_choose_photo, "field 'layoutChoosePhoto'", LinearLayout.class);
        clickedLayoutChoosePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_choose_camera, "field 'layoutChooseCamera' and method 'onViewClicked'");
        target.layoutChooseCamera = Utils.castView(view, R.id.layout_choose_camera, "field 'layoutChooseCamera'", LinearLayout.class);
        clickedLayoutChooseCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_choose_file, "field 'layoutChooseFile' and method 'onViewClicked'");
        target.layoutChooseFile = Utils.castView(view, R.id.layout_choose_file, "field 'layoutChooseFile'", LinearLayout.class);
        clickedLayoutChooseFileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_scan_topdf, "field 'layoutScanTopdf' and method 'onViewClicked'");
        target.layoutScanTopdf = Utils.castView(view, R.id.layout_scan_topdf, "field 'layoutScanTopdf'", LinearLayout.class);
        clickedLayoutScanTopdfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_bottom_choose, "field 'layoutBottomChoose' and method 'onViewClicked'");
        target.layoutBottomChoose = Utils.castView(view, R.id.layout_bottom_choose, "field 'layoutBottomChoose'", RelativeLayout.class);
        clickedLayoutBottomChooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CompileReplyActivity target = this.target;
        // A second unbind finds target already null and throws, so the body below never runs
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset so that the guard above trips on any later call.
        this.target = null;

        target.titleBar = null;
        target.tvToreply = null;
        target.etCompileReply = null;
        target.tvCompileReplynum = null;
        target.gridviewFile = null;
        target.tvSubmit = null;
        target.lvCompileReply = null;
        target.loading = null;
        target.layoutChoosePhoto = null;
        target.layoutChooseCamera = null;
        target.layoutChooseFile = null;
        target.layoutScanTopdf = null;
        target.layoutBottomChoose = null;

        // Listeners are removed through the saved views because the activity fields were nulled
        // just above; removing them drops each listener's reference to the activity.
        clickedTvToreplyView.setOnClickListener(null);
        clickedTvToreplyView = null;
        clickedTvSubmitView.setOnClickListener(null);
        clickedTvSubmitView = null;
        clickedLayoutChoosePhotoView.setOnClickListener(null);
        clickedLayoutChoosePhotoView = null;
        clickedLayoutChooseCameraView.setOnClickListener(null);
        clickedLayoutChooseCameraView = null;
        clickedLayoutChooseFileView.setOnClickListener(null);
        clickedLayoutChooseFileView = null;
        clickedLayoutScanTopdfView.setOnClickListener(null);
        clickedLayoutScanTopdfView = null;
        clickedLayoutBottomChooseView.setOnClickListener(null);
        clickedLayoutBottomChooseView = null;
    }
}
