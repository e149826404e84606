package io.dcloud.lvbao.function.admin;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.res.CaseListRes;
import io.dcloud.lvbao.function.adapter.admin.BindCaseAdapter;
import io.dcloud.lvbao.function.adapter.admin.CasePersonAdapter;
import io.dcloud.lvbao.function.adapter.admin.LawyerAllocationAdapter;
import io.dcloud.lvbao.function.adapter.compile.CompileBindListAdapter;
import io.dcloud.lvbao.function.adapter.compile.CompileTickListAdapter;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseFinancialRes;
import io.dcloud.lvbao.function.cases.bean.CaseLayerListRes;
import io.dcloud.lvbao.function.cases.bean.ChapterFileTypeRes;
import io.dcloud.lvbao.function.cases.bean.OCRCustomerRes;
import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;
import io.dcloud.lvbao.function.entity.obj.CaseFinancialBean;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.InvoiceBean;
import io.dcloud.lvbao.function.entity.obj.LedgerBean;
import io.dcloud.lvbao.function.entity.obj.SetSealBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.obj.SysInfoBean;
import io.dcloud.lvbao.function.entity.obj.TeamBean;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.entity.res.AdminDataRes;
import io.dcloud.lvbao.function.entity.res.BillGetOcrTextRes;
import io.dcloud.lvbao.function.entity.res.BillUploadOcrRes;
import io.dcloud.lvbao.function.entity.res.CalendarSelectPersonRes;
import io.dcloud.lvbao.function.entity.res.CompileDesRes;
import io.dcloud.lvbao.function.entity.res.CustomerInfoBeanRes;
import io.dcloud.lvbao.function.entity.res.CustomerInfoRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.res.CaseConflictRes;
import io.dcloud.lvbao.function.law.entity.res.CaseFileCheckRes;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.function.law.entity.res.CompanyTeamRes;
import io.dcloud.lvbao.function.law.entity.res.SpprovalFlowRes;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen state lives in the fields below, all created with the activity. onCreate only sets a
 * window flag and hands over to BaseActivity. Lists start empty rather than null, so code reading
 * them needs no null check until something assigns null.
 */
public class AddAdministrativeActivity extends BaseActivity {



    /**
     * ButterKnife fills this field when the views are bound, and it is null before that.
     * handlerLoad dereferences it on every message it handles, so messages 1 and 2 must not be
     * sent before binding.
     */
    @BindView(R.id.view_load)
    Loading viewLoad;


    /****************申请原因  start ************************/

    List<String>  applyReasonList=new ArrayList<String>();
    /**
     * This and the key start as empty strings, not null. A check for "not chosen" has to test for
     * empty, unlike fields such as userIdStr that start as null.
     */
    String applyReasonStr="";
    String applyReasonKey="";   //申请原因key

    /****************申请原因  end **************************/


    //开始结束时间 选择使用的下标标识
    int isStartOrEnd = 0;

    String subType = "";
    CaseSystemCompilRes caseSystemCompilRes = null;

    boolean partyChangeResearch = false;


    /**
     * Created empty with the activity, so calls such as size() or iteration are valid before any
     * data arrives.
     */
    List<CompileBean>  compileBeanList =new ArrayList<CompileBean>();
    List<String> listCopyMemberId = new ArrayList<>();    // 抄送人 --- 人员ID
    List<String> listCopyMemberName = new ArrayList<>();    // 抄送人 --- 人员name
    List<String> listCopyMemberHead = new ArrayList<>();    // 抄送人 --- 人员头像


    List<CommonApplyBean> contractList = new ArrayList<>();
    CommonApplyBean adminDetailBean = null;
    AdminDataReq adminDataReq = null;

    /****************图片文件   start ************************/
    ArrayList<Uri> selectedUri = new ArrayList<>();
    ArrayList<Uri> selectedUris = new ArrayList<>();
    AdminDataRes adminDataRes = null;
    UploadRes uploadRes = null;
    int fileItemTag = 0;
    CompanyFileListAdapter adminImgFileAdapter = null;

    /****************图片文件   end **************************/


    List<FileListBean> fileList =new ArrayList<FileListBean>();
    List<FileListBean> childFileList = new ArrayList<FileListBean>();

    List<String> reminderListId = new ArrayList<String>();
    List<String> reminderListName = new ArrayList<String>();
    /**
     * This starts as null, while many other String fields here start as "". The two kinds of
     * default need different checks.
     */
    String userIdStr = null;

    /**
     * Both totals start at 0 and are held as double.
     */
    double payMoney = 0 ;
    double allAmount = 0 ;   //开票总金额


    /****************OCR start*************************/
    BillUploadOcrRes billUploadOcrRes = null;
    BillGetOcrTextRes billGetOcrTextRes = null;
    int childItemHead = 0;


    InvoiceBean invoiceBean = null;
    CustomerInfoRes customerInfoRes = null;
    boolean isCompany = false;   //是否是单位
    boolean checkIsNeedTax = false;



    /****************  start *************************/
    String license = "";
    String customerAddress = "" ;
    String bank = "";
    String accountNo = "";
    String customerId = "" ;
    String identity = "" ;
    String customerName = "";

    List<CustomerObj> listCustomerAttorney = new ArrayList<>();
    /***************   end *************************/

    ArrayList<String> caseIdList = new ArrayList<String>();
    ArrayList<String> caseNameList = new ArrayList<String>();

    ArrayList<String> assignTeamList = new ArrayList<String>();
    ArrayList<String> assignTeamNameList = new ArrayList<String>();
    CaseListRes caseListRes = null;

    CompileDesRes.InfoBean desInfo = null;
    List<CaseFinancialBean> caseFinancialList =new ArrayList<CaseFinancialBean>();

    boolean haveCaseFlag = false;

    CaseFileCheckRes caseFileCheckRes = null;

    private boolean chapterCanModify = false;
    /**
     * This starts as true, while chapterCanModify starts as false.
     */
    private boolean isChapter = true;

    /**
     * The default is the string "2", not a number. Comparisons must use equals with the same text
     * form.
     */
    String expenseCategory = "2" ;
    String firmId = null;
    boolean hasInvoice = false;


    boolean haveFlowApprovalId = false;
    String invoiceType = "";

    SysDictionaryRes sysConfigRes = null;
    SysDictionaryRes checkIsNeedTaxRes = null;
    String configStr = null;
    String checkIsNeedTaxStr = null;
    List<String> checkIsNeedTaxList = new ArrayList<String>();
    List<String> configStrList = new ArrayList<String>();
    SysDictionaryRes sysDictionaryRes = null;
    boolean isHasCash = false;
    CustomerInfoBeanRes customerInfoBeanRes = null;
    ButtomMuneDialog uploadFileSealDialog = null;
    ButtomMuneDialog deleteOrRenameDialog = null;

    private String download="";

    int filePos = 0;
    /***********************用印相关**************************/
    BaseResult baseResult = null ;
    String chapterType = "" ;
    /**
     * This is a boxed Boolean. If null is ever assigned, using it in a condition throws
     * NullPointerException on unboxing.
     */
    Boolean isAutoSign = false;
    List<SetSealBean> chooseSealList =new ArrayList<SetSealBean>();

    List<SysDictionaryBean> flowList =new ArrayList<SysDictionaryBean>();
    boolean canUpdateSealType = false;
    List<String> flowNameList = new ArrayList<String>();
    List<String> flowIdList = new ArrayList<String>();
    List<String> oldFlowNameList = new ArrayList<String>();
    List<String> oldFlowIdList = new ArrayList<String>();
    FlowAdapter flowAdapter = null;
    /***************************************************/

    ButtomMuneDialog invoiceDialog = null;
    List<FileListBean> agreefileList = new ArrayList<>();
    OCRCustomerRes customerRes = null;

    File ocrFile = null;


    /*****************************律师相关*************************************/
     int doLawyerPos = 0;
     double allProportion = 0 ;
     List<LawyerListBean> lawyerList = new ArrayList<LawyerListBean>();
     LawyerListBean lawyerBean = null;
     LawyerAllocationAdapter caseLawyerAdapter = null;   //律师分配
    /****************************************************************************/


    /*****************************小组相关*************************************/
     CompanyTeamRes companyTeamRes = null;
     List<TeamBean>teamList = new ArrayList<TeamBean>();
     List<String> teamNameList = new ArrayList<String>();
     List<TeamBean>oldTeamList = new ArrayList<TeamBean>();
     List<String> oldTeamNameList = new ArrayList<String>();
     String chooseTeamId = null;
     CaseCustomPicker teamPicker = null;
    /****************************************************************************/


    BindCaseAdapter bindCaseAdapter = null;
    BaseResult baseResults = null;


    /**
     * This starts as true. Invoice editing stays allowed until something sets it to false.
     */
    boolean isCanModifyInvoice = true;
    boolean titleCustomerDifferent = false;

    BaseResult mailBaseResult = null;
    boolean amountFlag = false;

    CalendarSelectPersonRes calendarSPersonRes = null;

    SysDictionaryRes sysDictionaryRes2 = null;
    List<String> sealTypeList = new ArrayList<String>();
    CompanyTeamRes checkFileChapterRes = null;
    boolean fileChapterOpen = false;
    int doPos = 0;
    CaseSystemCompilRes fileSystemCompilRes = null;
    /**
     * This starts as true, so the conflict check is on unless something turns it off.
     */
    boolean isConflict = true;   //冲突查询
    CaseConflictRes caseConflictRes = null;
    boolean keywordsConflict = false;

    /**************************** 当事人相关 ***************************************/
    CustomerObj personObj = null;
    List<AddCasePartyBean>partyList =new ArrayList<AddCasePartyBean>();
    CasePersonAdapter casePersonAdapter = null;
    int personPos = 0;
    /***************************************************************************/

    String floor = null;

    String workSetId = null;

    SysDictionaryBean sysDictionaryBean = null;
    String planUrl = null;
    int fileCount = 0;

    /**
     * The default is the string "1", so it is compared as text.
     */
    String relatedCaseBizType = "1";
    String tenderId = null;
    BaseResult baseRes = null;
    String assignTeam = "";
    ChapterFileTypeRes chapterFileTypeRes = null;
    boolean fileTypeLimit = false;
    List<String> chapterFileTypeList = new ArrayList<String>();

    SysDictionaryRes sysTypeRes = null;
    List<SysDictionaryBean> sysTypeList = new ArrayList<SysDictionaryBean>();
    List<String> sysTypeNameList = new ArrayList<String>();
    int doType = 0;

    CaseCustomPicker customTagPicker = null;




    /**********************************服务费**************************************/
    CaseFinancialRes caseFinancialRes = null;
    double agencyFeeTotal = 0;
    double caseInvoiceTotal = 0;
    double caseAmountTotal = 0;
    /**************************************************************************/

    boolean isOneTimeFee = false;
    /**
     * This starts at 1, not 0, so a zero-based reading of it does not match the default.
     */
    int fileFrom = 1 ;

    boolean isBindOhterCompile = false;
    CompileBindListAdapter compileBindListAdapter = null;
    List<ApprovalPojoBean> chooseApprovalPojoList = new ArrayList<ApprovalPojoBean>();
    List<String> relatedFlowApprovalIdList = new ArrayList<String>();  //关联审批id集合
    String linkableApprovalType = "";

    String applyId = "";


    CaseLayerListRes caseLayerListRes = null;
    double allIncomeAmount = 0;
    double allIncomeRatio = 0;

    SpprovalFlowRes fileListRes = null;  //文件集合


    CompileTickListAdapter compileTickListAdapter = null;


    boolean bankInfoMustFlag = false;
    List<SysDictionaryBean> incomeWithdrawalTypeList = new ArrayList<>();
    List<String> incomeWithdrawalTypeNameList = new ArrayList<>();
    String incomeWithdrawalType = null;

    LedgerBean ledgerBean = null;
    double ledgerAmount = 0;

    boolean haveDoPromiss = false;
    String compileCompanyString = null;
    /**
     * This starts as true. Code testing for missing account details must set it to false itself.
     */
    boolean haveAccountInfoFlag = true;


    boolean lawyerMustCompanyFlag = false;
    boolean notHaveCustomerPaymentFlag = false;
    boolean incomeAmountFlag = false;

    boolean categoryMustFile = false;

    /**********************费用报销类**********************/
    String fileTypeStr =null;
    String paperFileTypeStr = null;
    List<SysInfoBean> expensesList = new ArrayList<>();
    boolean customerPaymentFlag = false;
    String accountNameId = null;
    /****************************************************/

    /**********************提示**********************/
    boolean isShowThingCount = false;  //是否显示物品数量提示
    boolean isShowOpenticketTime = false;  //是否显示开票时间
    /****************************************************/



    /*******************配置********************************/

    boolean applyUserNotUpdate = false;
    /**
     * This starts as true, unlike the other configuration flags in this block, which start as
     * false.
     */
    boolean showTransfer = true;
    boolean defaultOffLineSeal = false;
    boolean onlyOffLineSeal = false;
    boolean costInvoiceFileRemark = false;
    boolean bankInfoMustInputFlag = false;   //是否强制填写银行信息
    boolean ticketContentOnlyChooseFlag = false;
    String ticketContentKey = null;

    int sysAdmineFlag = 0;
    String invoiceTitleType = null ;

    boolean notTaxno = false;

    boolean isResetPlan = false;

    String errorCode = null;

    File file = null;
    String filePath = null;
    String fileName = null;
    String fileEndName = null;
    // 控制加载提示：1 隐藏，2 显示文件下载中
    public Handler handlerLoad = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The no-argument Handler is tied to the looper of the thread that built the activity.
            // handleMessage then runs on that thread, which is where touching viewLoad is allowed.
            super.handleMessage(msg);
            // Only what values 1 and 2 are acted on. Any other value falls through with no effect
            // on the loading view.
            if (msg.what == 1) {
                // The text is cleared as well as the view hidden, so a later show starts without
                // the old label.
                viewLoad.setText(null);
                viewLoad.setVisibility(View.GONE);
            }else if(msg.what == 2){
                viewLoad.setText("文件下载中...");
                viewLoad.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Nothing is read from savedInstanceState here. Field values are not restored on recreation
     * and start again from their declared defaults.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is added before super.onCreate, so it is already on the window when
        // BaseActivity's onCreate runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);

    }

}
