/*
 * Assigns CustomerServiceActivity's view fields from views found under a root view and sends
 * clicks on the three action layouts to onViewClicked. Each clickable view is also kept in a field
 * so unbind can detach its listener. unbind may run only once, and afterwards the activity's bound
 * fields are null.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private CustomerServiceActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View view7f090b51;
    private View view7f090b75;
    private View view7f090b2e;

    public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
        this.target = target;

        View view;
        // The findRequiredView helpers throw an IllegalStateException that names the field when
        // the id is missing from the layout, so a removed view fails at bind time.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_sealto_customer, "field 'layoutSealtoCustomer' and method 'onViewClicked'");
        target.layoutSealtoCustomer = Utils.castView(view, R.id.layout_sealto_customer, "field 'layoutSealtoCustomer'", LinearLayout.class);
        view7f090b51 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_sendfileto_customer, "field 'layoutSendfiletoCustomer' and method 'onViewClicked'");
        target.layoutSendfiletoCustomer = Utils.castView(view, R.id.layout_sendfileto_customer, "field 'layoutSendfiletoCustomer'", LinearLayout.class);
        view7f090b75 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_scheduleto_customer, "field 'layoutScheduletoCustomer' and method 'onViewClicked'");
        target.layoutScheduletoCustomer = Utils.castView(view, R.id.layout_scheduleto_customer, "field 'layoutScheduletoCustomer'", LinearLayout.class);
        view7f090b2e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    }

    @Override
    public void unbind() {
        CustomerServiceActivity target = this.target;
        // A second call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.layoutSealtoCustomer = null;
        target.layoutSendfiletoCustomer = null;
        target.layoutScheduletoCustomer = null;
        target.loading = null;

        // Listeners are removed so the views no longer reference the activity through them.
        view7f090b51.setOnClickListener(null);
        view7f090b51 = null;
        view7f090b75.setOnClickListener(null);
        view7f090b75 = null;
        view7f090b2e.setOnClickListener(null);
        view7f090b2e = null;
    }
}
