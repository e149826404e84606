/*
 * Opens MessageHistoryActivity for a one-to-one chat and checks the rows it builds from the
 * server's chat history and from messages the IM holds. setUp logs in the app user, resets
 * V2TIMStandIn, logs the IM in as the same user and seeds two history records, a text and a file.
 * The first test covers paging, the search box and its cancel label, reading row text through row.
 * The second delivers an IM message from a colleague listed in a friend team and expects it as a
 * third row named after that colleague.
 */
package io.dcloud.lvbao.chat;

import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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
public class MessageHistoryActivityTest {
    private static final String ME = "u" + TestUsers.PHONE;
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        // V2TIMStandIn is reset here and again in tearDown, so no message crosses from one test to
        // the next.
        V2TIMStandIn.reset();
        // The IM is logged in as ME, the id the second seeded record uses as its sender.
        TUILogin.login(RuntimeEnvironment.getApplication(), 1, ME, "sig", new TUILoginConfig(), null);
        // A text from u2 and a file from ME, which the first test expects as rows 0 and 1.
        server.addRecord("document/chatInfo/msg", "{\"sender\":\"u2\",\"senderName\":\"张律师\",\"createTime\":\"2024-03-05 10:00\",\"msgType\":\"1\",\"content\":\"明天九点开庭\"}");
        server.addRecord("document/chatInfo/msg", "{\"sender\":\"" + ME + "\",\"senderName\":\"我\",\"createTime\":\"2024-03-05 10:05\",\"msgType\":\"2\","
                + "\"fileName\":\"证据目录\",\"suffix\":\"pdf\",\"fileUrl\":\"http://127.0.0.1/files/zj.pdf\",\"fileId\":\"f1\"}");
    }

    @After
    public void tearDown() {
        server.stop();
        V2TIMStandIn.reset();
    }

    @Test
    public void theHistoryOfAChatIsListedAndSearchedByKeyword() throws InterruptedException {
        MessageHistoryActivity activity = Robolectric.buildActivity(MessageHistoryActivity.class,
                new Intent().putExtra("chatId", "u2").putExtra("isGroup", false)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_history);
        // Rows fill only after the history request is answered, so the test polls for the count.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        String query = server.last("document/chatInfo/msg/list").query;
        // The first page is asked for friend u2 with chatFlag 1.
        assertTrue(query.contains("friendId=u2") && query.contains("chatFlag=1") && query.contains("page=1"));
        assertEquals("明天九点开庭", text(row(list, 0), R.id.tv_text_content));
        // The time line joins the sender name and the time with two spaces.
        assertEquals("张律师  2024-03-05 10:00", text(row(list, 0), R.id.tv_user_time));
        // A file row joins the name and the suffix with a dot.
        assertEquals("证据目录.pdf", text(row(list, 1), R.id.tv_file_name));
        // pulling up asks for page 2, which holds nothing more: the app says so and the two rows stay two
        ((SmartRefreshLayout) activity.findViewById(R.id.layout_refresh)).autoLoadMore();
        // Page 2 is answered with no more records, which ends in the no-more toast.
        waitUntil(() -> ShadowToast.showedToast(activity.getString(R.string.tv_notmore)));
        assertTrue(server.last("document/chatInfo/msg/list").query.contains("page=2"));
        assertEquals(2, list.getAdapter().getItemCount());

        EditText search = activity.findViewById(R.id.et_search);
        // 取消 shows once the search is touched, in the search's row
        View cancel = activity.findViewById(R.id.tv_close_search);
        assertEquals(View.GONE, cancel.getVisibility());
        // A real press at the drawn centre of the search box, not a performClick.
        io.dcloud.lvbao.ShellTests.touch(activity.getWindow().getDecorView(), search);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        assertEquals(search.getParent(), cancel.getParent());
        search.setText("开庭");
        // The search runs from the keyboard's search action.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The third list request: first page, second page, then the search.
        waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("document/chatInfo/msg/list")).count() == 3);
        // The query arrives URL-encoded, so it is decoded before the keyword is compared.
        String searched = java.net.URLDecoder.decode(server.last("document/chatInfo/msg/list").query, java.nio.charset.StandardCharsets.UTF_8);
        // A search starts again at page 1 and puts the keyword last.
        assertTrue(searched.endsWith("queryKey=开庭") && searched.contains("page=1"));
    }

    @Test
    public void aColleaguesMessageFromTheImIsNamed() {
        // u7 is listed only in a child team, so finding its name means looking one level down.
        server.addRecord("txCloud/friend/team", "{\"projectName\":\"同事\",\"count\":1,\"friendList\":[],\"children\":[{\"projectName\":\"诉讼部\",\"count\":1,"
                + "\"friendList\":[{\"toUid\":\"u7\",\"name\":\"钱律师\"}]}]}");
        // The message is delivered to ME before the activity opens. Together with the two seeded
        // records it makes three rows.
        V2TIMStandIn.deliver("u7", ME, null, com.tencent.imsdk.v2.V2TIMManager.getMessageManager().createTextMessage("卷宗已归档"));
        MessageHistoryActivity activity = Robolectric.buildActivity(MessageHistoryActivity.class,
                new Intent().putExtra("chatId", "u7").putExtra("isGroup", false)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_history);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("卷宗已归档", text(row(list, 2), R.id.tv_text_content));
        // Only the name prefix before the two spaces is checked.
        assertTrue(text(row(list, 2), R.id.tv_user_time).startsWith("钱律师  "));
    }

    /**
     * Creates and binds a new holder for the position inside a throwaway FrameLayout, so the text
     * does not depend on layout or on which rows are on screen.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(new FrameLayout(list.getContext()), list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
