// Stand-in for TUIOfflinePush's brand helper (com.tencent.qcloud.tim.tuiofflinepush.utils.BrandUtil,
// not served here): the phone brand, read from android.os.Build.
package com.tencent.qcloud.tim.tuiofflinepush.utils;

import com.tencent.qcloud.tuicore.util.TUIBuild;

public class BrandUtil {
    public static boolean isBrandHuawei() {
        return TUIBuild.isBrandHuawei();
    }

    public static boolean isBrandXiaoMi() {
        return TUIBuild.isBrandXiaoMi();
    }

    public static boolean isBrandVivo() {
        return TUIBuild.isBrandVivo();
    }

    public static boolean isBrandOppo() {
        return TUIBuild.isBrandOppo();
    }
}
