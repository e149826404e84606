// Stand-in for TUIKit's chat log helper (com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog): android.util.Log.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

public class TUIChatLog {
    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }
}
