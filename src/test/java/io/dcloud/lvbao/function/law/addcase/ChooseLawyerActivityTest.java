/*
 * Tests the department member picker opened from the tender form. The page asks user/teamUserList
 * for department t1 of the signed-in user's firm. It lists the two members returned, and a tap on
 * one returns that member's id and name at once, with no confirm step.
 */
package io.dcloud.lvbao.function.law.addcase;

import static io.dcloud.lvbao.function.law.LawTestSupport.await;
import static io.dcloud.lvbao.function.law.LawTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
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

// Picking a lawyer of a department, as the tender form opens the member list of its department.
@RunWith(RobolectricTestRunner.class)
public class ChooseLawyerActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        signIn(server);
        // Two members, so the list draws two rows; the second one (u3) is the one tapped.
        server.load("user/teamUserList", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"userId\":\"u2\",\"userName\":\"李律师\"},"
                + "{\"userId\":\"u3\",\"userName\":\"赵律师\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tappedLawyerOfTheDepartmentIsReturned() throws Exception {
        // "teamId" names the department; the firm is not passed in the intent.
        ChooseLawyerActivity activity = Robolectric.buildActivity(ChooseLawyerActivity.class, new Intent()
                .putExtra("pageFrom", "tenderPerson").putExtra("teamId", "t1")).setup().get();
        ListView lawyers = activity.findViewById(R.id.lv_lawyer);
        await(() -> lawyers.getChildCount() == 2);
        JsonObject sent = server.last("user/teamUserList").json();
        assertEquals("t1", sent.get("teamId").getAsString());
        // companyId comes from the signed-in user's record (firm c1), not from the intent.
        assertEquals("c1", sent.get("companyId").getAsString());

        ShellTests.assertShown(lawyers.getChildAt(1).findViewById(R.id.item_layout));
        // One tap on the row both picks the member and finishes the page.
        lawyers.getChildAt(1).findViewById(R.id.item_layout).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The member is returned under the dictionary picker's keys, dicKey and dicValue.
        assertEquals("u3", shadowOf(activity).getResultIntent().getStringExtra("dicKey"));
        assertEquals("赵律师", shadowOf(activity).getResultIntent().getStringExtra("dicValue"));
    }
}
