package io.dcloud.lvbao.function.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.FunctionFragment;

/**
 * The lawyer bill tile (key 52) asks for an SMS code when the firm's switch says so; only a code
 * the server accepts opens the bill.
 */
@RunWith(RobolectricTestRunner.class)
public class LawyerBillGateTest {

    private BackendServer server;
    private FragmentActivity host;
    private FunctionFragment fragment;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TestUsers.login(host, server);
        // the firm has the bill behind a code on every opening
        server.load("user/skin/getSwitch", "{\"code\":0,\"msg\":\"success\",\"rt\":{\"code\":0,"
                + "\"switchSetInfo\":{\"value\":\"1\",\"passPort\":\"0\"}}}");
        fragment = new FunctionFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        fragment.doWork("52", "律师账单", null, 1);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void await(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void unlockWith(String code) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_code)).setText(code);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        dialog.findViewById(R.id.btn_pos).performClick();
    }

    @Test
    public void theCodeSentToThePhoneOpensTheBill() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_code).performClick();
        await(() -> server.last("user/code") != null);
        assertEquals(TestUsers.PHONE, server.last("user/code").json().get("mobNo").getAsString());

        unlockWith("123456");
        await(() -> shadowOf(host).peekNextStartedActivity() != null);

        assertEquals("123456", server.last("message/check").json().get("code").getAsString());
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(BillMainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("function", started.getStringExtra("pageFrom"));
    }

    @Test
    public void aWrongCodeIsRefusedAndTheBillStaysClosed() {
        server.load("message/check", "{\"code\":500,\"msg\":\"验证码错误\"}");

        unlockWith("000000");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void unlockingWithoutACodeAsksForIt() {
        unlockWith("");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请录入验证码！", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("message/check"));
    }
}
