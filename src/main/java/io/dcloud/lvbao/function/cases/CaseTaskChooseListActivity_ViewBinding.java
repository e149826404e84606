/*
 * Finds the four views a CaseTaskChooseListActivity needs and stores them into its fields; unbind
 * sets them back to null. The one-argument constructor searches the activity's decor view. A
 * missing id or a wrong view type throws, naming the quoted field in the message.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseTaskChooseListActivity_ViewBinding implements Unbinder {
    private CaseTaskChooseListActivity target;

    @UiThread
    public CaseTaskChooseListActivity_ViewBinding(CaseTaskChooseListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaseTaskChooseListActivity_ViewBinding(CaseTaskChooseListActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.lvCasetask = Utils.findRequiredViewAsType(source, R.id.lv_casetask, "field 'lvCasetask'", MyListView.class);
        target.tvNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_notinfo, "field 'tvNotinfo'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    }

    @Override
    public void unbind() {
        CaseTaskChooseListActivity target = this.target;
        // target doubles as the bound flag: it is null after the first unbind, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.lvCasetask = null;
        target.tvNotinfo = null;
        target.loading = null;
    }
}
