package io.dcloud.lvbao.function.kpilog;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adapter.customer.FileListAdapter;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.CalendarSelectPersonReq;
import io.dcloud.lvbao.function.entity.res.LogPermissionUserRes;
import io.dcloud.lvbao.function.entity.res.PushCaseInfoRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.entity.res.UserSkinGenerateRes;
import io.dcloud.lvbao.function.law.adapter.NewAddLawWorkMemberAdapter;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import java.util.ArrayList;
import java.util.List;

/**
 * Create log screen: loads log types, permission users, statistics, copy users,
 * payment types and customer info, and shows the file deletion and many-days reminder dialogs.
 */
public class CreateLogActivity extends BaseActivity {
    @BindView(R.id.img_close_bind_customer)
    ImageView imgCloseBindCustomer;
    @BindView(R.id.layout_copy_reminder)
    LinearLayout layoutCopyReminder;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
    @BindView(R.id.layout_log_statistic)
    LinearLayout layoutLogStatistic;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_log_project)
    TextView tvLogProject;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;

    NewAddLawWorkMemberAdapter reminderMemAdapter = null;
    ArrayList<MemberBean> userList = new ArrayList<>();
    String lawyerId = null;
    CustomDatePicker mTimerPicker = null;
    String caseId = "";
    String caseName = "";
    FileListAdapter fileAdapter = null;
    List<FileListBean> fileList = new ArrayList<>();
    String chargeKey = "";
    String chargeValue = null;

    BaseResult baseResult = null;
    /**
     * Index into fileList that deleteLawWorkFile removes once the server confirms. It must be set
     * to the file being deleted before the dialog is confirmed.
     */
    int filePos = 0;

    UserSkinGenerateRes userSkinGenerateRes = null;
    boolean updateInfo = false;

    long day = 0L;
    boolean isLogManage = false;

    boolean kpiLog = false;
    /**
     * Compared as a string against "1", "2" and "3". getLogType overwrites it with the server
     * value, and "2" also sets kpiLog.
     */
    String logType = "1";
    UserSkinGenerateRes logTypeRes = null;

    LogStatisticInfoAdapter logStatisticInfoAdapter = null;
    List<LogStatisticInfo> logStatisticList = new ArrayList<>();
    LogStatisticRes logStatisticRes = null;

    LogPermissionUserRes logPermissionUserRes = null;
    LogPermissionUserRes logCheckTimeRes = null;

    //删除相关文件
    public void deleteLawWorkFile(String fileId){
        // An empty id sends no request, and the loading view stays hidden.
        if (StringUtil.isEmpty(fileId))return;
        String url = "document/fileInfo/delete/fileId?fileId=" + fileId;
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Gson gson = new Gson();
                baseResult = gson.fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorCode) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // baseResult is the field jsonAnalysis just filled. If nothing was parsed the list
                // is left as it is.
                if (baseResult == null) return;
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("删除成功！");

                    updateInfo = true;
                    // Removes by position, not by id, so fileList must still be in the order it
                    // had when filePos was picked.
                    fileList.remove(filePos);
                    fileAdapter.setDataList(fileList);
                    if (!StringUtil.isEmpty(fileList)) {
                        layoutFile.setVisibility(View.VISIBLE);
                    } else {
                        layoutFile.setVisibility(View.GONE);
                        //删除文件后，不显示第5步
                        setBottomFlowUI(5, false, 0);
                    }
                } else
                    ToastUtil.toastShortMessage(baseResult.getMsg());
            }
        });
    }

    //保存选择的人员
    public void userSkinGenerate(List<MemberBean> list){
        // Type "48" goes with log type "2" and "20" with every other type. An empty selection is
        // sent as an empty string rather than an empty JSON array.
        CalendarSelectPersonReq selectPersonReq = new CalendarSelectPersonReq(
                H5Util.getCompanyId(),
                H5Util.getCurUserId(),
                (!StringUtil.isEmpty(logType) && logType.equals("2")) ? "48" : "20",
                list.size() > 0 ? new Gson().toJson(list) : "");
        OkHttpUtils.post("user/skin/generate", selectPersonReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljSkin", jsonStr + "");
                Gson gson = new Gson();
                baseResult = gson.fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorCode) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) return;
                if (baseResult.getCode() == 0) {
                    Log.i("tljskin", "选择的人员保存成功！");
                }
            }
        });
    }

    /**
     * Runs only for log type "3" with a case chosen and both times filled. Otherwise no request is
     * made and the project is kept.
     */
    public void changeCheckTime(){
        //检查时间与日志项目是否冲突，冲突时清除日志项目
        if (!StringUtil.isEmpty(caseId) && !StringUtil.isEmpty(logType) && logType.equals("3")
                && !TextUtils.isEmpty(tvStarttime.getText()) && !TextUtils.isEmpty(tvEndtime.getText())) {
            // ":00" is appended to each shown time to give seconds before it is sent.
            CalendarSelectPersonReq selectPersonReq = new CalendarSelectPersonReq(
                    caseId,
                    "",
                    tvStarttime.getText().toString() + ":00",
                    tvEndtime.getText().toString() + ":00",
                    true);
            OkHttpUtils.post("system/logfillingproject/checkTime", selectPersonReq, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    LogUtil.longLog("tljSkin", jsonStr + "");
                    Gson gson = new Gson();
                    logCheckTimeRes = gson.fromJson(jsonStr, LogPermissionUserRes.class);
                }

                @Override
                public void httpError(String errorCode) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if (logCheckTimeRes == null) return;
                    // Any one of the two flags or a non-empty conflict list counts as a clash. The
                    // project is then cleared to null, not to an empty string.
                    if (logCheckTimeRes.getCode() == 0
                            && (logCheckTimeRes.isCheckYear() || logCheckTimeRes.isCheckWeightType() || !StringUtil.isEmpty(logCheckTimeRes.getList()))) {
                        caseId = null;
                        caseName = null;
                        tvLogProject.setText(caseName);
                    }
                }
            });
        }
    }

    public void getLogType(){
        CalendarSelectPersonReq selectPersonReq = new CalendarSelectPersonReq(H5Util.getCompanyId(), H5Util.getCurUserId(),0);
        OkHttpUtils.post("caseInfo/logInfo/logType", selectPersonReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlogType",  jsonStr + "");
                Gson gson = new Gson();
                logTypeRes = gson.fromJson(jsonStr, UserSkinGenerateRes.class);
            }

            @Override
            public void httpError(String errorCode) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // On a null result this returns before the loading view is hidden.
                if (logTypeRes == null) return;
                loading.setVisibility(View.GONE);
                if (logTypeRes.getCode() == 0) {
                    // The manage entry with the KPI switch on forces type "2" whatever the server
                    // says. Otherwise an empty server value falls back to "1".
                    if(isLogManage && ConstantUtils.logTypeOpenKPI) logType = "2";
                    else
                        logType = StringUtil.isEmpty(logTypeRes.getLogType()) ? "1" : logTypeRes.getLogType();
                    // kpiLog is only ever set to true here. A later non-KPI result does not reset
                    // it.
                    if (logType.equals("2")) kpiLog = true;

                    // The copy reminder row shows only when the flag is on and the type is "1".
                    layoutCopyReminder.setVisibility(ConstantUtils.haveLogCopyMemberFlag && logType.equals("1") ? View.VISIBLE : View.GONE);
                    setCreateUI();//设置UI样式
                    setUIData();
                } else
                    ToastUtil.toastShortMessage(logTypeRes.getMsg());
            }
        });
    }

    public void getPermissionUser(){
        CalendarSelectPersonReq selectPersonReq = new CalendarSelectPersonReq(H5Util.getCompanyId(), H5Util.getCurUserId(),0);
        OkHttpUtils.post("caseInfo/logInfo/getPermissionUser", selectPersonReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlogType",  jsonStr + "");
                Gson gson = new Gson();
                logPermissionUserRes = gson.fromJson(jsonStr, LogPermissionUserRes.class);
            }

            @Override
            public void httpError(String errorCode) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (logPermissionUserRes == null) return;
                if (logPermissionUserRes.getCode() == 0) {
                    // The permission list replaces userList entirely. An empty list switches the
                    // adapter to "isAdd" mode and leaves bottom step 1 untouched.
                    userList.clear();
                    if (!StringUtil.isEmpty(logPermissionUserRes.getUserList())){
                        userList.addAll(logPermissionUserRes.getUserList());
                    }
                    reminderMemAdapter.setDataList(userList, StringUtil.isEmpty(userList) ? "isAdd" : "notAdd");
                    if (!StringUtil.isEmpty(userList)) setBottomFlowUI(1, true, 0);
                } else
                    ToastUtil.toastShortMessage(logPermissionUserRes.getMsg());
            }
        });
    }

    public void getLogStatistic(){
        // Statistics need a lawyerId. Without one, nothing is requested.
        if (StringUtil.isEmpty(lawyerId))return;
        CalendarSelectPersonReq selectPersonReq = new CalendarSelectPersonReq(H5Util.getCompanyId(), lawyerId,
                "1", "0",  0);
        OkHttpUtils.post("caseInfo/logInfo/statistic", selectPersonReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljstatistic",  jsonStr + "");
                Gson gson = new Gson();
                logStatisticRes = gson.fromJson(jsonStr, LogStatisticRes.class);
            }

            @Override
            public void httpError(String errorCode) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (logStatisticRes == null) return;
                loading.setVisibility(View.GONE);
                // The block is hidden first and shown again only on code 0, even when the returned
                // list is empty.
                layoutLogStatistic.setVisibility(View.GONE);
                logStatisticList.clear();
                if (logStatisticRes.getCode() == 0) {
                    layoutLogStatistic.setVisibility(View.VISIBLE);
                    if (!StringUtil.isEmpty(logStatisticRes.getList())){
                        logStatisticList.addAll(logStatisticRes.getList());
                    }
                    logStatisticInfoAdapter.setDataList(logStatisticList);
                } else
                    ToastUtil.toastShortMessage(logStatisticRes.getMsg());
            }
        });
    }

    public void getUserSkinGenerate(){
        // Type "3" uses the permission user list instead of the cached copy users.
        if (!StringUtil.isEmpty(logType) && logType.equals("3")){
            getPermissionUser();
        }else {
            // With a case already chosen, the cached copy users are not loaded.
            if (!StringUtil.isEmpty(caseId))return;
            CalendarSelectPersonReq selectPersonReq = new CalendarSelectPersonReq(H5Util.getCompanyId(),
                    H5Util.getCurUserId(), (!StringUtil.isEmpty(logType) && logType.equals("2")) ? "48" : "", null);
            OkHttpUtils.post("user/skin/getLogCopyUserForCache", selectPersonReq, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    LogUtil.longLog("tljSkin",  jsonStr + "");
                    Gson gson = new Gson();
                    userSkinGenerateRes = gson.fromJson(jsonStr, UserSkinGenerateRes.class);
                }

                @Override
                public void httpError(String errorCode) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    if (userSkinGenerateRes == null) return;
                    loading.setVisibility(View.GONE);
                    if (userSkinGenerateRes.getCode() == 0) {
                        if (!StringUtil.isEmpty(userSkinGenerateRes.getList())){
                            // Appends to userList without clearing it first, so users already in
                            // the list stay. The adapter is only refreshed when the server returns
                            // at least one user.
                            userList.addAll(userSkinGenerateRes.getList());
                            // Type "2" members can be deleted. Other types keep the add mode.
                            reminderMemAdapter.setDataList(userList, !StringUtil.isEmpty(logType) && logType.equals("2") ? "canDelete" : "isAdd");
                            if (!StringUtil.isEmpty(userList)) setBottomFlowUI(1, true, 0);
                        }
                    } else
                        ToastUtil.toastShortMessage(userSkinGenerateRes.getMsg());
                }
            });
        }
    }

    SysDictionaryRes payTypeRes = null;
    List<String> dicKeyList = new ArrayList<>();
    List<String> dicValueList = new ArrayList<>();
    private void getLogPayType(int flag){
        // The dictionary type code is fixed, and the entries keep the server's order.
        String url = "system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + "0167";
        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                Gson gson = new Gson();
                payTypeRes = gson.fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String errorCode) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (payTypeRes == null) return;
                if (payTypeRes.getCode() == 0 && !StringUtil.isEmpty(payTypeRes.getList())) {
                    dicKeyList.clear();
                    dicValueList.clear();
                    for (int i = 0; i < payTypeRes.getList().size(); i++) {
                        dicKeyList.add(payTypeRes.getList().get(i).getDicKey());
                        dicValueList.add(payTypeRes.getList().get(i).getDicValue());
                    }
                    // Both branches read index 1, so the dictionary must return at least two
                    // entries. With only one, get(1) throws.
                    if (flag == 1){//直接赋值
                        chargeKey = dicKeyList.get(1);
                        chargeValue = dicValueList.get(1);
                    }else if (flag == 2){//选择
                        initTimerPicker(5);
                        // An existing choice is kept. Only an empty chargeValue takes the index-1
                        // default, while the picker always opens on that entry.
                        if (StringUtil.isEmpty(chargeValue)) chargeValue = dicValueList.get(1);
                        mTimerPicker.show(dicValueList.get(1));
                    }
                } else
                    ToastUtil.toastShortMessage(payTypeRes.getMsg());
            }
        });
    }

    //根据案件获取客户数据
    String customerId;
    String customerName;
    PushCaseInfoRes pushCaseInfoRes = null;
    public void getCustomerList(){
        if (StringUtil.isEmpty(caseId))return;
        String url = "caseInfo/info" + "?caseId=" + caseId ;
        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcustomer", "jsonStr:" + jsonStr);
                Gson gson = new Gson();
                pushCaseInfoRes = gson.fromJson(jsonStr, PushCaseInfoRes.class);
            }

            // Nothing is done on failure. The customer fields keep their earlier values.
            @Override
            public void httpError(String errorCode) {

            }

            @Override
            public void callBack() {
                if (pushCaseInfoRes == null) return;
                if (pushCaseInfoRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(pushCaseInfoRes.getCasePartyList())){
                        for (int i = 0; i <pushCaseInfoRes.getCasePartyList().size() ; i++) {
                            // Only parties with identity "4" are used. If several match, the last
                            // one in the list wins.
                            if (pushCaseInfoRes.getCasePartyList().get(i).getIdentity().equals("4")){
                                customerId = pushCaseInfoRes.getCasePartyList().get(i).getCustomerId();
                                customerName = pushCaseInfoRes.getCasePartyList().get(i).getName();
                                tvCustomer.setText(customerName);
                                imgCloseBindCustomer.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else
                    ToastUtil.toastShortMessage(getString(R.string.tv_network_error));
            }
        });
    }

    //弹出删除文件弹窗
    public void deleteFileDialog(String fileId){
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要删除该文件吗?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteLawWorkFile(fileId);
                    }
                })
                .setNegativeButton("取消",  new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    /**
     * Shows how many entries a multi-day log will be split into. Only confirming calls saveJournal
     * with status. Cancel closes the dialog.
     */
    public void manyDaysRemind(String status) {
        // day counts the gap between start and end, and both end days are included. For example,
        // day = 2 gives 3 days and 3 split entries.
        long dayCount = day + 1;
        String tv1 = "您这条日志时间从 ";
        String tv2 = tvStarttime.getText().toString();
        String tv3 = "开始至";
        String tv4 = tvEndtime.getText().toString();
        String tv5 = "结束，横跨了";
        String dayStr = String.valueOf(dayCount);
        String tv7 = "天，将会被拆分为";
        // The split count is the same number as the day count, so both red spans show the same
        // digits.
        String tv8 = dayStr;
        String tv9 = "条，确认没有填错结束时间？";

        SpannableString spannableString = new SpannableString(tv1+tv2+tv3+tv4+tv5+dayStr+tv7+tv8+tv9);
        //天数和拆分条数标红
        int color = 0xFFFF0000;
        //可以设置多个Span ，需要设置多次
        int start = (tv1+tv2+tv3+tv4+tv5).length();
        // Span offsets come from the lengths of the text pieces before each number. If the prefix
        // has 30 characters and dayStr is "3", the first span covers [30, 31). Any change to the
        // text pieces or their order changes these offsets.
        int end =  start+(dayStr).length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking on the red
        // colour.
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second span starts after tv7, so it depends on dayStr already being in the text
        // ahead of it.
        int start2 = (tv1+tv2+tv3+tv4+tv5+dayStr+tv7).length();
        int end2 =  start2+(tv8).length();
        spannableString.setSpan(new ForegroundColorSpan(color), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(spannableString)
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveJournal(status);
                    }
                })
                .setNegativeButton("取消",  new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }
}
