package io.dcloud.lvbao.function.admin;

import static io.dcloud.lvbao.function.compile.TestUi.await;
import static io.dcloud.lvbao.function.compile.TestUi.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.function.compile.CompileDesActivity;
import io.dcloud.lvbao.function.compile.CompileMainActivity;

/** A finance application as the desk's grid opens it, here a lawyer's balance transfer ("lawyer_transfer"). */
@RunWith(RobolectricTestRunner.class)
public class FinanceAdministrativeActivityTest {

    private static final String COLLEAGUE = "13800000007";
    private BackendServer server;
    private FinanceAdministrativeActivity form;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        JsonObject colleague = TestUsers.user(COLLEAGUE);
        colleague.addProperty("userName", "赵律师");
        TestUsers.add(server, COLLEAGUE, TestUsers.PASSWORD, colleague);
        Intent intent = new Intent().putExtra("pageFrom", "compileFragment").putExtra("title", "律师转所申请").putExtra("subType", "lawyer_transfer");
        form = Robolectric.buildActivity(FinanceAdministrativeActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aTransferToTheChosenLawyerIsRecorded() throws Exception {
        click(form.findViewById(R.id.tv_join_lawyer));
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(ScheduleReminderActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("joinLawyer", pick.getStringExtra("flag"));
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("reminderId", "u" + COLLEAGUE).putExtra("reminderName", "赵律师"));
        ((EditText) form.findViewById(R.id.et_amount)).setText("2000");
        click(form.findViewById(R.id.tv_btnsubmit));
        await(form::isFinishing);

        JsonObject sent = server.last("system/lawyerTransferRecord/generate").json();
        // the outgoing lawyer defaults to the user
        assertEquals("u" + TestUsers.PHONE, sent.get("transferorId").getAsString());
        assertEquals("u" + COLLEAGUE, sent.get("transfereeId").getAsString());
        assertEquals(2000.0, sent.get("amount").getAsDouble(), 0);
        assertEquals("c1", sent.get("companyId").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // 我申请的 lists it; its detail names both lawyers and the amount
        CompileMainActivity mine = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function").putExtra("bottomTab", 3)).setup().get();
        await(() -> rows(mine) != null && rows(mine).getCount() == 1);
        ShellTests.touch(rows(mine).getRootView(), rows(mine).getChildAt(0).findViewById(R.id.layout_tocompiledes));
        CompileDesActivity detail = Robolectric.buildActivity(CompileDesActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        TextView to = detail.findViewById(R.id.tv_paymode);
        await(() -> to.getText().length() > 0);
        assertEquals("赵律师", to.getText().toString());
        assertEquals("测试律师", ((TextView) detail.findViewById(R.id.et_expense_reason)).getText().toString());
        assertEquals("\u00a5 2,000.00", ((TextView) detail.findViewById(R.id.tv_paymoney)).getText().toString());
    }

    /** 我申请的's list (the desk's first page). */
    private static ListView rows(CompileMainActivity desk) {
        Fragment f = desk.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpage_compile + ":0");
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.lv_compile_list);
    }

    @Test
    public void noReceivingLawyerIsRefused() throws Exception {
        ((EditText) form.findViewById(R.id.et_amount)).setText("2000");
        click(form.findViewById(R.id.tv_btnsubmit));

        assertEquals("请选择转入律师", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("system/lawyerTransferRecord/generate"));
        assertFalse(form.isFinishing());
    }
}
