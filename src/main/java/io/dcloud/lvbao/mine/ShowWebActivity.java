/*
 * Shows a web page in a WebView, picked from the Intent extras "path" and "pageFrom", where
 * pageFrom decides the title bar and, for "officeOnline", first fetches a file URL and builds the
 * page address before anything is loaded. The page calls back through a JavaScript bridge named
 * "android" whose methods act only while ownPage is true, and the WebViewClient recomputes that
 * flag on every navigation. Bridge methods run off the main thread, so those that touch views post
 * a code to the handlers Handler, which chains its steps: 2 loads an image and then 1 snapshots
 * and shares it, 4 fills the card views and then 5 snapshots and shares them, and 3 loads the
 * built office URL.
 */
package io.dcloud.lvbao.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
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

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.MineCardShardRes;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.res.NewFileUrlRes;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.ScreenUtil;
import io.dcloud.lvbao.imutils.WeChatShareUtil;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ShowWebActivity extends Activity {
    /**
     * URL loaded by setWebDone; set from the "path" extra, or replaced by getNewFileUrl for
     * officeOnline, and also the host isOwnPage compares against.
     */
    String path = null;
    /**
     * getStringExtra returns null when the extra is absent, so every test on this value checks
     * StringUtil.isEmpty before calling equals.
     */
    String pageFrom = "";
    String title = "";

    String lawyerId = "";
    String lawyerName = "";
    String lawyerIcon = "";

    /**
     * Read only when pageFrom is "year_bill"; any other source leaves the title bar hidden
     * regardless of this flag.
     */
    boolean showNavi = false;

    /**
     * Shared between getMineCard, sharePersonalCard and handler messages 4 and 5; message 5 reads
     * it without a null check and relies on message 4 having returned early when it was null.
     */
    MineCardShardRes mineCardShardRes = null;

    /**
     * Written by urlToBitmap just before it posts message 2, which reads it to start the image
     * load.
     */
    String imgUrl = "";

    String caseId = "";
    @BindView(R.id.contact_titlebar)
    TitleBarLayout contactTitlebar;

    @BindView(R.id.webview_show)
    WebView webviewShow;
    /**
     * Set by onReceivedError during a load and read in onPageFinished to choose the no-network
     * layout; the back and refresh buttons clear it.
     */
    boolean loadError = false;
    // Whether the page on show is one of the app's own (isOwnPage): the bridge acts for it alone.
    volatile boolean ownPage = true;
    @BindView(R.id.layout_no_network)
    LinearLayout layoutNoNetwork;
    @BindView(R.id.img_minecard)
    ImageView imgMinecard;

    @BindView(R.id.layout_minecard)
    FrameLayout layoutMinecard;

    @BindView(R.id.img_invite_register)
    ImageView imgInviteRegister;

    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.layout_inviteregister)
    LinearLayout layoutInviteregister;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_lawyer_name)
    TextView tvLawyerName;
    @BindView(R.id.tv_lawyer_work)
    TextView tvLawyerWork;
    @BindView(R.id.tv_lawyer_company)
    TextView tvLawyerCompany;
    @BindView(R.id.tv_lawyer_phone)
    TextView tvLawyerPhone;
    @BindView(R.id.tv_lawyer_mail)
    TextView tvLawyerMail;
    @BindView(R.id.tv_lawyer_address)
    TextView tvLawyerAddress;
    Paint mDefaultPaint = null;


    String fileId = null;

    String fileTitle = null;
    /**
     * Filled in getNewFileUrl's jsonAnalysis and read in its callBack, so it holds the latest
     * file-info response.
     */
    NewFileUrlRes newFileUrlRes = null;
    String officeFileUrl = null;
    /**
     * Built with the no-argument constructor while the activity is being created, so it handles
     * messages on the main thread; bridge methods and worker threads post codes 1 to 5 here to
     * reach the views.
     */
    Handler handlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                viewLoad.setVisibility(View.GONE);
                viewLoad.setText(null);
                try {
                    Bitmap b = null;
                    // The bitmap takes the layout's current size; createBitmap throws when the
                    // width or height is 0, for example before the layout was measured, and the
                    // catch below then skips the share.
                    b = Bitmap.createBitmap(layoutInviteregister.getWidth(), layoutInviteregister.getHeight(), Bitmap.Config.ARGB_8888);

                    Canvas c = new Canvas(b);
                    layoutInviteregister.draw(c);
                    WeChatShareUtil.getInstance(ShowWebActivity.this).sharePic(b, 0);

                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else if (msg.what == 2) {
                viewLoad.setVisibility(View.VISIBLE);
                viewLoad.setText(getString(R.string.tv_loading_get));
                Log.i("tljjsonString", "imgUrl:" + imgUrl);
                // Counted down by either Glide callback, so the waiting thread moves on whether
                // the image loads or fails.
                final CountDownLatch imgLoaded = new CountDownLatch(1);
                Glide.with(ShowWebActivity.this).load(imgUrl).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        imgLoaded.countDown();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imgLoaded.countDown();
                        return false;
                    }
                }).into(imgInviteRegister);

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Waits at most 10 seconds and ignores whether the latch reached zero,
                            // then pauses another 1200 ms before message 1 snapshots the layout,
                            // so a timed-out or failed load still ends in a share.
                            imgLoaded.await(10, TimeUnit.SECONDS);
                            Thread.sleep(1200);
                            handlers.sendEmptyMessage(1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else if (msg.what == 3) {
                Log.i("tljjsonString", "officeFileUrl:" + officeFileUrl);

                // By now getNewFileUrl has replaced path with the built editor URL, which
                // setWebDone loads.
                setWebDone();
            } else if (msg.what == 4) {
                // sharePersonalCard may store null when Gson parses a null or empty string, and
                // then nothing is shown or shared.
                if (mineCardShardRes == null) {
                    return;
                }
                if (!StringUtil.isEmpty(mineCardShardRes.getPhoto())) {

                    // The image is only replaced when a photo URL is present, so otherwise
                    // whatever imgMinecard already shows stays in the snapshot.
                    GlideEngine.loadImageOrText(imgMinecard, mineCardShardRes.getPhoto(), mineCardShardRes.getUserName());
                }
                Log.i("tljmineCardShardRes", "mineCardShardRes:" + new Gson().toJson(mineCardShardRes));

                // Overwrites the values taken from the Intent, because message 5 passes these two
                // fields to the share call.
                lawyerName = mineCardShardRes.getUserName();
                lawyerId = mineCardShardRes.getUserId();
                tvLawyerName.setText(lawyerName);

                tvLawyerWork.setText(!StringUtil.isEmpty(mineCardShardRes.getAllPostName()) ? mineCardShardRes.getAllPostName() : "");

                tvLawyerCompany.setText(StringUtil.isEmpty(mineCardShardRes.getCompanyName()) ? "--" : mineCardShardRes.getCompanyName());
                tvLawyerPhone.setText(StringUtil.isEmpty(mineCardShardRes.getPhoneNumber()) ? "--" : mineCardShardRes.getPhoneNumber());
                tvLawyerMail.setText(StringUtil.isEmpty(mineCardShardRes.getMail()) ? "--" : mineCardShardRes.getMail());
                tvLawyerAddress.setText(!StringUtil.isEmpty(mineCardShardRes.getAddress()) ? mineCardShardRes.getAddress() : "--");
                Log.i("tljmineCardShardRes", tvLawyerName.getText() + "====" + tvLawyerWork.getText());
                // Leaves 500 ms for the new texts to be laid out before message 5 draws
                // layoutMinecard into a bitmap.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(500);
                            handlers.sendEmptyMessage(5);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else if (msg.what == 5) {
                // The link is getUrl plus "&resumeId=" plus the id, so getUrl is expected to carry
                // a query already: a URL ending "?a=1" with resume id 7 becomes "?a=1&resumeId=7".
                WeChatShareUtil.getInstance(ShowWebActivity.this).shareWXMiniProgram(1, mineCardShardRes.getUrl() + "&resumeId=" + mineCardShardRes.getResumeId(), lawyerName, lawyerId, mineCardShardRes.getResumeId(), createViewBitmap(layoutMinecard), "", "");

            }
        }
    };
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The status bar flag and colour are set on the window before super.onCreate and
        // setContentView.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        Utils.setDarkStatusIcon(this,true);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_show);
        path = getIntent().getStringExtra("path");

        pageFrom = getIntent().getStringExtra("pageFrom");
        caseId = getIntent().getStringExtra("caseId");
        Log.i("tljwebpath", pageFrom + "----patn:" + path);
        // Only "year_bill" reads title and showNavi, and only "mineCard" reads the lawyer extras
        // that setWebDone uses to show the card photo.
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("year_bill")) {
            title = getIntent().getStringExtra("title");
            showNavi = getIntent().getBooleanExtra("showNavi", false);
        } else if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("mineCard")) {
            lawyerId = getIntent().getStringExtra("lawyerId");
            lawyerName = getIntent().getStringExtra("lawyerName");
            lawyerIcon = getIntent().getStringExtra("lawyerIcon");

        }
        mDefaultPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDefaultPaint.setDither(false); // 防抖动
        initView();
    }

    protected void initView() {
        // Views are bound before any of them is touched; the title bar starts hidden and only the
        // pageFrom values below show it.
        ButterKnife.bind(this);
        contactTitlebar.setVisibility(View.GONE);
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("year_bill") && showNavi) {
            contactTitlebar.setVisibility(View.VISIBLE);
            contactTitlebar.setTitle(title, ITitleBarLayout.POSITION.MIDDLE);
        } else if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("lawDes")) {
            contactTitlebar.setVisibility(View.VISIBLE);
            contactTitlebar.setTitle("详情", ITitleBarLayout.POSITION.MIDDLE);
        } else if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("officeOnline")) {
            contactTitlebar.setVisibility(View.VISIBLE);
            contactTitlebar.setTitle("在线编辑", ITitleBarLayout.POSITION.MIDDLE);
            // These extras are read only for officeOnline, where getNewFileUrl needs the id and
            // the built URL needs the title.
            fileId = getIntent().getStringExtra("fileId");
            fileTitle = getIntent().getStringExtra("fileTitle");
        } else if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("circle")) {
            contactTitlebar.setVisibility(View.GONE);
            contactTitlebar.setTitle("圈子", ITitleBarLayout.POSITION.MIDDLE);
        } else if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("msgTypeTicket")) {
            contactTitlebar.setVisibility(View.VISIBLE);
            contactTitlebar.setTitle("票款", ITitleBarLayout.POSITION.MIDDLE);
        } else if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("other_url")) {
            contactTitlebar.setVisibility(View.VISIBLE);
            contactTitlebar.setTitle("", ITitleBarLayout.POSITION.MIDDLE);
        }
        // Only for "other_url" does the left button step back through the WebView history; every
        // other source closes the screen at once.
        contactTitlebar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("other_url") && webviewShow.canGoBack()) {
                    webviewShow.goBack();
                } else {
                    finish();
                }
            }
        });
        Log.i("tljH5Path", "path:" + path);


        // For officeOnline nothing is loaded yet; setWebDone runs later through message 3 once the
        // file URL has arrived.
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("officeOnline")) {
            getNewFileUrl(fileId);
        } else {
            setWebDone();
        }


    }

    public void setWebDone() {
        // Configures the settings, loads path, then registers the "android" bridge and both
        // clients; for "mineCard" it also fills the card photo.
        WebSettings webSettings = webviewShow.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8"); // 设置编码格式
        webSettings.setJavaScriptEnabled(true); // 支持JavaScript
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持JS弹出窗口
        webSettings.setUseWideViewPort(true); // 将图片调整到适合WebView的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不缓存
        webSettings.setAllowFileAccess(true);// 允许WebView使用File协议

        // Zoom controls are turned on only when path names an image file.
        if (FileUtil.isImage(path)) {
            //支持缩放，默认为false
            webSettings.setBuiltInZoomControls(true);
        } else {
            //支持缩放，默认为false
            webSettings.setBuiltInZoomControls(false);
        }
        //设置是否支持DomStorage,默认是false
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("other_url")) {
            webviewShow.getSettings().setDomStorageEnabled(false);
        } else {
            webviewShow.getSettings().setDomStorageEnabled(true);
        }

        //设置是否支持 Application Caches ,默认是false
        webviewShow.getSettings().setAppCacheEnabled(true);
        //设置是否支持数据库,默认是false
        webviewShow.getSettings().setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 5.0以上允许加载http和https混合的页面(5.0以下默认允许，5.0+默认禁止)
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        Log.i("tljH5Path", "path:" + path);
        webviewShow.loadUrl(path);

        webviewShow.addJavascriptInterface(this, "android");
        webviewShow.setWebViewClient(new webViewClient());
        webviewShow.setWebChromeClient(new MWebChromCLient());
        // A photo passed in the Intent is shown directly; without one the card is fetched from the
        // server for lawyerId.
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("mineCard")) {
            if (!StringUtil.isEmpty(lawyerIcon)) {
                GlideEngine.loadImageOrText(imgMinecard, lawyerIcon, lawyerName);
            } else {
                getMineCard(lawyerId);
            }

        }
    }

    public void getNewFileUrl(String fileId) {
        // With no file id a toast is shown and nothing is ever loaded, because setWebDone is only
        // reached through message 3.
        if (StringUtil.isEmpty(fileId)) {
            ToastUtil.toastLongMessage("未获取文件Id");
            return;
        }
        Log.i("tljfileInfo", "fileId:" + fileId);
        OkHttpUtils.post("document/fileInfo/info/" + fileId, new BaseReqObj(),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljfileInfo", "jsonStr:" + jsonStr);
                        newFileUrlRes = new Gson().fromJson(jsonStr, NewFileUrlRes.class);


                    }

                    @Override
                    public void callBack() {
                        // httpError does nothing, so after a failed request newFileUrlRes stays as
                        // it was and the page stays empty.
                        if (newFileUrlRes == null) {
                            return;
                        }
                        if (newFileUrlRes.getCode() == 0) {
                            if (newFileUrlRes.getInfo() != null) {
                                // The file name, file URL, token and user nick are passed through
                                // Uri.encode, so a title "a b.docx" becomes "a%20b.docx"; fileId,
                                // userId and caseId are appended as they are.
                                path = ConstantUtils.PROJECT_URL + "/onlyoffice?onlyOfficeFileName=" + Uri.encode(fileTitle) + "&onlyOfficeFileId=" + fileId + "&onlyOfficeFileUrl=" + Uri.encode(newFileUrlRes.getInfo().getFileUrl()) + "&openWpsFlag="
                                        + ConstantUtils.openWpsFlag + "&token=" + Uri.encode(H5Util.getCurToken()) + "&userId=" + H5Util.getCurUserId() + "&userName=" + Uri.encode(H5Util.getCurUserNick()) + "&caseId=" + caseId;
                                // Posts message 3 so that setWebDone runs on the handler's main
                                // thread.
                                handlers.sendEmptyMessage(3);
                            }

                        } else {
                            ToastUtil.toastLongMessage(newFileUrlRes.getMsg());

                        }
                    }

                    @Override
                    public void httpError(String errorMsg) {

                    }
                });
    }

    @OnClick({R.id.tv_back, R.id.tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Going back clears the error flag and hides the no-network layout at once; with no
            // history the screen closes.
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
                // The error flag is cleared before the new load so onPageFinished shows the layout
                // again only if this load fails too.
                webviewShow.reload();
                loadError = false;

                break;
        }
    }

    class MWebChromCLient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (title != null) {
                if (view.getUrl().contains(title)) {
                } else {
                }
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
        public void onGeolocationPermissionsShowPrompt(String origin,
                                                       GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

    }

    public void getMineCard(String userId) {
        // An empty userId falls back to the current user's id; on code 0 the returned fileUrl is
        // loaded into imgMinecard, otherwise the server message is toasted.
        OkHttpUtils.post("caseInfo/taskdetailMsg/getLvLianQr", new BaseReqObj(StringUtil.isEmpty(userId) ? H5Util.getCurUserId() : userId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {

                Log.i("tljMineCard", "" + json);
                mineCardShardRes = new Gson().fromJson(json, MineCardShardRes.class);
            }

            @Override
            public void callBack() {
                if (mineCardShardRes == null) {
                    return;
                }
                if (mineCardShardRes.getCode() == 0) {
                    Glide.with(ShowWebActivity.this).load(mineCardShardRes.getFileUrl()).into(imgMinecard);
                } else {
                    ToastUtil.toastLongMessage(mineCardShardRes.getMsg());
                }
            }

            @Override
            public void httpError(String errorMsg) {

            }
        });
    }

    // A page on the host this screen was opened for or on the firm's server.
    boolean isOwnPage(String url) {
        // getHost is null for URLs without a host, such as about:blank, and those count as not
        // own; a URL counts as own when its host equals the host of path or of
        // ConstantUtils.PROJECT_URL.
        String host = Uri.parse(url).getHost();
        return host != null && (host.equals(Uri.parse(path).getHost()) || host.equals(Uri.parse(ConstantUtils.PROJECT_URL).getHost()));
    }

    ///////////////////////
    ///html js call android
    @JavascriptInterface
    public void fellTell(String jsonString) {
        // Each bridge method begins with this check, so calls from a page not on an own host are
        // dropped without effect.
        if (!ownPage) {
            return;
        }
        Log.i("tljjsonString", "11jsonString:" + jsonString);

        // Only the phone number of the parsed object is used; toCall rejects it when empty.
        MineCardShardRes contactBean = new Gson().fromJson(jsonString, MineCardShardRes.class);
        toCall(1, contactBean.getPhoneNumber(), "");
    }

    @JavascriptInterface
    public void saveT(String jsonString) {
        if (!ownPage) {
            return;
        }
        Log.i("tljjsonString", "jsonString:" + jsonString);

        MineCardShardRes contactBean = new Gson().fromJson(jsonString, MineCardShardRes.class);
        toCall(2, contactBean.getPhoneNumber(), contactBean.getUserName());
    }

    /**
     * Method 1 opens the dialer with the number filled in and does not place the call; any other
     * method opens the new-contact form with name and phone; a failure to start either activity is
     * caught and only printed.
     */
    private void toCall(int method, String phone, String userName) {
        if (StringUtil.isEmpty(phone)) {
            ToastUtil.toastShortMessage("号码不能为空");
            return;
        }
        try {
            if (method == 1) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_INSERT, Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts"));
                intent.setType("vnd.android.cursor.dir/person");
                intent.putExtra("name", StringUtil.isEmpty(userName) ? "" : userName);
                intent.putExtra("phone", phone);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void sharePersonalCard(String jsonString) {
        if (!ownPage) {
            return;
        }
        Log.i("tljjsonString", "jsonString:" + jsonString);
        try {
            // Stored in the field because messages 4 and 5 read it, and posted as message 4
            // because the view updates must run on the main thread.
            mineCardShardRes = new Gson().fromJson(jsonString, MineCardShardRes.class);
            handlers.sendEmptyMessage(4);
        } catch (Exception e) {
            Log.i("tljjsonString", "e:" + e);
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void shareNews(String jsonString) {
        if (!ownPage) {
            return;
        }
        Log.i("tljjsonString", "jsonString:" + jsonString);
        try {
            // This local variable hides the field, so sharing a link leaves the card data used by
            // messages 4 and 5 unchanged.
            MineCardShardRes mineCardShardRes = new Gson().fromJson(jsonString, MineCardShardRes.class);
            WeChatShareUtil.getInstance(ShowWebActivity.this).shareUrl(mineCardShardRes.getUrl(), mineCardShardRes.getTitle(), null, mineCardShardRes.getContent(), 0);
        } catch (Exception e) {
            Log.i("tljjsonString", "e:" + e);
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void shareImageToWechatWithImageURL(String jsonString) {
        if (!ownPage) {
            return;
        }
        Log.i("tljjsonString", "shareImageToWechatWithImageURLjsonString:" + jsonString);
        // An empty argument stops here; an empty url inside the JSON is stopped by urlToBitmap's
        // own check.
        if (StringUtil.isEmpty(jsonString)) {
            return;
        }
        MineCardShardRes mineCardShardRes = new Gson().fromJson(jsonString, MineCardShardRes.class);

        urlToBitmap(mineCardShardRes.getUrl());
    }

    @JavascriptInterface
    public void gobackNativeView(String jsonString) {
        if (!ownPage) {
            return;
        }
        finish();
    }

    /**
     * 刷新案件列表
     *
     * @param jsonString
     */
    @JavascriptInterface
    public void refreshList(String jsonString) {
        if (!ownPage) {
            return;
        }
        // The JSON argument is not read; a local broadcast with action REFRESH_LIST is sent to
        // receivers in the same app.
        LocalBroadcastManager.getInstance(ShowWebActivity.this).sendBroadcast(new Intent().setAction("REFRESH_LIST"));
    }

    /**
     * 下载文件
     *
     * @param jsonString
     */
    @JavascriptInterface
    public void webDownloadFile(String jsonString) {
        if (!ownPage) {
            return;
        }
        Log.i("tljjsonString", "jsonString:" + jsonString);
        try {
            // Sends the same TO_OPEN_FILE broadcast as webShowFileDetail, only when a file URL is
            // present; the suffix is the given file type or, when that is empty,
            // StringUtil.getFileSuffix of the URL.
            MineCardShardRes cardShardRes = new Gson().fromJson(jsonString, MineCardShardRes.class);
            if (cardShardRes != null) {
                if (!StringUtil.isEmpty(cardShardRes.getFileUrl())) {
                    LocalBroadcastManager.getInstance(ShowWebActivity.this).sendBroadcast(new Intent().setAction("TO_OPEN_FILE")
                            .putExtra("fileId", cardShardRes.getFileId())
                            .putExtra("fileUrl", cardShardRes.getFileUrl()).
                                    putExtra("fileName", cardShardRes.getFileName())
                            .putExtra("suffix", !StringUtil.isEmpty(cardShardRes.getFileType()) ? cardShardRes.getFileType() : StringUtil.getFileSuffix(cardShardRes.getFileUrl())));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击查看文件
     *
     * @param jsonString
     */
    @JavascriptInterface
    public void webShowFileDetail(String jsonString) {
        if (!ownPage) {
            return;
        }
        Log.i("tljjsonStringShow", "jsonString:" + jsonString);
        try {
            // A parse error or missing file URL ends the call with no broadcast and no message to
            // the page.
            MineCardShardRes cardShardRes = new Gson().fromJson(jsonString, MineCardShardRes.class);
            if (cardShardRes != null) {
                if (!StringUtil.isEmpty(cardShardRes.getFileUrl())) {
                    LocalBroadcastManager.getInstance(ShowWebActivity.this).sendBroadcast(new Intent().setAction("TO_OPEN_FILE")
                            .putExtra("fileId", cardShardRes.getFileId())
                            .putExtra("fileUrl", cardShardRes.getFileUrl()).
                                    putExtra("fileName", cardShardRes.getFileName())
                            .putExtra("suffix", !StringUtil.isEmpty(cardShardRes.getFileType()) ? cardShardRes.getFileType() : StringUtil.getFileSuffix(cardShardRes.getFileUrl())));

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes no bitmap itself: it stores the URL and posts message 2, which loads the image and
     * later shares a snapshot through message 1.
     */
    public void urlToBitmap(String Url) {
        Log.i("tljjsonString", "Url:" + Url);
        if (StringUtil.isEmpty(Url)) {
            return;

        }
        imgUrl = Url;
        handlers.sendEmptyMessage(2);

    }

    public Bitmap createViewBitmap(View view) {
        // Draws the view at its current size, so the view must already be laid out; a zero width
        // or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Widens or heightens the bitmap to a 5:4 ratio: 1000x600 is wider than 1.25 times its height,
     * so w stays 1000 and h becomes 800; 600x800 is not, so h stays 800 and w becomes 1000.
     */
    public static Bitmap drawWXMiniBitmap(Bitmap bitmap, Context context) {
        //调整大小
        boolean horizontal = bitmap.getWidth() > bitmap.getHeight() * 1.25 ? true : false;
        int w = 0;
        int h = 0;
        if (horizontal) {
            w = bitmap.getWidth();
            h = (int) (w / 1.25);
        } else {
            h = bitmap.getHeight();
            w = (int) (h * 1.25);
        }

        Bitmap result = Bitmap.createScaledBitmap(bitmap, w, h, true);

        //画布
        int width = result.getWidth();
        int height = result.getHeight();
        Canvas canvas = new Canvas(result);
        // The new canvas is filled with the background colour, and the original is then drawn
        // centred, so 600x800 inside 1000x800 sits 200 px from the left and 0 from the top.
        canvas.drawColor(context.getResources().getColor(R.color.F3F6F6));
        Paint paint = new Paint();
        //画图
        canvas.drawBitmap(result, 0, 0, paint);
        canvas.drawBitmap(bitmap, (width - bitmap.getWidth()) / 2.0F, (height - bitmap.getHeight()) / 2.0F, paint);
        // 保存图层
        canvas.save();
        // 还原图层
        canvas.restore();
        return result;
    }


    /**
     * Copies each pixel's four channels unchanged into a new ARGB_8888 bitmap with one getPixel
     * and setPixel call per pixel, printing every alpha value on the way.
     */
    public Bitmap getTranslateImage(Bitmap bm, int alphaLefelRequest) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                //获得Pixel的ARGB值
                int color = bm.getPixel(j, i);
                int r = (color >> 16) & 0xFF;
                int g = (color >> 8) & 0xFF;
                int b = color & 0xFF;
                int a = (color >> 24) & 0xFF;
                System.out.println("a的值:" + a);
                bmp.setPixel(j, i, Color.argb(a, r, g, b));
            }
        }
        return bmp;
    }

    public Bitmap getTranslateImage(Bitmap bm) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                //获得Pixel的ARGB值
                int color = bm.getPixel(j, i);
                int r = (color >> 16) & 0xFF;
                int g = (color >> 8) & 0xFF;
                int b = color & 0xFF;
                int a = (color >> 24) & 0xFF;
                // Packs the channels back in the same order, so each pixel gets exactly the colour
                // value it was read with.
                int alpha = (a << 24) | (r << 16) | (g << 8) | b;
                bmp.setPixel(j, i, alpha);
            }
        }
        return bmp;
    }

    /***
     * 获取一个 View 的缓存视图
     *
     * @param view
     * @return
     */
    public static Bitmap getBitmap(View view) {
        //获取视图的宽和高
        int w = ScreenUtil.getScreenWidth(view.getContext());
        // The view is measured and laid out at full screen size whatever size it had before, and
        // RGB_565 keeps no alpha, so transparent areas come out black.
        int h = ScreenUtil.getScreenHeight(view.getContext());

        //测量使得 view 指定大小
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY);
        view.measure(measuredWidth, measuredHeight);

        //调用 layout 方法布局后，可以得到 view 的尺寸大小
        view.layout(0, 0, w, h);
        //把一个 View 换成 Bitmap
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is blanked and emptied before destroy, since it must not be used once
        // destroyed.
        webviewShow.loadUrl("about:blank");
        webviewShow.removeAllViews();
        webviewShow.destroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The flag here can only go from true to false: a link to an http or https URL on
            // another host clears it, while other schemes leave it as it was.
            Log.i("tljweburl", "url:" + url);
            // a link to another site: the bridge stops before that site's page starts
            ownPage = ownPage && (!url.startsWith("http") || isOwnPage(url));
            // The default returns false, so the WebView still loads the link itself.
            return super.shouldOverrideUrlLoading(view, url);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // loadError set by onReceivedError during this load decides whether the no-network
            // layout and back button are shown.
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
            // Recomputed from each starting URL, so the flag comes back to true when an own page
            // starts loading again.
            ownPage = isOwnPage(url);
            viewLoad.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (Build.VERSION.SDK_INT >= 21) {
                //5.0处理htts问题
                webviewShow.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            // the default implementation cancels the load on certificate errors
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // This callback also fires for failed images and other subresources, so one failed
            // resource marks the whole page as an error.
            super.onReceivedError(view, request, error);
            LogUtil.longLog("weberror", "e:" + error.getErrorCode() + "\n" + error.getDescription());
            loadError = true;
        }
    }
}
