/*
 * Edits a task's start and end time, its all-day flag, its repeat rule and its list of reminders,
 * then returns them all in a TaskDetailSetBean. initView reads the incoming bean from the
 * "taskTimeSetBean" extra. It copies the repeat fields into activity fields and the reminders into
 * remindSetList, then renders both. Each click opens a CustomDatePicker built by initTimerPicker
 * for that click's type, and the picker's callback writes back into those fields and views; a
 * chosen end-of-repeat condition is first checked by the server in checkRepeatCount. Reminder rows
 * are rebuilt from remindSetList by updatePersonUI after every change. The right title button
 * packs everything into the bean and finishes with RESULT_OK.
 */
package io.dcloud.lvbao.function.cases;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.cases.adapter.RemindMemberAdapter;
import io.dcloud.lvbao.function.cases.bean.RemindUserBean;
import io.dcloud.lvbao.function.cases.bean.RepeatSetBean;
import io.dcloud.lvbao.function.cases.bean.TaskDetailSetBean;
import io.dcloud.lvbao.function.entity.obj.TaskRemindBean;
import io.dcloud.lvbao.imutils.DateTimeUtil;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*任务时间、重复及提醒设置*/
public class CaseTaskSetTimeActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_task_starttime)
    TextView tvTaskStarttime;
    @BindView(R.id.tv_task_endtime)
    TextView tvTaskEndtime;
    @BindView(R.id.layout_task_timecount)
    LinearLayout layoutTaskTimecount;
    @BindView(R.id.layout_task_endtime)
    LinearLayout layoutTaskEndtime;
    @BindView(R.id.et_task_timemin)
    EditText etTaskTimemin;
    @BindView(R.id.et_task_timehour)
    EditText etTaskTimehour;
    @BindView(R.id.tv_choose_remind)
    TextView tvChooseRemind;
    @BindView(R.id.layout_choose_remind)
    LinearLayout layoutChooseRemind;
    @BindView(R.id.img_btnswitch_report)
    ImageView imgBtnswitchReport;
    @BindView(R.id.tv_choose_repeat)
    TextView tvChooseRepeat;
    @BindView(R.id.tv_repeat_numorday)
    TextView tvRepeatNumorday;
    @BindView(R.id.tv_repeat_numordaydes)
    TextView tvRepeatNumordaydes;
    @BindView(R.id.img_notwork)
    ImageView imgNotwork;
    @BindView(R.id.layout_repeat)
    LinearLayout layoutRepeat;
    @BindView(R.id.layout_notwork)
    LinearLayout layoutNotwork;
    @BindView(R.id.layout_remind)
    LinearLayout layoutRemind;
    @BindView(R.id.layout_repeat_view)
    LinearLayout layoutRepeatView;
    @BindView(R.id.layout_push_time)
    LinearLayout layoutPushTime;

    /**
     * Becomes true when the repeat picker returns a non-zero value and false when it returns 0;
     * saved as the repeat flag.
     */
    boolean isRepeat = false;//是否重复
    /**
     * Filled from the repeat picker's int value as text; when shown, any value other than 0 to 3
     * is displayed as intervalDays followed by "天".
     */
    String repeatType = "0";//重复类型 0:不重复,1:每天,2:每周,3:每月,其他:自定义天数
    String intervalDays = ""; //自定义间隔天数
    /**
     * Stays "" until an end condition is chosen; the end-condition picker treats "" as mode 1.
     */
    String noRepeatType = "";//1:到截止时间后结束 其他:几次后结束
    /**
     * Only one of repeatCount and repeatDeadline is filled at a time, because the end-condition
     * callback clears the other.
     */
    String repeatCount = "";//几次后结束
    String repeatDeadline = "";//截止时间后结束
    /**
     * Replaced by every initTimerPicker call, so each show() must come right after the matching
     * initTimerPicker call.
     */
    CustomDatePicker mTimerPicker = null;//时间选择
    /**
     * The index of each entry equals the Integer tag on its reminder row's views. After initView
     * the list holds at least one entry, so index 0 always exists.
     */
    List<TaskRemindBean> remindSetList = new ArrayList<>();//提醒对象
    /**
     * Holds only the current user. It is copied into a reminder's user list when that list is
     * empty.
     */
    List<RemindUserBean> remindUserList = new ArrayList<>();   //默认是自己
    /**
     * Maps a row index to its inflated row view; emptied on every rebuild.
     */
    HashMap<Integer, LinearLayout> conditions = new HashMap<>();  //提醒view
    /**
     * Index of the reminder row whose members are being edited in NewRemindActivity (request 23);
     * onActivityResult reads it.
     */
    int memberItemId = 0;
    /**
     * setOffsetType reads this view's Integer tag to pick which remindSetList entry to change.
     */
    View chooseView = null;//选中的那个提醒view
    /**
     * An all-day start holds only a date; on save it gets " 08:00" appended.
     */
    boolean isAllDay = true;//全天
    TaskDetailSetBean taskTimeSetBean = new TaskDetailSetBean();
    /**
     * Duration in milliseconds from setCountTime; timeHour and timeMin are derived from it.
     */
    long timeCount = 0;
    long timeHour = 0;
    long timeMin = 0;
    /**
     * Written by jsonAnalysis and read by callBack in checkRepeatCount, so parsing must finish
     * before callBack runs.
     */
    BaseResult baseResult = null;

    RepeatSetBean repeatSetBean = null;
    boolean holidaysExcept = false;
    /**
     * Lets the save handler leave after breaking out of the reminder loop.
     */
    boolean isReturn = false;//控制跳出
    /**
     * Start time in milliseconds, used by setEndTime as the base for the end time.
     */
    long startTime = 0;
    /**
     * When this is "newCalendar", the whole repeat section is hidden.
     */
    String pageFrom = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //半透明导航栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_casetask_settime;
    }

    @Override
    protected void initView() {
        // Must run before any bound view field is used; everything below in initView reads them.
        ButterKnife.bind(this);
        titleBar.setTitle("时间设置", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        // Tag 0 makes setOffsetType change remindSetList entry 0 when chooseView is this button.
        layoutChooseRemind.setTag(0);
        // Null when the extra is missing; the else branch further down then creates a fresh bean.
        taskTimeSetBean = (TaskDetailSetBean) getIntent().getSerializableExtra("taskTimeSetBean");
        pageFrom = getIntent().getStringExtra("pageFrom");

        remindUserList.clear();
        // Resets the default reminder members to the current user alone, with bizType "1".
        remindUserList.add(new RemindUserBean("1", H5Util.getCurUserId(), H5Util.getCurUserNick(), H5Util.getCurUserImg()));

        repeatSetBean = new RepeatSetBean();
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving is blocked while the end-condition row is visible but neither a deadline
                // nor a count has been chosen.
                if(layoutRepeat.getVisibility()==View.VISIBLE&&StringUtil.isEmpty(repeatDeadline)&&StringUtil.isEmpty(repeatCount)){
                    ToastUtil.toastLongMessage("请选择结束重复条件");
                    return;
                }
                taskTimeSetBean.setAllDayFlag(isAllDay);
                // An empty start text becomes null. An all-day date-only text gets " 08:00"
                // appended; a timed text is kept as it is.
                taskTimeSetBean.setPlanStartTime(TextUtils.isEmpty(tvTaskStarttime.getText()) ? null : isAllDay ? (tvTaskStarttime.getText().toString() + " 08:00") : tvTaskStarttime.getText().toString());
                taskTimeSetBean.setPlanEndTime(TextUtils.isEmpty(tvTaskEndtime.getText()) ? null : tvTaskEndtime.getText().toString());
                // The repeat start copies the plan start just written, so the two always match in
                // the saved bean.
                repeatSetBean.setStartTime(taskTimeSetBean.getPlanStartTime());
                repeatSetBean.setRepeatFlag(isRepeat);
                repeatSetBean.setRepeatType(repeatType);
                repeatSetBean.setIntervalDays(intervalDays);
                repeatSetBean.setNoRepeatType(noRepeatType);
                repeatSetBean.setRepeatCount(repeatCount);
                repeatSetBean.setRepeatDeadline(repeatDeadline);
                repeatSetBean.setHolidaysExcept(holidaysExcept);
                taskTimeSetBean.setRepeatSet(repeatSetBean);

                // Reset on every click, because an earlier click may have left it set to true.
                isReturn = false;
                // For each reminder with items, entries with bizId "1111" are dropped from the
                // first item's user list. If that user list is then empty, saving stops with a
                // toast.
                if (!StringUtil.isEmpty(remindSetList)) {

                    for (int i = 0; i < remindSetList.size(); i++) {
                        if (!StringUtil.isEmpty(remindSetList.get(i).getRemindItemList())) {
                            // The user list is walked only when its JSON text contains "1111"
                            // somewhere.
                            if (!StringUtil.isEmpty(remindSetList.get(i).getRemindItemList().get(0).getRemindUserList()) && new Gson().toJson(remindSetList.get(i).getRemindItemList().get(0).getRemindUserList()).contains("1111")) {
                                for (int index = 0; index < remindSetList.get(i).getRemindItemList().get(0).getRemindUserList().size(); index++) {
                                    if (remindSetList.get(i).getRemindItemList().get(0).getRemindUserList().get(index).getBizId().equals("1111")) {
                                        remindSetList.get(i).getRemindItemList().get(0).getRemindUserList().remove(index);
                                        // remove(index) shifts later users left, so stepping index
                                        // back keeps the next user from being skipped.
                                        index--;
                                    }
                                }
                            }

                            if (StringUtil.isEmpty(remindSetList.get(i).getRemindItemList().get(0).getRemindUserList())) {
                                ToastUtil.toastLongMessage("请选择被提醒人！");
                                isReturn = true;
                                break;
                            }
                        }
                    }
                }
                if (isReturn) {
                    return;
                }
                // The log is written before remindSetList is attached, so it shows whatever
                // reminder list the bean held before.
                LogUtil.longLog("taskDetailSet/generate", "taskTimeSetBean:" + new Gson().toJson(taskTimeSetBean));

                taskTimeSetBean.setRemindSetList(remindSetList);

                // The result uses the same extra key that initView reads, so the caller can send
                // the bean back in unchanged for a later edit.
                setResult(RESULT_OK, new Intent().putExtra("taskTimeSetBean", taskTimeSetBean));
                finish();
            }
        });

        if (taskTimeSetBean != null) {

            isAllDay = taskTimeSetBean.isAllDayFlag();
            if (!StringUtil.isEmpty(taskTimeSetBean.getPlanStartTime())) {
                // The format code given to DateUtil.strTimeToTime depends on isAllDay, matching
                // the date-only or date-time text that the pickers write.
                tvTaskStarttime.setText(isAllDay ? DateUtil.strTimeToTime(taskTimeSetBean.getPlanStartTime(), 3) : DateUtil.strTimeToTime(taskTimeSetBean.getPlanStartTime(), 2));
                layoutTaskTimecount.setVisibility(View.VISIBLE);
            } else {
                tvTaskStarttime.setText(null);
                layoutTaskTimecount.setVisibility(View.GONE);
            }
            // All-day mode hides the end time and duration rows. An empty start is filled with
            // DateUtil.getData() so the date field is never blank.
            if (isAllDay) {
                imgBtnswitchReport.setImageResource(R.drawable.img_btnswitch_true);
                layoutTaskEndtime.setVisibility(View.GONE);
                layoutTaskTimecount.setVisibility(View.GONE);
                if (TextUtils.isEmpty(tvTaskStarttime.getText())) {
                    tvTaskStarttime.setText(DateUtil.getData());
                }
            } else {
                imgBtnswitchReport.setImageResource(R.drawable.img_btnswitch_false);
                layoutTaskEndtime.setVisibility(View.VISIBLE);
                layoutTaskTimecount.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(taskTimeSetBean.getPlanEndTime())) {
                    tvTaskEndtime.setText(DateUtil.strTimeToTime(taskTimeSetBean.getPlanEndTime(), 2));

                    // With both times known, the hour and minute fields are filled from their
                    // difference through setCountTime.
                    setCountTime(DateUtil.strTimeToTime(taskTimeSetBean.getPlanStartTime(), 1), DateUtil.strTimeToTime(taskTimeSetBean.getPlanEndTime(), 1));

                } else {
                    tvTaskEndtime.setText(null);
                }
            }

            // The loaded repeat values are copied into the activity fields, which are what the
            // pickers and the save handler read.
            if (taskTimeSetBean.getRepeatSet() != null) {
                isRepeat = taskTimeSetBean.getRepeatSet().getRepeatFlag();
                repeatType = taskTimeSetBean.getRepeatSet().getRepeatType();
                intervalDays = taskTimeSetBean.getRepeatSet().getIntervalDays();
                noRepeatType = taskTimeSetBean.getRepeatSet().getNoRepeatType();
                repeatCount = taskTimeSetBean.getRepeatSet().getRepeatCount();
                repeatDeadline = taskTimeSetBean.getRepeatSet().getRepeatDeadline();
                holidaysExcept = taskTimeSetBean.getRepeatSet().getHolidaysExcept();

                // getRepeatFlag can be null; null is treated as no repeat.
                if (taskTimeSetBean.getRepeatSet().getRepeatFlag() != null && taskTimeSetBean.getRepeatSet().getRepeatFlag()) {
                    if (!StringUtil.isEmpty(repeatType)) {
                        tvChooseRepeat.setText(repeatType.equals("0") ? "不重复" : repeatType.equals("1") ? "每天" : repeatType.equals("2") ? "每周" : repeatType.equals("3") ? "每月" : intervalDays + "天");
                        layoutNotwork.setVisibility(View.GONE);
                        // A non-zero type shows the end-condition row. noRepeatType "1" shows the
                        // deadline's date; any other value shows the count.
                        if (!repeatType.equals("0")) {
                            layoutNotwork.setVisibility(View.VISIBLE);
                            layoutRepeat.setVisibility(View.VISIBLE);
                            tvRepeatNumorday.setText(noRepeatType.equals("1") ? DateUtil.strTimeToTime(repeatDeadline, 3) + " 后不再重复" : repeatCount + " 次后不再重复");
                            if (holidaysExcept) {
                                imgNotwork.setImageResource(R.drawable.img_law_check);
                            } else {
                                imgNotwork.setImageResource(R.drawable.img_law_notcheck);
                            }
                        }

                    } else {
                        tvChooseRepeat.setText("不重复");
                        layoutRepeat.setVisibility(View.GONE);
                        layoutNotwork.setVisibility(View.GONE);
                    }

                } else {
                    tvChooseRepeat.setText("不重复");
                    layoutRepeat.setVisibility(View.GONE);
                    layoutNotwork.setVisibility(View.GONE);
                }
            }

            // The loaded list is taken over only when its first reminder has items. Otherwise one
            // empty TaskRemindBean is added so that index 0 exists for the first-reminder button.
            if (!StringUtil.isEmpty(taskTimeSetBean.getRemindSetList()) && !StringUtil.isEmpty(taskTimeSetBean.getRemindSetList().get(0).getRemindItemList())) {
                remindSetList.addAll(taskTimeSetBean.getRemindSetList());
                updatePersonUI(remindSetList, "1");
            } else {
                remindSetList.add(new TaskRemindBean());
            }
        } else {
            // Without an incoming bean a new one is made; isAllDay still holds its initial value
            // here.
            taskTimeSetBean = new TaskDetailSetBean();
            remindSetList.add(new TaskRemindBean());
            if (isAllDay) {
                imgBtnswitchReport.setImageResource(R.drawable.img_btnswitch_true);
                layoutTaskEndtime.setVisibility(View.GONE);
                layoutTaskTimecount.setVisibility(View.GONE);
                tvTaskStarttime.setText(DateUtil.getData());
            } else {
                imgBtnswitchReport.setImageResource(R.drawable.img_btnswitch_false);
                tvTaskStarttime.setText(DateUtil.getDataTime());
                etTaskTimehour.setHint("0");
                etTaskTimemin.setHint("0");
                layoutTaskEndtime.setVisibility(View.VISIBLE);
                layoutTaskTimecount.setVisibility(View.VISIBLE);
            }
        }

        // Watchers are attached only after the initial values are written, so filling the duration
        // fields from loaded times above does not trigger setEndTime.
        etTaskTimehour.addTextChangedListener(new textWatcher(1));
        etTaskTimemin.addTextChangedListener(new textWatcher(2));

        if(!StringUtil.isEmpty(pageFrom)&&pageFrom.equals("newCalendar")){
            layoutRepeatView.setVisibility(View.GONE);
        }else{
            layoutRepeatView.setVisibility(View.VISIBLE);

        }
    }

    @OnClick({R.id.tv_task_starttime,R.id.tv_task_endtime,R.id.layout_push_time, R.id.layout_choose_remind, R.id.img_btnswitch_report, R.id.tv_repeat_numorday, R.id.layout_notwork})
    public void onViewClicked(View view) {
        // Clicks are handled only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_repeat_numorday:

                    // Preset for the end-condition picker: mode "1" passes the deadline (today's
                    // date when empty); any other mode, "" included, passes the count (default
                    // "1").
                    initTimerPicker(4, noRepeatType, noRepeatType.equals("1") ? (StringUtil.isEmpty(repeatDeadline) ? DateTimeUtil.getData() : repeatDeadline) : (StringUtil.isEmpty(repeatCount) ? "1" : repeatCount), "", "");
                    // The shown value uses a different test: an empty noRepeatType falls into the
                    // deadline branch here, while initTimerPicker treats it as mode 1.
                    mTimerPicker.show((!StringUtil.isEmpty(noRepeatType) && !noRepeatType.equals("1")) ? (StringUtil.isEmpty(repeatCount) ? "1" : repeatCount) : (StringUtil.isEmpty(repeatDeadline) ? DateUtil.getData() : repeatDeadline));
                    break;
                case R.id.layout_notwork:
                    // Toggles whether holidays are skipped; the flag is sent with the
                    // end-condition check and saved with the repeat rule.
                    if (holidaysExcept) {
                        holidaysExcept = false;
                        imgNotwork.setImageResource(R.drawable.img_law_notcheck);
                    } else {
                        holidaysExcept = true;
                        imgNotwork.setImageResource(R.drawable.img_law_check);
                    }
                    break;
                case R.id.layout_push_time: {
                    if (TextUtils.isEmpty(tvTaskStarttime.getText().toString())) {
                        ToastUtil.toastLongMessage("请选择开始时间");
                        return;
                    }
                    // The repeat picker starts on the currently shown label, or "不重复" when the
                    // label is empty.
                    initTimerPicker(3, "", StringUtil.isEmpty(tvChooseRepeat.getText()) ? "不重复" : tvChooseRepeat.getText().toString(), "", "");
                    mTimerPicker.show(!TextUtils.isEmpty(tvChooseRepeat.getText()) ? tvChooseRepeat.getText().toString() : "不重复");

                }
                break;

                case R.id.layout_choose_remind: {
                    if (TextUtils.isEmpty(tvTaskStarttime.getText().toString())) {
                        ToastUtil.toastLongMessage("请选择开始时间");
                        return;
                    }
                    // The top button stands for the first reminder, because its tag is 0.
                    chooseView = layoutChooseRemind;
                    initTimerPicker(5, "1", "1", "天", "");
                    mTimerPicker.show("1", "天");
                }
                break;

                case R.id.tv_task_starttime:

                    // All-day mode uses the date-only picker (type 0); otherwise the date-time
                    // picker (type 1) is used.
                    if (isAllDay) {
                        initTimerPicker(0, "", "", "", "");
                        mTimerPicker.show(TextUtils.isEmpty(tvTaskStarttime.getText()) ? DateUtil.getData() : tvTaskStarttime.getText().toString());
                    } else {
                        initTimerPicker(1, "", "", "", "");
                        mTimerPicker.show(TextUtils.isEmpty(tvTaskStarttime.getText()) ? DateUtil.getDataTimeMin() : tvTaskStarttime.getText().toString());
                    }
                    break;

                case R.id.img_btnswitch_report:
                    // The end time is cleared on every toggle. The start is then reset to now, in
                    // the text format of the new mode.
                    tvTaskEndtime.setText("");
                    if (isAllDay) {
                        isAllDay = false;
                        imgBtnswitchReport.setImageResource(R.drawable.img_btnswitch_false);
                        tvTaskStarttime.setText(DateUtil.getDataTime());
                        etTaskTimehour.setHint("0");
                        etTaskTimemin.setHint("0");
                        layoutTaskEndtime.setVisibility(View.VISIBLE);
                        layoutTaskTimecount.setVisibility(View.VISIBLE);
                    } else {
                        isAllDay = true;
                        imgBtnswitchReport.setImageResource(R.drawable.img_btnswitch_true);
                        layoutTaskEndtime.setVisibility(View.GONE);
                        layoutTaskTimecount.setVisibility(View.GONE);
                        tvTaskStarttime.setText(DateUtil.getData());
                    }
                    break;
                case R.id.tv_task_endtime:
                    if (TextUtils.isEmpty(tvTaskStarttime.getText().toString())) {
                        ToastUtil.toastLongMessage("请选择开始时间");
                        return;
                    }
                    // The end picker starts at the current end text, or at
                    // DateUtil.getDataTimeMin() when it is empty.
                    initTimerPicker(2, "", "", "", "");
                    mTimerPicker.show(TextUtils.isEmpty(tvTaskEndtime.getText()) ? DateUtil.getDataTimeMin() : tvTaskEndtime.getText().toString());
                    break;
            }
        }
    }

    /**
     * Compares the two texts as timestamps. If end minus start is below 1 (equal or earlier), it
     * toasts and clears the field just picked (type 1 is the start, any other type the end).
     * Otherwise it recomputes the duration. All shown callers pass tvTaskStarttime and
     * tvTaskEndtime, which setCountTime reads directly.
     */
    public void timeTool(int type, TextView tvStart, TextView tvEnd) {

        if (!TextUtils.isEmpty(tvStart.getText()) && !TextUtils.isEmpty(tvEnd.getText())) {
            if (DateUtil.timeToStamp(tvEnd.getText().toString()) - DateUtil.timeToStamp(tvStart.getText().toString()) < 1) {
                ToastUtil.toastShortMessage("开始时间必须小于结束时间");
                if (type == 1) {
                    tvStart.setText(null);
                } else {
                    tvEnd.setText(null);
                }
            } else {
                setCountTime(DateUtil.strTimeToTime(tvTaskStarttime.getText().toString(), 1), DateUtil.strTimeToTime(tvTaskEndtime.getText().toString(), 1));
            }
        }
    }

    /**
     * @param type 0:全天开始日期,1:开始时间,2:结束时间,3:重复类型,4:结束重复条件,5:提醒时间
     * @param tag  提醒时间选择器的类型标记,"0"为不提醒
     */
    private void initTimerPicker(int type, String value1, String value2, String value3, String tag) {
        CustomDatePicker.Callback mTimeRemindeSelectListener;
        // Each type builds a picker with its own callback. Types 0 to 2 edit times, 3 the repeat
        // type, 4 the end-of-repeat condition and 5 a reminder offset.
        if (type == 0) {
            mTimeRemindeSelectListener = new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    tvTaskStarttime.setText(DateFormatUtils.long2Str(timestamp, 2));
                }
            };
            // Selectable range for the date pickers; the same bounds are used by types 1, 2 and 4.
            mTimerPicker = new CustomDatePicker(this, mTimeRemindeSelectListener, "1950-01-01 00:00", "2100-12-31 23:59");
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(2);
            mTimerPicker.setScrollLoop(false);
            mTimerPicker.setCanShowAnim(true);
        } else if (type == 1 || type == 2) {
            mTimeRemindeSelectListener = new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {

                    // type is captured from the outer method parameter, so one callback class
                    // serves both the start picker and the end picker.
                    if (type == 1) {
                        tvTaskStarttime.setText(DateFormatUtils.long2Str(timestamp, 6));
                        // The duration row appears as soon as a start time is picked.
                        layoutTaskTimecount.setVisibility(View.VISIBLE);
                        timeTool(type, tvTaskStarttime, tvTaskEndtime);
                    } else {
                        tvTaskEndtime.setText(DateFormatUtils.long2Str(timestamp, 6));
                        timeTool(type, tvTaskStarttime, tvTaskEndtime);
                    }

                }
            };
            mTimerPicker = new CustomDatePicker(this, mTimeRemindeSelectListener, "1950-01-01 00:00", "2100-12-31 23:59");
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(6);
            mTimerPicker.setScrollLoop(false);
            mTimerPicker.setCanShowAnim(true);
        } else if (type == 3) {
            CustomDatePicker.CallbackCustom callbackCustom = new CustomDatePicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int position, int value, String value1, int position1, String valueName) {
                    tvChooseRepeat.setText(value1);
                    repeatType = value + "";
                    // Choosing 0 clears the whole end condition and the holiday flag, and hides
                    // the end-condition row. Without this, stale values would be saved, and the
                    // check in the save handler is skipped because the row is hidden.
                    if (value == 0) {
                        isRepeat = false;
                        holidaysExcept = false;
                        layoutRepeat.setVisibility(View.GONE);
                        layoutNotwork.setVisibility(View.GONE);
                        noRepeatType = "";
                        repeatCount = "";
                        repeatDeadline = "";
                        tvRepeatNumorday.setHint("请选择结束条件");
                        tvRepeatNumorday.setText(null);
                    } else {
                        // A non-zero type shows the end-condition row with no condition chosen, so
                        // saving stays blocked until one is picked.
                        isRepeat = true;
                        layoutRepeat.setVisibility(View.VISIBLE);
                    }

                }
            };
            mTimerPicker = new CustomDatePicker(this, callbackCustom, 5, true, "", value2, "");
            mTimerPicker.setTitle(null);
            mTimerPicker.setCancelable(true);
            mTimerPicker.setScrollLoop(false);
            mTimerPicker.setCanShowAnim(true);
        } else if (type == 4) {
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackTimeOrCount() {
                @Override
                public void onTimeSelected(int type, long repeatDeadline, String repeatCount) {
                    // These fields are written before the server answers. When the check passes,
                    // checkRepeatCount's callBack rewrites them from the bean and updates the
                    // text.
                    noRepeatType = type + "";
                    if (noRepeatType.equals("1")) {
                        // The callback's parameters shadow the fields of the same names, so the
                        // fields are reached through CaseTaskSetTimeActivity.this.
                        CaseTaskSetTimeActivity.this.repeatCount = "";
                        // The deadline is the picked date plus the current time of day from
                        // DateUtil.getTimeHMS().
                        CaseTaskSetTimeActivity.this.repeatDeadline = DateFormatUtils.long2Str(repeatDeadline, 2) + " " + DateUtil.getTimeHMS();
                    } else {
                        CaseTaskSetTimeActivity.this.repeatCount = repeatCount;
                        CaseTaskSetTimeActivity.this.repeatDeadline = "";
                    }
                    // A start text longer than 10 characters (date plus hours and minutes) gets
                    // ":00" appended as seconds; a date-only text is sent as it is. The bean
                    // always carries a deadline string, whatever mode was picked.
                    RepeatSetBean repeatSetBean = new RepeatSetBean(tvTaskStarttime.getText().toString().length() > 10 ? (tvTaskStarttime.getText().toString() + ":00") : tvTaskStarttime.getText().toString(), true, repeatType, intervalDays, type + "", repeatCount, DateFormatUtils.long2Str(repeatDeadline, 2) + " " + DateUtil.getTimeHMS(), holidaysExcept);
                    checkRepeatCount(repeatSetBean);
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59", StringUtil.isEmpty(noRepeatType) ? 1 : Integer.parseInt(noRepeatType), StringUtil.isEmpty(repeatDeadline) ? DateUtil.getData() : repeatDeadline, StringUtil.isEmpty(repeatCount) ? "1" : repeatCount);
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(2);
            mTimerPicker.setScrollLoop(false);
            mTimerPicker.setCanShowAnim(true);

        } else if (type == 5) {
            CustomDatePicker.CallBackCustoms callBackCustoms = new CustomDatePicker.CallBackCustoms() {
                @Override
                public void onTimeSelected(int type1, int value, String value1, int position, String valueName, String tag1, String tag2) {
                    // tag1 arrives in setOffsetType's offsetTypeName slot, where "0" selects the
                    // no-reminder branch; position becomes the offset unit code.
                    setOffsetType(chooseView, type1 + "", value1, position + "", valueName, tag1);
                }
            };
            mTimerPicker = new CustomDatePicker(this, callBackCustoms, layoutTaskEndtime.getVisibility() == View.VISIBLE ? 10 : 9, false, value1, value2, value3, tag, "");//有结束时间时为10,否则为9
            mTimerPicker.setTitle(null);
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(5);
            mTimerPicker.setScrollLoop(false);
            mTimerPicker.setCanShowAnim(true);
        }
    }

    //向服务端校验所选的结束重复条件
    public void checkRepeatCount(RepeatSetBean repeatSetBean) {
        // The loading view stays visible until httpError or callBack hides it.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/repeatSet/checkRepeatCount", repeatSetBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcheckRepeatCount", "jsonStr:" + jsonStr);
                try {
                    // On a parse failure baseResult stays null, and callBack then returns without
                    // touching the UI.
                    baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                } catch (Exception e) {
                    baseResult = null;
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String str) {
                loading.setVisibility(View.GONE);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                // Code 0 with checkFlag true accepts the condition: the fields and the text are
                // taken from the checked bean. checkFlag false hides the holiday row. Any other
                // code shows the server's message.
                if (baseResult.getCode() == 0) {
                    if (baseResult.isCheckFlag()) {
                        layoutNotwork.setVisibility(View.VISIBLE);

                        noRepeatType = repeatSetBean.getNoRepeatType();
                        repeatCount = repeatSetBean.getRepeatCount();
                        repeatDeadline = repeatSetBean.getRepeatDeadline();
                        tvRepeatNumorday.setHint(null);
                        // Mode "1" shows the deadline's date followed by " 后不再重复"; any other mode
                        // shows the count followed by " 次后不再重复".
                        tvRepeatNumorday.setText(noRepeatType.equals("1") ? DateUtil.strTimeToTime(repeatDeadline, 3) + " 后不再重复" : repeatCount + " 次后不再重复");

                    } else {
                        layoutNotwork.setVisibility(View.GONE);
                    }

                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * chooseView's Integer tag indexes remindSetList, so that entry must already exist. Example:
     * offsetType "1", offsetNum "2" and unit name "天" give item 0 the name "开始前" and the number 2,
     * and the row then reads "开始前2天".
     */
    public void setOffsetType(View chooseView, String offsetType, String offsetNum, String offsetUnit, String offsetUnitName, String offsetTypeName) {
        int itemTag = (int) chooseView.getTag();
        Log.i("tljitemTag", "itemTag: " + itemTag);
        if (remindSetList.get(itemTag).getRemindItemList() == null) {
            remindSetList.get(itemTag).setRemindItemList(new ArrayList<>());
        }
        // The item list is created when null, and baseStartFlag is set to "1" on every call.
        remindSetList.get(itemTag).setBaseStartFlag("1");

        // A reminder with no items gets one only when a real offset is chosen. Choosing "0" on
        // such a reminder keeps the choose button visible and stores nothing.
        if (StringUtil.isEmpty(remindSetList.get(itemTag).getRemindItemList())) {
            if (offsetTypeName.equals("0")) {
                layoutChooseRemind.setVisibility(View.VISIBLE);
            } else {
                layoutChooseRemind.setVisibility(View.GONE);
                remindSetList.get(itemTag).getRemindItemList().add(new TaskRemindBean.RemindItemListBean());
            }
        } else {
            layoutChooseRemind.setVisibility(View.GONE);
        }
        // The choose button's visibility serves as the test for whether item 0 exists and should
        // be written.
        if (layoutChooseRemind.getVisibility() == View.GONE) {

            if (offsetTypeName.equals("0")) {
                remindSetList.get(itemTag).getRemindItemList().get(0).setOffsetType("0");
                remindSetList.get(itemTag).getRemindItemList().get(0).setOffsetTypeName("不提醒");
                // "No reminder" stores offsetType "0" and an empty user list.
                remindSetList.get(itemTag).getRemindItemList().get(0).setRemindUserList(new ArrayList<>());
            } else {
                remindSetList.get(itemTag).getRemindItemList().get(0).setOffsetType(offsetType);
                remindSetList.get(itemTag).getRemindItemList().get(0).setOffsetTypeName(offsetType.equals("1") ? "开始前" : offsetType.equals("2") ? "结束前" : "事件发生时");
                remindSetList.get(itemTag).getRemindItemList().get(0).setOffsetUnit(offsetUnit);
                remindSetList.get(itemTag).getRemindItemList().get(0).setOffsetUnitName(offsetUnitName);
                // An empty offsetNum falls back to 1; a non-empty value must be numeric.
                remindSetList.get(itemTag).getRemindItemList().get(0).setOffsetNum(StringUtil.isEmpty(offsetNum) ? 1 : Integer.parseInt(offsetNum));
                // The current user is filled in only when the user list is empty, so changing the
                // time keeps members already chosen.
                if (StringUtil.isEmpty(remindSetList.get(itemTag).getRemindItemList().get(0).getRemindUserList())) {
                    remindSetList.get(itemTag).getRemindItemList().get(0).setRemindUserList(new ArrayList<>(remindUserList));
                }

            }
            // remindSetList cannot be empty here because the entry at itemTag exists, so the rows
            // are rebuilt and the choose button stays hidden.
            if (!StringUtil.isEmpty(remindSetList)) {
                updatePersonUI(remindSetList, "2");
                layoutChooseRemind.setVisibility(View.GONE);
            } else {
                layoutChooseRemind.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Clears both the index map and the row container, ready for a full rebuild.
     */
    public void removeAllViewData() {
        conditions.clear();
        layoutRemind.removeAllViews();
    }

    /**
     * Removes the reminder at the view's tag. The rebuild then renumbers the later rows so their
     * tags match their new positions.
     */
    private void removeViewData(View view) {
        int itemTag = (int) view.getTag();
        remindSetList.remove(itemTag);
        updatePersonUI(remindSetList, "3");
    }


    /**
     * The parameter shadows the field, and all shown callers pass the field. Rows are rebuilt in
     * list order. An empty or null list gets one placeholder row that is not added to the list.
     */
    public void updatePersonUI(List<TaskRemindBean> remindSetList, String tag) {
        LogUtil.longLog("tljaddview", tag + "===list: " + new Gson().toJson(remindSetList));
        removeAllViewData();
        if (remindSetList != null && remindSetList.size() > 0) {
            for (int i = 0; i < remindSetList.size(); i++) {
                addView(remindSetList.get(i), remindSetList.size(), i);
            }
        } else {
            addView(new TaskRemindBean(), 0, 0);
        }
    }

    /**
     * porportion is the total number of rows. Only the last row (itemId == porportion - 1) shows
     * the add button; the placeholder call with 0 and 0 shows none.
     */
    private void addView(TaskRemindBean remindBean, int porportion, int itemId) {
        LinearLayout itemView = (LinearLayout) View.inflate(this, R.layout.layout_casetask_remind, null);
        TextView tvRemindTitle = itemView.findViewById(R.id.tv_remind_title);
        LinearLayout layoutPushTime = itemView.findViewById(R.id.layout_push_time);
        TextView tvPushTime = itemView.findViewById(R.id.tv_push_time);
        LinearLayout layoutRemindinfo = itemView.findViewById(R.id.layout_remindinfo);
        GridViewInScrollView gridviewMember = itemView.findViewById(R.id.gridview_member);
        LinearLayout layoutAddremind = itemView.findViewById(R.id.layout_addremind);
        // Every clickable view carries the row index so that callbacks can find their entry in
        // remindSetList.
        layoutPushTime.setTag(itemId);
        tvPushTime.setTag(itemId);
        gridviewMember.setTag(itemId);
        layoutAddremind.setTag(itemId);
        layoutAddremind.setVisibility(View.GONE);
        if (itemId == porportion - 1) {
            layoutAddremind.setVisibility(View.VISIBLE);
        }
        // Row titles are 1-based: index 0 shows "提醒1".
        tvRemindTitle.setText("提醒" + (itemId + 1));
        if (remindBean != null && !StringUtil.isEmpty(remindBean.getRemindItemList())) {
            // A "0" offset type hides the add button and shows "不提醒" without a member grid.
            if (remindBean.getRemindItemList().get(0).getOffsetType().equals("0")) {
                layoutAddremind.setVisibility(View.GONE);
                tvPushTime.setText("不提醒");
            } else {
                // Joins the offset name, the number and the unit name; for example "开始前", 1 and
                // "天" give "开始前1天". A missing name or unit becomes "".
                tvPushTime.setText(new StringBuilder().append(StringUtil.isEmpty(remindBean.getRemindItemList().get(0).getOffsetTypeName()) ? "" : remindBean.getRemindItemList().get(0).getOffsetTypeName()).append(remindBean.getRemindItemList().get(0).getOffsetNum()).append(!StringUtil.isEmpty(remindBean.getRemindItemList().get(0).getOffsetUnitName()) ? remindBean.getRemindItemList().get(0).getOffsetUnitName() : "").toString());
                layoutRemindinfo.setVisibility(View.VISIBLE);
                // The adapter is given itemId, which it reports back as viewTag in its callbacks.
                RemindMemberAdapter remindMemberAdapter = new RemindMemberAdapter(itemId, "add", new ArrayList<>(), this);
                gridviewMember.setAdapter(remindMemberAdapter);
                remindMemberAdapter.setDataList(remindBean.getRemindItemList().get(0).getRemindUserList());
                remindMemberAdapter.setOnAddOrDeleteListener(new RemindMemberAdapter.OnAddOrDeleteListener() {
                    @Override
                    public void onDeleteMember(View v, int viewTag, int position, String isDelete) {
                        memberItemId = viewTag;
                        // Removes the member at position from that row's first item, then rebuilds
                        // every row.
                        remindSetList.get(viewTag).getRemindItemList().get(0).getRemindUserList().remove(position);
                        updatePersonUI(remindSetList, "4");
                    }

                    @Override
                    public void onAddMember(int viewTag) {
                        // memberItemId records the row so that onActivityResult for request 23
                        // updates the right reminder.
                        memberItemId = viewTag;
                        Intent intent = new Intent(CaseTaskSetTimeActivity.this, NewRemindActivity.class);
                        intent.putExtra("userList", (Serializable) remindBean.getRemindItemList().get(0).getRemindUserList());
                        intent.putExtra("pageFrom", "schedule");
                        startActivityForResult(intent, 23);
                    }
                });
            }

            // The add-reminder button is wired only for rows whose bean has items.
            layoutAddremind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chooseView = v;
                    // Type 1 appends a default one-day reminder and rebuilds the rows.
                    setDataForUI(null, 1, null, null, null);
                }
            });
        }
        layoutPushTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseView = v;
                // The picker gets tag "0" when the row is currently "no reminder", and "1"
                // otherwise.
                initTimerPicker(5, "1", "1", "天", remindBean.getRemindItemList().get(0).getOffsetType().equals("0") ? "0" : "1");
                mTimerPicker.show("1", "天");
            }
        });
        conditions.put(itemId, itemView);
        // Rows are added in rising index order, so the insert position always equals the current
        // child count.
        layoutRemind.addView(itemView, itemId);
    }


    /**
     * @param type 0、1：新增一条默认提醒；130：刷新提醒列表
     */
    public void setDataForUI(View chooseView, int type, String contactItemBean, String sponsorUserId, String scheduleId) {

        // Types 0 and 1 append a reminder with offsetType "1" named "提前", 1 unit "天", businessType
        // "2" and no members. Saving stays blocked until members are added, because of the
        // empty-list check in the save handler.
        if (type == 0 || type == 1) {
            List<TaskRemindBean.RemindItemListBean> remindItemList = new ArrayList<>();
            TaskRemindBean.RemindItemListBean remindItemListBean = new TaskRemindBean.RemindItemListBean();
            remindItemListBean.setBusinessType("2");
            remindItemListBean.setOffsetType("1");
            remindItemListBean.setOffsetTypeName("提前");
            remindItemListBean.setOffsetNum(1);
            remindItemListBean.setOffsetUnit("1");
            remindItemListBean.setOffsetUnitName("天");
            remindItemListBean.setRemindUserList(new ArrayList<>());
            remindItemList.add(remindItemListBean);
            remindSetList.add(new TaskRemindBean("1", remindItemList));
            updatePersonUI(remindSetList, "5");
        } else if (type == 130) {
            updatePersonUI(remindSetList, "6");
        }
    }

    /**
     * Either time empty leaves the fields unchanged. Example: 09:00 to 11:30 gives 9,000,000 ms,
     * so timeHour is 2 and timeMin is 150 - 120 = 30. A zero value is shown as empty so that the
     * "0" hint appears.
     */
    public void setCountTime(String startTime, String endTime) {
        if (StringUtil.isEmpty(startTime) || StringUtil.isEmpty(endTime)) {
            return;
        }
        timeCount = DateUtil.timeToStamps(endTime) - DateUtil.timeToStamps(startTime);
        timeHour = timeCount / (60 * 60 * 1000);
        timeMin = (timeCount / (60 * 1000)) - 60 * timeHour;
        etTaskTimehour.setText(timeHour == 0 ? "" : timeHour + "");
        etTaskTimemin.setText(timeMin == 0 ? "" : timeMin + "");
    }

    public void setEndTime(int hour, int min) {
        // A zero duration leaves the end time as it is.
        if (hour == 0 && min == 0) {
            return;
        }
        // ":00" adds seconds to the start text before parsing.
        startTime = DateUtil.timeToStamps(tvTaskStarttime.getText().toString() + ":00");
        // The long literals keep the sum from overflowing int: at the hour cap of 8760 the offset
        // is 31,536,000,000 ms. Example: 1 hour and 30 minutes adds 5,400,000 ms.
        tvTaskEndtime.setText(DateUtil.stampToTime(startTime + hour * 60 * 60 * 1000L + min * 60 * 1000L, 2));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The row's user list is rebuilt from the returned list, leaving out entries with bizId
        // "1111" and copying each remaining user into a new RemindUserBean.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            remindSetList.get(memberItemId).getRemindItemList().get(0).getRemindUserList().clear();
            List<RemindUserBean> listData = (List<RemindUserBean>) data.getSerializableExtra("remindUserList");
            if (listData != null && listData.size() > 0) {
                for (int i = 0; i < listData.size(); i++) {
                    if (!"1111".equals(listData.get(i).getBizId())) {
                        RemindUserBean remindBeans = listData.get(i);
                        remindSetList.get(memberItemId).getRemindItemList().get(0).getRemindUserList().add(new RemindUserBean(remindBeans.getBizType(), remindBeans.getBizId(), remindBeans.getBizName(), remindBeans.getPhoto()));
                    }
                }
            }
            updatePersonUI(remindSetList, "7");
        }
    }


    /**
     * Watches the hour field (type 1) and the minute field (type 2). It caps their values and,
     * outside all-day mode, recomputes the end time from the start plus the entered duration.
     */
    class textWatcher implements TextWatcher {
        private int selectionStart;
        private int selectionEnd;
        int type = 0;

        public textWatcher(int type) {
            this.type = type;
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (type == 1) {
                if (s != null && !StringUtil.isEmpty(s.toString())) {
                    layoutTaskEndtime.setVisibility(View.VISIBLE);
                    // Hours above 8760 are reset to "8760". setText runs this watcher again with
                    // the capped value, and that nested run recomputes the end time.
                    if (Integer.parseInt(s.toString()) > 8760) {
                        etTaskTimehour.setText("8760");
                    }

                } else {
                    // With this field emptied, the end row is shown only when the other field
                    // holds a non-zero value.
                    if (!TextUtils.isEmpty(etTaskTimemin.getText()) && !etTaskTimemin.getText().toString().equals("0")) {
                        layoutTaskEndtime.setVisibility(View.VISIBLE);
                    }
                }
            } else if (type == 2) {
                if (s != null && !StringUtil.isEmpty(s.toString())) {
                    layoutTaskEndtime.setVisibility(View.VISIBLE);
                    // Minutes above 59 are reset to "59", which again re-enters the watcher.
                    if (Integer.parseInt(etTaskTimemin.getText().toString()) > 59) {
                        etTaskTimemin.setText("59");
                    }
                } else {
                    if (!TextUtils.isEmpty(etTaskTimehour.getText()) && !etTaskTimehour.getText().toString().equals("0")) {
                        layoutTaskEndtime.setVisibility(View.VISIBLE);
                    }
                }

            }
            // Empty fields count as 0. If both are 0, setEndTime keeps the current end time.
            if (!isAllDay) {
                setEndTime(TextUtils.isEmpty(etTaskTimehour.getText()) ? 0 : Integer.parseInt(etTaskTimehour.getText().toString()), TextUtils.isEmpty(etTaskTimemin.getText()) ? 0 : Integer.parseInt(etTaskTimemin.getText().toString()));
            }
        }
    }
}
