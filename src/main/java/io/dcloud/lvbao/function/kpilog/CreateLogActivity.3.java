package io.dcloud.lvbao.function.kpilog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.function.entity.req.NewJournalReq;
import io.dcloud.lvbao.function.law.adapter.NewAddLawWorkMemberAdapter;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import java.util.ArrayList;

/**
 * 新建/修改/AI创建日志
 */
public class CreateLogActivity extends BaseActivity {

    /**
     * Stays null until assigned elsewhere. The edit path of setUIData calls setDataList on it, and
     * on reminderMemAdapter, so both must be set before that call.
     */
    NewAddLawWorkMemberAdapter copyMemAdapter = null;
    ArrayList<MemberBean> copyUserList = new ArrayList<>();
    NewAddLawWorkMemberAdapter reminderMemAdapter = null;
    /**
     * userList, userIdList and userNameList are filled together in setUIData, so the same index
     * refers to the same user in all three.
     */
    ArrayList<MemberBean> userList = new ArrayList<>();
    ArrayList<String> userIdList = new ArrayList<>();
    String projectType;
    String projectTypeName;
    String caseId = "";
    String caseName = "";
    String caseParty = "";
    String customerId;
    String customerName;
    String taskDetailId = "";
    String bigLogType = null; //日志类型 1：项目 2：客户 3：内部任务
    String pageFrom = "";
    String content = "";
    String bigLogTypeName = "";
    /**
     * When null, setUIData treats the page as a new log and fills in defaults.
     */
    NewJournalReq logInfoBean = null;
    String aiAutoContent = null;
    String autoContent = null;
    String updateContent = null;

    @BindView(R.id.layout_money)
    LinearLayout layoutMoney;

    @BindView(R.id.layout_reduction)
    LinearLayout layoutReduction;

    @BindView(R.id.tv_starttime)
    TextView tvStarttime;

    @BindView(R.id.tv_endtime)
    TextView tvEndtime;

    @BindView(R.id.tv_time_count)
    TextView tvTimeCount;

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

    @BindView(R.id.layout_log_reportview)
    LinearLayout layoutLogReportView;

    @BindView(R.id.layout_payview)
    LinearLayout layoutPayview;

    @BindView(R.id.et_money)
    EditText etMoney;

    @BindView(R.id.img_paytype)
    ImageView imgPaytype;

    @BindView(R.id.layout_bundle_team)
    LinearLayout layoutBundleTeam;

    @BindView(R.id.layout_customer)
    LinearLayout layoutCustomer;

    @BindView(R.id.layout_bundle_task)
    LinearLayout layoutBundleTask;

    @BindView(R.id.tv_bundle_case_mustinput)
    TextView tvBundleCaseMustinput;

    @BindView(R.id.tv_customer_mustinput)
    TextView tvCustomerMustinput;

    @BindView(R.id.tv_bundle_team_mustinput)
    TextView tvBundleTeamMustinput;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.layout_time_bill)
    LinearLayout layoutTimeBill;

    @BindView(R.id.layout_time_business)
    LinearLayout layoutTimeBusiness;

    @BindView(R.id.layout_auto_view)
    LinearLayout layoutAutoView;

    @BindView(R.id.layout_reason_audio)
    LinearLayout layoutReasonAudio;

    @BindView(R.id.img_close_bind_case)
    ImageView imgCloseBindCase;

    @BindView(R.id.img_close_bind_customer)
    ImageView imgCloseBindCustomer;

    @BindView(R.id.layout_work_lawyer)
    LinearLayout layoutWorkLawyer;

    @BindView(R.id.layout_reminder)
    LinearLayout layoutReminder;

    @BindView(R.id.layout_log_remarkview)
    LinearLayout layoutLogRemarkview;

    @BindView(R.id.layout_remark_view)
    LinearLayout layoutRemarkView;

    @BindView(R.id.layout_log_type)
    LinearLayout layoutLogType;

    @BindView(R.id.img_close_payview)
    ImageView imgClosePayview;

    @BindView(R.id.tv_worktype_mustinput)
    TextView tvWorktypeMustinput;

    @BindView(R.id.tv_work_lawyer)
    TextView tvWorkLawyer;//工作人

    @BindView(R.id.tv_mustinput_reminder)
    TextView tvMustinputReminder;

    @BindView(R.id.tv_worktype)
    TextView tvWorktype;//工作类型

    @BindView(R.id.tv_case_party)
    TextView tvCaseParty;

    @BindView(R.id.tv_paytype)
    TextView tvPaytype;//付费类型

    @BindView(R.id.tv_time_rate)
    TextView tvTimeRate;//时薪

    @BindView(R.id.tv_new_schedule)
    TextView tvNewSchedule;//任务名称

    @BindView(R.id.tv_remark_content)
    TextView tvRemarkContent;//日志备注

    @BindView(R.id.tv_bundle_case)
    TextView tvBundleCase;

    @BindView(R.id.tv_customer)
    TextView tvCustomer;

    @BindView(R.id.tv_bundle_team)
    TextView tvBundleTeam;

    @BindView(R.id.tv_bundle_task)
    TextView tvBundleTask;

    @BindView(R.id.layout_time_rate)
    LinearLayout layoutTimeRate;

    @BindView(R.id.tv_log_type)
    TextView tvLogType;

    /**
     * Reads the extras that belong to the caller named by pageFrom. For "mainAuto" this must run
     * before setUIData, because logInfoBean is only filled here on that path.
     */
    public void setCreateUI() {
        if (pageFrom.equals("taskInfo")) {
            caseId = getIntent().getStringExtra("caseId");
            // Slot 2 of the bottom flow is the one this class turns on whenever a case or customer
            // is bound.
            setBottomFlowUI(2, true, 0);
            getUserSkinGenerate();
        } else if (pageFrom.equals("lawDes") || pageFrom.equals("ONE_CALENDAR")) {
            caseName = getIntent().getStringExtra("caseName");
            caseParty = getIntent().getStringExtra("caseParty");
            if (pageFrom.equals("ONE_CALENDAR")) {
                taskDetailId = getIntent().getStringExtra("taskDetailId");
                content = getIntent().getStringExtra("content");
                tvNewSchedule.setText(getIntent().getStringExtra("content"));
                bigLogType = getIntent().getStringExtra("bigLogType");
                bigLogTypeName = getIntent().getStringExtra("bigLogTypeName");
                tvLogType.setText(bigLogTypeName);
                // Only the calendar entry loads the customer list. "lawDes" shares the case fields
                // but not this call.
                getCustomerList();
            }
            if (!StringUtil.isEmpty(caseParty)) {
                tvCaseParty.setText(caseParty);
                tvCaseParty.setVisibility(View.VISIBLE);
            } else {
                tvCaseParty.setVisibility(View.GONE);
            }
            tvBundleCase.setText(caseName);
            imgCloseBindCase.setVisibility(View.GONE);
            setBottomFlowUI(2, true, 0);
            getUserSkinGenerate();
        } else if (pageFrom.equals("mainAuto")) {
            // The "logInfo" extra must be present for "mainAuto", because the next line reads from
            // it without a null check.
            logInfoBean = (NewJournalReq) getIntent().getSerializableExtra("logInfo");
            aiAutoContent = logInfoBean.getContent();
            // Both fields start from the same extra, so autoContent and updateContent are equal at
            // this point.
            autoContent = getIntent().getStringExtra("autoContent");
            updateContent = getIntent().getStringExtra("autoContent");
            layoutReasonAudio.setVisibility(View.GONE);
            layoutAutoView.setVisibility(View.VISIBLE);
            getUserSkinGenerate();
        } else if (pageFrom.equals("MSG_TO_LOG")) {
            // This is the only branch that does not call getUserSkinGenerate.
            tvNewSchedule.setText(getIntent().getStringExtra("messageToLogStr"));
        } else {
            getUserSkinGenerate();
        }
    }

    /**
     * Fills the form from logInfoBean for an edit or AI draft, or with new-log defaults, then
     * applies the visibility rules for logType. Later blocks override visibility set by earlier
     * ones, so their order matters.
     */
    public void setUIData() {
        // The log type selector and team binding appear only with this work permission and a
        // non-empty logType other than "2" or "3".
        if (WorkPromissionUtil.isWorkPromis(this, "5e4535a2-c9e5-11f0-b719-0242ac110002")) {
            if (!StringUtil.isEmpty(logType) && !logType.equals("2") && !logType.equals("3")) {
                layoutLogType.setVisibility(View.VISIBLE);
                tvWorktypeMustinput.setVisibility(View.VISIBLE);
                layoutBundleTeam.setVisibility(View.VISIBLE);
            }
        }
        // contains also matches "updateLogTime", which is handled as an edit here and gets extra
        // calls below.
        if ((pageFrom.contains("updateLog") || pageFrom.equals("mainAuto")) && logInfoBean != null) {
            logId = logInfoBean.getLogId();
            status = logInfoBean.getStatus();
            tvNewSchedule.setText(logInfoBean.getContent());
            tvAddress.setText(logInfoBean.getAddress());
            if (!StringUtil.isEmpty(logInfoBean.getStartTime())) {
                tvStarttime.setText(DateUtil.strTimeToTime(logInfoBean.getStartTime(), 2));
            } else {
                // Without a full start time, the date and minute parts are joined. An empty or
                // "00:00" minute part becomes "08:00", so a stored "00:00" shows as "<startY>
                // 08:00".
                tvStarttime.setText(logInfoBean.getStartY() + " " + (StringUtil.isEmpty(logInfoBean.getStartM()) || logInfoBean.getStartM().equals("00:00") ? "08:00" : logInfoBean.getStartM()));
            }
            if (!StringUtil.isEmpty(logInfoBean.getEndTime())) {
                tvEndtime.setText(DateUtil.strTimeToTime(logInfoBean.getEndTime(), 2));
            } else {
                // With no end minute part, the end field is left blank rather than showing only
                // the date.
                tvEndtime.setText(StringUtil.isEmpty(logInfoBean.getEndM()) ? "" : logInfoBean.getEndY() + " " + logInfoBean.getEndM());
            }

            // A stored duration of 0 h 0 min is recomputed from the dates. tvEndtime must be set
            // first, because endDay falls back to today only when it is blank.
            if (logInfoBean.getValidHour() == 0 && logInfoBean.getValidMinute() == 0) {
                startDay = logInfoBean.getStartY();
                endDay = DateUtil.strTimeToTime(TextUtils.isEmpty(tvEndtime.getText()) ? DateUtil.getData() : tvEndtime.getText().toString(), 3);
                setClockText();
            } else {
                String hour = StringUtil.removeLastZero(logInfoBean.getValidHour());
                // Double.parseDouble throws if the trimmed hour string is not numeric.
                resultHour = Double.parseDouble(hour);
                // The stored duration becomes both the current value and the max.
                maxHour = resultHour;
                resultMin = logInfoBean.getValidMinute();
                maxMin = resultMin;
                tvTimeCount.setText(StringUtil.removeLastZero(StringUtil.timeUnitStr(maxHour)) + ":" + StringUtil.timeUnitStr(maxMin) + "'");
            }
            projectType = logInfoBean.getType();
            projectTypeName = logInfoBean.getTypeName();
            tvWorktype.setText(projectTypeName);
            setMinuteUI(resultHour + "");
            // Zero values leave the input empty instead of showing 0.
            etTimeValidHour.setText(StringUtil.removeLastZero(resultHour > 0 ? resultHour + "" : ""));
            etTimeValidMinute.setText(resultMin > 0 ? resultMin + "" : "");

            if (!StringUtil.isEmpty(logInfoBean.getCaseId())) {
                caseId = logInfoBean.getCaseId();
                // Joined as case number plus "--" plus reason. For example, "A1" and "reason" give
                // "A1--reason"; with no reason the result is just "A1".
                caseName = logInfoBean.getCaseNo() + (StringUtil.isEmpty(logInfoBean.getCaseReason()) ? "" : "--" + logInfoBean.getCaseReason());
                tvBundleCase.setText(caseName);
                setBottomFlowUI(2, true, 0);
            }

            if (!StringUtil.isEmpty(projectType) && !StringUtil.isEmpty(logInfoBean.getTypeName())) {
                setBottomFlowUI(0, true, 0);
            }

            if (pageFrom.contains("updateLog")) {
                isClock = true;//编辑永远是已打卡
                lawyerId = logInfoBean.getUserId();
                lawyerName = logInfoBean.getUserName();
                tvWorkLawyer.setText(lawyerName);

                Gson gson = new Gson();
                // Writes the whole bean as JSON to the log on every edit load.
                LogUtil.longLog("tljDesInfo", "logInfoBean:" + gson.toJson(logInfoBean));

                tvRemarkContent.setText(logInfoBean.getRemark());
                // A non-empty remark shows layoutRemarkView and hides layoutLogRemarkview.
                if (!TextUtils.isEmpty(tvRemarkContent.getText())) {
                    layoutRemarkView.setVisibility(View.VISIBLE);
                    layoutLogRemarkview.setVisibility(View.GONE);
                }
                String businessHourStr = StringUtil.removeLastZero(logInfoBean.getBusinessHour());
                businessHour = Double.parseDouble(businessHourStr);
                // Null minutes count as 0. The hours go through the same parse as the valid hour
                // and throw on a non-numeric string.
                businessMinute = logInfoBean.getBusinessMinute() == null ? 0 : logInfoBean.getBusinessMinute();
                String billHourStr = StringUtil.removeLastZero(logInfoBean.getBillHour());
                billHour = Double.parseDouble(billHourStr);
                billMinute = logInfoBean.getBillMinute() == null ? 0 : logInfoBean.getBillMinute();

                etTimeBusinessHour.setText(StringUtil.removeLastZero(businessHour > 0 ? businessHour + "" : ""));
                etTimeBusinessMinute.setText(businessMinute > 0 ? businessMinute + "" : "");
                etTimeBillHour.setText(StringUtil.removeLastZero(billHour > 0 ? billHour + "" : ""));
                etTimeBillMinute.setText(billMinute > 0 ? billMinute + "" : "");
                chargeKey = logInfoBean.getChargeKey();
                // Falls back to the "计时收费" label when the bean has no charge name.
                tvPaytype.setText(!StringUtil.isEmpty(logInfoBean.getChargeKeyName()) ? logInfoBean.getChargeKeyName() : "计时收费");
                amountPrice = logInfoBean.getChargeValue();
                amount = logInfoBean.getAmount();
                tvTimeRate.setText(StringUtil.removeLastZero(amountPrice) + "元/小时");
                etMoney.setText(StringUtil.removeLastZero(StringUtil.dobleLastZero(logInfoBean.getAmount()) + ""));
                setUpdateMoney(0);
                largeCategory = logInfoBean.getLargeCategory();
                largeCategoryName = logInfoBean.getLargeCategoryName();
                if (logType.equals("2")) {
                    layoutPayview.setVisibility(View.VISIBLE);
                    layoutTimeRate.setVisibility(View.VISIBLE);
                    setBottomFlowUI(4, true, 0);
                } else {
                    layoutTimeRate.setVisibility(View.GONE);
                }

                // Type "3" takes the name from getProjectTypeName, replacing the one set from
                // getTypeName above, and skips the team and task fields.
                if (logType.equals("3")) {
                    projectTypeName = logInfoBean.getProjectTypeName();
                    tvWorktype.setText(projectTypeName);
                } else {
                    if (!StringUtil.isEmpty(largeCategory) && !StringUtil.isEmpty(largeCategoryName)) {
                        tvWorktype.setText(largeCategoryName);
                        setBottomFlowUI(0, true, 0);
                    }

                    // This visibility comes from the permission check at the top, so the
                    // must-input markers change only when that selector is shown. All three
                    // markers are hidden first, then the one matching bigLogType is shown.
                    if (layoutLogType.getVisibility() == View.VISIBLE) {
                        bigLogType = logInfoBean.getBigLogType();
                        tvLogType.setText(logInfoBean.getBigLogTypeName());
                        tvBundleCaseMustinput.setVisibility(View.GONE);
                        tvCustomerMustinput.setVisibility(View.GONE);
                        tvBundleTeamMustinput.setVisibility(View.GONE);
                        if (!StringUtil.isEmpty(bigLogType)) {
                            if (bigLogType.equals("1")) {
                                tvBundleCaseMustinput.setVisibility(View.VISIBLE);
                            } else if (bigLogType.equals("2")) {
                                tvCustomerMustinput.setVisibility(View.VISIBLE);
                            } else if (bigLogType.equals("3")) {
                                tvBundleTeamMustinput.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    belongTeam = logInfoBean.getBelongTeam();
                    tvBundleTeam.setText(logInfoBean.getBelongTeamName());
                    taskDetailId = logInfoBean.getTaskDetailId();
                    tvBundleTask.setText(logInfoBean.getTaskDetailName());
                }

                if (!logType.equals("3") && !StringUtil.isEmpty(logInfoBean.getPrincipal())) {
                    // Party text is "party VS opposite" when both exist, else whichever one
                    // exists, else the principal. For example, party "A" and opposite "B" give "A
                    // VS B"; only "B" gives "B".
                    caseParty = !StringUtil.isEmpty(logInfoBean.getParty()) && !StringUtil.isEmpty(logInfoBean.getOppositeParty()) ? logInfoBean.getParty() + " VS " + logInfoBean.getOppositeParty() : (!StringUtil.isEmpty(logInfoBean.getParty()) ? logInfoBean.getParty() : (!StringUtil.isEmpty(logInfoBean.getOppositeParty()) ? logInfoBean.getOppositeParty()
                            : logInfoBean.getPrincipal()));
                    tvCaseParty.setText(caseParty);
                    tvCaseParty.setVisibility(View.VISIBLE);
                }

                if (!StringUtil.isEmpty(logInfoBean.getCustomerId())) {
                    customerId = logInfoBean.getCustomerId();
                    customerName = logInfoBean.getCustomerName();
                    tvCustomer.setText(customerName);
                    imgCloseBindCustomer.setVisibility(View.VISIBLE);
                    getCaseCustomerList(customerId, 1);
                    setBottomFlowUI(2, true, 0);
                }

                // Attachments come from journalDesRes, not from logInfoBean.
                if(!StringUtil.isEmpty(journalDesRes.getFileList())){
                    fileList = journalDesRes.getFileList();
                    fileAdapter.setDataList(fileList);
                    setBottomFlowUI(5,true,0);
                }

                // Cleared before refilling, so calling this again does not duplicate members.
                userIdList.clear();
                userNameList.clear();
                userList.clear();
                copyUserList.clear();
                // getCcUserList fills copyUserList; getCopyUserList below fills the reminder
                // lists.
                if (!StringUtil.isEmpty(logInfoBean.getCcUserList())) {
                    for (int i = 0; i < logInfoBean.getCcUserList().size(); i++) {
                        copyUserList.add(new MemberBean(logInfoBean.getCcUserList().get(i).getUserId(), logInfoBean.getCcUserList().get(i).getUserName(),logInfoBean.getCcUserList().get(i).getPhoto()));
                    }
                }
                // Called even when the list is empty, so the adapter always shows the cleared
                // state.
                copyMemAdapter.setDataList(copyUserList, "isAdd");
                if (!StringUtil.isEmpty(logInfoBean.getCopyUserList())) {
                    for (int i = 0; i < logInfoBean.getCopyUserList().size(); i++) {
                        userIdList.add(logInfoBean.getCopyUserList().get(i).getUserId());
                        userNameList.add(logInfoBean.getCopyUserList().get(i).getUserName());
                        userList.add(new MemberBean(logInfoBean.getCopyUserList().get(i).getUserId(), logInfoBean.getCopyUserList().get(i).getUserName(), logInfoBean.getCopyUserList().get(i).getPhoto()));
                    }
                    layoutReminder.setVisibility(View.VISIBLE);
                }

                // && binds tighter than ||, so an empty userIdList always takes this branch. Here
                // type "3" gets "notAdd" and other types get "isAdd"; the else branch gives
                // "canDelete".
                if (!logType.equals("2") && (!ConstantUtils.logTypeOpenKPI || !isLogManage || pageFrom.contains("updateLog")) || StringUtil.isEmpty(userIdList)) {
                    reminderMemAdapter.setDataList(userList, logType.equals("3") ? "notAdd" : "isAdd");
                    setBottomFlowUI(1, true, 0);
                } else {
                    reminderMemAdapter.setDataList(userList, "canDelete");
                    setBottomFlowUI(1, true, 0);
                }
                if (pageFrom.equals("updateLogTime")) {
                    getUserSkinGenerate();
                }
                // Lawyer time settings are reloaded for "updateLogTime", for an empty status, or
                // for status "2".
                if (pageFrom.equals("updateLogTime") || StringUtil.isEmpty(status) || status.equals("2")) {
                    queryLawyerTimeSet();
                }
            } else if (pageFrom.equals("mainAuto")) {
                queryLawyerTimeSet();
            }
        } else {
            // New log defaults: start one hour ago, end now.
            tvStarttime.setText(DateUtil.getOneHourBefore());
            tvEndtime.setText(DateUtil.getDataTime());
            // Log managers start with no worker chosen; everyone else defaults to themselves.
            if (!isLogManage) {
                lawyerId = H5Util.getCurUserId();  //默认当前人
            } else {
                lawyerId = null;
            }
            if (logType.equals("2")) {
                layoutPayview.setVisibility(View.VISIBLE);
                layoutTimeRate.setVisibility(View.VISIBLE);
                imgClosePayview.setVisibility(View.GONE);
                // chargeKey "2" is paired with the "计时收费" label, so change them together.
                chargeKey = "2";
                tvPaytype.setText("计时收费");
            } else {
                layoutPayview.setVisibility(View.GONE);
                layoutTimeRate.setVisibility(View.GONE);
                imgClosePayview.setVisibility(View.VISIBLE);
                setBottomFlowUI(4, false, 0);
            }
            setTimeCount();
            queryLawyerTimeSet();
        }

        // Business and bill time inputs appear only for log managers, only for log types other
        // than "3", and only while logNeedCompileFlag is off.
        if (isLogManage && !logType.equals("3") && !ConstantUtils.logNeedCompileFlag) {
            layoutTimeBusiness.setVisibility(View.VISIBLE);
            layoutTimeBill.setVisibility(View.VISIBLE);
        } else {
            layoutTimeBusiness.setVisibility(View.GONE);
            layoutTimeBill.setVisibility(View.GONE);
        }

        // Runs after both branches above, so for type "2" it overrides their visibility choices.
        // The reminder section is always shown for this type.
        if (logType.equals("2")) {
            layoutPayview.setVisibility(View.VISIBLE);
            layoutReduction.setVisibility(View.VISIBLE);
            tvMustinputReminder.setVisibility(View.VISIBLE);
            layoutReminder.setVisibility(View.VISIBLE);
            layoutLogReportView.setVisibility(View.GONE);
            imgPaytype.setVisibility(View.GONE);
            layoutWorkLawyer.setVisibility(isLogManage && ConstantUtils.logTypeOpenKPI ? View.VISIBLE : View.GONE);
            setBottomFlowUI(4, true, 0);
        } else {
            if (logInfoBean != null && !StringUtil.isEmpty(logInfoBean.getChargeKeyName())) {
                layoutPayview.setVisibility(View.VISIBLE); //付费类型
                tvPaytype.setText(logInfoBean.getChargeKeyName());
                setBottomFlowUI(4, true, 0);
            } else {
                layoutPayview.setVisibility(View.GONE); //付费类型
                setBottomFlowUI(4, false, 0);
            }

            // Checked after the charge-name block, so a non-zero amount shows the pay view again
            // even if that block hid it.
            if (logInfoBean != null && logInfoBean.getAmount() != 0) {
                layoutPayview.setVisibility(View.VISIBLE);
                layoutMoney.setVisibility(View.VISIBLE);
                etMoney.setText(StringUtil.removeLastZero(logInfoBean.getAmount()));
            } else {
                layoutMoney.setVisibility(View.GONE);
            }
            layoutReduction.setVisibility(View.GONE);
            tvMustinputReminder.setVisibility(View.GONE);
            // A reminder list holding only the entry with user id "1111" counts as empty. The
            // empty check comes first, so get(0) is never reached on an empty list.
            boolean isGuanList = !StringUtil.isEmpty(userList) && (userList.size() > 1 || !userList.get(0).getUserId().equals("1111"));
            layoutReminder.setVisibility(isGuanList ? View.VISIBLE : View.GONE);
            setBottomFlowUI(1, isGuanList, 0);
            imgPaytype.setVisibility(View.VISIBLE);
        }

        // Edit loads set startDay and endDay only for a zero duration, so these defaults to today
        // cover all other edits and new logs.
        if (StringUtil.isEmpty(startDay)) {
            startDay = DateUtil.getData();
        }

        if (StringUtil.isEmpty(endDay)) {
            endDay = DateUtil.getData();
        }
        // Type "1" adds the customer and task bindings; type "2" loads statistics.
        if (logType.equals("1")) {
            layoutCustomer.setVisibility(View.VISIBLE);
            layoutBundleTask.setVisibility(View.VISIBLE);
        } else if (logType.equals("2")) {
            getLogStatistic();
        }
        setCircleUI();
    }
}
