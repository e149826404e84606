/*
 * Tests 销售管理计划 under Robolectric: ManageCreatePlanActivity saves a plan, ManagePlanListActivity
 * lists a user's plans and opens ManagePlanDesActivity, whose title bar menu edits or deletes the
 * plan. The create form is opened with pageFrom "1" for a new plan and with "2" when the detail
 * screen starts it for editing, and both save on the same generate path. Started Intents are read
 * through shadowOf and built into the next activity by hand, so one test follows the list, detail,
 * edit and delete chain. Form fields are set directly on their views rather than through pickers.
 */
package io.dcloud.lvbao.function.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.MiscPartTestBase;
import io.dcloud.lvbao.function.entity.obj.CreatePlanBean;

/** 销售管理计划: create, list, detail, edit and delete a plan. */
public class ManagePlanTest extends MiscPartTestBase {

    @Test
    public void createSendsThePlan() throws Exception {
        ManageCreatePlanActivity activity = Robolectric.buildActivity(ManageCreatePlanActivity.class,
                new Intent().putExtra("pageFrom", "1")).setup().get();
        // The plan text is sent under the key context, as the next asserts show.
        activity.etPlanContent.setText("本周拜访十家客户");
        // The start date is typed into the view, so no date picker runs; the form adds a time part
        // when it sends.
        activity.tvStartTime.setText("2026-12-14");
        activity.etPlanMoney.setText("5000");
        // The phone count field takes "30", sent as the integer phoneCount.
        activity.etPlanPhone.setText("30");
        click(activity.titleBar.getRightTitle());

        JsonObject sent = sent("crm/crmplaninfo/generate");
        assertEquals("本周拜访十家客户", sent.get("context").getAsString());
        // The amount is sent as a number, compared as a float with no tolerance.
        assertEquals(5000f, sent.get("preAmount").getAsFloat(), 0f);
        assertEquals(30, sent.get("phoneCount").getAsInt());
        // Only the date and the space after it are fixed; the time part the form adds is not
        // checked.
        assertTrue(sent.get("startTime").getAsString().startsWith("2026-12-14 "));
        // The userId sent is the signed-in user's, with no user picked on the form.
        assertEquals("u1", sent.get("userId").getAsString());
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listOpensAPlanWhoseCreatorCanEditAndDeleteIt() throws Exception {
        // The listed plan's userId u1 matches the signed-in user, which is the creator case the
        // test's edit and delete steps need.
        server.load("crm/crmplaninfo/list", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[{\"planId\":\"p1\",\"userId\":\"u1\","
                + "\"userName\":\"张律师\",\"planType\":\"2\",\"context\":\"本周拜访十家客户\",\"preAmount\":5000}]}}");
        ManagePlanListActivity list = Robolectric.buildActivity(ManagePlanListActivity.class,
                new Intent().putExtra("assignUserId", "u1").putExtra("assignUserName", "张律师")).setup().get();
        // The user from the Intent is sent as assignUserId, so the list shows that user's plans.
        assertEquals("u1", sent("crm/crmplaninfo/list").get("assignUserId").getAsString());
        ShellTests.waitUntil(() -> list.planList.size() == 1);
        // drawnRow supplies a drawn row of the ListView to tap.
        click(ShellTests.drawnRow(list.lvPlanList, 0));
        Intent des = shadowOf(list).getNextStartedActivity();
        assertEquals(ManagePlanDesActivity.class.getName(), des.getComponent().getClassName());

        ManagePlanDesActivity detail = Robolectric.buildActivity(ManagePlanDesActivity.class, des).setup().get();
        assertEquals("本周拜访十家客户", detail.tvPlanContent.getText().toString());
        click(detail.titleBar.getRightIcon());
        // The title bar icon opens a PopupWindow, read as the latest one the application shows.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(menu.getContentView().findViewById(io.dcloud.lvbao.R.id.layout_update_case));
        Intent edit = shadowOf(detail).getNextStartedActivity();
        // The edit Intent carries pageFrom "2", which makes the form send the existing planId on
        // save.
        assertEquals("2", edit.getStringExtra("pageFrom"));
        ManageCreatePlanActivity editor = Robolectric.buildActivity(ManageCreatePlanActivity.class, edit).setup().get();
        editor.etPlanMoney.setText("8000");
        click(editor.titleBar.getRightTitle());
        JsonObject sent = sent("crm/crmplaninfo/generate");
        // The edit keeps planId p1, so the same generate path updates rather than creates.
        assertEquals("p1", sent.get("planId").getAsString());
        assertEquals(8000f, sent.get("preAmount").getAsFloat(), 0f);

        // Cleared before the second tap on the same icon, as before every tap in these tests that
        // follows closely on another.
        forgetLastTap();
        click(detail.titleBar.getRightIcon());
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(io.dcloud.lvbao.R.id.layout_delete_case));
        forgetLastTap();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The delete sends planId as a query parameter rather than in a JSON body.
        assertTrue(await("crm/crmplaninfo/delete").query.contains("planId=p1"));
        // The detail screen closes only after the delete reply, so the test polls isFinishing.
        ShellTests.waitUntil(detail::isFinishing);
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editingAPlanShowsItsOwnStartDate() throws Exception {
        // The plan carries a full start date and time; the editor must show only the date part,
        // with the time dropped.
        CreatePlanBean plan = new com.google.gson.Gson().fromJson("{\"planId\":\"p1\",\"userId\":\"u1\",\"planType\":\"2\","
                + "\"context\":\"本周拜访十家客户\",\"preAmount\":5000,\"startTime\":\"2025-03-01 09:00:00\"}", CreatePlanBean.class);
        // The detail screen is given the bean under planBean directly, with no list request in
        // between.
        ManagePlanDesActivity detail = Robolectric.buildActivity(ManagePlanDesActivity.class, new Intent().putExtra("planBean", plan)).setup().get();
        click(detail.titleBar.getRightIcon());
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(io.dcloud.lvbao.R.id.layout_update_case));
        ManageCreatePlanActivity editor = Robolectric.buildActivity(ManageCreatePlanActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("2025-03-01", editor.tvStartTime.getText().toString());
    }
}
