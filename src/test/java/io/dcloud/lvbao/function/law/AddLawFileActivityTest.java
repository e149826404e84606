/*
 * Drives the upload page AddLawFileActivity under Robolectric against a local BackendServer in
 * three flows: an upload from the new-case form, two uploads attached to a to-do, and a save into
 * a work folder that is created in the folder chooser. setUp starts a server for each test, points
 * ConstantUtils.URL at it and signs in, and tearDown stops it. The tests build each activity from
 * the intent the app itself started, pick a file by feeding a file Uri back as the picker's
 * result, and poll the server's recorded requests with await. Only then do they check views,
 * toasts and the JSON bodies that were sent.
 */
package io.dcloud.lvbao.function.law;

import static io.dcloud.lvbao.function.law.LawTestSupport.await;
import static io.dcloud.lvbao.function.law.LawTestSupport.pause;
import static io.dcloud.lvbao.function.law.LawTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.BackendServer;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.view.TitleBarLayout;

// Uploading a contract file for a new case, as the case form opens the upload page.
@RunWith(RobolectricTestRunner.class)
public class AddLawFileActivityTest {

    /**
     * Started in setUp and stopped in tearDown for each test; the await lambdas read it to poll
     * for recorded requests.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // Set before signIn and before any activity is built, so requests made from here on are
        // addressed to the local server.
        ConstantUtils.URL = server.url();
        signIn(server);
        // The phone has shared storage and the user has given the app all-files access (what the
        // picker asks for from Android 11).
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Maps this process's uid to the app's package, so a lookup of the calling package by uid
        // finds the app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setPackagesForUid(Process.myUid(), RuntimeEnvironment.getApplication().getPackageName());
        // Seeds one dictionary entry of type 0049 with key l3; the first test expects l3 as the
        // saved file's fileType, so the upload page takes the file type from this list.
        server.addRecord("system/sysDictionary", "{\"dicKey\":\"l3\",\"dicValue\":\"委托合同\",\"type\":\"0049\",\"parentId\":\"l\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pickedFileIsUploadedAndSavedToTheCase() throws Exception {
        // These extras are the ones the new-case form sends; caseId k1 is what the saved record
        // must carry at the end.
        AddLawFileActivity activity = Robolectric.buildActivity(AddLawFileActivity.class, new Intent()
                .putExtra("pageFrom", "createCaseAgreeM").putExtra("otherFileDo", 1).putExtra("caseId", "k1")
                .putExtra("caseClass", "1").putExtra("postion", 0).putExtra("chooseType", "1")).setup().get();
        // The page asks for the dictionary list when it opens; waiting for that request keeps the
        // steps below from racing the list that supplies the file type.
        await(() -> server.last("system/sysDictionary/list") != null);

        ShellTests.assertShown(activity.findViewById(R.id.layout_choose_file));
        activity.findViewById(R.id.layout_choose_file).performClick();
        // Runs the work the click posted, so the picker intent has been started before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The same Intent object is handed back to receiveResult, which lets Robolectric match the
        // result to this request.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        // The file lives in the app's cache dir and holds only a PDF header; its name is what the
        // server must receive as fileName.
        File contract = new File(RuntimeEnvironment.getApplication().getCacheDir(), "委托合同.pdf");
        Files.write(contract.toPath(), "%PDF-1.4".getBytes(StandardCharsets.UTF_8));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(contract)));
        await(() -> server.last("file/upload") != null);

        pause();
        // The title bar's right title is the save action; it must be shown before it is tapped.
        ShellTests.assertShown(((TitleBarLayout) activity.findViewById(R.id.title_bar)).getRightTitle());
        ((TitleBarLayout) activity.findViewById(R.id.title_bar)).getRightTitle().performClick();
        // Saving finishes the page, so once isFinishing is true the saveList request, the toast
        // and the result code can be checked.
        await(() -> activity.isFinishing());

        // saveList receives a JSON array; element 0 is the single file uploaded above.
        JsonObject saved = JsonParser.parseString(server.last("document/fileInfo/saveList").body).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("k1", saved.get("caseId").getAsString());
        assertEquals("委托合同.pdf", saved.get("fileName").getAsString());
        assertEquals("l3", saved.get("fileType").getAsString());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    // A to-do's 附件 添加: two files picked, uploaded and saved (the firm sets no approval flow for
    // file types) are the to-do's attachments when it is shown again.
    @Test
    public void twoFilesAddedToAToDoAreItsAttachments() throws Exception {
        // Seeds to-do t1 of case k1 with status 1 and the signed-in user as both fromUser and
        // completeUser; with this record the img_addfile button is shown, which is asserted below.
        server.addRecord("caseInfo/taskDetailSet", "{\"taskDetailId\":\"t1\",\"taskDetailName\":\"起草起诉状\",\"status\":\"1\",\"caseId\":\"k1\","
                + "\"fromUser\":\"" + LawTestSupport.USER_ID + "\",\"caseClass\":\"1\",\"completeUser\":[\"" + LawTestSupport.USER_ID + "\"]}");
        // Keeps the controller as well as the activity, because later the to-do is paused and
        // resumed to make it read itself again.
        org.robolectric.android.controller.ActivityController<io.dcloud.lvbao.function.cases.NewTaskDesActivity> opened = Robolectric.buildActivity(
                io.dcloud.lvbao.function.cases.NewTaskDesActivity.class, new Intent().putExtra("pageFlag", "chileTask").putExtra("readOnlyFlag", false)
                        .putExtra("titleName", "1").putExtra("taskDetailId", "t1").putExtra("flowTaskId", "").putExtra("caseId", "k1")
                        .putExtra("caseClass", "1").putExtra("fromUser", LawTestSupport.USER_ID).putExtra("status", "1")).setup();
        io.dcloud.lvbao.function.cases.NewTaskDesActivity task = opened.get();
        // Waits for the detail request to be answered, not merely sent, so the views it fills
        // exist before they are checked.
        await(() -> server.last("caseInfo/taskDetailSet/detail") != null && server.last("caseInfo/taskDetailSet/detail").answered);
        pause();
        ShellTests.assertShown(task.findViewById(R.id.img_addfile));
        task.findViewById(R.id.img_addfile).performClick();
        // The to-do starts the upload page, and building AddLawFileActivity from that very intent
        // carries its extras over unchanged.
        Intent upload = shadowOf(task).getNextStartedActivityForResult().intent;
        AddLawFileActivity activity = Robolectric.buildActivity(AddLawFileActivity.class, upload).setup().get();
        await(() -> server.last("system/sysDictionary/list") != null);
        for (String name : new String[]{"借条.pdf", "收据.pdf"}) {
            pause();
            // After one file has been picked, the choose area can be hidden; in that case
            // layout_select_file is tapped to show it again before the next pick.
            if (!activity.findViewById(R.id.layout_choose_file).isShown()) {
                ShellTests.assertShown(activity.findViewById(R.id.layout_select_file));
                activity.findViewById(R.id.layout_select_file).performClick();
                pause();
            }
            ShellTests.assertShown(activity.findViewById(R.id.layout_choose_file));
            activity.findViewById(R.id.layout_choose_file).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(file.toPath(), "%PDF-1.4".getBytes(StandardCharsets.UTF_8));
            // Counts answered uploads before delivering the result, so the wait below ends only
            // when this file's upload is answered. On the second pass, last("file/upload") would
            // already be satisfied by the first file.
            long before = server.requests().stream().filter(r -> r.path.equals("file/upload") && r.answered).count();
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            await(() -> server.requests().stream().filter(r -> r.path.equals("file/upload") && r.answered).count() > before);
        }
        pause();
        ShellTests.assertShown(((TitleBarLayout) activity.findViewById(R.id.title_bar)).getRightTitle());
        ((TitleBarLayout) activity.findViewById(R.id.title_bar)).getRightTitle().performClick();
        // Waits for the saveList answer, because the folder chooser is started only after it
        // arrives.
        await(() -> server.last("document/fileInfo/saveList") != null && server.last("document/fileInfo/saveList").answered);
        pause();
        // saved, the files are offered a folder of the case (选择保存目录), which the user leaves: back on the to-do, which reads itself again
        assertEquals(io.dcloud.lvbao.function.filebox.ChooseFileBoxActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // Pausing and then resuming the to-do's controller makes it reload, which shows up as a
        // second answered detail request.
        opened.pause().resume();
        // The count must exceed 1 because the first detail request was made when the page opened.
        await(() -> server.requests().stream().filter(r -> r.path.equals("caseInfo/taskDetailSet/detail") && r.answered).count() > 1);
        pause();
        android.view.View files = task.findViewById(R.id.lv_lawwork_file);
        ShellTests.assertShown(ShellTests.find(ShellTests.laidOut(files), "借条.pdf"));
        ShellTests.assertShown(ShellTests.find(files, "收据.pdf"));
    }

    // 上传文件's 保存 from a to-do's 附件 offers the case's work folders (选择保存目录): its 文件材料 with its two folders, no 暂无数据.
    // A folder made under 文件材料 (新建下级目录) is listed at its folders' level, a deleted one leaves, and the file saved into the new one is in it
    // in the case file picker's 按目录.
    @Test
    public void aFileSavedIntoAFolderMadeInTheCasesWorkFoldersIsInIt() throws Exception {
        // Two work folders of case k1 with parentCatalogId set to the case id itself; they must
        // appear alongside 文件材料 in the chooser.
        for (String name : new String[]{"起诉材料", "证据目录"}) {
            server.addRecord("workCatalog", "{\"caseId\":\"k1\",\"parentCatalogId\":\"k1\",\"catalogName\":\"" + name + "\"}");
        }
        server.addRecord("caseInfo/taskDetailSet", "{\"taskDetailId\":\"t1\",\"taskDetailName\":\"起草起诉状\",\"status\":\"1\",\"caseId\":\"k1\","
                + "\"fromUser\":\"" + LawTestSupport.USER_ID + "\",\"caseClass\":\"1\",\"completeUser\":[\"" + LawTestSupport.USER_ID + "\"]}");
        io.dcloud.lvbao.function.cases.NewTaskDesActivity task = Robolectric.buildActivity(io.dcloud.lvbao.function.cases.NewTaskDesActivity.class,
                new Intent().putExtra("pageFlag", "chileTask").putExtra("readOnlyFlag", false).putExtra("titleName", "1").putExtra("taskDetailId", "t1")
                        .putExtra("flowTaskId", "").putExtra("caseId", "k1").putExtra("caseClass", "1").putExtra("fromUser", LawTestSupport.USER_ID)
                        .putExtra("status", "1")).setup().get();
        await(() -> server.last("caseInfo/taskDetailSet/detail") != null && server.last("caseInfo/taskDetailSet/detail").answered);
        pause();
        ShellTests.assertShown(task.findViewById(R.id.img_addfile));
        task.findViewById(R.id.img_addfile).performClick();
        AddLawFileActivity upload = Robolectric.buildActivity(AddLawFileActivity.class, shadowOf(task).getNextStartedActivityForResult().intent).setup().get();
        await(() -> server.last("system/sysDictionary/list") != null);
        pause();
        ShellTests.assertShown(upload.findViewById(R.id.layout_choose_file));
        upload.findViewById(R.id.layout_choose_file).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent picker = shadowOf(upload).getNextStartedActivityForResult().intent;
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "借条.pdf");
        Files.write(file.toPath(), "%PDF-1.4".getBytes(StandardCharsets.UTF_8));
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        await(() -> server.last("file/upload") != null && server.last("file/upload").answered);
        pause();
        tap(((TitleBarLayout) upload.findViewById(R.id.title_bar)).getRightTitle());
        await(() -> server.last("document/fileInfo/saveList") != null && server.last("document/fileInfo/saveList").answered);
        pause();
        // Once the save has been answered, the upload page starts the folder chooser, and its
        // intent is used to build ChooseFileBoxActivity.
        Intent choose = shadowOf(upload).getNextStartedActivityForResult().intent;
        io.dcloud.lvbao.function.filebox.ChooseFileBoxActivity box = Robolectric.buildActivity(io.dcloud.lvbao.function.filebox.ChooseFileBoxActivity.class, choose).setup().get();
        await(() -> server.last("workCatalog/levelList") != null && server.last("workCatalog/levelList").answered);
        pause();
        android.widget.ListView folders = box.findViewById(R.id.lv_compile_list);
        for (String name : new String[]{"文件材料", "起诉材料", "证据目录"}) {
            ShellTests.assertShown(ShellTests.find(ShellTests.laidOut(folders), name));
        }
        // With folders present, the empty-state text tv_no_data must stay hidden.
        assertEquals(false, box.findViewById(R.id.tv_no_data).isShown());
        // 新建下级目录 of 文件材料: 庭审材料
        tap(folderRow(folders, "文件材料").findViewById(R.id.layout_moreset));
        tapInDialog("新建下级目录");
        Intent add = shadowOf(box).getNextStartedActivityForResult().intent;
        io.dcloud.lvbao.function.filebox.AddFileBoxActivity made = Robolectric.buildActivity(io.dcloud.lvbao.function.filebox.AddFileBoxActivity.class, add).setup().get();
        ((android.widget.EditText) made.findViewById(R.id.et_add_filebox)).setText("庭审材料");
        pause();
        tap(((TitleBarLayout) made.findViewById(R.id.title_bar)).getRightTitle());
        await(made::isFinishing);
        // The result that AddFileBoxActivity set is handed to the chooser by hand, because the two
        // activities were built separately; receiving it makes the chooser ask for levelList
        // again.
        shadowOf(box).receiveResult(add, shadowOf(made).getResultCode(), shadowOf(made).getResultIntent());
        // The count must exceed 1 because the first levelList request was made when the chooser
        // opened.
        await(() -> server.requests().stream().filter(r -> r.path.equals("workCatalog/levelList") && r.answered).count() > 1);
        pause();
        ShellTests.assertShown(ShellTests.find(ShellTests.laidOut(folders), "庭审材料"));
        // The new subfolder is checked to be indented like 起诉材料, a folder seeded at the case's top
        // level, by comparing their left padding.
        assertEquals(folderRow(folders, "起诉材料").findViewById(R.id.layout_filebox).getPaddingLeft(),
                folderRow(folders, "庭审材料").findViewById(R.id.layout_filebox).getPaddingLeft());
        // 删除 of 证据目录
        tap(folderRow(folders, "证据目录").findViewById(R.id.layout_moreset));
        // 删除 asks for confirmation first; the 确定 tap in the second dialog sends the delete, after
        // which levelList is read a third time.
        tapInDialog("删除");
        pause();
        tapInDialog("确定");
        await(() -> server.requests().stream().filter(r -> r.path.equals("workCatalog/levelList") && r.answered).count() > 2);
        pause();
        // find returns null when no drawn view carries the text, so this asserts that the deleted
        // folder left the list.
        assertEquals(null, ShellTests.find(ShellTests.laidOut(folders), "证据目录"));
        // the file saved into 庭审材料
        pause();
        // Tapping the row body (layout_filebox), not its more button, saves the file into that
        // folder and closes the chooser with the 保存成功！ toast.
        tap(folderRow(folders, "庭审材料").findViewById(R.id.layout_filebox));
        await(box::isFinishing);
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        // Opens the case file picker on its own for case k1 to read back where the file ended up.
        io.dcloud.lvbao.function.filebox.ChooseCaseOrDiskFileActivity caseFiles = Robolectric.buildActivity(io.dcloud.lvbao.function.filebox.ChooseCaseOrDiskFileActivity.class,
                new Intent().putExtra("pageFrom", "caseFile").putExtra("caseId", "k1")).setup().get();
        await(() -> server.last("caseInfo/taskDetailSet/fileList") != null && server.last("caseInfo/taskDetailSet/fileList").answered);
        pause();
        tap(caseFiles.findViewById(R.id.layout_menu_grouptype));
        tapInDialog("按目录");
        // groupType 4 in the fileList body marks the 按目录 grouping; the wait also requires that the
        // request has been answered.
        await(() -> server.last("caseInfo/taskDetailSet/fileList").body.contains("\"groupType\":\"4\"") && server.last("caseInfo/taskDetailSet/fileList").answered);
        pause();
        androidx.recyclerview.widget.RecyclerView rows = caseFiles.findViewById(R.id.ry_casefile);
        // at starts at -1, and the loop stops at the first drawn row that contains 庭审材料; if no row
        // does, at stays -1.
        int at = -1;
        for (int i = 0; i < rows.getAdapter().getItemCount() && at < 0; i++) {
            at = ShellTests.find(ShellTests.drawnRow(rows, i), "庭审材料") != null ? i : -1;
        }
        ShellTests.assertShown(ShellTests.find(ShellTests.drawnRow(rows, at), "庭审材料"));
        // The saved file must appear in the row right after its folder's row.
        ShellTests.assertShown(ShellTests.find(ShellTests.drawnRow(rows, at + 1), "借条.pdf"));
    }

    /** The drawn row of 选择保存目录 that shows the folder. */
    private static android.view.View folderRow(android.widget.ListView list, String name) {
        // Scans only the rows the ListView currently has as children, so a row that is not laid
        // out is not found and the AssertionError names the missing folder.
        for (int i = 0; i < ShellTests.laidOut(list).getChildCount(); i++) {
            if (ShellTests.find(list.getChildAt(i), name) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Taps the view where it is drawn. */
    private static void tap(android.view.View v) {
        // Fails if the view is not shown, so a click never reaches a view the user could not see.
        ShellTests.assertShown(v);
        v.performClick();
    }

    /**
     * Finds the text in the latest dialog's decor view, taps it, and drains the main looper so
     * that anything the tap posts, such as a second dialog or an activity start, has run before
     * the caller goes on.
     */
    private static void tapInDialog(String text) {
        android.view.View v = ShellTests.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        tap(v);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
