package io.dcloud.lvbao.function.timer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.dcloud.lvbao.function.MiscPartTestBase;

public class TimerListActivityTest extends MiscPartTestBase {

    @Test
    public void listsTheWeeksTotalsAndTheTimedEntries() throws Exception {
        StringBuilder days = new StringBuilder();
        for (int i = 1; i <= 7; i++) {
            days.append(i > 1 ? "," : "").append("{\"startY\":\"2024-09-0").append(i).append("\",\"total\":").append(i * 10).append("}");
        }
        server.load("caseInfo/logInfo/app/list", "{\"code\":0,\"msg\":\"success\",\"timeTotal\":125,\"currentTotal\":30,\"list\":[" + days + "]}");
        server.load("caseInfo/logInfo/draft/app/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"startY\":\"2024-09-02\",\"total\":\"01:00\","
                + "\"list\":[{\"logId\":\"l1\",\"startY\":\"2024-09-02\",\"content\":\"阅卷\"}]}]}");
        TimerListActivity activity = Robolectric.buildActivity(TimerListActivity.class,
                new Intent().putExtra("from", "main")).setup().get();

        JsonObject week = sent("caseInfo/logInfo/app/list");
        assertEquals("u1", week.get("userId").getAsString());
        assertEquals(week.get("startY").getAsString() + " ~ " + week.get("endY").getAsString(), activity.tvInWeek.getText().toString());
        await("caseInfo/logInfo/draft/app/list");
        assertEquals("02:05", activity.tvAllTime.getText().toString());
        assertEquals("00:30", activity.tvTodayTime.getText().toString());
        assertEquals(2, activity.ryList.getAdapter().getItemCount());
    }
}
