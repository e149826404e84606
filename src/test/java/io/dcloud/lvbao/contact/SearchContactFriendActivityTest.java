/*
 * Tests SearchContactFriendActivity, the contact search, against a local backend. setUp clears
 * UserUtils.contactsFriend, so no friend is stored, and logs a test user in. The tests cover four
 * cases: a search answered by txCloud/friend/team/list with the query trimmed, and a search over
 * the contact groups from the start records that lists each person once. They also cover a search
 * with no match, which shows the empty notice, and a search after an empty one, which lists its
 * answer.
 */
package io.dcloud.lvbao.contact;

import static io.dcloud.lvbao.ShellTests.assertShown;
import static io.dcloud.lvbao.ShellTests.drawnRow;
import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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

import java.util.ArrayList;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.imutils.UserUtils;

@RunWith(RobolectricTestRunner.class)
public class SearchContactFriendActivityTest {
    private static final String ME = "u" + TestUsers.PHONE;
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        // With contactsFriend empty the search has no stored friends, which the first test depends
        // on.
        UserUtils.contactsFriend = new ArrayList<>();
        V2TIMStandIn.reset();
        TUILogin.login(RuntimeEnvironment.getApplication(), 1, ME, "sig", new TUILoginConfig(), null);
    }

    @After
    public void tearDown() {
        server.stop();
        V2TIMStandIn.reset();
    }

    @Test
    public void withNoStoredFriendsTheSearchAsksTheServerAndListsTheAnswer() {
        // Two plain friend records with no group around them. Only 张律师 contains 张.
        server.addRecord("txCloud/friend/team", "{\"toUid\":\"u2\",\"name\":\"张律师\"}");
        server.addRecord("txCloud/friend/team", "{\"toUid\":\"u3\",\"name\":\"李律师\"}");
        SearchContactFriendActivity activity = Robolectric.buildActivity(SearchContactFriendActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.et_search);
        ListView list = activity.findViewById(R.id.lv_serach);
        // The spaces around the query are dropped: queryKey arrives as 张.
        search.setText(" 张 ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> list.getAdapter().getCount() > 0);

        JsonObject sent = server.last("txCloud/friend/team/list").json();
        assertEquals("张", sent.get("queryKey").getAsString());
        assertEquals("c1", sent.get("companyId").getAsString());
        assertEquals(View.VISIBLE, list.getVisibility());
        // There is one row, because 李律师 does not match 张.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("张律师", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void theSearchListsThePeopleOfTheContactsGroupsEachOnce() throws Exception {
        // 通讯录's groups as the start records hold them (同事's team) and a friend in 朋友, one a colleague too
        server.loadDir(new java.io.File("stubs/server/records"));
        // 李律师 here has the same id as the colleague in the start records, so one person sits in
        // both 朋友 and 同事.
        server.addRecord("txCloud/friend/team", "{\"projectName\":\"朋友\",\"count\":2,\"friendList\":"
                + "[{\"toUid\":\"u13800000002\",\"name\":\"李律师\"},{\"toUid\":\"u5\",\"name\":\"赵法官\"}]}");
        SearchContactFriendActivity activity = Robolectric.buildActivity(SearchContactFriendActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.et_search);
        ListView list = activity.findViewById(R.id.lv_serach);
        search.setText("律师");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> list.getAdapter().getCount() > 0);

        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.append(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_name)).getText()).append(' ');
        }
        // Each person appears once, 李律师 included, although listed in two groups. 赵法官 does not
        // contain 律师. The expected string fixes both the names and their order.
        assertEquals("李律师 测试律师 王律师 ", names.toString());
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyNotice() {
        // No record is added, so 王 matches nothing.
        SearchContactFriendActivity activity = Robolectric.buildActivity(SearchContactFriendActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("王");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View empty = activity.findViewById(R.id.tv_notinfo);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, empty.getVisibility());
        // While the notice shows, the result container is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_serach).getVisibility());
    }

    @Test
    public void aSearchAfterOneWithNoMatchListsItsAnswerAlone() {
        SearchContactFriendActivity activity = Robolectric.buildActivity(SearchContactFriendActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("王");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View empty = activity.findViewById(R.id.tv_notinfo);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);

        // This record is added only after the first search, so the first answer is really empty
        // and the second search finds it.
        server.addRecord("txCloud/friend/team", "{\"toUid\":\"u2\",\"name\":\"张律师\"}");
        assertShown(search);
        search.setText("张");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView list = activity.findViewById(R.id.lv_serach);
        waitUntil(() -> list.getAdapter().getCount() > 0);
        assertShown(drawnRow(list, 0));
        // The notice left by the first search must be hidden once results arrive.
        assertEquals(View.GONE, empty.getVisibility());
    }
}
