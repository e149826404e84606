package io.dcloud.lvbao.main;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.IUIKitCallBack;
import io.dcloud.lvbao.chat.CaseAIActivity;
import io.dcloud.lvbao.chat.MessageHistoryActivity;
import io.dcloud.lvbao.chat.MessageTransmitActivity;
import io.dcloud.lvbao.chat.SaveChatFileActivity;
import io.dcloud.lvbao.contact.FriendProfileActivity;
import io.dcloud.lvbao.conversation.NewConversationFragment;
import io.dcloud.lvbao.function.OrderGrabActivity;
import io.dcloud.lvbao.function.bill.BillMainActivity;
import io.dcloud.lvbao.function.bill.WagesDesActivity;
import io.dcloud.lvbao.function.calendar.NewAddCalendarActivity;
import io.dcloud.lvbao.function.calendar.NewCalendarMainFragments;
import io.dcloud.lvbao.function.cases.CaseFinanceCollectionActivity;
import io.dcloud.lvbao.function.cases.NewTaskDesActivity;
import io.dcloud.lvbao.function.casesquare.CaseSquareDesActivity;
import io.dcloud.lvbao.function.casesquare.CaseSquareListActivity;
import io.dcloud.lvbao.function.compile.CompileDesActivity;
import io.dcloud.lvbao.function.compile.CompileMainActivity;
import io.dcloud.lvbao.function.customer.NewCustomerDetailActivity;
import io.dcloud.lvbao.function.filebox.FileAndBoxListActivity;
import io.dcloud.lvbao.function.kpilog.CreateLogActivity;
import io.dcloud.lvbao.function.kpilog.LogDesActivity;
import io.dcloud.lvbao.function.law.AddLawFileActivity;
import io.dcloud.lvbao.function.law.LawListActivity;
import io.dcloud.lvbao.function.law.LawRecordDesActivity;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.function.manage.ManageTransListActivity;
import io.dcloud.lvbao.function.notice.NoticeDesActivity;
import io.dcloud.lvbao.function.notice.NoticeIMListActivity;
import io.dcloud.lvbao.function.ocr.AddFileToBoxActivity;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.imutils.WeChatShareUtil;
import io.dcloud.lvbao.menu.Menu;
import io.dcloud.lvbao.mine.ShowWebActivity;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.SocketIoUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import io.dcloud.lvbao.view.video.CameraActivity;
import java.io.File;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

public class MainActivity extends FragmentActivity implements View.OnClickListener {

    NewConversationFragment mConversationFragment;
    NewCalendarMainFragments calendarMainFragment;

    private Menu mMenu;
    private int mCurrentTab;
    private ImageView img_circle;
    private TextView tv_circle;
    private ImageView mLastButton;

    String imPushStr = null;
    /**
     * Time in milliseconds of the last handled APP_LOGINOUT. It starts at 0, so the first logout
     * always passes the one-second check.
     */
    private long firstOutTime = 0;
    /**
     * Public and static so other screens can read or change it. The receiver uses it to open
     * VerifyActivity at most once.
     */
    public static int verifyCount;

    /**
     * Inner, non-static receiver, so every branch can reach this activity's fields and start
     * screens from it. It dispatches purely on the action string. The whole chain sits in one try,
     * so an exception in any branch is printed and logged, and the receiver returns without
     * crashing the app.
     */
    public class NoticeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        	// Every action is logged before dispatch, including ones that match no branch.
        	Log.i("tljnoticedo","Action:"+intent.getAction());
            try {
                if (intent.getAction().equals("REFRESH_CALENDAR_COUNT")) {
                    getCalendarCount();
                } else if (intent.getAction().equals("REFRESHNOTICE")) {
                    getNoticeInfo();
                } else if (intent.getAction().equals("PCLOGINSIGN")) {
                    // setIsPcLogin is static, so this null check only gates the update on the
                    // conversation fragment having been created; the instance itself is not used.
                    if (mConversationFragment != null) {
                        NewConversationFragment.setIsPcLogin(intent.getStringExtra("action"), intent.getStringExtra("platform"));
                    }
                } else if (intent.getAction().equals("ACCOUNT_COMPILE")) {
                    // Not cancelable by back press or outside touch, so the positive button
                    // calling login(false) is the only way to dismiss it.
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
                    Intent intent1 = new Intent(context, NewTaskDesActivity.class);
                    intent1.putExtra("msgToCompile", (CustomMessageBean) intent.getSerializableExtra("msgToCompile"));
                    intent1.putExtra("pageFlag", "sysMsgTask");
                    intent1.putExtra("caseId", intent.getStringExtra("caseId"));
                    intent1.putExtra("caseType", intent.getStringExtra("caseType"));
                    intent1.putExtra("caseClass", intent.getStringExtra("caseClass"));
                    // flowTaskId is always sent empty from this path.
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
                    // Only opens the box screen for a non-empty list. An extra that is not a List
                    // throws ClassCastException into the outer catch.
                    if (!StringUtil.isEmpty((List<?>) intent.getSerializableExtra("fileList"))) {
                        startActivity(new Intent(MainActivity.this, AddFileToBoxActivity.class).putExtra("fileList", intent.getSerializableExtra("fileList")));
                    }
                } else if (intent.getAction().equals("ACCOUNT_NEED_VERIFY")) {
                    // verifyCount is static, so it is shared across all MainActivity instances and
                    // survives this one being recreated. Nothing in this class sets it back to
                    // zero.
                    LogUtil.longLog("tljverify", "verifyCount：" + verifyCount);
                    // Called on every ACCOUNT_NEED_VERIFY broadcast, including repeats that no
                    // longer open VerifyActivity.
                    SocketIoUtil.stopSendVerify();
                    // Only the first broadcast while the count is zero opens VerifyActivity. Later
                    // ones do nothing else, so duplicate broadcasts cannot stack verification
                    // screens.
                    if (verifyCount == 0) {
                        verifyCount++;
                        startActivity(new Intent(MainActivity.this, VerifyActivity.class));
                    }
                } else if (intent.getAction().equals("HELPPC_UPLOAD_FILE")) {
                    // Result comes back to this activity under request code 1201.
                    startActivityForResult(new Intent(MainActivity.this, AddLawFileActivity.class).putExtra("chooseType", "3").putExtra("pageFrom", "helppc_upload"), 1201);
                } else if (intent.getAction().equals("APP_LOGINOUT")) {
                    // Drops repeat logout broadcasts within 1000 ms of the last handled one.
                    // Because firstOutTime starts at 0, the first logout always passes. For
                    // example, broadcasts at t=0 ms and t=300 ms run appLoginOut once; a third at
                    // t=1200 ms runs it again.
                    if (System.currentTimeMillis() - firstOutTime > 1000) {
                        firstOutTime = System.currentTimeMillis();
                        appLoginOut();
                    }
                } else if (intent.getAction().equals("APP_RESULT_LOGININIM")) {
                    // Reads firstOutTime but never updates it, so an IM login request is only
                    // suppressed inside the one-second window after a handled logout. For example,
                    // with a logout handled at t=0, a request at t=500 ms is ignored and one at
                    // t=1500 ms proceeds.
                    if (System.currentTimeMillis() - firstOutTime > 1000) {
                        getTencentSign(H5Util.getCurUserId(), intent.getStringExtra("pageFrom"));
                    }
                } else if (intent.getAction().equals("TOCHATROOM")) {
                    // The chat id "notice" is not a real chat. It routes to the notice list, whose
                    // conversation id is built as "C2C_" + "notice".
                    if (intent.getStringExtra("chatId").equals("notice")) {
                        startActivity(new Intent(MainActivity.this, NoticeIMListActivity.class).putExtra("conversationId", "C2C_" + intent.getStringExtra("chatId")));
                    } else {
                        // chatType defaults to 1 when the sender omits it.
                        TUIUtils.startChat(intent.getStringExtra("chatId"), intent.getStringExtra("chatName"), intent.getIntExtra("chatType", 1));
                    }
                } else if (intent.getAction().equals("PUSH_TOCHATROOM")) {
                    // chatFlag "1" opens a one-to-one chat (type 1); any other value opens a group
                    // chat (type 2). In both cases the chat is opened on sendId, while the display
                    // name is looked up from receiverId.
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
                    // Separate try so a failure showing this dialog is only printed and does not
                    // reach the outer handler's log line.
                    try {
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
                                        // Terminates the whole process; the user has to relaunch
                                        // the app for the downloaded update to be used.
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
                    String chatId = intent.getStringExtra("chatId");
                    // Skips empty ids and the current user's own id, so no profile page opens for
                    // oneself.
                    if (!StringUtil.isEmpty(chatId)&&!chatId.equals(H5Util.getCurUserId())) {
                        Intent intent1 = new Intent(MainActivity.this, FriendProfileActivity.class);
                        // NEW_TASK is added so the start does not depend on the context it is
                        // launched from.
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent1.putExtra("chatId", chatId);
                        startActivity(intent1);
                    }
                } else if (intent.getAction().equals("TO_MAINCIRCLE")) {
                } else if (intent.getAction().equals("TO_MAIN_CALENDAR")) {
                    // Switches the bottom bar to the calendar tab by hand: the button, colour,
                    // mLastButton and mCurrentTab are updated here so they match the fragment
                    // placed below.
                    changeMenuState();
                    // Reuses the existing calendar fragment when there is one, so repeated
                    // broadcasts do not build a new instance each time.
                    if (calendarMainFragment == null) {
                        calendarMainFragment = new NewCalendarMainFragments();
                    }
                    img_circle.setImageResource(R.drawable.calendar_select);
                    tv_circle.setTextColor(getResources().getColor(R.color.main_color));
                    mLastButton = img_circle;
                    mCurrentTab = R.id.layout_circle;
                    // commitAllowingStateLoss lets the switch happen even if the broadcast arrives
                    // after the activity has saved its state.
                    getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, calendarMainFragment).commitAllowingStateLoss();
                    getFragmentManager().executePendingTransactions();
                } else if (intent.getAction().equals("TO_OPEN_FILE")) {
                    // Failures opening the pushed file are printed here and do not abort the
                    // receiver.
                    try{
                        String fileId = intent.getStringExtra("fileId");
                        String fileUrl = intent.getStringExtra("fileUrl");
                        String fileName = intent.getStringExtra("fileName");
                        String suffix = intent.getStringExtra("suffix");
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
                    // The four extras are passed to saveErrorLog in order: from, api, des,
                    // content.
                    SaveSysLogUtils.saveErrorLog(intent.getStringExtra("from"), intent.getStringExtra("api"), intent.getStringExtra("des"), intent.getStringExtra("content"));
                } else if (intent.getAction().equals("PDF_VIEW_BITMAP")) {
                } else if (intent.getAction().equals("FUNCTION_CREATE_CASE")) {
                    String caseStatus = intent.getStringExtra("caseStatus");
                    String caseId = intent.getStringExtra("caseId");
                    String caseClass = intent.getStringExtra("caseClass");
                    String caseType = intent.getStringExtra("caseType");
                    // Opens the case list when caseStatus is empty or not above 10. For example,
                    // "10" opens the list, while "10.5" or "20" opens the case info screen. A
                    // non-numeric status throws NumberFormatException, and the outer catch
                    // swallows it, so nothing opens.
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
                    // Returning leaves onReceive. The broadcast then just toggles the menu: hide
                    // it if it is showing, otherwise show it.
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
                    // Sharing the user card needs a user id. The name may be empty, and the
                    // company id is read at share time.
                    if (!StringUtil.isEmpty(detail_userId)) {
                        WeChatShareUtil.getInstance(MainActivity.this)
                                .shareWXLaunchMiniProgram(MainActivity.this, 2, detail_userName,
                                        detail_userId, H5Util.getCompanyId());
                    }
                } else if (intent.getAction().equals("MODIFY_REMARK")) {
                    modifyRemark(intent.getStringExtra("toUid"), intent.getStringExtra("motifyTxt"), 3, 0);
                } else if (intent.getAction().equals("SHOW_HISTORY_MESSAGE")) {
                    Intent intent1 = new Intent(MainActivity.this, MessageHistoryActivity.class);
                    intent1.putExtra("chatId", intent.getStringExtra("chatId"));
                    intent1.putExtra("isGroup", intent.getBooleanExtra("isGroup", false));
                    startActivity(intent1);
                } else if (intent.getAction().equals("PUSH_IMESSAGE_TOMAIN")) {
                    // jumpChatRoom takes no argument, so the payload must be stored on the field
                    // before it is called.
                    imPushStr = intent.getStringExtra("imPushStr");
                    jumpChatRoom();
                } else if (intent.getAction().equals("OTHERFILE_TOMSG_FORWARD")) {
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
                    // Opens the system "all files access" screen for this app's own package. The
                    // data Uri must have the form "package:<name>".
                    Intent intent1 = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent1.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent1);
                } else if (intent.getAction().equals("START_CAMERA")) {
                    // Only types 1 and 2 start the camera; any other value makes this broadcast do
                    // nothing.
                    int type = intent.getIntExtra("type", 1);
                    if (type == 1) {
                        Intent intent1 = new Intent(MainActivity.this, CameraActivity.class);
                        intent1.putExtra("camera_type", 257);
                        // CameraActivity.mCallBack is a static slot, so it has to be assigned
                        // before the activity starts. Each START_CAMERA broadcast replaces
                        // whatever callback was there before.
                        CameraActivity.mCallBack = new IUIKitCallBack() {
                            @Override
                            public void onSuccess(Object o) {
                                Log.i("tljcarmer", "data:" + o.toString());
                                // The result is re-broadcast as CAMERA_RESULT_IMG. The "flag"
                                // extra is copied from the original request (default 1), so the
                                // receiver can tell which caller asked for the photo.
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
                                // For video the success object is expected to be an Intent that
                                // carries "camera_video_path".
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
                    // The token and user id are read when the broadcast is handled and placed in
                    // the page's query string.
                    startActivity(new Intent(MainActivity.this, ShowWebActivity.class).putExtra("pageFrom", "msgTypeTicket")
                            .putExtra("path", ConstantUtils.PROJECT_URL + "/chatinvoice?token=" + H5Util.getCurToken() + "&userId=" + H5Util.getCurUserId()));
                } else if (intent.getAction().equals("SELECT_LOG_TIME") || intent.getAction().equals("REFRESH_TIMER_TASK")) {
                    selectLockTime();
                } else if (intent.getAction().equals("MANAGE_TRANS_LIST")) {
                    startActivity(new Intent(MainActivity.this, ManageTransListActivity.class).putExtra("transferId", intent.getStringExtra("transferId")));
                } else if (intent.getAction().equals("MANAGE_BACK_AUTO")) {
                    startActivity(new Intent(MainActivity.this, FileShowWebActivity.class).putExtra("pageFrom", "autoPlay")
                        .putExtra("fileName","语音播放").putExtra("fileUrl",intent.getStringExtra("fileUrl")));
                } else if (intent.getAction().equals("TOOPENSCHEDULE")) {
                    // jumpTarget "3" opens the calendar editor with taskDetailId, and "4" opens it
                    // without. Anything else, including empty, falls through to the task detail
                    // page.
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
                        // Builds the same intent as the TOOPENTASKDES branch; the two have to be
                        // kept in step.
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
                    // Result comes back to this activity under request code 10000.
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
                    // The current user's id only has to occur somewhere in the toUsers string to
                    // pick the "shared with me" listing. Otherwise, including when toUsers is
                    // empty, the sharedOther listing opens.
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
                    // Falls back to the title "共享目录" when businessName is empty. Unlike the shared
                    // listings, this one starts at level 0 with businessId as the catalog, and
                    // returns its result under request code 1002.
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
                    // The circle page URL is built when the broadcast is handled, from the current
                    // user, token, province, city and ConstantUtils.lawSchool.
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
                    Intent urlintent = new Intent(Intent.ACTION_VIEW);
                    // The URL is handed to whatever app handles ACTION_VIEW. If none does, the
                    // start throws and the outer catch swallows it.
                    urlintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    urlintent.setData(Uri.parse(intent.getStringExtra("url")));
                    startActivity(urlintent);
                } else if (intent.getAction().equals("IM_INVITE_MEMBER")) {
                    groupInviteFriend(intent.getStringExtra("groupId"), intent.getStringArrayListExtra("friends"));
                } else if (intent.getAction().equals("REFRESH_TODAY_TASKLIST")) {
                    getCalendarDataList(2);
                } else if (intent.getAction().equals("TBSOPENOFFICE")) {
                    String url = intent.getStringExtra("fileUrl");
                    // The suffix is derived from the URL text after the last dot, lowercased. For
                    // example, ".../Report.DOCX" gives "docx". With no dot in the URL, the whole
                    // URL is passed as the suffix.
                    LBFileUtil.openFile(MainActivity.this, "chatFile", "",
                            url, "", intent.getStringExtra("fileName"), url.substring(url.lastIndexOf(".") + 1, url.length()).toLowerCase(Locale.getDefault()), "", "", 0, false);
                } else if (intent.getAction().equals("TBSOPENOFFICES")) {
                    // Unlike TBSOPENOFFICE, this one takes fileId and suffix from the sender
                    // instead of deriving them from the URL.
                    String url = intent.getStringExtra("fileUrl");
                    LBFileUtil.openFile(MainActivity.this, "chatFile", intent.getStringExtra("fileId"),
                            url, "", intent.getStringExtra("fileName"), intent.getStringExtra("suffix"), "", "", 0, false);
                } else if (intent.getAction().equals("WEBOPENOFFICE")) {
                    String fileUrl = intent.getStringExtra("fileUrl");
                    // The web viewer gets fixed defaults: empty ids and size, fileFlag 0 and
                    // collectFlag false.
                    startActivity(new Intent(MainActivity.this, FileShowWebActivity.class).putExtra("fileUrl", fileUrl)
                        .putExtra("pageFrom", "chatFile").putExtra("fileId","").putExtra("fileName",intent.getStringExtra("fileName"))
                        .putExtra("fileSize","").putExtra("businessFileId","").putExtra("fileFlag",0).putExtra("collectFlag",false));
                } else if (intent.getAction().equals("TOOPENCOMPILELIST")) {
                    Intent intent1 = new Intent(MainActivity.this, CompileMainActivity.class);
                    intent1.putExtra("from", "chat");
                    intent1.putExtra("tab", intent.getStringExtra("tab"));
                    startActivity(intent1);
                } else if (intent.getAction().equals("IM_BUDGET_DES")) {
                    startActivity(new Intent(MainActivity.this, CaseFinanceCollectionActivity.class)
                            .putExtra("caseId", intent.getStringExtra("caseId"))
                            .putExtra("budgetId", intent.getStringExtra("budgetId"))
                            .putExtra("msgToCompile", (CustomMessageBean) intent.getSerializableExtra("msgToCompile"))
                            .putExtra("customMeetMsgResStr", intent.getStringExtra("customMeetMsgResStr")));
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("error","e:"+e);
            }
        }
    }
}
