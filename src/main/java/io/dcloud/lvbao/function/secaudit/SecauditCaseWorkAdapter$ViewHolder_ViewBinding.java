/*
 * Binds the four views of one case-work row to the fields of a SecauditCaseWorkAdapter.ViewHolder
 * by resource id, and clears those fields again on unbind.
 */
package io.dcloud.lvbao.function.secaudit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class SecauditCaseWorkAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SecauditCaseWorkAdapter.ViewHolder target;

    /**
     * The holder's constructor reaches this through ButterKnife.bind, so the fields are filled
     * before the adapter binds any data.
     */
    public SecauditCaseWorkAdapter$ViewHolder_ViewBinding(SecauditCaseWorkAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if the row layout lacks the id or the view has another type,
        // and the quoted field name is put into that error.
        target.tvCaseworkName = Utils.findRequiredViewAsType(source, R.id.tv_casework_name, "field 'tvCaseworkName'", TextView.class);
        target.tvCaseProcedure = Utils.findRequiredViewAsType(source, R.id.tv_case_procedure, "field 'tvCaseProcedure'", TextView.class);
        target.tvCaseStatus = Utils.findRequiredViewAsType(source, R.id.tv_case_status, "field 'tvCaseStatus'", TextView.class);
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SecauditCaseWorkAdapter.ViewHolder target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCaseworkName = null;
        target.tvCaseProcedure = null;
        target.tvCaseStatus = null;
        target.layoutContent = null;
    }
}
