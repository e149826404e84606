package io.dcloud.lvbao.function.kpilog;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.custom.circletimepicker.callback.OnCirclePickerTimeChangedListener;
import io.dcloud.lvbao.custom.circletimepicker.widget.CirclePicker;
import io.dcloud.lvbao.function.adapter.customer.FileListAdapter;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.NewJournalReq;
import io.dcloud.lvbao.function.entity.res.JournalDesRes;
import io.dcloud.lvbao.function.law.adapter.NewAddLawWorkMemberAdapter;
import io.dcloud.lvbao.function.ocr.ChooseCaseTypeActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.PointLengthFilter;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for creating or editing a work log. A pageFrom containing "updateLog" opens it in edit
 * mode; logType "1", "2" or "3" decides which rows are shown and which fields are required.
 */
public class CreateLogActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;

    @BindView(R.id.circle_ricker)
    CirclePicker circleRicker;

    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_customer_mustinput)
    TextView tvCustomerMustinput;
    @BindView(R.id.tv_bundle_case)
    TextView tvBundleCase;
    @BindView(R.id.tv_bundle_case_mustinput)
    TextView tvBundleCaseMustinput;
    @BindView(R.id.tv_bundle_team)
    TextView tvBundleTeam;
    @BindView(R.id.tv_bundle_team_mustinput)
    TextView tvBundleTeamMustinput;
    @BindView(R.id.tv_new_schedule)
    TextView tvNewSchedule;
    @BindView(R.id.tv_worktype_mustinput)
    TextView tvWorktypeMustinput;
    @BindView(R.id.tv_worktype)
    TextView tvWorktype;

    @BindView(R.id.layout_work_lawyer)
    LinearLayout layoutWorkLawyer;
    @BindView(R.id.layout_log_type)
    LinearLayout layoutLogType;
    @BindView(R.id.tv_log_type)
    TextView tvLogType;
    @BindView(R.id.layout_bind_view)
    LinearLayout layoutBindView;
    @BindView(R.id.layout_log_bindview)
    LinearLayout layoutLogBindView;

    @BindView(R.id.layout_log_project)
    LinearLayout layoutLogProject;

    @BindView(R.id.tv_log_project)
    TextView tvLogProject;
    @BindView(R.id.layout_copy_reminder)
    LinearLayout layoutCopyReminder;
    @BindView(R.id.gridview_copy_reminder)
    GridViewInScrollView gridviewCopyReminder;
    @BindView(R.id.gridview_reminder)
    GridViewInScrollView gridviewReminder;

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

    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;

    @BindView(R.id.lv_log_statistic)
    MyListView lvLogStatistic;
    @BindView(R.id.lv_file)
    MyListView lvFile;

    NewAddLawWorkMemberAdapter copyMemAdapter = null;
    ArrayList<MemberBean> copyUserList = new ArrayList<>();
    NewAddLawWorkMemberAdapter reminderMemAdapter = null;
    ArrayList<MemberBean> userList = new ArrayList<>();

    ArrayList<String> userIdList = new ArrayList<>();
    ArrayList<String> userNameList = new ArrayList<>();
    String lawyerId = null;

    double resultHour = 9.00;
    double maxHour = 9.00;
    int resultMin = 0;
    int maxMin = 0;
    double businessHour = 0;
    int businessMinute = 0;
    double billHour = 0;
    int billMinute = 0;
    String pageFrom = "";
    String caseId = "";
    FileListAdapter fileAdapter = null;
    List<FileListBean> fileList = new ArrayList<>();
    NewJournalReq logInfoBean = null;
    int filePos = 0;
    private String download = "";
    JournalDesRes journalDesRes = null;
    String logId = null;
    String status = null;
    ButtomMuneDialog saveDialog = null;
    boolean updateInfo = false;
    boolean editFlag = false;
    List<String> typeList = new ArrayList<>();
    boolean isLogManage = false;
    boolean isClock = false;
    String startDay = null;
    String endDay = null;
    boolean isTimeToLog = false;
    boolean kpiLog = false;
    String logType = "1";
    LogStatisticInfoAdapter logStatisticInfoAdapter = null;
    List<LogStatisticInfo> logStatisticList = new ArrayList<>();

    @Override
    protected void initView() {
        // Binding must happen before any bound view below is touched.
        ButterKnife.bind(this);
        download = TUIKitConstants.getSavePath(this);
        isLogManage = getIntent().getBooleanExtra("isLogManage", false);
        pageFrom = getIntent().getStringExtra("pageFrom");
        // This can be empty, in which case getLogType() is called further down; in edit mode it is
        // replaced by the saved log's type.
        logType = getIntent().getStringExtra("logType");
        caseId = getIntent().getStringExtra("caseId");
        titleBar.setTitle("添加日志", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("保存", ITitleBarLayout.POSITION.RIGHT);
        titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving only asks for confirmation when something was changed and the screen is
                // not in log-manage mode.
                if (updateInfo && !isLogManage) {
                    finishPageDialog();
                } else {
                    finish();
                }
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("tljpageFrom", logId + "====" + updateInfo);
                //点击保存,沒有修改的时候点击保存，提示一下。
                resultHour = Double.parseDouble(StringUtil.removeLastZero(TextUtils.isEmpty(etTimeValidHour.getText()) ? "0" : etTimeValidHour.getText().toString()));
                resultMin = Integer.parseInt(TextUtils.isEmpty(etTimeValidMinute.getText()) ? "0" : etTimeValidMinute.getText().toString());
                // Business and bill durations are only re-read in log-manage mode; otherwise they
                // keep their earlier values, which start at 0.
                if (isLogManage) {
                    businessHour = Double.parseDouble(StringUtil.removeLastZero(TextUtils.isEmpty(etTimeBusinessHour.getText()) ? "0" : etTimeBusinessHour.getText().toString()));
                    businessMinute = Integer.parseInt(TextUtils.isEmpty(etTimeBusinessMinute.getText()) ? "0" : etTimeBusinessMinute.getText().toString());
                    billHour = Double.parseDouble(StringUtil.removeLastZero(TextUtils.isEmpty(etTimeBillHour.getText()) ? "0" : etTimeBillHour.getText().toString()));
                    billMinute = Integer.parseInt(TextUtils.isEmpty(etTimeBillMinute.getText()) ? "0" : etTimeBillMinute.getText().toString());
                }
                // An existing log that was never changed is not saved, and validation is skipped.
                if (!StringUtil.isEmpty(logId) && !updateInfo) {
                    ToastUtil.toastShortMessage("日志内容未修改");
                    return;
                }
                if (resultHour + resultMin == 0 || resultHour + resultMin < 0) {
                    ToastUtil.toastShortMessage("请选择有效时长");
                } else if (resultHour * 60 + resultMin > maxHour * 60 + maxMin) {
                    ToastUtil.toastLongMessage("请选择有效时长内的时间！");
                } else if ((!StringUtil.isEmpty(logType) && logType.equals("2") && isLogManage && businessHour + businessMinute == 0) || (businessHour + businessMinute < 0)) {
                    ToastUtil.toastShortMessage("请选择业务时长");
                } else if ((!StringUtil.isEmpty(logType) && logType.equals("2") && isLogManage && billHour + billMinute == 0) || (billHour + billMinute < 0)) {
                    ToastUtil.toastShortMessage("请选择账单时长");
                } else if (layoutWorkLawyer.getVisibility() == View.VISIBLE && StringUtil.isEmpty(lawyerId)) {
                    ToastUtil.toastShortMessage("请选择工作律师");
                } else if (TextUtils.isEmpty(tvNewSchedule.getText())) {
                    ToastUtil.toastShortMessage("请输入工作描述内容");
                } else if (layoutLogType.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvLogType.getText())) {
                    ToastUtil.toastShortMessage("请选择日志类型");
                } else if (tvWorktypeMustinput.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvWorktype.getText())) {
                    ToastUtil.toastShortMessage("请选择工作类型");
                } else if (tvBundleCaseMustinput.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvBundleCase.getText())) {
                    ToastUtil.toastShortMessage("请选择关联案件");
                } else if (tvCustomerMustinput.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvCustomer.getText())) {
                    ToastUtil.toastShortMessage("请选择关联客户");
                } else if (tvBundleTeamMustinput.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvBundleTeam.getText())) {
                    ToastUtil.toastShortMessage("请选择关联团队");
                } else if ((!StringUtil.isEmpty(logType) && logType.equals("3") && TextUtils.isEmpty(tvLogProject.getText()))) {
                    ToastUtil.toastShortMessage("请选择关联项目");
                } else if (!TextUtils.isEmpty(tvEndtime.getText()) && DateUtil.dateTimeCompare(DateUtil.getDayTimeDate(), DateUtil.strToDateTimes(tvEndtime.getText().toString()), 1) < 0) {
                    ToastUtil.toastShortMessage("结束时间不能大于当前时间");
                } else if (ConstantUtils.workLogOldTimeFlag && logType.equals("2") && !TextUtils.isEmpty(tvStarttime.getText()) && !TextUtils.isEmpty(tvEndtime.getText()) && !DateUtil.isSameMonth(tvStarttime.getText().toString(), tvEndtime.getText().toString())) {
                    ToastUtil.toastLongMessage("绩效日志不能跨月保存，请重新选择时间！");
                } else {
                    //符合内容要求，可以保存
                    for (int i = 0; i < userList.size(); i++) {
                        if (userList.get(i).getUserId().equals("1111")) {
                            userList.remove(i);
                            i--;
                        }
                    }
                    if (logType.equals("2") && StringUtil.isEmpty(userList)) {
                        ToastUtil.toastShortMessage("请选择汇报人");
                    } else {
                        // There are three save paths. A new type "1" log with kpiLog set goes to
                        // cancelDialog(). An existing log whose status is not "2" saves directly
                        // with "0". Everything else opens the save dialog.
                        if (kpiLog && logType.equals("1") && StringUtil.isEmpty(logId)) {
                            cancelDialog();
                        } else if (!StringUtil.isEmpty(logId) && !StringUtil.isEmpty(status) && !status.equals("2")) {
                            saveJournal("0");
                        } else {
                            saveDialog(0);
                        }
                    }
                }
            }
        });
        // Rebuilt from empty so the list holds exactly these two entries, in this order.
        typeList.clear();
        typeList.add("正常");
        typeList.add("冲减");
        reminderMemAdapter = new NewAddLawWorkMemberAdapter(userList, this);
        gridviewReminder.setAdapter(reminderMemAdapter);
        reminderMemAdapter.setOnAddOrDeleteListener(new NewAddLawWorkMemberAdapter.OnAddOrDeleteListener() {
            @Override
            public void onDeleteMember(View view, int position, String userId) {
                // Every entry with this id is removed, not only the one at the given position.
                for (int i = 0; i < userList.size(); i++) {
                    if (userList.get(i).getUserId().equals(userId)) {
                        userList.remove(i);
                        i--;
                    }
                }
                // Marks the form as changed, so that save is allowed and leaving asks for
                // confirmation.
                updateInfo = true;
                reminderMemAdapter.setDataList(userList, "isAdd");
            }

            @Override
            public void onAddMember() {
                // These lists are shared with the copy-recipient picker, so they are rebuilt from
                // the current members before every launch.
                userIdList.clear();
                userNameList.clear();
                for (int i = 0; i < userList.size(); i++) {
                    userIdList.add(userList.get(i).getUserId());
                    userNameList.add(userList.get(i).getUserName());
                }
                // Type "2" and case-bound logs both use request code 405 with different flags. The
                // general reminder picker uses 402 and copy recipients use 401, so results are
                // told apart by these codes.
                if (logType.equals("2")) {
                    startActivityForResult(new Intent(CreateLogActivity.this, ChooseCaseTypeActivity.class).putExtra("flag", "logUserList").putExtra("caseId", caseId).putStringArrayListExtra("userIdList", userIdList).putStringArrayListExtra("userNameList", userNameList), 405);
                } else {
                    if (!StringUtil.isEmpty(caseId)) {
                        startActivityForResult(new Intent(CreateLogActivity.this, ChooseCaseTypeActivity.class).putExtra("flag", "caseLawyer_log").putExtra("caseId", caseId).putStringArrayListExtra("userIdList", userIdList).putStringArrayListExtra("userNameList", userNameList), 405);
                    } else {
                        Intent intent = new Intent(CreateLogActivity.this, ScheduleReminderActivity.class);
                        intent.putStringArrayListExtra("selectInfo", userIdList);
                        intent.putStringArrayListExtra("selectInfoName", userNameList);
                        intent.putExtra("flag", "journal");
                        startActivityForResult(intent, 402);
                    }
                }
            }
        });
        logStatisticInfoAdapter = new LogStatisticInfoAdapter(this, 1, logStatisticList);
        lvLogStatistic.setAdapter(logStatisticInfoAdapter);
        fileAdapter = new FileListAdapter(this, 0, fileList);
        lvFile.setAdapter(fileAdapter);
        fileAdapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
            @Override
            public void doMoreListener(int pos, FileListBean fileBean) {
                //重命名，删除
                filePos = pos;
                deleteOrRename(fileBean);
            }
        });
        // Only the hour fields get this filter; the minute fields are left without it.
        etTimeValidHour.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        etTimeBusinessHour.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        etTimeBillHour.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        copyMemAdapter = new NewAddLawWorkMemberAdapter(copyUserList, this);
        gridviewCopyReminder.setAdapter(copyMemAdapter);
        Log.i("tljpageFrom", logType + "===" + isLogManage + "===pageFrom:" + pageFrom);
        if (pageFrom.contains("updateLog")) {
            editFlag = true;
            titleBar.setTitle("编辑日志", ITitleBarLayout.POSITION.MIDDLE);
            isTimeToLog = getIntent().getBooleanExtra("isTimeToLog", false);
            journalDesRes = (JournalDesRes) getIntent().getSerializableExtra("journalDesRes");
            if (journalDesRes.getLogInfo() != null) {
                // logInfo is used when present, and info is the fallback.
                logInfoBean = journalDesRes.getLogInfo();
            } else {
                logInfoBean = journalDesRes.getInfo();
            }
            // The saved log's type overrides the intent value and defaults to "1".
            logType = (logInfoBean != null) && !StringUtil.isEmpty(logInfoBean.getLogType()) ? logInfoBean.getLogType() : "1";
            setUIData();
        } else {
            if (StringUtil.isEmpty(logType)) {
                getLogType();
            } else {
                // For new logs, only type "3" builds and fills the form here.
                if (!StringUtil.isEmpty(logType) && logType.equals("3")) {
                    setCreateUI();
                    setUIData();
                }
            }
        }
        LogUtil.longLog("tljlogtype", ConstantUtils.haveLogCopyMemberFlag + "<==>" + logType);
        // The copy-recipient section is hidden by default. It and its listener are only set up
        // when the flag is on and the type is empty or "1".
        layoutCopyReminder.setVisibility(View.GONE);
        if (ConstantUtils.haveLogCopyMemberFlag && (StringUtil.isEmpty(logType) || logType.equals("1"))) {
            //添加抄送提醒人员
            layoutCopyReminder.setVisibility(View.VISIBLE);
            copyMemAdapter.setOnAddOrDeleteListener(new NewAddLawWorkMemberAdapter.OnAddOrDeleteListener() {
                @Override
                public void onDeleteMember(View view, int position, String userId) {
                    for (int i = 0; i < copyUserList.size(); i++) {
                        if (copyUserList.get(i).getUserId().equals(userId)) {
                            copyUserList.remove(i);
                            i--;
                        }
                    }
                    updateInfo = true;
                    copyMemAdapter.setDataList(copyUserList, "isAdd");
                }

                @Override
                public void onAddMember() {
                    userIdList.clear();
                    userNameList.clear();
                    for (int i = 0; i < copyUserList.size(); i++) {
                        userIdList.add(copyUserList.get(i).getUserId());
                        userNameList.add(copyUserList.get(i).getUserName());
                    }
                    Intent intent = new Intent(CreateLogActivity.this, ScheduleReminderActivity.class);
                    intent.putStringArrayListExtra("selectInfo", userIdList);
                    intent.putStringArrayListExtra("selectInfoName", userNameList);
                    intent.putExtra("flag", "logCopy");
                    startActivityForResult(intent, 401);
                }
            });
        }
        //设置时间控件
        circleRicker.setOnTimerChangeListener(new OnCirclePickerTimeChangedListener() {
            @Override
            public void startTimeChanged(float startAngle, float endAngle) {
                // A full circle is 1440 minutes, so each degree is 4 minutes. For example, 187.5°
                // gives 750 minutes, which is 12:30. Both parts are floored and padded to two
                // digits.
                float time = (startAngle / 360) * 1440;//360对应1440分钟
                Log.i("tljStartAndDegree111", startAngle + "=========" + endAngle);
                Log.d("Test1", "startTimeChanged==" + time);
                int hour = (int) Math.floor(time / 60);//时
                int min = (int) Math.floor(time % 60);//分
                // A start angle larger than the end angle means the span crosses midnight, so the
                // start is dated one day before startDay.
                tvStarttime.setText((startAngle > endAngle ? DateUtil.getYesterday(startDay) : startDay) + " " + (hour < 10 ? ("0" + hour) : (hour + "")) + ":" + (min < 10 ? ("0" + min) : ("" + min)));
                updateInfo = true;
                // Every drag clears isClock and then recomputes the times and the duration.
                isClock = false;
                changeCheckTime();
                setTimeCount();
            }

            @Override
            public void endTimeChanged(float startAngle, float endAngle) {
                double time = (endAngle / 360) * 1440;//360对应1440分钟
                Log.i("tljStartAndDegree222", startAngle + "=========" + endAngle);
                Log.d("Test2", "endTimeChanged==" + time);
                int hour = (int) Math.floor(time / 60);//时
                int min = (int) Math.floor(time % 60);//分
                // Moving the end so that the span wraps past midnight re-dates the existing start
                // text to the previous day. Inside this branch the ternary always picks yesterday.
                if (startAngle > endAngle) {
                    tvStarttime.setText((startAngle > endAngle ? DateUtil.getYesterday(startDay) : startDay) + " " + DateUtil.strTimeToTime(tvStarttime.getText().toString(), 4));
                }
                tvEndtime.setText(endDay + " " + (hour < 10 ? ("0" + hour) : (hour + "")) + ":" + (min < 10 ? ("0" + min) : ("" + min)));
                updateInfo = true;
                isClock = false;
                changeCheckTime();
                setTimeCount();
            }

            @Override
            public void onTimeInitail(float startAngle, float endAngle) {
                Log.i("tljStartAndDegree333", startAngle + "=========" + endAngle);
                setTimeCount();
            }

            @Override
            public void onAllTimeChanaged(float startAngle, float endAngle) {
                Log.i("tljStartAndDegree444", startAngle + "=========" + endAngle);
                double time = (startAngle / 360) * 1440;//360对应1440分钟
                int hour = (int) Math.floor(time / 60);//时
                int min = (int) Math.floor(time % 60);//分
                tvStarttime.setText((startAngle > endAngle ? DateUtil.getYesterday(startDay) : startDay) + " " + (hour < 10 ? ("0" + hour) : (hour + "")) + ":" + (min < 10 ? ("0" + min) : ("" + min)));
                updateInfo = true;
                time = (endAngle / 360) * 1440;//360对应1440分钟
                hour = (int) Math.floor(time / 60);//时
                min = (int) Math.floor(time % 60);//分
                tvEndtime.setText(endDay + " " + (hour < 10 ? ("0" + hour) : (hour + "")) + ":" + (min < 10 ? ("0" + min) : ("" + min)));
                isClock = false;
                changeCheckTime();
                setTimeCount();
            }
        });
        // The second argument is the mode each watcher receives. Business minute uses 5 and bill
        // hour 4, so the numbers do not follow field order.
        etTimeValidHour.addTextChangedListener(new CustomTextWatcher(etTimeValidHour, 1));
        etTimeValidMinute.addTextChangedListener(new CustomTextWatcher(etTimeValidMinute, 2));
        etTimeBusinessHour.addTextChangedListener(new CustomTextWatcher(etTimeBusinessHour, 3));
        etTimeBusinessMinute.addTextChangedListener(new CustomTextWatcher(etTimeBusinessMinute, 5));
        etTimeBillHour.addTextChangedListener(new CustomTextWatcher(etTimeBillHour, 4));
        // Type "3" shows the project row, which save requires for this type, and hides both bind
        // sections.
        if (!StringUtil.isEmpty(logType) && logType.equals("3")) {
            layoutLogProject.setVisibility(View.VISIBLE);
            layoutLogBindView.setVisibility(View.GONE);
            layoutBindView.setVisibility(View.GONE);
        }
        SaveSysLogUtils.saveUsedLog("工作日志", "添加日志", "添加日志页");
    }

}
