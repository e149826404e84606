/*
 * Drives the registration screen against a local BackendServer, with setUp typing a name, phone,
 * code and password before each test. Registration needs the privacy policy accepted, either on
 * the disclaimer page, whose RESULT_OK is handed back to the screen, or through the agreement
 * image. Once the server accepts the form, the info layout gives way to the finish layout. The
 * longest test goes on to the firm step and then signs in with the new account. It checks that the
 * stored userId matches the one passed to the firm step and that the main screen opens.
 */
package io.dcloud.lvbao.login;

import static io.dcloud.lvbao.ShellTests.assertShown;
import static io.dcloud.lvbao.ShellTests.idle;
import static io.dcloud.lvbao.ShellTests.nextClick;
import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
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
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.mine.MemberRenewalActivity;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private BackendServer server;
    private RegisterActivity activity;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(R.id.et_username, "王律师");
        type(R.id.et_phone, "13800000007");
        // The server did not issue 6666; tests that need a valid code type the issued one in
        // later.
        type(R.id.et_phonecode, "6666");
        type(R.id.et_userpwd, "pw1234");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Clears the click timing, checks the view is shown, clicks it and idles so the work it posted
     * on the main thread runs.
     */
    private void press(int id) {
        nextClick();
        assertShown(activity.findViewById(id));
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void theCodeIsAskedForThePhoneAndTheCountdownRuns() throws Exception {
        press(R.id.btn_get_code);
        // The registration code request carries type 1 in its JSON body.
        JsonObject sent = ShellTests.await(server, "user/code").json();
        assertEquals("13800000007", sent.get("mobNo").getAsString());
        assertEquals("1", sent.get("type").getAsString());
        // The button shows the countdown text once the request has gone out.
        assertTrue(((TextView) activity.findViewById(R.id.btn_get_code)).getText().toString().endsWith("S后重新获取"));
    }

    @Test
    public void anAccountIsRegisteredAfterConsentAndTheFirmStepFollows() throws Exception {
        press(R.id.btn_get_code);
        ShellTests.await(server, "user/code");
        type(R.id.et_phonecode, server.code("13800000007"));
        press(R.id.btn_finish_register);
        // Without consent the form is refused on the device, and no register request is sent.
        assertTrue(ShadowToast.showedToast("请先阅读和并同意《隐私政策》"));
        assertNull(server.last("user/register"));

        // Consent is given on the disclaimer page, which answers RESULT_OK.
        press(R.id.tv_disclaimer);
        // The disclaimer is started for a result. Its intent is reused below both to build the
        // page and to deliver the result.
        Intent disclaimer = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(DisclaimerActivity.class.getName(), disclaimer.getComponent().getClassName());
        DisclaimerActivity page = Robolectric.buildActivity(DisclaimerActivity.class, disclaimer).setup().get();
        String shown = shadowOf((WebView) page.findViewById(R.id.web_disclaimer)).getLastLoadedUrl();
        // The WebView loaded an asset URL; removing the asset prefix opens the same file so its
        // text can be checked as the privacy policy.
        try (InputStream policy = page.getAssets().open(shown.replace("file:///android_asset/", ""))) {
            assertTrue(new String(policy.readAllBytes(), StandardCharsets.UTF_8).contains("同意本隐私政策"));
        }
        assertShown(page.findViewById(R.id.tv_iagree));
        page.findViewById(R.id.tv_iagree).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // Activities built separately here are not linked, so the page's result is passed to the
        // registration screen by hand.
        shadowOf(activity).receiveResult(disclaimer, Activity.RESULT_OK, new Intent());

        press(R.id.btn_finish_register);
        // Success swaps the info layout for the finish layout, and the test waits for that change.
        waitUntil(() -> activity.findViewById(R.id.layout_register_finish).getVisibility() == View.VISIBLE);
        JsonObject sent = server.last("user/register").json();
        assertEquals("王律师", sent.get("userName").getAsString());
        assertEquals("13800000007", sent.get("mobNo").getAsString());
        assertEquals(server.code("13800000007"), sent.get("verCode").getAsString());
        assertEquals("pw1234", sent.get("password").getAsString());
        // The form sends teamFlag as 3.
        assertEquals("3", sent.get("teamFlag").getAsString());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_register_info).getVisibility());

        press(R.id.btn_input_userinfo);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterSetCompanyActivity.class.getName(), next.getComponent().getClassName());
        // The firm step receives the new account's userId, which is kept for the sign-in check
        // below.
        String userId = next.getStringExtra("userId");
        assertTrue(userId != null && !userId.isEmpty());

        // 去登录: the new account signs in with its phone and password, as the user the firm step names
        press(R.id.btn_tologin);
        LoginForDevActivity login = Robolectric.buildActivity(LoginForDevActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000007");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("pw1234");
        nextClick();
        assertShown(login.findViewById(R.id.btn_login));
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> !login.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("userId", "").isEmpty());
        // The signed-in userId equals the one handed to the firm step, so both name the same
        // account.
        assertEquals(userId, login.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("userId", ""));
        // its IM signature comes for it too, so the sign-in reaches the main screen
        waitUntil(login::isFinishing);
        assertEquals("io.dcloud.lvbao.main.MainActivity", shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // held behind the account-expiry check as the start users are: VIP续费 shows when it ran out
        assertTrue(login.getSharedPreferences("user_info", Context.MODE_PRIVATE).getBoolean("expiryFlag", false));
        // The renewal page shows the expiry date in the 截止…到期 form.
        MemberRenewalActivity renewal = Robolectric.buildActivity(MemberRenewalActivity.class).setup().get();
        assertTrue(((TextView) renewal.findViewById(R.id.tv_expiry_date)).getText().toString().matches("截止\\d{4}-\\d\\d-\\d\\d到期"));
    }

    @Test
    public void declinedConsentAndARefusedRegistrationKeepTheForm() {
        // The agreement image is pressed before the disclaimer opens, and a declined result with
        // code 0 then leaves registration refused.
        press(R.id.img_agreement);
        press(R.id.tv_disclaimer);
        Intent disclaimer = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(disclaimer, 0, new Intent());
        press(R.id.btn_finish_register);
        assertTrue(ShadowToast.showedToast("请先阅读和并同意《隐私政策》"));

        // Pressing the agreement image again lets the form reach the server. There the code 6666
        // typed in setUp is rejected, and the info layout stays.
        press(R.id.img_agreement);
        press(R.id.btn_finish_register);
        waitUntil(() -> server.last("user/register") != null && ShadowToast.showedToast("验证码错误"));
        assertTrue(ShadowToast.showedToast("验证码错误"));
        assertTrue(activity.findViewById(R.id.layout_register_info).getVisibility() == View.VISIBLE);
    }
}
