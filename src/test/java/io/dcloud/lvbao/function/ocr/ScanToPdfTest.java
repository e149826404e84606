/*
 * Tests the scan-to-PDF flow under Robolectric with native graphics against DriveTestBase's fake
 * server. In one test, CreatePdfForImgActivity takes a picture with the BackCamera shadow, and the
 * page it stores is checked to be upright. Other tests give ImageListToPdfActivity pictures made
 * by pages(), name the PDF through save(), and read the result back with iText's PdfReader to
 * count pages. The remaining tests follow a PDF through AddFileToBoxActivity into a case, into a
 * case as evidence, or into a drive folder, and check the JSON body of the
 * document/fileInfo/saveList request.
 */
package io.dcloud.lvbao.function.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.itextpdf.text.pdf.PdfReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.base.entity.obj.OcrImageBean;
import io.dcloud.lvbao.function.filebox.DriveTestBase;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * 扫描生成PDF: the scanned pages (the scanner is a stand-in, the pages are pictures on the phone) are
 * put into one PDF by iText in ImageListToPdfActivity, then filed to a case through AddFileToBoxActivity.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanToPdfTest extends DriveTestBase {

    /** The scanned pages: pictures on the phone. */
    private static List<OcrImageBean> pages(int n) throws Exception {
        // Each page is a blank 60x80 PNG named page0.png, page1.png and so on in the cache folder.
        // A call with n = 2 therefore yields two beans pointing at two distinct files.
        List<OcrImageBean> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File page = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page" + i + ".png");
            ImageIO.write(new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB), "png", page);
            // Only the path is given to the bean; the second constructor argument is null.
            list.add(new OcrImageBean(page.getPath(), null));
        }
        return list;
    }

    /** Presses 保存 and names the PDF in the app's dialog. */
    private static void save(ImageListToPdfActivity toPdf, String name) {
        // The right-hand title of the TitleBarLayout acts as the save button and opens a naming
        // dialog. ShadowDialog.getLatestDialog picks up that dialog right after the click.
        click(((TitleBarLayout) toPdf.findViewById(R.id.title_bar)).getRightTitle());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText(name);
        // The name is typed into et_input before btn_pos is clicked, so the name is already set
        // when the dialog is confirmed.
        click(dialog.findViewById(R.id.btn_pos));
    }

    /** The phone's back camera: its sensor lies across the phone, so it takes an 80x60 JPEG. */
    @Implements(Camera.class)
    public static class BackCamera extends ShadowCamera {
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // The camera's JPEG is 80 wide and 60 high. Only the jpeg callback is called; the
            // shutter and raw callbacks are never invoked.
            ByteArrayOutputStream picture = new ByteArrayOutputStream();
            try {
                ImageIO.write(new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB), "jpg", picture);
            } catch (java.io.IOException e) {
                // A failure to encode the image fails the test at once instead of handing an empty
                // byte array to the callback.
                throw new AssertionError(e);
            }
            jpeg.onPictureTaken(picture.toByteArray(), null);
        }
    }

    @Test
    @Config(shadows = BackCamera.class)
    public void aPictureTakenWithTheCameraGoesUprightToThePageList() throws Exception {
        login("{}");
        // The camera permission is granted before the activity is built, so its setup runs with
        // the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // The back camera is registered as camera 0 with an orientation of 90. The assertions at
        // the end check that the page was turned by that much.
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        // as the case page's 扫描生成PDF starts it, once the scanner stand-in has said it is not available
        CreatePdfForImgActivity scan = Robolectric.buildActivity(CreatePdfForImgActivity.class, new Intent()
                .putExtra("pageFrom", "journal")).setup().get();
        // 拍照 is pressed only after the screen's errorcode field has become nonzero.
        ShellTests.waitUntil(() -> scan.errorcode != 0);
        click(ShellTests.find(scan.getWindow().getDecorView(), "拍照"));
        ShellTests.waitUntil(() -> scan.findViewById(R.id.layout_imglist).getVisibility() == View.VISIBLE);
        // After one picture, the page-count label reads "1".
        assertEquals("1", ((TextView) scan.findViewById(R.id.tv_imgcount)).getText().toString());

        click(scan.findViewById(R.id.layout_imglist));
        Intent list = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(ImageListToPdfActivity.class.getName(), list.getComponent().getClassName());
        // The page list receives the pages as a serializable "listData" extra. The cast to
        // List<OcrImageBean> is unchecked.
        OcrImageBean page = ((List<OcrImageBean>) list.getSerializableExtra("listData")).get(0);
        BitmapFactory.Options size = new BitmapFactory.Options();
        // With inJustDecodeBounds set, BitmapFactory fills only outWidth and outHeight and decodes
        // no pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(page.getCutImgPath(), size);
        // The 80x60 camera image turned by 90 degrees becomes 60 wide and 80 high, which is the
        // size checked here.
        assertEquals(60, size.outWidth);
        assertEquals(80, size.outHeight);
    }

    @Test
    public void twoScannedPagesBecomeATwoPagePdf() throws Exception {
        // Sign-in here passes an "expiryFlag" of false. That is the only difference from the "{}"
        // used in the camera test.
        login("{\"expiryFlag\":false}");
        // as CreatePdfForImgActivity opens the page list when started from the drive (pageFrom fileList)
        ImageListToPdfActivity toPdf = Robolectric.buildActivity(ImageListToPdfActivity.class, new Intent()
                .putExtra("pageFrom", "fileList").putExtra("listData", (Serializable) pages(2))).setup().get();
        save(toPdf, "借条扫描");
        // Saving runs off the test thread, so the test waits until the activity finishes before
        // reading its result.
        ShellTests.waitUntil(toPdf::isFinishing);
        assertEquals("PDF生成成功！", ShadowToast.getTextOfLatestToast());
        // The result code 1 is Activity.RESULT_FIRST_USER, not RESULT_OK (which is -1).
        assertEquals(1, shadowOf(toPdf).getResultCode());
        File pdf = (File) shadowOf(toPdf).getResultIntent().getSerializableExtra("pdfFile");
        // The name typed in the dialog gets ".pdf" appended to form the file name.
        assertEquals("借条扫描.pdf", pdf.getName());
        PdfReader reader = new PdfReader(pdf.getPath());
        // Two pictures from pages(2) give a PDF of exactly two pages.
        assertEquals(2, reader.getNumberOfPages());
        reader.close();
    }

    @Test
    public void savingAgainAfterAFailedUploadKeepsEveryPage() throws Exception {
        login("{\"expiryFlag\":false}");
        // Every upload in this test gets a code 500 response whose msg is shown as the toast.
        server.load("file/upload", "{\"code\":500,\"msg\":\"上传失败\"}");
        // as the function page's 扫描 starts it: the PDF is uploaded once made
        ImageListToPdfActivity toPdf = Robolectric.buildActivity(ImageListToPdfActivity.class, new Intent()
                .putExtra("pageFrom", "function").putExtra("listData", (Serializable) pages(2))).setup().get();
        save(toPdf, "借条");
        await("file/upload");
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        // The second save uses a different name and triggers a second upload. The wait below
        // counts two file/upload requests before reading the file.
        save(toPdf, "借条二");
        ShellTests.waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("file/upload")).count() == 2);
        // pdf_address is read after the second save, and its PDF must still hold both pages from
        // pages(2).
        PdfReader reader = new PdfReader(toPdf.pdf_address);
        assertEquals(2, reader.getNumberOfPages());
        reader.close();
    }

    @Test
    public void aScannedPdfIsFiledToACase() throws Exception {
        login("{\"expiryFlag\":false}");
        List<Intent> boxes = new ArrayList<>();
        // The receiver is registered on the application's LocalBroadcastManager before the
        // activity starts. It therefore catches the "ADDFILETOBOX" broadcast and keeps each intent
        // it receives.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boxes.add(intent);
            }
        }, new IntentFilter("ADDFILETOBOX"));
        // as the function page's 扫描 starts it (pageFrom function): the PDF is uploaded and handed to 添加到
        ImageListToPdfActivity toPdf = Robolectric.buildActivity(ImageListToPdfActivity.class, new Intent()
                .putExtra("pageFrom", "function").putExtra("listData", (Serializable) pages(1))).setup().get();
        save(toPdf, "委托书");
        await("file/upload");
        // The broadcast is awaited after the upload, and the activity must already be finishing by
        // then.
        ShellTests.waitUntil(() -> !boxes.isEmpty());
        assertTrue(toPdf.isFinishing());

        // MainActivity opens AddFileToBoxActivity with the list the broadcast carries
        AddFileToBoxActivity add = Robolectric.buildActivity(AddFileToBoxActivity.class, new Intent()
                .putExtra("fileList", boxes.get(0).getSerializableExtra("fileList"))).setup().get();
        click(add.findViewById(R.id.radio_law));
        CaseFileFragment toCase = add.caseFileFragment;
        // Confirming before any case is picked gives the toast 请选择案件 and sends no save request.
        click(toCase.getView().findViewById(R.id.btn_casesure));
        assertEquals("请选择案件", ShadowToast.getTextOfLatestToast());
        // the case is picked from the user's cases (ChooseCaseTypeActivity), one the case form saved
        String caseId = server.addRecord("caseInfo", "{\"caseClass\":\"2\",\"litigation\":{\"caseName\":\"张三借款纠纷\",\"caseReason\":\"借款纠纷\"}}").get("id").getAsString();
        click(toCase.getView().findViewById(R.id.layout_case));
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        // The case chooser is built from the intent AddFileToBoxActivity started for result, so
        // its result can be fed back on that same intent.
        ChooseCaseTypeActivity cases = Robolectric.buildActivity(ChooseCaseTypeActivity.class, pick).setup().get();
        android.widget.ListView rows = cases.findViewById(R.id.lv_laws);
        // The chooser loads its rows asynchronously, so the test waits for an adapter holding
        // exactly the one stored case.
        ShellTests.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        click(ShellTests.drawnRow(rows, 0).findViewById(R.id.item_layout));
        ShellTests.waitUntil(cases::isFinishing);
        // The chooser's result code and intent are given back to AddFileToBoxActivity as the
        // result for the pick intent.
        shadowOf(add).receiveResult(pick, shadowOf(cases).getResultCode(), shadowOf(cases).getResultIntent());
        click(toCase.getView().findViewById(R.id.btn_casesure));

        // The request body is a JSON array with one object per filed file. The first object is the
        // scanned PDF.
        JsonArray saved = JsonParser.parseString(await("document/fileInfo/saveList").body).getAsJsonArray();
        JsonObject file = saved.get(0).getAsJsonObject();
        assertEquals("委托书.pdf", file.get("fileName").getAsString());
        assertEquals(caseId, file.get("caseId").getAsString());
        assertNotNull(file.get("fileUrl"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void evidenceFiledToACaseCarriesTheCaseAndLeavesOtherFilesOut() throws Exception {
        login("{\"expiryFlag\":false}");
        // Two files are passed in: a .docx and a .pdf. Their URLs point at a local address and are
        // never fetched by this test.
        ArrayList<io.dcloud.lvbao.chat.entity.req.AddFileReq> files = new ArrayList<>();
        for (String name : new String[]{"合同.docx", "委托书.pdf"}) {
            io.dcloud.lvbao.chat.entity.req.AddFileReq file = new io.dcloud.lvbao.chat.entity.req.AddFileReq();
            file.setFileName(name);
            file.setFileUrl("http://127.0.0.1/files/" + name);
            files.add(file);
        }
        AddFileToBoxActivity add = Robolectric.buildActivity(AddFileToBoxActivity.class, new Intent()
                .putExtra("fileList", files)).setup().get();
        click(add.findViewById(R.id.radio_law));
        CaseFileFragment toCase = add.caseFileFragment;
        click(toCase.getView().findViewById(R.id.layout_case));
        // the picker answers with a litigation case (class 1), whose files can be filed as 证据材料
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra("caseName", "张三借款纠纷").putExtra("caseId", "k1").putExtra("caseClass", "1"));
        click(toCase.getView().findViewById(R.id.radio_file_evidence));
        click(toCase.getView().findViewById(R.id.btn_casesure));

        JsonArray saved = JsonParser.parseString(await("document/fileInfo/saveList").body).getAsJsonArray();
        // Of the two files, only the PDF is in the saved list, and it carries the picked case id
        // "k1".
        assertEquals(1, saved.size());
        assertEquals("委托书.pdf", saved.get(0).getAsJsonObject().get("fileName").getAsString());
        assertEquals("k1", saved.get(0).getAsJsonObject().get("caseId").getAsString());
    }

    @Test
    public void aScannedPdfIsFiledToAFolderOfTheDrive() throws Exception {
        login("{}");
        // a private folder the drive saved, holding one file
        server.addRecord("document/fileCatalog", "{\"catalogId\":\"cat-3\",\"catalogName\":\"证据\",\"catalogFlag\":\"2\"}");
        // One file is stored in cat-3, so the folder row reads 证据（1）: the name plus its file count
        // in full-width parentheses.
        server.addRecord("document/fileInfo", "{\"fileName\":\"借条.pdf\",\"webCatalogId\":\"cat-3\"}");
        io.dcloud.lvbao.chat.entity.req.AddFileReq scanned = new io.dcloud.lvbao.chat.entity.req.AddFileReq();
        scanned.setFileName("委托书.pdf");
        scanned.setFileUrl("http://127.0.0.1/files/f-9.pdf");
        ArrayList<io.dcloud.lvbao.chat.entity.req.AddFileReq> files = new ArrayList<>();
        files.add(scanned);
        // MainActivity opens it with the list ImageListToPdfActivity broadcast; the first tab is the drive
        AddFileToBoxActivity add = Robolectric.buildActivity(AddFileToBoxActivity.class, new Intent()
                .putExtra("fileList", files)).setup().get();
        // The folder list is drawn only after document/fileCatalog/docList is answered, so that
        // request is awaited first.
        await("document/fileCatalog/docList");
        // under the last folder, 新建文件夹 opens the new-folder form
        shown(add, "证据（1）"); // the folders laid out; the list's own entry (the screen's, for no folder, stays hidden)
        // The text view is found and its parent is clicked, so the click goes to the row layout
        // that owns the click handler.
        click((android.view.View) find(add.findViewById(R.id.lv_filebox), "新建文件夹").getParent());
        assertEquals(io.dcloud.lvbao.function.filebox.AddFileBoxActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        // Clicking the folder row files the PDF straight into that folder, with no confirm step.
        click((android.view.View) shown(add, "证据（1）").getParent());

        JsonObject file = JsonParser.parseString(await("document/fileInfo/saveList").body).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("委托书.pdf", file.get("fileName").getAsString());
        assertEquals("cat-3", file.get("webCatalogId").getAsString());
        // webFlag "2" matches the folder's catalogFlag, and webCatalogId matches its catalogId
        // cat-3.
        assertEquals("2", file.get("webFlag").getAsString());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
