/*
 * Launches the splash screen against a local BackendServer and checks which screen it starts next:
 * the login screen when no user is stored, MainActivity for a stored user, and the login screen
 * again when the stored team flag no longer matches the server's. Each test points
 * ConstantUtils.URL at a fresh server in setUp, so every request the splash sends is recorded
 * there. launch polls those recorded requests before it reads the next started activity from the
 * shadow.
 */
package io.dcloud.lvbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import io.dcloud.lvbao.login.LoginForDevActivity;
import io.dcloud.lvbao.main.MainActivity;
import io.dcloud.lvbao.utils.WorkPromissionUtil;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private BackendServer server;

    /**
     * ConstantUtils.URL is static, so each test points it at its own new server before any
     * activity is built.
     */
    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds and resumes SplashActivity, then idles the main looper in 30 ms rounds, up to 100
     * rounds (about 3 s). It stops once every given path has a recorded request and more than five
     * rounds have passed. It returns the first activity the splash started, or null if it started
     * none.
     */
    private Intent launch(String... paths) throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean all = true;
            for (String p : paths) {
                all &= server.last(p) != null;
            }
            // With no paths, all stays true, so the loop ends at i = 6, the seventh round. With
            // paths, seeing a request is not enough: the six-round floor gives the looper more
            // turns to handle the answers.
            if (all && i > 5) {
                break;
            }
            Thread.sleep(30);
        }
        // A last idle runs any start posted by the final handled answer before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withNoStoredUserTheLauncherOpensTheLoginScreen() throws Exception {
        Intent next = launch();

        assertEquals(LoginForDevActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aStoredUserGoesFromTheLauncherStraightToMain() throws Exception {
        // The pageRoleList holds the single right checked at the end. The login stores it, and the
        // user/info refresh must keep it.
        JsonObject user = TestUsers.user(TestUsers.PHONE);
        user.add("pageRoleList", JsonParser.parseString("[\"0bf023b8778d11e987467cd30a518048\"]"));
        TestUsers.login(RuntimeEnvironment.getApplication(), server, TestUsers.PHONE, TestUsers.PASSWORD, user);

        // Waits for both the user refresh and the IM signature request before reading the next
        // activity.
        Intent next = launch("user/info/u" + TestUsers.PHONE, "txCloud/user/sign");

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SplashActivity", next.getStringExtra("from"));
        // The IM identifier sent is the letter u followed by the test phone.
        assertEquals("u" + TestUsers.PHONE, server.last("txCloud/user/sign").json().get("identifier").getAsString());
        // the user's rights, refreshed from user/info, still open the case list's add button (create-case right)
        assertTrue(WorkPromissionUtil.isWorkPromis(RuntimeEnvironment.getApplication(), "0bf023b8778d11e987467cd30a518048"));
    }

    @Test
    public void aStoredUserWhoseTeamChangedIsAskedToSignInAgain() throws Exception {
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        // the team flag this phone kept from the last sign-in; the firm has since changed it to 2
        RuntimeEnvironment.getApplication().getSharedPreferences("user_info", android.content.Context.MODE_PRIVATE)
                .edit().putString("teamFlag", "1").commit();

        // Only user/info is awaited, because its answer, set against the stored flag 1, is what
        // sends the user back to login.
        Intent next = launch("user/info/u" + TestUsers.PHONE);

        assertEquals(LoginForDevActivity.class.getName(), next.getComponent().getClassName());
    }
}
