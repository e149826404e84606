// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is native and not served here:
// the callback of an IM call that returns no value. The in-memory IM calls it on the main thread.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
