package io.dcloud.lvbao.function.kpilog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.HightScrollView;
import io.dcloud.lvbao.custom.circletimepicker.widget.CirclePicker;
import io.dcloud.lvbao.function.adapter.customer.FileListAdapter;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.NewJournalReq;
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
import io.dcloud.lvbao.function.law.adapter.NewAddLawWorkMemberAdapter;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.CustomTimePicker;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import java.util.ArrayList;
import java.util.List;

public class CreateLogActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.circle_ricker)
    CirclePicker circleRicker;

    public static int UPDATEINFO=12;


    /**
     * These codes must stay distinct from each other so the code that receives them can tell
     * capture, file sending and photo taking apart.
     */
    protected static final int CAPTURE = 1;
    protected static final int SEND_FILE = 5;
    public static final int TAKE_PHOTO = 3;

    @BindView(R.id.gridview_copy_reminder)
    GridViewInScrollView gridviewCopyReminder;
    @BindView(R.id.gridview_reminder)
    GridViewInScrollView gridviewReminder;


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
    @BindView(R.id.tv_worktype)
    TextView tvWorktype;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
    @BindView(R.id.tv_case_party)
    TextView tvCaseParty;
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
    @BindView(R.id.tv_new_schedule)
    TextView tvNewSchedule;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_time_count)
    TextView tvTimeCount;
    @BindView(R.id.tv_update_text)
    TextView tvUpdateText;
    @BindView(R.id.tv_time_rate)
    TextView tvTimeRate;
    @BindView(R.id.layout_time_rate)
    LinearLayout layoutTimeRate;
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
    @BindView(R.id.tv_mustinput_reminder)
    TextView tvMustinputReminder;
    @BindView(R.id.layout_log_reportview)
    LinearLayout layoutLogReportView;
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
    @BindView(R.id.layout_bottom_floatview)
    LinearLayout layoutBottomFloatView;
    @BindView(R.id.lv_file)
    MyListView lvFile;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_auto_text)
    TextView tvAutoText;

    @BindView(R.id.tv_ai_text)
    TextView tvAiText;

    String customerId;
    String customerName;
    int hour;
    int min;
    String projectType;
    String projectTypeName;

    private UploadRes uploadRes;
    private String auditUser = "";
    NewAddLawWorkMemberAdapter copyMemAdapter = null;
    ArrayList<MemberBean> copyUserList = new ArrayList<>();

    NewAddLawWorkMemberAdapter reminderMemAdapter = null;
    ArrayList<MemberBean> userList = new ArrayList<>();

    ArrayList<String> copyUserIdList = new ArrayList<>();

    ArrayList<String> userIdList = new ArrayList<>();
    ArrayList<String> userNameList = new ArrayList<>();

    List<MemberBean> allUserList = new ArrayList<>();
    List<MemberBean> chooseUserList = new ArrayList<>();

    ArrayList<String> lawyerIdList = new ArrayList<>();

    ArrayList<String> lawyerNameList = new ArrayList<>();


    String lawyerId = null;
    String lawyerName = null;

    String belongTeam = null;


    String bigLogType = null;
    String largeCategory = null;
    String largeCategoryName = null;
    /**
     * resultHour and maxHour both start at 9.0, so before any change the result equals the
     * maximum.
     */
    double resultHour = 9.0;
    double maxHour = 9.0;
    int resultMin = 0;
    int maxDay = 0;
    int maxMin = 0;
    CustomDatePicker mTimerPicker = null;
    CustomTimePicker timePicker = null;


    double businessHour = 0.0;
    int businessMinute = 0;

    double billHour = 0.0;
    int billMinute = 0;

    String pageFrom = "";
    String caseId = "";
    String caseName = "";
    String caseParty = "";
    String phaseName = "";
    String taskDetailId = "";
    String content = "";

    String bigLogTypeName = "";


    FileListAdapter fileAdapter = null;
    List<FileListBean> fileList = new ArrayList<>();
    ArrayList<Uri> selectedUris = new ArrayList<>();


    boolean isCanSave = true;


    List<CustomerObj> listCustomer = new ArrayList<>();
    NewJournalReq logInfoBean = null;

    PortraitRes portraitRes = null;
    LawyerTimeSetRes lawyerTimeSetRes = null;
    double amount = 0.0;

    String chargeKey = "";
    String chargeValue = null;

    ButtomMuneDialog deleteOrRenameDialog = null;


    BaseResult baseResult = null;
    int filePos = 0;


    double amountPrice = 0.0;//收费数值

    SysDictionaryRes payTypeRes = null;
    List<String> dicKeyList = new ArrayList<>();

    List<String> dicValueList = new ArrayList<>();

    NewJournalRes newJournalRes = null;

    private String download = "";
    UserSkinGenerateRes userSkinGenerateRes = null;

    JournalDesRes journalDesRes = null;

    boolean canShow = true;

    String logId = null;

    String status = null;


    ButtomMuneDialog saveDialog = null;

    ButtomMuneDialog bindDialog = null;


    boolean updateInfo = false;//修改判断

    boolean moreDay = false;

    long day = 0;

    boolean editFlag = false;

    boolean isReduction = false;//有没有选择减免

    CaseCustomPicker customTypePicker = null;
    List<String> typeList = new ArrayList<>();


    boolean isLogManage = false;


    boolean isClock = false;
    String startDay = null;
    String endDay = null;


    boolean isTimeToLog = false;


    CaseCustomerListRes caseCustomerListRes = null;
    PushCaseInfoRes pushCaseInfoRes = null;


    boolean kpiLog = false;

    String logType = "1";


    UserSkinGenerateRes logTypeRes = null;


    LogStatisticInfoAdapter logStatisticInfoAdapter = null;

    List<LogStatisticInfo> logStatisticList = new ArrayList<>();//工作日志列表信息


    LogStatisticRes logStatisticRes = null;

    LogPermissionUserRes logPermissionUserRes = null;

    LogPermissionUserRes logCheckTimeRes = null;

    List<String> fileIdList = new ArrayList<>();//文件id

    String hourValue = null;


    String aiAutoContent = null;
    String autoContent = null;
    String updateContent = null;


    int chooseTab = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The translucent-navigation flag is added before super.onCreate, so it is already on the
        // window when the superclass call runs. With it, the layout can extend under the
        // navigation bar.
        Window window = this.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);


        super.onCreate(savedInstanceState);
    }



    /**
     * Created without a Looper argument, this handler binds to the looper of the thread that
     * constructs the activity, which is the main thread. Worker threads can post here and the
     * loading view still changes on the UI thread.
     */
    public Handler handlerLoad = new Handler() {
        // loading is a bound view, so messages must only arrive after view binding, or it is still
        // null here.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1 hides the overlay and clears its text, and what 2 shows it with the download
            // message. Any other value is ignored.
            if (msg.what == 1) {
                loading.setText(null);
                loading.setVisibility(View.GONE);
            } else if (msg.what == 2) {
                loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };

}
