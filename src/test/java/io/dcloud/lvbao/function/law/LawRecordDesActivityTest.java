/*
 * Opens the archived-case detail with record-page extras and checks the tabs its ViewPager adapter
 * reports, with and without the manuscript permission, as well as the restart of an archived case.
 * setUp loads a one-file closure volume answer before any screen opens, and open checks that the
 * request for it named case k1. The restart test follows the case from the detail through the
 * archive list, which must be empty, to the case list, where its row carries the restart mark.
 */
package io.dcloud.lvbao.function.law;

import static io.dcloud.lvbao.function.law.LawTestSupport.await;
import static io.dcloud.lvbao.function.law.LawTestSupport.signIn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;

// An archived case's detail, as the archive list opens it: its closure file volume comes as a tab
// next to the case details, and the manuscript tab only for users holding that permission.
@RunWith(RobolectricTestRunner.class)
public class LawRecordDesActivityTest {

    /**
     * Permission key passed in signIn's page-role list; holding it adds the 工作底稿 tab.
     */
    private static final String MANUSCRIPT = "56c11b35-60c7-11f1-9098-0242ac110002";
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        signIn(server);
        // Loaded in setUp because every test opens the detail and open asserts the request for
        // this path.
        server.load("system/caseClosureSet/listByCaseId", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"fileName\":\"结案报告.pdf\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the detail for case k1 as the archive list opens it, waits for its tabs and returns
     * the pager after checking that the closure volume was asked for k1.
     */
    private ViewPager open() throws InterruptedException {
        LawRecordDesActivity activity = Robolectric.buildActivity(LawRecordDesActivity.class, new Intent().putExtra("pageFlag", "record")
                .putExtra("pageTab", "2").putExtra("caseId", "k1").putExtra("caseType", "1").putExtra("caseClass", "1")).setup().get();
        ViewPager tabs = activity.findViewById(R.id.viewpage_law);
        await(() -> tabs.getAdapter() != null);
        assertEquals("k1", server.last("system/caseClosureSet/listByCaseId").json().get("caseId").getAsString());
        return tabs;
    }

    @Test
    public void archivedCaseShowsItsClosureVolumeAndManuscript() throws Exception {
        LawTestSupport.signIn(server, "pageRoleList", LawTestSupport.permissions(MANUSCRIPT));
        ViewPager tabs = open();

        // With the permission there are five tabs, and the manuscript sits at index 2, which
        // pushes the closure volume to index 3.
        assertEquals(5, tabs.getAdapter().getCount());
        assertEquals("工作底稿", tabs.getAdapter().getPageTitle(2));
        assertEquals("归档卷宗", tabs.getAdapter().getPageTitle(3));
    }

    @Test
    public void aRestartedCaseLeavesTheArchiveForTheCaseList() throws Exception {
        // Status 16 is the archived status that the archive list's case/list request asks for
        // further down this test.
        server.addRecord("caseInfo", "{\"id\":\"k1\",\"caseType\":\"1\",\"caseStatus\":\"16\",\"caseClass\":\"1\",\"caseNo\":\"(2026)民001\"}");
        ViewPager tabs = open();
        // The pager's context is the activity that inflated it.
        LawRecordDesActivity activity = (LawRecordDesActivity) tabs.getContext();
        LawTestSupport.pause();
        ShellTests.assertShown(activity.findViewById(R.id.tv_restart));
        activity.findViewById(R.id.tv_restart).performClick();
        android.view.View sure = io.dcloud.lvbao.ShellTests.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.sure));
        ShellTests.assertShown(sure);
        sure.performClick();
        await(activity::isFinishing);
        // Reopening posts caseStatus 14.5, the same value LawRecordListActivityTest expects when
        // an archive is rejected.
        assertEquals("14.5", server.last("caseInfo/reopen").json().get("caseStatus").getAsString());
        // 已归档 lists it no more, the case list again with its 重启 mark
        LawRecordListActivity archive = Robolectric.buildActivity(LawRecordListActivity.class).setup().get();
        await(() -> server.requests().stream().anyMatch(r -> r.path.equals("case/list") && "16".equals(r.json().get("caseStatus").getAsString())));
        await(() -> false);
        // finishRecordFragment holds the archived list, which must be empty once the case is
        // reopened.
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) archive.finishRecordFragment.getView().findViewById(R.id.ry_law)).getAdapter().getItemCount());
        LawListActivity cases = Robolectric.buildActivity(LawListActivity.class, new Intent().putExtra("caseFrom", "caseManage")).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = cases.findViewById(R.id.ry_law);
        await(() -> rows.getAdapter().getItemCount() == 1);
        // The rows are measured and laid out at a fixed 1080 by 1920 so that row 0 exists as a
        // child and its restart mark can be checked.
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals(android.view.View.VISIBLE, rows.getChildAt(0).findViewById(R.id.tv_resstart_case).getVisibility());
    }

    @Test
    public void withoutTheManuscriptPermissionThereIsNoManuscriptTab() throws Exception {
        ViewPager tabs = open();

        // Without the permission there are only four tabs, and the closure volume moves up to
        // index 2.
        assertEquals(4, tabs.getAdapter().getCount());
        assertEquals("归档卷宗", tabs.getAdapter().getPageTitle(2));
    }
}
