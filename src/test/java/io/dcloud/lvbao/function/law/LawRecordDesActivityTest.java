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

// An archived case's detail, as the archive list opens it: its closure file volume comes as a tab
// next to the case details, and the manuscript tab only for users holding that permission.
@RunWith(RobolectricTestRunner.class)
public class LawRecordDesActivityTest {

    private static final String MANUSCRIPT = "56c11b35-60c7-11f1-9098-0242ac110002";
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        signIn(server);
        server.load("system/caseClosureSet/listByCaseId", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"fileName\":\"结案报告.pdf\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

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

        assertEquals(5, tabs.getAdapter().getCount());
        assertEquals("工作底稿", tabs.getAdapter().getPageTitle(2));
        assertEquals("归档卷宗", tabs.getAdapter().getPageTitle(3));
    }

    @Test
    public void withoutTheManuscriptPermissionThereIsNoManuscriptTab() throws Exception {
        ViewPager tabs = open();

        assertEquals(4, tabs.getAdapter().getCount());
        assertEquals("归档卷宗", tabs.getAdapter().getPageTitle(2));
    }
}
