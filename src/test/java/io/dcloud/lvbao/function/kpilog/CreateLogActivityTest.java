/*
 * Drives the work-log form with Robolectric against the test backend. Each test builds
 * CreateLogActivity as the log list opens it, waits for the log-type request and for the end time
 * to fill, and then moves the range to an hour of the previous day. The first test covers the
 * empty-description check, the customer and reviewer pickers, and the confirmed save. It answers
 * each picker by feeding a result back through the shadow activity, then reads the saved log back
 * through a fresh LogMainListActivity and a second form. The second test hands the form a picked
 * file and checks that the upload's business file id rides along in the save.
 */
package io.dcloud.lvbao.function.kpilog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.lvbao.function.MiscPartTestBase;

/** Writing a work log from the log list: the last hour by default, its description, a customer, the save menu. */
public class CreateLogActivityTest extends MiscPartTestBase {

    @Test
    public void startsWithTheLastHourAsksForTheDescriptionThenSubmitsWithACustomerAndTheListShowsIt() throws Exception {
        // Two accounts: the save below is expected to carry u1 as its userId, and u2 becomes the
        // reviewer picked later, so its name can be checked on the list.
        server.addUser("13800000001", "x", "{\"userId\":\"u1\",\"userName\":\"张律师\"}");
        server.addUser("13800000002", "x", "{\"userId\":\"u2\",\"userName\":\"李律师\"}");
        // The log-type call answers with type 1, and the test waits for this request before
        // touching the form.
        server.load("caseInfo/logInfo/logType", "{\"code\":0,\"msg\":\"success\",\"logType\":\"1\"}");
        // pageFrom journalList with isLogManage false opens the form for a new log; the edit path
        // in LogDesActivityTest arrives with journalList_updateLog instead.
        CreateLogActivity activity = Robolectric.buildActivity(CreateLogActivity.class, new Intent()
                .putExtra("pageFrom", "journalList").putExtra("isLogManage", false)).setup().get();
        await("caseInfo/logInfo/logType");
        // The end time is filled asynchronously, and withinOneDay parses its first ten characters,
        // so it must hold text first.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> activity.tvEndtime.length() > 0);
        withinOneDay(activity);
        // Saving with no description must stop at the toast, and server.last returning null shows
        // no save request went out.
        click(activity.titleBar.getRightTitle());
        assertEquals("请输入工作描述内容", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("caseInfo/logInfo/save"));

        activity.tvNewSchedule.setText("阅卷并整理证据目录");
        click(activity.findViewById(io.dcloud.lvbao.R.id.layout_customer));
        // The customer row starts ChooseCustomerActivity for a result; that screen is never built,
        // and its answer (customerId k1 plus a name) is delivered directly.
        Intent toCustomers = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(io.dcloud.lvbao.function.journal.ChooseCustomerActivity.class.getName(), toCustomers.getComponent().getClassName());
        org.robolectric.Shadows.shadowOf(activity).receiveResult(toCustomers, android.app.Activity.RESULT_OK,
                new Intent().putExtra("customerId", "k1").putExtra("customerName", "甲公司"));
        assertEquals("甲公司", activity.tvCustomer.getText().toString());
        // a person to notify (提醒, sent as copyUserIdList) picked from the bottom bar's 汇报人 (ScheduleReminderActivity): the section shows once one is picked
        android.widget.GridView reviewers = activity.findViewById(io.dcloud.lvbao.R.id.gridview_reminder);
        click(activity.findViewById(io.dcloud.lvbao.R.id.layout_log_reportview));
        Intent toPeople = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(io.dcloud.lvbao.ScheduleReminderActivity.class.getName(), toPeople.getComponent().getClassName());
        // The three lists run in parallel by index (id, nickname, avatar), so each must have one
        // entry here; the avatar is left empty.
        org.robolectric.Shadows.shadowOf(activity).receiveResult(toPeople, android.app.Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("reminders", new java.util.ArrayList<>(java.util.List.of("u2")))
                .putStringArrayListExtra("remindersNickName", new java.util.ArrayList<>(java.util.List.of("李律师")))
                .putStringArrayListExtra("remindersHead", new java.util.ArrayList<>(java.util.List.of(""))));
        // the pick shows beside the add button, in a row of the form's width
        io.dcloud.lvbao.ShellTests.idle();
        // Equal tops for the grid's first two children mean the picked person and the add button
        // share one row.
        assertEquals(reviewers.getChildAt(0).getTop(), reviewers.getChildAt(1).getTop());
        click(activity.titleBar.getRightTitle());
        // The save menu only opens a confirm dialog, and the request goes out once its 提交 button
        // is pressed.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交");
        JsonObject sent = sent("caseInfo/logInfo/save");
        assertEquals("阅卷并整理证据目录", sent.get("content").getAsString());
        assertEquals("u1", sent.get("userId").getAsString());
        // One hour follows from the 08:00 to 09:00 range that withinOneDay set.
        assertEquals(1, sent.get("validHour").getAsInt());
        assertEquals("k1", sent.get("customerId").getAsString());

        // the log list shows it
        LogMainListActivity list = Robolectric.buildActivity(LogMainListActivity.class).setup().get();
        // The new list reads from the same backend state, so the log just saved is its first row.
        await("caseInfo/logInfo/new/list");
        assertEquals("阅卷并整理证据目录", list.mAdapter.getItem(0).getContent());
        // under its author's name, with its reviewer's
        assertEquals("张律师", list.mAdapter.getItem(0).getUserName());
        assertEquals("李律师", list.mAdapter.getItem(0).getCopyUserName());
        // with its hour in the totals and the day's chart
        assertEquals("自报:1.0h", list.tvValidHourTotal.getText().toString());
        assertEquals(1, list.mAdapter.chartList.size());

        // the next new log starts with that person remembered
        await("user/skin/generate");
        // Built only after the user/skin/generate request has been seen, so the remembered
        // reviewer is in place when this form loads.
        CreateLogActivity next = Robolectric.buildActivity(CreateLogActivity.class, new Intent()
                .putExtra("pageFrom", "journalList").putExtra("isLogManage", false)).setup().get();
        // The count covers the whole run: one getLogCopyUserForCache call came from the first
        // form, so two means the second form has asked too.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("user/skin/getLogCopyUserForCache")).count() == 2);
        idle();
        android.widget.GridView remembered = next.findViewById(io.dcloud.lvbao.R.id.gridview_reminder);
        // The first cell is built from the grid's adapter instead of a laid-out child, so the
        // check does not hang on layout.
        assertEquals("李律师", ((android.widget.TextView) remembered.getAdapter().getView(0, null, remembered).findViewById(io.dcloud.lvbao.R.id.group_member_name)).getText().toString());
    }

    @Test
    public void aPictureFromThePickerIsUploadedAndGoesWithTheLog() throws Exception {
        server.load("caseInfo/logInfo/logType", "{\"code\":0,\"msg\":\"success\",\"logType\":\"1\"}");
        // The file-record save answers with businessFileId bf1, which the log save must later
        // carry in fileList.
        server.load("document/fileInfo/save", "{\"code\":0,\"msg\":\"success\",\"file\":{\"businessFileId\":\"bf1\",\"fileId\":\"f1\",\"fileName\":\"证据.png\"}}");
        CreateLogActivity activity = Robolectric.buildActivity(CreateLogActivity.class, new Intent()
                .putExtra("pageFrom", "journalList").putExtra("isLogManage", false)).setup().get();
        await("caseInfo/logInfo/logType");
        io.dcloud.lvbao.ShellTests.waitUntil(() -> activity.tvEndtime.length() > 0);
        withinOneDay(activity);
        // A real three-byte temp file, removed when the JVM exits, so the upload has content to
        // read from a file URI.
        java.io.File picture = java.io.File.createTempFile("evidence", ".png");
        picture.deleteOnExit();
        java.nio.file.Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // what the image picker (request 3) hands back
        activity.onActivityResult(3, android.app.Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection",
                new java.util.ArrayList<>(java.util.Collections.singletonList(android.net.Uri.fromFile(picture)))));
        // The upload comes first, and the file-record save that follows sends the temp file's own
        // name, not the canned 证据.png.
        await("file/upload");
        JsonObject saved = sent("document/fileInfo/save");
        assertEquals(picture.getName(), saved.get("fileName").getAsString());
        assertEquals("上传附件成功", ShadowToast.getTextOfLatestToast());

        activity.tvNewSchedule.setText("整理证据");
        click(activity.titleBar.getRightTitle());
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交");
        // fileList holds the business file id from the record save, not the fileId f1.
        assertEquals("bf1", sent("caseInfo/logInfo/save").getAsJsonArray("fileList").get(0).getAsString());
    }

    /** An hour of the day before, as the time picker sets it: from 00:00 to 01:00 the default last hour crosses midnight and the form asks to split the log. */
    private static void withinOneDay(CreateLogActivity activity) {
        // Takes the yyyy-MM-dd part of the filled end time and steps back a day; for example, an
        // end of 2024-03-01 10:15 gives 2024-02-29, which then runs from 08:00 to 09:00.
        String day = java.time.LocalDate.parse(activity.tvEndtime.getText().toString().substring(0, 10)).minusDays(1).toString();
        activity.tvStarttime.setText(day + " 08:00");
        activity.tvEndtime.setText(day + " 09:00");
        // The form is refreshed through setCircleUI after both fields change, and the one-hour
        // validHour the save sends rests on this range.
        activity.setCircleUI();
    }
}
