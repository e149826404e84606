/*
 * Tests that the upload screen OCRUloadFileActivity hands picked files on to AddFileToBoxActivity,
 * run under Robolectric against the fake server that DriveTestBase provides. The first test writes
 * a PDF into the public downloads folder and follows the FilePickerActivity that the upload screen
 * starts. It opens the downloads folder, picks the file, waits for the file/upload request, then
 * checks the "fileList" extra of the next started activity. The second test sets a failing and
 * then a succeeding file/upload response around two calls to pickPicture. It then unticks the
 * failed picture in the strip and checks that only the uploaded one is passed on.
 */
package io.dcloud.lvbao.function.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.chat.entity.req.AddFileReq;
import io.dcloud.lvbao.function.filebox.DriveTestBase;
import io.dcloud.lvbao.view.filepicker.FilePickerActivity;

/** 上传文件 of the scan/upload screen through the app's own file picker (FilePickerActivity over the phone's storage). */
public class FilePickerUploadTest extends DriveTestBase {

    @Test
    public void aFilePickedInTheDownloadsIsUploadedAndOfferedForFiling() throws Exception {
        login("{}");
        allFilesAccess();
        // The public downloads folder may not exist on a fresh Robolectric file system, so it is
        // created before the file is written into it.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        // The eight bytes "%PDF-1.4" are only a PDF header. They are enough for the file to exist
        // under a .pdf name for the picker to list.
        Files.write(new File(downloads, "判决书.pdf").toPath(), "%PDF-1.4".getBytes());

        OCRUloadFileActivity upload = Robolectric.buildActivity(OCRUloadFileActivity.class, new Intent()).setup().get();
        // The send action is started by calling startSendFile directly rather than by a tap, and
        // the activity it starts is read from the shadow's queue.
        upload.startSendFile();
        Intent started = shadowOf(upload).getNextStartedActivity();
        assertEquals(FilePickerActivity.class.getName(), started.getComponent().getClassName());
        // The picker is built from the very intent the upload screen started, so it runs with
        // whatever extras the upload screen put on it.
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, started).setup().get();

        // 常用 lists the downloads folder; the folder opens and the file is picked
        View folder = shown(picker, Environment.DIRECTORY_DOWNLOADS + "/");
        assertNotNull(folder);
        ShellTests.assertShown(folder);
        ListView list = picker.findViewById(R.id.lv_file);
        // The adapter position is taken from the row view itself, so the click lands on the
        // downloads row wherever the list placed it. The id argument is 0.
        list.performItemClick(folder, list.getPositionForView(folder), 0);
        View file = shown(picker, "判决书.pdf");
        assertNotNull(file);
        ShellTests.assertShown(file);
        list.performItemClick(file, list.getPositionForView(file), 0);
        // Picking a file ends the picker; the assertion checks that before any upload is awaited.
        assertTrue(picker.isFinishing());

        // Blocks until the fake server has received a file/upload request for the picked file.
        await("file/upload");
        click(upload.findViewById(R.id.layout_uploadphoto));
        Intent toBox = shadowOf(upload).getNextStartedActivity();
        assertEquals(AddFileToBoxActivity.class.getName(), toBox.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<AddFileReq> files = (List<AddFileReq>) toBox.getSerializableExtra("fileList");
        // Only the first entry of the list is checked: its name must be the picked file's name.
        assertEquals("判决书.pdf", files.get(0).getFileName());
    }

    /** Of two pictures the first fails to upload: unticking it in the strip leaves the uploaded one ticked for 保存到网盘. */
    @Test
    public void untickingAPictureWhoseUploadFailedKeepsTheUploadedOneForFiling() throws Exception {
        login("{}");
        OCRUloadFileActivity upload = Robolectric.buildActivity(OCRUloadFileActivity.class, new Intent()).setup().get();

        // The response is set before the first pick, so the upload of the first picture gets code
        // 500.
        server.load("file/upload", "{\"code\":500,\"msg\":\"文件服务异常\"}");
        pickPicture(upload, "现场1.png");
        await("file/upload");
        // The success response is set only after the first failed upload was awaited, so it serves
        // the second picture alone. Its fileUrl is built from server.url().
        server.load("file/upload", "{\"code\":0,\"msg\":\"success\",\"fileId\":\"f-2\",\"fileUrl\":\"" + server.url() + "files/f-2/现场2.png\",\"fileSize\":3}");
        pickPicture(upload, "现场2.png");
        // The test first waits until two file/upload requests are counted, so the second upload
        // has reached the server before await is called again.
        ShellTests.waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("file/upload")).count() == 2);
        await("file/upload");

        // the strip has scrolled to the newest picture; the user swipes back to the first and unticks it
        RecyclerView strip = upload.findViewById(R.id.rv_photolist);
        // The strip shows the newest picture, so position 0 may have no laid-out view holder.
        // Scrolling and then idling lets findViewHolderForAdapterPosition return a holder instead
        // of null.
        strip.scrollToPosition(0);
        ShellTests.idle();
        // The touch is dispatched through the window's decor view at the picture, rather than by
        // calling the view's click method.
        ShellTests.touch(upload.getWindow().getDecorView(), strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_photo));
        ShellTests.touch(upload.getWindow().getDecorView(), upload.findViewById(R.id.layout_uploadphoto));
        Intent toBox = shadowOf(upload).getNextStartedActivity();
        assertEquals(AddFileToBoxActivity.class.getName(), toBox.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<AddFileReq> files = (List<AddFileReq>) toBox.getSerializableExtra("fileList");
        // Of the two pictures only one is passed on, and it is the one whose upload succeeded.
        assertEquals(1, files.size());
        assertEquals("现场2.png", files.get(0).getFileName());
    }

    /** 上传图片, and the album hands back one picture. */
    private static void pickPicture(OCRUloadFileActivity upload, String name) throws Exception {
        // The picture is a blank 60x80 RGB PNG written into the app's cache folder, so a file URI
        // can point at real image data.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Touching the picture button starts an activity for result. The next line takes that
        // started intent from the shadow's queue.
        ShellTests.touch(upload.getWindow().getDecorView(), upload.findViewById(R.id.layout_uploadphoto_topc));
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(picture));
        // The result is sent back on the same intent that was started, with RESULT_OK and one URI
        // under "extra_result_selection", as if the album had returned a single pick.
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_selection", picked));
    }
}
