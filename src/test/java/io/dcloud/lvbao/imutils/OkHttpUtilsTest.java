/*
 * Runs OkHttpUtils against a local BackendServer whose url is written into ConstantUtils.URL
 * before each test. One callback collects each answered body in answers and counts callBack calls,
 * and awaitAnswer polls until an answer arrives. The tests cover a post whose bean fields reach
 * the server, and a backend error that still comes back through jsonAnalysis. They also cover two
 * network failures, a refused connection and no active network, which the helper turns into code
 * 1001 answers of its own.
 */
package io.dcloud.lvbao.imutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import io.dcloud.lvbao.function.callcar.CarOrderReq;
import io.dcloud.lvbao.login.entity.req.LoginReq;

// The helper alone, in a plain Application: the app's own Application is not needed for it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OkHttpUtilsTest {

    /**
     * Started fresh in setUp and stopped in tearDown, so recorded requests never carry over
     * between tests.
     */
    private BackendServer server;
    private final List<String> answers = new ArrayList<>();
    /**
     * Counts callBack calls; each test expects exactly one per request.
     */
    private int callBacks;

    private final OkHttpUtils.RequestInterface callback = new OkHttpUtils.RequestInterface() {
        @Override
        public void jsonAnalysis(String jsonStr) {
            answers.add(jsonStr);
        }

        // Not recorded: every test reads failures from the answers that jsonAnalysis collects.
        @Override
        public void httpError(String msg) {
        }

        @Override
        public void callBack() {
            callBacks++;
        }
    };

    @Before
    public void setUp() {
        server = BackendServer.start();
        // Points the helper's base URL at the local server; the one test that changes it sets it
        // back itself.
        ConstantUtils.URL = server.url();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Waits up to about five seconds, 100 rounds of 50 ms, idling the main looper each round so
     * callbacks posted there run. It then requires exactly one answer and parses it as JSON.
     */
    private JsonObject awaitAnswer() throws InterruptedException {
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, answers.size());
        return JsonParser.parseString(answers.get(0)).getAsJsonObject();
    }

    @Test
    public void postSendsTheBeanAndHandsBackTheAnswer() throws Exception {
        OkHttpUtils.post("caseInfo/yiqiorderinfo/generate", new CarOrderReq("7", "case-9"), callback);

        JsonObject answer = awaitAnswer();
        assertEquals(0, answer.get("code").getAsInt());
        assertEquals(1, callBacks);
        // The server keeps the last request for each path. Its JSON shows the bean's two
        // constructor values under orderId and partnerOrderId.
        JsonObject sent = server.last("caseInfo/yiqiorderinfo/generate").json();
        assertEquals("7", sent.get("orderId").getAsString());
        assertEquals("case-9", sent.get("partnerOrderId").getAsString());
    }

    @Test
    public void backendErrorReachesTheCallerAsAnswered() throws Exception {
        OkHttpUtils.postBaseURL("user/login", new LoginReq("13800000000", "wrong"), callback);

        JsonObject answer = awaitAnswer();
        // A 500 code from the backend still arrives as a normal answer, and callBack is still
        // called once.
        assertEquals(500, answer.get("code").getAsInt());
        assertEquals("账号或密码错误", answer.get("msg").getAsString());
        assertEquals(1, callBacks);
    }

    @Test
    public void networkErrorsBecomeCode1001() throws Exception {
        // nothing listens on port 1 of loopback
        ConstantUtils.URL = "http://127.0.0.1:1/";
        OkHttpUtils.get("user/info", callback);
        JsonObject refused = awaitAnswer();
        assertEquals(1001, refused.get("code").getAsInt());
        assertEquals("网络请求失败！", refused.get("msg").getAsString());

        // Cleared so that the second awaitAnswer sees only the offline answer.
        answers.clear();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the helper answers without sending anything, which the empty
        // request list confirms.
        shadowOf(cm).setActiveNetworkInfo(null);
        ConstantUtils.URL = server.url();
        OkHttpUtils.post("caseInfo/yiqiorderinfo/generate", new CarOrderReq("7", "case-9"), callback);
        JsonObject offline = awaitAnswer();
        assertEquals(1001, offline.get("code").getAsInt());
        assertEquals("请检查您的网络是否通畅！", offline.get("msg").getAsString());
        assertTrue(server.requests().isEmpty());
    }
}
