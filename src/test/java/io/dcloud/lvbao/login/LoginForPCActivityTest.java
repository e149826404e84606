package io.dcloud.lvbao.login;

import static io.dcloud.lvbao.ShellTests.nextClick;
import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;

/**
 * The confirmation shown after scanning a sign-in code. The PC answer goes to the fixed sign-in
 * service, which is not on loopback, so the device here is offline and the request is refused on
 * the device itself.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginForPCActivityTest {

    @Before
    public void setUp() {
        ShellTests.signIn(RuntimeEnvironment.getApplication(), false);
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void aPcSignInIsAnsweredAndThePageCloses() {
        LoginForPCActivity activity = Robolectric.buildActivity(LoginForPCActivity.class,
                new Intent().putExtra("from", "pc").putExtra("code", "qr-1")).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_pc).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_printer).getVisibility());
        nextClick();
        activity.findViewById(R.id.tv_surelogin).performClick();
        waitUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPrinterSignInClosesAtOnce() {
        LoginForPCActivity activity = Robolectric.buildActivity(LoginForPCActivity.class,
                new Intent().putExtra("code", "qr-2")).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_printer).getVisibility());
        nextClick();
        activity.findViewById(R.id.tv_cancellogin).performClick();
        assertTrue(activity.isFinishing());
    }
}
