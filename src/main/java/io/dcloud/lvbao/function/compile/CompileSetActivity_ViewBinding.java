/*
 * Connects CompileSetActivity's annotated fields to the views of its layout and sends clicks on
 * five views to the activity's onViewClicked. btn_neg, btn_pos and img_compile_opinion are both
 * stored on the activity and clickable. layout_or_sign and layout_and_sign only get listeners and
 * have no activity field. Each clickable view is also kept here so that unbind can remove its
 * listener; unbind clears the activity's fields and may run only once.
 */
package io.dcloud.lvbao.function.compile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;

public class CompileSetActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; unbind nulls it, and a later unbind uses that to detect
     * the repeat call.
     */
    private CompileSetActivity target;

    private View clickedBtnNegView;
    private View clickedBtnPosView;
    private View clickedImgCompileOpinionView;
    private View clickedLayoutOrSignView;
    private View clickedLayoutAndSignView;

    public CompileSetActivity_ViewBinding(CompileSetActivity target) {
        // Searches the window's decor view, so the content view must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups go through ButterKnife's required helpers, so a layout that lacks any of these ids,
     * or holds a view of another type, throws with the quoted field or method named in the
     * message.
     */
    public CompileSetActivity_ViewBinding(final CompileSetActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_neg, "field 'btnNeg' and method 'onViewClicked'");
        target.btnNeg = Utils.castView(view, R.id.btn_neg, "field 'btnNeg'", TextView.class);
        clickedBtnNegView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pos, "field 'btnPos' and method 'onViewClicked'");
        target.btnPos = Utils.castView(view, R.id.btn_pos, "field 'btnPos'", TextView.class);
        clickedBtnPosView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutSignView = Utils.findRequiredViewAsType(source, R.id.layout_sign_view, "field 'layoutSignView'", LinearLayout.class);
        target.imgOrSign = Utils.findRequiredViewAsType(source, R.id.img_or_sign, "field 'imgOrSign'", ImageView.class);
        target.imgAndSign = Utils.findRequiredViewAsType(source, R.id.img_and_sign, "field 'imgAndSign'", ImageView.class);
        target.layoutCompileOpinion = Utils.findRequiredViewAsType(source, R.id.layout_compile_opinion, "field 'layoutCompileOpinion'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_compile_opinion, "field 'imgCompileOpinion' and method 'onViewClicked'");
        target.imgCompileOpinion = Utils.castView(view, R.id.img_compile_opinion, "field 'imgCompileOpinion'", ImageView.class);
        clickedImgCompileOpinionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutCompileDes = Utils.findRequiredViewAsType(source, R.id.layout_compile_des, "field 'layoutCompileDes'", LinearLayout.class);
        target.tvCompileDes = Utils.findRequiredViewAsType(source, R.id.tv_compile_des, "field 'tvCompileDes'", TextView.class);
        target.etCompileDes = Utils.findRequiredViewAsType(source, R.id.et_compile_des, "field 'etCompileDes'", EditText.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.layoutCompilePermiss = Utils.findRequiredViewAsType(source, R.id.layout_compile_permiss, "field 'layoutCompilePermiss'", LinearLayout.class);
        target.lvField = Utils.findRequiredViewAsType(source, R.id.lv_field, "field 'lvField'", MyListView.class);
        target.load = Utils.findRequiredViewAsType(source, R.id.load, "field 'load'", Loading.class);
        // Only a method is bound here, so the view is found but neither cast nor stored on the
        // activity; clickedLayoutOrSignView is the only reference kept for unbind.
        view = Utils.findRequiredView(source, R.id.layout_or_sign, "method 'onViewClicked'");
        clickedLayoutOrSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same as the or-sign row: listener only, with the saved reference used solely by unbind.
        view = Utils.findRequiredView(source, R.id.layout_and_sign, "method 'onViewClicked'");
        clickedLayoutAndSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CompileSetActivity target = this.target;
        // A second unbind finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnNeg = null;
        target.btnPos = null;
        target.layoutSignView = null;
        target.imgOrSign = null;
        target.imgAndSign = null;
        target.layoutCompileOpinion = null;
        target.imgCompileOpinion = null;
        target.layoutCompileDes = null;
        target.tvCompileDes = null;
        target.etCompileDes = null;
        target.tvCount = null;
        target.layoutCompilePermiss = null;
        target.lvField = null;
        target.load = null;

        // These views are reached through the saved fields because two of them have no activity
        // field, and the activity fields were cleared just above.
        clickedBtnNegView.setOnClickListener(null);
        clickedBtnNegView = null;
        clickedBtnPosView.setOnClickListener(null);
        clickedBtnPosView = null;
        clickedImgCompileOpinionView.setOnClickListener(null);
        clickedImgCompileOpinionView = null;
        clickedLayoutOrSignView.setOnClickListener(null);
        clickedLayoutOrSignView = null;
        clickedLayoutAndSignView.setOnClickListener(null);
        clickedLayoutAndSignView = null;
    }
}
