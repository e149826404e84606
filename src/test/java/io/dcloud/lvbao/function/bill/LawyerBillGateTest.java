/*
 * Checks the SMS gate in front of the lawyer bill. The stub's getSwitch reply turns the gate on,
 * and FunctionFragment.doWork with key 52 shows the code dialog. The shared setup presses the
 * dialog's send button and waits for the unlock row. Each test then types a code through
 * unlockWith and watches the stub's message/check request, the host's started activities and the
 * toasts. The stub's code(phone) returns the code it issued to that phone, so tests compare
 * against it rather than a fixed value. The host and fragment are kept in fields so a test can
 * reopen the tile.
 */
package io.dcloud.lvbao.function.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.BillPartTestBase;
import io.dcloud.lvbao.function.FunctionFragment;

/**
 * The lawyer bill tile (key 52) asks for an SMS code when the firm's switch says so; only the code
 * sent to the user's phone opens the bill.
 */
@RunWith(RobolectricTestRunner.class)
public class LawyerBillGateTest extends BillPartTestBase {

    private FragmentActivity host;
    private FunctionFragment fragment;

    @Before
    public void load() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the firm has the bill behind a code on every opening
        server.load("user/skin/getSwitch", "{\"code\":0,\"msg\":\"success\",\"rt\":{\"code\":0,"
                + "\"switchSetInfo\":{\"value\":\"1\",\"passPort\":\"0\"}}}");
        fragment = new FunctionFragment();
        // commitNow attaches the fragment before doWork is called on it; a plain FragmentActivity
        // is enough as host.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        clickCounts();
        fragment.doWork("52", "律师账单", null, 1);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // the code is sent to the user's phone; the unlock row shows once it is
        ShellTests.assertShown(ShadowDialog.getLatestDialog().findViewById(R.id.btn_code));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_code).performClick();
        // The unlock row becomes visible after the send request, so waiting on it makes sure a
        // code was issued before any test types one.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.layout_button_view).getVisibility() == View.VISIBLE);
    }

    /**
     * Types the code into the newest dialog and presses confirm; the confirm button is asserted
     * shown first, so a hidden row fails the test instead of clicking nothing.
     */
    private void unlockWith(String code) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_code)).setText(code);
        clickCounts();
        ShellTests.assertShown(dialog.findViewById(R.id.btn_pos));
        dialog.findViewById(R.id.btn_pos).performClick();
    }

    @Test
    public void theCodeSentToThePhoneOpensTheBill() {
        // The send pressed in setup must have gone to the signed-in user's phone before that
        // phone's code is looked up.
        assertEquals(TestUsers.PHONE, server.last("user/code").json().get("mobNo").getAsString());
        String sent = server.code(TestUsers.PHONE);

        unlockWith(sent);
        // The bill intent is recorded only after the check reply is handled, so the test waits on
        // it rather than on the request.
        await(() -> shadowOf(host).peekNextStartedActivity() != null);

        assertEquals(sent, server.last("message/check").json().get("code").getAsString());
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(BillMainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("function", started.getStringExtra("pageFrom"));
    }

    @Test
    public void withNoPhoneStoredTheCodeIsRefused() {
        // Both the stored preference and H5Util's cached phone are cleared, so neither can supply
        // a number when the code is checked or resent.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).edit().remove("userPhone").commit();
        io.dcloud.lvbao.utils.H5Util.setmCurUserPhone("");
        unlockWith(server.code(TestUsers.PHONE));
        await(() -> ShadowToast.showedToast("验证码错误"));

        assertTrue(ShadowToast.showedToast("验证码错误"));
        // No activity starts even though the typed code is the one issued to the test user's
        // phone.
        assertNull(shadowOf(host).getNextStartedActivity());

        // opened again, its code goes to no phone: none is issued and the app says why
        ShadowDialog.getLatestDialog().dismiss();
        clickCounts();
        fragment.doWork("52", "律师账单", null, 1);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_code));
        await(() -> ShadowToast.showedToast("手机号不能为空"));

        // The send request still goes out, with an empty mobNo, and the unlock row stays GONE
        // afterwards.
        assertEquals("", server.last("user/code").json().get("mobNo").getAsString());
        assertTrue(ShadowToast.showedToast("手机号不能为空"));
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.layout_button_view).getVisibility());
    }

    @Test
    public void aWrongCodeIsRefusedAndTheBillStaysClosed() {
        // Types 000000 unless that happens to be the issued code, in which case 000001, so the
        // typed code always differs from the real one.
        unlockWith("000000".equals(server.code(TestUsers.PHONE)) ? "000001" : "000000");
        await(() -> ShadowToast.showedToast("验证码错误"));

        assertTrue(ShadowToast.showedToast("验证码错误"));
        assertNull(shadowOf(host).getNextStartedActivity());
        // A refused code leaves the dialog showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
