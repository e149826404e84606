/*
 * Runs the app's tabbed home screen. It swaps four tab fragments into the empty_view container,
 * starts SDKs and services in onCreate, and turns pushes, scan results and app-wide local
 * broadcasts into navigation. Most network work follows one pattern through OkHttpUtils:
 * jsonAnalysis parses the body with Gson into a field, then callBack reads that field and updates
 * views or static ConstantUtils values. Many views and results are static so that static entry
 * points such as showQcode, getCompanyInvoice and toCreateCustomer can reach them, which requires
 * initView to have run first. At start-up a task-list dialog (request 1001) is offered first, and
 * when it closes or has nothing to show, the notice dialog (request 1002) follows.
 */
package io.dcloud.lvbao.main;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.gson.Gson;
import com.iflytek.cloud.Setting;
import com.iflytek.cloud.SpeechUtility;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.TUIBuild;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.auto.AutoLogFragment;
import io.dcloud.lvbao.base.entity.obj.ImPushBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.base.entity.res.NoticeInfoRes;
import io.dcloud.lvbao.base.entity.res.QueryCompanyInfoRes;
import io.dcloud.lvbao.receiver.PhoneStateReceiver;
import io.dcloud.lvbao.chat.MessageTransmitActivity;
import io.dcloud.lvbao.chat.entity.UserInfoRes;
import io.dcloud.lvbao.chat.entity.res.CheckVersionRes;
import io.dcloud.lvbao.config.Constants;
import io.dcloud.lvbao.conversation.NewConversationFragment;
import io.dcloud.lvbao.function.FunctionFragment;
import io.dcloud.lvbao.function.calendar.NewCalendarMainFragments;
import io.dcloud.lvbao.function.calendar.entity.CaseAiBean;
import io.dcloud.lvbao.function.cases.bean.CalendarListReq;
import io.dcloud.lvbao.function.entity.obj.CalendarDataBean;
import io.dcloud.lvbao.function.entity.obj.MsgNoticeBean;
import io.dcloud.lvbao.function.entity.obj.TimeBean;
import io.dcloud.lvbao.function.entity.res.CalendarDataRes;
import io.dcloud.lvbao.function.entity.res.CalendarSelectPersonRes;
import io.dcloud.lvbao.function.entity.res.ChangeCompanyRes;
import io.dcloud.lvbao.function.entity.res.ClueDesRes;
import io.dcloud.lvbao.function.entity.res.CompanyInfoRes;
import io.dcloud.lvbao.function.entity.res.NoticeListRes;
import io.dcloud.lvbao.function.entity.res.PushCaseInfoRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.notice.NoticeIMListActivity;
import io.dcloud.lvbao.imutils.AppUpdataManger;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.login.entity.res.TencentSignRes;
import io.dcloud.lvbao.menu.Menu;
import io.dcloud.lvbao.mine.MineFragment;
import io.dcloud.lvbao.service.ConfigService;
import io.dcloud.lvbao.utils.DesktopCornerUtil;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.LoginUtil;
import io.dcloud.lvbao.utils.SocketIoUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.AlertVersionDialog;
import io.dcloud.lvbao.view.Loading;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import android.content.Context;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import io.dcloud.lvbao.base.entity.obj.UpLoadFileForPc;
import io.dcloud.lvbao.base.entity.req.AddFriendReq;
import io.dcloud.lvbao.base.entity.req.CircleCountReq;
import io.dcloud.lvbao.function.ShowFunctionWebActivity;
import io.dcloud.lvbao.function.customer.NewCustomerAddActivity;
import io.dcloud.lvbao.function.entity.obj.CustomerApptBean;
import io.dcloud.lvbao.function.entity.req.AppointMeetTypeReq;
import io.dcloud.lvbao.function.law.AddLawFileActivity;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.WeChatShareUtil;
import io.dcloud.lvbao.login.LoginForPCActivity;
import io.dcloud.lvbao.mine.ShowWebActivity;
import io.dcloud.lvbao.sign.SignNameSetActivity;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.NotificationsUtils;
import io.dcloud.lvbao.utils.SharedPreferencesUtils;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.dialog.NotifyDialog;
import android.app.DownloadManager;
import android.database.Cursor;
import android.graphics.Canvas;
import android.view.KeyEvent;
import androidx.fragment.app.Fragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import io.dcloud.lvbao.DemoApplication;
import io.dcloud.lvbao.base.entity.obj.MineUserInfo;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.ZXingUtils;
import io.dcloud.lvbao.login.LoginForDevActivity;
import io.dcloud.lvbao.utils.MarketTools;
import io.dcloud.lvbao.utils.UpdateSharedPFUtil;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import android.content.ClipboardManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import io.dcloud.lvbao.base.entity.res.SystemPushRes;
import io.dcloud.lvbao.function.compile.CompileDesActivity;
import io.dcloud.lvbao.function.compile.CompileMainActivity;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.law.LawRecordDesActivity;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.function.manage.ManageListActivity;
import io.dcloud.lvbao.login.AccountFeeActivity;
import io.dcloud.lvbao.utils.DemoLog;
import io.dcloud.lvbao.utils.LBFileUtil;
import java.util.Locale;
import org.json.JSONObject;
import io.dcloud.lvbao.base.entity.req.CompanyInfoReq;
import io.dcloud.lvbao.base.entity.req.UpdateUserInfoReq;
import io.dcloud.lvbao.chat.entity.res.ModifyRemarkReq;
import io.dcloud.lvbao.function.entity.req.ChangeCompanyReq;
import io.dcloud.lvbao.login.UpdatePwdActivity;
import io.dcloud.lvbao.login.entity.obj.UserInfo;
import io.dcloud.lvbao.TransActivity;
import io.dcloud.lvbao.function.calendar.DialogTaskListActivity;
import io.dcloud.lvbao.function.entity.req.CalendarSelectPersonReq;
import io.dcloud.lvbao.function.notice.DialogNoticeReadListActivity;
import java.io.Serializable;
import android.content.BroadcastReceiver;
import io.dcloud.lvbao.base.IUIKitCallBack;
import io.dcloud.lvbao.chat.CaseAIActivity;
import io.dcloud.lvbao.chat.MessageHistoryActivity;
import io.dcloud.lvbao.chat.SaveChatFileActivity;
import io.dcloud.lvbao.contact.FriendProfileActivity;
import io.dcloud.lvbao.function.OrderGrabActivity;
import io.dcloud.lvbao.function.bill.BillMainActivity;
import io.dcloud.lvbao.function.bill.WagesDesActivity;
import io.dcloud.lvbao.function.calendar.NewAddCalendarActivity;
import io.dcloud.lvbao.function.cases.CaseFinanceCollectionActivity;
import io.dcloud.lvbao.function.cases.NewTaskDesActivity;
import io.dcloud.lvbao.function.casesquare.CaseSquareDesActivity;
import io.dcloud.lvbao.function.casesquare.CaseSquareListActivity;
import io.dcloud.lvbao.function.customer.NewCustomerDetailActivity;
import io.dcloud.lvbao.function.filebox.FileAndBoxListActivity;
import io.dcloud.lvbao.function.kpilog.CreateLogActivity;
import io.dcloud.lvbao.function.kpilog.LogDesActivity;
import io.dcloud.lvbao.function.law.LawListActivity;
import io.dcloud.lvbao.function.manage.ManageTransListActivity;
import io.dcloud.lvbao.function.notice.NoticeDesActivity;
import io.dcloud.lvbao.function.ocr.AddFileToBoxActivity;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import io.dcloud.lvbao.view.video.CameraActivity;
import okhttp3.Call;
import okhttp3.Response;

/**
 * Acts as the click listener for the panel views wired in initView. Tab switching goes through
 * tabClick instead, and the TO_MAIN_CALENDAR broadcast sets the same mCurrentTab and mLastButton
 * state by hand.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Request code for a scanner. onActivityResult treats a RESULT_OK result with this code as a
     * PC-login QR and passes the text after "code=" to toLoginPc. A non-OK result with this code
     * falls through to the final else and reaches mineFragment.
     */
    public static int QRFORLOGIN =111;//扫描二维码登录
    /**
     * Business-card views. They are static so showQcode can fill them without an instance, which
     * means they stay null, and showQcode cannot work, until initView has bound them.
     */
    public static TextView tv_cuser_name;
    public static TextView tv_ccompany_name;
    public static LinearLayout layout_csharelv,layout_csharewx,layout_csave_img;
    public static LinearLayout layout_popcall_card;
    public static LinearLayout layout_callcard;
    public static ImageView img_pclogin_close;
    public static ImageView img_user_head;
    public static ImageView img_user_qr;
    /**
     * Holds the QR bitmap that showQcode encodes from the current user id when it is given no URL.
     * It is left unchanged when a URL is loaded instead.
     */
    public static Bitmap codeBmp;
    /**
     * Gate for the verification screen. The ACCOUNT_NEED_VERIFY broadcast and the
     * "auth"/"authAndChapter" scan branches open VerifyActivity only while this is 0, and then
     * increment it. This class only ever increments it, so within this class the screen opens at
     * most once per process.
     */
    public static int verifyCount = 0;
    /**
     * Last non-zero pending-approval count from getNoticeInfo. A response with count 0 leaves the
     * earlier value here, while compileCount takes the 0.
     */
    public static int unReadCompileCount = 0;

    /**
     * Key names of the push payload. handleOpenClick reads the same keys through string literals,
     * so a rename has to change both places.
     */
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";

    /**
     * Filter for the phone-state receiver. registerPhoneReceiver adds its two actions and a
     * priority to this instance before registering it.
     */
    private IntentFilter mNetIntentFilter = new IntentFilter();

    private ImageView img_circle, img_mine;
    private TextView tv_circle, tv_mine;
    static TextView tv_lawsuit, tv_notlawsuit;
    ImageView img_autotab, img_update_point_calendar, img_delete_point_calendar, img_close_help;
    LinearLayout layout_auto_helper, layout_auto_helperview;
    static LinearLayout lv_popwindow_auto;

    TextView tv_calendar_count, tv_circle_count, tv_notify_count;
    /**
     * The "from" extra of the launching intent. setDataUi compares it with "chatMsgReceiver" and
     * "pushCircleReceiver" to decide whether to open a chat or the circle page straight away.
     */
    String from = null;
    /**
     * Each request method owns one of these result fields: its jsonAnalysis overwrites it and its
     * callBack reads it. Two calls of the same method in flight therefore share one field, and a
     * callBack may read a value left by an earlier reply.
     */
    BaseResult resultRes = null;
    NoticeInfoRes noticeInfoRes = null;
    NoticeInfoRes circleCountRes = null;
    NoticeInfoRes calendarCountRes = null;
    NoticeReceiver noticeReceiver = null;
    /**
     * View id of the selected tab, 0 before the first tabClick. tabClick returns early when the
     * tapped view's id equals it, so re-tapping the open tab does nothing.
     */
    private int mCurrentTab;
    /**
     * Conversation menu. CONCERSATION_RIGHT_ADD toggles it and returns at once while it is null;
     * this class never assigns it.
     */
    private Menu mMenu;
    /**
     * Tab fragments. The calendar and conversation fragments are created the first time their tab
     * opens. mineFragment and mFunctionFragment are created in initView, because onActivityResult
     * may forward results to them before their tab is shown.
     */
    NewCalendarMainFragments calendarMainFragment;
    AutoLogFragment autoUtilFragment;
    NewConversationFragment mConversationFragment;
    FunctionFragment mFunctionFragment;
    MineFragment mineFragment;
    /**
     * Phone-state receiver created in registerPhoneReceiver and unregistered in onDestroy; a null
     * value means it was never registered.
     */
    private PhoneStateReceiver mReceiver;
    private V2TIMConversationListener imConversationListener;
    BaseResult addFriendRes = null;
    BaseResult baseRes = null;
    CheckVersionRes checkVersionRes = null;
    AppUpdataManger appUpdataManger = null;
    AlertVersionDialog alertVersionDialog = null;
    TencentSignRes tencentSignRes = null;

    /**
     * Lower-case file suffix that handleOpenClick takes from a pushed file URL before opening the
     * file.
     */
    String fileEnd = null;
    String pushData = null;
    /**
     * jumpChatRoom parses this from imPushStr. The handler's message 3 reads it about 1.2 seconds
     * later to pick the chat to open.
     */
    ImPushBean imPushBean = null;
    String imPushStr = null;
    String chatId = null;
    String chatName = null;
    /**
     * Download link from the version check. toUpDateApp opens it in a browser and falls back to a
     * fixed store page when it is empty.
     */
    String downUrl = null;
    FrameLayout layout_autotab, layout_update_point_calendar;
    private TextView mMsgUnread;

    /**
     * The "user_info" preferences and one shared editor. onClick, storeUserSig and changeCompany
     * all write through this editor, so an edit put by one method is written by whichever commit
     * on it runs next.
     */
    SharedPreferences sp = null;
    SharedPreferences.Editor editor = null;
    UserInfoRes userInfoRes = null;
    UserInfoRes firstLoginRes = null;

    /**
     * onCreate sets both to today's date, so the start-up calendar request covers a single day.
     */
    String startTime;
    int isShowCalendarUpdatePoint = 1;
    String searchStatus = null;
    /**
     * Filter values copied into CalendarListReq by getCalendarDataList. This class does not change
     * them after construction.
     */
    String searchDimension = "1";
    /**
     * Tri-state filter. getCalendarDataList sends 0 as null (no filter), 1 as true and any other
     * value as false; pause below is mapped the same way.
     */
    int priority = 0;
    int pause = 0;
    int showType = 0;
    String selectTab = "2,3";
    String endTime = null;
    /**
     * Holds only the current user's id (set in onCreate), so the calendar request asks for that
     * user's own tasks.
     */
    ArrayList<String> userIdList = new ArrayList<>();
    String calendarSet = null;

    View view_base;
    /**
     * Static because the static getCompanyInfo writes it from its callback.
     */
    static CompanyInfoRes companyInfoRes;

    LocalBroadcastManager lbm = null;
    private TextView mTvMsg;

    private ImageView mIvFunction;
    private TextView mTvFunction;

    private ImageView mIvMsg;
    /**
     * Icon of the highlighted tab. changeMenuState switches on its id to restore that tab's normal
     * icon and text color before another tab is highlighted.
     */
    private ImageView mLastButton;
    /**
     * onResume sets compileCount to -1, and it stays there until getNoticeInfo answers with the
     * server's count, 0 included. Readers can treat -1 as "not loaded yet". onLineLawCount is not
     * set in this class.
     */
    public static int compileCount = -1,onLineLawCount=-1;
    static LinearLayout layout_create_case,layout_create_customer;
    /**
     * Static so the AI token request's callback can store into it. On code 0,
     * ConstantUtils.ALiToken is taken from it.
     */
    static BaseResult baseResult;
    static LinearLayout layout_copy, layout_company_invoice;
    /**
     * Company address shown in the invoice panel. getCompanyInfo rebuilds it from address parts,
     * and getQueryCompanyInfo replaces it with the looked-up address.
     */
    static String address = "",companyName="";
    static TextView tv_company_address, tv_customer_organ,tv_company_tel, tv_mail;
    static TextView tv_bank_account, tv_bank_name, tv_credit_code;
    static TextView tv_customer_person;
    static TextView tv_cancel,tv_companyname;
    static QueryCompanyInfoRes queryCompanyInfoRes;
    CalendarListReq calendarListReq = null;
    CalendarDataRes calendarDataRes = null;
    List<CalendarDataBean> calendarDataList = new ArrayList<>();
    /**
     * Time of the last handled logout. APP_LOGINOUT acts only when more than 1000 ms have passed
     * since it, and APP_RESULT_LOGININIM is skipped within that same second.
     */
    private long firstOutTime = 0;
    /**
     * Time of the first back press of a possible exit. onKeyDown exits when the next press comes
     * within 2000 ms of it.
     */
    private long firstTime = 0;
    /**
     * Loading overlay, static because static methods show and hide it. It is null until initView
     * binds it.
     */
    static Loading loading;

    PushCaseInfoRes pushCaseInfoRes = null;
    String searchScope = null;
    String noticeSet = null;
    NoticeListRes noticeListRes = null;
    /**
     * Page of notices requested by getNoticeDataList. This class keeps it at 1, so only the first
     * 10 marked-but-unread notices are offered.
     */
    int pageNo = 1;
    List<MsgNoticeBean> noticeList = new ArrayList<>();
    ChangeCompanyRes changeCompanyRes = null;
    ClueDesRes clueDesRes = null;
    public static List<CaseAiBean> aiMsgList = new ArrayList<>(),robotMsgList= new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The start-up order matters. Preferences and the version check come first, then the
        // intent extras that jumpChatRoom reads, then initView, which binds the views that the
        // listeners and request callbacks later touch.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // Mode 0 is Context.MODE_PRIVATE. checkNotifyIsOpen and the calendar and notice settings
        // open the same "user_info" file again by name.
        sp = getSharedPreferences("user_info", 0);
        editor = sp.edit();
        // 设置你申请的应用appid
        SpeechUtility.createUtility(MainActivity.this, "appid=YOUR_IFLYTEK_APPID");
        // Turns on the speech SDK's own logging.
        Setting.setShowLog(true);

        // From API 24 this installs a VM policy built with no detections, which replaces the
        // current VM policy. File URIs placed in outgoing intents are then not reported by
        // StrictMode's file-URI exposure check.
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        // Fetches the remote update config. When a newer version targets this user, the callback
        // posts handler message 2, which builds the update dialog.
        checkVersion();
        // Starts ConfigService; this class never stops it.
        startService(new Intent(this, ConfigService.class));
        // Both extras are read before jumpChatRoom, which acts on imPushStr or filePath. isImgFile
        // and filePath are declared further down but are ordinary instance fields set here.
        from = getIntent().getStringExtra("from");
        imPushStr = getIntent().getStringExtra("imPushStr");

        isImgFile = getIntent().getBooleanExtra("isImgFile", false);
        filePath = getIntent().getStringExtra("filePath");

        // Schedules a chat or shared-file screen about 1.2 seconds later, after this method has
        // returned.
        jumpChatRoom();
        // When the IM SDK still reports a logged-in user, LoginUtil.handleLogin runs with true.
        if (!TextUtils.isEmpty(V2TIMManager.getInstance().getLoginUser())) {
            LoginUtil.handleLogin(this, true);
        }
        // Refreshes the locally stored friend list, then the group contact list with argument 0.
        H5Util.storeLocalFriend();
        H5Util.getGroupContactsList(0);
        // Static flag shared with the chat module.
        ConstantUtils.isOpenApp = true;
        // Must run before threeSdk, because the IM listener that threeSdk adds writes to
        // mMsgUnread, which initView binds.
        initView();

        // Hooks up the IM unread listener, the phone receiver and the tapped notification, in that
        // order.
        threeSdk();

        // SocketIoUtil receives this activity as its context.
        SocketIoUtil.init(this);

        // DateUtil.getData gives today's date. Start and end are equal, so the list covers today.
        startTime = DateUtil.getData();
        endTime = DateUtil.getData();
        userIdList.clear();
        userIdList.add(H5Util.getCurUserId());

        // Type 1 lets an empty task list fall through to the notice list. The
        // REFRESH_TODAY_TASKLIST refresh uses type 2, which does not.
        getCalendarDataList(1);
    }

    /**
     * Binds the tab bar and the pop-up panels, registers the broadcasts that NoticeReceiver
     * handles and opens the first tab.
     */
    private void initView() {
        // Every view must be bound here before any click, broadcast or static method uses it; most
        // later code does no null checks on them.
        loading = findViewById(R.id.loading);
        mMsgUnread = findViewById(R.id.msg_total_unread);
        mIvMsg = findViewById(R.id.iv_message);
        mTvMsg = findViewById(R.id.tv_message);
        mIvFunction = findViewById(R.id.iv_function);
        mTvFunction = findViewById(R.id.tv_function);
        img_circle = findViewById(R.id.img_circle);
        tv_circle = findViewById(R.id.tv_circle);
        img_mine = findViewById(R.id.img_mine);
        tv_mine = findViewById(R.id.tv_mine);
        tv_notify_count = findViewById(R.id.tv_notify_count);
        tv_calendar_count = findViewById(R.id.tv_calendar_count);
        tv_circle_count = findViewById(R.id.tv_circle_count);

        layout_auto_helperview = findViewById(R.id.layout_auto_helperview);
        img_close_help = findViewById(R.id.img_close_help);
        layout_update_point_calendar = findViewById(R.id.layout_update_point_calendar);
        img_delete_point_calendar = findViewById(R.id.img_delete_point_calendar);
        //开票信息
        layout_company_invoice = findViewById(R.id.layout_company_invoice);
        layout_copy = findViewById(R.id.layout_copy);
        tv_companyname = findViewById(R.id.tv_companyname);
        tv_credit_code = findViewById(R.id.tv_credit_code);
        tv_company_address = findViewById(R.id.tv_company_address);
        tv_company_tel = findViewById(R.id.tv_company_tel);
        tv_bank_name = findViewById(R.id.tv_bank_name);
        tv_bank_account = findViewById(R.id.tv_bank_account);
        tv_mail = findViewById(R.id.tv_mail);
        //名片
        layout_popcall_card = findViewById(R.id.layout_popcall_card);
        layout_callcard = findViewById(R.id.layout_callcard);
        img_user_head = findViewById(R.id.img_user_head);
        img_user_qr = findViewById(R.id.img_user_qr);
        tv_cuser_name = findViewById(R.id.tv_cuser_name);
        tv_ccompany_name = findViewById(R.id.tv_ccompany_name);
        img_pclogin_close = findViewById(R.id.img_pclogin_close);
        layout_csharewx = findViewById(R.id.layout_csharewx);
        layout_csharelv = findViewById(R.id.layout_csharelv);
        layout_csave_img = findViewById(R.id.layout_csave_img);
        //新建客户
        lv_popwindow_auto = findViewById(R.id.lv_popwindow_auto);
        layout_create_case = findViewById(R.id.layout_create_case);
        layout_create_customer = findViewById(R.id.layout_create_customer);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_customer_person = findViewById(R.id.tv_customer_person);
        tv_customer_organ = findViewById(R.id.tv_customer_organ);

        // These views report to onClick, whose switch on the view id hides the matching panel and
        // acts.
        img_close_help.setOnClickListener(this);
        layout_update_point_calendar.setOnClickListener(this);
        img_delete_point_calendar.setOnClickListener(this);
        layout_company_invoice.setOnClickListener(this);
        layout_copy.setOnClickListener(this);
        img_pclogin_close.setOnClickListener(this);
        layout_csharewx.setOnClickListener(this);
        layout_csharelv.setOnClickListener(this);
        layout_csave_img.setOnClickListener(this);
        lv_popwindow_auto.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_customer_person.setOnClickListener(this);
        tv_customer_organ.setOnClickListener(this);

        // Unregistered in onDestroy.
        lbm = LocalBroadcastManager.getInstance(this);
        // The receiver lives as long as the activity. The same instance is unregistered in
        // onDestroy.
        noticeReceiver = new NoticeReceiver();
        IntentFilter filter = new IntentFilter();
        // Each action here needs a matching branch in NoticeReceiver.onReceive, and each branch
        // needs a registration here. A registered action with no branch is received and ignored,
        // and a branch whose action is absent from this list never runs.
        for (String action : new String[]{
                "REFRESH_CALENDAR_COUNT", "REFRESHNOTICE", "PCLOGINSIGN", "ACCOUNT_COMPILE",
                "ACCOUNT_NEWSCHEDULE", "TOOPENTASKDES", "YEAR_BILL", "CASE_FINISH", "ADDFILETOBOX",
                "ACCOUNT_NEED_VERIFY", "HELPPC_UPLOAD_FILE", "APP_LOGINOUT", "APP_RESULT_LOGININIM",
                "TOCHATROOM", "PUSH_TOCHATROOM", "System_exit", "CHANGE_GROUP_OWNER",
                "GROUP_INFO_TOCHAT", "MESSAGE_USER_INFO", "TO_MAINCIRCLE", "TO_MAIN_CALENDAR",
                "TO_OPEN_FILE", "MSGNOTICE", "SYSLOG_SAVE", "PDF_VIEW_BITMAP",
                "FUNCTION_CREATE_CASE", "CONCERSATION_RIGHT_ADD", "CONCERSATION_RIGHT_SEARCHIM",
                "CONCERSATION_RIGHT_CUSTOMER", "USER_CARD_DETAIL", "MODIFY_REMARK",
                "SHOW_HISTORY_MESSAGE", "PUSH_IMESSAGE_TOMAIN", "OTHERFILE_TOMSG_FORWARD",
                "MSG_FORWARD", "MSG_TO_LOG", "MSG_TO_TASK", "ALL_FILES_ACCESS_PERMISSION",
                "START_CAMERA", "SYSMSG_TO_TICKET", "SELECT_LOG_TIME", "REFRESH_TIMER_TASK",
                "MANAGE_TRANS_LIST", "MANAGE_BACK_AUTO", "TOOPENSCHEDULE", "TOOPENLAWDES",
                "TOOPENCOMPILEDES", "TOOPENCUSTOMERDES", "TOOPENJOURNALDES", "TOOPEN_KPILOG_DES",
                "TOOPENSHAREFILE", "TOOPENSPUBLICFILE", "TOWAGESBILL", "TO_CASE_SQUARE",
                "TO_ORDER_GRAB", "TOLAWYERINCOME", "TO_BILL_PAGE", "TOMAINCIRCLE", "SEAL_MANAGE",
                "TOSAVECHATFILE", "TODOWNCHATFILE", "TO_CASE_AI", "TO_CASE_ROBOT", "TEXT_LINK_DONE",
                "IM_INVITE_MEMBER", "REFRESH_TODAY_TASKLIST", "TBSOPENOFFICE", "TBSOPENOFFICES",
                "WEBOPENOFFICE", "TOOPENCOMPILELIST", "IM_BUDGET_DES"}) {
            filter.addAction(action);
        }
        // LocalBroadcastManager delivers only broadcasts sent inside this process, and delivers
        // them on the main thread, so the receiver's branches may touch views directly.
        lbm.registerReceiver(noticeReceiver, filter);

        // onActivityResult hands results to these two before their tab is opened. A file shared
        // from another app ("flag", see ScreenshotsActivity) opens the Functions tab, which acts on it.
        mineFragment = new MineFragment();
        // The "flag" extra is read twice, once for the fragment and once to pick the first tab.
        // Both reads default to false, which opens the Messages tab.
        mFunctionFragment = new FunctionFragment();
        mFunctionFragment.setFlag(getIntent().getBooleanExtra("flag", false));
        // findViewById returns the tab layout itself, so mCurrentTab starts as that layout's id,
        // and a later tap on the same tab is ignored.
        tabClick(findViewById(getIntent().getBooleanExtra("flag", false) ? R.id.ll_function : R.id.ll_message));
        // Acts on the "from" extra after the first tab is in place, so a chat or the circle page
        // may open over it.
        setDataUi();
        // Each call from here on starts an independent request, and their callbacks may arrive in
        // any order.
        judgeIsFirstLogin();
        changeCompany();
        getAiListen();
        // Loads both case-reason strings: flag 1 stores the "has victim" value and flag 2 the "no
        // victim" value in ConstantUtils.
        caseReasonOfNoVictim(1);
        caseReasonOfNoVictim(2);
        checkNotifyIsOpen();
    }

    /**
     * Third-party SDK hooks: the IM unread count, the phone-call receiver and the tapped push
     * notification this screen was opened with.
     */
    private void threeSdk() {
        // The listener keeps the unread dot and the launcher badge current.
        initIMListener();
        // Registered with the activity's context; onDestroy unregisters it.
        registerPhoneReceiver();
        // Reads the "pushData" extra of the launch intent and may start screens at once.
        handleOpenClick();
    }

    /**
     * Asks the IM SDK for the total unread count and sets the launcher badge to
     * Constants.badgeNumber plus that count. On error the badge is left as it was.
     */
    public void imBadgeNumber() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                // A null count counts as 0, and the long is narrowed to int. Example: badgeNumber
                // 3 and 5 unread IM messages give a badge of 8.
                Constants.imBadgeNumber = (int) (aLong == null ? 0L : aLong.longValue());
                Log.i("tljpushBadgeNumber", "2222BadgeNumber:" + Constants.imBadgeNumber);
                DesktopCornerUtil.setBadgeNumber(Constants.badgeNumber + Constants.imBadgeNumber);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * Created with the no-argument constructor during activity construction, so it is bound to the
     * main looper, and its messages run on the UI thread even when sent from jumpChatRoom's
     * background threads. Message 2 shows the update dialog, 3 opens a chat from imPushBean and 4
     * forwards a shared file. Other values, like the 1 that appLoginOut sends, match none of the
     * branches.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // The dialog reads checkVersionRes, which checkVersion filled before posting this
                // message.
                if (msg.what == 2) {
                    alertVersionDialog = new AlertVersionDialog(MainActivity.this);
                    alertVersionDialog.builder()
                            .setBtnIknow(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setPosButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The update goes through the device's store app when the
                                    // response sets the flag for the device's brand. Every other
                                    // case goes to the direct download link through
                                    // toUpDateApp(false).
                                    if (checkVersionRes.isHuaweiFlag() && TUIBuild.isBrandHuawei()) {
                                        toUpDateApp(true);
                                    } else if (checkVersionRes.isXiaomiFlag() && TUIBuild.isBrandXiaoMi()) {
                                        toUpDateApp(true);
                                    } else if (checkVersionRes.isVivoFlag() && TUIBuild.isBrandVivo()) {
                                        toUpDateApp(true);
                                    } else if (checkVersionRes.isOppoFlag() && TUIBuild.isBrandOppo()) {
                                        toUpDateApp(true);
                                    } else {
                                        toUpDateApp(false);
                                    }
                                }
                            }, checkVersionRes.isIsMust())
                            .setIsMust(checkVersionRes.isIsMust())
                            .setUpdateInfo(checkVersionRes.getUpdateInfo())
                            .setVersion(checkVersionRes.getVersionName())
                            .setTime(checkVersionRes.getUpdateTime()).setCancelable(false)
                            .show();
                } else if (msg.what == 3) {
                    // Handles two payload shapes. One wraps the message in an entity, where
                    // chatType 2 means a group chat. The other is flat, with groupId, sender and
                    // chatFlag.
                    if (imPushBean != null) {
                        // This title stays when the sender is "admin", so system messages open
                        // under this name.
                        String nickName = "系统通知";
                        if (imPushBean.getEntity() != null) {
                            chatId = imPushBean.getEntity().getSender();
                            chatName = imPushBean.getEntity().getNickname();
                            if (!StringUtil.isEmpty(chatId)) {
                                // Group chats use chatName, or else the stored group name with
                                // "群消息" as the default.
                                if (imPushBean.getEntity().getChatType() == 2) {
                                    TUIUtils.startChat(chatId, StringUtil.isEmpty(chatName)
                                            ? UserUtils.queryGroupNameById(chatId, "群消息") : chatName, 2);
                                } else {
                                    // chatId is non-empty here, so this only tests for "admin".
                                    // Example: sender "notice" opens as "所内公告". Sender "u1" with
                                    // no nickname opens under the stored name of u1, or as "u1"
                                    // itself when no name is stored.
                                    if (StringUtil.isEmpty(chatId) || !chatId.equals("admin")) {
                                        if (chatId.equals("notice")) {
                                            nickName = "所内公告";
                                        } else {
                                            if (StringUtil.isEmpty(chatName)) {
                                                nickName = UserUtils.queryNameById(chatId) == null ?
                                                        chatId
                                                        :
                                                        UserUtils.queryNameById(chatId);
                                            } else {
                                                nickName = chatName;
                                            }
                                        }
                                    }
                                    TUIUtils.startChat(chatId, nickName, 1);
                                }
                            }
                        } else {
                            // A non-empty groupId wins over the sender as the chat id.
                            chatId = !StringUtil.isEmpty(imPushBean.getGroupId()) ? imPushBean.getGroupId()
                                    : imPushBean.getSender();
                            chatName = imPushBean.getChatName();
                            if (!StringUtil.isEmpty(chatId)) {
                                // && binds tighter than ||, so this is a group chat when chatFlag
                                // is "2" or when any groupId is present.
                                if (!StringUtil.isEmpty(imPushBean.getChatFlag()) && imPushBean.getChatFlag().equals("2")
                                        || !StringUtil.isEmpty(imPushBean.getGroupId())) {
                                    TUIUtils.startChat(chatId, StringUtil.isEmpty(chatName)
                                            ? UserUtils.queryGroupNameById(chatId, "群消息") : chatName, 2);
                                } else {
                                    // The "notice" sender has its own list screen, keyed by
                                    // conversation id "C2C_notice", instead of a chat.
                                    if (chatId.equals("notice")) {
                                        startActivity(
                                                new Intent(MainActivity.this, NoticeIMListActivity.class)
                                                        .putExtra("conversationId", "C2C_" + chatId));
                                    } else {
                                        if (!chatId.equals("admin")) {
                                            if (chatId.equals("notice")) {
                                                nickName = "所内公告";
                                            } else {
                                                if (StringUtil.isEmpty(chatName)) {

                                                    nickName = UserUtils.queryNameById(chatId) == null ?
                                                            chatId
                                                            :
                                                            UserUtils.queryNameById(chatId);
                                                } else {
                                                    nickName = chatName;
                                                }
                                            }
                                        }
                                        TUIUtils.startChat(chatId, nickName, 1);
                                    }
                                }
                            }
                        }
                    }
                } else if (msg.what == 4) {
                    // Message 4 hands the file received from another app, with its image flag, to
                    // the share screen.
                    startActivity(new Intent(MainActivity.this, SysotherShareActivity.class).putExtra("fileType", "otherShare")
                            .putExtra("filePath", filePath)
                            .putExtra("isImgFile", isImgFile));
                }

            } catch (Exception e) {
                e.printStackTrace();
                Log.i("error", "e:" + e);
            }
        }

    };
    /**
     * Messages 1 and 2 carry an image path in obj. The image is copied into the system gallery and
     * then offered for forwarding (1) or reported saved (2).
     */
    Handler handlers = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message values other than 1 and 2 are ignored.
            if (msg.what == 1 || msg.what == 2) {
                String path = (String) msg.obj;
                // The file name is the last path segment, e.g. "/a/b/card.png" gives "card.png".
                String[] pathArr = path.split("/");
                String fileName = pathArr[pathArr.length - 1];
                try {
                    // Copies the file into the MediaStore image collection. A
                    // FileNotFoundException is only printed, and the scan broadcast and the steps
                    // below still run.
                    MediaStore.Images.Media.insertImage(getContentResolver(), path, fileName, null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                //通知图库更新
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));

                // Code 1 comes from the share-to-chat button and code 2 from the save button,
                // passed through saveMyBitmap.
                if (msg.what == 1) {
                    startActivity(new Intent(MainActivity.this, MessageTransmitActivity.class)
                            .putExtra("fileType", "img")
                            .putExtra("imgPath", path));
                } else if (msg.what == 2) {
                    ToastUtil.toastShortMessage("保存图库成功");
                }
            }
        }
    };
    /**
     * Set from the launch intent in onCreate. jumpChatRoom checks filePath only when imPushStr is
     * empty.
     */
    String filePath = null;
    boolean isImgFile = false;

    BaseResult baseResObj = null;
    CalendarSelectPersonRes calendarSPersonRes = null;
    TimeBean timeBean = null;
    /**
     * Elapsed seconds that selectLockTime computes and hands to DemoApplication.validSecond.
     */
    int timeCount = 0;
    BaseResult baseOwnerResult = null;
    SysDictionaryRes openTransferRes = null;
    SysDictionaryRes queryForExecutorRes = null;
    SysDictionaryRes caseReasonOfHasVictimRes = null;
    SysDictionaryRes caseReasonOfNoVictimRes = null;

    /**
     * The PUSH_IMESSAGE_TOMAIN broadcast also calls this after replacing imPushStr. A push payload
     * takes precedence over a shared file, so each call schedules at most one of messages 3 and 4.
     */
    public void jumpChatRoom() {
        if (!StringUtil.isEmpty(imPushStr)) {
            LogUtil.longLog("tljPushData", "imPushStr:" + imPushStr);
            // Parsed on the calling thread, so the handler only reads the bean.
            imPushBean = new Gson().fromJson(imPushStr, ImPushBean.class);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Sleeps on a new thread rather than the UI thread, then posts message 3,
                        // so the chat opens about 1.2 seconds after this call. An interrupted
                        // sleep is caught and no message is posted.
                        Thread.sleep(1200);
                        handler.sendEmptyMessage(3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();

        } else if (!StringUtil.isEmpty(filePath)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1200);
                        handler.sendEmptyMessage(4);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset before the request, so readers see -1 instead of a stale count until getNoticeInfo
        // answers.
        compileCount = -1;
        getNoticeInfo();
        getCalendarCount();
        // getUserInfo may force a new login when the account's company or team status has changed.
        getUserInfo();
    }

    /**
     * The listener object is kept in a field so onDestroy can remove this same instance.
     */
    private void initIMListener() {
        imConversationListener = new V2TIMConversationListener() {
            @Override
            public void onTotalUnreadMessageCountChanged(long total) {
                // The dot only shows whether anything is unread; the number itself is not
                // displayed here.
                if (total > 0) {
                    mMsgUnread.setVisibility(View.VISIBLE);
                } else {
                    mMsgUnread.setVisibility(View.GONE);
                }
                // The long total is narrowed to int. The launcher badge is the app's push count
                // plus this IM count, e.g. 2 + 7 = 9.
                Constants.imBadgeNumber = (int) total;
                DesktopCornerUtil.setBadgeNumber(Constants.badgeNumber+Constants.imBadgeNumber);
                super.onTotalUnreadMessageCountChanged(total);
            }
        };
        // Added to the conversation manager; callbacks continue until onDestroy removes the
        // listener.
        V2TIMManager.getConversationManager().addConversationListener(imConversationListener);
    }

    /**
     * Acts on how the activity was opened. initView calls it once, after the first tab is shown.
     */
    public void setDataUi() {
        // Hides the soft keyboard before any screen is opened.
        Utils.hideSoftKeyboard(MainActivity.this);
        Log.i("tljchatroom","pagefrom:"+from+"====chatRoom"+ ConstantUtils.chatRoom);
        // Needs both the "chatMsgReceiver" origin and a non-empty ConstantUtils.chatRoom. chatFlag
        // "1" opens a single chat named after the user; anything else opens a group chat.
        if(!StringUtil.isEmpty(from)&&from.equals("chatMsgReceiver")&&!StringUtil.isEmpty(ConstantUtils.chatRoom)) {
            // 1 = single chat, 2 = group chat
            if (ConstantUtils.chatFlag.equals("1")) {
                TUIUtils.startChat(ConstantUtils.chatRoom, UserUtils.getUserName(ConstantUtils.chatRoom), 1);
            } else {
                TUIUtils.startChat(ConstantUtils.chatRoom, UserUtils.queryGroupNameById(ConstantUtils.chatRoom,""), 2);
            }
            // Cleared so a later call does not open the same chat again.
            ConstantUtils.chatFlag = "";
            ConstantUtils.chatRoom = "";
        }else if(!StringUtil.isEmpty(from)&&from.equals("pushCircleReceiver")&&!StringUtil.isEmpty(ConstantUtils.chatRoom)) {
            startActivity(new Intent(MainActivity.this, ShowWebActivity.class)
                    .putExtra("pageFrom","circle").putExtra("path", "https://app.example:8508/#/lawyer-circle?userId=" +
                            H5Util.getCurUserId()+"&token="+H5Util.getCurToken()+"&province="+H5Util.getProvince()+"&city="+H5Util.getCity()+"&LawSchool="+ConstantUtils.lawSchool));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Hides the helper overlay and stores showHelpMainAuto=false, so it stays hidden after
            // restarts.
            case R.id.img_close_help:
                layout_auto_helperview.setVisibility(View.GONE);
                ConstantUtils.isShowAutoPoint = false;
                // This helper writes to the same "user_info" file that sp reads.
                new SharedPreferencesUtils(MainActivity.this, "user_info").putBoolean("showHelpMainAuto", false);
                break;
            case R.id.layout_company_invoice:
                layout_company_invoice.setVisibility(View.GONE);
                break;
            case R.id.layout_copy:
                layout_company_invoice.setVisibility(View.GONE);
                copy();
                break;
            // Both the dot and its close icon dismiss the calendar update dot. The value goes
            // through the shared editor, and commit writes synchronously.
            case R.id.img_delete_point_calendar:
            case R.id.layout_update_point_calendar:
                layout_update_point_calendar.setVisibility(View.GONE);
                editor.putInt("isShowCalendarUpdatePoint", 1);
                editor.commit();
                break;
            case R.id.img_pclogin_close:
                layout_popcall_card.setVisibility(View.GONE);
                break;
            // Draws the card layout into a bitmap and passes it to WeChatShareUtil.sharePic with 0
            // as its second argument.
            case R.id.layout_csharewx:
                layout_popcall_card.setVisibility(View.GONE);
                WeChatShareUtil.getInstance(this).sharePic(createViewBitmap(layout_callcard), 0);
                break;
            // Both buttons save the card as "<millis>lvbao.png". The code, 1 to forward or 2 to
            // save only, travels with the file path to handlers.
            case R.id.layout_csharelv:
                layout_popcall_card.setVisibility(View.GONE);
                saveMyBitmap(v, 1, System.currentTimeMillis() + "lvbao", createViewBitmap(layout_callcard));
                break;
            case R.id.layout_csave_img:
                layout_popcall_card.setVisibility(View.GONE);
                saveMyBitmap(v, 2, System.currentTimeMillis() + "lvbao", createViewBitmap(layout_callcard));
                break;
            case R.id.lv_popwindow_auto:
                lv_popwindow_auto.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel:
                lv_popwindow_auto.setVisibility(View.GONE);
                break;
            // organType "1" creates a person customer and "2" an organisation. An empty customerId
            // and addType start a new record on page 1.
            case R.id.tv_customer_person:
                lv_popwindow_auto.setVisibility(View.GONE);
                startActivity(new Intent(this, NewCustomerAddActivity.class)
                        .putExtra("organType", "1")
                        .putExtra("customerId", "")
                        .putExtra("page", 1)
                        .putExtra("addType", ""));
                break;
            case R.id.tv_customer_organ:
                lv_popwindow_auto.setVisibility(View.GONE);
                startActivity(new Intent(this,  NewCustomerAddActivity.class)
                        .putExtra("organType", "2")
                        .putExtra("customerId", "")
                        .putExtra("page", 1)
                        .putExtra("addType", ""));
                break;
        }
    }

    /**
     * Static entry point that shows the shared creation pop-up with only its customer section
     * visible. The views are static and null until initView has run.
     */
    public static void toCreateCustomer() {
        lv_popwindow_auto.setVisibility(View.VISIBLE);
        layout_create_case.setVisibility(View.GONE);
        layout_create_customer.setVisibility(View.VISIBLE);
    }

    //通知未开启时弹窗提示
    public void checkNotifyIsOpen() {
        // Same "user_info" file as sp, opened again here.
        SharedPreferences prefs = getSharedPreferences("user_info", Context.MODE_PRIVATE);
        // Returns without checking when the user pressed the dialog's negative button (notifyshow
        // set) and DateUtil.getDistanceTimeMins between the stored time and now is below 2. Once
        // it reaches 2, the check runs again.
        if(!StringUtil.isEmpty(prefs.getString("notifyshow", "")) && !StringUtil.isEmpty(prefs.getString("notifyshowdate", ""))
                && DateUtil.getDistanceTimeMins(prefs.getString("notifyshowdate", ""), DateUtil.getDataTimes()) < 2)
            return;
        // NotificationsUtils decides. When notifications are enabled, no dialog is shown.
        boolean isOpen = NotificationsUtils.isNotificationEnabled(this);
        if (!isOpen) {
            NotifyDialog dialog = new NotifyDialog(this).builder();
            dialog.setCancelable(false);
            dialog.setCancelOutside(false);
            dialog.setTitle(getString(R.string.tv_notopen_notify));
            dialog.setDialogWidth((float) 0.8);
            dialog.setNotifyButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the "不再提醒" check state by reading NotifyDialog.notifyFlag and
                    // passing the opposite value.
                    if (NotifyDialog.notifyFlag) {
                        dialog.setNotify("不再提醒", false);
                    } else {
                        dialog.setNotify("不再提醒", true);
                    }
                }
            });
            dialog.setPositiveButton("去开启", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The settings screen opens only when ButtonUtils.isFastDoubleClick() returns
                    // true.
                    if (ButtonUtils.isFastDoubleClick()) {
                        Intent localIntent = new Intent();
                        // On API 26 and later, the app's details page is opened by package URI.
                        // Older versions use the notification settings action with the extras
                        // below.
                        if (Build.VERSION.SDK_INT >= 26) {
                            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            localIntent.setData(uri);
                        } else {
                            //低版本
                            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            // The package name and uid identify this app to the older notification
                            // settings screen.
                            localIntent.putExtra("app_package", getPackageName());
                            localIntent.putExtra("app_uid", getApplicationInfo().uid);
                        }
                        startActivity(localIntent);
                    }
                }
            });
            // Only this button stores the time and the "1" flag. After "去开启", the next check again
            // depends only on whether notifications are enabled.
            dialog.setNegativeButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences prefs = getSharedPreferences("user_info", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = prefs.edit();
                    // The stored time is what the 2-unit check at the top of this method compares
                    // against.
                    edit.putString("notifyshowdate", DateUtil.getDataTimes());
                    edit.putString("notifyshow", "1");
                    edit.commit();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routes results by request code; the order of the checks decides which fragment gets the
        // rest.
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("tljrequestCode", "" + requestCode + "----" + resultCode);
        // For QRFORLOGIN with RESULT_OK, the part after the first "code=" becomes the login code.
        // Example: ".../scan/scanQRCode?code=ab12" passes "ab12". Text without "code=" throws on
        // arr[1], and the exception is caught and printed.
        if (requestCode == QRFORLOGIN && resultCode == RESULT_OK) {
            try {
                // ZXing's IntentIntegrator extracts the scanned text from the result intent.
                IntentResult result = IntentIntegrator.parseActivityResult(resultCode, data);
                String qrString = result.getContents();
                if (qrString.contains("scan/scanQRCode")) {
                    String[] arr = qrString.split("code=");
                    toLoginPc(qrString, arr[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 1001 returns from the task-list dialog. The flag stops getCalendarDataList from
            // showing it again, and then the notice list is fetched.
            if (requestCode == 1001) {
                ConstantUtils.CALENDAR_DIALOG_SHOW = true;
                getNoticeDataList();
            }else if (requestCode == 1002) {
                // 1002 returns from the notice dialog, or from the public file list that
                // TOOPENSPUBLICFILE opens with the same code. Either way, the flag stops notices
                // from being offered again.
                ConstantUtils.NOTICE_DIALOG_SHOW = true;
            }else if ((requestCode == 3002 || requestCode == 3003 ||
                    requestCode == 3004 || requestCode == 3005) && resultCode == RESULT_OK) {
                // Results 3002 to 3005 reach the function fragment only with RESULT_OK. Cancelled
                // ones fall to the final else and go to mineFragment.
                mFunctionFragment.onActivityResult(requestCode, resultCode, data);
            } else if (requestCode == 20002 && resultCode == RESULT_OK) {
                // 20002 is the general scanner. Its text is tested with case-sensitive substring
                // checks in the order below, and the first match wins, so "authAndChapter" must
                // come before "auth", which it also contains.
                IntentResult result = IntentIntegrator.parseActivityResult(resultCode, data);
                String qrString = result.getContents();
                Log.i("tljQrstring", "qrContent:" + qrString);
                if (qrString.contains("authAndChapter")) {
                    AddFriendReq addFriendReq = new Gson().fromJson(qrString, AddFriendReq.class);
                    // Both verify branches require the QR's userId to equal the logged-in user; a
                    // mismatch only shows a toast.
                    if (addFriendReq.userId.equals(H5Util.getCurUserId())) {
                        SocketIoUtil.stopSendVerify();
                        // Stops the socket's verify prompts, then opens VerifyActivity only while
                        // verifyCount is 0.
                        if(verifyCount == 0) {
                            //开始验证和印章步骤
                            verifyCount++;
                            startActivity(new Intent(MainActivity.this, VerifyActivity.class)
                                    .putExtra("pageFrom", "authAndChapter"));
                        }
                    } else {
                        ToastUtil.toastShortMessage("登录用户与二维码不匹配,请登录正确的账号");
                    }
                } else if (qrString.contains("chapter")) {
                    AddFriendReq addFriendReq = new Gson().fromJson(qrString, AddFriendReq.class);
                    if (addFriendReq.userId.equals(H5Util.getCurUserId())) {
                        startActivity(new Intent(MainActivity.this, SignNameSetActivity.class));
                    } else {
                        ToastUtil.toastShortMessage("登录用户与二维码不匹配,请登录正确的账号");
                    }
                } else if (qrString.contains("auth")) {
                    AddFriendReq addFriendReq = new Gson().fromJson(qrString, AddFriendReq.class);
                    if (addFriendReq.userId.equals(H5Util.getCurUserId())) {
                        SocketIoUtil.stopSendVerify();
                        //开始验证步骤
                        if(verifyCount == 0) {
                            verifyCount++;
                            startActivity(new Intent(MainActivity.this, VerifyActivity.class)
                                    .putExtra("pageFrom", "auth"));
                        }
                    } else {
                        ToastUtil.toastShortMessage("登录用户与二维码不匹配,请登录正确的账号");
                    }
                } else if (qrString.contains("scan/scanQRCode")) {
                    // "flag=3" codes open the printer login with an empty code. Other login codes
                    // go through toLoginPc, which checks the host first.
                    if (qrString.contains("flag=3")) {
                        startActivity(new Intent(MainActivity.this, LoginForPCActivity.class)
                                .putExtra("code", "").putExtra("from", "printer"));
                    } else {
                        String[] arr = qrString.split("code=");
                        toLoginPc(qrString, arr[1]);
                    }
                } else if (qrString.contains("userid")) {
                    // A lower-case "userid" marks an upload-for-PC code. Only the account owner
                    // may upload, through AddLawFileActivity with request 1201.
                    UpLoadFileForPc upLoadFileForPc = new Gson().fromJson(qrString, UpLoadFileForPc.class);
                    if (upLoadFileForPc.getUserid().equals(H5Util.getCurUserId())) {
                        startActivityForResult(new Intent(this, AddLawFileActivity.class)
                                .putExtra("chooseType", "3")
                                .putExtra("pageFrom", "helppc_upload"), 1201);
                    } else {
                        ToastUtil.toastLongMessage("只能上传文件到自己的账号！");
                    }
                } else if (qrString.contains("userId")) {
                    // A capital "userId" marks a friend card. Scanning one's own card is refused
                    // with a toast.
                    AddFriendReq addFriendReq = new Gson().fromJson(qrString, AddFriendReq.class);
                    if (addFriendReq.userId.equals(H5Util.getCurUserId())) {
                        ToastUtil.toastShortMessage("自己无法添加自己为好友！");
                    } else {
                        AddFriendReq userModel = new Gson().fromJson(qrString, AddFriendReq.class);
                        addNewFriend(userModel.userId);
                    }
                } else if (qrString.contains("customerAppt")) {
                    // For appointment codes, customerAppt marks the appointment done on the server
                    // and then opens its detail page.
                    CustomerApptBean customerApptBean = new Gson().fromJson(qrString, CustomerApptBean.class);
                    customerAppt(customerApptBean.getBusinessId());
                }
            } else {
                // Every remaining result goes to mineFragment, including cancelled scans, 1201 and
                // 10000 from the case and approval screens. The one exception is the pay result
                // owned by the function fragment.
                if (requestCode == FunctionFragment.ACCOUNT_WXPAYDE_RESULT) {
                    mFunctionFragment.onActivityResult(requestCode, resultCode, data);
                } else {
                    mineFragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * 预约客户完成
     */
    public void customerAppt(String businessId) {
        // The overlay stays visible until httpError or callBack hides it.
        loading.setVisibility(View.VISIBLE);
        String url ="user/appointmentrecord/generate";
        // Sends the business id with "6" as the second field of AppointMeetTypeReq.
        OkHttpUtils.post(url, new AppointMeetTypeReq(businessId, "6"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljcheckUserApprov", "" + json);
                baseRes = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseRes == null) return;
                // Code 0 opens the appointment info page on the project host with the business and
                // company ids. Any other code shows the server message.
                if (baseRes.getCode() == 0) {
                    Intent intent = new Intent(MainActivity.this, ShowFunctionWebActivity.class);
                    intent.putExtra("pageFrom", "customerAppt");
                    intent.putExtra("path", ConstantUtils.PROJECT_URL + ":8506/#/appointment-system/appoint-info-msg?id=" + businessId + "&isShowInfo=true&companyId=" + H5Util.getCompanyId());
                    startActivity(intent);
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }
    public void getNoticeInfo() {
        // Counts approvals waiting for the current user (tab=1) and drives the tv_notify_count
        // badge.
        OkHttpUtils.get("approval/countlist?userId=" + H5Util.getCurUserId() + "&tab=1", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljnotice", "" + json);
                noticeInfoRes = new Gson().fromJson(json, NoticeInfoRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (noticeInfoRes == null) return;
                // The badge is hidden first, so an error code or a zero count leaves it hidden.
                tv_notify_count.setVisibility(View.GONE);
                if (noticeInfoRes.getCode() == 0) {
                    // compileCount takes every count, 0 included. unReadCompileCount and the badge
                    // change only for a non-zero count.
                    compileCount = noticeInfoRes.getCount();
                    if (noticeInfoRes.getCount() != 0) {
                        unReadCompileCount = noticeInfoRes.getCount();
                        tv_notify_count.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    //获取听卷待阅总数
    public void getCircleCount() {
        // Asks conference/list for page 1 of 10 for the current user and reads liveTotal from the
        // reply.
        OkHttpUtils.post("conference/list", new CircleCountReq(H5Util.getCurUserId(),"2",1,10,""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                circleCountRes = new Gson().fromJson(json, NoticeInfoRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (circleCountRes == null) return;
                if (circleCountRes.getCode() == 0) {
                    // A non-zero liveTotal shows tv_circle_count and zero hides it. An error code
                    // leaves the badge as it was.
                    if (circleCountRes.getLiveTotal() != 0) {
                        tv_circle_count.setVisibility(View.VISIBLE);
                    } else {
                        tv_circle_count.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    //获取日历总数
    public void getCalendarCount() {
        // Asks for the user's calendar total in the current company. onResume and the
        // REFRESH_CALENDAR_COUNT broadcast both call this.
        OkHttpUtils.post("system/calendar/total", new CircleCountReq(H5Util.getCurUserId(),H5Util.getCompanyId()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljcalendartotal", "jsonStr:" + json);
                calendarCountRes = new Gson().fromJson(json, NoticeInfoRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (calendarCountRes == null) return;
                if (calendarCountRes.getCode() == 0) {
                    // A non-zero total shows tv_calendar_count and zero hides it. An error code
                    // leaves it unchanged.
                    if (calendarCountRes.getTotal() != 0) {
                        tv_calendar_count.setVisibility(View.VISIBLE);
                    } else {
                        tv_calendar_count.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    public void toLoginPc(String qrcode,String code) {
        // The user's token is appended below, so the scanned URL is requested only when its host
        // matches the project host. Other codes are dropped without a message.
        if (!isProjectHost(qrcode)) {
            return;
        }
        // The scanned URL already carries a query, since it contains "code=", so the token is
        // joined with "&".
        String url = qrcode+"&token=" +H5Util.getCurToken();
        OkHttpUtils.getUrl(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljscancode", "" + json);
                resultRes = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (resultRes == null) return;
                // This endpoint reports success as error 0 with a message field, unlike the
                // code/msg pair of the other requests. Success opens LoginForPCActivity with the
                // code and from "pc".
                if (resultRes.getError() == 0) {
                    startActivity(new Intent(MainActivity.this, LoginForPCActivity.class)
                                    .putExtra("code", code)
                                    .putExtra("from","pc")
                    );
                } else {
                    ToastUtil.toastShortMessage(resultRes.getMessage().toString());
                }
            }
        });
    }

    private static boolean isProjectHost(String url) {
        // A URL without a host, such as plain text, gives null and fails the check.
        String host = Uri.parse(url).getHost();
        String projectHost = Uri.parse(ConstantUtils.PROJECT_URL).getHost();
        // The match ignores case. If ConstantUtils.PROJECT_URL has no host, equalsIgnoreCase(null)
        // is false and no URL passes.
        return host != null && host.equalsIgnoreCase(projectHost);
    }

    //监听打电话广播动作
    // 注册广播
    private void registerPhoneReceiver() {
        // Listens for outgoing calls and phone-state changes through PhoneStateReceiver.
        mReceiver = new PhoneStateReceiver();
        mNetIntentFilter.addAction("android.intent.action.NEW_OUTGOING_CALL");
        mNetIntentFilter.addAction("android.intent.action.PHONE_STATE");
        // The highest priority places this receiver first among receivers of ordered broadcasts
        // for these actions.
        mNetIntentFilter.setPriority(Integer.MAX_VALUE);
        // This context registration lasts until unregisterReceiver in onDestroy.
        registerReceiver(mReceiver, mNetIntentFilter);
    }

    /*底部导航栏点击事件*/
    public void tabClick(View view) {
        // Comparing view ids makes a re-tap on the open tab a no-op, so its fragment is not
        // replaced and keeps its state.
        if (mCurrentTab == view.getId()) {
            return;
        }
        // Any tab change clears ConstantUtils.lawSchool, so the next circle page opens without it.
        ConstantUtils.lawSchool="";
        mCurrentTab = view.getId();
        Fragment fragment = null;

        // Resets the previous tab's look before the new one is highlighted below.
        changeMenuState();

        // Maps the four tab layouts to fragments. Any other id leaves fragment null, so only the
        // log line runs, while mCurrentTab already holds that id.
        switch (view.getId()) {
            case R.id.layout_circle:
                if (calendarMainFragment == null) {
                    calendarMainFragment = new NewCalendarMainFragments();
                }
                fragment = calendarMainFragment;
                img_circle.setImageResource(R.drawable.calendar_select);
                tv_circle.setTextColor(getResources().getColor(R.color.main_color));
                mLastButton = img_circle;
                break;
            case R.id.layout_mine:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                }
                fragment = mineFragment;
                img_mine.setImageResource(R.drawable.mine_select);
                tv_mine.setTextColor(getResources().getColor(R.color.main_color));
                mLastButton = img_mine;
                break;
            case R.id.ll_function:
                if (mFunctionFragment == null) {
                    mFunctionFragment = new FunctionFragment();
                }
                fragment = mFunctionFragment;
                mIvFunction.setImageResource(R.drawable.function_select);
                mTvFunction.setTextColor(getResources().getColor(R.color.main_color));
                mLastButton = mIvFunction;
                break;
            case R.id.ll_message:
                if (mConversationFragment == null) {
                    mConversationFragment = new NewConversationFragment();
                }
                fragment = mConversationFragment;
                mIvMsg.setImageResource(R.drawable.message_select);
                mTvMsg.setTextColor(getResources().getColor(R.color.main_color));
                mLastButton = mIvMsg;
                break;
        }
        // An already added fragment is not replaced again.
        if (fragment != null && !fragment.isAdded()) {
            // commitAllowingStateLoss lets the switch go through even after the activity's state
            // was saved, at the cost that the switch may be lost if that state is restored.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.empty_view, fragment)
                    .commitAllowingStateLoss();
            getFragmentManager().executePendingTransactions();
        } else {
            Log.w(TAG, "fragment added!");
        }
    }

    /*改变底部导航栏状态*/
    private void changeMenuState() {
        // Null only before the first tab is highlighted.
        if (mLastButton == null) {
            return;
        }

        // Switches on the icon's id, not the layout id that tabClick uses, so the two switches
        // have to stay paired.
        switch (mLastButton.getId()) {
            case R.id.img_circle:
                img_circle.setImageResource(R.drawable.calendar_normalr);
                tv_circle.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
                break;
            case R.id.img_mine:
                img_mine.setImageResource(R.drawable.mine_normal);
                tv_mine.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
                break;
            case R.id.iv_message:
                mIvMsg.setImageResource(R.drawable.message_normal);
                mTvMsg.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
                break;
            case R.id.iv_function:
                mIvFunction.setImageResource(R.drawable.function_normal);
                mTvFunction.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event is handled here; other keys and actions go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // On the calendar tab, back goes to the fragment and is always consumed, so the exit
            // prompt never appears from that tab.
            if (mCurrentTab == R.id.layout_circle && calendarMainFragment != null) {
                calendarMainFragment.onKeyDown(keyCode, event);
                return true;
            }

            // Double-press exit. Example: presses at 10 000 ms and 11 500 ms differ by 1 500,
            // within 2 000, so the app exits. A press at 13 000 ms after one at 10 000 only shows
            // the toast again. firstTime starts at 0, so the first press always shows the toast.
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                ToastUtil.toastShortMessage("再按一次退出程序");
                firstTime = secondTime;
                return true;
            } else {
                // Calls the timer with argument 2 and shuts the IM SDK down before finishing.
                DemoApplication.instance.toOpenTimer(2);
                V2TIMManager.getInstance().unInitSDK();
                finish();
            }
            return true;
        }
        // Only back is consumed; other keys fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Undoes the three registrations made during creation: the local receiver, the IM
        // conversation listener and the phone receiver.
        super.onDestroy();
        // The null checks cover a destroy that happens before initView or threeSdk ran.
        if(null!=lbm && null!=noticeReceiver){
            lbm.unregisterReceiver(noticeReceiver);
        }
        if (imConversationListener != null) {
            V2TIMManager.getConversationManager().removeConversationListener(imConversationListener);
        }
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
    }

    public void login(boolean isAppLoginOut) {
        // Passes the logout flag to LoginUtil, then opens the login screen marked as a logout from
        // the main screen.
        LoginUtil.handleLogin(this, isAppLoginOut);
        Intent intent=new Intent(this, LoginForDevActivity.class);
        intent.putExtra("pageFrom", "main_login");
        intent.putExtra("logout", true);
        // CLEAR_TASK with NEW_TASK empties the task, so back from the login screen cannot return
        // to this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    //主动退出登录
    public void appLoginOut(){
        // Order of logout: tell the socket server, stop the timer and the video-meeting status,
        // close the socket, clear the stored user info, then open the login screen and finish.
        SocketIoUtil.appLogOut();
        handler.sendEmptyMessage(1);
        DemoApplication.instance.toOpenTimer(2);
        SocketIoUtil.stopStatus("handlevideoMeetActivity");
        SocketIoUtil.offSocket(2);
        // The stored user info is cleared before login runs.
        UpdateSharedPFUtil.cleanUserInfo(this);
        login(false);
        finish();
    }

    private void checkDownloadStatus() {
        // Reuses the update manager's query, filtered to its download id, so the cursor holds at
        // most one row.
        DownloadManager.Query query = appUpdataManger.query;
        query.setFilterById(appUpdataManger.mTaskId);
        Cursor c = appUpdataManger.downloadManager.query(query);
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            // Every state except running hides the overlay, restores its text and shows the
            // dialog's download control again. An empty cursor changes nothing.
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    Log.i("tljdown", "下载暂停");
                    loading.setVisibility(View.GONE);
                    loading.setText(getString(R.string.tv_loading_get));
                    alertVersionDialog.setVisibilityDown(true);
                    break;
                case DownloadManager.STATUS_PENDING:
                    loading.setVisibility(View.GONE);
                    loading.setText(getString(R.string.tv_loading_get));
                    alertVersionDialog.setVisibilityDown(true);
                    break;
                case DownloadManager.STATUS_RUNNING:
                    Log.i("tljdown", "正在下载");
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    Log.i("tljdown", "下载完成");
                    loading.setVisibility(View.GONE);
                    loading.setText(getString(R.string.tv_loading_get));
                    alertVersionDialog.setVisibilityDown(true);
                    break;
                case DownloadManager.STATUS_FAILED:
                    Log.i("tljdown", "下载失败");
                    loading.setVisibility(View.GONE);
                    loading.setText(getString(R.string.tv_loading_get));
                    alertVersionDialog.setVisibilityDown(true);
                    break;
            }
        }
        // The cursor is closed whether or not a row was found.
        c.close();
    }

    private void groupInviteFriend(String groupId, List<String> list) {
        // A missing group id or an empty member list sends nothing.
        if (StringUtil.isEmpty(groupId) || StringUtil.isEmpty(list)) return;
        AddFriendReq friendReq = new AddFriendReq();
        // The group type is sent as "Public" with the id and the member ids to add.
        friendReq.type = "Public";
        friendReq.groupId = groupId;
        friendReq.memberList = list;
        OkHttpUtils.post("txCloud/group/addMember", friendReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljfriend", json);
                baseRes = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseRes == null) return;
                // Success shows a toast and broadcasts INVITE_SUCCESS for listening screens.
                // Failure shows the server message.
                if(baseRes.getCode()==0){
                    ToastUtil.toastShortMessage("添加成功！");
                    LocalBroadcastManager.getInstance(MainActivity.this).sendBroadcast(new Intent("INVITE_SUCCESS"));
                }else {
                    ToastUtil.toastShortMessage(baseRes.getMsg());
                }
            }
        });
    }

    private void addNewFriend(String uid) {
        // The friendship goes from the current user to the scanned user id.
        AddFriendReq friendReq = new AddFriendReq();
        friendReq.fromUid = H5Util.getCurUserId();
        friendReq.toUid = uid;
        OkHttpUtils.post("txCloud/friend/add", friendReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljfriend", json);
                addFriendRes = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (addFriendRes == null) return;
                // Uses isSuccess rather than code 0; the user only sees a fixed success or failure
                // toast.
                if (addFriendRes.isSuccess()) {
                    ToastUtil.toastShortMessage("好友已添加成功");
                } else {
                    ToastUtil.toastShortMessage("好友添加失败");
                }
            }
        });
    }

    public void toUpDateApp(boolean isMarket) {
        // With isMarket, MarketTools first tries the store app for this package. When it reports
        // success nothing else runs; otherwise the browser link below is used.
        if (isMarket) {
            if (MarketTools.getTools().startMarket(MainActivity.this, "io.dcloud.lvbao")) {
                return;
            }
        }

        // The browser opens only when ButtonUtils.isFastDoubleClick() returns true.
        if(ButtonUtils.isFastDoubleClick()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Opens downUrl from the version check, or a fixed app-store web page when downUrl is
            // empty.
            intent.setData(Uri.parse(!StringUtil.isEmpty(downUrl) ? downUrl : "https://a.app.qq.com/o/simple.jsp?pkgname=io.dcloud.lvbao"));
            startActivity(intent);
        }
    }

    public void checkVersion() {
        // Reads a JSON update config from a fixed host, not from the API base that the other
        // requests use.
        OkHttpUtils.getUrl("https://app-config.example/lvResources/app/android/updateconfig.json", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljcheckverss", "" + json);
                checkVersionRes = new Gson().fromJson(json, CheckVersionRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (checkVersionRes == null) return;
                try {
                    // An update needs showUpdate and a remote versionCode above the installed one.
                    // For example, remote 120 with installed 118 qualifies, and equal codes do
                    // not. Exceptions during the check are printed and no dialog is shown.
                    if (checkVersionRes.isShowUpdate() && checkVersionRes.getVersionCode() > Utils.getVersionCode(MainActivity.this)) {
                        // The update targets this user when it is for all companies, when no
                        // company list is given, or when the list holds the current company id.
                        if (checkVersionRes.isAllCompany() || (!checkVersionRes.isAllCompany() && StringUtil.isEmpty(checkVersionRes.getCompanyIdList())) ||
                                (!checkVersionRes.isAllCompany() && !StringUtil.isEmpty(checkVersionRes.getCompanyIdList()) && !StringUtil.isEmpty(H5Util.getCompanyId()) && checkVersionRes.getCompanyIdList().contains(H5Util.getCompanyId()))) {
                            // Stored before message 2, so the dialog's button opens the right
                            // link.
                            downUrl = checkVersionRes.getDownLoadUrl();
                            handler.sendEmptyMessage(2);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("error", "e:" + e);
                }
            }
        });
    }

    public void getAiListen() {
        // Requests a token for speech listening. Code 0 copies it to ConstantUtils.ALiToken, and
        // other codes leave the old token.
        OkHttpUtils.post("authExternal/getAiListen", new BaseReqObj(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljAiListen", "getAiListen response received");
                baseResult = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) return;
                if (baseResult.getCode() == 0) {
                    ConstantUtils.ALiToken = baseResult.getToken();
                }
            }
        });
    }

    public static void getCompanyInvoice(String mail) {
        // Static entry point that shows the invoice panel. The mail comes from the caller and the
        // other fields from the company lookup.
        layout_company_invoice.setVisibility(View.VISIBLE);
        LogUtil.longLog("tljmail", "mail: " + mail);
        tv_mail.setText(StringUtil.isEmpty(mail) ? "暂无" : mail);
        // The third-party lookup falls back to getCompanyInfo on a network error or a status other
        // than 200.
        getQueryCompanyInfo();
    }

    public static void showQcode(Context context, String url) {
        // Static entry point that shows the business card. Its views must already be bound by
        // initView.
        layout_popcall_card.setVisibility(View.VISIBLE);
        // Glide loads the stored avatar with 10-pixel rounded corners, unless it is null or
        // contains the fixed file name checked here. In that case the default icon is shown,
        // center-cropped.
        if (H5Util.getCurUserImg() != null && !H5Util.getCurUserImg().contains("4,24c3d5abde11.png")) {
            Glide.with(img_user_head.getContext()).load(H5Util.getCurUserImg())
                    .error(R.drawable.default_user_icon).transform(new RoundedCorners(10))
                    .into(img_user_head);
        } else {
            img_user_head.setImageResource(R.drawable.default_user_icon);
            img_user_head.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        tv_cuser_name.setText(H5Util.getCurUserNick());
        tv_ccompany_name.setText(H5Util.getCompanyName());
        // A given QR image URL is loaded as is, and codeBmp is left untouched.
        if (url != null) {
            Glide.with(img_user_qr.getContext()).load(url)
                    .error(R.drawable.default_user_icon).transform(new RoundedCorners(10))
                    .into(img_user_qr);
        } else {
            // Without a URL, the QR encodes the Gson JSON of MineUserInfo for the current user id.
            // The context parameter is used only for this generation.
            MineUserInfo infoMine = new MineUserInfo(H5Util.getCurUserId());
            Gson gson = new Gson();
            String qrInfo = gson.toJson(infoMine);
            codeBmp = ZXingUtils.createQRImage(context, qrInfo, null);
            img_user_qr.setImageBitmap(codeBmp);
        }
    }

    /**
     * 将指定View绘制为Bitmap
     */
    public Bitmap createViewBitmap(View v) {
        //创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        // The bitmap created above has the view's current width and height, and
        // Bitmap.createBitmap throws for a size of 0, so the view must already be laid out. The
        // view then draws itself onto the bitmap through this canvas.
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    public void saveMyBitmap(View v, int code, String bitName, Bitmap mBitmap) {

        // The write runs only after MyPermissionUtils reports read and write permission; the view
        // v is passed to that check.
        MyPermissionUtils.getInstance(MainActivity.this).isPerMissionReadAndWrite(MainActivity.this, v, new PermissionCallBack() {
            @Override
            public void successCallBack() {
                // The path is the chat save folder plus bitName plus ".png".
                File file = new File(TUIKitConstants.getSavePath(MainActivity.this)+ bitName + ".png");
                FileOutputStream fos = null;
                try {
                    file.createNewFile();
                    fos = new FileOutputStream(file);
                    // PNG is lossless, so the quality value 100 does not change the output.
                    mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    Message msg=Message.obtain();
                    msg.what=1;
                    msg.obj=file.getPath();
                    // Overwrites the what set just before with code, so 1 or 2 reaches handlers
                    // and selects forwarding or the "saved" toast.
                    msg.what=code;
                    handlers.sendMessage(msg);
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    // An IOException before the message is sent leaves no message, so neither the
                    // forward nor the toast happens.
                    e.printStackTrace();
                }
            }
        });
    }

    private void getTencentSign(String identifier, String pageFrom) {
        // An empty user id sends nothing.
        if (StringUtil.isEmpty(identifier)) return;
        OkHttpUtils.get("txCloud/user/sign?identifier=" + identifier, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljrelogin", "引导页取腾讯云用户签名");
                try {
                    tencentSignRes = new Gson().fromJson(json, TencentSignRes.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (tencentSignRes == null) return;
                // Code 0 logs in to the IM SDK with the new signature and stores it.
                if (tencentSignRes.getCode() == 0) {
                    tencentLogin(tencentSignRes.getUserSig(), identifier, pageFrom);
                    storeUserSig(tencentSignRes.getUserSig());
                } else {
                    ToastUtil.toastShortMessage(tencentSignRes.getMsg());
                    Intent intent=new Intent(MainActivity.this,LoginForDevActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

    }

    private void storeUserSig(String userSig) {
        // Saved in "user_info" through the shared editor. commit writes synchronously and also
        // writes any edit another method left pending.
        editor.putString("userSig", userSig);
        editor.commit();
    }

    /**
     * 再次简单封装.登录腾讯云方法
     *
     * @param userSig  用户签名
     * @param userId   用户ID
     * @param pageFrom 来源页面
     */
    private void tencentLogin(final String userSig, final String userId, final String pageFrom) {

        // Logs in through TUILogin with the app's SDKAPPID and the login config from TUIUtils.
        TUILogin.login(DemoApplication.instance(), Constants.SDKAPPID, userId/*获取当前用户id*/, userSig, TUIUtils.getLoginConfig(), new TUICallback() {
            @Override
            public void onError(int errorCode, String errorInfo) {
                //错误信息
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The error path runs inside runOnUiThread, so the login screen starts and
                        // this activity finishes on the main thread.
                        Intent intent = new Intent(MainActivity.this, LoginForDevActivity.class);
                        intent.putExtra("pageFrom", "登录腾讯云_onError");
                        startActivity(intent);
                        finish();
                    }
                });
                DemoLog.i(TAG, "imLogin errorCode = " + errorCode + ", errorInfo = " + errorInfo);
            }

            @Override
            public void onSuccess() {
                Log.i("tljrelogin", "IM重新登录成功，需要刷新原页面！");
                // Only the "chatRoom" origin gets the TOREFRESHCHAT broadcast.
                if (pageFrom.equals("chatRoom")) {
                    LocalBroadcastManager.getInstance(MainActivity.this).sendBroadcast(new Intent("TOREFRESHCHAT"));
                }
            }
        });
    }

    /**
     * 处理用户点击通知打开的推送
     */
    private void handleOpenClick() {

        Log.i("ThirdPush", "main用户点击打开了通知");
        // Reads the "pushData" extra of the launch intent; an empty extra ends handling.
        Intent intent_info = getIntent();
        pushData = intent_info.getStringExtra("pushData");
        Log.i("ThirdPush", "pushData:" + pushData);
        Log.w(TAG, "msg content is " + pushData);
        // 获取自定义key-value
        if (TextUtils.isEmpty(pushData)) {
            return;
        }
        try {
            // msg_id, rom_type, title and content are read, but only n_extras decides what opens.
            JSONObject jsonObject = new JSONObject(pushData);

            String msgId = jsonObject.optString("msg_id", "");
            int romType = jsonObject.optInt("rom_type");
            String title = jsonObject.optString("n_title", "");
            String content = jsonObject.optString("n_content", "");
            String extras = jsonObject.optString("n_extras", "");
            // n_extras is itself a JSON string. A missing one gives "", which throws here, and the
            // catch logs it.
            JSONObject extraObj = new JSONObject(extras);
            String msgType = extraObj.optString("type");
            Log.i("ThirdPush", "===111msgType：" + msgType);
            // Gson also maps the same extras to a bean. The branches below use the bean for ids
            // and the raw string for substring checks.
            SystemPushRes systemPushRes = new Gson().fromJson(extras, SystemPushRes.class);
            // Branch order matters. The type field is checked first for 11, 12/29 and 24, and then
            // the raw extras are tested with contains, so extras holding both "scheduleId" and
            // type 23 take the scheduleId branch.
            if (msgType != null && msgType.equals("11") && systemPushRes != null) {//进入聊天室
                if (!StringUtil.isEmpty(systemPushRes.getBody().getBody().getChatFlag()) && !StringUtil.isEmpty(systemPushRes.getBody().getBody().getReceiver())) {
                    ConstantUtils.chatFlag = systemPushRes.getBody().getBody().getChatFlag();
                    ConstantUtils.chatRoom = systemPushRes.getBody().getBody().getId();
                    // chatFlag "1" opens a single chat and anything else a group chat. The static
                    // values are cleared right after.
                    if (ConstantUtils.chatFlag.equals("1"))
                        TUIUtils.startChat(systemPushRes.getBody().getBody().getId(), UserUtils.getUserName(systemPushRes.getBody().getBody().getId()), 1);
                    else
                        TUIUtils.startChat(systemPushRes.getBody().getBody().getId(), UserUtils.queryGroupNameById(systemPushRes.getBody().getBody().getId(), ""), 2);
                    ConstantUtils.chatFlag = "";
                    ConstantUtils.chatRoom = "";
                }
            } else if (msgType != null && (msgType.equals("12") || msgType.equals("29"))) {
                // Types 12 and 29 open the circle web page with the user's token and location.
                startActivity(new Intent(MainActivity.this, ShowWebActivity.class)
                        .putExtra("pageFrom", "circle")
                        .putExtra("path", "https://h5.app.example:8508/#/lawyer-circle?userId=" + H5Util.getCurUserId() +
                                "&token=" + H5Util.getCurToken() + "&province=" + H5Util.getProvince() + "&city=" + H5Util.getCity() + "&LawSchool=" + ConstantUtils.lawSchool));
            } else if (msgType != null && msgType.equals("24")) {
                // Type 24 opens the account fee page.
                startActivity(new Intent(MainActivity.this, AccountFeeActivity.class));
            } else if (extras.contains("audio")) {
                // 语音消息在此不做处理
            } else if (extras.contains("flowApprovalId")) {
                // Approval pushes act only for the inner type "13".
                if (systemPushRes.getBody().getBody().getType().equals("13")) {
                    // Approval types 1, 2 and 3 open the approval list. Any other type opens the
                    // single approval detail with its item and approval ids.
                    if (!StringUtil.isEmpty(systemPushRes.getBody().getBody().getApprovalType()) && (systemPushRes.getBody().getBody().getApprovalType().equals("1") || systemPushRes.getBody().getBody().getApprovalType().equals("2") || systemPushRes.getBody().getBody().getApprovalType().equals("3"))) {//收支申请
                        Intent intent = new Intent(MainActivity.this, CompileMainActivity.class);
                        intent.putExtra("from", "notify");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {//其他审批
                        Intent intent = new Intent(MainActivity.this, CompileDesActivity.class);
                        intent.putExtra("from", "notify");
                        intent.putExtra("type", "1");
                        intent.putExtra("position", 0);
                        intent.putExtra("flowItemId", systemPushRes.getBody().getBody().getFlowItemId());
                        intent.putExtra("flowApprovalId", systemPushRes.getBody().getBody().getFlowApprovalId());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            } else if (extras.contains("scheduleId")) {
                SystemPushRes mobilePushBean = new Gson().fromJson(extras, SystemPushRes.class);
                // Schedule pushes open the case through getLawType(1), but only when they carry a
                // case id.
                if (!StringUtil.isEmpty(mobilePushBean.getBody().getBody().getCaseId())) {
                    getLawType(1, null, mobilePushBean.getBody().getBody().getCaseId()
                            , mobilePushBean.getBody().getBody().getCaseType(),
                            mobilePushBean.getBody().getBody().getCaseClass(),
                            mobilePushBean.getBody().getBody().getCaseStatus(),
                            "", "", "", "",
                            "", "", "", "", "");
                }
            } else if (extras.contains("\"type\":\"23\"")) {//合同到期推送
                Log.e(TAG, "[onNotifyMessageOpened] 推送-合同到期");
                SystemPushRes mobilePushBean = new Gson().fromJson(extras, SystemPushRes.class);

                // Contract-expiry pushes open the case through getLawType(2), without checking for
                // a case id.
                getLawType(2, null, mobilePushBean.getBody().getBody().getCaseId(), mobilePushBean.getBody().getBody().getCaseType(),
                        mobilePushBean.getBody().getBody().getCaseClass(),
                        mobilePushBean.getBody().getBody().getCaseStatus(),
                        "", "", "", "",
                        "", "", "", "", "");
            } else if (extras.contains("\"type\":\"35\"")) {
                Log.e(TAG, "[onNotifyMessageOpened] 文件被修改后推送");
                SystemPushRes mobilePushBean = new Gson().fromJson(extras, SystemPushRes.class);
                if (mobilePushBean != null && mobilePushBean.getBody() != null && mobilePushBean.getBody().getBody() != null && mobilePushBean.getBody().getBody().getFileUrl() != null) {//将根据传过来的url，截取文件的后缀名
                    // The suffix is everything after the last "." in lower case, e.g.
                    // ".../Report.PDF" gives "pdf". A URL without "." gives the whole URL, since
                    // lastIndexOf returns -1.
                    fileEnd = mobilePushBean.getBody().getBody().getFileUrl().substring(mobilePushBean.getBody().getBody().getFileUrl().lastIndexOf(".") + 1, mobilePushBean.getBody().getBody().getFileUrl().length()).toLowerCase(Locale.getDefault());
                    LBFileUtil.openFile(MainActivity.this, "push", mobilePushBean.getBody().getBody().getFileId(), mobilePushBean.getBody().getBody().getFileUrl(), "", mobilePushBean.getBody().getBody().getFileName(), fileEnd, "", "", 0, false);
                }
            } else if (extras.contains("\"type\":\"36\"")) {
                // Type 36 ends handling without any action.
                return;
            } else if (extras.contains("\"type\":\"37\"")) {
                SystemPushRes mobilePushBean = new Gson().fromJson(extras, SystemPushRes.class);
                // Type 37 hands the bill id to checkBill.
                checkBill(mobilePushBean.getBody().getBody().getBillId());
            }
        } catch (Exception e) {
            // Any parse or null error in a payload only logs a warning.
            Log.w(TAG, "parse notification error" + e);
        }
    }

    /**
     * 获取详情类型
     *
     * @param flag              1首页、
     * @param msgToCompile      私信对象
     * @param caseId            案件ID
     * @param caseType          案件类型
     * @param caseClass         案件CODE
     * @param caseStatus        案件状态
     * @param flowApprovalId    审批ID
     * @param flowItemId        审核人ID
     * @param applyUser         申请人ID
     * @param businessId        业务ID
     * @param approvalStatus    审批状态
     * @param type              类型
     * @param approval          页面类型
     * @param pageTab           判断是进入审批 未审批 还是已审批
     * @param tab               判断是进入审批详情是 流转记录还是 明细
     *                          获取案件部分详情数据，以判断进入哪个类型详情
     */
    public void getLawType(final int flag, final CustomMessageBean msgToCompile, String caseId, String caseType,
                           String caseClass, String caseStatus, String flowApprovalId, String flowItemId,
                           String applyUser, String businessId, String approvalStatus, String type, String approval,
                           String pageTab, String tab) {
        // Fetches the case first, so the server's current status, not the pushed one, picks the
        // screen.
        OkHttpUtils.get("caseInfo/info?caseId=" + caseId + "&caseType=" + caseType + "&caseClass=" + caseClass, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcaseInfo", "jsonStr:" + jsonStr);
                try {
                    pushCaseInfoRes = new Gson().fromJson(jsonStr, PushCaseInfoRes.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (pushCaseInfoRes == null) {
                    return;
                }
                // A non-zero code shows the server message. Exceptions while choosing the screen
                // are printed, and nothing opens.
                if (pushCaseInfoRes.getCode() == 0) {
                    try {
                        // Flag 3 comes from the TOOPENLAWDES broadcast and uses the server's case
                        // ids plus the approval extras. Flags 1 and 2 use the ids passed in.
                        if (flag == 3) {//成功和失败案件单独判断 进入案件详情
                            if (pushCaseInfoRes.getCaseInfo() != null && !StringUtil.isEmpty(pushCaseInfoRes.getCaseInfo().getCaseStatus())) {
                                // Status "15" opens the closed-case record with pageTab "1", and
                                // status "16" with pageTab "2".
                                if (pushCaseInfoRes.getCaseInfo().getCaseStatus().equals("15") || pushCaseInfoRes.getCaseInfo().getCaseStatus().equals("16")) {
                                    startActivity(new Intent(MainActivity.this, LawRecordDesActivity.class)
                                            .putExtra("pageFlag", "pushTime")
                                            .putExtra("pageTab", pushCaseInfoRes.getCaseInfo().getCaseStatus()
                                                    .equals("15") ? "1" : "2")
                                            .putExtra("caseId", caseId)
                                            .putExtra("caseType", caseType)
                                            .putExtra("caseClass", caseClass));
                                } else {
                                    // A numeric status above 10 opens the case with isCollectCase
                                    // false, and 10 or below with true; e.g. "12" gives false and
                                    // "8" gives true. Both use request 10000, whose result
                                    // onActivityResult passes to mineFragment.
                                    if (Double.parseDouble(pushCaseInfoRes.getCaseInfo().getCaseStatus()) > 10) {
                                        startActivityForResult(new Intent(MainActivity.this, NewCaseInfoActivity.class)
                                                .putExtra("msgToCompile", msgToCompile)
                                                .putExtra("from", approval.equals("4") ? "compileList_hideTab" : "compileList")
                                                .putExtra("caseId", pushCaseInfoRes.getCaseInfo().getCaseId())
                                                .putExtra("caseType", pushCaseInfoRes.getCaseInfo().getCaseType())
                                                .putExtra("caseClass", pushCaseInfoRes.getCaseInfo().getCaseClass())
                                                .putExtra("caseStatus", pushCaseInfoRes.getCaseInfo().getCaseStatus())
                                                .putExtra("flowApprovalId", flowApprovalId)
                                                .putExtra("flowItemId", flowItemId)
                                                .putExtra("applyUser", applyUser)
                                                .putExtra("businessId", businessId)
                                                .putExtra("approvalStatus", approvalStatus)
                                                .putExtra("type", type)
                                                .putExtra("pageTab", pageTab)
                                                .putExtra("tab", tab)
                                                .putExtra("isCollectCase", false), 10000);
                                    } else {
                                        startActivityForResult(new Intent(MainActivity.this, NewCaseInfoActivity.class)
                                                .putExtra("msgToCompile", msgToCompile)
                                                .putExtra("from", approval.equals("4") ? "compileList_hideTab" : "compileList")
                                                .putExtra("caseId", pushCaseInfoRes.getCaseInfo().getCaseId())
                                                .putExtra("caseType", pushCaseInfoRes.getCaseInfo().getCaseType())
                                                .putExtra("caseClass", pushCaseInfoRes.getCaseInfo().getCaseClass())
                                                .putExtra("caseStatus", pushCaseInfoRes.getCaseInfo().getCaseStatus())
                                                .putExtra("flowApprovalId", flowApprovalId)
                                                .putExtra("flowItemId", flowItemId)
                                                .putExtra("applyUser", applyUser)
                                                .putExtra("businessId", businessId)
                                                .putExtra("approvalStatus", approvalStatus)
                                                .putExtra("type", type)
                                                .putExtra("pageTab", pageTab)
                                                .putExtra("tab", tab)
                                                .putExtra("isCollectCase", true), 10000);
                                    }
                                }
                            }
                        } else {
                            // The same 15/16 split applies to the push flags, using the ids passed
                            // in.
                            if (pushCaseInfoRes.getCaseInfo().getCaseStatus().equals("15") || pushCaseInfoRes.getCaseInfo().getCaseStatus().equals("16")) {//如果是成功和失败案件直接进入案件成功失败详情
                                startActivity(new Intent(MainActivity.this, LawRecordDesActivity.class)
                                        .putExtra("pageFlag", "pushTime")
                                        .putExtra("pageTab", pushCaseInfoRes.getCaseInfo().getCaseStatus()
                                                .equals("15") ? "1" : "2")
                                        .putExtra("caseId", caseId)
                                        .putExtra("caseType", caseType)
                                        .putExtra("caseClass", caseClass)
                                );
                            } else {
                                // from is "splash" for flag 1 and "pushTime" for flag 2.
                                // caseStatus here is the pushed value.
                                startActivity(new Intent(MainActivity.this, NewCaseInfoActivity.class)
                                        .putExtra("from", flag == 1 ? "splash" : "pushTime")
                                        .putExtra("caseId", caseId)
                                        .putExtra("caseType", caseType)
                                        .putExtra("caseClass", caseClass)
                                        .putExtra("caseStatus", caseStatus)
                                        .putExtra("isCollectCase", false));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.toastShortMessage(pushCaseInfoRes.getMsg());
                }
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 通过客户ID，查询客户信息
     *
     * @param crmCustomerId 客户ID
     */
    public void getCustomerInfo(String crmCustomerId) {
        // Loads a customer record by id. With code 0 and a record, it opens ManageListActivity
        // with the record's status as pageFlag. This method shows no overlay and ignores network
        // errors.
        OkHttpUtils.post("crm/crmcustomerinfo/info/" + crmCustomerId, new BaseReqObj(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljcrmplaninfo", "jsonStr:" + json);
                clueDesRes = new Gson().fromJson(json, ClueDesRes.class);
            }

            @Override
            public void callBack() {
                if (clueDesRes == null) {
                    return;
                }
                // An error code shows the server message. Code 0 without a record does nothing.
                if (clueDesRes.getCode() == 0) {
                    if (clueDesRes.getCrmCustomerInfo() != null)
                        startActivity(new Intent(MainActivity.this, ManageListActivity.class)
                                .putExtra("clueListBean", clueDesRes.getCrmCustomerInfo())
                                .putExtra("pageFlag", clueDesRes.getCrmCustomerInfo().getStatus())
                                .putExtra("crmCustomerId", crmCustomerId)
                        );
                } else {
                    ToastUtil.toastShortMessage(clueDesRes.getMsg());
                }
            }

            @Override
            public void httpError(String error) {
            }
        });
    }

    /**
     * 复制开户信息到剪贴板
     */
    public void copy() {

        // Copies what the invoice panel currently shows: one "label:value" line per field, "暂无"
        // for empty fields, and no newline after the last line.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        StringBuilder builder = new StringBuilder();
        // Each line reads its TextView, so the values are whatever getCompanyInfo or
        // getQueryCompanyInfo last displayed.
        builder.append("单位:").append(!TextUtils.isEmpty(tv_companyname.getText()) ? tv_companyname.getText().toString() : "暂无").append("\n");
        builder.append("税号:").append(!TextUtils.isEmpty(tv_credit_code.getText()) ? tv_credit_code.getText().toString() : "暂无").append("\n");
        builder.append("单位地址:").append(!TextUtils.isEmpty(tv_company_address.getText()) ? tv_company_address.getText().toString() : "暂无").append("\n");
        builder.append("电话号码:").append(!TextUtils.isEmpty(tv_company_tel.getText()) ? tv_company_tel.getText().toString() : "暂无").append("\n");
        builder.append("开户银行:").append(!TextUtils.isEmpty(tv_bank_name.getText()) ? tv_bank_name.getText().toString() : "暂无").append("\n");
        builder.append("银行账号:").append(!TextUtils.isEmpty(tv_bank_account.getText()) ? tv_bank_account.getText().toString() : "暂无").append("\n");
        builder.append("邮箱:").append(!TextUtils.isEmpty(tv_mail.getText()) ? tv_mail.getText().toString() : "暂无");

        // 将文本内容放到系统剪贴板里。
        cm.setText(builder.toString());
        ToastUtil.toastShortMessage("复制成功！");
    }

    /**
     * 获取系统字典配置
     */
    public void getSYSConfig(final int flag, String key, String value) {
        // Flag 1 stores the executor query URL in ConstantUtils and flag 2 the transfer switch.
        // Other flags parse nothing and do nothing.
        OkHttpUtils.post("sysConfig/getValueByKey", new SysDictionaryBean(key, value, 0), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.d("tljgetValueByKey", "jsonAnalysis:" + json);
                // Each flag writes its own result field, so calls with flags 1 and 2 can run
                // together.
                if (flag == 1) {
                    queryForExecutorRes = new Gson().fromJson(json, SysDictionaryRes.class);
                } else if (flag == 2) {
                    openTransferRes = new Gson().fromJson(json, SysDictionaryRes.class);
                }
            }

            @Override
            public void callBack() {
                if (flag == 1) {
                    if (queryForExecutorRes == null) {
                        return;
                    }
                    if (queryForExecutorRes != null && queryForExecutorRes.getCode() == 0 && queryForExecutorRes.getInfo() != null) {
                        ConstantUtils.queryForExecutorUrl = queryForExecutorRes.getInfo().getValue();
                    }
                } else if (flag == 2) {
                    if (openTransferRes == null) {
                        return;
                    }

                    // openTransferFlag becomes true only for the value "1". Any other value with
                    // non-null info sets false, and null info leaves the flag unchanged.
                    if (openTransferRes != null && openTransferRes.getCode() == 0 && openTransferRes.getInfo() != null) {
                        if (!StringUtil.isEmpty(openTransferRes.getInfo().getValue()) && openTransferRes.getInfo().getValue().equals("1"))
                            ConstantUtils.openTransferFlag = true;//1 开放转账评估相关
                        else
                            ConstantUtils.openTransferFlag = false;
                    }
                }
            }

            @Override
            public void httpError(String error) {

            }
        });
    }


    public void caseReasonOfNoVictim(int flag) {
        // Flag 1 asks for "caseReasonOfHasVictim" and any other flag for "caseReasonOfNoVictim",
        // but only flag 2 stores its answer. The key name goes in as the second constructor
        // argument.
        OkHttpUtils.post("sysConfig/getValueByKey", new SysDictionaryBean(null, flag == 1 ? "caseReasonOfHasVictim" : "caseReasonOfNoVictim", 0), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljcaseReasonOfHasVictim", "jsonAnalysis:" + jsonStr);
                if (flag == 1) {
                    caseReasonOfHasVictimRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                } else if (flag == 2) {
                    caseReasonOfNoVictimRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                }
            }

            @Override
            public void callBack() {
                // The two calls from initView write separate fields, so their replies do not
                // overwrite each other.
                if (flag == 1 && caseReasonOfHasVictimRes == null) {
                    return;
                } else if (flag == 2 && caseReasonOfNoVictimRes == null) {
                    return;
                }
                // Stores the dictionary value as a string in ConstantUtils; a reply with an error
                // code or without info leaves the old value.
                if (flag == 1 && caseReasonOfHasVictimRes != null && caseReasonOfHasVictimRes.getCode() == 0 && caseReasonOfHasVictimRes.getInfo() != null) {
                    ConstantUtils.caseReasonOfHasVictimStr = caseReasonOfHasVictimRes.getInfo().getValue();
                } else if (flag == 2 && caseReasonOfNoVictimRes != null && caseReasonOfNoVictimRes.getCode() == 0 && caseReasonOfNoVictimRes.getInfo() != null) {
                    ConstantUtils.caseReasonOfNoVictimStr = caseReasonOfNoVictimRes.getInfo().getValue();
                }
            }

            @Override
            public void httpError(String error) {

            }
        });
    }

    //群主转让
    public void changeOwner(String groupID, String ownerID) {
        // Moves group ownership to ownerID. The CHANGE_GROUP_OWNER broadcast calls this with its
        // chat id as the new owner.
        OkHttpUtils.post("txCloud/group/changeOwner", new UpdateUserInfoReq(groupID, ownerID), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljchangeOwner", "" + jsonStr);
                baseOwnerResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (baseOwnerResult == null) {
                    return;
                }
                // Success shows a toast and failure the server message.
                if (baseOwnerResult.getCode() == 0) {
                    //转让群主成功
                    ToastUtil.toastShortMessage("群主转让成功");
                } else {
                    //转让群主失败
                    ToastUtil.toastLongMessage(baseOwnerResult.getMsg());
                }
            }
        });
    }

    //=====================================公司信息=====================================
    public static void getCompanyInfo() {
        // Static. It reads the company record from the app's own server and serves as the fallback
        // of getQueryCompanyInfo.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("user/company/info?companyId=" + H5Util.getCompanyId(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljInformation", "" + jsonStr);
                companyInfoRes = new Gson().fromJson(jsonStr, CompanyInfoRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (companyInfoRes == null) {
                    return;
                }
                if (companyInfoRes.getCode() == 0) {
                    if (companyInfoRes.getCompany() != null) {
                        tv_companyname.setText(companyInfoRes.getCompany().getCompanyName());
                        tv_credit_code.setText(companyInfoRes.getCompany().getLicense());
                        // The address joins province, city, county and street with no separator,
                        // skipping empty parts. For example, "P", "C", "" and "A" give "PCA". When
                        // all parts are empty it stays null, which clears the view.
                        address = null;
                        if (!StringUtil.isEmpty(companyInfoRes.getCompany().getProvince())) {
                            address = companyInfoRes.getCompany().getProvince();
                        }
                        if (!StringUtil.isEmpty(companyInfoRes.getCompany().getCity())) {
                            address = (address == null ? "" : address) + companyInfoRes.getCompany().getCity();
                        }
                        if (!StringUtil.isEmpty(companyInfoRes.getCompany().getCounty())) {
                            address = (address == null ? "" : address) + companyInfoRes.getCompany().getCounty();
                        }
                        if (!StringUtil.isEmpty(companyInfoRes.getCompany().getAddress())) {
                            address = (address == null ? "" : address) + companyInfoRes.getCompany().getAddress();
                        }
                        // The joined address is stored in the static field before it is shown.
                        tv_company_address.setText(address);
                        tv_company_tel.setText(companyInfoRes.getCompany().getPhone());
                        // The bank fields fall back to "暂无". Name, licence and phone are shown as
                        // received.
                        tv_bank_name.setText(StringUtil.isEmpty(companyInfoRes.getCompany().getBank()) ? "暂无" : companyInfoRes.getCompany().getBank());
                        tv_bank_account.setText(!StringUtil.isEmpty(companyInfoRes.getCompany().getAccountNo()) ? companyInfoRes.getCompany().getAccountNo() : "暂无");
                    }
                } else {
                    ToastUtil.toastLongMessage(companyInfoRes.getMsg());
                }
            }
        });
    }

    //通过第三方获取公司信息，失败时改用 getCompanyInfo()
    public static void getQueryCompanyInfo() {
        loading.setVisibility(View.VISIBLE);
        // Looks the company up by its name at an external service.
        OkHttpUtils.postUrl("https://query.company-lookup.example:8403/qichacha/getCreditCode", new CompanyInfoReq(H5Util.getCompanyName()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljQueryCompany", "" + jsonStr);
                queryCompanyInfoRes = new Gson().fromJson(jsonStr, QueryCompanyInfoRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
                // A network failure falls back to the app's own company record.
                getCompanyInfo();
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (queryCompanyInfoRes == null) {
                    return;
                }
                // Status 200 with data fills the panel, and 200 without data changes nothing.
                if (queryCompanyInfoRes.getStatus() == 200) {
                    if (queryCompanyInfoRes.getData() != null) {
                        tv_companyname.setText(queryCompanyInfoRes.getData().getName());
                        tv_credit_code.setText(queryCompanyInfoRes.getData().getCreditCode());
                        address = queryCompanyInfoRes.getData().getAddress();
                        tv_company_address.setText(address);
                        tv_company_tel.setText(queryCompanyInfoRes.getData().getTel());
                        tv_bank_name.setText(StringUtil.isEmpty(queryCompanyInfoRes.getData().getBank()) ? "暂无" : queryCompanyInfoRes.getData().getBank());
                        tv_bank_account.setText(!StringUtil.isEmpty(queryCompanyInfoRes.getData().getBankAccount()) ? queryCompanyInfoRes.getData().getBankAccount() : "暂无");
                    }
                } else {
                    // Any other status falls back to getCompanyInfo.
                    getCompanyInfo();
                }
            }
        });
    }

    //=====================================公司信息=====================================

    public void getUserInfo() {
        // onResume calls this every time; the request body is null.
        OkHttpUtils.post("user/info/" + H5Util.getCurUserId(), null, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlogin", "jsonStr:" + jsonStr);
                userInfoRes = new Gson().fromJson(jsonStr, UserInfoRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (userInfoRes == null) {
                    return;
                }
                // Only code 0 with both user levels present is processed; other replies are
                // ignored.
                if (userInfoRes.getCode() == 0 && userInfoRes.getUser() != null && userInfoRes.getUser().getUser() != null) {
                    try {
                        UserInfo userInfo = new UserInfo();
                        userInfo.userName = userInfoRes.getUser().getUser().getUserName();
                        userInfo.photo = userInfoRes.getUser().getUser().getPhoto();
                        userInfo.mobNo = userInfoRes.getUser().getUser().getMobNo();
                        userInfo.email = userInfoRes.getUser().getUser().getEmail();
                        userInfo.companyId = userInfoRes.getUser().getUser().getCompanyId();
                        userInfo.companyName = userInfoRes.getUser().getUser().getCompanyName();
                        userInfo.roleName = userInfoRes.getUser().getUser().getRoleName();
                        userInfo.expiryDates = userInfoRes.getUser().getUser().getExpiryDates();
                        userInfo.teamFlag = userInfoRes.getUser().getUser().getTeamFlag();
                        //判断账号的 teamFlag 是否发生变化
                        String teamFlag = sp.getString("teamFlag", "");
                        // Processing continues when the stored teamFlag is empty or equal to the
                        // received one. A changed flag stores nothing.
                        if (StringUtil.isEmpty(teamFlag) || userInfo.teamFlag.equals(teamFlag)) {
                            //判断用户所在的公司是否发生变化
                            if (StringUtil.isEmpty(H5Util.getCompanyId()) || StringUtil.isEmpty(userInfoRes.getUser().getUser().getCompanyId()) || userInfoRes.getUser().getUser().getCompanyId().equals(H5Util.getCompanyId())) {
                                // When the company is unchanged, or unknown on either side, the
                                // full profile is stored with UpdateSharedPFUtil.storeUserInfo in
                                // mode 0.
                                userInfo.projectUrl = userInfoRes.getUser().getProjectUrl();
                                userInfo.supplementFlag = userInfoRes.getUser().getUser().isSupplementFlag();
                                userInfo.expiryFlag = userInfoRes.getUser().getUser().isExpiryFlag();
                                userInfo.registerTeamId = userInfoRes.getUser().getUser().getRegisterTeamId();
                                userInfo.managerIdList = userInfoRes.getUser().getManagerIdList();
                                userInfo.pageRoleList = userInfoRes.getUser().getPageRoleList();
                                userInfo.searchScopeMap = userInfoRes.getUser().getSearchScopeMap();
                                userInfo.userChildTeamIdList = userInfoRes.getUser().getUserChildTeamIdList();
                                userInfo.userChildTeamUserList = userInfoRes.getUser().getUserChildTeamUserList();
                                userInfo.teamIdList = userInfoRes.getUser().getTeamIdList();
                                userInfo.teamList = userInfoRes.getUser().getTeamList();
                                userInfo.director = userInfoRes.getUser().isDirector();
                                userInfo.divideFlag = userInfoRes.getUser().isDivideFlag();
                                userInfo.divideCaseFlag = userInfoRes.getUser().isDivideCaseFlag();
                                userInfo.hasAssignTeam = userInfoRes.getUser().isHasAssignTeam();
                                userInfo.collectCaseFlag = userInfoRes.getUser().getUser().isCollectCaseFlag();
                                userInfo.supremeAuthorityFlag = userInfoRes.getUser().isSupremeAuthorityFlag();
                                userInfo.fileNotNeedApprovalFlag = userInfoRes.getUser().getFileNotNeedApprovalFlag();
                                // Stored before the Mine card refresh below, which reads what was
                                // stored.
                                UpdateSharedPFUtil.storeUserInfo(MainActivity.this, userInfo, 0);
                                // The Mine tab's card, once it has been opened, shows what was stored.
                                if (mineFragment.getView() != null) {
                                    mineFragment.setUserUI();
                                }
                            } else {
                                // A changed company forces a new login and finishes this screen.
                                ToastUtil.toastLongMessage("您已转所，请重新登录！");
                                LoginUtil.login(MainActivity.this, false);
                                finish();
                            }
                        } else {
                            // Only a previously stored teamFlag "3" forces a new login on change.
                            // For example, stored "3" with received "1" logs out, while stored "1"
                            // with received "2" only skips storing.
                            if (teamFlag.equals("3")) {
                                ToastUtil.toastLongMessage("您的账号审核通过，请重新登录！");
                                LoginUtil.login(MainActivity.this, false);
                                finish();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("error", "e:" + e);
                    }
                }
            }
        });
    }

    //判断是否首次登录，首次登录则强制修改密码
    public void judgeIsFirstLogin() {
        // Asks by the user's phone number. Code 0 with isFirst opens the password change screen
        // with pageFrom "main".
        OkHttpUtils.post("user/judgeIsFirstLogin", new UpdateUserInfoReq(H5Util.getmCurUserPhone()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljFirstLogin", "jsonStr:" + jsonStr);
                firstLoginRes = new Gson().fromJson(jsonStr, UserInfoRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (firstLoginRes == null) {
                    return;
                }
                if (firstLoginRes.getCode() == 0 && firstLoginRes.isFirst()) {
                    startActivity(new Intent(MainActivity.this, UpdatePwdActivity.class).putExtra("pageFrom", "main"));
                }
            }
        });
    }

    public void changeCompany() {
        // The clearing edit stays pending in the shared editor until callBack commits it. When the
        // request fails, the next commit made through that editor writes it.
        this.editor.putString("userIdInOtherCompany", "");
        OkHttpUtils.post("team/listByLoginName", new ChangeCompanyReq(H5Util.getmCurUserPhone(), H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlistByLoginName", jsonStr);
                changeCompanyRes = new Gson().fromJson(jsonStr, ChangeCompanyRes.class);
            }

            @Override
            public void callBack() {
                if (changeCompanyRes == null) {
                    return;
                }
                // A non-empty list is stored as JSON under userIdInOtherCompany. An empty list
                // leaves the "" put above.
                if (changeCompanyRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(changeCompanyRes.getList())) {
                        MainActivity.this.editor.putString("userIdInOtherCompany", new Gson().toJson(changeCompanyRes.getList()));
                    }
                } else {
                    ToastUtil.toastLongMessage(changeCompanyRes.getMsg());
                }
                // Commits after both the success and the error branch, so an error code still
                // clears the stored list.
                MainActivity.this.editor.commit();
            }

            @Override
            public void httpError(String error) {
            }
        });
    }

    //修改备注
    private void modifyRemark(String toUid, String txt, int groupPosition, int childPosition) {
        // Changes the remark shown for friend toUid.
        OkHttpUtils.post("txCloud/friend/update", new ModifyRemarkReq(H5Util.getCurUserId(), toUid, txt), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljhttpres", jsonStr);
                baseResObj = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void callBack() {
                if (baseResObj == null) {
                    return;
                }
                // Success reloads the local friends and broadcasts MODIFYREMARK with the list
                // positions the caller passed; MODIFY_REMARK passes 3 and 0.
                if (baseResObj.getCode() == 0) {
                    H5Util.storeLocalFriend();
                    Intent exitIntent = new Intent();
                    exitIntent.setAction("MODIFYREMARK");
                    exitIntent.putExtra("toUid", toUid);
                    exitIntent.putExtra("remark", txt);
                    exitIntent.putExtra("groupPosition", groupPosition);
                    exitIntent.putExtra("childPosition", childPosition);
                    LocalBroadcastManager.getInstance(MainActivity.this).sendBroadcast(exitIntent);
                } else {
                    // On failure a toast asks the user to retry.
                    com.tencent.qcloud.tuicore.util.ToastUtil.toastShortMessage("备注修改失败，请重试");
                }
            }

            @Override
            public void httpError(String error) {
            }
        });
    }

    // 锁定时间情况
    public void selectLockTime() {
        // Reads the user's saved timer state under setting "22" and restores the floating clock
        // from it.
        OkHttpUtils.post("user/skin/one", new CalendarSelectPersonReq(H5Util.getCurUserId(), "22"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljSkinone", "jsonStr:" + jsonStr);
                calendarSPersonRes = new Gson().fromJson(jsonStr, CalendarSelectPersonRes.class);
            }

            @Override
            public void httpError(String errorStr) {
            }

            @Override
            public void callBack() {
                if (calendarSPersonRes == null) {
                    return;
                }
                // An error code shows the server message. Parse errors below are caught and
                // printed.
                if (calendarSPersonRes.getCode() == 0) {
                    try {
                        //正在使用
                        if (calendarSPersonRes.getInfo() == null || StringUtil.isEmpty(calendarSPersonRes.getInfo().getValue())) {
                            // With no saved value, setWindowClock(2) is used.
                            DemoApplication.instance.setWindowClock(2);
                        } else {
                            // The saved value is a TimeBean JSON string.
                            timeBean = new Gson().fromJson(calendarSPersonRes.getInfo().getValue(), TimeBean.class);

                            timeCount = 0;
                            // No start time, or a stop time already set, means the timer is not
                            // running, and setWindowClock(2) is used.
                            if (timeBean == null || StringUtil.isEmpty(timeBean.getStartTime()) || !StringUtil.isEmpty(timeBean.getStopTime())) {
                                DemoApplication.instance.setWindowClock(2);
                            } else {
                                // For a running timer, its id, start, end, content and mark are
                                // copied into DemoApplication statics for the clock.
                                DemoApplication.logId = timeBean.getLogId();
                                DemoApplication.startY = DateUtil.forMatterTime(timeBean.getStartTime(), 3);
                                DemoApplication.startTime = timeBean.getStartTime();
                                DemoApplication.endTime = timeBean.getEndTime();
                                DemoApplication.content = timeBean.getContent();
                                DemoApplication.mark = timeBean.getMark();
                                // When continueTime is present, the seconds since it are counted
                                // first.
                                if (!StringUtil.isEmpty(timeBean.getContinueTime())) {
                                    timeCount = (int) DateUtil.getDistanceTimeSecond(timeBean.getContinueTime(), DateUtil.getDataTimes());
                                }
                                // When any of hours, minutes or seconds is empty, the non-empty
                                // ones are added. For example, continueTime 30 s ago, hours "",
                                // minutes "5" and seconds "10" give 30 + 300 + 10 = 340.
                                if (StringUtil.isEmpty(timeBean.getHours()) || StringUtil.isEmpty(timeBean.getMinutes()) || StringUtil.isEmpty(timeBean.getSeconds())) {

                                    if (!StringUtil.isEmpty(timeBean.getHours())) {
                                        timeCount += Integer.parseInt(timeBean.getHours()) * 60 * 60;
                                    }
                                    if (!StringUtil.isEmpty(timeBean.getMinutes())) {
                                        timeCount += Integer.parseInt(timeBean.getMinutes()) * 60;
                                    }
                                    if (!StringUtil.isEmpty(timeBean.getSeconds())) {
                                        timeCount += Integer.parseInt(timeBean.getSeconds());
                                    }
                                } else {
                                    // When all three fields are present, the total is replaced by
                                    // the seconds since startTime.
                                    timeCount = (int) DateUtil.getDistanceTimeSecond(timeBean.getStartTime(), DateUtil.getDataTimes());
                                }

                                LogUtil.longLog("tljSkinone", "timeCount:" + timeCount);
                                // Hands the seconds to the clock, shows it with setWindowClock(1),
                                // then opens TransActivity.
                                DemoApplication.validSecond = timeCount;
                                DemoApplication.instance.setWindowClock(1);
                                startActivity(new Intent(MainActivity.this, TransActivity.class));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.toastShortMessage(calendarSPersonRes.getMsg());
                }
            }
        });
    }
    private void getCalendarDataList(int type) {

        // Once the task dialog has been shown (set on result 1001), nothing is requested again.
        if (ConstantUtils.CALENDAR_DIALOG_SHOW) {
            return;
        }

        // Per-user setting "calendarSet_<id>". The value "2" skips tasks and goes straight to the
        // notices.
        calendarSet = getSharedPreferences("user_info", MODE_PRIVATE).getString("calendarSet_" + H5Util.getCurUserId(), "");
        if (!StringUtil.isEmpty(calendarSet) && calendarSet.equals("2")) {
            getNoticeDataList();
            return;
        }

        loading.setVisibility(View.VISIBLE);

        // The request uses the filter fields and the one-day range that onCreate set.
        calendarListReq = new CalendarListReq(false, showType, selectTab, H5Util.getCompanyId(), H5Util.getCurUserId(), startTime, endTime, "", userIdList, false, searchStatus, searchDimension, "2,4,5");
        // priority 0 sends null, 1 sends true and anything else false; pause is mapped the same
        // way.
        calendarListReq.setPriority(priority == 0 ? null : priority == 1 ? true : false);
        calendarListReq.setSuspendFlag(pause == 0 ? null : pause == 1 ? true : false);

        OkHttpUtils.post("system/calendar/listV", calendarListReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljDataListss", "" + jsonStr);
                calendarDataRes = new Gson().fromJson(jsonStr, CalendarDataRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (calendarDataRes == null) {
                    return;
                }
                if (calendarDataRes.getCode() == 0) {
                    calendarDataList.clear();
                    // Only the first group's list is used. A non-empty list opens the task dialog,
                    // whose result 1001 then leads on to the notices.
                    if (!StringUtil.isEmpty(calendarDataRes.getList()) && !StringUtil.isEmpty(calendarDataRes.getList().get(0).getList())) {
                        calendarDataList.addAll(calendarDataRes.getList().get(0).getList());
                        startActivityForResult(new Intent(MainActivity.this, DialogTaskListActivity.class).putExtra("calendarDataList", (Serializable) calendarDataList), 1001);
                    } else {
                        // Type 1 (start-up) moves on to the notices when there are no tasks; type
                        // 2 (the refresh broadcast) stops here.
                        if (type == 1) {
                            getNoticeDataList();
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(calendarDataRes.getMsg());
                }
            }
        });
    }
    private void getNoticeDataList() {

        // Once the notice dialog has been shown (set on result 1002), nothing is requested again.
        if (ConstantUtils.NOTICE_DIALOG_SHOW) {
            return;
        }
        // 显示公告 turned off in the settings (SetSysActivity, "2") shows no notices
        noticeSet = getSharedPreferences("user_info", MODE_PRIVATE).getString("noticeSet_" + H5Util.getCurUserId(), "");
        if ("2".equals(noticeSet)) {
            return;
        }

        // The overlay is shown here and callBack hides it.
        loading.setVisibility(View.VISIBLE);

        // Requests the first page of 10 notices that are marked but unread for the current user.
        OkHttpUtils.get("system/noticeInfo/bulletin/list?page=" + pageNo +
                        "&limit=10&userId=" + H5Util.getCurUserId() +
                        "&markedButUnread=true&tab=1&bulletinType=&queryKey=",
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljsystemlist", "jsonStr:" + jsonStr);
                        noticeListRes = new Gson().fromJson(jsonStr, NoticeListRes.class);
                    }

                    @Override
                    public void httpError(String errorStr) {
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (noticeListRes == null) {
                            return;
                        }
                        if (noticeListRes.getCode() == 0) {
                            // A non-empty list opens the notice dialog with request 1002. An empty
                            // list shows nothing.
                            if (noticeListRes.getPage() != null && !StringUtil.isEmpty(noticeListRes.getPage().getList())) {
                                startActivityForResult(new Intent(MainActivity.this, DialogNoticeReadListActivity.class).putExtra("noticeList", (Serializable) noticeListRes.getPage().getList()), 1002);
                            }
                        } else {
                            ToastUtil.toastShortMessage(noticeListRes.getMsg());
                        }
                    }
                });
    }

    /**
     * 展示单据详情
     */
    public void checkBill(String billId) {
        // Only broadcasts SHOW_BILL_DIALOG with the bill id; this class does not show the bill
        // itself.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("SHOW_BILL_DIALOG").putExtra("billId", billId));
    }

    /**
     * Inner receiver registered in initView for every listed action. Each action maps to one
     * branch below, and most branches start a screen with extras copied from the broadcast.
     */
    public class NoticeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        	// Logs each action name as it arrives.
        	Log.i("tljnoticedo","Action:"+intent.getAction());
            // One try covers all branches. An extra that causes an exception, such as a null
            // chatId in TOCHATROOM, is logged, and that broadcast is dropped.
            try {
                if (intent.getAction().equals("REFRESH_CALENDAR_COUNT")) {
                    getCalendarCount();
                } else if (intent.getAction().equals("REFRESHNOTICE")) {
                    getNoticeInfo();
                } else if (intent.getAction().equals("PCLOGINSIGN")) {
                    // Passes the PC login state to the static setter, but only once the
                    // conversation fragment exists.
                    if (mConversationFragment != null) {
                        NewConversationFragment.setIsPcLogin(intent.getStringExtra("action"), intent.getStringExtra("platform"));
                    }
                } else if (intent.getAction().equals("ACCOUNT_COMPILE")) {
                    // Shows a dialog that cannot be cancelled; its only button logs out through
                    // login(false).
                    new TUIKitDialog(MainActivity.this)
                            .builder()
                            .setCancelable(false)
                            .setCancelOutside(false)
                            .setTitle("您的账号认证已经通过审核,请重新登录！")
                            .setDialogWidth(0.75f)
                            .setPositiveButton("去登录", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    login(false);
                                }
                            })
                            .show();
                } else if (intent.getAction().equals("ACCOUNT_NEWSCHEDULE")) {
                    ToastUtil.toastLongMessage("暂不支持此功能!");
                } else if (intent.getAction().equals("TOOPENTASKDES")) {
                    // Opens the task detail with an empty flowTaskId and the task detail id.
                    Intent intent1 = new Intent(context, NewTaskDesActivity.class);
                    intent1.putExtra("msgToCompile", (CustomMessageBean) intent.getSerializableExtra("msgToCompile"));
                    intent1.putExtra("pageFlag", "sysMsgTask");
                    intent1.putExtra("caseId", intent.getStringExtra("caseId"));
                    intent1.putExtra("caseType", intent.getStringExtra("caseType"));
                    intent1.putExtra("caseClass", intent.getStringExtra("caseClass"));
                    intent1.putExtra("flowTaskId", "");
                    intent1.putExtra("taskDetailId", intent.getStringExtra("taskDetailId"));
                    startActivity(intent1);
                } else if (intent.getAction().equals("YEAR_BILL")) {
                    Intent intent1 = new Intent(context, ShowWebActivity.class);
                    intent1.putExtra("pageFrom", "year_bill");
                    intent1.putExtra("path", intent.getStringExtra("url"));
                    intent1.putExtra("title", intent.getStringExtra("title"));
                    intent1.putExtra("showNavi", intent.getBooleanExtra("showNavi", false));
                    startActivity(intent1);
                } else if (intent.getAction().equals("CASE_FINISH")) {
                    context.startActivity(new Intent(context, LawRecordDesActivity.class).putExtra("pageFlag", "pushTime")
                            .putExtra("pageTab", "1").putExtra("caseId", intent.getStringExtra("caseId")).putExtra("caseType", intent.getStringExtra("caseType")).putExtra("caseClass", intent.getStringExtra("caseClass")));
                } else if (intent.getAction().equals("ADDFILETOBOX")) {
                    // Opens AddFileToBoxActivity only for a non-empty file list.
                    if (!StringUtil.isEmpty((List<?>) intent.getSerializableExtra("fileList"))) {
                        startActivity(new Intent(MainActivity.this, AddFileToBoxActivity.class).putExtra("fileList", intent.getSerializableExtra("fileList")));
                    }
                } else if (intent.getAction().equals("ACCOUNT_NEED_VERIFY")) {
                    LogUtil.longLog("tljverify", "verifyCount：" + verifyCount);
                    // Stops the verify prompts every time, but opens VerifyActivity only while
                    // verifyCount is 0.
                    SocketIoUtil.stopSendVerify();
                    if (verifyCount == 0) {
                        verifyCount++;
                        startActivity(new Intent(MainActivity.this, VerifyActivity.class));
                    }
                } else if (intent.getAction().equals("HELPPC_UPLOAD_FILE")) {
                    startActivityForResult(new Intent(MainActivity.this, AddLawFileActivity.class).putExtra("chooseType", "3").putExtra("pageFrom", "helppc_upload"), 1201);
                } else if (intent.getAction().equals("APP_LOGINOUT")) {
                    // Logout throttle. Two APP_LOGINOUT broadcasts 400 ms apart run appLoginOut
                    // once.
                    if (System.currentTimeMillis() - firstOutTime > 1000) {
                        firstOutTime = System.currentTimeMillis();
                        appLoginOut();
                    }
                } else if (intent.getAction().equals("APP_RESULT_LOGININIM")) {
                    // The IM re-login is skipped within 1000 ms after a logout. This branch does
                    // not update firstOutTime.
                    if (System.currentTimeMillis() - firstOutTime > 1000) {
                        getTencentSign(H5Util.getCurUserId(), intent.getStringExtra("pageFrom"));
                    }
                } else if (intent.getAction().equals("TOCHATROOM")) {
                    // "notice" opens the notice list. Other ids open a chat of chatType, which
                    // defaults to 1.
                    if (intent.getStringExtra("chatId").equals("notice")) {
                        startActivity(new Intent(MainActivity.this, NoticeIMListActivity.class).putExtra("conversationId", "C2C_" + intent.getStringExtra("chatId")));
                    } else {
                        TUIUtils.startChat(intent.getStringExtra("chatId"), intent.getStringExtra("chatName"), intent.getIntExtra("chatType", 1));
                    }
                } else if (intent.getAction().equals("PUSH_TOCHATROOM")) {
                    // chatFlag "1" opens a single chat with sendId, named after receiverId. Other
                    // flags open group sendId, named after group receiverId.
                    if (intent.getStringExtra("chatFlag").equals("1")) {
                        if (intent.getStringExtra("sendId").equals("notice")) {
                            startActivity(new Intent(MainActivity.this, NoticeIMListActivity.class).putExtra("conversationId", "C2C_" + intent.getStringExtra("sendId")));
                        } else {
                            String name = UserUtils.getUserName(intent.getStringExtra("receiverId"));
                            TUIUtils.startChat(intent.getStringExtra("sendId"), name, 1);
                        }
                    } else {
                        String name = UserUtils.queryGroupNameById(intent.getStringExtra("receiverId"), "");
                        TUIUtils.startChat(intent.getStringExtra("sendId"), name, 2);
                    }
                } else if (intent.getAction().equals("System_exit")) {
                    try {
                        // Shown after the update download finished. The dialog has no negative
                        // button and cannot be cancelled.
                        new TUIKitDialog(MainActivity.this)
                                .builder()
                                .setCancelable(false)
                                .setCancelOutside(false)
                                .setHideNegativeButton()
                                .setTitle("应用更新已下载完成，请点击“关闭应用”,并重新打开应用！")
                                .setDialogWidth(0.75f)
                                .setPositiveButton("关闭应用", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Ends the whole process, not just this activity.
                                        System.exit(0);
                                    }
                                })
                                .show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (intent.getAction().equals("CHANGE_GROUP_OWNER")) {
                    changeOwner(intent.getStringExtra("groupId"), intent.getStringExtra("chatId"));
                } else if (intent.getAction().equals("GROUP_INFO_TOCHAT")||intent.getAction().equals("MESSAGE_USER_INFO")) {
                    // Opens the profile only for another user; an empty or own id is ignored.
                    String chatId = intent.getStringExtra("chatId");
                    if (!StringUtil.isEmpty(chatId)&&!chatId.equals(H5Util.getCurUserId())) {
                        Intent intent1 = new Intent(MainActivity.this, FriendProfileActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent1.putExtra("chatId", chatId);
                        startActivity(intent1);
                    }
                } else if (intent.getAction().equals("TO_MAINCIRCLE")) {
                } else if (intent.getAction().equals("TO_MAIN_CALENDAR")) {
                    // Switches to the calendar tab by hand, mirroring tabClick but without its
                    // same-tab and isAdded checks, so the fragment is replaced even when the
                    // calendar is already shown.
                    changeMenuState();
                    if (calendarMainFragment == null) {
                        calendarMainFragment = new NewCalendarMainFragments();
                    }
                    img_circle.setImageResource(R.drawable.calendar_select);
                    tv_circle.setTextColor(getResources().getColor(R.color.main_color));
                    mLastButton = img_circle;
                    // Setting mCurrentTab keeps a later tap on the calendar tab a no-op, as
                    // tabClick expects.
                    mCurrentTab = R.id.layout_circle;
                    getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, calendarMainFragment).commitAllowingStateLoss();
                    getFragmentManager().executePendingTransactions();
                } else if (intent.getAction().equals("TO_OPEN_FILE")) {
                    try{
                        String fileId = intent.getStringExtra("fileId");
                        String fileUrl = intent.getStringExtra("fileUrl");
                        String fileName = intent.getStringExtra("fileName");
                        String suffix = intent.getStringExtra("suffix");
                        // Opens the file with origin "push" and the suffix the sender supplied.
                        LBFileUtil.openFile(MainActivity.this, "push", fileId,
                                fileUrl, "", fileName, suffix, "", "", 0, false);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else if (intent.getAction().equals("MSGNOTICE")) {
                    startActivity(new Intent(MainActivity.this, NoticeDesActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("pageTab", "1")
                            .putExtra("noticeId", intent.getStringExtra("noticeId")));
                } else if (intent.getAction().equals("SYSLOG_SAVE")) {
                    SaveSysLogUtils.saveErrorLog(intent.getStringExtra("from"), intent.getStringExtra("api"), intent.getStringExtra("des"), intent.getStringExtra("content"));
                } else if (intent.getAction().equals("PDF_VIEW_BITMAP")) {
                } else if (intent.getAction().equals("FUNCTION_CREATE_CASE")) {
                    String caseStatus = intent.getStringExtra("caseStatus");
                    String caseId = intent.getStringExtra("caseId");
                    String caseClass = intent.getStringExtra("caseClass");
                    String caseType = intent.getStringExtra("caseType");
                    // An empty status, or one of 10 or below, opens the case list in collect mode,
                    // and a higher status opens the case. For example, "11" opens the case and
                    // "10" the list.
                    if (StringUtil.isEmpty(caseStatus) || !(Double.parseDouble(caseStatus) > 10.0)) {
                        Intent intent1 = new Intent(MainActivity.this, LawListActivity.class);
                        intent1.putExtra("caseFrom", "caseCollect");
                        startActivity(intent1);
                    } else {
                        startActivity(new Intent(MainActivity.this, NewCaseInfoActivity.class)
                                .putExtra("from", "main_function_create").putExtra("caseId", caseId)
                                .putExtra("caseType", caseType).putExtra("caseClass", caseClass)
                                .putExtra("caseStatus", caseStatus)
                                .putExtra("isCollectCase", false));
                    }
                } else if (intent.getAction().equals("CONCERSATION_RIGHT_ADD")) {
                    // Toggles the conversation menu between shown and hidden.
                    if (mMenu == null) return;
                    if (mMenu.isShowing()) {
                        mMenu.hide();
                    } else {
                        mMenu.show();
                    }
                } else if (intent.getAction().equals("CONCERSATION_RIGHT_SEARCHIM")) {
                    ToastUtil.toastLongMessage("搜索");
                } else if (intent.getAction().equals("CONCERSATION_RIGHT_CUSTOMER")) {
                } else if (intent.getAction().equals("USER_CARD_DETAIL")) {
                    String detail_userId = intent.getStringExtra("detail_userId");
                    String detail_userName = intent.getStringExtra("detail_userName");
                    // Calls WeChatShareUtil.shareWXLaunchMiniProgram with type 2, the name, the id
                    // and the company id. An empty id is ignored.
                    if (!StringUtil.isEmpty(detail_userId)) {
                        WeChatShareUtil.getInstance(MainActivity.this)
                                .shareWXLaunchMiniProgram(MainActivity.this, 2, detail_userName,
                                        detail_userId, H5Util.getCompanyId());
                    }
                } else if (intent.getAction().equals("MODIFY_REMARK")) {
                    // Positions 3 and 0 travel back in the MODIFYREMARK broadcast.
                    modifyRemark(intent.getStringExtra("toUid"), intent.getStringExtra("motifyTxt"), 3, 0);
                } else if (intent.getAction().equals("SHOW_HISTORY_MESSAGE")) {
                    Intent intent1 = new Intent(MainActivity.this, MessageHistoryActivity.class);
                    intent1.putExtra("chatId", intent.getStringExtra("chatId"));
                    intent1.putExtra("isGroup", intent.getBooleanExtra("isGroup", false));
                    startActivity(intent1);
                } else if (intent.getAction().equals("PUSH_IMESSAGE_TOMAIN")) {
                    // Replaces imPushStr and reuses jumpChatRoom's delayed open.
                    imPushStr = intent.getStringExtra("imPushStr");
                    jumpChatRoom();
                } else if (intent.getAction().equals("OTHERFILE_TOMSG_FORWARD")) {
                    // Same share screen as handler message 4, but with the path and flag taken
                    // from the broadcast.
                    startActivity(new Intent(MainActivity.this, SysotherShareActivity.class).putExtra("fileType", "otherShare")
                            .putExtra("filePath", intent.getStringExtra("filePath"))
                            .putExtra("isImgFile", intent.getBooleanExtra("isImgFile", false)));
                } else if (intent.getAction().equals("MSG_FORWARD")) {
                    startActivity(new Intent(MainActivity.this, MessageTransmitActivity.class).putExtra("fileType", "message")
                            .putExtra("messageForward", intent.getSerializableExtra("messageForward")));
                } else if (intent.getAction().equals("MSG_TO_LOG")) {
                    startActivity(new Intent(MainActivity.this, CreateLogActivity.class)
                            .putExtra("pageFrom", "MSG_TO_LOG")
                            .putExtra("messageToLogStr", intent.getStringExtra("messageToLogStr")));
                } else if (intent.getAction().equals("MSG_TO_TASK")) {
                    startActivity(new Intent(MainActivity.this, NewAddCalendarActivity.class)
                            .putExtra("pageFrom", "MSG_TO_TASK")
                            .putExtra("messageToTaskStr", intent.getStringExtra("messageToTaskStr")));
                } else if (intent.getAction().equals("ALL_FILES_ACCESS_PERMISSION")) {
                    // Opens the system all-files-access settings page for this package.
                    Intent intent1 = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent1.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent1);
                } else if (intent.getAction().equals("START_CAMERA")) {
                    // Type 1 starts CameraActivity with camera_type 257 and rebroadcasts the
                    // result as CAMERA_RESULT_IMG with the caller's flag. Type 2 uses 258 and
                    // CAMERA_RESULT_VIDEO. Other types do nothing.
                    int type = intent.getIntExtra("type", 1);
                    if (type == 1) {
                        Intent intent1 = new Intent(MainActivity.this, CameraActivity.class);
                        intent1.putExtra("camera_type", 257);
                        // CameraActivity.mCallBack is static, so each START_CAMERA replaces any
                        // earlier callback.
                        CameraActivity.mCallBack = new IUIKitCallBack() {
                            @Override
                            public void onSuccess(Object o) {
                                Log.i("tljcarmer", "data:" + o.toString());
                                LocalBroadcastManager.getInstance(MainActivity.this).sendBroadcast(new Intent("CAMERA_RESULT_IMG")
                                        .putExtra("contentUri", o.toString()).putExtra("flag", intent.getIntExtra("flag", 1)));
                            }

                            @Override
                            public void onError(String s, int i, String s1) {
                            }
                        };
                        startActivity(intent1);
                    } else if (type == 2) {
                        Intent intent1 = new Intent(MainActivity.this, CameraActivity.class);
                        intent1.putExtra("camera_type", 258);
                        CameraActivity.mCallBack = new IUIKitCallBack() {
                            @Override
                            public void onSuccess(Object o) {
                                // The video result arrives as an Intent holding camera_video_path.
                                String videoPath = ((Intent) o).getStringExtra("camera_video_path");
                                LocalBroadcastManager.getInstance(MainActivity.this).sendBroadcast(new Intent("CAMERA_RESULT_VIDEO")
                                        .putExtra("videoPath", videoPath));
                            }

                            @Override
                            public void onError(String s, int i, String s1) {
                            }
                        };
                        startActivity(intent1);
                    }
                } else if (intent.getAction().equals("SYSMSG_TO_TICKET")) {
                    startActivity(new Intent(MainActivity.this, ShowWebActivity.class).putExtra("pageFrom", "msgTypeTicket")
                            .putExtra("path", ConstantUtils.PROJECT_URL + "/chatinvoice?token=" + H5Util.getCurToken() + "&userId=" + H5Util.getCurUserId()));
                } else if (intent.getAction().equals("SELECT_LOG_TIME") || intent.getAction().equals("REFRESH_TIMER_TASK")) {
                    // Both actions re-read the saved timer through selectLockTime.
                    selectLockTime();
                } else if (intent.getAction().equals("MANAGE_TRANS_LIST")) {
                    startActivity(new Intent(MainActivity.this, ManageTransListActivity.class).putExtra("transferId", intent.getStringExtra("transferId")));
                } else if (intent.getAction().equals("MANAGE_BACK_AUTO")) {
                    startActivity(new Intent(MainActivity.this, FileShowWebActivity.class).putExtra("pageFrom", "autoPlay")
                        .putExtra("fileName","语音播放").putExtra("fileUrl",intent.getStringExtra("fileUrl")));
                } else if (intent.getAction().equals("TOOPENSCHEDULE")) {
                    // jumpTarget "3" opens the schedule editor with the task detail id, and "4"
                    // opens it without that id under another origin. Anything else opens the task
                    // detail.
                    String imgFlag = intent.getStringExtra("jumpTarget");
                    if (!StringUtil.isEmpty(imgFlag) && imgFlag.equals("3")) {
                        startActivity(new Intent(context, NewAddCalendarActivity.class)
                                .putExtra("pageFrom", "chatIm_openS")
                                .putExtra("caseId", intent.getStringExtra("caseId"))
                                .putExtra("hearId", intent.getStringExtra("businessId"))
                                .putExtra("taskDetailId", intent.getStringExtra("taskDetailId")));
                    } else if (!StringUtil.isEmpty(imgFlag) && imgFlag.equals("4")) {
                        startActivity(new Intent(context, NewAddCalendarActivity.class)
                                .putExtra("pageFrom", "chatIm_safe")
                                .putExtra("caseId", intent.getStringExtra("caseId"))
                                .putExtra("hearId", intent.getStringExtra("businessId")));
                    } else {
                        Intent intent1 = new Intent(MainActivity.this, NewTaskDesActivity.class);
                        intent1.putExtra("msgToCompile", (CustomMessageBean) intent.getSerializableExtra("msgToCompile"));
                        intent1.putExtra("pageFlag", "sysMsgTask");
                        intent1.putExtra("caseId", intent.getStringExtra("caseId"));
                        intent1.putExtra("caseType", intent.getStringExtra("caseType"));
                        intent1.putExtra("caseClass", intent.getStringExtra("caseClass"));
                        intent1.putExtra("flowTaskId", "");
                        intent1.putExtra("taskDetailId", intent.getStringExtra("taskDetailId"));
                        startActivity(intent1);
                    }
                } else if (intent.getAction().equals("TOOPENLAWDES")) {
                    // Routes through getLawType with flag 3. The "flag" extra becomes its approval
                    // argument, where "4" hides the tab.
                    getLawType(3, (CustomMessageBean) intent.getSerializableExtra("msgToCompile"),
                            intent.getStringExtra("caseId"), intent.getStringExtra("caseType"),
                            intent.getStringExtra("caseClass"), intent.getStringExtra("caseStatus"),
                            intent.getStringExtra("flowApprovalId"), intent.getStringExtra("flowItemId"),
                            intent.getStringExtra("applyUser"), intent.getStringExtra("businessId"),
                            intent.getStringExtra("approvalStatus"), intent.getStringExtra("type"),
                            intent.getStringExtra("flag"), intent.getStringExtra("pageTab"),
                            intent.getStringExtra("tab"));
                } else if (intent.getAction().equals("TOOPENCOMPILEDES")) {
                    Intent intent1 = new Intent(MainActivity.this, CompileDesActivity.class);
                    intent1.putExtra("msgToCompile", (CustomMessageBean) intent.getSerializableExtra("msgToCompile"));
                    intent1.putExtra("tab", intent.getStringExtra("tab"));
                    intent1.putExtra("from", "chat");
                    intent1.putExtra("type", intent.getStringExtra("type"));
                    intent1.putExtra("position", 0);
                    intent1.putExtra("applyType", intent.getStringExtra("applyType"));
                    intent1.putExtra("flowItemId", intent.getStringExtra("flowItemId"));
                    intent1.putExtra("flowApprovalId", intent.getStringExtra("flowApprovalId"));
                    // Request 10000; onActivityResult passes its result to mineFragment.
                    startActivityForResult(intent1, 10000);
                } else if (intent.getAction().equals("TOOPENCUSTOMERDES")) {
                    startActivity(new Intent(MainActivity.this, NewCustomerDetailActivity.class)
                            .putExtra("customerId", intent.getStringExtra("customerId")));
                } else if (intent.getAction().equals("TOOPENJOURNALDES")) {
                    startActivity(new Intent(MainActivity.this, LogDesActivity.class).putExtra("tab", 0)
                            .putExtra("pageFrom", "chat")
                            .putExtra("msgToCompile", (CustomMessageBean) intent.getSerializableExtra("msgToCompile"))
                            .putExtra("logId", intent.getStringExtra("logId"))
                            .putExtra("auditStatus", intent.getStringExtra("auditStatus")));
                } else if (intent.getAction().equals("TOOPEN_KPILOG_DES")) {
                    startActivity(new Intent(MainActivity.this, LogDesActivity.class).putExtra("tab", 0)
                            .putExtra("pageFrom", "chat")
                            .putExtra("msgToCompile", (CustomMessageBean) intent.getSerializableExtra("msgToCompile"))
                            .putExtra("logId", intent.getStringExtra("logId")));
                } else if (intent.getAction().equals("TOOPENSHAREFILE")) {
                    // When the current user's id appears in toUsers (a substring test), the
                    // "sharedMe" list opens; otherwise "sharedOther".
                    if (!StringUtil.isEmpty(intent.getStringExtra("toUsers")) && intent.getStringExtra("toUsers").contains(H5Util.getCurUserId())) {
                        startActivity(new Intent(MainActivity.this, FileAndBoxListActivity.class)
                                .putExtra("title", getString(R.string.tv_shared_me))
                                .putExtra("pageFlag", "sharedMe").putExtra("catalogId", "").putExtra("curLevel", 1));
                    } else {
                        startActivity(new Intent(MainActivity.this, FileAndBoxListActivity.class)
                                .putExtra("title", getString(R.string.tv_shared_other))
                                .putExtra("pageFlag", "sharedOther").putExtra("catalogId", "").putExtra("curLevel", 1));
                    }
                } else if (intent.getAction().equals("TOOPENSPUBLICFILE")) {
                    String businessName = intent.getStringExtra("businessName");
                    // Uses request 1002, which onActivityResult also treats as the notice dialog
                    // closing, so NOTICE_DIALOG_SHOW becomes true when this list returns.
                    startActivityForResult(new Intent(context, FileAndBoxListActivity.class)
                            .putExtra("title", StringUtil.isEmpty(businessName) ? "共享目录" : businessName)
                            .putExtra("jurisdiction", "1").putExtra("pageFlag", "public")
                            .putExtra("catalogId", intent.getStringExtra("businessId")).putExtra("curLevel", 0), 1002);
                } else if (intent.getAction().equals("TOWAGESBILL")) {
                    startActivity(new Intent(MainActivity.this, WagesDesActivity.class)
                            .putExtra("pageFrom", "JPush").putExtra("billId", intent.getStringExtra("billId")));
                } else if (intent.getAction().equals("TO_CASE_SQUARE")) {
                    if (!StringUtil.isEmpty(intent.getStringExtra("noticeCaseId"))) {
                        startActivity(new Intent(MainActivity.this, CaseSquareDesActivity.class)
                                .putExtra("noticeCaseId", intent.getStringExtra("noticeCaseId")).putExtra("fromFlag", "JPush"));
                    } else {
                        startActivity(new Intent(MainActivity.this, CaseSquareListActivity.class)
                                .putExtra("pageFrom", "JPush"));
                    }
                } else if (intent.getAction().equals("TO_ORDER_GRAB")) {
                    startActivity(new Intent(MainActivity.this, OrderGrabActivity.class)
                            .putExtra("serviceId", intent.getStringExtra("serviceId")));
                } else if (intent.getAction().equals("TOLAWYERINCOME")) {
                    checkBill(intent.getStringExtra("billId"));
                } else if (intent.getAction().equals("TO_BILL_PAGE")) {
                    startActivity(new Intent(MainActivity.this, BillMainActivity.class)
                            .putExtra("pageFrom", "JPush").putExtra("billId", intent.getStringExtra("billId")));
                } else if (intent.getAction().equals("TOMAINCIRCLE")) {
                    startActivity(new Intent(MainActivity.this, ShowWebActivity.class).putExtra("pageFrom", "circle")
                            .putExtra("path", "https://circle.example:8508/#/lawyer-circle?userId=" + H5Util.getCurUserId()
                                    + "&token=" + H5Util.getCurToken() + "&province=" + H5Util.getProvince()
                                    + "&city=" + H5Util.getCity() + "&LawSchool=" + ConstantUtils.lawSchool));
                } else if (intent.getAction().equals("SEAL_MANAGE")) {
                    getCustomerInfo(intent.getStringExtra("crmCustomerId"));
                } else if (intent.getAction().equals("TOSAVECHATFILE")) {
                    startActivity(new Intent(MainActivity.this, SaveChatFileActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("fileName", intent.getStringExtra("fileName"))
                            .putExtra("fileUrl", intent.getStringExtra("fileUrl")));
                } else if (intent.getAction().equals("TODOWNCHATFILE")) {
                    // Downloads into the chat save folder. Both callbacks are empty, so no
                    // progress or completion is shown here.
                    LBFileUtil.downFile(MainActivity.this, intent.getStringExtra("fileUrl"), intent.getStringExtra("fileName"),
                            TUIKitConstants.getSavePath(MainActivity.this), true, new LBFileUtil.FileDownInterface() {
                                @Override
                                public void downSuccess(File file, Call call, Response response) {

                                }

                                @Override
                                public void downloadProgress(long current, long total, float progress, long networkSpeed) {

                                }
                            });
                } else if (intent.getAction().equals("TO_CASE_AI")) {
                    startActivity(new Intent(MainActivity.this, CaseAIActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("pageFrom", "1"));
                } else if (intent.getAction().equals("TO_CASE_ROBOT")) {
                    startActivity(new Intent(MainActivity.this, CaseAIActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("pageFrom", "2"));
                } else if (intent.getAction().equals("TEXT_LINK_DONE")) {
                    // Opens the link in an external viewer with new-task and read-permission
                    // flags.
                    Intent urlintent = new Intent(Intent.ACTION_VIEW);
                    urlintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    urlintent.setData(Uri.parse(intent.getStringExtra("url")));
                    startActivity(urlintent);
                } else if (intent.getAction().equals("IM_INVITE_MEMBER")) {
                    groupInviteFriend(intent.getStringExtra("groupId"), intent.getStringArrayListExtra("friends"));
                } else if (intent.getAction().equals("REFRESH_TODAY_TASKLIST")) {
                    // Refreshes with type 2. The task dialog reopens only if it was not shown yet,
                    // and an empty list does not lead to the notices.
                    getCalendarDataList(2);
                } else if (intent.getAction().equals("TBSOPENOFFICE")) {
                    String url = intent.getStringExtra("fileUrl");
                    // The suffix comes from the URL after the last "."; the file id is empty.
                    LBFileUtil.openFile(MainActivity.this, "chatFile", "",
                            url, "", intent.getStringExtra("fileName"), url.substring(url.lastIndexOf(".") + 1, url.length()).toLowerCase(Locale.getDefault()), "", "", 0, false);
                } else if (intent.getAction().equals("TBSOPENOFFICES")) {
                    String url = intent.getStringExtra("fileUrl");
                    LBFileUtil.openFile(MainActivity.this, "chatFile", intent.getStringExtra("fileId"),
                            url, "", intent.getStringExtra("fileName"), intent.getStringExtra("suffix"), "", "", 0, false);
                } else if (intent.getAction().equals("WEBOPENOFFICE")) {
                    String fileUrl = intent.getStringExtra("fileUrl");
                    // Web preview with empty ids, file flag 0 and collect flag false.
                    startActivity(new Intent(MainActivity.this, FileShowWebActivity.class).putExtra("fileUrl", fileUrl)
                        .putExtra("pageFrom", "chatFile").putExtra("fileId","").putExtra("fileName",intent.getStringExtra("fileName"))
                        .putExtra("fileSize","").putExtra("businessFileId","").putExtra("fileFlag",0).putExtra("collectFlag",false));
                } else if (intent.getAction().equals("TOOPENCOMPILELIST")) {
                    // Opens the approval list at the tab the broadcast names.
                    Intent intent1 = new Intent(MainActivity.this, CompileMainActivity.class);
                    intent1.putExtra("from", "chat");
                    intent1.putExtra("tab", intent.getStringExtra("tab"));
                    startActivity(intent1);
                } else if (intent.getAction().equals("IM_BUDGET_DES")) {
                    // Opens the budget collection screen with the case id, the budget id and the
                    // chat message.
                    startActivity(new Intent(MainActivity.this, CaseFinanceCollectionActivity.class)
                            .putExtra("caseId", intent.getStringExtra("caseId"))
                            .putExtra("budgetId", intent.getStringExtra("budgetId"))
                            .putExtra("msgToCompile", (CustomMessageBean) intent.getSerializableExtra("msgToCompile"))
                            .putExtra("customMeetMsgResStr", intent.getStringExtra("customMeetMsgResStr")));
                }
            } catch (Exception e) {
                // A failure in any branch is printed and logged, and the receiver keeps working
                // for later broadcasts.
                e.printStackTrace();
                Log.i("error","e:"+e);
            }
        }
    }

}
