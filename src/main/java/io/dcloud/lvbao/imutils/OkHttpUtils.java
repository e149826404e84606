/*
 * Each static method forwards its arguments unchanged to the inherited method of the same name,
 * adding the application context in front. They return nothing and do no work of their own, so URL
 * handling, bodies, uploads and callbacks all come from the parent class. The context is read from
 * TUIChatService at each call.
 */
package io.dcloud.lvbao.imutils;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

import java.io.File;

/**
 * The app's request helper. The requests themselves are made by the chat module's OkHttpUtils
 * (com.tencent.qcloud.tuikit.tuichat.util), which this class extends: the forms here take no
 * Context and pass the application's, as the chat module's own callers do
 * (TUIChatService.getAppContext()). RequestInterface and the Context forms are inherited.
 */
public class OkHttpUtils extends com.tencent.qcloud.tuikit.tuichat.util.OkHttpUtils {

    /**
     * Adding the context argument makes the call match the parent's Context overload, so it does
     * not call itself.
     */
    public static void get(String requestUrl, RequestInterface requestInterface) {
        get(TUIChatService.getAppContext(), requestUrl, requestInterface);
    }

    public static void getBaseURL(String requestUrl, RequestInterface requestInterface) {
        getBaseURL(TUIChatService.getAppContext(), requestUrl, requestInterface);
    }

    public static void getUrl(String requestUrl, RequestInterface requestInterface) {
        getUrl(TUIChatService.getAppContext(), requestUrl, requestInterface);
    }

    public static void getUrlVersion(String requestUrl, RequestInterface requestInterface) {
        getUrlVersion(TUIChatService.getAppContext(), requestUrl, requestInterface);
    }

    /**
     * The bean goes to the parent's post untouched; this class does no serialising.
     */
    public static void post(String requestUrl, Object bean, RequestInterface requestInterface) {
        post(TUIChatService.getAppContext(), requestUrl, bean, requestInterface);
    }

    public static void postBaseURL(String requestUrl, Object bean, RequestInterface requestInterface) {
        postBaseURL(TUIChatService.getAppContext(), requestUrl, bean, requestInterface);
    }

    public static void postTime(String requestUrl, Object bean, RequestInterface requestInterface) {
        postTime(TUIChatService.getAppContext(), requestUrl, bean, requestInterface);
    }

    public static void postUrl(String requestUrl, Object bean, RequestInterface requestInterface) {
        postUrl(TUIChatService.getAppContext(), requestUrl, bean, requestInterface);
    }

    /**
     * The file is passed on as given, with no check that it exists.
     */
    public static void uploadFile(String requestUrl, File file, RequestInterface requestInterface) {
        uploadFile(TUIChatService.getAppContext(), requestUrl, file, requestInterface);
    }

    public static void uploadFileBaseUrl(String requestUrl, File file, RequestInterface requestInterface) {
        uploadFileBaseUrl(TUIChatService.getAppContext(), requestUrl, file, requestInterface);
    }

    public static void uploadFileUrl(String requestUrl, File file, RequestInterface requestInterface) {
        uploadFileUrl(TUIChatService.getAppContext(), requestUrl, file, requestInterface);
    }
}
