package io.dcloud.lvbao.utils;

import com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager;

import io.dcloud.lvbao.DemoApplication;

/**
 * IM-side app service. After a successful IM login the device is registered for offline push;
 * LoginUtil unregisters it on logout.
 */
public class TIMAppService {

    private static final TIMAppService instance = new TIMAppService();

    public static TIMAppService getInstance() {
        return instance;
    }

    public void registerPushManually() {
        TUIOfflinePushManager.getInstance().registerPush(DemoApplication.instance());
    }
}
