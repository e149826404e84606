/*
 * Lets the user describe a case by typing or by speech, then runs a web page that analyses the
 * case reason and passes its result back to the host activity. The user picks a civil (1) or
 * criminal (2) case type. Submit is enabled once the text is long enough, and it loads the
 * analysis page with the encoded text and case type and exposes this fragment to the page's script
 * as "android". The page later calls back through openUrl, gobackNativeView or caseAnalysis, and
 * caseAnalysis returns the chosen case type, reason and description to the host with RESULT_OK.
 */
package io.dcloud.lvbao.function.law.addcase;

import android.app.Activity;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.function.ShowFunctionWebActivity;
import io.dcloud.lvbao.function.entity.res.WebMakeCaseReasonRes;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.Loading;

import org.json.JSONObject;

/**
 * 案由分析
 */
public class CaseReasonAnalyseFragment extends Fragment {

    @BindView(R.id.tv_case_person)
    TextView tvCasePerson;
    @BindView(R.id.view_case_person)
    View viewCasePerson;
    @BindView(R.id.layout_case_person)
    LinearLayout layoutCasePerson;
    @BindView(R.id.tv_case_public)
    TextView tvCasePublic;
    @BindView(R.id.view_case_public)
    View viewCasePublic;
    @BindView(R.id.layout_case_public)
    LinearLayout layoutCasePublic;
    @BindView(R.id.tv_reason_audio)
    TextView tvReasonAudio;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.webview_casereason)
    WebView webviewCasereason;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_change_casetype)
    LinearLayout layoutChangeCasetype;

    /**
     * Set when the user cancels the speech dialog, so a recognition result that arrives afterwards
     * is ignored.
     */
    boolean ismAudioCancel = false;
    /**
     * Latest speech recognition text; the handler copies it into etReason.
     */
    String recognizeResultStr = null;
    String pageFrom = "";
    /**
     * Only 1 counts as civil; any other value is treated as criminal, both in the tab highlight
     * and in the caseType sent to the page.
     */
    int caseType = 1; //案件类型 1民事 2刑事

    /**
     * Added to the typed length in the submit threshold; nothing in this class changes it from 0.
     */
    int caseDesNum = 0;
    /**
     * Whether submit is enabled; set by EditTextChange and checked before loading the page.
     */
    boolean isSubmit = false;

    /**
     * Message 1 is sent from the speech result callback so that setting the text runs on the
     * thread whose looper this Handler was created on.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                etReason.setText(recognizeResultStr);
            }
        }
    };

    /**
     * The values go into the arguments Bundle, so onCreate can read them again when the fragment
     * is recreated.
     */
    public static CaseReasonAnalyseFragment newInstance(String pageFrom, int caseType) {
        CaseReasonAnalyseFragment fragment = new CaseReasonAnalyseFragment();
        Bundle args = new Bundle();
        args.putString("pageFrom", pageFrom);
        args.putInt("caseType", caseType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the defaults stay: an empty pageFrom and caseType 1.
        if (getArguments() != null) {
            pageFrom = getArguments().getString("pageFrom");
            caseType = getArguments().getInt("caseType");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    View mBaseView = null;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The layout is bound before initView, because initView uses the bound views.
        mBaseView = inflater.inflate(R.layout.fragment_law_reason, container, false);
        ButterKnife.bind(this, mBaseView);
        initView(mBaseView);
        return mBaseView;
    }

    private void initView(View mView) {
        // Underlines and colours the tab that matches caseType; for example caseType 2 highlights
        // the criminal tab.
        if(caseType == 1) {
            viewCasePerson.setVisibility(View.VISIBLE);
            viewCasePublic.setVisibility(View.INVISIBLE);
            tvCasePerson.setTextColor(getResources().getColor(R.color.main_color));
            tvCasePublic.setTextColor(getResources().getColor(R.color.color333));
        }else{
            viewCasePerson.setVisibility(View.INVISIBLE);
            viewCasePublic.setVisibility(View.VISIBLE);
            tvCasePerson.setTextColor(getResources().getColor(R.color.color333));
            tvCasePublic.setTextColor(getResources().getColor(R.color.main_color));
        }
        // When the screen is opened from "createCaseNew", the case-type switch is hidden and the
        // type from the arguments is fixed.
        if(!StringUtil.isEmpty(pageFrom) && pageFrom.equals("createCaseNew")) {
            layoutChangeCasetype.setVisibility(View.GONE);
        }

        // Adding the watcher here keeps the submit state in step with every edit from now on.
        etReason.addTextChangedListener(new EditTextChange());
    }

    @OnClick({R.id.layout_case_person, R.id.layout_case_public, R.id.tv_reason_audio, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Click handling runs only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_case_person:

                    viewCasePerson.setVisibility(View.VISIBLE);
                    viewCasePublic.setVisibility(View.INVISIBLE);
                    tvCasePerson.setTextColor(getResources().getColor(R.color.main_color));
                    tvCasePublic.setTextColor(getResources().getColor(R.color.color333));
                    caseType = 1;

                    break;
                case R.id.layout_case_public:

                    viewCasePerson.setVisibility(View.INVISIBLE);
                    viewCasePublic.setVisibility(View.VISIBLE);
                    tvCasePerson.setTextColor(getResources().getColor(R.color.color333));
                    tvCasePublic.setTextColor(getResources().getColor(R.color.main_color));
                    caseType = 2;

                    break;
                case R.id.tv_reason_audio:
                    // The dialog is shown only after the audio permission callback reports
                    // success.
                    MyPermissionUtils.getInstance(getActivity()).isPerMissionAudio(getActivity(), new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            // The cancel flag is reset for each new dialog, so a cancel in an
                            // earlier session does not block this one.
                            ismAudioCancel = false;
                            AutoAlertDialog autoAlertDialog = new AutoAlertDialog(getActivity()).builder();
                            autoAlertDialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
                                @Override
                                public void onResult(TextView tvToast,String resultstr) {
                                    // Results are passed to the handler and not set here, so the
                                    // text is written through the handler's thread.
                                    if (!ismAudioCancel) {
                                        recognizeResultStr = resultstr;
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
                                    // Marks the session as cancelled so any later onResult for it
                                    // is dropped.
                                    ismAudioCancel = true;
                                }
                            }).setCancelable(false).show(getActivity(), null);
                        }
                    });
                    break;
                case R.id.tv_submit:
                    // Submit does nothing until the text passes the length threshold in
                    // EditTextChange.
                    if (isSubmit)
                        setWebviewCasereason();
                    break;
            }
        }
    }

    public void setWebviewCasereason() {
        // The settings, URL, script bridge and clients are applied again on every submit, so each
        // submit reloads the page with the current text.
        WebSettings webSettings = webviewCasereason.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);//才会使用JS
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);
        // Skipping the cache means each submit fetches the analysis page again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不用缓存
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);//不显示缩放按钮
        webSettings.setDomStorageEnabled(true);//h5的缓存打开,作用到localStorage
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        Log.i("tljH5Path", "path:https://h5.casehelper.example:8510/#/?type=H5&article="+etReason.getText() + "&caseType="+
                (caseType==1?"民事":"刑事"));
        // The text is URI-encoded so spaces, & or # in the description cannot break the query;
        // caseType 1 is sent as 民事 and any other value as 刑事.
        webviewCasereason.loadUrl(
                ("https://h5.casehelper.example:8510/#/?type=H5&article="+Uri.encode(etReason.getText().toString()) + "&caseType="+
                        (caseType==1?"民事":"刑事")));

        // The page reaches the @JavascriptInterface methods below through the object name
        // "android".
        webviewCasereason.addJavascriptInterface(this, "android");

        webviewCasereason.setWebViewClient(new webViewClient());
        webviewCasereason.setWebChromeClient(new MWebChromCLient());

    }
    /**
     * Called by the page to leave; it finishes the host activity without setting a result.
     */
    @JavascriptInterface
    public void gobackNativeView(String data){
        getActivity().finish();
    }
    @JavascriptInterface
    public void openUrl(String data){
        // Expects JSON with a "url" field and opens it in ShowFunctionWebActivity; malformed JSON
        // is caught and only printed, so nothing opens.
        try {
            Log.i("tljpath","path:"+data);
            JSONObject js = new JSONObject(data);
            // optString gives an empty string when "url" is missing, so the new activity then gets
            // an empty path.
            String path = js.optString("url");
            Intent intent = new Intent(getContext(), ShowFunctionWebActivity.class);
            intent.putExtra("pageFrom", "lawReason");
            intent.putExtra("path", path);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void caseAnalysis(String data) {
        Log.i("tljcase11","----"+data);

        // The page's JSON is mapped onto WebMakeCaseReasonRes, and its fields go back to the
        // caller as intent extras.
        WebMakeCaseReasonRes makeCaseReasonRes = new Gson().fromJson(data, WebMakeCaseReasonRes.class);
        Intent intent = new Intent();
        // tabfrom "2" is sent back together with the case type, type name, reason and description.
        intent.putExtra("tabfrom","2");
        intent.putExtra("caseType",makeCaseReasonRes.getCaseType());
        intent.putExtra("caseTypeName",makeCaseReasonRes.getCaseTypeName());
        intent.putExtra("caseReason",makeCaseReasonRes.getCaseReason());
        intent.putExtra("description",makeCaseReasonRes.getDescription());
        this.getActivity().setResult(Activity.RESULT_OK,intent);
        this.getActivity().finish();
    }

    /**
     * Shows the loading view while a page loads and hides it when the page finishes.
     */
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loading.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loading.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The load is cancelled on any certificate error.
            handler.cancel();
            if (Build.VERSION.SDK_INT >= 21) {
                webviewCasereason.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }


    /**
     * Each override here calls the default WebChromeClient behaviour.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Loading is stopped before destroy, so the WebView is torn down with no load still
        // running.
        webviewCasereason.stopLoading();
        webviewCasereason.destroy();
    }

    class EditTextChange implements TextWatcher {
        /**
         * Selection bounds are recorded after each edit; nothing in this class reads them.
         */
        private int selectionStart;
        private int selectionEnd;

        public EditTextChange() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable != null) {
                // The threshold is more than 19 characters, so with caseDesNum at 0, 19 typed
                // characters leave submit disabled and 20 enable it and turn the button to the
                // main colour.
                if ((caseDesNum + editable.length()) > 19) {
                    isSubmit = true;
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor_s));
                } else {
                    isSubmit = false;
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.bg_btn_grayddd));
                }
                selectionStart = etReason.getSelectionStart();
                selectionEnd = etReason.getSelectionEnd();
            }
        }
    }




}
