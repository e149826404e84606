package io.dcloud.lvbao.function.advancecase;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.FieldView;
import io.dcloud.lvbao.function.cases.adapter.NewCaseAgreementAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewCasePhaseAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewContactAdapter;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.CustomerInfoRes;
import io.dcloud.lvbao.function.law.adapter.CaseLawyerAdapter;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.res.CaseConflictRes;
import io.dcloud.lvbao.function.law.entity.res.CaseFieldRes;
import io.dcloud.lvbao.function.law.entity.res.CompanyTeamDataRes;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Activity for creating a case in advance. It declares the view bindings
 * and the shared state fields of the form: the layouts, list views, text views
 * and buttons, plus the party, opposing party, attorney, relevance company,
 * contact, lawyer and agreement data it keeps.
 */
public class AdvanceCreateCaseActivity extends BaseActivity {
    @BindView(R.id.btn_case_compile)
    Button btnCaseCompile;
    @BindView(R.id.btn_case_save)
    Button btnCaseSave;
    @BindView(R.id.et_case_name)
    EditText etCaseName;
    @BindView(R.id.field_view)
    FieldView fieldView;
    @BindView(R.id.img_add_coercive)
    ImageView imgAddCoercive;
    @BindView(R.id.img_case_agree_recovery)
    ImageView imgCaseAgreeRecovery;
    @BindView(R.id.img_case_attorney)
    ImageView imgCaseAttorney;
    @BindView(R.id.img_caseopparty)
    ImageView imgCaseopparty;
    @BindView(R.id.img_caseotherparty)
    ImageView imgCaseotherparty;
    @BindView(R.id.img_caseparty)
    ImageView imgCaseparty;
    @BindView(R.id.img_caseparty_right)
    ImageView imgCasepartyRight;
    @BindView(R.id.img_contact_delete)
    ImageView imgContactDelete;
    @BindView(R.id.img_foreign_case)
    ImageView imgForeignCase;
    @BindView(R.id.img_have_file)
    ImageView imgHaveFile;
    @BindView(R.id.img_relevance_company)
    ImageView imgRelevanceCompany;
    @BindView(R.id.img_sensitivity_case)
    ImageView imgSensitivityCase;
    /**
     * The view with this id has to be a SynthesizedImageView in the layout. ButterKnife casts the
     * found view to the field type and fails at bind time if the types do not match.
     */
    @BindView(R.id.img_userhead)
    SynthesizedImageView imgUserhead;
    @BindView(R.id.layout_add_caseagree)
    LinearLayout layoutAddCaseagree;
    @BindView(R.id.layout_add_coercive)
    LinearLayout layoutAddCoercive;
    @BindView(R.id.layout_addcasefile)
    LinearLayout layoutAddcasefile;
    @BindView(R.id.layout_addlawyer)
    LinearLayout layoutAddlawyer;
    @BindView(R.id.layout_adviser_address)
    LinearLayout layoutAdviserAddress;
    @BindView(R.id.layout_adviser_emails)
    LinearLayout layoutAdviserEmail;
    @BindView(R.id.layout_adviser_name)
    LinearLayout layoutAdviserName;
    @BindView(R.id.layout_adviser_num)
    LinearLayout layoutAdviserNum;
    @BindView(R.id.layout_adviser_phones)
    LinearLayout layoutAdviserPhone;
    @BindView(R.id.layout_adviser_view)
    LinearLayout layoutAdviserView;
    @BindView(R.id.layout_agreement_create)
    FrameLayout layoutAgreementCreate;
    @BindView(R.id.layout_agreement_file)
    LinearLayout layoutAgreementFile;
    @BindView(R.id.layout_agreement_fileview)
    LinearLayout layoutAgreementFileView;
    @BindView(R.id.layout_agreement_other)
    FrameLayout layoutAgreementOther;
    @BindView(R.id.layout_agreement_upload)
    FrameLayout layoutAgreementUpload;
    @BindView(R.id.layout_application_no)
    LinearLayout layoutApplicationNo;
    @BindView(R.id.layout_applytime)
    LinearLayout layoutApplytime;
    @BindView(R.id.layout_assign_company)
    LinearLayout layoutAssignCompany;
    @BindView(R.id.layout_baseinfo)
    LinearLayout layoutBaseinfo;
    @BindView(R.id.layout_btn_bottom)
    LinearLayout layoutBtnBottom;
    @BindView(R.id.layout_busaccount_type)
    LinearLayout layoutBusaccountType;
    @BindView(R.id.layout_case_agree)
    LinearLayout layoutCaseAgree;
    @BindView(R.id.layout_case_agree_recovery)
    LinearLayout layoutCaseAgreeRecovery;
    @BindView(R.id.layout_case_assign)
    LinearLayout layoutCaseAssign;
    @BindView(R.id.layout_case_assign_addview)
    LinearLayout layoutCaseAssignAddview;
    @BindView(R.id.layout_case_attorneyview)
    LinearLayout layoutCaseAttorneyview;
    @BindView(R.id.layout_case_authorityview)
    LinearLayout layoutCaseAuthorityview;
    @BindView(R.id.layout_case_contact)
    LinearLayout layoutCaseContact;
    @BindView(R.id.layout_case_contact_addview)
    LinearLayout layoutCaseContactAddview;
    @BindView(R.id.layout_case_contactview)
    LinearLayout layoutCaseContactview;
    @BindView(R.id.layout_case_des)
    LinearLayout layoutCaseDes;
    @BindView(R.id.layout_case_entrust)
    LinearLayout layoutCaseEntrust;
    @BindView(R.id.layout_case_holder)
    LinearLayout layoutCaseHolder;
    @BindView(R.id.layout_case_info)
    LinearLayout layoutCaseInfo;
    @BindView(R.id.layout_case_lawyer)
    LinearLayout layoutCaseLawyer;
    @BindView(R.id.layout_case_name)
    LinearLayout layoutCaseName;
    @BindView(R.id.layout_case_num)
    LinearLayout layoutCaseNum;
    @BindView(R.id.layout_case_originview)
    LinearLayout layoutCaseOriginview;
    @BindView(R.id.layout_case_reason)
    LinearLayout layoutCaseReason;
    @BindView(R.id.layout_case_reason_and_name)
    LinearLayout layoutCaseReasonAndName;
    @BindView(R.id.layout_case_remark)
    LinearLayout layoutCaseRemark;
    @BindView(R.id.layout_case_stage_view)
    LinearLayout layoutCaseStageView;
    @BindView(R.id.layout_case_stageview)
    LinearLayout layoutCaseStageview;
    @BindView(R.id.layout_casefile_evidence)
    LinearLayout layoutCasefileEvidence;
    @BindView(R.id.layout_casefile_local)
    LinearLayout layoutCasefileLocal;
    @BindView(R.id.layout_casefile_output)
    LinearLayout layoutCasefileOutput;
    @BindView(R.id.layout_casefile_view)
    LinearLayout layoutCasefileView;
    @BindView(R.id.layout_caseinput)
    LinearLayout layoutCaseinput;
    @BindView(R.id.layout_casename_reason)
    LinearLayout layoutCasenameReason;
    @BindView(R.id.layout_caseopparty)
    LinearLayout layoutCaseopparty;
    @BindView(R.id.layout_caseoppartyview)
    LinearLayout layoutCaseoppartyview;
    @BindView(R.id.layout_caseother_view)
    LinearLayout layoutCaseotherView;
    @BindView(R.id.layout_caseotherview)
    LinearLayout layoutCaseotherview;
    @BindView(R.id.layout_caseparty_view)
    LinearLayout layoutCasepartyView;
    @BindView(R.id.layout_casepartyview)
    LinearLayout layoutCasepartyview;
    @BindView(R.id.layout_coercive)
    LinearLayout layoutCoercive;
    @BindView(R.id.layout_collect_time)
    LinearLayout layoutCollectTime;
    @BindView(R.id.layout_create_msggroup)
    LinearLayout layoutCreateMsggroup;
    @BindView(R.id.layout_customer_caseno)
    LinearLayout layoutCustomerCaseno;
    @BindView(R.id.layout_field)
    LinearLayout layoutField;
    @BindView(R.id.layout_foreign_case)
    LinearLayout layoutForeignCase;
    @BindView(R.id.layout_have_file)
    LinearLayout layoutHaveFile;
    @BindView(R.id.layout_holder_idno)
    LinearLayout layoutHolderIdno;
    @BindView(R.id.layout_party_opparty_other)
    LinearLayout layoutPartyOppartyOther;
    @BindView(R.id.layout_patent_status)
    LinearLayout layoutPatentStatus;
    @BindView(R.id.layout_patent_type)
    LinearLayout layoutPatentType;
    @BindView(R.id.layout_real_name)
    LinearLayout layoutRealName;
    @BindView(R.id.layout_registno)
    LinearLayout layoutRegistno;
    @BindView(R.id.layout_relevance_company)
    LinearLayout layoutRelevanceCompany;
    @BindView(R.id.layout_relevance_company_content)
    LinearLayout layoutRelevanceCompanyContent;
    @BindView(R.id.layout_relevance_company_view)
    LinearLayout layoutRelevanceCompanyView;
    @BindView(R.id.layout_sensitivity_case)
    LinearLayout layoutSensitivityCase;
    @BindView(R.id.layout_service_area)
    LinearLayout layoutServiceArea;
    @BindView(R.id.layout_trademarkstatus)
    LinearLayout layoutTrademarkstatus;
    @BindView(R.id.layout_trademarktype)
    LinearLayout layoutTrademarktype;
    /**
     * This field name breaks the camelCase of its neighbours. Binding goes by the id in the
     * annotation, though, so renaming only the field changes nothing at runtime.
     */
    @BindView(R.id.layout_customer_lastcaseno)
    LinearLayout layout_customer_lastcaseno;
    @BindView(R.id.line_attorney)
    View lineAttorney;
    @BindView(R.id.line_opparty)
    View lineOpparty;
    @BindView(R.id.line_otherparty)
    View lineOtherparty;
    @BindView(R.id.line_party)
    View lineParty;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.lv_case_agree)
    MyListView lvCaseAgree;
    @BindView(R.id.lv_case_contact)
    MyListView lvCaseContact;
    @BindView(R.id.lv_case_lawyer)
    MyListView lvCaseLawyer;
    @BindView(R.id.lv_casefile)
    MyListView lvCasefile;
    @BindView(R.id.lv_casetage)
    MyListView lvCasetage;
    @BindView(R.id.lv_coercive)
    MyListView lvCoercive;
    @BindView(R.id.scroview)
    ScrollView scroview;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_adviser_address)
    TextView tvAdviserAddress;
    @BindView(R.id.tv_adviser_emails)
    TextView tvAdviserEmails;
    @BindView(R.id.tv_adviser_name)
    TextView tvAdviserName;
    @BindView(R.id.tv_adviser_num)
    TextView tvAdviserNum;
    @BindView(R.id.tv_adviser_phones)
    TextView tvAdviserPhones;
    @BindView(R.id.tv_application_no)
    TextView tvApplicationNo;
    @BindView(R.id.tv_applytime)
    TextView tvApplytime;
    @BindView(R.id.tv_assign_company)
    TextView tvAssignCompany;
    @BindView(R.id.tv_busaccount_type)
    TextView tvBusaccountType;
    @BindView(R.id.tv_case_attorney)
    TextView tvCaseAttorney;
    @BindView(R.id.tv_case_authority)
    TextView tvCaseAuthority;
    @BindView(R.id.tv_case_authoritydes)
    TextView tvCaseAuthoritydes;
    @BindView(R.id.tv_case_contact)
    TextView tvCaseContact;
    @BindView(R.id.tv_case_des)
    TextView tvCaseDes;
    @BindView(R.id.tv_case_des_point)
    TextView tvCaseDesPoint;
    @BindView(R.id.tv_case_destitle)
    TextView tvCaseDestitle;
    @BindView(R.id.tv_case_entrust)
    TextView tvCaseEntrust;
    @BindView(R.id.tv_case_holder)
    TextView tvCaseHolder;
    @BindView(R.id.tv_case_num)
    TextView tvCaseNum;
    @BindView(R.id.tv_case_origin)
    TextView tvCaseOrigin;
    @BindView(R.id.tv_case_origindes)
    TextView tvCaseOrigindes;
    @BindView(R.id.tv_case_reason)
    TextView tvCaseReason;
    @BindView(R.id.tv_case_reasondes)
    TextView tvCaseReasondes;
    @BindView(R.id.tv_case_remark)
    TextView tvCaseRemark;
    @BindView(R.id.tv_case_remark_point)
    TextView tvCaseRemarkPoint;
    @BindView(R.id.tv_case_stage)
    TextView tvCaseStage;
    @BindView(R.id.tv_casename_reason)
    TextView tvCasenameReason;
    @BindView(R.id.tv_caseopparty)
    TextView tvCaseopparty;
    @BindView(R.id.tv_caseopparty_des)
    TextView tvCaseoppartyDes;
    @BindView(R.id.tv_caseother)
    TextView tvCaseother;
    @BindView(R.id.tv_caseparty)
    TextView tvCaseparty;
    @BindView(R.id.tv_caseparty_des)
    TextView tvCasepartyDes;
    @BindView(R.id.tv_collect_time)
    TextView tvCollectTime;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_create_msggroup)
    TextView tvCreateMsggroup;
    @BindView(R.id.tv_customer_caseno)
    TextView tvCustomerCaseno;
    @BindView(R.id.tv_customer_lastcaseno)
    TextView tvCustomerLastcaseno;
    @BindView(R.id.tv_holder_idno)
    TextView tvHolderIdno;
    @BindView(R.id.tv_more_coercive)
    TextView tvMoreCoercive;
    @BindView(R.id.tv_opparty_type)
    TextView tvOppartyType;
    @BindView(R.id.tv_party_type)
    TextView tvPartyType;
    @BindView(R.id.tv_patent_status)
    TextView tvPatentStatus;
    @BindView(R.id.tv_patent_type)
    TextView tvPatentType;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_registno)
    TextView tvRegistno;
    @BindView(R.id.tv_relevance_company)
    TextView tvRelevanceCompany;
    @BindView(R.id.tv_service_area)
    TextView tvServiceArea;
    @BindView(R.id.tv_special)
    TextView tvSpecial;
    @BindView(R.id.tv_trademarkstatus)
    TextView tvTrademarkstatus;
    @BindView(R.id.tv_trademarktype)
    TextView tvTrademarktype;
    @BindView(R.id.view_null)
    View viewNull;
    /**
     * All three menu dialogs start null, so any use has to come after each one is created.
     */
    ButtomMuneDialog sendDialog = null;
    ButtomMuneDialog dialog = null;
    ButtomMuneDialog contactDialog = null;
    int MenuFlag = 0;
    /**
     * This is a boxed Boolean rather than a boolean, so it can be in a third state. It starts
     * null, which is distinct from both true and false, and unboxing it while it is null throws a
     * NullPointerException.
     */
    Boolean caseConflictFlag = null;
    CaseConflictRes caseConflictRes = null;
    boolean keywordsConflict = false;
    List<AddCasePartyBean> partyList = new ArrayList<>();
    /**
     * The party, opposing party, other, attorney and relevance company groups each repeat the same
     * set of fields. Each has a map from Integer to LinearLayout, an int item counter, a private
     * position, two string lists and a list of CustomerObj. Every counter starts at 0 and every
     * list starts empty.
     */
    HashMap<Integer, LinearLayout> conditionParty = new HashMap<>();
    int itemIdParty = 0;
    /**
     * The position fields are private while the matching item counters are package-private, so
     * only this class can change a position.
     */
    private int positionParty = 0;
    List<String> dicKeyPartyList = new ArrayList<>();
    List<String> dicValuePartyList = new ArrayList<>();
    List<CustomerObj> listCustomerParty = new ArrayList<>();
    HashMap<Integer, LinearLayout> conditionOppositeParty = new HashMap<>();
    int itemIdOppositeParty = 0;
    private int positionOppositeParty = 0;
    List<String> dicKeyOPPartyList = new ArrayList<>();
    List<String> dicValueOPPartyList = new ArrayList<>();
    List<CustomerObj> listCustomerOPParty = new ArrayList<>();
    HashMap<Integer, LinearLayout> conditionOther = new HashMap<>();
    int itemIdOther = 0;
    private int positionOther = 0;
    List<String> dicKeyOtherList = new ArrayList<>();
    List<String> dicValueOtherList = new ArrayList<>();
    List<CustomerObj> listCustomerOther = new ArrayList<>();
    HashMap<Integer, LinearLayout> attorneyList = new HashMap<>();
    int attorneyItemId = 0;
    private int attorneyPosition = 0;
    List<String> dicKeyAttorneyList = new ArrayList<>();
    List<String> dicValueAttorneyList = new ArrayList<>();
    List<CustomerObj> listCustomerAttorney = new ArrayList<>();
    HashMap<Integer, LinearLayout> relevanceCompanyList = new HashMap<>();
    int relevanceCompanyItemId = 0;
    private int relevanceCompanyPosition = 0;
    List<String> dicKeyRelevanceCompanyList = new ArrayList<>();
    List<String> dicValueRelevanceCompanyList = new ArrayList<>();
    List<CustomerObj> listCustomerRelevanceCompany = new ArrayList<>();
    /**
     * These lists are created empty here, so code can add to them or iterate them without a null
     * check, as long as the field is never reassigned to null.
     */
    List<CustomerObj> newAddListCustomer = new ArrayList<>();
    List<CustomerObj> delectListCustomer = new ArrayList<>();
    List<CustomerObj> returnListCustomer = new ArrayList<>();
    List<String> dicKeyList = new ArrayList<>();
    List<String> dicValueList = new ArrayList<>();
    List<CustomerObj> listCustomerList = new ArrayList<>();
    /**
     * These strings start as empty strings rather than null, so instance methods can be called on
     * them before any assignment. The from, customerIds and crmCustomerId fields below start null
     * and would throw on the same calls.
     */
    String caseReasonId = "";
    String caseReasonName = "";
    String oldCaseReasonName = "";
    String agentPoint = "";
    int addFilePos = 0;
    int agreePos = 0;
    String contractId = "";
    int fromFlag = 0;
    int flagGrant = 0;
    /**
     * These three start null, unlike the string fields above, so every read needs a null check
     * until they are assigned.
     */
    String from = null;
    String customerIds = null;
    String crmCustomerId = null;
    CustomerInfoRes customerInfoRes = null;
    String caseId = "";
    String taskDetailId = "";
    /**
     * caseClass, caseType and pageTitle begin with fixed defaults and keep them until they are
     * assigned.
     */
    String caseClass = "1";
    String caseType = "1";
    String pageTitle = "民事";
    BaseResult baseResult = null;
    String caseStage = null;
    String caseStageStr = null;
    NewCasePhaseAdapter casePhaseAdapter = null;
    List<CasePhaseBean> casePhaseList = new ArrayList<>();
    CustomDatePicker mTimerPicker = null;
    List<String> caseSuitGradeList = new ArrayList<>();
    List<String> caseSuitGradeKeyList = new ArrayList<>();
    CaseFieldRes caseFieldRes = null;
    List<CaseFieldBean> caseFieldList = new ArrayList<>();
    private int fieldPos = 0;
    int uploadFileFlag = 1;
    String jsonFileListStr = null;
    List<AddCasePartyBean> caseContactList = new ArrayList<>();
    NewContactAdapter contactAdapter = null;
    String caseFromName = "";
    String caseFromId = "";
    CaseCustomPicker caseCustomPicker = null;
    CompanyTeamDataRes companyTeamRes = null;
    List<SysDictionaryBean> dataList = new ArrayList<>();
    List<String> teamList = new ArrayList<>();
    String teamId = "";
    String teamIdName = "";
    /**
     * These values are doubles, so sums of fractional shares carry binary rounding. For example,
     * 0.1 + 0.2 gives 0.30000000000000004, so comparing a sum with == against an exact total can
     * miss by that margin.
     */
    double allProportion = 0.0;
    double allIncomeRatio = 0.0;
    List<LawyerListBean> lawyerList = new ArrayList<>();
    LawyerListBean lawyerBean = null;
    CaseLawyerAdapter caseLawyerAdapter = null;
    /**
     * This field is separate from baseResult above. Both are BaseResult fields that start null and
     * are assigned independently.
     */
    BaseResult result = null;
    boolean isMoveCase = false;
    boolean isNeedApproval = false;
    NewCaseAgreementAdapter agreementAdapter = null;
    List<AddCaseContractBean> agreementList = new ArrayList<>();
}
