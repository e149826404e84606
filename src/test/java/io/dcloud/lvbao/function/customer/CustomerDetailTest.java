/*
 * Robolectric tests drive the customer list, detail, add and delete screens against the fake
 * backend `server`. Some tests give an endpoint a fixed answer with `load`. Others store rows with
 * `addRecord` that the backend then serves and filters itself. Each test builds an activity with
 * `setup()` and waits for the asynchronous requests with `await` or `ShellTests.waitUntil`. It
 * then checks the views, the fragments' lists and the query or JSON body each screen sent. Flows
 * that cross screens take the intent Robolectric recorded and build the next activity from it, or
 * feed a result back by hand.
 */
package io.dcloud.lvbao.function.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.MiscPartTestBase;

public class CustomerDetailTest extends MiscPartTestBase {

    /**
     * Opens a success envelope with code 0 and leaves it unclosed, so each canned answer appends
     * its own payload field and closing braces. For example, OK + "\"page\":{...}}" yields one
     * complete object.
     */
    private static final String OK = "{\"code\":0,\"msg\":\"success\",";

    @Test
    public void listShowsTheCustomersAndOpensTheDetail() throws Exception {
        // The list answer nests rows under page.list, and the row's company flag is what turns
        // into the isCompany extra checked below.
        server.load("user/customerInfo/list", OK + "\"page\":{\"list\":[{\"customerId\":\"k1\",\"customerName\":\"王五\",\"phoneNo\":\"13900000000\",\"company\":true}]}}");
        // `setup()` runs create, start and resume, so the fragments send their first list requests
        // here.
        CustomerMainActivity activity = Robolectric.buildActivity(CustomerMainActivity.class).setup().get();

        // Requests go out asynchronously, so the log is inspected only after the list call
        // arrives.
        await("user/customerInfo/list");
        // one list per tab: persons (identity 1) and organisations (identity 2)
        assertTrue(server.requests().stream().anyMatch(r -> r.path.endsWith("user/customerInfo/list") && r.query.contains("identity=1")));
        // Tab 0 is the fragment whose request carries identity=1.
        CustomerListFragment list = (CustomerListFragment) activity.mFragments.get(0);
        // The adapter fills only after the answer is parsed, which can be later than the request
        // being logged.
        ShellTests.waitUntil(() -> list.customerListAdapter.getItemCount() == 1);
        View row = row(list.ryCustomer, 0);
        assertEquals("王五", ((android.widget.TextView) row.findViewById(io.dcloud.lvbao.R.id.tv_customer_name)).getText().toString());
        // The click listener sits on layout_content inside the row, not on the row's root view.
        click(row.findViewById(io.dcloud.lvbao.R.id.layout_content));

        // Robolectric records started intents instead of launching them, so the detail screen's
        // intent and extras can be read here.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCustomerDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("k1", next.getStringExtra("customerId"));
        assertTrue(next.getBooleanExtra("isCompany", false));
    }

    @Test
    public void aListTheNetworkLosesAfterTheUserWentBackDoesNotStopTheApp() throws Exception {
        // Both stored customers have identity 1, so the backend serves them to tab 0.
        server.addRecord("user/customerInfo", "{\"customerId\":\"k1\",\"customerName\":\"王五\",\"identity\":\"1\",\"company\":false}");
        server.addRecord("user/customerInfo", "{\"customerId\":\"k2\",\"customerName\":\"李四\",\"identity\":\"1\",\"company\":false}");
        org.robolectric.android.controller.ActivityController<CustomerMainActivity> main = Robolectric.buildActivity(CustomerMainActivity.class).setup();
        CustomerListFragment list = (CustomerListFragment) main.get().mFragments.get(0);
        // Waits for the two rows and for every request to be answered, so the refresh below is the
        // only call in flight.
        ShellTests.waitUntil(() -> list.customerListAdapter.getItemCount() == 2 && server.requests().stream().allMatch(r -> r.answered));
        android.net.ConnectivityManager cm = main.get().getSystemService(android.net.ConnectivityManager.class);
        // Kept so the connection can be restored at the end of the test.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // pulled down, the list is asked again; the user taps 返回 before the answer, which the network then loses
        synchronized (server) {
            list.layoutRefresh.autoRefresh();
            click(main.get().findViewById(io.dcloud.lvbao.R.id.img_back));
            // Completes the lifecycle the back tap starts, so the late answer reaches an activity
            // that is already destroyed.
            main.pause().stop().destroy();
            shadowOf(cm).setActiveNetworkInfo(null);
        }
        ShellTests.waitUntil(() -> server.requests().stream().allMatch(r -> r.answered));
        // After the last answer, the short sleep and idle let any callbacks posted to the main
        // looper run. The test fails if one of them throws.
        Thread.sleep(200);
        idle();
        shadowOf(cm).setActiveNetworkInfo(online);
        assertTrue(main.get().isDestroyed());
    }

    @Test
    public void detailTabsShowWhatTheBackendHoldsForTheCustomer() throws Exception {
        // Each detail tab gets a canned answer, except the file tab, which uses records so that
        // the backend's own filtering is exercised.
        server.load("user/customerInfo/info", OK + "\"customerInfo\":{\"customerId\":\"k1\",\"customerName\":\"某某公司\",\"company\":true}}");
        server.load("user/customerContacts/list", OK + "\"contactsList\":[{\"name\":\"赵六\"}]}");
        server.load("user/customerTrack/list", OK + "\"page\":{\"list\":[{\"content\":\"电话沟通\"}]}}");
        server.load("user/customerInfo/queryCredit", OK + "\"infoList\":[{\"enterprise_name\":\"某某公司\",\"credit_code\":\"9111X\"}]}");
        // 附件 lists the file saved to this customer (document/fileInfo/save with its customerId), not the user's chat or other customers' files
        server.addRecord("document/fileInfo", "{\"fileId\":\"f1\",\"fileName\":\"合同.pdf\",\"customerId\":\"k1\",\"userId\":\"u1\",\"sourceType\":\"1\"}");
        // f2 has no customerId and f3 belongs to k2, so f1 is the only file expected in the tab.
        server.addRecord("document/fileInfo", "{\"fileId\":\"f2\",\"fileName\":\"聊天.docx\",\"downloadTo\":\"1\",\"userId\":\"u1\"}");
        server.addRecord("document/fileInfo", "{\"fileId\":\"f3\",\"fileName\":\"证据.pdf\",\"customerId\":\"k2\",\"userId\":\"u1\",\"sourceType\":\"1\"}");
        server.load("customer/case", OK + "\"list\":[{\"caseName\":\"合同纠纷\"}]}");
        server.load("system/budget/list", OK + "\"page\":{\"list\":[{\"budgetName\":\"律师费\"}]}}");
        server.load("user/customer/operation/history/list", OK + "\"page\":{\"list\":[{\"content\":\"新建客户\"}]}}");
        NewCustomerDetailActivity activity = Robolectric.buildActivity(NewCustomerDetailActivity.class, new Intent()
                .putExtra("customerId", "k1").putExtra("customerName", "某某公司").putExtra("isCompany", true)).setup().get();

        await("user/customerInfo/info");
        // Eight tabs: the info tab, which loads on setup, plus the seven selected by the loop
        // below.
        assertEquals(8, activity.mFragments.size());
        assertEquals("某某公司", activity.customerDesInfoFragment.tvCustomerName.getText().toString());
        // Selecting each page from index 1 makes its fragment load, and idle runs the work that
        // selection posts.
        for (int i = 1; i < 8; i++) {
            activity.viewpage.setCurrentItem(i);
            idle();
        }
        assertTrue(await("user/customerContacts/list").query.contains("customerId=k1"));
        assertTrue(await("user/customerTrack/list").query.contains("customerId=k1"));
        // The credit lookup is keyed by the company name sent in the JSON body, not by customerId
        // in the query.
        assertEquals("某某公司", sent("user/customerInfo/queryCredit").get("queryKey").getAsString());
        assertTrue(await("customer/case").query.contains("customerId=k1"));
        assertTrue(await("system/budget/list").query.contains("customerId=k1"));
        assertTrue(await("user/customer/operation/history/list").query.contains("customerId=k1"));
        await("document/fileInfo/list");
        // Waits for the operation list to fill before reading the other tabs' lists.
        ShellTests.waitUntil(() -> activity.customerDesDoRecordFragment.operationList.size() == 1);
        assertEquals(1, activity.customerDesContactFragment.contactsList.size());
        assertEquals(1, activity.customerDesActionFragment.trackBeanList.size());
        // The credit_code of the first infoList entry is what tvCreditCode shows.
        assertEquals("9111X", activity.customerDesCreditFragment.tvCreditCode.getText().toString());
        assertEquals(1, activity.customerDesFileFragment.fileList.size());
        assertEquals("合同.pdf", activity.customerDesFileFragment.fileList.get(0).getFileName());
        assertEquals(1, activity.customerDesEntrustFragment.caseList.size());
        assertEquals(1, activity.customerDesPaymentRecordFragment.budgetList.size());
        assertEquals(1, activity.customerDesDoRecordFragment.operationList.size());
    }

    @Test
    public void onlyMineKeepsTheCustomersTheUserMadeOrServesAndTheDetailNamesTheirLawyers() throws Exception {
        // Registers the signed-in user u1, whose name the detail screen later shows as a member.
        server.addUser("13800000001", "123456", "{\"userId\":\"u1\",\"userName\":\"张律师\",\"token\":\"t1\"}");
        com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurToken("t1");
        // k1 was made by u1, k2 was made by u9 but lists u1 in customerUserList, and k3 has
        // neither, so the filter keeps 2 of the 3.
        server.addRecord("user/customerInfo", "{\"customerId\":\"k1\",\"customerName\":\"王五\",\"identity\":\"1\",\"company\":false,\"userId\":\"u1\"}");
        server.addRecord("user/customerInfo", "{\"customerId\":\"k2\",\"customerName\":\"李四\",\"identity\":\"1\",\"company\":false,\"userId\":\"u9\",\"customerUserList\":[\"u1\"]}");
        server.addRecord("user/customerInfo", "{\"customerId\":\"k3\",\"customerName\":\"赵六\",\"identity\":\"1\",\"company\":false,\"userId\":\"u9\"}");
        CustomerMainActivity main = Robolectric.buildActivity(CustomerMainActivity.class).setup().get();
        CustomerListFragment list = (CustomerListFragment) main.mFragments.get(0);
        ShellTests.waitUntil(() -> list.customerListAdapter.getItemCount() == 3);
        // 只看我的: the one the user made and the one the user serves (服务律师, the edit form's customerUserList)
        click(main.imgSwitch);
        ShellTests.waitUntil(() -> list.customerListAdapter.getItemCount() == 2);
        assertEquals(2, list.customerListAdapter.getItemCount());
        click(row(list.ryCustomer, 1).findViewById(io.dcloud.lvbao.R.id.layout_content));
        // The detail is built from the recorded intent, so it receives the same customerId and
        // company extras the list put in.
        NewCustomerDetailActivity detail = Robolectric.buildActivity(NewCustomerDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // memberList holds one entry for u1 and carries the user's name, which the next line
        // checks.
        ShellTests.waitUntil(() -> detail.customerDesInfoFragment.memberList.size() == 1);
        assertEquals("张律师", detail.customerDesInfoFragment.memberList.get(0).getUserName());
    }

    @Test
    public void theCreditTabOfACompanyAddsNoCustomer() throws Exception {
        // One company and one person; any extra record would raise the list count above 2.
        server.addRecord("user/customerInfo", "{\"customerId\":\"k2\",\"customerName\":\"某某公司\",\"company\":true}");
        server.addRecord("user/customerInfo", "{\"customerId\":\"k3\",\"customerName\":\"王小明\",\"company\":false}");
        NewCustomerDetailActivity detail = Robolectric.buildActivity(NewCustomerDetailActivity.class,
                new Intent().putExtra("customerId", "k2").putExtra("customerName", "某某公司").putExtra("isCompany", true)).setup().get();
        await("user/customerInfo/info");
        // Index 3 is the credit tab, whose lookup sends the company name.
        detail.viewpage.setCurrentItem(3);
        idle();
        assertEquals("某某公司", sent("user/customerInfo/queryCredit").get("queryKey").getAsString());

        // the list still shows the two customers (the lookup was read as an edit and saved a third)
        CustomerMainActivity main = Robolectric.buildActivity(CustomerMainActivity.class).setup().get();
        CustomerListFragment list = (CustomerListFragment) main.mFragments.get(0);
        // Waits until the list request is answered, then idles so the adapter has been filled
        // before it is counted.
        ShellTests.waitUntil(() -> server.last("user/customerInfo/list") != null && server.last("user/customerInfo/list").answered);
        idle();
        assertEquals(2, list.customerListAdapter.getItemCount());
    }

    @Test
    public void aFollowUpAndANewContactShowOnTheSavedCustomer() throws Exception {
        server.addUser("13800000001", "x", "{\"userId\":\"u1\",\"userName\":\"张律师\"}");
        // A type-0036 dictionary entry maps key 2, the customer's customerType, to the name that
        // the list row shows as the type.
        server.addRecord("system/sysDictionary", "{\"dicKey\":\"2\",\"dicValue\":\"个人客户\",\"type\":\"0036\"}");
        server.addRecord("user/customerInfo", "{\"customerId\":\"k3\",\"customerName\":\"王小明\",\"customerType\":\"2\",\"company\":false}");
        NewCustomerDetailActivity detail = Robolectric.buildActivity(NewCustomerDetailActivity.class,
                new Intent().putExtra("customerId", "k3").putExtra("customerName", "王小明")).setup().get();
        await("user/customerInfo/info");
        // 活动: 录入跟踪 asks for the text (its dialog offers 确定 and 取消 alone)
        detail.viewpage.setCurrentItem(2);
        idle();
        // btn_add opens the text dialog, and the next assertion checks that its btn_iknow button
        // is hidden.
        click(detail.customerDesActionFragment.getView().findViewById(io.dcloud.lvbao.R.id.btn_add));
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(!dialog.findViewById(io.dcloud.lvbao.R.id.btn_iknow).isShown());
        ((android.widget.EditText) dialog.findViewById(io.dcloud.lvbao.R.id.et_input)).setText("电话沟通了案情");
        // Confirming the dialog posts the typed text to customerTrack/save.
        clickText(dialog, "确定");
        await("user/customerTrack/save");
        // 联系人: 新建联系人, saved, is linked to the customer and listed
        detail.viewpage.setCurrentItem(1);
        idle();
        click(detail.customerDesContactFragment.getView().findViewById(io.dcloud.lvbao.R.id.btn_addcontact));
        // Choosing the new-contact option in the sheet starts AddContactActivity, and that intent
        // is kept so the result can be delivered to it later.
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "新建联系人");
        Intent started = shadowOf(detail).getNextStartedActivity();
        io.dcloud.lvbao.function.adviser.AddContactActivity contact = Robolectric.buildActivity(io.dcloud.lvbao.function.adviser.AddContactActivity.class, started).setup().get();
        ((android.widget.EditText) contact.findViewById(io.dcloud.lvbao.R.id.et_username)).setText("赵六");
        ((android.widget.EditText) contact.findViewById(io.dcloud.lvbao.R.id.et_phone)).setText("13700001111");
        // The contact type comes from a picker activity, so its answer is fed back by hand as key
        // 2.
        click(contact.findViewById(io.dcloud.lvbao.R.id.layout_contact_type));
        shadowOf(contact).receiveResult(shadowOf(contact).getNextStartedActivity(), android.app.Activity.RESULT_OK,
                new Intent().putExtra("dicKey", "2").putExtra("dicValue", "财务"));
        // Saving in the title bar finishes the contact screen. Its result code and intent are then
        // delivered to the detail screen by hand, because Robolectric does not route results
        // between activities built separately.
        click(contact.findViewById(io.dcloud.lvbao.R.id.page_title_right_text));
        ShellTests.waitUntil(contact::isFinishing);
        shadowOf(detail).receiveResult(started, shadowOf(contact).getResultCode(), shadowOf(contact).getResultIntent());
        // The contact save is tied to the customer through k3 in its body.
        assertEquals("k3", sent("user/customerContacts/save").get("customerId").getAsString());
        ShellTests.waitUntil(() -> detail.customerDesContactFragment.contactsList.size() == 1);
        assertEquals("赵六", detail.customerDesContactFragment.contactsList.get(0).getName());

        // the list names its type and shows the follow-up as 最新跟进
        CustomerMainActivity main = Robolectric.buildActivity(CustomerMainActivity.class).setup().get();
        CustomerListFragment list = (CustomerListFragment) main.mFragments.get(0);
        ShellTests.waitUntil(() -> list.customerListAdapter.getItemCount() == 1);
        View row = row(list.ryCustomer, 0);
        assertEquals("个人客户", ((android.widget.TextView) row.findViewById(io.dcloud.lvbao.R.id.tv_customer_type)).getText().toString());
        // The row's latest follow-up shows the text saved through the track dialog earlier in this
        // test.
        assertEquals("电话沟通了案情", ((android.widget.TextView) row.findViewById(io.dcloud.lvbao.R.id.tv_track_content)).getText().toString());
    }

    @Test
    public void aContactSavedWithTheCustomersFormIsDeletedFromItsTab() throws Exception {
        // the contacts the customer form saved with it (contactsNewestList), as its 联系人 tab lists them
        server.addRecord("user/customerInfo", "{\"customerId\":\"k1\",\"customerName\":\"王五\",\"company\":false,"
                + "\"contactsNewestList\":[{\"name\":\"赵六\",\"phoneNo\":\"13700000001\"},{\"name\":\"钱七\",\"phoneNo\":\"13700000002\"}]}");
        NewCustomerDetailActivity detail = Robolectric.buildActivity(NewCustomerDetailActivity.class,
                new Intent().putExtra("customerId", "k1").putExtra("customerName", "王五")).setup().get();
        detail.viewpage.setCurrentItem(1);
        ShellTests.waitUntil(() -> detail.customerDesContactFragment.contactsList.size() == 2);
        // `drawnRow` gives the rendered first row, and tapping its layout_view opens the sheet
        // that offers deletion.
        click(ShellTests.drawnRow(detail.customerDesContactFragment.lvContactList, 0).findViewById(io.dcloud.lvbao.R.id.layout_view));
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        forgetLastTap();
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        await("user/customerContacts/delete");
        ShellTests.waitUntil(() -> detail.customerDesContactFragment.contactsList.size() == 1);
        // With the first contact gone, the second one is all that is left.
        assertEquals("钱七", detail.customerDesContactFragment.contactsList.get(0).getName());
    }

    @Test
    public void editingAnOrganisationSavesTheLoadedRecordUnderItsId() throws Exception {
        // The info answer carries the type and status with their names, so the form can fill them
        // without a dictionary lookup.
        server.load("user/customerInfo/info", OK + "\"customerInfo\":{\"customerId\":\"k2\",\"customerName\":\"某某公司\",\"company\":true,"
                + "\"customerType\":\"2\",\"customerTypeName\":\"企业客户\",\"customerStatus\":\"1\",\"customerStatusName\":\"潜在\"}}");
        server.load("user/customerInfo/generate", OK + "\"info\":{\"customerId\":\"k2\"}}");
        // as the detail screen's 编辑 menu starts it
        NewCustomerAddActivity activity = Robolectric.buildActivity(NewCustomerAddActivity.class,
                new Intent().putExtra("customerId", "k2").putExtra("organType", "2")).setup().get();
        await("user/customerInfo/info");
        assertEquals("某某公司", activity.tvCustomerName.getText().toString());
        // The email and ID-card fields are cleared and the name is changed before saving.
        activity.tvCustomerEmail.setText("");
        activity.tvCustomerIdCard.setText("");
        activity.tvCustomerName.setText("某某集团公司");
        click(activity.titleBar.getRightTitle());

        com.google.gson.JsonObject sent = sent("user/customerInfo/generate");
        assertEquals("k2", sent.get("customerId").getAsString());
        assertEquals("某某集团公司", sent.get("customerName").getAsString());
        assertTrue(sent.get("company").getAsBoolean());
        assertEquals("2", sent.get("customerType").getAsString());
        // Editing saves without the duplicate check that a new customer goes through.
        assertTrue(server.last("user/customerInfo/checkExist") == null);
    }

    @Test
    public void onlyTheCustomersCreatorMayDeleteIt() throws Exception {
        // The customer's creator is u9.
        server.load("user/customerInfo/info", OK + "\"customerInfo\":{\"customerId\":\"k1\",\"customerName\":\"王五\",\"userId\":\"u9\",\"company\":false}}");
        NewCustomerDetailActivity activity = Robolectric.buildActivity(NewCustomerDetailActivity.class,
                new Intent().putExtra("customerId", "k1").putExtra("customerName", "王五")).setup().get();
        await("user/customerInfo/info");
        click(activity.titleBar.getRightIcon());
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        // The refusal shows as a toast, and no delete request is sent.
        assertEquals("该客户不是你创建的，不能删除!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(server.last("user/customerInfo/delete") == null);

        // the creator is asked to confirm, then the customer is deleted
        NewCustomerDetailActivity.ownUserId = "u1";
        click(activity.titleBar.getRightIcon());
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        forgetLastTap();
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Deletion is confirmed in a second dialog and then sent with the customer's id.
        assertEquals("k1", sent("user/customerInfo/delete").get("customerId").getAsString());
        // On success the detail screen finishes itself and shows the success toast.
        ShellTests.waitUntil(activity::isFinishing);
        assertEquals("删除成功!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
