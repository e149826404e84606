/*
 * Tests FriendProfileActivity, the card for one user opened by chatId, against a local backend.
 * setUp clears UserUtils.contactsFriend, logs in and adds the user record for u2. It then waits
 * until the card shows a name, so every test starts with the profile loaded. The tests check the
 * card's fields and the intent that opens the one-to-one chat. They also check that a remark saved
 * on the keyboard's done action is sent only once and is then seen by a reopened card, by
 * UserUtils and by the contacts screen. A last test checks that a remark whose save failed is sent
 * again on the next done.
 */
package io.dcloud.lvbao.contact;

import static io.dcloud.lvbao.ShellTests.assertShown;
import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.ExpandableListView;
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

import java.util.ArrayList;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.imutils.UserUtils;

@RunWith(RobolectricTestRunner.class)
public class FriendProfileActivityTest {
    private static final String ME = "u" + TestUsers.PHONE;
    private BackendServer server;
    private FriendProfileActivity activity;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        // contactsFriend is a static field, so it is reset here to keep friends cached by an
        // earlier test out of this one.
        UserUtils.contactsFriend = new ArrayList<>();
        V2TIMStandIn.reset();
        TUILogin.login(RuntimeEnvironment.getApplication(), 1, ME, "sig", new TUILoginConfig(), null);
        server.addRecord("user", "{\"id\":\"u2\",\"user\":{\"user\":{\"userName\":\"张律师\",\"mobNo\":\"13800000002\",\"companyName\":\"明德律所\"}}}");
        activity = Robolectric.buildActivity(FriendProfileActivity.class, new Intent().putExtra("chatId", "u2")).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        // The name is filled in only after the user request is answered. Waiting here means no
        // test sees an empty card.
        waitUntil(() -> name.getText().length() > 0);
    }

    @After
    public void tearDown() {
        server.stop();
        V2TIMStandIn.reset();
    }

    @Test
    public void theCardShowsTheUserAndOpensTheOneToOneChat() {
        assertEquals("张律师", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13800000002", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("明德律所", ((TextView) activity.findViewById(R.id.tv_law_firm_name)).getText().toString());

        assertShown(activity.findViewById(R.id.layout_chat));
        activity.findViewById(R.id.layout_chat).performClick();
        // The chat is started through the application, so the started intent is read from the
        // application's shadow.
        Intent chat = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity", chat.getComponent().getClassName());
        assertEquals("u2", chat.getStringExtra("chatId"));
        assertEquals("张律师", chat.getStringExtra("chatName"));
        assertEquals(1, chat.getIntExtra("chatType", 0));
    }

    /**
     * The tests read the fields et_from and et_rkname directly, so they must stay visible to this
     * package.
     */
    @Test
    public void aChangedRemarkIsSavedOnceWhenTheKeyboardIsDone() {
        // 张律师 is a colleague too: 同事 keeps its members in its teams (children)
        server.addRecord("txCloud/friend/team", "{\"projectName\":\"同事\",\"count\":2,\"friendList\":[],\"children\":[{\"projectName\":\"诉讼部\",\"count\":2,"
                + "\"friendList\":[{\"toUid\":\"u2\",\"name\":\"张律师\"},{\"toUid\":\"u7\",\"name\":\"钱律师\"}]}]}");
        server.addRecord("txCloud/friend/team", "{\"projectName\":\"朋友\",\"count\":1,\"friendList\":[{\"toUid\":\"u2\",\"name\":\"张律师\"}]}");
        activity.et_from.setText("律协推荐");
        activity.et_rkname.setText("老张");
        // The done action on the remark field starts the save. The source typed above is checked
        // later, through UserUtils and the reopened card.
        activity.et_rkname.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitUntil(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sent = server.last("txCloud/friend/update").json();
        assertEquals(ME, sent.get("userId").getAsString());
        assertEquals("u2", sent.get("toUid").getAsString());
        assertEquals("老张", sent.get("remark").getAsString());
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());

        // A second done with an unchanged remark must send nothing: the count of update requests
        // stays at one.
        activity.et_rkname.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        // Counts every request this server received whose path is the update endpoint.
        long updates = server.requests().stream().filter(r -> r.path.equals("txCloud/friend/update")).count();
        assertEquals(1, updates);

        // the card opened again shows the remark and the source
        waitUntil(() -> "律协推荐".equals(UserUtils.getUserFriendFrom("u2")));
        FriendProfileActivity again = Robolectric.buildActivity(FriendProfileActivity.class, new Intent().putExtra("chatId", "u2")).setup().get();
        assertEquals("老张", again.et_rkname.getText().toString());
        assertEquals("律协推荐", again.et_from.getText().toString());
        // chats name the colleagues still, the remarked one by the remark
        assertEquals("老张", UserUtils.getUserName("u2"));
        assertEquals("钱律师", UserUtils.getUserName("u7"));

        // 通讯录 names the friend by the remark, and 同事 keeps its count
        ExpandableListView contacts = Robolectric.buildActivity(ContactExpandActivity.class).setup().get().findViewById(R.id.lv_contact);
        waitUntil(() -> contacts.getExpandableListAdapter() != null);
        // Group 0 is 同事, the first record added. Its count still reads (2), even though its
        // members sit in children and not in friendList.
        assertEquals("(2)", ((TextView) contacts.getExpandableListAdapter().getGroupView(0, false, null, contacts).findViewById(R.id.tv_group_count)).getText().toString());
        // Group 1 is 朋友, whose only child, u2, now shows the remark.
        assertEquals("老张", ((TextView) contacts.getExpandableListAdapter().getChildView(1, 0, false, null, contacts).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aRemarkWhoseSaveFailedIsSentAgainOnTheNextDone() {
        // The first save answers with code 500, and its msg becomes the toast checked below.
        server.load("txCloud/friend/update", "{\"code\":500,\"msg\":\"保存出错\"}");
        activity.et_rkname.setText("老张");
        activity.et_rkname.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitUntil(() -> "保存出错".equals(ShadowToast.getTextOfLatestToast()));

        server.load("txCloud/friend/update", "{\"code\":0,\"msg\":\"success\"}");
        // The same remark is sent again because the failed save was not counted as saved. Compare
        // the success test, where a repeated done sends nothing.
        activity.et_rkname.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitUntil(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("老张", server.last("txCloud/friend/update").json().get("remark").getAsString());
    }
}
