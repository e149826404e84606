package io.dcloud.lvbao.function.admin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.bean.ChapterFileTypeRes;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.obj.SysInfoBean;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.DecimalPointInputFilter;
import io.dcloud.lvbao.view.Loading;
import java.util.ArrayList;
import java.util.List;

public class AddAdministrativeActivity extends BaseActivity {

    /**
     * "compileDes" marks the edit page, which changes the defaulting of category and header.
     */
    String pageFrom = "";

    String caseId = "";
    String caseClass = "";
    //选择的文件
    List<FileListBean> fileList = new ArrayList<>();

    /**
     * "3" is the value forced for the public category when bank info is required.
     */
    String expenseCategory = "2";//费用分类（摊销方式）
    SysDictionaryRes sysDictionaryRes = null;
    String chooseTeamId = null;//摊派团队

    //文件加盖印章
    String relatedCaseBizType = "1";//关联案件类型
    ChapterFileTypeRes chapterFileTypeRes = null;
    boolean fileTypeLimit = false;//文件类型限制：true-启用;false-不启用
    List<String> chapterFileTypeList = new ArrayList<>();//盖章文件类型
    CaseCustomPicker customTagPicker = null;
    int fileFrom = 1;//文件来源
    boolean fileChapterOpen = false;
    //各类开关
    boolean bankInfoMustFlag = false;//获取开户行信息是否必填标识
    //收入提现申请相关数据
    List<SysDictionaryBean> incomeWithdrawalTypeList = new ArrayList<>();
    /**
     * Kept index-aligned with incomeWithdrawalTypeList.
     */
    List<String> incomeWithdrawalTypeNameList = new ArrayList<>();
    boolean haveDoPromiss = false;//是否拥有领款确认权限
    //扩展配置类参数
    String compileCompanyString = null;
    boolean haveAccountInfoFlag = true;
    boolean lawyerMustCompanyFlag = false;
    boolean notHaveCustomerPaymentFlag = false;
    boolean incomeAmountFlag = false;
    boolean categoryMustFile = false;
    String fileTypeStr = null, paperFileTypeStr = null;
    /**
     * Read by expensesSet.
     */
    List<SysInfoBean> expensesList = new ArrayList<>();//扩展配置信息列表
    boolean isShowThingCount = false;
    boolean isShowOpenticketTime = false;
    boolean applyUserNotUpdate = false;
    boolean showTransfer = true;
    boolean defaultOffLineSeal = false;
    boolean onlyOffLineSeal = false;
    boolean costInvoiceFileRemark = false;
    boolean bankInfoMustInputFlag = false;
    boolean ticketContentOnlyChooseFlag = false;
    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.layout_expense_category)
    LinearLayout layoutExpenseCategory;
    @BindView(R.id.tv_expense_category)
    TextView tvExpenseCategory;
    @BindView(R.id.layout_firm_name)
    LinearLayout layoutFirmName;//抬头
    @BindView(R.id.layout_happen_time)
    LinearLayout layoutHappenTime;
    @BindView(R.id.tv_expense_type)
    TextView tvExpenseType;
    @BindView(R.id.tv_happen_timedes)
    TextView tvHappenTimedes;
    @BindView(R.id.tv_happen_time)
    TextView tvHappenTime;
    @BindView(R.id.layout_start_time)
    LinearLayout layoutStartTime;
    @BindView(R.id.tv_start_time_des)
    TextView tvStartTimeDes;
    @BindView(R.id.tv_start_time_must)
    TextView tvStartTimeMust;
    @BindView(R.id.layout_income_withdrawal)
    LinearLayout layoutIncomeWithdrawal;
    @BindView(R.id.tv_withdrawal_apply_no)
    TextView tvWithdrawalApplyNo;
    @BindView(R.id.tv_ledger_no_des)
    TextView tvLedgerNoDes;
    @BindView(R.id.layout_ledger_no)
    LinearLayout layoutLedgerNo;
    @BindView(R.id.tv_ledger_no)
    TextView tvLedgerNo;
    @BindView(R.id.tv_withdrawal_money)
    TextView tvWithdrawalMoney;
    @BindView(R.id.tv_ledger_bill_year)
    TextView tvLedgerBillYear;
    @BindView(R.id.et_withdrawal_apply_money)
    EditText etWithdrawalApplyMoney;//申请金额
    @BindView(R.id.layout_remarks)
    LinearLayout layoutRemarks;
    @BindView(R.id.tv_mustinput_remarks)
    TextView tvMustinputRemarks;
    @BindView(R.id.layout_online_seal)
    FrameLayout layoutOnlineSeal;

    /**
     * Applies the extended config entries to the flags. Keys 4, 5, 6 and 19 take effect on any
     * non-empty value; the other flag keys only when the value is exactly "1". Flags only move
     * away from their defaults and are never reset here, so an empty list leaves every default in
     * place. For keys 1, 4 and 5 a later entry with the same key overwrites an earlier one.
     */
    public void expensesSet() {
        if (!StringUtil.isEmpty(expensesList)) {
            for (int i = 0; i < expensesList.size(); i++) {
                if (expensesList.get(i).getKey().equals("1") && !StringUtil.isEmpty(expensesList.get(i).getValue())) {
                    compileCompanyString = expensesList.get(i).getValue();
                } else if (expensesList.get(i).getKey().equals("2") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    haveAccountInfoFlag = false;
                } else if (expensesList.get(i).getKey().equals("3") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    categoryMustFile = true;
                } else if (expensesList.get(i).getKey().equals("4") && !StringUtil.isEmpty(expensesList.get(i).getValue())) {
                    fileTypeStr = expensesList.get(i).getValue();
                } else if (expensesList.get(i).getKey().equals("5") && !StringUtil.isEmpty(expensesList.get(i).getValue())) {
                    paperFileTypeStr = expensesList.get(i).getValue();
                } else if (expensesList.get(i).getKey().equals("6") && !StringUtil.isEmpty(expensesList.get(i).getValue())) {
                    incomeAmountFlag = true;
                } else if (expensesList.get(i).getKey().equals("8") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    notHaveCustomerPaymentFlag = true;
                } else if (expensesList.get(i).getKey().equals("9") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    lawyerMustCompanyFlag = true;
                } else if (expensesList.get(i).getKey().equals("10") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    isShowThingCount = true;
                } else if (expensesList.get(i).getKey().equals("11") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    isShowOpenticketTime = true;
                } else if (expensesList.get(i).getKey().equals("18") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    applyUserNotUpdate = true;
                } else if (expensesList.get(i).getKey().equals("19") && !StringUtil.isEmpty(expensesList.get(i).getValue())) {
                    costInvoiceFileRemark = true;
                } else if (expensesList.get(i).getKey().equals("22") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    showTransfer = false;
                } else if (expensesList.get(i).getKey().equals("26") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    defaultOffLineSeal = true;
                    // Key 26 only preselects offline sealing. The user can still switch, because
                    // the online choice stays visible.
                    setOnlineUi(2);
                } else if (expensesList.get(i).getKey().equals("27") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    onlyOffLineSeal = true;
                    // INVISIBLE rather than GONE, so the seal choice keeps its space in the layout
                    // while it cannot be used.
                    layoutOnlineSeal.setVisibility(View.INVISIBLE);//隐藏选择
                    setOnlineUi(2);
                } else if (expensesList.get(i).getKey().equals("31") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    bankInfoMustInputFlag = true;
                } else if (expensesList.get(i).getKey().equals("34") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    ticketContentOnlyChooseFlag = true;
                }
            }
        }
    }


    /**
     * Clears only the displayed values. Visibility of the income withdrawal rows is left as it is.
     */
    public void cleanIncomeWithdrawalUI() {
        tvWithdrawalApplyNo.setText(null);
        tvLedgerNo.setText(null);
        tvWithdrawalMoney.setText(null);
        tvLedgerBillYear.setText(null);
    }

    public void setIncomeWithdrawalUI(int recvOrderTypeFlag) {
        // 1 is the hourly ledger and 2 the personal ledger. Any other value skips the ledger rows
        // but still shows the apply time, amount and remarks.
        if (recvOrderTypeFlag == 1 || recvOrderTypeFlag == 2) {//小时台账或个人台账
            layoutHappenTime.setVisibility(View.VISIBLE);
            tvHappenTimedes.setText(recvOrderTypeFlag == 1 ? "小时台账" : "个人台账");
            tvHappenTime.setHint(recvOrderTypeFlag == 1 ? "请选择小时台账" : "请选择个人台账");
            tvLedgerNoDes.setText(recvOrderTypeFlag == 1 ? "小时台账编号" : "个人台账编号");
            layoutLedgerNo.setVisibility(View.VISIBLE);
        }
        layoutStartTime.setVisibility(View.VISIBLE);
        tvStartTimeDes.setText("申请时间");
        tvStartTimeMust.setVisibility(View.GONE);
        // The length limit counts every character, including the sign and the decimal point. For
        // example, "-123456789.12" is 13 characters and does not fit.
        InputFilter[] filters = {new InputFilter.LengthFilter(12), new DecimalPointInputFilter(2)};
        // Only users with the claim confirmation permission can enter a negative amount.
        if (haveDoPromiss) {
            etWithdrawalApplyMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);//可输入负数的小数输入框
        } else {
            etWithdrawalApplyMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//初始化申请金额输入框为数字输入框
        }
        etWithdrawalApplyMoney.setFilters(filters);//只能输入2位小数，最大能输入12位
        layoutIncomeWithdrawal.setVisibility(View.VISIBLE);
        layoutRemarks.setVisibility(View.VISIBLE);
        tvMustinputRemarks.setVisibility(View.GONE);
    }


    /**
     * 设置添加的文件列表
     *
     * @param list
     */
    public void setSealUi(List<FileListBean> list) {
        // The list is cleared first, so a null or empty argument removes all selected files.
        fileList.clear();
        if (!StringUtil.isEmpty(list)) {
            fileList.addAll(list);
            if (fileChapterOpen) {
                for (int i = 0; i < fileList.size(); i++) {
                    // Only files that do not yet have seal data get the default
                    // AdminDataReq(false, current time). Existing seal settings are kept.
                    if (fileList.get(i).getChapterApplyDTO() == null) {
                        fileList.get(i).setChapterApplyDTO(new AdminDataReq(false, DateUtil.getDataTimes()));
                    }
                }
            }
        }
        // Called even when the list ends up empty, so the seal address view always reflects the
        // current files.
        showSealAddress();
    }

    //选择文件
    public void startSendFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Request code 403 must match the result handling for picked files. Multiple selection is
        // allowed. CATEGORY_OPENABLE limits results to URIs that can be opened as streams.
        startActivityForResult(intent, 403);
    }

    /**
     * 拍照后上传文件或进行识别
     */
    private void gotoCamera(int photo) {
        Bundle arg = new Bundle();
        arg.putInt("camera_type", 0x101);
        TUICore.startActivityForResult(this, CameraActivity.class, arg, result -> {
            // A null result, for example when the camera is cancelled, is ignored.
            if (result.getData() != null) {
                Uri path = result.getData().getData();
                // photo == 1 uploads the image directly. Any other value sends it to recognition
                // instead.
                if (photo == 1) {//直接上传文件
                    // The third argument is 1 when fileFrom is 2, and 2 for any other source.
                    uploadFile(path, null, fileFrom == 2 ? 1 : 2, 1);
                } else {
                    ocrUploadFileByUri(path);
                }
            }
        });
    }


    /**
     * flag selects how the dictionary is used: 1 expense category, 2 header, 3 income claim type.
     * show only matters for flag 3.
     */
    private void getSystemType(int flag, String string, boolean show) {
        String url = "system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + string;
        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsysDictionary", "jsonStr:" + jsonStr);
                sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String msg) {
                // The loading view is hidden only on error. The success path does not touch it.
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (sysDictionaryRes == null) {
                    return;
                }
                if (sysDictionaryRes.getCode() == 0) {
                    if (flag == 1) {//费用分类
                        if (!StringUtil.isEmpty(sysDictionaryRes.getList())) {
                            // On the "compileDes" page an existing category is kept. The first
                            // dictionary entry is used only when expenseCategory is empty, so the
                            // field's default "2" is normally preserved.
                            if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("compileDes")) {
                                if (StringUtil.isEmpty(expenseCategory)) {
                                    //默认展示费用分类第一个配置
                                    tvExpenseCategory.setText(sysDictionaryRes.getList().get(0).getDicValue());
                                    expenseCategory = sysDictionaryRes.getList().get(0).getDicKey();
                                }
                            } else {
                                // A required bank info flag overrides the dictionary: the selector
                                // is hidden and the category is forced to "3".
                                if (bankInfoMustFlag) {//如果用必填的开户行信息则费用分类默认为公共
                                    layoutExpenseCategory.setVisibility(View.GONE);
                                    tvExpenseCategory.setText("公共");
                                    expenseCategory = "3";
                                } else {
                                    //默认展示费用分类第一个配置
                                    tvExpenseCategory.setText(sysDictionaryRes.getList().get(0).getDicValue());
                                    expenseCategory = sysDictionaryRes.getList().get(0).getDicKey();
                                }
                            }
                            // Runs after every category decision above, but only when the
                            // dictionary list is non-empty.
                            expenseCategorySet();
                        }
                    } else if (flag == 2) {//抬头
                        if (!StringUtil.isEmpty(sysDictionaryRes.getList())) {
                            layoutFirmName.setVisibility(View.VISIBLE);
                            //编辑页面不默认选择抬头
                            if (!StringUtil.isEmpty(pageFrom) && !pageFrom.equals("compileDes")) {
                                selectSkin();
                            }
                        } else {
                            layoutFirmName.setVisibility(View.GONE);
                        }
                    } else if (flag == 3) {//收入认领类型
                        // Both lists are rebuilt together so that index i of the name list matches
                        // index i of the type list.
                        incomeWithdrawalTypeList.clear();
                        incomeWithdrawalTypeNameList.clear();
                        for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                            incomeWithdrawalTypeList.add(sysDictionaryRes.getList().get(i));
                            incomeWithdrawalTypeNameList.add(sysDictionaryRes.getList().get(i).getDicValue());
                        }
                        if (show) {
                            initTimerPicker("2");
                            // Opens the picker preselected with the type currently shown, or with
                            // nothing when it is empty.
                            customTagPicker.show(TextUtils.isEmpty(tvExpenseType.getText()) ? "" : tvExpenseType.getText().toString(), "");
                        }
                    }
                } else {
                    // A non-zero code leaves every field from the earlier state untouched and only
                    // shows the server message.
                    ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                }
            }

        });
    }


    public void chapterFileType() {
        // Cleared before the request, so stale seal file types are gone even if the request fails
        // or returns a non-zero code.
        chapterFileTypeList.clear();
        // Without a caseId, the related business type is always sent as "3" instead of
        // relatedCaseBizType.
        CaseInfoReq child = new CaseInfoReq(1, H5Util.getCompanyId(), H5Util.getCurUserId(), caseId, caseClass, chooseTeamId, StringUtil.isEmpty(caseId) ? "3" : relatedCaseBizType);
        OkHttpUtils.post("flow/set/chapterFileType", child, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljchapterFileType", "jsonAnalysis:" + jsonStr);
                chapterFileTypeRes = new Gson().fromJson(jsonStr, ChapterFileTypeRes.class);

            }

            @Override
            public void httpError(String msg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Hidden before the null check, so the loading view disappears even when nothing
                // was parsed.
                viewLoad.setVisibility(View.GONE);
                if (chapterFileTypeRes == null) {
                    return;
                }
                if (chapterFileTypeRes.getCode() == 0) {
                    // Updated only on code 0. Otherwise the previous limit setting stays.
                    fileTypeLimit = chapterFileTypeRes.isFileTypeLimit();//文件类型限制：true-启用;false-不启用
                    if (!StringUtil.isEmpty(chapterFileTypeRes.getChapterFileTypeList())) {
                        chapterFileTypeList.addAll(chapterFileTypeRes.getChapterFileTypeList());
                    }
                }
            }

        });

    }


}
