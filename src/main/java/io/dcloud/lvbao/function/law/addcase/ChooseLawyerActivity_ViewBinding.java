/*
 * Binds the views of ChooseLawyerActivity's layout into that activity's fields for ButterKnife.
 * The constructor finds each required view by resource id and casts it to the field's type. unbind
 * clears those fields again. The one-argument form searches the window's decor view, so it only
 * finds views after the activity's content view has been set. A missing or wrongly typed view
 * makes findRequiredViewAsType throw, with the quoted field name in the message.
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

public class ChooseLawyerActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a null here means the bindings were already
     * released.
     */
    private ChooseLawyerActivity target;

    public ChooseLawyerActivity_ViewBinding(ChooseLawyerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseLawyerActivity_ViewBinding(ChooseLawyerActivity target, View source) {
        this.target = target;

        // Each lookup runs in this order on the same source view, and the first failure stops the
        // rest from being assigned.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.imgClearinput = Utils.findRequiredViewAsType(source, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
        target.tvCloseSearch = Utils.findRequiredViewAsType(source, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
        target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
        target.lvLawyer = Utils.findRequiredViewAsType(source, R.id.lv_lawyer, "field 'lvLawyer'", ListView.class);
        target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
        target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
        target.tvNoinfo = Utils.findRequiredViewAsType(source, R.id.tv_noinfo, "field 'tvNoinfo'", TextView.class);
    }

    @Override
    public void unbind() {
        ChooseLawyerActivity target = this.target;
        // A second unbind finds target already null and fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views, and any later use of
        // them raises a NullPointerException.
        target.titleBar = null;
        target.etSearch = null;
        target.imgClearinput = null;
        target.tvCloseSearch = null;
        target.layoutSearch = null;
        target.lvLawyer = null;
        target.layoutRefresh = null;
        target.viewLoad = null;
        target.tvNoinfo = null;
    }
}
