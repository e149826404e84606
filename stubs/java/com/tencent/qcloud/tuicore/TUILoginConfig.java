// Stand-in for TUIKit's TUICore login options (com.tencent.qcloud.tuicore.TUILoginConfig, not
// served here). The in-memory IM has no options; the object is only passed to TUILogin.login.
package com.tencent.qcloud.tuicore;

public class TUILoginConfig {
    public TUILoginConfig() {
    }
}
