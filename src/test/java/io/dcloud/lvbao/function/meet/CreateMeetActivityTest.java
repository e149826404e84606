/*
 * Tests 会议室预定 under Robolectric across several screens: CreateMeetActivity books or changes a
 * room, MeetDesActivity shows a booking with its change, cancel and withdraw actions,
 * MeetListActivity draws a room's day, MeetMainActivity's list shows status labels and batch
 * cancel, and the calendar tab and the approval desk show what a booking leaves for its people.
 * Tests seed users, rooms, flows and bookings on the test backend, fill the form by setting views,
 * save through the title bar, and read the generate request's body. Bookings are read back by the
 * id the backend stored. calendar and boardList reopen a list, clear or wait on its request, and
 * poll until it holds the wanted count, so each step reads fresh data.
 */
package io.dcloud.lvbao.function.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.MiscPartTestBase;

/** 会议室预定: book a room, a booking's detail, change and cancel it. */
public class CreateMeetActivityTest extends MiscPartTestBase {

    @Test
    public void aRoomIsBookedAfterTheClashCheck() throws Exception {
        // The user's companyId and companyName are what the booking's detail later shows as its
        // applying company.
        server.addUser("13800000001", "123456", "{\"userId\":\"u1\",\"userName\":\"张律师\",\"companyId\":\"c1\",\"companyName\":\"测试律师事务所\"}");
        // Room r1 is added as a record, so the form's room list request finds it by the id passed
        // in meetingNo.
        server.addRecord("user/meetingsetinfo", "{\"id\":\"r1\",\"meetingName\":\"一号会议室\",\"capacity\":\"12\"}");
        // as the room's booking list (MeetListActivity) starts it
        CreateMeetActivity activity = Robolectric.buildActivity(CreateMeetActivity.class, new Intent()
                .putExtra("pageFrom", "addMeet").putExtra("selectDate", "2100-01-04")
                .putExtra("meetingNo", "r1").putExtra("meetName", "一号会议室")).setup().get();
        await("user/meetingsetinfo/list");
        assertEquals("一号会议室", activity.tvMeetroomName.getText().toString());
        activity.etMeetroomContent.setText("签约会");
        // Date and times are typed into the views, so no picker runs before the save.
        activity.tvDate.setText("2100-01-04");
        activity.tvStarttime.setText("09:00");
        activity.tvEndtime.setText("10:00");
        // the attendees picked on the member picker show side by side, with the add button
        activity.onActivityResult(33, Activity.RESULT_OK, new Intent().putStringArrayListExtra("reminders", new java.util.ArrayList<>(java.util.Arrays.asList("u1", "u2")))
                .putStringArrayListExtra("remindersNickName", new java.util.ArrayList<>(java.util.Arrays.asList("张律师", "李律师"))));
        ShellTests.idle();
        android.widget.GridView attendees = activity.findViewById(R.id.gridview_lawwork);
        // Children 0 and 2, the first attendee and the add button after both attendees, share a
        // top, so the grid puts all three in one row.
        assertEquals(attendees.getChildAt(0).getTop(), attendees.getChildAt(2).getTop());
        // 申请单位: the user's company, the one team the picker offers
        await("flow/set/teamListByUserId");
        click(activity.findViewById(R.id.tv_apply_company));
        // Confirming the dialog takes the one team it offers as the applying unit.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        click(activity.titleBar.getRightTitle());

        // The clash check is sent for room r1 before the booking itself; sent reads each request's
        // JSON body.
        JsonObject check = sent("user/meetingappointmentrecord/judgeMeetingAppointmentRecord");
        assertEquals("r1", check.get("meetingNo").getAsString());
        JsonObject sent = sent("user/meetingappointmentrecord/generate");
        assertEquals("签约会", sent.get("meetingTheme").getAsString());
        assertEquals("u1", sent.get("userIdList").getAsJsonArray().get(0).getAsString());
        // A new booking carries no id; the change test shows an id b1 when an existing booking is
        // saved.
        assertTrue(!sent.has("id"));
        forgetLastTap();
        // The success dialog must be dismissed with 我知道了 before the form sets RESULT_OK and
        // finishes.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        // the booking opens from the board with its room and theme
        MeetDesActivity des = Robolectric.buildActivity(MeetDesActivity.class, new Intent().putExtra("pageFrom", "mainMeetList")
                .putExtra("meetAppointId", server.records("user/meetingappointmentrecord").get(0).get("id").getAsString())).setup().get();
        await("user/meetingappointmentrecord/baseInfo");
        assertEquals("一号会议室", des.tvMeetName.getText().toString());
        assertEquals("签约会", des.tvMeetroomContent.getText().toString());
        // The end time set on the form, 10:00, comes back in the detail's text.
        assertEquals("10:00", des.tvEndtime.getText().toString());
        assertEquals("张律师", des.tvApplyUser.getText().toString());
        assertEquals("测试律师事务所", des.tvApplyCompany.getText().toString());
        // its 参会人员 side by side, shown with no attachment
        android.widget.GridView joined = des.findViewById(R.id.gridview_lawwork);
        ShellTests.idle();
        // Two attendees give two cells, and with no attachment nothing else is added to the grid.
        assertEquals(2, joined.getChildCount());
        assertEquals(joined.getChildAt(0).getTop(), joined.getChildAt(1).getTop());

        // and the room's day (MeetListActivity, as the board's day view opens it) draws it at its hour, beside no booking of another day
        server.addRecord("user/meetingappointmentrecord", "{\"meetingNo\":\"r1\",\"meetingTheme\":\"周例会\",\"appointStartTime\":\"2100-01-05 09:00\",\"appointEndTime\":\"2100-01-05 10:00\"}");
        MeetListActivity room = Robolectric.buildActivity(MeetListActivity.class, new Intent().putExtra("meetingNo", "r1")
                .putExtra("selectDate", "2100-01-04").putExtra("title", "一号会议室").putExtra("meetingStatus", true)).setup().get();
        await("user/meetingappointmentrecord/list");
        // Only the chosen day's booking is held, so the one added for the next day is filtered
        // out.
        ShellTests.waitUntil(() -> room.dayEventList.size() == 1);
        // The booking's 09:00 start gives hour 9 on the event's start Calendar.
        assertEquals(9, room.dayEventList.get(0).getStartTime().get(java.util.Calendar.HOUR_OF_DAY));
    }

    @Test
    public void theRoomsOfferedAreThoseOfTheChosenDay() throws Exception {
        // Two rooms, both with meetingStatus true, so both are expected among the rooms offered.
        server.addRecord("user/meetingsetinfo", "{\"id\":\"r1\",\"meetingName\":\"一号会议室\",\"meetingStatus\":true}");
        server.addRecord("user/meetingsetinfo", "{\"id\":\"r2\",\"meetingName\":\"二号会议室\",\"meetingStatus\":true}");
        // 新增 on a room's day ahead (MeetListActivity, as the board's day view opens it)
        MeetListActivity room = Robolectric.buildActivity(MeetListActivity.class, new Intent().putExtra("meetingNo", "r1")
                .putExtra("selectDate", "2100-01-04").putExtra("title", "一号会议室").putExtra("meetingStatus", true)).setup().get();
        click(room.titleBar.getRightIcon());
        CreateMeetActivity form = Robolectric.buildActivity(CreateMeetActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        // The form asks for rooms with the day handed on by the room's day view.
        assertEquals("2100-01-04", sent("user/meetingsetinfo/list").get("selectDate").getAsString());

        // 日期 through its picker: the year wheel dragged up one row, a year from today; the rooms are asked for again for it
        click(form.tvDate);
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        android.view.View year = picker.findViewById(R.id.dpv_year);
        // Taking a row as a fifth of the wheel's height, the press lands 1.5 rows plus 1.5 pixels
        // down; the move to the top drags the wheel up by that distance, which the year check
        // shows as one year on.
        float row = year.getHeight() / 5f * 1.5f + 1.5f;
        // The three events share one down time and are spaced 10 ms apart, as a single gesture.
        long now = android.os.SystemClock.uptimeMillis();
        year.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, row, 0));
        year.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_MOVE, 10, 0, 0));
        year.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20, android.view.MotionEvent.ACTION_UP, 10, 0, 0));
        click(picker.findViewById(R.id.tv_confirm));
        // ISO format of a year from today, the form the date view and the request are expected to
        // use.
        String chosen = java.time.LocalDate.now().plusYears(1).toString();
        assertEquals(chosen, form.tvDate.getText().toString());
        // Waits until the latest room request carries the new date, since the first request, for
        // the old date, may still be the last one seen.
        ShellTests.waitUntil(() -> chosen.equals(server.last("user/meetingsetinfo/list").json().get("selectDate").getAsString()));
        assertEquals(chosen, sent("user/meetingsetinfo/list").get("selectDate").getAsString());
        click(form.tvMeetroomName);
        // Row 1 is the second room, so both rooms come back for the new day.
        assertEquals("二号会议室", ((android.widget.TextView) row(form.ryRoomList, 1).findViewById(R.id.tv_meet_name)).getText().toString());
        // and 查看会议室预约情况 shows the rooms' bookings of that day
        click(form.findViewById(R.id.tv_appoint_des));
        // The trailing ampersand makes sure the new date is the whole selectDate value, followed
        // by another parameter.
        assertTrue(shadowOf(form).getNextStartedActivity().getStringExtra("path").contains("selectDate=" + chosen + "&"));
    }

    @Test
    public void aBookingIsTheBookersToDoInTheCalendar() throws Exception {
        // Signs in through the backend's test users, so the booking is made by a user the calendar
        // belongs to.
        backend.TestUsers.login(org.robolectric.RuntimeEnvironment.getApplication(), server);
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        CreateMeetActivity form = Robolectric.buildActivity(CreateMeetActivity.class, new Intent().putExtra("pageFrom", "addMeet")
                .putExtra("selectDate", tomorrow).putExtra("meetingNo", "r1").putExtra("meetName", "一号会议室")).setup().get();
        form.etMeetroomContent.setText("签约会");
        form.tvDate.setText(tomorrow);
        form.tvStarttime.setText("09:00");
        form.tvEndtime.setText("10:00");
        click(form.titleBar.getRightTitle());
        await("user/meetingappointmentrecord/generate");
        forgetLastTap();
        // The success dialog is dismissed before the calendar is opened, as in the first booking
        // test.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了");

        // the calendar tab's list lists it as the booker's to-do, at its time
        io.dcloud.lvbao.main.MainActivity main = Robolectric.buildActivity(io.dcloud.lvbao.main.MainActivity.class, new Intent().putExtra("from", "SplashActivity")).setup().get();
        ShellTests.idle();
        // Tapping layout_circle shows the calendar tab, which is then found in the empty_view
        // container.
        click(main.findViewById(R.id.layout_circle));
        io.dcloud.lvbao.function.calendar.NewCalendarMainFragments tab = (io.dcloud.lvbao.function.calendar.NewCalendarMainFragments) main.getSupportFragmentManager().findFragmentById(R.id.empty_view);
        // Switching mode and choosing the list view makes the tab ask listForPhone.
        click(tab.getView().findViewById(R.id.img_calendar_switch));
        click(tab.getView().findViewById(R.id.layout_calendar_listview));
        await("system/calendar/listForPhone");
        androidx.recyclerview.widget.RecyclerView list = tab.getView().findViewById(R.id.ry_calendar);
        // The adapter is set only after the reply, so it is null-checked before its count is read.
        ShellTests.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("签约会", ((android.widget.TextView) row(list, 0).findViewById(R.id.tv_content)).getText().toString());

        // 取消预定 on its detail takes it out of the calendar
        MeetDesActivity des = Robolectric.buildActivity(MeetDesActivity.class, new Intent().putExtra("pageFrom", "mainMeetList")
                .putExtra("meetAppointId", server.records("user/meetingappointmentrecord").get(0).get("id").getAsString())).setup().get();
        await("user/meetingappointmentrecord/baseInfo");
        // touch delivers the tap through the window's decor view to the cancel button.
        ShellTests.touch(des.getWindow().getDecorView(), des.tvCancelMeet);
        await("user/meetingappointmentrecord/update");
        // Clears recorded requests so the next await waits for a new calendar request, not the one
        // already seen.
        server.clearRequests();
        click(tab.getView().findViewById(R.id.img_calendar_switch));
        click(tab.getView().findViewById(R.id.layout_calendar_listview));
        await("system/calendar/listForPhone");
        // The list is reloaded and must drop to zero, since the cancelled booking is no longer a
        // to-do.
        ShellTests.waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aBookingIsShownAndChanged() throws Exception {
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        // the user's own booking (变更 is its applicant's); the calls carry the user's token
        server.addUser("13800000001", "123456", "{\"userId\":\"u1\",\"userName\":\"张律师\",\"token\":\"t1\"}");
        com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurToken("t1");
        server.addRecord("user/meetingappointmentrecord", "{\"id\":\"b1\",\"meetingNo\":\"r1\",\"meetingName\":\"一号会议室\",\"meetingTheme\":\"周例会\",\"applicateUser\":\"u1\","
                + "\"meetingStatus\":\"1\",\"validHour\":1,\"validMinute\":0,\"userIdList\":[\"u1\"],\"appointStartTime\":\"" + tomorrow + " 09:00\",\"appointEndTime\":\"" + tomorrow + " 10:00\"}");
        MeetDesActivity des = Robolectric.buildActivity(MeetDesActivity.class, new Intent()
                .putExtra("pageFrom", "mainMeetList").putExtra("meetAppointId", "b1")).setup().get();
        // The detail screen asks baseInfo with the id from the Intent.
        assertEquals("b1", sent("user/meetingappointmentrecord/baseInfo").get("id").getAsString());
        assertEquals("一号会议室", des.tvMeetName.getText().toString());
        assertEquals("周例会", des.tvMeetroomContent.getText().toString());

        click(des.findViewById(R.id.tv_update_meet));
        Intent change = shadowOf(des).getNextStartedActivity();
        // The change Intent carries pageFrom updateMeet, and the form is filled from the booking.
        assertEquals("updateMeet", change.getStringExtra("pageFrom"));
        CreateMeetActivity edit = Robolectric.buildActivity(CreateMeetActivity.class, change).setup().get();
        assertEquals("周例会", edit.etMeetroomContent.getText().toString());
        edit.etMeetroomContent.setText("周例会改期");
        click(edit.titleBar.getRightTitle());
        JsonObject sent = sent("user/meetingappointmentrecord/generate");
        // The changed booking keeps id b1, so the save updates it and the board lists it once.
        assertEquals("b1", sent.get("id").getAsString());
        assertEquals("周例会改期", sent.get("meetingTheme").getAsString());

        // the board's list, pulled on to the days ahead, lists the changed booking once
        MeetMainListFragment list = boardList();
        assertEquals(1, list.meetList.size());
        assertEquals("周例会改期", list.meetList.get(0).getMeetingTheme());
    }

    @Test
    public void aBookingIsCancelled() throws Exception {
        // the user's booking of tomorrow; the calls carry the user's token
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        server.addUser("13800000001", "123456", "{\"userId\":\"u1\",\"userName\":\"张律师\",\"token\":\"t1\"}");
        com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurToken("t1");
        server.addRecord("user/meetingappointmentrecord", "{\"id\":\"b1\",\"meetingNo\":\"r1\",\"meetingTheme\":\"周例会\",\"meetingStatus\":\"1\","
                + "\"applicateUser\":\"u1\",\"appointStartTime\":\"" + tomorrow + " 09:00\",\"appointEndTime\":\"" + tomorrow + " 10:00\"}");
        MeetDesActivity des = Robolectric.buildActivity(MeetDesActivity.class, new Intent()
                .putExtra("pageFrom", "mainMeetList").putExtra("meetAppointId", "b1")).setup().get();
        await("user/meetingappointmentrecord/baseInfo");
        // its applicant may change or cancel it before it starts
        assertEquals(android.view.View.VISIBLE, des.tvCancelMeet.getVisibility());
        assertEquals(android.view.View.VISIBLE, des.tvUpdateMeet.getVisibility());
        assertEquals(android.view.View.GONE, des.tvFinishMeet.getVisibility());
        click(des.tvCancelMeet);
        JsonObject sent = sent("user/meetingappointmentrecord/update");
        assertEquals("b1", sent.get("id").getAsString());
        // Cancelling sends status "3" for b1, and the board later shows 已取消 for it.
        assertEquals("3", sent.get("status").getAsString());
        // The detail screen closes after the update reply, so isFinishing is polled.
        ShellTests.waitUntil(des::isFinishing);

        // the board's list, pulled on to the days ahead, shows it 已取消
        MeetMainListFragment list = boardList();
        assertEquals(1, list.meetList.size());
        assertEquals("已取消", ((android.widget.TextView) row(list.ryList, 0).findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void aBookingNeedingNoApprovalIsCancelledWithTheBoardsBatch() throws Exception {
        // the user's booking of tomorrow as the form saves it with no approval flow (meetingStatus empty)
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        server.addUser("13800000001", "123456", "{\"userId\":\"u1\",\"userName\":\"张律师\",\"token\":\"t1\"}");
        com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurToken("t1");
        server.addRecord("user/meetingappointmentrecord", "{\"id\":\"b1\",\"meetingNo\":\"r1\",\"meetingTheme\":\"周例会\",\"meetingStatus\":\"\","
                + "\"applicateUser\":\"u1\",\"appointStartTime\":\"" + tomorrow + " 09:00\",\"appointEndTime\":\"" + tomorrow + " 10:00\"}");
        // 批量 is offered to a user holding 操作更多
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).edit()
                .putString("pageRoleList", "[\"6879f01b-e7d0-11ec-86bf-0242ac110001\"]").commit();
        MeetMainListFragment list = boardList();
        // Tomorrow's booking is shown 未开始 before it is cancelled.
        assertEquals("未开始", ((android.widget.TextView) row(list.ryList, 0).findViewById(R.id.tv_status)).getText().toString());
        // 批量: the row is picked and 全部取消 sends it
        click(list.getView().findViewById(R.id.layout_do_more));
        // Touching a row's content area in batch mode picks that row for the batch.
        ShellTests.touch(list.getActivity().getWindow().getDecorView(), list.ryList.getChildAt(0).findViewById(R.id.layout_content));
        ShellTests.touch(list.getActivity().getWindow().getDecorView(), list.getView().findViewById(R.id.btn_sure_cancel));
        // The batch sends the picked ids as chooseMeetIdList with status "3", here only b1.
        JsonObject sent = sent("user/meetingappointmentrecord/updateStatusBatch");
        assertEquals("b1", sent.getAsJsonArray("chooseMeetIdList").get(0).getAsString());
        assertEquals("3", sent.get("status").getAsString());
        // beside one of today's, passed (1) and begun: 进行中
        String today = java.time.LocalDate.now().toString();
        // A booking spanning today from 00:00 to 23:59, so the current time falls inside it.
        server.addRecord("user/meetingappointmentrecord", "{\"id\":\"b2\",\"meetingNo\":\"r1\",\"meetingTheme\":\"晨会\",\"meetingStatus\":\"1\","
                + "\"applicateUser\":\"u1\",\"appointStartTime\":\"" + today + " 00:00\",\"appointEndTime\":\"" + today + " 23:59\"}");
        MeetMainListFragment again = boardList();
        // Both bookings must be held before their rows are read.
        ShellTests.waitUntil(() -> again.meetList.size() == 2);
        // The running booking is row 0 and the cancelled one row 1 in this list.
        assertEquals("进行中", ((android.widget.TextView) row(again.ryList, 0).findViewById(R.id.tv_status)).getText().toString());
        assertEquals("已取消", ((android.widget.TextView) row(again.ryList, 1).findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void aClashingBookingIsSavedOnlyWhenTheUserConfirms() throws Exception {
        // the room is booked from 09:30 that day
        server.addRecord("user/meetingappointmentrecord", "{\"meetingNo\":\"r1\",\"meetingStatus\":\"1\",\"appointStartTime\":\"2100-01-04 09:30\",\"appointEndTime\":\"2100-01-04 11:00\"}");
        CreateMeetActivity activity = Robolectric.buildActivity(CreateMeetActivity.class, new Intent()
                .putExtra("pageFrom", "addMeet").putExtra("selectDate", "2100-01-04")
                .putExtra("meetingNo", "r1").putExtra("meetName", "一号会议室")).setup().get();
        activity.etMeetroomContent.setText("签约会");
        activity.tvDate.setText("2100-01-04");
        activity.tvStarttime.setText("09:00");
        activity.tvEndtime.setText("10:00");
        click(activity.titleBar.getRightTitle());
        await("user/meetingappointmentrecord/judgeMeetingAppointmentRecord");
        // After the clash check, nothing is saved until the user answers the dialog.
        assertTrue(server.last("user/meetingappointmentrecord/generate") == null);

        forgetLastTap();
        // Answering 是 goes on to save the booking despite the clash.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        assertEquals("签约会", sent("user/meetingappointmentrecord/generate").get("meetingTheme").getAsString());
    }

    @Test
    public void aBookingWithAnApprovalFlowWaitsForItsApprover() throws Exception {
        // the firm's flow for 会议申请: one step, approved by the user; the calls carry the user's token
        server.load("flow/set/commonApply", "{\"code\":0,\"msg\":\"success\",\"data\":[{\"sort\":1,\"approvalUserList\":[{\"userId\":\"u1\",\"userName\":\"张律师\"}],\"copyUserList\":[]}]}");
        server.addUser("13800000001", "123456", "{\"userId\":\"u1\",\"userName\":\"张律师\",\"token\":\"t1\",\"companyId\":\"c1\",\"companyName\":\"测试律师事务所\"}");
        com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurToken("t1");
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        CreateMeetActivity form = Robolectric.buildActivity(CreateMeetActivity.class, new Intent().putExtra("pageFrom", "addMeet")
                .putExtra("selectDate", tomorrow).putExtra("meetingNo", "r1").putExtra("meetName", "一号会议室")).setup().get();
        await("flow/set/teamListByUserId");
        click(form.findViewById(R.id.tv_apply_company));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // The flow steps arrive after the company is chosen; saving before compileBeanList is
        // filled would leave the booking without its flow.
        ShellTests.waitUntil(() -> !form.compileBeanList.isEmpty());
        form.etMeetroomContent.setText("签约会");
        form.tvDate.setText(tomorrow);
        form.tvStarttime.setText("09:00");
        form.tvEndtime.setText("10:00");
        click(form.titleBar.getRightTitle());
        await("user/meetingappointmentrecord/generate");
        // The first stored record is the only booking in this test.
        String id = server.records("user/meetingappointmentrecord").get(0).get("id").getAsString();

        // its applicant may withdraw it (撤销) while it waits
        MeetDesActivity des = Robolectric.buildActivity(MeetDesActivity.class, new Intent().putExtra("pageFrom", "mainMeetList").putExtra("meetAppointId", id)).setup().get();
        await("user/meetingappointmentrecord/baseInfo");
        // The withdraw area shows while the booking waits for approval.
        assertEquals(android.view.View.VISIBLE, des.layoutCancelcompile.getVisibility());

        // the approver's desk (申请与审批, 待处理) lists it with its theme; 同意 passes it
        io.dcloud.lvbao.function.compile.CompileMainActivity desk = Robolectric.buildActivity(io.dcloud.lvbao.function.compile.CompileMainActivity.class,
                new Intent().putExtra("from", "function")).setup().get();
        await("approval/listForPhone");
        // The pending page is found by the tag that Android's FragmentPagerAdapter gives page 0 of
        // viewpage_compile.
        androidx.fragment.app.Fragment todo = desk.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpage_compile + ":0");
        android.widget.ListView rows = todo.getView().findViewById(R.id.lv_compile_list);
        ShellTests.waitUntil(() -> rows.getCount() == 1);
        // find searches the row's views for the theme text.
        assertTrue(ShellTests.find(rows.getChildAt(0), "签约会") != null);
        ShellTests.touch(rows.getRootView(), rows.getChildAt(0).findViewById(R.id.layout_tocompiledes));
        io.dcloud.lvbao.function.compile.CompileDesActivity approval = Robolectric.buildActivity(io.dcloud.lvbao.function.compile.CompileDesActivity.class,
                shadowOf(desk).getNextStartedActivity()).setup().get();
        await("approval/info");
        // Tapping tv_sure approves, and the approval screen finishes once the reply comes.
        ShellTests.touch(approval.getWindow().getDecorView(), approval.findViewById(R.id.tv_sure));
        ShellTests.waitUntil(approval::isFinishing);

        // the board's list, pulled on to the days ahead, shows it 未开始
        MeetMainListFragment list = boardList();
        assertEquals(1, list.meetList.size());
        // Approved and starting tomorrow, the booking shows 未开始.
        assertEquals("未开始", ((android.widget.TextView) row(list.ryList, 0).findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void theApprovalsLinkedToABookingAreSavedWithIt() throws Exception {
        // the firm's flow for 会议申请 allows linking 用章申请s; two of them are offered
        server.load("flow/set/commonApply", "{\"code\":0,\"msg\":\"success\",\"approvalLink\":true,\"linkableApprovalType\":\"12\","
                + "\"data\":[{\"sort\":1,\"approvalUserList\":[{\"userId\":\"u1\",\"userName\":\"张律师\"}],\"copyUserList\":[]}]}");
        server.load("approval/listForPhone", "{\"code\":0,\"msg\":\"success\",\"list\":{\"approvalPojoList\":["
                + "{\"flowApprovalId\":\"fa1\",\"type\":\"12\",\"typeName\":\"用章申请\",\"applyUserName\":\"张三\",\"approvalStatus\":\"3\"},"
                + "{\"flowApprovalId\":\"fa2\",\"type\":\"12\",\"typeName\":\"用章申请\",\"applyUserName\":\"李四\",\"approvalStatus\":\"3\"}]}}");
        server.addUser("13800000001", "123456", "{\"userId\":\"u1\",\"userName\":\"张律师\",\"token\":\"t1\",\"companyId\":\"c1\",\"companyName\":\"测试律师事务所\"}");
        com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurToken("t1");
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        CreateMeetActivity form = Robolectric.buildActivity(CreateMeetActivity.class, new Intent().putExtra("pageFrom", "addMeet")
                .putExtra("selectDate", tomorrow).putExtra("meetingNo", "r1").putExtra("meetName", "一号会议室")).setup().get();
        await("flow/set/teamListByUserId");
        click(form.findViewById(R.id.tv_apply_company));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        ShellTests.waitUntil(() -> !form.compileBeanList.isEmpty());
        form.etMeetroomContent.setText("签约会");
        form.tvStarttime.setText("09:00");
        form.tvEndtime.setText("10:00");

        // 关联审批: both linked on the picker, then the first taken off again
        click(form.findViewById(R.id.img_bind_other_compile));
        click(form.findViewById(R.id.layout_add_other_compile));
        Intent toPicker = shadowOf(form).getNextStartedActivity();
        io.dcloud.lvbao.function.compile.ChooseBindCompileActivity picker = Robolectric.buildActivity(io.dcloud.lvbao.function.compile.ChooseBindCompileActivity.class, toPicker).setup().get();
        android.widget.ListView offered = picker.findViewById(R.id.lv_compile_list);
        // The picker's adapter must hold both approvals before its rows are drawn and tapped.
        ShellTests.waitUntil(() -> offered.getAdapter().getCount() == 2);
        click(ShellTests.drawnRow(offered, 0).findViewById(R.id.img_morecompile));
        click(ShellTests.drawnRow(offered, 1).findViewById(R.id.img_morecompile));
        click(picker.findViewById(R.id.tv_sure));
        // The picker's result code and Intent are fed back to the form through the activity result
        // path.
        shadowOf(form).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        android.widget.ListView linked = form.findViewById(R.id.lv_other_compile);
        click(ShellTests.drawnRow(linked, 0).findViewById(R.id.img_more));
        // Confirming removes the first linked approval, fa1, so only fa2 is left.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        click(form.titleBar.getRightTitle());
        JsonObject sent = sent("user/meetingappointmentrecord/generate");
        // Only the approval still linked is sent, as a one-item JSON array.
        assertEquals("[\"fa2\"]", sent.get("relatedFlowApprovalIdList").toString());

        // the booking's 变更 lists the one still linked
        MeetDesActivity des = Robolectric.buildActivity(MeetDesActivity.class, new Intent().putExtra("pageFrom", "mainMeetList")
                .putExtra("meetAppointId", server.records("user/meetingappointmentrecord").get(0).get("id").getAsString())).setup().get();
        await("user/meetingappointmentrecord/baseInfo");
        click(des.findViewById(R.id.tv_update_meet));
        CreateMeetActivity edit = Robolectric.buildActivity(CreateMeetActivity.class, shadowOf(des).getNextStartedActivity()).setup().get();
        android.widget.ListView shown = edit.findViewById(R.id.lv_other_compile);
        ShellTests.assertShown(shown);
        assertEquals(1, shown.getAdapter().getCount());
        // The row text is the applicant's name, 的, then the type name: 李四 and 用章申请 give 李四的用章申请.
        assertTrue(((android.widget.TextView) ShellTests.drawnRow(shown, 0).findViewById(R.id.tv_compile_des)).getText().toString().startsWith("李四的用章申请"));
    }

    @Test
    public void aMeetingApplicationWithdrawnOrRejectedLeavesTheCalendar() throws Exception {
        // the firm's flow for 会议申请: one step, approved by the signed-in user, who books two rooms with it
        backend.TestUsers.login(org.robolectric.RuntimeEnvironment.getApplication(), server);
        server.addRecord("user/meetingsetinfo", "{\"id\":\"r1\",\"meetingName\":\"一号会议室\",\"meetingAddress\":\"三楼\",\"capacity\":\"12\"}");
        // The approver is the user that TestUsers.login signs in, so the same user withdraws one
        // booking and rejects the other.
        server.load("flow/set/commonApply", "{\"code\":0,\"msg\":\"success\",\"data\":[{\"sort\":1,\"approvalUserList\":[{\"userId\":\"u13800000000\",\"userName\":\"测试律师\"}],\"copyUserList\":[]}]}");
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        for (String theme : new String[]{"签约会", "周例会"}) {
            // Cleared on each pass so that each await matches this pass's requests, not the first
            // form's.
            server.clearRequests();
            CreateMeetActivity form = Robolectric.buildActivity(CreateMeetActivity.class, new Intent().putExtra("pageFrom", "addMeet")
                    .putExtra("selectDate", tomorrow).putExtra("meetingNo", "r1").putExtra("meetName", "一号会议室")).setup().get();
            await("flow/set/teamListByUserId");
            click(form.findViewById(R.id.tv_apply_company));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
            ShellTests.waitUntil(() -> !form.compileBeanList.isEmpty());
            form.etMeetroomContent.setText(theme);
            form.tvDate.setText(tomorrow);
            // 09:00 to 10:00 and 14:00 to 15:00 do not overlap, so neither save stops at a clash
            // dialog.
            form.tvStarttime.setText(theme.equals("签约会") ? "09:00" : "14:00");
            form.tvEndtime.setText(theme.equals("签约会") ? "10:00" : "15:00");
            click(form.titleBar.getRightTitle());
            await("user/meetingappointmentrecord/generate");
        }
        io.dcloud.lvbao.main.MainActivity main = Robolectric.buildActivity(io.dcloud.lvbao.main.MainActivity.class, new Intent().putExtra("from", "SplashActivity")).setup().get();
        ShellTests.idle();
        click(main.findViewById(R.id.layout_circle));
        io.dcloud.lvbao.function.calendar.NewCalendarMainFragments tab = (io.dcloud.lvbao.function.calendar.NewCalendarMainFragments) main.getSupportFragmentManager().findFragmentById(R.id.empty_view);
        // Both bookings are listed as the user's to-dos before either is withdrawn or rejected.
        assertEquals(2, calendar(tab, 2).getAdapter().getItemCount());

        // its applicant's 撤销 on the first's detail takes its to-do out of the calendar's list
        MeetDesActivity des = Robolectric.buildActivity(MeetDesActivity.class, new Intent().putExtra("pageFrom", "mainMeetList")
                .putExtra("meetAppointId", server.records("user/meetingappointmentrecord").get(0).get("id").getAsString())).setup().get();
        await("user/meetingappointmentrecord/baseInfo");
        // tv_cancel withdraws the approval, sent on approval/flow/cancel.
        ShellTests.touch(des.getWindow().getDecorView(), des.findViewById(R.id.tv_cancel));
        await("approval/flow/cancel");
        assertEquals("撤销成功！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        androidx.recyclerview.widget.RecyclerView list = calendar(tab, 1);
        assertEquals(1, list.getAdapter().getItemCount());
        // The remaining entry is the second booking, 周例会.
        assertEquals("周例会", ((android.widget.TextView) ShellTests.drawnRow(list, 0).findViewById(R.id.tv_content)).getText().toString());

        // the approver's 驳回 on the desk (申请与审批, 待处理) takes the other's
        io.dcloud.lvbao.function.compile.CompileMainActivity desk = Robolectric.buildActivity(io.dcloud.lvbao.function.compile.CompileMainActivity.class,
                new Intent().putExtra("from", "function")).setup().get();
        await("approval/listForPhone");
        android.widget.ListView rows = desk.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpage_compile + ":0").getView().findViewById(R.id.lv_compile_list);
        // After the withdrawal only the second booking is pending on the desk.
        ShellTests.waitUntil(() -> rows.getCount() == 1);
        ShellTests.touch(rows.getRootView(), rows.getChildAt(0).findViewById(R.id.layout_tocompiledes));
        io.dcloud.lvbao.function.compile.CompileDesActivity approval = Robolectric.buildActivity(io.dcloud.lvbao.function.compile.CompileDesActivity.class,
                shadowOf(desk).getNextStartedActivity()).setup().get();
        await("approval/info");
        // The approval's title is filled after its info reply, so the looper is run before it is
        // read.
        ShellTests.idle();
        assertEquals("我发起的会议申请", ((android.widget.TextView) approval.findViewById(R.id.tv_compiletypename)).getText().toString());
        // tv_return rejects, and the 确定 dialog confirms the rejection.
        ShellTests.touch(approval.getWindow().getDecorView(), approval.findViewById(R.id.tv_return));
        forgetLastTap();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ShellTests.waitUntil(approval::isFinishing);
        // With one booking withdrawn and the other rejected, the calendar list is empty.
        assertEquals(0, calendar(tab, 0).getAdapter().getItemCount());
    }

    @Test
    public void aThemeOverTenCharactersIsRefused() throws Exception {
        CreateMeetActivity activity = Robolectric.buildActivity(CreateMeetActivity.class, new Intent()
                .putExtra("pageFrom", "addMeet").putExtra("selectDate", "2100-01-04")
                .putExtra("meetingNo", "r1").putExtra("meetName", "一号会议室")).setup().get();
        // The theme is thirteen characters, three over the ten-character limit.
        activity.etMeetroomContent.setText("二零二六年度全体合伙人会议");
        click(activity.titleBar.getRightTitle());

        assertEquals("会议室主题不能超过10个字", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The form refuses before the clash check, so no booking request is sent at all.
        assertTrue(server.last("user/meetingappointmentrecord/judgeMeetingAppointmentRecord") == null);
    }

    @Test
    public void aRemarkClosedOnTheChangeFormIsNotSent() throws Exception {
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        server.addUser("13800000001", "123456", "{\"userId\":\"u1\",\"userName\":\"张律师\",\"token\":\"t1\"}");
        com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurToken("t1");
        // The booking carries a remark, which the change form shows and can close.
        server.addRecord("user/meetingappointmentrecord", "{\"id\":\"b1\",\"meetingNo\":\"r1\",\"meetingName\":\"一号会议室\",\"meetingTheme\":\"周例会\",\"remark\":\"需要投影仪\","
                + "\"applicateUser\":\"u1\",\"meetingStatus\":\"1\",\"validHour\":1,\"validMinute\":0,\"userIdList\":[\"u1\"],\"appointStartTime\":\"" + tomorrow + " 09:00\",\"appointEndTime\":\"" + tomorrow + " 10:00\"}");
        MeetDesActivity des = Robolectric.buildActivity(MeetDesActivity.class, new Intent()
                .putExtra("pageFrom", "mainMeetList").putExtra("meetAppointId", "b1")).setup().get();
        await("user/meetingappointmentrecord/baseInfo");
        click(des.findViewById(R.id.tv_update_meet));
        CreateMeetActivity edit = Robolectric.buildActivity(CreateMeetActivity.class, shadowOf(des).getNextStartedActivity()).setup().get();
        // Closing the remark on the change form takes it out of what is saved.
        click(edit.findViewById(R.id.img_remark_close));
        click(edit.titleBar.getRightTitle());

        // With the remark closed, the remark key is left out of the body entirely.
        assertTrue(!sent("user/meetingappointmentrecord/generate").has("remark"));
    }

    /** The calendar tab's list, opened again (its list mode) and loaded, once it lists this many entries. */
    private androidx.recyclerview.widget.RecyclerView calendar(io.dcloud.lvbao.function.calendar.NewCalendarMainFragments tab, int count) throws Exception {
        // Clears recorded requests so the await below waits for the reload this call triggers.
        server.clearRequests();
        // Switching mode away and back to the list view makes the tab load its list again.
        click(tab.getView().findViewById(R.id.img_calendar_switch));
        click(tab.getView().findViewById(R.id.layout_calendar_listview));
        await("system/calendar/listForPhone");
        androidx.recyclerview.widget.RecyclerView list = tab.getView().findViewById(R.id.ry_calendar);
        // Polls for the exact count, so a caller that expects fewer entries waits for the reload
        // to drop them.
        ShellTests.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /** The meeting board's list (its list mode), pulled on to the days ahead, once it lists a booking. */
    private MeetMainListFragment boardList() throws Exception {
        MeetMainActivity board = Robolectric.buildActivity(MeetMainActivity.class).setup().get();
        // The mode switch and the list view choice make the board ask listForPhone.
        click(board.imgChooseMode);
        click(board.findViewById(R.id.layout_calendar_listview));
        await("user/meetingappointmentrecord/listForPhone");
        // autoLoadMore asks the next page, which holds the days ahead where tomorrow's bookings
        // are.
        board.meetMainListFragment.layoutRefresh.autoLoadMore();
        // Returns only once at least one booking is held, so callers can read rows at once.
        ShellTests.waitUntil(() -> !board.meetMainListFragment.meetList.isEmpty());
        return board.meetMainListFragment;
    }
}
