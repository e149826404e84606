/*
 * Android screen where the signed-in user views and edits their profile: avatar, name, email,
 * address, phone and a list of tags. onResume calls getUserInfo, which fills the views and
 * rebuilds the tags. Each edit comes back through onActivityResult or the upload callback as an
 * UpdateUserInfoReq holding the user id plus one changed field, and toModifyUserInfo posts it and
 * reloads the profile when the server reports code 0. The avatar path runs from the bottom chooser
 * to the gallery picker or camera, then cropRawPhoto, then onActivityResult under REQ_CLIP_AVATAR,
 * then uploadFile, and ends as a photo update. Each network callback stores its parsed response in
 * a field that the later callBack reads.
 */
package io.dcloud.lvbao.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.xj.clipimage.ClipImageActivity;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.req.UpdateUserInfoReq;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.UserInfoRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.FlowLayout;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.File;
import java.util.ArrayList;

/**
 * Handles the four avatar-chooser views through onClick and the other editable rows through their
 * own listeners set up in initView.
 */
public class UpdateUserInfoActivity extends BaseActivity implements View.OnClickListener {
    private TitleBarLayout titleBarLayout;
    SynthesizedImageView img_userhead;
    RelativeLayout layout_bottom_choose;
    LinearLayout layout_choose_photo,layout_choose_camera,layout_close_choose;
    LinearLayout layout_post_name,layout_external_post_name,layout_field, layout_username , layout_phone, layout_mail, layout_head,layout_deduct_category_name;
    TextView tv_phone,  tv_mail,et_adress, tv_companyname;
    TextView et_post_name, et_external_post_name, et_deduct_category_name;
    TextView tv_username, tv_not_flow;
    FlowLayout flowlayout;
    Loading loading;
    /**
     * Latest profile response. It is written by jsonAnalysis in getUserInfo and read by that
     * request's callBack.
     */
    UserInfoRes userInfoRes = null;
    /**
     * Tag texts and their userFieldId values, kept as parallel lists so index i in one matches
     * index i in the other. Both are passed to MinelabelActivity.
     */
    ArrayList<String> flowList = new ArrayList<>();
    ArrayList<String> flowIdList = new ArrayList<>();
    File file = null;
    /**
     * Parsed upload reply shared between uploadFile's jsonAnalysis and callBack. It is set to null
     * on the "fail" reply so callBack stops early.
     */
    UploadRes uploadRes = null;
    /**
     * Parsed reply of the last user/modify call, read by that call's callBack.
     */
    BaseResult updateRes;
    /**
     * A new request object is built for each edit, holding only the user id and the one field
     * being changed.
     */
    UpdateUserInfoReq userInfo = null;

    /**
     * Request code that onActivityResult treats as a finished crop, whose result is then uploaded.
     */
    public static final int REQ_CLIP_AVATAR = 50;
    public static final int TAKE_CAMERA = 1;
    /**
     * Request code given to the gallery picker and checked in onActivityResult.
     */
    public static final int TAKE_PHOTO = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_update_userinfo;
    }

    /**
     * Binds views and wires each row to the screen that edits it. The request codes used here must
     * match the branches in onActivityResult.
     */
    @Override
    protected void initView() {
        titleBarLayout = findViewById(R.id.title_bar);
        titleBarLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBarLayout.setTitle("修改资料", ITitleBarLayout.POSITION.MIDDLE);

        img_userhead = findViewById(R.id.img_userhead);
        tv_phone = findViewById(R.id.et_phone);
        tv_username = findViewById(R.id.et_username);
        et_deduct_category_name=findViewById(R.id.et_deduct_category_name);     //抽成类别名称
        layout_deduct_category_name=findViewById(R.id.layout_deduct_category_name);
        et_post_name=findViewById(R.id.et_post_name);     //岗位名称
        layout_post_name=findViewById(R.id.layout_post_name);
        et_external_post_name=findViewById(R.id.et_external_post_name);     //外岗名称
        layout_external_post_name=findViewById(R.id.layout_external_post_name);
        tv_companyname = findViewById(R.id.et_companyname);
        tv_mail = findViewById(R.id.et_mail);
        et_adress = findViewById(R.id.et_adress);
        layout_field = findViewById(R.id.layout_field);
        tv_not_flow = findViewById(R.id.tv_not_flow);
        flowlayout = findViewById(R.id.lv_flowlayout);

        layout_username = findViewById(R.id.layout_username);   //修改用户名称
        layout_phone = findViewById(R.id.layout_phone);     //修改电话号码
        layout_mail = findViewById(R.id.layout_mail);       //修改邮箱
        layout_bottom_choose = findViewById(R.id.layout_bottom_choose);     //底部弹窗区域
        layout_choose_photo = findViewById(R.id.layout_choose_photo);       //相册
        layout_choose_camera = findViewById(R.id.layout_choose_camera);     //拍照
        layout_close_choose = findViewById(R.id.layout_close_choose);       //关闭拍照窗
        layout_head = findViewById(R.id.layout_head);                       //修改用户头像布局
        loading = findViewById(R.id.loading);

        // Choosing from the gallery, choosing from the camera, closing the chooser and tapping the
        // avatar all go through onClick.
        layout_choose_photo.setOnClickListener(this);
        layout_choose_camera.setOnClickListener(this);
        layout_close_choose.setOnClickListener(this);
        layout_head.setOnClickListener(this);

        // Request code 99 has no branch in onActivityResult. The new phone number shows because
        // onResume reloads the profile on return.
        layout_phone.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    startActivityForResult(new Intent(UpdateUserInfoActivity.this, UpdatePhoneActivity.class), 99);
                }
            }
        });
        // Sends the current tags and ids to the tag editor. Request 100 is not handled in
        // onActivityResult, so the refresh again comes from onResume.
        layout_field.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    startActivityForResult(new Intent(UpdateUserInfoActivity.this, MinelabelActivity.class).
                            putStringArrayListExtra("flowList", flowList).
                            putStringArrayListExtra("flowIdList", flowIdList), 100);
                }
            }
        });
        layout_mail.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    // Opens the shared input screen in "mail" mode with the current email as its
                    // starting text. Its reply is picked up by the resultCode 102 branch.
                    startActivityForResult(new Intent(UpdateUserInfoActivity.this, InputUserInfoActivity.class).putExtra("page", "mail").putExtra("data", tv_mail.getText()), 102);
                }
            }
        });
        layout_username.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Unlike the phone, tag and mail rows, this listener is not gated by
                // ButtonUtils.isFastDoubleClick. The reply is picked up by the resultCode 101
                // branch.
                startActivityForResult(new Intent(UpdateUserInfoActivity.this, InputUserInfoActivity.class).putExtra("page", "name").putExtra("data", tv_username.getText()), 101);
            }
        });
        et_adress.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Address edits are matched on request code 105 together with RESULT_OK.
                startActivityForResult(new Intent(UpdateUserInfoActivity.this, InputUserInfoActivity.class).putExtra("page", "adress").putExtra("data", et_adress.getText()), 105);
            }
        });
    }

    /**
     * Reloads the profile every time the screen becomes visible, including after returning from
     * any editor. This keeps the views current even for edits that onActivityResult does not
     * handle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getUserInfo();
    }

    @Override
    public void onClick(View view) {
        // None of the avatar actions run unless ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_choose_photo:      //从相册上传图片
                    // Once read permission is granted, the chooser is hidden and a single-image
                    // picker opens under TAKE_PHOTO. The selection comes back in onActivityResult.
                    MyPermissionUtils.getInstance(UpdateUserInfoActivity.this).isPerMissionReadFile(UpdateUserInfoActivity.this, view, new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            layout_bottom_choose.setVisibility(View.GONE);
                            MatisseUtil.chooseOneImage(UpdateUserInfoActivity.this, TAKE_PHOTO);
                        }
                    });
                    break;
                case R.id.layout_choose_camera:     //从相机上传图片
                    // The camera result arrives in this lambda instead of onActivityResult. Its
                    // uri goes straight to cropRawPhoto, and a missing intent or uri drops the
                    // photo silently.
                    MyPermissionUtils.getInstance(UpdateUserInfoActivity.this).isPerMissionCamera(UpdateUserInfoActivity.this, new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            layout_bottom_choose.setVisibility(View.GONE);
                            Bundle bundle = new Bundle();
                            // 相机只拍照片
                            bundle.putInt("camera_type", 257);
                            TUICore.startActivityForResult(UpdateUserInfoActivity.this,  CameraActivity.class, bundle, result -> {
                                        if (result.getData() != null) {
                                            Uri uri = result.getData().getData();
                                            if (uri != null) {
                                                cropRawPhoto(uri);
                                            }
                                        }
                                    });
                        }
                    });
                    break;
                case R.id.layout_close_choose:
                    layout_bottom_choose.setVisibility(View.GONE);
                    break;
                // Tapping the avatar only reveals the bottom chooser. A choice or the close row
                // hides it again.
                case R.id.layout_head:
                    layout_bottom_choose.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    private Uri imageUri;
    /**
     * Most recent gallery selection. Only its first uri is cropped.
     */
    ArrayList<Uri> selectedUris = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {  //从图库选一张图片作为头像
            try {
                // If the picker reply has no selection extra, selectedUris keeps the previous
                // pick, and that pick's first uri is cropped.
                ArrayList<Uri> tempUris = data.getParcelableArrayListExtra("extra_result_selection");
                if (tempUris != null) {
                    selectedUris.clear();
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                }
                if (selectedUris != null && selectedUris.size() > 0) {
                    cropRawPhoto(selectedUris.get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQ_CLIP_AVATAR && resultCode == RESULT_OK) {
            // The cropped image's uri. When it is null the method returns without starting an
            // upload.
            Uri resultUri = data.getData();
            if (resultUri == null) {
                return;
            }
            uploadFile(resultUri);
        } else if (resultCode == 101) {     //修改用户名返回
            String userName = data.getStringExtra("userName");
            userInfo = new UpdateUserInfoReq();
            userInfo.setUserId(H5Util.getCurUserId());
            userInfo.setUserName(userName);
            toModifyUserInfo(userInfo);
        } else if (resultCode == 102) {     // 修改邮箱
            String mail = data.getStringExtra("mail");
            userInfo = new UpdateUserInfoReq();
            userInfo.setUserId(H5Util.getCurUserId());
            userInfo.setEmail(mail);
            toModifyUserInfo(userInfo);
        } else if (requestCode == 105 && resultCode == RESULT_OK) {        //修改地址
            // The address is shown right away, before the server replies. The reload after a
            // successful save then replaces it with the stored value.
            et_adress.setText(data.getStringExtra("address"));
            userInfo = new UpdateUserInfoReq();
            userInfo.setUserId(H5Util.getCurUserId());
            userInfo.setAddress(data.getStringExtra("address"));
            toModifyUserInfo(userInfo);
        }

    }

    /**
     * Shared crop step for the gallery and camera paths. A null uri is ignored, so nothing opens.
     */
    public void cropRawPhoto(Uri uri) {
        if (uri == null) {
            return;
        }
        ClipImageActivity.goToClipActivity(this, uri);
    }


    /**
     * Shows the loading view, uploads the cropped image to "file/upload" and, on code 0 with a
     * non-empty fileUrl, saves that URL as the user's photo through toModifyUserInfo.
     */
    private void uploadFile(Uri uri) {
        // Resolves the uri to a filesystem path through FileUtil. This local variable shadows the
        // file field.
        File file = new File(FileUtil.getPathFromUri(uri));
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
            loading.setText("头像上传中...", R.color.color999);
        }
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                // The literal reply "fail" marks a failed upload. A toast is shown and uploadRes
                // is cleared so callBack does nothing.
                if (jsonStr.equals("fail")) {
                    uploadRes = null;
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                    return;
                }
                uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
            }

            @Override
            public void httpError(String arg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (uploadRes == null) {
                    return;
                }
                // A non-zero code shows the server's msg. A zero code with an empty fileUrl ends
                // without any message.
                if (uploadRes.code == 0) {
                    if (!TextUtils.isEmpty(uploadRes.fileUrl)) {
                        userInfo = new UpdateUserInfoReq();
                        userInfo.setUserId(H5Util.getCurUserId());
                        userInfo.setPhoto(uploadRes.fileUrl);
                        toModifyUserInfo(userInfo);
                    }
                } else {
                    ToastUtil.toastShortMessage(uploadRes.msg);
                }
            }
        });

    }

    /**
     * Returns the text after the last dot. For example, "a.b.jpg" gives "jpg". "name." has its dot
     * as the last character and comes back unchanged, "abc" comes back as "abc", and null or ""
     * come back as given.
     */
    public static String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }

    /**
     * Posts the partial update to "user/modify". On code 0 it shows a toast and calls getUserInfo
     * so every view reflects the server's stored data. Otherwise it shows the server's message.
     */
    public void toModifyUserInfo(UpdateUserInfoReq updateUserInfoReq) {
        OkHttpUtils.post("user/modify", updateUserInfoReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljpwd", jsonStr);
                updateRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String arg) {
                // Hides the loading view, which may still be up from an avatar upload. The success
                // path leaves it alone, and the reload it starts manages the view from there.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (updateRes == null) {
                    return;
                }
                if (updateRes.getCode() == 0) {
                    ToastUtil.toastShortMessage("保存成功");
                    getUserInfo();
                } else {
                    ToastUtil.toastShortMessage(updateRes.getMsg());
                }
            }
        });
    }

    /**
     * Shows the loading view and posts to "user/info/" plus the current user id with no body.
     * callBack hides the loading view and copies the response into the views and the tag lists.
     */
    public void getUserInfo() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("user/info/" + H5Util.getCurUserId(), null, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljuserinfo", jsonStr);
                userInfoRes = new Gson().fromJson(jsonStr, UserInfoRes.class);
            }

            @Override
            public void httpError(String arg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (userInfoRes == null) {
                    return;
                }
                if (userInfoRes.getCode() == 0) {
                    // When the nested user object is null the text views and avatar keep their old
                    // values, but the tags below are still rebuilt.
                    if (userInfoRes.getUser().getUser() != null) {
                        // Loads the photo with 8px rounded corners through the application
                        // context. The default icon is shown if loading fails.
                        Glide.with(getApplicationContext()).load(userInfoRes.getUser().getUser().getPhoto()).transform(new RoundedCorners(8)).error(R.drawable.default_user_icon).into(img_userhead);
                        // These three optional rows are only made visible when their value is
                        // non-empty. Nothing here hides them again if a later reload returns an
                        // empty value.
                        if(!StringUtil.isEmpty((userInfoRes.getUser().getUser().getDeductCategoryName()))){
                            et_deduct_category_name.setText(userInfoRes.getUser().getUser().getDeductCategoryName());
                            layout_deduct_category_name.setVisibility(View.VISIBLE);
                        }
                        if(!StringUtil.isEmpty((userInfoRes.getUser().getUser().getPostName()))){
                            et_post_name.setText(userInfoRes.getUser().getUser().getPostName());
                            layout_post_name.setVisibility(View.VISIBLE);
                        }
                        if(!StringUtil.isEmpty((userInfoRes.getUser().getUser().getExternalPostName()))){
                            et_external_post_name.setText(userInfoRes.getUser().getUser().getExternalPostName());
                            layout_external_post_name.setVisibility(View.VISIBLE);
                        }
                        // Name and company fall back to the "(暂无)" placeholder when empty. Phone,
                        // email and address instead keep whatever text they already had.
                        if (!TextUtils.isEmpty(userInfoRes.getUser().getUser().getUserName())) {
                            tv_username.setText(userInfoRes.getUser().getUser().getUserName());
                        } else {
                            tv_username.setText("(暂无)");
                        }
                        if (TextUtils.isEmpty(userInfoRes.getUser().getUser().getCompanyName())) {
                            tv_companyname.setText("(暂无)");
                        } else {
                            tv_companyname.setText(userInfoRes.getUser().getUser().getCompanyName());
                        }
                        if (!TextUtils.isEmpty(userInfoRes.getUser().getUser().getMobNo())) {        //更显示电话
                            tv_phone.setText(userInfoRes.getUser().getUser().getMobNo());
                        }
                        if (!TextUtils.isEmpty(userInfoRes.getUser().getUser().getEmail())) {        //更显示邮箱
                            tv_mail.setText(userInfoRes.getUser().getUser().getEmail());
                        }
                        if (!TextUtils.isEmpty(userInfoRes.getUser().getUser().getAddress())) {        //更显示地址
                            et_adress.setText(userInfoRes.getUser().getUser().getAddress());
                        }
                    }

                    // The two lists are cleared and rebuilt from the response on every refresh.
                    // Only entries of type "3" become tags, and content and id are added together
                    // so the same index in both lists refers to the same field.
                    flowList.clear();
                    flowIdList.clear();
                    if (userInfoRes.getUser().getFieldList() != null && userInfoRes.getUser().getFieldList().size() > 0) {
                        for (int i = 0; i < userInfoRes.getUser().getFieldList().size(); i++) {
                            // For example, a field list with types "1", "3", "3" yields two tags,
                            // taken from the second and third entries.
                            if (userInfoRes.getUser().getFieldList().get(i).getType().equals("3")) {
                                flowList.add(userInfoRes.getUser().getFieldList().get(i).getContent());
                                flowIdList.add(userInfoRes.getUser().getFieldList().get(i).getUserFieldId());
                            }
                        }
                    }
                    Log.i("tljmine", "flowList:" + flowList.size());
                    // Shows the empty hint when there are no tags. The tag views are rebuilt
                    // from flowList either way, so an empty list leaves none.
                    if (flowList != null && flowList.size() > 0) {
                        tv_not_flow.setVisibility(View.GONE);
                    } else {
                        tv_not_flow.setVisibility(View.VISIBLE);
                    }
                    initFlowDate();

                } else {
                    // A non-zero code only shows a toast and leaves the views and tag lists
                    // unchanged.
                    ToastUtil.toastShortMessage("信息获取失败");
                }
            }
        });
    }

    /**
     * Clears the layout before adding, so repeated reloads do not duplicate tags. It then inflates
     * one tag view per flowList entry.
     */
    private void initFlowDate() {
        if (flowlayout != null) {
            flowlayout.removeAllViews();
        }
        for (int i = 0; i < flowList.size(); i++) {
            // Inflated with attachToRoot set to false so that the addView below attaches each tag
            // exactly once, using the parent's layout params.
            final LinearLayout layout_tag = (LinearLayout) LayoutInflater.from(UpdateUserInfoActivity.this).inflate(R.layout.layout_tagtext, flowlayout, false);
            final TextView tv_tab = layout_tag.findViewById(R.id.tv_tab);
            tv_tab.setText(flowList.get(i));
            flowlayout.addView(layout_tag);
        }
    }

}
