/*
 * Builds FileBoxListActivity with pageFlag "1" (the tabbed 网盘) or "2" (business files) under
 * Robolectric and walks its tabs and the folder, list, preview and viewer screens they start,
 * checking both the requests posted to the loopback backend and the rows that appear. Tabs other
 * than 私有文件 and 与客户共享网盘 appear only when login passes their id in pageRoleList. open builds the
 * screen, select switches the ViewPager by title, and started activities are taken from the
 * Robolectric shadow and built by hand from the same intent. Data comes either as a fixed answer
 * loaded for a path or as records added to the server, which later list requests are answered
 * from. ShellTestsWait.until polls conditions that depend on those answers.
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

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.utils.H5Util;

/**
 * The drive's boxes as FunctionFragment opens them: 网盘 (pageFlag 1: private, shared directory,
 * customer, shared and saved tabs, the optional ones behind their page roles) and 文件管理
 * (pageFlag 2: the company's business files).
 */
public class FileBoxTabsTest extends DriveTestBase {
    /**
     * Page role ids for login's pageRoleList: PUBLIC reveals 共享目录, SHARED 我的分享 and SAVED 我的收藏, as
     * the tests below that select those tabs use them.
     */
    static final String PUBLIC = "cc82e6ae-674a-11ee-bf10-00163e38e3e7";
    static final String SHARED = "cc832ec2-674a-11ee-bf10-00163e38e3e7";
    static final String SAVED = "cc832f66-674a-11ee-bf10-00163e38e3e7";

    /**
     * setup() runs the activity through create, start and resume, so its first list request is
     * already made when this returns; any fixed answer must be loaded before calling it.
     */
    private FileBoxListActivity open(String pageFlag) {
        return Robolectric.buildActivity(FileBoxListActivity.class, new Intent()
                .putExtra("pageFlag", pageFlag).putExtra("pageTitle", "网盘")).setup().get();
    }

    /**
     * Finds the tab by comparing page titles with contentEquals, because getPageTitle returns a
     * CharSequence. idle lets the newly current fragment start its load, and a title that is not
     * found, such as a tab whose role was not granted, fails here with an AssertionError.
     */
    private void select(FileBoxListActivity box, String title) {
        ViewPager pager = box.findViewById(R.id.viewpage_filebox);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (title.contentEquals(pager.getAdapter().getPageTitle(i))) {
                pager.setCurrentItem(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    @Test
    public void thePersonalBoxListsTheUsersFoldersAndFiles() throws Exception {
        login("{}");
        server.load("document/fileInfo/list", folderAndFile("合同", "起诉状.pdf"));
        FileBoxListActivity box = open("1");
        // The private list is requested with the signed-in user's id.
        JsonObject sent = sent("document/fileInfo/list");
        assertEquals(H5Util.getCurUserId(), sent.get("userId").getAsString());
        assertNotNull(shown(box, "合同"));
        assertNotNull(shown(box, "起诉状.pdf"));
        // without the page roles only the private and customer tabs exist
        assertEquals(2, ((ViewPager) box.findViewById(R.id.viewpage_filebox)).getAdapter().getCount());
        // the title bar's switch shows them as a grid, and back as a list
        io.dcloud.lvbao.view.TitleBarLayout bar = box.findViewById(R.id.title_bar);
        // The right icon switches to the grid; the wait needs lv_fileimg shown with the file still
        // listed. The second tap switches back, which is seen through the static
        // FileBoxListActivity.isShowImg, shared by every instance.
        click(bar.getRightIcon());
        ShellTestsWait.until(() -> shown(box, "起诉状.pdf") != null && box.findViewById(R.id.lv_fileimg).isShown());
        click(bar.getRightIcon());
        assertFalse(FileBoxListActivity.isShowImg);
    }

    @Test
    public void aSearchInThePersonalBoxSendsTheWordsTyped() throws Exception {
        login("{}");
        FileBoxListActivity box = open("1");
        await("document/fileInfo/list");
        android.widget.EditText search = box.privateBoxFragment.getView().findViewById(R.id.et_search);
        // Searching with empty text should only toast 请输入搜索内容.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("请输入搜索内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // This answer is loaded before typing, so it serves the search request and its file
        // appears only if the search is made.
        server.load("document/fileInfo/list", folderAndFile("合同", "借款合同.pdf"));
        search.setText("借款");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // Checks the last list request, so the request before the search, which carried no
        // queryKey, is not the one read.
        ShellTestsWait.until(() -> "借款".equals(server.last("document/fileInfo/list").json().get("queryKey").getAsString()));
        ShellTestsWait.until(() -> shown(box, "借款合同.pdf") != null);
    }

    @Test
    public void aSearchInThePersonalBoxFindsAFileInsideAFolder() throws Exception {
        login("{}");
        // The file sits inside the folder 合同 and not at the top, so the search has to reach into
        // folders to find it.
        fileIn(folder("合同"), "f-2", "借款合同.pdf");
        FileBoxListActivity box = open("1");
        await("document/fileInfo/list");
        android.widget.EditText search = box.privateBoxFragment.getView().findViewById(R.id.et_search);
        search.setText("借款");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        ShellTestsWait.until(() -> shown(box, "借款合同.pdf") != null);
    }

    @Test
    public void theSharedDirectoryTabAsksForThePublicBox() throws Exception {
        login("{\"pageRoleList\":[\"" + PUBLIC + "\"]}");
        // An empty catalogId puts the file at the top of the private box; it must not show up in
        // the shared directory.
        fileIn("", "f-5", "私人笔记.pdf");
        FileBoxListActivity box = open("1");
        await("document/fileInfo/list");
        // a public folder the user made, as 新建文件夹's 共享设置 saves it
        server.addRecord("document/fileCatalog", "{\"catalogName\":\"所内模板\",\"catalogFlag\":\"6\",\"userId\":\"" + H5Util.getCurUserId()
                + "\",\"shareInfoList\":[],\"createTime\":\"2026-12-01 10:00:00\"}");
        // and a colleague's, shared with the user to read
        server.addRecord("document/fileCatalog", "{\"catalogName\":\"所内规章\",\"catalogFlag\":\"6\",\"userId\":\"u9\",\"shareInfoList\":[{\"shareType\":\"1\","
                + "\"toUserId\":\"" + H5Util.getCurUserId() + "\",\"jurisdiction\":\"1\"}],\"createTime\":\"2026-12-01 10:00:00\"}");
        select(box, "共享目录");
        // The shared directory's list is recognised by catalogFlag "6", the same flag the two
        // public folder records carry.
        ShellTestsWait.until(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("document/fileInfo/list")
                && r.json().has("catalogFlag") && "6".equals(r.json().get("catalogFlag").getAsString())));
        ShellTestsWait.until(() -> shown(box, "所内模板") != null && shown(box, "所内规章") != null);
        // Searched only within publicFileBoxFragment's view, since the private tab's view in the
        // same pager may still show this file.
        assertNull(find(box.publicFileBoxFragment.getView(), "私人笔记.pdf")); // a file at the private top stays private
        // its maker sets who may see it
        more(box, "所内模板", "设置权限");
        // 设置权限 on the user's own public folder starts a screen with pageFrom "addPermiss".
        assertEquals("addPermiss", shadowOf(box).getNextStartedActivity().getStringExtra("pageFrom"));
    }

    @Test
    public void theCustomerTabListsTheCustomerBoxes() throws Exception {
        login("{}");
        // a customer's folder as 新建客户目录 saves it (document/fileCatalog/saveCustomerCatalog), and a file uploaded into it (saveList)
        server.addRecord("document/fileCatalog", "{\"catalogId\":\"cat-7\",\"atalogType\":\"7\",\"userId\":\"" + H5Util.getCurUserId()
                + "\",\"companyId\":\"c1\",\"customerInfo\":{\"customerName\":\"张三\",\"phoneNo\":\"13900000000\"}}");
        // webCatalogId ties the file to the customer folder cat-7, so it is listed once that
        // folder is opened.
        server.addRecord("document/fileInfo", "{\"fileId\":\"f-7\",\"fileName\":\"借条.pdf\",\"suffix\":\"pdf\",\"webFlag\":\"2\",\"webCatalogId\":\"cat-7\","
                + "\"userId\":\"" + H5Util.getCurUserId() + "\",\"createTime\":\"2026-12-01 10:00:00\"}");
        FileBoxListActivity box = open("1");
        select(box, "与客户共享网盘");
        // The customer tab lists boxes through document/fileInfo/customerFileList with catalogFlag
        // "7".
        JsonObject sent = sent("document/fileInfo/customerFileList");
        assertEquals("7", sent.get("catalogFlag").getAsString());
        View row = shown(box, "张三");
        assertNotNull(shown(box, "测试律师"));
        // the folder opens on the file saved in it
        while (row.getId() != R.id.layout_file) row = (View) row.getParent();
        click(row);
        FileAndBoxListActivity folder = Robolectric.buildActivity(FileAndBoxListActivity.class, shadowOf(box).getNextStartedActivity()).setup().get();
        // (the tab may still be answering its own list, which names no folder)
        ShellTestsWait.until(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("document/fileInfo/customerFileList")
                && r.answered && r.json().has("catalogId") && "cat-7".equals(r.json().get("catalogId").getAsString())));
        ShellTestsWait.until(() -> shown(folder, "借条.pdf") != null);
    }

    /** 共享目录's menu on a file offers what the file's own rights allow, not those of the folder touched before it. */
    @Test
    public void aPublicFilesMenuFollowsItsOwnRights() throws Exception {
        login("{\"pageRoleList\":[\"" + PUBLIC + "\"]}");
        FileBoxListActivity box = open("1");
        await("document/fileInfo/list");
        // a folder the user may edit and a colleague's file the user may only read
        server.load("document/fileInfo/list", "{\"code\":0,\"msg\":\"success\",\"catalogList\":[{\"catalogId\":\"cat-1\",\"catalogName\":\"所内模板\","
                + "\"jurisdiction\":\"2\",\"userId\":\"u9\",\"createTime\":\"2026-12-01 10:00:00\"}],\"page\":{\"list\":[{\"fileId\":\"f-1\",\"fileName\":\"所内规章.pdf\","
                + "\"suffix\":\"pdf\",\"jurisdiction\":\"1\",\"userId\":\"u9\",\"createTime\":\"2026-12-01 10:00:00\"}]}}");
        select(box, "共享目录");
        View list = box.publicFileBoxFragment.getView();
        ShellTestsWait.until(() -> shown(box, "所内规章.pdf") != null && find(list, "所内模板") != null && find(list, "所内规章.pdf") != null);
        // Opens the folder's menu first, checks 删除 and closes it, then opens the file's menu, so
        // the latest dialog after the loop is the file's.
        for (String name : new String[]{"所内模板", "所内规章.pdf"}) {
            View row = find(list, name);
            while (row.getId() != R.id.layout_file) row = (View) row.getParent();
            click(row.findViewById(R.id.layout_moreset));
            if (name.equals("所内模板")) { // the folder's menu offers 删除; the user closes it
                View folderMenu = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
                assertNotNull(io.dcloud.lvbao.ShellTests.find(folderMenu, "删除"));
                click(folderMenu.findViewById(R.id.btn_cancel));
            }
        }
        View menu = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The file's own jurisdiction "1" gives 保存本地 without 删除, even though the folder's "2" was
        // used just before.
        assertNotNull(io.dcloud.lvbao.ShellTests.find(menu, "保存本地"));
        assertNull(io.dcloud.lvbao.ShellTests.find(menu, "删除"));
    }

    /** A customer box opened from its tab keeps its 邀请上传 after a folder in it was opened and closed again. */
    @Test
    public void aCustomerBoxStillOffersTheInviteAfterAFolderInItWasOpened() throws Exception {
        login("{}");
        for (String customer : new String[]{"张三", "李四"}) {
            server.addRecord("document/fileCatalog", "{\"catalogId\":\"cat-" + customer + "\",\"atalogType\":\"7\",\"curLevel\":1,\"userId\":\""
                    + H5Util.getCurUserId() + "\",\"companyId\":\"c1\",\"customerInfo\":{\"customerName\":\"" + customer + "\"}}");
        }
        // Both folders have parentId cat-张三 at curLevel 2, so only 张三's box lists them; 李四's box
        // is there so that two customer boxes exist.
        for (String name : new String[]{"证据材料", "庭审笔录"}) { // folders made in it, a level down
            server.addRecord("document/fileCatalog", "{\"catalogName\":\"" + name + "\",\"parentId\":\"cat-张三\",\"curLevel\":2,\"userId\":\""
                    + H5Util.getCurUserId() + "\",\"createTime\":\"2026-12-01 10:00:00\"}");
        }
        FileBoxListActivity box = open("1");
        select(box, "与客户共享网盘");
        View row = shown(box, "张三");
        while (row.getId() != R.id.layout_file) row = (View) row.getParent();
        click(row);
        org.robolectric.android.controller.ActivityController<FileAndBoxListActivity> screen =
                Robolectric.buildActivity(FileAndBoxListActivity.class, shadowOf(box).getNextStartedActivity()).setup();
        FileAndBoxListActivity folder = screen.get();
        ShellTestsWait.until(() -> shown(folder, "证据材料") != null && shown(folder, "庭审笔录") != null);
        View child = shown(folder, "证据材料");
        while (child.getId() != R.id.layout_file) child = (View) child.getParent();
        click(child);
        // Opening a folder inside the box starts it for a result one level down, with curLevel 2.
        assertEquals(2, shadowOf(folder).getNextStartedActivityForResult().intent.getIntExtra("curLevel", 0));
        // Pause and resume stand for coming back from that folder; after them the box must still
        // offer 邀请上传 from its title bar menu.
        screen.pause().resume(); // back from the folder
        click(((io.dcloud.lvbao.view.TitleBarLayout) folder.findViewById(R.id.title_bar)).getRight1Icon());
        assertNotNull(io.dcloud.lvbao.ShellTests.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "邀请上传"));
    }

    /** 删除 of a folder in a customer box leaves the box listing its other folder, as the customer drive lists it. */
    @Test
    public void aFolderDeletedInACustomerBoxLeavesItsOtherFolderListed() throws Exception {
        login("{}");
        server.addRecord("document/fileCatalog", "{\"catalogId\":\"cat-张三\",\"atalogType\":\"7\",\"curLevel\":1,\"userId\":\""
                + H5Util.getCurUserId() + "\",\"companyId\":\"c1\",\"customerInfo\":{\"customerName\":\"张三\"}}");
        for (String name : new String[]{"证据材料", "庭审笔录"}) {
            server.addRecord("document/fileCatalog", "{\"catalogName\":\"" + name + "\",\"parentId\":\"cat-张三\",\"curLevel\":2,\"userId\":\""
                    + H5Util.getCurUserId() + "\",\"createTime\":\"2026-12-01 10:00:00\"}");
        }
        FileBoxListActivity box = open("1");
        select(box, "与客户共享网盘");
        View row = shown(box, "张三");
        while (row.getId() != R.id.layout_file) row = (View) row.getParent();
        click(row);
        FileAndBoxListActivity folder = Robolectric.buildActivity(FileAndBoxListActivity.class, shadowOf(box).getNextStartedActivity()).setup().get();
        ShellTestsWait.until(() -> shown(folder, "证据材料") != null && shown(folder, "庭审笔录") != null);
        // Deletion goes through the row's 更多 menu and then a 确定 confirmation before
        // document/fileCatalog/delete is sent.
        more(folder, "证据材料", "删除");
        click(io.dcloud.lvbao.ShellTests.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        await("document/fileCatalog/delete");
        // After the delete, the reloaded list must drop 证据材料 yet still show 庭审笔录.
        ShellTestsWait.until(() -> shown(folder, "证据材料") == null && shown(folder, "庭审笔录") != null);
    }

    /** A folder listed in 聊天文件 opens on its own screen, which lists what the drive answers. */
    @Test
    public void aFolderInTheChatFilesOpensToItsList() throws Exception {
        // Logged in with the role under which the 聊天文件 tab exists.
        login("{\"pageRoleList\":[\"cc82e9f7-674a-11ee-bf10-00163e38e3e7\"]}");
        server.load("document/fileInfo/list", folderAndFile("案件沟通", "证据.pdf"));
        FileBoxListActivity box = open("1");
        select(box, "聊天文件");
        // layout_msg_file opens a list screen; the folder inside it is then started for a result,
        // which is why a different getter is used below.
        click(box.msgFileFragment.getView().findViewById(R.id.layout_msg_file));
        FileAndBoxListActivity files = Robolectric.buildActivity(FileAndBoxListActivity.class, shadowOf(box).getNextStartedActivity()).setup().get();
        ShellTestsWait.until(() -> shown(files, "案件沟通") != null && shown(files, "证据.pdf") != null);
        View row = shown(files, "案件沟通");
        while (row.getId() != R.id.layout_file) row = (View) row.getParent();
        click(row);
        FileAndBoxListActivity folder = Robolectric.buildActivity(FileAndBoxListActivity.class,
                shadowOf(files).getNextStartedActivityForResult().intent).setup().get();
        ShellTestsWait.until(() -> shown(folder, "证据.pdf") != null);
    }

    /** A customer folder whose list answer brings its files alone, with no folder page, lists them. */
    @Test
    public void aCustomerFolderAnsweredWithFilesAloneListsThem() throws Exception {
        login("{}");
        // The answer has page.list only, with no catalogList, and both of its files must still be
        // listed.
        server.load("document/fileInfo/customerFileList", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":["
                + "{\"fileId\":\"f-1\",\"fileName\":\"借条.pdf\",\"suffix\":\"pdf\",\"userId\":\"u1\",\"createTime\":\"2026-12-01 10:00:00\"},"
                + "{\"fileId\":\"f-2\",\"fileName\":\"身份证.jpg\",\"suffix\":\"jpg\",\"userId\":\"u1\",\"createTime\":\"2026-12-01 10:00:00\"}]}}");
        // as the customer tab opens a box (CustomerFileBoxFragment)
        FileAndBoxListActivity folder = Robolectric.buildActivity(FileAndBoxListActivity.class, new Intent().putExtra("title", "张三")
                .putExtra("pageFlag", "caseCustomerFile").putExtra("catalogId", "cat-7").putExtra("curLevel", 1)).setup().get();
        await("document/fileInfo/customerFileList");
        ShellTestsWait.until(() -> shown(folder, "借条.pdf") != null && shown(folder, "身份证.jpg") != null);
    }

    @Test
    public void theSavedTabListsTheCollectedFiles() throws Exception {
        login("{\"pageRoleList\":[\"" + SAVED + "\"]}");
        String id = folder("判决");
        fileIn(id, "f-8", "判决书.pdf");
        // 收藏 on the file's menu in its folder
        more(openFolder(id, "判决"), "判决书.pdf", "收藏");
        await("document/collect/generate");
        assertEquals("已收藏到网盘-我的收藏", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        FileBoxListActivity box = open("1");
        select(box, "我的收藏");
        // The 我的收藏 list is requested with the signed-in user's id.
        assertEquals(H5Util.getCurUserId(), sent("document/collect/list").get("userId").getAsString());
        ShellTestsWait.until(() -> shown(box, "判决书.pdf") != null);
        // 删除 of its folder on 私有文件 takes the file with it: 我的收藏 lists it no more
        select(box, "私有文件");
        more(box, "判决", "删除");
        click(io.dcloud.lvbao.ShellTests.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        await("document/fileCatalog/delete");
        select(box, "我的收藏");
        // Requires a second document/collect/list request, so the check is against the reload
        // after the delete and not the first listing.
        ShellTestsWait.until(() -> server.requests().stream().filter(r -> r.path.endsWith("document/collect/list")).count() > 1 && shown(box, "判决书.pdf") == null);
    }

    @Test
    public void theSavedTabListsEachFileOnceWhenTheUserComesBackToIt() throws Exception {
        login("{\"pageRoleList\":[\"" + SAVED + "\"]}");
        // Twenty-one collected files: the first load shows 20 and load-more adds the 21st, as the
        // waits below expect.
        for (int i = 1; i <= 21; i++) { // a page and one more
            server.addRecord("document/fileInfo", "{\"fileId\":\"f-" + i + "\",\"fileName\":\"证据" + i + ".pdf\",\"webFlag\":\"2\",\"webCatalogId\":\"\","
                    + "\"collectFlag\":true,\"createTime\":\"2026-12-01 10:00:00\",\"userId\":\"" + H5Util.getCurUserId() + "\"}");
        }
        org.robolectric.android.controller.ActivityController<FileBoxListActivity> screen = Robolectric.buildActivity(FileBoxListActivity.class,
                new Intent().putExtra("pageFlag", "1").putExtra("pageTitle", "网盘")).setup();
        FileBoxListActivity box = screen.get();
        select(box, "我的收藏");
        androidx.recyclerview.widget.RecyclerView list = box.mineCollectFragment.getView().findViewById(R.id.lv_filebox);
        ShellTestsWait.until(() -> list.getAdapter().getItemCount() == 20);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) box.mineCollectFragment.getView().findViewById(R.id.layout_refresh)).autoLoadMore();
        ShellTestsWait.until(() -> list.getAdapter().getItemCount() == 21);
        // a file opened from the list and closed again
        screen.pause().resume();
        // Waits until the count leaves 21, which it does once the list reloads after resuming.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> list.getAdapter().getItemCount() != 21);
        // Twenty means the reload replaced the list with its first page; appending that page to
        // the 21 already shown would give 41.
        assertEquals(20, list.getAdapter().getItemCount()); // the first page again, as after a refresh
    }

    @Test
    public void theSharedTabOpensWhatOthersSharedWithTheUser() throws Exception {
        login("{\"pageRoleList\":[\"" + SHARED + "\"]}");
        FileBoxListActivity box = open("1");
        select(box, "我的分享");
        // layout_shared_other starts a FileAndBoxListActivity with pageFlag "sharedOther".
        click(box.findViewById(R.id.layout_shared_other));
        Intent started = shadowOf(box).getNextStartedActivity();
        assertEquals(FileAndBoxListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("sharedOther", started.getStringExtra("pageFlag"));

        // a file of the user's shared with a colleague, as 共享设置 saves it (document/fileShareInfo/generate)
        fileIn(folder("证据"), "f-9", "证据清单.xlsx");
        // A share of file f-9 (businessType "2") made by the current user to u2 with jurisdiction
        // "1".
        server.addRecord("document/fileShareInfo", "{\"shareType\":\"1\",\"businessId\":\"f-9\",\"businessType\":\"2\",\"createUser\":\""
                + H5Util.getCurUserId() + "\",\"jurisdiction\":\"1\",\"toUserId\":\"u2\",\"toUserName\":\"李律师\"}");
        FileAndBoxListActivity shared = Robolectric.buildActivity(FileAndBoxListActivity.class, started).setup().get();
        // The shared-by-me screen requests document/fileShareInfo/list with tab "1".
        assertEquals("1", sent("document/fileShareInfo/list").get("tab").getAsString());
        assertNotNull(shown(shared, "证据清单.xlsx"));

        // 共享给我的 lists a colleague's file shared with the firm's department (共享设置's 选择部门: the firm)
        server.addRecord("document/fileInfo", "{\"fileId\":\"f-8\",\"fileName\":\"所内模板.docx\",\"webFlag\":\"2\",\"webCatalogId\":\"\",\"createTime\":\"2026-12-01 10:00:00\",\"userId\":\"u13800000002\"}");
        // shareType "2" with the company id as toUserId is a share to the whole firm, which must
        // reach the user through 共享给我的.
        server.addRecord("document/fileShareInfo", "{\"shareType\":\"2\",\"businessId\":\"f-8\",\"businessType\":\"2\",\"createUser\":\"u13800000002\",\"jurisdiction\":\"1\",\"toUserId\":\""
                + H5Util.getCompanyId() + "\",\"toUserName\":\"测试律师事务所\"}");
        click(box.findViewById(R.id.layout_shared_me));
        FileAndBoxListActivity toMe = Robolectric.buildActivity(FileAndBoxListActivity.class, shadowOf(box).getNextStartedActivity()).setup().get();
        ShellTestsWait.until(() -> shown(toMe, "所内模板.docx") != null);
    }

    @Test
    public void theCompanyBoxListsTheBusinessFiles() throws Exception {
        login("{}");
        // A type with count 2 is expected to be shown as 民事案件（2）, with full-width brackets.
        server.load("system/sysDictionary/fileType/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"dicValue\":\"民事案件\",\"count\":2}]}");
        FileBoxListActivity box = open("2");
        JsonObject sent = sent("system/sysDictionary/fileType/list");
        assertEquals(H5Util.getCompanyId(), sent.get("companyId").getAsString());
        assertNotNull(shown(box, "民事案件（2）"));
        // The business-file box hides the top tab bar, since pageFlag "2" has no tabs.
        assertTrue(box.findViewById(R.id.layout_toptab).getVisibility() == View.GONE);
    }

    /** 业务文件's folders are the firm's types, each counting its files, which the folder lists. */
    @Test
    public void eachBusinessFolderCountsAndListsItsFiles() throws Exception {
        login("{}");
        server.addRecord("system/sysDictionary/fileType", "{\"dicKey\":\"ft1\",\"dicValue\":\"合同范本\"}");
        server.addRecord("system/sysDictionary/fileType", "{\"dicKey\":\"ft2\",\"dicValue\":\"规章制度\"}");
        for (String name : new String[]{"委托合同范本.docx", "顾问合同范本.docx"}) {
            // Two team files of type ft1 in the user's company, so 合同范本 counts 2 and 规章制度 0.
            server.addRecord("document/team", "{\"fileName\":\"" + name + "\",\"fileType\":\"ft1\",\"teamId\":\"" + H5Util.getCompanyId() + "\"}");
        }
        FileBoxListActivity box = open("2");
        await("system/sysDictionary/fileType/list");
        assertNotNull(shown(box, "规章制度（0）"));
        io.dcloud.lvbao.ShellTests.touch(box.getWindow().getDecorView(), shown(box, "合同范本（2）"));
        FileListActivity files = Robolectric.buildActivity(FileListActivity.class, shadowOf(box).getNextStartedActivity()).setup().get();
        await("document/team/list");
        assertNotNull(shown(files, "委托合同范本.docx"));
        assertNotNull(shown(files, "顾问合同范本.docx"));
        // a file the user adds to the folder (添加, 选择手机文件) is listed there and counted on 业务文件, until its 删除
        allFilesAccess();
        java.io.File picked = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "保密协议范本.docx");
        // A real file in the cache directory, so the Uri returned to the picker result points to
        // readable content.
        java.nio.file.Files.write(picked.toPath(), "docx".getBytes());
        click(((io.dcloud.lvbao.view.TitleBarLayout) files.findViewById(R.id.tit_bar)).getRight1Icon());
        click(io.dcloud.lvbao.ShellTests.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "选择手机文件"));
        // The picker's result carries the file Uri as its data, as a chosen phone file would.
        shadowOf(files).receiveResult(shadowOf(files).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(picked)));
        ShellTestsWait.until(() -> shown(files, "保密协议范本.docx") != null);
        // A fresh box screen recounts from the server: the added file raises 合同范本 to 3, and after
        // the delete a second fresh screen shows 2 again.
        FileBoxListActivity counted = open("2");
        ShellTestsWait.until(() -> shown(counted, "合同范本（3）") != null);
        more(files, "保密协议范本.docx", "删除");
        click(io.dcloud.lvbao.ShellTests.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        ShellTestsWait.until(() -> shown(files, "保密协议范本.docx") == null && shown(files, "委托合同范本.docx") != null);
        FileBoxListActivity recounted = open("2");
        ShellTestsWait.until(() -> shown(recounted, "合同范本（2）") != null);
    }

    @Test
    public void aTappedPictureOpensInTheViewerOnceHoweverOftenTheListReloads() throws Exception {
        login("{}");
        allFilesAccess();
        fileIn("", "f-4", "现场照片.jpg");
        FileBoxListActivity box = open("1");
        await("document/fileInfo/list");
        // Remembers how many requests exist, so the wait below only counts list requests made
        // after the refresh.
        int before = server.requests().size();
        box.privateBoxFragment.toRefreshList();
        ShellTestsWait.until(() -> server.requests().subList(before, server.requests().size()).stream()
                .anyMatch(r -> r.path.endsWith("document/fileInfo/list") && r.answered));
        View row = shown(box, "现场照片.jpg");
        while (row.getId() != R.id.layout_file) row = (View) row.getParent();
        click(row);
        Intent viewer = shadowOf(box).getNextStartedActivity();
        assertEquals(io.dcloud.lvbao.ImageListShowActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives exactly one picture, so the refresh must not have left the list or
        // its picture list with a duplicate entry.
        assertEquals(1, ((java.util.List<?>) viewer.getSerializableExtra("imgFileList")).size());
    }

    @Test
    public void aTappedRecordingOpensInThePreviewThatShowsIt() throws Exception {
        login("{}");
        allFilesAccess();
        server.load("document/fileInfo/list", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[{\"fileId\":\"f-3\","
                + "\"fileName\":\"庭审录音.mp3\",\"fileUrl\":\"http://127.0.0.1/f-3.mp3\",\"suffix\":\"mp3\",\"userId\":\"u1\",\"createTime\":\"2026-12-01 10:00:00\"}]}}");
        // The tapped recording is resolved through its info request before the preview starts, so
        // both answers are loaded ahead of the tap.
        server.load("document/fileInfo/info/f-3", "{\"code\":0,\"msg\":\"success\",\"info\":{\"fileId\":\"f-3\","
                + "\"fileName\":\"庭审录音.mp3\",\"fileUrl\":\"http://127.0.0.1/f-3.mp3\",\"fileSize\":\"2048\"}}");
        FileBoxListActivity box = open("1");
        View row = shown(box, "庭审录音.mp3");
        while (row.getId() != R.id.layout_file) row = (View) row.getParent();
        click(row);
        await("document/fileInfo/info/f-3");
        // Idles inside the poll, because the preview is started only after the info answer is
        // handled on the main looper.
        ShellTestsWait.until(() -> { idle(); return shadowOf(box).peekNextStartedActivityForResult() != null; });
        Intent started = shadowOf(box).getNextStartedActivityForResult().intent;
        assertEquals(io.dcloud.lvbao.main.FileShowWebActivity.class.getName(), started.getComponent().getClassName());

        io.dcloud.lvbao.main.FileShowWebActivity preview = Robolectric.buildActivity(io.dcloud.lvbao.main.FileShowWebActivity.class, started).setup().get();
        assertNotNull(shown(preview, "庭审录音.mp3"));
        // The file's layout must be shown with a non-zero height and must be the direct parent of
        // webview_show, which is shown as well.
        View file = preview.findViewById(R.id.layout_fileview);
        assertTrue(file.isShown() && file.getHeight() > 0);
        assertEquals(file, preview.findViewById(R.id.webview_show).getParent());
        assertTrue(preview.findViewById(R.id.webview_show).isShown());
    }
}
