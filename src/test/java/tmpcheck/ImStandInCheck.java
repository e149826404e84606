package tmpcheck;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.tencent.imsdk.v2.*;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.TUILoginConfig;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.*;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImStandInCheck {
    void idle() { shadowOf(Looper.getMainLooper()).idle(); }
    final List<String> log = new ArrayList<>();
    void login(String u) {
        TUILogin.login(RuntimeEnvironment.getApplication(), 1400L, u, "sig", new TUILoginConfig(), new TUICallback() {
            public void onSuccess() { log.add("ok " + u); }
            public void onError(int c, String d) { log.add("err " + d); }
        });
        idle();
    }

    @Test
    public void flow() {
        V2TIMStandIn.reset();
        login("A");
        assertEquals("A", V2TIMManager.getInstance().getLoginUser());
        final long[] total = {-1};
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            public void onTotalUnreadMessageCountChanged(long t) { total[0] = t; }
        });
        idle();
        // no report on add
        String id = V2TIMManager.getMessageManager().sendMessage(ChatMessageBuilder.buildTextMessage("hi").getV2TIMMessage(), "B", null, 0, false, null, null);
        assertNotNull(id);
        login("B");
        idle();
        assertEquals(1, total[0]);
        final List<ConversationInfo> infos = new ArrayList<>();
        V2TIMManager.getConversationManager().getConversationListByFilter(new V2TIMConversationListFilter(), 0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            public void onSuccess(V2TIMConversationResult r) { infos.addAll(ConversationUtils.convertV2TIMConversationList(r.getConversationList())); }
            public void onError(int c, String d) { fail(d); }
        });
        idle();
        assertEquals(1, infos.size());
        assertEquals("A", infos.get(0).getId());
        assertEquals(1, infos.get(0).getUnRead());
        System.out.println("GSON " + new Gson().toJson(infos));

        Bundle b = new Bundle(); b.putString("chatId", "A"); b.putString("chatName", "Alice"); b.putInt("chatType", 1);
        TUICore.startActivity("TUIC2CChatActivity", b);
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TUIC2CChatActivity.class.getName(), started.getComponent().getClassName());
        Activity chat = Robolectric.buildActivity(TUIC2CChatActivity.class, started).setup().get();
        idle();
        ListView lv = chat.findViewById(R.id.tuikit_stub_chat_list);
        assertEquals(1, lv.getAdapter().getCount());
        assertEquals("A：hi", lv.getAdapter().getItem(0));
        assertEquals(0, total[0]);
        ((EditText) chat.findViewById(R.id.tuikit_stub_chat_input)).setText("yo");
        ((Button) chat.findViewById(R.id.tuikit_stub_chat_send)).performClick();
        idle();
        assertEquals(2, lv.getAdapter().getCount());
        assertEquals("我：yo", lv.getAdapter().getItem(1));
        V2TIMStandIn.deliver("A", "B", null, V2TIMManager.getMessageManager().createTextMessage("again"));
        idle();
        assertEquals(3, lv.getAdapter().getCount());
        assertEquals(0, total[0]);

        // group
        V2TIMManager.getInstance().joinGroup("C1", null, null);
        V2TIMStandIn.deliver("A", null, "C1", V2TIMManager.getMessageManager().createTextMessage("g"));
        idle();
        assertEquals(1, total[0]);
        V2TIMConversationListFilter f = new V2TIMConversationListFilter(); f.setConversationType(V2TIMConversation.V2TIM_GROUP);
        infos.clear();
        V2TIMManager.getConversationManager().getConversationListByFilter(f, 0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            public void onSuccess(V2TIMConversationResult r) { infos.addAll(ConversationUtils.convertV2TIMConversationList(r.getConversationList())); }
            public void onError(int c, String d) { fail(d); }
        });
        idle();
        assertEquals(1, infos.size());
        assertEquals("C1", infos.get(0).getConversationId());
        assertTrue(infos.get(0).isGroup());
        V2TIMManager.getConversationManager().pinConversation("A", true, null);
        idle();

        // list widget
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConversationListLayout layout = new ConversationListLayout(host);
        host.setContentView(layout);
        IConversationListAdapter ad = new ConversationListAdapter(1);
        layout.setAdapter(ad);
        final int[] clicked = {-1};
        layout.setOnConversationAdapterListener(new OnConversationAdapterListener() {
            public void onItemClick(android.view.View v, int p, int t, ConversationInfo i) { clicked[0] = p; }
            public void onItemLongClick(android.view.View v, int p, ConversationInfo i) {}
            public void onConversationChanged(List<ConversationInfo> l) {}
        });
        ad.onDataSource(infos);
        layout.measure(0, 0); layout.layout(0, 0, 1000, 2000);
        idle();
        assertEquals(2, layout.getChildCount());
        layout.getChildAt(1).performClick();
        assertEquals(1, clicked[0]);
        layout.getChildAt(1).performLongClick();
        assertTrue(layout.getAdapter().isClick());
        assertEquals(1, layout.getAdapter().getCurrentPosition());

        // camera for result
        final int[] rc = {99};
        TUICore.startActivityForResult(host, CameraActivity.class, new Bundle(), r -> rc[0] = r.getResultCode());
        Intent camIntent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camIntent.getComponent().getClassName());
        Activity cam = Robolectric.buildActivity(CameraActivity.class, camIntent).setup().get();
        assertTrue(cam.isFinishing());
        shadowOf(host).receiveResult(camIntent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(Activity.RESULT_CANCELED, rc[0]);

        TUILogin.login(RuntimeEnvironment.getApplication(), 1L, "", "", null, new TUICallback() {
            public void onSuccess() { log.add("ok empty"); }
            public void onError(int c, String d) { log.add("err " + d); }
        });
        idle();
        System.out.println("LOG " + log);
        assertTrue(log.contains("err userID or userSig is empty"));
    }
}
