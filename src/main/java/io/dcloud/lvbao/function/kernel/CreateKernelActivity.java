/*
 * Collects and submits a kernel audit application in one of three modes, chosen by the "pageFrom"
 * extra ("1", "2" or "3"). The mode decides which form sections are shown, which fields the
 * confirm button checks and which fields createKernel copies into the request. Pickers are opened
 * with startActivityForResult, and onActivityResult writes their answers into shared fields such
 * as teamId, lawyerId, caseManager, projectTypeList and caseType. Each picked file is uploaded at
 * once and kept as a FileListBean in one of two lists, which createKernel merges before posting.
 * For admins, approval groups, members, designated members and a rule are also gathered, and
 * getCompileGroupRule reloads the member lists from the server whenever the chosen groups change.
 */
package io.dcloud.lvbao.function.kernel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.contact.FlowLayoutManager;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.admin.ChooseSysTypeActivity;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.KernelInfoBean;
import io.dcloud.lvbao.function.entity.obj.ReplyUserBean;
import io.dcloud.lvbao.function.entity.res.KernelListRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.law.adapter.AddCaseCompileMemberAdapterNew;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.function.secaudit.ReplyChooseUserActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.SharedPreferencesUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 创建内核审计申请-律宝
 */
public class CreateKernelActivity extends BaseActivity {
    /**
     * Request code for the multi-image picker opened from addDialogFile; onActivityResult matches
     * it to upload every returned image.
     */
    public static final int TAKE_PHOTO = 3;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_law_company)
    TextView tvLawCompany;
    @BindView(R.id.img_law_company)
    ImageView imgLawCompany;
    @BindView(R.id.tv_lawyer)
    TextView tvLawyer;
    @BindView(R.id.img_lawyer)
    ImageView imgLawyer;
    @BindView(R.id.layout_lawyer)
    LinearLayout layoutLawyer;

    @BindView(R.id.img_case_party)
    ImageView imgCaseParty;
    @BindView(R.id.layout_case_party)
    LinearLayout layoutCaseParty;
    @BindView(R.id.tv_project_type)
    TextView tvProjectType;
    @BindView(R.id.layout_addfile_cv)
    LinearLayout layoutAddfileCv;
    @BindView(R.id.layout_access_view)
    LinearLayout layoutAccessView;

    @BindView(R.id.et_case_name)
    EditText etCaseName;
    @BindView(R.id.layout_case_name)
    LinearLayout layoutCaseName;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.et_customer)
    EditText etCustomer;
    @BindView(R.id.layout_customer)
    LinearLayout layoutCustomer;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.img_group_name)
    ImageView imgGroupName;
    @BindView(R.id.layout_group_name)
    LinearLayout layoutGroupName;
    @BindView(R.id.et_apply_reason)
    EditText etApplyReason;
    @BindView(R.id.tv_apply_reason_count)
    TextView tvApplyReasonCount;
    @BindView(R.id.layout_apply_reason)
    LinearLayout layoutApplyReason;
    @BindView(R.id.et_prove_remark)
    EditText etProveRemark;
    @BindView(R.id.tv_prove_remark_count)
    TextView tvProveRemarkCount;
    @BindView(R.id.layout_prove_remark)
    LinearLayout layoutProveRemark;
    @BindView(R.id.layout_collect_view)
    LinearLayout layoutCollectView;

    @BindView(R.id.tv_file_title)
    TextView tvFileTitle;
    @BindView(R.id.tv_file_title_des)
    TextView tvFileTitleDes;
    @BindView(R.id.ry_file_vc)
    RecyclerView ryFileVc;
    @BindView(R.id.ry_file)
    RecyclerView ryFile;

    @BindView(R.id.layout_showmore)
    LinearLayout layouShowmore;
    @BindView(R.id.img_isshow_lawdess)
    ImageView imgIsshowLawdess;
    @BindView(R.id.tv_isshowmores)
    TextView tvIsshowmores;

    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_remark_count)
    TextView tvRemarkCount;
    @BindView(R.id.layout_other_view)
    LinearLayout layoutOtherView;

    @BindView(R.id.layout_choose_view)
    LinearLayout layoutChooseView;
    @BindView(R.id.img_rule_one)
    ImageView imgRuleOne;
    @BindView(R.id.layout_rule_one)
    LinearLayout layoutRuleOne;
    @BindView(R.id.img_rule_two)
    ImageView imgRuleTwo;
    @BindView(R.id.layout_rule_two)
    LinearLayout layoutRuleTwo;
    @BindView(R.id.img_rule_three)
    ImageView imgRuleThree;
    @BindView(R.id.layout_rule_three)
    LinearLayout layoutRuleThree;
    @BindView(R.id.layout_rule_view)
    LinearLayout layoutRuleView;

    @BindView(R.id.img_allmember_agree)
    ImageView imgAllmemberAgree;
    @BindView(R.id.layout_allmember_agree)
    LinearLayout layoutAllmemberAgree;

    @BindView(R.id.img_send_msg)
    ImageView imgSendMsg;
    @BindView(R.id.layout_send_msg)
    LinearLayout layoutSendMsg;

    @BindView(R.id.gridview_complie_member)
    GridViewInScrollView gridviewComplieMember;
    @BindView(R.id.layout_compile_view)
    LinearLayout layoutCompileView;

    @BindView(R.id.gridview_appoint_member)
    GridViewInScrollView gridviewAppointMember;
    @BindView(R.id.layout_appoint_member)
    LinearLayout layoutAppointMember;

    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_case_party)
    TextView tvCaseParty;

    @BindView(R.id.ry_flowlayout)
    RecyclerView ryFlowlayout;
    @BindView(R.id.tv_deduct_category)
    TextView tvDeductCategory;
    @BindView(R.id.layout_project_type)
    LinearLayout layoutProjectType;
    @BindView(R.id.layout_other_category)
    LinearLayout layoutOtherCategory;
    @BindView(R.id.et_other_category)
    EditText etOtherCategory;


    /**
     * Replaced in initView by the intent extra and compared with equals all over the class, so the
     * launching screen has to supply it.
     */
    String pageFrom = "1";//1准入  2立项  3其他
    /**
     * In mode 1 it is read from the "user_info" preferences, and it is replaced whenever a lawyer
     * is picked (request codes 1201 and 131); only mode 1 sends it.
     */
    String deductCategory = "";
    String deductCategoryName = "";
    /**
     * Id of the selected branch. It starts as the current company from H5Util and is replaced by
     * the branch picker (1200), which also clears the lawyer and case manager that belonged to the
     * old branch.
     */
    String teamId = "";
    String lawyerId = "";
    String lawyerName = "";
    /**
     * Keys returned by the category picker (1202). They are passed back to that picker as the
     * preselection and joined into projectTypeStr for the request.
     */
    List<String> projectTypeList = new ArrayList<>();//准入类别
    String projectTypeStr = "";
    /**
     * Single key from the project type picker (1204). The values "11" and "0317" reveal the
     * other-category input, and createKernel uses the same test to decide whether to send it.
     */
    String caseType = "";//立项的项目类型
    String caseManager = "";
    /**
     * Parsed reply of the save request; jsonAnalysis fills it and callBack reads it.
     */
    BaseResult baseRes = null;
    KernelInfoBean kernelBean = null;

    /**
     * The entry built for the most recently finished upload before it is added to one of the file
     * lists.
     */
    FileListBean fileListBean = null;
    String filePath = null;
    /**
     * Parsed reply of the upload request, written in jsonAnalysis and read in callBack.
     */
    UploadRes uploadRes = null;
    CompanyFileListAdapter vcFileAdapter = null;
    /**
     * Résumé files (fileFlag 1, bizType "63"); only mode 1 requires at least one.
     */
    List<FileListBean> vcFileInfoList = new ArrayList<>();
    CompanyFileListAdapter fileAdapter = null;
    /**
     * Proof or other files (fileFlag 2); mode 1 requires at least one.
     */
    List<FileListBean> fileInfoList = new ArrayList<>();
    /**
     * Cleared and refilled on every createKernel call, so a second submit does not send the files
     * twice.
     */
    List<FileListBean> allFileInfoList = new ArrayList<>();
    ArrayList<Uri> selectedUris = new ArrayList<>();
    /**
     * Set by addDialogFile before the chooser opens and read when an upload finishes. A finished
     * upload therefore goes to the list whose add button was pressed last.
     */
    int fileFlag = 1;//1.个人简历 2.其他文件

    boolean isAdmin = false;
    String groupId = null;//团队id
    /**
     * Scratch lists that are rebuilt just before the designated-member picker opens, so that they
     * carry the current selection to it.
     */
    ArrayList<String> compileIdList = new ArrayList<>();
    ArrayList<String> compileNameList = new ArrayList<>();

    /**
     * Kept index-aligned with replyUserList. Both are filled in the same loops, and onDeleteMember
     * removes the same position from both.
     */
    List<MemberBean> compileList = new ArrayList<>();//本地显示用（所有的人）
    AddCaseCompileMemberAdapterNew addCompileMemberAdapter = null;
    /**
     * Toggled by the show-more row. Only while it is true does the confirm button require members
     * and, under rule "3", designated members.
     */
    boolean setCompileRule = false;

    List<MemberBean> appointCompileList = new ArrayList<>();//本地显示用的（指定人）
    AddCaseCompileMemberAdapterNew appointMemberAdapter = null;
    /**
     * Approval rule "1", "2" or "3". Under "3" the designated-member panel is shown and a
     * designated list is required and sent.
     */
    String approvalRule = "1";
    boolean needAllVote = false;//全员同意
    boolean sendMsg = false;//直接通知

    KernelListRes kernelListRes = null;
    ButtomMuneDialog deleteOrRenameDialog = null;
    String download = "";
    /**
     * Which list the last tapped file belongs to. The delete confirmation and the rename result
     * (1300) use it together with doFilePos.
     */
    int doFileType = 1;//1个人文件，2证明文件
    int doFilePos = 0;

    /**
     * The member list in the form the member chooser takes (request 1001). It is passed in as the
     * preselection and replaced by what the chooser returns.
     */
    List<ReplyUserBean> replyUserList = new ArrayList<>();//服务器需要的都成员

    /**
     * Parallel to groupNameList. FlowAdapter removes the same index from both, and the id list is
     * what getCompileGroupRule sends.
     */
    ArrayList<String> groupIdList = new ArrayList<>();
    ArrayList<String> groupNameList = new ArrayList<>();
    FlowAdapter flowAdapter = null;
    FlowLayoutManager flowLayoutManager;

    /**
     * Message 1 clears and hides the loading view, and message 2 shows it with the download text;
     * other message codes are ignored.
     */
    public Handler handlerLoad = new Handler() {
        @Override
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


    @Override
    protected int initLayout() {
        return R.layout.activity_kernel_create;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Binding has to happen first because every later step reads or changes the bound views.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        download = TUIKitConstants.getSavePath(this);
        // A null extra would make the equals calls below throw, so this screen can only be opened
        // with a mode.
        pageFrom = getIntent().getStringExtra("pageFrom");
        isAdmin = getIntent().getBooleanExtra("isAdmin", false);
        // The group id is read from the "user_info" preferences and passed to the branch picker as
        // its "type" extra.
        groupId = new SharedPreferencesUtils(this, "user_info").getString("groupId", "");
        // Any mode other than "1" or "2" gets the other-application title, but the sections below
        // are set up only for the three known values.
        titleBar.setTitle(pageFrom.equals("1") ? "准入申请" : (pageFrom.equals("2") ? "立项申请" : "其他申请"), ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The checks run in order and the first one that fails shows its toast and stops. For
        // example, in mode "2" with a case name but no case manager, the toast asks for a case
        // manager and nothing is sent. createKernel runs only when every check passes.
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(tvLawCompany.getText())) {
                    ToastUtil.toastLongMessage("请选择分所");
                } else if ((pageFrom.equals("1") || pageFrom.equals("3")) && TextUtils.isEmpty(tvLawyer.getText())) {
                    ToastUtil.toastLongMessage("请选择律师");
                } else if (pageFrom.equals("1") && StringUtil.isEmpty(projectTypeStr)) {
                    ToastUtil.toastLongMessage("请选择准入类别");
                } else if (pageFrom.equals("2") && TextUtils.isEmpty(etCaseName.getText())) {
                    ToastUtil.toastLongMessage("请录入案件名称");
                } else if (pageFrom.equals("2") && TextUtils.isEmpty(tvCaseParty.getText())) {
                    ToastUtil.toastLongMessage("请选择案件负责人");
                } else if (pageFrom.equals("2") && TextUtils.isEmpty(tvProjectType.getText())) {
                    ToastUtil.toastLongMessage("请选择项目类型");
                } else if (layoutOtherCategory.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etOtherCategory.getText())) {
                    ToastUtil.toastLongMessage("请录入其他类型");
                } else if (pageFrom.equals("2") && TextUtils.isEmpty(etCustomer.getText())) {
                    ToastUtil.toastLongMessage("请录入客户名称");
                } else if (pageFrom.equals("3") && TextUtils.isEmpty(etApplyReason.getText())) {
                    ToastUtil.toastLongMessage("请录入申请理由");
                } else if (pageFrom.equals("1") && StringUtil.isEmpty(vcFileInfoList)) {
                    ToastUtil.toastLongMessage("请上传个人简历");
                } else if (pageFrom.equals("1") && StringUtil.isEmpty(fileInfoList)) {
                    ToastUtil.toastLongMessage("请上传证明材料");
                } else if (setCompileRule && (StringUtil.isEmpty(compileList) || (compileList.size() == 1 && compileList.get(0).getUserId().equals("1111")))) {
                    ToastUtil.toastLongMessage("请选择成员");
                } else if (setCompileRule && !StringUtil.isEmpty(approvalRule) && approvalRule.equals("3")
                        && (StringUtil.isEmpty(appointCompileList) || (appointCompileList.size() == 1 && appointCompileList.get(0).getUserId().equals("1111")))) {
                    ToastUtil.toastLongMessage("请选择指定人");
                } else {
                    createKernel();
                }
            }
        });
        // Each adapter wraps the field list itself, so the later setData calls hand the adapter
        // the same list object again after it changes.
        ryFileVc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        vcFileAdapter = new CompanyFileListAdapter(vcFileInfoList, this, "onlyFileAndMore");
        ryFileVc.setAdapter(vcFileAdapter);
        ryFile.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        fileAdapter = new CompanyFileListAdapter(fileInfoList, this, "onlyFileAndMore");
        ryFile.setAdapter(fileAdapter);

        // The branch defaults to the current company; if its name is null, the id is shown in its
        // place.
        teamId = H5Util.getCompanyId();
        tvLawCompany.setText(H5Util.getCompanyName() == null ? teamId : H5Util.getCompanyName());
        // All mode-specific sections are hidden first and each mode then shows only its own.
        layoutAccessView.setVisibility(View.GONE);
        layoutCollectView.setVisibility(View.GONE);
        layoutCustomer.setVisibility(View.GONE);
        layoutOtherView.setVisibility(View.GONE);

        // Mode 1 presets the lawyer to the current user and loads the deduct category from
        // preferences. For non-admins the picker arrows are hidden, and onViewClicked also ignores
        // taps on those rows.
        if (pageFrom.equals("1")) {
            layoutAccessView.setVisibility(View.VISIBLE);
            layoutLawyer.setVisibility(View.VISIBLE);
            layoutAddfileCv.setVisibility(View.VISIBLE);
            tvFileTitleDes.setVisibility(View.VISIBLE);
            tvFileTitle.setText("证明材料");
            layoutProveRemark.setVisibility(View.VISIBLE);
            lawyerId = H5Util.getCurUserId();
            lawyerName = H5Util.getCurUserNick();
            tvLawyer.setText(H5Util.getCurUserNick());
            deductCategory = new SharedPreferencesUtils(this, "user_info").getString("deductCategory", "");
            deductCategoryName = new SharedPreferencesUtils(this, "user_info").getString("deductCategoryName", "");
            tvDeductCategory.setText(deductCategoryName);
            if (!isAdmin) {
                imgLawCompany.setVisibility(View.GONE);
                imgLawyer.setVisibility(View.GONE);
            }
        } else if (pageFrom.equals("2")) {
            layoutCollectView.setVisibility(View.VISIBLE);
            layoutCustomer.setVisibility(View.VISIBLE);
            layoutLawyer.setVisibility(View.GONE);
            tvFileTitle.setText("其他文件");
            layoutProveRemark.setVisibility(View.GONE);
            caseManager = H5Util.getCurUserId();
            tvCaseParty.setText(H5Util.getCurUserNick());
            if (!isAdmin) {
                imgLawCompany.setVisibility(View.GONE);
                imgCaseParty.setVisibility(View.GONE);
            }
            layoutOtherView.setVisibility(View.VISIBLE);
            layoutApplyReason.setVisibility(View.GONE);
            // Only the remark field gets a 300-character counter in this mode.
            etRemark.addTextChangedListener(new CustomTextWatcher(2, etRemark, tvRemarkCount));
        } else if (pageFrom.equals("3")) {
            layoutOtherView.setVisibility(View.VISIBLE);
            layoutLawyer.setVisibility(View.VISIBLE);
            tvFileTitle.setText("其他文件");
            layoutProveRemark.setVisibility(View.GONE);
            lawyerId = H5Util.getCurUserId();
            lawyerName = H5Util.getCurUserNick();
            tvLawyer.setText(H5Util.getCurUserNick());
            if (!isAdmin) {
                imgLawCompany.setVisibility(View.GONE);
                imgLawyer.setVisibility(View.GONE);
            }
            etApplyReason.addTextChangedListener(new CustomTextWatcher(1, etApplyReason, tvApplyReasonCount));
            etRemark.addTextChangedListener(new CustomTextWatcher(2, etRemark, tvRemarkCount));
            etProveRemark.addTextChangedListener(new CustomTextWatcher(3, etProveRemark, tvProveRemarkCount));
        }

        // The approval settings and both member adapters are created only for admins, so for other
        // users the adapters stay null.
        layouShowmore.setVisibility(View.GONE);
        if (isAdmin) {
            layouShowmore.setVisibility(View.VISIBLE);
            addCompileMemberAdapter = new AddCaseCompileMemberAdapterNew(compileList, CreateKernelActivity.this);
            gridviewComplieMember.setAdapter(addCompileMemberAdapter);
            appointMemberAdapter = new AddCaseCompileMemberAdapterNew(appointCompileList, CreateKernelActivity.this);
            gridviewAppointMember.setAdapter(appointMemberAdapter);

            addCompileMemberAdapter.setOnAddOrDeleteListener(new AddCaseCompileMemberAdapterNew.OnAddOrDeleteListener() {
                @Override
                public void onAddMember() {
                    // Opens the member chooser with replyUserList as the current selection. Its
                    // result (1001) replaces both replyUserList and compileList.
                    startActivityForResult(new Intent(CreateKernelActivity.this, ReplyChooseUserActivity.class)
                            .putExtra("replyUserList", (Serializable) replyUserList)
                            .putExtra("pageFrom", "kernelCompileMember").putExtra("caseId", ""), 1001);
                }

                @Override
                public void onDeleteMember(View view, int pos, String userId, List<MemberBean> memberBeanList) {
                    for (int i = 0; i < appointCompileList.size(); i++) {
                        if (appointCompileList.get(i).getUserId().equals(userId)) {
                            appointCompileList.remove(i);
                            break;
                        }
                    }
                    appointMemberAdapter.setDataList(appointCompileList, "assCaseCompile", false);
                    replyUserList.remove(pos);
                    compileList.remove(pos);
                    addCompileMemberAdapter.setDataList(compileList, "assCaseCompile", false);
                }

                @Override
                public void toChatRoom(String userId, String userName) {
                    // Chat opens only for a non-empty id and name, and never for the ids "1111" or
                    // "2222".
                    if (!StringUtil.isEmpty(userId) && !StringUtil.isEmpty(userName) && !userId.equals("1111") && !userId.equals("2222")) {
                        TUIUtils.startChat(userId, userName, 1);
                    }
                }
            });

            appointMemberAdapter.setOnAddOrDeleteListener(new AddCaseCompileMemberAdapterNew.OnAddOrDeleteListener() {
                @Override
                public void onAddMember() {
                    // The current designated ids and names go to the picker as its selection, and
                    // the full compileList limits the choice to existing members; the answer comes
                    // back as 1303.
                    compileIdList.clear();
                    compileNameList.clear();
                    if (!StringUtil.isEmpty(appointCompileList)) {
                        for (int i = 0; i < appointCompileList.size(); i++) {
                            compileIdList.add(appointCompileList.get(i).getUserId());
                            compileNameList.add(appointCompileList.get(i).getUserName());
                        }
                    }
                    Intent intent = new Intent(CreateKernelActivity.this, ScheduleReminderActivity.class);
                    intent.putStringArrayListExtra("selectInfo", compileIdList);
                    intent.putStringArrayListExtra("selectInfoName", compileNameList);
                    intent.putExtra("memberBeanList", (Serializable) compileList);//展示所有成员
                    intent.putExtra("flag", "appointCompile");
                    startActivityForResult(intent, 1303);
                }

                @Override
                public void onDeleteMember(View view, int pos, String userId, List<MemberBean> memberBeanList) {
                    // Removes the designated entry by position only, so the person stays in
                    // compileList.
                    appointCompileList.remove(pos);
                    appointMemberAdapter.setDataList(appointCompileList, "assCaseCompile", false);
                }

                @Override
                public void toChatRoom(String userId, String userName) {
                    if (!StringUtil.isEmpty(userId) && !StringUtil.isEmpty(userName) && !userId.equals("1111") && !userId.equals("2222")) {
                        TUIUtils.startChat(userId, userName, 1);
                    }
                }
            });
        }
        // The group name tags are laid out in rows by FlowLayoutManager; their data is set in
        // initFlowDate.
        flowLayoutManager = new FlowLayoutManager();
        ryFlowlayout.setHasFixedSize(true);
        ryFlowlayout.setNestedScrollingEnabled(false);
        ryFlowlayout.setLayoutManager(flowLayoutManager);


        // Long presses do nothing here. A tap stores the list and position first, so that the
        // delete confirmation and the rename result can find the entry later.
        vcFileAdapter.setOnSelectClickListener(new CompanyFileListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectLongClickListener(int pos, FileListBean bean) {
            }

            @Override
            public void onSelectClickListener(final int isOpen, final int postion, FileListBean objectBean) {
                doFileType = 1;
                doFilePos = postion;
                // An isOpen value of 1 opens the file for viewing and 2 shows the rename/delete
                // menu; any other value does nothing.
                if (isOpen == 1) {
                    LBFileUtil.openFile(context, "fileListAdapter", objectBean.getFileId(), objectBean.getFileUrl(), objectBean.getPdfUrl(), objectBean.getFileName(), objectBean.getSuffix(), objectBean.getFileSize(), objectBean.getBusinessFileId(), 0, false);
                } else if (isOpen == 2) {
                    deleteOrRename(objectBean.getFileUrl(), objectBean.getFileName(), objectBean.getFileId());
                }
            }
        });
        fileAdapter.setOnSelectClickListener(new CompanyFileListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectLongClickListener(int pos, FileListBean bean) {
            }

            @Override
            public void onSelectClickListener(final int isOpen, final int postion, final FileListBean objectBean) {
                // Same handling as the résumé list, but marks the proof/other list (doFileType 2)
                // as the target.
                doFileType = 2;
                doFilePos = postion;
                if (isOpen == 1) {
                    LBFileUtil.openFile(context, "fileListAdapter", objectBean.getFileId(), objectBean.getFileUrl(), objectBean.getPdfUrl(), objectBean.getFileName(), objectBean.getSuffix(), objectBean.getFileSize(), objectBean.getBusinessFileId(), 0, false);
                } else if (isOpen == 2) {
                    deleteOrRename(objectBean.getFileUrl(), objectBean.getFileName(), objectBean.getFileId());
                }
            }
        });

        // Writes a usage log entry recording that this application page was opened.
        SaveSysLogUtils.saveUsedLog("内核事项申请", "内核事项申请列表", "打开内核事项申请页");
    }

    @OnClick({R.id.layout_law_company, R.id.layout_project_type, R.id.layout_lawyer, R.id.layout_category, R.id.layout_case_party, R.id.layout_customer, R.id.layout_group_name
            , R.id.layout_rule_one, R.id.layout_rule_two, R.id.layout_rule_three, R.id.layout_allmember_agree, R.id.layout_send_msg, R.id.layout_showmore, R.id.img_addfile_cv, R.id.img_addfile_icon
            , R.id.layout_reason_auto, R.id.layout_remark_auto, R.id.layout_prove_remark_auto})
    public void onViewClicked(View view) {
        // Each case either opens a picker, whose request code onActivityResult handles, or changes
        // local state and redraws the matching icon.
        switch (view.getId()) {
            case R.id.layout_law_company://分所
                // For non-admins the branch is fixed to the current company, so the tap is
                // ignored.
                if (!isAdmin) {
                    return;
                }
                // Passes the current teamId as the preselection and groupId as the "type" extra,
                // with single choice on; the result is 1200.
                startActivityForResult(new Intent(this, ChooseSysTypeActivity.class)
                        .putExtra("pageFrom", "branchCompany")
                        .putExtra("dicKey", teamId)
                        .putExtra("type", groupId)
                        .putExtra("pageFromName", "分所")
                        .putExtra("isOnlyOne", true), 1200);
                break;
            case R.id.layout_lawyer://律师
                if (!isAdmin) {
                    return;
                }
                // teamId is passed to the lawyer picker, so a branch must be set first; the result
                // is 1201.
                if (StringUtil.isEmpty(teamId)) {
                    ToastUtil.toastLongMessage("请选择分所！");
                    return;
                }
                Intent intent = new Intent(context, ScheduleReminderActivity.class);
                intent.putStringArrayListExtra("selectInfo", new ArrayList<>());
                intent.putStringArrayListExtra("selectInfoName", new ArrayList<>());
                intent.putExtra("teamId", teamId);
                intent.putExtra("flag", "chooseLawyer_one");
                startActivityForResult(intent, 1201);
                break;
            case R.id.layout_case_party://案件负责人
                if (!isAdmin) {
                    return;
                }
                // Case manager picker for mode 2, given the current teamId; the result is 1203.
                Intent intent2 = new Intent(this, ScheduleReminderActivity.class);
                intent2.putStringArrayListExtra("selectInfo", new ArrayList<>());
                intent2.putStringArrayListExtra("selectInfoName", new ArrayList<>());
                intent2.putExtra("teamId", teamId);
                intent2.putExtra("flag", "chooseCaseParty");
                startActivityForResult(intent2, 1203);
                break;
            case R.id.layout_category://准入类别
                // Multi-choice category picker that gets the current keys as its preselection and
                // "0317" as its "type"; the result is 1202.
                startActivityForResult(new Intent(this, ChooseSysTypeActivity.class)
                        .putExtra("pageFrom", "kernelCategory")
                        .putStringArrayListExtra("dicKey", (ArrayList<String>) projectTypeList)
                        .putExtra("pageFromName", "准入类别")
                        .putExtra("type", "0317")
                        .putExtra("isOnlyOne", false), 1202);
                break;
            case R.id.layout_project_type://项目类型
                // Single-choice project type picker with an empty preselection and "0256" as its
                // "type"; the result is 1204.
                startActivityForResult(new Intent(this, ChooseSysTypeActivity.class)
                        .putExtra("pageFrom", "projectType")
                        .putExtra("dicKey", "")
                        .putExtra("pageFromName", "项目类型")
                        .putExtra("type", "0256")
                        .putExtra("isOnlyOne", true), 1204);
                break;
            case R.id.layout_group_name://审批小组
                // Multi-choice approval group picker that gets the current group ids; its result
                // (1301) reloads the members of the chosen groups.
                startActivityForResult(new Intent(this, ChooseSysTypeActivity.class)
                        .putExtra("pageFrom", "compileGroup")
                        .putExtra("dicKey", groupIdList)
                        .putExtra("pageFromName", "审批小组")
                        .putExtra("type", "")
                        .putExtra("isOnlyOne", false), 1301);
                break;
            // The flag decides which list the uploaded file joins: 1 for résumés, 2 for proof or
            // other files.
            case R.id.img_addfile_cv://简历文件
                addDialogFile(1);
                break;
            case R.id.img_addfile_icon://证明文件
                addDialogFile(2);
                break;
            // Fills the field with the text that comes back from the input dialog.
            case R.id.layout_reason_auto://申请理由
                autoAlertUI(etApplyReason);
                break;
            case R.id.layout_remark_auto://其他说明
                autoAlertUI(etRemark);
                break;
            case R.id.layout_prove_remark_auto://证明材料说明
                autoAlertUI(etProveRemark);
                break;
            // Each rule row stores its value and lets setRuleUI redraw the three radio icons and
            // the designated panel.
            case R.id.layout_rule_one:
                approvalRule = "1";
                setRuleUI();
                break;
            case R.id.layout_rule_two:
                approvalRule = "2";
                setRuleUI();
                break;
            case R.id.layout_rule_three://指定成员
                approvalRule = "3";
                setRuleUI();
                break;
            // Flips the all-member-agree flag and its check icon; only admins send the flag in
            // createKernel.
            case R.id.layout_allmember_agree://全员同意
                if (needAllVote) {
                    needAllVote = false;
                    imgAllmemberAgree.setImageResource(R.drawable.img_law_notcheck);
                } else {
                    needAllVote = true;
                    imgAllmemberAgree.setImageResource(R.drawable.img_law_check);
                }
                break;
            // Flips the notify-approvers flag and its check icon; only admins send the flag in
            // createKernel.
            case R.id.layout_send_msg://直接通知审批人
                if (sendMsg) {
                    sendMsg = false;
                    imgSendMsg.setImageResource(R.drawable.img_law_notcheck);
                } else {
                    sendMsg = true;
                    imgSendMsg.setImageResource(R.drawable.img_law_check);
                }
                break;
            // Switches the whole approval settings area together with setCompileRule. While it is
            // closed, the confirm button skips the member checks, but createKernel still sends the
            // admin's member lists and rule.
            case R.id.layout_showmore://审批规则设置
                if (setCompileRule) {
                    setCompileRule = false;
                    imgIsshowLawdess.setImageResource(R.drawable.img_showlawdes);
                    layoutCompileView.setVisibility(View.GONE);
                    layoutRuleView.setVisibility(View.GONE);
                    layoutChooseView.setVisibility(View.GONE);
                } else {
                    setCompileRule = true;
                    imgIsshowLawdess.setImageResource(R.drawable.img_closelawdes);
                    layoutCompileView.setVisibility(View.VISIBLE);
                    layoutRuleView.setVisibility(View.VISIBLE);
                    layoutChooseView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    /**
     * Resets all three icons and hides the designated panel, then marks the current rule. An empty
     * rule counts as "1", and a value outside "1" to "3" leaves no rule marked.
     */
    public void setRuleUI() {
        imgRuleOne.setImageResource(R.drawable.img_choose_false);
        imgRuleTwo.setImageResource(R.drawable.img_choose_false);
        imgRuleThree.setImageResource(R.drawable.img_choose_false);
        layoutAppointMember.setVisibility(View.GONE);
        if (StringUtil.isEmpty(approvalRule) || approvalRule.equals("1")) {
            imgRuleOne.setImageResource(R.drawable.img_choose_true);
        } else if (approvalRule.equals("2")) {
            imgRuleTwo.setImageResource(R.drawable.img_choose_true);
        } else if (approvalRule.equals("3")) {
            imgRuleThree.setImageResource(R.drawable.img_choose_true);
            layoutAppointMember.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Builds a bottom menu for the file chosen through doFileType and doFilePos. Rename opens
     * AddFileBoxActivity with the file id and old name (result 1300). Delete asks for confirmation
     * first.
     */
    public void deleteOrRename(String url, String oldFileName, String fileId) {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(CreateKernelActivity.this);
        builder.addMenu("重命名", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu is closed before acting. deleteOrRenameDialog is assigned below, before
                // any tap can happen, so it is set when this runs.
                deleteOrRenameDialog.cancel();
                startActivityForResult(new Intent(CreateKernelActivity.this, AddFileBoxActivity.class)
                        .putExtra("pageFrom", "rsetname_file")
                        .putExtra("fileId", fileId)
                        .putExtra("fileName", oldFileName), 1300);
            }
        }).addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteOrRenameDialog.cancel();
                new TUIKitDialog(CreateKernelActivity.this).builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确定要删除该文件吗?")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Removes the stored position from the list the tap came from and
                                // refreshes only that adapter; the change is local to this screen.
                                if (doFileType == 1) {
                                    vcFileInfoList.remove(doFilePos);
                                    vcFileAdapter.setData(vcFileInfoList);
                                } else if (doFileType == 2) {
                                    fileInfoList.remove(doFilePos);
                                    fileAdapter.setData(fileInfoList);
                                }
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }
        });
        // Only the cancel entry closes the menu, not a tap outside it.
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
     * Builds a new request bean from teamId, the mode, the current time and "0", fills the fields
     * for the mode, then the approval settings and the merged file list, and posts it.
     */
    public void createKernel() {
        kernelBean = new KernelInfoBean(teamId, pageFrom, DateUtil.getDataTimes(), "0");
        allFileInfoList.clear();
        if (pageFrom.equals("1")) {
            kernelBean.setUserId(lawyerId);
            kernelBean.setDeductCategory(deductCategory);
            kernelBean.setProjectType(projectTypeStr);
            // An empty proof remark is sent as null rather than an empty string.
            kernelBean.setRemark(TextUtils.isEmpty(etProveRemark.getText()) ? null : etProveRemark.getText().toString());
            // The other category is sent only when the selection is exactly the single key "12",
            // the same test that showed its input in the 1202 handler.
            if (projectTypeList.size() == 1 && projectTypeList.get(0).equals("12")) {
                kernelBean.setOtherCategory(etOtherCategory.getText().toString());
            } else {
                kernelBean.setOtherCategory(null);
            }
            // Résumé files come before proof files in the merged list.
            if (!StringUtil.isEmpty(vcFileInfoList)) {
                allFileInfoList.addAll(vcFileInfoList);
            }
            if (!StringUtil.isEmpty(fileInfoList)) {
                allFileInfoList.addAll(fileInfoList);
            }
        } else if (pageFrom.equals("2")) {
            kernelBean.setCreateUser(H5Util.getCurUserId());
            kernelBean.setCaseName(etCaseName.getText().toString());
            kernelBean.setCaseType(caseType);
            // Uses the same keys as the 1204 handler, so the other category is sent only when its
            // input was shown.
            if (caseType.equals("11") || caseType.equals("0317")) {
                kernelBean.setOtherCategory(etOtherCategory.getText().toString());
            } else {
                kernelBean.setOtherCategory(null);
            }
            kernelBean.setCustomerName(etCustomer.getText().toString());
            kernelBean.setCaseManager(caseManager);
            if (!StringUtil.isEmpty(fileInfoList)) {
                allFileInfoList.addAll(fileInfoList);
            }
            kernelBean.setRemark(TextUtils.isEmpty(etRemark.getText()) ? null : etRemark.getText().toString());
        } else if (pageFrom.equals("3")) {
            kernelBean.setCreateUser(H5Util.getCurUserId());
            kernelBean.setUserId(lawyerId);
            kernelBean.setApplyReason(TextUtils.isEmpty(etApplyReason.getText()) ? null : etApplyReason.getText().toString());
            kernelBean.setRemark(TextUtils.isEmpty(etRemark.getText()) ? null : etRemark.getText().toString());
            if (!StringUtil.isEmpty(fileInfoList)) {
                allFileInfoList.addAll(fileInfoList);
            }
        }
        // Removes every "1111" entry from compileList in place; j-- retries the index after a
        // removal. Example: ids ["1111","a","1111"] lose index 0 to give ["a","1111"], j goes back
        // to 0, and at j=1 the last one goes, leaving ["a"].
        if (isAdmin) {
            kernelBean.setApprovalRule(approvalRule);
            kernelBean.setNeedAllVote(needAllVote);
            kernelBean.setSendMsg(sendMsg);
            for (int j = 0; j < compileList.size(); j++) {
                if (compileList.get(j).getUserId().equals("1111")) {
                    compileList.remove(j);
                    j--;
                }
            }
            // Under rule "3", "1111" entries are dropped from the designated list in the same way.
            // Each remaining designated user marks the member with the same id in compileList as
            // designated, which also changes the list shown on screen.
            if (!StringUtil.isEmpty(approvalRule) && approvalRule.equals("3")) {
                for (int i = 0; i < appointCompileList.size(); i++) {
                    if (appointCompileList.get(i).getUserId().equals("1111")) {
                        appointCompileList.remove(i);
                        i--;
                    } else {
                        for (int j = 0; j < compileList.size(); j++) {
                            if (compileList.get(j).getUserId().equals(appointCompileList.get(i).getUserId())) {
                                compileList.get(j).setDesignated(true);
                                break;
                            }
                        }
                    }
                }
                kernelBean.setDesignatedUserList(appointCompileList);
            }
            kernelBean.setApprovalUserList(compileList);
        } else {
            kernelBean.setApprovalRule("1");
        }
        kernelBean.setFileList(allFileInfoList);

        loading.setVisibility(View.VISIBLE);
        // On code 0 the screen returns RESULT_OK to its caller and closes; any other code shows
        // the server message. An unparsed reply only hides the loading view.
        OkHttpUtils.post("secAudit/matters/apply/save", kernelBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String result) {
                LogUtil.longLog("tljApplySave", "" + result);
                baseRes = new Gson().fromJson(result, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });

    }

    /**
     * With no groups chosen, all three member lists are emptied locally with no request. Otherwise
     * the group ids are posted and the lists are rebuilt from the reply.
     */
    public void getCompileGroupRule() {
        if (StringUtil.isEmpty(groupIdList)) {
            replyUserList.clear();//所有的人
            compileList.clear();//所有的人
            appointCompileList.clear();//指定人
            addCompileMemberAdapter.setDataList(compileList, "assCaseCompile", false);
            appointMemberAdapter.setDataList(appointCompileList, "assCaseCompile", false);
            return;
        } else {
            loading.setVisibility(View.VISIBLE);
            OkHttpUtils.post("secAudit/approvalTeam/userByIdList", new BaseReqObj(groupIdList), new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String result) {
                    LogUtil.longLog("tljteamList", "" + result);
                    kernelListRes = new Gson().fromJson(result, KernelListRes.class);
                }

                @Override
                public void httpError(String error) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if (kernelListRes == null) {
                        return;
                    }
                    if (kernelListRes.getCode() == 0) {
                        if (kernelListRes.getInfo() != null) {
                            // All three lists are replaced rather than extended. replyUserList and
                            // compileList are filled in the same loop, which keeps their indexes
                            // aligned.
                            replyUserList.clear();
                            compileList.clear();
                            appointCompileList.clear();
                            if (!StringUtil.isEmpty(kernelListRes.getInfo().getApprovalUserList())) {
                                for (int i = 0; i < kernelListRes.getInfo().getApprovalUserList().size(); i++) {
                                    replyUserList.add(new ReplyUserBean(kernelListRes.getInfo().getApprovalUserList().get(i).getUserId(), kernelListRes.getInfo().getApprovalUserList().get(i).getUserName(), kernelListRes.getInfo().getApprovalUserList().get(i).getPhoto()));
                                    compileList.add(new MemberBean(kernelListRes.getInfo().getApprovalUserList().get(i).getUserId(), kernelListRes.getInfo().getApprovalUserList().get(i).getUserName(), kernelListRes.getInfo().getApprovalUserList().get(i).getPhoto()));
                                }
                            }
                            addCompileMemberAdapter.setDataList(compileList, "assCaseCompile", false);
                            // A missing rule falls back to "1", and setRuleUI redraws before the
                            // designated list is filled. Designated users are loaded only when the
                            // rule is "3".
                            approvalRule = kernelListRes.getInfo().getApprovalRule() == null ? "1" : kernelListRes.getInfo().getApprovalRule();
                            setRuleUI();
                            if (!StringUtil.isEmpty(approvalRule) && approvalRule.equals("3") && !StringUtil.isEmpty(kernelListRes.getInfo().getDesignatedUserList())) {
                                for (int i = 0; i < kernelListRes.getInfo().getDesignatedUserList().size(); i++) {
                                    appointCompileList.add(new MemberBean(kernelListRes.getInfo().getDesignatedUserList().get(i).getUserId(), kernelListRes.getInfo().getDesignatedUserList().get(i).getUserName(), kernelListRes.getInfo().getDesignatedUserList().get(i).getPhoto()));
                                }
                            }
                            appointMemberAdapter.setDataList(appointCompileList, "assCaseCompile", false);
                        }
                    } else {
                        // On a non-zero code the current member lists are left as they were and
                        // the server message is shown.
                        ToastUtil.toastLongMessage(kernelListRes.getMsg());
                    }
                }
            });
        }


    }


    /**
     * Stores the target list, then offers four sources, each behind a permission check: the image
     * picker (TAKE_PHOTO), the camera (gotoCamera), any file (403) and scan-to-PDF (21).
     */
    public void addDialogFile(int flag) {
        this.fileFlag = flag;
        UpLoadFileAlertDialog fileChooseDialog = new UpLoadFileAlertDialog(CreateKernelActivity.this).builder();
        fileChooseDialog.setChoosePhoto(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(CreateKernelActivity.this).isPerMissionReadAndWrite(CreateKernelActivity.this, v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        MatisseUtil.chooseMoreImage(CreateKernelActivity.this, TAKE_PHOTO);
                    }
                });
            }
        }).setChooseCamera(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(CreateKernelActivity.this).isPerMissionCamera(CreateKernelActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        gotoCamera();
                    }
                });
            }
        }).setChooseFile(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(CreateKernelActivity.this).isPerMissionReadAndWrite(CreateKernelActivity.this, v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startSendFile();
                    }
                });
            }
        }).setScanTopdf(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(CreateKernelActivity.this).isPerMissionCamera(CreateKernelActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startActivityForResult(new Intent(CreateKernelActivity.this, CreatePdfForImgActivity.class).putExtra("pageFrom", "journal"), 21);
                    }
                });
            }
        });
        fileChooseDialog.setCancelable(true);
        fileChooseDialog.show();
    }

    /**
     * The photo Uri comes back through TUICore's callback, not onActivityResult, and is uploaded
     * straight away. A null result or Uri is ignored.
     */
    private void gotoCamera() {
        Bundle bundle = new Bundle();
        bundle.putInt("camera_type", 257);
        TUICore.startActivityForResult(this, CameraActivity.class, bundle, result -> {
            if (result.getData() != null) {
                Uri uri = result.getData().getData();
                if (uri != null) {
                    uploadFileByUri(uri);
                }
            }
        });

    }


    /**
     * Lets the user pick any openable content type; the result is 403.
     */
    public void startSendFile() {
        Intent intent = new Intent();
        //chooses all file type.
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 403);
    }


    /**
     * The Uri is turned into a file path first; if no path can be found, the method returns
     * without a message.
     */
    public void uploadFileByUri(Uri uri) {
        if (uri == null) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        filePath = FileUtilUriToPath.getFileAbsolutePath(this, uri);
        if (StringUtil.isEmpty(filePath)) {
            return;
        } else {
            File file = new File(filePath);
            uploadFile(file);
        }
    }

    /**
     * Uploads one file with the loading text shown. A literal "fail" reply shows a toast and hides
     * the loading view. Otherwise callBack turns a code-0 reply into a FileListBean and appends it
     * to the list chosen by fileFlag.
     */
    private void uploadFile(File file) {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String result) {
                if (result.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                    return;
                } else {
                    uploadRes = new Gson().fromJson(result, UploadRes.class);
                }
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if (uploadRes == null) {
                    return;
                }
                if (uploadRes.code == 0) {
                    fileListBean = new FileListBean();
                    fileListBean.setFileName(file.getName());
                    fileListBean.setFileSize("" + uploadRes.fileSize);
                    fileListBean.setFileUrl(uploadRes.fileUrl);
                    fileListBean.setFileId(uploadRes.fileId);
                    fileListBean.setSourceType("1");
                    // The suffix is the text after the last dot: "a.b.pdf" gives "pdf". A name
                    // with no dot gives index -1+1=0, so the whole name becomes the suffix.
                    fileListBean.setSuffix(file.getName().substring(file.getName().lastIndexOf(".") + 1));
                    // Résumé uploads get bizType "63". Other uploads get "64" in mode 1 and "65"
                    // in the other modes.
                    if (fileFlag == 1) {
                        fileListBean.setBizType("63");
                        vcFileInfoList.add(fileListBean);
                        vcFileAdapter.setData(vcFileInfoList, 0);
                    } else {
                        fileListBean.setBizType(pageFrom.equals("1") ? "64" : "65");
                        fileInfoList.add(fileListBean);
                        fileAdapter.setData(fileInfoList, 0);
                    }
                } else {
                    // When the upload code is not 0, the toast shows the reply's success field.
                    ToastUtil.toastShortMessage(uploadRes.success);
                }
            }
        });
    }

    /**
     * Clears the group label, shows the tag list only when there are group names, and builds a new
     * adapter over groupNameList each time.
     */
    private void initFlowDate() {
        tvGroupName.setText(null);
        if (!StringUtil.isEmpty(groupNameList)) {
            ryFlowlayout.setVisibility(View.VISIBLE);
        } else {
            ryFlowlayout.setVisibility(View.GONE);
        }
        flowAdapter = new FlowAdapter(R.layout.layout_tagmineuserinfo_item, groupNameList);
        ryFlowlayout.setAdapter(flowAdapter);
    }

    /**
     * Routes each picker result by its request code; results without RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chooser's list replaces both member lists, which are filled in one loop so their
        // indexes stay aligned; a null list leaves both empty.
        if (requestCode == 1001 && resultCode == RESULT_OK) {//内核事项回复人员-多选
            replyUserList.clear();
            compileList.clear();
            List<ReplyUserBean> replyUserList0 = (List<ReplyUserBean>) data.getSerializableExtra("chooseUserList");
            if (replyUserList0 != null) {
                replyUserList.addAll(replyUserList0);
                for (int i = 0; i < replyUserList.size(); i++) {
                    compileList.add(new MemberBean(replyUserList.get(i).getUserId(), replyUserList.get(i).getUserName(), replyUserList.get(i).getPhoto()));
                }
            }
            addCompileMemberAdapter.setDataList(compileList, "assCaseCompile", false);
        } else if (requestCode == 1200 && resultCode == RESULT_OK) {//属地分所
            // A new branch makes the chosen lawyer and case manager invalid, so both are cleared
            // and the confirm checks will ask for them again in the modes that need them.
            teamId = data.getStringExtra("dicKey");
            tvLawCompany.setText(data.getStringExtra("dicValue"));
            lawyerId = null;
            lawyerName = null;
            tvLawyer.setText(null);
            caseManager = null;
            tvCaseParty.setText(null);
        } else if (requestCode == 1201 && resultCode == RESULT_OK) {//律师
            // The lawyer picker also returns the lawyer's deduct category, which replaces the one
            // read from preferences.
            lawyerId = data.getStringExtra("reminderId");
            lawyerName = data.getStringExtra("reminderName");
            deductCategory = data.getStringExtra("deductCategory");
            deductCategoryName = data.getStringExtra("deductCategoryName");
            tvLawyer.setText(lawyerName);
            tvDeductCategory.setText(deductCategoryName);
        } else if (requestCode == 1202 && resultCode == RESULT_OK) {//准入类别-内核
            // The keys are stored both as a list and as the joined string that is sent. The
            // other-category row is shown only for exactly one key, "12".
            projectTypeList = data.getStringArrayListExtra("dicKey");
            tvCategory.setText(StringUtil.toString(data.getStringArrayListExtra("dicValue")));
            projectTypeStr = StringUtil.toString(projectTypeList);
            if (projectTypeList.size() == 1 && projectTypeList.get(0).equals("12")) {
                layoutOtherCategory.setVisibility(View.VISIBLE);
            } else {
                layoutOtherCategory.setVisibility(View.GONE);
            }
        } else if (requestCode == 1203 && resultCode == RESULT_OK) {//案件负责人
            caseManager = data.getStringExtra("reminderId");
            tvCaseParty.setText(data.getStringExtra("reminderName"));
        } else if (requestCode == 1204 && resultCode == RESULT_OK) {//项目类型-立项
            // The same two keys decide the other-category row here and in createKernel.
            caseType = data.getStringExtra("dicKey");
            tvProjectType.setText(data.getStringExtra("dicValue"));
            Log.i("tljcaseType", "caseType: " + caseType);
            if (caseType.equals("11") || caseType.equals("0317")) {
                layoutOtherCategory.setVisibility(View.VISIBLE);
            } else {
                layoutOtherCategory.setVisibility(View.GONE);
            }
        }

        else if (requestCode == 403 && resultCode == RESULT_OK) {//添加文件
            // A null Uri is handled inside uploadFileByUri, which shows a toast.
            Uri uri = data.getData();
            uploadFileByUri(uri);
        } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {//多选图片回调
            try {
                // Each selected image is uploaded on its own, so every one adds its own entry when
                // its upload finishes.
                ArrayList<Uri> newSelectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                if (newSelectedUris != null) {
                    selectedUris.clear();
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                }
                if (selectedUris != null && selectedUris.size() > 0) {
                    for (int i = 0; i < selectedUris.size(); i++) {
                        Uri uri = selectedUris.get(i);
                        uploadFileByUri(uri);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 21 && resultCode == RESULT_OK) {//pdf回调
            // The scan screen returns the generated PDF as a File, which goes straight to
            // uploadFile.
            if (data.getSerializableExtra("pdfFile") != null) {
                File file = (File) data.getSerializableExtra("pdfFile");
                uploadFile(file);
            }
        } else if (requestCode == 131 && resultCode == RESULT_OK) {//律师
            // Stores the same four lawyer fields as 1201, but refreshes only the lawyer label.
            lawyerId = data.getStringExtra("reminderId");
            lawyerName = data.getStringExtra("reminderName");
            deductCategory = data.getStringExtra("deductCategory");
            deductCategoryName = data.getStringExtra("deductCategoryName");
            tvLawyer.setText(lawyerName);
        } else if (requestCode == 1300 && resultCode == RESULT_OK) {//重命名
            // Renames the entry at the stored position and sets its label to the same name.
            if (doFileType == 1) {
                vcFileInfoList.get(doFilePos).setFileName(data.getStringExtra("fileName"));
                vcFileInfoList.get(doFilePos).setLabel(data.getStringExtra("fileName"));
                vcFileAdapter.setData(vcFileInfoList);
            } else if (doFileType == 2) {
                fileInfoList.get(doFilePos).setFileName(data.getStringExtra("fileName"));
                fileInfoList.get(doFilePos).setLabel(data.getStringExtra("fileName"));
                fileAdapter.setData(fileInfoList);
            }
        } else if (requestCode == 1301 && resultCode == RESULT_OK) {//选择审批小组
            // The picker's id and name lists replace the stored ones; the tags are redrawn and the
            // members reloaded for the new groups.
            groupIdList = data.getStringArrayListExtra("dicKey");
            groupNameList = data.getStringArrayListExtra("dicValue");
            initFlowDate();
            getCompileGroupRule();
        } else if (requestCode == 1302 && resultCode == RESULT_OK) {//全员成员
            // The three arrays are parallel. Entries "1111" and "2222" are removed from all three
            // at the same index, and i-- retries that index. Example: ["2222","x"] becomes ["x"]
            // after i=0.
            ArrayList<String> reminderInfo = data.getStringArrayListExtra("reminders");
            ArrayList<String> reminderInfoNickName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> reminderHeads = data.getStringArrayListExtra("remindersHead");
            if (reminderInfo != null) {
                for (int i = 0; i < reminderInfo.size(); i++) {
                    if (reminderInfo.get(i).equals("1111") || reminderInfo.get(i).equals("2222")) {
                        reminderInfo.remove(i);
                        reminderInfoNickName.remove(i);
                        reminderHeads.remove(i);
                        i--;
                    }
                }
            }
            // New members are added after the existing ones, without clearing either list.
            if (reminderInfo != null) {
                for (int i = 0; i < reminderInfo.size(); i++) {
                    replyUserList.add(new ReplyUserBean(reminderInfo.get(i), reminderInfoNickName.get(i), reminderHeads.get(i)));
                    compileList.add(new MemberBean(reminderInfo.get(i), reminderInfoNickName.get(i), reminderHeads.get(i)));
                }
            }
            addCompileMemberAdapter.setDataList(compileList, "assCaseCompile", false);
        } else if (requestCode == 1303 && resultCode == RESULT_OK) {//指定人
            // Same filtering as above, but the designated list is cleared first, so the returned
            // selection replaces it completely.
            ArrayList<String> reminderInfo = data.getStringArrayListExtra("reminders");
            ArrayList<String> reminderInfoNickName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> reminderHeads = data.getStringArrayListExtra("remindersHead");
            appointCompileList.clear();
            if (reminderInfo != null) {
                for (int i = 0; i < reminderInfo.size(); i++) {
                    if (reminderInfo.get(i).equals("1111") || reminderInfo.get(i).equals("2222")) {
                        reminderInfo.remove(i);
                        reminderInfoNickName.remove(i);
                        reminderHeads.remove(i);
                        i--;
                    }
                }
            }
            if (reminderInfo != null) {
                for (int i = 0; i < reminderInfo.size(); i++) {
                    appointCompileList.add(new MemberBean(reminderInfo.get(i), reminderInfoNickName.get(i), reminderHeads.get(i)));
                }
            }
            appointMemberAdapter.setDataList(appointCompileList, "assCaseCompile", false);
        }
    }

    /**
     * Shows each chosen group name as a tag with a delete icon. mData is the same list as
     * groupNameList, so the tags read the live names.
     */
    class FlowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        List<String> mData = new ArrayList<>();

        public FlowAdapter(int structureCurrentLevelLayoutResId, List<String> tagList) {
            super(structureCurrentLevelLayoutResId, tagList);
            mData = tagList;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            try {
                TextView textView = (TextView) helper.getView(R.id.tv_tab);
                ImageView imgDelete = (ImageView) helper.getView(R.id.img_delete_label);
                imgDelete.setVisibility(View.VISIBLE);
                // Reads the name by adapter position from mData rather than from the item
                // argument.
                String groupName = (mData.get(helper.getAdapterPosition()));
                Log.i("tljgroupName", "groupName: " + groupName);
                textView.setText(mData.get(helper.getAdapterPosition()));
                imgDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removal runs only when ButtonUtils.isFastDoubleClick() returns true. It
                        // deletes the same index from the id and name lists, redraws the tags and
                        // reloads members for the groups that remain.
                        if (ButtonUtils.isFastDoubleClick()) {
                            groupIdList.remove(helper.getAdapterPosition());
                            groupNameList.remove(helper.getAdapterPosition());
                            initFlowDate();
                            getCompileGroupRule();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Limits a field to 300 characters and keeps a counter label up to date.
     */
    private class CustomTextWatcher implements TextWatcher {
        EditText editText = null;
        TextView textView = null;
        int flag = 0;

        public CustomTextWatcher(int flag, EditText editText, TextView textView) {
            this.flag = flag;
            this.editText = editText;
            this.textView = textView;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int before, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int after) {
            // Text over 300 characters is cut to the first 300 with the cursor placed at the end.
            // Because setText fires this watcher again, the second pass shows the counter: pasting
            // 320 characters ends as 300 characters with "300/300" shown.
            if (charSequence != null) {
                if (charSequence.toString().length() > 300) {
                    ToastUtil.toastShortMessage("最多只能输入300个字");
                    editText.setText(charSequence.toString().substring(0, 300));
                    editText.requestFocus();
                    editText.setSelection(editText.getText().length());
                } else {
                    textView.setText(charSequence.toString().length() + "/" + 300);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * The dialog's result replaces the whole content of the given field; the two audio buttons
     * have no actions.
     */
    public void autoAlertUI(EditText editText) {
        AutoAlertDialog dialog = new AutoAlertDialog(this).builder();
        dialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
            @Override
            public void onResult(TextView textView, String text) {
                editText.setText(text);
            }
        });
        dialog.setAudioTotext(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }).setAudioCancal(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }).setCancelable(false).show(CreateKernelActivity.this, editText);
    }

}
