/*
 * Drives the seal setup. SignNameSetActivity checks the seal name first, then the signature, and
 * opens SignNameActivity to draw one. It receives the drawn image's path back, uploads the image
 * and posts the seal. Robolectric does not launch the next activity or return its result on its
 * own. So each test builds the pad from the intent the set screen started, and delivers the pad's
 * result intent back with receiveResult. Canned BackendServer answers stand in for the upload and
 * save, and the requests it records are read back to check what was sent.
 */
package io.dcloud.lvbao.sign;

import static io.dcloud.lvbao.ShellTests.assertShown;
import static io.dcloud.lvbao.ShellTests.idle;
import static io.dcloud.lvbao.ShellTests.nextClick;
import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.BackendServer;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;

/** A hand-written signature drawn on the pad becomes the user's seal image. */
@RunWith(RobolectricTestRunner.class)
public class SignNameSetActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        ShellTests.signIn(RuntimeEnvironment.getApplication(), false);
        // Saving the drawing needs all-files access.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Asserts the view is shown before clicking it, so a hidden button fails the test instead of
     * quietly firing. It then calls idle() before the caller checks toasts or results.
     */
    private static void press(Activity a, int id) {
        nextClick();
        assertShown(a.findViewById(id));
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Sends one stroke from (10,10) to (60,40): down, move and up, each 10 ms after the one
     * before. All three share t as their down time, so the pad sees them as a single gesture.
     */
    private static void stroke(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 40, 0));
    }

    @Test
    public void aDrawnSignatureIsUploadedAndSavedAsASeal() {
        server.load("file/upload", "{\"code\":0,\"msg\":\"success\",\"fileUrl\":\"https://files/sign.png\"}");
        SignNameSetActivity set = Robolectric.buildActivity(SignNameSetActivity.class).setup().get();
        // With no name entered, the name check refuses first. With a name but no signature, the
        // next press gets the signature toast instead.
        press(set, R.id.btn_sure);
        assertTrue(ShadowToast.showedToast("签字名称未填写"));

        ((EditText) set.findViewById(R.id.et_seal_name)).setText("张律师签名");
        press(set, R.id.btn_sure);
        assertTrue(ShadowToast.showedToast("请添加手写签名"));

        press(set, R.id.layout_jump_sign_name);
        // The pad is built from the exact intent the set screen asked to start for a result. This
        // gives it the same extras, and lets the same intent be used to deliver the result.
        Intent toPad = shadowOf(set).getNextStartedActivityForResult().intent;
        SignNameActivity pad = Robolectric.buildActivity(SignNameActivity.class, toPad).setup().get();
        // Confirming before any stroke only shows a toast. Only after the stroke below does the
        // pad finish and set a result.
        press(pad, R.id.tv_sign_sure);
        assertTrue(ShadowToast.showedToast("请先在签字框完成签名！"));
        stroke(pad.findViewById(R.id.view_sign));
        press(pad, R.id.tv_sign_sure);
        assertTrue(pad.isFinishing());
        Intent drawn = shadowOf(pad).getResultIntent();
        // The result names a file in signImagePath. A non-empty file shows the drawing was written
        // out, which relies on the external dir added in setUp.
        assertTrue(new File(drawn.getStringExtra("signImagePath")).length() > 0);

        // Delivering RESULT_OK with the pad's intent makes the set screen show its signature
        // preview.
        shadowOf(set).receiveResult(toPad, Activity.RESULT_OK, drawn);
        assertEquals(View.VISIBLE, set.findViewById(R.id.img_sign_name).getVisibility());
        press(set, R.id.btn_sure);
        // The save runs asynchronously, upload first and then generate. So the test waits for the
        // screen to finish before reading the last generate request.
        waitUntil(set::isFinishing);
        JsonObject seal = server.last("user/chapter/set/generate").json();
        assertEquals("张律师签名", seal.get("title").getAsString());
        // The fileUrl from the canned upload answer is the value sent as chapterUrl.
        assertEquals("https://files/sign.png", seal.get("chapterUrl").getAsString());
        assertEquals("u1", seal.get("userId").getAsString());
        assertEquals("c1", seal.get("companyId").getAsString());
        assertTrue(ShadowToast.showedToast("签章保存成功,请在PC端刷新查看！"));
    }

    @Test
    public void clearingThePadTakesTheSignatureAway() {
        // Built directly with a pageFrom extra rather than through the set screen, since only the
        // pad's own clear and confirm are under test.
        SignNameActivity pad = Robolectric.buildActivity(SignNameActivity.class,
                new Intent().putExtra("pageFrom", "signNameSet")).setup().get();
        stroke(pad.findViewById(R.id.view_sign));
        // Clearing after a stroke leaves the pad empty again. The next confirm is therefore
        // refused and the activity stays open.
        press(pad, R.id.tv_sign_clear);
        press(pad, R.id.tv_sign_sure);
        assertTrue(ShadowToast.showedToast("请先在签字框完成签名！"));
        assertFalse(pad.isFinishing());
    }

    @Test
    public void aSealTheServerRefusesLeavesTheScreenFreeToTryAgain() {
        server.load("file/upload", "{\"code\":0,\"msg\":\"success\",\"fileUrl\":\"https://files/sign.png\"}");
        // generate answers code 1 with a message. The screen must show that message, hide its
        // loading view and stay open, so the user can try again.
        server.load("user/chapter/set/generate", "{\"code\":1,\"msg\":\"签章名称已存在\"}");
        SignNameSetActivity set = Robolectric.buildActivity(SignNameSetActivity.class).setup().get();
        ((EditText) set.findViewById(R.id.et_seal_name)).setText("张律师签名");
        press(set, R.id.layout_jump_sign_name);
        Intent toPad = shadowOf(set).getNextStartedActivityForResult().intent;
        SignNameActivity pad = Robolectric.buildActivity(SignNameActivity.class, toPad).setup().get();
        stroke(pad.findViewById(R.id.view_sign));
        press(pad, R.id.tv_sign_sure);
        shadowOf(set).receiveResult(toPad, Activity.RESULT_OK, shadowOf(pad).getResultIntent());
        press(set, R.id.btn_sure);
        waitUntil(() -> ShadowToast.showedToast("签章名称已存在"));
        assertTrue(ShadowToast.showedToast("签章名称已存在"));
        assertEquals(View.GONE, set.findViewById(R.id.loading).getVisibility());
        assertFalse(set.isFinishing());
    }
}
