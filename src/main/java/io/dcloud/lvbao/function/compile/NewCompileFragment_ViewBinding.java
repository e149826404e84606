/*
 * Fills NewCompileFragment's view fields from a given root view and clears them again on unbind.
 * It attaches no click listeners, so unbind only nulls fields. There is no decor-view constructor,
 * so the caller must supply the fragment's own root as source, and every listed id must exist
 * there. unbind works once and throws if called twice.
 */
package io.dcloud.lvbao.function.compile;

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

public class NewCompileFragment_ViewBinding implements Unbinder {
    private NewCompileFragment target;

    /**
     * Each lookup throws IllegalStateException if the id is missing from source or the view has
     * another class, so a layout change that drops any of these ids fails at binding, not later.
     */
    public NewCompileFragment_ViewBinding(NewCompileFragment target, View source) {
        this.target = target;

        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
        target.layout_no_data = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layout_no_data'", LinearLayout.class);
        target.layout_compilemore = Utils.findRequiredViewAsType(source, R.id.layout_compilemore, "field 'layout_compilemore'", LinearLayout.class);
        target.layout_morecompile = Utils.findRequiredViewAsType(source, R.id.layout_morecompile, "field 'layout_morecompile'", LinearLayout.class);
        target.img_morecompile = Utils.findRequiredViewAsType(source, R.id.img_morecompile, "field 'img_morecompile'", ImageView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.layout_cancompile = Utils.findRequiredViewAsType(source, R.id.layout_cancompile, "field 'layout_cancompile'", LinearLayout.class);
        target.et_compileinfo = Utils.findRequiredViewAsType(source, R.id.et_compileinfo, "field 'et_compileinfo'", EditText.class);
        target.tv_return = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tv_return'", TextView.class);
        target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        target.layout_refresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layout_refresh'", SmartRefreshLayout.class);
        target.lv_compile_list = Utils.findRequiredViewAsType(source, R.id.lv_compile_list, "field 'lv_compile_list'", ListView.class);
    }

    @Override
    public void unbind() {
        // this.target is cleared before the fields, so a repeated unbind throws "Bindings already
        // cleared." rather than running again.
        NewCompileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so fragment code running after unbind
        // must not touch them.
        target.loading = null;
        target.layout_no_data = null;
        target.layout_compilemore = null;
        target.layout_morecompile = null;
        target.img_morecompile = null;
        target.tv_count = null;
        target.layout_cancompile = null;
        target.et_compileinfo = null;
        target.tv_return = null;
        target.tv_sure = null;
        target.layout_refresh = null;
        target.lv_compile_list = null;
    }
}
