package io.dcloud.lvbao.function.cases;

import android.net.Uri;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.req.AddFileReq;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.custom.MyRecyclerView;
import io.dcloud.lvbao.function.adapter.compile.NewCompileLevelAdapter;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseBudgetListAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseCloseDetailAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseTicketListAdapter;
import io.dcloud.lvbao.function.cases.adapter.FinishCaseFileAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseCloseDetailBean;
import io.dcloud.lvbao.function.cases.bean.CaseFinanceFileListRes;
import io.dcloud.lvbao.function.cases.bean.RelationBean;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.BudgetRes;
import io.dcloud.lvbao.function.entity.res.CommonApplyRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.entity.res.UploadJournalFileRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.law.adapter.AddCaseCompileMemberAdapterNew;
import io.dcloud.lvbao.function.law.adapter.AddLawWorkMemberAdapter;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.adapter.LawManuScriptFileAdapter;
import io.dcloud.lvbao.function.law.entity.CaseFileForFinishCaseBean;
import io.dcloud.lvbao.function.law.entity.res.CaseFileForFinishCaseRes;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.function.law.entity.res.FinishCaseFileListRes;
import io.dcloud.lvbao.function.law.entity.res.SpprovalFlowRes;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen for finishing a case. Declares the view bindings and state fields used by the finish-case screen.
 */
public class NewFinishCaseActivitys extends BaseActivity {


    /**
     * ButterKnife assigns these fields when the activity is bound, so each one is null before that
     * call. They must stay non-private and non-static so the generated binding code in this
     * package can set them.
     */
    @BindView(R.id.tit_bar)
    TitleBarLayout titBar;

    @BindView(R.id.layout_compileuser)
    LinearLayout layoutCompileuser;

    @BindView(R.id.layout_nonlaw)
    LinearLayout layoutNonlaw;

    @BindView(R.id.tv_btn_next)
    TextView tvBtnNext;
    @BindView(R.id.tv_win_status)
    TextView tvWinStatus;
    @BindView(R.id.tv_judgement_type)
    TextView tvJudgementType;
    @BindView(R.id.tv_judgement_type_mustinput)
    TextView tvJudgementTypeMustinput;
    @BindView(R.id.tv_judgement_time)
    TextView tvJudgementTime;
    @BindView(R.id.et_accept_court)
    EditText etAcceptCourt;
    @BindView(R.id.tv_chinese_fee)
    TextView tvChineseFee;
    @BindView(R.id.et_document_num)
    EditText etDocumentNum;
    @BindView(R.id.tv_file_des)
    TextView tvFileDes;
    @BindView(R.id.tv_document_num_mustinput)
    TextView tvDocumentNumMustinput;
    @BindView(R.id.img_do_more)
    ImageView imgDoMore;

    @BindView(R.id.et_case_result)
    EditText etCaseResult;
    @BindView(R.id.tv_result_count)
    TextView tvResultCount;
    @BindView(R.id.tv_case_ticket)
    TextView tvCaseTicket;
    @BindView(R.id.tv_notinfo_caseticket)
    TextView tvNotinfoCaseticket;
    @BindView(R.id.gridview_compile_case_ticket)
    GridViewInScrollView gridviewCompileCaseTicket;
    @BindView(R.id.gridview_copy_case_ticket)
    GridViewInScrollView gridviewCopyCaseTicket;
    @BindView(R.id.et_document_amount)
    EditText etDocumentAmount;

    /**
     * This is declared as a TextView despite its prefix, so only TextView methods are reachable
     * through this field without a cast.
     */
    @BindView(R.id.et_win_remark)
    TextView etWinRemark;
    @BindView(R.id.tv_move_domore)
    TextView tvMoveDomore;
    @BindView(R.id.tv_delete_domore)
    TextView tvDeleteDomore;
    @BindView(R.id.layout_bottom_domore)
    LinearLayout layoutBottomDomore;
    @BindView(R.id.img_allchoose)
    ImageView imgAllchoose;
    @BindView(R.id.layout_allchoose)
    LinearLayout layoutAllchoose;
    @BindView(R.id.tv_cancel_domore)
    TextView tvCancelDomore;
    @BindView(R.id.tv_btn_compileing)
    TextView tvBtnCompileing;
    @BindView(R.id.gridview_compile_case_refund)
    GridViewInScrollView gridviewCompileCaseRefund;
    @BindView(R.id.gridview_copy_case_refund)
    GridViewInScrollView gridviewCopyCaseRefund;

    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;
    @BindView(R.id.tv_btn_callback)
    TextView tvBtnCallback;
    @BindView(R.id.tv_btn_finishcase)
    TextView tvBtnFinishcase;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.layout_final_case)
    LinearLayout layoutFinalCase;
    @BindView(R.id.tv_final_case)
    TextView tvFinalCase;
    @BindView(R.id.img_final_case)
    ImageView imgFinalCase;

    @BindView(R.id.layout_finishcase)
    LinearLayout layoutFinishcase;
    @BindView(R.id.ry_judgement)
    RecyclerView ryJudgement;
    @BindView(R.id.ry_judgement_diy)
    RecyclerView ryJudgementDiy;
    @BindView(R.id.tv_finishcase)
    TextView tvFinishcase;

    @BindView(R.id.img_remove_entrust)
    ImageView imgRemoveEntrust;
    @BindView(R.id.layout_remove_entrust)
    LinearLayout layoutRemoveEntrust;
    @BindView(R.id.layout_remove_entrust_view)
    LinearLayout layoutRemoveEntrustView;
    @BindView(R.id.tv_remove_entrust_reason)
    TextView tvRemoveEntrustReason;
    @BindView(R.id.img_remove_entrust_reason)
    ImageView imgRemoveEntrustReason;
    @BindView(R.id.et_remove_entrust_reason)
    EditText etRemoveEntrustReason;
    @BindView(R.id.tv_remove_entrust_time)
    TextView tvRemoveEntrustTime;
    @BindView(R.id.img_remove_entrust_time)
    ImageView imgRemoveEntrustTime;
    @BindView(R.id.layout_remove_entrust_time)
    LinearLayout layoutRemoveEntrustTime;
    @BindView(R.id.tv_remove_entrust_time_des)
    TextView tvRemoveEntrustTimeDes;
    @BindView(R.id.layout_secure_entrust)
    LinearLayout layoutSecureEntrust;

    @BindView(R.id.img_casestage)
    ImageView imgCasestage;
    @BindView(R.id.layout_casestage)
    LinearLayout layoutCasestage;
    @BindView(R.id.layout_casestage_view)
    LinearLayout layoutCasestageView;
    @BindView(R.id.tv_casestage)
    TextView tvCasestage;
    @BindView(R.id.tv_allcase)
    TextView tvAllcase;
    @BindView(R.id.img_allcase)
    ImageView imgAllcase;
    @BindView(R.id.layout_allcase_view)
    LinearLayout layoutAllcaseView;

    @BindView(R.id.tv_final_cases)
    TextView tvFinalCases;
    @BindView(R.id.layout_final_cases)
    LinearLayout layoutFinalCases;

    @BindView(R.id.loading)
    Loading loading;

    @BindView(R.id.img_document_addfile)
    ImageView imgDocumentAddfile;
    @BindView(R.id.layout_document_file)
    LinearLayout layoutDocumentFile;
    @BindView(R.id.ry_document_file)
    MyRecyclerView ryDocumentFile;

    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;

    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
    @BindView(R.id.layout_file_view)
    LinearLayout layoutFileView;
    @BindView(R.id.lv_file)
    MyListView lvFile;

    @BindView(R.id.layout_case_gradle)
    LinearLayout layoutCaseGradle;

    @BindView(R.id.layout_case_ticket)
    LinearLayout layoutCaseTicket;

    @BindView(R.id.lv_case_ticket)
    MyListView lvCaseTicket;

    @BindView(R.id.layout_case_ticket_compile)
    LinearLayout layoutCaseTicketCompile;
    @BindView(R.id.layout_case_ticket_compile_view)
    LinearLayout layoutCaseTicketCompileView;
    @BindView(R.id.lv_case_ticket_compile)
    MyListView lvCaseTicketCompile;

    @BindView(R.id.layout_case_refund)
    LinearLayout layoutCaseRefund;
    @BindView(R.id.tv_case_refund)
    TextView tvCaseRefund;
    @BindView(R.id.tv_notinfo_caserefund)
    TextView tvNotinfoCaserefund;
    @BindView(R.id.lv_case_refund)
    MyListView lvCaseRefund;

    @BindView(R.id.layout_case_refund_compile)
    LinearLayout layoutCaseRefundCompile;
    @BindView(R.id.layout_case_refund_compile_view)
    LinearLayout layoutCaseRefundCompileView;
    @BindView(R.id.lv_case_refund_compile)
    MyListView lvCaseRefundCompile;

    @BindView(R.id.layout_summons)
    LinearLayout layoutSummons;

    @BindView(R.id.layout_link_file)
    LinearLayout layoutLinkFile;
    @BindView(R.id.layout_do_more)
    LinearLayout layoutDoMore;
    @BindView(R.id.layout_refresh_file)
    LinearLayout layoutRefreshFile;
    @BindView(R.id.layout_addfile)
    LinearLayout layoutAddfile;
    @BindView(R.id.layout_upload_file)
    LinearLayout layoutUploadFile;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.layout_bottom_view)
    LinearLayout layoutBottomView;
    @BindView(R.id.layout_choose_all)
    LinearLayout layoutChooseAll;
    @BindView(R.id.layout_judgement_content)
    LinearLayout layoutJudgementContent;
    @BindView(R.id.layout_judgement_time)
    LinearLayout layoutJudgementTime;
    @BindView(R.id.layout_accept_court)
    LinearLayout layoutAcceptCourt;
    @BindView(R.id.layout_chinese_fee)
    LinearLayout layoutChineseFee;
    @BindView(R.id.layout_document_num)
    LinearLayout layoutDocumentNum;
    @BindView(R.id.layout_document_amount)
    LinearLayout layoutDocumentAmount;
    @BindView(R.id.layout_add_judgement)
    LinearLayout layoutAddJudgement;
    @BindView(R.id.tv_file_mustinput)
    TextView tvFileMustinput;
    @BindView(R.id.layout_win_remark)
    LinearLayout layoutWinRemark;
    @BindView(R.id.layout_win_status)
    LinearLayout layoutWinStatus;
    @BindView(R.id.layout_judgement_type)
    LinearLayout layoutJudgementType;
    @BindView(R.id.layout_finish_time)
    LinearLayout layoutFinishTime;
    @BindView(R.id.tv_case_stage)
    TextView tvCaseStage;
    @BindView(R.id.layout_finish_case_view)
    LinearLayout layoutFinishCaseView;
    @BindView(R.id.layout_finish_case_file)
    LinearLayout layoutFinishCaseFile;
    @BindView(R.id.layout_finish_casefile)
    LinearLayout layoutFinishCasefile;
    /**
     * Both start at 0, which is also a valid first index. A value of 0 alone does not show that a
     * position has been chosen.
     */
    int finishCaseFilePostion;
    int finishCaseFileGroupPos;


    BaseResult finishCaseResult = null;
    boolean isFinishFile = false;
    CaseFileForFinishCaseRes caseFileRes = null;
    LawManuScriptFileAdapter menuAdapter = null;
    List<CaseFileForFinishCaseBean> listMenu = new ArrayList<>();
    List<CaseFileForFinishCaseBean> listMenuData = new ArrayList<>();

    String finishFlag = "1";
    boolean isAllChoose = true;
    boolean isCompile = false;//是否编辑状态isCompile


    CaseSystemCompilRes caseSystemCompilRes = null;
    CompileBean compileBean = null;
    List<CompileBean> compileBeanList = new ArrayList<>();
    ArrayList<String> userIdList = new ArrayList<>();
    ArrayList<String> userNameList = new ArrayList<>();
    ArrayList<String> userHeadList = new ArrayList<>();

    int doFlag = 1;
    /**
     * These start as "" rather than null, so calling methods on them or concatenating them does
     * not throw before real values arrive.
     */
    String caseId = "";
    String caseClass = "";
    String caseType = "";
    String caseTypeName = "";
    String caseStatus = "";
    String flowApprovalId = "";
    String assignTeam = "";
    SpprovalFlowRes spprovalFlowRes = null;
    boolean isFinishAllCase = true;
    boolean closeCaseAble = true;
    boolean closePhaseAble = false;

    BaseResult baseResult = null;

    //编辑成员相关
    String compileId = "";
    String compileName = "";
    String compileHead = "";


    /**
     * This screen holds two CustomDatePicker fields, this one and datePicker, and two
     * CaseCustomPicker fields, the next one and customTagPicker. Each starts as null on its own.
     */
    CustomDatePicker mTimerPicker = null;
    CaseCustomPicker caseCustomPicker = null;
    List<String> keyList = new ArrayList<>();
    List<String> valueList = new ArrayList<>();
    SysDictionaryRes sysDictionaryRes = null;
    /**
     * Unlike the other string fields, this one starts as null rather than "". Check it for null
     * before calling methods on it.
     */
    String judgementType = null;

    String fileId = "";
    String filePath = "";
    String fileName = "";
    String suffix = "";
    String fileSize = "";
    String businessFileId = "";
    UploadRes uploadRes = null;
    UploadJournalFileRes uploadJournalFileRes = null;
    AddFileReq addFileReq = null;
    List<AddFileReq> upLoadFileList = new ArrayList<>();


    /**
     * Blank final with no initializer here: Java requires every constructor to assign it exactly
     * once, and the value cannot change afterwards.
     */
    public final int TAKE_PHOTO;
    /**
     * From here on, the list and object fields have no initializer and start as null, unlike
     * listMenu, compileBeanList, keyList and upLoadFileList above, which start as empty lists.
     * Each one must be created before it is read, iterated or added to.
     */
    ArrayList<Uri> selectedUris;

    File file;
    boolean isMove;

    double refundAmount;
    List<String> applyInfoIdList;

    List<RelationBean> relationList;

    List<String> caseIdList;

    CommonApplyRes commonApplyRes;

    CaseTicketListAdapter caseTicketListAdapter;
    List<CommonApplyBean> ticketList;
    List<CommonApplyBean> chooseTicketList;

    NewCompileLevelAdapter ticketCompileDesAdapter;
    List<CompileBean> caseTicketList;
    ArrayList<MemberBean> memberBeanList;
    AddCaseCompileMemberAdapterNew ticketMemberAdapter;
    ArrayList<MemberBean> caseTicketCompileList;
    /**
     * Nested list: each inner ArrayList holds one group of members. The outer list starts as null,
     * and every inner list added to it must itself be non-null before members go in.
     */
    ArrayList<ArrayList<MemberBean>> caseTicketListGroup;
    ArrayList<MemberBean> caseTicketNewList;
    ArrayList<ArrayList<MemberBean>> caseTicketTwoListMember;

    AddLawWorkMemberAdapter ticketCopymemAdapter;
    ArrayList<String> caseTicketCopyIdList;
    ArrayList<String> caseTicketCopyNameList;
    double budgetAllAmount;
    BudgetRes budgetRes;
    CaseBudgetListAdapter caseBudgetListAdapter;
    List<BudgetInfo> budgetList;
    List<BudgetInfo> choosebudgetList;

    NewCompileLevelAdapter refundCompileDesAdapter;
    List<CompileBean> caseBudgetList;
    AddCaseCompileMemberAdapterNew refundMemberAdapter;
    List<String> approvalUserIdList;
    List<MemberBean> caseBudgetCompileList;
    ArrayList<ArrayList<MemberBean>> caseBudgetListGroup;
    ArrayList<MemberBean> caseBudgetNewList;
    ArrayList<ArrayList<MemberBean>> caseBudgetTwoListMember;

    AddLawWorkMemberAdapter refundCopymemAdapter;
    ArrayList<String> caseBudgetCopyIdList;
    ArrayList<String> caseBudgetCopyNameList;
    CaseSystemCompilRes financeSystemCompilRes;
    boolean isShowFinance;
    boolean caseIsValid;

    FileListAdapter fileAdapter;
    List<FileListBean> fileList;
    List<FileListBean> allCaseFileList;
    List<FileListBean> phaseList;

    ButtomMuneDialog deleteOrRenameDialog;//删除或重命名

    String download;
    String grantType;
    String grantTypeName;
    int filePos;
    int pageFlag;
    String phaseId;

    CaseFinanceFileListRes caseFinanceFileListRes;

    /**
     * This is a boxed Boolean, so it starts as null rather than false. Using it directly in a
     * condition unboxes it and throws NullPointerException until it has been assigned.
     */
    Boolean isFinalCase;
    List<String> fieldList;
    CustomDatePicker datePicker;
    boolean reopenFlag;

    List<CaseCloseDetailBean> diyCaseCloseDetailList;
    CaseCloseDetailAdapter diyCaseCloseDetailAdapter;

    List<CaseCloseDetailBean> caseCloseDetailList;
    CaseCloseDetailAdapter caseCloseDetailAdapter;

    boolean isNewFinish;
    FinishCaseFileListRes finishCaseFileRes;
    List<FileListBean> newFinishFileList;
    List<FinishCaseFileAdapter> fileAdapterList;
    ButtomMuneDialog upLoadFileDialog;
    List<FileListBean> chooseCaseFileList;
    List<FileListBean> choosePanFileList;
    List<FileListBean> chooseFileList;
    SysDictionaryRes fileTypeRes;
    List<SysDictionaryBean> fileTypeList;
    List<String> fileTypeNameList;
    CaseCustomPicker customTagPicker;
    List<String> fileBoxNameList;
    boolean showFinanceInfo;
    boolean isShowDomore;
    List<FileListBean> doMoreChooseFileList;
    int chooseCount;
    /**
     * This is a separate field from baseResult and finishCaseResult and differs from baseResult
     * only by the trailing s. A value stored in one is not seen through the others.
     */
    BaseResult baseResults;
    boolean hasSet;
    boolean documentNumMustinput;
    List<FileListBean> judicialFileList;
    int fileFlag;
    FileListBean fileListBean;
    CompanyFileListAdapter documentFileAdapter;
    String winStatus;
    String pageFrom;
    String removeType;
    /**
     * Keys are boxed Integers, so int arguments are autoboxed on put and get. get returns null for
     * a key that was never stored.
     */
    HashMap<Integer, LinearLayout> fieldViewList;
    int fieldpPos;
    int fieldItemId;
    public Handler handlerFile;

}
