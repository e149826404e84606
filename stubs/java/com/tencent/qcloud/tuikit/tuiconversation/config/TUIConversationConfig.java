// Stand-in for TUIKit's conversation settings (com.tencent.qcloud.tuikit.tuiconversation.config):
// whether the AI robot entries are shown: on, until the app turns them off (its function tab does
// so for a user with the permission that hides them).
package com.tencent.qcloud.tuikit.tuiconversation.config;

public class TUIConversationConfig {
    public static boolean showAIRoBot = true;
}
