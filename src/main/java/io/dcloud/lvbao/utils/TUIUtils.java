package io.dcloud.lvbao.utils;

import android.os.Bundle;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILoginConfig;

/**
 * Opening chats and the IM login options.
 */
public class TUIUtils {

    /**
     * Opens the chat with chatId: chatType 1 a one-to-one chat, 2 a group chat.
     */
    public static void startChat(String chatId, String chatName, int chatType) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putString("chatName", chatName);
        bundle.putInt("chatType", chatType);
        if (chatType == 1) {
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        } else if (chatType == 2) {
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        }
    }

    public static TUILoginConfig getLoginConfig() {
        return new TUILoginConfig();
    }
}
