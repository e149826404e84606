package io.dcloud.lvbao.function.cases;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.alibaba.sdk.android.tbrest.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import com.zhihu.matisse.MatisseUtil;
import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.TeamListBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.req.CustomerInfoReq;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.custom.CaseRealNameAlertDialog;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.custom.FieldView;
import io.dcloud.lvbao.function.admin.ChooseSysTypeActivity;
import io.dcloud.lvbao.function.adviser.AddContactActivity;
import io.dcloud.lvbao.function.adviser.CompanyContactActivity;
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
import io.dcloud.lvbao.function.cases.bean.ScanIdCardReq;
import io.dcloud.lvbao.function.entity.obj.AdviserPojoBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.LawyerObj;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.obj.SysInfoBean;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.req.CompanyInfoReq;
import io.dcloud.lvbao.function.entity.res.CustomerInfoRes;
import io.dcloud.lvbao.function.entity.res.CustomerListRes;
import io.dcloud.lvbao.function.entity.res.QueryCreditNameRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.law.AddLawFileActivity;
import io.dcloud.lvbao.function.law.LawListActivity;
import io.dcloud.lvbao.function.law.LawyerJoinCaseActivity;
import io.dcloud.lvbao.function.law.adapter.CaseLawyerAdapter;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.addcase.AgreeFileActivity;
import io.dcloud.lvbao.function.law.addcase.CaseAssignActivity;
import io.dcloud.lvbao.function.law.addcase.CaseAuthorityActivity;
import io.dcloud.lvbao.function.law.addcase.CaseReasonListActivity;
import io.dcloud.lvbao.function.law.addcase.ChooseSystemTypeActivity;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.CaseContractInstalmentBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.CaseInfoBean;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.LitigationBean;
import io.dcloud.lvbao.function.law.entity.MapBean;
import io.dcloud.lvbao.function.law.entity.NonLitigationBean;
import io.dcloud.lvbao.function.law.entity.ScopeBean;
import io.dcloud.lvbao.function.law.entity.req.AddCaseReq;
import io.dcloud.lvbao.function.law.entity.req.CaseConflictReq;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.function.law.entity.req.CaseSystemCompilReq;
import io.dcloud.lvbao.function.law.entity.req.CheckCaseNoReq;
import io.dcloud.lvbao.function.law.entity.res.AddCaseRes;
import io.dcloud.lvbao.function.law.entity.res.CaseConflictRes;
import io.dcloud.lvbao.function.law.entity.res.CaseFieldRes;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.function.law.entity.res.CompanyTeamDataRes;
import io.dcloud.lvbao.function.law.entity.res.LawDesRes;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.FlowLayout;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import okhttp3.Call;
import okhttp3.Response;
import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Screen for creating or editing a case. Its state lives in package-private fields with defaults
 * such as caseClass "1", caseType "1" and caseStatus "3", so the dialogs, adapters and handlers
 * share one copy. These defaults hold until other values are assigned.
 */

public class CreateCaseActivity extends BaseActivity {
    //顶部标题栏
    @BindView(R.id.title_bar) TitleBarLayout titleBar;

    //案件类别
    @BindView(R.id.layout_case_business_type) LinearLayout layoutCaseBusinessType;

    //专项类型
    @BindView(R.id.layout_special_case_type) LinearLayout layoutSpecialCaseType;

    //专项编辑状态图标
    @BindView(R.id.tv_special) TextView tvSpecial;

    @BindView(R.id.layout_special_bottom) LinearLayout layoutSpecialBottom;



    @BindView(R.id.layout_special_bottom_view)
    LinearLayout layoutSpecialBottomView;
   //案件名称
    @BindView(R.id.tv_case_business_type)
    TextView tvCaseBusinessType;

    //专项类型
    @BindView(R.id.tv_special_case_type) TextView tvSpecialCaseType;

    //专项选择
    @BindView(R.id.flow_special_case_type) FlowLayout flowSpecialCaseType;

    /**
     * Bound to layout_caseparty_view. layoutCasepartyview further down is a different view, bound
     * to layout_casepartyview, and the two names differ only in the case of one letter.
     */
    @BindView(R.id.layout_caseparty_view) LinearLayout layoutCasepartyView;

    /**
     * Bound to layout_caseother_view. layoutCaseotherview holds the separate view
     * layout_caseotherview, and the two names differ only in letter case.
     */
    @BindView(R.id.layout_caseother_view) LinearLayout layoutCaseotherView;


    @BindView(R.id.layout_caseoppartyview)
    LinearLayout layoutCaseoppartyview;

    //知识产权
    @BindView(R.id.layout_busaccount_type)
    LinearLayout layoutBusaccountType;


    //============================知产===========================================
    @BindView(R.id.tv_busaccount_type)
    TextView tvBusaccountType;
  //对方当事人
    @BindView(R.id.line_opparty)
    View lineOpparty;
  //其他当事人
    @BindView(R.id.line_otherparty)
    View lineOtherparty;
   //当事人
    @BindView(R.id.line_party)
    View lineParty;

    @BindView(R.id.tv_assign_company)
    TextView tvAssignCompany;

    //自动分案
    @BindView(R.id.layout_case_assign) LinearLayout layoutCaseAssign;

    //分案编辑状态图标
    @BindView(R.id.tv_edit_company) TextView tvEditCompany;

    @BindView(R.id.layout_assign_company) LinearLayout layoutAssignCompany;

    @BindView(R.id.layout_case_assign_addview)
    LinearLayout layoutCaseAssignAddview;

    //案件基本信息
    @BindView(R.id.layout_baseinfo) LinearLayout layoutBaseinfo;

    //案件名称
    @BindView(R.id.layout_case_name) LinearLayout layoutCaseName;

    //    代理委托书
    @BindView(R.id.layout_case_authorityview) LinearLayout layoutCaseAuthorityview;

    //案件名称编辑状态图标
    @BindView(R.id.tv_case_name)
    TextView tvCaseName;

    //代理委托书描述
    @BindView(R.id.tv_case_authoritydes) TextView tvCaseAuthoritydes;

    //代理委托书图标
    @BindView(R.id.tv_case_authority) TextView tvCaseAuthority;

    //案由
    @BindView(R.id.layout_case_reason) LinearLayout layoutCaseReason;

    @BindView(R.id.layout_patent_type)//专利类型
            LinearLayout layoutPatentType;


    @BindView(R.id.tv_case_reason)
    TextView tvCaseReason;

    @BindView(R.id.layout_application_no)//申请号
            LinearLayout layoutApplicationNo;

    @BindView(R.id.tv_case_reasondes)
    TextView tvCaseReasondes;

    @BindView(R.id.tv_application_no)
    TextView tvApplicationNo;

    @BindView(R.id.layout_cooperate_case)
    LinearLayout layoutCooperateCase;

    @BindView(R.id.img_cooperate_case)
    ImageView imgCooperateCase;

    @BindView(R.id.layout_agreement_create) FrameLayout layoutAgreementCreate;

    @BindView(R.id.layout_agreement_other) FrameLayout layoutAgreementOther;

    //合同示例
    @BindView(R.id.layout_agreement_file) LinearLayout layoutAgreementFile;

    //合同文件
    @BindView(R.id.layout_agreement_fileview) LinearLayout layoutAgreementFileView;

    //合同添加文件
    @BindView(R.id.layout_agreement_upload) FrameLayout layoutAgreementUpload;

    //合同添加提示
    @BindView(R.id.layout_add_caseagree) LinearLayout layoutAddCaseagree;

    @BindView(R.id.layout_case_agree) LinearLayout layoutCaseAgree;

    @BindView(R.id.lv_case_agree)
    MyListView lvCaseAgree;

    //    常年顾问业务所属领域
    @BindView(R.id.layout_service_area)
    LinearLayout layoutServiceArea;

    @BindView(R.id.tv_service_area)
    TextView tvServiceArea;
   //其他相关人所在父布局位置

    /**
     * 承办律师
     **/
    @BindView(R.id.tv_case_attorney)
    TextView tvCaseAttorney;


    @BindView(R.id.layout_case_attorneyview)
    LinearLayout layoutCaseAttorneyview;

    //代理事由
    @BindView(R.id.layout_case_entrust) LinearLayout layoutCaseEntrust;

    //代理事由编辑状态图标
    @BindView(R.id.tv_case_entrust)
    TextView tvCaseEntrust;
//相关公司view
    //    上市
    @BindView(R.id.layout_case_des)
    LinearLayout layoutCaseDes;

    //代理事由内容输入
    @BindView(R.id.tv_case_des)
    TextView tvCaseDes;

    //代理事由内容标题
    @BindView(R.id.tv_case_destitle) TextView tvCaseDestitle;

    //代理事由必填字段
    @BindView(R.id.tv_case_des_point) TextView tvCaseDesPoint;

    @BindView(R.id.layout_case_holder)//权利人
            LinearLayout layoutCaseHolder;
   //申请时间
    @BindView(R.id.tv_case_holder)
    TextView tvCaseHolder;

    @BindView(R.id.layout_holder_idno)//权利人身份证号码
            LinearLayout layoutHolderIdno;

    //实际委托人身份证号
    @BindView(R.id.tv_holder_idno)
    TextView tvHolderIdno;

    //实际委托人真实姓名
    @BindView(R.id.layout_real_name) LinearLayout layoutRealName;

    @BindView(R.id.tv_real_name)
    TextView tvRealName;

    //案件来源
    @BindView(R.id.layout_case_originview) LinearLayout layoutCaseOriginview;

    //案件来源编辑内容
    @BindView(R.id.tv_case_origin) TextView tvCaseOrigin;

    @BindView(R.id.tv_case_origindes)
    TextView tvCaseOrigindes;

    @BindView(R.id.layout_case_specified_method)
    LinearLayout layoutCaseSpecifiedMethod;

    @BindView(R.id.tv_case_specified_method)
    TextView tvCaseSpecifiedMethod;
//知识产权输入框
    @BindView(R.id.layout_trademarktype)//商标类型
            LinearLayout layoutTrademarktype;


    @BindView(R.id.tv_trademarkstatus)
    TextView tvTrademarkstatus;

    @BindView(R.id.layout_trademarkstatus)//案件状态
            LinearLayout layoutTrademarkstatus;


    @BindView(R.id.tv_trademarktype)
    TextView tvTrademarktype;

    @BindView(R.id.layout_patent_status)//案件状态
            LinearLayout layoutPatentStatus;


    @BindView(R.id.tv_patent_status)
    TextView tvPatentStatus;
 //业务类型

    @BindView(R.id.layout_casepartyview)
    LinearLayout layoutCasepartyview;


    /**
     * 当事人
     **/
    @BindView(R.id.tv_caseparty)
    TextView tvCaseparty;

    @BindView(R.id.tv_caseparty_des) TextView tvCasepartyDes;

    //委托方编辑布局
    @BindView(R.id.layout_caseinput) LinearLayout layoutCaseinput;

    @BindView(R.id.tv_opparty_type)
    TextView tvOppartyType;

    @BindView(R.id.tv_party_type)
    TextView tvPartyType;

    //委托方名称
    @BindView(R.id.field_view_party) FieldView fieldViewParty;

    @BindView(R.id.img_caseparty)
    ImageView imgCaseparty;

    @BindView(R.id.img_caseparty_right)
    ImageView imgCasepartyRight;

    //法律顾问
    @BindView(R.id.layout_case_lawyer) LinearLayout layoutCaseLawyer;

    //法律顾问编辑布局
    @BindView(R.id.layout_case_lawyer_compile_view) LinearLayout layoutCaseLawyerCompileView;

    @BindView(R.id.tv_sensitive_type)
    TextView tvSensitiveType;

    @BindView(R.id.layout_customer_lastcaseno)
    LinearLayout layout_customer_lastcaseno;


    @BindView(R.id.tv_customer_lastcaseno)
    TextView tvCustomerLastcaseno;

    @BindView(R.id.layout_customer_caseno) LinearLayout layoutCustomerCaseno;


    @BindView(R.id.tv_customer_caseno)
    TextView tvCustomerCaseno;

    //敏感词标识
    @BindView(R.id.layout_sensitive_type) LinearLayout layoutSensitiveType;

    //收件时间
    @BindView(R.id.layout_collect_time) LinearLayout layoutCollectTime;



    @BindView(R.id.tv_collect_time)
    TextView tvCollectTime;

    @BindView(R.id.layout_registno)//注册号
            LinearLayout layoutRegistno;

    @BindView(R.id.tv_registno)
    TextView tvRegistno;

    @BindView(R.id.layout_applytime)//申请日期
            LinearLayout layoutApplytime;
   //申请/注册号
    @BindView(R.id.tv_applytime)
    TextView tvApplytime;

    @BindView(R.id.layout_case_type_group)
    LinearLayout layoutCaseTypeGroup;


    @BindView(R.id.tv_case_type_group)
    TextView tvCaseTypeGroup;
 //是否公有案件开关
    @BindView(R.id.layout_case_type_reason)
    LinearLayout layoutCaseTypeReason;


    @BindView(R.id.tv_case_type_reason)
    TextView tvCaseTypeReason;

    //案件名称
    @BindView(R.id.layout_casename_reason) LinearLayout layoutCasenameReason;


    @BindView(R.id.tv_casename_reason)
    TextView tvCasenameReason;

    @BindView(R.id.layout_public_case)
    LinearLayout layoutPublicCase;

    @BindView(R.id.img_public_case)
    ImageView imgPublicCase;

    //代理委托书
    @BindView(R.id.img_case_attorney) ImageView imgCaseAttorney;


    //暂存
    @BindView(R.id.btn_case_save) Button btnCaseSave;
//编制律师组团队成员
    @BindView(R.id.btn_case_compile)
    Button btnCaseCompile;


    //编辑布局
    @BindView(R.id.layout_case_info) LinearLayout layoutCaseInfo;


    //诉讼类
    @BindView(R.id.layout_case_num)
    LinearLayout layoutCaseNum;


    @BindView(R.id.tv_case_num)
    TextView tvCaseNum;

    @BindView(R.id.layout_case_reason_and_name)
    LinearLayout layoutCaseReasonAndName;

    //专利类型
    @BindView(R.id.tv_patent_type) TextView tvPatentType;

    //其他
    @BindView(R.id.layout_case_remark)
    LinearLayout layoutCaseRemark;

    @BindView(R.id.tv_case_remark_point)
    TextView tvCaseRemarkPoint;


    @BindView(R.id.tv_case_remark)
    TextView tvCaseRemark;

    /**
     * layoutCaseStageView (layout_case_stage_view) and the next field, layoutCaseStageview
     * (layout_case_stageview), are two separate views. Using one in place of the other still
     * compiles.
     */
    @BindView(R.id.layout_case_stage_view) LinearLayout layoutCaseStageView;

    @BindView(R.id.layout_case_stageview)
    LinearLayout layoutCaseStageview;

    @BindView(R.id.tv_case_stage)
    TextView tvCaseStage;

    @BindView(R.id.lv_casetage)
    MyListView lvCasetage;

    @BindView(R.id.img_caseotherparty) ImageView imgCaseotherparty;

    //对方当事人
    @BindView(R.id.tv_caseopparty_des) TextView tvCaseoppartyDes;
   //受托方
    @BindView(R.id.line_attorney)
    View lineAttorney;

    //法律顾问列表
    @BindView(R.id.lv_case_lawyer) MyListView lvCaseLawyer;

    //新增法律顾问按钮
    @BindView(R.id.layout_addlawyer) LinearLayout layoutAddlawyer;
//业务种类
    @BindView(R.id.img_case_agree_recovery)
    ImageView imgCaseAgreeRecovery;

    @BindView(R.id.layout_case_agree_recovery) LinearLayout layoutCaseAgreeRecovery;

    /**
     * Not a bound view. It is a plain flag that starts false.
     */
    boolean saveUseSeal;

    @BindView(R.id.line_case_business_type)
    View lineCaseBusinessType;

    @BindView(R.id.field_view)
    FieldView fieldView;


    @BindView(R.id.img_userhead)
    ImageView imgUserhead;

    @BindView(R.id.layout_party_opparty_other)
    LinearLayout layoutPartyOppartyOther;

    @BindView(R.id.layout_adviser_view)
    LinearLayout layoutAdviserView;

    //业务经办人
    @BindView(R.id.layout_adviser_name) LinearLayout layoutAdviserName;


    @BindView(R.id.tv_adviser_name)
    TextView tvAdviserName;

    //业务经办人员电话
    @BindView(R.id.layout_adviser_phones) LinearLayout layoutAdviserPhone;


    @BindView(R.id.tv_adviser_phones)
    TextView tvAdviserPhones;

    //业务经办人员邮箱
    @BindView(R.id.layout_adviser_emails) LinearLayout layoutAdviserEmail;


    @BindView(R.id.tv_adviser_emails)
    TextView tvAdviserEmails;

    //业务经办人员资格证号
    @BindView(R.id.layout_adviser_num) LinearLayout layoutAdviserNum;


    @BindView(R.id.tv_adviser_num)
    TextView tvAdviserNum;

    //业务经办人员地址
    @BindView(R.id.layout_adviser_address) LinearLayout layoutAdviserAddress;
//委托或指定方式
    @BindView(R.id.tv_adviser_address)
    TextView tvAdviserAddress;

    @BindView(R.id.view_null) View viewNull;

    @BindView(R.id.img_have_victim)
    ImageView imgHaveVictim;

    @BindView(R.id.layout_victim_view)
    LinearLayout layoutVictimView;

    @BindView(R.id.tv_point_victim)
    TextView tvPointVictim;

    @BindView(R.id.img_nothave_victim)
    ImageView imgNotHaveVictim;

    @BindView(R.id.img_have_file)
    ImageView imgHaveFile;

    @BindView(R.id.layout_have_file)
    LinearLayout layoutHaveFile;

    @BindView(R.id.img_relevance_company) ImageView imgRelevanceCompany;

    @BindView(R.id.layout_relevance_company) LinearLayout layoutRelevanceCompany;

    @BindView(R.id.layout_casefile_local) LinearLayout layoutCasefileLocal;

    @BindView(R.id.layout_casefile_evidence)
    LinearLayout layoutCasefileEvidence;

    @BindView(R.id.layout_casefile_output) LinearLayout layoutCasefileOutput;

    @BindView(R.id.layout_casefile_view)
    LinearLayout layoutCasefileView;

    //上传文件
    @BindView(R.id.layout_addcasefile) LinearLayout layoutAddcasefile;

    //上传文件列表
    @BindView(R.id.lv_casefile) MyListView lvCasefile;


    /**
     * 对方当事人
     **/
    @BindView(R.id.tv_caseopparty)
    TextView tvCaseopparty;


    @BindView(R.id.layout_caseopparty)
    LinearLayout layoutCaseopparty;

    @BindView(R.id.img_caseopparty)
    ImageView imgCaseopparty;
   //对方当事人所在父布局位置

    /**
     * 其他相关人
     **/
    @BindView(R.id.tv_caseother)
    TextView tvCaseother;


    @BindView(R.id.layout_caseotherview)
    LinearLayout layoutCaseotherview;

    @BindView(R.id.scroview)
    ScrollView scroview;

    @BindView(R.id.layout_coercive)
    LinearLayout layoutCoercive;

    @BindView(R.id.layout_add_coercive)
    LinearLayout layoutAddCoercive;

    @BindView(R.id.img_add_coercive) ImageView imgAddCoercive;

    @BindView(R.id.lv_coercive)
    MyListView lvCoercive;


    /**
     * Bound by ButterKnife, so it is null until binding runs. handlerLoad dereferences it, so no
     * message may reach that handler before binding.
     */
    @BindView(R.id.loading)
    Loading loading;

    @BindView(R.id.layout_btn_bottom) LinearLayout layoutBtnBottom;
   //是否协作办案开关
    @BindView(R.id.btn_save_case)
    Button btnSaveCase;

    @BindView(R.id.btn_start_case)
    Button btnStartCase;

    @BindView(R.id.btn_assign_case)
    Button btnAssignCase;


    @BindView(R.id.tv_more_coercive)
    TextView tvMoreCoercive;

    @BindView(R.id.layout_field)
    LinearLayout layoutField;

    @BindView(R.id.img_company_icon)
    ImageView imgCompanyIcon;

    @BindView(R.id.layout_relevance_company_view)
    LinearLayout layoutRelevanceCompanyView;


    @BindView(R.id.layout_relevance_company_content)
    LinearLayout layoutRelevanceCompanyContent;
   //承办律师所在父布局位置

    /**
     * 相关单位
     **/
    @BindView(R.id.tv_relevance_company)
    TextView tvRelevanceCompany;

    @BindView(R.id.tv_relevance_company_title) TextView tvRelevanceCompanyTitle;

    @BindView(R.id.img_contact_delete)
    ImageView imgContactDelete;

    @BindView(R.id.img_foreign_case)
    ImageView imgForeignCase;

    @BindView(R.id.layout_foreign_case)
    LinearLayout layoutForeignCase;

    @BindView(R.id.layout_case_contact) LinearLayout layoutCaseContact;

    @BindView(R.id.tv_case_contact)
    TextView tvCaseContact;

    @BindView(R.id.layout_case_contactview) LinearLayout layoutCaseContactview;

    @BindView(R.id.layout_case_contact_addview) LinearLayout layoutCaseContactAddview;

    @BindView(R.id.lv_case_contact)
    MyListView lvCaseContact;

    @BindView(R.id.tv_contact_name)
    TextView tvContactName;

    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;


    //律师编辑
    @BindView(R.id.tv_lawyer_compile)
    TextView tvLawyerCompile;

    @BindView(R.id.tv_lawyer_update)
    TextView tvLawyerUpdate;
  //编制指派案件时,返回的流程审批id

    @BindView(R.id.layout_compile_lawyer)
    FrameLayout layoutCompileLawyer;

    @BindView(R.id.view_compile_lawyer)
    CompileMemberView viewCompileLawyer;

    @BindView(R.id.tv_edit_company_compile)
    TextView tvEditCompanyCompile;
 //关联当事人
    @BindView(R.id.layout_field_party)
    LinearLayout layoutFieldParty;


    /**
     * A RecyclerView shows no items until it has both a LayoutManager and an adapter.
     */
    @BindView(R.id.ry_special_type)
    RecyclerView rySpecialType;
//指派案件流程按钮
    @BindView(R.id.tv_create_msggroup)
    TextView tvCreateMsggroup;


    /**
     * Until assigned, saveFlag is 0 while businessType and specifiedMethod are null. Calling a
     * method on either string before it is set throws NullPointerException.
     */
    int saveFlag;


    /**
     * Hold the server codes; the matching text views show the names.
     */
    String businessType;


    String specifiedMethod;

    //自动分案弹框
    ButtomMuneDialog sendDialog = null;

    //上传文件弹框
    ButtomMuneDialog dialog = null;

    //联系人弹框
    ButtomMuneDialog contactDialog = null;

    int MenuFlag = 0;

    /**
     * As a Boolean this has three states: null, true and false. It starts as null, and unboxing it
     * in a condition while it is still null throws NullPointerException, so test for null before
     * reading it as true or false.
     */
    Boolean caseConflictFlag = null;
//案件冲突
    /**
     * Null until a conflict result is stored, and may still be null when caseConflictFlag is null.
     */
    CaseConflictRes caseConflictRes = null;

    /**
     * Starts false, so until the sensitive-word check sets it, the form reads as having passed
     * that check.
     */
    boolean keywordsConflict = false;
//敏感字校验未通过

    /*
    * 原告信息
    * */
    //原告信息列表
    List<AddCasePartyBean> partyList=new ArrayList<>();

    //添加原告按钮的布局
    HashMap<Integer,LinearLayout> conditionParty = new HashMap<Integer, LinearLayout>();

    /**
     * conditionParty maps Integer keys to layouts, and putting a key that is already present
     * replaces the earlier layout. A counter used for new keys therefore only ever moves upward.
     * It is never reset when an entry is removed.
     */
    int itemIdParty = 0;

    /**
     * Index at which the next party row is inserted into layoutCasepartyview.
     */
    private int positionParty = 0;


    /**
     * Within each group the key, value and customer lists are parallel: index i in all three
     * describes the same party. The attorney merge below copies entries by that shared index, so
     * the three lists must stay the same length.
     */
    List<String> dicKeyPartyList = new ArrayList<>();

    /**
     * Read index for index with dicKeyPartyList. Adding to or removing from one list without the
     * other misaligns every pair after that point.
     */
    List<String> dicValuePartyList = new ArrayList<>();

    /**
     * Starts as an empty list, not null, so it can be iterated before any customer is added.
     */
    List<CustomerObj> listCustomerParty = new ArrayList<>();


    /*
     * 被告信息
     * */
    HashMap<Integer,LinearLayout> conditionOppositeParty = new HashMap<Integer, LinearLayout>();


    /**
     * Same rule as itemIdParty, applied to the keys of conditionOppositeParty.
     */
    int itemIdOppositeParty = 0;

    private int positionOppositeParty = 0;
//处理flowlayout删除的下标
    //被告的字典
    List<String> dicKeyOPPartyList = new ArrayList<>();

    /**
     * Read index for index with dicKeyOPPartyList, so both lists change together.
     */
    List<String> dicValueOPPartyList = new ArrayList<>();

    // 已经选择相对方名称集合
    List<CustomerObj> listCustomerOPParty = new ArrayList<>();



    /*
    * 第三人信息
    * */
    HashMap<Integer,LinearLayout> conditionOther = new HashMap<Integer, LinearLayout>();


    /**
     * Same rule as itemIdParty, applied to the keys of conditionOther.
     */
    int itemIdOther = 0;

    private int positionOther = 0;
//处理flowlayout删除的下标

    //第三人的字典
    List<String> dicKeyOtherList = new ArrayList<>();

    /**
     * Read index for index with dicKeyOtherList, so both lists change together.
     */
    List<String> dicValueOtherList = new ArrayList<>();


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


    List<CustomerObj> listCustomerOther = new ArrayList<>();
//非风险敞口的对方代理人和第三人的list

    /*1.1(起诉)非风险敞口的对方代理人和第三人弹出层*/
    HashMap<Integer, LinearLayout> attorneyList = new HashMap<>();
  //承办律师view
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
  //相关单位view
    int relevanceCompanyItemId = 0;

    private int relevanceCompanyPosition = 0;


    /*2.1(起诉)关联的现有代理人和第三人dicKey*/
    List<String> dicKeyRelevanceCompanyList = new ArrayList<>();

    /*2.2(起诉)关联的现有代理人和第三人dicValue*/
    List<String> dicValueRelevanceCompanyList = new ArrayList<>();

    /*3.1(起诉)关联的新添加代理人和第三人弹出层listCustomer*/
    List<CustomerObj> listCustomerRelevanceCompany = new ArrayList<>();

    /**
     * Customers handed to setContactList after a scan. Both this list and delectListCustomer are
     * reset on each successful scan that has contracts.
     */
    List<CustomerObj> newAddListCustomer = new ArrayList<>();
//原被告新添加的客户
    List<CustomerObj> delectListCustomer = new ArrayList<>();
//原被告删除的客户
    List<CustomerObj> returnListCustomer = new ArrayList<>();


    /**
     * These scratch lists are refilled by showBottomMenu from one group above and passed to
     * CasePersonAddActivity.
     */
    List<String> dicKeyList = new ArrayList<>();

    List<String> dicValueList = new ArrayList<>();

    List<CustomerObj> listCustomerList = new ArrayList<>();


    /*初始化数据*/
    String caseReasonId = "";
// 相关公司

    String caseReasonName = "";
//案由名称
    String oldCaseReasonName = "";
//修改之前案由的名称
    String agentPoint = "";
//代理要点

    //(起诉分案移送)附件相关
    int addFilePos = 0;

    int agreePos = 0;
//服务要点

    String contractId = "";


    //其它按钮（1审批制作案件，2提交审批，3指派律师）
    int fromFlag = 0;

    /**
     * 3 selects agreement request 1403, and any other value selects 1400.
     */
    int flagGrant = 0;


    //切换数据
    String from = null;

    //从CRM那边传过来客户的ID
    String customerIds = null;

    //从CRM那边传过来商机id
    String crmCustomerId = null;

    //查询客户信息的对象
    CustomerInfoRes customerInfoRes = null;

    /**
     * An empty caseId means the case has not been created yet.
     */
    String caseId = "";

    //审批管理传递的值
    String taskDetailId = "";

    /**
     * caseClass and caseType start at "1". They are string-compared throughout, so any other
     * spelling of a value falls through every branch.
     */
    String caseClass = "1";

    //案件类型（1民事，2商事，3诉前，4专利，5非诉）
    String caseType = "1";

    /**
     * pageTitle is compared against literal labels (民事, 刑事, 刑事自诉, 刑事附带民事) to pick the party menus
     * and the case-reason screen, so changing a label's text changes behaviour.
     */
    String pageTitle = "民事";


    /**
     * Holds the last parsed reply between jsonAnalysis and callBack.
     */
    BaseResult baseResult = null;


    /**
     * When caseStage is empty, the civil check at save also requires an opposing party.
     */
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

    /**
     * fieldPos, postion and filePos hold the position of the file being deleted. They are read
     * when the delete response arrives.
     */
    int fieldPos = 0;


    /**
     * 联系人
     */
    List<AddCasePartyBean> caseContactList = new ArrayList<>();

    NewContactAdapter contactAdapter = null;


    String caseFromName = "";
//委托来源
    String caseFromId = "";

    //案件期限弹出层
    CaseCustomPicker caseCustomPicker = null;


    //业务团队数据
    CompanyTeamDataRes companyTeamRes = null;

    List<SysDictionaryBean> dataList = new ArrayList<>();

    List<String> teamList = new ArrayList<>();

    String teamId = "";
//团队Id
    String teamIdName = "";

    double allProportion = 0;

    //律师提成占比
    double allIncomeRatio = 0;

    //团队占比
    double sourceOrHandingRatio = 0;


    // 所有加入团队集合
    List<LawyerListBean> lawyerList = new ArrayList<>();


    LawyerListBean lawyerBean = null;

    CaseLawyerAdapter caseLawyerAdapter = null;


    //立案信息结构
    BaseResult result = null;


    //是否为移送案件
    boolean isMoveCase = false;


    //协议
    NewCaseAgreementAdapter agreementAdapter = null;


    /**
     * Each contract is validated on its own, and the toasts number contracts from 1.
     */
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

    /**
     * Stays null until built. The toggles rebuild it with setAddCaseReqData(-1) when it, or its
     * part for the current caseClass, is missing.
     */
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
//记录信息
    String fileTypeDefault = "";
 //合同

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

    /**
     * Key and value lists are parallel: the entry at index i of one matches the entry at index i
     * of the other.
     */
    List<String> busAccKeyList = new ArrayList<>();
//服务范围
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
//案件的律师列表

    CaseSystemCompilRes caseSystemCompilRes = null;


    String flowApprovalId = "";

    //审批制作
    String flowApprovalIdCompile = "";

    /**
     * Parsed with Double.parseDouble when a contract is added, with 3 used if it is empty. A
     * non-numeric status would throw NumberFormatException there.
     */
    String caseStatus = "3";

    /*案件授权   1：授权非智财代理人 2：委派智财代理人*/
    String grantType = "1";

    /*委派智财代理人id*/
    String grantContent = null;


    /**
     * Holds the result of the instalment check for the contract being checked.
     */
    boolean isInput = true;


    MyBroadcast myBroadcast = null;

    int fileFlag = 1;

    /**
     * Contract position handed to the file screens. It is copied into addFilePos when files are
     * added before the case has an id.
     */
    int postion = 0;

    int filePos = 0;

    /**
     * Sent to the editor as partyPos.
     */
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
 //当事人法律身份 (1-原告、申请人 2-被告、被申请人)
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
    int uploadFileFlag = 1;
//默认一直添加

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


    @Override
    protected void initView() {
        // Every @BindView field is null until this bind, and the tender branch below already
        // updates views through updatePersonUI.
        ButterKnife.bind(this);
        download = TUIKitConstants.getSavePath(this);
        from = getIntent().getStringExtra("from");
        fromFlag = getIntent().getIntExtra("fromFlag", 0);
        pageTitle = getIntent().getStringExtra("pageTitle");
        caseClass = getIntent().getStringExtra("caseClass");
        caseType = getIntent().getStringExtra("caseType");
        caseId = getIntent().getStringExtra("caseId");
        if (!StringUtil.isEmpty(from) && from.equals("tenderCreateCase")) {
            inviteTendersId = getIntent().getStringExtra("inviteTendersId");
            customerInviteUnit = (CustomerObj) getIntent().getSerializableExtra("customerInviteUnit");
            if (customerInviteUnit != null) {
                // A tender-created case always records the inviting unit as a company party with
                // identity "4".
                customerInviteUnit.setIdentity("4");
                customerInviteUnit.setCompany(true);
                if (StringUtil.isEmpty(customerInviteUnit.getCustomerId())) {
                    // The empty-string key keeps dicKeyAttorneyList index-aligned with
                    // dicValueAttorneyList and listCustomerAttorney, which each get one entry for
                    // this unit. Such a unit is marked setCreate(true) and its credit details are
                    // looked up by name.
                    dicKeyAttorneyList.add("");
                    customerInviteUnit.setCreate(true);
                    queryCreditDes(customerInviteUnit.getCustomerName());
                } else {
                    dicKeyAttorneyList.add(customerInviteUnit.getCustomerId());
                }
                dicValueAttorneyList.add(customerInviteUnit.getCustomerName());
                listCustomerAttorney.add(customerInviteUnit);
                updatePersonUI(4, dicKeyAttorneyList, dicValueAttorneyList, listCustomerAttorney);
            }

        }

        if (!StringUtil.isEmpty(from) && from.equals("cluelist")) {
            customerIds = getIntent().getStringExtra("customerId");
            crmCustomerId = getIntent().getStringExtra("crmCustomerId");
            //获取线索详情
            getCustomerDetail();
        }
        // myBroadcast is the only reference to this receiver instance, and LocalBroadcastManager
        // needs that same reference to unregister it.
        lbm = LocalBroadcastManager.getInstance(this);
        myBroadcast = new MyBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CLOSEADDCASEPAGE_NEW");
        intentFilter.addAction("FUNCTION_CREATE_CASE");
        lbm.registerReceiver(myBroadcast, intentFilter);
        getSYSConfig("0003", "65");
        // Cleared before adding so the list always holds exactly the two labels, suspect first and
        // victim second.
        identityTypeName.clear();
        identityTypeName.add("嫌疑人");
        identityTypeName.add("被害人");

        //初始化数据
        caseReasonOfHasVictimList = StringUtil.strToList(ConstantUtils.caseReasonOfHasVictimStr, ";");
        caseReasonOfNoVictimList = StringUtil.strToList(ConstantUtils.caseReasonOfNoVictimStr, ";");
        titleBar.setTitle(pageTitle, ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layoutBaseinfo.setVisibility(View.VISIBLE);
        layoutAdviserView.setVisibility(View.GONE);
        imgContactDelete.setVisibility(View.VISIBLE);
        if (!ConstantUtils.caseBussinessFlag) {
            layoutCaseBusinessType.setVisibility(View.GONE);
        }
        if (fromFlag == 2) {
            btnCaseSave.setVisibility(View.GONE);
            btnCaseCompile.setVisibility(View.GONE);
            btnSaveCase.setVisibility(View.VISIBLE);
            layoutAddCaseagree.setVisibility(View.VISIBLE);
            layoutHaveFile.setVisibility(View.GONE);
            layoutAddcasefile.setVisibility(View.GONE);

        } else {
            titleBar.setTitle("识别文件", ITitleBarLayout.POSITION.RIGHT);
            titleBar.setRightIcon(R.drawable.img_caseagree_uploadfile);
            titleBar.getRightGroup().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // uploadFileFlag tells the shared agreementFile() picker who asked: 1 is the
                    // title-bar recognise-file action, 2 is the case field view and 3 is the party
                    // field view.
                    uploadFileFlag = 1;
                    agreementFile();
                }
            });
        }
        // These defaults come before the caseClass branches, which only switch sections on or off
        // from here. For example, the party-type labels stay hidden unless a criminal title shows
        // them.
        imgCaseparty.setVisibility(View.VISIBLE);
        imgCasepartyRight.setVisibility(View.GONE);
        // Hidden by default and shown again for caseClass "1" and "2". For caseClass "3" it stays
        // hidden.
        layoutCaseAuthorityview.setVisibility(View.GONE);
        layoutCaseRemark.setVisibility(View.VISIBLE);
        tvPartyType.setVisibility(View.GONE);
        tvOppartyType.setVisibility(View.GONE);
        layoutAddCoercive.setVisibility(View.GONE);
        lvCoercive.setVisibility(View.GONE);
        typeList.clear();
        typeNameList.clear();
        if (WorkPromissionUtil.isWorkPromis(this, "62f7bf45-b311-11f0-b719-0242ac110002")) {
            //拥有权限的特殊角色可以标注案件为特殊案件
            tvSpecialCaseType.setVisibility(View.VISIBLE);
        }

        // caseClass must be supplied in the intent because it is dereferenced directly. "1" is
        // litigation, "2" is non-litigation and "3" is adviser. Any other value keeps the defaults
        // set above.
        if (caseClass.equals("1")) {
            layoutCasepartyView.setVisibility(View.VISIBLE);
            layoutCaseotherView.setVisibility(View.VISIBLE);
            layoutCaseAuthorityview.setVisibility(View.VISIBLE);
            layoutCaseReason.setVisibility(View.VISIBLE);
            layoutCaseReasonAndName.setVisibility(View.VISIBLE);
            tvCaseTypeGroup.setHint(ConstantUtils.caseTypeGroupMustInput ? getString(R.string.tv_must_choosecaseinfo) : getString(R.string.tv_choosecaseinfo));
            tvCaseTypeReason.setHint(ConstantUtils.caseTypeReasonMustInput ? getString(R.string.tv_must_choosecaseinfo) : getString(R.string.tv_choosecaseinfo));
            layoutCaseTypeGroup.setVisibility(!ConstantUtils.caseTypeGroupIsHidden ? View.VISIBLE : View.GONE);
            // expensesStr is parsed as a JSON array of SysInfoBean before expensesSet() uses it.
            expensesList = new Gson().fromJson(ConstantUtils.expensesStr, new TypeToken<List<SysInfoBean>>() {
            }.getType());
            expensesSet();
            // The special-case-type section needs both an existing caseId and the permission. A
            // new case never shows it.
            if (!StringUtil.isEmpty(caseId) && WorkPromissionUtil.isWorkPromis(this, "7708a28c-616b-11f0-ba3b-0242ac110002")) {
                layoutSpecialCaseType.setVisibility(View.VISIBLE);
                getSpecialCaseType();
            }
            // legalIdentity "1" puts the client on the suspect side. Any other value, including
            // empty, puts the client on the victim side, and criminalCase receives 1 or 2 to
            // match.
            if (!StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事")) {
                tvPartyType.setVisibility(View.VISIBLE);
                tvOppartyType.setVisibility(View.VISIBLE);
                layoutCaseSpecifiedMethod.setVisibility(ConstantUtils.caseBussinessFlag ? View.VISIBLE : View.GONE);
                if (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1")) {
                    tvPartyType.setText("嫌疑人");
                    tvOppartyType.setText("被害人");
                    criminalCase(1);
                } else {
                    tvPartyType.setText("被害人");
                    tvOppartyType.setText("嫌疑人");
                    criminalCase(2);
                }
                layoutAddCoercive.setVisibility(View.VISIBLE);
                lvCoercive.setVisibility(View.VISIBLE);
                tvCaseReasondes.setText("罪名");
                tvCaseReason.setHint(getString(R.string.tv_must_choosecaseinfo));
                tvCaseopparty.setHint("");
                layoutCaseotherView.setVisibility(View.GONE);
                //强制措施
                casePhaseMeasuresAdapter = new CasePhaseMeasuresAdapter(this, 2, casePhaseMeasuresList);
                lvCoercive.setAdapter(casePhaseMeasuresAdapter);
                casePhaseMeasuresAdapter.setOnItemDeleteListener(new CasePhaseMeasuresAdapter.OnItemClickListener() {
                    @Override
                    public void onDelete(int pos, CasePhaseMeasuresBean bean) {
                        new TUIKitDialog(CreateCaseActivity.this).builder().setCancelable(true).setCancelOutside(true).setTitle("您确定要删除么？").setDialogWidth(0.75f)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // pos was captured when the delete icon was tapped. It
                                        // must still index the same measure when the user
                                        // confirms.
                                        casePhaseMeasuresList.remove(pos);
                                        // The layout is hidden first and shown again only if
                                        // measures remain, so an emptied list leaves the section
                                        // hidden.
                                        layoutCoercive.setVisibility(View.GONE);
                                        // The adapter is shown at most the first two measures. For
                                        // example, 5 left shows items 0 and 1 with the "more"
                                        // link. subList returns a view backed by
                                        // casePhaseMeasuresList rather than a copy, so any later
                                        // add or remove on the list must be followed by another
                                        // setDataList call before the adapter reads it.
                                        casePhaseMeasuresAdapter.setDataList(casePhaseMeasuresList.size() > 1 ? casePhaseMeasuresList.subList(0, 2) : casePhaseMeasuresList);
                                        if (!StringUtil.isEmpty(casePhaseMeasuresList)) {
                                            layoutCoercive.setVisibility(View.VISIBLE);
                                            tvMoreCoercive.setVisibility(casePhaseMeasuresList.size() > 1 ? View.VISIBLE : View.GONE);
                                        }
                                    }
                                }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                    }

                    @Override
                    public void onItem(int pos, CasePhaseMeasuresBean bean) {
                        // The position is sent so the edited measure can come back (request 10002)
                        // and replace the same entry. The casts require phaseIdList and
                        // phaseNameList to be ArrayList instances.
                        startActivityForResult(new Intent(CreateCaseActivity.this, CaseCoerciveActivity.class)
                                .putExtra("pageFrom", "update")
                                .putExtra("casePhaseMeasuresBean", bean)
                                .putExtra("position", pos)
                                .putStringArrayListExtra("phaseIdList", (ArrayList<String>) phaseIdList)
                                .putStringArrayListExtra("phaseNameList", (ArrayList<String>) phaseNameList), 10002);
                    }
                });

            } else if (!StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事自诉")) {
                tvPartyType.setVisibility(View.VISIBLE);
                tvOppartyType.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1")) {
                    tvPartyType.setText("嫌疑人");
                    tvOppartyType.setText("被害人");
                } else {
                    tvPartyType.setText("被害人");
                    tvOppartyType.setText("嫌疑人");
                }
                tvCaseReasondes.setText("罪名");
                tvCaseReason.setHint(getString(R.string.tv_must_choosecaseinfo));
                // The opposite party is optional once caseStage is set and required while it is
                // empty.
                tvCaseopparty.setHint(!StringUtil.isEmpty(caseStage) ? getString(R.string.tv_not_addcaseinfo) : getString(R.string.tv_mustinput_addcaseinfo));
            } else if (!StringUtil.isEmpty(pageTitle) && (pageTitle.equals("刑事附带民事")
                    || (!pageTitle.equals("刑事")))) {
                tvCasepartyDes.setText("当事人");
                tvCaseoppartyDes.setText("对方当事人");
                tvCaseReasondes.setText("案由");
                tvCaseReason.setHint(getString(R.string.tv_must_choosecaseinfo));
                tvCaseopparty.setHint(!StringUtil.isEmpty(caseStage) ? getString(R.string.tv_not_addcaseinfo) : getString(R.string.tv_mustinput_addcaseinfo));
            }
            layoutCaseName.setVisibility(View.VISIBLE);
            getJournalTypeList(0, "0001");
        } else if (caseClass.equals("2")) {//非诉
            tvCaseoppartyDes.setText("利益相对方");
            // Whether the opposite party is required here depends only on oppartyMustInputFlag.
            tvCaseopparty.setHint(ConstantUtils.oppartyMustInputFlag ? getString(R.string.tv_mustinput_addcaseinfo) : getString(R.string.tv_not_addcaseinfo));
            //非诉讼类型下则隐藏“当事人信息”、“对方当事人信息”、“其他分组”
            layoutCasepartyView.setVisibility(View.GONE);
            layoutCaseotherView.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(caseId) && WorkPromissionUtil.isWorkPromis(this, "7708a28c-616b-11f0-ba3b-0242ac110002")) {
                layoutSpecialCaseType.setVisibility(View.VISIBLE);
                getSpecialCaseType();
            }
            layoutCaseStageView.setVisibility(View.GONE);
            layoutCaseInfo.setVisibility(View.VISIBLE);
            layoutCaseReasonAndName.setVisibility(View.VISIBLE);
            lineCaseBusinessType.setVisibility(View.GONE);
            layoutCaseName.setVisibility(View.VISIBLE);
            layoutCasefileEvidence.setVisibility(View.GONE);
            layoutCaseAuthorityview.setVisibility(View.VISIBLE);
            layoutCaseEntrust.setVisibility(View.VISIBLE);
            if (ConstantUtils.caseEntrustResultFlag) {
                tvCaseEntrust.setHint(getString(R.string.tv_mustinput_write));
            }
            setMainUI(caseType, pageTitle);
            tvRelevanceCompanyTitle.setText("关联当事人");
            tvRelevanceCompany.setHint(getString(R.string.tv_not_addcaseinfo));
            layoutRelevanceCompanyView.setVisibility(View.VISIBLE);
            getJournalTypeList(0, "0022");
            tvCaseOrigindes.setText("案源人");
        } else if (caseClass.equals("3")) {
            layoutBaseinfo.setVisibility(View.GONE);
            layoutAdviserView.setVisibility(View.VISIBLE);
            tvCaseOrigindes.setText("客源人");
            tvCaseOrigin.setHint(getString(R.string.tv_must_choosecaseinfo));
            layoutPartyOppartyOther.setVisibility(View.GONE);
            layoutCasefileEvidence.setVisibility(View.GONE);
            layoutCaseStageView.setVisibility(View.GONE);
        }
        // This runs after the branches, so when caseFromMustInputFlag is on it overrides the
        // origin hint for every case class.
        if (ConstantUtils.caseFromMustInputFlag) {
            tvCaseOrigin.setHint(getString(R.string.tv_must_choosecaseinfo));
        }
        // The adapters must exist before the listener setters below, which dereference them.
        casePhaseAdapter = new NewCasePhaseAdapter(this, 2, casePhaseList);
        lvCasetage.setAdapter(casePhaseAdapter);
        contactAdapter = new NewContactAdapter(this, 0, caseContactList);
        lvCaseContact.setAdapter(contactAdapter);
        caseLawyerAdapter = new CaseLawyerAdapter(this, 0, lawyerList, "createCase", true);
        lvCaseLawyer.setAdapter(caseLawyerAdapter);
        agreementAdapter = new NewCaseAgreementAdapter(this, 0, agreementList);
        lvCaseAgree.setAdapter(agreementAdapter);
        fileListAdapter = new FileListAdapter(this, 0, caseFileList, "001");
        lvCasefile.setAdapter(fileListAdapter);
        // Reset to true on each run. Holding the permission key turns editing off.
        isCanUpate = true;
        if (WorkPromissionUtil.isWorkPromis(this, "cb32a2f4-6749-11ee-9e14-0242ac110002")) {
            isCanUpate = false;
        }
        if (WorkPromissionUtil.isWorkPromis(this, "f6a64bd6-2010-11f0-a6a0-0242ac110002")) {
            layoutPublicCase.setVisibility(View.VISIBLE);
        }
        if (H5Util.isIsMultiRegion()) {
            layoutCooperateCase.setVisibility(View.VISIBLE);
        }
        if (StringUtil.isEmpty(caseId)) {
            // A new case defaults to the first team in H5Util's team list. With no teams it falls
            // back to the company id and name, which are also shown at 451.
            teamId = !StringUtil.isEmpty(H5Util.getTeamList()) ? H5Util.getTeamList().get(0).getTeamId() : H5Util.getCompanyId();
            teamIdName = !StringUtil.isEmpty(H5Util.getTeamList()) ? H5Util.getTeamList().get(0).getTeamName() : H5Util.getCompanyName();
            if (!StringUtil.isEmpty(caseClass) && (caseClass.equals("1") || caseClass.equals("2"))) {
                layoutSensitiveType.setVisibility(View.VISIBLE);
                layoutForeignCase.setVisibility(View.VISIBLE);
            }
            //获取编号规则
            checkSysNoRule(caseClass, caseType, 1);
            // This guarantees addCaseReq exists before getSystemCaseCompile runs. The field-view
            // callbacks below use the same null check.
            if (addCaseReq == null) {
                setAddCaseReqData(-1);
            }
            getSystemCaseCompile("");
            if (!H5Util.isDivideFlag()) {
                // The current user joins as case head (identity "12") only when fee collection is
                // on, team flag is "2", the permission is held and no lawyer is listed yet.
                // Otherwise the user is added as 主办律师 with identity "1". Both additions are
                // skipped when divide is on.
                if (ConstantUtils.caseCollectFee && !StringUtil.isEmpty(H5Util.getTeamFlag()) && H5Util.getTeamFlag().equals("2") && WorkPromissionUtil.isWorkPromis(CreateCaseActivity.this, "853be7b1-0f79-11ef-9343-0242ac110002") && StringUtil.isEmpty(lawyerList)) {
                    lawyerList.add(new LawyerListBean(H5Util.getCurUserId(), H5Util.getCurUserNick(),
                            H5Util.getCurUserImg(), H5Util.getmCurUserPhone(), "12", "案件负责人", "案件负责人", "参与中"));
                    caseLawyerAdapter.setData(lawyerList);
                } else {
                    lawyerList.add(new LawyerListBean(H5Util.getCurUserId(), H5Util.getCurUserNick(),
                            H5Util.getCurUserImg(), H5Util.getmCurUserPhone(), "1", "主办律师",
                            "主办律师", "参与中"));
                    caseLawyerAdapter.setData(lawyerList);
                }
            }
        }
        layoutCaseAssign.setVisibility(View.GONE);
        Log.i("tljAssignCase", H5Util.getTeamFlag() + "===" + H5Util.isDivideFlag() + "----" + H5Util.isDivideCaseFlag() + "----" + H5Util.isHasAssignTeam());
        // getTeamFlag() is dereferenced, so it must not be null. Team flag "2" with divide on
        // shows the assign button only for a new case. An edited case in that mode matches none of
        // the branches and keeps the assign layout hidden.
        if (StringUtil.isEmpty(caseId)&&H5Util.getTeamFlag().equals("2") && H5Util.isDivideFlag()) {
            btnAssignCase.setVisibility(View.VISIBLE);
        } else if (!H5Util.isDivideFlag() && H5Util.getTeamFlag().equals("2")) {//律所模式下不启用分案则可以直接录入律师和律师权限
            btnAssignCase.setVisibility(View.GONE);
            layoutCaseAssign.setVisibility(View.VISIBLE);
            tvAssignCompany.setText(teamIdName);
            layoutCaseAssignAddview.setVisibility(View.VISIBLE);
            layoutCaseLawyer.setVisibility(View.VISIBLE);
            caseLawyerCanDo(1);
        } else if (H5Util.getTeamFlag().equals("1")) {
            btnAssignCase.setVisibility(View.GONE);
            btnCaseCompile.setVisibility(View.GONE);
            caseLawyerCanDo(0);
        }
        tvCollectTime.setText(DateUtil.getData());
        fileListAdapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
            @Override
            public void onSelectFileType(View viewrightImg, int position, String level, String folderId) {

            }

            @Override
            public void onLongClick(int postion, String fileId, String fileName, String filePath,
                                    String stringLevel, String folderId, String belongerName, String belongerIdName,
                                    boolean isCanUpate, String agentLawyer, String moveFlag) {

            }

            @Override
            public void doMoreListener(int postion, FileListBean fileBean) {
                // fileFlag marks which list the pending file action belongs to: 1 is the case file
                // list, 2 is an agreement attachment, 3 is the case field view and 4 is the party
                // field view. postion and filePos are shared fields, so each entry point sets them
                // before calling fileMoreDo or deleteLawWorkFile.
                fileFlag = 1;
                CreateCaseActivity.this.postion = postion;
                fileMoreDo(2, fileBean);
            }
        });
        contactAdapter.setOnBtnListener(new NewContactAdapter.OnBtnListener() {
            @Override
            public void onDelectListener(View v, int position, String identity1) {
                // Contact edits and deletes, and most agreement actions, are gated by
                // canUpdateOrShow(1).
                if (!canUpdateOrShow(1)) {
                    return;
                }
                caseContactList.remove(position);
                contactAdapter.setData(caseContactList);
                // Once the last contact is removed, the hint goes back to the add prompt.
                if (StringUtil.isEmpty(caseContactList)) {
                    tvCaseContact.setHint(getString(R.string.tv_addcaseinfo));
                }
            }

            @Override
            public void onSeeDesListener(int position, AddCasePartyBean partyBean) {
                if (!canUpdateOrShow(1)) {
                    return;
                }
                startActivityForResult(new Intent(CreateCaseActivity.this, AddContactActivity.class)
                        .putExtra("pageFrom", "updateContact")
                        .putExtra("caseId", caseId)
                        .putExtra("postion", position)
                        .putExtra("casePartyBean", partyBean), 1114);
            }
        });
        caseLawyerAdapter.setOnSelectChangeListener(new CaseLawyerAdapter.OnSelectChangeListener() {
            @Override
            public void OnSelect(View v, int pos, LawyerListBean bean, int flag) {
                lawyerPos = pos;

                // caseStatus is compared as a double. 13, 15 and anything above 15 lock the lawyer
                // list, so this callback returns silently. For example, "14" passes and "16" is
                // blocked. A non-numeric caseStatus makes parseDouble throw.
                if (!StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 13 || Double.parseDouble(caseStatus) == 15 || Double.parseDouble(caseStatus) > 15)) {
                    return;
                }
                // Flag 2 (move) skips this check. Every other action needs the second permission
                // key granted and the first one absent, the same pair checked in OnSelectItem and,
                // inverted, in onDelectListener.
                if (flag != 2 && (WorkPromissionUtil.isWorkPromis(CreateCaseActivity.this, "7416cc17-b11a-11ef-8764-00163e1e91fe") || !WorkPromissionUtil.isWorkPromis(CreateCaseActivity.this, "1cdb79bf-92c0-11f0-b719-0242ac110002"))) {
                    ToastUtil.toastLongMessage("您没有权限操作此项！");
                    return;
                }
                isMoveCase = flag == 2;
                if (flag == 3) {
                    // Blocks removal when the fee-collection flag is on and the case would be left
                    // without a case head (identity key "12"). Because && binds tighter than ||,
                    // the last test reads "exactly one head AND this lawyer is that head". For
                    // example, two heads lets either be removed, but one head blocks only that
                    // lawyer.
                    if (ConstantUtils.caseCollectFee && (StringUtil.isEmpty(lawyerList) || haveCaseHeadCount() == 0 || haveCaseHeadCount() == 1
                            && !StringUtil.isEmpty(bean.getIdentityKeys()) && bean.getIdentityKeys().contains("12"))) {
                        ToastUtil.toastLongMessage("该案件需要设置一个案件负责人！");
                        return;
                    }
                    // With billBusinessIncomeSetFlag on, a lawyer who still carries a non-zero
                    // case-source or case-handling ratio cannot be removed here. The ratios have
                    // to be cleared through lawyer editing first.
                    if (ConstantUtils.billBusinessIncomeSetFlag &&
                            ((!StringUtil.isEmpty(bean.getCaseSourceRatio()) && StringUtil.safeParseDouble(bean.getCaseSourceRatio()) != 0) ||
                                    (!StringUtil.isEmpty(bean.getCaseHandingRatio()) && StringUtil.safeParseDouble(bean.getCaseHandingRatio()) != 0))) {
                        ToastUtil.toastLongMessage("案源比例和办案比例相加必须等于50%，请先\"编辑律师\"");
                        return;
                    }
                    // Only with lawyerUpdateFlag on and caseStatus strictly between 10 and 15 (11
                    // to 14), and only when the lawyer has an income ratio, a proportion or an
                    // amount above zero, does removal go through OnlyCompileActivity (request
                    // 1004). Every other case moves the lawyer out directly.
                    if (ConstantUtils.lawyerUpdateFlag && !StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) > 10 && Double.parseDouble(caseStatus) < 15) && (!StringUtil.isEmpty(bean.getIncomeRatio()) || !StringUtil.isEmpty(bean.getProportion()) || (!StringUtil.isEmpty(bean.getAmount())) && Double.parseDouble(bean.getAmount()) > 0)) {
                        startActivityForResult(new Intent(CreateCaseActivity.this, OnlyCompileActivity.class).putExtra("pageFrom", "lawyerLogout")
                                .putExtra("caseId", caseId)
                                .putExtra("caseClass", caseClass)
                                .putExtra("caseType", caseType)
                                .putExtra("caseStatus", caseStatus)
                                .putExtra("assignTeam", teamId), 1004);
                    } else {
                        caseMove(lawyerList.get(lawyerPos), 2, null);
                    }

                } else {
                    // Flag 2 opens the join screen in "caseMove" mode and any other flag opens it
                    // in "caseJoin" mode, both with request 136. The cast requires lawyerList to
                    // be a serializable list implementation.
                    startActivityForResult(new Intent(CreateCaseActivity.this, LawyerJoinCaseActivity.class)
                            .putExtra("pageFrom", flag == 2 ? "caseMove" : "caseJoin").putExtra("caseId", caseId)
                            .putExtra("choosePos", lawyerPos).putExtra("allProportion", allProportion)
                            .putExtra("allIncomeRatio", allIncomeRatio)
                            .putExtra("lawyerList", (Serializable) lawyerList)
                            .putExtra("lawyerBean", lawyerList.get(pos)), 136);
                }
            }

            @Override
            public void OnSelectItem(View v, int pos, LawyerListBean bean) {
                if (!StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 13 || Double.parseDouble(caseStatus) == 15 || Double.parseDouble(caseStatus) > 15)) {
                    return;
                }
                // The row-edit path is also locked for statuses 11 to 14 when lawyerUpdateFlag is
                // on. The removal path above instead redirects those statuses.
                if (ConstantUtils.lawyerUpdateFlag && (!StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) > 10 && Double.parseDouble(caseStatus) < 15))) {
                    return;
                }
                if (WorkPromissionUtil.isWorkPromis(CreateCaseActivity.this, "7416cc17-b11a-11ef-8764-00163e1e91fe") || !WorkPromissionUtil.isWorkPromis(CreateCaseActivity.this, "1cdb79bf-92c0-11f0-b719-0242ac110002")) {
                    ToastUtil.toastLongMessage("您没有权限操作此项！");
                    return;
                }

                // Only lawyers whose getAsyncFlag() is false open the edit screen (request 137).
                // Tapping the others does nothing.
                if (!lawyerList.get(pos).getAsyncFlag()) {
                    startActivityForResult(new Intent(CreateCaseActivity.this, LawyerJoinCaseActivity.class).
                            putExtra("pageFrom", "lawyerUpdate").putExtra("caseId", caseId)
                            .putExtra("choosePos", pos).putExtra("allProportion", allProportion)
                            .putExtra("allIncomeRatio", allIncomeRatio)
                            .putExtra("lawyerList", (Serializable) lawyerList)
                            .putExtra("lawyerBean", lawyerList.get(pos)), 137);
                }
            }

            @Override
            public void onDelectListener(View v, int pos, LawyerListBean lawyerBean) {
                if (!StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 13 || Double.parseDouble(caseStatus) == 15 || Double.parseDouble(caseStatus) > 15)) {
                    return;
                }
                // Deleting is allowed under the inverse of the permission rule in OnSelect. The
                // group-chat action stays visible only while more than one lawyer remains, and the
                // add view is hidden once the list is empty.
                if (!WorkPromissionUtil.isWorkPromis(CreateCaseActivity.this, "7416cc17-b11a-11ef-8764-00163e1e91fe") && WorkPromissionUtil.isWorkPromis(CreateCaseActivity.this, "1cdb79bf-92c0-11f0-b719-0242ac110002")) {
                    lawyerList.remove(pos);
                    caseLawyerAdapter.setData(lawyerList);
                    tvCreateMsggroup.setVisibility(View.GONE);
                    if (StringUtil.isEmpty(lawyerList)) {
                        layoutCaseAssignAddview.setVisibility(View.GONE);
                    } else {
                        if (lawyerList.size() > 1) {
                            tvCreateMsggroup.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ToastUtil.toastLongMessage("您没有权限操作此项！");
                }

            }
        });
        agreementAdapter.setCaseAgreeSetListener(new NewCaseAgreementAdapter.CaseAgreeSetListener() {
            @Override
            public void deleteAgree(int position, AddCaseContractBean agreeBean) {
                if (!canUpdateOrShow(1)) {
                    return;
                }
                // An agreement row is removed only when caseStatus is above 10. An empty status or
                // one of 10 or less leaves the list unchanged. Adapter refreshes fall back to
                // status 3 when caseStatus is empty.
                if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) > 10) {
                    agreementList.remove(position);
                    agreementAdapter.setData(agreementList, caseClass, caseType, (!StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3));
                }

            }

            @Override
            public void OnChargeTypeListener(int position, AddCaseContractBean agreeBean) {
                if (!canUpdateOrShow(1)) {
                    return;
                }
                startActivityForResult(new Intent(CreateCaseActivity.this, CaseAgreeFeeTypeActivity.class)
                        .putExtra("postion", position).putExtra("isLawHelp", isLawHelp).putExtra("contractBean", agreementList.get(position))
                        .putExtra("caseClass", caseClass).putExtra("caseType", caseType), 1200);
            }

            @Override
            public void OnContractStartTimeListener(int position, AddCaseContractBean agreeBean) {
                if (!canUpdateOrShow(1)) {
                    return;
                }
                // Each contract time field has its own picker code: 6 is start, 7 is end and 8 is
                // the contract time. Phase pickers use 12 and 13.
                initTimerPicker(6, 2, position, false, null);
                mTimerPicker.show(DateUtil.getDataTime());
            }


            @Override
            public void OnContractEndTimeListener(int position, AddCaseContractBean agreeBean) {
                if (!canUpdateOrShow(1)) {
                    return;
                }
                initTimerPicker(7, 2, position, false, null);
                mTimerPicker.show(DateUtil.getDataTime());
            }

            @Override
            public void OnContractTimeListener(int position, AddCaseContractBean agreeBean) {
                if (!canUpdateOrShow(1)) {
                    return;
                }
                initTimerPicker(8, 2, position, false, null);
                mTimerPicker.show(DateUtil.getDataTime());
            }

            @Override
            public void onLoadFileClick(int pos, AddCaseContractBean agreeBean) {
                if (!canUpdateOrShow(1)) {
                    return;
                }
                // The agreement index and contractId are remembered while the upload panel is
                // shown for that agreement.
                agreePos = pos;
                contractId = agreeBean.getContractId();
                layoutAgreementFile.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCaseAgreeOtherClick(int position, int type, AddCaseContractBean agreeBean) {
                switch (type) {
                    case 1://修改
                        startActivityForResult(new Intent(CreateCaseActivity.this, CaseAgreeModifyActivity.class)
                                .putExtra("caseContractPos", position).putExtra("caseId", caseId)
                                .putExtra("caseClass", caseClass).putExtra("caseType", caseType)
                                .putExtra("bizId", agreeBean.getContractId())
                                .putExtra("updateContractFileList", (Serializable) updateContractFileList)
                                .putExtra("supplementFileList", (Serializable) supplementFileList)
                                .putStringArrayListExtra("abolishFileIdList", (ArrayList<String>) abolishFileIdList), 3001);
                        break;
                }
            }

            @Override
            public void onCaseChargeTextClick(int pos, AddCaseContractBean agreeBean) {
                if (!canUpdateOrShow(1)) {
                    return;
                }
                agreePos = pos;
                // The charge remark input is limited to 2000 characters. The phase fields below
                // are limited to 100, under codes 1201 to 1206.
                setInput(1311, agreeBean != null && !StringUtil.isEmpty(agreeBean.getChargeRemark())
                        ? agreeBean.getChargeRemark() : "", "收费说明", 2000);
            }

            @Override
            public void onCaseChargeAutoClick(int pos, AddCaseContractBean agreeBean) {
                if (!canUpdateOrShow(1)) {
                    return;
                }
                // Codes 5 and 6 separate the charge-remark and risk-remark voice input behind the
                // same microphone prompt. postion tells the handler which agreement gets the text.
                postion = pos;
                setPermissDialog(5, "使用该功能，需要您打开麦克风权限，完成语音录入转文字");
            }

            @Override
            public void onCaseRiskRemarkAutoClick(int pos, AddCaseContractBean agreeBean) {
                if (!canUpdateOrShow(1)) {
                    return;
                }
                postion = pos;
                setPermissDialog(6, "使用该功能，需要您打开麦克风权限，完成语音录入转文字");
            }

            @Override
            public void doFileMore(int position, AddCaseContractBean agreeBean, int filePosition, FileListBean fileBean) {
                if (!canUpdateOrShow(1)) {
                    return;
                }
                // postion holds the agreement index and filePos holds the file's index inside that
                // agreement.
                postion = position;
                CreateCaseActivity.this.filePos = filePosition;
                fileFlag = 2;
                //新增协议-查看附件
                fileMoreDo(1, fileBean);
            }
        });
        casePhaseAdapter.setCasePhaseListener(new NewCasePhaseAdapter.CasePhaseListener() {

            @Override
            public void authority(int pos, CasePhaseBean bean) {
                startActivityForResult(new Intent(CreateCaseActivity.this, CaseAuthorityActivity.class).putExtra("postion", pos)
                        .putExtra("pageFrom", "createCase")
                        .putExtra("caseClass", caseClass)
                        .putExtra("caseType", caseType)
                        .putExtra("isSpecial", bean.getGrantType())
                        .putExtra("content", bean.getGrantContent())
                        .putExtra("isSpecial", grantType.equals("2")), 1109);
            }

            @Override
            public void createTask(int pos, int flag, CasePhaseBean bean) {

            }

            @Override
            public void createTime(int pos, CasePhaseBean bean) {
                initTimerPicker(12, 2, pos, false, null);
                mTimerPicker.show(DateUtil.getDataTime());
            }

            @Override
            public void openstatementTime(int pos, CasePhaseBean bean) {
                initTimerPicker(13, 2, pos, false, null);
                mTimerPicker.show(DateUtil.getDataTime());
            }


            @Override
            public void setSummons(int pos, CasePhaseBean bean) {

            }

            @Override
            public void onCaseStagePage(int pos, CasePhaseBean bean, int typePage) {
                startActivityForResult(new Intent(CreateCaseActivity.this, CaseStageActivity.class)
                        .putExtra("caseClass", caseClass).putExtra("caseType", caseType).putExtra("caseStatus", caseStatus)
                        .putExtra("caseTypeValue", pageTitle)
                        .putExtra("casePhaseList", (Serializable) casePhaseList)
                        .putStringArrayListExtra("principalList", (ArrayList<String>) dicValueAttorneyList)
                        .putExtra("casePhaseMeasuresList", (Serializable) casePhaseMeasuresList)
                        .putExtra("isSystemCase", isSystemCase), 1108);
            }

            @Override
            public void onCaseStage(int pos, CasePhaseBean bean, int flag) {
                // This only flips the tapped phase's chosen flag. Other phases keep theirs.
                casePhaseList.get(pos).setChoose(!bean.isChoose());
                // This call, and the other phase refreshes below, parse caseStatus without the
                // fallback of 3 used for agreements, so they need a numeric status.
                casePhaseAdapter.setData(casePhaseList, (Double.parseDouble(caseStatus)));
            }

            @Override
            public void onSetStatusClick(int pos, CasePhaseBean bean, int flag) {
                // At most one phase holds status "1". Tapping the current one clears it to "0".
                // Tapping any other sets it and resets all the rest, like a radio group that can
                // also be deselected.
                if (!StringUtil.isEmpty(bean.getStatus()) && bean.getStatus().equals("1")) {
                    casePhaseList.get(pos).setStatus("0");
                } else {
                    for (int i = 0; i < casePhaseList.size(); i++) {
                        if (pos == i) {
                            casePhaseList.get(pos).setStatus("1");
                        } else {
                            casePhaseList.get(i).setStatus("0");
                        }
                    }
                }
                casePhaseAdapter.setData(casePhaseList, (Double.parseDouble(caseStatus)));
            }

            @Override
            public void onSetLawSuitGradeClick(int pos, CasePhaseBean bean) {
                getAgentPoint(bean.getCasePhaseNoName(), pos, 2);

            }

            @Override
            public void onInputClick(int pos, int flag) {
                switch (flag) {
                    case 1://受理机构
                        setInput(1201, casePhaseList.get(pos).getAcceptCourt(), "受理机构", 100);
                        break;
                    case 2://法院案号
                        setInput(1202, casePhaseList.get(pos).getCourtNo(), "法院案号", 100);
                        break;
                    case 3://法官
                        setInput(1203, casePhaseList.get(pos).getJudgeName(), "法官", 100);
                        break;
                    case 4://法官电话
                        setInput(1204, casePhaseList.get(pos).getJudgePhoneNo(), "法官电话", 100);
                        break;
                    case 5://书记员
                        setInput(1205, casePhaseList.get(pos).getClerkName(), "书记员", 100);
                        break;
                    case 6://书记员电话
                        setInput(1206, casePhaseList.get(pos).getClerkPhoneNo(), "书记员电话", 100);
                        break;
                }
            }

            @Override
            public void onDeleteClick(int pos, CasePhaseBean bean) {
                casePhaseList.remove(pos);
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
                caseStageStr = null;
                // caseStageStr is rebuilt from the remaining phases in list order. For example,
                // names A and B give "A,B". An empty list leaves it null, so the stage text is
                // cleared.
                if (!StringUtil.isEmpty(casePhaseList)) {
                    for (int i = 0; i < casePhaseList.size(); i++) {
                        if (i == 0) {
                            caseStageStr = casePhaseList.get(i).getCasePhaseNoName();
                        } else {
                            caseStageStr += "," + casePhaseList.get(i).getCasePhaseNoName();
                        }
                    }
                }
                tvCaseStage.setText(caseStageStr);
            }

            @Override
            public void onMoreDoClick(int pos, int flag, CasePhaseBean bean) {
                startActivityForResult(new Intent(CreateCaseActivity.this, CaseStageActivity.class)
                        .putExtra("caseClass", caseClass).putExtra("caseType", caseType).putExtra("caseStatus", caseStatus)
                        .putExtra("caseTypeValue", pageTitle)
                        .putExtra("casePhaseList", (Serializable) casePhaseList)
                        .putStringArrayListExtra("principalList", (ArrayList<String>) dicValueAttorneyList)
                        .putExtra("casePhaseMeasuresList", (Serializable) casePhaseMeasuresList)
                        .putExtra("isSystemCase", isSystemCase), 1108);
            }

        });
        SaveSysLogUtils.saveUsedLog("案件管理", "新建/编辑案件", "新建/编辑页面打开后(案件计入编辑状态)");
        if (!StringUtil.isEmpty(caseId)) {
            getCaseDes();
            if (caseClass.equals("2")) {
                // For non-litigation edits, type "6" loads the 0085 options and retitles the
                // description heading, and type "1" loads 0025.
                if (caseType.equals("6")) {
                    getSysType(1, "0085", 0);
                    tvCaseDestitle.setText("案件情况说明");
                } else if (caseType.equals("1")) {
                    getSysType(8, "0025", 0);
                } else if (caseType.equals("1")) {
                    getSysType(8, "0123", 0);
                }
            }
        } else {
            getCaseField();
            // A new case starts with one blank agreement row built by AddCaseContractBean(true).
            agreementList.add(new AddCaseContractBean(true));
            agreementAdapter.setData(agreementList, caseClass, caseType, (!StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3));
        }
        // The real-name section shows only while canUpdateOrShow(0) allows it.
        if (!canUpdateOrShow(0)) {
            layoutRealName.setVisibility(View.GONE);
        }

        //案件信息列表
        fieldView.setDataList(bottomCaseFieldList, 1);
        fieldView.setOnFieldDoListener(new FieldView.OnFieldDoListener() {
            @Override
            public void fieldViewListener(int pos, CaseFieldBean bean, int flag) {
                fileFlag = 3;
                fieldPos = pos;
                switch (flag) {
                    case 1:
                        uploadFileFlag = 2;
                        agreementFile();
                }
            }

            @Override
            public void fieldChildViewListener(int pos, int childPos, CaseFieldBean bean, FileListBean fileBean, int doWhat) {
                fileFlag = 3;
                fieldPos = pos;
                // In the field views, postion is set to the field index, not to an agreement
                // index.
                postion = pos;
                filePos = childPos;
                switch (doWhat) {
                    case 1:
                        deleteLawWorkFile(3, fileBean.getFileId());
                        break;

                }
            }

            @Override
            public void fieldViewOtherListener(int pos, CaseFieldBean bean, int flag) {
                fileFlag = 3;
                // The request is either created or has its field list refreshed from the views, so
                // the compile check sees current field values.
                if (addCaseReq == null) {
                    setAddCaseReqData(-1);
                } else {
                    getCaseFieldList();
                    addCaseReq.setFieldList(caseFieldList);
                }
                getSystemCaseCompile(caseId);
            }

            @Override
            public void fieldViewDoListener(int pos, CaseFieldBean bean) {
                fileFlag = 3;
            }

        });
        //当事人列表
        fieldViewParty.setDataList(topCaseFieldList, 1);
        fieldViewParty.setOnFieldDoListener(new FieldView.OnFieldDoListener() {
            @Override
            public void fieldViewListener(int pos, CaseFieldBean bean, int flag) {
                fileFlag = 4;
                fieldPos = pos;
                switch (flag) {
                    case 1:
                        uploadFileFlag = 3;
                        agreementFile();
                }
            }

            @Override
            public void fieldChildViewListener(int pos, int childPos, CaseFieldBean bean, FileListBean fileBean, int doWhat) {
                fileFlag = 4;
                fieldPos = pos;
                postion = pos;
                filePos = childPos;
                switch (doWhat) {
                    case 1:
                        deleteLawWorkFile(4, fileBean.getFileId());
                        break;
                }
            }

            @Override
            public void fieldViewOtherListener(int pos, CaseFieldBean bean, int flag) {
                fileFlag = 4;
                if (addCaseReq == null) {
                    setAddCaseReqData(-1);
                } else {
                    getCaseFieldList();
                    addCaseReq.setFieldList(caseFieldList);
                }
                getSystemCaseCompile(caseId);
            }

            @Override
            public void fieldViewDoListener(int pos, CaseFieldBean bean) {
                fileFlag = 4;
            }
        });
    }



    public void getSpecialCaseType() {
        specialCaseTypeAdapter = new SpecialCaseTypeAdapter(this, typeBeanList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rySpecialType.setLayoutManager(gridLayoutManager);
        rySpecialType.setAdapter(specialCaseTypeAdapter);
        specialCaseTypeAdapter.setOnItemClickListener(new SpecialCaseTypeAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, SysDictionaryBean typeBean, boolean isChoose) {
                // isChoose is the item's state before this click, so a selected type is removed
                // and an unselected one added. typeList and typeNameList must already be assigned,
                // and they stay index-aligned only because keys and names change together.
                if (isChoose) {
                    typeList.remove(typeBean.getDicKey());
                    typeNameList.remove(typeBean.getDicValue());
                } else {
                    typeList.add(typeBean.getDicKey());
                    typeNameList.add(typeBean.getDicValue());
                }
                // Flip the stored flag after updating the lists, then hand the list back so the
                // adapter redraws the new state.
                typeBeanList.get(position).setChoose(!isChoose);
                specialCaseTypeAdapter.setDataList(typeBeanList);
            }
        });
        getSysType(9, "0313", 0);
    }


    // 根据案件类型显示UI——刑事案件展示受害人选项
    public void criminalCase(int caseType) {
        // Victim options only appear when caseType is 1 and the page title is the criminal-case
        // title; every other combination falls to the else branch.
        if (caseType == 1 && !StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事")) {
            tvCaseopparty.setHint("");
            layoutVictimView.setVisibility(View.VISIBLE);
            tvPointVictim.setVisibility(View.VISIBLE);
            if (hasVictim) {
                // 有受害人 显示相对方并让其选择
                tvOppartyType.setVisibility(View.VISIBLE);
                imgHaveVictim.setImageResource(R.drawable.img_choose_true);
                imgNotHaveVictim.setImageResource(R.drawable.img_choose_false);
                tvCaseopparty.setVisibility(View.VISIBLE);
                imgCaseopparty.setVisibility(View.VISIBLE);
            } else {
                // 没有受害人 隐藏相对方
                tvOppartyType.setVisibility(View.GONE);
                imgHaveVictim.setImageResource(R.drawable.img_choose_false);
                imgNotHaveVictim.setImageResource(R.drawable.img_choose_true);
                // INVISIBLE keeps the field's space in the layout, while the neighbouring views
                // use GONE and collapse.
                tvCaseopparty.setVisibility(View.INVISIBLE);
                imgCaseopparty.setVisibility(View.GONE);
                // 清除信息
                dicKeyOPPartyList.clear();
                dicValueOPPartyList.clear();
                listCustomerOPParty.clear();
                updatePersonUI(2, dicKeyOPPartyList, dicValueOPPartyList, listCustomerOPParty);
            }
        } else {
            // Undo every victim-specific change so that switching away from a criminal case
            // restores the opposing-party fields.
            layoutVictimView.setVisibility(View.GONE);
            tvOppartyType.setVisibility(View.VISIBLE);
            tvCaseopparty.setVisibility(View.VISIBLE);
            imgCaseopparty.setVisibility(View.VISIBLE);
            tvPointVictim.setVisibility(View.GONE);
        }
    }


    // 获取集合中案件负责人数量
    public int haveCaseHeadCount() {
        // Reset first so repeated calls return a fresh count instead of adding to the previous
        // one.
        haveCaseHeadCount = 0;
        for (int i = 0; i < lawyerList.size(); i++) {
            // Entries with null or empty identity keys are skipped and never counted.
            if (StringUtil.isEmpty(lawyerList.get(i).getIdentityKeys())) {
                continue;
            }
            if (lawyerList.get(i).getIdentityKeys().contains("12")) {
                haveCaseHeadCount += 1;
            }
        }
        return haveCaseHeadCount;
    }


    /**
     * A view reaches this handler only if its id is in this list. A switch case whose id is not
     * listed here can never run.
     */
    @OnClick({2131298060, 2131298143, 2131299228, 2131302175, 2131296490, 2131298105, 2131298053, 2131298205,
            2131301802, 2131298200, 2131301761, 2131298614, 2131298879, 2131298202, 2131299057, 2131298146, 2131298158,
            2131298159, 2131298123, 2131298103, 2131298070, 2131298108, 2131297356, 2131297937, 2131301222, 2131301223,
            2131297848, 2131296436, 2131296432, 2131296473, 2131296481, 2131296425, 2131298610, 2131298170, 2131298169,
            2131298171, 2131298426, 2131298434, 2131298197, 2131298074, 2131298130, 2131299198, 2131299377, 2131299376,
            2131298015, 2131298949, 2131298948, 2131298088, 2131298626, 2131297917, 2131299052, 2131297904, 2131297869,
            2131300470, 2131300466, 2131297870, 2131297865, 2131300672, 2131298059, 2131298077, 2131297243, 2131297818,
            2131298316, 2131299024, 2131299193, 2131297581, 2131297359, 2131297436, 2131301532, 2131301080, 2131297170,
            2131301643, 2131297880, 2131297881, 2131297879, 2131297883, 2131297882})
    public void onViewClicked(View view) {
        // The whole switch runs only when ButtonUtils.isFastDoubleClick() returns true. Otherwise
        // the tap is dropped.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_special_case_type://案件分类弹窗
                    layoutSpecialBottomView.setVisibility(View.VISIBLE);
                    break;
                case R.id.layout_special_bottom_view:
                    layoutSpecialBottomView.setVisibility(View.GONE);
                    break;
                case R.id.btn_case_save://保存
                    isStartCase = false;
                    setDataToDo(1, false);
                    break;
                case R.id.btn_case_compile://案件组建
                    isStartCase = false;
                    // Scans the real-name parties in order. The first entry with identity "4" or
                    // "1", or "2" while ConstantUtils.caseOPPartyCreditCodeMustFlag is set, sends
                    // setRealName(1,false) and stops. If none matches, setRealName(2,false) runs.
                    // getIdentity() must be non-null, since equals is called on it.
                    if (!StringUtil.isEmpty(realPersonList)) {
                        for (int i = 0; i < realPersonList.size(); i++) {
                            if (realPersonList.get(i).getIdentity().equals("4")
                                    || realPersonList.get(i).getIdentity().equals("1")) {
                                setRealName(1,false);
                                return;
                            }
                            if (realPersonList.get(i).getIdentity().equals("2") && ConstantUtils.caseOPPartyCreditCodeMustFlag) {
                                setRealName(1,false);
                                return;
                            }
                        }
                        setRealName(2,false);
                    } else {
                        // With no real-name parties the real-name step is skipped and the case is
                        // saved directly in mode 2.
                        setDataToDo(2,false);
                    }
                    break;
                case R.id.tv_edit_company: {//编辑分配信息
                    startActivityForResult(new Intent(this, OnlyCompileActivity.class).putExtra("pageFrom", "updateCaseCompany").putExtra("caseId", caseId).putExtra("assignTeam", teamId)
                            .putExtra("assignTeamName", teamIdName), 0x4b7);
                    break;
                }
                case R.id.tv_edit_company_compile: {//案件组建修改分配单位信息
                    startActivity(new Intent(this, OnlyCompileActivity.class).putExtra("pageFrom", "updateCaseCompany_compile")
                            .putExtra("caseId", caseId).putExtra("flowApprovalId", flowApprovalIdCompile));
                    break;
                }
                // Same scan as case compile, but the no-match call is setRealName(3,false).
                case R.id.btn_save_case://保存并组建
                    isStartCase = false;
                    if (!StringUtil.isEmpty(realPersonList)) {
                            for (int i = 0; i < realPersonList.size(); i++) {
                                if (realPersonList.get(i).getIdentity().equals("4")
                                        || realPersonList.get(i).getIdentity().equals("1")) {
                                    setRealName(1,false);
                                    return;
                                }
                                if (realPersonList.get(i).getIdentity().equals("2") && ConstantUtils.caseOPPartyCreditCodeMustFlag) {
                                    setRealName(1,false);
                                    return;
                                }
                            }
                        setRealName(3,false);
                    } else {
                        setDataToDo(2,false);
                    }


                    break;
                // isStartCase is set before the scan so the later steps know this is a start
                // request. Without real-name parties, mode 8 is used instead of 2.
                case R.id.btn_start_case://启动案件
                    isStartCase = true;
                    if (!StringUtil.isEmpty(realPersonList)) {
                        for (int i = 0; i < realPersonList.size(); i++) {
                            if (realPersonList.get(i).getIdentity().equals("4")
                                    || realPersonList.get(i).getIdentity().equals("1")) {
                                setRealName(1,false);
                                return;
                            }
                            if (realPersonList.get(i).getIdentity().equals("2") && ConstantUtils.caseOPPartyCreditCodeMustFlag) {
                                setRealName(1,false);
                                return;
                            }
                        }
                        setRealName(2,false);
                    } else
                        setDataToDo(8, false);
                    break;
                // Same scan again. Mode 5 is used on a match, and 9 otherwise or when there are no
                // real-name parties.
                case R.id.btn_assign_case:

                    isStartCase = false;
                    if (!StringUtil.isEmpty(realPersonList)) {
                        for (int i = 0; i < realPersonList.size(); i++) {
                            if (realPersonList.get(i).getIdentity().equals("4")
                                    || realPersonList.get(i).getIdentity().equals("1")) {
                                setRealName(5,false);
                                return;
                            }
                            if (realPersonList.get(i).getIdentity().equals("2") && ConstantUtils.caseOPPartyCreditCodeMustFlag) {
                                setRealName(5,false);
                                return;
                            }
                        }
                        setRealName(9,false);
                    } else
                        setDataToDo(9, false);
                    break;
                case R.id.btn_sure_special://确认案件分类
                    // At least one type must be selected before the classification is generated.
                    if (StringUtil.isEmpty(typeList)) {
                        ToastUtil.toastLongMessage("请选择属于类型");
                        return;
                    }
                    filingCaseTypeGenerate();
                    break;
                case R.id.img_cooperate_case:
                    // canUpdateOrShow(1) gates every editable field. When it returns false the tap
                    // is ignored.
                    if (!canUpdateOrShow(1))
                        return;
                    // Flips the flag and mirrors it into the request part for the current
                    // caseClass. If the request or that part is missing, the whole request is
                    // rebuilt instead. For a caseClass other than "1" or "2" with an existing
                    // request, the value stays only in the field. The compile info is then
                    // refreshed for caseId.
                    if (isMultiRegion)
                        isMultiRegion = false;
                    else
                        isMultiRegion = true;
                    imgCooperateCase.setImageResource(isMultiRegion ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                    if (addCaseReq == null || (caseClass.equals("1") && addCaseReq.getLitigation() == null)
                            || (caseClass.equals("2") && addCaseReq.getNonLitigation() == null)) {
                        setAddCaseReqData(-1);
                    } else {
                        if (!StringUtil.isEmpty(caseClass) && caseClass.equals("1")) {
                            addCaseReq.getLitigation().setMultiRegion(isMultiRegion);
                        } else if (!StringUtil.isEmpty(caseClass) && caseClass.equals("2")) {
                            addCaseReq.getNonLitigation().setMultiRegion(isMultiRegion);
                        }
                    }
                    getSystemCaseCompile(caseId);
                    break;
                case R.id.img_foreign_case://涉外案件开关
                    if (!canUpdateOrShow(1))
                        return;
                    // A null value counts as off, so tapping from null or false gives true.
                    if (isForeign != null && isForeign)
                        isForeign = false;
                    else
                        isForeign = true;
                    imgForeignCase.setImageResource(isForeign != null && isForeign ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                    break;
                case R.id.img_public_case:
                    if (!canUpdateOrShow(1))
                        return;
                    // Same pattern as the multi-region switch: flip, show, mirror into addCaseReq
                    // or rebuild, then refresh the compile info.
                    if (ownCaseExtractFlag)
                        ownCaseExtractFlag = false;
                    else
                        ownCaseExtractFlag = true;
                    imgPublicCase.setImageResource(ownCaseExtractFlag ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                    if (addCaseReq == null || (caseClass.equals("1") && addCaseReq.getLitigation() == null)
                            || (caseClass.equals("2") && addCaseReq.getNonLitigation() == null)) {
                        setAddCaseReqData(-1);
                    } else {
                        if (!StringUtil.isEmpty(caseClass) && caseClass.equals("1")) {
                            addCaseReq.getLitigation().setOwnCaseExtractFlag(ownCaseExtractFlag);
                        } else if (!StringUtil.isEmpty(caseClass) && caseClass.equals("2")) {
                            addCaseReq.getNonLitigation().setOwnCaseExtractFlag(ownCaseExtractFlag);
                        }
                    }
                    getSystemCaseCompile(caseId);
                    break;
                case R.id.img_case_agree_recovery://合同收方开关
                    // This switch is gated by a work-permission check rather than canUpdateOrShow.
                    if (!WorkPromissionUtil.isWorkPromis(this, "85685f4f-ec04-11ee-9343-0242ac110002"))
                        return;
                    // Only the field and icon change here. Nothing is written into addCaseReq.
                    isContractReceived = !isContractReceived;
                    imgCaseAgreeRecovery.setImageResource(isContractReceived ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                    break;
                case R.id.img_contact_delete:
                    if (!canUpdateOrShow(1))
                        return;
                    // Clears the chosen case source and its contact. The hint turns into the
                    // required wording when caseClass is "3" or
                    // ConstantUtils.caseFromMustInputFlag is set.
                    caseFromName = "";
                    caseFromId = "";
                    tvContactName.setText("");
                    tvContactPhone.setText("");
                    if (caseClass.equals("3") || ConstantUtils.caseFromMustInputFlag)
                        tvCaseOrigin.setHint(getString(R.string.tv_must_choosecaseinfo));
                    else
                        tvCaseOrigin.setHint(getString(R.string.tv_choosecaseinfo));
                    layoutCaseOriginview.setVisibility(View.GONE);
                    break;
                case R.id.layout_case_des://详情内容
                    if (!canUpdateOrShow(1))
                        return;
                    // The editor opens prefilled with the current text. Empty text is sent as ""
                    // rather than the TextView's content.
                    setInput(1305, !TextUtils.isEmpty(tvCaseDes.getText()) ? tvCaseDes.getText().toString() : "", "详情内容", 500);
                    break;
                case R.id.layout_case_name://案件名称
                    // Case name has no canUpdateOrShow check, so it stays editable when the other
                    // fields are locked.
                    setInput(1313, !TextUtils.isEmpty(tvCaseName.getText()) ? tvCaseName.getText().toString() : "", "案件名称", 200);
                    break;
                case R.id.layout_case_num://案件编号
                    if (!canUpdateOrShow(1))
                        return;
                    setInput(1100, !TextUtils.isEmpty(tvCaseNum.getText()) ? tvCaseNum.getText().toString() : "", "案件编号", 20);
                    break;
                case R.id.layout_application_no://申请号
                    if (!canUpdateOrShow(1))
                        return;
                    setInput(1300, !TextUtils.isEmpty(tvApplicationNo.getText()) ? tvApplicationNo.getText().toString() : "", "申请号", 100);
                    break;
                case R.id.layout_applytime://申请日
                    if (!canUpdateOrShow(1))
                        return;
                    // mTimerPicker starts null, so initTimerPicker must run before show on every
                    // use.
                    initTimerPicker(9, 2, 0, false, null);
                    mTimerPicker.show(DateUtil.getDataTime());
                    break;
                case R.id.layout_customer_caseno://客户案号
                    if (!canUpdateOrShow(1))
                        return;
                    setInput(1301, !TextUtils.isEmpty(tvCustomerCaseno.getText()) ? tvCustomerCaseno.getText().toString() : "", "客户案号", 100);
                    break;
                case R.id.layout_customer_lastcaseno://最终客户案号
                    if (!canUpdateOrShow(1))
                        return;
                    setInput(1302, !TextUtils.isEmpty(tvCustomerLastcaseno.getText()) ? tvCustomerLastcaseno.getText().toString() : "", "最终客户案号", 100);
                    break;
                case R.id.layout_case_type_group://案件小类
                    // A case type is required. It is sent prefixed with "l", e.g. caseType "1"
                    // gives "l1".
                    if (StringUtil.isEmpty(caseType)) {
                        ToastUtil.toastLongMessage("请选择案件类型");
                        return;
                    }
                    startActivityForResult(new Intent(this, ChooseSysTypeActivity.class).putExtra("pageFrom", "caseTypeGroup")
                            .putExtra("dicKey", caseTypeGroup).putExtra("caseType", "l" + caseType).putExtra("pageFromName", "案件小类").putExtra("type", "0417")
                            .putExtra("isOnlyOne", true), 0x172);
                    break;
                case R.id.layout_case_type_reason://案件小类二级选择
                    // The second level is filtered by caseTypeGroup as parentId. It is not checked
                    // for emptiness here.
                    startActivityForResult(new Intent(this, ChooseSysTypeActivity.class).putExtra("pageFrom", "caseTypeReason")
                            .putExtra("dicKey", caseTypeReason).putExtra("parentId", caseTypeGroup).putExtra("pageFromName", "案件小类二级").putExtra("type", "0418")
                            .putExtra("isOnlyOne", true), 0x173);
                    break;
                case R.id.layout_adviser_name://法律顾问名称
                    if (!canUpdateOrShow(1))
                        return;
                    showBottomMenu(1500);
                    break;
                case R.id.layout_adviser_num://法律顾问信用代码
                    if (!canUpdateOrShow(1))
                        return;
                    setInput(1408, !TextUtils.isEmpty(tvAdviserNum.getText()) ? tvAdviserNum.getText().toString() : "", "企业信用代码", 100);
                    break;
                case R.id.layout_adviser_address://注册地址
                    if (!canUpdateOrShow(1))
                        return;
                    setInput(1409, !TextUtils.isEmpty(tvAdviserAddress.getText()) ? tvAdviserAddress.getText().toString() : "", "注册地", 100);
                    break;
                case R.id.tv_adviser_phones://联系方式
                    if (!canUpdateOrShow(1))
                        return;
                    setInput(1406, !TextUtils.isEmpty(tvAdviserPhones.getText()) ? tvAdviserPhones.getText().toString() : "", "联系方式", 100);
                    break;
                case R.id.tv_adviser_emails://电子邮箱
                    // The email field, unlike its neighbours, is not gated by canUpdateOrShow.
                    setInput(10000, !TextUtils.isEmpty(tvAdviserEmails.getText()) ? tvAdviserEmails.getText().toString() : "", "电子邮箱", 100);
                    break;
                case R.id.tv_opparty_type:
                    if (!canUpdateOrShow(1))
                        return;
                    initTimerPicker(4, 0, 0, false, caseSuitGradeList);
                    mTimerPicker.show(DateUtil.getDataTime());
                    break;
                case R.id.layout_case_origin://来案方式
                    if (!canUpdateOrShow(1))
                        return;
                    // Opens a matching input for the case source. The current contact name is
                    // passed as the starting text and the hint reuses the label shown in
                    // tvCaseOrigindes.
                    startActivityForResult(new Intent(this, PersonInputMateActivity.class).putExtra("intFlag", 0)
                                    .putExtra("strFlag","")
                                    .putExtra("hintValue", "请输入" + tvCaseOrigindes.getText())
                                    .putExtra("textValue", !StringUtil.isEmpty(tvContactName.getText()) ? tvContactName.getText().toString() : "")
                                    .putExtra("pageFlag", 1112)
                                    .putExtra("inputType",0),
                            1112);
                    break;
                case R.id.layout_case_contact://对接人
                    if (!canUpdateOrShow(1))
                        return;
                    caseContact();
                    break;
                case R.id.layout_case_entrust://委托事项
                    if (!canUpdateOrShow(1))
                        return;
                    setInput(1310, !TextUtils.isEmpty(tvCaseEntrust.getText()) ? tvCaseEntrust.getText().toString() : "", "委托事项", 100);
                    break;
                case R.id.layout_registno://注册号
                    if (!canUpdateOrShow(1))
                        return;
                    setInput(1309, !TextUtils.isEmpty(tvRegistno.getText()) ? tvRegistno.getText().toString() : "", "注册号", 100);
                    break;
                case R.id.layout_case_holder://持有人
                    if (!canUpdateOrShow(1))
                        return;
                    setInput(1307, !TextUtils.isEmpty(tvCaseHolder.getText()) ? tvCaseHolder.getText().toString() : "", "持有人", 100);
                    break;
                case R.id.layout_holder_idno://证件号码
                    if (!canUpdateOrShow(1))
                        return;
                    setInput(1308, !TextUtils.isEmpty(tvHolderIdno.getText()) ? tvHolderIdno.getText().toString() : "", "证件号码", 100);
                    break;
                case R.id.layout_casename_reason://案件概览
                    if (!canUpdateOrShow(1))
                        return;
                    setInput(1304, !TextUtils.isEmpty(tvCasenameReason.getText()) ? tvCasenameReason.getText().toString() : "", "案件概览", 200);
                    break;
                case R.id.layout_case_remark://备注
                    if (!canUpdateOrShow(1))
                        return;
                    setInput(1306, !TextUtils.isEmpty(tvCaseRemark.getText()) ? tvCaseRemark.getText().toString() : "", "备注", 500);
                    break;
                case R.id.layout_case_authorityview://授权（授权及授权内容）
                case R.id.tv_case_authoritydes:
                    if (!canUpdateOrShow(1))
                        return;
                    startActivityForResult(new Intent(this, CaseAuthorityActivity.class)
                            .putExtra("postion", 0).putExtra("pageFrom", "createCase")
                            .putExtra("caseClass", caseClass).putExtra("caseType", caseType).putExtra("isSpecial", grantType)
                            .putExtra("content", !TextUtils.isEmpty(tvCaseAuthority.getText()) ? tvCaseAuthority.getText().toString() : "").putExtra("isSpecial", grantType.equals("2")), 1109);

                    break;
                case R.id.layout_assign_company://案件分配单位
                    // Once the case has both an id and a status, the assigned unit can only change
                    // when caseAssignUpdateFlag is set.
                    if (!caseAssignUpdateFlag && (!StringUtil.isEmpty(caseId) && !StringUtil.isEmpty(caseStatus)))
                        return;
                    startActivityForResult(new Intent(this, ChooseSysTypeActivity.class).putExtra("pageFrom", "create_case_team")
                            .putExtra("pageFromName", "选择主办部门").putExtra("teamId", teamId).putExtra("caseId", caseId).putExtra("applyUserId", H5Util.getCurUserId())
                            .putExtra("type", "").putExtra("isOnlyOne", true), 1208);
                    break;
                case R.id.layout_addlawyer://添加律师
                    // lawyerList is sent as Serializable, so it must stay a serializable list type
                    // such as the ArrayList it starts as. The current proportion and income totals
                    // go along with it.
                    startActivityForResult(new Intent(this, LawyerJoinCaseActivity.class).putExtra("pageFrom", "lawyerAdd")
                            .putExtra("caseId", caseId).putExtra("choosePos", 0)
                            .putExtra("allProportion", allProportion).putExtra("allIncomeRatio", allIncomeRatio)
                            .putExtra("lawyerList", (Serializable) lawyerList), 135);
                    break;
                case R.id.tv_lawyer_update://律师列表
                    startActivityForResult(new Intent(this, CaseLawyerListDoActivity.class).putExtra("caseId", caseId)
                            .putExtra("caseClass", caseClass).putExtra("caseType", caseType)
                            .putExtra("caseStatus", caseStatus).putExtra("assignTeam", teamId)
                            .putExtra("lawyerList", (Serializable) lawyerList), 138);
                    break;
                case R.id.layout_caseparty:
                    if (!canUpdateOrShow(1))
                        return;
                    isAddCaseAboutParty = false;
                    // Only caseClass "1" opens a menu here. 刑事 uses 1102, and every other
                    // litigation title uses 1104.
                    if (caseClass.equals("1") && pageTitle.equals("刑事")) {

                        showBottomMenu(1102);
                    } else if (caseClass.equals("1") && pageTitle.equals("刑事自诉")) {
                        showBottomMenu(1104);
                    } else if (caseClass.equals("1") && pageTitle.equals("刑事附带民事")) {
                        showBottomMenu(1104);
                    } else if (caseClass.equals("1") && !pageTitle.equals("刑事")) {
                        showBottomMenu(1104);
                    }
                    break;
                case R.id.layout_caseopparty:
                    if (!canUpdateOrShow(1))
                        return;
                    isAddCaseAboutParty = false;
                    // 刑事 and 刑事自诉 use 1103. Other litigation titles use 1105, and caseClass "2"
                    // uses 1107. Any other class opens nothing.
                    if (caseClass.equals("1") && pageTitle.equals("刑事")) {
                        showBottomMenu(1103);
                    } else if (caseClass.equals("1") && pageTitle.equals("刑事自诉")) {
                        showBottomMenu(1103);
                    } else if (caseClass.equals("1") && pageTitle.equals("刑事附带民事")) {
                        showBottomMenu(1105);
                    } else if (caseClass.equals("1") && !pageTitle.equals("刑事")) {
                        showBottomMenu(1105);
                    } else if (caseClass.equals("2")) {
                        showBottomMenu(1107);
                    }
                    break;
                case R.id.layout_relevance_company://关联公司
                    if (!canUpdateOrShow(1))
                        return;
                    isAddCaseAboutParty = false;
                    // Non-litigation ("2") uses menu 1121. Every other class, including an empty
                    // one, uses 1120.
                    showBottomMenu(!StringUtil.isEmpty(caseClass) && caseClass.equals("2") ? 1121 : 1120);
                    break;
                case R.id.layout_have_victim://有被害人
                    // hasVictim is set before criminalCase(1) is called, so that call sees the new
                    // choice.
                    hasVictim = true;
                    criminalCase(1);
                    break;
                case R.id.layout_nothave_victim://无被害人
                    hasVictim = false;
                    criminalCase(1);
                    break;
                case R.id.layout_caseother://其他方
                    if (!canUpdateOrShow(1))
                        return;
                    showBottomMenu(1106);
                    break;
                case R.id.layout_case_attorney://委托顾问
                    if (!canUpdateOrShow(1))
                        return;
                    isAddCaseAboutParty = false;
                    showBottomMenu(1101);
                    break;
                case R.id.layout_case_business_type://业务种类
                    startActivityForResult(new Intent(this, ChooseSysTypeActivity.class).putExtra("pageFrom", "caseBusinessType")
                            .putExtra("type", "0406").putExtra("dicKey", businessType).putExtra("pageFromName", "业务种类")
                            .putExtra("parentId", (caseClass.equals("1") ? "l" : (caseClass.equals("2") ? "n" : "c")) + caseType).putExtra("canDiyItem", true)
                            .putExtra("isOnlyOne", true), 0x1af);
                    break;
                case R.id.layout_case_specified_method://委托方式
                    startActivityForResult(new Intent(this, ChooseSysTypeActivity.class).putExtra("pageFrom", "caseSpecifiedMethod")
                            .putExtra("type", "0409").putExtra("dicKey", specifiedMethod).putExtra("pageFromName", "委托或指定方式")
                            .putExtra("isOnlyOne", true), 0x1b0);
                    break;
                case R.id.layout_collect_time:
                    if (!canUpdateOrShow(1))
                        return;
                    initTimerPicker(5, 2, postion, false, null);
                    // This picker shows DateUtil.getData(), while the other time pickers here use
                    // getDataTime().
                    mTimerPicker.show(DateUtil.getData());
                    break;
                case R.id.tv_party_type:
                    if (!canUpdateOrShow(1))
                        return;
                    initTimerPicker(3, 0, 0, false, caseSuitGradeList);
                    mTimerPicker.show(DateUtil.getDataTime());
                    break;
                case R.id.layout_case_reason: //案由
                    // 刑事附带民事 takes free text of up to 50 characters. Every other title picks from
                    // the reason list, with isShow true only for 民事, 刑事 and 刑事自诉.
                    if (caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事附带民事")) {
                        startActivityForResult(new Intent(this, MineInputActivity.class).putExtra("showTitle", true)
                                .putExtra("title", "案由").putExtra("hintValue", "请输入案由")
                                .putExtra("textValue", !TextUtils.isEmpty(tvCaseReason.getText()) ? tvCaseReason.getText().toString() : "")
                                .putExtra("showNum", false)
                                .putExtra("maxNum", 50)
                                .putExtra("pageFlag", "task")
                                .putExtra("inputType",0), 1117);
                    } else {
                        //案由列表
                        startActivityForResult(new Intent(this, CaseReasonListActivity.class).putExtra("pageFrom", "createCaseNew").putExtra("chooseTab", "1")
                                .putExtra("caseType", pageTitle)
                                .putExtra("isShow", !StringUtil.isEmpty(pageTitle) && (pageTitle.equals("民事") || pageTitle.equals("刑事") || pageTitle.equals("刑事自诉")) ? true : false), 0x3ef);
                    }
                    break;
                case R.id.layout_agreement_upload://合同上传单一
                    layoutAgreementFile.setVisibility(View.GONE);
                    // With no caseId yet, the case is saved first in mode 5 and the current
                    // postion is kept in addFilePos. No file screen opens on this tap.
                    if (StringUtil.isEmpty(caseId)) {
                        addFilePos = postion;
                        setDataToDo(5, true);
                        return;
                    }
                    // fromFlag 2 selects the update page mode, and any other value the create
                    // mode. Upload and other-material entries share request code 0x57c and differ
                    // in otherFileDo and useSeal.
                    startActivityForResult(new Intent(this, AddLawFileActivity.class).putExtra("pageFrom", fromFlag == 2 ? "updateCaseAgreeM" : "createCaseAgreeM")
                            .putExtra("otherFileDo", 1)
                            .putExtra("caseId", caseId)
                            .putExtra("caseClass", caseClass)
                            .putExtra("caseStatus", caseStatus)
                            .putExtra("postion", postion)
                            .putExtra("chooseType", "1")
                            .putExtra("teamId", teamId)
                            .putExtra("checkFileType", true)
                            .putExtra("useSeal", true), 0x57c);
                    break;
                case R.id.layout_agreement_other://合同资料单一
                    layoutAgreementFile.setVisibility(View.GONE);
                    // As with upload, a case without an id is saved first, here in mode 10.
                    if (StringUtil.isEmpty(caseId)) {
                        addFilePos = postion;
                        setDataToDo(10, false);
                        return;
                    }

                    startActivityForResult(new Intent(this, AddLawFileActivity.class).putExtra("pageFrom", fromFlag == 2 ? "updateCaseAgreeM" : "createCaseAgreeM")
                            .putExtra("otherFileDo", 2)
                            .putExtra("caseId", caseId)
                            .putExtra("caseClass", caseClass)
                            .putExtra("caseStatus", caseStatus)
                            .putExtra("postion", postion)
                            .putExtra("chooseType", "1")
                            .putExtra("teamId", teamId)
                            .putExtra("checkFileType", true)
                            .putExtra("useSeal", false), 0x57c);
                    break;
                case R.id.layout_agreement_file:
                    layoutAgreementFile.setVisibility(View.GONE);
                    break;
                case R.id.layout_agreement_create://生成合同
                    layoutAgreementFile.setVisibility(View.GONE);
                    // The case-number check applies only while its row is visible. The two class
                    // "3" checks must both pass before generating.
                    if (layoutCaseNum.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvCaseNum.getText())) {
                        ToastUtil.toastShortMessage("请输入案件编号");
                        return;
                    }
                    if (caseClass.equals("3") && TextUtils.isEmpty(tvAdviserName.getText())) {
                        ToastUtil.toastShortMessage("请输入或选择名称");
                        return;
                    }
                    if (caseClass.equals("3") && TextUtils.isEmpty(tvAdviserNum.getText())) {
                        ToastUtil.toastShortMessage("请输入企业信用代码");
                        return;
                    }
                    // Mode 4 is the contract-popup path. The case-file output entry below uses
                    // mode 3 with the same checks.
                    saveCaseSetData(4, lawDesRes, true);
                    break;
                case R.id.layout_add_caseagree://添加合同
                    if (!canUpdateOrShow(1))
                        return;
                    // Appends a blank contract and hands the whole list back to the adapter.
                    // agreementAdapter must already exist, since it starts null.
                    agreementList.add(new AddCaseContractBean());
                    agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : (double) 3);

                    break;
                case R.id.layout_casefile_local://上传文件
                    if (!canUpdateOrShow(1))
                        return;
                    // The file kind (1 local upload, 2 evidence) is recorded before the possible
                    // save, so it is already set whichever path follows.
                    chooseFileTypeFlag = 1;
                    if (StringUtil.isEmpty(caseId)) {
                        setDataToDo(6, false);
                        return;
                    }
                    startActivityForResult(new Intent(this, AddLawFileActivity.class).putExtra("pageFrom", fromFlag == 2 ? "createOrUpdateCase" : "createCase")
                            .putExtra("caseId", caseId)
                            .putExtra("caseClass", caseClass)
                            .putExtra("chooseType", "1")
                            .putExtra("teamId", teamId)
                            .putExtra("checkFileType", true)
                            .putExtra("useSeal", false), 1401);
                    break;
                case R.id.layout_casefile_evidence://生成证据
                    if (!canUpdateOrShow(1))
                        return;
                    chooseFileTypeFlag = 2;
                    if (StringUtil.isEmpty(caseId)) {
                        setDataToDo(7, false);
                        return;
                    }
                    startActivityForResult(new Intent(this, AddLawFileActivity.class).putExtra("pageFrom", fromFlag == 2 ? "createOrUpdateCase" : "createCase")
                            .putExtra("caseId", caseId)
                            .putExtra("caseClass", caseClass)
                            .putExtra("chooseType", "2")
                            .putExtra("teamId", teamId)
                            .putExtra("checkFileType", true)
                            .putExtra("useSeal", false), 1402);
                    break;
                case R.id.layout_casefile_output://生成合同
                    if (!canUpdateOrShow(1))
                        return;
                    if (layoutCaseNum.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvCaseNum.getText())) {
                        ToastUtil.toastShortMessage("请输入案件编号");
                        return;
                    }
                    if (caseClass.equals("3") && TextUtils.isEmpty(tvAdviserName.getText())) {
                        ToastUtil.toastShortMessage("请输入或选择名称");
                        return;
                    }
                    if (caseClass.equals("3") && TextUtils.isEmpty(tvAdviserNum.getText())) {
                        ToastUtil.toastShortMessage("请输入企业信用代码");
                        return;
                    }
                    saveCaseSetData(3, lawDesRes, true);
                    break;
                case R.id.img_add_coercive://添加案件强制措施和案件财保
                    // Stages must be chosen first, because the phase id and name lists are handed
                    // to the measures screen.
                    if (StringUtil.isEmpty(phaseNameList)) {
                        ToastUtil.toastLongMessage("请先选择案件阶段");
                        return;
                    }
                    startActivityForResult(new Intent(this, CaseCoerciveActivity.class).putExtra("pageFrom", "create")
                            .putStringArrayListExtra("phaseIdList", (ArrayList<String>) phaseIdList)
                            .putStringArrayListExtra("phaseNameList", (ArrayList<String>) phaseNameList), 0x2711);
                    break;
                case R.id.tv_more_coercive://更多案件强制措施和案件财保
                    startActivityForResult(new Intent(this, CaseCoerciveListActivity.class).putExtra("pageFrom", "readAndWrite")
                            .putExtra("casePhaseMeasuresList", (Serializable) casePhaseMeasuresList)
                            .putStringArrayListExtra("phaseIdList", (ArrayList<String>) phaseIdList)
                            .putStringArrayListExtra("phaseNameList", (ArrayList<String>) phaseNameList), 0x2713);
                    break;
                case R.id.layout_case_stage://选择案件阶段
                    startActivityForResult(new Intent(this, CaseStageActivity.class).putExtra("caseClass", caseClass).putExtra("caseType", caseType)
                            .putExtra("caseStatus", caseStatus).putExtra("caseTypeValue", pageTitle)
                            .putExtra("casePhaseList", (Serializable) casePhaseList)
                            .putStringArrayListExtra("principalList", (ArrayList<String>) dicValueAttorneyList)
                            .putExtra("casePhaseMeasuresList", (Serializable) casePhaseMeasuresList)
                            .putExtra("isSystemCase", isSystemCase), 0x454);
                    break;
                case R.id.layout_real_name://实名
                    if (!canUpdateOrShow(1))
                        return;
                    if (StringUtil.isEmpty(realPersonList))
                        return;
                    // Only the first real-name party is opened. Its identity is parsed as an int,
                    // so a non-numeric identity throws NumberFormatException.
                    partyType = Integer.parseInt(realPersonList.get(0).getIdentity());
                    startActivityForResult(new Intent(this, CasePersonAddActivity.class).putExtra("legalIdentity", legalIdentity)
                            .putExtra("caseId", caseId)
                            .putExtra("customerParty", realPersonList.get(0))
                            .putExtra("organType", (realPersonList.get(0).getCompany() == null || !realPersonList.get(0).getCompany()) ? "1" : "2")
                            .putExtra("dicKeyList", (Serializable) dicKeyList)
                            .putExtra("dicValueList", (Serializable) dicValueList)
                            .putExtra("listCustomerList", (Serializable) listCustomerList)
                            .putExtra("customerId", realPersonList.get(0).getCustomerId())
                            .putExtra("addType", partyType)
                            .putExtra("partyPos", 0)
                            .putExtra("caseClass", caseClass)
                            .putExtra("caseType", caseType)
                            .putExtra("caseReason", caseReasonName)
                            .putExtra("pageFrom", "createCase")
                            , 1502);
                    break;
                case R.id.layout_sensitive_type://敏感案件类型
                    if (!canUpdateOrShow(1))
                        return;
                    // Multi-select (isOnlyOne false), seeded with the current sensitive types.
                    startActivityForResult(new Intent(this, ChooseSysTypeActivity.class).putExtra("pageFrom", "sensitiveType").putStringArrayListExtra("dicKey", (ArrayList<String>) sensitiveTypeList)
                            .putExtra("pageFromName", "敏感案件类型").putExtra("type", "0340")
                            .putExtra("isOnlyOne", false), 1010);
                    break;
                case R.id.layout_service_area:
                    if (!canUpdateOrShow(1))
                        return;
                    startActivityForResult(new Intent(this, ChooseSystemTypeActivity.class).putExtra("dicKey", serviceScopeList)
                            .putExtra("type", "")
                            .putExtra("pageFrom", "serviceScope"), 0x520);
                    break;
                case R.id.tv_create_msggroup://创建案件群
                    createCaseGroup();
                    break;
                case R.id.layout_have_file://添加文件
                    if (!canUpdateOrShow(1))
                        return;
                    // Toggles the add-file section and its arrow. When it opens, the scroll is
                    // posted so it runs after layout has measured the newly visible section.
                    // Scrolling immediately would stop short of the new bottom.
                    if (addSealFile) {
                        addSealFile = false;
                        imgHaveFile.setImageResource(R.drawable.img_casearrow_right);
                        layoutAddcasefile.setVisibility(View.GONE);
                    } else {
                        addSealFile = true;
                        imgHaveFile.setImageResource(R.drawable.img_casearrow_bottom);
                        layoutAddcasefile.setVisibility(View.VISIBLE);
                        scroview.post(new Runnable() {
                            @Override
                            public void run() {
                                // 滚动到底部
                                scroview.fullScroll(ScrollView.FOCUS_DOWN);
                            }
                        });
                    }
                    break;
                case R.id.layout_trademarkstatus://商标状态
                    if (!canUpdateOrShow(1))
                        return;
                    // Reuses the cached value list when it has entries. Otherwise it loads the
                    // dictionary with getSysType using the same picker kind, here 4.
                    if (!StringUtil.isEmpty(patentStatusValueList)) {
                        initCustomPicker(4, patentStatusValueList);
                        if (caseCustomPicker != null)
                            caseCustomPicker.show(null, "");
                    } else
                        getSysType(4, "0024", 0);
                    break;
                case R.id.layout_trademarktype://商标类型
                    if (!canUpdateOrShow(1))
                        return;
                    // Cache-or-load as above, with picker kind 3.
                    if (!StringUtil.isEmpty(patentTypeValueList)) {
                        initCustomPicker(3, patentTypeValueList);
                        if (caseCustomPicker != null)
                            caseCustomPicker.show(null, "");
                    } else
                        getSysType(3, "0025", 0);
                    break;
                case R.id.layout_patent_status://专利状态
                    if (!canUpdateOrShow(1))
                        return;
                    // Cache-or-load as above, with picker kind 7.
                    if (!StringUtil.isEmpty(patentStatusValueList)) {
                        initCustomPicker(7, patentStatusValueList);
                        if (caseCustomPicker != null)
                            caseCustomPicker.show(null, "");
                    } else
                        getSysType(7, "0124", 0);
                    break;
                case R.id.layout_patent_type://专利类型
                    if (!canUpdateOrShow(1))
                        return;
                    // Cache-or-load as above, with picker kind 6.
                    if (!StringUtil.isEmpty(patentTypeValueList)) {
                        initCustomPicker(6, patentTypeValueList);
                        if (caseCustomPicker != null)
                            caseCustomPicker.show(null, "");
                    } else
                        getSysType(6, "0123", 0);
                    break;
                case R.id.layout_busaccount_type:
                    if (!canUpdateOrShow(1))
                        return;
                    // Cache-or-load as above, with picker kind 5 and busAccValueList as the cache.
                    if (!StringUtil.isEmpty(busAccValueList)) {
                        initCustomPicker(5, busAccValueList);
                        if (caseCustomPicker != null)
                            caseCustomPicker.show(null, "");
                    } else
                        getSysType(5, "0085", 0);
                    break;
                default:
                    break;
            }
        }
    }


	/**
	 * Returns isCanUpate either way; the no-permission toast shows only when it is false and
	 * canType is 1.
	 */
	public boolean canUpdateOrShow(int canType) {
		if(!isCanUpate && canType == 1){
			ToastUtil.toastLongMessage("没有修改权限");
		}
		return isCanUpate;
	}


	public void setRealName(int type, boolean isFinish) {
		CaseRealNameAlertDialog dialog = new CaseRealNameAlertDialog(this).builder();

		dialog.setCaseInfo("createCase",caseId,caseClass,caseType,caseReasonName,legalIdentity);

		dialog.setDicDataList(dicKeyList,dicValueList,listCustomerList);
		dialog.setDataList(realPersonList);
		dialog.setAttorneyMsg("委托人", "身份信息未完善,有利冲风险!");
		// Uses the on-screen party label only when it is visible and non-empty; otherwise it uses
		// the default label.
		dialog.setPartyMsg(tvPartyType.getVisibility() == View.VISIBLE
				&& !TextUtils.isEmpty(tvPartyType.getText()) ? tvPartyType
				.getText().toString() : "当事人", "身份信息未完善,有利冲风险!");
		dialog.setOpPartyMsg(
				tvOppartyType.getVisibility() == View.VISIBLE
						&& !TextUtils
						.isEmpty(tvOppartyType
								.getText()) ? tvOppartyType
						.getText().toString() : "对方当事人",
				!StringUtil.isEmpty(opPartyRealNameStr) ? opPartyRealNameStr : "身份信息未完善，有利冲风险！");
		dialog.setCancelable(true);
		LogUtil.longLog("tljMustIDcard",ConstantUtils.isMustIDcard+"==="+ConstantUtils.casePartyCreditCodeMustFlag);
		LogUtil.longLog("tljMustIDcard",type+"==="+attorneyFlag+"==="+partyFlag+"==="+oppartyFlag);
		// "继续" is offered only when all three flags are true. Otherwise the negative button is
		// hidden and the user cannot continue from this dialog.
		if (attorneyFlag && partyFlag && oppartyFlag) {
			dialog.setNegButton("继续", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Types 1, 2, 3, 5 and 10 continue with 2. Every other type continues with 9.
					setDataToDo(type == 1
							|| type == 2
							|| type == 3
							|| type == 5
							|| type == 10 ? 2 : 9,isFinish);
				}
			});
		} else {
			dialog.setHideNegativeButton();
		}
		dialog.setPosButton((type == 1 || type == 5 || type == 10) ? "去完善" : "我知道了",
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The body runs only when ButtonUtils.isFastDoubleClick() returns true. An
						// empty realPersonList makes the click do nothing.
						if (ButtonUtils.isFastDoubleClick()) {
							if (StringUtil.isEmpty(realPersonList)) {
								return;
							}

							// Types 1, 5 and 10 open the party editor for the first listed person
							if (type == 1 || type == 5 || type == 10) {
								if (!canUpdateOrShow(1)) {
									return;
								}
								// getIdentity() must hold an integer string, because parseInt
								// throws on anything else.
								partyType = Integer
										.parseInt(realPersonList.get(0)
												.getIdentity());

										startActivityForResult(
												new Intent(CreateCaseActivity.this,
														CasePersonAddActivity.class)
														.putExtra("legalIdentity",legalIdentity)
														.putExtra("caseId", caseId)
														.putExtra("customerParty",
																realPersonList.get(0))
														.putExtra("organType",realPersonList.get(0).getCompany()!=null&& realPersonList.get(0).getCompany() ? "2" : "1")
														.putExtra("dicKeyList",(Serializable) dicKeyList)
														.putExtra("dicValueList",(Serializable) dicValueList)
														.putExtra("listCustomerList",(Serializable) listCustomerList)
														.putExtra(
																"customerId",
																realPersonList.get(0)
																		.getCustomerId())
														.putExtra("addType",
																partyType)
														.putExtra("partyPos", 0)
														.putExtra("caseClass", caseClass)
														.putExtra("caseType", caseType)
														.putExtra("caseReason",caseReasonName)
														.putExtra("pageFrom",
																"createCase"),
										1502);
							} else if (type == 2) {
								setDataToDo(2,false);
							} else if (type == 3) {
								setDataToDo(2,false);
							} else if (type == 6) {
								// Types other than 1, 2, 3, 5, 6 and 10 get no action here.
								setDataToDo(9,false);
							}
						}
					}
				});
		dialog.show();
	}


	public void setRealOrganType(final int type) {
		TUIKitDialog dialog = new TUIKitDialog(this).builder();
		dialog.setCancelable(true);
		dialog.setCancelOutside(true);
		dialog.setTitle(type == 1 ? "委托人机构类型未选择" : "当事人机构类型未选择");
		dialog.setDialogWidth(0.75f);
		dialog.setHideNegativeButton();
		dialog.setPositiveButton("去完善", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ButtonUtils.isFastDoubleClick()) {
					if (StringUtil.isEmpty(realAttorneyList)) {
						return;
					}
					if (!canUpdateOrShow(1)) {
						return;
					}
					// organType is always "2". addType is "4" for type 1 and "1" for any other
					// type.
					startActivityForResult(
							new Intent(CreateCaseActivity.this,
									CasePersonAddActivity.class)
									.putExtra("caseId", caseId)
									.putExtra("customerParty",
											realAttorneyList.get(0))
									.putExtra("organType","2")
									.putExtra(
											"customerId",
											realAttorneyList.get(0)
													.getCustomerId())
									.putExtra("addType", type == 1 ? "4" : "1")
									.putExtra("partyPos", 0)
									.putExtra("caseClass", caseClass)
									.putExtra("caseType", caseType)
									.putExtra("caseReason",caseReasonName)
									.putExtra("pageFrom", "createCase"),
							1503);
				}
			}
		});

		dialog.show();
	}


    /**
     * Checks the entered form data, showing a toast for the first missing or invalid item,
     * and saves the case once everything required is present.
     */
    public void setDataToDo(int type, boolean saveAgain) {

        // The case number is checked only while its row is visible, and this applies to every
        // type.
        if (layoutCaseNum.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvCaseNum.getText())) {
            ToastUtil.toastLongMessage("请先输入案件编号");
            return;
        }
        // A name is needed for caseClass "3" whatever the type.
        if (caseClass.equals("3") && (TextUtils.isEmpty(tvAdviserName.getText()))) {
            ToastUtil.toastShortMessage("请输入或选择名称");
            return;
        }
        // organType is read here for every case class before caseClass is tested, so it must be
        // set before this method runs.
        if (organType.equals("2") && caseClass.equals("3") && (TextUtils.isEmpty(tvAdviserNum.getText()))) {
            ToastUtil.toastShortMessage("请输入企业信用代码");
            return;
        }
        // Only types 2, 8 and 9 get the full check. Any other type is saved after just the three
        // checks above.
        if (type == 2 || type == 8|| type == 9) {
            if (!caseClass.equals("3") && StringUtil.isEmpty(dicKeyAttorneyList)) {
                ToastUtil.toastLongMessage("请先选择委托人");
                return;
            }
            if (caseClass.equals("1") && StringUtil.isEmpty(dicKeyPartyList)) {
                ToastUtil.toastLongMessage(pageTitle.equals("刑事") ? "请先选择嫌疑人" : "请先选择当事人");
                return;
            }
            // For civil-class cases the opposing party is needed only when no caseStage is set.
            // Criminal cases never need it.
            if (caseClass.equals("1") && StringUtil.isEmpty(caseStage) && StringUtil.isEmpty(dicKeyOPPartyList) && !pageTitle.equals("刑事")) {
                ToastUtil.toastLongMessage("请先选择对方当事人");
                return;
            }
            if (caseClass.equals("1") && pageTitle.equals("刑事") && TextUtils.isEmpty(tvCaseReason
                    .getText())) {
                ToastUtil.toastLongMessage("请先选择罪名");
                return;
            }
            // This check runs only when the case type group is configured as shown and as
            // required.
            if (caseClass.equals("1") && !ConstantUtils.caseTypeGroupIsHidden) {  //是否有案件小类
                if (ConstantUtils.caseTypeGroupMustInput && TextUtils.isEmpty(tvCaseTypeGroup
                        .getText())) {
                    ToastUtil.toastLongMessage("请选择案件小类");
                    return;
                }
            }
            // This is skipped when the secondary type is configured hidden or optional, or when
            // its row is not shown.
            if (caseClass.equals("1") && !ConstantUtils.caseTypeReasonIsHidden) {
                if (ConstantUtils.caseTypeReasonMustInput && layoutCaseTypeReason.getVisibility
                        () == View.VISIBLE && TextUtils.isEmpty(tvCaseTypeReason
                        .getText())) {
                    ToastUtil.toastLongMessage("请选择案件小类二级");
                    return;
                }
            }

            if (caseClass.equals("1") && !pageTitle.equals("刑事") && TextUtils.isEmpty
                    (tvCaseReason.getText())) {
                ToastUtil.toastLongMessage("请先选择案由");
                return;
            }

            if (layoutCaseName.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvCaseName
                    .getText())) {
                ToastUtil.toastLongMessage("请录入案件名称");
                return;
            }
            if (caseClass.equals("1")) {
                if (StringUtil.isEmpty(casePhaseList)) {
                    ToastUtil.toastLongMessage("请录入案件阶段信息");
                    return;
                }
            }
            // Within caseClass "2", pageTitle and caseType together pick which item fields are
            // required.
            if (caseClass.equals("2")) {
                if (ConstantUtils.oppartyMustInputFlag && layoutCaseopparty.getVisibility() == View
                        .VISIBLE &&

                        StringUtil.isEmpty(dicKeyOPPartyList)) {
                    ToastUtil.toastLongMessage("请先选择利益相对方");
                    return;
                }

                if (caseType.equals("1") && pageTitle.equals("商标") && TextUtils.isEmpty(tvTrademarktype
                        .getText())) {
                    ToastUtil.toastLongMessage("请先选择商标类型");
                    return;
                }
                if (caseType.equals("1") && pageTitle.equals("商标") && TextUtils.isEmpty(tvTrademarkstatus
                        .getText())) {
                    ToastUtil.toastLongMessage("请先选择商标状态");
                    return;
                }
                if (caseType.equals("2") && pageTitle.equals("专利") && TextUtils.isEmpty(tvPatentType
                        .getText())) {
                    ToastUtil.toastLongMessage("请先选择专利类型");
                    return;
                }
                if (caseType.equals("2") && pageTitle.equals("专利") && TextUtils.isEmpty(tvPatentStatus
                        .getText())) {
                    ToastUtil.toastLongMessage("请先选择专利状态");
                    return;
                }

                // For arbitration both sides must be picked: applicants from the party list,
                // respondents from the opposing list.
                if (caseType.equals("14") && pageTitle.equals("仲裁")) //申请人
                {
                  if (dicKeyPartyList==null||dicKeyPartyList.size()==0)
                  {
                      ToastUtil.toastLongMessage("请先选择申请人");
                      return;
                  }
                }
                if (caseType.equals("14") && pageTitle.equals("仲裁")) //被申请人
                {
                    if (dicKeyOPPartyList==null||dicKeyOPPartyList.size()==0)
                    {
                        ToastUtil.toastLongMessage("请先选择被申请人");
                        return;
                    }
                }

                if (ConstantUtils.caseEntrustResultFlag && TextUtils.isEmpty(tvCaseEntrust.getText
                        ())) {
                    ToastUtil.toastLongMessage("请录入委托事项");
                    return;
                }
            } else if (caseClass.equals("3")) {
                if (organType.equals("2") && TextUtils.isEmpty(tvAdviserPhones.getText())) {
                    ToastUtil.toastShortMessage("请输入联系方式");
                    return;
                }
                // caseClass "3" always needs both the name and the id of the source person. Other
                // classes need them only when caseFromMustInputFlag is set.
                if (StringUtil.isEmpty(caseFromName) || StringUtil.isEmpty(caseFromId)) {
                    ToastUtil.toastShortMessage("请选择客源人");
                    return;
                }
            }

            if (!caseClass.equals("3")) {
                if (ConstantUtils.caseFromMustInputFlag) {
                    if (StringUtil.isEmpty(caseFromName) || StringUtil.isEmpty(caseFromId)) {
                        ToastUtil.toastShortMessage("请选择案源人");
                        return;
                    }
                }
            }


            // At least one contract is needed before the per-contract checks.
            if (StringUtil.isEmpty(agreementList)) {
                ToastUtil.toastLongMessage("请添加合同信息！");
                return;
            }
            //判断必填项  合同
            for (int j = 0; j < agreementList.size(); j++) {

                // Start and end dates are always needed for caseClass "3". For "2" they are needed
                // only when contractTimeMustInputFlag is set, and for "1" never.
                if (!StringUtil.isEmpty(caseClass) && ((caseClass.equals("3")) || ((caseClass
                        .equals("2"))&&ConstantUtils.contractTimeMustInputFlag)) && StringUtil.isEmpty
                        (agreementList.get(j).getContractStartTime())) {
                    ToastUtil.toastLongMessage("合同" + (j + 1) + "请选择合同开始日期");
                    return;
                }
                if (!StringUtil.isEmpty(caseClass) && ((caseClass.equals("3")) || ((caseClass
                        .equals("2"))&&ConstantUtils.contractTimeMustInputFlag)) && StringUtil.isEmpty
                        (agreementList.get(j).getContractEndTime())) {
                    ToastUtil.toastLongMessage("合同" + (j + 1) + "请选择合同结束日期");
                    return;
                }
                // Every contract must have a charge mode before any mode-specific check runs.
                if (StringUtil.isEmpty(agreementList.get(j).getChargeMode())) {
                    ToastUtil.toastLongMessage("合同" + (j + 1) + "请选择收费方式");
                    return;
                }
                // The amount is needed in two cases: caseClass "1" with caseType "1" when
                // contractAmountMustFlag is set, or any case when contractAmountMustInputFlag is
                // set.
                if (((caseClass.equals("1") && caseType.equals("1") && ConstantUtils.contractAmountMustFlag)||ConstantUtils.contractAmountMustInputFlag)
                        && StringUtil.isEmpty(agreementList.get(j).getContractAmount())) {
                    ToastUtil.toastLongMessage("合同" + (j + 1) + "请输入标的金额");
                    return;
                }
                // For modes 2, 3 and 7 the lawyer fee is needed only when ticketAmountFlag is set.
                // Modes 1 and 8 need it in every case (below).
                if (ConstantUtils.ticketAmountFlag && StringUtil.isEmpty(agreementList.get(j)
                        .getAgencyFee()) && !StringUtil.isEmpty(agreementList.get(j)
                        .getChargeMode()) && (agreementList.get(j).getChargeMode()
                        .equals("2") || agreementList.get(j).getChargeMode().equals("3") || agreementList.get(j)
                        .getChargeMode().equals("7"))) {
                    ToastUtil.toastLongMessage("合同" + (j + 1) + "请输入律师费");
                    return;
                }
                //判断必填项  合同  收费方式
                if (!StringUtil.isEmpty(agreementList.get(j).getChargeMode()) && (agreementList.get(j).getChargeMode().equals("1") || agreementList.get(j).getChargeMode().equals("8"))) {
                    if (StringUtil.isEmpty(agreementList.get(j).getAgencyFee())) {
                        ToastUtil.toastLongMessage("合同" + (j + 1) + "请输入律师费");
                        return;
                    }
                    if(agreementList.get(j).getChargeMode().equals("8")){
                        // isInput is a field, so it is reset for each mode 8 contract; otherwise a
                        // failure from an earlier call would carry over.
                        isInput=true;
                        if(!StringUtil.isEmpty(agreementList.get(j).getCaseContractInstalmentsList())){


                            for(int i=0;i<agreementList.get(j).getCaseContractInstalmentsList().size();i++){

                                // An instalment counts as missing only when its pay time, amount
                                // and comment are all empty, so filling any one of them passes.
                                // The loop stops at the first such row, and the toast names the
                                // instalment number but not the contract number.
                                if(StringUtil.isEmpty(agreementList.get(j).getCaseContractInstalmentsList().get(i).getPayTime()) && StringUtil.isEmpty(agreementList.get(j).getCaseContractInstalmentsList().get(i).getPayAmount()) && StringUtil.isEmpty(agreementList.get(j).getCaseContractInstalmentsList().get(i).getComment()))
                                {

                                    ToastUtil.toastLongMessage("请完善第"+(i+1)+"次支付信息");
                                    isInput=false;
                                    break;
                                }


                            }
                            if(!isInput)
                            {
                                return;
                            }
                        }
                        else
                        {
                            ToastUtil.toastLongMessage("请先添加分期支付");
                            return;
                        }

                        // The empty list has already been rejected above, so this only catches a
                        // single instalment. Mode 8 needs at least two.
                        if(agreementList.get(j).getCaseContractInstalmentsList().size() < 2){
                            ToastUtil.toastLongMessage("请至少添加2个分期支付");
                            return ;
                                                      }


                    }
                } else if (!StringUtil.isEmpty(agreementList.get(j).getChargeMode()) && (agreementList.get(j).getChargeMode().equals("2") || agreementList
                        .get(j)
                        .getChargeMode().equals("3")))
                //风险代理和固定 加风险
                {
                    // Both risk modes need a ratio. Only mode 3 also needs a base fee.
                    if (agreementList.get(j).getChargeMode().equals("3") && StringUtil
                            .isEmpty(agreementList.get(j).getBasicFee())) {
                        ToastUtil.toastLongMessage("合同" + (j + 1) + "请输入基础费用");
                        return;
                    }
                    if (StringUtil.isEmpty(agreementList.get(j).getRiskChargeRatio())) {
                        ToastUtil.toastLongMessage("合同" + (j + 1) + "请输入风险提成比例");
                        return;
                    }
                } else if (!StringUtil.isEmpty(agreementList.get(j).getChargeMode()) && agreementList.get(j).getChargeMode().equals("7")) {

                    if (StringUtil.isEmpty(agreementList.get(j).getBasicFee())) {
                        ToastUtil.toastLongMessage("合同" + (j + 1) + "请输入基础收费金额");
                        return;
                    }
                    if (StringUtil.isEmpty(agreementList.get(j).getRiskAmount())) {
                        ToastUtil.toastLongMessage("合同" + (j + 1) + "请输入风险金额");
                        return;
                    }
                } else if (!StringUtil.isEmpty(agreementList.get(j).getChargeMode()) && agreementList.get(j).getChargeMode().equals("5") && agreementList.get(j).getPayMode().equals("1") && TextUtils.isEmpty(agreementList.get(j).getUnitPrice())) {
                    ToastUtil.toastLongMessage("合同" + (j + 1) + "请输入单价");
                    return;
                } else if (!StringUtil.isEmpty(agreementList.get(j).getChargeMode()) && agreementList.get(j).getChargeMode().equals("6") && TextUtils.isEmpty(agreementList.get(j).getUnitPrice())) {
                    ToastUtil.toastLongMessage("合同" + (j + 1) + "请输入单价");
                    return;
                }


            }
            // Custom fields are checked in order, top list first, and only fields flagged as
            // required must have a value. An empty list skips the check.
            if (!StringUtil.isEmpty(topCaseFieldList)) {
                for (int i = 0; i < topCaseFieldList.size(); i++) {
                    if (topCaseFieldList.get(i).isMustFlag() && StringUtil.isEmpty
                            (topCaseFieldList.get(i).getFieldValue())) {
                        // The verb follows the field type. An empty type, "1" or "2" gives "输入";
                        // any other type gives "选择". For example, type "3" with name X gives
                        // "请先选择X".
                        ToastUtil.toastShortMessage("请先" + (StringUtil.isEmpty
                                (topCaseFieldList.get(i).getFieldType()) || topCaseFieldList.get(i).getFieldType
                                ().equals("1") ||
                                topCaseFieldList.get(i).getFieldType().equals("2") ? "输入" : "选择") +
                                topCaseFieldList.get(i).getFieldName());
                        return;
                    }
                }
            }

            if (!StringUtil.isEmpty(bottomCaseFieldList)) {
                for (int i = 0; i < bottomCaseFieldList.size(); i++) {
                    if (bottomCaseFieldList.get(i).isMustFlag() && StringUtil.isEmpty
                            (bottomCaseFieldList.get(i).getFieldValue())) {
                        ToastUtil.toastShortMessage("请先" + (StringUtil.isEmpty
                                (bottomCaseFieldList.get(i).getFieldType()) || bottomCaseFieldList.get(i).getFieldType
                                ().equals("1") ||
                                bottomCaseFieldList.get(i).getFieldType().equals("2") ? "输入" : "选择") +
                                bottomCaseFieldList.get(i).getFieldName());
                        return;
                    }
                }
            }
        }
        // This is reached only when no check above returned. lawDesRes is passed as it stands and
        // may still be null.
        saveCaseSetData(type, lawDesRes, saveAgain);
    }
 //自建案件抽成计算标识（true-是，false-否）

    /**
     * Fills the shared addCaseReq from the current screen state and creates it on first use. type
     * 3 and type 9 change the statuses sent. Each call rebuilds the party, phase-measure and case
     * bean data, so the method can be called again after edits.
     */
    public void setAddCaseReqData(int type) {
        if (addCaseReq == null) {
            addCaseReq = new AddCaseReq();
        }

        addCaseReq.setCompanyId(H5Util.getCompanyId());
        addCaseReq.setUserId(H5Util.getCurUserId());

        addCaseReq.setInviteTendersId(inviteTendersId);

        Log.i("tljisStartCase", type + "===isStartCase:" + isStartCase);
        // The request-level state and status follow a fixed precedence. A started case gives state
        // 2 and status "3". Otherwise type 9 gives state 3 with "9" or "10", and every other type
        // gives state 1, where status "2" is sent as "3" and other statuses pass unchanged.
        if (isStartCase) {
            addCaseReq.setState(2);
            addCaseReq.setCaseStatus("3");
        } else {
            if (type == 9) {
                addCaseReq.setState(3);
                if (H5Util.isHasAssignTeam()) {
                    // Only a numeric caseStatus may reach this point, since Double.parseDouble
                    // throws on anything else. With an assigned team, a status below 10 becomes
                    // "9" and any other becomes "10": "5" gives "9", "12" gives "10". Without a
                    // team it is always "10".
                    addCaseReq.setCaseStatus(!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) < 10d ? "9" : "10");
                } else {
                    addCaseReq.setCaseStatus("10");
                }
            } else {
                addCaseReq.setState(1);
                addCaseReq.setCaseStatus(caseStatus.equals("2") ? "3" : caseStatus);
            }
        }

        // Both lists are cleared on every call and must be non-null before this method runs.
        // Measures left from an earlier call therefore never pile up in the request.
        casePhaseMeasuresListsmall.clear();
        casePhaseMeasuresListBig.clear();
        addCaseReq.setCasePhaseList(casePhaseList);


        // Measures with isCreate false are sent at request level. Measures with isCreate true are
        // attached to the phase whose casePhaseNoName equals their phaseName. If either list is
        // empty, the request-level list stays empty and the phases keep whatever measures they
        // already hold.
        if (!StringUtil.isEmpty(casePhaseList) && !StringUtil.isEmpty(casePhaseMeasuresList)) {

            casePhaseMeasuresListBig.clear();
            for (int i = 0; i < casePhaseMeasuresList.size(); i++) {
                if (!casePhaseMeasuresList.get(i).isCreate())
                    casePhaseMeasuresListBig.add(casePhaseMeasuresList.get(i));
                else
                    casePhaseMeasuresListsmall.add(casePhaseMeasuresList.get(i));

            }
            // Every phase is first given an empty list, so a phase with no matching created
            // measure is sent with an empty list rather than stale ones.
            for (int j = 0; j < casePhaseList.size(); j++) {
                casePhaseList.get(j).setCasePhaseMeasuresList(new ArrayList<>());
            }
            for (int j = 0; j < casePhaseList.size(); j++) {
                List<CasePhaseMeasuresBean> list = new ArrayList<>();
                for (int p = 0; p < casePhaseMeasuresListsmall.size(); p++) {
                    // Matching is by name only and calls equals on the measure's phaseName, so
                    // that name must be non-null. A created measure that matches no phase is left
                    // out of the request. One that matches several phases with the same name is
                    // added to each of them.
                    if (casePhaseMeasuresListsmall.get(p).getPhaseName().equals(casePhaseList.get(j).getCasePhaseNoName())) {
                        // The phase id is cleared on created measures, so they are sent linked to
                        // their phase only by the list they sit in.
                        casePhaseMeasuresListsmall.get(p).setPhaseId(null);
                        list.add(casePhaseMeasuresListsmall.get(p));
                    }
                }
                casePhaseList.get(j).setCasePhaseMeasuresList(list);
            }
        }

        addCaseReq.setCasePhaseMeasuresList(casePhaseMeasuresListBig);

        // The party list is rebuilt from scratch on each call, so repeated calls do not duplicate
        // entries.
        listPersonBean.clear();
        // Both strings are reset to null, so with no parties or no opposite parties the litigation
        // bean receives null rather than an empty string.
        partyStr = null;
        oPPartyStr = null;
        if (!StringUtil.isEmpty(listCustomerParty)) {
            for (int j = 0; j < listCustomerParty.size(); j++) {
                casePersonBean = new AddCasePartyBean();

                casePersonBean.setId(listCustomerParty.get(j).getId());
                casePersonBean.setAddress(listCustomerParty.get(j).getAddress());
                casePersonBean.setCompanyId(listCustomerParty.get(j).getCompanyId());
                casePersonBean.setCustomerId(listCustomerParty.get(j).getCustomerId());
                casePersonBean.setCustomerNo(listCustomerParty.get(j).getCustomerNo());
                casePersonBean.setCompanyType(listCustomerParty.get(j).getCompanyType());
                casePersonBean.setCompanyTypeName(listCustomerParty.get(j).getCompanyTypeName());
                casePersonBean.setEconKind(listCustomerParty.get(j).getEconKind());
                casePersonBean.setListed(listCustomerParty.get(j).getListed());
                casePersonBean.setEmail(listCustomerParty.get(j).getEmail());
                casePersonBean.setBank(listCustomerParty.get(j).getBank());
                casePersonBean.setAccountNo(listCustomerParty.get(j).getAccountNo());
                casePersonBean.setIdNo(listCustomerParty.get(j).getIdNo());
                casePersonBean.setRemarks(listCustomerParty.get(j).getRemarks());
                casePersonBean.setProperty(listCustomerParty.get(j).getProperty());
                casePersonBean.setLicense(listCustomerParty.get(j).getLicense());
                casePersonBean.setNoCreditCodeFlag(listCustomerParty.get(j).getNoCreditCodeFlag());
                casePersonBean.setLegalPerson(listCustomerParty.get(j).getLegalPerson());
                casePersonBean.setJobPosition(listCustomerParty.get(j).getJobPosition());
                casePersonBean.setPhoneNo(listCustomerParty.get(j).getPhoneNo());
                casePersonBean.setChangeFlag(false);
                casePersonBean.setNeedApproval(listCustomerParty.get(j).isNeedApproval());
                casePersonBean.setIsCompany(listCustomerParty.get(j).getCompany() != null && listCustomerParty.get(j).getCompany() ? true : false);

                casePersonBean.setName(listCustomerParty.get(j).getCustomerName());

                // Identity codes used in this method: "1" party, "2" opposite party, "3" other,
                // "4" attorney, "6" related company. Contacts keep whatever identity they already
                // carry.
                casePersonBean.setIdentity("1");

                // Only litigation cases titled "刑事" or "刑事自诉" carry a legal identity. The party
                // flag is copied only when legalIdentity is "1" and the source flag is non-null;
                // otherwise it is false.
                if (caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && (pageTitle.equals("刑事") || pageTitle.equals("刑事自诉"))) {
                    casePersonBean.setLegalIdentity(legalIdentity);
                    casePersonBean.setParty(!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1") && listCustomerParty.get(j).getParty() != null ? listCustomerParty.get(j).getParty() : false);
                }

                // The names are joined with commas in list order, with no separator before the
                // first: parties "A" and "B" give "A,B".
                if (j == 0) {
                    partyStr = listCustomerParty.get(j).getCustomerName();
                } else {
                    partyStr = partyStr + "," + listCustomerParty.get(j).getCustomerName();
                }

                listPersonBean.add(casePersonBean);
            }

        }

        if (!StringUtil.isEmpty(listCustomerOPParty)) {
            for (int j = 0; j < listCustomerOPParty.size(); j++) {
                casePersonBean = new AddCasePartyBean();

                casePersonBean.setId(listCustomerOPParty.get(j).getId());
                casePersonBean.setAddress(listCustomerOPParty.get(j).getAddress());
                casePersonBean.setCompanyId(listCustomerOPParty.get(j).getCompanyId());
                casePersonBean.setCustomerId(listCustomerOPParty.get(j).getCustomerId());
                casePersonBean.setCustomerNo(listCustomerOPParty.get(j).getCustomerNo());
                casePersonBean.setCompanyType(listCustomerOPParty.get(j).getCompanyType());
                casePersonBean.setCompanyTypeName(listCustomerOPParty.get(j).getCompanyTypeName());
                casePersonBean.setEconKind(listCustomerOPParty.get(j).getEconKind());
                casePersonBean.setListed(listCustomerOPParty.get(j).getListed());
                casePersonBean.setEmail(listCustomerOPParty.get(j).getEmail());
                casePersonBean.setBank(listCustomerOPParty.get(j).getBank());
                casePersonBean.setAccountNo(listCustomerOPParty.get(j).getAccountNo());
                casePersonBean.setRemarks(listCustomerOPParty.get(j).getRemarks());
                casePersonBean.setProperty(listCustomerOPParty.get(j).getProperty());
                casePersonBean.setIdNo(listCustomerOPParty.get(j).getIdNo());
                casePersonBean.setLegalPerson(listCustomerOPParty.get(j).getLegalPerson());
                casePersonBean.setLicense(listCustomerOPParty.get(j).getLicense());
                casePersonBean.setNoCreditCodeFlag(listCustomerOPParty.get(j).getNoCreditCodeFlag());
                casePersonBean.setPhoneNo(listCustomerOPParty.get(j).getPhoneNo());
                casePersonBean.setJobPosition(listCustomerOPParty.get(j).getJobPosition());
                casePersonBean.setChangeFlag(false);
                casePersonBean.setNeedApproval(listCustomerOPParty.get(j).isNeedApproval());
                casePersonBean.setIsCompany(listCustomerOPParty.get(j).getCompany() != null && listCustomerOPParty.get(j).getCompany() ? true : false);

                casePersonBean.setName(listCustomerOPParty.get(j).getCustomerName());

                casePersonBean.setIdentity("2");

                if (caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && (pageTitle.equals("刑事") || pageTitle.equals("刑事自诉"))) {
                    // The opposite side gets the mirrored identity: "1" becomes "2" and any other
                    // value becomes "1". legalIdentity must be non-null here whenever a criminal
                    // case has opposite parties.
                    casePersonBean.setLegalIdentity(legalIdentity.equals("1") ? "2" : "1");
                }

                if (j == 0) {
                    oPPartyStr = listCustomerOPParty.get(j).getCustomerName();
                } else {
                    oPPartyStr = oPPartyStr + "," + listCustomerOPParty.get(j).getCustomerName();
                }

                listPersonBean.add(casePersonBean);
            }
        }

        if (!StringUtil.isEmpty(listCustomerOther)) {

            for (int j = 0; j < listCustomerOther.size(); j++) {
                casePersonBean = new AddCasePartyBean();

                casePersonBean.setId(listCustomerOther.get(j).getId());
                casePersonBean.setAddress(listCustomerOther.get(j).getAddress());
                casePersonBean.setCompanyId(listCustomerOther.get(j).getCompanyId());
                casePersonBean.setCustomerId(listCustomerOther.get(j).getCustomerId());
                casePersonBean.setCustomerNo(listCustomerOther.get(j).getCustomerNo());
                casePersonBean.setCompanyType(listCustomerOther.get(j).getCompanyType());
                casePersonBean.setCompanyTypeName(listCustomerOther.get(j).getCompanyTypeName());
                casePersonBean.setEconKind(listCustomerOther.get(j).getEconKind());
                casePersonBean.setListed(listCustomerOther.get(j).getListed());
                casePersonBean.setEmail(listCustomerOther.get(j).getEmail());
                casePersonBean.setBank(listCustomerOther.get(j).getBank());
                casePersonBean.setAccountNo(listCustomerOther.get(j).getAccountNo());
                casePersonBean.setRemarks(listCustomerOther.get(j).getRemarks());
                casePersonBean.setProperty(listCustomerOther.get(j).getProperty());
                casePersonBean.setIdNo(listCustomerOther.get(j).getIdNo());
                casePersonBean.setLegalPerson(listCustomerOther.get(j).getLegalPerson());
                casePersonBean.setLicense(listCustomerOther.get(j).getLicense());
                casePersonBean.setNoCreditCodeFlag(listCustomerOther.get(j).getNoCreditCodeFlag());
                casePersonBean.setPhoneNo(listCustomerOther.get(j).getPhoneNo());
                casePersonBean.setJobPosition(listCustomerOther.get(j).getJobPosition());
                casePersonBean.setIsCompany(listCustomerOther.get(j).getCompany() != null && listCustomerOther.get(j).getCompany() ? true : false);


                casePersonBean.setName(listCustomerOther.get(j).getCustomerName());

                // Unlike the other groups, these entries do not set changeFlag or needApproval, so
                // those keep the bean's defaults.
                casePersonBean.setIdentity("3");

                listPersonBean.add(casePersonBean);
            }

        }

        if (!StringUtil.isEmpty(listCustomerAttorney)) {
            for (int j = 0; j < listCustomerAttorney.size(); j++) {
                casePersonBean = new AddCasePartyBean();

                casePersonBean.setId(listCustomerAttorney.get(j).getId());
                casePersonBean.setAddress(listCustomerAttorney.get(j).getAddress());
                casePersonBean.setCompanyId(listCustomerAttorney.get(j).getCompanyId());
                casePersonBean.setCustomerId(listCustomerAttorney.get(j).getCustomerId());
                casePersonBean.setCustomerNo(listCustomerAttorney.get(j).getCustomerNo());
                casePersonBean.setCompanyType(listCustomerAttorney.get(j).getCompanyType());
                casePersonBean.setCompanyTypeName(listCustomerAttorney.get(j).getCompanyTypeName());
                casePersonBean.setEconKind(listCustomerAttorney.get(j).getEconKind());
                casePersonBean.setListed(listCustomerAttorney.get(j).getListed());
                casePersonBean.setEmail(listCustomerAttorney.get(j).getEmail());
                casePersonBean.setBank(listCustomerAttorney.get(j).getBank());
                casePersonBean.setAccountNo(listCustomerAttorney.get(j).getAccountNo());
                casePersonBean.setRemarks(listCustomerAttorney.get(j).getRemarks());
                casePersonBean.setProperty(listCustomerAttorney.get(j).getProperty());
                casePersonBean.setIdNo(listCustomerAttorney.get(j).getIdNo());
                casePersonBean.setLegalPerson(listCustomerAttorney.get(j).getLegalPerson());
                casePersonBean.setLicense(listCustomerAttorney.get(j).getLicense());
                casePersonBean.setNoCreditCodeFlag(listCustomerAttorney.get(j).getNoCreditCodeFlag());
                casePersonBean.setPhoneNo(listCustomerAttorney.get(j).getPhoneNo());
                casePersonBean.setJobPosition(listCustomerAttorney.get(j).getJobPosition());
                casePersonBean.setNeedApproval(listCustomerAttorney.get(j).isNeedApproval());
                casePersonBean.setChangeFlag(false);
                casePersonBean.setIsCompany(listCustomerAttorney.get(j).getCompany() != null && listCustomerAttorney.get(j).getCompany() ? true : false);


                casePersonBean.setName(listCustomerAttorney.get(j).getCustomerName());

                casePersonBean.setIdentity("4");

                listPersonBean.add(casePersonBean);
            }
        }

        if (!StringUtil.isEmpty(listCustomerRelevanceCompany)) {
            for (int j = 0; j < listCustomerRelevanceCompany.size(); j++) {
                casePersonBean = new AddCasePartyBean();

                casePersonBean.setId(listCustomerRelevanceCompany.get(j).getId());
                casePersonBean.setAddress(listCustomerRelevanceCompany.get(j).getAddress());
                casePersonBean.setCompanyId(listCustomerRelevanceCompany.get(j).getCompanyId());
                casePersonBean.setCustomerId(listCustomerRelevanceCompany.get(j).getCustomerId());
                casePersonBean.setCustomerNo(listCustomerRelevanceCompany.get(j).getCustomerNo());
                casePersonBean.setCompanyType(listCustomerRelevanceCompany.get(j).getCompanyType());
                casePersonBean.setCompanyTypeName(listCustomerRelevanceCompany.get(j).getCompanyTypeName());
                casePersonBean.setEconKind(listCustomerRelevanceCompany.get(j).getEconKind());
                casePersonBean.setListed(listCustomerRelevanceCompany.get(j).getListed());
                casePersonBean.setEmail(listCustomerRelevanceCompany.get(j).getEmail());
                casePersonBean.setBank(listCustomerRelevanceCompany.get(j).getBank());
                casePersonBean.setAccountNo(listCustomerRelevanceCompany.get(j).getAccountNo());
                casePersonBean.setRemarks(listCustomerRelevanceCompany.get(j).getRemarks());
                casePersonBean.setProperty(listCustomerRelevanceCompany.get(j).getProperty());
                casePersonBean.setIdNo(listCustomerRelevanceCompany.get(j).getIdNo());
                casePersonBean.setLegalPerson(listCustomerRelevanceCompany.get(j).getLegalPerson());
                casePersonBean.setLicense(listCustomerRelevanceCompany.get(j).getLicense());
                casePersonBean.setPhoneNo(listCustomerRelevanceCompany.get(j).getPhoneNo());
                casePersonBean.setJobPosition(listCustomerRelevanceCompany.get(j).getJobPosition());
                casePersonBean.setNeedApproval(listCustomerRelevanceCompany.get(j).isNeedApproval());
                casePersonBean.setChangeFlag(false);
                casePersonBean.setIsCompany(listCustomerRelevanceCompany.get(j).getCompany() != null && listCustomerRelevanceCompany.get(j).getCompany() ? true : false);

                casePersonBean.setName(listCustomerRelevanceCompany.get(j).getCustomerName());

                casePersonBean.setIdentity("6");

                listPersonBean.add(casePersonBean);
            }
        }

        // The contact beans themselves are changed in place, losing their customer id, and are
        // then appended after all converted parties.
        if (!StringUtil.isEmpty(caseContactList)) {

            for (int j = 0; j < caseContactList.size(); j++) {
                caseContactList.get(j).setCustomerId(null);
            }


        }
        listPersonBean.addAll(caseContactList);

        addCaseReq.setCasePartyList(listPersonBean);

        addCaseReq.setLawyerList(lawyerList);
        getCaseFieldList();
        addCaseReq.setFieldList(caseFieldList);
        addCaseReq.setContractList(agreementList);
        if (caseInfo != null) {
            addCaseReq.setCostList(caseInfo.getCostList());
            addCaseReq.setReimbursementList(caseInfo.getReimbursementList());
            addCaseReq.setRefundList(caseInfo.getRefundList());
            addCaseReq.setInvoiceList(caseInfo.getInvoiceList());
            addCaseReq.setChargeList(caseInfo.getChargeList());
            addCaseReq.setCheckList(caseInfo.getCheckList());
            addCaseReq.setAssociationIdList(caseInfo.getAssociationIdList());//填充关联案件id list

            // When caseInfo is set, lawDesRes and its case info must also be non-null. The file
            // list is then replaced by the detail list from the loaded case, and any local list is
            // discarded.
            caseFileList = lawDesRes.getCaseInfo().getDetailList();

            // An approval flow id is sent only for a loaded case, never for a new one.
            if (!StringUtil.isEmpty(flowApprovalId))
                addCaseReq.setFlowApprovalId(flowApprovalId);
        }
        // The detail list is attached only when non-empty, so an empty list leaves the request's
        // previous value in place.
        if (!StringUtil.isEmpty(caseFileList)) {
            addCaseReq.setDetailList(caseFileList);
        }

        // caseClass picks the request body: "1" builds a litigation bean, "2" a non-litigation
        // bean with its map, and "3" an adviser bean. Any other value attaches none of them.
        if (caseClass.equals("1")) {
            LitigationBean litigationBean = new LitigationBean();

            litigationBean.setBusinessType(businessType);//添加商业类型
            litigationBean.setSpecifiedMethod(specifiedMethod);//指定方式
            // An edited case keeps its original entry user, company and case group. A new case
            // uses the current user and company and sends no case group id.
            if (caseInfo != null && caseInfo.getLitigation() != null) {
                litigationBean.setEntry(caseInfo.getLitigation().getEntry());//添加录入人
                litigationBean.setCompanyId(caseInfo.getLitigation().getCompanyId());//添加公司id
                addCaseReq.setCaseGroupId(caseInfo.getLitigation().getCaseGroupId());//案件组ID（一个案件组下多个案件进行关联）
                litigationBean.setCaseGroupId(caseInfo.getLitigation().getCaseGroupId());//案件组ID（一个案件组下多个案件进行关联）
            } else {
                litigationBean.setEntry(H5Util.getCurUserId());//添加录入人
                litigationBean.setCompanyId(H5Util.getCompanyId());//添加公司id
            }

            //======================添加字段====================
            if (!TextUtils.isEmpty(tvCaseNum.getText())) {
                litigationBean.setCaseNo(tvCaseNum.getText().toString());
            }
            litigationBean.setCaseId(caseId);
            litigationBean.setCaseClass(caseClass);
            litigationBean.setCaseType(caseType);
            litigationBean.setCaseTypeName(pageTitle);
            // The cause group and cause are sent as null when blank, while the note and name below
            // are sent as empty strings.
            litigationBean.setCaseTypeGroup(TextUtils.isEmpty(tvCaseTypeGroup.getText()) ? null : tvCaseTypeGroup.getText().toString());//修改的案由大类
            litigationBean.setCaseTypeReason(!TextUtils.isEmpty(tvCaseTypeReason.getText()) ? (tvCaseTypeReason.getText().toString()) : null);//修改的案由
            litigationBean.setCaseReason(caseReasonName);//修改的案由
            litigationBean.setCaseNote(TextUtils.isEmpty(tvCaseRemark.getText()) ? "" : tvCaseRemark.getText().toString());
            litigationBean.setCaseName(TextUtils.isEmpty(tvCaseName.getText()) ? "" : tvCaseName.getText().toString());
            // The victim flag is sent only for "刑事", not for "刑事自诉".
            if (!StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事")) {
                litigationBean.setHasVictim(hasVictim);
            }
            // The per-case status can differ from the request-level one. Type 3 always sends "3"
            // with lawyer step "2" here, while the request keeps the mapped caseStatus: caseStatus
            // "5" with type 3 sends "5" on the request and "3" on this bean.
            if (type == 3) {
                litigationBean.setCaseStatus("3");
                litigationBean.setLawyerStep("2");
            } else if (type == 9) {
                // For type 9 this copies the "9"/"10" value computed at the top, so the two levels
                // agree only for this type.
                litigationBean.setCaseStatus(addCaseReq.getCaseStatus());//修改的案件状态
            } else {
                litigationBean.setCaseStatus(caseStatus.equals("2") ? "3" : caseStatus);//修改的案件状态
            }

            // A new case, with an empty caseId, is stamped with the picked date, or today if none
            // was picked, followed by the current time, in the form "<date> <time>".
            if (StringUtil.isEmpty(caseId)) {
                litigationBean.setCollectTime((TextUtils.isEmpty(tvCollectTime.getText()) ? DateUtil.getData() : tvCollectTime.getText().toString()) +
                        " " + DateUtil.getTimeHMS());
            } else {
                // An edited case keeps its stored collect time. It falls back to the current date
                // and time only when that value is blank, and to the new-case rule when no
                // litigation record was loaded.
                if (lawDesRes != null && lawDesRes.getCaseInfo() != null && lawDesRes.getCaseInfo().getLitigation() != null) {
                    litigationBean.setCollectTime(!StringUtil.isEmpty(lawDesRes.getCaseInfo().getLitigation().getCollectTime()) ?
                            lawDesRes.getCaseInfo().getLitigation().getCollectTime() : DateUtil.getDataTimes());
                } else {
                    litigationBean.setCollectTime((TextUtils.isEmpty(tvCollectTime.getText()) ? DateUtil.getData() : tvCollectTime.getText().toString()) +
                            " " + DateUtil.getTimeHMS());
                }
            }
            litigationBean.setCaseFromId(caseFromId);//来源id
            litigationBean.setCaseFromName(caseFromName);//来源name

            litigationBean.setGrantType(grantType);//授权方式
            litigationBean.setGrantContent(!TextUtils.isEmpty(tvCaseAuthority.getText()) ? tvCaseAuthority.getText().toString() : "");//内容授权
            litigationBean.setIsLegalAid(isLawHelp);//是否法援
            litigationBean.setParty(partyStr);//当事人，用逗号隔开
            litigationBean.setOppositeParty(oPPartyStr);//对方当事人，用逗号隔开
            litigationBean.setAssignTeam(teamId);
            litigationBean.setAssignTeamName(teamIdName);
            litigationBean.setSensitiveTypes(sensitiveTypes);
            litigationBean.setForeign(isForeign);
            litigationBean.setCrmCustomerId(crmCustomerId);
            litigationBean.setContractReceived(isContractReceived);
            litigationBean.setMultiRegion(isMultiRegion);
            litigationBean.setOwnCaseExtractFlag(ownCaseExtractFlag);
            addCaseReq.setLitigation(litigationBean);
        } else if (caseClass.equals("2")) {

            NonLitigationBean nonLitigationBean = new NonLitigationBean();

            nonLitigationBean.setBusinessType(businessType);//添加商业类型
            nonLitigationBean.setSpecifiedMethod(specifiedMethod);//指定方式
            // The case group id is read through lawDesRes, so whenever caseInfo holds a
            // non-litigation record, lawDesRes must hold it too.
            if (caseInfo != null && caseInfo.getNonLitigation() != null) {
                nonLitigationBean.setEntry(caseInfo.getNonLitigation().getEntry());//添加录入人
                nonLitigationBean.setCompanyId(caseInfo.getNonLitigation().getCompanyId());//添加公司id
                addCaseReq.setCaseGroupId(lawDesRes.getCaseInfo().getNonLitigation().getCaseGroupId());//案件组ID（一个案件组下多个案件进行关联）
                nonLitigationBean.setCaseGroupId(lawDesRes.getCaseInfo().getNonLitigation().getCaseGroupId());//案件组ID（一个案件组下多个案件进行关联）
            } else {
                nonLitigationBean.setEntry(H5Util.getCurUserId());//添加录入人
                nonLitigationBean.setCompanyId(H5Util.getCompanyId());//添加公司id
            }

            if (!TextUtils.isEmpty(tvCaseNum.getText())) {
                nonLitigationBean.setCaseNo(tvCaseNum.getText().toString());
            }
            nonLitigationBean.setCaseId(caseId);
            nonLitigationBean.setCaseClass(caseClass);
            if (type == 3) {
                nonLitigationBean.setCaseStatus("3");
                nonLitigationBean.setLawyerStep("2");
            } else if (type == 9) {
                nonLitigationBean.setCaseStatus(addCaseReq.getCaseStatus());//修改的案件状态
            } else {
                nonLitigationBean.setCaseStatus(caseStatus.equals("2") ? "3" : caseStatus);//修改的案件状态
            }
            nonLitigationBean.setCaseType(caseType);
            nonLitigationBean.setCaseTypeName(pageTitle);
            nonLitigationBean.setCaseName(TextUtils.isEmpty(tvCaseName.getText()) ? "" : tvCaseName.getText().toString());

           if (StringUtil.isEmpty(caseId)) {
                nonLitigationBean.setCollectTime((TextUtils.isEmpty(tvCollectTime.getText()) ? DateUtil.getData() : tvCollectTime.getText().toString()) +
                        " " + DateUtil.getTimeHMS());
            } else {

                // The same collect-time rules apply as for litigation: keep the stored value, fall
                // back to now when blank, or apply the new-case rule when nothing was loaded.
                if (lawDesRes != null && lawDesRes.getCaseInfo() != null && lawDesRes.getCaseInfo().getNonLitigation() != null) {
                    nonLitigationBean.setCollectTime(!StringUtil.isEmpty(lawDesRes.getCaseInfo().getNonLitigation().getCollectTime()) ? lawDesRes.getCaseInfo().getNonLitigation().getCollectTime() : DateUtil.getDataTimes());
                } else {
                    nonLitigationBean.setCollectTime((TextUtils.isEmpty(tvCollectTime.getText()) ? DateUtil.getData() : tvCollectTime.getText().toString()) +
                            " " + DateUtil.getTimeHMS());
                }

            }
            nonLitigationBean.setCaseReason(TextUtils.isEmpty(tvCasenameReason.getText()) ? "" : (tvCasenameReason.getText().toString()));
            nonLitigationBean.setCaseNote(TextUtils.isEmpty(tvCaseRemark.getText()) ? "" : tvCaseRemark.getText().toString());
            nonLitigationBean.setDescription(TextUtils.isEmpty(tvCaseDes.getText()) ? "" : tvCaseDes.getText().toString());
            nonLitigationBean.setCaseFromId(caseFromId);
            nonLitigationBean.setCaseFromName(caseFromName);
            nonLitigationBean.setCaseNoCustomer(TextUtils.isEmpty(tvCustomerCaseno.getText()) ? "" : tvCustomerCaseno.getText().toString());
            nonLitigationBean.setCaseNoFinalCustomer(TextUtils.isEmpty(tvCustomerLastcaseno.getText()) ? "" : tvCustomerLastcaseno.getText().toString());
            nonLitigationBean.setGrantType(grantType);
            nonLitigationBean.setGrantContent(TextUtils.isEmpty(tvCaseAuthority.getText()) ? "" : tvCaseAuthority.getText().toString());
            nonLitigationBean.setEntrust(TextUtils.isEmpty(tvCaseEntrust.getText()) ? "" : tvCaseEntrust.getText().toString());
            nonLitigationBean.setIsLegalAid(isLawHelp);
            nonLitigationBean.setAssignTeam(teamId);
            nonLitigationBean.setAssignTeamName(teamIdName);
            nonLitigationBean.setSensitiveTypes(sensitiveTypes);
            nonLitigationBean.setForeign(isForeign);
            nonLitigationBean.setCrmCustomerId(crmCustomerId);
            nonLitigationBean.setContractReceived(isContractReceived);
            nonLitigationBean.setMultiRegion(isMultiRegion);
            nonLitigationBean.setOwnCaseExtractFlag(ownCaseExtractFlag);

            mapBean = new MapBean();

            // The business account type is filled only while its row is shown. When the row is
            // hidden, those two map fields are left unset.
            if (layoutBusaccountType.getVisibility() == View.VISIBLE) {
                mapBean.setBusinessAccountType(TextUtils.isEmpty(dicKeyBusAccType) ? "" : dicKeyBusAccType);
                mapBean.setBusinessAccountTypeName(TextUtils.isEmpty(tvBusaccountType.getText()) ? "" : tvBusaccountType.getText().toString());
            }

            // patentType and patentStatus are sent as they are, including the empty defaults.
            mapBean.setClassCode(patentType);
            mapBean.setClassCodeName(TextUtils.isEmpty(tvTrademarktype.getText()) ? "" : tvTrademarktype.getText().toString());
            // A picked apply date gets a fixed noon time appended after two spaces; an empty field
            // is sent as an empty string.
            mapBean.setApplyTime(TextUtils.isEmpty(tvApplytime.getText()) ? "" : tvApplytime.getText().toString() + "  12:00:00");
            mapBean.setApplyCode(TextUtils.isEmpty(tvApplicationNo.getText()) ? "" : tvApplicationNo.getText().toString());
            mapBean.setHolder(TextUtils.isEmpty(tvCaseHolder.getText()) ? "" : tvCaseHolder.getText().toString());
            mapBean.setHolderIdNo(TextUtils.isEmpty(tvHolderIdno.getText()) ? "" : tvHolderIdno.getText().toString());
            mapBean.setRegisterCode(!TextUtils.isEmpty(tvRegistno.getText()) ? tvRegistno.getText().toString() : "");
            mapBean.setServiceScope(serviceScopeStr);
            mapBean.setStatus(patentStatus);


            addCaseReq.setMap(mapBean);


            addCaseReq.setNonLitigation(nonLitigationBean);

        } else if (caseClass.equals("3")) {
            AdviserPojoBean adviserPojoBean = new AdviserPojoBean();

            // Name and phone are read without an empty check, so blank fields are sent as empty
            // strings.
            adviserPojoBean.setCustomerName(tvAdviserName.getText().toString());
            adviserPojoBean.setPhoneNo(tvAdviserPhones.getText().toString());
            adviserPojoBean.setCaseFromId(caseFromId);
            adviserPojoBean.setCaseFromName(caseFromName);
            adviserPojoBean.setBusinessType(businessType);//添加商业类型
            adviserPojoBean.setSpecifiedMethod(specifiedMethod);//指定方式

            if (type == 3) {
                adviserPojoBean.setCaseStatus("3");
                adviserPojoBean.setLawyerStep("2");
            } else if (type == 9) {
                adviserPojoBean.setCaseStatus(addCaseReq.getCaseStatus());//修改的案件状态
            } else {
                adviserPojoBean.setCaseStatus(caseStatus.equals("2") ? "3" : caseStatus);//修改的案件状态
            }
            adviserPojoBean.setCaseId(caseId);
            adviserPojoBean.setCaseClass(caseClass);

            // The case group id is read through lawDesRes, so whenever caseInfo holds an adviser
            // record, lawDesRes must hold it too.
            if (caseInfo != null && caseInfo.getAdviserPojo() != null) {
                adviserPojoBean.setEntry(caseInfo.getAdviserPojo().getEntry());//添加录入人
                adviserPojoBean.setCompanyId(caseInfo.getAdviserPojo().getCompanyId());//添加公司id
                addCaseReq.setCaseGroupId(lawDesRes.getCaseInfo().getAdviserPojo().getCaseGroupId());//案件组ID（一个案件组下多个案件进行关联）
                adviserPojoBean.setCaseGroupId(lawDesRes.getCaseInfo().getAdviserPojo().getCaseGroupId());//案件组ID（一个案件组下多个案件进行关联）
            } else {
                adviserPojoBean.setEntry(H5Util.getCurUserId());//添加录入人
                adviserPojoBean.setCompanyId(H5Util.getCompanyId());//添加公司id
            }

            if (!TextUtils.isEmpty(tvCaseNum.getText())) {
                adviserPojoBean.setCaseNo(tvCaseNum.getText().toString());
            }

            if (StringUtil.isEmpty(caseId)) {
                adviserPojoBean.setCollectTime((TextUtils.isEmpty(tvCollectTime.getText()) ? DateUtil.getData() : tvCollectTime.getText().toString()) +
                        " " + DateUtil.getTimeHMS());
            } else {

                // The same collect-time rules apply as for the other case classes.
                if (lawDesRes != null && lawDesRes.getCaseInfo() != null && lawDesRes.getCaseInfo().getAdviserPojo() != null) {
                    adviserPojoBean.setCollectTime(!StringUtil.isEmpty(lawDesRes.getCaseInfo().getAdviserPojo().getCollectTime()) ? lawDesRes.getCaseInfo().getAdviserPojo().getCollectTime() : DateUtil.getDataTimes());
                } else {
                    adviserPojoBean.setCollectTime((TextUtils.isEmpty(tvCollectTime.getText()) ? DateUtil.getData() : tvCollectTime.getText().toString()) +
                            " " + DateUtil.getTimeHMS());
                }

            }
            adviserPojoBean.setLicense(TextUtils.isEmpty(tvAdviserNum.getText()) ? "" : tvAdviserNum.getText().toString());
            adviserPojoBean.setCaseNote(!TextUtils.isEmpty(tvCaseRemark.getText()) ? tvCaseRemark.getText().toString() : "");
            // Email and address are sent as null when blank, unlike license and note, which are
            // sent as empty strings.
            adviserPojoBean.setEmail(TextUtils.isEmpty(tvAdviserEmails.getText()) ? null : tvAdviserEmails.getText().toString());
            adviserPojoBean.setAddress(!TextUtils.isEmpty(tvAdviserAddress.getText()) ? tvAdviserAddress.getText().toString() : null);
            adviserPojoBean.setCaseClass(caseClass);
            // This replaces the company id chosen above, so the adviser bean always carries the
            // current user's company, even for an edited case.
            adviserPojoBean.setCompanyId(H5Util.getCompanyId());
            adviserPojoBean.setUserId(H5Util.getCurUserId());
            adviserPojoBean.setAssignTeam(teamId);
            adviserPojoBean.setAssignTeamName(teamIdName);
            adviserPojoBean.setContractReceived(isContractReceived);

            addCaseReq.setAdviserPojo(adviserPojoBean);
        }
    }


    public void saveCaseSetData(int saveFlag, LawDesRes lawDes, boolean isSealUse) {
        setAddCaseReqData(saveFlag);
        // A saveFlag of -1 stops the save after the request data has been filled in.
        if (saveFlag == -1) {
            return;
        }
        if (fromFlag == 2) {
            if (saveFlag == 100) {
                createOrUpdateCase(101, addCaseReq, isSealUse);
            } else {
                // A non-empty caseStatus must be numeric here, or Double.parseDouble throws
                // NumberFormatException.
                if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) > 10) {
                    realPartyType = 3;
                    checkCaseDiffence(saveFlag, isSealUse);
                } else {
                    // In update mode a saveFlag of 4 is sent as 100 and every other value as 101.
                    // A saveFlag of 100 is sent as 101 as well.
                    createOrUpdateCase(saveFlag == 4 ? 100 : 101, addCaseReq, isSealUse);
                }
            }
        } else {
            createOrUpdateCase(saveFlag, addCaseReq, isSealUse);
        }
    }


    public void setRealName() {//校验实名信息
        // realPersonList must already be assigned. It is rebuilt from all three customer lists on
        // each call.
        realPersonList.clear();
        if (!StringUtil.isEmpty(listCustomerAttorney)) {
            realPersonList.addAll(listCustomerAttorney);
        }
        if (!StringUtil.isEmpty(listCustomerParty)) {
            realPersonList.addAll(listCustomerParty);
        }
        if (!StringUtil.isEmpty(listCustomerOPParty)) {
            realPersonList.addAll(listCustomerOPParty);
        }
        // Each flag starts true and turns false once any person of identity "4", "1" or "2"
        // respectively lacks required data.
        attorneyFlag = true;
        partyFlag = true;
        oppartyFlag = true;
        LogUtil.longLog("tljrealPersonList", "11realPersonList：" + new Gson().toJson(realPersonList));
        for (int p = 0; p < realPersonList.size(); p++) {
            if (realPersonList.get(p) != null) {
                // Only entries with no ID number that are not a company holding a licence are
                // checked further. Null entries are neither checked nor removed.
                if (StringUtil.isEmpty(realPersonList.get(p).getIdNo()) && (!(StringUtil.getTrueOrFalse(realPersonList.get(p).getCompany())) || StringUtils.isEmpty(realPersonList.get(p).getLicense()))) {
                    if (realPersonList.get(p).getIdentity().equals("4") && ((StringUtil.getTrueOrFalse(realPersonList.get(p).getCompany()) && StringUtil.isEmpty(realPersonList.get(p).getLicense()) && !realPersonList.get(p).getNoCreditCodeFlag() && ConstantUtils.casePartyCreditCodeMustFlag) || (!StringUtil.getTrueOrFalse(realPersonList.get(p).getCompany()) && StringUtil.isEmpty(realPersonList.get(p).getIdNo()) && ConstantUtils.isMustIDcard))) {
                        attorneyFlag = false;
                    } else if (realPersonList.get(p).getIdentity().equals("1") && ((StringUtil.getTrueOrFalse(realPersonList.get(p).getCompany()) && StringUtil.isEmpty(realPersonList.get(p).getLicense()) && !realPersonList.get(p).getNoCreditCodeFlag() && ConstantUtils.casePartyCreditCodeMustFlag) || (!StringUtil.getTrueOrFalse(realPersonList.get(p).getCompany()) && StringUtil.isEmpty(realPersonList.get(p).getIdNo()) && ConstantUtils.isMustIDcard))) {
                        partyFlag = false;
                    } else if (realPersonList.get(p).getIdentity().equals("2") && ConstantUtils.caseOPPartyCreditCodeMustFlag && ((StringUtil.getTrueOrFalse(realPersonList.get(p).getCompany()) && StringUtil.isEmpty(realPersonList.get(p).getLicense())) || (!StringUtil.getTrueOrFalse(realPersonList.get(p).getCompany()) && StringUtil.isEmpty(realPersonList.get(p).getIdNo())))) {
                        oppartyFlag = false;
                    }
                } else {
                    // Dropping the current entry and stepping p back keeps the next entry from
                    // being skipped. Anyone with an ID number, or a company with a licence, counts
                    // as complete and leaves the list.
                    realPersonList.remove(p);
                    p--;
                }
            }
        }
        // The banner is used only when incomplete people remain and the permission check fails;
        // otherwise the list is emptied and the banner hidden.
        if ((!StringUtil.isEmpty(realPersonList)) && (!WorkPromissionUtil.isWorkPromis(this, "8c219055-81ec-11ee-8764-00163e1e91fe"))) {
            if (caseClass.equals("1") || caseClass.equals("2")) {//非顾问案件提醒
                if (!StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) < 4 || Double.parseDouble(caseStatus) == 5 || Double.parseDouble(caseStatus) == 9 || Double.parseDouble(caseStatus) == 10)) {
                    layoutRealName.setVisibility(View.VISIBLE);
                }
            }
            // The text is set even when the status keeps the layout hidden. It names the first
            // remaining person, preferring customerName over name.
            tvRealName.setText("\"" + (StringUtil.isEmpty(realPersonList.get(0).getCustomerName()) ? realPersonList.get(0).getName() : realPersonList.get(0).getCustomerName()) + "\"身份信息未完善，有利冲风险！");
        } else {
            realPersonList.clear();
            layoutRealName.setVisibility(View.GONE);
        }
    }


    /**
     * 添加案件或更新案件
     */
    public void createOrUpdateCase(int saveFlag, AddCaseReq caseReq, boolean isSealUse) {
        // This clears the approval flag on the request before any check can return early.
        if ((!StringUtil.isEmpty(H5Util.getTeamFlag())) && H5Util.getTeamFlag().equals("1")) {//团队设置了免审批
            caseReq.setApprovalFlag(false);
        }
        // When fee collection is on, exactly one case head is required. Otherwise at most one is
        // allowed.
        if (ConstantUtils.caseCollectFee && (StringUtil.isEmpty(lawyerList) || haveCaseHeadCount() == 0)) {
            ToastUtil.toastLongMessage("该案件需要设置一个案件负责人！");
            return;
        }
        if (!StringUtil.isEmpty(lawyerList) && haveCaseHeadCount() > 1) {
            ToastUtil.toastLongMessage("该案件最多设置一个案件负责人！");
            return;
        }
        if ((!StringUtil.isEmpty(lawyerList)) && ConstantUtils.billBusinessIncomeSetFlag && !isInApproval) {
            sourceOrHandingRatio = 0;
            for (int p = 0; p < lawyerList.size(); p++) {
                if (ConstantUtils.billBusinessIncomeSetFlag) {
                    sourceOrHandingRatio = sourceOrHandingRatio + StringUtil.safeParseDouble(lawyerList.get(p).getCaseSourceRatio())
                            + StringUtil.safeParseDouble(lawyerList.get(p).getCaseHandingRatio());
                }
            }
            // The comparison is exact. For example, lawyers with 20 + 10 and 15 + 5 sum to 50 and
            // pass, while a total of 49.5 or 60 stops the save.
            if (sourceOrHandingRatio != 50) {
                ToastUtil.toastLongMessage("案源比例和办案比例相加必须等于50%");
                return;
            }
        }
        // Statuses 4, 9, 10 and above 10 go through the difference check, and both the conflict
        // check and a direct save are skipped.
        if (!StringUtil.isEmpty(caseStatus) && (caseStatus.equals("4")
                || caseStatus.equals("9") || caseStatus.equals("10") || Double.parseDouble(caseStatus) > 10)) {
            realPartyType = 2;
            checkCaseDiffence(saveFlag, isSealUse);
        } else if (isStartCase) {
            realPartyName(2);
        } else {
            // When showCaseClash is true the conflict check is skipped. It is reset to false on
            // most server replies, so the next save checks again.
            if (showCaseClash) {
                saveCaseInfo(saveFlag,isSealUse);
            } else {
                if ((saveFlag == 1 || saveFlag == 2 || saveFlag == 8 || saveFlag == 9)) {//先进行利冲检查
                    // These are kept in fields so the save can go on with the same type and seal
                    // choice after the conflict check.
                    this.saveFlag = saveFlag;
                    this.saveUseSeal = isSealUse;
                    getCaseConflict(true, listCustomerParty, listCustomerOPParty);
                } else {
                    saveCaseInfo(saveFlag,isSealUse);
                }
            }
        }
    }


    public void saveCaseInfo(int saveFlag,boolean isSealUse) {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_save));
        // caseClass "3" posts to the adviser endpoint; every other class uses the general one.
        OkHttpUtils.post(caseClass.equals("3") ? "caseInfo/adviser/generate" : "caseInfo/generate",
                addCaseReq, new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljgeneratesss", "jsonStr:" + jsonStr);
                        addCaseRes = new Gson().fromJson(jsonStr, AddCaseRes.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        // callBack reads whatever jsonAnalysis parsed. If nothing was parsed, only
                        // the loading view is hidden.
                        if (addCaseRes == null) {
                            return;
                        }
                        if (addCaseRes.getCode() == 0) {
                            // The new id, number and task detail id are kept so the file pages
                            // opened below receive the saved case.
                            caseId = addCaseRes.getCaseId();
                            caseNo = addCaseRes.getCaseNo();
                            taskDetailId = addCaseRes.getTaskDetailId();
                            tvCaseNum.setText(addCaseRes.getCaseNo());
                            if (isStartCase || saveFlag != 2) {
                                if (saveFlag == 100 || saveFlag == 4 || saveFlag == 3) {
                                    showCaseClash = false;
                                    checkGrant(saveFlag);
                                } else if (saveFlag == 5 || saveFlag == 10) {
                                    showCaseClash = false;
                                    // otherFileDo is 1 for saveFlag 5 and 2 for saveFlag 10. The
                                    // result returns under request code 1404.
                                    startActivityForResult(new Intent(CreateCaseActivity.this, AddLawFileActivity.class).putExtra("pageFrom", fromFlag == 2 ? "updateCaseAgreeM" : "createCaseAgreeM").putExtra("otherFileDo", saveFlag == 5 ? 1 : 2).putExtra("caseId", caseId).putExtra("caseClass", caseClass).putExtra("caseStatus", caseStatus).putExtra("postion", addFilePos).putExtra("chooseType", "1").putExtra("teamId", teamId).putExtra("checkFileType", true).putExtra("useSeal",isSealUse), 1404);
                                } else if (saveFlag == 6) {
                                    showCaseClash = false;
                                    startActivityForResult(new Intent(CreateCaseActivity.this, AddLawFileActivity.class).putExtra("pageFrom", fromFlag == 2 ? "createOrUpdateCase" : "createCase").putExtra("caseId", caseId).putExtra("caseClass", caseClass).putExtra("chooseType", "1").putExtra("teamId", teamId).putExtra("checkFileType", true).putExtra("useSeal",isSealUse), 1401);
                                } else if (saveFlag == 7) {
                                    showCaseClash = false;
                                    // This matches the saveFlag 6 branch except for chooseType "2"
                                    // and request code 1402.
                                    startActivityForResult(new Intent(CreateCaseActivity.this, AddLawFileActivity.class).putExtra("pageFrom", fromFlag == 2 ? "createOrUpdateCase" : "createCase").putExtra("caseId", caseId).putExtra("caseClass", caseClass).putExtra("chooseType", "2").putExtra("teamId", teamId).putExtra("checkFileType", true).putExtra("useSeal",isSealUse), 1402);
                                } else if (saveFlag == 9) {
                                    showCaseClash = false;
                                    toAssign();
                                } else {
                                    ToastUtil.toastLongMessage("保存成功");
                                    // The action depends on whether the page was opened from
                                    // "functionPage". The status sent is the one from the
                                    // response, not the local field.
                                    LocalBroadcastManager.getInstance(CreateCaseActivity.this).sendBroadcast(new Intent(!StringUtil.isEmpty(from) && from.equals("functionPage") ? "FUNCTION_CREATE_CASE" : "CLOSEADDCASEPAGE_NEW").putExtra("caseId", addCaseRes.getCaseId()).putExtra("caseClass", caseClass).putExtra("caseType", caseType).putExtra("caseStatus", addCaseRes.getCaseStatus()));
                                    LocalBroadcastManager.getInstance(CreateCaseActivity.this).sendBroadcast(new Intent("searchData"));
                                    finish();
                                }
                            } else {
                                // A plain save with saveFlag 2 stays on the page to ask for party
                                // names while the status is empty or below 4; otherwise the page
                                // closes.
                                if (StringUtil.isEmpty(caseStatus) || Double.parseDouble(caseStatus) < 4) {
                                    realPartyType = 1;
                                    realPartyName(1);
                                } else {
                                    LocalBroadcastManager.getInstance(CreateCaseActivity.this).sendBroadcast(new Intent("searchData"));
                                    finish();
                                }
                            }
                        } else {//code不为0
                            showCaseClash = false;
                            ToastUtil.toastLongMessage(addCaseRes.getMsg());
                        }
                    }
                });
    }


    //检查案情修改审批标识
    public void checkCaseDiffence(int flag, boolean isUsePublicSeal) {
        loading.setVisibility(View.VISIBLE);
        // Cleared first because the response entries are appended below, so entries from an
        // earlier check would otherwise pile up.
        modifyList.clear();
        OkHttpUtils.post("caseInfo/CheckCaseDiffence", addCaseReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljCheckCaseDiffence", "jsonStr:" + jsonStr);
                caseModifyChangeRes = new Gson().fromJson(jsonStr, CaseModifyChangeRes.class);
            }

            @Override
            public void httpError(String err) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Nothing was parsed, so the request ends here with no message.
                if (caseModifyChangeRes == null) {
                    return;
                }
                LogUtil.longLog("tljCheckCaseDiffences", flag + "==realPartyType:" + realPartyType);
                if (caseModifyChangeRes.getCode() == 0) {
                    conflictFieldChanges = caseModifyChangeRes.isConflictFieldChanges();
                    caseConflictFlag = caseModifyChangeRes.isCaseConflictFlag();
                    if (!StringUtil.isEmpty(caseModifyChangeRes.getModifyList())) {
                        modifyList.addAll(caseModifyChangeRes.getModifyList());
                        // Flag 4 with pending modifications only shows a notice and saves nothing.
                        if (flag == 4) {
                            ToastUtil.toastLongMessage("本次修改需要进行案情修改审批,请在审批通过后再生成合同文件");
                        } else {
                            realPartyName(1);
                        }
                    } else {
                        if (realPartyType == 2) {
                            // The collision check is skipped once it has run or for any flag other
                            // than 1, 2, 8 and 9; otherwise flag and seal choice are kept so the
                            // save can resume after the check.
                            if (showCaseClash || (flag != 1 && flag != 2 && flag != 8 && flag != 9)) {
                                saveCaseInfo(flag, isUsePublicSeal);
                            } else {
                                saveFlag = flag;
                                saveUseSeal = isUsePublicSeal;
                                getCaseConflict(true, listCustomerParty, listCustomerOPParty);//进行撞车验证
                            }
                        } else if (realPartyType == 3) {
                            // Flag 4 is sent on as 100 and every other flag as 101.
                            createOrUpdateCase(flag == 4 ? 100 : 101, addCaseReq, isUsePublicSeal);
                        }
                    }
                } else {
                    ToastUtil.toastLongMessage(caseModifyChangeRes.getMsg());
                }
            }
        });
    }


    //获取委托人类型
    public void realPartyName(int realPartyWay) {
        // A case of class 1, 2 or 3 whose file types contain l50, n50 or c50 respectively, with
        // status below 10, must already hold a contract file. caseStatus must be numeric here or
        // parseDouble throws.
        if (!StringUtil.isEmpty(caseId) && !StringUtil.isEmpty(fileType) && !StringUtil.isEmpty(caseClass)
                && ((caseClass.equals("1") && fileType.contains("l50"))
                || (caseClass.equals("2") && fileType.contains("n50"))
                || (caseClass.equals("3") && fileType.contains("c50")))
                && !StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) < 10 && !haveContractFile()) {
            ToastUtil.toastLongMessage("随案用章文件必须有委托合同类型的文件！");
            return;
        }
        // Attorneys are checked before parties. The first list holding organisations without a
        // company type opens the type selection and stops the flow.
        if (ConstantUtils.partyCompanyType && !StringUtil.isEmpty(listCustomerAttorney)) {//代理人为组织
            realAttorneyList.clear();
            for (int j = 0; j < listCustomerAttorney.size(); j++) {
                // getCompany is checked for null before unboxing.
                if (listCustomerAttorney.get(j).getCompany() != null && listCustomerAttorney.get(j).getCompany() && StringUtil.isEmpty(listCustomerAttorney.get(j).getCompanyType()))
                    realAttorneyList.add(listCustomerAttorney.get(j));
            }
            if (!StringUtil.isEmpty(realAttorneyList)) {
                setRealOrganType(1);
                return;
            }
        }
        if (ConstantUtils.partyCompanyType && !StringUtil.isEmpty(listCustomerParty)) {//当事人为组织
            // The same list is reused, so attorney entries gathered above are dropped.
            realAttorneyList.clear();
            for (int j = 0; j < listCustomerParty.size(); j++) {
                if (listCustomerParty.get(j).getCompany() != null && listCustomerParty.get(j).getCompany() && StringUtil.isEmpty(listCustomerParty.get(j).getCompanyType()))
                    realAttorneyList.add(listCustomerParty.get(j));
            }
            if (!StringUtil.isEmpty(realAttorneyList)) {
                setRealOrganType(2);
                return;
            }
        }
        LogUtil.longLog("tljlawyerBean", showCaseClash + "===flag:" + realPartyWay);
        // Only way 1 after a collision check opens the edit page; all other paths save with flag 2
        // and no public seal.
        if (realPartyWay == 1 && showCaseClash) {
            getCaseFieldList();
            Intent intent = new Intent(this, NewCaseCompileActivity.class);
            // Type 1 passes only the source page; other types also carry the request and the
            // pending modifications.
            if (realPartyType == 1) {
                intent.putExtra("pageFrom", from);
            } else {
                intent.putExtra("caseMotify", true);
                intent.putExtra("addCaseReq", addCaseReq);
                intent.putExtra("caseStatus", caseStatus);
                intent.putExtra("conflictFieldChanges", conflictFieldChanges);
                intent.putExtra("modifyList", (Serializable) modifyList);
            }
            intent.putExtra("keywordsConflict", keywordsConflict);
            intent.putExtra("caseClass", caseClass);
            intent.putExtra("caseId", caseId);
            intent.putExtra("caseType", caseType);
            intent.putExtra("caseReason", caseReasonName);
            intent.putExtra("sensitiveTypes", sensitiveTypes);
            intent.putExtra("caseFieldList", (Serializable) caseFieldList);
            intent.putExtra("caseConflictFlag", caseConflictFlag);
            startActivity(intent);
        } else if (showCaseClash) {
            saveCaseInfo(2, false);
        } else {
            // Kept so the save can resume with flag 2 after the collision check.
            saveFlag = 2;
            saveUseSeal = false;
            getCaseConflict(true, listCustomerParty, listCustomerOPParty);//进行撞车验证
        }
    }


    /**
     * Loads the case from "case/infoV" and fills the page according to caseClass. It does nothing
     * when caseId is empty. jsonAnalysis parses the response into lawDesRes, and callBack reads it
     * afterwards.
     */
    public void getCaseDes() {
        if (StringUtil.isEmpty(caseId)) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("case/infoV", new CaseInfoReq(caseId, caseType, caseClass), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseInfoV", "jsonStr:" + jsonStr);
                lawDesRes = new Gson().fromJson(jsonStr, LawDesRes.class);
            }

            @Override
            public void httpError(String jsonStr) {
                // On error only the spinner is hidden; the views keep their earlier contents.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // callBack stops here when nothing was parsed, after the spinner is already
                // hidden.
                if (lawDesRes == null) {
                    return;
                }
                //-------接口逻辑处理-------
                if (lawDesRes.getCode() == 0) {
                    if (lawDesRes.getCaseInfo() != null) {
                        caseInfo = lawDesRes.getCaseInfo();
                        // These two are copied for every class, before the class branches.
                        inviteTendersId = caseInfo.getInviteTendersId();
                        isLimitEditLawyerFlag = caseInfo.isLimitEditLawyerFlag();
                        //诉讼
                        if (caseClass.equals("1") && caseInfo.getLitigation() != null) {
                            agentPoint = caseInfo.getLitigation().getAgentPoint();
                            caseStatus = caseInfo.getLitigation().getCaseStatus();
                            pageTitle = caseInfo.getLitigation().getCaseTypeName();

                            tvCaseNum.setText(caseInfo.getLitigation().getCaseNo());
                            businessType = caseInfo.getLitigation().getBusinessType();
                            specifiedMethod = caseInfo.getLitigation().getSpecifiedMethod();
                            tvCaseBusinessType.setText(caseInfo.getLitigation().getBusinessTypeName());
                            tvCaseSpecifiedMethod.setText(caseInfo.getLitigation().getSpecifiedMethodName());

                            tvCaseTypeGroup.setText(caseInfo.getLitigation().getCaseTypeGroup());
                            tvCaseTypeReason.setText(caseInfo.getLitigation().getCaseTypeReason());
                            if (!StringUtil.isEmpty(caseInfo.getLitigation().getCaseTypeGroup())) {
                                getJournalTypeList(1, "0417");
                            }
                            if (!StringUtil.isEmpty(caseInfo.getLitigation().getCaseTypeReason())) {
                                layoutCaseTypeReason.setVisibility(View.VISIBLE);
                            }
                            // A null Boolean from the server counts as false, which avoids a
                            // NullPointerException from unboxing.
                            isMultiRegion = caseInfo.getLitigation().getMultiRegion() == null ? false : caseInfo.getLitigation().getMultiRegion();
                            ownCaseExtractFlag = caseInfo.getLitigation().getOwnCaseExtractFlag() == null ? false : caseInfo.getLitigation().getOwnCaseExtractFlag();
                            imgPublicCase.setImageResource(ownCaseExtractFlag == true ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                            imgCooperateCase.setImageResource(isMultiRegion == true ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);

                            // typeList and typeNameList are replaced, not added to. The choose
                            // flags are set after setSpecialCaseType and before the adapter gets
                            // the list, so the adapter sees them. Each entry whose dicKey appears
                            // in typeList is marked. When the adapter is null, the flags stay on
                            // typeBeanList only.
                            if (!StringUtil.isEmpty(caseInfo.getLitigation().getSpecialTypes())) {
                                typeList.clear();
                                typeNameList.clear();
                                typeList.addAll(StringUtil.strToList(caseInfo.getLitigation().getSpecialTypes()));
                                typeNameList.addAll(StringUtil.strToList(caseInfo.getLitigation().getSpecialTypesName()));
                                setSpecialCaseType();
                                if (!StringUtil.isEmpty(typeBeanList)) {
                                    for (int i = 0; i < typeBeanList.size(); i++) {
                                        for (int j = 0; j < typeList.size(); j++) {
                                            if (typeList.get(j).equals(typeBeanList.get(i).getDicKey())) {
                                                typeBeanList.get(i).setChoose(true);
                                            }
                                        }
                                    }
                                }
                                if (specialCaseTypeAdapter != null) {
                                    specialCaseTypeAdapter.setDataList(typeBeanList);
                                }
                            }

                            isLawHelp = caseInfo.getLitigation().getIsLegalAid() == null ? false : caseInfo.getLitigation().getIsLegalAid();
                            isContractReceived = caseInfo.getLitigation().getContractReceived() == null ? false : caseInfo.getLitigation().getContractReceived();

                            // Criminal litigation cases clear the opposing-party hint and switch
                            // the page through criminalCase(1).
                            if (!StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事")) {
                                hasVictim = caseInfo.getLitigation().isHasVictim();
                                tvCaseopparty.setHint("");
                                criminalCase(1);
                            }

                            if (caseInfo.getLitigation().getCaseFromUserInfo() != null) {
                                layoutCaseOriginview.setVisibility(View.VISIBLE);
                                caseFromId = caseInfo.getLitigation().getCaseFromUserInfo().getUserId();
                                caseFromName = caseInfo.getLitigation().getCaseFromUserInfo().getUserName();
                                tvContactName.setText(caseInfo.getLitigation().getCaseFromUserInfo().getUserName());
                                tvContactPhone.setText(caseInfo.getLitigation().getCaseFromUserInfo().getMobNo());
                                GlideEngine.loadImageOrText(CreateCaseActivity.this, imgUserhead, caseInfo.getLitigation().getCaseFromUserInfo().getPhoto(), caseFromName);
                            }

                            // isUpdateCaseName is set only when the server sent a case name.
                            if (!StringUtil.isEmpty(caseInfo.getLitigation().getCaseName())) {
                                isUpdateCaseName = true;
                                tvCaseName.setText(caseInfo.getLitigation().getCaseName());
                            }

                            grantContent = caseInfo.getLitigation().getGrantContent();
                            grantType = caseInfo.getLitigation().getGrantType();
                            // The authority row appears only with grant content. grantType "2"
                            // shows special authorization; any other value, including empty, shows
                            // general authorization.
                            if (!StringUtil.isEmpty(caseInfo.getLitigation().getGrantContent())) {
                                tvCaseAuthority.setVisibility(View.VISIBLE);
                                tvCaseAuthority.setText(caseInfo.getLitigation().getGrantContent());
                                tvCaseAuthoritydes.setHint("");
                                tvSpecial.setVisibility(View.VISIBLE);
                                if (!StringUtil.isEmpty(grantType) && grantType.equals("2")) {
                                    tvSpecial.setText("(特别授权)");
                                } else {
                                    tvSpecial.setText("(一般授权)");
                                }
                            }

                            if (!StringUtil.isEmpty(caseInfo.getLitigation().getAssignTeamName())) {
                                teamId = caseInfo.getLitigation().getAssignTeam();
                                teamIdName = caseInfo.getLitigation().getAssignTeamName();
                                tvAssignCompany.setText(teamIdName);
                            }

                            caseReasonName = caseInfo.getLitigation().getCaseReason();
                            // oldCaseReasonName holds the value as loaded, apart from
                            // caseReasonName, which may change on the page.
                            oldCaseReasonName = caseInfo.getLitigation().getCaseReason();
                            tvCaseReason.setText(caseReasonName);
                            if (!StringUtil.isEmpty(caseInfo.getLitigation().getCollectTime())) {
                                // This keeps the first ten characters, the date part of a
                                // "yyyy-MM-dd HH:mm:ss" value. A non-empty value shorter than ten
                                // characters throws StringIndexOutOfBoundsException.
                                tvCollectTime.setText(caseInfo.getLitigation().getCollectTime().substring(0, 10));
                            }
                            tvCaseRemark.setText(caseInfo.getLitigation().getCaseNote());

                            // The sensitive-type and foreign rows are shown for litigation and
                            // non-litigation cases only. sensitiveTypeList is replaced, not
                            // appended to.
                            layoutSensitiveType.setVisibility(View.VISIBLE);
                            sensitiveTypes = caseInfo.getLitigation().getSensitiveTypes();
                            sensitiveTypesName = caseInfo.getLitigation().getSensitiveTypesName();
                            tvSensitiveType.setText(sensitiveTypesName);
                            sensitiveTypeList = StringUtil.strToList(sensitiveTypes);

                            layoutForeignCase.setVisibility(View.VISIBLE);
                            isForeign = caseInfo.getLitigation().getForeign();
                            // A null isForeign shows the switch as off, but the field keeps the
                            // null.
                            imgForeignCase.setImageResource(isForeign != null && isForeign ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                            license = caseInfo.getLitigation().getLicense();
                            customerAddress = caseInfo.getLitigation().getAddress();
                            bank = caseInfo.getLitigation().getBank();
                            accountNo = caseInfo.getLitigation().getAccountNo();
                        }
                        //非诉
                        else if (caseClass.equals("2") && caseInfo.getNonLitigation() != null) {
                            agentPoint = caseInfo.getNonLitigation().getAgentPoint();
                            caseStatus = caseInfo.getNonLitigation().getCaseStatus();
                            pageTitle = caseInfo.getNonLitigation().getCaseTypeName();
                            isLawHelp = caseInfo.getNonLitigation().getIsLegalAid() == null ? false : caseInfo.getNonLitigation().getIsLegalAid();
                            isContractReceived = caseInfo.getNonLitigation().getContractReceived() == null ? false : caseInfo.getNonLitigation().getContractReceived();
                            isMultiRegion = caseInfo.getNonLitigation().getMultiRegion() == null ? false : caseInfo.getNonLitigation().getMultiRegion();
                            ownCaseExtractFlag = caseInfo.getNonLitigation().getOwnCaseExtractFlag() == null ? false : caseInfo.getNonLitigation().getOwnCaseExtractFlag();
                            imgPublicCase.setImageResource(ownCaseExtractFlag == true ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                            imgCooperateCase.setImageResource(isMultiRegion == true ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);

                            if (!StringUtil.isEmpty(caseInfo.getNonLitigation().getSpecialTypes())) {
                                typeList.clear();
                                typeNameList.clear();
                                typeList.addAll(StringUtil.strToList(caseInfo.getNonLitigation().getSpecialTypes()));
                                typeNameList.addAll(StringUtil.strToList(caseInfo.getNonLitigation().getSpecialTypesName()));
                                setSpecialCaseType();
                                if (!StringUtil.isEmpty(typeBeanList)) {
                                    for (int i = 0; i < typeBeanList.size(); i++) {
                                        for (int j = 0; j < typeList.size(); j++) {
                                            if (typeList.get(j).equals(typeBeanList.get(i).getDicKey())) {
                                                typeBeanList.get(i).setChoose(true);
                                            }
                                        }
                                    }
                                }
                                if (specialCaseTypeAdapter != null) {
                                    specialCaseTypeAdapter.setDataList(typeBeanList);
                                }
                            }

                            tvCaseNum.setText(caseInfo.getNonLitigation().getCaseNo());
                            tvCustomerCaseno.setText(caseInfo.getNonLitigation().getCaseNoCustomer());
                            tvCustomerLastcaseno.setText(caseInfo.getNonLitigation().getCaseNoFinalCustomer());
                            businessType = caseInfo.getNonLitigation().getBusinessType();
                            specifiedMethod = caseInfo.getNonLitigation().getSpecifiedMethod();
                            tvCaseBusinessType.setText(caseInfo.getNonLitigation().getBusinessTypeName());
                            tvCaseSpecifiedMethod.setText(caseInfo.getNonLitigation().getSpecifiedMethodName());
                            if (!StringUtil.isEmpty(caseInfo.getNonLitigation().getCaseName())) {
                                isUpdateCaseName = true;
                                tvCaseName.setText(caseInfo.getNonLitigation().getCaseName());
                            }
                            if (!StringUtil.isEmpty(caseInfo.getNonLitigation().getAssignTeamName())) {
                                teamId = caseInfo.getNonLitigation().getAssignTeam();
                                teamIdName = caseInfo.getNonLitigation().getAssignTeamName();
                                tvAssignCompany.setText(teamIdName);
                            }

                            grantContent = caseInfo.getNonLitigation().getGrantContent();
                            grantType = caseInfo.getNonLitigation().getGrantType();
                            if (!StringUtil.isEmpty(caseInfo.getNonLitigation().getGrantContent())) {
                                tvCaseAuthority.setVisibility(View.VISIBLE);
                                tvCaseAuthority.setText(caseInfo.getNonLitigation().getGrantContent());
                                tvCaseAuthoritydes.setHint("");
                                tvSpecial.setVisibility(View.VISIBLE);
                                if (!StringUtil.isEmpty(grantType) && grantType.equals("2")) {
                                    tvSpecial.setText("(特别授权)");
                                } else {
                                    tvSpecial.setText("(一般授权)");
                                }
                            }

                            tvCasenameReason.setText(caseInfo.getNonLitigation().getCaseReason());
                            caseReasonName = caseInfo.getNonLitigation().getCaseReason();
                            oldCaseReasonName = caseInfo.getNonLitigation().getCaseReason();
                            tvCaseDes.setText(caseInfo.getNonLitigation().getDescription());
                            if (!TextUtils.isEmpty(tvCaseDes.getText())) {
                                tvCaseDesPoint.setVisibility(View.GONE);
                                tvCaseDes.setVisibility(View.VISIBLE);
                            } else {
                                tvCaseDesPoint.setVisibility(View.VISIBLE);
                                tvCaseDes.setVisibility(View.GONE);
                            }
                            tvCaseRemark.setText(caseInfo.getNonLitigation().getCaseNote());
                            tvCaseEntrust.setText(caseInfo.getNonLitigation().getEntrust());
                            if (caseInfo.getNonLitigation().getCaseFromUserInfo() != null) {
                                caseFromId = caseInfo.getNonLitigation().getCaseFromUserInfo().getUserId();
                                caseFromName = caseInfo.getNonLitigation().getCaseFromUserInfo().getUserName();
                                layoutCaseOriginview.setVisibility(View.VISIBLE);
                                tvContactName.setText(caseInfo.getNonLitigation().getCaseFromUserInfo().getUserName());
                                tvContactPhone.setText(caseInfo.getNonLitigation().getCaseFromUserInfo().getMobNo());
                                GlideEngine.loadImageOrText(CreateCaseActivity.this, imgUserhead, caseInfo.getNonLitigation().getCaseFromUserInfo().getPhoto(), caseFromName);
                            }
                            if (caseInfo.getMap() != null) {
                                patentType = caseInfo.getMap().getClassCode();
                                patentStatus = caseInfo.getMap().getStatus();

                                dicKeyBusAccType = caseInfo.getMap().getBusinessAccountType();
                                // busAccKeyList and busAccValueList are parallel lists, so index i
                                // of one matches index i of the other. The first matching key
                                // wins. With no match, tvBusaccountType keeps its earlier text.
                                if (!StringUtil.isEmpty(busAccKeyList)) {
                                    for (int i = 0; i < busAccKeyList.size(); i++) {
                                        if (busAccKeyList.get(i).equals(dicKeyBusAccType)) {
                                            dicValueBusAccType = busAccValueList.get(i);
                                            tvBusaccountType.setText(dicValueBusAccType);
                                            break;
                                        }
                                    }
                                }

                                // Status and class codes outside the listed ones leave the view
                                // text unchanged. Only the non-litigation branch reads getMap().
                                if (caseType.equals("1")) {//商标
                                    if (!StringUtil.isEmpty(caseInfo.getMap().getClassCode()) && !StringUtil.isEmpty(patentTypeKeyList)) {
                                        for (int i = 0; i < patentTypeKeyList.size(); i++) {
                                            if (patentTypeKeyList.get(i).equals(caseInfo.getMap().getClassCode())) {
                                                tvTrademarktype.setText(patentTypeValueList.get(i));
                                                break;
                                            }
                                        }
                                    }
                                    if (!StringUtil.isEmpty(caseInfo.getMap().getStatus())) {
                                        if (caseInfo.getMap().getStatus().equals("1")) {
                                            tvTrademarkstatus.setText("申请中");
                                        } else if (caseInfo.getMap().getStatus().equals("2")) {
                                            tvTrademarkstatus.setText("已生效");
                                        } else if (caseInfo.getMap().getStatus().equals("3")) {
                                            tvTrademarkstatus.setText("诉讼中");
                                        } else if (caseInfo.getMap().getStatus().equals("4")) {
                                            tvTrademarkstatus.setText("已驳回");
                                        } else if (caseInfo.getMap().getStatus().equals("5")) {
                                            tvTrademarkstatus.setText("已失效");
                                        }
                                    }
                                } else if (caseType.equals("2")) {//专利
                                    if (!StringUtil.isEmpty(caseInfo.getMap().getClassCode())) {
                                        if (caseInfo.getMap().getClassCode().equals("1")) {
                                            tvPatentType.setText("发明专利");
                                        } else if (caseInfo.getMap().getClassCode().equals("2")) {
                                            tvPatentType.setText("实用新型");
                                        } else if (caseInfo.getMap().getClassCode().equals("3")) {
                                            tvPatentType.setText("外观专利");
                                        }
                                    }
                                    if (!StringUtil.isEmpty(caseInfo.getMap().getStatus())) {
                                        if (caseInfo.getMap().getStatus().equals("1")) {
                                            tvPatentStatus.setText("申请");
                                        } else if (caseInfo.getMap().getStatus().equals("2")) {
                                            tvPatentStatus.setText("受理");
                                        } else if (caseInfo.getMap().getStatus().equals("3")) {
                                            tvPatentStatus.setText("初审合格");
                                        } else if (caseInfo.getMap().getStatus().equals("4")) {
                                            tvPatentStatus.setText("实审");
                                        } else if (caseInfo.getMap().getStatus().equals("5")) {
                                            tvPatentStatus.setText("公布");
                                        } else if (caseInfo.getMap().getStatus().equals("6")) {
                                            tvPatentStatus.setText("审查意见");
                                        } else if (caseInfo.getMap().getStatus().equals("7")) {
                                            tvPatentStatus.setText("授权");
                                        } else if (caseInfo.getMap().getStatus().equals("8")) {
                                            tvPatentStatus.setText("下证");
                                        }
                                    }
                                }

                                tvApplicationNo.setText(caseInfo.getMap().getApplyCode());
                                // Empty apply time falls back to DateUtil.getData(). Longer than
                                // ten characters keeps the first ten, e.g. a 19-character
                                // "yyyy-MM-dd HH:mm:ss" value becomes its "yyyy-MM-dd" part. Ten
                                // or fewer characters are shown as they are.
                                // lawDesRes.getCaseInfo() is the same object as caseInfo.
                                tvApplytime.setText(!StringUtil.isEmpty(caseInfo.getMap().getApplyTime()) ? caseInfo.getMap().getApplyTime().length() > 10 ? caseInfo.getMap().getApplyTime().substring(0, 10) : lawDesRes.getCaseInfo().getMap().getApplyTime() : DateUtil.getData());
                                tvCaseHolder.setText(caseInfo.getMap().getHolder());
                                tvHolderIdno.setText(caseInfo.getMap().getHolderIdNo());
                                tvRegistno.setText(caseInfo.getMap().getRegisterCode());

                                // The scope row is shown only when both the service scope and the
                                // scope list are non-empty. Values are joined with commas, e.g. A
                                // and B give "A,B".
                                if (!StringUtil.isEmpty(caseInfo.getMap().getServiceScope())) {
                                    if (!StringUtil.isEmpty(caseInfo.getScopeList())) {
                                        layoutServiceArea.setVisibility(View.VISIBLE);
                                        for (int i = 0; i < caseInfo.getScopeList().size(); i++) {
                                            if (i == 0) {
                                                scopeStr = caseInfo.getScopeList().get(0).getValue();
                                            } else {
                                                scopeStr = scopeStr + "," + caseInfo.getScopeList().get(i).getValue();
                                            }
                                        }
                                        tvServiceArea.setText(scopeStr);
                                    }
                                }
                            }
                            if (!StringUtil.isEmpty(caseInfo.getNonLitigation().getCollectTime())) {
                                tvCollectTime.setText(caseInfo.getNonLitigation().getCollectTime().substring(0, 10));
                            }

                            layoutSensitiveType.setVisibility(View.VISIBLE);
                            sensitiveTypes = caseInfo.getNonLitigation().getSensitiveTypes();
                            sensitiveTypesName = caseInfo.getNonLitigation().getSensitiveTypesName();
                            tvSensitiveType.setText(sensitiveTypesName);
                            sensitiveTypeList = StringUtil.strToList(sensitiveTypes);
                            layoutForeignCase.setVisibility(View.VISIBLE);
                            isForeign = caseInfo.getNonLitigation().getForeign();
                            imgForeignCase.setImageResource(isForeign != null && isForeign ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                            license = caseInfo.getNonLitigation().getLicense();
                            customerAddress = caseInfo.getNonLitigation().getAddress();
                            bank = caseInfo.getNonLitigation().getBank();
                            accountNo = caseInfo.getNonLitigation().getAccountNo();
                        }
                        //顾问
                        else if (caseClass.equals("3") && caseInfo.getAdviserPojo() != null) {
                            agentPoint = caseInfo.getAdviserPojo().getAgentPoint();
                            caseStatus = caseInfo.getAdviserPojo().getCaseStatus();
                            tvCaseNum.setText(caseInfo.getAdviserPojo().getCaseNo());
                            customerName = caseInfo.getAdviserPojo().getCustomerName();
                            isContractReceived = caseInfo.getAdviserPojo().getContractReceived() == null ? false : caseInfo.getAdviserPojo().getContractReceived();
                            tvAdviserName.setText(customerName);
                            tvAdviserPhones.setText(caseInfo.getAdviserPojo().getPhoneNo());
                            tvAdviserNum.setText(caseInfo.getAdviserPojo().getLicense());
                            tvAdviserEmails.setText(caseInfo.getAdviserPojo().getEmail());
                            tvAdviserAddress.setText(caseInfo.getAdviserPojo().getAddress());
                            businessType = caseInfo.getAdviserPojo().getBusinessType();
                            specifiedMethod = caseInfo.getAdviserPojo().getSpecifiedMethod();
                            tvCaseBusinessType.setText(caseInfo.getAdviserPojo().getBusinessTypeName());
                            tvCaseSpecifiedMethod.setText(caseInfo.getAdviserPojo().getSpecifiedMethodName());
                            if (!StringUtil.isEmpty(caseInfo.getAdviserPojo().getCollectTime())) {
                                tvCollectTime.setText(caseInfo.getAdviserPojo().getCollectTime().substring(0, 10));
                            }
                            if (!StringUtil.isEmpty(caseInfo.getAdviserPojo().getAssignTeamName())) {
                                teamId = caseInfo.getAdviserPojo().getAssignTeam();
                                teamIdName = caseInfo.getAdviserPojo().getAssignTeamName();
                                tvAssignCompany.setText(teamIdName);
                            }

                            // Adviser cases take the source user from caseFromId instead of a
                            // user-info object. The phone comes from UserUtils and shows "--" when
                            // empty. An empty photo path is passed, so GlideEngine gets only the
                            // name.
                            if (!StringUtil.isEmpty(caseInfo.getAdviserPojo().getCaseFromId())) {
                                caseFromId = caseInfo.getAdviserPojo().getCaseFromId();
                                caseFromName = caseInfo.getAdviserPojo().getCaseFromName();
                                layoutCaseOriginview.setVisibility(View.VISIBLE);
                                tvContactName.setText(caseInfo.getAdviserPojo().getCaseFromName());
                                tvContactPhone.setText(StringUtil.isEmpty(UserUtils.getUserPhone(caseFromId)) ? "--" : UserUtils.getUserPhone(caseFromId));
                                GlideEngine.loadImageOrText(CreateCaseActivity.this, imgUserhead, "", caseFromName);
                            }

                            tvCaseRemark.setText(caseInfo.getAdviserPojo().getCaseNote());
                        }
                        flowApprovalIdCompile = caseInfo.getUpdateFlowApprovalId();
                        // Both edit views and the icon are hidden first, then exactly one view is
                        // shown again: the compile view when updateStatus is "1", otherwise the
                        // edit view. caseAssignUpdateFlag is cleared only on this path.
                        if (caseInfo.isUpdateTeam()) {
                            caseAssignUpdateFlag = false;
                            tvEditCompany.setVisibility(View.GONE);
                            tvEditCompanyCompile.setVisibility(View.GONE);
                            imgCompanyIcon.setVisibility(View.GONE);
                            if (!StringUtil.isEmpty(caseInfo.getUpdateStatus()) && caseInfo.getUpdateStatus().equals("1")) {
                                tvEditCompanyCompile.setVisibility(View.VISIBLE);
                            } else {
                                tvEditCompany.setVisibility(View.VISIBLE);
                            }
                        }
                        // The conflict text needs all of these at once: the user lacks the named
                        // permission, the class is "1" or "2", and caseStatus is set and is below
                        // 4 or exactly 5, 9 or 10. So a status of 7 hides it. The victim text is
                        // used only when the conflict text is empty. caseStatus must parse as a
                        // number here, or parseDouble throws NumberFormatException.
                        if (!StringUtil.isEmpty(caseInfo.getConflictShowText())) {
                            if (!WorkPromissionUtil.isWorkPromis(CreateCaseActivity.this, "8c219055-81ec-11ee-8764-00163e1e91fe")
                                    && (caseClass.equals("1") || caseClass.equals("2"))
                                    && !StringUtil.isEmpty(caseStatus)
                                    && (Double.parseDouble(caseStatus) < 4
                                    || Double.parseDouble(caseStatus) == 5
                                    || Double.parseDouble(caseStatus) == 9
                                    || Double.parseDouble(caseStatus) == 10)) {
                                layoutRealName.setVisibility(View.VISIBLE);
                                tvRealName.setText(caseInfo.getConflictShowText());
                            }
                        } else if (!StringUtil.isEmpty(caseInfo.getVictimShowText())) {
                            layoutRealName.setVisibility(View.VISIBLE);
                            tvRealName.setText(caseInfo.getVictimShowText());
                        }
                        // This switch is set for every class. If the class branch was skipped
                        // because its data was null, it shows the value left from before.
                        imgCaseAgreeRecovery.setImageResource(isContractReceived == true ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);

                        //获取案件字段配置
                        getCaseField();
                        // The adviser branch never sets pageTitle, so class "3" keeps whatever
                        // title was set before this load.
                        titleBar.setTitle(pageTitle, ITitleBarLayout.POSITION.MIDDLE);

                        // Phase state is reset before the rebuild so that a reload starts empty.
                        // casePhaseList is then replaced by the server's list, not merged with it,
                        // and caseStage stays null unless the loop below finds the active phase.
                        casePhaseList.clear();
                        caseStage = null;
                        caseStageStr = null;
                        phaseIdList.clear();
                        phaseNameList.clear();
                        casePhaseMeasuresList.clear();

                        if (!StringUtil.isEmpty(caseInfo.getCasePhaseList())) {
                            casePhaseList = caseInfo.getCasePhaseList();
                            LogUtil.longLog("tljcasePhaseList", "List:" + new Gson().toJson(casePhaseList));
                            layoutCaseStageview.setVisibility(View.VISIBLE);

                            //获取案件阶段的强制措施
                            if (!StringUtil.isEmpty(caseInfo.getCasePhaseMeasuresList())) {
                                casePhaseMeasuresList.addAll(caseInfo.getCasePhaseMeasuresList());
                            }

                            for (int i = 0; i < casePhaseList.size(); i++) {
                                phaseIdList.add(casePhaseList.get(i).getCasePhaseNo());
                                phaseNameList.add(casePhaseList.get(i).getCasePhaseNoName());
                                // Phase names are joined with commas, e.g. names A, B, C give
                                // "A,B,C". The empty check stops a leading comma on the first
                                // name.
                                caseStageStr = (StringUtil.isEmpty(caseStageStr) ? "" : caseStageStr + ",") + casePhaseList.get(i).getCasePhaseNoName();
                                for (int j = 0; j < casePhaseMeasuresList.size(); j++) {
                                    // Each coercive measure takes the name of the phase whose
                                    // phaseId matches its own. A measure with no matching phase
                                    // keeps its previous name.
                                    if (casePhaseMeasuresList.get(j).getPhaseId().equals(casePhaseList.get(i).getPhaseId())) {
                                        casePhaseMeasuresList.get(j).setPhaseName(casePhaseList.get(i).getCasePhaseNoName());
                                    }
                                }
                            }
                            tvCaseStage.setText(caseStageStr);
                            //获取当前案件阶段状态
                            for (int i = 0; i < casePhaseList.size(); i++) {
                                if (!StringUtil.isEmpty(casePhaseList.get(i).getStatus()) && casePhaseList.get(i).getStatus().equals("1")) {
                                    if (!StringUtil.isEmpty(casePhaseList.get(i).getCasePhaseNo()) && casePhaseList.get(i).getCasePhaseNo().equals("lixiang")) {
                                        caseStage = casePhaseList.get(i).getCasePhaseNo();
                                        break;
                                    }
                                }
                            }
                            // The "must input" hint on the opposing party appears only when no
                            // "lixiang" phase is active and the case is neither class "2" nor a
                            // criminal litigation case. Class "2" gets it only while
                            // ConstantUtils.oppartyMustInputFlag is set. Every other case gets an
                            // empty hint.
                            if (StringUtil.isEmpty(caseStage) && !caseClass.equals("2") && !(caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事"))) {
                                tvCaseopparty.setHint(getString(R.string.tv_mustinput_addcaseinfo));
                            } else {
                                tvCaseopparty.setHint((caseClass.equals("2") && ConstantUtils.oppartyMustInputFlag ? getString(R.string.tv_mustinput_addcaseinfo) : ""));
                            }
                            // This needs a non-empty numeric caseStatus whenever the case has
                            // phases. A null or blank status makes parseDouble throw here.
                            casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
                            if (!StringUtil.isEmpty(casePhaseMeasuresList)) {//案件阶段下 是否包含强制措施
                                layoutCoercive.setVisibility(View.VISIBLE);
                                tvMoreCoercive.setVisibility(casePhaseMeasuresList.size() > 1 ? View.VISIBLE : View.GONE);
                                // At most two measures are shown. tvMoreCoercive appears once
                                // there are more than one. subList is a view backed by
                                // casePhaseMeasuresList, so later changes to that list show
                                // through it.
                                casePhaseMeasuresAdapter.setDataList(casePhaseMeasuresList.size() > 1 ? casePhaseMeasuresList.subList(0, 2) : casePhaseMeasuresList);
                            } else {
                                layoutCoercive.setVisibility(View.VISIBLE);
                            }
                        }

                        //UI设置--代理协议
                        agreementList.clear();
                        if (!StringUtil.isEmpty(caseInfo.getContractList())) {
                            agreementList.addAll(caseInfo.getContractList());
                            agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
                        } else {
                            agreementList.add(new AddCaseContractBean(true));
                            agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
                        }

                        //UI设置--办案律师
                        lawyerList.clear();
                        isInApproval = false;
                        // The lawyer section appears when the divide flag is off and the team flag
                        // is "2", or when the status is above 9. Otherwise editing is switched off
                        // and the section is hidden.
                        if ((!H5Util.isDivideFlag() && H5Util.getTeamFlag().equals("2")) || (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) > 9)) {
                            layoutCaseAssign.setVisibility(View.VISIBLE);
                            layoutCaseAssignAddview.setVisibility(View.VISIBLE);
                            if (StringUtil.isEmpty(caseInfo.getLawyerList())) {
                                isInApproval = false;
                            } else {
                                lawyerList = caseInfo.getLawyerList();
                                LogUtil.longLog("tljlawyerList", "lawyerList:" + new Gson().toJson(lawyerList));
                                // Totals are reset before summing so that a reload does not add to
                                // the old sum. Blank entries are skipped. For example, proportions
                                // "40" and "60" give allProportion 100.0. isInApproval becomes
                                // true as soon as any lawyer reports it and never goes back within
                                // the loop.
                                allProportion = 0.0;
                                allIncomeRatio = 0.0;
                                for (int i = 0; i < lawyerList.size(); i++) {
                                    if (!isInApproval && lawyerList.get(i).isInApproval()) {
                                        isInApproval = true;
                                    }
                                    //计算总比例
                                    if (!TextUtils.isEmpty(lawyerList.get(i).getProportion())) {
                                        allProportion = allProportion + Double.parseDouble(lawyerList.get(i).getProportion());
                                    }
                                    if (!TextUtils.isEmpty(lawyerList.get(i).getIncomeRatio())) {
                                        allIncomeRatio = allIncomeRatio + Double.parseDouble(lawyerList.get(i).getIncomeRatio());
                                    }
                                }
                                // The second argument locks the list when the status is 13, 15 or
                                // above 15, or when any lawyer is in approval. Status 14 does not
                                // lock it. The third argument is 0 only for a status below 4; an
                                // empty status gives 1.
                                caseLawyerAdapter.setData(lawyerList, (!StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 13 || Double.parseDouble(caseStatus) == 15 || Double.parseDouble(caseStatus) > 15)) || isInApproval, !StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) < 4 ? 0 : 1);
                                tvCreateMsggroup.setVisibility(View.GONE);
                                if (lawyerList.size() > 1) {
                                    tvCreateMsggroup.setVisibility(View.VISIBLE);
                                }
                            }
                            // Editing is allowed by any one of three: status above 9, the
                            // team-flag condition, or the named permission. It may still be turned
                            // off by the check after this branch.
                            if ((!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) > 9) || (!H5Util.isDivideFlag() && H5Util.getTeamFlag().equals("2")) || WorkPromissionUtil.isWorkPromis(CreateCaseActivity.this, "0bf72b47778d11e987467cd30a518048")) {
                                //可以修改律师信息
                                layoutCaseLawyer.setVisibility(View.VISIBLE);
                                caseLawyerCanDo(1);
                            } else {
                                //不可修改律师信息
                                layoutCaseLawyer.setVisibility(View.GONE);
                                caseLawyerCanDo(0);
                            }
                        } else {
                            layoutCaseLawyer.setVisibility(View.GONE);
                            caseLawyerCanDo(0);
                        }
                        // This runs after the lawyer branch above and can only turn editing off.
                        // When the first permission is held or the second is missing,
                        // caseLawyerCanDo(0) replaces a 1 set just before. If it were moved above
                        // that branch, the branch could turn editing back on.
                        if (WorkPromissionUtil.isWorkPromis(CreateCaseActivity.this, "7416cc17-b11a-11ef-8764-00163e1e91fe") || !WorkPromissionUtil.isWorkPromis(CreateCaseActivity.this, "1cdb79bf-92c0-11f0-b719-0242ac110002")) {
                            caseLawyerCanDo(0);
                        }

                        caseFileList = caseInfo.getDetailList();
                        if (!StringUtil.isEmpty(caseFileList)) {
                            layoutCasefileView.setVisibility(View.VISIBLE);
                        } else {
                            // With no files, the file view is hidden only when fromFlag is 2;
                            // otherwise its visibility is left as it was. The adapter gets the
                            // list even when it is empty or null.
                            if (fromFlag == 2) {
                                layoutCasefileView.setVisibility(View.GONE);
                            }
                        }
                        fileListAdapter.setData(caseFileList);

                        //人员处理
                        if (!StringUtil.isEmpty(caseInfo.getCasePartyList())) {
                            listPersonBean.clear();
                            caseContactList.clear();
                            for (int i = 0; i < caseInfo.getCasePartyList().size(); i++) {
                                if (caseInfo.getCasePartyList().get(i).getIdentity().equals("5")) {
                                    caseContactList.add(caseInfo.getCasePartyList().get(i));
                                } else {
                                    listPersonBean.add(caseInfo.getCasePartyList().get(i));
                                }
                            }
                            contactAdapter.setData(caseContactList);

                            if (!StringUtil.isEmpty(caseContactList)) {
                                tvCaseContact.setHint("");
                            }

                            // All five party groups are emptied before the refill so that a reload
                            // does not append duplicates. The clearing happens only in this
                            // non-empty branch. When the server sends no parties, the else branch
                            // below passes the lists with whatever they already hold.
                            dicKeyPartyList.clear();
                            dicValuePartyList.clear();
                            listCustomerParty.clear();

                            dicKeyOPPartyList.clear();
                            dicValueOPPartyList.clear();
                            listCustomerOPParty.clear();

                            dicKeyOtherList.clear();
                            dicValueOtherList.clear();
                            listCustomerOther.clear();

                            dicKeyAttorneyList.clear();
                            dicValueAttorneyList.clear();
                            listCustomerAttorney.clear();

                            listCustomerRelevanceCompany.clear();
                            dicKeyRelevanceCompanyList.clear();
                            dicValueRelevanceCompanyList.clear();

                            for (int i = 0; i < caseInfo.getCasePartyList().size(); i++) {
                                // Only identities 1, 2, 3, 4 and 6 are converted into CustomerObj
                                // and placed in a group. Other identities stay only in
                                // listPersonBean from the first pass.
                                if (caseInfo.getCasePartyList().get(i).getIdentity().equals("1") || caseInfo.getCasePartyList().get(i).getIdentity().equals("2") || caseInfo.getCasePartyList().get(i).getIdentity().equals("3") || caseInfo.getCasePartyList().get(i).getIdentity().equals("4") || caseInfo.getCasePartyList().get(i).getIdentity().equals("6")) {
                                    CustomerObj customerObj = new CustomerObj();
                                    customerObj.setId(caseInfo.getCasePartyList().get(i).getId());
                                    customerObj.setAddress(caseInfo.getCasePartyList().get(i).getAddress());
                                    customerObj.setCompanyId(caseInfo.getCasePartyList().get(i).getCompanyId());
                                    customerObj.setCustomerId(caseInfo.getCasePartyList().get(i).getCustomerId());
                                    customerObj.setCompanyType(caseInfo.getCasePartyList().get(i).getCompanyType());
                                    customerObj.setCompanyTypeName(caseInfo.getCasePartyList().get(i).getCompanyTypeName());
                                    customerObj.setEconKind(caseInfo.getCasePartyList().get(i).getEconKind());
                                    customerObj.setListed(caseInfo.getCasePartyList().get(i).getListed());
                                    customerObj.setEmail(caseInfo.getCasePartyList().get(i).getEmail());
                                    customerObj.setBank(caseInfo.getCasePartyList().get(i).getBank());
                                    customerObj.setAccountNo(caseInfo.getCasePartyList().get(i).getAccountNo());
                                    customerObj.setRemarks(caseInfo.getCasePartyList().get(i).getRemarks());
                                    customerObj.setProperty(caseInfo.getCasePartyList().get(i).getProperty());
                                    customerObj.setIdType(caseInfo.getCasePartyList().get(i).getIdType());
                                    customerObj.setIdTypeName(caseInfo.getCasePartyList().get(i).getIdTypeName());
                                    customerObj.setIdNo(caseInfo.getCasePartyList().get(i).getIdNo());
                                    customerObj.setAge(caseInfo.getCasePartyList().get(i).getAge());
                                    customerObj.setNationality(caseInfo.getCasePartyList().get(i).getNationality());
                                    customerObj.setBirthday(caseInfo.getCasePartyList().get(i).getBirthday());
                                    customerObj.setGender(caseInfo.getCasePartyList().get(i).getGender());
                                    customerObj.setEthnicGroup(caseInfo.getCasePartyList().get(i).getEthnicGroup());
                                    customerObj.setLicense(caseInfo.getCasePartyList().get(i).getLicense());
                                    customerObj.setNoCreditCodeFlag(caseInfo.getCasePartyList().get(i).getNoCreditCodeFlag());
                                    customerObj.setLegalPerson(caseInfo.getCasePartyList().get(i).getLegalPerson());
                                    customerObj.setJobPosition(caseInfo.getCasePartyList().get(i).getJobPosition());
                                    customerObj.setPhoneNo(caseInfo.getCasePartyList().get(i).getPhoneNo());
                                    customerObj.setCompany(caseInfo.getCasePartyList().get(i).getIsCompany());
                                    customerObj.setIdentity(caseInfo.getCasePartyList().get(i).getIdentity());
                                    // The party name is copied into both customerName and name.
                                    customerObj.setCustomerName(caseInfo.getCasePartyList().get(i).getName());
                                    customerObj.setName(caseInfo.getCasePartyList().get(i).getName());
                                    customerObj.setLegalIdentity(caseInfo.getCasePartyList().get(i).getLegalIdentity());
                                    customerObj.setLegalIdentityName(caseInfo.getCasePartyList().get(i).getLegalIdentityName());
                                    customerObj.setParty(caseInfo.getCasePartyList().get(i).getParty());

                                    // When several identity "1" parties exist, the last one
                                    // decides the labels. legalIdentity "1" labels the party as
                                    // the suspect and the opposing side as the victim; any other
                                    // value, including empty, swaps them.
                                    if (caseInfo.getCasePartyList().get(i).getIdentity().equals("1")) {
                                        legalIdentity = caseInfo.getCasePartyList().get(i).getLegalIdentity();
                                        if (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1")) {
                                            tvPartyType.setText("嫌疑人");
                                            tvOppartyType.setText("被害人");
                                        } else {
                                            tvPartyType.setText("被害人");
                                            tvOppartyType.setText("嫌疑人");
                                        }

                                        dicKeyPartyList.add(caseInfo.getCasePartyList().get(i).getCustomerId());
                                        dicValuePartyList.add(caseInfo.getCasePartyList().get(i).getName());
                                        listCustomerParty.add(customerObj);
                                    } else if (caseInfo.getCasePartyList().get(i).getIdentity().equals("2")) {
                                        dicKeyOPPartyList.add(caseInfo.getCasePartyList().get(i).getCustomerId());
                                        dicValueOPPartyList.add(caseInfo.getCasePartyList().get(i).getName());
                                        listCustomerOPParty.add(customerObj);
                                    } else if (caseInfo.getCasePartyList().get(i).getIdentity().equals("3")) {
                                        dicKeyOtherList.add(caseInfo.getCasePartyList().get(i).getCustomerId());
                                        dicValueOtherList.add(caseInfo.getCasePartyList().get(i).getName());
                                        listCustomerOther.add(customerObj);
                                    } else if (caseInfo.getCasePartyList().get(i).getIdentity().equals("4")) {
                                        dicKeyAttorneyList.add(caseInfo.getCasePartyList().get(i).getCustomerId());
                                        dicValueAttorneyList.add(caseInfo.getCasePartyList().get(i).getName());
                                        listCustomerAttorney.add(customerObj);
                                        // The company test reads entry 0 of the party list, not
                                        // entry i, so for class "3" organType follows the first
                                        // party. Company gives "2" and shows the phone,
                                        // license-number and address rows; anything else gives "1"
                                        // and hides them. For other classes organType is always
                                        // "1" once an identity "4" party is seen.
                                        if (caseClass.equals("3") && StringUtil.getTrueOrFalse(caseInfo.getCasePartyList().get(0).isCompany())) {
                                            organType = "2";
                                            layoutAdviserPhone.setVisibility(View.VISIBLE);
                                            layoutAdviserNum.setVisibility(View.VISIBLE);
                                            layoutAdviserAddress.setVisibility(View.VISIBLE);
                                        } else {
                                            organType = "1";
                                            layoutAdviserPhone.setVisibility(View.GONE);
                                            layoutAdviserNum.setVisibility(View.GONE);
                                            layoutAdviserAddress.setVisibility(View.GONE);
                                        }
                                    } else if (caseInfo.getCasePartyList().get(i).getIdentity().equals("6")) {
                                        dicKeyRelevanceCompanyList.add(caseInfo.getCasePartyList().get(i).getCustomerId());
                                        dicValueRelevanceCompanyList.add(caseInfo.getCasePartyList().get(i).getName());
                                        listCustomerRelevanceCompany.add(customerObj);
                                    }
                                }
                            }
                            // The type codes passed here are not the identity codes. Identity "6"
                            // goes in as 10, while 1 to 4 map straight across. This call order is
                            // repeated in the else branch below; keep both the same.
                            updatePersonUI(10, dicKeyRelevanceCompanyList, dicValueRelevanceCompanyList, listCustomerRelevanceCompany);
                            updatePersonUI(4, dicKeyAttorneyList, dicValueAttorneyList, listCustomerAttorney);
                            updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                            updatePersonUI(2, dicKeyOPPartyList, dicValueOPPartyList, listCustomerOPParty);
                            updatePersonUI(3, dicKeyOtherList, dicValueOtherList, listCustomerOther);
                        } else {
                            updatePersonUI(10, dicKeyRelevanceCompanyList, dicValueRelevanceCompanyList, listCustomerRelevanceCompany);
                            updatePersonUI(4, dicKeyAttorneyList, dicValueAttorneyList, listCustomerAttorney);
                            updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                            updatePersonUI(2, dicKeyOPPartyList, dicValueOPPartyList, listCustomerOPParty);
                            updatePersonUI(3, dicKeyOtherList, dicValueOtherList, listCustomerOther);
                        }

                        // The remark placeholder replaces the remark text whenever the text set by
                        // a branch above is empty.
                        if (!TextUtils.isEmpty(tvCaseRemark.getText())) {
                            tvCaseRemarkPoint.setVisibility(View.GONE);
                            tvCaseRemark.setVisibility(View.VISIBLE);
                        } else {
                            tvCaseRemarkPoint.setVisibility(View.VISIBLE);
                            tvCaseRemark.setVisibility(View.GONE);
                        }
                        // These steps run only after every field above is set, because each reads
                        // the state filled in here. addCaseReq is built only when it is null, so
                        // an existing request is kept rather than replaced.
                        setRealName();
                        saveCaseSetData(-1, lawDesRes, true);
                        btnStartCase.setVisibility(View.GONE);
                        if (addCaseReq == null) {
                            setAddCaseReqData(-1);
                        }

                        //获取系统案件编号
                        getSystemCaseCompile(caseId);
                    }

                    // This block sits outside the caseInfo check, so it also runs when the
                    // response has no case info; it then uses the caseStatus from an earlier load.
                    // Statuses 4 and 9 and anything from 10 up switch the page to the save-only
                    // layout. Assign, the title-bar actions, save and compile are hidden;
                    // btnSaveCase and the agreement adder are shown. The file view stays only when
                    // files exist.
                    if (!StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 4 || Double.parseDouble(caseStatus) == 9 ||
                            Double.parseDouble(caseStatus) == 10 || Double.parseDouble(caseStatus) > 10)) {
                        btnAssignCase.setVisibility(View.GONE);
                        titleBar.getRightGroup().setVisibility(View.GONE);
                        btnCaseSave.setVisibility(View.GONE);
                        btnCaseCompile.setVisibility(View.GONE);
                        btnSaveCase.setVisibility(View.VISIBLE);
                        layoutAddCaseagree.setVisibility(View.VISIBLE);//设置添加代理协议
                        layoutHaveFile.setVisibility(View.GONE);//设置档案资料
                        layoutAddcasefile.setVisibility(View.GONE);
                        if (StringUtil.isEmpty(caseFileList)) {
                            layoutCasefileView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A non-zero code shows only a toast and leaves the page as it was.
                    ToastUtil.toastShortMessage("数据请求失败");
                }
            }
        });
    }


    /**
     * The tag is both the request code and pageFlag, so results come back under the same number.
     * Tag 1406 asks for inputType 2, and every other tag asks for 0.
     */
    public void setInput(int tag, String content, String title, int limit) {
        startActivityForResult(new Intent(this, MineInputActivity.class)//
                        .putExtra("showTitle", true)//
                        .putExtra("title", title)//
                        .putExtra("textValue", content)//
                        .putExtra("showNum", true)//
                        .putExtra("maxNum", limit)//
                        .putExtra("pageFlag", tag)//
                        .putExtra("inputType", tag == 1406 ? 2 : 0)//
                , tag);
    }


//        一行显示单选条目时使用
    public void inputMates(int tag, String title, String content) {
        // Same tag scheme as setInput, with intFlag fixed at 0 and an empty strFlag.
        startActivityForResult(new Intent(this, PersonInputMateActivity.class)//
                        .putExtra("intFlag", 0)//
                        .putExtra("strFlag", "")//
                        .putExtra("hintValue", title)//
                        .putExtra("textValue", content)//
                        .putExtra("pageFlag", tag)//
                        .putExtra("inputType", tag == 1406 ? 2 : 0)//
                , tag);
    }



    /**
     * First resets every type-specific row to its default (case info, number and reason shown; the
     * rest hidden; description title "详情"), then reveals the rows for the selected case type.
     */
    public void setMainUI(String casetypeCode, String casetypeName) {
        layoutCaseInfo.setVisibility(View.VISIBLE);//案件信息
        layoutCaseNum.setVisibility(View.VISIBLE);//案号
        layoutCasenameReason.setVisibility(View.VISIBLE);//案由

        layoutBusaccountType.setVisibility(View.GONE);//商账类型
        layoutTrademarktype.setVisibility(View.GONE);//商标类型
        layoutTrademarkstatus.setVisibility(View.GONE);// 案件状态
        layoutPatentType.setVisibility(View.GONE);//专利类型
        layoutPatentStatus.setVisibility(View.GONE);//案件状态
        layoutCaseHolder.setVisibility(View.GONE);//权利人
        layoutHolderIdno.setVisibility(View.GONE);//权利人身份证号码
        layoutApplytime.setVisibility(View.GONE);//申请日期
        layoutRegistno.setVisibility(View.GONE);// 注册号
        layoutApplicationNo.setVisibility(View.GONE);// 申请号

        layoutServiceArea.setVisibility(View.GONE);//业务领域

        layoutCaseDes.setVisibility(View.GONE);//详情

        tvCaseDestitle.setText("详情");//案件情况
        layoutCaseinput.setVisibility(View.GONE);//知识产权输入框
        layoutRelevanceCompanyView.setVisibility(View.GONE);//相关公司view

        // Each branch needs both the code and the name to match, except the caseClass "2" branch,
        // which checks only the code. casetypeCode must not be null. The first matching branch
        // wins. layoutCaseopparty and layoutCaseRemark are only changed inside branches and are
        // not reset at the top, so they keep whatever state an earlier call left.
        if (casetypeCode.equals("1") && casetypeName.equals("商标")) {
            //知识产权
            layoutCaseinput.setVisibility(View.VISIBLE);//知识产权输入框
            layoutTrademarktype.setVisibility(View.VISIBLE);//商标类型
            layoutTrademarkstatus.setVisibility(View.VISIBLE);// 案件状态
            layoutCaseHolder.setVisibility(View.VISIBLE);//权利人
            layoutHolderIdno.setVisibility(View.VISIBLE);//权利人身份证号码
            layoutApplytime.setVisibility(View.VISIBLE);//申请日期
            layoutRegistno.setVisibility(View.VISIBLE);// 注册号
            layoutApplicationNo.setVisibility(View.VISIBLE);// 申请号
        } else if (casetypeCode.equals("2") && casetypeName.equals("专利")) {
            //知识产权
            layoutCaseinput.setVisibility(View.VISIBLE);//知识产权输入框
            layoutPatentType.setVisibility(View.VISIBLE);//专利类型
            layoutPatentStatus.setVisibility(View.VISIBLE);//专利状态
            layoutCaseHolder.setVisibility(View.VISIBLE);//权利人
            layoutHolderIdno.setVisibility(View.VISIBLE);//权利人身份证号码
            layoutApplytime.setVisibility(View.VISIBLE);//申请日期
            layoutRegistno.setVisibility(View.VISIBLE);// 注册号
            layoutApplicationNo.setVisibility(View.VISIBLE);// 申请号
        }else
            if (caseClass.equals("2") && casetypeCode.equals("3")) {
                //            常年顾问业务所属领域
                layoutServiceArea.setVisibility(View.VISIBLE);
                layoutCaseopparty.setVisibility(View.GONE);
                layoutRelevanceCompanyView.setVisibility(View.VISIBLE);//相关公司view
            } else
                if (casetypeCode.equals("4") && casetypeName.equals("上市")) {
                    //上市
                    layoutCaseDes.setVisibility(View.VISIBLE);//详情
                    layoutCaseRemark.setVisibility(View.VISIBLE);
                } else
                    if (casetypeCode.equals("5") && casetypeName.equals("其他")) {
                        //其他
                        layoutCaseDes.setVisibility(View.VISIBLE);//详情
                        layoutCaseRemark.setVisibility(View.VISIBLE);
                    } else if (casetypeCode.equals("6") && casetypeName.equals("商账")) {
                //商账
                layoutBusaccountType.setVisibility(View.VISIBLE);//商账类型
                layoutCaseDes.setVisibility(View.VISIBLE);//详情
                tvCaseDestitle.setText("案件情况说明");//案件情况
            }
    }


    /**
     * Decides which lawyer-editing entries are visible from isInApproval, caseStatus, buttonState
     * and two work permissions.
     */
    public void caseLawyerCanDo(int buttonState) {
        tvLawyerCompile.setVisibility(View.GONE);
        tvLawyerUpdate.setVisibility(View.GONE);
        layoutAddlawyer.setVisibility(View.GONE);
        layoutCaseLawyerCompileView.setVisibility(View.GONE);//律师编辑view
        //审批状态下,可点击编辑
        if (isInApproval) {
            tvLawyerCompile.setVisibility(View.VISIBLE);//编辑律师团队
            layoutCaseLawyerCompileView.setVisibility(View.VISIBLE);//律师编辑view
            getCaseLawyerModify();
        }
        // 以下状态不再显示律师编辑入口
        if (!StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 13 || Double.parseDouble(caseStatus) == 15 || Double.parseDouble(caseStatus) > 15))
            return;
        if (buttonState == 1) {//
            // Only with buttonState 1: statuses strictly between 10 and 15 (11 to 14) show the
            // lawyer edit view, and the update button stays hidden while in approval. For other
            // statuses, the add-lawyer row shows only when the first permission is missing and the
            // second is held.
            if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) > 10 && Double.parseDouble(caseStatus) < 15) {
                //律师编辑view,审批中可以修改
                layoutCaseLawyerCompileView.setVisibility(View.VISIBLE);
                tvLawyerUpdate.setVisibility(isInApproval ? View.GONE : View.VISIBLE);
            } else if (!WorkPromissionUtil.isWorkPromis(this, "7416cc17-b11a-11ef-8764-00163e1e91fe")) {
                if (WorkPromissionUtil.isWorkPromis(this, "1cdb79bf-92c0-11f0-b719-0242ac110002")) {
                    layoutAddlawyer.setVisibility(View.VISIBLE); //立案权限
                }
            }
        }
    }


    /**
     * Rebuilds contractFileList from scratch on every call: first the detail list, then each
     * contract's files in order, skipping contracts with no files. Returns true only if at least
     * one file was collected. addCaseReq and its contract list must be non-null.
     */
    public boolean haveContractFile() {
        contractFileList.clear();
        if (!StringUtil.isEmpty(addCaseReq.getDetailList())) {
            contractFileList.addAll(addCaseReq.getDetailList());
        }

        for (int i = 0; i < addCaseReq.getContractList().size(); i++) {
            if (StringUtil.isEmpty(addCaseReq.getContractList().get(i).getFileList()))
                continue;

            contractFileList.addAll(addCaseReq.getContractList().get(i).getFileList());
        }

        if (StringUtil.isEmpty(contractFileList))
            return false;
        else
            return true;
    }


    /**
     * Old tags are removed first so repeated calls do not stack duplicates. Each tag is read-only
     * with its delete icon hidden, and its content layout is tagged with its index in
     * typeNameList.
     */
    public void setSpecialCaseType() {
        flowSpecialCaseType.setVisibility(View.VISIBLE);
       flowSpecialCaseType. removeAllViews();
        for (int i = 0; i < typeNameList.size(); i++) {
            View tagView = LayoutInflater.from(this).inflate(R.layout.layout_tagmineuserinfo_item, null);
            LinearLayout layoutContent=tagView.findViewById(R.id.layout_content);
            TextView tvTab = tagView.findViewById(R.id.tv_tab);
            ImageView img_delete_label = tagView.findViewById(R.id.img_delete_label);
            img_delete_label.setVisibility(View.GONE);

            layoutContent.setTag(i);
            tvTab.setText(typeNameList.get(i));
            flowSpecialCaseType.addView(tagView);
        }
    }


    /**
     * HashSet drops the original order, and equality relies on the elements' equals and hashCode.
     * A null element is kept once. A null list throws NullPointerException.
     */
    public static List<Object> deduplicate(List<Object> list) {
        // 使用 HashSet 去重
        Set<Object> set = new HashSet<>(list);
        // 将 Set 转换回 List
        List<Object> result = new ArrayList<>(set);
        return result;
    }


    /**
     * Only case status "9" or "10" starts anything. Any other status just sets the case id and
     * stays on this page. Without the matching permission, the user is sent to the case list with
     * "caseCollect" and this page finishes.
     */
    public void toAssign() {
        //这个念做指派给所内或者各个律师
        addCaseReq.setCaseId(caseId);
        // caseClass "3" fills the adviser object and waits for a result with request code 128. The
        // other classes use startActivity, so no result returns to this page.
        if (caseClass.equals("3")) {
            //常年法律顾问
            addCaseReq.getAdviserPojo().setCaseNo(caseNo);
            addCaseReq.getAdviserPojo().setCaseId(caseId);

            // getCaseStatus must not be null here. The adviser status is written before the
            // permission check, so it is set even when the user is sent to the list.
            if (addCaseReq.getCaseStatus().equals("9")) {
                addCaseReq.getAdviserPojo().setCaseStatus("9");
                if (WorkPromissionUtil.isWorkPromis(this, "024abe64962c11e987467cd30a51807t")) {
                    startActivityForResult(new Intent(this, CaseAssignActivity.class)
                                    .putExtra("from", "caseCompile")
                                    .putExtra("choose", caseClass)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseType", caseType)

                                    .putExtra("addCaseReq", addCaseReq)
                            , 128);
                }else {
                    startActivity(new Intent(this, LawListActivity.class).putExtra("caseFrom", "caseCollect"));
                    finish();
                }
            } else if (addCaseReq.getCaseStatus().equals("10")) {
                addCaseReq.getAdviserPojo().setCaseStatus("10");
                if (WorkPromissionUtil.isWorkPromis(this, "0bf72b47778d11e987467cd30a518048")) {
                    startActivityForResult(new Intent(this, CaseAssignActivity.class)
                                    .putExtra("from", "caseCompile")
                                    .putExtra("choose", caseClass)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseType", caseType)

                                    .putExtra("addCaseReq", addCaseReq)
                            , 128);
                }else {
                    startActivity(new Intent(this, LawListActivity.class).putExtra("caseFrom", "caseCollect"));
                    finish();
                }
            }
        }else {
            if (addCaseReq.getCaseStatus().equals("9")) {
                if (WorkPromissionUtil.isWorkPromis(this, "024abe64962c11e987467cd30a51807t")) {
                    // Only classes "1" and "2" get their number, id and status copied. Any other
                    // class still opens the assign page with addCaseReq unchanged.
                    if (caseClass.equals("1")) {//诉讼类
                        addCaseReq.getLitigation().setCaseNo(caseNo);
                        addCaseReq.getLitigation().setCaseId(caseId);
                        addCaseReq.getLitigation().setCaseStatus("9");
                    } else if (caseClass.equals("2")) {
                        addCaseReq.getNonLitigation().setCaseNo(caseNo);
                        addCaseReq.getNonLitigation().setCaseId(caseId);
                        addCaseReq.getNonLitigation().setCaseStatus("9");
                    }

                    startActivity(new Intent(this, CaseAssignActivity.class)
                                    .putExtra("from", "caseCompile")
                                    .putExtra("choose", caseClass)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseType", caseType)

                                    .putExtra("addCaseReq", addCaseReq)
                    );
                }else {
                    startActivity(new Intent(this, LawListActivity.class).putExtra("caseFrom", "caseCollect"));
                    finish();
                }
            } else if (addCaseReq.getCaseStatus().equals("10")) {
                if (WorkPromissionUtil.isWorkPromis(this, "0bf72b47778d11e987467cd30a518048")) {
                    if (caseClass.equals("1")) {//诉讼类
                        addCaseReq.getLitigation().setCaseNo(caseNo);
                        addCaseReq.getLitigation().setCaseId(caseId);
                        addCaseReq.getLitigation().setCaseStatus("10");
                    } else if (caseClass.equals("2")) {
                        addCaseReq.getNonLitigation().setCaseNo(caseNo);
                        addCaseReq.getNonLitigation().setCaseId(caseId);
                        addCaseReq.getNonLitigation().setCaseStatus("10");
                    }

                    startActivity(new Intent(this, CaseAssignActivity.class)
                                    .putExtra("from", "caseCompile")
                                    .putExtra("choose", caseClass)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseType", caseType)

                                    .putExtra("addCaseReq", addCaseReq)
                    );
                }else {
                    startActivity(new Intent(this, LawListActivity.class).putExtra("caseFrom", "caseCollect"));
                    finish();
                }
            }
        }
    }


    /**
     * Stores the flag so updateCaseGrant later uses the same value. Flag 3 maps to 1403 and any
     * other flag maps to 1400. The result is used both as pageFlag and as the request code.
     */
    private void checkGrant(int flagGrant1) {
        flagGrant = flagGrant1;
        startActivityForResult(new Intent(CreateCaseActivity.this, AgreeFileActivity.class)//代理协议
                        .putExtra("pageFrom", "createCase")
                        .putExtra("fileTypeDefault", fileTypeDefault)
                        .putExtra("caseId", caseId)
                        .putExtra("caseClass", caseClass)
                        .putExtra("caseType", caseType)
                        .putExtra("caseReason", caseReasonName)//案由
                        .putExtra("casePhaseNo", caseStageStr)//案件阶段
                        .putExtra("agentPoint", agentPoint)//代理要点
                        .putExtra("taskDetailId", taskDetailId)
                        .putExtra("contractId", contractId)

                        .putExtra("addCaseReq", addCaseReq)
                        .putExtra("chooseViewTag", 0)

                        .putExtra("pageFlag", flagGrant1 == 3 ? 1403 : 1400)
                , flagGrant1 == 3 ? 1403 : 1400);
    }


    /**
     * The tag picks the list and the identity written to every entry, overwriting the old one: 1
     * gives "4", 2 gives "1", 3 gives "2", 6 gives "6". Other tags change nothing.
     */
    public void setData(int tag) {
        if (tag == 1) {// 律师增加律师标签
            if (!StringUtil.isEmpty(listCustomerAttorney))
                for (int i = 0; i < listCustomerAttorney.size(); i++)
                    listCustomerAttorney.get(i).setIdentity("4");
        } else if (tag == 2) {
            if (!StringUtil.isEmpty(listCustomerParty))
                for (int i = 0; i < listCustomerParty.size(); i++)
                    listCustomerParty.get(i).setIdentity("1");
        } else if (tag == 3) {
            if (!StringUtil.isEmpty(listCustomerOPParty))
                for (int i = 0; i < listCustomerOPParty.size(); i++)
                    listCustomerOPParty.get(i).setIdentity("2");
        } else if (tag == 6) {
            if (!StringUtil.isEmpty(listCustomerRelevanceCompany))
                for (int i = 0; i < listCustomerRelevanceCompany.size(); i++)
                    listCustomerRelevanceCompany.get(i).setIdentity("6");
        }
    }


    /**
     * The server reply is parsed in jsonAnalysis and read in callBack. On code 0 the agreement
     * page opens with the same extras as checkGrant. On any other code the server message is
     * shown. A network error only hides the loading view.
     */
    public void updateCaseGrant(String bizCode, String flag) {
        OkHttpUtils.post("caseInfo/update/baseInfo", new CaseInfoReq(caseId, bizCode, flag, false), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.d("caseres","jsonAnalysis:" +json);
                baseResult =new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // No parsed result means nothing is opened and loading is left as it is.
                if (baseResult == null)
                    return;
                if (baseResult.getCode() == 0) {
                    // The request code comes from the flagGrant field, not from a parameter, so it
                    // must be set beforehand. For example, flagGrant 3 gives 1403 and flagGrant 0
                    // gives 1400.
                    startActivityForResult(new Intent(CreateCaseActivity.this, AgreeFileActivity.class)//代理协议
                                    .putExtra("pageFrom", "createCase")
                                    .putExtra("fileTypeDefault", fileTypeDefault)
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseType", caseType)
                                    .putExtra("caseReason", caseReasonName)//案由
                                    .putExtra("casePhaseNo", caseStageStr)//案件阶段
                                    .putExtra("agentPoint", agentPoint)//代理要点
                                    .putExtra("taskDetailId", taskDetailId)
                                    .putExtra("contractId", contractId)

                                    .putExtra("addCaseReq", addCaseReq)
                                    .putExtra("chooseViewTag", 0)

                                    .putExtra("pageFlag", flagGrant == 3 ? 1403 : 1400)
                            , flagGrant == 3 ? 1403 : 1400);

                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }


    /**
     * Every result from the screens this form opens comes through here, picked by request code.
     * The outer try only prints the stack trace, so an exception partway through a branch keeps
     * the changes made before it and skips the rest. Most branches also require RESULT_OK, because
     * a cancelled screen can return a null Intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.longLog("tljrequest", resultCode + "=====" + requestCode);
        try {
            if (requestCode == 1100 && resultCode == RESULT_OK) {
                String caseNo = data.getStringExtra("inputValue");
                tvCaseNum.setText(caseNo);
            } else if (requestCode == 1101 && resultCode == RESULT_OK) {
                if (!StringUtil.isEmpty(data.getStringExtra("doFlag"))) {
                    if (data.getStringExtra("doFlag").equals("choose")) {
                        returnListCustomer = (List<CustomerObj>) data.getSerializableExtra("listCustomer");
                        newAddListCustomer.clear();
                        delectListCustomer.clear();
                        // When keys already exist, the returned list is compared with the old one.
                        // Ids missing from the old keys become additions, flagged for approval.
                        // Old customers whose id is not in the returned key list become deletions,
                        // and if that key list is empty, every old customer is a deletion.
                        if (!StringUtil.isEmpty(dicKeyAttorneyList)) {//原有值
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                // A customer counts as already present when its id appears
                                // anywhere in the JSON text of the key list. This is a text
                                // search, not a list lookup.
                                if (!new Gson().toJson(dicKeyAttorneyList).contains(returnListCustomer.get(i).getCustomerId())) {
                                    isAddCaseAboutParty = true;
                                    returnListCustomer.get(i).setNeedApproval(true);
                                    newAddListCustomer.add(returnListCustomer.get(i));
                                }
                            }
                            //获取已删除的Value和Key
                            for (int i = 0; i < listCustomerAttorney.size(); i++) {
                                if (StringUtil.isEmpty((List<String>) data.getSerializableExtra("dicKeyList")) || !new Gson().toJson((List<String>) data.getSerializableExtra("dicKeyList")).contains(listCustomerAttorney.get(i).getCustomerId())) {
                                    delectListCustomer.add(listCustomerAttorney.get(i));
                                }
                            }
                            // The deletions were found by reading listCustomerAttorney before it
                            // is replaced below. Reassigning the lists before this point would
                            // make the comparison use the new selection and find nothing to
                            // delete.
                            addContact(1, newAddListCustomer, delectListCustomer, null);
                            dicKeyAttorneyList = data.getStringArrayListExtra("dicKeyList");
                            dicValueAttorneyList = data.getStringArrayListExtra("dicValueList");
                            listCustomerAttorney = returnListCustomer;
                        } else {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                isAddCaseAboutParty = true;
                                returnListCustomer.get(i).setNeedApproval(true);
                                newAddListCustomer.add(returnListCustomer.get(i));
                            }
                            dicKeyAttorneyList = data.getStringArrayListExtra("dicKeyList");
                            dicValueAttorneyList = data.getStringArrayListExtra("dicValueList");
                            // The assignment inside the argument stores the returned list and
                            // passes it in one step. With no earlier keys, every returned customer
                            // is new and nothing is deleted.
                            addContact(1, listCustomerAttorney = returnListCustomer, null, null);
                        }
                    } else {
                        // Any doFlag other than "choose" means the screen returned one customer.
                        // It is added to the end of all three lists, so key, value and customer
                        // stay at the same index. Later loops read them by one shared index.
                        dicKeyAttorneyList.add(data.getStringExtra("dicKey"));
                        dicValueAttorneyList.add(data.getStringExtra("dicValue"));
                        listCustomerAttorney.add((CustomerObj) data.getSerializableExtra("customerObj"));
                        addContact(2, null, null, (CustomerObj) data.getSerializableExtra("customerObj"));
                    }
                }
                // The case-name reason is filled from the first attorney plus pageTitle only while
                // it is blank, so text the user typed is kept. The customer lookup uses the last
                // value, which in single-add mode is the customer just added.
                if (!StringUtil.isEmpty(dicValueAttorneyList)) {
                    if (TextUtils.isEmpty(tvCasenameReason.getText())) {
                        tvCasenameReason.setText(dicValueAttorneyList.get(0) + pageTitle);
                    }
                    changeCaseName();
                    getCustomerList(dicValueAttorneyList.get(dicValueAttorneyList.size() - 1));
                }
                setData(1);
                updatePersonUI(4, dicKeyAttorneyList, dicValueAttorneyList, listCustomerAttorney);

                //将尚未加入的委托人自动添加到我方当事人里
                if (!StringUtil.isEmpty(dicKeyAttorneyList) && !pageTitle.equals("刑事")) {
                    // With no parties yet, every attorney is copied over unchanged.
                    if (StringUtil.isEmpty(dicKeyPartyList)) {
                        dicKeyPartyList.addAll(StringUtil.deepCopy(dicKeyAttorneyList));
                        dicValuePartyList.addAll(StringUtil.deepCopy(dicValueAttorneyList));
                        listCustomerParty.addAll(StringUtil.deepCopy(listCustomerAttorney));
                    } else {
                        copyDicKeyAttorneyList.clear();
                        copyDicValueAttorneyList.clear();
                        copyListCustomerAttorney.clear();

                        for (int i = 0; i < dicKeyAttorneyList.size(); i++) {
                            if (!StringUtil.isEmpty(dicKeyPartyList)) {
                                if (!new Gson().toJson(dicKeyPartyList).contains(dicKeyAttorneyList.get(i))) {
                                    copyDicKeyAttorneyList.add(dicKeyAttorneyList.get(i));
                                    copyDicValueAttorneyList.add(dicValueAttorneyList.get(i));
                                    copyListCustomerAttorney.add(listCustomerAttorney.get(i));
                                }
                            } else {
                                copyDicKeyAttorneyList.add(dicKeyAttorneyList.get(i));
                                copyDicValueAttorneyList.add(dicValueAttorneyList.get(i));
                                copyListCustomerAttorney.add(listCustomerAttorney.get(i));
                            }
                        }
                        // Nothing is appended when every attorney is already a party.
                        if (!StringUtil.isEmpty(copyListCustomerAttorney)) {
                            dicKeyPartyList.addAll(StringUtil.deepCopy(copyDicKeyAttorneyList));
                            dicValuePartyList.addAll(StringUtil.deepCopy(copyDicValueAttorneyList));
                            listCustomerParty.addAll(StringUtil.deepCopy(copyListCustomerAttorney));
                        }
                    }

                    //添加完成之后 设置法律身份 如果没有当事人被选为主体 则默认选中第一个
                    int isBody = 0;
                    for (int i = 0; i < listCustomerParty.size(); i++) {
                        listCustomerParty.get(i).setLegalIdentity(legalIdentity);
                        if (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1") && caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && (pageTitle.equals("刑事") || pageTitle.equals("刑事自诉")) && listCustomerParty.get(i).getParty() != null && listCustomerParty.get(i).getParty() == true) {
                            isBody++;
                        }
                    }
                    // Flags already set on other parties are not cleared, so the first party can
                    // become a second subject alongside an existing one.
                    if (isBody == 0 && !StringUtil.isEmpty(listCustomerParty)) {
                        listCustomerParty.get(0).setParty(true);
                    }
                    setData(2);
                    updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                }

                setRealName();
            } else if ((requestCode == 1102 || requestCode == 1104) && resultCode == RESULT_OK) {
                // Logs the request code, doFlag and the current parties before they change.
                LogUtil.longLog("tlj1102", requestCode + "---" + data.getStringExtra("doFlag") + "---" + new Gson().toJson(listCustomerParty));
                if (!StringUtil.isEmpty(data.getStringExtra("doFlag"))) {
                    returnListCustomer = (List<CustomerObj>) data.getSerializableExtra("listCustomer");
                    newAddListCustomer.clear();
                    delectListCustomer.clear();
                    if (data.getStringExtra("doFlag").equals("choose")) {
                        if (!StringUtil.isEmpty(dicKeyPartyList)) {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                // Our own parties also skip returned entries with an empty
                                // customer id, so they are never treated as new.
                                if (!StringUtil.isEmpty(returnListCustomer.get(i).getCustomerId()) && !new Gson().toJson(dicKeyPartyList).contains(returnListCustomer.get(i).getCustomerId())) {
                                    isAddCaseAboutParty = true;
                                    returnListCustomer.get(i).setNeedApproval(true);
                                    newAddListCustomer.add(returnListCustomer.get(i));
                                }
                            }
                            //获取已删除的Value和Key
                            for (int i = 0; i < listCustomerParty.size(); i++) {
                                // An old party with an empty id is only deleted when the returned
                                // key list is empty.
                                if (StringUtil.isEmpty((List<String>) data.getSerializableExtra("dicKeyList")) || (!StringUtil.isEmpty(listCustomerParty.get(i).getCustomerId()) && !new Gson().toJson((List<String>) data.getSerializableExtra("dicKeyList")).contains(listCustomerParty.get(i).getCustomerId()))) {
                                    delectListCustomer.add(listCustomerParty.get(i));
                                }
                            }
                            addContact(1, newAddListCustomer, delectListCustomer, null);
                            dicKeyPartyList = data.getStringArrayListExtra("dicKeyList");
                            dicValuePartyList = data.getStringArrayListExtra("dicValueList");
                            listCustomerParty = returnListCustomer;
                        } else {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                isAddCaseAboutParty = true;
                                returnListCustomer.get(i).setNeedApproval(true);
                                newAddListCustomer.add(returnListCustomer.get(i));
                            }
                            dicKeyPartyList = data.getStringArrayListExtra("dicKeyList");
                            dicValuePartyList = data.getStringArrayListExtra("dicValueList");
                            addContact(1, listCustomerParty = returnListCustomer, null, null);
                        }
                    } else {
                        dicKeyPartyList.add(data.getStringExtra("dicKey"));
                        dicValuePartyList.add(data.getStringExtra("dicValue"));
                        listCustomerParty.add((CustomerObj) data.getSerializableExtra("customerObj"));
                        addContact(2, null, null, (CustomerObj) data.getSerializableExtra("customerObj"));
                    }
                }

                //添加完成之后 设置法律身份 如果没有当事人被选为主体 则默认选中第一个
                int isBody = 0;
                for (int i = 0; i < listCustomerParty.size(); i++) {
                    listCustomerParty.get(i).setLegalIdentity(legalIdentity);
                    if (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1") && caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && (pageTitle.equals("刑事") || pageTitle.equals("刑事自诉")) && listCustomerParty.get(i).getParty() != null && listCustomerParty.get(i).getParty() == true) {
                        isBody++;
                    }
                }
                if (isBody == 0 && !StringUtil.isEmpty(listCustomerParty)) {
                    listCustomerParty.get(0).setParty(true);
                }
                changeCaseName();
                setData(2);
                // 1104 refreshes person section 1 and 1102 refreshes section 5. Both update the
                // same party lists.
                updatePersonUI(requestCode == 1104 ? 1 : 5, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                setRealName();

            } else if ((requestCode == 1103 || requestCode == 1105 || requestCode == 1107) && resultCode == RESULT_OK) {
                if (!StringUtil.isEmpty(data.getStringExtra("doFlag"))) {
                    returnListCustomer = (List<CustomerObj>) data.getSerializableExtra("listCustomer");
                    newAddListCustomer.clear();
                    delectListCustomer.clear();
                    if (data.getStringExtra("doFlag").equals("choose")) {
                        if (!StringUtil.isEmpty(dicKeyOPPartyList)) {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                if (!new Gson().toJson(dicKeyOPPartyList).contains(returnListCustomer.get(i).getCustomerId())) {
                                    isAddCaseAboutParty = true;
                                    returnListCustomer.get(i).setNeedApproval(true);
                                    newAddListCustomer.add(returnListCustomer.get(i));
                                }
                            }
                            //获取已删除的Value和Key
                            for (int i = 0; i < listCustomerOPParty.size(); i++) {
                                if (StringUtil.isEmpty((List<String>) data.getSerializableExtra("dicKeyList")) || !new Gson().toJson((List<String>) data.getSerializableExtra("dicKeyList")).contains(listCustomerOPParty.get(i).getCustomerId())) {
                                    delectListCustomer.add(listCustomerOPParty.get(i));
                                }
                            }
                            addContact(1, newAddListCustomer, delectListCustomer, null);
                            dicKeyOPPartyList = data.getStringArrayListExtra("dicKeyList");
                            dicValueOPPartyList = data.getStringArrayListExtra("dicValueList");
                            listCustomerOPParty = returnListCustomer;

                        } else {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                isAddCaseAboutParty = true;
                                returnListCustomer.get(i).setNeedApproval(true);
                                newAddListCustomer.add(returnListCustomer.get(i));
                            }
                            dicKeyOPPartyList = data.getStringArrayListExtra("dicKeyList");
                            dicValueOPPartyList = data.getStringArrayListExtra("dicValueList");
                            addContact(1, listCustomerOPParty = returnListCustomer, null, null);
                        }
                    } else {
                        dicKeyOPPartyList.add(data.getStringExtra("dicKey"));
                        dicValueOPPartyList.add(data.getStringExtra("dicValue"));
                        listCustomerOPParty.add((CustomerObj) data.getSerializableExtra("customerObj"));
                        addContact(2, null, null, (CustomerObj) data.getSerializableExtra("customerObj"));
                    }
                }

                //同步我方当事人的法律身份
                for (int i = 0; i < listCustomerParty.size(); i++) {
                    listCustomerParty.get(i).setLegalIdentity(legalIdentity);
                }
                //刑事或刑事自诉案件且法律身份为2时 重新生成案件名称
                if ((pageTitle.equals("刑事") || pageTitle.equals("刑事自诉")) && !StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("2")) {
                    changeCaseName();
                }


                setData(3);
                // 1105 refreshes person section 2. 1103 and 1107 refresh section 6.
                updatePersonUI(requestCode == 1105 ? 2 : 6, dicKeyOPPartyList, dicValueOPPartyList, listCustomerOPParty);
                setRealName();

            } else if (requestCode == 1106 && resultCode == RESULT_OK) {
                if (!StringUtil.isEmpty(data.getStringExtra("doFlag"))) {
                    if (data.getStringExtra("doFlag").equals("choose")) {
                        if (!StringUtil.isEmpty(dicKeyOtherList)) {
                            newAddListCustomer.clear();
                            delectListCustomer.clear();
                            // Other people are never flagged for approval and do not set
                            // isAddCaseAboutParty, unlike the other roles.
                            for (int i = 0; i < ((List<CustomerObj>) data.getSerializableExtra("listCustomer")).size(); i++) {
                                if (!new Gson().toJson(dicKeyOtherList).contains(((List<CustomerObj>) data.getSerializableExtra("listCustomer")).get(i).getCustomerId())) {
                                    newAddListCustomer.add(((List<CustomerObj>) data.getSerializableExtra("listCustomer")).get(i));
                                }
                            }
                            //获取已删除的Value和Key
                            for (int i = 0; i < listCustomerOther.size(); i++) {
                                if (StringUtil.isEmpty((List<String>) data.getSerializableExtra("dicKeyList")) || !new Gson().toJson((List<String>) data.getSerializableExtra("dicKeyList")).contains(listCustomerOther.get(i).getCustomerId())) {
                                    delectListCustomer.add(listCustomerOther.get(i));
                                }
                            }
                            addContact(1, newAddListCustomer, delectListCustomer, null);
                            dicKeyOtherList = data.getStringArrayListExtra("dicKeyList");
                            dicValueOtherList = data.getStringArrayListExtra("dicValueList");
                            listCustomerOther = (List<CustomerObj>) data.getSerializableExtra("listCustomer");
                        } else {
                            dicKeyOtherList = data.getStringArrayListExtra("dicKeyList");
                            dicValueOtherList = data.getStringArrayListExtra("dicValueList");
                            addContact(1, listCustomerOther = (List<CustomerObj>) data.getSerializableExtra("listCustomer"), null, null);
                        }
                    } else {
                        dicKeyOtherList.add(data.getStringExtra("dicKey"));
                        dicValueOtherList.add(data.getStringExtra("dicValue"));
                        listCustomerOther.add((CustomerObj) data.getSerializableExtra("customerObj"));
                        addContact(2, null, null, (CustomerObj) data.getSerializableExtra("customerObj"));
                    }
                }

                updatePersonUI(3, dicKeyOtherList, dicValueOtherList, listCustomerOther);
                setRealName();

            } else if ((requestCode == 1120 || requestCode == 1121) && resultCode == RESULT_OK) {
                //关联单位
                if (!StringUtil.isEmpty(data.getStringExtra("doFlag"))) {
                    returnListCustomer = (List<CustomerObj>) data.getSerializableExtra("listCustomer");
                    newAddListCustomer.clear();
                    delectListCustomer.clear();
                    if (data.getStringExtra("doFlag").equals("choose")) {
                        if (!StringUtil.isEmpty(dicKeyRelevanceCompanyList)) {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                if (!new Gson().toJson(dicKeyRelevanceCompanyList).contains(returnListCustomer.get(i).getCustomerId())) {
                                    isAddCaseAboutParty = true;
                                    returnListCustomer.get(i).setNeedApproval(true);
                                    newAddListCustomer.add(returnListCustomer.get(i));
                                }
                            }
                            for (int i = 0; i < listCustomerOPParty.size(); i++) {
                                if (StringUtil.isEmpty((List<String>) data.getSerializableExtra("dicKeyList")) || !new Gson().toJson((List<String>) data.getSerializableExtra("dicKeyList")).contains(listCustomerOPParty.get(i).getCustomerId())) {
                                    delectListCustomer.add(listCustomerOPParty.get(i));
                                }
                            }
                            dicKeyRelevanceCompanyList = data.getStringArrayListExtra("dicKeyList");
                            dicValueRelevanceCompanyList = data.getStringArrayListExtra("dicValueList");
                            listCustomerRelevanceCompany = returnListCustomer;
                        } else {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                isAddCaseAboutParty = true;
                                returnListCustomer.get(i).setNeedApproval(true);
                                newAddListCustomer.add(returnListCustomer.get(i));
                            }
                            dicKeyRelevanceCompanyList = data.getStringArrayListExtra("dicKeyList");
                            dicValueRelevanceCompanyList = data.getStringArrayListExtra("dicValueList");
                            listCustomerRelevanceCompany = returnListCustomer;
                        }
                    } else {
                        dicKeyRelevanceCompanyList.add(data.getStringExtra("dicKey"));
                        dicValueRelevanceCompanyList.add(data.getStringExtra("dicValue"));
                        listCustomerRelevanceCompany.add((CustomerObj) data.getSerializableExtra("customerObj"));
                    }
                }

                setData(6);
                updatePersonUI(10, dicKeyRelevanceCompanyList, dicValueRelevanceCompanyList, listCustomerRelevanceCompany);
                setRealName();

            } else if (requestCode == 370 && resultCode == RESULT_OK) {
                // The reason is cleared and its list reloaded unless the returned "id" matches the
                // returned "dicKey". A null or empty id always counts as a change.
                caseTypeGroup = data.getStringExtra("id");
                if (StringUtil.isEmpty(caseTypeGroup) || !caseTypeGroup.equals(data.getStringExtra("dicKey"))) {
                    caseTypeReason = null;
                    tvCaseTypeReason.setText(null);
                    getJournalTypeList(2, "0418");
                }
                tvCaseTypeGroup.setText(data.getStringExtra("dicValue"));

            } else if (requestCode == 371 && resultCode == RESULT_OK) {
                caseTypeReason = data.getStringExtra("dicKey");
                tvCaseTypeReason.setText(data.getStringExtra("dicValue"));

            } else if (requestCode == 1007 && resultCode == RESULT_OK) {
                // Tab "1" sets the reason id, reason name and business type. Tab "2" forces
                // caseClass to "1", sets caseType and keeps the business type. Without tabfrom,
                // nothing after this check runs.
                if (!StringUtil.isEmpty(data.getStringExtra("tabfrom"))) {
                    if (data.getStringExtra("tabfrom").equals("1")) {
                        caseReasonId = data.getStringExtra("caseReasonId");
                        caseReasonName = data.getStringExtra("caseReasonName");
                        tvCaseReason.setText(caseReasonName);
                        businessType = data.getStringExtra("caseSort");
                        tvCaseBusinessType.setText(data.getStringExtra("caseSortName"));
                    } else if (data.getStringExtra("tabfrom").equals("2")) {
                        caseClass = "1";
                        caseType = data.getStringExtra("caseType");
                        caseReasonName = data.getStringExtra("caseReason");
                        tvCaseReason.setText(caseReasonName);
                    }
                    checkBussinessQueryOne(caseReasonName);
                    changeCaseName();
                    // Only a "刑事" page whose party type reads "嫌疑人" checks the victim keyword
                    // lists, and only when a reason name is set.
                    if (!StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事") && !TextUtils.isEmpty(tvPartyType.getText()) && tvPartyType.getText().equals("嫌疑人") && !StringUtil.isEmpty(caseReasonName)) {
                        caseReasonOfHasVictimFlag = false;
                        caseReasonOfNoVictimFlag = false;
                        if (!StringUtil.isEmpty(caseReasonOfHasVictimList)) {
                            for (int i = 0; i < caseReasonOfHasVictimList.size(); i++) {
                                if (caseReasonName.contains(caseReasonOfHasVictimList.get(i))) {
                                    caseReasonOfHasVictimFlag = true;
                                    break;
                                }
                            }
                        }
                        // The no-victim list is searched only when no has-victim keyword matched,
                        // so a has-victim match wins when both match. When neither matches,
                        // hasVictim keeps its old value and criminalCase is not called.
                        if (!caseReasonOfHasVictimFlag && !StringUtil.isEmpty(caseReasonOfNoVictimList)) {
                            for (int i = 0; i < caseReasonOfNoVictimList.size(); i++) {
                                if (caseReasonName.contains(caseReasonOfNoVictimList.get(i))) {
                                    caseReasonOfNoVictimFlag = true;
                                    break;
                                }
                            }
                        }
                        if (caseReasonOfHasVictimFlag) {
                            hasVictim = true;
                            criminalCase(1);
                        } else if (caseReasonOfNoVictimFlag) {
                            hasVictim = false;
                            criminalCase(1);
                        }
                    }

                    getCaseField();
                }
            } else if (requestCode == 1117 && resultCode == RESULT_OK) {//手动修改案由
                caseReasonName = data.getStringExtra("inputValue");
                tvCaseReason.setText(caseReasonName);
                changeCaseName();
                getCaseField();
            } else if (requestCode == 1110 && resultCode == RESULT_OK) {
                //添加案件联系人
                AddCasePartyBean addCasePartyBean = (AddCasePartyBean) data.getSerializableExtra("casePartyBean");
                caseContactList.add(addCasePartyBean);
                contactAdapter.setData(caseContactList);
                if (!StringUtil.isEmpty(caseContactList)) {
                    tvCaseContact.setHint("");
                }
            } else if (requestCode == 1111 && resultCode == RESULT_OK) {
                AddCasePartyBean addCasePartyBean = (AddCasePartyBean) data.getSerializableExtra("casePartyBean");
                caseContactList.add(addCasePartyBean);
                contactAdapter.setData(caseContactList);
                if (!StringUtil.isEmpty(caseContactList)) {
                    tvCaseContact.setHint("");
                }
            } else if (requestCode == 1114 && resultCode == RESULT_OK) {
                //修改联系人
                AddCasePartyBean addCasePartyBean = (AddCasePartyBean) data.getSerializableExtra("casePartyBean");
                // The contact is replaced at the index the edit screen was opened with, which it
                // hands back as "postion". The list must not have shrunk since then.
                caseContactList.set(data.getIntExtra("postion", 0), addCasePartyBean);
                contactAdapter.setData(caseContactList);
                if (!StringUtil.isEmpty(caseContactList)) {
                    tvCaseContact.setHint("");
                }
            } else if (requestCode == 1112 && resultCode == RESULT_OK) {
                //案件来源人
                caseFromName = data.getStringExtra("inputValue");
                caseFromId = data.getStringExtra("strFlag");
                tvContactName.setText(caseFromName);
                tvContactPhone.setText(StringUtil.isEmpty(data.getStringExtra("reminderPhone")) ? "--" : data.getStringExtra("reminderPhone"));
                GlideEngine.loadImageOrText(CreateCaseActivity.this, imgUserhead, data.getStringExtra("reminderHead"), caseFromName);
                layoutCaseOriginview.setVisibility(View.VISIBLE);
            } else if (requestCode == 1113) {//利冲提示 确认后继续保存
                LogUtil.longLog("tljlawyerBean", showCaseClash + "======" + saveFlag + "===" + realPartyType);
                TUIKitDialog dialog = new TUIKitDialog(this).builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("案件信息可能存在利冲，您确定继续保存么？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming runs the save again with the saveFlag, addCaseReq and
                                // saveUseSeal that were stored when the save was first tried.
                                // Those fields must still hold those values when the dialog is
                                // answered.
                                createOrUpdateCase(saveFlag, addCaseReq, saveUseSeal);
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancelling only resets showCaseClash and saves nothing.
                                showCaseClash = false;
                            }
                        });
                dialog.show();

            } else if (requestCode == 1200 && resultCode == RESULT_OK) {
                //委托合同完善 返回记录最新的数据
                isLawHelp = data.getBooleanExtra("isLawHelp", false);
                contractBean = (AddCaseContractBean) data.getSerializableExtra("contractBean");
                // The contract index defaults to 0 when the extra is missing. An empty caseStatus
                // is passed to the adapter as 3.
                int contractPos = data.getIntExtra("postion", 0);
                agreementList.set(contractPos, contractBean);
                agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
                // With no request built yet, one is built from the whole form. Otherwise only its
                // contract list is updated.
                if (addCaseReq == null) {
                    setAddCaseReqData(-1);
                } else {
                    addCaseReq.setContractList(agreementList);
                }
                getSystemCaseCompile(caseId);
            } else if (requestCode == 1108 && resultCode == RESULT_OK) {
                //回传的案件阶段
                casePhaseList = (List) data.getSerializableExtra("casePhaseList");
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
                caseStageStr = data.getStringExtra("chooseStr");
                tvCaseStage.setText(caseStageStr);
                caseStage = null;
                changeCaseName();
                phaseIdList.clear();
                phaseNameList.clear();
                // The phase id and name lists are rebuilt from the returned phases, in the same
                // order.
                for (int i = 0; i < casePhaseList.size(); i++) {
                    phaseIdList.add(casePhaseList.get(i).getCasePhaseNo());
                    phaseNameList.add(casePhaseList.get(i).getCasePhaseNoName());
                }
                // caseStage is set only when a phase with status "1" has number "lixiang".
                // Otherwise it stays null from above.
                for (int i = 0; i < casePhaseList.size(); i++) {
                    if (!StringUtil.isEmpty(casePhaseList.get(i).getStatus()) && casePhaseList.get(i).getStatus().equals("1")) {
                        if (!StringUtil.isEmpty(casePhaseList.get(i).getCasePhaseNo()) && casePhaseList.get(i).getCasePhaseNo().equals("lixiang")) {
                            caseStage = casePhaseList.get(i).getCasePhaseNo();
                            break;
                        }
                    }
                }
                // With no "lixiang" stage, the opposing party is required unless the case is
                // non-litigation (class "2") or a class "1" "刑事" case. In every other case it is
                // required only for class "2" with oppartyMustInputFlag set.
                if (StringUtil.isEmpty(caseStage) && !caseClass.equals("2") && (!(caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事")))) {
                    tvCaseopparty.setHint(getString(R.string.tv_mustinput_addcaseinfo));
                } else {
                    tvCaseopparty.setHint(caseClass.equals("2") && ConstantUtils.oppartyMustInputFlag ? getString(R.string.tv_mustinput_addcaseinfo) : getString(R.string.tv_not_addcaseinfo));
                }
                if (StringUtil.isEmpty(casePhaseList)) {
                    layoutCaseStageview.setVisibility(View.GONE);
                } else {
                    layoutCaseStageview.setVisibility(View.VISIBLE);
                }
                // Files returned with the phases are added to the case files. Existing entries are
                // never replaced.
                if (!StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("fileOpenStateList"))) {
                    caseFileList.addAll((List<FileListBean>) data.getSerializableExtra("fileOpenStateList"));
                    fileListAdapter.setData(caseFileList);
                }
                casePhaseMeasuresList = (List<CasePhaseMeasuresBean>) data.getSerializableExtra("casePhaseMeasuresList");
                // At most the first two measures are shown, and the "more" link appears once there
                // are two or more. For example, 5 measures show 2 with the link, and 1 measure
                // shows 1 without it.
                casePhaseMeasuresAdapter.setDataList(casePhaseMeasuresList.size() > 1 ? casePhaseMeasuresList.subList(0, 2) : casePhaseMeasuresList);
                tvMoreCoercive.setVisibility(casePhaseMeasuresList.size() > 1 ? View.VISIBLE : View.GONE);
            } else if ((requestCode == 1109 || requestCode == 1115) && resultCode == RESULT_OK) {
                //授权内容 1为一般授权 2为特别授权
                grantType = (data.getBooleanExtra("isSpecial", false) ? 2 : 1) + "";
                grantContent = data.getStringExtra("content");
                if (!StringUtil.isEmpty(data.getStringExtra("content"))) {
                    tvCaseAuthority.setText(data.getStringExtra("content"));
                    tvCaseAuthority.setVisibility(View.VISIBLE);
                    tvCaseAuthoritydes.setHint("");
                    if (!StringUtil.isEmpty(grantType) && grantType.equals("2")) {
                        tvSpecial.setVisibility(View.VISIBLE);
                        tvSpecial.setText("(特别授权)");
                    } else {
                        tvSpecial.setText("(一般授权)");
                        tvSpecial.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvCaseAuthority.setVisibility(View.GONE);
                    tvCaseAuthoritydes.setHint(getString(R.string.tv_input_write));
                }
                // Only 1115 sends the grant to the server right away. 1109 keeps it in the form.
                if (requestCode == 1115) {
                    updateCaseGrant(grantType, grantContent);
                }
            } else if (requestCode == 1201 && resultCode == RESULT_OK) {
                // Each of these phase edits uses intFlag, which defaults to 0, as the index into
                // casePhaseList. Only this branch checks first that the list is not empty.
                if (!StringUtil.isEmpty(casePhaseList)) {
                    casePhaseList.get(data.getIntExtra("intFlag", 0)).setAcceptCourt(data.getStringExtra("inputValue"));
                    casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
                }
            } else if (requestCode == 1202 && resultCode == RESULT_OK) {
                casePhaseList.get(data.getIntExtra("intFlag", 0)).setCourtNo(data.getStringExtra("inputValue"));
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
            } else if (requestCode == 1203 && resultCode == RESULT_OK) {
                casePhaseList.get(data.getIntExtra("intFlag", 0)).setJudgeName(data.getStringExtra("inputValue"));
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
            } else if (requestCode == 1204 && resultCode == RESULT_OK) {
                casePhaseList.get(data.getIntExtra("intFlag", 0)).setJudgePhoneNo(data.getStringExtra("inputValue"));
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
            } else if (requestCode == 1205 && resultCode == RESULT_OK) {
                casePhaseList.get(data.getIntExtra("intFlag", 0)).setClerkName(data.getStringExtra("inputValue"));
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
            } else if (requestCode == 1206 && resultCode == RESULT_OK) {
                casePhaseList.get(data.getIntExtra("intFlag", 0)).setClerkPhoneNo(data.getStringExtra("inputValue"));
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
            } else if (requestCode == 1207 && resultCode == RESULT_OK) {
                tvEditCompany.setVisibility(View.GONE);
                tvEditCompanyCompile.setVisibility(View.VISIBLE);
                getCaseDes();
            } else if (requestCode == 1208 && resultCode == RESULT_OK) {
                teamId = data.getStringExtra("dicKey");
                teamIdName = data.getStringExtra("dicValue");
                tvAssignCompany.setText(teamIdName);
                // The number-rule check runs only for a case with no caseId yet, and only when
                // H5Util.isDivideFlag() is false.
                if (StringUtil.isEmpty(caseId) && !H5Util.isDivideFlag()) checkSysNoRule(caseClass, caseType, 1);
                getCaseField();
            } else if (requestCode == 301 && resultCode == RESULT_OK) {
                //字段基础类型 单选
                if (fileFlag == 3) {
                    fieldView.updateFieldUI(301, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), "");
                } else if (fileFlag == 4) {
                    fieldViewParty.updateFieldUI(301, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), "");
                }
            } else if (requestCode == 302 && resultCode == RESULT_OK) {
                //字段基础类型 多选
                if (StringUtil.isEmpty(data.getStringArrayListExtra("dicKeyList")) || StringUtil.isEmpty(data.getStringArrayListExtra("dicValueList"))) {
                    return;
                }
                if (fileFlag == 3) {
                    fieldView.updateFieldUI(302, StringUtil.arrayToString(data.getStringArrayListExtra("dicKeyList")), StringUtil.arrayToString(data.getStringArrayListExtra("dicValueList")), "");
                } else if (fileFlag == 4) {
                    fieldViewParty.updateFieldUI(302, StringUtil.arrayToString(data.getStringArrayListExtra("dicKeyList")), StringUtil.arrayToString(data.getStringArrayListExtra("dicValueList")), "");
                }
                // For non-litigation cases with havaCheck set, the first selected value is passed
                // to checkBussinessQueryOne.
                if (!StringUtil.isEmpty(caseClass) && caseClass.equals("2") && data.getBooleanExtra("havaCheck", false)) {
                    checkBussinessQueryOne(data.getStringArrayListExtra("dicValueList").get(0));
                }
            } else if (requestCode == 303 && resultCode == RESULT_OK) {
                //字段基础类型 时间
                if (fileFlag == 3) {
                    fieldView.updateFieldUI(303, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), "");
                } else if (fileFlag == 4) {
                    fieldViewParty.updateFieldUI(303, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), "");
                }
            } else if (requestCode == 304 && resultCode == RESULT_OK) {
                //字段基础类型 关联案件
                if (fileFlag == 3) {
                    // Related-case fields are updated with field type 313, not the request code.
                    // The id, name and number go in the three value slots.
                    fieldView.updateFieldUI(313, data.getStringExtra("caseId"), data.getStringExtra("caseName"), data.getStringExtra("caseNo"));
                } else if (fileFlag == 4) {
                    fieldViewParty.updateFieldUI(313, data.getStringExtra("caseId"), data.getStringExtra("caseName"), data.getStringExtra("caseNo"));
                }
            } else if (requestCode == 305 && resultCode == RESULT_OK) {
                //字段基础类型 文本单行
                if (fileFlag == 3) {
                    fieldView.updateFieldUI(305, "", data.getStringExtra("inputValue"), "");
                } else if (fileFlag == 4) {
                    fieldViewParty.updateFieldUI(305, "", data.getStringExtra("inputValue"), "");
                }
            } else if (requestCode == 310 && resultCode == RESULT_OK) {
                //字段基础类型 数字
                if (fileFlag == 3) {
                    fieldView.updateFieldUI(310, "", data.getStringExtra("inputValue"), "");
                } else if (fileFlag == 4) {
                    fieldViewParty.updateFieldUI(310, "", data.getStringExtra("inputValue"), "");
                }
            } else if (requestCode == 306 && resultCode == RESULT_OK) {
                //字段基础类型 文本多行
                if (fileFlag == 3) {
                    fieldView.updateFieldUI(306, "", data.getStringExtra("inputValue"), "");
                } else if (fileFlag == 4) {
                    fieldViewParty.updateFieldUI(306, "", data.getStringExtra("inputValue"), "");
                }
            } else if (requestCode == 1301 && resultCode == RESULT_OK) {
                tvCustomerCaseno.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1302 && resultCode == RESULT_OK) {
                tvCustomerLastcaseno.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1304 && resultCode == RESULT_OK) {
                tvCasenameReason.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1305 && resultCode == RESULT_OK) {
                tvCaseDes.setText(data.getStringExtra("inputValue"));
                if (!TextUtils.isEmpty(tvCaseDes.getText())) {
                    tvCaseDesPoint.setVisibility(View.GONE);
                    tvCaseDes.setVisibility(View.VISIBLE);
                } else {
                    tvCaseDesPoint.setVisibility(View.VISIBLE);
                    tvCaseDes.setVisibility(View.GONE);
                }
            } else if (requestCode == 1306 && resultCode == RESULT_OK) {
                tvCaseRemark.setText(data.getStringExtra("inputValue"));
                if (!TextUtils.isEmpty(tvCaseRemark.getText())) {
                    tvCaseRemarkPoint.setVisibility(View.GONE);
                    tvCaseRemark.setVisibility(View.VISIBLE);
                } else {
                    tvCaseRemarkPoint.setVisibility(View.VISIBLE);
                    tvCaseRemark.setVisibility(View.GONE);
                }
            } else if (requestCode == 1307 && resultCode == RESULT_OK) {
                tvCaseHolder.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1308 && resultCode == RESULT_OK) {
                tvHolderIdno.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1309 && resultCode == RESULT_OK) {
                tvRegistno.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1300 && resultCode == RESULT_OK) {
                tvApplicationNo.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1310 && resultCode == RESULT_OK) {
                tvCaseEntrust.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1313 && resultCode == RESULT_OK) {
                //修改案件名称
                isUpdateCaseName = true;
                tvCaseName.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1311 && resultCode == RESULT_OK) {
                agreementList.get(agreePos).setChargeRemark(data.getStringExtra("inputValue"));
                agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
            } else if (requestCode == 1312 && resultCode == RESULT_OK) {
                serviceScopeList = data.getStringArrayListExtra("dicKey");
                serviceScopeNameList = data.getStringArrayListExtra("dicValue");
                // Names and keys are joined with commas in order. For example, names ["A","B"]
                // give "A,B". An empty result leaves both strings as they were, and the key list
                // needs at least as many entries as the name list.
                for (int i = 0; i < serviceScopeNameList.size(); i++) {
                    if (i == 0) {
                        scopeStr = serviceScopeNameList.get(i);
                        serviceScopeStr = serviceScopeList.get(i);
                    } else {
                        scopeStr = scopeStr + "," + serviceScopeNameList.get(i);
                        serviceScopeStr = serviceScopeStr + "," + serviceScopeList.get(i);
                    }
                }
                tvServiceArea.setText(scopeStr);
            } else if (requestCode == 1401 && resultCode == RESULT_OK) {
                if (StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("fileList"))) {
                    return;
                }
                caseFileList.addAll((List<FileListBean>) data.getSerializableExtra("fileList"));
                fileListAdapter.setData(caseFileList);
            } else if (requestCode == 1402 && resultCode == RESULT_OK) {
                if (StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("fileList"))) {
                    return;
                }
                caseFileList.addAll((List<FileListBean>) data.getSerializableExtra("fileList"));
                fileListAdapter.setData(caseFileList);
            } else if (requestCode == 1403 && resultCode == RESULT_OK) {
                // The case file list is created if missing before the early return, so it is never
                // left null.
                if (caseFileList == null) caseFileList = new ArrayList<>();
                if (StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("chooseFileList"))) {
                    return;
                }
                caseFileList.addAll((List<FileListBean>) data.getSerializableExtra("chooseFileList"));
                fileListAdapter.setData(caseFileList);
            } else if (requestCode == 1404 && resultCode == RESULT_OK) {
                if (StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("fileList"))) {
                    return;
                }
                // 1404 finds the contract through the "postion" extra, while 1400 below uses the
                // agreePos field.
                agreementFileList = agreementList.get(data.getIntExtra("postion", 0)).getFileList();
                if (agreementFileList == null) agreementFileList = new ArrayList<>();
                agreementFileList.addAll((List<FileListBean>) data.getSerializableExtra("fileList"));
                agreementList.get(data.getIntExtra("postion", 0)).setFileList(agreementFileList);
                agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
            } else if (requestCode == 1400) {
                if (resultCode == RESULT_OK) {
                    if (StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("chooseFileList"))) {
                        return;
                    }
                    agreementFileList = agreementList.get(agreePos).getFileList();
                    if (agreementFileList == null) agreementFileList = new ArrayList<>();
                    agreementFileList.addAll((List<FileListBean>) data.getSerializableExtra("chooseFileList"));
                    agreementList.get(agreePos).setFileList(agreementFileList);
                    agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
                }
                // The case details are fetched again even when file selection was cancelled.
                getCaseDes();
            } else if (requestCode == 1406 && resultCode == RESULT_OK) {
                tvAdviserPhones.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 10000 && resultCode == RESULT_OK) {
                tvAdviserEmails.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1408 && resultCode == RESULT_OK) {
                tvAdviserNum.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1409 && resultCode == RESULT_OK) {
                tvAdviserAddress.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1500 && resultCode == RESULT_OK) {
                tvAdviserName.setText(data.getStringExtra("dicValue"));
                CustomerObj customerObj = (CustomerObj) data.getSerializableExtra("customerObj");
                if (customerObj != null) {
                    tvAdviserAddress.setText(customerObj.getAddress());
                    tvAdviserPhones.setText(customerObj.getPhoneNo());
                    tvAdviserNum.setText(customerObj.getLicense());
                }
                // Organisation type "1" hides the phone, license and address rows. Their text is
                // still filled in above.
                if (organType.equals("1")) {
                    layoutAdviserPhone.setVisibility(View.GONE);
                    layoutAdviserNum.setVisibility(View.GONE);
                    layoutAdviserAddress.setVisibility(View.GONE);
                } else {
                    layoutAdviserPhone.setVisibility(View.VISIBLE);
                    layoutAdviserNum.setVisibility(View.VISIBLE);
                    layoutAdviserAddress.setVisibility(View.VISIBLE);
                }
            } else if (requestCode == 135 && resultCode == RESULT_OK) {
                //添加承办人
                lawyerBean = (LawyerListBean) data.getSerializableExtra("lawyerBean");
                lawyerList.add(lawyerBean);
                caseLawyerAdapter.setData(lawyerList, true, 0);
                // The create-group option is shown only once more than one lawyer has been added.
                tvCreateMsggroup.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(lawyerList)) {
                    layoutCaseAssignAddview.setVisibility(View.VISIBLE);
                    if (lawyerList.size() > 1) {
                        tvCreateMsggroup.setVisibility(View.VISIBLE);
                    }
                }
            } else if ((requestCode == 136 && isMoveCase) && resultCode == RESULT_OK) {
                lawyerBean = (LawyerListBean) data.getSerializableExtra("lawyerBean");
                getCaseDes();
            } else if (((requestCode == 136 && !isMoveCase) || requestCode == 137) && resultCode == RESULT_OK) {
                lawyerList = (List<LawyerListBean>) data.getSerializableExtra("lawyerList");
                caseLawyerAdapter.setData(lawyerList, false, 0);
                tvCreateMsggroup.setVisibility(View.GONE);
                if (lawyerList.size() > 1) tvCreateMsggroup.setVisibility(View.VISIBLE);
            } else if (requestCode == 138 && resultCode == RESULT_OK) {
                //通讯人更新
                getContactsList();
            } else if (requestCode == 2001 && resultCode == RESULT_OK) {//重命名字段中的文件
                // fileFlag 3 reads the lower field list and any other value reads the upper one.
                // fieldPos and filePos are the positions saved when the rename was started.
                jsonFileListStr = fileFlag == 3 ? bottomCaseFieldList.get(fieldPos).getFieldValue() : topCaseFieldList.get(fieldPos).getFieldValue();
                // Every quote-backslash-quote sequence is removed before the value is parsed as a
                // JSON list of files.
                jsonFileListStr = jsonFileListStr.replace("\"\\\"", "");
                List<FileListBean> fileList = new Gson().fromJson(jsonFileListStr, new TypeToken<List<FileListBean>>() {
                }.getType());
                fileList.get(filePos).setName(data.getStringExtra("fileName"));
                if (fileFlag == 3) {
                    bottomCaseFieldList.get(fieldPos).setFieldValue(new Gson().toJson(fileList));
                    fieldView.toChangeField(fieldPos);
                } else if (fileFlag == 4) {
                    topCaseFieldList.get(fieldPos).setFieldValue(new Gson().toJson(fileList));
                    fieldViewParty.toChangeField(fieldPos);
                }
            } else if (requestCode == 4003 && resultCode == RESULT_OK) {
                // The three returned lists are read with one shared index. The name and avatar
                // lists must be at least as long as the id list.
                ArrayList<String> relationUserList = data.getStringArrayListExtra("reminders");
                ArrayList<String> relationUserNameList = data.getStringArrayListExtra("remindersNickName");
                ArrayList<String> relationUserHeadList = data.getStringArrayListExtra("remindersHead");
                int postion = data.getIntExtra("postion", 0);
                if (fileFlag == 3) {
                    // The field value is the selected user ids joined by StringUtil.arrayToString.
                    // The full user objects are stored separately below.
                    bottomCaseFieldList.get(postion).setFieldValue(StringUtil.arrayToString(relationUserList));
                } else if (fileFlag == 4) {
                    topCaseFieldList.get(postion).setFieldValue(StringUtil.arrayToString(relationUserList));
                }
                List<LawyerObj> selectLawyerList = new ArrayList<>();
                for (int i = 0; i < relationUserList.size(); i++) {
                    selectLawyerList.add(new LawyerObj(relationUserList.get(i), relationUserNameList.get(i), relationUserHeadList.get(i)));
                }
                if (fileFlag == 3) {
                    bottomCaseFieldList.get(postion).setRelationUserList(selectLawyerList);
                    fieldView.toChangeField(postion);
                } else if (fileFlag == 4) {
                    topCaseFieldList.get(postion).setRelationUserList(selectLawyerList);
                    fieldViewParty.toChangeField(postion);
                }
            } else if (requestCode == 1001 && resultCode == RESULT_OK) {
                //修改案件文件名称
                if (fileFlag == 1 && !StringUtil.isEmpty(caseFileList) && postion < caseFileList.size()) {
                    caseFileList.get(postion).setFileName(data.getStringExtra("fileName"));
                    caseFileList.get(postion).setLabel(data.getStringExtra("fileName"));
                    fileListAdapter.setData(caseFileList);
                } else if (fileFlag == 2 && !StringUtil.isEmpty(agreementList) && !StringUtil.isEmpty(agreementFileList) && postion < agreementList.size() && filePos < agreementFileList.size()) {
                    agreementList.get(postion).getFileList().get(filePos).setFileName(data.getStringExtra("fileName"));
                    agreementList.get(postion).getFileList().get(filePos).setLabel(data.getStringExtra("fileName"));
                    agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
                }
            } else if ((requestCode == 1501 || requestCode == 1502) && resultCode == RESULT_OK) {
                //证件信息已补全的人员从实名列表中移除 并刷新人员
                try {
                    // A customer is removed from the real-name list only when
                    // WorkPromissionUtil.isWorkPromis returns false for this id. The customer must
                    // also now have an id number (a person) or a license (a company).
                    if (!WorkPromissionUtil.isWorkPromis(CreateCaseActivity.this, "8c219055-81ec-11ee-8764-00163e1e91fe")) {
                        CustomerObj customerObj = (CustomerObj) data.getSerializableExtra("customerObj");
                        LogUtil.longLog("tljcustomerObj", "customerObj: " + customerObj);
                        if (customerObj != null && ((!customerObj.getCompany() && !StringUtil.isEmpty(customerObj.getIdNo())) || (customerObj.getCompany() && !StringUtil.isEmpty(customerObj.getLicense())))) {
                            for (int i = 0; i < realPersonList.size(); i++) {
                                if (realPersonList.get(i).getCustomerId().equals(customerObj.getCustomerId())) {
                                    realPersonList.remove(i);
                                    // Stepping back after a removal stops the loop from skipping
                                    // the entry that moved into slot i.
                                    i--;
                                }
                            }
                        }
                    }
                    if (StringUtil.isEmpty(realPersonList)) {
                        layoutRealName.setVisibility(View.GONE);
                    } else if ((caseClass.equals("1") || caseClass.equals("2")) && !StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) < 4.0 || Double.parseDouble(caseStatus) == 5.0 || Double.parseDouble(caseStatus) == 9.0 || Double.parseDouble(caseStatus) == 10.0)) {
                        layoutRealName.setVisibility(View.VISIBLE);
                    }
                    // Which person groups are refreshed depends on partyType, caseClass and
                    // caseType. The last argument is false here and true in the company-type
                    // branch below.
                    if (partyType == 1) {
                        if (caseClass.equals("1")) {
                            if (caseType.equals("2")) {
                                setOtherPerson(true, true, true, false, true, false, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), (CustomerObj) data.getSerializableExtra("customerObj"));
                            } else {
                                setOtherPerson(true, true, true, true, true, false, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), (CustomerObj) data.getSerializableExtra("customerObj"));
                            }
                        }
                    } else if (partyType == 2) {
                        setOtherPerson(false, false, true, false, false, false, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), (CustomerObj) data.getSerializableExtra("customerObj"));
                    } else if (partyType == 3) {
                        setOtherPerson(true, true, true, true, true, false, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), (CustomerObj) data.getSerializableExtra("customerObj"));
                    } else if (partyType == 6) {
                        setOtherPerson(true, true, true, true, true, false, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), (CustomerObj) data.getSerializableExtra("customerObj"));
                    } else if (caseClass.equals("1")) {
                        if (caseType.equals("2")) {
                            setOtherPerson(true, true, true, false, true, false, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), (CustomerObj) data.getSerializableExtra("customerObj"));
                        } else {
                            setOtherPerson(true, true, true, true, true, false, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), (CustomerObj) data.getSerializableExtra("customerObj"));
                        }
                    } else {
                        setOtherPerson(true, true, true, false, true, false, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), (CustomerObj) data.getSerializableExtra("customerObj"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 1503 && resultCode == RESULT_OK) {
                //更新委托人的单位类型
                CustomerObj beanObj = (CustomerObj) data.getSerializableExtra("customerObj");
                // Without a returned customer, nothing is refreshed.
                if (beanObj == null) return;
                // Only the first attorney with a matching id gets the new company type.
                for (int i = 0; i < listCustomerAttorney.size(); i++) {
                    if (listCustomerAttorney.get(i).getCustomerId().equals(beanObj.getCustomerId())) {
                        listCustomerAttorney.get(i).setCompanyType(beanObj.getCompanyType());
                        listCustomerAttorney.get(i).setCompanyTypeName(beanObj.getCompanyTypeName());
                        break;
                    }
                }
                if (caseClass.equals("1")) {
                    if (caseType.equals("2")) {
                        setOtherPerson(true, true, true, false, true, true, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), (CustomerObj) data.getSerializableExtra("customerObj"));
                    } else {
                        setOtherPerson(true, true, true, true, true, true, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), (CustomerObj) data.getSerializableExtra("customerObj"));
                    }
                } else {
                    setOtherPerson(true, true, true, false, true, true, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), (CustomerObj) data.getSerializableExtra("customerObj"));
                }
            } else if (requestCode == 1800) {
                // Any result other than RESULT_OK ends here without reading data.
                if (resultCode != RESULT_OK) {
                    return;
                }
                // Each picked Uri is kept in list and uploaded straight away.
                final Uri uri = data.getData();
                this.list.add(uri);
                uploadFileByUri(uri);
            } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
                try {
                    if (data.getParcelableArrayListExtra("extra_result_selection") != null) {
                        selectedUris.clear();
                        selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                    }
                    for (int i = 0; i < selectedUris.size(); i++) {
                        this.list.add(selectedUris.get(i));
                        uploadFileByUri(selectedUris.get(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 1802 && resultCode == RESULT_OK) {
                if (data.getSerializableExtra("pdfFile") != null) {
                    toUpLoadFile((File) data.getSerializableExtra("pdfFile"));
                }

            } else if (requestCode == 10001 && resultCode == RESULT_OK) {
                casePhaseMeasuresBean = (CasePhaseMeasuresBean) data.getSerializableExtra("casePhaseMeasuresBean");
                if (casePhaseMeasuresBean != null) {
                    // New measures are added to the end and then re-sorted by casePhaseSort.
                    casePhaseMeasuresList.add(casePhaseMeasuresBean);
                    casePhaseSort();
                }
            } else if (requestCode == 10002 && resultCode == RESULT_OK) {
                casePhaseMeasuresBean = (CasePhaseMeasuresBean) data.getSerializableExtra("casePhaseMeasuresBean");
                // Inserting at pos and then removing pos + 1 replaces the old measure with the
                // edited one. Swapping these two steps would remove the wrong entry.
                int pos = data.getIntExtra("position", 0);
                casePhaseMeasuresList.add(pos, casePhaseMeasuresBean);
                casePhaseMeasuresList.remove(pos + 1);
                casePhaseMeasuresAdapter.setDataList(casePhaseMeasuresList.size() > 1 ? casePhaseMeasuresList.subList(0, 2) : casePhaseMeasuresList);
                tvMoreCoercive.setVisibility(casePhaseMeasuresList.size() > 1 ? View.VISIBLE : View.GONE);
            } else if (requestCode == 10003 && resultCode == RESULT_OK) {
                casePhaseMeasuresList = (List<CasePhaseMeasuresBean>) data.getSerializableExtra("casePhaseMeasuresList");
                casePhaseMeasuresAdapter.setDataList(casePhaseMeasuresList.size() > 1 ? casePhaseMeasuresList.subList(0, 2) : casePhaseMeasuresList);
                tvMoreCoercive.setVisibility(casePhaseMeasuresList.size() > 1 ? View.VISIBLE : View.GONE);
            } else if (requestCode == 1010 && resultCode == RESULT_OK) {
                // Both values are cleared first, so an empty selection leaves them null and clears
                // the shown text.
                sensitiveTypes = null;
                sensitiveTypesName = null;
                sensitiveTypeList = data.getStringArrayListExtra("dicKey");
                sensitiveTypeNameList = data.getStringArrayListExtra("dicValue");
                if (!StringUtil.isEmpty(sensitiveTypeList)) {
                    sensitiveTypes = StringUtil.arrayToString(sensitiveTypeList);
                    sensitiveTypesName = StringUtil.arrayToString(sensitiveTypeNameList);
                }
                tvSensitiveType.setText(sensitiveTypesName);
            } else if (requestCode == 1004 && resultCode == RESULT_OK) {
                //承办人变更
                caseMove(lawyerList.get(lawyerPos), 3, (List) data.getSerializableExtra("compileBeanList"));
            } else if (requestCode == 431 && resultCode == RESULT_OK) {
                businessType = data.getStringExtra("dicKey");
                tvCaseBusinessType.setText(data.getStringExtra("dicValue"));
                // The request is rebuilt from the form when it is missing, or when the part for
                // the current case class is missing. Otherwise only the business type on the
                // existing part changes.
                if (addCaseReq == null || (caseClass.equals("1") && addCaseReq.getLitigation() == null) || (caseClass.equals("2") && addCaseReq.getNonLitigation() == null)) {
                    setAddCaseReqData(-1);
                } else {
                    if (!StringUtil.isEmpty(caseClass) && caseClass.equals("1")) {
                        addCaseReq.getLitigation().setBusinessType(businessType);
                    } else if (!StringUtil.isEmpty(caseClass) && caseClass.equals("2")) {
                        addCaseReq.getNonLitigation().setBusinessType(businessType);
                    }
                }
                getSystemCaseCompile(caseId);
            } else if (requestCode == 432 && resultCode == RESULT_OK) {
                specifiedMethod = data.getStringExtra("dicKey");
                tvCaseSpecifiedMethod.setText(data.getStringExtra("dicValue"));
            } else if (requestCode == 3001 && resultCode == RESULT_OK) {
                int caseContractPos = data.getIntExtra("caseContractPos", 0);
                updateContractFileList = (List<FileListBean>) data.getSerializableExtra("updateContractFileList");
                supplementFileList = (List<FileListBean>) data.getSerializableExtra("supplementFileList");
                abolishFileIdList = data.getStringArrayListExtra("abolishFileIdList");
                // A missing contract file list becomes empty, so the marking below and
                // checkAndAddFile both have a list to work on.
                if (agreementList.get(caseContractPos).getFileList() == null) {
                    agreementList.get(caseContractPos).setFileList(new ArrayList<>());
                }
                // For each returned id, only the first contract file with that id is marked "1".
                // Ids with no matching file are ignored.
                if (!StringUtil.isEmpty(abolishFileIdList)) {
                    //判断一致 更改文件作废状态
                    for (int i = 0; i < abolishFileIdList.size(); i++) {
                        for (int j = 0; j < agreementList.get(caseContractPos).getFileList().size(); j++) {
                            if (abolishFileIdList.get(i).equals(agreementList.get(caseContractPos).getFileList().get(j).getFileId())) {
                                agreementList.get(caseContractPos).getFileList().get(j).setIsAbolish("1");
                                break;
                            }
                        }
                    }
                }

                // Contract files are added before supplementary files.
                if (!StringUtil.isEmpty(updateContractFileList)) {
                    //新增合同文件
                    checkAndAddFile(caseContractPos, updateContractFileList);
                }
                if (!StringUtil.isEmpty(supplementFileList)) {
                    //新增补充文件
                    checkAndAddFile(caseContractPos, supplementFileList);
                }
                // The adapter is refreshed once, after the abolish marks and both kinds of added
                // files are in place.
                agreementAdapter.setData(agreementList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void checkAndAddFile(int pos, List<FileListBean> list){
        // When the agreement has no files yet, the whole incoming list is appended with no URL
        // check.
        if (StringUtil.isEmpty(agreementList.get(pos).getFileList())) {
            agreementList.get(pos).getFileList().addAll(list);
        } else {
            // 已包含的文件
            List<FileListBean> oldList = agreementList.get(pos).getFileList();
            // Files are matched by URL only. Incoming files whose URL is already attached are
            // dropped, but duplicates inside the incoming list itself are all kept.
            Set<String> set = new HashSet<>();
            for (FileListBean fileName : oldList) {
                set.add(fileName.getUrl());
            }

            // 添加没包含的文件
            List<FileListBean> tempList = new ArrayList<>();
            for (FileListBean fileListBean : list) {
                if (!set.contains(fileListBean.getUrl())) {
                    tempList.add(fileListBean);
                }
            }
            if (!StringUtil.isEmpty(tempList)) {
                agreementList.get(pos).getFileList().addAll(tempList);
            }
        }
    }



    public void casePhaseSort(){
        layoutCoercive.setVisibility(View.VISIBLE);
        tvMoreCoercive.setVisibility(View.GONE);
        // With zero or one measure, no sorting happens and the "more" link stays hidden.
        if (casePhaseMeasuresList.size() > 1) {
            // 排序
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Measures are sorted by measure time only on API 24 and up. Older devices show
                // them in their stored order. A null measure time makes the comparator throw.
                casePhaseMeasuresList = casePhaseMeasuresList.stream().sorted(Comparator.comparing(CasePhaseMeasuresBean::getMeasureTime)).collect(Collectors.toList());
            }
            tvMoreCoercive.setVisibility(View.VISIBLE);
        }
        // 展示
        casePhaseMeasuresAdapter.setDataList(casePhaseMeasuresList.size() > 1 ? casePhaseMeasuresList.subList(0, 2) : casePhaseMeasuresList);

    }



    public void setOtherPerson(boolean isLawyer, boolean isParty, boolean isOpParty, boolean isRelevantParty, boolean isRelevantCompany, boolean isRoleMatter, String customerId, String customerReturnName, CustomerObj customerObj){
        // The contact list is updated or extended for this customer before any role is checked, so
        // it changes even when every role flag is false.
        addContact(2, null, null, customerObj);
        if(isLawyer){
            // Lawyers match on id or on returned name. Every other role matches on id only. Only
            // the first match is replaced, and its display value is kept in step at the same
            // index.
            for (int i = 0; i < listCustomerAttorney.size(); i++) { // 判断是否包含数据
                if (listCustomerAttorney.get(i).getCustomerId().equals(customerId) || listCustomerAttorney.get(i).getCustomerName().equals(customerReturnName)) {
                    listCustomerAttorney.set(i, customerObj);
                    dicValueAttorneyList.set(i, customerReturnName);
                    break;
                }
            }
            // The setData and updatePersonUI type codes differ per role: lawyer 1 and 4, party 2
            // and 1, opposing party 3 and 2, related company 6 and 10.
            setData(1);
            updatePersonUI(4, dicKeyAttorneyList, dicValueAttorneyList, listCustomerAttorney);
            // When isRoleMatter is set, setRealName is skipped for the lawyer branch only. A later
            // true role flag still calls it.
            if(!isRoleMatter) {
                setRealName();
            }
        }
        if(isParty){
            for (int i = 0; i < listCustomerParty.size(); i++) { // 判断是否包含数据
                if (listCustomerParty.get(i).getCustomerId().equals(customerId)) {
                    listCustomerParty.set(i, customerObj);
                    dicValuePartyList.set(i, customerReturnName);
                    break;
                }
            }
            setData(2);
            updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
            setRealName();
        }
        if(isOpParty){
            for (int i = 0; i < listCustomerOPParty.size(); i++) { // 判断是否包含数据
                if (listCustomerOPParty.get(i).getCustomerId().equals(customerId)) {
                    listCustomerOPParty.set(i, customerObj);
                    dicValueOPPartyList.set(i, customerReturnName);
                    break;
                }
            }
            setData(3);
            updatePersonUI(2, dicKeyOPPartyList, dicValueOPPartyList, listCustomerOPParty);
            setRealName();
        }
        if(isRelevantParty){
            for (int i = 0; i < listCustomerOther.size(); i++) { // 判断是否包含数据
                if (listCustomerOther.get(i).getCustomerId().equals(customerId)) {
                    listCustomerOther.set(i, customerObj);
                    dicValueOtherList.set(i, customerReturnName);
                    break;
                }
            }
            // The related-party branch rebuilds its views but calls neither setData nor
            // setRealName.
            updatePersonUI(3, dicKeyOtherList, dicValueOtherList, listCustomerOther);
        }
        if(isRelevantCompany){
            for (int i = 0; i < listCustomerRelevanceCompany.size(); i++) { // 判断是否包含数据
                if (listCustomerRelevanceCompany.get(i).getCustomerId().equals(customerId)) {
                    listCustomerRelevanceCompany.set(i, customerObj);
                    dicValueRelevanceCompanyList.set(i, customerReturnName);
                    break;
                }
            }
            setData(6);
            updatePersonUI(10, dicKeyRelevanceCompanyList, dicValueRelevanceCompanyList, listCustomerRelevanceCompany);
            setRealName();
        }
    }


    /**
     * 联系人
     * @param type 1：批量修改 | 2，修改单个联系人 3，删除联系人
     */
    public void addContact(int type, List<CustomerObj> selectMutipulCustomerList, List<CustomerObj> deleteMutipulCustomerList, CustomerObj selectSingleCustomer) {
            try {
                // Removals run before additions, so a customer in both lists ends up added back as
                // a new contact.
                if (type == 1) { //批量修改
                    /**
                     * 首先删除deleteMutipulCustomerList中所有的caseContactList
                     */
                    if (!StringUtil.isEmpty(deleteMutipulCustomerList)) {
                        for (int i = 0; i < caseContactList.size(); i++) {
                            if(!StringUtil.isEmpty(caseContactList.get(i).getCustomerId())) {
                                // An entry is removed when its customerId appears anywhere in the
                                // JSON text of the delete list, not only when it equals a
                                // customer's id exactly. Entries with an empty customerId are
                                // never removed here.
                                if(new Gson().toJson(deleteMutipulCustomerList).contains(caseContactList.get(i).getCustomerId())) {
                                    caseContactList.remove(i);
                                    // Step back after removing so the element that moved into slot
                                    // i is checked on the next pass instead of being skipped.
                                    i--;
                                }
                            }
                        }
                    }

                    if (!StringUtil.isEmpty(selectMutipulCustomerList)) {
                        for (int i = 0; i < selectMutipulCustomerList.size(); i++) { //判断部分交互(非本地反显示添加联系人)
                            // The JSON substring test only picks update or append. If the id shows
                            // up in the text but no entry matches it exactly below, the customer
                            // is neither updated nor added.
                            if (!StringUtil.isEmpty(caseContactList) && new Gson().toJson(caseContactList).contains(selectMutipulCustomerList.get(i).getCustomerId())) { //直接覆盖原数据
                                for (int j = 0; j < caseContactList.size(); j++) {
                                    if (!StringUtil.isEmpty(selectMutipulCustomerList.get(i).getCustomerId()) && caseContactList.get(j).getCustomerId().equals(selectMutipulCustomerList.get(i).getCustomerId())) {
                                        caseContactList.get(j).setAddress(selectMutipulCustomerList.get(i).getAddress());
                                        caseContactList.get(j).setCompanyId(selectMutipulCustomerList.get(i).getCompanyId());
                                        caseContactList.get(j).setCompanyType(selectMutipulCustomerList.get(i).getCompanyType());
                                        caseContactList.get(j).setCompanyTypeName(selectMutipulCustomerList.get(i).getCompanyTypeName());
                                        caseContactList.get(j).setEconKind(selectMutipulCustomerList.get(i).getEconKind());
                                        caseContactList.get(j).setListed(selectMutipulCustomerList.get(i).getListed());
                                        caseContactList.get(j).setEmail(selectMutipulCustomerList.get(i).getEmail());
                                        caseContactList.get(j).setIdNo(selectMutipulCustomerList.get(i).getIdNo());
                                        caseContactList.get(j).setLicense(selectMutipulCustomerList.get(i).getLicense());
                                        caseContactList.get(j).setNoCreditCodeFlag(selectMutipulCustomerList.get(i).getNoCreditCodeFlag());
                                        caseContactList.get(j).setPhoneNo(selectMutipulCustomerList.get(i).getPhoneNo());
                                        caseContactList.get(j).setIdentity(selectMutipulCustomerList.get(i).getIdentity());
                                        caseContactList.get(j).setIsCompany(selectMutipulCustomerList.get(i).getCompany());
                                        if (selectMutipulCustomerList.get(i).getCompany() != null && selectMutipulCustomerList.get(i).getCompany()) {
                                            caseContactList.get(j).setJobPosition(selectMutipulCustomerList.get(i).getJobPosition());
                                            caseContactList.get(j).setName(selectMutipulCustomerList.get(i).getLegalPerson());
                                        } else {
                                            caseContactList.get(j).setName(selectMutipulCustomerList.get(i).getCustomerName());
                                        }
                                        break;
                                    }
                                }
                            } else {
                                casePersonBean = new AddCasePartyBean();
                                // getCompany() is unboxed directly here. A null flag throws, the
                                // catch below logs it, and the adapter is not refreshed. An
                                // identity of "2" also takes the company branch, using the legal
                                // person as the contact name.
                                if (selectMutipulCustomerList.get(i).getCompany() || (!StringUtils.isEmpty(selectMutipulCustomerList.get(i).getIdentity()) && selectMutipulCustomerList.get(i).getIdentity().equals("2"))) {
                                    if (StringUtil.isEmpty(selectMutipulCustomerList.get(i).getLegalPerson())) {
                                        // This leaves the whole method, not just this customer.
                                        // Later customers in the batch are not handled, and the
                                        // adapter is not refreshed with changes already made.
                                        return;
                                    }
                                    casePersonBean.setJobPosition(selectMutipulCustomerList.get(i).getJobPosition());
                                    casePersonBean.setName(selectMutipulCustomerList.get(i).getLegalPerson());
                                } else {
                                    casePersonBean.setName(selectMutipulCustomerList.get(i).getCustomerName());
                                }
                                casePersonBean.setAddress(selectMutipulCustomerList.get(i).getAddress());
                                casePersonBean.setCompanyId(selectMutipulCustomerList.get(i).getCompanyId());
                                casePersonBean.setCustomerId(selectMutipulCustomerList.get(i).getCustomerId());
                                casePersonBean.setCompanyType(selectMutipulCustomerList.get(i).getCompanyType());
                                casePersonBean.setCompanyTypeName(selectMutipulCustomerList.get(i).getCompanyTypeName());
                                casePersonBean.setEconKind(selectMutipulCustomerList.get(i).getEconKind());
                                casePersonBean.setListed(selectMutipulCustomerList.get(i).getListed());
                                casePersonBean.setEmail(selectMutipulCustomerList.get(i).getEmail());
                                casePersonBean.setIdNo(selectMutipulCustomerList.get(i).getIdNo());
                                casePersonBean.setLicense(selectMutipulCustomerList.get(i).getLicense());
                                casePersonBean.setNoCreditCodeFlag(selectMutipulCustomerList.get(i).getNoCreditCodeFlag());
                                casePersonBean.setPhoneNo(selectMutipulCustomerList.get(i).getPhoneNo());
                                casePersonBean.setIsCompany(selectMutipulCustomerList.get(i).getCompany());
                                // Every contact created by this method gets identity "5", whatever
                                // identity the customer had.
                                casePersonBean.setIdentity("5");
                                caseContactList.add(casePersonBean);
                            }
                        }
                    }
                } else if (type == 2) {
                    if (selectSingleCustomer != null) {
                        // Uses the same JSON substring test as the batch path. The exact match
                        // below also needs both ids to be non-empty.
                        if (!StringUtil.isEmpty(caseContactList) && new Gson().toJson(caseContactList).contains(selectSingleCustomer.getCustomerId())) { //直接覆盖原数据
                            for (int j = 0; j < caseContactList.size(); j++) {
                                if (!StringUtil.isEmpty(caseContactList.get(j).getCustomerId()) && !StringUtil.isEmpty(selectSingleCustomer.getCustomerId()) && caseContactList.get(j).getCustomerId().equals(selectSingleCustomer.getCustomerId())) {
                                    caseContactList.get(j).setAddress(selectSingleCustomer.getAddress());
                                    caseContactList.get(j).setCompanyId(selectSingleCustomer.getCompanyId());
                                    caseContactList.get(j).setCompanyType(selectSingleCustomer.getCompanyType());
                                    caseContactList.get(j).setCompanyTypeName(selectSingleCustomer.getCompanyTypeName());
                                    caseContactList.get(j).setEconKind(selectSingleCustomer.getEconKind());
                                    caseContactList.get(j).setListed(selectSingleCustomer.getListed());
                                    caseContactList.get(j).setEmail(selectSingleCustomer.getEmail());
                                    caseContactList.get(j).setIdNo(selectSingleCustomer.getIdNo());
                                    caseContactList.get(j).setLicense(selectSingleCustomer.getLicense());
                                    caseContactList.get(j).setNoCreditCodeFlag(selectSingleCustomer.getNoCreditCodeFlag());
                                    caseContactList.get(j).setPhoneNo(selectSingleCustomer.getPhoneNo());
                                    caseContactList.get(j).setIsCompany(selectSingleCustomer.getCompany());
                                    if (selectSingleCustomer.getCompany() != null && selectSingleCustomer.getCompany()) {
                                        caseContactList.get(j).setJobPosition(selectSingleCustomer.getJobPosition());
                                        caseContactList.get(j).setName(selectSingleCustomer.getLegalPerson());
                                    } else {
                                        caseContactList.get(j).setName(selectSingleCustomer.getCustomerName());
                                    }
                                    break;
                                }
                            }
                        } else {
                            casePersonBean = new AddCasePartyBean();

                            if (selectSingleCustomer.getCompany() || (!StringUtil.isEmpty(selectSingleCustomer.getIdentity()) && selectSingleCustomer.getIdentity().equals("2"))) {
                                if (StringUtil.isEmpty(selectSingleCustomer.getLegalPerson())) {
                                    // A company without a legal person is not added, and the
                                    // adapter refresh at the end is skipped.
                                    return;
                                }
                                casePersonBean.setJobPosition(selectSingleCustomer.getJobPosition());
                                casePersonBean.setName(selectSingleCustomer.getLegalPerson());
                            } else {
                                casePersonBean.setName(selectSingleCustomer.getCustomerName());
                            }
                            casePersonBean.setAddress(selectSingleCustomer.getAddress());
                            casePersonBean.setCompanyId(selectSingleCustomer.getCompanyId());
                            casePersonBean.setCustomerId(selectSingleCustomer.getCustomerId());
                            casePersonBean.setCompanyType(selectSingleCustomer.getCompanyType());
                            casePersonBean.setCompanyTypeName(selectSingleCustomer.getCompanyTypeName());
                            casePersonBean.setEconKind(selectSingleCustomer.getEconKind());
                            casePersonBean.setListed(selectSingleCustomer.getListed());
                            casePersonBean.setEmail(selectSingleCustomer.getEmail());
                            casePersonBean.setIdNo(selectSingleCustomer.getIdNo());
                            casePersonBean.setLicense(selectSingleCustomer.getLicense());
                            casePersonBean.setNoCreditCodeFlag(selectSingleCustomer.getNoCreditCodeFlag());
                            casePersonBean.setPhoneNo(selectSingleCustomer.getPhoneNo());
                            casePersonBean.setIsCompany(selectSingleCustomer.getCompany());
                            casePersonBean.setIdentity("5");
                            caseContactList.add(casePersonBean);
                        }
                    }
                } else if (type == 3) {
                    if (selectSingleCustomer != null) {
                        // Only the first contact with the same non-empty customerId is removed.
                        for (int j = 0; j < caseContactList.size(); j++) {
                            if (!StringUtil.isEmpty(caseContactList.get(j).getCustomerId()) && !StringUtil.isEmpty(selectSingleCustomer.getCustomerId()) && caseContactList.get(j).getCustomerId().equals(selectSingleCustomer.getCustomerId())) {
                                caseContactList.remove(j);
                                break;
                            }
                        }
                    }
                }
                // Reached only when no branch returned early and nothing threw. Any other type
                // value just hands the unchanged list back to the adapter.
                contactAdapter.setData(caseContactList);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.longLog("tljerror", "e:" + e.toString());
            }
    }


    /**
     * 更新律师/当事人/对方当事人UI
     *
     * @param type           需要更新的模块类型
     * @param dicKeyList     模块顶部提示名称集合
     * @param dicValueList   模块对应输入框显示内容
     * @param customerIdList 模块对应所有数据
     */
    public void updatePersonUI(int type, List<String> dicKeyList, List<String> dicValueList, List<CustomerObj> customerIdList) {
        // Old views are cleared and count reset before rebuilding, so repeated calls do not stack
        // duplicate rows.
        removeAllViewData(type);
        count = 0;
        // If any of the three lists is empty, the module is left cleared with no rows.
        if (!StringUtil.isEmpty(dicKeyList) && !StringUtil.isEmpty(dicValueList) && !StringUtil.isEmpty(customerIdList)) {
            // Iterates by the key list's size. The value and customer lists must be at least that
            // long, or get(i) throws. For example, 3 keys with 2 values fails on the third row.
            for (int i = 0; i < dicKeyList.size(); i++) {
                addViewParty(type, i, dicKeyList.size(), dicKeyList.get(i), dicValueList
                        .get(i), customerIdList.get(i));
            }
        }
    }
 //当前选择添加的身份类型

    /**
     * Builds one person row and adds it to the section chosen by flag: 1 or 5 for parties, 2 or 6
     * for opposite parties, 3 for other related persons, 4 for attorneys, 10 for related units.
     * Any other flag still inflates the row, but changeData adds it nowhere.
     */
    private void addViewParty(int flag, int position, int longPoint, String id, String name, CustomerObj customerObjs) {
        final LinearLayout conditionLinear = (LinearLayout) View.inflate(this, R.layout.layout_case_personview, null);
        final ImageView imgDelete = conditionLinear.findViewById(R.id.img_case_deleteperson);
        final TextView tvModify = conditionLinear.findViewById(R.id.tv_case_modifyperson_value);
        final LinearLayout layoutPhone = conditionLinear.findViewById(R.id.layout_user_phone);  //手机号
        final TextView tvPhone = conditionLinear.findViewById(R.id.tv_user_phone);
        final TextView tvAdress = conditionLinear.findViewById(R.id.tv_user_adress);
        final LinearLayout layoutAdress = conditionLinear.findViewById(R.id.layout_user_adress);   //地址
        final TextView tvMail = conditionLinear.findViewById(R.id.tv_user_mail);    //邮箱
        final LinearLayout layoutMail = conditionLinear.findViewById(R.id.layout_user_mail);  //邮箱
        final TextView tvIdCard = conditionLinear.findViewById(R.id.tv_user_idCard);    //身份证号
        final LinearLayout layoutIdCard = conditionLinear.findViewById(R.id.layout_user_idCard);  //身份证号
        final TextView tvLicense = conditionLinear.findViewById(R.id.tv_license);    //营业执照
        final LinearLayout layoutLicense = conditionLinear.findViewById(R.id.layout_license);  //营业执照
        final TextView tvLegalPerson = conditionLinear.findViewById(R.id.tv_legal_person);    //法定代表人
        final LinearLayout layoutLegalPerson = conditionLinear.findViewById(R.id.layout_legal_person);  //法定代表人
        final TextView tvLegalPersonJob = conditionLinear.findViewById(R.id.tv_legal_person_job);    //法定代表人职位
        final LinearLayout layoutLegalPersonJob = conditionLinear.findViewById(R.id.layout_legal_person_job);  //法定代表人职位
        final View linePerson = conditionLinear.findViewById(R.id.line_person);
        final LinearLayout layoutTestStatus = conditionLinear.findViewById(R.id.layout_test_status);
        final TextView tvUnread = conditionLinear.findViewById(R.id.tv_unread);      //未读
        final ImageView imgStatus = conditionLinear.findViewById(R.id.img_status);
        final TextView tvTestStatus = conditionLinear.findViewById(R.id.tv_test_status);
        final TextView tvIsParty = conditionLinear.findViewById(R.id.tv_isparty);   //当事人标识
        final ImageView imgChoose = conditionLinear.findViewById(R.id.img_choose);   //是否选中
        // Every optional block starts hidden. It is shown below only when its value is non-empty.
        layoutTestStatus.setVisibility(View.GONE);
        tvUnread.setVisibility(View.GONE);
        imgStatus.setVisibility(View.GONE);
        layoutPhone.setVisibility(View.GONE);
        layoutAdress.setVisibility(View.GONE);
        layoutMail.setVisibility(View.GONE);
        layoutIdCard.setVisibility(View.GONE);
        layoutLicense.setVisibility(View.GONE);
        layoutLegalPerson.setVisibility(View.GONE);
        layoutLegalPersonJob.setVisibility(View.GONE);
        linePerson.setVisibility(View.VISIBLE);
        imgDelete.setVisibility(View.VISIBLE);
        tvIsParty.setVisibility(View.GONE);
        imgChoose.setVisibility(View.GONE);

        tvModify.setText(name);
        // The first row in a section has no divider above it.
        if (position == 0) {
            linePerson.setVisibility(View.GONE);
        }

        LogUtil.longLog("tljcustomerObjs", flag + "====customerObjs:" + new Gson().toJson(customerObjs));
        if (flag == 1 || flag == 5) {
            // Tagged with the id that changeData will use as this row's key, so a later delete can
            // look the row up from the clicked view.
            imgDelete.setTag(itemIdParty);
            tvModify.setTag(itemIdParty);
            //选中
            imgChoose.setTag(itemIdParty);
            Log.i("tljleglidentity", "legalIdentity:" + legalIdentity);
            //刑事、刑事自诉案件中显示是否当事人的勾选
            if (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1") && caseClass.equals("1")
                    && !StringUtil.isEmpty(pageTitle) && (pageTitle.equals("刑事") || (pageTitle.equals("刑事自诉")))) {
                // The checkbox appears only when legalIdentity is "1", caseClass is "1" and the
                // page title is 刑事 or 刑事自诉. In every other case it stays hidden.
                imgChoose.setVisibility(View.VISIBLE);
                //根据用户是否当事人展示
                if (customerObjs != null && customerObjs.getParty() != null && customerObjs.getParty()) {
                    tvIsParty.setVisibility(View.VISIBLE);
                    imgChoose.setImageResource(R.drawable.img_law_check);
                    // Counts rows that were rendered as checked. imgChoose reads count to decide
                    // whether a toggle needs confirmation.
                    count++;
                } else {
                    imgChoose.setImageResource(R.drawable.img_law_notcheck);
                }
            }

        } else if (flag == 2 || flag == 6) {
            imgDelete.setTag(itemIdOppositeParty);
            tvModify.setTag(itemIdOppositeParty);
        } else if (flag == 3) {
            imgDelete.setTag(itemIdOther);
            tvModify.setTag(itemIdOther);
        } else if (flag == 4) {
            imgDelete.setTag(attorneyItemId);
            tvModify.setTag(attorneyItemId);
        } else if (flag == 10) {
            imgDelete.setTag(relevanceCompanyItemId);
            tvModify.setTag(relevanceCompanyItemId);
        }


        // Phone and ID number are shown for both persons and companies.
        if (customerObjs != null && !StringUtil.isEmpty(customerObjs.getPhoneNo())) {
            layoutPhone.setVisibility(View.VISIBLE);
            tvPhone.setText(customerObjs.getPhoneNo());
        }

        if (customerObjs != null && !StringUtil.isEmpty(customerObjs.getIdNo())) {
            layoutIdCard.setVisibility(View.VISIBLE);
            tvIdCard.setText(customerObjs.getIdNo());
        }

        // Address, email, licence, legal representative and job are shown only when getCompany()
        // is true. A null flag counts as false.
        if (customerObjs != null && customerObjs.getCompany() != null && customerObjs.getCompany()) {//是否为企业
            if (!StringUtil.isEmpty(customerObjs.getAddress())) {
                layoutAdress.setVisibility(View.VISIBLE);
                tvAdress.setText(customerObjs.getAddress());
            }
            if (!StringUtil.isEmpty(customerObjs.getEmail())) {
                layoutMail.setVisibility(View.VISIBLE);
                tvMail.setText(customerObjs.getEmail());
            }
            if (!StringUtil.isEmpty(customerObjs.getLicense())) {
                layoutLicense.setVisibility(View.VISIBLE);
                tvLicense.setText(customerObjs.getLicense());
            }
            if (!StringUtil.isEmpty(customerObjs.getLegalPerson())) {
                layoutLegalPerson.setVisibility(View.VISIBLE);
                tvLegalPerson.setText(customerObjs.getLegalPerson());
            }
            if (!StringUtil.isEmpty(customerObjs.getJobPosition())) {
                layoutLegalPersonJob.setVisibility(View.VISIBLE);
                tvLegalPersonJob.setText(customerObjs.getJobPosition());
            }
        }

        //修改人员信息
        tvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canUpdateOrShow(1)) {
                    return;
                }
                // Only identities 1, 2, 3, 4 and 6 open the editor, so the parseInt below only
                // ever sees one of these digits. Other identities make the click do nothing.
                if (!StringUtil.isEmpty(customerObjs.getIdentity())) {
                    if (customerObjs.getIdentity().equals("1") || customerObjs.getIdentity().equals("2")
                            || customerObjs.getIdentity().equals("3") || customerObjs.getIdentity().equals("4")
                            || customerObjs.getIdentity().equals("6")) {
                        partyType = Integer.parseInt(customerObjs.getIdentity());
                        LogUtil.longLog("tljleglidentity", partyType + "====partyType:" + new Gson().toJson(customerObjs));
                        // Request code 1501 marks this as an edit. organType is "2" for a company
                        // and "1" otherwise, and a null company flag counts as "1".
                        startActivityForResult(new Intent(CreateCaseActivity.this, CasePersonAddActivity.class)
                                .putExtra("legalIdentity", legalIdentity)
                                .putExtra("caseId", caseId)
                                .putExtra("id", customerObjs.getId())
                                .putExtra("customerParty", customerObjs)
                                .putExtra("organType", customerObjs.getCompany() != null && customerObjs.getCompany() ? "2" : "1")
                                .putExtra("dicKeyList", (Serializable) dicKeyList)
                                .putExtra("dicValueList", (Serializable) dicValueList)
                                .putExtra("listCustomerList", (Serializable) listCustomerList)
                                .putExtra("caseStatus", caseStatus)
                                .putExtra("identity", customerObjs.getIdentity())
                                .putExtra("customerId", customerObjs.getCustomerId())
                                .putExtra("addType", partyType)
                                .putExtra("partyPos", partyPos)
                                .putExtra("caseClass", caseClass)
                                .putExtra("caseType", caseType)
                                .putExtra("caseReason", caseReasonName)
                                .putExtra("pageFrom", "createCase"), 1501);

                    }

                }


            }
        });

        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isEmpty(customerObjs.getPhoneNo())) {
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customerObjs.getPhoneNo()));
                context.startActivity(intent);
            }
        });

        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canUpdateOrShow(1)) {
                    return;
                }
                // The row is removed only when isFastDoubleClick() returns true and the delete
                // icon is visible.
                if (ButtonUtils.isFastDoubleClick() && (imgDelete.getVisibility() == View.VISIBLE)) {
                    removeViewData(flag, v);
                }
            }
        });

        imgChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canUpdateOrShow(1)) {
                    return;
                }
                // Once any row has been counted as checked, toggling asks for confirmation through
                // point(). Otherwise the flag is flipped at once.
                if (count > 0) {
                    boolean isParty = customerObjs.getParty() != null && customerObjs.getParty();
                    point(isParty, position);
                } else {
                    if (!StringUtil.isEmpty(listCustomerParty)) {
                        // position is used as an index into listCustomerParty, so the row's
                        // position must match its entry's index in that list.
                        listCustomerParty.get(position).setParty(!(customerObjs.getParty() != null && customerObjs.getParty()));
                    }

                    // The party section is rebuilt from the lists rather than by changing this
                    // row's icon in place.
                    updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                }
            }
        });

        // Must run after the tags are set, because changeData stores the row under the current
        // item id and then increments it. The tags therefore equal the row's HashMap key.
        changeData(flag, conditionLinear);
    }


    /**
     * 切换是否当事人的确认框
     */
    public void point(boolean self, int position) {
        // Confirms toggling the party flag. The 继续 button flips the flag of the entry at position
        // to !self and rebuilds the section. 取消 leaves everything unchanged.
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("同一刑事案件中不能同时为二名以上的嫌疑人代理辩护，是否继续当前操作？")
                .setDialogWidth(0.75f)
                .setPositiveButton("继续", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The change is applied only when isFastDoubleClick() returns true.
                        if (ButtonUtils.isFastDoubleClick()) {
                            if (!StringUtil.isEmpty(listCustomerParty)) {
                                listCustomerParty.get(position).setParty(!self);
                            }
                            updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).show();
    }


    /**
     * Registers the row in the section's map and inserts it into the matching layout, then moves
     * that section's counters forward.
     */
    public void changeData(int flag, LinearLayout conditionLinear) {
        if (flag == 1 || flag == 5) {
            conditionParty.put(itemIdParty, conditionLinear);
            // The row is inserted at positionParty, not appended, so rows keep their added order
            // ahead of any fixed children that follow them in the layout.
            layoutCasepartyview.addView(conditionLinear, positionParty);
            // Once a section holds a row, its empty-state divider is hidden and its hint is
            // cleared.
            lineParty.setVisibility(View.GONE);
            positionParty++;
            itemIdParty++;

            tvCaseparty.setHint("");
        } else if (flag == 2 || flag == 6) {
            conditionOppositeParty.put(itemIdOppositeParty, conditionLinear);
            layoutCaseoppartyview.addView(conditionLinear, positionOppositeParty);
            lineOpparty.setVisibility(View.GONE);
            positionOppositeParty++;
            itemIdOppositeParty++;

            tvCaseopparty.setHint("");
        } else if (flag == 3) {
            conditionOther.put(itemIdOther, conditionLinear);
            layoutCaseotherview.addView(conditionLinear, positionOther);
            lineOtherparty.setVisibility(View.GONE);
            positionOther++;
            itemIdOther++;

            tvCaseother.setHint("");
        } else if (flag == 4) {
            attorneyList.put(attorneyItemId, conditionLinear);
            layoutCaseAttorneyview.addView(conditionLinear, attorneyPosition);
            lineAttorney.setVisibility(View.GONE);
            attorneyPosition++;
            attorneyItemId++;

            tvCaseAttorney.setHint("");
        } else if (flag == 10) {
            relevanceCompanyList.put(relevanceCompanyItemId, conditionLinear);
            // The related-units section has no divider to hide.
            layoutRelevanceCompanyContent.addView(conditionLinear, relevanceCompanyPosition);
            relevanceCompanyPosition++;
            relevanceCompanyItemId++;

            tvRelevanceCompany.setHint("");
        }
    }
  //是否手动修改

    /**
     * 根据查询条件移除view
     *
     * @param type 添加当事人类型   1、5--当事人；2、6--对方当事人；3--其他当事人；4--受托方；10--关联企业
     * @param v    被移除的item，tag为其位置
     */
    private void removeViewData(int type, View v) {
        try {
            // The item's tag holds its index in the key, value and customer lists. A missing tag
            // makes the cast throw, the catch below swallows it, and no list changes.
            int position = (int) v.getTag();
            if (type == 1 || type == 5) {
                // The customer is read and passed to addContact before the three list entries are
                // removed, because after removal the same position points at the next entry or is
                // out of range.
                addContact(3, null, null, listCustomerParty.get(position));
                dicKeyPartyList.remove(position);
                dicValuePartyList.remove(position);
                listCustomerParty.remove(position);
                updatePersonUI(type, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                setRealName();
                // On criminal pages the name is rebuilt from parties only when the subject
                // identity is "1".
                if ((pageTitle.equals("刑事") || pageTitle.equals("刑事自诉")) && !StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1")) {//主体身份：1--当事人;2--对方当事人
                    changeCaseName();
                }
            } else if (type == 2 || type == 6) {
                addContact(3, null, null, listCustomerOPParty.get(position));
                dicKeyOPPartyList.remove(position);
                dicValueOPPartyList.remove(position);
                listCustomerOPParty.remove(position);
                updatePersonUI(type, dicKeyOPPartyList, dicValueOPPartyList, listCustomerOPParty);
                setRealName();
                // On criminal pages the name is rebuilt from opposing parties only when the
                // subject identity is "2".
                if ((pageTitle.equals("刑事") || pageTitle.equals("刑事自诉")) && !StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("2")) {
                    changeCaseName();
                }
            } else if (type == 3) {   //3--其他当事人
                addContact(3, null, null, listCustomerOther.get(position));
                dicKeyOtherList.remove(position);
                dicValueOtherList.remove(position);
                listCustomerOther.remove(position);
                updatePersonUI(type, dicKeyOtherList, dicValueOtherList, listCustomerOther);
            } else if (type == 4) {   //4--受托方
                //删除已经添加上的客户，能重新添加
                if (!StringUtil.isEmpty(dicKeyPartyList)) {
                    for (int i = 0; i < dicKeyPartyList.size(); i++) {
                        // Removing a trustee also drops the first party entry with the same key,
                        // so that customer can be added again; the loop stops after one match.
                        if (dicKeyPartyList.get(i).equals(dicKeyAttorneyList.get(position))) {
                            dicKeyPartyList.remove(i);
                            dicValuePartyList.remove(i);
                            listCustomerParty.remove(i);
                            updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                            break;
                        }
                    }
                }
                addContact(3, null, null, listCustomerAttorney.get(position));
                dicKeyAttorneyList.remove(position);
                dicValueAttorneyList.remove(position);
                listCustomerAttorney.remove(position);
                updatePersonUI(type, dicKeyAttorneyList, dicValueAttorneyList, listCustomerAttorney);
                // Trustee names are part of the generated name, so the name is rebuilt after every
                // trustee removal.
                changeCaseName();
                setRealName();
            } else if (type == 10) {   //10--关联企业
                addContact(3, null, null, listCustomerRelevanceCompany.get(position));
                dicKeyRelevanceCompanyList.remove(position);
                dicValueRelevanceCompanyList.remove(position);
                listCustomerRelevanceCompany.remove(position);
                updatePersonUI(type, dicKeyRelevanceCompanyList, dicValueRelevanceCompanyList, listCustomerRelevanceCompany);
                setRealName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 根据类型改变案件名称
     */
    public void changeCaseName() {
        // Once the name has been edited by hand, automatic naming stops and the typed text is
        // kept.
        if (isUpdateCaseName) {
            return;
        }
        if (StringUtil.isEmpty(dicValueAttorneyList) || StringUtil.isEmpty(caseClass) || (!caseClass.equals('1') && StringUtil.isEmpty(pageTitle))) {
            tvCaseName.setText(null);
            return;
        }
        if (caseClass.equals("1")) {
            if (StringUtil.isEmpty(casePhaseList) || StringUtil.isEmpty(caseReasonName)) {
                tvCaseName.setText(null);
                return;
            }
            if (!StringUtil.isEmpty(pageTitle) && (pageTitle.equals("刑事") || pageTitle.equals("刑事自诉"))) {//刑事 //刑事自诉
                if (StringUtil.isEmpty(legalIdentity) || legalIdentity.equals("1")) {    //主体身份：1--当事人;2--对方当事人
                    if (!StringUtil.isEmpty(dicValuePartyList)) {
                        // For parties [张三, 李四], cause 盗窃 and two phases, the name is "张三等涉嫌盗窃"
                        // plus the first phase name plus "等". With one party and one phase, both
                        // "等" are left out.
                        tvCaseName.setText((dicValuePartyList.size() > 1 ? dicValuePartyList.get(0) + "等" : dicValuePartyList.get(0)) + "涉嫌" + caseReasonName +
                                casePhaseList.get(0).getCasePhaseNoName() + (casePhaseList.size() <= 1 ? "" : "等"));
                    } else {
                        tvCaseName.setText(null);
                    }
                } else if (!StringUtil.isEmpty(casePhaseList) && legalIdentity.equals("2") && !pageTitle.equals("刑事自诉")) {

                    // With identity "2", the opposing parties lead the name, and "犯罪嫌疑人" stands in
                    // when there are none. This branch never runs for "刑事自诉".
                    tvCaseName.setText((!StringUtil.isEmpty(dicValueOPPartyList) ? (dicValueOPPartyList.size() > 1 ? dicValueOPPartyList.get(0) + "等" : dicValueOPPartyList.get(0)) : "犯罪嫌疑人") +
                            "涉嫌" + caseReasonName + casePhaseList.get(0).getCasePhaseNoName() + (casePhaseList.size() <= 1 ? "" : "等"));
                } else if (!StringUtil.isEmpty(casePhaseList) && legalIdentity.equals("2") && StringUtil.isEmpty(caseStage) && !StringUtil.isEmpty(dicValueOPPartyList)) {
                    tvCaseName.setText((dicValueOPPartyList.size() > 1 ? dicValueOPPartyList.get(0) + "等" : dicValueOPPartyList.get(0)) +
                            "涉嫌" + caseReasonName + casePhaseList.get(0).getCasePhaseNoName() + (casePhaseList.size() <= 1 ? "" : "等"));
                } else {
                    tvCaseName.setText(null);
                }
            } else if (!StringUtil.isEmpty(dicValueOPPartyList)) {
                // For non-criminal titles, trustees [A] and opposing parties [B, C] give "A与B等"
                // plus the cause and first phase name. The name is cleared while no opposing party
                // is present.
                tvCaseName.setText((dicValueAttorneyList.size() > 1 ? dicValueAttorneyList.get(0) + "等" : dicValueAttorneyList.get(0)) + "与" +
                        (dicValueOPPartyList.size() > 1 ? dicValueOPPartyList.get(0) + "等" : dicValueOPPartyList.get(0)) + caseReasonName +
                        casePhaseList.get(0).getCasePhaseNoName() + (casePhaseList.size() <= 1 ? "" : "等"));
            } else {
                tvCaseName.setText(null);
            }
        } else if (caseClass.equals("2") && caseType.equals("3")) {
            // Class "2" with type "3" appends "服务". Trustees [A, B] with title X give "A等X服务".
            tvCaseName.setText((dicValueAttorneyList.size() > 1 ? dicValueAttorneyList.get(0) + "等" : dicValueAttorneyList.get(0)) + pageTitle + "服务");
        } else {
            tvCaseName.setText((dicValueAttorneyList.size() > 1 ? dicValueAttorneyList.get(0) + "等" : dicValueAttorneyList.get(0)) + pageTitle);
        }
    }


    /**
     * 根据当事人类型移除全部
     *
     * @param type 1、5--当事人；2、6--对方当事人；3--其他当事人；4--受托方；10--关联企业
     */
    public void removeAllViewData(int type) {
        // This resets only the views, counters and hint for one kind. The key, value and customer
        // lists are left as they are, and the method returns after the first matching kind.
        if (type == 1 || type == 5) {//当事人
            if (conditionParty != null) {
                conditionParty.clear();
                layoutCasepartyview.removeAllViews();
                lineParty.setVisibility(View.VISIBLE);
                itemIdParty = 0;
                positionParty = 0;
                tvCaseparty.setHint(getString(R.string.tv_mustinput_addcaseinfo));
                return;
            }
        }
        if (type == 2 || type == 6) {//对方当事人
            if (conditionOppositeParty != null) {
                conditionOppositeParty.clear();
                layoutCaseoppartyview.removeAllViews();
                lineOpparty.setVisibility(View.VISIBLE);
                itemIdOppositeParty = 0;
                positionOppositeParty = 0;
                if (caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事")) {//刑事
                    tvCaseopparty.setHint("");
                } else if (caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && !pageTitle.equals("刑事")) {
                    // For class "1" outside "刑事", the opposing party becomes optional once a case
                    // stage is set.
                    tvCaseopparty.setHint(!StringUtil.isEmpty(caseStage) ? getString(R.string.tv_not_addcaseinfo) : getString(R.string.tv_mustinput_addcaseinfo));
                } else if (caseClass.equals("2")) {
                    // For class "2", whether the opposing party is required follows the shared
                    // flag oppartyMustInputFlag.
                    tvCaseopparty.setHint(ConstantUtils.oppartyMustInputFlag ? getString(R.string.tv_mustinput_addcaseinfo) : getString(R.string.tv_not_addcaseinfo));
                }
                return;
            }
        }
        if (type == 3) {//其他当事人
            if (conditionOther != null) {
                conditionOther.clear();
                layoutCaseotherview.removeAllViews();
                lineOtherparty.setVisibility(View.VISIBLE);
                itemIdOther = 0;
                positionOther = 0;
                tvCaseother.setHint(getString(R.string.tv_addcaseinfo));
                return;
            }
        }
        if (type == 4) {//受托方
            if (attorneyList != null) {
                attorneyList.clear();
                layoutCaseAttorneyview.removeAllViews();
                lineAttorney.setVisibility(View.VISIBLE);
                attorneyItemId = 0;
                attorneyPosition = 0;
                tvCaseAttorney.setHint(getString(R.string.tv_mustinput_addcaseinfo));
                return;
            }
        }
        if (type == 10) {//关联企业
            if (relevanceCompanyList != null) {
                relevanceCompanyList.clear();
                layoutRelevanceCompanyContent.removeAllViews();
                relevanceCompanyItemId = 0;
                relevanceCompanyPosition = 0;
                tvRelevanceCompany.setHint(getString(R.string.tv_addcaseinfo));
                return;
            }
        }
    }


    /***
     * 校验是否有当前案号
     * @param flag  1--案号
     * @param caseClass    案件大类
     * @param caseType   案件序号
     */
    public void checkSysNoRule(String caseClass, String caseType, final int flag) {
        // No request is sent without caseClass. caseType may be empty only when caseClass is
        // "3".
        if (StringUtil.isEmpty(caseClass) || (StringUtil.isEmpty(caseType) && !StringUtil.isEmpty(caseClass) && !caseClass.equals("3")))
            return;
        // Flag 1 sends "" as the fourth request field; any other flag sends "2".
        OkHttpUtils.post("system/sysNoRule/check", flag == 1 ? new CheckCaseNoReq(H5Util.getCompanyId(), caseClass, caseType, "", teamId) : new CheckCaseNoReq(H5Util.getCompanyId(), caseClass, caseType, "2", teamId),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljcheckCaseNo", "jsonStr:" + jsonStr);
                        // The parsed response goes into the field baseResult, which callBack
                        // reads. checkBussinessQueryOne writes the same field.
                        baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        if (baseResult == null) return;
                        try {
                            if (flag == 1) {//案号
                                if (baseResult.getCode() == 0) {
                                    // A null flag counts as false. Only a successful check with
                                    // flag true hides the case-number row; otherwise the row stays
                                    // visible for input.
                                    if (baseResult.getFlag() != null && baseResult.getFlag()) {
                                        layoutCaseNum.setVisibility(View.GONE);
                                    } else {
                                        layoutCaseNum.setVisibility(View.VISIBLE);
                                    }
                                } else {//失败
                                    // On a non-zero code the row is shown and the server message
                                    // is toasted.
                                    layoutCaseNum.setVisibility(View.VISIBLE);
                                    ToastUtil.toastShortMessage(baseResult.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /***
     * 根据案件大类与小类获得业务类型
     * @param type      查询条件
     */
    public void checkBussinessQueryOne(String type) {
        // The loading view is shown here and hidden in both httpError and callBack.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/casereasontyperelation/queryOne", new CheckCaseNoReq(1, caseClass, caseType, type),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljcheckCaseNo", "jsonStr:" + jsonStr);
                        baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (baseResult == null) return;
                        if (baseResult.getCode() == 0) {
                            if (baseResult.getCaseReasonTypeRelation() != null) {
                                // businessType keeps the code while the view shows its display
                                // name. Both stay unchanged when the response carries no relation.
                                businessType = baseResult.getCaseReasonTypeRelation().getCaseSort();
                                tvCaseBusinessType.setText(baseResult.getCaseReasonTypeRelation().getCaseSortName());
                            }
                        } else {
                            ToastUtil.toastShortMessage(baseResult.getMsg());
                        }
                    }
                });
    }


    public void getCaseConflict(boolean isShow, List<CustomerObj> caseCustomerList, List<CustomerObj> otherCustomerList) {
        // When isWorkPromis is true for this id nothing is checked, and the save goes on as after a
        // check that found no conflict.
        if (WorkPromissionUtil.isWorkPromis(CreateCaseActivity.this, "8c219055-81ec-11ee-8764-00163e1e91fe")) {
            showCaseClash = true;
            createOrUpdateCase(saveFlag, addCaseReq, saveUseSeal);
            return;
        }
        // The request is made only if at least one of the four party lists has entries; with all
        // four empty nothing is sent, and the save goes on the same way.
        if (StringUtil.isEmpty(listCustomerAttorney) && StringUtil.isEmpty(listCustomerRelevanceCompany) &&
                StringUtil.isEmpty(caseCustomerList) && StringUtil.isEmpty(otherCustomerList)) {
            showCaseClash = true;
            createOrUpdateCase(saveFlag, addCaseReq, saveUseSeal);
            return;
        }
        // partyList is rebuilt on every check, so clearing it keeps parties from an earlier call
        // from being sent again.
        partyList.clear();
        for (int i = 0; i < caseCustomerList.size(); i++) {
            partyList.add(new AddCasePartyBean(caseCustomerList.get(i).getCompanyId(), caseCustomerList.get(i).getCustomerId(),
                    "1", caseCustomerList.get(i).getCustomerName(), caseCustomerList.get(i).getLegalIdentity(),
                    caseCustomerList.get(i).getIdNo(), caseCustomerList.get(i).getPhoneNo(), caseCustomerList.get(i).getParty()));
        }
        for (int i = 0; i < otherCustomerList.size(); i++) {
            partyList.add(new AddCasePartyBean(otherCustomerList.get(i).getCompanyId(), otherCustomerList.get(i).getCustomerId(),
                    "2", otherCustomerList.get(i).getCustomerName(), otherCustomerList.get(i).getLegalIdentity(),
                    otherCustomerList.get(i).getIdNo(), otherCustomerList.get(i).getPhoneNo(), otherCustomerList.get(i).getParty()));
        }
        if (!StringUtil.isEmpty(listCustomerAttorney)) {
            for (int i = 0; i < listCustomerAttorney.size(); i++) {
                partyList.add(new AddCasePartyBean(listCustomerAttorney.get(i).getCompanyId(), listCustomerAttorney.get(i).getCustomerId(),
                        "4", listCustomerAttorney.get(i).getCustomerName(), null, listCustomerAttorney.get(i).getIdNo(),
                        listCustomerAttorney.get(i).getPhoneNo(), null));
            }
        }
        if (!StringUtil.isEmpty(listCustomerRelevanceCompany)) {
            for (int i = 0; i < listCustomerRelevanceCompany.size(); i++) {
                partyList.add(new AddCasePartyBean(listCustomerRelevanceCompany.get(i).getCompanyId(), listCustomerRelevanceCompany.get(i).getCustomerId(),
                        "6", listCustomerRelevanceCompany.get(i).getCustomerName(), null, listCustomerRelevanceCompany.get(i).getIdNo(),
                        listCustomerRelevanceCompany.get(i).getPhoneNo(), null));
            }
        }
        // Reset before the request so a flag from an earlier check is never kept; it stays null if
        // the request fails or the response code is not 0.
        caseConflictFlag = null;
        loading.setVisibility(View.VISIBLE);
        // An empty caseId is sent as null rather than as an empty string.
        OkHttpUtils.post("case/conflictV2", new CaseConflictReq(StringUtil.isEmpty(caseId) ? null : caseId, caseClass, caseType, caseReasonName, H5Util.getCompanyId(),
                partyList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljconflict111", "jsonStr:" + jsonStr);
                caseConflictRes = new Gson().fromJson(jsonStr, CaseConflictRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseConflictRes == null) return;
                if (caseConflictRes.getCode() == 0) {
                    showCaseClash = true;
                    caseConflictFlag = caseConflictRes.getCaseConflictFlag();
                    keywordsConflict = caseConflictRes.getKeywordsConflict();
                    // The conflict screen opens only when isShow is true and at least one of the
                    // three case lists is non-empty; its result comes back under request code
                    // 1113.
                    if (isShow && (!StringUtil.isEmpty(caseConflictRes.getCaseList()) || !StringUtil.isEmpty(caseConflictRes.getIndirectCaseList())
                            || !StringUtil.isEmpty(caseConflictRes.getCustomerExistCaseList()))) {
                        startActivityForResult(new Intent(CreateCaseActivity.this, NewCaseConflictActivity.class).putExtra("conflictCount", caseConflictRes.getConflictCount())
                                .putExtra("caseConflictRes", caseConflictRes), 1113);
                    } else {
                        // Saves with the stored saveFlag, addCaseReq and saveUseSeal, so these
                        // fields must be set before getCaseConflict is called.
                        createOrUpdateCase(saveFlag, addCaseReq, saveUseSeal);
                    }
                } else {
                    ToastUtil.toastLongMessage(caseConflictRes.getMsg());
                }
            }
        });
    }


    //根据案件阶段设置代理点，并按需获取对应的类型
    public void getAgentPoint(String caseStage, int position, int flag) {
        // Checks run in this order, so a stage containing both "二审" and "执行" takes the "二审"
        // branch. position must be a valid index into casePhaseList.
        if (caseStage.contains("二审")) {
            casePhaseList.get(position).setAgentPoint("1");//案件代理点(1.原告2.被告)
            casePhaseList.get(position).setAgentPointName("上诉人");
            // With flag 1 only the agent point and its name are set, and getSysType is not called.
            if (flag == 1) return;
            getSysType(0, "0103", position);
        } else if (caseStage.contains("申诉")) {
            casePhaseList.get(position).setAgentPoint("1");//案件代理点(1.原告2.被告)
            casePhaseList.get(position).setAgentPointName("申诉人");
            if (flag == 1) return;
            getSysType(0, "0166", position);
        } else if (caseStage.contains("执行") || caseStage.contains("仲裁")) {
            casePhaseList.get(position).setAgentPoint("1");//案件代理点(1.原告2.被告)
            casePhaseList.get(position).setAgentPointName("申请人");
            if (flag == 1) return;
            getSysType(0, "0131", position);
        } else {
            // Only the default stage depends on the page: "刑事" sets the agent point to 2, every
            // other page sets it to 1.
            if (pageTitle.equals("刑事")) {
                casePhaseList.get(position).setAgentPoint("2");//案件代理点(1.原告2.被告)
                casePhaseList.get(position).setAgentPointName("被告");
            } else {
                casePhaseList.get(position).setAgentPoint("1");//案件代理点(1.原告2.被告)
                casePhaseList.get(position).setAgentPointName("原告");
            }
            if (flag == 1) return;
            getSysType(0, "0003", position);
        }
    }


    public void sendMsgAskForFile(CustomerObj customerInfo) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("发送中...");
        OkHttpUtils.post("user/customerInfo/sendMsgAskForFile", new CaseInfoReq(H5Util.getCurUserId(), caseId, H5Util.getCompanyId(), customerInfo.getCustomerId()
                , customerInfo.getPhoneNo(), customerInfo.getCustomerId() == null || customerInfo.getCustomerId().equals("2") ? "license" : "sfz"), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseField", "jsonStr:" + jsonStr);
                baseResults = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // The text set to "发送中..." is cleared here, but only on this path, not in
                // httpError.
                loading.setText(null);
                if (baseResults == null) return;
                if (baseResults.getCode() == 0) {
                    ToastUtil.toastShortMessage("发送成功！");
                } else {
                    ToastUtil.toastShortMessage(baseResults.getMsg());
                }
            }
        });
    }


    public void sendMsg(CustomerObj customerObj) {
        LogUtil.longLog("tljsendMessage", "tljsendMessage:" + new Gson().toJson(customerObj));
        // the menu actions capture this customer, so the dialog is built for each call
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("身份证明材料", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // sendDialog always holds the dialog from the latest sendMsg call, and
                        // every listener closes the dialog through this field.
                        sendDialog.cancel();
                        //发送材料
                        sendMsgAskForFile(customerObj);
                    }
                })
                .addMenu("发起聊天", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendDialog.cancel();
                        if (StringUtil.isEmpty(customerObj.getPhoneNo())) {
                            ToastUtil.toastShortMessage("未获取到联系方式");
                        } else {
                            TUIUtils.startChat(customerObj.getPhoneNo(), customerObj.getCustomerName(), 1);
                        }
                    }
                });
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendDialog.cancel();
            }
        });
        sendDialog = builder.create();
        sendDialog.show();
    }


    public void getCaseField() {
        // Both field layouts start hidden and become visible again only if the response has fields
        // for them.
        layoutFieldParty.setVisibility(View.GONE);
        layoutField.setVisibility(View.GONE);
        OkHttpUtils.post("customer/field/set/list", new CaseInfoReq(caseId, caseType, caseClass,
                H5Util.getCompanyId(), "3", caseReasonName, teamId), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseField", "jsonStr:" + jsonStr);
                caseFieldRes = new Gson().fromJson(jsonStr, CaseFieldRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // With no parsed response the lists keep their previous contents; otherwise both
                // are cleared before they are filled again.
                if (caseFieldRes == null) return;
                topCaseFieldList.clear();
                bottomCaseFieldList.clear();
                if (caseFieldRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(caseFieldRes.getList())) {
                        for (int i = 0; i < caseFieldRes.getList().size(); i++) {
                            // Only fields whose displayFieldName is "party" go to the top view;
                            // every other field, including those with an empty name, goes to the
                            // bottom view.
                            if (!StringUtil.isEmpty(caseFieldRes.getList().get(i).getDisplayFieldName()) && caseFieldRes.getList().get(i).getDisplayFieldName().equals("party")) {
                                topCaseFieldList.add(caseFieldRes.getList().get(i));
                            } else {
                                bottomCaseFieldList.add(caseFieldRes.getList().get(i));
                            }
                        }
                        if (!StringUtil.isEmpty(topCaseFieldList)) {
                            layoutFieldParty.setVisibility(View.VISIBLE);
                            fieldViewParty.setDataList(topCaseFieldList, 1);
                        }
                        if (!StringUtil.isEmpty(bottomCaseFieldList)) {
                            layoutField.setVisibility(View.VISIBLE);
                            fieldView.setDataList(bottomCaseFieldList, 1);
                        }
                    }
                }
            }
        });
    }


    private void initTimerPicker(int from, int flag, int pos, boolean isPositionPicker, List<String> partyList) {

        // isPositionPicker selects the litigation-position list picker. Otherwise from 3 or 4
        // selects the suspect/victim picker, and every other value opens a date picker where from
        // decides which field receives the date.
        if (isPositionPicker) {
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {


                @Override
                public void onTimeSelected(int type, int keyPos, String key, int valuePos, String value) {

                    casePhaseList.get(pos).setAgentPointName(key);
                    // keyPos indexes caseSuitGradeKeyList, so partyList must list its names in the
                    // same order as those keys.
                    casePhaseList.get(pos).setAgentPoint(caseSuitGradeKeyList.get(keyPos));
                    // caseStatus must parse as a number here, or parseDouble throws
                    // NumberFormatException.
                    casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));

                }
            }, 7, true, "诉讼地位", partyList);

            mTimerPicker.setTitle(null);
            mTimerPicker.setCancelable(true);
            mTimerPicker.setScrollLoop(false);
            mTimerPicker.setCanShowAnim(true);
        } else {
            if (from == 3 || from == 4) {
                mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {


                    @Override
                    public void onTimeSelected(int type, int keyPos, String key, int valuePos, String value) {

                        // The picker rows are in opposite order for the two callers. For from 3,
                        // row 0 makes the party the suspect (legalIdentity "1"). For from 4, row 1
                        // does. Any other row makes the party the victim (legalIdentity "2").
                        if ((from == 3 && keyPos == 0) || (from == 4 && keyPos == 1)) {
                            legalIdentity = "1";
                            tvPartyType.setText(R.string.tv_suspect);
                            tvOppartyType.setText(R.string.tv_victim);
                            criminalCase(1);
                        } else {
                            legalIdentity = "2";
                            tvPartyType.setText(R.string.tv_victim);
                            tvOppartyType.setText(R.string.tv_suspect);
                            criminalCase(2);
                        }
                        // Refresh the party section after the role swap so it shows the relabelled
                        // types with the current party lists.
                        updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);


                    }
                }, 7, true, "嫌疑人", identityTypeName);

                mTimerPicker.setTitle(null);
                mTimerPicker.setCancelable(true);
                mTimerPicker.setScrollLoop(false);
                mTimerPicker.setCanShowAnim(true);
            } else {
                // Any from not matched below is treated as a case-phase date. Only 12 and 13 write
                // a value, and the others just redraw the phase list.
                mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {

                        if (from == 5) {
                            tvCollectTime.setText(DateFormatUtils.long2Str(timestamp, flag));
                        } else if (from == 6) {
                            // The picked date is passed through the same addStringTime(..., 3)
                            // call used when storing it, so it is compared in the stored form. A
                            // start that is not at least 1 below an existing end is rejected and
                            // leaves the row unchanged. An empty end date skips the check.
                            if (!StringUtil.isEmpty(agreementList.get(pos).getContractEndTime()) && (DateUtil.getData(agreementList.get(pos).getContractEndTime()) - DateUtil.getData(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag), 3)) < 1)) {
                                ToastUtil.toastLongMessage("合同开始日期必须小于结束日期");
                            } else {
                                agreementList.get(pos).setContractStartTime(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag), 3));
                                // An empty caseStatus falls back to 3, the same as the field's
                                // default "3".
                                agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
                            }
                        } else if (from == 7) {
                            // Mirror of the start check: an end that is not at least 1 above an
                            // existing start is rejected, and an empty start skips the check.
                            if (!StringUtil.isEmpty(agreementList.get(pos).getContractStartTime()) && (DateUtil.getData(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag), 3)) - DateUtil.getData(agreementList.get(pos).getContractStartTime()) < 1)) {
                                ToastUtil.toastLongMessage("合同结束日期必须大于开始日期");
                            } else {
                                agreementList.get(pos).setContractEndTime(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag), 3));
                                agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
                            }
                        } else if (from == 8) {
                            agreementList.get(pos).setContractTime(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag), 3));
                            agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
                        } else if (from == 9) {
                            tvApplytime.setText(DateFormatUtils.long2Str(timestamp, flag));
                        } else {
                            if (from == 12) {
                                casePhaseList.get(pos).setCourtTime(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag), 3));
                            } else if (from == 13) {
                                casePhaseList.get(pos).setFirstJuridicalTime(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag), 3));
                            }
                            casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
                        }
                    }
                }, "1950-01-01 00:00", "2100-12-31 23:59");

                mTimerPicker.setCancelable(true);
                // flag is also passed to long2Str, so it controls both whether the time part is
                // pickable and how the picked value is formatted.
                mTimerPicker.setCanShowPreciseTime(flag);
                // Dates wrap around while scrolling. The list pickers above turn looping off.
                mTimerPicker.setScrollLoop(true);
                mTimerPicker.setCanShowAnim(true);
            }
        }

    }


    public void agreementFile() {
        // The menu dialog is built once and reused on later calls. Each item closes it before
        // asking for the permission its action needs, with codes 1 to 4 passed to
        // setPermissDialog.
        if (agreementFileDialog == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
            builder.addMenu("拍照", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            agreementFileDialog.cancel();
                            setPermissDialog(2, "使用该功能，您需打开相机权限，通过相机拍摄上传照片！");
                        }
                    }).addMenu("相册", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            agreementFileDialog.cancel();
                            setPermissDialog(1, "使用该功能，您需打开文件读写权限，才能选择照片上传！");
                        }
                    }).addMenu("文件", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            agreementFileDialog.cancel();
                            setPermissDialog(3, "使用该功能，您需打开文件读写权限，才能选择文件上传！");
                        }
                    }).addMenu("多张图片合成PDF", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            agreementFileDialog.cancel();
                            setPermissDialog(4, "使用该功能，您需打开相机权限，通过相机拍摄上传照片合成文件上传！");
                        }
                    });
            builder.setCanCancel(false);
            builder.setShadow(true);
            builder.setCancelText("取消");
            builder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    agreementFileDialog.cancel();
                }
            });
            agreementFileDialog = builder.create();
        }
        agreementFileDialog.show();
    }

    public void uploadFileByUri(Uri u) {
        String path1 = FileUtilUriToPath.getFileAbsolutePath(this, u);
        // The extension is the text after the last dot, lowercased, so "/a/b/Scan.PDF" gives
        // "pdf". A path with no dot yields the whole path, because lastIndexOf returns -1 and +1
        // makes the start 0.
        String fileType = path1.substring(path1.lastIndexOf(".") + 1, path1.length())
                .toLowerCase(Locale.getDefault());

        // Only uploads with flag 1 are limited to images or office documents. Other flags accept
        // any type.
        if (uploadFileFlag == 1 && !FileUtil.isImage(fileType) && !FileUtil.isOffice(fileType)) {
            ToastUtil.toastLongMessage("请上传office或图片！");
            return;
        }
        // Kept in a field because the upload callback later reads its name.
        file = new File(path1);

        toUpLoadFile(file);
    }


    public void toUpLoadFile(File file) {
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
            loading.setText(getString(R.string.tv_loading_upload));
        }
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {

                LogUtil.longLog("tljuploadaaa", "jsonStr:" + jsonStr);
                // The literal "fail" marks a failed request. The spinner is hidden here because no
                // upload result follows.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                } else {
                    uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);

                }
            }

            @Override
            public void httpError(String err) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                // Return when no success response has been parsed.
                if (uploadRes == null) {
                    return;
                }
                // A code of 0 means the upload succeeded. Any other code shows the server's msg.
                if (uploadRes.code == 0) {
                    if (uploadFileFlag == 1) {
                        // With flag 1 the list is replaced so it holds exactly this one file
                        // before it is scanned. agreefileList must already be non-null.
                        agreefileList.clear();

                        FileListBean fileListBean = new FileListBean();
                        fileListBean.setCaseId(caseId);
                        fileListBean.setFileUrl(uploadRes.fileUrl);
                        fileListBean.setFileName(file.getName());
                        fileListBean.setLabel(file.getName());
                        fileListBean.setFileId(uploadRes.fileId);
                        fileListBean.setCompanyId(H5Util.getCompanyId());
                        fileListBean.setUserId(H5Util.getCurUserId());

                        fileListBean.setOcrKey("4");
                        fileListBean.setWebFlag("1");
                        fileListBean.setBizType("2");
                        fileListBean.setName(file.getName());
                        fileListBean.setUrl(uploadRes.fileUrl);
                        fileListBean.setSourceType("1");

                        agreefileList.add(fileListBean);


                        scanIdCard(agreefileList);
                    } else if (uploadFileFlag == 2) {
                        List<FileListBean> fl = new ArrayList<>();
                        FileListBean fileListBean = new FileListBean(true, uploadRes.fileUrl, file.getName(), uploadRes.fileId);
                        // The field value holds a JSON array of FileListBean. An empty value or
                        // "[]" starts a new list, and otherwise the new file is appended. For
                        // example, a stored array of two files becomes three. The replace removes
                        // every quote-backslash-quote sequence before parsing. fieldPos must be a
                        // valid index into this list.
                        if (!StringUtil.isEmpty(bottomCaseFieldList.get(fieldPos).getFieldValue()) && !bottomCaseFieldList.get(fieldPos).getFieldValue().equals("[]")) {
                            jsonFileListStr = bottomCaseFieldList.get(fieldPos).getFieldValue().replace("\"\\\"", "");
                            fl = new Gson().fromJson(jsonFileListStr, new TypeToken<List<FileListBean>>() {
                            }.getType());
                            fl.add(fileListBean);

                            bottomCaseFieldList.get(fieldPos).setFieldValue(new Gson().toJson(fl));
                        } else {
                            fl.add(fileListBean);
                            bottomCaseFieldList.get(fieldPos).setFieldValue(new Gson().toJson(fl));
                        }
                        // Flag 2 edits bottomCaseFieldList and redraws fieldView. Flag 3 below
                        // edits topCaseFieldList and redraws fieldViewParty, so each flag must be
                        // paired with the matching list and view.
                        fieldView.toChangeField(fieldPos);
                    } else if (uploadFileFlag == 3) {
                        List<FileListBean> fl = new ArrayList<>();
                        FileListBean fileListBean = new FileListBean(true, uploadRes.fileUrl, file.getName(), uploadRes.fileId);
                        if (!StringUtil.isEmpty(topCaseFieldList.get(fieldPos).getFieldValue()) && !topCaseFieldList.get(fieldPos).getFieldValue().equals("[]")) {
                            jsonFileListStr = topCaseFieldList.get(fieldPos).getFieldValue().replace("\"\\\"", "");
                            fl = new Gson().fromJson(jsonFileListStr, new TypeToken<List<FileListBean>>() {
                            }.getType());
                            fl.add(fileListBean);

                            topCaseFieldList.get(fieldPos).setFieldValue(new Gson().toJson(fl));
                        } else {
                            fl.add(fileListBean);
                            topCaseFieldList.get(fieldPos).setFieldValue(new Gson().toJson(fl));
                        }

                        fieldViewParty.toChangeField(fieldPos);
                    }
                } else {
                    ToastUtil.toastShortMessage(uploadRes.msg);
                    loading.setVisibility(View.GONE);
                }

            }
        });
    }


    /**
     * 图片识别，依次传入
     */
    public void scanIdCard(List<FileListBean> list) {
        // An empty file list returns before the loading view is shown or any request is sent.
        if (StringUtil.isEmpty(list)) {
            return;
        }
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
            loading.setText("正在识别...", R.color.color999);
        }
        OkHttpUtils.post("document/fileInfo/distinguishListV", new ScanIdCardReq(list),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("distinguishListV","jsonStr:"+jsonStr);
                        // A body of exactly "fail" is reported as a failed recognition. Any other
                        // text is parsed with Gson as OCRCustomerRes.
                        if (jsonStr.equals("fail")) {
                            ToastUtil.toastShortMessage("识别失败，请稍后重试！");
                            loading.setVisibility(View.GONE);
                        } else {
                            customerRes = new Gson().fromJson(jsonStr, OCRCustomerRes.class);
                        }
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);

                    }

                    @Override
                    public void callBack() {
                        // The loading view is hidden and its text cleared before any result is
                        // applied.
                        loading.setVisibility(View.GONE);
                        loading.setText(null);
                        // Null means no response has been parsed into the field, so there is
                        // nothing to apply.
                        if (customerRes == null) {
                            return;
                        }
                        // Any code other than 0 shows the same failure message as a "fail" body.
                        if (customerRes.getCode() == 0) {
                            // This runs for any successful response, even one without contracts.
                            // In that case the agreement files are emptied and nothing else
                            // changes.
                            agreefileList.clear();
                            if (customerRes.getList() != null && !StringUtil.isEmpty(customerRes.getList().getContractList())) {
                                // 案件信息
                                List<OCRCustomerRes.ContractListBean> contractList = customerRes.getList().getContractList();
                                // Files are taken only from the first agreement of the first
                                // contract. When that agreement has no files, the agreement list
                                // and its adapter keep their previous data.
                                if (!StringUtil.isEmpty(contractList.get(0).getContractList()) && !StringUtil.isEmpty(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList())) {
                                    for (int y = 0; y < customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().size(); y++) {
                                        FileListBean bean = new FileListBean();
                                        bean.setUrl(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(y).getFileUrl());
                                        bean.setFileUrl(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(y).getFileUrl());
                                        bean.setSuffix(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(y).getSuffix());
                                        bean.setFileId(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(y).getFileId());
                                        bean.setLabel(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(y).getLabel());
                                        bean.setFileName(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(y).getFileName());
                                        // The id is filled from businessFileId, not fileId, so id
                                        // and businessFileId always end up equal.
                                        bean.setId(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(y).getBusinessFileId());
                                        bean.setBusinessFileId(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(y).getBusinessFileId());
                                        bean.setCreateUser(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(y).getCreateUser());
                                        // Every recognized file is marked signed with status "1"
                                        // and value "4". Both time fields use the current time,
                                        // not a time from the response.
                                        bean.setSignFlag(true);
                                        bean.setSignStatus("1");
                                        bean.setFileType(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(y).getFileType());
                                        bean.setFileTypeName(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(y).getFileTypeName());
                                        bean.setTime(DateUtil.getDataTimes());
                                        bean.setCreateTime(DateUtil.getDataTimes());
                                        bean.setBizId(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(y).getBizId());
                                        bean.setBizType(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(y).getBizType());
                                        bean.setValue("4");
                                        agreefileList.add(bean);
                                    }
                                    customerRes.getList().getContractList().get(0).getContractList().get(0).setFileList(agreefileList);
                                    customerRes.getList().getContractList().get(0).getContractList().get(0).setFilePojoList(null);
                                    // List.set needs agreementList to already hold at least one
                                    // entry. The scanned agreement replaces index 0 instead of
                                    // being appended.
                                    agreementList.set(0, customerRes.getList().getContractList().get(0).getContractList().get(0));
                                    // caseStatus is parsed as a double, e.g. "3" gives 3.0. An
                                    // empty value falls back to 3.
                                    agreementAdapter.setData(agreementList, caseClass, caseType, StringUtil.isEmpty(caseStatus) ? 3 : Double.parseDouble(caseStatus));
                                }

                                // 相对人联系人信息
                                caseContactList.clear();
                                dicKeyAttorneyList.clear();
                                dicValueAttorneyList.clear();
                                listCustomerAttorney.clear();
                                dicKeyPartyList.clear();
                                dicValuePartyList.clear();
                                listCustomerParty.clear();
                                dicKeyOPPartyList.clear();
                                dicValueOPPartyList.clear();
                                listCustomerOPParty.clear();
                                dicKeyOtherList.clear();
                                dicValueOtherList.clear();
                                listCustomerOther.clear();
                                if (!StringUtil.isEmpty(customerRes.getList().getContractList().get(0).getCasePartyList())) {
                                    for (int z = 0; z < customerRes.getList().getContractList().get(0).getCasePartyList().size(); z++) {
                                        // getIdentity() must not be null here, because equals is
                                        // called on it directly. Parties with identities other
                                        // than "1" to "5" are dropped without any message.
                                        if (customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getIdentity().equals("1") || customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getIdentity().equals("2") || customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getIdentity().equals("3") || customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getIdentity().equals("4") || customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getIdentity().equals("5")) {
                                            CustomerObj addCustomerObj = new CustomerObj();
                                            addCustomerObj.setAddress(customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getAddress());
                                            addCustomerObj.setCompanyId(customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getCompanyId());
                                            addCustomerObj.setCustomerId(customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getCustomerId());
                                            addCustomerObj.setCompanyType(customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getCompanyType());
                                            addCustomerObj.setCompanyTypeName(customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getCompanyTypeName());
                                            addCustomerObj.setEconKind(customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getEconKind());
                                            addCustomerObj.setListed(customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getListed());
                                            addCustomerObj.setEmail(customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getEmail());
                                            addCustomerObj.setIdNo(customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getIdNo());
                                            addCustomerObj.setLicense(customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getLicense());
                                            addCustomerObj.setPhoneNo(customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getPhoneNo());
                                            addCustomerObj.setCompany(customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getIsCompany());
                                            addCustomerObj.setIdentity(customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getIdentity());
                                            addCustomerObj.setNoCreditCodeFlag(customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getNoCreditCodeFlag());
                                            addCustomerObj.setCustomerName(customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getName());
                                            // Given the check above, the else branch is reached
                                            // only for identity "5". Those parties go to the
                                            // contact list instead of one of the four customer
                                            // groups.
                                            if (!StringUtil.isEmpty(customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getIdentity()) && !customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getIdentity().equals("5")) {
                                                if (customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getIdentity().equals("1")) {
                                                    dicKeyPartyList.add(customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getCustomerId());
                                                    dicValuePartyList.add(customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getName());
                                                    listCustomerParty.add(addCustomerObj);
                                                } else if (customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getIdentity().equals("2")) {
                                                    dicKeyOPPartyList.add(customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getCustomerId());
                                                    dicValueOPPartyList.add(customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getName());
                                                    listCustomerOPParty.add(addCustomerObj);
                                                } else if (customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getIdentity().equals("3")) {
                                                    dicKeyOtherList.add(customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getCustomerId());
                                                    dicValueOtherList.add(customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getName());
                                                    listCustomerOther.add(addCustomerObj);
                                                } else if (customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getIdentity().equals("4")) {
                                                    dicKeyAttorneyList.add(customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getCustomerId());
                                                    dicValueAttorneyList.add(customerRes.getList().getContractList().get(0).getCasePartyList().get(z).getName());
                                                    listCustomerAttorney.add(addCustomerObj);
                                                }
                                            } else {
                                                caseContactList.add(customerRes.getList().getContractList().get(0).getCasePartyList().get(z));
                                                // The adapter is refreshed after each identity-"5"
                                                // party, each time with the list built so far.
                                                contactAdapter.setData(caseContactList);

                                            }

                                        }
                                    }
                                    newAddListCustomer.clear();
                                    delectListCustomer.clear();
                                    // The attorney group is shown before the merge, so it lists
                                    // only identity-"4" parties.
                                    updatePersonUI(4, dicKeyAttorneyList, dicValueAttorneyList, listCustomerAttorney);
                                    newAddListCustomer.addAll(listCustomerAttorney);
                                    // On pages titled "刑事" attorneys stay only in their own group.
                                    // On all other pages they are also added to the party group.
                                    if (!StringUtil.isEmpty(dicKeyAttorneyList) && !pageTitle.equals("刑事")) {
                                        if (StringUtil.isEmpty(dicKeyPartyList)) {
                                            dicKeyPartyList.addAll(dicKeyAttorneyList);
                                            dicValuePartyList.addAll(dicValueAttorneyList);
                                            listCustomerParty.addAll(listCustomerAttorney);
                                        } else {
                                            for (int i = 0; i < dicKeyAttorneyList.size(); i++) {
                                                // The attorney id is looked up as a substring of the
                                                // JSON text of the party keys. An id contained in a
                                                // longer one, e.g. "12" inside ["123"], counts as
                                                // already present and is not added. Attorneys with
                                                // an empty key are never added in this branch.
                                                if (StringUtil.isEmpty(dicKeyPartyList) || !StringUtil.isEmpty(dicKeyAttorneyList.get(i)) && !new Gson().toJson(dicKeyPartyList).contains(dicKeyAttorneyList.get(i))) {
                                                    dicKeyPartyList.add(dicKeyAttorneyList.get(i));
                                                    dicValuePartyList.add(dicValueAttorneyList.get(i));
                                                    listCustomerParty.add(listCustomerAttorney.get(i));
                                                }
                                            }

                                        }
                                        // This must follow the merge so the party view includes
                                        // the added attorneys.
                                        updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                                        newAddListCustomer.clear();
                                        newAddListCustomer.addAll(listCustomerParty);
                                    } else {
                                        updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                                        newAddListCustomer.clear();
                                        newAddListCustomer.addAll(listCustomerParty);
                                    }
                                    updatePersonUI(2, dicKeyOPPartyList, dicValueOPPartyList, listCustomerOPParty);
                                    newAddListCustomer.addAll(listCustomerOPParty);

                                    updatePersonUI(3, dicKeyOtherList, dicValueOtherList, listCustomerOther);
                                    newAddListCustomer.addAll(listCustomerOther);

                                    // The list passed on holds party customers (with any merged
                                    // attorneys), then opposing-party customers, then other
                                    // customers. Attorneys reach it only through the party merge,
                                    // so on "刑事" pages or when there are no attorneys, none are
                                    // passed on.
                                    setContactList(newAddListCustomer);
                                }
                                // This is reached only when the response has a non-empty contract
                                // list.
                                setRealName();

                            }
                        } else {
                            ToastUtil.toastShortMessage("识别失败，请稍后重试！");
                        }
                    }

                });
    }

    //获取征信信息
    public void queryCreditDes(String unitName) {
        OkHttpUtils.post("user/customerInfo/queryCredit", new CompanyInfoReq(unitName), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljCreditDes", "jsonStr:" + jsonStr);
                queryCreditRes = new Gson().fromJson(jsonStr, QueryCreditNameRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Clears any text left on the loading view.
                loading.setText(null);
                // queryCreditRes stays null until a response has been parsed. In that case nothing
                // is filled in.
                if (null == queryCreditRes) {
                    return;
                }
                if (queryCreditRes.getCode() == 0) {

                    if (null != queryCreditRes.getInfoList() && queryCreditRes.getInfoList().size() > 0) {

                        // Only the first credit record is used. customerInviteUnit must already be
                        // set when the response arrives, because it is written to here, not
                        // created.
                        customerInviteUnit.setAddress(queryCreditRes.getInfoList().get(0).getAddress());
                        customerInviteUnit.setEmail(queryCreditRes.getInfoList().get(0).getEmail());
                        customerInviteUnit.setLicense(queryCreditRes.getInfoList().get(0).getCredit_code());
                        customerInviteUnit.setLegalPerson(queryCreditRes.getInfoList().get(0).getLegal_person());
                        customerInviteUnit.setPhoneNo(queryCreditRes.getInfoList().get(0).getPhone_no());
                    }
                } else {
                    ToastUtil.toastLongMessage(queryCreditRes.getMsg());
                }
            }
        });
    }




    //获取客户详细信息
    private void getCustomerDetail() {
        // Without a customer id no request is made, and the user only sees a toast.
        if (StringUtil.isEmpty(customerIds)) {
            ToastUtil.toastLongMessage("客户获取失败");
            return;
        }
        OkHttpUtils.post("user/customerInfo/one", new CustomerInfoReq(customerIds), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcustomerInfo", "json:" + jsonStr);
                customerInfoRes = new Gson().fromJson(jsonStr, CustomerInfoRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {

                if (null == customerInfoRes) {
                    return;
                }
                if (customerInfoRes.getCode() == 0) {

                    CustomerObj customerObj = customerInfoRes.getCustomerInfo();
                    if (null != customerObj) {
                        // This one copy goes into both the party and the attorney lists, so a
                        // change made through one list shows in the other.
                        CustomerObj customer = new CustomerObj();
                        customer.setAddress(customerObj.getAddress());
                        customer.setCompanyId(customerObj.getCompanyId());
                        customer.setCustomerId(customerObj.getCustomerId());
                        customer.setCompanyType(customerObj.getCompanyType());
                        customer.setCompanyTypeName(customerObj.getCompanyTypeName());
                        customer.setEconKind(customerObj.getEconKind());
                        customer.setListed(customerObj.getListed());
                        customer.setEmail(customerObj.getEmail());
                        customer.setIdNo(customerObj.getIdNo());
                        customer.setLicense(customerObj.getLicense());
                        customer.setNoCreditCodeFlag(customerObj.getNoCreditCodeFlag());
                        customer.setPhoneNo(customerObj.getPhoneNo());
                        customer.setCompany(customerObj.getCompany());
                        customer.setIdentity(customerObj.getIdentity());
                        customer.setCustomerName(customerObj.getCustomerName());

                        dicKeyPartyList.add(customerObj.getCustomerId());
                        dicValuePartyList.add(customerObj.getCustomerName());
                        listCustomerParty.add(customer);


                        dicKeyAttorneyList.add(customerObj.getCustomerId());
                        dicValueAttorneyList.add(customerObj.getCustomerName());
                        listCustomerAttorney.add(customer);

                        // Type 4 matches identity "4" (request 1101) and type 1 matches identity
                        // "1" (1102, 1104) in showBottomMenu, so the customer appears as both
                        // attorney and party.
                        updatePersonUI(4, dicKeyAttorneyList, dicValueAttorneyList, listCustomerAttorney);

                        updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                    }
                } else {
                    ToastUtil.toastShortMessage(customerInfoRes.getMsg());
                }
            }
        });
    }


    //新增联系人
     public void setContactList(List<CustomerObj> contactList) {
        // A null or empty list changes nothing, not even the adapter.
        if (StringUtil.isEmpty(contactList)) {
            return;
        }

        for (int i = 0; i < contactList.size(); i++) {
            // A contact is skipped when its customer id appears anywhere in the JSON of the
            // contacts already added, so picking the same person twice adds one entry.
            if (!StringUtil.isEmpty(caseContactList) && (new Gson().toJson(caseContactList).contains(contactList.get(i).getCustomerId()))) {
                continue;
            }

            // casePersonBean is replaced on each pass, so after the loop it holds the last contact
            // added.
            casePersonBean = new AddCasePartyBean();

            // A contact counts as an organisation when getCompany() is true or its identity is
            // "2". Its legal person is then used as the name.
            if (contactList.get(i).getCompany() || (!StringUtil.isEmpty(contactList.get(i).getIdentity()) && contactList.get(i).getIdentity().equals("2"))) {
                if (StringUtil.isEmpty(contactList.get(i).getLegalPerson())) {
                    // An organisation without a legal person ends the whole method here. Entries
                    // added earlier in this loop stay in caseContactList, and
                    // contactAdapter.setData is not reached.
                    return;
                }
                casePersonBean.setJobPosition(contactList.get(i).getJobPosition());
                casePersonBean.setName(contactList.get(i).getLegalPerson());
            } else {
                casePersonBean.setName(contactList.get(i).getCustomerName());
            }
            casePersonBean.setAddress(contactList.get(i).getAddress());
            casePersonBean.setCompanyId(contactList.get(i).getCompanyId());
            casePersonBean.setCustomerId(contactList.get(i).getCustomerId());
            casePersonBean.setCompanyType(contactList.get(i).getCompanyType());
            casePersonBean.setCompanyTypeName(contactList.get(i).getCompanyTypeName());
            casePersonBean.setEconKind(contactList.get(i).getEconKind());
            casePersonBean.setListed(contactList.get(i).getListed());
            casePersonBean.setEmail(contactList.get(i).getEmail());
            casePersonBean.setIdNo(contactList.get(i).getIdNo());
            casePersonBean.setLicense(contactList.get(i).getLicense());
            casePersonBean.setNoCreditCodeFlag(contactList.get(i).getNoCreditCodeFlag());
            casePersonBean.setPhoneNo(contactList.get(i).getPhoneNo());
            casePersonBean.setIsCompany(contactList.get(i).getCompany());
            // Every contact added here gets identity "5", whatever its identity was on entry.
            casePersonBean.setIdentity("5");

            caseContactList.add(casePersonBean);
        }
        contactAdapter.setData(caseContactList);
    }


    //提交案件特殊类型选项
    public void filingCaseTypeGenerate() {
        // loading is shown before the request and hidden in both httpError and callBack.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("case/specialTypes", new CaseInfoReq(caseId, 0, StringUtil.toString(typeList)), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljCaseGenerate", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (null == baseResult) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("操作成功！");
                    setSpecialCaseType();
                    // The bottom bar is hidden only after the server accepts the types. On a
                    // failure code it stays visible.
                    layoutSpecialBottomView.setVisibility(View.GONE);
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });

    }



    public void caseContact() {

        // The contact dialog is built on first use and shown again on later calls.
        if (null == contactDialog) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
            builder.addMenu("添加已有", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contactDialog.cancel();
                    // Request code 1110 marks picking an existing contact, and 1111 below marks
                    // creating a new one.
                    startActivityForResult(new Intent(CreateCaseActivity.this, CompanyContactActivity.class)
                                    .putExtra("pageFrom", "adviser")
                                    .putExtra("caseId", caseId)
                            , 1110
                    );

                }
            }).addMenu("新建联系人", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contactDialog.cancel();
                    startActivityForResult(new Intent(CreateCaseActivity.this, AddContactActivity.class)
                                    .putExtra("pageFrom", "adviser")
                                    .putExtra("caseId", caseId)
                            , 1111);
                }
            });
            builder.setCanCancel(false);
            builder.setShadow(true);
            builder.setCancelText("取消");
            builder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contactDialog.cancel();
                }
            });
            contactDialog = builder.create();

        }
        contactDialog.show();


    }


    /**
     * addCaseType selects the role: 1101 attorney, 1102/1104 party, 1103/1105/1107 OPParty, 1106
     * other, 1120/1121 relevance company, 1500 identity "7".
     */
    public void showBottomMenu(final int addCaseType) {
        MenuFlag = addCaseType;
        // The three scratch lists are shared with the cached dialog and reused by every call, so
        // they are emptied first. Otherwise persons from the previous add type would carry over.
        dicKeyList.clear();
        dicValueList.clear();
        listCustomerList.clear();
        // pick the identity type and the already-known persons for the requested add type
        switch (MenuFlag) {
            case 1106:
                identityType = "3";
                if (!StringUtil.isEmpty(dicKeyOtherList)) {
                    dicKeyList.addAll(dicKeyOtherList);
                    dicValueList.addAll(dicValueOtherList);
                    listCustomerList.addAll(listCustomerOther);
                }
                break;
            case 1103:
            case 1105:
            case 1107:
                identityType = "2";
                if (!StringUtil.isEmpty(dicKeyOPPartyList)) {
                    dicKeyList.addAll(dicKeyOPPartyList);
                    dicValueList.addAll(dicValueOPPartyList);
                    listCustomerList.addAll(listCustomerOPParty);
                }
                break;
            case 1120:
            case 1121:
                identityType = "6";
                if (!StringUtil.isEmpty(dicKeyRelevanceCompanyList)) {
                    dicKeyList.addAll(dicKeyRelevanceCompanyList);
                    dicValueList.addAll(dicValueRelevanceCompanyList);
                    listCustomerList.addAll(listCustomerRelevanceCompany);
                }
                break;
            case 1102:
            case 1104:
                identityType = "1";
                if (!StringUtil.isEmpty(dicKeyPartyList)) {
                    dicKeyList.addAll(dicKeyPartyList);
                    dicValueList.addAll(dicValuePartyList);
                    listCustomerList.addAll(listCustomerParty);
                }
                break;
            case 1101:
                identityType = "4";
                if (!StringUtil.isEmpty(dicKeyAttorneyList)) {
                    dicKeyList.addAll(dicKeyAttorneyList);
                    dicValueList.addAll(dicValueAttorneyList);
                    listCustomerList.addAll(listCustomerAttorney);
                }
                break;
            // 1500 sets identity "7" but offers no known persons, so the lists stay empty. A code
            // not listed here leaves identityType at its previous value, which is null before the
            // first match.
            case 1500:
                identityType = "7";
                break;
        }

        LogUtil.longLog("tljcasePartygenerate", identityType + "------:" + MenuFlag);
        // The dialog is built once and reused. Its listeners read MenuFlag, identityType and the
        // dic lists from fields at click time, not from addCaseType, so a later call with another
        // add type sends that type's values.
        if (null == dialog) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
            // "自然人" sends organType "1" and "机构" sends organType "2". Both paths also store the
            // value in the organType field.
            builder.addMenu("自然人", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    organType = "1";
                    // The result returns with MenuFlag as its request code, which tells which role
                    // was being added. The lists go into the Intent as they are at click time.
                    startActivityForResult(new Intent(CreateCaseActivity.this, CasePersonAddActivity.class)
                                    .putExtra("legalIdentity", legalIdentity)
                                    .putExtra("organType", "1")
                                    .putExtra("dicKeyList", (Serializable) dicKeyList)
                                    .putExtra("dicValueList", (Serializable) dicValueList)
                                    .putExtra("listCustomerList", (Serializable) listCustomerList)
                                    .putExtra("customerId", "")
                                    .putExtra("addType", MenuFlag)
                                    .putExtra("identity", identityType)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseType", caseType)
                                    .putExtra("caseReason", caseReasonName)
                                    .putExtra("pageFrom", "createCase")
                            , MenuFlag
                    );
                }
            }).addMenu("机构", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    organType = "2";
                    startActivityForResult(new Intent(CreateCaseActivity.this, CasePersonAddActivity.class)
                                    .putExtra("organType", "2")
                                    .putExtra("legalIdentity", legalIdentity)
                                    .putExtra("dicKeyList", (Serializable) dicKeyList)
                                    .putExtra("dicValueList", (Serializable) dicValueList)
                                    .putExtra("identity", identityType)
                                    .putExtra("listCustomerList", (Serializable) listCustomerList)
                                    .putExtra("customerId", "")
                                    .putExtra("addType", MenuFlag)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseType", caseType)
                                    .putExtra("caseReason", caseReasonName)
                                    .putExtra("pageFrom", "createCase")
                            , MenuFlag
                    );
                }
            });
            builder.setCanCancel(false);
            builder.setShadow(true);
            builder.setCancelText("取消");
            builder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
            dialog = builder.create();
        }
        dialog.show();
    }


    /**
     * type selects where a deleted file lives: 1 reloads the case details, 2 is caseFileList, 3 is
     * a bottom-field file list and 4 is a top-field file list. Type 3 also takes its label from
     * getName() and may hide the delete entry.
     */
    public void fileMoreDo(int type, FileListBean fileListBean) {
        ButtomMuneDialog.Builder b = new ButtomMuneDialog.Builder(this);
        b.addMenu("下载", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                String url = "";
                // Download URL preference: fileUrl, then url, then pdfUrl. pdfUrl is used even
                // when it is empty.
                if(!StringUtil.isEmpty(fileListBean.getFileUrl())) {
                    url = fileListBean.getFileUrl();
                }else if(!StringUtil.isEmpty(fileListBean.getUrl())) {
                    url = fileListBean.getUrl();
                }else{
                    url = fileListBean.getPdfUrl();
                }
                String label = "";
                // Label preference for types other than 3: fileName, then label, then name.
                if(type == 3) {
                    label = fileListBean.getName();
                }else if(!StringUtil.isEmpty(fileListBean.getFileName())) {
                    label = fileListBean.getFileName();
                }else if(!StringUtil.isEmpty(fileListBean.getLabel())){
                    label = fileListBean.getLabel();
                }else{
                    label = fileListBean.getName();
                }
                initDoc(url,label);
            }
        }).addMenu("重命名", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                String label = "";
                if(type == 3) {
                    label = fileListBean.getName();
                }else if(!StringUtil.isEmpty(fileListBean.getFileName())) {
                    label = fileListBean.getFileName();
                }else if(!StringUtil.isEmpty(fileListBean.getLabel())){
                    label = fileListBean.getLabel();
                }else{
                    label = fileListBean.getName();
                }
                // Rename opens AddFileBoxActivity with request code 1001 and pageFrom
                // "rsetname_file", passing the current label as the starting name.
                startActivityForResult(new Intent(CreateCaseActivity.this, AddFileBoxActivity.class)
                        .putExtra("pageFrom","rsetname_file").putExtra("caseId",caseId)
                        .putExtra("fileId",fileListBean.getFileId()).putExtra("fileName",label),1001);
            }
        });
        if(type == 3) {
            // For type 3, delete is offered unless the file already has a fileId and getUpdOrDel()
            // is false. Files without a fileId can always be deleted.
            if(!StringUtil.isEmpty(fileListBean.getFileId())&&!fileListBean.getUpdOrDel()){
                //不可删除
            }else {
                b.addMenu("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileDialog.cancel();
                        deleteFile(type,fileListBean.getFileId());
                    }
                });
            }
        }else{
            b.addMenu("删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Approval status "1" (pending) and "3" (approved) block deletion. The menu
                    // stays open on these paths because cancel() runs only after the checks.
                    if(!StringUtil.isEmpty(fileListBean.getApprovalStatus())&&fileListBean.getApprovalStatus().equals("1")){
                        ToastUtil.toastLongMessage("该文件审批中不能删除！");
                        return;
                    }else if(!StringUtil.isEmpty(fileListBean.getApprovalStatus())&&fileListBean.getApprovalStatus().equals("3")){
                        ToastUtil.toastLongMessage("该文件审批已通过不能删除！");
                        return;
                    }
                    fileDialog.cancel();
                    deleteFile(type,fileListBean.getFileId());
                }
            });
        }

        // With cancelling turned off, only the menu entries and the cancel button close the
        // dialog.
        b.setCanCancel(false);
        b.setShadow(true);
        b.setCancelText("取消");
        b.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
            }
        });
        // The click listeners read fileDialog when they are clicked, so it must be assigned before
        // the dialog is shown.
        fileDialog = b.create();
        fileDialog.show();
    }

     private void initDoc(String url,String label) {
        //url：下载路径，label：下载文档名称
        LBFileUtil.downFile(CreateCaseActivity.this, url, label,download , true, new LBFileUtil.FileDownInterface() {
            @Override
            public void downSuccess(File file, Call call, Response response) {
                // handlerLoad receives 1 once on success and 2 on every progress callback. It must
                // be non-null before any download starts.
                handlerLoad.sendEmptyMessage(1);
            }

            @Override
            public void downloadProgress(long byteSum, long total, float porgress, long speed) {
                handlerLoad.sendEmptyMessage(2);
            }
        });

    }

    public void deleteFile(int ty,String fileId) {
        new TUIKitDialog(context)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("此操作将删除该文件, 是否继续?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            if(ty == 1) {
                                deleteLawWorkFile(1,fileId);
                            }else{
                                deleteLawWorkFile(ty,fileId);
                            }
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }


    /**
     * 获取客户列表信息
     */
    private void getCustomerList(String queryKey) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("查询中...");
        // Only the first page of 20 customers is requested.
        OkHttpUtils.get("user/customerInfo/list?companyId=" + H5Util.getCompanyId()
                        + "&limit=" + 20 + "&page=" + 1 + "&customerFlag=1&caseFormFlag=true&queryKey=" + queryKey
                , new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljCustomerlist", "jsonStr:" + jsonStr);
                        customerListRes = new Gson().fromJson(jsonStr, CustomerListRes.class);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText(null);
                        // customerListRes is a field, so it is checked after the loading view has
                        // been hidden.
                        if (customerListRes == null) {
                            return;
                        }
                        if (customerListRes.getCode() == 0) {
                            // The case origin is filled in from the first customer in the result
                            // only while no origin has been chosen yet. Later searches never
                            // overwrite it.
                            if (StringUtil.isEmpty(caseFromId)) {
                                if (customerListRes.getPage() != null && !StringUtil.isEmpty(customerListRes.getPage().getList())
                                        && !StringUtil.isEmpty(customerListRes.getPage().getList().get(0).getCaseFromId())) {
                                    caseFromId = (customerListRes.getPage().getList().get(0).getCaseFromId());
                                    caseFromName = (customerListRes.getPage().getList().get(0).getCaseFromName());
                                    layoutCaseOriginview.setVisibility(View.VISIBLE);
                                    tvContactName.setText(caseFromName);
                                    tvContactPhone.setText("--");
                                    GlideEngine.loadImageOrText(CreateCaseActivity.this.context, imgUserhead,null, caseFromName);
                                }
                            }
                        } else {
                            ToastUtil.toastShortMessage(customerListRes.getMsg());
                        }
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }
                });
    }


    //删除文件
    public void deleteLawWorkFile(int ty,String fileId) {
        LogUtil.longLog("tljfieldtest", "fileId:" + fileId);
        if (!StringUtil.isEmpty(fileId)) {
            //请求删除操作
            loading.setVisibility(View.VISIBLE);

            OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + fileId
                    , new OkHttpUtils.RequestInterface() {
                        @Override
                        public void jsonAnalysis(String jsonStr) {
                            Log.i("tljdeleteFileId", "jsonStr:" + jsonStr);
                            baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                        }

                        @Override
                        public void callBack() {
                            loading.setVisibility(View.GONE);
                            if (baseResult == null) {
                                return;
                            }
                            try {
                                if (baseResult.getCode() == 0) {
                                    ToastUtil.toastShortMessage("删除成功！");
                                    if(ty == 1) {
                                        getCaseDes();
                                    }else if(ty == 2) {
                                        // postion is an int, so this removes by index. It must be
                                        // set to the clicked row before the delete starts.
                                        caseFileList.remove(postion);
                                        fileListAdapter.setData(caseFileList);
                                    }else if(ty == 3) {
                                        // Strip every quote-backslash-quote sequence from the
                                        // stored value before parsing it as a JSON array of
                                        // FileListBean. If parsing yields null or filePos is out
                                        // of range, the exception lands in the catch below and the
                                        // field is left unchanged.
                                        jsonFileListStr = bottomCaseFieldList.get(fieldPos).getFieldValue().replace("\"\\\"","");
                                        Type type = new TypeToken<List<FileListBean>>() {}.getType();
                                        List<FileListBean> list = new Gson().fromJson(jsonFileListStr,type);
                                        list.remove(filePos);
                                        bottomCaseFieldList.get(fieldPos).
                                                setFieldValue(StringUtil.isEmpty(list)?"":new Gson().toJson(list));
                                        fieldView.toChangeField(fieldPos);
                                    }else if(ty == 4) {
                                        // Same parsing as the bottom-field branch, but it edits
                                        // topCaseFieldList and refreshes fieldViewParty. fieldPos
                                        // and filePos must already point at the clicked field and
                                        // file.
                                        jsonFileListStr = topCaseFieldList.get(fieldPos).getFieldValue().replace("\"\\\"","");
                                        Type type = new TypeToken<List<FileListBean>>() {}.getType();
                                        List<FileListBean> list = new Gson().fromJson(jsonFileListStr,type);
                                        list.remove(filePos);
                                        topCaseFieldList.get(fieldPos).
                                                setFieldValue(StringUtil.isEmpty(list)?"":new Gson().toJson(list));
                                        fieldViewParty.toChangeField(fieldPos);
                                    }
                                } else {
                                    ToastUtil.toastShortMessage(baseResult.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void httpError(String msg) {
                            loading.setVisibility(View.GONE);
                        }
                    });
        } else {
            // A file with no fileId was never stored on the server, so it is only dropped locally.
            // Types 1 and 2 are handled here, and types 3 and 4 do nothing.
            if (ty == 1) {
                getCaseDes();
            }else if(ty == 2) {
                caseFileList.remove(postion);
                fileListAdapter.setData(caseFileList);
            }
        }
    }

    /**
     * from selects the target: 0 is the team, 3 and 4 are trademark type and status, 5 is the
     * business account type, and 6 and 7 are patent type and status. Types 3 and 6, and types 4
     * and 7, write to the same patentType and patentStatus fields.
     */
    public void initCustomPicker( int from,List<String> list) {
        // With an empty list no picker is built, and any earlier caseCustomPicker is kept.
        if (StringUtil.isEmpty(list)) {
            return;
        }
        caseCustomPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int pos, int pos2, String pickedText, int pos3, String value) {
                if (from == 0) {
                    // For the team picker, pos2 indexes dataList, and the displayed text comes
                    // from the picked string.
                    teamId = dataList.get(pos2).getDicKey();
                    teamIdName = pickedText;
                    tvAssignCompany.setText(pickedText);
                    // The case-number rule is checked only for a new case (empty caseId) when the
                    // divide flag is off. Case fields are reloaded for every team choice.
                    if(StringUtil.isEmpty(caseId)&&!H5Util.isDivideFlag()) {
                        //案件编号-获取案件唯一编码
                        checkSysNoRule(caseClass,caseType ,1);
                    }
                    getCaseField();
                } else if (from == 3) {
                    // pos2 indexes the parallel key and value lists, which must stay the same
                    // length and order.
                    patentType = patentTypeKeyList.get(pos2);
                    patentTypeName = patentTypeValueList.get(pos2);
                    tvTrademarktype.setText(patentTypeName);
                } else if (from == 4) {
                    patentStatus = patentStatusKeyList.get(pos2);
                    patentStatusName = patentStatusValueList.get(pos2);
                    tvTrademarkstatus.setText(patentStatusName);
                }  else if (from == 5) {
                    dicKeyBusAccType = busAccKeyList.get(pos2);
                    dicValueBusAccType = busAccValueList.get(pos2);
                    tvBusaccountType.setText(dicValueBusAccType);
                }  else if (from == 6) {
                    patentType = patentTypeKeyList.get(pos2);
                    patentTypeName = patentTypeValueList.get(pos2);
                    tvPatentType.setText(patentTypeName);
                } else if (from == 7) {
                    patentStatus = patentStatusKeyList.get(pos2);
                    patentStatusName = patentStatusValueList.get(pos2);
                    tvPatentStatus.setText(patentStatusName);
                }
            }
        }, 2, true, list, null);
        caseCustomPicker.setTitle(null);
        caseCustomPicker.setCancelable(true);
        caseCustomPicker.setScrollLoop(false);
        caseCustomPicker.setCanShowAnim(true);

    }


    /**
     * 获取系统编制指派案件的信息
     */
    public void getSystemCaseCompile(String settingFlag) {
        // This runs before the request object is built, so the addCaseReq passed below is whatever
        // it holds once this call returns.
        saveCaseSetData(-1, lawDesRes, true);
        OkHttpUtils.post("flow/set/case",
                new CaseSystemCompilReq(caseClass, caseType,
                        StringUtils.isEmpty(teamId) ? H5Util.getCompanyId() : teamId,
                        H5Util.getCompanyId(),
                        H5Util.getCurUserId(), settingFlag, addCaseReq,
                        sensitiveTypes, true, keywordsConflict),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {

                        LogUtil.longLog("tljCaseCompile", "jsonStr:" + jsonStr);
                        caseSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);

                    }

                    @Override
                    public void httpError(String jsonStr) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        // callBack reads the field that jsonAnalysis filled; null means no
                        // response has been parsed yet.
                        if (caseSystemCompilRes == null) return;
                        if (caseSystemCompilRes.getCode() == 0) {
                            // A non-empty list means the case is already compiled; only the first
                            // entry's approval id is kept.
                            if (!StringUtil.isEmpty(caseSystemCompilRes.getList())) {
                                //当前为已编制状态
                                flowApprovalId = caseSystemCompilRes.getList().get(0).getFlowApprovalId();

                                btnAssignCase.setVisibility(View.GONE);

                            } else {
                                //当前为未编制状态
                                if (!StringUtil.isEmpty(caseStatus) &&
                                        (Double.parseDouble(caseStatus) == 2 ||
                                                Double.parseDouble(caseStatus) == 3)) {
                                    if (caseClass.equals("3") || !H5Util.isDivideFlag()) {
                                        btnStartCase.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            // This check runs after the compiled/uncompiled branch, so for
                            // statuses 9 and 10 it can show the start button and hide the compile
                            // button even when a compiled list came back.
                            if (!StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 9 || Double.parseDouble(caseStatus) == 10)) {
                                if (!H5Util.isDivideFlag()) {
                                    btnStartCase.setVisibility(View.VISIBLE);
                                    btnCaseCompile.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });

    }


    /**
     * 案件编制时，获取当前案件的团队信息
     */
    public void getCaseLawyerModify() {
        // The layout stays hidden unless the response has members, so an empty or failed reply
        // leaves it hidden.
        layoutCompileLawyer.setVisibility(View.GONE);
        viewCompileLawyer.setBackgroundWhite();
        OkHttpUtils.post("flow/set/caseLawyerModify",
                new CaseSystemCompilReq(caseId, caseClass, caseType, teamId, true),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {

                        LogUtil.longLog("tljcaseModify", "jsonStr:" + jsonStr);
                        caseLawyerModifyCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);

                    }

                    @Override
                    public void httpError(String jsonStr) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (caseLawyerModifyCompilRes == null) return;
                        // Old members are cleared before refreshing, so an empty list leaves the
                        // view empty rather than showing stale data.
                        viewCompileLawyer.cleanData();
                        if (!StringUtil.isEmpty(caseLawyerModifyCompilRes.getList())) {
                            layoutCompileLawyer.setVisibility(View.VISIBLE);
                            viewCompileLawyer.refreshData(false, caseLawyerModifyCompilRes.getList(), false, false);
                        }
                    }
                });

    }


    //按类型获取系统字典，并据type填充对应的选择器或列表
    private void getSysType(int type, String typeString, int phasePos) {
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + typeString,
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljsysTypeRes", type + "===" + typeString + "===jsonStr:" + jsonStr);
                        sysTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                    }

                    @Override
                    public void httpError(String jsonStr) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        if (sysTypeRes == null) return;
                        if (sysTypeRes.getCode() == 0) {
                            // An empty dictionary with code 0 does nothing and shows no message;
                            // only a non-zero code shows a toast.
                            if (!StringUtil.isEmpty(sysTypeRes.getList())) {
                                if (type == 0) {
                                    // The key and value lists are filled in the same order, so a
                                    // picker index into the value list gives the matching key at
                                    // the same index.
                                    caseSuitGradeList.clear();
                                    caseSuitGradeKeyList.clear();
                                    for (int i = 0; i < sysTypeRes.getList().size(); i++) {
                                        caseSuitGradeList.add(sysTypeRes.getList().get(i).getDicValue());
                                        caseSuitGradeKeyList.add(sysTypeRes.getList().get(i).getDicKey());
                                    }
                                    initTimerPicker(23, 2, phasePos, true, caseSuitGradeList);
                                    mTimerPicker.show(DateUtil.getDataTime());
                                } else if (type == 5) {
                                    busAccKeyList.clear();
                                    busAccValueList.clear();
                                    for (int i = 0; i < sysTypeRes.getList().size(); i++) {
                                        busAccKeyList.add(sysTypeRes.getList().get(i).getDicKey());
                                        busAccValueList.add(sysTypeRes.getList().get(i).getDicValue());
                                        // The label shows the value whose key equals
                                        // dicKeyBusAccType; with no match the label is left
                                        // unchanged.
                                        if (sysTypeRes.getList().get(i).getDicKey().equals(dicKeyBusAccType)) {
                                            tvBusaccountType.setText(sysTypeRes.getList().get(i).getDicValue());
                                        }
                                    }
                                    initCustomPicker(5, busAccValueList);
                                    if (caseCustomPicker != null) {
                                        caseCustomPicker.show(null, "");
                                    }
                                } else if (type == 3 || type == 6 || type == 8) {
                                    patentTypeKeyList.clear();
                                    patentTypeValueList.clear();
                                    if (!StringUtil.isEmpty(sysTypeRes.getList())) {
                                        for (int i = 0; i < sysTypeRes.getList().size(); i++) {
                                            patentTypeKeyList.add(sysTypeRes.getList().get(i).getDicKey());
                                            patentTypeValueList.add(sysTypeRes.getList().get(i).getDicValue());
                                        }
                                    }
                                    // Type 8 only refreshes the patent type lists and shows no
                                    // picker.
                                    if (type != 8) {
                                        initCustomPicker(type, patentTypeValueList);
                                        if (caseCustomPicker != null) {
                                            caseCustomPicker.show(null, "");
                                        }
                                    }
                                } else if (type == 4 || type == 7) {
                                    patentStatusKeyList.clear();
                                    patentStatusValueList.clear();
                                    if (!StringUtil.isEmpty(sysTypeRes.getList())) {
                                        for (int i = 0; i < sysTypeRes.getList().size(); i++) {
                                            patentStatusKeyList.add(sysTypeRes.getList().get(i).getDicKey());
                                            patentStatusValueList.add(sysTypeRes.getList().get(i).getDicValue());
                                        }
                                    }
                                    initCustomPicker(type, patentStatusValueList);
                                    if (caseCustomPicker != null) {
                                        caseCustomPicker.show(null, "");
                                    }
                                } else if (type == 9) {
                                    // The adapter gets the dictionary entries themselves, so the
                                    // choose flags set below are what it displays.
                                    typeBeanList = sysTypeRes.getList();
                                    //标记已选中的类型
                                    if (!StringUtil.isEmpty(typeList)) {
                                        for (int i = 0; i < typeBeanList.size(); i++) {
                                            for (int j = 0; j < typeList.size(); j++) {
                                                // Each dictionary key found in typeList is marked
                                                // chosen; keys in typeList with no entry are
                                                // ignored.
                                                if (typeList.get(j).equals(typeBeanList.get(i).getDicKey())) {
                                                    typeBeanList.get(i).setChoose(true);
                                                }
                                            }
                                        }
                                    }
                                    specialCaseTypeAdapter.setDataList(typeBeanList);
                                }
                            }
                        } else {
                            ToastUtil.toastShortMessage(sysTypeRes.getMsg());
                        }
                    }
                });
    }


    //律师移交或退出案件
    public void caseMove(LawyerListBean lawyerListBean, int type, List<CompileBean> flowItemApprovalList) {
        if (null != lawyerListBean) {
            try {
                // Type 1 marks the lawyer "参与中" and types 2 and 3 mark "已退出"; any other type sends
                // the bean with its status and the loading text unchanged.
                if (type == 1) {
                    lawyerListBean.setStatus("参与中");
                    loading.setText("移交中");
                } else if (type == 2 || type == 3) {
                    lawyerListBean.setStatus("已退出");
                    loading.setText("退出中");
                }
                // An empty approval list leaves the bean's existing approval list in place.
                if (!StringUtil.isEmpty(flowItemApprovalList)) {
                    lawyerListBean.setFlowItemApprovalList(flowItemApprovalList);
                }
                loading.setVisibility(View.VISIBLE);
                // The modified bean itself is the request body, so the status set above is what
                // gets sent.
                OkHttpUtils.post("caseInfo/lawyer/exitV2",
                        lawyerListBean, new OkHttpUtils.RequestInterface() {
                            @Override
                            public void jsonAnalysis(String jsonStr) {
                                Log.d("tljres", "jsonAnalysis:" + jsonStr);
                                result = new Gson().fromJson(jsonStr, BaseResult.class);

                            }

                            @Override
                            public void httpError(String jsonStr) {
                                loading.setVisibility(View.GONE);
                            }

                            @Override
                            public void callBack() {
                                loading.setVisibility(View.GONE);
                                // The loading text is cleared so the next use does not show this
                                // operation's label.
                                loading.setText("");
                                if (result == null) return;
                                if (result.getCode() == 0) {
                                    // On success the case details are reloaded rather than
                                    // patching the local list.
                                    getCaseDes();
                                } else {
                                    ToastUtil.toastLongMessage(result.getMsg());
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("error", "e:" + e);
            }
        }
    }


    //获取当前案件的律师列表，并统计比例与审批状态
    private void getContactsList() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("caseInfo/lawyer/list?caseId="
                        + caseId + "&companyId=" + H5Util.getCompanyId(),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljFriendTeams", "" + jsonStr);
                        caseLayerListRes = new Gson().fromJson(jsonStr, CaseLayerListRes.class);
                    }

                    @Override
                    public void httpError(String jsonStr) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (caseLayerListRes == null) return;
                        // The list is cleared as soon as any response is parsed, before the result
                        // code is checked.
                        lawyerList.clear();
                        if (caseLayerListRes.getCode() == 0) {
                            if (caseLayerListRes.getPage() != null &&
                                    !StringUtil.isEmpty(caseLayerListRes.getPage().getList())) {
                                lawyerList.addAll(caseLayerListRes.getPage().getList());

                                isInApproval = false;
                                // Totals are reset only when lawyers come back; on an empty list
                                // or an error code they keep their previous values.
                                allProportion = 0;
                                allIncomeRatio = 0;
                                for (int i = 0; i < lawyerList.size(); i++) {
                                    // Empty ratios count as 0. For example, proportions "40", ""
                                    // and "60.5" give allProportion 100.5.
                                    if (!TextUtils.isEmpty(lawyerList.get(i).getProportion())) {
                                        allProportion += Double.parseDouble(lawyerList.get(i).getProportion());
                                    }
                                    if (!TextUtils.isEmpty(lawyerList.get(i).getIncomeRatio())) {
                                        allIncomeRatio += Double.parseDouble(lawyerList.get(i).getIncomeRatio());
                                    }
                                    // isInApproval becomes true if any lawyer is in approval and
                                    // stays true for the rest of the loop.
                                    if (!isInApproval && lawyerList.get(i).isInApproval()) {
                                        isInApproval = true;
                                    }
                                }
                                tvCreateMsggroup.setVisibility(View.GONE);
                                // The message-group entry is shown only when the case has more
                                // than one lawyer.
                                if (lawyerList.size() > 1) {
                                    tvCreateMsggroup.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // A case with no lawyers is treated as in approval.
                                isInApproval = true;
                            }
                            // The adapter is updated only for code 0; on an error code it is not
                            // given the cleared list.
                            caseLawyerAdapter.setData(lawyerList);
                        } else {
                            ToastUtil.toastShortMessage(caseLayerListRes.getMsg());
                        }
                    }
                });
    }


    public void createCaseGroup() {
        loading.setVisibility(View.VISIBLE);
        loading.setText("新建中...");
        String post = CreateCaseActivity.this.caseId;
        OkHttpUtils.post("caseInfo/lawyer/createGroup", new CaseInfoReq(post, H5Util.getCurUserId(), 0), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("新建成功！");
                    if (isLawyer) {
                        String chatName = !StringUtil.isEmpty(caseName) ? caseName : caseNo;
                        // Only lawyers are taken into the chat. The chat id is "C" + caseId, and
                        // caseNo is used as the name when caseName is empty.
                        TUIUtils.startChat("C" + caseId, chatName, 2);
                    }
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }


    /**
     * 查询案件类型分组或者案由
     *
     * @param type 0为查询案件类型，1为查询案件类型分组，2为案由, 3为获取案由数组
     */
    private void getJournalTypeList(final int type, String tDicKey) {
        // Types 0 and 3 send no extra filter. Type 1 filters by caseType, so caseType "1" adds
        // "&flexible=l1". Type 2 filters by the group id found by a type 1 lookup.
        String url = "system/sysDictionary/list" + "?companyId=" + H5Util.getCompanyId() + "&type=" + tDicKey;
        if (type == 1) {
            url = url + "&flexible=l" + caseType;
        } else if (type == 2) {
            url = url + "&parentId=" + caseTypeGroup;
        }
        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsysCaseType", "jsonStr:" + jsonStr);
                // Type 3 is not parsed here, so its callBack acts on whatever typeReasonRes an
                // earlier type 2 request left behind.
                if (type == 0) {
                    caseTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                } else if (type == 1) {
                    typeGroupRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                } else if (type == 2) {
                    typeReasonRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                }
            }

            @Override
            public void callBack() {
                if (type == 0) {
                    if (caseTypeRes == null) {
                        return;
                    }
                    // Both lists are emptied before the code check, so a failed reply leaves them
                    // empty rather than holding stale entries.
                    sysCaseTypeList.clear();
                    caseTypeBeanList.clear();
                    if (caseTypeRes.getCode() == 0) {
                        if (!StringUtil.isEmpty(caseTypeRes.getList())) {
                            caseTypeBeanList.addAll(caseTypeRes.getList());
                            for (int i = 0; i < caseTypeBeanList.size(); i++) {
                                if (!StringUtil.isEmpty(caseTypeBeanList.get(i).getIsSystem()) && caseTypeBeanList.get(i).getIsSystem().equals("0")) {
                                    sysCaseTypeList.add(caseTypeBeanList.get(i).getDicKey());
                                }
                            }
                            // isSystemCase becomes "1" only when some keys have isSystem "0" and
                            // caseType is not among them. An empty key list or an empty caseType
                            // gives "0". An empty reply list leaves isSystemCase untouched.
                            if (!StringUtil.isEmpty(sysCaseTypeList) && !StringUtil.isEmpty(caseType) && !sysCaseTypeList.contains(caseType)) {
                                isSystemCase = "1";
                            } else {
                                isSystemCase = "0";
                            }
                        }
                    } else {
                        ToastUtil.toastShortMessage(caseTypeRes.getMsg());
                    }
                } else if (type == 1) {
                    if (typeGroupRes == null) {
                        return;
                    }
                    // The group is matched by the text shown in tvCaseTypeGroup against dicValue.
                    // If that text is empty or nothing matches, caseTypeGroup is left unchanged
                    // and no reason lookup follows.
                    if (typeGroupRes.getCode() == 0 && !StringUtil.isEmpty(typeGroupRes.getList()) && !TextUtils.isEmpty(tvCaseTypeGroup.getText())) {
                        for (int i = 0; i < typeGroupRes.getList().size(); i++) {
                            if (tvCaseTypeGroup.getText().toString().equals(typeGroupRes.getList().get(i).getDicValue())) {
                                caseTypeGroup = typeGroupRes.getList().get(i).getId();
                                LogUtil.longLog("tljsysCaseType", "caseTypeGroup:" + caseTypeGroup);
                                getJournalTypeList(2, "0418");
                                // Stopping at the first match means one group chains into exactly
                                // one type 2 reason request.
                                return;
                            }
                        }
                    }
                } else if (type == 2 || type == 3) {
                    if (typeReasonRes == null) {
                        return;
                    }
                    // The reason row is shown only when reasons exist. An error code shows a toast
                    // and keeps the row's current visibility.
                    if (typeReasonRes.getCode() == 0) {
                        if (!StringUtil.isEmpty(typeReasonRes.getList())) {
                            layoutCaseTypeReason.setVisibility(View.VISIBLE);
                        } else {
                            layoutCaseTypeReason.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtil.toastShortMessage(typeReasonRes.getMsg());
                    }
                }
            }

            @Override
            public void httpError(String errorMsg) {

            }
        });
    }


    /**
     * Only key "65" is used here. Its value sets fileType and fileTypeName, and an empty value
     * clears both to "". A null reply or an error code keeps the previous values.
     */
    public void getSYSConfig(String tLine, final String key) {
        OkHttpUtils.post("system/companysetinfo/getValueByKey", new CaseFileCheckReq(0, H5Util.getCompanyId(), tLine, key, caseClass, caseType), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljLogTypeOpenKPI", key + "===jsonStr：" + jsonStr);
                mustUploadFileRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void callBack() {
                if (mustUploadFileRes != null) {
                    if (mustUploadFileRes.getCode() == 0) {
                        if (key.equals("65")) {
                            if (!StringUtil.isEmpty(mustUploadFileRes.getValue())) {
                                fileType = mustUploadFileRes.getValue();
                                fileTypeName = mustUploadFileRes.getFileTypeName();
                            } else {
                                fileType = "";
                                fileTypeName = "";
                            }
                        }
                    }
                }
            }

            @Override
            public void httpError(String errorMsg) {
            }
        });
    }


    /**
     * 权限弹窗
     *
     * @param fileId 1相册，2 相机，3 文件，4 文档扫描, 5、6 语音识别
     */
    public void setPermissDialog(final int fileId, String mPageFrom) {
        // Each branch acts only after its permission is granted. Request codes 1801 (image), 1800
        // (file) and 1802 (scan) tell the results apart.
        if (fileId == 1) {
            MyPermissionUtils.getInstance(this).isPerMissionReadAndWrite(CreateCaseActivity.this, null,
                    new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            MatisseUtil.chooseOneImage(CreateCaseActivity.this, TAKE_PHOTO);
                        }
                    });
        } else if (fileId == 2) {

            MyPermissionUtils.getInstance(this).isPerMissionCamera(CreateCaseActivity.this,
                    new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            Bundle bundle = new Bundle();
                            bundle.putInt("camera_type", 257);
                            // The camera result is handled here rather than through a request
                            // code. A missing intent or uri is ignored, and a valid uri is
                            // recorded in list and uploaded at once.
                            TUICore.startActivityForResult(CreateCaseActivity.this, CameraActivity.class, bundle, result -> {
                                if (result.getData() != null) {
                                    Uri uri = result.getData().getData();
                                    if (uri != null) {
                                        list.add(uri);
                                        uploadFileByUri(uri);
                                    }
                                }
                            });
                        }
                    });
        } else if (fileId == 3) {

            MyPermissionUtils.getInstance(this).isPerMissionReadAndWrite(CreateCaseActivity.this, null,
                    new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("*/*");//任意类型、任意后缀
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(intent, 1800);
                        }
                    });

        } else if (fileId == 4) {
            MyPermissionUtils.getInstance(this).isPerMissionCamera(CreateCaseActivity.this,
                    new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            startActivityForResult(new Intent(CreateCaseActivity.this, CreatePdfForImgActivity.class).putExtra("pageFrom", "addLawFile"), 1802);
                        }
                    });
        } else if (fileId == 5 || fileId == 6) {
            MyPermissionUtils.getInstance(CreateCaseActivity.this).isPerMissionAudio(CreateCaseActivity.this, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    // Option 5 sends recognized text to handler, and option 6 sends it to
                    // handlerRemark.
                    if (fileId == 5) {
                        audioDialog(1);
                    } else if (fileId == 6) {
                        audioDialog(2);
                    }
                }
            });
        }
    }


    /**
     * flag 1 routes recognized text to handler and any other flag routes it to handlerRemark. In
     * both cases the message's what is postion.
     */
    public void audioDialog(final int flag) {
        // Reset on every open so that a cancel from an earlier dialog does not suppress this one's
        // result.
        ismAudioCancel = false;
        AutoAlertDialog ad = new AutoAlertDialog(CreateCaseActivity.this).builder();
        ad.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {

            @Override
            public void onResult(TextView txt, String recognizeResultStr) {
                if (!ismAudioCancel) {
                    // Stored before the message is sent so the handler can read the text from this
                    // field.
                    CreateCaseActivity.this.recognizeResultStr = recognizeResultStr;
                    if (flag == 1) {
                        handler.sendEmptyMessage(postion);
                    } else {
                        handlerRemark.sendEmptyMessage(postion);
                    }
                }
            }
        });
        ad.setAudioTotext(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).setAudioCancal(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the dialog cancelled so that a recognition result arriving later is
                // dropped.
                ismAudioCancel = true;
            }
        }).setCancelable(false).show(CreateCaseActivity.this, null);
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_create_case;
    }


    /**
     * 合并上下两部分的案件字段
     */
    public void getCaseFieldList() {
        // Clearing first keeps repeated calls from duplicating fields. Top fields always come
        // before bottom fields.
        caseFieldList.clear();
        if (!StringUtil.isEmpty(topCaseFieldList)) {
            caseFieldList.addAll(topCaseFieldList);
        }
        if (!StringUtil.isEmpty(bottomCaseFieldList)) {
            caseFieldList.addAll(bottomCaseFieldList);
        }
    }


    public void expensesSet() {
        if (StringUtil.isEmpty(expensesList)) {
            return;
        }
        // The first entry with key "35" and a non-empty value wins. If there is none,
        // opPartyRealNameStr keeps its old value.
        for (int i = 0; i < expensesList.size(); i++) {
            if (expensesList.get(i).getKey().equals("35") && !StringUtil.isEmpty(expensesList.get(i).getValue())) {
                opPartyRealNameStr = expensesList.get(i).getValue();
                return;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both may be null if the receiver was never registered, so unregistering happens only
        // when both exist.
        if (lbm != null && myBroadcast != null) {
            lbm.unregisterReceiver(myBroadcast);
        }
    }
}
