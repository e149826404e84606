/*
 * Tests the discussion composer as the detail's title bar opens it, with businessId fa1 and type
 * 1. setUp logs in and builds the activity. One test types a comment, submits it and checks both
 * the save request and the refreshed list row. The other submits an empty box and expects a toast
 * and no request.
 */
package io.dcloud.lvbao.function.compile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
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
import backend.TestUsers;
import io.dcloud.lvbao.R;

/** Discussing an approval: the comment composer the detail's title bar opens. */
@RunWith(RobolectricTestRunner.class)
public class CompileReplyActivityTest {

    private BackendServer server;
    /**
     * Built once in setUp with the detail's extras and used by both tests.
     */
    private CompileReplyActivity activity;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        // as CompileDesActivity's title bar opens it for a new top-level comment
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompileReplyActivity.class)
                .putExtra("pageFrom", "compileDes").putExtra("businessId", "fa1").putExtra("type", 1);
        activity = Robolectric.buildActivity(CompileReplyActivity.class, intent).setup().get();
        // Idles so that work posted while the composer starts has run before a test acts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void submit() throws InterruptedException {
        // tv_submit both validates the box and sends the save request.
        TestUi.click(activity.findViewById(R.id.tv_submit));
    }

    @Test
    public void aCommentIsSavedAndTheListShowsIt() throws Exception {
        ((EditText) activity.findViewById(R.id.et_compile_reply)).setText("请补充合同附件");
        submit();
        ListView list = activity.findViewById(R.id.lv_compile_reply);
        // Waits for both the request and the reloaded row, since the list fills only after the
        // save reply.
        TestUi.await(() -> server.last("base/comment/save") != null && list.getAdapter().getCount() > 0);

        JsonObject sent = server.last("base/comment/save").json();
        assertEquals("fa1", sent.get("businessId").getAsString());
        // The type extra 1 goes out as businessType 5.
        assertEquals(5, sent.get("businessType").getAsInt());
        assertEquals("请补充合同附件", sent.get("commentContent").getAsString());
        assertEquals("u" + TestUsers.PHONE, sent.get("commentUser").getAsString());
        assertEquals(1, list.getAdapter().getCount());
        // the row names its writer, whose name the server keeps with the comment
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("测试律师", ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
        // A successful save clears the input box.
        assertEquals("", ((EditText) activity.findViewById(R.id.et_compile_reply)).getText().toString());
    }

    @Test
    public void anEmptyCommentIsRefused() throws Exception {
        submit();

        assertEquals("请输入讨论内容", ShadowToast.getTextOfLatestToast());
        // The empty comment is refused before any request is made.
        assertEquals(null, server.last("base/comment/save"));
    }
}
