// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the callback of sendMessage. The
// in-memory IM sends at once, so onProgress is not called; onSuccess/onError come on the main thread.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
