package io.dcloud.lvbao.function.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.MiscPartTestBase;

public class CustomerDetailTest extends MiscPartTestBase {

    private static final String OK = "{\"code\":0,\"msg\":\"success\",";

    @Test
    public void listShowsTheCustomersAndOpensTheDetail() throws Exception {
        server.load("user/customerInfo/list", OK + "\"page\":{\"list\":[{\"customerId\":\"k1\",\"customerName\":\"王五\",\"phoneNo\":\"13900000000\",\"company\":true}]}}");
        CustomerMainActivity activity = Robolectric.buildActivity(CustomerMainActivity.class).setup().get();

        await("user/customerInfo/list");
        // one list per tab: persons (identity 1) and organisations (identity 2)
        assertTrue(server.requests().stream().anyMatch(r -> r.path.endsWith("user/customerInfo/list") && r.query.contains("identity=1")));
        CustomerListFragment list = (CustomerListFragment) activity.mFragments.get(0);
        ShellTests.waitUntil(() -> list.customerListAdapter.getItemCount() == 1);
        View row = row(list.ryCustomer, 0);
        assertEquals("王五", ((android.widget.TextView) row.findViewById(io.dcloud.lvbao.R.id.tv_customer_name)).getText().toString());
        click(row.findViewById(io.dcloud.lvbao.R.id.layout_content));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCustomerDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("k1", next.getStringExtra("customerId"));
        assertTrue(next.getBooleanExtra("isCompany", false));
    }
}
