/*
 * Collects the work details for a registration (a company role, a practising-certificate image
 * when the role needs one, a head photo and a real name) and then opens RegisterSetPwdActivity
 * with them packed in a RegisterReq. Images come from either the gallery picker or the camera
 * screen. A head photo is sent to ClipImageActivity for cropping before upload, while a
 * certificate image is uploaded as picked. photoFlag is set when the user taps one of the two
 * image areas, and it decides which slot every later pick, crop and upload result fills. The four
 * have* flags mirror the form state, and validate() restyles the next button from them after each
 * change.
 */
package io.dcloud.lvbao.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.xj.clipimage.ClipImageActivity;
import com.xj.clipimage.util.FileUtil;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.EditTextHintLayout;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.login.entity.req.RegisterReq;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.io.File;
import java.util.ArrayList;

public class RegisterSetWorkInfoActivity extends FragmentActivity implements View.OnClickListener {

    LinearLayout layout_back, layout_role_type;
    /**
     * Request code passed to MatisseUtil.chooseOneImage and matched in onActivityResult. It has to
     * stay distinct from 11 (role pick) and REQ_CLIP_AVATAR so that each result reaches the right
     * branch.
     */
    public static final int TAKE_PHOTO = 2;
    TextView tv_law_company, tv_red_role_type, btn_next;
    EditText tv_role_type;
    FrameLayout layout_practising_certificate, layout_userhead;
    ImageView img_practising_certificate, img_userhead, img_delete_pc, img_delete_userhead,
            img_to_upload_userhead, img_to_upload_pc;
    EditTextHintLayout et_username;
    /**
     * phone and companyName come from the launching intent and are copied into registerReq only
     * when next succeeds.
     */
    String phone = null;
    String companyName = null;
    /**
     * roleId and roleName are filled from the role screen's result under request code 11.
     */
    String roleId = null;
    String roleName = null;
    /**
     * Also set to true when the chosen role hides the certificate slot, so validate() does not
     * wait for an image that cannot be given.
     */
    boolean haveCertificate = false;
    boolean haveUserHead = false;
    boolean haveRoleType = false;
    boolean haveUserName = false;
    /**
     * Replaced by the list the gallery picker returns; only its first element is used.
     */
    ArrayList<Uri> selectedUris = new ArrayList<>();
    /**
     * Request code under which onActivityResult expects the cropped head photo, which it then
     * uploads.
     */
    public static final int REQ_CLIP_AVATAR = 50;
    private Uri cropImgUri = null;
    // 1: user head photo, 2: practising certificate
    int photoFlag = 1;
    /**
     * Bitmaps decoded from the local file after a successful upload; they are used only as
     * previews, and the delete buttons set them back to null.
     */
    Bitmap bitmapPc = null;
    Bitmap bitmapUserHead = null;
    /**
     * Created in initView; uploads store the photo and certificate URLs here, and the remaining
     * fields are set when next passes its checks.
     */
    RegisterReq registerReq = null;
    Loading loading;
    Uri contentUri = null;
    /**
     * Written by jsonAnalysis and read by callBack of the same upload request.
     */
    UploadRes uploadRes;

    RelativeLayout layout_bottom_choose;
    LinearLayout layout_pc_des, layout_choose_photo, layout_choose_camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_setworkinfo);
        // Both extras are null if the caller did not set them; validate() requires the company
        // text shown in tv_law_company to be non-empty.
        phone = getIntent().getStringExtra("phoneNo");
        companyName = getIntent().getStringExtra("companyName");
        initView();
    }

    private void initView() {
        layout_back = findViewById(R.id.layout_back);
        tv_law_company = findViewById(R.id.tv_law_company);
        layout_role_type = findViewById(R.id.layout_role_type);
        tv_role_type = findViewById(R.id.tv_role_type);
        tv_red_role_type = findViewById(R.id.tv_red_role_type);
        layout_pc_des = findViewById(R.id.layout_pc_des);
        layout_practising_certificate = findViewById(R.id.layout_practising_certificate);
        img_practising_certificate = findViewById(R.id.img_practising_certificate);
        img_to_upload_pc = findViewById(R.id.img_to_upload_pc);
        img_delete_pc = findViewById(R.id.img_delete_pc);

        layout_userhead = findViewById(R.id.layout_userhead);
        img_userhead = findViewById(R.id.img_userhead);
        img_to_upload_userhead = findViewById(R.id.img_to_upload_userhead);
        img_delete_userhead = findViewById(R.id.img_delete_userhead);
        et_username = findViewById(R.id.et_username);
        btn_next = findViewById(R.id.btn_next);
        tv_red_role_type = findViewById(R.id.tv_red_role_type);
        tv_red_role_type = findViewById(R.id.tv_red_role_type);
        tv_red_role_type = findViewById(R.id.tv_red_role_type);
        layout_bottom_choose = findViewById(R.id.layout_bottom_choose);
        layout_choose_photo = findViewById(R.id.layout_choose_photo);
        layout_choose_camera = findViewById(R.id.layout_choose_camera);
        loading = findViewById(R.id.loading);
        tv_law_company.setText(companyName);


        layout_back.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        layout_role_type.setOnClickListener(this);
        layout_practising_certificate.setOnClickListener(this);
        img_delete_pc.setOnClickListener(this);
        layout_userhead.setOnClickListener(this);
        img_delete_userhead.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        layout_choose_photo.setOnClickListener(this);
        layout_choose_camera.setOnClickListener(this);
        layout_bottom_choose.setOnClickListener(this);

        registerReq = new RegisterReq();
        // These are static calls on EditTextHintLayout, not calls on et_username. They limit the
        // name field to one line and 20 characters, and the watcher and the next button read the
        // field through the same static getEditText().
        EditTextHintLayout.setEditTextMaxLine(1);
        EditTextHintLayout.setEditTextMaxLLenght(20);
        EditTextHintLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the text brings the hint back and clears haveUserName. Every change
                // re-runs validate().
                if (null == s || s.toString().equals("")) {
                    haveUserName = false;
                    et_username.setHIntVisibility(View.VISIBLE);
                } else {
                    haveUserName = true;
                    et_username.setHIntVisibility(View.GONE);
                }
                validate();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // click is dropped.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.layout_back:
                    finish();
                    break;
                case R.id.layout_role_type:
                    Intent intent = new Intent(this, RegisterCompRoleActivity.class);
                    // Request code 11 marks the role result handled in onActivityResult.
                    startActivityForResult(intent, 11);
                    break;
                case R.id.layout_practising_certificate:
                    // Opens the shared bottom chooser and records the certificate slot (2). The
                    // chooser does not know the target itself, so photoFlag must be set here.
                    layout_bottom_choose.setVisibility(View.VISIBLE);
                    photoFlag = 2;
                    break;
                case R.id.layout_userhead:
                    layout_bottom_choose.setVisibility(View.VISIBLE);
                    photoFlag = 1;
                    break;
                // Clears every trace of the certificate (bitmap, preview, flag and stored URL) and
                // restores the upload prompt, so the next button checks treat it as missing.
                case R.id.img_delete_pc:
                    bitmapPc = null;
                    img_delete_pc.setVisibility(View.GONE);
                    img_practising_certificate.setImageDrawable(null);
                    img_to_upload_pc.setVisibility(View.VISIBLE);
                    haveCertificate = false;
                    registerReq.setCertificateUrl(null);
                    validate();
                    break;
                case R.id.img_delete_userhead:
                    bitmapUserHead = null;
                    img_delete_userhead.setVisibility(View.GONE);
                    img_userhead.setImageDrawable(null);
                    img_to_upload_userhead.setVisibility(View.VISIBLE);
                    haveUserHead = false;
                    registerReq.setPhoto(null);
                    validate();
                    break;
                case R.id.btn_next:
                    // Checks run in order: role, then certificate (only while its slot is
                    // visible), then head photo, then name. The first one that fails shows a toast
                    // and stops. The grey style from validate() only calls setFocusable(false),
                    // which does not stop this click, so these checks are what actually block
                    // moving on.
                    if (!haveRoleType || TextUtils.isEmpty(roleId)) {
                        ToastUtil.toastShortMessage("请选择你在公司的角色");
                    } else if ((layout_practising_certificate.getVisibility() == View.VISIBLE) && TextUtils.isEmpty(registerReq.getCertificateUrl())) {
                        ToastUtil.toastShortMessage("请上传你的执业证");
                    } else if (!haveUserHead || TextUtils.isEmpty(registerReq.getPhoto())) {
                        ToastUtil.toastShortMessage("请上传你的个人形象照");
                    } else if (!haveUserName) {
                        ToastUtil.toastShortMessage("请输入你的真实姓名");
                    } else {
                        Log.i("tljnext", tv_law_company.getText() + "====" + haveCertificate + "====" + haveUserHead + "====" + haveRoleType + "====" + haveUserName);
                        registerReq.setMobNo(phone);
                        registerReq.setCompanyName(companyName);
                        registerReq.setTeamFlag("2");
                        registerReq.setRoleId(roleId);
                        // The name is read through the same static EditTextHintLayout editor that
                        // the watcher observes.
                        registerReq.setUserName(EditTextHintLayout.getEditText().getText().toString());
                        startActivity(new Intent(this, RegisterSetPwdActivity.class).putExtra("registerReq", registerReq));
                    }
                    break;
                // Tapping the chooser's backdrop hides it and leaves photoFlag unchanged.
                case R.id.layout_bottom_choose:
                    layout_bottom_choose.setVisibility(View.GONE);
                    break;
                case R.id.layout_choose_photo:
                    // The gallery opens only from the permission success callback. Its result
                    // returns to onActivityResult under TAKE_PHOTO.
                    MyPermissionUtils.getInstance(this).isPerMissionReadFile(this, v,
                            new PermissionCallBack() {
                                @Override
                                public void successCallBack() {
                                    layout_bottom_choose.setVisibility(View.GONE);
                                    MatisseUtil.chooseOneImage(RegisterSetWorkInfoActivity.this, TAKE_PHOTO);
                                }
                            });

                    break;
                case R.id.layout_choose_camera:
                    // The camera result comes back through resultCallback, not through
                    // onActivityResult.
                    MyPermissionUtils.getInstance(this).isPerMissionCamera(this,
                            new PermissionCallBack() {
                                @Override
                                public void successCallBack() {
                                    layout_bottom_choose.setVisibility(View.GONE);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("camera_type", 257);
                                    TUICore.startActivityForResult(RegisterSetWorkInfoActivity.this, CameraActivity.class, bundle, resultCallback);
                                }
                            });

                    break;
            }
        }
    }

    /**
     * Handles the camera screen's result. The result code is not checked, and a result without
     * data is ignored. With photoFlag 1 the image is cropped first; any other value uploads it
     * directly.
     */
    ActivityResultCallback<ActivityResult> resultCallback = new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() != null) {
                contentUri = result.getData().getData();
                if (photoFlag == 1) {
                    cropRawPhoto(contentUri);
                } else {
                    imageUpload(contentUri);
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any role name other than "律师" hides the certificate slot and marks haveCertificate true.
        // That role shows the slot, and haveCertificate then follows whether a certificate URL is
        // already stored, so switching roles back and forth keeps an earlier upload.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            roleId = data.getStringExtra("roleId");
            roleName = data.getStringExtra("roleName");
            tv_role_type.setText(roleName);
            haveRoleType = true;
            if (!roleName.equals("律师")) {
                haveCertificate = true;
                layout_practising_certificate.setVisibility(View.GONE);
                layout_pc_des.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(registerReq.getCertificateUrl())) {
                    haveCertificate = false;
                } else {
                    haveCertificate = true;
                }
                layout_practising_certificate.setVisibility(View.VISIBLE);
                layout_pc_des.setVisibility(View.VISIBLE);
            }
            tv_red_role_type.setVisibility(View.GONE);
            validate();
        } else if (requestCode == TAKE_PHOTO) {
            if (resultCode == RESULT_OK) {
                try {
                    // The list is replaced only when the picker returned one. Only its first URI
                    // goes on to cropping or upload.
                    if (data.getParcelableArrayListExtra("extra_result_selection") != null) {
                        selectedUris.clear();
                        selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                    }
                    if (selectedUris != null && selectedUris.size() > 0) {
                        if (photoFlag == 1) {
                            cropRawPhoto(selectedUris.get(0));
                        } else {
                            imageUpload(selectedUris.get(0));
                        }
                    }
                } catch (Exception e) {
                    // Any exception while reading the picker result ends in the same upload-failed
                    // toast.
                    e.printStackTrace();
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                }
            }
        } else if (requestCode == REQ_CLIP_AVATAR && resultCode == RESULT_OK) {
            // Only head photos are cropped, so this upload runs with photoFlag still 1. A null URI
            // is ignored.
            Uri uri = data.getData();
            if (uri == null) {
                return;
            }

            imageUpload(uri);
        }
    }

    /**
     * Ignores a null URI; otherwise it starts the crop screen, whose result arrives as
     * REQ_CLIP_AVATAR.
     */
    public void cropRawPhoto(Uri uri) {

        if (uri == null) {
            return;
        }
        ClipImageActivity.goToClipActivity(this, uri);
    }

    private void validate() {
        // The button takes the active style only when the company text is non-empty and all four
        // flags are true. For example, a role other than "律师" sets haveCertificate, which leaves
        // the head photo and the name as the last two conditions.
        if (!TextUtils.isEmpty(tv_law_company.getText()) && haveCertificate && haveUserHead && haveRoleType && haveUserName) {
            btn_next.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor));
            btn_next.setFocusable(true);
            btn_next.setTextColor(getResources().getColor(R.color.white));
        } else {
            btn_next.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray_f1f1f2));
            btn_next.setFocusable(false);
            btn_next.setTextColor(getResources().getColor(R.color.color666));
        }
    }

    public void imageUpload(Uri uri) {
        // The path is resolved twice: cropImagePath (via FileUtil) is decoded for the preview,
        // while the file actually uploaded is resolved through FileUtilUriToPath.
        String cropImagePath = FileUtil.getFileAbsolutePath(getApplicationContext(), uri);
        File file = new File(FileUtilUriToPath.getFileAbsolutePath(this, uri));
        // The loading view stays up until the failure branch, httpError or a parsed response hides
        // it.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.uploadFileBaseUrl("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                // OkHttpUtils reports failure with the literal "fail". The result is not parsed as
                // JSON, and the loading view is hidden here.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                    return;
                }
                uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
            }

            @Override
            public void httpError(String result) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Acts only on a parsed response. With code 0 and a non-empty fileUrl, the slot
                // chosen by photoFlag at completion time gets its preview, flag and stored URL. An
                // empty fileUrl returns without changing the form.
                if (uploadRes != null) {
                    loading.setVisibility(View.GONE);
                    if (uploadRes.code == 0) {
                        if (TextUtils.isEmpty(uploadRes.fileUrl)) return;
                        if (photoFlag == 1) {
                            bitmapUserHead = BitmapFactory.decodeFile(cropImagePath);
                            img_userhead.setImageBitmap(bitmapUserHead);
                            img_to_upload_userhead.setVisibility(View.GONE);
                            img_delete_userhead.setVisibility(View.VISIBLE);
                            haveUserHead = true;
                            registerReq.setPhoto(uploadRes.fileUrl);
                        } else if (photoFlag == 2) {
                            bitmapPc = BitmapFactory.decodeFile(cropImagePath);
                            img_practising_certificate.setImageBitmap(bitmapPc);
                            img_to_upload_pc.setVisibility(View.GONE);
                            img_delete_pc.setVisibility(View.VISIBLE);
                            haveCertificate = true;
                            registerReq.setCertificateUrl(uploadRes.fileUrl);
                        }
                        validate();
                    } else {
                        // Any non-zero code shows the server's message, and the form is left
                        // unchanged.
                        ToastUtil.toastShortMessage(uploadRes.msg);
                    }
                }
            }
        });
    }
}
