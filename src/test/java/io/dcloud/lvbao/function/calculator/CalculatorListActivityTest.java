/*
 * Starts a backend stub for each test, points ConstantUtils.URL at it and signs in a user, then
 * opens CalculatorListActivity with two sysConfig records. The grid gets one cell per record. A
 * cell whose value carries htmlUrl starts ShowFunctionWebActivity with that URL plus platform,
 * token and companyId query parameters. A cell without htmlUrl only shows a toast. The stub is
 * stopped after each test, so the next one starts a fresh server.
 */
package io.dcloud.lvbao.function.calculator;

import static io.dcloud.lvbao.ShellTests.idle;
import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;

/** The calculators the firm has set up; each one is an H5 page. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorListActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // URL is static, so each request the activity makes goes to this test's stub.
        ConstantUtils.URL = server.url();
        ShellTests.signIn(RuntimeEnvironment.getApplication(), false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aCalculatorOpensItsPageForTheUser() {
        // Each value is a JSON string: the first has a title and htmlUrl, the second only a title.
        server.load("sysConfig/list", "{\"code\":0,\"msg\":\"success\",\"list\":["
                + "{\"value\":\"{\\\"title\\\":\\\"诉讼费\\\",\\\"htmlUrl\\\":\\\"" + server.url() + "calc/fee.html\\\"}\"},"
                + "{\"value\":\"{\\\"title\\\":\\\"利息\\\"}\"}]}");
        CalculatorListActivity activity = Robolectric.buildActivity(CalculatorListActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridview);
        waitUntil(() -> grid.getAdapter().getCount() == 2);
        JsonObject asked = server.last("sysConfig/list").json();
        // The calculator list is requested with type 25.
        assertEquals("25", asked.get("type").getAsString());

        ShellTests.assertShown(ShellTests.drawnRow(grid, 0).findViewById(R.id.layout_contact));
        ShellTests.drawnRow(grid, 0).findViewById(R.id.layout_contact).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("io.dcloud.lvbao.function.ShowFunctionWebActivity", page.getComponent().getClassName());
        // token t1 and companyId c1 are the session values that signIn set up, appended after
        // platform=app.
        assertEquals(server.url() + "calc/fee.html?platform=app&token=t1&companyId=c1", page.getStringExtra("path"));

        ShellTests.assertShown(ShellTests.drawnRow(grid, 1).findViewById(R.id.layout_contact));
        ShellTests.drawnRow(grid, 1).findViewById(R.id.layout_contact).performClick();
        // Idles so the toast posted by the click is recorded before it is checked.
        idle();
        assertTrue(ShadowToast.showedToast("更多功能敬请期待！"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
