// Stand-in for TUIKit's classic chat UI service (com.tencent.qcloud.tuikit.tuichat.classicui.ClassicUIService,
// not served here): hands out the application context.
package com.tencent.qcloud.tuikit.tuichat.classicui;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUILogin;

public class ClassicUIService {
    public static Context getAppContext() {
        return TUILogin.getAppContext();
    }
}
