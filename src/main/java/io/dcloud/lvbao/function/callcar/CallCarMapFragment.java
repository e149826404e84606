/*
 * newInstance stores identify and path in the fragment's arguments, and onCreate reads them back.
 * onCreateView inflates the layout and finds the web view and loading overlay, then initView
 * configures the web view and loads path. The page-load callbacks show the overlay while a page
 * loads and hide it when it finishes, and location requests from the page are granted each time
 * they are asked.
 */
package io.dcloud.lvbao.function.callcar;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;


import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

/**
 * 叫车页：在网页中打开叫车服务的地址（path），地图与下单都在该网页内完成。
 * 主页面的返回键先让网页后退，所以 webviewShow 对外可见。
 */
public class CallCarMapFragment extends Fragment {
    View mBaseView = null;
    WebView webviewShow;
    Loading loading;

    int identify = 1;
    String path = null;

    /**
     * Arguments survive the fragment being recreated by the system, unlike values set directly on
     * fields.
     */
    public static CallCarMapFragment newInstance(int identify, String path) {
        CallCarMapFragment fragment = new CallCarMapFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("identify", identify);
        bundle.putString("path", path);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, identify stays 1 and path stays null.
        if (getArguments() != null) {
            identify = getArguments().getInt("identify");
            path = getArguments().getString("path");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_callcar_map, container, false);
        webviewShow = mBaseView.findViewById(R.id.webview_show);
        loading = mBaseView.findViewById(R.id.loading);
        // Runs after both views are found, since initView uses them.
        initView();
        return mBaseView;
    }

    private void initView() {
        WebSettings settings = webviewShow.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Wide viewport with overview mode zooms out so the page's full width fits the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // The page's permission prompt for location is answered by the chrome client set below.
        settings.setGeolocationEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webviewShow.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown on every page start, including later navigations inside the page, and
                // hidden again in onPageFinished.
                loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loading.setVisibility(View.GONE);
            }
        });
        webviewShow.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // 叫车页要用定位，允许但不记住
                callback.invoke(origin, true, false);
            }
        });
        // A null path loads nothing and the web view stays blank.
        if (path != null) {
            webviewShow.loadUrl(path);
        }
    }
}
