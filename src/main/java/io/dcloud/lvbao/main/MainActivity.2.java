package io.dcloud.lvbao.main;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.UpLoadFileForPc;
import io.dcloud.lvbao.base.entity.req.AddFriendReq;
import io.dcloud.lvbao.base.entity.req.CircleCountReq;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.base.entity.res.NoticeInfoRes;
import io.dcloud.lvbao.call.PhoneStateReceiver;
import io.dcloud.lvbao.config.Constants;
import io.dcloud.lvbao.function.FunctionFragment;
import io.dcloud.lvbao.function.ShowFunctionWebActivity;
import io.dcloud.lvbao.function.customer.NewCustomerAddActivity;
import io.dcloud.lvbao.function.entity.obj.CustomerApptBean;
import io.dcloud.lvbao.function.entity.req.AppointMeetTypeReq;
import io.dcloud.lvbao.function.law.AddLawFileActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.imutils.WeChatShareUtil;
import io.dcloud.lvbao.login.LoginForPCActivity;
import io.dcloud.lvbao.mine.MineFragment;
import io.dcloud.lvbao.mine.ShowWebActivity;
import io.dcloud.lvbao.sign.SignNameSetActivity;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.DesktopCornerUtil;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.NotificationsUtils;
import io.dcloud.lvbao.utils.SharedPreferencesUtils;
import io.dcloud.lvbao.utils.SocketIoUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.NotifyDialog;

public class MainActivity extends FragmentActivity implements View.OnClickListener {

    private TextView mMsgUnread;
    private PhoneStateReceiver mReceiver;
    private IntentFilter mNetIntentFilter = new IntentFilter();
    MineFragment mineFragment;
    public static LinearLayout layout_callcard;
    LinearLayout layout_auto_helperview;
    static LinearLayout layout_company_invoice;
    static LinearLayout layout_create_case, layout_create_customer;
    public static LinearLayout layout_popcall_card;
    static LinearLayout lv_popwindow_auto;
    FrameLayout layout_update_point_calendar;
    public static int compileCount = 0,unReadCompileCount = 0, verifyCount = 0;
    static Loading loading;
    TextView tv_calendar_count, tv_notify_count, tv_circle_count;
    public static int QRFORLOGIN = 111;
    FunctionFragment mFunctionFragment;
    SharedPreferences.Editor editor = null;

    private void initIMListener() {
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onTotalUnreadMessageCountChanged(long total) {
                if (total > 0) {
                    mMsgUnread.setVisibility(View.VISIBLE);
                } else {
                    mMsgUnread.setVisibility(View.GONE);
                }
                Constants.imBadgeNumber = (int) total;
                DesktopCornerUtil.setBadgeNumber(Constants.badgeNumber+Constants.imBadgeNumber);
                super.onTotalUnreadMessageCountChanged(total);
            }
        });
    }

    public void setDataUi() {
        Utils.hideSoftKeyboard(MainActivity.this);
        Log.i("tljchatroom","pagefrom:"+from+"====chatRoom"+ ConstantUtils.chatRoom);
        if(!StringUtil.isEmpty(from)&&from.equals("chatMsgReceiver")&&!StringUtil.isEmpty(ConstantUtils.chatRoom)) {
            // 1 = single chat, 2 = group chat
            if (ConstantUtils.chatFlag.equals("1")) {
                TUIUtils.startChat(ConstantUtils.chatRoom, UserUtils.getUserName(ConstantUtils.chatRoom), 1);
            } else {
                TUIUtils.startChat(ConstantUtils.chatRoom, UserUtils.queryGroupNameById(ConstantUtils.chatRoom,""), 2);
            }
            ConstantUtils.chatFlag = "";
            ConstantUtils.chatRoom = "";
        }else if(!StringUtil.isEmpty(from)&&from.equals("pushCircleReceiver")&&!StringUtil.isEmpty(ConstantUtils.chatRoom)) {
            startActivity(new Intent(MainActivity.this, ShowWebActivity.class)
                    .putExtra("pageFrom","circle").putExtra("path", "https://app.example:8508/#/lawyer-circle?userId=" +
                            H5Util.getCurUserId()+"&token="+H5Util.getCurToken()+"&province="+H5Util.getProvince()+"&city="+H5Util.getCity()+"&LawSchool="+ConstantUtils.lawSchool));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close_help:
                layout_auto_helperview.setVisibility(View.GONE);
                ConstantUtils.isShowAutoPoint = false;
                new SharedPreferencesUtils(MainActivity.this, "user_info").putBoolean("showHelpMainAuto", false);
                break;
            case R.id.layout_company_invoice:
                layout_company_invoice.setVisibility(View.GONE);
                break;
            case R.id.layout_copy:
                layout_company_invoice.setVisibility(View.GONE);
                copy();
                break;
            case R.id.img_delete_point_calendar:
            case R.id.layout_update_point_calendar:
                layout_update_point_calendar.setVisibility(View.GONE);
                editor.putInt("isShowCalendarUpdatePoint", 1);
                editor.commit();
                break;
            case R.id.img_pclogin_close:
                layout_popcall_card.setVisibility(View.GONE);
                break;
            case R.id.layout_csharewx:
                layout_popcall_card.setVisibility(View.GONE);
                WeChatShareUtil.getInstance(this).sharePic(createViewBitmap(layout_callcard), 0);
                break;
            case R.id.layout_csharelv:
                layout_popcall_card.setVisibility(View.GONE);
                saveMyBitmap(v, 1, System.currentTimeMillis() + "lvbao", createViewBitmap(layout_callcard));
                break;
            case R.id.layout_csave_img:
                layout_popcall_card.setVisibility(View.GONE);
                saveMyBitmap(v, 2, System.currentTimeMillis() + "lvbao", createViewBitmap(layout_callcard));
                break;
            case R.id.lv_popwindow_auto:
                lv_popwindow_auto.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel:
                lv_popwindow_auto.setVisibility(View.GONE);
                break;
            case R.id.tv_customer_person:
                lv_popwindow_auto.setVisibility(View.GONE);
                startActivity(new Intent(this, NewCustomerAddActivity.class)
                        .putExtra("organType", "1")
                        .putExtra("customerId", "")
                        .putExtra("page", 1)
                        .putExtra("addType", ""));
                break;
            case R.id.tv_customer_organ:
                lv_popwindow_auto.setVisibility(View.GONE);
                startActivity(new Intent(this,  NewCustomerAddActivity.class)
                        .putExtra("organType", "2")
                        .putExtra("customerId", "")
                        .putExtra("page", 1)
                        .putExtra("addType", ""));
                break;
        }
    }

    public static void toCreateCustomer() {
        lv_popwindow_auto.setVisibility(View.VISIBLE);
        layout_create_case.setVisibility(View.GONE);
        layout_create_customer.setVisibility(View.VISIBLE);
    }

    //通知未开启时弹窗提示
    public void checkNotifyIsOpen() {
        SharedPreferences prefs = getSharedPreferences("user_info", Context.MODE_PRIVATE);
        if(!StringUtil.isEmpty(prefs.getString("notifyshow", "")) && !StringUtil.isEmpty(prefs.getString("notifyshowdate", ""))
                && DateUtil.getDistanceTimeMins(prefs.getString("notifyshowdate", ""), DateUtil.getDataTimes()) < 2)
            return;
        boolean isOpen = NotificationsUtils.isNotificationEnabled(this);
        if (!isOpen) {
            NotifyDialog dialog = new NotifyDialog(this).builder();
            dialog.setCancelable(false);
            dialog.setCancelOutside(false);
            dialog.setTitle(getString(R.string.tv_notopen_notify));
            dialog.setDialogWidth((float) 0.8);
            dialog.setNotifyButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NotifyDialog.notifyFlag) {
                        dialog.setNotify("不再提醒", false);
                    } else {
                        dialog.setNotify("不再提醒", true);
                    }
                }
            });
            dialog.setPositiveButton("去开启", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ButtonUtils.isFastDoubleClick()) {
                        Intent localIntent = new Intent();
                        if (Build.VERSION.SDK_INT >= 26) {
                            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            localIntent.setData(uri);
                        } else {
                            //低版本
                            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            localIntent.putExtra("app_package", getPackageName());
                            localIntent.putExtra("app_uid", getApplicationInfo().uid);
                        }
                        startActivity(localIntent);
                    }
                }
            });
            dialog.setNegativeButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences prefs = getSharedPreferences("user_info", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putString("notifyshowdate", DateUtil.getDataTimes());
                    edit.putString("notifyshow", "1");
                    edit.commit();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("tljrequestCode", "" + requestCode + "----" + resultCode);
        if (requestCode == QRFORLOGIN && resultCode == RESULT_OK) {
            try {
                IntentResult result = IntentIntegrator.parseActivityResult(resultCode, data);
                String qrString = result.getContents();
                if (qrString.contains("scan/scanQRCode")) {
                    String[] arr = qrString.split("code=");
                    toLoginPc(qrString, arr[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (requestCode == 1001) {
                ConstantUtils.CALENDAR_DIALOG_SHOW = true;
                getNoticeDataList();
            }else if (requestCode == 1002) {
                ConstantUtils.NOTICE_DIALOG_SHOW = true;
            }else if ((requestCode == 3002 || requestCode == 3003 ||
                    requestCode == 3004 || requestCode == 3005) && resultCode == RESULT_OK) {
                mFunctionFragment.onActivityResult(requestCode, resultCode, data);
            } else if (requestCode == 20002 && resultCode == RESULT_OK) {
                IntentResult result = IntentIntegrator.parseActivityResult(resultCode, data);
                String qrString = result.getContents();
                Log.i("tljQrstring", "qrContent:" + qrString);
                if (qrString.contains("authAndChapter")) {
                    AddFriendReq addFriendReq = new Gson().fromJson(qrString, AddFriendReq.class);
                    if (addFriendReq.userId.equals(H5Util.getCurUserId())) {
                        SocketIoUtil.stopSendVerify();
                        if(verifyCount == 0) {
                            //开始验证和印章步骤
                            verifyCount++;
                            startActivity(new Intent(MainActivity.this, VerifyActivity.class)
                                    .putExtra("pageFrom", "authAndChapter"));
                        }
                    } else {
                        ToastUtil.toastShortMessage("登录用户与二维码不匹配,请登录正确的账号");
                    }
                } else if (qrString.contains("chapter")) {
                    AddFriendReq addFriendReq = new Gson().fromJson(qrString, AddFriendReq.class);
                    if (addFriendReq.userId.equals(H5Util.getCurUserId())) {
                        startActivity(new Intent(MainActivity.this, SignNameSetActivity.class));
                    } else {
                        ToastUtil.toastShortMessage("登录用户与二维码不匹配,请登录正确的账号");
                    }
                } else if (qrString.contains("auth")) {
                    AddFriendReq addFriendReq = new Gson().fromJson(qrString, AddFriendReq.class);
                    if (addFriendReq.userId.equals(H5Util.getCurUserId())) {
                        SocketIoUtil.stopSendVerify();
                        //开始验证步骤
                        if(verifyCount == 0) {
                            verifyCount++;
                            startActivity(new Intent(MainActivity.this, VerifyActivity.class)
                                    .putExtra("pageFrom", "auth"));
                        }
                    } else {
                        ToastUtil.toastShortMessage("登录用户与二维码不匹配,请登录正确的账号");
                    }
                } else if (qrString.contains("scan/scanQRCode")) {
                    if (qrString.contains("flag=3")) {
                        startActivity(new Intent(MainActivity.this, LoginForPCActivity.class)
                                .putExtra("code", "").putExtra("from", "printer"));
                    } else {
                        String[] arr = qrString.split("code=");
                        toLoginPc(qrString, arr[1]);
                    }
                } else if (qrString.contains("userid")) {
                    UpLoadFileForPc upLoadFileForPc = new Gson().fromJson(qrString, UpLoadFileForPc.class);
                    if (upLoadFileForPc.getUserid().equals(H5Util.getCurUserId())) {
                        startActivityForResult(new Intent(this, AddLawFileActivity.class)
                                .putExtra("chooseType", "3")
                                .putExtra("pageFrom", "helppc_upload"), 1201);
                    } else {
                        ToastUtil.toastLongMessage("只能上传文件到自己的账号！");
                    }
                } else if (qrString.contains("userId")) {
                    AddFriendReq addFriendReq = new Gson().fromJson(qrString, AddFriendReq.class);
                    if (addFriendReq.userId.equals(H5Util.getCurUserId())) {
                        ToastUtil.toastShortMessage("自己无法添加自己为好友！");
                    } else {
                        AddFriendReq userModel = new Gson().fromJson(qrString, AddFriendReq.class);
                        addNewFriend(userModel.userId);
                    }
                } else if (qrString.contains("customerAppt")) {
                    CustomerApptBean customerApptBean = new Gson().fromJson(qrString, CustomerApptBean.class);
                    customerAppt(customerApptBean.getBusinessId());
                }
            } else {
                if (requestCode == FunctionFragment.ACCOUNT_WXPAYDE_RESULT) {
                    mFunctionFragment.onActivityResult(requestCode, resultCode, data);
                } else {
                    mineFragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * 预约客户完成
     */
    public void customerAppt(String businessId) {
        loading.setVisibility(View.VISIBLE);
        String url ="user/appointmentrecord/generate";
        OkHttpUtils.post(url, new AppointMeetTypeReq(businessId, "6"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljcheckUserApprov", "" + json);
                baseRes = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseRes == null) return;
                if (baseRes.getCode() == 0) {
                    Intent intent = new Intent(MainActivity.this, ShowFunctionWebActivity.class);
                    intent.putExtra("pageFrom", "customerAppt");
                    intent.putExtra("path", ConstantUtils.PROJECT_URL + ":8506/#/appointment-system/appoint-info-msg?id=" + businessId + "&isShowInfo=true&companyId=" + H5Util.getCompanyId());
                    startActivity(intent);
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }


    BaseResult resultRes = null;
    String from = null;
    NoticeInfoRes noticeInfoRes = null;
    NoticeInfoRes circleCountRes = null;
    NoticeInfoRes calendarCountRes = null;
    BaseResult baseRes = null;
    public void getNoticeInfo() {
        OkHttpUtils.get("approval/countlist?userId=" + H5Util.getCurUserId() + "&tab=1", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljnotice", "" + json);
                noticeInfoRes = new Gson().fromJson(json, NoticeInfoRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (noticeInfoRes == null) return;
                tv_notify_count.setVisibility(View.GONE);
                if (noticeInfoRes.getCode() == 0) {
                    compileCount = noticeInfoRes.getCount();
                    if (noticeInfoRes.getCount() != 0) {
                        unReadCompileCount = noticeInfoRes.getCount();
                        tv_notify_count.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    //获取听卷待阅总数
    public void getCircleCount() {
        OkHttpUtils.post("conference/list", new CircleCountReq(H5Util.getCurUserId(),"2",1,10,""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                circleCountRes = new Gson().fromJson(json, NoticeInfoRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (circleCountRes == null) return;
                if (circleCountRes.getCode() == 0) {
                    if (circleCountRes.getLiveTotal() != 0) {
                        tv_circle_count.setVisibility(View.VISIBLE);
                    } else {
                        tv_circle_count.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    //获取日历总数
    public void getCalendarCount() {
        OkHttpUtils.post("system/calendar/total", new CircleCountReq(H5Util.getCurUserId(),H5Util.getCompanyId()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljcalendartotal", "jsonStr:" + json);
                calendarCountRes = new Gson().fromJson(json, NoticeInfoRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (calendarCountRes == null) return;
                if (calendarCountRes.getCode() == 0) {
                    if (calendarCountRes.getTotal() != 0) {
                        tv_calendar_count.setVisibility(View.VISIBLE);
                    } else {
                        tv_calendar_count.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    public void toLoginPc(String qrcode,String code) {
        if (!isProjectHost(qrcode)) {
            return;
        }
        String url = qrcode+"&token=" +H5Util.getCurToken();
        OkHttpUtils.getUrl(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljscancode", "" + json);
                resultRes = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (resultRes == null) return;
                if (resultRes.getError() == 0) {
                    startActivity(new Intent(MainActivity.this, LoginForPCActivity.class)
                                    .putExtra("code", code)
                                    .putExtra("from","pc")
                    );
                } else {
                    ToastUtil.toastShortMessage(resultRes.getMessage().toString());
                }
            }
        });
    }

    private static boolean isProjectHost(String url) {
        String host = Uri.parse(url).getHost();
        String projectHost = Uri.parse(ConstantUtils.PROJECT_URL).getHost();
        return host != null && host.equalsIgnoreCase(projectHost);
    }

    //监听打电话广播动作
    // 注册广播
    private void registerPhoneReceiver() {
        mReceiver = new PhoneStateReceiver();
        mNetIntentFilter.addAction("android.intent.action.NEW_OUTGOING_CALL");
        mNetIntentFilter.addAction("android.intent.action.PHONE_STATE");
        mNetIntentFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver(mReceiver, mNetIntentFilter);
    }
}
