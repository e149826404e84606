/*
 * Drives the timer screen opened with flag add under Robolectric. Each test builds the screen and
 * runs five seconds of fake main-looper time so the count advances, then acts on it. The tests
 * check four things. Saving needs a tag and posts the elapsed seconds. Finishing hands the saved
 * log to the log form. A local SELECT_LOG_TIME broadcast closes the screen. Leaving a running
 * timer shows the floating window, and a click on it reopens the screen with the tag and seconds
 * in the intent.
 */
package io.dcloud.lvbao.function.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import io.dcloud.lvbao.DemoApplication;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.floatingview.FloatWindow;
import io.dcloud.lvbao.function.MiscPartTestBase;
import io.dcloud.lvbao.function.kpilog.CreateLogActivity;

/** A new timer from the timer list: it counts, needs a tag to be saved, and floats on when left running. */
public class TimerDesActivityTest extends MiscPartTestBase {

    /**
     * Builds and sets up the activity in add mode, then moves the main looper's fake clock on by
     * five seconds so posted ticks run. The later checks for at least 5 and at least 8 seconds
     * rest on this idle.
     */
    private TimerDesActivity start() {
        TimerDesActivity timer = Robolectric.buildActivity(TimerDesActivity.class, new Intent().putExtra("flag", "add")).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return timer;
    }

    @Test
    public void aPausedTimerIsSavedWithItsTagAndSeconds() throws Exception {
        TimerDesActivity timer = start();
        // Before any further idle the count is still in single-digit seconds, so the text begins
        // with 00:00:0.
        assertTrue(timer.tvTimer.getText().toString().startsWith("00:00:0"));
        // The first stop press comes while the tag is empty, so it shows the toast asking for the
        // tag instead of saving.
        click(timer.findViewById(R.id.tv_timer_stop));
        assertEquals("请填写标签内容！", ShadowToast.getTextOfLatestToast());

        timer.etTimerType.setText("阅卷");
        click(timer.findViewById(R.id.tv_timer_stop));
        JsonObject sent = sent("caseInfo/logInfo/save");
        assertEquals("阅卷", sent.get("mark").getAsString());
        // Only a lower bound is asserted, since start idled five seconds before the save.
        assertTrue(sent.get("validSecond").getAsInt() >= 5);
        assertTrue(sent.get("saveFromTiming").getAsBoolean());
    }

    @Test
    public void aFinishedTimerOpensItsLogInTheLogForm() throws Exception {
        TimerDesActivity timer = start();
        timer.etTimerType.setText("阅卷");
        timer.etTimerDes.setText("阅卷并摘录证据");
        // Finishing with both tag and description filled saves the log and then starts the log
        // form.
        click(timer.findViewById(R.id.tv_finishtime));
        // the log is saved under the timer's own logId and read back by it
        await("caseInfo/logInfo/info/" + sent("caseInfo/logInfo/save").get("logId").getAsString());
        // The intent the timer started is passed straight to CreateLogActivity, so the form is
        // built from the extras the timer put in it.
        CreateLogActivity form = Robolectric.buildActivity(CreateLogActivity.class, shadowOf(timer).getNextStartedActivity()).setup().get();
        assertEquals("阅卷并摘录证据", ((TextView) form.findViewById(R.id.tv_new_schedule)).getText().toString());
    }

    @Test
    public void aTimerPausedFromThePcClosesTheScreen() throws Exception {
        TimerDesActivity timer = start();
        // the PC's time_pause, as SocketIoUtil hands it on
        LocalBroadcastManager.getInstance(timer).sendBroadcast(new Intent("SELECT_LOG_TIME"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(timer.isFinishing());
    }

    @Test
    public void leavingARunningTimerFloatsItAndTheFloatReopensIt() throws Exception {
        // Overlay permission is granted in the shadow settings before the screen starts, so
        // leaving it can show the floating window.
        ShadowSettings.setCanDrawOverlays(true);
        TimerDesActivity timer = start();
        timer.etTimerType.setText("会见");
        click(timer.titleBar.getLeftIcon());
        assertTrue(timer.isFinishing());
        View floating = FloatWindow.get().getView();
        assertEquals(View.VISIBLE, FloatWindow.get().getVisibility());
        // Three more seconds of fake time let the floating clock tick. Its text is checked only up
        // to the minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(((TextView) floating.findViewById(R.id.tv_clock_value)).getText().toString().startsWith("00:00:"));

        click(floating);
        // The float starts the activity through the application, so the intent is read from the
        // application's shadow and not from the finished activity.
        Intent reopened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TimerDesActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals("application", reopened.getStringExtra("flag"));
        assertEquals("会见", reopened.getStringExtra("mark"));
        // Five seconds from start plus three idled while floating give the lower bound of eight.
        assertTrue(reopened.getIntExtra("validSecond", 0) >= 8);
        // Once clicked, the float hides itself.
        assertEquals(View.GONE, FloatWindow.get().getVisibility());
    }
}
