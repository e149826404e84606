/*
 * Shows the web page whose URL arrives through newInstance in a WebView and lets that page call
 * back into the app through a bridge object named "android". newInstance stores the arguments,
 * onCreate reads them, and onCreateView binds the views before initView configures and loads the
 * page. The WebViewClient hands payment-app URL schemes to other apps and records main-frame
 * failures in loadError. It shows the no-network layout when a page finishes with an error, and
 * the refresh and back buttons clear that flag. File-chooser requests from the page open a
 * gallery-or-camera chooser, and onActivityResult hands the chosen image back to the page's
 * pending callback.
 */
package io.dcloud.lvbao.function.conflict;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.MineCardShardRes;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.imutils.WeChatShareUtil;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class ConflictWebFragment extends Fragment {
    View mBaseView = null;
    /**
     * Holds the file-chooser callback between onShowFileChooser and onActivityResult for request
     * code 1, where it is answered once and set back to null.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Camera output target set by takePhoto; onActivityResult falls back to it when the result
     * Intent carries no data URI.
     */
    private Uri imageUri;
    @BindView(R.id.webview_show)
    WebView webviewShow;
    /**
     * Set only by onReceivedError for main-frame requests and read in onPageFinished; the refresh
     * and back handlers reset it so a later successful load hides the error layout.
     */
    boolean loadError = false;
    @BindView(R.id.img_minecard)
    ImageView imgMinecard;
    @BindView(R.id.layout_no_network)
    LinearLayout layoutNoNetwork;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.view_load)
    Loading viewLoad;
    String pageFrom = null;
    String path = null;
    String mAcceptType = null;

    /**
     * Stores both values under the keys "pageFrom" and "path" that onCreate reads back; without
     * these arguments both fields stay null.
     */
    public static ConflictWebFragment newInstance(String pageFrom, String path) {
        ConflictWebFragment fragment = new ConflictWebFragment();

        Bundle args = new Bundle();
        args.putString("pageFrom", pageFrom);
        args.putString("path", path);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //解决使用uri file方式的问题
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        if (getArguments() != null) {
            pageFrom = getArguments().getString("pageFrom");
            path = getArguments().getString("path");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_conflict_web, container, false);
        // Binding must come before initView, which reads webviewShow, tvRefresh, tvBack and the
        // other bound views.
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        WebSettings settings = webviewShow.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MB cap on the application cache stored in the
        // app's cache directory.
        settings.setAppCacheMaxSize(1024 * 1024 * 8);
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(getActivity().getApplication().getCacheDir().getAbsolutePath());
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        settings.setDisplayZoomControls(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        webviewShow.loadUrl(path);
        // Registers the bridge under the name "android", so page scripts call its
        // @JavascriptInterface methods as android.methodName(jsonString).
        webviewShow.addJavascriptInterface(new JavascriptHandler(), "android");
        webviewShow.setWebViewClient(new webViewClient());
        webviewShow.setWebChromeClient(new MWebChromCLient());

        // 无网络页的刷新、返回
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the flag lets the reloaded page's onPageFinished hide the no-network
                // layout, unless a new main-frame error sets it again.
                webviewShow.reload();
                loadError = false;
            }
        });
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With history in the WebView, this steps back and hides the error layout; with
                // none, it closes the host activity.
                if (webviewShow.canGoBack()) {
                    webviewShow.goBack();
                    loadError = false;
                    layoutNoNetwork.setVisibility(View.GONE);
                } else {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Chrome client: routes page file inputs to the native chooser and gives geolocation only to
     * the page's own origin. It returns false from the JS dialog hooks, so the WebView keeps its
     * default handling.
     */
    class MWebChromCLient extends WebChromeClient {

        /**
         * android 5.0有新的WebChromeClient的这个方法
         *
         * @param webView
         * @param filePathCallback
         * @param fileChooserParams
         * @return
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {


            // 获取accept的值
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    && fileChooserParams.getAcceptTypes().length > 0) {
                // Only the first accept type is kept, and only when the page declared at least
                // one.
                mAcceptType = fileChooserParams.getAcceptTypes()[0];
            }


            // Returning true below tells the WebView that the app will answer this callback;
            // onActivityResult answers it once the chooser started by takePhoto returns.
            mUploadCallbackAboveL = filePathCallback;
            takePhoto();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            if (title != null && (webView.getUrl().contains(title))) {
            }

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            // 只给本页(path)所在的源定位权限,页面打开的其他网站不给
            Uri page = Uri.parse(path), asking = Uri.parse(origin);
            boolean ownPage = TextUtils.equals(page.getScheme(), asking.getScheme()) && TextUtils.equals(page.getAuthority(), asking.getAuthority());
            callback.invoke(origin, ownPage, false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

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
     * Client that keeps payment-app links out of the WebView and drives the loading indicator and
     * the no-network layout.
     */
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("tljcase11", "url--" + url);
            // Pay links with this scheme open through ACTION_VIEW with request code 121. If
            // starting the activity throws, as when no installed app handles the scheme, a toast
            // is shown instead.
            if (url.startsWith("weixin://wap/pay?")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.putExtra("url", url);
                    startActivityForResult(intent, 121);
                } catch (Exception e) {
                    ToastUtil.toastLongMessage("该手机没有安装微信");
                }
                // Returning true stops the WebView from trying to load a non-http scheme itself.
                return true;
            } else if (url.startsWith("alipays://") || url.startsWith("alipay")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e1) {
                }
                return true;
            }
            // All other URLs go to the default behavior and load in the WebView.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.i("tljcase1122", loadError + "---url--" + url);
            // The loading view is hidden on every page finish, whether or not it failed.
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
            Log.i("tljcase1133", "url--" + url);

            // The test uses the fragment's initial path, not the url being started, so the result
            // is the same for every navigation in this fragment.
            if (!path.contains("yldfuture")) {
                viewLoad.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            Log.i("tljcaseerror", "22error：" + sslError.toString());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webviewShow.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            // 默认实现会取消加载
            super.onReceivedSslError(webView, sslErrorHandler, sslError);

        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

            Log.i("tljcaseerror", "11error：" + error.toString());
            // Only a main-frame failure counts; a failed image or script leaves the page shown
            // without the error layout.
            if (request.isForMainFrame()) {
                loadError = true;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds a chooser whose main entry picks from the gallery, with camera capture added as an
     * extra initial intent. The camera writes its photo to imageUri, a timestamp-named JPEG in the
     * external storage root, and request code 1 ties the result to onActivityResult.
     */
    private void takePhoto() {
        //调用系统相机的action
        String savePath = Environment.getExternalStorageDirectory() + File.separator;
        String fileName = "IMG_" + DateFormat.format("yyyyMMddhhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";   //命名图片的名字
        File file = new File(savePath + fileName);
        imageUri = Uri.fromFile(file);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri); //将拍取的照片保存到指定URI

        //从相册获取图片的action
        Intent pickIntent = new
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI); //选择图片

        Intent chooserIntent = Intent.createChooser(pickIntent, "选择上传方式");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{takePictureIntent});

        startActivityForResult(chooserIntent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the chooser request code (1) matter, and only while a callback is still
        // pending.
        if (requestCode == 1 && mUploadCallbackAboveL != null) {
            if (Activity.RESULT_OK == resultCode) {
                // 相册选的图片在data里,拍照的图片存在自己命名的imageUri
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{data != null && data.getData() != null ? data.getData() : imageUri});
            } else {
                //防止onReceiveValue未响应的问题
                mUploadCallbackAboveL.onReceiveValue(null);
            }
            //onReceiveValue响应过一次之后置为null
            mUploadCallbackAboveL = null;
        }
    }

    /**
     * Bridge exposed to page scripts. Most methods take a JSON string and parse it with Gson into
     * CaseBean or MineCardShardRes before starting an Intent or calling a helper.
     */
    class JavascriptHandler {
        /**
         * java和js交互接口
         *
         * @param jsonString
         */
        @JavascriptInterface
        public void caseAnalysis(String jsonString) {
        }

        @JavascriptInterface
        public void showCaseDetail(String jsonString) {
            LogUtil.longLog("tljjsonString", "22json:" + jsonString);
            try {
                Gson gson = new Gson();
                // A null result from Gson (for example, for input "null") makes getCaseId throw,
                // and the catch below swallows it, so nothing opens.
                CaseBean mCase = gson.fromJson(jsonString, CaseBean.class);
                if (!StringUtil.isEmpty(mCase.getCaseId())) {
                    // isCollectCase is true when caseStatus is empty or parses below 11: "10"
                    // gives true, "12" gives false. A non-numeric status throws
                    // NumberFormatException before the activity starts, and the catch below
                    // absorbs it.
                    startActivityForResult(new Intent(getContext(), NewCaseInfoActivity.class)
                            .putExtra("from", "lawList")
                            .putExtra("caseId", mCase.getCaseId())
                            .putExtra("caseType", mCase.getCaseType())
                            .putExtra("caseClass", mCase.getCaseClass())
                            .putExtra("caseStatus", mCase.getCaseStatus())
                            .putExtra("isCollectCase", StringUtil.isEmpty(mCase.getCaseStatus()) || Double.parseDouble(mCase.getCaseStatus()) < 11), 10000);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void refreshList(String jsonString) {
            // The argument is ignored; any receiver registered with LocalBroadcastManager for the
            // "REFRESH_LIST" action is notified.
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent().setAction("REFRESH_LIST"));
        }

        @JavascriptInterface
        public void gobackNativeView(String jsonString) {

            // The argument is ignored; the whole host activity is closed, not only this fragment.
            getActivity().finish();
        }


        //跳转到电话
        @JavascriptInterface
        public void fellTell(String jsonString) {
            Log.i("tljjsonString", "11jsonString:" + jsonString);
            Gson gson = new Gson();
            MineCardShardRes mineCardShardRes = gson.fromJson(jsonString, MineCardShardRes.class);
            // Type 1 makes toCall open the dialer with phoneNumber. This method has no try, so a
            // parse failure propagates out of the bridge call.
            toCall(1, mineCardShardRes.getPhoneNumber(), "");
        }

        //保存到通讯录
        @JavascriptInterface
        public void saveT(String jsonString) {
            Log.i("tljjsonString", "jsonString:" + jsonString);
            Gson gson = new Gson();
            MineCardShardRes mineCardShardRes = gson.fromJson(jsonString, MineCardShardRes.class);
            // Type 2 makes toCall open the contact-insert screen with the number and the user
            // name.
            toCall(2, mineCardShardRes.getPhoneNumber(), mineCardShardRes.getUserName());
        }

        /**
         * An empty phone shows a toast and stops. ACTION_DIAL only fills in the number in the
         * dialer, so the user still places the call. Any failure to start either Intent is printed
         * and swallowed.
         */
        private void toCall(int type, String phone, String nickName) { //1是拨打电话2是保存到通讯录
            if( StringUtil.isEmpty(phone)){
                ToastUtil.toastShortMessage("号码不能为空");
                return;
            }
            try {
                if (type == 1) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_INSERT, Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts"));

                    intent.setType("vnd.android.cursor.dir/person");

                    // A blank nickname is sent as "" rather than null.
                    intent.putExtra("name", StringUtil.isEmpty(nickName)?"":nickName);//姓名

                    intent.putExtra("phone", phone);//电话

                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }



        //微信分享
        @JavascriptInterface
        public void sharePersonalCard(String jsonString) {
            Log.i("tljjsonString", "jsonString:" + jsonString);
            try {
                Gson gson = new Gson();
                MineCardShardRes mineCardShardRes = gson.fromJson(jsonString, MineCardShardRes.class);
                WeChatShareUtil.getInstance(getContext()).shareWXMiniProgram(1,
                        mineCardShardRes.getUrl() + "&resumeId="+mineCardShardRes.getResumeId(),
                        mineCardShardRes.getUserName(),
                        mineCardShardRes.getResumeId(),
                        mineCardShardRes.getResumeId(),
                        createViewBitmap(imgMinecard),
                        "",
                        "");
            } catch (Exception e) {
                Log.i("tljjsonString", "e:" + e);
                e.printStackTrace();
            }
        }

        /**
         * Draws the view at its current size into an ARGB_8888 bitmap. A view that has not been
         * laid out has width or height 0, and createBitmap then throws IllegalArgumentException,
         * which the catch in sharePersonalCard absorbs.
         */
        public Bitmap createViewBitmap(View v) {
            Bitmap bitmap = Bitmap.createBitmap(v.getWidth(),
                    v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            v.draw(canvas);
            return bitmap;
        }


        //微信分享
        @JavascriptInterface
        public void shareNews(String jsonString) {
            Log.i("tljjsonString", "jsonString:" + jsonString);
            try {
                Gson gson = new Gson();
                MineCardShardRes mineCardShardRes = gson.fromJson(jsonString, MineCardShardRes.class);
                // Sends the page's url, title and content to the share helper; the other two
                // arguments are fixed at null and 0.
                WeChatShareUtil.getInstance(getContext()).shareUrl(mineCardShardRes.getUrl(), mineCardShardRes.getTitle(), null, mineCardShardRes.getContent(), 0);
            } catch (Exception e) {
                Log.i("tljjsonString", "jsonString:" + jsonString);
                e.printStackTrace();
            }
        }

        //拨打
        @JavascriptInterface
        public void callPhone(String phone) {
            Log.i("tljphone", "phone:" + phone);
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            startActivity(intent);
        }

        //js调用本地方法，下载网页中附件
        @JavascriptInterface
        public void webDownloadFile(String jsonString) {
            Log.i("tljjsonStringDown", "jsonString:" + jsonString);
            Gson gson = new Gson();
            try {
                MineCardShardRes res = gson.fromJson(jsonString, MineCardShardRes.class);
                // Acts only when a file URL is present. The file id, URL, name and type come from
                // the JSON, and the other openFile arguments are fixed.
                if (res != null && !StringUtil.isEmpty(res.getFileUrl())) {
                    LBFileUtil.openFile(getContext(), "", res.getFileId(), res.getFileUrl(), "", res.getFileName(), res.getFileType(),  "","",0,false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //js调用本地方法，打开网页中附件
        @JavascriptInterface
        public void webShowFileDetail(String jsonString) {
            Log.i("tljjsonStringShow", "jsonString:" + jsonString);
            Gson gson = new Gson();
            try {
                MineCardShardRes res = gson.fromJson(jsonString, MineCardShardRes.class);
                // Same parsing and openFile call as webDownloadFile, with the same fixed
                // arguments.
                if (res != null && !StringUtil.isEmpty(res.getFileUrl())) {
                    LBFileUtil.openFile(getContext(), "", res.getFileId(), res.getFileUrl(), "", res.getFileName(), res.getFileType(),  "","",0,false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void startMic(String jsonString) {
        }

        @JavascriptInterface
        public void stopMic(String jsonString) {
            // the bridge runs on its own thread; the WebView is used on the main thread. startMic
            // records nothing, so the page gets an empty recording
            webviewShow.post(new Runnable() {
                @Override
                public void run() {
                    // Calls the page's pushVideoData function with the JavaScript empty-string
                    // literal ''.
                    webviewShow.loadUrl("javascript:pushVideoData(" + "''" + ")");
                }
            });
        }
    }

}
