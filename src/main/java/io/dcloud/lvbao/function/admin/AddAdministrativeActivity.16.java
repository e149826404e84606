package io.dcloud.lvbao.function.admin;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.LedgerBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * 行政用章申请
 */
public class AddAdministrativeActivity extends BaseActivity {

    String applyReasonKey = "";
    private int dayTime, hourTime, minTime;

    /**
     * Total duration in hours as text, filled only when a range is accepted.
     */
    String timeCount;

    // 0开始时间 1结束时间
    int isStartOrEnd = 0;
    CustomDatePicker mTimerPicker;
    String subType = "";

    CompanyFileListAdapter adminImgFileAdapter = null;
    List<FileListBean> fileList = new ArrayList<>();

    boolean isCompany = false;
    boolean checkIsNeedTax = false; // 判断是不是一般纳税人
    String identity = "";
    boolean haveCaseFlag = false;
    @BindView(R.id.layout_project)
    LinearLayout layoutProject;

    SysDictionaryRes sysConfigRes = null;
    SysDictionaryRes checkIsNeedTaxRes = null;

    String configStr = null;
    String checkIsNeedTaxStr = null;

    List<String> checkIsNeedTaxList = new ArrayList<>();
    List<String> configStrList = new ArrayList<>();

    /**
     * Row of fileList that the flag-4 date picker writes into.
     */
    int doPos = 0;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_count_time)
    TextView tvCountTime;
    @BindView(R.id.tv_expense_type)
    TextView tvExpenseType;

    /**
     * 获取系统参数配置
     */
    public void getSYSConfig(int flag, SysDictionaryBean mSysDictionaryBean) {
        OkHttpUtils.post("sysConfig/getValueByKey", mSysDictionaryBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String response) {

                LogUtil.longLog("tljsysConfig", "jsonAnalysis:" + response);
                if (flag == 1) {
                    // 判断是不是公司类型 的参数
                    sysConfigRes = new Gson().fromJson(response, SysDictionaryRes.class);
                } else if (flag == 2) {
                    // 判断是不是一般纳税人 的参数
                    checkIsNeedTaxRes = new Gson().fromJson(response, SysDictionaryRes.class);
                }
            }

            @Override
            public void callBack() {
                // jsonAnalysis stores the parsed response in a field and this callback reads it.
                // If the code is not 0 or the value is empty, the list keeps its earlier contents,
                // so it starts out empty and the keyword fallback applies.
                if (flag == 1) {
                    // 判断是不是公司类型 的参数
                    if (sysConfigRes == null)
                        return;
                    if (sysConfigRes.getCode() == 0 && sysConfigRes.getInfo() != null &&
                            !StringUtil.isEmpty(sysConfigRes.getInfo().getValue())) {
                        configStr = sysConfigRes.getInfo().getValue();

                        configStrList = StringUtil.strToList(configStr);
                    }
                } else if (flag == 2) {
                    // 判断是不是一般纳税人 的参数
                    if (checkIsNeedTaxRes == null)
                        return;
                    if (checkIsNeedTaxRes.getCode() == 0 && checkIsNeedTaxRes.getInfo() != null &&
                            !StringUtil.isEmpty(checkIsNeedTaxRes.getInfo().getValue())) {
                        checkIsNeedTaxStr = checkIsNeedTaxRes.getInfo().getValue();

                        checkIsNeedTaxList = StringUtil.strToList(checkIsNeedTaxStr);
                        LogUtil.longLog("tljsysConfig", "checkIsNeedTaxList:" + new Gson().toJson(checkIsNeedTaxList));
                    }
                }

            }

            // Errors are ignored, so a failed request has the same effect as an empty
            // configuration.
            @Override
            public void httpError(String error) {

            }
        });

    }

    /**
     * 名称包含配置项时返回 false，否则返回 true
     */
    public boolean checkIsNeedTax(String companyName) {
        // This starts from true, so an empty configured list means every name counts as needing
        // tax. The result is also stored in the checkIsNeedTax field.
        checkIsNeedTax = true;
        if (!StringUtil.isEmpty(checkIsNeedTaxList)) {
            for (int i = 0; i < checkIsNeedTaxList.size(); i++) {
                if (companyName.contains(checkIsNeedTaxList.get(i))) {
                    checkIsNeedTax = false;
                    break;
                }
            }
        }
        return checkIsNeedTax;
    }

    /**
     * 是否是公司 默认 false 表示 个人 true 公司
     * 如果参数配置为空 直接判断字符串是否包含 集团 公司 所 等
     */
    public boolean isHaveConfigStr(String companyName) {

        // Identity "2" marks a company whatever the name is. On this path checkIsNeedTax keeps its
        // earlier value, while the other paths reset it to false.
        if (!StringUtil.isEmpty(identity) && identity.equals("2")) {
            isCompany = true;
            return true;
        }
        isCompany = false;
        checkIsNeedTax = false;
        if (StringUtil.isEmpty(companyName))
            return false;

        // The built-in keywords apply only when no configuration was loaded, and they need a name
        // longer than 3 characters. A loaded list replaces them and has no length limit.
        if (StringUtil.isEmpty(configStr) || StringUtil.isEmpty(configStrList)) {
            // 直接判断字符串
            if (!TextUtils.isEmpty(companyName) && companyName.length() > 3 && (companyName.contains("集团") || companyName.contains("公司")
                    || companyName.contains("所") || companyName.contains("中心") || companyName.contains("办公室") || companyName.contains("政府"))) {
                isCompany = true;
                return true;
            }
        } else {

            for (int i = 0; i < configStrList.size(); i++) {
                if (companyName.contains(configStrList.get(i))) {
                    isCompany = true;
                    return true;
                }

            }
        }
        return false;
    }

    /**
     * 初始化日期弹框
     */
    private void initTimerPicker(int flags, int isCanTime) {
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // Flag 1 fills the start field and any other value fills the end field.
                if (flags == 1) {
                    tvStartTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                } else {
                    tvEndTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                }

                if (!TextUtils.isEmpty(tvStartTime.getText()) && !TextUtils.isEmpty(tvEndTime.getText())) {
                    // Both dates get the same " 10:00" suffix, so only the date text decides the
                    // order. The test is <=, so an end date equal to the start date is rejected
                    // and both fields are cleared.
                    if (DateUtil.timeToStamp(tvEndTime.getText().toString() + " 10:00") <= DateUtil.timeToStamp(tvStartTime.getText().toString() + " 10:00")) {
                        ToastUtil.toastLongMessage("结束时间必须大于开始时间");
                        tvStartTime.setText(null);
                        tvEndTime.setText(null);
                        return;
                    }
                }
            }
        }, "1950-01-01 00:00", "2100-12-31 23:59");
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(2);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);

    }

    String relatedCaseBizType = "1";
    List<SysDictionaryBean> sysTypeList = new ArrayList<>();
    List<String> sysTypeNameList = new ArrayList<>();
    CaseCustomPicker customTagPicker = null;

    private void initTimerPicker(String fromFlag) {
        customTagPicker = new CaseCustomPicker(this,
                new CaseCustomPicker.CallbackCustom() {
                    @Override
                    public void onTimeSelected(int pos, int pos2, String selTag2,
                                               int pos3, String selTag3) {
                        // The names list given to the picker is chosen by the same fromFlag, so
                        // pos2 indexes the matching list.
                        if (fromFlag.equals("1")) {


                            // A type with trem equal to 1 is refused before the selection changes,
                            // so the previous reason and key stay as they were.
                            if (sysTypeList.get(pos2).getTrem() != null && sysTypeList.get(pos2).getTrem() == 1) {
                                ToastUtil.toastLongMessage("该类型不支持用章！");
                                return;
                            }
                            tvExpenseReasonvalue.setText(sysTypeNameList.get(pos2));
                            applyReasonKey = sysTypeList.get(pos2).getDicKey();

                            if (relatedCaseBizType.equals("2")) {
                                sysAdmineFlag = 2;
                                getSysAdmineCompile(sysAdmineFlag, applyReasonKey, setAdminData(2));
                            } else {
                                // Only outside biz type "2" does the project section change. It is
                                // shown for "zhaobiao" when no case is linked, and hidden
                                // otherwise.
                                if (!haveCaseFlag && applyReasonKey.equals("zhaobiao")) {
                                    layoutProject.setVisibility(View.VISIBLE);
                                } else {
                                    layoutProject.setVisibility(View.GONE);
                                }
                                sysAdmineFlag = 2;
                                getSysAdmineCompile(sysAdmineFlag, applyReasonKey, setAdminData(2));
                            }
                        } else if (fromFlag.equals("2")) {

                            tvExpenseType.setText(incomeWithdrawalTypeNameList.get(pos2));
                            incomeWithdrawalType = incomeWithdrawalTypeList.get(pos2).getDicKey();

                            // Changing the type drops the linked ledger and the happen time so
                            // that neither carries over from the previous type.
                            ledgerBean = null;
                            // 清空发生时间和关联账目
                            tvHappenTime.setText(null);

                            // 切换文件分类下面的东西
                            cleanIncomeWithdrawalUI();

                            // Key "1" selects UI mode 1 and any other key selects mode 2.
                            setIncomeWithdrawalUI(incomeWithdrawalType.equals("1") ? 1 : 2);
                        }

                    }
                }, 2, true,
                (fromFlag.equals("1")) ? sysTypeNameList : incomeWithdrawalTypeNameList,
                null);
        customTagPicker.setTitle(null);
        customTagPicker.setCancelable(true);
        customTagPicker.setScrollLoop(false);
        customTagPicker.setCanShowAnim(true);
    }

    private void initTimerPicker(int flag) {

        // Flag 0 is the start/end range picker at precision 6, with isStartOrEnd choosing the
        // field. Any other flag writes a precision-2 date into one target field.
        if (flag == 0) {
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    if (isStartOrEnd == 0) {
                        tvStartTime.setText(DateFormatUtils.long2Str(timestamp, 6));
                    } else {
                        tvEndTime.setText(DateFormatUtils.long2Str(timestamp, 6));
                    }

                    if (!TextUtils.isEmpty(tvStartTime.getText()) && !TextUtils.isEmpty(tvEndTime.getText())) {
                        try {
                            // This test is strict, so an equal start and end is rejected. All
                            // three fields are cleared and no recalculation is requested.
                            if (DateUtil.timeToStamp(tvEndTime.getText().toString()) > DateUtil.timeToStamp(tvStartTime.getText().toString())) {
                                String timeStr = DateUtil.getDistanceTime(tvEndTime.getText().toString(), tvStartTime.getText().toString());
                                // The distance comes back as "days,hours,minutes". A parse failure
                                // is caught below, which leaves the count and timeCount at their
                                // previous values.
                                String[] timeData = timeStr.split(",");
                                // 得到天 小时 分钟
                                dayTime = Integer.parseInt(timeData[0]);
                                hourTime = Integer.parseInt(timeData[1]);
                                minTime = Integer.parseInt(timeData[2]);

                                tvCountTime.setText(((dayTime > 0) ? dayTime + "天" : "") + ((hourTime > 0) ? hourTime + "小时" : "") + ((minTime > 0) ? minTime + "分" : ""));
                                // Total hours as text: whole when the minutes divide by 60,
                                // otherwise one decimal. For 1 day, 2 hours, 30 minutes, 30 % 60
                                // is not 0, so this gives 24 + 2 + 0.5 = "26.5". With 0 minutes it
                                // gives "26".
                                timeCount = minTime % 60 == 0 ? ((dayTime * 24) + hourTime + minTime / 60) + "" : String.format("%.1f", (dayTime * 24) + hourTime + minTime / 60.00);
                                sysAdmineFlag = 1;
                                getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
                            } else {
                                ToastUtil.toastLongMessage("结束时间必须大于开始时间");
                                tvStartTime.setText(null);
                                tvEndTime.setText(null);
                                tvCountTime.setText(null);
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59");
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(6);
            mTimerPicker.setScrollLoop(true);
            mTimerPicker.setCanShowAnim(true);

        } else {
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {

                    if (flag == 1) {
                        tvHappenTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                    } else if (flag == 2) {
                        // The picked date goes through DateUtil.addStringTime with 3 before being
                        // passed on.
                        setDataForUI(40, null, DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, 2), 3), null);
                    } else if (flag == 3) {
                        tvOpenticketTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                    } else if (flag == 4) {
                        // doPos must already point at a valid row of fileList. The picked date is
                        // combined with the current time of day.
                        fileList.get(doPos).getChapterApplyDTO().setCommonDate(DateFormatUtils.long2Str(timestamp, 2) + " " + DateUtil.getTimeHMS());
                        adminImgFileAdapter.notifyItemChanged(doPos);
                    } else if (flag == 5) {
                        tvStartTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                    } else if (flag == 6) {
                        tvSealTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                    }

                }
            }, "1950-01-01 00:00", "2100-12-31 23:59");
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(2);
            mTimerPicker.setScrollLoop(true);
            mTimerPicker.setCanShowAnim(true);
        }

    }

    List<SysDictionaryBean> incomeWithdrawalTypeList = new ArrayList<>();
    List<String> incomeWithdrawalTypeNameList = new ArrayList<>();

    String incomeWithdrawalType = null;
    LedgerBean ledgerBean = null;
    @BindView(R.id.tv_happen_time)
    TextView tvHappenTime;
    @BindView(R.id.tv_openticket_time)
    TextView tvOpenticketTime;
    @BindView(R.id.tv_seal_time)
    TextView tvSealTime;
    @BindView(R.id.tv_expense_reasonvalue)
    TextView tvExpenseReasonvalue;

    /**
     * Set to 1 after a time range is chosen and to 2 after a reason is chosen, then passed to
     * getSysAdmineCompile.
     */
    int sysAdmineFlag = 0;

}
