/*
 * Robolectric tests that drive the meeting board against the fake server kept by the test base:
 * each seeds rooms and bookings, builds the activity, waits for its requests and then reads the
 * fragments' lists and views. The first test walks the mode chooser from day view to list view to
 * month view on one board; the second carries the filter screen's result back into the board and
 * checks the narrowed request; the last two check the date header after a calendar click. Data
 * arrives asynchronously, so every check first waits with await or ShellTests.waitUntil.
 */
package io.dcloud.lvbao.function.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.MiscPartTestBase;

/** 会议看板: the day, list and month views of the meeting-room bookings. */
public class MeetMainActivityTest extends MiscPartTestBase {

    /**
     * One board, switched through all three modes in turn, so later steps depend on the bookings
     * seeded and loaded earlier.
     */
    @Test
    public void boardShowsTheBookingsByDayListAndMonth() throws Exception {
        // a room and the user's booking of it today as CreateMeetActivity saves it; the calls carry the user's token
        String today = io.dcloud.lvbao.imutils.DateUtil.getData();
        server.addUser("13800000001", "123456", "{\"userId\":\"u1\",\"userName\":\"张律师\",\"token\":\"t1\"}");
        com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurToken("t1");
        server.addRecord("user/meetingsetinfo", "{\"id\":\"r1\",\"meetingName\":\"一号会议室\"}");
        server.addRecord("user/meetingappointmentrecord", "{\"id\":\"b1\",\"meetingNo\":\"r1\",\"meetingTheme\":\"周例会\",\"applicateUser\":\"u1\","
                + "\"appointStartTime\":\"" + today + " 09:00\",\"appointEndTime\":\"" + today + " 10:00\"}");
        // setup() runs create, start and resume, which is what makes the board send its first
        // dayViewList request.
        MeetMainActivity activity = Robolectric.buildActivity(MeetMainActivity.class).setup().get();

        // The day view's request body names the company c1.
        assertEquals("c1", sent("user/meetingappointmentrecord/dayViewList").get("companyId").getAsString());
        ShellTests.waitUntil(() -> activity.mainDayFragment.listAppoint.size() == 1);
        // the room's row draws the booking in the colour of the user's own
        android.view.ViewGroup hours = row(activity.mainDayFragment.ryDay, 0).findViewById(R.id.layout_flow);
        // Lets queued main-thread work run so the row's hour cells exist before their background
        // is read.
        idle();
        // The cast expects the first hour cell's background to be a plain ColorDrawable; any other
        // drawable makes the test fail with a ClassCastException rather than an assertion.
        assertEquals(activity.getColor(R.color.main_DCEAEA), ((android.graphics.drawable.ColorDrawable) hours.getChildAt(0).getBackground()).getColor());

        // The mode chooser has to be opened before its list-view entry can be clicked.
        click(activity.imgChooseMode);
        click(activity.findViewById(R.id.layout_calendar_listview));
        await("user/meetingappointmentrecord/listForPhone");
        ShellTests.waitUntil(() -> activity.meetMainListFragment.meetList.size() == 1);
        // the day's header: its date, lunar day and weekday
        String header = activity.meetMainListFragment.tvDaytime.getText().toString();
        // substring(5) drops the year and its dash, so a yyyy-MM-dd date leaves MM-dd; the check
        // on "null" catches a lunar or weekday part that was never filled in.
        assertTrue(header, header.startsWith(today.substring(5) + "(农历") && header.contains(")星期") && !header.contains("null"));
        click(row(activity.meetMainListFragment.ryList, 0).findViewById(R.id.layout_content));
        // Clicking a row starts the detail screen, and the booking's id b1 is what identifies it
        // there.
        Intent des = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeetDesActivity.class.getName(), des.getComponent().getClassName());
        assertEquals("b1", des.getStringExtra("meetAppointId"));
        // a booking for tomorrow: a pull-up lists it at its hour, and a second pull-up lists it no second time
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        server.addRecord("user/meetingappointmentrecord", "{\"id\":\"b2\",\"meetingNo\":\"r1\",\"meetingTheme\":\"签约会\",\"applicateUser\":\"u1\","
                + "\"appointStartTime\":\"" + tomorrow + " 14:00\",\"appointEndTime\":\"" + tomorrow + " 15:00\"}");
        // Two pull-ups in a row: the first must add b2 and the second must not add it again, which
        // the size of 2 below proves.
        for (int pull = 0; pull < 2; pull++) {
            int asked = server.requests().size();
            activity.meetMainListFragment.layoutRefresh.autoLoadMore();
            // Waiting for the request count to grow makes the following await match this pull's
            // listForPhone call and not one sent earlier.
            ShellTests.waitUntil(() -> server.requests().size() > asked);
            await("user/meetingappointmentrecord/listForPhone");
        }
        assertEquals(2, activity.meetMainListFragment.meetList.size());
        // Row 1 is tomorrow's booking, shown at its start hour.
        assertEquals("14:00", ((android.widget.TextView) row(activity.meetMainListFragment.ryList, 1).findViewById(R.id.tv_day)).getText().toString());

        click(activity.imgChooseMode);
        click(activity.findViewById(R.id.layout_calendar_monthview));
        await("user/meetingappointmentrecord/monthViewList");
        ShellTests.waitUntil(() -> !activity.mainMonthFragment.monthViewList.isEmpty());
        // the month marks the day of the booking with its hours
        assertEquals(today, activity.mainMonthFragment.monthViewList.get(0).getDate());
        assertEquals(1, activity.mainMonthFragment.monthViewList.get(0).getCount());
        assertEquals("09:00", activity.mainMonthFragment.monthViewList.get(0).getList().get(0).getMeetingAppointStartHour());
        // In month mode the header is seven characters, the length of a yyyy-MM year and month.
        assertTrue(activity.tvSwitchday.getText().length() == 7);
    }

    @Test
    public void filterNarrowsTheBoard() throws Exception {
        // A fixed dictionary answer gives the filter exactly one facility, d1.
        server.load("system/sysDictionary/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"dicKey\":\"d1\",\"dicValue\":\"投影仪\",\"sort\":1}]}");
        // the firm's rooms on two floors
        server.addRecord("user/meetingsetinfo", "{\"id\":\"r1\",\"meetingName\":\"一号会议室\",\"meetingAddress\":\"3楼\"}");
        server.addRecord("user/meetingsetinfo", "{\"id\":\"r2\",\"meetingName\":\"二号会议室\",\"meetingAddress\":\"5楼\"}");
        MeetMainActivity board = Robolectric.buildActivity(MeetMainActivity.class).setup().get();
        await("user/meetingappointmentrecord/dayViewList");
        click(board.imgChooseScreen);
        Intent toFilter = shadowOf(board).getNextStartedActivity();
        assertEquals(MeetScreenActivity.class.getName(), toFilter.getComponent().getClassName());

        MeetScreenActivity filter = Robolectric.buildActivity(MeetScreenActivity.class, toFilter).setup().get();
        await("user/meetingsetinfo/selectFloorList");
        // Both lists load before any row can be clicked: one device from the dictionary and the
        // two floors from the seeded rooms.
        ShellTests.waitUntil(() -> filter.deviceList.size() == 1 && filter.floorList.size() == 2);
        assertEquals("3楼", filter.floorList.get(0).getName());
        click(row(filter.ryDevice, 0).findViewById(R.id.layout_content));
        click(row(filter.ryFloor, 0).findViewById(R.id.layout_content));
        // Picks the facility, the 3楼 floor and the "mine only" switch; the right title then
        // confirms and closes with RESULT_OK.
        click(filter.imgMeetMine);
        click(filter.titleBar.getRightTitle());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(filter).getResultCode());

        int before = server.requests().size();
        // Hands the filter's result intent to the board as if the filter had returned, which
        // triggers a fresh day-view request.
        shadowOf(board).receiveResult(toFilter, android.app.Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        ShellTests.waitUntil(() -> server.requests().size() > before);
        com.google.gson.JsonObject sent = sent("user/meetingappointmentrecord/dayViewList");
        assertEquals("d1", sent.get("facilities").getAsString());
        assertEquals("3楼", sent.get("meetingAddress").getAsString());
        // Every choice made on the filter screen reaches the request: the facility key, the floor
        // text and the isMe flag.
        assertTrue(sent.get("isMe").getAsBoolean());
        // the day view lists the room on that floor alone
        ShellTests.waitUntil(() -> board.mainDayFragment.listAppoint.size() == 1);
        assertEquals(1, board.mainDayFragment.listAppoint.size());
        assertEquals("一号会议室", board.mainDayFragment.listAppoint.get(0).getMeetingName());
    }

    @Test
    public void aDayPickedOnTheDayViewsCalendarHeadsTheBoard() throws Exception {
        MeetMainActivity board = Robolectric.buildActivity(MeetMainActivity.class).setup().get();
        await("user/meetingappointmentrecord/dayViewList");
        java.time.LocalDate today = java.time.LocalDate.now();
        // Picks the 1st of the month, or the 2nd when today is the 1st, so the picked day always
        // differs from today and the click must change the header.
        java.time.LocalDate picked = today.withDayOfMonth(today.getDayOfMonth() == 1 ? 2 : 1);
        click(ShellTests.find(board.mainDayFragment.calendarWeek, String.valueOf(picked.getDayOfMonth())));
        // The header shows the picked day as yyyy-MM-dd.
        assertEquals(picked.toString(), board.tvSwitchday.getText().toString());
    }

    @Test
    public void aBoardClosedWithBackHearsNoLaterBoard() throws Exception {
        // The controller is kept so the closed board can be taken through the rest of its
        // lifecycle and read afterwards.
        org.robolectric.android.controller.ActivityController<MeetMainActivity> closed = Robolectric.buildActivity(MeetMainActivity.class).setup();
        await("user/meetingappointmentrecord/dayViewList");
        String shown = closed.get().tvSwitchday.getText().toString();
        click(closed.get().findViewById(R.id.img_back));
        assertTrue(closed.get().isFinishing());
        // Back only marks the board finishing; pause, stop and destroy complete its teardown
        // before a second board opens.
        closed.pause().stop().destroy();

        MeetMainActivity board = Robolectric.buildActivity(MeetMainActivity.class).setup().get();
        java.time.LocalDate today = java.time.LocalDate.now();
        click(ShellTests.find(board.mainDayFragment.calendarWeek, String.valueOf(today.getDayOfMonth() == 1 ? 2 : 1)));
        // The destroyed board's header is unchanged after a day is picked on the new board.
        assertEquals(shown, closed.get().tvSwitchday.getText().toString());
    }
}
