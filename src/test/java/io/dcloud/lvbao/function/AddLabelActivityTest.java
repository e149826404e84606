/*
 * Opens the label-adding screen in its sysType mode against the local BackendServer, with one
 * dictionary entry of type 0161 already stored. The test checks the list request and the
 * ten-character input limit. It then checks that confirming through the title bar's right text
 * saves the entry for company c1 and finishes with the typed label as the result.
 */
package io.dcloud.lvbao.function;

import static io.dcloud.lvbao.ShellTests.idle;
import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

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
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.view.TitleBarLayout;

/** Adding an entry to a firm's list, here a seal-use reason, as the reason picker opens it. */
@RunWith(RobolectricTestRunner.class)
public class AddLabelActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        // Company c1 in the requests below is set nowhere else in this test, so it comes from this
        // sign-in.
        ShellTests.signIn(RuntimeEnvironment.getApplication(), false);
        server.addRecord("system/sysDictionary", "{\"dicValue\":\"合同盖章\",\"dicKey\":\"1\",\"type\":\"0161\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aNewSealReasonIsSavedForTheFirmAndHandedBack() {
        AddLabelActivity activity = Robolectric.buildActivity(AddLabelActivity.class, new Intent().putExtra("pageFrom", "sysType")).setup().get();
        ListView reasons = activity.findViewById(R.id.lv_work);
        // The stored entry must be listed before typing starts, so this wait also ensures the list
        // request has been answered.
        waitUntil(() -> reasons.getAdapter().getCount() == 1);
        assertEquals("companyId=c1&type=0161", server.last("system/sysDictionary/list").query);

        // Typed one character at a time: the eleventh is taken back.
        EditText input = activity.findViewById(R.id.et_portrait);
        // The eleven characters are inserted at the cursor one at a time, so each insertion passes
        // through the field's change handling as typing would.
        for (char c : "诉讼材料用章并加盖骑缝".toCharArray()) {
            input.getText().insert(input.getSelectionStart(), String.valueOf(c));
        }
        idle();
        assertTrue(ShadowToast.showedToast("字数已达最大！"));
        // Ten remain: the limit keeps 10 of the 11 inserted characters and shows the toast.
        assertEquals(10, input.getText().length());

        input.setText("诉讼用章");
        // The cursor is placed after the four characters, as it would be after typing them.
        input.setSelection(4);
        ShellTests.assertShown(((TitleBarLayout) activity.findViewById(R.id.title_bar)).getRightTitle());
        ((TitleBarLayout) activity.findViewById(R.id.title_bar)).getRightTitle().performClick();
        // Saving goes through the backend first, so finishing is awaited rather than checked at
        // once.
        waitUntil(activity::isFinishing);
        JsonObject sent = server.last("system/sysDictionary/save").json();
        assertEquals("c1", sent.get("companyId").getAsString());
        assertEquals("诉讼用章", sent.get("dicValue").getAsString());
        assertEquals("0161", sent.get("type").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("诉讼用章", shadowOf(activity).getResultIntent().getStringExtra("labelName"));
        assertTrue(activity.isFinishing());
    }
}
