/*
 * Robolectric tests cover the work-time transfer form against a stub backend. setUp stubs the
 * monthly ledger query with a rate of 500 and opens the form with subType "log_transfer". Tests
 * answer picker launches with prepared result intents, enter hours, fill a case row in the
 * RecyclerView, and inspect the request sent through server.last. The first test shows that submit
 * is blocked until declared case hours equal the transfer hours, then follows the saved
 * application into CompileMainActivity's list and its detail page. The second test uses the real
 * lawyer picker and checks that the rate is requested again for the chosen lawyer.
 */
package io.dcloud.lvbao.function.admin;

import static io.dcloud.lvbao.function.compile.TestUi.await;
import static io.dcloud.lvbao.function.compile.TestUi.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivitys;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.compile.CompileDesActivity;
import io.dcloud.lvbao.function.compile.CompileMainActivity;
import io.dcloud.lvbao.view.TitleBarLayout;

/** A work-time transfer application ("log_transfer"): hours moved at the lawyer's rate, split over cases. */
@RunWith(RobolectricTestRunner.class)
public class WorkTimeCompileActivityTest {

    private BackendServer server;
    /**
     * Built in setUp only after the rate stub is loaded, because the form fetches the rate on its
     * own once open; the first test waits for 500.0 without any action.
     */
    private WorkTimeCompileActivity form;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        // A timeRate of 500 drives the transfer amount: 3 hours × 500 = 1500.0.
        server.load("system/lawyerledgerinfo/queryOneByMonth", "{\"code\":0,\"msg\":\"success\",\"info\":{\"timeRate\":500,\"level\":\"A\"}}");
        Intent intent = new Intent().putExtra("pageFrom", "compileFragment").putExtra("title", "工时流转申请").putExtra("subType", "log_transfer");
        form = Robolectric.buildActivity(WorkTimeCompileActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void answer(Intent result) {
        // Pops the intent launched by the preceding click and answers it with RESULT_OK, so each
        // call must follow exactly one launching click.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, result);
    }

    private View caseRow() {
        RecyclerView rows = form.findViewById(R.id.ry_transger);
        // A fixed 1080×1920 measure and layout makes the RecyclerView bind its rows; without it
        // findViewHolderForAdapterPosition(0) returns null. It is redone on each call, since
        // results can rebind the row.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void theTransferIsSavedWhenTheCaseHoursMatchTheTotal() throws Exception {
        TextView rate = form.findViewById(R.id.tv_rate);
        // The rate arrives asynchronously, so the test waits for it before the hours are priced.
        await(() -> rate.getText().toString().equals("500.0"));
        click(form.findViewById(R.id.layout_partner));
        answer(new Intent().putExtra("reminderId", "u8").putExtra("reminderName", "周合伙人"));
        click(form.findViewById(R.id.layout_transferor));
        answer(new Intent().putExtra("reminderId", "u6").putExtra("reminderName", "孙律师"));
        click(form.findViewById(R.id.layout_transfer_time));
        answer(new Intent().putExtra("inputValue", "3"));
        // three hours at the lawyer's rate of 500
        assertEquals("1500.0", ((TextView) form.findViewById(R.id.tv_transfer_money)).getText().toString());

        // Adds the case row that caseRow() reads at adapter position 0.
        click(form.findViewById(R.id.layout_add_transger));
        click(caseRow().findViewById(R.id.tv_bind_case));
        answer(new Intent().putExtra("caseId", "case1").putExtra("caseName", "张三诉李四合同纠纷"));
        click(caseRow().findViewById(R.id.tv_declaration_hours));
        answer(new Intent().putExtra("inputValue", "2"));
        click(form.findViewById(R.id.btn_submit));
        // Declared 2 against a transfer of 3 gives this toast, and the null check below shows no
        // generate request was sent.
        assertEquals("申报总小时数与划转总小时数不相等，请检查申报小时！", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("caseInfo/logtransferinfo/generate"));

        click(caseRow().findViewById(R.id.tv_declaration_hours));
        answer(new Intent().putExtra("inputValue", "3"));
        click(form.findViewById(R.id.btn_submit));
        // Finishing follows the accepted generate call, which completes asynchronously.
        await(form::isFinishing);

        JsonObject sent = server.last("caseInfo/logtransferinfo/generate").json();
        // userId is "u" followed by the logged-in test user's phone.
        assertEquals("u" + TestUsers.PHONE, sent.get("userId").getAsString());
        assertEquals("u8", sent.get("supervisionUser").getAsString());
        assertEquals("u6", sent.get("transferUser").getAsString());
        // transferHours is sent as the string "3", while amount is checked as the number 1500.0.
        assertEquals("3", sent.get("transferHours").getAsString());
        assertEquals(1500.0, sent.get("amount").getAsDouble(), 0);
        JsonObject item = sent.getAsJsonArray("logTransferItemList").get(0).getAsJsonObject();
        assertEquals("case1", item.get("caseId").getAsString());
        assertEquals("3", item.get("declarationHours").getAsString());

        // it waits on the desk under 我申请的; its detail names the lawyers and the amount
        CompileMainActivity mine = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function").putExtra("bottomTab", 3)).setup().get();
        // rows() returns null until the pager fragment and its view exist, hence the null check
        // before the count.
        await(() -> rows(mine) != null && rows(mine).getCount() == 1);
        // Touches the detail link inside the first row, whose started intent opens
        // CompileDesActivity.
        ShellTests.touch(rows(mine).getRootView(), rows(mine).getChildAt(0).findViewById(R.id.layout_tocompiledes));
        CompileDesActivity detail = Robolectric.buildActivity(CompileDesActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        TextView partner = detail.findViewById(R.id.tv_compile_starttime);
        // The detail fills its views after loading, so the test waits for any text before
        // comparing.
        await(() -> partner.getText().length() > 0);
        // The ids tv_compile_starttime, tv_compile_resondes and tv_ticket_status hold the partner,
        // the transferor and the amount on this detail page.
        assertEquals("周合伙人", partner.getText().toString());
        assertEquals("孙律师", ((TextView) detail.findViewById(R.id.tv_compile_resondes)).getText().toString());
        // The amount 1500.0 is shown as "1500元", without the decimal part.
        assertEquals("1500元", ((TextView) detail.findViewById(R.id.tv_ticket_status)).getText().toString());
    }

    @Test
    public void theTimingLawyerIsPickedFromTheFirmsLawyers() throws Exception {
        // The firm's lawyer list, where 王律师 is u13800000003, the id the rate request must carry
        // later.
        server.load("caseInfo/caseParty/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"userId\":\"u13800000002\",\"userName\":\"李律师\"},{\"userId\":\"u13800000003\",\"userName\":\"王律师\"}]}");
        click(form.findViewById(R.id.layout_rate_laywer));
        ScheduleReminderActivitys picker = Robolectric.buildActivity(ScheduleReminderActivitys.class, shadowOf(form).getNextStartedActivity()).setup().get();
        ListView lawyers = picker.findViewById(R.id.lv_member_list);
        // The picker fills its list asynchronously, so the test waits until 王律师's row can be
        // found.
        await(() -> ShellTests.find(lawyers, "王律师") != null);
        ShellTests.touch(picker.getWindow().getDecorView(), ShellTests.find(lawyers, "王律师"));
        ShellTests.nextClick();
        TitleBarLayout bar = picker.findViewById(R.id.group_create_title_bar);
        click(bar.getRightTitle());
        // Returns the picker's result to the form, using the picker's own launch intent as the
        // request.
        shadowOf(form).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("王律师", ((TextView) form.findViewById(R.id.tv_rate_laywer)).getText().toString());
        // the rate is asked again for the lawyer chosen
        await(() -> server.last("system/lawyerledgerinfo/queryOneByMonth").body.contains("u13800000003"));
        assertTrue(server.last("system/lawyerledgerinfo/queryOneByMonth").body.contains("u13800000003"));
    }

    /** 我申请的's list (the desk's first page). */
    private static ListView rows(CompileMainActivity desk) {
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so
        // position 0 is the first page; null is returned until that page and its view exist.
        Fragment f = desk.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpage_compile + ":0");
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.lv_compile_list);
    }
}
