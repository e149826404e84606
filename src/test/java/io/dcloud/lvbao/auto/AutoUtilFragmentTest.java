/*
 * Hosts AutoUtilFragment with a signed-in user and a server that answers sysConfig/list with one
 * example sentence. Sentences go in through say, which writes them into the recognized-text view
 * and calls speechRecord directly. The canned speechRecord/speechRecognition answer loaded by each
 * test decides the outcome. One answer opens CreateLogActivity with the sentence sent as content.
 * Another leads, for a user from signIn with no rights stored, to a refusal dialog, with no
 * activity started and no dictionary request sent.
 */
package io.dcloud.lvbao.auto;

import static io.dcloud.lvbao.ShellTests.idle;
import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import backend.BackendServer;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;

/**
 * The voice assistant: what was said is analysed by the server, which names the job (a log, a
 * case, a customer) and the app opens it. Speech itself goes through the recognizer stand-in,
 * which hears nothing here, so the tests put the recognized sentence on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoUtilFragmentTest {
    private BackendServer server;
    private FragmentActivity host;
    private AutoUtilFragment fragment;

    /**
     * The example-list answer is loaded before the fragment is created. setUp waits for that
     * request, so the fragment's first load has reached the server before any test begins.
     */
    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        ShellTests.signIn(RuntimeEnvironment.getApplication(), false);
        server.load("sysConfig/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"value\":\"帮我写今天的工作日志\"}]}");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new AutoUtilFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitUntil(() -> server.last("sysConfig/list") != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Writes the sentence where recognized speech is shown and runs the analysis by hand, without
     * the recognizer.
     */
    private void say(String sentence) {
        ((TextView) fragment.getView().findViewById(R.id.tv_auto_text)).setText(sentence);
        // One analysis a second: the time of the last one is kept across tests, the clock is not.
        AutoUtilFragment.firstTime = 0;
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        fragment.speechRecord();
    }

    @Test
    public void aSentenceAskingForALogOpensANewLogFilledFromIt() {
        ListView examples = fragment.getView().findViewById(R.id.lv_speech_text);
        // onResume is called again by hand, and the example list is then expected to hold exactly
        // the one sentence loaded in setUp.
        fragment.onResume();
        waitUntil(() -> examples.getAdapter().getCount() == 1);
        assertEquals(1, examples.getAdapter().getCount());

        server.load("speechRecord/speechRecognition", "{\"code\":0,\"msg\":\"success\",\"info\":{\"type\":\"4\",\"logInfo\":{\"content\":\"会见当事人\"}}}");
        say("今天下午会见当事人两小时");
        waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        // The content sent for analysis is the sentence as written on screen.
        assertEquals("今天下午会见当事人两小时", server.last("speechRecord/speechRecognition").json().get("content").getAsString());
        Intent log = shadowOf(host).getNextStartedActivity();
        assertEquals("io.dcloud.lvbao.function.kpilog.CreateLogActivity", log.getComponent().getClassName());
        assertEquals("mainAuto", log.getStringExtra("pageFrom"));
    }

    @Test
    public void creatingACaseWithoutThePermissionIsRefused() {
        // signIn stores no rights for the user, so this answer ends in the refusal dialog rather
        // than in a new screen.
        server.load("speechRecord/speechRecognition", "{\"code\":0,\"msg\":\"success\",\"info\":{\"type\":\"6\"}}");
        say("新建一个民事案件");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        assertEquals("您没有权限使用此功能！", title.getText().toString());
        assertNull(shadowOf(host).getNextStartedActivity());
        // No dictionary request follows the refusal.
        assertTrue(server.last("system/sysDictionary/list") == null);
    }
}
