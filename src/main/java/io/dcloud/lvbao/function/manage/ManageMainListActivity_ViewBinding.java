/*
 * Binds the views of ManageMainListActivity's layout into the activity's fields and routes their
 * clicks, then undoes both in unbind. The constructor looks up each required id in the source
 * view, casts it to the field's type and stores it on the target. Six of those views also get a
 * debounced click listener that forwards to the single target.onViewClicked, which must tell them
 * apart by the view it receives. The six clickable views are kept in this object's own fields as
 * well, so unbind can detach their listeners after clearing the target. unbind may run only once
 * per binding.
 */
package io.dcloud.lvbao.function.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.AttachButton;

public class ManageMainListActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private ManageMainListActivity target;

    /**
     * Clickable views held here, apart from the target's fields, so unbind can remove their
     * listeners; each is set once in the constructor and nulled in unbind.
     */
    private View ivBackView;
    private View imgAddView;
    private View tvTabStatisticsView;
    private View layoutTabMinecusView;
    private View tvTabPubliccusView;
    private View imgAddFunctionView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set or the required lookups fail.
     */
    public ManageMainListActivity_ViewBinding(ManageMainListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ManageMainListActivity_ViewBinding(final ManageMainListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException quoting the description string when the
        // id is absent, and castView throws when the view has another type, so a layout mismatch
        // fails at bind time.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener lets one click through and drops further clicks until the main
        // thread has run again; every clickable view here forwards to the same handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
        target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
        imgAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_statistics, "field 'tvTabStatistics' and method 'onViewClicked'");
        target.tvTabStatistics = Utils.castView(view, R.id.tv_tab_statistics, "field 'tvTabStatistics'", TextView.class);
        tvTabStatisticsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a field only, with no listener, so unbind nulls it on the target but has
        // nothing to detach.
        target.viewTabStatistics = Utils.findRequiredView(source, R.id.view_tab_statistics, "field 'viewTabStatistics'");
        target.tvTabMinecus = Utils.findRequiredViewAsType(source, R.id.tv_tab_minecus, "field 'tvTabMinecus'", TextView.class);
        target.imgTabMinecus = Utils.findRequiredViewAsType(source, R.id.img_tab_minecus, "field 'imgTabMinecus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_tab_minecus, "field 'layoutTabMinecus' and method 'onViewClicked'");
        target.layoutTabMinecus = Utils.castView(view, R.id.layout_tab_minecus, "field 'layoutTabMinecus'", LinearLayout.class);
        layoutTabMinecusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewTabMinecus = Utils.findRequiredView(source, R.id.view_tab_minecus, "field 'viewTabMinecus'");
        view = Utils.findRequiredView(source, R.id.tv_tab_publiccus, "field 'tvTabPubliccus' and method 'onViewClicked'");
        target.tvTabPubliccus = Utils.castView(view, R.id.tv_tab_publiccus, "field 'tvTabPubliccus'", TextView.class);
        tvTabPubliccusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewTabPubliccus = Utils.findRequiredView(source, R.id.view_tab_publiccus, "field 'viewTabPubliccus'");
        target.viewpageView = Utils.findRequiredViewAsType(source, R.id.viewpage_view, "field 'viewpageView'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.img_add_function, "field 'imgAddFunction' and method 'onViewClicked'");
        target.imgAddFunction = Utils.castView(view, R.id.img_add_function, "field 'imgAddFunction'", AttachButton.class);
        imgAddFunctionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ManageMainListActivity target = this.target;
        // Clearing target first makes a repeated unbind throw instead of nulling the fields a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.imgAdd = null;
        target.tvTabStatistics = null;
        target.viewTabStatistics = null;
        target.tvTabMinecus = null;
        target.imgTabMinecus = null;
        target.layoutTabMinecus = null;
        target.viewTabMinecus = null;
        target.tvTabPubliccus = null;
        target.viewTabPubliccus = null;
        target.viewpageView = null;
        target.imgAddFunction = null;

        // Listeners are removed through this object's saved references because the target's
        // matching fields were already nulled above; each listener holds the target, so detaching
        // it drops the view's reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        imgAddView.setOnClickListener(null);
        imgAddView = null;
        tvTabStatisticsView.setOnClickListener(null);
        tvTabStatisticsView = null;
        layoutTabMinecusView.setOnClickListener(null);
        layoutTabMinecusView = null;
        tvTabPubliccusView.setOnClickListener(null);
        tvTabPubliccusView = null;
        imgAddFunctionView.setOnClickListener(null);
        imgAddFunctionView = null;
    }
}
