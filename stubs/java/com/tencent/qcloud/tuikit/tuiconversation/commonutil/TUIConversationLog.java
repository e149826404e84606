// Stand-in for TUIKit's conversation log helper (com.tencent.qcloud.tuikit.tuiconversation.commonutil): android.util.Log.
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import android.util.Log;

public class TUIConversationLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
