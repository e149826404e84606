// Stand-in for TUIKit's TUICore theme manager (com.tencent.qcloud.tuicore.TUIThemeManager, not
// served here): resolves a theme attribute to the resource id it points at in the context's theme
// (0 when the theme does not set it).
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.util.TypedValue;

public class TUIThemeManager {
    public static int getAttrResId(Context context, int attrId) {
        if (context == null || attrId == 0) {
            return 0;
        }
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attrId, value, true)) {
            return value.resourceId;
        }
        return 0;
    }
}
