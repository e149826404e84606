/*
 * Seeds the backend with two timed logs, one dated today and one older, and opens the timer list
 * from main. It checks the week range request, the totals and the grouped rows. It then uses batch
 * mode to delete the older entry and waits for the list to shrink.
 */
package io.dcloud.lvbao.function.timer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.MiscPartTestBase;

public class TimerListActivityTest extends MiscPartTestBase {

    @Test
    public void listsTheWeeksTotalsAndTheTimedEntries() throws Exception {
        // two timed logs as the timer saves them (caseInfo/logInfo/save with saveFromTiming): today's 1:05 and an older 0:30
        server.addRecord("caseInfo/logInfo", "{\"logId\":\"l1\",\"userId\":\"u1\",\"startY\":\"" + java.time.LocalDate.now()
                + "\",\"validHour\":1,\"validMinute\":5,\"content\":\"阅卷\",\"saveFromTiming\":true}");
        // This log is dated outside the current week, so the week total stays 01:05, the same as
        // today's.
        server.addRecord("caseInfo/logInfo", "{\"logId\":\"l2\",\"userId\":\"u1\",\"startY\":\"2024-09-02\",\"validHour\":0,\"validMinute\":30,"
                + "\"content\":\"会见\",\"saveFromTiming\":true}");
        TimerListActivity activity = Robolectric.buildActivity(TimerListActivity.class,
                new Intent().putExtra("from", "main")).setup().get();

        // The week list request carries the user and the range. The heading shows the two dates
        // joined by a tilde.
        JsonObject week = sent("caseInfo/logInfo/app/list");
        assertEquals("u1", week.get("userId").getAsString());
        assertEquals(week.get("startY").getAsString() + " ~ " + week.get("endY").getAsString(), activity.tvInWeek.getText().toString());
        await("caseInfo/logInfo/draft/app/list");
        assertEquals("01:05", activity.tvAllTime.getText().toString());
        assertEquals("01:05", activity.tvTodayTime.getText().toString());
        // each day a heading, then its entries
        assertEquals(4, activity.ryList.getAdapter().getItemCount());

        // 批量操作: the older entry chosen and deleted, the list keeps today's
        click(activity.findViewById(R.id.layout_more_doing));
        // Row 3 is the older entry: the rows are today's heading, its entry, the older day's
        // heading, then the older entry.
        click(row(activity.ryList, 3).findViewById(R.id.layout_content));
        click(activity.findViewById(R.id.tv_more_timer_delete));
        // The delete asks for confirmation in a dialog, which is pressed through its 确定 button.
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The batch delete body is a JSON array of the chosen log ids.
        assertEquals("[\"l2\"]", await("caseInfo/logInfo/deleteBatch").body);
        // The list refresh arrives asynchronously, so the count is polled until only a heading and
        // today's entry remain.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> activity.ryList.getAdapter().getItemCount() == 2);
        assertEquals(2, activity.ryList.getAdapter().getItemCount());
    }
}
