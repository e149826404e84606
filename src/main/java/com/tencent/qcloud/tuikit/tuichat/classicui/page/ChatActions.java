package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.component.popmenu.ChatPopMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's part of a chat screen: what a user does there goes to MainActivity as the local
 * broadcast its receiver reads. The title bar's entries open the chat's history and the
 * colleague's profile, an avatar tap the sender's profile, and a long-press on a message offers
 * saving or downloading a file message, copying a text and forwarding either.
 */
public class ChatActions implements OnItemClickListener {
    private final Activity activity;
    private final String chatId;
    private final boolean group;
    private ChatPopMenu popMenu;

    public ChatActions(Activity activity, String chatId, boolean group) {
        this.activity = activity;
        this.chatId = chatId;
        this.group = group;
    }

    /** The chat's history, searched by keyword on its own screen. */
    public void showHistory() {
        send(new Intent("SHOW_HISTORY_MESSAGE").putExtra("chatId", chatId).putExtra("isGroup", group));
    }

    /** The profile of the colleague a one-to-one chat is with. */
    public void showChatInfo() {
        send(new Intent("GROUP_INFO_TOCHAT").putExtra("chatId", chatId));
    }

    /** The profile of a message's sender. */
    public void showUserInfo(String userId) {
        send(new Intent("MESSAGE_USER_INFO").putExtra("chatId", userId));
    }

    /** type 1: a file message (name, url); type 2: a text (name is the text). */
    @Override
    public void onMessageLongClick(View view, int position, int type, String name, String url, TUIMessageBean messageBean) {
        List<ChatPopMenu.ChatPopMenuAction> actions = new ArrayList<>();
        if (type == 1) {
            actions.add(action("转存", R.drawable.ic_chat_popmenu_save, () -> send(new Intent("TOSAVECHATFILE")
                    .putExtra("fileName", name).putExtra("fileUrl", url))));
            actions.add(action("下载", R.drawable.ic_chat_popmenu_save, () -> send(new Intent("TODOWNCHATFILE")
                    .putExtra("fileName", name).putExtra("fileUrl", url))));
        } else {
            actions.add(action(activity.getString(R.string.chat_copy), R.drawable.ic_chat_popmenu_copy, () -> {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", name));
                ToastUtil.toastShortMessage(activity.getString(R.string.copy_success));
            }));
        }
        actions.add(action(activity.getString(R.string.forward), R.drawable.ic_chat_popmenu_forward,
                () -> send(new Intent("MSG_FORWARD").putExtra("messageForward", messageBean))));
        if (popMenu != null) {
            popMenu.hide();
        }
        popMenu = new ChatPopMenu(activity);
        popMenu.setChatPopMenuActionList(actions);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        popMenu.show(view, location[1]);
    }

    private static ChatPopMenu.ChatPopMenuAction action(String name, int icon, ChatPopMenu.ChatPopMenuAction.OnClickListener listener) {
        ChatPopMenu.ChatPopMenuAction action = new ChatPopMenu.ChatPopMenuAction();
        action.setActionName(name);
        action.setActionIcon(icon);
        action.setActionClickListener(listener);
        return action;
    }

    private void send(Intent intent) {
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }
}
