/*
 * Robolectric tests that fill AddAdministrativeActivity forms against a local BackendServer, then
 * follow each sent application through CompileMainActivity desks and CompileDesActivity details as
 * different users sign in. Before each test, setUp starts the server, points ConstantUtils.URL at
 * it, signs in the default user and loads a one-step approval flow; tearDown stops the server. The
 * helpers send and open build forms and wait for their flow and team answers, while approve,
 * others, pick, page, badge and shown drive the desk, detail and picker screens. TestUsers.login
 * changes which user every desk or detail built after it loads for, so the order of sign-ins and
 * builds within a test decides what each list shows.
 */
package io.dcloud.lvbao.function.admin;

import static io.dcloud.lvbao.function.compile.TestUi.await;
import static io.dcloud.lvbao.function.compile.TestUi.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.adapter.compile.CompileListAdapter;
import io.dcloud.lvbao.function.compile.CompileDesActivity;
import io.dcloud.lvbao.function.compile.CompileMainActivity;
import io.dcloud.lvbao.function.compile.CompileReplyActivity;
import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;
import io.dcloud.lvbao.function.entity.res.CompileDesRes;

/** An administrative application as the desk's grid opens it, here a refund ("30"). */
@RunWith(RobolectricTestRunner.class)
public class AddAdministrativeActivityTest {

    /**
     * Sign-in key of the first-step approver. Flow JSON and assertions build the backend userId by
     * prefixing "u", as in "u" + APPROVER.
     */
    private static final String APPROVER = "13800000009";
    /**
     * Sign-in key of the user in the default flow's copyUserList; the two-step and countersign
     * tests reuse it as a second approver of step one. Its userId is likewise "u" + COPIED.
     */
    private static final String COPIED = "13800000008";
    /**
     * One server per test, created in setUp and stopped in tearDown, so loaded answers and saved
     * records never carry over between tests.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // The server must run before ConstantUtils.URL is read from it and before any activity is
        // built, so that every request from the screens reaches it.
        server = BackendServer.start();
        // ConstantUtils.URL is static, so each test points it at that test's own server before any
        // screen is created.
        ConstantUtils.URL = server.url();
        // Signs in the default applicant; the tests sign this user in again whenever they return
        // to the applicant's 我申请的 list.
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        // Default answer for flow/set/commonApply: a single step (sort 1) with APPROVER as the
        // only approver and COPIED as the only copy user. Tests that need a different flow load
        // this path again before they open a form.
        server.load("flow/set/commonApply", "{\"code\":0,\"msg\":\"success\",\"data\":[{\"sort\":1,\"approvalUserList\":[{\"userId\":\"u" + APPROVER + "\",\"userName\":\"李主任\"}],\"copyUserList\":[{\"userId\":\"u" + COPIED + "\",\"userName\":\"王助理\"}]}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Fills and sends the refund form as the desk's grid opens it. */
    private AddAdministrativeActivity send() throws Exception {
        // A team answer with firstDefault true and exactly one team, so the form preselects that
        // team; the assertion below reads its name from the 用章单位 field.
        server.load("flow/set/teamListByUserId", "{\"code\":0,\"msg\":\"success\",\"firstDefault\":true,\"list\":[{\"teamId\":\"t1\",\"teamName\":\"诉讼一部\"}]}");
        // The same extras the desk's grid passes: pageFrom "compileFragment", a title and subType
        // "30" for a refund.
        Intent intent = new Intent().putExtra("pageFrom", "compileFragment").putExtra("title", "退费申请").putExtra("subType", "30");
        AddAdministrativeActivity form = Robolectric.buildActivity(AddAdministrativeActivity.class, intent).setup().get();
        // Waits until the flow request was made and its steps are bound into compileBeanList, so
        // the flow is in place before the form is filled and submitted.
        await(() -> server.last("flow/set/commonApply") != null && form.compileBeanList.size() > 0);
        assertEquals("诉讼一部", ((TextView) form.findViewById(R.id.tv_useseal_company)).getText().toString());

        ((EditText) form.findViewById(R.id.et_paymoney)).setText("500");
        ((EditText) form.findViewById(R.id.et_expense_reason)).setText("客户解除委托退费");
        // Submitting starts the save; the form finishes only after the save completes, so
        // isFinishing is the signal that the commonApply/save request went out.
        click(form.findViewById(R.id.tv_btnsubmit));
        // Returns the finished form so that callers can check its result code and the request body
        // it sent.
        await(form::isFinishing);
        return form;
    }

    /** As the backend stand-in answers the teams (no firm setting to preselect one): the form opens, and 用章单位's picker offers the company. */
    @Test
    public void theApplyingTeamIsPickedFromTheUsersCompany() throws Exception {
        // This test loads no team answer, so the form gets the server's default teamListByUserId
        // answer, which preselects nothing.
        Intent intent = new Intent().putExtra("pageFrom", "compileFragment").putExtra("title", "退费申请").putExtra("subType", "30");
        AddAdministrativeActivity form = Robolectric.buildActivity(AddAdministrativeActivity.class, intent).setup().get();
        // Waits for the team request and for exactly one team in teamListByUserId, so the picker
        // has an entry before it is opened.
        await(() -> server.last("flow/set/teamListByUserId") != null && form.teamNameList.size() == 1);
        TextView team = form.findViewById(R.id.tv_useseal_company);
        // With nothing preselected the field is still empty after load.
        assertEquals("", team.getText().toString());
        // Opening the picker and confirming it without a selection takes the only entry, whose
        // name then appears in the field.
        click(form.findViewById(R.id.layout_useseal_company));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("测试律师事务所", team.getText().toString());
    }

    @Test
    public void aRefundApplicationIsSavedWithItsApproversAndTheFormCloses() throws Exception {
        AddAdministrativeActivity form = send();

        // Reads the JSON body of the most recent save request, which is the one send just made.
        JsonObject sent = server.last("commonApply/save").json();
        assertEquals("30", sent.get("applyType").getAsString());
        assertEquals("客户解除委托退费", sent.get("applyReason").getAsString());
        // The amount typed as the text "500" is sent as a number, read back here as 500.0.
        assertEquals(500.0, sent.get("amount").getAsDouble(), 0);
        // "t1" is the id of the team preselected from the loaded team answer.
        assertEquals("t1", sent.get("assignTeam").getAsString());
        // The applicant's userId is "u" + the default user's phone, the same prefix rule the flow
        // JSON uses.
        assertEquals("u" + TestUsers.PHONE, sent.get("userId").getAsString());
        JsonArray flow = sent.getAsJsonArray("flowItemApprovalList");
        // The first flow step's first approver is the one from the loaded commonApply answer, so
        // the flow is sent exactly as it was received.
        assertEquals("u" + APPROVER, flow.get(0).getAsJsonObject().getAsJsonArray("approvalUserList").get(0).getAsJsonObject().get("userId").getAsString());
        // The form reports RESULT_OK to whoever started it before it finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());

        // the desk as the function tab opens it once an application is sent: 我申请的 lists it, waiting for its approver
        CompileMainActivity desk = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function").putExtra("bottomTab", 3)).setup().get();
        // Waits for a list request carrying "tab=3&" (the trailing "&" keeps a longer value such
        // as tab=30 from matching) and for exactly one row in the list.
        await(() -> String.valueOf(server.last("approval/listForPhone")).contains("tab=3&") && ((ListView) desk.findViewById(R.id.lv_compile_list)).getCount() == 1);
        // Takes the row's bean straight from the CompileListAdapter rather than from the drawn
        // views.
        ApprovalPojoBean shown = ((CompileListAdapter) ((ListView) desk.findViewById(R.id.lv_compile_list)).getAdapter()).getItem(0);
        assertEquals("测试律师", shown.getApplyUserName());
        // The list shows the amount as the double's plain string, "500.0"; the detail further down
        // formats the same amount with two decimals.
        assertEquals("500.0", shown.getApplyAmount());
        assertEquals("u" + APPROVER, shown.getApprovalUserList().get(0).getUserId());
        // badge reads the status text of the page's first row.
        assertEquals("待审核", badge(desk, 0));

        // its approver signs in: 待处理 lists it, a touch opens it, 同意 passes it; it then stands under 已通过, and so in 我申请的
        JsonObject approver = TestUsers.user(APPROVER);
        approver.addProperty("userName", "李主任");
        TestUsers.login(RuntimeEnvironment.getApplication(), server, APPROVER, TestUsers.PASSWORD, approver);
        // Without a bottomTab extra the desk opens on 待处理, pager position 0.
        CompileMainActivity approverDesk = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function")).setup().get();
        await(() -> page(approverDesk, 0) != null && page(approverDesk, 0).getCount() == 1);
        // ShellTests.touch dispatches the touch through the root view onto the row's
        // layout_tocompiledes, which starts the detail activity recorded by the shadow.
        ShellTests.touch(page(approverDesk, 0).getRootView(), page(approverDesk, 0).getChildAt(0).findViewById(R.id.layout_tocompiledes));
        // The detail is built from the intent the desk started, so it receives exactly the extras
        // the desk passed.
        CompileDesActivity detail = Robolectric.buildActivity(CompileDesActivity.class, shadowOf(approverDesk).getNextStartedActivity()).setup().get();
        // The detail's approval/info request carries the same flowApprovalId as the row that was
        // touched.
        assertEquals(shown.getFlowApprovalId(), ShellTests.await(server, "approval/info").json().get("flowApprovalId").getAsString());
        assertEquals("待审核", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        // The detail formats 500 with two decimals, "500.00", while the list showed "500.0".
        assertEquals("500.00", ((TextView) detail.findViewById(R.id.tv_paymoney)).getText().toString());
        // its 申请时间: when it was sent
        assertTrue(((TextView) detail.findViewById(R.id.tv_expense_type)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // its 退费事由 as typed
        assertTrue(detail.findViewById(R.id.et_expense_reason).isShown());
        assertEquals("客户解除委托退费", ((TextView) detail.findViewById(R.id.et_expense_reason)).getText().toString());
        // The approver's name appears among the detail's flow rows in lv_compile.
        assertTrue(ShellTests.find(detail.findViewById(R.id.lv_compile), "李主任").isShown());
        // a 讨论 written on it (as 更多's 讨论 opens it) shows on the detail under its writer's name
        CompileReplyActivity reply = Robolectric.buildActivity(CompileReplyActivity.class, new Intent().putExtra("pageFrom", "compileDes")
                .putExtra("businessId", shown.getFlowApprovalId()).putExtra("type", 1)).setup().get();
        ((EditText) reply.findViewById(R.id.et_compile_reply)).setText("请补充退费凭证");
        click(reply.findViewById(R.id.tv_submit));
        // The detail is still open, so this waits until it reloads and shows its reply section.
        await(() -> detail.findViewById(R.id.layout_compile_reply).isShown());
        ListView comments = detail.findViewById(R.id.lv_compile_reply);
        // Builds reply row 0 straight from the adapter and reads the writer's name from it.
        assertEquals("李主任", ((TextView) comments.getAdapter().getView(0, null, comments).findViewById(R.id.tv_user_name)).getText().toString());
        // tv_sure is 同意; the detail finishes once the approval is saved, and the toast confirms
        // it.
        ShellTests.touch(detail.getWindow().getDecorView(), detail.findViewById(R.id.tv_sure));
        await(detail::isFinishing);
        assertEquals("审批成功！", ShadowToast.getTextOfLatestToast());

        // Touches the 已通过 tab on the approver's desk, which still exists; that tab's list is the
        // fragment at pager position 1.
        ShellTests.touch(approverDesk.getWindow().getDecorView(), ShellTests.find(approverDesk.findViewById(R.id.tablayout), "已通过"));
        await(() -> page(approverDesk, 1) != null && page(approverDesk, 1).getCount() == 1);
        assertEquals("已通过", badge(approverDesk, 1));
        // Signs back in as the default applicant before a new desk is built, so that desk lists
        // the applicant's own applications.
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        CompileMainActivity mine = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function").putExtra("bottomTab", 3)).setup().get();
        // Waiting on the badge as well as the row count makes the next assertion read the loaded
        // status rather than whatever the row showed first.
        await(() -> page(mine, 0) != null && page(mine, 0).getCount() == 1 && "已通过".equals(badge(mine, 0)));
        assertEquals("已通过", badge(mine, 0));

        // the one it is copied to finds it under 抄送给我
        TestUsers.login(RuntimeEnvironment.getApplication(), server, COPIED, TestUsers.PASSWORD);
        // The controller is advanced step by step so that the pager adapter present right after
        // create can be captured before the rest of the lifecycle runs.
        ActivityController<CompileMainActivity> opening = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function")).create();
        PagerAdapter built = ((ViewPager) opening.get().findViewById(R.id.viewpage_compile)).getAdapter();
        CompileMainActivity copied = opening.start().postCreate(null).resume().visible().topActivityResumed(true).get();
        // the desk has built its 待处理 pages anew (a second after it opens) before 抄送给我 is touched
        await(() -> ((ViewPager) copied.findViewById(R.id.viewpage_compile)).getAdapter() != built && page(copied, 0) != null);
        // layout_send_compile is the bottom entry for 抄送给我.
        ShellTests.touch(copied.getWindow().getDecorView(), copied.findViewById(R.id.layout_send_compile));
        // "tab=4&" marks the 抄送给我 list request, and its single row appears on page 0.
        await(() -> String.valueOf(server.last("approval/listForPhone")).contains("tab=4&") && page(copied, 0) != null && page(copied, 0).getCount() == 1);
        assertEquals("已通过", badge(copied, 0));
    }

    /**
     * A flow of two steps (李主任 or 王助理, then 赵合伙人): the second sees it only once the first passed it, and it has passed only at his
     * 同意; 王助理 finds it under 他人已处理, 李主任 not, and no 撤回 of it there once passed; 待处理's load-more adds no row twice.
     */
    @Test
    public void aTwoStepApplicationPassesStepByStep() throws Exception {
        // Sign-in key of the step-two approver; the flow JSON and assertions prefix it with "u"
        // like the others.
        String second = "13800000007";
        // Step one (orAnd "1") names two approvers, and step two names the third user alone.
        server.load("flow/set/commonApply", "{\"code\":0,\"msg\":\"success\",\"data\":[{\"sort\":1,\"orAnd\":\"1\",\"approvalUserList\":[{\"userId\":\"u" + APPROVER
                + "\",\"userName\":\"李主任\"},{\"userId\":\"u" + COPIED + "\",\"userName\":\"王助理\"}]},{\"sort\":2,\"approvalUserList\":[{\"userId\":\"u" + second + "\",\"userName\":\"赵合伙人\"}]}]}");
        send();
        // Signs in the step-two approver before step one is decided, to check that the application
        // is not yet pending for him.
        TestUsers.login(RuntimeEnvironment.getApplication(), server, second, TestUsers.PASSWORD);
        CompileMainActivity early = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function")).setup().get();
        // Waits for a list request made for this user ("userId=u…&") and then for its answer, so
        // the empty count comes from his own list.
        await(() -> page(early, 0) != null && String.valueOf(server.last("approval/listForPhone")).contains("userId=u" + second + "&"));
        ShellTests.await(server, "approval/listForPhone");
        // Zero rows: step two does not reach his 待处理 while step one is still open.
        assertEquals(0, page(early, 0).getCount());

        TestUsers.login(RuntimeEnvironment.getApplication(), server, APPROVER, TestUsers.PASSWORD);
        // approve(0) opens the signed-in user's first pending row and presses 同意.
        approve(0);
        // The approver who just decided finds nothing under his own 他人已处理.
        assertEquals(0, others().getCount());
        TestUsers.login(RuntimeEnvironment.getApplication(), server, COPIED, TestUsers.PASSWORD);
        // The other step-one approver, who did not act, finds the application once there, because
        // someone else decided it.
        assertEquals(1, others().getCount());

        TestUsers.login(RuntimeEnvironment.getApplication(), server, second, TestUsers.PASSWORD);
        // After step one has passed, the application reaches the step-two approver's 待处理.
        CompileMainActivity waiting = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function")).setup().get();
        await(() -> page(waiting, 0) != null && page(waiting, 0).getCount() == 1);
        assertEquals("待审核", badge(waiting, 0));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) waiting.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpage_compile + ":0")
                .getView().findViewById(R.id.layout_refresh)).autoLoadMore();
        // Waits for the second-page request ("page=2&") and then for its answer.
        await(() -> String.valueOf(server.last("approval/listForPhone")).contains("page=2&"));
        ShellTests.await(server, "approval/listForPhone");
        // Still one row after load-more: the second page adds no duplicate of the row already
        // listed.
        assertEquals(1, page(waiting, 0).getCount());
        approve(0);
        // passed by 赵合伙人: 王助理's 他人已处理 offers no 撤回 of it
        TestUsers.login(RuntimeEnvironment.getApplication(), server, COPIED, TestUsers.PASSWORD);
        ListView decided = others();
        // Once the final step has passed, the 撤回 control on that row of 他人已处理 is GONE.
        assertEquals(View.GONE, decided.getChildAt(0).findViewById(R.id.tv_compile_return).getVisibility());

        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        CompileMainActivity mine = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function").putExtra("bottomTab", 3)).setup().get();
        // The applicant's list shows 已通过 only after the last step's 同意.
        await(() -> page(mine, 0) != null && page(mine, 0).getCount() == 1 && "已通过".equals(badge(mine, 0)));
        assertEquals("已通过", badge(mine, 0));
    }

    /** A countersign step (会签, orAnd 2) of 李主任 and 王助理: 李主任's 同意 is his on the detail, it waits in 王助理's 待处理; it passes at his. */
    @Test
    public void aCountersignStepPassesOnlyWhenAllItsApproversAgree() throws Exception {
        // orAnd "2" makes step one a countersign that both named approvers must agree to.
        server.load("flow/set/commonApply", "{\"code\":0,\"msg\":\"success\",\"data\":[{\"sort\":1,\"orAnd\":\"2\",\"approvalUserList\":[{\"userId\":\"u" + APPROVER
                + "\",\"userName\":\"李主任\"},{\"userId\":\"u" + COPIED + "\",\"userName\":\"王助理\"}]}]}");
        send();
        TestUsers.login(RuntimeEnvironment.getApplication(), server, APPROVER, TestUsers.PASSWORD);
        approve(0);
        CompileMainActivity done = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function")).setup().get();
        // Waits for a list request made for the first approver and for its answer, so that the
        // zero count below belongs to him.
        await(() -> page(done, 0) != null && String.valueOf(server.last("approval/listForPhone")).contains("userId=u" + APPROVER + "&"));
        ShellTests.await(server, "approval/listForPhone");
        // Once he has agreed, the application leaves his 待处理 even though the step itself is still
        // open.
        assertEquals(0, page(done, 0).getCount());

        TestUsers.login(RuntimeEnvironment.getApplication(), server, COPIED, TestUsers.PASSWORD);
        CompileMainActivity desk = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function")).setup().get();
        // The second approver still has it pending, and its badge reads 待审核.
        await(() -> page(desk, 0) != null && page(desk, 0).getCount() == 1);
        assertEquals("待审核", badge(desk, 0));
        ShellTests.touch(page(desk, 0).getRootView(), page(desk, 0).getChildAt(0).findViewById(R.id.layout_tocompiledes));
        CompileDesActivity detail = Robolectric.buildActivity(CompileDesActivity.class, shadowOf(desk).getNextStartedActivity()).setup().get();
        // tv_sure only becomes visible once the detail has loaded and the signed-in user may act
        // on it.
        await(() -> detail.findViewById(R.id.tv_sure).isShown());
        // Each pair is an approver's display name and the state that approver's flow row must
        // show: 已通过 for the one who agreed, 审核中 for the one still pending.
        for (String[] state : new String[][]{{"李主任", "已通过"}, {"王助理", "审核中"}}) {
            // Finds the text view holding the name and steps up to its parent, the row that holds
            // tv_compiletype.
            View row = (View) ShellTests.find(detail.findViewById(R.id.lv_compile), state[0]).getParent();
            assertEquals(state[1], ((TextView) row.findViewById(R.id.tv_compiletype)).getText().toString());
        }
        // The second 同意 completes the countersign; the applicant's badge then reads 已通过.
        ShellTests.touch(detail.getWindow().getDecorView(), detail.findViewById(R.id.tv_sure));
        await(detail::isFinishing);
        assertEquals("审批成功！", ShadowToast.getTextOfLatestToast());

        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        CompileMainActivity mine = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function").putExtra("bottomTab", 3)).setup().get();
        await(() -> page(mine, 0) != null && page(mine, 0).getCount() == 1 && "已通过".equals(badge(mine, 0)));
        assertEquals("已通过", badge(mine, 0));
    }

    /** The signed-in approver's 待处理: a touch opens its row, 同意 passes it. */
    private void approve(int row) throws Exception {
        // Builds a fresh desk, so it lists whoever is signed in at the time of the call.
        CompileMainActivity desk = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function")).setup().get();
        // Requires more than row rows, so getChildAt(row) below exists.
        await(() -> page(desk, 0) != null && page(desk, 0).getCount() > row);
        ShellTests.touch(page(desk, 0).getRootView(), page(desk, 0).getChildAt(row).findViewById(R.id.layout_tocompiledes));
        CompileDesActivity detail = Robolectric.buildActivity(CompileDesActivity.class, shadowOf(desk).getNextStartedActivity()).setup().get();
        // Waits for the 同意 button, which appears only after the detail has loaded.
        await(() -> detail.findViewById(R.id.tv_sure).isShown());
        ShellTests.touch(detail.getWindow().getDecorView(), detail.findViewById(R.id.tv_sure));
        await(detail::isFinishing);
        // Every successful approval ends with this toast; a different toast or none fails the
        // caller's test.
        assertEquals("审批成功！", ShadowToast.getTextOfLatestToast());
    }

    /** The signed-in approver's 他人已处理, once loaded. */
    private ListView others() throws Exception {
        // Same stepwise build as in the copied-user check, to capture the adapter from before the
        // desk's rebuild.
        ActivityController<CompileMainActivity> opening = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function")).create();
        PagerAdapter built = ((ViewPager) opening.get().findViewById(R.id.viewpage_compile)).getAdapter();
        CompileMainActivity desk = opening.start().postCreate(null).resume().visible().topActivityResumed(true).get();
        // a second after it opens, the desk builds its 待处理 pages anew (CompileMainActivity:356-364); once that finds nothing
        // pending it may turn to 新建申请 (NewCompileFragment:585), and 待处理 at the bottom brings the tabs back
        await(() -> ((ViewPager) desk.findViewById(R.id.viewpage_compile)).getAdapter() != built && page(desk, 0) != null && page(desk, 0).getVisibility() == View.GONE);
        // Touching 待处理 at the bottom brings the tab strip back.
        ShellTests.touch(desk.getWindow().getDecorView(), desk.findViewById(R.id.layout_wait_compile));
        View tabs = desk.findViewById(R.id.tablayout);
        // The tab must be present, shown and laid out (width above zero) before a touch on it can
        // land.
        await(() -> page(desk, 0) != null && ShellTests.find(tabs, "他人已处理") != null && ShellTests.find(tabs, "他人已处理").isShown() && ShellTests.find(tabs, "他人已处理").getWidth() > 0);
        ShellTests.touch(desk.getWindow().getDecorView(), ShellTests.find(tabs, "他人已处理"));
        // Waits for the 他人已处理 request ("othersApproved=true") made with the current user's id, so
        // an answer from an earlier desk built for another user is not taken.
        await(() -> page(desk, 4) != null && String.valueOf(server.last("approval/listForPhone")).contains("othersApproved=true")
                && server.last("approval/listForPhone").query.contains("userId=" + io.dcloud.lvbao.utils.H5Util.getCurUserId() + "&"));
        // Then waits for that request's answer; the list at pager position 4 is returned already
        // loaded.
        ShellTests.await(server, "approval/listForPhone");
        return page(desk, 4);
    }

    @Test
    public void theApplicantsRevokeMovesItUnderRevoked() throws Exception {
        // send leaves one pending refund from the default applicant.
        send();
        // 我申请的: a touch opens it, 撤销 revokes it; 已驳回/撤销 then lists it as 已撤销
        CompileMainActivity mine = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function").putExtra("bottomTab", 3)).setup().get();
        await(() -> page(mine, 0) != null && page(mine, 0).getCount() == 1);
        ShellTests.touch(page(mine, 0).getRootView(), page(mine, 0).getChildAt(0).findViewById(R.id.layout_tocompiledes));
        CompileDesActivity detail = Robolectric.buildActivity(CompileDesActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        // tv_cancel is 撤销, which the detail shows to the applicant.
        await(() -> detail.findViewById(R.id.tv_cancel).isShown());
        ShellTests.touch(detail.getWindow().getDecorView(), detail.findViewById(R.id.tv_cancel));
        await(detail::isFinishing);
        assertEquals("撤销成功！", ShadowToast.getTextOfLatestToast());

        // Switches 我申请的 to its 已驳回/撤销 tab, whose list is at pager position 3.
        ShellTests.touch(mine.getWindow().getDecorView(), ShellTests.find(mine.findViewById(R.id.tablayout), "已驳回/撤销"));
        await(() -> page(mine, 3) != null && page(mine, 3).getCount() == 1);
        assertEquals("已撤销", badge(mine, 3));
    }

    /** 请假 (11) revoked: its detail's 重新提交 opens the form with what was sent; sent again, 我申请的 lists it first, waiting, above the revoked. */
    @Test
    public void aRevokedLeaveIsSentAgainAndListedFirst() throws Exception {
        // subType "11" opens the leave form.
        AddAdministrativeActivity form = open("11");
        click(form.findViewById(R.id.layout_expense_type));
        // Feeds the picker's answer straight back as an activity result: dicKey "1" with dicValue
        // 事假.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("dicKey", "1").putExtra("dicValue", "事假"));
        ((EditText) form.findViewById(R.id.et_expense_reason)).setText("家中有事");
        click(form.findViewById(R.id.layout_start_time));
        // Shows the picker at a given "yyyy-MM-dd HH:mm" time; confirming the dialog then writes
        // that time into the field.
        form.mTimerPicker.show("2026-12-18 09:00");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        click(form.findViewById(R.id.layout_end_time));
        form.mTimerPicker.show("2026-12-18 18:00");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        click(form.findViewById(R.id.tv_btnsubmit));
        await(form::isFinishing);

        // A new 我申请的 desk, so the list holds only the leave just sent.
        CompileMainActivity mine = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function").putExtra("bottomTab", 3)).setup().get();
        await(() -> page(mine, 0) != null && page(mine, 0).getCount() == 1);
        ShellTests.touch(page(mine, 0).getRootView(), page(mine, 0).getChildAt(0).findViewById(R.id.layout_tocompiledes));
        CompileDesActivity detail = Robolectric.buildActivity(CompileDesActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        await(() -> detail.findViewById(R.id.tv_cancel).isShown());
        ShellTests.touch(detail.getWindow().getDecorView(), detail.findViewById(R.id.tv_cancel));
        await(detail::isFinishing);
        // After the revoke a new desk is built, and the wait below includes the 已撤销 badge so the
        // reload has happened.
        CompileMainActivity back = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function").putExtra("bottomTab", 3)).setup().get();
        await(() -> page(back, 0) != null && page(back, 0).getCount() == 1 && "已撤销".equals(badge(back, 0)));
        ShellTests.touch(page(back, 0).getRootView(), page(back, 0).getChildAt(0).findViewById(R.id.layout_tocompiledes));
        CompileDesActivity revoked = Robolectric.buildActivity(CompileDesActivity.class, shadowOf(back).getNextStartedActivity()).setup().get();
        // tv_againsubmit is 重新提交, shown on a revoked application.
        await(() -> revoked.findViewById(R.id.tv_againsubmit).isShown());
        ShellTests.touch(revoked.getWindow().getDecorView(), revoked.findViewById(R.id.tv_againsubmit));
        // 重新提交 first asks sysConfig/checkFileChapterOpen; the form is started only after that
        // answer is bound.
        ShellTests.await(server, "sysConfig/checkFileChapterOpen");
        await(() -> shadowOf(revoked).peekNextStartedActivity() != null); // the form opens once that answer is bound
        AddAdministrativeActivity again = Robolectric.buildActivity(AddAdministrativeActivity.class, shadowOf(revoked).getNextStartedActivity()).setup().get();
        // The reopened form needs both its flow and its teams before it can be sent again.
        await(() -> again.compileBeanList.size() > 0 && again.teamNameList.size() > 0);
        // The leave type and reason come back prefilled from the revoked application.
        assertEquals("事假", ((TextView) again.findViewById(R.id.tv_expense_type)).getText().toString());
        assertEquals("家中有事", ((TextView) again.findViewById(R.id.et_expense_reason)).getText().toString());
        // no invoice's 身份证号 row on a leave
        assertTrue(!again.findViewById(R.id.layout_id_card).isShown());
        click(again.findViewById(R.id.tv_btnsubmit));
        await(again::isFinishing);

        CompileMainActivity now = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function").putExtra("bottomTab", 3)).setup().get();
        // Two rows: the resent application and the revoked one.
        await(() -> page(now, 0) != null && page(now, 0).getCount() == 2);
        // The resent one is first and pending.
        assertEquals("待审核", badge(now, 0));
        // Row 1 is built straight from the adapter, because the drawn list may not hold it as a
        // child.
        View second = page(now, 0).getAdapter().getView(1, null, page(now, 0));
        assertEquals("已撤销", ((TextView) second.findViewById(R.id.tv_compile_type)).getText().toString());
    }

    /** 用章 (18) as the grid opens it without a case: 审批类型, 用印方式, count, 印章类型 and a file; the detail shows what was picked. */
    @Test
    public void aSealApplicationShowsItsPicksOnTheDetail() throws Exception {
        // isChapter true in the flow answer; the form sends a seal application with this single
        // approver.
        server.load("flow/set/commonApply", "{\"code\":0,\"msg\":\"success\",\"isChapter\":true,\"data\":[{\"sort\":1,\"approvalUserList\":[{\"userId\":\"u" + APPROVER + "\",\"userName\":\"李主任\"}]}]}");
        server.load("flow/set/teamListByUserId", "{\"code\":0,\"msg\":\"success\",\"firstDefault\":true,\"list\":[{\"teamId\":\"t1\",\"teamName\":\"诉讼一部\"}]}");
        // The only record of dictionary type "0161", so the 审批类型 dialog below confirms this entry.
        server.addRecord("system/sysDictionary", "{\"dicValue\":\"合同盖章\",\"dicKey\":\"ht\",\"type\":\"0161\"}");
        // Opened from the grid with no case: haveCaseFlag false and relatedCaseBizType "1".
        Intent intent = new Intent().putExtra("pageFrom", "compileFragment").putExtra("title", "用章申请").putExtra("subType", "18")
                .putExtra("haveCaseFlag", false).putExtra("relatedCaseBizType", "1");
        AddAdministrativeActivity form = Robolectric.buildActivity(AddAdministrativeActivity.class, intent).setup().get();
        await(() -> form.compileBeanList.size() > 0);
        click(form.findViewById(R.id.layout_expense_reason));
        // The 审批类型 choice opens a dialog only after its list has loaded, so this waits for the
        // dialog.
        await(() -> ShadowDialog.getLatestDialog() != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        click(form.findViewById(R.id.layout_sealtype));
        // The seal type picker answers with list extras: parallel dicKey and dicValue lists
        // holding one entry each.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("dicKey", new java.util.ArrayList<>(java.util.Arrays.asList("1")))
                .putStringArrayListExtra("dicValue", new java.util.ArrayList<>(java.util.Arrays.asList("公章"))));
        // 用印方式 and the count, picked after it, reload the flow and keep the seal picked
        long flows = server.requests().stream().filter(r -> r.path.equals("flow/set/commonApply")).count();
        click(form.findViewById(R.id.layout_offline_seal));
        ((EditText) form.findViewById(R.id.et_seal_count)).setText("2");
        // Choosing 线下 and typing the count each reload the flow, so the count rises by exactly 2,
        // and the last of those requests must be answered.
        await(() -> server.requests().stream().filter(r -> r.path.equals("flow/set/commonApply")).count() == flows + 2 && server.last("flow/set/commonApply").answered);
        // The seal type picked before the reloads is still shown after them.
        assertEquals("公章", ((TextView) form.findViewById(R.id.tv_sealtype)).getText().toString());
        ((EditText) form.findViewById(R.id.et_remark)).setText("合同两份");
        java.io.File pic = java.io.File.createTempFile("seal", ".png");
        java.util.ArrayList<android.net.Uri> picked = new java.util.ArrayList<>(java.util.Arrays.asList(android.net.Uri.fromFile(pic)));
        // Calls onActivityResult with request code 3 and the "extra_result_selection" list of
        // Uris, as the file picker returns them; this starts an upload.
        form.onActivityResult(3, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", picked));
        // Waits for the upload request and for the file landing in fileList before submitting.
        await(() -> ((TextView) form.findViewById(R.id.tv_sealtype)).getText().length() > 0 && server.last("file/upload") != null && form.fileList.size() > 0);
        click(form.findViewById(R.id.tv_btnsubmit));
        await(form::isFinishing);
        assertTrue(form.isFinishing());
        // it waits for its approver, so the form does not say it needs none
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        CompileMainActivity mine = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function").putExtra("bottomTab", 3)).setup().get();
        await(() -> page(mine, 0) != null && page(mine, 0).getCount() == 1);
        ShellTests.touch(page(mine, 0).getRootView(), page(mine, 0).getChildAt(0).findViewById(R.id.layout_tocompiledes));
        CompileDesActivity detail = Robolectric.buildActivity(CompileDesActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        await(() -> detail.findViewById(R.id.tv_remarks).isShown());
        // On a seal detail tv_expense_type holds the seal type and et_expense_reason holds the
        // 审批类型.
        assertEquals("公章", ((TextView) detail.findViewById(R.id.tv_expense_type)).getText().toString());
        assertEquals("合同盖章", ((TextView) detail.findViewById(R.id.et_expense_reason)).getText().toString());
        assertEquals("合同两份", ((TextView) detail.findViewById(R.id.tv_remarks)).getText().toString());
        // 线下 is the 用印方式 picked earlier through layout_offline_seal.
        assertEquals("线下", ((TextView) detail.findViewById(R.id.tv_seal_type)).getText().toString());
        // revoked, its 重新提交 opens the form with its 印章类型, and it goes out again
        ShellTests.touch(detail.getWindow().getDecorView(), detail.findViewById(R.id.tv_cancel));
        await(detail::isFinishing);
        CompileMainActivity back = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function").putExtra("bottomTab", 3)).setup().get();
        await(() -> page(back, 0) != null && page(back, 0).getCount() == 1 && "已撤销".equals(badge(back, 0)));
        ShellTests.touch(page(back, 0).getRootView(), page(back, 0).getChildAt(0).findViewById(R.id.layout_tocompiledes));
        CompileDesActivity revoked = Robolectric.buildActivity(CompileDesActivity.class, shadowOf(back).getNextStartedActivity()).setup().get();
        await(() -> revoked.findViewById(R.id.tv_againsubmit).isShown());
        ShellTests.touch(revoked.getWindow().getDecorView(), revoked.findViewById(R.id.tv_againsubmit));
        AddAdministrativeActivity again = Robolectric.buildActivity(AddAdministrativeActivity.class, shadowOf(revoked).getNextStartedActivity()).setup().get();
        // The reopened form must have its flow bound and answered before it is sent again.
        await(() -> again.compileBeanList.size() > 0 && server.last("flow/set/commonApply").answered);
        // The seal type comes back from the revoked application.
        assertEquals("公章", ((TextView) again.findViewById(R.id.tv_sealtype)).getText().toString());
        click(again.findViewById(R.id.tv_btnsubmit));
        await(again::isFinishing);
    }

    /** 付款申请 (19) sends its 备注, 离职申请 (54) its 离职日期, as their forms show them and their details read them (remark, commonDate). */
    @Test
    public void aPaymentAndAResignationSendTheirRemarkAndDate() throws Exception {
        // subType "19", a payment.
        AddAdministrativeActivity pay = open("19");
        ((EditText) pay.findViewById(R.id.et_expense_reason)).setText("支付房租");
        ((EditText) pay.findViewById(R.id.et_paymoney)).setText("8000");
        ((EditText) pay.findViewById(R.id.et_remarks)).setText("十二月房租");
        ((EditText) pay.findViewById(R.id.et_payeename)).setText("某物业公司");
        // The payment mode picker answers with dicKey "2" and dicValue 现金.
        click(pay.findViewById(R.id.layout_paymode));
        shadowOf(pay).receiveResult(shadowOf(pay).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("dicKey", "2").putExtra("dicValue", "现金"));
        click(pay.findViewById(R.id.layout_happen_time));
        // Confirming the date dialog without a change accepts the date it offers.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        click(pay.findViewById(R.id.tv_btnsubmit));
        await(pay::isFinishing);
        // The 备注 typed in et_remarks is sent as "remark".
        assertEquals("十二月房租", server.last("commonApply/save").json().get("remark").getAsString());

        // subType "54", a resignation.
        AddAdministrativeActivity quit = open("54");
        ((EditText) quit.findViewById(R.id.et_expense_reason)).setText("个人发展");
        // On this form layout_paymode opens a text input, whose answer comes back under
        // "inputValue".
        click(quit.findViewById(R.id.layout_paymode));
        shadowOf(quit).receiveResult(shadowOf(quit).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("inputValue", "某律所"));
        click(quit.findViewById(R.id.layout_openticket_time));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // Records the 离职日期 the form shows, since the test does not set it and compares it with the
        // body that is sent.
        String day = ((TextView) quit.findViewById(R.id.tv_openticket_time)).getText().toString();
        quit.onActivityResult(3, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection",
                new java.util.ArrayList<>(java.util.Arrays.asList(android.net.Uri.fromFile(java.io.File.createTempFile("quit", ".png"))))));
        // The resignation needs its uploaded file before it is submitted.
        await(() -> quit.fileList.size() > 0);
        click(quit.findViewById(R.id.tv_btnsubmit));
        await(quit::isFinishing);
        // The shown 离职日期 is sent unchanged as "commonDate".
        assertEquals(day, server.last("commonApply/save").json().get("commonDate").getAsString());
    }

    /** 开票申请 (21) to a company: confirmed and sent, its detail names the firm it is billed from and labels the company's 税号. */
    @Test
    public void anInvoiceApplicationShowsItsFirmAndTaxNumber() throws Exception {
        // The only dictionary record of type "0182"; the firm picker's answer below uses its key
        // and value.
        server.addRecord("system/sysDictionary", "{\"dicValue\":\"测试律师事务所\",\"dicKey\":\"f1\",\"type\":\"0182\"}");
        // as the work tab's 开票 opens it for a case (案件)
        server.load("flow/set/teamListByUserId", "{\"code\":0,\"msg\":\"success\",\"firstDefault\":true,\"list\":[{\"teamId\":\"t1\",\"teamName\":\"诉讼一部\"}]}");
        // Opened as for a case: haveCaseFlag true with relatedCaseBizType "1" and subType "21".
        AddAdministrativeActivity form = Robolectric.buildActivity(AddAdministrativeActivity.class, new Intent().putExtra("haveCaseFlag", true).putExtra("relatedCaseBizType", "1")
                .putExtra("pageFrom", "compileFragment").putExtra("title", "发票").putExtra("subType", "21")).setup().get();
        await(() -> form.compileBeanList.size() > 0 && form.teamNameList.size() > 0);
        // Chooses a company title, under which the form shows the 税号 field.
        click(form.findViewById(R.id.layout_choose_company));
        click(form.findViewById(R.id.layout_paymode));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("dicKey", "1").putExtra("dicValue", "增值税普通发票"));
        ((EditText) form.findViewById(R.id.et_dutynum)).setText("91310000MA1FL0000X");
        ((EditText) form.findViewById(R.id.et_paymoney)).setText("5000");
        ((EditText) form.findViewById(R.id.et_invoice_company)).setText("某某科技有限公司");
        ((EditText) form.findViewById(R.id.et_email)).setText("a@b.cn");
        click(form.findViewById(R.id.layout_firm_name));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("dicKey", "f1").putExtra("dicValue", "测试律师事务所"));
        click(form.findViewById(R.id.layout_ticket_content));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("inputValue", "法律服务费"));
        // The case record must exist before the case picker's answer, so the detail can later look
        // it up.
        server.addRecord("caseInfo", "{\"caseId\":\"case1\",\"caseNo\":\"(2025)民001号\",\"caseName\":\"张三诉李四合同纠纷\"}");
        click(form.findViewById(R.id.layout_choose_case));
        // The case picker answers with parallel lists of ids and names.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("caseIdList", new java.util.ArrayList<>(java.util.Arrays.asList("case1")))
                .putStringArrayListExtra("caseNameList", new java.util.ArrayList<>(java.util.Arrays.asList("张三诉李四合同纠纷"))));
        click(form.findViewById(R.id.tv_btnsubmit));
        // The invoice shows a confirmation after submit, and tv_sure_submit sends it.
        click(form.findViewById(R.id.tv_sure_submit));
        await(form::isFinishing);

        CompileMainActivity mine = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function").putExtra("bottomTab", 3)).setup().get();
        await(() -> page(mine, 0) != null && page(mine, 0).getCount() == 1);
        ShellTests.touch(page(mine, 0).getRootView(), page(mine, 0).getChildAt(0).findViewById(R.id.layout_tocompiledes));
        CompileDesActivity detail = Robolectric.buildActivity(CompileDesActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        await(() -> detail.findViewById(R.id.tv_dutynum).isShown());
        // The detail labels the tax number 税号 for a company title.
        assertEquals("税号", ((TextView) detail.findViewById(R.id.tv_dutynum_des)).getText().toString());
        assertEquals("测试律师事务所", ((TextView) detail.findViewById(R.id.tv_firm_name)).getText().toString());
        // and its case under 关联案件
        assertTrue(detail.findViewById(R.id.tv_casefinance_title).isShown());
        // The case row must show this exact text, built from the case record's number.
        assertTrue(ShellTests.find(detail.findViewById(R.id.lv_casefinance), "(2025)民001号 - --").isShown());

        // revoked and sent again (重新提交): the form keeps its company title (单位) with its 税号
        ShellTests.touch(detail.getWindow().getDecorView(), detail.findViewById(R.id.tv_cancel));
        await(detail::isFinishing);
        CompileMainActivity back = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function").putExtra("bottomTab", 3)).setup().get();
        await(() -> page(back, 0) != null && page(back, 0).getCount() == 1 && "已撤销".equals(badge(back, 0)));
        ShellTests.touch(page(back, 0).getRootView(), page(back, 0).getChildAt(0).findViewById(R.id.layout_tocompiledes));
        CompileDesActivity revoked = Robolectric.buildActivity(CompileDesActivity.class, shadowOf(back).getNextStartedActivity()).setup().get();
        await(() -> revoked.findViewById(R.id.tv_againsubmit).isShown());
        ShellTests.touch(revoked.getWindow().getDecorView(), revoked.findViewById(R.id.tv_againsubmit));
        AddAdministrativeActivity again = Robolectric.buildActivity(AddAdministrativeActivity.class, shadowOf(revoked).getNextStartedActivity()).setup().get();
        // The resent form keeps the company title, so the 税号 field stays shown and keeps the
        // number sent before.
        assertTrue(again.findViewById(R.id.et_dutynum).isShown());
        assertEquals("91310000MA1FL0000X", ((TextView) again.findViewById(R.id.et_dutynum)).getText().toString());
    }

    /** A 专票 takes only pictures and PDFs: of a picture and a Word file picked together, the picture is listed and the loading overlay goes. */
    @Test
    public void aRefusedFileOfAPickedBatchLetsTheLoadingGo() throws Exception {
        // ConstantUtils.companySet is static, so the finally block sets it back to false before
        // the next test runs.
        ConstantUtils.companySet = true;
        try {
            AddAdministrativeActivity form = open("21");
            click(form.findViewById(R.id.layout_paymode));
            // dicKey "2" picks 增值税专用发票, after which the form requests the invoice file list.
            shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("dicKey", "2").putExtra("dicValue", "增值税专用发票"));
            ShellTests.await(server, "document/commonApply/invoiceFileList");
            // A ClipData with two Uris, a .png and a .docx, as a picker returns several files
            // picked at once.
            android.content.ClipData picked = android.content.ClipData.newRawUri(null, android.net.Uri.fromFile(java.io.File.createTempFile("ticket", ".png")));
            picked.addItem(new android.content.ClipData.Item(android.net.Uri.fromFile(java.io.File.createTempFile("contract", ".docx"))));
            Intent result = new Intent();
            result.setClipData(picked);
            // Request code 403 is the batch file result this form handles.
            form.onActivityResult(403, Activity.RESULT_OK, result);
            ShellTests.await(server, "file/upload");
            assertEquals("发票专票只能上传图片或者pdf文件", ShadowToast.getTextOfLatestToast());
            // Of the two files, only the picture is kept.
            assertEquals(1, form.fileList.size());
            // The loading overlay is hidden after the refused file, not left showing over the
            // form.
            assertEquals(false, form.findViewById(R.id.view_load).isShown());
        } finally {
            ConstantUtils.companySet = false;
        }
    }

    /** 开票申请 to a 有限公司 while the firm's settings hold only price lists (no checkCompanyRemark): the form asks for its 税号. */
    @Test
    public void aCompanyTitleAsksForItsTaxNumber() throws Exception {
        // A sysConfig record that holds no checkCompanyRemark entry.
        server.addRecord("sysConfig", "{\"type\":\"15\",\"key\":\"pt1000\",\"value\":\"90\",\"comment\":\"1000积分\"}");
        AddAdministrativeActivity form = open("21");
        // Waits for two answered getValueByKey requests, then for the latest one, so both settings
        // are bound before the form is filled.
        await(() -> server.requests().stream().filter(r -> r.path.equals("sysConfig/getValueByKey") && r.answered).count() == 2);
        ShellTests.await(server, "sysConfig/getValueByKey");
        click(form.findViewById(R.id.layout_choose_company));
        ((EditText) form.findViewById(R.id.et_invoice_company)).setText("某某科技有限公司");
        click(form.findViewById(R.id.layout_paymode));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("dicKey", "1").putExtra("dicValue", "增值税普通发票"));
        // The 税号 must-input marker shows for this company name.
        assertTrue(form.findViewById(R.id.tv_dutynum_mustinput).isShown());
        ((EditText) form.findViewById(R.id.et_paymoney)).setText("5000");
        click(form.findViewById(R.id.layout_ticket_content));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("inputValue", "法律服务费"));
        click(form.findViewById(R.id.tv_btnsubmit));
        // Submitting without a 税号 is refused with this toast.
        assertEquals("请输入税号", ShadowToast.getTextOfLatestToast());
    }

    /** 费用申请 (13) for a case: its detail names the case it was bound to (关联案件). */
    @Test
    public void anExpenseNamesItsCaseOnTheDetail() throws Exception {
        // The case record the detail later reads its name from.
        server.addRecord("caseInfo", "{\"caseId\":\"case1\",\"caseName\":\"张三诉李四合同纠纷\"}");
        AddAdministrativeActivity form = open("13");
        click(form.findViewById(R.id.layout_expense_type));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("dicKey", "1").putExtra("dicValue", "差旅费"));
        click(form.findViewById(R.id.layout_choose_case));
        // This case picker answer also carries the case's team lists, one entry per case.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("caseIdList", new java.util.ArrayList<>(java.util.Arrays.asList("case1")))
                .putStringArrayListExtra("caseNameList", new java.util.ArrayList<>(java.util.Arrays.asList("张三诉李四合同纠纷")))
                .putStringArrayListExtra("assignTeamList", new java.util.ArrayList<>(java.util.Arrays.asList("t1")))
                .putStringArrayListExtra("assignTeamNameList", new java.util.ArrayList<>(java.util.Arrays.asList("诉讼一部"))));
        ((EditText) form.findViewById(R.id.et_expense_reason)).setText("支付鉴定费");
        ((EditText) form.findViewById(R.id.et_accountname)).setText("某鉴定所");
        // Typing the account name makes the form query queryCreditCode; waiting for it keeps its
        // answer from overwriting later input.
        ShellTests.await(server, "user/customerInfo/queryCreditCode");
        ((EditText) form.findViewById(R.id.et_bankaccounts)).setText("6222000033334444");
        ((EditText) form.findViewById(R.id.et_banks)).setText("建设银行");
        // Several expense items share et_money_fee, so shown picks the visible one; its tap opens
        // an input that answers "1200".
        click(shown(form.getWindow().getDecorView(), R.id.et_money_fee));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("inputValue", "1200"));
        click(form.findViewById(R.id.tv_btnsubmit));
        await(form::isFinishing);

        CompileMainActivity mine = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function").putExtra("bottomTab", 3)).setup().get();
        await(() -> page(mine, 0) != null && page(mine, 0).getCount() == 1);
        ShellTests.touch(page(mine, 0).getRootView(), page(mine, 0).getChildAt(0).findViewById(R.id.layout_tocompiledes));
        CompileDesActivity detail = Robolectric.buildActivity(CompileDesActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        await(() -> detail.findViewById(R.id.tv_payeename).isShown());
        assertEquals("张三诉李四合同纠纷", ((TextView) detail.findViewById(R.id.tv_choose_case)).getText().toString());
    }

    /** 工位申请 (41) for two seats, each picked from its floor's list: 我申请的 lists both, and the detail shows the seat, floor, dates and 备注. */
    @Test
    public void aSeatApplicationShowsItsSeatOnTheDetail() throws Exception {
        // The floor's dictionary record; the seat records below refer to it by key "f3".
        server.addRecord("system/sysDictionary", "{\"dicValue\":\"三楼\",\"dicKey\":\"f3\",\"type\":\"0284\"}");
        for (String seat : new String[]{"A-301", "A-302"}) {
            // Two seats on that floor; the seat picker shows each row as code--region, for example
            // A-301--东区.
            server.addRecord("user/workset", "{\"workSetId\":\"w" + seat + "\",\"floor\":\"f3\",\"workCode\":\"" + seat + "\",\"region\":\"东区\",\"area\":6.5,\"coefficient\":1.2}");
        }
        for (String seat : new String[]{"A-301", "A-302"}) {
            AddAdministrativeActivity form = open("41");
            click(form.findViewById(R.id.layout_expense_category));
            pick(form, "三楼");
            click(form.findViewById(R.id.layout_expense_type));
            pick(form, seat + "--东区");
            click(form.findViewById(R.id.layout_start_time));
            // A date-only string here, since this picker takes no time.
            form.mTimerPicker.show("2027-01-01");
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
            click(form.findViewById(R.id.layout_end_time));
            form.mTimerPicker.show("2027-06-30");
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
            ((EditText) form.findViewById(R.id.et_remarks)).setText("靠窗 " + seat);
            click(form.findViewById(R.id.tv_btnsubmit));
            await(form::isFinishing);
        }

        CompileMainActivity mine = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function").putExtra("bottomTab", 3)).setup().get();
        // Both seat applications are listed.
        await(() -> page(mine, 0) != null && page(mine, 0).getCount() == 2);
        ShellTests.touch(page(mine, 0).getRootView(), page(mine, 0).getChildAt(0).findViewById(R.id.layout_tocompiledes));
        CompileDesActivity detail = Robolectric.buildActivity(CompileDesActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        await(() -> detail.findViewById(R.id.tv_remarks).isShown());
        assertEquals("三楼", ((TextView) detail.findViewById(R.id.et_expense_reason)).getText().toString());
        // Row 0 is the second application sent, seat A-302: the newest row comes first.
        assertEquals("工位编码：A-302", ((TextView) detail.findViewById(R.id.tv_workset_workcode)).getText().toString());
        assertEquals("2027-06-30", ((TextView) detail.findViewById(R.id.tv_end_time)).getText().toString());
        assertEquals("靠窗 A-302", ((TextView) detail.findViewById(R.id.tv_remarks)).getText().toString());
    }

    /** 收益支取申请 (51) twice from the user's 个人台账: 我申请的 lists both, and the newer one's detail shows its type, amount and ledger. */
    @Test
    public void aWithdrawalShowsItsTypeAmountAndLedgerOnTheDetail() throws Exception {
        server.addRecord("system/sysDictionary", "{\"dicValue\":\"个人收益\",\"dicKey\":\"2\",\"type\":\"0310\"}");
        // Ledger record: withdrawable 10000 and withdrawing 2000. The picker row's last figure,
        // 8000.0, matches 10000 less 2000.
        server.addRecord("userledgerinfo", "{\"ledgerId\":\"l1\",\"userName\":\"测试律师\",\"identityName\":\"合伙人\",\"year\":\"2026\",\"withdrawableAmount\":10000,\"withdrawingAmount\":2000,\"ledgerNo\":\"TZ001\"}");
        for (String amount : new String[]{"1000", "1200"}) {
            AddAdministrativeActivity form = open("51");
            click(form.findViewById(R.id.layout_expense_type));
            // The type dialog appears only once its list has loaded, and confirming it takes the
            // only record, 个人收益.
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
            click(form.findViewById(R.id.layout_happen_time));
            pick(form, "测试律师--合伙人--2026--8000.0");
            ((EditText) form.findViewById(R.id.et_withdrawal_apply_money)).setText(amount);
            click(form.findViewById(R.id.tv_btnsubmit));
            await(form::isFinishing);
        }

        CompileMainActivity mine = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function").putExtra("bottomTab", 3)).setup().get();
        // Both withdrawals are listed, and row 0 is the later one of 1200.
        await(() -> page(mine, 0) != null && page(mine, 0).getCount() == 2);
        ShellTests.touch(page(mine, 0).getRootView(), page(mine, 0).getChildAt(0).findViewById(R.id.layout_tocompiledes));
        CompileDesActivity detail = Robolectric.buildActivity(CompileDesActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        await(() -> detail.findViewById(R.id.tv_expense_type).isShown());
        assertEquals("个人收益", ((TextView) detail.findViewById(R.id.tv_expense_type)).getText().toString());
        // The detail shows the amount followed by " 元".
        assertEquals("1200 元", ((TextView) detail.findViewById(R.id.tv_paymode)).getText().toString());
        // tv_happen_time on this detail holds the ledger number from the record.
        assertEquals("TZ001", ((TextView) detail.findViewById(R.id.tv_happen_time)).getText().toString());
    }

    /** In the picker the form started, touches the row that says text and hands its answer back. */
    private static void pick(Activity form, String text) throws Exception {
        // Takes the intent the form started and builds that activity by its class name, so one
        // helper serves every picker.
        Intent next = shadowOf(form).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        await(() -> ShellTests.find(picker.getWindow().getDecorView(), text) != null);
        View row = ShellTests.find(picker.getWindow().getDecorView(), text);
        // Climbs from the matched text view up to the row layout with id item_layout, the element
        // that takes the touch.
        while (row.getId() != R.id.item_layout) {
            row = (View) row.getParent();
        }
        ShellTests.touch(picker.getWindow().getDecorView(), row);
        // The picker finishes after a row is touched, and its result code and intent are then
        // complete.
        await(picker::isFinishing);
        // Hands the picker's result back to the form as if the picker had returned.
        shadowOf(form).receiveResult(next, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The shown view of this id under v (the form's expense item repeats its ids). */
    private static View shown(View v, int id) {
        // Depth-first: the first view with this id that is also shown wins, and a hidden copy with
        // the same id is passed over.
        if (v.getId() == id && v.isShown()) {
            return v;
        }
        // Only ViewGroups are searched into; a leaf that does not match ends its branch.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View f = shown(((android.view.ViewGroup) v).getChildAt(i), id);
            if (f != null) {
                return f;
            }
        }
        // null when no shown view under v has this id.
        return null;
    }

    private AddAdministrativeActivity open(String subType) throws InterruptedException {
        // Every form opened here gets a single preselected team, t1.
        server.load("flow/set/teamListByUserId", "{\"code\":0,\"msg\":\"success\",\"firstDefault\":true,\"list\":[{\"teamId\":\"t1\",\"teamName\":\"诉讼一部\"}]}");
        // A generic title; only subType chooses which form is shown.
        Intent intent = new Intent().putExtra("pageFrom", "compileFragment").putExtra("title", "申请").putExtra("subType", subType);
        AddAdministrativeActivity form = Robolectric.buildActivity(AddAdministrativeActivity.class, intent).setup().get();
        // Returns only once both the flow steps and the team list are bound.
        await(() -> form.compileBeanList.size() > 0 && form.teamNameList.size() > 0);
        return form;
    }

    /** The list of the desk's page at this position (FragmentPagerAdapter's tag), or null before it is made. */
    private static ListView page(CompileMainActivity desk, int position) {
        // FragmentPagerAdapter tags each page "android:switcher:" + pager id + ":" + position, so
        // the page is found without going through the adapter.
        Fragment f = desk.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpage_compile + ":" + position);
        // null while the fragment or its view does not exist yet, which lets the waits poll
        // safely.
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.lv_compile_list);
    }

    /** The state shown on the page's first row. */
    private static String badge(CompileMainActivity desk, int position) {
        // Needs a loaded page with at least one row; the row is built from the adapter with no
        // recycled view.
        View row = page(desk, position).getAdapter().getView(0, null, page(desk, position));
        return ((TextView) row.findViewById(R.id.tv_compile_type)).getText().toString();
    }

    /** 外出申请 (17) sent again from its detail: a file's seal request names its approvers per level only, and the file's row shows them. */
    @Test
    public void aFileSentAgainShowsItsSealApprovers() throws Exception {
        server.load("flow/set/teamListByUserId", "{\"code\":0,\"msg\":\"success\",\"firstDefault\":true,\"list\":[{\"teamId\":\"t1\",\"teamName\":\"诉讼一部\"}]}");
        // Detail data for subType "17" holding one file whose seal request has one approval level
        // with one user.
        CompileDesRes.InfoBean desInfo = new com.google.gson.Gson().fromJson("{\"type\":\"17\",\"typeName\":\"外出申请\",\"fileList\":[{\"fileName\":\"合同.pdf\","
                + "\"chapterApplyDTO\":{\"isChapter\":true,\"type\":\"1\",\"typeName\":\"公章\",\"flowItemApprovalList\":[{\"type\":\"1\","
                + "\"allUserList\":[{\"userId\":\"u" + APPROVER + "\",\"userName\":\"李主任\"}]}]}}]}", CompileDesRes.InfoBean.class);
        // as the detail's 重新提交 opens the form
        Intent intent = new Intent().putExtra("pageFrom", "compileDes").putExtra("title", "外出申请").putExtra("subType", "17")
                .putExtra("desInfo", desInfo).putExtra("fileChapterOpen", true);
        AddAdministrativeActivity form = Robolectric.buildActivity(AddAdministrativeActivity.class, intent).setup().get();
        await(() -> form.compileBeanList.size() > 0);
        // drawnRow returns the file list's first row once it has been drawn.
        View row = ShellTests.drawnRow((RecyclerView) form.findViewById(R.id.ry_file), 0);
        ShellTests.assertShown(row.findViewById(R.id.layout_file_compile));
        RecyclerView approvers = ShellTests.laidOut((RecyclerView) row.findViewById(R.id.ry_file_compile));
        // One entry, matching the single approval level in the file's seal request.
        assertEquals(1, approvers.getAdapter().getItemCount());
        ShellTests.assertShown(approvers.getChildAt(0));
    }
}
