/*
 * Drives the collection form end to end under Robolectric against a local BackendServer, with a
 * user logged in before each test and the server stopped after. The first test binds a case
 * through the case picker's result and waits for the case's customer to fill in. It then enters an
 * amount and a time, submits, and checks the JSON the save endpoint received. Finally it reopens
 * the same application from the desk's 我申请的 list and its detail. The second test links two
 * approvals through the picker, removes one, and checks that only the other is sent; both tests
 * rely on the caseReasonList reply to supply the customer.
 */
package io.dcloud.lvbao.function.admin;

import static io.dcloud.lvbao.function.compile.TestUi.await;
import static io.dcloud.lvbao.function.compile.TestUi.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.compile.CompileDesActivity;
import io.dcloud.lvbao.function.compile.CompileMainActivity;
import io.dcloud.lvbao.function.ocr.ChooseCaseTypeActivity;

/** A collection (收款登记) application as the desk's grid opens it: bind a case, its customer comes with it. */
@RunWith(RobolectricTestRunner.class)
public class CollectMoneyActivityTest {

    /**
     * A fresh backend for each test, started in setUp and stopped in tearDown, so records and
     * loaded replies from one test never reach the next.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // Points the app's request base at this test's server. It has to be set before the login
        // below and before any activity is built, or their requests would go to the old address.
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aCollectionForTheBoundCaseIsSaved() throws Exception {
        server.addRecord("caseInfo", "{\"caseId\":\"case1\",\"customerList\":[{\"customerId\":\"cu1\",\"customerName\":\"张三\"}]}");
        // Canned reply for the case lookup the form makes once a case is bound: one case, case1,
        // with one customer, cu1. The customer name and id in the save come from this reply.
        server.load("caseInfo/caseReasonList", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[{\"caseId\":\"case1\","
                + "\"customerList\":[{\"customerId\":\"cu1\",\"customerName\":\"张三\"}]}]}}");
        // An empty caseId and caseName mean the form starts with no case bound, so the case has to
        // be chosen through the picker.
        Intent intent = new Intent().putExtra("pageFrom", "compil").putExtra("caseId", "").putExtra("caseName", "");
        CollectMoneyActivity form = Robolectric.buildActivity(CollectMoneyActivity.class, intent).setup().get();

        click(form.findViewById(R.id.layout_bound_case));
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(ChooseCaseTypeActivity.class.getName(), pick.getComponent().getClassName());
        // Feeds the picker's answer back as if the user chose case1. The form then requests the
        // case's customers asynchronously, hence the wait on the customer field below.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("caseId", "case1").putExtra("caseName", "张三诉李四合同纠纷"));
        TextView customer = form.findViewById(R.id.tv_collectmoney_person);
        await(() -> customer.getText().length() > 0);
        assertEquals("张三", customer.getText().toString());

        ((EditText) form.findViewById(R.id.et_collect_money)).setText("3000");
        click(form.findViewById(R.id.layout_collecttime));
        // Confirms the time dialog without changing it, so the payment time is whatever the dialog
        // preselects; only its shape is checked below.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        click(form.findViewById(R.id.tv_btnsubmit));
        // The form finishes only after the save reply has come back, so waiting for isFinishing is
        // what makes the request readable through server.last.
        await(form::isFinishing);

        JsonObject sent = server.last("caseInfo/chargeApply/save").json();
        assertEquals("case1", sent.get("caseId").getAsString());
        assertEquals("cu1", sent.get("customerId").getAsString());
        assertEquals("3000", sent.get("amount").getAsString());
        // c1 is set nowhere in this test, so the company id comes from the session that setUp's
        // login created, not from the case.
        assertEquals("c1", sent.get("companyId").getAsString());
        // Checks the shape only (a four-digit year, two-digit month and day, a space, then the
        // time), because the preselected date depends on the clock.
        assertTrue(sent.get("paymentTime").getAsString().matches("\\d{4}-\\d{2}-\\d{2} .*"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // it waits on the desk under 我申请的; its detail shows the amount and the day
        CompileMainActivity mine = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function").putExtra("bottomTab", 3)).setup().get();
        // bottomTab 3 opens the desk on 我申请的. rows returns null until the pager has made page 0
        // and its view, so the null check has to come before getCount; one row is expected because
        // only one application was saved.
        await(() -> rows(mine) != null && rows(mine).getCount() == 1);
        // The touch lands on the row's layout inside its root view. The row then starts the
        // detail, whose intent is taken from the next started activity.
        ShellTests.touch(rows(mine).getRootView(), rows(mine).getChildAt(0).findViewById(R.id.layout_tocompiledes));
        CompileDesActivity detail = Robolectric.buildActivity(CompileDesActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        TextView amount = detail.findViewById(R.id.tv_paymoney);
        await(() -> amount.getText().length() > 0);
        // The stored 3000 is shown with the yuan sign, a thousands separator and two decimals:
        // 3000 becomes ¥ 3,000.00.
        assertEquals("\u00a5 3,000.00", amount.getText().toString());
        // The happen-time field shows only the date part of the saved payment time, its first ten
        // characters.
        assertEquals(sent.get("paymentTime").getAsString().substring(0, 10), ((TextView) detail.findViewById(R.id.tv_happen_time)).getText().toString());
        // On this detail, tv_count_time shows the bound customer's name.
        assertEquals("张三", ((TextView) detail.findViewById(R.id.tv_count_time)).getText().toString());
    }

    @Test
    public void theApprovalsLinkedToACollectionAreSentWithIt() throws Exception {
        server.load("caseInfo/caseReasonList", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[{\"caseId\":\"case1\","
                + "\"customerList\":[{\"customerId\":\"cu1\",\"customerName\":\"张三\"}]}]}}");
        // Two approvals of type 12 for the linking picker; only fa2 is meant to survive the
        // removal below.
        server.load("approval/listForPhone", "{\"code\":0,\"msg\":\"success\",\"list\":{\"approvalPojoList\":["
                + "{\"flowApprovalId\":\"fa1\",\"type\":\"12\",\"typeName\":\"用章申请\",\"applyUserName\":\"张三\",\"approvalStatus\":\"3\"},"
                + "{\"flowApprovalId\":\"fa2\",\"type\":\"12\",\"typeName\":\"用章申请\",\"applyUserName\":\"李四\",\"approvalStatus\":\"3\"}]}}");
        CollectMoneyActivity form = Robolectric.buildActivity(CollectMoneyActivity.class, new Intent().putExtra("pageFrom", "compil")
                .putExtra("caseId", "").putExtra("caseName", "")).setup().get();
        click(form.findViewById(R.id.layout_bound_case));
        // Binds case1 just as the first test does, so the customer and amount are filled before
        // the linking steps.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("caseId", "case1").putExtra("caseName", "张三诉李四合同纠纷"));
        TextView customer = form.findViewById(R.id.tv_collectmoney_person);
        await(() -> customer.getText().length() > 0);
        ((EditText) form.findViewById(R.id.et_collect_money)).setText("3000");
        click(form.findViewById(R.id.layout_collecttime));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));

        // 关联其他审批: both linked on the picker, then the first taken off again
        click(form.findViewById(R.id.img_bind_other_compile));
        // After the switch is turned on, touching the add row starts the approval picker; its
        // intent is kept so the picker can be built from it and its result returned to it.
        click(form.findViewById(R.id.layout_add_other_compile));
        Intent toPicker = shadowOf(form).getNextStartedActivity();
        io.dcloud.lvbao.function.compile.ChooseBindCompileActivity picker = Robolectric.buildActivity(io.dcloud.lvbao.function.compile.ChooseBindCompileActivity.class, toPicker).setup().get();
        ListView offered = picker.findViewById(R.id.lv_compile_list);
        // Waits for the picker's list request to return both approvals.
        await(() -> offered.getAdapter().getCount() == 2);
        click(ShellTests.drawnRow(offered, 0).findViewById(R.id.img_morecompile));
        // Each row's icon adds its approval to the selection; both are chosen before 确定 returns
        // them.
        click(ShellTests.drawnRow(offered, 1).findViewById(R.id.img_morecompile));
        click(picker.findViewById(R.id.tv_sure));
        // Hands the picker's own result code and data back to the form, which is how the two
        // approvals enter the form's linked list.
        shadowOf(form).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        click(ShellTests.drawnRow((ListView) form.findViewById(R.id.lv_other_compile), 0).findViewById(R.id.img_more));
        // The linked row's icon asks for confirmation; btn_pos confirms it and drops fa1, leaving
        // fa2 as the only linked approval.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        click(form.findViewById(R.id.tv_btnsubmit));
        await(form::isFinishing);

        JsonObject sent = server.last("caseInfo/chargeApply/save").json();
        // Both the id list and the full approval list carry only fa2, so the removal has to reach
        // both before saving.
        assertEquals("[\"fa2\"]", sent.get("relatedFlowApprovalIdList").toString());
        assertEquals("fa2", sent.getAsJsonArray("relatedApprovalList").get(0).getAsJsonObject().get("flowApprovalId").getAsString());
    }

    /** 我申请的's list (the desk's first page). */
    private static ListView rows(CompileMainActivity desk) {
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, so this
        // finds page 0, 我申请的.
        Fragment f = desk.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpage_compile + ":0");
        // This returns null while the page or its view does not exist yet, so callers can poll it
        // inside await.
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.lv_compile_list);
    }
}
