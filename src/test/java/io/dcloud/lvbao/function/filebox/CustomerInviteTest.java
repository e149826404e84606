/*
 * Drives CustomerBoxInviteUploadActivity and the customer drive's empty page under Robolectric
 * against the loopback backend from DriveTestBase, checking what each entry path posts and shows.
 * Inviting from an existing box loads the customer's info, refuses an empty description with a
 * toast, then posts the catalogId, the typed content and the customer's phone, and finishes the
 * screen. Inviting while creating a box nests the notice inside the saved catalog, with the
 * customer as recipient while contactsNewestList keeps only the contacts. Every test logs in
 * before it builds a screen.
 */
package io.dcloud.lvbao.function.filebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CustomerContactBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;

/** 邀请客户上传 of a customer box, as CustomerFileBoxFragment opens it. */
public class CustomerInviteTest extends DriveTestBase {

    @Test
    public void theCustomerIsInvitedToUploadIntoTheirBox() throws Exception {
        login("{}");
        // The phone expected in sendList comes from this fixed info answer, so it must be loaded
        // before the screen asks for it.
        server.load("document/fileCatalog/info", "{\"code\":0,\"msg\":\"success\",\"info\":{\"customerInfo\":"
                + "{\"customerName\":\"张三\",\"phoneNo\":\"13900000000\"}}}");
        // pageFrom "inviteCustomer" selects the existing-box path, and catalogId cat-7 is expected
        // back unchanged in the request body.
        CustomerBoxInviteUploadActivity invite = Robolectric.buildActivity(CustomerBoxInviteUploadActivity.class, new Intent()
                .putExtra("pageFrom", "inviteCustomer").putExtra("catalogId", "cat-7")).setup().get();
        // Waiting for the info request keeps the send taps from running before the customer's
        // phone has arrived.
        await("document/fileCatalog/info");
        // The description is still empty here, so the tap should only toast; no request is read
        // until text has been entered.
        click(invite.findViewById(R.id.btn_send_invite));
        assertEquals("请先填写邀请信息", ShadowToast.getTextOfLatestToast());

        ((EditText) invite.findViewById(R.id.et_customer_filebox_des)).setText("请上传身份证和借条");
        click(invite.findViewById(R.id.btn_send_invite));
        // On this path the invite goes to customer/notice/sendToCustomer, and its body is checked
        // field by field below.
        JsonObject sent = sent("customer/notice/sendToCustomer");
        assertEquals("cat-7", sent.get("catalogId").getAsString());
        assertEquals("请上传身份证和借条", sent.get("content").getAsString());
        assertEquals("13900000000", sent.getAsJsonArray("sendList").get(0).getAsJsonObject().get("phoneNo").getAsString());
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(invite.isFinishing());
    }

    /** 新建客户目录's 邀请上传 (CreateCustomerBoxActivity.saveCustomer) for a customer with one contact. */
    @Test
    public void aNewCustomersBoxSavesTheirContactsWithoutTheCustomer() throws Exception {
        login("{}");
        java.util.ArrayList<CustomerContactBean> contacts = new java.util.ArrayList<>();
        // One contact, 李四; the customer 张三 comes separately through the name, phone and
        // customerObj extras.
        contacts.add(new CustomerContactBean(null, "李四", "13900000001"));
        CustomerBoxInviteUploadActivity invite = Robolectric.buildActivity(CustomerBoxInviteUploadActivity.class, new Intent()
                .putExtra("pageFrom", "createCustomer").putExtra("name", "张三").putExtra("phone", "13900000000")
                .putExtra("contactsNewestList", contacts).putExtra("customerObj", new CustomerObj("cu-1", "张三"))
                .putStringArrayListExtra("lawyerIdList", new java.util.ArrayList<>())).setup().get();
        // Tapping the view that shows 张三 picks the customer; the request then names 张三 first in
        // noticeInfo.sendList.
        click(shown(invite, "张三"));
        ((EditText) invite.findViewById(R.id.et_customer_filebox_des)).setText("请上传身份证");
        click(invite.findViewById(R.id.btn_send_invite));
        // When a box is being created, the invite is posted inside
        // document/fileCatalog/saveCustomerCatalog, with the notice nested under noticeInfo.
        JsonObject sent = sent("document/fileCatalog/saveCustomerCatalog");
        assertEquals("张三", sent.getAsJsonObject("noticeInfo").getAsJsonArray("sendList").get(0).getAsJsonObject().get("customerName").getAsString());
        com.google.gson.JsonArray saved = sent.getAsJsonObject("customerInfo").getAsJsonArray("contactsNewestList");
        // Exactly one saved contact: the customer chosen as recipient is not added to
        // contactsNewestList.
        assertEquals(1, saved.size());
        assertEquals("李四", saved.get(0).getAsJsonObject().get("name").getAsString());
    }

    /** 与客户共享网盘 as a file shared into the app opens it (SysotherShareActivity): its empty page's 新建客户目录 lists the new box. */
    @Test
    public void aBoxMadeFromTheEmptySharedDriveIsListed() throws Exception {
        login("{}");
        ShareCustomerFileBoxActivity drive = Robolectric.buildActivity(ShareCustomerFileBoxActivity.class, new Intent()
                .putExtra("pageFrom", "otherShare").putExtra("filePath", "/sdcard/DCIM/a.jpg")).setup().get();
        await("document/fileInfo/customerFileList");
        click(shown(drive, "新建客户目录"));
        // CreateCustomerBoxActivity is only checked as the started target and never run; the
        // record it would save is added to the server directly instead.
        org.robolectric.shadows.ShadowActivity.IntentForResult create = shadowOf(drive).getNextStartedActivityForResult();
        assertEquals(CreateCustomerBoxActivity.class.getName(), create.intent.getComponent().getClassName());
        // the customer's folder as 新建客户目录 saves it (document/fileCatalog/saveCustomerCatalog)
        server.addRecord("document/fileCatalog", "{\"atalogType\":\"7\",\"userId\":\"" + io.dcloud.lvbao.utils.H5Util.getCurUserId()
                + "\",\"companyId\":\"c1\",\"customerInfo\":{\"customerName\":\"张三\",\"phoneNo\":\"13900000000\"}}");
        // Delivering RESULT_OK stands for a successful creation; the wait below needs the drive to
        // list the box that was just added.
        shadowOf(drive).receiveResult(create.intent, Activity.RESULT_OK, new Intent());
        ShellTestsWait.until(() -> shown(drive, "张三") != null);
    }
}
