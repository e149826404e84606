/*
 * Tests the target-folder picker used by a list item's 复制 and 移动 actions, against the test server.
 * The picker is built either directly with private or public paging or from the intent a folder
 * list starts. A tap on a folder row sends moveOrCopy with the item's id, the chosen catalog and
 * the copy flag, then shows a toast and finishes. In the public case, a folder the user may only
 * read is refused before anything is sent.
 */
package io.dcloud.lvbao.function.filebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.lvbao.utils.H5Util;

/** 复制 / 移动 of a list's item menu (FileAndBoxListActivity): the target folder is picked in ChooseFileBoxActivity. */
public class MoveCopyTest extends DriveTestBase {

    /**
     * The same id, bf-1, is expected as businessId in the moveOrCopy request; isDir false marks
     * the moved item as a file.
     */
    private ChooseFileBoxActivity open(String pageFlag, boolean isCopy) {
        return Robolectric.buildActivity(ChooseFileBoxActivity.class, new Intent()
                .putExtra("pageFrom", pageFlag).putExtra("businessId", "bf-1")
                .putExtra("isDir", false).putExtra("isCopy", isCopy)).setup().get();
    }

    /** The row's tappable box around the folder name. */
    private static View row(ChooseFileBoxActivity choose, String name) {
        View label = shown(choose, name);
        assertNotNull(name + " not listed", label);
        // The label's direct parent is taken as the row, so this holds only while the name text
        // sits directly in the row's clickable layout.
        return (View) label.getParent();
    }

    @Test
    public void aPrivateFileIsMovedIntoAFolder() throws Exception {
        login("{}");
        // A canned folder list with one top-level folder makes 合同 the only choice.
        server.load("document/fileCatalog/docList", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"catalogId\":\"cat-1\",\"catalogName\":\"合同\",\"curLevel\":1}]}");
        ChooseFileBoxActivity choose = open("private", false);
        await("document/fileCatalog/docList");
        assertNotNull(shown(choose, "私有文件"));
        click(row(choose, "合同"));

        JsonObject sent = sent("document/fileCatalog/moveOrCopy");
        assertEquals("bf-1", sent.get("businessId").getAsString());
        assertEquals("cat-1", sent.get("targetCatalogId").getAsString());
        // A move is sent with isCopy false; the copy test below expects true.
        assertFalse(sent.get("isCopy").getAsBoolean());
        assertEquals("移动成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(choose.isFinishing());
    }

    @Test
    public void aFileMovedFromItsFolderIsListedInTheFolderChosen() throws Exception {
        login("{}");
        String evidence = folder("证据材料");
        String contracts = folder("合同");
        fileIn(evidence, "f-5", "借条.pdf");
        // A folder with catalogFlag 6, the flag the public-folder test also uses, is seeded so the
        // picker can be checked to leave it out.
        server.addRecord("document/fileCatalog", "{\"catalogName\":\"所内模板\",\"catalogFlag\":\"6\",\"userId\":\"" + H5Util.getCurUserId() + "\"}");
        FileAndBoxListActivity from = openFolder(evidence, "证据材料");
        more(from, "借条.pdf", "移动");
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        ChooseFileBoxActivity choose = Robolectric.buildActivity(ChooseFileBoxActivity.class, started).setup().get();
        await("document/fileCatalog/docList");
        // the private folders alone
        assertNull(shown(choose, "所内模板"));
        click(row(choose, "合同"));
        // The move is sent before the toast, so waiting on the request keeps the toast check from
        // racing it.
        await("document/fileCatalog/moveOrCopy");
        assertEquals("移动成功！", ShadowToast.getTextOfLatestToast());
        // Opening the target folder afresh reads the file's new location back from the server
        // records.
        FileAndBoxListActivity to = openFolder(contracts, "合同");
        ShellTestsWait.until(() -> shown(to, "借条.pdf") != null);
    }

    @Test
    public void aPublicFileIsCopiedOnlyIntoAFolderTheUserMayEdit() throws Exception {
        login("{}");
        // public folders as 新建's 共享设置 saves them: a colleague's shared with the user to read, and the user's own
        server.addRecord("document/fileCatalog", "{\"catalogId\":\"cat-r\",\"catalogName\":\"只读目录\",\"catalogFlag\":\"6\",\"userId\":\"u9\","
                + "\"shareInfoList\":[{\"shareType\":\"1\",\"toUserId\":\"" + H5Util.getCurUserId() + "\",\"jurisdiction\":\"1\"}]}");
        server.addRecord("document/fileCatalog", "{\"catalogId\":\"cat-w\",\"catalogName\":\"所内模板\",\"catalogFlag\":\"6\",\"userId\":\"" + H5Util.getCurUserId() + "\"}");
        ChooseFileBoxActivity choose = open("public", true);
        // Opened for public folders, the picker asks publicDocList instead of docList.
        await("document/fileCatalog/publicDocList");
        click(row(choose, "只读目录"));
        // The refusal comes from the client; the check below then finds the moveOrCopy request
        // made for the user's own folder.
        assertEquals("你没有权限操作文件夹，请选择其他文件夹！", ShadowToast.getTextOfLatestToast());

        click(row(choose, "所内模板"));
        JsonObject sent = sent("document/fileCatalog/moveOrCopy");
        assertEquals("cat-w", sent.get("targetCatalogId").getAsString());
        assertTrue(sent.get("isCopy").getAsBoolean());
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());
    }
}
