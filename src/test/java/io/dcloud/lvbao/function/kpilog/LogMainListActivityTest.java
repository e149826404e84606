/*
 * Tests LogMainListActivity's list request (caseInfo/logInfo/new/list) and how the filter screen's
 * result reshapes it. Each test builds the list and waits for its first request. It then either
 * reads a canned answer's totals and rows, or answers ScreenLogActivity's result through the
 * shadow activity and checks the next request's fields and the rows the backend returns for them.
 * Some tests turn on the static ConstantUtils switches timeLogTimeFlag or logTypeOpenKPI, and they
 * put them back in finally blocks so later tests start with them off. The last two tests reach the
 * manage and reported tabs by touching their labels, then wait for the row text to be drawn.
 */
package io.dcloud.lvbao.function.kpilog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.Test;
import org.robolectric.Robolectric;


import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.MiscPartTestBase;

/** Work log list with its hour totals and chart, and the filter screen it opens. */
public class LogMainListActivityTest extends MiscPartTestBase {

    @Test
    public void listsTheLogsWithTheirHourTotalsAndChart() throws Exception {
        // A canned answer: three totals, one chart entry, and two logs, so the counts below come
        // straight from it.
        server.load("caseInfo/logInfo/new/list", "{\"code\":0,\"msg\":\"success\",\"validHourTotal\":3.5,\"businessHourTotal\":2,"
                + "\"billHourTotal\":1.5,\"chartList\":[{\"date\":\"2030-01-01\",\"count\":\"2\"}],"
                + "\"list\":[{\"logId\":\"l1\",\"content\":\"阅卷\"},{\"logId\":\"l2\",\"content\":\"会见\"}]}");
        LogMainListActivity activity = Robolectric.buildActivity(LogMainListActivity.class).setup().get();
        // The first request carries the requesting user's id.
        JsonObject sent = sent("caseInfo/logInfo/new/list");
        assertEquals("u1", sent.get("userId").getAsString());
        // validHourTotal 3.5 is shown with the 自报 label as 自报:3.5h.
        assertEquals("自报:3.5h", activity.tvValidHourTotal.getText().toString());
        assertEquals(2, activity.mAdapter.getCount());
        assertEquals(1, activity.mAdapter.chartList.size());
    }

    @Test
    public void theFilterNarrowsTheListToThisMonth() throws Exception {
        LogMainListActivity list = Robolectric.buildActivity(LogMainListActivity.class).setup().get();
        await("caseInfo/logInfo/new/list");
        click(list.findViewById(R.id.layout_journal_screen));
        Intent toFilter = shadowOf(list).getNextStartedActivityForResult().intent;
        ScreenLogActivity filter = Robolectric.buildActivity(ScreenLogActivity.class, toFilter).setup().get();
        // The month option, confirmed with tv_select, puts shortcutKey "3" in the filter's result.
        click(filter.findViewById(R.id.layout_time_month));
        click(filter.findViewById(R.id.tv_select));
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals("3", result.getStringExtra("shortcutKey"));

        // A new server is started and ConstantUtils.URL is pointed at it, so the reload triggered
        // below reaches the server holding the two records added next.
        server.stop();
        server = backend.BackendServer.start();
        ConstantUtils.URL = server.url();
        // a log of this month and one of an earlier year
        server.addRecord("caseInfo/logInfo", "{\"logId\":\"l1\",\"userId\":\"u1\",\"content\":\"阅卷\",\"status\":\"0\",\"startY\":\""
                + java.time.LocalDate.now() + "\",\"validHour\":1}");
        server.addRecord("caseInfo/logInfo", "{\"logId\":\"l2\",\"userId\":\"u1\",\"content\":\"会见\",\"status\":\"0\",\"startY\":\"2020-01-02\",\"validHour\":2}");
        // Delivering the filter's result reloads the list with its shortcutKey.
        shadowOf(list).receiveResult(toFilter, Activity.RESULT_OK, result);
        assertEquals("3", sent("caseInfo/logInfo/new/list").get("shortcutKey").getAsString());
        // Only today's log matches month "3", so the 2020 log drops out.
        assertEquals(1, list.mAdapter.getCount());
        assertEquals("阅卷", list.mAdapter.getItem(0).getContent());
    }

    @Test
    public void theTimedLogFilterKeepsTheProjectAndYearPicked() throws Exception {
        // the firm's setting that offers timed logs
        ConstantUtils.timeLogTimeFlag = true;
        try {
            String today = java.time.LocalDate.now().toString();
            // two timed logs of this year, on two projects
            server.addRecord("caseInfo/logInfo", "{\"logId\":\"l1\",\"userId\":\"u1\",\"content\":\"尽调\",\"logType\":\"3\",\"projectId\":\"p1\",\"status\":\"0\",\"startY\":\"" + today + "\",\"validHour\":1}");
            server.addRecord("caseInfo/logInfo", "{\"logId\":\"l2\",\"userId\":\"u1\",\"content\":\"谈判\",\"logType\":\"3\",\"projectId\":\"p2\",\"status\":\"0\",\"startY\":\"" + today + "\",\"validHour\":2}");
            LogMainListActivity list = Robolectric.buildActivity(LogMainListActivity.class).setup().get();
            await("caseInfo/logInfo/new/list");
            // Switches the list to timed logs, and the wait confirms both records are shown before
            // filtering.
            click(list.findViewById(R.id.layout_timelog_create));
            io.dcloud.lvbao.ShellTests.waitUntil(() -> list.mAdapter.getCount() == 2);
            click(list.findViewById(R.id.layout_journal_screen));
            Intent toFilter = shadowOf(list).getNextStartedActivityForResult().intent;
            ScreenLogActivity filter = Robolectric.buildActivity(ScreenLogActivity.class, toFilter).setup().get();
            // The project row starts a dictionary picker, and its answer (dicKey p1) is fed
            // straight back.
            click(filter.findViewById(R.id.layout_screen_project));
            // the project picked on the dictionary screen
            shadowOf(filter).receiveResult(shadowOf(filter).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("dicKey", "p1").putExtra("dicValue", "并购项目"));
            click(filter.findViewById(R.id.layout_screen_year));
            // The year dialog is confirmed without changes, so its default is what the request
            // sends, checked below as the current year.
            click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
            click(filter.findViewById(R.id.tv_select));

            // Clears the record so sent reads the filtered request and not the list's earlier
            // loads.
            server.clearRequests();
            shadowOf(list).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
            JsonObject sent = sent("caseInfo/logInfo/new/list");
            assertEquals(today.substring(0, 4), sent.get("year").getAsString());
            assertEquals("p1", sent.get("projectId").getAsString());
            io.dcloud.lvbao.ShellTests.waitUntil(() -> list.mAdapter.getCount() == 1);
            assertEquals("尽调", list.mAdapter.getItem(0).getContent());
        } finally {
            ConstantUtils.timeLogTimeFlag = false;
        }
    }

    @Test
    public void oneChosenWorkerShowsTheirHourStatistics() throws Exception {
        ConstantUtils.logTypeOpenKPI = true;
        try {
            // A canned statistic answer with one row, which the adapter count below mirrors.
            server.load("caseInfo/logInfo/statistic", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"title\":\"本月\",\"auditHour\":8}]}");
            LogMainListActivity list = Robolectric.buildActivity(LogMainListActivity.class).setup().get();
            await("caseInfo/logInfo/new/list");
            click(list.findViewById(R.id.layout_journal_screen));
            // what the filter hands back when one work lawyer is chosen
            shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                    .putStringArrayListExtra("workUserIdList", new java.util.ArrayList<>(java.util.Collections.singletonList("u7"))));
            // A single chosen worker's id is sent as lawyerId, and the statistic panel becomes
            // visible.
            assertEquals("u7", sent("caseInfo/logInfo/statistic").get("lawyerId").getAsString());
            assertEquals(android.view.View.VISIBLE, list.layoutLogStatistic.getVisibility());
            assertEquals(1, list.logStatisticInfoAdapter.getCount());
        } finally {
            ConstantUtils.logTypeOpenKPI = false;
        }
    }

    @Test
    public void oneChosenWorkersStatisticsSumTheirSavedLogsOfThisMonth() throws Exception {
        ConstantUtils.logTypeOpenKPI = true;
        try {
            String today = java.time.LocalDate.now().toString();
            // the worker's two logs of this month, one approved for 2 of its hours, and another person's
            server.addRecord("caseInfo/logInfo", "{\"logId\":\"l1\",\"userId\":\"u7\",\"status\":\"0\",\"startY\":\"" + today
                    + "\",\"validHour\":2,\"validMinute\":30,\"auditStatus\":\"3\",\"businessHour\":2}");
            server.addRecord("caseInfo/logInfo", "{\"logId\":\"l2\",\"userId\":\"u7\",\"status\":\"0\",\"startY\":\"" + today + "\",\"validHour\":1}");
            server.addRecord("caseInfo/logInfo", "{\"logId\":\"l3\",\"userId\":\"u8\",\"status\":\"0\",\"startY\":\"" + today + "\",\"validHour\":4}");
            LogMainListActivity list = Robolectric.buildActivity(LogMainListActivity.class).setup().get();
            await("caseInfo/logInfo/new/list");
            click(list.findViewById(R.id.layout_journal_screen));
            shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                    .putStringArrayListExtra("workUserIdList", new java.util.ArrayList<>(java.util.List.of("u7"))));
            await("caseInfo/logInfo/statistic");
            // drawnRow gives the laid-out row, so its TextViews hold bound text.
            android.view.View row = io.dcloud.lvbao.ShellTests.drawnRow(list.lvLogStatistic, 0);
            // The title is the month number without its leading zero; for example, 2024-07-05
            // gives substring "07", parsed as 7, and so "7月".
            assertEquals(Integer.parseInt(today.substring(5, 7)) + "月", ((android.widget.TextView) row.findViewById(R.id.tv_statistic_title)).getText().toString());
            // Reported hours are 2.5 plus 1, which gives 3.5h, and the approved business hours
            // come to 2h; u8's log is left out.
            assertEquals("已填报:3.5h 2h", ((android.widget.TextView) row.findViewById(R.id.tv_statistic_hour)).getText().toString());
        } finally {
            ConstantUtils.logTypeOpenKPI = false;
        }
    }

    @Test
    public void theManageTabListsTheLogsOfTheFirmsPeople() throws Exception {
        // a user who sees 日志管理 and may open it
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).edit().putString("pageRoleList",
                "[\"a8bee3e9-0369-11ef-9343-0242ac110002\",\"bcfa4367-fc9a-11ee-9343-0242ac110002\"]").commit();
        // u1 and u2 share company c1, while u9 is in c2, so only the first two people's logs
        // belong to the manage tab.
        server.addUser("13800000001", "x", "{\"userId\":\"u1\",\"userName\":\"张律师\",\"companyId\":\"c1\"}");
        server.addUser("13800000002", "x", "{\"userId\":\"u2\",\"userName\":\"李律师\",\"companyId\":\"c1\"}");
        server.addUser("13800000009", "x", "{\"userId\":\"u9\",\"userName\":\"赵律师\",\"companyId\":\"c2\"}");
        server.addRecord("caseInfo/logInfo", "{\"logId\":\"l1\",\"userId\":\"u1\",\"content\":\"阅卷\",\"status\":\"0\",\"startY\":\"2030-01-02\",\"validHour\":1}");
        server.addRecord("caseInfo/logInfo", "{\"logId\":\"l2\",\"userId\":\"u2\",\"content\":\"起草合同\",\"status\":\"0\",\"startY\":\"2030-01-03\",\"validHour\":2,"
                + "\"copyUserIdList\":[\"u1\"]}");
        server.addRecord("caseInfo/logInfo", "{\"logId\":\"l3\",\"userId\":\"u9\",\"content\":\"开庭\",\"status\":\"0\",\"startY\":\"2030-01-03\",\"validHour\":4}");
        LogMainListActivity list = Robolectric.buildActivity(LogMainListActivity.class).setup().get();
        await("caseInfo/logInfo/new/list");
        // Taken before the tab switch, so the wait requires a fresh request and not the first
        // load.
        int before = server.requests().size();
        io.dcloud.lvbao.ShellTests.touch(list.getWindow().getDecorView(), io.dcloud.lvbao.ShellTests.find(list.getWindow().getDecorView(), "日志管理"));
        io.dcloud.lvbao.ShellTests.waitUntil(() -> server.requests().size() > before && io.dcloud.lvbao.ShellTests.find(list.mLvSchedule, "起草合同") != null);
        // the firm's two people's logs, not another firm's
        assertEquals(2, list.mAdapter.getCount());
        // 1 plus 2 hours gives 自报:3.0h, and u9's 4 hours are excluded.
        assertEquals("自报:3.0h", list.tvValidHourTotal.getText().toString());

        // its 筛选's 汇报人 (sent as ccUserIdList) keeps the logs that name that reviewer
        click(list.findViewById(R.id.layout_journal_screen));
        Intent toFilter = shadowOf(list).getNextStartedActivityForResult().intent;
        // The filter opened from the manage tab is started with flagFrom 4.
        assertEquals(4, toFilter.getIntExtra("flagFrom", 0));
        // A userIdList of u1 goes out as ccUserIdList, and only l2 names u1 in its copyUserIdList.
        shadowOf(list).receiveResult(toFilter, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("userIdList", new java.util.ArrayList<>(java.util.List.of("u1"))));
        io.dcloud.lvbao.ShellTests.waitUntil(() -> list.mAdapter.getCount() == 1);
        assertEquals("u1", sent("caseInfo/logInfo/new/list").getAsJsonArray("ccUserIdList").get(0).getAsString());
        assertEquals("起草合同", list.mAdapter.getItem(0).getContent());
    }

    @Test
    public void theReportedTabListsTheOthersLogsThatNameTheUserAsReviewer() throws Exception {
        server.addRecord("caseInfo/logInfo", "{\"logId\":\"l1\",\"userId\":\"u1\",\"content\":\"阅卷\",\"status\":\"0\",\"startY\":\"2030-01-02\",\"validHour\":1}");
        // l2 belongs to u2, awaits audit, and names u1 as its reviewer, while l1 is u1's own log.
        server.addRecord("caseInfo/logInfo", "{\"logId\":\"l2\",\"userId\":\"u2\",\"content\":\"起草合同\",\"status\":\"0\",\"auditStatus\":\"1\","
                + "\"copyUserIdList\":[\"u1\"],\"startY\":\"2030-01-03\",\"validHour\":2}");
        LogMainListActivity list = Robolectric.buildActivity(LogMainListActivity.class).setup().get();
        await("caseInfo/logInfo/new/list");
        int before = server.requests().size();
        io.dcloud.lvbao.ShellTests.touch(list.getWindow().getDecorView(), io.dcloud.lvbao.ShellTests.find(list.getWindow().getDecorView(), "汇报给我"));
        // the other's log shows as the list's row once the app has bound the answer
        io.dcloud.lvbao.ShellTests.waitUntil(() -> server.requests().size() > before && io.dcloud.lvbao.ShellTests.find(list.mLvSchedule, "起草合同") != null);
        // Only the other person's log appears, so u1's own l1 is left off this tab and the total
        // is its 2 hours.
        assertEquals(1, list.mAdapter.getCount());
        assertEquals("起草合同", list.mAdapter.getItem(0).getContent());
        assertEquals("自报:2.0h", list.tvValidHourTotal.getText().toString());
    }
}
