/*
 * Tests the 预约管理 screen, whose AppointListActivity holds a customer-appointment fragment and a
 * meeting-appointment fragment. Each test stubs or seeds the shared test server, opens the list as
 * the Functions tab does, and follows a flow from a row's menu or the empty-list prompt into
 * AssignmentAppointActivity or AddAppointActivity. Those screens are built from the exact intent
 * the list started. The tests then check the JSON posted to the generate or delete endpoints and,
 * where the list reloads, what it shows afterwards.
 */
package io.dcloud.lvbao.function.appointmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.MiscPartTestBase;

/** 预约管理 (function key 62): customers' appointments and meeting appointments. */
public class AppointListActivityTest extends MiscPartTestBase {

    /**
     * pageFrom 1 and pageName are the extras the list is given when started from the Functions
     * tab; every test opens it through here.
     */
    private AppointListActivity open() {
        // as the Functions tab starts it for key 62
        return Robolectric.buildActivity(AppointListActivity.class,
                new Intent().putExtra("pageFrom", 1).putExtra("pageName", "预约管理")).setup().get();
    }

    private static View rowOf(ListView list, int i) {
        return ShellTests.drawnRow(list, i);
    }

    @Test
    public void aCustomersAppointmentIsGivenAMeetingRoom() throws Exception {
        // Status "0" is shown on the row as it is, without translation.
        server.addRecord("user/appointmentrecord", "{\"id\":\"a1\","
                + "\"customerName\":\"王五\",\"status\":\"0\",\"appointmentDate\":\"2026-12-16\",\"appointmentHour\":\"10:00\",\"appointEndHour\":\"11:00\"}");
        // A single room, so the drawer later offers exactly one row to tap.
        server.load("user/meetingsetinfo/list", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[{\"id\":\"m1\","
                + "\"meetingName\":\"一号会议室\",\"meetingStatus\":true}]}}");
        AppointListActivity activity = open();
        CustomerAppointFragment customers = activity.customerAppointFragment;
        // The list request carries the signed-in company id c1.
        assertEquals("c1", sent("user/appointmentrecord/list").get("companyId").getAsString());
        ShellTests.waitUntil(() -> customers.listAppoint.size() == 1);
        // The time text joins appointmentDate, a space, appointmentHour, " - " and appointEndHour.
        assertEquals("2026-12-16 10:00 - 11:00", ((TextView) rowOf(customers.lvCustomerAppoint, 0).findViewById(R.id.tv_appoint_time)).getText().toString());
        assertEquals("0", ((TextView) rowOf(customers.lvCustomerAppoint, 0).findViewById(R.id.tv_appoint_status)).getText().toString());

        click(rowOf(customers.lvCustomerAppoint, 0).findViewById(R.id.tv_appoint_more));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "更新预约");
        Intent assign = shadowOf(activity).getNextStartedActivity();
        assertEquals(AssignmentAppointActivity.class.getName(), assign.getComponent().getClassName());
        // pageFrom assignMeet tells AssignmentAppointActivity it is assigning a room to an
        // existing appointment.
        assertEquals("assignMeet", assign.getStringExtra("pageFrom"));

        AssignmentAppointActivity screen = Robolectric.buildActivity(AssignmentAppointActivity.class, assign).setup().get();
        await("user/meetingsetinfo/list");
        ShellTests.waitUntil(() -> screen.roomList.size() == 1);
        // the room list sits in a drawer, which the 会议室 field opens
        click(screen.tvMeetroomName);
        // Offscreen canvas the window is drawn into, so the drawer's slide-in advances.
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888));
        // Each step moves the main looper on 16 ms and draws one frame, up to 100 steps (1.6 s of
        // simulated time), stopping as soon as the drawer reports open.
        for (int i = 0; i < 100 && !screen.drawerLayout.isDrawerOpen(android.view.Gravity.LEFT); i++) { // the drawer slides in, frame by frame
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            screen.getWindow().getDecorView().draw(frame);
        }
        click(row(screen.ryRoomList, 0).findViewById(R.id.layout_content));
        assertEquals("一号会议室", screen.tvMeetroomName.getText().toString());
        click(screen.titleBar.getRightTitle());

        JsonObject sent = sent("user/appointmentrecord/generate");
        // The save keeps the appointment's id a1 and sends the room's id m1 as meetingNo, with its
        // name and the unchanged date.
        assertEquals("a1", sent.get("id").getAsString());
        assertEquals("m1", sent.get("meetingNo").getAsString());
        assertEquals("一号会议室", sent.get("meetingName").getAsString());
        assertEquals("2026-12-16", sent.get("appointmentDate").getAsString());

        // back on the list the appointment has its room: its menu offers 更新会议室
        shadowOf(activity).receiveResult(assign, android.app.Activity.RESULT_OK, new Intent());
        ShellTests.waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("user/appointmentrecord/list")).count() == 2);
        await("user/appointmentrecord/list");
        click(rowOf(customers.lvCustomerAppoint, 0).findViewById(R.id.tv_appoint_more));
        assertTrue(ShellTests.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "更新会议室") != null);
    }

    @Test
    public void theRoomsOfferedAreThoseOfTheAppointmentsDay() throws Exception {
        server.addRecord("user/appointmentrecord", "{\"id\":\"a1\","
                + "\"customerName\":\"王五\",\"status\":\"0\",\"appointmentDate\":\"2030-06-18\",\"appointmentHour\":\"10:00\",\"appointEndHour\":\"11:00\"}");
        server.load("user/meetingsetinfo/list", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[{\"id\":\"m1\","
                + "\"meetingName\":\"一号会议室\",\"meetingStatus\":true},{\"id\":\"m2\",\"meetingName\":\"二号会议室\",\"meetingStatus\":true}]}}");
        AppointListActivity activity = open();
        CustomerAppointFragment customers = activity.customerAppointFragment;
        ShellTests.waitUntil(() -> customers.listAppoint.size() == 1);
        click(rowOf(customers.lvCustomerAppoint, 0).findViewById(R.id.tv_appoint_more));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "更新预约");
        Intent assign = shadowOf(activity).getNextStartedActivity();

        AssignmentAppointActivity screen = Robolectric.buildActivity(AssignmentAppointActivity.class, assign).setup().get();
        // the drawer's rooms are free or taken on the appointment's day, not today
        assertEquals("2030-06-18", sent("user/meetingsetinfo/list").get("selectDate").getAsString());
        ShellTests.waitUntil(() -> screen.roomList.size() == 2);
        click(screen.tvMeetroomName);
        assertEquals("二号会议室", ((TextView) row(screen.ryRoomList, 1).findViewById(R.id.tv_meet_name)).getText().toString());
    }

    @Test
    public void aMeetingAppointmentIsEdited() throws Exception {
        server.load("user/meetingappointmentrecord/list", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[{\"id\":\"ma1\","
                + "\"meetingNo\":\"r1\",\"meetingName\":\"大会议室\",\"meetingTheme\":\"周例会\",\"userIdList\":[\"u1\"],"
                + "\"appointStartTime\":\"2026-12-16 09:00:00\",\"meetingAppointStartHour\":\"09:00\",\"meetingAppointEndHour\":\"10:00\"}]}}");
        AppointListActivity activity = open();
        click(activity.tvMeetAppoint);
        MeetAppointFragment meetings = activity.meetAppointFragment;
        await("user/meetingappointmentrecord/list");
        ShellTests.waitUntil(() -> meetings.listAppoint.size() == 1);
        // The row title is meetingTheme followed by meetingName in full-width parentheses.
        assertEquals("周例会（大会议室）", ((TextView) rowOf(meetings.lvMeetAppoint, 0).findViewById(R.id.tv_appoint_name)).getText().toString());

        click(rowOf(meetings.lvMeetAppoint, 0));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "编辑");
        Intent edit = shadowOf(activity).getNextStartedActivity();
        // pageFrom updateAppoint makes AddAppointActivity fill its fields from the appointment
        // passed along.
        assertEquals("updateAppoint", edit.getStringExtra("pageFrom"));

        AddAppointActivity screen = Robolectric.buildActivity(AddAppointActivity.class, edit).setup().get();
        assertEquals("周例会", screen.etMeetroomContent.getText().toString());
        screen.etMeetroomContent.setText("周例会（改）");
        click(screen.titleBar.getRightTitle());

        JsonObject sent = sent("user/meetingappointmentrecord/generate");
        assertEquals("ma1", sent.get("id").getAsString());
        assertEquals("周例会（改）", sent.get("meetingTheme").getAsString());
        assertEquals("r1", sent.get("meetingNo").getAsString());
        // appointStartTime is sent without seconds: the stored value ending 09:00:00 goes back
        // ending 09:00.
        assertEquals("2026-12-16 09:00", sent.get("appointStartTime").getAsString());
        // customerAppoint false marks this as a meeting appointment, not a customer's.
        assertEquals(false, sent.get("customerAppoint").getAsBoolean());
    }

    @Test
    public void aDeletedMeetingAppointmentTakesItsToDoWithIt() throws Exception {
        // two bookings, each with the to-do its booking saved for its booker
        for (String b : new String[]{"ma1:周例会", "ma2:签约会"}) {
            // Each pair is split at the colon into the booking id and its theme; each booking gets
            // a to-do linked back through meetingAppointId.
            String[] f = b.split(":");
            server.addRecord("user/meetingappointmentrecord", "{\"id\":\"" + f[0] + "\",\"meetingNo\":\"r1\",\"meetingName\":\"大会议室\",\"meetingTheme\":\"" + f[1]
                    + "\",\"applicateUser\":\"u1\",\"appointStartTime\":\"2100-01-04 09:00\",\"appointEndTime\":\"2100-01-04 10:00\"}");
            server.addRecord("caseInfo/taskDetailSet", "{\"meetingAppointId\":\"" + f[0] + "\",\"taskDetailName\":\"" + f[1] + "\",\"fromUser\":\"u1\"}");
        }
        AppointListActivity activity = open();
        click(activity.tvMeetAppoint);
        MeetAppointFragment meetings = activity.meetAppointFragment;
        await("user/meetingappointmentrecord/list");
        ShellTests.waitUntil(() -> meetings.listAppoint.size() == 2);
        click(rowOf(meetings.lvMeetAppoint, 0));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Deleting the first row sends its id ma1.
        assertEquals("ma1", sent("user/meetingappointmentrecord/deleteOne").get("id").getAsString());
        ShellTests.waitUntil(() -> meetings.listAppoint.size() == 1);
        assertEquals("签约会", meetings.listAppoint.get(0).getMeetingTheme());
        // the calendar keeps the other booking's to-do alone
        assertEquals(1, server.records("caseInfo/taskDetailSet").size());
        assertEquals("签约会", server.records("caseInfo/taskDetailSet").get(0).get("taskDetailName").getAsString());
    }

    @Test
    public void aNewMeetingAppointmentIsBooked() throws Exception {
        // The room options come from this stub: key r1 is sent as meetingNo and value 大会议室 is
        // shown.
        server.load("system/companysetinfo/list", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[{\"key\":\"r1\",\"value\":\"大会议室\"}]}}");
        // the meeting tab's empty-list prompt starts the new appointment
        AppointListActivity activity = open();
        click(activity.tvMeetAppoint);
        await("user/meetingappointmentrecord/list");
        click(activity.meetAppointFragment.tvNoinfo);
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals("addAppoint", add.getStringExtra("pageFrom"));

        AddAppointActivity screen = Robolectric.buildActivity(AddAppointActivity.class, add).setup().get();
        await("system/companysetinfo/list");
        // the members picked on the reminder screen
        java.util.ArrayList<String> ids = new java.util.ArrayList<>(java.util.Arrays.asList("u2"));
        java.util.ArrayList<String> names = new java.util.ArrayList<>(java.util.Arrays.asList("李律师"));
        // The reminder screen's result, delivered directly with request code 33, carries parallel
        // lists of member ids and names.
        screen.onActivityResult(33, android.app.Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("reminders", ids).putStringArrayListExtra("remindersNickName", names));
        // the member shows beside the add button, in a row of the form's width
        ShellTests.idle();
        // Equal tops for the first two grid children mean the member and the add button sit in one
        // row.
        assertEquals(screen.gridviewLawwork.getChildAt(0).getTop(), screen.gridviewLawwork.getChildAt(1).getTop());
        click(screen.tvMeetroomName);
        // Confirming the room dialog with no other choice takes its only option, r1.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("大会议室", screen.tvMeetroomName.getText().toString());
        assertTrue(screen.etMeetroomContent.onCheckIsTextEditor());
        screen.etMeetroomContent.setText("签约会");
        screen.tvStarttime.setText("14:00");
        screen.tvEndtime.setText("15:00");
        click(screen.titleBar.getRightTitle());

        JsonObject sent = sent("user/meetingappointmentrecord/generate");
        assertEquals("r1", sent.get("meetingNo").getAsString());
        assertEquals("签约会", sent.get("meetingTheme").getAsString());
        assertEquals("u2", sent.get("userIdList").getAsJsonArray().get(0).getAsString());
        // Only the time is checked, since the date part is not fixed by the test.
        assertTrue(sent.get("appointStartTime").getAsString().endsWith(" 14:00"));
        // No id in the body means a new booking is created rather than an existing one updated.
        assertTrue(!sent.has("id"));
    }
}
