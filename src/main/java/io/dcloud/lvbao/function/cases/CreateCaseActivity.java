package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.custom.FieldView;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.res.CaseConflictRes;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.FlowLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
    @BindView(R.id.layout_special_bottom_view) LinearLayout layoutSpecialBottomView;
    //案件类别
    @BindView(R.id.tv_case_business_type) TextView tvCaseBusinessType;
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
    @BindView(R.id.layout_caseoppartyview) LinearLayout layoutCaseoppartyview;
    @BindView(R.id.layout_busaccount_type) LinearLayout layoutBusaccountType;
    @BindView(R.id.tv_busaccount_type) TextView tvBusaccountType;
    @BindView(R.id.line_opparty) View lineOpparty;
    @BindView(R.id.line_otherparty) View lineOtherparty;
    @BindView(R.id.line_party) View lineParty;
    @BindView(R.id.tv_assign_company) TextView tvAssignCompany;
    //自动分案
    @BindView(R.id.layout_case_assign) LinearLayout layoutCaseAssign;
    //分案编辑状态图标
    @BindView(R.id.tv_edit_company) TextView tvEditCompany;
    @BindView(R.id.layout_assign_company) LinearLayout layoutAssignCompany;
    @BindView(R.id.layout_case_assign_addview) LinearLayout layoutCaseAssignAddview;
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
    @BindView(R.id.layout_patent_type) LinearLayout layoutPatentType;
    @BindView(R.id.tv_case_reason)
    TextView tvCaseReason;
    @BindView(R.id.layout_application_no) LinearLayout layoutApplicationNo;
    @BindView(R.id.tv_case_reasondes)
    TextView tvCaseReasondes;
    @BindView(R.id.tv_application_no) TextView tvApplicationNo;
    @BindView(R.id.layout_cooperate_case) LinearLayout layoutCooperateCase;
    @BindView(R.id.img_cooperate_case) ImageView imgCooperateCase;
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
    @BindView(R.id.lv_case_agree) MyListView lvCaseAgree;
    //服务区域
    @BindView(R.id.layout_service_area) LinearLayout layoutServiceArea;
    @BindView(R.id.tv_service_area) TextView tvServiceArea;
    @BindView(R.id.tv_case_attorney) TextView tvCaseAttorney;
    @BindView(R.id.layout_case_attorneyview) LinearLayout layoutCaseAttorneyview;
    //代理事由
    @BindView(R.id.layout_case_entrust) LinearLayout layoutCaseEntrust;
    //代理事由编辑状态图标
    @BindView(R.id.tv_case_entrust)
    TextView tvCaseEntrust;
    //代理事由内容输入行
    @BindView(R.id.layout_case_des) LinearLayout layoutCaseDes;
    //代理事由内容输入
    @BindView(R.id.tv_case_des)
    TextView tvCaseDes;
    //代理事由内容标题
    @BindView(R.id.tv_case_destitle) TextView tvCaseDestitle;
    //代理事由必填字段
    @BindView(R.id.tv_case_des_point) TextView tvCaseDesPoint;
    //实际委托人
    @BindView(R.id.layout_case_holder) LinearLayout layoutCaseHolder;
    @BindView(R.id.tv_case_holder)
    TextView tvCaseHolder;
    @BindView(R.id.layout_holder_idno) LinearLayout layoutHolderIdno;
    //实际委托人身份证号
    @BindView(R.id.tv_holder_idno)
    TextView tvHolderIdno;
    //实际委托人真实姓名
    @BindView(R.id.layout_real_name) LinearLayout layoutRealName;
    @BindView(R.id.tv_real_name) TextView tvRealName;
    //案件来源
    @BindView(R.id.layout_case_originview) LinearLayout layoutCaseOriginview;
    //案件来源编辑内容
    @BindView(R.id.tv_case_origin) TextView tvCaseOrigin;
    @BindView(R.id.tv_case_origindes) TextView tvCaseOrigindes;
    @BindView(R.id.layout_case_specified_method) LinearLayout layoutCaseSpecifiedMethod;
    @BindView(R.id.tv_case_specified_method) TextView tvCaseSpecifiedMethod;
    //商标类型
    @BindView(R.id.layout_trademarktype) LinearLayout layoutTrademarktype;
    @BindView(R.id.tv_trademarkstatus) TextView tvTrademarkstatus;
    @BindView(R.id.layout_trademarkstatus) LinearLayout layoutTrademarkstatus;
    @BindView(R.id.tv_trademarktype) TextView tvTrademarktype;
    @BindView(R.id.layout_patent_status) LinearLayout layoutPatentStatus;
    @BindView(R.id.tv_patent_status) TextView tvPatentStatus;
    //委托方
    @BindView(R.id.layout_casepartyview) LinearLayout layoutCasepartyview;
    @BindView(R.id.tv_caseparty)
    TextView tvCaseparty;
    @BindView(R.id.tv_caseparty_des) TextView tvCasepartyDes;
    //委托方编辑布局
    @BindView(R.id.layout_caseinput) LinearLayout layoutCaseinput;
    @BindView(R.id.tv_opparty_type)
    TextView tvOppartyType;
    @BindView(R.id.tv_party_type) TextView tvPartyType;
    //委托方名称
    @BindView(R.id.field_view_party) FieldView fieldViewParty;
    @BindView(R.id.img_caseparty) ImageView imgCaseparty;
    @BindView(R.id.img_caseparty_right) ImageView imgCasepartyRight;
    //法律顾问
    @BindView(R.id.layout_case_lawyer) LinearLayout layoutCaseLawyer;
    //法律顾问编辑布局
    @BindView(R.id.layout_case_lawyer_compile_view) LinearLayout layoutCaseLawyerCompileView;
    @BindView(R.id.tv_sensitive_type) TextView tvSensitiveType;


    @BindView(R.id.layout_customer_lastcaseno) LinearLayout layout_customer_lastcaseno;
    @BindView(R.id.tv_customer_lastcaseno)
    TextView tvCustomerLastcaseno;
    @BindView(R.id.layout_customer_caseno) LinearLayout layoutCustomerCaseno;
    @BindView(R.id.tv_customer_caseno) TextView tvCustomerCaseno;
    //敏感词标识
    @BindView(R.id.layout_sensitive_type) LinearLayout layoutSensitiveType;
    //收件时间
    @BindView(R.id.layout_collect_time) LinearLayout layoutCollectTime;
    @BindView(R.id.tv_collect_time) TextView tvCollectTime;
    @BindView(R.id.layout_registno) LinearLayout layoutRegistno;
    @BindView(R.id.tv_registno) TextView tvRegistno;

    //申请时间
    @BindView(R.id.layout_applytime) LinearLayout layoutApplytime;
    @BindView(R.id.tv_applytime) TextView tvApplytime;
    @BindView(R.id.layout_case_type_group) LinearLayout layoutCaseTypeGroup;
    @BindView(R.id.tv_case_type_group) TextView tvCaseTypeGroup;
    @BindView(R.id.layout_case_type_reason) LinearLayout layoutCaseTypeReason;
    @BindView(R.id.tv_case_type_reason) TextView tvCaseTypeReason;
    //案件名称
    @BindView(R.id.layout_casename_reason) LinearLayout layoutCasenameReason;
    @BindView(R.id.tv_casename_reason) TextView tvCasenameReason;
    @BindView(R.id.layout_public_case) LinearLayout layoutPublicCase;
    @BindView(R.id.img_public_case) ImageView imgPublicCase;
    //代理委托书
    @BindView(R.id.img_case_attorney) ImageView imgCaseAttorney;

    //暂存
    @BindView(R.id.btn_case_save) Button btnCaseSave;
    //发布
    @BindView(R.id.btn_case_compile) Button btnCaseCompile;

    //编辑布局
    @BindView(R.id.layout_case_info) LinearLayout layoutCaseInfo;
    @BindView(R.id.layout_case_num) LinearLayout layoutCaseNum;
    @BindView(R.id.tv_case_num) TextView tvCaseNum;

    @BindView(R.id.layout_case_reason_and_name) LinearLayout layoutCaseReasonAndName;
    //专利类型
    @BindView(R.id.tv_patent_type) TextView tvPatentType;
    //案件备注
    @BindView(R.id.layout_case_remark) LinearLayout layoutCaseRemark;
    @BindView(R.id.tv_case_remark_point) TextView tvCaseRemarkPoint;
    @BindView(R.id.tv_case_remark) TextView tvCaseRemark;
    /**
     * layoutCaseStageView (layout_case_stage_view) and the next field, layoutCaseStageview
     * (layout_case_stageview), are two separate views. Using one in place of the other still
     * compiles.
     */
    @BindView(R.id.layout_case_stage_view) LinearLayout layoutCaseStageView;
    @BindView(R.id.layout_case_stageview) LinearLayout layoutCaseStageview;
    @BindView(R.id.tv_case_stage) TextView tvCaseStage;
    @BindView(R.id.lv_casetage) MyListView lvCasetage;
    @BindView(R.id.img_caseotherparty) ImageView imgCaseotherparty;
    //对方当事人
    @BindView(R.id.tv_caseopparty_des) TextView tvCaseoppartyDes;
    //法律顾问
    @BindView(R.id.line_attorney) View lineAttorney;
    //法律顾问列表
    @BindView(R.id.lv_case_lawyer) MyListView lvCaseLawyer;
    //新增法律顾问按钮
    @BindView(R.id.layout_addlawyer) LinearLayout layoutAddlawyer;
    @BindView(R.id.img_case_agree_recovery) ImageView imgCaseAgreeRecovery;
    @BindView(R.id.layout_case_agree_recovery) LinearLayout layoutCaseAgreeRecovery;
    /**
     * Not a bound view. It is a plain flag that starts false.
     */
    boolean saveUseSeal;
    @BindView(R.id.line_case_business_type) View lineCaseBusinessType;
    @BindView(R.id.field_view) FieldView fieldView;
    @BindView(R.id.img_userhead) ImageView imgUserhead;
    @BindView(R.id.layout_party_opparty_other) LinearLayout layoutPartyOppartyOther;
    @BindView(R.id.layout_adviser_view) LinearLayout layoutAdviserView;
    //业务经办人
    @BindView(R.id.layout_adviser_name) LinearLayout layoutAdviserName;
    @BindView(R.id.tv_adviser_name) TextView tvAdviserName;
    //业务经办人员电话
    @BindView(R.id.layout_adviser_phones) LinearLayout layoutAdviserPhone;
    @BindView(R.id.tv_adviser_phones) TextView tvAdviserPhones;
    //业务经办人员邮箱
    @BindView(R.id.layout_adviser_emails) LinearLayout layoutAdviserEmail;
    @BindView(R.id.tv_adviser_emails) TextView tvAdviserEmails;
    //业务经办人员资格证号
    @BindView(R.id.layout_adviser_num) LinearLayout layoutAdviserNum;
    @BindView(R.id.tv_adviser_num) TextView tvAdviserNum;
    //业务经办人员地址
    @BindView(R.id.layout_adviser_address) LinearLayout layoutAdviserAddress;
    @BindView(R.id.tv_adviser_address) TextView tvAdviserAddress;
    @BindView(R.id.view_null) View viewNull;
    @BindView(R.id.img_have_victim) ImageView imgHaveVictim;
    @BindView(R.id.layout_victim_view) LinearLayout layoutVictimView;
    @BindView(R.id.tv_point_victim) TextView tvPointVictim;
    @BindView(R.id.img_nothave_victim) ImageView imgNotHaveVictim;
    @BindView(R.id.img_have_file) ImageView imgHaveFile;
    @BindView(R.id.layout_have_file) LinearLayout layoutHaveFile;
    @BindView(R.id.img_relevance_company) ImageView imgRelevanceCompany;
    @BindView(R.id.layout_relevance_company) LinearLayout layoutRelevanceCompany;
    @BindView(R.id.layout_casefile_local) LinearLayout layoutCasefileLocal;
    @BindView(R.id.layout_casefile_evidence) LinearLayout layoutCasefileEvidence;
    @BindView(R.id.layout_casefile_output) LinearLayout layoutCasefileOutput;
    @BindView(R.id.layout_casefile_view) LinearLayout layoutCasefileView;
    //上传文件
    @BindView(R.id.layout_addcasefile) LinearLayout layoutAddcasefile;
    //上传文件列表
    @BindView(R.id.lv_casefile) MyListView lvCasefile;
    @BindView(R.id.tv_caseopparty) TextView tvCaseopparty;
    @BindView(R.id.layout_caseopparty) LinearLayout layoutCaseopparty;
    @BindView(R.id.img_caseopparty) ImageView imgCaseopparty;
    @BindView(R.id.tv_caseother) TextView tvCaseother;
    @BindView(R.id.layout_caseotherview) LinearLayout layoutCaseotherview;

    @BindView(R.id.scroview) ScrollView scroview;
    @BindView(R.id.layout_coercive) LinearLayout layoutCoercive;
    @BindView(R.id.layout_add_coercive) LinearLayout layoutAddCoercive;
    @BindView(R.id.img_add_coercive) ImageView imgAddCoercive;
    @BindView(R.id.lv_coercive) MyListView lvCoercive;
    @BindView(R.id.loading) Loading loading;
    @BindView(R.id.layout_btn_bottom) LinearLayout layoutBtnBottom;
    @BindView(R.id.btn_save_case) Button btnSaveCase;
    @BindView(R.id.btn_start_case) Button btnStartCase;
    @BindView(R.id.btn_assign_case) Button btnAssignCase;
    @BindView(R.id.tv_more_coercive) TextView tvMoreCoercive;
    @BindView(R.id.layout_field) LinearLayout layoutField;
    @BindView(R.id.img_company_icon) ImageView imgCompanyIcon;
    @BindView(R.id.layout_relevance_company_view) LinearLayout layoutRelevanceCompanyView;
    @BindView(R.id.layout_relevance_company_content) LinearLayout layoutRelevanceCompanyContent;
    @BindView(R.id.tv_relevance_company) TextView tvRelevanceCompany;
    @BindView(R.id.tv_relevance_company_title) TextView tvRelevanceCompanyTitle;
    @BindView(R.id.img_contact_delete) ImageView imgContactDelete;
    @BindView(R.id.img_foreign_case) ImageView imgForeignCase;
    @BindView(R.id.layout_foreign_case) LinearLayout layoutForeignCase;
    @BindView(R.id.layout_case_contact) LinearLayout layoutCaseContact;
    @BindView(R.id.tv_case_contact) TextView tvCaseContact;
    @BindView(R.id.layout_case_contactview) LinearLayout layoutCaseContactview;
    @BindView(R.id.layout_case_contact_addview) LinearLayout layoutCaseContactAddview;
    @BindView(R.id.lv_case_contact) MyListView lvCaseContact;
    @BindView(R.id.tv_contact_name) TextView tvContactName;
    @BindView(R.id.tv_contact_phone) TextView tvContactPhone;
    @BindView(R.id.tv_lawyer_compile) TextView tvLawyerCompile;
    @BindView(R.id.tv_lawyer_update) TextView tvLawyerUpdate;
    @BindView(R.id.layout_compile_lawyer) FrameLayout layoutCompileLawyer;
    @BindView(R.id.view_compile_lawyer) CompileMemberView viewCompileLawyer;
    @BindView(R.id.tv_edit_company_compile) TextView tvEditCompanyCompile;
    @BindView(R.id.layout_field_party) LinearLayout layoutFieldParty;

    /**
     * A RecyclerView shows no items until it has both a LayoutManager and an adapter.
     */
    @BindView(R.id.ry_special_type)
    RecyclerView rySpecialType;
    @BindView(R.id.tv_create_msggroup)
    TextView tvCreateMsggroup;

    /**
     * Until assigned, saveFlag is 0 while businessType and specifiedMethod are null. Calling a
     * method on either string before it is set throws NullPointerException.
     */
    int saveFlag;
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
    Boolean caseConflictFlag = null;//案件冲突
    /**
     * Null until a conflict result is stored, and may still be null when caseConflictFlag is null.
     */
    CaseConflictRes caseConflictRes = null;
    /**
     * Starts false, so until the sensitive-word check sets it, the form reads as having passed
     * that check.
     */
    boolean keywordsConflict = false;//敏感字校验未通过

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
    int itemIdParty = 0; //布局id 要＋1
    /**
     * A stored position is only valid until the list it points into changes. Removing an earlier
     * element from an ArrayList shifts every later index down by one.
     */
    private  int  positionParty;//处理flowlayout删除的下标
    //原告的字典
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
    int itemIdOppositeParty = 0; //布局id 要＋1
    private  int  positionOppositeParty;//处理flowlayout删除的下标
    //被告的字典
    List<String> dicKeyOPPartyList = new ArrayList<>();
    /**
     * Read index for index with dicKeyOPPartyList, so both lists change together.
     */
    List<String> dicValueOPPartyList = new ArrayList<>();
    List<CustomerObj> listCustomerOPParty = new ArrayList<>();


    /*
    * 第三人信息
    * */
    HashMap<Integer,LinearLayout> conditionOther = new HashMap<Integer, LinearLayout>();

    /**
     * Same rule as itemIdParty, applied to the keys of conditionOther.
     */
    int itemIdOther = 0; //布局id 要＋1
    private  int  positionOther;//处理flowlayout删除的下标

    //第三人的字典
    List<String> dicKeyOtherList = new ArrayList<>();
    /**
     * Read index for index with dicKeyOtherList, so both lists change together.
     */
    List<String> dicValueOtherList = new ArrayList<>();



}
