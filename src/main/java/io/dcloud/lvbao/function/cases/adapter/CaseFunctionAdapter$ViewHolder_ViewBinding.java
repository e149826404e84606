/*
 * Binds the four views of a case-function grid cell holder and releases them again. The
 * constructor takes each view by id from the inflated cell. unbind clears every field so the
 * holder no longer points to those views.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CaseFunctionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CaseFunctionAdapter.ViewHolder target;

    public CaseFunctionAdapter$ViewHolder_ViewBinding(CaseFunctionAdapter.ViewHolder target, View source) {
        this.target = target;

        // If the cell layout lacks this id or holds another view type, the lookup throws at once,
        // naming the field in its message.
        target.layoutCaseFunction = Utils.findRequiredViewAsType(source, R.id.layout_case_function, "field 'layoutCaseFunction'", LinearLayout.class);
        target.imgCaseFunction = Utils.findRequiredViewAsType(source, R.id.img_case_function, "field 'imgCaseFunction'", ImageView.class);
        target.tvCaseFunction = Utils.findRequiredViewAsType(source, R.id.tv_case_function, "field 'tvCaseFunction'", TextView.class);
        target.tvCaseFunctionTitle = Utils.findRequiredViewAsType(source, R.id.tv_case_function_title, "field 'tvCaseFunctionTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        CaseFunctionAdapter.ViewHolder target = this.target;
        // A second unbind call finds target already null and throws, since the first call cleared
        // it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutCaseFunction = null;
        target.imgCaseFunction = null;
        target.tvCaseFunction = null;
        target.tvCaseFunctionTitle = null;

    }
}
