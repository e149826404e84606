/*
 * Tests ContactExpandActivity, which shows friends as groups in an expandable list loaded from
 * txCloud/friend/team/list. setUp starts a local backend and logs in. It then adds two group
 * records: 客服 with one member, and 朋友 with two members, the first of whom has a remark. The tests
 * check the grouping and how remarks are shown, deleting a friend with the row's delete button and
 * that the delete survives a reopen, and the 同事 group loaded from the start records directory.
 */
package io.dcloud.lvbao.contact;

import static io.dcloud.lvbao.ShellTests.drawnRow;
import static io.dcloud.lvbao.ShellTests.assertShown;
import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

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

@RunWith(RobolectricTestRunner.class)
public class ContactExpandActivityTest {
    private static final String ME = "u" + TestUsers.PHONE;
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        V2TIMStandIn.reset();
        TUILogin.login(RuntimeEnvironment.getApplication(), 1, ME, "sig", new TUILoginConfig(), null);
        // The order of these two records sets the group positions the tests use: 客服 is group 0 and
        // 朋友 is group 1.
        server.addRecord("txCloud/friend/team", "{\"projectName\":\"客服\",\"count\":1,\"friendList\":[{\"toUid\":\"kf1\",\"name\":\"客服小王\"}]}");
        server.addRecord("txCloud/friend/team", "{\"projectName\":\"朋友\",\"count\":2,\"friendList\":"
                + "[{\"toUid\":\"u2\",\"name\":\"张律师\",\"remark\":\"老张\"},{\"toUid\":\"u3\",\"name\":\"李律师\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
        V2TIMStandIn.reset();
    }

    @Test
    public void contactsAreGroupedByTeamAndShowTheRemarkBeforeTheName() {
        ContactExpandActivity activity = Robolectric.buildActivity(ContactExpandActivity.class).setup().get();
        ExpandableListView list = activity.findViewById(R.id.lv_contact);
        // The adapter is set only once the list has loaded, so its presence is what the test waits
        // on.
        waitUntil(() -> list.getExpandableListAdapter() != null);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();

        // The list request must carry the logged-in user's id.
        assertEquals(ME, server.last("txCloud/friend/team/list").json().get("userId").getAsString());
        assertEquals(2, adapter.getGroupCount());
        assertEquals("朋友", ((TextView) adapter.getGroupView(1, false, null, list).findViewById(R.id.groupto)).getText().toString());
        assertEquals(2, adapter.getChildrenCount(1));
        // 张律师 has the remark 老张, so that row shows the remark. 李律师 has no remark and shows its
        // name.
        assertEquals("老张", nameOf(adapter.getChildView(1, 0, false, null, list)));
        assertEquals("李律师", nameOf(adapter.getChildView(1, 1, false, null, list)));
    }

    @Test
    public void deletingAFriendSendsItsIdAndDropsTheRow() {
        ContactExpandActivity activity = Robolectric.buildActivity(ContactExpandActivity.class).setup().get();
        ExpandableListView list = activity.findViewById(R.id.lv_contact);
        waitUntil(() -> list.getExpandableListAdapter() != null);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // the user opens the 朋友 group by its header, then the friend's row as drawn
        View head = drawnRow(list, 1);
        assertShown(head);
        list.performItemClick(head, 1, list.getItemIdAtPosition(1));
        // getPackedPositionForChild(1, 0) packs group 1, child 0, and getFlatListPosition turns
        // that into the row index on screen. With group 0 collapsed, the index is 2.
        View row = drawnRow(list, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0)));
        assertShown(row.findViewById(R.id.btn_del));
        row.findViewById(R.id.btn_del).performClick();
        // The row leaves the adapter only after the delete is answered, so the test waits for
        // group 1 to drop to one child.
        waitUntil(() -> adapter.getChildrenCount(1) == 1);

        BackendServer.Request sent = server.last("txCloud/friend/delete");
        assertEquals(ME, sent.json().get("fromUid").getAsString());
        // toUidList is an array, and its first entry is the deleted friend u2.
        assertEquals("u2", sent.json().getAsJsonArray("toUidList").get(0).getAsString());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("李律师", nameOf(adapter.getChildView(1, 0, false, null, list)));

        // reopened, 通讯录 lists the rest
        ExpandableListView again = Robolectric.buildActivity(ContactExpandActivity.class).setup().get().findViewById(R.id.lv_contact);
        waitUntil(() -> again.getExpandableListAdapter() != null);
        assertEquals(1, again.getExpandableListAdapter().getChildrenCount(1));
        assertEquals("李律师", nameOf(again.getExpandableListAdapter().getChildView(1, 0, false, null, again)));
    }

    @Test
    public void theStartRecordsListTheFirmsPeopleUnderItsTeam() throws Exception {
        // as the start command loads them: 同事 holds the firm's team, which a tap opens to its people
        server.loadDir(new java.io.File("stubs/server/records"));
        ContactExpandActivity activity = Robolectric.buildActivity(ContactExpandActivity.class).setup().get();
        ExpandableListView list = activity.findViewById(R.id.lv_contact);
        waitUntil(() -> list.getExpandableListAdapter() != null);
        // The loaded records come after setUp's two groups, so 同事 is group 2.
        assertEquals("同事", ((TextView) list.getExpandableListAdapter().getGroupView(2, false, null, list).findViewById(R.id.groupto)).getText().toString());
        list.expandGroup(2);
        io.dcloud.lvbao.ShellTests.idle();
        // The firm's row is tapped through the window's decor view, as a user would tap it, and
        // its people must then be visible.
        io.dcloud.lvbao.ShellTests.touch(activity.getWindow().getDecorView(), io.dcloud.lvbao.ShellTests.find(list, "测试律师事务所"));
        assertEquals(View.VISIBLE, io.dcloud.lvbao.ShellTests.find(list, "李律师").getVisibility());
        assertEquals(View.VISIBLE, io.dcloud.lvbao.ShellTests.find(list, "王律师").getVisibility());
    }

    /**
     * Reads a contact row's displayed name from tv_name. Where a remark exists, the tests expect
     * the remark there.
     */
    private static String nameOf(View row) {
        return ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
    }
}
