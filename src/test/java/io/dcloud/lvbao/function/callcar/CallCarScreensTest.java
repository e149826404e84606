/*
 * Covers the call-car screens. The main activity's map tab loads the page given in the path extra,
 * and its order list fetches orders and binds one to a case through the case picker. The filter
 * screen returns a chosen applicant. Picker results are delivered with Robolectric's
 * receiveResult, so the picker activities themselves are not run.
 */
package io.dcloud.lvbao.function.callcar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.function.MiscPartTestBase;
import io.dcloud.lvbao.function.ocr.ChooseCaseTypeActivity;

public class CallCarScreensTest extends MiscPartTestBase {

    /**
     * Opens the main screen as the call-car entry does. The map tab's web view is expected to load
     * the path extra unchanged, and the case id and number come along with it.
     */
    private CallCarMainActivity open() {
        return Robolectric.buildActivity(CallCarMainActivity.class, new Intent().putExtra("pageFrom", "callCar")
                .putExtra("path", "http://127.0.0.1:1/8/app?&token=t").putExtra("caseId", "case-1").putExtra("caseNo", "(2024)民初1号"))
                .setup().get();
    }

    @Test
    public void mapTabOpensTheCallCarPage() {
        CallCarMainActivity activity = open();
        assertEquals("http://127.0.0.1:1/8/app?&token=t", shadowOf(activity.callCarMapFragment.webviewShow).getLastLoadedUrl());
        // The pager's first page is the map tab, checked by its title.
        assertEquals("开始叫车", activity.viewpageCustomer.getAdapter().getPageTitle(0).toString());
    }

    @Test
    public void orderListShowsOrdersAndBindsOneToTheChosenCase() throws Exception {
        // two orders the car service handed the firm, and a case
        server.addRecord("caseInfo/yiqiorderinfo", "{\"orderId\":\"o1\",\"userId\":\"u1\",\"startAddress\":\"律所\",\"endAddress\":\"法院\"}");
        server.addRecord("caseInfo/yiqiorderinfo", "{\"orderId\":\"o2\",\"userId\":\"u1\",\"startAddress\":\"看守所\",\"endAddress\":\"律所\"}");
        // This case record supplies the number that the bound row is expected to show after a
        // reload.
        server.addRecord("caseInfo", "{\"id\":\"case-7\",\"litigation\":{\"caseNo\":\"(2024)民初7号\"}}");
        CallCarMainActivity activity = open();
        CallCarOrderListFragment list = activity.callCarListFragment;

        // The first list request is expected to ask for page 1 of u1's orders.
        JsonObject sent = sent("caseInfo/yiqiorderinfo/list");
        assertEquals("u1", sent.get("userId").getAsString());
        assertEquals(1, sent.get("page").getAsInt());
        TextView bind = row(list.ryCarOrder, 0).findViewById(R.id.tv_bind_case);
        assertEquals("关联案件", bind.getText().toString());

        // Tapping bind on row 0 starts ChooseCaseTypeActivity. Its result, case-7 with its number,
        // is delivered straight back to the main activity.
        click(bind);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChooseCaseTypeActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("caseId", "case-7").putExtra("caseNo", "(2024)民初7号"));

        // Binding is expected to post the order id with the chosen case id in partnerOrderId. The
        // same row's button must switch to its unbind label straight after, with no reload.
        JsonObject bound = sent("caseInfo/yiqiorderinfo/generate");
        assertEquals("o1", bound.get("orderId").getAsString());
        assertEquals("case-7", bound.get("partnerOrderId").getAsString());
        assertEquals("解除关联", ((TextView) row(list.ryCarOrder, 0).findViewById(R.id.tv_bind_case)).getText().toString());

        // opened again, the list holds the two orders, the first bound to the case by its number
        CallCarOrderListFragment again = open().callCarListFragment;
        await("caseInfo/yiqiorderinfo/list");
        // A second activity instance shows that the binding outlives the first screen: row 0 still
        // offers unbinding and shows the case number line.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> again.ryCarOrder.getAdapter().getItemCount() == 2);
        assertEquals(2, again.ryCarOrder.getAdapter().getItemCount());
        assertEquals("解除关联", ((TextView) row(again.ryCarOrder, 0).findViewById(R.id.tv_bind_case)).getText().toString());
        assertEquals("关联案件：(2024)民初7号", ((TextView) row(again.ryCarOrder, 0).findViewById(R.id.tv_case_no)).getText().toString());
    }

    @Test
    public void filterReturnsTheChosenApplicant() throws Exception {
        ScreenCallCarActivity activity = Robolectric.buildActivity(ScreenCallCarActivity.class).setup().get();
        // layoutSearchView2 opens ScheduleReminderActivity. The reminder id and name it returns
        // must come back from the filter as assignApplyUser and assignApplyUserName once tvSelect
        // confirms.
        click(activity.layoutSearchView2);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScheduleReminderActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("reminderId", "u7").putExtra("reminderName", "李四"));
        click(activity.tvSelect);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("u7", result.getStringExtra("assignApplyUser"));
        assertEquals("李四", result.getStringExtra("assignApplyUserName"));
    }
}
