/*
 * Tests the case detail screen, NewCaseInfoActivity, and the screens it opens, under Robolectric
 * against a stubbed server. Most tests log in with a set of page role ids, stub or seed the
 * records the screen will request, and build the activity with the extras the case list passes.
 * They then wait for named requests before reading any views, because the screen fills its views
 * from server replies. Tabs are reached through tapTab. Fragments are found by type in the
 * activity's fragment manager. Tests that cross into another screen build it from the intent the
 * detail started, then feed that screen's result back with receiveResult or a direct
 * onActivityResult call.
 */
package io.dcloud.lvbao.function.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMStandIn;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.TUILoginConfig;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.TestUsers;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.calendar.AddTaskFragmentNews;
import io.dcloud.lvbao.function.calendar.NewAddCalendarActivity;
import io.dcloud.lvbao.function.kpilog.LogDesActivity;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.main.MainActivity;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

/** A case's detail screen with its tabs, opened from the case list. */
public class CaseDetailTest extends CasesTestBase {

    /**
     * A ready case/infoV reply for case-1: status 11, class 1, type 1, and one party 张三. Tests
     * that stub the detail reply directly use it instead of seeding a caseInfo record.
     */
    static final String CASE_INFO = "{\"code\":0,\"msg\":\"success\",\"caseInfo\":{\"caseId\":\"case-1\","
            + "\"litigation\":{\"caseId\":\"case-1\",\"caseName\":\"张三诉李四借款合同纠纷\",\"caseStatus\":\"11\",\"caseClass\":\"1\",\"caseType\":\"1\",\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民001号\"},"
            + "\"casePartyList\":[{\"customerId\":\"p1\",\"name\":\"张三\",\"identity\":\"1\",\"isCompany\":false}]}}";

    /**
     * The qualifiers fix a 360x640dp hdpi screen, so views lay out with real sizes and the isShown
     * checks and touches that follow behave as they would on a device.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void theDetailShowsTheTabsTheUserMaySeeAndTheCaseInfo() throws Exception {
        // detail and work platform permissions; finance through the read-only check
        login("{\"pageRoleList\":[\"bf383973-3859-11ec-94d4-0242ac110002\",\"bf3b5f9d-3859-11ec-94d4-0242ac110002\"]}");
        // The reply says the case is not read-only, and budgetPermissionCheck true is what lets
        // the finance tab appear in the list checked below.
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false,\"budgetPermissionCheck\":true}");
        // the case as the form saved it (caseInfo/generate) with its lawyer, and a contact saved to it (caseInfo/caseParty/save)
        server.addRecord("caseInfo", "{\"id\":\"case-1\",\"litigation\":{\"caseName\":\"张三诉李四借款合同纠纷\",\"caseStatus\":\"11\",\"caseClass\":\"1\",\"caseType\":\"1\","
                + "\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民001号\"},\"casePartyList\":[{\"name\":\"张三\",\"identity\":\"1\",\"isCompany\":false}],"
                + "\"lawyerList\":[{\"userId\":\"u2\",\"name\":\"李律师\",\"userName\":\"李律师\",\"identityKeys\":\"1\",\"identityName\":\"主办律师\"}]}");
        // The contact has identity 5 and is tied to case-1, so it is expected in the case book tab
        // rather than among the case's parties.
        server.addRecord("caseInfo/caseParty", "{\"name\":\"王法官\",\"identity\":\"5\",\"phoneNo\":\"13911112222\",\"caseId\":\"case-1\",\"contactsIdentity\":\"1\"}");
        NewCaseInfoActivity detail = Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-1").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "11").putExtra("isPreCase", false)).setup().get();
        // The read-only check is awaited before the tabs are read, because the tab set checked
        // next depends on that reply.
        await("caseInfo/checkReadOnly");

        ViewPager pager = detail.findViewById(R.id.viewpage_law);
        List<String> tabs = new ArrayList<>();
        // Titles are taken from the pager adapter rather than the tab bar, so tabs that are
        // scrolled out of view still count.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) tabs.add(pager.getAdapter().getPageTitle(i).toString());
        // Eight tabs, in this order, for a user holding both page roles and the finance
        // permission.
        assertEquals("[案件详情, 合同变更, 财务信息, 工作平台, 工作日志, 工作日历, 与客户共享网盘, 本案通讯录]", tabs.toString());

        // sent returns the body of the request made to that path, here the detail request, which
        // identifies the case by caseId.
        JsonObject asked = sent("case/infoV");
        assertEquals("case-1", asked.get("caseId").getAsString());
        TextView name = detail.findViewById(R.id.tv_case_name);
        assertEquals("张三诉李四借款合同纠纷", name.getText().toString());
        assertTrue(name.isShown());
        // its lawyer alone under 办案律师, no stage on the work platform (the case has none), the contact in 本案通讯录
        await("caseInfo/lawyer/list");
        ListView lawyers = detail.findViewById(R.id.lv_case_lawyer);
        // Exactly one row, because the seeded case has a single lawyer.
        assertEquals(1, lawyers.getAdapter().getCount());
        // The row is built with getView instead of being read from the list's children, so the
        // check does not depend on the list having been laid out.
        assertNotNull(find(lawyers.getAdapter().getView(0, null, lawyers), "李律师"));
        tapTab(detail, "工作平台");
        await("caseInfo/taskDetailSet/listV2");
        // No taskGroup records are seeded, so the work platform's expandable list has no groups.
        assertEquals(0, ((ExpandableListView) detail.findViewById(R.id.lv_lawwork)).getExpandableListAdapter().getGroupCount());
        tapTab(detail, "本案通讯录");
        await("case/bookList");
        // The adapter count alone does not mean a row has been drawn, so the test idles and then
        // waits until the RecyclerView has one child before it searches the row for text.
        idle();
        RecyclerView book = detail.findViewById(R.id.ry_case_book);
        assertEquals(1, book.getAdapter().getItemCount());
        ShellTests.waitUntil(() -> book.getChildCount() == 1);
        assertNotNull(find(book, "王法官"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void theWorkLogAndWorkCalendarTabsOpen() throws Exception {
        // Only the detail page role is given here, so the finance tab is not expected in this
        // test.
        login("{\"pageRoleList\":[\"bf383973-3859-11ec-94d4-0242ac110002\"]}");
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false}");
        server.load("case/infoV", CASE_INFO);
        // Two calendar entries on the same day for the calendar tab to list.
        server.load("system/calendar/listForPhone", "{\"code\":0,\"msg\":\"success\",\"lastDate\":\"2030-01-01\",\"list\":["
                + "{\"id\":\"t1\",\"showTime\":\"2030-01-01\",\"lunarTime\":\"腊月廿八\",\"dayOfWeek\":\"星期二\",\"title\":\"阅卷\",\"top\":true},"
                + "{\"id\":\"t2\",\"showTime\":\"2030-01-01\",\"lunarTime\":\"腊月廿八\",\"dayOfWeek\":\"星期二\",\"title\":\"开庭\"}]}");
        // two logs of the case (caseInfo/logInfo/save), 3 hours at the rate it was saved with and 30 minutes of 李律师 at his rate on
        // the case (caseInfo/lawyer/generateList), and one of another case
        for (String log : new String[]{"case-1\",\"validHour\":3,\"chargeValue\":300", "case-1\",\"validMinute\":30,\"userId\":\"u2\"", "case-2\",\"validHour\":8"}) {
            server.addRecord("caseInfo/logInfo", "{\"content\":\"阅卷\",\"startY\":\"2025-01-02\",\"caseId\":\"" + log + "}");
        }
        // 李律师's rate of 500 on case-1 is the rate expected for the 30-minute log, which carries a
        // userId but no chargeValue.
        server.addRecord("caseInfo/lawyer", "{\"caseId\":\"case-1\",\"userId\":\"u2\",\"userName\":\"李律师\",\"identityKeys\":\"13\",\"identityName\":\"协办律师\",\"timeRate\":500}");
        // A user record for u2 gives the log that carries only a userId a name to show on its row.
        server.addUser("13800000002", "x", "{\"userId\":\"u2\",\"userName\":\"李律师\"}");
        NewCaseInfoActivity detail = Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-1").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "11").putExtra("isPreCase", false)).setup().get();
        await("caseInfo/checkReadOnly");
        ViewPager pager = detail.findViewById(R.id.viewpage_law);

        tapTab(detail, "工作日志");
        // The log tab requests the logs by caseId, so case-2's 8-hour log is not counted in the
        // totals below.
        assertEquals("case-1", sent("caseInfo/logInfo/listByCaseIdV2").get("caseId").getAsString());
        assertEquals("工作日志", pager.getAdapter().getPageTitle(pager.getCurrentItem()).toString());
        idle();
        // 3.5 is the 3 hours of the first log plus the 30 minutes of the second. Case-2's 8 hours
        // are excluded.
        assertEquals("3.5", ((TextView) detail.findViewById(R.id.tv_loging_time)).getText().toString());
        // 平均费率 the mean of the two rates, 费率 their 3.5 hours' worth per hour, and the chart the day's hours
        assertEquals("400.0元/时", ((TextView) detail.findViewById(R.id.tv_average_rate)).getText().toString());
        // 328.57 is (3 × 300 + 0.5 × 500) / 3.5 = 1150 / 3.5 = 328.571…, shown to two decimals.
        assertEquals("328.57元/时", ((TextView) detail.findViewById(R.id.tv_cost_rate)).getText().toString());
        // The log fragment is found by type among the activity's fragments, because the test reads
        // its chart fields and its list directly.
        NewCaseLogFragment logs = (NewCaseLogFragment) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewCaseLogFragment).findFirst().get();
        assertTrue(logs.mLineChart.isShown());
        // Both logs fall on 2025-01-02, so the chart has a single day, 01-02, with the summed 3.5
        // hours.
        assertEquals("[01-02][3.5]", logs.chartListName + "" + logs.chartListValue);
        // each log's row under its author's name, as held (a log is saved with its userId alone)
        assertNotNull(find(ShellTests.laidOut(logs.lvCaselog), "李律师"));

        tapTab(detail, "工作日历");
        // The calendar tab also asks by caseId.
        assertEquals("case-1", sent("system/calendar/listForPhone").get("caseId").getAsString());
        assertEquals("工作日历", pager.getAdapter().getPageTitle(pager.getCurrentItem()).toString());
        RecyclerView list = ((NewCaseCalendarFragment) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewCaseCalendarFragment).findFirst().get()).ryCalendar;
        idle();
        assertTrue(list.isShown());
        assertEquals(2, list.getAdapter().getItemCount());
        // A positive height on the first child shows that the rows were measured and laid out, not
        // only counted.
        assertTrue(list.getChildCount() > 0 && list.getChildAt(0).getHeight() > 0);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void aCaseOpenedAfterAnotherCasesWorkLogShowsItsPartiesAndLawyers() throws Exception {
        login("{\"pageRoleList\":[\"bf383973-3859-11ec-94d4-0242ac110002\",\"bf3b5f9d-3859-11ec-94d4-0242ac110002\"]}");
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false,\"budgetPermissionCheck\":true}");
        // Two cases, one with status 11 and one with status 3, each with one party and the same
        // lawyer. The status also forms part of the caseNo string, for example (2025)民0011号.
        for (String[] c : new String[][]{{"case-1", "11", "张三"}, {"case-2", "3", "王五"}}) {
            server.addRecord("caseInfo", "{\"id\":\"" + c[0] + "\",\"litigation\":{\"caseStatus\":\"" + c[1] + "\",\"caseClass\":\"1\",\"caseType\":\"1\",\"caseTypeName\":\"民事\","
                    + "\"caseNo\":\"(2025)民00" + c[1] + "号\"},\"casePartyList\":[{\"name\":\"" + c[2] + "\",\"identity\":\"1\",\"isCompany\":false}],"
                    + "\"lawyerList\":[{\"userId\":\"u2\",\"userName\":\"李律师\",\"identityKeys\":\"1\",\"identityName\":\"主办律师\"}]}");
        }
        // The first detail, for case-1, is opened and left on its work log tab before the second
        // case is opened.
        NewCaseInfoActivity first = Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-1").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "11").putExtra("isCollectCase", false)).setup().get();
        await("caseInfo/checkReadOnly");
        tapTab(first, "工作日志");
        // a case still being taken in (as the case list opens one below 11) on which the user sees no fees: four tabs
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false}");
        NewCaseInfoActivity detail = Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-2").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "3").putExtra("isCollectCase", true)).setup().get();
        // Two answered lawyer-list requests are needed, one from each detail screen. Counting them
        // makes sure the second screen's data has arrived.
        ShellTests.waitUntil(() -> server.requests().stream().filter(r -> r.path.startsWith("caseInfo/lawyer/list") && r.answered).count() == 2);
        idle();
        ViewPager pager = detail.findViewById(R.id.viewpage_law);
        // Four tabs for a case with status 3 opened with isCollectCase true and no finance
        // permission.
        assertEquals(4, pager.getAdapter().getCount());
        ListView parties = detail.findViewById(R.id.lv_case_party);
        assertTrue(parties.isShown());
        assertNotNull(find(parties, "王五"));
        ListView lawyers = detail.findViewById(R.id.lv_case_lawyer);
        assertTrue(lawyers.isShown());
        assertNotNull(find(lawyers, "李律师"));
    }

    /** A client with no ID number, its record not saying whether it is a company, is named in the detail's 实名 warning, and the case's lawyers are listed. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void aClientWithoutAnIdNumberIsNamedInTheIdentityWarningAboveTheCasesLawyers() throws Exception {
        login("{\"pageRoleList\":[\"bf383973-3859-11ec-94d4-0242ac110002\"]}");
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false}");
        // The party has identity 4, no ID number and no isCompany field, which is the case the
        // warning below covers.
        server.addRecord("caseInfo", "{\"id\":\"case-1\",\"litigation\":{\"caseStatus\":\"3\",\"caseClass\":\"1\",\"caseType\":\"1\",\"caseTypeName\":\"民事\","
                + "\"caseNo\":\"(2025)民001号\"},\"casePartyList\":[{\"customerId\":\"k1\",\"name\":\"张三\",\"identity\":\"4\"}],"
                + "\"lawyerList\":[{\"userId\":\"u2\",\"userName\":\"李律师\",\"identityKeys\":\"1\",\"identityName\":\"主办律师\"},"
                + "{\"userId\":\"u3\",\"userName\":\"王律师\",\"identityKeys\":\"2\",\"identityName\":\"协办律师\"}]}");
        NewCaseInfoActivity detail = Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-1").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "3").putExtra("isPreCase", false)).setup().get();
        await("case/infoV");
        ListView lawyers = detail.findViewById(R.id.lv_case_lawyer);
        // The adapter may still be unset right after the detail reply, so the wait checks for null
        // before it counts the two lawyers.
        ShellTests.waitUntil(() -> lawyers.getAdapter() != null && lawyers.getAdapter().getCount() == 2);

        assertTrue(detail.findViewById(R.id.layout_real_name).isShown());
        // The warning quotes the party's name inside its fixed text.
        assertEquals("\"张三\"身份信息未完善，有利冲风险！", ((TextView) detail.findViewById(R.id.tv_real_name)).getText().toString());
        assertTrue(lawyers.isShown());
        assertNotNull(find(lawyers, "王律师"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void aCaseReturnedToFromItsLogsCasePageStillOffersAddingAContactToItsCaseBook() throws Exception {
        login("{\"pageRoleList\":[\"bf383973-3859-11ec-94d4-0242ac110002\",\"bf3b5f9d-3859-11ec-94d4-0242ac110002\"]}");
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false}");
        server.addRecord("caseInfo", "{\"id\":\"case-1\",\"litigation\":{\"caseName\":\"张三诉李四借款合同纠纷\",\"caseStatus\":\"11\",\"caseClass\":\"1\",\"caseType\":\"1\","
                + "\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民001号\"},\"casePartyList\":[{\"name\":\"张三\",\"identity\":\"1\",\"isCompany\":false}]}");
        // As in the log test above, each entry is spliced into the record: id and logId l1 with
        // content 阅卷, and l2 with content 会见当事人, both one hour on the same day.
        for (String log : new String[]{"l1\",\"logId\":\"l1\",\"content\":\"阅卷", "l2\",\"logId\":\"l2\",\"content\":\"会见当事人"}) {
            server.addRecord("caseInfo/logInfo", "{\"caseId\":\"case-1\",\"startY\":\"2025-01-02\",\"validHour\":1,\"userId\":\"u13800000000\",\"id\":\"" + log + "\"}");
        }
        // The controller is kept so this first detail can later be paused, stopped and brought
        // back as if other screens had covered it.
        ActivityController<NewCaseInfoActivity> shown = Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-1").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "11").putExtra("isPreCase", false)).setup();
        NewCaseInfoActivity detail = shown.get();
        await("caseInfo/checkReadOnly");
        tapTab(detail, "工作日志");
        await("caseInfo/logInfo/listByCaseIdV2");
        ViewPager pager = detail.findViewById(R.id.viewpage_law);
        // Twenty steps of 50 ms give one second of main-looper time, and computeScroll advances
        // the pager's scroller on each step so the log page finishes sliding in before a row is
        // touched.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            pager.computeScroll();
        }
        NewCaseLogFragment logs = (NewCaseLogFragment) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewCaseLogFragment).findFirst().get();
        // Touching the 阅卷 row opens that log's detail, which is why log info for l1 is awaited
        // below.
        ShellTests.touch(detail.getWindow().getDecorView(), find(logs.lvCaselog, "阅卷"));

        // the log's detail opens its case on a page of its own (案件详情 alone), which the user closes
        shown.pause().stop();
        ActivityController<LogDesActivity> logShown = Robolectric.buildActivity(LogDesActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        await("caseInfo/logInfo/info/l1");
        idle();
        ShellTests.touch(logShown.get().getWindow().getDecorView(), logShown.get().findViewById(R.id.layout_choose_law));
        Intent ofCase = shadowOf(logShown.get()).getNextStartedActivity();
        // The log screen opens the case with from set to JournalDes_hideTab, the mode in which the
        // detail shows 案件详情 alone.
        assertEquals("JournalDes_hideTab", ofCase.getStringExtra("from"));
        logShown.pause().stop();
        ActivityController<NewCaseInfoActivity> second = Robolectric.buildActivity(NewCaseInfoActivity.class, ofCase).setup();
        // Two answered read-only checks, one from the first detail and one from this second
        // instance, show that the second screen has loaded.
        ShellTests.waitUntil(() -> server.requests().stream().filter(r -> r.path.startsWith("caseInfo/checkReadOnly") && r.answered).count() == 2);
        idle();
        // The back arrow finishes the second detail. It is then torn down together with the log
        // screen before the first detail comes back.
        ShellTests.touch(second.get().getWindow().getDecorView(), second.get().findViewById(R.id.iv_back));
        assertTrue(second.get().isFinishing());
        second.pause().stop().destroy();
        logShown.destroy();
        // restart, start and resume bring the first detail back to the foreground, the state in
        // which its case book is then used.
        shown.restart().start().resume();
        idle();

        // back on the first case, its 本案通讯录 offers 添加 for that case
        tapTab(detail, "本案通讯录");
        ShellTests.touch(detail.getWindow().getDecorView(), detail.findViewById(R.id.img_add_contact));
        // The add-contact screen is started for a result, with the first case's id and not one
        // carried over from the screens opened in between.
        assertEquals("case-1", shadowOf(detail).getNextStartedActivityForResult().intent.getStringExtra("caseId"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void aToDoAddedOnTheWorkPlatformStandsUnderTheStageChosenForIt() throws Exception {
        login("{\"pageRoleList\":[\"bf383973-3859-11ec-94d4-0242ac110002\",\"bf3b5f9d-3859-11ec-94d4-0242ac110002\"]}");
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false}");
        server.load("case/infoV", CASE_INFO);
        // Two stages for case-1, one with status 1 and one with status 0. The new to-do is filed
        // under g1, the first of them.
        server.addRecord("caseInfo/taskGroup", "{\"caseId\":\"case-1\",\"taskGroupId\":\"g1\",\"taskGroupName\":\"立案阶段\",\"status\":\"1\"}");
        server.addRecord("caseInfo/taskGroup", "{\"caseId\":\"case-1\",\"taskGroupId\":\"g2\",\"taskGroupName\":\"庭审阶段\",\"status\":\"0\"}");
        ActivityController<NewCaseInfoActivity> shown = Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-1").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "11").putExtra("isPreCase", false)).setup();
        NewCaseInfoActivity detail = shown.get();
        await("caseInfo/checkReadOnly");
        tapTab(detail, "工作平台");
        await("caseInfo/taskDetailSet/listV2");
        // the pager slides to the tab as frames are drawn
        ViewPager pager = detail.findViewById(R.id.viewpage_law);
        // As in the earlier test, one second of looper time in 50 ms steps lets the pager finish
        // sliding to the work platform before its add button is touched.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            pager.computeScroll();
        }
        NewCaseWorkFragment work = (NewCaseWorkFragment) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewCaseWorkFragment).findFirst().get();
        ShellTests.touch(detail.getWindow().getDecorView(), work.tvAddCasework);

        // the to-do form, its 案件项目 picked (立案阶段)
        NewAddCalendarActivity form = Robolectric.buildActivity(NewAddCalendarActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        AddTaskFragmentNews todo = (AddTaskFragmentNews) form.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AddTaskFragmentNews).findFirst().get();
        ((TextView) form.findViewById(R.id.et_task_name)).setText("调取证据");
        // The stage picker is not run. The fragment's onActivityResult is called directly with
        // request code 2114 and the chooseId and chooseName extras, which is how the chosen stage
        // reaches the form.
        todo.onActivityResult(2114, Activity.RESULT_OK, new Intent().putExtra("chooseId", "g1").putExtra("chooseName", "立案阶段"));
        click(((TitleBarLayout) form.findViewById(R.id.title_bar)).getRightTitle());
        // The saved to-do's flowTaskId is the picked stage's id, g1.
        assertEquals("g1", sent("caseInfo/taskDetailSet/generate").get("flowTaskId").getAsString());

        // Pausing and resuming the detail makes it ask for the stage list again, and the wait for
        // a second listV2 request confirms that.
        shown.pause().resume();
        ShellTests.waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("caseInfo/taskDetailSet/listV2")).count() == 2);
        await("caseInfo/taskDetailSet/listV2");
        ExpandableListView stages = detail.findViewById(R.id.lv_lawwork);
        // Group 0 is 立案阶段, which now holds the one new to-do.
        assertEquals(1, stages.getExpandableListAdapter().getChildrenCount(0));
        assertNotNull(find(stages.getExpandableListAdapter().getChildView(0, 0, true, null, stages), "调取证据"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void aCaseFileRenamedFromItsMenuShowsItsNewName() throws Exception {
        login("{\"pageRoleList\":[\"bf383973-3859-11ec-94d4-0242ac110002\"]}");
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false}");
        // the case saved with one case file (detailList)
        server.addRecord("caseInfo", "{\"id\":\"case-1\",\"litigation\":{\"caseName\":\"张三诉李四借款合同纠纷\",\"caseStatus\":\"11\",\"caseClass\":\"1\",\"caseType\":\"1\","
                + "\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民001号\"},\"casePartyList\":[],"
                + "\"detailList\":[{\"fileId\":\"f1\",\"fileName\":\"起诉状.docx\",\"fileUrl\":\"" + server.url() + "files/f1/起诉状.docx\"}]}");
        NewCaseInfoActivity detail = Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-1").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "11").putExtra("isPreCase", false)).setup().get();
        await("case/infoV");
        ListView files = detail.findViewById(R.id.lv_casefile);
        // The wait is for the single seeded file to reach the list adapter before its row is
        // drawn.
        ShellTests.waitUntil(() -> files.getAdapter().getCount() == 1);
        // drawnRow gives a laid-out row, so the more button inside it can be clicked.
        click(ShellTests.drawnRow(files, 0).findViewById(R.id.img_filemore));
        click(find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重命名"));
        Intent rename = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals("f1", rename.getStringExtra("fileId"));
        // The rename screen is answered directly with the new fileName, and the list row is then
        // expected to show that name.
        shadowOf(detail).receiveResult(rename, Activity.RESULT_OK, new Intent().putExtra("fileName", "民事起诉状.docx"));
        idle();
        assertNotNull(find(ShellTests.drawnRow(files, 0), "民事起诉状.docx"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void theFinanceTabTotalsTheFeesAndAPaidChargeIsAllotted() throws Exception {
        // The second role id in this list, together with the finance flag in the read-only reply,
        // opens the finance tab used below.
        login("{\"pageRoleList\":[\"bf383973-3859-11ec-94d4-0242ac110002\",\"1152bc2c-673a-11ee-bf10-00163e38e3e7\"]}");
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false,\"budgetPermissionCheck\":true}");
        // the case saved with its contract's 律师费 (contractList), its client and two paid 收款 (caseInfo/chargeApply/save, then paid)
        server.addRecord("caseInfo", "{\"id\":\"case-1\",\"litigation\":{\"caseName\":\"张三诉李四借款合同纠纷\",\"caseStatus\":\"11\",\"caseClass\":\"1\",\"caseType\":\"1\",\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民001号\"},"
                + "\"casePartyList\":[{\"name\":\"张三\",\"identity\":\"4\",\"isCompany\":false,\"customerId\":\"k1\"}],\"contractList\":[{\"chargeMode\":\"1\",\"agencyFee\":\"10000\"}]}");
        // Two paid charges of 3000 and 2000 on client k1, both with status 3 and allotAble true.
        // customerName is left empty, so the payer shown must come from the customerId.
        for (String[] paid : new String[][]{{"3000", "2025-01-02"}, {"2000", "2025-02-02"}}) {
            server.addRecord("caseInfo/chargeApply", "{\"caseId\":\"case-1\",\"customerId\":\"k1\",\"customerName\":\"\",\"amount\":\"" + paid[0] + "\",\"paymentTime\":\""
                    + paid[1] + " 10:00:00\",\"userId\":\"u13800000000\",\"status\":\"3\",\"allotAble\":true}");
        }
        // a 开票申请 and a 费用申请 sent for the case (commonApply/save, caseIdList), waiting for their approver
        for (String applyType : new String[]{"21", "13"}) {
            // Both applications ask 4000.0 and wait on approver u13800000009, so each is shown as
            // still under approval.
            server.addRecord("commonApply", "{\"applyType\":\"" + applyType + "\",\"amount\":4000.0,\"userId\":\"u13800000000\",\"caseIdList\":[\"case-1\"],"
                    + "\"flowItemApprovalList\":[{\"sort\":1,\"approvalUserList\":[{\"userId\":\"u13800000009\",\"userName\":\"李主任\"}]}]}");
        }
        NewCaseInfoActivity detail = Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-1").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "11").putExtra("isPreCase", false)).setup().get();
        await("caseInfo/checkReadOnly");
        tapTab(detail, "财务信息");
        await("caseInfo/chargeApply/listByCaseId");
        // The wait is for the pending-amount field to be filled, the last of the three totals.
        ShellTests.waitUntil(() -> ((TextView) detail.findViewById(R.id.tv_fee_wait)).getText().length() > 0);
        // 10,000.00 is the contract's agencyFee, formatted with a thousands separator and two
        // decimals.
        assertEquals("10,000.00", ((TextView) detail.findViewById(R.id.tv_fee_agreement)).getText().toString());
        // 5,000.00 collected is 3000 + 2000. 5,000.00 pending is 10000 − 5000.
        assertEquals("5,000.00", ((TextView) detail.findViewById(R.id.tv_fee_collected)).getText().toString());
        assertEquals("5,000.00", ((TextView) detail.findViewById(R.id.tv_fee_wait)).getText().toString());
        // its 发票 section lists the invoice application with its state and amount
        View ticket = ((ListView) detail.findViewById(R.id.lv_addadviser_ticket)).getChildAt(0);
        assertEquals("审批中", ((TextView) ticket.findViewById(R.id.tv_apply_compliestatus)).getText().toString());
        assertEquals("¥ 4,000.00", ((TextView) ticket.findViewById(R.id.tv_ticket_amount)).getText().toString());
        // The invoice total of 4,000.00 comes from the one type-21 application, while the type-13
        // one is counted under 费用.
        assertEquals("4,000.00", ((TextView) detail.findViewById(R.id.tv_ticket_num)).getText().toString());
        // and its 费用 section the expense, by its sender
        View cost = ((ListView) detail.findViewById(R.id.lv_case_fee)).getChildAt(0);
        assertTrue(((TextView) cost.findViewById(R.id.tv_casefee_type)).getText().toString().startsWith("测试律师的"));
        assertEquals("4,000.00", ((TextView) detail.findViewById(R.id.tv_casefee_num)).getText().toString());

        // 去分配 on the first: the charge with its payer, the whole of it to the user
        NewCaseFinanceInfoFragment finance = (NewCaseFinanceInfoFragment) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewCaseFinanceInfoFragment).findFirst().get();
        ListView charges = detail.findViewById(R.id.lv_addadviser_collect_money);
        // each row's 付款方 the client its customerId picked
        assertEquals("张三", ((TextView) charges.getChildAt(0).findViewById(R.id.tv_budget_payer)).getText().toString());
        // 去分配 on the first charge starts the allotment screen for a result, and the test builds
        // that screen from the started intent.
        click(charges.getChildAt(0).findViewById(R.id.layout_to_allocation));
        Intent opened = shadowOf(detail).getNextStartedActivityForResult().intent;
        CaseFinanceCollectionActivity allot = Robolectric.buildActivity(CaseFinanceCollectionActivity.class, opened).setup().get();
        await("system/budget/infoV2");
        // The first charge's 3000 is shown here with ￥ and without formatting, unlike the finance
        // tab.
        assertEquals("￥3000", ((TextView) allot.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("[客户] 张三", ((TextView) allot.findViewById(R.id.tv_customer)).getText().toString());
        List<io.dcloud.lvbao.function.law.entity.LawyerListBean> lawyers = new ArrayList<>();
        lawyers.add(new io.dcloud.lvbao.function.law.entity.LawyerListBean("u13800000000", "测试律师", "", "", "1", "1", "主办律师", ""));
        click(allot.findViewById(R.id.layout_add_lawyer));
        // The lawyer picker is answered with a one-lawyer list under chooseLawyerList, which adds
        // the user as the person to allot to.
        shadowOf(allot).receiveResult(shadowOf(allot).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("chooseLawyerList", (java.io.Serializable) lawyers));
        // Request code 135 with intFlag 0 and inputValue 3000 sets the amount of the first
        // allotted person to the whole charge.
        allot.onActivityResult(135, Activity.RESULT_OK, new Intent().putExtra("intFlag", 0).putExtra("inputValue", "3000"));
        click(allot.findViewById(R.id.tv_sure));
        // The batch request carries one entry per allotted person, and the first entry is the
        // user.
        assertEquals("u13800000000", sent("system/budgetuserallotinfo/generateBatch").getAsJsonArray("list").get(0).getAsJsonObject().get("userId").getAsString());
        ShellTests.waitUntil(allot::isFinishing);
        // The allotment's result code is handed to the finance fragment under request code 120
        // with no data, which makes the tab reload its charges.
        finance.onActivityResult(120, shadowOf(allot).getResultCode(), null);
        // At least two answered charge-list requests show that the reload happened before the row
        // is checked.
        ShellTests.waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("caseInfo/chargeApply/listByCaseId") && r.answered).count() >= 2);
        ShellTests.waitUntil(() -> charges.getChildAt(0).findViewById(R.id.layout_allocation_des).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, charges.getChildAt(0).findViewById(R.id.layout_allocation_des).getVisibility());
        // After allotment the first charge shows its allotment details, and 去分配 is hidden.
        assertEquals(View.GONE, charges.getChildAt(0).findViewById(R.id.layout_to_allocation).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void aHandOverAsksForTheTransferFlowAloneAfterTheDetailAskedForItsChangeFlow() throws Exception {
        login("{\"pageRoleList\":[\"bf383973-3859-11ec-94d4-0242ac110002\"]}");
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false}");
        server.addRecord("caseInfo", "{\"id\":\"case-1\",\"litigation\":{\"caseName\":\"张三诉李四借款合同纠纷\",\"caseStatus\":\"11\",\"caseClass\":\"1\",\"caseType\":\"1\","
                + "\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民001号\"},\"casePartyList\":[]}");
        Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-1").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "11").putExtra("isPreCase", false)).setup();
        // While it is set up, the detail asks for the case-modify flow. That request is awaited
        // before the hand-over screen opens.
        await("flow/set/caseModify");

        // 移交 of the case's lawyer to another: no transfer flow is set, so no approver panel (the change flow asked was kept as one)
        io.dcloud.lvbao.function.law.entity.LawyerListBean lawyer = new io.dcloud.lvbao.function.law.entity.LawyerListBean();
        lawyer.setUserId("u2");
        lawyer.setCaseId("case-1");
        ArrayList<io.dcloud.lvbao.function.law.entity.LawyerListBean> lawyers = new ArrayList<>();
        lawyers.add(lawyer);
        // pageFrom caseInfoDes_caseMove selects the hand-over mode, and choosePos 0 marks the
        // lawyer's position in the passed list.
        io.dcloud.lvbao.function.law.LawyerJoinCaseActivity move = Robolectric.buildActivity(io.dcloud.lvbao.function.law.LawyerJoinCaseActivity.class, new Intent()
                .putExtra("pageFrom", "caseInfoDes_caseMove").putExtra("caseId", "case-1").putExtra("choosePos", 0)
                .putExtra("lawyerList", lawyers).putExtra("lawyerBean", lawyer)).setup().get();
        click(move.findViewById(R.id.layout_case_lawyer));
        // The picker is answered with reminderId and reminderName, the keys the screen reads the
        // new lawyer from.
        shadowOf(move).receiveResult(shadowOf(move).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("reminderId", "u3").putExtra("reminderName", "赵律师"));
        // Picking the new lawyer makes the screen ask for the transfer flow. No reply is stubbed
        // for it, so no approver panel is shown.
        await("flow/set/queryCaseTransfer");
        assertEquals(View.GONE, move.findViewById(R.id.layout_complie_member).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void aCaseChangeSentForApprovalIsListedUnderTheContractChangeTab() throws Exception {
        login("{\"pageRoleList\":[\"bf383973-3859-11ec-94d4-0242ac110002\"]}");
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false}");
        // One litigation string is shared by the saved case and the change request, so the only
        // difference between the two is the case name edited below.
        String litigation = "{\"caseName\":\"张三诉李四借款合同纠纷\",\"caseStatus\":\"11\",\"caseClass\":\"1\",\"caseType\":\"1\",\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民001号\"}";
        server.addRecord("caseInfo", "{\"id\":\"case-1\",\"litigation\":" + litigation + ",\"casePartyList\":[]}");
        // the firm's flow for a case change: one step, approved by 李律师
        server.load("flow/set/caseModify", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"sort\":1,\"approvalUserList\":[{\"userId\":\"u2\",\"userName\":\"李律师\"}],"
                + "\"approvalUserIdList\":[\"u2\"],\"approvalUserNameList\":[\"李律师\"],\"approvalUserHeadList\":[\"\"],\"copyUserList\":[]}]}");
        // 案情修改审批, as the case form starts it for a changed case
        io.dcloud.lvbao.function.law.entity.req.AddCaseReq change = new com.google.gson.Gson().fromJson("{\"caseId\":\"case-1\",\"userId\":\"u13800000000\","
                + "\"litigation\":" + litigation.replace("借款", "民间借贷") + ",\"casePartyList\":[]}", io.dcloud.lvbao.function.law.entity.req.AddCaseReq.class);
        // caseMotify true opens the case form as a change to an existing case. The addCaseReq
        // extra has its name changed from 借款 to 民间借贷 relative to the saved case.
        NewCaseCompileActivity form = Robolectric.buildActivity(NewCaseCompileActivity.class, new Intent().putExtra("caseMotify", true)
                .putExtra("addCaseReq", change).putExtra("caseId", "case-1").putExtra("caseClass", "1").putExtra("caseType", "1")
                .putExtra("caseStatus", "11")).setup().get();
        // The form sends the change only after it has the case-modify flow, so the flow reply is
        // awaited before submitting.
        await("flow/set/caseModify");
        click(form.findViewById(R.id.btn_case_tocompile));
        // A change sent for approval carries an approvalDTO of type 39 inside the case save
        // request.
        assertEquals("39", sent("caseInfo/generate").getAsJsonObject("approvalDTO").get("type").getAsString());

        NewCaseInfoActivity detail = Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-1").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "11").putExtra("isPreCase", false)).setup().get();
        await("caseInfo/checkReadOnly");
        tapTab(detail, "合同变更");
        await("approval/listByCaseId");
        ListView changes = detail.findViewById(R.id.lv_case_modify_record);
        // The adapter is set asynchronously, so the wait guards against null before it counts the
        // one recorded change.
        ShellTests.waitUntil(() -> changes.getAdapter() != null && changes.getAdapter().getCount() == 1);
        assertEquals(1, changes.getAdapter().getCount());
        View row = changes.getAdapter().getView(0, null, changes);
        // The row title starts with the sender's name, here the logged-in user, and the row names
        // the approver from the stubbed flow.
        assertTrue(((TextView) row.findViewById(R.id.tv_compilename)).getText().toString().startsWith("测试律师的"));
        assertNotNull(find(row, "李律师"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void theFilingFormListsTheLastCommitmentLetterUnderItsOwnListOnly() throws Exception {
        // 立案审批 with the filing files' right, for a case not yet filed
        login("{\"pageRoleList\":[\"7708a28c-616b-11f0-ba3b-0242ac110002\"]}");
        // Only commitmentFileList is present in the reply, so the lawyer and company file lists
        // have nothing to show.
        server.load("caseInfo/filingCase/apply/lastSubmittedFile", "{\"code\":0,\"msg\":\"success\",\"commitmentFileList\":"
                + "[{\"fileName\":\"承诺函.pdf\",\"fileUrl\":\"" + server.url() + "files/1/承诺函.pdf\"}]}");
        // No caseMotify extra and status 1 open the form for filing a new case, which asks for the
        // last submitted files as it starts.
        NewCaseCompileActivity form = Robolectric.buildActivity(NewCaseCompileActivity.class, new Intent().putExtra("caseId", "case-1")
                .putExtra("caseClass", "1").putExtra("caseType", "1").putExtra("caseStatus", "1")).setup().get();
        await("caseInfo/filingCase/apply/lastSubmittedFile");
        ListView letters = form.findViewById(R.id.lv_file);
        ShellTests.waitUntil(() -> letters.getAdapter().getCount() == 1);
        assertNotNull(find(ShellTests.drawnRow(letters, 0), "承诺函.pdf"));
        // The commitment letter appears in its own list only. Both other file lists stay empty.
        assertEquals(0, ((ListView) form.findViewById(R.id.lv_lawyer_file)).getAdapter().getCount());
        assertEquals(0, ((ListView) form.findViewById(R.id.lv_company_file)).getAdapter().getCount());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void aSpecialFilingTagDeletedTakesItsFilesAlongFromTheTagLeft() throws Exception {
        login("{\"pageRoleList\":[\"7708a28c-616b-11f0-ba3b-0242ac110002\"]}");
        io.dcloud.lvbao.function.filebox.DriveTestBase.allFilesAccess();
        // A small file that starts with a PDF header is written to the cache directory, so there
        // is a real local file to pick and upload.
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "代理理由说明.pdf");
        java.nio.file.Files.write(file.toPath(), "%PDF-1.4".getBytes());
        NewCaseCompileActivity form = Robolectric.buildActivity(NewCaseCompileActivity.class, new Intent().putExtra("caseId", "case-1")
                .putExtra("caseClass", "1").putExtra("caseType", "1").putExtra("caseStatus", "1")).setup().get();
        await("caseInfo/filingCase/apply/lastSubmittedFile");
        View screen = form.getWindow().getDecorView();
        // two 特批 tags, the first given a file under its 律师申请代理理由
        ShellTests.touch(screen, form.findViewById(R.id.layout_case_special_add));
        ShellTests.touch(screen, form.findViewById(R.id.layout_case_special_add));
        RecyclerView tags = form.findViewById(R.id.ry_case_special_filling);
        ShellTests.waitUntil(() -> tags.getChildCount() == 2);
        ShellTests.touch(screen, tags.getChildAt(0).findViewById(R.id.img_add_file_reason));
        // The attach button opens a dialog, and its choose-file entry starts the picker for a
        // result.
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_file));
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // The picker is answered with a file URI for the written file, which makes the form upload
        // it.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        await("file/upload");
        ShellTests.waitUntil(() -> find(tags, "代理理由说明.pdf") != null);
        // The uploaded file is shown under the first tag, the one whose attach button was used.
        assertNotNull(find(tags.getChildAt(0), "代理理由说明.pdf"));

        // 标签1 deleted: 标签2, which has no file, is left alone and shows none
        ShellTests.touch(screen, tags.getChildAt(0).findViewById(R.id.img_special_delete));
        // One row remains after the delete, and it is found under 标签1.
        ShellTests.waitUntil(() -> tags.getChildCount() == 1);
        assertNotNull(find(tags, "标签1"));
        View left = find(tags, "代理理由说明.pdf");
        // Either result passes: no view shows the file name, or one remains but is not shown.
        assertTrue(left == null || !left.isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void theCustomerDriveTabBindsAFolderAndUnbindsItWithoutDeletingIt() throws Exception {
        login("{\"pageRoleList\":[\"bf383973-3859-11ec-94d4-0242ac110002\",\"bf3b5f9d-3859-11ec-94d4-0242ac110002\"]}");
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false}");
        server.addRecord("caseInfo", "{\"id\":\"case-1\",\"litigation\":{\"caseName\":\"张三诉李四借款合同纠纷\",\"caseStatus\":\"11\",\"caseClass\":\"1\",\"caseType\":\"1\","
                + "\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民001号\"},\"casePartyList\":[]}");
        // the user's customer folder (document/fileCatalog/saveCustomerCatalog) with a file in it
        server.addRecord("document/fileCatalog", "{\"catalogId\":\"cat-7\",\"atalogType\":\"7\",\"userId\":\"u13800000000\",\"customerInfo\":{\"customerName\":\"张三\"}}");
        // One file in that catalog, linked through webCatalogId, which the tab should list once
        // the folder is bound.
        server.addRecord("document/fileInfo", "{\"fileName\":\"借条.pdf\",\"webCatalogId\":\"cat-7\",\"fileUrl\":\"" + server.url() + "files/1/借条.pdf\"}");
        NewCaseInfoActivity detail = Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-1").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "11").putExtra("isPreCase", false)).setup().get();
        await("caseInfo/checkReadOnly");
        tapTab(detail, "与客户共享网盘");
        await("caseInfo/taskDetailSet/customerFileList");
        TextView toBind = detail.findViewById(R.id.tv_to_bind);
        // With no folder bound, the tab offers 点击关联.
        assertEquals("点击关联", toBind.getText().toString());

        // 点击关联: the folder picked in the customer drive is bound and shown with its file
        click(toBind);
        Intent picking = shadowOf(detail).getNextStartedActivityForResult().intent;
        io.dcloud.lvbao.function.filebox.ChooseCaseCustomerFileActivity choose = Robolectric.buildActivity(
                io.dcloud.lvbao.function.filebox.ChooseCaseCustomerFileActivity.class, picking).setup().get();
        await("document/fileInfo/customerFileList");
        RecyclerView folders = choose.findViewById(R.id.ry_case_filebox);
        // The folder list is measured and laid out at 1080×1920 px by hand, so its first row
        // exists as a child view before it is clicked.
        folders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        folders.layout(0, 0, 1080, 1920);
        click(folders.getChildAt(0).findViewById(R.id.layout_file));
        click(choose.findViewById(R.id.btn_sure));
        // Confirming the choice sends the catalog id in the relation request.
        assertEquals("cat-7", sent("document/fileCatalog/relation2Case").get("catalogId").getAsString());
        ShellTests.waitUntil(choose::isFinishing);
        // The chooser's result is fed to the detail with the same intent that started it, which is
        // how the detail matches it to its request.
        shadowOf(detail).receiveResult(picking, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        TextView disk = detail.findViewById(R.id.tv_case_disk);
        // Once bound, the tab shows the catalog's customer name, and the pager shows the folder's
        // file.
        ShellTests.waitUntil(() -> "张三".equals(disk.getText().toString()));
        assertEquals("张三", disk.getText().toString());
        assertNotNull(find(detail.findViewById(R.id.viewpage_law), "借条.pdf"));

        // 取消关联: the tab is unbound again, the folder stays in the customer drive
        click(detail.findViewById(R.id.img_do_more));
        click(find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消关联"));
        // Unbinding is done through the menu's 取消关联 and sends the remove-relation request. After
        // that the tab returns to 点击关联.
        await("document/fileCatalog/removeCaseRrelation");
        ShellTests.waitUntil(() -> "点击关联".equals(toBind.getText().toString()));
        assertEquals("点击关联", toBind.getText().toString());
        // A new chooser built from the same intent still lists one folder, which shows that
        // unbinding did not delete the catalog.
        io.dcloud.lvbao.function.filebox.ChooseCaseCustomerFileActivity again = Robolectric.buildActivity(
                io.dcloud.lvbao.function.filebox.ChooseCaseCustomerFileActivity.class, picking).setup().get();
        RecyclerView still = again.findViewById(R.id.ry_case_filebox);
        ShellTests.waitUntil(() -> still.getAdapter().getItemCount() == 1);
        assertEquals(1, still.getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void aStagesToDosAreEndedTogether() throws Exception {
        login("{\"pageRoleList\":[\"bf383973-3859-11ec-94d4-0242ac110002\",\"bf3b5f9d-3859-11ec-94d4-0242ac110002\"]}");
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false}");
        server.load("case/infoV", CASE_INFO);
        server.addRecord("caseInfo/taskGroup", "{\"caseId\":\"case-1\",\"taskGroupId\":\"g1\",\"taskGroupName\":\"立案阶段\",\"status\":\"1\"}");
        for (String name : new String[]{"调取证据", "起草起诉状"}) {
            // Two open to-dos (status 1) under stage g1, the only stage seeded.
            server.addRecord("caseInfo/taskDetailSet", "{\"caseId\":\"case-1\",\"flowTaskId\":\"g1\",\"taskDetailName\":\"" + name + "\",\"status\":\"1\"}");
        }
        NewCaseInfoActivity detail = Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-1").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "11").putExtra("isPreCase", false)).setup().get();
        await("caseInfo/checkReadOnly");
        tapTab(detail, "工作平台");
        await("caseInfo/taskDetailSet/listV2");
        ExpandableListView stages = detail.findViewById(R.id.lv_lawwork);
        // The batch control sits on the stage's group row and opens a menu, whose 批量结束 item asks
        // for confirmation.
        click(ShellTests.drawnRow(stages, 0).findViewById(R.id.tv_casework_batch));
        click(find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "批量结束"));
        click(find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // The complete request names the stage rather than the single to-dos, so one request ends
        // both.
        assertEquals("g1", sent("caseInfo/taskDetailSet/complete").get("flowTaskId").getAsString());
        // At least two answered stage-list requests show that the list was refreshed after
        // completion.
        ShellTests.waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("caseInfo/taskDetailSet/listV2") && r.answered).count() >= 2);
        idle();
        for (int i = 0; i < 2; i++) {
            // Both children of the stage now show 已完成.
            assertNotNull(find(stages.getExpandableListAdapter().getChildView(0, i, false, null, stages), "已完成"));
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void aStageDeletedTakesItsToDosOffTheCasesCalendar() throws Exception {
        login("{\"pageRoleList\":[\"bf383973-3859-11ec-94d4-0242ac110002\",\"bf3b5f9d-3859-11ec-94d4-0242ac110002\"]}");
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false}");
        server.load("case/infoV", CASE_INFO);
        // Two stages, each with one to-do dated 2025-01-02 and created by the user, so both to-dos
        // would appear on the case's calendar.
        for (String[] t : new String[][]{{"g1", "立案阶段", "调取证据"}, {"g2", "庭审阶段", "准备庭审提纲"}}) {
            server.addRecord("caseInfo/taskGroup", "{\"caseId\":\"case-1\",\"taskGroupId\":\"" + t[0] + "\",\"taskGroupName\":\"" + t[1] + "\",\"status\":\"1\"}");
            server.addRecord("caseInfo/taskDetailSet", "{\"caseId\":\"case-1\",\"flowTaskId\":\"" + t[0] + "\",\"taskDetailName\":\"" + t[2] + "\",\"status\":\"1\","
                    + "\"planStartTime\":\"2025-01-02 09:00:00\",\"fromUser\":\"u13800000000\"}");
        }
        NewCaseInfoActivity detail = Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-1").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "11").putExtra("isPreCase", false)).setup().get();
        await("caseInfo/checkReadOnly");
        tapTab(detail, "工作平台");
        await("caseInfo/taskDetailSet/listV2");
        ViewPager pager = detail.findViewById(R.id.viewpage_law);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            pager.computeScroll();
        }
        // 立案阶段's name → 删除 → 确定 (删除阶段将同步删除子任务)
        ExpandableListView stages = detail.findViewById(R.id.lv_lawwork);
        // Touching the stage name opens its menu, and the delete there asks for confirmation
        // before deleting the stage and its to-dos.
        ShellTests.touch(detail.getWindow().getDecorView(), stages.getChildAt(0).findViewById(R.id.groupto));
        click(find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        click(find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // The delete request path ends with the stage id, g1.
        await("caseInfo/taskGroup/delete/g1");
        tapTab(detail, "工作日历");
        await("system/calendar/listForPhone");
        RecyclerView list = ((NewCaseCalendarFragment) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewCaseCalendarFragment).findFirst().get()).ryCalendar;
        // Only 庭审阶段's 准备庭审提纲 is left on the calendar, because deleting g1 removed 调取证据 with it.
        ShellTests.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(find(list, "准备庭审提纲"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void closingACaseWarnsOfItsFeesNotYetReceivedOrInvoiced() throws Exception {
        // A third role id is added to the detail and work-platform ones, and with it the more menu
        // shows its 结束案件 entry used below.
        login("{\"pageRoleList\":[\"bf383973-3859-11ec-94d4-0242ac110002\",\"bf3b5f9d-3859-11ec-94d4-0242ac110002\",\"12ae122c-385a-11ec-94d4-0242ac110002\"]}");
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false}");
        // The contract fee is 10000 and one invoice of 4000 is recorded on the case itself.
        server.addRecord("caseInfo", "{\"id\":\"case-1\",\"litigation\":{\"caseName\":\"张三诉李四借款合同纠纷\",\"caseStatus\":\"11\",\"caseClass\":\"1\",\"caseType\":\"1\","
                + "\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民001号\"},\"casePartyList\":[],\"contractList\":[{\"chargeMode\":\"1\",\"agencyFee\":\"10000\"}],\"invoiceList\":[{\"amount\":4000}]}");
        // A single paid charge of 3000.
        server.addRecord("caseInfo/chargeApply", "{\"caseId\":\"case-1\",\"amount\":\"3000\",\"status\":\"3\"}");
        NewCaseInfoActivity detail = Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-1").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "11").putExtra("isPreCase", false)).setup().get();
        await("caseInfo/checkReadOnly");
        click(detail.findViewById(R.id.img_moredian));
        // The more menu opens as a popup window, not a dialog, so its content view is taken from
        // the application's latest popup.
        click(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout_finish_lawdes));
        await("chart/caseSurplusFinancial");
        // The warning's 7,000.00 is 10000 − 3000 still to be received, and 6,000.00 is 10000 −
        // 4000 still to be invoiced.
        assertNotNull(find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "此案件还有未收金额 7,000.00 元，未开票金额 6,000.00 元，是否确定结束案件？"));
        // 确定: the sheet offers 结案和归档 for the case held (caseIsValid), which opens 结束案件
        click(find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        ShellTests.touch(detail.getWindow().getDecorView(), find(detail.findViewById(R.id.layout_finish_case), "结案和归档"));
        // 结案和归档 starts NewFinishCaseActivitys, and the test compares the started component's class
        // name with it.
        assertEquals(NewFinishCaseActivitys.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void aLawyerWhoLeavesTheCaseIsOfferedToJoinAgain() throws Exception {
        // the detail's permission and the lawyers' (1cdb79bf...)
        login("{\"pageRoleList\":[\"bf383973-3859-11ec-94d4-0242ac110002\",\"1cdb79bf-92c0-11f0-b719-0242ac110002\"]}");
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false}");
        server.addRecord("caseInfo", "{\"id\":\"case-1\",\"litigation\":{\"caseName\":\"张三诉李四借款合同纠纷\",\"caseStatus\":\"11\",\"caseClass\":\"1\",\"caseType\":\"1\","
                + "\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民001号\"},\"casePartyList\":[],"
                + "\"lawyerList\":[{\"userId\":\"u2\",\"userName\":\"李律师\",\"identityKeys\":\"13\",\"identityName\":\"协办律师\",\"status\":\"参与中\"}]}");
        NewCaseInfoActivity detail = Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-1").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "11").putExtra("isPreCase", false)).setup().get();
        await("caseInfo/lawyer/list");
        idle();
        ListView lawyers = detail.findViewById(R.id.lv_case_lawyer);
        View row = lawyers.getChildAt(0);
        // The leave control is shown on the row of a lawyer who is still taking part.
        assertTrue(row.findViewById(R.id.tv_goout_case).isShown());
        click(row.findViewById(R.id.layout_case_set));
        // The exit request sets the status to 已退出.
        assertEquals("已退出", sent("caseInfo/lawyer/exitV2").get("status").getAsString());
        // A second lawyer-list request shows the detail reloaded after the exit, and the reloaded
        // row now offers to rejoin.
        ShellTests.waitUntil(() -> server.requests().stream().filter(r -> r.path.startsWith("caseInfo/lawyer/list")).count() == 2);
        idle();
        assertTrue(lawyers.getChildAt(0).findViewById(R.id.tv_join_case).isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void aLawyerAddedUnder维护办案律师IsListedWithTheCasesLawyer() throws Exception {
        login("{\"pageRoleList\":[\"bf383973-3859-11ec-94d4-0242ac110002\"]}");
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false}");
        server.addRecord("caseInfo", "{\"id\":\"case-1\",\"litigation\":{\"caseName\":\"张三诉李四借款合同纠纷\",\"caseStatus\":\"11\",\"caseClass\":\"1\",\"caseType\":\"1\","
                + "\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民001号\"},\"casePartyList\":[],"
                + "\"lawyerList\":[{\"userId\":\"u13800000000\",\"userName\":\"张律师\",\"identityKeys\":\"1\",\"identityName\":\"主办律师\"}]}");
        NewCaseInfoActivity detail = Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-1").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "11").putExtra("isPreCase", false)).setup().get();
        await("case/infoV");
        await("caseInfo/lawyer/list");
        idle();
        View maintain = detail.findViewById(R.id.tv_lawyer_update);
        View scroll = maintain;
        while (!(scroll instanceof ScrollView)) scroll = (View) scroll.getParent();
        Rect at = new Rect();
        ((ScrollView) scroll).offsetDescendantRectToMyCoords(maintain, at);
        scroll.scrollTo(0, at.top - 300);
        idle();
        ShellTests.touch(detail.getWindow().getDecorView(), maintain);
        Intent toList = shadowOf(detail).getNextStartedActivityForResult().intent;
        // The lawyer maintenance screen is built from the intent the detail started for a result,
        // so it starts with the detail's lawyerList extra.
        CaseLawyerListDoActivity lawyers = Robolectric.buildActivity(CaseLawyerListDoActivity.class, toList).setup().get();
        // 添加律师 hands back the case's lawyers with 李律师 among them
        List<LawyerListBean> two = new ArrayList<>((List<LawyerListBean>) toList.getSerializableExtra("lawyerList"));
        LawyerListBean added = new LawyerListBean();
        added.setUserId("u2");
        added.setUserName("李律师");
        added.setIdentityKeys("13");
        added.setIdentityName("协办律师");
        two.add(added);
        // Request code 135 with the new bean and the full list is the result the add-lawyer screen
        // would return.
        lawyers.onActivityResult(135, Activity.RESULT_OK, new Intent().putExtra("lawyerBean", added).putExtra("lawyerList", (Serializable) two));
        // Saving sends generateListV2, and the screen's result is then passed back to the detail's
        // waiting request.
        click(lawyers.titleBar.getRightTitle());
        await("caseInfo/lawyer/generateListV2");
        shadowOf(detail).receiveResult(toList, Activity.RESULT_OK, shadowOf(lawyers).getResultIntent());
        // A second lawyer-list request shows that the detail reloaded its lawyers after the save.
        ShellTests.waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("caseInfo/lawyer/list")).count() == 2);
        await("caseInfo/lawyer/list");
        idle();
        ListView list = detail.findViewById(R.id.lv_case_lawyer);
        assertEquals(2, list.getAdapter().getCount());
        assertNotNull(find(list.getAdapter().getView(0, null, list), "张律师"));
        // The existing 张律师 stays first and the added 李律师 follows.
        assertNotNull(find(list.getAdapter().getView(1, null, list), "李律师"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void aCaseGroupMadeFromTheDetailIsListedUnderTheCasesNameInTheMessagesTab() throws Exception {
        login("{\"expiryFlag\":false,\"pageRoleList\":[\"bf383973-3859-11ec-94d4-0242ac110002\",\"bf3b5f9d-3859-11ec-94d4-0242ac110002\"]}");
        // The IM classes are reset and the user is logged into TUILogin, so the conversation lists
        // below start from a known state.
        V2TIMStandIn.reset();
        TUILogin.login(RuntimeEnvironment.getApplication(), 1, "u" + TestUsers.PHONE, "sig", new TUILoginConfig(), null);
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false,\"budgetPermissionCheck\":true}");
        server.addRecord("caseInfo", "{\"id\":\"case-1\",\"litigation\":{\"caseName\":\"张三诉李四借款合同纠纷\",\"caseStatus\":\"11\",\"caseClass\":\"1\",\"caseType\":\"1\",\"caseTypeName\":\"民事\"},\"casePartyList\":[],"
                + "\"lawyerList\":[{\"userId\":\"u13800000000\",\"userName\":\"张律师\",\"identityKeys\":\"1\",\"identityName\":\"主办律师\"},"
                + "{\"userId\":\"u2\",\"userName\":\"李律师\",\"identityKeys\":\"13\",\"identityName\":\"协办律师\"}]}");
        NewCaseInfoActivity detail = Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-1").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "11").putExtra("isPreCase", false)).setup().get();
        await("caseInfo/checkReadOnly");
        await("caseInfo/lawyer/list");
        idle();
        View create = detail.findViewById(R.id.tv_create_msggroup);
        View scroll = create;
        while (!(scroll instanceof ScrollView)) scroll = (View) scroll.getParent();
        ((ScrollView) scroll).fullScroll(View.FOCUS_DOWN);
        idle();
        ShellTests.touch(detail.getWindow().getDecorView(), create);
        // Creating the group sends the case id.
        assertEquals("case-1", sent("caseInfo/lawyer/createGroup").get("caseId").getAsString());
        // 王律师, who is none of the case's lawyers, does not find it in 案件群
        JsonObject outsider = TestUsers.user("13800000003");
        // The second user's profile is built from TestUsers with expiryFlag false and then logged
        // in. This user is not among the case's lawyers.
        outsider.addProperty("expiryFlag", false);
        TestUsers.login(RuntimeEnvironment.getApplication(), server, "13800000003", TestUsers.PASSWORD, outsider);
        // The conversation list is reached through MainActivity's fragment in empty_view and then
        // that fragment's first child fragment.
        RecyclerView none = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("from", "SplashActivity")).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.empty_view).getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.conversation_list);
        // The wait is for an answered group-list request with caseFlag=true. The short sleep and
        // idle then give the list time to take the reply.
        ShellTests.waitUntil(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("txCloud/group/msg/list") && r.query.contains("caseFlag=true") && r.answered));
        Thread.sleep(200);
        idle();
        // This user sees a single item, while the case's lawyer below sees more than one, with the
        // case group at position 1.
        assertEquals(1, none.getAdapter().getItemCount());
        // 案件群 lists the case's group under its name to its lawyer
        login("{\"expiryFlag\":false}");
        MainActivity host = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("from", "SplashActivity")).setup().get();
        idle();
        RecyclerView groups = host.getSupportFragmentManager().findFragmentById(R.id.empty_view).getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.conversation_list);
        ShellTests.waitUntil(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 1);
        // Position 1 of the lawyer's list is the case group, titled with the case name.
        assertEquals("张三诉李四借款合同纠纷", ((ConversationListAdapter) groups.getAdapter()).getItem(1).getTitle());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void aLawyerWhoLeavesTheCaseNoLongerFindsItsGroup() throws Exception {
        login("{\"expiryFlag\":false,\"pageRoleList\":[\"bf383973-3859-11ec-94d4-0242ac110002\",\"1cdb79bf-92c0-11f0-b719-0242ac110002\"]}");
        V2TIMStandIn.reset();
        TUILogin.login(RuntimeEnvironment.getApplication(), 1, "u" + TestUsers.PHONE, "sig", new TUILoginConfig(), null);
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false}");
        server.addRecord("caseInfo", "{\"id\":\"case-1\",\"litigation\":{\"caseName\":\"张三诉李四借款合同纠纷\",\"caseStatus\":\"11\",\"caseClass\":\"1\",\"caseType\":\"1\",\"caseTypeName\":\"民事\"},\"casePartyList\":[],"
                + "\"lawyerList\":[{\"userId\":\"u13800000000\",\"userName\":\"张律师\",\"identityKeys\":\"13\",\"identityName\":\"协办律师\",\"status\":\"参与中\"},"
                + "{\"userId\":\"u2\",\"userName\":\"李律师\",\"identityKeys\":\"1\",\"identityName\":\"主办律师\"}]}");
        NewCaseInfoActivity detail = Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-1").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "11").putExtra("isPreCase", false)).setup().get();
        await("caseInfo/lawyer/list");
        idle();
        View create = detail.findViewById(R.id.tv_create_msggroup);
        View scroll = create;
        while (!(scroll instanceof ScrollView)) scroll = (View) scroll.getParent();
        ((ScrollView) scroll).fullScroll(View.FOCUS_DOWN);
        idle();
        // The user creates the case group first, so it exists before the user leaves.
        ShellTests.touch(detail.getWindow().getDecorView(), create);
        await("caseInfo/lawyer/createGroup");
        // 张律师 leaves the case (离开案件 on the row), then the Messages tab's 案件群 no longer lists its group to them
        click(((ListView) detail.findViewById(R.id.lv_case_lawyer)).getChildAt(0).findViewById(R.id.layout_case_set));
        await("caseInfo/lawyer/exitV2");
        RecyclerView groups = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("from", "SplashActivity")).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.empty_view).getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.conversation_list);
        ShellTests.waitUntil(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("txCloud/group/msg/list") && r.query.contains("caseFlag=true") && r.answered));
        Thread.sleep(200);
        idle();
        // After leaving, the list holds a single item, the same count an outside user saw in the
        // previous test.
        assertEquals(1, groups.getAdapter().getItemCount());
    }

    /** Scrolls the tab bar to the tab, as a user swipes it, and touches the tab where it is drawn. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void theCaseBookListsTheContactsOfALaterGroupWhenTheFirstHasNone() throws Exception {
        login("{\"pageRoleList\":[\"bf383973-3859-11ec-94d4-0242ac110002\"]}");
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false}");
        server.load("case/infoV", CASE_INFO);
        // 本案通讯录 by group: no client contact yet, two of the court
        server.load("case/bookList", "{\"code\":0,\"msg\":\"success\",\"caseBookVoList\":[{\"identityName\":\"委托人\",\"detailList\":[]},"
                + "{\"identityName\":\"法院\",\"detailList\":[{\"id\":\"b1\",\"userName\":\"王法官\",\"phoneNo\":\"13911112222\"},"
                + "{\"id\":\"b2\",\"userName\":\"赵书记员\",\"phoneNo\":\"13911113333\"}]}]}");
        NewCaseInfoActivity detail = Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-1").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "11").putExtra("isPreCase", false)).setup().get();
        await("caseInfo/checkReadOnly");
        tapTab(detail, "本案通讯录");
        await("case/bookList");
        RecyclerView book = detail.findViewById(R.id.ry_case_book);
        // Two drawn rows, both from the second group, show that the empty first group does not
        // stop the later contacts from being listed.
        ShellTests.waitUntil(() -> book.getChildCount() == 2);
        assertNotNull(find(book, "王法官"));
        assertNotNull(find(book, "赵书记员"));
    }

    /**
     * Scrolls the tab bar to the tab, as a user swiping it would, and touches the tab where it is
     * drawn.
     */
    private static void tapTab(NewCaseInfoActivity detail, String title) throws InterruptedException {
        ModifyTabLayout tabs = detail.findViewById(R.id.tablayout);
        // find returns the view that shows the title text, and its parent is the tab cell inside
        // the bar.
        View tab = find(tabs, title);
        // Scrolling to the cell's left edge brings tabs that are off screen into view, so the
        // touch lands on a drawn view.
        tabs.scrollTo(((View) tab.getParent()).getLeft(), 0);
        idle();
        ShellTests.touch(detail.getWindow().getDecorView(), tab);
    }
}
