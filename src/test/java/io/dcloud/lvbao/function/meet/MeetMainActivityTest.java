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
}
