/*
 * Robolectric tests for kernel audit applications, checked against the base class's in-memory
 * server. That server either replays canned answers from server.load or keeps records added with
 * addRecord and saved by the screens. Each test builds activities one after another and hands each
 * started or result intent to the next by hand. It waits with await for asynchronous requests and
 * list loads, then checks request bodies, tab counts, row texts and detail states. One flow is
 * stateful: an application saved by one test step is listed, opened and approved by later steps of
 * the same test. It works because the server keeps what was saved, and each new KernelMainActivity
 * or KernelDesActivity reads it back.
 */
package io.dcloud.lvbao.function.kernel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.BillPartTestBase;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * Kernel audit applications as the function hub opens them: the lists, a new application, and an
 * application's detail, discussion and approval pages.
 */
@RunWith(RobolectricTestRunner.class)
public class KernelMainActivityTest extends BillPartTestBase {

    /** "Other" tab, new application: the screen the add button opens, with the reason typed in. */
    private CreateKernelActivity newOtherApplication(String reason) {
        // Page index 2 of the view pager is the 其他 tab. With it current, the add button opens the
        // form with pageFrom 3, which the save later sends as applyType 3.
        KernelMainActivity main = Robolectric.buildActivity(KernelMainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewpage)).setCurrentItem(2);
        press(main.findViewById(R.id.img_add_kernel));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("3", open.getStringExtra("pageFrom"));
        CreateKernelActivity create = Robolectric.buildActivity(CreateKernelActivity.class, open).setup().get();
        ((EditText) create.findViewById(R.id.et_apply_reason)).setText(reason);
        return create;
    }

    /**
     * The title bar's right text is the form's submit action.
     */
    private static void confirm(CreateKernelActivity create) {
        TitleBarLayout bar = create.findViewById(R.id.title_bar);
        press(bar.getRightTitle());
    }

    @Test
    public void anOtherApplicationIsSentWithItsReason() {
        // The isAdmin answer is canned before any screen is built, so every isAdmin request in
        // this test gets admin true.
        server.load("secAudit/matters/apply/isAdmin", "{\"code\":0,\"msg\":\"success\",\"admin\":true}");
        CreateKernelActivity create = newOtherApplication("申请调阅卷宗");
        // 分所: the offices of the firm's group, its own among them; the one picked is the form's
        press(create.findViewById(R.id.layout_law_company));
        Intent toBranch = shadowOf(create).getNextStartedActivity();
        io.dcloud.lvbao.function.admin.ChooseSysTypeActivity branches = Robolectric.buildActivity(io.dcloud.lvbao.function.admin.ChooseSysTypeActivity.class, toBranch).setup().get();
        android.widget.ListView offices = branches.findViewById(R.id.lv_work);
        // The office list loads asynchronously, so the test waits until exactly one office row is
        // drawn before tapping it.
        await(() -> offices.getChildCount() == 1);
        press(offices.getChildAt(0).findViewById(R.id.item_layout));
        // Separately built activities are not linked by Robolectric, so the picker's result is fed
        // into the form explicitly.
        shadowOf(create).receiveResult(toBranch, android.app.Activity.RESULT_OK, shadowOf(branches).getResultIntent());
        assertEquals("测试律师事务所", ((TextView) create.findViewById(R.id.tv_law_company)).getText().toString());
        // which asks for its lawyer again, picked among the office's people
        press(create.findViewById(R.id.layout_lawyer));
        Intent toLawyer = shadowOf(create).getNextStartedActivity();
        // The lawyer picker is scoped to the team of the office just chosen, here the signed-in
        // company.
        assertEquals(H5Util.getCompanyId(), toLawyer.getStringExtra("teamId"));
        // The lawyer pick is faked with the current user as the reminder, so the saved application
        // belongs to the signed-in user.
        shadowOf(create).receiveResult(toLawyer, android.app.Activity.RESULT_OK,
                new Intent().putExtra("reminderId", H5Util.getCurUserId()).putExtra("reminderName", "测试律师"));

        confirm(create);
        // Submitting both records a save request and closes the form, and the test waits for the
        // two together.
        await(() -> server.last("secAudit/matters/apply/save") != null && create.isFinishing());

        JsonObject sent = server.last("secAudit/matters/apply/save").json();
        assertEquals("申请调阅卷宗", sent.get("applyReason").getAsString());
        assertEquals("3", sent.get("applyType").getAsString());
        assertEquals(H5Util.getCurUserId(), sent.get("userId").getAsString());
        // teamId is the picked office's team, so changing the office changes the application's
        // team.
        assertEquals(H5Util.getCompanyId(), sent.get("teamId").getAsString());

        // the 其他 tab counts it, and a tap opens its picker of counts
        KernelMainActivity main = Robolectric.buildActivity(KernelMainActivity.class).setup().get();
        android.widget.TextView other = main.findViewById(R.id.tv_tab_other);
        await(() -> "其他 1".contentEquals(other.getText()));
        press(main.findViewById(R.id.layout_tab_other));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Opening the picker dialog leaves the tab's count label unchanged.
        assertEquals("其他 1", other.getText().toString());
        // its row on the 其他 page opens the application it names
        ((ViewPager) main.findViewById(R.id.viewpage)).setCurrentItem(2);
        RecyclerView rows = main.otherKernelListFragment.getView().findViewById(R.id.ry_list);
        RecyclerView.ViewHolder row = onlyRow(rows);
        press(row.itemView.findViewById(R.id.layout_content));
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent open = shadowOf(main).getNextStartedActivity();
        // server.records holds what the save stored, so the row opens exactly the record the form
        // created, identified by its generated id.
        assertEquals(server.records("secAudit/matters/apply").get(0).get("id").getAsString(), open.getStringExtra("mattersApplyId"));
        // the firm's kernel administrator opens it with its applicant, passes it, and its row says so
        assertEquals("1", open.getStringExtra("userIdentity"));
        KernelDesActivity des = Robolectric.buildActivity(KernelDesActivity.class, open).setup().get();
        View detail = page(des, KernelDesFragment.class).getView();
        // The detail title is built from the applicant's name plus 的其他申请, matching applyType 3.
        await(() -> "测试律师的其他申请".contentEquals(((TextView) detail.findViewById(R.id.tv_apply_name)).getText()));
        assertEquals("待审核", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        press(detail.findViewById(R.id.tv_sure));
        // The approve button asks for confirmation, and the test presses the 确定 button found
        // inside the dialog's window.
        press(ShellTests.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        await(() -> "通过".contentEquals(((TextView) detail.findViewById(R.id.tv_status)).getText()));
        // A second main activity reloads the list, so the row reflects the status after the
        // approval.
        KernelMainActivity again = Robolectric.buildActivity(KernelMainActivity.class).setup().get();
        ((ViewPager) again.findViewById(R.id.viewpage)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView listed = again.otherKernelListFragment.getView().findViewById(R.id.ry_list);
        await(() -> listed.getAdapter() != null && listed.getAdapter().getItemCount() == 1);
        // The holder from the earlier list is rebound to the new adapter's first item, so the same
        // row views can show the updated status and lawyer.
        listed.getAdapter().bindViewHolder(row, 0);
        assertEquals("通过", ((TextView) row.itemView.findViewById(R.id.tv_project_status)).getText().toString());
        assertEquals("测试律师", ((TextView) row.itemView.findViewById(R.id.tv_lawyer)).getText().toString());
    }

    @Test
    public void aTappedTabShowsItsPageWhenItsPickerIsClosed() {
        for (String name : new String[]{"甲公司并购", "乙公司重组"}) {
            // Two pending applications of type 2 give the 立项 tab a count of 2.
            server.addRecord("secAudit/matters/apply", "{\"applyType\":\"2\",\"status\":\"0\",\"caseName\":\"" + name
                    + "\",\"userId\":\"" + H5Util.getCurUserId() + "\",\"teamId\":\"c1\"}");
        }
        KernelMainActivity main = Robolectric.buildActivity(KernelMainActivity.class).setup().get();
        TextView project = main.findViewById(R.id.tv_tab_project);
        await(() -> "立项2".contentEquals(project.getText()));
        press(main.findViewById(R.id.layout_tab_project));
        // Cancelling the tab's picker dialog, instead of choosing a count, must still switch the
        // pager to the tab's page, index 1.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpage)).getCurrentItem());
    }

    @Test
    public void aLoadMoreTheNetworkLostIsAskedAgainForTheSamePage() {
        // With 21 records, the first load fills a page of 20, so one record is left for a second
        // page.
        for (int i = 1; i <= 21; i++) {
            server.addRecord("secAudit/matters/apply", "{\"applyType\":\"1\",\"status\":\"0\",\"applyReason\":\"接入申报" + i + "\","
                    + "\"userId\":\"" + H5Util.getCurUserId() + "\",\"teamId\":\"c1\"}");
        }
        KernelMainActivity main = Robolectric.buildActivity(KernelMainActivity.class).setup().get();
        KernelListFragment access = main.accessKernelListFragment;
        await(() -> access.kernelList.size() == 20);
        // a pull-up while the network is down says so; back online, the next pull-up lists the 21st
        android.net.ConnectivityManager cm = main.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the app see itself offline. The original NetworkInfo is kept
        // so it can be restored below.
        shadowOf(cm).setActiveNetworkInfo(null);
        access.layoutRefresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请检查您的网络是否通畅！", ShadowToast.getTextOfLatestToast());
        shadowOf(cm).setActiveNetworkInfo(online);
        access.layoutRefresh.autoLoadMore();
        await(() -> access.kernelList.size() == 21);
        // The failed pull-up must not advance the page counter: the request after it still asks
        // for page 2, which holds record 21.
        assertEquals(2, server.last("secAudit/matters/apply/list").json().get("page").getAsInt());
        // laidOut forces a layout pass, so the recycler's adapter reports every row loaded.
        assertEquals(21, ShellTests.laidOut(access.ryList).getAdapter().getItemCount());
    }

    @Test
    public void aProjectApplicationIsListedWithItsTypeAndFirm() {
        // The dictionary entry under type 0256 maps key 01 to 并购重组. The list shows that value for
        // an application saved with key 01.
        server.addRecord("system/sysDictionary", "{\"type\":\"0256\",\"dicKey\":\"01\",\"dicValue\":\"并购重组\"}");
        KernelMainActivity main = Robolectric.buildActivity(KernelMainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewpage)).setCurrentItem(1);
        press(main.findViewById(R.id.img_add_kernel));
        CreateKernelActivity create = Robolectric.buildActivity(CreateKernelActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) create.findViewById(R.id.et_case_name)).setText("甲公司并购");
        ((EditText) create.findViewById(R.id.et_customer)).setText("甲公司");
        press(create.findViewById(R.id.layout_project_type));
        // The project-type picker is answered directly with key 01 and its value, without building
        // the picker screen.
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivity(), android.app.Activity.RESULT_OK,
                new Intent().putExtra("dicKey", "01").putExtra("dicValue", "并购重组"));
        confirm(create);
        await(() -> create.isFinishing());

        // the 立项 page names its type and firm, and its detail its applicant
        KernelMainActivity again = Robolectric.buildActivity(KernelMainActivity.class).setup().get();
        ((ViewPager) again.findViewById(R.id.viewpage)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = again.projectKernelListFragment.getView().findViewById(R.id.ry_list);
        RecyclerView.ViewHolder row = onlyRow(rows);
        assertEquals("并购重组", ((TextView) row.itemView.findViewById(R.id.tv_case_type)).getText().toString());
        // The firm name comes from the test base's company.
        assertEquals("测试律师事务所", ((TextView) row.itemView.findViewById(R.id.tv_law_company)).getText().toString());
        press(row.itemView.findViewById(R.id.layout_content));
        await(() -> shadowOf(again).peekNextStartedActivity() != null);
        KernelDesActivity des = Robolectric.buildActivity(KernelDesActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        View detail = page(des, KernelDesFragment.class).getView();
        await(() -> "测试律师的立项申请".contentEquals(((TextView) detail.findViewById(R.id.tv_apply_name)).getText()));
        assertEquals("测试律师的立项申请", ((TextView) detail.findViewById(R.id.tv_apply_name)).getText().toString());
    }

    /**
     * Keeps the controller of the last detail opened, so the next openAsAdministrator call can
     * destroy it first.
     */
    private org.robolectric.android.controller.ActivityController<KernelDesActivity> shown;

    /** The application held for mattersApplyId, opened as its row opens it for the firm's kernel administrator. */
    private KernelDesActivity openAsAdministrator(String id, String status) {
        // the one opened before has closed (its pages no longer hear the detail's broadcasts)
        if (shown != null) {
            shown.destroy();
        }
        // userIdentity 1 opens the detail as the firm's kernel administrator. The given status is
        // passed as the list would pass it.
        shown = Robolectric.buildActivity(KernelDesActivity.class, new Intent().putExtra("mattersApplyId", id)
                .putExtra("userIdentity", "1").putExtra("status", status).putExtra("isPublic", false)).setup();
        KernelDesActivity des = shown.get();
        // The detail request must be sent and the main looper drained before the pager switches to
        // page 2, the approval page.
        await(() -> server.last("secAudit/matters/apply/detail") != null);
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewPager) des.findViewById(R.id.viewpage)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        return des;
    }

    @Test
    public void theAdministratorNamesAnApproverWhoseAgreementPassesIt() {
        server.load("secAudit/matters/apply/isAdmin", "{\"code\":0,\"msg\":\"success\",\"admin\":true}");
        // addRecord returns the stored record, and its generated id is what the detail is opened
        // with.
        String id = server.addRecord("secAudit/matters/apply", "{\"applyType\":\"3\",\"status\":\"0\",\"applyReason\":\"调阅\","
                + "\"userId\":\"" + H5Util.getCurUserId() + "\",\"teamId\":\"c1\"}").get("id").getAsString();
        // 审批: the administrator picks the approver (himself) and confirms
        KernelDesActivity des = openAsAdministrator(id, "0");
        // Request code 1302 with a chooseUserList extra stands in for the member picker's answer,
        // naming the current user as the only approver.
        page(des, KernelCompileFragment.class).onActivityResult(1302, android.app.Activity.RESULT_OK, new Intent().putExtra("chooseUserList",
                new java.util.ArrayList<>(java.util.Collections.singletonList(new io.dcloud.lvbao.function.entity.obj.ReplyUserBean(H5Util.getCurUserId(), "测试律师")))));
        // Confirming the chosen approver closes the detail.
        press(des.tvSure);
        await(des::isFinishing);
        assertTrue(des.isFinishing());
        // the approver finds it waiting for the opinion, agrees, and the application is 通过 with his 同意 listed
        KernelDesActivity again = openAsAdministrator(id, "1");
        View compile = page(again, KernelCompileFragment.class).getView();
        // layout_company_bottom holds the opinion input and its submit button, and it is shown
        // only while an opinion is expected from this user.
        await(() -> compile.findViewById(R.id.layout_company_bottom).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, compile.findViewById(R.id.layout_company_bottom).getVisibility());
        ((EditText) compile.findViewById(R.id.et_compileinfo)).setText("同意立卷");
        press(compile.findViewById(R.id.tv_sure));
        await(again::isFinishing);
        // Status 3 is passed as the list passes a finished application, and the detail confirms it
        // as 通过.
        KernelDesActivity passed = openAsAdministrator(id, "3");
        View detail = page(passed, KernelDesFragment.class).getView();
        await(() -> "通过".contentEquals(((TextView) detail.findViewById(R.id.tv_status)).getText()));
        android.widget.ListView approvers = page(passed, KernelCompileFragment.class).getView().findViewById(R.id.lv_compile_memberlist);
        // Exactly one approver row is expected, and it carries the opinion text typed earlier.
        await(() -> approvers.getAdapter() != null && approvers.getAdapter().getCount() == 1);
        View approver = ShellTests.drawnRow(approvers, 0);
        assertNotNull(ShellTests.find(approver, "同意立卷"));
        // the administrator's 撤回 takes the opinion back: the approver is asked for it again
        press(approver.findViewById(R.id.tv_revoke));
        press(ShellTests.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // The wait is for the revoke request to be answered, not just sent, so that the reopened
        // detail reads the state after the revoke.
        await(() -> server.last("secAudit/matters/apply/approval/revoke") != null && server.last("secAudit/matters/apply/approval/revoke").answered);
        View asked = page(openAsAdministrator(id, "1"), KernelCompileFragment.class).getView();
        await(() -> asked.findViewById(R.id.layout_company_bottom).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, asked.findViewById(R.id.layout_company_bottom).getVisibility());
    }

    @Test
    public void anApplicationWithoutAReasonIsNotSent() {
        // An empty reason must stop the form before anything is sent.
        CreateKernelActivity create = newOtherApplication("");

        confirm(create);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast("请录入申请理由"));
        // server.last returns null when no request reached that path, which proves no save was
        // attempted.
        assertNull(server.last("secAudit/matters/apply/save"));
    }

    /** The one row of a list, bound as the list shows it, once the list holds it. */
    private RecyclerView.ViewHolder onlyRow(RecyclerView rows) {
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // The recycler is laid out first, because a holder exists for position 0 only once the row
        // is drawn.
        return io.dcloud.lvbao.ShellTests.laidOut(rows).findViewHolderForAdapterPosition(0);
    }

    /** The first access application of the list, opened as its row opens it. */
    private KernelDesActivity openApplication() {
        // Canned answers: the list holds one pending application m1, the user's identity is 2, and
        // the detail reports waitAudit true.
        server.load("secAudit/matters/apply/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"mattersApplyId\":\"m1\","
                + "\"status\":\"1\",\"userName\":\"张律师\",\"teamAlias\":\"总所\"}]}");
        server.load("secAudit/matters/apply/userIdentity", "{\"code\":0,\"msg\":\"success\",\"userIdentity\":\"2\"}");
        server.load("secAudit/matters/apply/detail", "{\"code\":0,\"msg\":\"success\",\"info\":{\"mattersApplyId\":\"m1\","
                + "\"status\":\"1\",\"applyType\":\"1\",\"waitAudit\":true,\"userName\":\"张律师\",\"applyReason\":\"准入\"}}");
        KernelMainActivity main = Robolectric.buildActivity(KernelMainActivity.class).setup().get();
        // The first KernelListFragment on the main page lists the application canned above.
        KernelListFragment list = page(main, KernelListFragment.class);
        RecyclerView rows = list.getView().findViewById(R.id.ry_list);
        RecyclerView.ViewHolder row = onlyRow(rows);
        press(row.itemView.findViewById(R.id.layout_content));
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("m1", open.getStringExtra("mattersApplyId"));
        // The row passes the userIdentity from the identity answer, 2, to the detail.
        assertEquals("2", open.getStringExtra("userIdentity"));
        KernelDesActivity des = Robolectric.buildActivity(KernelDesActivity.class, open).setup().get();
        // The detail is returned only once its request has gone out and its loading view exists.
        await(() -> server.last("secAudit/matters/apply/detail") != null && des.findViewById(R.id.loading) != null);
        return des;
    }

    @Test
    public void aCommentOnAnApplicationIsSavedAgainstIt() throws Exception {
        KernelDesActivity des = openApplication();
        assertEquals("m1", server.last("secAudit/matters/apply/detail").json().get("mattersApplyId").getAsString());
        ((ViewPager) des.findViewById(R.id.viewpage)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        KernelDiscussFragment discuss = page(des, KernelDiscussFragment.class);

        ((EditText) discuss.getView().findViewById(R.id.edt_content)).setText("请补充证明材料");
        // A small PDF-headed file is written to the cache directory to act as the attachment.
        java.io.File proof = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "证明.pdf");
        java.nio.file.Files.write(proof.toPath(), "%PDF-1.4".getBytes());
        // Request code 403 with a file URI stands in for the file picker's answer, which starts
        // the upload.
        discuss.onActivityResult(403, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(proof)));
        // The upload must be answered before submitting, or the comment would be sent without its
        // file.
        await(() -> server.last("file/upload") != null && server.last("file/upload").answered);
        shadowOf(Looper.getMainLooper()).idle();
        press(discuss.getView().findViewById(R.id.btn_submit));
        await(() -> server.last("base/discuss/save") != null);

        JsonObject sent = server.last("base/discuss/save").json();
        assertEquals("m1", sent.get("bizId").getAsString());
        // Discussions are saved with bizId set to the application's id, and bizType 3 marks a
        // kernel application.
        assertEquals("3", sent.get("bizType").getAsString());
        assertEquals("请补充证明材料", sent.getAsJsonArray("contentList").get(0).getAsJsonObject().get("content").getAsString());
        // the discussion shows the comment once the list comes back
        android.widget.TextView count = discuss.getView().findViewById(R.id.tv_discuss_count);
        // The count label updates only after the discussion list reloads following the save.
        await(() -> "1条".contentEquals(count.getText()));
        assertEquals("1条", count.getText().toString());
        // its file is among the application's 沟通文件
        KernelDesActivity again = Robolectric.buildActivity(KernelDesActivity.class, des.getIntent()).setup().get();
        android.widget.ListView files = page(again, KernelDesFragment.class).getView().findViewById(R.id.lv_add_file);
        await(() -> files.getAdapter() != null && files.getAdapter().getCount() == 1);
        assertNotNull(ShellTests.find(files.getAdapter().getView(0, null, files), "请补充证明材料"));
        assertEquals("证明.pdf", ((io.dcloud.lvbao.function.entity.obj.KernelFileBean) files.getAdapter().getItem(0)).getFileList().get(0).getFileName());
    }

    @Test
    public void anApproverAgreesAndTheApplicationCloses() {
        KernelDesActivity des = openApplication();
        // The static isWaitAudit flag takes the detail's waitAudit answer. The test waits for it
        // before using the approval page.
        await(() -> KernelDesActivity.isWaitAudit);
        ((ViewPager) des.findViewById(R.id.viewpage)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        KernelCompileFragment compile = page(des, KernelCompileFragment.class);

        ((EditText) compile.getView().findViewById(R.id.et_compileinfo)).setText("同意准入");
        press(compile.getView().findViewById(R.id.tv_sure));
        await(() -> server.last("secAudit/matters/apply/approval") != null && des.isFinishing());

        JsonObject sent = server.last("secAudit/matters/apply/approval").json();
        assertEquals("m1", sent.get("mattersApplyId").getAsString());
        // An approver's agreement is sent as approvalStatus 3, together with the typed comment.
        assertEquals("3", sent.get("approvalStatus").getAsString());
        assertEquals("同意准入", sent.get("approvalComment").getAsString());
        assertTrue(des.isFinishing());
    }
}
