// Stand-in for TUIKit's conversation settings (com.tencent.qcloud.tuikit.tuiconversation.config):
// whether the AI robot conversation is shown (there is none here).
package com.tencent.qcloud.tuikit.tuiconversation.config;

public class TUIConversationConfig {
    public static boolean showAIRoBot = false;
}
