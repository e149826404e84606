/*
 * Covers 销售管理's list screens under Robolectric: ManageMainListActivity with its my-clues,
 * public-pool and statistics tabs, and ManageTransListActivity for one transfer's clues. Each test
 * loads a reply for the path the screen asks, builds the activity, waits for the fragment's list
 * or text to fill, and then checks both what was drawn and which request fields were sent. Row
 * taps are checked through the next started Intent, its target class and extras, without building
 * the target activity. The CLUES reply is shared by several tests as a one-clue list.
 */
package io.dcloud.lvbao.function.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.MiscPartTestBase;
import io.dcloud.lvbao.function.entity.obj.ClueListBean;

/** 销售管理: my clues, the public pool and the statistics overview. */
public class ManageMainListActivityTest extends MiscPartTestBase {

    /**
     * One clue, cr1, with status "1" and collectFlag false; the public pool test relies on that
     * false to see a tap send true.
     */
    private static final String CLUES = "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[{\"crmCustomerId\":\"cr1\","
            + "\"customerName\":\"王五\",\"status\":\"1\",\"collectFlag\":false}]}}";

    @Test
    public void clueListShowsTheCluesAndOpensOne() throws Exception {
        server.load("crm/crmcustomerinfo/list", CLUES);
        ManageMainListActivity activity = Robolectric.buildActivity(ManageMainListActivity.class).setup().get();

        await("crm/crmcustomerinfo/list");
        // The request being seen is not enough; the adapter data is filled later, so the test
        // polls until the one clue is held.
        ShellTests.waitUntil(() -> activity.manageMainListFragment.clueDataList.size() == 1);
        // anyMatch over all recorded requests, since several tabs ask the same list path with
        // different fields; this one must carry companyId c1 and a minDate key.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.endsWith("crm/crmcustomerinfo/list")
                && "c1".equals(r.json().get("companyId").getAsString()) && r.json().has("minDate")));
        View row = row(activity.manageMainListFragment.ryManageList, 0);
        assertEquals("王五", ((TextView) row.findViewById(R.id.tv_customer_name)).getText().toString());
        // The tap lands on the row's layout_view; the started Intent is then read without running
        // ManageListActivity.
        click(row.findViewById(R.id.layout_view));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ManageListActivity.class.getName(), next.getComponent().getClassName());
        // The bean travels as a Serializable extra under clueListBean, the same key
        // ManageListActivity is built with.
        assertEquals("cr1", ((ClueListBean) next.getSerializableExtra("clueListBean")).getCrmCustomerId());
    }

    @Test
    public void publicPoolListsTheOpenCluesAndMarksOne() throws Exception {
        server.load("crm/crmcustomerinfo/list", CLUES);
        ManageMainListActivity activity = Robolectric.buildActivity(ManageMainListActivity.class).setup().get();
        // The public pool fragment is created and loaded only once its tab is tapped, so it is
        // read after the click.
        click(activity.findViewById(R.id.tv_tab_publiccus));
        ManagePublicListFragment pool = activity.managePublicListFragment;
        ShellTests.waitUntil(() -> pool.clueDataList.size() == 1);
        // The pool's request is picked out by a status field equal to "1" among all requests to
        // the shared list path.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.endsWith("crm/crmcustomerinfo/list")
                && r.json().has("status") && "1".equals(r.json().get("status").getAsString())));

        // collectFlag was false in the reply, so tapping the collect icon sends collectFlag true
        // for cr1.
        click(row(pool.ryManageList, 0).findViewById(R.id.img_collect));
        com.google.gson.JsonObject sent = sent("crm/crmcollectinfo/generate");
        assertEquals("cr1", sent.get("crmCustomerId").getAsString());
        assertTrue(sent.get("collectFlag").getAsBoolean());
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statisticsShowTheTotalsAndChartTheChosenPeriod() throws Exception {
        // Totals 12 clues, 3 customers, 20 feedbacks and 8000 charged, with a two-month report of
        // 4 and 8.
        server.load("crm/crmcustomerinfo/queryCount", "{\"code\":0,\"msg\":\"success\",\"crmCustomerTotal\":12,\"customerTotal\":3,"
                + "\"feedbackTotal\":20,\"chargeTotal\":8000,\"crmCustomerReport\":[{\"field\":\"1月\",\"value\":\"4\"},{\"field\":\"2月\",\"value\":\"8\"}]}");
        ManageMainListActivity activity = Robolectric.buildActivity(ManageMainListActivity.class).setup().get();
        click(activity.findViewById(R.id.tv_tab_statistics));
        StatisticsFragment stats = activity.statisticsFragment;
        // The statistics tab's first request asks with tab "1"; the this-year tap later asks with
        // tab "3".
        assertEquals("1", sent("crm/crmcustomerinfo/queryCount").get("tab").getAsString());
        ShellTests.waitUntil(() -> "12".equals(stats.tvClueCount.getText().toString()));
        assertEquals("3", stats.tvAddcustomCount.getText().toString());
        // chargeTotal 8000 is shown as is in tvCollectFee.
        assertEquals("8000", stats.tvCollectFee.getText().toString());

        click(stats.tvThisYear);
        // the year's request, not a late one of the fragment's first load
        ShellTests.waitUntil(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("crm/crmcustomerinfo/queryCount")
                && "3".equals(r.json().get("tab").getAsString())));
        // chooseReport holds the two report points once the year reply is handled; dataList is
        // read only after that.
        ShellTests.waitUntil(() -> stats.chooseReport.size() == 2);
        // the year chart's points: a leading 0, then each month's count
        assertEquals(java.util.Arrays.asList(0, 4, 8), stats.dataList);
    }

    @Test
    public void transferListShowsTheCluesOfOneTransfer() throws Exception {
        server.load("crm/crmcustomerinfo/list", CLUES);
        ManageTransListActivity activity = Robolectric.buildActivity(ManageTransListActivity.class,
                new Intent().putExtra("transferId", "t1")).setup().get();
        // The transfer id from the Intent is sent as transferId on the shared list path.
        assertEquals("t1", sent("crm/crmcustomerinfo/list").get("transferId").getAsString());
        ShellTests.waitUntil(() -> activity.clueDataList.size() == 1);
        click(row(activity.ryManageList, 0).findViewById(R.id.layout_view));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ManageListActivity.class.getName(), next.getComponent().getClassName());
        // A row of a transfer's list opens the detail screen with pageFlag "1".
        assertEquals("1", next.getStringExtra("pageFlag"));
    }

    @Test
    public void aClueWithoutAStatusIsListedWithTheOthers() throws Exception {
        // cr2 has no status field at all, only an intentionLevel, so the list must cope with a
        // null status.
        server.load("crm/crmcustomerinfo/list", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[{\"crmCustomerId\":\"cr1\","
                + "\"customerName\":\"王五\",\"status\":\"1\",\"collectFlag\":false},{\"crmCustomerId\":\"cr2\",\"customerName\":\"赵六\","
                + "\"intentionLevel\":1,\"collectFlag\":false}]}}");
        ManageTransListActivity activity = Robolectric.buildActivity(ManageTransListActivity.class,
                new Intent().putExtra("transferId", "t1")).setup().get();
        ShellTests.waitUntil(() -> activity.clueDataList.size() == 2);
        // Row 1 is cr2, so the clue without a status is drawn after cr1 in reply order and not
        // left out.
        assertEquals("赵六", ((TextView) row(activity.ryManageList, 1).findViewById(R.id.tv_customer_name)).getText().toString());
    }
}
