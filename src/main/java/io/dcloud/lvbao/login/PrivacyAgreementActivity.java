package io.dcloud.lvbao.login;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;

/**
 * 隐私协议
 */
public class PrivacyAgreementActivity extends BaseActivity {

    /**
     * Views are assigned in initView; web_agreement stays null until then, and onDestroy checks it
     * for null before use.
     */
    ImageView img_left;
    TextView tv_title;
    WebView web_agreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        web_agreement = findViewById(R.id.web_agreement);
        img_left = findViewById(R.id.img_left);

        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("服务协议");

        img_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        // JavaScript is enabled so scripts in the asset page can run; the wide-viewport and
        // overview-mode pair controls how the page is scaled to the view width.
        WebSettings settings = web_agreement.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true); // enable javascript
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        // 设置缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setBuiltInZoomControls(false);
        // The application cache path is pointed at the app's own cache directory.
        String appCachePath = getApplication().getCacheDir().getAbsolutePath();
        // 设置应用缓存路径
        web_agreement.getSettings().setAppCachePath(appCachePath);

        // 开启数据库存储 API 功能
        settings.setDatabaseEnabled(true);
        // setMixedContentMode exists only from API 21, so the version check keeps older devices
        // from calling it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){  //适配
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // The page is a local asset, so no network connection is needed to show the agreement.
        web_agreement.loadUrl("file:///android_asset/agreement.html");
        web_agreement.setWebViewClient(new webViewClient());
        web_agreement.setWebChromeClient(new MWebChromCLient());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stopLoading halts any load still in progress before destroy frees the WebView.
        if (web_agreement != null) {
            web_agreement.stopLoading();
            web_agreement.destroy();
        }
    }

    /**
     * Every override calls super, so alerts, prompts, confirms and geolocation requests get the
     * default WebChromeClient handling.
     */
    class MWebChromCLient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (title != null) {
                view.getUrl().contains(title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    /**
     * Each override defers to WebViewClient, so navigation stays inside this WebView and page
     * errors get the default handling.
     */
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }


        /**
         * Re-applies the mixed content mode under the same API check, then passes the SSL error to
         * the default handler, which cancels that load.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){  //适配
                web_agreement.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }

    /**
     * Layout resource for this screen, handed to BaseActivity.
     */
    @Override
    protected int initLayout() {
        return R.layout.activity_privacy_agreement;
    }


}
