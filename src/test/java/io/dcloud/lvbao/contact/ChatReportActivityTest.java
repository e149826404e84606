/*
 * Walks ChatReportActivity through its submit checks in a single Robolectric test. Submitting with
 * nothing is refused because no picture has been added. A picture is then fed in through
 * onActivityResult, which moves the counter to 1/9 and turns the refusal into one about missing
 * text. Once text is entered, submitting finishes the screen with a success toast.
 */
package io.dcloud.lvbao.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;

@RunWith(RobolectricTestRunner.class)
public class ChatReportActivityTest {

    @Test
    public void aReportNeedsAScreenshotAndTextBeforeItIsSubmitted() throws InterruptedException {
        ChatReportActivity activity = Robolectric.buildActivity(ChatReportActivity.class).setup().get();
        ShellTests.assertShown(activity.findViewById(R.id.btn_submit_report));
        activity.findViewById(R.id.btn_submit_report).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请上传图片或聊天截图", ShadowToast.getTextOfLatestToast());

        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.parse("file:///sdcard/shot.png"));
        // Calls onActivityResult directly with the TAKE_PHOTO request code and one URI under
        // extra_result_selection, as if the picker had returned a single image.
        activity.onActivityResult(ChatReportActivity.TAKE_PHOTO, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_selection", picked));
        // The counter reads picked over 9, so one picture gives 1/9.
        assertEquals("1/9", ((TextView) activity.findViewById(R.id.tv_imgnum)).getText().toString());
        ShellTests.assertShown(activity.findViewById(R.id.btn_submit_report));
        activity.findViewById(R.id.btn_submit_report).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With a picture present, the check moves on to the complaint text, which is still empty.
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_report_content)).setText("对方发送骚扰信息");
        ShellTests.assertShown(activity.findViewById(R.id.btn_submit_report));
        activity.findViewById(R.id.btn_submit_report).performClick();
        // The submit is answered asynchronously, so the test waits for the activity to finish
        // before reading the toast.
        ShellTests.waitUntil(activity::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
