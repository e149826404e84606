/*
 * Builds ScreenshotsActivity from ACTION_SEND intents, the way a share arrives, and inspects what
 * it does. For an image it starts the main screen with the file's path; for text it puts the text
 * into a view under the content root.
 */
package io.dcloud.lvbao.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** What another app shares into this one: a picture goes to the main screen, text is shown. */
@RunWith(RobolectricTestRunner.class)
public class ScreenshotsActivityTest {

    @Test
    public void aSharedPictureIsHandedToTheMainScreen() throws Exception {
        // Three bytes are enough, because the test looks only at the path handed on, not at the
        // file's content.
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            out.write(new byte[]{1, 2, 3});
        }
        // A file Uri in EXTRA_STREAM. The activity passes its absolute path on as recordPath, with
        // flag true.
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shot));
        ScreenshotsActivity activity = Robolectric.buildActivity(ScreenshotsActivity.class, share).setup().get();

        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals("io.dcloud.lvbao.main.MainActivity", main.getComponent().getClassName());
        assertEquals(shot.getAbsolutePath(), main.getStringExtra("recordPath"));
        assertTrue(main.getBooleanExtra("flag", false));
    }

    @Test
    public void sharedTextIsShown() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "案件材料清单");
        ScreenshotsActivity activity = Robolectric.buildActivity(ScreenshotsActivity.class, share).setup().get();
        // The shared text sits in the first child of the activity's content view.
        TextView shown = (TextView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("案件材料清单", shown.getText().toString());
    }
}
