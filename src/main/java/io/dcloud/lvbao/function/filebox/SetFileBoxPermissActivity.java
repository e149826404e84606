/*
 * Lets the user manage who may access a file box or file, and manage external share links for it,
 * depending on the pageFrom extra. In "create_filebox" mode, permission rows are kept only in
 * permissList; the save title button sends them with the new box through addFileBox. In other
 * modes, each add, edit or delete is posted to the server, and fileShareList reloads the list
 * afterwards. In "sharedFilePermiss" mode, a tab bar switches to link views: downShareLink or
 * toCreateLink passes a link record to setLinkUI, which stores the id, link, password and expiry
 * that copying and cancelling use later. Expiry options come from a dictionary that getSystemType
 * loads into parallel lists, and the picker and clearLinkInfo read those lists.
 */
package io.dcloud.lvbao.function.filebox;

import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adapter.file.FileSharePermissAdapter;
import io.dcloud.lvbao.function.entity.obj.PermissListBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.AddFileBoxReq;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.req.FileBoxPermissReq;
import io.dcloud.lvbao.function.entity.req.FileLinkReq;
import io.dcloud.lvbao.function.entity.res.FileBoxPermissListRes;
import io.dcloud.lvbao.function.entity.res.FileLinkRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.addcase.ChooseLawyerActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.SharedFileLinkDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Started with the extras pageFrom, businessId and businessType, plus boxName or busId in create
 * mode, or fileName in link mode. Each request callback parses into a shared result field in
 * jsonAnalysis, then reads that field in callBack.
 */
public class SetFileBoxPermissActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_choose_companyoruser)
    TextView tvChooseCompanyoruser;
    @BindView(R.id.tv_choose_company)
    TextView tvChooseCompany;
    @BindView(R.id.layout_choose_company)
    LinearLayout layoutChooseCompany;
    @BindView(R.id.tv_choose_user)
    TextView tvChooseUser;
    @BindView(R.id.layout_choose_user)
    LinearLayout layoutChooseUser;
    @BindView(R.id.tv_choose_permiss)
    TextView tvChoosePermiss;
    @BindView(R.id.tv_btnadd_permiss)
    TextView tvBtnaddPermiss;
    @BindView(R.id.layout_filebox_permiss)
    LinearLayout layoutFileboxPermiss;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.lv_filebox_permiss)
    MyListView lvFileboxPermiss;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.tv_public_shared)
    TextView tvPublicShared;
    @BindView(R.id.tv_down_link)
    TextView tvDownLink;
    @BindView(R.id.tv_upload_link)
    TextView tvUploadLink;
    @BindView(R.id.layout_down_view)
    LinearLayout layoutDownView;
    @BindView(R.id.layout_create_downlink)
    LinearLayout layoutCreateDownlink;
    @BindView(R.id.layout_permiss_set)
    LinearLayout layoutPermissSet;
    @BindView(R.id.img_only_see)
    ImageView imgOnlySee;
    @BindView(R.id.img_can_update)
    ImageView imgCanUpdate;
    @BindView(R.id.tv_expire_time)
    TextView tvExpireTime;
    @BindView(R.id.tv_visit_password)
    TextView tvVisitPassword;
    @BindView(R.id.tv_create_link)
    TextView tvCreateLink;
    @BindView(R.id.layout_show_downlink)
    LinearLayout layoutShowDownlink;
    @BindView(R.id.layout_btn_bottom)
    LinearLayout layoutBtnBottom;
    @BindView(R.id.tv_link_down_count)
    TextView tvLinkDownCount;
    @BindView(R.id.tv_link_open_count)
    TextView tvLinkOpenCount;
    @BindView(R.id.tv_visit_password_value)
    TextView tvVisitPasswordValue;
    @BindView(R.id.layout_visit_password_value)
    LinearLayout layoutVisitPasswordValue;
    @BindView(R.id.tv_visit_permiss)
    TextView tvVisitPermiss;
    @BindView(R.id.layout_visit_permiss)
    LinearLayout layoutVisitPermiss;
    @BindView(R.id.layout_upload_view)
    LinearLayout layoutUploadView;
    @BindView(R.id.line_down_link)
    View lineDownLink;
    @BindView(R.id.line_upload_link)
    View lineUploadLink;
    @BindView(R.id.layout_tab)
    LinearLayout layoutTab;
    @BindView(R.id.tv_visit_expire_time)
    TextView tvVisitExpireTime;
    @BindView(R.id.tv_visit_link)
    TextView tvVisitLink;
    @BindView(R.id.tv_link_down_orupload_count)
    TextView tvLinkDownOruploadCount;
    /**
     * Target kind for a new permission row: the department menu entry sets "2" and the person
     * entry sets "1". The default "2" matches the department picker that the layout shows first.
     */
    String shareType = "2";
    /**
     * Permission level for new or edited rows: the read-only menu entry sets "1" and the modify
     * entry sets "2".
     */
    String jurisdiction = "1";
    /**
     * Id and display name of the chosen department or person, filled by onActivityResult from
     * request 401 or 402.
     */
    String toUserId = "", toUserName = "";
    String businessId = "", businessType = "";
    String pageFrom = "";
    String fileBoxName = "";
    BaseResult baseResult = null;
    FileBoxPermissListRes permissListRes = null;
    FileSharePermissAdapter sharePermissAdapter = null;
    List<PermissListBean> permissList = new ArrayList<>();
    /**
     * Sent to the person picker as its preselection extras; onActivityResult clears both lists
     * when a person is returned.
     */
    ArrayList<String> userIdList = new ArrayList<>();
    ArrayList<String> userIdListName = new ArrayList<>();
    FileBoxPermissReq fileBoxPermissReq = null;
    /**
     * "1" while choosing a level for a row not yet added; "2" while editing an existing row, in
     * which case the menu choice is posted at once through addPermiss(2, ...).
     */
    String doFlag = "1";
    ButtomMuneDialog muneDialog = null;
    /**
     * Selected tab: 0 is public sharing, 1 is upload link, 2 is download link. It is sent as a
     * string when a link is created, and it picks labels in setLinkUI and in the copied text.
     */
    int sharedType = 0;
    SysDictionaryRes sysDictionaryRes = null;
    /**
     * expireTimeList holds dictionary keys and expireTimeValueList holds their labels at the same
     * index, so one picker index selects from both.
     */
    List<String> expireTimeList = new ArrayList<>();
    List<String> expireTimeValueList = new ArrayList<>();
    /**
     * Password choices shown in the picker; the order matters because index 0 maps to passwordFlag
     * false and any other index maps to true.
     */
    List<String> pwdValueList = new ArrayList<>();
    CustomDatePicker customDatePicker = null;
    /**
     * expireType is the dictionary key sent when a link is created; expireTypeValue is the expiry
     * label taken from the server link record and used in the copied text.
     */
    String expireType = null;
    String expireTypeValue = null;
    boolean passwordFlag = false;
    String password = null;
    FileLinkRes fileLinkRes = null;
    /**
     * link, password and expireTypeValue describe the link currently shown; setLinkUI sets them
     * and clearLinkInfo empties them.
     */
    String link = null;
    String linkContent = null;
    /**
     * Permission for a download link, "1" view-only or "2" editable; it stays null until a
     * permission row is tapped or clearLinkInfo runs.
     */
    String jurisdictions = null;
    String fileName = null;
    SharedFileLinkDialog dialog = null;
    /**
     * Id of the link shown by setLinkUI; cancelShared appends it to the delete path.
     */
    String externalShareId = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_filebox_setpermiss;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // Binding has to happen before any bound view field is touched below.
        ButterKnife.bind(this);
        // pageFrom is dereferenced with equals here and in click handlers, so the launching intent
        // must supply it.
        pageFrom = getIntent().getStringExtra("pageFrom");
        businessId = getIntent().getStringExtra("businessId");
        //文件类型
        businessType = getIntent().getStringExtra("businessType");
        titleBar.setTitle("共享设置", ITitleBarLayout.POSITION.MIDDLE);
        // The tab bar and the upload tab start hidden; only link mode shows the tab bar, and only
        // businessType "1" shows the upload tab as well.
        layoutTab.setVisibility(View.GONE);
        lineUploadLink.setVisibility(View.GONE);
        tvUploadLink.setVisibility(View.GONE);
        if (pageFrom.equals("create_filebox")) {
            // In create mode the right title acts as the save button, which leads to addFileBox.
            titleBar.setTitle("保存", ITitleBarLayout.POSITION.RIGHT);
            fileBoxName = getIntent().getStringExtra("boxName");
            // If businessId is empty, the id is read from the "busId" extra instead.
            if (StringUtil.isEmpty(businessId)) {
                businessId = getIntent().getExtras().getString("busId");
            }
        } else if (pageFrom.equals("sharedFilePermiss")) {
            //分享链接
            fileName = getIntent().getStringExtra("fileName");
            layoutTab.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(businessType)) {
                if (businessType.equals("1")) {
                    //文件类型为1时显示上传链接
                    lineUploadLink.setVisibility(View.VISIBLE);
                    tvUploadLink.setVisibility(View.VISIBLE);
                }
            }
            pwdValueList.add("无需密码");
            pwdValueList.add("自动生成密码");
            // Flag 1 only fills the expiry lists and default label. The picker is opened only by
            // the flag 2 path from the expiry click.
            getSystemType(1);
        }
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick())
                    addFileBox();
            }
        });

        // The adapter is given permissList; every later change is pushed with setData, including
        // after fileShareList replaces the list reference.
        sharePermissAdapter = new FileSharePermissAdapter(this, 0, permissList);
        lvFileboxPermiss.setAdapter(sharePermissAdapter);
        sharePermissAdapter.setOnDeleteClick(new FileSharePermissAdapter.OnDeleteClick() {
            @Override
            public void onDeleteClick(int position, String shareId, String toUserId) {
                // In create mode nothing exists on the server yet, so the first local row whose
                // toUserId matches is removed and the adapter is refreshed.
                if (pageFrom.equals("create_filebox")) {
                    if (StringUtil.isEmpty(permissList))
                        return;
                    for (int i = 0; i < permissList.size(); i++) {
                        if (permissList.get(i).getToUserId().equals(toUserId)) {
                            permissList.remove(i);
                            break;
                        }
                    }
                    sharePermissAdapter.setData(permissList);
                } else {
                    // Otherwise the row is deleted on the server by shareId, and deletePermiss
                    // reloads the list on success.
                    deletePermiss(shareId);
                }
            }

            @Override
            public void onUpdateClick(int position, String shareType, String businessId, String businessType, String jurisdiction, String toUserId, String toUserName) {
                // Opens the level menu for an existing row and sets doFlag to "2". The request
                // built from the row's values waits in fileBoxPermissReq until a level is picked;
                // the menu handler then sets its jurisdiction and posts it.
                muneDialog(2);
                doFlag = "2";
                fileBoxPermissReq = new FileBoxPermissReq(shareType, businessId, businessType, H5Util.getCompanyId(), H5Util.getCurUserId(), jurisdiction, true, toUserId, toUserName);
            }
        });
        // The initial load returns early when businessId is empty or "-1", which can leave a new
        // box with no server call.
        fileShareList();
    }


    @OnClick({R.id.tv_choose_companyoruser, R.id.layout_choose_company, R.id.layout_choose_user, R.id.tv_choose_permiss, R.id.tv_btnadd_permiss,
            R.id.tv_public_shared, R.id.tv_down_link, R.id.layout_only_see, R.id.layout_can_update, R.id.tv_expire_time,
            R.id.tv_visit_password, R.id.tv_create_link, R.id.tv_cancel_link, R.id.tv_copy_link, R.id.tv_upload_link})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_companyoruser://切换部门和人员
                muneDialog(1);
                break;
            case R.id.layout_choose_company://选择部门
                // Request code 401 opens the department picker; the result comes back as dicKey
                // and dicValue.
                startActivityForResult(new Intent(this, ChooseLawyerActivity.class).putExtra("pageFrom", "teamId").putExtra("dicKey", ""), 401);
                break;
            case R.id.layout_choose_user://选择人员
                // Request code 402 opens the person picker with the previous selection lists; the
                // result comes back as reminderId and reminderName.
                Intent intent = new Intent(this, ScheduleReminderActivity.class);
                intent.putStringArrayListExtra("selectInfo", userIdList);
                intent.putStringArrayListExtra("selectInfoName", userIdListName);
                intent.putExtra("flag", "filePermiss");
                startActivityForResult(intent, 402);
                break;
            case R.id.tv_choose_permiss://选择权限
                doFlag = "1";
                muneDialog(2);
                break;
            case R.id.tv_btnadd_permiss://添加权限
                // Each target kind needs both a visible name and a toUserId. Picking a person
                // clears the department text, so switching back to department mode and tapping add
                // shows the first toast until a department is picked again.
                if (shareType.equals("2") && (TextUtils.isEmpty(tvChooseCompany.getText()) || StringUtil.isEmpty(toUserId))) {
                    ToastUtil.toastLongMessage("请先选择部门");
                } else if (shareType.equals("1") && (TextUtils.isEmpty(tvChooseUser.getText()) || StringUtil.isEmpty(toUserId))) {
                    ToastUtil.toastLongMessage("请先选择人员");
                } else {
                    if (pageFrom.equals("create_filebox")) {
                        if (permissList == null)
                            permissList = new ArrayList<>();
                        // A target can hold only one local row. If A is listed as read-only and A
                        // is added again as modify, the old row is removed and one modify row for
                        // A is appended at the end.
                        if (permissList.size() > 0) {
                            for (int i = 0; i < permissList.size(); i++) {
                                if (permissList.get(i).getToUserId().equals(toUserId)) {
                                    permissList.remove(i);
                                    break;
                                }
                            }
                        }
                        permissList.add(new PermissListBean(businessType, H5Util.getCompanyId(), H5Util.getCurUserId(), jurisdiction, shareType, toUserId, toUserName, true, false));
                        sharePermissAdapter.setData(permissList);
                    } else {
                        // Outside create mode the row goes straight to the server with flag 1,
                        // which only picks the "added" toast; success reloads the list.
                        addPermiss(1, new FileBoxPermissReq(shareType, businessId, businessType, H5Util.getCompanyId(), H5Util.getCurUserId(), jurisdiction, true, toUserId, toUserName));
                    }
                }
                break;
            case R.id.tv_public_shared://公共共享
                chooseSharedType(0, tvPublicShared);
                // The public tab shows the permission list; the link tabs hide it and show the
                // link panel instead.
                scrollview.setVisibility(View.VISIBLE);
                layoutDownView.setVisibility(View.GONE);
                break;
            case R.id.tv_upload_link://上传链接
                chooseSharedType(1, tvUploadLink);
                scrollview.setVisibility(View.GONE);
                layoutDownView.setVisibility(View.VISIBLE);
                // The link-permission choice applies only to download links, so it is hidden here
                // and setLinkUI also hides the permission row for sharedType 1.
                layoutPermissSet.setVisibility(View.GONE);
                // Loads existing links with status "1" for upload or "2" for download.
                // chooseSharedType has already set sharedType, which setLinkUI reads when the
                // response arrives.
                downShareLink("1");
                break;
            case R.id.tv_down_link://下载链接
                chooseSharedType(2, tvDownLink);
                scrollview.setVisibility(View.GONE);
                layoutDownView.setVisibility(View.VISIBLE);
                layoutPermissSet.setVisibility(View.VISIBLE);
                downShareLink("2");
                break;
            case R.id.layout_only_see://仅查看
                // Chooses view-only for a new download link and moves the check mark to that row.
                jurisdictions = "1";
                imgOnlySee.setImageResource(R.drawable.img_choose_true);
                imgCanUpdate.setImageResource(R.drawable.img_choose_false);
                break;
            case R.id.layout_can_update://可编辑
                jurisdictions = "2";
                imgOnlySee.setImageResource(R.drawable.img_choose_false);
                imgCanUpdate.setImageResource(R.drawable.img_choose_true);
                break;
            case R.id.tv_expire_time://到期时间
                // The expiry options load on demand: if they are missing, getSystemType(2) fetches
                // them and opens the picker in its callback; otherwise the picker opens at once.
                if (StringUtil.isEmpty(expireTimeValueList)) {
                    getSystemType(2);
                } else {
                    initTimerPicker(1);
                    customDatePicker.show(DateUtil.getDataTime());
                }
                break;
            case R.id.tv_visit_password://访问密码
                // The same list picker is reused for the password choice, fed with pwdValueList.
                initTimerPicker(2);
                customDatePicker.show(DateUtil.getDataTime());
                break;
            case R.id.tv_create_link://创建链接
                toCreateLink();
                break;
            case R.id.tv_cancel_link://取消链接
                cancelSharedDialog();
                break;
            case R.id.tv_copy_link://复制链接
                // A non-null link means setLinkUI has run, and that method also set
                // expireTypeValue, so the expiry part of the text can be built.
                if (!StringUtil.isEmpty(link)) {
                    // The text names the sharer, the file-or-folder wording from businessType, the
                    // link kind from sharedType, the file name and link, and then the password
                    // line only if one exists. A permanent link keeps its label; otherwise the
                    // formatted time is followed by a suffix meaning it expires after that time.
                    linkContent = "\"" + H5Util.getCurUserNick() + "\"律师通过律宝网盘分享的文件" + (businessType.equals("1") ? "夹：" : "：") + "\"" +
                            (sharedType == 1 ? "上传链接" : "下载链接") + "\"" + fileName + "\n\n" + "链接:" + link +
                            (StringUtil.isEmpty(password) ? "" : "\n共享密码:" + password) + "\n" +
                            "有效期:" + (expireTypeValue.equals("永久有效") ? expireTypeValue : DateUtil.strTimeToTime(expireTypeValue, 1) + "后失效");
                    // Uses the text-only ClipboardManager from android.text, whose setText puts
                    // plain text on the clipboard.
                    ClipboardManager copy = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
                    copy.setText(linkContent);
                    ToastUtil.toastShortMessage("复制成功！");
                }
                break;
        }
    }

    /**
     * 选择共享类型
     *
     * @param type
     */
    public void chooseSharedType(int type, TextView tvValue) {
        // Resets all three tabs to plain styling, then highlights tvValue. The type is stored
        // first so the link request started after this call sees it.
        sharedType = type;
        tvPublicShared.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvDownLink.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvUploadLink.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvPublicShared.setTextColor(getResources().getColor(R.color.color_6F7383));
        tvDownLink.setTextColor(getResources().getColor(R.color.color_6F7383));
        tvUploadLink.setTextColor(getResources().getColor(R.color.color_6F7383));
        tvValue.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
        tvValue.setTextColor(getResources().getColor(R.color.main_color));
    }

    //设置菜单
    public void muneDialog(int flag) {
        // A new dialog is built on every call and stored in muneDialog. The item listeners read
        // that field when clicked, and by then it has been assigned below, so they close the
        // dialog currently showing.
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        // Flag 1 offers the target kinds (department or person); any other flag offers the
        // permission levels.
        if (flag == 1) {
            builder.addMenu("部门",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            muneDialog.cancel();
                            // Switching kind shows only the matching picker row; toUserId is kept,
                            // so the add check also looks at the picker's text.
                            tvChooseCompanyoruser.setText("部门");
                            layoutChooseCompany.setVisibility(View.VISIBLE);
                            layoutChooseUser.setVisibility(View.GONE);
                            shareType = "2";
                        }
                    })
                    .addMenu("人员",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    muneDialog.cancel();
                                    tvChooseCompanyoruser.setText("人员");
                                    layoutChooseCompany.setVisibility(View.GONE);
                                    layoutChooseUser.setVisibility(View.VISIBLE);
                                    shareType = "1";
                                }
                            })
            ;
        } else {
            builder.addMenu("只读",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            muneDialog.cancel();
                            tvChoosePermiss.setText("只读");
                            jurisdiction = "1";
                            // An edit (doFlag "2") is posted immediately with the new level; for a
                            // new row the level is only remembered until add is tapped.
                            if ("2".equals(doFlag)) {
                                if (fileBoxPermissReq != null) {
                                    fileBoxPermissReq.setJurisdiction(jurisdiction);
                                    addPermiss(2, fileBoxPermissReq);
                                }
                            }
                        }
                    })
                    .addMenu("修改",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    muneDialog.cancel();
                                    tvChoosePermiss.setText("修改");
                                    jurisdiction = "2";
                                    if ("2".equals(doFlag)) {
                                        if (fileBoxPermissReq != null) {
                                            fileBoxPermissReq.setJurisdiction(jurisdiction);
                                            addPermiss(2, fileBoxPermissReq);
                                        }
                                    }
                                }
                            });
        }
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                muneDialog.cancel();
            }
        });
        muneDialog = builder.create();
        muneDialog.show();
    }

    public void addPermiss(int flag, FileBoxPermissReq req) {
        // Adding and editing use the same endpoint; flag only picks the success toast. Loading is
        // hidden here even though this method never shows it.
        OkHttpUtils.post("document/fileShareInfo/generate", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljpwd", jsonStr);
                // The parsed result is kept in the shared field that callBack reads next;
                // deletePermiss, addFileBox and cancelShared use the same field.
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null)
                    return;
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage(flag == 1 ? "添加成功！" : "修改成功！");
                    fileShareList();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    //查看权限
    public void fileShareList() {
        // There is nothing to list before the item has an id; "-1" is treated the same as no id.
        if (StringUtil.isEmpty(businessId) || businessId.equals("-1"))
            return;
        loading.setVisibility(View.VISIBLE);
        // The boolean argument is false only when pageFrom is "addPermiss", and 20 is passed as
        // the last argument of the request.
        OkHttpUtils.post("document/fileShareInfo/shareList", new FileBoxPermissReq(!pageFrom.equals("addPermiss"), businessId, businessType, 20), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljpwd", jsonStr);
                permissListRes = new Gson().fromJson(jsonStr, FileBoxPermissListRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (permissListRes == null)
                    return;
                if (permissListRes.getCode() == 0) {
                    // On success with rows, the list reference is replaced by the server list.
                    // With zero rows only the section is hidden, and permissList keeps its
                    // previous contents.
                    if (permissListRes.getPage() != null && permissListRes.getPage().getTotalCount() > 0) {
                        layoutFileboxPermiss.setVisibility(View.VISIBLE);
                        permissList = permissListRes.getPage().getList();
                        sharePermissAdapter.setData(permissList);
                    } else {
                        layoutFileboxPermiss.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.toastShortMessage(permissListRes.getMsg());
                }
            }
        });
    }

    //删除权限
    public void deletePermiss(String shareId) {
        loading.setVisibility(View.VISIBLE);
        // The share id is appended to the path and no request body is sent.
        OkHttpUtils.post("document/fileShareInfo/deleteByLevel/" + shareId, null, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljpwd", jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null)
                    return;
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("删除成功！");
                    fileShareList();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    //点击保存
    public void addFileBox() {
        loading.setVisibility(View.VISIBLE);
        // Each local row's businessId is set to null before saving; the box's own id goes to
        // AddFileBoxReq as a separate argument.
        if (!StringUtil.isEmpty(permissList)) {
            for (int i = 0; i < permissList.size(); i++) {
                permissList.get(i).setBusinessId(null);
            }
        }
        OkHttpUtils.post("document/fileCatalog/save", new AddFileBoxReq(H5Util.getCurUserId(), "6", fileBoxName, H5Util.getCompanyId(), businessId, permissList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljFileBoxsave", jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null)
                    return;
                if (baseResult.getCode() == 0) {
                    // Tells local receivers of "CREATE_PUBLIC_FILEBOX" that a box was saved, then
                    // closes this screen.
                    LocalBroadcastManager.getInstance(SetFileBoxPermissActivity.this).sendBroadcast(new Intent("CREATE_PUBLIC_FILEBOX"));
                    finish();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    //过期时间类型
    private void getSystemType(int flag) {
        //0086：文件共享时间列表
        OkHttpUtils.get("system/sysDictionary/list" + "?companyId=" + H5Util.getCompanyId() + "&type=0086", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsysDictionary", "jsonStr:" + jsonStr);
                sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Unlike the other callbacks, this one does not hide the loading view.
                if (sysDictionaryRes == null)
                    return;
                // Both lists are cleared before refilling, so repeated calls do not duplicate
                // entries. The first entry becomes the default key and label.
                expireTimeList.clear();
                expireTimeValueList.clear();
                if (sysDictionaryRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(sysDictionaryRes.getList())) {
                        for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                            expireTimeList.add(sysDictionaryRes.getList().get(i).getDicKey());
                            expireTimeValueList.add(sysDictionaryRes.getList().get(i).getDicValue());
                        }
                        expireType = expireTimeList.get(0);
                        tvExpireTime.setText(expireTimeValueList.get(0));
                        // Only the expiry click path (flag 2) opens the picker once the data has
                        // arrived.
                        if (flag == 2) {
                            initTimerPicker(1);
                            customDatePicker.show(DateUtil.getDataTime());
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                }
            }
        });
    }

    //取消共享
    private void cancelShared() {
        // Deletes the link whose id the last setLinkUI call stored.
        OkHttpUtils.post("document/external/share/delete/" + externalShareId, new BaseReqObj(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsysDictionary", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (baseResult == null)
                    return;
                if (baseResult.getCode() == 0) {
                    // On success the link fields go back to their defaults and the create panel
                    // replaces the link details.
                    clearLinkInfo();
                    layoutCreateDownlink.setVisibility(View.VISIBLE);
                    layoutShowDownlink.setVisibility(View.GONE);
                    layoutBtnBottom.setVisibility(View.GONE);
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    //创建共享链接
    public void toCreateLink() {
        // Sends the current choices: expiry key, password flag, sharedType as a string (2 becomes
        // "2") and jurisdictions, which may still be null for a new upload link.
        OkHttpUtils.post("document/external/share/link", new FileLinkReq(H5Util.getCurUserId(), businessId,
                businessType, expireType, passwordFlag, H5Util.getCompanyId(), sharedType + "", jurisdictions), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljshareLink", "json:" + jsonStr);
                fileLinkRes = new Gson().fromJson(jsonStr, FileLinkRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Clears any text on the loading view along with hiding it.
                loading.setText("");
                if (fileLinkRes == null)
                    return;
                if (fileLinkRes.getCode() == 0) {
                    if (fileLinkRes.getInfo() != null) {
                        // The server's info record is shown the same way as an existing link.
                        setLinkUI(fileLinkRes.getInfo());
                    }
                } else {
                    ToastUtil.toastLongMessage(fileLinkRes.getMsg());
                }
            }
        });
    }

    //查看云盘外链
    public void downShareLink(String shareStatus) {
        // Without an item id there is nothing to look up, and the panel is left as it was.
        if (StringUtil.isEmpty(businessId))
            return;
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("document/external/share/list", new FileBoxPermissReq(businessId, businessType, shareStatus), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljexternal", "external:" + jsonStr);
                fileLinkRes = new Gson().fromJson(jsonStr, FileLinkRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (fileLinkRes == null)
                    return;
                if (fileLinkRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(fileLinkRes.getList())) {
                        // Only the first returned link is shown; an empty list switches to the
                        // create panel.
                        setLinkUI(fileLinkRes.getList().get(0));
                    } else {
                        layoutCreateDownlink.setVisibility(View.VISIBLE);
                        layoutShowDownlink.setVisibility(View.GONE);
                        layoutBtnBottom.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.toastShortMessage(fileLinkRes.getMsg());
                }
            }
        });
    }

    /**
     * Switches to the link details and stores externalShareId, password, expireTypeValue and link
     * for the copy and cancel actions. It reads sharedType, so the tab must be chosen before
     * calling it.
     */
    public void setLinkUI(FileLinkRes.InfoBean info) {
        layoutCreateDownlink.setVisibility(View.GONE);
        layoutShowDownlink.setVisibility(View.VISIBLE);
        layoutBtnBottom.setVisibility(View.VISIBLE);
        layoutVisitPermiss.setVisibility(View.VISIBLE);
        externalShareId = info.getExternalShareId();
        // Upload links show an upload count and hide the permission row; other links show a
        // download count and a permission label.
        if (sharedType == 1) {
            tvLinkDownOruploadCount.setText("上传次数");
            layoutVisitPermiss.setVisibility(View.GONE);
        } else {
            tvLinkDownOruploadCount.setText("下载次数");
            // Only jurisdiction "2" shows the edit label; null, empty or any other value shows
            // read-only.
            tvVisitPermiss.setText((!StringUtil.isEmpty(info.getJurisdiction()) && info.getJurisdiction().equals("2")) ? "编辑" : "只读");
        }
        tvLinkOpenCount.setText(info.getOpenCount() + "");
        tvLinkDownCount.setText(info.getOperateCount() + "");
        // An empty password stores null, so the copied text leaves out the password line.
        if (StringUtil.isEmpty(info.getPassword())) {
            password = null;
            layoutVisitPasswordValue.setVisibility(View.GONE);
        } else {
            password = info.getPassword();
            tvVisitPasswordValue.setText(info.getPassword());
            layoutVisitPasswordValue.setVisibility(View.VISIBLE);
        }
        // An empty expiry time becomes the permanent label, which the copy handler compares
        // against to choose between the label and a formatted time.
        expireTypeValue = StringUtil.isEmpty(info.getExpireTime()) ? "永久有效" : DateUtil.forMatterTime(info.getExpireTime(), 1);
        tvVisitExpireTime.setText(expireTypeValue);
        tvVisitLink.setText(info.getLink());
        link = info.getLink();
    }

    //还原数据
    public void clearLinkInfo() {
        // This reads index 0 of pwdValueList and expireTimeList, so it needs the dictionary loaded
        // by getSystemType and the link-mode password entries in place.
        tvVisitPassword.setText(pwdValueList.get(0));
        expireType = expireTimeList.get(0);
        tvExpireTime.setText(expireTimeValueList.get(0));
        jurisdictions = "1";
        imgOnlySee.setImageResource(R.drawable.img_choose_true);
        imgCanUpdate.setImageResource(R.drawable.img_choose_false);
        expireTypeValue = null;
        passwordFlag = false;
        password = null;
        tvLinkOpenCount.setText("");
        tvLinkDownCount.setText("");
        tvVisitPasswordValue.setText("");
        // The password row is made visible here; the next setLinkUI call decides again whether it
        // is shown.
        layoutVisitPasswordValue.setVisibility(View.VISIBLE);
        tvVisitPermiss.setText("");
        tvVisitExpireTime.setText("");
        tvVisitLink.setText("");
        link = null;
    }

    // 初始化选择控件
    public void initTimerPicker(int flags) {
        // type2 is the selected index in the list given to the picker, and flags is captured at
        // creation. For example, with flags 2, index 1 sets passwordFlag true and shows the second
        // password choice.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int type1, int type2, String one, int type3, String two) {
                if (flags == 1) {
                    expireType = expireTimeList.get(type2);
                    tvExpireTime.setText(expireTimeValueList.get(type2));
                } else {
                    passwordFlag = type2 == 0 ? false : true;
                    tvVisitPassword.setText(pwdValueList.get(type2));
                }
            }
        }, 7, true, (flags == 1 ? "过期时间" : "密码设置"), (flags == 1 ? expireTimeValueList : pwdValueList));
        customDatePicker.setTitle(null);
        customDatePicker.setCancelable(true);
        customDatePicker.setScrollLoop(false);
        customDatePicker.setCanShowAnim(true);
    }

    //取消共享
    public void cancelSharedDialog() {
        // Asks for confirmation before the link is deleted. The positive button calls
        // cancelShared; the negative listener does nothing itself.
        dialog = new SharedFileLinkDialog(this).builder();
        dialog.setCancelable(false);
        dialog.setCancelOutside(false);
        dialog.setTitle(getString(R.string.tv_cancel_shared_file_point));
        dialog.setDialogWidth(0.9f);
        dialog.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelShared();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A department result sets the target and clears the person text, so only one picker row
        // shows a name.
        if (requestCode == 401 && resultCode == RESULT_OK) {
            toUserId = data.getStringExtra("dicKey");
            toUserName = data.getStringExtra("dicValue");
            tvChooseCompany.setText(toUserName);
            tvChooseUser.setText("");
        } else if (requestCode == 402 && resultCode == RESULT_OK) {
            // A person result sets the target, clears both preselection lists and clears the
            // department text.
            toUserId = data.getStringExtra("reminderId");
            toUserName = data.getStringExtra("reminderName");
            userIdList.clear();
            userIdListName.clear();
            tvChooseCompany.setText("");
            tvChooseUser.setText(toUserName);
        }
    }


}
