/*
 * Drives the app's account session: a check for whether a user is signed in to both the app and
 * the Tencent IM SDK, restoring saved user data from the "user_info" preferences into the static
 * H5Util holders of the app and the chat module, and the two ways of leaving an account. loginOut
 * asks for confirmation and then either logs out of IM via loginOutIm, whose success path calls
 * login, or deregisters the account on the server via logOff. Both paths end by tearing down the
 * IM SDK and socket, clearing stored user data and restarting at LoginForDevActivity on a fresh
 * task.
 */
package io.dcloud.lvbao.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.DemoApplication;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.login.LoginForDevActivity;
import io.dcloud.lvbao.main.MainActivity;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

public class LoginUtil {
    /**
     * Holds the parsed server reply of a logOff request; jsonAnalysis writes it and callBack reads
     * it, and being static it is shared by every logOff call in the process.
     */
    static BaseResult baseResult;

    /**
     * Returns true only when H5Util holds an app user id and the IM SDK also reports a logged-in
     * user; if either is empty the user counts as logged out, so an app session whose IM login has
     * lapsed is not treated as logged in.
     */
    public static boolean isLogin(){
        if(StringUtil.isEmpty(H5Util.getCurUserId())){
            return  false;
        }
        if(TextUtils.isEmpty(V2TIMManager.getInstance().getLoginUser())){
            return  false;
        }
        return true;
    }

    /**
     * Copies each saved field from the private "user_info" preferences into the static H5Util
     * setters used across the app, then mirrors the subset the chat module needs into its own
     * H5Util. Missing string keys become empty strings and missing boolean flags become false, so
     * it can run with nothing stored.
     */
    public static void handleLogin(Context mContext ,boolean isAutoLogin){
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("user_info", mContext.MODE_PRIVATE);//mContext.MODE_PRIVATE:
        // 表示只有程序本身可以访问
        SharedPreferences.Editor editor = sharedPreferences.edit();
        H5Util.setCurUserId( sharedPreferences.getString("userId", ""));
        H5Util.setCurToken( sharedPreferences.getString("token", ""));
        H5Util.setmUserNick( sharedPreferences.getString("userName",""));
        H5Util.setCurUserImg(  sharedPreferences.getString("userPhoto", ""));
        H5Util.setCompanyId(  sharedPreferences.getString("companyId", ""));
        H5Util.setCompanyName(  sharedPreferences.getString("companyName", ""));
        H5Util.setLicense(  sharedPreferences.getString("license",""));
        H5Util.setCurCompanyLogo(  sharedPreferences.getString("logo", ""));
        H5Util.setmCurUserPhone(  sharedPreferences.getString("userPhone",""));
        H5Util.setRoleName(  sharedPreferences.getString("roleName",""));
        H5Util.setAllPostName( sharedPreferences.getString("allPostName", ""));
        // Location falls back to a fixed province, city and district when none has been saved,
        // rather than to an empty string like the other fields.
        H5Util.setProvince( sharedPreferences.getString("province", "江苏省"));
        H5Util.setCity( sharedPreferences.getString("city", "苏州市"));
        H5Util.setArea( sharedPreferences.getString("area", "吴中区"));
        H5Util.setCompanyAdress( sharedPreferences.getString("companyAddress", ""));
        H5Util.setProjectUrl( sharedPreferences.getString("projectUrl", ""));
        H5Util.setTeamList(sharedPreferences.getString("teamList", ""));
        H5Util.setTeamIdList(sharedPreferences.getString("teamIdList", ""));
        H5Util.setManagerIdList( sharedPreferences.getString("managerIdList",""));
        H5Util.setPageRoleList(sharedPreferences.getString("pageRoleList",""));
        H5Util.setSearchScopeMapStr(sharedPreferences.getString("searchScopeMap",""));
        H5Util.setUserChildTeamIdListStr(sharedPreferences.getString("userChildTeamIdList",""));
        H5Util.setDirector(sharedPreferences.getBoolean("director", false));
        H5Util.setHasAssignTeam(sharedPreferences.getBoolean("hasAssignTeam", false));
        H5Util.setDivideFlag(sharedPreferences.getBoolean("divideFlag", false));
        H5Util.setDivideCaseFlag(sharedPreferences.getBoolean("divideCaseFlag", false));
        H5Util.setCollectCaseFlag(sharedPreferences.getBoolean("collectCaseFlag", false));
        H5Util.setExpiryDates(sharedPreferences.getString("expiryDates", ""));
        Log.i("tljsave","main handleLogin 数据存储到子项目chat："+H5Util.getCompanyId());
        // The chat module keeps separate static state, so company, user, token and profile values
        // must be set here too; companyId is written through both setCompanyId and
        // setCurCompanyId.
        com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCompanyId(sharedPreferences.getString("companyId", ""));
        com.tencent.qcloud.tuikit.tuichat.util.H5Util.setProjectUrl( sharedPreferences.getString("projectUrl", ""));
        com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurUserId( sharedPreferences.getString("userId", ""));
        com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurUserPhone( sharedPreferences.getString("userPhone",""));
        com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurToken( sharedPreferences.getString("token", ""));
        com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurUserImg( sharedPreferences.getString("userPhoto", ""));
        com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurUserNick( sharedPreferences.getString("userName",""));
        com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurCompanyId( sharedPreferences.getString("companyId", ""));
        com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurCompanyName( sharedPreferences.getString("companyName", ""));

        // The only write in this method is the auto_login flag passed in, committed synchronously
        // so it is on disk before the caller continues.
        editor.putBoolean("auto_login", isAutoLogin);
        editor.commit();// 提交修改
    }

    /**
     * Despite its name this ends the session: it first reloads the saved user data and records the
     * auto_login flag, then uninitialises the IM SDK, logs out of and closes the socket, resets
     * the chat page flag, clears stored user info and opens the login screen. loginOutIm calls it
     * with false after a successful IM logout.
     */
    public static void login(Context context,boolean isAutoLogin) {
        //设置数据
        handleLogin(context,isAutoLogin);

        //退出tim
        V2TIMManager.getInstance().unInitSDK();

        SocketIoUtil.appLogOut();
        SocketIoUtil.offSocket(1);
        ConstantUtils.pageFlags = 0;//聊天页面关闭标识
        //清除数据
        UpdateSharedPFUtil.cleanUserInfo(context);
        //跳转登录页面
        Intent intent = new Intent(context, LoginForDevActivity.class);
        // The login screen receives logout=true; CLEAR_TASK together with NEW_TASK drops the
        // existing back stack and also lets a non-Activity context start the screen.
        intent.putExtra("logout",true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /** 退出当前账号（注销） 1 注销账号退出  其他 普通退出 */
    public static void loginOut(Context context,int flag) {
        String content;
        // A flag of 1 selects the account-deletion warning and later logOff; any other value is
        // handled as an ordinary sign-out.
        if(flag == 1){
            content="您确定要注销账号么,注销后账号无法使用，将造成原有数据丢失？";
        }else {
            content="您确定要退出登录么？";
        }
        new TUIKitDialog(context)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(content)
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The teardown runs only when ButtonUtils.isFastDoubleClick() returns
                        // true; otherwise the tap does nothing. Before branching it clears
                        // MainActivity.aiMsgList and unregisters offline push, for both deletion
                        // and sign-out.
                        if (ButtonUtils.isFastDoubleClick()) {
                            //清空消息弹窗的列表
                            MainActivity.aiMsgList = null;
                            //注销手机推送
                            TUIOfflinePushManager.getInstance().unRegisterPush();
                            if(flag == 1){
                                logOff(context);
                            }else{
                                loginOutIm(context);//退出IM+APP
                            }
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    /** 退出im，成功后跳转登录页面 */
    public static void loginOutIm(Context context) {
        // toOpenTimer is called with 2 before the IM logout starts, whether or not the logout
        // later succeeds.
        DemoApplication.instance.toOpenTimer(2);
        TUILogin.logout(new TUICallback() {
            @Override
            public void onSuccess() {
                // On IM logout success, login(context, false) stores auto_login=false and performs
                // the full teardown and navigation; the calling Activity, if there is one, is then
                // finished.
                LoginUtil.login(context,false);
                ToastUtil.toastShortMessage("退出成功");
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On failure nothing is torn down: the IM session and app state stay as they were
                // and the user is only told to retry.
                Log.i("tljlogout", "logout fail: " + errorCode + "===" +errorMsg);
                ToastUtil.toastShortMessage("退出失败，请稍后重试！");
            }
        });
    }

    /**注销账户*/
    public static void logOff(Context context) {
        // The request body carries only the current user id taken from the app's H5Util.
        BaseReqObj baseReqObj = new BaseReqObj(H5Util.getCurUserId());

        OkHttpUtils.post("user/logoff", baseReqObj, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljlogoff","jsonStr:"+jsonStr);
                Gson gson = new Gson();
                // Stored in the static field instead of a local because callBack runs as a
                // separate step and reads the result from there.
                baseResult = gson.fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String s) {

            }

            @Override
            public void callBack() {
                // If no reply has been parsed into baseResult, the method returns without any
                // message or state change.
                if(baseResult == null){
                    return;
                }
                // Code 0 means the server accepted the deletion: the saved login name, password
                // and remember flag in the "Login" preferences are blanked, auto_login is cleared,
                // and the same teardown as login runs, except that saved user data is not reloaded
                // first.
                if(baseResult.getCode() == 0){//请求成功
                    SharedPreferences lvbaoSP = context.getSharedPreferences("Login", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = lvbaoSP.edit();
                    editor.putString("loginEdt", "");
                    editor.putString("passwordEdt", "");
                    editor.putBoolean("save", false);
                    // 提交修改
                    editor.commit();
                    ToastUtil.toastShortMessage("注销成功");
                    context.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putBoolean("auto_login", false).commit();
                    //退出tim
                    V2TIMManager.getInstance().unInitSDK();
                    SocketIoUtil.appLogOut();
                    SocketIoUtil.offSocket(1);
                    ConstantUtils.pageFlags = 0;//聊天页面关闭标识
                    //清除数据
                    UpdateSharedPFUtil.cleanUserInfo(context);
                    //跳转登录页面
                    context.startActivity(new Intent(context,LoginForDevActivity.class)
                            .putExtra("logout",true)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }else {
                    // Any non-zero code leaves the session intact and shows the server's message.
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });
    }
}
