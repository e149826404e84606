/*
 * Binds the five views of a seal-history row holder and releases them again. The constructor looks
 * each view up by id in the inflated row and stores it on the holder. unbind hands the holder back
 * to a state with no views.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CaseFileSealListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CaseFileSealListAdapter.ViewHolder target;

    public CaseFileSealListAdapter$ViewHolder_ViewBinding(CaseFileSealListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if a row layout lacks this id or holds a view of
        // another type; the quoted field name is used in that error text.
        target.tvDaytime = Utils.findRequiredViewAsType(source, R.id.tv_daytime, "field 'tvDaytime'", TextView.class);
        target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
        target.imgFileStatus = Utils.findRequiredViewAsType(source, R.id.img_file_status, "field 'imgFileStatus'", ImageView.class);
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    }

    @Override
    public void unbind() {
        CaseFileSealListAdapter.ViewHolder target = this.target;
        // unbind works only once: the first call clears the target, so any later call throws
        // instead of touching the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDaytime = null;
        target.tvFileName = null;
        target.imgFileStatus = null;
        target.imgHead = null;
        target.tvUserName = null;

    }
}
