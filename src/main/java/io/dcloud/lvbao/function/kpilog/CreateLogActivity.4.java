package io.dcloud.lvbao.function.kpilog;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.function.admin.ChooseSysTypeActivity;
import io.dcloud.lvbao.function.admin.ExpensesTypeActivity;
import io.dcloud.lvbao.function.calendar.TagTypeActivity;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.journal.ChooseCustomerActivity;
import io.dcloud.lvbao.function.law.addcase.ChooseCasePersonActivity;
import io.dcloud.lvbao.function.ocr.ChooseCaseTypeActivity;
import io.dcloud.lvbao.function.task.SaveChatFilePlaceActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.CustomTimePicker;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateLogActivity extends BaseActivity {
    ArrayList<MemberBean> userList = new ArrayList<>();
    ArrayList<String> userIdList = new ArrayList<>();
    ArrayList<String> userNameList = new ArrayList<>();
    ArrayList<String> lawyerIdList = new ArrayList<>();
    ArrayList<String> lawyerNameList = new ArrayList<>();
    String belongTeam = null;
    String bigLogType = null;
    /**
     * Only customerName carries the explicit null; the other three start as null anyway, as fields
     * default to null.
     */
    String projectType, projectTypeName, customerId, customerName = null;
    @BindView(R.id.tv_log_type)
    TextView tvLogType;
    @BindView(R.id.tv_reduction)
    TextView tvReduction;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.img_close_bind_customer)
    ImageView imgCloseBindCustomer;
    @BindView(R.id.img_close_bind_case)
    ImageView imgCloseBindCase;
    @BindView(R.id.tv_bundle_case)
    TextView tvBundleCase;
    @BindView(R.id.tv_auto_text)
    TextView tvAutoText;
    @BindView(R.id.tv_update_text)
    TextView tvUpdateText;
    @BindView(R.id.tv_new_schedule)
    TextView tvNewSchedule;
    @BindView(R.id.tv_ai_text)
    TextView tvAiText;
    @BindView(R.id.tv_remark_content)
    TextView tvRemarkContent;

    @BindView(R.id.layout_log_type)
    LinearLayout layoutLogType;
    @BindView(R.id.layout_log_worktype_view)
    LinearLayout layoutLogWorktypeView;
    @BindView(R.id.layout_reminder)
    LinearLayout layoutReminder;
    @BindView(R.id.layout_log_addfileview)
    LinearLayout layoutLogAddfileView;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
    @BindView(R.id.layout_worktype)
    LinearLayout layoutWorktype;
    @BindView(R.id.layout_payview)
    LinearLayout layoutPayview;
    @BindView(R.id.layout_bottom_floatview)
    LinearLayout layoutBottomFloatView;
    @BindView(R.id.layout_log_chargview)
    LinearLayout layoutLogChargView;
    @BindView(R.id.layout_customer)
    LinearLayout layoutCustomer;
    @BindView(R.id.layout_bundle_case)
    LinearLayout layoutBundleCase;
    @BindView(R.id.tv_case_party)
    TextView tvCaseParty;
    @BindView(R.id.layout_log_reportview)
    LinearLayout layoutLogReportView;
    @BindView(R.id.layout_remark_view)
    LinearLayout layoutRemarkView;
    @BindView(R.id.layout_log_remarkview)
    LinearLayout layoutLogRemarkview;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    String largeCategory = null;
    String largeCategoryName = null;
    CustomDatePicker mTimerPicker = null;
    CustomTimePicker timePicker = null;
    /**
     * pageFrom must not be null, since contains() is called on it directly.
     */
    String pageFrom = "";
    String caseId = "";
    String caseName = "";
    String caseParty = "";
    String taskDetailId = "";
    List<CustomerObj> listCustomer = new ArrayList<>();
    List<String> dicKeyList = new ArrayList<>();
    List<String> dicValueList = new ArrayList<>();
    boolean canShow = true;
    ButtomMuneDialog bindDialog = null;
    boolean updateInfo = false;
    CaseCustomPicker customTypePicker = null;

    boolean isLogManage = false;
    /**
     * logType is compared with equals() directly in several places, so it must never become null;
     * "1" is the starting type.
     */
    String logType = "1";
    String aiAutoContent = null;
    String autoContent = null;
    String updateContent = null;
    /**
     * The AI tab (1) is the starting tab.
     */
    int chooseTab = 1;

    /**
     * Resets all three tab labels to the unselected look, then highlights the given one. 1 is the
     * AI tab, 2 the automatic tab and 3 the edited tab, matching the click handlers.
     */
    public void chooseTab(int chooseTab, TextView textView) {
        this.chooseTab = chooseTab;
        tvAiText.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvAutoText.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvUpdateText.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvAiText.setTextColor(getResources().getColor(R.color.color_6F7383));
        tvAutoText.setTextColor(getResources().getColor(R.color.color_6F7383));
        tvUpdateText.setTextColor(getResources().getColor(R.color.color_6F7383));
        textView.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
        textView.setTextColor(getResources().getColor(R.color.main_color));
    }

    @OnClick({R.id.tv_new_schedule, R.id.layout_log_remarkview, R.id.tv_remark_audio, R.id.tv_remark_content,
            R.id.layout_log_bindview, R.id.layout_log_type, R.id.layout_log_worktype_view, R.id.layout_log_reportview,
            R.id.layout_log_chargview, R.id.layout_paytype, R.id.layout_work_lawyer,
            R.id.layout_worktype, R.id.img_close_worktype, R.id.layout_log_addfileview,
            R.id.img_addfile_icon, R.id.layout_choosetime, R.id.layout_customer, R.id.layout_bundle_team, R.id.img_close_payview,
            R.id.layout_log_project, R.id.layout_bundle_case, R.id.img_close_bind_case,
            R.id.img_close_bind_customer, R.id.tv_reason_audio, R.id.layout_bundle_task, R.id.tv_reduction,
            R.id.tv_auto_text, R.id.tv_ai_text, R.id.tv_update_text, R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_choosetime:   //选择时间
                // timePicker starts as null, so it is built here before show is called.
                initTimerPicker(1);
                timePicker.show(DateUtil.getDataTimeMin());
                break;
            case R.id.tv_new_schedule:   //工作描述
                // The work description allows up to 1000 characters and returns under request code
                // 110.
                startActivityForResult(new Intent(this, MineInputActivity.class).
                        putExtra("showTitle", true).
                        putExtra("title", "工作描述").
                        putExtra("showNum", true).
                        putExtra("maxNum", 1000).
                        putExtra("textValue", !TextUtils.isEmpty(tvNewSchedule.getText()) ? tvNewSchedule.getText().toString() : "").
                        putExtra("pageFlag", 110).
                        putExtra("inputType", 0), 110);
                break;
            case R.id.tv_update_text:   //修改日志
                chooseTab(3, tvUpdateText);
                // Each tab shows its own cached text; a null cache leaves the work description
                // empty.
                tvNewSchedule.setText(updateContent);
                break;
            case R.id.tv_ai_text:   //AI生成日志
                chooseTab(1, tvAiText);
                tvNewSchedule.setText(aiAutoContent);
                break;
            case R.id.tv_auto_text:   //自动生成日志
                chooseTab(2, tvAutoText);
                tvNewSchedule.setText(autoContent);
                break;
            case R.id.layout_log_remarkview:
            case R.id.tv_remark_content:   //'日志备注'
                // The remark allows up to 1000 characters and returns under request code 111.
                startActivityForResult(new Intent(this, MineInputActivity.class).
                        putExtra("showTitle", true).
                        putExtra("title", "日志备注").
                        putExtra("showNum", true).
                        putExtra("maxNum", 1000).
                        putExtra("textValue", !TextUtils.isEmpty(tvRemarkContent.getText()) ? tvRemarkContent.getText().toString() : "").
                        putExtra("pageFlag", 111).
                        putExtra("inputType", 0), 111);
                break;
            case R.id.tv_reason_audio:   //事件描述语音输入
                audioDialog(1);
                break;
            case R.id.tv_remark_audio:   //备注语音输入
                audioDialog(2);
                break;
            case R.id.tv_reduction:   //选择类型
                // The same order applies here: customTypePicker starts as null, so chooseType has
                // to run before show.
                chooseType();
                customTypePicker.show(TextUtils.isEmpty(tvReduction.getText()) ? "" : tvReduction.getText().toString(), "");
                break;
            case R.id.layout_bundle_task:   //关联任务
                startActivityForResult(new Intent(CreateLogActivity.this, ChooseSysTypeActivity.class).
                        putExtra("pageFrom", "choose_Task").
                        putExtra("pageFromName", "选择任务").
                        putExtra("dicKey", taskDetailId).
                        putExtra("caseId", caseId).
                        putExtra("type", "").
                        putExtra("isOnlyOne", true), 120);
                break;
            case R.id.layout_bundle_case:    //关联案件
                //日志关联案件时，判断添加案件的状态
                if ((pageFrom.contains("taskInfo") || pageFrom.contains("lawDes")) && !StringUtil.isEmpty(caseId))
                    return;

                startActivityForResult(new Intent(CreateLogActivity.this, SaveChatFilePlaceActivity.class).
                        putExtra("caseId", caseId).
                        putExtra("customerId", logType.equals("1") ? customerId : "").
                        putExtra("logType", logType).
                        putExtra("pageFrom", "log"), 106);
                break;
            case R.id.img_close_worktype:   //关闭关联工作类型
                updateInfo = true;
                // Clears both the key and the name of the work type, then brings back the entry
                // row.
                projectTypeName = projectType = null;
                setBottomFlowUI(0, false, 0);
                break;
            case R.id.img_close_payview:   //关闭计费
                setBottomFlowUI(4, false, 0);
                break;
            case R.id.img_close_bind_case:   //关闭关联案件
                // Unbinding a case also drops the bound customer, so no customer from the old case
                // is left behind. The lawyer time settings are then queried again for the unbound
                // state.
                caseId = caseName = caseParty = customerId = customerName = null;
                tvCaseParty.setText(null);
                tvCaseParty.setVisibility(View.GONE);
                tvBundleCase.setText(null);
                tvCustomer.setText(null);
                queryLawyerTimeSet(); //查询时间设置
                imgCloseBindCase.setVisibility(View.GONE);
                imgCloseBindCustomer.setVisibility(View.GONE);
                // posiFlag 2 changes no row; the call only refreshes the bottom float bar.
                setBottomFlowUI(2, false, 0);
                break;
            case R.id.img_close_bind_customer:   //关闭关联客户
                customerId = customerName = null;
                // While a case is still bound, its customer list is kept, so the customer entry
                // can still offer a choice among that case's customers.
                if (StringUtil.isEmpty(caseId)) {
                    listCustomer.clear();
                }
                tvCustomer.setText(null);
                imgCloseBindCustomer.setVisibility(View.GONE);
                if (StringUtil.isEmpty(caseId))
                    setBottomFlowUI(2, false, 0);
                break;
            case R.id.layout_log_bindview:   //关联
                // Any earlier binding is cleared before a new one is chosen. For log type "1" the
                // customer is cleared too, and the choice goes through bindDialog.
                caseId = caseName = caseParty = null;
                listCustomer.clear();
                if (logType.equals("1")) {
                    customerId = customerName = null;
                    bindDialog();
                } else {
                    //日志关联案件时，判断添加案件的状态
                    if ((pageFrom.contains("taskInfo") || pageFrom.contains("lawDes")) && !StringUtil.isEmpty(caseId))
                        return;
                    startActivityForResult(new Intent(CreateLogActivity.this, SaveChatFilePlaceActivity.class).
                            putExtra("caseId", "").
                            putExtra("customerId", "").
                            putExtra("logType", logType).
                            putExtra("pageFrom", "log"), 106);
                }
                break;
            case R.id.layout_log_type:   //日志类型
                startActivityForResult(new Intent(CreateLogActivity.this, ChooseSysTypeActivity.class).
                        putExtra("pageFrom", "logType").
                        putExtra("type", "0337").
                        putExtra("dicKey", bigLogType).
                        putExtra("pageFromName", "日志类型").
                        putExtra("isOnlyOne", true), 108);
                break;
            case R.id.layout_log_worktype_view://     '关联工作/日志'
            case R.id.layout_worktype://    关联工作/日志
                // There are three routes. While the log-type row is visible, a log type must be
                // picked first and its tags (type 0338) are offered. Log type "3" picks a work
                // type within the log's time window. Otherwise tags of type 0042 are offered.
                if (layoutLogType.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(tvLogType.getText())) {
                        ToastUtil.toastLongMessage("请先选择日志类型");
                        return;
                    }
                    startActivityForResult(new Intent(this, TagTypeActivity.class).//选择标签
                            putExtra("pageFrom", "workType_logType").
                            putExtra("type", "0338").
                            putExtra("largeCategory", largeCategory).
                            putExtra("largeCategoryName", largeCategoryName).
                            putExtra("dicKey", projectType).
                            putExtra("dicValue", projectTypeName).
                            putExtra("bigLogType", bigLogType).
                            putExtra("pageFromName", "标签"), 105);
                } else if (!StringUtil.isEmpty(logType) && logType.equals("3")) {
                    startActivityForResult(new Intent(this, ExpensesTypeActivity.class).  //选择工作类型
                            putExtra("pageFrom", "logWorkType").
                            putExtra("dicKey", projectType).
                            putExtra("pageFromName", "工作类型").
                            putExtra("projectLogStartTime", TextUtils.isEmpty(tvStarttime.getText()) ? DateUtil.getDataTimes() : tvStarttime.getText().toString() + ":00").
                            putExtra("projectLogEndTime", TextUtils.isEmpty(tvEndtime.getText()) ? DateUtil.getDataTimes() : tvEndtime.getText().toString() + ":00").
                            putExtra("isOnlyOne", true), 102);
                } else {
                    startActivityForResult(new Intent(this, TagTypeActivity.class).//选择标签
                            putExtra("pageFrom", "workType").
                            putExtra("type", "0042").
                            putExtra("largeCategory", largeCategory).
                            putExtra("dicKey", projectType).
                            putExtra("pageFromName", "标签"), 105);
                }
                break;
            case R.id.layout_log_reportview:       //关联工作人员
                // The id and name lists are rebuilt from userList on every tap, so the picker
                // opens with the current selection and without duplicates.
                userIdList.clear();
                userNameList.clear();
                for (int i = 0; i < userList.size(); i++) {
                    userIdList.add(userList.get(i).getUserId());
                    userNameList.add(userList.get(i).getUserName());
                }
                // Log type "2" picks from the case's user list, and a bound case picks from its
                // lawyers; both use request code 405. With neither, the general reminder picker is
                // used with code 402.
                if (logType.equals("2")) {
                    startActivityForResult(new Intent(this, ChooseCaseTypeActivity.class).
                            putExtra("flag", "logUserList").
                            putExtra("caseId", caseId).
                            putStringArrayListExtra("userIdList", userIdList).
                            putStringArrayListExtra("userNameList", userNameList), 405);
                } else if (!StringUtil.isEmpty(caseId)) {
                    startActivityForResult(new Intent(this, ChooseCaseTypeActivity.class).
                            putExtra("flag", "caseLawyer_log").
                            putExtra("caseId", caseId).
                            putStringArrayListExtra("userIdList", userIdList).
                            putStringArrayListExtra("userNameList", userNameList), 405);
                } else {
                    Intent reIntent = new Intent(this, ScheduleReminderActivity.class);
                    reIntent.putStringArrayListExtra("selectInfo", userIdList);
                    reIntent.putStringArrayListExtra("selectInfoName", userNameList);
                    reIntent.putExtra("flag", "journal");
                    startActivityForResult(reIntent, 402);
                }
                break;
            case R.id.layout_paytype:  //日志计费
                // Charging by pay type applies only to log type "1"; an empty logType is also let
                // through.
                if (!StringUtil.isEmpty(logType) && !logType.equals("1"))
                    return;
                // Until the charging dictionary is loaded, this tap only starts the load through
                // getLogPayType and shows no picker.
                if (StringUtil.isEmpty(dicKeyList)) {
                    getLogPayType(2);
                    return;
                }
                initTimerPicker(5);
                // Opening the picker on the first value assumes dicValueList is filled together
                // with dicKeyList, since only dicKeyList is checked for emptiness.
                mTimerPicker.show(dicValueList.get(0));
                break;
            case R.id.img_addfile_icon:   //添加文件
            case R.id.layout_log_addfileview:   //添加文件
                addDialogFile(view);
                break;
            case R.id.layout_log_chargview:   //计费
                // Unlike the pay-type entry, this entry does not check the log type before
                // charging.
                if (StringUtil.isEmpty(dicKeyList)) {
                    getLogPayType(2);
                    return;
                }
                initTimerPicker(5);
                mTimerPicker.show(dicValueList.get(0));
                break;
            case R.id.layout_log_project:   //日志项目
                Intent intent = new Intent(this, ChooseSysTypeActivity.class).
                        putExtra("pageFrom", "logProjectCreate").
                        putExtra("dicKey", projectType).
                        putExtra("pageFromName", "项目名").
                        putExtra("isOnlyOne", true).
                        putExtra("logStartTime", TextUtils.isEmpty(tvStarttime.getText()) ? DateUtil.getDataTimes() : tvStarttime.getText().toString() + ":00").
                        putExtra("logEndTime", TextUtils.isEmpty(tvEndtime.getText()) ? DateUtil.getDataTimes() : tvEndtime.getText().toString() + ":00");
                startActivityForResult(intent, 101);
                break;
            case R.id.layout_bundle_team://     '关联团队'
                startActivityForResult(new Intent(this, ChooseSysTypeActivity.class).
                        putExtra("pageFrom", "log_choose_team").
                        putExtra("pageFromName", "选择团队").
                        putExtra("teamId", "teamId").
                        putExtra("dicKey", belongTeam).
                        putExtra("type", "").
                        putExtra("isOnlyOne", true), 109);
                break;
            case R.id.layout_work_lawyer:
                //是否分级管理日志
                if (isLogManage && ConstantUtils.logTypeOpenKPI) {
                    startActivityForResult(new Intent(this, ChooseCaseTypeActivity.class).
                            putExtra("flag", "log_work_lawyer").
                            putStringArrayListExtra("userIdList", lawyerIdList).
                            putStringArrayListExtra("userNameList", lawyerNameList), 406);
                } else {
                    Intent reIntents = new Intent(this, ScheduleReminderActivity.class);
                    reIntents.putStringArrayListExtra("selectInfo", lawyerIdList);
                    reIntents.putStringArrayListExtra("selectInfoName", lawyerNameList);
                    reIntents.putExtra("flag", "log_work_lawyer");
                    startActivityForResult(reIntents, 404);
                }
                break;
            case R.id.tv_address:   //日志地址
                startActivityForResult(new Intent(this, MineInputActivity.class).
                        putExtra("showTitle", true).
                        putExtra("title", "地址").
                        putExtra("showNum", true).
                        putExtra("maxNum", 100).
                        putExtra("textValue", !TextUtils.isEmpty(tvAddress.getText()) ? tvAddress.getText().toString() : "").
                        putExtra("pageFlag", 110).
                        putExtra("inputType", 0), 112);
                break;
            case R.id.layout_customer:     //关联客户
                // Without a bound case name or a case customer list, any customer can be chosen;
                // otherwise only the case's own customers are offered.
                if (TextUtils.isEmpty(tvBundleCase.getText().toString()) || StringUtil.isEmpty(listCustomer)) {
                    startActivityForResult(new Intent(CreateLogActivity.this, ChooseCustomerActivity.class).
                            putExtra("caseId", caseId).
                            putExtra("pageFrom", "journal").
                            putExtra("customerId", customerId), 107);
                } else {
                    startActivityForResult(new Intent(CreateLogActivity.this, ChooseCasePersonActivity.class).
                            putExtra("customerList", (Serializable) listCustomer).
                            putExtra("pageFrom", "personCustomerList"), 118);
                }
                break;
        }
    }

    /**
     * Flag 1 writes the recognised text into the work description; any other flag writes it into
     * the remark. The dialog is shown with setCancelable(false).
     */
    public void audioDialog(int flag) {
        AutoAlertDialog dialog = new AutoAlertDialog(this).builder();
        dialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
            @Override
            public void onResult(TextView tvAudio, String textData) {
                if (flag == 1) {
                    tvNewSchedule.setText(textData);
                } else {
                    tvRemarkContent.setText(textData);
                    // A non-empty remark swaps the remark entry row for the remark display.
                    if (!TextUtils.isEmpty(tvRemarkContent.getText())) {
                        layoutRemarkView.setVisibility(View.VISIBLE);
                        layoutLogRemarkview.setVisibility(View.GONE);
                    }
                }
            }
        });
        dialog.setAudioTotext(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).setAudioCancal(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).setCancelable(false).
                show(this, flag == 1 ? tvNewSchedule : tvRemarkContent);
    }

    /**
     * 绑定人和事
     */
    public void setBindData() {
        // Acts only when a case or a customer is bound. The customer row appears only for log type
        // "1", and updateInfo is set once something is bound.
        if (!StringUtil.isEmpty(caseId) || !StringUtil.isEmpty(customerId)) {
            if (!StringUtil.isEmpty(caseId)) {
                layoutBundleCase.setVisibility(View.VISIBLE);
                imgCloseBindCase.setVisibility(View.VISIBLE);
            }
            if (!StringUtil.isEmpty(customerId) && logType.equals("1")) {
                tvCustomer.setText(customerName);
                layoutCustomer.setVisibility(View.VISIBLE);
                imgCloseBindCustomer.setVisibility(View.VISIBLE);
            }
            // The case name is set even for a customer-only binding, where it may be null and the
            // field then shows empty.
            tvBundleCase.setText(caseName); //案件名
            if (!StringUtil.isEmpty(caseParty)) {  //案件当事人
                tvCaseParty.setVisibility(View.VISIBLE);
                tvCaseParty.setText(caseParty);
            } else {
                tvCaseParty.setVisibility(View.GONE);
            }
            updateInfo = true;
            setBottomFlowUI(2, true, 0);
        }
    }

    /**
     * posiFlag picks the row to toggle: 0 work type, 1 reminder, 2 binding, 4 charging, 5 files.
     * isShow true shows the filled row and hides its entry button, and false does the reverse.
     * Flag 2 and any other value change no row and only recompute the bottom float bar.
     */
    public void setBottomFlowUI(int posiFlag, boolean isShow, int imgPosiFlag) {
        if (posiFlag == 0) {     //关联工作
            layoutLogWorktypeView.setVisibility(isShow ? View.GONE : View.VISIBLE);
            layoutWorktype.setVisibility(isShow ? View.VISIBLE : View.GONE);
        } else if (posiFlag == 1) {  //提醒
            layoutLogReportView.setVisibility(isShow ? View.GONE : View.VISIBLE);
            layoutReminder.setVisibility(isShow ? View.VISIBLE : View.GONE);
        } else if (posiFlag == 2) {       //关联
        } else if (posiFlag == 4) {      //计费
            layoutLogChargView.setVisibility(isShow ? View.GONE : View.VISIBLE);
            layoutPayview.setVisibility(isShow ? View.VISIBLE : View.GONE);
        } else if (posiFlag == 5) {      //日志文件
            layoutLogAddfileView.setVisibility(isShow ? View.GONE : View.VISIBLE);
            layoutFile.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        // The bottom float bar is hidden only when every optional row is filled: the file, work
        // type, reminder and charging rows are visible, a case or customer is bound, and the log
        // type is "2". In any other state it is shown, and canShow mirrors that result.
        if (layoutFile.getVisibility() == View.VISIBLE && layoutWorktype.getVisibility() == View.VISIBLE &&
                logType.equals("2") && layoutReminder.getVisibility() == View.VISIBLE && layoutPayview.getVisibility() == View.VISIBLE &&
                (layoutBundleCase.getVisibility() == View.VISIBLE || (logType.equals("2") && layoutCustomer.getVisibility() == View.VISIBLE))) {
            canShow = false;
            layoutBottomFloatView.setVisibility(View.GONE);
        } else {
            canShow = true;
            layoutBottomFloatView.setVisibility(View.VISIBLE);
        }
    }
}
