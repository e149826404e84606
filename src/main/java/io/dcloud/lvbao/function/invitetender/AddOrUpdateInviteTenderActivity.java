/*
 * Creates or edits one tender registration and posts it as an AddTenderReq to
 * "caseInfo/inviteTendersInfo/generate". In edit mode the form is first filled from the
 * InviteTenderBean passed in the intent. Changing the inviting unit, the parties or the tender
 * unit runs a conflict check and reloads the preset approval flow through
 * getSysAdmineCompile(0,0), while seal edits on a file call getSysAdmineCompile(1,pos) to refresh
 * auto-sign and the seal types on offer. Child screens report back through onActivityResult by
 * request code, and callbacks share state through fields such as filePos, fileList, partyBeanList
 * and the approver lists. Submitting runs saveInviteTender, then sealAddressCheck, then saveData.
 */
package io.dcloud.lvbao.function.invitetender;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.function.adapter.compile.CompileBindListAdapter;
import io.dcloud.lvbao.function.adapter.customer.FileListAdapter;
import io.dcloud.lvbao.function.admin.ChooseSysTypeActivity;
import io.dcloud.lvbao.function.cases.CounterPartActivity;
import io.dcloud.lvbao.function.cases.NewCaseConflictActivity;
import io.dcloud.lvbao.function.cases.PersonInputMateActivity;
import io.dcloud.lvbao.function.compile.ChooseBindCompileActivity;
import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.InviteTenderBean;
import io.dcloud.lvbao.function.entity.obj.SetSealBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.obj.TeamBean;
import io.dcloud.lvbao.function.entity.req.AddTenderReq;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.entity.req.PortraitReq;
import io.dcloud.lvbao.function.entity.req.SysAdmineCompileReq;
import io.dcloud.lvbao.function.entity.res.PortraitRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.law.addcase.ChooseLawyerActivity;
import io.dcloud.lvbao.function.law.addcase.ChooseSystemTypeActivity;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.req.CaseConflictReq;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.function.law.entity.res.CaseConflictRes;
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
import io.dcloud.lvbao.imutils.SoftKeyBoardUtil;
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
import io.dcloud.lvbao.utils.WorkPromissionUtil;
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

public class AddOrUpdateInviteTenderActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_invite_unit)
    TextView tvInviteUnit;
    @BindView(R.id.et_tender_num)
    EditText etTenderNum;
    @BindView(R.id.tv_invite_date)
    TextView tvInviteDate;
    @BindView(R.id.tv_invite_date_mustinput)
    TextView tvInviteDateMustinput;
    @BindView(R.id.tv_invite_enddate)
    TextView tvInviteEnddate;
    @BindView(R.id.tv_invite_enddate_mustinput)
    TextView tvInviteEnddateMustinput;
    @BindView(R.id.et_tender_context)
    EditText etTenderContext;
    @BindView(R.id.tv_tender_unit_des)
    TextView tvTenderUnitDes;
    @BindView(R.id.tv_tender_unit)
    TextView tvTenderUnit;
    @BindView(R.id.tv_tenderer)
    TextView tvTenderer;
    @BindView(R.id.img_bind_other_compile)
    ImageView imgBindOtherCompile;
    @BindView(R.id.layout_bind_other_compile)
    LinearLayout layoutBindOtherCompile;
    @BindView(R.id.layout_add_other_compile)
    LinearLayout layoutAddOtherCompile;
    @BindView(R.id.lv_other_compile)
    MyListView lvOtherCompile;
    @BindView(R.id.tv_tender_type)
    TextView tvTenderType;
    @BindView(R.id.et_tender_remark)
    EditText etTenderRemark;
    @BindView(R.id.tv_entry_date)
    TextView tvEntryDate;
    @BindView(R.id.img_addfile_icon)
    ImageView imgAddfileIcon;
    @BindView(R.id.lv_lawwork_file)
    MyListView lvLawworkFile;
    @BindView(R.id.layout_opparty)
    LinearLayout layoutOpparty;
    @BindView(R.id.tv_add_opparty)
    TextView tvAddOpparty;
    @BindView(R.id.lv_opparty)
    MyListView lvOpparty;
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;
    @BindView(R.id.layout_tender_type)
    LinearLayout layoutTenderType;

    @BindView(R.id.loading)
    Loading loading;


    /**
     * Rebuilt on every initTimerPicker call, so its callback always carries the dateFlag of the
     * field that opened it.
     */
    CustomDatePicker mTimerPicker = null;
    CaseCustomPicker customDatePicker = null;
    List<String> tenderStatusList = new ArrayList<>();
    UploadRes uploadRes = null;//文件上传实体类
    /**
     * In add mode this is read from the "tenderStatus" intent extra; what is sent to the server is
     * the string tenderStatus, which add mode always resets to "1".
     */
    int status = 0;
    String tenderId = "";//招标ID
    String tenderStatus = "1";//招标状态1-待招标，2-已中标，3-未中标，4-流标，5-废标
    String inviteUnitId = "";//招标单位ID
    String inviteUnitName = "";//招标单位
    String teamId = "";//投标单位组织机构ID
    String teamName = "";//投标单位组织机构名字
    String tendererId = "";//投标人ID
    String tendererName = "";//投标人
    ArrayList<Uri> selectedUris = new ArrayList<>();//添加文件返回的集合
    /**
     * Request code for the gallery picker; onActivityResult matches results against this same
     * constant.
     */
    public static final int TAKE_PHOTO = 0x000000D;//图库选择
    AddTenderReq addTenderReq = null;//新建招标业务实体类
    BaseResult baseRes = null;
    PortraitRes portraitRes = null;//上传及保存文件返回实体

    List<String> sealTypeList = new ArrayList<>();//用章类型集合
    List<String> tagId = new ArrayList<>();//用来传递选中的数据id
    List<String> tagName = new ArrayList<>();//用来传递选中的数据名称
    /**
     * Business file IDs: saveFile adds one after each upload and deleteLawWorkFile removes it
     * after a server delete. saveData sends the list as fileIdList.
     */
    List<String> fileIdList = new ArrayList<>();//已上传附件id集合
    FileListAdapter fileListAdapter = null;//文件列表适配器
    /**
     * Rows shown by fileListAdapter. setDesInfo replaces this reference with the bean's list, and
     * the adapter is then given that new list.
     */
    List<FileListBean> fileList = new ArrayList<>();//上传文件集合
    /**
     * Overwritten in initView by the "pageFlag" intent extra, so this default only lasts until
     * initView runs.
     */
    String pageFlag = "addTender";//页面来源,addTender新增页面，updateTender修改页面
    InviteTenderBean tenderBean = null;
    ButtomMuneDialog fileSetDialog = null;
    /**
     * Index of the file row being edited. Every adapter callback sets it before launching a child
     * screen, and the result handlers for 101, 102, 105, 1001 and the date picker write to
     * fileList at this index.
     */
    int filePos = 0;
    BaseResult baseResult = null;
    String download = null;
    CaseConflictRes caseConflictRes = null;
    /**
     * Set from the conflict response and sent with the type-0 approval-flow request.
     */
    boolean keywordsConflict = false;               //关键词是否冲突（true表示冲突）
    CaseSystemCompilRes caseSystemCompilRes = null;//获取系统预设定的审批流
    /**
     * Despite its name, true lets saveData go on. It is set false only when the approval-flow
     * query returns 500 with no data object, and every type-0 reload resets it to true.
     */
    boolean canNotCompile = true;                   //是否允许提交
    /**
     * Approval nodes. Type-0 responses fill it, and saveData replaces its contents with whatever
     * viewCompileMember holds before submitting.
     */
    List<CompileBean> memberIdBeanList = new ArrayList<>();//被管理模式流程审批人的数据集合
    CompileBean memberIdBean = null;//新建和审核传递的接口实体
    ArrayList<ArrayList<MemberBean>> listGroup = null;//管理模式流程审批人集合
    ArrayList<MemberBean> newList = null;//子集
    ArrayList<MemberBean> memberBeanList = null;//被管理模式流程审批人集合
    ArrayList<ArrayList<MemberBean>> twoListMember = new ArrayList<>();//抄送人集合
    List<String> approvalUserIdList = new ArrayList<>();//流程审批人id
    List<String> memberIdList = new ArrayList<>();//管理模式流程审批人id
    /**
     * Filled from the copy-recipient result (4002) after placeholder entries are removed. saveData
     * attaches it to the first approval node.
     */
    List<String> listCopyMemberId = new ArrayList<>();//将抄送人转化为id
    List<String> listCopyMemberName = new ArrayList<>();//将抄送人转化为Name
    List<String> listCopyMemberHead = new ArrayList<>();//将抄送人转化为头像

    String name = "";//申请人
    String englishName = "";
    boolean isCompany = false;
    String card = "";
    String userId = "";
    /**
     * Index of the party being edited; -1 means a new party is appended when CounterPartActivity
     * returns.
     */
    int doPos = 0;
    OPPartyAdapter partyAdapter = null;
    List<AddCasePartyBean> partyBeanList = new ArrayList<>();
    /**
     * Dictionary key of the tender type. It must be non-empty together with the label for
     * saveInviteTender to pass.
     */
    String tenderType = null;
    String tenderTypeName = null;
    /**
     * File-level response from getSysAdmineCompile(1, …). It is kept apart from
     * caseSystemCompilRes so that a seal query never overwrites the approval-flow result.
     */
    CaseSystemCompilRes fileAddressCompilRes = null;//获取文件是否用章及个人章所需审批人id
    List<SysDictionaryBean> flowList = new ArrayList<>();
    /**
     * Parallel name and ID lists split from the file-level response's chapterType and
     * chapterTypeName. When the ID list is non-empty, the seal-type picker only offers these
     * entries.
     */
    List<String> oldFlowNameList = new ArrayList<>();
    List<String> oldFlowIdList = new ArrayList<>();
    AdminDataReq adminDataReq = null;//获取审批流所需的参数
    /**
     * Taken from the data object of a 500 approval-flow response.
     */
    boolean partyChangeResearch = false;//是否存在审批人变更
    String defaultChapterType, defaultChapterTypeName;
    boolean isBindOhterCompile = false;//是否要关联其他审批
    CompileBindListAdapter compileBindListAdapter = null;
    List<ApprovalPojoBean> chooseApprovalPojoList = new ArrayList<>();
    List<String> relatedFlowApprovalIdList = new ArrayList<>();
    String linkableApprovalType = "";       //可关联的审批类型，空字符串表示无可查询的关联的审批
    boolean fileChapterIsMust = false;      //用章是否必填
    /**
     * Counts 500 responses that carry a data object. The first one is shown silently and later
     * ones also toast the server message.
     */
    int getSysCompilecount = 0;
    /**
     * When the approval-flow response enables this, the "link other approvals" row is made
     * visible.
     */
    boolean approvalLink = false;           //是否允许关联审批流
    CompanyTeamRes companyTeamRes = null;
    /**
     * teamList and teamNameList are filled together in teamListByUserId, so index i in both refers
     * to the same team.
     */
    List<TeamBean> teamList = new ArrayList<>();
    List<String> teamNameList = new ArrayList<>();
    @Override
    protected int initLayout() {
        return R.layout.activity_add_invite_tender;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initView() {
        // Must run before anything touches a @BindView field; every later step in initView uses
        // bound views.
        ButterKnife.bind(this);
        // The labels are in the same order as the status codes 1 to 5 listed beside tenderStatus.
        tenderStatusList.add("待招标");
        tenderStatusList.add("已中标");
        tenderStatusList.add("未中标");
        tenderStatusList.add("流标");
        tenderStatusList.add("废标");
        fileIdList.clear();
        getSysCompilecount = 0;
        // The assignment inside the condition stores the intent extra in pageFlag. If the extra is
        // missing, pageFlag becomes null, neither branch runs and the page behaves as neither add
        // nor edit.
        if(!StringUtil.isEmpty(pageFlag = getIntent().getStringExtra("pageFlag")) &&pageFlag.equals("addTender")){
            titleBar.setTitle("添加招标",ITitleBarLayout.POSITION.MIDDLE);
            status = getIntent().getIntExtra("tenderStatus",0);
            tenderStatus = "1";
            // In add mode the current user is the default tenderer and teamId is cleared, so a
            // tender unit must be chosen or picked automatically by teamListByUserId.
            tendererId = H5Util.getCurUserId();
            tvTenderer.setText(H5Util.getCurUserNick());
            teamId = null;
        }else  if(!StringUtil.isEmpty(pageFlag) && pageFlag.equals("updateTender")){
            titleBar.setTitle("修改招标",ITitleBarLayout.POSITION.MIDDLE);
            // May be null; the check near the end of initView closes the page in that case.
            tenderBean = ((InviteTenderBean) getIntent().getSerializableExtra("tenderBean"));

        }
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shows the required markers for the two invite dates. saveInviteTender enforces the same
        // flag.
        if(ConstantUtils.inviteTenderFlag){
            tvInviteDateMustinput.setVisibility(View.VISIBLE);
            tvInviteEnddateMustinput.setVisibility(View.VISIBLE);
        }
        // Defaults both dates to today. In edit mode setDesInfo runs later and overwrites them
        // with the bean's values.
        tvInviteDate.setText(DateUtil.getData());
        tvEntryDate.setText(DateUtil.getData());
        // The same flag decides whether the unit is labelled as the host department or the tender
        // unit. saveInviteTender reuses the hint as its error text, so the message follows the
        // label.
        tvTenderUnitDes.setText(ConstantUtils.inviteTenderCompileChooseFlag ? "主办部门" :"投标单位");
        tvTenderUnit.setHint(ConstantUtils.inviteTenderCompileChooseFlag ? "请选择主办部门" :"请选择投标单位");
        // Runs in both modes. Edit mode still shows the bean's tenderer only because setDesInfo
        // runs after this.
        tendererId = H5Util.getCurUserId();
        tendererName = H5Util.getCurUserNick();
        tvTenderer.setText(tendererName);
        download = TUIKitConstants.getSavePath(this);//设置文件下载地址
        // The adapter's mode argument is 2 or 7 depending on inviteTenderFileSealFlag.
        fileListAdapter = new FileListAdapter(this,ConstantUtils.inviteTenderFileSealFlag ? 2 : 7,fileList);
        lvLawworkFile.setAdapter(fileListAdapter);
        partyAdapter = new OPPartyAdapter(this,1,partyBeanList);
        lvOpparty.setAdapter(partyAdapter);
        partyAdapter.setOnItemDoClick(new OPPartyAdapter.OnItemDoClick() {
            @Override
            public void onDeleteClick(int doPos, AddCasePartyBean partyBean) {
                partyBeanList.remove(doPos);
                partyAdapter.setData(partyBeanList);
                getCaseConflict();
                getSysAdmineCompile(0,0);
            }

            @Override
            public void onItemClick(int doPos, AddCasePartyBean partyBean) {
                LogUtil.longLog("tljbeanbean","00bean:"+new Gson().toJson(partyBean));
                name = partyBean.getName();
                englishName = partyBean.getNameEn();
                isCompany = partyBean.isCompany();
                card = partyBean.getIdNo();
                userId = partyBean.getId();
                AddOrUpdateInviteTenderActivity.this.doPos = doPos;
                startActivityForResult(new Intent(AddOrUpdateInviteTenderActivity.this, CounterPartActivity.class)
                        .putExtra("doPos", AddOrUpdateInviteTenderActivity.this.doPos)
                        .putExtra("id", userId)
                        .putExtra("name", name)
                        .putExtra("englishName", englishName)
                        .putExtra("isCompany", isCompany)
                        .putExtra("card", card), 103);
            }
        });
        fileListAdapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
            @Override
            public void doMoreListener(int pos, FileListBean fileBean) {
                filePos = pos;
                deleteOrCompile(fileBean);
            }
        });
        fileListAdapter.setOnFileSealListener(new FileListAdapter.OnFileSealListener() {
            @Override
            public void sealAddress(int pos, FileListBean fileBean) {//预览
                filePos = pos;
                jumpSealPage(fileBean);
            }
            @Override
            public void isChapter(int pos, FileListBean fileBean) {//是否用章
                filePos = pos;
                fileList.get(pos).setChapter(!fileBean.isChapter());
                if(fileList.get(pos).isChapter() && StringUtil.isEmpty(fileList.get(pos).getChapterType())) {
                    fileList.get(pos).setCommonDate(DateUtil.getDataTimes());
                    fileList.get(pos).setChapterType("1");
                }
                fileListAdapter.setDataList(fileList);
                getSysAdmineCompile(1,pos);
            }
            @Override
            public void sealType(int pos, FileListBean fileBean) {//用章类型
                // With no file-level seal types known, this opens the generic dictionary picker.
                // Otherwise it builds the choices from the parallel oldFlowIdList and
                // oldFlowNameList, for example IDs [a,b] and names [A,B] give entries (a,A) and
                // (b,B). Both paths return on 101.
                filePos = pos;
                sealTypeList.clear();
                sealTypeList.addAll(StringUtil.strToList(fileBean.getType()));
                if(StringUtil.isEmpty(oldFlowIdList)) {
                    startActivityForResult(new Intent(AddOrUpdateInviteTenderActivity.this, ChooseSysTypeActivity.class)
                            .putExtra("pageFrom", "admin_case")
                            .putStringArrayListExtra("dicKey", (ArrayList<String>) sealTypeList)
                            .putExtra("pageFromName", "用章类型")
                            .putExtra("type", "0098")
                            .putExtra("isOnlyOne", false), 101);
                }else {
                    flowList.clear();
                    for(int i = 0; i<oldFlowIdList.size(); i++) {
                        flowList.add(new SysDictionaryBean(oldFlowIdList.get(i), oldFlowNameList.get(i)));
                    }
                    startActivityForResult(new Intent(AddOrUpdateInviteTenderActivity.this, ChooseSystemTypeActivity.class)
                            .putExtra("pageFrom", "moreSealType")
                            .putExtra("flowList", (Serializable) flowList)
                            .putStringArrayListExtra("dicKey", (ArrayList<String>) sealTypeList)
                            .putExtra("pageFromName", "用章类型")
                            .putExtra("isOnlyOne", false), 101);
                }
            }
            @Override
            public void sealWay(int pos, FileListBean fileBean, String type) {//用章方式
                filePos = pos;
                // Method "1" needs a new file-level query. Any other choice becomes method "2"
                // with auto-sign turned off and no server call.
                if(type.equals("1")){
                    fileList.get(pos).setChapterType("1");
                    fileListAdapter.setDataList(fileList);
                    getSysAdmineCompile(1,pos);
                }else {
                    fileList.get(pos).setChapterType("2");
                    fileList.get(pos).setAutoSign(false);
                    fileListAdapter.setDataList(fileList);
                }
            }
            @Override
            public void sealCount(int pos, FileListBean fileBean) {//用章份数
                filePos = pos;
                // Numeric input capped at 10; the value comes back as a string on request 102.
                startActivityForResult(new Intent(AddOrUpdateInviteTenderActivity.this, MineInputActivity.class)
                        .putExtra("showTitle", true)
                        .putExtra("title", "用章份数")
                        .putExtra("textValue", fileList.get(pos).getQuantity())
                        .putExtra("showNum", false)
                        .putExtra("maxNum", 10)
                        .putExtra("pageFlag", "sealCount")
                        .putExtra("inputType", 1), 102);
            }
            @Override
            public void sealTime(int pos, FileListBean fileBean) {//用章时间
                filePos = pos;
                initTimerPicker(4);//用章时间
                // Opens the picker at the file's current seal date, or at today when none is set.
                mTimerPicker.show(StringUtil.isEmpty(fileList.get(pos).getCommonDate())? DateUtil.getData() : fileList.get(pos).getCommonDate());
            }
            @Override
            public void sealRemark(int pos, FileListBean fileBean) {//用章说明
                filePos = pos;
                // Free-text input capped at 100 characters, returned on request 105.
                startActivityForResult(new Intent(AddOrUpdateInviteTenderActivity.this, MineInputActivity.class)
                        .putExtra("showTitle", true)
                        .putExtra("title", "用章说明")
                        .putExtra("textValue",  fileList.get(pos).getRemark())
                        .putExtra("showNum", true)
                        .putExtra("maxNum", 100)
                        .putExtra("pageFlag", "sealRemark")
                        .putExtra("inputType", 0), 105);
            }
            @Override
            public void deleteSealType(int pos, FileListBean fileBean, int sealPos, String id, String typeName) {//删除用章类型
                // type and typeName are comma-joined strings kept in step. Both are split, the
                // entry whose ID matches is removed from each list, and both are joined again; for
                // example type "a,b,c" without "b" becomes "a,c".
                tagId.clear();
                tagName.clear();
                tagId.addAll(StringUtil.strToList(fileList.get(pos).getType()));
                tagName.addAll(StringUtil.strToList(fileList.get(pos).getTypeName()));
                for(int i = 0; i<tagId.size(); i++){
                    if(tagId.get(i).equals(id)){
                        tagId.remove(i);
                        tagName.remove(i);
                    }
                }
                fileList.get(pos).setType(StringUtil.join(tagId, ","));
                fileList.get(pos).setTypeName(StringUtil.join(tagName, ","));
                fileListAdapter.setDataList(fileList);
                getSysAdmineCompile(1,pos);
            }
        });
        // Edit mode with a bean fills the form. Edit mode without one shows a toast and closes.
        if(!StringUtil.isEmpty(pageFlag) && pageFlag.equals("updateTender") && tenderBean != null){
            setDesInfo();
        }else if(!StringUtil.isEmpty(pageFlag) && pageFlag.equals("updateTender") && tenderBean == null){
            ToastUtil.toastLongMessage("未获取到数据！");
            finish();
        }
        // Loads the tenderer's teams. When the host-department flag is on and exactly one team
        // comes back, it is selected and the approval flow is loaded.
        teamListByUserId(1);
        // Built over chooseApprovalPojoList itself, so related approvals that setDesInfo added
        // before this adapter existed still appear.
        compileBindListAdapter = new CompileBindListAdapter(this,0,chooseApprovalPojoList);
        lvOtherCompile.setAdapter(compileBindListAdapter);
        compileBindListAdapter.setItemSelectOnClickListener(new CompileBindListAdapter.SelectOnClickListener() {
            @Override
            public void onItemClick(View view, int type, int position, ApprovalPojoBean item) {
                // The flow-approval ID is read from the row at position before that row is
                // removed, so the two removals must stay in this order.
                if(type == 1){
                    new TUIKitDialog(context).builder()
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setTitle("您确定不关联该审批么？")
                            .setDialogWidth(0.75f)
                            .setPositiveButton(getString(R.string.sure), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    relatedFlowApprovalIdList.remove(chooseApprovalPojoList.get(position).getFlowApprovalId());
                                    chooseApprovalPojoList.remove(position);
                                    compileBindListAdapter.notifyDataSetChanged();
                                }
                            }).setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();
                }
            }
        });
        //保存系统日志
        SaveSysLogUtils.saveUsedLog("投标预登记", "新增招标登记", "新增招标登记页");
    }

    public void setDesInfo(){
        // Copies the bean into the ID and name fields that saveData sends. The text views only
        // display these values.
        tenderId = tenderBean.getId();
        inviteUnitName = tenderBean.getInviteUnit();
        teamId = tenderBean.getTendersUnit();
        teamName = tenderBean.getTendersUnitName();
        tendererId = tenderBean.getTenderer();
        tendererName = tenderBean.getTendererName();
        tenderType = tenderBean.getType();
        tenderTypeName = tenderBean.getTypeName();
        tvInviteUnit.setText(tenderBean.getInviteUnit());
        etTenderNum.setText(tenderBean.getInviteNo());
        // substring(0, 10) keeps the yyyy-MM-dd part of a date-time string, so a non-empty value
        // is expected to be at least ten characters long.
        tvInviteDate.setText(StringUtil.isEmpty(tenderBean.getInviteDate()) ? null : tenderBean.getInviteDate().substring(0, 10));
        tvInviteEnddate.setText(StringUtil.isEmpty(tenderBean.getInviteEndDate()) ? null : tenderBean.getInviteEndDate().substring(0, 10));
        etTenderContext.setText(tenderBean.getContext());
        tvTenderer.setText(tendererName);
        tvTenderType.setText(tenderTypeName);
        tvTenderUnit.setText(teamName);
        tvEntryDate.setText(!StringUtil.isEmpty(tenderBean.getEntryDate()) ? tenderBean.getEntryDate().substring(0, 10) : null);
        etTenderRemark.setText(tenderBean.getRemark());
        // Replaces the party list with the bean's own list rather than copying into it.
        partyBeanList = tenderBean.getCasePartyList();
        partyAdapter.setData(partyBeanList);
        // Existing related approvals turn the link switch on and show the list, matching the
        // toggled-on state in onViewClicked.
        if(!StringUtil.isEmpty(tenderBean.getRelatedApprovalList())) {
            layoutBindOtherCompile.setVisibility(View.VISIBLE);
            isBindOhterCompile = true;
            imgBindOtherCompile.setImageResource(R.drawable.img_switchbtn_true);
            layoutAddOtherCompile.setVisibility(View.VISIBLE);
            lvOtherCompile.setVisibility(View.VISIBLE);
            chooseApprovalPojoList.addAll(tenderBean.getRelatedApprovalList());
            if(compileBindListAdapter != null)
                compileBindListAdapter.setData(chooseApprovalPojoList);
        }
        // The bean's file list becomes fileList, and rows whose fileFlag is "70" are dropped. The
        // i-- keeps the loop on the element that slid into the removed slot.
        if((fileList = tenderBean.getBusinessFileList()) == null){
            fileList = new ArrayList<>();
        }else {
            for (int i = 0; i < fileList.size(); i++) {
                if (!StringUtil.isEmpty(fileList.get(i).getFileFlag()) && fileList.get(i).getFileFlag().equals("70")) {
                    fileList.remove(i);
                    i--;
                }
            }
        }
        // The adapter must get the new reference because fileList was reassigned above.
        fileListAdapter.setDataList(fileList);
        if(!StringUtil.isEmpty(fileList)) {
            lvLawworkFile.setVisibility(View.VISIBLE);
        }else {
            lvLawworkFile.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.layout_tender_type, R.id.tv_invite_unit,R.id.tv_invite_date,
            R.id.tv_invite_enddate,R.id.tv_entry_date, R.id.tv_add_opparty,
            R.id.tv_tender_unit, R.id.tv_tenderer, R.id.tv_btnsubmit,
            R.id.img_addfile_icon, R.id.layout_bind_other_compile, R.id.img_bind_other_compile, R.id.layout_add_other_compile })
    public void onViewClicked(View view) {
        // The whole switch runs only when ButtonUtils.isFastDoubleClick() returns true.
        if(ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_invite_unit:
                    // The inviting unit is typed or matched in PersonInputMateActivity and comes
                    // back on 112 as "inputValue" and "strFlag".
                    startActivityForResult(new Intent(this, PersonInputMateActivity.class)
                            .putExtra("intFlag", 1)
                            .putExtra("strFlag", "")
                            .putExtra("hintValue", "请输入单位名称")
                            .putExtra("textValue", !TextUtils.isEmpty(tvInviteUnit.getText()) ? tvInviteUnit.getText().toString() : "")
                            .putExtra("pageFlag", 1301)
                            .putExtra("inputType", 0), 112);
                    break;
                case R.id.layout_tender_type:
                    startActivityForResult(new Intent(this, ChooseSysTypeActivity.class)
                            .putExtra("pageFrom", "tender")
                            .putExtra("dicKey", tenderType)
                            .putExtra("pageFromName", "投标类型")
                            .putExtra("type", "0299")
                            .putExtra("isOnlyOne", true), 136);
                    break;
                case R.id.tv_tender_unit://投标单位
                    // With no unit chosen yet, the picker starts from the company ID.
                    startActivityForResult(new Intent(this, ChooseLawyerActivity.class)
                            .putExtra("pageFrom", "teamId")
                            .putExtra("dicKey", StringUtil.isEmpty(teamId) ? H5Util.getCompanyId() : teamId), 134);
                    break;
                case R.id.tv_tenderer:
                    // The tenderer is chosen within the selected team, or within the company when
                    // none is set. A new tenderer triggers a team reload on 135.
                    startActivityForResult(new Intent(this, ChooseLawyerActivity.class)
                            .putExtra("pageFrom", "tenderPerson")
                            .putExtra("teamId", StringUtil.isEmpty(teamId) ? H5Util.getCompanyId() : teamId), 135);
                    break;
                case R.id.tv_invite_date:
                    initTimerPicker(1);//开始时间
                    mTimerPicker.show(TextUtils.isEmpty(tvInviteDate.getText()) ? DateUtil.getData() : tvInviteDate.getText().toString());
                    break;
                case R.id.tv_invite_enddate:
                    initTimerPicker(2);//结束时间
                    mTimerPicker.show(TextUtils.isEmpty(tvInviteEnddate.getText()) ? DateUtil.getData() : tvInviteEnddate.getText().toString());
                    break;
                case R.id.tv_entry_date:
                    initTimerPicker(3);//登记时间
                    mTimerPicker.show(TextUtils.isEmpty(tvEntryDate.getText()) ? DateUtil.getData() : tvEntryDate.getText().toString());
                    break;
                case R.id.img_addfile_icon:
                    addDialogFile();//选择
                    break;
                case R.id.tv_add_opparty:
                    // Clears the shared party fields and sets doPos to -1, so the 103 result
                    // appends a party instead of editing one.
                    userId = "";
                    name = "";
                    englishName = "";
                    isCompany = false;
                    card = "";
                    doPos = -1;
                    startActivityForResult(new Intent(this, CounterPartActivity.class)
                            .putExtra("doPos", doPos)
                            .putExtra("name", name)
                            .putExtra("englishName", englishName)
                            .putExtra("isCompany", isCompany)
                            .putExtra("card", card), 103);
                    break;
                case R.id.tv_btnsubmit://提交
                    // Starts the submit chain: validation, then the seal-position check, then the
                    // request.
                    saveInviteTender();
                    break;
                case R.id.img_bind_other_compile:
                    // Only the switch state and visibility change. chooseApprovalPojoList and
                    // relatedFlowApprovalIdList keep their contents and saveData sends them
                    // whatever the switch shows.
                    if(isBindOhterCompile){
                        isBindOhterCompile = false;
                        imgBindOtherCompile.setImageResource(R.drawable.img_switchbtn_false);
                        layoutAddOtherCompile.setVisibility(View.GONE);
                        lvOtherCompile.setVisibility(View.GONE);
                    }else {
                        isBindOhterCompile = true;
                        imgBindOtherCompile.setImageResource(R.drawable.img_switchbtn_true);
                        layoutAddOtherCompile.setVisibility(View.VISIBLE);
                        lvOtherCompile.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.layout_add_other_compile:
                    // Passes the current selection so the picker can preselect it; the new
                    // selection replaces both lists on 1002.
                    startActivityForResult(new Intent(this, ChooseBindCompileActivity.class)
                            .putExtra("chooseListData", (Serializable) chooseApprovalPojoList)
                            .putExtra("linkableApprovalType", linkableApprovalType), 1002);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Offers four ways to add a file, each behind a permission check: gallery (TAKE_PHOTO),
     * camera, file manager (1403) and scan-to-PDF (21). Every path ends in uploadFile.
     */
    public void addDialogFile() {
        UpLoadFileAlertDialog dialog = new UpLoadFileAlertDialog(this).builder();
        dialog.setChoosePhoto(new View.OnClickListener() {
            @Override
            public void onClick(View View) {
                MyPermissionUtils.getInstance(AddOrUpdateInviteTenderActivity.this).isPerMissionReadAndWrite(AddOrUpdateInviteTenderActivity.this,View, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        MatisseUtil.chooseOneImage(AddOrUpdateInviteTenderActivity.this, TAKE_PHOTO);
                    }
                });
            }
        }).setChooseCamera(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPermissionUtils.getInstance(AddOrUpdateInviteTenderActivity.this).isPerMissionCamera(AddOrUpdateInviteTenderActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        gotoCamera();
                    }
                });
            }
        }).setChooseFile(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPermissionUtils.getInstance(AddOrUpdateInviteTenderActivity.this).isPerMissionReadAndWrite(AddOrUpdateInviteTenderActivity.this,view,new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startSendFile();
                    }
                });
            }
        }).setScanTopdf(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPermissionUtils.getInstance(AddOrUpdateInviteTenderActivity.this).isPerMissionCamera(AddOrUpdateInviteTenderActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startActivityForResult(new Intent(AddOrUpdateInviteTenderActivity.this, CreatePdfForImgActivity.class).putExtra("pageFrom", "journal"), 21);
                    }
                });
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    public void timeTool(int type,TextView beginTime,TextView endTime){
        // A gap below 1 between the parsed end and start means the end is not after the start;
        // when both dates are the same day the gap is 0. The field the user just changed is
        // cleared, so the earlier valid value of the other field stays.
        if(!TextUtils.isEmpty(beginTime.getText()) &&!TextUtils.isEmpty(endTime.getText()) && (DateUtil.dayToStamp(endTime.getText().toString()) - DateUtil.dayToStamp(beginTime.getText().toString())) < 1){
            ToastUtil.toastShortMessage("招标时间必须小于截止时间");
            if(type == 1){
                beginTime.setText(null);
            }else {
                endTime.setText(null);
            }
        }
    }

    private void initTimerPicker(int dateFlag) {//控件选择事件，dateFlag等于1设置的是开始时间，dateFlag等于2设置的是结束时间
        // Fixed selectable range for every date picker on this page.
        String beginTime = "1950-01-01 00:00";
        String endTime = "2100-12-31 23:59";
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // dateFlag picks the target: 1 is the invite date, 2 the end date (both checked by
                // timeTool), 3 the entry date, and 4 the seal date of the file at filePos.
                if(dateFlag == 1) {
                    tvInviteDate.setText(DateFormatUtils.long2Str(timestamp, 2));
                    timeTool(1,tvInviteDate,tvInviteEnddate);
                }else if(dateFlag == 2){
                    tvInviteEnddate.setText(DateFormatUtils.long2Str(timestamp, 2));
                    timeTool(2,tvInviteDate,tvInviteEnddate);
                }else if(dateFlag == 3){
                    tvEntryDate.setText(DateFormatUtils.long2Str(timestamp, 2));
                }else if(dateFlag == 4){//用章时间
                    // The seal date stores the picked day plus the current time of day, giving a
                    // full date-time string.
                    fileList.get(filePos).setCommonDate(DateFormatUtils.long2Str(timestamp, 2) + " " + DateUtil.getTimeHMS());
                    fileListAdapter.setDataList(fileList);
                }
            }
        }, beginTime, endTime);
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(2);//显示时分钟
        mTimerPicker.setScrollLoop(true);//允许滚动循环
        mTimerPicker.setCanShowAnim(true);//允许显示动画
    }

    /**
     * 用来过滤nickName占位符的审批人
     */
    public void updateCompileData(){
            // Drops every approver whose userId is "1111" from each node. The j-- re-checks the
            // index that the next entry moves into.
            for (int i = 0; i < memberIdBeanList.size(); i++) {
                for (int j = 0; j < memberIdBeanList.get(i).getApprovalUserList().size(); j++) {
                    if (memberIdBeanList.get(i).getApprovalUserList().get(j).getUserId().equals("1111")) {
                        memberIdBeanList.get(i).getApprovalUserList().remove(j);
                        j--;
                    }
                }
            }
            // Copy recipients are only kept on the last node, so only that node's copy list is
            // filtered, and only when the node list is not empty.
            if(!StringUtil.isEmpty(memberIdBeanList) && !StringUtil.isEmpty(memberIdBeanList.get(memberIdBeanList.size() - 1).getCopyUserList())){
                for(int t=0; t < memberIdBeanList.get(memberIdBeanList.size() - 1).getCopyUserList().size(); t++) {
                    if(memberIdBeanList.get(memberIdBeanList.size() - 1).getCopyUserList().get(t).getUserId().equals("1111")){
                        memberIdBeanList.get(memberIdBeanList.size() - 1).getCopyUserList().remove(t);
                        t--;
                    }
                }
            }
    }

    public void sealAddressCheck(){
        // Stops at the first file that uses an electronic seal ("1") with auto-sign on but has no
        // seal positions. filePos is set to that file so "去指定" opens it.
        for (int i = 0; i < fileList.size(); i++){
            if(fileList.get(i).isChapter() && fileList.get(i).isAutoSign() && !StringUtil.isEmpty(fileList.get(i).getChapterType()) && fileList.get(i).getChapterType().equals("1")
                    && StringUtil.isEmpty(fileList.get(i).getFileChapterSetList())){
                filePos = i;
                new TUIKitDialog(this).builder()
                        .setCancelable(false)
                        .setCancelOutside(true)
                        .setTitle("有文件未指定用章位置，是否继续提交？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("去指定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(ButtonUtils.isFastDoubleClick()) {
                                    jumpSealPage(fileList.get(filePos));
                                }
                            }
                        }).setNegativeButton("继续", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                saveData();
                            }
                        }).show();
                // The return keeps saveData from running here as well. From now on the dialog
                // buttons decide whether to submit.
                return;
            }
        }
        // Reached only when no file needs a position, so the request goes out without a dialog.
        saveData();
    }
    //跳转用章页面前检查文件是否已转换为pdf，未转换过先调用转换接口
    public void jumpSealPage(FileListBean fileBean){
        // Relies on filePos already pointing at fileBean, because filePos is what the seal screen
        // reports back with on 104.
        MyPermissionUtils.getInstance(this).isPerMissionReadAndWrite(this, null, new PermissionCallBack() {
            @Override
            public void successCallBack() {
                if (StringUtil.isEmpty(fileBean.getPdfUrl())) {//未转换过为空
                    // Files without a PDF URL are converted first, and convertToPdf opens the seal
                    // screen once conversion succeeds. A new FileListBean copy is passed, so
                    // fileList's own entry is not the object that gets updated.
                    convertToPdf(filePos,new FileListBean(true, fileBean.getFileId(), fileBean.getFileNo(), fileBean.getFileName(), fileBean.getFileUrl(), fileBean.getPdfUrl(), fileBean.getSuffix(), fileBean.getFileChapterSetList()),fileBean.getFileUrl(), fileBean.getFileName(), fileBean.getType());
                } else {//已转换过pdf则直接跳转
                    startActivityForResult(new Intent(AddOrUpdateInviteTenderActivity.this, SealFileToImgActivity.class)
                            .putExtras(fileBean.getBundle())
                            .putExtra("pageFrom", "fileAdmin")
                            .putExtra("fileChapterSetList", (Serializable) fileBean.getFileChapterSetList())
                            .putExtra("filePos", filePos)
                            .putExtra("fileBean", new FileListBean(true, fileBean.getFileId(), fileBean.getFileNo(), fileBean.getFileName(), fileBean.getFileUrl(), fileBean.getPdfUrl(), fileBean.getSuffix(), fileBean.getFileChapterSetList()))
                            .putStringArrayListExtra("chapterTypeList", (ArrayList<String>) StringUtil.strToList(fileBean.getType())), 104);
                }
            }
        });
    }

    public void saveData(){
        // Blocks submission after a 500 response without a data object, repeating that response's
        // message.
        if(!canNotCompile && caseSystemCompilRes != null){
            ToastUtil.toastLongMessage(caseSystemCompilRes.getMsg());
            return;
        }
        memberIdBeanList.clear();
        // The approver view is the source of truth at submit time; whatever the type-0 response
        // loaded is replaced by the view's current data.
        memberIdBeanList.addAll(viewCompileMember.getData());
        // Placeholder approvers are only removed when the flow was set up by hand.
        if(viewCompileMember.isDiySetCompile()){
            updateCompileData();//用来过滤userId为“1111”的审批人
        }
        if(!StringUtil.isEmpty(memberIdBeanList)){
            // A single node with no approvers counts as no flow. The user gets the host-department
            // dialog or a toast, depending on the flag.
            if(memberIdBeanList.size() == 1 && StringUtil.isEmpty(memberIdBeanList.get(0).getApprovalUserList())){
                if(ConstantUtils.inviteTenderCompileChooseFlag){
                    showCompileDialog();
                }else {
                    ToastUtil.toastLongMessage("请选择审批流");
                }
                return;
            }
            // Copy recipients from the 4002 result are attached to the first node.
            memberIdBeanList.get(0).setCopyUserIdList(listCopyMemberId);
            memberIdBeanList.get(0).setCopyUserNameList(listCopyMemberName);
            // A trailing node with no approvers is dropped unless it is marked assign-later. For
            // example, with three nodes and an empty, not-assign-later third node, two nodes are
            // sent.
            if(!memberIdBeanList.get(memberIdBeanList.size() - 1).getAssignLater()){
                if(StringUtil.isEmpty(memberIdBeanList.get(memberIdBeanList.size() - 1).getApprovalUserList())){
                    memberIdBeanList.remove(memberIdBeanList.size() - 1);
                }
            }
        }else {
            if(ConstantUtils.inviteTenderCompileChooseFlag){
                showCompileDialog();
            }else {
                ToastUtil.toastLongMessage("请选择审批流");
            }
            return;
        }
        //招标业务新增接口
        addTenderReq = new AddTenderReq();
        addTenderReq.setId(tenderId);
        addTenderReq.setUserId(tendererId);
        addTenderReq.setAssignTeam(teamId);
        addTenderReq.setCompanyId(H5Util.getCompanyId());
        addTenderReq.setInviteUnit(inviteUnitName);
        addTenderReq.setInviteNo(TextUtils.isEmpty(etTenderNum.getText()) ? null : etTenderNum.getText().toString());
        addTenderReq.setContext(TextUtils.isEmpty(etTenderContext.getText()) ? null : etTenderContext.getText().toString());
        addTenderReq.setType(tenderType);
        addTenderReq.setTypeName(tenderTypeName);
        addTenderReq.setTenderer(tendererId);
        addTenderReq.setTendersUnit(teamId);
        addTenderReq.setStatus(tenderStatus);
        addTenderReq.setRemark((!TextUtils.isEmpty(etTenderRemark.getText())) ? etTenderRemark.getText().toString() : null);
        addTenderReq.setCreateUser(H5Util.getCurUserId());
        // Each date is sent as the picked day plus the current time of day; an empty field is sent
        // as "".
        addTenderReq.setInviteDate(TextUtils.isEmpty(tvInviteDate.getText()) ? "" : tvInviteDate.getText().toString() + " " + DateUtil.getTimeHMS() );
        addTenderReq.setInviteEndDate(TextUtils.isEmpty(tvInviteEnddate.getText()) ? "" : tvInviteEnddate.getText().toString() + " " + DateUtil.getTimeHMS());
        addTenderReq.setEntryDate((!TextUtils.isEmpty(tvEntryDate.getText())) ? tvEntryDate.getText().toString()+ " " + DateUtil.getTimeHMS() : "");
        addTenderReq.setFileIdList(fileIdList);
        addTenderReq.setBusinessFileList(fileList);
        addTenderReq.setCasePartyList(partyBeanList);
        addTenderReq.setFlowItemApprovalList(memberIdBeanList);
        addTenderReq.setRelatedApprovalList(chooseApprovalPojoList);
        addTenderReq.setRelatedFlowApprovalIdList(relatedFlowApprovalIdList);
        // Shown until a response or an HTTP error arrives. A null parse result only hides the
        // loader and leaves the page open.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/inviteTendersInfo/generate", addTenderReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljgenerate","jsonStr:"+jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String cause) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if(baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastShortMessage("保存成功!");
                    // Success sends a local "REFRESH_TENDER" broadcast and then closes the page.
                    Intent intent = new Intent("REFRESH_TENDER");
                    LocalBroadcastManager.getInstance(AddOrUpdateInviteTenderActivity.this).sendBroadcast(intent);
                    finish();
                } else {
                    ToastUtil.toastShortMessage(baseRes.getMsg());
                }
            }
        });
    }

    public void saveInviteTender(){
        // Checks run in form order, and the first failure shows a toast and stops, so later
        // problems only appear after earlier ones are fixed.
        if(TextUtils.isEmpty(tvInviteUnit.getText())){
            ToastUtil.toastShortMessage("请输入|选择招标单位");
            return;
        }
        if(TextUtils.isEmpty(etTenderContext.getText())){
            ToastUtil.toastShortMessage("请输入招标名称");
            return;
        }
        // Both the label and the stored ID must be present, because a label with no matching ID
        // cannot be submitted.
        if(TextUtils.isEmpty(tvTenderUnit.getText()) || StringUtil.isEmpty(teamId)){
            ToastUtil.toastShortMessage(tvTenderUnit.getHint().toString());
            return;
        }
        if(TextUtils.isEmpty(tvTenderer.getText()) || StringUtil.isEmpty(tendererId)){
            ToastUtil.toastShortMessage("请选择投标人");
            return;
        }
        if(TextUtils.isEmpty(tvTenderType.getText()) || StringUtil.isEmpty(tenderType)){
            ToastUtil.toastShortMessage("请选择投标类型");
            return;
        }
        // The invite and end dates are required only when inviteTenderFlag is set; the entry date
        // is always required.
        if(ConstantUtils.inviteTenderFlag && TextUtils.isEmpty(tvInviteDate.getText())){
            ToastUtil.toastShortMessage("请选择招标时间");
            return;
        }
        if(ConstantUtils.inviteTenderFlag && TextUtils.isEmpty(tvInviteEnddate.getText())){
            ToastUtil.toastShortMessage("请选择截止时间");
            return;
        }
        if(TextUtils.isEmpty(tvEntryDate.getText())){
            ToastUtil.toastShortMessage("请选择登记日期");
            return;
        }
        // At least one attachment is required.
        if(!StringUtil.isEmpty(fileList)) {
            for (int i = 0; i < fileList.size(); i++) {
                if(fileList.get(i).isChapter()){
                    if(StringUtil.isEmpty(fileList.get(i).getType())){
                        ToastUtil.toastShortMessage("文件\""+fileList.get(i).getFileName()+"\"请选择用章类型");
                        return;
                    }
                    if(StringUtil.isEmpty(fileList.get(i).getChapterType())){
                        ToastUtil.toastShortMessage("文件\""+fileList.get(i).getFileName()+"\"请选择用章方式");
                        return;
                    }
                    // For the electronic method, a file with a known suffix that
                    // FileUtil.isOnlineSeal rejects cannot be submitted; a file with no suffix
                    // skips this check.
                    if(fileList.get(i).getChapterType().equals("1") && !StringUtil.isEmpty(fileList.get(i).getSuffix()) && !FileUtil.isOnlineSeal(fileList.get(i).getSuffix())){
                        ToastUtil.toastLongMessage("电子章，仅支持word、pdf或图片格式文档");
                        return;
                    }
                    if(StringUtil.isEmpty(fileList.get(i).getQuantity())){
                        ToastUtil.toastShortMessage("文件\""+fileList.get(i).getFileName()+"\"请录入用章份数");
                        return;
                    }
                    // A remark that is only whitespace counts as missing when
                    // chapterRemarkMustInput is set.
                    if(ConstantUtils.chapterRemarkMustInput && (StringUtil.isEmpty(fileList.get(i).getRemark()) || StringUtil.isEmpty(fileList.get(i).getRemark().trim()))){
                        ToastUtil.toastShortMessage("文件\""+fileList.get(i).getFileName()+"\"请录入用章说明");
                        return;
                    }
                    // Each sealed file that passes gets a ChapterApplyDTO built from its current
                    // seal settings, which travels with fileList in the request.
                    fileList.get(i).setChapterApplyDTO(new AdminDataReq(
                            H5Util.getCurUserId(),
                            fileList.get(i).getType(),
                            true,
                            fileList.get(i).getChapterType(),
                            fileList.get(i).getCommonDate(),
                            false,
                            fileList.get(i).isAutoSign(),
                            fileList.get(i).getQuantity(),
                            fileList.get(i).getRemark()));
                }else if(fileChapterIsMust){
                    ToastUtil.toastLongMessage("文件"+(i+1)+"，请选择需要用章");
                    return;
                }
            }

        }else {
            ToastUtil.toastShortMessage("请上传附件！");
            return;
        }
        // Hands over to the seal-position check, which calls saveData itself.
        sealAddressCheck();
    }
    /**
     * 获取投标人所在的团队列表
     */
    public void teamListByUserId(int type){
        // Nothing to query without a tenderer.
        if(StringUtil.isEmpty(tendererId)){
            return;
        }
        loading.setVisibility(View.VISIBLE);
        // Uses the tenderer's ID, not the signed-in user's, so picking another tenderer changes
        // the teams on offer.
        OkHttpUtils.post("flow/set/teamListByUserId", new CaseFileCheckReq(null, tendererId, 0), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljteamListByUserId","jsonStr："+jsonStr);
                companyTeamRes = new Gson().fromJson(jsonStr, CompanyTeamRes.class);
            }

            @Override
            public void httpError(String cause) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if(companyTeamRes == null) {
                    return;
                }
                if (companyTeamRes.getCode() == 0) {
                    teamList.clear();
                    teamNameList.clear();
                    // An empty team list falls back to a single entry built from the company ID
                    // and name.
                    if(!StringUtil.isEmpty(companyTeamRes.getList())){
                        teamList.addAll(companyTeamRes.getList());
                        for(int i = 0; i<teamList.size(); i++){
                            teamNameList.add(teamList.get(i).getTeamName());
                        }
                    }else {
                        teamList.add(new TeamBean(H5Util.getCompanyId(), H5Util.getCompanyName()));
                        teamNameList.add(H5Util.getCompanyName());
                    }
                    // A team is chosen automatically only for type 1, with the host-department
                    // flag on and exactly one team; otherwise the current selection stays.
                    if(type == 1 && !StringUtil.isEmpty(teamList) && ConstantUtils.inviteTenderCompileChooseFlag) {
                        if (teamList.size() == 1){
                            teamId = teamList.get(0).getTeamId();
                            teamName = teamList.get(0).getTeamName();
                            tvTenderUnit.setText(teamName);
                            // A new team changes the approval-flow input, so the flow is reloaded.
                            getSysAdmineCompile(0,0);
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(companyTeamRes.getMsg());
                }
            }
        });
    }

    public void getCaseConflict(){
        // Returns early, skipping the conflict check, when WorkPromissionUtil.isWorkPromis returns
        // true for this key.
        if(WorkPromissionUtil.isWorkPromis(this, "8c219055-81ec-11ee-8764-00163e1e91fe"))
            return;
        // Without an inviting unit no conflict check is made.
        if (StringUtil.isEmpty(inviteUnitName)) {//假如没有招标单位，则不做冲突
            return;
        }
        loading.setVisibility(View.VISIBLE);
        // Sends the company, the inviting unit name and all parties. The call sites start
        // getSysAdmineCompile(0,0) right after this without waiting, so that request carries
        // keywordsConflict as it stood before this response.
        OkHttpUtils.post("case/conflictV2", new CaseConflictReq(H5Util.getCompanyId(), inviteUnitName, partyBeanList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljconflict111", "jsonStr:" + jsonStr);
                caseConflictRes = new Gson().fromJson(jsonStr, CaseConflictRes.class);
            }

            @Override
            public void httpError(String cause) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if(caseConflictRes == null) {
                    return;
                }
                if (caseConflictRes.getCode() == 0) {
                    // Stored for later type-0 approval-flow requests.
                    keywordsConflict = caseConflictRes.getKeywordsConflict();
                    // Opens the conflict screen when there are direct or indirect conflicting
                    // cases; otherwise only the keyword flag is updated.
                    if(!StringUtil.isEmpty(caseConflictRes.getCaseList()) || !StringUtil.isEmpty(caseConflictRes.getIndirectCaseList())){
                        startActivity(new Intent(AddOrUpdateInviteTenderActivity.this, NewCaseConflictActivity.class)
                                .putExtra("conflictCount", caseConflictRes.getConflictCount())
                                .putExtra("caseConflictRes", caseConflictRes));
                    }
                } else {
                    ToastUtil.toastLongMessage(caseConflictRes.getMsg());
                }
            }
        });
    }

    private void gotoCamera() {
        Bundle bundle = new Bundle();
        bundle.putInt("camera_type", 0x00000101);
        // Gets the photo through TUICore's result callback instead of onActivityResult, then
        // uploads the returned URI.
        TUICore.startActivityForResult(this, CameraActivity.class, bundle, result -> {
            if (result.getData() != null) {
                Uri uri = result.getData().getData();
                if (uri != null) {
                    uploadFileByUri(uri);
                }
            }
        });
    }

    public void startSendFile() {
        // Accepts any MIME type, limited to openable documents; the pick comes back on 1403.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 1403);
    }

    public void uploadFileByUri(Uri uri) {
        if (uri == null) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        // Turns the content URI into a file path. An empty path ends the upload with no message.
        String filePath = FileUtilUriToPath.getFileAbsolutePath(AddOrUpdateInviteTenderActivity.this, uri);
        if(StringUtil.isEmpty(filePath)){
            return;
        }
        File file = new File(filePath);
        uploadFile(file);
    }

    /**
     * First of two steps: upload the bytes here, then register the file with saveFile.
     */
    private void uploadFile(File file) {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljupload", "jsonStr:" + jsonStr);
                // The literal "fail" stands for a failed upload. In that case uploadRes is not
                // reassigned, and callBack still reads whatever value the field holds.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                } else {
                    uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
                }
            }

            @Override
            public void httpError(String cause) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if(uploadRes == null) {
                    return;
                }
                if (uploadRes != null) {
                    if (uploadRes.code == 0) {
                        saveFile(uploadRes.fileUrl, uploadRes.fileId, file.getName(), uploadRes.fileSize);
                    } else {
                        ToastUtil.toastShortMessage(uploadRes.success);
                    }
                }

            }
        });
    }

    /**
     * Second step: registers the uploaded file as a tender document. The response carries the
     * business file ID that links it to this record.
     */
    private void saveFile(String url, String fileId, String fileName, Long fileSize) {
        PortraitReq req = new PortraitReq();
        req.fileUrl = url;
        req.url = url;
        req.fileId = fileId;
        req.fileName = fileName;
        // The request always marks the file as "tender" with source type "1".
        req.fileType = "tender";
        req.fileSize = fileSize;
        req.userId = H5Util.getCurUserId();
        req.companyId = H5Util.getCompanyId();
        req.sourceType = "1";
        OkHttpUtils.post("document/fileInfo/save", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljsaveFile", "jsonStr:" + jsonStr);
                portraitRes = new Gson().fromJson(jsonStr, PortraitRes.class);
            }

            @Override
            public void httpError(String cause) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if(portraitRes == null) {
                    return;
                }
                if (portraitRes.getCode() == 0) {
                    ToastUtil.toastShortMessage("上传附件成功");
                    // The business ID goes into fileIdList and a new row with the stored name,
                    // IDs, size, URL and suffix is added to fileList, so both stay in step for
                    // deletion.
                    fileIdList.add(portraitRes.getFile().getBusinessFileId());
                    FileListBean fileBean = new FileListBean();
                    fileBean.setFileName(portraitRes.getFile().getFileName()) ;
                    fileBean.setFileId(portraitRes.getFile().getFileId());
                    fileBean.setBusinessFileId(portraitRes.getFile().getBusinessFileId());
                    fileBean.setFileSize(portraitRes.getFile().getFileSize());
                    fileBean.setFileUrl(portraitRes.getFile().getFileUrl());
                    fileBean.setSuffix(portraitRes.getFile().getSuffix());//文件后缀名
                    fileBean.setCollectFlag(false);
                    fileList.add(fileBean);
                    fileListAdapter.setDataList(fileList);
                    if(!StringUtil.isEmpty(fileList)) {
                        lvLawworkFile.setVisibility(View.VISIBLE);
                    }else {
                        lvLawworkFile.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.toastShortMessage(portraitRes.getMsg());
                }
            }
        });
    }

    /**
     * Type 0 loads the approval flow for the inviting unit and parties. Type 1 loads seal settings
     * for the file at the filePos parameter, which hides the field of the same name.
     */
    public void getSysAdmineCompile(int type,int filePos){//type为0获取审批流，为1获取文件用章信息
        if(type == 0) {
            adminDataReq = new AdminDataReq();
            adminDataReq.setPrincipal(inviteUnitName);
            adminDataReq.setPartyList(partyBeanList);
        }else if(type == 1) {
            adminDataReq = new AdminDataReq();
            adminDataReq.setUserId(H5Util.getCurUserId());
            adminDataReq.setChapterType(fileList.get(filePos).getChapterType());
            adminDataReq.setCommonDate(fileList.get(filePos).getCommonDate());
            adminDataReq.setQuantity(fileList.get(filePos).getQuantity());
            adminDataReq.setType(fileList.get(filePos).getType());
            adminDataReq.setChapter(fileList.get(filePos).isChapter());
            adminDataReq.setApplyReason(fileList.get(filePos).getRemark());
        }
        // The two types use different request shapes: type 0 carries the tenderer, team, company,
        // flow code "37" and keywordsConflict; type 1 carries the company, "5", "tender", the seal
        // data, the tenderer and the team.
        OkHttpUtils.post("flow/set/commonApply", type== 0 ?
                new SysAdmineCompileReq(tendererId, teamId, H5Util.getCompanyId(), "37", adminDataReq,keywordsConflict)
                : new SysAdmineCompileReq(H5Util.getCompanyId(), "5", "tender", adminDataReq, tendererId, teamId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                // The responses go to separate fields, so a seal query does not replace the
                // approval-flow result that saveData and the default seal type depend on.
                if(type == 0) {
                    LogUtil.longLog("tljCommonApply", "jsonStr:" + jsonStr);
                    caseSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
                }else {
                    LogUtil.longLog("tljFileAddress", "jsonStr:" + jsonStr);
                    fileAddressCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
                }

            }

            @Override
            public void httpError(String cause) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if(type == 0) {
                    if(caseSystemCompilRes == null) {
                        return;
                    }
                    // Every type-0 response clears the copy recipients, the nodes and the approver
                    // view, and resets canNotCompile to true, so earlier manual choices are lost
                    // on reload.
                    listCopyMemberId.clear();
                    listCopyMemberName.clear();
                    memberIdBeanList.clear();
                    viewCompileMember.cleanData();//先清空数据重新获取
                    canNotCompile = true;
                    if (caseSystemCompilRes.getCode() == 0) {
                        // These response flags control the link switch, the linkable approval
                        // types passed to the picker, and whether every file must use a seal.
                        approvalLink = caseSystemCompilRes.isApprovalLink();
                        linkableApprovalType = caseSystemCompilRes.getLinkableApprovalType();
                        fileChapterIsMust = caseSystemCompilRes.isFileChapterIsMust();
                        if(approvalLink){
                            layoutBindOtherCompile.setVisibility(View.VISIBLE);
                        }
                        viewCompileMember.setVisibility(View.VISIBLE);
                        // With preset nodes the view is filled read-only. With none, the
                        // host-department mode shows a notice and hides the view; otherwise a
                        // manual add icon is shown.
                        if(caseSystemCompilRes.getData()!=null && caseSystemCompilRes.getData().size() > 0) {
                            memberIdBeanList.addAll(caseSystemCompilRes.getData());
                            if (!StringUtil.isEmpty(memberIdBeanList))//判断是数组为空时页面是否有数据
                                viewCompileMember.refreshData(false, memberIdBeanList, false, false);
                        }else {//查不到预设审批流时
                            if(ConstantUtils.inviteTenderCompileChooseFlag){
                                viewCompileMember.setVisibility(View.GONE);
                                showCompileDialog();
                            }else {
                                viewCompileMember.addCompileMemberIcon(true, 1,null);
                            }
                        }
                    } else if (caseSystemCompilRes.getCode() == 500) {
                        if (caseSystemCompilRes.getDataObject() != null) {
                            if(getSysCompilecount != 0)
                                ToastUtil.toastLongMessage(caseSystemCompilRes.getMsg());
                            getSysCompilecount ++;
                            if(caseSystemCompilRes.getDataObject()!=null)
                                partyChangeResearch = caseSystemCompilRes.getDataObject().isPartyChangeResearch();//是否存在审批人变更
                            viewCompileMember.setVisibility(View.VISIBLE);
                            viewCompileMember.addCompileMemberIcon(true, 1,null);
                        } else {
                            ToastUtil.toastLongMessage(caseSystemCompilRes.getMsg());
                            canNotCompile = false;
                        }
                    }else {//查询失败
                        viewCompileMember.setVisibility(View.VISIBLE);
                        viewCompileMember.addCompileMemberIcon(true, 1,null);
                        showErrorDialog();
                    }
                }else {
                    if(fileAddressCompilRes == null) {
                        return;
                    }
                    if (fileAddressCompilRes.isSuccess()) {
                        // Auto-sign is turned on only when the response reports both chapter use
                        // and auto-sign.
                        if(fileAddressCompilRes.isChapter() && fileAddressCompilRes.isAutoSign()){
                            fileList.get(filePos).setAutoSign(true);
                        }else {
                            fileList.get(filePos).setAutoSign(false);
                        }
                        // The default seal type comes from the latest type-0 response, not the
                        // file-level one. When it is non-empty it overwrites the file's chosen
                        // types.
                        defaultChapterType = caseSystemCompilRes != null ? caseSystemCompilRes.getDefaultChapterType() : null;
                        defaultChapterTypeName = caseSystemCompilRes != null ? caseSystemCompilRes.getDefaultChapterTypeName() : null;
                        if(!StringUtil.isEmpty(defaultChapterType)){
                            fileList.get(filePos).setType(defaultChapterType);
                            fileList.get(filePos).setTypeName(defaultChapterTypeName);
                        }
                        // When the response lists seal types, they become the only choices offered
                        // by the seal-type picker.
                        if(!StringUtil.isEmpty(fileAddressCompilRes.getChapterType())){
                            oldFlowIdList = StringUtil.strToList(fileAddressCompilRes.getChapterType());
                            oldFlowNameList = StringUtil.strToList(fileAddressCompilRes.getChapterTypeName());
                        }
                        fileListAdapter.setDataList(fileList);
                    }
                }
            }
        });
    }

    public void showCompileDialog(){
        // Can only be closed with its single button, which takes no further action.
        new TUIKitDialog(this).builder()
                .setCancelable(false)
                .setCancelOutside(false)
                .setTitle("无预设审批流，请确认主办部门信息是否正确，如有疑问可联系所内业务审批人员!")
                .setDialogWidth(0.75f)
                .setHideNegativeButton()
                .setPositiveButton("我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }
    public void showErrorDialog(){
        // "重试" reloads the approval flow and "退出" closes the page.
        new TUIKitDialog(this).builder()
                .setCancelable(false)
                .setCancelOutside(true)
                .setTitle("审批流获取失败，请重试！")
                .setDialogWidth(0.75f)
                .setPositiveButton("重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSysAdmineCompile(0,0);
                    }
                }).setNegativeButton("退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).show();
    }

    /**
     * 文件操作弹框
     */
    public void deleteOrCompile(FileListBean fileBean){
        // Bottom menu with download, rename and delete. fileSetDialog is assigned after the menu
        // is built, and the click handlers read it only when clicked, so it is set by then.
        LogUtil.longLog("tljfileBean","fileBean:"+new Gson().toJson(fileBean));
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(AddOrUpdateInviteTenderActivity.this);
        builder.addMenu("下载", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fileSetDialog.cancel();
                // The download URL falls back from fileUrl to url to pdfUrl, and the name from
                // fileName to name. Progress and completion reach the UI through handlerLoad.
                LBFileUtil.downFile(AddOrUpdateInviteTenderActivity.this, (!StringUtil.isEmpty(fileBean.getFileUrl()) ? fileBean.getFileUrl() : (!StringUtil.isEmpty(fileBean.getUrl()) ? fileBean.getUrl() : fileBean.getPdfUrl())),
                        (!StringUtil.isEmpty(fileBean.getFileName()) ? fileBean.getFileName() : fileBean.getName()), download, true, new LBFileUtil.FileDownInterface() {
                    @Override
                    public void downSuccess(File file, Call call, Response response) {
                        handlerLoad.sendEmptyMessage(1);
                    }

                    @Override
                    public void downloadProgress(long total, long current, float progress, long networkSpeed) {
                        handlerLoad.sendEmptyMessage(2);
                    }
                });
            }
        }).addMenu("重命名", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fileSetDialog.cancel();
                // Rename result returns on 1001 and is applied to fileList at filePos only.
                startActivityForResult(new Intent(AddOrUpdateInviteTenderActivity.this, AddFileBoxActivity.class).putExtra("pageFrom", "rsetname_file").putExtra("fileId", fileBean.getFileId()).putExtra("fileName", fileBean.getFileName()), 1001);
            }
        }).addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fileSetDialog.cancel();
                deleteFileDialog(fileBean.getFileId());
            }
        });
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View View) {
                fileSetDialog.cancel();
            }
        });
        fileSetDialog = builder.create();
        fileSetDialog.show();
    }

    public void deleteFileDialog(String fileId){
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
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }


    /**
     * 删除文件
     */
    public void deleteLawWorkFile(String fileId){
        // A row with no file ID is only removed locally. Otherwise the server delete must succeed
        // before the business ID and the row at filePos are removed.
        if(StringUtil.isEmpty(fileId)){
            fileList.remove(filePos);
            fileListAdapter.setDataList(fileList);
        }else {
            loading.setVisibility(View.VISIBLE);
            OkHttpUtils.get("document/fileInfo/delete/fileId?" + "fileId=" + fileId, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                }

                @Override
                public void httpError(String cause) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if(baseResult == null) {
                        return;
                    }
                    if (baseResult.getCode() == 0) {
                        ToastUtil.toastShortMessage("删除成功！");
                        fileIdList.remove(fileList.get(filePos).getBusinessFileId());
                        fileList.remove(filePos);
                        fileListAdapter.setDataList(fileList);
                    } else {
                        ToastUtil.toastShortMessage(baseResult.getMsg());
                    }
                }
            });
        }
    }

    /**
     * 文件转化成pdf
     */
    public void convertToPdf(int pos, FileListBean fileBean,String fileUrl, String fileName, String type){
        loading.setVisibility(View.VISIBLE);
        loading.setText("文件转换中...");
        // Asks the server to convert the file at fileUrl. The response fills the shared baseResult
        // field.
        OkHttpUtils.post("document/fileInfo/convertToPdf", new FileListBean(H5Util.getCompanyId(), fileUrl, fileName, true, fileBean.getFileType(), ""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljconvertToPdf","jsonStr:"+jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String cause) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setText(null);
                loading.setVisibility(View.GONE);
                if(baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    // Success needs a non-empty result URL containing "http". The PDF URL and file
                    // number are set on the bean passed in, and that bean is then sent to the seal
                    // screen on 104.
                    if(!StringUtil.isEmpty(baseResult.getFileUrl()) && baseResult.getFileUrl().contains("http")){
                        fileBean.setPdfUrl(baseResult.getFileUrl());
                        fileBean.setFileNo(baseResult.getFileNo());
                        startActivityForResult(new Intent(AddOrUpdateInviteTenderActivity.this, SealFileToImgActivity.class).
                                putExtras(fileBean.getBundle()).
                                putExtra("pageFrom", "fileAdmin").
                                putExtra("filePos", pos).
                                putExtra("fileChapterSetList", (Serializable) fileBean.getFileChapterSetList()).
                                putStringArrayListExtra("chapterTypeList", (ArrayList<String>) StringUtil.strToList(fileBean.getChapterApplyDTO()!=null && !StringUtil.isEmpty(fileBean.getChapterApplyDTO().getType()) ? fileBean.getChapterApplyDTO().getType() : type)).
                                putExtra("fileBean", new FileListBean(true, fileBean.getFileId(), fileBean.getFileNo(), fileBean.getFileName(), fileBean.getFileUrl(), fileBean.getPdfUrl(), fileBean.getSuffix(), fileBean.getFileChapterSetList())), 104);
                    }else {
                        ToastUtil.toastShortMessage("文件转换失败，请稍后重试！");
                    }
                }else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    @SuppressLint("HandlerLeak")
    public Handler handlerLoad = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {//下载完成
                loading.setText(null);
                loading.setVisibility(View.GONE);
            } else if (msg.what == 2) {//下载中
                loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new inviting unit reruns the conflict check and the approval flow.
        if (requestCode == 112 && resultCode == RESULT_OK) {//输入或选择招标单位
            SoftKeyBoardUtil.hideSoftKeyboard(this);
            inviteUnitId = data.getStringExtra("strFlag");
            inviteUnitName = data.getStringExtra("inputValue");
            tvInviteUnit.setText(data.getStringExtra("inputValue"));
            getCaseConflict();
            getSysAdmineCompile(0,0);
        }else if(requestCode == 1403 && resultCode == RESULT_OK ){//从文件管理上传
            if (resultCode != RESULT_OK) {
                return;
            }
            uploadFileByUri(data.getData());
        }else if(requestCode == TAKE_PHOTO && resultCode == RESULT_OK ){//图库选择数据返回
            try {
                // The gallery returns its picks under "extra_result_selection", and only the first
                // URI is uploaded.
                if (data.getParcelableArrayListExtra("extra_result_selection") != null) {
                    selectedUris.clear();
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                }
                if(selectedUris != null && selectedUris.size() > 0 ){
                    uploadFileByUri(selectedUris.get(0));
                }
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
        }else if(requestCode == 21 && resultCode == RESULT_OK){
            // The scan screen returns the generated PDF as a serializable File, which is uploaded
            // directly.
            if(data.getSerializableExtra("pdfFile") != null){
                uploadFile((File)data.getSerializableExtra("pdfFile"));
            }
        }else if(requestCode == 134 && resultCode == RESULT_OK){//投标单位
            teamId = data.getStringExtra("dicKey");
            teamName = data.getStringExtra("dicValue");
            tvTenderUnit.setText(teamName);
            // The tender unit is an approval-flow input, so the flow is reloaded.
            getSysAdmineCompile(0,0);
        }else if(requestCode == 135 && resultCode == RESULT_OK){//投标人
            tendererId = data.getStringExtra("dicKey");
            tendererName = data.getStringExtra("dicValue");
            tvTenderer.setText(tendererName);
            // A new tenderer reloads the teams, which may also pick a single team and reload the
            // approval flow.
            teamListByUserId(1);
        }else if(requestCode == 136 && resultCode == RESULT_OK){//投标类型
            tenderType = data.getStringExtra("dicKey");
            tenderTypeName = data.getStringExtra("dicValue");
            tvTenderType.setText(tenderTypeName);
        }else if(requestCode == 1001 && resultCode == RESULT_OK){//文件重命名
            // The rename is applied to fileList at filePos only.
            fileList.get(filePos).setFileName(data.getStringExtra("fileName"));
            fileListAdapter.setDataList(fileList);
        }else if(requestCode == 4001 && resultCode == RESULT_OK){//审核人
            ArrayList<String> caseCompileId = data.getStringArrayListExtra("reminders");
            ArrayList<String> caseCompileName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> caseCompileHead = data.getStringArrayListExtra("remindersHead");
            // Sets the approvers of the node at the returned "postion" index.
            viewCompileMember.setCompileMember(true,data.getIntExtra("postion",0),caseCompileId,caseCompileName,caseCompileHead);
        }else if(requestCode == 4002 && resultCode == RESULT_OK){//抄送人
            ArrayList<String> listCCId = data.getStringArrayListExtra("reminders");
            ArrayList<String> listCCname = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> listHeadPic = data.getStringArrayListExtra("remindersHead");
            // The three parallel lists are filtered together to remove "1111" entries. The i--
            // keeps the index in place after each removal.
            for(int i = 0; i<listCCId.size(); i++) {
                if (listCCId.get(i).equals("1111")) {
                    listCCId.remove(i);
                    listCCname.remove(i);
                    listHeadPic.remove(i);
                    i--;
                }
            }
            listCopyMemberId.clear();
            listCopyMemberName.clear();
            listCopyMemberHead.clear();
            listCopyMemberId.addAll(listCCId);
            listCopyMemberName.addAll(listCCname);
            listCopyMemberHead.addAll(listHeadPic);
            viewCompileMember.setCopyMember(true,data.getIntExtra("postion",0),listCCId,listCCname,listHeadPic);
        }else if(requestCode == 101 && resultCode == RESULT_OK){//用章类型
            fileList.get(filePos).setType(StringUtil.join(data.getStringArrayListExtra("dicKey"), ","));
            fileList.get(filePos).setTypeName(StringUtil.join(data.getStringArrayListExtra("dicValue"), ","));
            fileListAdapter.setDataList(fileList);
            getSysAdmineCompile(1,filePos);
        }else if(requestCode == 102 && resultCode == RESULT_OK){//用章份数
            fileList.get(filePos).setQuantity(data.getStringExtra("inputValue"));
            fileListAdapter.setDataList(fileList);
        }else if(requestCode == 103 && resultCode == RESULT_OK){//添加或修改当事人
            userId  = data.getStringExtra("id");
            doPos = data.getIntExtra("doPos", 0);
            name = data.getStringExtra("name");
            englishName = data.getStringExtra("englishName");
            isCompany = data.getBooleanExtra("isCompany", false);
            card = data.getStringExtra("card");
            if(doPos == -1) {
                partyBeanList.add(new AddCasePartyBean(userId, H5Util.getCompanyId(), name, englishName, "7", isCompany, card));
            }else {
                if(!StringUtil.isEmpty(partyBeanList) && partyBeanList.size() > doPos) {
                    partyBeanList.get(doPos).setId(userId);
                    partyBeanList.get(doPos).setName(name);
                    partyBeanList.get(doPos).setNameEn(englishName);
                    partyBeanList.get(doPos).setCompany(isCompany);
                    partyBeanList.get(doPos).setIdNo(card);
                }
            }
            partyAdapter.setData(partyBeanList);
            getCaseConflict();
            getSysAdmineCompile(0,0);
        }else if(requestCode == 104 && resultCode == RESULT_OK){ //盖章后文件返回
            List<SetSealBean> chooseSealList = (List<SetSealBean>) data.getSerializableExtra("chooseSealList");
            // The row index comes from the result data, not from the filePos field. The returned
            // extras are stored so that the next visit to the seal screen starts from them.
            fileList.get(data.getIntExtra("filePos",0)).setBundle(data.getExtras());//公章，个人章都有返回该bundle信息，特用来传递下次使用该参数
            fileList.get(data.getIntExtra("filePos",0)).setFileChapterSetList(chooseSealList);
            fileListAdapter.setDataList(fileList);
        }else if(requestCode == 105 && resultCode == RESULT_OK){//用章说明
            fileList.get(filePos).setRemark(data.getStringExtra("inputValue"));
            fileListAdapter.setDataList(fileList);
        }else if(requestCode == 1002 && resultCode == RESULT_OK){//所选关联审批数据返回
            // Both lists are replaced by the returned objects, so the adapter is given the new
            // list reference.
            chooseApprovalPojoList = (List<ApprovalPojoBean>) data.getSerializableExtra("chooseListData");
            relatedFlowApprovalIdList = data.getStringArrayListExtra("relatedFlowApprovalIdList");
            compileBindListAdapter.setData(chooseApprovalPojoList);
        }
    }
}
