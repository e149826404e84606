// Stand-in for Alipay/Aliyun face verification (com.alipay.face, native, not served here): face
// verification is not available. verify never passes: it answers code 1001 (system error) with the
// reason "刷脸认证不可用", on the main thread.
package com.alipay.face.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class ZIMFacade {
    public static final int CODE_NOT_AVAILABLE = 1001;

    ZIMFacade() {
    }

    public static void install(Context context) {
    }

    /** The device description the server asks for; empty here. */
    public static String getMetaInfos(Context context) {
        return "{}";
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, final ZIMCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ZIMResponse response = new ZIMResponse();
            response.code = CODE_NOT_AVAILABLE;
            response.reason = "刷脸认证不可用";
            callback.response(response);
        });
    }
}
