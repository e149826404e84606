package io.dcloud.lvbao.main;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.DemoApplication;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.MineUserInfo;
import io.dcloud.lvbao.base.entity.req.AddFriendReq;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.chat.entity.res.CheckVersionRes;
import io.dcloud.lvbao.conversation.NewConversationFragment;
import io.dcloud.lvbao.function.FunctionFragment;
import io.dcloud.lvbao.function.calendar.NewCalendarMainFragments;
import io.dcloud.lvbao.imutils.AppUpdataManger;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.ZXingUtils;
import io.dcloud.lvbao.login.LoginForDevActivity;
import io.dcloud.lvbao.login.entity.res.TencentSignRes;
import io.dcloud.lvbao.mine.MineFragment;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.LoginUtil;
import io.dcloud.lvbao.utils.MarketTools;
import io.dcloud.lvbao.utils.SocketIoUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.UpdateSharedPFUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.AlertVersionDialog;
import io.dcloud.lvbao.view.Loading;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Hosts the four bottom tabs and swaps their fragments into R.id.empty_view. Static view fields
 * let static helpers such as getCompanyInvoice and showQcode reach the layout, so they only work
 * once this activity has assigned them.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener{
    private static final String TAG;

    NewConversationFragment mConversationFragment;
    FunctionFragment mFunctionFragment;
    MineFragment mineFragment;
    NewCalendarMainFragments calendarMainFragment;

    static LinearLayout layout_company_invoice;

    private ImageView img_mine,img_circle;
    private TextView tv_mine,tv_circle;

    private TextView mTvMsg, mTvFunction;
    private ImageView mIvMsg, mIvFunction;
    private ImageView mLastButton;

    static Loading loading;
    NoticeReceiver noticeReceiver = null;
    static BaseResult baseResult;
    BaseResult addFriendRes = null,baseRes = null;
    public static ImageView img_user_head, img_user_qr;
    static TextView tv_mail;
    public static TextView tv_cuser_name,tv_ccompany_name;
    CheckVersionRes checkVersionRes = null;
    public static Bitmap codeBmp;
    AppUpdataManger appUpdataManger = null;
    AlertVersionDialog alertVersionDialog = null;
    TencentSignRes tencentSignRes = null;
    public static LinearLayout layout_popcall_card;
    String downUrl = null;
    SharedPreferences.Editor editor = null;
    LocalBroadcastManager lbm = null;

    /**
     * Holds the view id of the last clicked tab layout, not of its icon.
     */
    private int mCurrentTab;

    /*底部导航栏点击事件*/
    public void tabClick(View view) {
        // Clicking the tab that is already selected does nothing.
        if (mCurrentTab == view.getId()) {
            return;
        }
        ConstantUtils.lawSchool="";
        mCurrentTab = view.getId();
        Fragment fragment = null;

        // Must run before the switch below, because it resets whatever mLastButton points to.
        // After the switch, mLastButton is the newly selected icon.
        changeMenuState();

        switch (view.getId()) {
            case R.id.layout_circle:
                // Each tab fragment is created on first use and then reused on later visits.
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
        // The fragment is replaced only when it is not already attached. commitAllowingStateLoss
        // lets a tab switch go through even after the state has been saved.
        if (fragment != null && !fragment.isAdded()) {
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
        // Before the first tab click there is no highlighted icon to reset.
        if (mLastButton == null) {
            return;
        }

        // The cases are icon ids (img_circle, iv_message, …), matching what tabClick stores in
        // mLastButton, not the layout ids used in tabClick.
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

    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * always shows the toast.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // On the calendar tab, the fragment handles back and the key is consumed, so back
            // never exits the app from this tab.
            if (mCurrentTab == R.id.layout_circle && calendarMainFragment != null) {
                calendarMainFragment.onKeyDown(keyCode, event);
                return true;
            }

            long secondTime = System.currentTimeMillis();
            // A second press within 2000 ms exits. For example, presses at 10 000 and 11 500 ms
            // are 1 500 ms apart, so the app exits; a press at 12 100 only shows the toast again.
            if (secondTime - firstTime > 2000) {
                ToastUtil.toastShortMessage("再按一次退出程序");
                firstTime = secondTime;
                return true;
            } else {
                // Exit order is: timer call with 2, then IM SDK teardown, then finish.
                DemoApplication.instance.toOpenTimer(2);
                V2TIMManager.getInstance().unInitSDK();
                finish();
            }
        }
        // Returns true for every key, so no key press falls through to the default handling.
        return true;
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
        super.onDestroy();
        // The receiver is unregistered only when both the manager and the receiver were set.
        if(null!=lbm && null!=noticeReceiver){
            lbm.unregisterReceiver(noticeReceiver);
        }

    }

    public void login(boolean isAppLoginOut) {
        LoginUtil.handleLogin(this, isAppLoginOut);
        Intent intent=new Intent(this, LoginForDevActivity.class);
        intent.putExtra("pageFrom", "main_login");
        intent.putExtra("logout", true);
        // Clearing the task makes the login screen the only activity, so back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    //主动退出登录
    public void appLoginOut(){
        // Steps: socket logout, handler message 1, timer, status stop and socket shutdown, all
        // before stored user info is cleared. The login screen is opened last.
        SocketIoUtil.appLogOut();
        handler.sendEmptyMessage(1);
        DemoApplication.instance.toOpenTimer(2);
        SocketIoUtil.stopStatus("handlevideoMeetActivity");
        SocketIoUtil.offSocket(2);
        UpdateSharedPFUtil.cleanUserInfo(this);
        login(false);
        finish();
    }

    /**
     * Reads the status of the download task appUpdataManger.mTaskId. If the cursor has no row,
     * nothing changes.
     */
    private void checkDownloadStatus() {
        DownloadManager.Query query = appUpdataManger.query;
        query.setFilterById(appUpdataManger.mTaskId);
        Cursor c = appUpdataManger.downloadManager.query(query);
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                // Every status except RUNNING hides the loading view, resets its text and shows
                // the dialog's download control again. RUNNING leaves the loading view shown.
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
        c.close();
    }

    private void groupInviteFriend(String groupId, List<String> list) {
        // An empty group id or member list sends no request.
        if (StringUtil.isEmpty(groupId) || StringUtil.isEmpty(list)) return;
        AddFriendReq friendReq = new AddFriendReq();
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
                // Code 0 counts as success here. Listeners for the local "INVITE_SUCCESS"
                // broadcast are told only then.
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
                // Success is judged by isSuccess(), not by comparing the code to 0 as in the other
                // requests.
                if (addFriendRes.isSuccess()) {
                    ToastUtil.toastShortMessage("好友已添加成功");
                } else {
                    ToastUtil.toastShortMessage("好友添加失败");
                }
            }
        });
    }

    public void toUpDateApp(boolean isMarket) {
        // The market app is tried first. If it cannot be started, this falls through to opening
        // the download link.
        if (isMarket) {
            if (MarketTools.getTools().startMarket(MainActivity.this, "io.dcloud.lvbao")) {
                return;
            }
        }

        // The link opens only when isFastDoubleClick() returns true. Without a download URL from
        // the version check, the fixed store page is used.
        if(ButtonUtils.isFastDoubleClick()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setData(Uri.parse(!StringUtil.isEmpty(downUrl) ? downUrl : "https://a.app.qq.com/o/simple.jsp?pkgname=io.dcloud.lvbao"));
            startActivity(intent);
        }
    }

    public void checkVersion() {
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
                    // An update is offered only when showUpdate is set and the remote versionCode
                    // is higher than the installed one.
                    if (checkVersionRes.isShowUpdate() && checkVersionRes.getVersionCode() > Utils.getVersionCode(MainActivity.this)) {
                        // The update targets this user when it is for all companies, when no
                        // company list is given, or when the list's string form contains the
                        // current company id.
                        if (checkVersionRes.isAllCompany() || (!checkVersionRes.isAllCompany() && StringUtil.isEmpty(checkVersionRes.getCompanyIdList())) ||
                                (!checkVersionRes.isAllCompany() && !StringUtil.isEmpty(checkVersionRes.getCompanyIdList()) && !StringUtil.isEmpty(H5Util.getCompanyId()) && checkVersionRes.getCompanyIdList().toString().contains(H5Util.getCompanyId()))) {
                            downUrl = checkVersionRes.getDownLoadUrl();
                            // downUrl is set before message 2 is posted, so toUpDateApp can use
                            // it.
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
                // The token is replaced only on code 0; otherwise ConstantUtils.ALiToken keeps its
                // previous value.
                if (baseResult.getCode() == 0) {
                    ConstantUtils.ALiToken = baseResult.getToken();
                }
            }
        });
    }

    public static void getCompanyInvoice(String mail) {
        layout_company_invoice.setVisibility(View.VISIBLE);
        LogUtil.longLog("tljmail", "mail: " + mail);
        // A missing mail address shows "暂无".
        tv_mail.setText(StringUtil.isEmpty(mail) ? "暂无" : mail);
        getQueryCompanyInfo();
    }

    public static void showQcode(Context context, String url) {
        layout_popcall_card.setVisibility(View.VISIBLE);
        // An avatar URL containing this file name is shown as the local default icon instead of
        // being loaded.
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
        // With a URL the QR image is loaded from it. Without one, a QR code is generated from the
        // JSON of MineUserInfo for the current user and kept in codeBmp.
        if (url != null) {
            Glide.with(img_user_qr.getContext()).load(url)
                    .error(R.drawable.default_user_icon).transform(new RoundedCorners(10))
                    .into(img_user_qr);
        } else {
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
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    public void saveMyBitmap(View v, int code, String bitName, Bitmap mBitmap) {

        MyPermissionUtils.getInstance(MainActivity.this).isPerMissionReadAndWrite(MainActivity.this, v, new PermissionCallBack() {
            @Override
            public void successCallBack() {
                // The name is appended directly to getSavePath, so that path has to end with a
                // separator.
                File file = new File(TUIKitConstants.getSavePath(MainActivity.this)+ bitName + ".png");
                FileOutputStream fos = null;
                try {
                    file.createNewFile();
                    fos = new FileOutputStream(file);
                    // PNG is lossless, so the quality value 100 has no effect.
                    mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    Message msg=Message.obtain();
                    msg.what=1;
                    msg.obj=file.getPath();
                    // This overwrites the 1 above, so the handler receives the caller's code
                    // together with the file path.
                    msg.what=code;
                    handlers.sendMessage(msg);
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getTencentSign(String identifier, String pageFrom) {
        // An empty identifier sends no request.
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
                // On code 0 the IM login starts and the signature is stored. Any other code shows
                // the message and goes back to the login screen, closing this activity.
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
        // commit() writes synchronously. editor must have been assigned before the first
        // successful signature fetch.
        editor.putString("userSig", userSig);
        editor.commit();
    }

}
