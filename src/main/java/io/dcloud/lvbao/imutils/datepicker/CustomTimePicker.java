/*
 * Shows a bottom dialog of five linked wheels (year, month, day, hour, minute) for picking either
 * one time or a start and end time between two bounds fixed at construction. Each constructor
 * stores the bounds, builds the dialog in initView, fills the wheels in initData, and only then
 * marks the picker as showable. Wheel events in onSelect change whichever of two selected
 * calendars timeStartOrEnd points at and rebuild the matching label text. The linkage methods then
 * refill the lower wheels one after another through delayed posts, clamping each value to the
 * bounds. On confirm, onClick checks the label texts according to timeType and hands millisecond
 * values to one of two callback interfaces.
 */
package io.dcloud.lvbao.imutils.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One instance owns one dialog. It listens for clicks on the buttons and the start and end rows,
 * and for selections on all five wheels, so every user action comes back through onClick or
 * onSelect.
 */
public class CustomTimePicker implements View.OnClickListener, PickerView.OnSelectListener {

    private Dialog mPickerDialog;   // 日期选择器弹窗

    private TextView mTvHourUnit;   // 小时显示单位
    private TextView mTvMinuteUnit; // 分显示单位

    private PickerView mDpvYear;     // 年滚动选择器
    private PickerView mDpvMonth;       // 月滚动选择器
    private PickerView mDpvDay;       // 日滚动选择器
    private PickerView mDpvHour;        // 时滚动选择器
    private PickerView mDpvMinute;      // 分滚动选择器

    private List<String> mYearUnits = new ArrayList<>();        // 年滚轮数据
    private List<String> mMonthUnits = new ArrayList<>();       // 月滚轮数据
    private List<String> mDayUnits = new ArrayList<>();         // 日滚轮数据
    private List<String> mHourUnits = new ArrayList<>();        // 时滚轮数据
    private List<String> mMinuteUnits = new ArrayList<>();      // 分滚轮数据

    /**
     * These are the lower and upper bounds. setSelectedTime clamps incoming timestamps to them,
     * and the linkage methods derive each wheel's range from the fields cached below.
     */
    private Calendar mBeginTime; // 滚轮的开始时间
    private Calendar mEndTime; // 滚轮的结束时间

    /**
     * In single-time mode the start calendar also serves as the only result. timeStartOrEnd
     * decides which of the two calendars the wheels and linkage methods edit.
     */
    private Calendar mSelectedStartTime;  // 滚轮选中的开始时间
    private Calendar mSelectedEndTime;  // 滚轮选中的结束时间

    /**
     * Copied from mBeginTime in initData. The month here is 1-based, unlike Calendar.MONTH, which
     * is why the code adds 1 when reading it.
     */
    private int mBeginYear, mBeginMonth, mBeginDay, mBeginHour, mBeginMinute; // 滚轮开始的年、月、日、时、分

    private DecimalFormat mDecimalFormat = new DecimalFormat("00"); // 格式化时间，不足两位补0

    /**
     * The pause before each next linkage step is posted. setSelectedTime passes 0 instead when no
     * animation is wanted.
     */
    private static final long LINKAGE_DELAY_DEFAULT = 100L;    // 联动延迟时间
    private static final int MAX_MONTH_UNIT = 12;   // 滚轮月最大值
    private static final int MAX_HOUR_UNIT = 23;    // 滚轮时最大值
    private static final int MAX_MINUTE_UNIT = 59;  // 滚轮分最大值

    /**
     * Filled in initData, which sets the month to 12 and the day to 31 whatever mEndTime holds.
     * Year, hour and minute are taken from mEndTime.
     */
    private int mEndYear, mEndMonth, mEndDay, mEndHour, mEndMinute;  // 滚轮结束的年、月、日、时、分

    private Callback mCallback; // 选中日期回调接口
    private CallbackStartAndEndTime callbackStartAndEndTime;

    private Context mContext;
    /**
     * Bit flags combined in mScrollUnits. The default value 3 has both bits set, so both the hour
     * and minute wheels are rebuilt and can scroll.
     */
    private static final int SCROLL_UNIT_HOUR = 1;      // 滚轮滚动单位：小时
    private static final int SCROLL_UNIT_MINUTE = 1 << 1;       //  滚轮滚动单位：分钟
    private int mScrollUnits = SCROLL_UNIT_HOUR + SCROLL_UNIT_MINUTE; //  滚轮滚动单位：  SCROLL_UNIT_HOUR and SCROLL_UNIT_MINUTE
    /**
     * Set by setCanShowPreciseTime. The values 5 and 6 make the minute lists step by five. The
     * value is also passed as the format type to DateFormatUtils.str2Long in
     * setSelectedTime(String).
     */
    private int mCanShowPreciseTime = 1; // 时间显示精度类型
    /**
     * Becomes true only at the end of a constructor, so canShow stays false while the views and
     * data are being set up.
     */
    private boolean mCanDialogShow; // Dialog 是否可以显示

    LinearLayout layout_choose_timetype, layout_choose_time, layout_start_time, layout_end_time, layout_timeview, layout_pickerview;
    TextView tv_end_time, tv_start_time, tv_start_timevalue, tv_end_timevalue;


    /**
     * This value also selects which confirm checks run, and whether the label text carries a date,
     * a time, or both.
     */
    int timeType = 0;//1=年月日时分的开始和结束时间，11=年月日的开始和结束时间，3=时分的开始时间和结束时间
    /**
     * Read by onSelect, the linkage methods and setSelectedTime to choose between the start and
     * end calendar and label.
     */
    int timeStartOrEnd = 1;//1开始时间，2结束时间
    private TextView tv_title, tv_year, tv_month, tv_day;
    /**
     * Parsed with DateUtil.strToDate and compared with today's date in the hour and minute
     * handlers. The limit to the current time applies only when that comparison returns 0.
     */
    String chooseDay = "";
    boolean isLog = false;//日志需要判断当前时间不能超过现在时间
    /**
     * These hold the two-digit text parts of the value being edited and are shared by all wheel
     * handlers to rebuild the label. For example, with type 1 the hour handler writes
     * slectYear-slectMoth-slectDay slectHour:slectMin, such as 2023-03-07 09:30.
     */
    String slectYear = "2000";
    String slectMoth = "01";
    String slectDay = "01";
    String slectHour = "00";
    String slectMin = "00";
    /**
     * The last wheel value parsed in onSelect. It is reset to 0 before each parse.
     */
    int timeUnit;//选取的值
    /**
     * Only the value 0 turns on the not-later-than-now check in the hour and minute handlers for
     * timeType 3.
     */
    int timeSize = 0;//0：大于当前时间弹出提示。1：日志不判断当前时间

    /**
     * Builds a single-time picker from strings. Both bounds are parsed with format type 1 and
     * timeType is 0, so confirm reports the start calendar through Callback.
     */
    public CustomTimePicker(Context context, Callback callback, String beginStr, String endStr) {
        this(context, callback, DateFormatUtils.str2Long(beginStr, 1), DateFormatUtils.str2Long(endStr, 1), 0);
    }

    /**
     * Builds a range picker from strings with timeSize 0. The timestart and timeend texts prefill
     * the start and end labels.
     */
    public CustomTimePicker(Context context, CallbackStartAndEndTime callback, String beginStr, String endStr, int timeType, boolean isLog, String timestart, String timeend) {
        this(context, callback, DateFormatUtils.str2Long(beginStr, 1), DateFormatUtils.str2Long(endStr, 1), timeType, isLog, timestart, timeend, 0);

    }

    /**
     * initView must run before initData, because initData pushes lists into wheels that initView
     * looks up. timeType is stored before initView because initView reads it to decide which rows
     * to fill.
     */
    public CustomTimePicker(Context context, CallbackStartAndEndTime callback, long beginLong, long endLong, int timeType, boolean isLog, String timestart, String timeend, int timeSize) {

        this.mContext = context;
        this.callbackStartAndEndTime = callback;

        // 滚轮的开始时间
        mBeginTime = Calendar.getInstance();    // 用calender.clear()把所有的属性值调为0
        mBeginTime.clear();
        mBeginTime.setTimeInMillis(beginLong);

        // 滚轮的结束时间
        mEndTime = Calendar.getInstance();
        mEndTime.clear();
        mEndTime.setTimeInMillis(endLong);

        // 滚轮选中的开始时间
        mSelectedStartTime = Calendar.getInstance();
        // Both selected calendars get their real value in initData, which copies mBeginTime into
        // them.
        mSelectedStartTime.clear();
        // 滚轮选中的结束时间
        mSelectedEndTime = Calendar.getInstance();
        mSelectedEndTime.clear();


        this.timeType = timeType;
        this.isLog = isLog;
        this.timeSize = timeSize;

        initView(timestart, timeend);   // init dialog and view

        initData();     // init data

        // Set last so that canShow, and with it every public setter, stays inactive until the
        // dialog and wheel data exist.
        mCanDialogShow = true;
    }

    /**
     * Single-time constructor. isLog stays false and timeSize stays 0, and the empty prefill
     * strings leave the labels to initView's handling.
     */
    public CustomTimePicker(Context context, Callback callback, long beginLong, long endLong, int timeType) {
        this.mContext = context;
        this.mCallback = callback;

        // 滚轮的开始时间
        mBeginTime = Calendar.getInstance();    // 用calender.clear()把所有的属性值调为0
        mBeginTime.clear();
        mBeginTime.setTimeInMillis(beginLong);

        // 滚轮的结束时间
        mEndTime = Calendar.getInstance();
        mEndTime.clear();
        mEndTime.setTimeInMillis(endLong);

        // 滚轮选中的开始时间
        mSelectedStartTime = Calendar.getInstance();
        mSelectedStartTime.clear();

        // 滚轮选中的结束时间
        mSelectedEndTime = Calendar.getInstance();
        mSelectedEndTime.clear();

        this.timeType = timeType;

        initView("", "");   // init dialog and view

        initData();     // init data

        mCanDialogShow = true;
    }

    /**
     * ui初始化配置
     */
    private void initView(String timestart, String timeend) {
        // Builds the dialog at full width at the bottom of the screen and looks up every view once
        // into fields. Later methods use these fields directly, without further checks.
        mPickerDialog = new Dialog(mContext, R.style.date_picker_dialog);
        mPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPickerDialog.setContentView(R.layout.dialog_custom_time_picker);
        Window window = mPickerDialog.getWindow();
        // The window is null-checked before its layout params are changed. Without a window, the
        // dialog keeps the layout from its style.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        // Cancel and confirm both go to onClick, which tells them apart by view id.
        mPickerDialog.findViewById(R.id.tv_cancel).setOnClickListener(this);
        mPickerDialog.findViewById(R.id.tv_confirm).setOnClickListener(this);

        mTvHourUnit = mPickerDialog.findViewById(R.id.tv_hour_unit);
        mTvMinuteUnit = mPickerDialog.findViewById(R.id.tv_minute_unit);

        tv_title = mPickerDialog.findViewById(R.id.tv_title);

        tv_year = mPickerDialog.findViewById(R.id.tv_year);
        tv_month = mPickerDialog.findViewById(R.id.tv_month);
        tv_day = mPickerDialog.findViewById(R.id.tv_day);

        layout_start_time = mPickerDialog.findViewById(R.id.layout_start_time);
        tv_start_time = mPickerDialog.findViewById(R.id.tv_start_time);
        tv_start_timevalue = mPickerDialog.findViewById(R.id.tv_start_timevalue);
        layout_end_time = mPickerDialog.findViewById(R.id.layout_end_time);
        tv_end_time = mPickerDialog.findViewById(R.id.tv_end_time);
        tv_end_timevalue = mPickerDialog.findViewById(R.id.tv_end_timevalue);
        layout_choose_time = mPickerDialog.findViewById(R.id.layout_choose_time);


        // All five wheels report to onSelect, where the wheel id decides which calendar field
        // changes.
        mDpvYear = mPickerDialog.findViewById(R.id.dpv_year);
        mDpvYear.setOnSelectListener(this);

        mDpvMonth = mPickerDialog.findViewById(R.id.dpv_month);
        mDpvMonth.setOnSelectListener(this);

        mDpvDay = mPickerDialog.findViewById(R.id.dpv_day);
        mDpvDay.setOnSelectListener(this);

        mDpvHour = mPickerDialog.findViewById(R.id.dpv_hour);
        mDpvHour.setOnSelectListener(this);

        mDpvMinute = mPickerDialog.findViewById(R.id.dpv_minute);
        mDpvMinute.setOnSelectListener(this);

        layout_timeview = mPickerDialog.findViewById(R.id.layout_timeview);
        layout_timeview.setVisibility(View.VISIBLE);

        layout_choose_timetype = mPickerDialog.findViewById(R.id.layout_choose_timetype);
        layout_pickerview = mPickerDialog.findViewById(R.id.layout_pickerview);

        // Tapping a row switches timeStartOrEnd and reloads the wheels from that row's label.
        layout_start_time.setOnClickListener(this);
        layout_end_time.setOnClickListener(this);

        // For types 1 and 11, an empty prefill falls back to DateUtil.getDataTimeMin(), so both
        // labels start with text.
        if (timeType == 1 || timeType == 11) {
            layout_choose_time.setVisibility(View.VISIBLE);
            tv_start_time.setText(R.string.start_day);
            tv_end_time.setText(R.string.end_day);
            tv_start_timevalue.setText(StringUtil.isEmpty(timestart) ? DateUtil.getDataTimeMin() : timestart);
            tv_end_timevalue.setText(StringUtil.isEmpty(timeend) ? DateUtil.getDataTimeMin() : timeend);
        } else if (timeType == 3) {
            // For type 3, only non-empty prefills are written. A label can therefore stay empty,
            // and confirm then refuses with a toast.
            layout_choose_time.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(timestart)) {
                tv_start_timevalue.setText(timestart);
            }
            if (!StringUtil.isEmpty(timeend)) {
                tv_end_timevalue.setText(timeend);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. A view with none of the four handled ids does nothing.
        int i1 = v.getId();
        if (i1 == R.id.tv_cancel) {
            if (mPickerDialog != null && mPickerDialog.isShowing()) {
                mPickerDialog.dismiss();
            }

        } else if (i1 == R.id.tv_confirm) {
            // Type 3 labels hold "HH:mm" text. The start is rejected when it is after the end, and
            // also when both strings are equal.
            if (callbackStartAndEndTime != null && timeType == 3) {
                if (TextUtils.isEmpty(tv_end_timevalue.getText()) || TextUtils.isEmpty(tv_start_timevalue.getText())) {
                    ToastUtil.toastLongMessage("请选择开始|结束时间");
                    return;
                }
                if (DateUtil.timeCompare(DateUtil.strToDateTime(tv_start_timevalue.getText().toString()), DateUtil.strToDateTime(tv_end_timevalue.getText().toString())) > 0 || tv_start_timevalue.getText().toString().equals(tv_end_timevalue.getText().toString())) {
                    ToastUtil.toastLongMessage("开始时间必须小于结束时间");
                    return;
                }
                // When the end calendar formatted with type 3 reads "00:00", its hour and minute
                // are taken from the end label; for example, label "18:30" sets 18 and 30. The
                // callback then gets both calendars' millis, dates included, rather than values
                // parsed from the labels.
                if (DateFormatUtils.long2Str(mSelectedEndTime.getTimeInMillis(), 3).equals("00:00")) {
                    slectHour = tv_end_timevalue.getText().toString().split(":")[0];
                    slectMin = tv_end_timevalue.getText().toString().split(":")[1];
                    mSelectedEndTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(slectHour));
                    mSelectedEndTime.set(Calendar.MINUTE, Integer.parseInt(slectMin));
                }
                callbackStartAndEndTime.onTimeSelected(mSelectedStartTime.getTimeInMillis(), mSelectedEndTime.getTimeInMillis());
            } else if (callbackStartAndEndTime != null && (timeType == 1 || timeType == 11)) {
                // Types 1 and 11 parse the label texts themselves to build the result. With isLog
                // set, the end must not be later than now, and this is checked before the order of
                // start and end.
                if (TextUtils.isEmpty(tv_end_timevalue.getText()) || TextUtils.isEmpty(tv_start_timevalue.getText())) {
                    ToastUtil.toastLongMessage("请选择开始|结束时间");
                    return;
                }
                if (isLog && DateUtil.timeToStamp(tv_end_timevalue.getText().toString()) > DateUtil.timeToStamp(DateUtil.getDataTime())) {
                    ToastUtil.toastLongMessage("结束时间必须小于当前时间");
                    return;
                } else if (timeType == 1 && DateUtil.timeToStamp(tv_start_timevalue.getText().toString()) > DateUtil.timeToStamp(tv_end_timevalue.getText().toString())) {
                    ToastUtil.toastLongMessage("开始时间必须小于结束时间");
                    return;
                } else if (timeType == 11 && DateUtil.dayToStamp(tv_start_timevalue.getText().toString()) > DateUtil.dayToStamp(tv_end_timevalue.getText().toString())) {
                    ToastUtil.toastLongMessage("开始时间必须小于结束时间");
                    return;
                } else {
                    // Equal start and end values pass the checks above for these types. Type 11
                    // reports day stamps of the labels, and type 1 reports full time stamps.
                    if (timeType == 11) {
                        callbackStartAndEndTime.onTimeSelected(DateUtil.dayToStamp(tv_start_timevalue.getText().toString()), DateUtil.dayToStamp(tv_end_timevalue.getText().toString()));

                    } else {
                        callbackStartAndEndTime.onTimeSelected(DateUtil.timeToStamp(tv_start_timevalue.getText().toString()), DateUtil.timeToStamp(tv_end_timevalue.getText().toString()));

                    }
                }
            } else if (mCallback != null) {
                // Single-time mode reports the start calendar, which the wheels and
                // setSelectedTime keep current.
                mCallback.onTimeSelected(mSelectedStartTime.getTimeInMillis());
            }


            // This is reached on every confirm that passed its checks, including when no branch
            // above applies.
            if (mPickerDialog != null && mPickerDialog.isShowing()) {
                // The dialog closes only after the callback has run. Any check above that returns
                // early keeps the dialog open so the user can correct the values.
                mPickerDialog.dismiss();
            }
        } else if (i1 == R.id.layout_start_time) {
            // Highlights the start row, dims the end row, and loads the start label back into the
            // wheels.
            this.timeStartOrEnd = 1;
            layout_start_time.setBackgroundColor(mContext.getColor(R.color.main_color));
            tv_start_time.setTextColor(mContext.getColor(R.color.white));
            tv_start_timevalue.setTextColor(mContext.getColor(R.color.white));

            layout_end_time.setBackgroundColor(mContext.getColor(R.color.color_ffd6e3e4));
            tv_end_time.setTextColor(mContext.getColor(R.color.main_color));
            tv_end_timevalue.setTextColor(mContext.getColor(R.color.main_color));
            tv_end_timevalue.setHintTextColor(mContext.getColor(R.color.main_color));

            if (timeType == 1 || timeType == 11) {
                Log.i("tljselcettime", "start:" + tv_start_timevalue.getText().toString());
                // setSelectedTime parses the label with the current precision type and starts a
                // linkage cascade. Only when it succeeds are the parts read with
                // DateUtil.getTimeValue, where indexes 1 to 5 feed year, month, day, hour and
                // minute. Each part is padded to two digits, so month 3 becomes "03".
                if (setSelectedTime(tv_start_timevalue.getText().toString(), false)) {
                    slectYear = DateUtil.getTimeValue(tv_start_timevalue.getText().toString(), 1) + "";
                    slectMoth = DateUtil.getTimeValue(tv_start_timevalue.getText().toString(), 2) < 10 ? "0" + DateUtil.getTimeValue(tv_start_timevalue.getText().toString(), 2) : DateUtil.getTimeValue(tv_start_timevalue.getText().toString(), 2) + "";
                    slectDay = DateUtil.getTimeValue(tv_start_timevalue.getText().toString(), 3) < 10 ? "0" + DateUtil.getTimeValue(tv_start_timevalue.getText().toString(), 3) : DateUtil.getTimeValue(tv_start_timevalue.getText().toString(), 3) + "";
                    if (timeType == 1) {
                        slectHour = DateUtil.getTimeValue(tv_start_timevalue.getText().toString(), 4) < 10 ? "0" + DateUtil.getTimeValue(tv_start_timevalue.getText().toString(), 4) : DateUtil.getTimeValue(tv_start_timevalue.getText().toString(), 4) + "";
                        slectMin = DateUtil.getTimeValue(tv_start_timevalue.getText().toString(), 5) < 10 ? "0" + DateUtil.getTimeValue(tv_start_timevalue.getText().toString(), 5) : DateUtil.getTimeValue(tv_start_timevalue.getText().toString(), 5) + "";
                    }
                    Log.i("tljselcettime", slectYear + "-" + slectMoth + "-" + slectMin + " " + slectHour + ":" + slectMin);

                    // Each field is set before the linkage for the next wheel runs, so that
                    // wheel's range is built from the value just set. The delayed steps these
                    // calls post run later and read the calendar as it stands at that moment.
                    mSelectedStartTime.set(Calendar.YEAR, Integer.parseInt(slectYear));
                    linkageMonthUnit(true, LINKAGE_DELAY_DEFAULT);
                    mSelectedStartTime.set(Calendar.MONTH, Integer.parseInt(slectMoth) - 1);
                    linkageDayUnit(true, LINKAGE_DELAY_DEFAULT);
                    mSelectedStartTime.set(Calendar.DAY_OF_MONTH, Integer.parseInt(slectDay));
                    if (timeType == 1) {
                        mSelectedStartTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(slectHour));
                        linkageHourUnit(true, LINKAGE_DELAY_DEFAULT);
                        mSelectedStartTime.set(Calendar.MINUTE, Integer.parseInt(slectMin));
                        linkageMinuteUnit(true);
                    }

                }
            } else {
                // Time-only labels are split at the colon. An empty label resets to 00:00.
                if (!TextUtils.isEmpty(tv_start_timevalue.getText())) {
                    slectHour = tv_start_timevalue.getText().toString().split(":")[0];
                    slectMin = tv_start_timevalue.getText().toString().split(":")[1];
                } else {
                    slectHour = "00";
                    slectMin = "00";
                }
                // The hour is set before its linkage so that the minute range follows it. The
                // minute is then set and its list rebuilt.
                mSelectedStartTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(slectHour));
                linkageHourUnit(true, LINKAGE_DELAY_DEFAULT);
                mSelectedStartTime.set(Calendar.MINUTE, Integer.parseInt(slectMin));
                linkageMinuteUnit(true);
            }

        } else if (i1 == R.id.layout_end_time) {
            // Mirrors the start-row branch for the end row, writing to the end calendar and label
            // instead.
            this.timeStartOrEnd = 2;
            layout_start_time.setBackgroundColor(mContext.getColor(R.color.color_ffd6e3e4));
            tv_start_time.setTextColor(mContext.getColor(R.color.main_color));
            tv_start_timevalue.setTextColor(mContext.getColor(R.color.main_color));
            tv_start_timevalue.setHintTextColor(mContext.getColor(R.color.main_color));

            layout_end_time.setBackgroundColor(mContext.getColor(R.color.main_color));
            tv_end_time.setTextColor(mContext.getColor(R.color.white));
            tv_end_timevalue.setTextColor(mContext.getColor(R.color.white));

            if (timeType == 1 || timeType == 11) {
                if (setSelectedTime(tv_end_timevalue.getText().toString(), false)) {
                    Log.i("tljselcettime", "ebd:" + tv_end_timevalue.getText().toString());
                    slectYear = DateUtil.getTimeValue(tv_end_timevalue.getText().toString(), 1) + "";
                    slectMoth = DateUtil.getTimeValue(tv_end_timevalue.getText().toString(), 2) < 10 ? "0" + DateUtil.getTimeValue(tv_end_timevalue.getText().toString(), 2) : DateUtil.getTimeValue(tv_end_timevalue.getText().toString(), 2) + "";
                    slectDay = DateUtil.getTimeValue(tv_end_timevalue.getText().toString(), 3) < 10 ? "0" + DateUtil.getTimeValue(tv_end_timevalue.getText().toString(), 3) : DateUtil.getTimeValue(tv_end_timevalue.getText().toString(), 3) + "";
                    if (timeType == 1) {
                        slectHour = DateUtil.getTimeValue(tv_end_timevalue.getText().toString(), 4) < 10 ? "0" + DateUtil.getTimeValue(tv_end_timevalue.getText().toString(), 4) : DateUtil.getTimeValue(tv_end_timevalue.getText().toString(), 4) + "";
                        slectMin = DateUtil.getTimeValue(tv_end_timevalue.getText().toString(), 5) < 10 ? "0" + DateUtil.getTimeValue(tv_end_timevalue.getText().toString(), 5) : DateUtil.getTimeValue(tv_end_timevalue.getText().toString(), 5) + "";
                    }
                    Log.i("tljselcettime", slectYear + "-" + slectMoth + "-" + slectMin + " " + slectHour + ":" + slectMin);

                    mSelectedEndTime.set(Calendar.YEAR, Integer.parseInt(slectYear));
                    linkageMonthUnit(true, LINKAGE_DELAY_DEFAULT);
                    mSelectedEndTime.set(Calendar.MONTH, Integer.parseInt(slectMoth) - 1);
                    linkageDayUnit(true, LINKAGE_DELAY_DEFAULT);
                    mSelectedEndTime.set(Calendar.DAY_OF_MONTH, Integer.parseInt(slectDay));

                    if (timeType == 1) {
                        mSelectedEndTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(slectHour));
                        linkageHourUnit(true, LINKAGE_DELAY_DEFAULT);
                        mSelectedEndTime.set(Calendar.MINUTE, Integer.parseInt(slectMin));
                        linkageMinuteUnit(true);
                    }
                }

            } else {
                if (!TextUtils.isEmpty(tv_end_timevalue.getText())) {
                    slectHour = tv_end_timevalue.getText().toString().split(":")[0];
                    slectMin = tv_end_timevalue.getText().toString().split(":")[1];
                } else {
                    slectHour = "00";
                    slectMin = "00";
                }
                mSelectedEndTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(slectHour));
                linkageHourUnit(true, LINKAGE_DELAY_DEFAULT);
                mSelectedEndTime.set(Calendar.MINUTE, Integer.parseInt(slectMin));
                linkageMinuteUnit(true);
            }
        }
    }

    /**
     * Compares the given hour and minute text with the current clock. When the given time is
     * later, it shows a toast and returns the current time as "HH:mm"; otherwise it returns null.
     * At 14:05, ("14", "30") returns "14:05" and ("14", "00") returns null. Callers only test
     * whether the result is empty.
     */
    public String timeCheck(String time1, String time2) {

        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        String time = sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat("mm");
        String time3 = sdf2.format(new Date());


        if (Integer.parseInt(time1) > Integer.parseInt(time)) {
            ToastUtil.toastShortMessage("日志时间不能大于当前时间");

            return time + ":" + time3;
        } else if (Integer.parseInt(time1) == Integer.parseInt(time) && Integer.parseInt(time2) > Integer.parseInt(time3)) {
            ToastUtil.toastShortMessage("日志时间不能大于当前时间");

            return time + ":" + time3;
        } else {

            return null;
        }
    }

    @Override
    public void onSelect(View view, String selected) {
        // Null views, empty text and text that is not an integer are ignored, so a wheel showing
        // non-numeric items changes nothing.
        if (view == null || TextUtils.isEmpty(selected)) return;
        timeUnit = 0;

        Log.i("tljonselect", "=====timeUnit:" + selected);
        try {
            timeUnit = Integer.parseInt(selected);
        } catch (Throwable ignored) {
            return;
        }

        int id = view.getId();
        // Year: sets the year on the target calendar and rewrites the label in format type 2,
        // adding " HH:mm" for type 1. It then rebuilds the months and, through the cascade, the
        // lower wheels.
        if (id == R.id.dpv_year) {
            slectYear = timeUnit + "";
            if (timeStartOrEnd == 1) {
                mSelectedStartTime.set(Calendar.YEAR, timeUnit);
                tv_start_timevalue.setText(DateFormatUtils.long2Str(mSelectedStartTime.getTimeInMillis(), 2) + (timeType == 1 ? " " + slectHour + ":" + slectMin : ""));
            } else {
                mSelectedEndTime.set(Calendar.YEAR, timeUnit);
                tv_end_timevalue.setText(DateFormatUtils.long2Str(mSelectedEndTime.getTimeInMillis(), 2) + (timeType == 1 ? " " + slectHour + ":" + slectMin : ""));
            }
            linkageMonthUnit(true, LINKAGE_DELAY_DEFAULT);

        } else if (id == R.id.dpv_month) {

            slectMoth = timeUnit < 10 ? "0" + timeUnit : "" + timeUnit;
            // Month: moves the calendar by the difference instead of setting the field, so old
            // month 3 and new month 5 adds 2. Calendar.add keeps the day inside the new month, so
            // 31 January plus one month gives the last day of February.
            int old = timeStartOrEnd == 1 ? mSelectedStartTime.get(Calendar.MONTH) + 1 : mSelectedEndTime.get(Calendar.MONTH) + 1;
            if (timeStartOrEnd == 1) {
                mSelectedStartTime.add(Calendar.MONTH, timeUnit - old);

                tv_start_timevalue.setText(DateFormatUtils.long2Str(mSelectedStartTime.getTimeInMillis(), 2) + (timeType == 1 ? " " + slectHour + ":" + slectMin : ""));
            } else {
                mSelectedEndTime.add(Calendar.MONTH, timeUnit - old);
                tv_end_timevalue.setText(DateFormatUtils.long2Str(mSelectedEndTime.getTimeInMillis(), 2) + (timeType == 1 ? " " + slectHour + ":" + slectMin : ""));
            }
            linkageDayUnit(true, LINKAGE_DELAY_DEFAULT);

        } else if (id == R.id.dpv_day) {
            // Day: for types 1 and 11, keeps the label part returned by DateUtil.strTimeToTime
            // with 5 and appends "-dd", adding the time for type 1. In other cases the label is
            // written from the calendar.
            slectDay = timeUnit < 10 ? "0" + timeUnit : "" + timeUnit;

            if (timeStartOrEnd == 1) {
                mSelectedStartTime.set(Calendar.DAY_OF_MONTH, timeUnit);
                if (timeType == 1 && !TextUtils.isEmpty(tv_start_timevalue.getText())) {
                    tv_start_timevalue.setText(DateUtil.strTimeToTime(tv_start_timevalue.getText().toString(), 5) + (timeUnit < 10 ? "-0" + timeUnit : "-" + timeUnit) + " " + slectHour + ":" + slectMin);
                } else if (timeType == 11 && !TextUtils.isEmpty(tv_start_timevalue.getText())) {
                    tv_start_timevalue.setText(DateUtil.strTimeToTime(tv_start_timevalue.getText().toString(), 5) + (timeUnit < 10 ? "-0" + timeUnit : "-" + timeUnit));
                } else {
                    // Covers an empty label and timeTypes other than 1 and 11, writing the date
                    // from the calendar in format type 2.
                    tv_start_timevalue.setText(DateFormatUtils.long2Str(mSelectedStartTime.getTimeInMillis(), 2));
                }
            } else {
                mSelectedEndTime.set(Calendar.DAY_OF_MONTH, timeUnit);
                if (timeType == 1 && !TextUtils.isEmpty(tv_end_timevalue.getText())) {
                    tv_end_timevalue.setText(DateUtil.strTimeToTime(tv_end_timevalue.getText().toString(), 5) + (timeUnit < 10 ? "-0" + timeUnit : "-" + timeUnit) + " " + slectHour + ":" + slectMin);
                } else if (timeType == 11 && !TextUtils.isEmpty(tv_end_timevalue.getText())) {
                    tv_end_timevalue.setText(DateUtil.strTimeToTime(tv_end_timevalue.getText().toString(), 5) + (timeUnit < 10 ? "-0" + timeUnit : "-" + timeUnit));
                } else {
                    tv_end_timevalue.setText(DateFormatUtils.long2Str(mSelectedEndTime.getTimeInMillis(), 2));
                }
            }
            // The hour range depends on the day whenever the selected day is the first or last
            // bound day.
            linkageHourUnit(true, LINKAGE_DELAY_DEFAULT);

        } else if (id == R.id.dpv_hour) {
            // Hour: for type 3 with timeSize 0 and chooseDay equal to today, a time later than now
            // snaps both hour and minute to the current time. It then updates the wheels and label
            // and returns early.
            slectHour = timeUnit < 10 ? "0" + timeUnit : "" + timeUnit;
            if (timeStartOrEnd == 1) {
                if (timeSize == 0 && timeType == 3 && DateUtil.dateCompare(DateUtil.getDate(), DateUtil.strToDate(chooseDay)) == 0 && !TextUtils.isEmpty(timeCheck(slectHour, slectMin))) {
                    ToastUtil.toastShortMessage("不能大于当前时间");
                    SimpleDateFormat sdf = new SimpleDateFormat("HH");
                    slectHour = sdf.format(new Date());
                    SimpleDateFormat sdf2 = new SimpleDateFormat("mm");
                    slectMin = sdf2.format(new Date());

                    // The hour is set before linkageHourUnit so that its clamp keeps the value,
                    // and the minute is set after the hour list exists.
                    mSelectedStartTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(slectHour));
                    linkageHourUnit(true, LINKAGE_DELAY_DEFAULT);
                    mSelectedStartTime.set(Calendar.MINUTE, Integer.parseInt(slectMin));
                    linkageMinuteUnit(true);
                    tv_start_timevalue.setText(slectHour + ":" + slectMin);
                    return;
                }
                // An accepted hour goes into the calendar. For type 3 the label becomes
                // slectHour:slectMin.
                mSelectedStartTime.set(Calendar.HOUR_OF_DAY, timeUnit);
                // For types other than 1, the text is written as "HH:mm".
                tv_start_timevalue.setText((timeType == 1 ? slectYear + "-" + slectMoth + "-" + slectDay + " " : "") + slectHour + ":" + slectMin);
            } else {
                if (timeSize == 0 && timeType == 3 && DateUtil.dateCompare(DateUtil.getDate(), DateUtil.strToDate(chooseDay)) == 0 && !TextUtils.isEmpty(timeCheck(slectHour, slectMin))) {
                    ToastUtil.toastShortMessage("不能大于当前时间");
                    SimpleDateFormat sdf = new SimpleDateFormat("HH");
                    slectHour = sdf.format(new Date());
                    SimpleDateFormat sdf2 = new SimpleDateFormat("mm");
                    slectMin = sdf2.format(new Date());

                    mSelectedEndTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(slectHour));
                    linkageHourUnit(true, LINKAGE_DELAY_DEFAULT);
                    mSelectedEndTime.set(Calendar.MINUTE, Integer.parseInt(slectMin));
                    linkageMinuteUnit(true);
                    tv_end_timevalue.setText(slectHour + ":" + slectMin);
                    return;
                }
                mSelectedEndTime.set(Calendar.HOUR_OF_DAY, timeUnit);
                tv_end_timevalue.setText((timeType == 1 ? slectYear + "-" + slectMoth + "-" + slectDay + " " : "") + slectHour + ":" + slectMin);
            }


            // The minute range depends on the hour whenever the selected hour sits at a bound.
            linkageMinuteUnit(true);

        } else if (id == R.id.dpv_minute) {

            // Minute: runs the same current-time check and snap as the hour handler, then sets the
            // minute and rebuilds the label.
            slectMin = timeUnit < 10 ? "0" + timeUnit : "" + timeUnit;
            if (timeStartOrEnd == 1) {
                if (timeSize == 0 && timeType == 3 && DateUtil.dateCompare(DateUtil.getDate(), DateUtil.strToDate(chooseDay)) == 0 && !TextUtils.isEmpty(timeCheck(slectHour, slectMin))) {
                    ToastUtil.toastShortMessage("不能大于当前时间");
                    SimpleDateFormat sdf = new SimpleDateFormat("HH");
                    slectHour = sdf.format(new Date());
                    SimpleDateFormat sdf2 = new SimpleDateFormat("mm");
                    slectMin = sdf2.format(new Date());

                    mSelectedStartTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(slectHour));
                    linkageHourUnit(true, LINKAGE_DELAY_DEFAULT);
                    mSelectedStartTime.set(Calendar.MINUTE, Integer.parseInt(slectMin));
                    linkageMinuteUnit(true);
                    tv_start_timevalue.setText(slectHour + ":" + slectMin);
                    return;
                }
                mSelectedStartTime.set(Calendar.MINUTE, timeUnit);
                tv_start_timevalue.setText((timeType == 1 ? slectYear + "-" + slectMoth + "-" + slectDay + " " : "") + slectHour + ":" + slectMin);
            } else {
                if (timeSize == 0 && timeType == 3 && DateUtil.dateCompare(DateUtil.getDate(), DateUtil.strToDate(chooseDay)) == 0 && !TextUtils.isEmpty(timeCheck(slectHour, slectMin))) {
                    ToastUtil.toastShortMessage("不能大于当前时间");
                    SimpleDateFormat sdf = new SimpleDateFormat("HH");
                    slectHour = sdf.format(new Date());
                    SimpleDateFormat sdf2 = new SimpleDateFormat("mm");
                    slectMin = sdf2.format(new Date());

                    mSelectedEndTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(slectHour));
                    linkageHourUnit(true, LINKAGE_DELAY_DEFAULT);
                    mSelectedEndTime.set(Calendar.MINUTE, Integer.parseInt(slectMin));
                    linkageMinuteUnit(true);
                    tv_end_timevalue.setText(slectHour + ":" + slectMin);
                    return;
                }

                mSelectedEndTime.set(Calendar.MINUTE, timeUnit);
                tv_end_timevalue.setText((timeType == 1 ? slectYear + "-" + slectMoth + "-" + slectDay + " " : "") + slectHour + ":" + slectMin);
            }
        }
    }

    /**
     * 数据初始化
     */
    private void initData() {
        // Both selected calendars start at the lower bound, which matches the first wheel items
        // selected in initDateUnits.
        mSelectedStartTime.setTimeInMillis(mBeginTime.getTimeInMillis());
        mSelectedEndTime.setTimeInMillis(mBeginTime.getTimeInMillis());
        boolean isSameYear = false, isSameMonth = false, isSameDay = false, isSameHour = false, isSameMinute = false;

        mBeginYear = mBeginTime.get(Calendar.YEAR);
        mBeginMonth = mBeginTime.get(Calendar.MONTH) + 1;
        mBeginDay = mBeginTime.get(Calendar.DAY_OF_MONTH);
        mBeginHour = mBeginTime.get(Calendar.HOUR_OF_DAY);
        mBeginMinute = mBeginTime.get(Calendar.MINUTE);

        mEndYear = mEndTime.get(Calendar.YEAR);
        // The month and day ranges passed below use these fixed values, not mEndTime's month and
        // day.
        mEndMonth = 12;
        mEndDay = mEndTime.get(Calendar.DAY_OF_MONTH);
        if (mEndMonth == MAX_MONTH_UNIT)
            mEndDay = 31;

        mEndHour = mEndTime.get(Calendar.HOUR_OF_DAY);
        mEndMinute = mEndTime.get(Calendar.MINUTE);


        // Each flag compares one begin field with the end field above, and the if chain uses the
        // first flag that is true. With bounds 2020-03-10 08:15 and 2030-06-01, the years differ,
        // so months 03-12, days 10-31 (March has 31), hours 08-23 and minutes 15-59 are listed.
        // When no flag is true, initDateUnits is not called and the wheels stay empty.
        isSameYear = mBeginYear != mEndYear;
        isSameMonth = !isSameYear && mBeginMonth != mEndMonth;
        isSameDay = !isSameMonth && mBeginDay != mEndDay;
        isSameHour = !isSameDay && mBeginHour != mEndHour;
        isSameMinute = !isSameHour && mBeginMinute != mEndMinute;
        if (isSameYear) {
            // The day limit here comes from the begin month's actual length, for example 29 for
            // February 2024.
            initDateUnits(MAX_MONTH_UNIT, mBeginTime.getActualMaximum(Calendar.DAY_OF_MONTH), MAX_HOUR_UNIT, MAX_MINUTE_UNIT);
        } else if (isSameMonth) {
            initDateUnits(mEndMonth, mBeginTime.getActualMaximum(Calendar.DAY_OF_MONTH), MAX_HOUR_UNIT, MAX_MINUTE_UNIT);
        } else if (isSameDay) {
            initDateUnits(mEndMonth, mEndDay, MAX_HOUR_UNIT, MAX_MINUTE_UNIT);
        } else if (isSameHour) {
            initDateUnits(mEndMonth, mEndDay, mEndHour, MAX_MINUTE_UNIT);
        } else if (isSameMinute) {
            initDateUnits(mEndMonth, mEndDay, mEndHour, mEndMinute);
        }
        Log.i("tljselecttime", "day:" + mSelectedStartTime.getTimeInMillis());

    }


    /**
     * 初始化 年月日时分 滚轮
     *
     * @param endMonth  mEndTime 月
     * @param endDay    mEndTime 日
     * @param endHour   mEndTime 时
     * @param endMinute mEndTime 分
     */
    private void initDateUnits(int endMonth, int endDay, int endHour, int endMinute) {
        // Appends to the lists without clearing them, filling each one from its begin value up to
        // the given end.
        Log.i("tljselecttime", endMonth + "----" + endDay + "----" + endHour + "----" + endMinute);
        for (int i = mBeginYear; i <= mEndYear; i++) {
            mYearUnits.add(String.valueOf(i));
        }
        for (int i = mBeginMonth; i <= endMonth; i++) {
            mMonthUnits.add(mDecimalFormat.format(i));
        }
        for (int i = mBeginDay; i <= endDay; i++) {
            mDayUnits.add(mDecimalFormat.format(i));
        }
        // With the hour bit clear, the hour wheel gets a single item: the begin hour.
        if ((mScrollUnits & SCROLL_UNIT_HOUR) != SCROLL_UNIT_HOUR) {
            mHourUnits.add(mDecimalFormat.format(mBeginHour));
        } else {
            for (int i = mBeginHour; i <= endHour; i++) {
                mHourUnits.add(mDecimalFormat.format(i));
            }
        }
        if ((mScrollUnits & SCROLL_UNIT_MINUTE) != SCROLL_UNIT_MINUTE) {
            mMinuteUnits.add(mDecimalFormat.format(mBeginMinute));
        } else {
            // In modes 5 and 6, minutes step by five from the begin minute, so 15 to 59 gives 15,
            // 20, ..., 55.
            if (mCanShowPreciseTime == 5 || mCanShowPreciseTime == 6) {
                for (int i = mBeginMinute; i <= endMinute; i += 5) {
                    mMinuteUnits.add(mDecimalFormat.format(i));
                }
            } else {
                for (int i = mBeginMinute; i <= endMinute; i++) {
                    mMinuteUnits.add(mDecimalFormat.format(i));
                }
            }

        }
        // Index 0 of each list is the begin value, which matches the selected calendars set in
        // initData.
        mDpvYear.setDataList(mYearUnits);
        mDpvYear.setSelected(0);
        mDpvMonth.setDataList(mMonthUnits);
        mDpvMonth.setSelected(0);
        mDpvDay.setDataList(mDayUnits);
        mDpvDay.setSelected(0);
        mDpvHour.setDataList(mHourUnits);
        mDpvHour.setSelected(0);
        mDpvMinute.setDataList(mMinuteUnits);
        mDpvMinute.setSelected(0);

        setCanScroll();
    }


    /**
     * 设置滚轮是否可以滚动
     */
    private void setCanScroll() {
        // A wheel scrolls only when it has more than one item. The hour and minute wheels also
        // need their bit set in mScrollUnits.
        mDpvYear.setCanScroll(mYearUnits.size() > 1);
        mDpvMonth.setCanScroll(mMonthUnits.size() > 1);
        mDpvDay.setCanScroll(mDayUnits.size() > 1);
        mDpvHour.setCanScroll(mHourUnits.size() > 1 && (mScrollUnits & SCROLL_UNIT_HOUR) == SCROLL_UNIT_HOUR);
        mDpvMinute.setCanScroll(mMinuteUnits.size() > 1 && (mScrollUnits & SCROLL_UNIT_MINUTE) == SCROLL_UNIT_MINUTE);
    }


    /**
     * 月滚动
     *
     * @param showAnim 是否执行动画
     */
    private void linkageMonthUnit(final boolean showAnim, final long delay) {
        // 获取 年
        int selectedYear = (timeStartOrEnd == 1 ? mSelectedStartTime : mSelectedEndTime).get(Calendar.YEAR);
        // Months run from 1 to 12 unless the selected year is a bound year. When both bounds share
        // a year the range is mBeginMonth to mEndMonth; otherwise the begin year starts at
        // mBeginMonth and the end year stops at mEndMonth.
        int minScrollUnit = 1;
        int maxScrollUnit = MAX_MONTH_UNIT;
        // 判断开始和结束时间的关系
        if (mBeginYear == mEndYear) {
            minScrollUnit = mBeginMonth;
            maxScrollUnit = mEndMonth;
        } else if (selectedYear == mBeginYear) {
            minScrollUnit = mBeginMonth;
        } else if (selectedYear == mEndYear) {
            maxScrollUnit = mEndMonth;
        }

        // 月：清空后重新填充
        mMonthUnits.clear();

        for (int i = minScrollUnit; i <= maxScrollUnit; i++) {
            mMonthUnits.add(mDecimalFormat.format(i));
        }
        mDpvMonth.setDataList(mMonthUnits);
        // The current month is clamped into the new range and written back. The wheel index is its
        // offset from the first item, so range 3..12 with month 5 gives index 2.
        int selectedMonth = (timeStartOrEnd == 1 ? mSelectedStartTime : mSelectedEndTime).get(Calendar.MONTH) + 1;
        selectedMonth = getValueInRange(selectedMonth, minScrollUnit, maxScrollUnit);
        if (timeStartOrEnd == 1) {
            mSelectedStartTime.set(Calendar.MONTH, selectedMonth - 1);
        } else {
            mSelectedEndTime.set(Calendar.MONTH, selectedMonth - 1);
        }

        // Selecting by offset relies on the list starting at minScrollUnit with one item per
        // month.
        mDpvMonth.setSelected(selectedMonth - minScrollUnit);

        if (showAnim) {
            mDpvMonth.startAnim();
        }

        // linkage 天
        mDpvMonth.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The day step runs after the delay even when the delay is 0, because postDelayed
                // queues it on the view's message queue. The chain then continues through hours
                // and minutes in the same way.
                linkageDayUnit(showAnim, delay);
            }
        }, delay);
    }

    /**
     * 天滚动
     *
     * @param showAnim 是否执行动画
     */
    private void linkageDayUnit(final boolean showAnim, final long delay) {
        // Days run from 1 to the month's actual length unless the selected year and month match a
        // bound; for example, February 2024 gives 1..29. In the begin month the list starts at
        // mBeginDay.
        int selectedYear = (timeStartOrEnd == 1 ? mSelectedStartTime : mSelectedEndTime).get(Calendar.YEAR);
        int selectedMonth = (timeStartOrEnd == 1 ? mSelectedStartTime : mSelectedEndTime).get(Calendar.MONTH) + 1;
        int minScrollUnit = 1;
        int maxScrollUnit;
        if (mBeginYear == mEndYear && mBeginMonth == mEndMonth) {
            minScrollUnit = mBeginDay;
            maxScrollUnit = mEndDay;
        } else if (selectedYear == mBeginYear && selectedMonth == mBeginMonth) {
            minScrollUnit = mBeginDay;
            // The begin month runs to its actual length, read with getActualMaximum on the
            // selected calendar.
            maxScrollUnit = (timeStartOrEnd == 1 ? mSelectedStartTime : mSelectedEndTime).getActualMaximum(Calendar.DAY_OF_MONTH);
        } else if (selectedYear == mEndYear && selectedMonth == mEndMonth) {
            maxScrollUnit = mEndDay;
            Log.i("tljmaxDay", "maxDay:" + maxScrollUnit);
        } else {
            maxScrollUnit = (timeStartOrEnd == 1 ? mSelectedStartTime : mSelectedEndTime).getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        this.mDayUnits.clear();
        for (int i = minScrollUnit; i <= maxScrollUnit; i++) {
            mDayUnits.add(mDecimalFormat.format(i));
        }
        mDpvDay.setDataList(mDayUnits);
        int dayOfMonth = (timeStartOrEnd == 1 ? mSelectedStartTime : mSelectedEndTime).get(Calendar.DAY_OF_MONTH);
        // Clamping writes back a valid day before the wheel index is set, so day 31 with range
        // 1..30 becomes 30.
        dayOfMonth = getValueInRange(dayOfMonth, minScrollUnit, maxScrollUnit);
        if (timeStartOrEnd == 1) {
            mSelectedStartTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        } else {
            mSelectedEndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        }
        mDpvDay.setSelected(dayOfMonth - minScrollUnit);
        if (showAnim) {
            mDpvDay.startAnim();
        }
        // linkage 时
        mDpvDay.postDelayed(new Runnable() {
            @Override
            public void run() {
                linkageHourUnit(showAnim, delay);
            }
        }, delay);
    }

    /**
     * 小时滚动
     *
     * @param showAnim 是否执行动画
     */
    private void linkageHourUnit(final boolean showAnim, final long delay) {
        // 小时可滚动时更新小时滚轮
        if ((mScrollUnits & SCROLL_UNIT_HOUR) == SCROLL_UNIT_HOUR) {
            // The hour list is rebuilt only when the hour bit is set. Hours run from 0 to 23,
            // narrowed on a bound day, and the minute step is posted either way.
            int selectYear = (timeStartOrEnd == 1 ? mSelectedStartTime : mSelectedEndTime).get(Calendar.YEAR);
            int selectMonth = (timeStartOrEnd == 1 ? mSelectedStartTime : mSelectedEndTime).get(Calendar.MONTH) + 1;
            int selectDay = (timeStartOrEnd == 1 ? mSelectedStartTime : mSelectedEndTime).get(Calendar.DAY_OF_MONTH);
            int minScrollUnit = 0;
            int maxScrollUnit = MAX_HOUR_UNIT;
            if (mBeginYear == mEndYear && mBeginMonth == mEndMonth &&
                    mBeginDay == mEndDay) {
                minScrollUnit = mBeginHour;
                maxScrollUnit = mEndHour;
            } else if (selectYear == mBeginYear &&
                    selectMonth == mBeginMonth &&
                    selectDay == mBeginDay) {
                minScrollUnit = mBeginHour;
            } else if (selectYear == mEndYear &&
                    selectMonth == mEndMonth &&
                    selectDay == mEndDay) {
                maxScrollUnit = mEndHour;
            }

            mHourUnits.clear();
            for (int i = minScrollUnit; i <= maxScrollUnit; i++) {
                mHourUnits.add(mDecimalFormat.format(i));
            }
            mDpvHour.setDataList(mHourUnits);
            // 取当前选中的小时并限制在范围内
            int selectedHour = (timeStartOrEnd == 1 ? mSelectedStartTime : mSelectedEndTime).get(Calendar.HOUR_OF_DAY);
            // The clamped hour is written back so that the calendar holds an hour that the wheel
            // shows.
            selectedHour = getValueInRange(selectedHour, minScrollUnit, maxScrollUnit);
            if (timeStartOrEnd == 1) {
                mSelectedStartTime.set(Calendar.HOUR_OF_DAY, selectedHour);
            } else {
                mSelectedEndTime.set(Calendar.HOUR_OF_DAY, selectedHour);
            }
            // The index is the hour's offset from the first item, so range 8..23 with hour 10
            // gives index 2.
            mDpvHour.setSelected(selectedHour - minScrollUnit);
            if (showAnim) {
                mDpvHour.startAnim();
            }

        }
        // linkage 分钟
        mDpvHour.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The last link of the cascade runs after the delay with the same animation flag.
                linkageMinuteUnit(showAnim);
            }
        }, delay);
    }

    /**
     * 分钟滚动
     *
     * @param showAnim 是否执行动画
     */
    private void linkageMinuteUnit(boolean showAnim) {
        // Minutes run from 0 to 59, narrowed when the selected date and hour match a bound. The
        // rebuild is skipped when the minute bit is clear, but setCanScroll still runs.
        if ((mScrollUnits & SCROLL_UNIT_MINUTE) == SCROLL_UNIT_MINUTE) {
            int selectYear = (timeStartOrEnd == 1 ? mSelectedStartTime : mSelectedEndTime).get(Calendar.YEAR);
            int selectMonth = (timeStartOrEnd == 1 ? mSelectedStartTime : mSelectedEndTime).get(Calendar.MONTH) + 1;
            int selectDay = (timeStartOrEnd == 1 ? mSelectedStartTime : mSelectedEndTime).get(Calendar.DAY_OF_MONTH);
            int selectHour = (timeStartOrEnd == 1 ? mSelectedStartTime : mSelectedEndTime).get(Calendar.HOUR_OF_DAY);
            int minScrollUnit = 0;
            int maxScrollUnit = MAX_MINUTE_UNIT;
            if (mBeginYear == mEndYear && mBeginMonth == mEndMonth &&
                    mBeginDay == mEndDay && mBeginHour == mEndHour) {
                minScrollUnit = mBeginMinute;
                maxScrollUnit = mEndMinute;
            } else if (selectYear == mBeginYear &&
                    selectMonth == mBeginMonth &&
                    selectDay == mBeginDay &&
                    selectHour == mBeginHour) {
                minScrollUnit = mBeginMinute;
            } else if (selectYear == mEndYear &&
                    selectMonth == mEndMonth &&
                    selectDay == mEndDay &&
                    selectHour == mEndHour) {
                maxScrollUnit = mEndMinute;
            }

            mMinuteUnits.clear();
            // Five-minute lists start at the lower limit, so 0..59 gives 12 items from 00 to 55.
            if (mCanShowPreciseTime == 5 || mCanShowPreciseTime == 6) {
                for (int i = minScrollUnit; i <= maxScrollUnit; i += 5) {
                    mMinuteUnits.add(mDecimalFormat.format(i));
                }
            } else {
                for (int i = minScrollUnit; i <= maxScrollUnit; i++) {
                    mMinuteUnits.add(mDecimalFormat.format(i));
                }
            }
            mDpvMinute.setDataList(mMinuteUnits);
            int selectedMinute = (timeStartOrEnd == 1 ? mSelectedStartTime : mSelectedEndTime).get(Calendar.MINUTE);
            selectedMinute = getValueInRange(selectedMinute, minScrollUnit, maxScrollUnit);
            if (mCanShowPreciseTime == 5 || mCanShowPreciseTime == 6) {
                // Snaps the minute down to a list item counted from the lower limit. With a
                // minimum of 15 and minute 37, the result is 15 + 22/5*5 = 35.
                selectedMinute = minScrollUnit + (selectedMinute - minScrollUnit) / 5 * 5;
            }
            if (timeStartOrEnd == 1) {
                mSelectedStartTime.set(Calendar.MINUTE, selectedMinute);
            } else {
                mSelectedEndTime.set(Calendar.MINUTE, selectedMinute);
            }
            // In 5-minute mode the wheel index is the step count from the lowest item. Example:
            // min 0, minute 37 is moved to 35 in the calendar and gives index 7, which shows "35".
            mDpvMinute.setSelected(mCanShowPreciseTime == 5 || mCanShowPreciseTime == 6 ? (selectedMinute - minScrollUnit) / 5 : selectedMinute - minScrollUnit);
            if (showAnim) {
                mDpvMinute.startAnim();
            }
        }
        // 是否可以滚动
        setCanScroll();
    }

    /**
     * Does nothing when the picker is not showable or the text is empty. Otherwise it loads the
     * text into the wheels via setSelectedTime, shows the dialog, and re-syncs the wheels to the
     * start label for the range types.
     */
    public void show(String beginStr) {
        if (!canShow() || TextUtils.isEmpty(beginStr)) return;
        Log.i("tljtimecount", "timeType:" + timeType);
        if (setSelectedTime(beginStr, false)) {
            mPickerDialog.show();
            if ((timeType == 1 || timeType == 11) && !TextUtils.isEmpty(tv_start_timevalue.getText())) {
                // For type 1 the hour and minute parts are parsed here too, but only year, month
                // and day are set on the calendar, each one followed by its linkage.
                slectYear = DateUtil.getTimeValue(tv_start_timevalue.getText().toString(), 1) + "";
                slectMoth = DateUtil.getTimeValue(tv_start_timevalue.getText().toString(), 2) < 10 ? "0" + DateUtil.getTimeValue(tv_start_timevalue.getText().toString(), 2) : DateUtil.getTimeValue(tv_start_timevalue.getText().toString(), 2) + "";
                slectDay = DateUtil.getTimeValue(tv_start_timevalue.getText().toString(), 3) < 10 ? "0" + DateUtil.getTimeValue(tv_start_timevalue.getText().toString(), 3) : DateUtil.getTimeValue(tv_start_timevalue.getText().toString(), 3) + "";
                if (timeType == 1) {
                    slectHour = DateUtil.getTimeValue(tv_start_timevalue.getText().toString(), 4) < 10 ? "0" + DateUtil.getTimeValue(tv_start_timevalue.getText().toString(), 4) : DateUtil.getTimeValue(tv_start_timevalue.getText().toString(), 4) + "";
                    slectMin = DateUtil.getTimeValue(tv_start_timevalue.getText().toString(), 5) < 10 ? "0" + DateUtil.getTimeValue(tv_start_timevalue.getText().toString(), 5) : DateUtil.getTimeValue(tv_start_timevalue.getText().toString(), 5) + "";
                }
                Log.i("tljtimecount", "start:" + tv_start_timevalue.getText() + "----" + tv_start_timevalue.getText().toString().split("-")[0]);

                mSelectedStartTime.set(Calendar.YEAR, Integer.parseInt(slectYear));
                linkageMonthUnit(true, LINKAGE_DELAY_DEFAULT);
                // The month is set from the parsed text, replacing whatever month the linkage
                // left in the calendar.
                mSelectedStartTime.set(Calendar.MONTH, Integer.parseInt(slectMoth) - 1);
                linkageDayUnit(true, LINKAGE_DELAY_DEFAULT);
                mSelectedStartTime.set(Calendar.DAY_OF_MONTH, Integer.parseInt(slectDay));

            } else if (timeType == 3 && !TextUtils.isEmpty(tv_start_timevalue.getText())) {
                if (!TextUtils.isEmpty(tv_start_timevalue.getText())) {
                    // The start label "HH:mm" is split at the colon into hour and minute.
                    slectHour = tv_start_timevalue.getText().toString().split(":")[0];
                    slectMin = tv_start_timevalue.getText().toString().split(":")[1];
                } else {
                    slectHour = "00";
                    slectMin = "00";
                }
                Log.i("tljfinishdata", slectHour + "---" + slectMin);
                // Each part is applied only when it has at most two characters, such as "9" or
                // "09".
                if (slectHour.length() < 2 || slectHour.length() == 2) {

                    mSelectedStartTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(slectHour));
                    linkageHourUnit(true, LINKAGE_DELAY_DEFAULT);
                }
                if (slectMin.length() < 2 || slectMin.length() == 2) {

                    mSelectedStartTime.set(Calendar.MINUTE, Integer.parseInt(slectMin));
                    linkageMinuteUnit(true);
                }
            }
        }
    }

    /**
     * 外部调用show时，检测dialog界面是否准备好
     */
    private boolean canShow() {
        return mCanDialogShow && mPickerDialog != null;
    }

    /**
     * 按时间字符串设置选中的时间
     */
    public boolean setSelectedTime(String dateStr, boolean showAnim) {
        // Short-circuits to false when the picker is not showable or the text is empty. Otherwise
        // the text is parsed with mCanShowPreciseTime as the format type and passed to the long
        // overload.
        return canShow() && !TextUtils.isEmpty(dateStr)
                && setSelectedTime(DateFormatUtils.str2Long(dateStr, mCanShowPreciseTime), showAnim);
    }

    /**
     * 外部传入timestamp，显示对应的dialog
     */
    public void show(long beginLong) {
        // Shows the dialog only when the wheels accepted the timestamp.
        if (!canShow()) return;
        if (setSelectedTime(beginLong, false))
            mPickerDialog.show();
    }

    /**
     * 设置滚轮选中的时间
     *
     * @param timestamp 选中的时间
     * @param showAnim  是否显示动画
     * @return pickView 初始化成功
     */
    public boolean setSelectedTime(long timestamp, boolean showAnim) {
        // Out-of-range timestamps are moved to the nearest bound, so one before mBeginTime becomes
        // mBeginTime. Only the calendar picked by timeStartOrEnd changes, and the method returns
        // true whenever canShow holds.
        if (!canShow()) return false;

        // 边界判断
        if (timestamp < mBeginTime.getTimeInMillis())
            timestamp = mBeginTime.getTimeInMillis();
        else if (timestamp > mEndTime.getTimeInMillis())
            timestamp = mEndTime.getTimeInMillis();
        Log.i("tljfinishdata", "timeStartOrEnd：" + timeStartOrEnd);
        if (timeStartOrEnd == 1) {
            Log.i("tljfinishdata", "11timestamp：" + timestamp);
            mSelectedStartTime.setTimeInMillis(timestamp);
        } else {
            Log.i("tljfinishdata", "22timestamp：" + timestamp);

            mSelectedEndTime.setTimeInMillis(timestamp);
        }
        // 年滚动
        mYearUnits.clear();
        Log.i("tljfinishdata", mBeginYear + "-----" + mEndYear);
        for (int i = mBeginYear; i <= mEndYear; i++) {
            mYearUnits.add(String.valueOf(i));
        }
        Log.i("tljfinishdata", "mYearUnits：" + mYearUnits.toString());
        mDpvYear.setDataList(this.mYearUnits);
        // The year index is the offset from the first year, so begin 2020 and year 2023 give index
        // 3. The month linkage then starts the delayed cascade, with a delay of 0 when no
        // animation is asked for.
        int year = timeStartOrEnd == 1 ? mSelectedStartTime.get(Calendar.YEAR) : mSelectedEndTime.get(Calendar.YEAR);
        mDpvYear.setSelected(year - mBeginYear);
        // linkage: 月、天、时、分
        linkageMonthUnit(showAnim, showAnim ? LINKAGE_DELAY_DEFAULT : 0);
        return true;
    }

    /**
     * Writes into the title view, the same view that setPickerTitle uses. Empty text is ignored.
     */
    public void setStartTime(String startTime) {
        if (StringUtil.isEmpty(startTime)) return;
        tv_title.setText(startTime);
    }

    /**
     * Also writes into the title view. Empty text is ignored.
     */
    public void setEndTime(String endTime) {
        if (StringUtil.isEmpty(endTime)) return;
        tv_title.setText(endTime);
    }

    /**
     * Empty titles are ignored, unlike setTitle, which writes any text once the picker is
     * showable.
     */
    public void setPickerTitle(String pickTitle) {
        if (StringUtil.isEmpty(pickTitle)) return;
        tv_title.setText(pickTitle);
    }

    /**
     * 是否能取消
     */
    public void setCancelable(boolean cancelAble) {
        // Sets whether the dialog can be cancelled. This is ignored before construction finishes
        // and after onDestroy.
        if (!canShow()) return;
        mPickerDialog.setCancelable(cancelAble);
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        if (!canShow()) return;
        tv_title.setText(title);
    }

    /**
     * 设置是否显示时间
     */
    public void setCanShowPreciseTime(int type) {
        // Only changes visibility and scroll bits; the wheel lists are not rebuilt here. The new
        // type takes effect in later linkages and string parsing through mCanShowPreciseTime.
        // Types 2 and 4 toggle the hour and minute bits, so a value of 3 becomes 0, but a second
        // call toggles them back to 3.
        if (!canShow()) return;
        // Types 1 and 6 show the hour and minute wheels.
        if (type == 1 || type == 6) {
            // Types 1 and 6 reset both bits and show the hour and minute wheels with their unit
            // labels. The year, month and day wheels keep their current visibility.
            initScrollUnit();
            mDpvHour.setVisibility(View.VISIBLE);
            mTvHourUnit.setVisibility(View.VISIBLE);
            mDpvMinute.setVisibility(View.VISIBLE);
            mTvMinuteUnit.setVisibility(View.VISIBLE);
        } else if (type == 7) {
            initScrollUnit();
            // Type 7 shows the date wheels and hides the time wheels, but it resets both bits, so
            // the hidden wheels are still rebuilt during linkage.
            mDpvYear.setVisibility(View.VISIBLE);
            mDpvMonth.setVisibility(View.VISIBLE);
            mDpvDay.setVisibility(View.VISIBLE);
            mDpvHour.setVisibility(View.GONE);
            mTvHourUnit.setVisibility(View.GONE);
            mDpvMinute.setVisibility(View.GONE);
            mTvMinuteUnit.setVisibility(View.GONE);
        } else if (type == 2) {
            // Type 2 hides the hour and minute wheels and toggles their bits.
            initScrollUnit(SCROLL_UNIT_HOUR, SCROLL_UNIT_MINUTE);
            mDpvHour.setVisibility(View.GONE);
            mTvHourUnit.setVisibility(View.GONE);
            mDpvMinute.setVisibility(View.GONE);
            mTvMinuteUnit.setVisibility(View.GONE);
        } else if (type == 3 || type == 5) {
            // Types 3 and 5 hide the date wheels and their labels, leaving only the hours and
            // minutes.
            initScrollUnit();
            mDpvYear.setVisibility(View.GONE);
            mDpvMonth.setVisibility(View.GONE);
            mDpvDay.setVisibility(View.GONE);
            tv_year.setVisibility(View.GONE);
            tv_month.setVisibility(View.GONE);
            tv_day.setVisibility(View.GONE);
            mDpvHour.setVisibility(View.VISIBLE);
            mTvHourUnit.setVisibility(View.VISIBLE);
            mDpvMinute.setVisibility(View.VISIBLE);
            mTvMinuteUnit.setVisibility(View.VISIBLE);
        } else if (type == 4) {
            // Type 4 also hides the day wheel and its label.
            initScrollUnit(SCROLL_UNIT_HOUR, SCROLL_UNIT_MINUTE);
            mDpvHour.setVisibility(View.GONE);
            mTvHourUnit.setVisibility(View.GONE);
            mDpvMinute.setVisibility(View.GONE);
            mTvMinuteUnit.setVisibility(View.GONE);
            mDpvDay.setVisibility(View.GONE);
            this.tv_day.setVisibility(View.GONE);
        }
        // Stored after the visibility changes. Any other value is stored as well, with no change
        // to visibility.
        this.mCanShowPreciseTime = type;
    }

    /**
     * 初始化滚动单位（时、分）
     */
    private void initScrollUnit(Integer... integers) {
        // With no arguments, both bits are set. Arguments are XORed in, so the result depends on
        // the current value; for example, 3 ^ 1 ^ 2 = 0.
        if (null == integers || integers.length == 0) {
            mScrollUnits = SCROLL_UNIT_HOUR + SCROLL_UNIT_MINUTE;
        } else {
            for (int i : integers) {
                mScrollUnits = mScrollUnits ^ i;
            }
        }
    }

    /**
     * 设置是否循环滚动
     */
    public void setScrollLoop(boolean canLoop) {
        // Applies the looping flag to all five wheels. This is ignored when the picker is not
        // showable.
        if (!canShow()) return;
        mDpvYear.setCanScrollLoop(canLoop);
        mDpvMonth.setCanScrollLoop(canLoop);
        mDpvDay.setCanScrollLoop(canLoop);
        mDpvHour.setCanScrollLoop(canLoop);
        mDpvMinute.setCanScrollLoop(canLoop);
    }

    /**
     * 设置是否显示动画
     */
    public void setCanShowAnim(boolean canShowAnim) {
        // Applies the animation flag to all five wheels. This is ignored when the picker is not
        // showable.
        if (!canShow()) return;
        mDpvYear.setCanShowAnim(canShowAnim);
        mDpvMonth.setCanShowAnim(canShowAnim);
        mDpvDay.setCanShowAnim(canShowAnim);
        mDpvHour.setCanShowAnim(canShowAnim);
        mDpvMinute.setCanShowAnim(canShowAnim);
    }

    /**
     * 销毁资源
     */
    public void onDestroy() {
        // Nulling the dialog makes canShow false, so later public calls return early, and a second
        // call to this method does nothing.
        if (mPickerDialog != null) {
            mPickerDialog.dismiss();
            mPickerDialog = null;
            mDpvYear.onDestroy();
            mDpvMonth.onDestroy();
            mDpvDay.onDestroy();
            mDpvHour.onDestroy();
            mDpvMinute.onDestroy();
        }
    }

    /**
     * set value in range
     */
    private int getValueInRange(int value, int min, int max) {
        // Clamps the value into [min, max], so (35, 0, 23) gives 23. The minimum is checked first,
        // so if min is greater than max the result is min.
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        } else {
            return value;
        }
    }

    /**
     * set selected callback
     */
    public interface Callback {
        /**
         * Receives the start calendar's millis in single-time mode.
         */
        void onTimeSelected(long timestamp);
    }

    /**
     * Receives the start and then the end millis. For type 3 they come from the calendars; for
     * types 1 and 11 they come from the parsed labels.
     */
    public interface CallbackStartAndEndTime {
        void onTimeSelected(long timestamp, long timestampend);
    }
}
