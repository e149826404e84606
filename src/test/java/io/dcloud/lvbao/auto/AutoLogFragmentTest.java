/*
 * Hosts AutoLogFragment in a bare FragmentActivity with a signed-in user and a local server, and
 * drives it by pressing its buttons. One test checks that starting speech only shows a toast when
 * recognition is unavailable. The other puts a sentence into the text view and presses the button
 * that sends it for analysis. It then checks the request body and the CreateLogActivity intent
 * built from the canned answer.
 */
package io.dcloud.lvbao.auto;

import static io.dcloud.lvbao.ShellTests.assertShown;
import static io.dcloud.lvbao.ShellTests.idle;
import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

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

/** The voice work log: spoken text is analysed and opens a new log filled from it. */
@RunWith(RobolectricTestRunner.class)
public class AutoLogFragmentTest {
    private BackendServer server;
    private FragmentActivity host;
    private AutoLogFragment fragment;

    /**
     * The user is stored before the fragment is added, and commitNow makes the fragment's view
     * exist as soon as setUp returns.
     */
    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        ShellTests.signIn(RuntimeEnvironment.getApplication(), false);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new AutoLogFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Each press first lets the click guards accept it, checks that the view is drawn, clicks it,
     * and runs the main looper so posted work is done.
     */
    private void press(int id) {
        ShellTests.nextClick();
        assertShown(fragment.getView().findViewById(id));
        fragment.getView().findViewById(id).performClick();
        idle();
    }

    @Test
    public void speechThatCannotBeHeardSaysSoAndStops() {
        press(R.id.layout_start);
        // Here the recognizer is unavailable, so the button shows the toast and the label stays at
        // 开始.
        assertTrue(ShadowToast.showedToast("语音识别不可用"));
        assertEquals("开始", ((TextView) fragment.getView().findViewById(R.id.tv_start)).getText().toString());
    }

    @Test
    public void theSpokenTextBecomesANewLog() {
        server.load("speechRecord/speechRecognition", "{\"code\":0,\"msg\":\"success\",\"info\":{\"type\":\"4\",\"logInfo\":{\"content\":\"会见当事人\"}}}");
        ((TextView) fragment.getView().findViewById(R.id.tv_auto_content)).setText("今天下午会见当事人两小时");
        press(R.id.layout_to_log);
        // The analysis answer arrives on another thread, so the test polls until an activity start
        // appears.
        waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        // The content sent is the on-screen text, not the content of the canned answer, and the
        // autoContent extra carries that same screen text.
        assertEquals("今天下午会见当事人两小时", server.last("speechRecord/speechRecognition").json().get("content").getAsString());
        Intent log = shadowOf(host).getNextStartedActivity();
        assertEquals("io.dcloud.lvbao.function.kpilog.CreateLogActivity", log.getComponent().getClassName());
        assertEquals("mainAuto", log.getStringExtra("pageFrom"));
        assertEquals("今天下午会见当事人两小时", log.getStringExtra("autoContent"));
    }
}
