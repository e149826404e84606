// Stand-in for TUIKit's TUICore settings (com.tencent.qcloud.tuicore.TUIConfig, not served here).
// The in-memory IM keeps no user profile, so the own face URL is empty unless set.
package com.tencent.qcloud.tuicore;

public class TUIConfig {
    private static String selfFaceUrl = "";

    public static String getSelfFaceUrl() {
        return selfFaceUrl;
    }

    public static void setSelfFaceUrl(String url) {
        selfFaceUrl = url;
    }
}
