/*
 * Collects and submits one work-log entry, either new or loaded for editing, where log type "1",
 * "2" or "3" decides which sections show and which fields are required. initView reads the launch
 * extras and wires adapters, text watchers and the circular time picker, then lays out the form at
 * once or after getLogType answers. Picker screens report back through onActivityResult by request
 * code into shared fields such as caseId, customerId, userList and projectType. Start and end
 * times set a duration cap (maxHour, maxMin) that bounds the typed duration, which together with
 * the hourly rate drives the fee; saveJournal posts the entry, and updateInfo marks unsaved edits.
 */
package io.dcloud.lvbao.function.kpilog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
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
import io.dcloud.lvbao.function.admin.ChooseSysTypeActivity;
import io.dcloud.lvbao.function.admin.ExpensesTypeActivity;
import io.dcloud.lvbao.function.calendar.TagTypeActivity;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.req.CalendarSelectPersonReq;
import io.dcloud.lvbao.function.entity.req.CustomerReq;
import io.dcloud.lvbao.function.entity.req.LawyerTimeSetReq;
import io.dcloud.lvbao.function.entity.req.NewJournalReq;
import io.dcloud.lvbao.function.entity.req.PortraitReq;
import io.dcloud.lvbao.function.entity.res.CaseCustomerListRes;
import io.dcloud.lvbao.function.entity.res.JournalDesRes;
import io.dcloud.lvbao.function.entity.res.LawyerTimeSetRes;
import io.dcloud.lvbao.function.entity.res.LogPermissionUserRes;
import io.dcloud.lvbao.function.entity.res.NewJournalRes;
import io.dcloud.lvbao.function.entity.res.PortraitRes;
import io.dcloud.lvbao.function.entity.res.PushCaseInfoRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.entity.res.UserSkinGenerateRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.journal.ChooseCustomerActivity;
import io.dcloud.lvbao.function.law.adapter.NewAddLawWorkMemberAdapter;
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
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.CustomTimePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.PointLengthFilter;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.SharedFileLinkDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import okhttp3.Call;
import okhttp3.Response;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


/**
 * Every OkHttpUtils request in this class follows one pattern: jsonAnalysis parses the response
 * body into a field (newJournalRes, uploadRes, lawyerTimeSetRes and so on), and callBack then
 * reads that field and returns early when it is null. Views are bound by ButterKnife.bind in
 * initView, so no view field can be used before initView has run.
 */
public class CreateLogActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;


    @BindView(R.id.circle_ricker)
    CirclePicker circleRicker;


    public static int UPDATEINFO=12;



    protected static final int CAPTURE = 1;

    protected static final int SEND_FILE = 5;

    /**
     * Request code for the single-image chooser opened through MatisseUtil in addDialogFile; the
     * matching onActivityResult branch uploads the first selected image.
     */
    public static final int TAKE_PHOTO = 3;


    @BindView(R.id.gridview_copy_reminder)
    GridViewInScrollView gridviewCopyReminder;

    @BindView(R.id.gridview_reminder)
    GridViewInScrollView gridviewReminder;



    /**
     * Valid, business and bill durations each have an hour field and a minute field. Hour fields
     * accept decimals through PointLengthFilter(2). When an hour text contains a decimal point,
     * the matching minute fields are set to "0" and hidden, so a duration is entered either as 1.5
     * hours or as 1 hour 30 minutes, never as both.
     */
    @BindView(R.id.et_time_valid_hour)
    EditText etTimeValidHour;

    @BindView(R.id.tv_time_valid_minute)
    TextView tvTimeValidMinute;


    @BindView(R.id.et_time_valid_minute)
    EditText etTimeValidMinute;


    @BindView(R.id.et_time_business_hour)
    EditText etTimeBusinessHour;

    @BindView(R.id.tv_time_business_minute)
    TextView tvTimeBusinessMinute;


    @BindView(R.id.et_time_business_minute)
    EditText etTimeBusinessMinute;


    @BindView(R.id.et_time_bill_hour)
    EditText etTimeBillHour;

    @BindView(R.id.tv_time_bill_minute)
    TextView tvTimeBillMinute;


    @BindView(R.id.et_time_bill_minute)
    EditText etTimeBillMinute;


    /**
     * Shows the chosen work type. Depending on the path that set it, this is a tag name (request
     * 105), a category name, an expense-type name (request 102) or the project log's work-type
     * name read from the record.
     */
    @BindView(R.id.tv_worktype)
    TextView tvWorktype;
//是否减免值

	@BindView(R.id.et_money)
	EditText etMoney;

    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
//工作类型

    @BindView(R.id.tv_case_party)
    TextView tvCaseParty;

    /**
     * Shows the chosen entry of typeList. Picking any entry but the first sets isReduction, and
     * chooseType then writes the fee with a leading minus sign.
     */
    @BindView(R.id.tv_reduction)
    TextView tvReduction;

    @BindView(R.id.img_close_worktype)
    ImageView imgCloseWorktype;


    @BindView(R.id.img_paytype)
    ImageView imgPaytype;


    @BindView(R.id.tv_paytype)
    TextView tvPaytype;


    @BindView(R.id.tv_customer)
    TextView tvCustomer;


    @BindView(R.id.img_close_payview)
    ImageView imgClosePayview;


    @BindView(R.id.img_close_bind_customer)
    ImageView imgCloseBindCustomer;
//日志备注

    @BindView(R.id.tv_bundle_case)
    TextView tvBundleCase;


    @BindView(R.id.img_close_bind_case)
    ImageView imgCloseBindCase;


    @BindView(R.id.tv_bundle_task)
    TextView tvBundleTask;

    @BindView(R.id.layout_worktype)
    LinearLayout layoutWorktype;


    @BindView(R.id.layout_customer)
    LinearLayout layoutCustomer;


    @BindView(R.id.layout_payview)
    LinearLayout layoutPayview;

    @BindView(R.id.layout_bind_view)
    LinearLayout layoutBindView;


    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_new_schedule_num)
    TextView tvNewScheduleNum;
//时薪

    @BindView(R.id.tv_new_schedule)
    TextView tvNewSchedule;


    /**
     * Start and end are held as text of the form date, a space, then HH:mm. Most time logic
     * re-reads these views rather than separate fields, and ":00" is appended whenever they are
     * sent as full timestamps.
     */
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;


    @BindView(R.id.tv_endtime)
    TextView tvEndtime;


    /**
     * Displays the duration cap as maxHour:maxMin followed by an apostrophe; it is written by
     * setClockText and by setUIData.
     */
    @BindView(R.id.tv_time_count)
    TextView tvTimeCount;

    @BindView(R.id.tv_update_text)
    TextView tvUpdateText;
//付费类型

    @BindView(R.id.tv_time_rate)
    TextView tvTimeRate;


    @BindView(R.id.layout_time_rate)
    LinearLayout layoutTimeRate;
//任务名称

    @BindView(R.id.tv_remark_content)
    TextView tvRemarkContent;


    @BindView(R.id.layout_reminder)
    LinearLayout layoutReminder;

    @BindView(R.id.layout_copy_reminder)
    LinearLayout layoutCopyReminder;


    @BindView(R.id.layout_log_type)
    LinearLayout layoutLogType;


    @BindView(R.id.layout_log_project)
    LinearLayout layoutLogProject;


    @BindView(R.id.tv_log_project)
    TextView tvLogProject;


    @BindView(R.id.tv_log_type)
    TextView tvLogType;

    @BindView(R.id.layout_choosetime)
    LinearLayout layoutChoosetime;


    @BindView(R.id.layout_remark_view)
    LinearLayout layoutRemarkView;


    @BindView(R.id.layout_auto_view)
    LinearLayout layoutAutoView;


    @BindView(R.id.layout_log_remarkview)
    LinearLayout layoutLogRemarkview;

    @BindView(R.id.layout_log_chargview)
    LinearLayout layoutLogChargView;
//工作人

    @BindView(R.id.tv_mustinput_reminder)
    TextView tvMustinputReminder;


    @BindView(R.id.layout_log_reportview)
    LinearLayout layoutLogReportView;

    /**
     * Hint shown by CustomTextWatcher and changeWorkLog when a type "1" log runs over 24 hours or
     * its start and end fall on different days.
     */
    @BindView(R.id.tv_logtime_point)
    TextView tvLogtimePoint;


    @BindView(R.id.tv_worktype_mustinput)
    TextView tvWorktypeMustinput;

    @BindView(R.id.scrollview)
    HightScrollView scrollview;


    @BindView(R.id.layout_reason_audio)
    LinearLayout layoutReasonAudio;

    @BindView(R.id.tv_reason_audio)
    TextView tvReasonAudio;

    @BindView(R.id.layout_log_statistic)
    LinearLayout layoutLogStatistic;


    @BindView(R.id.layout_time_business)
    LinearLayout layoutTimeBusiness;


    @BindView(R.id.layout_time_bill)
    LinearLayout layoutTimeBill;


    @BindView(R.id.lv_log_statistic)
    MyListView lvLogStatistic;


    @BindView(R.id.layout_reduction)
    LinearLayout layoutReduction;

    @BindView(R.id.layout_log_worktype_view)
    LinearLayout layoutLogWorktypeView;

    @BindView(R.id.layout_log_addfileview)
    LinearLayout layoutLogAddfileView;


    @BindView(R.id.tv_bundle_case_mustinput)
    TextView tvBundleCaseMustinput;

    @BindView(R.id.layout_log_bindview)
    LinearLayout layoutLogBindView;


    @BindView(R.id.layout_bundle_task)
    LinearLayout layoutBundleTask;

    @BindView(R.id.layout_bundle_case)
    LinearLayout layoutBundleCase;


    @BindView(R.id.tv_work_lawyer)
    TextView tvWorkLawyer;


    @BindView(R.id.layout_work_lawyer)
    LinearLayout layoutWorkLawyer;


    @BindView(R.id.tv_bundle_team)
    TextView tvBundleTeam;


    @BindView(R.id.tv_bundle_team_mustinput)
    TextView tvBundleTeamMustinput;


    @BindView(R.id.tv_customer_mustinput)
    TextView tvCustomerMustinput;


    @BindView(R.id.layout_bundle_team)
    LinearLayout layoutBundleTeam;


    @BindView(R.id.layout_money)
    LinearLayout layoutMoney;

    /**
     * Bar of shortcuts for adding sections. setBottomFlowUI hides it once every section it tracks
     * is filled.
     */
    @BindView(R.id.layout_bottom_floatview)
    LinearLayout layoutBottomFloatView;

    @BindView(R.id.lv_file)
    MyListView lvFile;


    /**
     * Progress overlay shown while requests run. Most callbacks hide it on both the error path and
     * the result path.
     */
    @BindView(R.id.loading)
    Loading loading;

    @BindView(R.id.tv_auto_text)
    TextView tvAutoText;


    @BindView(R.id.tv_ai_text)
    TextView tvAiText;


    //根据案件获取客户数据
    String customerId;

    /**
     * customerId (declared just above) and customerName name the linked customer. They are set
     * from the customer pickers, from the case's party list in getCustomerList, or from the loaded
     * record, and they are cleared whenever the case link is removed.
     */
    String customerName;

    int hour;

    int min;


    /**
     * Key and name of the selected work type. The key is sent as the request's type; for type "3"
     * logs the name is also sent as projectTypeName.
     */
    String projectType;

    String projectTypeName;


    /**
     * Last upload response, read in uploadFile's callBack to decide whether to register the file
     * through saveFile.
     */
    private UploadRes uploadRes;

    /**
     * Sent as the audit user with every save; nothing in this class assigns it after
     * initialisation.
     */
    private String auditUser = "";


    NewAddLawWorkMemberAdapter copyMemAdapter = null;

    /**
     * Members chosen as cc recipients (request 401). They are sent as ccUserList only when
     * ConstantUtils.haveLogCopyMemberFlag is set.
     */
    ArrayList<MemberBean> copyUserList = new ArrayList<>();


    NewAddLawWorkMemberAdapter reminderMemAdapter = null;

    /**
     * Reporter members shown in gridviewReminder. Any entry with userId "1111" is removed before
     * validation and before saving, and saveJournal turns what remains into the id list that is
     * sent.
     */
    ArrayList<MemberBean> userList = new ArrayList<>();


    /**
     * Filled in saveJournal from userList, not from copyUserList, and sent as copyUserIdList;
     * whether it is empty also decides the audit status of a normal save.
     */
    ArrayList<String> copyUserIdList = new ArrayList<>();


    /**
     * Scratch id and name lists, rebuilt from userList or copyUserList just before a member picker
     * is launched so that the picker can pre-select the current choice.
     */
    ArrayList<String> userIdList = new ArrayList<>();

    ArrayList<String> userNameList = new ArrayList<>();


    /**
     * Both lists arrive from the picker behind request 405; allUserList is sent as copyUserAllList
     * on save.
     */
    List<MemberBean> allUserList = new ArrayList<>();

    List<MemberBean> chooseUserList = new ArrayList<>();


    /**
     * Worker choice returned by the picker behind request 406; only the first entry becomes
     * lawyerId.
     */
    ArrayList<String> lawyerIdList = new ArrayList<>();


    ArrayList<String> lawyerNameList = new ArrayList<>();



    /**
     * Whose log this is. If empty at save time, the current user's id is sent instead.
     * queryLawyerTimeSet (when logType is set) and getLogStatistic do nothing while it is empty.
     */
    String lawyerId = null;

    String lawyerName = null;


    /**
     * Team key chosen through request 109, sent as belongTeam.
     */
    String belongTeam = null;



    /**
     * Sub-type of a log from request 108: "1" makes the case link required, "2" the customer link
     * and "3" the team link, by showing the matching must-input marker that save validation
     * checks.
     */
    String bigLogType = null;


    /**
     * Top-level category from the tag picker (request 105). When no second-level tag is chosen,
     * its name is what tvWorktype displays.
     */
    String largeCategory = null;

    String largeCategoryName = null;

    /**
     * Duration typed by the user, in decimal hours. Save validation and the fee both read it.
     */
    double resultHour = 9.0;

    /**
     * Upper bound for the typed duration, derived from the start/end span by setClockText or taken
     * from the stored duration of an existing log. A typed duration above maxHour*60+maxMin
     * minutes is rejected or reset.
     */
    double maxHour = 9.0;
//// 允许选择的时长分钟数

	int resultMin = 0;

    /**
     * Whole days between start and end, as the first part of DateUtil.getDistanceTime;
     * setClockText adds 24 hours per day to the cap.
     */
    int maxDay = 0;
// 允许选择的时长时刻
	int maxMin = 0;

    /**
     * Enum picker for the pay type (initTimerPicker(5)); timePicker below is the start/end picker
     * (initTimerPicker(1)). Both are rebuilt each time they are opened.
     */
    CustomDatePicker mTimerPicker = null;

    CustomTimePicker timePicker = null;



    /**
     * Business duration, used by log type "2" in manage mode for the fee instead of the valid
     * duration.
     */
    double businessHour = 0.0;
//业务时间
	int businessMinute = 0;


    /**
     * Bill duration; outside manage mode it only mirrors the valid duration.
     */
    double billHour = 0.0;

    int billMinute = 0;

    /**
     * Where the screen was opened from. Values this class tests for include "updateLog" (by
     * substring, which also matches "updateLogTime"), "taskInfo", "lawDes", "ONE_CALENDAR",
     * "mainAuto", "MSG_TO_LOG", "logType" and "journalList".
     */
    String pageFrom = "";

    String caseId = "";

    String caseName = "";

    String caseParty = "";

    String phaseName = "";

    /**
     * Linked task, sent with the log and also broadcast with CALENDAR_REFRESH_ONE after a save.
     */
    String taskDetailId = "";

    /**
     * Description passed in from the calendar entry; it is kept so that a "-1" save can hand it to
     * the fresh screen.
     */
    String content = "";


    String bigLogTypeName = "";



    /**
     * Attachments shown in lvFile. Only entries that have a businessFileId are sent with the log.
     */
    FileListAdapter fileAdapter = null;

    List<FileListBean> fileList = new ArrayList<>();

    ArrayList<Uri> selectedUris = new ArrayList<>();



    /**
     * Cleared right before the save request and set back in its callBack; while false, saveJournal
     * returns at once.
     */
    boolean isCanSave = true;



    /**
     * Customers of the linked case, used by the customer picker behind request 118 instead of the
     * full customer list.
     */
    List<CustomerObj> listCustomer = new ArrayList<>();

    /**
     * Log being edited, taken from journalDesRes (logInfo first, info as fallback) or from the
     * "logInfo" extra in the mainAuto path.
     */
    NewJournalReq logInfoBean = null;
//是否可以保存操作,防止多次快速提交操作问题
    PortraitRes portraitRes = null;
//上传文件服务器返回
    LawyerTimeSetRes lawyerTimeSetRes = null;

    /**
     * Fee read back from etMoney at save time; a reduction makes it negative.
     */
    double amount = 0.0;


    /**
     * Pay-type dictionary key. "2" shows a fee field that is computed and locked, "4" shows an
     * editable fee field, and any other value hides the field and sets the fee to "0"
     * (setUpdateMoney).
     */
    String chargeKey = "";

    String chargeValue = null;


    ButtomMuneDialog deleteOrRenameDialog = null;



    BaseResult baseResult = null;

    /**
     * Index in fileList of the file whose menu was last opened; both the rename result and the
     * delete callback act on this index.
     */
    int filePos = 0;



    /**
     * Hourly rate. For type "2" logs it is timeRate from the user's extended info, otherwise
     * amount from the cost settings; queryLawyerTimeSet sets it.
     */
    double amountPrice = 0.0;
//收费数值

    SysDictionaryRes payTypeRes = null;

    /**
     * Parallel key and value lists from the pay-type dictionary; a picker position indexes both.
     */
    List<String> dicKeyList = new ArrayList<>();


    List<String> dicValueList = new ArrayList<>();


    NewJournalRes newJournalRes = null;


    private String download = "";


    UserSkinGenerateRes userSkinGenerateRes = null;


    JournalDesRes journalDesRes = null;


    boolean canShow = true;


    /**
     * Id of the log being edited. When set, the save button refuses to save unchanged data and the
     * save menu drops the two "submit and continue" options.
     */
    String logId = null;


    /**
     * Status of the loaded log. An empty status or "2" (what the draft option saves) is treated
     * like a new log in the save prompts; any other status saves directly with "0".
     */
    String status = null;



    /**
     * Built on the first call to saveDialog and reused afterwards, so its menu reflects logId and
     * the source argument of that first call.
     */
    ButtomMuneDialog saveDialog = null;


    ButtomMuneDialog bindDialog = null;

    /**
     * Set by every edit of form data. It gates the "log unchanged" check on save and decides
     * whether leaving the screen asks to keep a draft.
     */
    boolean updateInfo = false;
//是否更新界面上的数据
	boolean moreDay = false;


    /**
     * Number of calendar days between start and end, computed in setCircleUI; manyDaysRemind shows
     * day+1 as both the day count and the number of logs.
     */
    long day = 0;


    /**
     * Sent as editFlag; true only when pageFrom contains "updateLog".
     */
    boolean editFlag = false;


    /**
     * Sent as reduction; set by chooseType when an entry other than the first is picked.
     */
    boolean isReduction = false;
//有没有选择减免

    CaseCustomPicker customTypePicker = null;

    List<String> typeList = new ArrayList<>();



    /**
     * Launch extra marking entry from log management. It shows the business/bill fields for
     * non-project logs, forces the draft status on save and suppresses the leave-page prompt.
     */
    boolean isLogManage = false;



    /**
     * When true, setTimeCount leaves the duration fields alone. Editing an existing log sets it,
     * and every time-picker change clears it so that a new span recomputes the durations.
     */
    boolean isClock = false;

    /**
     * Date part written in front of the clock time when the circle picker sets start and end;
     * setUIData defaults both to today when empty.
     */
    String startDay = null;

    String endDay = null;
//是否从日志管理进入
    boolean isTimeToLog = false;



    CaseCustomerListRes caseCustomerListRes = null;

    PushCaseInfoRes pushCaseInfoRes = null;



    /**
     * Set when getLogType resolved to type "2". If the form has since been switched to type "1"
     * and the log is new, saving first shows cancelDialog.
     */
    boolean kpiLog = false;

    /**
     * Overwritten by the "logType" extra in initView, which may be absent; later code fills it
     * from the record, from getLogType or from CustomTextWatcher's default of "1".
     */
    String logType = "1";



    UserSkinGenerateRes logTypeRes = null;



    /**
     * Statistics list for type "2" logs, filled by getLogStatistic and by changeKpiLog.
     */
    LogStatisticInfoAdapter logStatisticInfoAdapter = null;


    List<LogStatisticInfo> logStatisticList = new ArrayList<>();
//工作日志列表信息


    LogStatisticRes logStatisticRes = null;


    LogPermissionUserRes logPermissionUserRes = null;


    LogPermissionUserRes logCheckTimeRes = null;
//日志类型
    List<String> fileIdList = new ArrayList<>();
//文件id

    String hourValue = null;



    /**
     * The three text choices behind the AI, auto and edit tabs; tapping a tab copies its text into
     * tvNewSchedule.
     */
    String aiAutoContent = null;

    String autoContent = null;

    String updateContent = null;

    /**
     * Tab last chosen through chooseTab: 1 AI, 2 auto, 3 edited.
     */
    int chooseTab = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window = this.getWindow();

        // The translucent-navigation flag is added to the window before BaseActivity's onCreate
        // runs.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);


        super.onCreate(savedInstanceState);
    }




    /**
     * Created during field initialisation, so it is bound to the thread that builds the activity;
     * download callbacks in initDoc change the loading view only by sending it messages.
     */
    public Handler handlerLoad = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1 hides the overlay once a download completes; what 2 shows it with the
            // download text and is sent on every progress event.
            if (msg.what == 1) {
                loading.setText(null);
                loading.setVisibility(View.GONE);
            } else if (msg.what == 2) {
                loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Folder passed to LBFileUtil.downFile when an attachment is downloaded.
        download = TUIKitConstants.getSavePath(this);
        isLogManage = getIntent().getBooleanExtra("isLogManage", false);
        pageFrom = getIntent().getStringExtra("pageFrom");
        logType = getIntent().getStringExtra("logType");
        caseId = getIntent().getStringExtra("caseId");
        titleBar.setTitle("添加日志", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("保存", ITitleBarLayout.POSITION.RIGHT);
        // Back arrow: with unsaved changes outside manage mode, finishPageDialog offers to save;
        // otherwise the screen closes at once.
        titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                resultHour = Double.parseDouble(StringUtil.removeLastZero(TextUtils.isEmpty(etTimeValidHour.getText()) || ".".equals(etTimeValidHour.getText().toString()) ? "0" : etTimeValidHour.getText().toString()));
                resultMin = Integer.parseInt(TextUtils.isEmpty(etTimeValidMinute.getText()) ? "0" : etTimeValidMinute.getText().toString());
                // Business and bill times are parsed only in manage mode; outside it they keep
                // what setTimeCount or the watchers last set.
                if (isLogManage) {
                    businessHour = Double.parseDouble(StringUtil.removeLastZero(TextUtils.isEmpty(etTimeBusinessHour.getText()) || ".".equals(etTimeBusinessHour.getText().toString()) ? "0" : etTimeBusinessHour.getText().toString()));
                    businessMinute = Integer.parseInt(TextUtils.isEmpty(etTimeBusinessMinute.getText()) ? "0" : etTimeBusinessMinute.getText().toString());
                    billHour = Double.parseDouble(StringUtil.removeLastZero(TextUtils.isEmpty(etTimeBillHour.getText()) || ".".equals(etTimeBillHour.getText().toString()) ? "0" : etTimeBillHour.getText().toString()));
                    billMinute = Integer.parseInt(TextUtils.isEmpty(etTimeBillMinute.getText()) ? "0" : etTimeBillMinute.getText().toString());
                }
                // Editing an existing log without any change is refused here, before any
                // validation runs.
                if (!StringUtil.isEmpty(logId) && !updateInfo) {
                    ToastUtil.toastShortMessage("日志内容未修改");
                    return;
                }
                // The checks run in order and only the first one that fails shows its toast. For
                // example, with a cap of 2 h 30 min, a typed 2 h 31 min gives 151 > 150 minutes
                // and is rejected by the second check.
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
                        // Three save paths: a new log that started as type "2" but is now type "1"
                        // first asks through cancelDialog; an existing log whose status is not "2"
                        // saves at once as "0"; everything else opens the save menu.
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
        // Picker entries for chooseType; index 0 is the normal case and index 1 makes isReduction
        // true and the fee negative.
        typeList.clear();
        typeList.add("正常");
        typeList.add("冲减");
        reminderMemAdapter = new NewAddLawWorkMemberAdapter(userList, this);
        gridviewReminder.setAdapter(reminderMemAdapter);
        // Removing a reporter deletes every entry with that id, not only the tapped position, and
        // marks the form changed.
        reminderMemAdapter.setOnAddOrDeleteListener(new NewAddLawWorkMemberAdapter.OnAddOrDeleteListener() {
            @Override
            public void onDeleteMember(View view, int position, String userId) {
                for (int i = 0; i < userList.size(); i++) {
                    if (userList.get(i).getUserId().equals(userId)) {
                        userList.remove(i);
                        i--;
                    }
                }
                updateInfo = true;
                reminderMemAdapter.setDataList(userList, "isAdd");
            }

            @Override
            public void onAddMember() {
                // The picker behind request 405 lists case members for type "2" or when a case is
                // linked; without a case, type "1" and "3" logs use the general member picker
                // behind request 402.
                userIdList.clear();
                userNameList.clear();
                for (int i = 0; i < userList.size(); i++) {
                    userIdList.add(userList.get(i).getUserId());
                    userNameList.add(userList.get(i).getUserName());
                }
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
        // Adapters start with the shared lists; later changes go through setDataList on the same
        // adapters.
        logStatisticInfoAdapter = new LogStatisticInfoAdapter(this, 1, logStatisticList);
        lvLogStatistic.setAdapter(logStatisticInfoAdapter);
        fileAdapter = new FileListAdapter(this, 0, fileList);
        lvFile.setAdapter(fileAdapter);
        // The more-actions menu records the tapped index in filePos first, because rename and
        // delete read it when they complete.
        fileAdapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
            @Override
            public void doMoreListener(int pos, FileListBean fileBean) {
                //重命名，删除
                filePos = pos;
                deleteOrRename(fileBean);
            }
        });
        // Each hour field keeps at most two digits after the decimal point.
        etTimeValidHour.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        etTimeBusinessHour.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        etTimeBillHour.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        copyMemAdapter = new NewAddLawWorkMemberAdapter(copyUserList, this);
        gridviewCopyReminder.setAdapter(copyMemAdapter);
        Log.i("tljpageFrom", logType + "===" + isLogManage + "===pageFrom:" + pageFrom);
        // Edit mode: the record comes from the "journalDesRes" extra and its own log type replaces
        // the extra, defaulting to "1". setCreateUI is skipped, so the reporter prefill runs only
        // for the "updateLogTime" source inside setUIData.
        if (pageFrom.contains("updateLog")) {
            editFlag = true;
            titleBar.setTitle("编辑日志", ITitleBarLayout.POSITION.MIDDLE);
            isTimeToLog = getIntent().getBooleanExtra("isTimeToLog", false);
            journalDesRes = (JournalDesRes) getIntent().getSerializableExtra("journalDesRes");
            if (journalDesRes.getLogInfo() != null) {
                logInfoBean = journalDesRes.getLogInfo();
            } else {
                logInfoBean = journalDesRes.getInfo();
            }
            // logInfoBean is null-checked here, but setUIData only fills the form from it when it
            // is non-null.
            logType = (logInfoBean != null) && !StringUtil.isEmpty(logInfoBean.getLogType()) ? logInfoBean.getLogType() : "1";
            setUIData();
        } else {
            // New log without a known type: getLogType fetches it, then runs setCreateUI and
            // setUIData in its callback, so the form fields stay empty until that request answers.
            if (StringUtil.isEmpty(logType)) {
                getLogType();
            } else {
                // For new logs with a known type, the form is built and filled here.
                if (!StringUtil.isEmpty(logType)) {
                    setCreateUI();
                    setUIData();
                }
            }
        }
        LogUtil.longLog("tljlogtype", ConstantUtils.haveLogCopyMemberFlag + "<==>" + logType);
        // The cc section is hidden first and shown again only with
        // ConstantUtils.haveLogCopyMemberFlag and a type of "1" or none; getLogType repeats this
        // decision once the type is known.
        layoutCopyReminder.setVisibility(View.GONE);
        if (ConstantUtils.haveLogCopyMemberFlag && (StringUtil.isEmpty(logType) || logType.equals("1"))) {
            //添加抄送提醒人员
            layoutCopyReminder.setVisibility(View.VISIBLE);
            // Adding cc members reuses the scratch userIdList/userNameList, refilled from
            // copyUserList, and launches the member picker behind request 401.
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
                // The circle maps 360 degrees to 1440 minutes, so one degree is four minutes; for
                // example a start angle of 135 gives 540 minutes, shown as 09:00. A start angle
                // greater than the end angle means the span crosses midnight, so the start date
                // becomes the day before startDay.
                float time = (startAngle / 360) * 1440;//360对应1440分钟
                Log.i("tljStartAndDegree111", startAngle + "=========" + endAngle);
                Log.d("Test1", "startTimeChanged==" + time);
                int hour = (int) Math.floor(time / 60);//时
                int min = (int) Math.floor(time % 60);//分
                // Every circle change rewrites the start/end text, marks the form changed, clears
                // isClock so setTimeCount recomputes the durations, and re-checks the project time
                // through changeCheckTime.
                tvStarttime.setText((startAngle > endAngle ? DateUtil.getYesterday(startDay) : startDay) + " " + (hour < 10 ? ("0" + hour) : (hour + "")) + ":" + (min < 10 ? ("0" + min) : ("" + min)));
                updateInfo = true;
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
                // When moving the end makes the span cross midnight, the start keeps its clock
                // time but its date is moved to the day before startDay.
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
                // Called when the circle initialises; only the duration is recomputed and no times
                // are rewritten.
                Log.i("tljStartAndDegree333", startAngle + "=========" + endAngle);
                setTimeCount();
            }

            @Override
            public void onAllTimeChanaged(float startAngle, float endAngle) {
                Log.i("tljStartAndDegree444", startAngle + "=========" + endAngle);
                double time = (startAngle / 360) * 1440;//360对应1440分钟
                int hour = (int) Math.floor(time / 60);//时
                int min = (int) Math.floor(time % 60);//分
                // Dragging the whole arc moves both ends at once, using the same angle-to-minute
                // rule as the single-end callbacks.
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
        // Codes tell the shared watcher which field changed: 1 valid hour, 2 valid minute, 3
        // business hour, 4 bill hour, 5 business minute. The bill minute field has no watcher.
        etTimeValidHour.addTextChangedListener(new CustomTextWatcher(etTimeValidHour, 1));
        etTimeValidMinute.addTextChangedListener(new CustomTextWatcher(etTimeValidMinute, 2));
        etTimeBusinessHour.addTextChangedListener(new CustomTextWatcher(etTimeBusinessHour, 3));
        etTimeBusinessMinute.addTextChangedListener(new CustomTextWatcher(etTimeBusinessMinute, 5));
        etTimeBillHour.addTextChangedListener(new CustomTextWatcher(etTimeBillHour, 4));
        // Project logs (type "3") pick a project instead of linking a case or customer, so the
        // bind entry and bind section are hidden.
        if (!StringUtil.isEmpty(logType) && logType.equals("3")) {
            layoutLogProject.setVisibility(View.VISIBLE);
            layoutLogBindView.setVisibility(View.GONE);
            layoutBindView.setVisibility(View.GONE);
        }
        // Records a usage entry for this page through SaveSysLogUtils.
        SaveSysLogUtils.saveUsedLog("工作日志", "添加日志", "添加日志页");
    }


    public void setCreateUI() {
        // Each source pre-fills different parts of the form: the task page and the case page keep
        // the passed case, the calendar source also copies its text and log sub-type and looks up
        // the case's customer, and mainAuto reads the prepared log for the tabs.
        if (pageFrom.equals("taskInfo")) {
            caseId = getIntent().getStringExtra("caseId");
            setBottomFlowUI(2, true, 0);
            getUserSkinGenerate();
        } else if (pageFrom.equals("lawDes") || pageFrom.equals("ONE_CALENDAR")) {
            // For both "lawDes" and "ONE_CALENDAR" the case is fixed: its name is shown and the
            // close button is hidden, so the link cannot be removed here.
            caseName = getIntent().getStringExtra("caseName");
            caseParty = getIntent().getStringExtra("caseParty");
            if (pageFrom.equals("ONE_CALENDAR")) {
                taskDetailId = getIntent().getStringExtra("taskDetailId");
                content = getIntent().getStringExtra("content");
                tvNewSchedule.setText(getIntent().getStringExtra("content"));
                bigLogType = getIntent().getStringExtra("bigLogType");
                bigLogTypeName = getIntent().getStringExtra("bigLogTypeName");
                tvLogType.setText(bigLogTypeName);
                // Looks up the case's customer; it returns at once when no caseId was passed.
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
            // mainAuto needs the "logInfo" extra. Its content is the AI text, while the
            // "autoContent" extra seeds both the auto tab and the editable tab.
            logInfoBean = (NewJournalReq) getIntent().getSerializableExtra("logInfo");
            aiAutoContent = logInfoBean.getContent();
            autoContent = getIntent().getStringExtra("autoContent");
            updateContent = getIntent().getStringExtra("autoContent");
            layoutReasonAudio.setVisibility(View.GONE);
            layoutAutoView.setVisibility(View.VISIBLE);
            getUserSkinGenerate();
        } else if (pageFrom.equals("MSG_TO_LOG")) {
            // The message-to-log source only copies the message text into the description and does
            // not prefill reporters.
            tvNewSchedule.setText(getIntent().getStringExtra("messageToLogStr"));
        } else {
            getUserSkinGenerate();
        }
    }


    public void setUIData() {
        // With the permission checked by WorkPromissionUtil under this key, logs that are neither
        // type "2" nor "3" show the log-type row, make the work type required and offer the team
        // link.
        if (WorkPromissionUtil.isWorkPromis(this, "5e4535a2-c9e5-11f0-b719-0242ac110002")) {
            if (!StringUtil.isEmpty(logType) && !logType.equals("2") && !logType.equals("3")) {
                layoutLogType.setVisibility(View.VISIBLE);
                tvWorktypeMustinput.setVisibility(View.VISIBLE);
                layoutBundleTeam.setVisibility(View.VISIBLE);
            }
        }
        // Fills the form from an existing record, either one being edited or the one prepared for
        // mainAuto; the else branch sets defaults for a new log.
        if ((pageFrom.contains("updateLog") || pageFrom.equals("mainAuto")) && logInfoBean != null) {
            logId = logInfoBean.getLogId();
            status = logInfoBean.getStatus();
            tvNewSchedule.setText(logInfoBean.getContent());
            tvAddress.setText(logInfoBean.getAddress());
            if (!StringUtil.isEmpty(logInfoBean.getStartTime())) {
                tvStarttime.setText(DateUtil.strTimeToTime(logInfoBean.getStartTime(), 2));
            } else {
                // Without a full start time, the start is rebuilt from its date and clock parts,
                // and a clock part that is missing or "00:00" becomes 08:00.
                tvStarttime.setText(logInfoBean.getStartY() + " " + (StringUtil.isEmpty(logInfoBean.getStartM()) || logInfoBean.getStartM().equals("00:00") ? "08:00" : logInfoBean.getStartM()));
            }
            if (!StringUtil.isEmpty(logInfoBean.getEndTime())) {
                tvEndtime.setText(DateUtil.strTimeToTime(logInfoBean.getEndTime(), 2));
            } else {
                tvEndtime.setText(StringUtil.isEmpty(logInfoBean.getEndM()) ? "" : logInfoBean.getEndY() + " " + logInfoBean.getEndM());
            }

            // A stored duration of 0 h 0 min means none was saved, so the duration and cap are
            // derived from start/end by setClockText. Otherwise the stored duration becomes both
            // the value and the cap; for example 1.5 h sets maxHour to 1.5 and maxMin to 0.
            if (logInfoBean.getValidHour() == 0 && logInfoBean.getValidMinute() == 0) {
                startDay = logInfoBean.getStartY();
                endDay = DateUtil.strTimeToTime(TextUtils.isEmpty(tvEndtime.getText()) ? DateUtil.getData() : tvEndtime.getText().toString(), 3);
                setClockText();
            } else {
                String hour = StringUtil.removeLastZero(logInfoBean.getValidHour());
                resultHour = Double.parseDouble(hour);
                maxHour = resultHour;
                resultMin = logInfoBean.getValidMinute();
                maxMin = resultMin;
                tvTimeCount.setText(StringUtil.removeLastZero(StringUtil.timeUnitStr(maxHour)) + ":" + StringUtil.timeUnitStr(maxMin) + "'");
            }
            projectType = logInfoBean.getType();
            projectTypeName = logInfoBean.getTypeName();
            tvWorktype.setText(projectTypeName);
            // Hands the text form of resultHour to setMinuteUI, which hides the minute fields when
            // that text still has a decimal point after StringUtil.removeLastZero.
            setMinuteUI(resultHour + "");
            etTimeValidHour.setText(StringUtil.removeLastZero(resultHour > 0 ? resultHour + "" : ""));
            etTimeValidMinute.setText(resultMin > 0 ? resultMin + "" : "");

            // A case on the record is shown as its number, followed by "--" and the cause when the
            // record has one.
            if (!StringUtil.isEmpty(logInfoBean.getCaseId())) {
                caseId = logInfoBean.getCaseId();
                caseName = logInfoBean.getCaseNo() + (StringUtil.isEmpty(logInfoBean.getCaseReason()) ? "" : "--" + logInfoBean.getCaseReason());
                tvBundleCase.setText(caseName);
                setBottomFlowUI(2, true, 0);
            }

            if (!StringUtil.isEmpty(projectType) && !StringUtil.isEmpty(logInfoBean.getTypeName())) {
                setBottomFlowUI(0, true, 0);
            }

            // Edit-only fields: the time is treated as already clocked, and the worker, remark,
            // business/bill times, pay type, rate, fee and category come from the record.
            if (pageFrom.contains("updateLog")) {
                isClock = true;//编辑永远是已打卡
                lawyerId = logInfoBean.getUserId();
                lawyerName = logInfoBean.getUserName();
                tvWorkLawyer.setText(lawyerName);

                Gson gson = new Gson();
                LogUtil.longLog("tljDesInfo", "logInfoBean:" + gson.toJson(logInfoBean));

                tvRemarkContent.setText(logInfoBean.getRemark());
                if (!TextUtils.isEmpty(tvRemarkContent.getText())) {
                    layoutRemarkView.setVisibility(View.VISIBLE);
                    layoutLogRemarkview.setVisibility(View.GONE);
                }
                // Business and bill hours go through StringUtil.removeLastZero before parsing, and
                // null minute values count as 0.
                String businessHourStr = StringUtil.removeLastZero(logInfoBean.getBusinessHour());
                businessHour = Double.parseDouble(businessHourStr);
                businessMinute = logInfoBean.getBusinessMinute() == null ? 0 : logInfoBean.getBusinessMinute();
                String billHourStr = StringUtil.removeLastZero(logInfoBean.getBillHour());
                billHour = Double.parseDouble(billHourStr);
                billMinute = logInfoBean.getBillMinute() == null ? 0 : logInfoBean.getBillMinute();

                etTimeBusinessHour.setText(StringUtil.removeLastZero(businessHour > 0 ? businessHour + "" : ""));
                etTimeBusinessMinute.setText(businessMinute > 0 ? businessMinute + "" : "");
                etTimeBillHour.setText(StringUtil.removeLastZero(billHour > 0 ? billHour + "" : ""));
                etTimeBillMinute.setText(billMinute > 0 ? billMinute + "" : "");
                // A record without a pay-type name is shown as hourly charging; setUpdateMoney(0)
                // then sets field visibility without recomputing the fee.
                chargeKey = logInfoBean.getChargeKey();
                tvPaytype.setText(!StringUtil.isEmpty(logInfoBean.getChargeKeyName()) ? logInfoBean.getChargeKeyName() : "计时收费");
                amountPrice = logInfoBean.getChargeValue();
                amount = logInfoBean.getAmount();
                tvTimeRate.setText(StringUtil.removeLastZero(amountPrice) + "元/小时");
                etMoney.setText(StringUtil.removeLastZero(StringUtil.dobleLastZero(logInfoBean.getAmount()) + ""));
                setUpdateMoney(0);
                largeCategory = logInfoBean.getLargeCategory();
                largeCategoryName = logInfoBean.getLargeCategoryName();
                // Type "2" logs always show the pay section and the rate row; other types hide the
                // rate row.
                if (logType.equals("2")) {
                    layoutPayview.setVisibility(View.VISIBLE);
                    layoutTimeRate.setVisibility(View.VISIBLE);
                    setBottomFlowUI(4, true, 0);
                } else {
                    layoutTimeRate.setVisibility(View.GONE);
                }

                // Project logs show the stored project work-type name; other types show the
                // category name and restore the log sub-type, team and task.
                if (logType.equals("3")) {
                    projectTypeName = logInfoBean.getProjectTypeName();
                    tvWorktype.setText(projectTypeName);
                } else {
                    if (!StringUtil.isEmpty(largeCategory) && !StringUtil.isEmpty(largeCategoryName)) {
                        tvWorktype.setText(largeCategoryName);
                        setBottomFlowUI(0, true, 0);
                    }

                    // The must-input markers are reset and then one is turned on by the sub-type,
                    // in the same way as the request 108 branch.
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

                // The party line reads "party VS opposite party" when both exist, otherwise
                // whichever one exists, otherwise the principal; it is shown only for non-project
                // logs whose record has a principal.
                if (!logType.equals("3") && !StringUtil.isEmpty(logInfoBean.getPrincipal())) {
                    caseParty = !StringUtil.isEmpty(logInfoBean.getParty()) && !StringUtil.isEmpty(logInfoBean.getOppositeParty()) ? logInfoBean.getParty() + " VS " + logInfoBean.getOppositeParty() : (!StringUtil.isEmpty(logInfoBean.getParty()) ? logInfoBean.getParty() : (!StringUtil.isEmpty(logInfoBean.getOppositeParty()) ? logInfoBean.getOppositeParty()
                            : logInfoBean.getPrincipal()));
                    tvCaseParty.setText(caseParty);
                    tvCaseParty.setVisibility(View.VISIBLE);
                }

                // A linked customer also loads that customer's case list with mode 1, which stores
                // the list but does not change the chosen customer.
                if (!StringUtil.isEmpty(logInfoBean.getCustomerId())) {
                    customerId = logInfoBean.getCustomerId();
                    customerName = logInfoBean.getCustomerName();
                    tvCustomer.setText(customerName);
                    imgCloseBindCustomer.setVisibility(View.VISIBLE);
                    getCaseCustomerList(customerId, 1);
                    setBottomFlowUI(2, true, 0);
                }

                // Attachments are taken from the details response rather than from the log record.
                if(!StringUtil.isEmpty(journalDesRes.getFileList())){
                    fileList = journalDesRes.getFileList();
                    fileAdapter.setDataList(fileList);
                    setBottomFlowUI(5,true,0);
                }

                // All member lists are rebuilt from the record: its ccUserList becomes
                // copyUserList and its copyUserList becomes the reporter list userList.
                userIdList.clear();
                userNameList.clear();
                userList.clear();
                copyUserList.clear();
                if (!StringUtil.isEmpty(logInfoBean.getCcUserList())) {
                    for (int i = 0; i < logInfoBean.getCcUserList().size(); i++) {
                        copyUserList.add(new MemberBean(logInfoBean.getCcUserList().get(i).getUserId(), logInfoBean.getCcUserList().get(i).getUserName(),logInfoBean.getCcUserList().get(i).getPhoto()));
                    }
                }
                copyMemAdapter.setDataList(copyUserList, "isAdd");
                if (!StringUtil.isEmpty(logInfoBean.getCopyUserList())) {
                    for (int i = 0; i < logInfoBean.getCopyUserList().size(); i++) {
                        userIdList.add(logInfoBean.getCopyUserList().get(i).getUserId());
                        userNameList.add(logInfoBean.getCopyUserList().get(i).getUserName());
                        userList.add(new MemberBean(logInfoBean.getCopyUserList().get(i).getUserId(), logInfoBean.getCopyUserList().get(i).getUserName(), logInfoBean.getCopyUserList().get(i).getPhoto()));
                    }
                    layoutReminder.setVisibility(View.VISIBLE);
                }

                // By Java precedence this reads (not type "2" and any one of the three inner
                // conditions) or no reporter ids. That case uses "isAdd", or "notAdd" for project
                // logs; the remaining case, type "2" with reporters or a manage-mode KPI log with
                // reporters, uses "canDelete".
                if (!logType.equals("2") && (!ConstantUtils.logTypeOpenKPI || !isLogManage || pageFrom.contains("updateLog")) || StringUtil.isEmpty(userIdList)) {
                    reminderMemAdapter.setDataList(userList, logType.equals("3") ? "notAdd" : "isAdd");
                    setBottomFlowUI(1, true, 0);
                } else {
                    reminderMemAdapter.setDataList(userList, "canDelete");
                    setBottomFlowUI(1, true, 0);
                }
                // Only the "updateLogTime" source fetches cached reporters, and it also always
                // re-queries the rate; other edits re-query only when the status is empty or "2".
                if (pageFrom.equals("updateLogTime")) {
                    getUserSkinGenerate();
                }
                if (pageFrom.equals("updateLogTime") || StringUtil.isEmpty(status) || status.equals("2")) {
                    queryLawyerTimeSet();
                }
            } else if (pageFrom.equals("mainAuto")) {
                // mainAuto keeps the prepared record's values but still loads the rate, which
                // recomputes the fee.
                queryLawyerTimeSet();
            }
        } else {
            // New logs default to the last hour: start one hour before now, end now.
            tvStarttime.setText(DateUtil.getOneHourBefore());
            tvEndtime.setText(DateUtil.getDataTime());
            // Outside manage mode the worker is the current user; in manage mode it stays empty
            // until chosen through request 404 or 406.
            if (!isLogManage) {
                lawyerId = H5Util.getCurUserId();  //默认当前人
            } else {
                lawyerId = null;
            }
            // New type "2" logs are locked to hourly charging ("2") with no close button; other
            // types start with the pay section hidden.
            if (logType.equals("2")) {
                layoutPayview.setVisibility(View.VISIBLE);
                layoutTimeRate.setVisibility(View.VISIBLE);
                imgClosePayview.setVisibility(View.GONE);
                chargeKey = "2";
                tvPaytype.setText("计时收费");
            } else {
                layoutPayview.setVisibility(View.GONE);
                layoutTimeRate.setVisibility(View.GONE);
                imgClosePayview.setVisibility(View.VISIBLE);
                setBottomFlowUI(4, false, 0);
            }
            // Derives the duration from the default span, then loads the rate, which in turn
            // computes the fee.
            setTimeCount();
            queryLawyerTimeSet();
        }

        // Separate business and bill durations exist only in manage mode, for non-project logs,
        // and when ConstantUtils.logNeedCompileFlag is off.
        if (isLogManage && !logType.equals("3") && !ConstantUtils.logNeedCompileFlag) {
            layoutTimeBusiness.setVisibility(View.VISIBLE);
            layoutTimeBill.setVisibility(View.VISIBLE);
        } else {
            layoutTimeBusiness.setVisibility(View.GONE);
            layoutTimeBill.setVisibility(View.GONE);
        }

        // Type "2" logs show reduction, the required-reporter marker and the reporter grid; the
        // worker row appears only in manage mode with ConstantUtils.logTypeOpenKPI.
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
            // For other types the pay section shows only when the record carries a pay-type name
            // or a non-zero fee.
            if (logInfoBean != null && !StringUtil.isEmpty(logInfoBean.getChargeKeyName())) {
                layoutPayview.setVisibility(View.VISIBLE); //付费类型
                tvPaytype.setText(logInfoBean.getChargeKeyName());
                setBottomFlowUI(4, true, 0);
            } else {
                layoutPayview.setVisibility(View.GONE); //付费类型
                setBottomFlowUI(4, false, 0);
            }

            if (logInfoBean != null && logInfoBean.getAmount() != 0) {
                layoutPayview.setVisibility(View.VISIBLE);
                layoutMoney.setVisibility(View.VISIBLE);
                etMoney.setText(StringUtil.removeLastZero(logInfoBean.getAmount()));
            } else {
                layoutMoney.setVisibility(View.GONE);
            }
            layoutReduction.setVisibility(View.GONE);
            tvMustinputReminder.setVisibility(View.GONE);
            // The reporter grid shows when there is more than one reporter or the only one is not
            // "1111"; the empty check runs first, so get(0) is never reached on an empty list.
            boolean isGuanList = !StringUtil.isEmpty(userList) && (userList.size() > 1 || !userList.get(0).getUserId().equals("1111"));
            layoutReminder.setVisibility(isGuanList ? View.VISIBLE : View.GONE);
            setBottomFlowUI(1, isGuanList, 0);
            imgPaytype.setVisibility(View.VISIBLE);
        }

        // Circle and picker dates fall back to today when no record supplied them.
        if (StringUtil.isEmpty(startDay)) {
            startDay = DateUtil.getData();
        }

        if (StringUtil.isEmpty(endDay)) {
            endDay = DateUtil.getData();
        }
        // Only type "1" links customers and tasks; type "2" loads the worker's statistics instead.
        if (logType.equals("1")) {
            layoutCustomer.setVisibility(View.VISIBLE);
            layoutBundleTask.setVisibility(View.VISIBLE);
        } else if (logType.equals("2")) {
            getLogStatistic();
        }
        // Runs last because the circle reads the start/end text set above.
        setCircleUI();
    }


    /**
     * Clears the background and text colour of all three tabs, then highlights the chosen one; tab
     * content is set by the callers.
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
        // Each branch either opens a picker screen whose request code is handled in
        // onActivityResult or changes form state directly.
        switch (view.getId()) {
            case R.id.layout_choosetime:   //选择时间
                // A new picker is built on every tap so that it opens on the current start/end
                // text.
                initTimerPicker(1);
                timePicker.show(DateUtil.getDataTimeMin());
                break;
            case R.id.tv_new_schedule:   //工作描述
                // Request 110 comes back through onActivityResult, which also switches to the
                // edited-text tab.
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
                // Tabs only swap the description text; the choice is stored in chooseTab and not
                // sent with the log.
                chooseTab(3, tvUpdateText);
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
            // The reduction picker is rebuilt each time and opens on the current selection text.
            case R.id.tv_reduction:   //选择类型
                chooseType();
                customTypePicker.show(TextUtils.isEmpty(tvReduction.getText()) ? "" : tvReduction.getText().toString(), "");
                break;
            case R.id.layout_bundle_task:   //关联任务
                // Task picker (request 120); it passes the current task key and the case so the
                // list can be narrowed.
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

                // Case picker (request 106); the current customer is passed only for type "1"
                // logs. The return above keeps a case passed in from the task or case page fixed.
                startActivityForResult(new Intent(CreateLogActivity.this, SaveChatFilePlaceActivity.class).
                        putExtra("caseId", caseId).
                        putExtra("customerId", logType.equals("1") ? customerId : "").
                        putExtra("logType", logType).
                        putExtra("pageFrom", "log"), 106);
                break;
            case R.id.img_close_worktype:   //关闭关联工作类型
                // Clears the work-type key and name and hides the section; largeCategory and the
                // text in tvWorktype are left as they were.
                updateInfo = true;
                projectTypeName = projectType = null;
                setBottomFlowUI(0, false, 0);
                break;
            case R.id.img_close_payview:   //关闭计费
                setBottomFlowUI(4, false, 0);
                break;
            case R.id.img_close_bind_case:   //关闭关联案件
                // Removing the case also removes the customer, and the rate is queried again
                // because the cost-settings request includes caseId.
                caseId = caseName = caseParty = customerId = customerName = null;
                tvCaseParty.setText(null);
                tvCaseParty.setVisibility(View.GONE);
                tvBundleCase.setText(null);
                tvCustomer.setText(null);
                // The re-query runs after caseId is cleared, so the new rate no longer refers to
                // the removed case.
                queryLawyerTimeSet(); //查询时间设置
                imgCloseBindCase.setVisibility(View.GONE);
                imgCloseBindCustomer.setVisibility(View.GONE);
                setBottomFlowUI(2, false, 0);
                break;
            case R.id.img_close_bind_customer:   //关闭关联客户
                // The case's customer list is kept while a case is still linked, so the customer
                // can be chosen again from it.
                customerId = customerName = null;
                if (StringUtil.isEmpty(caseId)) {
                    listCustomer.clear();
                }
                tvCustomer.setText(null);
                imgCloseBindCustomer.setVisibility(View.GONE);
                if (StringUtil.isEmpty(caseId))
                    setBottomFlowUI(2, false, 0);
                break;
            case R.id.layout_log_bindview:   //关联
                // Case and customer list are cleared before picking again.
                caseId = caseName = caseParty = null;
                listCustomer.clear();
                // Type "1" logs get a menu offering case or customer through bindDialog; other
                // types go straight to the case picker with nothing preselected.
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
                // Log sub-type picker (request 108), fed by the system dictionary type "0337".
                startActivityForResult(new Intent(CreateLogActivity.this, ChooseSysTypeActivity.class).
                        putExtra("pageFrom", "logType").
                        putExtra("type", "0337").
                        putExtra("dicKey", bigLogType).
                        putExtra("pageFromName", "日志类型").
                        putExtra("isOnlyOne", true), 108);
                break;
            case R.id.layout_log_worktype_view://     '关联工作/日志'
            case R.id.layout_worktype://    关联工作/日志
                // The work-type picker depends on the form: with the sub-type row shown, tags of
                // dictionary "0338" under the chosen sub-type, which must be picked first; for
                // project logs, expense types for the chosen time span; otherwise tags of
                // dictionary "0042".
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
                    // Project work types are offered for the chosen span; empty start or end text
                    // falls back to the current time.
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
                // Same routing as the reporter grid's add button: the case member picker (405) for
                // type "2" or a linked case, otherwise the general member picker (402).
                userIdList.clear();
                userNameList.clear();
                for (int i = 0; i < userList.size(); i++) {
                    userIdList.add(userList.get(i).getUserId());
                    userNameList.add(userList.get(i).getUserName());
                }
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
                // The pay type can be changed only on type "1" logs or before a type is known.
                if (!StringUtil.isEmpty(logType) && !logType.equals("1"))
                    return;
                // Without the dictionary loaded yet, getLogPayType(2) fetches it and opens the
                // picker itself.
                if (StringUtil.isEmpty(dicKeyList)) {
                    getLogPayType(2);
                    return;
                }
                // Opens on the first pay type, whatever is currently chosen.
                initTimerPicker(5);
                mTimerPicker.show(dicValueList.get(0));
                break;
            case R.id.img_addfile_icon:   //添加文件
            case R.id.layout_log_addfileview:   //添加文件
                addDialogFile(view);
                break;
            case R.id.layout_log_chargview:   //计费
                if (StringUtil.isEmpty(dicKeyList)) {
                    getLogPayType(2);
                    return;
                }
                initTimerPicker(5);
                mTimerPicker.show(dicValueList.get(0));
                break;
            case R.id.layout_log_project:   //日志项目
                // Project picker (request 101) for the chosen span; the chosen project is later
                // stored in caseId and caseName.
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
                // Team picker (request 109) with the current team preselected.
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
                    // Manage mode with KPI logs picks the worker from the case member list (406);
                    // otherwise from the general member picker (404).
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
                // Address uses the shared text-input screen with a 100-character limit; the result
                // comes back as request 112.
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
                // With no case linked or no customer list for it, the full customer picker opens
                // (107); otherwise the choice is limited to the case's customers (118).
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
     * Voice input fills the description (flag 1) or the remark (flag 2) through the dialog's
     * result callback; the audio click listeners do nothing themselves.
     */
    public void audioDialog(int flag) {
        AutoAlertDialog dialog = new AutoAlertDialog(this).builder();
        dialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
            @Override
            public void onResult(TextView tvAudio, String textData) {
                // A non-empty remark replaces the add-remark entry with the remark section.
                if (flag == 1) {
                    tvNewSchedule.setText(textData);
                } else {
                    tvRemarkContent.setText(textData);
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
        // Runs after a customer is chosen. It shows whichever of case and customer are set,
        // redraws the case and party text, marks the form changed and shows the link section.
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
            tvBundleCase.setText(caseName); //案件名
            if (!StringUtil.isEmpty(caseParty)) {  //案件当事人
                tvCaseParty.setVisibility(View.VISIBLE);
                tvCaseParty.setText(caseParty);
            } else {
                tvCaseParty.setVisibility(View.GONE);
            }
            // Even when only the customer changed, the case name and party text are written again
            // from the current fields.
            updateInfo = true;
            setBottomFlowUI(2, true, 0);
        }
    }


    /**
     * Most form sections exist twice: an add entry in the bottom bar and the filled section.
     * isShow shows one and hides the other. Flag 2 changes no view, but every call re-evaluates
     * the bottom bar; imgPosiFlag is not read.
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
        // The bar hides only for type "2" when files, work type, reporters and pay are all shown
        // and either the case or the customer section is shown.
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


    /**
     * 计算起止时间的时长并显示
     */
    public void setClockText() {
        // getDistanceTime returns "days,hours,minutes". For example "1,2,30" gives a cap of 26 h
        // 30 min, because each whole day adds 24 hours.
        String timerFormat = DateUtil.getDistanceTime(tvEndtime.getText().toString(),
                tvStarttime.getText().toString());
        String[] times = timerFormat.split(",");
        // resultHour and maxHour are assigned together, so the typed duration starts equal to the
        // cap.
        maxDay = Integer.parseInt(times[0]);
        resultHour = maxHour = (maxDay > 0 ? maxDay * 24 : 0)
                + Double.parseDouble(StringUtil.removeLastZero(times[1]));
        resultMin = Integer.parseInt(times[2]);
        maxMin = resultMin;
        // A negative difference is wrapped into one day for the cap: -3 h 0 min becomes 21 h 0
        // min, and -3 h -20 min becomes 20 h 40 min (hours plus 23, minutes 60 minus 20).
        if (maxHour < 0) {
            if (resultMin == 0) {
                maxHour = maxHour + 24;
            } else if (Math.abs(resultMin) > 0) {
                maxHour = maxHour + 23;
                maxMin = 60 - Math.abs(maxMin);
            }
        }
        // The cap text is shown as hours, a colon, minutes and an apostrophe.
        tvTimeCount.setText(StringUtil.removeLastZero(StringUtil.timeUnitStr(maxHour)) + ":"
                + StringUtil.timeUnitStr(maxMin) + "'");
    }


    /**
     * Recomputes durations only while isClock is false. Business and bill copy the fresh duration,
     * and writing the fields below runs the text watchers again.
     */
    public void setTimeCount() {
        if (!isClock) {
            setClockText();
            if (resultHour * 60 + resultMin > 0) {
                setUpdateMoney(1);
            }
            // The copies take resultHour and resultMin, while the valid fields are written from
            // the cap; both are equal except when setClockText wrapped a negative span.
            businessHour = resultHour;
            businessMinute = resultMin;
            billHour = resultHour;
            billMinute = resultMin;
            // Zero values are written as empty text, so the fields show their hints.
            etTimeValidHour.setText(StringUtil.removeLastZero(maxHour > 0 ? maxHour + "" : ""));
            etTimeValidMinute.setText(maxMin > 0 ? maxMin + "" : "");

            etTimeBusinessHour.setText(StringUtil.removeLastZero(businessHour > 0 ? businessHour + "" : ""));
            etTimeBusinessMinute.setText(businessMinute > 0 ? businessMinute + "" : "");
            etTimeBillHour.setText(StringUtil.removeLastZero(billHour > 0 ? billHour + "" : ""));
            etTimeBillMinute.setText(billMinute > 0 ? billMinute + "" : "");
        }
    }


    /**
     * Resolves a content Uri to a file path and uploads it; a null Uri shows a toast, while an
     * unresolved path returns without any message.
     */
    public void uploadFileByUri(Uri uri) {
        if (uri == null) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        // FileUtilUriToPath gives an absolute path; an empty result stops the upload.
        String statePicpath = FileUtilUriToPath.getFileAbsolutePath(this, uri);
        if (StringUtil.isEmpty(statePicpath)) {
            return;
        }
        uploadFile(new File(statePicpath));
    }


    /**
     * Sets the circle arc from the start/end text, using minutes divided by 4 as degrees (for
     * example 09:00 is 540 minutes, or 135 degrees).
     */
    public void setCircleUI() {
        if (!TextUtils.isEmpty(tvStarttime.getText())&&!TextUtils.isEmpty(tvEndtime.getText())){
            // Counts whole days between the two dates with DateUtil.getDistanceDay; the result
            // also feeds the multi-day warning.
            day = DateUtil.getDistanceDay(DateUtil.forMatterTime(tvEndtime.getText().toString(), 3)
                    , DateUtil.forMatterTime(tvStarttime.getText().toString(), 3));

            // For a span of a day or more, the arc starts one minute after the end time and ends
            // at the end time, covering 1439 of the 1440 minutes.
            if (day > 0) {
                moreDay = true;
                LogUtil.longLog("tljdayday", "day: " + day);
                hour = DateUtil.getTimeValue(tvEndtime.getText().toString(), 4);
                min = DateUtil.getTimeValue(tvEndtime.getText().toString(), 5);
                circleRicker.setStartAndDegree(moreDay, (DateUtil.formatTurnMin(DateUtil.strTimeToTime(tvEndtime.getText().toString(), 4)) + 1) / 4f,
                        DateUtil.formatTurnMin(DateUtil.strTimeToTime(tvEndtime.getText().toString(), 4)) / 4f);
            } else {
                moreDay = false;
                // Within a single day, the arc runs from the start time to the end time.
                circleRicker.setStartAndDegree(moreDay, DateUtil.formatTurnMin(DateUtil.strTimeToTime(tvStarttime.getText().toString(), 4)) / 4f,
                        DateUtil.formatTurnMin(DateUtil.strTimeToTime(tvEndtime.getText().toString(), 4)) / 4f);
            }
        }
    }


    /**
     * Turns the form into a type "2" (KPI) log. It expects logStatisticRes to have been set by an
     * earlier getLogStatistic call.
     */
    public void changeKpiLog() {
        logType = "2";
        layoutLogStatistic.setVisibility(View.VISIBLE);
        // The statistics are appended to the current list rather than replacing it.
        if (!StringUtil.isEmpty(logStatisticRes.getList())) {
            logStatisticList.addAll(logStatisticRes.getList());
        }
        logStatisticInfoAdapter.setDataList(logStatisticList);
        // In manage mode the worker must be chosen again; otherwise it becomes the current user.
        if (isLogManage&&!logType.equals("3")) {
            lawyerId = null;
            layoutTimeBusiness.setVisibility(View.VISIBLE);
            layoutTimeBill.setVisibility(View.VISIBLE);
        } else {
            lawyerId = H5Util.getCurUserId();
            layoutTimeBusiness.setVisibility(View.GONE);
            layoutTimeBill.setVisibility(View.GONE);
        }
        layoutPayview.setVisibility(View.VISIBLE);
        layoutTimeRate.setVisibility(View.VISIBLE);
        imgClosePayview.setVisibility(View.GONE);
        chargeKey = "2";
        tvPaytype.setText("计时收费");
        layoutPayview.setVisibility(View.VISIBLE);
        layoutReduction.setVisibility(View.VISIBLE);
        tvMustinputReminder.setVisibility(View.VISIBLE);
        layoutReminder.setVisibility(View.VISIBLE);
        layoutLogReportView.setVisibility(View.GONE);
        imgPaytype.setVisibility(View.GONE);
        if (isLogManage && ConstantUtils.logTypeOpenKPI) {
            layoutWorkLawyer.setVisibility(View.VISIBLE);
        } else {
            layoutWorkLawyer.setVisibility(View.GONE);
        }
        // Reporters are cleared because a KPI log needs its reporters chosen again.
        userList.clear();
        reminderMemAdapter.setDataList(userList, "isAdd");
        // Recomputes the durations before the rate and fee are reset to 0.
        setTimeCount();
        // The rate is reset here and not queried again.
        amountPrice = 0;
        tvTimeRate.setText("0元/小时");
        etMoney.setText("0");
        setBottomFlowUI(4, true, 0);
    }


    /**
     * Turns a type "2" form back into a type "1" log, once the only reporter turns out to be the
     * worker (requests 405 and 406).
     */
    public void changeWorkLog() {
        // With ConstantUtils.logReporterSelfFlag set, the form stays type "2".
        if (ConstantUtils.logReporterSelfFlag) {
            return;
        }
        logType = "1";
        layoutLogType.setVisibility(View.VISIBLE);
        tvWorktypeMustinput.setVisibility(View.VISIBLE);
        layoutBundleTeam.setVisibility(View.VISIBLE);
        layoutLogStatistic.setVisibility(View.GONE);
        logStatisticList.clear();
        logStatisticInfoAdapter.setDataList(logStatisticList);
        layoutReduction.setVisibility(View.GONE);
        tvMustinputReminder.setVisibility(View.GONE);
        layoutLogReportView.setVisibility(View.VISIBLE);
        imgPaytype.setVisibility(View.VISIBLE);
        layoutWorkLawyer.setVisibility(View.GONE);
        layoutTimeBusiness.setVisibility(View.GONE);
        layoutTimeBill.setVisibility(View.GONE);
        // The worker becomes the current user, the rate and fee are reset, and the rate is queried
        // again for the new type.
        lawyerId = H5Util.getCurUserId();
        lawyerName = null;
        amountPrice = 0;
        tvTimeRate.setText("0元/小时");
        etMoney.setText("0");
        // queryLawyerTimeSet for type "1" uses the cost-settings endpoint with the current user.
        queryLawyerTimeSet();
        tvWorkLawyer.setText(null);
        etTimeBillHour.setText(null);
        etTimeBillMinute.setText(null);
        etTimeBusinessHour.setText(null);
        etTimeBusinessMinute.setText(null);
        // Shows the cross-day hint when the duration is over 24 hours or the start and end dates
        // differ.
        if (resultHour > 24 || (resultHour == 24 && resultMin > 0)
                || !DateUtil.isSameDay(tvStarttime.getText().toString(),
                tvEndtime.getText().toString())) {
            tvLogtimePoint.setVisibility(View.VISIBLE);
        }
    }


    //region 初始化日期控件滚轴
    private void initTimerPicker(int type) {//1：日期，5：枚举
        // Start/end picker, bounded between 1950 and 2100. Choosing a span sets the dates,
        // recomputes the cap as setClockText does, redraws the circle and refreshes the duration
        // fields.
        if (type == 1) {
            timePicker = new CustomTimePicker(this, new CustomTimePicker.CallbackStartAndEndTime() {
                @Override
                public void onTimeSelected(long startTime, long endTime) {
                    // long2Str mode 2 gives the date part used by the circle, and mode 1 the full
                    // text shown in the views.
                    startDay = DateFormatUtils.long2Str(startTime, 2);
                    endDay = DateFormatUtils.long2Str(endTime, 2);
                    tvStarttime.setText(DateFormatUtils.long2Str(startTime, 1));
                    tvEndtime.setText(DateFormatUtils.long2Str(endTime, 1));
                    changeCheckTime();
                    // The cap is computed here without setClockText's negative wrap, and then
                    // setTimeCount computes it again through setClockText.
                    String timerFormat = DateUtil.getDistanceTime(tvEndtime.getText().toString(),
                            tvStarttime.getText().toString());
                    String[] times = timerFormat.split(",");
                    maxDay = Integer.parseInt(times[0]);
                    resultHour = maxHour = (maxDay > 0 ? maxDay * 24 : 0)
                            + Double.parseDouble(StringUtil.removeLastZero(times[1]));
                    resultMin = maxMin = Integer.parseInt(times[2]);
                    updateInfo = true;
                    // Clearing isClock makes setTimeCount overwrite the durations with the new
                    // span.
                    isClock = false;
                    setCircleUI();
                    setTimeCount();
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59", 1, false,
                    TextUtils.isEmpty(tvStarttime.getText()) ? DateUtil.getDataTimeMin() : tvStarttime.getText().toString(),
                    TextUtils.isEmpty(tvEndtime.getText()) ? DateUtil.getDataTimeMin() : tvEndtime.getText().toString());
            timePicker.setCancelable(true);
            // 显示时和分
            timePicker.setCanShowPreciseTime(1);
            // 允许循环前后翻滚
            timePicker.setScrollLoop(true);
            // 是否允许滚动动画
            timePicker.setCanShowAnim(true);
        } else if (type == 5) {
            // Pay-type picker: the chosen position indexes dicKeyList, and the fee is recomputed
            // for the new key.
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int id, int position, String text, int level, String timestamp) {
                    // position is assumed to be a valid index of dicKeyList, which lines up with
                    // dicValueList.
                    chargeKey = dicKeyList.get(position);
                    tvPaytype.setText(text);
                    updateInfo = true;
                    setUpdateMoney(1);
                }
            }, 7, true, "", dicValueList);
            mTimerPicker.setTitle(null);
            mTimerPicker.setCancelable(true);

            mTimerPicker.setScrollLoop(false);
            mTimerPicker.setCanShowAnim(true);
        }
    }



    //endregion

    public void setUpdateMoney(int type) {//计算收费
        // Any pay type shows the pay section. Type 0 only adjusts visibility and focus; type 1
        // also recomputes the fee.
        if (!StringUtil.isEmpty(chargeKey)) {
            setBottomFlowUI(4, true, 0);
        }
        // Key "2" shows a fee that cannot be focused (computed), key "4" an editable fee; other
        // keys hide the field and set it to "0".
        if (!StringUtil.isEmpty(chargeKey) && (chargeKey.equals("2") || chargeKey.equals("4"))) {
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
        // Fee = rate × hours, with minutes as a fraction: a rate of 300 with 1 h 30 min gives 300
        // × 1.5 = 450.
        if (type == 1) {
            // Type "2" in manage mode bills the business duration; every other case bills the
            // valid duration.
            if (!StringUtil.isEmpty(logType) && logType.equals("2") && isLogManage) {
                etMoney.setText(StringUtil.dobleLastZero(
                        amountPrice * (businessHour + businessMinute / 60.0)));
            } else {
                if (resultHour + resultMin > 0) {
                    etMoney.setText(StringUtil.dobleLastZero(
                            amountPrice * (resultHour + resultMin / 60.0)));
                } else {
                    etMoney.setText("0");
                }
            }
        }
    }


    /**
     * Warns that a type "1" log is not counted as a KPI log. Converting calls changeKpiLog and
     * leaves the screen open; confirming opens the save menu with the draft option added (source
     * 1).
     */
    public void cancelDialog() {
        SharedFileLinkDialog dialog = new SharedFileLinkDialog(this).builder();
        dialog.setCancelable(false);
        dialog.setCancelOutside(false);
        dialog.setImgTopIcon(R.drawable.img_savelog_dialog_icon);
        dialog.setTopTitle("提示");
        dialog.setTitle("当前填报为普通日志，并非参与考核的绩效日志，您确定继续提交么？");
        dialog.setDialogWidth(0.9f);
        dialog.setClosePage(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Converting only changes the form; the user must press save again.
        dialog.setNegativeButton("转为绩效日志", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeKpiLog();
            }
        });
        dialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDialog(1);
            }
        });
        dialog.show();
    }


    /**
     * status "-1" (submit and start a new log), "-2" (submit and keep filling), "0" (submit) and
     * "2" (draft) are the values the save menu passes; "-1" and "-2" are sent as "0", and only the
     * handling after success differs.
     */
    private void saveJournal(final String status) {
        if (!isCanSave) return;//防止多次快速提交操作问题
        resultHour = Double.parseDouble(StringUtil.removeLastZero(TextUtils.isEmpty(etTimeValidHour.getText()) || ".".equals(etTimeValidHour.getText().toString()) ? "0" : etTimeValidHour.getText().toString()));
        resultMin = Integer.parseInt(TextUtils.isEmpty(etTimeValidMinute.getText()) ? "0" : etTimeValidMinute.getText().toString());
        //上传数据的时候把userId取出来
        copyUserIdList.clear();
        // Entries with userId "1111" are removed from userList for good while the remaining ids
        // are collected.
        for (int i = 0; i < userList.size(); i++) {
            if (!StringUtil.isEmpty(userList.get(i).getUserId()) && userList.get(i).getUserId().equals("1111")) {//去掉id为1111的项
                userList.remove(i);
                i--;
                continue;
            }
            copyUserIdList.add(userList.get(i).getUserId());
        }
        if (!StringUtil.isEmpty(copyUserList)) {
            for (int i = 0; i < copyUserList.size(); i++) {
                if (copyUserList.get(i).getUserId().equals("1111")) {//去掉id为1111的项
                    copyUserList.remove(i);
                    i--;
                }
            }
        }
        NewJournalReq req = new NewJournalReq();
        req.setLogType(logType);
        req.setTaskDetailId(taskDetailId);
        req.setIdentity("1");
        req.setLogId(logId);
        req.setCustomerId(customerId);
        // A normal save asks for review ("1") only when reporter ids exist; manage mode replaces
        // this below.
        req.setAuditStatus(StringUtil.isEmpty(copyUserIdList) ? null : "1");
        // Editing keeps the chosen status, apart from mapping "-1" and "-2" to "0".
        if (pageFrom.contains("updateLog")) {//是更新时不能是草稿
            req.setStatus(status.equals("-1") || status.equals("-2") ? "0" : status);//status=-1或-2时代表草稿箱或删除草稿时，传0
        } else {
            // From log management the log is always saved with status "0". Type "2" gets audit
            // status "3"; other types get "1" with reporters and "" without.
            if (isLogManage) {//从日志管理进入时
                //日常日志 或者审核人为空都是不需要审核的
                String auditStatus = "";
                if (!StringUtil.isEmpty(logType) && logType.equals("2")) {//日常日志
                    auditStatus = "3";
                } else {
                    if (!StringUtil.isEmpty(userList)) {
                        auditStatus = "1";
                    }
                }
                req.setAuditStatus(auditStatus);
                req.setStatus("0");//从日志管理保存就是草稿,状态为未提交
            } else {//正常情况保存
                req.setStatus(status.equals("-1") || status.equals("-2") ? "0" : status);//status=-1或-2时代表草稿箱或删除草稿时，传0
            }
        }
        // The cc list is sent only while the cc feature flag is on and the list is not empty.
        req.setAuditUser(auditUser);
        if (ConstantUtils.haveLogCopyMemberFlag) {//显示了抄送人
            if (!StringUtil.isEmpty(copyUserList)) req.setCcUserList(copyUserList);
        }
        //allUserList 表示未修改前的以前审核人，给后台做数据对比的
        req.setCopyUserAllList(allUserList);
        req.setCopyUserIdList(copyUserIdList);
        // An empty worker falls back to the current user.
        req.setUserId(StringUtil.isEmpty(lawyerId) ? H5Util.getCurUserId() : lawyerId);
        req.setContent(tvNewSchedule.getText().toString());
        req.setAddress(TextUtils.isEmpty(tvAddress.getText()) ? null : tvAddress.getText().toString());
        req.setLargeCategory(largeCategory);
        // An empty work type is sent as "" rather than null.
        req.setType(StringUtil.isEmpty(projectType) ? "" : projectType);
        if (!StringUtil.isEmpty(logType) && logType.equals("3")) {//项目日志
            req.setProjectTypeName(projectTypeName);
            req.setProjectName(caseName);
        }
        req.setBelongTeam(belongTeam);
        req.setBigLogType(bigLogType);
        // Only attachments that have a businessFileId are sent, as a list of those ids.
        fileIdList.clear();
        for (FileListBean bean : fileList) {
            if (!StringUtil.isEmpty(bean.getBusinessFileId())) {
                fileIdList.add(bean.getBusinessFileId());
            }
        }
        req.setFileList(fileIdList);
        // Start is sent three ways: date part (mode 3), clock part (mode 4) and full timestamp
        // with ":00"; end only as the full timestamp.
        req.setStartY(TextUtils.isEmpty(tvStarttime.getText()) ? "" : DateUtil.strTimeToTime(tvStarttime.getText().toString(), 3));
        req.setStartM(TextUtils.isEmpty(tvStarttime.getText()) ? "" : DateUtil.strTimeToTime(tvStarttime.getText().toString(), 4));
        req.setStartTime(TextUtils.isEmpty(tvStarttime.getText()) ? "" : tvStarttime.getText().toString() + ":00");
        req.setEndTime(TextUtils.isEmpty(tvEndtime.getText()) ? "" : tvEndtime.getText().toString() + ":00");
        req.setCaseId(caseId);
        req.setValidHour(resultHour);
        req.setValidMinute(resultMin);
        // Business and bill times are sent only from log management; they are parsed straight from
        // the fields, with empty text or a lone "." counting as 0.
        if (isLogManage) {
            businessHour = TextUtils.isEmpty(etTimeBusinessHour.getText()) || ".".equals(etTimeBusinessHour.getText().toString()) ? 0 : Double.parseDouble(etTimeBusinessHour.getText().toString());
            businessMinute = TextUtils.isEmpty(etTimeBusinessMinute.getText()) ? 0 : Integer.parseInt(etTimeBusinessMinute.getText().toString());
            billHour = TextUtils.isEmpty(etTimeBillHour.getText()) || ".".equals(etTimeBillHour.getText().toString()) ? 0 : Double.parseDouble(etTimeBillHour.getText().toString());
            billMinute = TextUtils.isEmpty(etTimeBillMinute.getText()) ? 0 : Integer.parseInt(etTimeBillMinute.getText().toString());
            req.setBusinessHour(businessHour);
            req.setBusinessMinute(businessMinute);
            req.setBillHour(billHour);
            req.setBillMinute(billMinute);
        }
        // A reduction shows a leading "-" in etMoney, so the amount parses as negative.
        amount = TextUtils.isEmpty(etMoney.getText()) ? 0 : Double.parseDouble(etMoney.getText().toString());
        req.setChargeKey(chargeKey);
        req.setRemark(TextUtils.isEmpty(tvRemarkContent.getText()) ? null : tvRemarkContent.getText().toString());
        req.setAmount(amount);
        // setChargeValue sends the rate in use when the log is saved.
        req.setCanBeNull(true);
        req.setEditFlag(editFlag);//是否是修改日志
        req.setAddFromManage(isLogManage);//是否从日志管理进入的
        req.setReduction(isReduction);
        req.setChargeValue(amountPrice);//历史收费标准
        // Logs that came from the timing flow are flagged with setSaveFromTiming.
        if (isTimeToLog)//是否移动端自动建日志
            req.setSaveFromTiming(true);
        LogUtil.longLog("tljaaa", isLogManage + "===jsonStr:" + new Gson().toJson(req));
        // Cleared just before the request and set back to true once the request ends, so taps in
        // between are ignored.
        isCanSave = false;
        loading.setVisibility(View.VISIBLE);
        loading.setText("添加日志中...");
        // One request saves both new and edited logs; logId is empty for a new one.
        OkHttpUtils.post("caseInfo/logInfo/save", req, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                newJournalRes = new Gson().fromJson(jsonStr, NewJournalRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                isCanSave = true;
                // isCanSave is set back to true before the null check, so a later tap can try
                // again.
                if (newJournalRes == null) return;
                //把相关皮肤显示用的数据都赋值
                userSkinGenerate(userList);
                if (newJournalRes.code == 0) {
                    ToastUtil.toastShortMessage("保存成功!");
                    // "-1": this screen closes and a fresh one opens from the same source. Only
                    // type sources pass logType, and only the calendar source passes its case and
                    // task.
                    if (status.equals("-1")) {
                        finish();//从日志详情保存草稿会跳转新建日志
                        Intent intent = new Intent(CreateLogActivity.this, CreateLogActivity.class).putExtra("pageFrom", pageFrom);
                        if (pageFrom.equals("logType") || pageFrom.equals("journalList")) {//从其他地方来的
                            intent.putExtra("logType", logType);
                        } else if (pageFrom.equals("ONE_CALENDAR")) {//从日程一来的
                            intent.putExtra("caseId", caseId);
                            intent.putExtra("caseName", caseName);
                            intent.putExtra("caseParty", caseParty);
                            intent.putExtra("taskDetailId", taskDetailId);
                            intent.putExtra("content", content);
                        }
                        startActivity(intent);
                    } else if (!status.equals("-2")) {//删除草稿时不做处理
                        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("mainAuto")) {//默认自动打开的，保存后跳转日志列表
                            startActivity(new Intent(CreateLogActivity.this, LogMainListActivity.class));
                        }
                        // Other statuses tell calendar screens to refresh this task, return the
                        // status to the caller and close; mainAuto also opens the log list first.
                        LocalBroadcastManager.getInstance(CreateLogActivity.this).sendBroadcast(new Intent("CALENDAR_REFRESH_ONE").putExtra("taskDetailId", taskDetailId));
                        // The caller gets the status back.
                        setResult(RESULT_OK, new Intent().putExtra("status", status));//如果是编辑的时候那就刷新详情页
                        finish();
                    }
                } else {
                    ToastUtil.toastShortMessage(newJournalRes.msg);
                }
            }
        });
    }


    /*
     * 清空时长输入框
     * */
    public void cleanAllDataAndRefresh() {
        // Empties all six duration fields; each setText also runs that field's text watcher.
        etTimeValidHour.setText(null);
        etTimeValidMinute.setText(null);
        etTimeBusinessHour.setText(null);
        etTimeBusinessMinute.setText(null);
        etTimeBillHour.setText(null);
        etTimeBillMinute.setText(null);
    }


    /**
     * Two-step upload: the file goes to file/upload, then saveFile registers the returned URL and
     * id so that it joins the attachment list.
     */
    private void uploadFile(final File file) {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                // The literal "fail" means the upload failed, and uploadRes is not replaced in
                // that case.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                    return;
                }
                uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (uploadRes == null) return;
                // On success saveFile uses the local file name, not a name from the server.
                if (uploadRes.code == 0) {
                    saveFile(uploadRes.fileUrl, uploadRes.fileId, file.getName());
                } else {
                    ToastUtil.toastShortMessage(uploadRes.success);
                }
            }
        });
    }


    /**
     * Loads the rate for the worker. Type "2" reads the user's extended info, while other types
     * query cost settings with "4", the worker and the linked case.
     */
    private void queryLawyerTimeSet() {//查询已保存的收费设置
        // With a known type, nothing is queried until a worker is set.
        if (!StringUtil.isEmpty(logType) && StringUtil.isEmpty(lawyerId)) return;
        OkHttpUtils.post(logType.equals("2") ? "user/extend/info/" + lawyerId : "system/costset/queryLawyerTimeSet", logType.equals("2") ? new BaseReqObj() : new LawyerTimeSetReq("4", lawyerId, caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljTimeSet", "jsonStr:" + jsonStr);
                lawyerTimeSetRes = new Gson().fromJson(jsonStr, LawyerTimeSetRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (lawyerTimeSetRes == null) return;
                if (lawyerTimeSetRes.getCode() == 0) {
                    if (lawyerTimeSetRes.getInfo() != null) {
                        // For type "2" the fee uses timeRate; in manage mode it bills the business
                        // time when above zero, otherwise the valid time. For example 200 per hour
                        // with 2 h 15 min gives 200 × 2.25 = 450.
                        if (!StringUtil.isEmpty(logType) && logType.equals("2")) {//日常日志计算金额
                            amountPrice = lawyerTimeSetRes.getInfo().getTimeRate();
                            //显示收费标准栏目
                            tvTimeRate.setText(StringUtil.dobleLastZero(amountPrice) + "元/小时");
                            if (isLogManage && businessHour + businessMinute > 0) {
                                etMoney.setText(StringUtil.dobleLastZero(amountPrice * (businessHour + businessMinute / 60.0)));
                            } else if (resultHour + resultMin > 0) {
                                etMoney.setText(StringUtil.dobleLastZero(amountPrice * (resultHour + resultMin / 60.0)));
                            } else {
                                etMoney.setText("0");
                            }
                        } else {
                            //工作日志不显示收费标准栏目
                            layoutTimeRate.setVisibility(View.GONE);
                            // Other types hide the rate row and use amount as the rate; the fee is
                            // computed only for pay key "2", otherwise it is "0".
                            amountPrice = lawyerTimeSetRes.getInfo().getAmount();
                            if (!StringUtil.isEmpty(chargeKey) && chargeKey.equals("2")) {
                                if (resultHour + resultMin > 0) {
                                    etMoney.setText(StringUtil.dobleLastZero(amountPrice * (resultHour + resultMin / 60.0)));
                                } else {
                                    etMoney.setText("0");
                                }
                            } else {
                                etMoney.setText("0");
                            }
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(lawyerTimeSetRes.getMsg());
                }
            }
        });
    }


    /**
     * Registers an uploaded file with sourceType "1" and the current user and company, then
     * appends the server's record to fileList and shows the attachment section.
     */
    private void saveFile(String fileUrl, String fileId, String fileName) {//保存文件
        PortraitReq req = new PortraitReq();
        req.createUser = H5Util.getCurUserId();
        req.userId = H5Util.getCurUserId();
        req.fileUrl = fileUrl;
        req.fileId = fileId;
        req.fileName = fileName;
        req.companyId = H5Util.getCompanyId();
        req.sourceType = "1";
        OkHttpUtils.post("document/fileInfo/save", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljsave", "jsonStr:" + jsonStr);
                portraitRes = new Gson().fromJson(jsonStr, PortraitRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (portraitRes == null) return;
                try {
                    if (portraitRes.getCode() == 0) {
                        ToastUtil.toastShortMessage("上传附件成功");
                        updateInfo = true;
                        // The new FileListBean carries the businessFileId that saveJournal later
                        // sends; a malformed response only logs the exception.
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


    /*
     * 跳转拍照
     * */
    private void gotoCamera() {
        // Opens the chat kit's camera screen through TUICore with camera_type 257 and uploads the
        // Uri it returns; no request code is used.
        Bundle bundle = new Bundle();
        bundle.putInt("camera_type", 257);
        TUICore.startActivityForResult(this, CameraActivity.class, bundle, result -> {
            if (result.getData() != null) {
                Uri data = result.getData().getData();
                if (data != null) {
                    uploadFileByUri(data);
                }
            }
        });
    }


    /*
     *  发文件
     * */
    public void startSendFile() {
        // System picker for any openable file type; the result arrives as request 403 and is
        // uploaded.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 403);
    }


    /**
     * Every branch acts only when resultCode is RESULT_OK; most set updateInfo so that leaving the
     * screen asks to save.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A project log stores the chosen project in caseId and caseName, which saveJournal sends
        // as caseId and projectName.
        if (requestCode == 101 && resultCode == RESULT_OK) {//选择项目
            updateInfo = true;
            caseId = data.getStringExtra("dicKey");
            caseName = data.getStringExtra("dicValue");
            tvLogProject.setText(caseName);

        } else if (requestCode == 102 && resultCode == RESULT_OK) {//选择类型
            // Expense-type result from the project log's work-type picker.
            projectType = data.getStringExtra("dicKey");
            projectTypeName = data.getStringExtra("dicValue");
            updateInfo = true;
            tvWorktype.setText(projectTypeName);
            setBottomFlowUI(0, true, 0);
        } else if (requestCode == 106 && resultCode == RESULT_OK) {
            // New case: reporters are cleared because the member pickers depend on the case.
            caseId = data.getStringExtra("caseId");
            caseName = data.getStringExtra("caseNoAndReason");
            caseParty = data.getStringExtra("party");
            phaseName = data.getStringExtra("phaseName");
            userList.clear();
            if (reminderMemAdapter != null) {
                reminderMemAdapter.setDataList(userList, "isAdd");
            }
            // The phase name, when present, is appended directly to the case text.
            tvBundleCase.setText(caseName + (StringUtil.isEmpty(phaseName) ? "" : phaseName));
            imgCloseBindCase.setVisibility(View.VISIBLE);
            imgCloseBindCustomer.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(caseParty)) {
                tvCaseParty.setVisibility(View.VISIBLE);
                tvCaseParty.setText(caseParty);
                imgCloseBindCustomer.setVisibility(View.VISIBLE);
            } else
                tvCaseParty.setVisibility(View.GONE);

            // Type "1" keeps the customer and loads the case's customers without selecting one;
            // other types drop the customer.
            if (logType.equals("1")) {//项目相关
                layoutCustomer.setVisibility(View.VISIBLE);
                getCaseCustomerList(customerId, 1);//获取项目相关工作日志客户列表
            } else {
                customerName = null;
                customerId = null;
                layoutCustomer.setVisibility(View.GONE);
            }
            // The rate is queried again since the cost settings depend on the case.
            queryLawyerTimeSet();
            setBottomFlowUI(2, true, 0);
        } else if (requestCode == 107 && resultCode == RESULT_OK) {
            // Customer from the full customer picker; setBindData then refreshes the link section.
            customerName = data.getStringExtra("customerName");
            customerId = data.getStringExtra("customerId");
            layoutCustomer.setVisibility(View.VISIBLE);
            tvCustomer.setText(customerName);
            imgCloseBindCustomer.setVisibility(View.VISIBLE);
            setBindData();

        } else if (requestCode == 108 && resultCode == RESULT_OK) {//选择大类型
            // Choosing a different log sub-type clears the work type, because work-type tags are
            // listed per sub-type.
            if (!StringUtil.isEmpty(bigLogType) && !StringUtil.isEmpty(data.getStringExtra("dicKey")) && !bigLogType.equals(data.getStringExtra("dicKey"))) {
                largeCategory = null;
                largeCategoryName = null;
                projectType = null;
                projectTypeName = null;
                tvWorktype.setText(null);
            }
            // The sub-type decides which link becomes required, as in setUIData.
            bigLogType = data.getStringExtra("dicKey");
            tvLogType.setText(data.getStringExtra("dicValue"));
            tvBundleCaseMustinput.setVisibility(View.GONE);
            tvCustomerMustinput.setVisibility(View.GONE);
            tvBundleTeamMustinput.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(bigLogType)) {
                if (bigLogType.equals("1")) {//项目相关
                    tvBundleCaseMustinput.setVisibility(View.VISIBLE);
                } else if (bigLogType.equals("2")) {//客户对接
                    tvCustomerMustinput.setVisibility(View.VISIBLE);
                } else if (bigLogType.equals("3")) {//团队建设
                    tvBundleTeamMustinput.setVisibility(View.VISIBLE);
                }
            }
        } else if (requestCode == 109 && resultCode == RESULT_OK) {//选择团队类型
            // Team key and name from the team picker.
            belongTeam = data.getStringExtra("dicKey");
            tvBundleTeam.setText(data.getStringExtra("dicValue"));
        } else if (requestCode == 120 && resultCode == RESULT_OK) {//选择任务类型
            // Task key and name from the task picker.
            taskDetailId = data.getStringExtra("dicKey");
            tvBundleTask.setText(data.getStringExtra("dicValue"));
        } else if (requestCode == 110 && resultCode == RESULT_OK) {//工作日志最新进度
            // Typed description becomes the edited-tab text and switches to that tab.
            updateInfo = true;
            updateContent = data.getStringExtra("inputValue");
            chooseTab(3, tvUpdateText);
            tvNewSchedule.setText(updateContent);
        } else if (requestCode == 111 && resultCode == RESULT_OK) {
            updateInfo = true;
            tvRemarkContent.setText(data.getStringExtra("inputValue"));
            if (!TextUtils.isEmpty(tvRemarkContent.getText())) {
                layoutRemarkView.setVisibility(View.VISIBLE);
                layoutLogRemarkview.setVisibility(View.GONE);
            }
        } else if (requestCode == 112 && resultCode == RESULT_OK) {
            // Address text; it is not marked as a change.
            tvAddress.setText(data.getStringExtra("inputValue"));
        } else if (requestCode == 401 && resultCode == RESULT_OK) {//添加抄送人  通知相关人员
            // Three parallel lists (ids, names, avatars); "1111" entries are removed from all
            // three at the same index so the lists stay aligned.
            ArrayList<String> list = data.getStringArrayListExtra("reminders");
            ArrayList<String> listName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> head = data.getStringArrayListExtra("remindersHead");

            copyUserList.clear();

            // Removing while counting up relies on the i-- after each removal to avoid skipping
            // the next entry.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).equals("1111")) {
                    list.remove(i);
                    listName.remove(i);
                    head.remove(i);
                    i--;
                }
            }

            if (!StringUtil.isEmpty(list)) {
                for (int j = 0; j < list.size(); j++) {
                    copyUserList.add(new MemberBean(list.get(j), listName.get(j), head.get(j)));
                }
            }
            copyMemAdapter.setDataList(copyUserList, "isAdd");
            updateInfo = true;
        } else if (requestCode == 402 && resultCode == RESULT_OK) {
            // Rebuilds the reporters from the general member picker, skipping "1111" ids.
            ArrayList<String> list = data.getStringArrayListExtra("reminders");
            ArrayList<String> listName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> head = data.getStringArrayListExtra("remindersHead");

            userList.clear();

            // A missing id list leaves the reporters empty.
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i).equals("1111"))
                        userList.add(new MemberBean(list.get(i), listName.get(i), head.get(i)));
                }
            }
            reminderMemAdapter.setDataList(userList, "isAdd");
            updateInfo = true;
            setBottomFlowUI(1, true, 0);
        } else if (requestCode == 404 && resultCode == RESULT_OK) {//添加工作人
            // Worker from the general picker; the rate is queried again for that worker.
            lawyerId = data.getStringExtra("reminderId");
            lawyerName = data.getStringExtra("reminderName");
            tvWorkLawyer.setText(lawyerName);
            queryLawyerTimeSet();
        } else if (requestCode == 405 && resultCode == RESULT_OK) {//添加参与人
            // Case member picker result, as ids and names without avatars, plus the full and
            // chosen lists for the save request.
            ArrayList<String> list = data.getStringArrayListExtra("userIdList");
            ArrayList<String> listName = data.getStringArrayListExtra("userNameList");
            chooseUserList = (List<MemberBean>) data.getSerializableExtra("chooseUserList");
            allUserList = (List<MemberBean>) data.getSerializableExtra("allUserList");
            userList.clear();

            // With an empty id list nothing else changes, even though userList has already been
            // cleared.
            if (!StringUtil.isEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).equals("1111")) {
                        list.remove(i);
                        listName.remove(i);
                        i--;
                    } else
                        userList.add(new MemberBean(list.get(i), listName.get(i)));
                }

                // A KPI log whose only reporter is the worker turns into a type "1" log.
                if (logType.equals("2") && userList.size() == 1 && !StringUtil.isEmpty(lawyerId)
                        && userList.get(0).getUserId().equals(lawyerId)) {//转为工作日志
                    changeWorkLog();
                    reminderMemAdapter.setDataList(userList, "isAdd");
                } else if (!logType.equals("2") && (!ConstantUtils.logTypeOpenKPI || !isLogManage || pageFrom.contains("updateLog"))) {
                    reminderMemAdapter.setDataList(userList, "isAdd");
                } else {
                    reminderMemAdapter.setDataList(userList, "canDelete");
                }
                updateInfo = true;
                setBottomFlowUI(1, true, 0);
            }

        } else if (requestCode == 406 && resultCode == RESULT_OK) {//添加律所工作人
            // Worker picker from the case member list.
            lawyerIdList = data.getStringArrayListExtra("userIdList");
            lawyerNameList = data.getStringArrayListExtra("userNameList");
            // When the first reporter of a KPI log is the first chosen worker, the log turns into
            // a type "1" log instead of taking that worker.
            if (logType.equals("2") && !StringUtil.isEmpty(userList) && !StringUtil.isEmpty(lawyerIdList)
                    && userList.get(0).getUserId().equals(lawyerIdList.get(0))) {//转为工作日志
                changeWorkLog();
                reminderMemAdapter.setDataList(userList, "isAdd");
            } else if (!StringUtil.isEmpty(lawyerIdList)) {
                lawyerId = lawyerIdList.get(0);
                tvWorkLawyer.setText(lawyerNameList.get(0));
                getLogStatistic();
                queryLawyerTimeSet();
            }
        } else if (requestCode == 403 && resultCode == RESULT_OK) {//选择相册拿到数据
            // File chosen through startSendFile.
            Uri uri = data.getData();
            uploadFileByUri(uri);
        } else if (requestCode == 105 && resultCode == RESULT_OK) {//选择类型 二级
            // The tag picker returns a category and an optional tag; without a tag, the category
            // name is shown.
            largeCategory = data.getStringExtra("largeCategory");
            largeCategoryName = data.getStringExtra("largeCategoryName");
            projectType = data.getStringExtra("dicKey");
            projectTypeName = data.getStringExtra("dicValue");
            updateInfo = true;
            tvWorktype.setText(StringUtil.isEmpty(projectType) || StringUtil.isEmpty(projectTypeName) ? largeCategoryName : projectTypeName);
            setBottomFlowUI(0, true, 0);
        } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
            //图片选择界面  （点击选择上传附件）
            try {
                // Only the first selected image is uploaded.
                if (data.<Uri>getParcelableArrayListExtra("extra_result_selection") != null) {
                    selectedUris.clear();
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                }
                if (selectedUris != null && selectedUris.size() > 0)
                    uploadFileByUri(selectedUris.get(0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 21 && resultCode == RESULT_OK) {//扫描文件返回
            // A PDF built by the scan screen is uploaded directly as a File.
            if (data.getSerializableExtra("pdfFile") != null)
                uploadFile((File) data.getSerializableExtra("pdfFile"));
        } else if (requestCode == SEND_FILE && resultCode == RESULT_OK) {
        } else if (requestCode == 100 && resultCode == RESULT_OK) {//选择文件返回
            // Request 100 is handled like the file picker, uploading the returned Uri.
            Uri uri = data.getData();
            uploadFileByUri(uri);
        } else if (requestCode == 118 && resultCode == RESULT_OK) {//选择客户
            // Customer picked from the case's customer list.
            customerId = data.getStringExtra("dicKey");
            customerName = data.getStringExtra("dicValue");
            layoutCustomer.setVisibility(View.VISIBLE);
            tvCustomer.setText(customerName);
            imgCloseBindCustomer.setVisibility(View.VISIBLE);
            setBindData();
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {//重命名文件返回
            // Renaming changes only the local name at filePos; the rename screen receives the file
            // id.
            fileList.get(filePos).setFileName(data.getStringExtra("fileName"));
            fileAdapter.setDataList(fileList);
        }
    }


    /**
     * Loads the customers matching keyword. Mode 1 only stores the list; mode 2 also selects the
     * first customer and refreshes the link section.
     */
    public void getCaseCustomerList(String keyword, int type) {
        // Hides the overlay rather than showing it, so this lookup runs without a progress view.
        loading.setVisibility(View.GONE);
        OkHttpUtils.post("user/customerInfo/getListByName", new CustomerReq(keyword), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                caseCustomerListRes = new Gson().fromJson(jsonStr, CaseCustomerListRes.class);
            }

            @Override
            public void callBack() {
                if (caseCustomerListRes == null)
                    return;
                if (caseCustomerListRes.getCode() == 0) {
                    // An empty result clears the customer only when no customer name is set.
                    if (caseCustomerListRes != null && !StringUtil.isEmpty(caseCustomerListRes.getList())) {
                        listCustomer = caseCustomerListRes.getList();
                        if (type == 2) {
                            tvCustomer.setText(listCustomer.get(0).getCustomerName());
                            customerId = listCustomer.get(0).getCustomerId();
                            customerName = listCustomer.get(0).getCustomerName();
                            imgCloseBindCustomer.setVisibility(View.VISIBLE);
                            setBindData();
                        }
                    } else {
                        if (StringUtil.isEmpty(customerName)) {
                            tvCustomer.setText(null);
                            customerId = null;
                            customerName = null;
                            imgCloseBindCustomer.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void httpError(String err) {
            }
        });
    }


    /**
     * 添加附件弹窗
     */
    public void addDialogFile(View view) {
        //选择文件 上传文件
        final UpLoadFileAlertDialog upLoadFileAlertDialog = new UpLoadFileAlertDialog(CreateLogActivity.this).builder();
        // Offers four sources, each behind a permission check: image chooser (TAKE_PHOTO), camera
        // (TUICore callback), file picker (403) and scan to PDF (21).
        upLoadFileAlertDialog
                .setChoosePhoto(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {

                        // Reading images and files needs read/write permission; the camera and
                        // scan options need camera permission.
                        MyPermissionUtils.getInstance(CreateLogActivity.this).isPerMissionReadAndWrite(CreateLogActivity.this, view, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                MatisseUtil.chooseOneImage(CreateLogActivity.this, TAKE_PHOTO);
                            }
                        });
                    }
                })
                .setChooseCamera(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        MyPermissionUtils.getInstance(CreateLogActivity.this).isPerMissionCamera(CreateLogActivity.this, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                gotoCamera();
                            }
                        });
                    }
                })
                .setChooseFile(new View.OnClickListener() {

                    @Override
                    public void onClick(final View view) {
                        MyPermissionUtils.getInstance(CreateLogActivity.this).isPerMissionReadAndWrite(CreateLogActivity.this, view, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                startSendFile();
                            }
                        });
                    }
                })

                .setScanTopdf(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        MyPermissionUtils.getInstance(CreateLogActivity.this).isPerMissionCamera(CreateLogActivity.this, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                startActivityForResult(new Intent(CreateLogActivity.this, CreatePdfForImgActivity.class).putExtra("pageFrom", "journal"), 21);
                            }
                        });
                    }
                });
        upLoadFileAlertDialog.setCancelable(true);
        upLoadFileAlertDialog.show();

    }


    public void deleteOrRename(final FileListBean fileBean) {

        // Menu for one attachment: download, rename or delete; it can only be closed through its
        // buttons.
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("下载", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download URL is fileUrl, then url, then pdfUrl; the name is fileName, then
                // name.
                deleteOrRenameDialog.cancel();
                //文件下载
                initDoc(!StringUtil.isEmpty(fileBean.getFileUrl()) ? fileBean.getFileUrl() : !StringUtil.isEmpty(fileBean.getUrl()) ? fileBean.getUrl() : fileBean.getPdfUrl(), !StringUtil.isEmpty(fileBean.getFileName()) ? fileBean.getFileName() : fileBean.getName());

            }
        }).addMenu("重命名", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                // The rename result (1001) is applied to fileList at filePos.
                startActivityForResult(new Intent(CreateLogActivity.this, AddFileBoxActivity.class).putExtra("pageFrom", "rsetname_file").putExtra("fileId", fileBean.getFileId()).putExtra("fileName", fileBean.getFileName()), 1001);
            }
        }).addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                // Deletion asks first; only the confirm button calls deleteLawWorkFile.
                deleteFileDialog(fileBean.getFileId());
            }
        });

        builder.setCanCancel(false);//设置不可取消弹出
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
            }
        });
        // The built dialog is kept in deleteOrRenameDialog so that the menu callbacks can close
        // it.
        deleteOrRenameDialog = builder.create();
        deleteOrRenameDialog.show();
    }


    private void initDoc(String url, String docFileName) {

        // Downloads into the folder from initView; progress and completion only toggle the overlay
        // through handlerLoad.
        LBFileUtil.downFile(CreateLogActivity.this, url, docFileName, download, true, new LBFileUtil.FileDownInterface() {

            @Override
            public void downloadProgress(long currentLength, long durationLength, float progress, long netSpeed) {
                // Sent on every progress event, so the overlay stays visible while the download
                // runs.
                handlerLoad.sendEmptyMessage(2);
            }

            @Override
            public void downSuccess(File file, Call call, Response response) {
                handlerLoad.sendEmptyMessage(1);
            }
        });
    }


    //删除相关文件
    public void deleteLawWorkFile(String fileId){
        // Deletes the attachment on the server by fileId and, on success, removes the entry at
        // filePos from the local list.
        if (StringUtil.isEmpty(fileId))return;
        // The fileId is sent as a query parameter of a GET request.
        String url = "document/fileInfo/delete/fileId?fileId=" + fileId;
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Gson gson = new Gson();
                baseResult = gson.fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorCode) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) return;
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("删除成功！");

                    updateInfo = true;
                    // filePos still points at the file whose menu was opened, since the menu set
                    // it before the delete could start.
                    fileList.remove(filePos);
                    fileAdapter.setDataList(fileList);
                    if (!StringUtil.isEmpty(fileList)) {
                        layoutFile.setVisibility(View.VISIBLE);
                    } else {
                        layoutFile.setVisibility(View.GONE);
                        //删除文件后，不显示第5步
                        setBottomFlowUI(5, false, 0);
                    }
                } else
                    ToastUtil.toastShortMessage(baseResult.getMsg());
            }
        });
    }


    //保存选择的人员
    public void userSkinGenerate(List<MemberBean> list){
        // Caches the chosen reporters for the current user under a category of "48" for type "2"
        // logs or "20" otherwise; an empty list is sent as "" and a list as JSON.
        CalendarSelectPersonReq selectPersonReq = new CalendarSelectPersonReq(
                H5Util.getCompanyId(),
                H5Util.getCurUserId(),
                (!StringUtil.isEmpty(logType) && logType.equals("2")) ? "48" : "20",
                list.size() > 0 ? new Gson().toJson(list) : "");
        // The outcome is only logged; the save flow does not wait for it.
        OkHttpUtils.post("user/skin/generate", selectPersonReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljSkin", jsonStr + "");
                Gson gson = new Gson();
                baseResult = gson.fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorCode) {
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
     * For project logs with a project and both times set, asks the server whether the span fits
     * the project; a positive check result clears the chosen project.
     */
    public void changeCheckTime(){
        //检查时间与日志项目是否冲突，冲突时清除日志项目
        if (!StringUtil.isEmpty(caseId) && !StringUtil.isEmpty(logType) && logType.equals("3")
                && !TextUtils.isEmpty(tvStarttime.getText()) && !TextUtils.isEmpty(tvEndtime.getText())) {
            // Sends the project id and the start/end times, each with ":00" appended.
            CalendarSelectPersonReq selectPersonReq = new CalendarSelectPersonReq(
                    caseId,
                    "",
                    tvStarttime.getText().toString() + ":00",
                    tvEndtime.getText().toString() + ":00",
                    true);
            OkHttpUtils.post("system/logfillingproject/checkTime", selectPersonReq, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    LogUtil.longLog("tljSkin", jsonStr + "");
                    Gson gson = new Gson();
                    logCheckTimeRes = gson.fromJson(jsonStr, LogPermissionUserRes.class);
                }

                @Override
                public void httpError(String errorCode) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if (logCheckTimeRes == null) return;
                    // Any of checkYear, checkWeightType or a non-empty list counts as a conflict.
                    if (logCheckTimeRes.getCode() == 0
                            && (logCheckTimeRes.isCheckYear() || logCheckTimeRes.isCheckWeightType() || !StringUtil.isEmpty(logCheckTimeRes.getList()))) {
                        caseId = null;
                        caseName = null;
                        tvLogProject.setText(caseName);
                    }
                }
            });
        }
    }


    /**
     * Decides the log type for a new log when none was passed, then lays out the form; until it
     * answers, setCreateUI and setUIData have not run.
     */
    public void getLogType(){
        CalendarSelectPersonReq selectPersonReq = new CalendarSelectPersonReq(H5Util.getCompanyId(), H5Util.getCurUserId(),0);
        OkHttpUtils.post("caseInfo/logInfo/logType", selectPersonReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlogType",  jsonStr + "");
                Gson gson = new Gson();
                logTypeRes = gson.fromJson(jsonStr, UserSkinGenerateRes.class);
            }

            @Override
            public void httpError(String errorCode) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (logTypeRes == null) return;
                loading.setVisibility(View.GONE);
                if (logTypeRes.getCode() == 0) {
                    // Manage mode with ConstantUtils.logTypeOpenKPI always uses type "2";
                    // otherwise the server's type is used, defaulting to "1".
                    if(isLogManage && ConstantUtils.logTypeOpenKPI) logType = "2";
                    else
                        logType = StringUtil.isEmpty(logTypeRes.getLogType()) ? "1" : logTypeRes.getLogType();
                    // kpiLog remembers a type "2" start, so a later switch to type "1" triggers
                    // cancelDialog on save.
                    if (logType.equals("2")) kpiLog = true;

                    // The cc section is shown only with the cc flag and a type "1" log.
                    layoutCopyReminder.setVisibility(ConstantUtils.haveLogCopyMemberFlag && logType.equals("1") ? View.VISIBLE : View.GONE);
                    setCreateUI();//设置UI样式
                    setUIData();
                } else
                    ToastUtil.toastShortMessage(logTypeRes.getMsg());
            }
        });
    }


    /**
     * Project logs take their reporters from the server; when any are returned, the grid becomes
     * "notAdd" so no more can be added.
     */
    public void getPermissionUser(){
        CalendarSelectPersonReq selectPersonReq = new CalendarSelectPersonReq(H5Util.getCompanyId(), H5Util.getCurUserId(),0);
        OkHttpUtils.post("caseInfo/logInfo/getPermissionUser", selectPersonReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlogType",  jsonStr + "");
                Gson gson = new Gson();
                logPermissionUserRes = gson.fromJson(jsonStr, LogPermissionUserRes.class);
            }

            @Override
            public void httpError(String errorCode) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (logPermissionUserRes == null) return;
                if (logPermissionUserRes.getCode() == 0) {
                    // The list is replaced rather than appended to.
                    userList.clear();
                    if (!StringUtil.isEmpty(logPermissionUserRes.getUserList())){
                        userList.addAll(logPermissionUserRes.getUserList());
                    }
                    reminderMemAdapter.setDataList(userList, StringUtil.isEmpty(userList) ? "isAdd" : "notAdd");
                    if (!StringUtil.isEmpty(userList)) setBottomFlowUI(1, true, 0);
                } else
                    ToastUtil.toastShortMessage(logPermissionUserRes.getMsg());
            }
        });
    }


    /**
     * Loads the worker's log statistics for type "2" logs; it does nothing without a worker.
     */
    public void getLogStatistic(){
        if (StringUtil.isEmpty(lawyerId))return;
        CalendarSelectPersonReq selectPersonReq = new CalendarSelectPersonReq(H5Util.getCompanyId(), lawyerId,
                "1", "0",  0);
        OkHttpUtils.post("caseInfo/logInfo/statistic", selectPersonReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljstatistic",  jsonStr + "");
                Gson gson = new Gson();
                logStatisticRes = gson.fromJson(jsonStr, LogStatisticRes.class);
            }

            @Override
            public void httpError(String errorCode) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (logStatisticRes == null) return;
                loading.setVisibility(View.GONE);
                // The section is hidden first and shown again only when the response code is 0.
                layoutLogStatistic.setVisibility(View.GONE);
                logStatisticList.clear();
                if (logStatisticRes.getCode() == 0) {
                    layoutLogStatistic.setVisibility(View.VISIBLE);
                    if (!StringUtil.isEmpty(logStatisticRes.getList())){
                        logStatisticList.addAll(logStatisticRes.getList());
                    }
                    logStatisticInfoAdapter.setDataList(logStatisticList);
                } else
                    ToastUtil.toastShortMessage(logStatisticRes.getMsg());
            }
        });
    }


    /**
     * Project logs load permitted reporters; other logs with no linked case load the cached
     * reporters from the last save and append them.
     */
    public void getUserSkinGenerate(){
        if (!StringUtil.isEmpty(logType) && logType.equals("3")){
            getPermissionUser();
        }else {
            // With a case linked, reporters come from the case member picker instead.
            if (!StringUtil.isEmpty(caseId))return;
            CalendarSelectPersonReq selectPersonReq = new CalendarSelectPersonReq(H5Util.getCompanyId(),
                    H5Util.getCurUserId(), (!StringUtil.isEmpty(logType) && logType.equals("2")) ? "48" : "", null);
            OkHttpUtils.post("user/skin/getLogCopyUserForCache", selectPersonReq, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    LogUtil.longLog("tljSkin",  jsonStr + "");
                    Gson gson = new Gson();
                    userSkinGenerateRes = gson.fromJson(jsonStr, UserSkinGenerateRes.class);
                }

                @Override
                public void httpError(String errorCode) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    if (userSkinGenerateRes == null) return;
                    loading.setVisibility(View.GONE);
                    if (userSkinGenerateRes.getCode() == 0) {
                        if (!StringUtil.isEmpty(userSkinGenerateRes.getList())){
                            // Cached reporters are appended to whatever userList already holds.
                            userList.addAll(userSkinGenerateRes.getList());
                            // For type "2" the grid uses "canDelete"; otherwise "isAdd".
                            reminderMemAdapter.setDataList(userList, !StringUtil.isEmpty(logType) && logType.equals("2") ? "canDelete" : "isAdd");
                            if (!StringUtil.isEmpty(userList)) setBottomFlowUI(1, true, 0);
                        }
                    } else
                        ToastUtil.toastShortMessage(userSkinGenerateRes.getMsg());
                }
            });
        }
    }

    /**
     * Loads the pay types of dictionary "0167". Mode 1 preselects the entry at index 1; mode 2
     * opens the picker on it. Both read index 1, so the list must hold at least two entries.
     */
    private void getLogPayType(int flag){
        String url = "system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + "0167";
        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                Gson gson = new Gson();
                payTypeRes = gson.fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String errorCode) {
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
                    if (flag == 1){//直接赋值
                        chargeKey = dicKeyList.get(1);
                        chargeValue = dicValueList.get(1);
                    }else if (flag == 2){//选择
                        initTimerPicker(5);
                        // Mode 2 sets chargeValue only when it is empty, and the picker always
                        // opens on index 1.
                        if (StringUtil.isEmpty(chargeValue)) chargeValue = dicValueList.get(1);
                        mTimerPicker.show(dicValueList.get(1));
                    }
                } else
                    ToastUtil.toastShortMessage(payTypeRes.getMsg());
            }
        });
    }

    /**
     * Looks up the case and takes the customer from its party list; it does nothing without a
     * caseId.
     */
    public void getCustomerList(){
        if (StringUtil.isEmpty(caseId))return;
        String url = "caseInfo/info" + "?caseId=" + caseId ;
        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcustomer", "jsonStr:" + jsonStr);
                Gson gson = new Gson();
                pushCaseInfoRes = gson.fromJson(jsonStr, PushCaseInfoRes.class);
            }

            @Override
            public void httpError(String errorCode) {

            }

            @Override
            public void callBack() {
                if (pushCaseInfoRes == null) return;
                if (pushCaseInfoRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(pushCaseInfoRes.getCasePartyList())){
                        for (int i = 0; i <pushCaseInfoRes.getCasePartyList().size() ; i++) {
                            // Each party with identity "4" overwrites the customer, so the last
                            // match wins.
                            if (pushCaseInfoRes.getCasePartyList().get(i).getIdentity().equals("4")){
                                customerId = pushCaseInfoRes.getCasePartyList().get(i).getCustomerId();
                                customerName = pushCaseInfoRes.getCasePartyList().get(i).getName();
                                tvCustomer.setText(customerName);
                                imgCloseBindCustomer.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else
                    ToastUtil.toastShortMessage(getString(R.string.tv_network_error));
            }
        });
    }


    //弹出删除文件弹窗
    public void deleteFileDialog(String fileId){
        // Confirmation before deleting an attachment; cancel does nothing.
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要删除该文件吗?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteLawWorkFile(fileId);
                    }
                })
                .setNegativeButton("取消",  new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }


    /**
     * Warns that a log spanning several days will be split, then saves with the given status when
     * confirmed.
     */
    public void manyDaysRemind(String status) {
        // day counts the days between dates, so both days are included: a start on the 1st and an
        // end on the 3rd gives 2 + 1 = 3 days and 3 logs.
        long dayCount = day + 1;
        String tv1 = "您这条日志时间从 ";
        String tv2 = tvStarttime.getText().toString();
        String tv3 = "开始至";
        String tv4 = tvEndtime.getText().toString();
        String tv5 = "结束，横跨了";
        String dayStr = String.valueOf(dayCount);
        String tv7 = "天，将会被拆分为";
        String tv8 = dayStr;
        String tv9 = "条，确认没有填错结束时间？";

        // The message is built from parts so that the offsets of the two numbers can be computed.
        SpannableString spannableString = new SpannableString(tv1+tv2+tv3+tv4+tv5+dayStr+tv7+tv8+tv9);
        //天数和拆分条数标红
        int color = Color.RED;
        //可以设置多个Span ，需要设置多次
        int start = (tv1+tv2+tv3+tv4+tv5).length();
        // Both numbers are drawn in red; the first span starts after the text up to "横跨了" and ends
        // after the day count.
        int end =  start+(dayStr).length();
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second span covers the log count, which follows the "将会被拆分为" text.
        int start2 = (tv1+tv2+tv3+tv4+tv5+dayStr+tv7).length();
        int end2 =  start2+(tv8).length();
        spannableString.setSpan(new ForegroundColorSpan(color), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(spannableString)
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveJournal(status);
                    }
                })
                .setNegativeButton("取消",  new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }
//业务分钟数

	public void finishPageDialog() {
		// Leaving with unsaved changes: a new log, one without status or a draft ("2") offers to
		// keep a draft ("2"); other logs offer to save as "0". Cancelling closes the screen
		// without saving.
		new TUIKitDialog(this)
				.builder()
				.setCancelable(true)
				.setCancelOutside(true)
				.setTitle(StringUtil.isEmpty(logId) || StringUtil.isEmpty(status) || status.equals("2") ? "日志未保存，是否暂存至草稿箱" : "日志编辑未保存，是否保存")
				.setDialogWidth(0.75f)
				.setPositiveButton(StringUtil.isEmpty(logId) || StringUtil.isEmpty(status) || status.equals("2") ? "暂存" : "保存", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// A multi-day span first shows the split warning, with the same status.
						if (moreDay) {
							manyDaysRemind(StringUtil.isEmpty(logId) || StringUtil.isEmpty(status) || status.equals("2") ? "2" : "0");
						} else {
							saveJournal(StringUtil.isEmpty(logId) || StringUtil.isEmpty(status) || status.equals("2") ? "2" : "0");
						}

					}
				})
				.setNegativeButton("取消", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				})
				.show();
	}


	/**
	 * Save menu. New logs also get "submit and start a new log" ("-1") and "submit and keep
	 * filling" ("-2"); source 1 from cancelDialog adds "save to drafts" ("2").
	 */
	public void saveDialog(int source) {
		// The first call decides the menu: later calls reuse the cached dialog whatever logId or
		// source are then.
		if (saveDialog == null) {
			ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
			// The two continue options exist only for new logs.
			if (StringUtil.isEmpty(logId)) {
				builder.addMenu("提交并填写新日志", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						saveDialog.cancel();
						if (moreDay) {
							manyDaysRemind("-1");
						} else {
							saveJournal("-1");
						}
					}
				}).addMenu("提交并继续填写", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						saveDialog.cancel();
						if (moreDay) {
							manyDaysRemind("-2");
						} else {
							saveJournal("-2");
						}
					}
				});
			}
			// Plain submit ("0") goes through the multi-day warning when moreDay is set.
			builder.addMenu("提交", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					saveDialog.cancel();
					if (moreDay) {
						manyDaysRemind("0");
					} else {
						saveJournal("0");
					}

				}
			});
			// The draft option saves without the multi-day warning.
			if (source == 1) {
				builder.addMenu("保存至草稿箱", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						saveDialog.cancel();
						saveJournal("2");
					}
				});
			}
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
			// Cached in saveDialog so that the menu callbacks can close it.
			saveDialog = builder.create();
		}

		saveDialog.show();

	}


	/**
	 * Link menu for type "1" logs: case (request 106) or customer (107 or 118); it is built once
	 * and reused.
	 */
	public void bindDialog() {
		// Cached, like saveDialog.
		if (bindDialog == null) {
			ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);

			builder.addMenu("案件", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					bindDialog.cancel();
					// When opened from the task or case page, a case that was passed in stays
					// fixed and the picker does not open.
					if (pageFrom.contains("taskInfo") || pageFrom.contains("lawDes")) {
						if (StringUtil.isEmpty(caseId)) {
							//非案件绑定过来
							startActivityForResult(new Intent(CreateLogActivity.this, SaveChatFilePlaceActivity.class).putExtra("caseId", caseId).putExtra("customerId", customerId).putExtra("logType", logType).putExtra("pageFrom", "log"), 106);
						}
					} else {
						startActivityForResult(new Intent(CreateLogActivity.this, SaveChatFilePlaceActivity.class).putExtra("caseId", caseId).putExtra("customerId", customerId).putExtra("logType", logType).putExtra("pageFrom", "log"), 106);
					}

				}
			}).addMenu("客户", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					bindDialog.cancel();
					//判断是否已经绑定案件
					if (StringUtil.isEmpty(tvBundleCase.getText().toString())) {
						// With a case linked, the customer is chosen from listCustomer; if that
						// list is empty, the picker gets an empty list.
						startActivityForResult(new Intent(CreateLogActivity.this, ChooseCustomerActivity.class).putExtra("caseId", caseId).putExtra("pageFrom", "journal").putExtra("customerId", customerId), 107);
					} else {
						startActivityForResult(new Intent(CreateLogActivity.this, ChooseCasePersonActivity.class).putExtra("customerList", (Serializable) listCustomer).putExtra("pageFrom", "personCustomerList"), 118);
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


	/**
	 * Layout inflated for this screen.
	 */
	@Override
	protected int initLayout() {
		return R.layout.activity_create_logs;
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back asks to save only when data changed and this is not isLogManage. Only the back key
		// is consumed; other keys reach the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			//updateInfo 刷洗界面 
			if (updateInfo && !isLogManage) {
				// Same choice as the title bar's back arrow.
				finishPageDialog();
			} else {
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}


	/**
	 * Shared watcher for the duration fields; all logic runs in onTextChanged, which also fires
	 * for setText calls made by this class, so writing one field can run the other fields'
	 * watchers.
	 */
	private class CustomTextWatcher implements TextWatcher {
		private EditText editText;
		private int editFrom; // 1 截止时间小时 2截止时间分钟 3企业工时 4票据工时 5企业工时分钟

		public CustomTextWatcher(EditText editText, int editFrom) {
			this.editFrom = editFrom;
			this.editText = editText;

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// A missing type is treated as "1" from the first keystroke onward.
			if (StringUtil.isEmpty(logType)) {
				logType = "1";
			}
			//1、截止时间小时输入
			if (editFrom == 1) {
				// setMinuteUI runs first so that a decimal hour resets resultMin to 0 before the
				// limit check.
				setMinuteUI(s);
				// Empty text or a lone "." counts as 0 hours.
				resultHour = Double.parseDouble(StringUtil.removeLastZero(!StringUtil.isEmpty(s) && !".".equals(s.toString()) ? s.toString() : "0"));

				updateInfo = true;
				// The hint appears only for type "1" logs over 24 hours or spanning different
				// days.
				boolean isDay = logType.equals("1") && ((resultHour > 24) || ((resultHour == 24) && resultMin > 0) || !DateUtil.isSameDay(tvStarttime.getText().toString(), tvEndtime.getText().toString()));
				if (isDay) {
					tvLogtimePoint.setVisibility(View.VISIBLE);
				} else {
					tvLogtimePoint.setVisibility(View.GONE);
				}

				// Typed hours over the cap reset everything to the cap: with a cap of 3 h 0 min,
				// typing 4 gives 240 > 180 and setMaxTime writes 3 back.
				if (resultHour * 60 + resultMin > maxHour * 60 + maxMin) {
					setMaxTime();
				} else {
					// In manage mode the typed hour is copied into business and bill hours, which
					// runs their watchers.
					if (isLogManage) {
						etTimeBusinessHour.setText(s);
						etTimeBillHour.setText(s);
					}
				}

				// Type "2" in manage mode recomputes the fee from business time; otherwise from
				// the valid time.
				if (!StringUtil.isEmpty(logType) && logType.equals("2") && isLogManage) {
					businessHour = resultHour;
					etMoney.setText(StringUtil.dobleLastZero(amountPrice * (businessHour + businessMinute / 60.0)));
				} else {
					//更新费用价格
					if ((resultHour + resultMin) > 0) {
						etMoney.setText(StringUtil.dobleLastZero(amountPrice * (resultHour + resultMin / 60.0)));
					} else {
						etMoney.setText("0");
					}
				}

			} else if (editFrom == 2) {//2、分钟输入
				// Minutes above 59 are clamped to 59 in all three minute fields; empty text is
				// replaced by "0", which runs this watcher once more.
				if (!StringUtil.isEmpty(s)) {
					if (Integer.parseInt(s.toString()) > 59) {
						etTimeValidMinute.setText("59");
						etTimeBusinessMinute.setText("59");
						etTimeBillMinute.setText("59");
						resultMin = 59;
					} else {
						// The limit check uses the typed minutes s together with resultHour.
						if (resultHour * 60 + Double.parseDouble(s.toString()) > maxHour * 60 + maxMin) {
							setMaxTime();
						} else {
							if (isLogManage) {
								etTimeBusinessMinute.setText(s);
								etTimeBillMinute.setText(s);
							}
						}

					}
				} else {
					etTimeValidMinute.setText("0");
					etTimeBusinessMinute.setText("0");
					etTimeBillMinute.setText("0");
					resultMin = 0;
				}


				// The fee is recomputed with resultMin, which this branch sets only when clamping
				// or clearing.
				if (!StringUtil.isEmpty(logType) && logType.equals("2") && isLogManage) {
					businessMinute = resultMin;
					etMoney.setText(StringUtil.dobleLastZero(amountPrice * (businessHour + businessMinute / 60.0)));
				} else {if ((resultHour + resultMin) > 0) {
					etMoney.setText(StringUtil.dobleLastZero(amountPrice * (resultHour + resultMin / 60.0)));
				} else {
					etMoney.setText("0");
				}
				}
			} else if (editFrom == 3) {
				//企业工时
				if (!StringUtil.isEmpty(s) && s.toString().contains(".")) {
					// A decimal business hour hides and zeroes the business minutes; a lone "."
					// counts as 0 hours.
					etTimeBusinessMinute.setText("0");
					etTimeBusinessMinute.setVisibility(View.GONE);
					tvTimeBusinessMinute.setVisibility(View.GONE);
					businessHour = ".".equals(s.toString()) ? 0 : Double.parseDouble(s.toString());
					businessMinute = 0;
				} else {
					// A whole business hour shows the minute fields again.
					businessHour = Double.parseDouble(StringUtil.removeLastZero(!StringUtil.isEmpty(s) ? s.toString() : "0"));
					etTimeBusinessMinute.setVisibility(View.VISIBLE);
					tvTimeBusinessMinute.setVisibility(View.VISIBLE);
				}

				// Only type "2" in manage mode bills business time, so only then is the fee
				// updated.
				if (!StringUtil.isEmpty(logType) && logType.equals("2") && isLogManage) {
					etMoney.setText(StringUtil.dobleLastZero(amountPrice * (businessHour + businessMinute / 60.0)));
				}
			} else {
				// Business minutes count only for type "2" logs; the fee is updated only in manage
				// mode.
				if (!StringUtil.isEmpty(logType) && logType.equals("2") && editFrom == 5) {
					businessMinute = Integer.parseInt(!StringUtil.isEmpty(s) ? s.toString() : "0");

					if (isLogManage) {
						etMoney.setText(StringUtil.dobleLastZero(amountPrice * (businessHour + businessMinute / 60.0)));
					}
				} else {
					// Bill hours only switch the bill minute field on or off here; billHour itself
					// is read from the field in saveJournal.
					if (editFrom == 4) {
						if (!StringUtil.isEmpty(s) && s.toString().contains(".")) {

							etTimeBillMinute.setText("0");
							etTimeBillMinute.setVisibility(View.GONE);
							tvTimeBillMinute.setVisibility(View.GONE);
						} else {

							etTimeBillMinute.setVisibility(View.VISIBLE);
							tvTimeBillMinute.setVisibility(View.VISIBLE);
						}
					}
				}

			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	}


	/**
	 * Hides and zeroes every minute field when the hour text has a decimal point, and shows them
	 * otherwise; it also stores the text in hourValue.
	 */
	public void setMinuteUI(CharSequence ss) {
		hourValue = !StringUtil.isEmpty(ss) ? StringUtil.removeLastZero(ss.toString()) : "";
		Log.i("tljmaxMin", hourValue + "====resultHour:" + ss);

		// The test is made after StringUtil.removeLastZero, so trailing zeros in the hour text
		// decide whether minutes stay visible.
		if (!StringUtil.isEmpty(hourValue) && hourValue.contains(".")) {
			resultMin = 0;

			etTimeValidMinute.setText("0");
			etTimeValidMinute.setVisibility(View.GONE);
			tvTimeValidMinute.setVisibility(View.GONE);
			etTimeBusinessMinute.setText("0");
			etTimeBusinessMinute.setVisibility(View.GONE);
			tvTimeBusinessMinute.setVisibility(View.GONE);
			etTimeBillMinute.setText("0");
			etTimeBillMinute.setVisibility(View.GONE);
			tvTimeBillMinute.setVisibility(View.GONE);
		} else {
			etTimeValidMinute.setVisibility(View.VISIBLE);
			tvTimeValidMinute.setVisibility(View.VISIBLE);
			etTimeBusinessMinute.setVisibility(View.VISIBLE);
			tvTimeBusinessMinute.setVisibility(View.VISIBLE);
			etTimeBillMinute.setVisibility(View.VISIBLE);
			tvTimeBillMinute.setVisibility(View.VISIBLE);
		}
	}


	// 设置日志有效时长
	public void setMaxTime() {
		// Resets the typed duration to the cap and writes it back into the fields, which runs
		// their watchers.
		ToastUtil.toastLongMessage("请选择有效时长内的时间！");
		resultHour = maxHour;
		resultMin = maxMin;
		etTimeValidHour.setText(StringUtil.removeLastZero(maxHour + ""));
		etTimeValidMinute.setText(maxMin + "");

		// In manage mode business and bill times are reset to the cap as well.
		if (isLogManage) {
			etTimeBusinessHour.setText(StringUtil.removeLastZero(maxHour + ""));
			etTimeBillHour.setText(StringUtil.removeLastZero(maxHour + ""));

			etTimeBusinessMinute.setText(maxMin + "");
			etTimeBillMinute.setText(maxMin + "");

		}
	}


	/**
	 * Reduction picker. The left text is shown, any entry but the first sets isReduction, and the
	 * fee is rewritten with a leading "-": a rate of 200 with 2 h gives "-400".
	 */
	public void chooseType() {
		customTypePicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
			@Override
			public void onTimeSelected(int leftSelect, int rightSelect, String leftText, int cIndex, String city) {
				isReduction = !(rightSelect == 0);
				tvReduction.setText(leftText);
				if ((!StringUtil.isEmpty(logType) && logType.equals("2") && isLogManage)) {
					// Type "2" in manage mode bills business time, while every other case bills
					// the valid time.
					etMoney.setText(((rightSelect == 0 ? "" : "-") + StringUtil.dobleLastZero(amountPrice * (businessHour + businessMinute / 60.0))));
				} else {
					etMoney.setText(((rightSelect == 0 ? "" : "-") + StringUtil.dobleLastZero(amountPrice * (resultHour + resultMin / 60.0))));
				}

			}
		}, 2, true, typeList, null);
		customTypePicker.setTitle(null);
		customTypePicker.setCancelable(true);
		customTypePicker.setScrollLoop(false);
		customTypePicker.setCanShowAnim(true);

	}
}
