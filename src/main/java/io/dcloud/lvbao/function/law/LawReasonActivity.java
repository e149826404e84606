/*
 * Lets the user describe a case by typing or by speech recognition, pick civil or criminal, and
 * send it to an H5 case-reason analysis page in the embedded WebView. The text watcher enables
 * submit once the description has more than 19 characters. Submit loads the page with the text and
 * the type in the URL, and exposes this activity to page script as "android". The page calls back
 * through gobackNativeView, openUrl or caseAnalysis. caseAnalysis returns the analysed type,
 * reason and description to the caller as RESULT_OK and closes the screen.
 */
package io.dcloud.lvbao.function.law;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.function.ShowFunctionWebActivity;
import io.dcloud.lvbao.function.entity.res.WebMakeCaseReasonRes;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import org.json.JSONObject;

/**
 * 案由分析
 */
public class LawReasonActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.webview_casereason)
    WebView webviewCasereason;
    @BindView(R.id.tv_reason_audio)
    TextView tvReasonAudio;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_case_public)
    TextView tvCasePublic;
    @BindView(R.id.view_case_public)
    View viewCasePublic;
    @BindView(R.id.layout_case_public)
    LinearLayout layoutCasePublic;
    @BindView(R.id.tv_case_person)
    TextView tvCasePerson;
    @BindView(R.id.view_case_person)
    View viewCasePerson;
    @BindView(R.id.layout_case_person)
    LinearLayout layoutCasePerson;
    @BindView(R.id.tv_reasonnum)
    TextView tvReasonnum;
    @BindView(R.id.tv_reason_defnum)
    TextView tvReasonDefnum;

    /**
     * Set when the speech dialog's cancel button is pressed and cleared each time the dialog
     * opens; a result that arrives after cancel is dropped.
     */
    boolean ismAudioCancel=false;
    /**
     * Latest recognised text, passed from the dialog callback to the handler, which copies it into
     * etReason.
     */
    String recognizeResultStr=null;

    /**
     * 1 selects the civil tab and sends 民事; any other value selects the criminal tab and sends 刑事.
     * It defaults to 1 when the caller passes no extra.
     */
    int caseType=1;
    /**
     * Added to the typed length when counting characters; nothing here assigns it, so it stays 0
     * and the count equals the text length.
     */
    int caseDesNum=0;
    /**
     * Gate for the submit button, kept in step with the counter by EditTextChange.
     */
    boolean isSubmit=false;

    @Override
    protected int initLayout() {
        return R.layout.activity_law_reason;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        caseType=getIntent().getIntExtra("caseType",1);
        titleBar.setTitle("案由分析",ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The initial tab highlight mirrors the click branches in onViewClicked. The chosen tab
        // gets its underline and the main colour, and the other tab is grey with its underline
        // INVISIBLE, which keeps the layout from shifting.
        if(caseType==1){
            viewCasePerson.setVisibility(View.VISIBLE);
            viewCasePublic.setVisibility(View.INVISIBLE);
            tvCasePerson.setTextColor(getResources().getColor(R.color.main_color));
            tvCasePublic.setTextColor(getResources().getColor(R.color.color333));
        }else {
            viewCasePerson.setVisibility(View.INVISIBLE);
            viewCasePublic.setVisibility(View.VISIBLE);
            tvCasePerson.setTextColor(getResources().getColor(R.color.color333));
            tvCasePublic.setTextColor(getResources().getColor(R.color.main_color));
        }
        etReason.addTextChangedListener(new EditTextChange());
    }

    @OnClick({R.id.tv_reason_audio, R.id.tv_submit, R.id.layout_case_public, R.id.layout_case_person})
    public void onViewClicked(View view) {
        // All four clicks are handled only when isFastDoubleClick returns true.
        if(ButtonUtils.isFastDoubleClick()){
            switch (view.getId()) {
                case R.id.tv_reason_audio:
                    // The speech dialog opens only after the audio-permission callback reports
                    // success.
                    MyPermissionUtils.getInstance(this).isPerMissionAudio(this, new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            ismAudioCancel=false;
                            AutoAlertDialog autoAlertDialog = new AutoAlertDialog(LawReasonActivity.this).builder();
                            autoAlertDialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
                                @Override
                                public void onResult(TextView viewTxt, String str) {
                                    if(!ismAudioCancel){//要是没有取消
                                        recognizeResultStr = str;
                                        // The text box is updated through the handler instead of
                                        // directly from this callback.
                                        handler.sendEmptyMessage(1);
                                    }
                                }
                            });
                            autoAlertDialog.setAudioTotext(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).setAudioCancal(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ismAudioCancel=true;
                                }
                            }).setCancelable(false).show(LawReasonActivity.this,
                                    null);
                        }
                    });
                    break;
                case R.id.tv_submit:
                    // A tap while the count is 19 or lower does nothing.
                    if(isSubmit){
                        setWebviewCasereason();
                    }
                    break;
                case R.id.layout_case_public:
                    viewCasePerson.setVisibility(View.INVISIBLE);
                    viewCasePublic.setVisibility(View.VISIBLE);
                    tvCasePerson.setTextColor(getResources().getColor(R.color.color333));
                    tvCasePublic.setTextColor(getResources().getColor(R.color.main_color));
                    // Only the stored type and the tab styling change here; a page that is already
                    // loaded keeps the old type until submit runs again.
                    caseType=2;
                    break;
                case R.id.layout_case_person:
                    viewCasePerson.setVisibility(View.VISIBLE);
                    viewCasePublic.setVisibility(View.INVISIBLE);
                    tvCasePerson.setTextColor(getResources().getColor(R.color.main_color));
                    tvCasePublic.setTextColor(getResources().getColor(R.color.color333));
                    caseType=1;
                    break;
            }
        }
    }

    //h5网页地址加载
    public void setWebviewCasereason() {
        // Runs on every submit, so each tap reloads the page with the current text and tab.
        WebSettings webSettings = webviewCasereason.getSettings();
        //设置WebView属性，运行执行js脚本
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //默认不使用缓存：尽量不缓存
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);

        // Mixed-content mode is available only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        Log.i("tljH5Path","path:https://h5.example:8510/#//?type=H5"+"&article=&caseType="+(caseType==1?"民事":"刑事"));
        // Uri.encode percent-encodes the description so that spaces, &, # and non-ASCII text
        // cannot break the query that follows the hash.
        webviewCasereason.loadUrl("https://h5.example:8510/#/?type=H5"+"&article="+Uri.encode(etReason.getText().toString())+"&caseType="+(caseType==1?"民事":"刑事"));
        // Exposes the three @JavascriptInterface methods below to page script under the name
        // android; on API 17 and later, methods without that annotation are not reachable from
        // script.
        webviewCasereason.addJavascriptInterface(LawReasonActivity.this, "android");
        // This client's page callbacks show and hide the loading view and restrict where the page
        // can navigate.
        webviewCasereason.setWebViewClient(new LawReasonActivity.webViewClient());
        webviewCasereason.setWebChromeClient(new LawReasonActivity.MWebChromCLient());
    }

    @JavascriptInterface
    public void gobackNativeView(String path) {
        finish();
    }

    @JavascriptInterface
    public void openUrl(String path) {
        try {
            Log.i("tljpath","path:"+path);
            JSONObject jsonObject = new JSONObject(path);
            String openUrl=jsonObject.optString("url");
            Intent intent = new Intent(this, ShowFunctionWebActivity.class);
            intent.putExtra("pageFrom", "lawReason");
            intent.putExtra("path", openUrl);
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //案由分析
    @JavascriptInterface
    public void caseAnalysis(String data) {
        Log.i("tljcase11","----"+data);
        WebMakeCaseReasonRes webMakeCaseReasonRes=new Gson().fromJson(data, WebMakeCaseReasonRes.class);
        Intent intent=new Intent();
        intent.putExtra("caseType",webMakeCaseReasonRes.getCaseType());
        intent.putExtra("caseTypeName",webMakeCaseReasonRes.getCaseTypeName());
        intent.putExtra("caseReason",webMakeCaseReasonRes.getCaseReason());
        intent.putExtra("description",webMakeCaseReasonRes.getDescription());
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * Created on the main thread by the field initialiser, so handleMessage runs there and can
     * touch etReason. Message 1 carries no data; the handler reads recognizeResultStr instead.
     */
    public android.os.Handler handler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                etReason.setText(recognizeResultStr);
            }
        }
    };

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
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true cancels navigation, so a null url or any address outside the H5 host
            // prefix used by loadUrl is ignored; urls under that prefix load in this view.
            if (url == null || !url.startsWith("https://h5.example:8510/")) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Together with onPageStarted, this keeps the loading view over each page load.
            loading.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loading.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webviewCasereason.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // 默认实现会取消加载，不接受无效证书
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any load in progress before the WebView is destroyed; the view must not be used
        // after destroy.
        webviewCasereason.stopLoading();
        webviewCasereason.destroy();
    }

    /**
     * Recomputes the character count and the submit state after every edit, whether typed by the
     * user or set from speech recognition.
     */
    class EditTextChange implements TextWatcher {
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if(s==null){
                return;
            }
            int defLen=caseDesNum;
            int editNum=s.length();
            int totalNum=defLen+editNum;
            // More than 19 characters enables submit. For example, 20 characters give totalNum 20
            // and the active background, while 19 leave the button grey.
            if(totalNum>19){
                isSubmit=true;
                tvSubmit.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor_s));
            }else {
                isSubmit=false;
                tvSubmit.setBackground(getResources().getDrawable(R.drawable.bg_btn_grayedit));
            }
            // The displayed count includes caseDesNum.
            tvReasonnum.setText(""+totalNum);
            selectionStart = etReason.getSelectionStart();
            selectionEnd = etReason.getSelectionEnd();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    }

}
