// Stand-in for TUIKit's one-to-one chat screen (com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity):
// the plain chat screen of TUIBaseChatActivity (extras "chatId", "chatName", "chatType").
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

public class TUIC2CChatActivity extends TUIBaseChatActivity {
}
