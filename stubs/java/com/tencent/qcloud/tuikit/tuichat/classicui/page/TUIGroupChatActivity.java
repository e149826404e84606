// Stand-in for TUIKit's group chat screen (com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity):
// the plain chat screen of TUIBaseChatActivity for a group (extras "chatId" = group id, "chatName").
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

public class TUIGroupChatActivity extends TUIBaseChatActivity {
    @Override
    protected boolean isGroupScreen() {
        return true;
    }
}
