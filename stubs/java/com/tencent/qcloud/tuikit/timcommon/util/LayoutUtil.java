// Stand-in for TUIKit's TIMCommon layout helper (com.tencent.qcloud.tuikit.timcommon.util): whether
// the current locale is written right to left.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public class LayoutUtil {
    public static boolean isRTL() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
