/*
 * Shows a WebView that loads the URL passed as the "path" extra, under a title bar. The title
 * bar's back button steps back through page history before closing the activity. A loading view
 * covers the page from the start of the load until the WebViewClient reports the page finished.
 */
package io.dcloud.lvbao.function;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * 在应用内打开 path 指向的网页（庭审视频等）
 */
public class APPDesActivity extends BaseActivity {
    TitleBarLayout titleBar;
    WebView webviewShow;
    Loading loading;

    String path = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_app_des;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.title_bar);
        webviewShow = findViewById(R.id.webview_show);
        loading = findViewById(R.id.loading);
        path = getIntent().getStringExtra("path");
        titleBar.setTitle("详情", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back walks the WebView's history first; the activity finishes only when there is
                // no earlier page.
                if (webviewShow.canGoBack()) {
                    webviewShow.goBack();
                } else {
                    finish();
                }
            }
        });
        WebSettings settings = webviewShow.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Lets media on the page start without a tap, such as autoplaying video.
        settings.setMediaPlaybackRequiresUserGesture(false);
        webviewShow.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loading.setVisibility(View.GONE);
            }
        });
        // With an empty or missing path nothing is loaded, and this code never shows the loading
        // view.
        if (!StringUtil.isEmpty(path)) {
            loading.setVisibility(View.VISIBLE);
            webviewShow.loadUrl(path);
        }
    }
}
