/*
 * Shows an about screen with the installed version name, rows that open other screens, and an
 * update check. checkVersion fetches a JSON config and parses it into the shared checkVersionRes
 * field. In callBack, a versionCode newer than the installed one sends message 2 to handler, which
 * builds the update dialog from that same field. The dialog's positive button calls toUpDateApp,
 * which can try an app market before falling back to a web page.
 */
package io.dcloud.lvbao.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tim.tuiofflinepush.utils.BrandUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.res.CheckVersionRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.login.DisclaimerActivity;
import io.dcloud.lvbao.login.PrivacyAgreementActivity;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.MarketTools;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.AlertVersionDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class AboutMeActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_appverson)
    TextView tvAppverson;
    @BindView(R.id.layout_appverson)
    LinearLayout layoutAppverson;
    @BindView(R.id.layout_suggest)
    LinearLayout layoutSuggest;
    @BindView(R.id.layout_contact)
    LinearLayout layoutContact;
    @BindView(R.id.loading)
    Loading loading;
    /**
     * The last parsed update config. It is null until jsonAnalysis runs and is never reset here,
     * so each parse replaces it. It is read by callBack and by the dialog built in handler.
     */
    CheckVersionRes checkVersionRes = null;



    @Override
    protected int initLayout() {
        return R.layout.activity_about_me;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Binding must come first: titleBar and tvAppverson are null until ButterKnife fills them,
        // so the calls below would throw without it.
        ButterKnife.bind(this);
        titleBar.setTitle("关于我们", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Prefixes the installed version name; for example, a name of 2.1.0 shows as "V 2.1.0".
        tvAppverson.setText("V " + Utils.getVersionName(this));

    }

    /**
     * Seven ids share this handler. Agreement and disclaimer each have a row id and a text id that
     * open the same screen.
     */
    @OnClick({R.id.layout_appverson, R.id.layout_suggest,R.id.layout_contact, R.id.layout_agreement,R.id.tv_agreement, R.id.tv_disclaimer, R.id.layout_disclaimer})
    public void onViewClicked(View view) {
        // Clicks are acted on only when ButtonUtils.isFastDoubleClick() returns true; otherwise
        // the click is ignored.
        if (ButtonUtils.isFastDoubleClick()){
            switch (view.getId()) {
                //版本号
                case R.id.layout_appverson:
                    checkVersion();
                    break;
                //意见反馈
                case R.id.layout_suggest:
                    startActivity(new Intent(this, SuggestActivity.class));
                    break;
                //联系我们
                case R.id.layout_contact:
                    startActivity(new Intent(this, ContactMeActivity.class));
                    break;
                //协议
                case R.id.layout_agreement:
                case R.id.tv_agreement:
                    startActivity(new Intent(this, PrivacyAgreementActivity.class));
                    break;
                //声明
                case R.id.layout_disclaimer:
                case R.id.tv_disclaimer:
                    // Only this target gets an extra: "pageFrom" set to "aboutMe".
                    startActivity(new Intent(this,DisclaimerActivity.class).putExtra("pageFrom","aboutMe"));
                    break;
                default:
                    break;
            }
        }
    }

    public void checkVersion(){
        // The loader stays visible until httpError or callBack hides it.
        loading.setVisibility(View.VISIBLE);
        loading.setText("版本检测中...");
        OkHttpUtils.getUrl("https://v.example/lvResources/app/android/updateconfig.json",new OkHttpUtils.RequestInterface(){
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljcheckver",""+json);
                checkVersionRes = new Gson().fromJson(json,CheckVersionRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Nothing is compared unless a response was parsed. For example, a remote
                // versionCode of 12 against an installed 11 sends message 2 and opens the dialog,
                // while 11 against 11 shows the up-to-date toast.
                if(null!=checkVersionRes) {
                    if(checkVersionRes.getVersionCode()>Utils.getVersionCode(AboutMeActivity.this)){
                        handler.sendEmptyMessage(2);
                    }else {
                        ToastUtil.toastLongMessage("已是最新版本！");
                    }
                }
            }
        });
    }

    /**
     * The no-argument Handler is tied to the looper of the thread that created this activity, so
     * the dialog is built there. Only what == 2 is acted on, and any exception while building or
     * showing the dialog is caught and logged.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // 有新版本，弹出更新提示
                if (msg.what == 2) {
                    {
                        AlertVersionDialog alertDialog = new AlertVersionDialog(AboutMeActivity.this);
                        alertDialog.builder().setBtnIknow(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                })
                                .setPosButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each branch needs both the response's brand flag and the
                                // matching device-brand check. For example, xiaomiFlag true on a
                                // Xiaomi device passes true, while the same flag on any other
                                // device ends in toUpDateApp(false).
                                if (checkVersionRes.isHuaweiFlag()&&BrandUtil.isBrandHuawei()){
                                    toUpDateApp(true);
                                }else if (checkVersionRes.isXiaomiFlag()&&BrandUtil.isBrandXiaoMi()){
                                    toUpDateApp(true);
                                }else if (checkVersionRes.isVivoFlag()&&BrandUtil.isBrandVivo()){
                                    toUpDateApp(true);
                                }else if (checkVersionRes.isOppoFlag()&&BrandUtil.isBrandOppo()){
                                    toUpDateApp(true);
                                }else {
                                    toUpDateApp(false);
                                }
                            }
                        }, checkVersionRes.isIsMust()).setIsMust(checkVersionRes.isIsMust()).setUpdateInfo(checkVersionRes.getUpdateInfo())
                                .setVersion(checkVersionRes.getVersionName()).setTime(checkVersionRes.getUpdateTime()).setCancelable(false).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("error","e:"+e);
            }
        }
    };

    /**
     * Passing true tries MarketTools.getTools().startMarket with this package first. The web page
     * is used only when that attempt returns false or is not made. Any of the four brand branches
     * passes true.
     */
    public void toUpDateApp(boolean isHuawei) {
        boolean flag = false;
        if (isHuawei){ //品牌应用市场可用时，先尝试跳转到应用市场
            flag = MarketTools.getTools().startMarket(this,"io.dcloud.lvbao");
        }
        if (!flag) {
            // The fallback has its own isFastDoubleClick() gate, so the web page opens only when
            // that call returns true.
            if (ButtonUtils.isFastDoubleClick()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri url = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=io.dcloud.lvbao");
                intent.setData(url);
                startActivity(intent);
            }
        }
    }
}
