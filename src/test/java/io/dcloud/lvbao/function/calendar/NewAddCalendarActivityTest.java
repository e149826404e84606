package io.dcloud.lvbao.function.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.lvbao.function.MiscPartTestBase;

public class NewAddCalendarActivityTest extends MiscPartTestBase {

    private NewAddCalendarActivity open(int showType) {
        return Robolectric.buildActivity(NewAddCalendarActivity.class, new Intent()
                .putExtra("pageFrom", "functionPage").putExtra("showType", showType)).setup().get();
    }

    @Test
    public void addsATodoAndAsksForItsTitleFirst() throws Exception {
        NewAddCalendarActivity activity = open(1);
        idle();
        click(NewAddCalendarActivity.titleBar.getRightTitle());
        assertEquals("请输入待办标题", ShadowToast.getTextOfLatestToast());
        assertTrue(server.last("caseInfo/taskDetailSet/generate") == null);

        activity.newAddTaskFragment.etTaskName.setText("整理证据");
        click(NewAddCalendarActivity.titleBar.getRightTitle());
        JsonObject sent = sent("caseInfo/taskDetailSet/generate");
        assertEquals("整理证据", sent.get("taskDetailName").getAsString());
        assertEquals("u1", sent.get("fromUser").getAsString());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
