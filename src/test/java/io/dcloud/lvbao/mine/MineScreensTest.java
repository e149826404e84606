/*
 * Robolectric tests that follow the log-out path from two places: the settings screen and the mine
 * tab fragment. Each one must end by starting LoginForDevActivity and finishing the screen it
 * started from. Before each test a fresh BackendServer is started, ConstantUtils.URL is pointed at
 * it and a test user is signed in, so the screens read their data from that server. After the
 * confirmation dialog is accepted, the tests alternate short sleeps with idle so that work running
 * off the main thread can post its results.
 */
package io.dcloud.lvbao.mine;

import static io.dcloud.lvbao.ShellTests.find;
import static io.dcloud.lvbao.ShellTests.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.tencent.imsdk.v2.V2TIMStandIn;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import backend.BackendServer;
import backend.TestUsers;
import androidx.fragment.app.FragmentActivity;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.login.LoginForDevActivity;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
    private BackendServer server;

    @Before
    public void setUp() {
        V2TIMStandIn.reset();
        server = BackendServer.start();
        // The URL is set before the login and before any screen is built, so every request goes to
        // this test's server instead of a real backend.
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Asserts the view is shown, then moves both the wall clock (510 ms of real sleep) and
     * Robolectric's clock (one minute) forward before clicking. A time check since an earlier
     * click therefore sees a gap on either clock. idle then runs what the click posted, such as
     * the dialog the caller reads next.
     */
    private static void click(View v) throws InterruptedException {
        io.dcloud.lvbao.ShellTests.assertShown(v);
        Thread.sleep(510);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        v.performClick();
        idle();
    }

    @Test
    public void logoutConfirmedReturnsToTheLoginScreen() throws Exception {
        SetSysActivity activity = Robolectric.buildActivity(SetSysActivity.class).setup().get();
        click(activity.findViewById(R.id.layout_loginout));
        // The latest dialog is the confirmation that the log-out click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(find(dialog.getWindow().getDecorView(), "确定"));
        // Twenty rounds of a 20 ms sleep plus idle give about 400 ms for background work to finish
        // and for its posted callbacks to run on the main looper.
        for (int i = 0; i < 20; i++) { Thread.sleep(20); idle(); }

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginForDevActivity.class.getName(), started.getComponent().getClassName());
        // The login screen is told it was reached by logging out, not opened fresh.
        assertTrue(started.getBooleanExtra("logout", false));
        assertTrue(activity.isFinishing());
    }
    @Test
    public void mineTabShowsTheSignedInUserAndLogOutReturnsToTheLoginScreen() throws Exception {
        // A plain FragmentActivity hosts the fragment, and commitNow attaches it at once, so its
        // views exist before idle lets its data load.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        // These names come from the signed-in test user's profile as the backend serves it.
        assertEquals("测试律师", fragment.tvUsername.getText().toString());
        assertEquals("测试律师事务所", fragment.tvCompanyName.getText().toString());

        click(fragment.getView().findViewById(R.id.layout_loginout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(find(dialog.getWindow().getDecorView(), "确定"));
        for (int i = 0; i < 20; i++) { Thread.sleep(20); idle(); }

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginForDevActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(host.isFinishing());
    }
}
