/*
 * Drives a form that creates or edits a case preservation application (court, guarantee amount,
 * preservation type, case number and reason, case phase, applicant and respondent party rows,
 * attachments) and posts it to "caseInfo/insure/saveLiabilityInsure". initView reads the intent
 * extras and wires the three list adapters. It then either loads an existing record through
 * getInsureDetail or prefills the party rows from the bound case through getLawyerList. Nearly
 * every edit opens a child screen with startActivityForResult, and onActivityResult matches the
 * request code to write the returned values into fields, lists and views. Which party row or
 * attachment a pending result belongs to is kept in doFlag, doPosition and filePos, so these must
 * be set before the child screen is opened. saveCaseInsure checks the form in a fixed order,
 * builds a CaseInsureReq and closes the screen once the server returns code 0.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.MyRecyclerView;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.admin.ChooseSysTypeActivity;
import io.dcloud.lvbao.function.cases.adapter.CaseInsurePersonAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseInsureReq;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.res.CasePartyRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.filebox.ChooseCaseOrDiskFileActivity;
import io.dcloud.lvbao.function.law.addcase.CaseReasonListActivity;
import io.dcloud.lvbao.function.law.entity.res.CaseInsureListRes;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.function.task.SaveChatFilePlaceActivity;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddCaseInsureActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_bundle_case)
    LinearLayout layoutBundleCase;
    @BindView(R.id.tv_bundle_case)
    TextView tvBundleCase;
    @BindView(R.id.tv_case_no)
    TextView tvCaseNo;
    @BindView(R.id.tv_case_reason)
    TextView tvCaseReason;
    @BindView(R.id.tv_court_name)
    TextView tvCourtName;
    @BindView(R.id.tv_guaranteed_amount)
    TextView tvGuaranteedAmount;
    @BindView(R.id.tv_guaranteed_type)
    TextView tvGuaranteedType;
    @BindView(R.id.tv_applicant_name)
    TextView tvApplicantName;
    @BindView(R.id.tv_applicant_phone)
    TextView tvApplicantPhone;
    @BindView(R.id.layout_caseinsure_happen)
    LinearLayout layoutCaseinsureHappen;
    @BindView(R.id.img_caseinsure_happen)
    ImageView imgCaseinsureHappen;
    @BindView(R.id.tv_caseinsure_happen)
    TextView tvCaseinsureHappen;
    @BindView(R.id.layout_caseinsure_happening)
    LinearLayout layoutCaseinsureHappening;
    @BindView(R.id.img_caseinsure_happening)
    ImageView imgCaseinsureHappening;
    @BindView(R.id.tv_caseinsure_happening)
    TextView tvCaseinsureHappening;
    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.tv_case_party)
    TextView tvCaseParty;
    @BindView(R.id.ry_applicant)
    MyRecyclerView ryApplicant;
    @BindView(R.id.layout_add_applicant)
    LinearLayout layoutAddApplicant;
    @BindView(R.id.ry_assured)
    MyRecyclerView ryAssured;
    @BindView(R.id.layout_add_assured)
    LinearLayout layoutAddAssured;
    @BindView(R.id.ry_file)
    MyRecyclerView ryFile;
    @BindView(R.id.img_addfile_icon)
    ImageView imgAddfileIcon;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;

    /**
     * Request code passed to the Matisse gallery picker; its result is handled by the TAKE_PHOTO
     * branch of onActivityResult, which uploads each selected image.
     */
    public static final int TAKE_PHOTO = 3;

    /**
     * Parsed response shared by the detail load and the save request: each request's jsonAnalysis
     * fills it and that request's callBack reads it.
     */
    CaseInsureListRes caseInsureListRes = null;

    /**
     * "updateInsure" together with a non-empty insureId switches the screen to edit mode, both for
     * the first load in initView and for the request built in saveCaseInsure.
     */
    String pageFrom = null;
    String caseId = null;        //案件id
    String caseNo = null;        //案号
    String caseReason = null;      //案由
    String caseReasonId = null;     //案由id
    String caseType = null;        //案件类型
    String caseTypeName = null;
    /**
     * Court key (dicKey) returned by the court list (request 200) or by the loaded detail; saving
     * stops while it is empty.
     */
    String courtNameType = null;
    /**
     * Preservation type key returned by the dictionary picker (request 202) or by the loaded
     * detail; it is required for saving.
     */
    String guaranteedType = null;
    /**
     * "1" or "2", set by the two phase toggles or by the loaded detail; saving stops while it is
     * empty.
     */
    String casePhase = null;     //案件阶段
    CaseInsurePersonAdapter applicantAdapter = null;    //申请人列表适配器
    /**
     * The adapters hold this same list instance, so in-place edits only need a notify call; when
     * the field is replaced (detail load), setData hands the new list to the adapter.
     */
    List<CustomerObj> applicantPartyList = new ArrayList<>();   //申请人列表
    CaseInsurePersonAdapter assuredAdapter = null;    //被申请人列表适配器
    List<CustomerObj> assuredPartyList = new ArrayList<>();    //被申请人列表

    /**
     * Parsed party list for the bound case, filled in getLawyerList's jsonAnalysis and read in its
     * callBack.
     */
    CasePartyRes casePartyRes = null;
    /**
     * URIs returned by the gallery picker; the list is replaced by the picker's list on each
     * result and every entry is uploaded.
     */
    ArrayList<Uri> selectedUris = new ArrayList<>();

    /**
     * Read by uploadFile's callBack to decide whether a new attachment row is appended.
     */
    UploadRes uploadRes = null;     //解析文件上传信息

    CompanyFileListAdapter fileAdapter = null;//文件列表适配器
    List<FileListBean> fileList = new ArrayList<>(); //附件列表
    /**
     * Index of the attachment row last tapped; the delete confirmation (deleteFileDialog) and the
     * rename result (request 1001) both act on this index.
     */
    int filePos = 0;

    ButtomMuneDialog deleteOrRenameDialog = null;//附件重命名和删除对话框
    int doFlag = 1;//当前操作的人员: 1申请人、2被申请人
    int doPosition = 0;//当前操作的申请人、被申请人位置
    /**
     * Rebuilt on every save attempt that passes validation, with or without insureId depending on
     * edit mode.
     */
    CaseInsureReq caseInsureReq = null;

    ButtomMuneDialog sendDialog = null; //选择上传来源对话框
    int fileFlag = 1;//文件来源: 1从案件文件选择 2从网盘选择 3上传本地文件
    /**
     * Passed to the file chooser as the current selection and replaced by whatever the chooser
     * returns under request 131 or 132.
     */
    List<FileListBean> chooseFileList = new ArrayList<>();//从案件或网盘选择的文件
    String insureId = null;     //保全申请Id

    @Override
    protected int initLayout() {
        return R.layout.activity_casinsure_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds views, reads the launch extras, sets up the three lists with their click routing, then
     * starts the first data load.
     */
    @Override
    protected void initView() {
        // Must run before any @BindView field is touched; every view access below depends on it.
        ButterKnife.bind(this);
        titleBar.setTitle("新增诉责险", ITitleBarLayout.POSITION.MIDDLE);
        // The right-hand title text acts as the save button (wired to saveCaseInsure below).
        titleBar.setTitle("保存", ITitleBarLayout.POSITION.RIGHT);

        // Missing extras come back as null, so a screen launched without "caseId" starts with no
        // bound case.
        pageFrom = getIntent().getStringExtra("pageFrom");
        caseId = getIntent().getStringExtra("caseId");
        caseNo = getIntent().getStringExtra("caseNo");
        caseReason = getIntent().getStringExtra("caseReason");
        caseType = getIntent().getStringExtra("caseType");
        caseTypeName = getIntent().getStringExtra("caseTypeName");
        insureId = getIntent().getStringExtra("insureId");

        tvCaseNo.setText(caseNo);
        tvCaseReason.setText(caseReason);
        // The "bind case" row is offered only when no case was passed in; with a caseId the case
        // is fixed and the row is hidden.
        layoutBundleCase.setVisibility(View.VISIBLE);
        if (!StringUtil.isEmpty(caseId)) {
            layoutBundleCase.setVisibility(View.GONE);
        }
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves without saving; nothing entered is kept.
                finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveCaseInsure();
            }
        });

        ryFile.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is built on the fileList instance itself, so uploads and chooser results
        // that append to fileList show up after setData.
        fileAdapter = new CompanyFileListAdapter(fileList, AddCaseInsureActivity.this, "caseInsure");
        ryFile.setAdapter(fileAdapter);

        ryApplicant.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        applicantAdapter = new CaseInsurePersonAdapter(AddCaseInsureActivity.this, 0, applicantPartyList);
        ryApplicant.setAdapter(applicantAdapter);
        ryAssured.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        assuredAdapter = new CaseInsurePersonAdapter(AddCaseInsureActivity.this, 1, assuredPartyList);
        ryAssured.setAdapter(assuredAdapter);
        // Each party adapter records which list (1 applicant, 2 respondent) and which row was
        // tapped before calling doPerson. The dialogs and onActivityResult branches later read
        // doFlag and doPosition to find the row to change.
        applicantAdapter.setCaseInsureListener(new CaseInsurePersonAdapter.CaseInsureListener() {
            @Override
            public void onClickListener(int position, CustomerObj customerId, int action) {
                doFlag = 1;
                doPosition = position;
                doPerson(customerId,action);
            }
        });
        assuredAdapter.setCaseInsureListener(new CaseInsurePersonAdapter.CaseInsureListener() {
            @Override
            public void onClickListener(int position, CustomerObj customerId, int action) {
                doFlag = 2;
                doPosition = position;
                doPerson(customerId, action);
            }
        });
        fileAdapter.setOnSelectClickListener(new CompanyFileListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int action, int pos, FileListBean itemBean) {
                // Stored on every tap so that a later rename result or delete confirmation targets
                // this row.
                filePos = pos;
                if (action == 1) {//文件单击事件
                    // Action 1 opens the attachment from its stored ids, URLs, name, suffix and
                    // size.
                    LBFileUtil.openFile(context, "fileListAdapter", itemBean.getFileId(), itemBean.getFileUrl(), itemBean.getPdfUrl(), itemBean.getFileName(), itemBean.getSuffix(), itemBean.getFileSize(), itemBean.getBusinessFileId(), 0, false);
                } else if (action == 2) {//文件删除/重命名事件
                    deleteOrRename(itemBean);
                }
            }

            @Override
            public void onSelectLongClickListener(int action, FileListBean itemBean) {

            }
        });

        // Edit mode loads the saved record; otherwise a known caseId prefills parties from the
        // case. With neither, both party lists start empty until rows are added by hand or a case
        // is bound.
        if(pageFrom.equals("updateInsure")&&!StringUtil.isEmpty(insureId)){
            getInsureDetail(insureId);
        }else{
            if (!StringUtil.isEmpty(caseId)) {
                getLawyerList();
            }
        }
        //请求当事人列表

        SaveSysLogUtils.saveUsedLog("诉责险","新增诉责险","新增诉责险页");
    }

    /**
     * Handles the action a party row reports. 0 deletes the row after confirmation. 1 resets it to
     * a blank individual and 2 to a blank company. 3 to 8 open editors for name, id type, id
     * number, phone, address and email. Editors return under request codes 112, 205/206 and 301 to
     * 305, and onActivityResult writes the value into the row selected by doFlag and doPosition.
     */
    public void doPerson(CustomerObj customerInfo,int action){
        // A null row object is ignored, so no dialog or editor opens.
        if(customerInfo==null){
            return;
        }
        if(action==0){//删除
            // The confirm handler removes by doFlag and doPosition, not by the passed object. For
            // example, tapping delete on the third applicant sets doFlag 1 and doPosition 2, and
            // confirming removes applicantPartyList index 2.
            new TUIKitDialog(AddCaseInsureActivity.this).builder()
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setTitle("您确定要此人么？")
                    .setDialogWidth(0.75f)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(doFlag==1){
                                applicantPartyList.remove(doPosition);
                                applicantAdapter.notifyDataSetChanged();
                            }else if(doFlag==2){
                                assuredPartyList.remove(doPosition);
                                assuredAdapter.notifyDataSetChanged();
                            }
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
        }else if(action==1){//清除信息
            // Reset to a blank individual: id type "1" with the placeholder label "证件类型", and
            // company false.
            if (this.doFlag==1){
                applicantPartyList.get(doPosition).setCustomerId("");
                applicantPartyList.get(doPosition).setCustomerName("");
                applicantPartyList.get(doPosition).setIdType("1");
                applicantPartyList.get(doPosition).setIdTypeName("证件类型");
                applicantPartyList.get(doPosition).setIdNo("");
                applicantPartyList.get(doPosition).setEmail("");
                applicantPartyList.get(doPosition).setAddress( "");
                applicantPartyList.get(doPosition).setPhoneNo( "");
                applicantPartyList.get(doPosition).setCompany(false);
                applicantAdapter.notifyItemChanged(doPosition);
            }else if(doFlag==2){
                assuredPartyList.get(doPosition).setCustomerId("");
                assuredPartyList.get(doPosition).setCustomerName("");
                assuredPartyList.get(doPosition).setIdType("1");
                assuredPartyList.get(doPosition).setIdTypeName("证件类型");
                assuredPartyList.get(doPosition).setIdNo("");
                assuredPartyList.get(doPosition).setEmail("");
                assuredPartyList.get(doPosition).setAddress( "");
                assuredPartyList.get(doPosition).setPhoneNo( "");
                assuredPartyList.get(doPosition).setCompany(false);
                assuredAdapter.notifyItemChanged(doPosition);
            }
        }else if(action==2){//清除信息
            // Reset to a blank company: id type and label are emptied, so validation will require
            // an id type to be picked again, and company becomes true.
            if (this.doFlag==1){
                applicantPartyList.get(doPosition).setCustomerId("");
                applicantPartyList.get(doPosition).setCustomerName("");
                applicantPartyList.get(doPosition).setIdType("");
                applicantPartyList.get(doPosition).setIdTypeName("");
                applicantPartyList.get(doPosition).setIdNo("");
                applicantPartyList.get(doPosition).setEmail("");
                applicantPartyList.get(doPosition).setAddress( "");
                applicantPartyList.get(doPosition).setPhoneNo( "");
                applicantPartyList.get(doPosition).setCompany(true);
                applicantAdapter.notifyItemChanged(doPosition);
            }else if(doFlag==2){
                assuredPartyList.get(doPosition).setCustomerId("");
                assuredPartyList.get(doPosition).setCustomerName("");
                assuredPartyList.get(doPosition).setIdType("");
                assuredPartyList.get(doPosition).setIdTypeName("");
                assuredPartyList.get(doPosition).setIdNo("");
                assuredPartyList.get(doPosition).setEmail("");
                assuredPartyList.get(doPosition).setAddress( "");
                assuredPartyList.get(doPosition).setPhoneNo( "");
                assuredPartyList.get(doPosition).setCompany(true);
                assuredAdapter.notifyItemChanged(doPosition);
            }
        }else if(action==3){
            // Company rows enter their name through PersonInputMateActivity (request 112), whose
            // result also carries credit code, phone, email and address. The return keeps the
            // plain text editor from opening as well.
            if(customerInfo.getCompany()!=null&&customerInfo.getCompany()){
                startActivityForResult(new Intent(this,PersonInputMateActivity.class)
                        .putExtra("intFlag",0)
                        .putExtra("strFlag","")
                        .putExtra("hintValue","请输入团队名称")
                        .putExtra("textValue",!TextUtils.isEmpty(customerInfo.getName())?customerInfo.getName():"")
                        .putExtra("pageFlag",1500)
                        .putExtra("inputType",0),112);
                return;
            }

            // Individuals get a plain text editor capped at 30 characters; the request code 301
            // doubles as pageFlag inside setInput.
            setInput(0,301,customerInfo.getName(),"姓名",30,0);
        }else if(action==4){
            // Company id types come from dictionary "0268" under request 205 and individual ones
            // from "0128" under 206. Both results go to the same branch, with the row's current id
            // type passed as the preselected key.
            if(customerInfo.getCompany()!=null&&customerInfo.getCompany()){//证件类型:单位
                startActivityForResult(new Intent(this,ChooseSysTypeActivity.class)
                        .putExtra("pageFrom","case_insure")
                        .putExtra("dicKey",customerInfo.getIdType())
                        .putExtra("pageFromName","证件类型")
                        .putExtra("type","0268")
                        .putExtra("isOnlyOne",true),205);
            }else{//证件类型:个人
                startActivityForResult(new Intent(this,ChooseSysTypeActivity.class)
                        .putExtra("pageFrom","case_insure")
                        .putExtra("dicKey",customerInfo.getIdType())
                        .putExtra("pageFromName","证件类型")
                        .putExtra("type","0128")
                        .putExtra("isOnlyOne",true),206);
            }
        }else if(action==5){
            // Id number, phone, address and email use request codes 302 to 305 with their own
            // length caps (20, 20, 50, 30). Phone passes input type 2, the others 0.
            setInput(0,302,customerInfo.getIdNo(),"证件号码",20,0);
        }else if(action==6){
            setInput(0,303,customerInfo.getPhoneNo(),"电话",20, 2);
        }else if(action==7){
            setInput(0,304,customerInfo.getAddress(),"地址",50,0);
        }else if(action==8){
            setInput(0,305,customerInfo.getEmail(),"邮箱",30,0);
        }

    }

    @OnClick({R.id.tv_court_name, R.id.tv_guaranteed_amount, R.id.tv_guaranteed_type,
            R.id.tv_case_no, R.id.tv_case_reason, R.id.tv_applicant_name, R.id.tv_applicant_phone,
            R.id.layout_caseinsure_happen, R.id.layout_caseinsure_happening, R.id.layout_bundle_case,
            R.id.layout_add_applicant, R.id.layout_add_assured,R.id.img_addfile_icon})
    public void onViewClicked(View view) {
        // Routes taps on form fields to pickers or editors. Each launch carries a request code
        // that onActivityResult matches.
        switch (view.getId()) {
            case R.id.tv_court_name://选择法院
                // Court picker under request 200, passing the current court key so the existing
                // choice is preselected.
                startActivityForResult(new Intent(this, CourtListActivity.class).putExtra("pageFrom", "court_name").putExtra("dicKey", courtNameType).putExtra("competentCourtName", "选择法院").putExtra("pageFromName", "选择法院").putExtra("isOnlyOne", true), 200);
                break;
            case R.id.tv_guaranteed_type://选择保全类型
                // Preservation type comes from dictionary "0260" under request 202, single choice.
                startActivityForResult(new Intent(this, ChooseSysTypeActivity.class).putExtra("pageFrom", "admin_case").putExtra("dicKey", guaranteedType).putExtra("pageFromName", "保全类型").putExtra("type", "0260").putExtra("isOnlyOne", true), 202);
                break;
            case R.id.tv_guaranteed_amount://保全金额
                // Prefills the editor with the current amount (or "" when blank), capped at 10
                // characters with input type 3; the result comes back under 300.
                setInput(0, 300, !TextUtils.isEmpty(tvGuaranteedAmount.getText()) ? tvGuaranteedAmount.getText().toString() : "", "申请担保金额", 10, 3);
                break;
            case R.id.tv_applicant_name:    //保全人名称
                setInput(0, 306, !TextUtils.isEmpty(tvApplicantName.getText()) ? tvApplicantName.getText().toString() : "", "保全人名称", 30, 0);
                break;
            case R.id.tv_applicant_phone:   //保全人电话
                setInput(0, 307, !TextUtils.isEmpty(tvApplicantPhone.getText()) ? tvApplicantPhone.getText().toString() : "", "保全人电话", 40, 0);
                break;
            case R.id.tv_case_no: //案号
                // The case number can be typed only while it is empty; once set by extras, case
                // binding, detail load or a previous entry, tapping does nothing.
                if (TextUtils.isEmpty(tvCaseNo.getText())) {
                    setInput(0, 308, "", "案号", 50, 0);
                }
                break;
            case R.id.tv_case_reason: //案由
                // A bound case whose type is not "刑事附带民事" picks its reason from a list (204).
                // Otherwise the reason is typed as free text (203). For example, caseId set with
                // "民事" gives the list with isShow true, "行政" gives the list with isShow false, and
                // no caseId gives free text.
                if (!StringUtil.isEmpty(caseId) && (StringUtil.isEmpty(caseTypeName) || !caseTypeName.equals("刑事附带民事"))) {
                    boolean showFlag = false;
                    if (!StringUtil.isEmpty(caseTypeName) && (caseTypeName.equals("民事") || caseTypeName.equals("刑事") || caseTypeName.equals("刑事自诉"))) {
                        showFlag = true;
                    }
                    startActivityForResult(new Intent(AddCaseInsureActivity.this, CaseReasonListActivity.class).putExtra("pageFrom", "createCaseNew").putExtra("chooseTab", "1").putExtra("caseType", caseTypeName).putExtra("isShow", showFlag), 204);
                } else {
                    startActivityForResult(new Intent(AddCaseInsureActivity.this, MineInputActivity.class).putExtra("showTitle", true).putExtra("title", "案由").putExtra("hintValue", "请输入案由").putExtra("textValue", !TextUtils.isEmpty(tvCaseReason.getText()) ? tvCaseReason.getText().toString() : "").putExtra("showNum", false).putExtra("maxNum", 50).putExtra("pageFlag", "task").putExtra("inputType", 0), 203);
                }
                break;
            case R.id.layout_bundle_case://绑定案件
                // Binding a case returns under 201, which overwrites the case fields and reloads
                // parties from that case.
                startActivityForResult(new Intent(AddCaseInsureActivity.this, SaveChatFilePlaceActivity.class).putExtra("pageFrom", "caseInsure"), 201);
                break;
            case R.id.layout_caseinsure_happen: //案件阶段: 1
                // Selecting phase 1 styles its button as active (white text, main-colour
                // background) and the other as inactive; getInsureDetail repeats the same two
                // styles when it restores a phase.
                casePhase = "1";
                tvCaseinsureHappen.setTextColor(getResources().getColor(R.color.white));
                imgCaseinsureHappen.setImageResource(R.drawable.img_caseinsure_happen_false);
                layoutCaseinsureHappen.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor));

                tvCaseinsureHappening.setTextColor(getResources().getColor(R.color.main_color));
                imgCaseinsureHappening.setImageResource(R.drawable.img_caseinsure_happening_true);
                layoutCaseinsureHappening.setBackground(getResources().getDrawable(R.drawable.bg_btn_tag_green_trans));
                break;
            case R.id.layout_caseinsure_happening:  //案件阶段: 2
                casePhase = "2";
                tvCaseinsureHappen.setTextColor(getResources().getColor(R.color.main_color));
                imgCaseinsureHappen.setImageResource(R.drawable.img_caseinsure_happen_true);
                layoutCaseinsureHappen.setBackground(getResources().getDrawable(R.drawable.bg_btn_tag_green_trans));

                tvCaseinsureHappening.setTextColor(getResources().getColor(R.color.white));
                imgCaseinsureHappening.setImageResource(R.drawable.img_caseinsure_happening_false);
                layoutCaseinsureHappening.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor));
                break;
            case R.id.layout_add_applicant: //添加申请人
                // Adds a blank row whose company flag is still null; saveCaseInsure sets a null
                // flag to false before checking the row.
                applicantPartyList.add(new CustomerObj());
                applicantAdapter.setData(applicantPartyList);
                break;
            case R.id.layout_add_assured:   //添加被申请人
                assuredPartyList.add(new CustomerObj());
                assuredAdapter.setData(assuredPartyList);
                break;
            case R.id.img_addfile_icon: //添加文件点击事件
                sendMsg();
                break;
        }
    }

    /**
     * Opens the generic text editor with pageFlag also used as the request code, so the 300 to 308
     * branches of onActivityResult receive the value as "inputValue".
     */
    public void setInput(int intFlag, int pageFlag, String textValue, String title, int maxNum, int inputType) {
        startActivityForResult(new Intent(this, MineInputActivity.class).putExtra("intFlag", intFlag).putExtra("showTitle", true).putExtra("title", title).putExtra("textValue", textValue).putExtra("showNum", true).putExtra("maxNum", maxNum).putExtra("pageFlag", pageFlag).putExtra("inputType", inputType), pageFlag);
    }

    public void sendMsg() {
        // Builds the attachment source menu. "From case files" appears only when a case is bound,
        // and each choice closes the menu before starting its flow.
        ButtomMuneDialog.Builder mainInviteBuilder = new ButtomMuneDialog.Builder(this);
        if (!StringUtil.isEmpty(caseId)) {
            mainInviteBuilder.addMenu("从案件文件选择", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendDialog.cancel();
                    fileFlag = 1;
                    // Case file chooser under request 131, scoped to caseId and preselected with
                    // chooseFileList.
                    startActivityForResult(new Intent(AddCaseInsureActivity.this, ChooseCaseOrDiskFileActivity.class)
                            .putExtra("pageFrom", "caseTaskFile")
                            .putExtra("type", 1)
                            .putExtra("caseId", caseId)
                            .putExtra("chooseFileList", (Serializable) chooseFileList)
                            .putExtra("flag", 1), 131);//1从案件选择 2从网盘选择
                }
            });
        }
        mainInviteBuilder.addMenu("从网盘选择", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendDialog.cancel();
                fileFlag = 2;
                // Network disk chooser under request 132; both chooser results share one branch in
                // onActivityResult.
                startActivityForResult(new Intent(AddCaseInsureActivity.this, ChooseCaseOrDiskFileActivity.class)
                        .putExtra("pageFrom", "diskTaskFile")
                        .putExtra("type", 1)
                        .putExtra("caseId", caseId)
                        .putExtra("chooseFileList", (Serializable) chooseFileList)
                        .putExtra("flag", 2), 132);//1从案件选择 2从网盘选择
            }
        })

                .addMenu("上传本地文件", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendDialog.cancel();
                        fileFlag = 3;
                        // Local sources (gallery, camera, file, scan) come from a second dialog.
                        addDialogFile();
                    }
                })
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendDialog.cancel();
                    }
                });
        mainInviteBuilder.setTitle("请选择上传地址");
        mainInviteBuilder.setCanCancel(true);
        mainInviteBuilder.setShadow(true);
        mainInviteBuilder.setCancelText("取消");
        // The menu listeners call sendDialog.cancel(); they can only fire after show(), by which
        // point this assignment has been made.
        sendDialog = mainInviteBuilder.create();
        sendDialog.show();
    }

    public void addDialogFile() {
        // Each source runs only after its permission check succeeds. Gallery returns under
        // TAKE_PHOTO, file browsing under 403 and scan-to-PDF under 21, while the camera result
        // arrives through a TUICore callback.
        UpLoadFileAlertDialog dialog = new UpLoadFileAlertDialog(this).builder();
        dialog.setChoosePhoto(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPermissionUtils.getInstance(AddCaseInsureActivity.this).isPerMissionReadFile(AddCaseInsureActivity.this, view, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        MatisseUtil.defaultFrom(AddCaseInsureActivity.this, TAKE_PHOTO);
                    }
                });
            }
        }).setChooseCamera(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPermissionUtils.getInstance(AddCaseInsureActivity.this).isPerMissionCamera(AddCaseInsureActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        gotoCamera();
                    }
                });

            }
        }).setChooseFile(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPermissionUtils.getInstance(AddCaseInsureActivity.this).isPerMissionReadAndWrite(AddCaseInsureActivity.this, view, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startSendFile();
                    }
                });
            }
        }).setScanTopdf(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPermissionUtils.getInstance(AddCaseInsureActivity.this).isPerMissionCamera(AddCaseInsureActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        // The scan screen returns a File under "pdfFile", which the request 21
                        // branch uploads directly.
                        startActivityForResult(new Intent(AddCaseInsureActivity.this, CreatePdfForImgActivity.class).putExtra("pageFrom", "journal"), 21);
                    }
                });
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    private void gotoCamera() {
        // The camera result is delivered to the lambda rather than to onActivityResult. A missing
        // Intent or URI ends the flow silently.
        Bundle bundle = new Bundle();
        bundle.putInt("camera_type", 257);
        TUICore.startActivityForResult(this, CameraActivity.class, bundle, result -> {
            if (result.getData() == null) {
                return;
            }
            Uri uri = result.getData().getData();
            if (uri == null) {
                return;
            }
            uploadFileByUri(uri);
        });
    }

    public void uploadFileByUri(Uri uri) {
        // Only a null URI shows a toast; a URI that cannot be resolved to a path returns without
        // any message.
        if (uri == null) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        String filePath = FileUtilUriToPath.getFileAbsolutePath(this, uri);
        if (StringUtil.isEmpty(filePath)) {
            return;
        }
        uploadFile(new File(filePath));//文件上传
    }

    public void startSendFile() {
        // Accepts any MIME type but only openable content; the chosen URI comes back under request
        // 403.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 403);
    }

    private void uploadFile(final File file) {
        // Shows the loader, uploads to "file/upload" and appends a new attachment row only when
        // callBack finds a parsed response with code 0.
        viewLoad.setVisibility(View.VISIBLE);
        viewLoad.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                // The literal string "fail" marks a failed upload: a toast is shown and the loader
                // hidden, and callBack still runs afterwards.
                if (json.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    viewLoad.setVisibility(View.GONE);
                } else {
                    uploadRes = new Gson().fromJson(json, UploadRes.class);
                }
            }

            @Override
            public void httpError(String json) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                viewLoad.setText(null);
                // Nothing is appended when no response was parsed; a non-zero code shows the
                // response's success field as the message.
                if (uploadRes == null) return;
                if (uploadRes != null) {
                    if (uploadRes.code == 0) {
                        //添加到附件列表
                        FileListBean temp = new FileListBean();
                        temp.setFileName(file.getName());
                        temp.setFileSize(uploadRes.fileSize + "");
                        temp.setFileUrl(uploadRes.fileUrl);
                        temp.setFileId(uploadRes.fileId);
                        // The suffix is the text after the last dot. For "report.final.pdf",
                        // lastIndexOf gives 12 and substring(13) gives "pdf"; a name with no dot
                        // gives -1 + 1 = 0, so the whole name becomes the suffix.
                        temp.setSuffix(file.getName().substring(file.getName().lastIndexOf(".") + 1));
                        fileList.add(temp);
                        // Appends to the same fileList the adapter was built on, then refreshes
                        // the adapter.
                        fileAdapter.setData(fileList, false);
                    } else {
                        ToastUtil.toastShortMessage(uploadRes.success);
                    }
                }
            }
        });
    }

    /**
     * 保存诉责险
     */
    private void saveCaseInsure() {

        // Checks run in a fixed order and the first failure shows a toast and stops the save. The
        // order is court, amount, case reason, preservation type, phase, a non-empty applicant
        // list and a non-empty respondent list, then each row, then attachments.
        if (StringUtil.isEmpty(courtNameType)) {
            ToastUtil.toastLongMessage("请选择法院名称");
            return;
        } else if (TextUtils.isEmpty(tvGuaranteedAmount.getText())) {
            ToastUtil.toastLongMessage("请输入申请担保金额");
            return;
        } else if (StringUtil.isEmpty(caseReason)) {
            ToastUtil.toastLongMessage("请选择案由");
            return;
        } else if (StringUtil.isEmpty(guaranteedType)) {
            ToastUtil.toastLongMessage("请选择保全类型");
            return;
        } else if (StringUtil.isEmpty(casePhase)) {
            ToastUtil.toastLongMessage("请选择案件阶段");
            return;
        } else if (StringUtil.isEmpty(applicantPartyList)) {
            ToastUtil.toastLongMessage("请添加保全申请人");
            return;
        } else if (StringUtil.isEmpty(assuredPartyList)) {
            ToastUtil.toastLongMessage("请添加保全被申请人");
            return;
        }

        // For each applicant, a null company flag is set to false (this stays on the row even if a
        // later check fails). Then name, id type, id number, address and phone are required in
        // that order. The message uses a 1-based index: a second applicant without an address
        // gives "申请人2: 请录入地址".
        for (int i = 0; i < applicantPartyList.size(); i++) {
            if (applicantPartyList.get(i).getCompany() == null) {
                applicantPartyList.get(i).setCompany(false);
            }
            if (StringUtil.isEmpty(applicantPartyList.get(i).getName())) {
                ToastUtil.toastLongMessage("申请人" + (i + 1) + ": 请录入姓名");
                return;
            }
            if (StringUtil.isEmpty(applicantPartyList.get(i).getIdType())) {
                ToastUtil.toastLongMessage("申请人" + (i + 1) + ": 请选择证件类型");
                return;
            }
            if (StringUtil.isEmpty(applicantPartyList.get(i).getIdNo())) {
                ToastUtil.toastLongMessage("申请人" + (i + 1) + ": 请录入证件号码");
                return;
            }
            if (StringUtil.isEmpty(applicantPartyList.get(i).getAddress())) {
                ToastUtil.toastLongMessage("申请人" + (i + 1) + ": 请录入地址");
                return;
            }
            if (StringUtil.isEmpty(applicantPartyList.get(i).getPhoneNo())) {
                ToastUtil.toastLongMessage("申请人" + (i + 1) + ": 请录入电话");
                return;
            }
        }

        // Respondents go through the same checks except phone, which is not required for them.
        for (int i = 0; i < assuredPartyList.size(); i++) {
            if (assuredPartyList.get(i).getCompany() == null) {
                assuredPartyList.get(i).setCompany(false);
            }
            if (StringUtil.isEmpty(assuredPartyList.get(i).getName())) {
                ToastUtil.toastLongMessage("被申请人" + (i + 1) + ": 请录入姓名");
                return;
            }
            if (StringUtil.isEmpty(assuredPartyList.get(i).getIdType())) {
                ToastUtil.toastLongMessage("被申请人" + (i + 1) + ": 请选择证件类型");
                return;
            }
            if (StringUtil.isEmpty(assuredPartyList.get(i).getIdNo())) {
                ToastUtil.toastLongMessage("被申请人" + (i + 1) + ": 请录入证件号码");
                return;
            }
            if (StringUtil.isEmpty(assuredPartyList.get(i).getAddress())) {
                ToastUtil.toastLongMessage("被申请人" + (i + 1) + ": 请录入地址");
                return;
            }
        }

        // At least one attachment is required.
        if (StringUtil.isEmpty(fileList)) {
            ToastUtil.toastLongMessage("请添加附件");
            return;
        }

        // Edit mode builds the request with the existing insureId; otherwise the request carries
        // no id.
        if ("updateInsure".equals(pageFrom) && !StringUtil.isEmpty(insureId)) {
            caseInsureReq = new CaseInsureReq(insureId);
        } else {
            caseInsureReq = new CaseInsureReq();
        }
        // caseId is null when no case was bound, and it is sent that way.
        caseInsureReq.setCaseId(caseId);            //案件Id

        caseInsureReq.setCaseNo(caseNo);        //案号
        caseInsureReq.setCaseReason(caseReason);           //案由

        caseInsureReq.setCompetentCourt(courtNameType);   //法院id
        // Court name, amount and the preservation contact's name and phone are read from the
        // displayed text, not from separate fields.
        caseInsureReq.setCompetentCourtName(tvCourtName.getText().toString());//法院名称
        caseInsureReq.setGuaranteedAmount(tvGuaranteedAmount.getText().toString());//担保金额
        caseInsureReq.setGuaranteedType(guaranteedType);//保全类型
        caseInsureReq.setApplicantName(tvApplicantName.getText().toString());//申请人姓名
        caseInsureReq.setApplicantPhoneNo(tvApplicantPhone.getText().toString());//申请人电话
        caseInsureReq.setCasePhase(casePhase);       //案件阶段
        // The live list objects are sent, including the company flags set to false above.
        caseInsureReq.setCasePartyList(applicantPartyList);  //申请人列表
        caseInsureReq.setOppsCasePartyEntityList(assuredPartyList);//被申请人列表
        caseInsureReq.setFilePojoList(fileList);//文件列表

        viewLoad.setVisibility(View.VISIBLE);
        viewLoad.setText("保存中...");
        // jsonAnalysis parses the reply and callBack hides the loader. Code 0 shows a success
        // toast and closes the screen; any other code shows the server message and keeps the form
        // open.
        OkHttpUtils.post("caseInfo/insure/saveLiabilityInsure", caseInsureReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljFriendTeams", "" + json);
                caseInsureListRes = new Gson().fromJson(json, CaseInsureListRes.class);
            }

            @Override
            public void httpError(String json) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setText(null);
                viewLoad.setVisibility(View.GONE);
                if (caseInsureListRes == null) return;
                if (caseInsureListRes.getCode() == 0) {
                    ToastUtil.toastShortMessage("保存成功！");
                    finish();
                } else {
                    ToastUtil.toastShortMessage(caseInsureListRes.getMsg());
                }


            }
        });
    }


    /*
    * 诉责险详情
    * */
    public void getInsureDetail(String insureId){
        // Loads a saved record by insureId and restores keys, displayed text, phase styling and
        // the three lists from its detail object. Nothing changes when the detail is null or the
        // code is non-zero.
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/insure/selectInsureDetail", new CaseInsureReq(insureId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljFriendTeams", "" + json);

                caseInsureListRes = new Gson().fromJson(json, CaseInsureListRes.class);

            }

            @Override
            public void httpError(String json) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (caseInsureListRes == null) return;
                if (caseInsureListRes.getCode() == 0) {
                    if(caseInsureListRes.getCaseInsureDetail() !=null){

                        // Keys are restored alongside their labels because validation and the
                        // request use the keys (courtNameType, guaranteedType, caseReason,
                        // casePhase), not the labels.
                        courtNameType = caseInsureListRes.getCaseInsureDetail().getCompetentCourt();
                        tvCourtName.setText(caseInsureListRes.getCaseInsureDetail().getCompetentCourtName()); //法院名称
                        caseNo = caseInsureListRes.getCaseInsureDetail().getCaseNo();
                        tvCaseNo.setText(caseNo);//案号
                        caseReason = caseInsureListRes.getCaseInsureDetail().getCaseReason();
                        tvCaseReason.setText(caseReason);//案由
                        tvGuaranteedAmount.setText(caseInsureListRes.getCaseInsureDetail().getGuaranteedAmount());//担保金额
                        guaranteedType = caseInsureListRes.getCaseInsureDetail().getGuaranteedType();
                        tvGuaranteedType.setText(caseInsureListRes.getCaseInsureDetail().getGuaranteedTypeName());//保全类型名称
                        tvApplicantName.setText(caseInsureListRes.getCaseInsureDetail().getApplicantName());//申请人姓名
                        tvApplicantPhone.setText(caseInsureListRes.getCaseInsureDetail().getApplicantPhoneNo());//申请人电话
                        casePhase = caseInsureListRes.getCaseInsureDetail().getCasePhase();//案件阶段
                        // "1" gets the phase 1 active style; any other non-empty value gets the
                        // phase 2 style; an empty phase leaves both toggles as they were.
                        if (!StringUtil.isEmpty(casePhase)) {
                            if (casePhase.equals("1")) {
                                tvCaseinsureHappen.setTextColor(getResources().getColor(R.color.white));
                                imgCaseinsureHappen.setImageResource(R.drawable.img_caseinsure_happen_false);
                                layoutCaseinsureHappen.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor));

                                tvCaseinsureHappening.setTextColor(getResources().getColor(R.color.main_color));
                                imgCaseinsureHappening.setImageResource(R.drawable.img_caseinsure_happening_true);
                                layoutCaseinsureHappening.setBackground(getResources().getDrawable(R.drawable.bg_btn_tag_green_trans));
                            } else {
                                tvCaseinsureHappen.setTextColor(getResources().getColor(R.color.main_color));
                                imgCaseinsureHappen.setImageResource(R.drawable.img_caseinsure_happen_true);
                                layoutCaseinsureHappen.setBackground(getResources().getDrawable(R.drawable.bg_btn_tag_green_trans));

                                tvCaseinsureHappening.setTextColor(getResources().getColor(R.color.white));
                                imgCaseinsureHappening.setImageResource(R.drawable.img_caseinsure_happening_false);
                                layoutCaseinsureHappening.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor));
                            }
                        }

                        // The list fields are replaced by the response's lists and handed to the
                        // adapters through setData. Later row edits, deletions and uploads then
                        // act on these new list objects.
                        applicantPartyList=caseInsureListRes.getCaseInsureDetail().getCasePartyList(); //申请人列表
                        assuredPartyList=caseInsureListRes.getCaseInsureDetail().getOppsCasePartyEntityList(); //被申请人列表
                        fileList=caseInsureListRes.getCaseInsureDetail().getFilePojoList(); //附件列表

                        applicantAdapter.setData(applicantPartyList);
                        assuredAdapter.setData(assuredPartyList);
                        fileAdapter.setData(fileList);
                    }
                } else {
                    ToastUtil.toastShortMessage(caseInsureListRes.getMsg());
                }

            }
        });

    }

    /*
     * 查询当前案件下的当事人
     * */
    public void getLawyerList() {
        // Fetches the parties of the bound case and sorts them into the two party lists, replacing
        // whatever rows were there.
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/caseParty/case/list", new CaseInfoReq(caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljcaseParty", "caseParty:" + json);
                casePartyRes = new Gson().fromJson(json, CasePartyRes.class);
            }

            @Override
            public void httpError(String json) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (casePartyRes == null) return;
                // Both lists are cleared before the response code is checked. A non-zero code
                // leaves them empty, and the adapters are told at once. If the response could not
                // be parsed, the lists are left untouched.
                applicantPartyList.clear();
                assuredPartyList.clear();
                applicantAdapter.notifyDataSetChanged();
                assuredAdapter.notifyDataSetChanged();
                if (casePartyRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(casePartyRes.getList())) {

                        // The loop runs from last to first, so each list holds parties in reverse
                        // response order. Only parties with a customerId and a non-null company
                        // flag are kept: companies become respondents and individuals applicants.
                        // For example, [A individual, B company, C individual] gives applicants
                        // [C, A] and respondents [B].
                        for (int i = casePartyRes.getList().size() - 1; i > -1; i--) {
                            if (!StringUtil.isEmpty(casePartyRes.getList().get(i).getCustomerId()) && casePartyRes.getList().get(i).getCompany() != null && casePartyRes.getList().get(i).getCompany()) {
                                // A company with a licence gets id type "03", labelled 统一社会信用代码,
                                // and the licence as its id number. Without a licence the id type
                                // is cleared, so one must be chosen before saving.
                                if(!StringUtil.isEmpty(casePartyRes.getList().get(i).getLicense())){
                                    casePartyRes.getList().get(i).setIdType("03");
                                    casePartyRes.getList().get(i).setIdTypeName("统一社会信用代码");
                                    casePartyRes.getList().get(i).setIdNo(casePartyRes.getList().get(i).getLicense());
                                }else{
                                    casePartyRes.getList().get(i).setIdType("");
                                    casePartyRes.getList().get(i).setIdTypeName("");
                                }
                                assuredPartyList.add(casePartyRes.getList().get(i));
                            } else if (!StringUtil.isEmpty(casePartyRes.getList().get(i).getCustomerId()) && casePartyRes.getList().get(i).getCompany() != null && !casePartyRes.getList().get(i).getCompany()) {
                                applicantPartyList.add(casePartyRes.getList().get(i));
                            }
                        }
                        applicantAdapter.setData(applicantPartyList);
                        assuredAdapter.setData(assuredPartyList);
                    }
                } else {
                    ToastUtil.toastShortMessage(casePartyRes.getMsg() + "");
                }
            }
        });
    }


    //附件删除和重命名对话框
    public void deleteOrRename(FileListBean fileBean) {
        // Menu for an attachment row. Rename opens AddFileBoxActivity under request 1001 and
        // delete opens the confirmation; tapping outside does not close it, only the explicit
        // cancel entry.
        ButtomMuneDialog.Builder mainInviteBuilder = new ButtomMuneDialog.Builder(AddCaseInsureActivity.this);
        mainInviteBuilder
                .addMenu("重命名", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteOrRenameDialog.cancel();
                        startActivityForResult(new Intent(AddCaseInsureActivity.this, AddFileBoxActivity.class).putExtra("pageFrom", "rsetname_file").putExtra("suffix", fileBean.getSuffix()).putExtra("fileId", fileBean.getFileId()).putExtra("fileName", fileBean.getFileName()).putExtra("caseId", caseId), 1001);
                    }
                })
                .addMenu("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteOrRenameDialog.cancel();
                        deleteFileDialog(fileBean.getFileId());
                    }
                });
        mainInviteBuilder.setCanCancel(false);
        mainInviteBuilder.setShadow(true);
        mainInviteBuilder.setCancelText("取消");
        mainInviteBuilder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
            }
        });
        deleteOrRenameDialog = mainInviteBuilder.create();
        deleteOrRenameDialog.show();
    }
    /**
     * Linear scan by fileId. A null fileId never matches, so chooser results without an id are
     * always appended.
     */
    private boolean containsFileId(List<FileListBean> list, String fileId) {
        for (FileListBean item : list) {
            if (fileId != null && fileId.equals(item.getFileId())) {
                return true;
            }
        }
        return false;
    }

    //删除文件列表中的文件
    public void deleteFileDialog(String fileId) {
        // The confirm handler removes the row at filePos, the index stored when the row was
        // tapped, and refreshes the adapter.
        new TUIKitDialog(AddCaseInsureActivity.this).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要删除该文件吗?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileList.remove(filePos);
                        fileAdapter.setData(fileList);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }






    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch requires RESULT_OK, so a cancelled child screen changes nothing. Party-row
        // branches rely on doFlag and doPosition set before the child was opened.
        super.onActivityResult(requestCode, resultCode, data);

        //选择法院
        if (requestCode == 200 && resultCode == RESULT_OK) {
            // Stores both the court key used by validation and the name shown on screen.
            courtNameType = data.getStringExtra("dicKey");
            tvCourtName.setText(data.getStringExtra("dicValue"));    //法院名称
        }
        //选择保全案件
        else if (requestCode == 201 && resultCode == RESULT_OK) {
            // Binding a case overwrites case id, number, type and reason. The getLawyerList call
            // below then replaces both party lists, so rows entered by hand are discarded.
            caseId = data.getStringExtra("caseId");    //案件Id
            caseNo = data.getStringExtra("caseNo");    //案号
            caseType = data.getStringExtra("caseType");  //案件类型
            caseTypeName = data.getStringExtra("caseTypeName");  //案件类型名称
            caseReasonId = data.getStringExtra("caseReasonId");    //案由Id
            caseReason = data.getStringExtra("caseReason");    //案由
            tvCaseNo.setText(caseNo);
            tvCaseReason.setText(caseReason);
            tvBundleCase.setText(data.getStringExtra("caseNoAndReason"));
            // The party summary line is shown only when the chooser returned one.
            if (!StringUtil.isEmpty(data.getStringExtra("party"))) {
                tvCaseParty.setVisibility(View.VISIBLE);
                tvCaseParty.setText(data.getStringExtra("party"));
            } else {
                tvCaseParty.setVisibility(View.GONE);
            }
            //查询当事人列表
            getLawyerList();
        }
        //选择保全类型
        else if (requestCode == 202 && resultCode == RESULT_OK) {
            guaranteedType = data.getStringExtra("dicKey");
            tvGuaranteedType.setText(data.getStringExtra("dicValue"));    //担保保全类型
        }
        //输入案由
        else if (requestCode == 203 && resultCode == RESULT_OK) {
            caseReason = data.getStringExtra("inputValue");    //案由
            tvCaseReason.setText(caseReason);
        }
        //全部案由中选择案由
        else if (requestCode == 204 && resultCode == RESULT_OK) {
            // Tab "1" returns a reason id and name, tab "2" a case type and reason; any other
            // value or a missing tab leaves the reason unchanged.
            if (!StringUtil.isEmpty(data.getStringExtra("tabfrom"))) {
                if (data.getStringExtra("tabfrom").equals("1")) {
                    caseReasonId = data.getStringExtra("caseReasonId");   //案由id
                    caseReason = data.getStringExtra("caseReasonName");   //案由名称
                    tvCaseReason.setText(caseReason);
                } else if (data.getStringExtra("tabfrom").equals("2")) {
                    caseType = data.getStringExtra("caseType");   //案件类型
                    caseReason = data.getStringExtra("caseReason");   //案由名称
                    tvCaseReason.setText(caseReason);
                }
            }
        }
        //选择证件类型：205单位、206个人
        else if ((requestCode == 205 ||requestCode == 206)&& resultCode == RESULT_OK) {
            // Company (205) and individual (206) id types share this branch; the key and label go
            // to the row chosen in doPerson.
            if(this.doFlag==1){
                applicantPartyList.get(doPosition).setIdType(data.getStringExtra("dicKey"));
                applicantPartyList.get(doPosition).setIdTypeName(data.getStringExtra("dicValue"));
                applicantAdapter.notifyItemChanged(doPosition);
            }else if(this.doFlag==2){
                assuredPartyList.get(doPosition).setIdType(data.getStringExtra("dicKey"));
                assuredPartyList.get(doPosition).setIdTypeName(data.getStringExtra("dicValue"));
                assuredAdapter.notifyItemChanged(doPosition);
            }

        }
        //输入金额
        else if (requestCode == 300 && resultCode == RESULT_OK) {
            tvGuaranteedAmount.setText(data.getStringExtra("inputValue"));
        }
        //输入保全人姓名
        else if (requestCode == 306 && resultCode == RESULT_OK) {
            tvApplicantName.setText(data.getStringExtra("inputValue"));
        }
        //输入保全人电话
        else if (requestCode == 307 && resultCode == RESULT_OK) {
            tvApplicantPhone.setText(data.getStringExtra("inputValue"));
        }
        //输入案号
        else if (requestCode == 308 && resultCode == RESULT_OK) {
            // The field is updated as well as the view, because saveCaseInsure sends caseNo from
            // the field.
            caseNo = data.getStringExtra("inputValue");
            tvCaseNo.setText(caseNo);
        }
        //单位名称输入后返回的单位信息
        else if (requestCode == 112 && resultCode == RESULT_OK){
                // The company lookup fills credit code, name, phone, email and address and fixes
                // the id type to "03" (统一社会信用代码). Any doFlag other than 1 writes to the respondent
                // list.
                if(this.doFlag==1){
                    applicantPartyList.get(doPosition).setIdNo(data.getStringExtra("creditCode"));
                    applicantPartyList.get(doPosition).setIdType("03");
                    applicantPartyList.get(doPosition).setIdTypeName("统一社会信用代码");
                    applicantPartyList.get(doPosition).setName(data.getStringExtra("customerName"));
                    applicantPartyList.get(doPosition).setPhoneNo(data.getStringExtra("phone_no"));
                    applicantPartyList.get(doPosition).setEmail(data.getStringExtra("email"));
                    applicantPartyList.get(doPosition).setAddress( data.getStringExtra("address"));
                    applicantAdapter.notifyItemChanged(doPosition);
                }else{
                    assuredPartyList.get(doPosition).setIdNo(data.getStringExtra("creditCode"));
                    assuredPartyList.get(doPosition).setIdType("03");
                    assuredPartyList.get(doPosition).setIdTypeName("统一社会信用代码");
                    assuredPartyList.get(doPosition).setName(data.getStringExtra("customerName"));
                    assuredPartyList.get(doPosition).setPhoneNo(data.getStringExtra("phone_no"));
                    assuredPartyList.get(doPosition).setEmail(data.getStringExtra("email"));
                    assuredPartyList.get(doPosition).setAddress(data.getStringExtra("address"));
                    assuredAdapter.notifyItemChanged(doPosition);
                }

        }
        else if (requestCode == 301 && resultCode == RESULT_OK){
            // Requests 301 to 305 carry name, id number, phone, address and email respectively,
            // each written to the row chosen by doFlag and doPosition and redrawn with
            // notifyItemChanged.
            if(this.doFlag==1){
                applicantPartyList.get(doPosition).setName(data.getStringExtra("inputValue"));
                applicantAdapter.notifyItemChanged(doPosition);
            }else if(this.doFlag==2){
                assuredPartyList.get(doPosition).setName(data.getStringExtra("inputValue"));
                assuredAdapter.notifyItemChanged(doPosition);
            }
        }
        else if (requestCode == 302 && resultCode == RESULT_OK){
            if(this.doFlag==1){
                applicantPartyList.get(doPosition).setIdNo(data.getStringExtra("inputValue"));
                applicantAdapter.notifyItemChanged(doPosition);
            }else if(this.doFlag==2){
                assuredPartyList.get(doPosition).setIdNo(data.getStringExtra("inputValue"));
                assuredAdapter.notifyItemChanged(doPosition);
            }
        }
        else if (requestCode == 303 && resultCode == RESULT_OK){
            if(this.doFlag==1){
                applicantPartyList.get(doPosition).setPhoneNo(data.getStringExtra("inputValue"));
                applicantAdapter.notifyItemChanged(doPosition);
            }else if(this.doFlag==2){
                assuredPartyList.get(doPosition).setPhoneNo(data.getStringExtra("inputValue"));
                assuredAdapter.notifyItemChanged(doPosition);
            }
        }
        else if (requestCode == 304 && resultCode == RESULT_OK){
            if(this.doFlag==1){
                applicantPartyList.get(doPosition).setAddress(data.getStringExtra("inputValue"));
                applicantAdapter.notifyItemChanged(doPosition);
            }else if(this.doFlag==2){
                assuredPartyList.get(doPosition).setAddress(data.getStringExtra("inputValue"));
                assuredAdapter.notifyItemChanged(doPosition);
            }
        }
        else if (requestCode == 305 && resultCode == RESULT_OK){
            if(this.doFlag==1){
                applicantPartyList.get(doPosition).setEmail(data.getStringExtra("inputValue"));
                applicantAdapter.notifyItemChanged(doPosition);
            }else if(this.doFlag==2){
                assuredPartyList.get(doPosition).setEmail(data.getStringExtra("inputValue"));
                assuredAdapter.notifyItemChanged(doPosition);
            }
        }
        //从案件网盘中选择的文件返回
        else if ((requestCode == 131 || requestCode == 132) && resultCode == RESULT_OK) {
            // The chooser's full selection replaces chooseFileList, but files are only ever added
            // to fileList, never removed. With fileList ids {a, b} and a returned selection {b,
            // c}, fileList becomes {a, b, c}.
            chooseFileList.clear();
            List<FileListBean> temp = (List<FileListBean>) data.getSerializableExtra("chooseFileList");
            if (temp != null && !StringUtil.isEmpty(temp)) {
                chooseFileList.addAll(temp);
                for (FileListBean bean : chooseFileList) {
                    if (!containsFileId(fileList, bean.getFileId())) {
                        fileList.add(bean);
                    }
                }
            }
            fileAdapter.setData(fileList);
        }
        //上传本地文件夹选中的文件
        else if(requestCode == 403 && resultCode == RESULT_OK){
            uploadFileByUri(data.getData());
        }
        //相册中选中的图片
        else if(requestCode == TAKE_PHOTO && resultCode == RESULT_OK){
            try{
                // The picker returns its URIs under "extra_result_selection". Each one is uploaded
                // separately and appends its own row when its upload finishes; any exception is
                // printed and the rest of the batch is skipped.
                if(data.getParcelableArrayListExtra("extra_result_selection") != null ){
                    selectedUris.clear();
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                }
                if(selectedUris != null && selectedUris.size() > 0){
                    for(int i=0;i< selectedUris.size();i++){
                        uploadFileByUri(selectedUris.get(i));
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        else if (requestCode == 21 && resultCode == RESULT_OK) {
            // The scanned PDF arrives as a File and skips URI resolution.
            if(data.getSerializableExtra("pdfFile") != null){
                uploadFile((File) data.getSerializableExtra("pdfFile"));
            }
        }
        //重命名文件返回
        else if (requestCode == 1001 && resultCode == RESULT_OK) {
            // Only the local row at filePos is renamed; the new name is sent to the server with
            // the list on the next save.
            fileList.get(filePos).setFileName(data.getStringExtra("fileName"));
            fileAdapter.setData(fileList, false);
        }

    }
}
