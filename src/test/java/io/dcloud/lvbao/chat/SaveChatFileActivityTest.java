/*
 * Drives the screen that saves a received chat file, under Robolectric against a local backend
 * server. Each test starts the server, points ConstantUtils.URL at it, logs a test user in to the
 * app and to TUILogin, grants all-files access, and opens SaveChatFileActivity with a file name
 * and a URL on that server. One test saves to the cloud drive, checks the request body, and checks
 * that the drive's chat-file list then shows the file. Another makes the server refuse the save
 * and checks that the screen stays open. The third picks a case, stage and task through
 * SaveChatFilePlaceActivity and saves there, then follows the file to the task page and the case
 * file picker, and deletes it from the task.
 */
package io.dcloud.lvbao.chat;

import static io.dcloud.lvbao.ShellTests.assertShown;
import static io.dcloud.lvbao.ShellTests.drawnRow;
import static io.dcloud.lvbao.ShellTests.find;
import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMStandIn;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.TUILoginConfig;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.task.SaveChatFilePlaceActivity;

@RunWith(RobolectricTestRunner.class)
public class SaveChatFileActivityTest {
    /**
     * The user id the tests expect in request bodies: the test phone number with a leading u. The
     * same id is passed to TUILogin.login below.
     */
    private static final String ME = "u" + TestUsers.PHONE;
    private BackendServer server;
    private SaveChatFileActivity activity;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // This is set before the login and the activity build, so the requests they make go to
        // this test's server.
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        // Clears V2TIMStandIn before logging in, so nothing left by an earlier test carries over.
        // tearDown clears it again.
        V2TIMStandIn.reset();
        TUILogin.login(RuntimeEnvironment.getApplication(), 1, ME, "sig", new TUILoginConfig(), null);
        // a device with shared storage, where the user has given the app all-files access
        ShadowEnvironment.addExternalDir("sdcard");
        // Registers the app's package under its own uid, the same pair the next call grants
        // OPSTR_MANAGE_EXTERNAL_STORAGE to.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackagesForUid(
                RuntimeEnvironment.getApplication().getApplicationInfo().uid, RuntimeEnvironment.getApplication().getPackageName());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, RuntimeEnvironment.getApplication().getApplicationInfo().uid, RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_ALLOWED);
        // setup() runs the activity through create, start and resume, so each test begins with the
        // screen already shown.
        activity = Robolectric.buildActivity(SaveChatFileActivity.class, new Intent()
                .putExtra("fileName", "证据.pdf").putExtra("fileUrl", server.url() + "files/zj.pdf")).setup().get();
    }

    @After
    public void tearDown() {
        // Stops this test's server. setUp starts a new one for each test.
        server.stop();
        V2TIMStandIn.reset();
    }

    @Test
    public void aChatFileIsSavedToTheCloudDrive() {
        assertShown(activity.findViewById(R.id.tv_btn_sure));
        activity.findViewById(R.id.tv_btn_sure).performClick();
        // Finishing is the sign that the save was answered. The refused-save test shows that a
        // failure leaves the screen open.
        waitUntil(activity::isFinishing);

        JsonObject sent = server.last("document/fileInfo/downloadV").json();
        // A save with no case chosen sends downloadTo 1. The case test expects 2 once a case,
        // stage and task are picked.
        assertEquals("1", sent.get("downloadTo").getAsString());
        assertEquals("证据.pdf", sent.get("fileName").getAsString());
        assertTrue(sent.get("fileUrl").getAsString().length() > 0);
        assertEquals(ME, sent.get("userId").getAsString());
        // Neither this test nor the intent sets c1, so it comes from the state setUp builds at
        // login.
        assertEquals("c1", sent.get("companyId").getAsString());
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        // the drive's 聊天文件, as MessageFileBoxFragment opens it, lists the file
        Activity files = Robolectric.buildActivity(io.dcloud.lvbao.function.filebox.FileAndBoxListActivity.class, new Intent()
                .putExtra("title", "聊天文件").putExtra("pageFlag", "msgFile").putExtra("msgFlag", "1").putExtra("catalogId", "").putExtra("curLevel", 1)).setup().get();
        // The list fills only after a request returns, and find returns null until the row exists,
        // so the row is waited for first.
        waitUntil(() -> find(files.findViewById(R.id.lv_filebox), "证据.pdf") != null);
        assertTrue(find(files.findViewById(R.id.lv_filebox), "证据.pdf") != null);
    }

    @Test
    public void aSaveTheServerRefusesIsToldAndTheScreenStaysOpen() {
        // Makes the save endpoint answer with code 500, so the failure path runs.
        server.load("document/fileInfo/downloadV", "{\"code\":500,\"msg\":\"error\"}");
        assertShown(activity.findViewById(R.id.tv_btn_sure));
        activity.findViewById(R.id.tv_btn_sure).performClick();
        waitUntil(() -> "保存失败！".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("保存失败！", ShadowToast.getTextOfLatestToast());
        // After the failure the loading overlay must be hidden again, not left showing.
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aChatFileIsSavedToTheChosenCaseStageAndTask() throws InterruptedException {
        // Adds one case, k1. The case row later shows its caseNo, not its reason text.
        server.load("caseInfo/caseReasonList", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[{\"key\":\"k1\",\"value\":\"借款纠纷\","
                + "\"caseNo\":\"(2024)京0101民初1号\",\"partys\":\"张三\"}]}}");
        // the case's stage, as its work platform names it (caseInfo/taskGroup/generate)
        server.addRecord("caseInfo/taskGroup", "{\"caseId\":\"k1\",\"taskGroupId\":\"p1\",\"taskGroupName\":\"立案\"}");
        // The task is tied to stage p1 through flowTaskId and to case k1 through caseId, so it is
        // listed once that case and stage are chosen.
        server.addRecord("caseInfo/taskDetailSet", "{\"taskDetailId\":\"t1\",\"taskDetailName\":\"提交证据\",\"flowTaskId\":\"p1\",\"caseId\":\"k1\",\"status\":\"1\"}");

        assertShown(activity.findViewById(R.id.layout_save_place));
        // Opens the save-place dialog. Idling the main looper lets the dialog show before 我的案件 is
        // clicked in it.
        activity.findViewById(R.id.layout_save_place).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickText(ShadowDialog.getLatestDialog(), "我的案件");
        assertShown(activity.findViewById(R.id.tv_btn_sure));
        // With 我的案件 chosen but no case picked, saving must be refused with the 请选择案件名称 toast.
        activity.findViewById(R.id.tv_btn_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择案件名称", ShadowToast.getTextOfLatestToast());

        // Picks case, stage and task in turn, each as the first entry of its picker. The asserts
        // expect the records added above: k1, p1 and t1.
        choose(R.id.layout_casename);
        assertEquals("(2024)京0101民初1号", ((TextView) activity.findViewById(R.id.tv_bundle_case)).getText().toString());
        choose(R.id.layout_case_phase);
        assertEquals("立案", ((TextView) activity.findViewById(R.id.tv_case_phase)).getText().toString());
        choose(R.id.layout_case_task);
        assertEquals("提交证据", ((TextView) activity.findViewById(R.id.tv_case_task)).getText().toString());

        assertShown(activity.findViewById(R.id.tv_btn_sure));
        activity.findViewById(R.id.tv_btn_sure).performClick();
        waitUntil(activity::isFinishing);
        JsonObject sent = server.last("document/fileInfo/downloadV").json();
        // downloadTo 2 marks a save to a case. The three ids are the ones the pickers handed back.
        assertEquals("2", sent.get("downloadTo").getAsString());
        assertEquals("k1", sent.get("caseId").getAsString());
        assertEquals("p1", sent.get("phaseId").getAsString());
        assertEquals("t1", sent.get("taskDetailId").getAsString());

        // the task, as the case's 工作平台 opens it, lists the file among its files, and so does the case's file picker
        Activity task = Robolectric.buildActivity(io.dcloud.lvbao.function.cases.NewTaskDesActivity.class, new Intent().putExtra("pageFlag", "chileTask")
                .putExtra("titleName", "提交证据").putExtra("taskDetailId", "t1").putExtra("flowTaskId", "p1").putExtra("caseId", "k1").putExtra("status", "1")).setup().get();
        waitUntil(() -> find(task.findViewById(R.id.lv_lawwork_file), "证据.pdf") != null);
        View row = find(task.findViewById(R.id.lv_lawwork_file), "证据.pdf");
        // isShown checks that the file row is actually visible on the task page, not merely
        // present in the adapter.
        assertTrue(row != null && row.isShown());
        Activity files = Robolectric.buildActivity(io.dcloud.lvbao.function.filebox.ChooseCaseOrDiskFileActivity.class, new Intent()
                .putExtra("pageFrom", "caseFile").putExtra("caseId", "k1")).setup().get();
        waitUntil(() -> find(files.findViewById(R.id.ry_casefile), "证据.pdf") != null);
        assertTrue(find(files.findViewById(R.id.ry_casefile), "证据.pdf") != null);
        // the drive's 聊天文件 lists it not
        Activity chatFiles = Robolectric.buildActivity(io.dcloud.lvbao.function.filebox.FileAndBoxListActivity.class, new Intent()
                .putExtra("title", "聊天文件").putExtra("pageFlag", "msgFile").putExtra("msgFlag", "1").putExtra("catalogId", "").putExtra("curLevel", 1)).setup().get();
        // Blocks until the list request has reached the server, so the null find below reflects a
        // loaded list and not one still loading.
        io.dcloud.lvbao.ShellTests.await(server, "document/fileInfo/list");
        assertTrue(find(chatFiles.findViewById(R.id.lv_filebox), "证据.pdf") == null);
        // 删除 in the row's menu takes it off the task
        io.dcloud.lvbao.ShellTests.nextClick();
        // findViewById on the list returns the first img_filemore it meets, which is the row of
        // the task's only file.
        assertShown(task.findViewById(R.id.lv_lawwork_file).findViewById(R.id.img_filemore));
        task.findViewById(R.id.lv_lawwork_file).findViewById(R.id.img_filemore).performClick();
        clickText(ShadowDialog.getLatestDialog(), "删除");
        io.dcloud.lvbao.ShellTests.nextClick();
        clickText(ShadowDialog.getLatestDialog(), "确定");
        ListView taskFiles = task.findViewById(R.id.lv_lawwork_file);
        // The delete goes through the server, so the adapter count is waited on. Reaching zero
        // shows the single row was removed.
        waitUntil(() -> taskFiles.getAdapter().getCount() == 0);
        assertEquals(0, taskFiles.getAdapter().getCount());
    }

    /** Opens the picker the row starts, takes its first entry and hands the result back. */
    private void choose(int row) {
        assertShown(activity.findViewById(row));
        activity.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row starts the picker for a result. The intent it used is read from the shadow, so
        // the picker can be built with the same extras.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        SaveChatFilePlaceActivity place = Robolectric.buildActivity(SaveChatFilePlaceActivity.class, picker).setup().get();
        ListView list = place.findViewById(R.id.lv_laws);
        // The picker loads its entries asynchronously, so its list is waited on until it has at
        // least one.
        waitUntil(() -> list.getAdapter().getCount() > 0);
        // drawnRow gives the row as laid out on screen, so the click lands on a view a user could
        // tap.
        View folder = drawnRow(list, 0).findViewById(R.id.item_layout);
        assertShown(folder);
        folder.performClick();
        // Tapping the entry must finish the picker, leaving its pick in the result intent.
        assertTrue(place.isFinishing());
        // The picker's result is handed to the save screen by hand, under the same request intent,
        // since it is read from the picker's shadow and passed back explicitly.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, shadowOf(place).getResultIntent());
        // Receiving a pick must not close the save screen.
        assertFalse(activity.isFinishing());
    }

    /**
     * Finds the view in the dialog's window that shows the text, checks that it is visible and
     * clicks it. It then idles the main looper so that whatever the click posted has run before
     * the caller asserts.
     */
    private static void clickText(Dialog dialog, String text) {
        View v = find(dialog.getWindow().getDecorView(), text);
        assertShown(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
