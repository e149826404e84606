// Stand-in for TUIKit's TIMCommon settings (com.tencent.qcloud.tuikit.timcommon.TIMCommonConfig,
// not served here): the speech-recognition credentials its caller reads. Nothing sets them here.
package com.tencent.qcloud.tuikit.timcommon;

public class TIMCommonConfig {
    public static String appId;
    public static String secretId;
    public static String secretKey;
}
