package io.dcloud.lvbao.function.journal;

import static io.dcloud.lvbao.ShellTests.assertShown;
import static io.dcloud.lvbao.ShellTests.drawnRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;


import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.MiscPartTestBase;
import io.dcloud.lvbao.view.TitleBarLayout;

/** The old journal screens (list, detail, new) and the customer and type pickers the work logs still use. */
public class JournalScreensTest extends MiscPartTestBase {

    /**
     * Looks up the row's item_layout inside the drawn row, since that view, not the row itself,
     * carries the click listener. It asserts the view is shown first, so a hidden row fails here
     * rather than silently doing nothing. The idle afterwards lets the click's result intent and
     * finish() settle before the caller checks them.
     */
    private static void tapRow(ListView list, int i) {
        View row = drawnRow(list, i).findViewById(R.id.item_layout);
        assertShown(row);
        row.performClick();
        idle();
    }

    @Test
    public void theListOpensALogsDetail() throws Exception {
        server.load("caseInfo/logInfo/new/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"logId\":\"l1\",\"content\":\"阅卷\",\"auditStatus\":\"1\"}]}");
        JournalListActivity list = Robolectric.buildActivity(JournalListActivity.class).setup().get();
        // The list request goes out during setup(), so its body can be read at once; u1 is the
        // signed-in user the test base provides.
        assertEquals("u1", sent("caseInfo/logInfo/new/list").get("userId").getAsString());
        ListView rows = list.findViewById(R.id.lv_schedule);
        assertEquals(1, rows.getAdapter().getCount());
        // Only the row's layout_loginfo view opens the detail, and it carries the row's logId, l1
        // here, as an extra.
        click(drawnRow(rows, 0).findViewById(R.id.layout_loginfo));
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals("l1", toDetail.getStringExtra("logId"));

        server.load("caseInfo/logInfo/info/l1", "{\"code\":0,\"msg\":\"success\",\"logInfo\":{\"logId\":\"l1\",\"userId\":\"u1\",\"content\":\"阅卷\"}}");
        // Building the detail from the intent the list started is what brings logId l1 into the
        // detail's info request path.
        JournalDesActivity detail = Robolectric.buildActivity(JournalDesActivity.class, toDetail).setup().get();
        await("caseInfo/logInfo/info/l1");
        assertEquals("阅卷", detail.tv_cotentdes.getText().toString());
    }

    @Test
    public void theListsFilterIsResetAndApplied() throws Exception {
        server.load("caseInfo/logInfo/new/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"logId\":\"l1\",\"content\":\"阅卷\"},{\"logId\":\"l2\",\"content\":\"开庭\"}]}");
        JournalListActivity list = Robolectric.buildActivity(JournalListActivity.class).setup().get();
        await("caseInfo/logInfo/new/list");
        click(list.findViewById(R.id.layout_journal_screen));
        // The filter is started for a result, so its answer has to be handed back to the list
        // through receiveResult.
        Intent toFilter = shadowOf(list).getNextStartedActivityForResult().intent;
        io.dcloud.lvbao.function.kpilog.ScreenLogActivity filter = Robolectric.buildActivity(
                io.dcloud.lvbao.function.kpilog.ScreenLogActivity.class, toFilter).setup().get();
        // 重置 clears every filter, though the journal list sends no team lists
        click(filter.findViewById(R.id.tv_restart));
        click(filter.findViewById(R.id.tv_select));
        assertTrue(filter.isFinishing());
        // Counting the requests before the result is delivered lets the next wait spot the fresh
        // list request the result triggers.
        int lists = server.requests().size();
        shadowOf(list).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        io.dcloud.lvbao.ShellTests.waitUntil(() -> server.requests().size() > lists);
        io.dcloud.lvbao.ShellTests.waitUntil(() -> server.last("caseInfo/logInfo/new/list").answered);
        // After 重置 and 确定, the refreshed list request carries auditStatus as an empty string,
        // meaning no status filter is applied.
        assertEquals("", server.last("caseInfo/logInfo/new/list").json().get("auditStatus").getAsString());
    }

    @Test
    public void aNewJournalNeedsItsDescription() throws Exception {
        JournalListActivity list = Robolectric.buildActivity(JournalListActivity.class).setup().get();
        click(list.findViewById(R.id.iv_add));
        NewJournalActivity form = Robolectric.buildActivity(NewJournalActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
        TitleBarLayout title = form.findViewById(R.id.title_bar);
        // The title bar's right text is the save action. Tapping it with the description still
        // empty only shows the prompt toast.
        click(title.getRightTitle());
        assertEquals("请输入工作描述内容", ShadowToast.getTextOfLatestToast());

        form.tvNewSchedule.setText("起草答辩状");
        click(title.getRightTitle());
        JsonObject sent = sent("caseInfo/logInfo/save");
        assertEquals("起草答辩状", sent.get("content").getAsString());
    }

    @Test
    public void aLogIsSavedOnTheNextTapAfterAnAnswerThatCannotBeRead() throws Exception {
        // An HTML error page stands in for the first save reply, so the form receives an answer it
        // cannot parse as JSON.
        server.load("caseInfo/logInfo/save", "<html>502 Bad Gateway</html>");
        JournalListActivity list = Robolectric.buildActivity(JournalListActivity.class).setup().get();
        click(list.findViewById(R.id.iv_add));
        NewJournalActivity form = Robolectric.buildActivity(NewJournalActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
        form.tvNewSchedule.setText("起草答辩状");
        TitleBarLayout title = form.findViewById(R.id.title_bar);
        click(title.getRightTitle());
        await("caseInfo/logInfo/save");

        server.load("caseInfo/logInfo/save", "{\"code\":0,\"msg\":\"success\"}");
        // Requests are counted before the second tap, so only a save sent after it is counted
        // below.
        int saves = server.requests().size();
        click(title.getRightTitle());
        io.dcloud.lvbao.ShellTests.waitUntil(() -> form.isFinishing());
        assertTrue(server.requests().subList(saves, server.requests().size()).stream().anyMatch(r -> r.path.endsWith("caseInfo/logInfo/save")));
        assertEquals("日志保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLogPicksACustomerAndACustomerTypeFromTheirLists() throws Exception {
        server.load("user/customerInfo/list", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[{\"customerId\":\"k1\",\"customerName\":\"甲公司\",\"identity\":\"2\"}]}}");
        ChooseCustomerActivity customers = Robolectric.buildActivity(ChooseCustomerActivity.class, new Intent()
                .putExtra("pageFrom", "journal")).setup().get();
        // The customer list is asked for by company, c1 being the test base's company.
        assertTrue(await("user/customerInfo/list").query.contains("companyId=c1"));
        tapRow(customers.findViewById(R.id.lv_work), 0);
        Intent picked = shadowOf(customers).getResultIntent();
        assertEquals("k1", picked.getStringExtra("customerId"));
        assertEquals("甲公司", picked.getStringExtra("customerName"));
        assertTrue(customers.isFinishing());

        server.load("system/sysDictionary/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"dicKey\":\"01\",\"dicValue\":\"企业客户\"}]}");
        // A type of customerType selects the customer-type dictionary, which also sets the title
        // checked below. An empty dicKey means nothing is preselected.
        ChooseWorkTypeActivity types = Robolectric.buildActivity(ChooseWorkTypeActivity.class, new Intent()
                .putExtra("dicKey", "").putExtra("type", "customerType")).setup().get();
        await("system/sysDictionary/list");
        assertEquals("客户类型", ((TitleBarLayout) types.findViewById(R.id.title_bar)).getMiddleTitle().getText().toString());
        tapRow(types.findViewById(R.id.lv_work), 0);
        assertEquals("01", shadowOf(types).getResultIntent().getStringExtra("dicKey"));
        assertEquals("企业客户", shadowOf(types).getResultIntent().getStringExtra("dicValue"));
    }
}
