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

/** Writing a work log from the log list: the last hour by default, its description, the save menu. */
public class CreateLogActivityTest extends MiscPartTestBase {

    @Test
    public void startsWithTheLastHourAsksForTheDescriptionThenSubmits() throws Exception {
        server.load("caseInfo/logInfo/logType", "{\"code\":0,\"msg\":\"success\",\"logType\":\"1\"}");
        CreateLogActivity activity = Robolectric.buildActivity(CreateLogActivity.class, new Intent()
                .putExtra("pageFrom", "journalList").putExtra("isLogManage", false)).setup().get();
        await("caseInfo/logInfo/logType");
        io.dcloud.lvbao.ShellTests.waitUntil(() -> activity.tvEndtime.length() > 0);
        click(activity.titleBar.getRightTitle());
        assertEquals("请输入工作描述内容", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("caseInfo/logInfo/save"));

        activity.tvNewSchedule.setText("阅卷并整理证据目录");
        click(activity.titleBar.getRightTitle());
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交");
        JsonObject sent = sent("caseInfo/logInfo/save");
        assertEquals("阅卷并整理证据目录", sent.get("content").getAsString());
        assertEquals("u1", sent.get("userId").getAsString());
        assertEquals(1, sent.get("validHour").getAsInt());
    }
}
