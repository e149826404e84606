package io.dcloud.lvbao.function.filebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The drive's boxes as FunctionFragment opens them: 网盘 (pageFlag 1) and 文件管理 (pageFlag 2). */
public class FileBoxTabsTest extends DriveTestBase {

    private FileBoxListActivity open(String pageFlag) {
        return Robolectric.buildActivity(FileBoxListActivity.class, new Intent()
                .putExtra("pageFlag", pageFlag).putExtra("pageTitle", "网盘")).setup().get();
    }

    @Test
    public void thePersonalBoxListsTheUsersFoldersAndFiles() throws Exception {
        login("{}");
        server.load("document/fileInfo/list", folderAndFile("合同", "起诉状.pdf"));
        FileBoxListActivity box = open("1");
        JsonObject sent = sent("document/fileInfo/list");
        assertEquals("u1", sent.get("userId").getAsString());
        View root = box.getWindow().getDecorView();
        assertNotNull(find(root, "合同"));
        assertNotNull(find(root, "起诉状.pdf"));
    }
}
