/*
 * Runs a two-step password reset against the backend. On the first panel the user requests an SMS
 * code, whose response also carries the account's userId and may repoint the shared base URLs,
 * then submits phone and code for checking. On success the second panel asks for the new password
 * twice and posts it with that userId. onViewClicked validates input and dispatches; each network
 * method parses its response in jsonAnalysis and acts on it in callBack; tab records which panel
 * shows so the back arrow can step back. Because only a successful code request sets userId, the
 * password step relies on a code having been requested in this screen.
 */
package io.dcloud.lvbao.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.req.UpdatePwdReq;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.login.entity.req.CheckVCodeReq;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

public class ForgetPwdActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_phone_view)
    LinearLayout layoutPhoneView;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_phonecode)
    EditText etPhonecode;
    @BindView(R.id.btn_get_code)
    TextView btnGetCode;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.layout_pwd_view)
    LinearLayout layoutPwdView;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_sure_password)
    EditText etSurePassword;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    /**
     * Shared by setPhoneCode and verCodeCheck; verCodeCheck clears it before posting so its
     * callback cannot act on the code request's response, while setPhoneCode leaves the previous
     * value in place.
     */
    BaseResult result = null;
    /**
     * Kept apart from result so the password update is judged only by its own response; it is
     * never cleared, so it is null only until the first response parses.
     */
    BaseResult updateRes = null;
    int tab = 1;//1为手机验证界面,2为修改密码界面
    @BindView(R.id.view_load)
    Loading viewLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //导航栏半透明
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Binds the @BindView fields and routes the four @OnClick ids to onViewClicked; it must
        // run before any bound field is touched.
        ButterKnife.bind(this);
        // 60000 ms in total, in 1000 ms steps: the code button stays locked for about a minute
        // after each successful request.
        time = new TimeCount(60000, 1000);
        tvTitle.setText("忘记密码");
    }

    @OnClick({R.id.btn_get_code, R.id.img_left_icon, R.id.tv_finish, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code://获取短信验证码
                // Checks run in order, empty and then format, and the first failure shows a toast
                // and stops the request.
                if (TextUtils.isEmpty(etPhone.getText())) {
                    ToastUtil.toastShortMessage(this, "请填写手机号");
                    return;
                }
                if (!StringUtil.isLegalPhoneNum(etPhone.getText().toString())) {
                    ToastUtil.toastShortMessage(this, "手机号格式不正确");
                    return;
                }
                setPhoneCode(etPhone.getText().toString());
                break;
            case R.id.img_left_icon://返回
                // On the password panel the arrow only swaps back to the phone panel and keeps the
                // entered values; the activity finishes only from the phone panel.
                if (tab == 2) {
                    layoutPhoneView.setVisibility(View.VISIBLE);
                    layoutPwdView.setVisibility(View.GONE);
                    tab = 1;
                    return;
                }
                finish();
                break;
            case R.id.tv_finish://完成
                if (TextUtils.isEmpty(etPassword.getText())) {
                    ToastUtil.toastShortMessage(this, "请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(etSurePassword.getText())) {
                    ToastUtil.toastShortMessage(this, "请再次输入密码");
                    return;
                }
                if (!etPassword.getText().toString().equals(etSurePassword.getText().toString())) {
                    ToastUtil.toastShortMessage(this, "两次输入的密码不一致");
                    return;
                }
                // Both fields are equal at this point, so sending the confirmation copy sends the
                // same password.
                toUpdatePwd(etSurePassword.getText().toString());
                break;
            case R.id.tv_next://下一步
                if (TextUtils.isEmpty(etPhone.getText())) {
                    ToastUtil.toastShortMessage(this, "请填写手机号");
                    return;
                }
                if (!StringUtil.isLegalPhoneNum(etPhone.getText().toString())) {
                    ToastUtil.toastShortMessage(this, "手机号格式不正确");
                    return;
                }
                if (TextUtils.isEmpty(etPhonecode.getText())) {
                    ToastUtil.toastShortMessage(this, "请填写验证码");
                    return;
                }
                // Type "2" matches the type=2 used when the code was requested.
                verCodeCheck("2", etPhone.getText().toString(), etPhonecode.getText().toString());
                break;
        }
    }

    /**
     * Filled only by a successful code request; toUpdatePwd sends userId as it stands, so without
     * such a request in this screen it is still the empty string.
     */
    String userId = "";
    String projectUrl = "";

    public void setPhoneCode(String phone) {
        // The phone number reaches here only after passing the empty and format checks, and goes
        // straight into the query string.
        OkHttpUtils.get("user/code?" + "mobNo=" + phone + "&type=2&checkFlag=true", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljpwd", json);
                result = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String json) {
                Log.i("tljpwderror", json);
            }

            @Override
            public void callBack() {
                if (result == null) {
                    return;
                }
                if (result.getCode() == 0) {
                    // The countdown starts only on code 0, so after a failed request the button
                    // stays clickable for another try.
                    time.start();
                    userId = result.getUserId();
                    projectUrl = result.getProjectUrl();
                    if (!StringUtil.isEmpty(projectUrl) && projectUrl.contains("http")) {
                        ConstantUtils.URL = projectUrl + "/";
                        ConstantUtils.PROJECT_URL = projectUrl.replace("lvbao", "");
                        ConstantUtils.PROJECT_URL = ConstantUtils.PROJECT_URL.substring(0, ConstantUtils.PROJECT_URL.length() - 1);
                    }
                } else {
                    ToastUtil.toastShortMessage(ForgetPwdActivity.this, result.getMsg());
                }
            }
        });


    }

    /**
     * 验证手机验证码是否正确
     */
    public void verCodeCheck(String type, String phone, String msgCode) {
        viewLoad.setText("检测中...");
        viewLoad.setVisibility(View.VISIBLE);
        result = null;
        OkHttpUtils.post(this, "message/check", new CheckVCodeReq(type, phone, msgCode), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljverCodeCheck", json);
                result = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String json) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // The loading overlay is hidden before the result is examined, so it disappears on
                // every outcome that reaches the callback.
                viewLoad.setText(null);
                viewLoad.setVisibility(View.GONE);
                if (result == null) {
                    return;
                }
                if (result.getCode() == 0) {
                    // Success swaps the panels and sets tab to 2 so the back arrow knows to return
                    // to the phone panel.
                    layoutPhoneView.setVisibility(View.GONE);
                    layoutPwdView.setVisibility(View.VISIBLE);
                    tab = 2;
                } else {
                    ToastUtil.toastShortMessage(ForgetPwdActivity.this, result.getMsg());
                }
            }
        });
    }

    public void toUpdatePwd(String password) {
        viewLoad.setText("提交中...");
        viewLoad.setVisibility(View.VISIBLE);
        // userId comes from the earlier code request, not from the code check.
        OkHttpUtils.post(this, "user/password", new UpdatePwdReq(userId, password), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljpwd", json);
                updateRes = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String json) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setText(null);
                viewLoad.setVisibility(View.GONE);
                if (updateRes == null) {
                    return;
                }
                // On success the whole screen closes; on failure the server message is shown and
                // the password panel stays for another try.
                if (updateRes.getCode() == 0) {
                    ToastUtil.toastShortMessage(ForgetPwdActivity.this, "密码修改成功");
                    finish();
                } else {
                    ToastUtil.toastShortMessage(ForgetPwdActivity.this, updateRes.getMsg());
                }
            }
        });
    }

    TimeCount time;

    /**
     * onTick locks the code button and shows the remaining seconds; onFinish unlocks it with a
     * retry label.
     */
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {                        //计时完毕时触发
            btnGetCode.setText("重新获取");
            btnGetCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {      //计时过程显示
            btnGetCode.setClickable(false);
            // Integer division drops the fraction: with 42500 ms left the label reads "(42)
            // S后重新获取".
            btnGetCode.setText("(" + millisUntilFinished / 1000 + ") S后重新获取");
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise keep writing to the button after the screen
        // is gone.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_forget_pwd;
    }
}
