/*
 * Robolectric tests that drive the invite-tender screens: the tender list, the add and edit form,
 * the detail page, the advanced search, the file seal screen and the tender picker. They run
 * against the `server` object inherited from MiscPartTestBase. Each test seeds the server with
 * fixed replies (`load`), stored records (`addRecord`) or users (`addUser`), then builds an
 * activity with `setup()`. It acts through view clicks and touches, or by calling
 * `onActivityResult` directly with a request code. It then checks the request body returned by
 * `sent(path)`, the stored records or the drawn rows. State shared across steps sits in static
 * settings: the `ConstantUtils` flags, reset before every test, and the current user id in
 * `H5Util`, which approval steps switch to "u5" and set back to "u1". Where a screen sends a
 * request, the test awaits that path before it reads the reply's effects or clicks further.
 */
package io.dcloud.lvbao.function.invitetender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.function.MiscPartTestBase;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.InviteTenderBean;

import java.io.File;
import java.nio.file.Files;

/**
 * Extends MiscPartTestBase, which supplies `server`, `sent`, `await`, `click`, `clickText`, `row`
 * and `idle`; every test here relies on them.
 */
public class InviteTenderScreensTest extends MiscPartTestBase {

    /** The company settings these screens read, as a company without them has them. */
    @Before
    public void plainCompanySettings() {
        // These flags are static, so a value set by one test would otherwise carry into the next;
        // resetting all three before each test makes every form start from the same rules.
        ConstantUtils.inviteTenderFlag = false;
        ConstantUtils.inviteTenderCompileChooseFlag = false;
        ConstantUtils.chapterRemarkMustInput = false;
    }

    /**
     * One tender as the server returns it: id t1, team team1, tenderer u1, type "1", status "1",
     * approvalStatus "2", and one attached PDF f1. Tests build variants with `String.replace`,
     * which changes every occurrence. Each replaced literal ("t1", "\"approvalStatus\":\"2\"", the
     * bank name, the date) occurs once here, so only that field changes. Adding another field that
     * contains such a literal would change it as well.
     */
    private static final String TENDER = "{\"id\":\"t1\",\"inviteUnit\":\"某银行\",\"context\":\"法律顾问服务\",\"tendersUnit\":\"team1\","
            + "\"tendersUnitName\":\"民事部\",\"tenderer\":\"u1\",\"tendererName\":\"张律师\",\"type\":\"1\",\"typeName\":\"诉讼\","
            + "\"entryDate\":\"2024-03-05 10:00:00\",\"status\":\"1\",\"approvalStatus\":\"2\","
            + "\"businessFileList\":[{\"fileId\":\"f1\",\"fileName\":\"标书.pdf\",\"suffix\":\"pdf\"}]}";

    /**
     * Opening the list must request the first page for company c1 and show the one tender in the
     * canned reply.
     */
    @Test
    public void listShowsTheCompanysTenders() throws Exception {
        // `load` fixes the reply for this path, so whatever the list asks for, it receives a
        // single-item `page.list`.
        server.load("caseInfo/inviteTendersInfo/list", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[" + TENDER + "]}}");
        InviteTenderActivity activity = Robolectric.buildActivity(InviteTenderActivity.class).setup().get();

        // `sent` gives the JSON body of the request made to the path, so the test can check what
        // the list asked for, not only what it drew.
        JsonObject sent = sent("caseInfo/inviteTendersInfo/list");
        assertEquals("c1", sent.get("companyId").getAsString());
        assertEquals(1, sent.get("page").getAsInt());
        // The count comes from the waiting-tender fragment's adapter; one item matches the one
        // tender in the reply.
        assertEquals(1, activity.waitTenderFragment.ryInviteTender.getAdapter().getItemCount());
    }

    /** A new tender with its unit and name typed and the team and tender type the pickers hand back. */
    private AddOrUpdateInviteTenderActivity addForm() {
        AddOrUpdateInviteTenderActivity activity = Robolectric.buildActivity(AddOrUpdateInviteTenderActivity.class,
                new Intent().putExtra("pageFlag", "addTender")).setup().get();
        activity.tvInviteUnit.setText("某银行");
        activity.etTenderContext.setText("法律顾问服务");
        activity.onActivityResult(134, Activity.RESULT_OK, new Intent().putExtra("dicKey", "team1").putExtra("dicValue", "民事部"));
        activity.onActivityResult(136, Activity.RESULT_OK, new Intent().putExtra("dicKey", "1").putExtra("dicValue", "诉讼"));
        return activity;
    }

    /**
     * Typing a bid unit that appears as a party of a stored case must open the conflict screen,
     * listing that case.
     */
    @Test
    public void aTenderWhoseUnitIsAHeldCasesOtherSideOpensTheConflictScreen() throws Exception {
        // The stored case has two parties: one with identity "1", and the bank with identity "2".
        // The test below expects the bank to be highlighted as the opposite party, so identity "2"
        // is the one read as the other side.
        server.addRecord("caseInfo", "{\"litigation\":{\"caseNo\":\"(2026)民003\",\"caseClass\":\"1\",\"caseReason\":\"借款纠纷\"},"
                + "\"casePartyList\":[{\"name\":\"张三\",\"identity\":\"1\"},{\"name\":\"某银行\",\"identity\":\"2\"}]}");
        // Unlike `addForm`, the unit here goes through the real input screen, so the conflict
        // check is reached the way a user reaches it.
        AddOrUpdateInviteTenderActivity activity = Robolectric.buildActivity(AddOrUpdateInviteTenderActivity.class,
                new Intent().putExtra("pageFlag", "addTender")).setup().get();
        // 招标单位 typed in the input screen its row opens
        io.dcloud.lvbao.ShellTests.touch(activity.getWindow().getDecorView(), activity.tvInviteUnit);
        // The unit row starts the input screen for a result. Its intent is kept so the result can
        // be delivered back against the same request below.
        Intent typing = shadowOf(activity).getNextStartedActivityForResult().intent;
        io.dcloud.lvbao.function.cases.PersonInputMateActivity input = Robolectric.buildActivity(io.dcloud.lvbao.function.cases.PersonInputMateActivity.class, typing).setup().get();
        ((android.widget.EditText) input.findViewById(R.id.et_input_value)).setText("某银行");
        io.dcloud.lvbao.ShellTests.touch(input.getWindow().getDecorView(), input.findViewById(R.id.tv_sure));
        // `receiveResult` delivers the input screen's result intent to the form as the reply to
        // the pending request, which triggers the conflict check.
        shadowOf(activity).receiveResult(typing, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        // The conflict check's request must finish before the next started activity can be read.
        await("case/conflictV2");
        // the held case where it is the other side opens the conflict screen, its name marked there
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(io.dcloud.lvbao.function.cases.NewCaseConflictActivity.class.getName(), shown.getComponent().getClassName());
        // The conflict result travels as a Serializable extra; its first case must carry the
        // stored case number and name the bank as the opposite party.
        io.dcloud.lvbao.function.law.entity.res.CaseConflictRes res = (io.dcloud.lvbao.function.law.entity.res.CaseConflictRes) shown.getSerializableExtra("caseConflictRes");
        assertEquals("(2026)民003", res.getCaseList().get(0).getCaseNo());
        assertEquals("某银行", res.getCaseList().get(0).getHighlightNameMap().getOppositeParty());
    }

    /**
     * Submitting the form without an attachment shows a toast and sends no generate request.
     */
    @Test
    public void addStopsAtTheMissingAttachment() throws Exception {
        AddOrUpdateInviteTenderActivity activity = addForm();
        // Only the attachment is missing from `addForm`, so this is the check that must stop the
        // submit.
        click(activity.findViewById(R.id.tv_btnsubmit));

        assertEquals("请上传附件！", ShadowToast.getTextOfLatestToast());
        // `last` returns null when no request reached the path, so this proves the submit was
        // blocked before any network call.
        assertNull(server.last("caseInfo/inviteTendersInfo/generate"));
        // Choosing the team in `addForm` fetches the team's approval flow. Awaiting it keeps that
        // request inside this test so it cannot spill into the next one.
        await("flow/set/commonApply"); // the team's flow is bound here, not after the test's end
    }

    /**
     * Walks one tender from entry through approval, win and case filing. Each step reads what the
     * server stored after the previous one.
     */
    @Test
    public void addSendsTheChosenDeadline() throws Exception {
        // The flow reply names approver u5; the approval steps further down act as that user.
        server.load("flow/set/commonApply", "{\"code\":0,\"msg\":\"success\",\"data\":[{\"approvalUserIdList\":[\"u5\"],"
                + "\"approvalUserList\":[{\"userId\":\"u5\",\"userName\":\"主任\"}]}]}");
        // Registers u1 in company c1, so the list can later resolve the tenderer's and company's
        // names from ids.
        server.addUser("13800000001", "x", "{\"userId\":\"u1\",\"userName\":\"张律师\",\"companyId\":\"c1\",\"companyName\":\"某律所\"}");
        AddOrUpdateInviteTenderActivity activity = addForm();
        // Request code 134 is sent a second time, now with company c1, replacing the team from
        // `addForm`. The list later shows the company's name as the bidding unit.
        activity.onActivityResult(134, Activity.RESULT_OK, new Intent().putExtra("dicKey", "c1").putExtra("dicValue", "某律所"));
        await("flow/set/commonApply");
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "标书.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        // Request code 21 with a "pdfFile" extra hands the form a local file as if picked, and the
        // form uploads it to document/fileInfo/save.
        activity.onActivityResult(21, Activity.RESULT_OK, new Intent().putExtra("pdfFile", pdf));
        await("document/fileInfo/save");
        // the deadline through its date picker: the year wheel dragged up one row, a year after the tender date
        click(activity.findViewById(R.id.tv_invite_enddate));
        Dialog picker = ShadowDialog.getLatestDialog();
        View year = picker.findViewById(R.id.dpv_year);
        // The start point sits half a row below the top of the second of five visible rows, plus
        // 1.5 px. For a wheel 500 px high that is 100 × 1.5 + 1.5 = 151.5. Dragging from there to
        // y 0 pulls the wheel up by about one and a half rows, and the assertion below expects the
        // year to advance by exactly one.
        float row = year.getHeight() / 5f * 1.5f + 1.5f;
        long now = SystemClock.uptimeMillis();
        // Down, move and up share one down time and have increasing event times, so the wheel
        // reads them as one continuous drag.
        year.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, row, 0));
        year.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 10, 0, 0));
        year.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 10, 0, 0));
        click(picker.findViewById(R.id.tv_confirm));
        String chosen = activity.tvInviteEnddate.getText().toString();
        String tenderDate = activity.tvInviteDate.getText().toString();
        // `parseInt` + 1 is an int addition done before the string concatenation. A tender date
        // with year Y therefore yields Y+1 followed by the unchanged month and day.
        assertEquals(Integer.parseInt(tenderDate.substring(0, 4)) + 1 + tenderDate.substring(4), chosen);
        click(activity.findViewById(R.id.tv_btnsubmit));

        JsonObject sent = sent("caseInfo/inviteTendersInfo/generate");
        // The deadline is sent with a time part after a space, so only the date prefix is
        // compared.
        assertTrue(sent.get("inviteEndDate").getAsString().startsWith(chosen + " "));
        // the attachment as the stand-in saved it
        String saved = server.records("document/fileInfo").get(0).get("businessFileId").getAsString();
        assertEquals(saved, sent.getAsJsonArray("fileIdList").get(0).getAsString());
        assertEquals(saved, sent.getAsJsonArray("businessFileList").get(0).getAsJsonObject().get("businessFileId").getAsString());

        // the list names its 投标人 and 投标单位 (the user's company, the team pickers' one team), which the form sends by id
        InviteTenderActivity list = Robolectric.buildActivity(InviteTenderActivity.class).setup().get();
        await("caseInfo/inviteTendersInfo/list");
        // The list fills asynchronously, so the test waits for the row before drawing it.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> list.waitTenderFragment.ryInviteTender.getAdapter().getItemCount() == 1);
        View listed = row(list.waitTenderFragment.ryInviteTender, 0);
        // The form sent only ids; the names shown here come from the user registered above and
        // from company c1.
        assertEquals("张律师", ((android.widget.TextView) listed.findViewById(R.id.tv_tender_person)).getText().toString());
        assertEquals("某律所", ((android.widget.TextView) listed.findViewById(R.id.tv_tender_company)).getText().toString());

        // its approver opens it from the desk as a tender application (type 37), with its name and 投标人, and passes it
        String id = server.records("caseInfo/inviteTendersInfo").get(0).get("id").getAsString();
        // Switching the current user to u5 makes the detail screen open as the approver, which is
        // what lets the confirm button act.
        H5Util.setCurUserId("u5");
        io.dcloud.lvbao.function.compile.CompileDesActivity detail = Robolectric.buildActivity(io.dcloud.lvbao.function.compile.CompileDesActivity.class,
                new Intent().putExtra("type", "1").putExtra("flowItemId", id + "-1").putExtra("flowApprovalId", id).putExtra("applyType", "37")).setup().get();
        await("approval/info");
        assertEquals("法律顾问服务", ((android.widget.TextView) detail.findViewById(R.id.et_expense_reason)).getText().toString());
        assertEquals("张律师", ((android.widget.TextView) detail.findViewById(R.id.tv_paymoney)).getText().toString());
        ((android.widget.EditText) detail.findViewById(R.id.et_compileinfo)).setText("材料齐全");
        io.dcloud.lvbao.ShellTests.touch(detail.getWindow().getDecorView(), detail.findViewById(R.id.tv_sure));
        await("approval");
        // Sets the current user back to the entrant, so the lists below are the entrant's view.
        H5Util.setCurUserId("u1");
        InviteTenderActivity passed = Robolectric.buildActivity(InviteTenderActivity.class).setup().get();
        io.dcloud.lvbao.ShellTests.waitUntil(() -> passed.waitTenderFragment.ryInviteTender.getAdapter().getItemCount() == 1);
        // After the pass, approvalStatus is "3". The search test below shows that "3" is tagged as
        // passed and "2" as rejected.
        assertEquals("3", passed.waitTenderFragment.inviteList.get(0).getApprovalStatus());
        assertEquals("材料齐全", ((android.widget.TextView) row(passed.waitTenderFragment.ryInviteTender, 0).findViewById(R.id.tv_approval_comment)).getText().toString());

        // its 中标情况: 中标; the list shows it 已中标 when opened again
        click(row(passed.waitTenderFragment.ryInviteTender, 0).findViewById(R.id.layout_content));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "中标情况");
        View result = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The "true" choice marks the bid as won, and the positive button saves it through the
        // generate path.
        click(result.findViewById(R.id.layout_choose_true));
        click(result.findViewById(R.id.btn_pos));
        // The generate path already holds the entry's submit, so the test waits until the latest
        // body carries status "2", the won state.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> "2".equals(server.last("caseInfo/inviteTendersInfo/generate").json().get("status").getAsString()));
        assertEquals("2", sent("caseInfo/inviteTendersInfo/generate").get("status").getAsString());
        InviteTenderActivity won = Robolectric.buildActivity(InviteTenderActivity.class).setup().get();
        io.dcloud.lvbao.ShellTests.waitUntil(() -> won.waitTenderFragment.ryInviteTender.getAdapter().getItemCount() == 1);
        assertEquals(1, won.waitTenderFragment.ryInviteTender.getAdapter().getItemCount());
        // A newly opened list reads the saved status and labels the row as won.
        assertEquals("已中标", ((android.widget.TextView) row(won.waitTenderFragment.ryInviteTender, 0).findViewById(R.id.tv_invite_type)).getText().toString());
        click(row(won.waitTenderFragment.ryInviteTender, 0).findViewById(R.id.layout_content));
        // Once won, the row's menu offers adding files or a seal application.
        assertNotNull(io.dcloud.lvbao.ShellTests.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "添加文件/用章"));

        // once a case is filed from it (一键立案's case form sends the tender as inviteTendersId), its menu offers no more filing or files
        server.addRecord("caseInfo", "{\"inviteTendersId\":\"" + id + "\",\"litigation\":{\"caseName\":\"某银行法律顾问\"}}");
        InviteTenderActivity filed = Robolectric.buildActivity(InviteTenderActivity.class).setup().get();
        io.dcloud.lvbao.ShellTests.waitUntil(() -> filed.waitTenderFragment.ryInviteTender.getAdapter().getItemCount() == 1);
        click(row(filed.waitTenderFragment.ryInviteTender, 0).findViewById(R.id.layout_content));
        // With a linked case present, the same menu no longer offers the add-files/seal item.
        assertNull(io.dcloud.lvbao.ShellTests.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "添加文件/用章"));
    }

    /**
     * A tender whose tenderer is a colleague (u2) must still appear in the list of the user who
     * entered it (u1).
     */
    @Test
    public void aTenderEnteredForAColleagueStaysListedForItsEntrant() throws Exception {
        server.load("flow/set/commonApply", "{\"code\":0,\"msg\":\"success\",\"data\":[{\"approvalUserIdList\":[\"u5\"],"
                + "\"approvalUserList\":[{\"userId\":\"u5\",\"userName\":\"主任\"}]}]}");
        server.addUser("13800000001", "x", "{\"userId\":\"u1\",\"userName\":\"张律师\",\"companyId\":\"c1\",\"companyName\":\"某律所\"}");
        // A second user in the same company, so the lawyer picker can list the colleague.
        server.addUser("13800000002", "x", "{\"userId\":\"u2\",\"userName\":\"李律师\",\"companyId\":\"c1\",\"companyName\":\"某律所\"}");
        AddOrUpdateInviteTenderActivity activity = addForm();
        activity.onActivityResult(134, Activity.RESULT_OK, new Intent().putExtra("dicKey", "c1").putExtra("dicValue", "某律所"));
        // 投标人: the colleague 李律师, tapped in the picker its row opens
        click(activity.findViewById(R.id.tv_tenderer));
        Intent picking = shadowOf(activity).getNextStartedActivityForResult().intent;
        io.dcloud.lvbao.function.law.addcase.ChooseLawyerActivity picker = Robolectric.buildActivity(io.dcloud.lvbao.function.law.addcase.ChooseLawyerActivity.class, picking).setup().get();
        android.widget.ListView lawyers = picker.findViewById(R.id.lv_lawyer);
        // The picker loads its lawyers asynchronously, so the test waits until the colleague's
        // name is drawn.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> io.dcloud.lvbao.ShellTests.find(lawyers, "李律师") != null);
        View colleague = io.dcloud.lvbao.ShellTests.find(lawyers, "李律师");
        while (colleague.getId() != R.id.item_layout) colleague = (View) colleague.getParent();
        io.dcloud.lvbao.ShellTests.touch(picker.getWindow().getDecorView(), colleague);
        // The picker's result goes back to the form as the reply to the tenderer request.
        shadowOf(activity).receiveResult(picking, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        await("flow/set/commonApply");
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "标书.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        activity.onActivityResult(21, Activity.RESULT_OK, new Intent().putExtra("pdfFile", pdf));
        await("document/fileInfo/save");
        click(activity.findViewById(R.id.tv_btnsubmit));
        // The body carries the colleague's id as tenderer, not the entrant's.
        assertEquals("u2", sent("caseInfo/inviteTendersInfo/generate").get("tenderer").getAsString());
        // its entrant finds it in his list, 李律师 its 投标人
        InviteTenderActivity list = Robolectric.buildActivity(InviteTenderActivity.class).setup().get();
        await("caseInfo/inviteTendersInfo/list");
        io.dcloud.lvbao.ShellTests.waitUntil(() -> list.waitTenderFragment.ryInviteTender.getAdapter().getItemCount() == 1);
        // The entrant still sees the tender, with the colleague's name as tenderer; `drawnRow`
        // gives the laid-out row view.
        assertEquals("李律师", ((android.widget.TextView) io.dcloud.lvbao.ShellTests.drawnRow(list.waitTenderFragment.ryInviteTender, 0).findViewById(R.id.tv_tender_person)).getText().toString());
    }

    /**
     * Editing a rejected tender resends it under the same id, with the approval flow and the
     * existing file, and puts it back into approval.
     */
    @Test
    public void editSavesTheTenderWithItsApprovalFlow() throws Exception {
        server.load("flow/set/commonApply", "{\"code\":0,\"msg\":\"success\",\"data\":[{\"approvalUserIdList\":[\"u5\"],"
                + "\"approvalUserList\":[{\"userId\":\"u5\",\"userName\":\"主任\"}]}]}");
        // the tender as the stand-in keeps it, and as the list hands it to 编辑
        server.addRecord("caseInfo/inviteTendersInfo", TENDER);
        InviteTenderBean tender = new Gson().fromJson(TENDER, InviteTenderBean.class);
        AddOrUpdateInviteTenderActivity activity = Robolectric.buildActivity(AddOrUpdateInviteTenderActivity.class,
                new Intent().putExtra("pageFlag", "updateTender").putExtra("tenderBean", tender)).setup().get();
        // The form is prefilled from the passed bean.
        assertEquals("法律顾问服务", activity.etTenderContext.getText().toString());
        // a new invite unit typed in the unit input screen
        activity.onActivityResult(112, Activity.RESULT_OK, new Intent().putExtra("inputValue", "某信托公司").putExtra("strFlag", ""));
        await("flow/set/commonApply");
        click(activity.findViewById(R.id.tv_btnsubmit));

        JsonObject sent = sent("caseInfo/inviteTendersInfo/generate");
        // Sending id t1 makes the save an update of the stored tender rather than a new entry.
        assertEquals("t1", sent.get("id").getAsString());
        assertEquals("某信托公司", sent.get("inviteUnit").getAsString());
        assertEquals("team1", sent.get("tendersUnit").getAsString());
        // The approver from the flow reply is sent inside `flowItemApprovalList`.
        assertEquals("u5", sent.getAsJsonArray("flowItemApprovalList").get(0).getAsJsonObject()
                .getAsJsonArray("approvalUserList").get(0).getAsJsonObject().get("userId").getAsString());
        // The file already on the tender, f1, is sent again with the edit.
        assertEquals("f1", sent.getAsJsonArray("businessFileList").get(0).getAsJsonObject().get("fileId").getAsString());
        // A successful save closes the form.
        assertTrue(activity.isFinishing());
        // the list shows the tender once, changed
        InviteTenderActivity list = Robolectric.buildActivity(InviteTenderActivity.class).setup().get();
        await("caseInfo/inviteTendersInfo/list");
        io.dcloud.lvbao.ShellTests.waitUntil(() -> list.waitTenderFragment.ryInviteTender.getAdapter().getItemCount() > 0);
        // Exactly one row confirms the edit replaced t1 instead of adding a second tender.
        assertEquals(1, list.waitTenderFragment.ryInviteTender.getAdapter().getItemCount());
        assertEquals("某信托公司", ((android.widget.TextView) row(list.waitTenderFragment.ryInviteTender, 0).findViewById(R.id.tv_invite_unit)).getText().toString());
        // the rejected tender, sent again, waits for its approver again, on his desk
        assertEquals("审批中", ((android.widget.TextView) row(list.waitTenderFragment.ryInviteTender, 0).findViewById(R.id.tv_invite_status)).getText().toString());
        H5Util.setCurUserId("u5");
        io.dcloud.lvbao.function.compile.CompileDesActivity detail = Robolectric.buildActivity(io.dcloud.lvbao.function.compile.CompileDesActivity.class,
                new Intent().putExtra("type", "1").putExtra("flowItemId", "t1-1").putExtra("flowApprovalId", "t1").putExtra("applyType", "37")).setup().get();
        await("approval/info");
        // As u5, the approval detail shows the confirm button, so the tender is back on the
        // approver's desk.
        assertTrue(detail.findViewById(R.id.tv_sure).isShown());
    }

    /**
     * A tender carrying a related approval lists it on the edit form.
     */
    @Test
    public void editShowsTheTendersRelatedApproval() throws Exception {
        // The replace appends a `relatedApprovalList` field right after status, keeping TENDER
        // valid JSON.
        InviteTenderBean tender = new Gson().fromJson(TENDER.replace("\"status\":\"1\"", "\"status\":\"1\",\"relatedApprovalList\":[{\"applyUserName\":"
                + "\"张律师\",\"typeName\":\"用印申请\",\"createUser\":\"u1\",\"applyTime\":\"2024-03-01 10:00:00\"}]"), InviteTenderBean.class);
        AddOrUpdateInviteTenderActivity activity = Robolectric.buildActivity(AddOrUpdateInviteTenderActivity.class,
                new Intent().putExtra("pageFlag", "updateTender").putExtra("tenderBean", tender)).setup().get();
        View related = io.dcloud.lvbao.ShellTests.drawnRow(activity.lvOtherCompile, 0);
        // The row text starts with the applicant's name joined to the approval type name by "的";
        // anything after that is not checked.
        assertTrue(((android.widget.TextView) related.findViewById(R.id.tv_compile_des)).getText().toString().startsWith("张律师的用印申请"));
    }

    /**
     * Submitting the seal screen sends the tender id and the file with its seal settings to the
     * supplementFile path.
     */
    @Test
    public void sealFilesSendsTheFileWithItsSealSettings() throws Exception {
        FileListBean file = new Gson().fromJson("{\"fileId\":\"f1\",\"fileName\":\"标书.pdf\",\"suffix\":\"pdf\",\"chapter\":true,"
                + "\"type\":\"1\",\"chapterType\":\"2\",\"quantity\":\"2\",\"flowItemApprovalList\":[{\"approvalUserIdList\":[\"u5\"],"
                + "\"approvalUserList\":[{\"userId\":\"u5\",\"userName\":\"主任\"}]}]}", FileListBean.class);
        // With pageFrom "tenderFile", the screen works on the one file passed as fileBean, for the
        // tender in tenderId.
        FileListSealActivity activity = Robolectric.buildActivity(FileListSealActivity.class,
                new Intent().putExtra("pageFrom", "tenderFile").putExtra("tenderId", "t1").putExtra("fileBean", file)).setup().get();
        // With the file passed in, nothing remains loading once the screen is set up.
        assertTrue(!activity.loading.isShown());
        // The title bar's right title is the submit action.
        click(activity.titleBar.getRightTitle());

        JsonObject sent = sent("caseInfo/inviteTendersInfo/supplementFile");
        assertEquals("t1", sent.get("id").getAsString());
        JsonObject sentFile = sent.getAsJsonArray("businessFileList").get(0).getAsJsonObject();
        assertEquals("f1", sentFile.get("fileId").getAsString());
        // The chapter flag and the quantity "2" go out exactly as the file bean held them.
        assertTrue(sentFile.get("chapter").getAsBoolean());
        assertEquals("2", sentFile.get("quantity").getAsString());
    }

    /**
     * When the firm requires files to be sealed, choosing the physical seal for a file sends it
     * with chapterType "2".
     */
    @Test
    public void aSealedFileIsSentWhereTheFirmRequiresFilesToBeSealed() throws Exception {
        // the firm's seal flow requires its files sealed (fileChapterIsMust), approved by its 主任
        server.load("flow/set/commonApply", "{\"code\":0,\"msg\":\"success\",\"fileChapterIsMust\":true,\"data\":[{\"sort\":1,"
                + "\"approvalUserIdList\":[\"u5\"],\"approvalUserList\":[{\"userId\":\"u5\",\"userName\":\"主任\"}],\"copyUserList\":[]}]}");
        // The file enters with chapterType "1"; the assertion below expects "2" after the
        // physical-seal choice.
        FileListBean file = new Gson().fromJson("{\"fileId\":\"f1\",\"fileName\":\"标书.pdf\",\"suffix\":\"pdf\",\"chapter\":true,"
                + "\"type\":\"1\",\"chapterType\":\"1\",\"quantity\":\"2\"}", FileListBean.class);
        FileListSealActivity activity = Robolectric.buildActivity(FileListSealActivity.class,
                new Intent().putExtra("pageFrom", "tenderFile").putExtra("tenderId", "t1").putExtra("fileBean", file)).setup().get();
        // 实体章 fetches the flow for the file
        click(io.dcloud.lvbao.ShellTests.drawnRow(activity.lvFileseal, 0).findViewById(R.id.layout_offline_seal));
        await("flow/set/commonApply");
        click(activity.titleBar.getRightTitle());

        JsonObject sentFile = sent("caseInfo/inviteTendersInfo/supplementFile").getAsJsonArray("businessFileList").get(0).getAsJsonObject();
        assertTrue(sentFile.get("chapter").getAsBoolean());
        assertEquals("2", sentFile.get("chapterType").getAsString());
    }

    /**
     * A seal application for a passed tender's file waits for its approver, then for the seal, and
     * the file's status on the tender row follows each stage.
     */
    @Test
    public void aTenderFilesSealApplicationWaitsForItsApproverThenForTheSeal() throws Exception {
        // approvalStatus "3" makes the stored tender a passed one.
        server.addRecord("caseInfo/inviteTendersInfo", TENDER.replace("\"approvalStatus\":\"2\"", "\"approvalStatus\":\"3\""));
        // 申请用章 of the tender's 标书 with its 公章, 2 copies, and the firm's approver
        FileListBean file = new Gson().fromJson("{\"fileId\":\"f1\",\"fileName\":\"标书.pdf\",\"suffix\":\"pdf\",\"chapter\":true,\"type\":\"gz\",\"typeName\":\"公章\","
                + "\"fileUrl\":\"http://127.0.0.1/f1.pdf\",\"pdfUrl\":\"http://127.0.0.1/f1.pdf\",\"chapterType\":\"2\",\"quantity\":\"2\",\"flowItemApprovalList\":[{\"approvalUserIdList\":[\"u5\"],\"approvalUserList\":[{\"userId\":\"u5\",\"userName\":\"主任\"}]}]}", FileListBean.class);
        FileListSealActivity seal = Robolectric.buildActivity(FileListSealActivity.class,
                new Intent().putExtra("pageFrom", "tenderFile").putExtra("tenderId", "t1").putExtra("fileBean", file)).setup().get();
        click(seal.titleBar.getRightTitle());
        // The supplement request must finish before the list reads the file's new status.
        await("caseInfo/inviteTendersInfo/supplementFile");
        // the tender's row shows its file 审核中, whose menu offers no second 申请用章
        InviteTenderActivity list = Robolectric.buildActivity(InviteTenderActivity.class).setup().get();
        io.dcloud.lvbao.ShellTests.waitUntil(() -> list.waitTenderFragment.ryInviteTender.getAdapter().getItemCount() == 1);
        androidx.recyclerview.widget.RecyclerView files = row(list.waitTenderFragment.ryInviteTender, 0).findViewById(R.id.recycler_file);
        // The tender row nests its own file list; its first child is the file just applied for.
        View listed = files.getChildAt(0);
        assertEquals("审核中", ((android.widget.TextView) listed.findViewById(R.id.tv_filestatus)).getText().toString());
        click(listed.findViewById(R.id.layout_tocompiledes));
        // While under review, the file's menu still offers viewing but no second seal application.
        assertNotNull(io.dcloud.lvbao.ShellTests.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "查看"));
        assertNull(io.dcloud.lvbao.ShellTests.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "申请用章"));

        // its approver passes it on the desk, and the seal register lists it to be sealed
        String id = server.records("commonApply").get(0).get("id").getAsString();
        H5Util.setCurUserId("u5");
        // applyType "18" opens the detail as a seal application, while the tender approvals above
        // use "37".
        io.dcloud.lvbao.function.compile.CompileDesActivity detail = Robolectric.buildActivity(io.dcloud.lvbao.function.compile.CompileDesActivity.class,
                new Intent().putExtra("type", "1").putExtra("flowItemId", id + "-1").putExtra("flowApprovalId", id).putExtra("applyType", "18")).setup().get();
        await("approval/info");
        io.dcloud.lvbao.ShellTests.touch(detail.getWindow().getDecorView(), detail.findViewById(R.id.tv_sure));
        await("approval");
        H5Util.setCurUserId("u1");
        // After the pass, the seal register lists the file as waiting to be sealed; the register
        // loads asynchronously, hence the wait.
        io.dcloud.lvbao.function.noteseal.NoteSealActivity register = Robolectric.buildActivity(io.dcloud.lvbao.function.noteseal.NoteSealActivity.class, new Intent()).setup().get();
        await("commonApply/list");
        io.dcloud.lvbao.ShellTests.waitUntil(() -> io.dcloud.lvbao.ShellTests.find(register.getWindow().getDecorView(), "标书.pdf") != null);
        // sealed there (批量签章 with the firm's seal), the tender's row shows the file 已用章
        server.load("system/sysDictionary/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"dicKey\":\"gz\",\"dicValue\":\"公章\"}]}");
        server.load("user/chapter/set/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"chapterUrl\":\"http://127.0.0.1/gz.png\",\"title\":\"律所公章\"}]}");
        // Enters batch mode, then submits. The register starts the sealing screen without a result
        // request, and the test builds that screen from the started intent.
        click(register.findViewById(R.id.layout_morecompile));
        click(register.findViewById(R.id.tv_sure_submit));
        io.dcloud.lvbao.function.noteseal.SetUseSealListActivity set = Robolectric.buildActivity(io.dcloud.lvbao.function.noteseal.SetUseSealListActivity.class,
                shadowOf(register).getNextStartedActivity()).setup().get();
        await("user/chapter/set/list");
        // The sealing screen's right title signs the PDFs through signPdfList.
        click(((io.dcloud.lvbao.view.TitleBarLayout) set.findViewById(R.id.title_bar)).getRightTitle());
        await("document/fileInfo/signPdfList");
        InviteTenderActivity sealed = Robolectric.buildActivity(InviteTenderActivity.class).setup().get();
        io.dcloud.lvbao.ShellTests.waitUntil(() -> sealed.waitTenderFragment.ryInviteTender.getAdapter().getItemCount() == 1);
        androidx.recyclerview.widget.RecyclerView sealedFiles = row(sealed.waitTenderFragment.ryInviteTender, 0).findViewById(R.id.recycler_file);
        // After signing, the tender row shows the file as sealed.
        assertEquals("已用章", ((android.widget.TextView) sealedFiles.getChildAt(0).findViewById(R.id.tv_filestatus)).getText().toString());
    }

    /**
     * A file added to a passed tender is sent with the tender's id and then listed on its row
     * beside the original file.
     */
    @Test
    public void aFileAddedToAPassedTenderIsListedOnIt() throws Exception {
        server.addRecord("caseInfo/inviteTendersInfo", TENDER.replace("\"approvalStatus\":\"2\"", "\"approvalStatus\":\"3\""));
        // pageFrom "tender" without a fileBean opens the screen for adding new files to tender t1.
        FileListSealActivity activity = Robolectric.buildActivity(FileListSealActivity.class,
                new Intent().putExtra("pageFrom", "tender").putExtra("tenderId", "t1")).setup().get();
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "补充协议.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        // Request code 21 hands over a local PDF, which is uploaded before submit.
        activity.onActivityResult(21, Activity.RESULT_OK, new Intent().putExtra("pdfFile", pdf));
        await("document/fileInfo/save");
        click(activity.titleBar.getRightTitle());
        assertEquals("t1", sent("caseInfo/inviteTendersInfo/supplementFile").get("id").getAsString());
        // the tender's row lists it beside its 标书
        InviteTenderActivity list = Robolectric.buildActivity(InviteTenderActivity.class).setup().get();
        io.dcloud.lvbao.ShellTests.waitUntil(() -> list.waitTenderFragment.ryInviteTender.getAdapter().getItemCount() == 1);
        androidx.recyclerview.widget.RecyclerView files = row(list.waitTenderFragment.ryInviteTender, 0).findViewById(R.id.recycler_file);
        // Two files: the original f1 and the one just added.
        assertEquals(2, files.getAdapter().getItemCount());
    }

    /**
     * Picking seal places for a tender's PDF must open the place picker on that file's own PDF,
     * not another drive file's.
     */
    @Test
    public void aPdfsSealPlacesOpenOnItsOwnPages() throws Exception {
        // all-files access given, as the seal page asks
        io.dcloud.lvbao.function.filebox.DriveTestBase.allFilesAccess();
        // another file of the firm's drive, and the tender's PDF set to be sealed online
        server.addRecord("document/fileInfo", "{\"fileId\":\"f9\",\"companyId\":\"c1\",\"fileName\":\"其他.pdf\",\"fileUrl\":\"" + server.url() + "files/9/其他.pdf\"}");
        // autoSign with chapterType "1" marks the file as one to be sealed online; its URL is
        // served by the local server.
        FileListBean file = new Gson().fromJson("{\"fileId\":\"f1\",\"fileName\":\"标书.pdf\",\"suffix\":\"pdf\",\"chapter\":true,\"autoSign\":true,"
                + "\"chapterType\":\"1\",\"type\":\"1\",\"fileUrl\":\"" + server.url() + "files/1/标书.pdf\"}", FileListBean.class);
        FileListSealActivity activity = Robolectric.buildActivity(FileListSealActivity.class,
                new Intent().putExtra("pageFrom", "tenderFile").putExtra("tenderId", "t1").putExtra("fileBean", file)).setup().get();
        android.widget.ListView files = activity.findViewById(R.id.lv_fileseal);
        // Tapping the seal-address field first runs the convertToPdf request, then starts the
        // place picker for a result.
        click(io.dcloud.lvbao.ShellTests.drawnRow(files, 0).findViewById(R.id.tv_seal_address));
        await("document/fileInfo/convertToPdf");
        Intent seal = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The file bean handed to the picker carries the tender file's own URL as its pdfUrl.
        assertEquals(server.url() + "files/1/标书.pdf", ((FileListBean) seal.getSerializableExtra("fileBean")).getPdfUrl());
    }

    /**
     * The detail page fills its unit and content views from the tenderBean extra alone, with no
     * server request awaited.
     */
    @Test
    public void detailShowsTheTender() {
        InviteTenderBean tender = new Gson().fromJson(TENDER, InviteTenderBean.class);
        InviteTenderDesActivity activity = Robolectric.buildActivity(InviteTenderDesActivity.class,
                new Intent().putExtra("tenderBean", tender)).setup().get();

        assertEquals("某银行", activity.tvInviteUnit.getText().toString());
        assertEquals("法律顾问服务", activity.etTenderContext.getText().toString());
    }

    /**
     * The advanced search opened with its default range keeps only tenders dated within it.
     */
    @Test
    public void theAdvancedSearchKeepsTheTendersOfItsDays() throws Exception {
        // a tender of this week, passed, beside the rejected one of 2024
        String day = java.time.LocalDate.now().minusDays(1).toString();
        // The variant is t2, passed, on yesterday's date. Replacing the "entryDate" key with a
        // longer string inserts inviteDate and inviteEndDate in front of it.
        server.addRecord("caseInfo/inviteTendersInfo", TENDER.replace("t1", "t2").replace("某银行", "某信托").replace("\"approvalStatus\":\"2\"", "\"approvalStatus\":\"3\"")
                .replace("2024-03-05", day).replace("\"entryDate\"", "\"inviteDate\":\"" + day + " 09:00:00\",\"inviteEndDate\":\"" + day + " 18:00:00\",\"entryDate\""));
        // The unchanged TENDER stays rejected and keeps its old date, outside the default range.
        server.addRecord("caseInfo/inviteTendersInfo", TENDER);
        InviteTenderActivity list = Robolectric.buildActivity(InviteTenderActivity.class).setup().get();
        io.dcloud.lvbao.ShellTests.waitUntil(() -> list.waitTenderFragment.ryInviteTender.getAdapter().getItemCount() == 2);
        // each row's tag names its approval
        assertEquals("已通过", ((android.widget.TextView) row(list.waitTenderFragment.ryInviteTender, 0).findViewById(R.id.tv_invite_status)).getText().toString());
        assertEquals("已驳回", ((android.widget.TextView) row(list.waitTenderFragment.ryInviteTender, 1).findViewById(R.id.tv_invite_status)).getText().toString());

        // 高级搜索 with its days as it opens (the last week), 确定 where it is drawn
        click(list.findViewById(R.id.layout_invite_screen));
        SearchInviteTenderActivity search = Robolectric.buildActivity(SearchInviteTenderActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        // Confirming without any change returns the screen's opening range, the last week.
        io.dcloud.lvbao.ShellTests.touch(search.getWindow().getDecorView(), search.tvSelect);
        // The search result reaches the list through request code 100, as the list's reply handler
        // expects.
        list.onActivityResult(100, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // The filtered list holds only the tender dated yesterday.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> list.waitTenderFragment.inviteList.size() == 1);
        assertEquals("某信托", list.waitTenderFragment.inviteList.get(0).getInviteUnit());
    }

    /**
     * A partial bid-unit name typed in the advanced search is sent as the filter and keeps only
     * the tender whose unit contains it.
     */
    @Test
    public void theAdvancedSearchsInviteUnitKeepsTheTendersNamingIt() throws Exception {
        // two tenders of this week, of 某银行 and 某信托公司
        String day = java.time.LocalDate.now().minusDays(1).toString();
        // For the first pair, replacing "t1" with "t1" changes nothing, so both records share
        // every field except id and unit.
        for (String[] t : new String[][]{{"t1", "某银行"}, {"t2", "某信托公司"}}) {
            server.addRecord("caseInfo/inviteTendersInfo", TENDER.replace("t1", t[0]).replace("某银行", t[1]).replace("2024-03-05", day)
                    .replace("\"entryDate\"", "\"inviteDate\":\"" + day + " 09:00:00\",\"inviteEndDate\":\"" + day + " 18:00:00\",\"entryDate\""));
        }
        InviteTenderActivity list = Robolectric.buildActivity(InviteTenderActivity.class).setup().get();
        io.dcloud.lvbao.ShellTests.waitUntil(() -> list.waitTenderFragment.ryInviteTender.getAdapter().getItemCount() == 2);
        // 高级搜索's 招标单位: 信托, typed in the input screen its row opens
        click(list.findViewById(R.id.layout_invite_screen));
        SearchInviteTenderActivity search = Robolectric.buildActivity(SearchInviteTenderActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        // The search screen's unit row starts the same input screen as the add form; its result is
        // delivered back to the search screen.
        io.dcloud.lvbao.ShellTests.touch(search.getWindow().getDecorView(), search.findViewById(R.id.tv_invite_unit));
        Intent typing = shadowOf(search).getNextStartedActivityForResult().intent;
        io.dcloud.lvbao.function.cases.PersonInputMateActivity input = Robolectric.buildActivity(io.dcloud.lvbao.function.cases.PersonInputMateActivity.class, typing).setup().get();
        ((android.widget.EditText) input.findViewById(R.id.et_input_value)).setText("信托");
        io.dcloud.lvbao.ShellTests.touch(input.getWindow().getDecorView(), input.findViewById(R.id.tv_sure));
        shadowOf(search).receiveResult(typing, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        io.dcloud.lvbao.ShellTests.touch(search.getWindow().getDecorView(), search.tvSelect);
        list.onActivityResult(100, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // The list sends the typed fragment as is; matching the full unit name is left to the
        // server side.
        assertEquals("信托", sent("caseInfo/inviteTendersInfo/list").get("inviteUnit").getAsString());
        assertTrue(list.waitTenderFragment.ryInviteTender.isShown());
        assertEquals(1, list.waitTenderFragment.ryInviteTender.getAdapter().getItemCount());
        // The one remaining row shows the full unit name that contains the fragment.
        assertEquals("某信托公司", ((android.widget.TextView) io.dcloud.lvbao.ShellTests.drawnRow(list.waitTenderFragment.ryInviteTender, 0).findViewById(R.id.tv_invite_unit)).getText().toString());
    }

    /**
     * Choosing files for a seal application of one tender lists that tender's files only.
     */
    @Test
    public void aSealApplicationOfATenderChoosesAmongItsFiles() throws Exception {
        server.addRecord("caseInfo/inviteTendersInfo", TENDER);
        // The second tender, t2, carries a different file name, so a file leaking from it would be
        // visible.
        server.addRecord("caseInfo/inviteTendersInfo", TENDER.replace("t1", "t2").replace("标书.pdf", "报价单.pdf"));
        // as 用章's 选择文件 opens it for the tender chosen (AddAdministrativeActivity:7974)
        io.dcloud.lvbao.function.filebox.ChooseCaseOrDiskFileActivity files = Robolectric.buildActivity(io.dcloud.lvbao.function.filebox.ChooseCaseOrDiskFileActivity.class,
                new Intent().putExtra("pageFrom", "tenderFile").putExtra("caseId", "t1")).setup().get();
        await("caseInfo/inviteTendersInfo/fileList");
        // `idle` runs the queued UI work, so the reply's rows are drawn before searching the view
        // tree.
        idle();
        assertNotNull(io.dcloud.lvbao.ShellTests.find(files.getWindow().getDecorView(), "标书.pdf"));
        assertNull(io.dcloud.lvbao.ShellTests.find(files.getWindow().getDecorView(), "报价单.pdf"));
    }

    /**
     * The seal application's tender picker names each tender as system number, tenderer name and
     * company name joined by "--".
     */
    @Test
    public void aSealApplicationsTenderPickerNamesEachTender() throws Exception {
        server.addUser("13800000001", "x", "{\"userId\":\"u1\",\"userName\":\"张律师\",\"companyId\":\"c1\",\"companyName\":\"某律所\"}");
        // The replace drops the stored team and tenderer names, sets tendersUnit to c1 and adds a
        // system number. The names in the label must therefore be resolved from u1 and c1.
        server.addRecord("caseInfo/inviteTendersInfo", TENDER.replace("\"tendersUnit\":\"team1\",\"tendersUnitName\":\"民事部\",\"tenderer\":\"u1\",\"tendererName\":\"张律师\"",
                "\"tendersUnit\":\"c1\",\"tenderer\":\"u1\",\"systemNumber\":\"ZB-01\""));
        // pageFrom "chooseOneTender" makes the picker load the associated-tenders list, and
        // selection returns one tender.
        ChooseTenderActivity choose = Robolectric.buildActivity(ChooseTenderActivity.class, new Intent().putExtra("pageFrom", "chooseOneTender")).setup().get();
        await("caseInfo/inviteTendersInfo/associatedTendersList");
        android.widget.ListView tenders = choose.findViewById(R.id.lv_tender);
        io.dcloud.lvbao.ShellTests.waitUntil(() -> tenders.getChildCount() == 1);
        // The row text is "ZB-01", then the tenderer's name, then the company name, each joined by
        // "--".
        assertNotNull(io.dcloud.lvbao.ShellTests.find(tenders.getChildAt(0), "ZB-01--张律师--某律所"));
        io.dcloud.lvbao.ShellTests.touch(choose.getWindow().getDecorView(), tenders.getChildAt(0).findViewById(R.id.item_layout));
        // Touching the row returns that same label in the "tenderName" extra.
        assertEquals("ZB-01--张律师--某律所", shadowOf(choose).getResultIntent().getStringExtra("tenderName"));
    }

    /**
     * Confirming the search with only a tender number returns OK, with flag 2 and the typed
     * number.
     */
    @Test
    public void searchReturnsTheTypedTenderNumber() throws Exception {
        SearchInviteTenderActivity activity = Robolectric.buildActivity(SearchInviteTenderActivity.class).setup().get();
        activity.etInviteNo.setText("ZB-01");
        click(activity.tvSelect);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // `getIntExtra` falls back to 0 when absent, so reading 2 proves the flag was set.
        assertEquals(2, result.getIntExtra("flag", 0));
        assertEquals("ZB-01", result.getStringExtra("inviteNo"));
    }
}
