package io.dcloud.lvbao.function.kpilog;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.custom.circletimepicker.widget.CirclePicker;
import io.dcloud.lvbao.function.law.adapter.NewAddLawWorkMemberAdapter;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.CustomTimePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.dialog.SharedFileLinkDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreateLogActivity extends BaseActivity {
    @BindView(R.id.layout_log_statistic)
    LinearLayout layoutLogStatistic;
    @BindView(R.id.layout_time_rate)
    LinearLayout layoutTimeRate;
    @BindView(R.id.layout_time_business)
    LinearLayout layoutTimeBusiness;
    @BindView(R.id.layout_log_type)
    LinearLayout layoutLogType;
    @BindView(R.id.layout_time_bill)
    LinearLayout layoutTimeBill;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_paytype)
    TextView tvPaytype;

    @BindView(R.id.img_close_payview)
    ImageView imgClosePayview;
    @BindView(R.id.layout_log_reportview)
    LinearLayout layoutLogReportView;
    @BindView(R.id.tv_work_lawyer)
    TextView tvWorkLawyer;

    @BindView(R.id.tv_mustinput_reminder)
    TextView tvMustinputReminder;
    @BindView(R.id.layout_money)
    LinearLayout layoutMoney;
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

    @BindView(R.id.tv_worktype_mustinput)
    TextView tvWorktypeMustinput;

    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.img_paytype)
    ImageView imgPaytype;
    @BindView(R.id.layout_reminder)
    LinearLayout layoutReminder;
    @BindView(R.id.layout_payview)
    LinearLayout layoutPayview;
    @BindView(R.id.tv_logtime_point)
    TextView tvLogtimePoint;
    @BindView(R.id.layout_work_lawyer)
    LinearLayout layoutWorkLawyer;
    @BindView(R.id.tv_time_count)
    TextView tvTimeCount;
    @BindView(R.id.tv_time_rate)
    TextView tvTimeRate;
    @BindView(R.id.layout_reduction)
    LinearLayout layoutReduction;
    @BindView(R.id.layout_bundle_team)
    LinearLayout layoutBundleTeam;
    @BindView(R.id.circle_ricker)
    CirclePicker circleRicker;
    int hour;
    int min;
    NewAddLawWorkMemberAdapter reminderMemAdapter = null;
    ArrayList<MemberBean> userList = new ArrayList<>();
    String lawyerId = null;
    String lawyerName = null;
    double resultHour = 9, maxHour = 9;
    int resultMin = 0;
    int maxDay = 0, maxMin = 0;
    CustomDatePicker mTimerPicker = null;
    CustomTimePicker timePicker = null;
    double businessHour = 0;
    int businessMinute = 0;
    double billHour = 0;
    int billMinute = 0;
    String chargeKey = "";
    double amountPrice = 0;
    List<String> dicKeyList = new ArrayList<>();
    List<String> dicValueList = new ArrayList<>();
    ButtomMuneDialog saveDialog = null;
    boolean updateInfo = false;
    boolean moreDay = false;
    long day = 0L;
    String startDay = null;
    String endDay = null;
    String logType = "1";
    LogStatisticInfoAdapter logStatisticInfoAdapter = null;
    List<LogStatisticInfo> logStatisticList = new ArrayList<>();
    LogStatisticRes logStatisticRes = null;

    /**
     * 计算起止时间的时长并显示
     */
    public void setClockText() {
        // The distance comes back as "days,hours,minutes"; whole days are folded into hours, so
        // "1,2,30" gives 26 hours and 30 minutes, shown as "26:30'".
        String timerFormat = DateUtil.getDistanceTime(tvEndtime.getText().toString(),
                tvStarttime.getText().toString());
        String[] times = timerFormat.split(",");
        maxDay = Integer.parseInt(times[0]);
        resultHour = maxHour = (maxDay > 0 ? maxDay * 24 : 0)
                + Double.parseDouble(StringUtil.removeLastZero(times[1]));
        resultMin = Integer.parseInt(times[2]);
        maxMin = resultMin;
        // A negative span is shifted by one day for display only; resultHour and resultMin stay
        // signed. Hours -3 and minutes -30 show as 20:30, while hours -5 with minutes 0 show as
        // 19:00.
        if (maxHour < 0) {
            if (resultMin == 0) {
                maxHour = maxHour + 24;
            } else if (Math.abs(resultMin) > 0) {
                maxHour = maxHour + 23;
                maxMin = 60 - Math.abs(maxMin);
            }
        }
        tvTimeCount.setText(StringUtil.removeLastZero(StringUtil.timeUnitStr(maxHour)) + ":"
                + StringUtil.timeUnitStr(maxMin) + "'");
    }

    boolean isLogManage = false;
    boolean isClock = false;

    /**
     * Does nothing while isClock is set. Business and bill times copy the signed result, while the
     * valid-time fields show the display values; zero values are written as empty text.
     */
    public void setTimeCount() {
        if (!isClock) {
            setClockText();
            // The fee is recalculated only for a positive span of minutes, e.g. 1 h 30 min = 90.
            if (resultHour * 60 + resultMin > 0) {
                setUpdateMoney(1);
            }
            businessHour = resultHour;
            businessMinute = resultMin;
            billHour = resultHour;
            billMinute = resultMin;
            etTimeValidHour.setText(StringUtil.removeLastZero(maxHour > 0 ? maxHour + "" : ""));
            etTimeValidMinute.setText(maxMin > 0 ? maxMin + "" : "");

            etTimeBusinessHour.setText(StringUtil.removeLastZero(businessHour > 0 ? businessHour + "" : ""));
            etTimeBusinessMinute.setText(businessMinute > 0 ? businessMinute + "" : "");
            etTimeBillHour.setText(StringUtil.removeLastZero(billHour > 0 ? billHour + "" : ""));
            etTimeBillMinute.setText(billMinute > 0 ? billMinute + "" : "");
        }
    }

    public void uploadFileByUri(Uri uri) {
        // A null uri shows a toast, but an unresolved path returns silently.
        if (uri == null) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        String statePicpath = FileUtilUriToPath.getFileAbsolutePath(this, uri);
        if (StringUtil.isEmpty(statePicpath)) {
            return;
        }
        uploadFile(new File(statePicpath));
    }

    public void setCircleUI() {
        if (!TextUtils.isEmpty(tvStarttime.getText())&&!TextUtils.isEmpty(tvEndtime.getText())){
            // The calendar-day difference decides the dial mode, not the hour span.
            day = DateUtil.getDistanceDay(DateUtil.forMatterTime(tvEndtime.getText().toString(), 3)
                    , DateUtil.forMatterTime(tvStarttime.getText().toString(), 3));

            if (day > 0) {
                moreDay = true;
                LogUtil.longLog("tljdayday", "day: " + day);
                hour = DateUtil.getTimeValue(tvEndtime.getText().toString(), 4);
                min = DateUtil.getTimeValue(tvEndtime.getText().toString(), 5);
                // Across days the arc starts one minute after the end time and ends at it, so it
                // spans almost the whole dial. Dividing by 4 maps 1440 minutes onto 360 degrees,
                // e.g. 09:00 = 540 minutes = 135.
                circleRicker.setStartAndDegree(moreDay, (DateUtil.formatTurnMin(DateUtil.strTimeToTime(tvEndtime.getText().toString(), 4)) + 1) / 4f,
                        DateUtil.formatTurnMin(DateUtil.strTimeToTime(tvEndtime.getText().toString(), 4)) / 4f);
            } else {
                moreDay = false;
                circleRicker.setStartAndDegree(moreDay, DateUtil.formatTurnMin(DateUtil.strTimeToTime(tvStarttime.getText().toString(), 4)) / 4f,
                        DateUtil.formatTurnMin(DateUtil.strTimeToTime(tvEndtime.getText().toString(), 4)) / 4f);
            }
        }
    }

    public void changeKpiLog() {
        // Switching to the performance log sets hourly charging (chargeKey "2").
        logType = "2";
        layoutLogStatistic.setVisibility(View.VISIBLE);
        // Entries are appended here; the list is emptied only by changeWorkLog.
        if (!StringUtil.isEmpty(logStatisticRes.getList())) {
            logStatisticList.addAll(logStatisticRes.getList());
        }
        logStatisticInfoAdapter.setDataList(logStatisticList);
        // Log managers get a null lawyerId and the business and bill time rows; everyone else is
        // tied to the current user.
        if (isLogManage&&!logType.equals("3")) {
            lawyerId = null;
            layoutTimeBusiness.setVisibility(View.VISIBLE);
            layoutTimeBill.setVisibility(View.VISIBLE);
        } else {
            lawyerId = H5Util.getCurUserId();
            layoutTimeBusiness.setVisibility(View.GONE);
            layoutTimeBill.setVisibility(View.GONE);
        }
        layoutPayview.setVisibility(View.VISIBLE);
        layoutTimeRate.setVisibility(View.VISIBLE);
        imgClosePayview.setVisibility(View.GONE);
        chargeKey = "2";
        tvPaytype.setText("计时收费");
        layoutPayview.setVisibility(View.VISIBLE);
        layoutReduction.setVisibility(View.VISIBLE);
        tvMustinputReminder.setVisibility(View.VISIBLE);
        layoutReminder.setVisibility(View.VISIBLE);
        layoutLogReportView.setVisibility(View.GONE);
        imgPaytype.setVisibility(View.GONE);
        if (isLogManage && ConstantUtils.logTypeOpenKPI) {
            layoutWorkLawyer.setVisibility(View.VISIBLE);
        } else {
            layoutWorkLawyer.setVisibility(View.GONE);
        }
        userList.clear();
        reminderMemAdapter.setDataList(userList, "isAdd");
        // setTimeCount may write a computed fee, so the rate and amount are reset to zero after
        // it.
        setTimeCount();
        amountPrice = 0;
        tvTimeRate.setText("0元/小时");
        etMoney.setText("0");
        setBottomFlowUI(4, true, 0);
    }

    public void changeWorkLog() {
        // While this flag is set, the form cannot switch back to a normal work log.
        if (ConstantUtils.logReporterSelfFlag) {
            return;
        }
        logType = "1";
        layoutLogType.setVisibility(View.VISIBLE);
        tvWorktypeMustinput.setVisibility(View.VISIBLE);
        layoutBundleTeam.setVisibility(View.VISIBLE);
        layoutLogStatistic.setVisibility(View.GONE);
        logStatisticList.clear();
        logStatisticInfoAdapter.setDataList(logStatisticList);
        layoutReduction.setVisibility(View.GONE);
        tvMustinputReminder.setVisibility(View.GONE);
        layoutLogReportView.setVisibility(View.VISIBLE);
        imgPaytype.setVisibility(View.VISIBLE);
        layoutWorkLawyer.setVisibility(View.GONE);
        layoutTimeBusiness.setVisibility(View.GONE);
        layoutTimeBill.setVisibility(View.GONE);
        lawyerId = H5Util.getCurUserId();
        lawyerName = null;
        amountPrice = 0;
        tvTimeRate.setText("0元/小时");
        etMoney.setText("0");
        queryLawyerTimeSet();
        tvWorkLawyer.setText(null);
        etTimeBillHour.setText(null);
        etTimeBillMinute.setText(null);
        etTimeBusinessHour.setText(null);
        etTimeBusinessMinute.setText(null);
        // The time-point hint appears when the span passes 24 hours or crosses a calendar day;
        // this method never hides it again.
        if (resultHour > 24 || (resultHour == 24 && resultMin > 0)
                || !DateUtil.isSameDay(tvStarttime.getText().toString(),
                tvEndtime.getText().toString())) {
            tvLogtimePoint.setVisibility(View.VISIBLE);
        }
    }

    //region 初始化日期控件滚轴
    private void initTimerPicker(int type) {//1：日期，5：枚举
        if (type == 1) {
            timePicker = new CustomTimePicker(this, new CustomTimePicker.CallbackStartAndEndTime() {
                @Override
                public void onTimeSelected(long startTime, long endTime) {
                    startDay = DateFormatUtils.long2Str(startTime, 2);
                    endDay = DateFormatUtils.long2Str(startTime, 2);
                    tvStarttime.setText(DateFormatUtils.long2Str(startTime, 1));
                    tvEndtime.setText(DateFormatUtils.long2Str(endTime, 1));
                    // The span is recomputed here without the negative-hour shift used by
                    // setClockText. isClock is cleared so setTimeCount refreshes every time field,
                    // and the dial is redrawn before the fields.
                    changeCheckTime();
                    String timerFormat = DateUtil.getDistanceTime(tvEndtime.getText().toString(),
                            tvStarttime.getText().toString());
                    String[] times = timerFormat.split(",");
                    maxDay = Integer.parseInt(times[0]);
                    resultHour = maxHour = (maxDay > 0 ? maxDay * 24 : 0)
                            + Double.parseDouble(StringUtil.removeLastZero(times[1]));
                    resultMin = maxMin = Integer.parseInt(times[2]);
                    updateInfo = true;
                    isClock = false;
                    setCircleUI();
                    setTimeCount();
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59", 1, false,
                    TextUtils.isEmpty(tvStarttime.getText()) ? DateUtil.getDataTimeMin() : tvStarttime.getText().toString(),
                    TextUtils.isEmpty(tvEndtime.getText()) ? DateUtil.getDataTimeMin() : tvEndtime.getText().toString());
            timePicker.setCancelable(true);
            // 显示时和分
            timePicker.setCanShowPreciseTime(1);
            // 允许循环前后翻滚
            timePicker.setScrollLoop(true);
            // 是否允许滚动动画
            timePicker.setCanShowAnim(true);
        } else if (type == 5) {
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int id, int position, String text, int level, String timestamp) {
                    // The position indexes dicKeyList, so it must have the same order and length
                    // as dicValueList.
                    chargeKey = dicKeyList.get(position);
                    tvPaytype.setText(text);
                    updateInfo = true;
                    setUpdateMoney(1);
                }
            }, 7, true, "", dicValueList);
            mTimerPicker.setTitle(null);
            mTimerPicker.setCancelable(true);

            mTimerPicker.setScrollLoop(false);
            mTimerPicker.setCanShowAnim(true);
        }
    }


    //endregion

    public void setUpdateMoney(int type) {//计算收费
        // chargeKey "2" shows a read-only computed amount, "4" an editable one; any other key
        // hides the amount and sets it to 0.
        if (!StringUtil.isEmpty(chargeKey)) {
            setBottomFlowUI(4, true, 0);
        }
        if (!StringUtil.isEmpty(chargeKey) && (chargeKey.equals("2") || chargeKey.equals("4"))) {
            layoutMoney.setVisibility(View.VISIBLE);
            if (chargeKey.equals("2")) {
                etMoney.setFocusable(false);
                etMoney.setFocusableInTouchMode(false);
            } else {
                etMoney.setFocusable(true);
                etMoney.setFocusableInTouchMode(true);
            }
        } else {
            layoutMoney.setVisibility(View.GONE);
            etMoney.setText("0");
        }
        // Only type 1 recomputes the fee. A log manager on a performance log is charged by
        // business time, everyone else by the result span. For example, a rate of 200 per hour for
        // 1 h 30 min gives 200 × 1.5 = 300.
        if (type == 1) {
            if (!StringUtil.isEmpty(logType) && logType.equals("2") && isLogManage) {
                etMoney.setText(StringUtil.dobleLastZero(
                        amountPrice * (businessHour + businessMinute / 60.0)));
            } else {
                if (resultHour + resultMin > 0) {
                    etMoney.setText(StringUtil.dobleLastZero(
                            amountPrice * (resultHour + resultMin / 60.0)));
                } else {
                    etMoney.setText("0");
                }
            }
        }
    }

    public void cancelDialog() {
        // The dialog can be left only through its buttons. Closing does nothing, the negative
        // button switches to a performance log, and the positive one proceeds with saveDialog(1).
        SharedFileLinkDialog dialog = new SharedFileLinkDialog(this).builder();
        dialog.setCancelable(false);
        dialog.setCancelOutside(false);
        dialog.setImgTopIcon(R.drawable.img_savelog_dialog_icon);
        dialog.setTopTitle("提示");
        dialog.setTitle("当前填报为普通日志，并非参与考核的绩效日志，您确定继续提交么？");
        dialog.setDialogWidth(0.9f);
        dialog.setClosePage(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        dialog.setNegativeButton("转为绩效日志", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeKpiLog();
            }
        });
        dialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDialog(1);
            }
        });
        dialog.show();
    }

}
