/*
 * Signs in through LoginForDevActivity against a local BackendServer that holds the TestUsers
 * account. signIn builds the screen, types the phone and password, idles a second of fake time and
 * presses login. settle then lets the network answers be handled before the assertions. Tests
 * cover a sign-in that stores the user and IM signature and opens MainActivity, a wrong password
 * that keeps the screen, and an empty phone refused with no request.
 */
package io.dcloud.lvbao.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginForDevActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        // The remembered last click is cleared before and after each test, so presses in one test
        // are not judged against another's.
        ShellTests.forgetLastClick();
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        // One known account is registered before each test.
        TestUsers.add(server, TestUsers.PHONE, TestUsers.PASSWORD, TestUsers.user(TestUsers.PHONE));
    }

    @After
    public void tearDown() {
        server.stop();
        ShellTests.forgetLastClick();
    }

    private LoginForDevActivity signIn(String phone, String password) {
        LoginForDevActivity activity = Robolectric.buildActivity(LoginForDevActivity.class,
                new Intent().putExtra("logout", true)).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(password);
        // the test clock starts near 0: the press comes past the guard's half second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShellTests.assertShown(activity.findViewById(R.id.btn_login));
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    /** Idles the main looper until OkHttp's answers for these paths have been handled. */
    private void settle(String... paths) throws InterruptedException {
        // Runs up to 100 rounds of 30 ms, each idling the main looper and checking that every path
        // has a recorded request. It stops only once all have one and more than five rounds have
        // passed, which leaves time for their answers to be handled. With no paths it stops at the
        // seventh round.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean all = true;
            for (String p : paths) {
                all &= server.last(p) != null;
            }
            if (all && i > 5) {
                break;
            }
            Thread.sleep(30);
        }
        // One last idle, so anything posted during the final round runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void phoneAndPasswordTheBackendHoldsReachMainWithTheUserStored() throws Exception {
        LoginForDevActivity activity = signIn(TestUsers.PHONE, TestUsers.PASSWORD);
        settle("user/login", "txCloud/user/sign");
        // MainActivity can be started after the signature request, so this polls up to 200 rounds
        // of 30 ms for it.
        for (int i = 0; i < 200 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }

        JsonObject sent = server.last("user/login").json();
        assertEquals(TestUsers.PHONE, sent.get("loginName").getAsString());
        assertEquals(TestUsers.PASSWORD, sent.get("password").getAsString());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The stored userId and userSig are built from the phone, with the u and sig- prefixes the
        // server uses.
        assertEquals("u" + TestUsers.PHONE, activity.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("userId", ""));
        assertEquals("sig-" + TestUsers.PHONE, activity.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("userSig", ""));
    }

    @Test
    public void aWrongPasswordStaysOnTheLoginScreenWithTheBackendsMessage() throws Exception {
        LoginForDevActivity activity = signIn(TestUsers.PHONE, "wrong");
        settle("user/login");

        // The backend's own message is shown as the toast.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // Nothing is stored for a failed sign-in.
        assertEquals("", activity.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("userId", ""));
    }

    @Test
    public void anEmptyPhoneIsRefusedBeforeAnyCall() throws Exception {
        signIn("", TestUsers.PASSWORD);
        // With no paths, settle only idles a few rounds, which is enough for the local check's
        // toast.
        settle();

        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // The empty phone is caught before any request is made.
        assertNull(server.last("user/login"));
    }
}
