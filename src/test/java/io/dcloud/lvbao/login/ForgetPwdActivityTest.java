/*
 * Drives the password reset screen against a local BackendServer. The flow has two steps. First a
 * code is requested for the phone and sent with the phone to message/check, which swaps the phone
 * layout for the password layout. Then the new password is posted. Tests cover a full reset
 * followed by a sign-in with the new password, a phone with no account, a malformed phone and a
 * wrong code.
 */
package io.dcloud.lvbao.login;

import static io.dcloud.lvbao.ShellTests.assertShown;
import static io.dcloud.lvbao.ShellTests.idle;
import static io.dcloud.lvbao.ShellTests.nextClick;
import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.content.Context;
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
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import io.dcloud.lvbao.R;

@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {
    private BackendServer server;
    private ForgetPwdActivity activity;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        activity = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Each press first calls nextClick and checks the view is shown. Afterwards it idles so the
     * work the click posted on the main thread runs.
     */
    private void press(int id) {
        nextClick();
        assertShown(activity.findViewById(id));
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void theCodeIsCheckedThenTheNewPasswordIsSetForTheUserItBelongsTo() {
        // The account exists with a known userId, so the reset can be checked against u9.
        server.addUser("13800000009", "old", "{\"userId\":\"u9\"}");
        type(R.id.et_phone, "13800000009");
        press(R.id.btn_get_code);
        // The code request runs off the main thread, so the test waits until the server has
        // recorded it.
        waitUntil(() -> server.last("user/code") != null);
        // The reset sends its code request with type 2 as a query string, not as a JSON body.
        assertEquals("mobNo=13800000009&type=2&checkFlag=true", server.last("user/code").query);

        // The code the server issued for this phone is typed in, so the check passes.
        type(R.id.et_phonecode, server.code("13800000009"));
        press(R.id.tv_next);
        waitUntil(() -> activity.findViewById(R.id.layout_pwd_view).getVisibility() == View.VISIBLE);
        JsonObject check = server.last("message/check").json();
        assertEquals("2", check.get("type").getAsString());
        assertEquals("13800000009", check.get("phone").getAsString());
        assertEquals(server.code("13800000009"), check.get("code").getAsString());
        // Passing the check hides the phone step.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_phone_view).getVisibility());

        type(R.id.et_password, "abc123");
        type(R.id.et_sure_password, "abc123");
        press(R.id.tv_finish);
        // The activity finishes once the password has been saved.
        waitUntil(activity::isFinishing);
        JsonObject sent = server.last("user/password").json();
        // The new password is set for the userId the account holds, not keyed by phone.
        assertEquals("u9", sent.get("userId").getAsString());
        assertEquals("abc123", sent.get("password").getAsString());
        assertTrue(ShadowToast.showedToast("密码修改成功"));

        // the login screen takes the new password for that phone
        LoginForDevActivity login = Robolectric.buildActivity(LoginForDevActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000009");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("abc123");
        nextClick();
        assertShown(login.findViewById(R.id.btn_login));
        login.findViewById(R.id.btn_login).performClick();
        // Sign-in is complete once user_info holds a userId, and that must be the reset account's.
        waitUntil(() -> !login.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("userId", "").isEmpty());
        assertEquals("u9", login.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("userId", ""));
    }

    @Test
    public void aPhoneNoAccountHoldsGetsNoNewPassword() {
        type(R.id.et_phone, "13800000005");
        press(R.id.btn_get_code);
        // A code is still issued for an unknown phone, and the check step still passes.
        waitUntil(() -> server.code("13800000005") != null);
        type(R.id.et_phonecode, server.code("13800000005"));
        press(R.id.tv_next);
        waitUntil(() -> activity.findViewById(R.id.layout_pwd_view).getVisibility() == View.VISIBLE);
        type(R.id.et_password, "abc123");
        type(R.id.et_sure_password, "abc123");
        press(R.id.tv_finish);
        // Only the final password step rejects the unregistered phone, and the screen stays open.
        waitUntil(() -> ShadowToast.showedToast("该手机号未注册"));
        assertTrue(ShadowToast.showedToast("该手机号未注册"));
        assertFalse(ShadowToast.showedToast("密码修改成功"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aWrongCodeKeepsThePhoneStep() {
        // A five-digit phone is refused on the device with a format toast, and no code request
        // reaches the server.
        type(R.id.et_phone, "12345");
        press(R.id.btn_get_code);
        assertTrue(ShadowToast.showedToast("手机号格式不正确"));
        assertNull(server.last("user/code"));

        type(R.id.et_phone, "13800000009");
        // A code the server did not issue fails the check, so both layouts keep their visibility.
        type(R.id.et_phonecode, "0000");
        press(R.id.tv_next);
        waitUntil(() -> ShadowToast.showedToast("验证码错误"));
        assertTrue(ShadowToast.showedToast("验证码错误"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_phone_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_pwd_view).getVisibility());
    }
}
