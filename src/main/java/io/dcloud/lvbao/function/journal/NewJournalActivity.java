/*
 * Screen for creating, editing or finishing a work log. It collects a description, a start and end
 * time, a billable duration, a work-item tag, a linked case or customer, copied users, a fee type
 * and amount, and attachments. Intent extras pick one of several entry modes, and those modes
 * decide what is pre-filled and which server lookups run. Picker screens report back through
 * onActivityResult, which writes into shared fields such as caseId, customerId, userIdList and
 * fileList. The visibility of each section is kept in step by setBottomFlowUI. Saving builds one
 * request from all of that state in saveJournal and posts it. The updateInfo flag records unsaved
 * edits and decides whether leaving the screen asks first.
 */
package io.dcloud.lvbao.function.journal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.custom.HightScrollView;
import io.dcloud.lvbao.custom.circletimepicker.callback.OnCirclePickerTimeChangedListener;
import io.dcloud.lvbao.custom.circletimepicker.widget.CirclePicker;
import io.dcloud.lvbao.function.adapter.customer.FileListAdapter;
import io.dcloud.lvbao.function.calendar.TagTypeActivity;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.CalendarSelectPersonReq;
import io.dcloud.lvbao.function.entity.req.CustomerReq;
import io.dcloud.lvbao.function.entity.req.LawyerTimeSetReq;
import io.dcloud.lvbao.function.entity.req.NewJournalReq;
import io.dcloud.lvbao.function.entity.req.PortraitReq;
import io.dcloud.lvbao.function.entity.res.CaseCustomerListRes;
import io.dcloud.lvbao.function.entity.res.JournalDesRes;
import io.dcloud.lvbao.function.entity.res.LawyerTimeSetRes;
import io.dcloud.lvbao.function.entity.res.NewJournalRes;
import io.dcloud.lvbao.function.entity.res.PortraitRes;
import io.dcloud.lvbao.function.entity.res.PushCaseInfoRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.entity.res.UserSkinGenerateRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.law.adapter.AddLawWorkMemberAdapter;
import io.dcloud.lvbao.function.law.addcase.ChooseCasePersonActivity;
import io.dcloud.lvbao.function.ocr.ChooseCaseTypeActivity;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.function.task.SaveChatFilePlaceActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.CustomTimePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NewJournalActivity extends BaseActivity {
    /**
     * ButterKnife fills these view fields when initView calls ButterKnife.bind. Until then they
     * are null, so no method that touches them may run earlier.
     */
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.layout_choosetime)
    LinearLayout layoutChoosetime;
    @BindView(R.id.tv_time_count)
    TextView tvTimeCount;
    @BindView(R.id.tv_time_countvalue)
    TextView tvTimeCountvalue;
    @BindView(R.id.circle_ricker)
    CirclePicker circleRicker;
    @BindView(R.id.tv_worktype)
    TextView tvWorktype;
    @BindView(R.id.layout_worktype)
    LinearLayout layoutWorktype;
    @BindView(R.id.img_close_worktype)
    ImageView imgCloseWorktype;
    @BindView(R.id.layout_bundle_case)
    LinearLayout layoutBundleCase;
    @BindView(R.id.tv_bundle_case)
    TextView tvBundleCase;
    @BindView(R.id.img_close_bind_case)
    ImageView imgCloseBindCase;
    @BindView(R.id.layout_customer)
    LinearLayout layoutCustomer;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_new_schedule)
    TextView tvNewSchedule;
    @BindView(R.id.layout_bind_view)
    LinearLayout layoutBindView;
    @BindView(R.id.layout_log_worktype)
    LinearLayout layoutLogWorktype;
    @BindView(R.id.layout_log_bind)
    LinearLayout layoutLogBind;
    @BindView(R.id.layout_log_charg)
    LinearLayout layoutLogCharg;
    @BindView(R.id.layout_log_report)
    LinearLayout layoutLogReport;
    @BindView(R.id.layout_log_addfile)
    LinearLayout layoutLogAddfile;
    @BindView(R.id.layout_reminder)
    LinearLayout layoutReminder;
    @BindView(R.id.gridview_reminder)
    GridViewInScrollView gridviewReminder;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.lv_file)
    MyListView lvFile;
    @BindView(R.id.tv_reason_audio)
    TextView tvReasonAudio;
    @BindView(R.id.layout_log_worktype_view)
    LinearLayout layoutLogWorktypeView;
    @BindView(R.id.layout_log_bindview)
    LinearLayout layoutLogBindView;
    @BindView(R.id.layout_log_chargview)
    LinearLayout layoutLogChargView;
    @BindView(R.id.layout_log_reportview)
    LinearLayout layoutLogReportView;
    @BindView(R.id.layout_log_addfileview)
    LinearLayout layoutLogAddfileView;
    @BindView(R.id.tv_case_party)
    TextView tvCaseParty;
    @BindView(R.id.layout_bottom_floatview)
    LinearLayout layoutBottomFloatView;
    @BindView(R.id.scrollview)
    HightScrollView scrollview;
    @BindView(R.id.tv_new_schedule_num)
    TextView tvNewScheduleNum;
    @BindView(R.id.tv_remark_content)
    TextView tvRemarkContent;
    @BindView(R.id.layout_remark_view)
    LinearLayout layoutRemarkView;
    @BindView(R.id.tv_paytype)
    TextView tvPaytype;
    @BindView(R.id.layout_money)
    LinearLayout layoutMoney;
    @BindView(R.id.layout_payview)
    LinearLayout layoutPayview;
    @BindView(R.id.et_money)
    EditText etMoney;

    /**
     * Holds the last parsed upload answer. It is read in the callBack of the same request that
     * wrote it.
     */
    private UploadRes uploadRes;
    /**
     * Sent unchanged as the audit user of every save. Nothing in this screen assigns it another
     * value.
     */
    private String auditUser = "";
    public static final int TAKE_PHOTO = 3;
    protected static final int SEND_FILE = 5;
    protected static final int CAPTURE = 1;

    /**
     * Adapter for the copied-user grid. It is given userIdList and userNameList and has to be
     * handed fresh lists again whenever those fields are replaced.
     */
    AddLawWorkMemberAdapter reminderMemAdapter = null;
    /**
     * userList, userIdList and userNameList are kept in step by index. Deleting a member removes
     * the same index from all three, so any code that fills them must keep their order aligned.
     */
    ArrayList<MemberBean> userList = new ArrayList<>();
    ArrayList<String> userIdList = new ArrayList<>();
    ArrayList<String> userNameList = new ArrayList<>();
    /**
     * Category that comes back from the work-item tag picker together with dicKey. It is sent with
     * the log.
     */
    String largeCategory = null;
    /**
     * resultMin and resultHour hold the duration that will be saved. maxHour and maxMin hold the
     * duration computed from the start and end times, and they cap the duration picker. maxDay is
     * the whole-day part of that span.
     */
    int resultMin = 0, maxDay = 0, maxMin = 0;
    double resultHour = 9, maxHour = 9;
    CustomDatePicker mTimerPicker = null;
    CustomTimePicker timePicker = null;
    /**
     * The "pageFrom" extra selects the entry mode. initView calls equals on it, so every caller
     * must supply it.
     */
    String pageFrom = "", caseId = "", caseName = "";
    FileListAdapter fileAdapter = null;
    /**
     * The attachments shown in lvFile. saveJournal sends the businessFileId of each entry that has
     * one.
     */
    List<FileListBean> fileList = new ArrayList<>();
    ArrayList<Uri> selectedUris = new ArrayList<>();//文件
    boolean isShowMore = false;
    /**
     * Guards saveJournal against a second post while one is still in flight.
     */
    boolean isCanSave = true;
    /**
     * Customers belonging to the linked case. When it is non-empty, choosing a customer picks from
     * this list instead of the general customer search.
     */
    List<CustomerObj> listCustomer = new ArrayList<>();
    CaseCustomerListRes caseCustomerListRes = null;
    PushCaseInfoRes pushCaseInfoRes = null;
    NewJournalReq logInfoBean = null;
    PortraitRes portraitRes = null;
    LawyerTimeSetRes lawyerTimeSetRes = null;
    /**
     * amountPrice is the per-hour rate from the server or from the saved log. amount is the fee
     * read out of etMoney at save time.
     */
    double amount = 0, amountPrice = 0;
    /**
     * chargeKey is the selected fee-type key. Its values "2" and "4" switch the money input on in
     * setUpdateMoney.
     */
    String chargeKey = "", chargeValue = null, dicKey, dicValue;
    ButtomMuneDialog deleteOrRenameDialog = null;
    BaseResult baseResult = null;
    /**
     * Index of the attachment whose menu was opened last. The rename result and the delete
     * callback both act on this index.
     */
    int filePos = 0;
    SysDictionaryRes payTypeRes = null;
    /**
     * Parallel lists of fee-type keys and labels from the dictionary lookup. The picker returns an
     * index into dicValueList, and that same index is used to read dicKeyList.
     */
    List<String> dicKeyList = new ArrayList<>(), dicValueList = new ArrayList<>();
    NewJournalRes newJournalRes = null;
    String taskDetailId, caseParty;
    private String download = "";
    UserSkinGenerateRes userSkinGenerateRes = null;
    JournalDesRes journalDesRes = null;
    String customerId, customerName;
    boolean canShow = true;
    int[] location1 = new int[2];
    int[] location2 = new int[2];
    /**
     * A non-empty logId means an existing log is being edited. Its status decides between saving
     * directly and offering the draft choice.
     */
    String logId = null;
    String status = null;
    ButtomMuneDialog saveDialog = null;
    ButtomMuneDialog bindDialog = null;
    String flag;
    /**
     * updateInfo turns true on any user edit, and the back paths then ask before leaving. editFlag
     * is true only in the update mode and is passed through to the save request. moreDay marks a
     * span longer than a day on the circle picker.
     */
    boolean updateInfo = false, moreDay = false, editFlag = false;
    /**
     * End hour and minute, extracted only when the span is longer than one day. Besides being
     * logged, they are not read.
     */
    int hour, min;
    public static int UPDATEINFO = 12;

    @Override
    protected int initLayout() {
        return R.layout.activity_new_journal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The translucent navigation flag is added to the window before the base class runs its
        // create step.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Folder that downloaded attachments are written into by initDoc.
        download = TUIKitConstants.getSavePath(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        caseId = getIntent().getStringExtra("caseId");
        titleBar.setTitle("添加日志", ITitleBarLayout.POSITION.MIDDLE);
        // Back arrow: when there are unsaved edits, finishPageDialog asks whether to save, draft
        // or discard; otherwise the screen just closes.
        titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updateInfo) {
                    finishPageDialog();
                } else finish();
            }
        });
        titleBar.setTitle("保存", ITitleBarLayout.POSITION.RIGHT);
        // Save checks, in this order: an existing log with no edits is refused, then an empty
        // description, then an end time later than now, then a duration that is not positive. Only
        // after all four pass does it choose how to save.
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("tljpageFrom", logId + "====" + updateInfo);
                if (!StringUtil.isEmpty(logId) && !updateInfo) {
                    ToastUtil.toastShortMessage("日志内容未修改");
                    return;
                } else if (TextUtils.isEmpty(tvNewSchedule.getText())) {
                    ToastUtil.toastShortMessage("请输入工作描述内容");
                    return;
                } else if (!TextUtils.isEmpty(tvEndtime.getText()) && DateUtil.dateTimeCompare(DateUtil.getDayTimeDate(), DateUtil.strToDateTimes(tvEndtime.getText().toString()), 1) < 0) {
                    ToastUtil.toastShortMessage("结束时间不能大于当前时间");
                    return;
                }
                // resultHour and resultMin are summed as plain numbers, not converted to minutes.
                // Only a sum of zero or less is refused.
                if (resultHour + resultMin == 0 || resultHour + resultMin < 0) {
                    ToastUtil.toastShortMessage("请选择有效时长");
                    return;
                }
                // Removes every "1111" entry from the id list. Stepping i back after each removal
                // keeps neighbouring entries from being skipped.
                for (int i = 0; i < userIdList.size(); i++) {
                    if (userIdList.get(i).equals("1111")) {
                        userIdList.remove(i);
                        i--;
                    }
                }
                // A log that already exists with a status other than "2" is saved straight away
                // with "0". A new log with nobody copied is also saved with "0". In every other
                // case the user picks between submit and draft in saveDialog.
                if (!StringUtil.isEmpty(logId) && !StringUtil.isEmpty(status) && !status.equals("2")) {
                    saveJournal("0");
                } else if (StringUtil.isEmpty(userIdList)) {
                    saveJournal("0");
                } else {
                    saveDialog();
                }

            }
        });

        Log.i("tljpageFrom", "pageFrom:" + pageFrom);
        // Entry modes. "taskInfo" and "lawDes"/"ONE_CALENDAR" arrive with a case and show the bind
        // section. "ONE_CALENDAR" also brings a calendar item id and pre-filled text and looks up
        // the case's customer. "mainAuto" brings a serialized log. "MSG_TO_LOG" only pre-fills the
        // text. Any name containing "updateLog" edits a JournalDesRes. Apart from "MSG_TO_LOG" and
        // the update mode, each mode loads the cached copied users and the hourly rate.
        if (pageFrom.equals("taskInfo")) {
            caseId = getIntent().getStringExtra("caseId");
            setBottomFlowUI(2, true, 0);
            getUserSkinGenerate();
            queryLawyerTimeSet();
        } else if (pageFrom.equals("lawDes") || pageFrom.equals("ONE_CALENDAR")) {
            caseName = getIntent().getStringExtra("caseName");
            caseParty = getIntent().getStringExtra("caseParty");
            if (pageFrom.equals("ONE_CALENDAR")) {
                taskDetailId = getIntent().getStringExtra("taskDetailId");
                tvNewSchedule.setText(getIntent().getStringExtra("content"));
                getCustomerList();
            }
            if (!StringUtil.isEmpty(caseParty)) {
                tvCaseParty.setText(caseParty);
                tvCaseParty.setVisibility(View.VISIBLE);
            } else {
                tvCaseParty.setVisibility(View.GONE);
            }
            tvBundleCase.setText(caseName);
            // The close button for the case is hidden, so a case passed in by the caller cannot be
            // unbound from here.
            imgCloseBindCase.setVisibility(View.GONE);
            setBottomFlowUI(2, true, 0);
            getUserSkinGenerate();
            queryLawyerTimeSet();
        } else if (pageFrom.equals("mainAuto")) {
            logInfoBean = (NewJournalReq) getIntent().getSerializableExtra("logInfo");
            getUserSkinGenerate();
            queryLawyerTimeSet();
        } else if (pageFrom.equals("MSG_TO_LOG")) {
            tvNewSchedule.setText(getIntent().getStringExtra("messageToLogStr"));
        } else if (pageFrom.contains("updateLog")) {
            editFlag = true;
            titleBar.setTitle("编辑日志", ITitleBarLayout.POSITION.MIDDLE);
            journalDesRes = (JournalDesRes) getIntent().getSerializableExtra("journalDesRes");
        } else {
            getUserSkinGenerate();
            queryLawyerTimeSet();
        }
        reminderMemAdapter = new AddLawWorkMemberAdapter(userIdList, userNameList, this);
        gridviewReminder.setAdapter(reminderMemAdapter);
        // The grid's delete and add events. A delete marks the log as edited and rebinds the
        // adapter with the trimmed lists.
        reminderMemAdapter.setOnAddOrDeleteListener(new AddLawWorkMemberAdapter.OnAddOrDeleteListener() {
            @Override
            public void onDeleteMember(View view, int position, String userId) {
                // A userId can appear more than once. Every index that matches is removed from all
                // three lists, and i is stepped back after each removal so no entry is skipped.
                for (int i = 0; i < userIdList.size(); i++) {
                    if (userIdList.get(i).equals(userId)) {
                        userIdList.remove(i);
                        userNameList.remove(i);
                        userList.remove(i);
                        i--;
                    }
                }
                updateInfo = true;
                reminderMemAdapter.setDataList(userIdList, userNameList, "isAdd");
            }

            @Override
            public void onAddMember() {
                //关联案件则跳转到案件通讯录
                if (!StringUtil.isEmpty(caseId)) {
                    startActivityForResult(new Intent(NewJournalActivity.this,ChooseCaseTypeActivity.class).putExtra("flag", "caseLawyer_log").putExtra("caseId", caseId).putStringArrayListExtra("userIdList", userIdList).putStringArrayListExtra("userNameList", userNameList), 401);
                } else {
                    userIdList.clear();
                    userNameList.clear();
                    for (int i = 0; i < userList.size(); i++) {
                        userIdList.add(userList.get(i).getUserId());
                        userNameList.add(userList.get(i).getUserName());
                    }
                    startActivityForResult(new Intent(NewJournalActivity.this, ScheduleReminderActivity.class).putStringArrayListExtra("selectInfo", userIdList).putStringArrayListExtra("selectInfoName", userNameList).putExtra("flag", "journal"), 402);
                }
            }
        });
        fileAdapter = new FileListAdapter(this, 0, fileList);
        lvFile.setAdapter(fileAdapter);
        // Remembering the position in filePos lets the rename and delete results later find the
        // right list entry.
        fileAdapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
            @Override
            public void doMoreListener(int position, FileListBean fileListBean) {
                filePos = position;
                deleteOrRename(fileListBean);
            }
        });

        // Update mode: every field is filled from the stored log. maxHour and maxMin start at the
        // saved duration, so the duration picker cannot go above it until the times are changed.
        if (pageFrom.contains("updateLog") && journalDesRes != null) {
            LogUtil.longLog("tljjournalDesRes", "journalDesRes：" + new Gson().toJson(journalDesRes));
            logId = journalDesRes.getLogInfo().getLogId();
            status = journalDesRes.getLogInfo().getStatus();
            tvNewSchedule.setText(journalDesRes.getLogInfo().getContent());
            tvRemarkContent.setText(journalDesRes.getLogInfo().getRemark());
            if (!StringUtil.isEmpty(journalDesRes.getLogInfo().getStartTime())) {
                tvStarttime.setText(DateUtil.strTimeToTime(journalDesRes.getLogInfo().getStartTime(), 2));
            } else {
                // When no full start time was stored, the start text is made from its separate
                // date and time parts joined by a space.
                tvStarttime.setText(journalDesRes.getLogInfo().getStartY() + " " + journalDesRes.getLogInfo().getStartM());
            }
            tvEndtime.setText(!StringUtil.isEmpty(journalDesRes.getLogInfo().getEndTime()) ? DateUtil.strTimeToTime(journalDesRes.getLogInfo().getEndTime(), 2) : "");
            maxHour = journalDesRes.getLogInfo().getValidHour();
            maxMin = journalDesRes.getLogInfo().getValidMinute();
            resultHour = journalDesRes.getLogInfo().getValidHour();
            resultMin = journalDesRes.getLogInfo().getValidMinute();
            tvTimeCount.setText(StringUtil.timeUnitStr(resultHour) + ":" + StringUtil.timeUnitStr(resultMin) + "'");
            tvTimeCountvalue.setText((resultHour > 0 ? (int) resultHour + "小时" : "") + (resultMin > 0 ? resultMin + "分钟" : ""));
            chargeKey = journalDesRes.getLogInfo().getChargeKey();
            tvPaytype.setText(journalDesRes.getLogInfo().getChargeKeyName());
            amountPrice = journalDesRes.getLogInfo().getChargeValue();
            amount = journalDesRes.getLogInfo().getAmount();
            etMoney.setText(StringUtil.removeLastZero("" + journalDesRes.getLogInfo().getAmount()));
            // Called with 0, setUpdateMoney only shows the fee section and configures the money
            // field. If the fee key is neither "2" nor "4", it also overwrites the amount just
            // loaded with "0".
            setUpdateMoney(0);
            dicKey = journalDesRes.getLogInfo().getType();
            tvWorktype.setText(journalDesRes.getLogInfo().getTypeName());
            if (!StringUtil.isEmpty(dicKey) && !StringUtil.isEmpty(journalDesRes.getLogInfo().getTypeName())) {
                setBottomFlowUI(0, true, 0);
            }
            if (!StringUtil.isEmpty(journalDesRes.getLogInfo().getCaseId())) {
                caseId = journalDesRes.getLogInfo().getCaseId();
                // The case label is the case number, followed by "--" and the reason when a reason
                // exists.
                caseName = journalDesRes.getLogInfo().getCaseNo() + (!StringUtil.isEmpty(journalDesRes.getLogInfo().getCaseReason()) ? "--" + journalDesRes.getLogInfo().getCaseReason() : "");
                // The party line is built only when a principal exists. It is "party VS opposite
                // party" when both are set, otherwise whichever one is set, and otherwise the
                // principal.
                if (!StringUtil.isEmpty(journalDesRes.getLogInfo().getPrincipal())) {
                    String caseParty1 = null;
                    if (!StringUtil.isEmpty(journalDesRes.getLogInfo().getParty()) && !StringUtil.isEmpty(journalDesRes.getLogInfo().getOppositeParty())) {
                        caseParty1 = journalDesRes.getLogInfo().getParty() + " VS " + journalDesRes.getLogInfo().getOppositeParty();
                    } else if (!StringUtil.isEmpty(journalDesRes.getLogInfo().getParty())) {
                        caseParty1 = journalDesRes.getLogInfo().getParty();
                    } else if (!StringUtil.isEmpty(journalDesRes.getLogInfo().getOppositeParty())) {
                        caseParty1 = journalDesRes.getLogInfo().getOppositeParty();
                    } else {
                        caseParty1 = journalDesRes.getLogInfo().getPrincipal();
                    }
                    caseParty = caseParty1;
                    tvCaseParty.setText(caseParty1);
                    tvCaseParty.setVisibility(View.VISIBLE);
                }
                tvBundleCase.setText(caseName);
                setBottomFlowUI(2, true, 0);
            }
            if (!StringUtil.isEmpty(journalDesRes.getLogInfo().getCustomerId())) {
                customerId = journalDesRes.getLogInfo().getCustomerId();
                customerName = journalDesRes.getLogInfo().getCustomerName();
                tvCustomer.setText(customerName);
                // Identity 1 loads the customer list for the binding without replacing the
                // customer that was just shown.
                getCaseCustomerList(customerId, 1);
                setBottomFlowUI(2, true, 0);
            }
            if (!StringUtil.isEmpty(journalDesRes.getFileList())) {
                fileList = journalDesRes.getFileList();
                fileAdapter.setDataList(fileList);
                setBottomFlowUI(5, true, 0);
            }
            // Each copied id gets a MemberBean whose name is looked up locally. The name list is
            // filled separately from the comma-separated names, so both lists rely on the server
            // keeping the same order.
            if (journalDesRes.getLogInfo().getCopyUserIdList() != null && journalDesRes.getLogInfo().getCopyUserIdList().size() > 0) {
                for (int i = 0; i < journalDesRes.getLogInfo().getCopyUserIdList().size(); i++) {
                    userIdList.add(journalDesRes.getLogInfo().getCopyUserIdList().get(i));
                    userList.add(new MemberBean(journalDesRes.getLogInfo().getCopyUserIdList().get(i), UserUtils.queryNameById(journalDesRes.getLogInfo().getCopyUserIdList().get(i))));
                }
                layoutReminder.setVisibility(View.VISIBLE);
                setBottomFlowUI(1, true, 0);
            } else {
                layoutReminder.setVisibility(View.GONE);
            }
            if (!StringUtil.isEmpty(journalDesRes.getLogInfo().getCopyUserName())) {
                String[] nameList = journalDesRes.getLogInfo().getCopyUserName().split(",");
                for (int i = 0; i < nameList.length; i++) {
                    userNameList.add(nameList[i]);
                }
            }
            reminderMemAdapter.setDataList(userIdList, userNameList, "isAdd");
            // Type 0 only loads the fee-type dictionary. It does not pick or open anything.
            getLogPayType(0);
        } else if (pageFrom.equals("mainAuto") && logInfoBean != null) {
            logId = logInfoBean.getLogId();
            status = logInfoBean.getStatus();
            tvNewSchedule.setText(logInfoBean.getContent());
            if (!StringUtil.isEmpty(logInfoBean.getStartTime())) {
                tvStarttime.setText(DateUtil.strTimeToTime(logInfoBean.getStartTime(), 2));
            } else {
                tvStarttime.setText(logInfoBean.getStartY() + " " + logInfoBean.getStartM());
            }
            tvEndtime.setText(!StringUtil.isEmpty(logInfoBean.getEndTime()) ? DateUtil.strTimeToTime(logInfoBean.getEndTime(), 2) : "");
            maxHour = logInfoBean.getValidHour();
            maxMin = logInfoBean.getValidMinute();
            resultHour = logInfoBean.getValidHour();
            resultMin = logInfoBean.getValidMinute();
            tvTimeCount.setText(StringUtil.timeUnitStr(resultHour) + ":" + StringUtil.timeUnitStr(resultMin) + "'");
            tvTimeCountvalue.setText((resultHour > 0 ? (int) resultHour + "小时" : "") + (resultMin > 0 ? resultMin + "分钟" : ""));
            // When the log has neither a start clock nor an end clock, the end is set to the
            // current time. If there is a duration, the start is set to the time thisTimeBefore
            // derives from the current time and that duration.
            if (StringUtil.isEmpty(logInfoBean.getStartM()) && StringUtil.isEmpty(logInfoBean.getEndM())) {
                logInfoBean.setEndM(DateUtil.getTimeHM());
                tvEndtime.setText(DateUtil.getData() + " " + logInfoBean.getEndM());
                if (resultHour != 0 || resultMin != 0) {
                    logInfoBean.setStartM(DateUtil.thisTimeBefore((int) resultHour, resultMin));
                    tvStarttime.setText(DateUtil.getData() + " " + logInfoBean.getStartM());
                }
            }
            dicKey = logInfoBean.getType();
            tvWorktype.setText(logInfoBean.getTypeName());
            if (!StringUtil.isEmpty(dicKey) && !StringUtil.isEmpty(logInfoBean.getTypeName())) {
                setBottomFlowUI(0, true, 0);
            }
            if (!StringUtil.isEmpty(logInfoBean.getCaseId())) {
                caseId = logInfoBean.getCaseId();
                caseName = logInfoBean.getCaseNo() + (!StringUtil.isEmpty(logInfoBean.getCaseReason()) ? "--" + logInfoBean.getCaseReason() : "");
                tvBundleCase.setText(caseName);
                setBottomFlowUI(2, true, 0);
            }
            if (!StringUtil.isEmpty(logInfoBean.getCustomerId())) {
                customerId = logInfoBean.getCustomerId();
                customerName = logInfoBean.getCustomerName();
                tvCustomer.setText(customerName);
                getCaseCustomerList(customerId, 1);
                setBottomFlowUI(2, true, 0);
            }
            getLogPayType(0);
        } else {
            tvStarttime.setText(DateUtil.getOneHourBefore());
            tvEndtime.setText(DateUtil.getDataTime());
            setTimeCount();
            getLogPayType(0);
        }

        // The circle is positioned only after the start and end texts are settled, because
        // setCircleUI reads them.
        setCircleUI();
        circleRicker.setOnTimerChangeListener(new OnCirclePickerTimeChangedListener() {
            @Override
            public void startTimeChanged(float startDegree, float endDegree) {
                // Angle to minute of day: 360 degrees cover 1440 minutes, so each degree is 4
                // minutes. For example, 135° gives 540 minutes, which is 09:00.
                float startTime = startDegree / 360f * 1440f;
                Log.i("tljStartAndDegree111", startDegree + "=========" + endDegree);
                Log.d("Test1", "startTimeChanged==" + startTime);
                int hour1 = (int) Math.floor(startTime / 60f);
                int minute1 = (int) Math.floor(startTime % 60f);
                // When the start handle is past the end handle, the span crosses midnight, so the
                // start is dated yesterday. Otherwise both ends are dated today.
                tvStarttime.setText((startDegree > endDegree ? DateUtil.getYesterday(DateUtil.getData()) : DateUtil.getData()) + " " + (hour1 < 10 ? "0" + hour1 : hour1 + "") + ":" + (minute1 < 10 ? "0" + minute1 : minute1 + ""));
                updateInfo = true;
                setTimeCount();
            }

            @Override
            public void endTimeChanged(float startDegree, float endDegree) {
                double endTime = endDegree / 360f * 1440f;
                Log.i("tljStartAndDegree222", startDegree + "=========" + endDegree);
                Log.d("Test2", "endTimeChanged==" + endTime);
                int hour2 = (int) Math.floor(endTime / 60);
                int minute2 = (int) Math.floor(endTime % 60);
                // If the span now crosses midnight, the start text is re-dated to yesterday and
                // keeps the part strTimeToTime returns for mode 4.
                if (startDegree > endDegree) {
                    tvStarttime.setText((startDegree > endDegree ? DateUtil.getYesterday(DateUtil.getData()) : DateUtil.getData()) + " " + DateUtil.strTimeToTime(tvStarttime.getText().toString(), 4));
                }
                tvEndtime.setText(DateUtil.getData() + " " + (hour2 < 10 ? "0" + hour2 : hour2 + "") + ":" + (minute2 < 10 ? "0" + minute2 : minute2 + ""));
                updateInfo = true;
                setTimeCount();
            }

            @Override
            public void onTimeInitail(float startDegree, float endDegree) {
                Log.i("tljStartAndDegree333", startDegree + "=========" + endDegree);
                setTimeCount();
            }

            @Override
            public void onAllTimeChanaged(float startDegree, float endDegree) {
                Log.i("tljStartAndDegree444", startDegree + "=========" + endDegree);
                double startTime = startDegree / 360f * 1440f;
                int hour1 = (int) Math.floor(startTime / 60);
                int minute1 = (int) Math.floor(startTime % 60);
                tvStarttime.setText((startDegree > endDegree ? DateUtil.getYesterday(DateUtil.getData()) : DateUtil.getData()) + " " + (hour1 < 10 ? "0" + hour1 : hour1 + "") + ":" + (minute1 < 10 ? "0" + minute1 : minute1 + ""));
                updateInfo = true;
                double endTime = endDegree / 360f * 1440f;
                int hour2 = (int) Math.floor(endTime / 60);
                int minute2 = (int) Math.floor(endTime % 60);
                tvEndtime.setText(DateUtil.getData() + " " + (hour2 < 10 ? "0" + hour2 : hour2 + "") + ":" + (minute2 < 10 ? "0" + minute2 : minute2 + ""));
                setTimeCount();
            }
        });

    }

    /**
     * Each section has a row inside the form plus two shortcut buttons (an ...Add and a ...View
     * id). The shortcuts for the same section share one case label.
     */
    @OnClick({R.id.img_close_worktype, R.id.layout_worktype, R.id.tv_new_schedule, R.id.tv_reason_audio, R.id.layout_customer,
            R.id.layout_bundle_case, R.id.img_close_bind_case, R.id.layout_choosetime,
            R.id.layout_log_worktype, R.id.layout_log_bind, R.id.layout_log_report, R.id.layout_log_addfile,
            R.id.layout_log_worktype_view, R.id.layout_log_bindview, R.id.layout_log_reportview, R.id.layout_log_addfileview,
            R.id.tv_remark_audio, R.id.tv_remark_content, R.id.layout_paytype, R.id.layout_log_charg, R.id.layout_log_chargview,
            R.id.img_addfile_icon, R.id.img_close_bind_customer, R.id.img_close_payview,R.id.tv_time_countvalue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_choosetime://日志时间
                // The picker is rebuilt on every open, so it always starts from the current start
                // and end texts.
                initTimerPicker(1);
                timePicker.show(DateUtil.getDataTimeMin());
                break;
            case R.id.tv_new_schedule://工作描述
                // Description input is capped at 1000 characters. The result returns as request
                // 110.
                startActivityForResult(new Intent(this, MineInputActivity.class).putExtra("showTitle", true).putExtra("title", "工作描述").putExtra("showNum", true).putExtra("maxNum", 1000).putExtra("textValue", TextUtils.isEmpty(tvNewSchedule.getText()) ? "" : tvNewSchedule.getText().toString()).putExtra("pageFlag", 110).putExtra("inputType", 0), 110);
                break;
            case R.id.tv_reason_audio://语音替换文字
                audioDialog(1);
                break;
            case R.id.tv_remark_audio://语音替换文字
                audioDialog(2);
                break;
            case R.id.layout_worktype://工作事项
            case R.id.layout_log_worktype:
            case R.id.layout_log_worktype_view:
                // Work-item tags come from dictionary type "0042". The current dicKey is passed so
                // it can be shown as the selection; the result returns as request 105.
                startActivityForResult(new Intent(this, TagTypeActivity.class).putExtra("pageFrom", "workType").putExtra("type", "0042").putExtra("dicKey", dicKey).putExtra("pageFromName", "标签"), 105);
                break;
            case R.id.img_addfile_icon://附件按钮
            case R.id.layout_log_addfile://附件
            case R.id.layout_log_addfileview:
                addDialogFile(view);
                break;
            case R.id.img_close_worktype://close
                // Clears the tag and hides its section. largeCategory is left unchanged.
                updateInfo = true;
                dicKey = null;
                dicValue = null;
                setBottomFlowUI(0, false, 0);
                break;
            case R.id.layout_bundle_case://绑定案件
                // A case fixed by the caller in task or case-detail mode cannot be changed.
                if ((pageFrom.contains("taskInfo") || pageFrom.contains("lawDes")) && !StringUtil.isEmpty(caseId)) {
                    return;
                }
                startActivityForResult(new Intent(NewJournalActivity.this, SaveChatFilePlaceActivity.class).putExtra("caseId", caseId).putExtra("customerId", customerId).putExtra("pageFrom", "log"), 106);
                break;
            case R.id.img_close_bind_case://close
                caseId = null;
                caseName = null;
                caseParty = null;
                tvCaseParty.setText(null);
                tvCaseParty.setVisibility(View.GONE);
                tvBundleCase.setText(null);
                // The bind section stays visible while a customer is still bound.
                if (StringUtil.isEmpty(customerId)) {
                    setBottomFlowUI(2, false, 0);
                }
                break;
            case R.id.layout_customer://选择客户
                // Without a linked case or without known case customers, the general customer
                // chooser opens (107). Otherwise the choice is limited to the case's own customers
                // (118).
                if (TextUtils.isEmpty(tvBundleCase.getText().toString()) || StringUtil.isEmpty(listCustomer)) {
                    startActivityForResult(new Intent(NewJournalActivity.this, ChooseCustomerActivity.class).putExtra("caseId", caseId).putExtra("pageFrom", "journal").putExtra("customerId", customerId), 107);
                } else {
                    startActivityForResult(new Intent(this, ChooseCasePersonActivity.class).putExtra("customerList", (Serializable) listCustomer).putExtra("pageFrom", "personCustomerList"), 118);
                }
                break;
            case R.id.img_close_bind_customer://close
                customerId = null;
                customerName = null;
                // The case's customer list is dropped only when no case is linked, so it can still
                // be offered while a case remains.
                if (StringUtil.isEmpty(caseId)) listCustomer.clear();
                tvCustomer.setText(null);
                if (StringUtil.isEmpty(caseId)) {
                    setBottomFlowUI(2, false, 0);
                }
                break;
            case R.id.img_close_payview:
                setBottomFlowUI(4, false, 0);
                break;
            case R.id.layout_log_bind://绑定
            case R.id.layout_log_bindview:
                // The shortcut always starts a fresh binding, so case and customer are both
                // cleared before the dialog lets one be picked.
                caseId = null;
                caseName = null;
                caseParty = null;
                customerId = null;
                customerName = null;
                listCustomer.clear();
                bindDialog();
                break;
            case R.id.layout_log_report://提醒
            case R.id.layout_log_reportview:
                if (!StringUtil.isEmpty(caseId)) {
                    startActivityForResult(new Intent(this, ChooseCaseTypeActivity.class).putExtra("flag", "caseLawyer_log").putExtra("caseId", caseId).putStringArrayListExtra("userIdList", userIdList).putStringArrayListExtra("userNameList", userNameList), 401);
                } else {
                    userIdList.clear();
                    userNameList.clear();
                    for (int i = 0; i < userList.size(); i++) {
                        userIdList.add(userList.get(i).getUserId());
                        userNameList.add(userList.get(i).getUserName());
                    }
                    startActivityForResult(new Intent(NewJournalActivity.this, ScheduleReminderActivity.class).putStringArrayListExtra("selectInfo", userIdList).putStringArrayListExtra("selectInfoName", userNameList).putExtra("flag", "journal"), 402);
                }
                break;

            case R.id.tv_remark_content://备注
                startActivityForResult(new Intent(this, MineInputActivity.class).putExtra("showTitle", true).putExtra("title", "日志备注").putExtra("showNum", true).putExtra("maxNum", 1000).putExtra("textValue", TextUtils.isEmpty(tvRemarkContent.getText()) ? "" : tvRemarkContent.getText().toString()).putExtra("pageFlag", 111).putExtra("inputType", 0), 111);
                break;
            case R.id.tv_time_countvalue:
                initTimerPicker(6);
                // Opens the duration picker at the current duration, shown as hour and minute
                // separated by a colon.
                mTimerPicker.show(StringUtil.timeUnitStr(resultHour) + ":" + StringUtil.timeUnitStr(resultMin));
                break;
            case R.id.layout_paytype://费用
            case R.id.layout_log_charg:
            case R.id.layout_log_chargview:
                // If the fee types are not loaded yet, type 2 loads them and then opens the picker
                // itself. Otherwise the picker opens with the first label preset.
                if (StringUtil.isEmpty(dicKeyList)) {
                    getLogPayType(2);
                } else {
                    initTimerPicker(5);
                    mTimerPicker.show(dicValueList.get(0));
                }
                break;
        }
    }

    /**
     * Voice input: the recognized text replaces the description when the argument is 1, and the
     * remark otherwise. The parameter shadows the pageFrom field.
     */
    public void audioDialog(int pageFrom) {
        AutoAlertDialog alertDialog = new AutoAlertDialog(this).builder();
        alertDialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
            @Override
            public void onResult(TextView tv, String result) {
                if (pageFrom == 1) {//新日志
                    tvNewSchedule.setText(result);
                } else {
                    tvRemarkContent.setText(result);
                }
            }
        });
        alertDialog.setAudioTotext(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).setAudioCancal(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).setCancelable(false).show(this, pageFrom == 1 ? tvNewSchedule : tvRemarkContent);
    }

    /**
     * Does nothing unless a case or a customer is set. It shows only the rows that have a value,
     * fills their texts, marks the log as edited and reveals the bind section.
     */
    public void setBindData() {
        if (!StringUtil.isEmpty(caseId) || !StringUtil.isEmpty(customerId)) {
            if (!StringUtil.isEmpty(caseId)) {
                layoutBundleCase.setVisibility(View.VISIBLE);
            }
            if (!StringUtil.isEmpty(customerId)) {
                layoutCustomer.setVisibility(View.VISIBLE);
            }
            tvBundleCase.setText(caseName);
            if (!StringUtil.isEmpty(caseParty)) {
                tvCaseParty.setVisibility(View.VISIBLE);
                tvCaseParty.setText(caseParty);
            } else tvCaseParty.setVisibility(View.GONE);
            updateInfo = true;
            tvCustomer.setText(customerName);
            setBottomFlowUI(2, true, 0);
        }
    }

    /**
     * Section codes: 0 work item, 1 copied users, 2 binding, 4 fee, 5 attachments. Showing a
     * section hides its two shortcut buttons, and hiding it brings them back.
     */
    public void setBottomFlowUI(int pageType, boolean isShow, int bindType) {
        if (pageType == 0) {//工作事项
            layoutLogWorktype.setVisibility(isShow ? View.GONE : View.VISIBLE);
            layoutLogWorktypeView.setVisibility(isShow ? View.GONE : View.VISIBLE);
            layoutWorktype.setVisibility(isShow ? View.VISIBLE : View.GONE);
        } else if (pageType == 1) {//日志默认提醒
            layoutLogReport.setVisibility(isShow ? View.GONE : View.VISIBLE);
            layoutLogReportView.setVisibility(isShow ? View.GONE : View.VISIBLE);
            layoutReminder.setVisibility(isShow ? View.VISIBLE : View.GONE);
        } else if (pageType == 2) {//绑定
            layoutLogBind.setVisibility(isShow ? View.GONE : View.VISIBLE);
            layoutLogBindView.setVisibility(isShow ? View.GONE : View.VISIBLE);
            layoutBindView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        } else if (pageType == 4) {//收费费用
            layoutLogCharg.setVisibility(isShow ? View.GONE : View.VISIBLE);
            layoutLogChargView.setVisibility(isShow ? View.GONE : View.VISIBLE);
            layoutPayview.setVisibility(isShow ? View.VISIBLE : View.GONE);
        } else if (pageType == 5) {//附件
            layoutLogAddfile.setVisibility(isShow ? View.GONE : View.VISIBLE);
            layoutLogAddfileView.setVisibility(isShow ? View.GONE : View.VISIBLE);
            layoutFile.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        // The floating bar of shortcuts disappears only when all five sections are open. The
        // binding section counts as open when either its case row or its customer row is visible.
        if (layoutFile.getVisibility() == View.VISIBLE && layoutWorktype.getVisibility() == View.VISIBLE && layoutReminder.getVisibility() == View.VISIBLE && layoutPayview.getVisibility() == View.VISIBLE && (layoutBundleCase.getVisibility() == View.VISIBLE || layoutCustomer.getVisibility() == View.VISIBLE)) {
            canShow = false;
            layoutBottomFloatView.setVisibility(View.GONE);
        } else {
            canShow = true;
            layoutBottomFloatView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * getDistanceTime returns "days,hours,minutes" for end minus start. Whole days are folded into
     * hours; for example "1,2,15" gives 26 hours and 15 minutes.
     */
    public void setTimeCount() {
        String[] timeResult = DateUtil.getDistanceTime(tvEndtime.getText().toString(), tvStarttime.getText().toString()).split(",");
        maxDay = Integer.parseInt(timeResult[0]);
        resultHour = maxHour = (maxDay > 0 ? maxDay * 24 : 0) + Integer.parseInt(timeResult[1]);
        resultMin = maxMin = Integer.parseInt(timeResult[2]);
        Log.i("tljTimecount11", maxHour + "=====" + maxMin);
        // A negative hour count means the end lies before the start. Only the displayed max values
        // are wrapped into one day: -2 h and -30 min become 23 + -2 = 21 h and 60 - 30 = 30 min,
        // so 21:30 is shown. resultHour and resultMin keep the raw values.
        if (maxHour < 0) {
            if (maxMin == 0) {
                maxHour += 24;
            } else if (Math.abs(maxMin) > 0) {
                maxHour += 23;
                maxMin = 60 - Math.abs(maxMin);
            }
        }
        // The fee is recomputed from the new duration only when the fee section is open and the
        // total is positive.
        if (layoutPayview.getVisibility() == View.VISIBLE && resultHour * 60 + resultMin > 0) {
            setUpdateMoney(1);
        }
        Log.i("tljTimecount22", maxHour + "=====" + maxMin);
        tvTimeCount.setText(StringUtil.timeUnitStr(maxHour) + ":" + StringUtil.timeUnitStr(maxMin) + "'");
        tvTimeCountvalue.setText((maxHour > 0 ? (int) maxHour + "小时" : "") + (maxMin > 0 ? maxMin + "分钟" : ""));
    }

    /**
     * A null Uri shows a toast. A Uri that cannot be turned into a path is dropped without any
     * message.
     */
    public void uploadFileByUri(Uri uri) {
        if (uri == null) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        String path = FileUtilUriToPath.getFileAbsolutePath(this, uri);
        if (StringUtil.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        uploadFile(file);
    }

    /**
     * The circle draws clock times only, at 4 minutes per degree: 10:30 is 630 minutes, which is
     * 157.5°. For spans longer than 24 hours the arc runs from one minute after the end time all
     * the way round to the end time, filling almost the whole circle.
     */
    public void setCircleUI() {
        if (!TextUtils.isEmpty(tvStarttime.getText()) && !TextUtils.isEmpty(tvEndtime.getText())) {
            Log.i("tljchooseTime11", "timeResult:" + DateUtil.getDistanceMin(tvEndtime.getText().toString(), tvStarttime.getText().toString()));
            if (DateUtil.getDistanceMin(tvEndtime.getText().toString(), tvStarttime.getText().toString()) > 24 * 60) {
                moreDay = true;
                hour = DateUtil.getTimeValue(tvEndtime.getText().toString(), 4);
                min = DateUtil.getTimeValue(tvEndtime.getText().toString(), 5);
                Log.i("tljchooseTime11", hour + ":" + min + "----" + (min == 0 ? ((hour - 1) * 60 + 59) : (min - 1 + hour * 60)) + "---" + DateUtil.formatTurnMin(DateUtil.strTimeToTime(tvEndtime.getText().toString(), 4)));
                circleRicker.setStartAndDegree(moreDay, (DateUtil.formatTurnMin(DateUtil.strTimeToTime(tvEndtime.getText().toString(), 4)) + 1) / 4f,
                        DateUtil.formatTurnMin(DateUtil.strTimeToTime(tvEndtime.getText().toString(), 4)) / 4f);
            } else {
                moreDay = false;
                Log.i("tljchooseTime22", DateUtil.formatTurnMin(DateUtil.strTimeToTime(tvStarttime.getText().toString(), 4)) + "---" + DateUtil.formatTurnMin(DateUtil.strTimeToTime(tvEndtime.getText().toString(), 4)));
                circleRicker.setStartAndDegree(moreDay, DateUtil.formatTurnMin(DateUtil.strTimeToTime(tvStarttime.getText().toString(), 4)) / 4f,
                        DateUtil.formatTurnMin(DateUtil.strTimeToTime(tvEndtime.getText().toString(), 4)) / 4f);
            }
        }
    }

    private void initTimerPicker(int pageFrom) {
        // Mode 1 is the start and end picker. It ranges over fixed bounds and starts from the
        // current texts, or from now when a text is empty.
        if (pageFrom == 1) {//时间选择
            timePicker = new CustomTimePicker(this, new CustomTimePicker.CallbackStartAndEndTime() {
                @Override
                public void onTimeSelected(long startTime, long endTime) {
                    tvStarttime.setText(DateFormatUtils.long2Str(startTime, 1));
                    tvEndtime.setText(DateFormatUtils.long2Str(endTime, 1));
                    // The duration is worked out here as well as in the setTimeCount call below,
                    // and the circle is repositioned to the new times in between.
                    String[] timeResult = DateUtil.getDistanceTime(tvEndtime.getText().toString(), tvStarttime.getText().toString()).split(",");
                    maxDay = Integer.parseInt(timeResult[0]);
                    resultHour = maxHour = (maxDay > 0 ? maxDay * 24 : 0) + Integer.parseInt(timeResult[1]);
                    resultMin = maxMin = Integer.parseInt(timeResult[2]);
                    updateInfo = true;
                    setCircleUI();
                    setTimeCount();
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59", 1, true,
                    (TextUtils.isEmpty(tvStarttime.getText()) ? DateUtil.getDataTimeMin() : tvStarttime.getText().toString()),
                    (TextUtils.isEmpty(tvEndtime.getText()) ? DateUtil.getDataTimeMin() : tvEndtime.getText().toString()));
            timePicker.setCancelable(true);
            timePicker.setCanShowPreciseTime(1);
            timePicker.setScrollLoop(true);
            timePicker.setCanShowAnim(true);
        } else if (pageFrom == 5) {
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int position, int nexChildPosition, String time, int nexPosition, String valueStr) {
                    chargeKey = dicKeyList.get(nexChildPosition);
                    tvPaytype.setText(time);
                    updateInfo = true;
                    setUpdateMoney(1);
                }
            }, 7, true, "", dicValueList);
            mTimerPicker.setTitle(null);
            mTimerPicker.setCancelable(true);
            mTimerPicker.setScrollLoop(false);
            mTimerPicker.setCanShowAnim(true);
        } else if (pageFrom == 6) {//选择时长
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    // The picked value is read as "H:mm" text from long2Str mode 5 and split at
                    // the colon into hours and minutes.
                    int imin = DateFormatUtils.long2Str(timestamp, 5).indexOf(":");
                    resultHour = Integer.parseInt(DateFormatUtils.long2Str(timestamp, 5).substring(0, imin));
                    resultMin = Integer.parseInt(DateFormatUtils.long2Str(timestamp, 5).substring(imin + 1));
                    // The picked duration may not exceed the span of the times. With maxHour 2 and
                    // maxMin 0 the limit is 120 minutes, so picking 2:30 (150 minutes) shows a
                    // toast.
                    if (resultHour * 60 + resultMin > maxHour * 60 + maxMin) {
                        ToastUtil.toastShortMessage("请选择有效时长！");
                        return;
                    }
                    updateInfo = true;
                    tvTimeCountvalue.setText((resultHour > 0 ? (int) resultHour + "小时" : "") + (resultMin > 0 ? resultMin + "分钟" : ""));
                    setUpdateMoney(1);
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59");
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(5);
            mTimerPicker.setScrollLoop(true);
            mTimerPicker.setCanShowAnim(true);
        }
    }

    /**
     * Types: 0 sets up the section only, and 1 also recomputes the amount from the duration. Any
     * fee key opens the fee section. Key "2" shows a read-only amount and key "4" an editable one;
     * any other key hides the amount and sets it to "0".
     */
    public void setUpdateMoney(int type) {
        if (!StringUtil.isEmpty(chargeKey)) {
            setBottomFlowUI(4, true, 0);
        }
        if (!StringUtil.isEmpty(chargeKey) && (chargeKey.equals("2") || chargeKey.equals("4"))) {//计时收费按时间自动算费用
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
        // Only key "2" gets a computed amount: rate × (hours + minutes/60). A rate of 300 and 1 h
        // 30 min give 300 × 1.5 = 450. The result text goes through removeLastZero.
        if (type == 1) {//时间
            if (!StringUtil.isEmpty(chargeKey) && chargeKey.equals("2") && resultHour + resultMin > 0) {
                etMoney.setText(StringUtil.removeLastZero("" + amountPrice * (resultHour + resultMin / 60.0)));
            } else {
                etMoney.setText("0");
            }
        }
    }

    /**
     * Builds and posts the log. status "0" submits it and "2" keeps it as a draft, matching the
     * menu labels in saveDialog. isCanSave blocks a second post while one is pending. It is set
     * back to true by any answer, read or not.
     */
    private void saveJournal(String status) {
        if (!isCanSave) return;
        // The filter is repeated here because finishPageDialog calls this method without the save
        // button's checks.
        for (int i = 0; i < userIdList.size(); i++) {
            if (userIdList.get(i).equals("1111")) {
                userIdList.remove(i);
                i--;
            }
        }
        NewJournalReq reqObj = new NewJournalReq();
        reqObj.setTaskDetailId(taskDetailId);
        reqObj.setIdentity("1");
        reqObj.setLogId(logId);
        reqObj.setStatus(status);
        reqObj.setAuditUser(auditUser);
        reqObj.setCopyUserIdList(userIdList);
        reqObj.setUserId(H5Util.getCurUserId());
        reqObj.setContent(tvNewSchedule.getText().toString());
        reqObj.setLargeCategory(largeCategory);
        reqObj.setType(StringUtil.isEmpty(dicKey) ? "" : dicKey);
        // Attachments that have not been registered as documents have no businessFileId and are
        // left out of the request.
        final List<String> fileList1 = new ArrayList<>();
        for (FileListBean fileListBean : fileList) {
            if (!StringUtil.isEmpty(fileListBean.getBusinessFileId()))
                fileList1.add(fileListBean.getBusinessFileId());
        }
        reqObj.setFileList(fileList1);
        // Start date and start clock are sent as separate parts (strTimeToTime modes 3 and 4).
        // Full start and end times get ":00" appended as seconds, and an empty text is sent as "".
        reqObj.setStartY(TextUtils.isEmpty(tvStarttime.getText()) ? "" : DateUtil.strTimeToTime(tvStarttime.getText().toString(), 3));
        reqObj.setStartM(TextUtils.isEmpty(tvStarttime.getText()) ? "" : DateUtil.strTimeToTime(tvStarttime.getText().toString(), 4));
        reqObj.setStartTime(!TextUtils.isEmpty(tvStarttime.getText()) ? tvStarttime.getText().toString() + ":00" : "");
        reqObj.setEndTime(!TextUtils.isEmpty(tvEndtime.getText()) ? tvEndtime.getText().toString() + ":00" : "");
        reqObj.setCustomerId(customerId);
        reqObj.setCaseId(caseId);
        reqObj.setValidHour(resultHour);
        reqObj.setValidMinute(resultMin);
        // An empty money field counts as 0. Any other text must parse as a number, or parseDouble
        // throws.
        amount = TextUtils.isEmpty(etMoney.getText()) ? 0 : Double.parseDouble(etMoney.getText().toString());
        reqObj.setChargeKey(chargeKey);
        reqObj.setRemark(TextUtils.isEmpty(tvRemarkContent.getText()) ? null : tvRemarkContent.getText().toString());
        reqObj.setAmount(amount);
        reqObj.setCanBeNull(true);
        reqObj.setEditFlag(editFlag);
        LogUtil.longLog("tljaaa", "jsonStr:" + new Gson().toJson(reqObj));
        isCanSave = false;
        loading.setVisibility(View.VISIBLE);
        loading.setText("添加日志中...");
        OkHttpUtils.post("caseInfo/logInfo/save", reqObj, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                isCanSave = true;
                newJournalRes = new Gson().fromJson(jsonStr, NewJournalRes.class);
            }

            @Override
            public void httpError(String httpErrors) {
                loading.setVisibility(View.GONE);
            }

            // After a parsed answer the chosen copied users are posted to userSkinGenerate,
            // whatever the result code was. On success it toasts according to the status passed
            // in, opens the log list in "mainAuto" mode, broadcasts a refresh for the calendar
            // item, returns the status to the caller and closes.
            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (newJournalRes == null) return;
                userSkinGenerate(userList);
                if (newJournalRes.code == 0) {
                    ToastUtil.toastShortMessage(status.equals("0") ? "日志保存成功" : "日志暂存成功");
                    if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("mainAuto")) {
                        startActivity(new Intent(NewJournalActivity.this, JournalListActivity.class));
                    }
                    LocalBroadcastManager.getInstance(NewJournalActivity.this).sendBroadcast(new Intent("CALENDAR_REFRESH_ONE").putExtra("taskDetailId", taskDetailId));
                    setResult(RESULT_OK, new Intent().putExtra("status", status));
                    finish();
                } else {
                    ToastUtil.toastShortMessage(newJournalRes.msg);
                }
            }
        });
    }

    /**
     * Two steps: the file is uploaded, and on code 0 saveFile registers the returned url and id as
     * a document under the local file name.
     */
    private void uploadFile(File file) {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                // The upload helper reports failure with the literal text "fail" instead of JSON.
                // The answer is then not parsed, so uploadRes keeps whatever value it had before.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                    return;
                }
                uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
            }

            @Override
            public void httpError(String httpErrors) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (uploadRes == null) {
                    return;
                }
                if (uploadRes.code == 0) {
                    saveFile(uploadRes.fileUrl, uploadRes.fileId, file.getName());
                } else {
                    ToastUtil.toastShortMessage(uploadRes.success);
                }
            }
        });
    }

    /**
     * Fetches the hourly rate for the current user and case, using the type argument "4".
     */
    private void queryLawyerTimeSet() {
        OkHttpUtils.post("system/costset/queryLawyerTimeSet", new LawyerTimeSetReq("4", H5Util.getCurUserId(), caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljTimeSet", "jsonStr:" + jsonStr);
                lawyerTimeSetRes = new Gson().fromJson(jsonStr, LawyerTimeSetRes.class);
            }

            @Override
            public void httpError(String httpErrors) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (lawyerTimeSetRes == null) return;
                if (lawyerTimeSetRes.getCode() == 0) {
                    if (lawyerTimeSetRes.getInfo() != null) {
                        // The new rate becomes the fee basis. With key "2" and a positive duration
                        // the amount is recomputed at once; otherwise it is reset to "0".
                        amountPrice = lawyerTimeSetRes.getInfo().getAmount();
                        if (!StringUtil.isEmpty(chargeKey) && chargeKey.equals("2") && resultHour + resultMin > 0) {
                            etMoney.setText(StringUtil.removeLastZero("" + amountPrice * (resultHour + resultMin / 60.0)));
                        } else {
                            etMoney.setText("0");
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(lawyerTimeSetRes.getMsg());
                }
            }
        });
    }

    /**
     * Registers an uploaded file as a document owned by the current user, company and customer,
     * with sourceType "1".
     */
    private void saveFile(String fileUrl, String fileId, String fileName) {
        PortraitReq reqObj = new PortraitReq();
        reqObj.createUser = H5Util.getCurUserId();
        reqObj.userId = H5Util.getCurUserId();
        reqObj.customerId = customerId;
        reqObj.fileUrl = fileUrl;
        reqObj.fileId = fileId;
        reqObj.fileName = fileName;
        reqObj.companyId = H5Util.getCompanyId();
        reqObj.sourceType = "1";
        OkHttpUtils.post("document/fileInfo/save", reqObj, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljsave", "jsonStr:" + jsonStr);
                portraitRes = new Gson().fromJson(jsonStr, PortraitRes.class);
            }

            @Override
            public void httpError(String httpErrors) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (portraitRes == null) return;
                // On code 0 the new entry, with its businessFileId, is added to fileList and the
                // attachment section is shown. Any exception thrown while reading the file fields
                // is caught and logged.
                try {
                    if (portraitRes.getCode() == 0) {
                        ToastUtil.toastShortMessage("上传附件成功");
                        updateInfo = true;
                        fileList.add(new FileListBean(portraitRes.getFile().getBusinessFileId(), portraitRes.getFile().getFileId(), portraitRes.getFile().getFileName(), portraitRes.getFile().getSuffix(), portraitRes.getFile().getFileSize(), portraitRes.getFile().getFileUrl(), true));
                        fileAdapter.setDataList(fileList);
                        setBottomFlowUI(5, true, 0);
                    } else {
                        ToastUtil.toastShortMessage(portraitRes.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("error", "e:" + e);
                }
            }
        });
    }

    /**
     * Opens the chat kit's camera screen with camera_type 257. A returned Uri is uploaded like a
     * file chosen from the device.
     */
    private void gotoCamera() {
        Bundle bundle = new Bundle();
        bundle.putInt("camera_type", 257);
        TUICore.startActivityForResult(this, CameraActivity.class, bundle, (ActivityResult result) -> {
            if (result.getData() != null) {
                Uri itemUrl = result.getData().getData();
                if (itemUrl != null) {
                    uploadFileByUri(itemUrl);
                }
            }
        });
    }

    /**
     * Any openable file type can be picked. The result comes back as request 403.
     */
    public void startSendFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 403);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned lists replace the current ones. Entries "1111" are dropped from the id
        // and name lists and kept out of userList.
        if (requestCode == 401 && resultCode == RESULT_OK) {//团队成员
            // The returned lists replace the fields, so the adapter has to be rebound with the new
            // objects.
            userIdList = data.getStringArrayListExtra("userIdList");
            userNameList = data.getStringArrayListExtra("userNameList");
            if (!StringUtil.isEmpty(userIdList)) {
                userList.clear();
                for (int i = 0; i < userIdList.size(); i++) {
                    if (!userIdList.get(i).equals("1111")) {
                        userList.add(new MemberBean(userIdList.get(i), userNameList.get(i)));
                    } else {
                        userIdList.remove(i);
                        userNameList.remove(i);
                        i--;
                    }
                }
                reminderMemAdapter.setDataList(userIdList, userNameList, "isAdd");
                updateInfo = true;
                setBottomFlowUI(1, true, 0);
            }
        } else if (requestCode == 402 && resultCode == RESULT_OK) {//提醒人
            final ArrayList<String> reminders = data.getStringArrayListExtra("reminders");
            final ArrayList<String> remindersNickName = data.getStringArrayListExtra("remindersNickName");
            // Every selection list is cleared first, so a result with no reminders leaves nobody
            // copied.
            userIdList.clear();
            userNameList.clear();
            userList.clear();
            if (reminders != null) {
                for (int i = 0; i < reminders.size(); i++) {
                    if (!reminders.get(i).equals("1111")) {
                        userIdList.add(reminders.get(i));
                        userNameList.add(remindersNickName.get(i));
                        userList.add(new MemberBean(reminders.get(i), remindersNickName.get(i)));
                    }
                }
            }
            reminderMemAdapter.setDataList(userIdList, userNameList, "isAdd");
            updateInfo = true;
            setBottomFlowUI(1, true, 0);
        } else if (requestCode == SEND_FILE && resultCode == RESULT_OK) {
            //不做处理
        } else if (requestCode == 100) {//拍照
            if (resultCode != RESULT_OK) {
                return;
            }
            uploadFileByUri(data.getData());
        } else if (requestCode == 105 && resultCode == RESULT_OK) {
            //工作事项标签
            largeCategory = data.getStringExtra("largeCategory");
            dicKey = data.getStringExtra("dicKey");
            dicValue = data.getStringExtra("dicValue");
            updateInfo = true;
            tvWorktype.setText(dicValue);
            setBottomFlowUI(0, true, 0);
        } else if (requestCode == 106 && resultCode == RESULT_OK) {
            //绑定案件
            caseId = data.getStringExtra("caseId");
            caseName = data.getStringExtra("caseNoAndReason");
            caseParty = data.getStringExtra("party");
            customerName = data.getStringExtra("customerName");
            customerId = data.getStringExtra("customerId");
            // Binding another case drops the copied users, because they may have come from the
            // previous case's member list.
            userIdList.clear();
            userNameList.clear();
            userList.clear();
            reminderMemAdapter.setDataList(userIdList, userNameList, "isAdd");
            tvBundleCase.setText(caseName);
            if (!StringUtil.isEmpty(caseParty)) {
                tvCaseParty.setVisibility(View.VISIBLE);
                tvCaseParty.setText(caseParty);
            } else tvCaseParty.setVisibility(View.GONE);
            tvCustomer.setText(customerName);
            // Loads the case's customer list, keyed by the returned customer id.
            getCaseCustomerList(customerId, 1);
            setBottomFlowUI(2, true, 0);
        } else if (requestCode == 107 && resultCode == RESULT_OK) {
            customerName = data.getStringExtra("customerName");
            customerId = data.getStringExtra("customerId");
            tvCustomer.setText(customerName);
            setBindData();
        } else if (requestCode == 403 && resultCode == RESULT_OK) {//文件管理器文件
            uploadFileByUri(data.getData());
        } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
            try {
                // Matisse returns the selection under "extra_result_selection". Only the first Uri
                // is uploaded.
                if ((ArrayList) data.getParcelableArrayListExtra("extra_result_selection") != null) {
                    selectedUris.clear();
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                }
                if (selectedUris != null && selectedUris.size() > 0) {
                    uploadFileByUri(selectedUris.get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 21 && resultCode == RESULT_OK) {//扫描文件
            // The scan screen returns the generated PDF as a serializable File, and it is uploaded
            // without a Uri lookup.
            if (data.getSerializableExtra("pdfFile") == null) {
                return;
            }
            File fileOnly = (File) data.getSerializableExtra("pdfFile");
            uploadFile(fileOnly);
        } else if (requestCode == 118 && resultCode == RESULT_OK) {
            // The case-customer chooser uses the generic dicKey and dicValue extras for the
            // customer's id and name.
            customerId = data.getStringExtra("dicKey");
            customerName = data.getStringExtra("dicValue");
            tvCustomer.setText(customerName);
            setBindData();
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            // Renaming changes only the local entry at filePos.
            fileList.get(filePos).setFileName(data.getStringExtra("fileName"));
            fileAdapter.setDataList(fileList);
        } else if (requestCode == 110 && resultCode == RESULT_OK) {
            updateInfo = true;
            tvNewSchedule.setText(data.getStringExtra("inputValue"));
        } else if (requestCode == 111 && resultCode == RESULT_OK) {
            updateInfo = true;
            tvRemarkContent.setText(data.getStringExtra("inputValue"));
        }
    }

    //查询客户列表
    public void getCaseCustomerList(String caseId, int identity) {
        // Identity 2 picks the first customer on the list and binds it; any other identity only
        // stores the list. An empty list clears the shown customer.
        loading.setVisibility(View.GONE);
        OkHttpUtils.post("user/customerInfo/getListByName", new CustomerReq(caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                caseCustomerListRes = new Gson().fromJson(jsonStr, CaseCustomerListRes.class);
            }

            @Override
            public void callBack() {
                if (caseCustomerListRes == null) return;
                if (caseCustomerListRes.getCode() == 0) {
                    // caseCustomerListRes is a field, so a later request replaces the answer this
                    // callback reads.
                    if (caseCustomerListRes != null && !StringUtil.isEmpty(caseCustomerListRes.getList())) {
                        listCustomer = caseCustomerListRes.getList();
                        if (identity == 2) {
                            tvCustomer.setText(listCustomer.get(0).getCustomerName());
                            customerId = listCustomer.get(0).getCustomerId();
                            customerName = listCustomer.get(0).getCustomerName();
                            setBindData();
                        }
                    } else {
                        tvCustomer.setText(null);
                        customerId = null;
                        customerName = null;
                    }
                }
            }

            @Override
            public void httpError(String error) {

            }
        });
    }

    /**
     * Offers four sources: gallery image (request TAKE_PHOTO), camera, file picker (403) and
     * scan-to-PDF (21). Each one runs only after its permission check succeeds.
     */
    public void addDialogFile(View view) {
        UpLoadFileAlertDialog dialog = new UpLoadFileAlertDialog(this).builder();
        dialog.setChoosePhoto(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(NewJournalActivity.this).isPerMissionReadAndWrite(NewJournalActivity.this, v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        MatisseUtil.chooseOneImage(NewJournalActivity.this, TAKE_PHOTO);
                    }
                });
            }
        }).setChooseCamera(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(NewJournalActivity.this).isPerMissionCamera(NewJournalActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        gotoCamera();
                    }
                });
            }
        }).setChooseFile(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(NewJournalActivity.this).isPerMissionReadAndWrite(NewJournalActivity.this, v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startSendFile();
                    }
                });
            }
        }).setScanTopdf(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(NewJournalActivity.this).isPerMissionCamera(NewJournalActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startActivityForResult(new Intent(NewJournalActivity.this, CreatePdfForImgActivity.class).putExtra("pageFrom", "journal"), 21);
                    }
                });
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Menu for one attachment: download, rename or delete. Each option closes the menu before
     * acting.
     */
    public void deleteOrRename(final FileListBean fileListBean) {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("下载", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                // Download uses the first non-empty of fileUrl, url and pdfUrl. The name is
                // fileName, or name when fileName is empty.
                initDoc(!StringUtil.isEmpty(fileListBean.getFileUrl()) ? fileListBean.getFileUrl() :
                        !StringUtil.isEmpty(fileListBean.getUrl()) ? fileListBean.getUrl() : fileListBean.getPdfUrl(), !StringUtil.isEmpty(fileListBean.getFileName()) ? fileListBean.getFileName() : fileListBean.getName());
            }
        }).addMenu("重命名", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                startActivityForResult(new Intent(NewJournalActivity.this, AddFileBoxActivity.class).putExtra("pageFrom", "rsetname_file").putExtra("fileId", fileListBean.getFileId()).putExtra("fileName", fileListBean.getFileName()), 1001);//修改文件名字
            }
        }).addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                deleteFileDialog(fileListBean.getFileId());
            }
        });
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
            }
        });
        deleteOrRenameDialog = builder.create();
        deleteOrRenameDialog.show();
    }

    //下载文件
    private void initDoc(String url, String fileName) {
        // The download callbacks only post messages, and all view changes happen in handlerLoad.
        LBFileUtil.downFile(this, url, fileName, download, true, new LBFileUtil.FileDownInterface() {
            @Override
            public void downSuccess(final File file, final Call call, final Response response) {
                handlerLoad.sendEmptyMessage(1);
            }

            @Override
            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                handlerLoad.sendEmptyMessage(2);
            }
        });
    }

    /**
     * An empty id returns at once. On code 0 the entry at filePos is removed, and the attachment
     * section is hidden once the list is empty.
     */
    public void deleteLawWorkFile(String fileId) {
        if (StringUtil.isEmpty(fileId)) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + fileId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String httpErrors) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) return;
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("删除成功！");
                    updateInfo = true;
                    fileList.remove(filePos);
                    fileAdapter.setDataList(fileList);
                    if (!StringUtil.isEmpty(fileList)) {
                        setBottomFlowUI(5, true, 0);
                    } else
                        setBottomFlowUI(5, false, 0);
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Created with the no-argument Handler constructor during construction, so it runs on the
     * looper of the thread that built the activity. Message 1 hides the loading view and message 2
     * shows download progress.
     */
    public Handler handlerLoad = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {//文件下载完成
                loading.setText(null);
                loading.setVisibility(View.GONE);
            } else if (msg.what == 2) {//文件下载中
                loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Posts the chosen copied users as JSON with the type argument "20", or an empty string when
     * there are none, so getUserSkinGenerate can return them next time.
     */
    public void userSkinGenerate(List<MemberBean> datalist) {
        OkHttpUtils.post("user/skin/generate", new CalendarSelectPersonReq(H5Util.getCompanyId(), H5Util.getCurUserId(), "20", datalist.size() > 0 ? new Gson().toJson(datalist) : ""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljtljSkin", "" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String httpErrors) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) return;
                if (baseResult.getCode() == 0) {
                    Log.i("tljskin", "选择的人员保存成功！");
                }
            }
        });
    }

    /**
     * Loads the cached copied users only when no case is linked, because a case has its own member
     * list.
     */
    public void getUserSkinGenerate() {
        if (!StringUtil.isEmpty(caseId)) {
            return;
        }
        OkHttpUtils.post("user/skin/getLogCopyUserForCache", new CalendarSelectPersonReq(H5Util.getCompanyId(), H5Util.getCurUserId(), 0), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljtljSkin", "" + jsonStr);
                userSkinGenerateRes = new Gson().fromJson(jsonStr, UserSkinGenerateRes.class);
            }

            @Override
            public void httpError(String httpErrors) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (userSkinGenerateRes == null) return;
                loading.setVisibility(View.GONE);
                if (userSkinGenerateRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(userSkinGenerateRes.getList())) {
                        layoutReminder.setVisibility(View.VISIBLE);
                        // The cached users are appended to userList, and then every member of
                        // userList is appended again to the id and name lists.
                        userList.addAll(userSkinGenerateRes.getList());
                        for (int i = 0; i < userList.size(); i++) {
                            userIdList.add(userList.get(i).getUserId());
                            userNameList.add(userList.get(i).getUserName());
                        }
                        reminderMemAdapter.setDataList(userIdList, userNameList, "isAdd");
                        if (!StringUtil.isEmpty(userList)) {
                            setBottomFlowUI(1, true, 0);
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(userSkinGenerateRes.getMsg());
                }
            }
        });
    }

    /**
     * Loads fee types from dictionary type "0167" into the parallel key and value lists.
     */
    private void getLogPayType(int type) {
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=0167", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                payTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String httpErrors) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (payTypeRes == null) return;
                if (payTypeRes.getCode() == 0 && !StringUtil.isEmpty(payTypeRes.getList())) {
                    dicKeyList.clear();
                    dicValueList.clear();
                    for (int i = 0; i < payTypeRes.getList().size(); i++) {
                        dicKeyList.add(payTypeRes.getList().get(i).getDicKey());
                        dicValueList.add(payTypeRes.getList().get(i).getDicValue());
                    }
                    // Types 1 and 2 both read index 1, so the dictionary must have at least two
                    // entries. Type 1 silently makes that entry the default; type 2 opens the fee
                    // picker preset to it.
                    if (type == 1) {//默认按时收费
                        chargeKey = dicKeyList.get(1);
                        chargeValue = dicValueList.get(1);
                    } else if (type == 2) {
                        initTimerPicker(5);
                        if (StringUtil.isEmpty(chargeValue)) {
                            chargeValue = dicValueList.get(1);
                        }
                        mTimerPicker.show(dicValueList.get(1));
                    }
                } else {
                    ToastUtil.toastShortMessage(payTypeRes.getMsg());
                }
            }
        });
    }

    /**
     * Reads the case's parties. Each party with identity "4" overwrites the customer, so the last
     * such party wins.
     */
    public void getCustomerList() {
        OkHttpUtils.get("caseInfo/info?caseId=" + caseId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcustomer", "jsonStr:" + jsonStr);
                pushCaseInfoRes = new Gson().fromJson(jsonStr, PushCaseInfoRes.class);
            }

            @Override
            public void callBack() {
                if (pushCaseInfoRes == null) return;
                if (pushCaseInfoRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(pushCaseInfoRes.getCasePartyList())) {
                        for (int i = 0; i < pushCaseInfoRes.getCasePartyList().size(); i++) {
                            if (pushCaseInfoRes.getCasePartyList().get(i).getIdentity().equals("4")) {
                                customerId = pushCaseInfoRes.getCasePartyList().get(i).getCustomerId();
                                customerName = pushCaseInfoRes.getCasePartyList().get(i).getName();
                                tvCustomer.setText(customerName);
                            }
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(getString(R.string.tv_network_error));
                }
            }

            @Override
            public void httpError(String error) {
            }
        });
    }

    /**
     * The file is deleted on the server only after the user confirms.
     */
    public void deleteFileDialog(String fileId) {
        new TUIKitDialog(this).builder().setCancelable(true).setCancelOutside(true).setTitle("您确定要删除该文件吗?").setDialogWidth(0.75f).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteLawWorkFile(fileId);
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    /**
     * A log that already exists and is not a draft is offered "save", which submits with "0". Any
     * other log is offered "draft", which saves with "2". Cancel throws the edits away and closes.
     */
    public void finishPageDialog() {
        new TUIKitDialog(this).builder().setCancelable(true).setCancelOutside(true).setTitle((!StringUtil.isEmpty(logId) && !StringUtil.isEmpty(status) && !status.equals("2")) ? "日志编辑未保存，是否保存" : "日志未保存，是否暂存至草稿箱").setDialogWidth(0.75f).setPositiveButton((!StringUtil.isEmpty(logId) && !StringUtil.isEmpty(status) && !status.equals("2")) ? "保存" : "暂存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveJournal((!StringUtil.isEmpty(logId) && !StringUtil.isEmpty(status) && !status.equals("2")) ? "0" : "2");
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).show();
    }

    /**
     * Built once and reused. "Submit" saves with status "0" and "draft" saves with status "2".
     */
    public void saveDialog() {
        if (saveDialog == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
            builder.addMenu("提交", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveDialog.cancel();
                    saveJournal("0");
                }
            }).addMenu("保存至草稿箱", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveDialog.cancel();
                    saveJournal("2");
                }
            });
            builder.setTitle("保存日志");
            builder.setCanCancel(false);
            builder.setShadow(true);
            builder.setCancelText("取消");
            builder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveDialog.cancel();
                }
            });
            saveDialog = builder.create();
        }
        saveDialog.show();
    }

    /**
     * Built once and reused. The case option keeps the lock on a case fixed by the caller. The
     * customer option picks from the case's customers when a case label is shown, and from the
     * general chooser otherwise.
     */
    public void bindDialog() {
        if (bindDialog == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
            builder.addMenu("案件", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bindDialog.cancel();
                    if ((pageFrom.contains("taskInfo") || pageFrom.contains("lawDes")) && !StringUtil.isEmpty(caseId)) {
                        return;
                    }
                    startActivityForResult(new Intent(NewJournalActivity.this, SaveChatFilePlaceActivity.class).putExtra("caseId", caseId).putExtra("customerId", customerId).putExtra("pageFrom", "log"), 106);
                }
            }).addMenu("客户", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bindDialog.cancel();
                    if (StringUtil.isEmpty(tvBundleCase.getText().toString())) {
                        startActivityForResult(new Intent(NewJournalActivity.this, ChooseCustomerActivity.class).putExtra("caseId", caseId).putExtra("pageFrom", "journal").putExtra("customerId", customerId), 107);
                    } else {
                        startActivityForResult(new Intent(NewJournalActivity.this, ChooseCasePersonActivity.class).putExtra("customerList", (Serializable) listCustomer).putExtra("pageFrom", "personCustomerList"), 118);
                    }
                }
            });
            builder.setCanCancel(true);
            builder.setShadow(true);
            builder.setCancelText("取消");
            builder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bindDialog.cancel();
                }
            });
            bindDialog = builder.create();
        }
        bindDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rule as the back arrow and consumes the event.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (updateInfo) {
                finishPageDialog();
            } else finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
