// Stand-in for TUIKit's conversation data provider (com.tencent.qcloud.tuikit.tuiconversation.model):
// its caller only keeps one; conversations come from V2TIMManager.getConversationManager().
package com.tencent.qcloud.tuikit.tuiconversation.model;

public class ConversationProvider {
}
