package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.custom.FieldView;
import io.dcloud.lvbao.function.cases.adapter.CasePartyAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewCasePhaseAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewContactAdapter;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.function.law.entity.res.CaseFieldRes;
import io.dcloud.lvbao.view.FlowLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment for the case information screen. Declares the view bindings and the
 * state fields used to build and manage it.
 */
public class NewCaseInfoFragment extends Fragment {
    /**
     * Stays null until the fragment assigns its root view. Any code that can run before that
     * assignment has to check for null.
     */
    View mBaseView = null;

    @BindView(R.id.tv_lawyer_compile)
    TextView tvLawyerCompile;
    @BindView(R.id.layout_lawyer_auto)
    LinearLayout layoutLawyerAuto;
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;
    @BindView(R.id.view_compile_lawyer)
    CompileMemberView viewCompileLawyer;
    @BindView(R.id.layout_compile_lawyer)
    FrameLayout layoutCompileLawyer;
    @BindView(R.id.img_case_agree_recovery)
    ImageView imgCaseAgreeRecovery;
    @BindView(R.id.layout_case_agree_recovery)
    LinearLayout layoutCaseAgreeRecovery;
    @BindView(R.id.layout_case_agree)
    LinearLayout layoutCaseAgree;
    @BindView(R.id.lv_case_agree)
    MyListView lvCaseAgree;
    @BindView(R.id.et_company_reason)
    EditText etCompanyReason;
    @BindView(R.id.tv_company_reason_num)
    TextView tvCompanyReasonNum;
    @BindView(R.id.layout_company_reason_input)
    LinearLayout layoutCompanyReasonInput;
    @BindView(R.id.tv_company_reason)
    TextView tvCompanyReason;
    @BindView(R.id.et_lawyer_reason)
    EditText etLawyerReason;
    @BindView(R.id.tv_lawyer_reason_num)
    TextView tvLawyerReasonNum;
    @BindView(R.id.layout_lawyer_reason_input)
    LinearLayout layoutLawyerReasonInput;
    @BindView(R.id.tv_lawyer_reason)
    TextView tvLawyerReason;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_create_msggroup)
    TextView tvCreateMsggroup;
    @BindView(R.id.field_view)
    FieldView fieldView;
    @BindView(R.id.layout_field)
    LinearLayout layoutField;
    @BindView(R.id.layout_field_party)
    LinearLayout layoutFieldParty;
    @BindView(R.id.field_view_party)
    FieldView fieldViewParty;
    @BindView(R.id.btn_return_compile)
    Button btnReturnCompile;
    /**
     * A new instance starts with this flag false.
     */
    boolean isShowSpecialList = false;
    @BindView(R.id.flow_special_case_type)
    FlowLayout flowSpecialCaseType;
    @BindView(R.id.img_special_icon)
    ImageView imgSpecialIcon;
    @BindView(R.id.tv_special)
    TextView tvSpecial;
    @BindView(R.id.layout_special_type)
    LinearLayout layoutSpecialType;
    @BindView(R.id.tv_special_type)
    TextView tvSpecialType;
    @BindView(R.id.ry_special_type)
    RecyclerView rySpecialType;
    @BindView(R.id.img_userhead)
    ImageView imgUserhead;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.layout_special_list)
    LinearLayout layoutSpecialList;
    @BindView(R.id.ry_special_list)
    RecyclerView rySpecialList;
    @BindView(R.id.tv_caseparty)
    TextView tvCaseparty;
    @BindView(R.id.tv_caseopparty)
    TextView tvCaseopparty;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.layout_special_bottom)
    LinearLayout layoutSpecialBottom;
    @BindView(R.id.tv_case_specified_method)
    TextView tvCaseSpecifiedMethod;
    @BindView(R.id.layout_case_specified_method)
    LinearLayout layoutCaseSpecifiedMethod;
    @BindView(R.id.layout_btn_bottom)
    LinearLayout layoutBtnBottom;
    @BindView(R.id.tv_case_remark)
    TextView tvCaseRemark;
    @BindView(R.id.layout_case_remark)
    LinearLayout layoutCaseRemark;
    @BindView(R.id.tv_case_type_group)
    TextView tvCasetypeGroup;
    @BindView(R.id.layout_case_type_group)
    LinearLayout layoutCaseTypeGroup;
    @BindView(R.id.img_public_case)
    ImageView imgPublicCase;
    @BindView(R.id.layout_public_case)
    LinearLayout layoutPublicCase;
    @BindView(R.id.img_foreign_case)
    ImageView imgForeignCase;
    @BindView(R.id.layout_foreign_case)
    LinearLayout layoutForeignCase;
    @BindView(R.id.img_cooperate_case)
    ImageView imgCooperateCase;
    @BindView(R.id.layout_cooperate_case)
    LinearLayout layoutCooperateCase;
    @BindView(R.id.layout_real_name)
    LinearLayout layoutRealName;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    /**
     * Starts null. flowApprovalId starts as "", so code reading the two needs different emptiness
     * checks.
     */
    String flowApprovalIdCompile = null;
    @BindView(R.id.layout_relevance_company_view)
    LinearLayout layoutRelevanceCompanyView;
    @BindView(R.id.tv_relevance_company_title)
    TextView tvRelevanceCompanyTitle;
    @BindView(R.id.lv_relevance_company)
    MyListView lvRelevanceCompany;
    /**
     * These case fields all start null. Anything that reads them before the case data arrives must
     * handle null.
     */
    String caseId = null;
    String caseNo = null;
    String caseName = null;
    String caseClass = null;
    String caseType = null;
    String casePartys = null;
    @BindView(R.id.layout_casecompile)
    LinearLayout layoutCasecompile;
    @BindView(R.id.layout_adviser_view)
    LinearLayout layoutAdviserView;
    @BindView(R.id.tv_adviser_name)
    TextView tvAdviserName;
    @BindView(R.id.layout_adviser_name)
    LinearLayout layoutAdviserName;
    @BindView(R.id.tv_adviser_num)
    TextView tvAdviserNum;
    @BindView(R.id.layout_adviser_num)
    LinearLayout layoutAdviserNum;
    @BindView(R.id.tv_adviser_address)
    TextView tvAdviserAddress;
    @BindView(R.id.layout_adviser_address)
    LinearLayout layoutAdviserAddress;
    @BindView(R.id.tv_adviser_caseno)
    TextView tvAdviserCaseno;
    @BindView(R.id.layout_adviser_caseno)
    LinearLayout layoutAdviserCaseno;
    @BindView(R.id.tv_adviser_phone)
    TextView tvAdviserPhone;
    @BindView(R.id.layout_adviser_phone)
    LinearLayout layoutAdviserPhone;
    @BindView(R.id.tv_adviser_email)
    TextView tvAdviserEmail;
    @BindView(R.id.layout_adviser_email)
    LinearLayout layoutAdviserEmail;
    @BindView(R.id.layout_case_authorityview)
    LinearLayout layoutCaseAuthorityview;
    @BindView(R.id.tv_case_authority)
    TextView tvCaseAuthority;
    @BindView(R.id.tv_case_authoritydes)
    TextView tvCaseAuthoritydes;
    @BindView(R.id.layout_case_stageview)
    LinearLayout layoutCaseStageview;
    @BindView(R.id.tv_case_stage)
    TextView tvCaseStage;
    @BindView(R.id.layout_case_origin_view)
    LinearLayout layoutCaseOriginView;
    @BindView(R.id.tv_case_origindes)
    TextView tvCaseOrigindes;
    @BindView(R.id.layout_case_reason_view)
    LinearLayout layoutCaseReasonView;
    @BindView(R.id.layout_case_reason)
    LinearLayout layoutCaseReason;
    @BindView(R.id.tv_case_reason)
    TextView tvCaseReason;
    @BindView(R.id.tv_case_reasondes)
    TextView tvCaseReasondes;
    @BindView(R.id.tv_commitment_des)
    TextView tvCommitmentDes;
    @BindView(R.id.layout_commitment_letter)
    LinearLayout layoutCommitmentLetter;
    @BindView(R.id.tv_case_type_reason)
    TextView tvCaseTypeReason;
    @BindView(R.id.layout_case_type_reason)
    LinearLayout layoutCaseTypeReason;
    @BindView(R.id.btn_case_point)
    Button btnCasePoint;
    @BindView(R.id.btn_case_pause)
    Button btnCasePause;
    @BindView(R.id.btn_case_todo)
    Button btnCaseTodo;
    @BindView(R.id.btn_case_assign)
    Button btnCaseAssign;
    @BindView(R.id.btn_case_compile)
    Button btnCaseCompile;
    @BindView(R.id.btn_case_update)
    Button btnCaseUpdate;
    @BindView(R.id.btn_case_modify)
    Button btnCaseodMify;
    @BindView(R.id.tv_assign_company)
    TextView tvAssignCompany;
    @BindView(R.id.layout_assign_company)
    LinearLayout layoutAssignCompany;
    @BindView(R.id.layout_case_assign)
    LinearLayout layoutCaseAssign;
    @BindView(R.id.tv_case_business_type)
    TextView tvCaseBusinessType;
    @BindView(R.id.layout_case_business_type)
    LinearLayout layoutCaseBusinessType;
    @BindView(R.id.layout_case_attorney)
    LinearLayout layoutCaseAttorney;
    @BindView(R.id.lv_case_attorney)
    MyListView lvCaseAttorney;
    @BindView(R.id.layout_case_assign_addview)
    LinearLayout layoutCaseAssignAddview;
    @BindView(R.id.tv_case_holder)
    TextView tvCaseHolder;
    @BindView(R.id.layout_case_holder)
    LinearLayout layoutCaseHolder;
    @BindView(R.id.layout_case_contact)
    LinearLayout layoutCaseContact;
    @BindView(R.id.lv_case_contact)
    MyListView lvCaseContact;
    @BindView(R.id.layout_case_contactview)
    LinearLayout layoutCaseContactview;
    @BindView(R.id.layout_new_compile_sys)
    LinearLayout layoutNewCompileSys;
    @BindView(R.id.lv_new_compile_sys)
    MyListView lvNewCompileSys;
    @BindView(R.id.layout_case_contact_addview)
    LinearLayout layoutCaseContactAddview;
    @BindView(R.id.layout_case_party)
    LinearLayout layoutCaseParty;
    @BindView(R.id.lv_case_party)
    MyListView lvCaseParty;
    @BindView(R.id.layout_case_opparty)
    LinearLayout layoutCaseOpparty;
    @BindView(R.id.lv_case_opparty)
    MyListView lvCaseOpparty;
    @BindView(R.id.layout_case_otherparty)
    LinearLayout layoutCaseOtherparty;
    @BindView(R.id.lv_case_otherparty)
    MyListView lvCaseOtherparty;
    @BindView(R.id.tv_casemodity_history)
    TextView tvCasemodityHistory;
    @BindView(R.id.view_advance_compile_title)
    View viewAdvanceCompileTitle;
    @BindView(R.id.tv_advance_compile_title)
    TextView tvAdvanceCompileTitle;
    @BindView(R.id.layout_history_compile)
    LinearLayout layoutHistoryCompile;
    @BindView(R.id.lv_history_compile)
    MyListView lvHistoryCompile;
    @BindView(R.id.layout_special_history_list)
    LinearLayout layoutSpecialHistoryList;
    @BindView(R.id.view_null)
    View viewNull;


    /**
     * This flag is static, so every instance of the fragment shares one value. It survives when
     * the framework recreates the fragment. It is reset only when the process ends or code sets it
     * again.
     */
    public static boolean caseModifyInApprovalFlag;
    String caseNoAndReason = null;
    String caseReasonName = null;
    String caseTypeName = null;
    String caseStatus = null;
    /**
     * A new instance starts state at 3, not at the int default of 0. Code that compares state
     * should treat 3 as the starting value.
     */
    int state = 3;
    String applyUserId = null;
    String entry = null;
    /**
     * These two start as "" rather than null, so string methods can be called on them before
     * assignment.
     */
    String assignTeam = "";
    String assignTeamName = "";

    @BindView(R.id.layout_case_info)
    LinearLayout layoutCaseInfo;
    @BindView(R.id.layout_caseinput)
    LinearLayout layoutCaseinput;
    @BindView(R.id.layout_baseinfo)
    LinearLayout layoutBaseinfo;
    @BindView(R.id.tv_applytime)
    TextView tvApplytime;
    @BindView(R.id.layout_applytime)
    LinearLayout layoutApplytime;
    @BindView(R.id.layout_registno)
    LinearLayout layoutRegistno;
    @BindView(R.id.tv_registno)
    TextView tvRegistno;
    @BindView(R.id.layout_case_name)
    LinearLayout layoutCaseName;
    @BindView(R.id.tv_sensitive_type)
    TextView tvSensitiveType;
    @BindView(R.id.layout_sensitive_type)
    LinearLayout layoutSensitiveType;
    @BindView(R.id.tv_trademarktype)
    TextView tvTrademarktype;
    @BindView(R.id.layout_trademarktype)
    LinearLayout layoutTrademarktype;
    @BindView(R.id.tv_patent_status)
    TextView tvPatentStatus;
    @BindView(R.id.layout_patent_status)
    LinearLayout layoutPatentStatus;
    @BindView(R.id.tv_trademarkstatus)
    TextView tvTrademarkstatus;
    @BindView(R.id.layout_trademarkstatus)
    LinearLayout layoutTrademarkstatus;
    @BindView(R.id.layout_busaccount_type)
    LinearLayout layoutBusaccountType;
    @BindView(R.id.tv_busaccount_type)
    TextView tvBusaccountType;
    @BindView(R.id.layout_patent_type)
    LinearLayout layoutPatentType;
    @BindView(R.id.tv_patent_type)
    TextView tvPatentType;
    @BindView(R.id.layout_coercive)
    LinearLayout layoutCoercive;
    @BindView(R.id.lv_coercive)
    MyListView lvCoercive;
    @BindView(R.id.tv_more_coercive)
    TextView tvMoreCoercive;
    @BindView(R.id.layout_real_names)
    LinearLayout layoutRealNames;
    @BindView(R.id.tv_real_names)
    TextView tvRealNames;
    @BindView(R.id.layout_holder_idno)
    LinearLayout layoutHolderIdno;
    @BindView(R.id.tv_holder_idno)
    TextView tvHolderIdno;
    @BindView(R.id.img_contact_delete)
    ImageView imgContactDelete;
    @BindView(R.id.layout_add_case_info)
    LinearLayout layoutAddCaseInfo;
    @BindView(R.id.tv_now_compile_title)
    TextView tvNowCompileTitle;
    @BindView(R.id.tv_lawyer_update)
    TextView tvLawyerUpdate;
    @BindView(R.id.tv_edit_company)
    TextView tvEditCompany;
    @BindView(R.id.tv_edit_company_compile)
    TextView tvEditCompanyCompile;
    @BindView(R.id.layout_casefile)
    LinearLayout layoutCasefile;
    @BindView(R.id.lv_casefile)
    MyListView lvCasefile;
    @BindView(R.id.lv_file)
    MyListView lvFile;
    @BindView(R.id.layout_casemodity_view)
    LinearLayout layoutCasemodityView;
    @BindView(R.id.tv_casename_reason)
    TextView tvCasenameReason;
    @BindView(R.id.layout_casename_reason)
    LinearLayout layoutCasenameReason;
    @BindView(R.id.lv_casemodity)
    MyListView lvCasemodity;
    @BindView(R.id.tv_revoke_remark)
    TextView tvRevokeRemark;
    @BindView(R.id.tv_revoke_remark_des)
    TextView tvRevokeRemarkDes;
    @BindView(R.id.layout_revoke_view)
    LinearLayout layoutRevokeView;
    @BindView(R.id.lv_revoke_casefile)
    MyListView lvRevokeCasefile;
    @BindView(R.id.layout_casemodity_history)
    LinearLayout layoutCasemodityHistory;
    @BindView(R.id.lv_casemodity_history)
    MyListView lvCasemodityHistory;
    @BindView(R.id.layout_company_auto)
    LinearLayout layoutCompanyAuto;
    @BindView(R.id.layout_company_addfile)
    LinearLayout layoutCompanyAddfile;
    @BindView(R.id.lv_company_file)
    MyListView lvCompanyFile;
    @BindView(R.id.layout_lawyer_apply)
    LinearLayout layoutLawyerApply;
    @BindView(R.id.tv_resstart_case)
    TextView tvResstartCase;
    @BindView(R.id.layout_lawyer_addfile)
    LinearLayout layoutLawyerAddfile;
    @BindView(R.id.lv_lawyer_file)
    MyListView lvLawyerFile;
    @BindView(R.id.img_addfile_icon)
    ImageView imgAddfileIcon;
    @BindView(R.id.layout_customer_caseno)
    LinearLayout layoutCustomerCaseno;
    @BindView(R.id.tv_customer_caseno)
    TextView tvCustomerCaseno;
    @BindView(R.id.layout_customer_lastcaseno)
    LinearLayout layoutCustomerLastcaseno;
    @BindView(R.id.tv_customer_lastcaseno)
    TextView tvCustomerLastcaseno;
    @BindView(R.id.layout_application_no)
    LinearLayout layoutApplicationNo;
    @BindView(R.id.tv_application_no)
    TextView tvApplicationNo;
    @BindView(R.id.layout_collect_time)
    LinearLayout layoutCollectTime;
    @BindView(R.id.tv_collect_time)
    TextView tvCollectTime;
    @BindView(R.id.tv_special_case_type)
    TextView tvSpecialCaseType;
    @BindView(R.id.layout_special_case_type)
    LinearLayout layoutSpecialCaseType;
    @BindView(R.id.layout_case_lawyer)
    LinearLayout layoutCaseLawyer;
    @BindView(R.id.lv_case_lawyer)
    MyListView lvCaseLawyer;
    @BindView(R.id.layout_casecompile_view)
    LinearLayout layoutCasecompileView;
    @BindView(R.id.lv_compile_sys)
    MyListView lvCompileSys;
    @BindView(R.id.layout_case_lawyer_compile_view)
    LinearLayout layoutCaseLawyerCompileView;
    @BindView(R.id.layout_casemodity_compile)
    LinearLayout layoutCasemodityCompile;
    @BindView(R.id.lv_casetage)
    MyListView lvCasetage;
    @BindView(R.id.layout_service_area)
    LinearLayout layoutServiceArea;
    @BindView(R.id.tv_service_area)
    TextView tvServiceArea;
    @BindView(R.id.layout_not_create_case)
    LinearLayout layoutNotCreateCase;
    @BindView(R.id.layout_special_list_show)
    LinearLayout layoutSpecialListShow;
    @BindView(R.id.layout_case_no)
    LinearLayout layoutCaseNo;
    @BindView(R.id.layout_case_des)
    LinearLayout layoutCaseDes;
    @BindView(R.id.tv_case_no)
    TextView tvCaseNo;
    @BindView(R.id.tv_case_name)
    TextView tvCaseName;
    @BindView(R.id.tv_case_des)
    TextView tvCaseDes;
    @BindView(R.id.layout_case_entrust)
    LinearLayout layoutCaseEntrust;
    @BindView(R.id.tv_case_entrust)
    TextView tvCaseEntrust;

    /**
     * None of these fields has an initializer. The strings stay null and timestamp stays 0 until
     * they are assigned.
     */
    String processType;
    String secretKey;
    long timestamp;
    String authId;
    String configSign;

    /**
     * This is a compile-time constant, so classes that reference it copy the value in. Changing it
     * means recompiling those classes.
     */
    public static final int TAKE_PHOTO = 1003;

    @BindView(R.id.layout_addlawyer)
    LinearLayout layoutAddlawyer;


    boolean showCaseClash = false;
    /**
     * These are static, so all instances share them, just as with caseModifyInApprovalFlag.
     * grantType starts as "" but grantContent starts null.
     */
    public static String grantType = "";
    public static String grantContent;

    /**
     * Each list below is created together with the instance, while its adapter starts null. Items
     * can be added to a list before its adapter exists. An adapter must be created or assigned
     * before anything calls it.
     */
    CasePartyAdapter relevanceCompanyAdapter = null;
    List<AddCasePartyBean> relevanceCompanyList = new ArrayList<>();

    CasePartyAdapter attorneyAdapter = null;
    List<AddCasePartyBean> attorneyList = new ArrayList<>();

    CasePartyAdapter partyAdapter = null;
    List<AddCasePartyBean> partyList = new ArrayList<>();

    /**
     * clashList has no adapter field of its own here.
     */
    List<AddCasePartyBean> clashList = new ArrayList<>();
    CasePartyAdapter opPartyAdapter = null;
    List<AddCasePartyBean> opPartyList = new ArrayList<>();

    CasePartyAdapter otherPartyAdapter = null;
    List<AddCasePartyBean> otherPartyList = new ArrayList<>();

    String caseStageStr = null;
    /**
     * casePhaseList exists from construction. casePhaseAdapter and caseStageStr stay null until
     * they are assigned.
     */
    NewCasePhaseAdapter casePhaseAdapter = null;
    List<CasePhaseBean> casePhaseList = new ArrayList<>();

    /**
     * caseFieldRes stays null until it is assigned. The three field lists start empty, so they can
     * be iterated safely before any result arrives.
     */
    CaseFieldRes caseFieldRes = null;
    List<CaseFieldBean> caseFieldList = new ArrayList<>();
    List<CaseFieldBean> topCaseFieldList = new ArrayList<>();
    List<CaseFieldBean> bottomCaseFieldList = new ArrayList<>();

    /**
     * topFieldItemId counts up from 0, and topFieldConditions maps an int id to a LinearLayout.
     * The map boxes its keys as Integer. Putting a layout under a key that is already used
     * replaces the previous layout.
     */
    int topFieldItemId = 0;
    HashMap<Integer, LinearLayout> topFieldConditions = new HashMap<>();

    /**
     * Only this class can change topFieldpPos, because it is private, unlike the package-visible
     * fields around it. It starts at 0.
     */
    private int topFieldpPos = 0;

    /**
     * This pair follows the same rules as topFieldItemId and topFieldConditions. It has its own
     * counter starting at 0 and its own map, in which a repeated key replaces the previous layout.
     */
    int fieldItemId = 0;
    HashMap<Integer, LinearLayout> fieldConditions = new HashMap<>();

    /**
     * This field is private like topFieldpPos and also starts at 0.
     */
    private int fieldpPos = 0;


    /**
     * The contact list exists from construction, but contactAdapter stays null until it is
     * assigned.
     */
    List<AddCasePartyBean> caseContactList = new ArrayList<>();
    NewContactAdapter contactAdapter = null;

    /**
     * Stays null until a result is assigned.
     */
    BaseResult baseRes = null;

    /**
     * sysDictionaryRes starts null. dataList starts empty, so it can be iterated before any
     * dictionary data is loaded.
     */
    SysDictionaryRes sysDictionaryRes = null;

    List<SysDictionaryBean> dataList = new ArrayList<>();

    /**
     * This field is public, so code outside the class can read and replace it. It starts as "",
     * like the other strings in this group.
     */
    public String flowApprovalId = "";
    String applyUser = "";
    String approvalStatus = "";
    String businessId = "";
    String flowItemId = "";
    String type = "";
    String pageFrom = "";
    String pageTab = "";
    String tab = "";
    /**
     * This uses the message bean type from the tuichat library. It stays null until it is
     * assigned.
     */
    CustomMessageBean customMessageBean = null;
    /**
     * A new instance is not read-only until this flag is set.
     */
    boolean readOnlyFlag = false;

    /**
     * lawyerPos starts at 0.
     */
    int lawyerPos = 0;
}
