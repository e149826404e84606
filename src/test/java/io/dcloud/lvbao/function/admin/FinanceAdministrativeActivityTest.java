/*
 * Tests finance applications under Robolectric against a fresh BackendServer, with a logged-in
 * user and a second registered lawyer. setUp also opens a lawyer-transfer form, which the two
 * transfer tests use directly. The refund and invoice-return tests reach their form the way a user
 * does: fromTheCase logs in a lawyer with page roles, opens a seeded case, picks a cell on its
 * function page, and builds the form the case detail starts. pickBoth then selects both picker
 * rows, and mine opens the newest application's detail. decide switches to the approver, approves
 * or rejects, logs the applicant back in and waits for the new state on 我申请的. Each helper reads
 * the activity or session that the previous step left, so the order of calls matters.
 */
package io.dcloud.lvbao.function.admin;

import static io.dcloud.lvbao.function.compile.TestUi.await;
import static io.dcloud.lvbao.function.compile.TestUi.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.function.compile.CompileDesActivity;
import io.dcloud.lvbao.function.compile.CompileMainActivity;
import io.dcloud.lvbao.function.cases.CaseFunctionActivity;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;

/** A finance application as the desk's grid opens it, here a lawyer's balance transfer ("lawyer_transfer"). */
@RunWith(RobolectricTestRunner.class)
public class FinanceAdministrativeActivityTest {

    /**
     * Logins use phone numbers, and user ids in requests are u followed by the number.
     */
    private static final String COLLEAGUE = "13800000007";
    private static final String APPROVER = "13800000009";
    private BackendServer server;
    /**
     * Built in setUp as a lawyer transfer; the case-based tests build their own forms instead.
     */
    private FinanceAdministrativeActivity form;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        JsonObject colleague = TestUsers.user(COLLEAGUE);
        colleague.addProperty("userName", "赵律师");
        // Registers the second lawyer on the server so that the receiving lawyer picked below
        // exists there.
        TestUsers.add(server, COLLEAGUE, TestUsers.PASSWORD, colleague);
        Intent intent = new Intent().putExtra("pageFrom", "compileFragment").putExtra("title", "律师转所申请").putExtra("subType", "lawyer_transfer");
        form = Robolectric.buildActivity(FinanceAdministrativeActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aTransferToTheChosenLawyerIsRecorded() throws Exception {
        // The receiving lawyer is chosen in ScheduleReminderActivity, started with the flag
        // joinLawyer.
        click(form.findViewById(R.id.tv_join_lawyer));
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(ScheduleReminderActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("joinLawyer", pick.getStringExtra("flag"));
        // Returns the colleague's id and name as if that lawyer had been picked.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("reminderId", "u" + COLLEAGUE).putExtra("reminderName", "赵律师"));
        ((EditText) form.findViewById(R.id.et_amount)).setText("2000");
        click(form.findViewById(R.id.tv_btnsubmit));
        await(form::isFinishing);

        // Read only after isFinishing, once the generate request has been answered.
        JsonObject sent = server.last("system/lawyerTransferRecord/generate").json();
        // the outgoing lawyer defaults to the user
        assertEquals("u" + TestUsers.PHONE, sent.get("transferorId").getAsString());
        assertEquals("u" + COLLEAGUE, sent.get("transfereeId").getAsString());
        // The typed 2000 is sent as a number; c1 is set nowhere in this test and so comes from the
        // logged-in session.
        assertEquals(2000.0, sent.get("amount").getAsDouble(), 0);
        assertEquals("c1", sent.get("companyId").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // 我申请的 lists it; its detail names both lawyers and the amount
        CompileMainActivity mine = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function").putExtra("bottomTab", 3)).setup().get();
        // One row is expected: the transfer just saved.
        await(() -> rows(mine) != null && rows(mine).getCount() == 1);
        ShellTests.touch(rows(mine).getRootView(), rows(mine).getChildAt(0).findViewById(R.id.layout_tocompiledes));
        CompileDesActivity detail = Robolectric.buildActivity(CompileDesActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        TextView to = detail.findViewById(R.id.tv_paymode);
        await(() -> to.getText().length() > 0);
        // The detail shows the receiving lawyer in tv_paymode, the logged-in user as the
        // transferring lawyer in et_expense_reason, and the amount as ¥ 2,000.00.
        assertEquals("赵律师", to.getText().toString());
        assertEquals("测试律师", ((TextView) detail.findViewById(R.id.et_expense_reason)).getText().toString());
        assertEquals("\u00a5 2,000.00", ((TextView) detail.findViewById(R.id.tv_paymoney)).getText().toString());
    }

    /** The case's 添加 (功能 page) with the firm's 退票 and 退款 cells, a customer (委托人 张三) and an approver for the flow. */
    private FinanceAdministrativeActivity fromTheCase(String cell) throws Exception {
        // a lawyer who may open a case's detail and work platform
        JsonObject lawyer = TestUsers.user(TestUsers.PHONE);
        lawyer.add("pageRoleList", com.google.gson.JsonParser.parseString("[\"bf383973-3859-11ec-94d4-0242ac110002\",\"bf3b5f9d-3859-11ec-94d4-0242ac110002\"]"));
        // This login replaces setUp's session for all that follows, so this user becomes the
        // applicant whose list mine and decide read.
        TestUsers.login(RuntimeEnvironment.getApplication(), server, TestUsers.PHONE, TestUsers.PASSWORD, lawyer);
        // A single approval step, held by the APPROVER user that decide logs in as.
        server.load("flow/set/commonApply", "{\"code\":0,\"msg\":\"success\",\"data\":[{\"sort\":1,\"approvalUserList\":[{\"userId\":\"u" + APPROVER + "\",\"userName\":\"李主任\"}]}]}");
        // The case's function page offers a finance group whose two cells the tests touch by their
        // text.
        server.load("system/modules/myListByCase", "{\"code\":0,\"msg\":\"success\",\"moreList\":[{\"note\":\"财务\",\"sysModulesInfoList\":["
                + "{\"itemKey\":\"121\",\"itemValue\":\"退票\"},{\"itemKey\":\"122\",\"itemValue\":\"退款\"}]}]}");
        // Seeds the case with one party, customer cu1, whom the refund and return forms show.
        server.addRecord("caseInfo", "{\"id\":\"case-1\",\"litigation\":{\"caseName\":\"张三诉李四借款合同纠纷\",\"caseStatus\":\"11\",\"caseClass\":\"1\",\"caseType\":\"1\","
                + "\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民001号\"},"
                + "\"casePartyList\":[{\"customerId\":\"cu1\",\"name\":\"张三\",\"identity\":\"4\",\"isCompany\":false}]}");
        NewCaseInfoActivity caseDetail = Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent().putExtra("from", "lawList").putExtra("caseId", "case-1")
                .putExtra("caseType", "1").putExtra("caseClass", "1").putExtra("caseStatus", "11").putExtra("isPreCase", false)).setup().get();
        // ShellTests.await on a path waits until that request reaches the server; the detail's
        // text is filled only after it.
        ShellTests.await(server, "case/infoV");
        // the detail names the case's customer
        await(() -> ShellTests.find(caseDetail.getWindow().getDecorView(), "张三") != null);
        // Touching the add icon makes the case detail start CaseFunctionActivity, whose intent is
        // kept for the result below.
        ShellTests.touch(caseDetail.getWindow().getDecorView(), caseDetail.findViewById(R.id.img_addcase_function));
        Intent functions = shadowOf(caseDetail).getNextStartedActivity();
        CaseFunctionActivity page = Robolectric.buildActivity(CaseFunctionActivity.class, functions).setup().get();
        ShellTests.await(server, "system/modules/myListByCase");
        ShellTests.touch(page.getWindow().getDecorView(), ShellTests.find(page.getWindow().getDecorView(), cell));
        // The case detail starts the form only when the function page's result comes back, so the
        // page's result code is passed back with an empty intent. The next activity it starts is
        // the form.
        shadowOf(caseDetail).receiveResult(functions, shadowOf(page).getResultCode(), new Intent());
        FinanceAdministrativeActivity opened = Robolectric.buildActivity(FinanceAdministrativeActivity.class, shadowOf(caseDetail).getNextStartedActivity()).setup().get();
        // The form asks for the user's teams when it opens; waiting for that request means the
        // form has loaded before pickers or submit are used.
        ShellTests.await(server, "flow/set/teamListByUserId");
        return opened;
    }

    /** Picks both rows of a picker the form opened under 选择待退款 / 选择待退发票 and takes them back with 确定. */
    private static void pickBoth(FinanceAdministrativeActivity form, Class<? extends Activity> picker, String listed) throws Exception {
        // layout_add starts the picker whose class is passed in.
        ShellTests.touch(form.getWindow().getDecorView(), form.findViewById(R.id.layout_add));
        Intent pick = shadowOf(form).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(picker, pick).setup().get();
        ListView rows = list.findViewById(R.id.lv_ticket);
        // Both seeded records are expected, because the loop below selects exactly two rows.
        await(() -> rows.getCount() == 2);
        // The first row has to show the expected text before anything is selected.
        assertTrue(ShellTests.find(ShellTests.drawnRow(rows, 0), listed).isShown());
        for (int i = 0; i < 2; i++) {
            ShellTests.touch(list.getWindow().getDecorView(), ShellTests.drawnRow(rows, i).findViewById(R.id.layout_view));
        }
        ShellTests.touch(list.getWindow().getDecorView(), ShellTests.find(list.getWindow().getDecorView(), "确定"));
        // 确定 has returned the selection; its result code and data go back to the form through the
        // picker's own intent.
        shadowOf(form).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        ShellTests.touch(form.getWindow().getDecorView(), form.findViewById(R.id.layout_useseal_company));
        // Then opens the company dialog and confirms its preselected entry.
        ShellTests.touch(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
    }

    /** The newest application under 我申请的, opened by a touch; the detail once it has loaded. */
    private CompileDesActivity mine() throws Exception {
        CompileMainActivity mine = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function").putExtra("bottomTab", 3)).setup().get();
        // Expects exactly one application for the current user.
        await(() -> rows(mine) != null && rows(mine).getCount() == 1);
        ShellTests.touch(mine.getWindow().getDecorView(), ShellTests.drawnRow(rows(mine), 0).findViewById(R.id.layout_tocompiledes));
        CompileDesActivity detail = Robolectric.buildActivity(CompileDesActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        // approval/info is awaited so that the detail's fields are filled when it is returned.
        ShellTests.await(server, "approval/info");
        return detail;
    }

    /** Its approver opens it from 待处理 and touches 同意 or 驳回 (confirmed); the applicant then finds it in 我申请的 under that state. */
    private void decide(String button, String state) throws Exception {
        JsonObject approver = TestUsers.user(APPROVER);
        approver.addProperty("userName", "李主任");
        TestUsers.login(RuntimeEnvironment.getApplication(), server, APPROVER, TestUsers.PASSWORD, approver);
        // Without bottomTab the desk opens on its default page, where the approver finds the
        // application.
        CompileMainActivity desk = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function")).setup().get();
        await(() -> rows(desk) != null && rows(desk).getCount() == 1);
        ShellTests.touch(desk.getWindow().getDecorView(), ShellTests.drawnRow(rows(desk), 0).findViewById(R.id.layout_tocompiledes));
        CompileDesActivity detail = Robolectric.buildActivity(CompileDesActivity.class, shadowOf(desk).getNextStartedActivity()).setup().get();
        ShellTests.await(server, "approval/info");
        ShellTests.touch(detail.getWindow().getDecorView(), ShellTests.find(detail.getWindow().getDecorView(), button));
        // Only 驳回 asks for confirmation; 同意 acts at once.
        if (button.equals("驳回")) {
            ShellTests.touch(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        }
        // The detail finishes after the decision reply arrives.
        await(detail::isFinishing);
        // Back to the default test user, the applicant, so that 我申请的 shows the applicant's list.
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        CompileMainActivity mine = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function").putExtra("bottomTab", 3)).setup().get();
        // The list can load before the state changes, so the wait also requires the badge to read
        // the expected state.
        await(() -> rows(mine) != null && rows(mine).getCount() == 1 && state.equals(badge(mine)));
        assertEquals(state, badge(mine));
    }

    private static String badge(CompileMainActivity desk) {
        // Reads the state label of the first drawn row.
        return ((TextView) ShellTests.drawnRow(rows(desk), 0).findViewById(R.id.tv_compile_type)).getText().toString();
    }

    /** 退款 from the case's 添加: two of the customer's payments picked, each with its amount; its detail lists them, and 同意 passes it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void aRefundFromTheCaseShowsThePaymentsItReturnsOnItsDetail() throws Exception {
        // Two payments by cu1: bg1 of 1000 and bg2 of 2000, each fully refundable. Each string
        // closes the budgetId value and adds the other fields.
        for (String paid : new String[]{"\"bg1\",\"amount\":1000,\"refundableAmount\":1000,\"budgetDate\":\"2025-01-02", "\"bg2\",\"amount\":2000,\"refundableAmount\":2000,\"budgetDate\":\"2025-02-03"}) {
            server.addRecord("system/budget", "{\"customerId\":\"cu1\",\"payer\":\"张三\",\"budgetId\":" + paid + "\"}");
        }
        FinanceAdministrativeActivity refund = fromTheCase("退款");
        assertEquals("张三", ((TextView) refund.findViewById(R.id.tv_customername)).getText().toString());
        // The picker's first row shows bg1's 1000 as ¥ 1,000.00.
        pickBoth(refund, MoneyTicketListActivity.class, "\u00a5 1,000.00");
        ListView chosen = refund.findViewById(R.id.lv_ticket);
        for (int i = 0; i < 2; i++) {
            ShellTests.touch(refund.getWindow().getDecorView(), ShellTests.drawnRow(chosen, i).findViewById(R.id.tv_retrun_money));
            Intent typed = shadowOf(refund).getNextStartedActivity();
            // intFlag tells the form which row the typed amount belongs to: row 0 returns 300 and
            // row 1 returns 500.
            shadowOf(refund).receiveResult(typed, Activity.RESULT_OK, new Intent().putExtra("intFlag", i).putExtra("inputValue", i == 0 ? "300" : "500"));
        }
        ((EditText) refund.findViewById(R.id.et_accountname)).setText("张三");
        ((EditText) refund.findViewById(R.id.et_bank)).setText("工商银行");
        ((EditText) refund.findViewById(R.id.et_bankaccount)).setText("6222000011112222");
        ShellTests.touch(refund.getWindow().getDecorView(), refund.findViewById(R.id.tv_btnsubmit));
        await(refund::isFinishing);
        // A refund is saved with type tuifei.
        assertEquals("tuifei", server.last("commonApply/save").json().get("type").getAsString());

        // its detail: the customer, the total, and each payment with what it returns of it
        CompileDesActivity detail = mine();
        assertEquals("张三", ((TextView) detail.findViewById(R.id.tv_customername)).getText().toString());
        // The total is the sum of the returned amounts, 300 + 500 = 800, shown as 800.00 without
        // the yuan sign.
        assertEquals("800.00", ((TextView) detail.findViewById(R.id.tv_paymoney)).getText().toString());
        ListView refunds = detail.findViewById(R.id.lv_ticket);
        assertEquals(2, refunds.getCount());
        assertEquals("\u00a5 500.00", ((TextView) ShellTests.drawnRow(refunds, 1).findViewById(R.id.tv_retrun_money)).getText().toString());
        // Row 1 is bg2: 500 returned out of its 2000 payment.
        assertEquals("\u00a5 2,000.00", ((TextView) ShellTests.drawnRow(refunds, 1).findViewById(R.id.tv_ticket_amount)).getText().toString());
        // Approving it turns the applicant's badge into 已通过.
        decide("同意", "已通过");
    }

    /** Once a 退款 of 300 from a payment of 1000 is passed, the next 退款's picker shows 700 as its 可退金额. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void aPassedRefundLowersWhatIsLeftToRefund() throws Exception {
        // The same two payments without dates; here each one gets 300 back.
        for (String paid : new String[]{"bg1\",\"amount\":1000,\"refundableAmount\":1000", "bg2\",\"amount\":2000,\"refundableAmount\":2000"}) {
            server.addRecord("system/budget", "{\"customerId\":\"cu1\",\"payer\":\"张三\",\"budgetId\":\"" + paid + "}");
        }
        FinanceAdministrativeActivity refund = fromTheCase("退款");
        pickBoth(refund, MoneyTicketListActivity.class, "\u00a5 1,000.00");
        ListView chosen = refund.findViewById(R.id.lv_ticket);
        for (int i = 0; i < 2; i++) {
            ShellTests.touch(refund.getWindow().getDecorView(), ShellTests.drawnRow(chosen, i).findViewById(R.id.tv_retrun_money));
            shadowOf(refund).receiveResult(shadowOf(refund).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("intFlag", i).putExtra("inputValue", "300"));
        }
        ShellTests.touch(refund.getWindow().getDecorView(), refund.findViewById(R.id.tv_btnsubmit));
        await(refund::isFinishing);
        // The refund is passed before the second form is opened.
        decide("同意", "已通过");

        // fromTheCase logs the lawyer in again, since decide left the default user logged in.
        FinanceAdministrativeActivity again = fromTheCase("退款");
        ShellTests.touch(again.getWindow().getDecorView(), again.findViewById(R.id.layout_add));
        Activity list = Robolectric.buildActivity(MoneyTicketListActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        ListView rows = list.findViewById(R.id.lv_ticket);
        await(() -> rows.getCount() == 2);
        // bg1 had 1000 refundable; once the 300 refund has passed, 1000 − 300 = 700 is left, and
        // that is shown in the amount cell.
        assertEquals("\u00a5 700.00", ((TextView) ShellTests.drawnRow(rows, 0).findViewById(R.id.tv_ticket_amount)).getText().toString());
    }

    /** 退票 from the case's 添加: two issued invoices titled to the customer picked; its detail lists them, and 驳回 rejects it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void aReturnOfInvoicesFromTheCaseShowsTheInvoicesOnItsDetail() throws Exception {
        // Two invoices titled to the customer: a5 of 500 with number 0001 and a6 of 800 with
        // number 0002. Each string closes applyId and opens the nested commonApplyInfo.
        for (String issued : new String[]{"a5\",\"amount\":500,\"commonApplyInfo\":{\"number\":\"0001", "a6\",\"amount\":800,\"commonApplyInfo\":{\"number\":\"0002"}) {
            server.addRecord("commonApplyInfo", "{\"applyId\":\"" + issued + "\",\"title\":\"张三\",\"invoiceTypeName\":\"增值税普通发票\"}}");
        }
        // a7 is titled to another company, so the picker is expected to list only a5 and a6.
        server.addRecord("commonApplyInfo", "{\"applyId\":\"a7\",\"amount\":900,\"commonApplyInfo\":{\"number\":\"0003\",\"title\":\"甲公司\"}}");
        FinanceAdministrativeActivity ticket = fromTheCase("退票");
        assertEquals("张三", ((TextView) ticket.findViewById(R.id.tv_customername)).getText().toString());
        // Each row reads as type name / number, for example 增值税普通发票 / 0001.
        pickBoth(ticket, TicketListActivity.class, "增值税普通发票 / 0001");
        ((EditText) ticket.findViewById(R.id.et_remark)).setText("抬头有误");
        ShellTests.touch(ticket.getWindow().getDecorView(), ticket.findViewById(R.id.tv_btnsubmit));
        await(ticket::isFinishing);
        // The saved ids follow the list order: a5, then a6.
        assertEquals("[\"a5\",\"a6\"]", server.last("commonApply/save").json().get("applyInfoIdList").toString());

        CompileDesActivity detail = mine();
        assertEquals("张三", ((TextView) detail.findViewById(R.id.tv_customername)).getText().toString());
        ListView invoices = detail.findViewById(R.id.lv_ticket);
        assertEquals(2, invoices.getCount());
        assertTrue(ShellTests.find(ShellTests.drawnRow(invoices, 1), "增值税普通发票 / 0002").isShown());
        // Rejecting, with its confirmation, leaves the badge at 已驳回.
        decide("驳回", "已驳回");
    }

    /** A 退票's detail is titled by its kind, as the firm's dictionary of application kinds (0066) names it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void aReturnOfInvoicesIsTitledByItsKindOnItsDetail() throws Exception {
        // One entry in dictionary 0066; the detail's title is built from this entry's value.
        server.addRecord("system/sysDictionary", "{\"type\":\"0066\",\"dicKey\":\"35\",\"dicValue\":\"退票申请\"}");
        for (String no : new String[]{"0001", "0002"}) {
            server.addRecord("commonApplyInfo", "{\"applyId\":\"a" + no + "\",\"amount\":500,\"commonApplyInfo\":{\"number\":\"" + no + "\",\"title\":\"张三\",\"invoiceTypeName\":\"增值税普通发票\"}}");
        }
        FinanceAdministrativeActivity ticket = fromTheCase("退票");
        pickBoth(ticket, TicketListActivity.class, "增值税普通发票 / 0001");
        ShellTests.touch(ticket.getWindow().getDecorView(), ticket.findViewById(R.id.tv_btnsubmit));
        await(ticket::isFinishing);
        // The detail puts 我发起的 in front of the kind's name.
        assertEquals("我发起的退票申请", ((TextView) mine().findViewById(R.id.tv_compiletypename)).getText().toString());
    }

    /** 我申请的's list (the desk's first page). */
    private static ListView rows(CompileMainActivity desk) {
        // Page 0 of the desk's pager, found by FragmentPagerAdapter's tag; this returns null until
        // the page's view exists.
        Fragment f = desk.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpage_compile + ":0");
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.lv_compile_list);
    }

    @Test
    public void noReceivingLawyerIsRefused() throws Exception {
        ((EditText) form.findViewById(R.id.et_amount)).setText("2000");
        click(form.findViewById(R.id.tv_btnsubmit));

        // Without a receiving lawyer, a toast names what is missing, no generate request is sent,
        // and the form stays open.
        assertEquals("请选择转入律师", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("system/lawyerTransferRecord/generate"));
        assertFalse(form.isFinishing());
    }
}
