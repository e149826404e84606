/*
 * Binds the five view fields of CustomerDesPaymentRecordFragment from its inflated layout and sets
 * them to null again on unbind(). Each lookup throws at bind time if an id is missing or has
 * another type.
 */
package io.dcloud.lvbao.function.customer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class CustomerDesPaymentRecordFragment_ViewBinding implements Unbinder {
    private CustomerDesPaymentRecordFragment target;

    /**
     * Fills the fields that initView and getCustomerList use, so it must run before either of them
     * touches those fields.
     */
    public CustomerDesPaymentRecordFragment_ViewBinding(CustomerDesPaymentRecordFragment target, View source) {
        this.target = target;

        target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
        target.ryCustomer = Utils.findRequiredViewAsType(source, R.id.ry_customer, "field 'ryCustomer'", RecyclerView.class);
        target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", LinearLayout.class);
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    }

    @Override
    public void unbind() {
        CustomerDesPaymentRecordFragment target = this.target;
        // A second unbind() on the same instance throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutRefresh = null;
        target.ryCustomer = null;
        target.layoutInfo = null;
        target.layoutNoData = null;
        target.loading = null;
    }
}
