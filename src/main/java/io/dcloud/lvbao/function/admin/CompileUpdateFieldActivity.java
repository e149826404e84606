/*
 * Lets an approver change one field of a pending approval item, re-check whether that change
 * alters the approval flow, and then submit the approval. The item arrives as the "desInfo" intent
 * extra. Its editable fields are marked shown and handed to FieldView. Type "13" takes a new value
 * from the 0xFA4 result, and type "24" takes a meeting room from a paged list in the left drawer.
 * Each change sets isUpdate by comparing against the starting title and calls getSysAdmineCompile,
 * whose isChange answer decides whether CompileMemberView appears. toCommitInfo later uses
 * isUpdate, isChange and the chosen members to build the request to "approval". Attachments go to
 * "file/upload" and are appended to the JSON file list of the field at fieldPos.
 */
package io.dcloud.lvbao.function.admin;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.custom.FieldView;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.LawyerObj;
import io.dcloud.lvbao.function.entity.obj.MeetRoomBean;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.entity.req.AppointmentRecordReq;
import io.dcloud.lvbao.function.entity.req.SysAdmineCompileReq;
import io.dcloud.lvbao.function.entity.res.CompileDesRes;
import io.dcloud.lvbao.function.entity.res.MeetRoomRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.function.meet.MeetRoomListAdapter;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CompileUpdateFieldActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.field_view)
    FieldView fieldView;
    @BindView(R.id.ry_room_list)
    RecyclerView ryRoomList;
    @BindView(R.id.et_compileinfo)
    EditText etCompileinfo;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_notinfo)
    TextView tvNotinfo;
    @BindView(R.id.layout_content_view)
    LinearLayout layoutContentView;
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;

    /**
     * Request code for the Matisse picker; onActivityResult reads its "extra_result_selection"
     * list under this code.
     */
    public static final int TAKE_PHOTO = 3;
    String caseId = "";
    String caseNo = "";
    String caseName = "";
    String pageFrom = "";
    String flowItemId = "";
    BaseResult baseRes = null;

    /**
     * Filled from TUIKitConstants.getSavePath in initView; nothing else in this class reads it.
     */
    String download = "";//附件下载路径

    @BindView(R.id.loading)
    Loading loading;
    /**
     * Approval item from the intent; null leaves the whole field setup in initView skipped.
     */
    CompileDesRes.InfoBean desInfo = null;
    /**
     * Working copy of the item's fields; positions in it are the positions FieldView reports back,
     * so fieldPos indexes this list.
     */
    List<CaseFieldBean> fieldList = new ArrayList<CaseFieldBean>();
    /**
     * Ids of fields that may be edited; a field whose customerFieldSetId is in here is marked
     * shown, and the non-update submit sends this list unchanged.
     */
    List<String> editFieldIdList = new ArrayList<>();//编辑过的字段id
    // 图片，文档
    ArrayList<Uri> selectedUris = new ArrayList<>();

    UploadRes uploadRes = null;//upload
    CustomDatePicker mTimerPicker = null;//日期选择器
    /**
     * Set by addDialogFile from its caller's argument; the upload path writes to fieldPos whatever
     * this holds.
     */
    int typeFlag = 0;//文件上传标志：1当前字段
    /**
     * Index into fieldList of the field last tapped or chosen; the room handler, the upload
     * callback and the 0xFA4 and 0x7D1 results all write into this entry.
     */
    int fieldPos = 0;
    /**
     * Index of the attachment inside the field's file list, set by fieldChildViewListener and used
     * by the rename result 0x7D1.
     */
    int filePos = 0;
    List<String> timeList = new ArrayList<>();
    /**
     * Scratch list rebuilt by each successful upload from the field's current JSON value plus the
     * new file.
     */
    List<FileListBean> fieldFileList = new ArrayList<>();
    /**
     * Uploads still running in the current batch; the loading view is hidden only when this
     * reaches zero.
     */
    int fileCount = 0;//几个文件的上传情况

    /**
     * Key and id of the first field, captured for types "13" and "24" and used to build the
     * single-field request when isUpdate is true.
     */
    String fieldKey = null;//提交使用
    String customerFieldSetId = null;//提交使用
    String flowApprovalId = null;//提交使用
    String businessId = null;//提交使用

    String adminType = null;//提交使用
    String meetingNo = null;//提交使用
    String meetingNoName = null;//提交使用
    /**
     * Value of the "oneTitle" extra; a new room or type whose name equals it leaves isUpdate
     * false.
     */
    String oldName = null;//原名称，用于判断是否编辑过
    String type = null;//提交使用
    String typeName = null;//提交使用
    /**
     * True once the chosen room or type name differs from oldName; it selects the single-field
     * branch of toCommitInfo.
     */
    boolean isUpdate = false;//提交使用 是否编辑过

    /**
     * Result of WorkPromissionUtil.isWorkPromis for the room list; sent with every room list
     * request.
     */
    Boolean isAppointPre = false;//会议室预约：是否有预约权限

    // 会议室列表
    MeetRoomListAdapter meetRoomListAdapter = null;
    List<MeetRoomBean> roomList = new ArrayList<>();
    MeetRoomRes meetRoomRes = null;
    /**
     * Page of the room list last asked for; starts at 1 and is reset to 1 on pull-to-refresh.
     */
    int pageNo = 1;

    @BindView(R.id.layout_refresh) //刷新控制
    SmartRefreshLayout layoutRefresh;
    CaseSystemCompilRes caseSystemCompilRes = null;
    /**
     * Copied from the latest judgeChange response; when true, submit sends the nodes edited in
     * CompileMemberView instead of flowApprovalId.
     */
    boolean isChange = false;

    /**
     * Approval nodes taken from CompileMemberView at submit time; cleared whenever judgeChange
     * answers.
     */
    List<CompileBean> compileBeanList = new ArrayList<>();
    /**
     * Copy recipients from the 0xFA2 result; at submit they are attached to the first approval
     * node.
     */
    List<String> listCopyMemberId = new ArrayList<>();//提交使用
    List<String> listCopyMemberName = new ArrayList<>();//提交使用
    List<String> listCopyMemberHead = new ArrayList<>();

    /**
     * Rebuilt inside toCommitInfo on the update path, so the room id added in the room handler
     * never reaches a request.
     */
    List<String> newEditFieldIdList = new ArrayList<>();//提交使用
    List<CaseFieldBean> newFieldList = new ArrayList<>();//提交使用

    ButtomMuneDialog deleteOrRenameDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flag is added before super.onCreate, so it is already in place while the base
        // class sets up the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    /**
     * Layout resource for this screen; initView's ButterKnife.bind needs these views inflated.
     */
    protected int initLayout() {
        return R.layout.activity_compile_update_field;
    }

    protected void initView() {
        // Binding comes first because every @BindView field is null until this call.
        ButterKnife.bind(this);
        download = TUIKitConstants.getSavePath(this);

        pageFrom = getIntent().getStringExtra("pageFrom");
        flowItemId = getIntent().getStringExtra("flowItemId");
        oldName = getIntent().getStringExtra("oneTitle");
        // meetingNoName and typeName both start as the starting title, so FieldView first shows
        // the current value and the later comparisons against oldName begin from it.
        meetingNoName = typeName = getIntent().getStringExtra("oneTitle");

        desInfo = (CompileDesRes.InfoBean) getIntent().getSerializableExtra("desInfo");

        titleBar.setTitle("审批编辑", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        SaveSysLogUtils.saveUsedLog("申请与审批", "打开编辑页面", "打开编辑页面");

        if (desInfo != null) {
            LogUtil.longLog("devdesInfo", "desInfo: " + new Gson().toJson(desInfo));
            adminType = desInfo.getType();
            flowApprovalId = desInfo.getFlowApprovalId();
            businessId = desInfo.getBusinessId();
            // The flowItemId taken from desInfo replaces the one read from the intent above.
            flowItemId = desInfo.getFlowItemId();

            editFieldIdList.addAll(desInfo.getEditFieldIdList());
            fieldList.addAll(desInfo.getFieldList());
            // Marks each field whose customerFieldSetId appears in editFieldIdList as shown; with
            // ids ["a"] and fields "a" and "b", only "a" is shown, and "b" is sent with null value
            // on the non-update submit.
            for (int i = 0; i < editFieldIdList.size(); i++) {
                for (int j = 0; j < fieldList.size(); j++) {
                    if(fieldList.get(j).getCustomerFieldSetId().equals(editFieldIdList.get(i))) {
                        fieldList.get(j).setShow(true);
                    }
                }
            }
            LogUtil.longLog("devdesInfo", "fieldList: " + new Gson().toJson(fieldList));
            fieldView.setDataValue(2, adminType, meetingNoName, typeName);
            fieldView.setDataList(fieldList, 4);

            fieldView.setOnFieldDoListener(new FieldView.OnFieldDoListener() {
                @Override
                public void fieldViewDoListener(int postion, CaseFieldBean caseFieldBean) {
                }

                @Override
                public void fieldViewListener(int postion, CaseFieldBean caseFieldBean, int status) {
                    // The position is stored first so the drawer's room selection and the upload
                    // callback write into this field.
                    fieldPos = postion;
                    if (status == 0) {//编辑
                        // Opens the left drawer that holds the room list; the room selection
                        // handler closes it again.
                        drawerLayout.openDrawer(Gravity.LEFT);
                    } else if (status == 1) {//添加附件
                        typeFlag = 1;
                        addDialogFile(1);
                    }
                }

                @Override
                public void fieldChildViewListener(int postion, int pos, CaseFieldBean caseFieldBean, FileListBean fileListBean, int status) {
                    // Both indices are kept for the rename result 0x7D1, which edits entry filePos
                    // of field fieldPos.
                    fieldPos = postion;
                    filePos = pos;
                }

                @Override
                public void fieldViewOtherListener(int postion, CaseFieldBean caseFieldBean, int status) {
                    // Any other action on a field re-asks the server whether the approval flow
                    // changes.
                    getSysAdmineCompile();
                }
            });

            if (!StringUtil.isEmpty(adminType) && adminType.equals("13")) {
                // The first field is taken as the editable one, so fieldList must not be empty for
                // types "13" and "24".
                fieldKey = fieldList.get(0).getFieldKey();
                customerFieldSetId = fieldList.get(0).getCustomerFieldSetId();

                editFieldIdList.clear();
                editFieldIdList.addAll(desInfo.getEditFieldIdList());

            } else if (!StringUtil.isEmpty(adminType) && adminType.equals("24")) {//预约会议室

                fieldKey = fieldList.get(0).getFieldKey();
                customerFieldSetId = fieldList.get(0).getCustomerFieldSetId();

                // The permission answer is fixed here and sent with every later room list request.
                isAppointPre = WorkPromissionUtil.isWorkPromis(this,"6879f01b-e7d0-11ec-86bf-0242ac110002");

                ryRoomList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                meetRoomListAdapter = new MeetRoomListAdapter(roomList, CompileUpdateFieldActivity.this);
                ryRoomList.setAdapter(meetRoomListAdapter);

                //上拉加载页面
                layoutRefresh.setOnLoadMoreListener(refreshlayout -> {
                    // pageNo is raised before the request; appointmentRecord lowers it again when
                    // the new page is empty.
                    pageNo += 1;
                    appointmentRecord(2);
                });
                //下拉刷新页面
                layoutRefresh.setOnRefreshListener(refreshLayout -> {
                    // Back to page 1 so the callback replaces roomList instead of appending.
                    pageNo = 1;
                    appointmentRecord(1);
                });

                // Type 0 loads the first page without finishing either refresh indicator.
                appointmentRecord(0);

                meetRoomListAdapter.setOnSelectListener(new MeetRoomListAdapter.OnSelectListener() {
                    @Override
                    public void onSelectListener(int position, MeetRoomBean bean, boolean isChoose) {
                        // Rooms whose isMeetingStatus is false cannot be chosen; the selection
                        // stays unchanged.
                        if (!bean.isMeetingStatus()) {
                            ToastUtil.toastLongMessage("请选择其他会议室");
                            return;
                        }
                        // Clearing every flag first keeps at most one room chosen.
                        for (int i = 0; i < roomList.size(); i++) {
                            roomList.get(i).setChoose(false);
                        }
                        newEditFieldIdList.clear();
                        roomList.get(position).setChoose(true);
                        // 更新字段meetingNo
                        meetingNo = roomList.get(position).getId();
                        meetingNoName = roomList.get(position).getMeetingName();
                        newEditFieldIdList.add(meetingNo);
                        // Unchanged only when both names are non-empty and equal: with oldName
                        // "Room A", picking "Room A" gives false and picking "Room B" gives true;
                        // an empty name also gives true.
                        if(!StringUtil.isEmpty(oldName) && !StringUtil.isEmpty(meetingNoName)
                                && meetingNoName.equals(oldName)) {
                            isUpdate = false;
                        } else {
                            isUpdate = true;
                        }
                        // The room id and name go into the field at fieldPos, the one whose edit
                        // opened the drawer.
                        fieldList.get(fieldPos).setFieldValue(meetingNo);
                        fieldList.get(fieldPos).setFieldValueName(meetingNoName);
                        fieldView.setDataValue(2, adminType, meetingNoName, typeName);
                        fieldView.toChangeField(fieldPos);

                        // A different room may need a different approval flow, so the flow is
                        // checked again before the drawer closes.
                        getSysAdmineCompile();

                        roomList.get(position).setChoose(!isChoose);
                        meetRoomListAdapter.notifyDataSetChanged();
                        drawerLayout.closeDrawer(Gravity.LEFT);
                    }
                });
            }
        }
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View v) {
        // The submit branch runs only when ButtonUtils.isFastDoubleClick returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.tv_submit:
                    // An empty input is sent as "" instead of a null comment.
                    String content = (TextUtils.isEmpty(etCompileinfo.getText())) ? "" : etCompileinfo.getText().toString();
                    toCommitInfo(content);
                    break;
            }
        }
    }

    // 选择文件和图片
    public void addDialogFile(int type) {
        typeFlag = type;
        // Each of the four choices first asks for its permission and starts its picker only from
        // successCallBack.
        UpLoadFileAlertDialog dialog = new UpLoadFileAlertDialog(this).builder();
        dialog.setChoosePhoto(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(CompileUpdateFieldActivity.this).isPerMissionReadFile(CompileUpdateFieldActivity.this, v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        // Request code TAKE_PHOTO matches the branch in onActivityResult that reads
                        // the "extra_result_selection" list.
                        MatisseUtil.defaultFrom(CompileUpdateFieldActivity.this, TAKE_PHOTO);
                    }
                });
            }
        }).setChooseCamera(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 调用相机获取图片
                MyPermissionUtils.getInstance(CompileUpdateFieldActivity.this).isPerMissionCamera(CompileUpdateFieldActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        gotoCamera();
                    }
                });
            }
        }).setChooseFile(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(CompileUpdateFieldActivity.this).isPerMissionReadAndWrite(CompileUpdateFieldActivity.this, v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startSendFile();
                    }
                });
            }
        }).setScanTopdf(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(CompileUpdateFieldActivity.this).isPerMissionCamera(CompileUpdateFieldActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        // Request code 21 is 0x15, the branch in onActivityResult that uploads the
                        // returned "pdfFile".
                        startActivityForResult(new Intent(CompileUpdateFieldActivity.this, CreatePdfForImgActivity.class).putExtra("pageFrom", "journal"), 21);
                    }
                });
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    // 照相
    private void gotoCamera() {
        Bundle bundle = new Bundle();
        bundle.putInt("camera_type", 257);
        // The camera result comes back through this lambda rather than onActivityResult, and one
        // image is uploaded as a batch of one.
        TUICore.startActivityForResult(this, CameraActivity.class, bundle,
                result -> {
                    if (result.getData() != null) {
                        Intent data = result.getData();
                        Uri uri = data.getData();
                        if (uri != null) {
                            uploadFileByUri(uri, 1);
                        }
                    }
                });
    }

    /**
     * 文件格式转换和上传
     *
     * @param uri
     */
    public void uploadFileByUri(Uri uri, int fileNum) {
        // A null uri only shows a toast; fileCount is not changed for it.
        if (uri == null) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        // A content uri is turned into a file path because uploadFile sends a File.
        String path = FileUtilUriToPath.getFileAbsolutePath(this, uri);
        if (StringUtil.isEmpty(path)) {
            // This file is never uploaded, so its share of the batch is counted down once the
            // other files of the batch have set the counter.
            loading.post(() -> {
                fileCount--;
                if (fileCount == 0) {
                    loading.setText(null);
                    loading.setVisibility(View.GONE);
                }
            });
            return;
        }
        uploadFile(new File(path), fileNum);
    }

    //系统文件选择
    public void startSendFile() {
        // Results come back under 0x193, as a ClipData for several files or as getData for one.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);//是否支持多选
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 0x193);
    }

    /**
     * 文件上传到服务器,共用
     *
     * @param file
     */
    private void uploadFile(File file, int fileNum) {
        // Each call resets the counter to the batch size; for three files every call sets 3, and
        // the three callbacks count 3 to 2 to 1 to 0, hiding the loading view at 0.
        fileCount = fileNum;
        loading.setVisibility(View.VISIBLE);
        loading.setText(this.getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void httpError(String str) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("devupload", "jsonStr:" + jsonStr);
                // The literal "fail" marks a failed upload; uploadRes is set to null so callBack
                // still counts down but changes no field.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                    uploadRes = null;
                } else {
                    // uploadRes is shared state that callBack reads after this parse.
                    uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
                }
            }

            @Override
            public void callBack() {
                // Counting down comes before the result check so failed uploads also release the
                // loading view.
                fileCount--;
                if (fileCount == 0) {
                    loading.setText(null);
                    loading.setVisibility(View.GONE);
                }
                if (uploadRes == null)
                    return;
                if (uploadRes != null) {
                    if (uploadRes.code == 0) {//当前字段数据变更
                        fieldFileList.clear();
                        // The stored value is a JSON list of FileListBean; sequences of quote,
                        // backslash, quote are stripped before parsing, and an empty value starts
                        // from the cleared list.
                        if (!StringUtil.isEmpty(fieldList.get(fieldPos).getFieldValue())) {
                            String orignalStr = fieldList.get(fieldPos).getFieldValue().replace("\"\\\"", "");
                            fieldFileList = new Gson().fromJson(orignalStr, new TypeToken<List<FileListBean>>() {
                            }.getType());
                        }
                        // The new entry pairs the server's fileUrl with the local file name; a
                        // field holding one file ends with a two-entry list.
                        fieldFileList.add(new FileListBean(uploadRes.fileUrl, file.getName()));
                        fieldList.get(fieldPos).setFieldValue(new Gson().toJson(fieldFileList));
                        fieldView.toChangeField(fieldPos);
                    } else {
                        // On a non-zero code the server's success text is shown as the message.
                        ToastUtil.toastShortMessage(uploadRes.success);
                    }
                }
            }
        });
    }

    /**
     * Removes approvers whose user id is "1111" from every node, and copy users with that id from
     * the last node only; the index is stepped back after each removal so the element shifted into
     * that slot is checked too, turning ["1111","1111","u2"] into ["u2"].
     */
    public void updateCompileData() {
        for (int i = 0; i < compileBeanList.size(); i++) {
            for (int j = 0; j < compileBeanList.get(i).getApprovalUserList().size(); j++) {
                if(compileBeanList.get(i).getApprovalUserList().get(j).getUserId().equals("1111")) {
                    compileBeanList.get(i).getApprovalUserList().remove(j);
                    j--;
                }
            }
        }
        // The copy list of the last node is checked only when compileBeanList and that copy list
        // are non-empty.
        if(!StringUtil.isEmpty(compileBeanList) && !StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getCopyUserList())) {
            for (int i = 0; i < compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().size(); i++) {
                if(compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().get(i).getUserId().equals("1111")) {
                    compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().remove(i);
                    i--;
                }
            }
        }
    }

    /**
     * Builds one of two requests: when isUpdate is true, only the edited field with its new value;
     * otherwise the whole field list with its editable ids. Both share the common approval fields
     * and post to "approval".
     */
    public void toCommitInfo(String approvalComment) {
        AdminDataReq req = new AdminDataReq();
        if(isUpdate) {
            newFieldList.clear();
            newEditFieldIdList .clear();
            // Type "24" sends the room id and name, other types send the value from the 0xFA4
            // result; adminType must be non-null here.
            newFieldList.add(new CaseFieldBean(0, fieldKey, customerFieldSetId, adminType.equals("24") ? meetingNo : type, adminType.equals("24") ? meetingNoName : typeName));
            newEditFieldIdList.add(customerFieldSetId);
            req.setEditFieldIdList(newEditFieldIdList);
            req.setFieldList(newFieldList);
            // When the flow changed, the edited nodes are sent as itemList; otherwise the existing
            // flowApprovalId is kept.
            if(isChange) {
                compileBeanList.clear();
                compileBeanList.addAll(viewCompileMember.getData());
                // Entries with user id "1111" are dropped only when the member view reports
                // isDiySetCompile.
                if(viewCompileMember.isDiySetCompile()) {
                    updateCompileData();
                }
                // Submission stops with a toast when there are no nodes, when the only node has no
                // approvers, or when any node lacks approvers.
                if (StringUtil.isEmpty(compileBeanList)) {
                    ToastUtil.toastLongMessage("请选择审批流");
                    return;
                }
                if(compileBeanList.size() == 1 && StringUtil.isEmpty(compileBeanList.get(0).getApprovalUserList())) {
                    ToastUtil.toastLongMessage("请选择审批流");
                    return;
                }
                for (int i = 0; i < compileBeanList.size(); i++) {
                    if(StringUtil.isEmpty(compileBeanList.get(i).getApprovalUserList())){//当前节点未指定审批人，无法提交审批流
                        ToastUtil.toastLongMessage("有审批节点未指定审批人，请完善！");
                        return;
                    }
                }
                // Copy recipients from the 0xFA2 result go on the first node only.
                compileBeanList.get(0).setCopyUserIdList(listCopyMemberId);
                compileBeanList.get(0).setCopyUserNameList(listCopyMemberName);
                if(compileBeanList.get(compileBeanList.size() - 1).getAssignLater() == false && StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getApprovalUserList())){
                    compileBeanList.remove(compileBeanList.size() - 1);
                }
                req.setItemList(compileBeanList);
            } else {
                req.setFlowApprovalId(flowApprovalId);
            }
        } else {
            for (int i = 0; i < fieldList.size(); i++) {
                // Date fields, type "5" named "日期", are cut to their first 10 characters; a
                // 19-character value keeps 10, a shorter one is kept whole, and an empty one
                // becomes null.
                if(!StringUtil.isEmpty(fieldList.get(i).getFieldType()) && fieldList.get(i).getFieldType().equals("5")
                        && fieldList.get(i).getFieldTypeName().equals("日期")) {
                    String timeStr = StringUtil.isEmpty(fieldList.get(i).getFieldValue()) ? null : ((fieldList.get(i).getFieldValue().length() > 10) ? fieldList.get(i).getFieldValue().substring(0, 10) : fieldList.get(i).getFieldValue());
                    fieldList.get(i).setFieldValue(timeStr);
                }
                // Fields that are not shown are sent with null value and name.
                if(!fieldList.get(i).isShow()) {
                    fieldList.get(i).setFieldValue(null);
                    fieldList.get(i).setFieldValueName(null);
                }
            }
            req.setFieldList(fieldList);
            req.setEditFieldIdList(editFieldIdList);
            req.setFlowApprovalId(flowApprovalId);
        }

        req.setType(adminType);
        req.setApplyUser(desInfo.getApplyUser());
        req.setApprovalUser(H5Util.getCurUserId());
        req.setApprovalComment(approvalComment);
        // Every submission from this screen sends status "3".
        req.setApprovalStatus("3");
        req.setBusinessId(businessId);
        req.setFlowItemId(flowItemId);

        // The loading view stays up until callBack or httpError.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("approval", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void httpError(String str) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("devres", "jsonAnalysis:" + jsonStr);
                // baseRes is shared state that callBack reads after this parse.
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseRes == null)
                    return;
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastShortMessage("审批成功！");
                    // RESULT_OK is set before finishing so the calling screen gets a result.
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    ToastUtil.toastShortMessage("" + baseRes.getMsg());
                }
            }
        });
    }

    // 会议室列表
    public void appointmentRecord(int type) {
        // tvNotinfo shows while the list loads; the callback hides it and shows it again when the
        // first page is empty.
        tvNotinfo.setVisibility(View.VISIBLE);
        // The rooms are listed for the day of the booking being approved.
        OkHttpUtils.post("user/meetingsetinfo/list", new AppointmentRecordReq(H5Util.getCompanyId(), isAppointPre, DateUtil.strTimeToTime(desInfo.getMeetingAppointmentRecord().getAppointStartTime(), 3), pageNo), new OkHttpUtils.RequestInterface() {
            @Override
            public void httpError(String str) {

            }

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("devdayViewList", "jsonStr:" + jsonStr);
                meetRoomRes = new Gson().fromJson(jsonStr, MeetRoomRes.class);
            }

            @Override
            public void callBack() {
                // Only the gesture that started the load is finished: 2 ends load-more, 1 ends
                // refresh, and 0 ends neither.
                if (type == 2) {//上拉加載更多
                    layoutRefresh.finishLoadMore(200);
                } else if (type == 1) {//下拉刷新
                    layoutRefresh.finishRefresh(200);
                }
                loading.setVisibility(View.GONE);
                loading.setText(null);
                tvNotinfo.setVisibility(View.GONE);

                if (meetRoomRes.getCode() == 0) {
                    if (meetRoomRes.getPage() != null) {
                        // Page 1 replaces roomList and later pages append; an empty later page
                        // lowers pageNo, so after an empty page 3 the counter is back at 2 and the
                        // next load-more asks for 3 again.
                        if (pageNo == 1) {
                            roomList.clear();
                            if (!StringUtil.isEmpty(meetRoomRes.getPage().getList())) {
                                roomList.addAll(meetRoomRes.getPage().getList());
                            } else {
                                tvNotinfo.setVisibility(View.VISIBLE);
                                ToastUtil.toastShortMessage("暂无数据！");
                            }
                        } else {
                            if (!StringUtil.isEmpty(meetRoomRes.getPage().getList())) {
                                roomList.addAll(meetRoomRes.getPage().getList());
                            } else {
                                ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                                pageNo--;
                            }
                        }
                    }
                    // The adapter gets the list again even when the response had no page.
                    meetRoomListAdapter.setData(roomList);
                } else {
                    ToastUtil.toastLongMessage(meetRoomRes.getMsg());
                }
            }
        });
    }

    /**
     * Sends the current meetingNo and type, with user, company, flowApprovalId, businessId and
     * adminType, to "flow/set/judgeChange"; the answer decides whether a new approval flow must be
     * chosen.
     */
    public void getSysAdmineCompile() {
        OkHttpUtils.post("flow/set/judgeChange", new SysAdmineCompileReq(new AdminDataReq(meetingNo, type), H5Util.getCurUserId(), H5Util.getCompanyId(), flowApprovalId,
                businessId, adminType), new OkHttpUtils.RequestInterface() {
            @Override
            public void httpError(String str) {
                loading.setVisibility(View.GONE);

            }

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("devaddCompile", "jsonStr:" + jsonStr);
                Gson gson = new Gson();
                caseSystemCompilRes = gson.fromJson(jsonStr, CaseSystemCompilRes.class);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseSystemCompilRes == null) {
                    return;
                }
                // Earlier node and copy selections are cleared and the member view is hidden
                // before the response is applied, so no earlier choice survives a re-check.
                viewCompileMember.cleanData();
                listCopyMemberId.clear();
                listCopyMemberName.clear();
                listCopyMemberHead.clear();
                compileBeanList.clear();
                viewCompileMember.setVisibility(View.GONE);

                if (caseSystemCompilRes.getCode() == 0) {
                    isChange = caseSystemCompilRes.isChange();
                    if (isChange) {//显示流程图
                        viewCompileMember.setVisibility(View.VISIBLE);
                        // Nodes from addList prefill the member view; without them, the view
                        // starts with only the add-member icon.
                        if(!StringUtil.isEmpty(caseSystemCompilRes.getAddList())) {
                            viewCompileMember.refreshData(false, caseSystemCompilRes.getAddList(), false, false);
                        } else {
                            viewCompileMember.addCompileMemberIcon(true, 1, null);
                        }
                    }
                } else {
                    // A non-zero code shows the message and the retry-or-exit dialog.
                    ToastUtil.toastLongMessage(caseSystemCompilRes.getMsg());
                    showErrorDialog();
                }
            }
        });
    }

    // 审批流获取失败提示
    public void showErrorDialog() {
        // Retry calls getSysAdmineCompile again and exit closes the screen, so the screen does not
        // go on without a flow answer unless the dialog is dismissed by a touch outside it.
        TUIKitDialog deleteMessageDialog = new TUIKitDialog(CompileUpdateFieldActivity.this)
                .builder()
                .setCancelable(false)
                .setCancelOutside(true)
                .setTitle("审批流获取失败，请重试！")
                .setDialogWidth(0.75f)
                .setPositiveButton("重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSysAdmineCompile();
                    }
                })
                .setNegativeButton("退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        deleteMessageDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // index is shared by the two file branches and starts each of them at 0.
        int index = 0;
        if (requestCode == 0x193 && resultCode == RESULT_OK) {//文件选择
            try {
                selectedUris.clear();
                ClipData clipData = data.getClipData();
                if (clipData != null) {//有多个对象
                    index = 0;
                    // Every upload gets the full item count as its batch size, which uploadFile
                    // stores in fileCount.
                    int fileNum = clipData.getItemCount();
                    while (index < clipData.getItemCount()) {
                        uploadFileByUri(clipData.getItemAt(index).getUri(), fileNum);
                        index++;
                    }
                } else {
                    if (data.getData() != null) {
                        uploadFileByUri(data.getData(), 1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {//选取图片
            try {
                // selectedUris is replaced by the picker's list only when that list is non-null;
                // otherwise it keeps its earlier value.
                ArrayList<Uri> list = data.getParcelableArrayListExtra("extra_result_selection");
                if (list != null) {
                    selectedUris.clear();
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                }
                if (selectedUris != null && selectedUris.size() > 0) {
                    while (index < selectedUris.size()) {
                        uploadFileByUri(selectedUris.get(index), selectedUris.size());
                        index++;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 0x15 && resultCode == RESULT_OK) {//图片生成PDF
            // 0x15 is request code 21 from the scan-to-PDF choice, and the PDF is uploaded as a
            // batch of one.
            if (data.getSerializableExtra("pdfFile") != null) {
                uploadFile((File) data.getSerializableExtra("pdfFile"), 1);
            }
        } else if (requestCode == 0x12d && resultCode == RESULT_OK) {
            // Dictionary results are passed to fieldView.updateFieldUI with the tag that goes with
            // each request code.
            fieldView.updateFieldUI(301, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), "");
        } else if (requestCode == 0x12e && resultCode == RESULT_OK) {
            fieldView.updateFieldUI(302, StringUtil.arrayToString(data.getStringArrayListExtra("dicKeyList")), StringUtil.arrayToString(data.getStringArrayListExtra("dicValueList")), "");
        } else if (requestCode == 0x12f && resultCode == RESULT_OK) {
            fieldView.updateFieldUI(303, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), "");
        } else if (requestCode == 0x130 && resultCode == RESULT_OK) {// 关联案件
            // The linked case is kept in this activity and also passed to FieldView.
            this.caseId = data.getStringExtra("caseId");
            this.caseName = data.getStringExtra("caseName");
            this.caseNo = data.getStringExtra("caseNo");
            fieldView.updateFieldUI(313, caseId, caseName, caseNo);
        } else if (requestCode == 0x131 && resultCode == RESULT_OK) {// 输入
            fieldView.updateFieldUI(305, "", data.getStringExtra("inputValue"), "");
        } else if (requestCode == 0x136 && resultCode == RESULT_OK) {// 输入
            fieldView.updateFieldUI(310, "", data.getStringExtra("inputValue"), "");
        } else if (requestCode == 0x132 && resultCode == RESULT_OK) {// 输入
            fieldView.updateFieldUI(306, "", data.getStringExtra("inputValue"), "");
        } else if (requestCode == 0xFA3 && resultCode == RESULT_OK) {//字段人员多选
            ArrayList<String> listMemberId = data.getStringArrayListExtra("reminders");
            ArrayList<String> listMemberName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> listMemberHead = data.getStringArrayListExtra("remindersHead");
            int postion = data.getIntExtra("postion", 0);
            // The chosen ids, joined by arrayToString, become the field value; the three lists are
            // paired by index into LawyerObj entries, so they must be the same length, and a
            // missing "postion" means field 0.
            fieldList.get(postion).setFieldValue(StringUtil.arrayToString(listMemberId));
            List<LawyerObj> lawyerList = new ArrayList<>();
            for (int i = 0; i < listMemberId.size(); i++) {
                lawyerList.add(new LawyerObj(listMemberId.get(i), listMemberName.get(i), listMemberHead.get(i)));
            }
            fieldList.get(postion).setRelationUserList(lawyerList);
            fieldView.toChangeField(postion);
        } else if (requestCode == 0xFA4 && resultCode == RESULT_OK) {
            // The chosen dictionary entry becomes the field value; isUpdate follows the same rule
            // as the room handler, and the flow is checked again.
            type = data.getStringExtra("dicKey");
            typeName = data.getStringExtra("dicValue");
            fieldPos = data.getIntExtra("fieldPos", 0);

            fieldList.get(fieldPos).setFieldValue(type);
            fieldList.get(fieldPos).setFieldValueName(typeName);
            fieldView.setDataValue(2, adminType, meetingNoName, typeName);
            fieldView.toChangeField(fieldPos);
            if(!StringUtil.isEmpty(oldName) && !StringUtil.isEmpty(typeName) && typeName.equals(oldName)) {
                isUpdate = false;
            } else {
                isUpdate = true;
            }
            getSysAdmineCompile();
        } else if (requestCode == 0x7D1 && resultCode == RESULT_OK) { //修改文件名称
            // The field's JSON file list is parsed, entry filePos gets the new name, and the list
            // is written back and redrawn.
            String jsonStr = fieldList.get(fieldPos).getFieldValue().replace("\"\\\"", "");
            List<FileListBean> list = new Gson().fromJson(jsonStr, new TypeToken<List<FileListBean>>() {
            }.getType());
            list.get(filePos).setName(data.getStringExtra("fileName"));
            fieldList.get(fieldPos).setFieldValue(new Gson().toJson(list));
            fieldView.toChangeField(fieldPos);
        } else if (requestCode == 0xFA1 && resultCode == RESULT_OK) {//审批人多选
            ArrayList<String> listCompileMemberId = data.getStringArrayListExtra("reminders");
            ArrayList<String> listCompileMemberName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> listCompileMemberHead = data.getStringArrayListExtra("remindersHead");
            // Selected approvers go to CompileMemberView at the node given by "postion", 0 if
            // absent.
            viewCompileMember.setCompileMember(true, data.getIntExtra("postion", 0), listCompileMemberId, listCompileMemberName, listCompileMemberHead);
        } else if (requestCode == 0xFA2 && resultCode == RESULT_OK) {//抄送人多选
            ArrayList<String> listMemberId = data.getStringArrayListExtra("reminders");
            ArrayList<String> listMemberName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> listMemberHead = data.getStringArrayListExtra("remindersHead");
            // Entries with id "1111" are removed from all three lists at the same index so the
            // lists stay aligned; the index steps back after each removal.
            for (int i = 0; i < listMemberId.size(); i++) {
                if(listMemberId.get(i).equals("1111")) {
                    listMemberId.remove(i);
                    listMemberName.remove(i);
                    listMemberHead.remove(i);
                    i--;
                }
            }
            // The copy lists are replaced, not merged, and toCommitInfo attaches them to the first
            // node.
            listCopyMemberId.clear();
            listCopyMemberName.clear();
            listCopyMemberHead.clear();
            listCopyMemberId.addAll(listMemberId);
            listCopyMemberName.addAll(listMemberName);
            listCopyMemberHead.addAll(listMemberHead);
            viewCompileMember.setCopyMember(true, data.getIntExtra("postion", 0), listMemberId, listMemberName, listMemberHead);
        }
    }

    /**
     * Message 1 hides the loading view and message 2 shows it with a download text; no code in
     * this class sends either message.
     */
    public Handler handlerLoad = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                loading.setText(null);
                loading.setVisibility(View.GONE);
            } else if (msg.what == 2) {
                loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };

}
