/*
 * Checks the conversation tab that MainActivity hosts under the id empty_view. Its child fragment
 * 0 lists case groups and child fragment 1 lists the other groups; both are built from the
 * backend's group records together with IM conversations. setUp joins two groups, delivers two
 * unread texts to C100, seeds the backend records for C100 (a case) and G7, then builds
 * MainActivity and drains the intents it started by itself. Tests click rows, menus and entries,
 * then read the next started intent, the popup menu or the IM conversation state. openCaseChat,
 * fileCard and menuAction chain these steps to reach an open chat.
 */
package io.dcloud.lvbao.conversation;

import static io.dcloud.lvbao.ShellTests.assertShown;
import static io.dcloud.lvbao.ShellTests.drawnRow;
import static io.dcloud.lvbao.ShellTests.find;
import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMStandIn;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.TUILoginConfig;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.CaseAIActivity;
import io.dcloud.lvbao.chat.MessageHistoryActivity;
import io.dcloud.lvbao.chat.MessageTransmitActivity;
import io.dcloud.lvbao.chat.SaveChatFileActivity;
import io.dcloud.lvbao.contact.ContactExpandActivity;
import io.dcloud.lvbao.main.MainActivity;
import io.dcloud.lvbao.menu.AddFriendActivity;

@RunWith(RobolectricTestRunner.class)
public class NewConversationFragmentTest {
    private static final String ME = "u" + TestUsers.PHONE;
    private BackendServer server;
    private MainActivity host;
    private NewConversationFragment tab;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        V2TIMStandIn.reset();
        TUILogin.login(RuntimeEnvironment.getApplication(), 1, ME, "sig", new TUILoginConfig(), null);
        // Both groups are joined before MainActivity is built, so their conversations already
        // exist when the tab first loads.
        V2TIMManager.getInstance().joinGroup("C100", null, null);
        V2TIMManager.getInstance().joinGroup("G7", null, null);
        // Two texts from u2 give C100 an unread count of 2 and the last message 收到请回复, which the
        // first two tests check.
        V2TIMStandIn.deliver("u2", null, "C100", V2TIMManager.getMessageManager().createTextMessage("请今天提交证据"));
        V2TIMStandIn.deliver("u2", null, "C100", V2TIMManager.getMessageManager().createTextMessage("收到请回复"));
        // Runs pending main-looper work so both deliveries are handled before the tab is built.
        shadowOf(Looper.getMainLooper()).idle();
        // C100 is a case group with a name. G7 is not a case and has no name, so the other-groups
        // list shows its principal text as the title.
        server.addRecord("txCloud/group/msg", "{\"groupId\":\"C100\",\"name\":\"张三诉李四案\",\"principal\":\"王律师\",\"caseFlag\":true}");
        server.addRecord("txCloud/group/msg", "{\"groupId\":\"G7\",\"principal\":\"律所全员群\",\"caseFlag\":false}");
        host = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("from", "SplashActivity")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab is looked up by the container id it was added under.
        tab = (NewConversationFragment) host.getSupportFragmentManager().findFragmentById(R.id.empty_view);
        // what MainActivity itself opened at start is not this tab's doing
        while (shadowOf(host).getNextStartedActivity() != null) {
        }
        // The application's queue is drained as well as the activity's, because group and
        // one-to-one chats are read from the application's queue and other screens from host's.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    @After
    public void tearDown() {
        server.stop();
        V2TIMStandIn.reset();
    }

    @Test
    public void theCaseTabShowsServerGroupsWithTheirLastMessageAndUnreadAndOpensTheChat() {
        RecyclerView list = caseList();
        ConversationListAdapter adapter = (ConversationListAdapter) list.getAdapter();
        // The unread count can arrive after the row itself, so the wait holds for both before
        // anything is read.
        waitUntil(() -> adapter.getItemCount() > 1 && adapter.getItem(1).getUnRead() > 0);

        // The case list must be requested with caseFlag=true in its query.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("txCloud/group/msg/list") && r.query.contains("caseFlag=true")));
        // Position 0 holds no conversation; C100 is the only case group, so the count is 2.
        assertEquals(2, adapter.getItemCount());
        ConversationInfo row = adapter.getItem(1);
        assertEquals("张三诉李四案", row.getTitle());
        assertEquals(2, row.getUnRead());
        assertEquals("收到请回复", row.getLastMessage().getTextElem().getText());

        // Rows get view holders only after a layout pass.
        layout(list);
        assertShown(list.findViewHolderForAdapterPosition(1).itemView);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The group chat is started from the application context, not from host, so its intent is
        // read from there.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity", chat.getComponent().getClassName());
        assertEquals("C100", chat.getStringExtra("chatId"));
        // chatType 2 marks a group chat; the one-to-one chat opened by the TOCHATROOM broadcast
        // below carries 1.
        assertEquals(2, chat.getIntExtra("chatType", 0));
    }

    @Test
    public void anArrivingMessageRaisesTheCaseGroupsUnreadCountAndTheTabBadgeShowsTheWaitingOnes() {
        // The tab badge is already visible because of the two unread texts delivered in setUp.
        assertEquals(View.VISIBLE, host.findViewById(R.id.msg_total_unread).getVisibility());
        ConversationListAdapter adapter = (ConversationListAdapter) caseList().getAdapter();
        waitUntil(() -> adapter.getItemCount() > 1 && adapter.getItem(1).getUnRead() == 2);

        // A third text raises C100 from 2 to 3 unread and becomes its last message.
        V2TIMStandIn.deliver("u2", null, "C100", V2TIMManager.getMessageManager().createTextMessage("证据已补"));
        waitUntil(() -> adapter.getItem(1).getUnRead() == 3);
        assertEquals(3, adapter.getItem(1).getUnRead());
        assertEquals("证据已补", adapter.getItem(1).getLastMessage().getTextElem().getText());
    }

    @Test
    public void theHistoryEntryOfAnOpenCaseChatShowsThatChatsHistory() {
        // openCaseChat also delivers a file message, so the history holds three messages: the two
        // texts and the file card.
        TUIGroupChatActivity chat = openCaseChat();
        assertShown(chat.findViewById(R.id.tuikit_stub_chat_history));
        chat.findViewById(R.id.tuikit_stub_chat_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The history screen's intent is read from host, not from the chat activity.
        Intent history = shadowOf(host).getNextStartedActivity();
        assertEquals(MessageHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("C100", history.getStringExtra("chatId"));
        assertTrue(history.getBooleanExtra("isGroup", false));

        // it lists the group's messages, the file card among them
        MessageHistoryActivity page = Robolectric.buildActivity(MessageHistoryActivity.class, history).setup().get();
        RecyclerView rows = page.findViewById(R.id.recycle_history);
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        // The whole window is laid out so find can search the drawn rows.
        layout(page.getWindow().getDecorView());
        assertTrue(find(rows, "收到请回复") != null && find(rows, "起诉状.pdf") != null);
    }

    @Test
    public void aFileMessageInAnOpenChatShowsItsCardAndIsSavedToACase() {
        View card = fileCard(openCaseChat());
        assertEquals(View.VISIBLE, card.getVisibility());
        // fileSize 2048 in the message JSON is shown as 2.00KB, that is 2048 / 1024 with two
        // decimals.
        assertEquals("2.00KB", ((TextView) card.findViewById(R.id.tv_file_size)).getText().toString());

        menuAction(card, "转存");
        Intent save = shadowOf(host).getNextStartedActivity();
        assertEquals(SaveChatFileActivity.class.getName(), save.getComponent().getClassName());
        assertEquals("起诉状.pdf", save.getStringExtra("fileName"));
        // Name and URL are the fileName and fileUrl fields of the message JSON built in
        // openCaseChat.
        assertEquals("http://127.0.0.1/files/qsz.pdf", save.getStringExtra("fileUrl"));
    }

    @Test
    public void aFileMessageInAnOpenChatIsForwarded() {
        menuAction(fileCard(openCaseChat()), "转发");
        Intent forward = shadowOf(host).getNextStartedActivity();
        assertEquals(MessageTransmitActivity.class.getName(), forward.getComponent().getClassName());
        // Forwarding passes the whole message bean under messageForward, with fileType set to
        // message, rather than the file fields alone.
        assertEquals("message", forward.getStringExtra("fileType"));
        TUIMessageBean message = (TUIMessageBean) forward.getSerializableExtra("messageForward");
        // The custom element's extension bytes are the file JSON given in openCaseChat, so they
        // contain its fileUrl.
        assertTrue(new String(message.getV2TIMMessage().getCustomElem().getExtension()).contains("\"fileUrl\":\"http://127.0.0.1/files/qsz.pdf\""));
    }

    @Test
    public void theGroupTabListsTheOtherGroups() {
        TextView caseTab = tab.getView().findViewById(R.id.tv_case_group);
        TextView groupTab = tab.getView().findViewById(R.id.tv_group);
        // The selected tab's text takes main_color, and the other tab's text takes color_6F7383.
        int main = host.getResources().getColor(R.color.main_color);
        assertEquals(main, caseTab.getCurrentTextColor());
        assertShown(tab.getView().findViewById(R.id.tv_group));
        tab.getView().findViewById(R.id.tv_group).performClick();
        // the touched tab shows selected, the other as the rest
        assertEquals(main, groupTab.getCurrentTextColor());
        assertEquals(host.getResources().getColor(R.color.color_6F7383), caseTab.getCurrentTextColor());
        shadowOf(Looper.getMainLooper()).idle();
        // Child fragment 1 is the other-groups list; it is read after idling so that the tab
        // switch has been handled.
        RecyclerView list = tab.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.conversation_list);
        ConversationListAdapter adapter = (ConversationListAdapter) list.getAdapter();
        waitUntil(() -> adapter.getItemCount() > 1);

        assertEquals(View.VISIBLE, tab.getChildFragmentManager().getFragments().get(1).getView().getVisibility());
        // G7 is the only group that is not a case, so the list holds one conversation after
        // position 0.
        assertEquals(2, adapter.getItemCount());
        assertEquals("律所全员群", adapter.getItem(1).getTitle());
    }

    @Test
    public void pinningACaseGroupFromItsMenuPinsTheConversation() {
        RecyclerView list = caseList();
        ConversationListAdapter adapter = (ConversationListAdapter) list.getAdapter();
        waitUntil(() -> adapter.getItemCount() > 1);
        layout(list);
        // A long press opens the row's popup menu, whose first action must be pinning.
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView actions = menu.getContentView().findViewById(R.id.pop_menu_list);
        assertEquals("置顶", ((com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction) actions.getAdapter().getItem(0)).getActionName());
        // The drawn view of menu row 0 is passed to performItemClick, as a user's tap would pass
        // it.
        View pin = drawnRow(actions, 0);
        assertShown(pin);
        actions.performItemClick(pin, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        List<V2TIMConversation> groups = new ArrayList<>();
        V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
        filter.setConversationType(V2TIMConversation.V2TIM_GROUP);
        // The pin is checked in the IM layer itself, by listing group conversations, not through
        // the adapter.
        V2TIMManager.getConversationManager().getConversationListByFilter(filter, 0, 10, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                groups.addAll(result.getConversationList());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // Idling lets the callback fill groups before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(groups.stream().anyMatch(c -> "C100".equals(c.getGroupID()) && c.isPinned()));
        // Choosing an action also closes the menu.
        assertTrue(!menu.isShowing());
    }

    @Test
    public void aSearchResultOfTheTabOpensItsChat() {
        assertShown(tab.getView().findViewById(R.id.layout_search));
        tab.getView().findViewById(R.id.layout_search).performClick();
        // The search screen is opened with pageFrom 1, the same value the search screen's own
        // tests pass.
        Intent search = shadowOf(host).getNextStartedActivity();
        assertEquals(ConversationSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("1", search.getStringExtra("pageFrom"));

        // A TOCHATROOM broadcast with a chat id, a name and chatType 1 is what the tab acts on.
        // The one-to-one chat it opens is started from the application context.
        LocalBroadcastManager.getInstance(host).sendBroadcast(new Intent("TOCHATROOM")
                .putExtra("chatId", "u2").putExtra("chatName", "张律师").putExtra("chatType", 1));
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity", chat.getComponent().getClassName());
        assertEquals("u2", chat.getStringExtra("chatId"));
        assertEquals("张律师", chat.getStringExtra("chatName"));
    }

    @Test
    public void contactsAndAddFriendOpenTheirScreens() {
        assertShown(tab.getView().findViewById(R.id.tv_contacts));
        tab.getView().findViewById(R.id.tv_contacts).performClick();
        assertEquals(ContactExpandActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertShown(tab.getView().findViewById(R.id.tv_add_friend));
        tab.getView().findViewById(R.id.tv_add_friend).performClick();
        assertEquals(AddFriendActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAiAssistantEntryOpensTheAssistant() {
        assertShown(tab.getView().findViewById(R.id.tv_ai_assistant));
        tab.getView().findViewById(R.id.tv_ai_assistant).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent ai = shadowOf(host).getNextStartedActivity();
        assertEquals(CaseAIActivity.class.getName(), ai.getComponent().getClassName());
        // The assistant is opened with pageFrom 1.
        assertEquals("1", ai.getStringExtra("pageFrom"));
    }

    @Test
    public void aPcLoginShowsTheBarWhichOpensThePcLoginScreenUntilThePcLogsOut() {
        View bar = tab.getView().findViewById(R.id.layout_pc_login);
        // The PC-login bar starts hidden until a PCLOGINSIGN status arrives.
        assertEquals(View.GONE, bar.getVisibility());

        // A status broadcast shows the bar, with the platform name followed by 已登录 as its text.
        LocalBroadcastManager.getInstance(host).sendBroadcast(new Intent("PCLOGINSIGN").putExtra("action", "status").putExtra("platform", "Windows"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("Windows 已登录", ((TextView) tab.getView().findViewById(R.id.tv_pc_login)).getText().toString());
        assertShown(bar);
        bar.performClick();
        // Tapping the bar hands the last received action and platform on to CheckPCLoginActivity.
        Intent pc = shadowOf(host).getNextStartedActivity();
        assertEquals(CheckPCLoginActivity.class.getName(), pc.getComponent().getClassName());
        assertEquals("status", pc.getStringExtra("action"));
        assertEquals("Windows", pc.getStringExtra("platform"));

        // A close action with an empty platform hides the bar again.
        LocalBroadcastManager.getInstance(host).sendBroadcast(new Intent("PCLOGINSIGN").putExtra("action", "close").putExtra("platform", ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, bar.getVisibility());
    }

    /** Opens the case group's chat from its row, as a user does, with a file message from a colleague in it. */
    private TUIGroupChatActivity openCaseChat() {
        // The file message is a custom message whose extension JSON holds type file, a size of
        // 2048, a fileUrl and a fileId. The save and forward tests read these values back.
        V2TIMStandIn.deliver("u2", null, "C100", V2TIMManager.getMessageManager().createCustomMessage("起诉状.pdf".getBytes(), "起诉状.pdf",
                "{\"type\":\"file\",\"fileName\":\"起诉状.pdf\",\"suffix\":\"pdf\",\"fileSize\":2048,\"fileUrl\":\"http://127.0.0.1/files/qsz.pdf\",\"fileId\":\"f9\"}".getBytes()));
        RecyclerView list = caseList();
        waitUntil(() -> list.getAdapter().getItemCount() > 1);
        layout(list);
        assertShown(list.findViewHolderForAdapterPosition(1).itemView);
        // Tapping row 1 only records the start intent under Robolectric, so that intent is then
        // used to build the chat activity itself.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TUIGroupChatActivity chat = Robolectric.buildActivity(TUIGroupChatActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The chat window is laid out so its message list has drawn rows that find can reach.
        layout(chat.getWindow().getDecorView());
        return chat;
    }

    private static View fileCard(TUIGroupChatActivity chat) {
        // find returns the file-name text view; its grandparent is taken as the message card,
        // which takes the long press and holds tv_file_size.
        View name = find(chat.findViewById(R.id.tuikit_stub_chat_list), "起诉状.pdf");
        return (View) name.getParent().getParent();
    }

    private static void menuAction(View message, String action) {
        message.performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The action text must be shown before it is clicked, as a user would see it.
        assertShown(find(menu.getContentView(), action));
        find(menu.getContentView(), action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView caseList() {
        // Child fragment 0 is the case-group list.
        return tab.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.conversation_list);
    }

    private static void layout(View v) {
        // EXACTLY specs force a 480 by 800 frame whatever size the views would ask for.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 800);
    }
}
