package io.dcloud.lvbao.function.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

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
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        Files.write(new File(downloads, "判决书.pdf").toPath(), "%PDF-1.4".getBytes());

        OCRUloadFileActivity upload = Robolectric.buildActivity(OCRUloadFileActivity.class, new Intent()).setup().get();
        upload.startSendFile();
        Intent started = shadowOf(upload).getNextStartedActivity();
        assertEquals(FilePickerActivity.class.getName(), started.getComponent().getClassName());
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, started).setup().get();

        // 常用 lists the downloads folder; the folder opens and the file is picked
        View folder = shown(picker, Environment.DIRECTORY_DOWNLOADS + "/");
        assertNotNull(folder);
        ShellTests.assertShown(folder);
        ListView list = picker.findViewById(R.id.lv_file);
        list.performItemClick(folder, list.getPositionForView(folder), 0);
        View file = shown(picker, "判决书.pdf");
        assertNotNull(file);
        ShellTests.assertShown(file);
        list.performItemClick(file, list.getPositionForView(file), 0);
        assertTrue(picker.isFinishing());

        await("file/upload");
        click(upload.findViewById(R.id.layout_uploadphoto));
        Intent toBox = shadowOf(upload).getNextStartedActivity();
        assertEquals(AddFileToBoxActivity.class.getName(), toBox.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<AddFileReq> files = (List<AddFileReq>) toBox.getSerializableExtra("fileList");
        assertEquals("判决书.pdf", files.get(0).getFileName());
    }
}
