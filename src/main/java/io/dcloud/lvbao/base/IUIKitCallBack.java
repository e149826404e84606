/*
 * Reports an outcome: an untyped result, or a module, code and message.
 */
package io.dcloud.lvbao.base;

/**
 * 文件名:IUIKitCallBack
 * 描述:  插件封装成功、失败回调接口
 */
public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
