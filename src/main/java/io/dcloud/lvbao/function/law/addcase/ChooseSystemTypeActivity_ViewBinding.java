/*
 * Wires the views of ChooseSystemTypeActivity's layout to that activity's fields for ButterKnife,
 * and clears them again on unbind. The constructor resolves each view by resource id and casts it
 * to the field's declared type. The single-argument form reads from the activity window's decor
 * view, so the layout must already be inflated. If a view is missing or has another type,
 * findRequiredViewAsType throws and names the field.
 */
package io.dcloud.lvbao.function.law.addcase;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class ChooseSystemTypeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind call.
     */
    private ChooseSystemTypeActivity target;

    public ChooseSystemTypeActivity_ViewBinding(ChooseSystemTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseSystemTypeActivity_ViewBinding(ChooseSystemTypeActivity target, View source) {
        this.target = target;

        // A failed lookup stops the constructor, and the fields after it stay unassigned.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
        target.layoutCaseStage = Utils.findRequiredViewAsType(source, R.id.layout_case_stage, "field 'layoutCaseStage'", LinearLayout.class);
        target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
        target.lvWork = Utils.findRequiredViewAsType(source, R.id.lv_work, "field 'lvWork'", ListView.class);
        target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
        target.tvNoinfo = Utils.findRequiredViewAsType(source, R.id.tv_noinfo, "field 'tvNoinfo'", TextView.class);
    }

    @Override
    public void unbind() {
        ChooseSystemTypeActivity target = this.target;
        // This guard turns a repeated unbind into an IllegalStateException rather than a silent
        // no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the views be released with the activity, and a later
        // access raises a NullPointerException.
        target.titleBar = null;
        target.etInput = null;
        target.imgClear = null;
        target.layoutCaseStage = null;
        target.layoutRefresh = null;
        target.lvWork = null;
        target.viewLoad = null;
        target.tvNoinfo = null;
    }
}
