/*
 * Exercises the to-do detail screen, its time screen and one case-list check under Robolectric
 * against the base class's fake server. Tests seed to-do and received records and open
 * NewTaskDesActivity with the extras its callers pass. They assert on the request bodies the
 * screen sends and on what it shows afterwards. Most actions make the screen read the to-do again,
 * so tests wait for answered request counts or for a view to become shown, rather than asserting
 * right after the click. Menus, pickers and confirms are reached through the latest shadowed
 * dialog.
 */
package io.dcloud.lvbao.function.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.function.cases.bean.TaskDetailSetBean;

/** A case's to-do, as the case's work platform opens it. */
public class TaskTest extends CasesTestBase {

    @Test
    public void theToDoShowsAndItsCreatorAddsATeamMember() throws Exception {
        login("{}");
        // the to-do as its form saved it, its creator its one 办理人 (completeUser)
        server.addRecord("caseInfo/taskDetailSet", "{\"taskDetailId\":\"t1\",\"taskDetailName\":\"起草起诉状\",\"status\":\"1\",\"caseId\":\"case-1\","
                + "\"fromUser\":\"u13800000000\",\"fromUserName\":\"测试律师\",\"caseClass\":\"1\",\"completeUser\":[\"u13800000000\"]}");
        // fromUser matches both the seeded creator and the one doer. Across these tests, that id
        // is the one the logged-in user acts as.
        NewTaskDesActivity task = Robolectric.buildActivity(NewTaskDesActivity.class, new Intent()
                .putExtra("pageFlag", "chileTask").putExtra("readOnlyFlag", false).putExtra("titleName", "1")
                .putExtra("taskDetailId", "t1").putExtra("flowTaskId", "").putExtra("caseId", "case-1")
                .putExtra("caseClass", "1").putExtra("fromUser", "u13800000000").putExtra("status", "1")).setup().get();
        // The detail request goes out during setup, so it is checked at once. The received list is
        // the read to wait for before the views are filled.
        assertEquals("t1", sent("caseInfo/taskDetailSet/detail").get("taskDetailId").getAsString());
        await("caseInfo/taskReceived/list");
        assertEquals("起草起诉状", ((TextView) task.findViewById(R.id.tv_task_name)).getText().toString());
        // Stored status "1" shows as 进行中.
        assertEquals("进行中", ((TextView) task.findViewById(R.id.tv_status)).getText().toString());

        // the creator's member grid shows its 办理人 and ends in the add entry
        GridView members = task.findViewById(R.id.gridview_lawwork);
        assertEquals("测试律师", ((TextView) members.getAdapter().getView(0, null, members).findViewById(R.id.group_member_name)).getText().toString());
        // No received record is seeded, so the one doer shows as not yet confirmed.
        assertEquals("待确认", ((TextView) members.getAdapter().getView(0, null, members).findViewById(R.id.tv_status)).getText().toString());
        // The grid's last cell is the add entry, so the index is the count minus one.
        click(ShellTests.drawnRow(members, members.getAdapter().getCount() - 1).findViewById(R.id.group_member_addicon));
        Intent pick = shadowOf(task).getNextStartedActivityForResult().intent;
        // Adding opens the member picker for a result, and the chosen ids come back under
        // "reminders".
        assertEquals(ScheduleReminderActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add("u2");
        // Feeding the pick back is what sends the approval save for the new member.
        shadowOf(task).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("reminders", chosen));

        JsonObject add = sent("caseInfo/taskReceived/approval/save");
        assertEquals("t1", add.get("taskDetailId").getAsString());
        assertEquals("u2", add.getAsJsonArray("userIdList").get(0).getAsString());
        // the grid, read again, holds both; the creator's 删除 of the first leaves the one added
        io.dcloud.lvbao.ShellTests.waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("caseInfo/taskReceived/list") && r.answered).count() == 2);
        idle();
        assertEquals(3, members.getAdapter().getCount());
        // The first row's id forms the delete path awaited below.
        String first = ((io.dcloud.lvbao.function.cases.bean.CompleteUserBean) members.getAdapter().getItem(0)).getId();
        click(io.dcloud.lvbao.ShellTests.drawnRow(members, 0).findViewById(R.id.img_delete));
        await("caseInfo/taskReceived/delete/" + first);
        // The third answered list read follows the delete.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("caseInfo/taskReceived/list") && r.answered).count() == 3);
        idle();
        // What is left is the added member and the add entry.
        assertEquals(2, members.getAdapter().getCount());
        assertEquals("u2", ((io.dcloud.lvbao.function.cases.bean.CompleteUserBean) members.getAdapter().getItem(0)).getToUserId());
    }

    @Test
    public void itsDoerAcceptsTheToDoAndThenEndsIt() throws Exception {
        login("{}");
        // fromUser differs from the doer id, so the user is a doer here and not the creator.
        server.addRecord("caseInfo/taskDetailSet", "{\"taskDetailId\":\"t1\",\"taskDetailName\":\"起草起诉状\",\"status\":\"1\",\"caseId\":\"case-1\","
                + "\"fromUser\":\"u9\",\"caseClass\":\"1\",\"completeUser\":[\"u13800000000\"]}");
        NewTaskDesActivity task = Robolectric.buildActivity(NewTaskDesActivity.class, new Intent()
                .putExtra("pageFlag", "chileTask").putExtra("readOnlyFlag", false).putExtra("titleName", "1")
                .putExtra("taskDetailId", "t1").putExtra("flowTaskId", "").putExtra("caseId", "case-1")
                .putExtra("caseClass", "1").putExtra("fromUser", "u9").putExtra("status", "1")).setup().get();
        await("caseInfo/taskReceived/list");
        // Before the to-do is accepted, only the accept action is offered.
        assertFalse(task.findViewById(R.id.tv_finish).isShown());
        click(task.findViewById(R.id.tv_accept));
        // Accepting sends feedbackStatus "1", the value the later tests seed as an accepted
        // record.
        assertEquals("1", sent("caseInfo/taskReceived/updateByParam").get("feedbackStatus").getAsString());
        // read again, the to-do is the user's accepted one: 结束待办 instead of 接受待办
        io.dcloud.lvbao.ShellTests.waitUntil(() -> task.findViewById(R.id.tv_finish).isShown());
        assertFalse(task.findViewById(R.id.tv_accept).isShown());
        click(task.findViewById(R.id.tv_finish));
        // Ending asks for confirmation in a dialog, and only 确定 sends the modify request.
        click(io.dcloud.lvbao.ShellTests.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // Ending sets status "4".
        assertEquals("4", sent("caseInfo/taskDetailSet/modify").get("status").getAsString());
    }

    @Test
    public void itsDoerStartsAnAcceptedToDoNotStartedYet() throws Exception {
        login("{}");
        // Status "0" is a to-do not started. The received record below marks it accepted by the
        // doer.
        server.addRecord("caseInfo/taskDetailSet", "{\"taskDetailId\":\"t1\",\"taskDetailName\":\"起草起诉状\",\"status\":\"0\","
                + "\"fromUser\":\"u9\",\"completeUser\":[\"u13800000000\"]}");
        server.addRecord("caseInfo/taskReceived", "{\"taskDetailId\":\"t1\",\"toUserId\":\"u13800000000\",\"feedbackStatus\":\"1\"}");
        // Opened as from the calendar list, without the case extras the work platform passes.
        NewTaskDesActivity task = Robolectric.buildActivity(NewTaskDesActivity.class, new Intent()
                .putExtra("pageFlag", "calendarList").putExtra("titleName", "起草起诉状").putExtra("taskDetailId", "t1")
                .putExtra("flowTaskId", "").putExtra("fromUser", "u9").putExtra("status", "0")).setup().get();
        await("caseInfo/taskReceived/list");
        click(task.findViewById(R.id.tv_start_task));
        // Starting sends status "1", the status the other tests open as in progress.
        assertEquals("1", sent("caseInfo/taskDetailSet/modify").get("status").getAsString());
    }

    @Test
    public void itsDoerAsksForMoreTimeAndTheToDoShowsItWaiting() throws Exception {
        login("{}");
        // fromUser is another user, so the delay request goes to the to-do's creator.
        server.addRecord("caseInfo/taskDetailSet", "{\"taskDetailId\":\"t1\",\"taskDetailName\":\"起草起诉状\",\"status\":\"1\",\"fromUser\":\"u9\","
                + "\"fromUserName\":\"王律师\",\"caseClass\":\"1\",\"planEndTime\":\"2020-01-05 18:00:00\",\"completeUser\":[\"u13800000000\"]}");
        // its doer has accepted it (接受待办), so its 更多 shows
        server.addRecord("caseInfo/taskReceived", "{\"taskDetailId\":\"t1\",\"toUserId\":\"u13800000000\",\"feedbackStatus\":\"1\"}");
        NewTaskDesActivity task = Robolectric.buildActivity(NewTaskDesActivity.class, new Intent()
                .putExtra("pageFlag", "chileTask").putExtra("readOnlyFlag", false).putExtra("titleName", "1")
                .putExtra("taskDetailId", "t1").putExtra("flowTaskId", "").putExtra("fromUser", "u9").putExtra("status", "1")).setup().get();
        await("caseInfo/taskReceived/list");
        // 更多 -> 任务延期, a day after the planned end (the picker's today), a reason, 申请延期 to the to-do's creator
        click(task.findViewById(R.id.layout_more));
        click(io.dcloud.lvbao.ShellTests.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "任务延期"));
        // The delay-day picker is confirmed on its initial value.
        click(task.findViewById(R.id.tv_choose_delayday));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        ((TextView) task.findViewById(R.id.et_delayreason)).setText("证据未齐");
        click(task.findViewById(R.id.btn_sure_taskdelay));
        JsonObject sent = sent("caseInfo/delayRecord/generate");
        // The delay record is tied to the to-do through bizId.
        assertEquals("t1", sent.get("bizId").getAsString());
        // read again, the to-do shows the asked day under 延期时间, and no second request is offered
        TextView delayed = task.findViewById(R.id.tv_delay_time);
        io.dcloud.lvbao.ShellTests.waitUntil(delayed::isShown);
        // The shown value is the sent delay time cut to 16 characters, the date with hours and
        // minutes.
        assertEquals(sent.get("delayTime").getAsString().substring(0, 16), delayed.getText().toString());
        click(task.findViewById(R.id.layout_more));
        click(io.dcloud.lvbao.ShellTests.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "任务延期"));
        // Once a delay is waiting, the menu's delay entry no longer shows the submit button.
        assertFalse(task.findViewById(R.id.btn_sure_taskdelay).isShown());
    }

    @Test
    public void aCheckItemIsSentAndShownWithItsName() throws Exception {
        login("{}");
        // The to-do carries an empty checkList, unlike the next test, which has no such key.
        server.addRecord("caseInfo/taskDetailSet", "{\"taskDetailId\":\"t1\",\"taskDetailName\":\"起草起诉状\",\"status\":\"1\","
                + "\"fromUser\":\"u13800000000\",\"caseClass\":\"1\",\"checkList\":[]}");
        // Kept so the same screen can be opened a second time below.
        Intent open = new Intent()
                .putExtra("pageFlag", "chileTask").putExtra("readOnlyFlag", false).putExtra("titleName", "1")
                .putExtra("taskDetailId", "t1").putExtra("flowTaskId", "").putExtra("caseId", "case-1")
                .putExtra("caseClass", "1").putExtra("fromUser", "u13800000000").putExtra("status", "1");
        NewTaskDesActivity task = Robolectric.buildActivity(NewTaskDesActivity.class, open).setup().get();
        await("caseInfo/taskDetailSet/detail");
        click(task.findViewById(R.id.tv_lawwork_addp));
        // Adding a check item opens an input screen, and its inputValue comes back as the item's
        // name.
        Intent input = shadowOf(task).getNextStartedActivityForResult().intent;
        shadowOf(task).receiveResult(input, Activity.RESULT_OK, new Intent().putExtra("inputValue", "核对证据"));

        // saveBatch sends a JSON array, and its first object carries the new item's name.
        String sent = await("caseInfo/taskDetailCheckSet/saveBatch").body;
        assertEquals("核对证据", com.google.gson.JsonParser.parseString(sent).getAsJsonArray().get(0)
                .getAsJsonObject().get("taskDetailCheckName").getAsString());
        android.widget.ListView items = task.findViewById(R.id.lv_lawwork_project);
        assertEquals("核对证据", ((TextView) items.getAdapter().getView(0, null, items).findViewById(R.id.tv_project_name)).getText().toString());
        // the to-do opened again still lists it
        NewTaskDesActivity again = Robolectric.buildActivity(NewTaskDesActivity.class, open).setup().get();
        android.widget.ListView kept = again.findViewById(R.id.lv_lawwork_project);
        // The reopened screen gets the item only from the server's stored record, so the test
        // waits until its list holds one.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> kept.getAdapter().getCount() == 1);
        assertEquals("核对证据", ((TextView) kept.getAdapter().getView(0, null, kept).findViewById(R.id.tv_project_name)).getText().toString());
    }

    @Test
    public void aFirstCheckItemIsAddedToAToDoSavedWithoutOne() throws Exception {
        login("{}");
        // the to-do's detail with no check items, and no checkList in it
        server.load("caseInfo/taskDetailSet/detail", "{\"code\":0,\"msg\":\"success\",\"taskDetailSet\":{\"taskDetailId\":\"t1\","
                + "\"taskDetailName\":\"起草起诉状\",\"status\":\"1\",\"fromUser\":\"u13800000000\",\"caseClass\":\"1\"}}");
        NewTaskDesActivity task = Robolectric.buildActivity(NewTaskDesActivity.class, new Intent()
                .putExtra("pageFlag", "chileTask").putExtra("readOnlyFlag", false).putExtra("titleName", "1")
                .putExtra("taskDetailId", "t1").putExtra("flowTaskId", "").putExtra("caseId", "case-1")
                .putExtra("caseClass", "1").putExtra("fromUser", "u13800000000").putExtra("status", "1")).setup().get();
        await("caseInfo/taskDetailSet/detail");
        click(task.findViewById(R.id.tv_lawwork_addp));
        Intent input = shadowOf(task).getNextStartedActivityForResult().intent;
        shadowOf(task).receiveResult(input, Activity.RESULT_OK, new Intent().putExtra("inputValue", "核对证据"));
        await("caseInfo/taskDetailCheckSet/saveBatch");
        android.widget.ListView items = task.findViewById(R.id.lv_lawwork_project);
        // drawnRow reads a laid-out row, so the assertion sees what the list actually draws after
        // the save.
        assertEquals("核对证据", ((TextView) ShellTests.drawnRow(items, 0).findViewById(R.id.tv_project_name)).getText().toString());
    }

    @Test
    public void urgingAToDoLeavesTheCaseListAsItWas() throws Exception {
        login("{}");
        // Exactly one case is seeded, so the list below must count one.
        server.addRecord("caseInfo", "{\"caseId\":\"case-1\",\"litigation\":{\"caseId\":\"case-1\",\"caseName\":\"张三诉李四借款合同纠纷\"}}");
        server.load("caseInfo/taskDetailSet/detail", "{\"code\":0,\"msg\":\"success\",\"taskDetailSet\":{\"taskDetailId\":\"t1\","
                + "\"taskDetailName\":\"起草起诉状\",\"status\":\"1\",\"fromUser\":\"u13800000000\",\"completeUser\":[\"u2\"],\"caseClass\":\"1\"}}");
        NewTaskDesActivity task = Robolectric.buildActivity(NewTaskDesActivity.class, new Intent()
                .putExtra("pageFlag", "chileTask").putExtra("readOnlyFlag", false).putExtra("titleName", "1")
                .putExtra("taskDetailId", "t1").putExtra("flowTaskId", "").putExtra("caseId", "case-1")
                .putExtra("caseClass", "1").putExtra("fromUser", "u13800000000").putExtra("status", "1")).setup().get();
        await("caseInfo/taskDetailSet/detail");
        // The urging action sends the to-do id.
        click(task.findViewById(R.id.tv_urging));
        assertEquals("t1", sent("caseInfo/taskDetailSet/urging").get("taskDetailId").getAsString());

        // the case list still holds the one case (the 催办 was read as a save of a case named "urging")
        io.dcloud.lvbao.function.law.LawListActivity list = Robolectric.buildActivity(io.dcloud.lvbao.function.law.LawListActivity.class,
                new Intent().putExtra("caseFrom", "caseManage")).setup().get();
        // Waits for the list read to be answered before the adapter is counted.
        await("groupAndCase/getList");
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.ry_law)).getAdapter().getItemCount());
    }

    @Test
    public void aPausedToDoShowsPausedUntilItsCreatorResumesIt() throws Exception {
        login("{}");
        // Created by the user and with no completeUser, so the creator's 更多 menu offers pausing.
        server.addRecord("caseInfo/taskDetailSet", "{\"taskDetailId\":\"t1\",\"taskDetailName\":\"起草起诉状\",\"status\":\"1\",\"caseId\":\"case-1\","
                + "\"fromUser\":\"u13800000000\",\"caseClass\":\"1\"}");
        NewTaskDesActivity task = Robolectric.buildActivity(NewTaskDesActivity.class, new Intent()
                .putExtra("pageFlag", "chileTask").putExtra("readOnlyFlag", false).putExtra("titleName", "1")
                .putExtra("taskDetailId", "t1").putExtra("flowTaskId", "").putExtra("caseId", "case-1")
                .putExtra("caseClass", "1").putExtra("fromUser", "u13800000000").putExtra("status", "1")).setup().get();
        await("caseInfo/taskDetailSet/detail");
        click(task.findViewById(R.id.layout_more));
        // 暂停 in the 更多 menu, then 确定 in its confirm dialog.
        click(io.dcloud.lvbao.ShellTests.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "暂停"));
        click(io.dcloud.lvbao.ShellTests.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // Pausing sends suspendFlag true.
        assertEquals(true, sent("caseInfo/taskDetailSet/suspend").get("suspendFlag").getAsBoolean());
        // After the reread, the resume entry appears.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> task.findViewById(R.id.tv_stop_task).isShown());
        assertTrue(task.findViewById(R.id.tv_stop_task).isShown());

        click(task.findViewById(R.id.tv_stop_task));
        // Waits for the third answered detail read, so the check runs after the reread that
        // follows resuming.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("caseInfo/taskDetailSet/detail") && r.answered).count() == 3);
        assertFalse(task.findViewById(R.id.tv_stop_task).isShown());
    }

    /** The to-do's time screen as the new-task form opens it; the end is picked after the start. */
    private CaseTaskSetTimeActivity timing(String start) throws Exception {
        // The start time comes only from the bean passed in, and the end is confirmed on the
        // picker's initial value.
        login("{}");
        TaskDetailSetBean bean = new TaskDetailSetBean();
        bean.setPlanStartTime(start);
        // newCalendar is the new-task form's pageFrom, and the bean carries the start alone.
        CaseTaskSetTimeActivity time = Robolectric.buildActivity(CaseTaskSetTimeActivity.class, new Intent()
                .putExtra("pageFrom", "newCalendar").putExtra("taskTimeSetBean", bean)).setup().get();
        click(time.findViewById(R.id.tv_task_endtime));
        ShellTests.assertShown(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Idles so the end's check and its toast or text have run before the caller asserts.
        idle();
        return time;
    }

    @Test
    public void theToDoTimeGoesBackWithItsPickedEnd() throws Exception {
        // An early start lets the confirmed end pass the order check.
        CaseTaskSetTimeActivity time = timing("2025-01-01 09:00");
        String end = time.tvTaskEndtime.getText().toString();
        // Saving returns the bean with the start unchanged and the end as shown.
        click(time.titleBar.getRightTitle());
        TaskDetailSetBean back = (TaskDetailSetBean) shadowOf(time).getResultIntent().getSerializableExtra("taskTimeSetBean");
        assertEquals("2025-01-01 09:00", back.getPlanStartTime());
        assertEquals(end, back.getPlanEndTime());
    }

    @Test
    public void anEndBeforeTheStartIsRefused() throws Exception {
        // A start far ahead of the picker's initial value puts the confirmed end before it.
        CaseTaskSetTimeActivity time = timing("2099-01-01 09:00");
        assertEquals("开始时间必须小于结束时间", ShadowToast.getTextOfLatestToast());
        // The refused end is not written, so the end text stays empty.
        assertEquals("", time.tvTaskEndtime.getText().toString());
    }
}
