/*
 * Checks that the face-verification screen, opened with pageFrom set to auth, asks the backend for
 * a face session and then finishes without ever reaching the success check. Each test starts a
 * fresh BackendServer, points ConstantUtils.URL at it and signs in before building the activity,
 * because the screen sends its request as soon as setup runs. tearDown stops the server, so each
 * test gets its own recorded requests.
 */
package io.dcloud.lvbao.main;

import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
import io.dcloud.lvbao.ShellTests;

/**
 * Real-name face verification, opened when a scanned code asks for it. The face SDK is a stand-in
 * that reports face verification not available, so no verification ever succeeds here.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // ConstantUtils.URL is a static that the screen reads when it builds requests, so it must
        // be set before buildActivity.
        ConstantUtils.URL = server.url();
        ShellTests.signIn(RuntimeEnvironment.getApplication(), false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theFaceSessionIsOpenedButUnavailableFaceVerificationNeverPasses() {
        server.load("third/initFaceVerifyRequest", "{\"code\":0,\"msg\":\"success\",\"data\":{\"certifyId\":\"cert-1\",\"bizId\":\"biz-1\"}}");
        VerifyActivity activity = Robolectric.buildActivity(VerifyActivity.class,
                new Intent().putExtra("pageFrom", "auth")).setup().get();
        // The screen finishes both after a session that cannot go on and after a refusal, so
        // finishing marks that its request has been answered.
        waitUntil(activity::isFinishing);

        JsonObject asked = server.last("third/initFaceVerifyRequest").json();
        // The request carries the signed-in id u1 and metaInfo as the literal text {}.
        assertEquals("u1", asked.get("userId").getAsString());
        assertEquals("{}", asked.get("metaInfo").getAsString());
        assertTrue(activity.isFinishing());
        // No checkSuccess request was recorded, so the flow stopped before its success step.
        assertNull(server.last("third/verify/checkSuccess"));
        assertFalse(ShadowToast.showedToast("认证成功！"));
    }

    @Test
    public void aRefusedFaceSessionShowsTheServersReason() {
        // A nonzero code with a msg: the test expects that msg itself to be shown as the toast.
        server.load("third/initFaceVerifyRequest", "{\"code\":1,\"msg\":\"实名信息不存在\"}");
        VerifyActivity activity = Robolectric.buildActivity(VerifyActivity.class,
                new Intent().putExtra("pageFrom", "auth")).setup().get();
        waitUntil(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("实名信息不存在"));
    }
}
