/*
 * Edits the filter criteria for a work-log list and hands them back to the calling screen as an
 * activity result. The caller passes the current filters as intent extras, and initView picks one
 * of two modes. When logType is "3" it shows a project and year form; otherwise it shows time
 * shortcuts, month, approval status, log type, person lists and teams, with the flagFrom extra
 * deciding which rows appear. Clicks, the two picker dialogs and the results of child selection
 * screens all write into the same fields. Each id list and its name list are kept index-aligned.
 * Tapping tv_select packs those fields into a RESULT_OK intent and finishes.
 */
package io.dcloud.lvbao.function.kpilog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.ScheduleReminderActivitys;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.function.admin.ChooseSysTypeActivity;
import io.dcloud.lvbao.function.law.adapter.AddLawWorkMemberAdapter;
import io.dcloud.lvbao.function.ocr.ChooseCaseTypeActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作日志筛选
 */
public class ScreenLogActivity extends BaseActivity {

    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;

    @BindView(R.id.img_time_all)
    ImageView imgTimeAll;
    @BindView(R.id.img_time_year)
    ImageView imgTimeYear;
    @BindView(R.id.img_time_quarter)
    ImageView imgTimeQuarter;
    @BindView(R.id.img_time_month)
    ImageView imgTimeMonth;

    @BindView(R.id.tv_time_all)
    TextView tvTimeAll;
    @BindView(R.id.tv_time_year)
    TextView tvTimeYear;
    @BindView(R.id.tv_time_quarter)
    TextView tvTimeQuarter;
    @BindView(R.id.tv_time_month)
    TextView tvTimeMonth;
    @BindView(R.id.tv_compile_status)
    TextView tvCompileStatus;
    @BindView(R.id.tv_logtype)
    TextView tvLogtype;
    @BindView(R.id.layout_bundle_team)
    LinearLayout layoutBundleTeam;
    @BindView(R.id.tv_bundle_team)
    TextView tvBundleTeam;
    @BindView(R.id.tv_restart)
    TextView tvRestart;
    @BindView(R.id.tv_select)
    TextView tvSelect;

    @BindView(R.id.tv_screen_project)
    TextView tvScreenProject;
    @BindView(R.id.tv_screen_year)
    TextView tvScreenYear;
    @BindView(R.id.tv_screen_month)
    TextView tvScreenMonth;

    @BindView(R.id.layout_time_all)
    FrameLayout layoutTimeAll;
    @BindView(R.id.layout_time_year)
    FrameLayout layoutTimeYear;
    @BindView(R.id.layout_time_quarter)
    FrameLayout layoutTimeQuarter;
    @BindView(R.id.layout_time_month)
    FrameLayout layoutTimeMonth;
    @BindView(R.id.layout_screen_view)
    LinearLayout layoutScreenView;
    @BindView(R.id.layout_screen_year)
    LinearLayout layoutScreenYear;
    @BindView(R.id.layout_screen_month)
    LinearLayout layoutScreenMonth;
    @BindView(R.id.layout_screen_project)
    LinearLayout layoutScreenProject;
    @BindView(R.id.layout_compile_status)
    LinearLayout layoutCompileStatus;
    @BindView(R.id.layout_logtype)
    LinearLayout layoutLogtype;

    @BindView(R.id.layout_reminder)
    LinearLayout layoutReminder;
    @BindView(R.id.layout_work_lawyer)
    LinearLayout layoutWorkLawyer;

    @BindView(R.id.gridview_reminder)
    GridViewInScrollView gridviewReminder;
    @BindView(R.id.gridview_work_lawyer)
    GridViewInScrollView gridviewWorkLawyer;

    /**
     * Built again by initTimerPicker before each show, so its callback always matches the field
     * (month or year) being edited.
     */
    CustomDatePicker monthPicker = null;

    /**
     * Stays empty in this class and is only forwarded as the caseId extra when picking reminder
     * members.
     */
    String caseId = "";
    String queryDate = "";
    /**
     * "6" selects the year chip, "4" the quarter chip, "3" the month chip; null or empty means the
     * "all" chip.
     */
    String shortcutKey = "";
    /**
     * Empty means no status filter; otherwise it holds the picker position as a string, so "1",
     * "2" or "3" follow the order of compileStatusList.
     */
    String compileStatus = "";
    String logType = "";//日志类型：1-工作日志，2-绩效日志
    /**
     * Shared by the approval-status picker and the log-type picker; setCustomPicker replaces it
     * with a new instance on each open.
     */
    CaseCustomPicker compileStatusPicker = null;
    List<String> compileStatusList = new ArrayList<>();
    List<String> logTypeList = new ArrayList<>();
    AddLawWorkMemberAdapter reminderMemAdapter = null;
    /**
     * Reminder ids, with userNameList holding the matching names at the same index; every add or
     * remove touches both lists together.
     */
    ArrayList<String> userIdList = new ArrayList<>();
    ArrayList<String> userNameList = new ArrayList<>();
    AddLawWorkMemberAdapter workMemAdapter = null;
    /**
     * Filled only from the RESULT_SELECT_LAWYER_MORE result and never put into the returned
     * intent.
     */
    ArrayList<MemberBean> workUserList = new ArrayList<>();
    /**
     * Work-person ids, with workUserNameList kept index-aligned to them.
     */
    ArrayList<String> workUserIdList = new ArrayList<>();
    ArrayList<String> workUserNameList = new ArrayList<>();
    ArrayList<String> belongTeamIdList = new ArrayList<>();//所属部门筛选id集合
    ArrayList<String> belongTeamNameList = new ArrayList<>();//所属部门筛选名字集合

    String projectId = null;
    String projectName = null;
    String year = null;
    /**
     * Read from the "flagFrom" extra, falling back to 1; it decides which optional filter rows are
     * visible.
     */
    int flagFrom = 0;//区别进入筛选页的来源

    @BindView(R.id.layout_leave_office)
    LinearLayout layoutLeaveOffice;//离任人员
    @BindView(R.id.img_leave_office)
    ImageView imgLeaveOffice;
    @BindView(R.id.tv_leave_office)
    TextView tvLeaveOffice;
    /**
     * When flagFrom is 5, this decides which person-selection screen opens. It is not sent back in
     * the result.
     */
    boolean leaveOffice = false;//离任人员是选中

    @Override
    protected int initLayout() {
        // Layout resource for this screen, returned to BaseActivity.
        return R.layout.activity_screen_log;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化
     */
    @Override
    protected void initView() {
        // Binding must come before any @BindView field is used below.
        ButterKnife.bind(this);

        flagFrom = getIntent().getIntExtra("flagFrom", 1);
        shortcutKey = getIntent().getStringExtra("shortcutKey");
        queryDate = getIntent().getStringExtra("queryDate");
        compileStatus = getIntent().getStringExtra("compileStatus");
        logType = getIntent().getStringExtra("logType");
        // getStringArrayListExtra returns null when the caller did not send the key, so these
        // lists may be null until the checks further down.
        userIdList = getIntent().getStringArrayListExtra("userIdList");
        userNameList = getIntent().getStringArrayListExtra("userNameList");
        workUserIdList = getIntent().getStringArrayListExtra("workUserIdList");
        workUserNameList = getIntent().getStringArrayListExtra("workUserNameList");

        // These may stay null. The reset branch checks for null before clearing them, and they are
        // returned as they are.
        belongTeamIdList = getIntent().getStringArrayListExtra("belongTeamIdList");
        belongTeamNameList = getIntent().getStringArrayListExtra("belongTeamNameList");
        Log.i("tljflagFrom", "flagFrom:" + flagFrom);
        titleBar.setTitle("筛选", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Any logType other than "3" (including empty) uses the full filter form; "3" falls to the
        // project/year form in the else branch.
        if (StringUtil.isEmpty(logType) || !logType.equals("3")) {
            // The list order is what the picker returns: choosing "已驳回" at position 2 makes
            // compileStatus "2", and position 0 ("全部") makes it empty.
            compileStatusList.clear();
            compileStatusList.add("全部");
            compileStatusList.add("待审批");
            compileStatusList.add("已驳回");
            compileStatusList.add("已通过");

            logTypeList.clear();
            logTypeList.add("全部");
            logTypeList.add("工作日志");
            logTypeList.add("绩效日志");

            // Only the id list is tested, and the name list is recreated with it, so both stay
            // non-null and aligned for the adapters.
            if (userIdList == null) {
                userIdList = new ArrayList<>();
                userNameList = new ArrayList<>();
            }
            if (workUserIdList == null) {
                workUserIdList = new ArrayList<>();
                workUserNameList = new ArrayList<>();
            }
            //默认选中
            if (StringUtil.isEmpty(shortcutKey)) {
                setSelectUI(layoutTimeAll, tvTimeAll, imgTimeAll);
            } else {
                if (shortcutKey.equals("6")) {
                    setSelectUI(layoutTimeYear, tvTimeYear, imgTimeYear);
                } else if (shortcutKey.equals("4")) {
                    setSelectUI(layoutTimeQuarter, tvTimeQuarter, imgTimeQuarter);
                } else if (shortcutKey.equals("3")) {
                    setSelectUI(layoutTimeMonth, tvTimeMonth, imgTimeMonth);
                }
            }
            tvScreenMonth.setText(queryDate);
            // Maps the status code back to a label: empty shows "全部", "1" and "2" get their own
            // labels, and any other value shows "已通过".
            tvCompileStatus.setText(StringUtil.isEmpty(compileStatus) ? "全部" : (compileStatus.equals("1") ? "待审核" : (compileStatus.equals("2") ? "已驳回" : "已通过")));
            // Any non-empty logType other than "1" is shown as "绩效日志".
            tvLogtype.setText(StringUtil.isEmpty(logType) ? "全部" : (logType.equals("1") ? "工作日志" : "绩效日志"));
            // Start with every optional row hidden except approval status; the switch below turns
            // on what each flagFrom needs.
            layoutBundleTeam.setVisibility(View.GONE);
            layoutWorkLawyer.setVisibility(View.GONE);
            layoutReminder.setVisibility(View.GONE);
            layoutCompileStatus.setVisibility(View.VISIBLE);
            layoutLogtype.setVisibility(View.GONE);


            switch (flagFrom) {
                case 1:
                    // 无额外筛选项
                    break;
                // flagFrom 2 adds the work-person row, and the log-type row only when
                // ConstantUtils.logTypeOpenKPI is on.
                case 2:
                    layoutWorkLawyer.setVisibility(View.VISIBLE);
                    if (ConstantUtils.logTypeOpenKPI) {
                        layoutLogtype.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    // Status is cleared as well as hidden, so a status from the caller cannot
                    // reach the result for this source.
                    compileStatus = "";
                    layoutCompileStatus.setVisibility(View.GONE);
                    break;
                default:
                    // Every flagFrom other than 1, 2 and 3 lands here. Only 5 also shows the team
                    // row, filled with the caller's team names.
                    if (flagFrom == 5) {
                        layoutBundleTeam.setVisibility(View.VISIBLE);
                        tvBundleTeam.setText(StringUtil.toString(belongTeamNameList));
                    }
                    layoutWorkLawyer.setVisibility(View.VISIBLE);
                    layoutReminder.setVisibility(View.VISIBLE);

                    if (ConstantUtils.logTypeOpenKPI) {
                        layoutLogtype.setVisibility(View.VISIBLE);
                    }
                    break;
            }

            // Hidden sections get fresh empty lists, so people passed in by the caller for a row
            // the user cannot see are not returned.
            if (layoutWorkLawyer.getVisibility() == View.GONE) {
                workUserIdList = new ArrayList<>();
                workUserNameList = new ArrayList<>();
            }
            if (layoutReminder.getVisibility() == View.GONE) {
                userIdList = new ArrayList<>();
                userNameList = new ArrayList<>();
            }

            // The adapters receive the same list objects the listeners below edit; every later
            // change passes the current lists back through setDataList.
            workMemAdapter = new AddLawWorkMemberAdapter(workUserIdList, workUserNameList, ScreenLogActivity.this, true);
            gridviewWorkLawyer.setAdapter(workMemAdapter);//@人

            reminderMemAdapter = new AddLawWorkMemberAdapter(userIdList, userNameList, ScreenLogActivity.this, true);
            gridviewReminder.setAdapter(reminderMemAdapter);
            // 代办人适配器
            workMemAdapter.setOnAddOrDeleteListener(new AddLawWorkMemberAdapter.OnAddOrDeleteListener() {
                @Override
                public void onDeleteMember(View view, int position, String id) {
                    // Removes every entry matching the deleted id, and the name at the same index.
                    // The i-- re-checks the slot that shifted down: for ids [a,b,b] deleting b
                    // leaves [a].
                    if (!StringUtil.isEmpty(workUserIdList)) {
                        for (int i = 0; i < workUserIdList.size(); i++) {
                            if (!StringUtil.isEmpty(workUserIdList.get(i)) && !StringUtil.isEmpty(id) && workUserIdList.get(i).equals(id)) {
                                workUserIdList.remove(i);
                                workUserNameList.remove(i);
                                i--;
                            }
                        }
                    }
                    workMemAdapter.setDataList(workUserIdList, workUserNameList, "isAdd");
                }

                @Override
                public void onAddMember() {
                    // 添加@人
                    if (flagFrom == 5) {
                        // 默认有个1111
                        if (leaveOffice) {
                            Intent intent = new Intent(ScreenLogActivity.this, ScheduleReminderActivitys.class);
                            intent.putStringArrayListExtra("selectInfo", workUserIdList);
                            intent.putStringArrayListExtra("selectInfoName", workUserNameList);
                            intent.putExtra("leaveOffice", true);//选择离任人员跳转筛选使用
                            intent.putExtra("flag", "caseLawyer_more");
                            startActivityForResult(intent, RESULT_SELECT_LAWYER_MORE);
                        } else {
                            Intent intent = new Intent(ScreenLogActivity.this, ScheduleReminderActivity.class);
                            intent.putStringArrayListExtra("selectInfo", workUserIdList);
                            intent.putStringArrayListExtra("selectInfoName", workUserNameList);
                            intent.putExtra("flag", "journal_work_lawyer");
                            intent.putExtra("leaveOffice", leaveOffice);//选择离任人员跳转筛选使用
                            startActivityForResult(intent, RESULT_SELECT_LAWYER_MORE);
                        }
                    } else {
                        // With logType "2", selection goes through ChooseCaseTypeActivity using
                        // the userIdList/userNameList extras. Every other case uses
                        // ScheduleReminderActivity with selectInfo extras. The two result codes
                        // are read differently in onActivityResult.
                        if (!StringUtil.isEmpty(logType)) {
                            if (logType.equals("2")) {
                                //跳转选择个人日志-工作日志筛选
                                startActivityForResult(new Intent(ScreenLogActivity.this, ChooseCaseTypeActivity.class)
                                        .putExtra("flag", "log_work_lawyer_screen")// 工作日志筛选
                                        .putStringArrayListExtra("userIdList", workUserIdList)
                                        .putStringArrayListExtra("userNameList", workUserNameList), RESULT_SELECT_LOG_LAWYER_MORE);
                            } else {
                                Intent intent = new Intent(ScreenLogActivity.this, ScheduleReminderActivity.class);
                                intent.putStringArrayListExtra("selectInfo", workUserIdList);
                                intent.putStringArrayListExtra("selectInfoName", workUserNameList);
                                intent.putExtra("flag", "log_work_lawyer_screen");
                                startActivityForResult(intent, RESULT_SELECT_WORK_LAWYER);
                            }
                        } else {
                            Intent intent = new Intent(ScreenLogActivity.this, ScheduleReminderActivity.class);
                            intent.putStringArrayListExtra("selectInfo", workUserIdList);
                            intent.putStringArrayListExtra("selectInfoName", workUserNameList);
                            intent.putExtra("flag", "log_work_lawyer_screen");
                            startActivityForResult(intent, RESULT_SELECT_WORK_LAWYER);
                        }
                    }
                }
            });
            // 知悉人/抄送人适配器
            reminderMemAdapter.setOnAddOrDeleteListener(new AddLawWorkMemberAdapter.OnAddOrDeleteListener() {
                @Override
                public void onDeleteMember(View view, int position, String id) {
                    // Same removal as for work persons: every id match goes, with its name, and
                    // i-- re-checks the shifted slot.
                    if (!StringUtil.isEmpty(userIdList)) {
                        for (int i = 0; i < userIdList.size(); i++) {
                            if (!StringUtil.isEmpty(userIdList.get(i)) && !StringUtil.isEmpty(id) && userIdList.get(i).equals(id)) {
                                userIdList.remove(i);
                                userNameList.remove(i);
                                i--;
                            }
                        }
                    }
                    reminderMemAdapter.setDataList(userIdList, userNameList, "isAdd");
                }

                @Override
                public void onAddMember() {
                    // 添加@人
                    startActivityForResult(new Intent(ScreenLogActivity.this, ChooseCaseTypeActivity.class)
                            .putExtra("flag", "logUserList_screen")// 工作日志筛选
                            .putExtra("caseId", caseId)
                            .putStringArrayListExtra("userIdList", userIdList)
                            .putStringArrayListExtra("userNameList", userNameList), RESULT_SELECT_LOG_CC_MORE);
                }
            });
        } else {
            // 项目与年份筛选
            projectId = getIntent().getStringExtra("projectId");
            projectName = getIntent().getStringExtra("projectName");
            year = getIntent().getStringExtra("year");
            layoutScreenView.setVisibility(View.GONE);
            layoutScreenMonth.setVisibility(View.GONE);
            layoutCompileStatus.setVisibility(View.GONE);
            layoutScreenYear.setVisibility(View.VISIBLE);
            layoutScreenProject.setVisibility(View.VISIBLE);
            tvScreenProject.setText(projectName);
            tvScreenYear.setText(year);
        }
        // Runs in both modes after the view has been set up.
        SaveSysLogUtils.saveUsedLog("工作日志", "日志筛选", "日志筛选页");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.tv_select, R.id.layout_time_all, R.id.layout_time_year, R.id.layout_time_quarter, R.id.layout_time_month, R.id.tv_compile_status, R.id.layout_logtype, R.id.layout_screen_project, R.id.layout_screen_year, R.id.layout_screen_month, R.id.tv_restart, R.id.layout_bundle_team, R.id.layout_leave_office})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // tap is ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_time_all:
                    shortcutKey = null;
                    setSelectUI(layoutTimeAll, tvTimeAll, imgTimeAll);
                    break;
                case R.id.layout_time_year:
                    shortcutKey = "6";
                    setSelectUI(layoutTimeYear, tvTimeYear, imgTimeYear);
                    break;
                case R.id.layout_time_quarter:
                    shortcutKey = "4";
                    setSelectUI(layoutTimeQuarter, tvTimeQuarter, imgTimeQuarter);
                    break;
                case R.id.layout_time_month:
                    shortcutKey = "3";
                    setSelectUI(layoutTimeMonth, tvTimeMonth, imgTimeMonth);
                    break;
                case R.id.tv_compile_status:
                    // 审批状态
                    setCustomPicker(1);
                    // The picker is rebuilt for status, and the current label text is passed to
                    // show, or "" when the label is empty.
                    compileStatusPicker.show(TextUtils.isEmpty(tvCompileStatus.getText()) ? "" : tvCompileStatus.getText().toString(), "");
                    break;
                case R.id.layout_logtype:
                    // 日志类型
                    setCustomPicker(2);
                    compileStatusPicker.show(TextUtils.isEmpty(tvLogtype.getText()) ? "" : tvLogtype.getText().toString(), "");
                    break;
                // Only flips the flag and its check image and colour; the selected work persons
                // stay as they are.
                case R.id.layout_leave_office://离任人员
                    if (leaveOffice) {
                        imgLeaveOffice.setImageResource(R.drawable.img_law_notcheck);
                        tvLeaveOffice.setTextColor(getResources().getColor(R.color.inputBlackTitle));
                        leaveOffice = false;
                    } else {
                        imgLeaveOffice.setImageResource(R.drawable.img_law_check);
                        tvLeaveOffice.setTextColor(getResources().getColor(R.color.main_color));
                        leaveOffice = true;
                    }
                    break;
                case R.id.layout_screen_project:
                    // 项目名称
                    startActivityForResult(new Intent(ScreenLogActivity.this, ChooseSysTypeActivity.class).putExtra("pageFrom", "logProject").putExtra("dicKey", projectId).putExtra("pageFromName", "项目名").putExtra("type", "").putExtra("isOnlyOne", true), RESULT_SELECT_LOG_PROJECT);
                    break;
                case R.id.layout_screen_year:
                    // 年份
                    initTimerPicker(2);
                    // Year picker (flag 2), shown starting from DateUtil.getDataTime().
                    monthPicker.show(DateUtil.getDataTime());
                    break;
                case R.id.layout_screen_month:
                    // 日期
                    initTimerPicker(1);
                    // Month picker (flag 1); the chosen value goes into queryDate and
                    // tvScreenMonth.
                    monthPicker.show(DateUtil.getDataTime());
                    break;
                case R.id.layout_bundle_team:// 部门
                    // Multi-choice team pick seeded with the current team ids; the result replaces
                    // both team lists.
                    startActivityForResult(new Intent(ScreenLogActivity.this, ChooseSysTypeActivity.class).putExtra("pageFrom", "log_choose_team_more").putExtra("pageFromName", "选择部门").putExtra("teamId", "teamId").putStringArrayListExtra("dicKey", belongTeamIdList).putExtra("type", "").putExtra("isOnlyOne", false), RESULT_SELECT_TEAMS);
                    break;
                case R.id.tv_restart:
                    // In project mode only year and project are cleared. The normal branch clears
                    // every filter and person list in place and reselects the "all" chip, but
                    // leaves row visibility as flagFrom set it.
                    if (!StringUtil.isEmpty(logType) && logType.equals("3")) {
                        year = "";
                        projectId = "";
                        projectName = "";
                        tvScreenYear.setText(null);
                        tvScreenProject.setText(null);
                    } else {
                        compileStatus = "";
                        queryDate = "";
                        shortcutKey = "";
                        leaveOffice = false;
                        imgLeaveOffice.setImageResource(R.drawable.img_law_notcheck);
                        tvLeaveOffice.setTextColor(getResources().getColor(R.color.inputBlackTitle));
                        if (belongTeamIdList != null) {
                            belongTeamIdList.clear();
                        }
                        if (belongTeamNameList != null) {
                            belongTeamNameList.clear();
                        }
                        tvBundleTeam.setText(null);
                        logType = "";
                        tvLogtype.setText("全部");
                        // Cleared in place so the adapters, which hold these same list objects,
                        // show no members after setDataList.
                        userIdList.clear();
                        userNameList.clear();
                        workUserIdList.clear();
                        workUserNameList.clear();
                        tvScreenMonth.setText(queryDate);
                        // Status label takes the now-empty compileStatus rather than the "全部" text
                        // used in initView.
                        tvCompileStatus.setText(compileStatus);
                        reminderMemAdapter.setDataList(userIdList, userNameList, "isAdd");
                        workMemAdapter.setDataList(workUserIdList, workUserNameList, "isAdd");

                        shortcutKey = "";
                        setSelectUI(layoutTimeAll, tvTimeAll, imgTimeAll);
                    }

                    break;
                case R.id.tv_select:
                    // 筛选
                    Intent intent = new Intent();
                    // Project mode returns only year and project fields. The full form returns the
                    // time, status, type, person and team filters.
                    if (!StringUtil.isEmpty(logType) && logType.equals("3")) {
                        intent.putExtra("year", year);
                        intent.putExtra("projectId", projectId);
                        intent.putExtra("projectName", projectName);
                    } else {
                        // Entries with id "1111" are removed, with their names, before returning.
                        // i-- re-checks the slot after each removal.
                        for (int i = 0; i < userIdList.size(); i++) {
                            if (userIdList.get(i).equals("1111")) {
                                userIdList.remove(i);
                                userNameList.remove(i);
                                i--;
                            }
                        }
                        for (int i = 0; i < workUserIdList.size(); i++) {
                            if (workUserIdList.get(i).equals("1111")) {
                                workUserIdList.remove(i);
                                workUserNameList.remove(i);
                                i--;
                            }
                        }

                        // The constant 2 is always sent as "flag" with the full-form result.
                        intent.putExtra("flag", 2);
                        intent.putExtra("shortcutKey", shortcutKey);
                        intent.putExtra("queryDate", queryDate);
                        intent.putExtra("compileStatus", compileStatus);
                        // Log type is only returned while its row is visible, so a value from the
                        // caller is dropped when the row is hidden for this flagFrom.
                        intent.putExtra("logType", layoutLogtype.getVisibility() == View.VISIBLE ? logType : "");
                        intent.putExtra("userIdList", userIdList);
                        intent.putExtra("userNameList", userNameList);
                        intent.putExtra("workUserIdList", workUserIdList);
                        intent.putExtra("workUserNameList", workUserNameList);
                        intent.putExtra("belongTeamIdList", belongTeamIdList);
                        intent.putExtra("belongTeamNameList", belongTeamNameList);
                    }

                    // The result goes back to whoever started this screen for a result; back from
                    // the title bar finishes without setting one.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;
            }
        }
    }

    /**
     * Resets all four time chips to the unselected look, then highlights the one passed in. The
     * tvSelect parameter hides the field of the same name inside this method.
     */
    public void setSelectUI(FrameLayout layout, TextView tvSelect, ImageView imgSelect) {
        tvTimeAll.setTextColor(getResources().getColor(R.color.color_case_titlevalue));
        imgTimeAll.setVisibility(View.GONE);
        layoutTimeAll.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_gray));

        tvTimeYear.setTextColor(getResources().getColor(R.color.color_case_titlevalue));
        imgTimeYear.setVisibility(View.GONE);
        layoutTimeYear.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_gray));

        tvTimeQuarter.setTextColor(getResources().getColor(R.color.color_case_titlevalue));
        imgTimeQuarter.setVisibility(View.GONE);
        layoutTimeQuarter.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_gray));

        tvTimeMonth.setTextColor(getResources().getColor(R.color.color_case_titlevalue));
        imgTimeMonth.setVisibility(View.GONE);
        layoutTimeMonth.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_gray));

        tvSelect.setTextColor(getResources().getColor(R.color.main_color));
        imgSelect.setVisibility(View.VISIBLE);
        layout.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_gray_select));
    }

    /**
     * flag 1 sets queryDate from the timestamp with format 4; any other flag sets year with format
     * 7. The range is fixed from 1950 to 2100.
     */
    private void initTimerPicker(final int flag) {
        monthPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                if (flag == 1) {
                    queryDate = DateFormatUtils.long2Str(timestamp, 4);
                    tvScreenMonth.setText(queryDate);
                } else {
                    year = DateFormatUtils.long2Str(timestamp, 7);
                    tvScreenYear.setText(year);
                }
            }
        }, "1950-01-01 00:00", "2100-12-31 23:59");
        monthPicker.setCancelable(true);
        // 4：年月，8：仅年份
        monthPicker.setCanShowPreciseTime(flag == 1 ? 4 : 8);
        monthPicker.setScrollLoop(true);
        monthPicker.setCanShowAnim(true);
    }

    /**
     * flags 1 edits approval status from compileStatusList; any other value edits log type from
     * logTypeList. Only index2 and content1 from the callback are used.
     */
    public void setCustomPicker(final int flags) {
        compileStatusPicker = new CaseCustomPicker(ScreenLogActivity.this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int index1, int index2, String content1, int index3, String content2) {
                if (flags == 1) {
                    // Position becomes the code: position 0 ("全部") clears the filter, and position
                    // 3 ("已通过") gives "3".
                    compileStatus = index2 == 0 ? "" : (index2 + "");
                    LogUtil.longLog("tljLogList", "000compileStatus:" + compileStatus);
                    tvCompileStatus.setText(content1);
                } else {
                    // 日志类型
                    logType = index2 == 0 ? "" : (index2 + "");
                    tvLogtype.setText(content1);
                }
            }
        }, 2, true, (flags == 1 ? compileStatusList : logTypeList), null);
        compileStatusPicker.setTitle(flags == 1 ? "审批状态" : "日志类型");
        compileStatusPicker.setCancelable(true);
        compileStatusPicker.setScrollLoop(false);
        compileStatusPicker.setCanShowAnim(true);
    }

    /**
     * 请求码
     */
    final static int RESULT_SELECT_LOG_LAWYER = 402;
    final static int RESULT_SELECT_WORK_LAWYER = 403;
    final static int RESULT_SELECT_LOG_LAWYER_MORE = 404;
    final static int RESULT_SELECT_LOG_CC_MORE = 401;
    final static int RESULT_SELECT_LAWYER_MORE = 405;
    final static int RESULT_SELECT_LOG_PROJECT = 101;
    final static int RESULT_SELECT_TEAMS = 109;

    /**
     * Every branch needs RESULT_OK, so cancelled child screens leave the filters as they were.
     * Branches that read "reminders" refill the existing lists; branches that read "userIdList"
     * replace the field references with the returned lists.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_SELECT_LOG_LAWYER && resultCode == Activity.RESULT_OK) {
            // 选择当备注人回调
            ArrayList<String> userIds = data.getStringArrayListExtra("reminders");
            ArrayList<String> userNames = data.getStringArrayListExtra("remindersNickName");

            // Cleared and refilled in place; names are read by the same index as ids, so the two
            // returned lists must be the same length.
            userIdList.clear();
            userNameList.clear();
            // 默认有个1111
            if (userIds != null) {
                for (int i = 0; i < userIds.size(); i++) {
                    // Ids equal to "1111" are skipped, together with their names, so they never
                    // reach the adapter or the result.
                    if (!userIds.get(i).equals("1111")) {
                        userIdList.add(userIds.get(i));
                        userNameList.add(userNames.get(i));
                    }
                }
            }
            reminderMemAdapter.setDataList(userIdList, userNameList, "isAdd");
        } else if (requestCode == RESULT_SELECT_LOG_CC_MORE && resultCode == Activity.RESULT_OK) {
            // 抄送人回调
            ArrayList<String> returnUserIdList = data.getStringArrayListExtra("userIdList");
            ArrayList<String> returnUserNameList = data.getStringArrayListExtra("userNameList");
            // The fields now point at the returned lists, which may be null if the child screen
            // omitted them. The adapter is updated to the new references on the next line.
            userIdList = returnUserIdList;
            userNameList = returnUserNameList;

            reminderMemAdapter.setDataList(userIdList, userNameList, "isAdd");
        } else if (requestCode == RESULT_SELECT_LOG_LAWYER_MORE && resultCode == Activity.RESULT_OK) {
            // 选择工作日志人回调
            ArrayList<String> returnUserIdList = data.getStringArrayListExtra("userIdList");
            ArrayList<String> returnUserNameList = data.getStringArrayListExtra("userNameList");

            // Work-person lists are replaced by the returned ones, then any "1111" entries are
            // removed in place, with i-- re-checking each shifted slot.
            workUserIdList = returnUserIdList;
            workUserNameList = returnUserNameList;
            if (!StringUtil.isEmpty(workUserIdList)) {
                for (int i = 0; i < workUserIdList.size(); i++) {
                    if (workUserIdList.get(i).equals("1111")) {
                        workUserIdList.remove(i);
                        workUserNameList.remove(i);
                        i--;
                    }
                }
            }
            workMemAdapter.setDataList(workUserIdList, workUserNameList, "isAdd");
        } else if (requestCode == RESULT_SELECT_WORK_LAWYER && resultCode == Activity.RESULT_OK) {
            // 选择工作日志人回调
            ArrayList<String> userIds = data.getStringArrayListExtra("reminders");
            ArrayList<String> userNames = data.getStringArrayListExtra("remindersNickName");

            // Refilled in place from the "reminders" arrays, skipping "1111" ids and keeping names
            // aligned by index.
            workUserIdList.clear();
            workUserNameList.clear();
            // 默认有个1111
            if (userIds != null) {
                for (int i = 0; i < userIds.size(); i++) {
                    if (!userIds.get(i).equals("1111")) {
                        workUserIdList.add(userIds.get(i));
                        workUserNameList.add(userNames.get(i));
                    }
                }
            }
            workMemAdapter.setDataList(workUserIdList, workUserNameList, "isAdd");
        } else if (requestCode == RESULT_SELECT_LAWYER_MORE && resultCode == Activity.RESULT_OK) {
            // 选择工作日志人回调
            ArrayList<String> userIdList = data.getStringArrayListExtra("reminders");
            ArrayList<String> userNameList = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> userHeadList = data.getStringArrayListExtra("remindersHead");

            workUserIdList.clear();
            workUserNameList.clear();
            workUserList.clear();
            // 默认有个1111
            if (userIdList != null) {
                for (int i = 0; i < userIdList.size(); i++) {
                    if (!userIdList.get(i).equals("1111")) {
                        workUserIdList.add(userIdList.get(i));
                        workUserNameList.add(userNameList.get(i));
                        // Head images are attached only when the head list is non-empty; they are
                        // then read by the same index as ids and names.
                        if (StringUtil.isEmpty(userHeadList)) {
                            workUserList.add(new MemberBean(userIdList.get(i), userNameList.get(i)));
                        } else {
                            workUserList.add(new MemberBean(userIdList.get(i), userNameList.get(i), userHeadList.get(i)));
                        }
                    }
                }
            }
            workMemAdapter.setDataList(workUserIdList, workUserNameList, "isAdd");
        } else if (requestCode == RESULT_SELECT_LOG_PROJECT && resultCode == Activity.RESULT_OK) {
            // 返回项目
            projectId = data.getStringExtra("dicKey");
            projectName = data.getStringExtra("dicValue");
            tvScreenProject.setText(projectName);
        } else if (requestCode == RESULT_SELECT_TEAMS && resultCode == Activity.RESULT_OK) {
            // 部门
            belongTeamIdList = data.getStringArrayListExtra("dicKey");
            belongTeamNameList = data.getStringArrayListExtra("dicValue");
            tvBundleTeam.setText(StringUtil.toString(belongTeamNameList));
        }
    }
}
