// Stand-in for TUIKit's TUICore device helper (com.tencent.qcloud.tuicore.util.TUIBuild, not
// served here): the phone brand, read from android.os.Build.
package com.tencent.qcloud.tuicore.util;

import android.os.Build;

public class TUIBuild {
    public static boolean isBrandHuawei() {
        return is("huawei") || is("honor");
    }

    public static boolean isBrandXiaoMi() {
        return is("xiaomi") || is("redmi");
    }

    public static boolean isBrandVivo() {
        return is("vivo");
    }

    public static boolean isBrandOppo() {
        return is("oppo") || is("realme") || is("oneplus");
    }

    private static boolean is(String brand) {
        return brand.equalsIgnoreCase(Build.BRAND) || brand.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
