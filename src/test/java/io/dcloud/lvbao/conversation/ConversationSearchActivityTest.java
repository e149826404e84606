/*
 * Drives the conversation search screen against the local BackendServer and the in-process IM
 * layer. setUp points ConstantUtils.URL at the server and signs the user in with both the backend
 * and TUILogin. It then seeds friend, contact-team and group records. Each test types a query,
 * fires the search action and waits for the result adapter to fill. The first test checks what the
 * search request carries and how friend, team and group hits are merged; the second checks that
 * case groups are filtered by membership.
 */
package io.dcloud.lvbao.conversation;

import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.tencent.imsdk.v2.V2TIMStandIn;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.TUILoginConfig;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.TestUsers;

@RunWith(RobolectricTestRunner.class)
public class ConversationSearchActivityTest {
    /**
     * IM id of the signed-in user; the first seeded friend record uses it, so the tests can check
     * that the user never appears among the results.
     */
    private static final String ME = "u" + TestUsers.PHONE;
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        // Clears IM state left by an earlier test before this test logs in.
        V2TIMStandIn.reset();
        TUILogin.login(RuntimeEnvironment.getApplication(), 1, ME, "sig", new TUILoginConfig(), null);
        // This first record is the user's own entry, which the search must leave out (see the item
        // count below).
        server.addRecord("txCloud/friend", "{\"id\":\"" + ME + "\",\"title\":\"我\",\"type\":\"1\"}");
        server.addRecord("txCloud/friend", "{\"id\":\"u2\",\"title\":\"张律师\",\"type\":\"1\"}");
        server.addRecord("txCloud/friend", "{\"id\":\"C100\",\"title\":\"张三诉李四案\",\"type\":\"2\"}");
        // The first team friend has a remark, so a match on the remark should show the remark as
        // the title rather than the name.
        server.addRecord("txCloud/friend/team", "{\"projectName\":\"朋友\",\"friendList\":[{\"toUid\":\"u3\",\"name\":\"李律师\",\"remark\":\"老张\"},{\"toUid\":\"u4\",\"name\":\"王律师\"}]}");
        server.addRecord("txCloud/group/msg", "{\"groupId\":\"C200\",\"name\":\"张某合同案\",\"caseFlag\":true}");
    }

    @After
    public void tearDown() {
        server.stop();
        V2TIMStandIn.reset();
    }

    @Test
    public void searchSendsTheTextAndListsTheFoundChatsButNotTheUser() {
        ConversationSearchActivity activity = Robolectric.buildActivity(ConversationSearchActivity.class,
                new Intent().putExtra("pageFrom", "1")).setup().get();
        // The spaces around the query let the test check that the request sends it trimmed.
        activity.et_search.setText(" 张 ");
        activity.et_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Results start at position 1, so the waits ask for more than one item and the indexes
        // below begin at 1.
        ConversationListAdapter adapter = ConversationSearchActivity.mConversationList.getAdapter();
        waitUntil(() -> adapter.getItemCount() > 1);

        assertEquals("张", server.last("txCloud/friend/search").json().get("queryKey").getAsString());
        assertEquals(ME, server.last("txCloud/friend/search").json().get("userId").getAsString());
        // Four records hold the character: friend u2, group C100, team friend u3 and case group
        // C200. The user's own record is dropped, and position 0 holds no result, giving 5.
        assertEquals(5, adapter.getItemCount());
        assertEquals("张律师", adapter.getItem(1).getTitle());
        assertTrue(!adapter.getItem(1).isGroup() && adapter.getItem(2).isGroup());
        // and the friend of 通讯录 under the remark that holds the words, and the case group of the Messages tab
        assertEquals("老张", adapter.getItem(3).getTitle());
        assertEquals("u3", adapter.getItem(3).getId());
        assertEquals("张某合同案", adapter.getItem(4).getTitle());
        assertTrue(adapter.getItem(4).isGroup());
    }

    @Test
    public void aCaseGroupWhoseMembersAreHeldIsFoundByItsMembersOnly() {
        // Both case groups match the query, but only the second lists the signed-in user among its
        // members.
        server.addRecord("txCloud/group/msg", "{\"groupId\":\"C300\",\"name\":\"王某借款案\",\"caseFlag\":true}");
        server.addRecord("txCloud/group", "{\"groupId\":\"C300\",\"memberList\":[\"u13800000003\"]}");
        server.addRecord("txCloud/group/msg", "{\"groupId\":\"C400\",\"name\":\"王某离婚案\",\"caseFlag\":true}");
        server.addRecord("txCloud/group", "{\"groupId\":\"C400\",\"memberList\":[\"u13800000003\",\"" + ME + "\"]}");
        ConversationSearchActivity activity = Robolectric.buildActivity(ConversationSearchActivity.class,
                new Intent().putExtra("pageFrom", "1")).setup().get();
        activity.et_search.setText("王某");
        activity.et_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ConversationListAdapter adapter = ConversationSearchActivity.mConversationList.getAdapter();
        waitUntil(() -> adapter.getItemCount() > 1);

        // the user is a member of 王某离婚案 only: 王某借款案 is not found
        assertEquals(2, adapter.getItemCount());
        // Position 1 is the only result row; C200 in the first test has no member record and is
        // still found, so the membership filter applies only where members are held.
        assertEquals("王某离婚案", adapter.getItem(1).getTitle());
    }
}
