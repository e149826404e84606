/*
 * Shows one law text in a WebView: initView reads the pageFlag and htmlText extras, makes the
 * title bar's left button close the screen, sets zoom and fit-to-width options, then loads the
 * HTML fragment.
 */
package io.dcloud.lvbao.function.bigdata;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;


import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * 大数据：法规正文。pageFlag 为 "bigData_text" 时，htmlText 是拼好的正文片段
 */
public class BigDataWebActivity extends BaseActivity {
    TitleBarLayout titleBar;
    WebView webviewShow;

    String pageFlag = "";
    String htmlText = "";

    @Override
    protected int initLayout() {
        return R.layout.activity_bigdata_web;
    }

    @Override
    protected void initView() {
        // These lookups only return views if the layout from initLayout has already been set as
        // the content view.
        titleBar = findViewById(R.id.title_bar);
        webviewShow = findViewById(R.id.webview_show);
        // getStringExtra returns null when an extra is absent, which replaces the empty defaults;
        // that is why htmlText is null-checked before loading.
        pageFlag = getIntent().getStringExtra("pageFlag");
        htmlText = getIntent().getStringExtra("htmlText");
        titleBar.setTitle("法规详情", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings settings = webviewShow.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        // A wide viewport plus overview mode lays the page out wide and then zooms out so that it
        // fits the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays on through the built-in controls, and only the on-screen zoom buttons
        // are hidden.
        settings.setDisplayZoomControls(false);
        if ("bigData_text".equals(pageFlag) && htmlText != null) {
            // With a null base URL, relative links in the fragment have nothing to resolve
            // against. Any other pageFlag leaves the view blank.
            webviewShow.loadDataWithBaseURL(null, htmlText, "text/html", "utf-8", null);
        }
    }
}
