/*
 * Exercises the drive's folder, rename, permission and share-link screens under Robolectric
 * against the test server, checking both the request bodies they send and what they show
 * afterwards. Each test logs in, seeds server records or canned answers, and builds an activity
 * with the extras its real caller passes. Where one screen starts another for a result, the test
 * takes the started intent from the shadow, builds that activity itself and hands its result back
 * with receiveResult. The order of building, acting and forwarding the result therefore matters.
 * Records saved in earlier steps are what later steps in the same test read back.
 */
package io.dcloud.lvbao.function.filebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.addcase.ChooseLawyerActivity;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.view.TitleBarLayout;

/** New folders (AddFileBoxActivity), folder permissions and share links (SetFileBoxPermissActivity). */
public class FolderAndShareTest extends DriveTestBase {

    /**
     * Builds a fresh folder-creation screen at the root of the private tab, with an empty
     * catalogId, so each test starts from the same new-folder state.
     */
    private AddFileBoxActivity newPrivateFolder() {
        // as FileBoxListActivity's 新建文件夹 starts it on the private tab
        return Robolectric.buildActivity(AddFileBoxActivity.class, new Intent()
                .putExtra("pageFrom", "newFileBox").putExtra("pageTab", "mineFile").putExtra("catalogId", "")).setup().get();
    }

    @Test
    public void aPrivateFolderIsCreatedUnderItsName() throws Exception {
        login("{}");
        AddFileBoxActivity add = newPrivateFolder();
        ((EditText) add.findViewById(R.id.et_add_filebox)).setText("证据材料");
        // The save action is the title bar's right-hand text, not a separate button.
        click(((TitleBarLayout) add.findViewById(R.id.title_bar)).getRightTitle());
        JsonObject sent = sent("document/fileCatalog/save");
        assertEquals("证据材料", sent.get("catalogName").getAsString());
        assertEquals(H5Util.getCurUserId(), sent.get("userId").getAsString());
        assertEquals("新建文件夹成功！", ShadowToast.getTextOfLatestToast());
        // The screen reports success to its caller through RESULT_OK before finishing, so a list
        // that started it can refresh.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertTrue(add.isFinishing());
        // the personal drive, as FunctionFragment opens it, lists it
        FileBoxListActivity box = Robolectric.buildActivity(FileBoxListActivity.class, new Intent().putExtra("pageFlag", "1").putExtra("pageTitle", "网盘")).setup().get();
        await("document/fileInfo/list");
        // The folder is listed with its file count appended in full-width brackets, here zero
        // because nothing was filed in it.
        assertNotNull(shown(box, "证据材料（0）"));
    }

    @Test
    public void aFolderNeedsAName() throws Exception {
        login("{}");
        AddFileBoxActivity add = newPrivateFolder();
        TextView save = ((TitleBarLayout) add.findViewById(R.id.title_bar)).getRightTitle();
        // Saving with the name field left empty must be refused on the client.
        click(save);
        assertEquals("请先编辑内容", ShadowToast.getTextOfLatestToast());
        // Every recorded request is scanned to prove the empty name never reached the save
        // endpoint.
        assertTrue(server.requests().stream().noneMatch(r -> r.path.endsWith("document/fileCatalog/save")));
        assertFalse(add.isFinishing());
    }

    @Test
    public void theOwnerGivesADepartmentReadAccessToAPublicFolder() throws Exception {
        login("{}");
        // the folder is already shared with 李律师, who may edit it
        server.addRecord("document/fileShareInfo", "{\"shareType\":\"1\",\"businessId\":\"cat-1\",\"businessType\":\"1\",\"jurisdiction\":\"2\",\"toUserId\":\"u2\",\"toUserName\":\"李律师\"}");
        // as FileAndBoxListActivity's 设置权限 starts it
        SetFileBoxPermissActivity permiss = Robolectric.buildActivity(SetFileBoxPermissActivity.class, new Intent()
                .putExtra("pageFrom", "addPermiss").putExtra("businessId", "cat-1").putExtra("businessType", "1")).setup().get();
        await("document/fileShareInfo/shareList");
        // Adding before a department is picked is refused with a toast and sends nothing.
        click(permiss.findViewById(R.id.tv_btnadd_permiss));
        assertEquals("请先选择部门", ShadowToast.getTextOfLatestToast());

        click(permiss.findViewById(R.id.layout_choose_company));
        ShadowActivity shadow = shadowOf(permiss);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ChooseLawyerActivity.class.getName(), pick.getComponent().getClassName());
        // the picker lists the firm's departments: the firm is its one team, touched where drawn
        ChooseLawyerActivity teams = Robolectric.buildActivity(ChooseLawyerActivity.class, pick).setup().get();
        await("team/listWithoutArea");
        android.view.View firm = shown(teams, "测试律师事务所");
        while (firm.getId() != R.id.item_layout) firm = (android.view.View) firm.getParent();
        click(firm);
        // Choosing the firm returns the company id as dicKey, since the firm is listed as the
        // picker's only team.
        assertEquals(H5Util.getCompanyId(), shadowOf(teams).getResultIntent().getStringExtra("dicKey"));
        // The permission screen then gets a chosen department directly, so the rest of the test
        // does not depend on the picker's result.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("dicKey", "team-1").putExtra("dicValue", "诉讼部"));
        click(permiss.findViewById(R.id.tv_btnadd_permiss));

        JsonObject sent = sent("document/fileShareInfo/generate");
        assertEquals("cat-1", sent.get("businessId").getAsString());
        assertEquals("team-1", sent.get("toUserId").getAsString());
        // A department share goes out with shareType 2, unlike the seeded person share with
        // shareType 1, and starts read-only with jurisdiction 1.
        assertEquals("2", sent.get("shareType").getAsString());
        assertEquals("1", sent.get("jurisdiction").getAsString());
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        // the share is listed under the folder's permissions
        ShellTestsWait.until(() -> permiss.findViewById(R.id.layout_filebox_permiss).isShown()
                && find(permiss.findViewById(R.id.lv_filebox_permiss), "诉讼部") != null);
        // 修改 on its 只读 gives the department the right to edit, in the same share
        click(find(permiss.findViewById(R.id.lv_filebox_permiss), "只读"));
        // The 修改 entry is looked for inside the latest dialog's decor view, because the dialog's
        // window is separate from the activity's.
        click(io.dcloud.lvbao.ShellTests.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "修改"));
        ShellTestsWait.until(() -> find(permiss.findViewById(R.id.lv_filebox_permiss), "只读") == null);
        // Still two records: changing the right edits the existing share rather than adding a
        // third.
        assertEquals(2, server.records("document/fileShareInfo").size());
        // each share on its line (the person, the right, its 删除) under a drawn separator; the department's 删除 takes off its own share
        android.view.ViewGroup shares = permiss.findViewById(R.id.lv_filebox_permiss);
        // Child 0 is the seeded share for 李律师, so the department added later sits at index 1.
        android.view.View department = shares.getChildAt(1);
        android.graphics.Rect user = new android.graphics.Rect(), right = new android.graphics.Rect(), delete = new android.graphics.Rect();
        assertTrue(department.findViewById(R.id.tv_permiss_user).getGlobalVisibleRect(user) && department.findViewById(R.id.tv_permiss_value).getGlobalVisibleRect(right)
                && department.findViewById(R.id.layout_delete_permiss).getGlobalVisibleRect(delete));
        // All three parts share one top edge and run left to right without overlap; for example,
        // the user text must end at or before the point where the right's text begins.
        assertTrue(user.top == right.top && right.top == delete.top && user.right <= right.left && right.right <= delete.left);
        // The separator view of the first row must have a drawable background to count as drawn.
        assertNotNull(shares.getChildAt(0).findViewById(R.id.line_permiss).getBackground());
        // The department's record is the second one stored, and its id forms the end of the delete
        // path awaited below.
        String share = server.records("document/fileShareInfo").get(1).get("id").getAsString();
        // A touch sent through the window, rather than a direct click, checks that the delete area
        // actually receives input where it is drawn.
        io.dcloud.lvbao.ShellTests.touch(permiss.getWindow().getDecorView(), department.findViewById(R.id.layout_delete_permiss));
        await("document/fileShareInfo/deleteByLevel/" + share);
        // After the delete, only the person's share is left, both on the server and in the list.
        ShellTestsWait.until(() -> server.records("document/fileShareInfo").size() == 1 && find(shares, "诉讼部") == null && find(shares, "李律师") != null);
    }

    @Test
    public void aFileInAFolderIsRenamed() throws Exception {
        login("{}");
        String id = folder("证据材料");
        fileIn(id, "f-5", "借条.pdf");
        FileAndBoxListActivity folder = openFolder(id, "证据材料");
        more(folder, "借条.pdf", "重命名");
        ShadowActivity shadow = shadowOf(folder);
        Intent started = shadow.getNextStartedActivityForResult().intent;
        AddFileBoxActivity rename = Robolectric.buildActivity(AddFileBoxActivity.class, started).setup().get();
        EditText name = rename.findViewById(R.id.et_add_filebox);
        // The rename field holds the name without its extension; the extension is added back when
        // saving, so 借条原件 is sent as 借条原件.pdf.
        assertEquals("借条", name.getText().toString());
        name.setText("借条原件");
        click(((TitleBarLayout) rename.findViewById(R.id.title_bar)).getRightTitle());
        assertEquals("借条原件.pdf", sent("document/file/rename").get("fileName").getAsString());
        // Forwarding the rename screen's result and intent to the folder list is what makes it
        // show the new name.
        shadow.receiveResult(started, shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
        ShellTestsWait.until(() -> shown(folder, "借条原件.pdf") != null);
    }

    @Test
    public void aRenameTheServerRefusesKeepsTheFilesName() throws Exception {
        login("{}");
        String id = folder("证据材料");
        fileIn(id, "f-5", "借条.pdf");
        fileIn(id, "f-6", "收条.pdf");
        // The canned answer has a nonzero code and a message, which the rename screen must show
        // instead of closing.
        server.load("document/file/rename", "{\"code\":1,\"msg\":\"文件名已存在\"}");
        FileAndBoxListActivity folder = openFolder(id, "证据材料");
        more(folder, "借条.pdf", "重命名");
        AddFileBoxActivity rename = Robolectric.buildActivity(AddFileBoxActivity.class, shadowOf(folder).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) rename.findViewById(R.id.et_add_filebox)).setText("收条");
        click(((TitleBarLayout) rename.findViewById(R.id.title_bar)).getRightTitle());
        await("document/file/rename");
        assertEquals("文件名已存在", ShadowToast.getTextOfLatestToast());
        // The rename screen stays open after the refusal so the user can try another name.
        assertFalse(rename.isFinishing());
        // The list keeps the old name because no successful rename result was returned to it.
        assertNotNull(shown(folder, "借条.pdf"));
    }

    /** 在线编辑 of an office file opens the editor page with its flag and token under their own names and the file's name and address whole. */
    @Test
    public void onlineEditingOpensTheEditorWithTheTokenAndTheWholeFileName() throws Exception {
        login("{}");
        String id = folder("合同");
        String url = "http://127.0.0.1/files/f-5.docx?v=2&sign=ab";
        // The second, plain file is a control: seeing it listed proves the folder has loaded
        // before the menu is used.
        for (String[] file : new String[][]{{"f-5", "借款合同&补充协议.docx", url}, {"f-6", "收条.docx", "http://127.0.0.1/files/f-6.docx"}}) {
            server.addRecord("document/fileInfo", "{\"fileId\":\"" + file[0] + "\",\"fileName\":\"" + file[1] + "\",\"fileUrl\":\"" + file[2]
                    + "\",\"jurisdiction\":\"2\",\"webFlag\":\"2\",\"webCatalogId\":\"" + id + "\",\"createTime\":\"2026-12-01 10:00:00\",\"userId\":\"" + H5Util.getCurUserId() + "\"}");
        }
        FileAndBoxListActivity folder = openFolder(id, "合同");
        assertNotNull(shown(folder, "收条.docx"));
        more(folder, "借款合同&补充协议.docx", "在线编辑");
        io.dcloud.lvbao.mine.ShowWebActivity editor = Robolectric.buildActivity(io.dcloud.lvbao.mine.ShowWebActivity.class,
                shadowOf(folder).getNextStartedActivity()).setup().get();
        android.webkit.WebView web = editor.findViewById(R.id.webview_show);
        // The editor loads its page asynchronously, so the test waits for a loaded URL before
        // parsing it.
        ShellTestsWait.until(() -> shadowOf(web).getLastLoadedUrl() != null);
        android.net.Uri page = android.net.Uri.parse(shadowOf(web).getLastLoadedUrl());
        assertEquals(H5Util.getCurToken(), page.getQueryParameter("token"));
        assertTrue(page.getQueryParameterNames().contains("openWpsFlag"));
        // Uri splits the query on '&', so this value comes back whole only if the ampersand in the
        // name was percent-encoded; otherwise it would be cut to 借款合同.
        assertEquals("借款合同&补充协议.docx", page.getQueryParameter("onlyOfficeFileName"));
        // The file address carries its own query with v and sign, so it must be encoded as one
        // parameter value to come back unchanged.
        assertEquals(url, page.getQueryParameter("onlyOfficeFileUrl"));
    }

    @Test
    public void aDownloadLinkIsCreatedForAFile() throws Exception {
        login("{}");
        // The expiry dictionary offers a single option with key 7, so that is the expiry the link
        // request must carry.
        server.load("system/sysDictionary/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"dicKey\":\"7\",\"dicValue\":\"7天\"}]}");
        // as FileAndBoxListActivity's 共享 starts it for a private file
        SetFileBoxPermissActivity share = Robolectric.buildActivity(SetFileBoxPermissActivity.class, new Intent()
                .putExtra("pageFrom", "sharedFilePermiss").putExtra("fileName", "起诉状.pdf")
                .putExtra("businessId", "f-1").putExtra("businessType", "2")).setup().get();
        await("system/sysDictionary/list");
        click(share.findViewById(R.id.tv_down_link));
        // Switching to the download-link tab first loads the existing external shares.
        await("document/external/share/list");
        click(share.findViewById(R.id.tv_create_link));

        JsonObject sent = sent("document/external/share/link");
        assertEquals("f-1", sent.get("businessId").getAsString());
        assertEquals("7", sent.get("expireType").getAsString());
        assertEquals("2", sent.get("sharedType").getAsString());
        String link = ((TextView) share.findViewById(R.id.tv_visit_link)).getText().toString();
        // The visit link is built on the test server's base URL.
        assertTrue(link.startsWith(server.url()));
        assertEquals("只读", ((TextView) share.findViewById(R.id.tv_visit_permiss)).getText().toString());

        // opened again, 下载链接 shows the link made; a file offers no 上传链接 (a folder's, businessType 1, does)
        SetFileBoxPermissActivity again = Robolectric.buildActivity(SetFileBoxPermissActivity.class, share.getIntent()).setup().get();
        click(again.findViewById(R.id.tv_down_link));
        ShellTestsWait.until(() -> link.equals(((TextView) again.findViewById(R.id.tv_visit_link)).getText().toString()));
        assertFalse(again.findViewById(R.id.tv_upload_link).isShown());
    }
}
