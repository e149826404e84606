/*
 * Drives the quick-entry picker against a local backend. The canned listBySk answer fills the
 * chosen and waiting lists, and taps on the rows' add and delete icons move entries between them.
 * The title bar's right-hand action then posts every entry, with its show flag, to updateBatch
 * before the screen finishes. setUp points ConstantUtils.URL at the server and signs in before the
 * activity is built, so the screen's first request reaches it under the signed-in user.
 */
package io.dcloud.lvbao.function;

import static io.dcloud.lvbao.ShellTests.assertShown;
import static io.dcloud.lvbao.ShellTests.idle;
import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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

@RunWith(RobolectricTestRunner.class)
public class ChooseQuickFunctionActivityTest {
    /**
     * A fresh server per test, started in setUp and stopped in tearDown, so no canned answer
     * carries into the next test.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        ShellTests.signIn(RuntimeEnvironment.getApplication(), false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Lays the list out at 1080x1920 first, because RecyclerView has no view holders until it has
     * been laid out and findViewHolderForAdapterPosition would return null. idle() then runs the
     * main looper, so whatever the click posted is handled before the caller asserts.
     */
    private static void press(RecyclerView list, int position, int id) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertShown(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        idle();
    }

    @Test
    public void atMostFourQuickEntriesAreChosenAndTheChoiceIsSaved() {
        // Five modules, four with show true. Those four fill the chosen list and 新建客户 (key 9)
        // waits, so the picker starts at its four-entry limit.
        server.load("system/modules/listBySk", "{\"code\":0,\"msg\":\"success\",\"list\":["
                + "{\"itemKey\":\"1\",\"itemValue\":\"公告\",\"show\":true},{\"itemKey\":\"43\",\"itemValue\":\"新建案件\",\"show\":true},"
                + "{\"itemKey\":\"54\",\"itemValue\":\"新建待办\",\"show\":true},{\"itemKey\":\"63\",\"itemValue\":\"新建日志\",\"show\":true},"
                + "{\"itemKey\":\"9\",\"itemValue\":\"新建客户\",\"show\":false}]}");
        ChooseQuickFunctionActivity activity = Robolectric.buildActivity(ChooseQuickFunctionActivity.class).setup().get();
        RecyclerView chosen = activity.findViewById(R.id.ry_function_choose);
        RecyclerView waiting = activity.findViewById(R.id.ry_function_waitchoose);
        waitUntil(() -> chosen.getAdapter().getItemCount() == 4);
        // The screen asks by the fixed sk value and the signed-in user's id.
        JsonObject asked = server.last("system/modules/listBySk").json();
        assertEquals("APP_SK", asked.get("sk").getAsString());
        assertEquals("u1", asked.get("userId").getAsString());
        assertEquals("已选(4个)", ((TextView) activity.findViewById(R.id.tv_choose_count)).getText().toString());

        // A fifth entry is refused with a toast, and the chosen count stays 4.
        press(waiting, 0, R.id.tv_function_addicon);
        assertTrue(ShadowToast.showedToast("至多选择四个"));
        assertEquals(4, chosen.getAdapter().getItemCount());

        // Removing 公告 (key 1) frees a slot, and the next add moves key 9 into the chosen list.
        press(chosen, 0, R.id.tv_function_deleteicon);
        press(waiting, 0, R.id.tv_function_addicon);
        assertShown(activity.titleBar.getRightTitle());
        activity.titleBar.getRightTitle().performClick();
        waitUntil(activity::isFinishing);

        // Every module is sent, chosen or not, so the batch holds all 5. Traced: 43, 54, 63 and 9
        // end up shown and 1 does not, which the loop checks, using the key as the failure
        // message.
        JsonArray sent = JsonParser.parseString(server.last("system/modules/updateBatch").body).getAsJsonArray();
        assertEquals(5, sent.size());
        for (int i = 0; i < sent.size(); i++) {
            JsonObject entry = sent.get(i).getAsJsonObject();
            String key = entry.get("itemKey").getAsString();
            assertEquals(key, !key.equals("1"), entry.get("show").getAsBoolean());
        }
        assertTrue(activity.isFinishing());
        assertFalse(waiting.getAdapter().getItemCount() == 0);
    }
}
