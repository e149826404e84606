/*
 * Robolectric tests of ChoosePushTypeActivity, opened with a field code in the "from" extra. The
 * confirm helper checks that the title bar's right action is shown, clicks it, then drains the
 * main looper so that finishing and the result take effect. One test picks an option and reads the
 * key and value handed back. The other checks that ending by count needs a count before it
 * confirms.
 */
package io.dcloud.lvbao;

import static io.dcloud.lvbao.ShellTests.drawnRow;
import static io.dcloud.lvbao.ShellTests.assertShown;
import static io.dcloud.lvbao.ShellTests.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.lvbao.view.TitleBarLayout;

/** The reminder option picker of a schedule field; "from" names the field. */
@RunWith(RobolectricTestRunner.class)
public class ChoosePushTypeActivityTest {

    private static void confirm(ChoosePushTypeActivity activity) {
        assertShown(((TitleBarLayout) activity.findViewById(R.id.title_bar)).getRightTitle());
        ((TitleBarLayout) activity.findViewById(R.id.title_bar)).getRightTitle().performClick();
        idle();
    }

    @Test
    public void theChosenReminderOptionIsHandedBack() {
        ChoosePushTypeActivity activity = Robolectric.buildActivity(ChoosePushTypeActivity.class,
                new Intent().putExtra("from", "1")).setup().get();
        ListView options = activity.findViewById(R.id.lv_work);
        // Field code 1 offers three options; row 1 comes from a drawn row, so the click hits a
        // visible view.
        assertEquals(3, options.getAdapter().getCount());
        View option = drawnRow(options, 1).findViewById(R.id.item_layout);
        assertShown(option);
        option.performClick();

        confirm(activity);
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("2", result.getStringExtra("dicKey"));
        assertEquals("延后", result.getStringExtra("dicValue"));
    }

    @Test
    public void aRepeatCountIsRequiredWhenEndingByCount() {
        // Field 4 with dicKey 2 opens in the end-by-count mode, where the count field is read on
        // confirm.
        ChoosePushTypeActivity activity = Robolectric.buildActivity(ChoosePushTypeActivity.class,
                new Intent().putExtra("from", "4").putExtra("dicKey", "2")).setup().get();
        confirm(activity);
        assertTrue(ShadowToast.showedToast("请输入次数"));
        // An empty count only raises the toast and keeps the picker open.
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.et_push_count)).setText("3");
        confirm(activity);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("3", result.getStringExtra("repeatCount"));
        // With a count given, the deadline extra comes back as an empty string rather than absent.
        assertEquals("", result.getStringExtra("repeatDeadline"));
    }
}
