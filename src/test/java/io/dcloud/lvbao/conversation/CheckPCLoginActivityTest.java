/*
 * Starts the PC-login status screen with a status action and a Windows platform, and checks that
 * the platform name is shown. It then sends the local broadcast CLOSEPCLOGINPAGE and checks that
 * the screen finishes.
 */
package io.dcloud.lvbao.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.dcloud.lvbao.R;

@RunWith(RobolectricTestRunner.class)
public class CheckPCLoginActivityTest {

    @Test
    public void theScreenShowsThePcAndClosesWhenThePcLogsOut() {
        CheckPCLoginActivity activity = Robolectric.buildActivity(CheckPCLoginActivity.class,
                new Intent().putExtra("action", "status").putExtra("platform", "Windows")).setup().get();
        assertEquals("Windows", ((TextView) activity.findViewById(R.id.tv_login_from)).getText().toString());

        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("CLOSEPCLOGINPAGE"));
        // Local broadcasts are handled on the main looper, so it has to run before isFinishing can
        // have changed.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
