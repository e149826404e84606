/*
 * Launch screen that decides where a returning user goes. onCreate calls getNewUserInfo, which
 * reads the stored userId from the "user_info" preferences and, if one is present, refreshes the
 * profile from the server. startLogin then saves that profile and takes one of three paths: it
 * opens the login flow, fetches a Tencent IM userSig through getTencentSign, or goes straight to
 * tencentLogin. Only a successful IM login can reach MainActivity, while server failures and IM
 * failures route to LoginForDevActivity. Each network step keeps its parsed response in a field
 * that its own callBack then reads.
 */
package io.dcloud.lvbao;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.chat.entity.UserInfoRes;
import io.dcloud.lvbao.config.Constants;
import io.dcloud.lvbao.function.entity.res.PushCaseInfoRes;
import io.dcloud.lvbao.function.law.LawRecordDesActivity;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.login.LoginForDevActivity;
import io.dcloud.lvbao.login.entity.obj.UserInfo;
import io.dcloud.lvbao.login.entity.res.TencentSignRes;
import io.dcloud.lvbao.main.MainActivity;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.LoginUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TIMAppService;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.UpdateSharedPFUtil;

public class SplashActivity extends Activity {

    private final static String KEY_TITLE = "n_title";
    private final static String KEY_CONTENT = "n_content";
    private final static String KEY_EXTRAS = "n_extras";
    private static final String TAG = "ThirdPush";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_MSGID = "msg_id";
    String fileEnd = null;
    /**
     * Parsed signature response, written in getTencentSign's jsonAnalysis and read by its
     * callBack. A failed parse leaves the earlier value, which is initially null.
     */
    private TencentSignRes tencentSignRes = null;
    /**
     * Profile response shared between the jsonAnalysis and callBack of getNewUserInfo's request.
     * It stays null until a parse succeeds.
     */
    private UserInfoRes userInfoRes = null;

    /**
     * Copied into the MainActivity intent as the "pushData" extra after IM login. This class never
     * assigns it, so its value there is whatever the field holds, initially null.
     */
    String pushData=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flags are added before super.onCreate and setContentView, so the splash
        // layout is shown full screen with a translucent navigation bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        // Starts the routing chain. A null parsed response makes a callBack return without
        // navigating, which leaves the splash on screen.
        getNewUserInfo();
    }

    /**
     * Last parsed case-info response, shared by getLawType's callbacks. A parse exception keeps
     * the previous value.
     */
    PushCaseInfoRes pushCaseInfoRes = null;

    /**
     * Opens the screen for one case. It fetches caseInfo/info for caseId, caseType and caseClass,
     * then picks the target from the server's caseStatus rather than from the caseStatus argument,
     * which is only forwarded to NewCaseInfoActivity. A flag of 1 marks the launch as "splash" and
     * any other value marks it as "pushTime".
     */
    public void getLawType(int flag, String caseId, String caseType, String caseClass, String caseStatus) {
        OkHttpUtils.get("caseInfo/info?caseId=" + caseId + "&caseType=" + caseType + "&caseClass=" + caseClass, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcaseInfo", "jsonStr:" + jsonStr);
                try {
                    // Parse errors are caught and only printed, so callBack sees the old or null
                    // value.
                    pushCaseInfoRes = new Gson().fromJson(jsonStr, PushCaseInfoRes.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void callBack() {
                if (pushCaseInfoRes == null)
                    return;
                if (pushCaseInfoRes.getCode() == 0) {
                    // A status of "15" opens LawRecordDesActivity on tab "1", and a status of "16"
                    // opens it on tab "2", so "16" gives pageTab "2". Any other status, or an
                    // empty one, opens NewCaseInfoActivity.
                    if (!StringUtil.isEmpty(pushCaseInfoRes.getCaseInfo().getCaseStatus()) &&
                            (pushCaseInfoRes.getCaseInfo().getCaseStatus().equals("15") ||
                                    pushCaseInfoRes.getCaseInfo().getCaseStatus().equals("16"))) {
                        startActivity(new Intent(SplashActivity.this, LawRecordDesActivity.class).putExtra("pageFlag", "pushTime").putExtra("pageTab",
                                pushCaseInfoRes.getCaseInfo().getCaseStatus().equals("15") ? "1" : "2")
                                .putExtra("caseId", caseId).putExtra("caseType", caseType).putExtra("caseClass", caseClass));
                    } else
                        startActivity(new Intent(SplashActivity.this, NewCaseInfoActivity.class)
                                .putExtra("from", flag == 1 ? "splash" : "pushTime").putExtra("caseId", caseId)
                                .putExtra("caseType", caseType).putExtra("caseClass", caseClass).putExtra("caseStatus", caseStatus)
                                .putExtra("isCollectCase", false));
                } else {
                    // A non-zero code shows the server message and opens nothing.
                    ToastUtil.toastShortMessage(pushCaseInfoRes.getMsg());
                }
            }

            // Network errors are ignored, so no case screen opens.
            @Override
            public void httpError(String errStr) {

            }
        });
    }

    /**
     * (non-Javadoc)
     *
     * @Title: getNewUserInfo
     * @Description: 获取最新的用户信息
     */
    private void getNewUserInfo() {
        // This is the same "user_info" store that startLogin and storeUserSig use. An empty or
        // missing userId means no earlier login.
        SharedPreferences shTecentDAta = getSharedPreferences("user_info", MODE_PRIVATE);
        String userID = shTecentDAta.getString("userId", "");
        // With no userId, an empty UserInfo still goes through startLogin. startLogin finds no
        // userId and opens the login flow.
        if (StringUtil.isEmpty(userID)) {
            //登录，重新走三方登录
            startLogin(new UserInfo());
        } else {
            // Posts with a null body to user/info/ followed by the stored userId. The reply fills
            // userInfoRes, which callBack reads.
            OkHttpUtils.post("user/info/" + userID, null, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(final String jsonStr) {
                    LogUtil.longLog("tljlogin", "jsonStr:" + jsonStr);
                    userInfoRes = new Gson().fromJson(jsonStr, UserInfoRes.class);
                }

                @Override
                public void callBack() {
                    // A null response ends the flow here without navigating.
                    if (userInfoRes == null)
                        return;
                    // Both the wrapper and the nested user must be present. Otherwise the user
                    // goes to LoginForDevActivity.
                    if (userInfoRes.getCode() == 0 && userInfoRes.getUser() != null && userInfoRes.getUser().getUser() != null) {
                        try {
                            // Profile fields are copied in two batches placed around the teamFlag
                            // and companyId checks. A forced re-login returns before the second
                            // batch is read.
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

                            // A non-empty stored teamFlag that differs from the server's stops the
                            // flow here. A null teamFlag from the server throws, and the catch
                            // below sends the user to LoginForDevActivity.
                            SharedPreferences shTecentDAta = getSharedPreferences("user_info", MODE_PRIVATE);
                            String preTeamFlag = shTecentDAta.getString("teamFlag", "");
                            if (!StringUtil.isEmpty(preTeamFlag)) {
                                if (!userInfo.teamFlag.equals(preTeamFlag)) {
                                    // Any change forces a new login. A change away from "3" also
                                    // shows the approval message.
                                    if (preTeamFlag.equals("3")) {//从审核变成了审核通过
                                        ToastUtil.toastLongMessage("您的账号审核通过，请重新登录！");
                                    }
                                    LoginUtil.login(SplashActivity.this, false);
                                    finish();
                                    return;
                                }
                            }

                            // The company check runs only when both the locally known company id
                            // and the server's are non-empty. For example, local "A" with server
                            // "B" forces a new login, while an empty value on either side lets the
                            // flow continue.
                            if (!StringUtil.isEmpty(H5Util.getCompanyId()))
                                if (!StringUtil.isEmpty(userInfoRes.getUser().getUser().getCompanyId())) {
                                    if (!userInfoRes.getUser().getUser().getCompanyId().equals(H5Util.getCompanyId())) {
                                        ToastUtil.toastLongMessage("您已转所，请重新登录！");
                                        LoginUtil.login(SplashActivity.this, false);
                                        finish();
                                        return;
                                    }
                                }

                            userInfo.supplementFlag = userInfoRes.getUser().getUser().isSupplementFlag();
                            userInfo.expiryFlag = userInfoRes.getUser().getUser().isExpiryFlag();
                            userInfo.registerTeamId = userInfoRes.getUser().getUser().getRegisterTeamId();
                            // Role, team and scope lists are read from the outer user wrapper, not
                            // from the nested user.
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
                            // Reached only when neither teamFlag nor the company has changed.
                            startLogin(userInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.i("error", "e:" + e);
                            startActivity(new Intent(SplashActivity.this, LoginForDevActivity.class));
                            finish();
                        }
                    } else {
                        // A non-zero code or a missing user also ends on LoginForDevActivity.
                        Intent intent = new Intent(SplashActivity.this, LoginForDevActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void httpError(String errStr) {
                    // HTTP failure closes the splash and opens LoginForDevActivity.
                    startActivity(new Intent(SplashActivity.this, LoginForDevActivity.class));
                    finish();
                }
            });
        }
    }

    /**
     * (non-Javadoc)
     *
     * @Title: startLogin
     * @Description: TODO(开启三方登录请求)
     * @param: @param userInfo 用户信息接口返回的用户信息集
     */
    private void startLogin(UserInfo userInfo) {
        //存储用户信息
        // 0: the refreshed user carries no login fields (userId, token, userSig, projectUrl); with
        // 1 they were written as null, which removed the stored userId and sent every stored
        // user back to the login screen.
        UpdateSharedPFUtil.storeUserInfo(this, userInfo, 0);
        // The store is read back after storeUserInfo. userId and userSig are therefore the values
        // saved by an earlier login, not values from the refreshed profile.
        SharedPreferences shTecentDAta = this.getSharedPreferences("user_info",
                MODE_PRIVATE);
        String userID = shTecentDAta.getString("userId", "");
        String userSig = shTecentDAta.getString("userSig", "");
        // With no stored userId, the login flow is opened through LoginUtil and the splash closes.
        if (StringUtil.isEmpty(userID)) {
            //登录，重新走三方登录
            LoginUtil.login(SplashActivity.this, false);
            finish();
        } else {
            // A cached userSig skips the signature request. Otherwise one is fetched for this
            // userId before logging in.
            if (TextUtils.isEmpty(userSig)) {// 判断签名userSig是否为空
                //获取腾讯IM的userID和userSig
                getTencentSign(userID);
            } else {
                tencentLogin(userSig, userID);
            }
        }

    }

    /**
     * (non-Javadoc)
     *
     * @Title: storeUserSig
     * @Description: 存储腾讯云的userSig字符串
     */
    private void storeUserSig(String userSigStr) {
        SharedPreferences shTecentDAta = this.getSharedPreferences("user_info",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = shTecentDAta.edit();
        editor.putString("userSig", userSigStr);
        // commit writes synchronously, so the signature is persisted before this method returns
        // and a later splash can reuse it.
        editor.commit();
    }

    /**
     * (non-Javadoc)
     *
     * @Title: getTencentSign
     * @Description: TODO(获取腾讯云的用户签名userSig)
     * @param: @param userID 登录用户id
     */
    private void getTencentSign(final String userID) {
        // Requests an IM signature for userID. The response fills tencentSignRes for callBack.
        OkHttpUtils.get("txCloud/user/sign?identifier=" + userID, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(final String jsonStr) {
                Log.i("tljsplash", "引导页取腾讯云用户签名");
                try {
                    tencentSignRes = new Gson().fromJson(jsonStr, TencentSignRes.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void callBack() {
                // A null response leaves the splash without navigating.
                if (tencentSignRes == null)
                    return;
                // On success, tencentLogin is called before the signature is saved. Its result
                // arrives through the TUICallback, so saving does not wait for it.
                if (tencentSignRes.getCode() == 0) {
                    //腾讯IM登录
                    tencentLogin(tencentSignRes.getUserSig(), userID);
                    storeUserSig(tencentSignRes.getUserSig());
                } else {
                    // A non-zero code shows the server message and falls back to
                    // LoginForDevActivity.
                    ToastUtil.toastShortMessage(tencentSignRes.getMsg());
                    Intent intent = new Intent(SplashActivity.this, LoginForDevActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void httpError(String errStr) {
                // Network failure here also ends on LoginForDevActivity.
                startActivity(new Intent(SplashActivity.this, LoginForDevActivity.class));
                finish();
            }
        });

    }

    //腾讯IM登录
    private void tencentLogin(String userSig, String userID) {
        Log.i("tljsplash", "----" + userID);
        // Logs into the IM SDK with the application context, Constants.SDKAPPID and the login
        // config from TUIUtils. Results arrive through the TUICallback.
        TUILogin.login(DemoApplication.instance(), Constants.SDKAPPID, userID, userSig, TUIUtils.getLoginConfig(), new TUICallback() {
            @Override
            public void onError(final int errorCode, final String errorInfo) {
                //输出失败信息，包括错误码以及错误信息
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.toastLongMessage(getString(R.string.failed_login_tip));
                        Intent intent = new Intent(SplashActivity.this, LoginForDevActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
                Log.i("tljsplash", "imLogin errorCode = " + errorCode + ", errorInfo = " + errorInfo);
            }

            @Override
            public void onSuccess() {
                //输出IM登录成功
                Log.i("tljsplash", "imLogin success");

                H5Util.storeLocalFriend();

                // MainActivity is started only when ConstantUtils.isOpenApp is false. Push
                // registration and finish run in both cases.
                if (!ConstantUtils.isOpenApp) {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    intent.putExtra("from", "SplashActivity");
                    intent.putExtra("pushData", pushData);
                    Intent pushIntent=getIntent();
                    // All extras of the intent that launched the splash are copied onto the
                    // MainActivity intent. "ext" is then set explicitly from that same intent.
                    intent.putExtras(pushIntent);
                    if (pushIntent != null)
                        intent.putExtra("ext",pushIntent.getStringExtra("ext"));
                    startActivity(intent);
                }
                TIMAppService.getInstance().registerPushManually();
                finish();
            }
        });
    }

}
