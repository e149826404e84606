/*
 * Shows the bundled privacy policy page in a WebView and offers agree and decline buttons that
 * return a result to the caller, unless the "pageFrom" extra is "aboutMe". initLayout names the
 * layout. initView finds the views, reads the extra, configures and loads the WebView, and wires
 * the buttons. onDestroy tears the WebView down. The two nested client classes leave loading,
 * dialogs and errors to the default WebView behaviour.
 */
package io.dcloud.lvbao.login;

import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;

public class DisclaimerActivity extends BaseActivity {

    ImageView img_left;
    TextView tv_title;
    WebView web_disclaimer;
    TextView tv_iagree;
    TextView tv_notiagree;
    LinearLayout layout_button;
    /**
     * Overwritten in initView by the "pageFrom" intent extra; only the value "aboutMe" changes
     * behaviour, by hiding the button row.
     */
    String pageFrom = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_disclaimer;
    }



    @Override
    protected void initView() {
        img_left = (ImageView) findViewById(R.id.img_left);
        tv_title = (TextView) findViewById(R.id.tv_title);
        web_disclaimer = findViewById(R.id.web_disclaimer);
        tv_iagree = findViewById(R.id.tv_iagree);
        tv_notiagree = findViewById(R.id.tv_notiagree);
        layout_button = findViewById(R.id.layout_button);
        pageFrom = getIntent().getStringExtra("pageFrom");
        // Opened as "aboutMe", the page is read-only: with the agree and decline row gone, the
        // back arrow is the only way out, and a caller waiting for a result gets the default
        // RESULT_CANCELED.
        if (pageFrom.equals("aboutMe")) {
            layout_button.setVisibility(View.GONE);
        }
        tv_title.setText("隐私政策");

        img_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // JavaScript is on for the asset page, and LOAD_NO_CACHE makes each opening read the page
        // again instead of reusing a cached copy.
        WebSettings settings = web_disclaimer.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置不使用缓存
        settings.setBuiltInZoomControls(false);
        String appCachePath = getApplication().getCacheDir().getAbsolutePath();
        web_disclaimer.getSettings().setAppCachePath(appCachePath);
        settings.setDatabaseEnabled(true);
        // setMixedContentMode only exists from API 21, hence the version check; older devices keep
        // their default mixed-content handling.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The page is read from the app's assets folder rather than from the network.
        web_disclaimer.loadUrl("file:///android_asset/disclaimer_new.html");
        web_disclaimer.setWebViewClient(new webViewClient());
        web_disclaimer.setWebChromeClient(new MWebChromCLient());


        tv_iagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the result code matters to the caller; the Intent carries no extras.
                setResult(RESULT_OK, new Intent());
                finish();
            }
        });
        tv_notiagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining returns RESULT_CANCELED too, so a caller cannot tell it apart from
                // leaving by the back arrow or the system back key.
                setResult(RESULT_CANCELED, new Intent());
                finish();
            }
        });
    }

    //Webview配置回调
    class MWebChromCLient extends WebChromeClient {

        @Override
        //页面标题回调
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (title != null) {
                view.getUrl().contains(title);
            }
        }

        @Override
        //进度变化的回调
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

        }

        /**
         * The three JavaScript dialog hooks return the superclass result, so alerts, prompts and
         * confirms behave as in an unconfigured WebView.
         */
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

    //Webview 配置回调
    private class webViewClient extends WebViewClient {
        //是否加载网页
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning the superclass result lets this WebView load each link the page follows
            // instead of handing it to another app.
            return super.shouldOverrideUrlLoading(view, url);
        }

        //页面读取完毕
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        //页面开始读取
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        //SSL证书错误，交由默认处理取消加载
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Reapplies the mode initView already set; what happens to the failed load is left to
            // the superclass call.
            if (Build.VERSION.SDK_INT >= 21) {
                web_disclaimer.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            super.onReceivedSslError(view, handler, error);
        }

        //加载错误回调
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initView assigned the field;
        // stopLoading comes first so no load is still running when destroy releases the WebView.
        if (web_disclaimer != null) {
            web_disclaimer.stopLoading();
            web_disclaimer.destroy();
        }
    }
}
