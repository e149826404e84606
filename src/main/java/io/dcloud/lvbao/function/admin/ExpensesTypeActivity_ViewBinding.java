/*
 * Connects each @BindView field of ExpensesTypeActivity to its view, looked up by id under a root
 * view, and clears those fields again on unbind. The constructor fills the nine fields, and unbind
 * nulls the same nine after dropping its reference to the activity.
 */
package io.dcloud.lvbao.function.admin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * @Description: 支出类型列表页面的视图绑定
 */
public class ExpensesTypeActivity_ViewBinding implements Unbinder {

    private ExpensesTypeActivity target;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * when this runs.
     */
    public ExpensesTypeActivity_ViewBinding(ExpensesTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExpensesTypeActivity_ViewBinding(ExpensesTypeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // quoted field name is used in that error message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
        target.ryWork = Utils.findRequiredViewAsType(source, R.id.ry_work, "field 'ryWork'", RecyclerView.class);
        target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
        target.tvNoinfo = Utils.findRequiredViewAsType(source, R.id.tv_noinfo, "field 'tvNoinfo'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.imgClearinput = Utils.findRequiredViewAsType(source, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
        target.tvCloseSearch = Utils.findRequiredViewAsType(source, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
        target.layoutSerachview = Utils.findRequiredViewAsType(source, R.id.layout_serachview, "field 'layoutSerachview'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ExpensesTypeActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later unbind sees the bindings as
        // already cleared.
        this.target = null;

        target.titleBar = null;
        target.layoutRefresh = null;
        target.ryWork = null;
        target.viewLoad = null;
        target.tvNoinfo = null;
        target.etSearch = null;
        target.imgClearinput = null;
        target.tvCloseSearch = null;
        target.layoutSerachview = null;
    }
}
