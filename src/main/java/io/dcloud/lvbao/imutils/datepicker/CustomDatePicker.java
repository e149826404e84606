/*
 * Shows a bottom-anchored dialog for choosing a date, a time, a start/end pair, or values from
 * text columns, and on confirm reports the result through one of five callback interfaces. Each
 * constructor stores a range, a mode in timeType and one callback, then calls initView to inflate
 * the layout and show the sections for that mode; date modes also call initData to fill the
 * year-to-minute columns, and custom-list modes call initDataCustomer to fill the left and right
 * columns. Scrolling any column calls onSelect, which edits mSelectedStartTime or mSelectedEndTime
 * depending on timeStartOrEnd and then runs the month, day, hour and minute linkage steps one
 * after another through postDelayed, so each lower column is rebuilt inside the bounds of the one
 * above it. Callers construct, optionally call setCanShowPreciseTime (which also sets how
 * show(String) parses its text), then call a show overload; after onDestroy clears the dialog, the
 * methods guarded by canShow return early.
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
import android.widget.ImageView;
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
 * 自定义日期时间选择器
 */
public class CustomDatePicker implements View.OnClickListener, PickerView.OnSelectListener {
    /**
     * Used to build the dialog and to read colours and drawables whenever a segment button is
     * restyled.
     */
    private Context mContext;
    /**
     * Each constructor sets exactly one of these five callbacks; on confirm, onClick picks the
     * branch by testing which callback is non-null together with timeType.
     */
    private Callback mCallback;
    private CallbackStartAndEndTime callbackStartAndEndTime;
    private CallbackTimeOrCount callbackTimeOrCount;
    private CallbackCustom callbackCustom;
    private CallBackCustoms callBackCustoms;
    /**
     * Set to null by onDestroy; canShow tests this to turn later calls into no-ops.
     */
    private Dialog mPickerDialog;
    /**
     * Bounds of the allowed range; setSelectedTime clamps any timestamp into [mBeginTime,
     * mEndTime] before applying it.
     */
    private Calendar mBeginTime;
    private Calendar mEndTime;
    /**
     * Working selections; timeStartOrEnd chooses which of the two onSelect and the linkage methods
     * edit, and confirm reads them as millisecond timestamps.
     */
    private Calendar mSelectedStartTime;
    private Calendar mSelectedEndTime;
    private PickerView mDpvYear;
    private PickerView mDpvMonth;
    private PickerView mDpvDay;
    private PickerView mDpvHour;
    private PickerView mDpvMinute;
    /**
     * Text columns backed by leftUnits and rightUnits, used by the custom-list modes instead of
     * the date columns.
     */
    PickerView dpv_left ;
    PickerView dpv_right ;
    private TextView mTvHourUnit;
    private TextView mTvMinuteUnit;

    /**
     * Bit flags kept in mScrollUnits; a column is rebuilt by linkage and may scroll only while its
     * bit is set.
     */
    private static final int SCROLL_UNIT_HOUR = 1;
    private static final int SCROLL_UNIT_MINUTE = 2;

    /**
     * Cached parts of mBeginTime, filled once by initData and compared by every linkage step to
     * bound the lower columns.
     */
    private int mBeginYear;
    private int mBeginMonth;
    private int mBeginDay;
    private int mBeginHour;
    private int mBeginMinute;

    /**
     * Cached parts of mEndTime; initData fixes mEndMonth at 12 and mEndDay at 31 whatever mEndTime
     * holds, so month and day bounds come from those two values.
     */
    private int mEndYear;
    private int mEndMonth;
    private int mEndDay;
    private int mEndHour;
    private int mEndMinute;

    /**
     * Backing lists for the five date columns, each cleared and refilled by its linkage step; all
     * but the years hold two-digit strings.
     */
    private List<String> mYearUnits = new ArrayList<>();
    private List<String> mMonthUnits = new ArrayList<>();
    private List<String> mDayUnits = new ArrayList<>();
    private List<String> mHourUnits = new ArrayList<>();
    private List<String> mMinuteUnits = new ArrayList<>();

    private TextView tv_title;
    private TextView tv_year;
    private TextView tv_month;
    private TextView tv_day;
    TextView tv_left_unit;
    TextView tv_right_unit;

    /**
     * Pads column numbers to two digits, for example 7 becomes "07", which is why onSelect can
     * parse them straight back with Integer.parseInt.
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("00");
    /**
     * Precision mode set by setCanShowPreciseTime; it is also passed to DateFormatUtils.str2Long
     * as the format type when parsing a string, and values 5 and 6 make minute columns step by 5.
     */
    private int mCanShowPreciseTime = 1;

    private static final int MAX_MINUTE_UNIT = 59;
    private static final int MAX_HOUR_UNIT = 23;
    private static final int MAX_MONTH_UNIT = 12;
    /**
     * Milliseconds between one linkage step and the next, so with animation a year change reaches
     * the minute column after about three delays.
     */
    private static final long LINKAGE_DELAY_DEFAULT = 100;

    /**
     * Starts as 3 (both bits), so hours and minutes scroll until setCanShowPreciseTime clears a
     * bit.
     */
    private int mScrollUnits = SCROLL_UNIT_HOUR | SCROLL_UNIT_MINUTE;

    /**
     * Set true as the last step of each constructor, so canShow stays false while initView and
     * initData run.
     */
    private boolean mCanDialogShow;
    LinearLayout layout_choose_time;
    LinearLayout layout_count_ortime;
    TextView tv_end_time;
    TextView tv_end_timevalue;
    TextView tv_before_time;
    TextView tv_used_time;
    TextView tv_used_count;
    TextView tv_after_time;
    TextView tv_happen_time;
    TextView tv_start_time;
    TextView tv_start_timevalue;
    LinearLayout layout_customer_view;
    LinearLayout layout_timeview;

    LinearLayout layout_remind_view;
    ImageView img_isremind;
    LinearLayout layout_isremind;
    LinearLayout layout_pickerview;
    LinearLayout layout_choose_timetype;
    LinearLayout layout_start_time;
    LinearLayout layout_end_time;
    LinearLayout layout_newremind_view;
    TextView tv_happen_des;
    TextView tv_newbefore_time;
    TextView tv_newafter_time;

    /**
     * Chosen segment in the before/after/happen modes (1, 2 or 3); the custom-list constructors
     * parse it from a string and use 0 when that string is empty.
     */
    int thingFlag = 1;
    String titleText ="";
    /**
     * Remind switch for modes 9 and 10, toggled by img_isremind and reported on confirm as "1" or
     * "0".
     */
    boolean isRemind = false;
    /**
     * When 0 in mode 1 and chooseDay is today, onSelect stops the hour and minute from moving past
     * the current clock time.
     */
    int timeSize = 0;
    /**
     * Used in mode 0; confirm passes mSelectedStartTime in milliseconds.
     */
    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    /**
     * Used in mode 2; the first argument is dayOrCount, giving (1, selected timestamp, null) in
     * date mode and (2, 0, chosen count text) in count mode.
     */
    public interface CallbackTimeOrCount {
        void onTimeSelected(int timeType, long timestamp, String left);
    }

    /**
     * Used in modes 1 and 4 with the two selected calendars, and in mode 11 with
     * DateUtil.dayToStamp of the two displayed day strings.
     */
    public interface CallbackStartAndEndTime {
        void onTimeSelected(long startTimestamp, long endTimestamp);
    }


    /**
     * Mode 3 passes the segment flag, the numeric left value and the right unit's code from
     * getPosFromValue; modes 5 to 8 pass 0, the left entry's code and text, then 0 and null.
     */
    public interface CallbackCustom {
        void onTimeSelected(int type, int left, String leftValue, int right, String rightValue);
    }

    /**
     * Modes 9 and 10 pass the same values as mode 3 plus the remind flag as "1" or "0" and an
     * empty string.
     */
    public interface CallBackCustoms {
        void onTimeSelected(int type, int left, String leftValue, int right, String rightValue, String remindFlag, String other);
    }

    /**
     * Plain mode: timeType keeps its initial 0, so confirm reports only the start calendar through
     * Callback.
     */
    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp, int type) {
        this.mContext = context;
        this.mCallback = callback;
        mBeginTime = Calendar.getInstance();
        // clear() resets every field before the millisecond value is applied, so no stale field
        // from getInstance survives.
        mBeginTime.clear();
        mBeginTime.setTimeInMillis(beginTimestamp);

        mEndTime = Calendar.getInstance();
        mEndTime.clear();
        mEndTime.setTimeInMillis(endTimestamp);

        mSelectedStartTime = Calendar.getInstance();
        mSelectedStartTime.clear();
        mSelectedEndTime = Calendar.getInstance();
        mSelectedEndTime.clear();
        // initView must run first, since initData writes into the PickerViews that initView looks
        // up.
        initView(type,"","");
        initData();
        mCanDialogShow = true;
    }

    /**
     * Mode selector read across the class: 0 single value, 1 and 4 start/end times, 2
     * date-or-count, 3 and 9/10 relative reminders, 5 to 8 single text lists, 11 start/end days.
     */
    int timeType = 0;  //通用0，1开始结束时间选择，2次数时间选择
    /**
     * Start/end constructor: chooseDay is compared with today to decide whether the current-time
     * limit applies, and timeFlag becomes timeSize, where 0 enables that limit.
     */
    public CustomDatePicker(Context context, CallbackStartAndEndTime callback, long beginTimestamp, long endTimestamp, int type, String chooseDay, String beforetime,String becutime,int timeFlag) {
        this.mContext = context;
        this.callbackStartAndEndTime = callback;
        this.chooseDay = chooseDay;
        mBeginTime = Calendar.getInstance();
        mBeginTime.clear();
        mBeginTime.setTimeInMillis(beginTimestamp);

        mEndTime = Calendar.getInstance();
        mEndTime.clear();
        mEndTime.setTimeInMillis(endTimestamp);

        mSelectedStartTime = Calendar.getInstance();
        mSelectedStartTime.clear();
        mSelectedEndTime = Calendar.getInstance();
        mSelectedEndTime.clear();
        // timeType is set before initView so its first branch, which reads the field rather than
        // the argument, sees the requested mode.
        this.timeType = type;
        this.timeSize = timeFlag;
        initView(type,beforetime,becutime);
        initData();
        mCanDialogShow = true;
    }


    /**
     * Date-or-count constructor: the mode is forced to 2 and the type argument becomes dayOrCount,
     * with 1 for a date and 2 for a count.
     */
    public CustomDatePicker(Context context, CallbackTimeOrCount callback, long beginTimestamp, long endTimestamp, int type,String lefttime,String righttime) {
        this.mContext = context;
        this.callbackTimeOrCount = callback;
        mBeginTime = Calendar.getInstance();
        mBeginTime.clear();
        mBeginTime.setTimeInMillis(beginTimestamp);

        mEndTime = Calendar.getInstance();
        mEndTime.clear();
        mEndTime.setTimeInMillis(endTimestamp);

        mSelectedStartTime = Calendar.getInstance();
        mSelectedStartTime.clear();
        mSelectedEndTime = Calendar.getInstance();
        mSelectedEndTime.clear();
        this.timeType = 2;
        this.dayOrCount = type;
        // In date mode leftValue falls back to DateUtil.getData(); in count mode rightValue falls
        // back to "1", and tv_used_count later moves it into leftValue.
        if(type==1) this.leftValue = StringUtil.isEmpty(lefttime)? DateUtil.getData():lefttime;
        else this.rightValue = StringUtil.isEmpty(righttime)? "1":righttime;
        initView(this.timeType ,"","");
        initData();
        initDataCustomer();
        mCanDialogShow = true;
    }


    /**
     * Custom-list constructor: time is parsed with Integer.parseInt into thingFlag, so it must be
     * empty or numeric; initData is not called, so the date columns stay empty.
     */
    public CustomDatePicker(Context context, CallbackCustom callback, int type,boolean isonly,String time,String last10,String last100) {
        this.mContext = context;
        this.callbackCustom = callback;
        this.isOnlyOne = isonly;
        this.thingFlag = StringUtil.isEmpty(time)?0:Integer.parseInt(time);
        this.timeType = type;
        // Mode 5 with no previous value starts on "不重复", the first entry initDataCustomer puts in
        // that list.
        this.leftValue =  (type==5 && StringUtil.isEmpty(last10)) ? "不重复" : last10;
        this.rightValue = last100;
        initView(type,last10,last100);
        initDataCustomer();
        mCanDialogShow = true;
    }
    /**
     * List constructor: leftDatas must hold at least one entry, because get(0) supplies the
     * initial leftValue; initDataCustomer is not called, so these entries stay as the left
     * column's contents.
     */
    public CustomDatePicker(Context context, CallbackCustom callback, int type,boolean isonly,String time,List<String> leftDatas) {
        this.mContext = context;
        this.callbackCustom = callback;
        this.isOnlyOne = isonly;
        this.titleText = time;
        this.timeType = type;
        this.leftUnits.clear();
        this.leftUnits.addAll(leftDatas);
        this.leftValue = leftDatas.get(0);
        initView(type,leftValue,"");
        mCanDialogShow = true;
    }
    int dayOrCount = 1;
    /**
     * Remind-capable constructor for modes 9 and 10: flag is parsed like time above, and remind
     * turns isRemind on for any non-empty value other than "0".
     */
    public CustomDatePicker(Context context, CallBackCustoms callback, int type,boolean isonly,String flag,String left,String right,String remind,String e) {
        this.mContext = context;
        this.callBackCustoms = callback;
        this.isOnlyOne = isonly;
        this.thingFlag = StringUtil.isEmpty(flag)?0:Integer.parseInt(flag);
        this.timeType = type;
        this.leftValue =  (type==5 && StringUtil.isEmpty(left)) ? "不重复" : left;
        this.rightValue = right;
        this.isRemind = StringUtil.isEmpty(remind)?false:remind.equals("0") ? false:true;

        initView(type,left,right);
        initDataCustomer();
        mCanDialogShow = true;
    }


    /**
     * When true, confirm in modes 5 to 8 needs only leftValue; otherwise rightValue must be filled
     * too.
     */
    boolean  isOnlyOne = false;
    /**
     * Text of the current left and right column entries, updated by onSelect and read on confirm.
     */
    String leftValue = "";
    String rightValue = "";


    /**
     * String-range delegates convert both ends with DateFormatUtils.str2Long using format type 1
     * before calling the timestamp constructors.
     */
    public CustomDatePicker(Context context, CallbackTimeOrCount callback, String bTime,  String eTime, int type, String beforetime,String becutime) {
        this(context, callback, DateFormatUtils.str2Long(bTime, 1), DateFormatUtils.str2Long(eTime, 1), type,beforetime,becutime);
    }

    /**
     * Passes timeFlag 0, so the current-time limit in onSelect can apply.
     */
    public CustomDatePicker(Context context, CallbackStartAndEndTime callback,  String bTime,  String eTime, int type, String titletitme, String beforetime,String becutime) {
        this(context, callback, DateFormatUtils.str2Long(bTime, 1), DateFormatUtils.str2Long(eTime, 1), type,titletitme,beforetime,becutime,0);
    }

    public  CustomDatePicker(Context context, CallbackStartAndEndTime callback,  String bTime,  String eTime, int type, String titletitme, String beforetime,String becutime,int timeflag) {
        this(context, callback, DateFormatUtils.str2Long(bTime, 1), DateFormatUtils.str2Long(eTime, 1), type,titletitme,beforetime,becutime,timeflag);
    }

    public CustomDatePicker(Context context, Callback callback, String beginDateTime, String endDateTime) {
        this(context, callback, DateFormatUtils.str2Long(beginDateTime, 1), DateFormatUtils.str2Long(endDateTime, 1),0);
    }


    /**
     * 1 while the start field is active, 2 after the end field is tapped; decides which selected
     * calendar and which text field the column callbacks update.
     */
    int timeStartOrEnd = 1;
    /**
     * Day text parsed by DateUtil.strToDate and compared with today to switch on the current-time
     * limit in mode 1.
     */
    String chooseDay = "";
    /**
     * des1 and des2 are the initial texts for the start and end fields in modes 1, 4 and 11; the
     * custom-list modes pass their left and right values, which only these modes display.
     */
    private void initView(int type,String des1,String des2) {
        mPickerDialog = new Dialog(mContext, R.style.date_picker_dialog);
        mPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPickerDialog.setContentView(R.layout.dialog_date_picker);

        // Anchors the dialog to the bottom of the screen at full width, with the height following
        // its content.
        Window window = mPickerDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
        // Cancel and confirm are handled by onClick, like every other clickable view registered
        // below.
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
            tv_used_time = mPickerDialog.findViewById(R.id.tv_used_time);
           tv_used_count = mPickerDialog.findViewById(R.id.tv_used_count);
          layout_count_ortime = mPickerDialog.findViewById(R.id.layout_count_ortime);
       tv_before_time = mPickerDialog.findViewById(R.id.tv_before_time);
           tv_after_time = mPickerDialog.findViewById(R.id.tv_after_time);
          tv_happen_time = mPickerDialog.findViewById(R.id.tv_happen_time);
       layout_remind_view = mPickerDialog.findViewById(R.id.layout_remind_view);
           tv_newbefore_time = mPickerDialog.findViewById(R.id.tv_newbefore_time);
          tv_newafter_time = mPickerDialog.findViewById(R.id.tv_newafter_time);
       layout_newremind_view = mPickerDialog.findViewById(R.id.layout_newremind_view);
           layout_isremind = mPickerDialog.findViewById(R.id.layout_isremind);
          img_isremind = mPickerDialog.findViewById(R.id.img_isremind);
          // Every column reports scrolling to onSelect, which tells them apart by view id.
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
            layout_customer_view = mPickerDialog.findViewById(R.id.layout_customer_view);
        tv_happen_des = mPickerDialog.findViewById(R.id.tv_happen_des);
        // Default layout is the date columns only; the branches below switch to other sections per
        // mode.
        layout_timeview.setVisibility(View.VISIBLE);
        layout_customer_view.setVisibility(View.GONE);
        tv_happen_des.setVisibility(View.GONE);
        dpv_left = mPickerDialog.findViewById(R.id.dpv_left);
        dpv_left.setOnSelectListener(this);
        dpv_right  = mPickerDialog.findViewById(R.id.dpv_right);
        dpv_right.setOnSelectListener(this);

             tv_left_unit = mPickerDialog.findViewById(R.id.tv_left_unit);
        tv_right_unit  = mPickerDialog.findViewById(R.id.tv_right_unit);
       layout_choose_timetype = mPickerDialog.findViewById(R.id.layout_choose_timetype);
       layout_pickerview = mPickerDialog.findViewById(R.id.layout_pickerview);
       layout_start_time.setOnClickListener(this);
        layout_end_time.setOnClickListener(this);
         tv_before_time.setOnClickListener(this);
          tv_after_time.setOnClickListener(this);
         tv_happen_time.setOnClickListener(this);
         tv_used_time.setOnClickListener(this);
        tv_used_count.setOnClickListener(this);
        img_isremind.setOnClickListener(this);
        tv_newbefore_time.setOnClickListener(this);
        tv_newafter_time.setOnClickListener(this);
        layout_remind_view.setVisibility(View.GONE);
        layout_newremind_view.setVisibility(View.GONE);
        // The first test reads the timeType field while every later test reads the type argument,
        // so the two agree only when the constructor set timeType before calling.
        if(timeType ==1||timeType==4){
            layout_choose_time.setVisibility(View.VISIBLE);
                  if(!StringUtil.isEmpty(des1))tv_start_timevalue.setText(des1);
             if(!StringUtil.isEmpty(des2))tv_end_timevalue.setText(des2);
        }else if(type == 2){
            layout_count_ortime.setVisibility(View.VISIBLE);
            layout_timeview.setVisibility(View.GONE);
            layout_customer_view.setVisibility(View.GONE);

             dpv_right.setVisibility(View.GONE);
         if(dayOrCount == 1)  layout_timeview.setVisibility(View.VISIBLE);
         else                 layout_customer_view.setVisibility(View.VISIBLE);
            setThingUI(2,dayOrCount);
        }else if(type == 3){

            layout_remind_view.setVisibility(View.VISIBLE);
            layout_timeview.setVisibility(View.GONE);
            layout_customer_view.setVisibility(View.VISIBLE);
            setThingUI(1,thingFlag);

        }else if(type == 5){
            layout_timeview.setVisibility(View.GONE);
            layout_customer_view.setVisibility(View.VISIBLE);
            dpv_right.setVisibility(View.GONE);
        }else if(type == 6){
            layout_timeview.setVisibility(View.GONE);
            layout_customer_view.setVisibility(View.VISIBLE);
            dpv_right.setVisibility(View.GONE);
        }else if(type==7){
            layout_timeview.setVisibility(View.GONE);
            layout_customer_view.setVisibility(View.VISIBLE);
            dpv_right.setVisibility(View.GONE);
        }else if(type==8){
            layout_timeview.setVisibility(View.GONE);
            layout_customer_view.setVisibility(View.VISIBLE);
            dpv_right.setVisibility(View.GONE);
        }else if(type ==9 || type == 10){
                layout_newremind_view.setVisibility(View.VISIBLE);
            tv_happen_des.setVisibility(View.GONE);
            layout_pickerview.setVisibility(View.GONE);
            layout_customer_view.setVisibility(View.GONE);
            layout_choose_timetype.setVisibility(View.INVISIBLE);
            layout_timeview.setVisibility(View.GONE);
            img_isremind.setImageResource(R.drawable.img_btnswitch_false);
            if(isRemind){
                layout_choose_timetype.setVisibility(View.VISIBLE);
                layout_pickerview.setVisibility(View.VISIBLE);
                layout_customer_view.setVisibility(View.VISIBLE);
                img_isremind.setImageResource(R.drawable.img_btnswitch_true);
            }
            if(type==9){
                tv_newafter_time.setVisibility(View.GONE);
                tv_newbefore_time.setBackground((mContext.getResources().getDrawable(R.drawable.bg_btn_maingreen)));
            }else{
                tv_newafter_time.setVisibility(View.VISIBLE);
                tv_newbefore_time.setBackground((mContext.getResources().getDrawable(R.drawable.bg_btn_green_lefts)));
            }
            setThingUI(1,thingFlag);
        }else if (type == 11){
            layout_choose_time.setVisibility(View.VISIBLE);
            tv_start_time.setText(R.string.start_day);
            tv_end_time.setText(R.string.end_day);
            tv_start_timevalue.setText(StringUtil.isEmpty(des1)?DateUtil.getData():des1);
            tv_end_timevalue.setText(StringUtil.isEmpty(des2)?DateUtil.getData():des2);

        }
    }
    /**
     * Single click handler: selects start or end field, switches segments, toggles the remind
     * switch, cancels, or validates and delivers the result on confirm.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Activates the start field: highlights it, dims the end field, then moves the columns to
        // the time the field already shows.
        if (id == R.id.layout_start_time) { //开始
                timeStartOrEnd = 1;
                layout_start_time.setBackgroundColor(mContext.getColor(R.color.main_color));
                tv_start_time.setTextColor(mContext.getColor(R.color.white));
                tv_start_timevalue.setTextColor(mContext.getColor(R.color.white));
                layout_end_time.setBackgroundColor(mContext.getColor(R.color.color_ffd6e3e4));
                tv_end_time.setTextColor(mContext.getColor(R.color.main_color));
                tv_end_timevalue.setTextColor(mContext.getColor(R.color.main_color));
                tv_end_timevalue.setHintTextColor(mContext.getColor(R.color.main_color));
                if(timeType == 11){
                    // For day ranges the text is "year-month-day"; each part is set and then the
                    // next column is re-linked, and the month is lowered by one because Calendar
                    // months count from 0, so "03" becomes 2.
                    if( setSelectedTime(tv_start_timevalue.getText().toString(), false)){
                        mSelectedStartTime.set(Calendar.YEAR, Integer.parseInt(tv_start_timevalue.getText().toString().split("-")[0]));
                        linkageMonthUnit(true, LINKAGE_DELAY_DEFAULT);
                        mSelectedStartTime.set(Calendar.MONTH, Integer.parseInt(tv_start_timevalue.getText().toString().split("-")[1])-1);
                        linkageDayUnit(true, LINKAGE_DELAY_DEFAULT);
                        mSelectedStartTime.set(Calendar.DAY_OF_MONTH, Integer.parseInt(tv_start_timevalue.getText().toString().split("-")[2]));
                        }
                }else {
                    // Other modes read "HH:mm" from the field, using 00:00 when it is empty; the
                    // hour is applied and linked before the minute so the minute list is bounded
                    // by the new hour.
                    if(!TextUtils.isEmpty(tv_start_timevalue.getText())){
                        slectHour = tv_start_timevalue.getText().toString().split(":")[0];
                        slectMin = tv_start_timevalue.getText().toString().split(":")[1];
                    }else{
                        slectHour = "00";
                        slectMin ="00";
                    }
                    mSelectedStartTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(slectHour));
                    linkageHourUnit(true, LINKAGE_DELAY_DEFAULT);
                    mSelectedStartTime.set(Calendar.MINUTE, Integer.parseInt(slectMin));
                    linkageMinuteUnit(true);
                }
        } else if (id == R.id.layout_end_time) { //结束
                // Activates the end field with the reverse highlight; an end still showing "00:00"
                // first takes a copy of the start text.
                timeStartOrEnd = 2;
                layout_start_time.setBackgroundColor(mContext.getColor(R.color.color_ffd6e3e4));
                tv_start_time.setTextColor(mContext.getColor(R.color.main_color));
                tv_start_timevalue.setTextColor(mContext.getColor(R.color.main_color));
                tv_start_timevalue.setHintTextColor(mContext.getColor(R.color.main_color));
                layout_end_time.setBackgroundColor(mContext.getColor(R.color.main_color));
                tv_end_time.setTextColor(mContext.getColor(R.color.white));
                tv_end_timevalue.setTextColor(mContext.getColor(R.color.white));
                if(!TextUtils.isEmpty(tv_start_timevalue.getText()) && !TextUtils.isEmpty(tv_end_timevalue.getText())&&tv_end_timevalue.getText().equals("00:00"))
                    tv_end_timevalue.setText(tv_start_timevalue.getText().toString());
                Log.i("tljselcettime",timeType+"===ebd:"+tv_start_timevalue.getText()+"--"+tv_end_timevalue.getText());
                if(timeType == 11){
                    if( setSelectedTime(tv_end_timevalue.getText().toString(), false)){
                        mSelectedEndTime.set(Calendar.YEAR, Integer.parseInt(tv_end_timevalue.getText().toString().split("-")[0]));
                        linkageMonthUnit(true, LINKAGE_DELAY_DEFAULT);
                        mSelectedEndTime.set(Calendar.MONTH, Integer.parseInt(tv_end_timevalue.getText().toString().split("-")[1])-1);
                        linkageDayUnit(true, LINKAGE_DELAY_DEFAULT);
                        mSelectedEndTime.set(Calendar.DAY_OF_MONTH, Integer.parseInt(tv_end_timevalue.getText().toString().split("-")[2]));
                    }
                }else {
                    // The end time comes from the end text, else from the start text, else 00:00.
                    if(!TextUtils.isEmpty(tv_end_timevalue.getText())){
                        slectHour = tv_end_timevalue.getText().toString().split(":")[0];
                        slectMin = tv_end_timevalue.getText().toString().split(":")[1];
                    }else {
                        if(!TextUtils.isEmpty(tv_start_timevalue.getText())){
                            slectHour = tv_start_timevalue.getText().toString().split(":")[0];
                            slectMin = tv_start_timevalue.getText().toString().split(":")[1];
                        }else{
                            slectHour = "00";
                            slectMin ="00";
                        }

                    }
                    mSelectedEndTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(slectHour));
                    linkageHourUnit(true, LINKAGE_DELAY_DEFAULT);
                    mSelectedEndTime.set(Calendar.MINUTE, Integer.parseInt(slectMin));
                    linkageMinuteUnit(true);
                }
        } else if (id == R.id.tv_before_time) {
                thingFlag = 1;
                setThingUI(1,1);
        } else if (id == R.id.tv_after_time) {
                thingFlag = 2;
                setThingUI(1,2);
        } else if (id == R.id.tv_happen_time) {
                thingFlag = 3;
                setThingUI(1,3);
        } else if (id == R.id.tv_used_time) {
                dayOrCount = 1;
                rightValue = leftValue;
                leftValue =  DateFormatUtils.long2Str(mSelectedStartTime.getTimeInMillis(),  2).equals("2015-01-01")? DateFormatUtils.long2Str(mSelectedStartTime.getTimeInMillis(),  2).equals("2015-01-01")?DateUtil.getData():DateFormatUtils.long2Str(mSelectedStartTime.getTimeInMillis(),  2):DateFormatUtils.long2Str(mSelectedStartTime.getTimeInMillis(),  2);
                // Only in that fixed-day case are the date columns moved to today.
                if(DateFormatUtils.long2Str(mSelectedStartTime.getTimeInMillis(),  2).equals("2015-01-01"))
                setSelectedTime(leftValue,false);
                setThingUI(2,dayOrCount);
        } else if (id == R.id.tv_used_count) {

                dayOrCount = 2;
                leftValue = StringUtil.isEmpty(rightValue)?"1":rightValue;
                rightValue = "";
                if(dpv_left!=null) dpv_left.setSelected(!StringUtil.isEmpty(leftValue) && (Integer.parseInt(leftValue)-1)>=0?(Integer.parseInt(leftValue)-1):0);
                setThingUI(2,dayOrCount);
        } else if (id == R.id.img_isremind) {
                if(isRemind ){
                    isRemind = false;
                    img_isremind.setImageResource(R.drawable.img_btnswitch_false);
                    layout_pickerview.setVisibility(View.GONE);
                    layout_customer_view.setVisibility(View.GONE);
                    layout_choose_timetype.setVisibility(View.INVISIBLE);
                }else{
                    isRemind = true;
                    img_isremind.setImageResource(R.drawable.img_btnswitch_true);
                    layout_choose_timetype.setVisibility(View.VISIBLE);
                    layout_pickerview.setVisibility(View.VISIBLE);
                    layout_customer_view.setVisibility(View.VISIBLE);
                }

                if(timeType==9){
                    tv_newafter_time.setVisibility(View.GONE);
                    tv_newbefore_time.setBackground((mContext.getResources().getDrawable(R.drawable.bg_btn_maingreen)));
                }else{
                    tv_newafter_time.setVisibility(View.VISIBLE);
                    tv_newbefore_time.setBackground((mContext.getResources().getDrawable(R.drawable.bg_btn_green_lefts)));
                }
        } else if (id == R.id.tv_newbefore_time) {
                   thingFlag = 1;
                   setThingUI(3,1);
        } else if (id == R.id.tv_newafter_time) {
                    thingFlag = 2;
                    setThingUI(3,2);
        } else if (id == R.id.tv_cancel) {
                if (mPickerDialog != null && mPickerDialog.isShowing()) {
                    mPickerDialog.dismiss();
                }
        } else if (id == R.id.tv_confirm) {
                if(mCallback!=null && timeType == 0)
                    mCallback.onTimeSelected(mSelectedStartTime.getTimeInMillis());
                else if(callbackStartAndEndTime != null && (timeType == 1|| timeType == 4)){
                 // Both fields need text before the pair is compared.
                 if(TextUtils.isEmpty(tv_end_timevalue.getText()) || TextUtils.isEmpty(tv_start_timevalue.getText())){
                     ToastUtil.toastLongMessage("请选择开始|结束时间");
                     return;
                 }
                 // Accepts the pair only when DateUtil.timeCompare of the parsed start and end is
                 // at most 0 and the two texts differ; equal texts are rejected with the same
                 // toast.
                 if(DateUtil.timeCompare(DateUtil.strToDateTime(tv_start_timevalue.getText().toString()),DateUtil.strToDateTime(tv_end_timevalue.getText().toString())) <= 0&&!tv_start_timevalue.getText().toString().equals(tv_end_timevalue.getText().toString())){
                     // If the end calendar still formats as "00:00", its hour and minute are taken
                     // from the end text so the callback gets the displayed time.
                     if(DateFormatUtils.long2Str(mSelectedEndTime.getTimeInMillis(), 3).equals("00:00")){
                         slectHour = tv_end_timevalue.getText().toString().split(":")[0];
                         slectMin = tv_end_timevalue.getText().toString().split(":")[1];
                         mSelectedEndTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(slectHour));
                         mSelectedEndTime.set(Calendar.MINUTE, Integer.parseInt(slectMin));
                     }
                     callbackStartAndEndTime.onTimeSelected(mSelectedStartTime.getTimeInMillis(), mSelectedEndTime.getTimeInMillis());
                 }else {
                     ToastUtil.toastLongMessage("开始时间必须小于结束时间");
                     return;
                 }

                }
                else if(callbackStartAndEndTime != null&& timeType == 11){
                    if(TextUtils.isEmpty(tv_end_timevalue.getText())||TextUtils.isEmpty(tv_start_timevalue.getText())){ ToastUtil.toastLongMessage("请选择开始|结束时间");  return;}
                    if(DateUtil.dayToStamp(tv_start_timevalue.getText().toString()) > DateUtil.dayToStamp(tv_end_timevalue.getText().toString())){ ToastUtil.toastLongMessage("开始时间必须小于 结束日期必须大于开始日期"); return;}
                    callbackStartAndEndTime.onTimeSelected(DateUtil.dayToStamp(tv_start_timevalue.getText().toString()), DateUtil.dayToStamp(tv_end_timevalue.getText().toString()));
                }
                else if(callbackTimeOrCount!= null && timeType == 2) {
                        if (dayOrCount == 1) {
                            if(mSelectedStartTime.getTimeInMillis()-DateUtil.getData(DateUtil.getData())<1){
                                ToastUtil.toastShortMessage("请选择将来时间");
                                return;
                            }
                          callbackTimeOrCount.onTimeSelected(dayOrCount,mSelectedStartTime.getTimeInMillis(), null);
                        } else {
                            if(StringUtil.isEmpty(leftValue)){
                                ToastUtil.toastShortMessage("请先选择次数");
                                return;
                            }
                            callbackTimeOrCount.onTimeSelected(dayOrCount,0, leftValue);
                        }
                }else if(callbackCustom!= null&&timeType==3){
                    if(thingFlag == 3){
                        callbackCustom.onTimeSelected(thingFlag, 0, null,0,null);
                    }else if(thingFlag == 1 || thingFlag == 2){
                        if(StringUtil.isEmpty(leftValue) && !leftUnits.isEmpty()) leftValue = leftUnits.get(0);
                        callbackCustom.onTimeSelected(thingFlag, Integer.parseInt(leftValue), leftValue,getPosFromValue(1,rightValue,rightUnits), rightValue);
                    }
                }
                else if(callBackCustoms!= null && (timeType ==  9|| timeType ==  10)){
                    if(thingFlag == 1 || thingFlag == 2){
                        callBackCustoms.onTimeSelected(thingFlag, Integer.parseInt(leftValue), leftValue,getPosFromValue(1,rightValue,rightUnits), rightValue,isRemind?1+"":0+"","");
                    }
                } else if(callbackCustom != null && timeType ==5){
                    if(isOnlyOne){
                        if(StringUtil.isEmpty(leftValue)){
                            ToastUtil.toastShortMessage("请先选择数据");
                            return;
                        }
                    }else{
                        if(StringUtil.isEmpty(leftValue)||StringUtil.isEmpty(rightValue)){
                            ToastUtil.toastShortMessage("请先选择数据");
                            return;
                        }
                    }
                    callbackCustom.onTimeSelected(0, getPosFromValue(2,leftValue,leftUnits), leftValue,0,null);
                }else if(callbackCustom!= null&&timeType==6){
                    if(isOnlyOne){
                        if(StringUtil.isEmpty(leftValue)){
                            ToastUtil.toastShortMessage("请先选择数据");
                            return;
                        }
                    }else{
                        if(StringUtil.isEmpty(leftValue)||StringUtil.isEmpty(rightValue)){
                            ToastUtil.toastShortMessage("请先选择数据");
                            return;
                        }
                    }
                    callbackCustom.onTimeSelected(0, getPosFromValue(3,leftValue,leftUnits), leftValue,0,null);
                }else if(callbackCustom!= null&&timeType==7){
                    if(isOnlyOne){
                        if(StringUtil.isEmpty(leftValue)){
                            ToastUtil.toastShortMessage("请先选择数据");
                            return;
                        }
                    }else{
                        if(StringUtil.isEmpty(leftValue)||StringUtil.isEmpty(rightValue)){
                            ToastUtil.toastShortMessage("请先选择数据");
                            return;
                        }
                    }
                    callbackCustom.onTimeSelected(0, getPosFromValue(4,leftValue,leftUnits), leftValue,0,null);
                }
                else if(callbackCustom!= null&& timeType ==8){
                    if(isOnlyOne){
                        if(StringUtil.isEmpty(leftValue)){
                            ToastUtil.toastShortMessage("请先选择数据");
                            return;
                        }
                    }else{
                        if(StringUtil.isEmpty(leftValue)||StringUtil.isEmpty(rightValue)){
                            ToastUtil.toastShortMessage("请先选择数据");
                            return;
                        }
                    }
                    callbackCustom.onTimeSelected(0, getPosFromValue(5,leftValue,leftUnits), leftValue,0,null);
                }
                if (mPickerDialog != null && mPickerDialog.isShowing()) {
                    mPickerDialog.dismiss();
                }
        }
    }

    /**
     * Restyles one of three segment bars: group 1 is before/after/happen, group 2 is time/count
     * and swaps the date columns with the list, group 3 is the two-button bar of modes 9 and 10;
     * the thingFlag parameter hides the field of the same name.
     */
    public void setThingUI(int dayOrCate,int thingFlag){
        if(dayOrCate == 1){
            if(thingFlag == 1){
                tv_before_time.setBackground((mContext.getResources().getDrawable(R.drawable.bg_btn_green_lefts)));
                tv_before_time.setTextColor(mContext.getColor(R.color.white));
                tv_after_time.setBackground((mContext.getResources().getDrawable(R.drawable.bg_btn_white_center)));
                tv_after_time.setTextColor(mContext.getColor(R.color.color333));
                tv_happen_time.setBackground((mContext.getResources().getDrawable(R.drawable.bg_btn_white_rights)));
                tv_happen_time.setTextColor(mContext.getColor(R.color.color333));
                layout_customer_view.setVisibility(View.VISIBLE);
                tv_happen_des.setVisibility(View.GONE);

            }else if(thingFlag == 2){
                tv_before_time.setBackground((mContext.getResources().getDrawable(R.drawable.bg_btn_white_lefts)));
                tv_before_time.setTextColor(mContext.getColor(R.color.color333));
                tv_after_time.setBackgroundColor(mContext.getColor(R.color.main_color));
                tv_after_time.setTextColor(mContext.getColor(R.color.white));
                tv_happen_time.setBackground((mContext.getResources().getDrawable(R.drawable.bg_btn_white_rights)));
                tv_happen_time.setTextColor(mContext.getColor(R.color.color333));
                layout_customer_view.setVisibility(View.VISIBLE);
                tv_happen_des.setVisibility(View.GONE);
            }else if(thingFlag ==3){
                tv_before_time.setBackground((mContext.getResources().getDrawable(R.drawable.bg_btn_white_lefts)));
                tv_before_time.setTextColor(mContext.getColor(R.color.color333));
                tv_after_time.setBackground((mContext.getResources().getDrawable(R.drawable.bg_btn_white_center)));
                tv_after_time.setTextColor(mContext.getColor(R.color.color333));
                tv_happen_time.setBackground((mContext.getResources().getDrawable(R.drawable.bg_btn_green_rights)));
                tv_happen_time.setTextColor(mContext.getColor(R.color.white));
                // "Happen" needs no amount, so the lists give way to the description text.
                layout_customer_view.setVisibility(View.GONE);
                tv_happen_des.setVisibility(View.VISIBLE);

            }
        }else if(dayOrCate == 2){
            if(thingFlag == 1){
                tv_used_time.setBackground((mContext.getResources().getDrawable(R.drawable.bg_btn_green_lefts)));
                tv_used_time.setTextColor(mContext.getColor(R.color.white));
                tv_used_count.setBackground((mContext.getResources().getDrawable(R.drawable.bg_btn_white_rights)));
                tv_used_count.setTextColor(mContext.getColor(R.color.color333));
                layout_timeview.setVisibility(View.VISIBLE);
                layout_customer_view.setVisibility(View.GONE);

            }else if(thingFlag == 2){
                tv_used_time.setBackground((mContext.getResources().getDrawable(R.drawable.bg_btn_white_lefts)));
                tv_used_time.setTextColor(mContext.getColor(R.color.color333));
                tv_used_count.setBackground((mContext.getResources().getDrawable(R.drawable.bg_btn_green_rights)));
                tv_used_count.setTextColor(mContext.getColor(R.color.white));
                layout_timeview.setVisibility(View.GONE);
                layout_customer_view.setVisibility(View.VISIBLE);
            }
        }else if(dayOrCate ==3){
            if(thingFlag ==1){
                tv_newbefore_time.setBackground((mContext.getResources().getDrawable(R.drawable.bg_btn_green_lefts)));
                tv_newbefore_time.setTextColor(mContext.getColor(R.color.white));
                tv_newafter_time.setBackground((mContext.getResources().getDrawable(R.drawable.bg_btn_white_rights)));
                tv_newafter_time.setTextColor(mContext.getColor(R.color.color333));
                layout_customer_view.setVisibility(View.VISIBLE);
            }else if(thingFlag ==2){
                tv_newbefore_time.setBackground((mContext.getResources().getDrawable(R.drawable.bg_btn_white_lefts)));
                tv_newbefore_time.setTextColor(mContext.getColor(R.color.color333));
                tv_newafter_time.setBackground((mContext.getResources().getDrawable(R.drawable.bg_btn_green_rights)));
                tv_newafter_time.setTextColor(mContext.getColor(R.color.white));
                layout_customer_view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Maps a text value to the code a callback expects: type 1 uses the unit map (分钟 6, 小时 0, 天 1,
     * 周 2, 月 3, 季度 4, anything else 5), types 2, 3 and 5 use fixed text maps, type 4 looks the
     * value up in leftUnits rather than units; empty units or an unknown type give -1.
     */
    public int getPosFromValue(int type, String time, List<String> units){
        if(StringUtil.isEmpty(units)) return -1;
        if(type ==1){
            return time.equals("分钟") ? 6:time.equals("小时")?0:time.equals("天")?1:time.equals("周")?2:time.equals("月")?3:time.equals("季度")?4:5;
        }else if(type ==2){
            return time.equals("不重复")?0:time.equals("每天")?1:time.equals("每周")?2:3;
        }else if(type ==3){
            return time.equals("我的全部")?0:time.equals("我的主办")?1:time.equals("我的协办")?2:3;
        }else if(type==5){
            return time.equals("投融资")?0:1;
        }else if(type ==4){
            return leftUnits.indexOf(time);
        }
        return -1;
    }

    /**
     * Compares the chosen hour and minute with the device clock; when the choice is later it
     * toasts and returns the current "HH:mm", otherwise null. For example at 14:30, choosing hour
     * 14 and minute 45 returns "14:30", and callers treat any non-empty result as a rejection.
     */
    public String timeCheck(String slectHour,String mSelectTime){
        SimpleDateFormat mat = new SimpleDateFormat("HH");
        String hour1 = mat.format(new Date());
        SimpleDateFormat mat1 = new SimpleDateFormat("mm");
        String min = mat1.format(new Date());
        if(Integer.parseInt(slectHour)>Integer.parseInt(hour1)) {
            ToastUtil.toastShortMessage("日志时间不能大于当前时间");
            return  hour1+ ":" + min;
        } else if(Integer.parseInt(slectHour)==Integer.parseInt(hour1) && Integer.parseInt(mSelectTime) >Integer.parseInt(min))
        {
            ToastUtil.toastShortMessage("日志时间不能大于当前时间");
            return  hour1+ ":" + min;
        }else{
            return null;
        }
    }


    /**
     * Last numeric value from onSelect; stays 0 for the text-list modes.
     */
    int timeUnit = 0;
    /**
     * Receives every column change; numeric columns write into the active selected calendar and
     * its text field, then re-link the columns below, while the text columns store the chosen
     * text.
     */
    @Override
    public void onSelect(View view, String selected) {
        // Text-list modes skip parsing; in other modes a value that is not a number ends the call
        // with no change.
        if(view == null || TextUtils.isEmpty(selected)) return;
        timeUnit = 0;
        Log.i("tljonselect","-----timeUnit:"+selected);
        // 这些类型的选中值是文字，不作数字解析
        if(!(timeType ==3||timeType ==5||timeType ==6||timeType ==7||timeType ==8||timeType ==9||timeType == 10)){
            try{
                  timeUnit = Integer.parseInt(selected);
            }catch(Throwable throwable){
                return;
            }
        }
        int id = view.getId();
        // A new year re-links the months, whose bounds depend on whether the year is the first or
        // last of the range.
        if (id == R.id.dpv_year) { // 选中年
                 if(timeStartOrEnd == 1) {
                     mSelectedStartTime.set(Calendar.YEAR, timeUnit);
                     this.tv_start_timevalue.setText(DateFormatUtils.long2Str(mSelectedStartTime.getTimeInMillis(), 2));
                 }else {
                     mSelectedEndTime.set(Calendar.YEAR, timeUnit);
                     this.tv_end_timevalue.setText(DateFormatUtils.long2Str(mSelectedEndTime.getTimeInMillis(), 2));
                 }

            linkageMonthUnit(true, LINKAGE_DELAY_DEFAULT);
        } else if (id == R.id.dpv_month) { // 选中月
                // The month is moved by the difference rather than set, for example from 3 to 5
                // adds 2; Calendar.add then pulls a day that does not exist in the new month down
                // to its last day, such as 31 becoming 30.
                int month =  (timeStartOrEnd == 1?mSelectedStartTime:mSelectedEndTime).get(Calendar.MONTH) + 1;
                if(timeStartOrEnd == 1) {
                    mSelectedStartTime.add(Calendar.MONTH, timeUnit - month);
                    this.tv_start_timevalue.setText(DateFormatUtils.long2Str(mSelectedStartTime.getTimeInMillis(), 2));
                }else {
                    mSelectedEndTime.add(Calendar.MONTH, timeUnit - month);
                    this.tv_end_timevalue.setText(DateFormatUtils.long2Str(mSelectedEndTime.getTimeInMillis(), 2));
                }

                linkageDayUnit(true, LINKAGE_DELAY_DEFAULT);
        } else if (id == R.id.dpv_day) { // 选中日
                if(timeStartOrEnd == 1){
                    mSelectedStartTime.set(Calendar.DAY_OF_MONTH, timeUnit);
                    if(timeType == 11 && !TextUtils.isEmpty(tv_start_timevalue.getText())){
                        this.tv_start_timevalue.setText(DateUtil.strTimeToTime(tv_start_timevalue.getText().toString(),5)+(timeUnit<10?"0"+timeUnit:timeUnit));
                    }else{
                        this.tv_start_timevalue.setText(DateFormatUtils.long2Str(mSelectedStartTime.getTimeInMillis(), 2 ));
                    }

                }else{
                    mSelectedEndTime.set(Calendar.DAY_OF_MONTH, timeUnit);
                    if(timeType == 11 && !TextUtils.isEmpty(tv_end_timevalue.getText())){
                        this.tv_end_timevalue.setText(DateUtil.strTimeToTime(tv_end_timevalue.getText().toString(),5)+(timeUnit<10?"0"+timeUnit:timeUnit));
                    }else {
                        this.tv_end_timevalue.setText(DateFormatUtils.long2Str(mSelectedEndTime.getTimeInMillis(), 2 ));
                    }

                }
                linkageHourUnit(true, LINKAGE_DELAY_DEFAULT);
        } else if (id == R.id.dpv_hour) { // 选中时

                slectHour = timeUnit<10?"0"+timeUnit:""+timeUnit;
                if(timeStartOrEnd == 1) {
                    // The current-time limit applies only in mode 1, with timeSize 0 and chooseDay
                    // equal to today; a rejected choice resets hour and minute to now, re-links
                    // both columns and returns, skipping the trailing minute re-link.
                    if (timeSize == 0 && timeType == 1 && DateUtil.dateCompare(DateUtil.getDate(), DateUtil.strToDate(chooseDay))==0) {
                        if (!TextUtils.isEmpty(timeCheck(slectHour, slectMin))) {
                            ToastUtil.toastShortMessage("不能大于当前时间");
                            slectHour =  new SimpleDateFormat("HH").format(new Date());
                            slectMin = new SimpleDateFormat("mm").format(new Date());
                            mSelectedStartTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(slectHour));
                            linkageHourUnit(true, LINKAGE_DELAY_DEFAULT);
                            mSelectedStartTime.set(Calendar.MINUTE, Integer.parseInt(slectMin));
                            linkageMinuteUnit(true);
                            this.tv_start_timevalue.setText(slectHour + ":" + slectMin);
                            return;
                        } else {
                            mSelectedStartTime.set(Calendar.HOUR_OF_DAY, timeUnit);
                            this.tv_start_timevalue.setText(slectHour + ":" + slectMin);
                        }
                    } else {
                        mSelectedStartTime.set(Calendar.HOUR_OF_DAY, timeUnit);
                        this.tv_start_timevalue.setText(slectHour + ":" + slectMin);
                    }
                }
                else {
                    if (timeSize == 0 && timeType == 1 && DateUtil.dateCompare(DateUtil.getDate(), DateUtil.strToDate(chooseDay))==0) {
                        if (!TextUtils.isEmpty(timeCheck(slectHour, slectMin))) {
                            ToastUtil.toastShortMessage("不能大于当前时间");
                            slectHour = new SimpleDateFormat("HH").format(new Date());
                            slectMin = new SimpleDateFormat("mm").format(new Date());
                            mSelectedEndTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(slectHour));
                            linkageHourUnit(true, LINKAGE_DELAY_DEFAULT);
                            mSelectedEndTime.set(Calendar.MINUTE, Integer.parseInt(slectMin));
                            linkageMinuteUnit(true);
                            this.tv_end_timevalue.setText(slectHour + ":" + slectMin);
                            return;
                        } else {
                            mSelectedEndTime.set(Calendar.HOUR_OF_DAY,timeUnit);
                            this.tv_end_timevalue.setText(slectHour + ":" + slectMin);
                        }
                    }else {
                        mSelectedEndTime.set(Calendar.HOUR_OF_DAY,timeUnit);
                        this.tv_end_timevalue.setText(slectHour + ":" + slectMin);
                    }
                }
                // After an accepted hour, the minute list is rebuilt since its bounds can depend
                // on the hour.
                linkageMinuteUnit(true);
        } else if (id == R.id.dpv_minute) { // 选中分
                // The minute uses the same current-time limit as the hour; the minute is the last
                // column, so nothing is re-linked after it.
                slectMin = timeUnit<10?"0"+timeUnit:""+timeUnit;

                if(timeStartOrEnd == 1){
                    if(timeSize == 0 && timeType ==1 && DateUtil.dateCompare(DateUtil.getDate(), DateUtil.strToDate(chooseDay))==0){
                        if(!TextUtils.isEmpty(timeCheck(slectHour, slectMin))){
                            ToastUtil.toastShortMessage("不能大于当前时间");
                            slectHour =  new SimpleDateFormat("HH").format(new Date());
                            slectMin = new SimpleDateFormat("mm").format(new Date());

                            mSelectedStartTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(slectHour));
                            linkageHourUnit(true, LINKAGE_DELAY_DEFAULT);

                            mSelectedStartTime.set(Calendar.MINUTE, Integer.parseInt(slectMin));
                            linkageMinuteUnit(true);
                            this.tv_start_timevalue.setText(slectHour+":"+slectMin);

                        }else {
                            mSelectedStartTime.set(Calendar.MINUTE, timeUnit);
                            this.tv_start_timevalue.setText(slectHour+":"+slectMin);
                        }
                    }else {
                        mSelectedStartTime.set(Calendar.MINUTE, timeUnit);
                        this.tv_start_timevalue.setText(slectHour+":"+slectMin);
                    }
                }else{
                    if(timeSize == 0 && timeType ==1 && DateUtil.dateCompare(DateUtil.getDate(), DateUtil.strToDate(chooseDay))==0){
                        if(!TextUtils.isEmpty(timeCheck(slectHour, slectMin))){
                            ToastUtil.toastShortMessage("不能大于当前时间");
                            slectHour =  new SimpleDateFormat("HH").format(new Date());
                            slectMin = new SimpleDateFormat("mm").format(new Date());

                            mSelectedEndTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(slectHour));
                            linkageHourUnit(true, LINKAGE_DELAY_DEFAULT);

                            mSelectedEndTime.set(Calendar.MINUTE, Integer.parseInt(slectMin));
                            linkageMinuteUnit(true);
                            this.tv_end_timevalue.setText(slectHour+":"+slectMin);

                        }else {
                            mSelectedEndTime.set(Calendar.MINUTE, timeUnit);
                            this.tv_end_timevalue.setText(slectHour+":"+slectMin);
                        }
                    }else {
                        mSelectedEndTime.set(Calendar.MINUTE, timeUnit);
                        this.tv_end_timevalue.setText(slectHour+":"+slectMin);
                    }
                }
        } else if (id == R.id.dpv_left) {
                leftValue = selected;
        } else if (id == R.id.dpv_right) {
                rightValue = selected;
                if(selected.equals("分钟") && leftUnits.size()<60){
                    leftUnits.clear();
                    for(int ptr = 1; ptr < 61; ++ptr)
                        leftUnits.add((ptr )+"" );
                    dpv_left.setDataList(leftUnits);
                    dpv_left.setSelected(Integer.parseInt(leftValue)-1);
                }
                else if (!rightValue.equals("分钟")&& leftUnits.size()>30){
                    leftUnits.clear();
                    for(int ptr = 1; ptr < 31; ++ptr)
                        leftUnits.add((ptr )+"" );
                    if(Integer.parseInt(leftValue)>30 )leftValue="30";
                    dpv_left.setDataList(leftUnits);
                    dpv_left.setSelected(Integer.parseInt(leftValue)-1);
                }
        }

    }
    /**
     * Entries for the text columns, filled by initDataCustomer, the list constructor, show(left,
     * right) and the unit switch in onSelect.
     */
    List<String> leftUnits = new ArrayList<>();
    List<String> rightUnits = new ArrayList<>();
    /**
     * Fills the text columns per mode: 1 to 30 on the left for mode 2, 1 to 30 plus seven time
     * units for modes 3, 9 and 10, and fixed lists for modes 5 and 6; other modes keep whatever
     * the lists already hold.
     */
    private void initDataCustomer(){
        if(timeType ==0) return;
        if(timeType == 2){
            leftUnits.clear();
            for(int i = 1; i < 31; ++i)
                leftUnits.add(i+"" );
        }else if(timeType == 3||timeType ==9||timeType ==10){
            leftUnits.clear();
            rightUnits.clear();
            for(int i = 1; i < 31; ++i)
                leftUnits.add(i+"" );
            // Unit order here gives indices 0 to 6, the same order show(left, right) uses to pick
            // the right column's index.
            rightUnits.add("分钟");
            rightUnits.add("小时");
            rightUnits.add("天");
            rightUnits.add("周");
            rightUnits.add("月");
            rightUnits.add("季度");
            rightUnits.add("年");
        }
        else if(timeType ==5){
            leftUnits.clear();
            leftUnits.add("不重复");
            leftUnits.add("每天");
            leftUnits.add("每周");
            leftUnits.add("每月");
        }else if(timeType ==6){
            leftUnits.clear();
            leftUnits.add("我的全部");
            leftUnits.add("我的主办");
            leftUnits.add("我的协办");
            leftUnits.add("我的参与");
        }

    }

    /**
     * Starts both selections at the range beginning, caches the range parts, then fills the
     * columns based on the first level at which begin and end differ.
     */
    private void initData() {
        mSelectedStartTime.setTimeInMillis(mBeginTime.getTimeInMillis());
        mSelectedEndTime.setTimeInMillis(mBeginTime.getTimeInMillis());
        mBeginYear = mBeginTime.get(Calendar.YEAR);
        mBeginMonth = mBeginTime.get(Calendar.MONTH) + 1;
        mBeginDay = mBeginTime.get(Calendar.DAY_OF_MONTH);
        mBeginHour = mBeginTime.get(Calendar.HOUR_OF_DAY);
        mBeginMinute = mBeginTime.get(Calendar.MINUTE);
        mEndYear = mEndTime.get(Calendar.YEAR);
        // The end is widened to the 31st of December of the end year, so month and day bounds
        // ignore mEndTime's own month and day.
        mEndMonth = 12;
        mEndDay = mEndTime.get(Calendar.DAY_OF_MONTH);
        if(mEndMonth ==12) mEndDay = 31;
        mEndHour = mEndTime.get(Calendar.HOUR_OF_DAY);
        mEndMinute = mEndTime.get(Calendar.MINUTE);

        // Despite their names these flags are true when the values differ, and each is true only
        // if every higher level matched, so at most one is true; when all levels match, no branch
        // runs and the columns get no data.
        boolean hasSameYear = mBeginYear != mEndYear;
        boolean hasSameMonth = !hasSameYear && (mBeginMonth != mEndMonth);
        boolean hasSameDate = !(hasSameYear || hasSameMonth) && (mBeginDay != mEndDay);
        boolean hasSameHour = !(hasSameYear || hasSameMonth || hasSameDate) && (mBeginHour != mEndHour);
        boolean hasSameMinute = !(hasSameYear || hasSameMonth || hasSameDate || hasSameHour) && (mBeginMinute != mEndMinute);

        // 不同年，不同月，不同日，不同时
        // 这4个时间范围内，可以直接展示相应的时间区间
        if (hasSameYear) {
            // Different years: months run to 12 and days to the length of the begin month, with
            // full hour and minute ranges.
            initDateUnits(MAX_MONTH_UNIT, mBeginTime.getActualMaximum(Calendar.DAY_OF_MONTH), MAX_HOUR_UNIT, MAX_MINUTE_UNIT);
        }
        else if (hasSameMonth) {
            initDateUnits(mEndMonth, mBeginTime.getActualMaximum(Calendar.DAY_OF_MONTH), MAX_HOUR_UNIT, MAX_MINUTE_UNIT);
        }
        else if (hasSameDate) {
            initDateUnits(mEndMonth,mEndDay, MAX_HOUR_UNIT, MAX_MINUTE_UNIT);
        }
        else if (hasSameHour) {
            initDateUnits(mEndMonth, mEndDay, mEndHour,MAX_MINUTE_UNIT);
        }
        else if (hasSameMinute) {
            initDateUnits(mEndMonth, mEndDay, mEndHour,mEndMinute);
        }
        Log.i("tljselecttime","day:"+mSelectedStartTime.getTimeInMillis());

    }

    /**
     * Appends to the column lists without clearing them, so it relies on running once per
     * instance; each column starts at the begin value and ends at the given maximum, and the first
     * entry of each is selected.
     */
    private void initDateUnits(int mEndMonth,int maxDay, int maxHour, int maxMinute) {
        Log.i("tljselecttime",mEndMonth+"----"+maxDay+"----"+maxHour+"----"+maxMinute);
        for (int i = mBeginYear; i <= mEndYear; ++i) {
            mYearUnits.add(String.valueOf(i));
        }
        for (int i = mBeginMonth; i <= mEndMonth; ++i) {
            mMonthUnits.add(mDecimalFormat.format(i));
        }
        for (int i = mBeginDay; i <= maxDay; ++i) {
            mDayUnits.add(mDecimalFormat.format(i));
        }
        // With the hour bit cleared the column holds only the begin hour; the minute column below
        // follows the same rule.
        if ((mScrollUnits & SCROLL_UNIT_HOUR) != SCROLL_UNIT_HOUR) {
            mHourUnits.add(mDecimalFormat.format(mBeginHour));
        }
        else {
            for (int i = mBeginHour; i <= maxHour; ++i) {
                mHourUnits.add(mDecimalFormat.format(i));
            }
        }

        if ((mScrollUnits & SCROLL_UNIT_MINUTE) != SCROLL_UNIT_MINUTE) {
            mMinuteUnits.add(mDecimalFormat.format(mBeginMinute));
        }
        else {
            // This runs from the constructor while mCanShowPreciseTime still holds 1, so single
            // steps are used here; the 5-minute step with begin minute 3 would give 03, 08 … 58.
            if (mCanShowPreciseTime != 5 && mCanShowPreciseTime != 6) {
                //正常情况
                for (int i = mBeginMinute; i <= maxMinute; ++i) {
                    mMinuteUnits.add(mDecimalFormat.format(i));
                }
            } else {
                //5分钟
                for (int i = mBeginMinute; i <= maxMinute; i += 5) {
                    mMinuteUnits.add(mDecimalFormat.format(i));
                }
            }

        }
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
     * A column scrolls only with more than one entry, and hours and minutes also need their bit in
     * mScrollUnits.
     */
    private void setCanScroll() {
        mDpvYear.setCanScroll(mYearUnits.size() > 1);
        mDpvMonth.setCanScroll(mMonthUnits.size() > 1);
        mDpvDay.setCanScroll(mDayUnits.size() > 1);
        mDpvHour.setCanScroll(mHourUnits.size() > 1 && (mScrollUnits & SCROLL_UNIT_HOUR) == SCROLL_UNIT_HOUR);
        mDpvMinute.setCanScroll(mMinuteUnits.size() > 1 && (mScrollUnits & SCROLL_UNIT_MINUTE) == SCROLL_UNIT_MINUTE);
    }

    /**
     * 联动 MonthUnit
     */
    private void linkageMonthUnit(final boolean isLinkageSub, final long delay) {
        // Month bounds depend on the active calendar's year: a single-year range uses the cached
        // begin and end months, the first year starts at mBeginMonth, later years start at 1, and
        // since mEndMonth is 12 the upper bound is 12.
        int selectedYear = (timeStartOrEnd == 1?mSelectedStartTime:mSelectedEndTime).get(Calendar.YEAR);
        int beginYear = mBeginYear;
        int endYear = mEndYear;
        int beginMonth ;
        int endMonth ;

        if (beginYear == endYear) {
            beginMonth = mBeginMonth;
            endMonth = mEndMonth;
        }
        else if (selectedYear == beginYear) {
            beginMonth = mBeginMonth;
            endMonth = MAX_MONTH_UNIT;
        }
        else if (selectedYear == endYear) {
            beginMonth = 1;
            endMonth = mEndMonth;
        }
        else {
            beginMonth = 1;
            endMonth = MAX_MONTH_UNIT;
        }
        mMonthUnits.clear();
        for (int i = beginMonth; i <= endMonth; ++i) {
            mMonthUnits.add(mDecimalFormat.format(i));
        }
        mDpvMonth.setDataList(mMonthUnits);
        int selectedMonth = (timeStartOrEnd == 1?mSelectedStartTime:mSelectedEndTime).get(Calendar.MONTH) + 1;
        // The selected month is clamped into the new list and written back, and its index is its
        // offset from the first month; for example month 2 with list start 4 becomes 4 at index 0.
        selectedMonth = getValueInRange(selectedMonth, beginMonth, endMonth);
        if(timeStartOrEnd == 1) mSelectedStartTime.set(Calendar.MONTH, selectedMonth - 1);
        else  mSelectedEndTime.set(Calendar.MONTH, selectedMonth - 1);
        mDpvMonth.setSelected(selectedMonth - beginMonth);

        if (isLinkageSub) {
            mDpvMonth.startAnim();
        }
        // The day step is posted on the view's handler, so it runs after this call returns even
        // when delay is 0; the next steps chain the same way down to minutes.
        mDpvMonth.postDelayed(new Runnable() {
            @Override
            public void run() {
                linkageDayUnit(isLinkageSub, delay);
            }
        }, delay);
    }

    /**
     * 联动 DayUnit
     */
    private void linkageDayUnit(final boolean isLinkageSub, final long delay) {
        // Day bounds: the begin month starts at mBeginDay, other months at 1; the end is the
        // active calendar's real month length, or mEndDay (31) in the end year's last month.
        int selectedYear = (timeStartOrEnd == 1?mSelectedStartTime:mSelectedEndTime).get(Calendar.YEAR);
        int selectedMonth = (timeStartOrEnd == 1?mSelectedStartTime:mSelectedEndTime).get(Calendar.MONTH) + 1;
        int beginYear = mBeginYear;
        int beginMonth = mBeginMonth;
        int endYear = mEndYear;
        int endMonth = mEndMonth;
        int beginDay;
        int endDay;
        if (beginYear == endYear && beginMonth == endMonth) {
            beginDay = mBeginDay;
            endDay = mEndDay;
        }
        else if (selectedYear == beginYear && selectedMonth == beginMonth) {
            beginDay = mBeginDay;
            endDay = (timeStartOrEnd == 1?mSelectedStartTime:mSelectedEndTime).getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        else if (selectedYear == endYear && selectedMonth == endMonth) {
            beginDay = 1;
            endDay = mEndDay;
            Log.i("tljmaxDay","maxDay:"+endDay);
        }
        else {
            beginDay = 1;
            endDay = (timeStartOrEnd == 1?mSelectedStartTime:mSelectedEndTime).getActualMaximum(Calendar.DAY_OF_MONTH);
        }


        mDayUnits.clear();
        for (int i = beginDay; i <= endDay; ++i) {
            mDayUnits.add(mDecimalFormat.format(i));
        }
        mDpvDay.setDataList(mDayUnits);
        int selectedDate = (timeStartOrEnd == 1?mSelectedStartTime:mSelectedEndTime).get(Calendar.DAY_OF_MONTH);
        // Clamping keeps the day valid for the new list, so day 31 in a 30-day month becomes 30 at
        // index 29 when the list starts at 1.
        selectedDate = getValueInRange(selectedDate, beginDay, endDay);
        if(timeStartOrEnd == 1){
            mSelectedStartTime.set(Calendar.DAY_OF_MONTH, selectedDate);
        }
        else mSelectedEndTime.set(Calendar.DAY_OF_MONTH, selectedDate);

        mDpvDay.setSelected(selectedDate - beginDay);
        if (isLinkageSub) {
            mDpvDay.startAnim();
        }
        mDpvDay.postDelayed(new Runnable() {
            @Override
            public void run() {
                linkageHourUnit(isLinkageSub, delay);
            }
        }, delay);
    }

    /**
     * 联动 HourUnit
     */
    private void linkageHourUnit(final boolean isLinkageSub, long delay) {
        // With the hour bit cleared the hour column is left as it is, but the minute step is still
        // posted.
        if ((mScrollUnits & SCROLL_UNIT_HOUR) == SCROLL_UNIT_HOUR) {
            int selectedYear = (timeStartOrEnd == 1?mSelectedStartTime:mSelectedEndTime).get(Calendar.YEAR);
            int selectedMonth = (timeStartOrEnd == 1?mSelectedStartTime:mSelectedEndTime).get(Calendar.MONTH) + 1;
            int selectedDay = (timeStartOrEnd == 1?mSelectedStartTime:mSelectedEndTime).get(Calendar.DAY_OF_MONTH);

            int beginYear = mBeginYear;
            int beginMonth = mBeginMonth;
            int beginDay = mBeginDay;
            int endYear = mEndYear;
            int endMonth = mEndMonth;
            int endDay = mEndDay;

            int beginHour;
            int endHour;

            // Hours are limited only on the range's first or last day; any other day offers 0 to
            // 23.
            if (beginYear == endYear && beginMonth == endMonth && beginDay == endDay) {
                beginHour = mBeginHour;
                endHour = mEndHour;
            }
            else if (selectedYear == beginYear && selectedMonth == beginMonth && selectedDay ==  beginDay) {
                beginHour = mBeginHour;
                endHour = MAX_HOUR_UNIT;
            }
            else if (selectedYear == endYear && selectedMonth == endMonth && selectedDay ==  endDay) {
                beginHour = 0;
                endHour = mEndHour;
            }
            else {
                beginHour = 0;
                endHour = MAX_HOUR_UNIT;
            }
            mHourUnits.clear();
            for (int i = beginHour; i <= endHour; ++i) {
                mHourUnits.add(mDecimalFormat.format(i));
            }
            mDpvHour.setDataList(mHourUnits);
            int selectedHour = (timeStartOrEnd == 1?mSelectedStartTime:mSelectedEndTime).get(Calendar.HOUR_OF_DAY);
            selectedHour = getValueInRange(selectedHour, beginHour, endHour);
            if(timeStartOrEnd == 1) mSelectedStartTime.set(Calendar.HOUR_OF_DAY, selectedHour);
            else mSelectedEndTime.set(Calendar.HOUR_OF_DAY, selectedHour);

            mDpvHour.setSelected(selectedHour - beginHour);
            if (isLinkageSub) {
                mDpvHour.startAnim();
            }
        }
        mDpvHour.postDelayed(new Runnable() {
            @Override
            public void run() {
                linkageMinuteUnit(isLinkageSub);
            }
        }, delay);
    }

    /**
     * 联动 MinuteUnit
     */
    private void linkageMinuteUnit(final boolean isLinkageSub) {
        // Minutes are limited only in the range's first or last hour; otherwise 0 to 59.
        if ((mScrollUnits & SCROLL_UNIT_MINUTE) == SCROLL_UNIT_MINUTE) {
            int selectedYear = (timeStartOrEnd == 1?mSelectedStartTime:mSelectedEndTime).get(Calendar.YEAR);
            int selectedMonth = (timeStartOrEnd == 1?mSelectedStartTime:mSelectedEndTime).get(Calendar.MONTH) + 1;
            int selectedDay = (timeStartOrEnd == 1?mSelectedStartTime:mSelectedEndTime).get(Calendar.DAY_OF_MONTH);
            int selectedHour = (timeStartOrEnd == 1?mSelectedStartTime:mSelectedEndTime).get(Calendar.HOUR_OF_DAY);

            int beginYear = mBeginYear;
            int beginMonth = mBeginMonth;
            int beginDay = mBeginDay;
            int beginHour = mBeginHour;
            int endYear = mEndYear;
            int endMonth = mEndMonth;
            int endDay = mEndDay;
            int endHour = mEndHour;

            int beginMinute;
            int endMinute;

            if (beginYear == endYear && beginMonth == endMonth && beginDay == endDay && beginHour == endHour) {
                beginMinute = mBeginMinute;
                endMinute = mEndMinute;
            }
            else if (selectedYear == beginYear && selectedMonth == beginMonth && selectedDay ==  beginDay&& selectedHour ==  beginHour) {
                beginMinute = mBeginMinute;
                endMinute = MAX_MINUTE_UNIT;
            }
            else if (selectedYear == endYear && selectedMonth == endMonth && selectedDay ==  endDay&& selectedHour ==  endHour) {
                beginMinute = 0;
                endMinute = mEndMinute;
            }
            else {
                beginMinute = 0;
                endMinute = MAX_MINUTE_UNIT;
            }
            mMinuteUnits.clear();
            // Precision 5 and 6 list every fifth minute from the lower bound.
            if (mCanShowPreciseTime != 5 && mCanShowPreciseTime != 6) {
                //正常情况
                for (int i = beginMinute; i <= endMinute; ++i) {
                    mMinuteUnits.add(mDecimalFormat.format(i));
                }
            } else {
                //5分钟
                for (int i = beginMinute; i <= endMinute; i += 5) {
                    mMinuteUnits.add(mDecimalFormat.format(i));
                }
            }

            mDpvMinute.setDataList(mMinuteUnits);
            int selectedMinute = (timeStartOrEnd == 1?mSelectedStartTime:mSelectedEndTime).get(Calendar.MINUTE);
            selectedMinute = getValueInRange(selectedMinute, beginMinute, endMinute);

            if(timeStartOrEnd == 1)mSelectedStartTime.set(Calendar.MINUTE, selectedMinute);
            else mSelectedEndTime.set(Calendar.MINUTE, selectedMinute);

            // With 5-minute steps the index is the offset divided by 5, so minute 37 from 0
            // selects index 7 ("35") while the calendar keeps 37.
            mDpvMinute.setSelected((mCanShowPreciseTime != 5 && mCanShowPreciseTime != 6) ?
                    selectedMinute - beginMinute : (selectedMinute - beginMinute) / 5);
            if (isLinkageSub) {
                mDpvMinute.startAnim();
            }
        }
        // Scroll flags are refreshed after each rebuild since list sizes may have changed.
        setCanScroll();
    }

    /**
     * Two-digit hour and minute strings shared by onClick, onSelect and show(String) to build
     * "HH:mm" texts.
     */
    String slectHour = "00";
    String slectMin = "00";
    /**
     * 弹出日期时间选择器
     */
    public void show(String time) {
        // Empty input or a destroyed picker shows nothing.
        if (!canShow() || TextUtils.isEmpty(time)) return;
        Log.i("tljtimecount","timeType:"+timeType);

        // Date modes show the dialog only if the string parses into a selection; mode 2 first also
        // prepares the left list.
        if   (timeType ==  0||timeType ==  1||timeType ==  4||timeType ==  2||timeType ==  11){
                if(timeType ==  2)   setSelectedData(true, time);
                if(setSelectedTime(time, false)) {mPickerDialog.show();
                    // Plain mode and start/end modes with a start text then apply an hour and
                    // minute to the start calendar, taken from the argument in mode 0 or from the
                    // start text, else 00:00.
                    if(timeType ==  0 ||((timeType ==  1||timeType ==  4)&& !TextUtils.isEmpty(tv_start_timevalue.getText()))){
                        if(timeType ==  0 && time.contains(":")){
                            slectHour = time.split(":")[0];
                            slectMin = time.split(":")[1];
                        }else if(!TextUtils.isEmpty(tv_start_timevalue.getText()) && tv_start_timevalue.getText().toString().contains(":")){
                            slectHour = tv_start_timevalue.getText().toString().split(":")[0];
                            slectMin = tv_start_timevalue.getText().toString().split(":")[1];
                        }else{
                            slectHour = "00";
                            slectMin ="00";
                        }
                       Log.i("tljfinishdata",slectHour+"---"+slectMin);
                        // The hour is applied only when it has at most two characters, so a full
                        // date-time argument, whose part before the first colon is longer, leaves
                        // hour and minute as setSelectedTime set them.
                        if(slectHour.length()<2
                                || slectHour.length()==2
                            )  { mSelectedStartTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(slectHour));
                                 linkageHourUnit(true, LINKAGE_DELAY_DEFAULT);
                        }
                           if(slectMin.length()<2
                                    || slectMin.length()==2
                            )   { mSelectedStartTime.set(Calendar.MINUTE, Integer.parseInt(slectMin));
                                  linkageMinuteUnit(true);
                        }
                    }
                }
        } else {
            setSelectedData(true, time);
            mPickerDialog.show();
        }
    }
    /**
     * Opens the relative-reminder columns at an amount and a unit; right must not be null since
     * its equals is called, and the left list is rebuilt as 1 to 60 for minutes or 1 to 30
     * otherwise.
     */
    public void show(String left,String right) {
        if (!canShow()) return;
        leftValue = left;
        rightValue = right;
        if(rightValue.equals("分钟")){
            leftUnits.clear();
            for(int ptr = 1; ptr < 61; ++ptr)
                leftUnits.add((ptr )+"" );
            dpv_left.setDataList(leftUnits);
        }
        else if (!rightValue.equals("分钟")){
            leftUnits.clear();
            for(int ptr = 1; ptr < 31; ++ptr)
                leftUnits.add((ptr )+"" );
            // Amounts above 30 are capped for non-minute units; the left index is the amount minus
            // 1, and 0 when empty.
            if(!StringUtil.isEmpty(leftValue) && Integer.parseInt(leftValue)>30 )leftValue="30";
            dpv_left.setDataList(leftUnits);
        }
        dpv_left.setSelected(StringUtil.isEmpty(leftValue) ? 0: Integer.parseInt(leftValue)-1);
        dpv_right.setDataList(rightUnits);
        // The unit index follows the rightUnits order, so "天" selects 2 and an unknown unit
        // selects 6.
        dpv_right.setSelected(StringUtil.isEmpty(rightValue) || rightValue.equals("分钟") ? 0 : rightValue.equals("小时")?1:rightValue.equals("天")?2:rightValue.equals("周") ?3: rightValue.equals("月")?4:rightValue.equals("季度")?5:6);
        mPickerDialog.show();
    }

    /**
     * Date modes show the dialog after applying the timestamp; other modes reset the text columns
     * without a value to match.
     */
    public void show(long timestamp) {
        if (!canShow()) return;
        if(timeType == 0 || timeType ==1||timeType==4||timeType==11){
            if (setSelectedTime(timestamp, false)){ mPickerDialog.show();}
        }else {
            setSelectedData(true, null);
            mPickerDialog.show();
        }

    }
    /**
     * 设置自定义列表的选中项
     */
    public boolean setSelectedData(boolean isAnim, String time) {
        // Sets the left column's data and selection; for count mode 2 and modes 5, 6 and 8 it
        // selects the entry equal to time (index 0 when absent) and stores time as leftValue,
        // other modes select index 0.
        if (!canShow()) return false;
        dpv_left.setDataList(leftUnits);
        try {  if((timeType ==  2 && dayOrCount == 2)||timeType ==  5 || timeType ==  6  || timeType ==  8 ){
            dpv_left.setSelected(leftUnits.indexOf(time)==-1?0:leftUnits.indexOf(time));
            this.leftValue = time;
        } else dpv_left.setSelected(0);} catch (Exception e){e.printStackTrace();}
        // When rightUnits is filled, the right column starts at the entry equal to rightValue,
        // falling back to index 2 when it is absent.
        if(!StringUtil.isEmpty(rightUnits)) {dpv_right.setDataList(rightUnits); dpv_right.setSelected(rightUnits.indexOf(rightValue)==-1?2:rightUnits.indexOf(rightValue));}
        return true;
    }
    /**
     * 按时间字符串设置选中的时间
     */
    public boolean setSelectedTime(String timestr, boolean isAnim) {
        // Building this log message calls the long overload, so the parsed time is applied once
        // here and again in the return statement.
        Log.i("tljfinishdata",canShow()+"---dateStr："+timestr+"----"+setSelectedTime(DateFormatUtils.str2Long(timestr, mCanShowPreciseTime), isAnim));
        // The string is parsed with mCanShowPreciseTime as the format type, so
        // setCanShowPreciseTime must be called before show for non-default formats.
        return canShow() && (TextUtils.isEmpty(timestr) ? false : setSelectedTime(DateFormatUtils.str2Long(timestr, mCanShowPreciseTime), isAnim));
    }
    /**
     * 按时间戳设置选中的时间，超出范围时取开始或结束时间
     */
    public boolean setSelectedTime(long timestamp, boolean isAnim) {
        // Clamps the timestamp into the range, writes it to the calendar chosen by timeStartOrEnd,
        // rebuilds the year list and starts the linkage chain that moves every lower column.
        if (!canShow()) return false;

        if (timestamp < mBeginTime.getTimeInMillis()) {
            timestamp = mBeginTime.getTimeInMillis();
        } else if (timestamp > mEndTime.getTimeInMillis()) {
            timestamp = mEndTime.getTimeInMillis();
        }
        Log.i("tljfinishdata","timeStartOrEnd："+timeStartOrEnd);
        if(timeStartOrEnd == 1) {
            Log.i("tljfinishdata","11timestamp："+timestamp);
            mSelectedStartTime.setTimeInMillis(timestamp);
        }
        else {
            Log.i("tljfinishdata","22timestamp："+timestamp);
            mSelectedEndTime.setTimeInMillis(timestamp);
        }
        mYearUnits.clear();
        Log.i("tljfinishdata",mBeginYear+"-----"+mEndYear);
        for (int i = mBeginYear; i <= mEndYear; ++i) {
            mYearUnits.add(String.valueOf(i));
        }
        Log.i("tljfinishdata","mYearUnits："+mYearUnits.toString());
        mDpvYear.setDataList(mYearUnits);
        // The year index is the offset from mBeginYear, so the first year of the range is index 0.
        int selectedYear =(timeStartOrEnd == 1? mSelectedStartTime:mSelectedEndTime).get(Calendar.YEAR) - mBeginYear;
        mDpvYear.setSelected(selectedYear);
        // Without animation the chain is posted with no delay; it still runs after this method
        // returns.
        linkageMonthUnit(isAnim, isAnim ? LINKAGE_DELAY_DEFAULT : 0);
        return true;
    }


    /**
     * Writes to the same title view as setEndTime, setPickerTitle and setTitle, so the last call
     * wins; empty text is ignored.
     */
    public void setStartTime(String startTime) {
        if (StringUtil.isEmpty(startTime)) return;
        tv_title.setText(startTime);
    }

    public void setEndTime(String endTime) {
        if (StringUtil.isEmpty(endTime)) return;
        tv_title.setText(endTime);
    }

    public void setPickerTitle(String pickerTitle) {
        if (StringUtil.isEmpty(pickerTitle)) return;
        tv_title.setText(pickerTitle);
    }

    /**
     * 设置对话框是否可取消
     * @param cancelable 是否可以取消
     */
    public void setCancelable(boolean cancelable) {
        // Only affects the dialog while it exists.
        if (!canShow()) return;
        mPickerDialog.setCancelable(cancelable);
    }

    public void setTitle(String title){
        if (!canShow()) return ;
        tv_title.setText(title);
    }
    /**
     * 设置选择器显示的时间精度
     * @param canShowPreciseTime 显示精度类型
     */
    public void setCanShowPreciseTime(int canShowPreciseTime) {
        // Sets which columns are visible: 1 and 6 show hour and minute, 7 hides them, 2 hides them
        // and flips both scroll bits, 3 and 5 show only hour and minute, 4 shows down to month, 8
        // shows only the year. The column lists themselves are not rebuilt here.
        if (!canShow()) return;
        // Precision 1 and 6 show hour and minute. The argument is stored only at the end of the
        // method.
        if (canShowPreciseTime == 1 || canShowPreciseTime == 6) {
            //显示时分
            initScrollUnit();
            mDpvHour.setVisibility(View.VISIBLE);
            mTvHourUnit.setVisibility(View.VISIBLE);
            mDpvMinute.setVisibility(View.VISIBLE);
            mTvMinuteUnit.setVisibility(View.VISIBLE);
        }else if(canShowPreciseTime ==7){
            initScrollUnit();
            mDpvYear.setVisibility(View.VISIBLE);
            mDpvMonth.setVisibility(View.VISIBLE);
            mDpvDay.setVisibility(View.VISIBLE);
            mDpvHour.setVisibility(View.GONE);
            mTvHourUnit.setVisibility(View.GONE);
            mDpvMinute.setVisibility(View.GONE);
            mTvMinuteUnit.setVisibility(View.GONE);
        }
        else if (canShowPreciseTime == 2) {
            //显示年月日
            initScrollUnit(SCROLL_UNIT_HOUR, SCROLL_UNIT_MINUTE);
            mDpvHour.setVisibility(View.GONE);
            mTvHourUnit.setVisibility(View.GONE);
            mDpvMinute.setVisibility(View.GONE);
            mTvMinuteUnit.setVisibility(View.GONE);
        } else if (canShowPreciseTime == 3 || canShowPreciseTime == 5) {
            //只显示时分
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
        } else if (canShowPreciseTime == 4) {
            //显示到月
            initScrollUnit(SCROLL_UNIT_HOUR, SCROLL_UNIT_MINUTE);
            mDpvHour.setVisibility(View.GONE);
            mTvHourUnit.setVisibility(View.GONE);
            mDpvMinute.setVisibility(View.GONE);
            mTvMinuteUnit.setVisibility(View.GONE);
            mDpvDay.setVisibility(View.GONE);
            tv_day.setVisibility(View.GONE);
        } else if(canShowPreciseTime == 8){
            //显示年
            mDpvYear.setVisibility(View.VISIBLE);
            tv_year.setVisibility(View.GONE);
            mDpvMonth.setVisibility(View.GONE);
            tv_month.setVisibility(View.GONE);
            mDpvHour.setVisibility(View.GONE);
            mTvHourUnit.setVisibility(View.GONE);
            mDpvMinute.setVisibility(View.GONE);
            mTvMinuteUnit.setVisibility(View.GONE);
            mDpvDay.setVisibility(View.GONE);
            tv_day.setVisibility(View.GONE);
        }

        mCanShowPreciseTime = canShowPreciseTime;
    }

    /**
     * 初始化可滚动的单位
     * 无参数时时、分都可滚动，否则按位切换给定的单位
     * @param scrollUnits 滚动单位标识
     */
    private void initScrollUnit(Integer... scrollUnits) {
        // With no arguments both bits are set; otherwise each argument is XORed in, for example 3
        // with arguments 1 and 2 gives 0.
        if (scrollUnits == null || scrollUnits.length == 0) {
            mScrollUnits = SCROLL_UNIT_HOUR | SCROLL_UNIT_MINUTE;
        }
        else {
            for (int i : scrollUnits) {
                mScrollUnits ^= i;
            }
        }
    }

    /**
     * 设置是否滚动循环
     * @param isLoop 是否循环
     */
    public void setScrollLoop(boolean isLoop) {
        // Applies the loop setting to all seven columns, date and text alike.
        if (!canShow()) return;
        mDpvYear.setCanScrollLoop(isLoop);
        mDpvMonth.setCanScrollLoop(isLoop);
        mDpvDay.setCanScrollLoop(isLoop);
        mDpvHour.setCanScrollLoop(isLoop);
        mDpvMinute.setCanScrollLoop(isLoop);
        dpv_left.setCanScrollLoop(isLoop);
        dpv_right.setCanScrollLoop(isLoop);
    }

    /**
     * 设置是否显示动画
     * @param canShowAnim 是否显示
     */
    public void setCanShowAnim(boolean canShowAnim) {
        // Applies the animation setting to all seven columns.
        if (!canShow()) return;
        mDpvYear.setCanShowAnim(canShowAnim);
        mDpvMonth.setCanShowAnim(canShowAnim);
        mDpvDay.setCanShowAnim(canShowAnim);
        mDpvHour.setCanShowAnim(canShowAnim);
        mDpvMinute.setCanShowAnim(canShowAnim);
        dpv_left.setCanShowAnim(canShowAnim);
        dpv_right.setCanShowAnim(canShowAnim);
    }

    /**
     * 是否可以显示 Dialog
     */
    private boolean canShow() {
        // True only after a constructor has finished and before onDestroy has run.
        return mCanDialogShow && (mPickerDialog != null);
    }

    /**
     * 释放资源
     */
    public void onDestroy() {
        // Dismisses the dialog and releases every column; a second call does nothing because the
        // dialog is already null.
        if (mPickerDialog != null) {
            mPickerDialog.dismiss();
            mPickerDialog = null;
            mDpvYear.onDestroy();
            mDpvMonth.onDestroy();
            mDpvDay.onDestroy();
            mDpvHour.onDestroy();
            mDpvMinute.onDestroy();
            dpv_left.onDestroy();
            dpv_right.onDestroy();
        }
    }

    /**
     * 确保目标值大于最小值，小于最大值
     * @param value
     * @param beginIndex
     * @param endIndex
     * @return
     */
    private int getValueInRange(int value, int beginIndex, int endIndex) {
        // Clamps value into [beginIndex, endIndex]: 31 with 1..30 gives 30, 0 with 1..30 gives 1.
        if (value < beginIndex) {
            return beginIndex;
        }
        if (value > endIndex) {
            return endIndex;
        }
        return value;
    }

}
