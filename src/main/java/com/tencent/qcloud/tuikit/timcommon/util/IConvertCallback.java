package com.tencent.qcloud.tuikit.timcommon.util;

import java.io.File;

/**
 * 转换操作的回调接口
 */
public interface IConvertCallback {
    /**
     * 转换成功时调用
     *
     * @param mp3File 转换后的文件
     */
    void onSuccess(File mp3File);

    /**
     * 转换失败时调用
     *
     * @param e 失败原因的异常信息
     */
    void onFailure(Exception e);
}
