/*
 * Second step of changing the account's phone number: the user types a new number, asks the server
 * to text a code to it, then submits the number and the code. Submit posts to message/check, and
 * only a zero result code leads to a user/modify post with the current user id and the new number.
 * A successful modify shows a toast and calls LoginUtil.loginOutIm. All three requests share the
 * result field: each jsonAnalysis parses into it and the matching callBack reads it. TimeCount
 * locks the code button during a 60-second countdown.
 */
package io.dcloud.lvbao.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.req.UpdateUserInfoReq;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.login.entity.req.CheckVCodeReq;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LoginUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;

public class SureUpdatePhoneActivity extends BaseActivity {
    TitleBarLayout title_bar;
    TextView btn_sure_update, btn_get_code;
    EditText et_phone;
    EditText et_phonecode;
    /**
     * Overwritten by each parsed response and read by that request's callBack; null until a
     * response has been parsed.
     */
    BaseResult result = null;
    private TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected int initLayout() {
        return R.layout.activity_sureupdate_phone;
    }

    @Override
    protected void initView() {
        // 60000 ms in total with a tick every 1000 ms, so the button label counts down once per
        // second for one minute.
        time = new TimeCount(60000, 1000);
        title_bar = (TitleBarLayout) findViewById(R.id.title_bar);
        btn_sure_update = (TextView) findViewById(R.id.btn_sure_update);
        btn_get_code = (TextView) findViewById(R.id.btn_get_code);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_phonecode = (EditText) findViewById(R.id.et_phonecode);
        title_bar.setTitle("修改手机号", ITitleBarLayout.POSITION.MIDDLE);
        title_bar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Runs only when ButtonUtils.isFastDoubleClick() returns true, as an extra check on top of
        // OnSingleClickListener. The checks are ordered: empty input first, then phone format, and
        // only then the send.
        btn_get_code.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (TextUtils.isEmpty(et_phone.getText())) {
                        ToastUtil.toastShortMessage("请输入手机号");
                        return;
                    } else if (!StringUtil.isLegalPhoneNum(et_phone.getText().toString())) {
                        ToastUtil.toastShortMessage("您输入的手机号格式不正确");
                        return;
                    } else {
                        // The countdown starts before the request goes out and is not cancelled in
                        // any callback, so the button stays locked for the full minute even if
                        // sending fails.
                        time.start();
                        setPhoneCode(et_phone.getText().toString());
                    }
                }
            }
        });
        btn_sure_update.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (TextUtils.isEmpty(et_phone.getText())) {
                        ToastUtil.toastShortMessage("请输入手机号");
                        return;
                    } else if (!StringUtil.isLegalPhoneNum(et_phone.getText().toString())) {
                        ToastUtil.toastShortMessage("您输入的手机号格式不正确");
                        return;
                    } else if (TextUtils.isEmpty(et_phonecode.getText())) {
                        ToastUtil.toastShortMessage("请输入验证码");
                        return;
                    } else {
                        // type and bizType are both "3", the same value as type=3 in the query
                        // that setPhoneCode sends.
                        verCodeCheck("3", et_phone.getText().toString(), et_phonecode.getText().toString(), "3");
                    }
                }
            }
        });
    }

    /**
     * Asks the server to send a code to the given number with type=3 and checkFlag=true. The
     * number is appended to the query as typed. httpError does nothing, so a network failure shows
     * no message.
     */
    public void setPhoneCode(String phone) {
        OkHttpUtils.get("user/code?type=3&mobNo=" + phone + "&checkFlag=true", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljpwd", json);
                result = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void callBack() {
                // A null result means nothing was parsed, and the callback returns without any
                // toast.
                if (result == null) {
                    return;
                }
                if (result.getCode() == 0) {
                    ToastUtil.toastShortMessage("发送成功");
                } else {
                    ToastUtil.toastShortMessage(result.getMsg());
                }
            }

            @Override
            public void httpError(String error) {

            }
        });
    }

    /**
     * mobNo is final because the callback captures it to build the modify request once the code is
     * accepted.
     */
    public void verCodeCheck(String type, final String mobNo, String code, String bizType) {
        OkHttpUtils.post("message/check", new CheckVCodeReq(type, mobNo, code, bizType), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljverCodeCheck", json);
                result = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void callBack() {
                if (result == null) {
                    return;
                }
                // Only result code 0 counts as a valid code. Any other code shows the server's msg
                // and leaves the number unchanged.
                if (result.getCode() == 0) {
                    UpdateUserInfoReq updateUserInfoReq = new UpdateUserInfoReq();
                    updateUserInfoReq.setUserId(H5Util.getCurUserId());                       // 用户ID
                    updateUserInfoReq.setMobNo(mobNo);                                         // 手机号
                    toModifyUserInfo(updateUserInfoReq);
                } else {
                    ToastUtil.toastShortMessage(result.getMsg());
                }
            }

            @Override
            public void httpError(String error) {

            }
        });
    }

    /**
     * Posts the new number for the current user. On code 0 it shows a toast telling the user to
     * log in again with the new number, then calls LoginUtil.loginOutIm with the base class's
     * context.
     */
    public void toModifyUserInfo(UpdateUserInfoReq updateUserInfoReq) {
        OkHttpUtils.post("user/modify", updateUserInfoReq, new OkHttpUtils.RequestInterface() {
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
                    ToastUtil.toastShortMessage("修改成功，请用新手机号重新登录");
                    LoginUtil.loginOutIm(context);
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
        // Cancelling stops ticks that would otherwise keep updating btn_get_code after the
        // activity is destroyed.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return super.isSupportSwipeBack();
    }

    @Override
    public void onPanelClosed(View view) {
        super.onPanelClosed(view);
    }

    @Override
    public void onPanelOpened(View view) {
        super.onPanelOpened(view);
    }

    @Override
    public void onPanelSlide(View view, float v) {
        super.onPanelSlide(view, v);
    }

    /**
     * Inner class so it can reach btn_get_code. Every tick makes the button unclickable and shows
     * the seconds left. onFinish makes it clickable again with a retry label. Both use the same
     * gray background.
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
            // Integer division truncates the time left: for example, 42300 ms remaining gives
            // 42300 / 1000 = 42, so the label shows "(42)".
            btn_get_code.setText("(" + millisUntilFinished / 1000 + ") S后重新获取");
        }
    }
}
