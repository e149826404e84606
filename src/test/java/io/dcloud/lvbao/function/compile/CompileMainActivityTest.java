/*
 * Exercises the approval desk as the function tab opens it, against a local backend. setUp logs
 * in, loads replies for the type dictionary and the pending list, builds the desk with
 * from=function and idles the main looper. Tests then wait until pendingListShown sees the tab bar
 * and a one-row list. From there they open the new-application grid and follow a type into its
 * form, check the pending query, feed the filter screen's result back into a reload, and check the
 * invoice badges on list rows.
 */
package io.dcloud.lvbao.function.compile;

import static io.dcloud.lvbao.function.compile.TestUi.await;
import static io.dcloud.lvbao.function.compile.TestUi.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLDecoder;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.admin.CollectMoneyActivity;

/** The approval desk as the function tab opens it: the new-application grid, the pending list and its filter. */
@RunWith(RobolectricTestRunner.class)
public class CompileMainActivityTest {

    private BackendServer server;
    /**
     * Built in setUp; the invoice test replaces it with a desk built after loading a different
     * list reply.
     */
    private CompileMainActivity desk;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        // One group, g1, with two children: charge_apply and 11.
        server.load("system/sysDictionary/queryApprovalDeskList", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"dicKey\":\"g1\",\"dicValue\":\"财务类\","
                + "\"childList\":[{\"dicKey\":\"charge_apply\",\"dicValue\":\"收款登记\"},{\"dicKey\":\"11\",\"dicValue\":\"其他申请\"}]}]}");
        server.load("approval/listForPhone", "{\"code\":0,\"msg\":\"success\",\"list\":{\"approvalPojoList\":[{\"flowApprovalId\":\"fa7\","
                + "\"flowItemId\":\"fi7\",\"type\":\"12\",\"typeName\":\"用章申请\",\"applyUser\":\"u2\",\"applyUserName\":\"张三\",\"approvalStatus\":\"1\"}]}}");
        // Idling runs the work posted during setup; the pending tab shows later, so the tests
        // still wait for it.
        desk = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The desk switches to the pending tab a second after it opens; its list then holds the loaded row. */
    private boolean pendingListShown() {
        ListView list = desk.findViewById(R.id.lv_compile_list);
        // Requires the tab bar to be visible and the adapter to hold one row, the single approval
        // loaded in setUp.
        return desk.tablayout.getVisibility() == View.VISIBLE && list != null && list.getAdapter() != null && list.getAdapter().getCount() == 1;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theNewApplicationGridListsTheTypesAndOpensTheChosenForm() throws Exception {
        await(this::pendingListShown); // the desk has settled on its pending tab, as a user sees it, before 新建申请
        click(desk.findViewById(R.id.layout_add_compile));
        RecyclerView grid = desk.findViewById(R.id.ry_compile_type);
        // The grid fills from the dictionary reply, so its count is awaited.
        await(() -> grid.getAdapter().getItemCount() > 0);

        JsonObject sent = server.last("system/sysDictionary/queryApprovalDeskList").json();
        // The dictionary request carries the company and user of the logged-in test user.
        assertEquals("c1", sent.get("companyId").getAsString());
        assertEquals("u" + TestUsers.PHONE, sent.get("userId").getAsString());
        // the group header and its filler, then the two types
        assertEquals(4, grid.getAdapter().getItemCount());

        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create view holders;
        // without this, findViewHolderForAdapterPosition has none to return.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        // Position 2 is the first type after the header and its filler: charge_apply.
        View chargeApply = grid.findViewHolderForAdapterPosition(2).itemView;
        click(chargeApply.findViewById(R.id.layout_admin));

        Intent next = shadowOf(desk).getNextStartedActivity();
        assertEquals(CollectMoneyActivity.class.getName(), next.getComponent().getClassName());
        // The form is told through pageFrom that the desk opened it.
        assertEquals("compil", next.getStringExtra("pageFrom"));
    }

    @Test
    public void thePendingTabListsTheApprovalsWaitingForTheUser() throws Exception {
        // Sleeps past the one-second switch to the pending tab, then waits for the list.
        Thread.sleep(1200);
        await(this::pendingListShown);

        BackendServer.Request req = server.last("approval/listForPhone");
        assertTrue(req.query, req.query.contains("userId=u" + TestUsers.PHONE));
        assertTrue(req.query, req.query.contains("tab=1"));
        // The pending tab asks for tab 1 and approvalStatus 1 for the logged-in user.
        assertTrue(req.query, req.query.contains("approvalStatus=1"));
        ListView list = desk.findViewById(R.id.lv_compile_list);
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void theFilterScreensChoiceReloadsTheList() throws Exception {
        Thread.sleep(1200);
        await(this::pendingListShown);

        click(desk.findViewById(R.id.img_screen));
        Intent toFilter = shadowOf(desk).getNextStartedActivity();
        assertEquals(ScreenCompileActivity.class.getName(), toFilter.getComponent().getClassName());
        ScreenCompileActivity filter = Robolectric.buildActivity(ScreenCompileActivity.class, toFilter).setup().get();
        ((EditText) filter.findViewById(R.id.et_search)).setText("合同");
        // tv_select confirms the filter, and the filter screen sets RESULT_OK right away.
        click(filter.findViewById(R.id.tv_select));
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());

        // Counting requests before the result is delivered lets the wait below tell a new request
        // from the one made in setUp.
        int before = server.requests().size();
        shadowOf(desk).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // The raw query is URL-encoded, and 合同 in UTF-8 starts with the byte E5, so %E5 marks the
        // reload with the search text; the decoded query is checked next.
        await(() -> server.requests().size() > before && server.last("approval/listForPhone").query.contains("queryKey=%E5"));

        String query = URLDecoder.decode(server.last("approval/listForPhone").query, "UTF-8");
        assertTrue(query, query.contains("queryKey=合同"));
    }

    @Test
    public void anInvoiceNotYetIssuedShowsItsPendingBadge() throws Exception {
        // two invoice applications (type 21): one issued, one whose invoice has no status yet
        server.load("approval/listForPhone", "{\"code\":0,\"msg\":\"success\",\"list\":{\"approvalPojoList\":["
                + "{\"flowApprovalId\":\"fa1\",\"flowItemId\":\"fi1\",\"type\":\"21\",\"typeName\":\"开票申请\",\"applyUser\":\"u2\",\"applyUserName\":\"张三\",\"approvalStatus\":\"3\",\"invoiceStatus\":\"2\"},"
                + "{\"flowApprovalId\":\"fa2\",\"flowItemId\":\"fi2\",\"type\":\"21\",\"typeName\":\"开票申请\",\"applyUser\":\"u2\",\"applyUserName\":\"张三\",\"approvalStatus\":\"3\"}]}}");
        // A new desk is needed because the one from setUp has already loaded the one-row reply.
        desk = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function")).setup().get();
        // Sleeps past the delayed tab switch before waiting for both rows.
        Thread.sleep(1200);
        await(() -> desk.tablayout.getVisibility() == View.VISIBLE && ((ListView) desk.findViewById(R.id.lv_compile_list)).getAdapter() != null
                && ((ListView) desk.findViewById(R.id.lv_compile_list)).getAdapter().getCount() == 2);

        View screen = desk.getWindow().getDecorView();
        // Laying out the whole window gives the list real child rows, which getChildAt reads
        // below.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        ListView list = desk.findViewById(R.id.lv_compile_list);
        TextView issued = list.getChildAt(0).findViewById(R.id.tv_ticket_status), pending = list.getChildAt(1).findViewById(R.id.tv_ticket_status);
        // invoiceStatus 2 shows 已开票, and the row with no invoiceStatus shows 待开票.
        assertEquals("已开票", issued.getText().toString());
        io.dcloud.lvbao.ShellTests.assertShown(issued);
        assertEquals("待开票", pending.getText().toString());
        io.dcloud.lvbao.ShellTests.assertShown(pending);
    }
}
