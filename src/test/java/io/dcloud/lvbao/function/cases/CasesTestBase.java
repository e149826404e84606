package io.dcloud.lvbao.function.cases;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.ShellTests;

/** Backend stand-in on loopback and a signed-in lawyer for the case screens' tests. */
@RunWith(RobolectricTestRunner.class)
public abstract class CasesTestBase {
    protected BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Signs in the test user with these extra fields (expiryFlag, pageRoleList, ...). */
    protected void login(String extraJson) {
        JsonObject user = TestUsers.user(TestUsers.PHONE);
        JsonObject extra = com.google.gson.JsonParser.parseString(extraJson).getAsJsonObject();
        for (String k : extra.keySet()) user.add(k, extra.get(k));
        TestUsers.login(RuntimeEnvironment.getApplication(), server, TestUsers.PHONE, TestUsers.PASSWORD, user);
        ConstantUtils.URL = server.url();
    }

    /** Runs the main looper until the app has sent `path` and its answer has been handled. */
    protected BackendServer.Request await(String path) throws InterruptedException {
        return ShellTests.await(server, path);
    }

    protected JsonObject sent(String path) throws InterruptedException {
        return await(path).json();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap the screens' double-tap guard (500 ms of wall time, ButtonUtils) lets through. */
    protected static void click(View v) throws InterruptedException {
        ShellTests.assertShown(v);
        Thread.sleep(510);
        v.performClick();
        idle();
    }

    /** The view under root that shows exactly this text. */
    protected static View find(View v, String text) {
        return ShellTests.find(v, text);
    }
}
