/*
 * Drives CustIncluseListActivity against the stub server. It loads caseInfo/custInclusion/list for
 * company c1 into customerList and ryWarehouse, and opens AddCustIncluseActivity with pageFrom des
 * for a tapped row. The advanced search screen's result is fed back and sent as new query fields.
 * The paging test checks that a failed load-more keeps its page number, so the retry asks for the
 * same page.
 */
package io.dcloud.lvbao.function.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.MiscPartTestBase;

/** 入库客户: the list, a customer's detail, and the advanced search that filters the list. */
public class CustIncluseListActivityTest extends MiscPartTestBase {

    @Test
    public void listShowsTheWarehouseCustomersAndOpensOneReadOnly() throws Exception {
        // the detail reads the saved record by the customerId its row gives (caseInfo/custInclusion/info/ID)
        server.addRecord("caseInfo/custInclusion", "{\"customerId\":\"w1\",\"customerName\":\"某某银行\",\"customerStatus\":\"1\",\"customerStatusName\":\"审批中\","
                + "\"license\":\"91310000Y\",\"address\":\"上海\"}");
        CustIncluseListActivity list = Robolectric.buildActivity(CustIncluseListActivity.class).setup().get();

        assertEquals("c1", sent("caseInfo/custInclusion/list").get("companyId").getAsString());
        // Rows arrive after the request answers, so the test waits on customerList before reading
        // the first row.
        ShellTests.waitUntil(() -> list.customerList.size() == 1);
        View row = row(list.ryWarehouse, 0);
        assertEquals("某某银行", ((TextView) row.findViewById(R.id.tv_customer_name)).getText().toString());
        assertEquals("审批中", ((TextView) row.findViewById(R.id.tv_customer_status)).getText().toString());
        click(row);
        Intent des = shadowOf(list).getNextStartedActivity();
        assertEquals(AddCustIncluseActivity.class.getName(), des.getComponent().getClassName());
        // pageFrom des opens the add screen as the read-only detail of the tapped customer.
        assertEquals("des", des.getStringExtra("pageFrom"));

        AddCustIncluseActivity detail = Robolectric.buildActivity(AddCustIncluseActivity.class, des).setup().get();
        // The detail asks for the record with its id in the path, w1 here.
        await("caseInfo/custInclusion/info/w1");
        assertEquals("91310000Y", detail.tvLicense.getText().toString());
        assertEquals("上海", detail.tvAddress.getText().toString());
    }

    @Test
    public void advancedSearchFiltersTheList() throws Exception {
        CustIncluseListActivity list = Robolectric.buildActivity(CustIncluseListActivity.class).setup().get();
        await("caseInfo/custInclusion/list");
        click(list.imgHighSearch);
        Intent toSearch = shadowOf(list).getNextStartedActivity();
        assertEquals(HighSearchCustomerActivity.class.getName(), toSearch.getComponent().getClassName());

        HighSearchCustomerActivity search = Robolectric.buildActivity(HighSearchCustomerActivity.class, toSearch).setup().get();
        // Both fields are set directly; 查询 must return them in a RESULT_OK intent and finish.
        search.tvCustomerConditions.setText("年营收过亿");
        search.tvCustomerAddress.setText("上海");
        click(search.findViewById(R.id.tv_toquery));
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertTrue(search.isFinishing());

        // The request count before receiveResult lets the test wait for the new list request that
        // the search result triggers.
        int before = server.requests().size();
        shadowOf(list).receiveResult(toSearch, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        ShellTests.waitUntil(() -> server.requests().size() > before);
        com.google.gson.JsonObject sent = sent("caseInfo/custInclusion/list");
        assertEquals("年营收过亿", sent.get("conditions").getAsString());
        assertEquals("上海", sent.get("address").getAsString());
    }

    /** A load-more that fails is asked for again: the next load-more asks for page 2, not 3. */
    @Test
    public void aFailedLoadMoreIsAskedForAgain() throws Exception {
        // Ten rows make up the first page; the test waits until all ten are in customerList.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"customerId\":\"w").append(i).append("\",\"customerName\":\"客户").append(i).append("\"}");
        }
        server.load("caseInfo/custInclusion/list", "{\"code\":0,\"msg\":\"success\",\"list\":[" + rows + "]}");
        CustIncluseListActivity list = Robolectric.buildActivity(CustIncluseListActivity.class).setup().get();
        await("caseInfo/custInclusion/list");
        ShellTests.waitUntil(() -> list.customerList.size() == 10);

        // the network fails once (OkHttpUtils answers code 1001), then the user scrolls on again
        server.load("caseInfo/custInclusion/list", "{\"code\":1001,\"msg\":\"网络请求失败\"}");
        // The answered flag on recorded requests lets the test wait until the failing reply has
        // actually been delivered.
        list.layoutRefresh.autoLoadMore();
        ShellTests.waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("caseInfo/custInclusion/list") && r.answered).count() == 2);
        // Idling runs the main-thread handling of the failure before the next reply is set.
        idle();
        server.load("caseInfo/custInclusion/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"customerId\":\"w10\",\"customerName\":\"客户10\"}]}");
        list.layoutRefresh.autoLoadMore();
        ShellTests.waitUntil(() -> list.customerList.size() == 11);
        assertEquals(11, list.customerList.size());
        // The first load was page 1 and the failed load-more asked for page 2. The retry must ask
        // for 2 again, not 3, and its one row brings the list to 11.
        assertEquals(2, server.last("caseInfo/custInclusion/list").json().get("page").getAsInt());
    }
}
