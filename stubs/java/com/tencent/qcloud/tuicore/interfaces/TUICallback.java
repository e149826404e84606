// Stand-in for TUIKit's TUICore (com.tencent.qcloud.tuicore.interfaces.TUICallback, not served
// here): the result of a TUILogin call, given on the main thread.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
