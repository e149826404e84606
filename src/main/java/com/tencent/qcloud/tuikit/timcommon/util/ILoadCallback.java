package com.tencent.qcloud.tuikit.timcommon.util;

/**
 * 加载操作的回调接口
 */
public interface ILoadCallback {
    /**
     * 加载成功
     */
    void onSuccess();

    /**
     * 加载失败时调用
     *
     * @param e 失败原因的异常信息
     */
    void onFailure(Exception e);
}
