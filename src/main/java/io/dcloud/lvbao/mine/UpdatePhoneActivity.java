/*
 * First step of changing the phone number: shows the current number and builds a six-digit code on
 * the device. It asks the server, through message/send, to text that code to the current number.
 * When the user presses next, the typed text is compared with the stored code on the device. On a
 * match it opens SureUpdatePhoneActivity and closes itself. The button countdown comes from the
 * same TimeCount pattern, started only after a successful send.
 */
package io.dcloud.lvbao.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;

import java.security.SecureRandom;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;

public class UpdatePhoneActivity extends BaseActivity {
    TitleBarLayout title_bar;
    TextView btn_next, btn_get_code;
    TextView tv_phone;
    EditText et_phonecode;
    /**
     * Last generated code; 0 means none has been generated yet, and the next button rejects that.
     * Each press of the code button replaces it, so only the newest code matches.
     */
    int phoneCode;
    BaseResult result = null;
    private TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected int initLayout() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void initView() {
        time = new TimeCount(60000, 1000);
        title_bar = (TitleBarLayout) findViewById(R.id.title_bar);
        btn_next = (TextView) findViewById(R.id.btn_next);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        et_phonecode = (EditText) findViewById(R.id.et_phonecode);
        btn_get_code = (TextView) findViewById(R.id.btn_get_code);
        tv_phone.setText(H5Util.getmCurUserPhone());
        title_bar.setTitle("修改手机号", ITitleBarLayout.POSITION.MIDDLE);
        title_bar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btn_get_code.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The code is stored before the request is sent, so it replaces the previous one
                // even if sending fails.
                if (ButtonUtils.isFastDoubleClick()) {
                    // six-digit code in the range 100000..999999
                    phoneCode = new SecureRandom().nextInt(900000) + 100000;
                    setPhoneCode(phoneCode);
                }
            }
        });
        btn_next.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (TextUtils.isEmpty(et_phonecode.getText().toString())) {
                        ToastUtil.toastShortMessage("请输入验证码");
                        return;
                    } else if (phoneCode == 0 || !(phoneCode + "").equals(et_phonecode.getText().toString())) {
                        ToastUtil.toastShortMessage("验证码输入有误");
                        return;
                    } else {
                        Intent intent = new Intent(UpdatePhoneActivity.this, SureUpdatePhoneActivity.class);
                        startActivity(intent);
                        // Finishing here means pressing back on the next screen does not return to
                        // this one.
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Sends the code itself as the content parameter, with the number from
     * H5Util.getmCurUserPhone() as the mobile. httpError is empty, so a network failure shows
     * nothing.
     */
    public void setPhoneCode(int code) {
        OkHttpUtils.get("message/send?content=" + code + "&mobile=" + H5Util.getmCurUserPhone(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljpwd", json);
                result = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void callBack() {
                if (result == null) {
                    return;
                }
                if (result.getCode() == 0) {
                    ToastUtil.toastShortMessage("发送成功");
                    // The countdown starts only after the server reports success, so a failed send
                    // leaves the button clickable.
                    time.start();
                } else {
                    ToastUtil.toastShortMessage(result.getMsg());
                }
            }

            @Override
            public void httpError(String error) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * Same timer as in SureUpdatePhoneActivity: every tick locks btn_get_code and shows the whole
     * seconds left, and onFinish unlocks it with a retry label.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            btn_get_code.setText("重新获取");
            btn_get_code.setClickable(true);
            btn_get_code.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            btn_get_code.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
            btn_get_code.setClickable(false);
            btn_get_code.setText("(" + millisUntilFinished / 1000 + ") S后重新获取");
        }
    }
}
