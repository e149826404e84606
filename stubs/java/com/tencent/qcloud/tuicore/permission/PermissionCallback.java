// Stand-in for TUIKit's TUICore permission callback (com.tencent.qcloud.tuicore.permission, not
// served here), with the one method its callers call.
package com.tencent.qcloud.tuicore.permission;

public abstract class PermissionCallback {
    public void onDenied() {
    }
}
