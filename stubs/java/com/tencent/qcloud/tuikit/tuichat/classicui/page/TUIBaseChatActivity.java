// Stand-in for TUIKit's classic chat screens (com.tencent.qcloud.tuikit.tuichat.classicui.page):
// the plain chat screen shared by TUIC2CChatActivity and TUIGroupChatActivity, over the in-memory
// IM. Extras: "chatId" (user or group id), "chatName" (title), "chatType" (1 one-to-one, 2 group).
// It lists the conversation's messages oldest first, marks them read, sends the typed text, shows
// messages others send while it is open, and reloads on the local broadcast "TOREFRESHCHAT".
// Each message is a row with the sender's avatar and name (the app's UserUtils) over its body; a
// custom message is a CustomMessageBean whose body the app's CustomMessageHolder draws, any other
// shows its summary line. What a user does on the screen (title-bar entries, avatar taps, long-presses) is handed to
// the app's ChatActions: the app's own part of this screen, in src/main/java.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomMessageHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows one conversation of the in-memory IM. onCreate reads the extras (chatType 2 means group,
 * defaulting by isGroupScreen), wires the list, send button and title-bar entries, and registers a
 * new-message listener and a "TOREFRESHCHAT" receiver. It then joins the group when there is a
 * group id, and loads. loadMessages fetches the whole history, reverses it into shown, refreshes
 * the adapter, scrolls to the last row and marks the chat read. Incoming messages for this chat,
 * the broadcast and each successful send run it again. MessageAdapter builds rows with newRow,
 * uses CustomMessageHolder for CustomMessageBean rows and PlainHolder otherwise, and routes taps
 * to ChatActions. onDestroy unregisters both.
 */
public class TUIBaseChatActivity extends Activity {
    protected String chatId;
    protected String chatName;
    protected boolean group;

    private final List<TUIMessageBean> shown = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private MessageRecyclerView messageList;
    private EditText input;
    private ChatActions actions;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            // A group screen takes any message for its group id; a one-to-one screen takes only
            // messages with no group id whose user id is chatId.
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
        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageList.setAdapter(adapter);
        send.setOnClickListener(v -> sendText());
        actions = new ChatActions(this, chatId, group);
        findViewById(R.id.tuikit_stub_chat_history).setOnClickListener(v -> actions.showHistory());
        View info = findViewById(R.id.tuikit_stub_chat_info);
        info.setVisibility(group ? View.GONE : View.VISIBLE);
        info.setOnClickListener(v -> actions.showChatInfo());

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
                for (V2TIMMessage m : list) {
                    shown.add(beanOf(m));
                }
                adapter.notifyDataSetChanged();
                messageList.scrollToPosition(shown.size() - 1);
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

    /** A custom message is the app's CustomMessageBean, as the kit parses it; others the plain bean. */
    private static TUIMessageBean beanOf(V2TIMMessage m) {
        TUIMessageBean bean = m.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM ? new CustomMessageBean() : new TUIMessageBean();
        bean.setV2TIMMessage(m);
        return bean;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** A row: the avatar on the sender's side, the sender's name over the content frame. */
    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(this);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(dp(8), dp(6), dp(8), dp(6));
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(dp(8), 0, dp(8), 0);
        TextView name = new TextView(this);
        name.setTag("name");
        name.setTextColor(0xFF666666);
        FrameLayout frame = new FrameLayout(this);
        frame.setTag(MessageContentHolder.TAG_CONTENT_FRAME);
        column.addView(name);
        column.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(avatar(MessageContentHolder.TAG_LEFT_ICON, 0xFF4A90E2));
        row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(avatar(MessageContentHolder.TAG_RIGHT_ICON, 0xFF34A853));
        return row;
    }

    /** A plain square avatar: blue for others, green for the user. */
    private ImageView avatar(String tag, int color) {
        ImageView icon = new ImageView(this);
        icon.setTag(tag);
        icon.setImageDrawable(new ColorDrawable(color));
        icon.setLayoutParams(new LinearLayout.LayoutParams(dp(40), dp(40)));
        return icon;
    }

    /** The stock body of a text, image or file message: its summary line. */
    private static class PlainHolder extends MessageContentHolder {
        private final TextView body;

        PlainHolder(View row) {
            super(row);
            body = new TextView(row.getContext());
            body.setTextColor(0xFF333333);
            body.setTextSize(16);
            ((ViewGroup) msgContentFrame).addView(body);
        }

        @Override
        public int getVariableLayout() {
            return 0;
        }

        @Override
        public void layoutVariableViews(TUIMessageBean msg, int position) {
            body.setText(msg.getExtra());
            body.setOnLongClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, position, 2, body.getText().toString(), "", msg);
                }
                return true;
            });
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<MessageContentHolder> {
        @Override
        public int getItemViewType(int position) {
            return shown.get(position) instanceof CustomMessageBean ? 1 : 0;
        }

        @Override
        public MessageContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MessageContentHolder holder = viewType == 1 ? new CustomMessageHolder(newRow()) : new PlainHolder(newRow());
            holder.setOnItemClickListener(actions);
            return holder;
        }

        @Override
        public void onBindViewHolder(MessageContentHolder holder, int position) {
            TUIMessageBean msg = shown.get(position);
            boolean self = msg.isSelf();
            View left = holder.itemView.findViewWithTag(MessageContentHolder.TAG_LEFT_ICON);
            View right = holder.itemView.findViewWithTag(MessageContentHolder.TAG_RIGHT_ICON);
            left.setVisibility(self ? View.INVISIBLE : View.VISIBLE);
            right.setVisibility(self ? View.VISIBLE : View.INVISIBLE);
            left.setOnClickListener(v -> actions.showUserInfo(msg.getSender()));
            right.setOnClickListener(v -> actions.showUserInfo(msg.getSender()));
            // the sender's remark or name in the app's contacts (UserUtils), else the id
            String name = self ? "我" : io.dcloud.lvbao.imutils.UserUtils.getUserName(msg.getSender());
            ((TextView) holder.itemView.findViewWithTag("name")).setText(TextUtils.isEmpty(name) ? msg.getSender() : name);
            holder.layoutVariableViews(msg, position);
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }

    @Override
    protected void onDestroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }
}
