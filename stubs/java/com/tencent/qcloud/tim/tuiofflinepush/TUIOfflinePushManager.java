// Stand-in for TUIOfflinePush (com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager, not
// served here): no vendor push service exists here, so registering and unregistering do nothing.
package com.tencent.qcloud.tim.tuiofflinepush;

import android.content.Context;

public class TUIOfflinePushManager {
    private static final TUIOfflinePushManager INSTANCE = new TUIOfflinePushManager();

    public static TUIOfflinePushManager getInstance() {
        return INSTANCE;
    }

    public void registerPush(Context context) {
    }

    public void unRegisterPush() {
    }
}
