/*
 * Collects the extra details a new user must supply after the first registration step: a
 * practising certificate image, a law-firm licence image for firms, and an address with a door
 * number. Everything goes into one RegisterReq that is filled as the user acts and is then posted
 * to "user/supplement". The intent's pageFlag picks the layout, which fields are required and
 * which request field the certificate URL goes into. Each picked or photographed image is uploaded
 * at once, and only the returned URL is stored in the request. validate() re-styles the next
 * button after each change, and btn_next runs its own checks before it submits.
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

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.xj.clipimage.util.FileUtil;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.DemoApplication;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.UserInfoRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.login.entity.req.RegisterReq;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.io.File;
import java.util.ArrayList;

public class RegisterSetWorkAndCompanyInfoActivity extends FragmentActivity implements View.OnClickListener {

    LinearLayout layout_back;
    TextView tv_title;
    LinearLayout layout_content,layout_register_finish;TextView btn_finish;
    LinearLayout layout_inputinfo,layout_lawcompany;
    FrameLayout layout_team_certificate,layout_practising_certificate;
    LinearLayout layout_pc_des,layout_default_text,layout_address;
    EditText et_address,et_doornum;
    TextView btn_next,tv_right_defaulttext,tv_certificate,tv_notnull;
    ImageView img_team_certificate,img_to_upload_team,img_delete_team;
    ImageView img_practising_certificate,img_to_upload_pc,img_delete_pc;

    RelativeLayout layout_bottom_choose;
    LinearLayout layout_choose_photo,layout_choose_camera;

    /**
     * Each flag becomes true only after a successful upload and false when that image is deleted;
     * validate() and btn_next read them instead of the image views.
     */
    boolean teamCertificate=false,haveCertificate=false;//执业证照，队伍许可证照
    /**
     * Holds the gallery result list; onActivityResult swaps in the returned list and uses only the
     * first entry.
     */
    ArrayList<Uri> selectedUris = new ArrayList<>();
    /**
     * Set when a certificate frame is tapped and read when an upload completes, so the uploaded
     * image goes to whichever certificate was tapped last.
     */
    int photoFlag=2;//2执业证，3许可证
    /**
     * Decoded previews shown in the certificate frames; delete clears them.
     */
    Loading loading;Bitmap bitmapCc=null,bitmapPc=null;
    /**
     * One request per screen, built in initView and filled by uploads, deletions and btn_next
     * before toRegistAcc sends it.
     */
    RegisterReq registerReq=null;Uri contentUri=null;
    UploadRes uploadRes;String teamName=null,teamId=null,userId=null,roleId=null,pageFlag=null;
    /**
     * Set by the submit response parser and read in the submit callback.
     */
    BaseResult result=null;
    UserInfoRes userInfoRes=null;
    boolean otherInfo=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_setworkandcompanyinfo);
        // Registers this activity with the application class; btn_finish later calls
        // clearActivityList on the same class.
        DemoApplication.remeberActivity(this);
        userId=getIntent().getStringExtra("userId");
        roleId=getIntent().getStringExtra("roleId");
        teamName=getIntent().getStringExtra("teamName");//队伍名称
        teamId=getIntent().getStringExtra("teamId");
        pageFlag=getIntent().getStringExtra("pageFlag");//页面标记 private、company、companyPer
        initView();
    }

    private void initView() {
        layout_back = findViewById(R.id.layout_back);
        tv_title = findViewById(R.id.tv_title);
        layout_content=findViewById(R.id.layout_content);
        layout_register_finish=findViewById(R.id.layout_register_finish);
        btn_finish=findViewById(R.id.btn_finish);

        layout_inputinfo=findViewById(R.id.layout_inputinfo);
        layout_lawcompany=findViewById(R.id.layout_lawcompany);
        layout_team_certificate = findViewById(R.id.layout_team_certificate);
        img_team_certificate = findViewById(R.id.img_team_certificate);
        img_to_upload_team = findViewById(R.id.img_to_upload_team);
        img_delete_team = findViewById(R.id.img_delete_team);

        layout_pc_des=findViewById(R.id.layout_pc_des);
        layout_practising_certificate= findViewById(R.id.layout_practising_certificate);
        tv_certificate=findViewById(R.id.tv_certificate);
        img_practising_certificate= findViewById(R.id.img_practising_certificate);
        img_to_upload_pc = findViewById(R.id.img_to_upload_pc);
        img_delete_pc = findViewById(R.id.img_delete_pc);

        layout_address = findViewById(R.id.layout_address);
        et_address = findViewById(R.id.et_address);
        layout_default_text = findViewById(R.id.layout_default_text);
        tv_right_defaulttext = findViewById(R.id.tv_right_defaulttext);
        et_doornum = findViewById(R.id.et_doornum);
        btn_next = findViewById(R.id.btn_next);

        layout_bottom_choose = findViewById(R.id.layout_bottom_choose);
        layout_choose_photo = findViewById(R.id.layout_choose_photo);
        layout_choose_camera = findViewById(R.id.layout_choose_camera);
        loading = findViewById(R.id.loading);

        tv_notnull = findViewById(R.id.tv_notnull);
        // For these two exact role ids the "required" hint is hidden, and btn_next then skips the
        // certificate check; the button starts in its enabled style, but any later validate() call
        // can turn it grey again.
        if(!StringUtil.isEmpty(roleId)&&(roleId.equals("fb86eefc7aa111e987467cd30a518048")||roleId.equals("fb8bc6587aa111e987467cd30a518048"))){
            tv_notnull.setVisibility(View.GONE);
            btn_next.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor));
            btn_next.setFocusable(true);
            btn_next.setTextColor(getResources().getColor(R.color.white));
        }else{
            tv_notnull.setVisibility(View.VISIBLE);
        }

        registerReq=new RegisterReq();
        // Any pageFlag other than "private" or "company", including null and "companyPer", takes
        // the last branch: no address section, no firm section, team flag "2".
        if(!StringUtil.isEmpty(pageFlag)&&pageFlag.equals("private")){
            layout_inputinfo.setVisibility(View.VISIBLE);
            tv_title.setText("请完善您的个人资料");
            tv_certificate.setText("上传您的执业证");
            layout_lawcompany.setVisibility(View.GONE);
            registerReq.setTeamFlag("1");//1个人
        }else if(!StringUtil.isEmpty(pageFlag)&&pageFlag.equals("company")){
            layout_inputinfo.setVisibility(View.VISIBLE);
            tv_title.setText("请完善您的律所及个人资料");
            tv_certificate.setText("上传法人律师执业证");
            layout_lawcompany.setVisibility(View.VISIBLE);
            registerReq.setTeamFlag("2");//2团队
        }else{
            layout_inputinfo.setVisibility(View.GONE);
            tv_title.setText("请完善您的个人资料");
            tv_certificate.setText("上传您的执业证");
            layout_lawcompany.setVisibility(View.GONE);
            registerReq.setTeamFlag("2");//2团队
        }

        layout_back.setOnClickListener(this);
        layout_team_certificate.setOnClickListener(this);
        img_delete_team.setOnClickListener(this);
        layout_practising_certificate.setOnClickListener(this);
        img_delete_pc.setOnClickListener(this);
        btn_next.setOnClickListener(this);

        layout_choose_photo.setOnClickListener(this);
        layout_choose_camera.setOnClickListener(this);
        layout_bottom_choose.setOnClickListener(this);
        btn_finish.setOnClickListener(this);

        // Typing in the door-number field hides the default placeholder text while there is input,
        // shows it again when the field is empty, and then re-checks the button state.
        et_doornum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 在这里处理输入框文本变化后的逻辑
                if(s!=null&&!s.toString().equals("")){
                    layout_default_text.setVisibility(View.GONE);
                }else{
                    layout_default_text.setVisibility(View.VISIBLE);
                }
                validate();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The address field only needs the button state re-checked.
        et_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 在这里处理输入框文本变化后的逻辑
                validate();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks on every view are handled only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (v.getId()){
                case R.id.layout_back:
                    finish();
                    break;
                case R.id.btn_finish://返回首页
                    DemoApplication.clearActivityList();
                    break;
                // Tapping the chooser backdrop hides it.
                case R.id.layout_bottom_choose:
                    layout_bottom_choose.setVisibility(View.GONE);
                    break;
                case R.id.layout_choose_photo:
                    // Opens the single-image gallery picker only after storage permission is
                    // granted; the result comes back in onActivityResult under TAKE_PHOTO.
                    MyPermissionUtils.getInstance(this).isPerMissionReadAndWrite(this,v,new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            layout_bottom_choose.setVisibility(View.GONE);
                            MatisseUtil.chooseOneImage(RegisterSetWorkAndCompanyInfoActivity.this, TAKE_PHOTO);
                        }
                    });
                    break;
                case R.id.layout_choose_camera:
                    MyPermissionUtils.getInstance(this).isPerMissionCamera(this,new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            layout_bottom_choose.setVisibility(View.GONE);
                            Bundle bundle = new Bundle();
                            // The camera path gets its result through the TUICore callback below,
                            // not onActivityResult, and uploads the returned URI straight away.
                            bundle.putInt("camera_type", 257);
                            // 通过TUICore框架，跳转到CameraActivity
                            TUICore.startActivityForResult(RegisterSetWorkAndCompanyInfoActivity.this, CameraActivity.class, bundle,
                                    result -> {
                                        if(result.getData()!=null){
                                            Uri uri= result.getData().getData();
                                            if(uri!=null){
                                                // 上传所拍照片
                                                imageUpload(uri);
                                            }
                                        }
                                    });
                        }
                    });
                    break;
                // Each certificate frame opens the same photo/camera chooser; only photoFlag
                // records which certificate the next upload belongs to.
                case R.id.layout_practising_certificate://执业证
                    layout_bottom_choose.setVisibility(View.VISIBLE);
                    photoFlag=2;//执业证
                    break;
                case R.id.layout_team_certificate://队伍许可证
                    layout_bottom_choose.setVisibility(View.VISIBLE);
                    photoFlag=3;
                    break;
                case R.id.img_delete_pc:
                    bitmapPc=null;
                    img_delete_pc.setVisibility(View.GONE);
                    img_practising_certificate.setImageDrawable(null);
                    img_to_upload_pc.setVisibility(View.VISIBLE);
                    haveCertificate=false;
                    // Mirrors the upload callback: for "company" the practising certificate is the
                    // legal representative's, stored as corporationCertificate, and for other
                    // flags it is certificateUrl.
                    if(!StringUtil.isEmpty(pageFlag)&&pageFlag.equals("company")){
                        registerReq.setCorporationCertificate(null);
                    }else{
                        registerReq.setCertificateUrl(null);
                    }
                    validate();
                    break;
                case R.id.img_delete_team:
                    bitmapCc=null;
                    img_delete_team.setVisibility(View.GONE);
                    img_team_certificate.setImageDrawable(null);
                    img_to_upload_team.setVisibility(View.VISIBLE);
                    teamCertificate=false;
                    registerReq.setTeamCertificate(null);
                    validate();
                    break;
                case R.id.btn_next://下一步
                    // The checks run in this order, and the first one that fails shows a toast and
                    // stops: firm licence (company only), certificate, address, door number.
                    if(!StringUtil.isEmpty(pageFlag)&&pageFlag.equals("company")&&!teamCertificate){
                        ToastUtil.toastShortMessage("请上传律所许可证");
                        return;
                    }
                    // The certificate is required only while the hint is visible. If pageFlag
                    // matches neither toast branch, for example null, the click returns with no
                    // message.
                    if(!haveCertificate&&tv_notnull.getVisibility()==View.VISIBLE){
                        if(!StringUtil.isEmpty(pageFlag)&&pageFlag.equals("company")&& TextUtils.isEmpty(registerReq.getCorporationCertificate())){
                            ToastUtil.toastShortMessage("请上传法人律师执业证");
                        }else if(!StringUtil.isEmpty(pageFlag)&&(pageFlag.equals("private")||pageFlag.equals("companyPer"))&& TextUtils.isEmpty(registerReq.getCertificateUrl())){
                            ToastUtil.toastShortMessage("请上传您的执业证");
                        }
                        return;
                    }
                    // Only "private" and "company" collect an address; "companyPer" submits
                    // without one.
                    if(!StringUtil.isEmpty(pageFlag)&&(pageFlag.equals("private")||pageFlag.equals("company"))){
                        if (TextUtils.isEmpty(et_address.getText())) {
                            ToastUtil.toastShortMessage("请输入地址");
                            return;
                        }
                        if(!StringUtil.isEmpty(pageFlag)&&(pageFlag.equals("private")||pageFlag.equals("company"))&& TextUtils.isEmpty(et_doornum.getText())){
                            ToastUtil.toastShortMessage("请输入门牌号");
                            return;
                        }
                        // The address is joined with one space, so "Main St" and "12B" are sent as
                        // "Main St 12B".
                        registerReq.setAddress(et_address.getText().toString()+" "+et_doornum.getText().toString());
                    }
                    // The intent extras are copied in at submit time and may be null if the caller
                    // did not pass them.
                    registerReq.setTeamName(teamName);registerReq.setTeamId(teamId);
                    registerReq.setRoleId(roleId);registerReq.setUserId(userId);
                    toRegistAcc(registerReq);
                    break;
            }
        }
    }

    /**
     * Shows the loading view, posts the request, and on code 0 refreshes the cached user info and
     * swaps the form for the finish layout; other codes toast the server message.
     */
    public void toRegistAcc(RegisterReq reg){
        loading.setVisibility(View.VISIBLE);loading.setText("提交中...");
        OkHttpUtils.postBaseURL("user/supplement", reg, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljpwd",jsonStr);
                // The parsed response is kept in a field because the result is handled in
                // callBack, not here.
                result=new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // With no parsed result the callback only hides the loading view and shows
                // nothing.
                if(result==null)return;
                if(result.getCode()==0) {
                    ToastUtil.toastLongMessage("信息提交成功！");
                    // Refreshes the stored user information for this user id, with 0 passed as the
                    // third argument, before the finish layout is shown.
                    UserUtils.getUserInfo(RegisterSetWorkAndCompanyInfoActivity.this,userId,0);
                    layout_content.setVisibility(View.GONE);
                    layout_register_finish.setVisibility(View.VISIBLE);
                }else {
                    ToastUtil.toastShortMessage(result.getMsg());
                }
            }
        });
    }

    /**
     * Request code for a cropped-image result, which is uploaded the same way as a picked image.
     */
    public static final int REQ_CLIP_AVATAR=50;
    public static final int TAKE_PHOTO = 2;// 选择图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result: the list in "extra_result_selection" replaces selectedUris only when it
        // is present, and any exception during handling is printed and ignored.
        if (requestCode == TAKE_PHOTO) {//选择图片
            if(resultCode==RESULT_OK){
                try {
                    if (data.getParcelableArrayListExtra("extra_result_selection") != null) {
                        selectedUris.clear();
                        selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                    }
                    // A cancelled or empty selection leaves selectedUris empty, so nothing is
                    // uploaded.
                    if (selectedUris!=null&&selectedUris.size()>0) {
                        Uri imageUri=selectedUris.get(0);
                        imageUpload(imageUri);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else if(requestCode == REQ_CLIP_AVATAR){//裁剪图片返回
            // A cropped result without a data URI is ignored.
            if(resultCode==RESULT_OK){
                Uri uri=data.getData();
                if(uri==null)return;
                imageUpload(uri);
            }
        }
    }

    /**
     * Changes only the button's look and focusability; the click listener stays attached, so
     * btn_next repeats its own checks.
     */
    private void validate(){
        // Example: address "Main St", door number "12B", certificate uploaded gives otherInfo
        // true; with an empty door number it is false whatever else is set.
        otherInfo = !TextUtils.isEmpty(et_doornum.getText())&&!TextUtils.isEmpty(et_address.getText())&&haveCertificate;
        // The enabled style needs, for "companyPer", only the certificate; for "private",
        // otherInfo; for "company", otherInfo plus the firm licence. Any other or null pageFlag
        // always gets the grey style.
        if(!StringUtil.isEmpty(pageFlag)&&(pageFlag.equals("companyPer")&&haveCertificate
                ||pageFlag.equals("private")&&otherInfo
                ||pageFlag.equals("company")&&otherInfo&&teamCertificate)){
            btn_next.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor));
            btn_next.setFocusable(true);
            btn_next.setTextColor(getResources().getColor(R.color.white));
        }else{
            btn_next.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray_f1f1f2));
            btn_next.setFocusable(false);
            btn_next.setTextColor(getResources().getColor(R.color.color666));
        }
    }

    /**
     * Uploads the file behind the URI to "file/upload". On success the preview is decoded from a
     * local path and the returned URL is stored in the request field chosen by photoFlag.
     */
    public void imageUpload(Uri uri){
        // This path is used only to decode the preview bitmap after the server accepts the file.
        String cropImagePath= FileUtil.getFileAbsolutePath(getApplicationContext(), uri);
        // The uploaded File comes from the app's own path helper, which is not the one used for
        // the preview path above.
        File fileimg=new File(io.dcloud.lvbao.imutils.FileUtil.getPathFromUri(uri));
        loading.setVisibility(View.VISIBLE);loading.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFileBaseUrl("file/upload", fileimg, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                // The upload helper reports failure with the literal "fail". The loading view is
                // hidden here because callBack then finds no result.
                if(jsonStr.equals("fail")){
                    // uploadRes is cleared so that a result from an earlier upload is not applied
                    // in callBack.
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                    uploadRes=null;
                    return;
                }
                // The response is kept in a field for callBack; jsonAnalysis itself changes no
                // views.
                uploadRes=new Gson().fromJson(jsonStr, UploadRes.class);
            }
            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // A null uploadRes means the failure branch above already hid the loading view and
                // showed the message.
                if(uploadRes!=null) {
                    loading.setVisibility(View.GONE);
                    // A code-0 reply without a fileUrl hides the loading view but changes nothing
                    // else, so the certificate stays unset.
                    if (uploadRes.code == 0) {//success
                        if(!TextUtils.isEmpty(uploadRes.fileUrl))
                        {
                            // Photo flag 2 is the practising certificate; "company" stores it as
                            // the legal representative's certificate and other flags as the user's
                            // certificate URL.
                            if(photoFlag==2){//执业证
                                bitmapPc=BitmapFactory.decodeFile(cropImagePath);
                                img_practising_certificate.setImageBitmap(bitmapPc);
                                img_to_upload_pc.setVisibility(View.GONE);
                                img_delete_pc.setVisibility(View.VISIBLE);
                                if(!StringUtil.isEmpty(pageFlag)&&pageFlag.equals("company")){
                                    registerReq.setCorporationCertificate(uploadRes.fileUrl);
                                }else{
                                    registerReq.setCertificateUrl(uploadRes.fileUrl);
                                }
                                haveCertificate=true;
                            }else if(photoFlag==3){//许可证
                                // Photo flag 3 is the firm licence, which only the "company"
                                // layout shows.
                                bitmapCc=BitmapFactory.decodeFile(cropImagePath);
                                img_team_certificate.setImageBitmap(bitmapCc);
                                img_to_upload_team.setVisibility(View.GONE);
                                img_delete_team.setVisibility(View.VISIBLE);
                                teamCertificate=true;
                                registerReq.setTeamCertificate(uploadRes.fileUrl);
                            }
                            // Re-checked after either kind of upload, because a new certificate
                            // can complete the conditions for the enabled style.
                            validate();
                        }
                    }else{
                        // A non-zero code shows the server's message and leaves any earlier image
                        // and URL for that certificate in place.
                        ToastUtil.toastShortMessage(uploadRes.msg);
                    }
                }
            }
        });
    }

}
