/*
 * Drives account registration: a first panel collects name, phone, SMS code, password, an optional
 * avatar and agreement consent, and a second panel, shown after success, leads on to company
 * details. Text watchers and the agreement toggle call validate to restyle the get-code and finish
 * buttons, and all clicks go through one onClick switch. An avatar goes from the camera or gallery
 * to ClipImageActivity and then to imageUpload, whose returned URL is kept in fileUrl and later
 * sent in the register request. setPhoneCode and toRegistAcc share the result field, which each
 * request's jsonAnalysis fills and its callBack reads; a code success starts the 60 second
 * TimeCount, and a register success stores userId for the next screen.
 */
package io.dcloud.lvbao.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import com.xj.clipimage.ClipImageActivity;
import com.xj.clipimage.util.FileUtil;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.DemoApplication;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.login.entity.req.RegisterReq;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.Loading;

import java.io.File;
import java.util.ArrayList;

public class RegisterActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Request code given to MatisseUtil.chooseOneImage and matched in onActivityResult for the
     * gallery pick.
     */
    public static final int TAKE_PHOTO = 2;
    /**
     * Request code that onActivityResult treats as the crop result returned from
     * ClipImageActivity.
     */
    public static final int REQ_CLIP_AVATAR = 50;
    //组件定义
    LinearLayout layout_back, layout_choose_photo, layout_choose_camera;
    RelativeLayout layout_head, layout_bottom_choose;
    LinearLayout layout_register_info, layout_register_finish;
    ImageView img_userhead, img_agreement;
    TextView tv_agreement, tv_disclaimer;
    TextView btn_get_code, btn_input_userinfo, btn_tologin, btn_finish_register;
    EditText et_phone, et_phonecode, et_username, et_userpwd;
    Loading loading;
    /**
     * Sixty-second countdown for the get-code button, created in initView and cancelled in
     * onDestroy.
     */
    private TimeCount time;
    /**
     * Parsed response shared by the code and register requests; each callBack reads whatever its
     * jsonAnalysis stored here.
     */
    BaseResult result = null;
    /**
     * Agreement consent, flipped by the checkbox image and set by the disclaimer screen's result;
     * the finish click refuses to go on while it is false.
     */
    boolean isAgree = false;
    Uri contentUri = null;
    /**
     * Holds the gallery selection; only its first entry is cropped.
     */
    ArrayList<Uri> selectedUris = new ArrayList<>();
    Bitmap bitmapUserHead = null;
    /**
     * Starts true and is only ever set to true, so the finish button's style never waits for an
     * avatar.
     */
    boolean haveUserHead = true;
    UploadRes uploadRes;
    RegisterReq registerReq = null;
    /**
     * Server URL of the uploaded avatar; it stays empty when no avatar is uploaded and is sent as
     * the photo in the register request.
     */
    String fileUrl = "";
    /**
     * Null until a register response succeeds; then passed as the userId extra to the company info
     * screen.
     */
    String userId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        DemoApplication.remeberActivity(RegisterActivity.this);
        // initView must run after setContentView because each findViewById needs the inflated
        // layout.
        initView();
    }

    private void initView() {
        layout_back = findViewById(R.id.layout_back);
        layout_register_info = findViewById(R.id.layout_register_info);
        layout_register_finish = findViewById(R.id.layout_register_finish);
        btn_tologin = findViewById(R.id.btn_tologin);
        btn_input_userinfo = findViewById(R.id.btn_input_userinfo);
        et_phone = findViewById(R.id.et_phone);
        et_phonecode = findViewById(R.id.et_phonecode);
        btn_get_code = findViewById(R.id.btn_get_code);
        btn_finish_register = findViewById(R.id.btn_finish_register);
        layout_head = findViewById(R.id.layout_head);
        img_userhead = findViewById(R.id.img_userhead);
        et_username = findViewById(R.id.et_username);
        et_userpwd = findViewById(R.id.et_userpwd);
        img_agreement = findViewById(R.id.img_agreement);
        tv_agreement = findViewById(R.id.tv_agreement);
        tv_disclaimer = findViewById(R.id.tv_disclaimer);
        layout_bottom_choose = findViewById(R.id.layout_bottom_choose);
        layout_choose_photo = findViewById(R.id.layout_choose_photo);
        layout_choose_camera = findViewById(R.id.layout_choose_camera);
        loading = findViewById(R.id.loading);

        // The finish click builds a fresh RegisterReq anyway; this instance only keeps the field
        // non-null before then.
        registerReq = new RegisterReq();
        // 60000 ms total with a tick every 1000 ms, so the button counts down from about 59 to 1.
        time = new TimeCount(60000, 1000);

        layout_back.setOnClickListener(this);
        btn_tologin.setOnClickListener(this);
        btn_input_userinfo.setOnClickListener(this);
        btn_get_code.setOnClickListener(this);
        layout_head.setOnClickListener(this);
        btn_finish_register.setOnClickListener(this);
        img_agreement.setOnClickListener(this);
        tv_agreement.setOnClickListener(this);
        tv_disclaimer.setOnClickListener(this);
        layout_bottom_choose.setOnClickListener(this);
        layout_choose_photo.setOnClickListener(this);
        layout_choose_camera.setOnClickListener(this);

        // Each watcher carries the flag it passes to validate: 1 for the phone field also restyles
        // the get-code button, while 2 to 4 restyle only the finish button.
        et_phone.addTextChangedListener(new EditTextChange(1));
        et_phonecode.addTextChangedListener(new EditTextChange(2));
        et_username.addTextChangedListener(new EditTextChange(3));
        et_userpwd.addTextChangedListener(new EditTextChange(4));

    }

    @Override
    public void onClick(View v) {
        // The switch runs only when ButtonUtils.isFastDoubleClick returns true; otherwise the
        // click is dropped.
        if(ButtonUtils.isFastDoubleClick()){
            switch (v.getId()) {
                case R.id.layout_back://返回登录
                    finish();
                    break;
                case R.id.btn_tologin://返回登录
                    finish();
                    break;
                case R.id.btn_input_userinfo://录入企业信息
                    Intent startRegisterSetCompany = new Intent(RegisterActivity.this, RegisterSetCompanyActivity.class);
                    // userId is null here until toRegistAcc has succeeded.
                    startRegisterSetCompany.putExtra("userId", userId);
                    startActivity(startRegisterSetCompany);
                    break;
                case R.id.img_agreement://是否同意协议
                    // Toggles consent and its icon; validate(3) then restyles only the finish
                    // button, since the flag is not 1.
                    if (isAgree) {
                        isAgree = false;
                        img_agreement.setImageResource(R.drawable.check_false);
                    } else {
                        isAgree = true;
                        img_agreement.setImageResource(R.drawable.check_true);
                    }
                    validate(3);
                    break;
                case R.id.btn_get_code://点击获取验证码
                    // The phone is checked first for empty and then for format; a failure toasts
                    // and returns from onClick without a request.
                    if (TextUtils.isEmpty(et_phone.getText())) {
                        ToastUtil.toastShortMessage("请填写手机号");
                        return;
                    }
                    if (!Utils.isMobileNO(et_phone.getText().toString())) {
                        ToastUtil.toastShortMessage("请填写有效的手机号");
                        return;
                    } else {
                        setPhoneCode(et_phone.getText().toString());
                    }
                    break;
                case R.id.layout_head://选择头像
                    layout_bottom_choose.setVisibility(View.VISIBLE);
                    break;
                case R.id.btn_finish_register://完成注册账号
                    // Checks run in the order name, phone, phone format, code, password, consent,
                    // and the first failure toasts and returns; the avatar is not checked, so
                    // fileUrl may still be empty.
                    if (TextUtils.isEmpty(et_username.getText())) {
                        ToastUtil.toastShortMessage("请填写您的姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(et_phone.getText())) {
                        ToastUtil.toastShortMessage("请填写您的手机号");
                        return;
                    }
                    if (!Utils.isMobileNO(et_phone.getText().toString())) {
                        ToastUtil.toastShortMessage("请填写有效的手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(et_phonecode.getText())) {
                        ToastUtil.toastShortMessage("请填写验证码");
                        return;
                    }
                    if (TextUtils.isEmpty(et_userpwd.getText())) {
                        ToastUtil.toastShortMessage("请填写您的密码");
                        return;
                    }
                    if (!isAgree) {
                        ToastUtil.toastLongMessage("请先阅读和并同意《隐私政策》");
                        return;
                    }
                    // A new request is built from the current field values on every attempt, so
                    // edits made after a failed try are sent.
                    registerReq = new RegisterReq();
                    registerReq.setPhoto(fileUrl);
                    registerReq.setPassword(et_userpwd.getText().toString());
                    registerReq.setVerCode(et_phonecode.getText().toString());
                    registerReq.setMobNo(et_phone.getText().toString());
                    registerReq.setUserName(et_username.getText().toString());
                    registerReq.setTeamFlag("3");

                    toRegistAcc();
                    break;
                case R.id.layout_bottom_choose:
                    layout_bottom_choose.setVisibility(View.GONE);
                    break;
                case R.id.layout_choose_camera:

                    // Once camera permission is granted, hides the chooser, opens the camera
                    // screen for one photo and crops the returned Uri; a result without data does
                    // nothing.
                    MyPermissionUtils.getInstance(this).isPerMissionCamera(this, new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            layout_bottom_choose.setVisibility(View.GONE);
                            Bundle bundle = new Bundle();
                            bundle.putInt("camera_type", 257);//单拍照片
                            TUICore.startActivityForResult(RegisterActivity.this, CameraActivity.class, bundle, (ActivityResult result) -> {
                                if (result.getData() != null) {
                                    Uri uri = result.getData().getData();
                                    cropRawPhoto(uri);
                                }
                            });
                        }
                    });
                    break;
                case R.id.layout_choose_photo:
                    // Once read permission is granted, hides the chooser and opens a one-image
                    // gallery pick whose result comes back under TAKE_PHOTO.
                    MyPermissionUtils.getInstance(this).isPerMissionReadFile(this, v, new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            layout_bottom_choose.setVisibility(View.GONE);
                            MatisseUtil.chooseOneImage(RegisterActivity.this, TAKE_PHOTO);
                        }
                    });
                    break;
                case R.id.tv_agreement://查看隐私协议
                    startActivity(new Intent(RegisterActivity.this, PrivacyAgreementActivity.class));
                    break;
                case R.id.tv_disclaimer://查看平台免责声明
                    Intent disclaimerIntent = new Intent(RegisterActivity.this, DisclaimerActivity.class);
                    disclaimerIntent.putExtra("pageFrom", "register");
                    // Launched with request code 100; onActivityResult sets consent from whether
                    // it returns RESULT_OK.
                    startActivityForResult(disclaimerIntent, 100);
                    break;
            }
        }
    }

    /**
     * 打开截图界面
     *
     * @param uri 照片源
     */
    public void cropRawPhoto(Uri uri) {
        // A null Uri is ignored, so no crop screen opens.
        if (uri == null) {
            return;
        }
        ClipImageActivity.goToClipActivity(RegisterActivity.this, uri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: the returned selection replaces selectedUris when present and its first
        // Uri goes to cropping; any exception is printed and swallowed.
        if (requestCode == TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            try {
                if (data.getParcelableArrayListExtra("extra_result_selection") != null) {
                    selectedUris.clear();
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                }
                if (selectedUris != null && selectedUris.size() > 0) {
                    cropRawPhoto(selectedUris.get(0));//裁剪
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQ_CLIP_AVATAR) {//裁剪结果
            if (resultCode == Activity.RESULT_OK) {
                final Uri uri = data.getData();
                if (uri == null) {
                    return;
                }
                imageUpload(uri);
            }
        } else if (requestCode == 100) {//免责声明
            if (resultCode == Activity.RESULT_OK) {
                isAgree = true;
                img_agreement.setImageResource(R.drawable.check_true);
            } else {
                isAgree = false;
                img_agreement.setImageResource(R.drawable.check_false);
            }
        }
    }

    /*
    发送验证码
     */
    public void setPhoneCode(String mobphone) {
        // Sends the phone with type=1 and checkFlag=true, and appends fixedFlag=true only when
        // ConstantUtils.URL contains ".172" or "test.example"; in callBack, code 0 starts the
        // countdown and any other code toasts the server message.
        OkHttpUtils.getBaseURL("user/code?mobNo=" + mobphone + "&type=1&checkFlag=" + true +
                (ConstantUtils.URL.contains(".172") || ConstantUtils.URL.contains("test.example") ? "&fixedFlag=" + true : ""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljpwd", jsonStr);
                result = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errBody) {

                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Without a parsed result there is nothing to act on.
                if (result == null) {
                    return;
                }
                if (result.getCode() == 0) {
                    time.start();
                } else {
                    ToastUtil.toastShortMessage(result.getMsg());
                }
            }
        });
    }

    /*
     * 注册
     * */
    public void toRegistAcc() {
        // The loading overlay stays up until callBack or httpError hides it.
        loading.setVisibility(View.VISIBLE);
        loading.setText("注册中...");
        OkHttpUtils.postBaseURL("user/register", registerReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljpwd", jsonStr);
                result = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errBody) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (result == null) {
                    return;
                }
                // Code 0 swaps the form panel for the finished panel and keeps the returned userId
                // for the company info step; any other code toasts the server message and leaves
                // the form as it is.
                if (result.getCode() == 0) {//显示录入企业信息界面
                    layout_register_info.setVisibility(View.GONE);
                    layout_register_finish.setVisibility(View.VISIBLE);

                    userId = result.getUserId();
                } else {
                    ToastUtil.toastShortMessage(result.getMsg());
                }

            }
        });
    }

    /**
     * 用户头像文件上传
     *
     * @param fileUri 裁剪后的头像图片
     */
    public void imageUpload(Uri fileUri) {
        // Two helpers resolve the same content Uri: path2 is later decoded for the preview bitmap,
        // and the File from the other helper is what gets uploaded.
        String path2 = FileUtil.getFileAbsolutePath(getApplicationContext(), fileUri);
        File file = new File(FileUtilUriToPath.getFileAbsolutePath(this, fileUri));
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                // The literal reply "fail" counts as a failed upload: it toasts, hides loading and
                // clears uploadRes so callBack does nothing.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                    uploadRes = null;
                    return;
                }
                uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);

            }

            @Override
            public void httpError(String errBody) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // The preview and fileUrl change only when the reply parsed, its code is 0 and its
                // fileUrl is non-empty; for example, code 0 with an empty fileUrl hides loading
                // but keeps the old avatar.
                if (uploadRes != null) {
                    loading.setVisibility(View.GONE);
                    if (uploadRes.code == 0) {
                        if (!TextUtils.isEmpty(uploadRes.fileUrl)) {
                            bitmapUserHead = BitmapFactory.decodeFile(path2);
                            img_userhead.setImageBitmap(bitmapUserHead);
                            haveUserHead = true;
                            fileUrl = uploadRes.fileUrl;
                            // 5 is not the phone flag, so only the finish button is restyled.
                            validate(5);
                        }
                    } else {
                        ToastUtil.toastShortMessage(uploadRes.msg);
                    }
                }


            }
        });
    }

    /*
   控制获取验证码按钮和完成注册按钮状态,flag是1代表手机号变化
    */
    private void validate(int flag) {
        // Flag 1 means the phone text changed, so only then is the get-code button restyled:
        // active and focusable for a valid number, gray and not focusable otherwise.
        if (flag == 1) {
            //手机号发生变化,检测手机号是否合法, 合法则获取验证码按钮为可用状态,否则为不可用状态
            if (Utils.isMobileNO(et_phone.getText().toString())) {//符合手机号
                btn_get_code.setBackground(getResources().getDrawable(R.drawable.bg_btn_phonecode_maincolor));
                btn_get_code.setFocusable(true);
                btn_get_code.setTextColor(getResources().getColor(R.color.white));
            } else {
                btn_get_code.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
                btn_get_code.setFocusable(false);
                btn_get_code.setTextColor(getResources().getColor(R.color.color666));
            }
        }
        // Checked on every call: the finish button looks active only when consent, a valid phone,
        // a code, haveUserHead, a name and a password are all present at once.
        if (isAgree && Utils.isMobileNO(et_phone.getText().toString()) && !TextUtils.isEmpty(et_phonecode.getText())
                && haveUserHead && !TextUtils.isEmpty(et_username.getText()) && !TextUtils.isEmpty(et_userpwd.getText())) {
            btn_finish_register.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor));
            btn_finish_register.setFocusable(true);
            btn_finish_register.setTextColor(getResources().getColor(R.color.white));
        } else {
            btn_finish_register.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray_f1f1f2));
            btn_finish_register.setFocusable(false);
            btn_finish_register.setTextColor(getResources().getColor(R.color.color666));
        }

    }


    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise keep rewriting btn_get_code after the screen
        // is gone.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    //倒计时60秒实现类
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //计时过程显示
            btn_get_code.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
            btn_get_code.setTextColor(getResources().getColor(R.color.color666));
            btn_get_code.setClickable(false);//防止重复点击
            btn_get_code.setText("(" + millisUntilFinished / 1000 + ") S后重新获取");
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the text and clickability, then validate(1) refreshes focus and colours
            // from the current phone number before the main-colour background is set.
            btn_get_code.setText("重新获取");
            btn_get_code.setClickable(true);
            btn_get_code.setTextColor(getResources().getColor(R.color.white));
            validate(1);
            btn_get_code.setBackground(getResources().getDrawable(R.drawable.bg_btn_phonecode_maincolor));
        }
    }

    //输入框变化监听器
    class EditTextChange implements TextWatcher {
        /**
         * Flag forwarded to validate, fixed per field when the watchers are created in initView.
         */
        int flag = 0;

        public EditTextChange(int flag) {
            this.flag = flag;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit re-runs validate after the text has changed, so the button styles follow
            // the field contents.
            validate(flag);
        }
    }


}
