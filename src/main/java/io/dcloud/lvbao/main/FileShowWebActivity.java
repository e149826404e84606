/*
 * Shows one file in a full-screen activity, either by loading its PDF or file address into a
 * WebView or, when neither address is given, by handing an image load to Glide. The launching
 * Intent supplies the file's identity, addresses, size, origin page and an integer flag; initView
 * reads these, sets up the title bar and picks which action rows appear, then setWebData
 * configures and starts the page. A bottom action panel, opened from the title bar's right icon,
 * routes taps through onViewClicked to sharing, downloading, forwarding to
 * MessageTransmitActivity, or finishing with a result code for collaboration or deletion. The
 * inner WebViewClient records load failures in the shared loadError field, which the refresh and
 * back buttons reset, and download callbacks report through handlerLoad.
 */
package io.dcloud.lvbao.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.MessageTransmitActivity;
import io.dcloud.lvbao.function.entity.req.FileLinkReq;
import io.dcloud.lvbao.function.entity.res.FileLinkRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.WeChatShareUtil;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class FileShowWebActivity extends FragmentActivity {

    @BindView(R.id.page_title_left_icon)
    ImageView pageTitleLeftIcon;
    @BindView(R.id.contact_titlebar)
    TitleBarLayout contactTitlebar;
    @BindView(R.id.layout_file_shared)
    LinearLayout layoutFileShared;
    @BindView(R.id.layout_file_down)
    LinearLayout layoutFileDown;
    @BindView(R.id.layout_file_sendlvbao)
    LinearLayout layoutFileSendlvbao;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.layout_file_function)
    LinearLayout layoutFileFunction;
    @BindView(R.id.tv_file_submitcompile)
    TextView tvFileSubmitcompile;
    @BindView(R.id.layout_file_submitcompile)
    LinearLayout layoutFileSubmitcompile;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.layout_filedelete)
    LinearLayout layoutFiledelete;

    @BindView(R.id.layout_fileview)
    LinearLayout layoutFileview;
    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.img_file)
    ImageView imgFile;
    @BindView(R.id.view_submit_compile)
    View viewSubmitCompile;
    @BindView(R.id.layout_no_network)
    LinearLayout layoutNoNetwork;
    @BindView(R.id.webview_show)
    WebView webviewShow;
    @BindView(R.id.layout_img)
    FrameLayout layoutImg;

    /**
     * Folder returned by TUIKitConstants.getSavePath in initView and passed to LBFileUtil.downFile
     * as the download target.
     */
    private String download = "";

    String pageFrom = "";
    String fileName = "";
    String fileId = "";
    String fileUrl = "";
    String pdfUrl = "";
    String fileSize = "";
    String businessFileId = "";
    int fileFlag = 0; // controls which of the collaborate / delete actions are shown
    boolean collectFlag = false;
    /**
     * Set by onReceivedError and read by onPageFinished to decide whether the no-network panel
     * appears; the refresh and back buttons clear it again.
     */
    boolean loadError = false;
    /**
     * Parsed reply of the existing-link query in isHaveLink, written in jsonAnalysis and read in
     * callBack; callBack returns early while it is still null.
     */
    FileLinkRes oneLinkRes = null;
    /**
     * Parsed reply of the link-creation request in toCreateLink, used the same way as oneLinkRes.
     */
    FileLinkRes fileLinkRes = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before setContentView adds content, so this call has
        // to stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        Utils.setDarkStatusIcon(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_show);
        // Views must be bound before initView, which touches the title bar, panels and WebView.
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        download = TUIKitConstants.getSavePath(this);
        ButterKnife.bind(this);
        // String extras that the caller did not put come back null, which is why pageFrom is
        // null-checked before its equals calls below.
        pageFrom = getIntent().getStringExtra("pageFrom");
        fileId = getIntent().getStringExtra("fileId");
        fileUrl = getIntent().getStringExtra("fileUrl");
        pdfUrl = getIntent().getStringExtra("pdfUrl");
        fileName = getIntent().getStringExtra("fileName");
        fileSize = getIntent().getStringExtra("fileSize");
        businessFileId = getIntent().getStringExtra("businessFileId");
        fileFlag = getIntent().getIntExtra("fileFlag", 0);
        collectFlag = getIntent().getBooleanExtra("collectFlag", false);
        contactTitlebar.setTitle(StringUtil.isEmpty(fileName) ? "文件查看" : fileName, ITitleBarLayout.POSITION.MIDDLE);
        // The more-actions icon is set only for a non-null origin other than autoPlay,
        // caseCustomerFile and seeFloor, so those origins and a missing pageFrom get no icon.
        if (pageFrom != null && !pageFrom.equals("autoPlay") && !pageFrom.equals("caseCustomerFile") && !pageFrom.equals("seeFloor")) {
            contactTitlebar.setRightIcon(R.drawable.img_moredian);
        }
        contactTitlebar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // setWebData reads pdfUrl and fileUrl, so it must run after the extras above have been
        // read.
        setWebData();
        contactTitlebar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutFileFunction.setVisibility(View.VISIBLE);
            }
        });
        // The share row is shown when the file has an id (mini-program share) or comes from
        // chatFile (image share of layoutImg); otherwise its layout visibility is left unchanged.
        if (!StringUtil.isEmpty(fileId) || "chatFile".equals(pageFrom)) {
            layoutFileShared.setVisibility(View.VISIBLE);
        }
        // Flag to rows: 0 shows neither collaborate nor delete, 1 delete only, 2 both, 3
        // collaborate only, 4 and 5 collaborate only with the label replaced by an approval
        // status; any other value leaves both rows as the layout defines them.
        if(fileFlag == 0) {
            layoutFileSubmitcompile.setVisibility(View.GONE);
            layoutFiledelete.setVisibility(View.GONE);
        }else if(fileFlag == 1){
            layoutFileSubmitcompile.setVisibility(View.GONE);
            layoutFiledelete.setVisibility(View.VISIBLE);
        }else if(fileFlag ==2){
            layoutFileSubmitcompile.setVisibility(View.VISIBLE);
            layoutFiledelete.setVisibility(View.VISIBLE);
        }else if(fileFlag ==3){
            layoutFileSubmitcompile.setVisibility(View.VISIBLE);
            layoutFiledelete.setVisibility(View.GONE);
        }else if(fileFlag==4){
            layoutFileSubmitcompile.setVisibility(View.VISIBLE);
            layoutFiledelete.setVisibility(View.GONE);
            tvFileSubmitcompile.setText("文件审批中");
        }else if(fileFlag==5){
            layoutFileSubmitcompile.setVisibility(View.VISIBLE);
            layoutFiledelete.setVisibility(View.GONE);
            tvFileSubmitcompile.setText("文件已审批");
        }
    }

    /**
     * Every action first hides the action panel, then either acts in place or finishes the
     * activity.
     */
    @OnClick({R.id.layout_file_shared, R.id.layout_filedelete, R.id.layout_file_down, R.id.layout_file_sendlvbao, R.id.layout_file_submitcompile,
            R.id.tv_refresh, R.id.tv_back, R.id.tv_cancel, R.id.layout_fileview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                layoutFileFunction.setVisibility(View.GONE);
                break;

            case R.id.layout_file_submitcompile: //文件协作
                layoutFileFunction.setVisibility(View.GONE);
                // For flags 4 and 5 the row only shows a status, so the tap closes the panel and
                // returns without a result.
                if(fileFlag == 4 || fileFlag ==5) {
                    return;
                }
                // Result 10 carries an empty Intent while result 11 below carries only fileId, so
                // the caller tells the two actions apart by code alone.
                setResult(10, new Intent());
                finish();
                break;
            case R.id.layout_filedelete: //删除文件操作
                layoutFileFunction.setVisibility(View.GONE);
                setResult(11, new Intent().putExtra("fileId", fileId));
                finish();
                break;
            case R.id.layout_file_down:
                layoutFileFunction.setVisibility(View.GONE);
                // Downloads the original fileUrl even when the page shows pdfUrl, saving it under
                // fileName in the download folder.
                initDoc(fileUrl, fileName);
                break;
            case R.id.layout_file_sendlvbao:
                layoutFileFunction.setVisibility(View.GONE);
                // Hands every known file field to MessageTransmitActivity; the new-task flag
                // starts it outside this activity's task stack.
                startActivity(new Intent(FileShowWebActivity.this, MessageTransmitActivity.class)
                        .putExtra("fileType", "file")
                        .putExtra("filePath", fileUrl)
                        .putExtra("fileName", fileName)
                        .putExtra("fileId", fileId)
                        .putExtra("fileSize", fileSize)
                        .putExtra("businessFileId", businessFileId)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case R.id.layout_file_shared:
                layoutFileFunction.setVisibility(View.GONE);
                // With a file id the mini-program share is used; only without one does a chatFile
                // origin fall through to sharing a bitmap of layoutImg.
                if(!StringUtil.isEmpty(fileId)) {
                    WeChatShareUtil.getInstance(FileShowWebActivity.this).shareWXMiniProgram(2, "", H5Util.getCurUserNick(), H5Util.getCurUserId(), "", null, fileId, fileName);

                }else if(pageFrom.equals("chatFile")&&fileUrl!=null){
                    Log.i("print1111333","fileUrl:"+fileUrl);
                    WeChatShareUtil.getInstance(FileShowWebActivity.this).sharePic(createViewBitmap(layoutImg), 0);
                }
                break;
            case R.id.tv_refresh:
                // reload only schedules the new load, so clearing loadError right after still
                // happens before that load can report an error.
                webviewShow.reload();
                loadError = false;
                break;
            case R.id.tv_back:
                // Going back inside the WebView history hides the no-network panel; with no
                // history the button closes the activity.
                if (webviewShow.canGoBack()) {
                    webviewShow.goBack();
                    loadError = false;
                    layoutNoNetwork.setVisibility(View.GONE);
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Renders the view at its current laid-out size into an ARGB_8888 bitmap; a view not yet
     * measured has zero width or height, and Bitmap.createBitmap throws for that.
     */
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(),
                v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Configures the WebView, then either loads a page or falls back to an image view; the clients
     * and the JavaScript bridge are attached only in the page branch.
     */
    public void setWebData() {
        WebSettings settings = webviewShow.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);//设置webview支持javascript脚本
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes each load, including the reload in onPause, fetch the file again
        // from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置媒体文件自动播放，无需用户交互
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);//设置适应Html5 localstorage
        settings.setAppCacheEnabled(true); // 开启 Application Caches 功能
        settings.setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page pull some http resources instead of blocking
            // all of them.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        Log.i("tljH5Path","@fileUrl:"+fileUrl);
        // The address choice prefers pdfUrl: with pdfUrl empty and fileUrl set, the else branch
        // loads fileUrl; with pdfUrl set, pdfUrl is loaded whatever fileUrl holds.
        if (StringUtil.isEmpty(pdfUrl)&&StringUtil.isEmpty(fileUrl)) {
            webviewShow.setVisibility(View.GONE);
            imgFile.setVisibility(View.VISIBLE);
            Glide.with(this).load(StringUtil.isEmpty(pdfUrl) ? fileUrl : pdfUrl).error(R.drawable.img_live).into(imgFile);
        } else {
            webviewShow.loadUrl(StringUtil.isEmpty(pdfUrl) ? fileUrl : pdfUrl);
            imgFile.setVisibility(View.GONE);
            // Page script reaches this activity as window.android, and only methods marked
            // @JavascriptInterface, here gobackNativeView, are callable from it.
            webviewShow.addJavascriptInterface(this, "android");
            webviewShow.setWebViewClient(new webViewClient());
            webviewShow.setWebChromeClient(new MWebChromCLient());
        }
    }

    /**
     * Asks the server for an existing external share link for the given id, showing the loading
     * view while the request runs.
     */
    public void isHaveLink(String id) {
        FileLinkReq oneReq = new FileLinkReq(id, "2", "2");
        viewLoad.setVisibility(View.VISIBLE);
        viewLoad.setText("生成分享..");
        OkHttpUtils.post("document/external/share/one", oneReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String responseBody) {
                Log.i("tljshareLink", "json:" + responseBody);
                oneLinkRes = new Gson().fromJson(responseBody, FileLinkRes.class);
            }

            @Override
            public void httpError(String errorMessage) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                viewLoad.setText("");
                if (oneLinkRes == null) {
                    return;
                }
                if (oneLinkRes.getCode() == 0) {
                    // The reply is serialised back to JSON and searched for the text link, so a
                    // reply without a link field triggers creation of a new link instead of a
                    // share.
                    if (new Gson().toJson(oneLinkRes).contains("link")) {
                        // Shares the link as plain text prefixed with the current user's nickname.
                        WeChatShareUtil.getInstance(FileShowWebActivity.this).shareText(H5Util.getCurUserNick()+"分享给你一个文件，请复制链接到浏览器查看：\n"+oneLinkRes.getInfo().getLink(), 0);
                    } else {
                        toCreateLink();
                    }
                } else {
                    // A non-zero code shows the server's message and shares nothing.
                    ToastUtil.toastLongMessage(oneLinkRes.getMsg());
                }
            }
        });
    }

    public void toCreateLink() {
        // Builds its request from fileId rather than an argument and never shows the loading view
        // itself, so it relies on isHaveLink having shown it.
        FileLinkReq fileLinkReq = new FileLinkReq(fileId, "2", "1", false, H5Util.getCompanyId(), "2", H5Util.getCurUserId());
        OkHttpUtils.post("document/external/share/link", fileLinkReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String responseBody) {
                Log.i("tljshareLink", "json:" + responseBody);
                fileLinkRes = new Gson().fromJson(responseBody, FileLinkRes.class);
            }

            @Override
            public void httpError(String errorMessage) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                viewLoad.setText("");
                if (fileLinkRes == null) {
                    return;
                }
                if (fileLinkRes.getCode() == 0) {
                    // Same text share as in isHaveLink, using the freshly created link.
                    WeChatShareUtil.getInstance(FileShowWebActivity.this).shareText(H5Util.getCurUserNick()+"分享给你一个文件，请复制链接到浏览器查看：\n"+fileLinkRes.getInfo().getLink(), 0);
                } else {
                    ToastUtil.toastLongMessage(fileLinkRes.getMsg());
                }
            }
        });
    }

    private void initDoc(String url, String title) {
        // The callbacks only post message codes; handlerLoad then changes the loading view, so the
        // view is touched on the thread whose looper the handler uses.
        LBFileUtil.downFile(this, url, title, download, true, new LBFileUtil.FileDownInterface() {
            @Override
            public void downSuccess(File file, Call call, Response response) {
                handlerLoad.sendEmptyMessage(1);
            }

            @Override
            public void downloadProgress(long sum, long total, float progress, long networkSpeed) {
                // Every progress callback posts code 2, which reapplies the same text and
                // visibility, so frequent progress events only repeat that work.
                handlerLoad.sendEmptyMessage(2);
            }
        });

    }

    /**
     * Created while the activity is constructed, so with no explicit looper it handles messages on
     * that constructing thread; code 1 hides the loading view and code 2 shows it with a
     * downloading label.
     */
    public Handler handlerLoad = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                viewLoad.setVisibility(View.GONE);
            } else if (msg.what == 2) {
                viewLoad.setText("文件下载中...");
                viewLoad.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // resumeTimers and pauseTimers act on every WebView in the process, not only this one.
        webviewShow.resumeTimers();
        webviewShow.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webviewShow.onPause();
        webviewShow.pauseTimers();
        // Reloading after pausing restarts the page, so returning to the activity shows a fresh
        // load of the file.
        webviewShow.reload();
    }

    @Override
    protected void onDestroy() {
        // Loading is stopped and the WebView destroyed before super.onDestroy, releasing it while
        // the activity still exists.
        webviewShow.stopLoading();
        webviewShow.destroy();
        super.onDestroy();
    }

    @JavascriptInterface
    public void gobackNativeView(String json) {
        finish();
    }

    /**
     * Apart from onReceivedTitle, each override only calls the default WebChromeClient behaviour.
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
        public boolean onJsPrompt(WebView view, String url, String message,
                                  String defaultValue, JsPromptResult result) {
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

    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // block navigation to intent:// and youku schemes
            if (url.startsWith("intent") || url.startsWith("youku")) {
                // Returning true cancels the navigation; other URLs fall back to the default
                // handling.
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The loading view shown in onPageStarted is hidden here, and the no-network panel
            // follows loadError as it stands when the page finishes.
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
            viewLoad.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // Cancelling the handler refuses the certificate and stops that load; the
            // mixed-content setting is then reapplied and the error logged.
            handler.cancel();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webviewShow.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            super.onReceivedSslError(view, handler, error);
            Log.i("tljH5Path", "error:====" + error.toString());
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Any failed request sets the flag, and it stays set until the refresh or back button
            // clears it, so the next onPageFinished shows the no-network panel.
            loadError = true;
            Log.i("tljH5Path", "loadError:" + loadError + "====" + request.toString());
        }
    }
}
