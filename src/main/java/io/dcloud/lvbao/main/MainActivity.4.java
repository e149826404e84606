package io.dcloud.lvbao.main;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.DemoApplication;
import io.dcloud.lvbao.base.entity.res.SystemPushRes;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.config.Constants;
import io.dcloud.lvbao.function.compile.CompileDesActivity;
import io.dcloud.lvbao.function.compile.CompileMainActivity;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.ClueDesRes;
import io.dcloud.lvbao.function.entity.res.PushCaseInfoRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.LawRecordDesActivity;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.function.manage.ManageListActivity;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.login.AccountFeeActivity;
import io.dcloud.lvbao.login.LoginForDevActivity;
import io.dcloud.lvbao.mine.ShowWebActivity;
import io.dcloud.lvbao.utils.DemoLog;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Shared entry screen that routes notification taps and server lookups to the matching detail
 * screens. The company text views and the loading view are static, so every instance shares them,
 * and copy() and the network callbacks expect them to be assigned first.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

    private static final String TAG;
    /**
     * Holds the lowercase extension of the last file opened from a "type 35" push, e.g. "pdf".
     */
    String fileEnd = null;//格式：pdf,doc,ppt,xls等

    /**
     * Raw JSON from the "pushData" intent extra; stays null or empty when the activity was not
     * opened from a notification.
     */
    String pushData = null;// 保存推送打开数据
    SysDictionaryRes openTransferRes = null;
    SysDictionaryRes queryForExecutorRes = null;
    PushCaseInfoRes pushCaseInfoRes = null;
    ClueDesRes clueDesRes = null;
    static TextView tv_companyname;//单位名称
    static TextView tv_credit_code;//税号
    static TextView tv_company_address;//地址
    static TextView tv_company_tel;//电话
    static TextView tv_bank_name;//开户银行名称
    static TextView tv_bank_account;//开户银行账号
    static TextView tv_mail;//邮箱
    static Loading loading;

    /**
     * 再次简单封装.登录腾讯云方法
     *
     * @param userSig  用户签名
     * @param userId   用户ID
     * @param pageFrom 来源页面
     */
    private void tencentLogin(final String userSig, final String userId, final String pageFrom) {

        // Wraps TUILogin.login. On failure the user is sent back to the login page and this
        // activity finishes. On success only a "chatRoom" caller gets a refresh broadcast;
        // pageFrom must not be null, because equals is called on it.
        TUILogin.login(DemoApplication.instance(), Constants.SDKAPPID, userId/*获取当前用户id*/, userSig, TUIUtils.getLoginConfig(), new TUICallback() {
            @Override
            public void onError(int errorCode, String errorInfo) {
                //错误信息
                MainActivity.this.runOnUiThread(new Runnable() {
                    // The SDK callback may arrive off the main thread, so starting the login page
                    // and finishing are posted to the UI thread.
                    @Override
                    public void run() {
                        Intent intent = new Intent(MainActivity.this, LoginForDevActivity.class);
                        intent.putExtra("pageFrom", "登录腾讯云_onError");
                        startActivity(intent);
                        finish();
                    }
                });
                DemoLog.i(TAG, "imLogin errorCode = " + errorCode + ", errorInfo = " + errorInfo);
            }

            @Override
            public void onSuccess() {
                Log.i("tljrelogin", "IM重新登录成功，需要刷新原页面！");
                // Only the chat page listens for "TOREFRESHCHAT"; other callers get no signal
                // after relogin.
                if (pageFrom.equals("chatRoom")) {
                    LocalBroadcastManager.getInstance(MainActivity.this).sendBroadcast(new Intent("TOREFRESHCHAT"));
                }
            }
        });
    }

    /**
     * 处理用户点击通知打开的推送
     */
    private void handleOpenClick() {

        Log.i("ThirdPush", "main用户点击打开了通知");
        // Routes a tapped notification. It reads the intent it was opened with, so it acts on the
        // same payload again if called twice with that intent.
        Intent intent_info = getIntent();
        pushData = intent_info.getStringExtra("pushData");
        Log.i("ThirdPush", "pushData:" + pushData);
        Log.w(TAG, "msg content is " + pushData);
        // 获取自定义key-value
        if (TextUtils.isEmpty(pushData)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(pushData);

            String msgId = jsonObject.optString("msg_id", "");
            int romType = jsonObject.optInt("rom_type");
            String title = jsonObject.optString("n_title", "");
            String content = jsonObject.optString("n_content", "");
            String extras = jsonObject.optString("n_extras", "");
            // An empty or non-JSON "n_extras" throws here, and the catch below ends handling with
            // no screen opened.
            JSONObject extraObj = new JSONObject(extras);
            String msgType = extraObj.optString("type");
            Log.i("ThirdPush", "===111msgType：" + msgType);
            SystemPushRes systemPushRes = new Gson().fromJson(extras, SystemPushRes.class);
            // The branch order matters. The parsed "type" field is tested first (11, 12/29, 24).
            // After that, routing uses substring matches on the raw extras text, and the first
            // match wins. A payload containing "audio" anywhere is ignored, even if it also has
            // "flowApprovalId" or "scheduleId".
            if (msgType != null && msgType.equals("11") && systemPushRes != null) {//进入聊天室
                if (!StringUtil.isEmpty(systemPushRes.getBody().getBody().getChatFlag()) && !StringUtil.isEmpty(systemPushRes.getBody().getBody().getReceiver())) {
                    // chatFlag and chatRoom are set only for the duration of startChat and reset
                    // to "" right after, so code that reads them during chat startup sees the
                    // pushed room. chatFlag "1" opens a one-to-one chat named after the user; any
                    // other value opens a group chat named after the group.
                    ConstantUtils.chatFlag = systemPushRes.getBody().getBody().getChatFlag();
                    ConstantUtils.chatRoom = systemPushRes.getBody().getBody().getId();
                    if (ConstantUtils.chatFlag.equals("1"))
                        TUIUtils.startChat(systemPushRes.getBody().getBody().getId(), UserUtils.getUserName(systemPushRes.getBody().getBody().getId()), 1);
                    else
                        TUIUtils.startChat(systemPushRes.getBody().getBody().getId(), UserUtils.queryGroupNameById(systemPushRes.getBody().getBody().getId(), ""), 2);
                    ConstantUtils.chatFlag = "";
                    ConstantUtils.chatRoom = "";
                }
            } else if (msgType != null && (msgType.equals("12") || msgType.equals("29"))) {
                startActivity(new Intent(MainActivity.this, ShowWebActivity.class)
                        .putExtra("pageFrom", "circle")
                        .putExtra("path", "https://h5.app.example:8508/#/lawyer-circle?userId=" + H5Util.getCurUserId() +
                                "&token=" + H5Util.getCurToken() + "&province=" + H5Util.getProvince() + "&city=" + H5Util.getCity() + "&LawSchool=" + ConstantUtils.lawSchool));
            } else if (msgType != null && msgType.equals("24")) {
                startActivity(new Intent(MainActivity.this, AccountFeeActivity.class));
            } else if (extras.contains("audio")) {
                // 语音消息在此不做处理
            } else if (extras.contains("flowApprovalId")) {
                // Only approval pushes whose body type is "13" open anything; other flowApprovalId
                // payloads are dropped.
                if (systemPushRes.getBody().getBody().getType().equals("13")) {
                    // Approval types "1", "2" and "3" are income and expense requests and go to
                    // the list screen. Any other type, including empty, opens the detail screen at
                    // position 0 with type "1".
                    if (!StringUtil.isEmpty(systemPushRes.getBody().getBody().getApprovalType()) && (systemPushRes.getBody().getBody().getApprovalType().equals("1") || systemPushRes.getBody().getBody().getApprovalType().equals("2") || systemPushRes.getBody().getBody().getApprovalType().equals("3"))) {//收支申请
                        Intent intent = new Intent(MainActivity.this, CompileMainActivity.class);
                        intent.putExtra("from", "notify");
                        // NEW_TASK is set on both approval intents so they start the same way as
                        // screens opened from outside an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {//其他审批
                        Intent intent = new Intent(MainActivity.this, CompileDesActivity.class);
                        intent.putExtra("from", "notify");
                        intent.putExtra("type", "1");
                        intent.putExtra("position", 0);
                        intent.putExtra("flowItemId", systemPushRes.getBody().getBody().getFlowItemId());
                        intent.putExtra("flowApprovalId", systemPushRes.getBody().getBody().getFlowApprovalId());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            } else if (extras.contains("scheduleId")) {
                SystemPushRes mobilePushBean = new Gson().fromJson(extras, SystemPushRes.class);
                if (!StringUtil.isEmpty(mobilePushBean.getBody().getBody().getCaseId())) {
                    // flag 1 makes getLawType open the case with from="splash". Schedule pushes
                    // with an empty caseId are ignored.
                    getLawType(1, null, mobilePushBean.getBody().getBody().getCaseId()
                            , mobilePushBean.getBody().getBody().getCaseType(),
                            mobilePushBean.getBody().getBody().getCaseClass(),
                            mobilePushBean.getBody().getBody().getCaseStatus(),
                            "", "", "", "",
                            "", "", "", "", "");
                }
            } else if (extras.contains("\"type\":\"23\"")) {//合同到期推送
                Log.e(TAG, "[onNotifyMessageOpened] 推送-合同到期");
                SystemPushRes mobilePushBean = new Gson().fromJson(extras, SystemPushRes.class);

                // flag 2 marks the case as opened from a contract-expiry push (from="pushTime").
                // Unlike the schedule branch, an empty caseId is still sent to the server.
                getLawType(2, null, mobilePushBean.getBody().getBody().getCaseId(), mobilePushBean.getBody().getBody().getCaseType(),
                        mobilePushBean.getBody().getBody().getCaseClass(),
                        mobilePushBean.getBody().getBody().getCaseStatus(),
                        "", "", "", "",
                        "", "", "", "", "");
            } else if (extras.contains("\"type\":\"35\"")) {
                Log.e(TAG, "[onNotifyMessageOpened] 文件被修改后推送");
                SystemPushRes mobilePushBean = new Gson().fromJson(extras, SystemPushRes.class);
                if (mobilePushBean != null && mobilePushBean.getBody() != null && mobilePushBean.getBody().getBody() != null && mobilePushBean.getBody().getBody().getFileUrl() != null) {//将根据传过来的url，截取文件的后缀名
                    // The extension is the text after the last dot, lowercased. For example,
                    // ".../report.PDF" gives "pdf". A URL with no dot gives lastIndexOf -1, so the
                    // whole URL becomes fileEnd.
                    fileEnd = mobilePushBean.getBody().getBody().getFileUrl().substring(mobilePushBean.getBody().getBody().getFileUrl().lastIndexOf(".") + 1, mobilePushBean.getBody().getBody().getFileUrl().length()).toLowerCase(Locale.getDefault());
                    LBFileUtil.openFile(MainActivity.this, "push", mobilePushBean.getBody().getBody().getFileId(), mobilePushBean.getBody().getBody().getFileUrl(), "", mobilePushBean.getBody().getBody().getFileName(), fileEnd, "", "", 0, false);
                }
            } else if (extras.contains("\"type\":\"36\"")) {
                // Type 36 pushes are deliberately opened without any navigation.
                return;
            } else if (extras.contains("\"type\":\"37\"")) {
                SystemPushRes mobilePushBean = new Gson().fromJson(extras, SystemPushRes.class);
                checkBill(mobilePushBean.getBody().getBody().getBillId());
            }
        } catch (Exception e) {
            Log.w(TAG, "parse notification error" + e);
        }
    }

    /**
     * 获取详情类型
     *
     * @param flag              1首页、
     * @param msgToCompile      私信对象
     * @param caseId            案件ID
     * @param caseType          案件类型
     * @param caseClass         案件CODE
     * @param caseStatus        案件状态
     * @param flowApprovalId    审批ID
     * @param flowItemId        审核人ID
     * @param applyUser         申请人ID
     * @param businessId        业务ID
     * @param approvalStatus    审批状态
     * @param type              类型
     * @param approval          页面类型
     * @param pageTab           判断是进入审批 未审批 还是已审批
     * @param tab               判断是进入审批详情是 流转记录还是 明细
     *                          获取案件部分详情数据，以判断进入哪个类型详情
     */
    public void getLawType(final int flag, final CustomMessageBean msgToCompile, String caseId, String caseType,
                           String caseClass, String caseStatus, String flowApprovalId, String flowItemId,
                           String applyUser, String businessId, String approvalStatus, String type, String approval,
                           String pageTab, String tab) {
        // Fetches part of the case so the right detail screen can be chosen. The ids are
        // concatenated into the query string as given, with no encoding.
        OkHttpUtils.get("caseInfo/info?caseId=" + caseId + "&caseType=" + caseType + "&caseClass=" + caseClass, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcaseInfo", "jsonStr:" + jsonStr);
                try {
                    // The result is kept in a field, so callBack reads it from there.
                    pushCaseInfoRes = new Gson().fromJson(jsonStr, PushCaseInfoRes.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void callBack() {
                // The shared loading view is hidden on both completion and HTTP error.
                loading.setVisibility(View.GONE);
                if (pushCaseInfoRes == null) {
                    return;
                }
                if (pushCaseInfoRes.getCode() == 0) {
                    try {
                        // flag 3 routes by the status returned from the server. Other flags route
                        // the non-finished case with the caseStatus argument instead.
                        if (flag == 3) {//成功和失败案件单独判断 进入案件详情
                            if (pushCaseInfoRes.getCaseInfo() != null && !StringUtil.isEmpty(pushCaseInfoRes.getCaseInfo().getCaseStatus())) {
                                // Status "15" opens the record page on tab "1", and "16" on tab
                                // "2".
                                if (pushCaseInfoRes.getCaseInfo().getCaseStatus().equals("15") || pushCaseInfoRes.getCaseInfo().getCaseStatus().equals("16")) {
                                    startActivity(new Intent(MainActivity.this, LawRecordDesActivity.class)
                                            .putExtra("pageTab", pushCaseInfoRes.getCaseInfo().getCaseStatus()
                                                    .equals("15") ? "1" : "2")
                                            .putExtra("caseId", caseId)
                                            .putExtra("caseType", caseType)
                                            .putExtra("caseClass", caseClass));
                                } else {
                                    // The status must be numeric; otherwise the
                                    // NumberFormatException is caught below and nothing opens.
                                    // Above 10 opens with isCollectCase false, and 10 or below
                                    // with true. approval must not be null, because equals is
                                    // called on it.
                                    if (Double.parseDouble(pushCaseInfoRes.getCaseInfo().getCaseStatus()) > 10) {
                                        // Request code 10000 is used for both case-detail
                                        // launches, so the result handler cannot tell them apart
                                        // by code.
                                        startActivityForResult(new Intent(MainActivity.this, NewCaseInfoActivity.class)
                                                .putExtra("msgToCompile", msgToCompile)
                                                .putExtra("from", approval.equals("4") ? "compileList_hideTab" : "compileList")
                                                .putExtra("caseId", pushCaseInfoRes.getCaseInfo().getCaseId())
                                                .putExtra("caseType", pushCaseInfoRes.getCaseInfo().getCaseType())
                                                .putExtra("caseClass", pushCaseInfoRes.getCaseInfo().getCaseClass())
                                                .putExtra("caseStatus", pushCaseInfoRes.getCaseInfo().getCaseStatus())
                                                .putExtra("flowApprovalId", flowApprovalId)
                                                .putExtra("flowItemId", flowItemId)
                                                .putExtra("applyUser", applyUser)
                                                .putExtra("businessId", businessId)
                                                .putExtra("approvalStatus", approvalStatus)
                                                .putExtra("type", type)
                                                .putExtra("pageTab", pageTab)
                                                .putExtra("tab", tab)
                                                .putExtra("isCollectCase", false), 10000);
                                    } else {
                                        startActivityForResult(new Intent(MainActivity.this, NewCaseInfoActivity.class)
                                                .putExtra("msgToCompile", msgToCompile)
                                                .putExtra("from", approval.equals("4") ? "compileList_hideTab" : "compileList")
                                                .putExtra("caseId", pushCaseInfoRes.getCaseInfo().getCaseId())
                                                .putExtra("caseType", pushCaseInfoRes.getCaseInfo().getCaseType())
                                                .putExtra("caseClass", pushCaseInfoRes.getCaseInfo().getCaseClass())
                                                .putExtra("caseStatus", pushCaseInfoRes.getCaseInfo().getCaseStatus())
                                                .putExtra("flowApprovalId", flowApprovalId)
                                                .putExtra("flowItemId", flowItemId)
                                                .putExtra("applyUser", applyUser)
                                                .putExtra("businessId", businessId)
                                                .putExtra("approvalStatus", approvalStatus)
                                                .putExtra("type", type)
                                                .putExtra("pageTab", pageTab)
                                                .putExtra("tab", tab)
                                                .putExtra("isCollectCase", true), 10000);
                                    }
                                }
                            }
                        } else {
                            // A null caseInfo here throws and is caught below, so no screen opens.
                            if (pushCaseInfoRes.getCaseInfo().getCaseStatus().equals("15") || pushCaseInfoRes.getCaseInfo().getCaseStatus().equals("16")) {//如果是成功和失败案件直接进入案件成功失败详情
                                startActivity(new Intent(MainActivity.this, LawRecordDesActivity.class)
                                        .putExtra("pageTab", pushCaseInfoRes.getCaseInfo().getCaseStatus()
                                                .equals("15") ? "1" : "2")
                                        .putExtra("caseId", caseId)
                                        .putExtra("caseType", caseType)
                                        .putExtra("caseClass", caseClass)
                                );
                            } else {
                                startActivity(new Intent(MainActivity.this, NewCaseInfoActivity.class)
                                        .putExtra("from", flag == 1 ? "splash" : "pushTime")
                                        .putExtra("caseId", caseId)
                                        .putExtra("caseType", caseType)
                                        .putExtra("caseClass", caseClass)
                                        .putExtra("caseStatus", caseStatus)
                                        .putExtra("isCollectCase", false));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-zero code shows the server message as a toast.
                    ToastUtil.toastShortMessage(pushCaseInfoRes.getMsg());
                }
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 通过客户ID，查询客户信息
     *
     * @param crmCustomerId 客户ID
     */
    public void getCustomerInfo(String crmCustomerId) {
        // POSTs an empty request body; the customer id travels only in the path.
        OkHttpUtils.post("crm/crmcustomerinfo/info/" + crmCustomerId, new BaseReqObj(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljcrmplaninfo", "jsonStr:" + json);
                clueDesRes = new Gson().fromJson(json, ClueDesRes.class);
            }

            @Override
            public void callBack() {
                if (clueDesRes == null) {
                    return;
                }
                if (clueDesRes.getCode() == 0) {
                    // The management list opens only when the server returns a customer, and its
                    // status becomes "pageFlag". HTTP errors are silently ignored.
                    if (clueDesRes.getCrmCustomerInfo() != null)
                        startActivity(new Intent(MainActivity.this, ManageListActivity.class)
                                .putExtra("clueListBean", clueDesRes.getCrmCustomerInfo())
                                .putExtra("pageFlag", clueDesRes.getCrmCustomerInfo().getStatus())
                                .putExtra("crmCustomerId", crmCustomerId)
                        );
                } else {
                    ToastUtil.toastShortMessage(clueDesRes.getMsg());
                }
            }

            @Override
            public void httpError(String error) {
            }
        });
    }

    /**
     * 复制开户信息到剪贴板
     */
    public void copy() {

        // Builds seven "label:value" lines in a fixed order. Empty fields become "暂无", and the
        // last line has no trailing newline. For example, an empty email field ends the text with
        // "邮箱:暂无".
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        StringBuilder builder = new StringBuilder();
        builder.append("单位:").append(!TextUtils.isEmpty(tv_companyname.getText()) ? tv_companyname.getText().toString() : "暂无").append("\n");
        builder.append("税号:").append(!TextUtils.isEmpty(tv_credit_code.getText()) ? tv_credit_code.getText().toString() : "暂无").append("\n");
        builder.append("单位地址:").append(!TextUtils.isEmpty(tv_company_address.getText()) ? tv_company_address.getText().toString() : "暂无").append("\n");
        builder.append("电话号码:").append(!TextUtils.isEmpty(tv_company_tel.getText()) ? tv_company_tel.getText().toString() : "暂无").append("\n");
        builder.append("开户银行:").append(!TextUtils.isEmpty(tv_bank_name.getText()) ? tv_bank_name.getText().toString() : "暂无").append("\n");
        builder.append("银行账号:").append(!TextUtils.isEmpty(tv_bank_account.getText()) ? tv_bank_account.getText().toString() : "暂无").append("\n");
        builder.append("邮箱:").append(!TextUtils.isEmpty(tv_mail.getText()) ? tv_mail.getText().toString() : "暂无");

        // 将文本内容放到系统剪贴板里。
        cm.setText(builder.toString());
        ToastUtil.toastShortMessage("复制成功！");
    }

    /**
     * 获取系统字典配置
     */
    public void getSYSConfig(final int flag, String key, String value) {
        // flag 1 loads the executor-query URL and flag 2 loads the transfer switch. Any other flag
        // sends the request but stores nothing. On HTTP error or a non-zero code, the previous
        // global values stay as they were.
        OkHttpUtils.post("sysConfig/getValueByKey", new SysDictionaryBean(key, value, 0), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.d("tljgetValueByKey", "jsonAnalysis:" + json);
                if (flag == 1) {
                    queryForExecutorRes = new Gson().fromJson(json, SysDictionaryRes.class);
                } else if (flag == 2) {
                    openTransferRes = new Gson().fromJson(json, SysDictionaryRes.class);
                }
            }

            @Override
            public void callBack() {
                if (flag == 1) {
                    if (queryForExecutorRes == null) {
                        return;
                    }
                    if (queryForExecutorRes != null && queryForExecutorRes.getCode() == 0 && queryForExecutorRes.getInfo() != null) {
                        ConstantUtils.queryForExecutorUrl = queryForExecutorRes.getInfo().getValue();
                    }
                } else if (flag == 2) {
                    if (openTransferRes == null) {
                        return;
                    }

                    if (openTransferRes != null && openTransferRes.getCode() == 0 && openTransferRes.getInfo() != null) {
                        // Only the exact value "1" enables transfer evaluation; any other value,
                        // including empty, disables it.
                        if (!StringUtil.isEmpty(openTransferRes.getInfo().getValue()) && openTransferRes.getInfo().getValue().equals("1"))
                            ConstantUtils.openTransferFlag = true;//1 开放转账评估相关
                        else
                            ConstantUtils.openTransferFlag = false;
                    }
                }
            }

            @Override
            public void httpError(String error) {

            }
        });
    }


}
