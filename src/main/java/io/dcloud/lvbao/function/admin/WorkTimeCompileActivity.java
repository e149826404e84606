/*
 * Collects and submits a work-hour transfer request: the user picks a timing lawyer, a supervising
 * partner, a transferor, a month, a total hour count and a list of linked cases, each with
 * declared hours. initView binds the views, defaults the timing lawyer to the current user and
 * calls getQueryOneByMonth, which fetches that lawyer's hourly rate for the month. Each picker
 * screen returns through onActivityResult under its own request code (111–116). Rate and hours are
 * multiplied into the displayed amounts. On submit the inputs are validated, the case hours must
 * add up to the total, and saveData posts an AdminDataReq and closes the screen when the server
 * returns code 0.
 */
package io.dcloud.lvbao.function.admin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivitys;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.function.adapter.admin.TransferBindCaseAdapter;
import io.dcloud.lvbao.function.entity.obj.LawyerTransferBean;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.res.CompileDesRes;
import io.dcloud.lvbao.function.entity.res.LawyerTimeSetRes;
import io.dcloud.lvbao.function.ocr.ChooseCaseTypeActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.MoneyUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen state lives in fields shared by the click handlers, the network callbacks and
 * onActivityResult, so every result updates these fields before the UI is refreshed.
 */
public class WorkTimeCompileActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;

    @BindView(R.id.layout_notinfo)
    LinearLayout layoutNotinfo;
    @BindView(R.id.ry_transger)
    RecyclerView ryTransger;
    @BindView(R.id.layout_add_transger)
    LinearLayout layoutAddTransger;
    @BindView(R.id.layout_rate_laywer)
    LinearLayout layoutRateLaywer;
    @BindView(R.id.tv_rate_laywer)
    TextView tvRateLaywer;
    @BindView(R.id.layout_partner)
    LinearLayout layoutPartner;
    @BindView(R.id.tv_partner)
    TextView tvPartner;
    @BindView(R.id.layout_transferor)
    LinearLayout layoutTransferor;
    @BindView(R.id.tv_transferor)
    TextView tvTransferor;
    @BindView(R.id.layout_month)
    LinearLayout layoutMonth;
    @BindView(R.id.tv_month)
    TextView tvMonth;

    @BindView(R.id.layout_transfer_time)
    LinearLayout layoutTransferTime;

    @BindView(R.id.tv_transfer_time)
    TextView tvTransferTime;
    @BindView(R.id.layout_rate)
    LinearLayout layoutRate;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_transfer_money)
    TextView tvTransferMoney;
    @BindView(R.id.tv_chinese_money)
    TextView tvChineseMoney;
    @BindView(R.id.layout_remark)
    LinearLayout layoutRemark;
    @BindView(R.id.tv_title_remark)
    TextView tvTitleRemark;

    @BindView(R.id.layout_auto_remark)
    LinearLayout layoutAutoRemark;
    @BindView(R.id.et_remark)
    EditText etRemark;

    @BindView(R.id.loading)
    Loading loading;

    String pageFrom = "";
    String subType = "";

    String title = "";

    /**
     * Filled from the intent only when pageFrom is "compileDes"; otherwise it stays null.
     */
    CompileDesRes.InfoBean desInfo = null;

    /**
     * Scratch lists reused by all three person pickers; each click clears them and seeds them with
     * that picker's current selection.
     */
    List<String> lawyerIdList = new ArrayList<>();
    List<String> lawyerNameList = new ArrayList<>();

    String lawyerId = "";//选择的律师
    String lawyerName = "";//选择的律师

    String supervisionUser = "";//选择的督导合伙人
    String supervisionUserName = "";//选择的督导合伙人

    String transferUser = "";//选择的转让律师
    String transferUserName = "";//选择的转让律师

    String userLevel = "";//选择的律师级别
    /**
     * Last parsed rate response; callBack in getQueryOneByMonth reads it after jsonAnalysis has
     * run.
     */
    LawyerTimeSetRes lawyerTimeSetRes = null;
    /**
     * Hourly rate for the chosen lawyer and month; 0 means no rate is known, which suppresses the
     * amount calculation in onActivityResult for code 114.
     */
    double timeRate = 0.00;

    CustomDatePicker mTimerPicker = null;

    AdminDataReq adminDataReq = null;
    /**
     * Row index in logTransferItemList that the pending case or hours result (codes 115/116) is
     * written into, so it must still point at the same row when the result returns.
     */
    int doPos = 0;

    /**
     * Backing list of linked-case rows; the adapter, the submit validation and the request all use
     * this same list object.
     */
    List<LawyerTransferBean> logTransferItemList = new ArrayList<>();
    TransferBindCaseAdapter transferBindCaseAdapter = null;
    BaseResult baseResult = null;
    /**
     * Running sum of declared hours, rebuilt from zero on each submit and compared with the total
     * transfer hours.
     */
    double allTime = 0;

    @Override
    protected int initLayout() {
        return R.layout.activity_work_time_compile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flag is added before delegating to BaseActivity's onCreate.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        subType = getIntent().getStringExtra("subType");
        title = getIntent().getStringExtra("title");
        titleBar.setTitle(title, ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorkTimeCompileActivity.this.finish();
            }
        });
        // Only the "compileDes" entry path reads desInfo; every other path pre-fills the month
        // field with the current month.
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("compileDes")) {
            desInfo = (CompileDesRes.InfoBean) getIntent().getSerializableExtra("desInfo");
        } else {
            tvMonth.setText(DateUtil.getDataMonth());
        }
        SaveSysLogUtils.saveUsedLog("申请与审批", "打开 修改|编辑 自定义申请" + title + "申请页面", "打开 修改|编辑 自定义申请" + title + "页面");

        // The adapter gets the live logTransferItemList, and later changes are pushed to it
        // through setDataList.
        ryTransger.setLayoutManager(new LinearLayoutManager(WorkTimeCompileActivity.this, LinearLayoutManager.VERTICAL, false));
        transferBindCaseAdapter = new TransferBindCaseAdapter(WorkTimeCompileActivity.this, 0, logTransferItemList);
        ryTransger.setAdapter(transferBindCaseAdapter);

        // Defaulting the timing lawyer to the current user lets the rate query below run right
        // away with a valid lawyerId.
        lawyerId = H5Util.getCurUserId();
        lawyerName = H5Util.getCurUserNick();
        tvRateLaywer.setText(lawyerName);
        getQueryOneByMonth();
        transferBindCaseAdapter.setOnSelectListener(new TransferBindCaseAdapter.OnSelectListener() {
            @Override
            public void onSelectCaseClick(int pos, LawyerTransferBean lawyerTransferBean, int clickType) {
                // Row actions need a timing lawyer, because the case chooser is given lawyerId.
                if (StringUtil.isEmpty(lawyerId)) {
                    ToastUtil.toastLongMessage("请选择计时律师");
                } else {
                    // Remember which row started the picker so onActivityResult can write the
                    // chosen case or hours back into it.
                    doPos = pos;
                    if (clickType == 1) {//选择关联案件
                        // Request code 115; the row's current caseId goes out both as the
                        // preselection and as caseId.
                        startActivityForResult(new Intent(WorkTimeCompileActivity.this, ChooseCaseTypeActivity.class)
                                .putExtra("flag", "transferBindCase")
                                .putExtra("chooseId", lawyerTransferBean.getCaseId())
                                .putExtra("caseId", lawyerTransferBean.getCaseId())
                                .putExtra("lawyerId", lawyerId), 115);
                    } else if (clickType == 2) {//输入申报小时数
                        // Request code 116 via inputMate; the row's current hours, or an empty
                        // string, pre-fill the input with limit 10 and input type 3.
                        inputMate(116, "申报小时数", StringUtil.isEmpty(lawyerTransferBean.getDeclarationHours()) ? "" : lawyerTransferBean.getDeclarationHours(), 10, 3);
                    }
                }
            }

            @Override
            public void onDeleteClick(int pos, LawyerTransferBean lawyerTransferBean) {
                doPos = pos;
                TUIKitDialog dialog = new TUIKitDialog(WorkTimeCompileActivity.this.context)
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确定要删除该案件信息吗？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton(getString(R.string.sure), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Removes by the pos captured in this callback, not by doPos, and
                                // then refreshes the empty-state view.
                                logTransferItemList.remove(pos);
                                setAdapterData(1);
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                dialog.show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @OnClick({R.id.layout_rate_laywer, R.id.layout_add_transger, R.id.layout_partner, R.id.layout_transfer_time, R.id.layout_transferor, R.id.layout_month, R.id.layout_auto_remark, R.id.btn_submit})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_add_transger:
                    if (StringUtil.isEmpty(lawyerId)) {
                        ToastUtil.toastLongMessage("请选择计时律师");
                    } else {
                        // Adds a blank row; its case and hours are filled later through codes 115
                        // and 116.
                        logTransferItemList.add(new LawyerTransferBean());
                        setAdapterData(1);
                    }
                    break;
                case R.id.layout_rate_laywer://选择计时律师
                    // The casts to ArrayList in the intents work because these fields are created
                    // as ArrayList instances.
                    lawyerIdList.clear();
                    lawyerNameList.clear();
                    lawyerIdList.add(lawyerId);
                    lawyerNameList.add(lawyerName);
                    Intent intent2 = new Intent(WorkTimeCompileActivity.this, ScheduleReminderActivitys.class);
                    intent2.putStringArrayListExtra("selectInfo", (ArrayList<String>) lawyerIdList);
                    intent2.putStringArrayListExtra("selectInfoName", (ArrayList<String>) lawyerNameList);
                    intent2.putExtra("flag", "rateLaywer");
                    // Request code 111; the result replaces lawyerId and lawyerName and triggers a
                    // new rate query.
                    startActivityForResult(intent2, 111);
                    break;
                case R.id.layout_partner://选择督导合伙人
                    lawyerIdList.clear();
                    lawyerNameList.clear();
                    lawyerIdList.add(supervisionUser);
                    lawyerNameList.add(supervisionUserName);
                    Intent intent = new Intent(WorkTimeCompileActivity.this, ScheduleReminderActivitys.class);
                    intent.putStringArrayListExtra("selectInfo", (ArrayList<String>) lawyerIdList);
                    intent.putStringArrayListExtra("selectInfoName", (ArrayList<String>) lawyerNameList);
                    intent.putExtra("flag", "partner");
                    // Request code 112; the result sets the supervising partner.
                    startActivityForResult(intent, 112);
                    break;
                case R.id.layout_transfer_time://录入工时划转小时数
                    // Request code 114 with limit 5; the entered value becomes the total transfer
                    // hours and, if a rate is known, the amount is recomputed.
                    inputMate(114, "划转总小时数", !TextUtils.isEmpty(tvTransferTime.getText()) ? tvTransferTime.getText().toString() : "", 5, 3);

                    break;
                case R.id.layout_transferor://选择转让律师
                    lawyerIdList.clear();
                    lawyerNameList.clear();
                    lawyerIdList.add(transferUser);
                    lawyerNameList.add(transferUserName);
                    Intent intent1 = new Intent(WorkTimeCompileActivity.this, ScheduleReminderActivitys.class);
                    intent1.putStringArrayListExtra("selectInfo", (ArrayList<String>) lawyerIdList);
                    intent1.putStringArrayListExtra("selectInfoName", (ArrayList<String>) lawyerNameList);
                    intent1.putExtra("flag", "transferor");
                    // Request code 113; the result sets the transferor.
                    startActivityForResult(intent1, 113);
                    break;
                case R.id.layout_month://选择日期
                    // The picker is rebuilt on every tap; its callback writes the chosen month and
                    // re-queries the rate, because the rate is per month.
                    initTimerPicker(1);
                    // Opens on the month already shown, or on the current month when the field is
                    // empty.
                    mTimerPicker.show(TextUtils.isEmpty(tvMonth.getText()) ? DateUtil.getDataMonth() : tvMonth.getText().toString());
                    break;
                case R.id.layout_auto_remark:
                    AutoAlertDialog autoAlertDialog = new AutoAlertDialog(WorkTimeCompileActivity.this).builder();
                    autoAlertDialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
                        @Override
                        public void onResult(TextView tvClick, String result) {
                            // The dialog's result replaces the remark text instead of appending to
                            // it.
                            etRemark.setText(result);
                        }
                    });
                    autoAlertDialog.setAudioTotext(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setAudioCancal(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setCancelable(false)
                            .show(WorkTimeCompileActivity.this, etRemark);
                    break;
                case R.id.btn_submit:
                    // Reset before summing, because allTime is a field and would otherwise keep
                    // the previous attempt's total.
                    allTime = 0;
                    // Checks run in order and stop at the first missing field, each with its own
                    // toast.
                    if (StringUtil.isEmpty(lawyerId)) {
                        ToastUtil.toastLongMessage("请选择计时律师");
                    } else if (StringUtil.isEmpty(supervisionUser)) {
                        ToastUtil.toastLongMessage("请选择督导合伙人");
                    } else if (StringUtil.isEmpty(transferUser)) {
                        ToastUtil.toastLongMessage("请选择时律师");
                    } else if (TextUtils.isEmpty(tvTransferTime.getText())) {
                        ToastUtil.toastLongMessage("请录入划转总小时数");
                    } else if (TextUtils.isEmpty(tvTransferMoney.getText())) {
                        ToastUtil.toastLongMessage("划转总金额不能为空");
                    } else if (TextUtils.isEmpty(tvMonth.getText())) {
                        ToastUtil.toastLongMessage("请选择工时划转年月");
                    } else if (StringUtil.isEmpty(logTransferItemList)) {
                        ToastUtil.toastLongMessage("请添加关联案件");
                    } else {
                        // Stops at the first incomplete row and reports its 1-based index, e.g. a
                        // second row with no case gives "明细2,请选择关联案件"; complete rows add their
                        // parsed hours to allTime.
                        for (int i = 0; i < logTransferItemList.size(); i++) {
                            if (StringUtil.isEmpty(logTransferItemList.get(i).getCaseId())) {
                                ToastUtil.toastLongMessage("明细" + (i + 1) + ",请选择关联案件");
                                return;
                            }
                            if (StringUtil.isEmpty(logTransferItemList.get(i).getDeclarationHours())) {
                                ToastUtil.toastLongMessage("明细" + (i + 1) + ",请录入申报小时数");
                                return;
                            }
                            allTime = allTime + Double.parseDouble(logTransferItemList.get(i).getDeclarationHours());
                        }
                        adminDataReq = new AdminDataReq();
                        adminDataReq.setCompanyId(H5Util.getCompanyId());
                        // Always sent as 0 from this screen.
                        adminDataReq.setIsOneTimeAllot(0);
                        adminDataReq.setUserId(lawyerId);
                        adminDataReq.setUserName(lawyerName);
                        adminDataReq.setSupervisionUser(supervisionUser);
                        adminDataReq.setSupervisionUserName(supervisionUserName);
                        adminDataReq.setTransferUser(transferUser);
                        adminDataReq.setTransferUserName(transferUserName);

                        adminDataReq.setTransferDate(tvMonth.getText().toString());
                        adminDataReq.setTransferHours(tvTransferTime.getText().toString());

                        // Level and rate come from the latest successful rate query; userLevel
                        // keeps its old value if that query found no rate.
                        adminDataReq.setUserLevel(userLevel);
                        adminDataReq.setRate(timeRate);
                        // The amount is parsed back from the displayed text, which was built as
                        // hours × rate, e.g. "2.5" × 300.0 shown as "750.0".
                        adminDataReq.setAmount(Double.parseDouble(tvTransferMoney.getText().toString()));
                        adminDataReq.setRemark(TextUtils.isEmpty(etRemark.getText()) ? "" : etRemark.getText().toString());
                        // 小数相加存在精度误差，按容差比较
                        if (Math.abs(allTime - Double.parseDouble(tvTransferTime.getText().toString())) > 1e-6) {
                            // The request object is already built at this point, but a mismatch
                            // returns before saveData, so nothing is posted.
                            ToastUtil.toastLongMessage("申报总小时数与划转总小时数不相等，请检查申报小时！");
                            return;
                        }
                        // The live row list is attached to the request and serialized when it is
                        // posted.
                        adminDataReq.setLogTransferItemList(logTransferItemList);
                        saveData(adminDataReq);
                    }
                    break;
            }
        }
    }

    /**
     * Type 1 also switches between the empty placeholder and the list; any other value only pushes
     * the data to the adapter.
     */
    public void setAdapterData(int type) {
        if (type == 1) {
            if (StringUtil.isEmpty(logTransferItemList)) {
                layoutNotinfo.setVisibility(View.VISIBLE);
                ryTransger.setVisibility(View.GONE);
            } else {
                layoutNotinfo.setVisibility(View.GONE);
                ryTransger.setVisibility(View.VISIBLE);
            }
        }
        transferBindCaseAdapter.setDataList(logTransferItemList);
    }

    /**
     * Posts lawyerId and the month text (or an empty string when tvMonth is empty). jsonAnalysis
     * parses the body into lawyerTimeSetRes, and callBack then applies it to the UI.
     */
    public void getQueryOneByMonth() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("system/lawyerledgerinfo/queryOneByMonth", new CaseInfoReq(true, lawyerId, TextUtils.isEmpty(tvMonth.getText()) ? "" : tvMonth.getText().toString()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaddCompile", "jsonStr:" + jsonStr);
                lawyerTimeSetRes = new Gson().fromJson(jsonStr, LawyerTimeSetRes.class);
            }

            @Override
            public void httpError(String Error) {
                // On a transport error only the spinner is hidden; the rate and amount fields keep
                // their current values.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // With no parsed response the previous rate and amounts stay on screen.
                if (lawyerTimeSetRes == null) return;
                // Clears rate and amount before applying the response, so a month without a rate
                // does not keep the previous lawyer's or month's amount.
                timeRate = 0;
                tvRate.setText("0");
                tvTransferMoney.setText("");
                tvChineseMoney.setText("");
                if (lawyerTimeSetRes.getCode() == 0) {
                    // A missing info block and a zero rate are both treated as "no rate set",
                    // which leaves timeRate at 0.
                    if (lawyerTimeSetRes.getInfo() == null || lawyerTimeSetRes.getInfo().getTimeRate() == 0) {
                        ToastUtil.toastLongMessage("该律师当月未设置费率，请先设置费率!");
                    } else {
                        timeRate = lawyerTimeSetRes.getInfo().getTimeRate();
                        tvRate.setText(timeRate + "");
                        if (!TextUtils.isEmpty(tvTransferTime.getText())) {
                            // Recomputes the amount only if total hours were already entered, e.g.
                            // "4" hours at 200.0 shows "800.0", and that text is converted into
                            // the Chinese amount.
                            tvTransferMoney.setText(Double.parseDouble(tvTransferTime.getText().toString()) * timeRate + "");
                            tvChineseMoney.setText(MoneyUtil.toChinese(tvTransferMoney.getText().toString()));
                        }
                        // The level is updated only when a non-zero rate was found.
                        userLevel = lawyerTimeSetRes.getInfo().getLevel();
                    }
                } else {
                    // A non-zero code shows the server message, and the rate stays at the 0 set
                    // above.
                    ToastUtil.toastLongMessage(lawyerTimeSetRes.getMsg());
                }
            }
        });
    }

    /**
     * Same pattern as the rate query: jsonAnalysis stores the parsed result in baseResult, and
     * callBack acts on it once the spinner is hidden.
     */
    public void saveData(AdminDataReq adminDataReq) {
        LogUtil.longLog("tljaddCompile", "adminDataReq:" + new Gson().toJson(adminDataReq));
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/logtransferinfo/generate", adminDataReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaddCompile", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String Error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) return;
                // Code 0 closes the screen; any other code shows the server message and keeps the
                // form, so the user can submit again.
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("保存成功！");
                    finish();
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });
    }

    //初始化日期
    private void initTimerPicker(int office) {
        // Only office 1 builds a picker; any other value leaves mTimerPicker as it was.
        if (office == 1) {
            // 通过时间戳初始化日期，毫秒级别
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    // The chosen timestamp is formatted with pattern 4 into the month field, and
                    // the rate for the new month is fetched.
                    tvMonth.setText(DateFormatUtils.long2Str(timestamp, 4));
                    getQueryOneByMonth();
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59");
            // Allowed range is 1950-01-01 00:00 to 2100-12-31 23:59; precision mode 4 matches the
            // format used in the callback.
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(4);
            mTimerPicker.setScrollLoop(true);
            mTimerPicker.setCanShowAnim(true);
        }
    }

    /**
     * pageFlag is used as both an extra and the request code, so onActivityResult sees the same
     * number (114 or 116) that was passed here.
     */
    public void inputMate(int pageFlag, String title, String value, int max, int type) {
        startActivityForResult(new Intent(WorkTimeCompileActivity.this, MineInputActivity.class)
                .putExtra("showTitle", true)
                .putExtra("intFlag", 0)
                .putExtra("title", title)
                .putExtra("textValue", value)
                .putExtra("showNum", false)
                .putExtra("maxNum", max)
                .putExtra("pageFlag", pageFlag)
                .putExtra("inputType", type), pageFlag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Dispatches on the request code, and each branch acts only on RESULT_OK, so a cancelled
        // picker changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111) {//计时律师
            if (resultCode == RESULT_OK) {
                // A new timing lawyer invalidates the rate, so the query is run again for the same
                // month.
                lawyerId = data.getStringExtra("reminderId");
                lawyerName = data.getStringExtra("reminderName");
                tvRateLaywer.setText(lawyerName);
                getQueryOneByMonth();
            }
        } else if (requestCode == 112) {//督导合伙人
            if (resultCode == RESULT_OK) {
                supervisionUser = data.getStringExtra("reminderId");
                supervisionUserName = data.getStringExtra("reminderName");
                tvPartner.setText(supervisionUserName);
            }
        } else if (requestCode == 113) {//转让律师
            if (resultCode == RESULT_OK) {
                transferUser = data.getStringExtra("reminderId");
                transferUserName = data.getStringExtra("reminderName");
                tvTransferor.setText(transferUserName);
            }
        } else if (requestCode == 114) {//录入工时划转小时数
            if (resultCode == RESULT_OK) {
                tvTransferTime.setText(data.getStringExtra("inputValue"));
                // With timeRate 0 the amount is not recomputed and keeps its current text, which
                // getQueryOneByMonth left empty, so submit stops at the empty-amount check.
                if (!TextUtils.isEmpty(tvTransferTime.getText()) && timeRate != 0) {
                    tvTransferMoney.setText(Double.parseDouble(tvTransferTime.getText().toString()) * timeRate + "");
                    tvChineseMoney.setText(MoneyUtil.toChinese(tvTransferMoney.getText().toString()));
                }
            }
        } else if (requestCode == 115) {//选择关联转让案件
            if (resultCode == RESULT_OK) {
                // Writes into the row chosen by doPos: the returned caseName becomes caseReason
                // and the "identity" extra becomes validHours.
                logTransferItemList.get(doPos).setCaseId(data.getStringExtra("caseId"));
                logTransferItemList.get(doPos).setCaseReason(data.getStringExtra("caseName"));
                logTransferItemList.get(doPos).setValidHours(data.getStringExtra("identity"));
                transferBindCaseAdapter.setDataList(logTransferItemList);
            }
        } else if (requestCode == 116) {//输入申报小时数
            if (resultCode == RESULT_OK) {
                // Declared and approved hours are both set to the entered value.
                logTransferItemList.get(doPos).setDeclarationHours(data.getStringExtra("inputValue"));
                logTransferItemList.get(doPos).setApprovedHours(data.getStringExtra("inputValue"));
                if (!StringUtil.isEmpty(data.getStringExtra("inputValue"))) {
                    // Row amount is hours × the rate at entry time, e.g. 1.5 × 200.0 = 300.0;
                    // later rate queries do not recompute existing row amounts.
                    logTransferItemList.get(doPos).setAmount((Double.parseDouble(data.getStringExtra("inputValue"))) * timeRate);
                }
                transferBindCaseAdapter.setDataList(logTransferItemList);
            }
        }
    }
}
