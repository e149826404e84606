/*
 * Connects NewCustomerDetailActivity's title bar, pager and tab layout fields to their views in
 * the layout. Each lookup is required, so a missing view or one of the wrong type makes it throw.
 * The one-argument constructor searches the window's decor view. unbind clears all three fields
 * and throws if it is called a second time.
 */
package io.dcloud.lvbao.function.customer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

public class NewCustomerDetailActivity_ViewBinding implements Unbinder {
    private NewCustomerDetailActivity target;

    public NewCustomerDetailActivity_ViewBinding(NewCustomerDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewCustomerDetailActivity_ViewBinding(NewCustomerDetailActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", ModifyTabLayout.class);
    }

    @Override
    public void unbind() {
        NewCustomerDetailActivity target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.viewpage = null;
        target.tablayout = null;
    }
}
