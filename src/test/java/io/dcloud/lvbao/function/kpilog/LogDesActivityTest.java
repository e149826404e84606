/*
 * Covers the log detail screen against the test backend. open stores the one log LOG and builds
 * LogDesActivity with the tab and audit status under test, then waits for the detail request of
 * l1. The author test follows the edit icon into CreateLogActivity with the intent the detail
 * started, and checks that its save carries the same logId. The case test stores a case and a
 * customer so the ids on the log can be shown as names. The reviewer test turns
 * ConstantUtils.logApprovalFlag on, approves with hours through SetLogTimeActivity, and then
 * returns the log with an opinion.
 */
package io.dcloud.lvbao.function.kpilog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.MiscPartTestBase;
import io.dcloud.lvbao.function.journal.SetLogTimeActivity;

/** Log detail from the log list: its edit by the author, and a reviewer's approval or return. */
public class LogDesActivityTest extends MiscPartTestBase {

    /** A log as the form saves it (caseInfo/logInfo/save): its start split into startY and startM, its end whole, editFlag false (no edit). */
    private static final String LOG = "{\"id\":\"l1\",\"logId\":\"l1\",\"userId\":\"u1\",\"content\":\"阅卷\",\"logType\":\"1\",\"status\":\"0\",\"editFlag\":false,"
            + "\"startY\":\"2024-01-01\",\"startM\":\"09:00\",\"startTime\":\"2024-01-01 09:00:00\",\"endTime\":\"2024-01-01 10:00:00\",\"validHour\":1,\"copyUserIdList\":[\"u2\"]}";

    @After
    public void approvalOff() {
        // The flag is a static field, so it would outlive this test class's run without this reset
        // after each test.
        ConstantUtils.logApprovalFlag = false;
    }

    /**
     * tab and auditStatus go through unchanged as extras: tab 1 with no status gives the author's
     * view, and tab 2 with status 1 gives the reviewer's.
     */
    private LogDesActivity open(int tab, String auditStatus) throws Exception {
        server.addRecord("caseInfo/logInfo", LOG);
        LogDesActivity activity = Robolectric.buildActivity(LogDesActivity.class, new Intent().putExtra("pageFrom", "journalList")
                .putExtra("tab", tab).putExtra("logId", "l1").putExtra("auditStatus", auditStatus)).setup().get();
        await("caseInfo/logInfo/info/l1");
        return activity;
    }

    @Test
    public void theAuthorEditsTheLogFromItsDetail() throws Exception {
        server.addUser("13800000002", "x", "{\"userId\":\"u2\",\"userName\":\"李律师\"}");
        LogDesActivity activity = open(1, null);
        // tv_cotentdes shows the stored content of LOG.
        assertEquals("阅卷", activity.tv_cotentdes.getText().toString());
        // 汇报人: the reviewer the log was saved with (copyUserIdList)
        android.widget.GridView reviewers = activity.findViewById(R.id.gridview_reminder);
        // Lets the grid lay out its children, since getChildAt below needs them drawn.
        io.dcloud.lvbao.ShellTests.idle();
        assertTrue(reviewers.isShown());
        assertEquals("李律师", ((android.widget.TextView) reviewers.getChildAt(0).findViewById(R.id.group_member_name)).getText().toString());
        // 结束: the day and time the log ends
        assertEquals("2024-01-01 10:00", activity.tvStartTime.getText().toString());
        // its author, while it is not approved, has its edit and delete icons
        assertEquals(View.VISIBLE, activity.mTitleBar.getRightGroup().getVisibility());
        // The first right icon starts the edit form for a result, and its intent is reused to
        // build that form.
        click(activity.mTitleBar.getRight1Icon());
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("journalList_updateLog", edit.getStringExtra("pageFrom"));

        CreateLogActivity form = Robolectric.buildActivity(CreateLogActivity.class, edit).setup().get();
        idle();
        assertEquals("编辑日志", form.titleBar.getMiddleTitle().getText().toString());
        assertEquals("阅卷", form.tvNewSchedule.getText().toString());
        form.tvNewSchedule.setText("阅卷并会见当事人");
        // updateInfo is set by hand, and unlike the new-log save, no confirm dialog is pressed
        // before the request is read.
        form.updateInfo = true;
        click(form.titleBar.getRightTitle());
        JsonObject sent = sent("caseInfo/logInfo/save");
        // The logId sent back is the stored l1, so the save targets the existing log.
        assertEquals("l1", sent.get("logId").getAsString());
        assertEquals("阅卷并会见当事人", sent.get("content").getAsString());
    }

    @Test
    public void aLogBoundToACaseAndACustomerNamesThemOnItsDetail() throws Exception {
        // the form saves only the case's and the customer's ids (caseId, customerId)
        server.addRecord("caseInfo", "{\"caseId\":\"c1\",\"litigation\":{\"caseNo\":\"(2026)民003\",\"caseClass\":\"1\",\"caseReason\":\"借款纠纷\","
                + "\"party\":\"甲公司\",\"oppositeParty\":\"乙公司\"}}");
        server.addRecord("user/customerInfo", "{\"customerId\":\"k1\",\"customerName\":\"甲公司\",\"identity\":\"1\",\"userId\":\"u1\"}");
        // The replace puts caseId and customerId into LOG just before its content key, leaving the
        // rest of the record as it was.
        server.addRecord("caseInfo/logInfo", LOG.replace("\"content\"", "\"caseId\":\"c1\",\"customerId\":\"k1\",\"content\""));
        LogDesActivity activity = Robolectric.buildActivity(LogDesActivity.class, new Intent().putExtra("pageFrom", "journalList")
                .putExtra("tab", 1).putExtra("logId", "l1")).setup().get();
        await("caseInfo/logInfo/info/l1");
        // The case line joins caseNo and caseReason with "--".
        assertEquals("(2026)民003--借款纠纷", activity.tvLaw.getText().toString());
        assertTrue(activity.tvCaseParty.isShown());
        // The parties are joined as party " VS " oppositeParty.
        assertEquals("甲公司 VS 乙公司", activity.tvCaseParty.getText().toString());
        assertTrue(activity.tvCustomer.isShown());
        assertEquals("甲公司", activity.tvCustomer.getText().toString());
    }

    @Test
    public void aReviewerReturnsTheLogWithAnOpinionOrApprovesItsHours() throws Exception {
        ConstantUtils.logApprovalFlag = true;
        LogDesActivity activity = open(2, "1");
        // In tab 2 with auditStatus 1, the approve and return bar shows and the status reads 待审核.
        assertEquals(View.VISIBLE, activity.layoutCancompile.getVisibility());
        assertEquals("待审核", activity.tvLogStatus.getText().toString());

        // Approving opens SetLogTimeActivity for a result, built here from the started intent so
        // its hours field can be filled.
        click(activity.tvSure);
        SetLogTimeActivity hours = Robolectric.buildActivity(SetLogTimeActivity.class,
                shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) hours.findViewById(R.id.et_work_hour)).setText("1.5");
        click(hours.findViewById(R.id.tv_sure));
        // The approval body is a JSON array of logs; its first element is the one approved.
        com.google.gson.JsonObject approved = com.google.gson.JsonParser.parseString(await("caseInfo/logInfo/approval").body)
                .getAsJsonArray().get(0).getAsJsonObject();
        // Approval sends auditStatus 3 with the 1.5 hours typed, while a return further down sends
        // 2.
        assertEquals("3", approved.get("auditStatus").getAsString());
        assertEquals(1.5, approved.get("businessHour").getAsDouble(), 0);
        io.dcloud.lvbao.ShellTests.waitUntil(hours::isFinishing);
        assertTrue(hours.isFinishing());
        // the log list shows the approved business hours
        LogMainListActivity list = Robolectric.buildActivity(LogMainListActivity.class).setup().get();
        await("caseInfo/logInfo/new/list");
        // The new list's row text is drawn asynchronously, so the test waits for "1.5" to appear
        // anywhere in its window.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> io.dcloud.lvbao.ShellTests.find(list.getWindow().getDecorView(), "1.5") != null);
        assertTrue(io.dcloud.lvbao.ShellTests.find(list.getWindow().getDecorView(), "1.5") != null);

        // Taken before the return, so the wait below can tell that a new request has gone out.
        int sentBefore = server.requests().size();
        click(activity.tvReturn);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("时长不符");
        click(dialog.findViewById(R.id.btn_pos));
        // The request, the toast and the screen finishing arrive asynchronously, so all three are
        // awaited together.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> server.requests().size() > sentBefore && "审批成功！".equals(ShadowToast.getTextOfLatestToast()) && activity.isFinishing());
        com.google.gson.JsonArray returned = com.google.gson.JsonParser.parseString(server.last("caseInfo/logInfo/approval").body).getAsJsonArray();
        assertEquals("2", returned.get(0).getAsJsonObject().get("auditStatus").getAsString());
        assertEquals("时长不符", returned.get(0).getAsJsonObject().get("auditReasons").getAsString());
        assertEquals("审批成功！", ShadowToast.getTextOfLatestToast());
    }
}
