// Stand-in for TUIKit's classic chat screens (com.tencent.qcloud.tuikit.tuichat.classicui.page):
// the plain chat screen shared by TUIC2CChatActivity and TUIGroupChatActivity, over the in-memory
// IM. Extras: "chatId" (user or group id), "chatName" (title), "chatType" (1 one-to-one, 2 group).
// It lists the conversation's messages oldest first, marks them read, sends the typed text, shows
// messages others send while it is open, and reloads on the local broadcast "TOREFRESHCHAT".
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TUIBaseChatActivity extends Activity {
    protected String chatId;
    protected String chatName;
    protected boolean group;

    private final List<V2TIMMessage> shown = new ArrayList<>();
    private final List<String> lines = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ListView messageList;
    private EditText input;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (group ? chatId.equals(msg.getGroupID()) : msg.getGroupID() == null && chatId.equals(msg.getUserID())) {
                loadMessages();
            }
        }
    };

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadMessages();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuikit_stub_chat_activity);
        chatId = getIntent().getStringExtra("chatId");
        chatName = getIntent().getStringExtra("chatName");
        group = getIntent().getIntExtra("chatType", isGroupScreen() ? 2 : 1) == 2;
        if (chatId == null) {
            chatId = "";
        }

        TextView title = findViewById(R.id.tuikit_stub_chat_title);
        title.setText(TextUtils.isEmpty(chatName) ? chatId : chatName);
        messageList = findViewById(R.id.tuikit_stub_chat_list);
        input = findViewById(R.id.tuikit_stub_chat_input);
        Button send = findViewById(R.id.tuikit_stub_chat_send);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines);
        messageList.setAdapter(adapter);
        send.setOnClickListener(v -> sendText());

        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter("TOREFRESHCHAT"));
        if (group && !chatId.isEmpty()) {
            // Opening a group's chat makes the user one of its members in the in-memory IM.
            V2TIMManager.getInstance().joinGroup(chatId, null, null);
        }
        loadMessages();
    }

    protected boolean isGroupScreen() {
        return false;
    }

    private void loadMessages() {
        V2TIMValueCallback<List<V2TIMMessage>> callback = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                List<V2TIMMessage> list = new ArrayList<>(messages);
                Collections.reverse(list);
                shown.clear();
                shown.addAll(list);
                lines.clear();
                for (V2TIMMessage m : list) {
                    lines.add(lineOf(m));
                }
                adapter.notifyDataSetChanged();
                messageList.setSelection(lines.size() - 1);
                markRead();
            }

            @Override
            public void onError(int code, String desc) {
                Toast.makeText(TUIBaseChatActivity.this, desc, Toast.LENGTH_SHORT).show();
            }
        };
        if (group) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatId, Integer.MAX_VALUE, null, callback);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, Integer.MAX_VALUE, null, callback);
        }
    }

    private void markRead() {
        if (group) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(chatId, (V2TIMCallback) null);
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, (V2TIMCallback) null);
        }
    }

    private void sendText() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(text);
        V2TIMManager.getMessageManager().sendMessage(message, group ? null : chatId, group ? chatId : null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        input.setText(null);
                        loadMessages();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Toast.makeText(TUIBaseChatActivity.this, "发送失败：" + desc, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private static String lineOf(V2TIMMessage m) {
        String who = m.isSelf() ? "我" : m.getSender();
        return who + "：" + TUIMessageBean.summaryOf(m);
    }

    @Override
    protected void onDestroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }
}
