/*
 * Screen for creating or editing a contact tied to a case or customer, which returns the saved
 * contact to its caller. initView reads the intent extras and, depending on pageFrom, preloads an
 * existing contact through one of two lookups or straight from the passed bean; every preload path
 * ends in setContactUI. The avatar path runs from the bottom chooser to the gallery (TAKE_PHOTO)
 * or the camera, then to cropRawPhoto and the clip screen, back under REQ_CLIP_AVATAR, and into
 * uploadFile, which stores the returned URL in headUrl. The right title "保存" validates the form,
 * copies it into casePartyBean, and calls updateContact when a contact id is known or saveContact
 * otherwise; on success both finish with RESULT_OK. Each network call shows the loading view first
 * and hides it in httpError and callBack. The response fields are filled in jsonAnalysis and read
 * later in callBack.
 */
package io.dcloud.lvbao.function.adviser;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.xj.clipimage.ClipImageActivity;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.function.cases.bean.ContactInfoRes;
import io.dcloud.lvbao.function.entity.res.ContactRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.law.addcase.ChooseSystemTypeActivity;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.io.File;
import java.util.ArrayList;

/**
 * onCreate adds nothing beyond the super call, so all setup lives in the initView and initLayout
 * overrides.
 */
public class AddContactActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.img_userhead)
    SynthesizedImageView imgUserhead;
    @BindView(R.id.tv_contact_type)
    TextView tvContactType;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_companyname)
    EditText etCompanyname;
    @BindView(R.id.et_work)
    EditText etWork;
    @BindView(R.id.et_mail)
    EditText etMail;
    @BindView(R.id.et_adress)
    TextView etAdress;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.layout_head)
    LinearLayout layoutHead;
    @BindView(R.id.layout_contact_type)
    LinearLayout layoutContactType;
    @BindView(R.id.layout_username)
    LinearLayout layoutUsername;
    @BindView(R.id.layout_phone)
    LinearLayout layoutPhone;
    @BindView(R.id.layout_mail)
    LinearLayout layoutMail;
    @BindView(R.id.layout_adress)
    LinearLayout layoutAdress;
    @BindView(R.id.layout_remark)
    LinearLayout layoutRemark;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.layout_bottom_choose)
    RelativeLayout layoutBottomChoose;
    @BindView(R.id.layout_choose)
    LinearLayout layoutChoose;
    @BindView(R.id.layout_choose_camera)
    LinearLayout layoutChooseCamera;
    @BindView(R.id.layout_choose_photo)
    LinearLayout layoutChoosePhoto;
    @BindView(R.id.layout_close_choose)
    LinearLayout layoutCloseChoose;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_auto)
    LinearLayout layoutAuto;
    /**
     * Holds the gallery picker's result list; it is replaced by the list from the result intent,
     * and only its first element is cropped.
     */
    ArrayList<Uri> selectedUris = new ArrayList<>();
    /**
     * onActivityResult treats a result under this code as the cropped avatar, and it is the only
     * branch that starts an upload.
     */
    public static final int REQ_CLIP_AVATAR = 50;
    /**
     * Used as the request code for the gallery picker, not the camera; camera shots come back
     * through the TUICore lambda instead.
     */
    public static final int TAKE_PHOTO = 2;
    /**
     * uploadRes, contactRes and contactInfoRes are each assigned in a request's jsonAnalysis and
     * read in the same request's callBack.
     */
    UploadRes uploadRes = null;
    AddCasePartyBean casePartyBean = null;
    ContactRes contactRes = null;
    /**
     * Selects the preload path in initView and whether saveContact puts the position and bean into
     * its result intent.
     */
    String pageFrom = "";
    /**
     * Holds the dictionary key picked in the type chooser, while tvContactType shows the matching
     * label; it is sent as contactsIdentity.
     */
    String contactType = "";
    /**
     * Avatar URL, set by setContactUI for an existing contact or by a successful upload; it is
     * sent on save as it stands.
     */
    String headUrl = "";
    String caseId = "";
    ContactInfoRes contactInfoRes = null;
    boolean isCompany = false;
    /**
     * Index supplied by the caller, passed back unchanged in the result intent on a successful
     * save or update.
     */
    int postion = 0;
    /**
     * contactsId comes from the passed bean, and contactId comes from the intent or the bean's
     * contactsNewestId; on save a non-empty contactId wins.
     */
    String contactsId = "";
    String contactId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        caseId = getIntent().getStringExtra("caseId");
        contactId = getIntent().getStringExtra("contactId");
        // A non-null bean means edit mode, which sets the title below; the same object is later
        // filled from the form and returned.
        casePartyBean = (AddCasePartyBean) getIntent().getSerializableExtra("casePartyBean");
        postion = getIntent().getIntExtra("postion", 0);
        titleBar.setTitle(casePartyBean == null ? "新建联系人" : "编辑联系人", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("保存", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save runs only when ButtonUtils.isFastDoubleClick() returns true; otherwise
                // the tap does nothing.
                if (ButtonUtils.isFastDoubleClick()) {
                    // Required fields are checked in this order: type, then name, then phone. The
                    // first empty one shows a toast and stops the save.
                    if (TextUtils.isEmpty(tvContactType.getText())) {
                        ToastUtil.toastShortMessage("请选择联系人类型");
                        return;
                    }
                    if (TextUtils.isEmpty(etUsername.getText())) {
                        ToastUtil.toastShortMessage("请输入姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(etPhone.getText())) {
                        ToastUtil.toastShortMessage("请输入联系电话");
                        return;
                    }

                    // For a new contact, a fresh bean is made here so the field copying below
                    // always has a target.
                    if (casePartyBean == null) {
                        casePartyBean = new AddCasePartyBean();
                    }

                    casePartyBean.setHeadUrl(headUrl);
                    casePartyBean.setContactsIdentity(contactType);
                    casePartyBean.setName(etUsername.getText().toString());
                    casePartyBean.setPhoneNo(etPhone.getText().toString());
                    // Optional fields are sent as "" rather than null when the input is empty.
                    casePartyBean.setJobUnit(TextUtils.isEmpty(etCompanyname.getText()) ? "" : etCompanyname.getText().toString());
                    casePartyBean.setJobPosition(TextUtils.isEmpty(etWork.getText()) ? "" : etWork.getText().toString());
                    casePartyBean.setEmail(TextUtils.isEmpty(etMail.getText()) ? "" : etMail.getText().toString());
                    casePartyBean.setAddress(TextUtils.isEmpty(etAdress.getText()) ? "" : etAdress.getText().toString());
                    casePartyBean.setRemarks(TextUtils.isEmpty(etRemark.getText()) ? "" : etRemark.getText().toString());
                    // Identity is always sent as "5", whatever the chosen type; the chosen type
                    // travels separately in contactsIdentity.
                    casePartyBean.setIdentity("5");
                    casePartyBean.setCompanyId(H5Util.getCompanyId());
                    casePartyBean.setCompany(isCompany);
                    casePartyBean.setCaseId(caseId);

                    // For example, if contactId is "" and contactsId is "k1", the bean gets id
                    // "k1" and goes to updateContact. If both are empty, saveContact creates a new
                    // contact.
                    if (!StringUtil.isEmpty(contactId) || !StringUtil.isEmpty(contactsId)) {
                        casePartyBean.setId(!StringUtil.isEmpty(contactId) ? contactId : contactsId);
                        updateContact(casePartyBean);
                    } else {
                        saveContact(casePartyBean);
                    }


                }
            }
        });

        // "caseUpdateContact" looks the contact up by case party; "updateContact" uses the passed
        // bean. Any other page opens an empty form.
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("caseUpdateContact")) {
            if (casePartyBean != null) {
                // The ids come from the passed bean, not from the caseId intent extra.
                getCaseContactInfo(casePartyBean.getCaseId(), casePartyBean.getId(), casePartyBean.getUserId());
            }
        } else if (pageFrom.equals("updateContact")) {
            if (casePartyBean != null) {
                contactsId = casePartyBean.getContactsId();
                // A null isCompany on the bean is read as false.
                isCompany = casePartyBean.isCompany() == null ? false : (casePartyBean.isCompany().booleanValue() ? true : false);
                // When a newest-contact id exists, it becomes both contactId and the bean's id, so
                // a later save goes to updateContact with that id. The form is then filled from
                // the server rather than from the bean.
                if (!StringUtil.isEmpty(casePartyBean.getContactsNewestId())) {
                    contactId = casePartyBean.getContactsNewestId();
                    casePartyBean.setId(casePartyBean.getContactsNewestId());
                    getContactInfo(casePartyBean.getContactsNewestId());
                } else {
                    setContactUI(casePartyBean);
                }

            }

        }
    }

    /**
     * Gated by the same isFastDoubleClick() check as the save button before any branch runs.
     */
    @OnClick({R.id.layout_auto, R.id.layout_head, R.id.layout_contact_type, R.id.layout_choose_photo, R.id.layout_choose_camera, R.id.layout_close_choose})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_head:
                    // Opens the avatar source sheet; the photo, camera and close options each hide
                    // it again.
                    layoutBottomChoose.setVisibility(View.VISIBLE);
                    break;
                case R.id.layout_contact_type:
                    // Request code 6 is handled in onActivityResult, which stores the chosen
                    // dicKey and shows its dicValue. The current key is passed in as dicKey.
                    startActivityForResult(new Intent(this, ChooseSystemTypeActivity.class)
                            .putExtra("dicKey", contactType)
                            .putExtra("type", "0054")
                            .putExtra("pageFrom", "contactType"), 6);

                    break;
                case R.id.layout_choose_photo:
                    // The gallery picker opens only from the permission success callback, after
                    // the sheet is hidden.
                    MyPermissionUtils.getInstance(this).isPerMissionReadFile(this, view, new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            layoutBottomChoose.setVisibility(View.GONE);
                            MatisseUtil.chooseOneImage(AddContactActivity.this, TAKE_PHOTO);
                        }
                    });

                    break;
                case R.id.layout_choose_camera:
                    MyPermissionUtils.getInstance(this).isPerMissionCamera(this, new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            layoutBottomChoose.setVisibility(View.GONE);
                            Bundle bundle = new Bundle();
                            int type = 257;
                            bundle.putInt("camera_type", type);

                            // The camera result is delivered to this lambda rather than to
                            // onActivityResult. A null data intent or URI is ignored; otherwise
                            // the photo goes on to cropping.
                            TUICore.startActivityForResult(AddContactActivity.this, CameraActivity.class, bundle, result -> {
                                if (result.getData() != null) {
                                    Uri photo_Uri = result.getData().getData();
                                    if (photo_Uri != null) {
                                        cropRawPhoto(photo_Uri);
                                    }
                                }
                            });
                        }
                    });

                    break;
                case R.id.layout_close_choose:
                    layoutBottomChoose.setVisibility(View.GONE);
                    break;

                // The recognized text replaces whatever the remark field held, because setText
                // overwrites it.
                case R.id.layout_auto://语音识别
                    AutoAlertDialog dialog = new AutoAlertDialog(this).builder();
                    dialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
                        @Override
                        public void onResult(TextView whalChatFrom, String ltwoResult) {
                            etRemark.setText(ltwoResult);
                        }
                    });
                    dialog.setAudioTotext(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setAudioCancal(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setCancelable(false).show(this,etRemark);

                    break;
            }
        }
    }

    /**
     * 裁剪相机拍图/相册选图
     */
    public void cropRawPhoto(Uri uri) {
        // A null URI ends the method before the clip screen opens.
        if (uri == null) {
            return;
        }
        ClipImageActivity.goToClipActivity(this, uri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are routed by request code, and each branch acts only on RESULT_OK.
        if (requestCode == TAKE_PHOTO) {
            if (resultCode == RESULT_OK) {
                try {
                    // If data is null, this call throws, and the catch below absorbs it; nothing
                    // is cropped in that case.
                    if (data.getParcelableArrayListExtra("extra_result_selection") != null) {
                        selectedUris.clear();
                        selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                    }
                    if (selectedUris != null && selectedUris.size() > 0) {
                        cropRawPhoto(selectedUris.get(0));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == REQ_CLIP_AVATAR) {
            if (resultCode == RESULT_OK) {
                // A null URI from the crop result means nothing is uploaded.
                Uri resultUri = data.getData();
                if (resultUri == null) {
                    return;
                }
                uploadFile(resultUri);
            }
        } else if (requestCode == 6) {
            if (resultCode == RESULT_OK) {
                // The key is kept for the request, and only the label is shown.
                contactType = data.getStringExtra("dicKey");
                tvContactType.setText(data.getStringExtra("dicValue"));
            }
        }

    }

    /**
     * 上传头像
     */

    private void uploadFile(Uri uri) {
        // The URI is resolved to a file path for the multipart upload, and the overlay shows
        // upload text while it runs.
        String url = FileUtil.getPathFromUri(uri);
        File file = new File(url);
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
            loading.setText("头像上传中...", R.color.color999);
        }
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                // The literal string "fail" signals a failed upload; any other body is parsed as
                // an UploadRes.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                } else {
                    uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
                }

            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // If uploadRes is still null here, the method returns. A code of 0 with a
                // non-empty fileUrl updates headUrl and loads the image; any other code shows the
                // server message.
                if (uploadRes == null) {
                    return;
                }
                if (uploadRes.code == 0) {
                    if (!TextUtils.isEmpty(uploadRes.fileUrl)) {
                        headUrl = uploadRes.fileUrl;
                        Glide.with(AddContactActivity.this).load(headUrl).into(imgUserhead);
                    }
                } else {
                    ToastUtil.toastShortMessage(uploadRes.msg);
                }
            }
        });
    }

    //新建联系人
    public void saveContact(AddCasePartyBean caseParty) {
        // Posts the bean as a new case party; success is judged in callBack from the code parsed
        // into contactRes.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/caseParty/save", caseParty, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcasePartysave", jsonStr);
                contactRes = new Gson().fromJson(jsonStr, ContactRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (contactRes == null) {
                    return;
                }
                if (contactRes.getCode() == 0) {
                    ToastUtil.toastShortMessage("保存成功");
                    // the saved contact's id, which the customer's 联系人 tab links it by
                    casePartyBean.setId(contactRes.getValue());
                    Intent intent = new Intent();
                    // Only these five pageFrom values get position and bean extras. Any other
                    // caller still gets RESULT_OK, but with an empty intent.
                    if (pageFrom.equals("addContact") || pageFrom.equals("adviser") || pageFrom.equals("case") || pageFrom.equals("updateContact") || pageFrom.equals("customerContact")) {
                        intent.putExtra("postion", postion);
                        intent.putExtra("casePartyBean", casePartyBean);
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.toastShortMessage(contactRes.getMsg());
                }
            }
        });
    }

    //更新联系人
    public void updateContact(AddCasePartyBean caseParty) {
        loading.setVisibility(View.VISIBLE);
        // Unlike saveContact, this posts to the generate endpoint and always returns position and
        // bean, without replacing the bean's id from the response.
        OkHttpUtils.post("caseInfo/contactsNewest/generate", caseParty, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljgenerate", jsonStr);
                contactRes = new Gson().fromJson(jsonStr, ContactRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (contactRes == null) {
                    return;
                }
                if (contactRes.getCode() == 0) {
                    ToastUtil.toastShortMessage("保存成功");
                    setResult(RESULT_OK, new Intent().putExtra("postion", postion).putExtra("casePartyBean", casePartyBean));
                    finish();
                } else {
                    ToastUtil.toastShortMessage(contactRes.getMsg());
                }
            }
        });
    }


    /**
     * 按 contactsNewestId 查询联系人详情
     */
    public void getContactInfo(String contactsNewestId) {
        loading.setVisibility(View.VISIBLE);
        // The newest-contact id is appended as a path segment of a GET request.
        OkHttpUtils.get("caseInfo/contactsNewest/info/" + contactsNewestId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcontactsNewest", jsonStr);
                contactInfoRes = new Gson().fromJson(jsonStr, ContactInfoRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (contactInfoRes == null) {
                    return;
                }
                // A code of 0 with a non-null contactsNewest fills the form; a non-zero code shows
                // the server message. The same handling appears in getCaseContactInfo.
                if (contactInfoRes.getCode() == 0) {
                    if (contactInfoRes.getContactsNewest() != null) {
                        setContactUI(contactInfoRes.getContactsNewest());

                    }
                } else {
                    ToastUtil.toastShortMessage(contactInfoRes.getMsg());
                }
            }
        });
    }


    /**
     * 按案件当事人查询联系人详情
     */
    public void getCaseContactInfo(String caseId, String casePartyId, String userId) {
        loading.setVisibility(View.VISIBLE);
        // The request body is a bean built only from the case id, case party id and user id.
        OkHttpUtils.post("caseInfo/contactsNewest/infoWithCasePartyId", new AddCasePartyBean(caseId, casePartyId, userId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcontactsNewest", jsonStr);
                contactInfoRes = new Gson().fromJson(jsonStr, ContactInfoRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (contactInfoRes == null) {
                    return;
                }
                if (contactInfoRes.getCode() == 0) {
                    if (contactInfoRes.getContactsNewest() != null) {
                        setContactUI(contactInfoRes.getContactsNewest());

                    }
                } else {
                    ToastUtil.toastShortMessage(contactInfoRes.getMsg());
                }
            }
        });
    }

    public void setContactUI(AddCasePartyBean contactsNewest) {
        // The identity code becomes contactType, and identityName is what the type row displays.
        contactType = contactsNewest.getIdentity();
        tvContactType.setText(contactsNewest.getIdentityName());
        // The display name falls back to userName when name is empty; for example, name "" with
        // userName "abc" shows "abc".
        etUsername.setText(StringUtil.isEmpty(contactsNewest.getName()) ? contactsNewest.getUserName() : contactsNewest.getName());
        etPhone.setText(contactsNewest.getPhoneNo());
        etCompanyname.setText(contactsNewest.getJobUnit());
        etWork.setText(contactsNewest.getJobPosition());
        etMail.setText(contactsNewest.getEmail());
        etAdress.setText(contactsNewest.getAddress());
        etRemark.setText(contactsNewest.getRemarks());
        // Keeping the loaded URL means a save without a new upload sends the existing avatar
        // again.
        headUrl = contactsNewest.getHeadUrl();
        // The image loader gets the same fallback display name that the name field uses.
        GlideEngine.loadImageOrText(imgUserhead, contactsNewest.getHeadUrl(), StringUtil.isEmpty(contactsNewest.getName()) ? contactsNewest.getUserName() : contactsNewest.getName());
    }

    @Override
    protected int initLayout() {
        // BaseActivity takes its content layout from this return value.
        return R.layout.activity_add_contact;
    }


}
