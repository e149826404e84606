/*
 * Shows one of five small editing panels for a case task, chosen by the pageFlag intent extra, and
 * hands the edited values back to the caller through setResult. initView reads the extras and
 * reveals the matching layout. The bound click handler, the picker callbacks built in
 * initTimerPicker and onActivityResult then update shared fields such as the all-day flag, the
 * repeat settings and remindSetList. For the time and repeat panels, setDataUi loads a
 * TaskDetailSetBean into the views before any text watchers are attached, and the confirm button
 * writes the fields back into that bean. Reminder rows are rebuilt from remindSetList by
 * updatePersonUI, and a repeat end condition is shown only after a server check accepts it.
 */
package io.dcloud.lvbao.function.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.function.cases.NewRemindActivity;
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
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.Loading;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 日程浮层
 */
public class CalendarFloatActivity extends AppCompatActivity {

    @BindView(R.id.img_sure_receipt)
    ImageView imgSureReceipt;
    @BindView(R.id.img_btnswitch_moreperson)
    ImageView imgBtnswitchMoreperson;
    @BindView(R.id.layout_moreperson)
    LinearLayout layoutMoreperson;
    @BindView(R.id.img_btnswitch_report)
    ImageView imgBtnswitchReport;
    @BindView(R.id.layout_report_view)
    LinearLayout layoutReportView;
    @BindView(R.id.et_task_des)
    EditText etTaskDes;
    @BindView(R.id.layout_sure_or_cancel)
    LinearLayout layoutSureOrCancel;
    @BindView(R.id.tv_task_tag)
    TextView tvTaskTag;
    @BindView(R.id.layout_task_tag)
    LinearLayout layoutTaskTag;
    @BindView(R.id.layout_task_des)
    LinearLayout layoutTaskDes;
    @BindView(R.id.layout_task_desandtag_view)
    LinearLayout layoutTaskDesandtagView;
    @BindView(R.id.layout_location)
    LinearLayout layoutLocation;
    @BindView(R.id.tv_task_starttime)
    TextView tvTaskStarttime;
    @BindView(R.id.layout_task_timecount)
    LinearLayout layoutTaskTimecount;
    @BindView(R.id.et_task_timehour)
    EditText etTaskTimehour;
    @BindView(R.id.et_task_timemin)
    EditText etTaskTimemin;
    @BindView(R.id.img_btnswitch_allday)
    ImageView imgBtnswitchAllday;
    @BindView(R.id.layout_task_endtime)
    LinearLayout layoutTaskEndtime;
    @BindView(R.id.tv_task_endtime)
    TextView tvTaskEndtime;
    @BindView(R.id.layout_task_settime)
    LinearLayout layoutTaskSettime;
    @BindView(R.id.tv_choose_repeat)
    TextView tvChooseRepeat;
    @BindView(R.id.layout_repeat)
    LinearLayout layoutRepeat;
    @BindView(R.id.tv_repeat_numordaydes)
    TextView tvRepeatNumordaydes;
    @BindView(R.id.tv_repeat_numorday)
    TextView tvRepeatNumorday;
    @BindView(R.id.img_notwork)
    ImageView imgNotwork;
    @BindView(R.id.layout_notwork)
    LinearLayout layoutNotwork;
    @BindView(R.id.tv_choose_remind)
    TextView tvChooseRemind;
    @BindView(R.id.layout_choose_remind)
    LinearLayout layoutChooseRemind;
    @BindView(R.id.view_null)
    View viewNull;
    @BindView(R.id.layout_remind)
    LinearLayout layoutRemind;
    @BindView(R.id.layout_push_time)
    LinearLayout layoutPushTime;
    @BindView(R.id.et_location)
    EditText etLocation;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;

    /**
     * Mode and case identifiers are read from the launching intent in initView. pageFlag picks
     * which panel is shown and which branch of the confirm button runs; the values "0" to "4" are
     * handled.
     */
    String pageFlag = "";
    String caseId = "";
    String caseClass = "";
    String caseType = "";

    /**
     * Switch states for the report panel. In mode "0" they are replaced by intent extras, and a
     * missing feedbackFlag extra reads as false, overriding the true default. They leave the
     * screen only when that panel is closed.
     */
    boolean feedbackFlag = true;
    boolean approvalFlag = false;//办理审核反馈
    boolean concurrentFlag = false;//多人并发
    boolean isShowConcurrentFlag = false;//是否展示多人并发

    /**
     * Repeat state. setDataUi copies it from the loaded RepeatSetBean, the repeat pickers change
     * it, and confirm copies it into repeatSetBean.
     */
    boolean isRepeat = false;
    String repeatType = "0";//重复类型 0不重复，1每天，2每周，3每月
    String intervalDays = "";//间隔天数

    /**
     * The end-condition picker keeps only one of repeatCount and repeatDeadline non-empty. While
     * the end-condition row is visible, confirm requires at least one of them.
     */
    String noRepeatType = "";//结束重复条件 0 按重复次数 1按日期
    String repeatCount = ""; //重复次数
    String repeatDeadline = "";//重复截止时间

    /**
     * Every initTimerPicker call replaces this picker, so each show call must follow an
     * initTimerPicker call for the intended type.
     */
    CustomDatePicker mTimerPicker = null;

    /**
     * Holds one TaskRemindBean per reminder row, and row i on screen is built from element i. Only
     * the first entry of each element's item list is ever read or written.
     */
    List<TaskRemindBean> remindSetList = new ArrayList<>();
    /**
     * Scratch list reused by setDataForUI; it is cleared before each new default reminder item is
     * added to it.
     */
    List<TaskRemindBean.RemindItemListBean> remindList = new ArrayList<>();
    /**
     * Users copied into a reminder item when it is first given an offset and has no users yet.
     */
    List<RemindUserBean> remindUserList = new ArrayList<>();
    /**
     * Maps each row's itemId to its inflated view. It is cleared together with the rows in
     * removeAllViewData.
     */
    HashMap<Integer, LinearLayout> conditions = new HashMap<>();
    /**
     * Next row id. removeAllViewData resets it to 0 before each rebuild, so the id given to row i
     * equals i and can be used as an index into remindSetList.
     */
    int itemId = 0;
    /**
     * Index of the reminder row whose member list is being edited. The adapter callbacks set it,
     * and the handler for request 23 reads it.
     */
    int memberItemId = 0;
    /**
     * Insertion position in layoutRemind for the next row; it advances together with itemId.
     */
    private int position = 0;

    String taskDes;
    String taskTag;
    String taskTagName;
    /**
     * View whose integer tag tells setOffsetType which remindSetList element a reminder picker
     * result belongs to.
     */
    View chooseView = null;
    /**
     * Default reminder item most recently built by setDataForUI.
     */
    TaskRemindBean.RemindItemListBean remindBean = null;

    /**
     * Whether the task lasts all day. It switches the start picker to date-only, hides the end and
     * duration rows, and makes confirm append " 08:00" to the start value.
     */
    boolean isAllDay = false;
    /**
     * Carries the start, end, repeat and reminder settings into and out of modes "2" and "3".
     * initView replaces it with the intent extra, and setDataUi replaces it with a new instance
     * when that extra is absent.
     */
    TaskDetailSetBean taskTimeSetBean = new TaskDetailSetBean();
    /**
     * Duration in milliseconds computed by setCountTime, split into whole hours and remaining
     * minutes.
     */
    long timeCount = 0;
    long timeHour = 0;
    long timeMin = 0;

    /**
     * The JSON callback of checkRepeatCount writes this field and its completion callback reads
     * it. It is null after a parse failure.
     */
    BaseResult baseResult = null;

    /**
     * Created only in mode "3". Confirm fills it from the repeat fields.
     */
    RepeatSetBean repeatSetBean = null;
    /**
     * State of the holiday-postpone checkbox. The layout_notwork row toggles it, and choosing "no
     * repeat" clears it.
     */
    boolean holidaysExcept = false;

    /**
     * Set when the reminder validation in confirm finds a row with no users left, so the handler
     * can return without finishing.
     */
    boolean isReturn=false;

    /**
     * Start time in milliseconds, recomputed by setEndTime from the start text.
     */
    long startTime=0;

    /**
     * Work-type values from mode "1". isShowLogType decides which tag picker opens; the category
     * values are passed to that picker and returned on confirm.
     */
    boolean isShowLogType=false;
    String bigLogType=null;//大类工作类型
    String largeCategory=null;//拜访大类
    String largeCategoryName=null;//拜访大类名称

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_float);
        initView();
    }

    /**
     * Hides every optional panel, then reveals only the panel for pageFlag and fills it from
     * intent extras. The launching intent must carry pageFlag, because it is compared with equals
     * without a null check.
     */
    protected void initView() {
        // Binding must happen before any bound view field is touched below.
        ButterKnife.bind(this);
        pageFlag = getIntent().getStringExtra("pageFlag");
        caseId = getIntent().getStringExtra("caseId");
        caseClass = getIntent().getStringExtra("caseClass");
        caseType = getIntent().getStringExtra("caseType");
        layoutReportView.setVisibility(View.GONE);
        layoutSureOrCancel.setVisibility(View.GONE);
        layoutTaskDesandtagView.setVisibility(View.GONE);
        layoutLocation.setVisibility(View.GONE);

        layoutTaskSettime.setVisibility(View.GONE);
        scrollview.setVisibility(View.GONE);

        // Tag 0 makes the main reminder chooser point at remindSetList element 0 when
        // setOffsetType reads chooseView's tag.
        layoutChooseRemind.setTag(0);


        // Mode "0" is the report panel with three switches. Each image mirrors its flag, and the
        // multi-person row appears only when isShowConcurrentFlag is set.
        if (pageFlag.equals("0")) {
            layoutReportView.setVisibility(View.VISIBLE);

            approvalFlag = getIntent().getBooleanExtra("approvalFlag", false);
            concurrentFlag = getIntent().getBooleanExtra("concurrentFlag", false);
            feedbackFlag = getIntent().getBooleanExtra("feedbackFlag", false);

            isShowConcurrentFlag = getIntent().getBooleanExtra("isShowConcurrentFlag", false);
            if (isShowConcurrentFlag) {
                layoutMoreperson.setVisibility(View.VISIBLE);
            } else {
                layoutMoreperson.setVisibility(View.GONE);
            }

            imgBtnswitchReport.setImageResource(approvalFlag ? R.drawable.img_btnswitch_true : R.drawable.img_btnswitch_false);
            imgBtnswitchMoreperson.setImageResource(concurrentFlag ? R.drawable.img_btnswitch_true : R.drawable.img_btnswitch_false);
            imgSureReceipt.setImageResource(!feedbackFlag ? R.drawable.img_btnswitch_false : R.drawable.img_btnswitch_true);
        } else if (pageFlag.equals("1")) {
            layoutSureOrCancel.setVisibility(View.VISIBLE);
            layoutTaskDesandtagView.setVisibility(View.VISIBLE);
            taskTag = getIntent().getStringExtra("taskTag");
            taskTagName = getIntent().getStringExtra("taskTagName");
            taskDes = getIntent().getStringExtra("taskDes");
            largeCategory = getIntent().getStringExtra("largeCategory");//拜访大类
            largeCategoryName = getIntent().getStringExtra("largeCategoryName");//拜访大类名称
            bigLogType = getIntent().getStringExtra("bigLogType");//大类工作类型
            isShowLogType= getIntent().getBooleanExtra("isShowLogType",false);//是否展示工作类型
            etTaskDes.setText(taskDes);
            tvTaskTag.setText(taskTagName);

            // Focus goes to the description and the cursor moves to the end of any existing text,
            // so typing appends to it.
            etTaskDes.requestFocus();
            if (!TextUtils.isEmpty(etTaskDes.getText())) {
                etTaskDes.setSelection(etTaskDes.getText().length());
            }
        } else if (pageFlag.equals("2")) {
            layoutSureOrCancel.setVisibility(View.VISIBLE);
            layoutTaskSettime.setVisibility(View.VISIBLE);

            taskTimeSetBean = (TaskDetailSetBean) getIntent().getSerializableExtra("taskTimeSetBean");

            setDataUi();

        } else if (pageFlag.equals("3")) {
            layoutSureOrCancel.setVisibility(View.VISIBLE);
            scrollview.setVisibility(View.VISIBLE);

            taskTimeSetBean = (TaskDetailSetBean) getIntent().getSerializableExtra("taskTimeSetBean");

            repeatSetBean = new RepeatSetBean();

            setDataUi();

        } else if (pageFlag.equals("4")) {
            layoutSureOrCancel.setVisibility(View.VISIBLE);
            layoutLocation.setVisibility(View.VISIBLE);
            etLocation.setText(getIntent().getStringExtra("location"));
        }
    }

    /**
     * Single click handler for every bound control, branching on the view id. The body runs only
     * when ButtonUtils.isFastDoubleClick() returns true; any click for which it returns false is
     * ignored.
     */
    @OnClick({R.id.img_btnswitch_allday,
            R.id.layout_push_time, R.id.tv_task_starttime, R.id.layout_notwork,
            R.id.tv_repeat_numorday, R.id.layout_choose_remind, R.id.layout_sure_receipt,
            R.id.layout_btnswitch_report, R.id.layout_moreperson, R.id.tv_sure, R.id.tv_cancel,
            R.id.layout_report_view, R.id.tv_close, R.id.layout_task_tag, R.id.tv_task_endtime,
            R.id.img_auto, R.id.view_null})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                // Toggles all-day and clears the end time first. Turning it on shows the date-only
                // value from DateUtil.getData() and hides the end and duration rows.
                case R.id.img_btnswitch_allday://整天
                    tvTaskEndtime.setText("");
                    //整天
                    isAllDay = isAllDay ? false : true;
                    if (isAllDay) {
                        imgBtnswitchAllday.setImageResource(R.drawable.img_btnswitch_true);
                        layoutTaskEndtime.setVisibility(View.GONE);
                        layoutTaskTimecount.setVisibility(View.GONE);

                        tvTaskStarttime.setText(DateUtil.getData());
                    } else {
                        imgBtnswitchAllday.setImageResource(R.drawable.img_btnswitch_false);

                        tvTaskStarttime.setText(DateUtil.getDataTime());

                        // Turning all-day off resets the duration to 0 hours and 0 minutes. When
                        // the watchers from setDataUi are attached, these setText calls make the
                        // end row visible, so the GONE below must stay after them. setEndTime(0,
                        // 0) returns early, which leaves the end text empty as cleared above.
                        etTaskTimemin.setText("0");
                        etTaskTimehour.setText("0");
                        etTaskTimehour.setHint("0");
                        etTaskTimemin.setHint("0");

                        layoutTaskEndtime.setVisibility(View.GONE);
                        layoutTaskTimecount.setVisibility(View.VISIBLE);
                    }
                    break;
                // In all-day mode this opens the date-only picker (type 0); otherwise it opens the
                // date-time picker (type 1). The picker starts on the current text, or on the
                // DateUtil default when the text is empty.
                case R.id.tv_task_starttime:
                    if (isAllDay) {
                        initTimerPicker(0, "", "", "", "");
                        mTimerPicker.show(TextUtils.isEmpty(tvTaskStarttime.getText()) ? DateUtil.getData() : tvTaskStarttime.getText().toString());
                    } else {
                        initTimerPicker(1, "", "", "", "");
                        mTimerPicker.show(TextUtils.isEmpty(tvTaskStarttime.getText()) ? DateUtil.getDataTimeMin() : tvTaskStarttime.getText().toString());
                    }
                    break;
                // An end time needs a start time, because picking one recomputes the duration from
                // both values.
                case R.id.tv_task_endtime:
                    if (TextUtils.isEmpty(tvTaskStarttime.getText().toString())) {
                        ToastUtil.toastLongMessage("请选择开始时间");
                        return;
                    }
                    initTimerPicker(2, "", "", "", "");
                    mTimerPicker.show(TextUtils.isEmpty(tvTaskEndtime.getText()) ? DateUtil.getDataTimeMin() : tvTaskEndtime.getText().toString());
                    break;
                // Opens the repeat-type picker (type 3). It starts at the current repeat label, or
                // at "不重复" (no repeat) when none is set.
                case R.id.layout_push_time:
                    if (TextUtils.isEmpty(tvTaskStarttime.getText().toString())) {
                        ToastUtil.toastLongMessage("请选择开始时间");
                        return;
                    }
                    initTimerPicker(3, "", StringUtil.isEmpty(tvChooseRepeat.getText()) ? "不重复" : tvChooseRepeat.getText().toString(), "", "");
                    mTimerPicker.show(!TextUtils.isEmpty(tvChooseRepeat.getText()) ? tvChooseRepeat.getText().toString() : "不重复");
                    break;
                // Toggles whether repeats are postponed on holidays. The value goes into the next
                // server check and is saved on confirm.
                case R.id.layout_notwork:
                    //遇节假日顺延
                    holidaysExcept = holidaysExcept ? false : true;
                    imgNotwork.setImageResource(holidaysExcept ? R.drawable.img_law_check : R.drawable.img_law_notcheck);
                    break;
                // Opens the end-condition picker. It starts from the deadline when noRepeatType is
                // empty or "1", otherwise from the count; a missing value falls back to the
                // DateUtil date or "1". noRepeatType must not be null here, because it is compared
                // with equals.
                case R.id.tv_repeat_numorday:
                    initTimerPicker(4, noRepeatType, noRepeatType.equals("1") ? (StringUtil.isEmpty(repeatDeadline) ? DateTimeUtil.getData() : repeatDeadline) : (StringUtil.isEmpty(repeatCount) ? "1" : repeatCount), "", "");
                    mTimerPicker.show(StringUtil.isEmpty(noRepeatType) || noRepeatType.equals("1") ?
                            (StringUtil.isEmpty(repeatDeadline) ? DateUtil.getData() : repeatDeadline) : (StringUtil.isEmpty(repeatCount) ? "1" : repeatCount));
                    break;
                // Reminder chooser for the first reminder. chooseView is set to the chooser, whose
                // tag 0 sends the picked offset to remindSetList element 0. The picker opens at
                // one day (天).
                case R.id.layout_choose_remind:
                    //提醒
                    if (TextUtils.isEmpty(tvTaskStarttime.getText().toString())) {
                        ToastUtil.toastLongMessage("请选择开始时间");
                        return;
                    }
                    chooseView = layoutChooseRemind;
                    initTimerPicker(5, "1", "1", "天", "");
                    mTimerPicker.show("1", "天");
                    break;
                // Opens the dialog that can fill the description; any string it returns replaces
                // the description text.
                case R.id.img_auto:
                    AutoAlertDialog autoAlertDialog = new AutoAlertDialog(this).builder();
                    autoAlertDialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
                        @Override
                        public void onResult(TextView tv, String str) {
                            etTaskDes.setText(str);
                        }
                    });
                    autoAlertDialog.setAudioTotext(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setAudioCancal(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setCancelable(false)
                            .show(this, etTaskDes);
                    break;
                // Each switch flips its flag and image. The flags leave the screen only through
                // the close branch below.
                case R.id.layout_btnswitch_report:
                    //办理审核反馈
                    if (approvalFlag) {
                        approvalFlag = false;
                        imgBtnswitchReport.setImageResource(R.drawable.img_btnswitch_false);
                    } else {
                        approvalFlag = true;
                        imgBtnswitchReport.setImageResource(R.drawable.img_btnswitch_true);
                    }
                    break;
                case R.id.layout_moreperson:
                    //多人并发
                    if (concurrentFlag) {
                        concurrentFlag = false;
                        imgBtnswitchMoreperson.setImageResource(R.drawable.img_btnswitch_false);
                    } else {
                        concurrentFlag = true;
                        imgBtnswitchMoreperson.setImageResource(R.drawable.img_btnswitch_true);
                    }
                    break;
                case R.id.layout_sure_receipt:
                    //确认回执
                    if (feedbackFlag) {
                        feedbackFlag = false;
                        imgSureReceipt.setImageResource(R.drawable.img_btnswitch_false);
                    } else {
                        feedbackFlag = true;
                        imgSureReceipt.setImageResource(R.drawable.img_btnswitch_true);
                    }
                    break;
                // Closing the report panel returns the three switch values with RESULT_OK. Tapping
                // the panel background has the same effect.
                case R.id.layout_report_view:
                case R.id.tv_close:
                    //关闭
                    setResult(Activity.RESULT_OK, new Intent().putExtra("feedbackFlag", feedbackFlag).
                            putExtra("approvalFlag", approvalFlag).putExtra("concurrentFlag", concurrentFlag));
                    finish();
                    break;
                // Cancel and the empty area finish without calling setResult, so the caller
                // receives the default RESULT_CANCELED.
                case R.id.view_null:
                case R.id.tv_cancel:
                    //取消
                    finish();
                    break;
                // Opens the tag picker. With isShowLogType it uses request 105 and passes the
                // category extras, otherwise request 1400; onActivityResult handles each code. The
                // current taskTag is sent as dicKey.
                case R.id.layout_task_tag:
                    //待办标签、工作类型
                    if(isShowLogType){
                        startActivityForResult(new Intent(this, TagTypeActivity.class)
                                        .putExtra("pageFrom", "workType_logType").putExtra("type","0338").
                                        putExtra("largeCategory",largeCategory).
                                        putExtra("largeCategoryName",largeCategoryName)
                                .putExtra("dicKey", taskTag).putExtra("bigLogType",bigLogType).putExtra("pageFromName","标签"),
                                105);
                    }else {
                        startActivityForResult(new Intent(this, TagTypeActivity.class)
                                .putExtra("pageFrom", "taskTag").putExtra("type","0042").putExtra("dicKey", taskTag).putExtra("pageFromName","待办类型"), 1400);

                    }
                    break;
                // Confirm writes the current panel's values into a result intent and finishes,
                // unless the mode "3" validation fails.
                case R.id.tv_sure:
                    //确定
                    if (pageFlag.equals("1")) {
                        setResult(Activity.RESULT_OK, new Intent().putExtra("taskDes",
                                !TextUtils.isEmpty(etTaskDes.getText()) ? etTaskDes.getText().toString() : "").
                                putExtra("taskTag", taskTag).putExtra("taskTagName", taskTagName)
                                .putExtra("largeCategory", largeCategory)
                                .putExtra("largeCategoryName", largeCategoryName));

                    } else if (pageFlag.equals("2")) {
                        // For an all-day task, the date-only start text is stored with " 08:00"
                        // appended. An empty start or end is stored as null.
                        taskTimeSetBean.setAllDayFlag(isAllDay);
                        taskTimeSetBean.setPlanStartTime(TextUtils.isEmpty(tvTaskStarttime.getText()) ? null : isAllDay ? (tvTaskStarttime.getText().toString() + " 08:00") : tvTaskStarttime.getText().toString());
                        taskTimeSetBean.setPlanEndTime(!TextUtils.isEmpty(tvTaskEndtime.getText()) ? tvTaskEndtime.getText().toString() : null);
                        setResult(Activity.RESULT_OK, new Intent()
                                .putExtra("taskTimeSetBean", taskTimeSetBean));
                    } else if (pageFlag.equals("3")) {
                        // An end condition is required only while the end-condition row is
                        // visible, which happens once a repeating type has been picked.
                        if (layoutRepeat.getVisibility() == View.VISIBLE) {
                            if (StringUtil.isEmpty(repeatDeadline) && StringUtil.isEmpty(repeatCount)) {
                                ToastUtil.toastLongMessage("请选择结束重复条件");
                                return;
                            }
                        }

                        // The start time comes from the loaded bean, not from the start text on
                        // screen.
                        repeatSetBean.setStartTime(taskTimeSetBean.getPlanStartTime());
                        repeatSetBean.setRepeatFlag(isRepeat);
                        repeatSetBean.setRepeatType(repeatType);
                        repeatSetBean.setIntervalDays(intervalDays);
                        repeatSetBean.setNoRepeatType(noRepeatType);
                        repeatSetBean.setRepeatCount(repeatCount);
                        repeatSetBean.setRepeatDeadline(repeatDeadline);
                        repeatSetBean.setHolidaysExcept(holidaysExcept);

                        taskTimeSetBean.setRepeatSet(repeatSetBean);

                        // Reset before the check, because the field keeps its value from an
                        // earlier confirm that was aborted.
                        isReturn=false;
                        //提醒没提醒人判断
                        for (int i = 0; i < remindSetList.size(); i++) {
                            // Rows without items are skipped. For the others, users whose bizId is
                            // "1111" are removed in place from the first item's list. The JSON
                            // contains check only decides whether the per-user scan runs, and j--
                            // keeps the index on the element that slid into the removed slot.
                            // Removals already made stay in remindSetList even when confirm is
                            // then aborted.
                            if (StringUtil.isEmpty(remindSetList.get(i).getRemindItemList())) {
                                continue;
                            }
                            if (!StringUtil.isEmpty(remindSetList.get(i).getRemindItemList().get(0).getRemindUserList())) {
                                if(new Gson().toJson(remindSetList.get(i).getRemindItemList().get(0).getRemindUserList()).contains("1111")){
                                    for (int j=0;j<remindSetList.get(i).getRemindItemList().get(0).getRemindUserList().size();j++){
                                        if(remindSetList.get(i).getRemindItemList().get(0).getRemindUserList().get(j).getBizId().equals("1111")){
                                            remindSetList.get(i).getRemindItemList().get(0).getRemindUserList().remove(j--);
                                        }
                                    }
                                }
                            }
                            // A row left with no users stops confirm with a toast.
                            if (StringUtil.isEmpty(remindSetList.get(i).getRemindItemList().get(0).getRemindUserList())) {
                                ToastUtil.toastLongMessage("请选择被提醒人！");
                                isReturn=true;
                                break;
                            }
                        }
                        // The break only ends the loop; this return is what skips setResult and
                        // finish.
                        if(isReturn){
                            return;
                        }

                        taskTimeSetBean.setRemindSetList(remindSetList);

                        setResult(Activity.RESULT_OK, new Intent()
                                .putExtra("taskTimeSetBean", taskTimeSetBean));

                    } else if (pageFlag.equals("4")) {
                        // Mode "4" returns the location, or an empty string when the field is
                        // empty.
                        setResult(Activity.RESULT_OK, new Intent().putExtra("location",
                                !TextUtils.isEmpty(etLocation.getText()) ? etLocation.getText().toString() : ""));
                    }
                    // Reached in every mode. A mode with no branch above finishes without setting
                    // a result.
                    finish();
                    break;
            }
        }
    }

    /**
     * Loads taskTimeSetBean into the time, repeat and reminder views. A null bean is replaced by
     * an empty one, so later confirm writes have a target. The duration watchers are attached
     * last, so the setText calls made while loading do not trigger setEndTime; each call to this
     * method adds another pair of watchers.
     */
    public void setDataUi() {
        if (taskTimeSetBean != null) {
            isAllDay = taskTimeSetBean.isAllDayFlag();
            //开始时间
            if (!StringUtil.isEmpty(taskTimeSetBean.getPlanStartTime())) {
                // An all-day start is shown through DateUtil.strTimeToTime with format 3, any
                // other start with format 2. The duration row appears only when a start time
                // exists.
                tvTaskStarttime.setText(isAllDay ? DateUtil.strTimeToTime(taskTimeSetBean.getPlanStartTime(), 3) :
                        DateUtil.strTimeToTime(taskTimeSetBean.getPlanStartTime(), 2));

                layoutTaskTimecount.setVisibility(View.VISIBLE);
            } else {
                tvTaskStarttime.setText(null);
                layoutTaskTimecount.setVisibility(View.GONE);
            }

            // All-day hides the end and duration rows even when a start time exists.
            if (isAllDay) {
                imgBtnswitchAllday.setImageResource(R.drawable.img_btnswitch_true);

                layoutTaskEndtime.setVisibility(View.GONE);
                layoutTaskTimecount.setVisibility(View.GONE);
            } else {
                //全天及结束时间
                imgBtnswitchAllday.setImageResource(R.drawable.img_btnswitch_false);

                // With an end time, both rows are shown, and setCountTime derives the hours and
                // minutes from the format-1 forms of start and end.
                if (!StringUtil.isEmpty(taskTimeSetBean.getPlanEndTime())) {
                    tvTaskEndtime.setText(DateUtil.strTimeToTime(taskTimeSetBean.getPlanEndTime(), 2));

                    layoutTaskEndtime.setVisibility(View.VISIBLE);
                    layoutTaskTimecount.setVisibility(View.VISIBLE);

                    //时长
                    setCountTime(DateUtil.strTimeToTime(taskTimeSetBean.getPlanStartTime(), 1),
                            DateUtil.strTimeToTime(taskTimeSetBean.getPlanEndTime(), 1));
                } else {
                    tvTaskEndtime.setText(null);
                    layoutTaskEndtime.setVisibility(View.GONE);
                }
            }

            //重复类型
            if (taskTimeSetBean.getRepeatSet() != null) {
                isRepeat = Boolean.TRUE.equals(taskTimeSetBean.getRepeatSet().getRepeatFlag());
                repeatType = taskTimeSetBean.getRepeatSet().getRepeatType();
                intervalDays = taskTimeSetBean.getRepeatSet().getIntervalDays();
                noRepeatType = taskTimeSetBean.getRepeatSet().getNoRepeatType();
                repeatCount = taskTimeSetBean.getRepeatSet().getRepeatCount();
                repeatDeadline = taskTimeSetBean.getRepeatSet().getRepeatDeadline();
                holidaysExcept = taskTimeSetBean.getRepeatSet().getHolidaysExcept();

                if (taskTimeSetBean.getRepeatSet().getRepeatFlag() != null && taskTimeSetBean.getRepeatSet().getRepeatFlag()) {
                    if (!StringUtil.isEmpty(repeatType)) {
                        // Label per repeat code: "0" 不重复 (no repeat), "1" 每天 (daily), "2" 每周
                        // (weekly), "3" 每月 (monthly). Any other code shows intervalDays followed
                        // by 天; for example code "5" with intervalDays "10" shows "10天".
                        tvChooseRepeat.setText(repeatType.equals("0") ? "不重复" : repeatType.equals("1") ? "每天" :
                                repeatType.equals("2") ? "每周" : (repeatType.equals("3") ? "每月" : intervalDays + "天"));
                        layoutNotwork.setVisibility(View.GONE);
                        // For a repeating type, the holiday row and the end-condition row appear.
                        // When noRepeatType is "1", the end text is the format-3 deadline plus "
                        // 后不再重复"; otherwise it is the count plus " 次后不再重复".
                        if (!repeatType.equals("0")) {
                            layoutNotwork.setVisibility(View.VISIBLE);
                            layoutRepeat.setVisibility(View.VISIBLE);
                            tvRepeatNumorday.setText(noRepeatType.equals("1") ? (DateUtil.strTimeToTime(repeatDeadline, 3) + " 后不再重复") : (repeatCount + " 次后不再重复"));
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

            // Saved reminders are appended and drawn. Otherwise one empty TaskRemindBean is added,
            // so index 0 exists when the first reminder is chosen through layoutChooseRemind.
            if (!StringUtil.isEmpty(taskTimeSetBean.getRemindSetList())) {
                remindSetList.addAll(taskTimeSetBean.getRemindSetList());
                updatePersonUI(remindSetList);
            } else {
                remindSetList.add(new TaskRemindBean());
            }

        } else {
            taskTimeSetBean = new TaskDetailSetBean();
        }

        etTaskTimehour.addTextChangedListener(new textWatcher(1));
        etTaskTimemin.addTextChangedListener(new textWatcher(2));
    }

    /**
     * Builds mTimerPicker for one of six types: 0 date-only start, 1 start date-time, 2 end
     * date-time, 3 repeat type, 4 repeat end condition, 5 reminder offset. Each callback writes
     * its result to fields and views. Type 3 takes only repeatCount1 from the string parameters,
     * type 5 takes all four, and type 4 reads the repeat fields directly.
     */
    private void initTimerPicker(int type, String repeatType1, String repeatCount1, String intervalUnit, String intervalUnitCode) {

        if (type == 0) {
            //整天
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    // The format-2 result goes straight to the start text; an all-day start
                    // involves no duration.
                    tvTaskStarttime.setText(DateFormatUtils.long2Str(timestamp, 2));
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59");
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(2);
            // 不允许循环滚动
            mTimerPicker.setScrollLoop(false);
            // 允许滚动动画
            mTimerPicker.setCanShowAnim(true);
        } else if (type == 1 || type == 2) {
            //开始及结束时间
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    // Picking a start shows the duration row but leaves the duration unchanged.
                    // Picking an end recomputes the duration from both texts through setCountTime,
                    // whose setText calls then run the watchers and setEndTime.
                    if (type == 1) {
                        tvTaskStarttime.setText(DateFormatUtils.long2Str(timestamp, 6));
                        layoutTaskTimecount.setVisibility(View.VISIBLE);

                    } else {
                        tvTaskEndtime.setText(DateFormatUtils.long2Str(timestamp, 6));

                        setCountTime(DateUtil.strTimeToTime(tvTaskStarttime.getText().toString(), 1),
                                DateUtil.strTimeToTime(tvTaskEndtime.getText().toString(), 1));
                    }
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59");
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(6);
            mTimerPicker.setScrollLoop(false);
            mTimerPicker.setCanShowAnim(true);
        } else if (type == 3) {
            //重复
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int index, int repeatTypeCode, String repeatTypeName, int offsetUnit, String offsetUnitName) {
                    // Code 0 clears every repeat field and hides both repeat rows, so an earlier
                    // end condition is not sent later. Any other code only marks the task as
                    // repeating and shows the end-condition row; the holiday row appears after
                    // checkRepeatCount succeeds.
                    tvChooseRepeat.setText(repeatTypeName);
                    repeatType = "" + repeatTypeCode;
                    if (repeatTypeCode == 0) {
                        isRepeat = false;
                        holidaysExcept = false;
                        layoutRepeat.setVisibility(View.GONE);
                        layoutNotwork.setVisibility(View.GONE);//无重复类型不展示-遇节假日时顺延
                        noRepeatType = "";
                        repeatCount = "";
                        repeatDeadline = "";
                        tvRepeatNumorday.setHint("请选择结束条件");
                        tvRepeatNumorday.setText(null);//置空
                    } else {
                        isRepeat = true;

                        layoutRepeat.setVisibility(View.VISIBLE);//有重复类型展示
                    }
                }
            }, 5, true, "", repeatCount1, "");
            mTimerPicker.setTitle(null);

            mTimerPicker.setCancelable(true);
            mTimerPicker.setScrollLoop(false);
            mTimerPicker.setCanShowAnim(true);
        } else if (type == 4) {
            //重复条件日期＋次数
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackTimeOrCount() {
                @Override
                public void onTimeSelected(int endType, long subTimeOrSubCount, String subTimeOrSubCount2) {
                    // endType 1 stores a deadline built from the picked date (format 2) plus
                    // DateUtil.getTimeHMS() and clears the count. Any other endType stores the
                    // count and clears the deadline. The server checks the combination before the
                    // end text is shown.
                    noRepeatType = "" + endType;
                    if (noRepeatType.equals("1")) {
                        repeatCount = "";
                        repeatDeadline = DateFormatUtils.long2Str(subTimeOrSubCount, 2) + " " + DateUtil.getTimeHMS();//时间选择
                    } else {
                        repeatCount = subTimeOrSubCount2;
                        repeatDeadline = "";//次数选择
                    }

                    // The start text gets ":00" appended when it is longer than 10 characters and
                    // is sent unchanged when it is 10 or shorter. The bean always carries both the
                    // count string and the deadline string.
                    checkRepeatCount(new RepeatSetBean(tvTaskStarttime.getText().toString().length() > 10 ?
                            (tvTaskStarttime.getText().toString() + ":00") : tvTaskStarttime.getText().toString(),
                            true, repeatType, intervalDays, "" + endType, subTimeOrSubCount2,
                            DateFormatUtils.long2Str(subTimeOrSubCount, 2) + " " + DateUtil.getTimeHMS(), holidaysExcept));
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59",
                    StringUtil.isEmpty(noRepeatType) ? 1 : Integer.parseInt(noRepeatType), StringUtil.isEmpty(repeatDeadline) ? DateUtil.getData() : repeatDeadline
                    , StringUtil.isEmpty(repeatCount) ? "1" : repeatCount);
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(2);
            mTimerPicker.setScrollLoop(false);
            mTimerPicker.setCanShowAnim(true);

        } else if (type == 5) {
            //提醒
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallBackCustoms() {
                @Override
                public void onTimeSelected(int offsetType, int offsetIndex, String offsetNum, int offsetUnitCode, String offsetUnitName, String hmn, String curItemId) {

                    // Results are routed through chooseView, which the opener must set before show
                    // so the result lands in the right row.
                    setOffsetType(chooseView, "" + offsetType, offsetNum, "" + offsetUnitCode, offsetUnitName, hmn);

                }
            }, layoutTaskEndtime.getVisibility() == View.VISIBLE ? 10 : 9, false, repeatType1, repeatCount1, intervalUnit, intervalUnitCode, "");
            mTimerPicker.setTitle(null);
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(5);
            mTimerPicker.setScrollLoop(false);
            mTimerPicker.setCanShowAnim(true);
        }
    }

    /**
     * Posts the proposed repeat settings to caseInfo/repeatSet/checkRepeatCount while the loading
     * view shows. Only code 0 with checkFlag true commits the bean's end condition to the fields
     * and writes the end text. checkFlag false hides the holiday row, and any other code shows the
     * server message as a toast.
     */
    public void checkRepeatCount(RepeatSetBean bean) {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/repeatSet/checkRepeatCount", bean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcheckRepeatCount", "jsonStr:" + jsonStr);

                try {
                    // A parse failure leaves baseResult null, so callBack hides the loading view
                    // and returns without reading a result.
                    baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                } catch (Exception e) {
                    baseResult = null;
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String errorStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    if (baseResult.isCheckFlag()) {
                        layoutNotwork.setVisibility(View.VISIBLE);

                        // The fields are re-read from the bean so they match exactly what the
                        // server accepted.
                        noRepeatType = bean.getNoRepeatType();
                        repeatCount = bean.getRepeatCount();
                        repeatDeadline = bean.getRepeatDeadline();

                        tvRepeatNumorday.setHint(null);
                        tvRepeatNumorday.setText(noRepeatType.equals("1") ? (DateUtil.strTimeToTime(repeatDeadline, 3) + " 后不再重复") : (repeatCount + " 次后不再重复"));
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
     * 提醒偏移类型
     */
    public void setOffsetType(View view, String offsetType, String offsetNum, String offsetUnitCode, String offsetUnitName, String hmn) {

        // Applies a reminder picker result to the remindSetList element indexed by the view's tag,
        // which must hold an Integer valid as an index. On a row with no items, a first pick adds
        // one blank item. If that pick has hmn "0", nothing is recorded and the chooser stays
        // visible.
        int index = (int) view.getTag();
        if (StringUtil.isEmpty(remindSetList)) {
            return;
        }
        if (remindSetList.get(index).getRemindItemList() == null) {
            remindSetList.get(index).setRemindItemList(new ArrayList<>());
        }
        // Every applied pick marks the row with baseStartFlag "1".
        remindSetList.get(index).setBaseStartFlag("1");

        if (StringUtil.isEmpty(remindSetList.get(index).getRemindItemList())) {
            //是不选择不提醒
            if (hmn.equals("0")) {
                layoutChooseRemind.setVisibility(View.VISIBLE);
            } else {
                layoutChooseRemind.setVisibility(View.GONE);
                remindSetList.get(index).getRemindItemList().add(new TaskRemindBean.RemindItemListBean());
            }
        } else {
            layoutChooseRemind.setVisibility(View.GONE);
        }
        // The hidden chooser signals that an item exists at position 0 to write into.
        if (layoutChooseRemind.getVisibility() == View.GONE) {
            if (hmn.equals("0")) {
                //不提醒
                remindSetList.get(index).getRemindItemList().get(0).setOffsetType("0");
                remindSetList.get(index).getRemindItemList().get(0).setOffsetTypeName("不提醒");
                remindSetList.get(index).getRemindItemList().get(0).setRemindUserList(new ArrayList<>());

            } else {
                remindSetList.get(index).getRemindItemList().get(0).setOffsetType(offsetType);
                // Offset type "1" is named 开始前 (before start), "2" 结束前 (before end), and any other
                // value 事件发生时 (at event time). An empty offsetNum becomes 1.
                remindSetList.get(index).getRemindItemList().get(0).setOffsetTypeName(offsetType.equals("1") ? "开始前" : (offsetType.equals("2") ? "结束前" : "事件发生时"));
                remindSetList.get(index).getRemindItemList().get(0).setOffsetUnit(offsetUnitCode);
                remindSetList.get(index).getRemindItemList().get(0).setOffsetUnitName(offsetUnitName);
                remindSetList.get(index).getRemindItemList().get(0).setOffsetNum(StringUtil.isEmpty(offsetNum) ? 1 : Integer.parseInt(offsetNum));

                // Existing users are kept; only an empty list is seeded with a copy of
                // remindUserList.
                if (StringUtil.isEmpty(remindSetList.get(index).getRemindItemList().get(0).getRemindUserList())) {
                    remindSetList.get(index).getRemindItemList().get(0).setRemindUserList(new ArrayList<>(remindUserList));
                }
            }

            if (!StringUtil.isEmpty(remindSetList)) {
                updatePersonUI(remindSetList);
                layoutChooseRemind.setVisibility(View.GONE);
            } else {
                layoutChooseRemind.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * 重置页面及相关数据信息
     */
    public void removeAllViewData() {
        // Resetting itemId and position here makes the next rebuild number rows from 0, which
        // keeps each row id equal to its list index.
        conditions.clear();
        layoutRemind.removeAllViews();
        itemId = 0;
        position = 0;
    }

    /**
     * Redraws every reminder row from the given list. A null or empty list draws one blank row,
     * whose add button stays hidden because position 0 is not size - 1 = -1.
     */
    public void updatePersonUI(List<TaskRemindBean> remindSetList) {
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
     * Inflates one reminder row and tags its controls with itemId, the row's index in
     * remindSetList. The add button shows only on the last row (position 2 when size is 3) and is
     * hidden again if that row is "no reminder". A bean with a non-null item list must have at
     * least one item, because get(0) is read.
     */
    private void addView(TaskRemindBean remindBean, int size, int position) {
        View conditionView = View.inflate(this, R.layout.layout_casetask_remind, null);
        TextView tv_remind_title = (TextView) conditionView.findViewById(R.id.tv_remind_title);
        LinearLayout layout_push_time = (LinearLayout) conditionView.findViewById(R.id.layout_push_time);
        TextView tv_push_time = (TextView) conditionView.findViewById(R.id.tv_push_time);
        LinearLayout layout_remindinfo = (LinearLayout) conditionView.findViewById(R.id.layout_remindinfo);
        GridViewInScrollView gridview_member = (GridViewInScrollView) conditionView.findViewById(R.id.gridview_member);
        LinearLayout layout_addremind = (LinearLayout) conditionView.findViewById(R.id.layout_addremind);

        layout_push_time.setTag(itemId);
        tv_push_time.setTag(itemId);
        gridview_member.setTag(itemId);
        layout_addremind.setTag(itemId);


        layout_addremind.setVisibility(View.GONE);//添加不显示
        if (position == size - 1) {
            layout_addremind.setVisibility(View.VISIBLE);
        }
        // Titles are numbered from 1, so position 0 shows "提醒1".
        tv_remind_title.setText("提醒" + (position + 1));

        if (remindBean != null && remindBean.getRemindItemList() != null) {
            //不提醒
            if (remindBean.getRemindItemList().get(0).getOffsetType().equals("0")) {
                layout_addremind.setVisibility(View.GONE);
                tv_push_time.setText("不提醒");
            } else {
                //显示提醒时间及提醒人
                tv_push_time.setText((StringUtil.isEmpty(remindBean.getRemindItemList().get(0).getOffsetTypeName()) ? "" :
                        remindBean.getRemindItemList().get(0).getOffsetTypeName()) +
                        remindBean.getRemindItemList().get(0).getOffsetNum() +
                        (!StringUtil.isEmpty(remindBean.getRemindItemList().get(0).getOffsetUnitName()) ? remindBean.getRemindItemList().get(0).getOffsetUnitName() : ""));

                //提醒人
                layout_remindinfo.setVisibility(View.VISIBLE);
                // The adapter receives the row id, so its callbacks report which remindSetList
                // element to change. Delete removes the user at index and redraws. Add opens
                // NewRemindActivity with request 23 and the row's current users.
                RemindMemberAdapter adapter = new RemindMemberAdapter(itemId, "add", new ArrayList<>(), this);
                gridview_member.setAdapter(adapter);
                adapter.setDataList(remindBean.getRemindItemList().get(0).getRemindUserList());
                adapter.setOnAddOrDeleteListener(new RemindMemberAdapter.OnAddOrDeleteListener() {
                    @Override
                    public void onDeleteMember(View v, int poition, int index, String memberId) {
                        memberItemId = poition;
                        remindSetList.get(poition).getRemindItemList().get(0).getRemindUserList().remove(index);

                        updatePersonUI(remindSetList);
                    }

                    @Override
                    public void onAddMember(int poition) {
                        memberItemId = poition;
                        startActivityForResult(new Intent(CalendarFloatActivity.this, NewRemindActivity.class)
                                .putExtra("userList", (Serializable) remindBean.getRemindItemList().get(0).getRemindUserList()).putExtra("pageFrom"
                                        , "schedule"), 23);
                    }
                });
                //添加
                layout_addremind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The add button appends a default one-day reminder through setDataForUI
                        // type 1 and redraws the rows.
                        chooseView = v;
                        setDataForUI(null, 1, null, null, null);
                    }
                });
            }
        }
        // Tapping a row's time reopens the reminder picker for that row. The last argument is ""
        // when the row has no items, "0" when it is "no reminder", otherwise "1".
        layout_push_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseView = v;
                initTimerPicker(5, "1", "1", "天", StringUtil.isEmpty(remindBean.getRemindItemList()) ? "" : remindBean.getRemindItemList().get(0).getOffsetType().equals("0") ? "0" : "1");
                mTimerPicker.show("1", "天");
            }
        });


        // Rows are inserted at this.position, which counts up from 0 after each reset, so they
        // appear in list order.
        conditions.put(itemId, (LinearLayout) conditionView);
        layoutRemind.addView(conditionView, this.position);
        this.position++;
        itemId++;
    }

    /**
     * Types 0 and 1 append a new row whose only item is a default reminder one day ahead (offset
     * type "1", number 1, unit "1" named 天) with no users, then redraw. Type 130 only redraws, and
     * other types do nothing.
     */
    public void setDataForUI(View view, int type, String noRepeatorDay, String databaseId, String timeType) {
        if (type == 0 || type == 1) {
            remindList.clear();
            remindBean = new TaskRemindBean.RemindItemListBean();

            remindBean.setBusinessType("2");
            remindBean.setOffsetType("1");
            remindBean.setOffsetTypeName("提前");
            remindBean.setOffsetNum(1);
            remindBean.setOffsetUnit("1");
            remindBean.setOffsetUnitName("天");
            remindBean.setRemindUserList(new ArrayList<>());
            remindList.add(remindBean);

            //列表数据remindItemList
            remindSetList.add(new TaskRemindBean("1", remindList));
            updatePersonUI(remindSetList);
        } else if (type == 130) {
            updatePersonUI(remindSetList);
        }
    }

    /**
     * Sets the end text to start plus hours plus minutes, after appending ":00" to the start text
     * for parsing. For 1 hour and 30 minutes it adds 3,600,000 + 1,800,000 = 5,400,000 ms. When
     * both are 0 it returns and leaves the end text unchanged.
     */
    public void setEndTime(int endHour, int endTime) {
        if (endHour == 0 && endTime == 0) {
            return;
        }
        startTime = DateUtil.timeToStamps(tvTaskStarttime.getText().toString() + ":00");
        long endStamp = startTime + (long) endHour * 3600 * 1000 + (long) endTime * 60 * 1000;
        tvTaskEndtime.setText(DateUtil.stampToTime(endStamp, 2));
    }

    /**
     * Splits the span between two time strings into whole hours and leftover minutes. For
     * 5,400,000 ms, hours = 5,400,000 / 3600 / 1000 = 1 and minutes = 5,400,000 / 60 / 1000 - 60 =
     * 30. Integer division drops seconds, and an end before the start gives negative values. Does
     * nothing if either string is empty.
     */
    public void setCountTime(String startTime, String endTime) {
        if (StringUtil.isEmpty(startTime) || StringUtil.isEmpty(endTime)) {
            return;
        }
        timeCount = DateUtil.timeToStamps(endTime) - DateUtil.timeToStamps(startTime);
        timeHour = timeCount / 3600 / 1000;
        timeMin = timeCount / 60 / 1000 - timeHour * 60;

        etTaskTimehour.setText("" + timeHour);
        etTaskTimemin.setText("" + timeMin);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tag result: dicKey becomes taskTag, and dicValue becomes the name shown.
        if (requestCode == 1400 && resultCode == Activity.RESULT_OK) {//待办标签
            taskTag = data.getStringExtra("dicKey");
            taskTagName = data.getStringExtra("dicValue");
            tvTaskTag.setText(taskTagName);
        } else if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            //提醒人
            remindSetList.get(memberItemId).getRemindItemList().get(0).getRemindUserList().clear();
            // The users of row memberItemId have just been cleared, and the returned users are
            // added back as new RemindUserBean copies, skipping bizId "1111". memberItemId must
            // still point at the row that opened the picker.
            List<RemindUserBean> userList = (List<RemindUserBean>) data.getSerializableExtra("remindUserList");
            if (userList != null && userList.size() > 0) {
                for (int i = 0; i < userList.size(); i++) {
                    if(!"1111".equals(userList.get(i).getBizId())){
                        remindSetList.get(memberItemId).getRemindItemList().get(0).getRemindUserList().add(new RemindUserBean(userList.get(i).getBizType(), userList.get(i).getBizId(),
                                userList.get(i).getBizName(), userList.get(i).getPhoto()));
                    }
                }
            }
            // Redrawing rebuilds every row's adapter, so the changed list appears on screen.
            updatePersonUI(remindSetList);
        } else if (requestCode == 105 && resultCode == Activity.RESULT_OK) {
            largeCategory = data.getStringExtra("largeCategory");//拜访大类
            largeCategoryName = data.getStringExtra("largeCategoryName");//拜访大类名称
            taskTag= data.getStringExtra("dicKey");//工作类型
            taskTagName= data.getStringExtra("dicValue");//工作类型名称

            // The tag text falls back to the category name when either the work-type key or its
            // name is empty.
            tvTaskTag.setText(StringUtil.isEmpty(taskTag)||StringUtil.isEmpty(taskTagName) ? largeCategoryName : taskTagName);
        }
    }

    /**
     * Duration watcher: flag 1 watches the hours field and flag 2 the minutes field. After each
     * edit it decides whether the end row is visible and clamps the value. Unless the task is
     * all-day, it then recomputes the end time from the start and both fields.
     */
    class textWatcher implements TextWatcher {
        private int selectionStart;
        private int selectionEnd;
        int flag = 0;

        public textWatcher(int flag) {
            this.flag = flag;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A non-empty hour value shows the end row. A value above 8760 is replaced, which runs
            // this method again with "8760". An empty hour field keeps the end row visible only
            // while minutes are non-empty and not "0".
            if (flag == 1) {
                //小时
                if (s != null && !StringUtil.isEmpty(s.toString())) {
                    layoutTaskEndtime.setVisibility(View.VISIBLE);
                    if (Integer.parseInt(s.toString()) > 8760) {
                        etTaskTimehour.setText("8760");
                    }
                } else {
                    if (!TextUtils.isEmpty(etTaskTimemin.getText()) && !etTaskTimemin.getText().toString().equals("0")) {
                        layoutTaskEndtime.setVisibility(View.VISIBLE);
                    } else {
                        layoutTaskEndtime.setVisibility(View.GONE);
                    }
                }
            } else if (flag == 2) {
                // Minutes above 59 become "59" in the same way. An empty minute field keeps the
                // end row visible only while hours are non-empty and not "0".
                if (s != null && !StringUtil.isEmpty(s.toString())) {
                    layoutTaskEndtime.setVisibility(View.VISIBLE);

                    if (Integer.parseInt(etTaskTimemin.getText().toString()) > 59) {
                        etTaskTimemin.setText("59");
                    }
                } else {
                    if (!TextUtils.isEmpty(etTaskTimehour.getText()) && !etTaskTimehour.getText().toString().equals("0")) {
                        layoutTaskEndtime.setVisibility(View.VISIBLE);
                    } else {
                        layoutTaskEndtime.setVisibility(View.GONE);
                    }
                }
            }

            // Empty fields count as 0, and with both at 0 setEndTime leaves the end text as it is.
            // Both fields must hold integers, because they are parsed with Integer.parseInt.
            if (!isAllDay) {
                setEndTime(TextUtils.isEmpty(etTaskTimehour.getText()) ? 0 : Integer.parseInt(etTaskTimehour.getText().toString()),
                        !TextUtils.isEmpty(etTaskTimemin.getText()) ? Integer.parseInt(etTaskTimemin.getText().toString()) : 0);
            }
        }
    }
}
