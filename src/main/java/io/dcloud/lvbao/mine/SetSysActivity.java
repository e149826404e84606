/*
 * Runs the settings screen. Calendar and notice list switches are read from and written to the
 * "user_info" SharedPreferences under keys suffixed with the current user id. The lawyer-bill
 * switch is loaded from the server by getLawyerBillSwitch, and it can change only after checkBill
 * and verCodeCheck pass an SMS code check. Each network call parses its reply into a field in
 * jsonAnalysis, and callBack then reads that field. The fields openLawyerBill and passPort are
 * shared between the fetch, the toggles and the upload in setUserSkinGenerate. Cache clearing runs
 * on a worker thread and reports back through the handler, which closes the screen when it is
 * done.
 */
package io.dcloud.lvbao.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.LawyerBillDialog;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.req.CalendarSelectPersonReq;
import io.dcloud.lvbao.function.entity.res.SwitchRes;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.SoftKeyBoardUtil;
import io.dcloud.lvbao.login.UpdatePwdActivity;
import io.dcloud.lvbao.login.entity.req.CheckVCodeReq;
import io.dcloud.lvbao.login.entity.res.IdCodeRes;
import io.dcloud.lvbao.main.MainActivity;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.CacheUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.LoginUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.AlertEidtForPdfDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

/**
 * Settings activity. Views are injected by ButterKnife in initView, and every clickable row is
 * routed through onViewClicked.
 */
public class SetSysActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_msg_set)
    LinearLayout layoutMsgSet;
    @BindView(R.id.layout_clear_web)
    LinearLayout layoutClearWeb;
    @BindView(R.id.layout_aboutme)
    LinearLayout layoutAboutme;
    @BindView(R.id.layout_update_pwd)
    LinearLayout layoutUpdatePwd;
    @BindView(R.id.layout_loginout)
    LinearLayout layoutLoginout;
    @BindView(R.id.layout_logoff)
    LinearLayout layoutLogoff;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.btn_cache_size)
    TextView btnCacheSize;
    @BindView(R.id.img_close_calendar)
    ImageView imgCloseClendar;
    @BindView(R.id.img_close_notice)
    ImageView imgCloseNotice;
    @BindView(R.id.img_close_lawyer_bill)
    ImageView imgCloseLawyerBill;
    @BindView(R.id.btn_shared)
    TextView btnShared;
    @BindView(R.id.layout_strict_modle)
    LinearLayout layoutStrictModle;
    @BindView(R.id.layout_balance_modle)
    LinearLayout layoutBalanceModle;
    @BindView(R.id.layout_lawyer_bill)
    LinearLayout layoutLawyerBill;
    @BindView(R.id.img_strict_modle)
    ImageView imgStrictModle;
    @BindView(R.id.img_balance_modle)
    ImageView imgBalanceModle;

    /**
     * Password mode sent to the server. "1" selects the balance option and "0" selects the strict
     * option; it is set to "" when the lawyer bill is turned off.
     */
    String passPort = "1";
    /**
     * Holds "0" or "1". A null value from the server is replaced with "0", and onViewClicked
     * treats anything other than "0" as on.
     */
    String openLawyerBill = "0"; //是否开启律账
    /**
     * When true, the calendar switch shows off and the value is persisted as "2"; when false it is
     * persisted as "1".
     */
    boolean isNotShowList = true;
    /**
     * Same meaning as isNotShowList, but for the notice switch and its noticeSet_ key.
     */
    boolean isNotShowNoticeList = true;
    /**
     * Opened in initView. The single editor below is reused for every write on this screen.
     */
    SharedPreferences sharedPreferences = null;
    SharedPreferences.Editor editor = null;
    String calendarSet = null;
    String noticeSet = null;
    String cacheSize = null;
    AlertEidtForPdfDialog etDialog = null;
    /**
     * Each of these result holders is filled by a jsonAnalysis callback and checked for null in
     * the matching callBack before use.
     */
    BaseResult baseResult = null;
    SwitchRes switchRes = null;
    String idCode = null;
    IdCodeRes idCodeRes = null;
    BaseResult result = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_set_sys;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Must run first, because every @BindView field stays null until binding and the lines
        // below dereference them.
        ButterKnife.bind(this);
        titleBar.setTitle("设置", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts hidden. Only getLawyerBillSwitch or verCodeCheck makes it visible, and only when
        // the bill is on.
        layoutLawyerBill.setVisibility(View.GONE);

        sharedPreferences = context.getSharedPreferences("user_info", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // A missing key returns "", so a user with no saved choice gets the default handling
        // below.
        calendarSet = this.getSharedPreferences("user_info", MODE_PRIVATE).getString("calendarSet_" + H5Util.getCurUserId(), "");
        noticeSet = this.getSharedPreferences("user_info", MODE_PRIVATE).getString("noticeSet_" + H5Util.getCurUserId(), "");
        // Only the exact string "2" means off. For example, "" for a new user or "1" both show the
        // switch on and set isNotShowList to false.
        if (!StringUtil.isEmpty(calendarSet) && calendarSet.equals("2")) {
            imgCloseClendar.setImageResource(R.drawable.img_switchbtn_false);
            isNotShowList = true;
        } else {
            imgCloseClendar.setImageResource(R.drawable.img_switchbtn_true);
            isNotShowList = false;

            // At this point passPort still holds its initial "1", because the switch fetch started
            // below has not answered yet, so the balance option is the one marked.
            if (passPort.equals("1")) {
                imgBalanceModle.setImageResource(R.drawable.img_choose_true);
            } else {
                imgStrictModle.setImageResource(R.drawable.img_choose_true);
            }
        }

        //查询 律账是否开启 获取进入律账密码的方式
        getLawyerBillSwitch();

        if (!StringUtil.isEmpty(noticeSet) && noticeSet.equals("2")) {
            imgCloseNotice.setImageResource(R.drawable.img_switchbtn_false);
            isNotShowNoticeList = true;
        } else {
            imgCloseNotice.setImageResource(R.drawable.img_switchbtn_true);
            isNotShowNoticeList = false;
        }
        // Any exception from CacheUtils or from parsing the size is printed and leaves the label
        // as the layout defines it.
        try {
            cacheSize = CacheUtils.getTotalCacheSize(SetSysActivity.this);
            LogUtil.longLog("tljCacheUtils", "缓存：" + cacheSize);
            // The label is shown only for a non-empty size. An empty label makes the clear-cache
            // row do nothing in onViewClicked.
            if (!StringUtil.isEmpty(cacheSize)) {
                btnCacheSize.setVisibility(View.VISIBLE);
                if (cacheSize.contains("K")) {
                    double size = Double.parseDouble(cacheSize.replace("K", ""));
                    if (size < 1000) {
                        btnCacheSize.setText("0KB");
                    } else {
                        btnCacheSize.setText(cacheSize);
                    }
                } else {
                    btnCacheSize.setText(cacheSize);
                }
                btnCacheSize.setText(cacheSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.layout_msg_set, R.id.layout_clear_web, R.id.layout_aboutme, R.id.img_close_calendar, R.id.layout_update_pwd,
            R.id.img_close_notice, R.id.layout_loginout, R.id.btn_shared, R.id.layout_logoff, R.id.layout_balance_modle, R.id.layout_strict_modle
            , R.id.img_close_lawyer_bill})
    public void onViewClicked(View view) {
        // All click handling is gated on ButtonUtils.isFastDoubleClick() returning true; when it
        // returns false, the click is ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                // Flips the flag and the switch image together, then persists the new state under
                // the same per-user key that initView reads.
                case R.id.img_close_calendar:
                    if (isNotShowList) {
                        imgCloseClendar.setImageResource(R.drawable.img_switchbtn_true);
                        isNotShowList = false;
                    } else {
                        imgCloseClendar.setImageResource(R.drawable.img_switchbtn_false);
                        isNotShowList = true;
                    }
                    editor.putString("calendarSet_" + H5Util.getCurUserId(), isNotShowList == true ? "2" : "1");
                    // commit writes synchronously and returns a success flag, so the value is on
                    // disk before the handler returns.
                    editor.commit();
                    break;
                case R.id.img_close_lawyer_bill:
                    // checkBill(0) turns the bill on after verification and checkBill(1) turns it
                    // off. Any value other than "0", including "", goes to the off path.
                    if (openLawyerBill.equals("0")) {
                        checkBill(0);
                    } else {
                        checkBill(1);
                    }
                    break;
                // Mirrors the calendar toggle, but uses the noticeSet_ key and
                // isNotShowNoticeList.
                case R.id.img_close_notice:
                    if (isNotShowNoticeList) {
                        imgCloseNotice.setImageResource(R.drawable.img_switchbtn_true);
                        isNotShowNoticeList = false;
                    } else {
                        imgCloseNotice.setImageResource(R.drawable.img_switchbtn_false);
                        isNotShowNoticeList = true;
                    }
                    editor.putString("noticeSet_" + H5Util.getCurUserId(), isNotShowNoticeList == true ? "2" : "1");

                    editor.commit();
                    break;
                case R.id.btn_shared:
                    //分享微信
                    startActivity(new Intent(this, SharedWxActivity.class));
                    break;
                case R.id.layout_msg_set:
                    startActivity(new Intent(this, SetSysPushActivity.class));
                    break;
                case R.id.layout_clear_web:
                    if (TextUtils.isEmpty(btnCacheSize.getText())) {
                        return;
                    }
                    // Nothing happens when the label reads "0KB". Any other text opens a confirm
                    // dialog before clearing.
                    if (!btnCacheSize.getText().toString().equals("0KB")) {
                        new TUIKitDialog(this)
                                .builder()
                                .setCancelable(true)
                                .setCancelOutside(true)
                                .setTitle("您确定要清除缓存数据么!")
                                .setDialogWidth(0.75f)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Clearing waits for the read/write permission check. On
                                        // success, message 1 shows the loading text, and a worker
                                        // thread then calls clearWebView(2), which sends message
                                        // 2.
                                        MyPermissionUtils.getInstance(SetSysActivity.this).
                                                isPerMissionReadAndWrite(SetSysActivity.this, view, new PermissionCallBack() {
                                                    @Override
                                                    public void successCallBack() {
                                                        handler.sendEmptyMessage(1);
                                                        new Thread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                try {
                                                                    // Deletion starts at least 1500 ms after the
                                                                    // "清除中..." indicator is requested.
                                                                    Thread.sleep(1500);
                                                                    // This runs on the worker thread, so clearWebView
                                                                    // reports completion through the handler instead of
                                                                    // touching views directly.
                                                                    clearWebView(2); //清除 WebView
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        }).start();
                                                    }
                                                });
                                    }
                                })
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .show();
                    }
                    break;
                case R.id.layout_update_pwd:
                    // Opens the password screen with the extra pageFrom set to "setSys".
                    startActivity(new Intent(this, UpdatePwdActivity.class).putExtra("pageFrom", "setSys"));
                    break;
                case R.id.layout_loginout:
                    LoginUtil.loginOut(this, 2);
                    break;
                case R.id.layout_logoff:
                    // Account cancellation goes through a typed-confirmation dialog rather than
                    // acting at once.
                    showEtDialog();
                    break;
                case R.id.layout_balance_modle:
                    // Marks the balance option, stores passPort under the key "passPort" without a
                    // user suffix, and uploads it together with the current openLawyerBill.
                    passPort = "1";
                    imgStrictModle.setImageResource(R.drawable.img_choose_false);
                    imgBalanceModle.setImageResource(R.drawable.img_choose_true);
                    editor.putString("passPort", passPort);
                    editor.commit();
                    setUserSkinGenerate();
                    break;
                case R.id.layout_strict_modle:
                    // Same as the balance case, but with passPort "0" and the strict image marked.
                    passPort = "0";
                    imgStrictModle.setImageResource(R.drawable.img_choose_true);
                    imgBalanceModle.setImageResource(R.drawable.img_choose_false);
                    editor.putString("passPort", passPort);
                    editor.commit();
                    setUserSkinGenerate();
                    break;
                case R.id.layout_aboutme:
                    startActivity(new Intent(this, AboutMeActivity.class));
                    break;
            }
        }
    }

    //上传律账开关状态及密码方式
    public void setUserSkinGenerate() {
        // Posts to user/skin/generate with company id, user id, token, the literal "66",
        // openLawyerBill and passPort, all as they are at call time. A successful reply shows
        // nothing to the user.
        LogUtil.longLog("tljSkinGenerate", "openLawyerBill: " + openLawyerBill);
        // The loading view is hidden again in both httpError and callBack, so a failed request
        // does not leave it on screen.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("user/skin/generate", new CalendarSelectPersonReq(H5Util.getCompanyId(), H5Util.getCurUserId(), H5Util.getCurToken(),
                "66", openLawyerBill, passPort), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljSkinGenerate", "" + json);
                baseResult = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // A null result means no reply was parsed, so the method stops after hiding the
                // loading view.
                if (baseResult == null) {
                    return;
                }
                // Only a non-zero code is reported, by showing the server's message in a toast.
                if (baseResult.getCode() != 0) {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    //获取律账 开关状态
    public void getLawyerBillSwitch() {
        LogUtil.longLog("tljSkinGenerate", "openLawyerBill: " + openLawyerBill);
        loading.setVisibility(View.VISIBLE);
        // Asks the server for the current user's switch settings. The reply is parsed into
        // switchRes and read in callBack.
        OkHttpUtils.post("user/skin/getSwitch", new CalendarSelectPersonReq(H5Util.getCurUserId(), false), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljSkinGenerate", "" + json);
                switchRes = new Gson().fromJson(json, SwitchRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (switchRes == null) {
                    return;
                }
                if (switchRes.getCode() == 0) {
                    // Both values are copied from rt.switchSetInfo only when it exists. Otherwise
                    // openLawyerBill and passPort keep their current values.
                    if (switchRes.getRt() != null && switchRes.getRt().getSwitchSetInfo() != null) {
                        openLawyerBill = switchRes.getRt().getSwitchSetInfo().getValue();
                        passPort = switchRes.getRt().getSwitchSetInfo().getPassPort();
                    }
                    // A null value becomes "0" and the views are left as initView set them.
                    // Otherwise a null passPort defaults to "1". For example, value "1" with
                    // passPort null gives "1": the switch shows on, the section becomes visible,
                    // and the balance option is marked.
                    if (openLawyerBill == null) {
                        openLawyerBill = "0";
                    } else {
                        if (passPort == null) {
                            passPort = "1";
                        }
                        imgCloseLawyerBill.setImageResource(openLawyerBill.equals("1") ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                        // For any value other than "1", the switch image shows off and the section
                        // stays hidden.
                        if (openLawyerBill.equals("1")) {
                            layoutLawyerBill.setVisibility(View.VISIBLE);
                            if (passPort.equals("1")) {
                                imgStrictModle.setImageResource(R.drawable.img_choose_false);
                                imgBalanceModle.setImageResource(R.drawable.img_choose_true);
                            } else {
                                imgStrictModle.setImageResource(R.drawable.img_choose_true);
                                imgBalanceModle.setImageResource(R.drawable.img_choose_false);
                            }
                        }
                    }

                } else {
                    // A non-zero code leaves both fields unchanged and shows the server message.
                    ToastUtil.toastShortMessage(switchRes.getMsg());
                }
            }
        });
    }

    //注销账号输入框
    public void showEtDialog() {
        // The dialog is built first so that setInputType can be applied before the chained
        // configuration.
        etDialog = new AlertEidtForPdfDialog(this).builder();
        // Passes InputType.TYPE_NULL and 20 to the dialog's input field.
        etDialog.setInputType(InputType.TYPE_NULL, 20);
        etDialog
                .setMsg("注销账号")
                .setDes("注销后不能再使用该账号登录！")
                .setDesPoint("(请在输入框中输入\"注销账号\")")
                .setHintText("注销账号")
                .setCancelable(false)
                .setNegButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPosButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the exact text "注销账号" continues. Empty or different input shows a
                        // toast and returns, and the dialog stays open because it is not
                        // cancelable.
                        if (StringUtil.isEmpty(etDialog.getInputText()) || !etDialog.getInputText().equals("注销账号")) {
                            ToastUtil.toastLongMessage("请输入\"注销账号\"");
                            return;
                        } else {
                            etDialog.dismissDialog();
                            SoftKeyBoardUtil.hideSoftKeyboard(SetSysActivity.this);
                            // Sets the static list held on MainActivity to null before
                            // LoginUtil.logOff runs.
                            MainActivity.aiMsgList = null;
                            LoginUtil.logOff(context);
                        }

                    }
                }, false)
                .show();
    }

    //律账 验证码校验
    public void checkBill(int flag) {
        // Builds a non-cancelable code dialog titled with the current user's phone. The flag is
        // captured for the confirm handler: 0 means turn on, 1 means turn off.
        LawyerBillDialog dialog = new LawyerBillDialog(this).builder();
        dialog.setCancelable(false);
        dialog.setCancelOutside(false);
        dialog.setTitle(H5Util.getmCurUserPhone());
        dialog.setDialogWidth(0.9f);
        // Configures the code button with 1 and the user's phone, and supplies an empty click
        // listener.
        dialog.setCodeButton(1, H5Util.getmCurUserPhone(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    // An empty code field shows a toast and keeps the dialog open. Otherwise the
                    // flag, the dialog, the phone and the typed code go to verCodeCheck, which
                    // dismisses the dialog only on success.
                    if (TextUtils.isEmpty(dialog.getPhoneCode().getText())) {
                        ToastUtil.toastLongMessage("请录入验证码！");
                        return;
                    } else {
                        verCodeCheck(flag, dialog, H5Util.getmCurUserPhone(), dialog.getPhoneCode().getText().toString());
                    }
                }

            }
        }).setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    //律账 验证码校验  校验完成之后 调用开启 关闭 律账
    public void verCodeCheck(int flag, LawyerBillDialog dialog, String smPhone, String smVCode) {
        loading.setVisibility(View.VISIBLE);
        // Checks the SMS code through OkHttpUtils.postBaseURL and parses the reply into result.
        OkHttpUtils.postBaseURL("user/checkSmsCode",
                new CheckVCodeReq(smPhone, smVCode)
                , new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String json) {
                        Log.i("tljverCodeCheck", json);
                        result = new Gson().fromJson(json, BaseResult.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (result == null) return;
                        // On code 0 the dialog closes and the state switches. With flag 0 the bill
                        // turns on with passPort "1" and the balance option marked. With flag 1 it
                        // turns off with passPort "" and the section hidden.
                        if (result.getCode() == 0) {
                            dialog.dismiss();
                            if (flag == 0) {
                                imgCloseLawyerBill.setImageResource(R.drawable.img_switchbtn_true);
                                openLawyerBill = "1";
                                passPort = "1";
                                imgStrictModle.setImageResource(R.drawable.img_choose_false);
                                imgBalanceModle.setImageResource(R.drawable.img_choose_true);
                                layoutLawyerBill.setVisibility(View.VISIBLE);
                            } else {
                                imgCloseLawyerBill.setImageResource(R.drawable.img_switchbtn_false);
                                openLawyerBill = "0";
                                // This empty passPort is sent unchanged by the setUserSkinGenerate
                                // call below.
                                passPort = "";
                                // 律账布局影藏
                                layoutLawyerBill.setVisibility(View.GONE);
                            }
                            // lawyerBillCheckData is reset to "", the new openLawyerBill is saved,
                            // and only then is the state uploaded.
                            editor.putString("lawyerBillCheckData", "");
                            editor.putString("openLawyerBill", openLawyerBill);
                            editor.commit();
                            setUserSkinGenerate();
                        } else {
                            // On a failed check the dialog stays open, so the user can enter the
                            // code again.
                            ToastUtil.toastShortMessage(result.getMsg());
                        }


                    }
                });
    }


    /**
     * Only type 2 does any work; any other value falls through the switch and does nothing.
     */
    private void clearWebView(int type) {
        switch (type) {
            case 2:
                // Context.deleteDatabase returns false instead of throwing when the named database
                // does not exist.
                deleteDatabase("webview.db"); //删除数据
                deleteDatabase("webviewCache.db"); //删除缓存
                CacheUtils.clearAllCache(SetSysActivity.this);//清除缓存数据
                // Sent after all deletions so that message 2 closes the screen only once clearing
                // has finished.
                handler.sendEmptyMessage(2);
                break;
        }

    }

    /**
     * Created during activity construction on the main thread, so the no-argument constructor ties
     * it to the main looper and its messages may update views.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // What 1 shows the loading view with its text. What 2 hides it, shows a toast and
            // finishes the activity, so the size label is not refreshed after clearing.
            if (msg.what == 1) {
                loading.setVisibility(View.VISIBLE);
                loading.setText("清除中...");
            } else if (msg.what == 2) {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                ToastUtil.toastShortMessage("清除完毕！");
                finish();
            }
        }
    };

}
