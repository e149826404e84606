/*
 * Drives the case work-manuscript fragment inside a bare FragmentActivity against a local
 * BackendServer whose answers are loaded per path before the fragment is attached. Each test
 * starts the server, points ConstantUtils.URL at it and signs in, so the fragment's requests land
 * on the stub, and tearDown stops it. The fragment is committed with commitNow into a container
 * that carries R.id.layout_content, the id the transaction targets. The tests then wait on the
 * adapter or on recorded requests before touching views. The folder test chains the fragment's
 * side menu, its dialogs and two started activities, building each next activity by hand from the
 * intent the shadow recorded.
 */
package io.dcloud.lvbao.function.law;

import static io.dcloud.lvbao.function.law.LawTestSupport.await;
import static io.dcloud.lvbao.function.law.LawTestSupport.signIn;
import static io.dcloud.lvbao.function.law.LawTestSupport.pause;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.filebox.ChooseFileBoxActivity;
import io.dcloud.lvbao.view.TitleBarLayout;

// A case's work manuscript (工作底稿) tab, as the case detail adds it: the people of the case, then
// its files and its message records, as the firm's catalogue answers them.
@RunWith(RobolectricTestRunner.class)
public class LawManuscriptFragmentsTest {

    /**
     * A fresh stub is made for every test, and its recorded requests are read back with last(path)
     * to check what the screens sent.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // The base URL is redirected to the stub before any screen is created, so requests built
        // from it reach the server started here.
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        signIn(server);
    }

    @After
    public void tearDown() {
        // Stopped after every test, so the next test starts a server with no loaded answers and no
        // recorded requests.
        server.stop();
    }

    @Test
    public void manuscriptShowsThePeopleFilesAndMessagesOfTheCase() throws Exception {
        // The catalogue answer holds two list entries, a file (type 1) and a message record (type
        // 5), beside the case's people, so the fragment shows three pages: the people page and one
        // per entry, which is the count waited for below.
        server.load("document/fileCatalog/html", "{\"code\":0,\"msg\":\"success\",\"totalPage\":1,"
                + "\"caseInfo\":{\"casePartyList\":[{\"identity\":\"1\",\"name\":\"张三\",\"customerId\":\"cu1\"},{\"identity\":\"2\",\"name\":\"李四\",\"customerId\":\"cu2\"}],"
                + "\"lawyerList\":[{\"userId\":\"u2\",\"userName\":\"王律师\"}],\"litigation\":{\"caseType\":\"1\",\"party\":\"张三\"}},"
                + "\"list\":[{\"id\":\"m1\",\"type\":\"1\",\"title\":\"民事起诉状.pdf\",\"fileUrl\":\"http://127.0.0.1/m1.pdf\",\"sourceUrl\":\"http://127.0.0.1/m1.pdf\","
                + "\"crateY\":\"2026-01-02\",\"businessId\":\"b1\",\"sendUser\":\"王律师\"},"
                + "{\"id\":\"m2\",\"type\":\"5\",\"detailList\":[{\"crateY\":\"2026-01-03\",\"content\":\"已与当事人核对证据\",\"sendUser\":\"王律师\"}]}]}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The bare host activity has no layout of its own, so a FrameLayout given
        // R.id.layout_content becomes the container the transaction adds into.
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.layout_content);
        host.setContentView(container);
        // k1 is the case id the catalogue query is checked for at the end of the test.
        LawManuscriptFragments manuscript = LawManuscriptFragments.newInstance(false, "caseInfo", "k1", "1", "1");
        // commitNow attaches the fragment synchronously, so getView is already non-null on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(R.id.layout_content, manuscript).commitNow();

        RecyclerView pages = manuscript.getView().findViewById(R.id.recycler);
        // The pages arrive only after the catalogue answer is handled, so right after the commit
        // the adapter may still be absent or short.
        await(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 3);

        assertEquals(3, pages.getAdapter().getItemCount());
        // The recorded query must name both the case and the signed-in user, and it is passed as
        // the assertion message so a failure shows what was sent.
        String query = server.last("document/fileCatalog/html").query;
        assertTrue(query, query.contains("caseId=k1") && query.contains("userId=" + LawTestSupport.USER_ID));
    }

    @Test
    public void aTextMessageOfTheCaseCanBeTapped() throws Exception {
        // Only a message record, with no people and no files, so the fragment shows two pages: the
        // people page and the message.
        server.load("document/fileCatalog/html", "{\"code\":0,\"msg\":\"success\",\"totalPage\":1,\"caseInfo\":{\"casePartyList\":[],\"lawyerList\":[],\"litigation\":{\"caseType\":\"1\"}},"
                + "\"list\":[{\"id\":\"m2\",\"type\":\"5\",\"detailList\":[{\"crateY\":\"2026-01-03\",\"content\":\"已与当事人核对证据\",\"sendUser\":\"王律师\"}]}]}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.layout_content);
        host.setContentView(container);
        LawManuscriptFragments manuscript = LawManuscriptFragments.newInstance(false, "caseInfo", "k1", "1", "1");
        host.getSupportFragmentManager().beginTransaction().add(R.id.layout_content, manuscript).commitNow();
        RecyclerView pages = manuscript.getView().findViewById(R.id.recycler);
        await(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 2);
        // scrolled past the people of the case to its messages
        pages.scrollToPosition(1);
        await(() -> ShellTests.find(manuscript.getView(), "已与当事人核对证据") != null);

        // a message without a file opens nothing and the record stays
        ShellTests.touch(host.getWindow().getDecorView(), ShellTests.find(manuscript.getView(), "已与当事人核对证据"));
        // The record has no fileUrl, so no activity may have been started by the touch.
        assertNull(shadowOf(host).getNextStartedActivity());
        // The same row must still be on screen after the touch.
        ShellTests.assertShown(ShellTests.find(manuscript.getView(), "已与当事人核对证据"));
    }

    // 按目录 of 工作底稿: 重命名 of a folder (起诉材料) and 删除 of another (证据目录, the folder in it going too) change the case's work
    // folders, as 移动到案件目录 of a file (选择保存目录) lists them under 文件材料
    @Test
    public void aFolderRenamedOrDeletedInTheManuscriptIsSoWhereFilesAreMoved() throws Exception {
        // a lawyer who may work on the case's files (the file menu's 移动到案件目录)
        signIn(server, "pageRoleList", LawTestSupport.permissions("d1739056-3c40-11ec-99c1-0242ac110009"));
        // Three work folders of case k1: w1 and w2 hang from the case itself (parentCatalogId k1),
        // and w3 sits inside w2, so deleting w2 must take w3 with it.
        server.addRecord("workCatalog", "{\"catalogId\":\"w1\",\"caseId\":\"k1\",\"parentCatalogId\":\"k1\",\"catalogName\":\"起诉材料\"}");
        server.addRecord("workCatalog", "{\"catalogId\":\"w2\",\"caseId\":\"k1\",\"parentCatalogId\":\"k1\",\"catalogName\":\"证据目录\"}");
        server.addRecord("workCatalog", "{\"catalogId\":\"w3\",\"caseId\":\"k1\",\"parentCatalogId\":\"w2\",\"catalogName\":\"证人证言\"}");
        // the catalogue (not joined) as the firm's server answers it 按目录
        server.load("document/fileCatalog/html", "{\"code\":0,\"msg\":\"success\",\"totalPage\":1,\"caseInfo\":{\"casePartyList\":[],\"lawyerList\":[],\"litigation\":{\"caseType\":\"1\"}},"
                + "\"list\":[{\"id\":\"f1\",\"type\":\"1\",\"title\":\"民事起诉状.pdf\",\"fileUrl\":\"http://127.0.0.1/f1.pdf\",\"sourceUrl\":\"http://127.0.0.1/f1.pdf\"}],"
                + "\"catalogList\":[{\"type\":\"3\",\"level\":0,\"catalogName\":\"文件材料\",\"catalogId\":\"k1\",\"children\":["
                + "{\"type\":\"3\",\"level\":1,\"catalogName\":\"起诉材料\",\"catalogId\":\"w1\",\"data\":[{\"type\":\"10\",\"name\":\"民事起诉状.pdf\",\"id\":\"f1\",\"index\":1,\"sourceUrl\":\"http://127.0.0.1/f1.pdf\"}]},"
                + "{\"type\":\"3\",\"level\":1,\"catalogName\":\"证据目录\",\"catalogId\":\"w2\"}]}]}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.layout_content);
        host.setContentView(container);
        LawManuscriptFragments manuscript = LawManuscriptFragments.newInstance(false, "caseInfo", "k1", "1", "1");
        host.getSupportFragmentManager().beginTransaction().add(R.id.layout_content, manuscript).commitNow();
        // Waits until the catalogue request has been answered and not merely sent, and then pauses
        // so the reply is applied before the menu is opened.
        await(() -> server.last("document/fileCatalog/html") != null && server.last("document/fileCatalog/html").answered);
        pause();
        // the side menu, then its 按目录
        tap(manuscript.getView().findViewById(R.id.img_manuscript_mune));
        pause();
        // The group-type row opens a dialog whose 按目录 choice switches the side menu to a folder
        // tree.
        tap(manuscript.getView().findViewById(R.id.layout_menu_grouptype));
        tapInDialog("按目录");
        pause();
        RecyclerView menu = manuscript.getView().findViewById(R.id.rv_menu);
        pause();
        // menuRow finds the row by its text, so the test needs no positions, and the row's more
        // button opens the dialog that offers rename and delete.
        tap(menuRow(menu, "起诉材料").findViewById(R.id.img_file_more));
        tapInDialog("重命名");
        // Rename starts AddFileBoxActivity for a result, and building it from the recorded intent
        // gives it the folder's extras.
        Intent rename = shadowOf(host).getNextStartedActivityForResult().intent;
        AddFileBoxActivity named = Robolectric.buildActivity(AddFileBoxActivity.class, rename).setup().get();
        ((EditText) named.findViewById(R.id.et_add_filebox)).setText("一审材料");
        pause();
        // The title bar's right title saves the new name, and the activity finishing marks the
        // save as done.
        tap(((TitleBarLayout) named.findViewById(R.id.title_bar)).getRightTitle());
        await(named::isFinishing);
        pause();
        tap(menuRow(menu, "证据目录").findViewById(R.id.img_file_more));
        tapInDialog("删除");
        pause();
        // Delete first asks for confirmation, and only 确定 sends workCatalog/deleteAndReset, which
        // is awaited next.
        tapInDialog("确定");
        await(() -> server.last("workCatalog/deleteAndReset") != null && server.last("workCatalog/deleteAndReset").answered);
        pause();
        tap(menuRow(menu, "民事起诉状.pdf").findViewById(R.id.img_file_more));
        tapInDialog("移动到案件目录");
        // Moving a file opens ChooseFileBoxActivity for a result, and its folder list is loaded
        // from workCatalog/levelList, which is awaited before the rows are read.
        ChooseFileBoxActivity box = Robolectric.buildActivity(ChooseFileBoxActivity.class, shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        await(() -> server.last("workCatalog/levelList") != null && server.last("workCatalog/levelList").answered);
        pause();
        // laidOut measures and lays out the list, so its rows exist and have positions that can be
        // compared.
        ListView folders = ShellTests.laidOut((ListView) box.findViewById(R.id.lv_compile_list));
        ShellTests.assertShown(ShellTests.find(folders, "文件材料"));
        ShellTests.assertShown(ShellTests.find(folders, "一审材料"));
        // A larger left edge shows the renamed folder indented beneath the root folder 文件材料.
        assertTrue(ShellTests.find(folders, "一审材料").getLeft() > ShellTests.find(folders, "文件材料").getLeft());
        // The old name and both deleted folders, including the child 证人证言, must be absent from the
        // list.
        assertNull(ShellTests.find(folders, "起诉材料"));
        assertNull(ShellTests.find(folders, "证据目录"));
        assertNull(ShellTests.find(folders, "证人证言"));
    }

    /**
     * Scans every adapter position, drawing each row with ShellTests.drawnRow, and returns a fresh
     * drawing of the first row that contains the text; if no row matches it throws an
     * AssertionError naming the text, so a missing folder fails with a clear message.
     */
    private static View menuRow(RecyclerView menu, String text) {
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            if (ShellTests.find(ShellTests.drawnRow(menu, i), text) != null) {
                return ShellTests.drawnRow(menu, i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the view where it is drawn. */
    private static void tap(View v) {
        // The view must be shown before it is clicked, so a hidden button fails the test instead
        // of being clicked.
        ShellTests.assertShown(v);
        v.performClick();
    }

    /**
     * Finds the text in the window of the most recently shown dialog and taps it, then runs the
     * main looper until idle, so work posted by the click is done before the next step.
     */
    private static void tapInDialog(String text) {
        View v = ShellTests.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        tap(v);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
