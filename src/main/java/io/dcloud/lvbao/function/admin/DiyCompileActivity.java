/*
 * Runs the screen where a user fills in and submits a custom-type approval application: applicant,
 * department, free-text content, configurable custom fields, attachments with optional per-file
 * seal requests, approval levels, copy recipients and linked approvals. initView either fills
 * defaults from the current user and company or, when pageFrom is "compileDes", pre-fills
 * everything from desInfo. It then starts a chain of requests: getDiyStr loads the field
 * definitions, teamListByUserId loads departments, and getSysAdmineCompile fetches the matching
 * approval flow and the flags that show or require attachments and seals. Child screens report
 * back through onActivityResult by request code, and each result edits fileList or fieldList at
 * the index saved earlier in doPos, filePos or fieldPos. Pressing submit validates the form,
 * passes through sealAddressCheck and ends in saveDiyCompile, which posts the whole application
 * and closes the screen on success.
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
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.custom.FieldView;
import io.dcloud.lvbao.function.adapter.compile.CompileBindListAdapter;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.cases.PersonInputMateActivity;
import io.dcloud.lvbao.function.compile.ChooseBindCompileActivity;
import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FieldTimeBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.LawyerObj;
import io.dcloud.lvbao.function.entity.obj.TeamBean;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.entity.req.DiyCompileReq;
import io.dcloud.lvbao.function.entity.req.SysAdmineCompileReq;
import io.dcloud.lvbao.function.entity.res.CompileDesRes;
import io.dcloud.lvbao.function.entity.res.DiyCompileListRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.function.law.entity.res.CompanyTeamRes;
import io.dcloud.lvbao.function.noteseal.SealFileToImgActivity;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 自定义申请
 */
public class DiyCompileActivity extends BaseActivity {

    /**
     * Request code for the Matisse gallery picker opened from addDialogFile; onActivityResult
     * matches it to upload the chosen images.
     */
    public static final int TAKE_PHOTO = 3;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_seal_applyuser)
    TextView tvSealApplyuser;
    @BindView(R.id.loading)
    Loading loading;
    /**
     * Read from the intent in initView. Only the value "compileDes" switches the screen into edit
     * mode with pre-filled data.
     */
    String pageFrom = "";
    /**
     * The application subtype. It is sent as the apply type on save, as the flow type in
     * getSysAdmineCompile and as the filter in getDiyStr, and checkFileChapterOpen does nothing
     * while it is empty.
     */
    String subType = "";
    String title = "";
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.img_addfile_icon)
    ImageView imgAddfileIcon;
    @BindView(R.id.ry_file)
    RecyclerView ryFile;
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;

    /**
     * Set when a case is chosen through request 304 and sent along with every PDF conversion
     * request in convertToPdf.
     */
    String caseId = "";
    String caseNo = "";
    String caseName = "";
    /**
     * Rebuilt from scratch for each successful attachment upload before it is appended to
     * fileList.
     */
    FileListBean fileListBean = null;
    @BindView(R.id.tv_useseal_company)
    TextView tvUsesealCompany;
    CompanyFileListAdapter fileAdapter = null;
    /**
     * The attachments shown by fileAdapter. filePos and doPos are indexes into this list, and it
     * goes into the save request only when the flow response sets fileShow.
     */
    List<FileListBean> fileList = new ArrayList<>();
    List<CompileBean> compileBeanList = new ArrayList<>();//审批流数据
    String compileFlag = "assCaseCompile";
    String copyCompileFlag = "isAdd";
    boolean haveFlowApprovalId = false;

    /**
     * Keeps the response for the application's own flow, while fileSystemCompilRes below keeps the
     * per-file seal flow, so the two requests do not read each other's results.
     */
    CaseSystemCompilRes caseSystemCompilRes = null;
    CaseSystemCompilRes fileSystemCompilRes = null;

    /**
     * Filled only from a copy-recipient result (request 4002) and cleared each time the flow is
     * fetched again. The three lists are kept index-aligned, and at save the ids and names are
     * attached to the first approval level.
     */
    List<String> listCopyMemberId = new ArrayList<>();  //抄送人
    List<String> listCopyMemberName = new ArrayList<>();//抄送人
    List<String> listCopyMemberHead = new ArrayList<>();//抄送人

    /**
     * Holds the URIs returned by the gallery picker. The TAKE_PHOTO branch replaces it with the
     * list from the result intent.
     */
    ArrayList<Uri> selectedUris = new ArrayList<>();
    UploadRes uploadRes = null;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
    @BindView(R.id.layout_field)
    LinearLayout layoutField;
    /**
     * Index of the file touched last in fileList, used by rename and delete. For request 2001 it
     * is instead the child index inside one field's file list, as set by fieldChildViewListener.
     */
    int filePos = 0;
    ButtomMuneDialog deleteOrRenameDialog = null;
    private String download = "";
    AdminDataReq adminDataReq = null;
    /**
     * Response of the save request. baseResult on the next line is shared by the PDF conversion
     * and file delete requests, and each request's jsonAnalysis overwrites it before its callBack
     * reads it.
     */
    BaseResult baseRes = null;
    BaseResult baseResult = null;
    DiyCompileListRes diyCompileListRes = null;
    @BindView(R.id.field_view)
    FieldView fieldView;
    /**
     * Null until getDiyStr returns a non-empty list. Every custom-field step below checks it with
     * StringUtil.isEmpty before reading it.
     */
    List<CaseFieldBean> fieldList = null;
    /**
     * Request-shaped copy of the field values, rebuilt by setFieldData. The same list object is
     * sent both in the flow lookup and in the final save.
     */
    List<CaseFieldBean> fieldListReq = new ArrayList<>();
    /**
     * Index in fieldList of the field whose add-file or child action was tapped last. The upload
     * callback with typeFlag 1 and the 2001 result write into this field.
     */
    int fieldPos = 0;
    CustomDatePicker mTimerPicker = null;//时间选择器
    @BindView(R.id.layout_auto)
    LinearLayout layoutAuto;
    CompileDesRes.InfoBean desInfo = null;
    CompanyTeamRes companyTeamRes = null;
    List<TeamBean> teamList = new ArrayList<>();
    List<String> teamNameList = new ArrayList<>();
    @BindView(R.id.layout_seal_applyuser)
    LinearLayout layoutSealApplyuser;
    @BindView(R.id.layout_useseal_company)
    LinearLayout layoutUsesealCompany;
    /**
     * The applicant's user id. When it is empty, requests fall back to the current user, and
     * submit is blocked until it is set.
     */
    String applyUserId = null;
    /**
     * The selected department id. It is set to empty when a department list has no default, which
     * makes submit ask for a department.
     */
    String chooseTeamId = null;
    CaseCustomPicker teamPicker = null;
    List<String> timeList = new ArrayList<>();
    /**
     * Scratch list used while appending an uploaded file to a file-type custom field. It is
     * cleared or replaced on each such upload.
     */
    List<FileListBean> fieldFileList = new ArrayList<>();
    List<String> sealTypeList = new ArrayList<>();
    /**
     * Index in fileList of the file whose seal settings are being edited. Results 101 to 104, the
     * date picker and setSealInfo all write to this position.
     */
    int doPos = 0;
    /**
     * Count of uploads still in flight, so the shared loader stays visible until the last of
     * several parallel uploads finishes.
     */
    int fileCount = 0;

    @BindView(R.id.lv_other_compile)
    MyListView lvOtherCompile;
    @BindView(R.id.img_bind_other_compile)
    ImageView imgBindOtherCompile;
    @BindView(R.id.layout_add_other_compile)
    LinearLayout layoutAddOtherCompile;
    @BindView(R.id.layout_bind_other_compile)
    LinearLayout layoutBindOtherCompile;
    @BindView(R.id.tv_file_must)
    ImageView tvFileMust;
    /**
     * Tracks the on/off state of the linked-approval switch, which only controls visibility of the
     * add row and the linked list.
     */
    boolean isBindOhterCompile = false;
    CompileBindListAdapter compileBindListAdapter = null;
    /**
     * Linked approvals and their flow approval ids, kept in step. Removing one item removes both,
     * and request 1002 replaces both lists at once.
     */
    List<ApprovalPojoBean> chooseApprovalPojoList = new ArrayList<>();
    List<String> relatedFlowApprovalIdList = new ArrayList<>();//关联的审批流  审批流id
    boolean approvalLink;
    String linkableApprovalType = "";
    CompanyTeamRes checkFileChapterRes = null;

    /**
     * Whether attachments carry seal settings. It is set from intent extras, from pre-filled files
     * and from every flow response, and the most recent of these wins.
     */
    boolean fileChapterOpen = false;
    /**
     * fileShow and fileIsMust come from the flow response. They decide whether the attachment
     * block is shown and whether submit demands at least one file.
     */
    boolean fileShow = false;
    boolean fileIsMust = false;
    int typeFlag = 0;//0 增加文件 1增加到自定义子字段图片
    /**
     * Sent as the default "must seal" flag for the seal settings of each newly uploaded file, and
     * checked at submit so every file needs sealing turned on.
     */
    boolean fileChapterIsMust = false;
    /**
     * Ids of custom fields that the flow response asks to hide. It is applied to fieldView
     * whenever both this list and fieldList are non-empty.
     */
    List<String> hideFieldIdList = new ArrayList<>();


    @Override
    protected int initLayout() {
        return R.layout.activity_diy_compile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The translucent navigation flag is added before super.onCreate, so it is already set
        // when the base activity starts its own setup.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // All @BindView fields stay null until this bind runs, so it must come before any view
        // access below.
        ButterKnife.bind(this);
        // Target directory for the download action in the file menu.
        download = TUIKitConstants.getSavePath(DiyCompileActivity.this);

        pageFrom = getIntent().getStringExtra("pageFrom");
        subType = getIntent().getStringExtra("subType");
        title = getIntent().getStringExtra("title");
        fileChapterOpen = getIntent().getBooleanExtra("fileChapterOpen", false);
        // desInfo is read only in edit mode. Otherwise it stays null, and the check at the
        // new-application branch below treats the screen as new.
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("compileDes")) {
            desInfo = (CompileDesRes.InfoBean) getIntent().getSerializableExtra("desInfo");
        }

        titleBar.setTitle(title, ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //记录页面打开
        SaveSysLogUtils.saveUsedLog("申请与审批",
                "打开 修改|编辑 自定义申请" + title + "申请页面",
                "打开 修改|编辑 自定义申请" + title + "页面");

        timeList.add("");
        timeList.add("");
        ryFile.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same fileList reference with the mode string "diyAdmin". Later
        // changes go through setData or notifyItemChanged.
        fileAdapter = new CompanyFileListAdapter(fileList, DiyCompileActivity.this, "diyAdmin");
        ryFile.setAdapter(fileAdapter);

        // Built on the initial chooseApprovalPojoList. When request 1002 replaces that field,
        // setData hands the new list to the adapter.
        compileBindListAdapter = new CompileBindListAdapter(this, 0, chooseApprovalPojoList);
        lvOtherCompile.setAdapter(compileBindListAdapter);
        compileBindListAdapter.setItemSelectOnClickListener(new CompileBindListAdapter.SelectOnClickListener() {
            @Override
            public void onItemClick(View v, int type, int position, ApprovalPojoBean bean) {
                // Only type 1, the unlink action, is handled. The entry is removed only after the
                // user confirms in the dialog.
                if (type == 1)
                ///type==1:取消关联
                {
                    new TUIKitDialog(context).builder().setCancelable(true)
                            .setCancelOutside(true)
                            .setTitle("您确定不关联该审批么？")
                            .setDialogWidth(0.75f)
                            .setPositiveButton(getString(R.string.sure), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // position comes from the adapter at tap time, and the
                                    // matching entry and its flow approval id are removed.
                                    relatedFlowApprovalIdList.remove(chooseApprovalPojoList.get(position).getFlowApprovalId());
                                    // The entry is removed after its id has been read on the line
                                    // above. In the reverse order the id of the following entry
                                    // would be removed instead.
                                    chooseApprovalPojoList.remove(position);   //取消关联
                                    compileBindListAdapter.notifyDataSetChanged();
                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                }
            }
        });

        fileAdapter.setOnSelectClickListener(new CompanyFileListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int type, int filePosition, FileListBean fileBean) {
                // Both indexes are set so that menu actions (rename, delete, which use filePos)
                // and seal actions (which use doPos) both point at the tapped file.
                filePos = filePosition;
                doPos = filePosition;
                try {
                    // Type 0 opens the seal placement page, type 1 previews the file and type 2
                    // opens the download/rename/delete menu. Any exception thrown by these is
                    // printed and swallowed.
                    if (type == 0) {  //用印
                        jumpSealPage(fileBean);
                    } else if (type == 1)
                        LBFileUtil.openFile(context, "fileListAdapter", fileBean.getFileId(), fileBean.getFileUrl(), fileBean.getPdfUrl(), fileBean.getFileName(), fileBean.getSuffix(), fileBean.getFileSize(), fileBean.getBusinessFileId(), 0, false);
                    else if (type == 2)
                        deleteOrRename(fileBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSelectLongClickListener(int type, FileListBean fileBean) {

            }
        });

        fileAdapter.setSelectOnClickListener(new CompanyFileListAdapter.SelectOnClickListener() {
            @Override
            public void onClick(View v, int pos, int type, AdminDataReq adminDataReq) {
                // Saved so the asynchronous results for type, quantity, remark and date land on
                // this row.
                doPos = pos;
                if (type == 1) {//是否用印
                    // Flips the seal flag on the adapter's request object and stores that object
                    // back as this file's ChapterApplyDTO, so the row and the saved data agree.
                    adminDataReq.setChapter(!adminDataReq.isChapter());
                    fileList.get(pos).setChapter(adminDataReq.isChapter());
                    fileList.get(pos).setChapterApplyDTO(adminDataReq);
                    fileAdapter.notifyItemChanged(pos);
                } else if (type == 3) {//用印类型
                    // The file's current seal types are split by StringUtil.strToList and passed
                    // to the chooser as dicKey. The chooser allows more than one choice (isOnlyOne
                    // false) and answers with request 102.
                    sealTypeList.clear();
                    if (!StringUtil.isEmpty(fileList.get(pos).getChapterApplyDTO().getType()))
                        sealTypeList.addAll(StringUtil.strToList(fileList.get(pos).getChapterApplyDTO().getType()));
                    startActivityForResult(new Intent(DiyCompileActivity.this, ChooseSysTypeActivity.class)
                            .putExtra("pageFrom", "admin_case")
                            .putStringArrayListExtra("dicKey", (ArrayList<String>) sealTypeList)
                            .putExtra("pageFromName", "用章类型")
                            .putExtra("type", "0098")
                            .putExtra("isOnlyOne", false), 102);
                } else if (type == 4) {//电子章
                    // Chapter type "1" is stored for the electronic-seal option and "2" for the
                    // physical-seal option. setSealInfo then fetches the file's seal approval flow
                    // again for the new setting.
                    fileList.get(pos).getChapterApplyDTO().setChapterType("1");
                    fileAdapter.notifyItemChanged(pos);
                    setSealInfo(doPos, fileList.get(doPos).getChapterApplyDTO());
                } else if (type == 5) {//实体章
                    fileList.get(pos).getChapterApplyDTO().setChapterType("2");
                    fileAdapter.notifyItemChanged(pos);
                    setSealInfo(doPos, fileList.get(doPos).getChapterApplyDTO());
                } else if (type == 7) {//用印日期
                    // FLAG 3 sends the chosen date to fileList at doPos. The picker opens on the
                    // stored date, or on today when none is stored.
                    initTimerPicker(3, 2);
                    mTimerPicker.show(TextUtils.isEmpty(adminDataReq.getCommonDate()) ? DateUtil.getData() : adminDataReq.getCommonDate());
                } else if (type == 8) {//用印份数
                    // Number input for the seal count: maxNum 10, inputType 1, no counter shown.
                    // The value comes back as request 103.
                    startActivityForResult(new Intent(DiyCompileActivity.this, MineInputActivity.class)
                            .putExtra("showTitle", true)
                            .putExtra("title", "用章份数")
                            .putExtra("textValue", fileList.get(pos).getChapterApplyDTO().getQuantity())
                            .putExtra("showNum", false)
                            .putExtra("maxNum", 10)
                            .putExtra("pageFlag", "sealCount")
                            .putExtra("inputType", 1), 103);
                } else if (type == 9) {//用印说明
                    // Free-text remark with a visible counter and a 100-character limit. It comes
                    // back as request 104.
                    startActivityForResult(new Intent(DiyCompileActivity.this, MineInputActivity.class)
                            .putExtra("showTitle", true)
                            .putExtra("title", "用章说明")
                            .putExtra("textValue", fileList.get(pos).getChapterApplyDTO().getRemark())
                            .putExtra("showNum", true)
                            .putExtra("maxNum", 100)
                            .putExtra("pageFlag", "sealRemark")
                            .putExtra("inputType", 0), 104);
                }
            }
        });

        // New application: applicant and department default to the current user and company, and
        // getDiyStr(1) starts the fields, departments and flow request chain.
        if (StringUtil.isEmpty(pageFrom) || !pageFrom.equals("compileDes") || desInfo == null) {
            applyUserId = H5Util.getCurUserId();
            tvSealApplyuser.setText(H5Util.getCurUserNick());
            chooseTeamId = H5Util.getCompanyId();
            tvUsesealCompany.setText(H5Util.getCompanyName());
            getDiyStr(1);
        } else {
            // Edit mode: files, applicant, department and content are copied from desInfo before
            // getDiyStr(2) merges the saved field values.
            fileList.clear();
            if (!StringUtil.isEmpty(desInfo.getFileList())) {
                fileList.addAll(desInfo.getFileList());
                //文件用印的审批流
                for (int i = 0; i < fileList.size(); i++) {
                    // For each pre-filled file with seal settings, the users of all its approval
                    // levels are gathered into one ApprovalUserList, which the submit check later
                    // requires to be non-empty. Levels with 2 and 1 users give a list of 3.
                    if (fileList.get(i).getChapterApplyDTO() != null) {
                        if (!StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getFlowItemApprovalList())) {
                            //汇总各级审批流的人员
                            for (int j = 0; j < fileList.get(i).getChapterApplyDTO().getFlowItemApprovalList().size(); j++) {
                                if (!StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getFlowItemApprovalList().get(j).getAllUserList())) {
                                    // The first non-empty level's list is set as ApprovalUserList,
                                    // and later levels are appended to it with addAll.
                                    if (StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getApprovalUserList())) {
                                        fileList.get(i).getChapterApplyDTO().setApprovalUserList(fileList.get(i).getChapterApplyDTO().getFlowItemApprovalList().get(j).getAllUserList());
                                    } else {
                                        fileList.get(i).getChapterApplyDTO().getApprovalUserList().addAll(fileList.get(i).getChapterApplyDTO().getFlowItemApprovalList().get(j).getAllUserList());
                                    }
                                }
                            }
                        }
                        // Any pre-filled file with seal settings switches seal editing on for the
                        // whole list.
                        fileChapterOpen = true;
                    }
                }
                fileAdapter.setData(fileList, fileChapterOpen, 1);
                layoutFile.setVisibility(View.VISIBLE);
            }
            applyUserId = desInfo.getApplyUser();
            tvSealApplyuser.setText(desInfo.getApplyUserName());
            chooseTeamId = desInfo.getAssignTeam();
            tvUsesealCompany.setText(desInfo.getAssignTeamName());
            etContent.setText(desInfo.getBusinessName());
            // Flag 2 makes the getDiyStr callback overlay the saved values from desInfo and later
            // keeps the pre-filled department.
            getDiyStr(2);
        }

        // fieldList is assigned only in the getDiyStr callback, which calls setDataList again once
        // the definitions arrive.
        fieldView.setDataValue(1, subType, "", "");
        fieldView.setDataList(fieldList, 2);

        fieldView.setOnFieldDoListener(new FieldView.OnFieldDoListener() {
            @Override
            public void fieldViewListener(int pos, CaseFieldBean fieldBean, int type) {
                fieldPos = pos;
                // typeFlag 1 sends the next upload into the file list of the custom field at
                // fieldPos instead of into the attachment list.
                if (type == 1) {//添加文件
                    typeFlag = 1;
                    addDialogFile();
                }
            }

            @Override
            public void fieldChildViewListener(int pos, int childPos, CaseFieldBean fieldBean, FileListBean fileListBean, int type) {
                // Stores the field and the child file index that the rename result (request 2001)
                // will edit.
                fieldPos = pos;
                filePos = childPos;
            }

            @Override
            public void fieldViewOtherListener(int type, CaseFieldBean fieldBean, int pos) {
                //字段变化后重新匹配审批流
                getSysAdmineCompile();
            }

            @Override
            public void fieldViewDoListener(int type, CaseFieldBean fieldBean) {

            }
        });

    }

    /**
     * 修改刷新抄送人、审批流数据
     */
    public void updateCompileData() {
        //去掉占位的1111数据
        for (int i = 0; i < compileBeanList.size(); i++) {
            for (int j = 0; j < compileBeanList.get(i).getApprovalUserList().size(); j++) {
                if (compileBeanList.get(i).getApprovalUserList().get(j).getUserId().equals("1111")) {
                    compileBeanList.get(i).getApprovalUserList().remove(j);
                    j--;
                }
            }
        }

        // Only the last level's copy list is cleaned the same way. The method does nothing when
        // compileBeanList is empty.
        if (!StringUtil.isEmpty(compileBeanList) && !StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getCopyUserList())) {
            for (int j = 0; j < compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().size(); j++) {
                if (compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().get(j).getUserId().equals("1111")) {
                    compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().remove(j);
                    j--;
                }
            }
        }
    }


    /**
     * 保存时设置自定义字段的值
     */
    public List<CaseFieldBean> setFieldData(int type) {
        // Rebuilds fieldListReq from fieldList on each call, one entry of set id and value per
        // field. An empty fieldList yields an empty list.
        fieldListReq.clear();
        if (!StringUtil.isEmpty(fieldList)) {
            for (int i = 0; i < fieldList.size(); i++) {
                // Date fields (type "5" named 日期) are cut to their first 10 characters, so
                // "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd". An empty value is sent as null, and
                // shorter values pass unchanged.
                if (!StringUtil.isEmpty(fieldList.get(i).getFieldType()) && fieldList.get(i).getFieldType().equals("5") && fieldList.get(i).getFieldTypeName().equals("日期")) {
                    fieldListReq.add(new CaseFieldBean(fieldList.get(i).getCustomerFieldSetId(),
                            StringUtil.isEmpty(fieldList.get(i).getFieldValue()) ? null :
                                    fieldList.get(i).getFieldValue().length() > 10 ? fieldList.get(i).getFieldValue().substring(0, 10) : fieldList.get(i).getFieldValue()));
                } else {
                    fieldListReq.add(new CaseFieldBean(fieldList.get(i).getCustomerFieldSetId(),
                            fieldList.get(i).getFieldValue()));
                }
            }
        }
        // Returns the field object itself, so callers share the same list that saveDiyCompile
        // later sends.
        return fieldListReq;
    }


    /**
     * 点击用印跳转
     *
     * @param bean
     */
    public void jumpSealPage(FileListBean bean) {
        // Runs only after read/write permission is granted. A file with no PDF URL is converted
        // first, and convertToPdf opens the same seal page once it has the URL.
        MyPermissionUtils.getInstance(DiyCompileActivity.this).isPerMissionReadAndWrite(DiyCompileActivity.this, null, new PermissionCallBack() {
            @Override
            public void successCallBack() {
                if (StringUtil.isEmpty(bean.getPdfUrl())) {
                    convertToPdf(doPos, bean, bean.getFileUrl(), bean.getFileName());
                } else {
                    Log.i("tljstrToList", "strToList:" + StringUtil.strToList(bean.getChapterApplyDTO().getType()).toString());
                    // Opens the placement page with request 101 and passes doPos rather than the
                    // bean's own index. The 101 result uses that returned filePos to find the row.
                    startActivityForResult(new Intent(DiyCompileActivity.this, SealFileToImgActivity.class)
                            .putExtras(bean.getBundle())
                            .putExtra("pageFrom", "fileAdmin")
                            .putExtra("fileChapterSetList", (Serializable) bean.getFileChapterSetList())
                            .putExtra("fileBean", bean)
                            .putExtra("filePos", doPos)
                            .putStringArrayListExtra("chapterTypeList", (ArrayList<String>) StringUtil.strToList(bean.getChapterApplyDTO().getType())), 101);
                }
            }
        });
    }

    /**
     * 转pdf
     *
     * @param filePosition
     * @param fileBean
     * @param fileUrl
     * @param fileName
     */
    public void convertToPdf(int filePosition, FileListBean fileBean, String fileUrl, String fileName) {
        // Asks the server to convert the file to PDF. On success it stores the PDF URL and file
        // number on the bean and opens the seal page with the same extras as jumpSealPage.
        loading.setVisibility(View.VISIBLE);
        loading.setText("文件转换中...");
        OkHttpUtils.post("document/fileInfo/convertToPdf", new FileListBean(H5Util.getCompanyId(), fileUrl, fileName, true, fileBean.getFileType(), caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljconvertToPdf", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setText(null);
                loading.setVisibility(View.GONE);
                // The loader is hidden before the null check, so a missing or failed response
                // still clears it.
                if (baseResult == null)
                    return;
                try {
                    if (baseResult.getCode() == 0) {
                        // A result only counts as converted when it has a non-empty URL containing
                        // "http". Otherwise a conversion-failed message is shown.
                        if (!StringUtil.isEmpty(baseResult.getFileUrl()) && baseResult.getFileUrl().contains("http")) {
                            fileBean.setPdfUrl(baseResult.getFileUrl());
                            fileBean.setFileNo(baseResult.getFileNo());
                            startActivityForResult(new Intent(DiyCompileActivity.this, SealFileToImgActivity.class)
                                            .putExtras(fileBean.getBundle())
                                            .putExtra("pageFrom", "fileAdmin")
                                            .putExtra("filePos", filePosition)
                                            .putExtra("fileChapterSetList", (Serializable) fileBean.getFileChapterSetList())
                                            .putStringArrayListExtra("chapterTypeList", (ArrayList<String>) StringUtil.strToList(fileBean.getChapterApplyDTO().getType()))
                                            .putExtra("fileBean", fileBean)
                                    , 101);
                        } else {
                            ToastUtil.toastShortMessage("文件转换失败，请稍后重试！");
                        }
                    } else {
                        ToastUtil.toastShortMessage(baseResult.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 检验审批文件盖章是否显示
     */
    public void checkFileChapterOpen(String companyId) {
        // Skipped when no subtype is known. On success it overwrites fileChapterOpen, which any
        // later flow response can overwrite again.
        if (StringUtil.isEmpty(subType))
            return;
        OkHttpUtils.postTime("sysConfig/checkFileChapterOpen", new CaseFileCheckReq(companyId, false), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("ltjcheckFileChapter", "jsonStr：" + jsonStr);
                checkFileChapterRes = new Gson().fromJson(jsonStr, CompanyTeamRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (checkFileChapterRes == null)
                    return;
                if (checkFileChapterRes.getCode() == 0) {
                    fileChapterOpen = checkFileChapterRes.isFileChapterOpen();
                } else {
                    ToastUtil.toastShortMessage(checkFileChapterRes.getMsg());
                }
            }
        });

    }

    /**
     * 申请人列表
     */
    public void teamListByUserId(String applyUserId, int flag) {
        //flag   0 新建  1选择申请人  2编辑已有申请
        loading.setVisibility(View.VISIBLE);
        // Loads the departments that applyUserId may apply under. The flag decides whether the
        // department selection is reset, and every success ends in a new flow lookup.
        OkHttpUtils.post("flow/set/teamListByUserId", new CaseFileCheckReq("", applyUserId, 0), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljteamListByUserId", "jsonStr：" + jsonStr);
                companyTeamRes = new Gson().fromJson(jsonStr, CompanyTeamRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (companyTeamRes == null)
                    return;
                if (companyTeamRes.getCode() == 0) {
                    // teamNameList is rebuilt in the same loop as teamList, so an index picked
                    // from names is valid in teamList.
                    teamList.clear();
                    teamNameList.clear();
                    if (!StringUtil.isEmpty(companyTeamRes.getList())) {
                        teamList.addAll(companyTeamRes.getList());
                        for (int i = 0; i < teamList.size(); i++) {
                            teamNameList.add(teamList.get(i).getTeamName());
                        }
                        // New application or newly picked applicant: the first department is
                        // chosen only when the server marks firstDefault. Otherwise the choice is
                        // cleared, which makes submit ask for a department.
                        if (flag == 0 || flag == 1) {
                            chooseTeamId = null;
                            if (companyTeamRes.getFirstDefault() != null && companyTeamRes.getFirstDefault()) {
                                chooseTeamId = teamList.get(0).getTeamId();
                                tvUsesealCompany.setText(teamList.get(0).getTeamName());
                            } else {
                                chooseTeamId = "";
                                tvUsesealCompany.setText(null);
                            }
                        }

                    } else {
                        // An empty department list falls back to the current company as the only
                        // choice for flags 0 and 1. In edit mode (flag 2) the department from
                        // desInfo is kept either way.
                        if (flag == 0 || flag == 1) {
                            teamList.add(new TeamBean(H5Util.getCompanyId(), H5Util.getCompanyName()));
                            teamNameList.add(H5Util.getCompanyName());
                            chooseTeamId = H5Util.getCompanyId();
                            tvUsesealCompany.setText(H5Util.getCompanyName());
                        }
                    }
                    //匹配抄送人、审批流
                    getSysAdmineCompile();

                } else {
                    ToastUtil.toastShortMessage(companyTeamRes.getMsg());
                }
            }
        });
    }


    /**
     * 删除、重命名
     *
     * @param bean
     */
    public void deleteOrRename(FileListBean bean) {

        // Builds a bottom menu with download, rename and delete. Each action first cancels the
        // dialog stored in deleteOrRenameDialog, which is assigned at the end of this method
        // before the menu can be tapped.
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("下载", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                // The download URL is taken from fileUrl first, then url, then pdfUrl, whichever
                // is non-empty first. The file name falls back from fileName to name in the same
                // way.
                String url = "";
                if (!StringUtil.isEmpty(bean.getFileUrl()))
                    url = bean.getFileUrl();
                else if (!StringUtil.isEmpty(bean.getUrl()))
                    url = bean.getUrl();
                else
                    url = bean.getPdfUrl();
                LBFileUtil.downFile(DiyCompileActivity.this, url, !StringUtil.isEmpty(bean.getFileName()) ? bean.getFileName() : bean.getName(), download, true, new LBFileUtil.FileDownInterface() {
                    @Override
                    public void downSuccess(File file, Call call, Response response) {
                        // Download progress and completion are passed to handlerLoad as messages 2
                        // and 1, which show and hide the loader.
                        handlerLoad.sendEmptyMessage(1);
                    }

                    @Override
                    public void downloadProgress(long currentRead, long totalSize, float progress, long networkSpeed) {
                        handlerLoad.sendEmptyMessage(2);
                    }
                });
            }
        })
                .addMenu("重命名", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteOrRenameDialog.cancel();
                        // Request 1001 renames the entry at filePos, which the adapter click set
                        // to this file.
                        startActivityForResult(new Intent(DiyCompileActivity.this, AddFileBoxActivity.class)
                                .putExtra("pageFrom", "rsetname_file")
                                .putExtra("fileId", bean.getFileId())
                                .putExtra("fileName", bean.getFileName()), 1001);
                    }
                }).addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                deleteFileDialog(bean.getFileId());
            }
        });
        // Tapping outside does not close the menu. Only the cancel entry or an action does.
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteOrRenameDialog.cancel();
            }
        });
        deleteOrRenameDialog = builder.create();
        deleteOrRenameDialog.show();
    }

    /**
     * Message 1 hides the loader and message 2 shows it with a downloading label. The handler is
     * created with the activity, so the messages are handled on the thread that created it.
     */
    public Handler handlerLoad = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 1) {
                loading.setText(null);
                loading.setVisibility(View.GONE);
            } else if (message.what == 2) {
                loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };

    private void initTeamPicker() {
        // Rebuilt each time the department row is tapped, so it always lists the current
        // teamNameList. Picking a department fetches the approval flow again.
        teamPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int pos, int position, String teamName, int firstPos, String status) {
                // position is used as an index into teamList, and teamName is the chosen name.
                // teamNameList is built in the same loop as teamList, so the indexes line up.
                chooseTeamId = teamList.get(position).getTeamId();//选择部门
                tvUsesealCompany.setText(teamName);
                //匹配抄送人、审批流
                getSysAdmineCompile();
            }
        }, 2, true, teamNameList, null);
        teamPicker.setTitle(null);
        // 允许点击屏幕或物理返回键关闭
        teamPicker.setCancelable(true);
        // 不允许循环滚动
        teamPicker.setScrollLoop(false);
        // 允许滚动动画
        teamPicker.setCanShowAnim(true);
    }


    public void deleteFileDialog(String fileId) {
        // Asks for confirmation before deleteLawWorkFile runs. Cancel does nothing.
        new TUIKitDialog(this).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要删除该文件吗?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteLawWorkFile(fileId);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    public void deleteLawWorkFile(String fileId) {
        // A file without an id is only removed locally. Otherwise the server delete must succeed
        // before the entry at filePos is removed, and filePos is read when the response arrives.
        if (StringUtil.isEmpty(fileId)) {
            fileList.remove(filePos);
            fileAdapter.setData(fileList, fileChapterOpen, 1);
        } else {
            loading.setVisibility(View.VISIBLE);
            OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + fileId, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                }

                @Override
                public void httpError(String error) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if (baseResult == null)
                        return;

                    if (baseResult.getCode() == 0) {
                        ToastUtil.toastShortMessage("删除成功！");
                        fileList.remove(filePos);
                        fileAdapter.setData(fileList, fileChapterOpen, 1);
                    } else {
                        ToastUtil.toastShortMessage(baseResult.getMsg());
                    }
                }
            });
        }
    }

    public void addDialogFile() {
        // Offers four sources: gallery (TAKE_PHOTO), camera, system file picker (403) and
        // scan-to-PDF (21). Each asks for its permission first, and every path ends in uploadFile,
        // which uses typeFlag to choose where the file goes.
        UpLoadFileAlertDialog alertDialog = new UpLoadFileAlertDialog(this).builder();
        alertDialog.setChoosePhoto(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(DiyCompileActivity.this).isPerMissionReadFile(DiyCompileActivity.this, v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        MatisseUtil.defaultFrom(DiyCompileActivity.this, DiyCompileActivity.TAKE_PHOTO);
                    }
                });
            }
        }).setChooseCamera(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(DiyCompileActivity.this).isPerMissionCamera(DiyCompileActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        gotoCamera();
                    }
                });
            }
        }).setChooseFile(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(DiyCompileActivity.this).isPerMissionReadAndWrite(DiyCompileActivity.this, v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startSendFile();
                    }
                });
            }
        }).setScanTopdf(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(DiyCompileActivity.this).isPerMissionCamera(DiyCompileActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startActivityForResult(new Intent(DiyCompileActivity.this, CreatePdfForImgActivity.class)
                                .putExtra("pageFrom", "journal"), 21);
                    }
                });
            }
        });
        alertDialog.setCancelable(true);
        alertDialog.show();
    }


    private void gotoCamera() {
        Bundle bundle = new Bundle();
        bundle.putInt("camera_type", 257);
        //启动拍摄界面
        TUICore.startActivityForResult(this, CameraActivity.class, bundle, result -> {
            if (result.getData() != null) {
                Uri outputUri = result.getData().getData();
                if (outputUri != null) {
                    uploadFileByUri(outputUri, 1);
                }
            }
        });
    }

    /**
     * uri 获取绝对路径
     */
    public void uploadFileByUri(Uri uri, int count) {
        // A null URI shows a toast. A URI that cannot be resolved to a local path is dropped
        // without a message.
        if (uri == null) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        String filePath = FileUtilUriToPath.getFileAbsolutePath(DiyCompileActivity.this, uri);

        if (StringUtil.isEmpty(filePath))
            return;
        uploadFile(new File(filePath), count);
    }

    /**
     * 选择文件
     */
    public void startSendFile() {
        // Any MIME type, several files allowed and only openable content. The picker answers with
        // request 403.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 403);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch below acts only on a confirmed result.
        if (requestCode == 403 && resultCode == RESULT_OK) {
            try {
                // With several picks the URIs arrive in ClipData. A single pick may only set
                // getData, so both cases are handled and every URI is uploaded on its own.
                selectedUris.clear();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        uploadFileByUri(clipData.getItemAt(i).getUri(), clipData.getItemCount());
                    }
                } else {
                    if (data.getData() != null) {
                        uploadFileByUri(data.getData(), 1);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == DiyCompileActivity.TAKE_PHOTO && resultCode == RESULT_OK) {
            try {
                // The gallery selection replaces selectedUris. Without that extra the previous
                // selection is kept and uploaded again.
                if (data.getParcelableArrayListExtra("extra_result_selection") != null) {
                    selectedUris.clear();
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                }
                if (selectedUris != null && selectedUris.size() > 0) {
                    for (int i = 0; i < selectedUris.size(); i++) {
                        uploadFileByUri(selectedUris.get(i), selectedUris.size());
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 21 && resultCode == RESULT_OK) {
            // The scan screen returns a File object, which is uploaded directly.
            if (data.getSerializableExtra("pdfFile") != null) {
                uploadFile((File) data.getSerializableExtra("pdfFile"), 1);
            }
        } else if (requestCode == 2001 && resultCode == RESULT_OK)//编辑子字段
        {
            //上一次的值
            String jsonValue = fieldList.get(fieldPos).getFieldValue().replace("\"\\\"", "");
            // The field's stored value is parsed as a JSON list of files after the replace on the
            // line above. The child at filePos gets the new name, and the list is written back as
            // JSON before the field is redrawn.
            List<FileListBean> fieldFile = new Gson().fromJson(jsonValue, new TypeToken<List<FileListBean>>() {
            }.getType());
            fieldFile.get(filePos).setName(data.getStringExtra("fileName"));
            fieldList.get(fieldPos).setFieldValue(new Gson().toJson(fieldFile));
            fieldView.toChangeField(fieldPos);
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            //重命名
            fileList.get(filePos).setFileName(data.getStringExtra("fileName"));
            // Applies the name returned by the rename screen to the attachment at filePos and
            // refreshes the list.
            fileAdapter.setData(fileList, fileChapterOpen, 1);
        } else if (requestCode == 301 && resultCode == RESULT_OK) {
            // Single choices (301, 303) pass key and value directly. The multi choice (302) joins
            // both lists with arrayToString.
            fieldView.updateFieldUI(301, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), "");

        } else if (requestCode == 302 && resultCode == RESULT_OK) {
            fieldView.updateFieldUI(302,
                    StringUtil.arrayToString(data.getStringArrayListExtra("dicKeyList")),
                    StringUtil.arrayToString(data.getStringArrayListExtra("dicValueList")), "");

        } else if (requestCode == 303 && resultCode == RESULT_OK) {
            fieldView.updateFieldUI(303, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), "");

        } else if (requestCode == 304 && resultCode == RESULT_OK) {
            // The chosen case is also kept in caseId for later PDF conversions, and it is passed
            // to fieldView under code 313.
            caseId = data.getStringExtra("caseId");
            caseName = data.getStringExtra("caseName");
            caseNo = data.getStringExtra("caseNo");
            fieldView.updateFieldUI(313, caseId, caseName, caseNo);
        } else if (requestCode == 305 && resultCode == RESULT_OK) {
            fieldView.updateFieldUI(305, "", data.getStringExtra("inputValue"), "");

        } else if (requestCode == 310 && resultCode == RESULT_OK) {
            fieldView.updateFieldUI(310, "", data.getStringExtra("inputValue"), "");

        } else if (requestCode == 306 && resultCode == RESULT_OK) {
            fieldView.updateFieldUI(306, "", data.getStringExtra("inputValue"), "");

        } else if (requestCode == 1303 && resultCode == RESULT_OK) {//选择申请人
            // A new applicant reloads departments with flag 1, which resets the department and
            // then fetches the flow again.
            applyUserId = data.getStringExtra("reminderId");
            tvSealApplyuser.setText(data.getStringExtra("reminderName"));
            teamListByUserId(applyUserId, 1);

        } else if (requestCode == 4003 && resultCode == RESULT_OK)//选择自定义员工字段
        {
            //刷新数据
            ArrayList<String> listId = data.getStringArrayListExtra("reminders");
            ArrayList<String> listName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> listHead = data.getStringArrayListExtra("remindersHead");
            // postion is an index into fieldList. The field value becomes the joined ids, and
            // LawyerObj entries are built from the three lists, which must be the same length.
            int postion = data.getIntExtra("postion", 0);
            fieldList.get(postion).setFieldValue(StringUtil.arrayToString(listId));
            List<LawyerObj> lawyerObjList = new ArrayList<>();
            for (int i = 0; i < listId.size(); i++) {
                lawyerObjList.add(new LawyerObj(listId.get(i), listName.get(i), listHead.get(i)));
            }
            fieldList.get(postion).setRelationUserList(lawyerObjList);
            fieldView.toChangeField(postion);
        } else if (requestCode == 4001 && resultCode == RESULT_OK)//选择审批人
        {
            ArrayList<String> listId = data.getStringArrayListExtra("reminders");
            ArrayList<String> listName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> listHead = data.getStringArrayListExtra("remindersHead");
            int postion = data.getIntExtra("postion", 0);
            // Approvers chosen for the level at postion replace that level's members in
            // viewCompileMember.
            viewCompileMember.setCompileMember(true, postion, listId, listName, listHead);

        } else if (requestCode == 4002 && resultCode == RESULT_OK)//抄送人
        {
            ArrayList<String> listId = data.getStringArrayListExtra("reminders");
            ArrayList<String> listName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> listHead = data.getStringArrayListExtra("remindersHead");
            // Entries with id "1111" are dropped from all three lists at the same index so they
            // stay aligned. i-- re-checks the slot that the next entry moved into.
            for (int i = 0; i < listId.size(); i++) {
                if (listId.get(i).equals("1111")) {
                    listId.remove(i);
                    listName.remove(i);
                    listHead.remove(i);
                    i--;
                }
            }

            // The cleaned recipients replace the stored copy lists, which saveDiyCompile attaches
            // to the first level.
            listCopyMemberId.clear();
            listCopyMemberName.clear();
            listCopyMemberHead.clear();
            listCopyMemberId.addAll(listId);
            listCopyMemberName.addAll(listName);
            listCopyMemberHead.addAll(listHead);
            viewCompileMember.setCopyMember(true, data.getIntExtra("postion", 0), listId, listName, listHead);
        } else if (requestCode == 101 && resultCode == RESULT_OK)//用章用印图片
        {
            // The chosen seal positions and all returned extras are stored on the row named by the
            // returned filePos, which is the doPos sent by jumpSealPage, so the notify on doPos
            // refreshes that same row.
            List listSeal = (List) data.getSerializableExtra("chooseSealList");
            fileList.get(data.getIntExtra("filePos", 0)).setBundle(data.getExtras());
            fileList.get(data.getIntExtra("filePos", 0)).setFileChapterSetList(listSeal);
            fileAdapter.notifyItemChanged(doPos);
        } else if (requestCode == 102 && resultCode == RESULT_OK) {//类型
            // Seal type keys and names are stored on the file at doPos. The type decides the seal
            // flow, so setSealInfo fetches the flow again.
            fileList.get(doPos).getChapterApplyDTO().setType(StringUtil.toString(data.getStringArrayListExtra("dicKey")));
            fileList.get(doPos).getChapterApplyDTO().setTypeName(StringUtil.toString(data.getStringArrayListExtra("dicValue")));
            fileAdapter.notifyItemChanged(doPos);
            setSealInfo(doPos, fileList.get(doPos).getChapterApplyDTO());
        } else if (requestCode == 103 && resultCode == RESULT_OK) {//份数
            // The quantity change also fetches the file's seal flow again. A remark change (104)
            // only refreshes the row.
            fileList.get(doPos).getChapterApplyDTO().setQuantity(data.getStringExtra("inputValue"));
            fileAdapter.notifyItemChanged(doPos);
            setSealInfo(doPos, fileList.get(doPos).getChapterApplyDTO());
        } else if (requestCode == 104 && resultCode == RESULT_OK) {//说明
            fileList.get(doPos).getChapterApplyDTO().setRemark(data.getStringExtra("inputValue"));
            fileAdapter.notifyItemChanged(doPos);
        } else if (requestCode == 1002 && resultCode == RESULT_OK)//绑定其他审批流
        {
            // Both linked lists are replaced together with what the chooser returns, and the
            // adapter gets the new list.
            chooseApprovalPojoList = (List<ApprovalPojoBean>) data.getSerializableExtra("chooseListData");
            relatedFlowApprovalIdList = data.getStringArrayListExtra("relatedFlowApprovalIdList");
            compileBindListAdapter.setData(chooseApprovalPojoList);
        }
    }

    /**
     * 上传文件
     *
     * @param file
     * @param count
     */
    private void uploadFile(File file, int count) {
        // Every call adds one to the counter of uploads still running.
        fileCount++;
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljupload", "jsonStr:" + jsonStr);
                // The upload utility reports failure as the literal "fail". uploadRes is cleared
                // so the callback skips this upload.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                    uploadRes = null;
                    return;
                }
                // Parsed into the shared uploadRes field, which callBack below reads for this same
                // upload.
                uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            // Each finished upload counts fileCount down, and the loader is hidden when it reaches
            // 0. Picking three files takes it to 3 over the three starts, and the three callbacks
            // take it to 2, 1, 0. uploadRes is cleared when an upload fails, so the null check
            // skips a failed upload.
            @Override
            public void callBack() {
                fileCount--;
                if (fileCount == 0) {
                    loading.setText(null);
                    loading.setVisibility(View.GONE);
                }
                if (uploadRes == null)
                    return;

                if (uploadRes != null) {
                    if (uploadRes.code == 0) {
                        // typeFlag 0 adds a new attachment. The suffix is the text after the last
                        // dot: "a.pdf" gives "pdf", and a name without a dot gives the whole name,
                        // since lastIndexOf returns -1 and the substring starts at 0.
                        if (typeFlag == 0) {
                            fileListBean = new FileListBean();
                            fileListBean.setFileName(file.getName());
                            fileListBean.setFileSize(uploadRes.fileSize + "");
                            fileListBean.setFileUrl(uploadRes.fileUrl);
                            fileListBean.setFileId(uploadRes.fileId);
                            fileListBean.setSuffix(file.getName().substring(file.getName().lastIndexOf(".") + 1));

                            //文件用印
                            if (fileChapterOpen) {
                                // New files only get seal settings while sealing is enabled. They
                                // start with fileChapterIsMust as the seal flag and the current
                                // date-time.
                                fileListBean.setChapterApplyDTO(new AdminDataReq(fileChapterIsMust, DateUtil.getDataTimes()));
                            }

                            fileList.add(fileListBean);
                            // This overload of setData also passes fileChapterIsMust, unlike the
                            // other setData calls in this class.
                            fileAdapter.setData(fileList, fileChapterOpen, fileChapterIsMust, 1);
                        } else if (typeFlag == 1) {
                            // typeFlag 1 appends the file to the JSON list stored as the value of
                            // the field at fieldPos, starting a new list when the value is empty,
                            // then redraws that field.
                            fieldFileList.clear();
                            if (!StringUtil.isEmpty(fieldList.get(fieldPos).getFieldValue())) {
                                String jsonValue = fieldList.get(fieldPos).getFieldValue().replace("\"\\\"", "");
                                fieldFileList = new Gson().fromJson(jsonValue, new TypeToken<List<FileListBean>>() {
                                }.getType());
                            }
                            fieldFileList.add(new FileListBean(uploadRes.fileUrl, file.getName()));

                            fieldList.get(fieldPos).setFieldValue(new Gson().toJson(fieldFileList));
                            fieldView.toChangeField(fieldPos);
                        }
                    } else {
                        // A non-zero upload code shows the text of uploadRes.success as the
                        // message.
                        ToastUtil.toastShortMessage(uploadRes.success);
                    }
                }
            }
        });
    }


    /**
     * 申请保存
     */
    public void saveDiyCompile() {
        // The levels are taken from viewCompileMember, so edits made in that view reach the saved
        // request.
        compileBeanList.clear();
        compileBeanList.addAll(viewCompileMember.getData());

        if (viewCompileMember.isDiySetCompile())//去掉占位的1111数据
        {
            updateCompileData();
        }

        if (!StringUtil.isEmpty(compileBeanList)) {
            // A flow with a single level and no approvers is rejected before anything is sent.
            if (compileBeanList.size() == 1 && StringUtil.isEmpty(compileBeanList.get(0).getApprovalUserList())) {
                ToastUtil.toastLongMessage("请选择审批流");
                return;
            }

            // Copy recipients always go on the first level, whatever the level count.
            compileBeanList.get(0).setCopyUserIdList(listCopyMemberId);
            compileBeanList.get(0).setCopyUserNameList(listCopyMemberName);

            // A last level that is neither assigned later nor has approvers is dropped. With
            // levels [A], [B], [] only the first two are sent.
            if (!compileBeanList.get(compileBeanList.size() - 1).getAssignLater() && StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getApprovalUserList())) {
                //不是后指定且没有审批人，去掉最后一级
                compileBeanList.remove(compileBeanList.size() - 1);
            }

            adminDataReq = new AdminDataReq();
            adminDataReq.setCompanyId(H5Util.getCompanyId());
            adminDataReq.setUserId(H5Util.getCurUserId());
            adminDataReq.setApplyType(subType);
            adminDataReq.setContent(etContent.getText().toString());
            adminDataReq.setFlowItemApprovalList(compileBeanList);
            // fieldListReq was rebuilt by setFieldData during submit validation, and it is sent
            // only when non-empty.
            if (!StringUtil.isEmpty(fieldListReq)) {
                adminDataReq.setFieldList(fieldListReq);
            }
            // Attachments are sent only when the flow shows the file block.
            if (fileShow) {
                adminDataReq.setFileInfoList(fileList);
            }
            adminDataReq.setAssignTeam(chooseTeamId);
            // Applicant id falls back to the current user and overrides the userId set earlier
            // from the current user.
            adminDataReq.setUseUser(StringUtil.isEmpty(applyUserId) ? H5Util.getCurUserId() : applyUserId);
            adminDataReq.setUserId(StringUtil.isEmpty(applyUserId) ? H5Util.getCurUserId() : applyUserId);
            adminDataReq.setRelatedApprovalList(chooseApprovalPojoList);
            adminDataReq.setRelatedFlowApprovalIdList(relatedFlowApprovalIdList);

            loading.setVisibility(View.VISIBLE);
            loading.setText(getString(R.string.tv_loading_save));
            OkHttpUtils.post("approval/base/apply/save", adminDataReq, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    LogUtil.longLog("tljapplyCompile", "jsonStr:" + jsonStr);
                    baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
                }

                @Override
                public void httpError(String error) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if (baseRes == null)
                        return;
                    // On success the screen closes. On error the server message is shown and the
                    // form stays as it is.
                    if (baseRes.getCode() == 0) {
                        ToastUtil.toastLongMessage("保存成功");
                        finish();
                    } else {
                        ToastUtil.toastLongMessage(baseRes.getMsg());
                    }
                }
            });
        } else {
            ToastUtil.toastLongMessage("请选择审批流");
        }

    }


    /**
     * 获取自定义字段
     */
    public void getDiyStr(int flags) {
        // Loads the custom field definitions for this subtype. Its callback runs teamListByUserId,
        // which in turn runs the flow lookup.
        OkHttpUtils.post("customer/field/set/customList", new DiyCompileReq(7, H5Util.getCompanyId(), subType), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljDiyCompile", "jsonStr:" + jsonStr);
                diyCompileListRes = new Gson().fromJson(jsonStr, DiyCompileListRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (diyCompileListRes == null)
                    return;

                if (diyCompileListRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(diyCompileListRes.getList())) {
                        fieldList = diyCompileListRes.getList();
                        layoutField.setVisibility(View.VISIBLE);
                        // Edit mode hides every field first and shows only those whose set id
                        // appears in desInfo, copying value, display name and related users. A
                        // field without a saved counterpart stays hidden.
                        if ((flags == 2 && !StringUtil.isEmpty(desInfo.getFieldList()))) {
                            for (int i = 0; i < fieldList.size(); i++) {
                                fieldList.get(i).setShow(false);
                                for (int j = 0; j < desInfo.getFieldList().size(); j++) {
                                    if (!StringUtil.isEmpty(fieldList.get(i).getCustomerFieldSetId()) && !StringUtil.isEmpty(desInfo.getFieldList().get(j).getCustomerFieldSetId())) {
                                        if (fieldList.get(i).getCustomerFieldSetId().equals(desInfo.getFieldList().get(j).getCustomerFieldSetId())) {
                                            fieldList.get(i).setShow(true);
                                            fieldList.get(i).setFieldValue(desInfo.getFieldList().get(j).getFieldValue());
                                            fieldList.get(i).setFieldValueName(desInfo.getFieldList().get(j).getFieldValueName());
                                            fieldList.get(i).setRelationUserList(desInfo.getFieldList().get(j).getRelationUserList());
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        // When the flow response has already supplied hidden field ids, the new
                        // list is drawn with them hidden. Otherwise it is drawn in full.
                        if(!StringUtil.isEmpty(fieldList)&&!StringUtil.isEmpty(hideFieldIdList))//隐藏自定义字段
                            fieldView.hideFieldIdList(fieldList, hideFieldIdList ,2);
                        else
                            fieldView.setDataList(fieldList, 2);
                    } else {
                        layoutField.setVisibility(View.GONE);
                    }
                    // Flag 0 for a new application resets the department. Flag 2 for edit mode
                    // keeps the pre-filled one.
                    teamListByUserId(applyUserId, (StringUtil.isEmpty(pageFrom) || !pageFrom.equals("compileDes")) ? 0 : 2);
                } else {
                    ToastUtil.toastLongMessage(diyCompileListRes.getMsg());
                }
            }
        });
    }


    /**
     * 获取审批流
     */
    public void getSysAdmineCompile() {
        // Combines company, applicant (or current user), department, subtype twice and the current
        // field values from setFieldData, so the server can choose a flow that depends on field
        // contents.
        SysAdmineCompileReq req = new SysAdmineCompileReq
                (H5Util.getCompanyId(),
                        StringUtil.isEmpty(applyUserId) ? H5Util.getCurUserId() : applyUserId,
                        chooseTeamId,
                        subType,
                        subType,
                        new AdminDataReq(applyUserId, chooseTeamId, subType, setFieldData(2)));
        OkHttpUtils.post("flow/set/commonApply", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaddCompile", "jsonStr:" + jsonStr);
                caseSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseSystemCompilRes == null)
                    return;

                // Copy lists, levels and the member view are cleared before the result code is
                // checked, so an error response leaves no old flow behind.
                listCopyMemberId.clear();
                listCopyMemberName.clear();
                compileBeanList.clear();
                viewCompileMember.cleanData();
                if (caseSystemCompilRes.getCode() == 0) {
                    // These flags drive the file block, its required marker, seal editing, the
                    // linked-approval option and hidden fields for the rest of the screen.
                    fileShow = caseSystemCompilRes.isFileShow();
                    fileIsMust = caseSystemCompilRes.isFileIsMust();
                    fileChapterOpen = caseSystemCompilRes.isFileChapterShow();
                    approvalLink = caseSystemCompilRes.isApprovalLink();
                    linkableApprovalType = caseSystemCompilRes.getLinkableApprovalType();
                    fileChapterIsMust = caseSystemCompilRes.isFileChapterIsMust();
                    hideFieldIdList = caseSystemCompilRes.getHideFieldIdList();
                    if(!StringUtil.isEmpty(fieldList)&&!StringUtil.isEmpty(hideFieldIdList))//隐藏自定义字段
                        fieldView.hideFieldIdList(fieldList, hideFieldIdList ,2);

                    // The linked-approval row is only ever shown here. A later response without
                    // approvalLink leaves it visible.
                    if (approvalLink) {
                        layoutBindOtherCompile.setVisibility(View.VISIBLE);//是否关联其他审批流
                    }
                    if (fileShow) {
                        layoutFile.setVisibility(View.VISIBLE);
                        if (fileIsMust) {
                            tvFileMust.setVisibility(View.VISIBLE);
                        } else {
                            tvFileMust.setVisibility(View.GONE);
                        }
                    } else {
                        layoutFile.setVisibility(View.GONE);
                    }

                    haveFlowApprovalId = false;
                    // A returned flow fills the member view. An empty one adds a single blank
                    // level for manual approver choice.
                    if (!StringUtil.isEmpty(caseSystemCompilRes.getData())) {
                        haveFlowApprovalId = true;
                        compileBeanList.addAll(caseSystemCompilRes.getData());
                        viewCompileMember.refreshData(false, compileBeanList, false, false);
                    } else {
                        compileFlag = "assCaseCompile";
                        copyCompileFlag = "isAdd";
                        viewCompileMember.addCompileMemberIcon(true, 1, null);
                    }
                } else if (caseSystemCompilRes.getCode() == 500 && caseSystemCompilRes.getDataObject() != null) {
                    ToastUtil.toastLongMessage(caseSystemCompilRes.getMsg());
                    compileFlag = "assCaseCompile";
                    copyCompileFlag = "isAdd";
                    viewCompileMember.addCompileMemberIcon(true, 1, null);
                } else {
                    ToastUtil.toastLongMessage(caseSystemCompilRes.getMsg());
                    showErrorDialog();
                }
            }
        });
    }

    public void showErrorDialog() {
        // Cannot be dismissed by back. Exit closes the screen.
        new TUIKitDialog(DiyCompileActivity.this).builder()
                .setCancelable(false)
                .setCancelOutside(true)
                .setTitle("审批流获取失败，请重试！")
                .setDialogWidth(0.75f)
                .setPositiveButton("重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setNegativeButton("退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).show();
    }


    public void setSealInfo(int pos, AdminDataReq sysSealReq) {
        // Builds a seal-flow request from one file's seal settings plus applicant and department.
        // The stored date is converted by DateUtil.strTimeToTime with mode 1, or sent as null when
        // empty. Auto-sign and watermark are sent as false.
        AdminDataReq adminDataReq = new AdminDataReq();
        adminDataReq.setCompanyId(H5Util.getCompanyId());
        adminDataReq.setAssignTeam(chooseTeamId);
        adminDataReq.setUserId(StringUtil.isEmpty(applyUserId) ? H5Util.getCurUserId() : applyUserId);
        adminDataReq.setChapter(sysSealReq.isChapter());
        adminDataReq.setType(sysSealReq.getType());
        adminDataReq.setChapterType(sysSealReq.getChapterType());
        adminDataReq.setQuantity(sysSealReq.getQuantity());
        adminDataReq.setCommonDate(TextUtils.isEmpty(sysSealReq.getCommonDate()) ? null : DateUtil.strTimeToTime(sysSealReq.getCommonDate(), 1));
        adminDataReq.setRemark(sysSealReq.getRemark());
        adminDataReq.setAutoSign(false);
        adminDataReq.setAddWaterMark(false);
        getFileSysAdmineCompile(pos, sysSealReq.getType(), adminDataReq);
    }


    /**
     * 获取文件的审批流
     */
    public void getFileSysAdmineCompile(int pos, String type, AdminDataReq sysSealReq) {
        // Uses the fixed flow type "12" with the seal type string as subtype.
        SysAdmineCompileReq req = new SysAdmineCompileReq
                (H5Util.getCompanyId(),
                        StringUtil.isEmpty(applyUserId) ? H5Util.getCurUserId() : applyUserId,
                        chooseTeamId,
                        "12",
                        type,
                        sysSealReq);
        OkHttpUtils.post("flow/set/commonApply", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljfileCompile", "jsonStr:" + jsonStr);
                fileSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (fileSystemCompilRes == null)
                    return;

                if (fileSystemCompilRes.getCode() == 0) {
                    // pos is fixed when the request is sent. The returned levels, auto-sign and
                    // watermark flags are stored on that file's seal settings, and its flattened
                    // approver list is reset.
                    fileList.get(pos).getChapterApplyDTO().setFlowItemApprovalList(fileSystemCompilRes.getData());
                    fileList.get(pos).getChapterApplyDTO().setApprovalUserList(new ArrayList<>());
                    fileList.get(pos).getChapterApplyDTO().setAutoSign(fileSystemCompilRes.isAutoSign());
                    fileList.get(pos).getChapterApplyDTO().setAddWaterMark(fileSystemCompilRes.isAddWaterMark());

                    // Without a watermark, any seal positions already chosen for this file are
                    // cleared.
                    if (!fileSystemCompilRes.isAddWaterMark() && !StringUtil.isEmpty(fileList.get(pos).getFileChapterSetList()))
                        fileList.get(pos).setFileChapterSetList(new ArrayList<>());
                    // Approvers of all levels are flattened into one list with a "1111" entry
                    // between levels but not after the last: levels [A, B] and [C] give [A, B,
                    // 1111, C].
                    if (!StringUtil.isEmpty(fileSystemCompilRes.getData())) {
                        for (int i = 0; i < fileSystemCompilRes.getData().size(); i++) {
                            fileList.get(pos).getChapterApplyDTO().getApprovalUserList().addAll(fileSystemCompilRes.getData().get(i).getApprovalUserList());
                            if (i < fileSystemCompilRes.getData().size() - 1)
                                fileList.get(pos).getChapterApplyDTO().getApprovalUserList().add(new ApprovalUserListBean("1111", ""));
                        }
                    }
                    fileAdapter.notifyItemChanged(pos);
                } else {
                    ToastUtil.toastLongMessage(fileSystemCompilRes.getMsg());
                }
            }
        });
    }


    /**
     * 打开输入页面
     *
     * @param valueFlag 请求码
     * @param value     当前值
     * @param content   标题
     * @param type      最大输入长度
     */
    public void setInput(int valueFlag, String value, String content, int type) {
        // The request code is also sent as pageFlag. The counter is hidden for 305, 306 and 310,
        // and inputType is 1 for 310, 2 for 1406 and 0 otherwise. The result returns to
        // onActivityResult under valueFlag.
        startActivityForResult(new Intent(DiyCompileActivity.this, MineInputActivity.class)
                .putExtra("showTitle", true)
                .putExtra("title", content)
                .putExtra("textValue", value)
                .putExtra("showNum", (valueFlag != 305 && valueFlag != 306 && valueFlag != 310) ? true : false)
                .putExtra("maxNum", type)
                .putExtra("pageFlag", valueFlag)
                .putExtra("inputType", valueFlag == 310 ? 1 : (valueFlag == 1406 ? 2 : 0)), valueFlag);
    }

    public void inputMate(int valueFlag, String hint, String value) {
        // Opens the matching-input screen with the same request code and inputType rule as
        // setInput.
        startActivityForResult(new Intent(DiyCompileActivity.this, PersonInputMateActivity.class)
                .putExtra("intFlag", 0)
                .putExtra("strFlag", "")
                .putExtra("hintValue", hint)
                .putExtra("textValue", value)
                .putExtra("pageFlag", valueFlag)
                .putExtra("inputType", valueFlag == 310 ? 1 : (valueFlag == 1406 ? 2 : 0)), valueFlag);
    }


    /**
     * @param FLAG      3用印日期
     * @param precision 时间精度
     */
    private void initTimerPicker(final int FLAG, int precision) {
        // A new picker is built on each call. With FLAG 3 the chosen day plus the current
        // time-of-day is stored on the file at doPos, within the range 1950 to 2100.
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                if (FLAG == 3)//用印
                {
                    fileList.get(doPos).getChapterApplyDTO().setCommonDate(DateFormatUtils.long2Str(timestamp, 2) + " " + DateUtil.getTimeHMS());
                    fileAdapter.notifyItemChanged(doPos);
                }
            }
        }, "1950-01-01 00:00", "2100-12-31 23:59"); // 允许选择的时间
        mTimerPicker.setCancelable(true);// 允许点击屏幕或物理返回键关闭
        // The precision argument is passed to the picker as is. The seal date path passes 2.
        mTimerPicker.setCanShowPreciseTime(precision);// 是否显示时和分
        mTimerPicker.setScrollLoop(true);// 允许循环滚动
        mTimerPicker.setCanShowAnim(true);// 允许滚动动画
    }


    @OnClick({R.id.layout_auto, R.id.layout_seal_applyuser, R.id.layout_useseal_company, R.id.btn_submit, R.id.img_addfile_icon,
            R.id.layout_add_other_compile, R.id.img_bind_other_compile})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick returns true. Otherwise the tap
        // is ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            Intent intent;
            switch (view.getId()) {
                case R.id.img_addfile_icon://添加文件
                {
                    // typeFlag 0 routes the next upload into the attachment list rather than into
                    // a custom field.
                    typeFlag = 0;
                    addDialogFile();
                    break;
                }
                case R.id.img_bind_other_compile: {//关联审批按钮
                    // Only switches visibility of the add row and the linked list. The chosen
                    // links are kept either way.
                    if (isBindOhterCompile) {
                        isBindOhterCompile = false;
                        imgBindOtherCompile.setImageResource(R.drawable.img_switchbtn_false);
                        layoutAddOtherCompile.setVisibility(View.GONE);
                        lvOtherCompile.setVisibility(View.GONE);
                    } else {
                        isBindOhterCompile = true;
                        imgBindOtherCompile.setImageResource(R.drawable.img_switchbtn_true);
                        layoutAddOtherCompile.setVisibility(View.VISIBLE);
                        lvOtherCompile.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case R.id.layout_add_other_compile: {//添加关联其他审批
                    // Sends the current links and the allowed link type, and answers with request
                    // 1002.
                    startActivityForResult(new Intent(DiyCompileActivity.this, ChooseBindCompileActivity.class)
                                    .putExtra("chooseListData", (Serializable) chooseApprovalPojoList)
                                    .putExtra("linkableApprovalType", linkableApprovalType)  //限定关联审批的类型
                            , 1002);

                    break;
                }
                case R.id.btn_submit://提交信息
                {
                    // Both the shown name and the stored id must be set for applicant and
                    // department.
                    if (TextUtils.isEmpty(tvSealApplyuser.getText()) || StringUtil.isEmpty(applyUserId)) {
                        ToastUtil.toastShortMessage("请选择申请人");
                        return;
                    }
                    if (TextUtils.isEmpty(tvUsesealCompany.getText()) || StringUtil.isEmpty(chooseTeamId)) {
                        ToastUtil.toastShortMessage("请选择申请部门");
                        return;
                    }

                    //判断自定义属性是否为必填且已填写
                    if (!StringUtil.isEmpty(fieldList)) {
                        // Only visible fields are checked. The message says choose (选择) for types
                        // other than "1" and "2", and input (输入) for those two or when no type is
                        // set.
                        for (int i = 0; i < fieldList.size(); i++) {
                            if (fieldList.get(i).isShow()) {
                                if (fieldList.get(i).isMustFlag() && StringUtil.isEmpty(fieldList.get(i).getFieldValue())) {
                                    ToastUtil.toastShortMessage("请先" + ((!StringUtil.isEmpty(fieldList.get(i).getFieldType()) && !fieldList.get(i).getFieldType().equals("1") && !fieldList.get(i).getFieldType().equals("2")) ? "选择" : "输入") + fieldList.get(i).getFieldName());
                                    return;
                                } else {
                                    // A required type "15" field holds a JSON pair of times, and
                                    // both entries must be non-empty.
                                    if (fieldList.get(i).isMustFlag() && fieldList.get(i).getFieldType().equals("15")) {
                                        String jsonValue = fieldList.get(i).getFieldValue().replace("\"\\\"", "");
                                        FieldTimeBean fieldTimeFileBean = new Gson().fromJson(jsonValue, FieldTimeBean.class);
                                        if (fieldTimeFileBean == null || StringUtil.isEmpty(fieldTimeFileBean.getTime().get(0)) || StringUtil.isEmpty(fieldTimeFileBean.getTime().get(1))) {
                                            ToastUtil.toastShortMessage("请先选择" + fieldList.get(i).getFieldName());
                                            return;
                                        }
                                    }
                                }
                            } else {
                                // Hidden fields are blanked so setFieldData sends no value for
                                // them.
                                fieldList.get(i).setFieldValue(null);
                                fieldList.get(i).setFieldValueName(null);
                            }
                        }
                        // Rebuilds fieldListReq from the validated values that saveDiyCompile
                        // sends.
                        setFieldData(1);
                    }

                    if (!StringUtil.isEmpty(fileList)) {
                        for (int i = 0; i < fileList.size(); i++) {
                            // File numbers are cleared on every attachment before it is sent.
                            fileList.get(i).setFileNo(null);
                            // When sealing is required, every file must have seal settings with
                            // sealing switched on. The message counts files from 1.
                            if (fileChapterOpen && fileChapterIsMust && (fileList.get(i).getChapterApplyDTO() == null || !fileList.get(i).getChapterApplyDTO().isChapter())) {
                                ToastUtil.toastLongMessage("文件" + (i + 1) + "，请选择需要用章");
                                return;
                            }
                            // Each sealed file needs a seal method, a supported suffix for
                            // electronic seals, seal types, a quantity other than empty or "0", a
                            // date, and a remark when ConstantUtils.chapterRemarkMustInput is set.
                            if (fileChapterOpen && fileList.get(i).getChapterApplyDTO() != null && fileList.get(i).getChapterApplyDTO().isChapter()) {
                                if (StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getChapterType())) {
                                    ToastUtil.toastLongMessage("文件" + fileList.get(i).getFileName() + "，请选择用章方式");
                                    return;
                                }
                                if (fileList.get(i).getChapterApplyDTO().getChapterType().equals("1") && !StringUtil.isEmpty(fileList.get(i).getSuffix()) && !FileUtil.isOnlineSeal(fileList.get(i).getSuffix())) {
                                    ToastUtil.toastLongMessage("电子章，仅支持word、pdf或图片格式文档");
                                    return;
                                }
                                if (StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getType())) {
                                    ToastUtil.toastLongMessage("文件" + fileList.get(i).getFileName() + "，请选择用章类型");
                                    return;
                                }

                                if (StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getQuantity()) || fileList.get(i).getChapterApplyDTO().getQuantity().equals("0")) {
                                    ToastUtil.toastLongMessage("文件" + fileList.get(i).getFileName() + "，请录入用章份数");
                                    return;
                                }
                                if (StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getCommonDate())) {
                                    ToastUtil.toastLongMessage("文件" + fileList.get(i).getFileName() + "，请选择用章日期");
                                    return;
                                }

                                if (ConstantUtils.chapterRemarkMustInput && (StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getRemark()) || StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getRemark().toString().trim()))) {
                                    ToastUtil.toastLongMessage("文件" + fileList.get(i).getFileName() + "，请录入用章说明");
                                    return;
                                }
                                // An empty approver list means no seal flow was found for this
                                // file's settings, and submission stops.
                                if (StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getApprovalUserList())) {
                                    ToastUtil.toastLongMessage("文件" + fileList.get(i).getFileName() + "，请至PC端设置用章审批流");
                                    return;
                                }
                                // Positions are cleared for any sealed file whose chapter type is
                                // not "1", the electronic method.
                                if (StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getChapterType()) || !fileList.get(i).getChapterApplyDTO().getChapterType().equals("1"))//纸质章不需要传指定用章的位置
                                {
                                    if (!StringUtil.isEmpty(fileList.get(i).getFileChapterSetList()))
                                        fileList.get(i).setFileChapterSetList(null);
                                }
                            }
                        }
                        // With files, saving goes through sealAddressCheck. Without files, only
                        // the fileIsMust rule is checked before saving.
                        sealAddressCheck();//检验文件是否指定了位置信息
                    } else {
                        if (fileIsMust) {
                            ToastUtil.toastLongMessage("请上传附件");
                            return;
                        }
                        saveDiyCompile();
                    }
                    break;
                }
                case R.id.layout_auto: {
                    // Voice input: the recognised text replaces the content field.
                    AutoAlertDialog autoAlertDialog = new AutoAlertDialog(this).builder();
                    autoAlertDialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
                        @Override
                        public void onResult(TextView voiceTexts, String result) {
                            etContent.setText(result);
                        }
                    });
                    autoAlertDialog.setAudioTotext(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setAudioCancal(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setCancelable(false).show(DiyCompileActivity.this, etContent);
                    break;
                }
                case R.id.layout_seal_applyuser: {
                    // Opens the person picker with empty preselection. The choice returns as
                    // request 1303.
                    intent = new Intent(this, ScheduleReminderActivity.class);
                    intent.putStringArrayListExtra("selectInfo", new ArrayList<>());
                    intent.putStringArrayListExtra("selectInfoName", new ArrayList<>());
                    intent.putExtra("flag", "returnTicket");
                    startActivityForResult(intent, 1303);
                    break;
                }

                case R.id.layout_useseal_company:
                    if (teamNameList == null) {
                        ToastUtil.toastLongMessage("未加载到部门信息！");
                        return;
                    }
                    // The picker opens on the current department name, or on the first name when
                    // none is chosen.
                    initTeamPicker();
                    teamPicker.show(TextUtils.isEmpty(tvUsesealCompany.getText()) ? (!StringUtil.isEmpty(teamNameList) ? teamNameList.get(0) : "") : tvUsesealCompany.getText().toString(), null);
                    break;
                default:
                    break;
            }

        }
    }


    /**
     * 校验文件用印位置是否指定
     */
    public void sealAddressCheck() {
        // Looks for electronic-seal files with auto-sign and sealing on but no positions. The
        // first one found stores its index in doPos and asks whether to place seals or submit
        // anyway, and the loop stops there. With none found the application is saved at once.
        if (fileChapterOpen) {
            for (int i = 0; i < fileList.size(); i++) {
                if (fileList.get(i).getChapterApplyDTO() != null && fileList.get(i).getChapterApplyDTO().getAutoSign() && fileList.get(i).getChapterApplyDTO().isChapter() && !StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getChapterType()) && fileList.get(i).getChapterApplyDTO().getChapterType().equals("1"))//电子章
                {
                    if (StringUtil.isEmpty(fileList.get(i).getFileChapterSetList())) {
                        doPos = i;
                        new TUIKitDialog(DiyCompileActivity.this).builder()
                                .setCancelable(false)
                                .setCancelOutside(true)
                                .setTitle("有文件未指定用章位置，是否继续提交？")
                                .setDialogWidth(0.75f)
                                .setPositiveButton("去指定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (ButtonUtils.isFastDoubleClick()) {
                                            // Opens the placement page for the file found above,
                                            // whose index is held in doPos.
                                            jumpSealPage(fileList.get(doPos));
                                        }
                                    }
                                })
                                .setNegativeButton("继续", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        saveDiyCompile();
                                    }
                                }).show();
                        return;
                    }
                }
            }
        }

        saveDiyCompile();
    }
}
