/*
 * Callback that reports whether handling an offline push succeeded.
 */
package io.dcloud.lvbao.push;

public interface HandleOfflinePushCallBack {
    void onHandleOfflinePush(boolean success);
}
