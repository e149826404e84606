/*
 * Checks that MainActivity, opened from the splash screen with a pushData extra, starts the screen
 * the push payload points to. Each test logs a test user in against a local BackendServer. It
 * hands opened() the payload's extras and checks the Intent that comes back: its target class and
 * its extras.
 */
package io.dcloud.lvbao.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.TestUsers;

/** A tapped push notification opens the main screen with its payload, which routes it on. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPushTest {
    /**
     * Started in setUp and stopped in tearDown, for each test.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        // Logs a user in before the main screen is built, so that it routes the push as a
        // signed-in user.
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent opened(String extras) {
        // n_extras holds a JSON string inside the payload, not a nested object. JSONObject.quote
        // wraps the extras and escapes their quotes.
        String pushData = "{\"msg_id\":\"m1\",\"n_title\":\"律宝\",\"n_content\":\"您有新的消息\",\"n_extras\":" + org.json.JSONObject.quote(extras) + "}";
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("from", "SplashActivity").putExtra("pushData", pushData)).setup().get();
        // Drains the main looper so the routing has started its screens before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        // Walks the started screens and skips any whose class ends in TransActivity. It returns
        // the first other one, or null if there is none.
        while ((next = shadowOf(main).getNextStartedActivity()) != null) {
            if (!next.getComponent().getClassName().endsWith("TransActivity")) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void anApprovalPushOpensThatApproval() {
        // The approval ids sit two levels deep under body.body.
        Intent approval = opened("{\"flowApprovalId\":\"fa1\",\"body\":{\"body\":{\"type\":\"13\",\"approvalType\":\"8\","
                + "\"flowItemId\":\"fi1\",\"flowApprovalId\":\"fa1\"}}}");
        // The ids are copied onto the opened screen's extras, with from set to notify.
        assertEquals("io.dcloud.lvbao.function.compile.CompileDesActivity", approval.getComponent().getClassName());
        assertEquals("fa1", approval.getStringExtra("flowApprovalId"));
        assertEquals("fi1", approval.getStringExtra("flowItemId"));
        assertEquals("notify", approval.getStringExtra("from"));
    }

    @Test
    public void anExpiryPushOpensRenewal() {
        // An extras object holding only type 24 is expected to open AccountFeeActivity.
        Intent renewal = opened("{\"type\":\"24\"}");
        assertEquals("io.dcloud.lvbao.login.AccountFeeActivity", renewal.getComponent().getClassName());
    }
}
