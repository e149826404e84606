/*
 * Exercises ChooseCaseGroupActivity against a local BackendServer whose groupList answer is fixed
 * to two groups, g1 then g2. Each test opens the page for case k1 and waits until both group rows
 * are drawn. It then taps a row or creates a group, and checks the joinGroup or generateOne
 * request body, the toast and the result code.
 */
package io.dcloud.lvbao.function.law;

import static io.dcloud.lvbao.function.law.LawTestSupport.await;
import static io.dcloud.lvbao.function.law.LawTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.view.TitleBarLayout;

// Moving a case into a case group, as the case list's "移动到分组" opens the page for one case.
@RunWith(RobolectricTestRunner.class)
public class ChooseCaseGroupActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        signIn(server);
        // load fixes the answer for this path, so row 0 is g1 and row 1 is g2; the tests index
        // rows by that order.
        server.load("caseInfo/casegroupinfo/groupList", "{\"code\":0,\"msg\":\"success\",\"groupList\":["
                + "{\"caseGroupId\":\"g1\",\"caseGroupName\":\"重点案件\"},{\"caseGroupId\":\"g2\",\"caseGroupName\":\"顾问单位\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Opens the page as the case list does and returns only once the RecyclerView has two
     * children, so getChildAt(0) and getChildAt(1) are valid.
     */
    private ChooseCaseGroupActivity open() throws InterruptedException {
        ChooseCaseGroupActivity activity = Robolectric.buildActivity(ChooseCaseGroupActivity.class, new Intent()
                .putExtra("pageFrom", "caseList").putExtra("imgOrList", 1).putExtra("caseId", "k1")).setup().get();
        RecyclerView groups = activity.findViewById(R.id.ry_lawsearch);
        await(() -> groups.getChildCount() == 2);
        return activity;
    }

    @Test
    public void tappedGroupTakesTheCase() throws Exception {
        ChooseCaseGroupActivity activity = open();
        RecyclerView groups = activity.findViewById(R.id.ry_lawsearch);
        TextView second = groups.getChildAt(1).findViewById(R.id.tv_casegroup_name);
        assertEquals("顾问单位", second.getText().toString());

        ShellTests.assertShown(second);
        second.performClick();
        await(() -> activity.isFinishing());

        // caseIdList is sent as a single string, k1, for the one case being moved.
        JsonObject sent = server.last("caseInfo/joinGroup").json();
        assertEquals("g2", sent.get("caseGroupId").getAsString());
        assertEquals("k1", sent.get("caseIdList").getAsString());
        assertEquals("加入成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void fromTheGroupListACaseWithNoGroupJoinsTheFirstGroup() throws Exception {
        // Opens the page as the group list does, with empty caseGroupId and caseGroupName for a
        // case in no group; tapping the first row must send g1.
        ChooseCaseGroupActivity activity = Robolectric.buildActivity(ChooseCaseGroupActivity.class, new Intent()
                .putExtra("pageFrom", "caseGroupList").putExtra("pageFlag", "1").putExtra("caseId", "k1")
                .putExtra("caseGroupId", "").putExtra("caseGroupName", "")).setup().get();
        RecyclerView groups = activity.findViewById(R.id.ry_lawsearch);
        await(() -> groups.getChildCount() == 2);
        TextView first = groups.getChildAt(0).findViewById(R.id.tv_casegroup_name);
        assertEquals("重点案件", first.getText().toString());

        ShellTests.assertShown(first);
        first.performClick();
        await(() -> activity.isFinishing());
        assertEquals("g1", server.last("caseInfo/joinGroup").json().get("caseGroupId").getAsString());
    }

    @Test
    public void newGroupIsCreatedWithItsNameAndRemark() throws Exception {
        ChooseCaseGroupActivity activity = open();
        ShellTests.assertShown(((TitleBarLayout) activity.findViewById(R.id.title_bar)).getRightIcon());
        ((TitleBarLayout) activity.findViewById(R.id.title_bar)).getRightIcon().performClick();
        ((EditText) activity.findViewById(R.id.et_create_casegroup)).setText("二审案件");
        ((EditText) activity.findViewById(R.id.et_casegroup_remark)).setText("上诉中");
        // Counts the requests before saving; the generateOne request plus the list reload make at
        // least two more, and the last of them must be the groupList re-read.
        int lists = server.requests().size();
        ShellTests.assertShown(activity.findViewById(R.id.tv_btn_save));
        activity.findViewById(R.id.tv_btn_save).performClick();
        await(() -> server.requests().size() >= lists + 2);

        JsonObject sent = server.last("caseInfo/casegroupinfo/generateOne").json();
        assertEquals("二审案件", sent.get("caseGroupName").getAsString());
        assertEquals("上诉中", sent.get("comment").getAsString());
        assertEquals("创建成功！", ShadowToast.getTextOfLatestToast());
        // The newest request must be groupList, which shows the list is read again after the group
        // is created.
        assertTrue(server.requests().get(server.requests().size() - 1).path.equals("caseInfo/casegroupinfo/groupList"));
    }
}
