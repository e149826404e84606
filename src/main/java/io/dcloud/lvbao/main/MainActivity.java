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
import io.dcloud.lvbao.call.PhoneStateReceiver;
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

/**
 * Main screen after login. It holds the calendar, auto-log, conversation, function and mine
 * fragments, and acts on launch extras from an IM push ("imPushStr") or a shared file
 * ("filePath").
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

    private static final String TAG = MainActivity.class.getSimpleName();
    public static int QRFORLOGIN =111;//扫描二维码登录
    public static TextView tv_cuser_name;
    public static TextView tv_ccompany_name;
    public static LinearLayout layout_csharelv,layout_csharewx,layout_csave_img;
    public static LinearLayout layout_popcall_card;
    public static LinearLayout layout_callcard;
    public static ImageView img_pclogin_close;
    public static ImageView img_user_head;
    public static ImageView img_user_qr;
    public static Bitmap codeBmp;
    public static int verifyCount;
    public static int unReadCompileCount;

    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";

    private IntentFilter mNetIntentFilter = new IntentFilter();

    private ImageView img_circle, img_mine;
    private TextView tv_circle, tv_mine;
    static TextView tv_lawsuit, tv_notlawsuit;
    ImageView img_autotab, img_update_point_calendar, img_delete_point_calendar, img_close_help;
    LinearLayout layout_auto_helper, layout_auto_helperview;
    static LinearLayout lv_popwindow_auto;

    TextView tv_calendar_count, tv_circle_count, tv_notify_count;
    String from = null;
    BaseResult resultRes = null;
    NoticeInfoRes noticeInfoRes = null;
    NoticeInfoRes circleCountRes = null;
    NoticeInfoRes calendarCountRes = null;
    NoticeReceiver noticeReceiver = null;
    private int mCurrentTab;
    private Menu mMenu;
    NewCalendarMainFragments calendarMainFragment;
    AutoLogFragment autoUtilFragment;
    NewConversationFragment mConversationFragment;
    FunctionFragment mFunctionFragment;
    MineFragment mineFragment;
    private PhoneStateReceiver mReceiver;
    BaseResult addFriendRes = null;
    BaseResult baseRes = null;
    CheckVersionRes checkVersionRes = null;
    AppUpdataManger appUpdataManger = null;
    AlertVersionDialog alertVersionDialog = null;
    TencentSignRes tencentSignRes = null;

    String fileEnd = null;
    String pushData = null;
    ImPushBean imPushBean = null;
    String imPushStr = null;
    String chatId = null;
    String chatName = null;
    String downUrl = null;
    FrameLayout layout_autotab, layout_update_point_calendar;
    private TextView mMsgUnread;

    SharedPreferences sp = null;
    SharedPreferences.Editor editor = null;
    UserInfoRes userInfoRes = null;
    UserInfoRes firstLoginRes = null;

    String startTime;
    int isShowCalendarUpdatePoint = 1;
    String searchStatus = null;
    String searchDimension = "1";
    int priority = 0;
    int pause = 0;
    int showType = 0;
    String selectTab = "2,3";
    String endTime = null;
    ArrayList<String> userIdList = new ArrayList<>();
    String calendarSet = null;

    View view_base;
    static CompanyInfoRes companyInfoRes;

    LocalBroadcastManager lbm = null;
    private TextView mTvMsg;

    private ImageView mIvFunction;
    private TextView mTvFunction;

    private ImageView mIvMsg;
    private ImageView mLastButton;
    public static int compileCount = -1,onLineLawCount=-1;
    static LinearLayout layout_create_case,layout_create_customer;
    static BaseResult baseResult;
    static LinearLayout layout_copy, layout_company_invoice;
    static String address = "",companyName="";
    static TextView tv_company_address, tv_customer_organ,tv_company_tel, tv_mail;
    static TextView tv_bank_account, tv_bank_name, tv_credit_code;
    static TextView tv_customer_person;
    static TextView tv_cancel,tv_companyname;
    static QueryCompanyInfoRes queryCompanyInfoRes;
    CalendarListReq calendarListReq = null;
    CalendarDataRes calendarDataRes = null;
    List<CalendarDataBean> calendarDataList = new ArrayList<>();
    private long firstOutTime = 0;
    private long firstTime = 0;
    static Loading loading;

    PushCaseInfoRes pushCaseInfoRes = null;
    String searchScope = null;
    String noticeSet = null;
    NoticeListRes noticeListRes = null;
    int pageNo = 1;
    List<MsgNoticeBean> noticeList = new ArrayList<>();
    ChangeCompanyRes changeCompanyRes = null;
    ClueDesRes clueDesRes = null;
    public static List<CaseAiBean> aiMsgList = new ArrayList<>(),robotMsgList= new ArrayList<>();

    /**
     * Order matters: filePath and isImgFile are read from the intent before jumpChatRoom(), which
     * decides between the push and file branches by whether these fields are empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // Mode 0 is Context.MODE_PRIVATE. The editor is created once here and reused by the rest
        // of the activity.
        sp = getSharedPreferences("user_info", 0);
        editor = sp.edit();
        // 设置你申请的应用appid
        SpeechUtility.createUtility(MainActivity.this, "appid=YOUR_IFLYTEK_APPID");
        Setting.setShowLog(true);

        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        checkVersion();
        from = getIntent().getStringExtra("from");
        imPushStr = getIntent().getStringExtra("imPushStr");

        // These must be set before jumpChatRoom() below, or a shared file would be ignored.
        isImgFile = getIntent().getBooleanExtra("isImgFile", false);
        filePath = getIntent().getStringExtra("filePath");

        jumpChatRoom();
        // Login handling re-runs only when the IM SDK already reports a logged-in user. An empty
        // or null user id skips it.
        if (!TextUtils.isEmpty(V2TIMManager.getInstance().getLoginUser())) {
            LoginUtil.handleLogin(this, true);
        }
        H5Util.storeLocalFriend();
        H5Util.getGroupContactsList(0);
        ConstantUtils.isOpenApp = true;
        initView();

        threeSdk();

        SocketIoUtil.init(this);

        // Start and end take the same DateUtil.getData() value for the first calendar fetch.
        startTime = DateUtil.getData();
        endTime = DateUtil.getData();
        // Cleared first so the initial calendar query covers only the current user, even if the
        // list held earlier ids.
        userIdList.clear();
        userIdList.add(H5Util.getCurUserId());

        getCalendarDataList(1);
    }

    /**
     * Pushes the total unread IM count to the launcher badge, added to the app's own badge count.
     */
    public void imBadgeNumber() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                // A null count counts as 0. The desktop badge is the sum, e.g. 3 app notices plus
                // 5 unread IM messages shows 8.
                Constants.imBadgeNumber = (int) (aLong == null ? 0L : aLong.longValue());
                Log.i("tljpushBadgeNumber", "2222BadgeNumber:" + Constants.imBadgeNumber);
                DesktopCornerUtil.setBadgeNumber(Constants.badgeNumber + Constants.imBadgeNumber);
            }

            // On error the previous Constants.imBadgeNumber and badge stay unchanged.
            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * Message codes: 2 shows the version dialog, 3 opens the chat named by imPushBean, 4 forwards
     * a shared file. The handler is created with the activity, so messages posted from worker
     * threads run on the main thread.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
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
                                    // A store update (toUpDateApp(true)) is used only when the
                                    // server flag for a brand is set and the device is that brand.
                                    // Any other case, or no flag matching the device, falls back
                                    // to toUpDateApp(false).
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
                    // Pushes come in two shapes. With an entity, the sender and chatType come from
                    // it. Without one, the group id, sender and chatFlag come from the top-level
                    // fields.
                    if (imPushBean != null) {
                        // This default title stays only when the sender is "admin", since every
                        // other id replaces it below.
                        String nickName = "系统通知";
                        if (imPushBean.getEntity() != null) {
                            chatId = imPushBean.getEntity().getSender();
                            chatName = imPushBean.getEntity().getNickname();
                            if (!StringUtil.isEmpty(chatId)) {
                                // chatType 2 opens a group chat (mode 2). Anything else opens a
                                // one-to-one chat (mode 1).
                                if (imPushBean.getEntity().getChatType() == 2) {
                                    TUIUtils.startChat(chatId, StringUtil.isEmpty(chatName)
                                            ? UserUtils.queryGroupNameById(chatId, "群消息") : chatName, 2);
                                } else {
                                    if (StringUtil.isEmpty(chatId) || !chatId.equals("admin")) {
                                        if (chatId.equals("notice")) {
                                            nickName = "所内公告";
                                        } else {
                                            if (StringUtil.isEmpty(chatName)) {
                                                // The display name falls back from the pushed
                                                // nickname, to the locally stored name, to the raw
                                                // id.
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
                            // A non-empty group id wins over the sender as the conversation id.
                            chatId = !StringUtil.isEmpty(imPushBean.getGroupId()) ? imPushBean.getGroupId()
                                    : imPushBean.getSender();
                            chatName = imPushBean.getChatName();
                            if (!StringUtil.isEmpty(chatId)) {
                                // Because && binds tighter than ||, this reads as (chatFlag is
                                // "2") or (group id present). Either one makes it a group chat.
                                if (!StringUtil.isEmpty(imPushBean.getChatFlag()) && imPushBean.getChatFlag().equals("2")
                                        || !StringUtil.isEmpty(imPushBean.getGroupId())) {
                                    TUIUtils.startChat(chatId, StringUtil.isEmpty(chatName)
                                            ? UserUtils.queryGroupNameById(chatId, "群消息") : chatName, 2);
                                } else {
                                    // The "notice" sender does not open a chat. It opens the
                                    // notice list for the C2C conversation "C2C_notice".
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
                    startActivity(new Intent(MainActivity.this, SysotherShareActivity.class).putExtra("fileType", "otherShare")
                            .putExtra("filePath", filePath)
                            .putExtra("isImgFile", isImgFile));
                }

            } catch (Exception e) {
                // Any exception while building a dialog or opening a chat is logged and dropped,
                // so a malformed push cannot crash the main screen.
                e.printStackTrace();
                Log.i("error", "e:" + e);
            }
        }

    };
    /**
     * Message 1 carries an image path in obj. The image is copied into the system gallery and then
     * offered for forwarding.
     */
    Handler handlers = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                String path = (String) msg.obj;
                String[] pathArr = path.split("/");
                // The file name is the last "/" segment, e.g. "/sdcard/Pictures/a.png" gives
                // "a.png". A path ending in "/" makes the last segment empty.
                String fileName = pathArr[pathArr.length - 1];
                try {
                    // A missing file is only printed. The scan broadcast and the forwarding screen
                    // below still go ahead with the same path.
                    MediaStore.Images.Media.insertImage(getContentResolver(), path, fileName, null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                //通知图库更新
                LocalBroadcastManager.getInstance(MainActivity.this)
                        .sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));

                if (msg.what == 1) {
                    // The forwarding screen receives the original path as "imgPath", not the
                    // gallery copy.
                    startActivity(new Intent(MainActivity.this, MessageTransmitActivity.class)
                            .putExtra("fileType", "img")
                            .putExtra("imgPath", path));
                } else if (msg.what == 2) {
                    ToastUtil.toastShortMessage("保存图库成功");
                }
            }
        }
    };
    String filePath = null;
    boolean isImgFile = false;

    BaseResult baseResObj = null;
    CalendarSelectPersonRes calendarSPersonRes = null;
    TimeBean timeBean = null;
    int timeCount = 0;
    BaseResult baseOwnerResult = null;
    SysDictionaryRes openTransferRes = null;
    SysDictionaryRes queryForExecutorRes = null;
    SysDictionaryRes caseReasonOfHasVictimRes = null;
    SysDictionaryRes caseReasonOfNoVictimRes = null;

    /**
     * Only one launch action runs. A push payload takes precedence over a shared file. Either one
     * is dispatched to the handler after a delay from a background thread.
     */
    public void jumpChatRoom() {
        if (!StringUtil.isEmpty(imPushStr)) {
            LogUtil.longLog("tljPushData", "imPushStr:" + imPushStr);
            imPushBean = new Gson().fromJson(imPushStr, ImPushBean.class);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The 1200 ms wait gives the screen and IM login time to come up before
                        // the chat or share screen opens. An interrupt skips the dispatch.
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
        // The count goes back to its starting value -1 on every resume, before the notice and
        // calendar counts are requested again.
        compileCount = -1;
        getNoticeInfo();
        getCalendarCount();
    }

}
