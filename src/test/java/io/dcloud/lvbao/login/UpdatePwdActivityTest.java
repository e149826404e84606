/*
 * Tests the password-change screen against a local BackendServer holding one account, u1, with
 * password old123, while the app is signed in through ShellTests.signIn. The pageFrom extra sets
 * the form. From setSys the old password is filled in, sent and checked. From main no oldPassword
 * is sent. Each test types into the fields, clicks the confirm button after nextClick and
 * assertShown, then checks toasts, whether the screen finishes, and the last user/password
 * request.
 */
package io.dcloud.lvbao.login;

import static io.dcloud.lvbao.ShellTests.idle;
import static io.dcloud.lvbao.ShellTests.nextClick;
import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;

@RunWith(RobolectricTestRunner.class)
public class UpdatePwdActivityTest {
    /**
     * A new server for each test, started in setUp and stopped in tearDown.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        // Signs the app in before any screen is built, so the screen has a user to send as userId.
        ShellTests.signIn(RuntimeEnvironment.getApplication(), false);
        // The server account that the first test's wrong and right old passwords are judged
        // against.
        server.addUser("13800000001", "old123", "{\"userId\":\"u1\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the screen fully set up, with pageFrom choosing which form it shows.
     */
    private UpdatePwdActivity open(String pageFrom) {
        return Robolectric.buildActivity(UpdatePwdActivity.class, new Intent().putExtra("pageFrom", pageFrom)).setup().get();
    }

    /**
     * Replaces the field's whole text, so a retry can reuse the same fields.
     */
    private void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void changingThePasswordSendsOldAndNewAndCloses() {
        UpdatePwdActivity activity = open("setSys");
        // each eye stands in its field's row, beside the password it shows
        int[][] rows = {{R.id.et_old_password, R.id.img_old_password}, {R.id.et_password, R.id.img_password}, {R.id.et_sure_password, R.id.img_sure_password}};
        // Each eye icon must sit to the right of its field and share part of its height. For
        // example, a field at x 0 of width 200 and y 100 of height 50 passes with an eye at x 210,
        // y 110, height 30: 210 ≥ 200, 110 < 150 and 100 < 140.
        for (int[] row : rows) {
            View field = activity.findViewById(row[0]);
            View eye = activity.findViewById(row[1]);
            int[] f = new int[2];
            int[] e = new int[2];
            field.getLocationOnScreen(f);
            eye.getLocationOnScreen(e);
            assertTrue(e[0] >= f[0] + field.getWidth() && e[1] < f[1] + field.getHeight() && f[1] < e[1] + eye.getHeight());
        }
        // The verification-code button is hidden on this form.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_get_code).getVisibility());
        // a wrong old password is refused and the form stays
        type(activity, R.id.et_old_password, "old999");
        type(activity, R.id.et_password, "new456");
        type(activity, R.id.et_sure_password, "new456");
        nextClick();
        ShellTests.assertShown(activity.findViewById(R.id.btn_sure_update));
        activity.findViewById(R.id.btn_sure_update).performClick();
        // The refusal arrives after a server round trip, so the toast is waited for rather than
        // checked at once.
        waitUntil(() -> ShadowToast.showedToast("原密码错误"));
        assertFalse(activity.isFinishing());

        // All three fields are typed again before the retry.
        type(activity, R.id.et_old_password, "old123");
        type(activity, R.id.et_password, "new456");
        type(activity, R.id.et_sure_password, "new456");
        nextClick();
        ShellTests.assertShown(activity.findViewById(R.id.btn_sure_update));
        activity.findViewById(R.id.btn_sure_update).performClick();
        // Finishing is the sign of success, so it is waited for before the request body is read.
        waitUntil(activity::isFinishing);

        // The body carries the signed-in user's id, the old password and the new one.
        JsonObject sent = server.last("user/password").json();
        assertEquals("u1", sent.get("userId").getAsString());
        assertEquals("old123", sent.get("oldPassword").getAsString());
        assertEquals("new456", sent.get("password").getAsString());
        assertTrue(ShadowToast.showedToast("密码修改成功"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theFormIsCheckedBeforeAnythingIsSent() {
        UpdatePwdActivity activity = open("setSys");
        // The old password is left empty, though both new ones match.
        type(activity, R.id.et_password, "new456");
        type(activity, R.id.et_sure_password, "new456");
        nextClick();
        ShellTests.assertShown(activity.findViewById(R.id.btn_sure_update));
        activity.findViewById(R.id.btn_sure_update).performClick();
        idle();
        // The missing old password is reported first.
        assertTrue(ShadowToast.showedToast("请输入旧密码"));

        // Now the old password is filled in but the confirmation differs from the new password.
        type(activity, R.id.et_old_password, "old123");
        type(activity, R.id.et_sure_password, "new789");
        nextClick();
        ShellTests.assertShown(activity.findViewById(R.id.btn_sure_update));
        activity.findViewById(R.id.btn_sure_update).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("两次密码不一致"));
        // No request reached the server in either case, so both refusals come from checks in the
        // app.
        assertNull(server.last("user/password"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void fromTheMainScreenNoOldPasswordIsAskedAndARefusalIsShown() {
        // The server refuses with code 1. The screen is expected to show the reply's msg as its
        // toast.
        server.load("user/password", "{\"code\":1,\"msg\":\"密码格式不正确\"}");
        UpdatePwdActivity activity = open("main");
        type(activity, R.id.et_password, "new456");
        type(activity, R.id.et_sure_password, "new456");
        nextClick();
        ShellTests.assertShown(activity.findViewById(R.id.btn_sure_update));
        activity.findViewById(R.id.btn_sure_update).performClick();
        waitUntil(() -> ShadowToast.showedToast("密码格式不正确"));

        // From main, the request body has no oldPassword key at all.
        assertFalse(server.last("user/password").json().has("oldPassword"));
        assertTrue(ShadowToast.showedToast("密码格式不正确"));
        // The screen stays open after a refusal so the user can try again.
        assertFalse(activity.isFinishing());
    }
}
