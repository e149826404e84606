/*
 * Tests the multi-choice dictionary picker in its lawyer role mode. The page is opened with role
 * 12 already held. It loads dictionary type 0014, which holds two roles, and the test taps the
 * second role. Confirming from the title bar returns the held role followed by the new one, as
 * parallel key and value lists.
 */
package io.dcloud.lvbao.function.law.addcase;

import static io.dcloud.lvbao.function.law.LawTestSupport.await;
import static io.dcloud.lvbao.function.law.LawTestSupport.pause;
import static io.dcloud.lvbao.function.law.LawTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import backend.BackendServer;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.view.TitleBarLayout;

// Picking dictionary values: a lawyer's roles on a case (承办角色), as the lawyer form opens the
// picker with the roles already held.
@RunWith(RobolectricTestRunner.class)
public class ChooseSystemTypeActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        signIn(server);
        // Each record is stored under its own "type"; the picker's query must match 0014 to see
        // both.
        server.addRecord("system/sysDictionary", "{\"dicKey\":\"12\",\"dicValue\":\"主办律师\",\"type\":\"0014\"}");
        server.addRecord("system/sysDictionary", "{\"dicKey\":\"13\",\"dicValue\":\"协办律师\",\"type\":\"0014\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tappedRoleIsAddedToTheRolesHeld() throws Exception {
        // "dicKey" holds the keys already chosen, here 12, so that role starts selected.
        ChooseSystemTypeActivity activity = Robolectric.buildActivity(ChooseSystemTypeActivity.class, new Intent()
                .putExtra("dicKey", new ArrayList<>(Arrays.asList("12"))).putExtra("type", "0014")
                .putExtra("pageFrom", "lawyerType")).setup().get();
        ListView roles = activity.findViewById(R.id.lv_work);
        // The adapter is filled when the response arrives, but its rows are drawn only on a later
        // layout pass; the test waits for both.
        await(() -> roles.getAdapter() != null && roles.getAdapter().getCount() == 2);
        assertEquals("0014", server.last("system/sysDictionary/list").json().get("type").getAsString());

        await(() -> roles.getChildCount() == 2);
        ShellTests.assertShown(roles.getChildAt(1).findViewById(R.id.item_layout));
        // Row 1 is 协办律师 (13), the role not yet held.
        roles.getChildAt(1).findViewById(R.id.item_layout).performClick();
        pause();
        ShellTests.assertShown(((TitleBarLayout) activity.findViewById(R.id.title_bar)).getRightTitle());
        ((TitleBarLayout) activity.findViewById(R.id.title_bar)).getRightTitle().performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The result keeps the held role first and adds the tapped one after it, with the keys and
        // values in the same order.
        assertEquals(Arrays.asList("12", "13"), result.getStringArrayListExtra("dicKey"));
        assertEquals(Arrays.asList("主办律师", "协办律师"), result.getStringArrayListExtra("dicValue"));
    }
}
