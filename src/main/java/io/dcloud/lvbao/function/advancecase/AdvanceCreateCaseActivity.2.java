package io.dcloud.lvbao.function.advancecase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.cases.adapter.CasePhaseMeasuresAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewCaseAgreementAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseLayerListRes;
import io.dcloud.lvbao.function.cases.bean.CasePhaseMeasuresBean;
import io.dcloud.lvbao.function.cases.bean.OCRCustomerRes;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.CustomerListRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.MapBean;
import io.dcloud.lvbao.function.law.entity.req.AddCaseReq;
import io.dcloud.lvbao.function.law.entity.res.AddCaseRes;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.function.law.entity.res.LawDesRes;
import io.dcloud.lvbao.function.law.entity.res.ServiceScopeRes;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 *  前期服务立案
 */
public class AdvanceCreateCaseActivity extends BaseActivity {




    /**
     * 入口 1：立案申请，
     * 2：续费
     * 3：变更信息
     * 4: 审核未通过，退回处理
     */
    String caseClass = "1";

    //案件性质  1:诉讼案件，2：非诉案件，3：法律顾问 默认诉讼案件
    String caseType ="1";

    /**
     * Set to true by the remark handlers when a remark is new or changed. Nothing in this class
     * sets it back to false.
     */
    boolean isNeedApproval = false;

    NewCaseAgreementAdapter agreementAdapter = null;
    List<AddCaseContractBean> agreementList = new ArrayList<>();
    /**
     * Filled by the ButterKnife binding. handlerLoad uses it, so messages 1 and 2 must only be
     * handled after binding.
     */
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Closes this screen when either close action arrives. Other actions are ignored.
     */
    public class MyBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //收到广播

            if (intent.getAction().equals("CLOSEADDCASEPAGE_NEW")||intent.getAction().equals("FUNCTION_CREATE_CASE")){//接收到关闭广播  finish()

                AdvanceCreateCaseActivity.this.finish();

            }
        }
    }
    AddCaseContractBean contractBean = new AddCaseContractBean();

    List<FileListBean> agreementFileList = null;

    boolean ismAudioCancel = false;

    String recognizeResultStr = null;
    //是法务项目
    boolean isLawHelp = false;
    AddCaseRes addCaseRes = null;

    AddCaseReq addCaseReq = null;

    //当事人信息列表
    List<AddCasePartyBean> listPersonBean = new ArrayList<>();

    //当事人数据
    AddCasePartyBean casePersonBean = null;

    //保存当事人数据
    String partyStr = "";
    String oPPartyStr = "";
    MapBean mapBean = null;
    FileListAdapter fileListAdapter = null;
    //案件附件列表
    List<FileListBean> caseFileList = new ArrayList<>();

    //是否已添加签章文件
    boolean addSealFile = false;

    //选择文件类型标志 1：案件附件 2： 委托代理/决书等各方文件
    int chooseFileTypeFlag = 1;

    //默认附件类型
    String fileTypeDefault = "";

    //服务范围信息
    LawDesRes lawDesRes = null;

    //上传成功后的营业执照编号
    String license ="";

    //基本信息-公司地址
    String customerAddress="";

    //基本信息-公司银行
    String bank = "";

    //基本信息-公司账户
    String accountNo = "";

    //当事人id
    String customerId ="";


    //当事人-名称
    String customerName ="";



    //服务范围详情信息
    ServiceScopeRes serviceScopeRes = null;
    //立场
    String serviceScopeStr ="";
    //服务范围key
    List<String> serviceScopeList = new ArrayList<>();
    //服务范围name
    List<String> serviceScopeNameList = new ArrayList<>();
    String scopeStr ="" ;

    //开户银行
    List<String> busAccKeyList = new ArrayList<>();
    List<String> busAccValueList = new ArrayList<>();
    String dicKeyBusAccType ="";
    String dicValueBusAccType ="";

    //专利信息
    List<String> patentTypeKeyList = new ArrayList<>();
    List<String> patentTypeValueList = new ArrayList<>();
    String patentType ="";
    String patentTypeName ="";

    List<String> patentStatusKeyList = new ArrayList<>();
    List<String> patentStatusValueList = new ArrayList<>();
    String patentStatus ="";
    String patentStatusName ="";



    //默认立案信息
    CaseSystemCompilRes caseSystemCompilRes = null;


    //公共挡板流程审批id
    String flowApprovalId = "";
    /**
     * Default status. The remark handlers parse it as a number each time they refresh the
     * agreement list.
     */
    String caseStatus = "3";
    String grantType = "1" ;
    String grantContent =  null;


    boolean isInput = true;


    MyBroadcast myBroadcast = null;

    int fileFlag = 1;
    int postion = 0 ;
    int filePos = 0 ;

    int partyPos = 0 ;
    int partyType = 0 ;
    //选择文件类型弹框
    ButtomMuneDialog agreementFileDialog = null;
    public final int TAKE_PHOTO = 1801;

    public final int SEND_FILE = 5;


    private List list = new ArrayList<>();

    File file;
    UploadRes uploadRes;
    OCRCustomerRes customerRes;



    ArrayList<Uri> selectedUris = new ArrayList<>();


    List<FileListBean> agreefileList = new ArrayList<>();
    ButtomMuneDialog fileDialog =null;
    BaseResult baseResults;

    List<CustomerObj> realPersonList = new ArrayList<>();
    //是否是代理人
    boolean attorneyFlag = true;
    boolean partyFlag = true;
    boolean oppartyFlag = true;

    //小程序推送授权码信息
    String strReal = null;

    //是否民感
    Boolean isSensitivity = null;
    //是否涉外
    Boolean isForeign = null;


    boolean isAddCaseAboutParty = false;

    //证件类型
    String identityType = null;
    List<String> identityTypeName = new ArrayList<>();

    //法人代表是否法定代表人
    String legalIdentity ="1";
    //发票抬头
    String organType ="1";


    //是否开启立案
    boolean isStartCase = false;

    //是否可以重新修改信息
    boolean isCanUpate = true;



    CustomerListRes customerListRes = null;

    boolean isLawyer = false;

    String caseName =null;
    String caseNo =null;

    List<String> phaseIdList = new ArrayList<>();
    List<String> phaseNameList = new ArrayList<>();

    CasePhaseMeasuresBean casePhaseMeasuresBean= null;

    List<CasePhaseMeasuresBean> casePhaseMeasuresList = new ArrayList<>();
    CasePhaseMeasuresAdapter casePhaseMeasuresAdapter = null;

    List<CasePhaseMeasuresBean> casePhaseMeasuresListBig = new ArrayList<>();
    List<CasePhaseMeasuresBean> casePhaseMeasuresListsmall = new ArrayList<>();


    //合同是否寄回
    boolean isContractReceived = false;


    LocalBroadcastManager lbm = null;

    boolean haveCaseHead = false;

    //案件层级列表
    CaseLayerListRes caseLayerListRes = null;


    String download = null;

    String isSystemCase ="0";

    //案由列表
    SysDictionaryRes caseTypeRes = null;
    List<SysDictionaryBean> caseTypeBeanList = new ArrayList<>();
    List<String> sysCaseTypeList = new ArrayList<>();

    //必传附件列表
    BaseResult mustUploadFileRes = null;

    //必传附件类型
    String fileType = null;
    String fileTypeName = null;

    List<FileListBean> contractFileList = new ArrayList<>();
    int count = 0;

    /**
     * what 1 hides the loading view and clears its text. what 2 shows it with the download text.
     * Other values are ignored.
     */
    public Handler handlerLoad = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                loading.setText(null);
                loading.setVisibility(View.GONE);
            } else if (msg.what ==2) {
                loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };

    SysDictionaryRes sysTypeRes = null;

    /**
     * Created while the activity is built, so it runs on the main thread's looper. msg.what is the
     * index into agreementList and must be in range. recognizeResultStr must hold the new text
     * before the message is sent, because it is read only when the message is handled.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);


            // The item and the whole case are marked as needing approval when the charge remark
            // was empty or differs from the new text. An identical remark leaves both flags as
            // they were.
            if (StringUtil.isEmpty(agreementList.get(msg.what).getChargeRemark())||!agreementList.get(msg.what).getChargeRemark().equals(recognizeResultStr)) {
                agreementList.get(msg.what).setNeedApproval(true);
                isNeedApproval =true;
            }
            agreementList.get(msg.what).setChargeRemark(recognizeResultStr);
            // caseStatus must be empty or numeric text. Empty falls back to 3.0, the same as the
            // field default "3", and "4" gives 4.0.
            agreementAdapter.setData(agreementList,caseClass,caseType, StringUtil.isEmpty(caseStatus)?3.0:Double.parseDouble(caseStatus));
        }
    };

    /**
     * Same flow as handler, but for the risk charge remark of the item at index msg.what. The same
     * rules apply to recognizeResultStr and caseStatus.
     */
    public Handler handlerRemark = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (StringUtil.isEmpty(agreementList.get(msg.what).getRiskChargeRemark())||!agreementList.get(msg.what).getRiskChargeRemark().equals(recognizeResultStr)) {
                agreementList.get(msg.what).setNeedApproval(true);
                isNeedApproval =true;
            }
            agreementList.get(msg.what).setRiskChargeRemark(recognizeResultStr);
            agreementAdapter.setData(agreementList,caseClass,caseType, StringUtil.isEmpty(caseStatus)?3.0:Double.parseDouble(caseStatus));
        }
    };
    /**
     * Only delegates to BaseActivity here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
