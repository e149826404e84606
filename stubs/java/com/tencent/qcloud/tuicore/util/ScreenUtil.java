// Stand-in for TUIKit's TUICore screen helper (com.tencent.qcloud.tuicore.util.ScreenUtil, not
// served here): dp to px with the system display density.
package com.tencent.qcloud.tuicore.util;

import android.content.res.Resources;

public class ScreenUtil {
    public static int dip2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
