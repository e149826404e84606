/*
 * Drives the system-share screen under Robolectric in two cases: a share intent that carries a
 * file path, and one that carries none. With a path, a signed-in user sees the cloud-save row
 * hidden, and the send-to-chat action must start the chat-forward screen with the three share
 * extras unchanged. With no path, the screen shows a toast and finishes.
 */
package io.dcloud.lvbao.main;

import static io.dcloud.lvbao.ShellTests.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;

/** A file shared into the app is sent on to a chat, or stored in the cloud drive by those allowed to. */
@RunWith(RobolectricTestRunner.class)
public class SysotherShareActivityTest {

    @Test
    public void aSharedFileIsSentOnToAChat() {
        // The hidden cloud-save row asserted below depends on the user state this sign-in leaves,
        // so the sign-in has to come before the activity is built.
        ShellTests.signIn(RuntimeEnvironment.getApplication(), false);
        SysotherShareActivity activity = Robolectric.buildActivity(SysotherShareActivity.class, new Intent()
                .putExtra("fileType", "otherShare").putExtra("filePath", "/sdcard/DCIM/a.jpg").putExtra("isImgFile", true)).setup().get();
        // Storing in the cloud drive needs its permission.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_save_cloud).getVisibility());

        ShellTests.assertShown(activity.findViewById(R.id.tv_sendfriend));
        activity.findViewById(R.id.tv_sendfriend).performClick();
        // The forward screen is started for a result, so it is read with
        // getNextStartedActivityForResult; if nothing had been started, this returns null and
        // reading intent throws.
        Intent forward = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("io.dcloud.lvbao.chat.MessageTransmitActivity", forward.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/a.jpg", forward.getStringExtra("filePath"));
        assertEquals("otherShare", forward.getStringExtra("fileType"));
        assertTrue(forward.getBooleanExtra("isImgFile", false));
    }

    @Test
    public void withoutAFileThePageSaysSoAndCloses() {
        SysotherShareActivity activity = Robolectric.buildActivity(SysotherShareActivity.class, new Intent()).setup().get();
        // Runs the queued main-looper tasks, so a toast or finish posted during setup has happened
        // before the assertions run.
        idle();
        assertTrue(ShadowToast.showedToast("未获取到有效的文件地址！"));
        assertTrue(activity.isFinishing());
    }
}
