/*
 * Tests for the new-customer form, which `open()` builds in its create mode. The save path first
 * sends the typed name to checkExist and goes on to generate only when no duplicate is reported.
 * The tests cover the whole save, an empty name that sends nothing, a reported duplicate that
 * stops at a dialog, and a phone file picked for a custom document field, which is uploaded and
 * then listed in that field.
 */
package io.dcloud.lvbao.function.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.lvbao.function.MiscPartTestBase;

public class NewCustomerAddActivityTest extends MiscPartTestBase {

    /**
     * organType 1 with no customerId starts an empty form.
     */
    private NewCustomerAddActivity open() {
        return Robolectric.buildActivity(NewCustomerAddActivity.class,
                new Intent().putExtra("organType", "1")).setup().get();
    }

    @Test
    public void saveSendsTheTypedCustomerAfterTheDuplicateCheck() throws Exception {
        // The dictionary's only key, 1, is what the save later sends as customerType.
        server.load("system/sysDictionary/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"dicKey\":\"1\",\"dicValue\":\"个人客户\"}]}");
        NewCustomerAddActivity activity = open();
        await("system/sysDictionary/list");
        activity.etCustomerName.setText("李四");
        activity.etCustomerPhone.setText("13900000000");
        click(activity.titleBar.getRightTitle());

        // The duplicate check carries the typed name and comes before generate.
        JsonObject check = sent("user/customerInfo/checkExist");
        assertEquals("李四", check.get("customerName").getAsString());
        JsonObject sent = sent("user/customerInfo/generate");
        assertEquals("李四", sent.get("customerName").getAsString());
        // Besides the typed fields, the saved customer carries user id u1 and company id c1.
        assertEquals("u1", sent.get("userId").getAsString());
        assertEquals("c1", sent.get("companyId").getAsString());
        assertEquals("1", sent.get("customerType").getAsString());
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The result intent returns the id the backend gave the customer it stored, read back from
        // its first record.
        assertEquals(server.records("user/customerInfo").get(0).get("customerId").getAsString(),
                org.robolectric.Shadows.shadowOf(activity).getResultIntent().getStringExtra("customerId"));
    }

    @Test
    public void emptyNameGivesTheAppsMessageAndSendsNothing() throws Exception {
        NewCustomerAddActivity activity = open();
        // Saving with nothing typed fails on the name before any request is sent.
        click(activity.titleBar.getRightTitle());

        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("user/customerInfo/checkExist"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aKnownCustomerIsOfferedInsteadOfSaved() throws Exception {
        // repeatFlag true with the matching customer in info makes the form show a dialog instead
        // of saving.
        server.load("user/customerInfo/checkExist", "{\"code\":0,\"msg\":\"success\",\"repeatFlag\":true,"
                + "\"info\":{\"customerId\":\"k9\",\"customerName\":\"李四\"}}");
        NewCustomerAddActivity activity = open();
        activity.etCustomerName.setText("李四");
        click(activity.titleBar.getRightTitle());

        await("user/customerInfo/checkExist");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertNull(server.last("user/customerInfo/generate"));
        assertFalse(activity.isFinishing());
    }

    /** 选择手机文件 for a 文档 field: the file picked in the system picker is uploaded and listed in the field. */
    @Test
    public void aPhoneFilePickedForADocumentFieldIsUploadedIntoIt() throws Exception {
        // A single custom field of type 14, which the form shows with the img_addfile_icon add
        // button.
        server.load("customer/field/set/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"fieldName\":\"委托材料\",\"fieldType\":\"14\"}]}");
        // a phone with shared storage, where the user has given the app all-files access
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Grants all-files access and maps the app's uid to its package, so a storage permission
        // check by package succeeds.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).setPackagesForUid(android.os.Process.myUid(), app.getPackageName());
        NewCustomerAddActivity activity = open();
        await("customer/field/set/list");
        click(activity.findViewById(io.dcloud.lvbao.R.id.img_addfile_icon));
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "选择手机文件");
        // The phone-file option opens the system content picker.
        Intent picker = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        java.io.File file = java.io.File.createTempFile("委托合同", ".pdf");
        // The picker's answer is a file Uri. The upload runs, and the field then shows the file's
        // name, which `find` looks for in the window.
        org.robolectric.Shadows.shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));

        await("file/upload");
        io.dcloud.lvbao.ShellTests.waitUntil(() -> io.dcloud.lvbao.ShellTests.find(activity.getWindow().getDecorView(), file.getName()) != null);
    }
}
