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

    @Test
    public void boardShowsTheBookingsByDayListAndMonth() throws Exception {
        server.load("user/meetingappointmentrecord/dayViewList", "{\"code\":0,\"msg\":\"success\",\"dayOrMonthViewList\":[{\"id\":\"m1\","
                + "\"meetingName\":\"一号会议室\",\"meetingAppointmentRecordList\":[]}]}");
        server.load("user/meetingappointmentrecord/listForPhone", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"id\":\"b1\","
                + "\"meetingTheme\":\"周例会\",\"meetingName\":\"一号会议室\",\"appointTimeStr\":\"2026-12-16 09:00:00\"}]}");
        server.load("user/meetingappointmentrecord/monthViewList", "{\"code\":0,\"msg\":\"success\",\"monthViewList\":[{\"date\":\"2026-12-16\","
                + "\"count\":1,\"list\":[{\"id\":\"b1\",\"meetingAppointStartHour\":\"09:00\",\"meetingAppointEndHour\":\"10:00\"}]}]}");
        MeetMainActivity activity = Robolectric.buildActivity(MeetMainActivity.class).setup().get();

        assertEquals("c1", sent("user/meetingappointmentrecord/dayViewList").get("companyId").getAsString());
        ShellTests.waitUntil(() -> activity.mainDayFragment.listAppoint.size() == 1);

        click(activity.imgChooseMode);
        click(activity.findViewById(R.id.layout_calendar_listview));
        await("user/meetingappointmentrecord/listForPhone");
        ShellTests.waitUntil(() -> activity.meetMainListFragment.meetList.size() == 1);
        click(row(activity.meetMainListFragment.ryList, 0).findViewById(R.id.layout_content));
        Intent des = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeetDesActivity.class.getName(), des.getComponent().getClassName());
        assertEquals("b1", des.getStringExtra("meetAppointId"));

        click(activity.imgChooseMode);
        click(activity.findViewById(R.id.layout_calendar_monthview));
        await("user/meetingappointmentrecord/monthViewList");
        ShellTests.waitUntil(() -> activity.mainMonthFragment.monthViewList.size() == 1);
        assertEquals(1, activity.mainMonthFragment.monthViewList.get(0).getCount());
        assertTrue(activity.tvSwitchday.getText().length() == 7);
    }

    @Test
    public void filterNarrowsTheBoard() throws Exception {
        server.load("system/sysDictionary/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"dicKey\":\"d1\",\"dicValue\":\"投影仪\",\"sort\":1}]}");
        server.load("user/meetingsetinfo/selectFloorList", "{\"code\":0,\"msg\":\"success\",\"floorList\":[{\"key\":\"f3\",\"value\":\"3楼\"}]}");
        MeetMainActivity board = Robolectric.buildActivity(MeetMainActivity.class).setup().get();
        await("user/meetingappointmentrecord/dayViewList");
        click(board.imgChooseScreen);
        Intent toFilter = shadowOf(board).getNextStartedActivity();
        assertEquals(MeetScreenActivity.class.getName(), toFilter.getComponent().getClassName());

        MeetScreenActivity filter = Robolectric.buildActivity(MeetScreenActivity.class, toFilter).setup().get();
        await("user/meetingsetinfo/selectFloorList");
        ShellTests.waitUntil(() -> filter.deviceList.size() == 1 && filter.floorList.size() == 1);
        click(row(filter.ryDevice, 0).findViewById(R.id.layout_content));
        click(row(filter.ryFloor, 0).findViewById(R.id.layout_content));
        click(filter.imgMeetMine);
        click(filter.titleBar.getRightTitle());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(filter).getResultCode());

        int before = server.requests().size();
        shadowOf(board).receiveResult(toFilter, android.app.Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        ShellTests.waitUntil(() -> server.requests().size() > before);
        com.google.gson.JsonObject sent = sent("user/meetingappointmentrecord/dayViewList");
        assertEquals("d1", sent.get("facilities").getAsString());
        assertEquals("f3", sent.get("meetingAddress").getAsString());
        assertTrue(sent.get("isMe").getAsBoolean());
    }
}
