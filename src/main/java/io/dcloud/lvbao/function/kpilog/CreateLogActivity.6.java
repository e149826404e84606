package io.dcloud.lvbao.function.kpilog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.adapter.customer.FileListAdapter;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.LawyerTimeSetReq;
import io.dcloud.lvbao.function.entity.req.NewJournalReq;
import io.dcloud.lvbao.function.entity.req.PortraitReq;
import io.dcloud.lvbao.function.entity.res.LawyerTimeSetRes;
import io.dcloud.lvbao.function.entity.res.NewJournalRes;
import io.dcloud.lvbao.function.entity.res.PortraitRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for creating or editing a work log. Field values are read from the form only when saving,
 * and the "caseInfo/logInfo/save" response decides whether the screen closes, reopens empty or
 * stays.
 */
public class CreateLogActivity extends BaseActivity {

    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.et_time_valid_hour)
    EditText etTimeValidHour;
    @BindView(R.id.et_time_valid_minute)
    EditText etTimeValidMinute;
    @BindView(R.id.et_time_business_hour)
    EditText etTimeBusinessHour;
    @BindView(R.id.et_time_business_minute)
    EditText etTimeBusinessMinute;
    @BindView(R.id.et_time_bill_hour)
    EditText etTimeBillHour;
    @BindView(R.id.et_time_bill_minute)
    EditText etTimeBillMinute;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.layout_time_rate)
    LinearLayout layoutTimeRate;
    @BindView(R.id.tv_time_rate)
    TextView tvTimeRate;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_new_schedule)
    TextView tvNewSchedule;
    @BindView(R.id.tv_remark_content)
    TextView tvRemarkContent;

    private UploadRes uploadRes;
    private String auditUser = "";
    ArrayList<MemberBean> copyUserList = new ArrayList<>();
    ArrayList<MemberBean> userList = new ArrayList<>();
    ArrayList<String> copyUserIdList = new ArrayList<>();
    List<MemberBean> allUserList = new ArrayList<>();
    String customerId;
    String lawyerId = null;
    String projectType;
    String projectTypeName;
    String belongTeam = null;
    String bigLogType = null;
    String largeCategory = null;
    /**
     * Starts at 9.0, so until the first save reads the form, charge calculations assume 9 hours.
     */
    double resultHour = 9.0;
    int resultMin = 0;
    double businessHour = 0;
    int businessMinute = 0;
    double billHour = 0;
    int billMinute = 0;
    String pageFrom = "";
    String caseId = "", caseName = "", caseParty = "";
    String taskDetailId = "", content = "";
    FileListAdapter fileAdapter = null;
    List<FileListBean> fileList = new ArrayList<>();
    boolean isCanSave = true;//是否可以保存操作,防止多次快速提交操作问题
    PortraitRes portraitRes = null;//上传文件服务器返回
    LawyerTimeSetRes lawyerTimeSetRes = null;//律师收费设置
    double amount = 0, amountPrice = 0;
    String chargeKey = "";
    NewJournalRes newJournalRes = null;
    String logId = null;
    boolean updateInfo = false;
    boolean editFlag = false;
    boolean isReduction = false;
    boolean isLogManage = false;//是否从日志管理进入
    boolean isTimeToLog = false;//是否定时任务过来创建日志
    String logType = "1";//日志类型
    List<String> fileIdList = new ArrayList<>();

    /**
     * status "-1" and "-2" are draft actions and are sent as "0". After a successful save, "-1"
     * reopens a fresh screen, "-2" stays here, and any other value closes with RESULT_OK.
     */
    private void saveJournal(final String status) {
        if (!isCanSave) return;//防止多次快速提交操作问题
        // Empty boxes count as 0. Non-numeric text makes parseDouble or parseInt throw before
        // anything is sent.
        resultHour = Double.parseDouble(StringUtil.removeLastZero(TextUtils.isEmpty(etTimeValidHour.getText()) ? "0" : etTimeValidHour.getText().toString()));
        resultMin = Integer.parseInt(TextUtils.isEmpty(etTimeValidMinute.getText()) ? "0" : etTimeValidMinute.getText().toString());
        //上传数据的时候把userId取出来
        copyUserIdList.clear();
        // i-- after remove keeps the index on the element that shifted into slot i, so two "1111"
        // entries in a row are both dropped. The ids sent are taken from userList, not
        // copyUserList.
        for (int i = 0; i < userList.size(); i++) {
            if (!StringUtil.isEmpty(userList.get(i).getUserId()) && userList.get(i).getUserId().equals("1111")) {//去掉id为1111的项
                userList.remove(i);
                i--;
                continue;
            }
            copyUserIdList.add(userList.get(i).getUserId());
        }
        // Same removal as above. Here getUserId() is called without an empty check.
        if (!StringUtil.isEmpty(copyUserList)) {
            for (int i = 0; i < copyUserList.size(); i++) {
                if (copyUserList.get(i).getUserId().equals("1111")) {//去掉id为1111的项
                    copyUserList.remove(i);
                    i--;
                }
            }
        }
        NewJournalReq req = new NewJournalReq();
        req.setLogType(logType);
        req.setTaskDetailId(taskDetailId);
        req.setIdentity("1");
        req.setLogId(logId);
        req.setCustomerId(customerId);
        // Audit status is "1" only when at least one id remains after the filtering above. The
        // log-management branch below overwrites it.
        req.setAuditStatus(StringUtil.isEmpty(copyUserIdList) ? null : "1");
        if (pageFrom.contains("updateLog")) {//是更新时不能是草稿
            req.setStatus(status.equals("-1") || status.equals("-2") ? "0" : status);//status=-1或-2时代表草稿箱或删除草稿时，传0
        } else {
            // From log management the status is always "0". Audit status is "3" for log type "2",
            // "1" when userList is non-empty, and "" otherwise.
            if (isLogManage) {//从日志管理进入时
                //日常日志 或者审核人为空都是不需要审核的
                String auditStatus = "";
                if (!StringUtil.isEmpty(logType) && logType.equals("2")) {//日常日志
                    auditStatus = "3";
                } else {
                    if (!StringUtil.isEmpty(userList)) {
                        auditStatus = "1";
                    }
                }
                req.setAuditStatus(auditStatus);
                req.setStatus("0");//从日志管理保存就是草稿,状态为未提交
            } else {//正常情况保存
                req.setStatus(status.equals("-1") || status.equals("-2") ? "0" : status);//status=-1或-2时代表草稿箱或删除草稿时，传0
            }
        }
        req.setAuditUser(auditUser);
        // The cc list is sent only when that flag is set and the list is non-empty. Otherwise the
        // field is left unset.
        if (ConstantUtils.haveLogCopyMemberFlag) {//显示了抄送人
            if (!StringUtil.isEmpty(copyUserList)) req.setCcUserList(copyUserList);
        }
        //allUserList 表示未修改前的以前审核人，给后台做数据对比的
        req.setCopyUserAllList(allUserList);
        req.setCopyUserIdList(copyUserIdList);
        req.setUserId(StringUtil.isEmpty(lawyerId) ? H5Util.getCurUserId() : lawyerId);
        req.setContent(tvNewSchedule.getText().toString());
        req.setAddress(TextUtils.isEmpty(tvAddress.getText()) ? null : tvAddress.getText().toString());
        req.setLargeCategory(largeCategory);
        req.setType(StringUtil.isEmpty(projectType) ? "" : projectType);
        if (!StringUtil.isEmpty(logType) && logType.equals("3")) {//项目日志
            req.setProjectTypeName(projectTypeName);
            req.setProjectName(caseName);
        }
        req.setBelongTeam(belongTeam);
        req.setBigLogType(bigLogType);
        // Rebuilt on every save from fileList. Entries without a business file id are skipped.
        fileIdList.clear();
        for (FileListBean bean : fileList) {
            if (!StringUtil.isEmpty(bean.getBusinessFileId())) {
                fileIdList.add(bean.getBusinessFileId());
            }
        }
        req.setFileList(fileIdList);
        req.setStartY(TextUtils.isEmpty(tvStarttime.getText()) ? "" : DateUtil.strTimeToTime(tvStarttime.getText().toString(), 3));
        req.setStartM(TextUtils.isEmpty(tvStarttime.getText()) ? "" : DateUtil.strTimeToTime(tvStarttime.getText().toString(), 4));
        // Appends a seconds field, so "09:30" is sent as "09:30:00". An empty field is sent as "".
        req.setStartTime(TextUtils.isEmpty(tvStarttime.getText()) ? "" : tvStarttime.getText().toString() + ":00");
        req.setEndTime(TextUtils.isEmpty(tvEndtime.getText()) ? "" : tvEndtime.getText().toString() + ":00");
        req.setCaseId(caseId);
        req.setValidHour(resultHour);
        req.setValidMinute(resultMin);
        // Business and bill time are read and sent only from log management. Elsewhere the fields
        // keep their earlier values and the request leaves them unset.
        if (isLogManage) {
            businessHour = TextUtils.isEmpty(etTimeBusinessHour.getText()) ? 0 : Double.parseDouble(etTimeBusinessHour.getText().toString());
            businessMinute = TextUtils.isEmpty(etTimeBusinessMinute.getText()) ? 0 : Integer.parseInt(etTimeBusinessMinute.getText().toString());
            billHour = TextUtils.isEmpty(etTimeBillHour.getText()) ? 0 : Double.parseDouble(etTimeBillHour.getText().toString());
            billMinute = TextUtils.isEmpty(etTimeBillMinute.getText()) ? 0 : Integer.parseInt(etTimeBillMinute.getText().toString());
            req.setBusinessHour(businessHour);
            req.setBusinessMinute(businessMinute);
            req.setBillHour(billHour);
            req.setBillMinute(billMinute);
        }
        // An empty money box is sent as 0.
        amount = TextUtils.isEmpty(etMoney.getText()) ? 0 : Double.parseDouble(etMoney.getText().toString());
        req.setChargeKey(chargeKey);
        req.setRemark(TextUtils.isEmpty(tvRemarkContent.getText()) ? null : tvRemarkContent.getText().toString());
        req.setAmount(amount);
        req.setCanBeNull(true);
        req.setEditFlag(editFlag);//是否是修改日志
        req.setAddFromManage(isLogManage);//是否从日志管理进入的
        req.setReduction(isReduction);
        req.setChargeValue(amountPrice);//历史收费标准
        if (isTimeToLog)//是否移动端自动建日志
            req.setSaveFromTiming(true);
        LogUtil.longLog("tljaaa", isLogManage + "===jsonStr:" + new Gson().toJson(req));
        // Cleared just before the request and set back to true in callBack once a response was
        // parsed, so taps in between are ignored.
        isCanSave = false;
        loading.setVisibility(View.VISIBLE);
        loading.setText("添加日志中...");
        OkHttpUtils.post("caseInfo/logInfo/save", req, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                newJournalRes = new Gson().fromJson(jsonStr, NewJournalRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (newJournalRes == null) return;
                //把相关皮肤显示用的数据都赋值
                userSkinGenerate(userList);
                isCanSave = true;
                if (newJournalRes.code == 0) {
                    ToastUtil.toastShortMessage("保存成功!");
                    // A saved draft closes this screen and starts a new one with the same
                    // pageFrom. Log type or the case and task extras are passed on depending on
                    // where the screen was opened from.
                    if (status.equals("-1")) {
                        finish();//从日志详情保存草稿会跳转新建日志
                        Intent intent = new Intent(CreateLogActivity.this, CreateLogActivity.class).putExtra("pageFrom", pageFrom);
                        if (pageFrom.equals("logType") || pageFrom.equals("journalList")) {//从其他地方来的
                            intent.putExtra("logType", logType);
                        } else if (pageFrom.equals("ONE_CALENDAR")) {//从日程一来的
                            intent.putExtra("caseId", caseId);
                            intent.putExtra("caseName", caseName);
                            intent.putExtra("caseParty", caseParty);
                            intent.putExtra("taskDetailId", taskDetailId);
                            intent.putExtra("content", content);
                        }
                        startActivity(intent);
                    } else if (!status.equals("-2")) {//删除草稿时不做处理
                        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("mainAuto")) {//默认自动打开的，保存后跳转日志列表
                            startActivity(new Intent(CreateLogActivity.this, LogMainListActivity.class));
                        }
                        LocalBroadcastManager.getInstance(CreateLogActivity.this).sendBroadcast(new Intent("CALENDAR_REFRESH_ONE").putExtra("taskDetailId", taskDetailId));
                        // -1 is RESULT_OK. The caller gets the status back.
                        setResult(-1, new Intent().putExtra("status", status));//如果是编辑的时候那就刷新详情页
                        finish();
                    }
                } else {
                    ToastUtil.toastShortMessage(newJournalRes.msg);
                }
            }
        });
    }

    /*
     * 清空时长输入框
     * */
    public void cleanAllDataAndRefresh() {
        // Only the text boxes are cleared. resultHour and the other time fields keep their values
        // until the next save parses the form.
        etTimeValidHour.setText(null);
        etTimeValidMinute.setText(null);
        etTimeBusinessHour.setText(null);
        etTimeBusinessMinute.setText(null);
        etTimeBillHour.setText(null);
        etTimeBillMinute.setText(null);
    }

    private void uploadFile(final File file) {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                // "fail" is a sentinel rather than JSON. Parsing is skipped and the toast shown.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                    return;
                }
                uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (uploadRes == null) return;
                // A successful upload is followed by registering the file, with the local file
                // name as its name.
                if (uploadRes.code == 0) {
                    saveFile(uploadRes.fileUrl, uploadRes.fileId, file.getName());
                } else {
                    ToastUtil.toastShortMessage(uploadRes.success);
                }
            }
        });
    }

    private void queryLawyerTimeSet() {//查询已保存的收费设置
        // Returns when there is a log type but no lawyer id. Both endpoints below depend on
        // lawyerId.
        if (!StringUtil.isEmpty(logType) && StringUtil.isEmpty(lawyerId)) return;
        // Log type "2" asks for the user's extended info with lawyerId in the path. Every other
        // type queries the saved cost setting for this lawyer and case.
        OkHttpUtils.post(logType.equals("2") ? "user/extend/info/" + lawyerId : "system/costset/queryLawyerTimeSet", logType.equals("2") ? new BaseReqObj() : new LawyerTimeSetReq("4", lawyerId, caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljTimeSet", "jsonStr:" + jsonStr);
                lawyerTimeSetRes = new Gson().fromJson(jsonStr, LawyerTimeSetRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (lawyerTimeSetRes == null) return;
                if (lawyerTimeSetRes.getCode() == 0) {
                    if (lawyerTimeSetRes.getInfo() != null) {
                        if (!StringUtil.isEmpty(logType) && logType.equals("2")) {//日常日志计算金额
                            amountPrice = lawyerTimeSetRes.getInfo().getTimeRate();
                            //显示收费标准栏目
                            tvTimeRate.setText(StringUtil.dobleLastZero(amountPrice) + "元/小时");
                            // Minutes are divided by 60.0 so they count as fractions of an hour. A
                            // rate of 200 with 1.5 hours and 30 minutes gives 200 * (1.5 + 0.5) =
                            // 400. Integer division would turn 30/60 into 0. The hour and minute
                            // values are those last read by saveJournal, not the current box text.
                            if (isLogManage && businessHour + businessMinute > 0) {
                                etMoney.setText(StringUtil.dobleLastZero(amountPrice * (businessHour + businessMinute / 60.0)));
                            } else if (resultHour + resultMin > 0) {
                                etMoney.setText(StringUtil.dobleLastZero(amountPrice * (resultHour + resultMin / 60.0)));
                            } else {
                                etMoney.setText("0");
                            }
                        } else {
                            //工作日志不显示收费标准栏目
                            layoutTimeRate.setVisibility(View.GONE);
                            // For non-daily logs the rate comes from getAmount(). Money is
                            // computed only when chargeKey is "2" and is 0 otherwise.
                            amountPrice = lawyerTimeSetRes.getInfo().getAmount();
                            if (!StringUtil.isEmpty(chargeKey) && chargeKey.equals("2")) {
                                if (resultHour + resultMin > 0) {
                                    etMoney.setText(StringUtil.dobleLastZero(amountPrice * (resultHour + resultMin / 60.0)));
                                } else {
                                    etMoney.setText("0");
                                }
                            } else {
                                etMoney.setText("0");
                            }
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(lawyerTimeSetRes.getMsg());
                }
            }
        });
    }

    private void saveFile(String fileUrl, String fileId, String fileName) {//保存文件
        PortraitReq req = new PortraitReq();
        req.createUser = H5Util.getCurUserId();
        req.userId = H5Util.getCurUserId();
        req.fileUrl = fileUrl;
        req.fileId = fileId;
        req.fileName = fileName;
        req.companyId = H5Util.getCompanyId();
        req.sourceType = "1";
        OkHttpUtils.post("document/fileInfo/save", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljsave", "jsonStr:" + jsonStr);
                portraitRes = new Gson().fromJson(jsonStr, PortraitRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (portraitRes == null) return;
                // Any exception while reading the response, including a missing file object, is
                // logged, and the file is not added to the list.
                try {
                    if (portraitRes.getCode() == 0) {
                        ToastUtil.toastShortMessage("上传附件成功");
                        updateInfo = true;
                        fileList.add(new FileListBean(portraitRes.getFile().getBusinessFileId(), portraitRes.getFile().getFileId(), portraitRes.getFile().getFileName(), portraitRes.getFile().getSuffix(), portraitRes.getFile().getFileSize(), portraitRes.getFile().getFileUrl(), true));
                        fileAdapter.setDataList(fileList);
                        setBottomFlowUI(5, true, 0);
                    } else {
                        ToastUtil.toastShortMessage(portraitRes.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("error", "e:" + e);
                }
            }
        });
    }

    /*
     * 跳转拍照
     * */
    private void gotoCamera() {
        Bundle bundle = new Bundle();
        bundle.putInt("camera_type", 257);
        TUICore.startActivityForResult(this, CameraActivity.class, bundle, result -> {
            // Only a result carrying both an intent and a Uri triggers an upload.
            if (result.getData() != null) {
                Uri data = result.getData().getData();
                if (data != null) {
                    uploadFileByUri(data);
                }
            }
        });
    }

    /*
     *  发文件
     * */
    public void startSendFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type is accepted. CATEGORY_OPENABLE limits the choice to content that can be
        // opened as a stream.
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The chosen file comes back with request code 403.
        startActivityForResult(intent, 403);
    }
}
