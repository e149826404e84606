/*
 * Exercises the screen for choosing which functions are shown, fed a module list with two shown
 * modules and one hidden module whose total is 3. setUp waits until the shown list holds two rows
 * and checks the list request. The tests then move the hidden module into the shown list, check
 * its count badge, or reorder by drag. They finish by pressing the title bar's right text and
 * checking the batch-update or sort request body.
 */
package io.dcloud.lvbao.function;

import static io.dcloud.lvbao.ShellTests.idle;
import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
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

import backend.BackendServer;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;

@RunWith(RobolectricTestRunner.class)
public class ChooseFunctionActivityTest {
    private BackendServer server;
    private ChooseFunctionActivity activity;
    private RecyclerView shown;
    private RecyclerView hidden;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        ShellTests.signIn(RuntimeEnvironment.getApplication(), false);
        // The whole reply for this path is given here: m1 and m2 have show true and fill the shown
        // list, while m3 has show false and a total of 3.
        server.load("system/modules/list", "{\"code\":0,\"msg\":\"success\",\"list\":["
                + "{\"modulesId\":\"m1\",\"parentId\":\"p\",\"itemKey\":\"43\",\"itemValue\":\"案件管理\",\"type\":\"2\",\"show\":true},"
                + "{\"modulesId\":\"m2\",\"parentId\":\"p\",\"itemKey\":\"9\",\"itemValue\":\"客户管理\",\"type\":\"2\",\"show\":true},"
                + "{\"modulesId\":\"m3\",\"parentId\":\"p\",\"itemKey\":\"56\",\"itemValue\":\"计算器\",\"type\":\"2\",\"show\":false,\"total\":\"3\"}]}");
        activity = Robolectric.buildActivity(ChooseFunctionActivity.class).setup().get();
        shown = activity.findViewById(R.id.ry_function_choose);
        hidden = activity.findViewById(R.id.ry_function_waitchoose);
        // Two shown rows mean the reply has been handled, with m3 placed in the hidden list.
        waitUntil(() -> shown.getAdapter().getItemCount() == 2);
        assertEquals("userId=u1&isShow=all&type=2&tab=2", server.last("system/modules/list").query);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Lays the list out so its rows have view holders that can be found and clicked.
     */
    private void layout(RecyclerView list) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aHiddenFunctionIsShownAndTheChangeSaved() {
        assertEquals(1, hidden.getAdapter().getItemCount());
        layout(hidden);
        ShellTests.assertShown(hidden.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_add_function));
        // Adding moves m3 across: the counts go from 2 shown and 1 hidden to 3 and 0.
        hidden.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_add_function).performClick();
        assertEquals(3, shown.getAdapter().getItemCount());
        assertEquals(0, hidden.getAdapter().getItemCount());

        ShellTests.assertShown(activity.titleBar.getRightTitle());
        activity.titleBar.getRightTitle().performClick();
        waitUntil(activity::isFinishing);
        // The body is a JSON array with one entry per change; only m3 changed, so one entry is
        // expected, with isShow true.
        JsonArray sent = JsonParser.parseString(server.last("system/modules/updateBatch").body).getAsJsonArray();
        assertEquals(1, sent.size());
        JsonObject change = sent.get(0).getAsJsonObject();
        assertEquals("m3", change.get("modulesId").getAsString());
        assertTrue(change.get("isShow").getAsBoolean());
    }

    @Test
    public void aHiddenFunctionWithUnreadItemsShowsItsCount() {
        // The badge in m3's row shows the total field from the reply.
        TextView badge = ShellTests.drawnRow(hidden, 0).findViewById(R.id.tv_law_count);
        ShellTests.assertShown(badge);
        assertEquals("3", badge.getText().toString());
    }

    @Test
    public void draggingReordersTheShownFunctions() {
        layout(shown);
        // MyItemTouchHelper is an inner class, so it is created on this activity; calling onMove
        // directly replaces a drag gesture.
        ChooseFunctionActivity.MyItemTouchHelper drag = activity.new MyItemTouchHelper();
        drag.onMove(shown, shown.findViewHolderForAdapterPosition(0), shown.findViewHolderForAdapterPosition(1));
        idle();

        ShellTests.assertShown(activity.titleBar.getRightTitle());
        activity.titleBar.getRightTitle().performClick();
        waitUntil(activity::isFinishing);
        // After positions 0 and 1 are swapped, the sort body lists m2, then m1, then the hidden
        // m3.
        JsonArray order = JsonParser.parseString(server.last("system/modules/sort").body).getAsJsonArray();
        assertEquals("m2", order.get(0).getAsJsonObject().get("modulesId").getAsString());
        assertEquals("m1", order.get(1).getAsJsonObject().get("modulesId").getAsString());
        assertEquals("m3", order.get(2).getAsJsonObject().get("modulesId").getAsString());
    }
}
