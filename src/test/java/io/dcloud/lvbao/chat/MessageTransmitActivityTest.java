/*
 * Forwards a text, an uploaded file and a drive file from MessageTransmitActivity to the case
 * group C100, which setUp seeds through txCloud/group/msg. It also checks that a contact found by
 * search can be picked and then dropped. forwardToTheGroup opens the activity with the given
 * intent and checks that the contact tab shows as selected. It picks the group-page row at
 * position 1, presses the title bar's right button and waits for the activity to finish. It then
 * asks the IM for C100's recent messages and returns them, so each test checks what actually
 * arrived in the group.
 */
package io.dcloud.lvbao.chat;

import static io.dcloud.lvbao.ShellTests.assertShown;
import static io.dcloud.lvbao.ShellTests.find;
import static io.dcloud.lvbao.ShellTests.touch;
import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMStandIn;
import com.tencent.imsdk.v2.V2TIMValueCallback;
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

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;

@RunWith(RobolectricTestRunner.class)
public class MessageTransmitActivityTest {
    private static final String ME = "u" + TestUsers.PHONE;
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        V2TIMStandIn.reset();
        TUILogin.login(RuntimeEnvironment.getApplication(), 1, ME, "sig", new TUILoginConfig(), null);
        // Runs what the IM login posted before any activity is built.
        shadowOf(Looper.getMainLooper()).idle();
        // The single case group that every forward targets.
        server.addRecord("txCloud/group/msg", "{\"groupId\":\"C100\",\"principal\":\"张三诉李四案\"}");
    }

    @After
    public void tearDown() {
        server.stop();
        V2TIMStandIn.reset();
    }

    @Test
    public void aTextIsForwardedToTheGroupPickedOnTheGroupPage() {
        // A text forward puts one text message in the group, with the content unchanged.
        List<V2TIMMessage> sent = forwardToTheGroup(new Intent().putExtra("fileType", "text").putExtra("fileContent", "开庭时间改到周五"));
        assertEquals(1, sent.size());
        assertEquals("开庭时间改到周五", sent.get(0).getTextElem().getText());
    }

    @Test
    public void aFileIsUploadedAndForwarded() throws Exception {
        // A real file in the cache directory, so there is something to upload.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "起诉状.pdf");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        List<V2TIMMessage> sent = forwardToTheGroup(new Intent().putExtra("fileType", "file").putExtra("filePath", file.getPath()));
        // The local file is uploaded exactly once before it is forwarded.
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals("file/upload")).count());
        assertEquals(1, sent.size());
        // The group gets a custom message whose data names the file.
        assertTrue(new String(sent.get(0).getCustomElem().getData()).contains("起诉状.pdf"));
    }

    @Test
    public void aDriveFileIsForwardedAsTheFileItIs() {
        // 转发律宝好友 of a drive file (MineFileBoxFragment) names the held file by its url and id
        List<V2TIMMessage> sent = forwardToTheGroup(new Intent().putExtra("fileType", "file").putExtra("filePath", server.url() + "files/借条.pdf")
                .putExtra("fileName", "借条.pdf").putExtra("fileId", "f-5").putExtra("fileSize", "1024").putExtra("businessFileId", "bf-5"));
        // The file's id, name and size travel in the custom message's extension, with the size
        // written as a number although it was passed as a string extra.
        assertEquals(1, sent.size());
        String file = new String(sent.get(0).getCustomElem().getExtension());
        assertTrue(file, file.contains("\"fileId\":\"f-5\"") && file.contains("借条.pdf") && file.contains("\"fileSize\":1024"));
    }

    @Test
    public void aColleaguePickedInTheSearchIsDroppedByTouchingItsChip() throws InterruptedException {
        // One friend team holding 李律师, so the search has a match.
        server.addRecord("txCloud/friend/team", "{\"projectName\":\"朋友\",\"count\":1,\"friendList\":[{\"toUid\":\"u2\",\"name\":\"李律师\"}]}");
        MessageTransmitActivity activity = Robolectric.buildActivity(MessageTransmitActivity.class,
                new Intent().putExtra("fileType", "text").putExtra("fileContent", "开庭时间改到周五")).setup().get();
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("李律师");
        // The search runs from the keyboard's search action.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView results = activity.findViewById(R.id.lv_searchlist);
        waitUntil(() -> results.getAdapter().getCount() > 0);
        // The result row is touched at its drawn centre, which adds the contact as a chip.
        touch(activity.getWindow().getDecorView(), find(results, "李律师"));
        RecyclerView chips = activity.findViewById(R.id.ry_choose_contact);
        assertEquals(1, chips.getAdapter().getItemCount());

        // Touching the chip itself removes it, leaving no chips.
        touch(activity.getWindow().getDecorView(), find(chips, "李律师"));
        assertEquals(0, chips.getAdapter().getItemCount());
    }

    /** Picks the case group on the group page, confirms, and returns what the group then holds. */
    private List<V2TIMMessage> forwardToTheGroup(Intent intent) {
        MessageTransmitActivity activity = Robolectric.buildActivity(MessageTransmitActivity.class, intent).setup().get();
        // the page shown first, 联系人, is the tab shown selected
        assertEquals(activity.getResources().getColor(R.color.main_color), ((TextView) activity.findViewById(R.id.tv_message_contact)).getCurrentTextColor());
        // The group tab is drawn in the unselected colour.
        assertEquals(activity.getResources().getColor(R.color.color_6F7383), ((TextView) activity.findViewById(R.id.tv_message_group)).getCurrentTextColor());
        // The group page's list fills only after its request is answered, so the test waits until
        // it holds more than one row.
        RecyclerView groups = activity.msgContactGroupFragment.getView().findViewById(R.id.conversation_list);
        waitUntil(() -> groups.getAdapter().getItemCount() > 1);
        // A RecyclerView with no layout has no holders, so the list is measured and laid out at a
        // fixed size before position 1 is looked up and clicked.
        groups.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 480, 800);
        assertShown(groups.findViewHolderForAdapterPosition(1).itemView);
        groups.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertShown(activity.titleBar.getRightTitle());
        // The title bar's right text confirms the forward once a group is chosen.
        activity.titleBar.getRightTitle().performClick();
        // The test waits for the activity to finish before checking the toast.
        waitUntil(activity::isFinishing);

        assertEquals("转发成功！", ShadowToast.getTextOfLatestToast());
        List<V2TIMMessage> sent = new ArrayList<>();
        // Reads up to ten recent messages of C100. The looper is idled once so that a posted
        // callback has run before the list is returned.
        V2TIMManager.getMessageManager().getGroupHistoryMessageList("C100", 10, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                sent.addAll(messages);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return sent;
    }
}
