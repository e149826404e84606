/*
 * Exercises friend adding from the add-friend screen against a local BackendServer and an IM SDK
 * state that is reset between tests. setUp logs in through TestUsers, logs the IM user ME in with
 * TUILogin, seeds one txCloud/user record and only then builds the activity, so every search and
 * add goes to that server. The tests cover a name search followed by an add, and how the new
 * friend then shows in a second search and in the contact list. They also cover a colleague found
 * by name, and adding from a scanned code result, including scanning one's own code.
 */
package io.dcloud.lvbao.menu;

import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMStandIn;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.TUILoginConfig;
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
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.contact.ContactExpandActivity;

@RunWith(RobolectricTestRunner.class)
public class AddFriendActivityTest {
    /**
     * The IM id is u followed by TestUsers.PHONE; the scan test sends this id back to check that
     * adding oneself is refused.
     */
    private static final String ME = "u" + TestUsers.PHONE;
    private BackendServer server;
    private AddFriendActivity activity;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        // Clears the IM SDK's held state, so a friend added in one test does not show as already
        // added in the next; tearDown resets it again.
        V2TIMStandIn.reset();
        TUILogin.login(RuntimeEnvironment.getApplication(), 1, ME, "sig", new TUILoginConfig(), null);
        // Seeds user u5, whose name contains 赵 and so matches the first test's search.
        server.addRecord("txCloud/user", "{\"toUid\":\"u5\",\"name\":\"赵律师\",\"mobNo\":\"13800000005\"}");
        activity = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        V2TIMStandIn.reset();
    }

    @Test
    public void aFoundUserIsAddedAsFriend() {
        EditText search = activity.findViewById(R.id.et_search);
        ListView list = activity.findViewById(R.id.listv_friends);
        search.setText("赵");
        // Search runs from the keyboard's search action, not from a button, so the editor action
        // is fired directly.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The adapter is only set once the list answer arrives, so its presence marks the result.
        waitUntil(() -> list.getAdapter() != null);

        JsonObject query = server.last("txCloud/user/list").json();
        assertEquals("赵", query.get("queryKey").getAsString());
        // companyId c1 is the company of the TestUsers login, so the search is limited to it.
        assertEquals("c1", query.get("companyId").getAsString());
        // While results are shown, the QR-code and contacts area is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_qrcodeandcontact).getVisibility());
        // drawnRow gives row 0 as the laid-out list draws it, so the assertions see the values the
        // adapter bound.
        View row = ShellTests.drawnRow(list, 0);
        assertEquals("赵律师", ((TextView) row.findViewById(R.id.name)).getText().toString());

        ShellTests.assertShown(row.findViewById(R.id.btn_add));
        row.findViewById(R.id.btn_add).performClick();
        waitUntil(() -> "添加好友成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject add = server.last("txCloud/friend/add").json();
        assertEquals(ME, add.get("fromUid").getAsString());
        // An add from search sends its targets as the list toUidList, while the scan path below
        // sends a single toUid.
        assertEquals("u5", add.getAsJsonArray("toUidList").get(0).getAsString());
        assertEquals("添加好友成功", ShadowToast.getTextOfLatestToast());
        // searched again, the friend is offered no 添加
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for a second list request and for its answer; counting requests alone could read
        // the adapter before the new result is bound.
        waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("txCloud/user/list")).count() == 2 && server.last("txCloud/user/list").answered);
        // getView is called fresh on each poll, because a row view built earlier would keep the
        // old add-button state.
        waitUntil(() -> list.getAdapter().getView(0, null, list).findViewById(R.id.btn_add).getVisibility() == View.GONE);
        assertEquals(View.GONE, list.getAdapter().getView(0, null, list).findViewById(R.id.btn_add).getVisibility());

        // 通讯录 lists the friend under 朋友
        ContactExpandActivity contacts = Robolectric.buildActivity(ContactExpandActivity.class).setup().get();
        ExpandableListView groups = contacts.findViewById(R.id.lv_contact);
        // The contact screen sets its adapter asynchronously, and waiting for it avoids reading
        // groups before the friend list arrives.
        waitUntil(() -> groups.getExpandableListAdapter() != null);
        // Group 0's title and child 0,0's name show that the friend just added appears in the
        // contacts.
        assertEquals("朋友", ((TextView) groups.getExpandableListAdapter().getGroupView(0, false, null, groups).findViewById(R.id.groupto)).getText().toString());
        assertEquals("赵律师", ((TextView) groups.getExpandableListAdapter().getChildView(0, 0, false, null, groups).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aColleagueOfTheFirmIsFoundByName() {
        // TestUsers.user builds the default user JSON for that phone; its name is overridden
        // before the user is added, so a search for 钱 matches it.
        JsonObject colleague = TestUsers.user("13800000008");
        colleague.addProperty("userName", "钱律师");
        TestUsers.add(server, "13800000008", "123456", colleague);
        EditText search = activity.findViewById(R.id.et_search);
        ListView list = activity.findViewById(R.id.listv_friends);
        search.setText("钱");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> list.getAdapter() != null);

        // Exactly one row comes back: the colleague, and not the seeded u5.
        assertEquals(1, list.getAdapter().getCount());
        View row = ShellTests.drawnRow(list, 0);
        assertEquals("钱律师", ((TextView) row.findViewById(R.id.name)).getText().toString());
        ShellTests.assertShown(row.findViewById(R.id.btn_add));
        row.findViewById(R.id.btn_add).performClick();
        waitUntil(() -> server.last("txCloud/friend/add") != null);
        // The colleague's IM id follows the same rule as ME, u plus the phone number.
        assertEquals("u13800000008", server.last("txCloud/friend/add").json().getAsJsonArray("toUidList").get(0).getAsString());
    }

    @Test
    public void aScannedCodeAddsItsUserButNotOneself() {
        // 20001 is passed as the request code, and the scan text is JSON whose userId is ME
        // itself.
        activity.onActivityResult(20001, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "{\"userId\":\"" + ME + "\"}"));
        // Self-adding is refused before any request is sent, so idling the main looper is enough
        // before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("自己无法添加自己", ShadowToast.getTextOfLatestToast());
        // No add request reached the server for one's own id.
        assertNull(server.last("txCloud/friend/add"));

        activity.onActivityResult(20001, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "{\"userId\":\"u6\"}"));
        // The add request runs in the background, so the test waits for its toast.
        waitUntil(() -> "添加成功！".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject add = server.last("txCloud/friend/add").json();
        assertEquals(ME, add.get("fromUid").getAsString());
        // The scan path posts the target as a single toUid field, together with fromUid.
        assertEquals("u6", add.get("toUid").getAsString());
    }
}
