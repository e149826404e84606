/*
 * Mounts the functions fragment in a bare FragmentActivity against a local backend and checks
 * where each tap leads. Grid and quick-row rows are laid out and clicked, and the next started
 * intent is read from the host's shadow. setUp serves a fixed three-tile grid from
 * system/modules/list and stores two quick entries as system/modules records; listBySk reads those
 * records and updateBatch changes them, so an edit in icon management shows up when the fragment
 * resumes. open() signs in with the given expiry and team flag before the fragment is added, then
 * waits for both lists; tests that need other data replace the canned answer or restart the server
 * first.
 */
package io.dcloud.lvbao.function;

import static io.dcloud.lvbao.ShellTests.assertShown;
import static io.dcloud.lvbao.ShellTests.idle;
import static io.dcloud.lvbao.ShellTests.nextClick;
import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import io.dcloud.lvbao.DemoApplication;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;

/** The Functions tab: the firm's module grid and quick-create row, each tile routed by its key. */
@RunWith(RobolectricTestRunner.class)
public class FunctionFragmentTest {
    private BackendServer server;
    /**
     * The activity the fragment lives in; intents the fragment starts are read from its shadow.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        // Canned grid. Positions 0, 1 and 2 are case management (43), calculator (56) and timer
        // (57), which the tests tap by index.
        server.load("system/modules/list", "{\"code\":0,\"msg\":\"success\",\"list\":["
                + "{\"modulesId\":\"m1\",\"itemKey\":\"43\",\"itemValue\":\"案件管理\",\"type\":\"2\",\"show\":true,\"total\":\"0\"},"
                + "{\"modulesId\":\"m2\",\"itemKey\":\"56\",\"itemValue\":\"计算器\",\"type\":\"2\",\"show\":true,\"total\":\"0\"},"
                + "{\"modulesId\":\"m3\",\"itemKey\":\"57\",\"itemValue\":\"计时\",\"type\":\"2\",\"show\":true,\"total\":\"0\"}]}");
        // Stored records rather than a canned answer, so a save changes what the next listBySk
        // returns. 新建日志 is position 0 of the quick row and 公告 position 1.
        server.addRecord("system/modules", "{\"modulesId\":\"q1\",\"itemKey\":\"63\",\"itemValue\":\"新建日志\",\"show\":true,\"sk\":\"APP_SK\"}");
        server.addRecord("system/modules", "{\"modulesId\":\"q2\",\"itemKey\":\"1\",\"itemValue\":\"公告\",\"show\":true,\"sk\":\"APP_SK\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Signs in before the fragment exists, so its first requests carry this account's state. The
     * wait needs both the three grid tiles and a listBySk request, because the two lists load
     * separately.
     */
    private FunctionFragment open(boolean expired, String teamFlag) {
        ShellTests.signIn(RuntimeEnvironment.getApplication(), expired, teamFlag);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FunctionFragment fragment = new FunctionFragment();
        // commitNow attaches the fragment synchronously, so getView() is non-null on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView grid = fragment.getView().findViewById(R.id.ry_function_list);
        waitUntil(() -> grid.getAdapter().getItemCount() == 3 && server.last("system/modules/listBySk") != null);
        idle();
        return fragment;
    }

    /**
     * Same layout step as in the other list helpers: holders exist only once the list has a size.
     */
    private static void tap(View root, int listId, int position, int viewId) {
        RecyclerView list = root.findViewById(listId);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        nextClick();
        assertShown(list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId));
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        idle();
    }

    @Test
    public void eachTileOpensItsModule() {
        FunctionFragment fragment = open(false, "2");
        View root = fragment.getView();
        // Under team flag "2", the grid's request carries the user id, isShow=true and tab=2 as
        // its query.
        assertEquals("userId=u1&isShow=true&tab=2", server.last("system/modules/list").query);

        // Position 0 is key 43: the case list, told it was opened from case management.
        tap(root, R.id.ry_function_list, 0, R.id.layout_content);
        Intent cases = shadowOf(host).getNextStartedActivity();
        assertEquals("io.dcloud.lvbao.function.law.LawListActivity", cases.getComponent().getClassName());
        assertEquals("caseManage", cases.getStringExtra("caseFrom"));

        tap(root, R.id.ry_function_list, 1, R.id.layout_content);
        assertEquals("io.dcloud.lvbao.function.calculator.CalculatorListActivity", shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // A current account sees the quick row. Its position 0, 新建日志, opens the log form marked as
        // coming from this page.
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_quick_view).getVisibility());
        tap(root, R.id.ry_function_quick_list, 0, R.id.layout_content);
        Intent log = shadowOf(host).getNextStartedActivity();
        assertEquals("io.dcloud.lvbao.function.kpilog.CreateLogActivity", log.getComponent().getClassName());
        assertEquals("functionPage", log.getStringExtra("pageFrom"));
    }

    @Test
    public void anEntryRemovedInIconManagementLeavesTheQuickRow() {
        FunctionFragment fragment = open(false, "2");
        RecyclerView quick = fragment.getView().findViewById(R.id.ry_function_quick_list);
        // Both stored quick entries are listed.
        assertEquals(2, quick.getAdapter().getItemCount());
        assertShown(fragment.getView().findViewById(R.id.img_function_chooseicon_top));
        fragment.getView().findViewById(R.id.img_function_chooseicon_top).performClick();
        // The icon starts icon management; building the activity from that started intent
        // reproduces the launch.
        ChooseQuickFunctionActivity manage = Robolectric.buildActivity(ChooseQuickFunctionActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitUntil(() -> ((RecyclerView) manage.findViewById(R.id.ry_function_choose)).getAdapter().getItemCount() == 2);
        // Deletes 新建日志 at position 0 and confirms, which saves through updateBatch.
        tap(manage.getWindow().getDecorView(), R.id.ry_function_choose, 0, R.id.tv_function_deleteicon);
        assertShown(manage.titleBar.getRightTitle());
        manage.titleBar.getRightTitle().performClick();
        waitUntil(manage::isFinishing);

        // onResume is called directly, as returning to the tab would call it, to reload the quick
        // row; only 公告 is left.
        fragment.onResume();
        waitUntil(() -> quick.getAdapter().getItemCount() == 1);
        quick.layout(0, 0, 1080, 1920);
        assertEquals("公告", ((TextView) quick.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_function_title)).getText().toString());
    }

    /** An empty answer in icon management keeps the cached entries, which confirm saves; the count follows each pick. */
    @Test
    public void iconManagementKeepsTheQuickRowOnAnEmptyAnswer() {
        FunctionFragment fragment = open(false, "2");
        // Loaded after open(), so only icon management's request gets the empty list; the
        // fragment's own listBySk already came back with both records.
        server.load("system/modules/listBySk", "{\"code\":0,\"msg\":\"success\",\"list\":[]}");
        assertShown(fragment.getView().findViewById(R.id.img_function_chooseicon_top));
        fragment.getView().findViewById(R.id.img_function_chooseicon_top).performClick();
        ChooseQuickFunctionActivity manage = Robolectric.buildActivity(ChooseQuickFunctionActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Counts answered listBySk requests, one from the fragment and one from icon management,
        // so the empty answer has been handled before any tap.
        waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("system/modules/listBySk") && r.answered).count() == 2);
        idle();
        // One pick from the waiting list makes the count 已选(1个).
        tap(manage.getWindow().getDecorView(), R.id.ry_function_waitchoose, 0, R.id.tv_function_addicon);
        assertEquals("已选(1个)", ((TextView) manage.findViewById(R.id.tv_choose_count)).getText().toString());
        assertShown(manage.titleBar.getRightTitle());
        manage.titleBar.getRightTitle().performClick();
        waitUntil(manage::isFinishing);
        // The batch still carries two entries, the quick entries loaded earlier, because the empty
        // answer did not clear them.
        assertEquals(2, com.google.gson.JsonParser.parseString(server.last("system/modules/updateBatch").body).getAsJsonArray().size());
    }

    /** 申请与审批's tile counts the applications waiting for the user (待处理), from the records, not a fixed total. */
    @Test
    public void theApprovalTileCountsTheApplicationsWaitingForTheUser() {
        // Restarted so setUp's canned module list and quick records are gone, and the grid is
        // built from the single stored module.
        server.stop();
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        server.addRecord("system/modules", "{\"modulesId\":\"m13\",\"itemKey\":\"13\",\"itemValue\":\"申请与审批\",\"show\":true,\"tab\":\"2\",\"total\":\"0\"}");
        // Three applications by u2. Two list u1 as approver and one lists u9, so u1's tile shows 2
        // and the stored total of 0 is not used.
        for (String approver : new String[]{"u1", "u1", "u9"}) {
            server.addRecord("commonApply", "{\"applyType\":\"1\",\"userId\":\"u2\",\"flowItemApprovalList\":[{\"approvalUserList\":[{\"userId\":\"" + approver + "\"}]}]}");
        }
        ShellTests.signIn(RuntimeEnvironment.getApplication(), false, "2");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FunctionFragment fragment = new FunctionFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView grid = fragment.getView().findViewById(R.id.ry_function_list);
        // Waits for the single tile and for the list request to have been answered, not just sent.
        waitUntil(() -> grid.getAdapter().getItemCount() == 1 && server.last("system/modules/list").answered);
        idle();
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        assertEquals("2", ((TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_law_count)).getText().toString());
    }

    /** 新建客户 from the quick row, 机构 saved: the customer list opens on its 机构 tab. */
    @Test
    public void anOrganisationMadeFromTheQuickRowOpensTheListOnItsTab() throws Exception {
        // A third stored quick entry, which lands at position 2 after the two from setUp.
        server.addRecord("system/modules", "{\"modulesId\":\"q3\",\"itemKey\":\"9\",\"itemValue\":\"新建客户\",\"show\":true,\"sk\":\"APP_SK\"}");
        FunctionFragment fragment = open(false, "2");
        tap(fragment.getView(), R.id.ry_function_quick_list, 2, R.id.layout_content);
        // This tile opens a menu dialog instead of a screen; choosing 机构 starts the form with
        // organType "2".
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ShellTests.touch(menu, ShellTests.find(menu, "机构"));
        Intent form = shadowOf(host).getNextStartedActivity();
        assertEquals("2", form.getStringExtra("organType"));
        // Answering the form with RESULT_OK makes the fragment open the customer list. Built from
        // that intent, its ViewPager sits on page 1.
        shadowOf(host).receiveResult(form, android.app.Activity.RESULT_OK, new Intent());
        Intent list = shadowOf(host).getNextStartedActivity();
        io.dcloud.lvbao.function.customer.CustomerMainActivity customers = Robolectric.buildActivity(io.dcloud.lvbao.function.customer.CustomerMainActivity.class, list).setup().get();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) customers.findViewById(R.id.viewpage_customer)).getCurrentItem());
    }

    @Test
    public void anAccountAwaitingItsDetailsIsStoppedAtTheGate() {
        // Team flag "3", with supplementFlag false written to user_info after open(). The gate
        // still appears, so the flag is read when the tile is tapped.
        FunctionFragment fragment = open(false, "3");
        RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).edit().putBoolean("supplementFlag", false).commit();
        // The case tile shows the gate dialog and starts nothing.
        tap(fragment.getView(), R.id.ry_function_list, 0, R.id.layout_content);
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) gate.findViewById(R.id.tv_title)).getText().toString().contains("您还没有完善信息"));
        assertNull(shadowOf(host).getNextStartedActivity());

        // The calculator is open to everyone.
        tap(fragment.getView(), R.id.ry_function_list, 1, R.id.layout_content);
        assertEquals("io.dcloud.lvbao.function.calculator.CalculatorListActivity", shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anExpiredAccountGetsNoQuickCreateAndIsOfferedRenewal() {
        // An expired sign-in hides the quick row and shows the account notice; its buy button
        // starts renewal for a result.
        FunctionFragment fragment = open(true, "2");
        View root = fragment.getView();
        assertEquals(View.GONE, root.findViewById(R.id.layout_quick_view).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_account_des).getVisibility());
        nextClick();
        assertShown(root.findViewById(R.id.tv_btnbuy_account));
        root.findViewById(R.id.tv_btnbuy_account).performClick();
        assertEquals("io.dcloud.lvbao.mine.MemberRenewalActivity", shadowOf(host).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** 冲突检索 while the firm's settings hold no page version (only price lists): the conflict search opens, no page-refresh page before it. */
    @Test
    public void theConflictTileOpensTheSearchWhenNoPageVersionIsHeld() throws Exception {
        // The only type 15 setting held. The replaced grid puts 冲突检索 (key 17) at position 2, where
        // the timer was.
        server.addRecord("sysConfig", "{\"type\":\"15\",\"key\":\"pt1000\",\"value\":\"90\",\"comment\":\"1000积分\"}");
        server.load("system/modules/list", "{\"code\":0,\"msg\":\"success\",\"list\":["
                + "{\"modulesId\":\"m1\",\"itemKey\":\"43\",\"itemValue\":\"案件管理\",\"type\":\"2\",\"show\":true,\"total\":\"0\"},"
                + "{\"modulesId\":\"m2\",\"itemKey\":\"56\",\"itemValue\":\"计算器\",\"type\":\"2\",\"show\":true,\"total\":\"0\"},"
                + "{\"modulesId\":\"m4\",\"itemKey\":\"17\",\"itemValue\":\"冲突检索\",\"type\":\"2\",\"show\":true,\"total\":\"0\"}]}");
        FunctionFragment fragment = open(false, "2");
        tap(fragment.getView(), R.id.ry_function_list, 2, R.id.layout_content);
        // The tile first asks sysConfig/getValueByKey. After that answer, exactly one screen, the
        // conflict search, has been started.
        ShellTests.await(server, "sysConfig/getValueByKey");
        assertEquals("io.dcloud.lvbao.function.conflict.ConflictMainActivity", shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void theTimerTileReopensARunningTimerFromTheFloatingWindow() {
        FunctionFragment fragment = open(false, "2");
        // With no window clock set, the timer tile at position 2 opens the timer list.
        tap(fragment.getView(), R.id.ry_function_list, 2, R.id.layout_content);
        Intent list = shadowOf(host).getNextStartedActivity();
        assertEquals("io.dcloud.lvbao.function.timer.TimerListActivity", list.getComponent().getClassName());

        // A timer counting in the floating window: the tile goes back to it with the seconds so far.
        DemoApplication.validSecond = 59;
        DemoApplication.instance.setWindowClock(1);
        tap(fragment.getView(), R.id.ry_function_list, 2, R.id.layout_content);
        // This start goes through the application context, so it is read from the application's
        // shadow, not the host's. Its extras carry flag "application" and at least 59 seconds,
        // more if the clock has ticked since.
        Intent timer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("io.dcloud.lvbao.function.timer.TimerDesActivity", timer.getComponent().getClassName());
        assertEquals("application", timer.getStringExtra("flag"));
        assertTrue(timer.getIntExtra("validSecond", 0) >= 59);
        DemoApplication.instance.setWindowClock(2);
    }
}
