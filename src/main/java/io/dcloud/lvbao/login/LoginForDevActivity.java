/*
 * Signs a user in with phone and password, then logs in to Tencent IM before opening the main
 * screen. Each request shows the loading view and hides it in both the answer and the error path.
 * The parsed answers go into the loginRes and tencentSignRes fields in jsonAnalysis and are read
 * in callBack. After a good answer the order is: save the typed input, store the user, call
 * LoginUtil.handleLogin, then run the IM login, either directly or after getTencentSign.
 * MainActivity opens and this screen finishes only from the IM login's success.
 */
package io.dcloud.lvbao.login;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import io.dcloud.lvbao.DemoApplication;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.config.Constants;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.login.entity.obj.UserInfo;
import io.dcloud.lvbao.login.entity.req.LoginReq;
import io.dcloud.lvbao.login.entity.res.LoginRes;
import io.dcloud.lvbao.login.entity.res.TencentSignRes;
import io.dcloud.lvbao.main.MainActivity;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LoginUtil;
import io.dcloud.lvbao.utils.TIMAppService;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.UpdateSharedPFUtil;
import io.dcloud.lvbao.view.Loading;

/**
 * Login screen: phone and password are signed in against "user/login", the user is stored as
 * UpdateSharedPFUtil and LoginUtil keep it, then the Tencent IM signature is fetched when the
 * answer has none, TUI is logged in as SplashActivity does it, and MainActivity opens. Opened with
 * "logout" after a sign-out (LoginUtil, MainActivity) or after registering; the phone and, when
 * "记住密码" was ticked, the password are filled in from the "Login" preferences.
 */
public class LoginForDevActivity extends Activity implements View.OnClickListener {

    EditText et_phone, et_pwd;
    CheckBox cb_save;
    TextView btn_login, tv_register, tv_forget_pwd;
    Loading loading;

    /**
     * Each stays null until an answer is parsed; callBack returns without a message while it is
     * null.
     */
    LoginRes loginRes = null;
    TencentSignRes tencentSignRes = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_dev);
        initView();
    }

    private void initView() {
        Log.i("tljlogin", "logout:" + getIntent().getBooleanExtra("logout", false));
        et_phone = findViewById(R.id.et_phone);
        et_pwd = findViewById(R.id.et_pwd);
        cb_save = findViewById(R.id.cb_save);
        btn_login = findViewById(R.id.btn_login);
        tv_register = findViewById(R.id.tv_register);
        tv_forget_pwd = findViewById(R.id.tv_forget_pwd);
        loading = findViewById(R.id.loading);

        btn_login.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        tv_forget_pwd.setOnClickListener(this);

        // LoginUtil.logOff blanks these keys so that a deleted account is not filled in again.
        SharedPreferences lvbaoSP = getSharedPreferences("Login", MODE_PRIVATE);
        // The phone is always filled in; the password only when the saved "save" flag is true.
        et_phone.setText(lvbaoSP.getString("loginEdt", ""));
        cb_save.setChecked(lvbaoSP.getBoolean("save", false));
        if (cb_save.isChecked()) {
            et_pwd.setText(lvbaoSP.getString("passwordEdt", ""));
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks go through only when ButtonUtils.isFastDoubleClick returns true; MineFragment
        // uses the same test.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.btn_login:
                    if (TextUtils.isEmpty(et_phone.getText())) {
                        ToastUtil.toastShortMessage("请输入手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(et_pwd.getText())) {
                        ToastUtil.toastShortMessage("请输入密码");
                        return;
                    }
                    // The phone is trimmed; the password is sent as typed.
                    toLogin(et_phone.getText().toString().trim(), et_pwd.getText().toString());
                    break;
                case R.id.tv_register:
                    startActivity(new Intent(LoginForDevActivity.this, RegisterActivity.class));
                    break;
                case R.id.tv_forget_pwd:
                    startActivity(new Intent(LoginForDevActivity.this, ForgetPwdActivity.class));
                    break;
            }
        }
    }

    private void toLogin(final String phone, final String password) {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.postBaseURL("user/login", new LoginReq(phone, password), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljlogin", "login response received");
                loginRes = new Gson().fromJson(json, LoginRes.class);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // An answer that could not be read ends the attempt silently, with the loading
                // view already hidden.
                if (loginRes == null) {
                    return;
                }
                // Code 0 without info is handled as a failure and shows the server's msg.
                if (loginRes.getCode() == 0 && loginRes.getInfo() != null) {
                    saveLoginInput(phone, password);
                    UserInfo userInfo = loginRes.getInfo();
                    //存储用户信息
                    UpdateSharedPFUtil.storeUserInfo(LoginForDevActivity.this, userInfo, 1);
                    LoginUtil.handleLogin(LoginForDevActivity.this, true);
                    // As in SplashActivity: a signature in the answer is used, otherwise it is
                    // fetched for the user id.
                    if (TextUtils.isEmpty(userInfo.userSig)) {
                        // getTencentSign fetches the signature, stores it and then calls
                        // tencentLogin itself.
                        getTencentSign(userInfo.userId);
                    } else {
                        tencentLogin(userInfo.userSig, userInfo.userId);
                    }
                } else {
                    ToastUtil.toastShortMessage(loginRes.getMsg());
                }
            }

            @Override
            public void httpError(String error) {
                // A network error only hides the loading view; no message is shown.
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The phone is kept for the next start; the password only while "记住密码" is ticked.
     */
    private void saveLoginInput(String phone, String password) {
        SharedPreferences.Editor editor = getSharedPreferences("Login", MODE_PRIVATE).edit();
        editor.putString("loginEdt", phone);
        // When the box is unticked, the stored password is overwritten with an empty string.
        editor.putString("passwordEdt", cb_save.isChecked() ? password : "");
        editor.putBoolean("save", cb_save.isChecked());
        // commit writes synchronously, so the values are on disk before the screen moves on.
        editor.commit();
    }

    private void storeUserSig(String userSigStr) {
        // The signature goes to "user_info", not to the "Login" preferences used for the typed
        // input.
        SharedPreferences.Editor editor = getSharedPreferences("user_info", MODE_PRIVATE).edit();
        editor.putString("userSig", userSigStr);
        editor.commit();
    }

    //获取腾讯云的用户签名userSig
    private void getTencentSign(final String userID) {
        loading.setVisibility(View.VISIBLE);
        // The user id is appended to the query as it is.
        OkHttpUtils.get("txCloud/user/sign?identifier=" + userID, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                try {
                    // A body Gson cannot read is logged and leaves tencentSignRes as it was.
                    tencentSignRes = new Gson().fromJson(json, TencentSignRes.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (tencentSignRes == null) {
                    return;
                }
                if (tencentSignRes.getCode() == 0) {
                    //腾讯IM登录
                    tencentLogin(tencentSignRes.getUserSig(), userID);
                    // The signature is stored once the IM login has been started, whatever the
                    // login's outcome.
                    storeUserSig(tencentSignRes.getUserSig());
                } else {
                    ToastUtil.toastShortMessage(tencentSignRes.getMsg());
                }
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    //腾讯IM登录
    private void tencentLogin(String userSig, String userID) {
        TUILogin.login(DemoApplication.instance(), Constants.SDKAPPID, userID, userSig, TUIUtils.getLoginConfig(), new TUICallback() {
            @Override
            public void onError(final int errorCode, final String errorInfo) {
                // The failure toast is posted to the UI thread, and the login screen stays open.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.toastLongMessage(getString(R.string.failed_login_tip));
                    }
                });
                Log.i("tljlogin", "imLogin errorCode = " + errorCode + ", errorInfo = " + errorInfo);
            }

            @Override
            public void onSuccess() {
                Log.i("tljlogin", "imLogin success");
                H5Util.storeLocalFriend();
                Intent intent = new Intent(LoginForDevActivity.this, MainActivity.class);
                // The "from" extra tells MainActivity where it was opened from.
                intent.putExtra("from", "LoginForDevActivity");
                startActivity(intent);
                // Push registration happens only after the IM login has succeeded.
                TIMAppService.getInstance().registerPushManually();
                // Finishing removes the login screen, so going back from MainActivity does not
                // return here.
                finish();
            }
        });
    }
}
