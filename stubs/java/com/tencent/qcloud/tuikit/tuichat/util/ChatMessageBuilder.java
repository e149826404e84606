// Stand-in for TUIKit's chat message builder (com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder):
// creates text, custom and image messages of the in-memory IM wrapped in message beans.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

public class ChatMessageBuilder {
    public static TextMessageBean buildTextMessage(String message) {
        return new TextMessageBean(V2TIMManager.getMessageManager().createTextMessage(message));
    }

    /**
     * A custom message: data is the text shown for it, description its summary, extension the
     * payload (JSON bytes) that the app's custom message holder parses.
     */
    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        return new TUIMessageBean(V2TIMManager.getMessageManager().createCustomMessage(
                data == null ? null : data.getBytes(), description, extension));
    }

    public static TUIMessageBean buildImageMessage(String imagePath) {
        return new TUIMessageBean(V2TIMManager.getMessageManager().createImageMessage(imagePath));
    }
}
