/*
 * Tests creating and editing a sales clue. The server, tap helpers, request waits and sent-body
 * lookup come from MiscPartTestBase. create() fills the name and phone and picks the only source
 * from the dictionary dialog. The tests then save from the title bar or the bottom button and
 * check the body sent to crm/crmcustomerinfo/generate. Other tests cover a duplicate customer,
 * saved only after the user confirms, and editing an existing clue under its id. The first test
 * also follows the saved clue into the clue list and its detail page.
 */
package io.dcloud.lvbao.function.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.MiscPartTestBase;
import io.dcloud.lvbao.function.entity.obj.ClueListBean;

/** 创建线索 / 编辑线索. */
public class ManageCreateClueActivityTest extends MiscPartTestBase {

    /**
     * Leaves a new clue form ready to save: name, phone and the source f1. One source record means
     * the picker dialog's confirm picks 转介绍.
     */
    private ManageCreateClueActivity create() throws Exception {
        server.addRecord("system/sysDictionary", "{\"dicKey\":\"f1\",\"dicValue\":\"转介绍\",\"type\":\"0207\"}");
        ManageCreateClueActivity activity = Robolectric.buildActivity(ManageCreateClueActivity.class,
                new Intent().putExtra("pageFrom", "1")).setup().get();
        activity.tvCustomerName.setText("王五");
        activity.tvPhone.setText("13900000000");
        click(activity.findViewById(R.id.layout_customer_from));
        // The source dialog is filled from the dictionary request, so the test waits for that
        // request before confirming.
        await("system/sysDictionary/list");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        return activity;
    }

    @Test
    public void createSendsTheClueWithItsSource() throws Exception {
        io.dcloud.lvbao.ShellTests.signIn(org.robolectric.RuntimeEnvironment.getApplication(), false);
        // This user's name, 张律师, is what the detail page later shows as the clue's creator.
        server.addUser("13800000001", "x", "{\"userId\":\"u1\",\"userName\":\"张律师\",\"token\":\"t1\"}");
        ManageCreateClueActivity activity = create();
        assertEquals("转介绍", activity.tvCustomerFrom.getText().toString());
        click(activity.titleBar.getRightTitle());

        // The source is sent as its key f1, and the firm c1 is taken from the signed-in user.
        JsonObject sent = sent("crm/crmcustomerinfo/generate");
        assertEquals("王五", sent.get("customerName").getAsString());
        assertEquals("13900000000", sent.get("phoneNo").getAsString());
        assertEquals("f1", sent.get("customerFrom").getAsString());
        assertEquals("c1", sent.get("companyId").getAsString());
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        // Saving finishes the page after the success toast.
        assertTrue(activity.isFinishing());
        // the clue list (销售管理) lists it, not collected
        ManageMainListActivity list = Robolectric.buildActivity(ManageMainListActivity.class).setup().get();
        // The list loads from the same server, so the saved clue is its only row.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> list.manageMainListFragment.clueDataList.size() == 1);
        assertEquals("王五", ((TextView) row(list.manageMainListFragment.ryManageList, 0).findViewById(R.id.tv_customer_name)).getText().toString());
        assertFalse(list.manageMainListFragment.clueDataList.get(0).isCollectFlag());
        // touched, it opens with what was saved (crm/crmcustomerinfo/info)
        io.dcloud.lvbao.ShellTests.touch(list.getWindow().getDecorView(), row(list.manageMainListFragment.ryManageList, 0).findViewById(R.id.layout_view));
        // The detail page is built from the intent the list started, so it gets exactly what the
        // row passed on.
        ManageListActivity clue = Robolectric.buildActivity(ManageListActivity.class, org.robolectric.Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        // The detail request is made under the saved clue's own id.
        await("crm/crmcustomerinfo/info/" + list.manageMainListFragment.clueDataList.get(0).getCrmCustomerId());
        CustomerInfoFragment info = (CustomerInfoFragment) clue.mFragments.get(0);
        assertEquals("王五", info.tvCustomerName.getText().toString());
        assertEquals("13900000000", info.tvPhone.getText().toString());
        // its creator may change it, and its source is named, which the edit form needs to save it again
        assertEquals("张律师", info.tvCreateUser.getText().toString());
        // The edit button is shown because the signed-in user created the clue.
        assertTrue(info.tvUpdate.isShown());
        // The source must be shown by name, since the edit form sends it back when saving again.
        assertEquals("转介绍", info.tvCustomerFrom.getText().toString());
    }

    @Test
    public void theBottomConfirmSendsTheClue() throws Exception {
        ManageCreateClueActivity activity = create();
        click(activity.findViewById(R.id.tv_sure));
        // The bottom button saves the same clue as the title bar does.
        assertEquals("王五", sent("crm/crmcustomerinfo/generate").get("customerName").getAsString());
    }

    @Test
    public void aKnownClueIsSavedOnlyWhenTheUserConfirms() throws Exception {
        ManageCreateClueActivity activity = create();
        // A code 500 answer with "客户重复" makes the page ask before saving, instead of finishing.
        server.load("crm/crmcustomerinfo/generate", "{\"code\":500,\"msg\":\"客户重复\"}");
        click(activity.titleBar.getRightTitle());
        await("crm/crmcustomerinfo/generate");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the question is open, the page stays open.
        assertTrue(!activity.isFinishing());

        server.load("crm/crmcustomerinfo/generate", "{\"code\":0,\"msg\":\"success\"}");
        // The 确定 tap comes soon after the save tap, so the double-click guard is cleared first or
        // it would drop the tap.
        forgetLastTap();
        clickText(dialog.getWindow().getDecorView(), "确定");
        io.dcloud.lvbao.ShellTests.waitUntil(activity::isFinishing);
        // The confirmed resend carries skipRepeatCheck true, so the server does not refuse it as a
        // repeat again.
        assertTrue(server.last("crm/crmcustomerinfo/generate").json().get("skipRepeatCheck").getAsBoolean());
    }

    @Test
    public void editSendsTheChangedClueUnderItsId() throws Exception {
        ClueListBean clue = new ClueListBean();
        clue.setCrmCustomerId("cr1");
        clue.setCustomerName("王五");
        clue.setPhoneNo("13900000000");
        clue.setCustomerFromName("转介绍");
        clue.setStatus("1");
        // pageFrom "2" opens the form in edit mode, filled from the ClueListBean passed in.
        ManageCreateClueActivity activity = Robolectric.buildActivity(ManageCreateClueActivity.class, new Intent()
                .putExtra("pageFrom", "2").putExtra("statusFlag", 1).putExtra("clueBean", clue)).setup().get();
        assertEquals("王五", activity.tvCustomerName.getText().toString());
        activity.tvPhone.setText("13911111111");
        click(activity.titleBar.getRightTitle());

        JsonObject sent = sent("crm/crmcustomerinfo/generate");
        // An edit is sent to the same generate endpoint, under the clue's existing id cr1.
        assertEquals("cr1", sent.get("crmCustomerId").getAsString());
        assertEquals("13911111111", sent.get("phoneNo").getAsString());
        // The clue's status "1" is sent back unchanged.
        assertEquals("1", sent.get("status").getAsString());
    }

    @Test
    public void aRemovedFollowerIsNotSentWithTheEditedClue() throws Exception {
        // Two followers, u2 then u3; the delete is tapped on row 0, which is u2.
        ClueListBean clue = new com.google.gson.Gson().fromJson("{\"crmCustomerId\":\"cr1\",\"customerName\":\"王五\",\"phoneNo\":\"13900000000\","
                + "\"customerFromName\":\"转介绍\",\"status\":\"1\",\"followUserList\":[{\"userId\":\"u2\",\"userName\":\"李律师\"},"
                + "{\"userId\":\"u3\",\"userName\":\"王律师\"}]}", ClueListBean.class);
        ManageCreateClueActivity activity = Robolectric.buildActivity(ManageCreateClueActivity.class, new Intent()
                .putExtra("pageFrom", "2").putExtra("statusFlag", 1).putExtra("clueBean", clue)).setup().get();
        click(io.dcloud.lvbao.ShellTests.drawnRow(activity.gridviewReceiveMember, 0).findViewById(R.id.img_delete));
        click(activity.titleBar.getRightTitle());

        com.google.gson.JsonArray users = sent("crm/crmcustomerinfo/generate").getAsJsonArray("crmUserList");
        // Only u3 is left in crmUserList, so a removed follower is not sent with the edit.
        assertEquals(1, users.size());
        assertEquals("u3", users.get(0).getAsJsonObject().get("userId").getAsString());
    }
}
