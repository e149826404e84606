// Stand-in for TUIOfflinePush (com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager, not
// served here): no vendor push service exists here, so nothing is registered and unregistering
// does nothing.
package com.tencent.qcloud.tim.tuiofflinepush;

public class TUIOfflinePushManager {
    private static final TUIOfflinePushManager INSTANCE = new TUIOfflinePushManager();

    public static TUIOfflinePushManager getInstance() {
        return INSTANCE;
    }

    public void unRegisterPush() {
    }
}
