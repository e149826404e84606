/*
 * Runs the approval submission screen for a case in one of three modes chosen by intent extras:
 * intake approval, pre-filing approval (isPreCase) or case-modification approval (caseMotify). On
 * open it fetches the case details, the case's files with their seal settings and the approval
 * flow, and fills an AddCaseReq plus the CompileBean rows shown in CompileMemberView and the file
 * adapter. Per-file choices and uploads come back through onActivityResult, routed by request code
 * and by the index fields filePos, caseSpecialPos, fileDoPos and uploadFlag. Submitting goes
 * through doCaseSet, then saveCompile, then setDataUpload, which navigates onward, broadcasts and
 * finishes.
 */
package io.dcloud.lvbao.function.cases;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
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
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.custom.MyRecyclerView;
import io.dcloud.lvbao.function.adapter.customer.FileListAdapter;
import io.dcloud.lvbao.function.admin.ChooseSysTypeActivity;
import io.dcloud.lvbao.function.cases.adapter.CaseFileCompileAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseModifyListAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseSpecialFillingAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseModifyChangeBean;
import io.dcloud.lvbao.function.cases.bean.ChapterFileTypeRes;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.FilingApplyBean;
import io.dcloud.lvbao.function.entity.obj.SetSealBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.obj.SysInfoBean;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.req.SysAdmineCompileReq;
import io.dcloud.lvbao.function.entity.res.CaseFileWithChapterSetRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.filebox.ChooseCaseOrDiskFileActivity;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.function.law.addcase.CaseAssignActivity;
import io.dcloud.lvbao.function.law.addcase.ChooseSystemTypeActivity;
import io.dcloud.lvbao.function.law.entity.AddCaseApprovalBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.req.AddCaseReq;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.function.law.entity.req.CaseSystemCompilReq;
import io.dcloud.lvbao.function.law.entity.res.AddCaseRes;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.function.law.entity.res.LawDesRes;
import io.dcloud.lvbao.function.noteseal.SealFileToImgActivity;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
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
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Nearly all state is held in package-private fields that several asynchronous callbacks share.
 * The index fields filePos, caseSpecialPos, fileDoPos and uploadFlag record which row or list the
 * next child-activity result or upload applies to. Each is set just before a picker or upload
 * starts and read when the result returns, so opening a second picker first redirects the earlier
 * result.
 */
public class NewCaseCompileActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.loading)
    Loading loading;

    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;
    @BindView(R.id.btn_case_toassign)
    TextView btnCaseToassign;
    @BindView(R.id.btn_case_tocompile)
    TextView btnCaseTocompile;
    @BindView(R.id.btn_startcase)
    TextView btnStartcase;

    @BindView(R.id.layout_case_special_filling)
    LinearLayout layoutCaseSpecialFilling;
    @BindView(R.id.layout_case_special_add)
    LinearLayout layoutCaseSpecialAdd;
    @BindView(R.id.ry_case_special_filling)
    RecyclerView ryCaseSpecialFilling;

    @BindView(R.id.layout_casemotify_casefile)
    LinearLayout layoutCasemotifyCasefile;
    @BindView(R.id.lv_casemotify_casefile)
    MyListView lvCasemotifyCasefile;
    @BindView(R.id.layout_addfile)
    LinearLayout layoutAddfile;
    @BindView(R.id.layout_remark)
    LinearLayout layoutRemark;
    @BindView(R.id.et_case_remark)
    EditText etCaseRemark;

    @BindView(R.id.layout_caseparty_updateview)
    LinearLayout layoutCasepartyUpdateview;
    @BindView(R.id.ry_caseparty_updateview)
    MyRecyclerView ryCasepartyUpdateview;

    @BindView(R.id.layout_casefile_compile)
    LinearLayout layoutCasefileCompile;
    @BindView(R.id.ry_casefile_compile)
    RecyclerView ryCasefileCompile;

    @BindView(R.id.layout_case_special_download)
    LinearLayout layoutCaseSpecialDownload;
    @BindView(R.id.tv_down_template)
    TextView tvDownTemplate;

    @BindView(R.id.layout_add_case_info)
    LinearLayout layoutAddCaseInfo;
    @BindView(R.id.et_lawyer_reason)
    EditText etLawyerReason;
    @BindView(R.id.tv_lawyer_reason_num)
    TextView tvLawyerReasonNum;
    @BindView(R.id.lv_lawyer_file)
    MyListView lvLawyerFile;
    @BindView(R.id.et_company_reason)
    EditText etCompanyReason;
    @BindView(R.id.tv_company_reason_num)
    TextView tvCompanyReasonNum;
    @BindView(R.id.lv_company_file)
    MyListView lvCompanyFile;
    @BindView(R.id.lv_file)
    MyListView lvFile;

    /**
     * Rebuilt by getSystemCaseCompile and setCaseModify. Each flow node adds one MemberBean per
     * approver, and a MemberBean with id "2222" goes between consecutive nodes.
     */
    List<MemberBean> listMember = new ArrayList<>();//所有选中审批人
    String caseReason = "";//起诉理由
    /**
     * The values "1", "2" and "3" choose which AddCaseReq sub-object (getLitigation,
     * getNonLitigation or getAdviserPojo) gets status, team and id updates. Most branches touch
     * none of them for any other value.
     */
    String caseClass = "";//案件类 1诉讼 2非诉讼 3顾问
    String caseId = "";//案件id
    String caseType = "";//案件类型
    String assignTeam = "";//团队id
    String assignTeamName = "";//团队名称
    /**
     * Filled from the generate response in setDataUpload and copied into the case sub-object
     * before the page navigates on.
     */
    String caseNo = null;//返回案件编号

    /**
     * Replaced in initView by the "addCaseReq" extra, with a fresh request only when that extra is
     * null. getCaseDes then overwrites most of its lists and sub-objects with server data.
     */
    AddCaseReq addCaseReq = new AddCaseReq();//收案审批提交入参
    List<CaseFieldBean> caseFieldList = new ArrayList<>();//添加自定义字段时的保存字段集合
    /**
     * Shared by getSystemCaseCompile and by getSysAdmineCompile(from 1), so whichever response
     * arrives last is the one held here.
     */
    CaseSystemCompilRes caseSystemCompilRes = null;//审批流设置返回
    /**
     * Built with defaults in initView. setCaseModify replaces it with a new bean that carries only
     * the server's item list, so those defaults do not apply in case-modification mode.
     */
    AddCaseApprovalBean addCaseApprovalBean = null;
    /**
     * Filled from the flow response for display and to gate the modification submit. saveCompile
     * clears it and reloads it from viewCompileMember.getData() before submitting, so edits made
     * in the member view are what get sent.
     */
    List<CompileBean> compileBeanList = new ArrayList<>();//编译后提交的审批人
    CompileBean compileBean = null;

    AddCaseRes addCaseRes = null;//发起审批返回

    /**
     * The three copy lists start with the first flow node's copy users and are replaced wholesale
     * by a 4002 result. saveCompile attaches the ids and names to the first node only.
     */
    ArrayList<String> listCopyMemberId = new ArrayList<>();
    ArrayList<String> listCopyMemberName = new ArrayList<>();
    ArrayList<String> listCopyMemberHead = new ArrayList<>();
    String flowApprovalId = "";//流程id

    /**
     * TAKE_PHOTO is the request code MyChoosePhoto passes to Matisse. onActivityResult handles
     * TAKE_PHOTOIMG with the same code path.
     */
    public static final int TAKE_PHOTOIMG = 2;
    public static final int TAKE_PHOTO = 3;

    MyBroadcast myBroadcast = null;
    List<SetSealBean> chooseSealList = new ArrayList<>();
    CaseFileCompileAdapter fileCompileAdapter = null;
    /**
     * Case files shown in ryCasefileCompile, each a CompileBean carrying seal settings. Picker
     * results and flow lookups write into fileList.get(filePos).
     */
    List<CompileBean> fileList = new ArrayList<>();
    /**
     * Set by the adapter callbacks before a picker opens and read back in onActivityResult for
     * codes 34, 35 and 36 and in getSysAdmineCompile(from 1). doCaseSet also moves it while
     * scanning files.
     */
    int filePos = 0;
    List<String> sealTypeList = new ArrayList<>();
    List<String> tagId = new ArrayList<>();
    List<String> tagName = new ArrayList<>();
    LawDesRes lawDesRes = null;
    /**
     * Passed through unchanged as part of the flow request in getSystemCaseCompile.
     */
    String sensitiveTypes = null;//敏感词字符集合使用,拼接
    List<String> setTypeList = new ArrayList<>();
    List<String> setTypeNameList = new ArrayList<>();
    List<SysDictionaryBean> flowList = new ArrayList<>();
    String caseStatus = null;
    /**
     * Sent in the case-modify flow request, and when true the whole addCaseReq travels with that
     * request.
     */
    boolean conflictFieldChanges = false;
    boolean caseMotify = false;//案情修改审批
    boolean caseConflictFlag = false;//冲突后的案情修改
    boolean isPreCase = false;//是否为预立案
    String pageFrom = null;//页面来源 caseInfo  functionPage

    //加载提示：1隐藏 2文件下载中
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
    protected void onCreate(Bundle savedInstanceState) {
        //设置透明导航栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        // Layout inflated for this screen, returned to BaseActivity through this hook.
        return R.layout.activity_new_casecompile;
    }

    LocalBroadcastManager lbm = null;
    /**
     * Set from the chapterFileType response. When true, the fileType callback refuses to change a
     * file that already has a file type.
     */
    boolean fileTypeLimit = false;
    /**
     * Reads every mode flag from the intent first, because the title, the adapter mode (0 for
     * pre-filing, 1 otherwise) and the later branches depend on them. The expenses settings are
     * parsed before any file loads, since the offline-seal flags they set feed the chapterType
     * defaults applied when files arrive. The method then registers the close receiver, wires the
     * adapters and starts the network loads for the mode in use.
     */
    @Override
    protected void initView() {

        ButterKnife.bind(this);

        pageFrom = getIntent().getStringExtra("pageFrom");
        // Only forwarded in the getSystemCaseCompile request.
        keywordsConflict = getIntent().getBooleanExtra("keywordsConflict", false);

        addCaseReq = (AddCaseReq) getIntent().getSerializableExtra("addCaseReq");
        caseFieldList = (List<CaseFieldBean>) getIntent().getSerializableExtra("caseFieldList");


        caseClass = getIntent().getStringExtra("caseClass");
        caseId = getIntent().getStringExtra("caseId");
        caseType = getIntent().getStringExtra("caseType");
        sensitiveTypes = getIntent().getStringExtra("sensitiveTypes");
        caseStatus=getIntent().getStringExtra("caseStatus");
        caseMotify=getIntent().getBooleanExtra("caseMotify",false);
        conflictFieldChanges=getIntent().getBooleanExtra("conflictFieldChanges",false);
        isPreCase = getIntent().getBooleanExtra("isPreCase", false);
        caseConflictFlag = getIntent().getBooleanExtra("caseConflictFlag", false);

        // Guarantees a request object exists, because saveCompile and the button handlers write to
        // it without null checks.
        if(addCaseReq==null){
            addCaseReq = new AddCaseReq();
        }
        // Case modification takes precedence over pre-filing, and any other combination gets the
        // intake title.
        titleBar.setTitle(caseMotify?"案情修改审批":isPreCase ?"预立案审批": "收案审批", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Parses the global settings string into key/value beans. expensesSet then scans them for
        // the offline-seal switches.
        expensesList = new Gson().fromJson(
                ConstantUtils.expensesStr,new TypeToken<List<SysInfoBean>>(){}.getType());
        expensesSet();

        // The receiver closes this page on CLOSEADDCASEPAGE_NEW, the same action setDataUpload
        // broadcasts. onDestroy unregisters it.
        lbm = LocalBroadcastManager.getInstance(this);
        myBroadcast = new MyBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("CLOSEADDCASEPAGE_NEW");
        lbm.registerReceiver(myBroadcast, filter);

        // Defaults for the approval record: apply time, current user, company and status/type
        // codes. type "1" may be changed to "39" in the modification submit path.
        addCaseApprovalBean = new AddCaseApprovalBean();
        addCaseApprovalBean.setApplyTime(DateUtil.getDataTimes());
        addCaseApprovalBean.setApplyUser(H5Util.getCurUserId());
        addCaseApprovalBean.setApprovalStatus("1");
        addCaseApprovalBean.setBusinessId(null);
        addCaseApprovalBean.setCompanyId(H5Util.getCompanyId());
        addCaseApprovalBean.setType("1");

        ryCasefileCompile.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        fileCompileAdapter =new CaseFileCompileAdapter(isPreCase?0:1,fileList,this);
        ryCasefileCompile.setAdapter(fileCompileAdapter);
        fileCompileAdapter.setCaseFileCompileDone(new CaseFileCompileAdapter.CaseFileCompileDone() {
            @Override
            public void sealCount(int position, CompileBean compileBean,int action) {
                if(StringUtil.isEmpty(compileBean.getQuantity())||compileBean.getQuantity().equals("1")){
                    if(action == 0){
                        ToastUtil.toastLongMessage("用章份数至少为1");
                    }
                    fileList.get(position).setQuantity(action==0?"1":"2");
                }else{
                    fileList.get(position).setQuantity(action==0?(Integer.parseInt(compileBean.getQuantity())-1)+"":(Integer.parseInt(compileBean.getQuantity())+1)+"");
                }
                fileCompileAdapter.setData(fileList,fileType);
            }

            @Override
            public void fileSealAddress(int position, CompileBean compileBean) {
                filePos = position;
                jumpSealPage(position,compileBean);
            }
            @Override
            public void fileType(int position, CompileBean compileBean) {

                // When the server says file types are limited, only a file with no preset type may
                // be changed.
                if(fileTypeLimit &&!StringUtil.isEmpty(compileBean.getFileType())){
                    ToastUtil.toastLongMessage("该文件预设了文件类型，此处不支持修改！");
                    return;
                }
                filePos = position;
                startActivityForResult(new Intent(NewCaseCompileActivity.this, ChooseSysTypeActivity.class)
                        .putExtra("pageFrom", "admin_case")
                        .putExtra("dicKey","")
                        .putExtra("pageFromName", "文件类型")
                        .putExtra("type", StringUtil.isEmpty(caseClass) ? "0115" :
                                caseClass.equals("1") ? "0049" : caseClass.equals("2") ? "0048":"0156")
                        .putExtra("isOnlyOne", true), 34);
            }
            @Override
            public void sealType(int position, CompileBean compileBean) {
                filePos = position;
                sealTypeList.clear();
                sealTypeList.addAll(StringUtil.strToList(compileBean.getType()));
                if(StringUtil.isEmpty(compileBean.getOldChapterType())){
                    startActivityForResult(new Intent(NewCaseCompileActivity.this, ChooseSysTypeActivity.class)
                            .putExtra("pageFrom", "admin_case")
                            .putStringArrayListExtra("dicKey", (ArrayList<String>) sealTypeList)
                            .putExtra("pageFromName", "用章类型")
                            .putExtra("type", "0098")
                            .putExtra("isOnlyOne", false), 35);
                }else{
                    // The id and name lists are paired by index to build the choices, so
                    // oldChapterTypeName must have at least as many entries as oldChapterType. For
                    // example "a,b" with "A,B" yields the entries (a,A) and (b,B).
                    setTypeList = StringUtil.strToList(compileBean.getOldChapterType());
                    setTypeNameList = StringUtil.strToList(compileBean.getOldChapterTypeName());
                    flowList.clear();
                    for(int j = 0;j<setTypeList.size();j++) {
                        flowList.add(new SysDictionaryBean(setTypeList.get(j), setTypeNameList.get(j)));
                    }
                    startActivityForResult(new Intent(NewCaseCompileActivity.this,ChooseSystemTypeActivity.class)
                            .putExtra("pageFrom","moreSealType")
                            .putExtra("flowList", (Serializable) flowList)
                            .putStringArrayListExtra("dicKey", (ArrayList<String>) sealTypeList)
                            .putExtra("pageFromName", "用章类型")
                            .putExtra("isOnlyOne", false), 35);
                }
            }
            @Override
            public void sealWay(int position, CompileBean compileBean) {
                filePos = position;
                startActivityForResult(new Intent(NewCaseCompileActivity.this, ChooseSysTypeActivity.class)
                        .putExtra("pageFrom", "admin_case")
                        .putExtra("dicKey","")
                        .putExtra("pageFromName", "用章方式")
                        .putExtra("type", "0168")
                        .putExtra("isOnlyOne", true), 36);

            }

            @Override
            public void isChapter(int position, CompileBean compileBean) {
                fileList.get(position).setChapter(!compileBean.isChapter());
                if (fileList.get(position).isChapter()) {
                    if(StringUtil.isEmpty(fileList.get(position).getType())&&!StringUtil.isEmpty(fileList.get(position).getDefaultChapterType())){
                        fileList.get(position).setType(fileList.get(position).getDefaultChapterType());
                        fileList.get(position).setTypeName(fileList.get(position).getDefaultChapterTypeName());
                    }
                    if(StringUtil.isEmpty(fileList.get(position).getChapterType())){
                        fileList.get(position).setChapterType(onlyOffLineSeal||(defaultOffLineSeal)?"2":"1");
                    }
                }
                fileCompileAdapter.setData(fileList,fileType);
            }

            @Override
            public void deleteSealType(int position, CompileBean compileBean, int listPos, String itemId, String itemName) {
                tagId.clear();
                tagName.clear();
                tagId.addAll(StringUtil.strToList(fileList.get(position).getType()));
                tagName.addAll(StringUtil.strToList(fileList.get(position).getTypeName()));
                for(int i = 0;i<tagId.size();i++){
                    if(tagId.get(i).equals(itemId)){
                        tagId.remove(i);
                        tagName.remove(i);
                    }
                }
                fileList.get(position).setType(StringUtil.join(tagId,","));
                fileList.get(position).setTypeName(StringUtil.join(tagName,","));
                fileCompileAdapter.setData(fileList,fileType);
            }
        });
        // Deleting approvers re-checks whether the direct-start button may show, but only in
        // intake mode. Modification and pre-filing never show it from here.
        viewCompileMember.setOnUserAddOrDeleteListener(new CompileMemberView.OnUserAddOrDeleteListener() {
            @Override
            public void onAddUserClick(List<CompileBean> compileBeanList) {
            }
            @Override
            public void onDeleteAllUserClick(List<CompileBean> compileBeanList) {
                if(!caseMotify&&!isPreCase){
                    deleteUserResultNull();
                }
            }
            @Override
            public void onDeleteUserClick(List<CompileBean> compileBeanList) {
                if(!caseMotify&&!isPreCase){
                    deleteUserResultNull();
                }
            }
        });
        // The special-filling section needs the named work permission and a case status that is
        // empty or below 4.0 as a number. For example "3.3" shows it and "5" hides it. A
        // non-numeric status would fail Double.parseDouble.
        if(WorkPromissionUtil.isWorkPromis(this, "7708a28c-616b-11f0-ba3b-0242ac110002") && (StringUtil.isEmpty(caseStatus) || Double.parseDouble(caseStatus)<4.0)){
            layoutCaseSpecialFilling.setVisibility(View.VISIBLE);
            // Loads the tag dictionary asynchronously into typeList and typeNameList. Those lists
            // are the pool of still-unused tags that the row picker offers.
            getSpecialType("0313");
            specialFillingList.clear();

            ryCaseSpecialFilling.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            caseSpecialFillingAdapter = new CaseSpecialFillingAdapter(specialFillingList, this);
            ryCaseSpecialFilling.setAdapter(caseSpecialFillingAdapter);
            caseSpecialFillingAdapter.setCaseSpecialListener(new CaseSpecialFillingAdapter.CaseSpecialListener() {
                @Override
                public void caseSpecialItem(int type, int pos, FilingApplyBean filingApplyBean) {
                    // Each row action records its index in caseSpecialPos first, because the
                    // upload, input and flow results read it when they return. Type 1 deletes the
                    // row and returns its tag to the pool. Type 2 picks a tag, 3 edits the reason
                    // (request 2001), 4 and 5 upload agency and commitment attachments, and 6
                    // edits the row's flow (request 2002).
                    caseSpecialPos = pos;
                    if(type == 1){
                        if(!StringUtil.isEmpty(filingApplyBean.getType())){
                            typeList.add(filingApplyBean.getType());
                            typeNameList.add(filingApplyBean.getTypeName());
                        }
                        specialFillingList.remove(pos);
                        caseSpecialFillingAdapter.setData(specialFillingList);
                    }else if(type == 2){
                        // A new picker is built on every open so that it lists the current
                        // contents of typeNameList, after earlier picks have removed entries.
                        initTimerPicker(filingApplyBean.getType(),filingApplyBean.getTypeName());
                        customTagPicker.show("", "");
                    }else if(type == 3){
                        startActivityForResult(new Intent(NewCaseCompileActivity.this, MineInputActivity.class)
                                .putExtra("showTitle", true)
                                .putExtra("title", "律师申请代理理由")
                                .putExtra("textValue", specialFillingList.get(pos).getReasonsForAgency()).putExtra("showNum", true)
                                .putExtra("maxNum", 300)
                                .putExtra("inputType", 0), 2001);
                    }else if(type == 4){
                        uploadFlag = 5;
                        addDialogFile();
                    }else if(type == 5){
                        uploadFlag = 6;
                        addDialogFile();
                    }else if(type == 6){
                        if(StringUtil.isEmpty(filingApplyBean.getType())){
                            ToastUtil.toastLongMessage("请选择标签");
                            return;
                        }
                        if(StringUtil.isEmpty(filingApplyBean.getFlowItemApprovalList())){
                            ToastUtil.toastLongMessage("审批流为空，请到PC设置审批流");
                            return;
                        }
                        // A row may open the flow editor only once it has a tag and that tag's
                        // flow has been fetched, since the editor receives the row's current flow
                        // list.
                        startActivityForResult(new Intent(NewCaseCompileActivity.this, OnlyCompileActivity.class)
                                .putExtra("pageFrom", "caseCollectCompile").putExtra("compileBeanList", (Serializable) filingApplyBean.getFlowItemApprovalList()),2002);
                    }
                }
            });
        }
        // Same permission and status test as the special section. This flag is what makes the
        // compile button demand the filing-apply reasons and commitment letter.
        if(WorkPromissionUtil.isWorkPromis(this,"7708a28c-616b-11f0-ba3b-0242ac110002") && (StringUtil.isEmpty(caseStatus) || Double.parseDouble(caseStatus)<4.0)) {
            havaCollectCaseAddInfoPromiss = true;

            layoutAddCaseInfo.setVisibility(View.VISIBLE);
            // Each of the three adapters tags its more-menu with a list number (1 lawyer, 2
            // company, 3 commitment). Both uploadFlag and fileDoPos are set so the rename result
            // 1001 and MyDeleteFile hit the right list and item.
            lawyerFileAdapter = new FileListAdapter(this, 0, lawyerFileList);
            lvLawyerFile.setAdapter(lawyerFileAdapter);
            lawyerFileAdapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
                @Override
                public void doMoreListener(int pos, FileListBean fileBean) {
                    uploadFlag=1;
                    fileDoPos = pos;
                    fileMoreDo(1,pos,fileBean);
                }
            });

            companyFileAdapter = new FileListAdapter(this, 0, companyFileList);
            lvCompanyFile.setAdapter(companyFileAdapter);
            companyFileAdapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
                @Override
                public void doMoreListener(int pos, FileListBean fileBean) {
                    uploadFlag=2;
                    fileDoPos = pos;
                    fileMoreDo(2,pos,fileBean);
                }
            });

            commitmentFileAdapter = new FileListAdapter(this, 0, commitmentFileList);
            lvFile.setAdapter(commitmentFileAdapter);
            commitmentFileAdapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
                @Override
                public void doMoreListener(int pos, FileListBean fileBean) {
                    uploadFlag=3;
                    fileDoPos = pos;
                    fileMoreDo(3,pos,fileBean);
                }
            });

            // Prefills the commitment list with the last commitment letters the server returns for
            // this case.
            lastSubmittedFile();
        }
        // Flattens the grouped change records into one list for display, stamping each record with
        // its group index. For example [[a,b],[c]] becomes a, b in group 0 and c in group 1.
        if (caseMotify) {
            modifyList = (List<List<CaseModifyChangeBean>>) getIntent().getSerializableExtra("modifyList");
            if(!StringUtil.isEmpty(modifyList)){
                for(int i = 0;i<modifyList.size();i++){
                    for(int j = 0;j<modifyList.get(i).size();j++){
                        modifyList.get(i).get(j).setGroupPos(i);
                        modifyChangeList.add(modifyList.get(i).get(j));
                    }
                }
                layoutCasepartyUpdateview.setVisibility(View.VISIBLE);
                ryCasepartyUpdateview.setLayoutManager(new LinearLayoutManager(this));
                caseModifyListAdapter = new CaseModifyListAdapter(modifyChangeList,this);
                ryCasepartyUpdateview.setAdapter(caseModifyListAdapter);
            }
            // Only when this global switch is on does a modification let the user pick files to
            // revoke and add a remark. saveCompile then sends both.
            if(ConstantUtils.caseRevokeFileType) {
                layoutCasemotifyCasefile.setVisibility(View.VISIBLE);
                layoutRemark.setVisibility(View.VISIBLE);
                fileListAdapter = new FileListAdapter(this, 0, chooseFileList);
                lvCasemotifyCasefile.setAdapter(fileListAdapter);
                fileListAdapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
                    @Override
                    public void doMoreListener(int pos, FileListBean fileBean) {
                        uploadFlag=4;
                        fileDoPos = pos;
                        fileMoreDo(4,pos,fileBean);
                    }
                });
            }
            // The flag is copied onto the request before setCaseModify, which may send the whole
            // request with the flow query.
            addCaseReq.setConflictFieldChanges(conflictFieldChanges);
            setCaseModify();
        } else {
            // getCaseDes and checkFileType run at the same time. If the file list arrives before
            // the file-type setting, fileType is still empty and the per-file type filter in
            // caseFileWithChapterSet is skipped for that load.
            getCaseDes();
            if(!isPreCase)
                checkFileType();
        }
        // Both reason fields are capped at 300 characters, with a live counter beside each.
        etLawyerReason.addTextChangedListener(new CustomTextWatcher(etLawyerReason,tvLawyerReasonNum,1));
        etCompanyReason.addTextChangedListener(new CustomTextWatcher(etCompanyReason,tvCompanyReasonNum,2));

        // Runs in every mode, setting fileTypeLimit for the file-type picker.
        chapterFileType();
        SaveSysLogUtils.saveUsedLog("案件管理","打开案件审批","打开案件审批页面");
    }
    boolean defaultOffLineSeal = false;//默认线下用章
    boolean onlyOffLineSeal = false;//仅支持线下用章
    List<SysInfoBean> expensesList = new ArrayList<>();
    /**
     * Scans the parsed settings. Key "26" with value "1" sets defaultOffLineSeal, and key "27"
     * with value "1" sets onlyOffLineSeal. Either flag makes new chapterType defaults "2" instead
     * of "1". The flags are only ever set to true here.
     */
    public void expensesSet(){
        if(!StringUtil.isEmpty(expensesList)){
            for(int i = 0;i<expensesList.size();i++){
                if(expensesList.get(i).getKey().equals("26")&&!StringUtil.isEmpty(expensesList.get(i).getValue())&&expensesList.get(i).getValue().equals("1")){
                    defaultOffLineSeal = true;
                }else if(expensesList.get(i).getKey().equals("27")&&!StringUtil.isEmpty(expensesList.get(i).getValue())&&expensesList.get(i).getValue().equals("1")){
                    onlyOffLineSeal = true;
                }
            }
        }
    }

    /**
     * One handler for all clickable views. Nothing runs unless ButtonUtils.isFastDoubleClick()
     * returns true, so that call gates every action below.
     */
    @OnClick({R.id.tv_down_template, R.id.layout_case_special_add, R.id.layout_case_special_download, R.id.layout_addfile,
            R.id.img_addfile_icon,R.id.img_company_addfile,R.id.img_lawyer_addfile,
            R.id.layout_auto,R.id.layout_lawyer_auto,R.id.layout_company_auto,
            R.id.btn_case_toassign, R.id.btn_startcase, R.id.btn_case_tocompile,R.id.btn_case_save})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_case_special_add://专项模块--添加标签
                    // A new row starts with three empty lists because uploads append to the
                    // attachment lists and saveCompile clears and refills the combined file list.
                    specialFillingList.add(new FilingApplyBean(new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));
                    caseSpecialFillingAdapter.setData(specialFillingList);
                    break;
                case R.id.img_addfile_icon://上传承诺函
                    uploadFlag=3;
                    addDialogFile();
                    break;
                case R.id.img_company_addfile://上传总部不予立案
                    uploadFlag=2;
                    addDialogFile();
                    break;
                case R.id.img_lawyer_addfile://上传申请代理
                    uploadFlag=1;
                    addDialogFile();
                    break;
                case R.id.layout_addfile://选择文件
                    // Passes the current revoke selection so the chooser can preselect it. Request
                    // 131 replaces chooseFileList with the returned list.
                    startActivityForResult(new Intent(this, ChooseCaseOrDiskFileActivity.class)
                            .putExtra("pageFrom","caseMotify").putExtra("caseId", caseId).putExtra("chooseFileList", (Serializable) chooseFileList).putExtra("flag", 10), 131);
                    break;
                case R.id.layout_lawyer_auto:
                    setAutoDataUI(1);//代理理由语音
                    break;
                case R.id.layout_company_auto:
                    setAutoDataUI(2);//不予立案语音
                    break;
                case R.id.layout_auto:
                    setAutoDataUI(3);//案件备注语音
                    break;
                case R.id.btn_case_save://保存
                    // Save, direct start and assign all submit through doCaseSet(1). Save uses
                    // state 1 and status "3". Direct start adds state 2 and lawyerStep "2". Assign
                    // uses state 3 with status "9" or "10".
                    addCaseReq.setState(1);
                    addCaseReq.setCaseStatus("3");
                    if (caseClass.equals("1")) {
                        addCaseReq.getLitigation().setCaseStatus("3");
                    } else if (caseClass.equals("2")) {
                        addCaseReq.getNonLitigation().setCaseStatus("3");
                    } else if (caseClass.equals("3")) {
                        addCaseReq.getAdviserPojo().setCaseStatus("3");
                    }
                    doCaseSet(1);
                    break;
                case R.id.btn_startcase://直接发起
                    addCaseReq.setState(2);
                    addCaseReq.setCaseStatus("3");
                    if (caseClass.equals("1")) {
                        addCaseReq.getLitigation().setCaseStatus("3");
                        addCaseReq.getLitigation().setLawyerStep("2");
                    } else if (caseClass.equals("2")) {
                        addCaseReq.getNonLitigation().setCaseStatus("3");
                        addCaseReq.getNonLitigation().setLawyerStep("2");
                    } else if (caseClass.equals("3")) {
                        addCaseReq.getAdviserPojo().setCaseStatus("3");
                        addCaseReq.getAdviserPojo().setLawyerStep("2");
                    }
                    doCaseSet(1);
                    break;
                case R.id.btn_case_toassign://9待分配 10直接分配
                    addCaseReq.setState(3);
                    // When the case has no team, the first team from H5Util is used, or the
                    // company itself when the user has no teams. The id and name fallbacks are
                    // chosen the same way so they stay paired.
                    if (StringUtil.isEmpty(assignTeam)) {
                        assignTeam = StringUtil.isEmpty(H5Util.getTeamList())?H5Util.getCompanyId():H5Util.getTeamList().get(0).getTeamId();
                        assignTeamName = StringUtil.isEmpty(H5Util.getTeamList())?H5Util.getCompanyName():H5Util.getTeamList().get(0).getTeamName();
                    }
                    if (caseClass.equals("1")) {
                        addCaseReq.getLitigation().setAssignTeam(assignTeam);
                        addCaseReq.getLitigation().setAssignTeamName(assignTeamName);
                        // H5Util.isHasAssignTeam() picks status "9" over "10". setDataUpload later
                        // reads this status together with a permission to decide whether the
                        // assign page opens.
                        if (H5Util.isHasAssignTeam()) {
                            addCaseReq.setCaseStatus("9");
                            addCaseReq.getLitigation().setCaseStatus("9");
                        } else {
                            addCaseReq.setCaseStatus("10");
                            addCaseReq.getLitigation().setCaseStatus("10");
                        }
                    } else if (caseClass.equals("2")) {
                        addCaseReq.getNonLitigation().setAssignTeam(assignTeam);
                        addCaseReq.getNonLitigation().setAssignTeamName(assignTeamName);
                        if (H5Util.isHasAssignTeam()) {
                            addCaseReq.setCaseStatus("9");
                            addCaseReq.getNonLitigation().setCaseStatus("9");
                        } else {
                            addCaseReq.setCaseStatus("10");
                            addCaseReq.getNonLitigation().setCaseStatus("10");
                        }
                    } else if (caseClass.equals("3")) {
                        addCaseReq.getAdviserPojo().setAssignTeam(assignTeam);
                        addCaseReq.getAdviserPojo().setAssignTeamName(assignTeamName);
                        if (H5Util.isHasAssignTeam()) {
                            addCaseReq.setCaseStatus("9");
                            addCaseReq.getAdviserPojo().setCaseStatus("9");
                        } else {
                            addCaseReq.setCaseStatus("10");
                            addCaseReq.getAdviserPojo().setCaseStatus("10");
                        }
                    }
                    doCaseSet(1);
                    break;
                case R.id.btn_case_tocompile://5审批
                    // With the filing-apply section visible, the lawyer reason and the company
                    // reason each need either text or at least one attachment. The commitment list
                    // must not be empty.
                    if(havaCollectCaseAddInfoPromiss) {
                        if(layoutAddCaseInfo.getVisibility() == View.VISIBLE) {
                            if (TextUtils.isEmpty(etLawyerReason.getText()) && StringUtil.isEmpty(lawyerFileList)) {
                                ToastUtil.toastLongMessage("请填写律师申请代理理由或上传附件");
                                return;
                            }
                            if (TextUtils.isEmpty(etCompanyReason.getText()) && StringUtil.isEmpty(companyFileList)) {
                                ToastUtil.toastLongMessage("请填写总部不予立案理由或上传附件");
                                return;
                            }
                            if (StringUtil.isEmpty(commitmentFileList)) {
                                ToastUtil.toastLongMessage("请先上传承诺函");
                                return;
                            }
                            // The combined attachment list is ordered lawyer files, company files,
                            // then commitment files. The reasons go in as empty strings when their
                            // fields are blank.
                            newAllFileList = new ArrayList<>();
                            if(!StringUtil.isEmpty(lawyerFileList)){
                                newAllFileList.addAll(lawyerFileList);
                            }
                            if(!StringUtil.isEmpty(companyFileList)){
                                newAllFileList.addAll(companyFileList);
                            }
                            newAllFileList.addAll(commitmentFileList);
                            addCaseReq.setFilingApply(new FilingApplyBean(TextUtils.isEmpty(etLawyerReason.getText()) ? "" : etLawyerReason.getText().toString()
                                    , TextUtils.isEmpty(etCompanyReason.getText()) ? "" : etCompanyReason.getText().toString(),
                                    newAllFileList));
                        }
                    }
                    if (caseMotify) {
                        // With revoke files enabled, a modification needs at least one revoke file
                        // or a remark. It also needs a loaded modification flow, checked against
                        // compileBeanList.
                        if(ConstantUtils.caseRevokeFileType&&StringUtil.isEmpty(chooseFileList)&&TextUtils.isEmpty(etCaseRemark.getText())){
                            ToastUtil.toastLongMessage("请选择作废文件或填写备注！");
                            return;
                        }
                        if (StringUtil.isEmpty(compileBeanList) || addCaseApprovalBean == null) {
                            ToastUtil.toastLongMessage("案情修改审批流未设置，请到PC端补全设置！");
                            return;
                        }
                        // Users without the named permission submit the approval record with type
                        // "39" instead of the default "1".
                        if(!WorkPromissionUtil.isWorkPromis(this,"3228c86165c511eb883e0242ac110002"))
                            addCaseApprovalBean.setType("39");
                        doCaseSet(2);
                    } else if (isPreCase) {
                        addCaseReq.setState(1);
                        // Pre-filing moves to status "5" only when the current status is exactly
                        // "3.3", and otherwise to "3.1". For example an empty status gives "3.1".
                        // Only litigation and non-litigation sub-objects get the sub-status in
                        // this branch.
                        addCaseReq.setCaseStatus(StringUtil.isEmpty(caseStatus)||!caseStatus.equals("3.3")?"3.1":"5");
                        if (caseClass.equals("1")) {
                            addCaseReq.getLitigation().setCaseStatus(StringUtil.isEmpty(caseStatus)||!caseStatus.equals("3.3")?"3.1":"5");
                        } else if (caseClass.equals("2")) {
                            addCaseReq.getNonLitigation().setCaseStatus(StringUtil.isEmpty(caseStatus)||!caseStatus.equals("3.3")?"3.1":"5");
                        }
                        doCaseSet(2);
                    } else {
                        addCaseReq.setState(1);
                        addCaseReq.setCaseStatus("5");
                        if (caseClass.equals("1")) {
                            addCaseReq.getLitigation().setCaseStatus("5");
                        } else if (caseClass.equals("2")) {
                            addCaseReq.getNonLitigation().setCaseStatus("5");
                        } else if (caseClass.equals("3")) {
                            addCaseReq.getAdviserPojo().setCaseStatus("5");
                        }
                        // Passing 3 enables the file-type restriction check in doCaseSet, which
                        // only applies to the ordinary intake approval.
                        doCaseSet(3);
                    }
                    break;
            }
        }
    }
    /**
     * Opens a voice-input dialog whose recognized text replaces the field chosen by from: 1 lawyer
     * reason, 2 company reason, anything else the case remark.
     */
    public void setAutoDataUI(final int from) {
        AutoAlertDialog autoAlertDialog = new AutoAlertDialog(this).builder();
        autoAlertDialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {//返回录音文字
            @Override
            public void onResult(TextView tv, String str) {
                if(from == 1){
                    etLawyerReason.setText(str);
                }else if(from  == 2){
                    etCompanyReason.setText(str);
                }else if(from  == 3){
                    etCaseRemark.setText(str);
                }
            }
        });
        autoAlertDialog.setAudioTotext(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                })
                .setAudioCancal(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .setCancelable(false)
                .show(this, from == 1?etLawyerReason:from == 2?etCompanyReason:etCaseRemark);
    }
    /**
     * Set in initView when the filing-apply section is shown. Read by the compile button to decide
     * whether that section must be validated.
     */
    boolean havaCollectCaseAddInfoPromiss = false;
    /**
     * 获取当前案件信息、文件、流程
     */
    public void getCaseDes() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("case/infoV", new CaseInfoReq(caseId, caseType, caseClass),new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlist", "jsonStr:" + jsonStr);
                lawDesRes = new Gson().fromJson(jsonStr, LawDesRes.class);
            }
            @Override
            public void httpError(String httpStr){
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (lawDesRes == null) {
                    return;
                }
                if (lawDesRes.getCaseInfo() != null && lawDesRes.getCode() == 0) {
                    if (caseClass.equals("1")) {
                        caseStatus=lawDesRes.getCaseInfo().getLitigation().getCaseStatus();
                        assignTeam = lawDesRes.getCaseInfo().getLitigation().getAssignTeam();
                        addCaseReq.setLitigation(lawDesRes.getCaseInfo().getLitigation());
                        addCaseReq.setCaseGroupId(lawDesRes.getCaseInfo().getLitigation().getCaseGroupId());
                    } else if (caseClass.equals("2")) {
                        caseStatus=lawDesRes.getCaseInfo().getNonLitigation().getCaseStatus();
                        assignTeam = lawDesRes.getCaseInfo().getNonLitigation().getAssignTeam();
                        addCaseReq.setNonLitigation(lawDesRes.getCaseInfo().getNonLitigation());
                        addCaseReq.setCaseGroupId(lawDesRes.getCaseInfo().getNonLitigation().getCaseGroupId());

                    } else if (caseClass.equals("3")) {
                        caseStatus=lawDesRes.getCaseInfo().getAdviserPojo().getCaseStatus();
                        assignTeam = lawDesRes.getCaseInfo().getAdviserPojo().getAssignTeam();
                        addCaseReq.setAdviserPojo(lawDesRes.getCaseInfo().getAdviserPojo());
                        addCaseReq.setCaseGroupId(lawDesRes.getCaseInfo().getAdviserPojo().getCaseGroupId());
                    }
                    addCaseReq.setCompanyId(H5Util.getCompanyId());
                    addCaseReq.setUserId(H5Util.getCurUserId());
                    addCaseReq.setState(1);
                    // An empty server status falls back to "3".
                    addCaseReq.setCaseStatus(StringUtil.isEmpty(caseStatus)?"3":caseStatus);
                    addCaseReq.setCasePhaseList(lawDesRes.getCaseInfo().getCasePhaseList());
                    addCaseReq.setCasePartyList(lawDesRes.getCaseInfo().getCasePartyList());
                    addCaseReq.setLawyerList(lawDesRes.getCaseInfo().getLawyerList());
                    addCaseReq.setFieldList(caseFieldList);
                    addCaseReq.setContractList(lawDesRes.getCaseInfo().getContractList());
                    addCaseReq.setCostList(lawDesRes.getCaseInfo().getCostList());
                    addCaseReq.setReimbursementList(lawDesRes.getCaseInfo().getReimbursementList());
                    addCaseReq.setRefundList(lawDesRes.getCaseInfo().getRefundList());
                    addCaseReq.setInvoiceList(lawDesRes.getCaseInfo().getInvoiceList());
                    addCaseReq.setChargeList(lawDesRes.getCaseInfo().getChargeList());
                    addCaseReq.setCheckList(lawDesRes.getCaseInfo().getCheckList());
                    addCaseReq.setAssociationIdList(lawDesRes.getCaseInfo().getAssociationIdList());
                    addCaseReq.setDetailList(lawDesRes.getCaseInfo().getDetailList());
                    addCaseReq.setMap(lawDesRes.getCaseInfo().getMap());
                    caseFileWithChapterSet(!isPreCase);
                    // Takes the flow query's case id from the sub-object matching caseClass. Any
                    // class other than "1" or "2" reads the adviser object.
                    getSystemCaseCompile(caseClass.equals("1")?addCaseReq.getLitigation().getCaseId():caseClass.equals("2")?addCaseReq.getNonLitigation().getCaseId():addCaseReq.getAdviserPojo().getCaseId());
                }
            }
        });
    }


    List<SysDictionaryBean> specialTypeBeanList = new ArrayList<>();
    List<String> typeList = new ArrayList<>();
    List<String> typeNameList = new ArrayList<>();
    int caseSpecialPos = 0;
    CaseSpecialFillingAdapter caseSpecialFillingAdapter = null;
    List<FilingApplyBean> specialFillingList = new ArrayList<>();
    SysDictionaryRes sysTypeRes = null;
    /**
     * 获取专项填报标签
     */
    private void getSpecialType(String basicDataType) {
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + basicDataType, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsysTypeRes", "jsonStr:" + jsonStr);
                sysTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }
            @Override
            public void httpError(String httpStr){
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                if (sysTypeRes == null) {
                    return;
                }
                specialTypeBeanList.clear();
                typeList.clear();
                typeNameList.clear();
                if (sysTypeRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(sysTypeRes.getList())) {
                        specialTypeBeanList.addAll(sysTypeRes.getList());
                        for (int i = 0; i < specialTypeBeanList.size(); i++) {
                            typeList.add(specialTypeBeanList.get(i).getDicKey());
                            typeNameList.add(specialTypeBeanList.get(i).getDicValue());
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(sysTypeRes.getMsg());
                }
            }
        });
    }
    CaseCustomPicker customTagPicker = null;
    List<String> chooseTypeList = new ArrayList<>();
    List<String> chooseTypeNameList = new ArrayList<>();
    //自定义标签选择器
    private void initTimerPicker(final String type,final String typeName) {
        (customTagPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int posOne, int posTwo, String dataOne, int posthree, String dataTwo) {
                specialFillingList.get(caseSpecialPos).setType(typeList.get(posTwo));
                specialFillingList.get(caseSpecialPos).setTypeName(typeNameList.get(posTwo));
                caseSpecialFillingAdapter.setData(specialFillingList);
                chooseTypeList.add(typeList.get(posTwo));
                chooseTypeNameList.add(typeNameList.get(posTwo));
                getSysAdmineCompile(2,"17",typeList.get(posTwo));
                if(!StringUtil.isEmpty(type)){
                    chooseTypeList.remove(type);
                    chooseTypeNameList.remove(typeName);
                    typeList.add(type);
                    typeNameList.add(typeName);
                }
                typeList.remove(typeList.get(posTwo));
                typeNameList.remove(typeNameList.get(posTwo));
            }
        },2,true,typeNameList,null)).setTitle(null);
        customTagPicker.setCancelable(true);//能否手动关闭
        customTagPicker.setScrollLoop(false);//能否循环滚动
        customTagPicker.setCanShowAnim(true);//显示、关闭动画
    }

    /**
     * 审批人员删除
     * 预设审批人员是否清空
     */
    public void deleteUserResultNull() {
        List<CompileBean> compileList = new ArrayList<>();
        compileList.addAll(viewCompileMember.getData());
        btnStartcase.setVisibility(View.VISIBLE);
        for(int i = 0; i < compileList.size(); i++) {
            for(int j = 0;j<compileList.get(i).getApprovalUserList().size();j++){
                if(!compileList.get(i).getApprovalUserList().get(j).getUserId().equals("1111")) {
                    btnStartcase.setVisibility(View.GONE);
                    return;
                }
            }
        }
    }
    List<String> fileTypeList = new ArrayList<>();
    String fileType = null;
    String fileTypeName = null;
    boolean keywordsConflict = false;
    /**
     * 发起审批
     */
    public void doCaseSet(final int type) {
        LogUtil.longLog("tljAddCaseReq",fileType + "===fileList:" + new Gson().toJson(fileList));
        for(int i = 0;i<fileList.size();i++){
            // Under intake approval, a file whose type is not contained in the company's allowed
            // fileType string blocks submission. The test is String.contains on the raw
            // comma-joined value.
            if(type == 3 && !StringUtil.isEmpty(fileType)&& !StringUtil.isEmpty(fileList.get(i).getFileType()) &&!fileType.contains(fileList.get(i).getFileType()) ) {
                ToastUtil.toastLongMessage("随案用章文件仅限合同，其他函件需完成立案后提交用印申请");
                return;
            }
            if(fileList.get(i).isChapter()&&StringUtil.isEmpty(fileList.get(i).getType())){
                ToastUtil.toastLongMessage("文件："+fileList.get(i).getFileName()+",请选择用章类型");
                return;
            }
            // The seal method and the copy count get defaults here, so the suffix test and the
            // server always see values. The method is "2" when offline sealing is forced or the
            // default, else "1". The count is "1".
            if(StringUtil.isEmpty(fileList.get(i).getChapterType())){
                fileList.get(i).setChapterType(onlyOffLineSeal||defaultOffLineSeal?"2":"1");
            }
            if(StringUtil.isEmpty(fileList.get(i).getQuantity())){
                fileList.get(i).setQuantity("1");
            }
            // An electronic seal ("1") is refused for a file whose suffix is present but for which
            // FileUtil.isOnlineSeal returns false. A file with no suffix passes.
            if((fileList.get(i).getChapterType().equals("1")&&(!StringUtil.isEmpty(fileList.get(i).getSuffix())&&!FileUtil.isOnlineSeal(fileList.get(i).getSuffix())))){
                ToastUtil.toastLongMessage("电子章，仅支持word、pdf或图片格式文档");
                return;
            }
            // Offline sealing drops any seal positions, so positions picked earlier are not
            // submitted for offline files.
            if((StringUtil.isEmpty(fileList.get(i).getChapterType())||fileList.get(i).getChapterType().equals("2"))){
                fileList.get(i).setFileChapterSetList(null);
            }
        }
        // filePos is left on the matching file, so the dialog's "去指定" button opens positions for
        // that file. "继续" submits without positions.
        for(int i = 0;i<fileList.size();i++){
            filePos = i;
            if((!StringUtil.isEmpty(fileList.get(i).getChapterType())&&fileList.get(i).getChapterType().equals("1")))
                if (fileList.get(i).isAutoSign()&&StringUtil.isEmpty(fileList.get(i).getFileChapterSetList())) {
                    new TUIKitDialog(NewCaseCompileActivity.this)
                            .builder()
                            .setCancelable(false)
                            .setCancelOutside(true)
                            .setTitle("有文件未指定用章位置，是否继续提交？")
                            .setDialogWidth(0.75f)
                            .setPositiveButton("去指定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(ButtonUtils.isFastDoubleClick()){
                                        jumpSealPage(filePos,fileList.get(filePos));
                                    }
                                }
                            })
                            .setNegativeButton("继续", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    saveCompile();
                                }
                            })
                            .show();
                    return;
                }
        }

        saveCompile();
    }

    /**
     * Needs storage permission first. A file without pdfUrl goes through convertToPdf before the
     * position page opens. Either route opens SealFileToImgActivity with request 101 and puts
     * filePos in the intent. The result is applied by that returned index, not by the current
     * field.
     */
    public void jumpSealPage(int pos,CompileBean compileBean){
        MyPermissionUtils.getInstance(this).isPerMissionReadAndWrite(this, null, new PermissionCallBack() {
            @Override
            public void successCallBack() {
                if (StringUtil.isEmpty(compileBean.getPdfUrl())) {
                    convertToPdf(pos, new FileListBean(true,compileBean.getFileId() ,compileBean.getFileNo(),  compileBean.getFileName(), compileBean.getFileUrl(), compileBean.getPdfUrl(),compileBean.getSuffix(), compileBean.getFileChapterSetList()),compileBean.getFileUrl(),compileBean.getFileName(),compileBean.getType(),compileBean.getBundle());
                } else {
                    startActivityForResult(new Intent(NewCaseCompileActivity.this, SealFileToImgActivity.class)
                            .putExtras(compileBean.getBundle())
                            .putExtra("pageFrom","fileAdmin")
                            .putExtra("fileChapterSetList",(Serializable) compileBean.getFileChapterSetList())
                            .putExtra("filePos", pos)
                            .putExtra("fileBean", new FileListBean(true,compileBean.getFileId(),compileBean.getFileNo(), compileBean.getFileName(), compileBean.getFileUrl(), compileBean.getPdfUrl(), compileBean.getSuffix(), compileBean.getFileChapterSetList()))
                            .putStringArrayListExtra("chapterTypeList", (ArrayList<String>) StringUtil.strToList(compileBean.getType())),101);
                }
            }
        });
    }
    /**
     * 保存 入库审批提交
     */
    public void saveCompile() {
        if (!StringUtil.isEmpty(specialFillingList)) {
            for (int i = 0; i < specialFillingList.size(); i++) {

                // Clearing before refilling keeps a repeated submit from adding the same
                // attachments twice.
                specialFillingList.get(i).getFileList().clear();
                if(StringUtil.isEmpty(specialFillingList.get(i).getType())) {
                    ToastUtil.toastLongMessage("标签"+(i+1)+"请选择标签");
                    return;
                }
                if(StringUtil.isEmpty(specialFillingList.get(i).getReasonsForAgency())&&StringUtil.isEmpty(specialFillingList.get(i).getSpecialFileForAgencyList())) {
                    ToastUtil.toastLongMessage("标签"+(i+1)+"请填写律师申请代理理由或上传附件");
                    return;
                }
                if(StringUtil.isEmpty(specialFillingList.get(i).getSpecialApplyFileList())) {
                    ToastUtil.toastLongMessage("标签"+(i+1)+"请上传承诺函附件");
                    return;
                }
                if(StringUtil.isEmpty(specialFillingList.get(i).getFlowItemApprovalList())) {
                    ToastUtil.toastLongMessage("标签"+(i+1)+"审批流为空，请到PC设置审批流");
                    return;
                }
                if(!StringUtil.isEmpty(specialFillingList.get(i).getSpecialFileForAgencyList())) {
                    specialFillingList.get(i).getFileList().addAll(specialFillingList.get(i).getSpecialFileForAgencyList());
                }
                specialFillingList.get(i).getFileList().addAll(specialFillingList.get(i).getSpecialApplyFileList());
            }
            addCaseReq.setSpecialFillingList(specialFillingList);
        }

        addCaseReq.setChapterFileList(fileList);

        compileBeanList.clear();
        compileBeanList.addAll(viewCompileMember.getData());
        if (viewCompileMember.isDiySetCompile()) {
            updateCompileData();
        }
        //结尾节点非后续指定且无审批人时移除
        if (!StringUtil.isEmpty(compileBeanList)) {
            // A single node with no approvers means no flow was chosen.
            if(compileBeanList.size()==1&&StringUtil.isEmpty(compileBeanList.get(0).getApprovalUserList())){
                ToastUtil.toastLongMessage("请选择审批流");
                return;
            }
            compileBeanList.get(0).setCopyUserIdList(listCopyMemberId);
            compileBeanList.get(0).setCopyUserNameList(listCopyMemberName);
            // A trailing node that is not marked assign-later and has no approvers is dropped. For
            // example, three nodes with an empty last one are submitted as two nodes.
            if(!compileBeanList.get(compileBeanList.size() - 1).getAssignLater()&&StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getApprovalUserList())){
                compileBeanList.remove(compileBeanList.size() - 1);
            }
            addCaseApprovalBean.setItemList(compileBeanList);
            addCaseReq.setApprovalDTO(addCaseApprovalBean);
            addCaseReq.setApprovalFlag(true);
            if(ConstantUtils.caseRevokeFileType){
                addCaseReq.setApplyRemark(TextUtils.isEmpty(etCaseRemark.getText())?"": etCaseRemark.getText().toString());
                addCaseReq.setRevokeFileList(chooseFileList);
            }
            LogUtil.longLog("tljAddCaseReq","addCaseReq:" + new Gson().toJson(addCaseReq));
            setDataUpload(addCaseReq);
        } else {
            ToastUtil.toastLongMessage("请选择审批流");
        }
    }
    BaseResult mustUploadFileRes = null;
    /**
     * Fetches a company setting whose value lists the file types allowed for case sealing. It is
     * kept both as a list and as the raw string, and other methods test the raw string with
     * contains. An empty value clears all three fields to empty.
     */
    public void checkFileType(){
        CaseFileCheckReq req = new CaseFileCheckReq(0,H5Util.getCompanyId(),"0003","189",caseClass,caseType);
        OkHttpUtils.post("system/companysetinfo/getValueByKey", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljfileTypeList", "jsonStr：" + jsonStr);
                mustUploadFileRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }
            @Override
            public void httpError(String httpStr){
            }
            @Override
            public void callBack() {
                if (mustUploadFileRes == null)
                    return;
                if (mustUploadFileRes.getCode() == 0) {
                    if(!StringUtil.isEmpty(mustUploadFileRes.getValue())){
                        fileTypeList = StringUtil.strToList(mustUploadFileRes.getValue());
                        fileType = mustUploadFileRes.getValue();
                        fileTypeName = mustUploadFileRes.getFileTypeName();
                    }else{
                        fileTypeList.clear();
                        fileType="";
                        fileTypeName="";
                    }
                }
            }
        });
    }
    /**
     * 入库,发起审批
     *
     * @param addCaseReq
     */
    public void setDataUpload(AddCaseReq addCaseReq) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("操作中...");
        OkHttpUtils.post(caseClass.equals("3")?"caseInfo/adviser/generate":"caseInfo/generate", addCaseReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljgenerate","jsonStr:" + jsonStr);
                addCaseRes = new Gson().fromJson(jsonStr, AddCaseRes.class);
            }
            @Override
            public void httpError(String httpStr){
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (addCaseRes == null) {
                    return;
                }
                if (addCaseRes.getCode() == 0) {
                    ToastUtil.toastLongMessage("操作成功!");
                    caseId = addCaseRes.getCaseId();
                    caseNo =addCaseRes.getCaseNo();
                    if (caseClass.equals("1")) {
                        addCaseReq.getLitigation().setCaseId(caseId);
                        addCaseReq.getLitigation().setCaseNo(caseNo);
                    } else if (caseClass.equals("2")) {
                        addCaseReq.getNonLitigation().setCaseId(caseId);
                        addCaseReq.getNonLitigation().setCaseNo(caseNo);
                    } else if (caseClass.equals("3")) {
                        addCaseReq.getAdviserPojo().setCaseId(caseId);
                        addCaseReq.getAdviserPojo().setCaseNo(caseNo);
                    }
                    if (!caseMotify) {
                        if (addCaseReq.getState() == 2 || isPreCase) {
                            startActivity(new Intent(context, NewCaseInfoActivity.class)
                                    .putExtra("from", "caseCompile")
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseType", caseClass.equals("1") ? addCaseReq.getLitigation().getCaseType() : caseClass.equals("2") ? addCaseReq.getNonLitigation().getCaseType() : "")
                                    .putExtra("caseClass", !TextUtils.isEmpty(caseClass) ? caseClass : "")
                                    .putExtra("caseStatus", !TextUtils.isEmpty(caseStatus) ? caseStatus : "")
                                    .putExtra("isCollectCase", false)
                                    .putExtra("addCaseReq", addCaseReq));
                        } else if (addCaseReq.getState() == 3) {
                            // For adviser cases, status "9" and status "10" each need their own
                            // permission before the assign page opens. This branch uses
                            // startActivityForResult with 128, and the others use startActivity.
                            // Either way finish() follows right after.
                            if(caseClass.equals("3")){
                                if (addCaseReq.getCaseStatus().equals("9")) {
                                    addCaseReq.getAdviserPojo().setCaseStatus("9");
                                    if(WorkPromissionUtil.isWorkPromis(NewCaseCompileActivity.this,"024abe64962c11e987467cd30a51807t"))
                                        startActivityForResult(new Intent(NewCaseCompileActivity.this, CaseAssignActivity.class)
                                            .putExtra("from", "caseCompile")
                                            .putExtra("choose", caseClass)
                                            .putExtra("caseClass", caseClass)
                                            .putExtra("caseId", caseId)
                                            .putExtra("caseType", caseType)
                                            .putExtra("addCaseReq", addCaseReq), 128);
                                } else if (addCaseReq.getCaseStatus().equals("10")) {
                                    addCaseReq.getAdviserPojo().setCaseStatus("10");
                                    if(WorkPromissionUtil.isWorkPromis(NewCaseCompileActivity.this,"0bf72b47778d11e987467cd30a518048"))
                                        startActivityForResult(new Intent(NewCaseCompileActivity.this, CaseAssignActivity.class)
                                            .putExtra("from", "caseCompile")
                                            .putExtra("choose", caseClass)
                                            .putExtra("caseClass", caseClass)
                                            .putExtra("caseId", caseId)
                                            .putExtra("caseType", caseType)
                                            .putExtra("addCaseReq", addCaseReq), 128);
                                }
                            }else{
                                if (addCaseReq.getCaseStatus().equals("9") && WorkPromissionUtil.isWorkPromis(NewCaseCompileActivity.this,"024abe64962c11e987467cd30a51807t")) {
                                    if (caseClass.equals("1")) {
                                        addCaseReq.getLitigation().setCaseStatus("9");
                                    } else if(caseClass.equals("2")) {
                                        addCaseReq.getNonLitigation().setCaseStatus("9");
                                    }
                                    startActivity(new Intent(NewCaseCompileActivity.this, CaseAssignActivity.class)
                                            .putExtra("from", "caseCompile")
                                            .putExtra("choose", caseClass)
                                            .putExtra("caseClass", caseClass)
                                            .putExtra("caseId", caseId)
                                            .putExtra("caseType", caseType)
                                            .putExtra("addCaseReq", addCaseReq));
                                } else if (addCaseReq.getCaseStatus().equals("10") && WorkPromissionUtil.isWorkPromis(NewCaseCompileActivity.this,"0bf72b47778d11e987467cd30a518048")) {
                                    if (caseClass.equals("1")) {
                                        addCaseReq.getLitigation().setCaseStatus("10");
                                    } else if(caseClass.equals("2")) {
                                        addCaseReq.getNonLitigation().setCaseStatus("10");
                                    }
                                    startActivity(new Intent(NewCaseCompileActivity.this, CaseAssignActivity.class)
                                            .putExtra("from", "caseCompile")
                                            .putExtra("choose", caseClass)
                                            .putExtra("caseClass", caseClass)
                                            .putExtra("caseId", caseId)
                                            .putExtra("caseType", caseType)
                                            .putExtra("addCaseReq", addCaseReq));

                                }
                            }
                        }
                    }
                    if(!StringUtil.isEmpty(pageFrom) && pageFrom.equals("functionPage")){
                        LocalBroadcastManager.getInstance(NewCaseCompileActivity.this)
                                .sendBroadcast(new Intent("FUNCTION_CREATE_CASE").putExtra("caseId", caseId)
                                        .putExtra("caseClass", caseClass)
                                        .putExtra("caseType", caseType)
                                        .putExtra("caseStatus", addCaseRes.getCaseStatus()));
                    }else{
                        LocalBroadcastManager.getInstance(NewCaseCompileActivity.this)
                                .sendBroadcast(new Intent("CLOSEADDCASEPAGE_NEW"));
                    }
                    finish();
                } else {
                    ToastUtil.toastLongMessage(addCaseRes.getMsg());
                }
            }
        });
    }
    CaseFileWithChapterSetRes caseAddFileRes = null;
    /**
     * 获取最后提交承诺函
     */
    public void lastSubmittedFile() {
        commitmentFileList.clear();
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/filingCase/apply/lastSubmittedFile",new CaseInfoReq(caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("c","jsonStr:" + jsonStr);
                caseAddFileRes = new Gson().fromJson(jsonStr, CaseFileWithChapterSetRes.class);
            }

            @Override
            public void httpError(String httpStr){
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseAddFileRes == null) {
                    return;
                }
                if (caseAddFileRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(caseAddFileRes.getCommitmentFileList())) {
                        commitmentFileList.addAll(caseAddFileRes.getCommitmentFileList());
                        commitmentFileAdapter.setDataList(commitmentFileList);
                    }
                } else {
                    ToastUtil.toastShortMessage(caseAddFileRes.getMsg());
                }
            }
        });
    }
    BaseResult baseResult = null;
    /**
     * 文件转pdf，跳转用章位置页面
     */
    public void convertToPdf(int pos, FileListBean fileBean,String fileUrl,String fileName,String chapterType,Bundle bundle) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("文件转换中...");
        OkHttpUtils.post("document/fileInfo/convertToPdf", new FileListBean(H5Util.getCompanyId(), fileUrl,fileName, true, fileBean.getFileType(),caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }
            @Override
            public void httpError(String httpStr){
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                loading.setText(null);
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    if (!StringUtil.isEmpty(baseResult.getFileUrl()) && baseResult.getFileUrl().contains("http")) {
                        fileBean.setPdfUrl(baseResult.getFileUrl());
                        fileBean.setFileNo(baseResult.getFileNo());
                        startActivityForResult(new Intent(NewCaseCompileActivity.this, SealFileToImgActivity.class)
                                .putExtras(bundle)
                                .putExtra("pageFrom","fileAdmin")
                                .putExtra("filePos", pos)
                                .putExtra("fileChapterSetList",(Serializable) fileBean.getFileChapterSetList())
                                .putStringArrayListExtra("chapterTypeList", (ArrayList<String>) StringUtil.strToList(fileBean.getChapterApplyDTO()==null||StringUtil.isEmpty(fileBean.getChapterApplyDTO().getType())?chapterType:fileBean.getChapterApplyDTO().getType()))
                                .putExtra("fileBean", new FileListBean(true,fileBean.getFileId(),fileBean.getFileNo(), fileBean.getFileName(), fileBean.getFileUrl(), fileBean.getPdfUrl(), fileBean.getSuffix(), fileBean.getFileChapterSetList())),101);
                    } else {
                        ToastUtil.toastShortMessage("文件转换失败，请稍后重试！");
                    }
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    List<FileListBean> chooseFileList = new ArrayList<>();
    List<CaseModifyChangeBean> modifyChangeList = new ArrayList<>();
    List<List<CaseModifyChangeBean>> modifyList = new ArrayList<>();
    CaseModifyListAdapter caseModifyListAdapter = null;
    FileListAdapter fileListAdapter = null;
    CaseFileWithChapterSetRes caseFileWithChapterSetRes = null;
    /**
     * 获取案件文件
     */
    public void caseFileWithChapterSet(boolean needCompile) {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("document/caseFileWithChapterSet",new AddCaseReq(caseId, H5Util.getCompanyId(), H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljfileList","jsonStr:" + jsonStr);
                caseFileWithChapterSetRes = new Gson().fromJson(jsonStr, CaseFileWithChapterSetRes.class);
            }
            @Override
            public void httpError(String httpStr){
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseFileWithChapterSetRes == null) {
                    return;
                }
                layoutCasefileCompile.setVisibility(View.GONE);
                if (caseFileWithChapterSetRes.getCode() == 0) {
                    fileList.clear();
                    if (!StringUtil.isEmpty(caseFileWithChapterSetRes.getList())) {
                        layoutCasefileCompile.setVisibility(View.VISIBLE);
                        fileList.addAll(caseFileWithChapterSetRes.getList());
                        for(int i = 0;i<fileList.size();i++){
                            fileList.get(i).setOldChapterType(fileList.get(i).getType());
                            fileList.get(i).setOldChapterTypeName(fileList.get(i).getTypeName());
                            if(!isPreCase&&!StringUtil.isEmpty(fileType)&&!StringUtil.isEmpty(fileList.get(i).getFileType())&&!fileType.contains(fileList.get(i).getFileType())){
                                fileList.get(i).setChapter(false);
                            }
                            if(fileList.get(i).isChapter()&&!StringUtil.isEmpty(fileList.get(i).getDefaultChapterType())){
                                fileList.get(i).setType(fileList.get(i).getDefaultChapterType());
                                fileList.get(i).setTypeName(fileList.get(i).getDefaultChapterTypeName());
                            }
                            if(fileList.get(i).isChapter()&&StringUtil.isEmpty(fileList.get(i).getChapterType())){
                                fileList.get(i).setChapterType(onlyOffLineSeal||(defaultOffLineSeal)?"2":"1");
                            }
                        }
                    }
                    fileCompileAdapter.setData(fileList,fileType,defaultOffLineSeal,onlyOffLineSeal);
                } else {
                    ToastUtil.toastLongMessage(caseFileWithChapterSetRes.getMsg());
                }
            }
        });
    }

    /**
     * 获取案件流程设置信息
     */
    public void getSystemCaseCompile(String caseId) {
        loading.setVisibility(View.VISIBLE);
        CaseSystemCompilReq req = new CaseSystemCompilReq(
                !isPreCase?"1":!StringUtil.isEmpty(caseStatus)&&caseStatus.equals("3.3")?"43":"42",null,
                caseClass,
                caseClass.equals("1") ? addCaseReq.getLitigation().getCaseType() : caseClass.equals("2") ? addCaseReq.getNonLitigation().getCaseType() : "",
                assignTeam,
                H5Util.getCompanyId(),
                H5Util.getCurUserId(),
                caseId,
                addCaseReq,
                sensitiveTypes,
                true,caseReason,keywordsConflict);
        OkHttpUtils.post("flow/set/case", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljCaseCompilesave", "jsonStr:" + jsonStr);
                caseSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
            }
            @Override
            public void httpError(String httpStr){
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseSystemCompilRes == null)
                    return;
                btnStartcase.setVisibility(View.GONE);
                btnCaseToassign.setVisibility(View.GONE);
                btnCaseTocompile.setVisibility(View.GONE);
                listMember.clear();
                compileBeanList.clear();
                listCopyMemberId.clear();
                listCopyMemberName.clear();
                viewCompileMember.cleanData();
                if(caseSystemCompilRes.getCode() == 0){
                    if (!StringUtil.isEmpty(caseSystemCompilRes.getList())) {
                        flowApprovalId = caseSystemCompilRes.getList().get(0).getFlowApprovalId();
                        if(!StringUtil.isEmpty(flowApprovalId)){
                            btnCaseTocompile.setVisibility(View.VISIBLE);
                        }else if(!isPreCase) {
                            checkBtn();
                        }
                        for(int i = 0; i < caseSystemCompilRes.getList().size(); i++) {
                            for(int j = 0;j<caseSystemCompilRes.getList().get(i).getApprovalUserIdList().size();j++){

                                // Names and avatars are read at the same index as each approver
                                // id, so the server's three lists must be the same length.
                                listMember.add(new MemberBean(caseSystemCompilRes.getList().get(i).getApprovalUserIdList().get(j),
                                        caseSystemCompilRes.getList().get(i).getApprovalUserNameList().get(j),caseSystemCompilRes.getList().get(i).getApprovalUserHeadList().get(j)));
                            }

                            compileBean = new CompileBean();
                            compileBean.setAddApprovedTags(caseSystemCompilRes.getList().get(i).isAddApprovedTags());
                            compileBean.setAddWaterMark(caseSystemCompilRes.getList().get(i).isAddWaterMark());
                            compileBean.setApprovalCommentsMust(caseSystemCompilRes.getList().get(i).isApprovalCommentsMust());
                            compileBean.setType(caseSystemCompilRes.getList().get(i).getType());
                            compileBean.setAllUserList(caseSystemCompilRes.getList().get(i).getAllUserList());
                            compileBean.setApprovalUserList(caseSystemCompilRes.getList().get(i).getApprovalUserList());
                            compileBean.setApprovalUserIdList(caseSystemCompilRes.getList().get(i).getApprovalUserIdList());
                            compileBean.setOrAnd(caseSystemCompilRes.getList().get(i).getOrAnd());
                            compileBean.setSort(caseSystemCompilRes.getList().get(i).getSort());
                            compileBean.setAssignLater(caseSystemCompilRes.getList().get(i).getAssignLater());
                            // Only assign-later nodes may be edited in the member view.
                            compileBean.setCanUpdate(caseSystemCompilRes.getList().get(i).getAssignLater());
                            compileBeanList.add(compileBean);
                            // The separator goes between nodes only, so three nodes produce two
                            // separators.
                            if(i<caseSystemCompilRes.getList().size()-1){
                                listMember.add(new MemberBean("2222","",""));
                            }
                            // Copy users are read from the first node alone. saveCompile later
                            // attaches them to that same node.
                            if(i==0&& caseSystemCompilRes.getList().get(i).getCopyUserList()!=null&& caseSystemCompilRes.getList().get(i).getCopyUserList().size()>0) {
                                for(int k = 0;k<caseSystemCompilRes.getList().get(i).getCopyUserList().size();k++){
                                    listCopyMemberId.add(caseSystemCompilRes.getList().get(i).getCopyUserList().get(k).getUserId());
                                    listCopyMemberName.add(caseSystemCompilRes.getList().get(i).getCopyUserList().get(k).getUserName());
                                }
                            }
                        }
                        if (!StringUtil.isEmpty(compileBeanList)) {
                            viewCompileMember.refreshData(false, compileBeanList, false, false);
                        } else {
                            viewCompileMember.addCompileMemberIcon(true,1,null);
                            btnCaseTocompile.setVisibility(View.VISIBLE);
                        }
                    }else {
                        // An empty flow list still shows the compile button and an add-approver
                        // entry, so the user can build a flow by hand.
                        checkBtn();
                        btnCaseTocompile.setVisibility(View.VISIBLE);
                        viewCompileMember.addCompileMemberIcon(true,1,null);
                    }

                }else if(caseSystemCompilRes.getCode() == 500 && caseSystemCompilRes.getDataObject()!=null){
                    ToastUtil.toastLongMessage(caseSystemCompilRes.getMsg());

                }else{
                    ToastUtil.toastLongMessage(caseSystemCompilRes.getMsg());
                    showErrorDialog(1);
                }
            }
        });
    }
    /**
     * from 1 retries the intake flow query and from 2 retries the modification flow query. "退出"
     * closes the page.
     */
    public void showErrorDialog(int from){
        new TUIKitDialog(NewCaseCompileActivity.this)
                .builder()
                .setCancelable(false)
                .setCancelOutside(true)
                .setTitle("审批流获取失败，请重试！")
                .setDialogWidth(0.75f)
                .setPositiveButton("重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(from == 1){
                            getSystemCaseCompile(caseId);
                        }else if(from == 2){
                            setCaseModify();
                        }
                    }
                })
                .setNegativeButton("退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .show();
    }
    /**
     * 案情继续显示提交审批按钮
     */

    public void checkBtn() {
        if(!isPreCase) {
            if (H5Util.isDivideFlag()) {
                btnCaseToassign.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(caseClass)) {
                    if (caseClass.equals("3")) {
                        btnStartcase.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                btnStartcase.setVisibility(View.VISIBLE);
            }
        }
    }
    CaseSystemCompilRes caseModifyCompilRes = null;
    /**
     * 设置案情修改审批
     */
    public void setCaseModify() {
        loading.setVisibility(View.VISIBLE);
        CaseSystemCompilReq req = new CaseSystemCompilReq(true,caseId,caseClass,caseType,assignTeam,true,conflictFieldChanges,caseConflictFlag,conflictFieldChanges?addCaseReq:null);
        OkHttpUtils.post("flow/set/caseModify", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseModify", "jsonStr:" + jsonStr);
                caseModifyCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
            }
            @Override
            public void httpError(String httpStr){
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseModifyCompilRes == null)
                    return;
                listMember.clear();
                compileBeanList.clear();
                listCopyMemberId.clear();
                listCopyMemberName.clear();
                viewCompileMember.cleanData();
                if (caseModifyCompilRes.getCode() == 0) {
                    addCaseApprovalBean = new AddCaseApprovalBean();
                    if (!StringUtil.isEmpty(caseModifyCompilRes.getList())) {
                        addCaseApprovalBean.setItemList(caseModifyCompilRes.getList());
                        for(int i = 0; i < caseModifyCompilRes.getList().size(); i++) {
                            for(int j = 0;j<caseModifyCompilRes.getList().get(i).getApprovalUserIdList().size();j++){
                                listMember.add(new MemberBean(caseModifyCompilRes.getList().get(i).getApprovalUserIdList().get(j),
                                        caseModifyCompilRes.getList().get(i).getApprovalUserNameList().get(j),caseModifyCompilRes.getList().get(i).getApprovalUserHeadList().get(j)));
                            }
                            compileBean = new CompileBean();
                            compileBean.setType(caseModifyCompilRes.getList().get(i).getType());
                            compileBean.setAllUserList(caseModifyCompilRes.getList().get(i).getAllUserList());
                            compileBean.setApprovalUserList(caseModifyCompilRes.getList().get(i).getApprovalUserList());
                            compileBean.setApprovalUserIdList(caseModifyCompilRes.getList().get(i).getApprovalUserIdList());
                            compileBean.setOrAnd(caseModifyCompilRes.getList().get(i).getOrAnd());
                            compileBean.setSort(caseModifyCompilRes.getList().get(i).getSort());
                            compileBean.setAssignLater(caseModifyCompilRes.getList().get(i).getAssignLater());
                            compileBean.setCanUpdate(caseModifyCompilRes.getList().get(i).getAssignLater());
                            compileBeanList.add(compileBean);
                            if(i<caseModifyCompilRes.getList().size()-1){
                                listMember.add(new MemberBean("2222","",""));
                            }
                            if(i==0&& caseModifyCompilRes.getList().get(i).getCopyUserList()!=null&& caseModifyCompilRes.getList().get(i).getCopyUserList().size()>0) {
                                for(int k = 0;k<caseModifyCompilRes.getList().get(i).getCopyUserList().size();k++){
                                    listCopyMemberId.add(caseModifyCompilRes.getList().get(i).getCopyUserList().get(k).getUserId());
                                    listCopyMemberName.add(caseModifyCompilRes.getList().get(i).getCopyUserList().get(k).getUserName());
                                }
                            }
                        }
                        if (!StringUtil.isEmpty(compileBeanList)) {
                            viewCompileMember.refreshData(false, compileBeanList, false, false);
                            btnCaseTocompile.setVisibility(View.VISIBLE);
                        } else {
                            viewCompileMember.addCompileMemberIcon(true,"案情修改审批流未设置，请到PC端补全设置！");
                            //打开审批按钮
                            btnCaseTocompile.setVisibility(View.VISIBLE);

                        }
                    }else {
                        btnCaseTocompile.setVisibility(View.VISIBLE);
                        viewCompileMember.addCompileMemberIcon(true,"案情修改审批流未设置，请到PC端补全设置！");
                    }
                }else if(caseModifyCompilRes.getCode() == 500 && caseModifyCompilRes.getDataObject()!=null){
                    ToastUtil.toastLongMessage(caseModifyCompilRes.getMsg());

                }else{
                    ToastUtil.toastLongMessage(caseModifyCompilRes.getMsg());
                    showErrorDialog(2);
                }
            }
        });
    }

    /**
     * 获取公用发起审批返回 1文件类型 2专项填报
     */
    CaseSystemCompilRes specialFillingCompilRes = null;
    /**
     * from 1 looks up the flow for a file's new type (flag "5", bound to caseId) and updates
     * fileList.get(filePos). from 2 looks up the flow for a special-filling tag (flag "17") and
     * stores it on specialFillingList.get(caseSpecialPos). Each response is parsed into its own
     * field.
     */
    public void getSysAdmineCompile(final int from, String flag,String type) {
        loading.setVisibility(View.VISIBLE);
        SysAdmineCompileReq req = from == 1?new SysAdmineCompileReq(caseId, H5Util.getCompanyId(), flag,type):new SysAdmineCompileReq(true, H5Util.getCompanyId(), flag,type);
        OkHttpUtils.post("flow/set/commonApply", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaddCompile", from + "===jsonStr:" + jsonStr);
                if(from == 1) {
                    caseSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
                }else if(from == 2) {
                    specialFillingCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
                }
            }
            @Override
            public void httpError(String httpStr){
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (from == 1) {
                    if (caseSystemCompilRes == null)
                        return;
                    if (caseSystemCompilRes.getCode() == 0) {
                        fileList.get(filePos).setAutoSign(caseSystemCompilRes.isAutoSign());
                        // Applies the same allowed-type filter as the initial file load, so a type
                        // outside fileType forces sealing off whatever the flow says.
                        if(!isPreCase&&!StringUtil.isEmpty(fileType)&&!StringUtil.isEmpty(fileList.get(filePos).getFileType())&&!fileType.contains(fileList.get(filePos).getFileType())){
                            fileList.get(filePos).setChapter(false);
                        }else{
                            fileList.get(filePos).setChapter(caseSystemCompilRes.isChapter());
                        }
                        fileList.get(filePos).setChapterCanModify(caseSystemCompilRes.isChapterCanModify());
                        fileList.get(filePos).setHasFlowSet(caseSystemCompilRes.isHasFlowSet());
                        fileList.get(filePos).setOldChapterType(caseSystemCompilRes.getChapterType());
                        fileList.get(filePos).setOldChapterTypeName(caseSystemCompilRes.getChapterTypeName());
                        if (!StringUtil.isEmpty(caseSystemCompilRes.getDefaultChapterType())){
                            fileList.get(filePos).setType(caseSystemCompilRes.getDefaultChapterType());
                            fileList.get(filePos).setTypeName(caseSystemCompilRes.getDefaultChapterTypeName());
                        }
                        // When the flow does not add a watermark, seal positions picked earlier
                        // are reset to an empty list.
                        if(!caseSystemCompilRes.isAddWaterMark()&&!StringUtil.isEmpty(fileList.get(filePos).getFileChapterSetList())) {
                            fileList.get(filePos).setFileChapterSetList(new ArrayList<>());
                        }
                        fileCompileAdapter.setData(fileList,fileType,defaultOffLineSeal,onlyOffLineSeal);
                    }else {
                        ToastUtil.toastLongMessage(caseSystemCompilRes.getMsg());
                    }
                }else if(from == 2){
                    if (specialFillingCompilRes == null)
                        return;
                    if (specialFillingCompilRes.getCode() == 0) {
                        if (!StringUtil.isEmpty(specialFillingCompilRes.getData())){
                            specialFillingList.get(caseSpecialPos).setFlowItemApprovalList(specialFillingCompilRes.getData());
                        }else{
                            specialFillingList.get(caseSpecialPos).setFlowItemApprovalList(new ArrayList<>());
                        }
                    }else {
                        ToastUtil.toastLongMessage(specialFillingCompilRes.getMsg());
                    }
                }
            }
        });
    }
    ChapterFileTypeRes chapterFileTypeRes = null;
    /**
     * Fetches whether preset file types are locked and stores it in fileTypeLimit. Errors only
     * show a toast, leaving the flag false.
     */
    public void chapterFileType() {
        CaseInfoReq req = new CaseInfoReq(1,H5Util.getCompanyId(), H5Util.getCurUserId(),caseId,caseClass,H5Util.getCompanyId(),"1");
        OkHttpUtils.post("flow/set/chapterFileType", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljchapterFileType", "jsonAnalysis:" + jsonStr);
                chapterFileTypeRes = new Gson().fromJson(jsonStr, ChapterFileTypeRes.class);
            }
            @Override
            public void httpError(String httpStr){
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (chapterFileTypeRes == null)
                    return;
                if (chapterFileTypeRes.getCode() == 0) {
                    fileTypeLimit = chapterFileTypeRes.isFileTypeLimit();
                }else {
                    ToastUtil.toastLongMessage(chapterFileTypeRes.getMsg());
                }
            }
        });
    }
    UploadRes uploadRes = null;
    /**
     * Chooses where an uploaded file lands and which list a rename result 1001 updates. Values 5
     * and 6 also depend on caseSpecialPos.
     */
    int uploadFlag = 1;//1 申请代理 2不予立案 3承诺函 4作废文件 5专项代理附件 6专项承诺函

    /**
     * Removes every approver whose userId is "1111" from every node. The index steps back after
     * each removal so the next element is not skipped. For example [1111,u2,1111] becomes [u2].
     * The last node's copy list is cleaned the same way.
     */
    public void updateCompileData() {
        //移除userid为1111的审批人及抄送人
        for(int i = 0;i < compileBeanList.size();i++){
            for(int j = 0;j<compileBeanList.get(i).getApprovalUserList().size();j++){
                if(compileBeanList.get(i).getApprovalUserList().get(j).getUserId().equals("1111")){
                    compileBeanList.get(i).getApprovalUserList().remove(j);
                    j--;
                }
            }
        }

        if (!StringUtil.isEmpty(compileBeanList)  && !StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getCopyUserList())) {
            for (int i = 0; i < compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().size(); i++) {
                if (compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().get(i).getUserId().equals("1111")) {
                    compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().remove(i);
                    i--;
                }
            }
        }
    }


    /**
     * 文件上传
     *
     * @param file
     */
    private void uploadFile(File file) {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    uploadRes = null;
                    loading.setVisibility(View.GONE);
                    return;
                }
                uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
            }

            @Override
            public void httpError(String httpStr){
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (uploadRes == null) {
                    return;
                }
                Log.i("tljuploadFlag ", "uploadFlag: " + uploadFlag);
                if (uploadRes.code == 0) {
                    fileListBean = new FileListBean();
                    fileListBean.setFileName(file.getName());
                    fileListBean.setFileSize(uploadRes.fileSize + "");
                    fileListBean.setFileUrl(uploadRes.fileUrl);
                    fileListBean.setFileId(uploadRes.fileId);

                    fileListBean.setSuffix(file.getName().substring(file.getName().lastIndexOf(".") + 1));
                    if (uploadFlag == 1) {
                        fileListBean.setBizType("62");
                        lawyerFileList.add(fileListBean);
                        lawyerFileAdapter.setDataList(lawyerFileList);
                    } else if (uploadFlag == 2) {
                        fileListBean.setBizType("60");
                        companyFileList.add(fileListBean);
                        companyFileAdapter.setDataList(companyFileList);
                    } else if (uploadFlag == 3) {
                        fileListBean.setBizType("61");
                        commitmentFileList.add(fileListBean);
                        commitmentFileAdapter.setDataList(commitmentFileList);
                    } else if (uploadFlag == 5) {
                        fileListBean.setBizType("62");
                        specialFillingList.get(caseSpecialPos).getSpecialFileForAgencyList().add(fileListBean);
                        caseSpecialFillingAdapter.setData(specialFillingList);
                    } else if (uploadFlag == 6) {
                        fileListBean.setBizType("61");
                        specialFillingList.get(caseSpecialPos).getSpecialApplyFileList().add(fileListBean);
                        caseSpecialFillingAdapter.setData(specialFillingList);
                    }
                } else {
                    ToastUtil.toastShortMessage(uploadRes.success);
                }
            }
        });
    }

    /**
     * Offers four sources: gallery, camera, file picker and scan-to-PDF. Each one ends in
     * uploadFile, either through onActivityResult or through the camera callback.
     */
    public void addDialogFile() {
        UpLoadFileAlertDialog builder = new UpLoadFileAlertDialog(this).builder();
        builder.setChoosePhoto(new MyChoosePhoto()).setChooseCamera(new MyChooseCamera()).setChooseFile(new MyChooseFile())
                .setScanTopdf(new MyScanTopdf());
        builder.setCancelable(true);
        builder.show();
    }

    ArrayList<Uri> selectedUris = new ArrayList<>();

    /**
     * 选择相册
     */
    public class MyChoosePhoto implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            MyPermissionUtils.getInstance(NewCaseCompileActivity.this).isPerMissionReadAndWrite(NewCaseCompileActivity.this, view, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    MatisseUtil.chooseOneImage(NewCaseCompileActivity.this, TAKE_PHOTO);
                }
            });
        }
    }

    /**
     * 拍摄照片
     */
    public class MyChooseCamera implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            MyPermissionUtils.getInstance(NewCaseCompileActivity.this).isPerMissionCamera(NewCaseCompileActivity.this, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    gotoCamera();
                }
            });
        }
    }

    /**
     * Uses a TUICore result callback, not onActivityResult. A result without data or without a URI
     * uploads nothing.
     */
    private void gotoCamera() {
        // 跳转到拍摄界面
        Bundle bundle = new Bundle();
        bundle.putInt("camera_type", 0x101);
        TUICore.startActivityForResult(this, CameraActivity.class, bundle, r -> {
            // 拍摄返回后上传
            if (r.getData() == null) {
                return;
            }
            Uri uri = r.getData().getData();
            if (uri != null) {
                uploadFileByUri(uri);
            }
        });
    }

    /**
     * Turns the URI into a file path. A null URI shows a toast, while an unresolvable path stops
     * without one.
     */
    public void uploadFileByUri(Uri sendFileUri) {
        if (sendFileUri == null) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        String path = FileUtilUriToPath.getFileAbsolutePath(this, sendFileUri);
        if (StringUtil.isEmpty(path))
            return;
        uploadFile(new File(path));
    }

    /**
     * 发送文件
     */
    public class MyChooseFile implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            MyPermissionUtils.getInstance(NewCaseCompileActivity.this).isPerMissionReadAndWrite(NewCaseCompileActivity.this, view, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    startSendFile();
                }
            });
        }
    }

    /**
     * 选择文件
     */
    public void startSendFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 403);
    }
    File file = null;

    /**
     * 文件扫描转换为pdf
     */
    public class MyScanTopdf implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            MyPermissionUtils.getInstance(NewCaseCompileActivity.this).isPerMissionCamera(NewCaseCompileActivity.this, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    startActivityForResult(new Intent(NewCaseCompileActivity.this, CreatePdfForImgActivity.class).putExtra("pageFrom", "journal"), 21);
                }
            });
        }
    }

    FileListBean fileListBean = null;
    List<FileListBean> newAllFileList = new ArrayList<>();
    List<FileListBean> lawyerFileList = new ArrayList<>();
    List<FileListBean> companyFileList = new ArrayList<>();
    List<FileListBean> commitmentFileList = new ArrayList<>();
    FileListAdapter lawyerFileAdapter, companyFileAdapter, commitmentFileAdapter;
    int fileDoPos = 0;
    /**
     * Dispatches on request code. Per-row results use the index fields that were set when the
     * picker opened, except 101, which carries its own file index.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.longLog("tljreminderListId", "resultCode：" + resultCode);
        // Hands the chosen approvers to the member view at the returned position. In intake mode
        // the direct-start button is hidden whether or not any ids came back.
        if (requestCode == 4001 && resultCode == RESULT_OK) {
            ArrayList<String> reminderIds = data.getStringArrayListExtra("reminders");
            ArrayList<String> remindersNameList = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> remindersHeadList = data.getStringArrayListExtra("remindersHead");
            if(!caseMotify&&!isPreCase) {
                if(!StringUtil.isEmpty(reminderIds) && reminderIds.size() > 0){
                    btnStartcase.setVisibility(View.GONE);
                }else{
                    btnStartcase.setVisibility(View.GONE);
                }
            }
            viewCompileMember.setCompileMember(true, data.getIntExtra("postion", 0), reminderIds, remindersNameList,remindersHeadList);

        } else if (requestCode == 4002 && resultCode == RESULT_OK) {
            ArrayList<String> reminderIds = data.getStringArrayListExtra("reminders");
            ArrayList<String> remindersNameList = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> remindersHeadList = data.getStringArrayListExtra("remindersHead");
            // Entries with id "1111" are removed from all three parallel lists together, stepping
            // the index back so neighbours are not skipped. The copy fields are then replaced, not
            // merged.
            for(int i = 0;i<reminderIds.size();i++){
                if(reminderIds.get(i).equals("1111")){
                    reminderIds.remove(i);
                    remindersNameList.remove(i);
                    remindersHeadList.remove(i);
                    i--;
                }
            }
            listCopyMemberId.clear();
            listCopyMemberName.clear();
            listCopyMemberHead.clear();
            listCopyMemberId.addAll(reminderIds);
            listCopyMemberName.addAll(remindersNameList);
            listCopyMemberHead.addAll(remindersHeadList);
            viewCompileMember.setCopyMember(
                    true, data.getIntExtra("postion", 0), reminderIds, remindersNameList,remindersHeadList);
        }else if (requestCode == 34 && resultCode == RESULT_OK) {
            fileList.get(filePos).setFileType(data.getStringExtra("dicKey"));
            fileList.get(filePos).setFileTypeName(data.getStringExtra("dicValue"));
            // The new file type re-triggers the flow lookup. That lookup resets sealing, auto-sign
            // and default seal types for fileList.get(filePos).
            getSysAdmineCompile(1,"5",data.getStringExtra("dicKey"));
        }else if (requestCode == 35 && resultCode == RESULT_OK) {
            fileList.get(filePos).setType(StringUtil.join(data.getStringArrayListExtra("dicKey"),","));
            fileList.get(filePos).setTypeName(StringUtil.join(data.getStringArrayListExtra("dicValue"),","));
            fileCompileAdapter.setData(fileList,fileType);
        }else if (requestCode == 36 && resultCode == RESULT_OK) {
            fileList.get(filePos).setChapterType(data.getStringExtra("dicKey"));
            fileList.get(filePos).setChapterTypeName(data.getStringExtra("dicValue"));
            fileCompileAdapter.setData(fileList,fileType);

        }else if (requestCode == 101 && resultCode == RESULT_OK) {
            chooseSealList = (List<SetSealBean>) data.getSerializableExtra("chooseSealList");
            // Stores the whole result bundle on the file. jumpSealPage passes it back when the
            // position page reopens.
            fileList.get(data.getIntExtra("filePos",0)).setBundle(data.getExtras());
            fileList.get(data.getIntExtra("filePos",0)).setFileChapterSetList(chooseSealList);
            fileCompileAdapter.setData(fileList,fileType);
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
               // Rename results are applied to the list named by uploadFlag at fileDoPos. Both
               // were set when the more-menu opened.
               if(uploadFlag==1){
                   lawyerFileList.get(fileDoPos).setFileName(data.getStringExtra("fileName"));
                   lawyerFileAdapter.setDataList(lawyerFileList);
               }else if(uploadFlag==2){
                   companyFileList.get(fileDoPos).setFileName(data.getStringExtra("fileName"));
                   companyFileAdapter.setDataList(companyFileList);
               }else if(uploadFlag==3){
                   commitmentFileList.get(fileDoPos).setFileName(data.getStringExtra("fileName"));
                   commitmentFileAdapter.setDataList(commitmentFileList);
               }else if(uploadFlag==4){
                   chooseFileList.get(fileDoPos).setFileName(data.getStringExtra("fileName"));
                   fileListAdapter.setDataList(chooseFileList);
               }
        } else if (requestCode == 131 && resultCode == RESULT_OK) {
            chooseFileList = (List<FileListBean>) data.getSerializableExtra("chooseFileList");
            fileListAdapter.setDataList(chooseFileList);
        } else if (requestCode == 403 && resultCode == RESULT_OK) {
            uploadFileByUri(data.getData());
        } else if (requestCode == TAKE_PHOTOIMG && resultCode == RESULT_OK) {
            try {
                // The picker's selection list replaces selectedUris when present. Only the first
                // URI is uploaded.
                if(data.getParcelableArrayListExtra("extra_result_selection") != null) {
                    selectedUris.clear();
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                }
                if(selectedUris!=null&&selectedUris.size()>0){
                    uploadFileByUri(selectedUris.get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
            try {
                if(data.getParcelableArrayListExtra("extra_result_selection") != null) {
                    selectedUris.clear();
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                }
                if(selectedUris!=null&&selectedUris.size()>0){
                    uploadFileByUri(selectedUris.get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (requestCode == 21 && resultCode == RESULT_OK) {//扫描转pdf
            // The scan page returns the PDF as a serializable File. It is kept in the file field
            // and uploaded.
            if (data.getSerializableExtra("pdfFile") != null) {
                uploadFile((file = (File) data.getSerializableExtra("pdfFile")));
            }
        } else if (requestCode == 2001 && resultCode == RESULT_OK) {
            // Results 2001 and 2002 apply to the special row recorded in caseSpecialPos when that
            // row's action was tapped.
            specialFillingList.get(caseSpecialPos).setReasonsForAgency(data.getStringExtra("inputValue"));
            caseSpecialFillingAdapter.setData(specialFillingList);
        }else if (requestCode == 2002 && resultCode == RESULT_OK) {
            specialFillingList.get(caseSpecialPos).setFlowItemApprovalList((List<CompileBean>)data.getSerializableExtra("compileBeanList"));
            caseSpecialFillingAdapter.setData(specialFillingList);
        }
    }
    /**
     * 移动端上传文件更多操作
     */
    ButtomMuneDialog fileDialog = null;

    /**
     * position selects the list (1 lawyer, 2 company, 3 commitment, 4 revoke) and pos is the index
     * within it. Both are captured in the menu listeners.
     */
    public void fileMoreDo(int  position, int pos, FileListBean entity) {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(NewCaseCompileActivity.this);
        builder.addMenu("重命名", new MyRsetname(pos, entity));
        builder.addMenu("删除", new MyDeleteFile(position,pos));
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new MyCancelListener());
        fileDialog = builder.create();
        fileDialog.show();
    }

    /**
     * Opens the rename page for the captured file. The new name returns as request 1001 and is
     * applied by uploadFlag and fileDoPos, not by the captured values.
     */
    public class MyRsetname implements View.OnClickListener {
        int pos;
        FileListBean entity;

        public MyRsetname(int pos, FileListBean entity) {
            this.pos = pos;
            this.entity = entity;
        }

        @Override
        public void onClick(View v) {
            fileDialog.cancel();
            startActivityForResult(new Intent(NewCaseCompileActivity.this, AddFileBoxActivity.class)
                    .putExtra("pageFrom", "rsetname_file")
                    .putExtra("fileId", entity.getFileId())
                    .putExtra("fileName", entity.getFileName()), 1001);
        }
    }

    public class MyCancelListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            fileDialog.cancel();
        }

    }

    /**
     * Removes the item at pos from the list chosen by position and refreshes that list's adapter.
     * Other position values change nothing.
     */
    public class MyDeleteFile implements View.OnClickListener {
        int position,pos;
        public MyDeleteFile(int position,int pos){
            this.position=position;
            this.pos=pos;
        }
        @Override
        public void onClick(View v) {
           fileDialog.cancel();
           if(position==1){
               lawyerFileList.remove(pos);
               lawyerFileAdapter.setDataList(lawyerFileList);
           }else if(position==2){
               companyFileList.remove(pos);
               companyFileAdapter.setDataList(companyFileList);
           }else if(position==3){
               commitmentFileList.remove(pos);
               commitmentFileAdapter.setDataList(commitmentFileList);
           }else if(position==4){
               chooseFileList.remove(pos);
               fileListAdapter.setDataList(chooseFileList);
           }
        }
    }

    /**
     * 关闭页面广播
     */
    public class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("CLOSEADDCASEPAGE_NEW")) {
                finish();
            }
        }
    }
    @Override
    protected void onDestroy() {
        // Unregisters only when both the manager and the receiver were created in initView.
        super.onDestroy();
        if (lbm != null)
            if (myBroadcast != null)
                lbm.unregisterReceiver(myBroadcast);
    }
    /**
     * Trims its field to 300 characters after each edit and writes the current length into the
     * paired counter. The setText call fires the watcher again, but the length is then 300, so it
     * does not repeat. For example, pasting 320 characters leaves 300 and shows "300".
     */
    private class CustomTextWatcher implements TextWatcher {
        private TextView textView;
        int editFrom = 1;
        private EditText editText;

        public CustomTextWatcher(EditText etLawyerReason, TextView tvLawyerReasonNum,int from) {
            this.textView = tvLawyerReasonNum;
            this.editFrom = from;
            this.editText = etLawyerReason;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(s.toString().length()>300){
               editText.setText(s.toString().substring(0,300));
               editText.requestFocus();
               editText.setSelection(editText.getText().length());
            }
            textView.setText(editText.getText().toString().length()+"");
        }
    }
}
