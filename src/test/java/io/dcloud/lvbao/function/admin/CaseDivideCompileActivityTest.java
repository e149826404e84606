/*
 * Robolectric tests that drive the case division form (subType "50") end to end against a local
 * BackendServer stub, clicking its views and answering the screens it starts. setUp points
 * ConstantUtils.URL at the stub, logs a test user in and loads canned replies for the approval
 * flow and the case's initial data before the activity is built, so the form's first requests find
 * them. tearDown stops the server. Each test then reads back the JSON the form sent to
 * caseallotinfo/saveCase and checks its fields.
 */
package io.dcloud.lvbao.function.admin;

import static io.dcloud.lvbao.function.compile.TestUi.await;
import static io.dcloud.lvbao.function.compile.TestUi.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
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

import java.util.ArrayList;
import java.util.Arrays;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.function.compile.ChooseBindCompileActivity;
import io.dcloud.lvbao.function.compile.CompileMainActivity;
import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;
import io.dcloud.lvbao.function.entity.res.CompileDesRes;

/** A case division application ("50"): a share of the case's undistributed fee split among its lawyers. */
@RunWith(RobolectricTestRunner.class)
public class CaseDivideCompileActivityTest {

    /**
     * Stub backend shared by setUp, the tests and tearDown; server.last(path) gives the latest
     * request for a path or null when none was made, which the tests use both to wait and to prove
     * a request was not sent.
     */
    private BackendServer server;
    /**
     * The second and third tests rebuild this with a desInfo extra, replacing the activity setUp
     * built.
     */
    private CaseDivideCompileActivity form;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // Set before the activity is built so its requests go to the stub.
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        // The flow reply names a single approver, u9; the first test later finds that same id on
        // the listed application.
        server.load("flow/set/commonApply", "{\"code\":0,\"msg\":\"success\",\"data\":[{\"sort\":1,\"approvalUserList\":[{\"userId\":\"u9\",\"userName\":\"李主任\"}]}]}");
        // undistributedPrice 10000 is what tv_undistributed_price shows once a case is bound.
        server.load("caseallotinfo/getInitData", "{\"code\":0,\"msg\":\"success\",\"undistributedPrice\":10000,\"caseReasonDTO\":{\"caseNo\":\"(2026)民初1号\"}}");
        // pageFrom compileFragment opens a blank form, unlike the compileDes reopen in the later
        // tests.
        Intent intent = new Intent().putExtra("pageFrom", "compileFragment").putExtra("title", "案件分案流转申请").putExtra("subType", "50");
        form = Robolectric.buildActivity(CaseDivideCompileActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The picker or input screen the form opened last answers with this result. */
    private void answer(Intent result) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call must follow
        // the click that started that screen, and each started screen is answered once.
        Intent started = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(started, Activity.RESULT_OK, result);
    }

    private View lawyerRow() {
        // Row 0 is the only lawyer the tests add, so its views are the ones to click.
        return io.dcloud.lvbao.ShellTests.drawnRow((ListView) form.findViewById(R.id.lv_casefinance_collection), 0);
    }

    @Test
    public void theSplitIsSavedOnceTheRatiosMakeAHundred() throws Exception {
        // The form asks for its approval flow on start; wait for that request before filling it
        // in.
        await(() -> server.last("flow/set/commonApply") != null);
        click(form.findViewById(R.id.layout_bound_case));
        answer(new Intent().putExtra("caseId", "case1").putExtra("caseName", "张三诉李四合同纠纷"));
        TextView undistributed = form.findViewById(R.id.tv_undistributed_price);
        // The undistributed amount only appears after binding a case makes the form fetch
        // getInitData.
        await(() -> undistributed.getText().toString().contains("10000"));
        click(form.findViewById(R.id.layout_time));
        // The time and divide-type dialogs are each accepted as shown.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        click(form.findViewById(R.id.layout_divide_type));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        click(form.findViewById(R.id.tv_money));
        answer(new Intent().putExtra("inputValue", "5000"));
        click(form.findViewById(R.id.layout_add_lawyer));
        MemberBean lawyer = new MemberBean();
        lawyer.setUserId("u5");
        lawyer.setUserName("王律师");
        answer(new Intent().putExtra("memberBeanList", new ArrayList<>(Arrays.asList(lawyer))));
        click(lawyerRow().findViewById(R.id.layout_case_lawyertype));
        answer(new Intent().putStringArrayListExtra("dicKey", new ArrayList<>(Arrays.asList("1")))
                .putStringArrayListExtra("dicValue", new ArrayList<>(Arrays.asList("主办律师"))));
        click(lawyerRow().findViewById(R.id.tv_assign_percent));
        // intFlag 0 addresses the first lawyer row; 80 percent leaves the ratios short of 100.
        answer(new Intent().putExtra("intFlag", 0).putExtra("inputValue", "80"));

        // With one lawyer at 80 the ratios total 80, not 100, so submit stops with a toast and no
        // saveCase request is made.
        click(form.findViewById(R.id.btn_submit));
        assertEquals("分配比例与总比例不符合", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("caseallotinfo/saveCase"));

        click(lawyerRow().findViewById(R.id.tv_assign_percent));
        // Raising the same row to 100 makes the total match, so the next submit goes through.
        answer(new Intent().putExtra("intFlag", 0).putExtra("inputValue", "100"));
        click(form.findViewById(R.id.btn_submit));
        await(form::isFinishing);

        JsonObject sent = server.last("caseallotinfo/saveCase").json();
        assertEquals("case1", sent.get("caseId").getAsString());
        JsonObject allot = sent.getAsJsonObject("caseAllotInfoEntity");
        assertEquals("5000", allot.get("allotAmount").getAsString());
        JsonObject share = sent.getAsJsonArray("caseUserAllotInfoEntityList").get(0).getAsJsonObject();
        assertEquals("u5", share.get("userId").getAsString());
        assertEquals("100", share.get("percent").getAsString());
        // The share's amount is its percent of the allot amount: 100% of 5000 is 5000.
        assertEquals("5000", share.get("amount").getAsString());
        assertEquals("50", sent.getAsJsonObject("commonApply").get("applyType").getAsString());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The label still shows getInitData's 10000; saving 5000 does not lower it on this screen.
        assertEquals("未分配：10000", ((TextView) form.findViewById(R.id.tv_undistributed_price)).getText().toString());

        // 我申请的 lists it, waiting for its approver
        CompileMainActivity mine = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function").putExtra("bottomTab", 3)).setup().get();
        // The page fragment and its list appear asynchronously; firstPage returns null until then,
        // so the wait retries.
        await(() -> firstPage(mine) != null && firstPage(mine).getCount() == 1);
        ApprovalPojoBean row = (ApprovalPojoBean) firstPage(mine).getAdapter().getItem(0);
        assertEquals("50", row.getType());
        assertEquals("u9", row.getApprovalUserList().get(0).getUserId());
    }

    @Test
    public void aSplitOpenedAgainIsSavedWithoutChoosingItsCaseAgain() throws Exception {
        // A saved split as the detail screen hands it over, with case, date, amount and one lawyer
        // at 100% already filled in.
        CompileDesRes.InfoBean des = new Gson().fromJson("{\"type\":\"50\",\"typeName\":\"案件分案流转申请\",\"caseAllotInfoEntity\":{\"caseId\":\"case1\",\"allotDate\":\"2026-12\","
                + "\"caseReason\":\"合同纠纷\",\"allotAmount\":\"5000\",\"allotType\":\"1\"},\"caseUserAllotInfoEntityList\":[{\"userId\":\"u5\",\"userName\":\"王律师\","
                + "\"identity\":\"1\",\"identityName\":\"主办律师\",\"percent\":\"100\",\"amount\":\"5000\"}]}", CompileDesRes.InfoBean.class);
        // as the detail's 编辑 (CompileDesActivity) opens it
        form = Robolectric.buildActivity(CaseDivideCompileActivity.class, new Intent().putExtra("pageFrom", "compileDes")
                .putExtra("title", des.getTypeName()).putExtra("subType", des.getType()).putExtra("desInfo", des)).setup().get();
        TextView undistributed = form.findViewById(R.id.tv_undistributed_price);
        // Reopening still fetches getInitData for the stored caseId, so the undistributed label
        // fills without the case picker.
        await(() -> undistributed.getText().toString().contains("10000") && server.last("flow/set/commonApply") != null);
        click(form.findViewById(R.id.btn_submit));
        await(form::isFinishing);
        assertEquals("case1", server.last("caseallotinfo/saveCase").json().get("caseId").getAsString());
    }

    @Test
    public void theApprovalsLinkedToASplitAreSentWithIt() throws Exception {
        // approvalLink true with linkableApprovalType 12 turns on linking other approvals;
        // listForPhone then offers two of that type, fa1 and fa2.
        server.load("flow/set/commonApply", "{\"code\":0,\"msg\":\"success\",\"approvalLink\":true,\"linkableApprovalType\":\"12\","
                + "\"data\":[{\"sort\":1,\"approvalUserList\":[{\"userId\":\"u9\",\"userName\":\"李主任\"}]}]}");
        server.load("approval/listForPhone", "{\"code\":0,\"msg\":\"success\",\"list\":{\"approvalPojoList\":["
                + "{\"flowApprovalId\":\"fa1\",\"flowItemId\":\"fi1\",\"type\":\"12\",\"typeName\":\"用章申请\",\"applyUserName\":\"张三\",\"approvalStatus\":\"3\"},"
                + "{\"flowApprovalId\":\"fa2\",\"flowItemId\":\"fi2\",\"type\":\"12\",\"typeName\":\"用章申请\",\"applyUserName\":\"李四\",\"approvalStatus\":\"3\"}]}}");
        CompileDesRes.InfoBean des = new Gson().fromJson("{\"type\":\"50\",\"typeName\":\"案件分案流转申请\",\"caseAllotInfoEntity\":{\"caseId\":\"case1\",\"allotDate\":\"2026-12\","
                + "\"caseReason\":\"合同纠纷\",\"allotAmount\":\"5000\",\"allotType\":\"1\"},\"caseUserAllotInfoEntityList\":[{\"userId\":\"u5\",\"userName\":\"王律师\","
                + "\"identity\":\"1\",\"identityName\":\"主办律师\",\"percent\":\"100\",\"amount\":\"5000\"}]}", CompileDesRes.InfoBean.class);
        form = Robolectric.buildActivity(CaseDivideCompileActivity.class, new Intent().putExtra("pageFrom", "compileDes")
                .putExtra("title", des.getTypeName()).putExtra("subType", des.getType()).putExtra("desInfo", des)).setup().get();
        // Wait until the link section is shown before using it.
        await(() -> form.findViewById(R.id.layout_bind_other_compile).getVisibility() == View.VISIBLE);

        // link both approvals, then take the first one off again
        click(form.findViewById(R.id.img_bind_other_compile));
        click(form.findViewById(R.id.layout_add_other_compile));
        Intent toPicker = shadowOf(form).getNextStartedActivity();
        // The picker is built from the intent the form started, so it asks the stub for the
        // offered approvals.
        ChooseBindCompileActivity picker = Robolectric.buildActivity(ChooseBindCompileActivity.class, toPicker).setup().get();
        ListView offered = picker.findViewById(R.id.lv_compile_list);
        await(() -> offered.getAdapter().getCount() == 2);
        click(io.dcloud.lvbao.ShellTests.drawnRow(offered, 0).findViewById(R.id.img_morecompile));
        click(io.dcloud.lvbao.ShellTests.drawnRow(offered, 1).findViewById(R.id.img_morecompile));
        click(picker.findViewById(R.id.tv_sure));
        // Hand the picker's own result code and intent back to the form, as the framework would on
        // return.
        shadowOf(form).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ListView linked = form.findViewById(R.id.lv_other_compile);
        // Removing row 0, which holds fa1, asks for confirmation; btn_pos accepts it.
        click(io.dcloud.lvbao.ShellTests.drawnRow(linked, 0).findViewById(R.id.img_more));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        click(form.findViewById(R.id.btn_submit));
        await(form::isFinishing);

        JsonObject sent = server.last("caseallotinfo/saveCase").json().getAsJsonObject("commonApply");
        // Of fa1 and fa2 linked, only fa2 remains after the removal, in both the id list and the
        // full approval list.
        assertEquals("[\"fa2\"]", sent.get("relatedFlowApprovalIdList").toString());
        assertEquals("fa2", sent.getAsJsonArray("relatedApprovalList").get(0).getAsJsonObject().get("flowApprovalId").getAsString());
    }

    /** The list of the desk's first page (FragmentPagerAdapter's tag), or null before it is made. */
    private static ListView firstPage(CompileMainActivity desk) {
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, so position
        // 0 is the first page.
        Fragment f = desk.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpage_compile + ":0");
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.lv_compile_list);
    }
}
