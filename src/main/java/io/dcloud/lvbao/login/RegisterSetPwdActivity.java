/*
 * Final registration step: takes the RegisterReq built by the earlier screens, asks for a password
 * twice, and posts the request to "user/register". On success it hides the password form and shows
 * the finish layout. It also sets isFinish, which makes the back key return to a fresh
 * LoginForDevActivity task. Both password fields share one validate method that restyles the
 * register button as the user types.
 */
package io.dcloud.lvbao.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.login.entity.req.RegisterReq;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.ToastUtil;

public class RegisterSetPwdActivity extends Activity implements View.OnClickListener {

    LinearLayout layout_back;
    EditText et_pwd, et_sure_pwd;
    TextView btn_sure_regist;
    LinearLayout layout_back_login;
    LinearLayout layout_register_finish;
    TextView tv_compile_company;
    TextView btn_tologin;
    LinearLayout layout_setpwd;

    /**
     * Written by jsonAnalysis and read by callBack for the same request.
     */
    BaseResult result = null;
    /**
     * Set only after a successful register call; read by onKeyDown.
     */
    boolean isFinish = false;
    /**
     * Deserialized from the "registerReq" extra, so it is null if the previous screen did not
     * supply it.
     */
    RegisterReq registerReq = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_setpwd);
        initView();
    }

    private void initView() {
        registerReq = (RegisterReq) getIntent().getSerializableExtra("registerReq");
        Log.i("tljRegisterReq", "RegisterReq:" + new Gson().toJson(registerReq));
        layout_back = findViewById(R.id.layout_back);
        et_pwd = findViewById(R.id.et_pwd);
        et_sure_pwd = findViewById(R.id.et_sure_pwd);
        btn_sure_regist = findViewById(R.id.btn_sure_regist);
        layout_back_login = findViewById(R.id.layout_back_login);
        layout_register_finish = findViewById(R.id.layout_register_finish);
        tv_compile_company = findViewById(R.id.tv_compile_company);
        btn_tologin = findViewById(R.id.btn_tologin);
        layout_setpwd = findViewById(R.id.layout_setpwd);

        layout_back.setOnClickListener(this);
        btn_sure_regist.setOnClickListener(this);
        layout_back_login.setOnClickListener(this);
        btn_tologin.setOnClickListener(this);

        et_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validate();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_sure_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validate();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.layout_back:
                    finish();
                    break;
                case R.id.btn_sure_regist:
                    // Checked in this order, so only the first problem is shown: empty password,
                    // then empty confirmation, then mismatch.
                    if (TextUtils.isEmpty(et_pwd.getText())) {
                        ToastUtil.toastShortMessage("请输入密码");
                        return;
                    }
                    if (TextUtils.isEmpty(et_sure_pwd.getText())) {
                        ToastUtil.toastShortMessage("请确认密码");
                        return;
                    }
                    if (!et_pwd.getText().toString().equals(et_sure_pwd.getText().toString())) {
                        ToastUtil.toastShortMessage("两次输入的密码不一致");
                        return;
                    }
                    // Taken from the confirmation field, which equals et_pwd once the check above
                    // has passed.
                    registerReq.setPassword(et_sure_pwd.getText().toString());
                    //进行注册
                    toRegistAcc();
                    break;
                case R.id.layout_back_login:
                    // NEW_TASK together with CLEAR_TASK removes every registration screen from the
                    // task, so back from the login screen does not return here.
                    startActivity(new Intent(RegisterSetPwdActivity.this, LoginForDevActivity.class).putExtra("logout", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                    break;
                case R.id.btn_tologin:
                    startActivity(new Intent(RegisterSetPwdActivity.this, LoginForDevActivity.class).putExtra("logout", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before registration finishes, back just closes this screen; after it, the login screen
        // is relaunched on a cleared task.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFinish) {
                startActivity(new Intent(RegisterSetPwdActivity.this, LoginForDevActivity.class).putExtra("logout", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void toRegistAcc() {
        OkHttpUtils.postBaseURL("user/register", registerReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljpwd", json);
                result = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void callBack() {
                // A null parse result, or a request that never parsed, leaves the form unchanged
                // and shows no message.
                if (result == null) {
                    return;
                }
                // Code 0 means success; the form is swapped for the finish layout instead of
                // leaving the activity.
                if (result.getCode() == 0) {
                    isFinish = true;
                    layout_setpwd.setVisibility(View.GONE);
                    layout_register_finish.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.toastShortMessage(result.getMsg());
                }
            }

            @Override
            public void httpError(String e) {

            }
        });
    }

    /**
     * Called on each keystroke in either field; the button looks active only when both fields hold
     * text, but clicks are checked again in onClick.
     */
    private void validate() {
        if (TextUtils.isEmpty(et_pwd.getText()) || TextUtils.isEmpty(et_sure_pwd.getText())) {
            btn_sure_regist.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray_f1f1f2));
            btn_sure_regist.setFocusable(false);
            btn_sure_regist.setTextColor(getResources().getColor(R.color.color666));
        } else {
            btn_sure_regist.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor));
            btn_sure_regist.setFocusable(true);
            btn_sure_regist.setTextColor(getResources().getColor(R.color.white));
        }
    }

}
