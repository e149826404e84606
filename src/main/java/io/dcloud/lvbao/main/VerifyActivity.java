/*
 * Runs a face-based identity check. onCreate installs the ZIMFacade engine and reads the device
 * meta info, then initView asks the server for a certify id. On success, toVerify starts the face
 * scan with that id and the stored verifyToken, and the result code decides whether to report
 * success, move on to signature setup, or report failure and close. A second entry point,
 * toInputInfo, collects a name and ID number, fetches a token through getVToken and then calls
 * getCertifyId. The fields bizId, verifyToken, certifyId and metaInfos carry state between these
 * asynchronous steps, and outcomes go out through SocketIoUtil.setVerifyResult as "1" for success,
 * "-1" for cancel or server failure, or the raw face SDK code.
 */
package io.dcloud.lvbao.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.req.ThirdVerifyReq;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.base.entity.res.UserVerifyRes;
import io.dcloud.lvbao.custom.VerifyAlertDialog;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.sign.SignNameSetActivity;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SocketIoUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VerifyActivity extends Activity {

    //需要的最小权限
    private static String[] identityPermissions = {Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    //权限申请的request code
    private static final int IDENTITY_PERMISSION_REQUEST_CODE = 1024;


    /**
     * Parsed in getVToken's jsonAnalysis and read in its callBack, while certifyIdRes plays the
     * same role for getCertifyId, so the two responses are kept in separate fields.
     */
    UserVerifyRes userVerifyRes = null;
    UserVerifyRes certifyIdRes = null;

    /**
     * Starts empty, so a failure reported before any server reply sends "" as the business id.
     * getVToken sets it first and getCertifyId overwrites it with the id from its own response.
     */
    String bizId = "";
    /**
     * Only getVToken fills this in. On the default path (initView straight to getCertifyId) it is
     * still "" when toVerify passes it to the SDK.
     */
    String verifyToken = "";
    /**
     * Filled in onCreate from the face engine and sent as the first argument of the certify-id
     * request.
     */
    String metaInfos = "";
    String certifyId = "";
    /**
     * Comes from the "pageFrom" intent extra and is null when the extra is absent, which is why
     * toVerify tests StringUtil.isEmpty before calling equals on it.
     */
    String pageFrom = "";
    /**
     * Created only inside toInputInfo, and only while the verification counter is below 2.
     */
    VerifyAlertDialog verifyAlertDialog;
    Button btn_neg;
    Button btn_pos;

    /**
     * Shared by saveSignName, checkSuccess and checkSuccessVToken. Each one parses its response
     * into this field in jsonAnalysis and reads it back in callBack, where null makes the handler
     * return without closing the screen.
     */
    BaseResult baseResult = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);
        //从哪个页面跳转到刷脸界面的
        pageFrom = getIntent().getStringExtra("pageFrom");

        //初始化native刷脸引擎
        ZIMFacade.install(getApplicationContext());

        // 获取MetaInfo
        metaInfos = ZIMFacade.getMetaInfos(getApplicationContext());


        btn_neg = findViewById(R.id.btn_neg);
        btn_pos = findViewById(R.id.btn_pos);

        // Runs after ZIMFacade.install and getMetaInfos, because getCertifyId sends metaInfos in
        // its request body.
        initView();
    }

    protected void initView() {
        // Shared static counter that toInputInfo also checks. Starting from 0, initView makes it
        // 1; a later toInputInfo raises it to 2, and 2 < 2 fails, so no input dialog appears
        // unless something has reset the counter to 0 first.
        MainActivity.verifyCount++;
        LogUtil.longLog("tljverify", "metaInfos：" + metaInfos);

        // Goes straight to the certify-id request with no name or ID input, so bizId and
        // verifyToken keep their initial empty values.
        getCertifyId();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back reports "-1" with the current bizId and clears the shared counter before finishing.
        // The key event is still passed on to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SocketIoUtil.setVerifyResult(VerifyActivity.this, "-1", bizId);
            //置0
            MainActivity.verifyCount = 0;
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    //************************  信息录入提示框 *****************************************

    public void toInputInfo() {

        // Only asks for permissions that are still missing. The request is asynchronous, so the
        // code below runs without waiting for the user's answer.
        handlePermissions();

        MainActivity.verifyCount++;

        // Shows the dialog only while the counter is at most 1 before this call's increment;
        // otherwise the method returns with nothing shown.
        if (MainActivity.verifyCount < 2) {
            verifyAlertDialog = new VerifyAlertDialog(VerifyActivity.this).builder();

            verifyAlertDialog.setTitle("实名信息录入");
            verifyAlertDialog.setDes("请您务必录入证实信息！");
            verifyAlertDialog.setInputOneDes("真实姓名");
            verifyAlertDialog.setInputTwoDes("身份证号");

            verifyAlertDialog.setPosButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run in order: empty name, empty ID number, then ID format through
                    // StringUtil.isLegalIdNum. Each failure shows a toast and returns with the
                    // dialog still open, so the user can correct the input.
                    if (TextUtils.isEmpty(verifyAlertDialog.getInputOne())) {
                        ToastUtil.toastLongMessage("请输入真实姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(verifyAlertDialog.getInputTwo())) {
                        ToastUtil.toastLongMessage("请输入身份证号");
                        return;
                    }

                    //判断身份证号是否正确
                    if (!StringUtil.isLegalIdNum(verifyAlertDialog.getInputTwo())) {
                        ToastUtil.toastLongMessage("您输入的身份证格式不正确");
                        return;
                    }

                    // On valid input the dialog closes, the counter resets, and the name and ID
                    // are handed to getVToken, which starts the token, certify-id and face-scan
                    // chain.
                    verifyAlertDialog.dismiss();
                    //置0
                    MainActivity.verifyCount = 0;
                    //这里调用刷脸需要的方法
                    getVToken(verifyAlertDialog.getInputOne().toString(), verifyAlertDialog.getInputTwo().toString());
                }
            });
            // Cancelling reports "-1", clears the counter and closes the screen, the same as the
            // back key.
            verifyAlertDialog.setNegButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SocketIoUtil.setVerifyResult(VerifyActivity.this, "-1", bizId);
                    //置0
                    MainActivity.verifyCount = 0;
                    VerifyActivity.this.finish();
                }
            });

            verifyAlertDialog.setCancelable(false);

            verifyAlertDialog.show();
        }

    }


    //*****************    获取证书id  ***********************

    /**
     * 获取verifyToken
     */
    public void getVToken(String inputOne, String inputTwo) {
        // ThirdVerifyReq receives the ID number first and the name second, the reverse of this
        // method's parameter order.
        OkHttpUtils.post("third/verify/token",
                new ThirdVerifyReq(inputTwo, inputOne, H5Util.getCurUserId()),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonString) {
                        Log.i("tljverify", "" + jsonString);
                        userVerifyRes = new Gson().fromJson(jsonString, UserVerifyRes.class);
                    }

                    @Override
                    public void httpError(String erro) {

                    }

                    @Override
                    public void callBack() {

                        // A null parse result returns silently and leaves the screen open with no
                        // result reported.
                        if (userVerifyRes == null) {
                            return;
                        }

                        // Code 0 with a non-null info stores bizId and the token, then asks for a
                        // certify id. Any other reply shows the server message, reports "-1",
                        // resets the counter and closes the screen.
                        if (userVerifyRes.getCode() == 0 && userVerifyRes.getInfo() != null) {
                            bizId = userVerifyRes.getInfo().getBizId();
                            verifyToken = userVerifyRes.getInfo().getToken();
                            getCertifyId();
                        } else {
                            ToastUtil.toastLongMessage(userVerifyRes.getMsg());
                            SocketIoUtil.setVerifyResult(VerifyActivity.this, "-1", bizId);
                            //置0
                            MainActivity.verifyCount = 0;
                            //finish
                            VerifyActivity.this.finish();
                        }
                    }
                });
    }


    /**
     * 获取certifyId
     */
    public void getCertifyId() {
        // The meta info from onCreate goes into the request together with the current user id.
        OkHttpUtils.post("third/initFaceVerifyRequest",
                new ThirdVerifyReq(metaInfos, "1", H5Util.getCurUserId(), 0),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonString) {
                        Log.i("tljverify", "initFaceVerifyRequest：" + jsonString);
                        certifyIdRes = new Gson().fromJson(jsonString, UserVerifyRes.class);
                    }

                    @Override
                    public void httpError(String erro) {

                    }

                    @Override
                    public void callBack() {

                        // Null means no usable reply was parsed, so the screen stays open and
                        // nothing is reported.
                        if (certifyIdRes == null) {
                            return;
                        }

                        // Only code 0 with a non-null data block moves on to the face scan. Both
                        // failure branches report "-1" and finish without touching the counter
                        // here, and onDestroy clears it afterwards.
                        if (certifyIdRes.getCode() == 0) {
                            if (certifyIdRes.getData() != null) {
                                certifyId = certifyIdRes.getData().getCertifyId();
                                bizId = certifyIdRes.getData().getBizId();
                                toVerify();
                            } else {
                                ToastUtil.toastLongMessage("认证信息获取失败，请重试！");
                                SocketIoUtil.setVerifyResult(VerifyActivity.this, "-1", bizId);
                                //finish
                                VerifyActivity.this.finish();
                            }
                        } else {
                            ToastUtil.toastLongMessage(certifyIdRes.getMsg());
                            SocketIoUtil.setVerifyResult(VerifyActivity.this, "-1", bizId);
                            //finish
                            VerifyActivity.this.finish();
                        }
                    }
                });
    }


    //*****************    刷脸  ***********************

    /**
     * 开始验证
     */
    public void toVerify() {

        // The SDK receives the token through this map under the key "verifyToken", even when the
        // token is still empty.
        Map<String, String> extConfigParams = new HashMap<String, String>();
        extConfigParams.put("verifyToken", verifyToken);

        // 获取到ZIMFacade的实例，调用verify接口开始验证
        ZIMFacadeBuilder.create(VerifyActivity.this).verify(certifyId, true, extConfigParams, new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse zimResponse) {
                // Code 1000 is the only success branch. Every other listed code, and the default,
                // reports the raw code as a string with the current bizId and finishes; the
                // branches differ only in their log text.
                switch (zimResponse.code) {
                    case 1000:
                        Log.i("tljverify", "认证成功：" + zimResponse.code);
                        //先校验证书 是否后续操作
                        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("authAndChapter")) {
                            saveSignName();
                        } else {
                            checkSuccess();
                            VerifyActivity.this.finish();
                        }
                        break;
                    case 1001:
                        Log.e("tljverify", "系统错误");
                        SocketIoUtil.setVerifyResult(VerifyActivity.this, "" + zimResponse.code, bizId);
                        VerifyActivity.this.finish();
                        break;
                    case 1003:
                        Log.e("tljverify", "验证中断：" + zimResponse.code);
                        SocketIoUtil.setVerifyResult(VerifyActivity.this, "" + zimResponse.code, bizId);
                        VerifyActivity.this.finish();
                        break;
                    case 2002:
                        Log.e("tljverify", "网络错误：" + zimResponse.code);
                        SocketIoUtil.setVerifyResult(VerifyActivity.this, "" + zimResponse.code, bizId);
                        VerifyActivity.this.finish();
                        break;
                    case 2003:
                        Log.e("tljverify", "客户端设备时间错误：" + zimResponse.code);
                        SocketIoUtil.setVerifyResult(VerifyActivity.this, "" + zimResponse.code, bizId);
                        VerifyActivity.this.finish();
                        break;
                    case 2006:
                        Log.e("tljverify", "刷脸失败：" + zimResponse.code);
                        SocketIoUtil.setVerifyResult(VerifyActivity.this, "" + zimResponse.code, bizId);
                        VerifyActivity.this.finish();
                        break;
                    default:
                        Log.e("tljverify", "未知错误：" + zimResponse.code);
                        SocketIoUtil.setVerifyResult(VerifyActivity.this, "" + zimResponse.code, bizId);
                        VerifyActivity.this.finish();
                        break;
                }
                return true;
            }
        });
    }

    /**
     * 证书信息：1.未上传成功，再次上传 ；2.正常录入，设置默认
     */
    public void saveSignName() {
        // This path sends no socket result; the success socket message is only sent by
        // checkSuccess and checkSuccessVToken.
        OkHttpUtils.post("user/skin/generate",
                new ThirdVerifyReq(H5Util.getCurUserId(), "1", "9", true),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonString) {
                        Log.i("tljverify", "" + jsonString);
                        baseResult = new Gson().fromJson(jsonString, BaseResult.class);
                    }

                    @Override
                    public void httpError(String erro) {

                    }

                    @Override
                    public void callBack() {

                        if (baseResult == null) {
                            return;
                        }

                        // The success toast is shown whether or not the request succeeded, because
                        // the face check has already passed by this point.
                        ToastUtil.toastLongMessage("认证成功！");

                        // Success opens the signature settings screen and closes this one. Failure
                        // shows a dialog titled with the server message: retry posts saveSignName
                        // again, and the other button just closes the screen.
                        if (baseResult.isSuccess()) {

                            startActivity(new Intent(VerifyActivity.this, SignNameSetActivity.class));
                            VerifyActivity.this.finish();

                        } else {
                            new TUIKitDialog(VerifyActivity.this)
                                    .builder()
                                    .setCancelable(true)
                                    .setCancelOutside(true)
                                    .setTitle(baseResult.getMsg())
                                    .setDialogWidth(0.75f)
                                    .setPositiveButton("重试", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            saveSignName();
                                        }
                                    })
                                    .setNegativeButton("我知道了", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            VerifyActivity.this.finish();
                                        }
                                    })
                                    .show();
                        }
                    }
                });
    }

    /**
     * 认证成功标识
     */
    public void checkSuccess() {
        //发送认证成功 socket
        SocketIoUtil.setVerifyResult(VerifyActivity.this, "1", bizId);

        // Success is reported over the socket before the server request is made, so the socket
        // result does not depend on that request's reply.
        ToastUtil.toastLongMessage("认证成功！");

        // Sends the user id and the current bizId. The reply is only checked for null before
        // finishing.
        OkHttpUtils.post("third/verify/checkSuccess",
                new ThirdVerifyReq(1, H5Util.getCurUserId(), bizId, "sign-verify"),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonString) {
                        Log.i("tljverify", "" + jsonString);
                        baseResult = new Gson().fromJson(jsonString, BaseResult.class);
                    }

                    @Override
                    public void httpError(String erro) {

                    }

                    @Override
                    public void callBack() {

                        // A null parse keeps the screen open; any parsed reply closes it, whatever
                        // its code.
                        if (baseResult == null) {
                            return;
                        }

                        //finish
                        VerifyActivity.this.finish();
                    }
                });

    }

    /**
     * 获取vtoken成功
     */
    public void checkSuccessVToken() {
        // Only bizId is sent. Code 0 reports "1", any other code reports "-1", and both cases
        // finish.
        OkHttpUtils.post("third/checkfinanceSuccess",
                new ThirdVerifyReq(bizId),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonString) {
                        Log.i("tljverify", "" + jsonString);
                        baseResult = new Gson().fromJson(jsonString, BaseResult.class);
                    }

                    @Override
                    public void httpError(String erro) {

                    }

                    @Override
                    public void callBack() {

                        // Null returns before any socket result is sent and leaves the screen
                        // open.
                        if (baseResult == null) {
                            return;
                        }

                        if (baseResult.getCode() == 0) {
                            //发送认证成功 socket
                            SocketIoUtil.setVerifyResult(VerifyActivity.this, "1", bizId);
                            ToastUtil.toastLongMessage("认证成功！");
                        } else {

                            SocketIoUtil.setVerifyResult(VerifyActivity.this, "-1", bizId);
                            ToastUtil.toastLongMessage("认证失败，请稍后重试！");
                        }

                        //finish
                        VerifyActivity.this.finish();
                    }
                });

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Clears the shared counter on every destroy, including the getCertifyId and face-scan
        // exits that finish without resetting it themselves.
        MainActivity.verifyCount = 0;
    }
    //**************************  权限处理   *******************************

    private List<String> genUnGrantedToygerPermissions() {
        // Below API 23 the list stays empty, since runtime permission checks do not apply there.
        // Otherwise it collects each entry of identityPermissions that is not currently granted.
        List<String> unGrantedPermissions = new ArrayList<String>();
        // 校验必须的permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : identityPermissions) {
                // 查询permission是否已经GRANT
                int hasPermission = checkSelfPermission(permission);
                if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                    unGrantedPermissions.add(permission);
                }
            }
        }
        return unGrantedPermissions;
    }

    private void handlePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> unGrantedPermissions = genUnGrantedToygerPermissions();
            // Requests are made only for the missing permissions, all under one request code.
            if (unGrantedPermissions.size() > 0) {
                requestPermissions(unGrantedPermissions.toArray(new String[]{}), IDENTITY_PERMISSION_REQUEST_CODE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int irequestCode, String[] strings, int[] igrantResults) {
        // Re-reads the live permission state instead of using igrantResults. For example, if only
        // CAMERA is still denied, it logs "android.permission.CAMERA,". Neither branch changes the
        // verification flow; they only log.
        super.onRequestPermissionsResult(irequestCode, strings, igrantResults);
        List<String> unGrantedPermissions = genUnGrantedToygerPermissions();
        if (irequestCode == IDENTITY_PERMISSION_REQUEST_CODE && unGrantedPermissions.size() <= 0) {
            Log.d("tljverify", "Ppermissions are OK.");
        } else {
            StringBuilder sb = new StringBuilder();
            for (String permission : unGrantedPermissions) {
                sb.append(permission);
                sb.append(",");
            }
            Log.d("tljverify", "Ppermissions not granted: " + sb.toString());
        }
    }
}
