package io.dcloud.lvbao.imutils;

import java.io.File;

import io.dcloud.lvbao.DemoApplication;

/**
 * The app's request helper. The requests themselves are made by the chat module's OkHttpUtils
 * (com.tencent.qcloud.tuikit.tuichat.util), which this class extends: the forms here take no
 * Context and pass the application's. RequestInterface and the Context forms are inherited.
 */
public class OkHttpUtils extends com.tencent.qcloud.tuikit.tuichat.util.OkHttpUtils {

    public static void get(String requestUrl, RequestInterface requestInterface) {
        get(DemoApplication.getContext(), requestUrl, requestInterface);
    }

    public static void getBaseURL(String requestUrl, RequestInterface requestInterface) {
        getBaseURL(DemoApplication.getContext(), requestUrl, requestInterface);
    }

    public static void getUrl(String requestUrl, RequestInterface requestInterface) {
        getUrl(DemoApplication.getContext(), requestUrl, requestInterface);
    }

    public static void getUrlVersion(String requestUrl, RequestInterface requestInterface) {
        getUrlVersion(DemoApplication.getContext(), requestUrl, requestInterface);
    }

    public static void post(String requestUrl, Object bean, RequestInterface requestInterface) {
        post(DemoApplication.getContext(), requestUrl, bean, requestInterface);
    }

    public static void postBaseURL(String requestUrl, Object bean, RequestInterface requestInterface) {
        postBaseURL(DemoApplication.getContext(), requestUrl, bean, requestInterface);
    }

    public static void postTime(String requestUrl, Object bean, RequestInterface requestInterface) {
        postTime(DemoApplication.getContext(), requestUrl, bean, requestInterface);
    }

    public static void postUrl(String requestUrl, Object bean, RequestInterface requestInterface) {
        postUrl(DemoApplication.getContext(), requestUrl, bean, requestInterface);
    }

    public static void uploadFile(String requestUrl, File file, RequestInterface requestInterface) {
        uploadFile(DemoApplication.getContext(), requestUrl, file, requestInterface);
    }

    public static void uploadFileBaseUrl(String requestUrl, File file, RequestInterface requestInterface) {
        uploadFileBaseUrl(DemoApplication.getContext(), requestUrl, file, requestInterface);
    }

    public static void uploadFileUrl(String requestUrl, File file, RequestInterface requestInterface) {
        uploadFileUrl(DemoApplication.getContext(), requestUrl, file, requestInterface);
    }
}
