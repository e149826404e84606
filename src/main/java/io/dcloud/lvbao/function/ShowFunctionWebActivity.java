/*
 * Shows a web page in a WebView and lets that page call back into the app. The "path" and
 * "pageFrom" extras read in initLayout pick the title bar's text and visibility in initView, and
 * path is the URL that gets loaded. The WebViewClient hands payment-app links to the system and
 * records main-frame load failures in loadError, which onPageFinished turns into the no-network
 * layout. It also recomputes ownPage on each page start. The bridge methods that start screens,
 * broadcasts, dials or shares check ownPage first. File-choose requests open a camera/gallery
 * chooser, and onActivityResult hands the chosen image Uri to the saved callback exactly once.
 */
package io.dcloud.lvbao.function;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.MineCardShardRes;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.imutils.WeChatShareUtil;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Hosts one WebView page; the fields below are shared between the activity, its two client classes
 * and the JavaScript bridge.
 */
public class ShowFunctionWebActivity extends BaseActivity {
    @BindView(R.id.contact_titlebar)
    TitleBarLayout contactTitlebar;
    @BindView(R.id.webview_show)
    WebView webviewShow;
    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.layout_no_network)
    LinearLayout layoutNoNetwork;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.tv_des)
    TextView tvDes;

    /**
     * Replaced by the "path" extra in initLayout; initView's later title branches, loadUrl, the
     * back handler, onPageStarted and isOwnPage all read it.
     */
    String path = "";
    /**
     * Replaced by the "pageFrom" extra; every test on it checks StringUtil.isEmpty first, so a
     * missing extra just skips those branches.
     */
    String pageFrom = "";
    /**
     * Set true only by onReceivedError for a main-frame failure, read in onPageFinished, and
     * cleared whenever the user goes back or refreshes.
     */
    boolean loadError = false;
    // Whether the page on show is one of the app's own (isOwnPage): the bridge acts for it alone.
    volatile boolean ownPage = true;
    @BindView(R.id.img_minecard)
    ImageView imgMinecard;
    /**
     * Callback saved by onShowFileChooser; onActivityResult passes it a result once and then
     * clears it.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private Uri imageUri;
    /**
     * First accept type of the most recent file-choose request, or null if no request has given
     * one.
     */
    String mAcceptType = null;
    /**
     * Request code that checkPermission passes with its location permission request.
     */
    private static final int REQ_PERMISSION_CODE = 256;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    @Override
    protected int initLayout() {
        // Extras are read here rather than in initView, because initView's title choice and
        // loadUrl both need these two fields.
        path = getIntent().getStringExtra("path");
        pageFrom = getIntent().getStringExtra("pageFrom");
        LogUtil.longLog("tljweburl",pageFrom+"==path:"+path);
        return R.layout.activity_web_show;
    }

    @Override
    protected void initView() {
        // Binding must come first; every @BindView field is null until this call.
        ButterKnife.bind(this);
        // Fetched before the title chain because the callCar branch enables geolocation on these
        // settings.
        WebSettings webSettings = webviewShow.getSettings();
        // Default title from the "titleStr" extra; the first matching branch below may replace it,
        // and if none matches the layout's own visibility stays.
        contactTitlebar.setTitle(getIntent().getStringExtra("titleStr"), ITitleBarLayout.POSITION.MIDDLE);
        // First match wins. pageFrom tests run first, and path tests are reached only when no
        // pageFrom branch matches, including when pageFrom is empty. Most tests use contains, so
        // order matters.
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.contains("birthToday")) {////生日快乐
            contactTitlebar.setTitle("生日快乐", ITitleBarLayout.POSITION.MIDDLE);
            contactTitlebar.setVisibility(View.VISIBLE);
        } else if (!StringUtil.isEmpty(pageFrom) && pageFrom.contains("AlphaGPT")) {
            contactTitlebar.setVisibility(View.VISIBLE);
        } else if (!StringUtil.isEmpty(pageFrom) && pageFrom.contains("bulletFrameFlag")) {
            contactTitlebar.setTitle("明细", ITitleBarLayout.POSITION.MIDDLE);
            contactTitlebar.setVisibility(View.VISIBLE);
        } else if (!StringUtil.isEmpty(pageFrom) && pageFrom.contains("threeMeet")) {////会议室预约
            contactTitlebar.setTitle("会议室预约", ITitleBarLayout.POSITION.MIDDLE);
            contactTitlebar.setVisibility(View.VISIBLE);
        } else if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("queryForExecutor")) {////被执行人
            contactTitlebar.setTitle("被执行人查询", ITitleBarLayout.POSITION.MIDDLE);
            contactTitlebar.setVisibility(View.VISIBLE);
        } else if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("XLMeet")) {////会议预约
            contactTitlebar.setTitle("会议预约", ITitleBarLayout.POSITION.MIDDLE);
            contactTitlebar.setVisibility(View.VISIBLE);
        }else if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("QCC_page")) {////企查查
            contactTitlebar.setTitle("企查查", ITitleBarLayout.POSITION.MIDDLE);
            contactTitlebar.setVisibility(View.VISIBLE);
        }else if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("urlFTS")) {////法天使
            contactTitlebar.setTitle("法天使", ITitleBarLayout.POSITION.MIDDLE);
            contactTitlebar.setVisibility(View.VISIBLE);
        }else if (!StringUtil.isEmpty(pageFrom) && pageFrom.contains("calculator")) {
            contactTitlebar.setVisibility(View.GONE);
        } else if (!StringUtil.isEmpty(pageFrom) && pageFrom.contains("appointDes")) {////查看预约
            contactTitlebar.setTitle("查看预约", ITitleBarLayout.POSITION.MIDDLE);
            contactTitlebar.setVisibility(View.VISIBLE);
        } else if (!StringUtil.isEmpty(pageFrom) && pageFrom.contains("appoint")) {////新建预约
            contactTitlebar.setTitle("新建预约", ITitleBarLayout.POSITION.MIDDLE);
            contactTitlebar.setVisibility(View.VISIBLE);
        } else if (!StringUtil.isEmpty(pageFrom) && pageFrom.contains("customerAppt")) {////客户预约
            contactTitlebar.setTitle("客户预约", ITitleBarLayout.POSITION.MIDDLE);
            contactTitlebar.setVisibility(View.VISIBLE);
        } else if (!StringUtil.isEmpty(pageFrom) && pageFrom.contains("callCar")) {////叫个车
            contactTitlebar.setTitle("叫个车", ITitleBarLayout.POSITION.MIDDLE);
            contactTitlebar.setVisibility(View.VISIBLE);
            // Geolocation is enabled only for this page; the chrome client grants the page's
            // prompts, and checkPermission asks the system for location access.
            webSettings.setGeolocationEnabled(true);
            checkPermission(this);
        } else if (!StringUtil.isEmpty(pageFrom) && pageFrom.contains("wareHouse")) {
            contactTitlebar.setTitle("仓库", ITitleBarLayout.POSITION.MIDDLE);
            contactTitlebar.setVisibility(View.VISIBLE);
        } else if (path.contains("legalFees")) {////诉讼费详情
            contactTitlebar.setTitle("诉讼费", ITitleBarLayout.POSITION.MIDDLE);
            contactTitlebar.setVisibility(View.GONE);
        } else if (path.contains("breach")) {////违约金详情
            contactTitlebar.setTitle("违约金", ITitleBarLayout.POSITION.MIDDLE);
            contactTitlebar.setVisibility(View.GONE);
        } else if (path.contains("agencyFee")) {////律师代理费详情
            contactTitlebar.setTitle("律师代理费", ITitleBarLayout.POSITION.MIDDLE);
            contactTitlebar.setVisibility(View.GONE);
        } else if (path.contains("delayInterest")) {////延迟履约利息详情
            contactTitlebar.setTitle("延迟履约利息", ITitleBarLayout.POSITION.MIDDLE);
            contactTitlebar.setVisibility(View.GONE);
        } else if (path.contains("tax")) {////个人所得税详情
            contactTitlebar.setTitle("个人所得税", ITitleBarLayout.POSITION.MIDDLE);
            contactTitlebar.setVisibility(View.GONE);
        } else if (path.contains("search")) {////大数据
            contactTitlebar.setTitle("大数据", ITitleBarLayout.POSITION.MIDDLE);
            contactTitlebar.setVisibility(View.GONE);
        } else if (path.contains("io.dcloud.lvbao")) {////跳转应用详情
            contactTitlebar.setTitle("应用详情", ITitleBarLayout.POSITION.MIDDLE);
            contactTitlebar.setVisibility(View.GONE);
        } else if (path.contains("com:8506")) {
            contactTitlebar.setVisibility(View.GONE);
        } else if (path.contains("com:8510") || path.contains("http://192.168.0.160")) {////案由分析结果
            contactTitlebar.setVisibility(View.VISIBLE);
            contactTitlebar.setTitle("案由分析", ITitleBarLayout.POSITION.MIDDLE);
        } else if (path.contains("retrieval")) {////冲突检索
            contactTitlebar.setTitle("冲突检索", ITitleBarLayout.POSITION.MIDDLE);
            contactTitlebar.setVisibility(View.VISIBLE);
        } else if (path.contains("case-detail")) {
            contactTitlebar.setTitle("案件详情", ITitleBarLayout.POSITION.MIDDLE);
            contactTitlebar.setVisibility(View.VISIBLE);
        }else if (path.contains("yellow_page")) {
            contactTitlebar.setVisibility(View.GONE);
        } else if (path.contains("queryApp")) {
            contactTitlebar.setTitle("搜索", ITitleBarLayout.POSITION.MIDDLE);
            contactTitlebar.setVisibility(View.VISIBLE);
        } else if (path.contains("yldfuture")) {
            contactTitlebar.setTitle("财产线索", ITitleBarLayout.POSITION.MIDDLE);
            contactTitlebar.setVisibility(View.VISIBLE);
        }
        // History navigation applies only when pageFrom contains "callCar", or when pageFrom is
        // non-empty and path contains "yldfuture". An empty pageFrom with a yldfuture path closes
        // the screen.
        contactTitlebar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtil.isEmpty(pageFrom) && (pageFrom.contains("callCar") || path.contains("yldfuture"))) {
                    if (webviewShow.canGoBack()) {
                        webviewShow.goBack();
                        // The earlier page is showing again, so the error state is dropped;
                        // onPageFinished brings the layout back if that page fails too.
                        loadError = false;
                        layoutNoNetwork.setVisibility(View.GONE);
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 打开新窗口
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);//解决localStorage访问  is not defined
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        webSettings.setAppCacheEnabled(true);
        // Application cache files go under the app's private cache directory, capped at the size
        // set just above.
        webSettings.setAppCachePath(getApplication().getCacheDir().getAbsolutePath());
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 缓存模式(默认)
        webSettings.setAllowFileAccess(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setBuiltInZoomControls(true); // 设置显示缩放按钮，支持缩放
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setDatabaseEnabled(true);  //开启 database storage API 功能
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // The extra user-agent tokens are added only for yldfuture pages; this test checks path
        // for emptiness, while the chain above calls path.contains directly.
        if (!StringUtil.isEmpty(path) && path.contains("yldfuture")) {
            webSettings.setUserAgentString(
                    webSettings.getUserAgentString() + " qijian_app_type/android qijian_app_client/aitelvbao");
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // Lets an https page load http sub-resources; onReceivedSslError sets the same mode
            // again.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        Log.i("tljH5Path", "path:" + path);
        webviewShow.loadUrl(path);
        // Page scripts see JavascriptHandler as the object "android"; its methods run on a WebView
        // background thread, not the main thread.
        webviewShow.addJavascriptInterface(new JavascriptHandler(), "android");
        // Set after loadUrl, which only starts the load; the page events for that load arrive
        // later on the main thread.
        webviewShow.setWebViewClient(new webViewClient());
        webviewShow.setWebChromeClient(new MWebChromCLient());
    }

    @OnClick({R.id.tv_back, R.id.tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                if (webviewShow.canGoBack()) {
                    webviewShow.goBack();
                    loadError = false;
                    layoutNoNetwork.setVisibility(View.GONE);
                } else {
                    finish();
                }
                break;
            case R.id.tv_refresh:
                // loadError is cleared right after reload starts, so a reload that succeeds hides
                // the no-network layout in onPageFinished.
                webviewShow.reload();
                loadError = false;
                break;
        }
    }

    //点击返回上一页面而不是退出浏览器
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through WebView history while there is any; otherwise the key gets the
        // default handling, which leaves the screen.
        Log.i("tljH5Path", keyCode + "----" + webviewShow.canGoBack());
        if (keyCode == KeyEvent.KEYCODE_BACK && webviewShow.canGoBack()) {
            webviewShow.goBack();
            loadError = false;
            layoutNoNetwork.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles file-choose requests, geolocation prompts and JavaScript dialogs for the page.
     */
    class MWebChromCLient extends WebChromeClient {

        // 网页请求选择文件时,弹出拍照/相册选择
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // 大于5.0
            if (Build.VERSION.SDK_INT >= 21) {
                // Accept types exist only on API 21 and up; only the first one is kept.
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                if (acceptTypes.length > 0) {
                    mAcceptType = fileChooserParams.getAcceptTypes()[0];//默认第一个
                }
            }
            // Returning true obliges the app to call this callback later, which onActivityResult
            // does with a Uri array or null.
            mUploadCallbackAboveL = filePathCallback; // 保存回调,选择结果返回时使用
            takePhoto(); // 调用拍照/相册选择
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (null != title) {
                view.getUrl().contains(title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            // Grants location to the asking origin without retaining the grant.
            callback.invoke(origin, true, false);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Returning false here and in the two handlers below lets the WebView show its default
            // alert, confirm and prompt dialogs.
            return false;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return false;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return false;
        }
    }

    /**
     * Routes payment-app links to the system, tracks load errors and the spinner, and keeps
     * ownPage in step with the page being loaded.
     */
    private class webViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("tljcase11", "url--" + url);
            // These schemes cannot load in a WebView, so they go to the system. Opening them fails
            // when no app handles the link, and that failure shows the toast. Returning true keeps
            // the WebView from trying the URL itself.
            if (url.startsWith("weixin://dl/business") || url.startsWith("weixin://wap/pay?")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.putExtra("url", url);
                    startActivityForResult(intent, 121);
                } catch (Exception e) {
                    ToastUtil.toastLongMessage("该手机没有安装微信");
                }
                return true;
            } else if (url.startsWith("alipays://") || url.startsWith("alipay")) {//加入支付宝支持
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {

                }
                return true;
            }
            // a link to another site: the bridge stops before that site's page starts
            ownPage = ownPage && (!url.startsWith("http") || isOwnPage(url));
            // For ordinary links the default returns false, so the WebView loads the URL in place.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.i("tljcase1122", loadError + "---url--" + url);
            // The spinner is hidden on every finish. The no-network layout and its back button
            // show only if a main-frame error was recorded during this load.
            viewLoad.setVisibility(View.GONE);
            if (loadError) {
                layoutNoNetwork.setVisibility(View.VISIBLE);
                tvBack.setVisibility(View.VISIBLE);
            } else {
                layoutNoNetwork.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Recomputed from scratch for each page, so going back to the app's own page turns the
            // bridge on again; shouldOverrideUrlLoading can only turn it off.
            ownPage = isOwnPage(url);

            Log.i("tljcase1133", "url--" + url);
            // yldfuture pages never show the loading spinner.
            if (!path.contains("yldfuture")) {
                viewLoad.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Log.i("tljcaseerror", "22error：" + error.toString());
            if (Build.VERSION.SDK_INT >= 21) {
                webviewShow.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            // 默认实现会取消加载,不信任无效证书
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // This request-based callback is called on API 23 and up.
            super.onReceivedError(view, request, error);
            Log.i("tljcaseerror", "11error：" + error.toString());
            // Only a failure of the page itself counts; a failing image or script leaves loadError
            // unchanged and does not show the no-network layout.
            if (request.isForMainFrame()) {
                loadError = true;
            }
        }

    }

    //打开系统拍照
    private void takePhoto() {
        // The photo goes in the external storage root, named from the current time to the second
        // with the pattern yyyyMMddhhmmss.
        String imageName = Environment.getExternalStorageDirectory() + File.separator;
        String st = "IMG_" + DateFormat.format("yyyyMMddhhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        File file = new File(imageName + st);
        imageUri = Uri.fromFile(file);
        //相机
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        //相册
        Intent selectPic = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        final String title = "选择上传方式";
        // The gallery pick is the chooser's main intent and the camera is offered as an extra
        // initial intent, so the user gets both in one dialog.
        Intent chooserIntent = Intent.createChooser(selectPic, title);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera}); //拍照
        startActivityForResult(chooserIntent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("tljwebview", requestCode+"==="+resultCode+"===调用方法  chooseAbove   " + data);
        // OK with a data Uri means a gallery pick. OK with no Uri, or with no intent at all, means
        // the camera wrote to imageUri. Any other result code cancels with null so the page's
        // chooser is released.
        if (Activity.RESULT_OK == resultCode) {
            //实时刷新相册
            updatePhotos();
            if (data != null) {
                // 如果通过系统相册选择的图片进入该方法
                Uri uriData = data.getData();
                if (uriData != null) {
                    Log.i("tljwebview", "uriData: " + uriData.getPath());
                    Uri[] dataUris = new Uri[1];
                    dataUris[0] = uriData;
                    for (int i = 0; i < dataUris.length; i++) {
                        Log.i("tljwebview", "系统里取到的图片：" + dataUris[i].toString());
                    }
                    mUploadCallbackAboveL.onReceiveValue(dataUris);
                } else {
                    //相机返回了intent但没有data,照片存在自己命名的imageUri
                    if (mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL.onReceiveValue(new Uri[]{imageUri});
                    }
                }
            } else {
                //如果是自己命名的存储单元路径使用这种方式获取到返回这个值
                if (mUploadCallbackAboveL != null) {
                    Log.i("tljwebview", "自己命名的图片：" + imageUri.toString());
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{imageUri});
                }
            }
        } else {
            if (mUploadCallbackAboveL != null) {
                //防止onReceiveValue未响应的问题
                mUploadCallbackAboveL.onReceiveValue(null);
            }
        }
        //onReceiveValue响应过一次之后置为null
        mUploadCallbackAboveL = null;
    }

    //刷新相册
    private void updatePhotos() {
        // Asks the media scanner to index the file at imageUri so the gallery can list the new
        // photo.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(imageUri);
        sendBroadcast(intent);
    }

    /**
     * Returns true when both location permissions are already held or the device is below API 23.
     * Otherwise it requests the missing ones and returns false at once, without waiting for the
     * user's answer.
     */
    public static boolean checkPermission(Activity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionList = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (permissionList.size() != 0) {
                ActivityCompat.requestPermissions(context, permissionList.toArray(new String[permissionList.size()]), REQ_PERMISSION_CODE);
                return false;
            } else {
                Log.i("tlj", "已有定位权限！");
                return true;
            }
        } else {
            return true;
        }
    }

    // A page on the host this screen was opened for or on the firm's server.
    boolean isOwnPage(String url) {
        // Hosts must match exactly: a subdomain of the page's host fails. A URL with no host, such
        // as about:blank or a javascript: URL, gives null and so false.
        String host = Uri.parse(url).getHost();
        return host != null && (host.equals(Uri.parse(path).getHost()) || host.equals(Uri.parse(ConstantUtils.PROJECT_URL).getHost()));
    }

    /**
     * JavaScript bridge; each method runs on a WebView background thread, so anything that touches
     * the WebView posts to it.
     */
    class JavascriptHandler {
        //案由分析接口
        @JavascriptInterface
        public void caseAnalysis(String jsonString) {

        }
        //打开案件详情
        @JavascriptInterface
        public void showCaseDetail(String jsonString) {
            if (!ownPage) {
                return;
            }
            LogUtil.longLog("tljjsonString","22json:"+jsonString);
            try {
                // A JSON string of "null" gives a null entity, and the resulting exception is
                // caught below, so no screen opens.
                CaseBean entity = new Gson().fromJson(jsonString, CaseBean.class);
                if(!StringUtil.isEmpty(entity.getCaseId())){
                    // isCollectCase is true when caseStatus is empty or below 11: "5" gives true
                    // and "12" gives false. A non-numeric status like "abc" throws in parseDouble,
                    // which is caught, so the case screen is not opened.
                    startActivityForResult(new Intent(ShowFunctionWebActivity.this, NewCaseInfoActivity.class)
                                    .putExtra("from", "lawList")
                                    .putExtra("caseId", entity.getCaseId())
                                    .putExtra("caseType", entity.getCaseType())
                                    .putExtra("caseClass", entity.getCaseClass())
                                    .putExtra("caseStatus", entity.getCaseStatus())
                                    .putExtra("isCollectCase", StringUtil.isEmpty(entity.getCaseStatus()) ||  Double.parseDouble(entity.getCaseStatus()) < 11),
                            10000);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        //原生刷新列表
        @JavascriptInterface
        public void refreshList(String jsonString) {
            if (!ownPage) {
                return;
            }
            // The JSON argument is ignored; only receivers registered in this app's process for
            // action "REFRESH_LIST" get the broadcast.
            LocalBroadcastManager.getInstance(ShowFunctionWebActivity.this).sendBroadcast(new Intent().setAction("REFRESH_LIST"));
        }

        //原生回到上一页
        @JavascriptInterface
        public void gobackNativeView(String videoModel) {
            if (!ownPage) {
                return;
            }
                finish();
        }
        //原生麦克风推流
        @JavascriptInterface
        public void startMic(String videoModel) {
        }

        //原生麦克风停止推流
        @JavascriptInterface
        public void stopMic(String videoModel) {
            // the bridge runs on its own thread; the WebView is used on the main thread. startMic
            // records nothing, so the page gets an empty recording
            webviewShow.post(new Runnable() {
                @Override
                public void run() {
                    webviewShow.loadUrl("javascript:pushVideoData('')");
                }
            });
        }
        //原生回拨号码
        @JavascriptInterface
        public void fellTell(String jsonString) {
            if (!ownPage) {
                return;
            }
            Log.i("tljjsonString","11jsonString:"+jsonString);
            // The parse is not wrapped in try/catch, unlike the share and file methods.
            MineCardShardRes entity = new Gson().fromJson(jsonString, MineCardShardRes.class);
            toCall(1, entity.getPhoneNumber(),"");
        }
        //原生保存号码
        @JavascriptInterface
        public void saveT(String jsonString) {
            if (!ownPage) {
                return;
            }
            Log.i("tljjsonString","jsonString:"+jsonString);
            MineCardShardRes entity = new Gson().fromJson(jsonString, MineCardShardRes.class);
            toCall(2, entity.getPhoneNumber(),entity.getUserName());
        }

        /**
         * Type 1 opens the dialer with the number filled in; ACTION_DIAL places no call and needs
         * no call permission. Any other type opens the contacts insert screen with the name and
         * number.
         */
        private void toCall(int type,String phoneNumber, String userName) {
            if (StringUtil.isEmpty(phoneNumber)) {
                ToastUtil.toastShortMessage("号码不能为空");
            } else {
                try {
                    if (type == 1) {//回拨
                        Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                        startActivity(call);
                    } else {//保存号码
                        // Insert screen for the contacts directory, with the number and the name
                        // (empty string when none is given) passed in the "name" and "phone"
                        // extras.
                        Intent intent = new Intent(Intent.ACTION_INSERT, Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts"));
                        intent.setType("vnd.android.cursor.dir/person");
                        intent.putExtra("name", StringUtil.isEmpty(userName) ? "" : userName);
                        intent.putExtra("phone", phoneNumber);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        //分享微信小程序好友(提供名片设计)
        @JavascriptInterface
        public void sharePersonalCard(String jsonString) {
            if (!ownPage) {
                return;
            }
            Log.i("tljjsonString","jsonString:"+jsonString);
            try {
                // resumeId is appended with "&", so the page must send a url that already has a
                // query string: "page?a=1" with resumeId 7 becomes "page?a=1&resumeId=7".
                MineCardShardRes entity = new Gson().fromJson(jsonString, MineCardShardRes.class);
                WeChatShareUtil.getInstance(ShowFunctionWebActivity.this).shareWXMiniProgram(1,
                        entity.getUrl() + "&resumeId=" + entity.getResumeId(),
                        entity.getUserName(), entity.getResumeId(),entity.getResumeId(),
                        createViewBitmap(imgMinecard), "", "");
            }catch (Exception e){
                Log.i("tljjsonString","e:"+e);
                e.printStackTrace();
            }

        }

        /**
         * The bitmap is the view's current size; a view with zero width or height makes
         * createBitmap throw, which sharePersonalCard's catch absorbs.
         */
        public Bitmap createViewBitmap(View v) {
            Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            v.draw(canvas);
            return bitmap;
        }
        //分享 朋友圈
        @JavascriptInterface
        public void shareNews(String jsonString) {
            if (!ownPage) {
                return;
            }
            Log.i("tljjsonString","jsonString:"+jsonString);
            try {
                MineCardShardRes entity = new Gson().fromJson(jsonString, MineCardShardRes.class);
                // A null entity or bad JSON ends up in the catch below, so nothing is shared.
                WeChatShareUtil.getInstance(ShowFunctionWebActivity.this).shareUrl(entity.getUrl(), entity.getTitle(), null, entity.getContent(), 0);
            }catch (Exception e){
                Log.i("tljjsonString","jsonString:"+jsonString);
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void callPhone(String jsonString) {
            if (!ownPage) {
                return;
            }
            Log.i("tljphone", "phone:" + jsonString);
            //拨打电话
            Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + jsonString));
            startActivity(call);
        }

        @JavascriptInterface
        public void webDownloadFile(String jsonString) {
            if (!ownPage) {
                return;
            }
            Log.i("tljjsonStringDown", "jsonString:" + jsonString);
            try {
                MineCardShardRes entity = new Gson().fromJson(jsonString, MineCardShardRes.class);
                // The null check covers a JSON string of "null"; nothing opens unless a file URL
                // is present.
                if(entity != null && !StringUtil.isEmpty(entity.getFileUrl())){
                    LBFileUtil.openFile(ShowFunctionWebActivity.this,"", entity.getFileId(), entity.getFileUrl(),
                            "", entity.getFileName(), entity.getFileType(),"", "", 0, false);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void webShowFileDetail(String jsonString) {
            if (!ownPage) {
                return;
            }
            Log.i("tljjsonStringShow", "jsonString:" + jsonString);
            try {
                MineCardShardRes entity = new Gson().fromJson(jsonString, MineCardShardRes.class);
                // Same parse and open as webDownloadFile; both pass the same fixed arguments to
                // LBFileUtil.openFile.
                if(entity != null && !StringUtil.isEmpty(entity.getFileUrl())){
                    LBFileUtil.openFile(ShowFunctionWebActivity.this,"", entity.getFileId(), entity.getFileUrl(),
                            "", entity.getFileName(), entity.getFileType(),"", "", 0, false);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webviewShow != null) {
            // Releases the WebView after the base class has done its own teardown.
            webviewShow.destroy();
        }
    }
}
