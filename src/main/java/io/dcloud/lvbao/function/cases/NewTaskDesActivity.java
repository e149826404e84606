/*
 * Shows one to-do item's details and lets the current user act on it, with a separate path for
 * approval decisions. onResume posts a detail request and a comment-list request. The detail
 * callback copies the server fields into activity fields, then setViewData shows or hides rows and
 * action buttons, then getLawWorkMember loads the assignees. Each user action posts to its own
 * endpoint and then reloads the details, updates a local list, or finishes with RESULT_OK.
 * initLayout must read the intent extras before initView builds the adapters. Most methods read
 * lawWorkDesRes, so they assume a detail load has already succeeded.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.VerifyAlertDialog;
import io.dcloud.lvbao.function.adapter.compile.CompileReplyAdapter;
import io.dcloud.lvbao.function.calendar.NewAddCalendarActivity;
import io.dcloud.lvbao.function.calendar.entity.CalendarTeamBean;
import io.dcloud.lvbao.function.cases.bean.CompleteUserBean;
import io.dcloud.lvbao.function.cases.bean.RepeatSetBean;
import io.dcloud.lvbao.function.compile.CompileReplyActivity;
import io.dcloud.lvbao.function.entity.obj.ApprovalItem;
import io.dcloud.lvbao.function.entity.obj.CommentInfo;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.TaskdelayBean;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.req.CompileReplyListReq;
import io.dcloud.lvbao.function.entity.req.DelayTaskReq;
import io.dcloud.lvbao.function.entity.req.TaskToLogReq;
import io.dcloud.lvbao.function.entity.res.AddTaskRes;
import io.dcloud.lvbao.function.entity.res.CasePartyRes;
import io.dcloud.lvbao.function.entity.res.CompileReplyListRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.kpilog.CreateLogActivity;
import io.dcloud.lvbao.function.law.AddLawFileActivity;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.adapter.LawWorkMemberAdapter;
import io.dcloud.lvbao.function.law.adapter.LawWorkProjectAdapter;
import io.dcloud.lvbao.function.law.adapter.TaskTeamListAdapter;
import io.dcloud.lvbao.function.law.addcase.ChooseCasePersonActivity;
import io.dcloud.lvbao.function.law.entity.CheckListBean;
import io.dcloud.lvbao.function.law.entity.req.LawWorkAddMemberReq;
import io.dcloud.lvbao.function.law.entity.req.LawWorkDesReq;
import io.dcloud.lvbao.function.law.entity.req.LawWorkInfoReq;
import io.dcloud.lvbao.function.law.entity.res.LawWorkDesRes;
import io.dcloud.lvbao.function.law.entity.res.LawWorkMemberRes;
import com.tencent.qcloud.tuikit.tuichat.util.AutoLinKTextViewUtil;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.util.LinkMovementClickMethod;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 待办详情
 */
public class NewTaskDesActivity extends BaseActivity {
    protected static final int CAPTURE = 1;
    protected static final int SEND_FILE = 5;
    @BindView(R.id.btn_sure_taskdelay)
    Button btnSureTaskdelay;
    @BindView(R.id.et_delayreason)
    EditText etDelayreason;
    @BindView(R.id.tv_choose_delayday)
    TextView tvChooseDelayday;
    @BindView(R.id.img_choose_delayday)
    ImageView imgChooseDelayday;
    @BindView(R.id.layout_delay_time)
    LinearLayout layoutDelayTime;
    @BindView(R.id.layout_timeview)
    LinearLayout layoutTimeview;
    @BindView(R.id.layout_addtaskdelay)
    LinearLayout layoutAddtaskdelay;
    @BindView(R.id.img_closefloat)
    ImageView imgClosefloat;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_choose_case)
    TextView tvChooseCase;
    @BindView(R.id.layout_bundle_team)
    LinearLayout layoutBundleTeam;

    @BindView(R.id.layout_caseinfo)
    LinearLayout layoutCaseinfo;
    @BindView(R.id.layout_notwork)
    LinearLayout layoutNotwork;
    @BindView(R.id.img_notwork)
    ImageView imgNotwork;

    /**
     * Parsed response shared by toCommitInfo and toCommitCancel. Each request's jsonAnalysis
     * writes it and that request's callBack reads it to decide between finishing and showing the
     * error message.
     */
    BaseResult result = null;
    @BindView(R.id.layout_starttime)
    LinearLayout layoutStarttime;
    @BindView(R.id.gridview_copy)
    GridViewInScrollView gridviewCopy;
    @BindView(R.id.layout_copy_member)
    LinearLayout layoutCopyMember;
    @BindView(R.id.layout_cancelcompile)
    LinearLayout layoutCancelcompile;
    @BindView(R.id.layout_cancompile)
    LinearLayout layoutCancompile;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_start_task)
    TextView tvStartTask;
    @BindView(R.id.tv_urging)
    TextView tvUrging;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.layout_choose_case)
    LinearLayout layoutChooseCase;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.lv_template_file)
    MyListView lvTemplateFile;
    @BindView(R.id.img_addfile)
    ImageView imgAddfile;
    @BindView(R.id.tv_repeat_numordaydes)
    TextView tvRepeatNumordaydes;
    @BindView(R.id.tv_repeat_numorday)
    TextView tvRepeatNumorday;
    @BindView(R.id.layout_repeat)
    LinearLayout layoutRepeat;
    @BindView(R.id.layout_repeat_view)
    LinearLayout layoutRepeatView;
    @BindView(R.id.layout_finish_orcompile)
    LinearLayout layoutFinishOrcompile;
    @BindView(R.id.layout_surecompile)
    LinearLayout layoutSurecompile;
    @BindView(R.id.lv_compile_reply)
    MyListView lvCompileReply;
    @BindView(R.id.layout_compile_reply)
    LinearLayout layoutCompileReply;
    @BindView(R.id.tv_compile_reply)
    TextView tvCompileReply;
    @BindView(R.id.tv_line_project)
    TextView tvLineProject;
    @BindView(R.id.contact_titlebar)
    TitleBarLayout contactTitlebar;
    @BindView(R.id.layout_more)
    LinearLayout layoutMore;
    @BindView(R.id.line_task_tag)
    View lineTaskTag;
    @BindView(R.id.layout_log_type)
    LinearLayout layoutLogType;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_finish_law)
    TextView tvFinishLaw;
    @BindView(R.id.tv_log_type)
    TextView tvLogType;
    @BindView(R.id.et_compileinfo)
    EditText etCompileinfo;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.gridview_lawwork)
    GridViewInScrollView gridviewLawwork;
    @BindView(R.id.layout_switch_member)
    LinearLayout layoutSwitchMember;
    @BindView(R.id.tv_choose_project)
    TextView tvChooseProject;
    @BindView(R.id.layout_choose_project)
    LinearLayout layoutChooseProject;
    @BindView(R.id.layout_task_des)
    LinearLayout layoutTaskDes;
    @BindView(R.id.layout_task_tag)
    LinearLayout layoutTaskTag;
    @BindView(R.id.tv_choose_repeat)
    TextView tvChooseRepeat;
    @BindView(R.id.tv_task_des)
    TextView tvTaskDes;
    @BindView(R.id.tv_task_setdes)
    TextView tvTaskSetdes;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
    @BindView(R.id.layout_task_desandtag_view)
    LinearLayout layoutTaskDesandtagView;
    @BindView(R.id.layout_childproject)
    LinearLayout layoutChildproject;
    @BindView(R.id.layout_restart)
    LinearLayout layoutRestart;
    @BindView(R.id.layout_refuse_oraccept)
    LinearLayout layoutRefuseOraccept;
    @BindView(R.id.lv_bundle_team)
    MyListView lvBundleTeam;
    @BindView(R.id.tv_lawwork_addp)
    TextView tvLawworkAddp;
    @BindView(R.id.lv_lawwork_project)
    MyListView lvLawworkProject;
    @BindView(R.id.lv_lawwork_file)
    MyListView lvLawworkFile;
    @BindView(R.id.tv_needcompile_law)
    TextView tvNeedcompileLaw;
    @BindView(R.id.layout_stop_task)
    LinearLayout layoutStopTask;
    @BindView(R.id.layout_endtime)
    LinearLayout layoutEndtime;
    @BindView(R.id.layout_push_time)
    LinearLayout layoutPushTime;
    @BindView(R.id.tv_cancel_point)
    TextView tvCancelPoint;
    @BindView(R.id.tv_plan_endtime)
    TextView tvPlanEndTime;
    @BindView(R.id.tv_plan_starttime)
    TextView tvPlanStartTime;
    @BindView(R.id.tv_create_user)
    TextView tvCreateUser;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_task_starttime)
    TextView tvTaskStarttime;
    @BindView(R.id.tv_task_endtime)
    TextView tvTaskEndtime;
    @BindView(R.id.tv_delay_time)
    TextView tvDelayTime;

    @BindView(R.id.layout_template_file)
    LinearLayout layoutTemplateFile;
    @BindView(R.id.tv_task_tag)
    TextView tvTaskTag;
    @BindView(R.id.tv_priority)
    TextView tvPriority;


    @BindView(R.id.view_load)
    Loading viewLoad;

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_choose_compilemember)
    TextView tvChooseCompilemember;

    @BindView(R.id.tv_restart)
    TextView tvRestart;
    @BindView(R.id.tv_taskdelete)
    TextView tvTaskdelete;

    /**
     * Chooses which extras initLayout reads: "compileTask" for approval pages, "chileTask" for
     * read-only-capable child pages, "sysMsgTask" for pages opened from a system message, and
     * anything else for ordinary pages. Later it also hides member actions on approval pages and
     * picks the edit screen's pageFrom value.
     */
    String pageFlag = "";
    String caseStatus = "";
    /**
     * Starts from the intent, and setViewData replaces it with the server's case id on every load.
     * When it is empty, the case row stays hidden and a delay request defaults the approver to the
     * task creator instead of loading the case lawyers.
     */
    String caseId = "";
    String caseName = "";
    String partyName = "";
    String caseType = "";
    String titleName = "";//待办名称
    String caseClass = "";//传过来的待办中的案件类型
    /**
     * Starts from the intent, and getLawDes overwrites it with the server value on each load. The
     * code also branches on "4" and "5", which hide most edit actions and show the restart row
     * instead.
     */
    String status = ""; //待办状态：0待开始、1待完成、2已完成、3已超期
    String taskDetailId = "";
    String repeatSetId = "";
    String flowTaskId = "";
    boolean approvalFlag = false;//是否需要汇报
    boolean suspendFlag = false;//是否暂停
    String fromUserName = null;
    /**
     * Latest parsed detail response, replaced on every getLawDes call. Check-item updates, log
     * conversion and the edit screen all read its getTaskDetailSet(), so those paths assume a load
     * has completed with a non-null task set.
     */
    LawWorkDesRes lawWorkDesRes = null;
    /**
     * Read from the server on each load, with null treated as false. It gates the finish button,
     * toggling a check item, and whether a concurrent task in status "1" shows the more button and
     * the add-check-item button.
     */
    boolean canFinish = false;//是否可以完成
    String content = null;
    /**
     * Count of check items whose status is "2". setViewData recounts it from zero at the end of
     * every load.
     */
    int projectCheck = 0;
    LawWorkMemberAdapter memberAdapter = null;
    /**
     * listMember, listMemberId and listMemberName are rebuilt together by getLawWorkMember. The id
     * and name lists are passed to the member picker and the edit screen, and the id list is used
     * to drop already-bound people from a new selection.
     */
    List<CompleteUserBean> listMember = new ArrayList<>();//已绑定的团队成员
    ArrayList<String> listMemberId = new ArrayList<>();//已绑定的团队成员ID
    ArrayList<String> listMemberName = new ArrayList<>();//已绑定的团队成员Name

    FileListAdapter fileListAdapter = null;
    List<FileListBean> fileList = new ArrayList<>();

    FileListAdapter templateFileListAdapter = null;
    List<FileListBean> templateFileList = new ArrayList<>();

    LawWorkProjectAdapter projectAdapter = null;
    List<CheckListBean> projectList = new ArrayList<>();
    /**
     * Request body for saveBatch: it is cleared and holds exactly one new check item per call.
     */
    List<CheckListBean> saveBatchList = new ArrayList<>();

    List<LawWorkInfoReq.ApprovalDtoBean.ItemListBean> itemList = new ArrayList<>();
    LawWorkInfoReq.ApprovalDtoBean.ItemListBean itemListBean = null;

    BaseResult baseResult = null;
    LawWorkMemberRes lawWorkMemberRes = null;

    /**
     * Size of projectList captured just before a check item is added. The new item receives this
     * as its index, so it lands after the existing items.
     */
    int projectListSize = 0;

    String fromUser = "";
    /**
     * User ids the server lists as completers. When the current user's id is in this list, they
     * get the same action buttons as the creator (fromUser), subject to acceptFlag and status.
     */
    List<String> completeUser = new ArrayList<>();
    boolean concurrentFlag = false;

    /**
     * isCompleteUser mirrors the server flag and is not read again after assignment. acceptFlag
     * tells whether the assignment was accepted: while it is false, a completer sees accept/refuse
     * instead of the task actions.
     */
    boolean isCompleteUser = false, acceptFlag = false;

    private String download = "";

    String flowApprovalId = "";//审批参数
    String approvalStatus = "";
    String applyUser = "";
    String businessId = "";
    String flowItemId = "";
    String type = "";

    /**
     * Set only from the "chileTask" intent branch. When true, it hides editing controls and makes
     * the file adapters receive "003" in place of the status.
     */
    boolean readOnlyFlag = false;//是只读，true只读，false不是
    boolean isHaveEndTime = false;//是否有计划结束时间

    List<TaskdelayBean> delayList = new ArrayList<>();
    /**
     * Reset to true on each load and set false when the server's delayFlag is "1". While it is
     * false, choosing the delay menu item returns without opening the delay form, and the popup
     * labels the item as a pending request.
     */
    boolean addDelayFlag = true;
    CasePartyRes casePartyRes = null;
    /**
     * Case parties eligible to approve a delay, filled by getLawyerList after removing
     * non-matching identities and types. tv_choose_compilemember refuses to open the picker while
     * this list is empty.
     */
    List<CustomerObj> listLawyer = new ArrayList<>();

    /**
     * Planned end time as the server sent it. saveDelayTask posts it next to the requested date.
     */
    String planEndTime = "";
    /**
     * Lower bound for a delay date in the picker callback. setViewData derives it from the end
     * time and the delay records, and the picker fills it with the picked date when it is still
     * empty.
     */
    String afterTime = "";

    String pageTab = "";

    ButtomMuneDialog dialogFile = null;

    int fileFlag = 1; //1为附件，2为模板

    /**
     * Index of the attachment (postion) or template file (templatePos) whose menu was opened last.
     * deleteFile uses it to remove a file that has no server id from the matching local list.
     */
    int postion = 0, templatePos = 0;
    ArrayList<String> dicKeyLawyerList = new ArrayList<>();
    ArrayList<String> dicKeyLawyerValueList = new ArrayList<>();
    String lawyerId = "", lawyerName = "";
    CustomerObj lawyerBean = null;

    CustomDatePicker mTimerPicker = null;
    AddTaskRes addTaskRes = null;

    /**
     * Repeat settings copied from the server's repeat set. They are only filled when that set's
     * repeatFlag is true; otherwise they keep earlier values.
     */
    boolean holidaysExcept = false;
    /**
     * repeatType "0" is shown as no repeat; the other fields only affect the label text. isRepeat
     * is derived from repeatType.
     */
    String repeatType = "0", intervalDays = "", noRepeatType = "", repeatCount = "", repeatDeadline = "";

    VerifyAlertDialog editAlertDialog = null;
    BaseResult baseRes = null;

    TaskTeamListAdapter teamListAdapter = null;
    List<CalendarTeamBean> teamList = new ArrayList<>();
    LawWorkMemberAdapter copyMemberAdapter = null;
    List<CompleteUserBean> copyListMember = new ArrayList<>();//抄送成员
    List<String> ccUserIdList = new ArrayList<>();//抄送已绑定的团队成员ID

    CustomMessageBean customMessageBean = null;

    ButtomMuneDialog moreDialog = null;

    CompileReplyListRes compileReplyListRes = null;
    CompileReplyAdapter compileReplyAdapter = null;
    /**
     * Flattened comment tree in display order, each entry carrying its depth in level.
     * deleteCompileReply removes entries from it by the adapter's position.
     */
    List<CommentInfo> commentList = new ArrayList<>();

    /**
     * Ids sent by the no-argument taskToLog. It is cleared and refilled with the current task id
     * when the user chooses to convert the task to a log.
     */
    List<String> taskDetailIdList = new ArrayList<>();

    /**
     * True when the repeat set is active and repeatType is neither empty nor "0". sureUpdate then
     * asks which occurrences to delete instead of deleting directly.
     */
    boolean isRepeat = false;

    /**
     * Built on the first delete of a repeating task and reused afterwards. Its three items map to
     * deleteWorkTask codes "1", "2" and "3".
     */
    ButtomMuneDialog muneDialog = null;

    /**
     * Receives messages from the download callbacks in initDoc. what 2 shows the loading view with
     * a downloading text on every progress update, and what 1 hides it on success. Because the
     * handler is created with the activity, the view changes run on that thread's looper and not
     * on the download thread.
     */
    public Handler handlerLoad = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                setLoadView(2, null);
            } else if (msg.what == 2) {
                setLoadView(1, "文件下载中...");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The translucent navigation flag is added to the window before super.onCreate so it is in
        // place before the base class sets up the layout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        // Directory that initDoc saves downloaded files into.
        download = TUIKitConstants.getSavePath(this);
        pageFlag = getIntent().getStringExtra("pageFlag");
        caseId = getIntent().getStringExtra("caseId");
        flowTaskId = getIntent().getStringExtra("flowTaskId");
        taskDetailId = getIntent().getStringExtra("taskDetailId");
        caseClass = getIntent().getStringExtra("caseClass");
        // Approval pages read the approval ids, applicant, type and the list tab they came from.
        // "chileTask" pages also read readOnlyFlag. System-message pages only carry the message
        // bean, so their status, title and creator come from the first detail load.
        if (!StringUtil.isEmpty(pageFlag) && pageFlag.equals("compileTask")) {
            flowApprovalId = getIntent().getStringExtra("flowApprovalId");
            approvalStatus = getIntent().getStringExtra("approvalStatus");
            flowItemId = getIntent().getStringExtra("flowItemId");
            applyUser = getIntent().getStringExtra("applyUser");
            businessId = getIntent().getStringExtra("businessId");
            type = getIntent().getStringExtra("type");
            pageTab = getIntent().getStringExtra("pageTab");
        } else if (!StringUtil.isEmpty(pageFlag) && pageFlag.equals("chileTask")) {
            readOnlyFlag = getIntent().getBooleanExtra("readOnlyFlag", false);
            status = getIntent().getStringExtra("status");
            titleName = getIntent().getStringExtra("titleName");
            fromUser = getIntent().getStringExtra("fromUser");
        } else if (!StringUtil.isEmpty(pageFlag) && pageFlag.equals("sysMsgTask")) {
            customMessageBean = (CustomMessageBean) getIntent().getSerializableExtra("msgToCompile");
        } else {
            status = getIntent().getStringExtra("status");
            titleName = getIntent().getStringExtra("titleName");
            fromUser = getIntent().getStringExtra("fromUser");
        }
        return R.layout.activity_casetask_des;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The title is set here for every page except approval pages, and setViewData sets it
        // again after loading. Titles longer than 8 characters keep only their first 7 characters
        // plus "...": a 9-character title shows 7 characters, while an 8-character title is shown
        // whole.
        if (!StringUtil.isEmpty(pageFlag) && !pageFlag.equals("compileTask")) {
            contactTitlebar.setTitle(titleName != null && !titleName.equals("") ? (titleName.length() > 8 ? (titleName.substring(0, 7) + "...") : titleName) : "", ITitleBarLayout.POSITION.MIDDLE);
        }

        // The right-hand text shows the comment count. It starts at "(0)" and taskReplyInfo
        // replaces it after each comment load.
        contactTitlebar.getRightIcon().setVisibility(View.VISIBLE);
        contactTitlebar.getRightTitleAndImg().setVisibility(View.VISIBLE);
        contactTitlebar.getRightTitleAndImg().setText("(0)");
        contactTitlebar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the comment composer for a top-level comment (type 1) on this task with request
        // code 115. onResume reloads the comments when the user returns.
        contactTitlebar.getRightTitleAndImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(NewTaskDesActivity.this, CompileReplyActivity.class)
                        .putExtra("pageFrom", "taskDes")
                        .putExtra("businessId", taskDetailId)
                        .putExtra("type", 1), 115);
            }
        });
        // Edit action. setViewData labels the right title "编辑" only for the creator. It opens the
        // calendar edit screen with the full detail response and the bound member ids and names.
        // There is no result branch for request 80; the onResume reload picks up the changes.
        contactTitlebar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    startActivityForResult(new Intent(NewTaskDesActivity.this, NewAddCalendarActivity.class)
                            .putExtra("pageFrom", pageFlag.equals("chileTask") ? "taskUpdate_chileTask" : "taskUpdate")
                            .putExtra("taskDetailId", taskDetailId)
                            .putExtra("caseId", caseId)
                            .putExtra("caseClass", caseClass)
                            .putExtra("lawWorkDesRes", lawWorkDesRes)
                            .putExtra("listMemberId", listMemberId)
                            .putExtra("listMemberName", listMemberName), 80);
                }
            }
        });
        LogUtil.longLog("tljpageFlag", "" + pageFlag + "----" + approvalStatus + "----" + pageTab);
        // Approval pages show one of two panels. Tab "1" with approvalStatus other than "3" shows
        // return/confirm buttons plus the comment box. Tab "3" with approvalStatus neither "2" nor
        // "3" shows cancel/notice buttons instead. Any other combination shows neither panel.
        if (!StringUtil.isEmpty(pageFlag) && pageFlag.equals("compileTask") && !StringUtil.isEmpty(pageTab) && pageTab.equals("1") && !StringUtil.isEmpty(approvalStatus) && !approvalStatus.equals("3")) {
            layoutCancompile.setVisibility(View.VISIBLE);
            layoutSurecompile.setVisibility(View.VISIBLE);
            etCompileinfo.setVisibility(View.VISIBLE);
            layoutCancelcompile.setVisibility(View.GONE);
        } else if (!StringUtil.isEmpty(pageFlag) && pageFlag.equals("compileTask") && !StringUtil.isEmpty(approvalStatus) && !approvalStatus.equals("2") && !approvalStatus.equals("3") && !StringUtil.isEmpty(pageTab) && pageTab.equals("3")) {
            layoutCancompile.setVisibility(View.VISIBLE);
            layoutSurecompile.setVisibility(View.GONE);
            etCompileinfo.setVisibility(View.GONE);
            layoutCancelcompile.setVisibility(View.VISIBLE);
        }

        // Each adapter is created over a field list, and later loads refresh it through setData or
        // setDataList. initView runs again after a start or restart, which builds new adapters
        // that take the new status.
        memberAdapter = new LawWorkMemberAdapter(listMember, this, true);
        gridviewLawwork.setAdapter(memberAdapter);

        // In read-only mode the file adapters get the fixed code "003" instead of the task status,
        // so their behaviour no longer follows the status.
        fileListAdapter = new FileListAdapter(this, 1, fileList, readOnlyFlag ? "003" : status);
        lvLawworkFile.setAdapter(fileListAdapter);

        templateFileListAdapter = new FileListAdapter(this, 1, templateFileList, !readOnlyFlag ? status : "003");
        lvTemplateFile.setAdapter(templateFileListAdapter);

        LogUtil.longLog("tljpageFlag", "status：" + status);
        // Mode 1 is used when read-only, when the status is empty, or when the status is neither
        // "1" nor "3"; otherwise mode 0. For example status "2" gives 1 and status "3" gives 0
        // unless the page is read-only.
        projectAdapter = new LawWorkProjectAdapter(this, readOnlyFlag || StringUtil.isEmpty(status) || (!status.equals("1") && !status.equals("3")) ? 1 : 0, projectList);
        lvLawworkProject.setAdapter(projectAdapter);

        teamListAdapter = new TaskTeamListAdapter(this, 1, teamList);
        lvBundleTeam.setAdapter(teamListAdapter);

        copyMemberAdapter = new LawWorkMemberAdapter(copyListMember, this, true);
        gridviewCopy.setAdapter(copyMemberAdapter);

        compileReplyAdapter = new CompileReplyAdapter(this, 1, commentList);
        lvCompileReply.setAdapter(compileReplyAdapter);

        // Reply actions on a listed comment. Replying opens the composer with type 2, the parent
        // comment id and the commenter's name. Deleting asks for confirmation first, then passes
        // the adapter position, which indexes the flattened commentList.
        compileReplyAdapter.setItemSelectOnClickListener(new CompileReplyAdapter.SelectOnClickListener() {
            @Override
            public void onAddReplyClick(int postion, CommentInfo bean) {
                startActivityForResult(new Intent(NewTaskDesActivity.this, CompileReplyActivity.class)
                        .putExtra("pageFrom", "taskDes")
                        .putExtra("businessId", taskDetailId)
                        .putExtra("type", 2).putExtra("parentId", bean.getCommentId())
                        .putExtra("commentUserName", bean.getCommentUserName()), 115);
            }

            @Override
            public void onDeleteReplyClick(int postion, CommentInfo bean) {
                new TUIKitDialog(NewTaskDesActivity.this)
                        .builder()
                        .setCancelable(false)
                        .setCancelOutside(true)
                        .setTitle("您确定要删除该讨论么?")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ButtonUtils.isFastDoubleClick()) {
                                    deleteCompileReply(postion, bean.getCommentId());
                                }
                            }
                        }).setNegativeButton("取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
            }
        });

        projectAdapter.setOnSelectChangeListener(new LawWorkProjectAdapter.OnSelectChangeListener() {
            @Override
            public void OnSelect(View view, int position, CheckListBean data, int checkStatus, int isSelect, String taskDetailCheckId) {
                // A check item can be toggled only when the task can be finished, the page is not
                // read-only, the user is the creator or a completer, and the status is "1" or "3".
                // The item's current status comes from the server check list at the same position,
                // which is the list the adapter shows.
                Log.i("tljreadOnlyFlag", readOnlyFlag + "---222readOnlyFlag:" + lawWorkDesRes.getTaskDetailSet().getCheckList().get(position).getStatus());
                if (canFinish && !readOnlyFlag && (H5Util.getCurUserId().equals(fromUser) || (!StringUtil.isEmpty(completeUser) && completeUser.contains(H5Util.getCurUserId()))) && (status.equals("1") || status.equals("3"))) {
                    // A non-empty status other than "1" is sent as "1"; a status of "1" or empty
                    // is sent as "2". For example "2" becomes "1", "1" becomes "2", and an empty
                    // status becomes "2".
                    if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getCheckList().get(position).getStatus()) && !lawWorkDesRes.getTaskDetailSet().getCheckList().get(position).getStatus().equals("1")) {
                        updateProject(position, "1", taskDetailCheckId);
                    } else {
                        updateProject(position, "2", taskDetailCheckId);
                    }
                }
            }

            // Deleting a check item sends its server id, and the local list is changed only after
            // the server confirms.
            @Override
            public void OnSelectDelect(View view, int position, CheckListBean data, String taskDetailCheckId) {
                toDelectProject(taskDetailCheckId);
            }
        });
        // Deleting a member goes straight to the server and then reloads the member list. Adding
        // opens the people picker with the current ids and names under request code 3;
        // onActivityResult removes ids that are already bound before saving the rest.
        memberAdapter.setOnAddOrDeleteListener(new LawWorkMemberAdapter.OnAddOrDeleteListener() {
            @Override
            public void onDeleteMember(View view, int postion, String memberId) {
                deleteMember(postion, memberId);
            }

            @Override
            public void onAddMember() {
                // The picker is opened in "taskAppoint" mode with deletion disabled.
                Intent intent = new Intent(NewTaskDesActivity.this, ScheduleReminderActivity.class);
                intent.putStringArrayListExtra("selectInfo", listMemberId);//通知传数组
                intent.putStringArrayListExtra("selectInfoName", listMemberName);//通知传数组
                intent.putExtra("flag", "taskAppoint");
                intent.putExtra("isDelete", false);
                startActivityForResult(intent, 3);
            }
        });

        // Opening the menu for an attachment records that the attachment list is affected
        // (fileFlag 1) and its index, so deleteFile can remove the right local entry when the file
        // has no server id.
        fileListAdapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
            @Override
            public void doMoreListener(int postion, FileListBean listBean) {
                fileFlag = 1;
                NewTaskDesActivity.this.postion = postion;
                addDialogFile(1, listBean);
            }

            @Override
            public void onSelectFileType(View view, int position, String selectContent, String selectId) {
            }

            @Override
            public void onLongClick(int postion, String fileId, String fileName, String fileSize, String fileUrl, String templateId, String fileFormat, String local, boolean isChecked, String fileType, String fileTypeValue) {

            }
        });
        // Template files use list type 2 and their own index field, so the two lists never share a
        // remembered position.
        templateFileListAdapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
            @Override
            public void doMoreListener(int postion, FileListBean listBean) {
                fileFlag = 2;
                NewTaskDesActivity.this.templatePos = postion;
                addDialogFile(2, listBean);
            }

            @Override
            public void onSelectFileType(View view, int position, String selectContent, String selectId) {
            }

            @Override
            public void onLongClick(int postion, String fileId, String fileName, String fileSize, String fileUrl, String templateId, String fileFormat, String local, boolean isChecked, String fileType, String fileTypeValue) {

            }
        });
        SaveSysLogUtils.saveUsedLog("待办", "打开待办详情", "打开待办详情时");
    }

    @Override
    protected void onResume() {
        // Both the details and the comments reload on every resume, including returns from the
        // edit, comment, rename and file screens. That is how changes made on those screens appear
        // here.
        super.onResume();
        getLawDes();
        taskReplyInfo();
    }

    @OnClick({R.id.img_closefloat,
            R.id.img_addfile,
            R.id.img_choose_delayday,
            R.id.tv_choose_delayday,
            R.id.btn_sure_taskdelay,
            R.id.layout_caseinfo,
            R.id.tv_choose_compilemember,
            R.id.tv_stop_task,
            R.id.tv_restart,
            R.id.tv_urging,
            R.id.layout_more,
            R.id.tv_accept,
            R.id.tv_refuse,
            R.id.tv_start_task,
            R.id.tv_lawwork_addp,
            R.id.tv_finish,
            R.id.tv_cancel,
            R.id.tv_notice,
            R.id.tv_return,
            R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_caseinfo:
                toCaseDes();
                break;
            case R.id.tv_choose_compilemember:
                // The approver picker opens only when the task belongs to a case. It needs the
                // lawyer list that getLawyerList fills when the delay form opens.
                if (!StringUtil.isEmpty(caseId)) {
                    if (StringUtil.isEmpty(listLawyer)) {
                        ToastUtil.toastShortMessage("请先添加主办律师");
                        return;
                    }
                    startActivityForResult(new Intent(this, ChooseCasePersonActivity.class)
                            .putExtra("dicKey", dicKeyLawyerList)
                            .putExtra("dicValue", dicKeyLawyerValueList)
                            .putExtra("listLawyer", (Serializable) listLawyer)
                            .putExtra("pageFrom", "delayTask"), 114);
                }
                break;
            case R.id.img_closefloat:
                layoutAddtaskdelay.setVisibility(View.GONE);
                break;
            case R.id.img_choose_delayday:
            case R.id.tv_choose_delayday:
                Log.i("tljafterTime", "afterTime:" + afterTime);
                // The picker is rebuilt on every open so its callback compares against the current
                // afterTime. It opens at the current date.
                initTimerPicker();
                mTimerPicker.show(DateUtil.getDataTime());
                break;
            case R.id.btn_sure_taskdelay://申请延期
                // Both a delay date and an approver are required. The form is hidden before the
                // request, and the single approver id is wrapped in an ApprovalItem together with
                // the page's approval ids.
                if (TextUtils.isEmpty(tvChooseDelayday.getText())) {
                    ToastUtil.toastShortMessage("请选择延期日期");
                    return;
                }
                if (StringUtil.isEmpty(lawyerId)) {
                    ToastUtil.toastShortMessage("请选择审批人");
                    return;
                }
                layoutAddtaskdelay.setVisibility(View.GONE);
                List<String> listlawyerId = new ArrayList<>();
                listlawyerId.add(lawyerId);
                saveDelayTask(new ApprovalItem(flowApprovalId, flowItemId, 1, listlawyerId));
                break;
            case R.id.tv_cancel://撤销审批
                // The button is disabled until toCommitCancel's callback runs, which enables it
                // again whether the request succeeded or failed.
                tvCancel.setEnabled(false);
                toCommitCancel(1);
                break;
            case R.id.tv_notice://催办审批
                tvNotice.setEnabled(false);
                toCommitCancel(3);
                break;
            case R.id.layout_more://更多按钮
                if (ButtonUtils.isFastDoubleClick()) {
                    moreDo();
                }
                break;
            case R.id.tv_stop_task://暂停待办，取消
                // The resume row's button clears the suspend flag and asks the server to resume.
                // The reload after success shows the server's actual state.
                suspendFlag = false;
                stopOrStartLawWork(false);
                break;
            case R.id.tv_restart://重新开始
                // Restarting and starting send the same request: status "1" together with the
                // current creator, title, report and concurrent flags.
                toFinishLawWork(new LawWorkInfoReq(taskDetailId, "1", fromUser, titleName, approvalFlag, concurrentFlag, true));
                break;
            case R.id.tv_urging:
                toUrging(taskDetailId);
                break;
            case R.id.tv_accept://接受待办
                updateTaskStatus("1", null);
                break;
            case R.id.tv_refuse://拒绝待办
                alertDialog();
                break;
            case R.id.tv_start_task://开始待办
                toFinishLawWork(new LawWorkInfoReq(taskDetailId, "1", fromUser, titleName, approvalFlag, concurrentFlag, true));
                break;
            case R.id.tv_lawwork_addp://添加检查项
                startActivityForResult(new Intent(this, MineInputActivity.class).putExtra("showTitle", true).putExtra("title", "添加检查项").putExtra("textValue", "").putExtra("showNum", true).putExtra("maxNum", 200).putExtra("pageFlag", "task").putExtra("inputType", 0), 3101);
                break;
            case R.id.tv_finish://结束待办
                // Confirmation before finishing. When approvalFlag is set, the title names the
                // creator as the one who will approve. Confirming sends status "4" through
                // toFinishLawWork.
                new TUIKitDialog(this)
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle(approvalFlag ? ("您确定结束该待办，并提交给" + fromUserName + "审批吗？") : "您确定结束该待办吗？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ButtonUtils.isFastDoubleClick()) {
                                    toFinishLawWork(new LawWorkInfoReq(taskDetailId, "4", fromUser, titleName, approvalFlag, concurrentFlag, true));
                                }
                            }
                        }).setNegativeButton("取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                break;
            case R.id.img_addfile:
                // The file picker's pageFrom depends on the case status read as a number: above 11
                // gives "caseTaskInfo" and anything else gives "taskInfo". For example "12" gives
                // "caseTaskInfo" and "11" gives "taskInfo". Chosen files come back under request
                // code 1402.
                startActivityForResult(new Intent(this, AddLawFileActivity.class).putExtra("pageFrom", !StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) > 11 ? "caseTaskInfo" : "taskInfo").putExtra("caseId", caseId).putExtra("caseClass", caseClass).putExtra("chooseType", "1").putExtra("taskDetailId", taskDetailId), 1402);
                break;
            case R.id.tv_return://退回
                // Return ("2") and confirm ("3") send the typed comment as an approval decision.
                // Both buttons stay disabled unless the request fails.
                tvReturn.setEnabled(false);
                toCommitInfo(etCompileinfo.getText().toString(), "2");
                break;
            case R.id.tv_sure://确认
                tvSure.setEnabled(false);
                toCommitInfo(etCompileinfo.getText().toString(), "3");
                break;
        }
    }

    /**
     * 拒绝理由
     */
    public void alertDialog() {
        // Builds the refusal dialog with only the third input visible. Cancelling does nothing
        // more than close it.
        editAlertDialog = new VerifyAlertDialog(this).builder();
        editAlertDialog.setTitle("提示");
        editAlertDialog.setDes("请输入拒绝理由");
        editAlertDialog.getInputOneLayout().setVisibility(View.GONE);
        editAlertDialog.getInputTwoLayout().setVisibility(View.GONE);
        editAlertDialog.getInputThreeLayout().setVisibility(View.VISIBLE);
        editAlertDialog.setInputThreeHi("请输入拒绝理由");
        editAlertDialog.setPosButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty reason shows a toast and leaves the dialog open. A non-empty reason
                // closes it and sends a refusal ("2") with that text.
                if (StringUtil.isEmpty(editAlertDialog.getInputThree())) {
                    ToastUtil.toastLongMessage("请输入拒绝理由");
                    return;
                }
                editAlertDialog.dismiss();
                updateTaskStatus("2", editAlertDialog.getInputThree());
            }
        });
        editAlertDialog.setNegButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        editAlertDialog.setCancelable(false);
        editAlertDialog.show();
    }

    /**
     * Posts the current user's answer to the assignment: "1" accepts and "2" refuses with a
     * comment. The acceptFlag parameter, not the field, decides what happens after success.
     */
    public void updateTaskStatus(String acceptFlag, String comment) {
        viewLoad.setVisibility(View.VISIBLE);
        viewLoad.setText(null);
        // The loading view is shown with its text cleared so no leftover download message appears.
        OkHttpUtils.post("caseInfo/taskReceived/updateByParam", new CompileBean(H5Util.getCurUserId(), acceptFlag, taskDetailId, fromUser, comment),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.d("tljres", "jsonAnalysis:" + jsonStr);
                        baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String errorMsg) {
                        viewLoad.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        viewLoad.setVisibility(View.GONE);
                        // No parsed response means nothing else happens; the loading view was
                        // already hidden above.
                        if (baseRes == null) {
                            return;
                        }
                        if (baseRes.getCode() == 0) {
                            ToastUtil.toastShortMessage("操作成功！");
                            // A local broadcast with the message bean and this task's ids tells
                            // other screens in the app to refresh their task or message lists. The
                            // type is fixed at "44" and the tab and approval type are empty.
                            LocalBroadcastManager.getInstance(NewTaskDesActivity.this).sendBroadcast(new Intent("REFRESH_MSG_SYSTO_TASK")
                                    .putExtra("msgToCompile", customMessageBean)
                                    .putExtra("approvalStatus", approvalStatus)
                                    .putExtra("applyUser", fromUser)
                                    .putExtra("businessId", taskDetailId)
                                    .putExtra("flowApprovalId", flowApprovalId)
                                    .putExtra("flowItemId", flowItemId)
                                    .putExtra("type", "44")
                                    .putExtra("tab", "")
                                    .putExtra("approvalType", ""));
                            // After accepting, the screen reloads and shows the task actions now
                            // open to the user. After refusing, the screen closes.
                            if (acceptFlag.equals("1")) {
                                getLawDes();
                            } else {
                                finish();
                            }
                        } else {
                            ToastUtil.toastShortMessage(baseRes.getMsg());
                        }
                    }
                });
    }

    public void setViewData() {
        // Optional rows are hidden first and each is shown again only when the new data fills it,
        // so a reload never leaves rows from the previous state visible.
        imgAddfile.setVisibility(View.GONE);
        contactTitlebar.setTitle(titleName != null && !titleName.equals("") ? (titleName.length() > 8 ? (titleName.substring(0, 7) + "...") : titleName) : "", ITitleBarLayout.POSITION.MIDDLE);
        // The server's case id and class replace the intent values, so later navigation and file
        // pickers use the stored case.
        caseId = lawWorkDesRes.getTaskDetailSet().getCaseId();
        caseClass = lawWorkDesRes.getTaskDetailSet().getCaseClass();
        layoutCaseinfo.setVisibility(View.GONE);
        tvCreateUser.setText("创建人：" + lawWorkDesRes.getTaskDetailSet().getFromUserName());
        tvCreateTime.setText(DateUtil.strTimeToTime(lawWorkDesRes.getTaskDetailSet().getCreateTime(), 2));

        // The badge, tag, description and their shared container are hidden here and re-shown
        // below only when their fields are non-empty.
        tvStatus.setVisibility(View.GONE);
        tvPriority.setVisibility(View.GONE);
        layoutTaskTag.setVisibility(View.GONE);
        lineTaskTag.setVisibility(View.GONE);
        layoutTaskDes.setVisibility(View.GONE);
        layoutTaskDesandtagView.setVisibility(View.GONE);


        // The priority badge appears only for priority "1".
        if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getPriority()) && lawWorkDesRes.getTaskDetailSet().getPriority().equals("1")) {
            tvPriority.setVisibility(View.VISIBLE);
        }


        // Each status gets its own text colour and background, while "4" and "5" reuse the colours
        // of "1". The label text comes from the server's status name.
        status = lawWorkDesRes.getTaskDetailSet().getStatus();
        if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getStatus())) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(lawWorkDesRes.getTaskDetailSet().getStatusName());
            if (lawWorkDesRes.getTaskDetailSet().getStatus().equals("0")) {
                tvStatus.setTextColor(context.getResources().getColor(R.color.colorB5B5B5));
                tvStatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);
            } else if (lawWorkDesRes.getTaskDetailSet().getStatus().equals("1")) {
                tvStatus.setTextColor(context.getResources().getColor(R.color.color17908E));
                tvStatus.setBackgroundResource(R.drawable.bg_btn17908e);
            } else if (lawWorkDesRes.getTaskDetailSet().getStatus().equals("2")) {
                tvStatus.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                tvStatus.setBackgroundResource(R.drawable.bg_btnff7c11);
            } else if (lawWorkDesRes.getTaskDetailSet().getStatus().equals("3")) {
                tvStatus.setTextColor(context.getResources().getColor(R.color.colorE51D43));
                tvStatus.setBackgroundResource(R.drawable.bg_btnda361f);
            } else if (lawWorkDesRes.getTaskDetailSet().getStatus().equals("4") || lawWorkDesRes.getTaskDetailSet().getStatus().equals("5")) {
                tvStatus.setTextColor(context.getResources().getColor(R.color.color17908E));
                tvStatus.setBackgroundResource(R.drawable.bg_btn17908e);
            }
        }

        // The tag row needs both the tag and its display name to be non-empty.
        if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getTaskTag()) && !StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getTaskTagName())) {
            tvTaskTag.setText(lawWorkDesRes.getTaskDetailSet().getTaskTagName());
            layoutTaskTag.setVisibility(View.VISIBLE);
            lineTaskTag.setVisibility(View.VISIBLE);
            layoutTaskDesandtagView.setVisibility(View.VISIBLE);
        }


        // The case row appears on every page except child-task pages, and only when a case is
        // linked. caseName and partyName built here are later passed to the log screen by
        // taskToLog.
        if (!StringUtil.isEmpty(pageFlag) && !pageFlag.equals("chileTask") && !StringUtil.isEmpty(caseId)) {
            layoutCaseinfo.setVisibility(View.VISIBLE);
            caseStatus = lawWorkDesRes.getTaskDetailSet().getCaseStatus();
            if (!StringUtil.isEmpty(caseClass) && caseClass.equals("1")) {
                // Class "1" joins case number and reason with "--" and the two parties with " VS
                // ". For example number "A", reason "B", parties "P" and "Q" give caseName "A--B",
                // partyName "P VS Q" and row text "A--B P VS Q". Class "2" uses the principal as
                // party, and other classes drop the reason.
                caseName = lawWorkDesRes.getTaskDetailSet().getCaseNo() + (StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getCaseReason()) ? "" : ("--" + lawWorkDesRes.getTaskDetailSet().getCaseReason()));
                partyName = lawWorkDesRes.getTaskDetailSet().getParty() + " VS " + lawWorkDesRes.getTaskDetailSet().getOppositeParty();
                tvChooseCase.setText(lawWorkDesRes.getTaskDetailSet().getCaseNo() + (StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getCaseReason()) ? "" : ("--" + lawWorkDesRes.getTaskDetailSet().getCaseReason()))
                        + " " + lawWorkDesRes.getTaskDetailSet().getParty() + " VS " + lawWorkDesRes.getTaskDetailSet().getOppositeParty());
            } else if (!StringUtil.isEmpty(caseClass) && caseClass.equals("2")) {
                caseName = lawWorkDesRes.getTaskDetailSet().getCaseNo() + (StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getCaseReason()) ? "" : ("--" + lawWorkDesRes.getTaskDetailSet().getCaseReason()));
                partyName = lawWorkDesRes.getTaskDetailSet().getPrincipal();
                tvChooseCase.setText(lawWorkDesRes.getTaskDetailSet().getCaseNo() + (StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getCaseReason()) ? "" : ("--" + lawWorkDesRes.getTaskDetailSet().getCaseReason()))
                        + " " + lawWorkDesRes.getTaskDetailSet().getPrincipal());
            } else {
                caseName = lawWorkDesRes.getTaskDetailSet().getCaseNo();
                partyName = lawWorkDesRes.getTaskDetailSet().getPrincipal();
                tvChooseCase.setText(lawWorkDesRes.getTaskDetailSet().getCaseNo() + " " + lawWorkDesRes.getTaskDetailSet().getPrincipal());
            }

            // The linked flow-task row is hidden unless the server sends a flow task name.
            layoutChooseProject.setVisibility(View.GONE);
            tvLineProject.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getFlowTaskName())) {
                layoutChooseProject.setVisibility(View.VISIBLE);
                tvLineProject.setVisibility(View.VISIBLE);
                tvChooseProject.setText(lawWorkDesRes.getTaskDetailSet().getFlowTaskName());
            }
        }
        tvTaskName.setText(titleName);
        // The description is kept in content for the log conversion, and links inside it are made
        // clickable.
        if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getTaskDescribe())) {
            content = lawWorkDesRes.getTaskDetailSet().getTaskDescribe();
            tvTaskDes.setText(content);
            AutoLinKTextViewUtil.getInstance().interceptHyperLink(true, content, tvTaskDes);
            tvTaskDes.setMovementMethod(LinkMovementClickMethod.getInstance());
            layoutTaskDes.setVisibility(View.VISIBLE);
            layoutTaskDesandtagView.setVisibility(View.VISIBLE);
        }

        tvTaskSetdes.setVisibility(View.GONE);

        if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getBigLogTypeName())) {
            layoutLogType.setVisibility(View.VISIBLE);
            tvLogType.setText(lawWorkDesRes.getTaskDetailSet().getBigLogTypeName());
        }

        // Builds the bracketed suffix from up to three flags in a fixed order, joined with "/".
        // For example feedback and concurrent gives "(需要回执/多人完成)", and no flags gives empty text.
        // The suffix view itself is hidden just above.
        String repeTaskType = null;
        if (StringUtil.getTrueOrFalse(lawWorkDesRes.getTaskDetailSet().getFeedbackFlag())) {
            if (StringUtil.isEmpty(repeTaskType)) {
                repeTaskType = "需要回执";
            } else {
                repeTaskType = repeTaskType + "/需要回执";
            }
        }
        if (StringUtil.getTrueOrFalse(lawWorkDesRes.getTaskDetailSet().getApprovalFlag())) {
            if (StringUtil.isEmpty(repeTaskType)) {
                repeTaskType = "需要汇报";
            } else {
                repeTaskType = repeTaskType + "/需要汇报";
            }
        }

        // concurrentFlag is recomputed here from the same field getLawDes already read, and the
        // later visibility checks use it.
        concurrentFlag = StringUtil.getTrueOrFalse(lawWorkDesRes.getTaskDetailSet().getConcurrentFlag());
        if (concurrentFlag) {
            if (StringUtil.isEmpty(repeTaskType)) {
                repeTaskType = "多人完成";
            } else {
                repeTaskType = repeTaskType + "/多人完成";
            }
        }

        tvTaskSetdes.setText(!StringUtil.isEmpty(repeTaskType) ? ("(" + repeTaskType + ")") : "");

        if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getAddress())) {
            tvAddress.setText(lawWorkDesRes.getTaskDetailSet().getAddress());
            layoutAddress.setVisibility(View.VISIBLE);
        } else {
            layoutAddress.setVisibility(View.GONE);
        }
        // Start times are shown only when a planned start exists. A missing actual start is shown
        // as "--".
        if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getPlanStartTime())) {
            tvTaskStarttime.setText(StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getActualStartTime()) ? "--" : DateUtil.strTimeToTime(lawWorkDesRes.getTaskDetailSet().getActualStartTime(), 2));
            tvPlanStartTime.setText(DateUtil.forMatterTime(lawWorkDesRes.getTaskDetailSet().getPlanStartTime(), 1));
            layoutTimeview.setVisibility(View.VISIBLE);
            layoutStarttime.setVisibility(View.VISIBLE);
        } else {
            layoutTimeview.setVisibility(View.GONE);
            layoutStarttime.setVisibility(View.GONE);
        }
        // End times are shown only when a planned end exists. A missing actual end is shown as
        // "--".
        if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getPlanEndTime())) {
            tvTaskEndtime.setText(!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getActualEndTime()) ? DateUtil.strTimeToTime(lawWorkDesRes.getTaskDetailSet().getActualEndTime(), 2) : "--");
            LogUtil.longLog("tljPlanEndTime", "PlanEndTime: " + lawWorkDesRes.getTaskDetailSet().getPlanEndTime());
            tvPlanEndTime.setText(lawWorkDesRes.getTaskDetailSet().getPlanEndTime());
            planEndTime = lawWorkDesRes.getTaskDetailSet().getPlanEndTime();
            // afterTime is the earliest date the delay picker accepts. It is the actual end text,
            // or the planned end while there is no actual end, cut to its first 10 characters;
            // shorter text is kept whole.
            String endText = StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getActualEndTime()) ? planEndTime : tvTaskEndtime.getText().toString();
            afterTime = endText.length() > 9 ? endText.substring(0, 10) : endText;
            layoutEndtime.setVisibility(View.VISIBLE);
        } else {
            layoutEndtime.setVisibility(View.GONE);
        }

        // addDelayFlag is reset on every load, then blocked when the server's delayFlag is "1".
        addDelayFlag = true;
        if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getDelayFlag()) && lawWorkDesRes.getTaskDetailSet().getDelayFlag().equals("1")) {
            addDelayFlag = false;
        }

        // Delay records can move the earliest allowed date. Exactly one record whose status is not
        // empty and not "2" uses that record's date. More than one record with the first one's
        // status "2" uses the second record's date. Every other case keeps the value derived from
        // the end time.
        delayList = lawWorkDesRes.getTaskDetailSet().getDelayList();
        if (!StringUtil.isEmpty(delayList)) {
            if (delayList.size() == 1 && !StringUtil.isEmpty(delayList.get(0).getStatus()) && !delayList.get(0).getStatus().equals("2")) {
                afterTime = delayList.get(0).getDelayTime().substring(0, 10);
            } else if (delayList.size() > 1 && !StringUtil.isEmpty(delayList.get(0).getStatus()) && delayList.get(0).getStatus().equals("2")) {
                afterTime = delayList.get(1).getDelayTime().substring(0, 10);
            }
            layoutDelayTime.setVisibility(View.VISIBLE);
            // The delay row shows the date of the last record in the list.
            tvDelayTime.setText(DateUtil.strTimeToTime(delayList.get(delayList.size() - 1).getDelayTime(), 2));
        } else {
            layoutDelayTime.setVisibility(View.GONE);
        }
        acceptFlag = StringUtil.getTrueOrFalse(lawWorkDesRes.getTaskDetailSet().getAcceptFlag());
        completeUser = lawWorkDesRes.getTaskDetailSet().getCompleteUser();

        // First pass for the more button. It is shown for the creator or an accepted completer,
        // outside approval pages and outside statuses "4" and "5". It stays hidden when a
        // concurrent task in status "1" cannot be finished yet, and when the status is "2". Only
        // the creator also gets the edit title.
        if (!readOnlyFlag && (H5Util.getCurUserId().equals(fromUser) || (acceptFlag && !StringUtil.isEmpty(completeUser) && completeUser.contains(H5Util.getCurUserId()))) && !pageFlag.equals("compileTask") && !status.equals("4") && !status.equals("5")) {
            if (status.equals("1") && concurrentFlag && !canFinish) {
                layoutMore.setVisibility(View.GONE);
            } else if (!status.equals("2")) {
                layoutBottom.setVisibility(View.VISIBLE);
                layoutMore.setVisibility(View.VISIBLE);
                if (H5Util.getCurUserId().equals(fromUser)) {
                    contactTitlebar.setTitle("编辑", ITitleBarLayout.POSITION.RIGHT);
                }
            }
        } else {
            layoutMore.setVisibility(View.GONE);
        }

        // Team and copy lists are cleared and refilled from the server, and their sections are
        // hidden when the server sends none.
        teamList.clear();
        if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getOrgList())) {
            teamList.addAll(lawWorkDesRes.getTaskDetailSet().getOrgList());
            teamListAdapter.setData(teamList);
            layoutBundleTeam.setVisibility(View.VISIBLE);
        } else {
            layoutBundleTeam.setVisibility(View.GONE);
        }

        ccUserIdList.clear();
        copyListMember.clear();
        if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getCcUserList())) {
            ccUserIdList.addAll(lawWorkDesRes.getTaskDetailSet().getCcUserIdList());
            copyListMember.addAll(lawWorkDesRes.getTaskDetailSet().getCcUserList());
            copyMemberAdapter.setDataList("-1", copyListMember);
            layoutCopyMember.setVisibility(View.VISIBLE);
        } else {
            layoutCopyMember.setVisibility(View.GONE);
        }
        // Stored from the server, while the checks below read the raw getIsCompleteUser value
        // directly.
        isCompleteUser = StringUtil.getTrueOrFalse(lawWorkDesRes.getTaskDetailSet().getIsCompleteUser());

        // Every action button is hidden here, and the chain below shows at most one group of them.
        layoutRefuseOraccept.setVisibility(View.GONE);//接受或拒绝待办布局
        layoutRestart.setVisibility(View.GONE);//重启待办布局
        tvFinish.setVisibility(View.GONE);//完成待办按钮
        tvStartTask.setVisibility(View.GONE);//开始待办按钮
        layoutStopTask.setVisibility(View.GONE);//暂停待办布局
        tvUrging.setVisibility(View.GONE);//催办按钮

        // True when the current user created the task or is listed as a completer. Other users get
        // no action group from the chain below.
        boolean createUserFlag = false;
        if (H5Util.getCurUserId().equals(fromUser) || (!StringUtil.isEmpty(completeUser) && completeUser.contains(H5Util.getCurUserId()))) {
            createUserFlag = true;
        }

        // True only when the server explicitly marks the user as a completer; a null value counts
        // as false.
        boolean flag = false;
        if (lawWorkDesRes.getTaskDetailSet().getIsCompleteUser() != null && lawWorkDesRes.getTaskDetailSet().getIsCompleteUser()) {
            flag = true;
        }
        // Conditions are checked in order and the first match wins. Suspended shows the resume
        // row. Not-yet-accepted completers get accept/refuse. Status "0" with the completer mark
        // gets start. Status "1" or "3" gets finish when allowed. Status "4" or "5" gets restart.
        // For example a suspended task in status "1" shows only the resume row.
        if (createUserFlag) {
            if (suspendFlag) {
                layoutStopTask.setVisibility(View.VISIBLE);
            } else if (!status.equals("4") && !status.equals("5") && !acceptFlag && (lawWorkDesRes.getTaskDetailSet().getIsCompleteUser() == null || flag) && !StringUtil.isEmpty(completeUser) && completeUser.contains(H5Util.getCurUserId())) {
                layoutBottom.setVisibility(View.VISIBLE);
                layoutRefuseOraccept.setVisibility(View.VISIBLE);
            } else if (!readOnlyFlag && !StringUtil.isEmpty(status) && status.equals("0") && flag) {
                layoutBottom.setVisibility(View.VISIBLE);
                tvStartTask.setVisibility(View.VISIBLE);
            } else if (!readOnlyFlag && !StringUtil.isEmpty(status) && (status.equals("1") || status.equals("3"))) {
                if (canFinish) {
                    layoutBottom.setVisibility(View.VISIBLE);
                    tvFinish.setVisibility(View.VISIBLE);
                }
            } else if (!readOnlyFlag && !StringUtil.isEmpty(status) && (status.equals("4") || status.equals("5")) && (fromUser.equals(H5Util.getCurUserId()) || (acceptFlag && !StringUtil.isEmpty(completeUser) && completeUser.contains(H5Util.getCurUserId())))) {
                layoutBottom.setVisibility(View.VISIBLE);
                layoutRestart.setVisibility(View.VISIBLE);
            } else {
                layoutBottom.setVisibility(View.GONE);
                tvLawworkAddp.setVisibility(View.GONE);
                tvFinish.setVisibility(View.GONE);
            }
        }

        // The creator of a task in status "0" sees start and more regardless of the chain above.
        if (!StringUtil.isEmpty(status) && status.equals("0") && H5Util.getCurUserId().equals(fromUser)) {
            layoutMore.setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.VISIBLE);
            tvStartTask.setVisibility(View.VISIBLE);
        }
        // The creator can urge completers while any exist and the status is not "2", "4" or "5".
        if (H5Util.getCurUserId().equals(fromUser) && !StringUtil.isEmpty(completeUser) && !StringUtil.isEmpty(status) && !status.equals("2") && !status.equals("4") && !status.equals("5")) {
            tvUrging.setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.VISIBLE);
        }

        // Only attachments whose value is "3", "4" or "5" are copied into the attachment list.
        fileList.clear();
        if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getFileList())) {
            for (int i = 0; i < lawWorkDesRes.getTaskDetailSet().getFileList().size(); i++) {
                if (lawWorkDesRes.getTaskDetailSet().getFileList().get(i).getValue().equals("3") || lawWorkDesRes.getTaskDetailSet().getFileList().get(i).getValue().equals("4") || lawWorkDesRes.getTaskDetailSet().getFileList().get(i).getValue().equals("5")) {
                    fileList.add(lawWorkDesRes.getTaskDetailSet().getFileList().get(i));
                }
            }
        }
        // The creator always gets the add-file icon. A completer gets it only while the status is
        // "1" or "3". Everyone else sees the attachment section only when it has files; for
        // example a completer viewing status "2" with no files sees no file section.
        if (!H5Util.getCurUserId().equals(fromUser) && (StringUtil.isEmpty(completeUser) || !completeUser.contains(H5Util.getCurUserId()) || (!status.equals("1") && !status.equals("3")))) {
            if (!StringUtil.isEmpty(fileList)) {
                layoutFile.setVisibility(View.VISIBLE);
            } else {
                layoutFile.setVisibility(View.GONE);
            }
        } else {
            imgAddfile.setVisibility(View.VISIBLE);
            layoutFile.setVisibility(View.VISIBLE);
        }
        fileListAdapter.setData(fileList);

        // Template files come straight from the server, and their section is hidden when the list
        // is empty.
        templateFileList.clear();
        if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getTempFileList())) {
            layoutTemplateFile.setVisibility(View.VISIBLE);
            templateFileList.addAll(lawWorkDesRes.getTaskDetailSet().getTempFileList());
        } else {
            layoutTemplateFile.setVisibility(View.GONE);
        }
        templateFileListAdapter.setData(templateFileList);

        // projectList now points at the server's own check list, not a copy. saveBatch and
        // toDelectProject change this list, and updateProject writes through lawWorkDesRes, so the
        // two views agree. The list may be null when the task has no check items; saveBatch then
        // starts a new one for both.
        projectList = lawWorkDesRes.getTaskDetailSet().getCheckList();

        // Both repeat rows stay hidden unless the repeat set is present and its repeatFlag is
        // true.
        layoutRepeat.setVisibility(View.GONE);
        layoutRepeatView.setVisibility(View.GONE);
        if (lawWorkDesRes.getTaskDetailSet().getRepeatSet() != null) {
            RepeatSetBean repeatSetBean = lawWorkDesRes.getTaskDetailSet().getRepeatSet();
            if (lawWorkDesRes.getTaskDetailSet().getRepeatSet().getRepeatFlag() != null && lawWorkDesRes.getTaskDetailSet().getRepeatSet().getRepeatFlag()) {
                layoutRepeatView.setVisibility(View.VISIBLE);
                layoutRepeat.setVisibility(View.VISIBLE);
                repeatType = repeatSetBean.getRepeatType();
                intervalDays = repeatSetBean.getIntervalDays();
                noRepeatType = repeatSetBean.getNoRepeatType();
                repeatCount = repeatSetBean.getRepeatCount();
                repeatDeadline = repeatSetBean.getRepeatDeadline();
                holidaysExcept = repeatSetBean.getHolidaysExcept();
                isRepeat = !StringUtil.isEmpty(repeatType) && !repeatType.equals("0");
                // "1" shows daily, "2" weekly, any other non-zero value monthly, and empty or "0"
                // shows no repeat.
                tvChooseRepeat.setText(!StringUtil.isEmpty(repeatType) && !repeatType.equals("0") ? (repeatType.equals("1") ? "每天" : (repeatType.equals("2") ? "每周" : "每月")) : "不重复");
                // noRepeatType "1" shows the deadline date; any other value shows the count. For
                // example repeatCount "5" shows "5 次后不再重复".
                tvRepeatNumorday.setText(noRepeatType.equals("1") ? (DateUtil.strTimeToTime(repeatDeadline, 3) + " 后不再重复") : (repeatCount + " 次后不再重复"));
                if (holidaysExcept) {
                    layoutNotwork.setVisibility(View.VISIBLE);
                    imgNotwork.setImageResource(R.drawable.img_law_check);
                }
            }
        }

        // The add-check-item button is hidden for suspended, read-only or empty-status tasks, for
        // users who are neither the creator nor an accepted completer, and for statuses other than
        // "1" and "3".
        if (suspendFlag || readOnlyFlag || StringUtil.isEmpty(status) || (!H5Util.getCurUserId().equals(fromUser) && (!acceptFlag || StringUtil.isEmpty(completeUser) || !completeUser.contains(H5Util.getCurUserId()))) || (!status.equals("1") && !status.equals("3"))) {
            tvLawworkAddp.setVisibility(View.GONE);
        } else {
            // A concurrent task in status "1" that cannot be finished yet also hides the button.
            if (status.equals("1") && concurrentFlag && !canFinish) {
                tvLawworkAddp.setVisibility(View.GONE);
            } else {
                tvLawworkAddp.setVisibility(View.VISIBLE);
            }
        }
        // The adapter gets the "compile" flag when read-only, or when the status is "1" or "3" but
        // the task cannot be finished; otherwise it gets pageFlag. Its mode uses the same rule as
        // in initView.
        projectAdapter.setData(projectList, (readOnlyFlag || (!canFinish && (status.equals("1") || status.equals("3")))) ? "compile" : pageFlag, (readOnlyFlag || StringUtil.isEmpty(status) || (!status.equals("1") && !status.equals("3"))) ? 1 : 0);
        // Counts items whose status is "2"; when the list is null the previous count is kept.
        if (projectList != null) {
            projectCheck = 0;
            for (int i = 0; i < projectList.size(); i++) {
                if (!StringUtil.isEmpty(projectList.get(i).getStatus()) && projectList.get(i).getStatus().equals("2")) {
                    projectCheck++;
                }
            }
        }
    }

    /**
     * Rebuilds one row per delay record for the first isize records, so isize must not exceed the
     * list size. The date is cut to its first 10 characters, followed by the reason and a label
     * for status "1", "2" or "3"; status "1" is drawn in red, and any other status leaves the row
     * text empty.
     */
    public void toShowSelay(int isize) {
        layoutDelayTime.removeAllViews();//移除所有子试图，防止item重复
        if (!StringUtil.isEmpty(delayList)) {
            layoutDelayTime.setVisibility(View.VISIBLE);
            // Old rows are removed first so that calling this again does not duplicate them.
            for (int i = 0; i < isize; i++) {
                LinearLayout layoutDesView = (LinearLayout) View.inflate(this, R.layout.layout_delaytime, null);
                TextView tvDelayTime = (TextView) layoutDesView.findViewById(R.id.tv_delaytime);//延期的时间
                tvDelayTime.setTextColor(getResources().getColor(R.color.color999));
                if (!StringUtil.isEmpty(delayList.get(i).getStatus()) && delayList.get(i).getStatus().equals("1")) {
                    tvDelayTime.setTextColor(getResources().getColor(R.color.btn_red));
                    tvDelayTime.setText(delayList.get(i).getDelayTime().substring(0, 10) + "," + delayList.get(i).getDelayReason() + "(审批中)");
                } else if (!StringUtil.isEmpty(delayList.get(i).getStatus()) && delayList.get(i).getStatus().equals("2")) {
                    tvDelayTime.setText(delayList.get(i).getDelayTime().substring(0, 10) + "," + delayList.get(i).getDelayReason() + "(已驳回)");
                } else if (!StringUtil.isEmpty(delayList.get(i).getStatus()) && delayList.get(i).getStatus().equals("3")) {
                    tvDelayTime.setText(delayList.get(i).getDelayTime().substring(0, 10) + "," + delayList.get(i).getDelayReason() + "(已通过)");
                }
                layoutDelayTime.addView(layoutDesView);
            }
        } else {
            layoutDelayTime.setVisibility(View.GONE);
        }
    }

    /**
     * Type 1 shows the loading view and any other value hides it, and content always replaces the
     * text. It returns early when the views are not bound yet.
     */
    public void setLoadView(int type, String content) {
        if (viewLoad == null) {
            return;
        }
        if (type == 1) {
            viewLoad.setVisibility(View.VISIBLE);
        } else {
            viewLoad.setVisibility(View.GONE);
        }
        viewLoad.setText(content);
    }

    public void getLawDes() {
        // Loads the task's details. On success it copies the key fields, redraws the screen, then
        // loads the members. A successful response without a task set shows the tvTaskdelete view
        // and hides the content.
        setLoadView(1, null);
        OkHttpUtils.post("caseInfo/taskDetailSet/detail", new LawWorkDesReq(taskDetailId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljgetLawDesss", "ssjsonAnalysis:" + jsonStr);
                lawWorkDesRes = new Gson().fromJson(jsonStr, LawWorkDesRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                setLoadView(2, null);
            }

            @Override
            public void callBack() {
                setLoadView(2, null);
                if (lawWorkDesRes == null) {
                    return;
                }
                if (lawWorkDesRes.getCode() == 0) {
                    if (lawWorkDesRes.getTaskDetailSet() == null) {
                        tvTaskdelete.setVisibility(View.VISIBLE);
                        layoutContent.setVisibility(View.GONE);
                    } else {
                        tvTaskdelete.setVisibility(View.GONE);
                        layoutContent.setVisibility(View.VISIBLE);
                        // These fields must be set before setViewData, because its visibility
                        // rules compare the current user with fromUser and read status, canFinish
                        // and the flags.
                        titleName = lawWorkDesRes.getTaskDetailSet().getTaskDetailName();
                        repeatSetId = lawWorkDesRes.getTaskDetailSet().getRepeatSetId();
                        status = lawWorkDesRes.getTaskDetailSet().getStatus();
                        fromUser = lawWorkDesRes.getTaskDetailSet().getFromUser();
                        fromUserName = lawWorkDesRes.getTaskDetailSet().getFromUserName();
                        flowTaskId = lawWorkDesRes.getTaskDetailSet().getFlowTaskId();
                        caseType = lawWorkDesRes.getTaskDetailSet().getCaseClass();

                        // Missing Boolean values from the server are treated as false.
                        canFinish = lawWorkDesRes.getTaskDetailSet().getCanFinish() == null ? false : lawWorkDesRes.getTaskDetailSet().getCanFinish();
                        approvalFlag = lawWorkDesRes.getTaskDetailSet().getApprovalFlag() == null ? false : lawWorkDesRes.getTaskDetailSet().getApprovalFlag();
                        concurrentFlag = StringUtil.getTrueOrFalse(lawWorkDesRes.getTaskDetailSet().getConcurrentFlag());
                        suspendFlag = StringUtil.getTrueOrFalse(lawWorkDesRes.getTaskDetailSet().getSuspendFlag());

                        // isHaveEndTime decides whether a delay can be offered from the more
                        // menus.
                        if (!StringUtil.isEmpty(lawWorkDesRes.getTaskDetailSet().getPlanEndTime())) {
                            isHaveEndTime = true;
                        } else {
                            isHaveEndTime = false;
                        }
                        // The member load runs after setViewData so that it uses the freshly
                        // loaded status and creator when choosing the adapter mode.
                        setViewData();

                        getLawWorkMember();
                    }
                } else {
                    ToastUtil.toastShortMessage(lawWorkDesRes.getMsg());
                }
            }
        });
    }

    public void taskReplyInfo() {
        // Loads the comment tree for this task (type 1) and flattens it into commentList.
        viewLoad.setText(getString(R.string.tv_loading_delete));
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("base/comment/getListWithLevel", new CompileReplyListReq(taskDetailId, 1), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseInfo", "jsonStr:" + jsonStr);
                compileReplyListRes = new Gson().fromJson(jsonStr, CompileReplyListRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // The list is cleared and the section hidden before the result is checked, so old
                // comments disappear even when the load fails.
                viewLoad.setVisibility(View.GONE);
                viewLoad.setText(null);
                commentList.clear();
                layoutCompileReply.setVisibility(View.GONE);
                if (compileReplyListRes == null) {
                    return;
                }
                if (compileReplyListRes.getCode() == 0) {
                    if(!StringUtil.isEmpty(compileReplyListRes.getList())){
                        layoutCompileReply.setVisibility(View.VISIBLE);
                        if (!StringUtil.isEmpty(compileReplyListRes.getList())) {
                            for (int i = 0; i < compileReplyListRes.getList().size(); i++) {
                                setCompileReply(compileReplyListRes.getList().get(i), 0);
                            }
                        }

                    }
                    // The title count is the number of flattened entries, replies included: one
                    // comment with two replies shows "(3)".
                    contactTitlebar.getRightTitleAndImg().setText("(" + commentList.size() + ")");
                } else {
                    ToastUtil.toastShortMessage(compileReplyListRes.getMsg());
                }
                compileReplyAdapter.setData(commentList);
            }
        });
    }

    /**
     * Adds a comment and then its replies depth-first, with each level one deeper than its parent,
     * starting at 1 for top-level comments. For example A with reply B, which has reply C, yields
     * A(1), B(2), C(3) in that order.
     */
    public void setCompileReply(CommentInfo list, int level) {
        if (!StringUtil.isEmpty(list.getCommentInfoList())) {
            // Pre-increment: the level passed in belongs to the parent, so the child stores one
            // more, and its replies receive that same value.
            int isize = ++level;
            list.setLevel(isize);
            commentList.add(list);

            for (int i = 0; i < list.getCommentInfoList().size(); i++) {
                setCompileReply(list.getCommentInfoList().get(i), isize);
            }
        } else {
            list.setLevel(++level);
            commentList.add(list);
        }
    }

    public void deleteCompileReply(int postion, String compileId) {
        // Deletes one comment through the level-aware endpoint. On success it removes the entry at
        // the given flattened position locally instead of reloading.
        viewLoad.setText(getString(R.string.tv_loading_delete));
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("base/comment/deleteWithLevel/" + compileId, new BaseReqObj(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseInfo", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                viewLoad.setText(null);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage(getString(R.string.delete_success));
                    commentList.remove(postion);
                    compileReplyAdapter.setData(commentList);
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    public void toCommitInfo(String info, String approvalStatus) {
        // Sends the approver's decision ("2" or "3") with the comment and the approval ids from
        // the intent. Success closes the screen.
        setLoadView(1, null);
        CompileBean compileBean = new CompileBean();
        compileBean.setApplyUser(applyUser);
        compileBean.setApprovalUser(H5Util.getCurUserId());
        compileBean.setApprovalComment(info);
        compileBean.setApprovalStatus(approvalStatus);
        compileBean.setBusinessId(businessId);
        compileBean.setFlowApprovalId(flowApprovalId);
        compileBean.setFlowItemId(flowItemId);
        compileBean.setType(type);
        try {
            OkHttpUtils.post("approval", compileBean, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.d("tljres", "jsonAnalysis:" + jsonStr);
                    result = new Gson().fromJson(jsonStr, BaseResult.class);
                }

                @Override
                public void httpError(String errorMsg) {
                    setLoadView(2, null);
                }

                @Override
                public void callBack() {
                    setLoadView(2, null);
                    if (result == null) {
                        return;
                    }
                    // A failed decision enables both buttons again so the user can retry.
                    if (result.getCode() == 0) {
                        ToastUtil.toastShortMessage("审批成功！");
                        finish();
                    } else {
                        ToastUtil.toastShortMessage("" + result.getMsg());
                        tvReturn.setEnabled(true);
                        tvSure.setEnabled(true);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 去到案件详情
     */
    public void toCaseDes() {
        // Opens the case only when both the case id and the case status are known. Statuses below
        // 11 are opened with isCollectCase true; for example "9" gives true and "11" gives false.
        if (StringUtil.isEmpty(caseId)) {
            return;
        }
        if (!StringUtil.isEmpty(caseStatus)) {
            startActivity(new Intent(this, NewCaseInfoActivity.class)
                    .putExtra("from", "taskDes")
                    .putExtra("caseId", caseId)
                    .putExtra("caseType", caseType)
                    .putExtra("caseClass", caseClass)
                    .putExtra("caseStatus", caseStatus)
                    .putExtra("isCollectCase", Double.parseDouble(caseStatus) < 11));
        }
    }

    public void getLawWorkMember() {
        // Fetches the assignees with roleCode 1. The id and name lists are rebuilt in the same
        // order as the returned members.
        setLoadView(1, null);
        OkHttpUtils.get("caseInfo/taskReceived/list?taskDetailId=" + taskDetailId + "&roleCode=1", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljgetLawDesMember", "jsonAnalysis:" + jsonStr);
                lawWorkMemberRes = new Gson().fromJson(jsonStr, LawWorkMemberRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                setLoadView(2, null);
            }

            @Override
            public void callBack() {
                setLoadView(2, null);
                if (lawWorkMemberRes == null) {
                    return;
                }
                if (lawWorkMemberRes.getCode() == 0) {
                    // All three lists are cleared before refilling, so a reload never repeats
                    // members.
                    listMemberId.clear();
                    listMemberName.clear();
                    listMember.clear();
                    if (lawWorkMemberRes.getPage() != null && !StringUtil.isEmpty(lawWorkMemberRes.getPage().getList())) {
                        for (int i = 0; i < lawWorkMemberRes.getPage().getList().size(); i++) {
                            listMemberName.add(lawWorkMemberRes.getPage().getList().get(i).getReceivedUserName());
                            listMemberId.add(lawWorkMemberRes.getPage().getList().get(i).getToUserId());
                        }
                        // listMember is replaced by the server's list, and that list is handed to
                        // the adapter.
                        listMember = lawWorkMemberRes.getPage().getList();
                        gridviewLawwork.setVisibility(View.VISIBLE);
                        // Only the creator on a page that is not read-only gives the adapter the
                        // real status; everyone else gets "-1".
                        memberAdapter.setDataList(!readOnlyFlag && H5Util.getCurUserId().equals(fromUser) ? status : "-1", listMember);
                    } else {
                        // With no members, the grid stays visible only for status "1" or "3" and
                        // is hidden otherwise.
                        if (!StringUtil.isEmpty(status) && (status.equals("1") || status.equals("3"))) {
                            gridviewLawwork.setVisibility(View.VISIBLE);
                        } else {
                            gridviewLawwork.setVisibility(View.GONE);
                        }
                        memberAdapter.setDataList(!readOnlyFlag && H5Util.getCurUserId().equals(fromUser) ? status : "-1", listMember);
                    }
                    // The switch-member row is visible only when at least one member is bound.
                    if (StringUtil.isEmpty(listMember)) {
                        layoutSwitchMember.setVisibility(View.GONE);
                    } else {
                        layoutSwitchMember.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.toastShortMessage(lawWorkMemberRes.getMsg());
                }
            }
        });
    }

    public void moreDo() {
        // Builds a new bottom menu on each open. Statuses "0" to "3" get the pause item; statuses
        // "4", "5" or empty get only the cancel action.
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        if (!StringUtil.isEmpty(status) && (status.equals("0") || status.equals("1") || status.equals("2") || status.equals("3"))) {
            builder.addMenu("暂停", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moreDialog.cancel();
                    if (ButtonUtils.isFastDoubleClick()) {
                        // The same item pauses or resumes: when already suspended it resumes at
                        // once, otherwise it asks for confirmation first.
                        if (suspendFlag) {
                            suspendFlag = false;
                            stopOrStartLawWork(suspendFlag);
                        } else {
                            new TUIKitDialog(NewTaskDesActivity.this)
                                    .builder()
                                    .setCancelable(true)
                                    .setCancelOutside(true)
                                    .setTitle("您确定要暂停任务，暂停后将不可操作!")
                                    .setDialogWidth(0.75f)
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (ButtonUtils.isFastDoubleClick()) {
                                                suspendFlag = true;
                                                stopOrStartLawWork(suspendFlag);
                                            }
                                        }
                                    }).setNegativeButton("取消",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    }).show();
                        }

                    }
                }
            });
            // The delay item appears only for status "1" with a planned end, and only for users
            // other than the creator.
            if (status.equals("1") && isHaveEndTime && !H5Util.getCurUserId().equals(fromUser)) {
                builder.addMenu("任务延期", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        moreDialog.cancel();
                        if (ButtonUtils.isFastDoubleClick()) {
                            if (!addDelayFlag) {
                                return;
                            }
                            layoutAddtaskdelay.setVisibility(View.VISIBLE);
                            // For a case task the approver must be picked from the case lawyers
                            // loaded here. Otherwise the creator is preset as approver with their
                            // stored name.
                            if (!StringUtil.isEmpty(caseId)) {
                                getLawyerList(caseId);
                            } else {
                                lawyerId = fromUser;
                                lawyerName = fromUserName;
                                lawyerBean = new CustomerObj(fromUser, fromUserName);
                                tvChooseCompilemember.setText(lawyerName);
                            }
                        }
                    }
                });
            }
            // Delete is offered only to the creator and only for statuses "0", "1" and "3".
            if ((status.equals("0") || status.equals("1") || status.equals("3")) && !StringUtil.isEmpty(fromUser) && H5Util.getCurUserId().equals(fromUser)) {
                builder.addMenu("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        moreDialog.cancel();
                        if (ButtonUtils.isFastDoubleClick()) {
                            new TUIKitDialog(NewTaskDesActivity.this)
                                    .builder()
                                    .setCancelable(true)
                                    .setCancelOutside(true)
                                    .setTitle("此操作将永久删除该任务，是否继续？")
                                    .setDialogWidth(0.75f)
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (ButtonUtils.isFastDoubleClick()) {
                                                sureUpdate();
                                            }
                                        }
                                    }).setNegativeButton("取消",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    }).show();
                        }
                    }
                });
            }
        }
        // The listeners refer to moreDialog, which is assigned here, before any menu click can
        // happen.
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreDialog.cancel();
            }
        });

        moreDialog = builder.create();
        moreDialog.show();
    }

    public void showPopupWindow(View showView, String phoneType) {

        // Popup variant of the more menu, keyed by a status string. Each status shows the
        // pause/resume row, with delete for the creator in "0", "1" and "3", and delay for
        // non-creators in "1" with a planned end.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow_more, null);
        LinearLayout layoutCase = (LinearLayout) view.findViewById(R.id.layout_case);
        LinearLayout layoutTask = (LinearLayout) view.findViewById(R.id.layout_task);
        LinearLayout layoutTaskUpdate = (LinearLayout) view.findViewById(R.id.layout_task_update);
        LinearLayout layoutTaskStop = (LinearLayout) view.findViewById(R.id.layout_task_stop);
        ImageView imgStop = (ImageView) view.findViewById(R.id.img_task_stop);
        TextView tvStop = (TextView) view.findViewById(R.id.tv_task_stop);

        LinearLayout layoutTaskDelete = (LinearLayout) view.findViewById(R.id.layout_task_delete);
        LinearLayout layoutTaskDelay = (LinearLayout) view.findViewById(R.id.layout_task_delay);
        TextView tvDelay = (TextView) view.findViewById(R.id.tv_task_delay);
        // The delay label reads as a pending request while addDelayFlag is false.
        if (addDelayFlag) {
            tvDelay.setText("申请延期");
        } else {
            tvDelay.setText("申请延期中");
        }
        // The popup is shown under the given view before its rows are configured; the rows are all
        // hidden first and then opened per status.
        final PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_btn_tran));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(showView);

        layoutCase.setVisibility(View.GONE);
        layoutTaskUpdate.setVisibility(View.GONE);
        layoutTask.setVisibility(View.VISIBLE);
        layoutTaskStop.setVisibility(View.GONE);
        layoutTaskDelete.setVisibility(View.GONE);
        layoutTaskDelay.setVisibility(View.GONE);

        // The pause row's icon and text switch to resume while the task is suspended.
        if (suspendFlag) {
            imgStop.setImageResource(R.drawable.img_start_lawwork);
            tvStop.setText("恢复待办");
        } else {
            imgStop.setImageResource(R.drawable.img_stop_lawwork);
            tvStop.setText("暂停");
        }

        // phoneType uses the status codes: "0" to start, "1" to complete, "2" completed, "3"
        // overdue.
        if (!StringUtil.isEmpty(phoneType) && phoneType.equals("0")) {//待开始
            if (!StringUtil.isEmpty(fromUser) && H5Util.getCurUserId().equals(fromUser)) {
                layoutTaskDelete.setVisibility(View.VISIBLE);
            }
            layoutTaskStop.setVisibility(View.VISIBLE);
        } else if (!StringUtil.isEmpty(phoneType) && phoneType.equals("1")) {//待完成
            if (!StringUtil.isEmpty(fromUser) && H5Util.getCurUserId().equals(fromUser)) {
                layoutTaskDelete.setVisibility(View.VISIBLE);
            }
            if (isHaveEndTime && !H5Util.getCurUserId().equals(fromUser)) {
                layoutTaskDelay.setVisibility(View.VISIBLE);
            }
            layoutTaskStop.setVisibility(View.VISIBLE);
        } else if (!StringUtil.isEmpty(phoneType) && phoneType.equals("2")) {//已完成

            layoutTaskStop.setVisibility(View.VISIBLE);
        } else if (!StringUtil.isEmpty(phoneType) && phoneType.equals("3")) {//已超期
            layoutTaskStop.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(fromUser) && H5Util.getCurUserId().equals(fromUser)) {
                layoutTaskDelete.setVisibility(View.VISIBLE);
            }
        }

        layoutTaskUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (ButtonUtils.isFastDoubleClick()) {
                    startActivityForResult(new Intent(NewTaskDesActivity.this, NewAddCalendarActivity.class)
                            .putExtra("pageFrom", pageFlag.equals("chileTask") ? "taskUpdate_chileTask" : "taskUpdate")
                            .putExtra("taskDetailId", taskDetailId)
                            .putExtra("caseId", caseId)
                            .putExtra("caseClass", caseClass)
                            .putExtra("lawWorkDesRes", lawWorkDesRes)
                            .putExtra("listMemberId", listMemberId)
                            .putExtra("listMemberName", listMemberName), 80);
                }
            }
        });
        // Same pause/resume behaviour as in moreDo: resuming is immediate, pausing needs
        // confirmation.
        layoutTaskStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (ButtonUtils.isFastDoubleClick()) {
                    if (suspendFlag) {
                        suspendFlag = false;
                        stopOrStartLawWork(suspendFlag);
                    } else {
                        new TUIKitDialog(NewTaskDesActivity.this)
                                .builder()
                                .setCancelable(true)
                                .setCancelOutside(true)
                                .setTitle("您确定要暂停任务，暂停后将不可操作!")
                                .setDialogWidth(0.75f)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (ButtonUtils.isFastDoubleClick()) {
                                            suspendFlag = true;
                                            stopOrStartLawWork(suspendFlag);
                                        }
                                    }
                                }).setNegativeButton("取消",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                    }

                }
            }
        });
        layoutTaskDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (ButtonUtils.isFastDoubleClick()) {
                    new TUIKitDialog(NewTaskDesActivity.this)
                            .builder()
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setTitle("此操作将永久删除该任务，是否继续？")
                            .setDialogWidth(0.75f)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ButtonUtils.isFastDoubleClick()) {
                                        sureUpdate();
                                    }
                                }
                            }).setNegativeButton("取消",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();
                }
            }
        });

        // Same delay form opening as in moreDo.
        layoutTaskDelay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (ButtonUtils.isFastDoubleClick()) {
                    if (!addDelayFlag) {
                        return;
                    }
                    layoutAddtaskdelay.setVisibility(View.VISIBLE);
                    if (!StringUtil.isEmpty(caseId)) {
                        getLawyerList(caseId);
                    } else {
                        lawyerId = fromUser;
                        lawyerName = fromUserName;
                        lawyerBean = new CustomerObj(fromUser, fromUserName);
                        tvChooseCompilemember.setText(lawyerName);
                    }
                }
            }
        });
    }

    public void updateProject(int postion, String status, String taskDetailCheckId) {
        // Sends the new status for one check item. On success it writes that status into the
        // server check list at the given position and redraws. The status parameter is the item's
        // status, not the task's.
        setLoadView(1, null);
        OkHttpUtils.post("caseInfo/taskDetailCheckSet/update", new LawWorkInfoReq(status, taskDetailCheckId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljlist", "jsonStr:" + jsonStr);
                try {
                    baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String errorMsg) {
                setLoadView(2, null);
            }

            @Override
            public void callBack() {
                setLoadView(2, null);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    // This check list is the one projectList points at, so the adapter and later
                    // checks see the new value without a reload.
                    lawWorkDesRes.getTaskDetailSet().getCheckList().get(postion).setStatus(status);
                    projectAdapter.setData(lawWorkDesRes.getTaskDetailSet().getCheckList(), pageFlag);
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }

            }
        });
    }

    public void stopOrStartLawWork(boolean suspendFlag) {
        // true pauses and false resumes. On success the screen reloads, and suspendFlag is then
        // taken from the server.
        setLoadView(1, null);
        OkHttpUtils.post("caseInfo/taskDetailSet/suspend", new LawWorkInfoReq(suspendFlag, taskDetailId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljlist", "jsonStr:" + jsonStr);
                try {
                    baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String errorMsg) {
                setLoadView(2, null);
            }

            @Override
            public void callBack() {
                // The resume row is hidden as soon as any response arrives, and the reload shows
                // it again if the task is still suspended.
                layoutStopTask.setVisibility(View.GONE);
                setLoadView(2, null);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    getLawDes();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }

            }
        });
    }

    public void deleteWorkTask(String isDeleteRepeat) {
        // Deletes the task. isDeleteRepeat is null for a non-repeating task, or "1", "2" or "3"
        // for this item, this and later items, or all items, together with repeatSetId.
        setLoadView(1, null);
        OkHttpUtils.post("caseInfo/taskDetailSet/deleteWithType", new LawWorkDesReq(taskDetailId, repeatSetId, isDeleteRepeat), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljgetLawDes", "jsonAnalysis:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                setLoadView(2, null);
            }

            @Override
            public void callBack() {
                setLoadView(2, null);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    // RESULT_OK tells the caller that the task changed.
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    public void sureUpdate() {
        //既确定是否有待办的重复设置
        if (isRepeat) {
            // The choice menu is built on the first delete and reused; each choice closes the menu
            // before sending its code.
            if (muneDialog == null) {
                ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
                builder.addMenu("此项", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        muneDialog.cancel();
                        deleteWorkTask("1");
                    }
                }).addMenu("此项和后续", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        muneDialog.cancel();
                        deleteWorkTask("2");
                    }
                }).addMenu("所有", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        muneDialog.cancel();
                        deleteWorkTask("3");
                    }
                });
                builder.setCanCancel(false);
                builder.setShadow(true);
                builder.setTitle("该待办设置了重复项，您确定删除该待办么？");
                builder.setCancelText("取消");
                builder.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        muneDialog.cancel();
                    }
                });

                muneDialog = builder.create();
            }
            muneDialog.show();
        } else {
            deleteWorkTask(null);
        }
    }

    /**
     * 获取案件的代理律师列表
     */
    public void getLawyerList(String caseId) {
        // Loads the case parties and keeps only possible approvers: entries with a non-empty
        // identity other than "1", or a non-empty type other than "0", are removed. Empty fields
        // do not remove an entry.
        setLoadView(1, null);
        OkHttpUtils.post("caseInfo/caseParty/case/list", new CaseInfoReq(caseId),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        try {
                            casePartyRes = new Gson().fromJson(jsonStr, CasePartyRes.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void httpError(String errorMsg) {
                        setLoadView(2, null);
                    }

                    @Override
                    public void callBack() {
                        setLoadView(2, null);
                        if (casePartyRes == null) {
                            return;
                        }
                        if (casePartyRes.getCode() == 0) {
                            listLawyer = casePartyRes.getList();
                            if (listLawyer != null) {
                                // Iterating from the end keeps the indexes valid while removing.
                                // For example [A(identity 1, type 0), B(identity 2), C(identity 1,
                                // type 1)] becomes [A].
                                for (int i = listLawyer.size() - 1; i > -1; i--) {
                                    if ((!StringUtil.isEmpty(listLawyer.get(i).getIdentity()) && !listLawyer.get(i).getIdentity().equals("1")) || (!StringUtil.isEmpty(listLawyer.get(i).getType()) && !listLawyer.get(i).getType().equals("0"))) {
                                        listLawyer.remove(i);
                                    }
                                }
                            }
                        } else {
                            ToastUtil.toastShortMessage("" + casePartyRes.getMsg());
                        }
                    }
                });
    }

    public void saveDelayTask(ApprovalItem bean) {
        setLoadView(1, null);
        // The request uses the typed reason, or empty text. The picked day "YYYY-MM-DD" becomes
        // "YYYY-MM-DD 23:59:59", the end of that day, and is sent with the current planned end and
        // the user's id.
        DelayTaskReq req = new DelayTaskReq(bean, taskDetailId, H5Util.getCompanyId(),
                TextUtils.isEmpty(etDelayreason.getText()) ? "" : etDelayreason.getText().toString(),
                tvChooseDelayday.getText().toString() + " 23:59:59",
                planEndTime, H5Util.getCurUserId());
        OkHttpUtils.post("caseInfo/delayRecord/generate", req,
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        try {
                            baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void httpError(String errorMsg) {
                        setLoadView(2, null);
                    }

                    @Override
                    public void callBack() {
                        setLoadView(2, null);
                        if (baseResult == null) {
                            return;
                        }
                        // On success the screen reloads, which hides the delay action while the
                        // server reports a pending delay.
                        if (baseResult.getCode() == 0) {
                            ToastUtil.toastShortMessage("延期申请已提交！");
                            getLawDes();
                        } else {
                            ToastUtil.toastShortMessage("" + baseResult.getMsg());
                        }
                    }
                });
    }

    public void toCommitCancel(int isFlag) {
        // isFlag 1 cancels the approval and any other value sends a reminder. Both post the
        // approval id with an empty second field.
        setLoadView(1, null);
        String url = "";
        if (isFlag == 1) {
            url = "approval/flow/cancel";
        } else {
            url = "approval/flow/notice";
        }
        try {
            OkHttpUtils.post(url, new CompileBean(flowApprovalId, ""), new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.d("tljres", "jsonAnalysis:" + jsonStr);
                    result = new Gson().fromJson(jsonStr, BaseResult.class);
                }

                @Override
                public void httpError(String errorMsg) {
                    setLoadView(2, null);
                }

                @Override
                public void callBack() {
                    setLoadView(2, null);
                    if (result == null) {
                        return;
                    }
                    if (result.getCode() == 0) {
                        ToastUtil.toastShortMessage(isFlag == 1 ? "撤销成功！" : "催办成功！");
                        finish();
                    } else {
                        ToastUtil.toastShortMessage("操作失败，请重试！");
                    }
                    // Both buttons are enabled again after any parsed response, whether it
                    // succeeded or failed.
                    tvCancel.setEnabled(true);
                    tvNotice.setEnabled(true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initTimerPicker() {
        // Date-only picker with a fixed range and looping scroll. The chosen day is checked
        // against afterTime when it is selected.
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // The timestamp is formatted with style 2 and split on "-" into year, month and
                // day, which are joined again as "YYYY-MM-DD".
                String year = DateFormatUtils.long2Str(timestamp, 2).split("-")[0];
                String month = DateFormatUtils.long2Str(timestamp, 2).split("-")[1];
                String day = DateFormatUtils.long2Str(timestamp, 2).split("-")[2];
                tvChooseDelayday.setText(year + "-" + month + "-" + day);

                // With no lower bound known, the picked day itself becomes the bound, so the
                // comparison below compares equal dates.
                if (StringUtil.isEmpty(afterTime)) {
                    afterTime = year + "-" + month + "-" + day;
                }

                // The selection is kept only when DateUtil.dateCompare(afterTime, picked) returns
                // -1. Any other result clears the field and names the earliest allowed date.
                if (!TextUtils.isEmpty(tvChooseDelayday.getText()) && DateUtil.dateCompare(DateUtil.strToDate(afterTime), DateUtil.strToDate(tvChooseDelayday.getText().toString())) != -1) {
                    tvChooseDelayday.setText(null);
                    ToastUtil.toastLongMessage("请选择" + afterTime + "之后的日期");
                }
            }
        }, "1950-01-01 00:00", "2100-12-31 23:59");
        //是否允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(true);
        // Value 2 is passed to the picker's precise-time setting.
        mTimerPicker.setCanShowPreciseTime(2);
        //允许循环滚动
        mTimerPicker.setScrollLoop(true);
        //允许滚动动画
        mTimerPicker.setCanShowAnim(true);
    }

    public void addDialogFile(int type, FileListBean fileListBean) {
        // 每次按当前文件重新创建，避免沿用上一次点击的文件
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        // Download takes the first non-empty URL from fileUrl, url and pdfUrl, and the first
        // non-empty name from fileName, label and name.
        builder.addMenu("下载", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFile.cancel();
                initDoc(StringUtil.isEmpty(fileListBean.getFileUrl()) ? (StringUtil.isEmpty(fileListBean.getUrl()) ? fileListBean.getPdfUrl() : fileListBean.getUrl()) : fileListBean.getFileUrl(), StringUtil.isEmpty(fileListBean.getFileName()) ? (StringUtil.isEmpty(fileListBean.getLabel()) ? fileListBean.getName() : fileListBean.getLabel()) : fileListBean.getFileName());
            }
        }).addMenu("重命名", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFile.cancel();
                // Rename opens the file-box screen with the file's id and current name under
                // request 1001. No result branch handles it; the onResume reload shows the new
                // name.
                startActivityForResult(new Intent(NewTaskDesActivity.this, AddFileBoxActivity.class).putExtra("pageFrom", "rsetname_file").putExtra("fileId", fileListBean.getFileId()).putExtra("fileName", StringUtil.isEmpty(fileListBean.getFileName()) ?
                        (StringUtil.isEmpty(fileListBean.getLabel()) ? fileListBean.getName() : fileListBean.getLabel()) : fileListBean.getFileName()), 1001);
            }
        }).addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFile.cancel();
                deleteFile(type, fileListBean.getFileId());
            }
        });
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFile.cancel();
            }
        });
        // dialogFile is assigned before the menu can be clicked, so each listener closes the
        // current menu.
        dialogFile = builder.create();
        dialogFile.show();
    }

    private void initDoc(String filePath, String fileName) {
        // Downloads into the save directory. Each progress update posts message 2 to show the
        // loading text, and success posts message 1 to hide it.
        LBFileUtil.downFile(this, filePath, fileName, download, true, new LBFileUtil.FileDownInterface() {
            @Override
            public void downSuccess(File file, Call call, Response response) {
                handlerLoad.sendEmptyMessage(1);
            }

            @Override
            public void downloadProgress(long total, long current, float progress, long networkSpeed) {
                handlerLoad.sendEmptyMessage(2);
            }
        });
    }

    public void saveBatch(String text) {
        // Adds one check item. On success the item is appended locally, using the ids the server
        // returns, without reloading the details.
        saveBatchList.clear();
        saveBatchList.add(new CheckListBean(text, taskDetailId));
        setLoadView(1, null);
        if (projectList == null) {
            projectList = new ArrayList<>();
            lawWorkDesRes.getTaskDetailSet().setCheckList(projectList);
        }
        // For example three existing items give the new item index 3.
        projectListSize = projectList.size();
        Log.i("tljBatch", "pageFrom:" + new Gson().toJson(saveBatchList));
        OkHttpUtils.post("caseInfo/taskDetailCheckSet/saveBatch", saveBatchList, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljsaveBatch", "jsonStr:" + jsonStr);
                try {
                    addTaskRes = new Gson().fromJson(jsonStr, AddTaskRes.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String errorMsg) {
                setLoadView(2, null);
            }

            @Override
            public void callBack() {
                setLoadView(2, null);
                if (addTaskRes == null) {
                    return;
                }
                if (addTaskRes.getCode() == 0) {
                    ToastUtil.toastShortMessage("添加成功！");
                    // The server's first returned item supplies the task and check ids, and the
                    // typed text and the earlier size complete the local bean.
                    projectList.add(new CheckListBean(addTaskRes.getList().get(0).getTaskDetailId(), addTaskRes.getList().get(0).getTaskDetailCheckId(), text, projectListSize));
                    projectAdapter.setData(projectList, "taskDes");
                } else {
                    ToastUtil.toastShortMessage(addTaskRes.getMsg());
                }

            }
        });
    }

    private void toDelectProject(String taskDetailCheckId) {
        // Deletes a check item by id. On success the first local item with the same id is removed,
        // and the list is otherwise left as is.
        setLoadView(1, null);
        OkHttpUtils.post("caseInfo/taskDetailCheckSet/delete/" + taskDetailCheckId, new BaseReqObj(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                setLoadView(2, null);
            }

            @Override
            public void callBack() {
                setLoadView(2, null);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    for (int i = 0; i < projectList.size(); i++) {
                        if (projectList.get(i).getTaskDetailCheckId().equals(taskDetailCheckId)) {
                            projectList.remove(i);
                            break;
                        }
                    }
                    projectAdapter.setData(projectList, "taskDes");
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * 团队成员删除
     */
    public void deleteMember(int position, String id) {
        // Removes one assignee by its record id and then reloads the member list.
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/taskReceived/delete/" + id, null, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljlist", "jsonStr:" + jsonStr);
                try {
                    baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("删除成功！");
                    getLawWorkMember();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * 团队成员添加
     */
    public void addMember(ArrayList<String> memberId) {
        // An empty selection sends nothing. Otherwise the ids are saved as role 1 members of this
        // task and the list is reloaded.
        if (StringUtil.isEmpty(memberId)) {
            return;
        }
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/taskReceived/approval/save", new LawWorkAddMemberReq(taskDetailId, 1, memberId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljlist", "jsonStr:" + jsonStr);
                try {
                    baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);

                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("添加成功！");
                    getLawWorkMember();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 3 removes ids that are already bound from the picker result before saving the
        // rest as new members.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            ArrayList<String> selectReminders = data.getStringArrayListExtra("reminders");
            if (listMemberId != null) {
                for (int i = 0; i < listMemberId.size(); i++) {
                    for (int j = 0; j < selectReminders.size(); j++) {
                        if (listMemberId.get(i).equals(selectReminders.get(j))) {
                            selectReminders.remove(j);
                        }
                    }
                }
                addMember(selectReminders);
            }
        } else if (requestCode == 3101 && resultCode == RESULT_OK) {
            // Request 3101 returns the new check item's text; blank text is refused with a toast.
            String text = data.getStringExtra("inputValue");
            if (StringUtil.isEmpty(text)) {
                ToastUtil.toastShortMessage("请输入检查项内容");
                return;
            }
            saveBatch(text);
        } else if (requestCode == 114 && resultCode == RESULT_OK) {
            // Requests 114 and 115 return an approver id, name and bean for the delay form. For
            // 115 this happens only when a dicKey extra is present, so a plain return from the
            // comment composer changes nothing here.
            lawyerId = data.getStringExtra("dicKey");
            lawyerName = data.getStringExtra("dicValue");
            lawyerBean = (CustomerObj) data.getSerializableExtra("customerObj");
            tvChooseCompilemember.setText(lawyerName);
        } else if (requestCode == 115 && resultCode == RESULT_OK && data != null && data.hasExtra("dicKey")) {
            lawyerId = data.getStringExtra("dicKey");
            lawyerName = data.getStringExtra("dicValue");
            lawyerBean = (CustomerObj) data.getSerializableExtra("customerObj");
            tvChooseCompilemember.setText(lawyerName);
        } else if (requestCode == 1402 && resultCode == RESULT_OK) {
            // Request 1402 appends the returned files to the attachment list; the reload in
            // onResume that follows rebuilds that list from the server.
            if (fileList == null) {
                fileList = new ArrayList<>();
            }
            fileList.addAll((List<FileListBean>) data.getSerializableExtra("fileList"));
            fileListAdapter.setData(fileList);
        }
    }

    public void deleteFile(int type, String fileId) {
        // Asks for confirmation before deleting. A file with an id is deleted on the server and
        // the screen reloads. A file without an id is removed from the local list chosen by type
        // at the remembered index.
        new TUIKitDialog(NewTaskDesActivity.this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("此操作将删除该文件, 是否继续?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            if (!StringUtil.isEmpty(fileId)) {
                                deleteLawWorkFile(fileId);
                            } else {
                                if (type == 1) {
                                    fileList.remove(postion);
                                    fileListAdapter.setData(fileList);
                                } else if (type == 2) {
                                    templateFileList.remove(templatePos);
                                    templateFileListAdapter.setData(templateFileList);
                                }
                            }
                        }
                    }
                })
                .setNegativeButton("取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        }).show();
    }

    public void deleteLawWorkFile(String fileId) {
        // Deletes a stored file by id and reloads on success; an empty id sends nothing.
        if (StringUtil.isEmpty(fileId)) {
            return;
        }
        setLoadView(1, null);
        OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + fileId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                setLoadView(2, null);
            }

            @Override
            public void callBack() {
                setLoadView(2, null);
                if (baseResult == null) {
                    return;
                }
                try {
                    if (baseResult.getCode() == 0) {
                        ToastUtil.toastShortMessage("删除成功！");
                        getLawDes();
                    } else {
                        ToastUtil.toastShortMessage(baseResult.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 待办完成或重启
     */
    public void toFinishLawWork(LawWorkInfoReq lawWorkInfoReq) {
        // Posts a status change. "1" (start or restart) rebuilds the views and adapters with the
        // new status and reloads. "4" without the report flag offers the log conversion. Anything
        // else, such as finishing with the report flag, returns RESULT_OK and closes.
        setLoadView(1, null);

        OkHttpUtils.post("caseInfo/taskDetailSet/modify", lawWorkInfoReq, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljlist", "jsonStr:" + jsonStr);
                try {
                    baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String errorMsg) {
                setLoadView(2, null);
            }

            @Override
            public void callBack() {
                setLoadView(2, null);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    if (lawWorkInfoReq.getStatus().equals("1")) {
                        status = "1";
                        // initView runs again because several adapters take the status when they
                        // are built, for example the check-item adapter's mode.
                        initView();
                        getLawDes();
                    } else if (lawWorkInfoReq.getStatus().equals("4") && !lawWorkInfoReq.isApprovalFlag()) {
                        taskToLog(taskDetailId);
                    } else {
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    public void taskToLog(String id) {
        // Asks whether to turn the finished task into a log. Confirming opens the log screen with
        // the case, the party and the task name followed directly by the description, and this
        // screen stays open. Cancelling returns RESULT_OK and closes.
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您已完成该待办，是否将该待办转为日志？")
                .setDialogWidth(0.75f)
                .setPositiveButton("转日志", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            // The id list is refilled with just this task before the log screen
                            // opens.
                            taskDetailIdList.clear();
                            taskDetailIdList.add(id);
                            startActivity(new Intent(NewTaskDesActivity.this, CreateLogActivity.class)
                                    .putExtra("pageFrom", "ONE_CALENDAR")
                                    .putExtra("taskDetailId", id)
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseName", caseName)
                                    .putExtra("caseParty", partyName)
                                    .putExtra("content", lawWorkDesRes.getTaskDetailSet().getTaskDetailName() + (StringUtil.isEmpty(content) ? "" : content))
                                    .putExtra("bigLogType", lawWorkDesRes.getTaskDetailSet().getBigLogType())
                                    .putExtra("bigLogTypeName", lawWorkDesRes.getTaskDetailSet().getBigLogTypeName()));

                        }
                    }
                }).setNegativeButton("取消",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining still reports the finished task to the caller.
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }
                }).show();
    }

    private void taskToLog() {
        // Converts the tasks in taskDetailIdList to logs. Nothing is sent when that list is empty,
        // and it is cleared as soon as any parsed response arrives.
        if (StringUtil.isEmpty(taskDetailIdList)) {
            return;
        }
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/taskDetailSet/task2Log", new TaskToLogReq(H5Util.getCurUserId(), H5Util.getCompanyId(), taskDetailIdList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljDataList", "" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                taskDetailIdList.clear();
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("转日志成功！");
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    public void toUrging(String taskDetailId) {
        // Sends an urge request for this task to its completers; success only shows a toast and
        // the screen is not reloaded.
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/taskDetailSet/urging", new LawWorkInfoReq(taskDetailId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljlist", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("催办成功！");

                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

}
