// Stand-in for TUIKit's TUICore settings (com.tencent.qcloud.tuicore.TUIConfig, not served here).
// The in-memory IM keeps no user profile, so the own face URL is empty.
package com.tencent.qcloud.tuicore;

public class TUIConfig {
    public static String getSelfFaceUrl() {
        return "";
    }
}
