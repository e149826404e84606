/*
 * Opens the scanned sign-in confirmation screen in its two forms. With from set to pc it shows the
 * PC layout, and confirming posts the scanned code and a token to scan/confirmLogin before
 * closing. Without that extra it shows the printer layout, and cancelling closes the page at once.
 * Each test starts a server and signs the app in first.
 */
package io.dcloud.lvbao.login;

import static io.dcloud.lvbao.ShellTests.await;
import static io.dcloud.lvbao.ShellTests.nextClick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;

/**
 * The confirmation shown after scanning a sign-in code. The PC answer goes to the fixed sign-in
 * service, which the backend stand-in answers.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginForPCActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // The confirmation must carry a token, asserted as t1 below, so the app is signed in
        // before each test.
        ShellTests.signIn(RuntimeEnvironment.getApplication(), false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aPcSignInIsConfirmedWithTheScannedCodeAndThePageCloses() throws Exception {
        LoginForPCActivity activity = Robolectric.buildActivity(LoginForPCActivity.class,
                new Intent().putExtra("from", "pc").putExtra("code", "qr-1")).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_pc).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_printer).getVisibility());
        nextClick();
        ShellTests.assertShown(activity.findViewById(R.id.tv_surelogin));
        activity.findViewById(R.id.tv_surelogin).performClick();
        // The confirmation is sent asynchronously, so the test waits for the server to record it
        // before reading its JSON.
        JsonObject sent = await(server, "scan/confirmLogin").json();
        assertEquals("qr-1", sent.get("code").getAsString());
        assertEquals("t1", sent.get("token").getAsString());
        // The page finishes once the confirmation has been sent.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPrinterSignInClosesAtOnce() {
        LoginForPCActivity activity = Robolectric.buildActivity(LoginForPCActivity.class,
                new Intent().putExtra("code", "qr-2")).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_printer).getVisibility());
        nextClick();
        ShellTests.assertShown(activity.findViewById(R.id.tv_cancellogin));
        activity.findViewById(R.id.tv_cancellogin).performClick();
        // Cancel finishes the page straight away.
        assertTrue(activity.isFinishing());
    }
}
