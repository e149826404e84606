/*
 * Opens CaseAIActivity for a signed-in user and sends questions to aiChat/chatByKimi, which
 * answers every request with the same canned reply. The send button is fired by a touch-down, so
 * the tests dispatch ACTION_DOWN on it directly. The checks read the activity's dataList, where
 * the newest entry sits at index 0. They also read the static MainActivity.aiMsgList, which setUp
 * clears because it outlives a single test.
 */
package io.dcloud.lvbao.chat;

import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CaseAIActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        // aiMsgList is static, so without this reset an earlier test's messages would change the
        // size check at the end.
        MainActivity.aiMsgList = null;
        server.load("aiChat/chatByKimi", "{\"code\":0,\"msg\":\"success\",\"result\":{\"role\":\"assistant\",\"content\":\"建议先固定证据\"}}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aQuestionGoesToTheAssistantAndItsAnswerIsShown() {
        CaseAIActivity activity = Robolectric.buildActivity(CaseAIActivity.class, new Intent().putExtra("pageFrom", "1")).setup().get();
        ((EditText) activity.findViewById(R.id.et_content)).setText("对方拒不还款怎么办");
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, at the view's own corner (0, 0).
        activity.findViewById(R.id.img_send).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        waitUntil(() -> "建议先固定证据".equals(activity.dataList.get(0).getContent()));

        // The request body is a JSON array of the conversation, so with one question it holds one
        // entry, that question.
        JsonArray sent = com.google.gson.JsonParser.parseString(server.last("aiChat/chatByKimi").body).getAsJsonArray();
        assertEquals(1, sent.size());
        assertEquals("对方拒不还款怎么办", sent.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals("建议先固定证据", activity.dataList.get(0).getContent());
        // Two entries, the question and its answer, with the answer first.
        assertEquals(2, activity.dataList.size());
        assertEquals(2, MainActivity.aiMsgList.size());
    }

    @Test
    public void aSecondQuestionAskedBeforeTheFirstAnswerLeavesEachAnswerAboveItsQuestion() {
        CaseAIActivity activity = Robolectric.buildActivity(CaseAIActivity.class, new Intent().putExtra("pageFrom", "1")).setup().get();
        // Both questions are sent before the looper runs, so the second goes out while the first
        // is unanswered. nextClick lets the second touch past the click guards.
        for (String question : new String[]{"对方拒不还款怎么办", "诉讼时效是多久"}) {
            io.dcloud.lvbao.ShellTests.nextClick();
            ((EditText) activity.findViewById(R.id.et_content)).setText(question);
            io.dcloud.lvbao.ShellTests.assertShown(activity.findViewById(R.id.img_send));
            long now = SystemClock.uptimeMillis();
            activity.findViewById(R.id.img_send).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        }
        // Waits for both requests and for both answers. Since both replies are identical, the
        // order check rests on where the two questions end up.
        waitUntil(() -> server.requests().stream().filter(r -> r.path.contains("aiChat/chatByKimi")).count() == 2
                && "建议先固定证据".equals(activity.dataList.get(0).getContent()) && "建议先固定证据".equals(activity.dataList.get(2).getContent()));

        // Newest first: the second pair sits at 0–1 above the first pair at 2–3, and each answer
        // is directly above its question.
        assertEquals("建议先固定证据", activity.dataList.get(2).getContent());
        assertEquals("对方拒不还款怎么办", activity.dataList.get(3).getContent());
        assertEquals("建议先固定证据", activity.dataList.get(0).getContent());
        assertEquals("诉讼时效是多久", activity.dataList.get(1).getContent());
    }
}
