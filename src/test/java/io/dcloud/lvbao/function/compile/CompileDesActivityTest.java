/*
 * Drives the approval detail screen through its main actions against a local backend. open() loads
 * an approval/info reply, builds the activity with the extras the pending list passes and waits
 * until desInfo is filled. The tests then press approve, reject, more or revoke and check the JSON
 * sent to approval or approval/flow/cancel, the toast, and whether the activity is finishing.
 * Other tests load richer info replies with field history, cost invoices, a payment or a meeting,
 * and check what the detail draws from them. The server and the logged-in user are created again
 * for each test.
 */
package io.dcloud.lvbao.function.compile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static io.dcloud.lvbao.function.compile.TestUi.await;
import static io.dcloud.lvbao.function.compile.TestUi.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import java.util.ArrayList;
import java.util.Arrays;

import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.admin.CompileUpdateHistoryActivity;

/** The approval detail: approve, reject and revoke an approval the pending list opens. */
@RunWith(RobolectricTestRunner.class)
public class CompileDesActivityTest {

    /**
     * Created again for each test, so replies loaded in one test never answer another.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // Set before login so that the login request and every activity built later use the local
        // server.
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** approval/info answers one seal-use application ("12") of another user. */
    private CompileDesActivity open(boolean commentsMust) throws InterruptedException {
        // Defaults to tab 1 with applicant u2, a user other than the one logged in, so the
        // logged-in user acts as an approver, as the approve and reject tests need.
        return open(commentsMust, "1", "u2");
    }

    /** As NewCompileFragment opens a row of the desk's tab (1 我审批的, 3 我申请的) for an application of applyUser. */
    private CompileDesActivity open(boolean commentsMust, String tab, String applyUser) throws InterruptedException {
        // commentsMust is placed unquoted, as a JSON boolean: open(true) yields
        // "isApprovalCommentsMust":true, which the required-opinion test depends on.
        server.load("approval/info", "{\"code\":0,\"msg\":\"success\",\"info\":{\"flowApprovalId\":\"fa1\",\"flowItemId\":\"fi1\","
                + "\"businessId\":\"b1\",\"applyUser\":\"" + applyUser + "\",\"applyUserName\":\"张三\",\"type\":\"12\",\"typeName\":\"用章申请\","
                + "\"isApprovalCommentsMust\":" + commentsMust + "}}");
        // The extras match what the opening list passes, and applyType 12 is the same type the
        // info reply carries.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompileDesActivity.class)
                .putExtra("type", tab).putExtra("flowItemId", "fi1").putExtra("flowApprovalId", "fa1").putExtra("applyType", "12");
        CompileDesActivity activity = Robolectric.buildActivity(CompileDesActivity.class, intent).setup().get();
        // Both conditions are checked because the request can arrive before the reply has been
        // applied; the tests press actions only after desInfo is set.
        await(() -> server.last("approval/info") != null && activity.desInfo != null);
        return activity;
    }

    private void press(CompileDesActivity activity, int id) throws InterruptedException {
        click(activity.findViewById(id));
    }

    @Test
    public void approvingSendsTheOpinionWithStatus3AndCloses() throws Exception {
        CompileDesActivity activity = open(false);
        // The info request must name the approval given in the intent extras.
        assertEquals("fa1", server.last("approval/info").json().get("flowApprovalId").getAsString());

        ((EditText) activity.findViewById(R.id.et_compileinfo)).setText("同意用章");
        press(activity, R.id.tv_sure);
        // Waiting for both the request and finishing makes sure the reply has been handled before
        // the toast is read.
        await(() -> server.last("approval") != null && activity.isFinishing());

        JsonObject sent = server.last("approval").json();
        // Approving sends status 3 along with the typed opinion and both ids from the intent.
        assertEquals("3", sent.get("approvalStatus").getAsString());
        assertEquals("同意用章", sent.get("approvalComment").getAsString());
        assertEquals("fa1", sent.get("flowApprovalId").getAsString());
        assertEquals("fi1", sent.get("flowItemId").getAsString());
        // approvalUser is the logged-in user, whose id in these tests is "u" followed by
        // TestUsers.PHONE.
        assertEquals("u" + TestUsers.PHONE, sent.get("approvalUser").getAsString());
        assertEquals("审批成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rejectingAsksFirstThenSendsStatus2() throws Exception {
        CompileDesActivity activity = open(false);

        press(activity, R.id.tv_return);
        // Reject opens a confirmation dialog first; the null check below proves that nothing is
        // sent until its positive button is pressed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNull(server.last("approval"));
        click(dialog.findViewById(R.id.btn_pos));
        await(() -> server.last("approval") != null && activity.isFinishing());

        // A confirmed rejection sends status 2.
        assertEquals("2", server.last("approval").json().get("approvalStatus").getAsString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRequiredOpinionLeftEmptyIsRefused() throws Exception {
        // isApprovalCommentsMust is true and the opinion box is left empty.
        CompileDesActivity activity = open(true);

        press(activity, R.id.tv_sure);
        // Idling the main looper lets the toast post; there is nothing to await because no request
        // should be sent.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请先输入审批意见！", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any request, and the screen stays open.
        assertNull(server.last("approval"));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void addingTwoSignersSendsTheAndChoiceMadeOnTheSetScreen() throws Exception {
        // 更多 (加签) shows to an approver who holds its work right
        JsonObject user = TestUsers.user(TestUsers.PHONE);
        // The role id is taken as is and added to the user JSON before logging in again, so the
        // detail is built for a user who holds it.
        user.add("pageRoleList", com.google.gson.JsonParser.parseString("[\"cc93fa96-6a44-11ed-aa8c-0242ac110002\"]"));
        // Logging in again replaces the session made in setUp with this changed user.
        TestUsers.login(RuntimeEnvironment.getApplication(), server, TestUsers.PHONE, TestUsers.PASSWORD, user);
        CompileDesActivity activity = open(false);
        press(activity, R.id.layout_compile_more);
        // 向后加签 starts a user picker; no real picker runs, so the test feeds its result back by
        // hand.
        click(ShellTests.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "向后加签"));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // Two chosen users, with ids and nicknames in the same order.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("reminders", new ArrayList<>(Arrays.asList("u2", "u3")))
                .putStringArrayListExtra("remindersNickName", new ArrayList<>(Arrays.asList("李律师", "赵律师"))));

        // Handling the picker's result starts the set screen, which is built on its own so its
        // result intent can be passed back to the detail.
        Intent set = shadowOf(activity).getNextStartedActivity();
        CompileSetActivity setScreen = Robolectric.buildActivity(CompileSetActivity.class, set).setup().get();
        // Picks the and-sign option, which the request below carries as orAndForNew 2.
        click(setScreen.findViewById(R.id.layout_and_sign));
        click(setScreen.findViewById(R.id.btn_pos));
        shadowOf(activity).receiveResult(set, Activity.RESULT_OK, shadowOf(setScreen).getResultIntent());
        await(() -> server.last("approval") != null);

        JsonObject sent = server.last("approval").json();
        // Adding signers after oneself goes out as status 7.
        assertEquals("7", sent.get("approvalStatus").getAsString());
        assertEquals("2", sent.get("orAndForNew").getAsString());
    }

    @Test
    public void revokingCancelsTheFlowAndCloses() throws Exception {
        // the applicant revokes a pending application of their own from 我申请的
        CompileDesActivity activity = open(false, "3", "u" + TestUsers.PHONE);

        press(activity, R.id.tv_cancel);
        await(() -> server.last("approval/flow/cancel") != null && activity.isFinishing());

        // The cancel request names the approval from the intent extras.
        assertEquals("fa1", server.last("approval/flow/cancel").json().get("flowApprovalId").getAsString());
        assertEquals("撤销成功！", ShadowToast.getTextOfLatestToast());
    }

    /** 修改记录 shows the files added to a file field that was empty before. */
    @Test
    public void theChangeRecordShowsFilesAddedToAnEmptyField() throws Exception {
        // One field of fieldType 1 with hasHistory true; the history reply below gives it an entry
        // of fieldType 14 whose afterValue is a JSON list stored as a string.
        server.load("approval/info", "{\"code\":0,\"msg\":\"success\",\"info\":{\"flowApprovalId\":\"fa1\",\"flowItemId\":\"fi1\",\"businessId\":\"b1\","
                + "\"applyUser\":\"u2\",\"type\":\"12\",\"fieldList\":[{\"customerFieldSetId\":\"f1\",\"fieldKey\":\"k1\",\"fieldName\":\"附件\",\"fieldType\":\"1\",\"fieldValue\":\"a\",\"hasHistory\":true}]}}");
        // The triple-escaped quotes in the Java source become \" in the JSON text, which decodes
        // to a plain quote inside the afterValue string.
        server.load("feedback/customizeFieldHistory/listByBizId", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"fieldName\":\"附件\",\"historyList\":"
                + "[{\"fieldType\":\"14\",\"afterValue\":\"[{\\\"name\\\":\\\"合同.pdf\\\"}]\",\"createUserName\":\"张三\",\"createTime\":\"2024-05-06 10:00:00\"}]}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompileDesActivity.class)
                .putExtra("type", "1").putExtra("flowItemId", "fi1").putExtra("flowApprovalId", "fa1").putExtra("applyType", "12");
        CompileDesActivity activity = Robolectric.buildActivity(CompileDesActivity.class, intent).setup().get();
        await(() -> activity.desInfo != null);
        press(activity, R.id.tv_update_history);
        // The history screen is built from the intent the detail started, so it receives exactly
        // the extras the detail passed.
        CompileUpdateHistoryActivity history = Robolectric.buildActivity(CompileUpdateHistoryActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // Waits until the history screen has requested the field history.
        ShellTests.await(server, "feedback/customizeFieldHistory/listByBizId");
        // Lays out the content so that isShown reflects real visibility rather than defaults.
        ShellTests.laidOut((android.view.View) history.findViewById(R.id.layout_info_content));
        assertTrue(ShellTests.find(history.getWindow().getDecorView(), "合同.pdf").isShown());
    }

    /** The applicant opens a cost-invoice application from 我申请的 whose invoices carry no abolish flag: both are listed and counted. */
    @Test
    public void theApplicantSeesInvoicesThatCarryNoAbolishFlag() throws Exception {
        // Two invoices of 100 and 200, together equal to applyAmount 300; neither carries an
        // abolish flag, yet both must be listed.
        server.load("approval/info", "{\"code\":0,\"msg\":\"success\",\"info\":{\"flowApprovalId\":\"fa1\",\"flowItemId\":\"fi1\",\"businessId\":\"b1\","
                + "\"applyUser\":\"u" + TestUsers.PHONE + "\",\"type\":\"cost_invoice\",\"typeName\":\"成本发票\",\"subTypeName\":\"电子发票\",\"commonApplyType\":\"1\","
                + "\"applyAmount\":300,\"costInvoiceList\":[{\"invoiceContent\":\"咨询费\",\"amount\":\"300\",\"list\":["
                + "{\"applyId\":\"t1\",\"amount\":100,\"commonApplyInfo\":{\"invoiceContent\":\"咨询费\",\"number\":\"0001\",\"isReal\":true}},"
                + "{\"applyId\":\"t2\",\"amount\":200,\"commonApplyInfo\":{\"invoiceContent\":\"咨询费\",\"number\":\"0002\",\"isReal\":true}}]}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompileDesActivity.class)
                .putExtra("type", "3").putExtra("flowItemId", "fi1").putExtra("flowApprovalId", "fa1").putExtra("applyType", "cost_invoice");
        CompileDesActivity activity = Robolectric.buildActivity(CompileDesActivity.class, intent).setup().get();
        await(() -> activity.desInfo != null);
        // Idling runs the rendering posted after desInfo is set, before the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The upload count reflects both invoices, giving 2.
        assertEquals("已上传2张", ((android.widget.TextView) activity.findViewById(R.id.tv_upload_count)).getText().toString());
        assertTrue(activity.findViewById(R.id.tv_upload_count).isShown());
        android.widget.AbsListView tickets = activity.findViewById(R.id.lv_ticket);
        assertEquals(2, tickets.getAdapter().getCount());
        // Row 1 is the second invoice, number 0002.
        assertTrue(ShellTests.find(ShellTests.drawnRow(tickets, 1), "0002").isShown());
    }

    /** A payment application ("13") sent without a common apply type still shows its case and reason. */
    @Test
    public void aPaymentApplicationWithoutApplyTypeShowsItsCaseAndReason() throws Exception {
        // The reply has no commonApplyType, yet the case name and businessName must still fill
        // their views.
        server.load("approval/info", "{\"code\":0,\"msg\":\"success\",\"info\":{\"flowApprovalId\":\"fa1\",\"flowItemId\":\"fi1\",\"businessId\":\"b1\","
                + "\"applyUser\":\"u2\",\"type\":\"13\",\"typeName\":\"付款申请\",\"caseId\":\"c1\",\"relatedCaseName\":\"张三诉李四\",\"businessName\":\"支付鉴定费\",\"applyAmount\":500}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompileDesActivity.class)
                .putExtra("type", "1").putExtra("flowItemId", "fi1").putExtra("flowApprovalId", "fa1").putExtra("applyType", "13");
        CompileDesActivity activity = Robolectric.buildActivity(CompileDesActivity.class, intent).setup().get();
        await(() -> activity.desInfo != null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("张三诉李四", ((android.widget.TextView) activity.findViewById(R.id.tv_choose_case)).getText().toString());
        assertEquals("支付鉴定费", ((android.widget.TextView) activity.findViewById(R.id.et_expense_reason)).getText().toString());
        assertTrue(activity.findViewById(R.id.et_expense_reason).isShown());
    }

    @Test
    public void aMeetingApplicationWithoutAttachmentsShowsItsRoom() throws Exception {
        // Meeting type 24 with a meetingAppointmentRecord and no attachment field.
        server.load("approval/info", "{\"code\":0,\"msg\":\"success\",\"info\":{\"flowApprovalId\":\"fa1\",\"flowItemId\":\"fi1\",\"businessId\":\"b1\","
                + "\"applyUser\":\"u2\",\"type\":\"24\",\"typeName\":\"会议申请\",\"meetingAppointmentRecord\":{\"id\":\"b1\",\"meetingName\":\"一号会议室\","
                + "\"meetingTheme\":\"签约会\",\"appointStartTime\":\"2030-06-18 09:00\",\"appointEndTime\":\"2030-06-18 10:00\"}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompileDesActivity.class)
                .putExtra("type", "1").putExtra("flowItemId", "fi1").putExtra("flowApprovalId", "fa1").putExtra("applyType", "24");
        CompileDesActivity activity = Robolectric.buildActivity(CompileDesActivity.class, intent).setup().get();
        await(() -> activity.desInfo != null);
        shadowOf(Looper.getMainLooper()).idle();

        // The room name comes from meetingName in the record.
        assertEquals("一号会议室", ((android.widget.TextView) activity.findViewById(R.id.tv_meet_name)).getText().toString());
    }
}
