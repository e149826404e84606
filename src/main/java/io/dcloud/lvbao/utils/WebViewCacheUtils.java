/*
 * Removes WebView data: every cookie, all Web Storage, and cached files whose names contain a
 * given URL's host. cleanCookie and cleanWebStorage clear everything at once.
 * clearSpecificUrlCache first expires each cookie the CookieManager returns for the URL. It then
 * deletes all Web Storage, not only the URL's. Finally it walks the webviewCache folder in the
 * cache dir and the app_webview folder in the data dir, deleting matching files and any subfolder
 * left empty.
 */
package io.dcloud.lvbao.utils;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.io.File;

/**
 * WebView 缓存清理：Cookie清除、Web Storage清除、缓存文件删除
 */

public class WebViewCacheUtils {
    /**
     * 清除Cookie
     *
     * @param context 传入Application Context即可
     */
    public static void cleanCookie(Context context) {
        // CookieSyncManager.getInstance() throws unless createInstance has run, and the pre-21
        // branch below calls it.
        CookieSyncManager.createInstance(context.getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        // From API 21, CookieManager.flush() persists the change; older versions need
        // CookieSyncManager.sync().
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * 清除 Web Storage
     */
    public static void cleanWebStorage() {
        WebStorage.getInstance().deleteAllData();
    }

    /**
     * 清除指定URL缓存
     *
     * @param context
     * @param url 需要清除缓存的URL
     */
    public static void clearSpecificUrlCache(final Context context, final String url) {
        // 清除指定URL的Cookie
        clearSpecificCookie(url);

        // 清除全部Web Storage
        clearWebStorageData();

        // 清除指定URL的Cache文件
        deleteResourceCacheFiles(context, url);
    }

    /**
     * 清除指定URL的Cookie
     *
     * @param url 需要清除Cookie的URL
     */
    private static void clearSpecificCookie(String url) {
        // 获取CookieManager实例
        CookieManager cookieManager = CookieManager.getInstance();
        // 设置可以接受Cookie
        cookieManager.setAcceptCookie(true);
        // 获取指定URL的Cookie
        String cookieString = cookieManager.getCookie(url);
        // A URL with no cookies skips both the expiry loop and the flush.
        if (cookieString != null && !cookieString.isEmpty()) {
            // 分割Cookie字符串
            String[] cookies = cookieString.split(";");
            for (String cookie : cookies) {
                // 获取Cookie的名称
                String[] cookieParts = cookie.trim().split("=");
                if (cookieParts.length > 0) {
                    String cookieName = cookieParts[0];
                    // Each cookie is overwritten with an empty value and a past expiry, which
                    // makes the WebView drop it. For "a=1; b=2", the names a and b are each set
                    // this way.
                    cookieManager.setCookie(url, cookieName + "=; Expires=Thu, 01 Jan 1970 00:00:00 GMT");
                }
            }
            if (Build.VERSION.SDK_INT >= 21) {
                cookieManager.flush();
            }
        }
    }

    /**
     * 清除全部Web Storage
     */
    private static void clearWebStorageData() {
        WebStorage.getInstance().deleteAllData();
    }

    /**
     * 删除指定URL的资源缓存
     */
    private static void deleteResourceCacheFiles(Context context, String url) {
        // 获取Cache目录
        File cacheDir = new File(context.getCacheDir(), "webviewCache");
        deleteFilesByUrl(cacheDir, url);

        cacheDir = new File(context.getApplicationInfo().dataDir, "app_webview");
        deleteFilesByUrl(cacheDir, url);
    }

    private static void deleteFilesByUrl(File cacheDir, String url) {
        if (cacheDir != null && cacheDir.exists()) {
            // 列出目录下的所有文件
            File[] files = cacheDir.listFiles();
            if(files == null){
                return;
            }
            // The host is worked out again at each folder level, and matching is a plain substring
            // test on file names.
            String host = getDomainFromUrl(url);
            for (File file : files) {
                if(files == null){
                    break;
                }
                if(file.isDirectory()){
                    // Subfolders are cleared first and then removed if now empty, so one pass
                    // deletes folders that the recursion emptied. A folder that was already empty
                    // is removed too, whatever its name.
                    deleteFilesByUrl(file, url);
                    File[] files1 = file.listFiles();
                    if(files1 != null){
                        if(files1.length == 0){
                            file.delete();
                        }
                    }
                }else{
                    // 判断文件名是否包含URL信息
                    if (file.getName().contains(host)) {
                        // 删除文件
                        file.delete();
                    }
                }
            }
        }
    }

    private static String getDomainFromUrl(String url) {
        try {
            String httpUrl = url.replace("http://", "");
            String httpsUrl = httpUrl.replace("https://", "");
            int endIndex = httpsUrl.contains("/") ? httpsUrl.indexOf("/") : httpsUrl.length();
            return httpsUrl.substring(0, endIndex);
        } catch (Exception e) {

        }
        return url;
    }
    private static void refreshWebViewCache() {
        WebView webView = new WebView(null);
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }
}
