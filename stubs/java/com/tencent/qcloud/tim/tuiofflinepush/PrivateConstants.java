// Stand-in for TUIOfflinePush's settings (com.tencent.qcloud.tim.tuiofflinepush.PrivateConstants,
// not served here): the IM app id the app sets at start. There is no push service here.
package com.tencent.qcloud.tim.tuiofflinepush;

public class PrivateConstants {
    public static long SDKAPPID = 0;
}
