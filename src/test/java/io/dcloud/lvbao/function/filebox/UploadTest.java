/*
 * Tests how files reach the personal drive: picked from the phone, chosen from the drive as an
 * attachment, or handed back as a scanned PDF. A picked or scanned file goes first to file/upload
 * and then to document/fileInfo/saveList with the drive's webFlag, after which the private list is
 * requested again and shows it. Activity results are fed in through the shadow or by calling
 * onActivityResult directly, so each test controls what comes back from the pickers.
 */
package io.dcloud.lvbao.function.filebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import io.dcloud.lvbao.R;

/** 上传文件 on the drive's private tab: a file picked on the phone is uploaded and saved to the drive. */
public class UploadTest extends DriveTestBase {

    @Test
    public void aPickedFileIsUploadedAndSavedToThePrivateBox() throws Exception {
        login("{}");
        // Grants the file access the upload path needs before the picker result is handled.
        allFilesAccess();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "借条.pdf");
        // Writes a small PDF header so the cached file exists and is not empty when it is
        // uploaded.
        Files.write(file.toPath(), "%PDF-1.4".getBytes());
        // a file saved to a customer's 附件 (document/fileInfo/save, CustomerDesFileFragment) names no folder: it is not the drive's
        server.addRecord("document/fileInfo", "{\"fileName\":\"客户委托书.pdf\",\"customerId\":\"cu1\",\"sourceType\":\"1\",\"userId\":\""
                + io.dcloud.lvbao.utils.H5Util.getCurUserId() + "\"}");
        FileBoxListActivity box = Robolectric.buildActivity(FileBoxListActivity.class, new Intent()
                .putExtra("pageFlag", "1").putExtra("pageTitle", "网盘")).setup().get();
        await("document/fileInfo/list");

        // The first right-hand icon of the title bar opens the new-item menu, checked visible
        // next.
        click(((io.dcloud.lvbao.view.TitleBarLayout) box.findViewById(R.id.title_bar)).getRight1Icon());
        assertEquals(View.VISIBLE, box.findViewById(R.id.layout_choose_newfile).getVisibility());
        click(box.findViewById(R.id.layout_upload_file));
        click(box.findViewById(R.id.layout_choose_file));
        ShadowActivity shadow = shadowOf(box);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The request count is noted before the result so the later wait looks only at list
        // requests made after the upload.
        int before = server.requests().size();
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        await("file/upload");
        String saved = await("document/fileInfo/saveList").body;
        assertTrue(saved, saved.contains("\"fileName\":\"借条.pdf\""));
        // webFlag 2 is the value the private drive's files carry in the other tests, so the saved
        // file lands in the private box.
        assertTrue(saved, saved.contains("\"webFlag\":\"2\""));
        // the private list is asked again after the save and shows the file at the top, with the time it was saved
        ShellTestsWait.until(() -> server.requests().subList(before, server.requests().size()).stream()
                .anyMatch(r -> r.path.endsWith("document/fileInfo/list") && r.answered));
        ShellTestsWait.until(() -> shown(box, "借条.pdf") != null);
        // The row shows the save time, so today's date in yyyy-MM-dd form must appear somewhere in
        // the list.
        assertNotNull(shown(box, new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
        // The customer's attachment has no catalog and must stay out of the drive list.
        assertNull(shown(box, "客户委托书.pdf"));
    }

    @Test
    public void aFileOfTheDriveIsPickedFromItsFolder() throws Exception {
        login("{}");
        String id = folder("证据材料");
        fileIn(id, "f-5", "借条.pdf");
        // An empty catalog id puts the file at the drive's top level, next to the folder.
        fileIn("", "f-7", "起诉状.pdf");
        // 从网盘选择 as an application's 附件 opens it (AddAdministrativeActivity:7950)
        ChooseCaseOrDiskFileActivity picker = Robolectric.buildActivity(ChooseCaseOrDiskFileActivity.class, new Intent()
                .putExtra("pageFrom", "diskFile").putExtra("caseId", "")).setup().get();
        await("document/fileCatalog/fileList");
        assertNotNull(shown(picker, "证据材料"));
        assertNotNull(shown(picker, "起诉状.pdf"));
        // The file inside the folder is marked by a touch at its drawn position; the picker lists
        // it without the folder being opened.
        io.dcloud.lvbao.ShellTests.touch(picker.getWindow().getDecorView(), shown(picker, "借条.pdf"));
        click(((io.dcloud.lvbao.view.TitleBarLayout) picker.findViewById(R.id.title_bar)).getRightTitle());
        // The chosen files come back as one serializable list, and its first entry must be the
        // file touched.
        java.util.List<?> chosen = (java.util.List<?>) shadowOf(picker).getResultIntent().getSerializableExtra("chooseFileList");
        assertEquals("f-5", ((io.dcloud.lvbao.function.entity.obj.FileListBean) chosen.get(0)).getFileId());
    }

    @Test
    public void aScannedPdfIsFiledInThePrivateBox() throws Exception {
        login("{}");
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "借条扫描.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        FileBoxListActivity box = Robolectric.buildActivity(FileBoxListActivity.class, new Intent()
                .putExtra("pageFlag", "1").putExtra("pageTitle", "网盘")).setup().get();
        await("document/fileInfo/list");
        // 扫描生成PDF: CreatePdfForImgActivity hands the built PDF back under request 21
        box.onActivityResult(21, Activity.RESULT_OK, new Intent().putExtra("pdfFile", pdf));
        await("file/upload");
        String saved = await("document/fileInfo/saveList").body;
        assertTrue(saved, saved.contains("\"fileName\":\"借条扫描.pdf\""));
    }
}
