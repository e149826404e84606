// Stand-in for TUIKit's chat module service (com.tencent.qcloud.tuikit.tuichat.TUIChatService, not
// served here): hands out the application context (the one given to TUILogin, else the running app).
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUILogin;

public class TUIChatService {
    public static Context getAppContext() {
        return TUILogin.getAppContext();
    }
}
