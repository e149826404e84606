package io.dcloud.lvbao.function.cases;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.cases.adapter.CasePhaseMeasuresAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewCaseAgreementAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewCasePhaseAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewContactAdapter;
import io.dcloud.lvbao.function.cases.adapter.SpecialCaseTypeAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseLayerListRes;
import io.dcloud.lvbao.function.cases.bean.CaseModifyChangeBean;
import io.dcloud.lvbao.function.cases.bean.CaseModifyChangeRes;
import io.dcloud.lvbao.function.cases.bean.CasePhaseMeasuresBean;
import io.dcloud.lvbao.function.cases.bean.OCRCustomerRes;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.obj.SysInfoBean;
import io.dcloud.lvbao.function.entity.res.CustomerInfoRes;
import io.dcloud.lvbao.function.entity.res.CustomerListRes;
import io.dcloud.lvbao.function.entity.res.QueryCreditNameRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.law.adapter.CaseLawyerAdapter;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.CaseInfoBean;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.MapBean;
import io.dcloud.lvbao.function.law.entity.req.AddCaseReq;
import io.dcloud.lvbao.function.law.entity.res.AddCaseRes;
import io.dcloud.lvbao.function.law.entity.res.CaseFieldRes;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.function.law.entity.res.CompanyTeamDataRes;
import io.dcloud.lvbao.function.law.entity.res.LawDesRes;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen for creating or editing a case. Its state lives in package-private fields with defaults
 * such as caseClass "1", caseType "1" and caseStatus "3", so the dialogs, adapters and handlers
 * share one copy. These defaults hold until other values are assigned.
 */
public class CreateCaseActivity extends BaseActivity {

    /**
     * Bound by ButterKnife, so it is null until binding runs. handlerLoad dereferences it, so no
     * message may reach that handler before binding.
     */
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Non-static so it can call finish() and use this activity as a Context. It keeps the activity
     * reachable for as long as it stays registered.
     */
    public class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Both actions are handled the same way. Intents with any other action are ignored.
            if (action.equals("CLOSEADDCASEPAGE_NEW") || action.equals("FUNCTION_CREATE_CASE")) {//创建案件
                // A LocalBroadcastManager broadcast reaches only receivers in this app's process.
                // Pages listening for "searchData" are told before this page closes.
                LocalBroadcastManager.getInstance(CreateCaseActivity.this).sendBroadcast(new Intent("searchData"));
                finish();
            }

        }
    }

    //拍照的请求码
    public final int TAKE_PHOTO = 1801;
    /**
     * Request code for sending files. It must differ from TAKE_PHOTO and from every other request
     * code this activity uses, so results can be told apart.
     */
    public final int SEND_FILE = 5;

    List<CustomerObj> listCustomerOther = new ArrayList<>();//非风险敞口的对方代理人和第三人的list

    /*1.1(起诉)非风险敞口的对方代理人和第三人弹出层*/
    HashMap<Integer, LinearLayout> attorneyList = new HashMap<>();
    int attorneyItemId = 0;
    private int attorneyPosition = 0;

    /*2.1(起诉)非风险敞口的现有代理人和第三人dicKey*/
    List<String> dicKeyAttorneyList = new ArrayList<>();
    /*2.2(起诉)非风险敞口的现有代理人和第三人dicValue*/
    List<String> dicValueAttorneyList = new ArrayList<>();
    /*3.1(起诉)非风险敞口的新添加代理人和第三人弹出层listCustomer*/
    List<CustomerObj> listCustomerAttorney = new ArrayList<>();
    /*3.2(起诉)非风险敞口的新添加代理人和第三人弹出层copy*/
    List<String> copyDicKeyAttorneyList = new ArrayList<>();
    List<String> copyDicValueAttorneyList = new ArrayList<>();
    List<CustomerObj> copyListCustomerAttorney = new ArrayList<>();

    /*1.1(起诉)关联的现有代理人和第三人弹出层*/
    HashMap<Integer, LinearLayout> relevanceCompanyList = new HashMap<>();
    int relevanceCompanyItemId = 0;
    private int relevanceCompanyPosition = 0;

    /*2.1(起诉)关联的现有代理人和第三人dicKey*/
    List<String> dicKeyRelevanceCompanyList = new ArrayList<>();
    /*2.2(起诉)关联的现有代理人和第三人dicValue*/
    List<String> dicValueRelevanceCompanyList = new ArrayList<>();
    /*3.1(起诉)关联的新添加代理人和第三人弹出层listCustomer*/
    List<CustomerObj> listCustomerRelevanceCompany = new ArrayList<>();

    List<CustomerObj> newAddListCustomer = new ArrayList<>();//原被告新添加的客户
    List<CustomerObj> delectListCustomer = new ArrayList<>();//原被告删除的客户
    List<CustomerObj> returnListCustomer = new ArrayList<>();//递归返回的客户信息

    /*分案移送删除债权人列表*/
    List<String> dicKeyList = new ArrayList<>();
    List<String> dicValueList = new ArrayList<>();
    List<CustomerObj> listCustomerList = new ArrayList<>();

    /*初始化数据*/
    String caseReasonId = "";//案由id
    String caseReasonName = "";//案由名称
    String oldCaseReasonName = "";//修改之前案由的名称
    String agentPoint = "";//代理要点

    //(起诉分案移送)附件相关
    int addFilePos = 0;
    int agreePos = 0;
    String contractId = "";

    //其它按钮（1审批制作案件，2提交审批，3指派律师）
    int fromFlag = 0;
    //是否为指派律师（1是，0否）
    int flagGrant = 0;

    //切换数据
    String from = null;
    //从CRM那边传过来客户的ID
    String customerIds = null;
    //从CRM那边传过来商机id
    String crmCustomerId = null;
    //查询客户信息的对象
    CustomerInfoRes customerInfoRes = null;
    //案件id
    String caseId = "";
    //审批管理传递的值
    String taskDetailId = "";

    //案件大类（1民事案件 、2刑事案件）
    String caseClass = "1";
    //案件类型（1民事，2商事，3诉前，4专利，5非诉）
    String caseType = "1";

    /**
     * Default title matches the default caseType "1", which is 民事 in the type list above.
     */
    String pageTitle = "民事";

    BaseResult baseResult = null;
    //案件阶段（编辑模式传递的案件状态）
    String caseStage = null;
    //案件阶段（中文）
    String caseStageStr = null;

    //案件阶段适配器
    NewCasePhaseAdapter casePhaseAdapter = null;
    //案件阶段item集合
    List<CasePhaseBean> casePhaseList = new ArrayList<>();

    CustomDatePicker mTimerPicker = null;

    //案件审级
    List<String> caseSuitGradeList = new ArrayList<>();
    List<String> caseSuitGradeKeyList = new ArrayList<>();

    //案件相关字段数据
    CaseFieldRes caseFieldRes = null;
    //案件字段上半部分集合
    List<CaseFieldBean> topCaseFieldList = new ArrayList<>();
    //案件字段底部集合
    List<CaseFieldBean> bottomCaseFieldList = new ArrayList<>();
    //案件字段大集合
    List<CaseFieldBean> caseFieldList = new ArrayList<>();
    //特殊案件类型的下标
    int fieldPos = 0;


    //案件联系人
    List<AddCasePartyBean> caseContactList = new ArrayList<>();
    NewContactAdapter contactAdapter = null;

    String caseFromName = "";
    String caseFromId = "";
    //案件期限弹出层
    CaseCustomPicker caseCustomPicker = null;

    //业务团队数据
    CompanyTeamDataRes companyTeamRes = null;
    List<SysDictionaryBean> dataList = new ArrayList<>();
    List<String> teamList = new ArrayList<>();
    String teamId = "";
    String teamIdName = "";
    double allProportion = 0;
    //律师提成占比
    double allIncomeRatio = 0;
    //团队占比
    double sourceOrHandingRatio = 0;
    //主办或承办律师数据
    List<LawyerListBean> lawyerList = new ArrayList<>();

    LawyerListBean lawyerBean = null;
    CaseLawyerAdapter caseLawyerAdapter = null;

    //立案信息结构
    BaseResult result = null;

    //是否为移送案件
    boolean isMoveCase = false;

    //协议
    NewCaseAgreementAdapter agreementAdapter = null;
    List<AddCaseContractBean> agreementList = new ArrayList<>();
    /**
     * Created up front, unlike most beans here, so it is non-null before any agreement data
     * arrives.
     */
    AddCaseContractBean contractBean = new AddCaseContractBean();
    /**
     * Null until assigned, unlike agreefileList, which starts as an empty list. Check for null
     * before iterating.
     */
    List<FileListBean> agreementFileList = null;

    //语音识别
    boolean ismAudioCancel = false;
    /**
     * Read by both handler and handlerRemark when their message is handled, not when it is sent. A
     * later recognition result overwrites an earlier one that has not been consumed yet.
     */
    String recognizeResultStr = null;


    boolean isLawHelp = false;
    AddCaseRes addCaseRes = null;
    //案件创建对象
    AddCaseReq addCaseReq = null;
    //案件联系人集合
    List<AddCasePartyBean> listPersonBean = new ArrayList<>();
    AddCasePartyBean casePersonBean = null;
    //拼接后的原被告
    String partyStr = "";
    String oPPartyStr = "";

    MapBean mapBean = null;
    //附件list
    FileListAdapter fileListAdapter = null;
    List<FileListBean> caseFileList = new ArrayList<>();
    //判断是否添加了印章文件
    boolean addSealFile = false;

    /*按钮(选择附件类型)状态（1案件附件，2委托手续，3案件合同,4其它（除了委托手续，案件合同））*/
    int chooseFileTypeFlag = 1;
    String fileTypeDefault = "";

    LawDesRes lawDesRes = null;
    CaseInfoBean caseInfo = null;

    //是否限制编辑律师配置开关
    boolean isLimitEditLawyerFlag = false;

    String license = "";
    String customerAddress = "";
    String bank = "";
    String accountNo = "";
    String customerId = "";
    String customerName = "";
    /*法律顾问费服务范围*/
    String serviceScopeStr = "";
    ArrayList<String> serviceScopeList = new ArrayList<>();
    ArrayList<String> serviceScopeNameList = new ArrayList<>();
    /*顾问服务范围*/
    String scopeStr = "";
    //专项业务账户类型
    List<String> busAccKeyList = new ArrayList<>();
    List<String> busAccValueList = new ArrayList<>();
    //专项业务账户类型dicKey
    String dicKeyBusAccType = "";
    //专项业务账户类型dicValue
    String dicValueBusAccType = "";

    //专利类型
    List<String> patentTypeKeyList = new ArrayList<>();
    List<String> patentTypeValueList = new ArrayList<>();
    //专利类型dicKey
    String patentType = "";
    //专利类型dicValue
    String patentTypeName = "";
    //专利状态
    List<String> patentStatusKeyList = new ArrayList<>();
    List<String> patentStatusValueList = new ArrayList<>();
    //专利状态dicKey
    String patentStatus = "";
    //专利状态dicValue
    String patentStatusName = "";
    CaseSystemCompilRes caseSystemCompilRes = null;
    String flowApprovalId = "";
    //审批制作
    String flowApprovalIdCompile = "";

    //默认案件状态
    String caseStatus = "3";
    /*案件授权   1：授权非智财代理人 2：委派智财代理人*/
    String grantType = "1";
    /*委派智财代理人id*/
    String grantContent = null;
    /*是否可以编辑*/
    boolean isInput = true;

    MyBroadcast myBroadcast = null;
    int fileFlag = 1;
    int postion = 0;
    int filePos = 0;
    int partyPos = 0;
    int partyType = 0;
    int lawyerPos = 0;
    ButtomMuneDialog agreementFileDialog = null;

    private List list = new ArrayList<>();
    File file = null;
    UploadRes uploadRes = null;
    OCRCustomerRes customerRes = null;
    ArrayList<Uri> selectedUris = new ArrayList<>();
    List<FileListBean> agreefileList = new ArrayList<>();
    ButtomMuneDialog fileDialog = null;
    BaseResult baseResults = null;
    List<CustomerObj> realPersonList = new ArrayList<>();
    List<CustomerObj> realAttorneyList = new ArrayList<>();
    int realPartyType = 1;
    boolean attorneyFlag = true;
    boolean partyFlag = true;
    boolean oppartyFlag = true;
    List<String> sensitiveTypeList = new ArrayList<>();
    List<String> sensitiveTypeNameList = new ArrayList<>();
    String sensitiveTypes = null;
    String sensitiveTypesName = null;
    /**
     * Boxed so that null can mean not yet known, besides true and false. Unboxing it while null
     * throws NullPointerException.
     */
    Boolean isForeign = null;
    boolean caseReasonUpdate = false;
    boolean isAddCaseAboutParty = false;
    String identityType = null;
    List<String> identityTypeName = new ArrayList<>();
    String legalIdentity = "1";
    String organType = "1";
    boolean isStartCase = false;
    boolean isCanUpate = true;
    CustomerListRes customerListRes = null;
    boolean isUpdateCaseName = false;
    boolean isLawyer = false;
    String caseName = null;
    String caseNo = null;
    List<String> phaseIdList = new ArrayList<>();
    List<String> phaseNameList = new ArrayList<>();
    CasePhaseMeasuresBean casePhaseMeasuresBean = null;
    List<CasePhaseMeasuresBean> casePhaseMeasuresList = new ArrayList<>();
    CasePhaseMeasuresAdapter casePhaseMeasuresAdapter = null;
    List<CasePhaseMeasuresBean> casePhaseMeasuresListBig = new ArrayList<>();
    List<CasePhaseMeasuresBean> casePhaseMeasuresListsmall = new ArrayList<>();
    boolean isContractReceived = false;

    LocalBroadcastManager lbm = null;
    //获取当前财税系统是否存在相同的收案通知书
    int haveCaseHeadCount = 0;
    int count = 0;
    //原因阶段
    CaseLayerListRes caseLayerListRes = null;

    String download = null;


    /*招投标相关*/
    /*招投标时，招标文件的ID*/
    String inviteTendersId = null;
    /*招投标的招标单位*/
    CustomerObj customerInviteUnit = null;
    //查询信用代码返回
    QueryCreditNameRes queryCreditRes = null;

    /*进入编辑拿到对应的系统案件类型 str*/
    SysDictionaryRes sysTypeRes = null;
    String isSystemCase = "0";

    SysDictionaryRes caseTypeRes = null;
    //添加赋值的案件类型
    List<SysDictionaryBean> caseTypeBeanList = new ArrayList<>();
    //初始化的案件类型
    List<String> sysCaseTypeList = new ArrayList<>();


    /*利冲类型字段是否更改*/
    boolean conflictFieldChanges = false;
    //案件是否进行过利冲检索
    boolean showCaseClash = false;

    /*是否需要更新附件*/
    BaseResult mustUploadFileRes = null;

    /*用户不选择案件角色时默认上传材料的类型*/
    String fileType = null;
    String fileTypeName = null;
    /*上传附件是否要赋值案件角色*/
    int uploadFileFlag = 1;//默认一直添加

    /*编辑时修改增加的表格*/
    String jsonFileListStr = null;

    //公司业务办结审批中的不可在进行上传材料
    boolean isInApproval = false;

    /*案件是否存在受害人*/
    boolean hasVictim = false;
    //选择的受害人相关问题
    /*有受害人时(刑事)*/
    List<String> caseReasonOfHasVictimList = new ArrayList<>();
    boolean caseReasonOfHasVictimFlag = false;
    /*不存在受害人时(刑事)*/
    List<String> caseReasonOfNoVictimList = new ArrayList<>();
    boolean caseReasonOfNoVictimFlag = false;


    //编辑查看修改的信息
    CaseModifyChangeRes caseModifyChangeRes = null;
    List<List<CaseModifyChangeBean>> modifyList = new ArrayList<>();

    SpecialCaseTypeAdapter specialCaseTypeAdapter = null;
    //特殊类型的案件(董事参保登记)
    List<SysDictionaryBean> typeBeanList = new ArrayList<>();
    List<String> typeList = new ArrayList<>();
    List<String> typeNameList = new ArrayList<>();

    /*是否是多地区*/
    boolean isMultiRegion = false;
    /*案件是否是承接他人案件*/
    boolean ownCaseExtractFlag = false;

    List<SysInfoBean> expensesList = new ArrayList<>();

    /*保存附件隐藏的合同附件*/
    List<FileListBean> contractFileList = new ArrayList<>();

    String opPartyRealNameStr = null;

    /*编辑律师的判断*/
    boolean caseAssignUpdateFlag = true;

    List<FileListBean> updateContractFileList = new ArrayList<>();
    List<FileListBean> supplementFileList = new ArrayList<>();
    List<String> abolishFileIdList = new ArrayList<>();

    CaseSystemCompilRes caseLawyerModifyCompilRes = null;


    SysDictionaryRes typeGroupRes = null;
    SysDictionaryRes typeReasonRes = null;
    String caseTypeGroup = "";
    String caseTypeReason = "";


    //1隐藏加载框，2显示文件下载中
    public Handler handlerLoad = new Handler() {
        // Built with the no-argument Handler constructor during activity construction, which
        // happens on the main thread. Messages therefore run on the main looper and may touch
        // views.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1 hides the loader and clears its text. what 2 shows the download text. Any
            // other value leaves the loader unchanged.
            if (msg.what == 1) {
                loading.setText(null);
                loading.setVisibility(View.GONE);
            } else if (msg.what == 2) {
                loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };

    //把语音识别结果写入协议的收费备注
    public Handler handler = new Handler() {
        // Same main-looper binding as handlerLoad. Here msg.what is not a message type but the
        // index of the agreement to update.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int pos = msg.what;
            // pos must be a valid index into agreementList, or get() throws
            // IndexOutOfBoundsException. recognizeResultStr must be set before the message is
            // sent.
            agreementList.get(pos).setChargeRemark(recognizeResultStr);
            // An empty caseStatus falls back to 3, the same as the field's default "3". Any other
            // value must parse as a number or Double.parseDouble throws NumberFormatException. For
            // example, "3" gives 3.0. The whole list is passed again so the adapter shows the new
            // remark.
            agreementAdapter.setData(agreementList, caseClass, caseType, StringUtil.isEmpty(caseStatus) ? 3 : Double.parseDouble(caseStatus));
        }
    };

    //把语音识别结果写入协议的风险收费备注
    public Handler handlerRemark = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int pos = msg.what;
            // Same index rule as handler, but this writes the risk charge remark instead of the
            // charge remark.
            agreementList.get(pos).setRiskChargeRemark(recognizeResultStr);
            // Same caseStatus fallback and parsing rule as in handler.
            agreementAdapter.setData(agreementList, caseClass, caseType, StringUtil.isEmpty(caseStatus) ? 3 : Double.parseDouble(caseStatus));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
