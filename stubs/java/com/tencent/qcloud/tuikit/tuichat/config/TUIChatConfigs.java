// Stand-in for TUIKit's chat settings (com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs):
// the general options its caller reads, all off.
package com.tencent.qcloud.tuikit.tuichat.config;

/**
 * One shared instance holds a GeneralConfig whose three flags have no setters, so each reads
 * false.
 */
public class TUIChatConfigs {
    private static final TUIChatConfigs CONFIGS = new TUIChatConfigs();
    private final GeneralConfig generalConfig = new GeneralConfig();

    public static TUIChatConfigs getConfigs() {
        return CONFIGS;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public static class GeneralConfig {
        private boolean enableAndroidPrivateRing;
        private boolean excludedFromUnreadCount;
        private boolean excludedFromLastMessage;

        public boolean isEnableAndroidPrivateRing() {
            return enableAndroidPrivateRing;
        }

        public boolean isExcludedFromUnreadCount() {
            return excludedFromUnreadCount;
        }

        public boolean isExcludedFromLastMessage() {
            return excludedFromLastMessage;
        }
    }
}
