package io.dcloud.lvbao.function.advancecase;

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
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import com.zhihu.matisse.MatisseUtil;
import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.TeamListBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.custom.FieldView;
import io.dcloud.lvbao.function.adviser.AddContactActivity;
import io.dcloud.lvbao.function.adviser.CompanyContactActivity;
import io.dcloud.lvbao.function.cases.CaseAgreeFeeTypeActivity;
import io.dcloud.lvbao.function.cases.CaseCoerciveActivity;
import io.dcloud.lvbao.function.cases.CaseCoerciveListActivity;
import io.dcloud.lvbao.function.cases.CasePersonAddActivity;
import io.dcloud.lvbao.function.cases.CaseStageActivity;
import io.dcloud.lvbao.function.cases.NewCaseCompileActivity;
import io.dcloud.lvbao.function.cases.NewCaseConflictActivity;
import io.dcloud.lvbao.function.cases.PersonInputMateActivity;
import io.dcloud.lvbao.function.cases.adapter.CasePhaseMeasuresAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewCaseAgreementAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewCasePhaseAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewContactAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseLayerListRes;
import io.dcloud.lvbao.function.cases.bean.CasePhaseMeasuresBean;
import io.dcloud.lvbao.function.cases.bean.OCRCustomerRes;
import io.dcloud.lvbao.function.cases.bean.ScanIdCardReq;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.LawyerObj;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.req.CustomerInfoReq;
import io.dcloud.lvbao.function.entity.res.CustomerInfoRes;
import io.dcloud.lvbao.function.entity.res.CustomerListRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.law.AddLawFileActivity;
import io.dcloud.lvbao.function.law.LawyerJoinCaseActivity;
import io.dcloud.lvbao.function.law.adapter.CaseLawyerAdapter;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.addcase.AgreeFileActivity;
import io.dcloud.lvbao.function.law.addcase.CaseAuthorityActivity;
import io.dcloud.lvbao.function.law.addcase.CaseReasonListActivity;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.LitigationBean;
import io.dcloud.lvbao.function.law.entity.MapBean;
import io.dcloud.lvbao.function.law.entity.NonLitigationBean;
import io.dcloud.lvbao.function.law.entity.req.AddCaseReq;
import io.dcloud.lvbao.function.law.entity.req.CaseConflictReq;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.function.law.entity.req.CheckCaseNoReq;
import io.dcloud.lvbao.function.law.entity.res.AddCaseRes;
import io.dcloud.lvbao.function.law.entity.res.CaseConflictRes;
import io.dcloud.lvbao.function.law.entity.res.CaseFieldRes;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.function.law.entity.res.CompanyTeamDataRes;
import io.dcloud.lvbao.function.law.entity.res.LawDesRes;
import io.dcloud.lvbao.function.law.entity.res.ServiceScopeRes;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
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
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import okhttp3.Call;
import okhttp3.Response;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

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
//申请号
    @BindView(R.id.layout_applytime)
    LinearLayout layoutApplytime;
    @BindView(R.id.layout_assign_company)
    LinearLayout layoutAssignCompany;
    @BindView(R.id.layout_baseinfo)
    LinearLayout layoutBaseinfo;
    @BindView(R.id.layout_btn_bottom)
    LinearLayout layoutBtnBottom;
//案号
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
//商账类型
    @BindView(R.id.layout_case_des)
    LinearLayout layoutCaseDes;
    @BindView(R.id.layout_case_entrust)
    LinearLayout layoutCaseEntrust;
//案件描述
    @BindView(R.id.layout_case_holder)
    LinearLayout layoutCaseHolder;
//项目描述
    @BindView(R.id.layout_case_info)
    LinearLayout layoutCaseInfo;
    @BindView(R.id.layout_case_lawyer)
    LinearLayout layoutCaseLawyer;
    @BindView(R.id.layout_case_name)
    LinearLayout layoutCaseName;
//对方当事人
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
//注册号
    @BindView(R.id.layout_casename_reason)
    LinearLayout layoutCasenameReason;
//服务范围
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
//权利人
    @BindView(R.id.layout_holder_idno)
    LinearLayout layoutHolderIdno;
    @BindView(R.id.layout_party_opparty_other)
    LinearLayout layoutPartyOppartyOther;
//商标类型
    @BindView(R.id.layout_patent_status)
    LinearLayout layoutPatentStatus;
//权利人标识
    @BindView(R.id.layout_patent_type)
    LinearLayout layoutPatentType;
    @BindView(R.id.layout_real_name)
    LinearLayout layoutRealName;
//申请时间
    @BindView(R.id.layout_registno)
    LinearLayout layoutRegistno;
    @BindView(R.id.layout_relevance_company)
    LinearLayout layoutRelevanceCompany;
    @BindView(R.id.layout_relevance_company_content)
    LinearLayout layoutRelevanceCompanyContent;
  //是否导入选框    导入方式LinearLayout
    @BindView(R.id.layout_relevance_company_view)
    LinearLayout layoutRelevanceCompanyView;
    @BindView(R.id.layout_sensitivity_case)
    LinearLayout layoutSensitivityCase;
//案件名称
    @BindView(R.id.layout_service_area)
    LinearLayout layoutServiceArea;
//专利状态
    @BindView(R.id.layout_trademarkstatus)
    LinearLayout layoutTrademarkstatus;
//专利类型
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
    /**
     * Filled by the ButterKnife binding. handlerLoad uses it, so messages 1 and 2 must only be
     * handled after binding.
     */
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
//律师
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
//商标状态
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
//当事人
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
//相关公司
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

    //是否存在敏感词
    boolean keywordsConflict = false;
    List<AddCasePartyBean> partyList = new ArrayList<>();
    /**
     * The party, opposing party, other, attorney and relevance company groups each repeat the same
     * set of fields. Each has a map from Integer to LinearLayout, an int item counter, a private
     * position, two string lists and a list of CustomerObj. Every counter starts at 0 and every
     * list starts empty.
     */
    HashMap<Integer, LinearLayout> conditionParty = new HashMap<>();

    /**
     * Next tag for a new row. It is set on the row's views before changeData increments it, and
     * removeViewData reads it back as an index into the lists below.
     */
    int itemIdParty = 0;
    /**
     * The position fields are private while the matching item counters are package-private, so
     * only this class can change a position.
     */
    private int positionParty = 0;

    /**
     * Each role keeps three parallel lists: dicKey, dicValue and CustomerObj. They share an index,
     * so every add, replace or merge below touches all three together to keep positions aligned.
     */
    List<String> dicKeyPartyList = new ArrayList<>();
    /**
     * For each role, the key, value and customer lists are index-aligned: entry i of each
     * describes the same person.
     */
    List<String>dicValuePartyList=new ArrayList<>();
    List<CustomerObj> listCustomerParty = new ArrayList<>();

    HashMap<Integer, LinearLayout> conditionOppositeParty = new HashMap<Integer, LinearLayout>();
//用来存放当前添加的条件视图LinearLayout
    int itemIdOppositeParty = 0;
      //条件组件的id，用来删除条件
    private int positionOppositeParty = 0;
     //新建view的位置
    List<String> dicKeyOPPartyList = new ArrayList<>();
    List<String> dicValueOPPartyList = new ArrayList<>();
//当事人
    List<CustomerObj> listCustomerOPParty = new ArrayList<>();


    HashMap<Integer, LinearLayout> conditionOther = new HashMap<Integer, LinearLayout>();
//用来存放当前添加的条件视图LinearLayout
    int itemIdOther = 0;
      //条件组件的id，用来删除条件
    private int positionOther = 0;
     //新建view的位置
    List<String> dicKeyOtherList = new ArrayList<>();
    List<String> dicValueOtherList = new ArrayList<>();
    List<CustomerObj> listCustomerOther = new ArrayList<>();


    HashMap<Integer, LinearLayout> attorneyList = new HashMap<Integer, LinearLayout>();
//用来存放当前添加的条件视图LinearLayout
    int attorneyItemId = 0;
      //条件组件的id，用来删除条件
    private int attorneyPosition = 0;
     //新建view的位置
    List<String> dicKeyAttorneyList = new ArrayList<>();


    /**
     * Sent to CaseStageActivity as "principalList". It is built as an ArrayList, so the
     * (ArrayList) cast at the call site holds.
     */
    List<String> dicValueAttorneyList = new ArrayList<>();
//对方当事人
    List<CustomerObj> listCustomerAttorney = new ArrayList<>();


    HashMap<Integer, LinearLayout> relevanceCompanyList = new HashMap<Integer, LinearLayout>();
//用来存放当前添加的条件视图LinearLayout
    int relevanceCompanyItemId = 0;
      //条件组件的id，用来删除条件
    private int relevanceCompanyPosition = 0;
     //新建view的位置
    List<String> dicKeyRelevanceCompanyList = new ArrayList<>();
    List<String> dicValueRelevanceCompanyList = new ArrayList<>();
//委托人
    List<CustomerObj> listCustomerRelevanceCompany = new ArrayList<>();
    /**
     * These lists are created empty here, so code can add to them or iterate them without a null
     * check, as long as the field is never reassigned to null.
     */
    List<CustomerObj> newAddListCustomer = new ArrayList<>();
    List<CustomerObj> delectListCustomer = new ArrayList<>();
    /**
     * Holds the list returned by the last picker. After a "choose" result it becomes the live list
     * of that role by reference, not by copy.
     */
    List<CustomerObj> returnListCustomer = new ArrayList<>();

    /**
     * Passed along with dicValueList to CasePersonAddActivity. The receiver can only pair entries
     * if the two lists keep the same order.
     */
    List<String> dicKeyList = new ArrayList<>();
//索引id集合--公司名称
    List<String> dicValueList = new ArrayList<>();
//索引id集合--公司纳税头
    List<CustomerObj> listCustomerList = new ArrayList<>();
    /**
     * These strings start as empty strings rather than null, so instance methods can be called on
     * them before any assignment. The from, customerIds and crmCustomerId fields below start null
     * and would throw on the same calls.
     */
    String caseReasonId = "";
    /**
     * Only the litigation branch assigns this. The non-litigation reason is shown in
     * tvCasenameReason and is not stored here.
     */
    String caseReasonName = "";
    String oldCaseReasonName = "";
//案由名称
    String agentPoint = "";

    /**
     * Remembers postion when a contract upload has to wait for the case to be saved first, so the
     * slot is not lost while saving.
     */
    int addFilePos = 0;

    /**
     * Index into agreementList used by the charge-remark result (1311) and the chosen-file result
     * (1400).
     */
    int agreePos = 0;
//委托合同pos
    String contractId = "";
    /**
     * Only the value 2 changes behaviour here. It switches the pageFrom strings sent to
     * AddLawFileActivity to their update variants.
     */
    int fromFlag = 0;
    int flagGrant = 0;
    /**
     * These three start null, unlike the string fields above, so every read needs a null check
     * until they are assigned.
     */
    String from = null;
//cluelist:线索列表
    String customerIds = null;
//进入当前页
    String crmCustomerId = null;
    CustomerInfoRes customerInfoRes = null;

    /**
     * An empty caseId marks a new case; caseClass and caseType are the values passed to
     * checkSysNoRule when a team is picked.
     */
    String caseId = "";
//案件ID
    String taskDetailId = "";
    /**
     * Defaults until the case reason picker (1007, tab "2") sets them. caseClass is forced back to
     * "1" there.
     */
    String caseClass = "1";

    //案件性质  1:诉讼案件，2：非诉案件，3：法律顾问 默认诉讼案件
    String caseType ="1";
    /**
     * Compared by exact text, so these literals must match the values assigned elsewhere in the
     * screen.
     */
    String pageTitle = "民事";
    BaseResult baseResult = null;
    /**
     * caseStage is set only while a "lixiang" phase with status "1" exists. caseStageStr is the
     * display text returned by the phase picker.
     */
    String caseStage = null;
    String caseStageStr = null;
//案件类型

    NewCasePhaseAdapter casePhaseAdapter = null;
//0侦查阶段1审查起诉2法院审理3缓刑4减刑5假释6暂予监外执行
    List<CasePhaseBean> casePhaseList = new ArrayList<>();
    CustomDatePicker mTimerPicker = null;
    List<String> caseSuitGradeList = new ArrayList<>();
    List<String> caseSuitGradeKeyList = new ArrayList<>();
    CaseFieldRes caseFieldRes = null;
//案件阶段信息
    List<CaseFieldBean> caseFieldList = new ArrayList<>();
    private int fieldPos = 0;
    int uploadFileFlag = 1;
//上传附件的标志

    String jsonFileListStr = null;
//常用字段集合
    List<AddCasePartyBean> caseContactList = new ArrayList<>();
    NewContactAdapter contactAdapter = null;
//案件关联人集合

    String caseFromName = "";
//案件来源名称
    String caseFromId = "";
//案件来源id
    CaseCustomPicker caseCustomPicker = null;
    CompanyTeamDataRes companyTeamRes = null;

    /**
     * dataList and teamList are filled in the same order from one reply, so a picker position on
     * teamList also indexes dataList.
     */
    List<SysDictionaryBean> dataList = new ArrayList<>();
    List<String> teamList = new ArrayList<>();
    /**
     * For a new case this is the first team's id, or the company id when the user has no team.
     */
    String teamId = "";
    String teamIdName = "";
    /**
     * These values are doubles, so sums of fractional shares carry binary rounding. For example,
     * 0.1 + 0.2 gives 0.30000000000000004, so comparing a sum with == against an exact total can
     * miss by that margin.
     */
    double allProportion = 0.0;
    double allIncomeRatio = 0.0;
//所有收益比例之和
    List<LawyerListBean> lawyerList = new ArrayList<>();
    LawyerListBean lawyerBean = null;
    CaseLawyerAdapter caseLawyerAdapter = null;
    /**
     * This field is separate from baseResult above. Both are BaseResult fields that start null and
     * are assigned independently.
     */
    BaseResult result = null;
    boolean isMoveCase = false;

    /**
     * Set to true by the remark handlers when a remark is new or changed. Nothing in this class
     * sets it back to false.
     */
    boolean isNeedApproval = false;
    NewCaseAgreementAdapter agreementAdapter = null;
//案件律师集合
    List<AddCaseContractBean> agreementList = new ArrayList<AddCaseContractBean>();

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
//专利/商标信息

    List<FileListBean> caseFileList = new ArrayList<>();

    //是否已添加签章文件
    boolean addSealFile = false;
//是否已经加入了用印文件
    /**
     * Set before any file screen or save is started, so a later step can tell which file row was
     * tapped.
     */
    int chooseFileTypeFlag = 1;

    //默认附件类型
    String fileTypeDefault = "";
//1、案件资料 2、材料证据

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
//案件接口返回集合
     String  serviceScopeStr = "";
//用于保存当前选中的服务范围id拼接的字符串

    /**
     * serviceScopeList holds ids and serviceScopeNameList holds names; they must stay the same
     * length, because the picker callback walks the name list and reads the id list at the same
     * index.
     */
    List<String> serviceScopeList = new ArrayList<>();
    //服务范围name
    List<String> serviceScopeNameList = new ArrayList<>();
    String scopeStr ="" ;
    /**
     * busAccKeyList and busAccValueList are filled together in server order, so index i of one
     * matches index i of the other.
     */
    List<String> busAccKeyList = new ArrayList<>();
    List<String> busAccValueList = new ArrayList<>();
//专利申请选择服务范围
    String dicKeyBusAccType = "";
    String dicValueBusAccType = "";

    //专利信息
    List<String> patentTypeKeyList = new ArrayList<>();
    List<String> patentTypeValueList = new ArrayList<>();
    String patentType = "";
    String patentTypeName = "";

    List<String> patentStatusKeyList = new ArrayList<>();
    List<String> patentStatusValueList = new ArrayList<>();
//商标申请选中类型
    String patentStatus = "";
    String patentStatusName = "";



    //默认立案信息
    CaseSystemCompilRes caseSystemCompilRes = null;


    //公共挡板流程审批id
    String flowApprovalId = "";
    /**
     * Must parse as a number: the add-contract row calls Double.parseDouble on it. "3.3" marks a
     * case that is already filed.
     */
    String caseStatus = "3";
//案件状态
    String grantType = "1";
    String grantContent =  null;
//案件状态（1.案件草稿 2.客户未签署合同 2.1 客户未签署授权书 2.2客户未上传合同  2.3 待客户支付着手费 3. 代理中 3.1无束力 3.2待客户支付代理费 3.3合同详情 4.转非诉案件 5.结案 5.1 委托期满终止委托 5.2 主动终止委托 5.3 当事人交接 5.4 电子签署【丢弃】 6.结算案件 7.撤销案件 8.归档 9.达到起诉条件 10.司法程序完结 11.协议解除）
    boolean isInput = true;


    MyBroadcast myBroadcast = null;

    int fileFlag = 1;
    /**
     * postion indexes caseFileList for a flag 2 delete; filePos indexes the decoded file list for
     * a flag 3 delete. Both must be set before deleteLawWorkFile is called.
     */
    int postion = 0;
    int filePos = 0 ;

    int partyPos = 0 ;
    int partyType = 0 ;
    //选择文件类型弹框
    ButtomMuneDialog agreementFileDialog = null;
    public final int TAKE_PHOTO = 1801;

    public final int SEND_FILE = 5;


    private List list = new ArrayList<>();

    File file;
//上传的文件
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
//原告被告标识 1：原告 2：被告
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


    /**
     * Counts rows inflated with the principal flag already set. While it is above zero, tapping
     * the choose icon asks for confirmation before the flag changes.
     */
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

    @Override
    protected void initView() {
        // Must run before any bound view is touched below.
        ButterKnife.bind(this);
        download = TUIKitConstants.getSavePath(this);
        from = getIntent().getStringExtra("from");
        fromFlag = getIntent().getIntExtra("fromFlag", 0);
        pageTitle = getIntent().getStringExtra("pageTitle");
        caseClass = getIntent().getStringExtra("caseClass");
        caseType = getIntent().getStringExtra("caseType");
        caseId = getIntent().getStringExtra("caseId");
        isSystemCase = getIntent().getStringExtra("isSystemCase");
        // Customer ids are only read when the page is opened from the clue list.
        if (!StringUtil.isEmpty(from) && from.equals("cluelist")) {
            customerIds = getIntent().getStringExtra("customerId");
            crmCustomerId = getIntent().getStringExtra("crmCustomerId");
            getCustomerDetail();
        }
        // Both actions arrive on the local broadcast manager, so only broadcasts from inside this
        // app reach this receiver.
        lbm = LocalBroadcastManager.getInstance(this);
        myBroadcast = new MyBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("CLOSEADDCASEPAGE_NEW");
        filter.addAction("FUNCTION_CREATE_CASE");
        lbm.registerReceiver(myBroadcast, filter);
        getSYSConfig("0003", "65");
        // Cleared before filling so a repeated init does not duplicate the two identity names.
        identityTypeName.clear();
        identityTypeName.add("嫌疑人");
        identityTypeName.add("被害人");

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
        layoutCaseName.setVisibility(View.GONE);
        // The right title button starts file recognition. uploadFileFlag 1 marks that upload, and
        // 2 marks an upload started from the field view.
        titleBar.setTitle("识别文件", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setRightIcon(R.drawable.img_caseagree_uploadfile);
        titleBar.getRightGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadFileFlag = 1;
                agreementFile();
            }
        });

        // Defaults that hide the criminal-only widgets. The caseClass branches below show again
        // only what each case kind needs.
        imgCaseparty.setVisibility(View.VISIBLE);
        imgCasepartyRight.setVisibility(View.GONE);
        layoutCaseAuthorityview.setVisibility(View.GONE);
        layoutCaseRemark.setVisibility(View.VISIBLE);
        tvPartyType.setVisibility(View.GONE);
        tvOppartyType.setVisibility(View.GONE);
        layoutAddCoercive.setVisibility(View.GONE);
        lvCoercive.setVisibility(View.GONE);
        if (caseClass.equals("1")) {//诉讼案件
            layoutCasepartyView.setVisibility(View.VISIBLE);
            layoutCaseotherView.setVisibility(View.VISIBLE);
            layoutCaseAuthorityview.setVisibility(View.VISIBLE);
            layoutCaseReason.setVisibility(View.VISIBLE);
            layoutCaseReasonAndName.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事")) {//刑事
                tvPartyType.setVisibility(View.VISIBLE);
                tvOppartyType.setVisibility(View.VISIBLE);
                // legalIdentity "1" is the defence side: own party is labelled suspect and the
                // other side victim. Any other value, including empty, swaps the labels.
                if (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1")) {//被告方
                    tvPartyType.setText("嫌疑人");
                    tvOppartyType.setText("被害人");
                } else {//原告方
                    tvPartyType.setText("被害人");
                    tvOppartyType.setText("嫌疑人");
                }
                layoutAddCoercive.setVisibility(View.VISIBLE);
                lvCoercive.setVisibility(View.VISIBLE);
                tvCaseReasondes.setText("罪名");
                tvCaseReason.setHint(getString(R.string.tv_must_choosecaseinfo));
                tvCaseopparty.setHint(getString(R.string.tv_not_addcaseinfo));
                layoutCaseotherView.setVisibility(View.GONE);
                //强制措施
                casePhaseMeasuresAdapter = new CasePhaseMeasuresAdapter(this, 2, casePhaseMeasuresList);
                lvCoercive.setAdapter(casePhaseMeasuresAdapter);
                casePhaseMeasuresAdapter.setOnItemDeleteListener(new CasePhaseMeasuresAdapter.OnItemClickListener() {
                    @Override
                    public void onDelete(int pos, CasePhaseMeasuresBean bean) {
                        TUIKitDialog tipDialog = new TUIKitDialog(AdvanceCreateCaseActivity.this);
                        tipDialog.builder()
                                .setCancelable(true)
                                .setCancelOutside(true)
                                .setTitle("您确定要删除么？")
                                .setDialogWidth(0.75f)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // After a removal the list shows at most the first two
                                        // measures. subList is a view over casePhaseMeasuresList,
                                        // not a copy. Example: 3 measures, delete one, 2 remain,
                                        // both are shown and "more" becomes visible.
                                        casePhaseMeasuresList.remove(pos);
                                        // Hidden first and shown again only if any measure is
                                        // left, so an emptied list leaves no blank block.
                                        layoutCoercive.setVisibility(View.GONE);
                                        casePhaseMeasuresAdapter.setDataList(casePhaseMeasuresList.size() > 1 ? casePhaseMeasuresList.subList(0, 2) : casePhaseMeasuresList);
                                        if (!StringUtil.isEmpty(casePhaseMeasuresList)) {
                                            layoutCoercive.setVisibility(View.VISIBLE);
                                            tvMoreCoercive.setVisibility(casePhaseMeasuresList.size() > 1 ? View.VISIBLE : View.GONE);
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

                    @Override
                    public void onItem(int i, CasePhaseMeasuresBean bean) {
                        startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, CaseCoerciveActivity.class)
                                .putExtra("pageFrom", "update").putExtra("casePhaseMeasuresBean", bean).putExtra("position", i).putStringArrayListExtra("phaseIdList", (ArrayList<String>) phaseIdList)
                                .putStringArrayListExtra("phaseNameList", (ArrayList<String>) phaseNameList), 10002);
                    }
                });
            } else if (!StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事自诉")) {//刑事自诉
                tvPartyType.setVisibility(View.VISIBLE);
                tvOppartyType.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1")) {//被告方
                    tvPartyType.setText("嫌疑人");
                    tvOppartyType.setText("被害人");
                } else {//原告方
                    tvPartyType.setText("被害人");
                    tvOppartyType.setText("嫌疑人");
                }
                tvCaseReasondes.setText("罪名");
                tvCaseReason.setHint(getString(R.string.tv_must_choosecaseinfo));
                // When caseStage is set the opposing party is optional; otherwise its hint marks
                // it as required.
                tvCaseopparty.setHint(!StringUtil.isEmpty(caseStage) ? getString(R.string.tv_not_addcaseinfo) : getString(R.string.tv_mustinput_addcaseinfo));
            } else if (!StringUtil.isEmpty(pageTitle) && (pageTitle.equals("刑事附带民事") || !pageTitle.equals("刑事"))) {//刑事附带民事及其他（民事等）
                tvCasepartyDes.setText("当事人");
                tvCaseoppartyDes.setText("对方当事人");
                tvCaseReasondes.setText("案由");
                tvCaseReason.setHint(getString(R.string.tv_must_choosecaseinfo));
                tvCaseopparty.setHint(!StringUtil.isEmpty(caseStage) ? getString(R.string.tv_not_addcaseinfo) : getString(R.string.tv_mustinput_addcaseinfo));
            }

            layoutCaseName.setVisibility(View.VISIBLE);
            // Each case class loads its own journal type dictionary: "0001" for litigation and
            // "0022" for non-litigation.
            getJournalTypeList("0001");
        } else if (caseClass.equals("2")) {//非诉讼案件
            tvCaseoppartyDes.setText("利益相对方");
            tvCaseopparty.setHint(getString(R.string.tv_not_addcaseinfo));
            layoutCasepartyView.setVisibility(View.GONE);
            layoutCaseotherView.setVisibility(View.GONE);
            layoutCaseStageView.setVisibility(View.GONE);
            layoutCaseInfo.setVisibility(View.VISIBLE);
            layoutCaseReasonAndName.setVisibility(View.VISIBLE);
            layoutCaseName.setVisibility(View.VISIBLE);
            layoutCasefileEvidence.setVisibility(View.GONE);
            layoutCaseAuthorityview.setVisibility(View.VISIBLE);
            layoutCaseEntrust.setVisibility(View.VISIBLE);
            setMainUI(caseType, pageTitle);
            getJournalTypeList("0022");
        } else if (caseClass.equals("3")) {//咨询
            layoutBaseinfo.setVisibility(View.GONE);
            layoutAdviserView.setVisibility(View.VISIBLE);
            tvCaseOrigindes.setText("客源人");
            tvCaseOrigin.setHint(getString(R.string.tv_must_choosecaseinfo));
            layoutPartyOppartyOther.setVisibility(View.GONE);
            layoutCasefileEvidence.setVisibility(View.GONE);
            layoutCaseStageView.setVisibility(View.GONE);
        }

        //阶段
        casePhaseAdapter = new NewCasePhaseAdapter(this, 2, casePhaseList);
        lvCasetage.setAdapter(casePhaseAdapter);

        //当事人
        contactAdapter = new NewContactAdapter(this, 0, caseContactList);
        lvCaseContact.setAdapter(contactAdapter);
        //律师
        caseLawyerAdapter = new CaseLawyerAdapter(this, 0, lawyerList, "createCase", true);
        lvCaseLawyer.setAdapter(caseLawyerAdapter);
        //委托合同
        agreementAdapter = new NewCaseAgreementAdapter(this, 0, agreementList);
        lvCaseAgree.setAdapter(agreementAdapter);
        agreementAdapter.setPreCase(true);
        //案件材料
        fileListAdapter = new FileListAdapter(this, 0, caseFileList, "001");
        lvCasefile.setAdapter(fileListAdapter);

        // Editing is allowed unless the work-permission check for this id returns true.
        isCanUpate = true;
        if (WorkPromissionUtil.isWorkPromis(this, "cb32a2f4-6749-11ee-9e14-0242ac110002")) {
            isCanUpate = false;
        }
        // New case only: default team, sensitivity/foreign switches, case-number rule and default
        // case lead.
        if (StringUtil.isEmpty(caseId)) {
            //默认取第一个团队，没有团队时取所属公司
            teamId = !StringUtil.isEmpty(H5Util.getTeamList()) ? H5Util.getTeamList().get(0).getTeamId() : H5Util.getCompanyId();
            teamIdName = !StringUtil.isEmpty(H5Util.getTeamList()) ? H5Util.getTeamList().get(0).getTeamName() : H5Util.getCompanyName();
            if (!StringUtil.isEmpty(caseClass) && (caseClass.equals("1") || caseClass.equals("2"))) {//敏感、涉外案件
                layoutSensitivityCase.setVisibility(View.VISIBLE);
                layoutForeignCase.setVisibility(View.VISIBLE);
            }
            checkSysNoRule(caseClass, caseType, 1);
            // Only with fee collection on, divide mode off and no lawyers yet. The current user is
            // added as case lead (identity key "12") only if the permission check passes. The
            // adapter is refreshed either way.
            if (ConstantUtils.caseCollectFee && !H5Util.isDivideFlag() && StringUtil.isEmpty(lawyerList)) {//添加立案人为案件负责人
                Log.i("tljisWorkPromis", "isWorkPromis:" + WorkPromissionUtil.isWorkPromis(this, "853be7b1-0f79-11ef-9343-0242ac110002"));
                if (WorkPromissionUtil.isWorkPromis(this, "853be7b1-0f79-11ef-9343-0242ac110002")) {
                    lawyerList.add(new LawyerListBean(H5Util.getCurUserId(), H5Util.getCurUserNick(),
                            H5Util.getCurUserImg(), H5Util.getmCurUserPhone(), "12", "案件负责人", "案件负责人", "参与中"));
                }
                caseLawyerAdapter.setData(lawyerList);
            }
        }
        layoutCaseAssign.setVisibility(View.GONE);
        Log.i("tljAssignCase", H5Util.isDivideFlag() + "----" + H5Util.isDivideCaseFlag() + "----" + H5Util.isHasAssignTeam());
        // The assigned team row shows teamIdName. That value is only set in the new-case branch
        // above.
        if (!H5Util.isDivideFlag() && H5Util.getTeamFlag().equals("2")) {//是否显示分配的团队名称
            layoutCaseAssign.setVisibility(View.VISIBLE);
            tvAssignCompany.setText(teamIdName);//默认显示被分配的团队名称
            layoutCaseAssignAddview.setVisibility(View.VISIBLE);
            layoutCaseLawyer.setVisibility(View.VISIBLE);
            layoutAddlawyer.setVisibility(View.VISIBLE);
        }
        // Collection time defaults to the current date.
        tvCollectTime.setText(DateUtil.getData());

        fileListAdapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
            @Override
            public void onSelectFileType(View view, int postion, String fileName,
                                         String fileUrl) {
            }

            @Override
            public void onLongClick(int postion, String status, String applyOpenFlag, String fileId, String fileName,
                                    String fileFormat, String filePreviews, String fileUrl, boolean isCanUpdateCase,
                                    String fileOwnership, String isTransfer) {

            }

            @Override
            public void doMoreListener(int postion, FileListBean filetListBean) {
                // fileFlag says which list the file action targets: 1 for case materials, 2 for
                // contract files, 3 for field-view files. postion and filePos are shared indices
                // read later by the result handlers.
                fileFlag = 1;
                AdvanceCreateCaseActivity.this.postion = postion;
                fileMoreDo(2, filetListBean);
            }
        });

        //当事人：删除、查看
        contactAdapter.setOnBtnListener(new NewContactAdapter.OnBtnListener() {
            @Override
            public void onDelectListener(View v, int pos, String partyId) {
                // canUpdateOrShow(1) guards every edit in these listeners; when it returns false
                // nothing changes.
                if (!canUpdateOrShow(1)) return;
                caseContactList.remove(pos);
                contactAdapter.setData(caseContactList);
                if (StringUtil.isEmpty(caseContactList)) {
                    tvCaseContact.setHint(getString(R.string.tv_addcaseinfo));
                }
            }

            @Override
            public void onSeeDesListener(int pos, AddCasePartyBean bean) {
                if (!canUpdateOrShow(1)) return;
                startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, AddContactActivity.class).putExtra("pageFrom", "updateContact")
                        .putExtra("caseId", caseId).putExtra("postion", pos).putExtra("casePartyBean", bean), 1114);
            }
        });
        //案件律师
        caseLawyerAdapter.setOnSelectChangeListener(new CaseLawyerAdapter.OnSelectChangeListener() {
            @Override
            public void OnSelect(View view, int pos, LawyerListBean bean, int isSelect) {
                // isSelect 2 is a case move and 3 runs caseMove with mode 2. Any other value opens
                // the join page.
                isMoveCase = isSelect == 2;
                if (isSelect == 3) {
                    // With fee collection on, the case must keep a lead. The action is blocked
                    // when there are no lawyers, no lead, or exactly one lead and the tapped
                    // lawyer holds key "12". Example: leads = 1 and the tapped bean's keys contain
                    // "12" gives the toast.
                    if (ConstantUtils.caseCollectFee && (StringUtil.isEmpty(lawyerList) || haveCaseHeadCount() == 0 || (haveCaseHeadCount() == 1 && !StringUtil.isEmpty(bean.getIdentityKeys()) && bean.getIdentityKeys().contains("12")))) {
                        ToastUtil.toastLongMessage("该案件需要设置一个案件负责人！");
                    } else {
                        caseMove(lawyerList.get(pos), 2);
                    }
                } else {
                    // Result code 136 covers both move and join; "pageFrom" tells them apart. The
                    // whole lawyerList is passed so the next page can check the proportion totals.
                    startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, LawyerJoinCaseActivity.class).putExtra("pageFrom",
                            isSelect == 2 ? "caseMove" : "caseJoin").putExtra("caseId", caseId).putExtra("choosePos", pos).putExtra("allProportion", allProportion).putExtra("allIncomeRatio", allIncomeRatio).putExtra("lawyerList", (Serializable) lawyerList)
                            .putExtra("lawyerBean", lawyerList.get(pos)), 136);
                }
            }

            @Override
            public void OnSelectItem(View view, int pos, LawyerListBean bean) {
                // Request code 137 edits the lawyer at pos.
                startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, LawyerJoinCaseActivity.class).putExtra("pageFrom", "lawyerUpdate")
                        .putExtra("caseId", caseId).putExtra("choosePos", pos).putExtra("allProportion", allProportion).putExtra("allIncomeRatio", allIncomeRatio).putExtra("lawyerList", (Serializable) lawyerList)
                        .putExtra("lawyerBean", lawyerList.get(pos)), 137);
            }

            @Override
            public void onDelectListener(View v, int postion, LawyerListBean bean) {
                // After a removal the group-chat option needs at least two lawyers, and the assign
                // block is hidden once none remain.
                lawyerList.remove(postion);
                caseLawyerAdapter.setData(lawyerList);
                layoutCreateMsggroup.setVisibility(View.GONE);
                if (StringUtil.isEmpty(lawyerList)) {
                    layoutCaseAssignAddview.setVisibility(View.GONE);
                } else if (lawyerList.size() > 1) {
                    layoutCreateMsggroup.setVisibility(View.VISIBLE);
                }
            }
        });
        agreementAdapter.setCaseAgreeSetListener(new NewCaseAgreementAdapter.CaseAgreeSetListener() {
            @Override
            public void deleteAgree(int pos, AddCaseContractBean bean) {
                if (!canUpdateOrShow(1)) return;
            }

            @Override
            public void OnChargeTypeListener(int pos, AddCaseContractBean addCaseContractBean) {
                if (!canUpdateOrShow(1)) return;
                startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, CaseAgreeFeeTypeActivity.class).
                        putExtra("postion", pos).putExtra("isLawHelp", isLawHelp).putExtra("contractBean", agreementList.get(pos)).putExtra("caseClass", caseClass).putExtra("caseType", caseType), 1200);
            }

            @Override
            public void OnContractStartTimeListener(int pos, AddCaseContractBean bean) {
                if (!canUpdateOrShow(1)) return;
                // The first initTimerPicker argument picks which date is being set: 6 contract
                // start, 7 contract end, 8 contract time, 12 filing time, 13 hearing time.
                initTimerPicker(6, 2, pos, false, null);
                mTimerPicker.show(DateUtil.getDataTime());
            }

            @Override
            public void OnContractEndTimeListener(int pos, AddCaseContractBean bean) {
                if (!canUpdateOrShow(1)) return;
                initTimerPicker(7, 2, pos, false, null);
                mTimerPicker.show(DateUtil.getDataTime());
            }

            @Override
            public void onCaseAgreeOtherClick(int i, int i1, AddCaseContractBean bean) {

            }

            @Override
            public void OnContractTimeListener(int pos, AddCaseContractBean bean) {
                if (!canUpdateOrShow(1)) return;
                initTimerPicker(8, 2, pos, false, null);
                mTimerPicker.show(DateUtil.getDataTime());
            }

            @Override
            public void doFileMore(int postion, AddCaseContractBean bean, int morePos, FileListBean fileListBean) {
                if (!canUpdateOrShow(1)) return;
                AdvanceCreateCaseActivity.this.postion = postion;
                filePos = morePos;
                fileFlag = 2;
                fileMoreDo(1, fileListBean);
            }

            @Override
            public void onLoadFileClick(int pos, AddCaseContractBean bean) {//上传合同扫描件
                if (!canUpdateOrShow(1)) return;
                // agreePos and contractId tell the upload result which contract the scan belongs
                // to.
                agreePos = pos;
                contractId = bean.getContractId();
                layoutAgreementFile.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCaseChargeTextClick(int pos, AddCaseContractBean bean) {//收费说明输入
                if (!canUpdateOrShow(1)) return;
                agreePos = pos;
                String chargeRemark = bean != null && !StringUtil.isEmpty(bean.getChargeRemark()) ? bean.getChargeRemark() : "";
                // Request code 1311, charge remark capped at 2000 characters. A null bean or
                // remark opens an empty input.
                setInput(1311, chargeRemark, "收费说明", 2000);
            }

            @Override
            public void onCaseChargeAutoClick(int pos, AddCaseContractBean bean) {//收费说明输入:语音转文字
                if (!canUpdateOrShow(1)) return;
                // Codes 5 and 6 tell the permission dialog whether speech-to-text fills the charge
                // remark or the risk remark.
                setPermissDialog(5, "使用该功能，需要您打开麦克风权限，完成语音录入转文字");
            }

            @Override
            public void onCaseRiskRemarkAutoClick(int pos, AddCaseContractBean bean) {//风险说明输入:语音转文字
                if (!canUpdateOrShow(1)) return;
                setPermissDialog(6, "使用该功能，需要您打开麦克风权限，完成语音录入转文字");
            }
        });

        //阶段
        casePhaseAdapter.setCasePhaseListener(new NewCasePhaseAdapter.CasePhaseListener() {
            @Override
            public void onSetStatusClick(int pos, CasePhaseBean phaseBean, int showPos) {
                // Status works as a single choice: tapping the marked phase clears it, and tapping
                // another marks it "1" and resets all others to "0". At most one phase ever has
                // status "1".
                if (!StringUtil.isEmpty(phaseBean.getStatus()) && phaseBean.getStatus().equals("1")) {//0:否，1：是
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
                // caseStatus is parsed as a double, so it has to hold a numeric string here.
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
            }

            @Override
            public void onSetLawSuitGradeClick(int pos, CasePhaseBean phase) {//选择审级
                getAgentPoint(phase.getCasePhaseNoName(), pos, 2);
            }

            @Override
            public void onInputClick(int pos, int type) {
                // Input request codes 1201 to 1206 map to the six court fields, each capped at 100
                // characters. Other type values do nothing.
                switch (type) {
                    case 1: //受理机构
                        setInput(1201, casePhaseList.get(pos).getAcceptCourt(), "受理机构", 100);
                        break;
                    case 2: //法院案号
                        setInput(1202, casePhaseList.get(pos).getCourtNo(), "法院案号", 100);
                        break;
                    case 3: //法官
                        setInput(1203, casePhaseList.get(pos).getJudgeName(), "法官", 100);
                        break;
                    case 4: //法官电话
                        setInput(1204, casePhaseList.get(pos).getJudgePhoneNo(), "法官电话", 100);
                        break;
                    case 5: //书记员
                        setInput(1205, casePhaseList.get(pos).getClerkName(), "书记员", 100);
                        break;
                    case 6: //书记员电话
                        setInput(1206, casePhaseList.get(pos).getClerkPhoneNo(), "书记员电话", 100);
                        break;
                }
            }

            @Override
            public void authority(int pos, CasePhaseBean phaseBean) {//授权委托
                // Request code 1109 returns the grant settings for the phase at pos.
                startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, CaseAuthorityActivity.class).putExtra("postion", pos)
                        .putExtra("pageFrom", "createCase").putExtra("caseClass", caseClass).putExtra("caseType", caseType).putExtra("isSpecial", phaseBean.getGrantType()).putExtra("content", phaseBean.getGrantContent()).putExtra("isSpecial", grantType.equals("2")), 1109);
            }

            @Override
            public void createTime(int pos, CasePhaseBean phaseBean) {//立案时间
                initTimerPicker(12, 2, pos, false, null);
                mTimerPicker.show(DateUtil.getDataTime());
            }

            @Override
            public void openstatementTime(int pos, CasePhaseBean phaseBean) {//开庭时间
                initTimerPicker(13, 2, pos, false, null);
                mTimerPicker.show(DateUtil.getDataTime());
            }

            @Override
            public void setSummons(int pos, CasePhaseBean phaseBean) {

            }

            @Override
            public void createTask(int pos, int type, CasePhaseBean phaseBean) {

            }

            @Override
            public void onDeleteClick(int pos, CasePhaseBean phaseBean) {//删除
                // After a removal the stage summary is rebuilt from the remaining phase names.
                // Example: ["一审", "二审"] gives "一审,二审". An empty list leaves it null and the field
                // is cleared.
                casePhaseList.remove(pos);
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
                caseStageStr = null;
                if (!StringUtil.isEmpty(casePhaseList)) {
                    for (int i = 0; i < casePhaseList.size(); i++) {
                        if (i == 0) {
                            caseStageStr = casePhaseList.get(i).getCasePhaseNoName();
                        } else {
                            caseStageStr = caseStageStr + "," + casePhaseList.get(i).getCasePhaseNoName();
                        }
                    }
                }
                tvCaseStage.setText(caseStageStr);
            }

            @Override
            public void onMoreDoClick(int pos, int type, CasePhaseBean phaseBean) {
                // Both stage entries open the same selector with request code 1108 and send the
                // full phase and measure lists.
                startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, CaseStageActivity.class).putExtra("caseClass", caseClass)
                        .putExtra("caseType", caseType).putExtra("caseStatus", caseStatus).putExtra("caseTypeValue", pageTitle).putExtra("casePhaseList", (Serializable) casePhaseList)
                        .putStringArrayListExtra("principalList", (ArrayList<String>) dicValueAttorneyList).putExtra("casePhaseMeasuresList", (Serializable) casePhaseMeasuresList).putExtra("isSystemCase", isSystemCase), 1108);
            }

            @Override
            public void onCaseStagePage(int position, CasePhaseBean phaseBean, int type) {//阶段选择进入页面
                startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, CaseStageActivity.class).putExtra("caseClass", caseClass)
                        .putExtra("caseType", caseType).putExtra("caseStatus", caseStatus).putExtra("caseTypeValue", pageTitle).putExtra("casePhaseList", (Serializable) casePhaseList)
                        .putStringArrayListExtra("principalList", (ArrayList<String>) dicValueAttorneyList).putExtra("casePhaseMeasuresList", (Serializable) casePhaseMeasuresList).putExtra("isSystemCase", isSystemCase), 1108);
            }

            @Override
            public void onCaseStage(int pos, CasePhaseBean phaseBean, int type) {
                // Toggles only the chosen flag of this phase; the other phases keep theirs.
                casePhaseList.get(pos).setChoose(!phaseBean.isChoose());
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
            }
        });

        // An existing case loads its details. For non-litigation cases some case types also load
        // an extra dictionary.
        if (!StringUtil.isEmpty(caseId)) {
            getCaseDes();
            if (caseClass.equals("2")) {//非诉案件
                // Case type "6" also renames the description title.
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
            // A new case starts with one blank contract. Without a caseStatus the adapter gets 3.
            agreementList.add(new AddCaseContractBean(true));
            agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
        }
        // Hidden when canUpdateOrShow(0) returns false.
        if (!canUpdateOrShow(0)) {
            layoutRealName.setVisibility(View.GONE);
        }
        fieldView.setDataList(caseFieldList, 1);
        fieldView.setOnFieldDoListener(new FieldView.OnFieldDoListener() {
            @Override
            public void fieldViewDoListener(int pos, CaseFieldBean bean) {

            }

            @Override
            public void fieldViewListener(int pos, CaseFieldBean bean, int type) {
                // fieldPos tells the upload result which field receives the file. uploadFileFlag 2
                // routes that result to the field view, not to file recognition.
                fieldPos = pos;
                if (type == 1) {//点击上传文件
                    uploadFileFlag = 2;
                    agreementFile();
                }
            }

            @Override
            public void fieldViewOtherListener(int pos, CaseFieldBean bean, int type) {

            }

            @Override
            public void fieldChildViewListener(int pos, int nextPos, CaseFieldBean bean, FileListBean fileBean, int type) {
                // fileFlag 3 plus pos/nextPos identify the file inside the field. Only type 1
                // deletes it.
                fileFlag = 3;
                fieldPos = pos;
                AdvanceCreateCaseActivity.this.postion = pos;
                AdvanceCreateCaseActivity.this.filePos = nextPos;
                if (type == 1) {
                    deleteLawWorkFile(3, fileBean.getFileId());
                }
            }
        });
        SaveSysLogUtils.saveUsedLog("案件管理", "新建/编辑案件", "预立案时新建/编辑页面打开后(案件计入编辑状态)");
    }

    /**
     * Number of case leads: lawyers whose identityKeys contains "12" (a substring check, so "3,12"
     * counts). An empty list gives 0.
     */
    public int haveCaseHeadCount() {
        int count = 0;
        for (int i = 0; i < lawyerList.size(); i++) {
            if (!StringUtil.isEmpty(lawyerList.get(i).getIdentityKeys()) && lawyerList.get(i).getIdentityKeys().contains("12")) {//案件负责人
                count++;
            }
        }
        return count;
    }

    /**
     * ButterKnife only calls this method for the view ids listed here. A case label whose id is
     * missing from this list never runs.
     */
    @OnClick({2131298105, 2131298053, 2131298205, 2131301802, 2131298200, 2131301761, 2131298202, 2131299057,
            2131298146, 2131298123, 2131298070, 2131298108, 2131297356, 2131297937, 2131297848, 2131296436, 2131296432,
            2131298610, 2131298170, 2131298169, 2131298171, 2131298426, 2131298434, 2131298197, 2131298074, 2131298130,
            2131299198, 2131299377, 2131299376, 2131298015, 2131298949, 2131298948, 2131298088, 2131298626, 2131297917,
            2131299052, 2131297904, 2131297869, 2131300470, 2131300466, 2131297870, 2131297865, 2131300672, 2131298059,
            2131298077, 2131297243, 2131297818, 2131298316, 2131299024, 2131297659, 2131297436, 2131301080, 2131297170,
            2131301643, 2131297880, 2131297881, 2131297879, 2131297883, 2131297882})
    public void onViewClicked(View view) {
        // Every action is gated by ButtonUtils.isFastDoubleClick(). When it returns false, the tap
        // does nothing.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {

                case R.id.img_foreign_case:
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Null counts as off, so the first tap always turns the switch on.
                    if (isForeign != null && isForeign) {
                        isForeign = false;
                    } else {
                        isForeign = true;
                    }
                    // After the toggle isForeign is never null. The null check only mirrors the
                    // toggle above.
                    imgForeignCase.setImageResource(isForeign != null && isForeign ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                    break;
                case R.id.layout_real_name:
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Nothing happens if there is no party yet. Everything below reads entry 0.
                    if (StringUtil.isEmpty(realPersonList)) {
                        return;
                    }
                    // The identity must be an integer string, because parseInt throws otherwise.
                    // The value becomes the "addType" extra.
                    partyType = Integer.parseInt(realPersonList.get(0).getIdentity());
                    // A company flag of null or false sends organType "1", and true sends "2". The
                    // result returns with request code 1502.
                    startActivityForResult(new Intent(this, CasePersonAddActivity.class)
                                    .putExtra("legalIdentity", legalIdentity)
                                    .putExtra("caseId", caseId)
                                    .putExtra("customerParty", realPersonList.get(0))
                                    .putExtra("organType", realPersonList.get(0).getCompany() == null ? "1" : realPersonList.get(0).getCompany() ? "2" : "1")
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
                case R.id.tv_create_msggroup://创建群聊
                    createCaseGroup();
                    break;
                case R.id.img_add_coercive://新增强制措施
                    // Coercive measures belong to a phase, so at least one phase must be chosen
                    // first. phaseIdList and phaseNameList are read as parallel ArrayLists.
                    if (StringUtil.isEmpty(phaseNameList)) {
                        ToastUtil.toastLongMessage("请先选择案件阶段");
                        return;
                    }
                    startActivityForResult(new Intent(this, CaseCoerciveActivity.class)
                                    .putExtra("pageFrom", "create")
                                    .putStringArrayListExtra("phaseIdList", (ArrayList<String>) phaseIdList)
                                    .putStringArrayListExtra("phaseNameList", (ArrayList<String>) phaseNameList)
                            , 10001);
                    break;
                case R.id.tv_more_coercive://查看强制措施
                    // Opens the existing measures in read-write mode. Changes return under request
                    // code 10003.
                    startActivityForResult(new Intent(this, CaseCoerciveListActivity.class)
                            .putExtra("pageFrom", "readAndWrite")
                            .putExtra("casePhaseMeasuresList", (Serializable) casePhaseMeasuresList)
                            .putStringArrayListExtra("phaseIdList", (ArrayList<String>) phaseIdList)
                            .putStringArrayListExtra("phaseNameList", (ArrayList<String>) phaseNameList), 10003);
                    break;
                case R.id.btn_case_save://仅保存
                    // Cleared so the save path treats this as a plain save and does not start the
                    // case.
                    isStartCase = false;
                    setDataToDo(1, false);
                    break;
                case R.id.btn_case_compile://开始办案
                    // When any party exists, real-name handling takes over and the save below is
                    // skipped. Mode 1 is used as soon as any party has identity "4" or "1",
                    // otherwise mode 2.
                    if (!StringUtil.isEmpty(realPersonList)) {
                        for (int i = 0; i < realPersonList.size(); i++) {
                            if (realPersonList.get(i).getIdentity().equals("4") || realPersonList.get(i).getIdentity().equals("1")) {
                                setRealName(1, false);
                                return;
                            }
                        }
                        setRealName(2, false);
                        return;
                    }
                    // Only reached with no parties. A filed case ("3.3") uses mode 0 and skips
                    // real-name verification, and all other statuses use mode 2.
                    if (!StringUtil.isEmpty(caseStatus) && caseStatus.equals("3.3")) {//已立案的 不需要实名认证
                        setDataToDo(0, false);
                    } else {
                        setDataToDo(2, false);
                    }
                    break;
                case R.id.layout_adviser_name://名称
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Chooses the company name from a bottom menu instead of typing it. The menu
                    // is keyed 1500.
                    showBottomMenu(1500);
                    break;
                case R.id.layout_adviser_num://代码
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Each text row calls setInput with its own key, the current text (empty if
                    // blank), a title and a length limit. Each key must stay unique so the typed
                    // result goes back to the right field.
                    setInput(1408, !TextUtils.isEmpty(tvAdviserNum.getText()) ? tvAdviserNum.getText().toString() : "", "企业信用代码", 100);
                    break;
                case R.id.layout_adviser_address://注册地
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    setInput(1409, !TextUtils.isEmpty(tvAdviserAddress.getText()) ? tvAdviserAddress.getText().toString() : "", "注册地", 100);
                    break;
                case R.id.tv_adviser_emails://电子邮箱
                    // This row does not check canUpdateOrShow, so the email can be edited even
                    // when other rows are locked.
                    setInput(10000, !TextUtils.isEmpty(tvAdviserEmails.getText()) ? tvAdviserEmails.getText().toString() : "", "电子邮箱", 100);
                    break;
                case R.id.tv_adviser_phones://联系电话
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    setInput(1406, !TextUtils.isEmpty(tvAdviserPhones.getText()) ? tvAdviserPhones.getText().toString() : "", "联系方式", 100);
                    break;
                case R.id.img_sensitivity_case:
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Null counts as off, so the first tap turns it on. After this block the value
                    // is never null, which makes the == true check below safe from unboxing
                    // errors.
                    if (isSensitivity != null) {
                        if (isSensitivity == true) {
                            isSensitivity = false;
                        } else {
                            isSensitivity = true;
                        }
                    } else {
                        isSensitivity = true;
                    }
                    imgSensitivityCase.setImageResource(isSensitivity == true ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                    break;
                case R.id.layout_relevance_company://业务关联方
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Cleared before opening the menu so the selection is handled as a normal
                    // choice, not as adding an extra related party.
                    isAddCaseAboutParty = false;
                    showBottomMenu(1120);
                    break;
                case R.id.layout_assign_company://指定公司
                    // Uses the cached team list when it has entries. Otherwise it fetches the
                    // teams and does not open the picker on this tap.
                    if (!StringUtil.isEmpty(teamList)) {
                        initCustomPicker(0, teamList);
                        if (caseCustomPicker != null) {
                            caseCustomPicker.show(null, "");
                        }
                    } else {
                        getCompanyTeam(1);
                    }
                    break;
                case R.id.layout_case_num: //案件编号
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // The case number is limited to 20 characters, unlike the 100 used for most
                    // other text rows.
                    setInput(1100, !TextUtils.isEmpty(tvCaseNum.getText()) ? tvCaseNum.getText().toString() : "", "案件编号", 20);
                    break;
                case R.id.layout_caseparty: //有委托人
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    isAddCaseAboutParty = false;
                    // Which client menu opens depends on caseClass and the case type title. Every
                    // criminal variant except plain criminal uses 1104, and case classes other
                    // than "1" open no menu here.
                    if (caseClass.equals("1") && pageTitle.equals("刑事")) {
                        showBottomMenu(1102);
                    } else if (caseClass.equals("1") && pageTitle.equals("刑事自诉")) {
                        showBottomMenu(1104);
                    } else if (caseClass.equals("1") && pageTitle.equals("刑事附带民事")) {
                        showBottomMenu(1104);
                    } else if (caseClass.equals("1") && !pageTitle.equals("刑事")) {//除了刑事
                        showBottomMenu(1104);
                    }
                    break;
                case R.id.layout_caseopparty: //对方当事人
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    isAddCaseAboutParty = false;
                    // The opposing party menu uses 1103 for plain and private-prosecution criminal
                    // cases, and 1105 for other class-1 types. Class "2" uses 1107, and class "3"
                    // opens nothing.
                    if (caseClass.equals("1") && pageTitle.equals("刑事")) {
                        showBottomMenu(1103);
                    } else if (caseClass.equals("1") && pageTitle.equals("刑事自诉")) {
                        showBottomMenu(1103);
                    } else if (caseClass.equals("1") && pageTitle.equals("刑事附带民事")) {
                        showBottomMenu(1105);
                    } else if (caseClass.equals("1") && !pageTitle.equals("刑事")) {//除了刑事
                        showBottomMenu(1105);
                    } else if (caseClass.equals("2")) {
                        showBottomMenu(1107);
                    }
                    break;
                case R.id.layout_caseother: //案件其他相关人
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    showBottomMenu(1106);
                    break;
                case R.id.layout_case_attorney: //首席律师
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    isAddCaseAboutParty = false;
                    showBottomMenu(1101);
                    break;
                case R.id.layout_registno: //注册号
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    setInput(1309, !TextUtils.isEmpty(tvRegistno.getText()) ? tvRegistno.getText().toString() : "", "注册号", 100);
                    break;
                case R.id.layout_busaccount_type:
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Same cache-or-fetch pattern as the team picker. With an empty list,
                    // getSysType loads it under the given dictionary code and this tap shows
                    // nothing.
                    if (!StringUtil.isEmpty(busAccValueList)) {
                        initCustomPicker(5, busAccValueList);
                        if (caseCustomPicker != null) {
                            caseCustomPicker.show(null, "");
                        }
                    } else {
                        // The first argument chooses the picker slot and must match the
                        // initCustomPicker slot used when the list is cached.
                        getSysType(5, "0085", 0);
                    }
                    break;
                case R.id.layout_patent_type://专利类型
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    if (!StringUtil.isEmpty(patentTypeValueList)) {
                        initCustomPicker(6, patentTypeValueList);
                        if (caseCustomPicker != null) {
                            caseCustomPicker.show(null, "");
                        }
                    } else {
                        getSysType(6, "0123", 0);
                    }
                    break;
                case R.id.layout_patent_status://专利法律状态
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    if (!StringUtil.isEmpty(patentStatusValueList)) {
                        initCustomPicker(7, patentStatusValueList);
                        if (caseCustomPicker != null) {
                            caseCustomPicker.show(null, "");
                        }
                    } else {
                        getSysType(7, "0124", 0);
                    }
                    break;
                case R.id.layout_trademarktype://商标类型
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Trademark type and status read and show the patent lists, but fetch with
                    // their own dictionary codes and picker slots 3 and 4.
                    if (!StringUtil.isEmpty(patentTypeValueList)) {
                        initCustomPicker(3, patentTypeValueList);
                        if (caseCustomPicker != null) {
                            caseCustomPicker.show(null, "");
                        }
                    } else {
                        getSysType(3, "0025", 0);
                    }
                    break;
                case R.id.layout_trademarkstatus://商标法律状态
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    if (!StringUtil.isEmpty(patentStatusValueList)) {
                        initCustomPicker(4, patentStatusValueList);
                        if (caseCustomPicker != null) {
                            caseCustomPicker.show(null, "");
                        }
                    } else {
                        getSysType(4, "0024", 0);
                    }
                    break;
                case R.id.layout_holder_idno://证件号码-商标专利
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    setInput(1308, !TextUtils.isEmpty(tvHolderIdno.getText()) ? tvHolderIdno.getText().toString() : "", "证件号码", 100);
                    break;
                case R.id.layout_customer_caseno: //客户案号
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    setInput(1301, !TextUtils.isEmpty(tvCustomerCaseno.getText()) ? tvCustomerCaseno.getText().toString() : "", "客户案号", 100);
                    break;
                case R.id.layout_application_no://申请号-专利商标
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    setInput(1300, !TextUtils.isEmpty(tvApplicationNo.getText()) ? tvApplicationNo.getText().toString() : "", "申请号", 100);
                    break;
                case R.id.layout_customer_lastcaseno: //最终客户案号
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    setInput(1302, !TextUtils.isEmpty(tvCustomerLastcaseno.getText()) ? tvCustomerLastcaseno.getText().toString() : "", "最终客户案号", 100);
                    break;
                case R.id.layout_case_stage: //案件阶段
                    // The stage screen gets all the case context, including existing measures, so
                    // it can edit phases and their measures together. Results return under request
                    // code 1108.
                    startActivityForResult(new Intent(this, CaseStageActivity.class)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseType", caseType)
                                    .putExtra("caseStatus", caseStatus)
                                    .putExtra("caseTypeValue", pageTitle)
                                    .putExtra("casePhaseList", (Serializable) casePhaseList)
                                    .putStringArrayListExtra("principalList", (ArrayList<String>) dicValueAttorneyList)
                                    .putExtra("casePhaseMeasuresList", (Serializable) casePhaseMeasuresList)
                                    .putExtra("isSystemCase", isSystemCase),
                            1108);
                    break;
                case R.id.tv_party_type://一审类型
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Needs initTimerPicker to have assigned mTimerPicker, because show is called
                    // with no null check. Slots 3 and 4 are the first- and second-instance grade
                    // choices.
                    initTimerPicker(3, 0, 0, false, caseSuitGradeList);
                    mTimerPicker.show(DateUtil.getDataTime());
                    break;
                case R.id.tv_opparty_type://二审类型
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    initTimerPicker(4, 0, 0, false, caseSuitGradeList);
                    mTimerPicker.show(DateUtil.getDataTime());
                    break;
                case R.id.layout_service_area://服务的地域
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    if (!StringUtil.isEmpty(serviceScopeNameList)) {
                        initCustomPicker(2, serviceScopeNameList);
                        if (caseCustomPicker != null) {
                            caseCustomPicker.show(null, "");
                        }
                    } else {
                        getServiceScope();
                    }
                    break;
                case R.id.layout_casefile_evidence://材料证据
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Set before the possible early return, so the flag is already in place when
                    // the save finishes.
                    chooseFileTypeFlag = 2;
                    // Files need a case id. With no id yet, the case is saved first in mode 7, and
                    // this screen is not opened on this tap.
                    if (StringUtil.isEmpty(caseId)) {
                        setDataToDo(7, false);
                        return;
                    }
                    // Evidence files use chooseType "2" and request code 1402. Case documents use
                    // "1" and 1401.
                    startActivityForResult(new Intent(this, AddLawFileActivity.class).putExtra("pageFrom", fromFlag == 2 ? "createOrUpdateCase" : "createCase")
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("chooseType", "2")
                                    .putExtra("teamId", teamId)
                                    .putExtra("checkFileType", true)
                                    .putExtra("useSeal", false)
                            , 1402);
                    break;
                case R.id.layout_casefile_local://案件资料
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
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
                                    .putExtra("useSeal", false)
                            , 1401);
                    break;
                case R.id.layout_casefile_output://申请函链接
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // The case number is required only while its row is visible. Class "3" cases
                    // also need the company name and credit code before the letter is generated.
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
                    // Mode 3 generates the application letter. Mode 4, used for contract
                    // generation, runs the same checks first.
                    saveCaseSetData(3, lawDesRes, true);
                    break;
                case R.id.layout_case_contact://联系人
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    caseContact();

                    break;
                case R.id.img_contact_delete://删除联系人
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // The source id and name are cleared together so a stale id is never kept with
                    // an empty name. Class "3" switches back to the "required" hint.
                    caseFromName = "";
                    caseFromId = "";
                    tvContactName.setText("");
                    tvContactPhone.setText("");
                    if (caseClass.equals("3")) {
                        tvCaseOrigin.setHint(getString(R.string.tv_must_choosecaseinfo));
                    } else {
                        tvCaseOrigin.setHint(getString(R.string.tv_choosecaseinfo));
                    }

                    layoutCaseOriginview.setVisibility(View.GONE);
                    break;
                case R.id.layout_case_origin://案件来源
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // The search screen gets the current contact name as its starting text. 1112
                    // is used both as the page flag and as the request code.
                    startActivityForResult(new Intent(this, PersonInputMateActivity.class)
                            .putExtra("intFlag", 0).putExtra("strFlag", "").putExtra("hintValue", "请输入" + tvCaseOrigindes.getText()).putExtra("textValue", !StringUtil.isEmpty(tvContactName.getText()) ? tvContactName.getText().toString() : "").putExtra("pageFlag", 1112)
                            .putExtra("inputType", 0)
                            , 1112);
                    break;
                case R.id.layout_collect_time://收案时间
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Receive time picks a date only, and the apply-time picker shows date and
                    // time. Each slot number must be unique so the chosen value goes to the right
                    // field.
                    initTimerPicker(5, 2, postion, false, null);
                    mTimerPicker.show(DateUtil.getData());
                    break;
                case R.id.layout_applytime://申请时间
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    initTimerPicker(9, 2, 0, false, null);
                    mTimerPicker.show(DateUtil.getDataTime());
                    break;
                case R.id.layout_case_authorityview://权限
                case R.id.tv_case_authoritydes:
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Whether the grant is special is sent as grantType equal to "2". The current
                    // authority text is passed so it can be edited rather than retyped.
                    startActivityForResult(new Intent(this, CaseAuthorityActivity.class)
                                    .putExtra("postion", 0)
                                    .putExtra("pageFrom", "createCase")
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseType", caseType)
                                    .putExtra("isSpecial", grantType)
                                    .putExtra("content", !TextUtils.isEmpty(tvCaseAuthority.getText()) ? tvCaseAuthority.getText().toString() : "")
                                    .putExtra("isSpecial", grantType.equals("2"))
                            , 1109);
                    break;
                case R.id.layout_case_des://详情内容
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    setInput(1305, !TextUtils.isEmpty(tvCaseDes.getText()) ? tvCaseDes.getText().toString() : "", "详情内容", 500);
                    break;
                case R.id.layout_case_remark://备注
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    setInput(1306, !TextUtils.isEmpty(tvCaseRemark.getText()) ? tvCaseRemark.getText().toString() : "", "备注", 500);
                    break;
                case R.id.layout_case_entrust://委托事项
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    setInput(1310, !TextUtils.isEmpty(tvCaseEntrust.getText()) ? tvCaseEntrust.getText().toString() : "", "委托事项", 100);
                    break;
                case R.id.layout_case_holder://持有人
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    setInput(1307, !TextUtils.isEmpty(tvCaseHolder.getText()) ? tvCaseHolder.getText().toString() : "", "持有人", 100);
                    break;
                case R.id.layout_case_reason://案由
                    // Criminal cases with an attached civil claim take free text (up to 50
                    // characters, request code 1117). Other types pick from a reason list under
                    // 1007, with isShow true only for civil, criminal and private-prosecution
                    // types.
                    if (caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事附带民事")) {
                        startActivityForResult(new Intent(this, MineInputActivity.class)
                                        .putExtra("showTitle", true).putExtra("title", "案由").putExtra("hintValue", "请输入案由").putExtra("textValue", !TextUtils.isEmpty(tvCaseReason.getText()) ? tvCaseReason.getText().toString() : "").putExtra("showNum", false).putExtra("maxNum", 50).putExtra("pageFlag", "task")
                                        .putExtra("inputType", 0)
                                , 1117);
                    } else {
                        startActivityForResult(new Intent(this, CaseReasonListActivity.class)
                                        .putExtra("pageFrom", "createCaseNew")
                                        .putExtra("chooseTab", "1")
                                        .putExtra("caseType", pageTitle)
                                        .putExtra("isShow", !StringUtil.isEmpty(pageTitle) && (pageTitle.equals("民事") || pageTitle.equals("刑事") || pageTitle.equals("刑事自诉")))
                                , 1007);
                    }

                    break;
                case R.id.layout_agreement_upload://添加合同
                    // The pop-up is hidden first so it does not stay open over the child screen or
                    // the save.
                    layoutAgreementFile.setVisibility(View.GONE);
                    // Contract upload needs a case id. addFilePos saves the target slot before the
                    // case is saved in mode 5.
                    if (StringUtil.isEmpty(caseId)) {
                        addFilePos = postion;
                        setDataToDo(5, true);
                        return;
                    }
                    // Both contract rows return under request code 1404. otherFileDo 1 (seal
                    // required) or 2 (other contract, no seal) tells the results apart.
                    startActivityForResult(new Intent(this, AddLawFileActivity.class).putExtra("pageFrom", fromFlag == 2 ? "updateCaseAgreeM" : "createCaseAgreeM")
                                    .putExtra("otherFileDo", 1)
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("postion", postion)
                                    .putExtra("chooseType", "1")
                                    .putExtra("teamId", teamId)
                                    .putExtra("checkFileType", true)
                                    .putExtra("useSeal", true)
                            , 1404);
                    break;
                case R.id.layout_agreement_other://添加其他合同
                    layoutAgreementFile.setVisibility(View.GONE);
                    // Same save-first pattern as the upload row, but mode 10 and no seal.
                    if (StringUtil.isEmpty(caseId)) {
                        addFilePos = postion;
                        setDataToDo(10, false);
                        return;
                    }
                    startActivityForResult(new Intent(this, AddLawFileActivity.class).putExtra("pageFrom", fromFlag == 2 ? "updateCaseAgreeM" : "createCaseAgreeM")
                                    .putExtra("otherFileDo", 2)
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("postion", postion)
                                    .putExtra("chooseType", "1")
                                    .putExtra("teamId", teamId)
                                    .putExtra("checkFileType", true)
                                    .putExtra("useSeal", false)
                            , 1404);
                    break;
                case R.id.layout_agreement_create://生成合同
                    layoutAgreementFile.setVisibility(View.GONE);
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
                    saveCaseSetData(4, lawDesRes, true);
                    break;
                case R.id.layout_agreement_file://文件弹出布局
                    layoutAgreementFile.setVisibility(View.GONE);
                    break;
                case R.id.layout_casename_reason://案件名称
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    setInput(1304, !TextUtils.isEmpty(tvCasenameReason.getText()) ? tvCasenameReason.getText().toString() : "", "案件名称", 100);
                    break;
                case R.id.layout_have_file: //是否用印
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Toggles the seal-file section. The arrow icon and the section visibility
                    // must change together with addSealFile.
                    if (addSealFile) {
                        addSealFile = false;
                        imgHaveFile.setImageResource(R.drawable.img_casearrow_right);
                        layoutAddcasefile.setVisibility(View.GONE);
                    } else {
                        addSealFile = true;
                        imgHaveFile.setImageResource(R.drawable.img_casearrow_bottom);
                        layoutAddcasefile.setVisibility(View.VISIBLE);
                        // Posted so the scroll runs after the layout pass includes the newly shown
                        // section. An immediate fullScroll would measure the old height.
                        scroview.post(new Runnable() {
                            @Override
                            public void run() {
                                scroview.fullScroll(View.FOCUS_DOWN);
                            }
                        });
                    }
                    break;
                case R.id.layout_addlawyer://添加律师
                    // Sends the current lawyers and the sums already allocated so the join screen
                    // can check a new share against them. Results return under request code 135.
                    startActivityForResult(new Intent(this, LawyerJoinCaseActivity.class)
                                    .putExtra("pageFrom", "lawyerAdd")
                                    .putExtra("caseId", caseId)
                                    .putExtra("choosePos", 0)
                                    .putExtra("allProportion", allProportion)
                                    .putExtra("allIncomeRatio", allIncomeRatio)
                                    .putExtra("lawyerList", (Serializable) lawyerList)
                            , 135);
                    break;
                case R.id.layout_add_caseagree://添加合同
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Adds an empty contract row. An empty status is passed as 3, and a
                    // non-numeric status would make parseDouble throw.
                    agreementList.add(new AddCaseContractBean());
                    agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
                    break;
                case R.id.img_case_agree_recovery://合同收回
                    // Changing the received flag needs this work permission. Without it, the tap
                    // does nothing.
                    if (!WorkPromissionUtil.isWorkPromis(this, "85685f4f-ec04-11ee-9343-0242ac110002")) {
                        return;
                    }
                    isContractReceived = !isContractReceived;
                    imgCaseAgreeRecovery.setImageResource(isContractReceived ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                    break;
            }
        }
    }

    /**
     * Returns the edit permission. A toast is shown only when num is 1 and permission is missing;
     * any other num checks silently.
     */
    public boolean canUpdateOrShow(int num) {
        if (!isCanUpate && num == 1) {
            ToastUtil.toastLongMessage("没有修改权限");
        }
        return isCanUpate;
    }

    /**
     * Shows the real-name prompt. Flag 1 or 5 offers to complete the first person in
     * realPersonList, and flag 2 continues saving. Any other flag only shows an acknowledge button
     * that does nothing on click.
     */
    public void setRealName(int flag,boolean isJustSaveNotEsign) {
        TUIKitDialog dialog = new TUIKitDialog(AdvanceCreateCaseActivity.this).builder();
        dialog.setCancelable(true);
        dialog.setCancelOutside(true);
        dialog.setTitle(tvRealName.getText().toString());
        dialog.setDialogWidth(0.75f);
        // "继续" appears only when the ID card is not mandatory. Otherwise the user must complete
        // the person or close the dialog.
        if ((flag == 1 || flag == 5)&&!ConstantUtils.isMustIDcard) {
            dialog.setNegativeButton("继续", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status "3.3" continues with 0 and any other status, including empty,
                    // continues with 2. Both values run the full validation in setDataToDo.
                    setDataToDo((StringUtil.isEmpty(caseStatus) || !caseStatus.equals("3.3")) ? 2 : 0,isJustSaveNotEsign);
                }
            });
        } else {
            dialog.setHideNegativeButton();
        }
        dialog.setPositiveButton((flag == 1||flag == 5) ? "去完善" : "我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    // realPersonList.get(0) below needs at least one entry. Nothing happens on an
                    // empty list.
                    if (StringUtil.isEmpty(realPersonList)) {
                        return;
                    }
                    if (flag == 1||flag == 5) {
                        if (!canUpdateOrShow(1)) {
                            return;
                        }
                        // The identity must be a numeric string, or Integer.parseInt throws
                        // NumberFormatException.
                        partyType = Integer.parseInt(realPersonList.get(0).getIdentity());
                        // organType is "2" only when getCompany() is non-null and true. A null
                        // company counts as an individual ("1"). The result comes back under
                        // request code 1502.
                        startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, CasePersonAddActivity.class).putExtra("legalIdentity", legalIdentity)
                                .putExtra("caseId", caseId)
                                .putExtra("customerParty", realPersonList.get(0))
                                .putExtra("organType", (realPersonList.get(0).getCompany() != null && realPersonList.get(0).getCompany()) ? "2" : "1")
                                .putExtra("dicKeyList", (Serializable) dicKeyList)
                                .putExtra("dicValueList", (Serializable) dicValueList)
                                .putExtra("listCustomerList", (Serializable) listCustomerList)
                                .putExtra("customerId", realPersonList.get(0).getCustomerId())
                                .putExtra("addType", partyType)
                                .putExtra("partyPos", 0)
                                .putExtra("caseClass", caseClass)
                                .putExtra("caseType", caseType)
                                .putExtra("caseReason", caseReasonName)
                                .putExtra("pageFrom", "createCase"),
                                1502);
                    } else if (flag == 2) {
                        setDataToDo(2,isJustSaveNotEsign);
                    }

                }
            }
        });
        dialog.show();
    }

    /**
     * The int caseStatus parameter shadows the String field. The plain name is the parameter, and
     * this.caseStatus is the field's status code. Checks stop at the first gap and show one toast
     * for it. Saving happens only when every applicable check passes.
     */
    public void setDataToDo(int caseStatus,boolean isJustSaveNotEsign) {

        // These three checks run for every caseStatus value, before the 0/2 gate below.
        if (layoutCaseNum.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvCaseNum.getText())) {
            ToastUtil.toastLongMessage("请先输入案件编号");
            return;
        }

        if (caseClass.equals("3") && TextUtils.isEmpty(tvAdviserName.getText())) {
            ToastUtil.toastShortMessage("请输入或选择名称");
            return;
        }

        if (organType.equals("2") && caseClass.equals("3") && TextUtils.isEmpty(tvAdviserNum.getText())) {
            ToastUtil.toastShortMessage("请输入企业信用代码");
            return;
        }

        // Only 0 and 2 get the full validation. Any other value goes straight to saveCaseSetData
        // with just the three checks above.
        if ((caseStatus == 0 || caseStatus == 2)) {
            //验证文本框是否为空 是否满足跳转条件
            if (!caseClass.equals("3") && StringUtil.isEmpty(dicKeyAttorneyList)) {
                ToastUtil.toastLongMessage("请先选择委托人");
                return;
            }
            if (caseClass.equals("1") && StringUtil.isEmpty(dicKeyPartyList)) {
                ToastUtil.toastLongMessage(pageTitle.equals("刑事") ? "请先选择嫌疑人" : "请先选择当事人");
                return;
            }
            // The opposing party is not required once a case stage is set, or for a criminal page.
            if (caseClass.equals("1") && StringUtil.isEmpty(caseStage) && StringUtil.isEmpty(dicKeyOPPartyList) && !pageTitle.equals("刑事")) {
                ToastUtil.toastLongMessage("请先选择对方当事人");
                return;
            }
            if (caseClass.equals("1") && pageTitle.equals("刑事") && TextUtils.isEmpty(tvCaseReason.getText())) {
                ToastUtil.toastLongMessage("请先选择罪名");
                return;
            }
            if (caseClass.equals("1") && !pageTitle.equals("刑事") && TextUtils.isEmpty(tvCaseReason.getText())) {
                ToastUtil.toastLongMessage("请先选择案由");
                return;
            }
            if (layoutCaseName.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etCaseName.getText())) {
                ToastUtil.toastLongMessage("请录入案件名称");
                return;
            }

            if (caseClass.equals("1") && StringUtil.isEmpty(casePhaseList)) {
                ToastUtil.toastLongMessage("请录入案件阶段信息");
                return;
            }

            if (caseClass.equals("2")) {
                if (caseType.equals("1") && pageTitle.equals("商标") && TextUtils.isEmpty(tvTrademarktype.getText())) {
                    ToastUtil.toastLongMessage("请先选择商标类型");
                    return;
                }
                if (caseType.equals("1") && pageTitle.equals("商标") && TextUtils.isEmpty(tvTrademarkstatus.getText())) {
                    ToastUtil.toastLongMessage("请先选择商标状态");
                    return;
                }
                if (caseType.equals("2") && pageTitle.equals("专利") && TextUtils.isEmpty(tvPatentType.getText())) {
                    ToastUtil.toastLongMessage("请先选择专利类型");
                    return;
                }
                if (caseType.equals("2") && pageTitle.equals("专利") && TextUtils.isEmpty(tvPatentStatus.getText())) {
                    ToastUtil.toastLongMessage("请先选择专利状态");
                    return;
                }
                if (caseType.equals("14") && pageTitle.equals("仲裁")) {//非诉
                    if (dicKeyPartyList == null || dicKeyPartyList.size() == 0) {
                        ToastUtil.toastLongMessage("请先选择申请人");
                        return;
                    }
                }
                if (caseType.equals("14") && pageTitle.equals("仲裁")) {//非诉
                    if (dicKeyOPPartyList == null || dicKeyOPPartyList.size() == 0) {
                        ToastUtil.toastLongMessage("请先选择被申请人");
                        return;
                    }
                }
            }

            //再次验证文本框
            if (!StringUtil.isEmpty(agreementList) && (!StringUtil.isEmpty(this.caseStatus) && this.caseStatus.equals("3.3"))) {
                // Contract details are checked only when the list is non-empty and the field
                // status is "3.3". Messages number contracts from 1, so the first is "合同1".
                if (!StringUtil.isEmpty(agreementList)) {
                    for (int i = 0; i < agreementList.size(); i++) {
                        // Start and end dates are required only for caseClass "3", or for
                        // caseClass "2" with caseType "3".
                        if (!StringUtil.isEmpty(caseClass) && (caseClass.equals("3") || (caseClass.equals("2") && !StringUtil.isEmpty(caseType) && caseType.equals("3")))) {
                            if (StringUtil.isEmpty(agreementList.get(i).getContractStartTime())) {
                                ToastUtil.toastLongMessage("合同" + (i + 1) + "请选择合同开始日期");
                                return;
                            }
                        }
                        if (!StringUtil.isEmpty(caseClass) && (caseClass.equals("3") || (caseClass.equals("2") && !StringUtil.isEmpty(caseType) && caseType.equals("3")))) {
                            if (StringUtil.isEmpty(agreementList.get(i).getContractEndTime())) {
                                ToastUtil.toastLongMessage("合同" + (i + 1) + "请选择合同结束日期");
                                return;
                            }
                        }
                        // Every contract needs a charge mode, because the branches below depend on
                        // it.
                        if (StringUtil.isEmpty(agreementList.get(i).getChargeMode())) {
                            ToastUtil.toastLongMessage("合同" + (i + 1) + "请选择收费方式");
                            return;
                        }
                        //不同情况不同处理

                        if (!StringUtil.isEmpty(agreementList.get(i).getChargeMode()) && (agreementList.get(i).getChargeMode().equals("1") || agreementList.get(i).getChargeMode().equals("8"))) {
                            // Modes "1" and "8" both require the lawyer fee.
                            if (StringUtil.isEmpty(agreementList.get(i).getAgencyFee())) {
                                ToastUtil.toastLongMessage("合同" + (i + 1) + "请输入律师费");
                                return;
                            }
                            if (agreementList.get(i).getChargeMode().equals("8")) {//分期支付
                                // Reset for each contract so a failure on an earlier contract does
                                // not carry over.
                                isInput = true;
                                if (!StringUtil.isEmpty(agreementList.get(i).getCaseContractInstalmentsList())) {
                                    for (int j = 0; j < agreementList.get(i).getCaseContractInstalmentsList().size(); j++) {
                                        // A row fails only when pay time, amount and comment are
                                        // all empty. With 3 rows where row 2 is blank, the toast
                                        // is "请完善第2次支付信息" and saving stops.
                                        if (StringUtil.isEmpty(agreementList.get(i).getCaseContractInstalmentsList().get(j).getPayTime()) && StringUtil.isEmpty(agreementList.get(i).getCaseContractInstalmentsList().get(j).getPayAmount()) && StringUtil.isEmpty(agreementList.get(i).getCaseContractInstalmentsList().get(j).getComment())) {
                                            ToastUtil.toastLongMessage("请完善第" + (j + 1) + "次支付信息");
                                            isInput = false;
                                            break;
                                        }
                                    }
                                    if (isInput) {
                                        // Even when every row is filled, at least 2 instalments
                                        // are required. A single complete row is rejected.
                                        if (agreementList.get(i).getCaseContractInstalmentsList().size() < 2) {
                                            ToastUtil.toastLongMessage("请至少添加2个分期支付");
                                            return;
                                        }
                                    } else {
                                        return;
                                    }
                                } else {
                                    ToastUtil.toastLongMessage("请先添加分期支付");
                                    return;
                                }
                            }
                        } else if (!StringUtil.isEmpty(agreementList.get(i).getChargeMode()) && (agreementList.get(i).getChargeMode().equals("2") || agreementList.get(i).getChargeMode().equals("3"))) {
                            // Mode "3" also needs a basic fee. Both "2" and "3" need the risk
                            // ratio.
                            if (agreementList.get(i).getChargeMode().equals("3") && StringUtil.isEmpty(agreementList.get(i).getBasicFee())) {
                                ToastUtil.toastLongMessage("合同" + (i + 1) + "请输入基础费用");
                                return;
                            }
                            if (StringUtil.isEmpty(agreementList.get(i).getRiskChargeRatio())) {
                                ToastUtil.toastLongMessage("合同" + (i + 1) + "请输入风险提成比例");
                                return;
                            }
                        } else if (!StringUtil.isEmpty(agreementList.get(i).getChargeMode()) && agreementList.get(i).getChargeMode().equals("7")) {
                            // Mode "7" needs both a basic fee and a risk amount.
                            if (StringUtil.isEmpty(agreementList.get(i).getBasicFee())) {
                                ToastUtil.toastLongMessage("合同" + (i + 1) + "请输入基础收费金额");
                                return;
                            }
                            if (StringUtil.isEmpty(agreementList.get(i).getRiskAmount())) {
                                ToastUtil.toastLongMessage("合同" + (i + 1) + "请输入风险金额");
                                return;
                            }
                        } else if (!StringUtil.isEmpty(agreementList.get(i).getChargeMode()) && agreementList.get(i).getChargeMode().equals("5") && agreementList.get(i).getPayMode().equals("1")) {
                            // Mode "5" needs a unit price only when pay mode is "1".
                            if (TextUtils.isEmpty(agreementList.get(i).getUnitPrice())) {
                                ToastUtil.toastLongMessage("合同" + (i + 1) + "请输入单价");
                                return;
                            }
                        } else if (!StringUtil.isEmpty(agreementList.get(i).getChargeMode()) && agreementList.get(i).getChargeMode().equals("6")) {
                            if (TextUtils.isEmpty(agreementList.get(i).getUnitPrice())) {
                                ToastUtil.toastLongMessage("合同" + (i + 1) + "请输入单价");
                                return;
                            }
                        }
                    }
                }
            } else {
                // A contract is required when the field status is non-empty and not "2", "3" or
                // "3.1". A non-empty list that is not in "3.3" passes here without per-contract
                // checks.
                if (StringUtil.isEmpty(agreementList) && !StringUtil.isEmpty(this.caseStatus) && !this.caseStatus.equals("2") && !this.caseStatus.equals("3") && !this.caseStatus.equals("3.1")) {
                    ToastUtil.toastLongMessage("请添加合同信息！");
                    return;
                }
            }
            if (!StringUtil.isEmpty(caseFieldList)) {
                // A mandatory custom field with no value blocks saving.
                for (int i = 0; i < caseFieldList.size(); i++) {
                    if (caseFieldList.get(i).isMustFlag() && StringUtil.isEmpty(caseFieldList.get(i).getFieldValue())) {
                        // The prompt says "输入" for an empty field type, "1" or "2", and "选择" for
                        // any other type.
                        ToastUtil.toastShortMessage("请先" + (StringUtil.isEmpty(caseFieldList.get(i).getFieldType()) || caseFieldList.get(i).getFieldType().equals("1") || caseFieldList.get(i).getFieldType().equals("2") ? "输入" : "选择") + caseFieldList.get(i).getFieldName());
                        return;
                    }
                }
            }
        }
        // Receives the int parameter, not the String field.
        this.saveCaseSetData(caseStatus, lawDesRes,isJustSaveNotEsign);
    }

    /**
     * reqId is sent as pageFlag and also used as the request code, so the result returns under the
     * same number.
     */
    public void inputMates(int reqId, String textContent, String conStr) {
        // inputType is 2 only for 1406 and 0 for every other reqId.
        startActivityForResult(new Intent(this, PersonInputMateActivity.class)
                .putExtra("intFlag", 0)
                .putExtra("strFlag", "")
                .putExtra("hintValue", textContent)
                .putExtra("textValue", conStr)
                .putExtra("pageFlag", reqId)
                .putExtra("inputType", reqId == 1406 ? 2 : 0)
                , reqId);
    }

    /**
     * index is both pageFlag and the request code. The counter is hidden for 305, 306 and 310.
     * inputType is 1 for 310, 2 for 1406 and 0 otherwise.
     */
    public void setInput(int index, String textValue, String title, int maxNum) {
        startActivityForResult(new Intent(this, MineInputActivity.class)
                .putExtra("showTitle", true)
                .putExtra("title", title)
                .putExtra("textValue", textValue)
                .putExtra("showNum", (index != 305
                        && index != 306
                        && index != 310
                ))
                .putExtra("maxNum", maxNum)
                .putExtra("pageFlag", index)
                .putExtra("inputType", index == 310 ? 1 : index == 1406 ? 2 : 0)
                , index);
    }
//是否签收合同

    /**
     * Rebuilds the whole save request from the page state on each call and passes it on. saveFlag
     * selects the save path, and saveFlag == 3 forces status "3" and lawyer step "2". lawDes is the
     * loaded case when editing, or null for a new case.
     */
    public void saveCaseSetData(int saveFlag, LawDesRes lawDes, boolean isSeal) {
        addCaseReq = new AddCaseReq();
        addCaseReq.setCompanyId(H5Util.getCompanyId());
        addCaseReq.setUserId(H5Util.getCurUserId());
        Log.i("devisStartCase", saveFlag + "===isStartCase:" + isStartCase);

        // New and edited cases are always sent as enabled (state 1).
        addCaseReq.setState(1);//默认启用状态

        // Status "2" is sent as "3", and any other value passes through unchanged. For example,
        // "2" becomes "3" and "1" stays "1". The same mapping is applied to the litigation and
        // non-litigation beans unless saveFlag is 3.
        addCaseReq.setCaseStatus(caseStatus.equals("2") ? "3" : caseStatus);
            // Both buckets are cleared on every call, so saving twice does not add the same
            // measure twice.
            casePhaseMeasuresListsmall.clear();

        casePhaseMeasuresListBig.clear();
            addCaseReq.setCasePhaseList(casePhaseList);//设置案件阶段

            // If either the phase list or the measure list is empty, the phases keep their current
            // measures and the top-level measure list goes out empty.
            if (!StringUtil.isEmpty(casePhaseList) && !StringUtil.isEmpty(casePhaseMeasuresList)) {

                casePhaseMeasuresListBig.clear();
                for (int i = 0; i < casePhaseMeasuresList.size(); i++) {
                    // Measures not created on this page keep their ids and go to the top-level
                    // list unchanged. Created ones are regrouped under their phases below.
                    if (!casePhaseMeasuresList.get(i).isCreate()) {
                        casePhaseMeasuresListBig.add(casePhaseMeasuresList.get(i));//老数据不做特殊处理保存等于原添加的ID
                    } else {
                        casePhaseMeasuresListsmall.add(casePhaseMeasuresList.get(i));//新建的措施放到各阶段下重新建立
                    }

                }
                //清空各阶段的措施
                for (int j1 = 0; j1 < casePhaseList.size(); j1++) {
                    // Every phase's measure list is replaced with an empty one first, so a phase
                    // with no matching new measure is sent with no measures. Existing measures
                    // travel only in the top-level list set at 175.
                    casePhaseList.get(j1).setCasePhaseMeasuresList(new ArrayList<>());
                }
                //按阶段名称归类新建的措施
                for (int i1 = 0; i1 < casePhaseList.size(); i1++) {
                    List<CasePhaseMeasuresBean> measuresList = new ArrayList<>();
                    for (int i = 0; i < casePhaseMeasuresListsmall.size(); i++) {
                        // New measures are matched to phases by name text, not by id. A new
                        // measure whose phase name matches no phase is left out of the request,
                        // and one whose name matches two phases is added to both. Example: new
                        // measures named "A" and "B" with phases "A" and "C" give phase A one
                        // measure, phase C an empty list, and drop "B".
                        if (casePhaseMeasuresListsmall.get(i).getPhaseName().equals(casePhaseList.get(i1).getCasePhaseNoName())) {
                            // This changes the shared measure object, so its phase id stays null
                            // in casePhaseMeasuresList after the save.
                            casePhaseMeasuresListsmall.get(i).setPhaseId(null);//清空阶段id，按新建处理
                            measuresList.add(casePhaseMeasuresListsmall.get(i));
                        }
                    }
                    //赋值
                    casePhaseList.get(i1).setCasePhaseMeasuresList(measuresList);
                }
            }




            addCaseReq.setCasePhaseMeasuresList(casePhaseMeasuresListBig);


        // The list and name strings are rebuilt from scratch on every call, so a repeated save
        // does not duplicate parties.
        listPersonBean.clear();
        // Reset to null rather than "". With no parties or opposite parties, the litigation bean
        // gets null for those names.
        partyStr = null;
        oPPartyStr = null;

        if (!StringUtil.isEmpty(listCustomerParty)) {//设置当事人

            for (int i = 0; i < listCustomerParty.size(); i++) {
                casePersonBean = new AddCasePartyBean();
                casePersonBean.setId(listCustomerParty.get(i).getId());
                casePersonBean.setAddress(listCustomerParty.get(i).getAddress());
                casePersonBean.setCompanyId(listCustomerParty.get(i).getCompanyId());
                casePersonBean.setCustomerId(listCustomerParty.get(i).getCustomerId());//客户id
                casePersonBean.setCustomerNo(listCustomerParty.get(i).getCustomerNo());
                casePersonBean.setEmail(listCustomerParty.get(i).getEmail());
                casePersonBean.setIdNo(listCustomerParty.get(i).getIdNo());
                casePersonBean.setLicense(listCustomerParty.get(i).getLicense());//营业执照
                casePersonBean.setPhoneNo(listCustomerParty.get(i).getPhoneNo());
                casePersonBean.setJobPosition(listCustomerParty.get(i).getJobPosition());
                casePersonBean.setChangeFlag(false);
                casePersonBean.setNeedApproval(listCustomerParty.get(i).isNeedApproval());

                //是否企业
                boolean isCompanySelect = listCustomerParty.get(i).getCompany() != null && listCustomerParty.get(i).getCompany();

                casePersonBean.setIsCompany(isCompanySelect);
                casePersonBean.setName(listCustomerParty.get(i).getCustomerName());
                casePersonBean.setIdentity("1");//type 1当事人 2对方 3第三人 4委托人

                //刑事类需设置原告被告标识
                if (caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && (pageTitle.equals("刑事") ||
                        pageTitle.equals("刑事自诉"))) {
                    casePersonBean.setLegalIdentity(legalIdentity);//原告被告标识 1：原告 2：被告
                    // The party flag is copied from the customer only when legalIdentity is "1"
                    // and the customer's flag is non-null. Otherwise it is false.
                    casePersonBean.setParty(!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1") && (listCustomerParty.get(i).getParty() != null)
                            ? listCustomerParty.get(i).getParty() : false);
                }

                // Names are joined with commas and no spaces. For example, customers A and B give
                // "A,B".
                if (i == 0) {//第一个不需要加,
                    partyStr = listCustomerParty.get(i).getCustomerName();
                } else {
                    partyStr = partyStr + "," + listCustomerParty.get(i).getCustomerName();
                }

                listPersonBean.add(casePersonBean);
            }
        }

        if (!StringUtil.isEmpty(listCustomerOPParty)) {

            for (int i = 0; i < listCustomerOPParty.size(); i++) {
                casePersonBean = new AddCasePartyBean();
                casePersonBean.setId(listCustomerOPParty.get(i).getId());
                casePersonBean.setAddress(listCustomerOPParty.get(i).getAddress());
                casePersonBean.setCompanyId(listCustomerOPParty.get(i).getCompanyId());
                casePersonBean.setCustomerId(listCustomerOPParty.get(i).getCustomerId());//客户id
                casePersonBean.setCustomerNo(listCustomerOPParty.get(i).getCustomerNo());
                casePersonBean.setEmail(listCustomerOPParty.get(i).getEmail());
                casePersonBean.setIdNo(listCustomerOPParty.get(i).getIdNo());
                casePersonBean.setLicense(listCustomerOPParty.get(i).getLicense());//营业执照
                casePersonBean.setPhoneNo(listCustomerOPParty.get(i).getPhoneNo());
                casePersonBean.setJobPosition(listCustomerOPParty.get(i).getJobPosition());
                casePersonBean.setChangeFlag(false);
                casePersonBean.setNeedApproval(listCustomerOPParty.get(i).isNeedApproval());

                //是否企业
                boolean isCompanySelect = listCustomerOPParty.get(i).getCompany() != null && listCustomerOPParty.get(i).getCompany();

                casePersonBean.setIsCompany(isCompanySelect);
                casePersonBean.setName(listCustomerOPParty.get(i).getCustomerName());
                casePersonBean.setIdentity("2");//type 1当事人 2对方 3第三人 4委托人
                //刑事类对方取与当事人相反的原告被告标识
                if (caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && (pageTitle.equals("刑事") ||
                        pageTitle.equals("刑事自诉"))) {
                    // The opposite side gets the flipped flag: "1" becomes "2", and any other
                    // value becomes "1".
                    casePersonBean.setLegalIdentity(legalIdentity.equals("1") ? "2" : "1");//原告被告标识 1：原告 2：被告
                }
                if (i == 0) {//第一个不需要加,
                    oPPartyStr = listCustomerOPParty.get(i).getCustomerName();
                } else {
                    oPPartyStr = oPPartyStr + "," + listCustomerOPParty.get(i).getCustomerName();
                }
                listPersonBean.add(casePersonBean);
            }
        }

        // Third parties do not set needApproval or changeFlag, unlike the other groups.
        if (!StringUtil.isEmpty(listCustomerOther)) {
            for (int i = 0; i < listCustomerOther.size(); i++) {
                casePersonBean = new AddCasePartyBean();
                casePersonBean.setId(listCustomerOther.get(i).getId());
                casePersonBean.setAddress(listCustomerOther.get(i).getAddress());
                casePersonBean.setCompanyId(listCustomerOther.get(i).getCompanyId());
                casePersonBean.setCustomerId(listCustomerOther.get(i).getCustomerId());//客户id
                casePersonBean.setCustomerNo(listCustomerOther.get(i).getCustomerNo());
                casePersonBean.setEmail(listCustomerOther.get(i).getEmail());
                casePersonBean.setIdNo(listCustomerOther.get(i).getIdNo());
                casePersonBean.setLicense(listCustomerOther.get(i).getLicense());//营业执照
                casePersonBean.setPhoneNo(listCustomerOther.get(i).getPhoneNo());
                casePersonBean.setJobPosition(listCustomerOther.get(i).getJobPosition());
                //是否企业
                boolean isCompanySelect = listCustomerOther.get(i).getCompany() != null && listCustomerOther.get(i).getCompany();

                casePersonBean.setIsCompany(isCompanySelect);
                casePersonBean.setName(listCustomerOther.get(i).getCustomerName());
                casePersonBean.setIdentity("3");//type 1当事人 2对方 3第三人 4委托人
                listPersonBean.add(casePersonBean);
            }
        }


        if (!StringUtil.isEmpty(listCustomerAttorney)) {
            for (int i = 0; i < listCustomerAttorney.size(); i++) {
                casePersonBean = new AddCasePartyBean();
                casePersonBean.setId(listCustomerAttorney.get(i).getId());
                casePersonBean.setAddress(listCustomerAttorney.get(i).getAddress());
                casePersonBean.setCompanyId(listCustomerAttorney.get(i).getCompanyId());
                casePersonBean.setCustomerId(listCustomerAttorney.get(i).getCustomerId());//客户id
                casePersonBean.setCustomerNo(listCustomerAttorney.get(i).getCustomerNo());
                casePersonBean.setEmail(listCustomerAttorney.get(i).getEmail());
                casePersonBean.setIdNo(listCustomerAttorney.get(i).getIdNo());
                casePersonBean.setLicense(listCustomerAttorney.get(i).getLicense());//营业执照
                casePersonBean.setPhoneNo(listCustomerAttorney.get(i).getPhoneNo());
                casePersonBean.setJobPosition(listCustomerAttorney.get(i).getJobPosition());

                casePersonBean.setNeedApproval(listCustomerAttorney.get(i).isNeedApproval());
                casePersonBean.setChangeFlag(false);
                //是否企业
                boolean isCompanySelect = listCustomerAttorney.get(i).getCompany() != null && listCustomerAttorney.get(i).getCompany();
                casePersonBean.setIsCompany(isCompanySelect);
                casePersonBean.setName(listCustomerAttorney.get(i).getCustomerName());
                casePersonBean.setIdentity("4");//type 1当事人 2对方 3第三人 4委托人
                listPersonBean.add(casePersonBean);
            }
        }

        if (!StringUtil.isEmpty(listCustomerRelevanceCompany)) {
            for (int i = 0; i < listCustomerRelevanceCompany.size(); i++) {
                casePersonBean = new AddCasePartyBean();
                casePersonBean.setId(listCustomerRelevanceCompany.get(i).getId());
                casePersonBean.setAddress(listCustomerRelevanceCompany.get(i).getAddress());
                casePersonBean.setCompanyId(listCustomerRelevanceCompany.get(i).getCompanyId());
                casePersonBean.setCustomerId(listCustomerRelevanceCompany.get(i).getCustomerId());//客户id
                casePersonBean.setCustomerNo(listCustomerRelevanceCompany.get(i).getCustomerNo());
                casePersonBean.setEmail(listCustomerRelevanceCompany.get(i).getEmail());
                casePersonBean.setIdNo(listCustomerRelevanceCompany.get(i).getIdNo());
                casePersonBean.setLicense(listCustomerRelevanceCompany.get(i).getLicense());//营业执照
                casePersonBean.setPhoneNo(listCustomerRelevanceCompany.get(i).getPhoneNo());
                casePersonBean.setJobPosition(listCustomerRelevanceCompany.get(i).getJobPosition());
                casePersonBean.setNeedApproval(listCustomerRelevanceCompany.get(i).isNeedApproval());
                casePersonBean.setChangeFlag(false);//(默认值)
                //是否企业
                boolean isCompanySelect = listCustomerRelevanceCompany.get(i).getCompany() != null && listCustomerRelevanceCompany.get(i).getCompany();
                casePersonBean.setIsCompany(isCompanySelect);
                casePersonBean.setName(listCustomerRelevanceCompany.get(i).getCustomerName());
                // Related companies use identity "6". This method never sends "5".
                casePersonBean.setIdentity("6");//type 1当事人 2对方 3第三人 4委托人 6关联公司
                listPersonBean.add(casePersonBean);
            }
        }


        if(!StringUtil.isEmpty(caseContactList)){
            for (int i = 0; i < caseContactList.size(); i++) {
                // This clears customerId on the caller's contact objects themselves, not on
                // copies, before they join the party list.
                caseContactList.get(i).setCustomerId(null);//清空关联人的客户id
            }
        }


        // Party list order is: own parties, opposite parties, third parties, attorneys, related
        // companies, then contacts.
        listPersonBean.addAll(caseContactList);
        addCaseReq.setCasePartyList(listPersonBean);
        addCaseReq.setLawyerList(lawyerList);
        addCaseReq.setFieldList(caseFieldList);

        addCaseReq.setContractList(agreementList);

        // Cost, reimbursement, refund, invoice, charge, check and association lists are copied
        // only when a loaded case response is passed in. New cases do not set them.
        if (lawDes != null && lawDes.getCaseInfo() != null) {
            addCaseReq.setCostList(lawDes.getCaseInfo().getCostList());
            addCaseReq.setReimbursementList(lawDes.getCaseInfo().getReimbursementList());
            addCaseReq.setRefundList(lawDes.getCaseInfo().getRefundList());
            addCaseReq.setInvoiceList(lawDes.getCaseInfo().getInvoiceList());
            addCaseReq.setChargeList(lawDes.getCaseInfo().getChargeList());
            addCaseReq.setCheckList(lawDes.getCaseInfo().getCheckList());
            addCaseReq.setAssociationIdList(lawDes.getCaseInfo().getAssociationIdList());

            caseFileList = lawDesRes.getCaseInfo().getDetailList();
        }

        // The attachment list is set only when it is non-empty. Otherwise the request keeps its
        // default.
        if (!StringUtil.isEmpty(caseFileList)) {
            addCaseReq.setDetailList(caseFileList);
        }

        // Class "1" builds a litigation bean and class "2" builds a non-litigation bean plus the
        // map. Any other class sends neither.
        if (caseClass.equals("1")) {//诉讼类
            LitigationBean litigationBean = new LitigationBean();

            // When editing, the entry user, company and case group come from the stored case. A
            // new case uses the current user and company and sets no case group.
            if (lawDes != null && lawDes.getCaseInfo() != null && lawDes.getCaseInfo().getLitigation() != null) {
                litigationBean.setEntry(lawDes.getCaseInfo().getLitigation().getEntry());
                litigationBean.setCompanyId(lawDes.getCaseInfo().getLitigation().getCompanyId());
                //案件组id
                addCaseReq.setCaseGroupId(lawDes.getCaseInfo().getLitigation().getCaseGroupId());
                litigationBean.setCaseGroupId(lawDes.getCaseInfo().getLitigation().getCaseGroupId());

            } else {
                litigationBean.setEntry(H5Util.getCurUserId());//录入人id
                litigationBean.setCompanyId(H5Util.getCompanyId());
            }

            // The case number is sent only when the view shows text. Otherwise it is left unset
            // rather than sent as "".
            if (!TextUtils.isEmpty(tvCaseNum.getText())) {
                litigationBean.setCaseNo(tvCaseNum.getText().toString());//案号
            }

            litigationBean.setCaseId(caseId);
            litigationBean.setCaseClass(caseClass);
            litigationBean.setCaseType(caseType);
            litigationBean.setCaseTypeName(pageTitle);//项目名称

            // Litigation takes the case reason from caseReasonName. Non-litigation reads
            // tvCasenameReason at 502.
            litigationBean.setCaseReason(caseReasonName);
            // Empty views are sent as "" so these fields are never null.
            litigationBean.setCaseNote(TextUtils.isEmpty(tvCaseRemark.getText()) ? "" : tvCaseRemark.getText().toString());


            litigationBean.setCaseName(TextUtils.isEmpty(etCaseName.getText()) ? "" : etCaseName.getText().toString());
            // When saveFlag is 3, the status is forced to "3" and the lawyer step to "2", whatever
            // caseStatus holds.
            if (saveFlag == 3) {
                litigationBean.setCaseStatus("3");
                litigationBean.setLawyerStep("2");
            } else {
                litigationBean.setCaseStatus(caseStatus.equals("2") ? "3" : caseStatus);
            }

            // For a new case, the collect time is the date in the view, or today's date when the
            // view is empty, followed by a space and the current clock time.
            if (StringUtil.isEmpty(caseId)) {
                litigationBean.setCollectTime(
                        (TextUtils.isEmpty(tvCollectTime.getText()) ? DateUtil.getData() :
                                tvCollectTime.getText().toString()) +
                                " " + DateUtil.getTimeHMS());//收案时间


            } else {//编辑时直接使用老收案时间，没有才用当前时间
                // If the loaded case has no stored collect time, DateUtil.getDataTimes supplies
                // the current time. With no loaded litigation record, the same rule as a new case
                // applies.
                if (lawDesRes != null && lawDesRes.getCaseInfo() != null && lawDesRes.getCaseInfo().getLitigation() != null) {
                    litigationBean.setCollectTime(
                            !StringUtil.isEmpty(lawDesRes.getCaseInfo().getLitigation().getCollectTime()) ?
                                    lawDesRes.getCaseInfo().getLitigation().getCollectTime() : DateUtil.getDataTimes());//收案时间

                } else {
                    litigationBean.setCollectTime(
                            (TextUtils.isEmpty(tvCollectTime.getText()) ? DateUtil.getData() :
                                    tvCollectTime.getText().toString()) +
                                    " " + DateUtil.getTimeHMS());//收案时间

                }

            }


            litigationBean.setCaseFromId(caseFromId);
            litigationBean.setCaseFromName(caseFromName);
            litigationBean.setGrantType(grantType);
            litigationBean.setGrantContent(TextUtils.isEmpty(tvCaseAuthority.getText()) ?
                    "" :
                    tvCaseAuthority.getText().toString());//授权内容

            litigationBean.setIsLegalAid(isLawHelp);
            litigationBean.setParty(partyStr);
            litigationBean.setOppositeParty(oPPartyStr);
            litigationBean.setAssignTeam(teamId);
            litigationBean.setAssignTeamName(teamIdName);

            // These Boolean fields are passed as they are and may be null if never set.
            litigationBean.setSensitive(isSensitivity);
            litigationBean.setForeign(isForeign);
            litigationBean.setCrmCustomerId(crmCustomerId);

            litigationBean.setContractReceived(isContractReceived);

            //true预创建案件 false非预创建案件
            litigationBean.setPreCase(true);
            addCaseReq.setLitigation(litigationBean);
        } else if (caseClass.equals("2")) {//非诉
            NonLitigationBean nonLitigationBean = new NonLitigationBean();
            if (lawDes != null && lawDes.getCaseInfo() != null && lawDes.getCaseInfo().getNonLitigation() != null) {
                nonLitigationBean.setEntry(lawDes.getCaseInfo().getNonLitigation().getEntry());
                nonLitigationBean.setCompanyId(lawDes.getCaseInfo().getNonLitigation().getCompanyId());

                //案件组id
                addCaseReq.setCaseGroupId(lawDesRes.getCaseInfo().getNonLitigation().getCaseGroupId());
                nonLitigationBean.setCaseGroupId(lawDesRes.getCaseInfo().getNonLitigation().getCaseGroupId());
            } else {
                nonLitigationBean.setEntry(H5Util.getCurUserId());//录入人id
                nonLitigationBean.setCompanyId(H5Util.getCompanyId());
            }

            if (!TextUtils.isEmpty(tvCaseNum.getText())) {
                nonLitigationBean.setCaseNo(tvCaseNum.getText().toString());//案号
            }
            nonLitigationBean.setCaseId(caseId);
            nonLitigationBean.setCaseClass(caseClass);


            if (saveFlag == 3) {
                nonLitigationBean.setCaseStatus("3");
                nonLitigationBean.setLawyerStep("2");
            } else {
                nonLitigationBean.setCaseStatus(caseStatus.equals("2") ? "3" : caseStatus);
            }
            nonLitigationBean.setCaseType(caseType);
            nonLitigationBean.setCaseTypeName(pageTitle);
            nonLitigationBean.setCaseName(TextUtils.isEmpty(etCaseName.getText()) ?
                    "" :
                    etCaseName.getText().toString());

            if (StringUtil.isEmpty(caseId)) {
                nonLitigationBean.setCollectTime(
                        (TextUtils.isEmpty(tvCollectTime.getText()) ? DateUtil.getData() :
                                tvCollectTime.getText().toString()) +
                                " " + DateUtil.getTimeHMS());//收案时间

            } else {//编辑时直接使用老收案时间，没有才用当前时间
                if (lawDesRes != null && lawDesRes.getCaseInfo() != null && lawDesRes.getCaseInfo().getNonLitigation() != null) {
                    nonLitigationBean.setCollectTime(
                            !StringUtil.isEmpty(lawDesRes.getCaseInfo().getNonLitigation().getCollectTime()) ?
                                    lawDesRes.getCaseInfo().getNonLitigation().getCollectTime() : DateUtil.getDataTimes());//收案时间

                } else {
                    nonLitigationBean.setCollectTime(
                            (TextUtils.isEmpty(tvCollectTime.getText()) ? DateUtil.getData() :
                                    tvCollectTime.getText().toString()) +
                                    " " + DateUtil.getTimeHMS());//收案时间

                }
            }


            nonLitigationBean.setCaseReason(TextUtils.isEmpty(tvCasenameReason.getText()) ?
                    "" :
                    tvCasenameReason.getText().toString());//案由
            nonLitigationBean.setCaseNote(TextUtils.isEmpty(tvCaseRemark.getText()) ? "" : tvCaseRemark.getText().toString());
            nonLitigationBean.setDescription(TextUtils.isEmpty(tvCaseDes.getText()) ? "" : tvCaseDes.getText().toString());//描述
            nonLitigationBean.setCaseFromId(caseFromId);
            nonLitigationBean.setCaseFromName(caseFromName);

            nonLitigationBean.setCaseNoCustomer(TextUtils.isEmpty(tvCustomerCaseno.getText()) ?
                    "" :
                    tvCustomerCaseno.getText().toString());//客户案号caseNoCustomer
            nonLitigationBean.setCaseNoFinalCustomer(TextUtils.isEmpty(tvCustomerLastcaseno.getText()) ?
                    "" :
                    tvCustomerLastcaseno.getText().toString());//客户最终案号
            nonLitigationBean.setGrantType(grantType); //授权方式
            nonLitigationBean.setGrantContent(TextUtils.isEmpty(tvCaseAuthority.getText()) ? "" : tvCaseAuthority.getText().toString());
            nonLitigationBean.setEntrust(TextUtils.isEmpty(tvCaseEntrust.getText()) ? "" : tvCaseEntrust.getText().toString());//委托

            nonLitigationBean.setIsLegalAid(isLawHelp);
            nonLitigationBean.setAssignTeam(teamId);
            nonLitigationBean.setAssignTeamName(teamIdName);

            nonLitigationBean.setSensitive(isSensitivity);
            nonLitigationBean.setForeign(isForeign);
            nonLitigationBean.setCrmCustomerId(crmCustomerId);

            nonLitigationBean.setContractReceived(isContractReceived);

            //true预创建案件 false非预创建案件
            nonLitigationBean.setPreCase(true);

            addCaseReq.setNonLitigation(nonLitigationBean);

            //专利信息
            mapBean = new MapBean();

            // The business account type is sent only while its row is visible. Otherwise both of
            // its map fields stay unset.
            if (layoutBusaccountType.getVisibility()==View.VISIBLE){
                mapBean.setBusinessAccountType(TextUtils.isEmpty(dicKeyBusAccType) ? "" : dicKeyBusAccType);//业务账号类型
                mapBean.setBusinessAccountTypeName(TextUtils.isEmpty(tvBusaccountType.getText()) ?
                        "" :
                        tvBusaccountType.getText().toString());//业务账号类型名称
            }

            // The map is built only for non-litigation cases and replaces any map from an earlier
            // save.
            mapBean.setClassCode(patentType);//商标类型
            mapBean.setClassCodeName(TextUtils.isEmpty(tvTrademarktype.getText()) ?
                    "" :
                    tvTrademarktype.getText().toString());//商标类型名称
            // The picked date gets a fixed "  12:00:00" (two spaces) appended. An empty view sends
            // "".
            mapBean.setApplyTime(TextUtils.isEmpty(tvApplytime.getText()) ? "" :
                    tvApplytime.getText().toString() + "  12:00:00");//申请时间
            mapBean.setApplyCode(TextUtils.isEmpty(tvApplicationNo.getText()) ?
                    "" :
                    tvApplicationNo.getText().toString());//申请号
            mapBean.setHolder(TextUtils.isEmpty(tvCaseHolder.getText()) ? "" : tvCaseHolder.getText().toString());//申请人
            mapBean.setHolderIdNo(TextUtils.isEmpty(tvHolderIdno.getText()) ? "" : tvHolderIdno.getText().toString());//身份证
            mapBean.setRegisterCode(TextUtils.isEmpty(tvRegistno.getText()) ? "" : tvRegistno.getText().toString());//注册号

            //服务范围
            mapBean.setServiceScope(serviceScopeStr);
            mapBean.setStatus(patentStatus);
            addCaseReq.setMap(mapBean);
        }

        Log.i("devfromFlag", fromFlag + "-----" + saveFlag);

        // The request is fully built here. Creating or updating, along with the seal flag, is left
        // to createOrUpdateCase.
        createOrUpdateCase(saveFlag, addCaseReq, isSeal);
    }
//关联公司个数



    /**
     * Shows or hides the form sections according to the case type id and its name.
     */
    public void setMainUI(String serverCardTypeId,String cardTypeName){
        // Each call first resets the form to a default: case info, case number and name are shown,
        // and the rest are hidden. This stops a type switch from leaving the previous type's rows
        // visible. The remark and opposing-party rows are not reset here and keep their earlier
        // visibility.
        layoutCaseInfo.setVisibility(View.VISIBLE);
        layoutCaseNum.setVisibility(View.VISIBLE);

        layoutCasenameReason.setVisibility(View.VISIBLE);
        layoutBusaccountType.setVisibility(View.GONE);
        layoutTrademarktype.setVisibility(View.GONE);
        layoutTrademarkstatus.setVisibility(View.GONE);
        layoutPatentType.setVisibility(View.GONE);
        layoutPatentStatus.setVisibility(View.GONE);
        layoutCaseHolder.setVisibility(View.GONE);
        layoutHolderIdno.setVisibility(View.GONE);
        layoutApplytime.setVisibility(View.GONE);
        layoutRegistno.setVisibility(View.GONE);
        layoutApplicationNo.setVisibility(View.GONE);
        layoutServiceArea.setVisibility(View.GONE);
        layoutCaseDes.setVisibility(View.GONE);
        // The title is reset here because only the 商账 branch renames it.
        tvCaseDestitle.setText("详情");
        layoutCaseinput.setVisibility(View.GONE);
        layoutRelevanceCompanyView.setVisibility(View.GONE);

        // Both id and name must match. An unknown id, or a known id with another name, keeps only
        // the defaults. serverCardTypeId must not be null, while a null cardTypeName just fails
        // the match.
        if (serverCardTypeId.equals("1") && cardTypeName.equals("商标")) {
            //是否导入setVisibility
            layoutCaseinput.setVisibility(View.VISIBLE);

            // Trademark and patent show the same holder, date and number rows and differ only in
            // their type and status rows.
            layoutTrademarktype.setVisibility(View.VISIBLE);
            layoutTrademarkstatus.setVisibility(View.VISIBLE);
            layoutCaseHolder.setVisibility(View.VISIBLE);
            layoutHolderIdno.setVisibility(View.VISIBLE);
            layoutApplytime.setVisibility(View.VISIBLE);
            layoutRegistno.setVisibility(View.VISIBLE);
            layoutApplicationNo.setVisibility(View.VISIBLE);
        } else if (serverCardTypeId.equals("2") && cardTypeName.equals("专利")) {
            //是否导入setVisibility
            layoutCaseinput.setVisibility(View.VISIBLE);

            layoutPatentType.setVisibility(View.VISIBLE);
            layoutPatentStatus.setVisibility(View.VISIBLE);
            layoutCaseHolder.setVisibility(View.VISIBLE);
            layoutHolderIdno.setVisibility(View.VISIBLE);
            layoutApplytime.setVisibility(View.VISIBLE);
            layoutRegistno.setVisibility(View.VISIBLE);
            layoutApplicationNo.setVisibility(View.VISIBLE);
        } else if (serverCardTypeId.equals("3") && cardTypeName.equals("法律顾问")) {
            layoutServiceArea.setVisibility(View.VISIBLE);
            // Only this branch hides the opposing-party row, and no branch here shows it.
            layoutCaseopparty.setVisibility(View.GONE);

            //关联企业view（法律顾问时）
            layoutRelevanceCompanyView.setVisibility(View.VISIBLE);

        } else if (serverCardTypeId.equals("4") && cardTypeName.equals("上市")) {
            layoutCaseDes.setVisibility(View.VISIBLE);
            // The remark row is shown for 上市 and 其他 but never hidden by this method.
            layoutCaseRemark.setVisibility(View.VISIBLE);

        } else if (serverCardTypeId.equals("5") && cardTypeName.equals("其他")) {
            layoutCaseDes.setVisibility(View.VISIBLE);
            layoutCaseRemark.setVisibility(View.VISIBLE);

        } else if (serverCardTypeId.equals("6") && cardTypeName.equals("商账")) {
            layoutBusaccountType.setVisibility(View.VISIBLE);
            layoutCaseDes.setVisibility(View.VISIBLE);
            tvCaseDestitle.setText("案件情况说明");

        }
    }

    /**
     * Shows the spinner and posts the case query. jsonAnalysis stores the parsed body in
     * lawDesRes, and callBack binds it onto the views. httpError only hides the spinner and shows
     * no message.
     */
    public void getCaseDes() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("case/infoV", new CaseInfoReq(caseId, caseType, caseClass), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlist", "jsonStr:" + jsonStr);
                // This replaces lawDesRes, and callBack reads only this field, so binding always
                // works on the most recent parse result.
                lawDesRes = new Gson().fromJson(jsonStr, LawDesRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // getCompanyTeam(0) is called before the null check, so it is requested even when
                // no response body was parsed.
                loading.setVisibility(View.GONE);
                getCompanyTeam(0);
                if (lawDesRes == null) {
                    return;
                }
                // Any exception during binding is logged and ends binding there. Views that were
                // already filled keep their new values, and the rest keep their old ones.
                try {
                    if (lawDesRes.getCode() == 0) {
                        if (lawDesRes.getCaseInfo() != null) {
                            if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getConflictShowText())) {
                                // The conflict text is always written. Its row is made visible
                                // only when isWorkPromis returns false for this key; otherwise the
                                // row keeps its current visibility.
                                if (!WorkPromissionUtil.isWorkPromis(AdvanceCreateCaseActivity.this, "8c219055-81ec-11ee-8764-00163e1e91fe"))
                                    layoutRealName.setVisibility(View.VISIBLE);
                                tvRealName.setText(lawDesRes.getCaseInfo().getConflictShowText());
                            }

                            // Each branch runs only if its section is non-null. If caseClass is
                            // neither "1" nor "2", or that section is null, fields such as
                            // caseStatus, pageTitle and isContractReceived keep their previous
                            // values for the shared code below.
                            if (caseClass.equals("1") && lawDesRes.getCaseInfo().getLitigation() != null) {
                                agentPoint = lawDesRes.getCaseInfo().getLitigation().getAgentPoint();
                                caseStatus = lawDesRes.getCaseInfo().getLitigation().getCaseStatus();
                                pageTitle = lawDesRes.getCaseInfo().getLitigation().getCaseTypeName();
                                tvCaseNum.setText(lawDesRes.getCaseInfo().getLitigation().getCaseNo());
                                // A null legal-aid flag counts as false, and so does a null
                                // contract-received flag on the next line.
                                isLawHelp = lawDesRes.getCaseInfo().getLitigation().getIsLegalAid() == null ? false :
                                        lawDesRes.getCaseInfo().getLitigation().getIsLegalAid();
                                isContractReceived = lawDesRes.getCaseInfo().getLitigation().getContractReceived() == null ? false : lawDesRes.getCaseInfo().getLitigation().getContractReceived();
                                if (lawDesRes.getCaseInfo().getLitigation().getCaseFromUserInfo() != null) {
                                    tvCaseOrigin.setHint("");
                                    layoutCaseOriginview.setVisibility(View.VISIBLE);
                                    caseFromId = lawDesRes.getCaseInfo().getLitigation().getCaseFromUserInfo().getUserId();
                                    caseFromName = lawDesRes.getCaseInfo().getLitigation().getCaseFromUserInfo().getUserName();
                                    tvContactName.setText(lawDesRes.getCaseInfo().getLitigation().getCaseFromUserInfo().getUserName());
                                    tvContactPhone.setText(lawDesRes.getCaseInfo().getLitigation().getCaseFromUserInfo().getMobNo());
                                    GlideEngine.loadImageOrText(AdvanceCreateCaseActivity.this, imgUserhead, lawDesRes.getCaseInfo().getLitigation().getCaseFromUserInfo().getPhoto(), caseFromName);
                                }
                                etCaseName.setText(lawDesRes.getCaseInfo().getLitigation().getCaseName());
                                grantContent = lawDesRes.getCaseInfo().getLitigation().getGrantContent();
                                grantType = lawDesRes.getCaseInfo().getLitigation().getGrantType();
                                if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getLitigation().getGrantContent())) {
                                    tvCaseAuthority.setVisibility(View.VISIBLE);
                                    tvCaseAuthority.setText(lawDesRes.getCaseInfo().getLitigation().getGrantContent());
                                    tvCaseAuthoritydes.setHint("");
                                    tvSpecial.setVisibility(View.VISIBLE);
                                    // grantType "2" gets the special-authorization label. Anything
                                    // else, including empty, gets the general-authorization label.
                                    if (!StringUtil.isEmpty(grantType) && grantType.equals("2")) {
                                        tvSpecial.setText("(特别授权)");
                                    } else {
                                        tvSpecial.setText("(一般授权)");
                                    }
                                }

                                if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getLitigation().getAssignTeamName())) {
                                    teamId = lawDesRes.getCaseInfo().getLitigation().getAssignTeam();
                                    teamIdName = lawDesRes.getCaseInfo().getLitigation().getAssignTeamName();
                                    tvAssignCompany.setText(lawDesRes.getCaseInfo().getLitigation().getAssignTeamName());
                                }
                                caseReasonName = lawDesRes.getCaseInfo().getLitigation().getCaseReason();
                                oldCaseReasonName = lawDesRes.getCaseInfo().getLitigation().getCaseReason();
                                tvCaseReason.setText(caseReasonName);
                                if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getLitigation().getCollectTime())) {
                                    // Keeps the first 10 characters, the yyyy-MM-dd part of a
                                    // "yyyy-MM-dd HH:mm:ss" timestamp.
                                    tvCollectTime.setText(lawDesRes.getCaseInfo().getLitigation().getCollectTime().substring(0, 10));
                                }
                                tvCaseRemark.setText(lawDesRes.getCaseInfo().getLitigation().getCaseNote());
                                layoutSensitivityCase.setVisibility(View.VISIBLE);
                                isSensitivity = lawDesRes.getCaseInfo().getLitigation().getSensitive();
                                // A null sensitive flag shows the switch as off. The foreign flag
                                // below is treated the same way.
                                imgSensitivityCase.setImageResource(isSensitivity == null || !isSensitivity ?
                                        R.drawable.img_switchbtn_false : R.drawable.img_switchbtn_true);

                                layoutForeignCase.setVisibility(View.VISIBLE);
                                isForeign = lawDesRes.getCaseInfo().getLitigation().getForeign();
                                imgForeignCase.setImageResource(isForeign == null || !isForeign ?
                                        R.drawable.img_switchbtn_false : R.drawable.img_switchbtn_true);
                                license = lawDesRes.getCaseInfo().getLitigation().getLicense();
                                customerAddress = lawDesRes.getCaseInfo().getLitigation().getAddress();
                                bank = lawDesRes.getCaseInfo().getLitigation().getBank();
                                accountNo = lawDesRes.getCaseInfo().getLitigation().getAccountNo();
                            } else if (caseClass.equals("2") && lawDesRes.getCaseInfo().getNonLitigation() != null) {
                                agentPoint = lawDesRes.getCaseInfo().getNonLitigation().getAgentPoint();
                                caseStatus = lawDesRes.getCaseInfo().getNonLitigation().getCaseStatus();
                                pageTitle = lawDesRes.getCaseInfo().getNonLitigation().getCaseTypeName();
                                isLawHelp = lawDesRes.getCaseInfo().getNonLitigation().getIsLegalAid() == null ? false :
                                        lawDesRes.getCaseInfo().getNonLitigation().getIsLegalAid();
                                isContractReceived = lawDesRes.getCaseInfo().getNonLitigation().getContractReceived() == null ? false : lawDesRes.getCaseInfo().getNonLitigation().getContractReceived();

                                tvCaseNum.setText(lawDesRes.getCaseInfo().getNonLitigation().getCaseNo());
                                tvCustomerCaseno.setText(lawDesRes.getCaseInfo().getNonLitigation().getCaseNoCustomer());
                                tvCustomerLastcaseno.setText(lawDesRes.getCaseInfo().getNonLitigation().getCaseNoFinalCustomer());
                                etCaseName.setText(lawDesRes.getCaseInfo().getNonLitigation().getCaseName());
                                if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getNonLitigation().getAssignTeamName())) {
                                    teamId = lawDesRes.getCaseInfo().getNonLitigation().getAssignTeam();
                                    teamIdName = lawDesRes.getCaseInfo().getNonLitigation().getAssignTeamName();
                                    tvAssignCompany.setText(lawDesRes.getCaseInfo().getNonLitigation().getAssignTeamName());
                                }
                                grantContent = lawDesRes.getCaseInfo().getNonLitigation().getGrantContent();
                                grantType = lawDesRes.getCaseInfo().getNonLitigation().getGrantType();
                                if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getNonLitigation().getGrantContent())) {
                                    tvCaseAuthority.setVisibility(View.VISIBLE);
                                    tvCaseAuthority.setText(lawDesRes.getCaseInfo().getNonLitigation().getGrantContent());
                                    tvCaseAuthoritydes.setHint("");
                                    tvSpecial.setVisibility(View.VISIBLE);
                                    if (!StringUtil.isEmpty(grantType) && grantType.equals("2")) {
                                        tvSpecial.setText("(特别授权)");
                                    } else {
                                        tvSpecial.setText("(一般授权)");
                                    }
                                }
                                tvCasenameReason.setText(lawDesRes.getCaseInfo().getNonLitigation().getCaseReason());
                                oldCaseReasonName = lawDesRes.getCaseInfo().getNonLitigation().getCaseReason();
                                tvCaseDes.setText(lawDesRes.getCaseInfo().getNonLitigation().getDescription());
                                if (!TextUtils.isEmpty(tvCaseDes.getText())) {
                                    tvCaseDesPoint.setVisibility(View.GONE);
                                    tvCaseDes.setVisibility(View.VISIBLE);
                                } else {
                                    tvCaseDesPoint.setVisibility(View.VISIBLE);
                                    tvCaseDes.setVisibility(View.GONE);
                                }

                                tvCaseRemark.setText(lawDesRes.getCaseInfo().getNonLitigation().getCaseNote());
                                tvCaseEntrust.setText(lawDesRes.getCaseInfo().getNonLitigation().getEntrust());
                                if (lawDesRes.getCaseInfo().getNonLitigation().getCaseFromUserInfo() != null) {
                                    tvCaseOrigin.setHint("");
                                    caseFromId = lawDesRes.getCaseInfo().getNonLitigation().getCaseFromUserInfo().getUserId();
                                    caseFromName = lawDesRes.getCaseInfo().getNonLitigation().getCaseFromUserInfo().getUserName();
                                    layoutCaseOriginview.setVisibility(View.VISIBLE);
                                    tvContactName.setText(lawDesRes.getCaseInfo().getNonLitigation().getCaseFromUserInfo().getUserName());
                                    tvContactPhone.setText(lawDesRes.getCaseInfo().getNonLitigation().getCaseFromUserInfo().getMobNo());
                                    GlideEngine.loadImageOrText(AdvanceCreateCaseActivity.this, imgUserhead, lawDesRes.getCaseInfo().getNonLitigation().getCaseFromUserInfo().getPhoto(), caseFromName);
                                }
                                if (lawDesRes.getCaseInfo().getMap() != null) {
                                    patentType = lawDesRes.getCaseInfo().getMap().getClassCode();
                                    patentStatus = lawDesRes.getCaseInfo().getMap().getStatus();
                                    dicKeyBusAccType = lawDesRes.getCaseInfo().getMap().getBusinessAccountType();
                                    // busAccKeyList and busAccValueList are index-parallel. The
                                    // first key equal to the map's account type picks the label at
                                    // the same index. If no key matches, the text is left
                                    // unchanged.
                                    if (!StringUtil.isEmpty(busAccKeyList)) {
                                        for (int i = 0; i < busAccKeyList.size(); i++) {
                                            if (busAccKeyList.get(i).equals(dicKeyBusAccType)) {
                                                dicValueBusAccType = busAccValueList.get(i);
                                                tvBusaccountType.setText(dicValueBusAccType);
                                                break;
                                            }
                                        }
                                    }
                                    // caseType "1" maps the class code through
                                    // patentTypeKeyList/patentTypeValueList into tvTrademarktype
                                    // and maps status codes "1" to "5" to trademark status text.
                                    // caseType "2" maps fixed patent type and status codes. Codes
                                    // not listed leave the text unchanged.
                                    if (caseType.equals("1")) {
                                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getMap().getClassCode()) && !StringUtil.isEmpty(patentTypeKeyList)) {
                                            for (int i = 0; i < patentTypeKeyList.size(); i++) {
                                                if (patentTypeKeyList.get(i).equals(lawDesRes.getCaseInfo().getMap().getClassCode())) {
                                                    tvTrademarktype.setText(patentTypeValueList.get(i));
                                                    break;
                                                }
                                            }

                                        }
                                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getMap().getStatus())) {
                                            if (lawDesRes.getCaseInfo().getMap().getStatus().equals("1")) {
                                                tvTrademarkstatus.setText("申请中");
                                            } else if (lawDesRes.getCaseInfo().getMap().getStatus().equals("2")) {
                                                tvTrademarkstatus.setText("已生效");
                                            } else if (lawDesRes.getCaseInfo().getMap().getStatus().equals("3")) {
                                                tvTrademarkstatus.setText("诉讼中");
                                            } else if (lawDesRes.getCaseInfo().getMap().getStatus().equals("4")) {
                                                tvTrademarkstatus.setText("已驳回");
                                            } else if (lawDesRes.getCaseInfo().getMap().getStatus().equals("5")) {
                                                tvTrademarkstatus.setText("已失效");
                                            }
                                        }
                                    } else if (caseType.equals("2")) {
                                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getMap().getClassCode())) {
                                            if (lawDesRes.getCaseInfo().getMap().getClassCode().equals("1")) {
                                                tvPatentType.setText("发明专利");
                                            } else if (lawDesRes.getCaseInfo().getMap().getClassCode().equals("2")) {
                                                tvPatentType.setText("实用新型");
                                            } else if (lawDesRes.getCaseInfo().getMap().getClassCode().equals("3")) {
                                                tvPatentType.setText("外观专利");
                                            }
                                        }
                                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getMap().getStatus())) {
                                            if (lawDesRes.getCaseInfo().getMap().getStatus().equals("1")) {
                                                tvPatentStatus.setText("申请");
                                            } else if (lawDesRes.getCaseInfo().getMap().getStatus().equals("2")) {
                                                tvPatentStatus.setText("受理");
                                            } else if (lawDesRes.getCaseInfo().getMap().getStatus().equals("3")) {
                                                tvPatentStatus.setText("初审合格");
                                            } else if (lawDesRes.getCaseInfo().getMap().getStatus().equals("4")) {
                                                tvPatentStatus.setText("实审");
                                            } else if (lawDesRes.getCaseInfo().getMap().getStatus().equals("5")) {
                                                tvPatentStatus.setText("公布");
                                            } else if (lawDesRes.getCaseInfo().getMap().getStatus().equals("6")) {
                                                tvPatentStatus.setText("审查意见");
                                            } else if (lawDesRes.getCaseInfo().getMap().getStatus().equals("7")) {
                                                tvPatentStatus.setText("授权");
                                            } else if (lawDesRes.getCaseInfo().getMap().getStatus().equals("8")) {
                                                tvPatentStatus.setText("下证");
                                            }
                                        }
                                    }

                                    tvApplicationNo.setText(lawDesRes.getCaseInfo().getMap().getApplyCode());
                                    // An empty apply time falls back to DateUtil.getData(). A
                                    // value longer than 10 characters is cut to its first 10, so
                                    // "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd". Shorter values
                                    // are shown whole.
                                    tvApplytime.setText(!StringUtil.isEmpty(lawDesRes.getCaseInfo().getMap().getApplyTime()) ?
                                            (lawDesRes.getCaseInfo().getMap().getApplyTime().length() > 10 ? lawDesRes.getCaseInfo().getMap().getApplyTime().substring(0, 10) :
                                                    lawDesRes.getCaseInfo().getMap().getApplyTime()) : DateUtil.getData());
                                    tvCaseHolder.setText(lawDesRes.getCaseInfo().getMap().getHolder());
                                    tvHolderIdno.setText(lawDesRes.getCaseInfo().getMap().getHolderIdNo());
                                    tvRegistno.setText(lawDesRes.getCaseInfo().getMap().getRegisterCode());
                                    // The area row appears only when the map has a serviceScope
                                    // and scopeList is non-empty. The displayed text comes from
                                    // scopeList values, not from serviceScope.
                                    if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getMap().getServiceScope())
                                            && !StringUtil.isEmpty(lawDesRes.getCaseInfo().getScopeList())) {
                                        layoutServiceArea.setVisibility(View.VISIBLE);
                                        for (int i = 0; i < lawDesRes.getCaseInfo().getScopeList().size(); i++) {
                                            // Joins the scope values with commas. For values A, B
                                            // and C, scopeStr becomes "A,B,C".
                                            if (i == 0)
                                                scopeStr = lawDesRes.getCaseInfo().getScopeList().get(0).getValue();
                                            else
                                                scopeStr = scopeStr + "," + lawDesRes.getCaseInfo().getScopeList().get(i).getValue();
                                        }
                                        tvServiceArea.setText(scopeStr);
                                    }
                                }
                                // Same 10-character date cut as the litigation branch.
                                if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getNonLitigation().getCollectTime())) {
                                    tvCollectTime.setText(lawDesRes.getCaseInfo().getNonLitigation().getCollectTime().substring(0, 10));
                                }

                                layoutSensitivityCase.setVisibility(View.VISIBLE);
                                isSensitivity = lawDesRes.getCaseInfo().getNonLitigation().getSensitive();
                                imgSensitivityCase.setImageResource(isSensitivity == null || !isSensitivity ?
                                        R.drawable.img_switchbtn_false : R.drawable.img_switchbtn_true);

                                layoutForeignCase.setVisibility(View.VISIBLE);
                                isForeign = lawDesRes.getCaseInfo().getNonLitigation().getForeign();
                                imgForeignCase.setImageResource(isForeign == null || !isForeign ?
                                        R.drawable.img_switchbtn_false : R.drawable.img_switchbtn_true);
                                license = lawDesRes.getCaseInfo().getNonLitigation().getLicense();
                                customerAddress = lawDesRes.getCaseInfo().getNonLitigation().getAddress();
                                bank = lawDesRes.getCaseInfo().getNonLitigation().getBank();
                                accountNo = lawDesRes.getCaseInfo().getNonLitigation().getAccountNo();
                            }
                            // Only the exact status "3.3" relabels the submit button. Any other
                            // value keeps its current text.
                            if (!StringUtil.isEmpty(caseStatus) && caseStatus.equals("3.3")) {
                                btnCaseCompile.setText("提交转正");
                            }
                            // Shared by both branches and uses whichever isContractReceived value
                            // was assigned last.
                            imgCaseAgreeRecovery.setImageResource(isContractReceived ?
                                    R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                            getCaseField();
                            // The page title is the case type name from the selected branch.
                            titleBar.setTitle(pageTitle, ITitleBarLayout.POSITION.MIDDLE);
                            // Phase state is reset before it is rebuilt, so a repeated load does
                            // not add to entries from the previous response.
                            casePhaseList.clear();
                            caseStage = null;
                            caseStageStr = null;
                            phaseIdList.clear();
                            phaseNameList.clear();
                            casePhaseMeasuresList.clear();
                            if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getCasePhaseList())) {
                                // casePhaseList now refers to the response's own list object. The
                                // clear() above will empty that object on the next load.
                                casePhaseList = lawDesRes.getCaseInfo().getCasePhaseList();
                                layoutCaseStageview.setVisibility(View.VISIBLE);
                                if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getCasePhaseMeasuresList()))
                                    casePhaseMeasuresList.addAll(lawDesRes.getCaseInfo().getCasePhaseMeasuresList());
                                for (int i = 0; i < casePhaseList.size(); i++) {
                                    phaseIdList.add(casePhaseList.get(i).getCasePhaseNo());
                                    phaseNameList.add(casePhaseList.get(i).getCasePhaseNoName());
                                    // Builds a comma-separated list of phase names. Phases named X
                                    // and then Y give "X,Y".
                                    caseStageStr = (StringUtil.isEmpty(caseStageStr) ? "" : (caseStageStr + ",")) + casePhaseList.get(i).getCasePhaseNoName();
                                    // Every measure whose phaseId matches this phase takes this
                                    // phase's name. Measures that match no phase keep their
                                    // current name.
                                    for (int k = 0; k < casePhaseMeasuresList.size(); k++) {
                                        if (casePhaseMeasuresList.get(k).getPhaseId().equals(casePhaseList.get(i).getPhaseId())) {
                                            casePhaseMeasuresList.get(k).setPhaseName(casePhaseList.get(i).getCasePhaseNoName());
                                        }
                                    }
                                }
                                tvCaseStage.setText(caseStageStr);
                                // caseStage is set only when a phase has status "1" and
                                // casePhaseNo "lixiang". The loop stops at the first such phase.
                                for (int i = 0; i < casePhaseList.size(); i++) {
                                    if (!StringUtil.isEmpty(casePhaseList.get(i).getStatus()) && casePhaseList.get(i).getStatus().equals("1")) {
                                        if (!StringUtil.isEmpty(casePhaseList.get(i).getCasePhaseNo()) && casePhaseList.get(i).getCasePhaseNo().equals("lixiang")) {
                                            caseStage = casePhaseList.get(i).getCasePhaseNo();
                                            break;
                                        }

                                    }
                                }
                                // Without that phase, the opposing-party hint is the mandatory one
                                // unless caseClass is "2" or this is a criminal litigation case.
                                // With that phase, the hint is always the optional one.
                                if (StringUtil.isEmpty(caseStage))
                                    if (caseClass.equals("2") || (caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事")))
                                        tvCaseopparty.setHint(getString(R.string.tv_not_addcaseinfo));
                                    else
                                        tvCaseopparty.setHint(getString(R.string.tv_mustinput_addcaseinfo));
                                else
                                    tvCaseopparty.setHint(getString(R.string.tv_not_addcaseinfo));
                                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
                                if (!StringUtil.isEmpty(casePhaseMeasuresList)) {
                                    layoutCoercive.setVisibility(View.VISIBLE);
                                    // The "more" link appears only with more than one measure.
                                    // With three measures, the adapter gets the first two and the
                                    // link shows. With one measure, the adapter gets that one and
                                    // the link is hidden.
                                    tvMoreCoercive.setVisibility(casePhaseMeasuresList.size() > 1 ? View.VISIBLE : View.GONE);
                                    // subList returns a view backed by casePhaseMeasuresList
                                    // rather than a separate list. The adapter shares those first
                                    // two entries with it.
                                    casePhaseMeasuresAdapter.setDataList(casePhaseMeasuresList.size() > 1 ? casePhaseMeasuresList.subList(0, 2) : casePhaseMeasuresList);

                                } else {
                                    layoutCoercive.setVisibility(View.VISIBLE);
                                }
                            }
                            // The agreement list is rebuilt on every load. An empty contract list
                            // is given a single AddCaseContractBean(true) entry, so the adapter
                            // always receives at least one row.
                            agreementList.clear();
                            if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getContractList())) {
                                agreementList.addAll(lawDesRes.getCaseInfo().getContractList());
                                // An empty caseStatus is passed as 3.0. "3.3" is passed as 3.3.
                                agreementAdapter.setData(agreementList, caseClass, caseType,
                                        StringUtil.isEmpty(caseStatus) ? 3.0 : Double.parseDouble(caseStatus));
                            } else {
                                agreementList.add(new AddCaseContractBean(true));
                                agreementAdapter.setData(agreementList, caseClass, caseType,
                                        StringUtil.isEmpty(caseStatus) ? 3.0 : Double.parseDouble(caseStatus));
                            }
                            // lawyerList is cleared first, so it stays empty whenever the assign
                            // section below is skipped.
                            lawyerList.clear();
                            // The assign and lawyer sections appear only when isDivideFlag() is
                            // false and getTeamFlag() is "2". In every other case both lawyer rows
                            // are hidden.
                            if ((!H5Util.isDivideFlag() && H5Util.getTeamFlag().equals("2"))) {
                                layoutCaseAssign.setVisibility(View.VISIBLE);
                                layoutCaseAssignAddview.setVisibility(View.VISIBLE);
                                if ((!H5Util.isDivideFlag() && H5Util.getTeamFlag().equals("2")) || WorkPromissionUtil.isWorkPromis(AdvanceCreateCaseActivity.this, "0bf72b47778d11e987467cd30a518048")) {
                                    layoutCaseLawyer.setVisibility(View.VISIBLE);
                                    layoutAddlawyer.setVisibility(View.VISIBLE);
                                } else {
                                    layoutCaseLawyer.setVisibility(View.GONE);
                                    layoutAddlawyer.setVisibility(View.GONE);
                                }
                                // If the response has no lawyers, lawyerList stays empty and the
                                // adapter is not refreshed here.
                                if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getLawyerList())) {
                                    lawyerList = lawDesRes.getCaseInfo().getLawyerList();
                                    // Totals are reset before summing, and blank entries are
                                    // skipped. Proportions "40" and "60.5" give allProportion
                                    // 100.5.
                                    allProportion = 0;
                                    allIncomeRatio = 0;
                                    for (int i = 0; i < lawyerList.size(); i++) {
                                        if (!TextUtils.isEmpty(lawyerList.get(i).getProportion()))
                                            allProportion += Double.parseDouble(lawyerList.get(i).getProportion());
                                        if (!TextUtils.isEmpty(lawyerList.get(i).getIncomeRatio()))
                                            allIncomeRatio += Double.parseDouble(lawyerList.get(i).getIncomeRatio());
                                    }
                                    // The adapter mode is 0 only when caseStatus is set and below
                                    // 4. "3.3" gives 0, while "4" or an empty status gives 1.
                                    caseLawyerAdapter.setData(lawyerList, false, (!StringUtil.isEmpty(caseStatus) &&
                                            Double.parseDouble(caseStatus) < 4) ? 0 : 1);
                                    // The group-chat row is shown only when the case has more than
                                    // one lawyer.
                                    layoutCreateMsggroup.setVisibility(View.GONE);
                                    if (lawyerList.size() > 1) {
                                        layoutCreateMsggroup.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                layoutCaseLawyer.setVisibility(View.GONE);
                                layoutAddlawyer.setVisibility(View.GONE);
                            }

                            // Files present: the file section is shown. No files: it is hidden
                            // only when fromFlag is 2; otherwise its visibility is left as it was.
                            caseFileList = lawDesRes.getCaseInfo().getDetailList();
                            if (!StringUtil.isEmpty(caseFileList)) {
                                layoutCasefileView.setVisibility(View.VISIBLE);
                            } else {
                                if (fromFlag == 2) layoutCasefileView.setVisibility(View.GONE);
                            }

                            // The adapter receives the list as returned, including when it is null
                            // or empty.
                            fileListAdapter.setData(caseFileList);
                            if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getCasePartyList())) {
                                // The first pass splits parties. Identity "5" entries become case
                                // contacts, and all other entries go to listPersonBean.
                                listPersonBean.clear();
                                caseContactList.clear();
                                for (int i = 0; i < lawDesRes.getCaseInfo().getCasePartyList().size(); i++) {
                                    if (lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdentity().equals("5"))
                                        caseContactList.add(lawDesRes.getCaseInfo().getCasePartyList().get(i));
                                    else
                                        listPersonBean.add(lawDesRes.getCaseInfo().getCasePartyList().get(i));
                                }
                                contactAdapter.setData(caseContactList);
                                if (!StringUtil.isEmpty(caseContactList))
                                    tvCaseContact.setHint("");
                                // All role lists are cleared only when the response has parties.
                                // If it has none, the else branch below re-renders whatever these
                                // lists already hold.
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

                                // The second pass builds a CustomerObj for identities 1, 2, 3, 4
                                // and 6. Identity "5" was handled as a contact above and is
                                // skipped here. The key, value and object lists for each role stay
                                // index-aligned because all three are appended together.
                                for (int i = 0; i < lawDesRes.getCaseInfo().getCasePartyList().size(); i++) {
                                    if (lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdentity().equals("1") ||
                                            lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdentity().equals("2") ||
                                            lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdentity().equals("3") ||
                                            lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdentity().equals("4") ||
                                            lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdentity().equals("6")
                                    ) {
                                        CustomerObj obj1 = new CustomerObj();
                                        obj1.setId(lawDesRes.getCaseInfo().getCasePartyList().get(i).getId());
                                        obj1.setAddress(lawDesRes.getCaseInfo().getCasePartyList().get(i).getAddress());
                                        obj1.setCompanyId(lawDesRes.getCaseInfo().getCasePartyList().get(i).getCompanyId());
                                        obj1.setCustomerId(lawDesRes.getCaseInfo().getCasePartyList().get(i).getCustomerId());
                                        obj1.setEmail(lawDesRes.getCaseInfo().getCasePartyList().get(i).getEmail());
                                        obj1.setIdType(lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdType());
                                        obj1.setIdTypeName(lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdTypeName());
                                        obj1.setIdNo(lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdNo());
                                        obj1.setAge(lawDesRes.getCaseInfo().getCasePartyList().get(i).getAge());
                                        obj1.setBirthday(lawDesRes.getCaseInfo().getCasePartyList().get(i).getBirthday());
                                        obj1.setGender(lawDesRes.getCaseInfo().getCasePartyList().get(i).getGender());
                                        obj1.setEthnicGroup(lawDesRes.getCaseInfo().getCasePartyList().get(i).getEthnicGroup());
                                        obj1.setLicense(lawDesRes.getCaseInfo().getCasePartyList().get(i).getLicense());
                                        obj1.setPhoneNo(lawDesRes.getCaseInfo().getCasePartyList().get(i).getPhoneNo());
                                        // getIsCompany feeds setCompany. The name is copied into
                                        // both customerName and name.
                                        obj1.setCompany(lawDesRes.getCaseInfo().getCasePartyList().get(i).getIsCompany());
                                        obj1.setIdentity(lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdentity());
                                        obj1.setCustomerName(lawDesRes.getCaseInfo().getCasePartyList().get(i).getName());
                                        obj1.setName(lawDesRes.getCaseInfo().getCasePartyList().get(i).getName());
                                        obj1.setLegalIdentity(lawDesRes.getCaseInfo().getCasePartyList().get(i).getLegalIdentity());
                                        obj1.setLegalIdentityName(lawDesRes.getCaseInfo().getCasePartyList().get(i).getLegalIdentityName());
                                        obj1.setParty(lawDesRes.getCaseInfo().getCasePartyList().get(i).getParty());
                                        if (lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdentity().equals("1")) {
                                            // Each identity "1" entry overwrites legalIdentity and
                                            // the two role labels, so the last such entry decides
                                            // them. Legal identity "1" labels the party as suspect
                                            // and the opposing side as victim. Any other value,
                                            // including empty, reverses the labels.
                                            legalIdentity = lawDesRes.getCaseInfo().getCasePartyList().get(i).getLegalIdentity();
                                            Log.i("tljleglidentity", "1111legalIdentity:" + legalIdentity);
                                            if (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1")) {
                                                tvPartyType.setText("嫌疑人");
                                                tvOppartyType.setText("被害人");
                                            } else {
                                                tvPartyType.setText("被害人");
                                                tvOppartyType.setText("嫌疑人");
                                            }
                                            dicKeyPartyList.add(lawDesRes.getCaseInfo().getCasePartyList().get(i).getCustomerId());
                                            dicValuePartyList.add(lawDesRes.getCaseInfo().getCasePartyList().get(i).getName());
                                            listCustomerParty.add(obj1);
                                        } else if (lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdentity().equals("2")) {
                                            dicKeyOPPartyList.add(lawDesRes.getCaseInfo().getCasePartyList().get(i).getCustomerId());
                                            dicValueOPPartyList.add(lawDesRes.getCaseInfo().getCasePartyList().get(i).getName());
                                            listCustomerOPParty.add(obj1);
                                        } else if (lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdentity().equals("3")) {
                                            dicKeyOtherList.add(lawDesRes.getCaseInfo().getCasePartyList().get(i).getCustomerId());
                                            dicValueOtherList.add(lawDesRes.getCaseInfo().getCasePartyList().get(i).getName());
                                            listCustomerOther.add(obj1);
                                        } else if (lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdentity().equals("4")) {
                                            dicKeyAttorneyList.add(lawDesRes.getCaseInfo().getCasePartyList().get(i).getCustomerId());
                                            dicValueAttorneyList.add(lawDesRes.getCaseInfo().getCasePartyList().get(i).getName());
                                            listCustomerAttorney.add(obj1);
                                            // Any attorney entry sets organType to "1" and hides
                                            // the adviser phone, number and address rows.
                                            organType = "1";
                                            layoutAdviserPhone.setVisibility(View.GONE);
                                            layoutAdviserNum.setVisibility(View.GONE);
                                            layoutAdviserAddress.setVisibility(View.GONE);
                                        } else if (lawDesRes.getCaseInfo().getCasePartyList().get(i).getIdentity().equals("6")) {
                                            dicKeyRelevanceCompanyList.add(lawDesRes.getCaseInfo().getCasePartyList().get(i).getCustomerId());
                                            dicValueRelevanceCompanyList.add(lawDesRes.getCaseInfo().getCasePartyList().get(i).getName());
                                            listCustomerRelevanceCompany.add(obj1);
                                        }
                                    }
                                }
                                // Relevance companies (identity "6") are rendered under code 10.
                                // The other codes match their identity values. Both branches use
                                // the same call order.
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
                            // Runs after both branches have set the remark, so the placeholder is
                            // shown exactly when the remark text is empty.
                            if (!TextUtils.isEmpty(tvCaseRemark.getText())) {
                                tvCaseRemarkPoint.setVisibility(View.GONE);
                                tvCaseRemark.setVisibility(View.VISIBLE);
                            } else {
                                tvCaseRemarkPoint.setVisibility(View.VISIBLE);
                                tvCaseRemark.setVisibility(View.GONE);
                            }
                            // Runs last, after every field above has been bound.
                            setRealName();
                        }
                    } else {
                        // A non-zero response code shows only a "request failed" toast and binds
                        // nothing.
                        ToastUtil.toastShortMessage("数据请求失败");
                    }
                } catch (Exception e) {
                    Log.i("tljCollectTime", "CollectTime:" + e);
                    e.printStackTrace();
                }
            }
        });
    }

    public void setRealName() {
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

        if (!StringUtil.isEmpty(listCustomerRelevanceCompany)) {
            realPersonList.addAll(listCustomerRelevanceCompany);
        }

        attorneyFlag = true;
        partyFlag = true;
        oppartyFlag = true;
        strReal = "";
        LogUtil.longLog("tljrealPersonList", "realPersonList：" + new Gson().toJson(realPersonList));

        // Keeps only non-company entries with an empty ID number. Others are removed and i is
        // stepped back so the element shifted into slot i is not skipped. Identity must be
        // non-null here; setData assigns it per list.
        for (int i = 0; i < realPersonList.size(); i++) {
            if (realPersonList.get(i) != null) {
                if (StringUtil.isEmpty(realPersonList.get(i).getIdNo()) && (realPersonList.get(i).getCompany() == null || !realPersonList.get(i).getCompany())) {
                    if (realPersonList.get(i).getIdentity().equals("4")) {
                        attorneyFlag = false;
                    } else if (realPersonList.get(i).getIdentity().equals("1")) {
                        partyFlag = false;
                    } else if (realPersonList.get(i).getIdentity().equals("2")) {
                        oppartyFlag = false;
                    }
                } else {
                    realPersonList.remove(i);
                    i--;
                }
            }
        }
        // Only people still missing an ID number remain in the list, so the banner shows only when
        // someone is incomplete, and only for users without this work permission.
        if (!StringUtil.isEmpty(realPersonList) && !WorkPromissionUtil.isWorkPromis(this, "8c219055-81ec-11ee-8764-00163e1e91fe")) {
            layoutRealName.setVisibility(View.VISIBLE);
            if (!attorneyFlag) {
                strReal = "委托人";
            }
            if (!partyFlag) {
                // Labels are joined with "、", e.g. a missing attorney and opposing party give
                // "委托人、对方当事人". Criminal cases (caseClass "1" with the 刑事 title) use suspect/victim
                // wording instead.
                strReal = (StringUtil.isEmpty(strReal) ? "" : strReal + "、") + (caseClass.equals("1") && pageTitle.equals("刑事") ? "嫌疑人" : "当事人");
            }
            if (!oppartyFlag) {
                strReal = (!StringUtil.isEmpty(strReal) ? strReal + "、" : "") + (caseClass.equals("1") && pageTitle.equals("刑事") ? "被害人" : "对方当事人");
            }
            tvRealName.setText(strReal + "身份信息未完善，有利冲风险！");
        } else {
            layoutRealName.setVisibility(View.GONE);
        }
    }

    public void createOrUpdateCase(int flag, AddCaseReq addCaseRequest, boolean useSeal) {
        // With fee collection on, exactly one case head is required. Otherwise zero or one is
        // accepted.
        if (ConstantUtils.caseCollectFee && (StringUtil.isEmpty(lawyerList) || haveCaseHeadCount() == 0)) {
            ToastUtil.toastLongMessage("该案件需要设置一个案件负责人！");
            return;
        }
        if (!StringUtil.isEmpty(lawyerList) && haveCaseHeadCount() > 1) {
            ToastUtil.toastLongMessage("该案件最多设置一个案件负责人！");
            return;
        }
        haveCaseHead = false;
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_save));
        OkHttpUtils.post("caseInfo/generate", addCaseRequest, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljgeneratesss", "jsonStr:" + jsonStr);
                addCaseRes = new Gson().fromJson(jsonStr, AddCaseRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {

                loading.setVisibility(View.GONE);
                // A null result returns quietly. The loading view is already hidden above.
                if (addCaseRes == null) {
                    return;
                }

                if (addCaseRes.getCode() == 0) {
                    // Ids are stored before branching because every follow-up screen and
                    // checkGrant read them from these fields.
                    caseId = addCaseRes.getCaseId();
                    caseNo = addCaseRes.getCaseNo();
                    taskDetailId = addCaseRes.getTaskDetailId();
                    tvCaseNum.setText(addCaseRes.getCaseNo());
                    Log.i("tljsavecase", "" + isStartCase + "===" + flag + "===" + caseStatus + "===" + fileType + "===" + !haveContractFile());
                    if (!isStartCase && (flag == 2 || flag == 0)) {
                        //案件状态已推进（不低于4且不为5）时直接关闭
                        if (!StringUtil.isEmpty(caseStatus) && (StringUtil.isEmpty(caseStatus) || !(Double.parseDouble(caseStatus) < 4) && Double.parseDouble(caseStatus) != 5)) {
                            finish();
                            return;
                        }
                        // When a file type is set, flag 0 needs at least one contract file in
                        // addCaseReq before moving on.
                        if (!StringUtil.isEmpty(fileType) && flag == 0 && !haveContractFile()) {
                            ToastUtil.toastLongMessage("随案用章文件必须有委托合同类型的文件！");
                            return;
                        }
                        startActivity(new Intent(AdvanceCreateCaseActivity.this, NewCaseCompileActivity.class)
                                .putExtra("pageFrom", from)
                                .putExtra("caseClass", caseClass)
                                .putExtra("caseId", caseId)
                                .putExtra("isPreCase", true)
                                .putExtra("caseStatus", caseStatus)
                                .putExtra("isSensitivity", isSensitivity == null ? false : isSensitivity)
                                .putExtra("caseConflictFlag", caseConflictFlag)
                                .putExtra("caseFieldList", (Serializable) caseFieldList)
                                .putExtra("keywordsConflict", keywordsConflict)
                        );
                        return;
                    }
                    // Flags 3, 4 and 100 go to the agreement screen. 5, 10, 6 and 7 open file
                    // upload with request codes 1404, 1401 and 1402. Any other flag ends with a
                    // success broadcast.
                    if (flag == 3 || flag == 4 || flag == 100) {
                        taskDetailId = addCaseRes.getTaskDetailId();
                        checkGrant(flag);
                    } else if (flag == 5 || flag == 10) {
                        // otherFileDo is 1 for flag 5 and 2 for flag 10. addFilePos travels under
                        // the key "postion".
                        startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, AddLawFileActivity.class)
                                        .putExtra("pageFrom", fromFlag == 2 ? "updateCaseAgreeM" : "createCaseAgreeM")
                                        .putExtra("otherFileDo", flag == 5 ? 1 : 2)
                                        .putExtra("caseId", caseId)
                                        .putExtra("caseClass", caseClass)
                                        .putExtra("postion", addFilePos).putExtra("chooseType", "1")
                                        .putExtra("teamId", teamId)
                                        .putExtra("checkFileType", true).putExtra("useSeal", useSeal)
                                , 1404);
                    } else if (flag == 6) {
                        startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, AddLawFileActivity.class)
                                        .putExtra("pageFrom", fromFlag != 2 ? "createCase" : "createOrUpdateCase")
                                        .putExtra("caseId", caseId).putExtra("caseClass", caseClass)
                                        .putExtra("chooseType", "1")
                                        .putExtra("teamId", teamId)
                                        .putExtra("checkFileType", true).putExtra("useSeal", useSeal)
                                , 1401);
                    } else if (flag == 7) {
                        startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, AddLawFileActivity.class)
                                        .putExtra("pageFrom", fromFlag != 2 ? "createCase" : "createOrUpdateCase")
                                        .putExtra("caseId", caseId).putExtra("caseClass", caseClass)
                                        .putExtra("chooseType", "2")
                                        .putExtra("teamId", teamId)
                                        .putExtra("checkFileType", true).putExtra("useSeal", useSeal)
                                , 1402);
                    } else {
                        ToastUtil.toastLongMessage("保存成功");
                        // The action depends on the entry point, so only the page that opened this
                        // one reacts.
                        LocalBroadcastManager.getInstance(AdvanceCreateCaseActivity.this).sendBroadcast(new Intent(!StringUtil.isEmpty(from) && from.equals("functionPage") ? "FUNCTION_CREATE_CASE" : "CLOSEADDCASEPAGE_NEW").putExtra("caseId", addCaseRes.getCaseId()).putExtra("caseClass", caseClass).putExtra("caseType", caseType).putExtra("caseStatus", addCaseRes.getCaseStatus()));
                        finish();
                    }
                } else {
                    ToastUtil.toastLongMessage(addCaseRes.getMsg());
                }
            }
        });
    }


    /**
     * True when addCaseReq has any detail file or any contract has a file. addCaseReq and its
     * contract list must be non-null, and contractFileList is cleared and refilled on every call.
     */
    public boolean haveContractFile() {
        contractFileList.clear();
        if (!StringUtil.isEmpty(addCaseReq.getDetailList())) {
            contractFileList.addAll(addCaseReq.getDetailList());
        }
        for (int i = 0; i < addCaseReq.getContractList().size(); i++) {
            if (!StringUtil.isEmpty(addCaseReq.getContractList().get(i).getFileList())) {
                contractFileList.addAll(addCaseReq.getContractList().get(i).getFileList());
            }
        }
        if (!StringUtil.isEmpty(contractFileList)) {
            return true;
        }
        return false;
    }

    private void checkGrant(int flag) {
        // The flag is kept so updateCaseGrant can reopen the same screen with the same request
        // code.
        flagGrant = flag;
        // Flag 3 uses request code 1403, every other flag 1400. pageFlag always equals the request
        // code.
        startActivityForResult(new Intent(this, AgreeFileActivity.class).putExtra("pageFrom", "createCase")
                        .putExtra("fileTypeDefault", fileTypeDefault)
                        .putExtra("caseId", caseId).putExtra("caseClass", caseClass)
                        .putExtra("caseType", caseType).putExtra("caseReason", caseReasonName)
                        .putExtra("casePhaseNo", caseStageStr).putExtra("agentPoint", agentPoint)
                        .putExtra("taskDetailId", taskDetailId)
                        .putExtra("contractId", contractId)
                        .putExtra("addCaseReq", addCaseReq).putExtra("chooseViewTag", 0)
                        .putExtra("pageFlag", flag == 3 ? 1403 : 1400)
                , flag == 3 ? 1403 : 1400);
    }

    /**
     * Maps a section to the identity code setRealName reads: 1 gives "4", 2 gives "1", 3 gives
     * "2", 6 gives "6". Other positions and empty lists change nothing.
     */
    public void setData(int pos) {
        if (pos == 1 && !StringUtil.isEmpty(listCustomerAttorney)) {
            for (int i = 0; i < listCustomerAttorney.size(); i++) {
                listCustomerAttorney.get(i).setIdentity("4");
            }
        } else if (pos == 2 && !StringUtil.isEmpty(listCustomerParty)) {
            for (int i = 0; i < listCustomerParty.size(); i++) {
                listCustomerParty.get(i).setIdentity("1");
            }
        } else if (pos == 3 && !StringUtil.isEmpty(listCustomerOPParty)) {
            for (int i = 0; i < listCustomerOPParty.size(); i++) {
                listCustomerOPParty.get(i).setIdentity("2");
            }
        } else if (pos == 6 && !StringUtil.isEmpty(listCustomerRelevanceCompany)) {
            for (int i = 0; i < listCustomerRelevanceCompany.size(); i++) {
                listCustomerRelevanceCompany.get(i).setIdentity("6");
            }
        }
    }


    /**
     * After the base info update succeeds, this reopens the agreement screen with the same extras
     * as checkGrant. The request code comes from flagGrant.
     */
    public void updateCaseGrant(String filePurpose, String filePurposeStr) {
        OkHttpUtils.post("caseInfo/update/baseInfo", new CaseInfoReq(caseId, filePurpose, filePurposeStr, false), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljres", "jsonAnalysis:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                // Only the error path hides the loading view.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, AgreeFileActivity.class).putExtra("pageFrom", "createCase")
                                    .putExtra("fileTypeDefault", fileTypeDefault)
                                    .putExtra("caseId", caseId).putExtra("caseClass", caseClass)
                                    .putExtra("caseType", caseType).putExtra("caseReason", caseReasonName)
                                    .putExtra("casePhaseNo", caseStageStr).putExtra("agentPoint", agentPoint)
                                    .putExtra("taskDetailId", taskDetailId)
                                    .putExtra("contractId", contractId)
                                    .putExtra("addCaseReq", addCaseReq).putExtra("chooseViewTag", 0)
                                    .putExtra("pageFlag", flagGrant == 3 ? 1403 : 1400)
                            , flagGrant == 3 ? 1403 : 1400);
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }
public static List<Object> deduplicate(List<Object> destList) {
        Set<Object> set = new HashSet<>(destList);
        return new ArrayList<>(set);
    }

    /**
     * Dispatches picker and editor results by request code. Every branch requires RESULT_OK, so a
     * cancelled screen changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.longLog("tljlawyerBean", requestCode + "====" + resultCode);
        // One try covers all branches. A null intent or a bad index is printed and the rest of
        // that branch is skipped, with no message to the user.
        try {
            if (requestCode == 1100 && resultCode == RESULT_OK) {
                tvCaseNum.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1101 && resultCode == RESULT_OK) {
                if (!StringUtil.isEmpty(data.getStringExtra("doFlag"))) {
                    if (data.getStringExtra("doFlag").equals("choose")) {
                        returnListCustomer = (List<CustomerObj>) data.getSerializableExtra("listCustomer");
                        //剔除已选择的 对比
                        newAddListCustomer.clear();
                        delectListCustomer.clear();
                        // A non-empty key list means this is a re-selection, so the result is
                        // diffed against the current attorneys. Otherwise everything returned
                        // counts as new.
                        if (!StringUtil.isEmpty(dicKeyAttorneyList)) {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                // Membership is a substring search in the JSON text of the key
                                // list. Any id contained in a stored key counts as already chosen
                                // and is not added again.
                                if (!new Gson().toJson(dicKeyAttorneyList).contains(returnListCustomer.get(i).getCustomerId())) {
                                    isAddCaseAboutParty = true;
                                    returnListCustomer.get(i).setNeedApproval(true);//新增加的数据属于需要审批的
                                    newAddListCustomer.add(returnListCustomer.get(i));
                                }
                            }
                            for (int i = 0; i < listCustomerAttorney.size(); i++) {
                                // If the returned key list is empty, every current attorney goes
                                // into the removed list. Otherwise only those whose id is absent
                                // from the returned keys are removed.
                                if (StringUtil.isEmpty((List<String>) data.getSerializableExtra("dicKeyList")) ||
                                        !new Gson().toJson((List<String>) data.getSerializableExtra("dicKeyList")).contains(listCustomerAttorney.get(i).getCustomerId())) {
                                    delectListCustomer.add(listCustomerAttorney.get(i));
                                }
                            }
                            // This must run before the fields are replaced below, because the
                            // removed entries come from the old listCustomerAttorney.
                            addContact(1, newAddListCustomer, delectListCustomer, null);
                            dicKeyAttorneyList = data.getStringArrayListExtra("dicKeyList");
                            dicValueAttorneyList = data.getStringArrayListExtra("dicValueList");
                            listCustomerAttorney = returnListCustomer;
                        } else {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                isAddCaseAboutParty = true;
                                returnListCustomer.get(i).setNeedApproval(true);//新增加的数据属于需要审批的
                                newAddListCustomer.add(returnListCustomer.get(i));
                            }
                            dicKeyAttorneyList = data.getStringArrayListExtra("dicKeyList");
                            dicValueAttorneyList = data.getStringArrayListExtra("dicValueList");
                            listCustomerAttorney = returnListCustomer;
                            // For a first selection the whole returned list is passed as added,
                            // with no removals.
                            addContact(1, listCustomerAttorney, null, null);
                        }
                    } else {
                        // Any non-empty doFlag other than "choose" appends one picked customer.
                        // Mode 2 of addContact takes only that single object.
                        dicKeyAttorneyList.add(data.getStringExtra("dicKey"));
                        dicValueAttorneyList.add(data.getStringExtra("dicValue"));
                        listCustomerAttorney.add((CustomerObj) data.getSerializableExtra("customerObj"));
                        addContact(2, null, null, (CustomerObj) data.getSerializableExtra("customerObj"));
                    }
                }
                // Example of the derived name: first attorney "张三" and reason "合同纠纷" give
                // "张三,合同纠纷". With no reason it is just "张三".
                if (!StringUtil.isEmpty(dicValueAttorneyList)) {
                    // The title is filled only while empty, so a value already entered through
                    // 1304 is kept.
                    if (TextUtils.isEmpty(tvCasenameReason.getText())) {
                        tvCasenameReason.setText(dicValueAttorneyList.get(0) + pageTitle);
                    }
                    etCaseName.setText(dicValueAttorneyList.get(0) + (StringUtil.isEmpty(caseReasonName) ? "" : "," + caseReasonName));
                    // The customer lookup uses the most recently added attorney, not the first.
                    getCustomerList(dicValueAttorneyList.get(dicValueAttorneyList.size() - 1));
                }
                setData(1);
                updatePersonUI(4, dicKeyAttorneyList, dicValueAttorneyList, listCustomerAttorney);
                // Attorneys are copied into the party list for every page except "刑事". The party
                // list is left as it is there.
                if (!StringUtil.isEmpty(dicKeyAttorneyList) && !pageTitle.equals("刑事")) {
                    if (StringUtil.isEmpty(dicKeyPartyList)) {
                        dicKeyPartyList.addAll(dicKeyAttorneyList);
                        dicValuePartyList.addAll(dicValueAttorneyList);
                        listCustomerParty.addAll(listCustomerAttorney);
                    } else {
                        // Merges only keys not already present, by the same substring test, and
                        // appends key, value and customer together so the three party lists stay
                        // aligned.
                        for (int i = 0; i < dicKeyAttorneyList.size(); i++) {
                            if (StringUtil.isEmpty(dicKeyPartyList) ||
                                    !new Gson().toJson(dicKeyPartyList).contains(dicKeyAttorneyList.get(i))) {
                                dicKeyPartyList.add(dicKeyAttorneyList.get(i));
                                dicValuePartyList.add(dicValueAttorneyList.get(i));
                                listCustomerParty.add(listCustomerAttorney.get(i));
                            }
                        }
                    }
                    // Counts parties already marked. Inside this block pageTitle is never "刑事", so
                    // only "刑事自诉" can raise the count, and only with legalIdentity "1" and
                    // caseClass "1".
                    int count = 0;
                    for (int i = 0; i < listCustomerParty.size(); i++) {
                        listCustomerParty.get(i).setLegalIdentity(legalIdentity);
                        if (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1") &&
                                caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) &&
                                (pageTitle.equals("刑事") || pageTitle.equals("刑事自诉")) &&
                                listCustomerParty.get(i).getParty() != null && listCustomerParty.get(i).getParty()) {
                            count = count + 1;
                        }
                    }
                    //没有已标记的当事人时，第一个作为当事人
                    if (count == 0 && !StringUtil.isEmpty(listCustomerParty)) {
                        // If count stayed 0, the first party is flagged even when the conditions
                        // above did not hold and another party already carries the flag.
                        listCustomerParty.get(0).setParty(true);
                    }
                    setData(2);
                    updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                }
                setRealName();
                // The conflict check runs after both party lists are final, so it sees this
                // result.
                getCaseConflict(listCustomerParty, listCustomerOPParty);
            } else if ((requestCode == 1102 || requestCode == 1104) && resultCode == RESULT_OK) {
                LogUtil.longLog("tlj1102", requestCode + "---" + data.getStringExtra("doFlag") + "---" + new Gson().toJson(listCustomerParty));
                if (!StringUtil.isEmpty(data.getStringExtra("doFlag"))) {
                    returnListCustomer = (List<CustomerObj>) data.getSerializableExtra("listCustomer");
                    newAddListCustomer.clear();
                    delectListCustomer.clear();
                    if (data.getStringExtra("doFlag").equals("choose")) {
                        if (!StringUtil.isEmpty(dicKeyPartyList)) {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                // Unlike the attorney branch, entries with an empty customer id
                                // are never treated as new here.
                                if (!StringUtil.isEmpty(returnListCustomer.get(i).getCustomerId()) &&
                                        !new Gson().toJson(dicKeyPartyList).contains(returnListCustomer.get(i).getCustomerId())) {
                                    isAddCaseAboutParty = true;
                                    returnListCustomer.get(i).setNeedApproval(true);//新增加的数据属于需要审批的
                                    newAddListCustomer.add(returnListCustomer.get(i));
                                }
                            }
                            for (int i = 0; i < listCustomerParty.size(); i++) {
                                // && binds tighter than ||. An empty returned key list removes
                                // every party; otherwise a party is removed only when it has an id
                                // and that id is not among the returned keys.
                                if (StringUtil.isEmpty((List<String>) data.getSerializableExtra("dicKeyList")) ||
                                        !StringUtil.isEmpty(listCustomerParty.get(i).getCustomerId()) &&
                                                !new Gson().toJson((List<String>) data.getSerializableExtra("dicKeyList")).contains(listCustomerParty.get(i).getCustomerId())) {
                                    delectListCustomer.add(listCustomerParty.get(i));
                                }
                            }
                            // Diff first, then replace the lists, for the same reason as in the
                            // attorney branch.
                            addContact(1, newAddListCustomer, delectListCustomer, null);
                            dicKeyPartyList = data.getStringArrayListExtra("dicKeyList");
                            dicValuePartyList = data.getStringArrayListExtra("dicValueList");
                            listCustomerParty = returnListCustomer;
                        } else {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                isAddCaseAboutParty = true;
                                returnListCustomer.get(i).setNeedApproval(true);//新增加的数据属于需要审批的
                                newAddListCustomer.add(returnListCustomer.get(i));
                            }
                            dicKeyPartyList = data.getStringArrayListExtra("dicKeyList");
                            dicValuePartyList = data.getStringArrayListExtra("dicValueList");
                            listCustomerParty = returnListCustomer;
                            addContact(1, listCustomerParty, null, null);
                        }
                    } else {
                        dicKeyPartyList.add(data.getStringExtra("dicKey"));
                        dicValuePartyList.add(data.getStringExtra("dicValue"));
                        listCustomerParty.add((CustomerObj) data.getSerializableExtra("customerObj"));
                        addContact(2, null, null, (CustomerObj) data.getSerializableExtra("customerObj"));
                    }
                }
                // legalIdentity is pushed onto every party before counting, so the count uses the
                // current value.
                int count = 0;
                for (int i = 0; i < listCustomerParty.size(); i++) {
                    listCustomerParty.get(i).setLegalIdentity(legalIdentity);
                    if (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1") &&
                            caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) &&
                            (pageTitle.equals("刑事") || pageTitle.equals("刑事自诉")) &&
                            listCustomerParty.get(i).getParty() != null && listCustomerParty.get(i).getParty()) {
                        count = count + 1;
                    }
                }
                //没有已标记的当事人时，第一个作为当事人
                if (count == 0 && !StringUtil.isEmpty(listCustomerParty)) {
                    listCustomerParty.get(0).setParty(true);
                }
                setData(2);
                updatePersonUI(requestCode == 1104 ? 1 : 5, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                setRealName();
                getCaseConflict(listCustomerParty, listCustomerOPParty);
            } else if ((requestCode == 1103 || requestCode == 1105 || requestCode == 1107) && resultCode == RESULT_OK) {
                if (!StringUtil.isEmpty(data.getStringExtra("doFlag"))) {
                    returnListCustomer = (List<CustomerObj>) data.getSerializableExtra("listCustomer");
                    //剔除已选择的 对比
                    newAddListCustomer.clear();
                    delectListCustomer.clear();
                    if (data.getStringExtra("doFlag").equals("choose")) {
                        if (!StringUtil.isEmpty(dicKeyOPPartyList)) {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                if (!new Gson().toJson(dicKeyOPPartyList).contains(returnListCustomer.get(i).getCustomerId())) {
                                    isAddCaseAboutParty = true;
                                    returnListCustomer.get(i).setNeedApproval(true);//新增加的数据属于需要审批的
                                    newAddListCustomer.add(returnListCustomer.get(i));
                                }
                            }
                            for (int i = 0; i < listCustomerOPParty.size(); i++) {
                                if (StringUtil.isEmpty((List<String>) data.getSerializableExtra("dicKeyList")) ||
                                        !new Gson().toJson((List<String>) data.getSerializableExtra("dicKeyList")).contains(listCustomerOPParty.get(i).getCustomerId())) {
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
                                returnListCustomer.get(i).setNeedApproval(true);//新增加的数据属于需要审批的
                                newAddListCustomer.add(returnListCustomer.get(i));
                            }
                            dicKeyOPPartyList = data.getStringArrayListExtra("dicKeyList");
                            dicValueOPPartyList = data.getStringArrayListExtra("dicValueList");
                            listCustomerOPParty = returnListCustomer;
                            addContact(1, listCustomerOPParty, null, null);
                        }
                    } else {
                        dicKeyOPPartyList.add(data.getStringExtra("dicKey"));
                        dicValueOPPartyList.add(data.getStringExtra("dicValue"));
                        listCustomerOPParty.add((CustomerObj) data.getSerializableExtra("customerObj"));
                        addContact(2, null, null, (CustomerObj) data.getSerializableExtra("customerObj"));
                    }
                }
                // Only the own-party list receives legalIdentity here; opposing entries keep what
                // the picker returned.
                for (int i = 0; i < listCustomerParty.size(); i++) {
                    listCustomerParty.get(i).setLegalIdentity(legalIdentity);
                }
                setData(3);
                updatePersonUI(requestCode == 1105 ? 2 : 6,
                        dicKeyOPPartyList, dicValueOPPartyList, listCustomerOPParty);
                setRealName();
                getCaseConflict(listCustomerParty, listCustomerOPParty);
            } else if (requestCode == 1106 && resultCode == RESULT_OK) {
                if (!StringUtil.isEmpty(data.getStringExtra("doFlag"))) {
                    if (data.getStringExtra("doFlag").equals("choose")) {
                        List<CustomerObj> chooseList = (List<CustomerObj>) data.getSerializableExtra("listCustomer");
                        // The clear calls sit inside this check, so for a first selection the
                        // scratch lists still hold entries from the previous result. They are not
                        // passed on in that path.
                        if (!StringUtil.isEmpty(dicKeyOtherList)) {
                            newAddListCustomer.clear();
                            delectListCustomer.clear();
                            for (int i = 0; i < chooseList.size(); i++) {
                                if (!new Gson().toJson(dicKeyOtherList).contains(chooseList.get(i).getCustomerId())) {
                                    newAddListCustomer.add(chooseList.get(i));
                                }
                            }
                            for (int i = 0; i < listCustomerOther.size(); i++) {
                                if (StringUtil.isEmpty((List<String>) data.getSerializableExtra("dicKeyList")) ||
                                        !new Gson().toJson((List<String>) data.getSerializableExtra("dicKeyList")).contains(listCustomerOther.get(i).getCustomerId())) {
                                    delectListCustomer.add(listCustomerOther.get(i));
                                }
                            }
                            addContact(1, newAddListCustomer, delectListCustomer, null);
                            dicKeyOtherList = data.getStringArrayListExtra("dicKeyList");
                            dicValueOtherList = data.getStringArrayListExtra("dicValueList");
                            listCustomerOther = chooseList;
                        } else {
                            dicKeyOtherList = data.getStringArrayListExtra("dicKeyList");
                            dicValueOtherList = data.getStringArrayListExtra("dicValueList");
                            listCustomerOther = chooseList;
                            addContact(1, listCustomerOther, null, null);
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
            } else if (requestCode == 1120 && resultCode == RESULT_OK) {
                if (!StringUtil.isEmpty(data.getStringExtra("doFlag"))) {
                    returnListCustomer = (List<CustomerObj>) data.getSerializableExtra("listCustomer");
                    newAddListCustomer.clear();
                    delectListCustomer.clear();
                    if (data.getStringExtra("doFlag").equals("choose")) {
                        if (!StringUtil.isEmpty(dicKeyRelevanceCompanyList)) {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                if (!new Gson().toJson(dicKeyRelevanceCompanyList).contains(returnListCustomer.get(i).getCustomerId())) {
                                    isAddCaseAboutParty = true;
                                    returnListCustomer.get(i).setNeedApproval(true);//新增加的数据属于需要审批的
                                    newAddListCustomer.add(returnListCustomer.get(i));
                                }
                            }
                            for (int i = 0; i < listCustomerOPParty.size(); i++) {
                                if (StringUtil.isEmpty((List<String>) data.getSerializableExtra("dicKeyList")) ||
                                        !new Gson().toJson((List<String>) data.getSerializableExtra("dicKeyList")).contains(listCustomerOPParty.get(i).getCustomerId())) {
                                    delectListCustomer.add(listCustomerOPParty.get(i));
                                }
                            }
                            dicKeyRelevanceCompanyList = data.getStringArrayListExtra("dicKeyList");
                            dicValueRelevanceCompanyList = data.getStringArrayListExtra("dicValueList");
                            listCustomerRelevanceCompany = returnListCustomer;
                        } else {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                isAddCaseAboutParty = true;
                                returnListCustomer.get(i).setNeedApproval(true);//新增加的数据属于需要审批的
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
                getCaseConflict(listCustomerParty, listCustomerOPParty);
            } else if (requestCode == 1007 && resultCode == RESULT_OK) {
                // Tab "1" returns a reason id and name. Tab "2" returns a case type and a reason
                // name, keeps caseReasonId unchanged and resets caseClass to "1".
                if (!StringUtil.isEmpty(data.getStringExtra("tabfrom"))) {
                    if (data.getStringExtra("tabfrom").equals("1")) {
                        caseReasonId = data.getStringExtra("caseReasonId");
                        caseReasonName = data.getStringExtra("caseReasonName");
                        tvCaseReason.setText(caseReasonName);
                    } else if (data.getStringExtra("tabfrom").equals("2")) {
                        caseClass = "1";
                        caseType = data.getStringExtra("caseType");
                        caseReasonName = data.getStringExtra("caseReason");
                        tvCaseReason.setText(caseReasonName);
                    }
                    getCaseConflict(listCustomerParty, listCustomerOPParty);
                    // The custom fields are reloaded because the reason or case type may change
                    // which fields apply.
                    getCaseField();
                }
                etCaseName.setText(dicValueAttorneyList.get(0) + (StringUtil.isEmpty(caseReasonName) ? "" : "," + caseReasonName));
            } else if (requestCode == 1117 && resultCode == RESULT_OK) {
                caseReasonName = data.getStringExtra("inputValue");
                tvCaseReason.setText(caseReasonName);
                // A manually typed reason (1117) also renames the case. With no attorney the name
                // is just the reason, with no leading comma.
                etCaseName.setText((StringUtil.isEmpty(dicValueAttorneyList) ? "" : dicValueAttorneyList.get(0) + ",") + caseReasonName);
                getCaseConflict(listCustomerParty, listCustomerOPParty);
                getCaseField();
            } else if ((requestCode == 1110 || requestCode == 1111) && resultCode == RESULT_OK) {
                AddCasePartyBean casePartyBean = (AddCasePartyBean) data.getSerializableExtra("casePartyBean");
                // New contacts (1110, 1111) are appended. 1114 instead replaces the entry at the
                // index the edit screen was opened with, which it hands back as "postion".
                caseContactList.add(casePartyBean);
                contactAdapter.setData(caseContactList);
                if (!StringUtil.isEmpty(caseContactList)) {
                    tvCaseContact.setHint("");
                }
            } else if (requestCode == 1114 && resultCode == RESULT_OK) {
                AddCasePartyBean casePartyBean = (AddCasePartyBean) data.getSerializableExtra("casePartyBean");
                caseContactList.set(data.getIntExtra("postion", 0), casePartyBean);
                contactAdapter.setData(caseContactList);
                if (!StringUtil.isEmpty(caseContactList)) {
                    tvCaseContact.setHint("");
                }
            } else if (requestCode == 1112 && resultCode == RESULT_OK) {
                //添加案件来源
                caseFromName = data.getStringExtra("inputValue");
                // strFlag carries the source id while inputValue is the display name. The name
                // also serves as the text fallback for the avatar.
                caseFromId = data.getStringExtra("strFlag");
                tvContactName.setText(caseFromName);
                // "--" stands in when no phone is returned.
                tvContactPhone.setText(StringUtil.isEmpty(data.getStringExtra("reminderPhone")) ? "--" : data.getStringExtra("reminderPhone"));
                GlideEngine.loadImageOrText(this, imgUserhead, data.getStringExtra("reminderHead"), caseFromName);

                layoutCaseOriginview.setVisibility(View.VISIBLE);
                tvCaseOrigin.setHint("");
            } else if (requestCode == 1200 && resultCode == RESULT_OK) {
                isLawHelp = data.getBooleanExtra("isLawHelp", false);
                contractBean = (AddCaseContractBean) data.getSerializableExtra("contractBean");
                agreementList.set(data.getIntExtra("postion", 0), contractBean);
                // When caseStatus is empty, 3 is passed as the status.
                agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
                if (contractBean != null) {
                    if (contractBean.isNeedApproval() != agreementList
                            .get(data.getIntExtra("postion", 0)).isNeedApproval()) {
                        isNeedApproval = true;
                    }
                }
            } else if (requestCode == 1108 && resultCode == RESULT_OK) {
                //添加案件阶段
                casePhaseList = (List) data.getSerializableExtra("casePhaseList");
                // Here caseStatus is parsed without the empty check the agreement calls use.
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
                caseStageStr = data.getStringExtra("chooseStr");
                tvCaseStage.setText(caseStageStr);
                // caseStage is reset and then set only if the new phase list contains a "lixiang"
                // phase with status "1".
                caseStage = null;
                phaseIdList.clear();
                phaseNameList.clear();
                // phaseIdList and phaseNameList are rebuilt in phase order, so index i in both
                // lists matches casePhaseList entry i.
                for (int i = 0; i < casePhaseList.size(); i++) {
                    phaseIdList.add(casePhaseList.get(i).getCasePhaseNo());
                    phaseNameList.add(casePhaseList.get(i).getCasePhaseNoName());
                }
                for (int i = 0; i < casePhaseList.size(); i++) {
                    if (!StringUtil.isEmpty(casePhaseList.get(i).getStatus())
                            && casePhaseList.get(i).getStatus().equals("1")
                            && !StringUtil.isEmpty(casePhaseList.get(i).getCasePhaseNo())
                            && casePhaseList.get(i).getCasePhaseNo().equals("lixiang")) {
                        caseStage = casePhaseList.get(i).getCasePhaseNo();
                        break;
                    }
                }
                // The opposing party is shown as required only when there is no such filing phase,
                // caseClass is not "2", and the page is not a caseClass "1" "刑事" case.
                if (StringUtil.isEmpty(caseStage) && !caseClass.equals("2") && !(caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事"))) {
                    tvCaseopparty.setHint(getString(R.string.tv_mustinput_addcaseinfo));
                } else {
                    tvCaseopparty.setHint(getString(R.string.tv_not_addcaseinfo));
                }
                if (StringUtil.isEmpty(casePhaseList)) {
                    layoutCaseStageview.setVisibility(View.GONE);
                } else {
                    layoutCaseStageview.setVisibility(View.VISIBLE);
                }
                // Files whose open state was set in the phase screen are appended to the case
                // files, not merged, so repeated results can add the same file again.
                if (!StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("fileOpenStateList"))) {
                    caseFileList.addAll((List<FileListBean>) data.getSerializableExtra("fileOpenStateList"));
                    fileListAdapter.setData(caseFileList);
                }
                casePhaseMeasuresList = (List<CasePhaseMeasuresBean>) data.getSerializableExtra("casePhaseMeasuresList");
                // At most two measures are shown inline, and "more" appears when there are two or
                // more. Example: with 5 measures, items 0 and 1 are shown and the link is visible.
                // subList is a view of the same list.
                casePhaseMeasuresAdapter.setDataList(casePhaseMeasuresList.size() > 1 ? casePhaseMeasuresList.subList(0, 2) : casePhaseMeasuresList);
                tvMoreCoercive.setVisibility(casePhaseMeasuresList.size() > 1 ? View.VISIBLE : View.GONE);
            } else if (requestCode == 1201 && resultCode == RESULT_OK) {
                //立案管辖法院
                if (!StringUtil.isEmpty(casePhaseList)) {
                    // intFlag selects the phase row that was edited; it defaults to 0. Only 1201
                    // checks for an empty phase list first.
                    casePhaseList.get(data.getIntExtra("intFlag", 0))
                            .setAcceptCourt(data.getStringExtra("inputValue"));
                    casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
                }
            } else if (requestCode == 1202 && resultCode == RESULT_OK) {
                //法院案号
                casePhaseList.get(data.getIntExtra("intFlag", 0))
                        .setCourtNo(data.getStringExtra("inputValue"));
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
            } else if (requestCode == 1203 && resultCode == RESULT_OK) {
                //法官姓名
                casePhaseList.get(data.getIntExtra("intFlag", 0))
                        .setJudgeName(data.getStringExtra("inputValue"));
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
            } else if (requestCode == 1204 && resultCode == RESULT_OK) {
                //法官联系方式
                casePhaseList.get(data.getIntExtra("intFlag", 0))
                        .setJudgePhoneNo(data.getStringExtra("inputValue"));
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
            } else if (requestCode == 1205 && resultCode == RESULT_OK) {
                //法官助理(书记员)姓名
                casePhaseList.get(data.getIntExtra("intFlag", 0))
                        .setClerkName(data.getStringExtra("inputValue"));
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
            } else if (requestCode == 1206 && resultCode == RESULT_OK) {
                //法官助理(书记员)联系方式
                casePhaseList.get(data.getIntExtra("intFlag", 0))
                        .setClerkPhoneNo(data.getStringExtra("inputValue"));
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
            } else if (requestCode == 301 && resultCode == RESULT_OK) {
                // Field results go to FieldView under the same code, except 304, which updates
                // field type 313 with case id, name and number.
                fieldView.updateFieldUI(301, data.getStringExtra("dicKey"),
                        data.getStringExtra("dicValue"), "");
            } else if (requestCode == 302 && resultCode == RESULT_OK) {
                // Multi-select values are joined with StringUtil.arrayToString for both keys and
                // labels.
                fieldView.updateFieldUI(302,
                        StringUtil.arrayToString(data.getStringArrayListExtra("dicKeyList")),
                        StringUtil.arrayToString(data.getStringArrayListExtra("dicValueList")), "");
            } else if (requestCode == 303 && resultCode == RESULT_OK) {
                fieldView.updateFieldUI(303, data.getStringExtra("dicKey"),
                        data.getStringExtra("dicValue"), "");
            } else if (requestCode == 304 && resultCode == RESULT_OK) {
                fieldView.updateFieldUI(313, data.getStringExtra("caseId"), data.getStringExtra("caseName"), data.getStringExtra("caseNo"));
            } else if (requestCode == 305 && resultCode == RESULT_OK) {
                fieldView.updateFieldUI(305, "", data.getStringExtra("inputValue"), "");
            } else if (requestCode == 310 && resultCode == RESULT_OK) {
                fieldView.updateFieldUI(310, "", data.getStringExtra("inputValue"), "");
            } else if (requestCode == 306 && resultCode == RESULT_OK) {
                fieldView.updateFieldUI(306, "", data.getStringExtra("inputValue"), "");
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
            } else if (requestCode == 1311 && resultCode == RESULT_OK) {
                if (!StringUtil.isEmpty(data.getStringExtra("inputValue"))) {
                    // The agreement is marked for approval only when the new remark is non-empty
                    // and differs from the stored one. Clearing the remark saves it without
                    // approval.
                    if (StringUtil.isEmpty(agreementList.get(agreePos).getChargeRemark())
                            || !agreementList.get(agreePos).getChargeRemark()
                            .equals(data.getStringExtra("inputValue"))) {
                        agreementList.get(agreePos).setNeedApproval(true);
                        isNeedApproval = true;
                    }
                }
                // The remark is stored even when empty.
                agreementList.get(agreePos).setChargeRemark(data.getStringExtra("inputValue"));
                agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
            } else if (requestCode == 1401 && resultCode == RESULT_OK) {
                if (StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("fileList"))) {
                    // An empty file result returns straight out of the method. Nothing after the
                    // if-chain runs anyway.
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
                // The case file list is created lazily only on this path. 1401 and 1402 append
                // without this guard.
                if (caseFileList == null) {
                    caseFileList = new ArrayList<>();
                }
                if (StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("chooseFileList"))) {
                    return;
                }
                caseFileList.addAll((List<FileListBean>) data.getSerializableExtra("chooseFileList"));
                fileListAdapter.setData(caseFileList);
            } else if (requestCode == 1404 && resultCode == RESULT_OK) {
                if (StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("fileList"))) {
                    return;
                }
                // Files are appended to the agreement at the returned postion, which defaults to
                // 0. 1400 uses agreePos instead.
                agreementFileList = agreementList.get(data.getIntExtra("postion", 0)).getFileList();
                if (agreementFileList == null) {
                    agreementFileList = new ArrayList<>();
                }
                agreementFileList.addAll((List<FileListBean>) data.getSerializableExtra("fileList"));
                // Writing the list back covers agreements whose file list was null and has just
                // been created.
                agreementList.get(data.getIntExtra("postion", 0)).setFileList(agreementFileList);
                agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
            } else if (requestCode == 1400 && resultCode == RESULT_OK) {
                if (StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("chooseFileList"))) {
                    return;
                }
                agreementFileList = agreementList.get(agreePos).getFileList();
                if (agreementFileList == null) {
                    agreementFileList = new ArrayList<>();
                }
                agreementFileList.addAll((List<FileListBean>) data.getSerializableExtra("chooseFileList"));
                agreementList.get(agreePos).setFileList(agreementFileList);
                agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
            } else if (requestCode == 1406 && resultCode == RESULT_OK) {
                tvAdviserPhones.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 10000 && resultCode == RESULT_OK) {
                tvAdviserEmails.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1408 && resultCode == RESULT_OK) {
                tvAdviserNum.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1409 && resultCode == RESULT_OK) {
                tvAdviserAddress.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1500 && resultCode == RESULT_OK) {
                // The picked customer fills address, phone and license. For organType "1" those
                // rows are hidden, but their text is still set.
                tvAdviserName.setText(data.getStringExtra("dicValue"));
                CustomerObj selectObj = (CustomerObj) data.getSerializableExtra("customerObj");
                if (selectObj != null) {
                    tvAdviserAddress.setText(selectObj.getAddress());
                    tvAdviserPhones.setText(selectObj.getPhoneNo());
                    tvAdviserNum.setText(selectObj.getLicense());
                }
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
                //添加指派律师
                lawyerBean = (LawyerListBean) data.getSerializableExtra("lawyerBean");
                LogUtil.longLog("tljlawyerBean", "lawyerBean:" + new Gson().toJson(lawyerBean));
                // A single lawyer is appended here. 136 (when not moving) and 137 replace the
                // whole list.
                lawyerList.add(lawyerBean);
                caseLawyerAdapter.setData(lawyerList, true, 0);
                //隐藏消息群链接
                layoutCreateMsggroup.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(lawyerList)) {
                    layoutCaseAssignAddview.setVisibility(View.VISIBLE);
                    if (lawyerList.size() > 1) {
                        layoutCreateMsggroup.setVisibility(View.VISIBLE);
                    }
                }

            } else if (requestCode == 136 && isMoveCase && resultCode == RESULT_OK) {
                //选择转移案件
                lawyerBean = (LawyerListBean) data.getSerializableExtra("lawyerBean");
                getCaseDes();

            } else if ((requestCode == 136 && !isMoveCase ||
                    requestCode == 137) && resultCode == RESULT_OK) {
                lawyerList = (List<LawyerListBean>) data.getSerializableExtra("lawyerList");
                caseLawyerAdapter.setData(lawyerList, false, 0);
                //隐藏消息群链接
                layoutCreateMsggroup.setVisibility(View.GONE);
                if (lawyerList.size() > 1) {
                    layoutCreateMsggroup.setVisibility(View.VISIBLE);
                }

            } else if (requestCode == 2001 && resultCode == RESULT_OK) {
                //修改附件名称
                jsonFileListStr = caseFieldList.get(fieldPos).getFieldValue().replace("\"\\\"", "");
                List<FileListBean> fileListBeanList = new Gson().fromJson(jsonFileListStr,
                        new TypeToken<List<FileListBean>>() {
                        }.getType());
                fileListBeanList.get(filePos).setName(data.getStringExtra("fileName"));
                caseFieldList.get(fieldPos).setFieldValue(new Gson().toJson(fileListBeanList));
                fieldView.toChangeField(fieldPos);
            } else if (requestCode == 4003 && resultCode == RESULT_OK) {
                ArrayList<String> reminders = data.getStringArrayListExtra("reminders");
                ArrayList<String> remindersNickName = data.getStringArrayListExtra("remindersNickName");
                ArrayList<String> remindersHead = data.getStringArrayListExtra("remindersHead");
                // reminders, remindersNickName and remindersHead are parallel lists. The loop is
                // driven by reminders, so the other two must be at least as long.
                int postion = data.getIntExtra("postion", 0);
                // The field value keeps only the joined user ids; names and avatars live in the
                // relation user list.
                caseFieldList.get(postion).setFieldValue(StringUtil.arrayToString(reminders));
                List<LawyerObj> resultLawyerList = new ArrayList<>();
                for (int i = 0; i < reminders.size(); i++) {
                    LawyerObj item = new LawyerObj(reminders.get(i), remindersNickName.get(i), remindersHead.get(i));
                    resultLawyerList.add(item);
                }
                caseFieldList.get(postion).setRelationUserList(resultLawyerList);
                fieldView.toChangeField(postion);
            } else if ((requestCode == 1109 || requestCode == 1115) && resultCode == RESULT_OK) {
                //选择授权委托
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
                // Both codes update the screen, but only 1115 calls updateCaseGrant immediately.
                if (requestCode == 1115) {
                    updateCaseGrant(grantType, grantContent);
                }
            } else if (requestCode == 1001 && resultCode == RESULT_OK) {
                //修改附件名称
                if (fileFlag == 1) {
                    //修改附件
                    if (!StringUtil.isEmpty(caseFileList) && postion < caseFileList.size()) {
                        caseFileList.get(postion).setFileName(data.getStringExtra("fileName"));
                        caseFileList.get(postion).setLabel(data.getStringExtra("fileName"));
                        fileListAdapter.setData(caseFileList);
                    }
                } else if (fileFlag == 2) {
                    //修改协议
                    if (!StringUtil.isEmpty(agreementList) && !StringUtil.isEmpty(agreementFileList)
                            && postion < agreementList.size() && filePos < agreementFileList.size()) {
                        agreementList.get(postion).getFileList().get(filePos).setFileName(data.getStringExtra("fileName"));
                        agreementList.get(postion).getFileList().get(filePos).setLabel(data.getStringExtra("fileName"));
                        agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
                    }
                }
            } else if ((requestCode == 1501 || requestCode == 1502) && resultCode == RESULT_OK) {
                try {
                    if (StringUtil.isEmpty(realPersonList)) {
                        layoutRealName.setVisibility(View.GONE);
                    } else {
                        // The real-name row is shown only to users who lack this work permission.
                        if (!WorkPromissionUtil.isWorkPromis(this, "8c219055-81ec-11ee-8764-00163e1e91fe")) {
                            layoutRealName.setVisibility(View.VISIBLE);
                            CustomerObj customerObj = (CustomerObj) data.getSerializableExtra("customerObj");
                            // A returned customer with an id number is taken off the pending
                            // real-name list. Only the first match is removed.
                            if (customerObj != null && !StringUtil.isEmpty(customerObj.getIdNo())) {
                                for (int i = 0; i < realPersonList.size(); i++) {
                                    if (realPersonList.get(i).getCustomerId().equals(customerObj.getCustomerId())) {
                                        realPersonList.remove(i);
                                        break;
                                    }
                                }
                            }
                            if (StringUtil.isEmpty(realPersonList)) {
                                layoutRealName.setVisibility(View.GONE);
                            }
                        }
                    }
                    // partyType picks the flags passed to setOtherPerson. The fourth flag is false
                    // for caseClass "1" with caseType "2", for partyType 2, and in the fallback
                    // when caseClass is not "1".
                    if (partyType == 1) {
                        if (caseClass.equals("1")) {
                            // For partyType 1, no call is made unless caseClass is "1".
                            if (caseType.equals("2")) {
                                setOtherPerson(true, true, true, false, true,
                                        data.getStringExtra("dicKey"), data.getStringExtra("dicValue"),
                                        (CustomerObj) data.getSerializableExtra("customerObj"));
                            } else {
                                setOtherPerson(true, true, true, true, true,
                                        data.getStringExtra("dicKey"), data.getStringExtra("dicValue"),
                                        (CustomerObj) data.getSerializableExtra("customerObj"));
                            }
                        }
                    } else if (partyType == 2) {
                        setOtherPerson(false, false, true, false, false,
                                data.getStringExtra("dicKey"), data.getStringExtra("dicValue"),
                                (CustomerObj) data.getSerializableExtra("customerObj"));
                    } else if (partyType == 3) {
                        setOtherPerson(true, true, true, true, true,
                                data.getStringExtra("dicKey"), data.getStringExtra("dicValue"),
                                (CustomerObj) data.getSerializableExtra("customerObj"));
                    } else if (partyType == 6) {
                        setOtherPerson(true, true, true, true, true,
                                data.getStringExtra("dicKey"), data.getStringExtra("dicValue"),
                                (CustomerObj) data.getSerializableExtra("customerObj"));
                    } else {
                        if (caseClass.equals("1")) {
                            if (caseType.equals("2")) {
                                setOtherPerson(true, true, true, false, true,
                                        data.getStringExtra("dicKey"), data.getStringExtra("dicValue"),
                                        (CustomerObj) data.getSerializableExtra("customerObj"));
                            } else {
                                setOtherPerson(true, true, true, true, true,
                                        data.getStringExtra("dicKey"), data.getStringExtra("dicValue"),
                                        (CustomerObj) data.getSerializableExtra("customerObj"));
                            }
                        } else {
                            setOtherPerson(true, true, true, false, true,
                                    data.getStringExtra("dicKey"), data.getStringExtra("dicValue"),
                                    (CustomerObj) data.getSerializableExtra("customerObj"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 1800 && resultCode == RESULT_OK) {
                //选择文件
                Uri uri = data.getData();
                // The URI is recorded in list before the upload starts.
                list.add(uri);
                uploadFileByUri(uri);
            } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
                try {
                    if (data.getParcelableArrayListExtra("extra_result_selection") != null) {
                        // The selection is replaced only when the extra is present. Otherwise the
                        // previous selectedUris are added and uploaded again.
                        selectedUris.clear();
                        selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                    }
                    //选择文件
                    for (int index = 0; index < selectedUris.size(); index++) {
                        list.add(selectedUris.get(index));
                        uploadFileByUri(selectedUris.get(index));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 1802 && resultCode == RESULT_OK) {
                //选择文件
                if (data.getSerializableExtra("pdfFile") != null) {
                    toUpLoadFile((File) data.getSerializableExtra("pdfFile"));
                }

            } else if (requestCode == 10001 && resultCode == RESULT_OK) {
                casePhaseMeasuresBean = (CasePhaseMeasuresBean) data.getSerializableExtra("casePhaseMeasuresBean");
                if (casePhaseMeasuresBean != null) {
                    casePhaseMeasuresList.add(casePhaseMeasuresBean);
                    // sort() runs after each added measure, so list order does not depend on the
                    // order of adding.
                    sort();
                }
            } else if (requestCode == 10002 && resultCode == RESULT_OK) {
                casePhaseMeasuresBean = (CasePhaseMeasuresBean) data.getSerializableExtra("casePhaseMeasuresBean");
                int postion = data.getIntExtra("position", 0);
                // Replace in place: insert at position, then drop the old item now one step later.
                // Example: [A,B,C] at position 1 becomes [A,B',B,C], then [A,B',C].
                casePhaseMeasuresList.add(postion, casePhaseMeasuresBean);
                //删除已经修改的项
                casePhaseMeasuresList.remove(postion + 1);
                casePhaseMeasuresAdapter.setDataList(casePhaseMeasuresList.size() > 1 ? casePhaseMeasuresList.subList(0, 2) : casePhaseMeasuresList);
                tvMoreCoercive.setVisibility(casePhaseMeasuresList.size() > 1 ? View.VISIBLE : View.GONE);

            } else if (requestCode == 10003 && resultCode == RESULT_OK) {
                // The measures screen returns the full list, which replaces the local one.
                casePhaseMeasuresList = (List<CasePhaseMeasuresBean>) data.getSerializableExtra("casePhaseMeasuresList");
                casePhaseMeasuresAdapter.setDataList(casePhaseMeasuresList.size() > 1 ? casePhaseMeasuresList.subList(0, 2) : casePhaseMeasuresList);
                tvMoreCoercive.setVisibility(casePhaseMeasuresList.size() > 1 ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按措施时间排序，最多展示前两条
     */
    public void sort() {
        // The section is shown even when the list is empty; the "more" link appears only for two
        // or more measures.
        layoutCoercive.setVisibility(View.VISIBLE);
        tvMoreCoercive.setVisibility(View.GONE);
        if (casePhaseMeasuresList.size() > 1) {
            // Below Android N the list keeps its incoming order and is still cut to two entries.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
                // The sorted result is a new list, so other holders of the old reference keep the
                // unsorted order.
                casePhaseMeasuresList = casePhaseMeasuresList.stream().sorted(Comparator.comparing(CasePhaseMeasuresBean::getMeasureTime))
                        .collect(Collectors.toList());
            }
            tvMoreCoercive.setVisibility(View.VISIBLE);

        }
        // With two or more measures, only indexes 0 and 1 are shown. For example, 5 measures show
        // 2 plus the "more" link. subList is a view backed by casePhaseMeasuresList.
        casePhaseMeasuresAdapter.setDataList(casePhaseMeasuresList.size()>1?casePhaseMeasuresList.subList(0,2):casePhaseMeasuresList);

    }

    /**
     * 更新已编辑的人员信息
     * @param isAttorney 代理律师
     * @param isParty 当事人
     * @param isOPParty 利害关系人
     * @param isOther 其他人
     * @param isRelevanceCompany 关联公司
     * @param partyFlag 被替换人员的customerId
     * @param Keywords 对应的显示值
     * @param caseAddCompanyResponse 新的人员信息
     */
    public void setOtherPerson(boolean isAttorney,boolean isParty,boolean isOPParty,boolean isOther,boolean isRelevanceCompany,String partyFlag,String Keywords,
                               CustomerObj caseAddCompanyResponse) {

        // The contact list is added to or refreshed before the role lists are touched, so it is
        // updated even when no role flag is set or no id matches.
        addContact(2,null,null,caseAddCompanyResponse);
        //重新定义序号
        if (isAttorney) {

            // Only the first entry whose customerId equals partyFlag is replaced; its display
            // value at the same index is replaced with it. With no match, only the refresh below
            // runs.
            for (int i = 0; i < listCustomerAttorney.size(); i++) {
                if(listCustomerAttorney.get(i).getCustomerId().equals(partyFlag)) {
                    listCustomerAttorney.set(i,caseAddCompanyResponse);
                    dicValueAttorneyList.set(i,Keywords);
                    break;
                }
            }
            setData(1);
            updatePersonUI(4, dicKeyAttorneyList, dicValueAttorneyList,listCustomerAttorney);
            setRealName();

        }
        if (isParty) {
            for (int i = 0; i < listCustomerParty.size(); i++) {
                if(listCustomerParty.get(i).getCustomerId().equals(partyFlag)) {
                    listCustomerParty.set(i,caseAddCompanyResponse);
                    dicValuePartyList.set(i,Keywords);
                    break;
                }
            }
            setData(2);
            updatePersonUI(1, dicKeyPartyList, dicValuePartyList,listCustomerParty);
            setRealName();

        }
        if (isOPParty) {

            for (int i = 0; i < listCustomerOPParty.size(); i++) {
                if(listCustomerOPParty.get(i).getCustomerId().equals(partyFlag)) {
                    listCustomerOPParty.set(i,caseAddCompanyResponse);
                    dicValueOPPartyList.set(i,Keywords);
                    break;
                }
            }
            setData(3);
            updatePersonUI(2, dicKeyOPPartyList, dicValueOPPartyList,listCustomerOPParty);
            setRealName();

        }
        if (isOther) {
            for (int i = 0; i < listCustomerOther.size(); i++) {
                if(listCustomerOther.get(i).getCustomerId().equals(partyFlag)) {
                    listCustomerOther.set(i,caseAddCompanyResponse);
                    dicValueOtherList.set(i,Keywords);
                    break;
                }
            }
            // The "other" role only rebuilds its views; unlike the other roles it calls neither
            // setData nor setRealName.
            updatePersonUI(3, dicKeyOtherList, dicValueOtherList,listCustomerOther);
        }
        if (isRelevanceCompany) {
            for (int i = 0; i < listCustomerRelevanceCompany.size(); i++) {
                if(listCustomerRelevanceCompany.get(i).getCustomerId().equals(partyFlag)) {
                    listCustomerRelevanceCompany.set(i,caseAddCompanyResponse);
                    dicValueRelevanceCompanyList.set(i,Keywords);
                    break;
                }
            }
            setData(6);
            updatePersonUI(10, dicKeyRelevanceCompanyList, dicValueRelevanceCompanyList,listCustomerRelevanceCompany);
            setRealName();

        }
    }

    /**
     * 当事人——联系人
     */
    public void addContact(int temFlag,List<CustomerObj>addData,List<CustomerObj>delData,CustomerObj obj){
        // Any exception is logged and swallowed, which also skips the adapter refresh at the end.
        try {
            //先进行移除再添加
            if(temFlag==1) {
                //删除授权人
                if (!StringUtil.isEmpty(delData)) {
                    for (int j = 0; j < caseContactList.size(); j++) {
                        if(!StringUtil.isEmpty(caseContactList.get(j).getCustomerId())) {
                            // Membership is tested against the JSON text of delData, so a contact
                            // is removed when its id appears anywhere in that text.
                            if(new Gson().toJson(delData).contains(caseContactList.get(j).getCustomerId())) {
                                caseContactList.remove(j);
                                // Step the index back after a removal so the element that shifted
                                // into slot j is checked too.
                                j--;
                            }
                        }
                    }
                }
                //保存授权人
                if (!StringUtil.isEmpty(addData)) {
                    for (int i = 0; i < addData.size(); i++) {
                        // New ids get a fresh entry with identity "5"; ids already found in the
                        // JSON text of caseContactList are updated in place instead.
                        if (StringUtil.isEmpty(caseContactList) || !new Gson().toJson(caseContactList).contains(addData.get(i).getCustomerId())) {
                            casePersonBean = new AddCasePartyBean();
                            casePersonBean.setAddress(addData.get(i).getAddress());
                            casePersonBean.setCompanyId(addData.get(i).getCompanyId());
                            casePersonBean.setCustomerId(addData.get(i).getCustomerId());
                            casePersonBean.setEmail(addData.get(i).getEmail());
                            casePersonBean.setIdNo(addData.get(i).getIdNo());
                            casePersonBean.setLicense(addData.get(i).getLicense());
                            casePersonBean.setPhoneNo(addData.get(i).getPhoneNo());
                            casePersonBean.setIsCompany(addData.get(i).getCompany() == null ? false : addData.get(i).getCompany());
                            if (addData.get(i).getCompany() != null && addData.get(i).getCompany()) {
                                casePersonBean.setJobPosition(addData.get(i).getJobPosition());
                                casePersonBean.setName(addData.get(i).getLegalPerson());
                            } else {
                                casePersonBean.setName(addData.get(i).getCustomerName());
                            }
                            casePersonBean.setIdentity("5");
                            caseContactList.add(casePersonBean);
                        }else {
                            for (int j = 0; j < caseContactList.size(); j++) {
                                if(!StringUtil.isEmpty(addData.get(i).getCustomerId())) {
                                    if (caseContactList.get(j).getCustomerId().equals(addData.get(i).getCustomerId())) {
                                        caseContactList.get(j).setAddress(addData.get(i).getAddress());
                                        caseContactList.get(j).setCompanyId(addData.get(i).getCompanyId());
                                        caseContactList.get(j).setEmail(addData.get(i).getEmail());
                                        caseContactList.get(j).setIdNo(addData.get(i).getIdNo());
                                        caseContactList.get(j).setLicense(addData.get(i).getLicense());
                                        caseContactList.get(j).setPhoneNo(addData.get(i).getPhoneNo());
                                        // Unlike the add path, an update copies identity from the
                                        // customer rather than forcing "5".
                                        caseContactList.get(j).setIdentity(addData.get(i).getIdentity());
                                        caseContactList.get(j).setIsCompany(addData.get(i).getCompany() == null ? false : addData.get(i).getCompany());
                                        if (addData.get(i).getCompany() != null && addData.get(i).getCompany()) {
                                            caseContactList.get(j).setJobPosition(addData.get(i).getJobPosition());
                                            caseContactList.get(j).setName(addData.get(i).getLegalPerson());
                                        } else {
                                            caseContactList.get(j).setName(addData.get(i).getCustomerName());
                                        }
                                        break;
                                    }

                                }
                            }
                        }

                    }
                }
            }else if(temFlag==2){
                //新增的话判断是否已经存在，避免重复调用
                if(obj!=null) {
                    // Guards against adding the same customer twice when this is called
                    // repeatedly; a match by id updates the existing entry and leaves its identity
                    // unchanged.
                    if (StringUtil.isEmpty(caseContactList) || !new Gson().toJson(caseContactList).contains(obj.getCustomerId())) {
                        casePersonBean = new AddCasePartyBean();
                        casePersonBean.setAddress(obj.getAddress());
                        casePersonBean.setCompanyId(obj.getCompanyId());
                        casePersonBean.setCustomerId(obj.getCustomerId());
                        casePersonBean.setEmail(obj.getEmail());
                        casePersonBean.setIdNo(obj.getIdNo());
                        casePersonBean.setLicense(obj.getLicense());
                        casePersonBean.setPhoneNo(obj.getPhoneNo());
                        casePersonBean.setIsCompany(obj.getCompany() == null ? false : obj.getCompany());
                        if (obj.getCompany() != null && obj.getCompany()) {
                            casePersonBean.setJobPosition(obj.getJobPosition());
                            casePersonBean.setName(obj.getLegalPerson());
                        } else {
                            casePersonBean.setName(obj.getCustomerName());
                        }
                        casePersonBean.setIdentity("5");
                        caseContactList.add(casePersonBean);
                    } else {
                        for (int i = 0; i < caseContactList.size(); i++) {
                            if (!StringUtil.isEmpty(caseContactList.get(i).getCustomerId()) && !StringUtil.isEmpty(obj.getCustomerId())) {
                                if (caseContactList.get(i).getCustomerId().equals(obj.getCustomerId())) {
                                    caseContactList.get(i).setAddress(obj.getAddress());
                                    caseContactList.get(i).setCompanyId(obj.getCompanyId());
                                    caseContactList.get(i).setEmail(obj.getEmail());
                                    caseContactList.get(i).setIdNo(obj.getIdNo());
                                    caseContactList.get(i).setLicense(obj.getLicense());
                                    caseContactList.get(i).setPhoneNo(obj.getPhoneNo());
                                    caseContactList.get(i).setIsCompany(obj.getCompany() == null ? false : obj.getCompany());
                                    if (obj.getCompany() != null && obj.getCompany()) {
                                        caseContactList.get(i).setJobPosition(obj.getJobPosition());
                                        caseContactList.get(i).setName(obj.getLegalPerson());
                                    } else {
                                        caseContactList.get(i).setName(obj.getCustomerName());
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            } else if (temFlag==3){
                //移除对应的联系人
                if(obj!=null) {
                    // Removes only the first contact with a matching id; contacts without an id
                    // are never removed here.
                    for (int i = 0; i < caseContactList.size(); i++) {
                        if (!StringUtil.isEmpty(caseContactList.get(i).getCustomerId()) && !StringUtil.isEmpty(obj.getCustomerId())) {
                            if (caseContactList.get(i).getCustomerId().equals(obj.getCustomerId())) {
                                caseContactList.remove(i);
                                break;
                            }
                        }
                    }
                }
            }
            // Any temFlag other than 1, 2 or 3 leaves the list unchanged but still refreshes the
            // adapter.
            contactAdapter.setData(caseContactList);

        }catch (Exception e){
            e.printStackTrace();
            LogUtil.longLog("tljerror","e:"+e.toString());

        }
    }


    /**
     * @param temflag 人员类型
     * @param dicKeys
     * @param dicValues
     * @param listCustomers
     */
    public void updatePersonUI(int temflag,List<String> dicKeys, List<String> dicValues, List<CustomerObj> listCustomers) {
        // Existing views for this role are cleared first so a rebuild never leaves duplicates.
        removeAllViewData(temflag);
        // count is reset before the views are re-added.
        count=0;
        // If any of the three lists is empty the role is left with no views.
        if (!StringUtil.isEmpty(dicKeys) && !StringUtil.isEmpty(dicValues) && !StringUtil.isEmpty(listCustomers)) {
            for (int i = 0; i < dicKeys.size(); i++) {
                // Iterates over dicKeys, so dicValues and listCustomers must be at least as long
                // as dicKeys.
                addViewParty(temflag,i, dicKeys.size(), dicKeys.get(i), dicValues.get(i), listCustomers.get(i));
            }
        }
    }

    /**
     * Inflates one person row, shows only the details that are present, wires its click handlers
     * and then hands it to changeData. position is the row's index in its group; the choose
     * handler uses it as an index into listCustomerParty.
     */
    private void addViewParty(int type, int position, int enterType, String title, String name, CustomerObj customerObj) {
        LinearLayout layout;
        LinearLayout layoutUserPhone;
        LinearLayout layoutUserAdress;
        LinearLayout layoutUserMail;
        LinearLayout layoutIdCard;
        LinearLayout layoutPerson;
        LinearLayout layoutPersonJob;
        LinearLayout layoutTestStatus;

        View viewPerson;
        TextView tvUnread;
        TextView tvTestStatus;
        TextView tvLaywer;

        TextView tvPersonAdress;
        TextView tvPersonMail;
        TextView tvLegalPerson;
        TextView tvLegalPersonJob;
        TextView tvPersonPhone;
        TextView tvPersonIdCard;
        ImageView imgDel;
        ImageView imgStatus;
        ImageView imgChoose;
        TextView tvAdd;

        layout = (LinearLayout) View.inflate(this, R.layout.layout_case_personview, null);
        imgDel = layout.findViewById(R.id.img_case_deleteperson);

        tvAdd = layout.findViewById(R.id.tv_case_modifyperson_value);

        layoutUserPhone = layout.findViewById(R.id.layout_user_phone);
        tvPersonPhone = layout.findViewById(R.id.tv_user_phone);
        tvPersonAdress = layout.findViewById(R.id.tv_user_adress);
        layoutUserAdress = layout.findViewById(R.id.layout_user_adress);
        tvPersonMail = layout.findViewById(R.id.tv_user_mail);
        layoutUserMail = layout.findViewById(R.id.layout_user_mail);
        tvPersonIdCard = layout.findViewById(R.id.tv_user_idCard);

        layoutIdCard = layout.findViewById(R.id.layout_user_idCard);
        tvLegalPerson = layout.findViewById(R.id.tv_legal_person);
        layoutPerson = layout.findViewById(R.id.layout_legal_person);
        tvLegalPersonJob = layout.findViewById(R.id.tv_legal_person_job);
        layoutPersonJob = layout.findViewById(R.id.layout_legal_person_job);
        viewPerson = layout.findViewById(R.id.line_person);

        layoutTestStatus = layout.findViewById(R.id.layout_test_status);
        tvUnread = layout.findViewById(R.id.tv_unread);
        imgStatus = layout.findViewById(R.id.img_status);
        tvTestStatus = layout.findViewById(R.id.tv_test_status);

        tvLaywer = layout.findViewById(R.id.tv_isparty);
        imgChoose = layout.findViewById(R.id.img_choose);
        layoutTestStatus.setVisibility(View.GONE);
        tvUnread.setVisibility(View.GONE);
        imgStatus.setVisibility(View.GONE);
        layoutUserPhone.setVisibility(View.GONE);
        layoutUserAdress.setVisibility(View.GONE);
        layoutUserMail.setVisibility(View.GONE);
        layoutIdCard.setVisibility(View.GONE);
        layoutPerson.setVisibility(View.GONE);
        layoutPersonJob.setVisibility(View.GONE);
        viewPerson.setVisibility(View.VISIBLE);
        imgDel.setVisibility(View.VISIBLE);
        tvLaywer.setVisibility(View.GONE);
        imgChoose.setVisibility(View.GONE);
        tvAdd.setText(name);
        // The first row in a group gets no divider above it.
        if (position == 0) {
            viewPerson.setVisibility(View.GONE);
        }
        // Tags must be set here, before changeData advances the counter, so each row carries the
        // id it was stored under. Types outside 1–6 and 10 get no tag and are not added by
        // changeData.
        if (type == 1 || type == 5) {//控制打标签的显示
            imgDel.setTag(itemIdParty);
            tvAdd.setTag(itemIdParty);
            imgChoose.setTag(itemIdParty);
            Log.i("tljleglidentity", "legalIdentity:" + legalIdentity);
            // The principal selector appears only when legalIdentity is "1", caseClass is "1" and
            // the page title is the private criminal prosecution title.
            if (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1")) {
                if (caseClass.equals("1")) {
                    if (!StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事自诉")) {
                        imgChoose.setVisibility(View.VISIBLE);

                        // A null party flag counts as not selected.
                        if (customerObj != null && customerObj.getParty() != null && customerObj.getParty()) {
                            tvLaywer.setVisibility(View.VISIBLE);
                            imgChoose.setImageResource(R.drawable.img_law_check);
                            count++;
                        } else {
                            imgChoose.setImageResource(R.drawable.img_law_notcheck);
                        }
                    }
                }
            }


        } else if (type == 2 || type == 6) {
            imgDel.setTag(itemIdOppositeParty);
            tvAdd.setTag(itemIdOppositeParty);
        } else if (type == 3) {
            imgDel.setTag(itemIdOther);
            tvAdd.setTag(itemIdOther);
        } else if (type == 4) {
            imgDel.setTag(attorneyItemId);
            tvAdd.setTag(attorneyItemId);
        } else if (type == 10) {
            imgDel.setTag(relevanceCompanyItemId);
            tvAdd.setTag(relevanceCompanyItemId);
        }


        // Phone and ID number are shown for any person. Address, email, legal person and job
        // position are shown only when getCompany() is true.
        if (customerObj != null && !StringUtil.isEmpty(customerObj.getPhoneNo())) {
            layoutUserPhone.setVisibility(View.VISIBLE);
            tvPersonPhone.setText(customerObj.getPhoneNo());

        }
        if (customerObj != null && !StringUtil.isEmpty(customerObj.getIdNo())) {
            layoutIdCard.setVisibility(View.VISIBLE);
            tvPersonIdCard.setText(customerObj.getIdNo());
        }
        if (customerObj != null && customerObj.getCompany() != null && customerObj.getCompany()) {
            if (!StringUtil.isEmpty(customerObj.getAddress())) {
                layoutUserAdress.setVisibility(View.VISIBLE);
                tvPersonAdress.setText(customerObj.getAddress());
            }
            if (!StringUtil.isEmpty(customerObj.getEmail())) {
                layoutUserMail.setVisibility(View.VISIBLE);
                tvPersonMail.setText(customerObj.getEmail());
            }

            if (!StringUtil.isEmpty(customerObj.getLegalPerson())) {
                layoutPerson.setVisibility(View.VISIBLE);
                tvLegalPerson.setText(customerObj.getLegalPerson());
            }
            if (!StringUtil.isEmpty(customerObj.getJobPosition())) {
                layoutPersonJob.setVisibility(View.VISIBLE);
                tvLegalPersonJob.setText(customerObj.getJobPosition());
            }
        }


        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//编辑当事人信息
                // Editing is allowed only for identities 1, 2, 3, 4 and 6, so parseInt below only
                // sees those digits. The result comes back under request code 1501. It passes the
                // case-wide dicKeyList/dicValueList/listCustomerList, not this group's lists.
                if (!canUpdateOrShow(1))return;
                if (!StringUtil.isEmpty(customerObj.getIdentity())) {
                    if (customerObj.getIdentity().equals("1") || customerObj.getIdentity().equals("2")
                            || customerObj.getIdentity().equals("3") || customerObj.getIdentity().equals("4")
                            || customerObj.getIdentity().equals("6")
                    ) {

                        partyType = Integer.parseInt(customerObj.getIdentity());
                        startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, CasePersonAddActivity.class)
                                        .putExtra("legalIdentity", legalIdentity)
                                        .putExtra("caseId", caseId)
                                        .putExtra("id", customerObj.getId())
                                        .putExtra("customerParty", customerObj)
                                        .putExtra("organType", customerObj.getCompany() != null && customerObj.getCompany() ? "2" : "1")//1:自然人,2:机构
                                        .putExtra("dicKeyList", (Serializable) dicKeyList)
                                        .putExtra("dicValueList", (Serializable) dicValueList)
                                        .putExtra("listCustomerList", (Serializable) listCustomerList)
                                        .putExtra("caseStatus", caseStatus)
                                        .putExtra("identity", customerObj.getIdentity())
                                        .putExtra("customerId", customerObj.getCustomerId())
                                        .putExtra("addType", partyType)
                                        .putExtra("partyPos", partyPos)
                                        .putExtra("caseClass", caseClass)
                                        .putExtra("caseType", caseType)
                                        .putExtra("caseReason", caseReasonName)
                                        .putExtra("pageFrom", "createCase")
                                , 1501);

                    }

                }
            }
        });
        tvPersonPhone.setOnClickListener(new View.OnClickListener() { //联系当事人
            @Override
            public void onClick(View view) {
                if (!StringUtil.isEmpty(customerObj.getPhoneNo())) {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call itself.
                    Intent intent = new Intent("android.intent.action.DIAL",
                            Uri.parse("tel:" + customerObj.getPhoneNo()));

                    context.startActivity(intent);
                }
            }
        });
        imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//当事人删除
                if (!canUpdateOrShow(1))return;
                // Deletion goes ahead only when isFastDoubleClick() returns true and the delete
                // icon is visible.
                if (ButtonUtils.isFastDoubleClick()) {
                    if (imgDel.getVisibility() == View.VISIBLE) {
                        removeViewData(type, view);
                    }

                }
            }
        });
        imgChoose.setOnClickListener(new View.OnClickListener() {//是否是委托人选择
            @Override
            public void onClick(View view) {
                if (!canUpdateOrShow(1))return;
                // When a principal was already set at inflation time, confirmation goes through
                // the point dialog. Otherwise the flag toggles at once.
                if (count > 0) { //控制弹框的显示

                    point(customerObj.getParty() == null ? false : customerObj.getParty(), position);

                } else {
                    if (!StringUtil.isEmpty(listCustomerParty)) {

                        // Toggles from this row's own customerObj: null or false becomes true, and
                        // true becomes false.
                        listCustomerParty.get(position).setParty(customerObj.getParty() == null || !customerObj.getParty() ? true : false);

                    }
                    updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);

                    if (customerObj.getParty() == null || customerObj.getParty()) {
                        getCaseConflict(listCustomerParty, listCustomerOPParty);//检验利益冲突
                    }
                }
            }
        });
        changeData(type, layout);
    }


    /**
     * @param isParty 当前是否已选为委托人
     */
    public void point(boolean isParty, int position) {
        new TUIKitDialog(AdvanceCreateCaseActivity.this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("同一刑事案件中不能同时为二名以上的嫌疑人代理辩护，是否继续当前操作？")
                .setDialogWidth(0.75f)
                .setPositiveButton("继续", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            if (!StringUtil.isEmpty(listCustomerParty)) {
                                listCustomerParty.get(position).setParty(!isParty);

                            }
                            updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);

                            // Conflicts are checked only when the party has just become selected,
                            // not when it has been deselected.
                            if (!isParty) {
                                getCaseConflict(listCustomerParty, listCustomerOPParty);//检验利益冲突
                            }
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //取消

                    }
                })
                .show();

    }

    /**
     * 让当事人加入集合
     */
    public void changeData(int type, LinearLayout linearLayout) {
        if (type == 3) {
            conditionOther.put(itemIdOther, linearLayout);
            layoutCaseotherview.addView(linearLayout, positionOther);
            lineOtherparty.setVisibility(View.GONE);
            positionOther++;
            itemIdOther++;
            tvCaseother.setHint("");
        } else if (type == 2 || type == 6) {
            conditionOppositeParty.put(itemIdOppositeParty, linearLayout);
            layoutCaseoppartyview.addView(linearLayout, positionOppositeParty);
            lineOpparty.setVisibility(View.GONE);
            positionOppositeParty++;
            itemIdOppositeParty++;
            tvCaseopparty.setHint("");
        } else if (type == 1 || type == 5) {

            conditionParty.put(itemIdParty, linearLayout);
            layoutCasepartyview.addView(linearLayout, positionParty);
            lineParty.setVisibility(View.GONE);
            positionParty++;
            itemIdParty++;
            tvCaseparty.setHint("");
        } else if (type == 4) {
            attorneyList.put(attorneyItemId, linearLayout);
            layoutCaseAttorneyview.addView(linearLayout, attorneyPosition);
            lineAttorney.setVisibility(View.GONE);
            attorneyPosition++;
            attorneyItemId++;
            tvCaseAttorney.setHint("");

        } else if (type == 10) {
            // The related-company group has no empty-state line to hide.
            relevanceCompanyList.put(relevanceCompanyItemId, linearLayout);
            layoutRelevanceCompanyContent.addView(linearLayout, relevanceCompanyPosition);

            relevanceCompanyPosition++;
            relevanceCompanyItemId++;
            tvRelevanceCompany.setHint("");

        }
    }

    private void removeViewData(int type, View view) {
        try {


            int id = (int) view.getTag();
            if (type == 1 || type == 5) { //当事人移除

                // The contact call reads the entry, so it must run before the entry is removed
                // from the list.
                addContact(3, null, null, listCustomerParty.get(id));//移除联系人
                dicKeyPartyList.remove(id);
                dicValuePartyList.remove(id);

                listCustomerParty.remove(id);
                updatePersonUI(type, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                setRealName();

            } else if (type == 2 || type == 6) { //对方当事人
                addContact(3, null, null, listCustomerOPParty.get(id));//移除联系人
                dicKeyOPPartyList.remove(id);
                dicValueOPPartyList.remove(id);

                listCustomerOPParty.remove(id);
                updatePersonUI(type, dicKeyOPPartyList, dicValueOPPartyList, listCustomerOPParty);
                setRealName();

            } else if (type == 3) {//其他当事人
                // The other-party branch does not call setRealName.
                addContact(3, null, null, listCustomerOther.get(id));//移除联系人
                dicKeyOtherList.remove(id);
                dicValueOtherList.remove(id);

                listCustomerOther.remove(id);
                updatePersonUI(type, dicKeyOtherList, dicValueOtherList, listCustomerOther);

            } else if (type == 4) {//律师移除
                // Removing an attorney also removes the first party with the same key. The
                // attorney key must be read before dicKeyAttorneyList.remove(id) below.
                if (!StringUtil.isEmpty(dicKeyPartyList)) {
                    for (int i = 0; i < dicKeyPartyList.size(); i++) {
                        if (dicKeyPartyList.get(i).equals(dicKeyAttorneyList.get(id))) {

                            dicKeyPartyList.remove(i);
                            dicValuePartyList.remove(i);

                            listCustomerParty.remove(i);
                            updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                            break;
                        }
                    }
                }
                addContact(3, null, null, listCustomerAttorney.get(id));//移除联系人
                dicKeyAttorneyList.remove(id);
                dicValueAttorneyList.remove(id);


                listCustomerAttorney.remove(id);
                updatePersonUI(type, dicKeyAttorneyList, dicValueAttorneyList, listCustomerAttorney);

                setRealName();

            } else if (type == 10) {//相关公司
                addContact(3, null, null, listCustomerRelevanceCompany.get(id));//移除联系人

                dicKeyRelevanceCompanyList.remove(id);
                dicValueRelevanceCompanyList.remove(id);


                listCustomerRelevanceCompany.remove(id);
                updatePersonUI(type, dicKeyRelevanceCompanyList, dicValueRelevanceCompanyList, listCustomerRelevanceCompany);

                setRealName();

            }


            // Conflicts are rechecked only when both the party and the opposite-party lists still
            // have entries.
            if (!StringUtil.isEmpty(listCustomerParty) && !StringUtil.isEmpty(listCustomerOPParty))

            {
                getCaseConflict(listCustomerParty, listCustomerOPParty);//检验利益冲突
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
 
    /****
     * @param flag
     * 1、5：清空当事人
     * 2、6：清空相对方
     * 3：清空其他当事人
     * 4：清空代理人
     * 10：清空关联公司
     */
    public void removeAllViewData(int flag) {
        // Each branch returns after clearing its own group, so one call clears exactly one group.
        // A flag outside 1–6 and 10 does nothing. Clearing a group empties its view map and layout
        // and resets its item id and position counters to 0 together.
        if (flag == 1 || flag == 5) {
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

        if (flag == 2 || flag == 6) {
            if (conditionOppositeParty != null) {
                //清空相对方
                conditionOppositeParty.clear();
                layoutCaseoppartyview.removeAllViews();
                lineOpparty.setVisibility(View.VISIBLE);
                itemIdOppositeParty = 0;
                positionOppositeParty = 0;
                // Opposite-party hint rules: on a criminal page the field is optional. On any
                // other page with caseClass "1", it is optional once caseStage is set and required
                // otherwise. With caseClass "2" it is optional. Any other caseClass leaves the
                // hint as it was.
                if (caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事")) {
                    tvCaseopparty.setHint(getString(R.string.tv_not_addcaseinfo));
                } else if (caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && !pageTitle.equals("刑事")) {
                    tvCaseopparty.setHint(!StringUtil.isEmpty(caseStage) ? getString(R.string.tv_not_addcaseinfo) : getString(R.string.tv_mustinput_addcaseinfo));
                } else if (caseClass.equals("2")) {
                    tvCaseopparty.setHint(getString(R.string.tv_not_addcaseinfo));
                }
                return;
            }
        }

        if (flag == 3) {
            //清空其他当事人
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

        if (flag == 4) {
            //清空代理人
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

        if (flag == 10) {
            //清空关联公司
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
     * 检查编号规则
     * @param flag 为1时根据结果显示或隐藏案件编号栏
     **/
    public void checkSysNoRule(String caseClass, String caseType, int flag) {
        // Because && binds tighter than ||, this returns when caseClass is empty, or when caseType
        // is empty and caseClass is anything but "3". A caseClass of "3" goes on to the request
        // even with no caseType.
        if (StringUtil.isEmpty(caseClass) || (StringUtil.isEmpty(caseType) && !StringUtil.isEmpty(caseClass)) && !caseClass.equals("3")) {
            return;
        }

        OkHttpUtils.post("system/sysNoRule/check", flag == 1 ? new CheckCaseNoReq(H5Util.getCompanyId(), caseClass, caseType, "", teamId) : new CheckCaseNoReq(H5Util.getCompanyId(), caseClass, caseType, "2", teamId), new OkHttpUtils.RequestInterface() {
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
                if (baseResult == null) return;
                try {
                    // Only a flag of 1 acts on the result. With any other flag the request is sent
                    // and the response is parsed but not shown.
                    if (flag == 1) {
                        if (baseResult.getCode() == 0) {
                            // The case number row is hidden only when the code is 0 and the flag
                            // is true. A null or false flag shows it, and a non-zero code shows it
                            // and toasts the message.
                            if (baseResult.getFlag() != null && baseResult.getFlag()) {
                                layoutCaseNum.setVisibility(View.GONE);
                            } else {
                                layoutCaseNum.setVisibility(View.VISIBLE);
                            }
                        } else {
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
 
    //案件冲突检查
    public void getCaseConflict(List<CustomerObj> partyCustomer, List<CustomerObj> oppositeCustomer) {
        // The whole conflict check is skipped when isWorkPromis returns true for this id.
        if (WorkPromissionUtil.isWorkPromis(this, "8c219055-81ec-11ee-8764-00163e1e91fe")) return;
        // The check is skipped only when all four lists are empty. The loops below call size() on
        // partyCustomer and oppositeCustomer, so both must be non-null even when empty.
        if (StringUtil.isEmpty(listCustomerAttorney) && StringUtil.isEmpty(listCustomerRelevanceCompany) && StringUtil.isEmpty(partyCustomer) && StringUtil.isEmpty(oppositeCustomer))
            return;
        // partyList is cleared so repeated checks send only the current people and never append to
        // an earlier request. Type codes sent: "1" party, "2" opposite party, "4" attorney, "6"
        // related company. Attorneys and related companies carry null legal identity and party
        // values.
        partyList.clear();
        for (int i = 0; i < partyCustomer.size(); i++) {
            partyList.add(new AddCasePartyBean(partyCustomer.get(i).getCompanyId(), partyCustomer.get(i).getCustomerId(), "1", partyCustomer.get(i).getCustomerName(), partyCustomer.get(i).getLegalIdentity(), partyCustomer.get(i).getIdNo(), partyCustomer.get(i).getPhoneNo(), partyCustomer.get(i).getParty()));
        }

        for (int i = 0; i < oppositeCustomer.size(); i++) {
            partyList.add(new AddCasePartyBean(oppositeCustomer.get(i).getCompanyId(), oppositeCustomer.get(i).getCustomerId(), "2", oppositeCustomer.get(i).getCustomerName(), oppositeCustomer.get(i).getLegalIdentity(), oppositeCustomer.get(i).getIdNo(), oppositeCustomer.get(i).getPhoneNo(), oppositeCustomer.get(i).getParty()));
        }

        if (!StringUtil.isEmpty(listCustomerAttorney)) {//联系人类型:4-代理人
            for (int i = 0; i < listCustomerAttorney.size(); i++) {
                partyList.add(new AddCasePartyBean(listCustomerAttorney.get(i).getCompanyId(), listCustomerAttorney.get(i).getCustomerId(), "4", listCustomerAttorney.get(i).getCustomerName(), null, listCustomerAttorney.get(i).getIdNo(), listCustomerAttorney.get(i).getPhoneNo(), null));
            }
        }

        if (!StringUtil.isEmpty(listCustomerRelevanceCompany)) {//联系人类型:6-关联公司
            for (int i = 0; i < listCustomerRelevanceCompany.size(); i++) {
                partyList.add(new AddCasePartyBean(listCustomerRelevanceCompany.get(i).getCompanyId(), listCustomerRelevanceCompany.get(i).getCustomerId(), "6", listCustomerRelevanceCompany.get(i).getCustomerName(), null, listCustomerRelevanceCompany.get(i).getIdNo(), listCustomerRelevanceCompany.get(i).getPhoneNo(), null));
            }
        }

        // The flag is reset to null before each request. A check that fails or returns a non-zero
        // code then leaves it null instead of holding the previous result.
        caseConflictFlag = null;
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("case/conflictV2", new CaseConflictReq(caseId, caseClass, caseType, caseReasonName, H5Util.getCompanyId(), partyList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljconflict111", "jsonStr:" + jsonStr);
                caseConflictRes = new Gson().fromJson(jsonStr, CaseConflictRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // The loading view is hidden before the null check, so it does not stay visible
                // when parsing produced nothing.
                loading.setVisibility(View.GONE);
                if (caseConflictRes == null) return;

                if (caseConflictRes.getCode() == 0) {
                    caseConflictFlag = caseConflictRes.getCaseConflictFlag();
                    keywordsConflict = caseConflictRes.getKeywordsConflict();
                    // keywordsConflict is updated on every successful response. The conflict
                    // screen opens only when at least one of the three case lists is non-empty.
                    if (!StringUtil.isEmpty(caseConflictRes.getCaseList()) || !StringUtil.isEmpty(caseConflictRes.getIndirectCaseList()) || !StringUtil.isEmpty(caseConflictRes.getCustomerExistCaseList())) {
                        startActivity(new Intent(AdvanceCreateCaseActivity.this, NewCaseConflictActivity.class).putExtra("isPreCase", true).putExtra("conflictCount", 0).putExtra("caseConflictRes", caseConflictRes));
                    }
                } else {
                    ToastUtil.toastLongMessage(caseConflictRes.getMsg());
                }
            }
        });
    }

    //根据代理职权设置代理地位，isChangeAgentPoint为1时不再获取系统类型
    public void getAgentPoint(String agentPower, int pos, int isChangeAgentPoint) {
        // The keyword checks run in this order, so a power containing several keywords takes the
        // first match. For example, text holding both "二审" and "执行" becomes 上诉人 with system type
        // "0103". agentPower must be non-null, and pos must be a valid index into casePhaseList.
        if (agentPower.contains("二审")) {
            casePhaseList.get(pos).setAgentPoint("1");
            casePhaseList.get(pos).setAgentPointName("上诉人");
            if (isChangeAgentPoint == 1) return;
            getSysType(0, "0103", pos);
        } else if (agentPower.contains("申诉")) {
            casePhaseList.get(pos).setAgentPoint("1");
            casePhaseList.get(pos).setAgentPointName("申诉人");
            if (isChangeAgentPoint == 1) return;
            getSysType(0, "0166", pos);
        } else if (agentPower.contains("执行") || agentPower.contains("仲裁")) {
            casePhaseList.get(pos).setAgentPoint("1");
            casePhaseList.get(pos).setAgentPointName("申请人");
            if (isChangeAgentPoint == 1) return;
            getSysType(0, "0131", pos);
        } else {
            if (pageTitle.equals("刑事")) {
                casePhaseList.get(pos).setAgentPoint("2");
                casePhaseList.get(pos).setAgentPointName("被告");
            } else {
                casePhaseList.get(pos).setAgentPoint("1");
                casePhaseList.get(pos).setAgentPointName("原告");
            }
            if (isChangeAgentPoint == 1) return;
            getSysType(0, "0003", pos);
        }
    }

    //征集附件
    public void sendMsgAskForFile(CustomerObj customer) {
        CaseInfoReq req;
        loading.setVisibility(View.VISIBLE);
        loading.setText("发送中...");
        // The last argument is "sfz" when customerId is non-null and not "2", and "license"
        // otherwise, including when customerId is null.
        req = new CaseInfoReq(H5Util.getCurUserId(), caseId, H5Util.getCompanyId(),
                customer.getCustomerId(), customer.getPhoneNo(),
                (customer.getCustomerId() != null && !customer.getCustomerId().equals("2") ? "sfz" : "license"));

        OkHttpUtils.post("user/customerInfo/sendMsgAskForFile", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseField", "jsonStr:" + jsonStr);
                baseResults = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // The loading view is shared with other requests, so the "发送中..." text is cleared
                // so it does not appear on later loads.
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

    //发送消息
    public void sendMsg(CustomerObj customerObj) {
        LogUtil.longLog("tljsendMessage", "tljsendMessage:" + new Gson().toJson(customerObj));
        // The dialog is built only on the first call and reused on every later call.
        if (sendDialog == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
            {
                builder.addMenu("身份证明材料", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendDialog.cancel();
                        sendMsgAskForFile(customerObj);
                    }
                }).addMenu("发起聊天", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendDialog.cancel();
                        // Chat is keyed by phone number, so without one only a toast is shown.
                        if (StringUtil.isEmpty(customerObj.getPhoneNo())) {
                            ToastUtil.toastShortMessage("未获取到联系方式");
                        } else {
                            TUIUtils.startChat(customerObj.getPhoneNo(), customerObj.getCustomerName(), 1);
                        }
                    }
                });
            }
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
        }
        sendDialog.show();
    }

    //根据案由获取案件信息部分
    public void getCaseField() {
        OkHttpUtils.post("customer/field/set/list", new CaseInfoReq(caseId, caseType, caseClass, H5Util.getCompanyId(), "3", caseReasonName, teamId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseField", "jsonStr:" + jsonStr);
                caseFieldRes = new Gson().fromJson(jsonStr, CaseFieldRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (caseFieldRes == null) return;
                // The list is cleared before the code is checked. A non-zero code leaves it empty
                // and layoutField keeps its current visibility.
                caseFieldList.clear();
                if (caseFieldRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(caseFieldRes.getList())) {
                        caseFieldList.addAll(caseFieldRes.getList());
                        layoutField.setVisibility(View.VISIBLE);
                        fieldView.setDataList(caseFieldList, 1);
                    } else {
                        layoutField.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void initTimerPicker(int from,int flag, int pos,boolean isPhase,List<String> dicType) {

        if (isPhase) {//阶段
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int type, int keyPos, String key, int valuePos, String value) {
                    casePhaseList.get(pos).setAgentPointName(key);
                    // The selected index is reused as an index into caseSuitGradeKeyList, so that
                    // list must match dicType in length and order; the display name is stored
                    // separately.
                    casePhaseList.get(pos).setAgentPoint(caseSuitGradeKeyList.get(keyPos));
                    casePhaseAdapter.setData(casePhaseList,Double.parseDouble(caseStatus));

                }
            }, 7, true, "诉讼地位", dicType);//类型7是诉讼阶段
            mTimerPicker.setTitle(null);
            mTimerPicker.setCancelable(true);
            mTimerPicker.setScrollLoop(false);
            mTimerPicker.setCanShowAnim(true);
        } else {
            if (from == 3 || from == 4) {//从犯罪嫌疑人进来
                mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
                    @Override
                    public void onTimeSelected(int type, int keyPos, String key, int valuePos, String value) {
                        // What a picker index means depends on the entry point: index 0 from 3 and
                        // index 1 from 4 both mean the party is the suspect (legalIdentity "1");
                        // any other pick makes the party the victim and swaps both labels.
                        if ((from == 3 && keyPos == 0) || (from == 4 && keyPos == 1)) {
                            legalIdentity = "1";
                            tvPartyType.setText(R.string.tv_suspect);
                            tvOppartyType.setText(R.string.tv_victim);
                        } else {
                            legalIdentity = "2";
                            tvPartyType.setText(R.string.tv_victim);
                            tvOppartyType.setText(R.string.tv_suspect);
                        }
                        // The party list is refreshed after the roles swap so it shows under the
                        // new labels.
                        updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);

                    }
                }, 7, true, "嫌疑人", identityTypeName);
                mTimerPicker.setTitle(null);
                mTimerPicker.setCancelable(true);
                mTimerPicker.setScrollLoop(false);
                mTimerPicker.setCanShowAnim(true);
            } else {
                mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        if (from == 5) {
                            tvCollectTime.setText(DateFormatUtils.long2Str(timestamp, flag));//选完预约时间
                        } else if (from == 6) {//协议开始时间
                            // Approval is flagged when the agreement had no start time or the new
                            // one differs. Both sides go through the same addStringTime
                            // conversion, so picking the same date again does not flag it.
                            // isNeedApproval is never cleared here.
                            if (StringUtil.isEmpty(agreementList.get(pos).getContractStartTime())
                                    || !agreementList.get(pos).getContractStartTime().equals(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag),3))){
                                agreementList.get(pos).setNeedApproval(true);
                                isNeedApproval = true;
                            }

                            agreementList.get(pos).setContractStartTime(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag),3));
                            agreementAdapter.setData(agreementList,caseClass,
                                    caseType, (StringUtil.isEmpty(caseStatus) ? 3 : Double.parseDouble(caseStatus)));
                        } else if (from == 7){//协议结束时间
                            if (StringUtil.isEmpty(agreementList.get(pos).getContractEndTime())
                                    || !agreementList.get(pos).getContractEndTime().equals(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag),3))){
                                agreementList.get(pos).setNeedApproval(true);
                                isNeedApproval = true;
                            }

                            agreementList.get(pos).setContractEndTime(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag),3));
                            agreementAdapter.setData(agreementList,caseClass,
                                    caseType, (StringUtil.isEmpty(caseStatus) ? 3 : Double.parseDouble(caseStatus)));
                        }else if (from == 8){//协议有效性时间
                            if (StringUtil.isEmpty(agreementList.get(pos).getContractTime())
                                    || !agreementList.get(pos).getContractTime().equals(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag),3))){
                                agreementList.get(pos).setNeedApproval(true);
                                isNeedApproval = true;
                            }

                            agreementList.get(pos).setContractTime(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag),3));
                            agreementAdapter.setData(agreementList,caseClass,
                                    caseType, (StringUtil.isEmpty(caseStatus) ? 3 : Double.parseDouble(caseStatus)));
                        } else if (from == 9){//申请时间
                            tvApplytime.setText(DateFormatUtils.long2Str(timestamp, flag));
                        } else {
                            if(from == 12){
                                casePhaseList.get(pos).setCourtTime(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag),3));
                            } else if(from == 13){
                                casePhaseList.get(pos).setFirstJuridicalTime(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag),3));
                            }
                            casePhaseAdapter.setData(casePhaseList,Double.parseDouble(caseStatus));
                        }
                    }
                }, "1950-01-01 00:00", "2100-12-31 23:59");

                mTimerPicker.setCancelable(true);
                // The same flag also picks the format used by long2Str in the callback, so the
                // shown precision and the stored string stay in step.
                mTimerPicker.setCanShowPreciseTime(flag);
                // The date wheels wrap around, while the list pickers above keep
                // setScrollLoop(false) so the first and last entries stay at the ends.
                mTimerPicker.setScrollLoop(true);
                mTimerPicker.setCanShowAnim(true);
            }

        }

    }

    public void agreementFile(){
        if(agreementFileDialog == null){
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
            // Codes passed to setPermissDialog: 2 camera, 1 album, 3 file, 4 several camera photos
            // merged into a PDF.
            builder.addMenu("拍照", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    agreementFileDialog.cancel();
                    setPermissDialog(2,"使用该功能，您需打开相机权限，通过相机拍摄上传照片！");
                }
            }).addMenu("相册", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    agreementFileDialog.cancel();
                    setPermissDialog(1,"使用该功能，您需打开文件读写权限，才能选择照片上传！");
                }
            }).addMenu("文件", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    agreementFileDialog.cancel();
                    setPermissDialog(3,"使用该功能，您需打开文件读写权限，才能选择文件上传！");
                }
            }).addMenu("多张图片合成PDF", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    agreementFileDialog.cancel();
                    setPermissDialog(4,"使用该功能，您需打开相机权限，通过相机拍摄上传照片合成文件上传！");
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

    /**
     * 上传附件
     * @param uri
     */
    public void uploadFileByUri(Uri uri) {
        String imagePath = FileUtilUriToPath.getFileAbsolutePath(this, uri);
        // The extension is the text after the last dot, lowercased, for example "/sdcard/Scan.PDF"
        // gives "pdf". With no dot, lastIndexOf returns -1 and the whole path is tested.
        String extension = imagePath.substring(imagePath.lastIndexOf(".") + 1, imagePath.length()).toLowerCase(Locale.getDefault());
        // Only image or office extensions go on to upload; anything else shows a toast and stops.
        if (!FileUtil.isImage(extension) && !FileUtil.isOffice(extension)){
            ToastUtil.toastLongMessage("请上传office或图片！");
            return;
        }
        file = new File(imagePath);
        toUpLoadFile(file);
    }

    public void toUpLoadFile(final File file){
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
            loading.setText(getString(R.string.tv_loading_upload));
        }

        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface(){
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljuploadaaa","jsonStr:"+jsonStr);
                if(jsonStr.equals("fail")){
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                } else {
                    uploadRes = new Gson().fromJson(jsonStr,UploadRes.class);
                }
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                // Nothing is done when no response was parsed into uploadRes. uploadRes is a field
                // and is not reset between uploads.
                if(uploadRes == null) {
                    return;
                }

                // Cleared before every result, so scanIdCard only ever sees the latest upload.
                agreefileList.clear();
                if(uploadRes.code == 0){
                    // Flag 1 builds a single bean and sends it for scanning. Flag 2 adds the file
                    // to the case field at fieldPos. Any other flag uploads but stores nothing.
                    if(uploadFileFlag == 1){
                        FileListBean f = new FileListBean();
                        f.setCaseId(caseId);
                        f.setFileUrl(uploadRes.fileUrl);
                        // This file is the method parameter, not the field, so names come from the
                        // file passed to toUpLoadFile.
                        f.setFileName(file.getName());
                        f.setLabel(file.getName());
                        f.setFileId(uploadRes.fileId);
                        f.setCompanyId(H5Util.getCompanyId());
                        f.setUserId(H5Util.getCurUserId());
                        f.setOcrKey("4");
                        f.setWebFlag("1");
                        f.setBizType("2");
                        f.setName(file.getName());
                        f.setUrl(uploadRes.fileUrl);
                        f.setSourceType("1");
                        agreefileList.add(f);

                        scanIdCard(agreefileList);

                    } else if(uploadFileFlag == 2){
                        List<FileListBean> list = new ArrayList<>();
                        FileListBean f = new FileListBean(true,uploadRes.fileUrl,file.getName(),uploadRes.fileId);
                        // An empty value or the literal "[]" means the field holds no files yet,
                        // so a fresh one-item list is written; otherwise the new file is appended
                        // to the parsed existing list.
                        if(StringUtil.isEmpty(caseFieldList.get(fieldPos).getFieldValue()) || caseFieldList.get(fieldPos).getFieldValue().equals("[]")){
                            list.add(f);
                            caseFieldList.get(fieldPos).setFieldValue(new Gson().toJson(list));
                        } else {
                            jsonFileListStr = caseFieldList.get(fieldPos).getFieldValue();
                            // Removes every quote-backslash-quote sequence from the stored value
                            // before parsing, so a field value saved with escaped quotes still
                            // parses as a JSON list of FileListBean.
                            jsonFileListStr = jsonFileListStr.replace("\"\\\"","");
                            List<FileListBean> fileBeanList = new Gson().fromJson(jsonFileListStr,
                                    new TypeToken<List<FileListBean>>() {}.getType());

                            fileBeanList.add(f);
                            caseFieldList.get(fieldPos).setFieldValue(new Gson().toJson(fileBeanList));
                        }
                        fieldView.toChangeField(fieldPos);

                    }
                } else {
                    // A non-zero code shows the server message and stores nothing.
                    ToastUtil.toastShortMessage(uploadRes.msg);
                    loading.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 进行扫照片识别接口，识别结果填入案件合同及主体信息
     *
     * @param imgList
     */
    public void scanIdCard(List<FileListBean> imgList) {
        // An empty image list sends no request and leaves the loading view untouched.
        if (StringUtil.isEmpty(imgList)) {
            return;
        }
        // loading is null-checked only here; the callbacks below use it directly.
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
            loading.setText("正在识别...", R.color.color999);
        }
        OkHttpUtils.post("document/fileInfo/distinguishListV", new ScanIdCardReq(imgList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("distinguishListV", "jsonStr:" + jsonStr);
                // The literal "fail" marks a failed request. In that case customerRes is not
                // reassigned.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("识别失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                } else {
                    // callBack reads this field. It is never reset before a request, so callBack
                    // works on whatever it holds.
                    customerRes = new Gson().fromJson(jsonStr, OCRCustomerRes.class);
                }
            }

            @Override
            public void httpError(String errorStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                // Without a parsed result nothing is updated and no message is shown.
                if (customerRes == null) {
                    return;
                }
                // Only code 0 applies the result. Any other code shows the failure toast.
                if (customerRes.getCode() == 0) {
                    //先处理合同
                    agreefileList.clear();
                    // With no list or an empty contract list, nothing below runs, setRealName
                    // included, and no toast appears.
                    if (customerRes.getList() != null && !StringUtil.isEmpty(customerRes.getList().getContractList())) {
                        List<OCRCustomerRes.ContractListBean> contractList = customerRes.getList().getContractList();
                        // Only the first contract of the first contract group is used. Any further
                        // entries are ignored.
                        if (!StringUtil.isEmpty(contractList.get(0).getContractList()) && !StringUtil.isEmpty(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList())) {
                            for (int i = 0; i < customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().size(); i++) {
                                FileListBean fileListBean = new FileListBean();
                                fileListBean.setUrl(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(i).getFileUrl());
                                fileListBean.setFileUrl(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(i).getFileUrl());
                                fileListBean.setSuffix(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(i).getSuffix());
                                fileListBean.setFileId(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(i).getFileId());
                                fileListBean.setLabel(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(i).getLabel());
                                fileListBean.setFileName(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(i).getFileName());
                                fileListBean.setId(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(i).getBusinessFileId());
                                fileListBean.setBusinessFileId(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(i).getBusinessFileId());
                                fileListBean.setCreateUser(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(i).getCreateUser());
                                // Recognised files are always marked signed with status "1" and
                                // value "4", whatever the server sent.
                                fileListBean.setSignFlag(true);
                                fileListBean.setSignStatus("1");
                                fileListBean.setFileType(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(i).getFileType());
                                fileListBean.setFileTypeName(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(i).getFileTypeName());
                                // Both times come from the device clock at the moment of
                                // recognition, not from the server.
                                fileListBean.setTime(DateUtil.getDataTimes());
                                fileListBean.setCreateTime(DateUtil.getDataTimes());
                                fileListBean.setBizId(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(i).getBizId());
                                fileListBean.setBizType(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(i).getBizType());
                                fileListBean.setValue("4");
                                agreefileList.add(fileListBean);
                            }
                            // The built files move into fileList and filePojoList is cleared, so
                            // the contract carries a single copy of its files.
                            customerRes.getList().getContractList().get(0).getContractList().get(0).setFileList(agreefileList);
                            customerRes.getList().getContractList().get(0).getContractList().get(0).setFilePojoList(null);
                            // set(0, …) replaces the first agreement in place. agreementList must
                            // already hold at least one entry, or this throws
                            // IndexOutOfBoundsException.
                            agreementList.set(0, customerRes.getList().getContractList().get(0).getContractList().get(0));
                            // An empty caseStatus falls back to 3.0. A non-numeric value makes
                            // parseDouble throw NumberFormatException.
                            agreementAdapter.setData(agreementList, caseClass, caseType, StringUtil.isEmpty(caseStatus) ? 3.0 : Double.parseDouble(caseStatus));
                        }
                        //处理主体信息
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
                            for (int i = 0; i < customerRes.getList().getContractList().get(0).getCasePartyList().size(); i++) {
                                // Only identities "1" to "5" are taken. getIdentity() must be
                                // non-null here, because equals is called on it before the empty
                                // check below.
                                if (customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIdentity().equals("1") || customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIdentity().equals("2")
                                        || customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIdentity().equals("3") || customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIdentity().equals("4")
                                        || customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIdentity().equals("5")) {
                                    CustomerObj obj = new CustomerObj();
                                    obj.setAddress(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getAddress());
                                    obj.setCompanyId(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getCompanyId());
                                    obj.setCustomerId(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getCustomerId());
                                    obj.setEmail(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getEmail());
                                    obj.setIdNo(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIdNo());
                                    obj.setLicense(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getLicense());
                                    obj.setPhoneNo(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getPhoneNo());
                                    obj.setCompany(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIsCompany());
                                    obj.setIdentity(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIdentity());
                                    obj.setCustomerName(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getName());
                                    if (StringUtil.isEmpty(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIdentity())
                                            || customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIdentity().equals("5")) {
                                        //联系人
                                        caseContactList.add(customerRes.getList().getContractList().get(0).getCasePartyList().get(i));
                                        // The contact adapter is refreshed once per contact added.
                                        // contactAdapter must be set before a scan result arrives.
                                        contactAdapter.setData(caseContactList);
                                    } else {
                                        if (customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIdentity().equals("1")) {
                                            //我方
                                            dicKeyPartyList.add(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getCustomerId());
                                            dicValuePartyList.add(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getName());
                                            listCustomerParty.add(obj);
                                        } else if (customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIdentity().equals("2")) {
                                            //对方
                                            dicKeyOPPartyList.add(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getCustomerId());
                                            dicValueOPPartyList.add(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getName());
                                            listCustomerOPParty.add(obj);
                                        } else if (customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIdentity().equals("3")) {
                                            //第三方
                                            dicKeyOtherList.add(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getCustomerId());
                                            dicValueOtherList.add(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getName());
                                            listCustomerOther.add(obj);
                                        } else if (customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIdentity().equals("4")) {
                                            //代理人
                                            dicKeyAttorneyList.add(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getCustomerId());
                                            dicValueAttorneyList.add(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getName());
                                            listCustomerAttorney.add(obj);
                                        }
                                    }
                                }
                            }
                            //处理数据
                            newAddListCustomer.clear();
                            delectListCustomer.clear();
                            //处理代理人相关
                            updatePersonUI(4, dicKeyAttorneyList, dicValueAttorneyList, listCustomerAttorney);
                            // Both branches below clear newAddListCustomer again. Attorneys
                            // therefore end up in it only when they are merged into our own
                            // parties.
                            newAddListCustomer.addAll(listCustomerAttorney);
                            //非刑事案件时，把尚未列入的代理人并入我方当事人
                            if (!StringUtil.isEmpty(dicKeyAttorneyList) && !pageTitle.equals("刑事")) {
                                if (StringUtil.isEmpty(dicKeyPartyList)) {
                                    dicKeyPartyList.addAll(dicKeyAttorneyList);
                                    dicValuePartyList.addAll(dicValueAttorneyList);
                                    listCustomerParty.addAll(listCustomerAttorney);
                                } else {
                                    for (int i = 0; i < dicKeyAttorneyList.size(); i++) {
                                        // Attorneys with an empty id are skipped. "Already
                                        // present" is a substring test on the JSON text of the id
                                        // list: with party ids ["123"], an attorney id "12" is
                                        // found in "[\"123\"]" and skipped.
                                        if (!StringUtil.isEmpty(dicKeyPartyList) && (StringUtil.isEmpty(dicKeyAttorneyList.get(i)) || new Gson().toJson(dicKeyPartyList).contains(dicKeyAttorneyList.get(i)))) {
                                            continue;
                                        }
                                        dicKeyPartyList.add(dicKeyAttorneyList.get(i));
                                        dicValuePartyList.add(dicValueAttorneyList.get(i));
                                        // The same index i is used across the three attorney
                                        // lists, which relies on them being parallel.
                                        listCustomerParty.add(listCustomerAttorney.get(i));
                                    }
                                }
                                updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                                newAddListCustomer.clear();
                                newAddListCustomer.addAll(listCustomerParty);
                            } else {
                                // Without attorneys, or in a criminal case, our own parties are
                                // shown as recognised.
                                updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                                newAddListCustomer.clear();
                                newAddListCustomer.addAll(listCustomerParty);
                            }
                            //处理对方当事人
                            updatePersonUI(2, dicKeyOPPartyList, dicValueOPPartyList, listCustomerOPParty);
                            newAddListCustomer.addAll(listCustomerOPParty);
                            //处理第三方
                            updatePersonUI(3, dicKeyOtherList, dicValueOtherList, listCustomerOther);
                            newAddListCustomer.addAll(listCustomerOther);

                            // The list passed here holds our parties (with any merged attorneys),
                            // opposing parties and third parties. Contacts with identity "5" are
                            // not in it.
                            setContactList(newAddListCustomer);
                            //检索利益冲突
                            getCaseConflict(listCustomerParty, listCustomerOPParty);
                        }
                        // Runs whenever the contract list is non-empty, even if the first contract
                        // had no files.
                        setRealName();
                    }
                } else {
                    ToastUtil.toastShortMessage("识别失败，请稍后重试！");
                }
            }
        });
    }

    //获取客户信息
    private void getCustomerDetail(){
        // With no customer id, a toast is shown and no request is sent.
        if (StringUtil.isEmpty(customerIds)) {
            ToastUtil.toastLongMessage("客户获取失败");
            return;
        }
        OkHttpUtils.post("user/customerInfo/one", new CustomerInfoReq(customerIds), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljcustomerInfo", "json:"+json);
                customerInfoRes = new Gson().fromJson(json, CustomerInfoRes.class);
            }

            @Override
            public void httpError(String error) {
                // Only the loading view is hidden on a network error. No customer data is added.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // A null response is ignored. Code 0 means success, and any other code shows the
                // server message.
                if (customerInfoRes == null)return;
                if (customerInfoRes.getCode() == 0){
                    CustomerObj customerObj = customerInfoRes.getCustomerInfo();
                    if (customerObj != null){
                        // The copy keeps only the fields listed here. Any other field of the
                        // returned customer is left unset.
                        CustomerObj customers = new CustomerObj();
                        customers.setAddress(customerObj.getAddress());
                        customers.setCompanyId(customerObj.getCompanyId());
                        customers.setCustomerId(customerObj.getCustomerId());
                        customers.setEmail(customerObj.getEmail());
                        customers.setIdNo(customerObj.getIdNo());
                        customers.setLicense(customerObj.getLicense());
                        customers.setPhoneNo(customerObj.getPhoneNo());
                        customers.setCompany(customerObj.getCompany());
                        customers.setIdentity(customerObj.getIdentity());
                        customers.setCustomerName(customerObj.getCustomerName());

                        // The copied customer goes into both the party list and the attorney list.
                        // Each key list, value list and customer list gets one entry, so indexes
                        // stay aligned.
                        dicKeyPartyList.add(customerObj.getCustomerId());
                        dicValuePartyList.add(customerObj.getCustomerName());
                        listCustomerParty.add(customers);

                        dicKeyAttorneyList.add(customerObj.getCustomerId());
                        dicValueAttorneyList.add(customerObj.getCustomerName());
                        listCustomerAttorney.add(customers);
                        // The first arguments 4 and 1 match the identity numbering used in
                        // showBottomMenu: 4 is my attorney and 1 is my party.
                        updatePersonUI(4, dicKeyAttorneyList, dicValueAttorneyList, listCustomerAttorney);
                        updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                    }
                }else {
                    ToastUtil.toastShortMessage(customerInfoRes.getMsg());
                }
            }
        });
    }

    /**
     * 添加联系人
     * @param list
     */
    public void setContactList(List<CustomerObj> list) {
        if (StringUtil.isEmpty(list))return;
        try {
            for (int i = 0; i < list.size(); i++) {
                // A contact is skipped when its customerId appears anywhere in the JSON of the
                // current list, so only new customers are added. The list is not cleared between
                // calls, so picks build up across calls.
                if (StringUtil.isEmpty(caseContactList) || !new Gson().toJson(caseContactList).contains(list.get(i).getCustomerId())) {
                    casePersonBean = new AddCasePartyBean();
                    casePersonBean.setAddress(list.get(i).getAddress());
                    casePersonBean.setCompanyId(list.get(i).getCompanyId());
                    casePersonBean.setCustomerId(list.get(i).getCustomerId());
                    casePersonBean.setEmail(list.get(i).getEmail());
                    casePersonBean.setIdNo(list.get(i).getIdNo());
                    casePersonBean.setLicense(list.get(i).getLicense());
                    casePersonBean.setPhoneNo(list.get(i).getPhoneNo());
                    // A null company flag counts as a natural person. For an organisation, the
                    // legal representative is stored as the name, along with the job position.
                    if (list.get(i).getCompany() == null || !list.get(i).getCompany()) {
                        casePersonBean.setName(list.get(i).getCustomerName());//名称
                    } else {
                        casePersonBean.setJobPosition(list.get(i).getJobPosition());//职务
                        casePersonBean.setName(list.get(i).getLegalPerson());//法定代表人
                    }
                    casePersonBean.setIsCompany(list.get(i).getCompany() == null ? false : list.get(i).getCompany());
                    // Identity 5 is the contact identity in the numbering used in showBottomMenu.
                    casePersonBean.setIdentity("5");
                    caseContactList.add(casePersonBean);
                }
            }
            contactAdapter.setData(caseContactList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 添加联系人
     */
    public void caseContact() {
        // The contact menu is built once and kept. caseId is read when an entry is clicked, so the
        // current value is sent.
        if (contactDialog == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
            builder.addMenu("添加已有"
                    , new View.OnClickListener() {
                        public void onClick(View v) {
                            contactDialog.cancel();
                            // Request code 1110 is for picking an existing contact. Request code
                            // 1111 is for a newly created one.
                            startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, CompanyContactActivity.class)
                                    .putExtra("pageFrom", "adviser")
                                    .putExtra("caseId", caseId),1110);
                        }
                    }).addMenu("新建联系人", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contactDialog.cancel();
                    startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, AddContactActivity.class)
                            .putExtra("pageFrom", "adviser")
                            .putExtra("caseId", caseId),1111);
                }
            });
            // Cancel is turned off, so the menu closes only through an entry or the cancel text.
            builder.setCanCancel(false);
            builder.setShadow(true);//阴影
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
     * MenuFlag is also the request code for both menu entries, so the result of
     * CasePersonAddActivity comes back under the same code that opened the menu.
     */
    public void showBottomMenu(int code) {
        this.MenuFlag = code;
        // The three chooser lists are cleared on every call so the keys, names and customers from
        // the previous identity do not carry over. Their indexes stay aligned because they are
        // filled together.
        dicKeyList.clear();
        dicValueList.clear();
        listCustomerList.clear();
        //1我身份 2对方身份 3其他身份 4我委托的律师 5往来联系人 6关联客户
        if (MenuFlag == 1101) {
            //我委托的律师
            identityType = "4";
            // When the source list is empty, the chooser lists stay empty after the clear above.
            if (!StringUtil.isEmpty(dicKeyAttorneyList)) {
                dicKeyList.addAll(dicKeyAttorneyList);
                dicValueList.addAll(dicValueAttorneyList);
                listCustomerList.addAll(listCustomerAttorney);
            }
        } else if (MenuFlag == 1102 || MenuFlag == 1104) {
            //我方当事人或代表人
            identityType = "1";
            if (!StringUtil.isEmpty(dicKeyPartyList)) {
                dicKeyList.addAll(dicKeyPartyList);
                dicValueList.addAll(dicValuePartyList);
                listCustomerList.addAll(listCustomerParty);
            }
        } else if (MenuFlag == 1103 || MenuFlag == 1105 || MenuFlag == 1107) {
            //对方当事人或代表人
            identityType = "2";
            if (!StringUtil.isEmpty(dicKeyOPPartyList)) {
                dicKeyList.addAll(dicKeyOPPartyList);
                dicValueList.addAll(dicValueOPPartyList);
                listCustomerList.addAll(listCustomerOPParty);
            }
        } else if (MenuFlag == 1106) {
            //其他相关人
            identityType = "3";
            if (!StringUtil.isEmpty(dicKeyOtherList)) {
                dicKeyList.addAll(dicKeyOtherList);
                dicValueList.addAll(dicValueOtherList);
                listCustomerList.addAll(listCustomerOther);
            }
        } else if (MenuFlag == 1120) {
            //关联公司
            identityType = "6";
            if (!StringUtil.isEmpty(dicKeyRelevanceCompanyList)) {
                dicKeyList.addAll(dicKeyRelevanceCompanyList);
                dicValueList.addAll(dicValueRelevanceCompanyList);
                listCustomerList.addAll(listCustomerRelevanceCompany);
            }
        }else if (MenuFlag == 1500) {
            identityType = "7";
        }
        LogUtil.longLog("tljcasePartygenerate", identityType + "------:" + MenuFlag);

        // The dialog is built once and kept. Its listeners read MenuFlag, identityType, the dic
        // lists and legalIdentity when clicked, so a reused dialog still sends the values of the
        // latest showBottomMenu call.
        if (dialog == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
            builder.addMenu("自然人", new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.cancel();
                    organType = "1";
                    startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, CasePersonAddActivity.class)
                            .putExtra("legalIdentity", legalIdentity)
                            .putExtra("organType", "1")
                            .putExtra("dicKeyList", (Serializable) dicKeyList)
                            .putExtra("dicValueList", (Serializable) dicValueList)
                            .putExtra("listCustomerList", (Serializable) listCustomerList)
                            .putExtra("customerId", "")
                            .putExtra("addType", MenuFlag)//添加类型
                            .putExtra("identity", identityType)//身份
                            .putExtra("caseClass", caseClass)
                            .putExtra("caseType", caseType)
                            .putExtra("caseReason", caseReasonName)
                            .putExtra("pageFrom", "createCase"), MenuFlag);
                }
            })

                    .addMenu("机构", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                            organType = "2";
                            startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, CasePersonAddActivity.class)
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
                                    .putExtra("pageFrom", "createCase"), MenuFlag);
                        }
                    });
            builder.setCanCancel(false);
            builder.setShadow(true);//阴影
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

    public void fileMoreDo(int flag, FileListBean fileListBean) {
        // A new builder is made on every call because the menu entries depend on flag and on the
        // file.
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("下载", new View.OnClickListener() {
            public void onClick(View v) {
                fileDialog.cancel();
                // The download URL falls back in order: fileUrl, then url, then pdfUrl. The name
                // falls back in order: fileName, then label, then name.
                String fileUrl = !StringUtil.isEmpty(fileListBean.getFileUrl()) ? fileListBean.getFileUrl() : (!StringUtil.isEmpty(fileListBean.getUrl()) ? fileListBean.getUrl() : fileListBean.getPdfUrl());
                String names = !StringUtil.isEmpty(fileListBean.getFileName())? fileListBean.getFileName() : (!StringUtil.isEmpty(fileListBean.getLabel())? fileListBean.getLabel() : fileListBean.getName());
                initDoc(fileUrl,names);
            }
        }).addMenu("重命名", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                String names = !StringUtil.isEmpty(fileListBean.getFileName())? fileListBean.getFileName() : (!StringUtil.isEmpty(fileListBean.getLabel())? fileListBean.getLabel() : fileListBean.getName());

                // Request code 1001 brings the rename result back.
                startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, AddFileBoxActivity.class)
                        .putExtra("pageFrom", "rsetname_file")
                        .putExtra("fileId", fileListBean.getFileId())
                        .putExtra("fileName", names)
                        .putExtra("caseId", caseId), 1001);
            }
        });
        if (flag == 3) {
            // With flag 3, delete is offered only when the file has no fileId or getUpdOrDel()
            // returns true.
            if (StringUtil.isEmpty(fileListBean.getFileId()) || fileListBean.getUpdOrDel()) {
                builder.addMenu("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileDialog.cancel();
                        deleteFile(flag, fileListBean.getFileId());
                    }
                });
            }
        } else {
            builder.addMenu("删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Files with approval status 1 or 3 cannot be deleted. The menu stays open in
                    // that case because cancel runs only after these checks.
                    if (!StringUtil.isEmpty(fileListBean.getApprovalStatus()) && fileListBean.getApprovalStatus().equals("1")){
                        ToastUtil.toastLongMessage("该文件审批中不能删除！");
                        return;
                    }else if (!StringUtil.isEmpty(fileListBean.getApprovalStatus()) && fileListBean.getApprovalStatus().equals("3")){
                        ToastUtil.toastLongMessage("该文件审批已通过不能删除！");
                        return;
                    }
                    fileDialog.cancel();
                    deleteFile(flag, fileListBean.getFileId());
                }
            });
        }
        builder.setCanCancel(false);
        builder.setShadow(true);//阴影
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
            }
        });
        fileDialog = builder.create();
        fileDialog.show();
    }

    //文件下载
    private void initDoc(String url, String names) {
        // handlerLoad must be set before a download starts, because both callbacks send to it.
        // Message 1 means the download is done, and message 2 is sent on every progress update.
        LBFileUtil.downFile(this, url, names, download, true, new LBFileUtil.FileDownInterface() {
            @Override
            public void downSuccess(File file, Call call, Response response) {
                handlerLoad.sendEmptyMessage(1);
            }

            @Override
            public void downloadProgress(long totalSize, long downloadSize, float progress, long networkSpeed) {
                handlerLoad.sendEmptyMessage(2);
            }
        });
    }

    //删除文件
    public void deleteFile(int flag, String fileId) {
        new TUIKitDialog(context).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("此操作将删除该文件, 是否继续?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // deleteLawWorkFile runs only when ButtonUtils.isFastDoubleClick() returns
                        // true.
                        if (ButtonUtils.isFastDoubleClick()) {
                            // Flag 1 maps to delete type 1. Every other flag, including 3, maps to
                            // type 2.
                            if (flag == 1) {
                                deleteLawWorkFile(1,fileId);
                            }else {
                                deleteLawWorkFile(2,fileId);
                            }
                        }
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    /*查询客户*/
    private void getCustomerList(String queryKey) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("查询中...");

        // Fetches only the first page of 20 customers.
        OkHttpUtils.get("user/customerInfo/list" + "?" + "companyId=" + H5Util.getCompanyId() +
                        "&limit=20" +
                        "&page=1" +
                        "&customerFlag=1" +
                        "&caseFormFlag=true" +
                        "&queryKey=" + queryKey,
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljlist", "jsonStr:" + jsonStr);
                        customerListRes = new Gson().fromJson(jsonStr, CustomerListRes.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText(null);
                        if (customerListRes == null) {
                            return;
                        }

                        if (customerListRes.getCode() == 0) {
                            // Fills the case origin only while none is set yet, and only from the
                            // first customer in the reply. Later searches do not overwrite it.
                            if (StringUtil.isEmpty(caseFromId) && customerListRes.getPage() != null && !StringUtil.isEmpty(customerListRes.getPage().getList())) {
                                caseFromId = customerListRes.getPage().getList().get(0).getCaseFromId();
                                caseFromName = customerListRes.getPage().getList().get(0).getCaseFromName();

                                layoutCaseOriginview.setVisibility(View.VISIBLE);
                                tvCaseOrigin.setHint("");

                                tvContactName.setText(caseFromName);
                                tvContactPhone.setText("--");

                                GlideEngine.loadImageOrText(context, imgUserhead, null, caseFromName);
                            }
                        } else {
                            ToastUtil.toastShortMessage(customerListRes.getMsg());
                        }
                    }
                });
    }

    /**
     * 删除律宝文件
     */
    public void deleteLawWorkFile(int flag, String fileId) {
        LogUtil.longLog("tljfieldtest", "fileId:" + fileId);

        if (!StringUtil.isEmpty(fileId)) {
            loading.setVisibility(View.VISIBLE);
            OkHttpUtils.get("document/fileInfo/delete/fileId" + "?" +
                            "fileId=" + fileId,
                    new OkHttpUtils.RequestInterface() {

                        @Override
                        public void jsonAnalysis(String jsonStr) {
                            Log.i("tljdeleteFileId", "jsonStr:" + jsonStr);

                            baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                        }

                        @Override
                        public void httpError(String error) {
                            loading.setVisibility(View.GONE);
                        }

                        @Override
                        public void callBack() {
                            loading.setVisibility(View.GONE);
                            if (baseResult == null) {
                                return;
                            }

                            // An out-of-range index or bad JSON here is caught and printed, so the
                            // delete toast may show while the list stays unchanged.
                            try {
                                if (baseResult.getCode() == 0) {
                                    ToastUtil.toastShortMessage("删除成功！");
                                    if (flag == 1) {
                                        getCaseDes();
                                    } else if (flag == 2) {
                                        caseFileList.remove(postion);
                                        fileListAdapter.setData(caseFileList);
                                    } else if (flag == 3) {
                                        // Removes every quote-backslash-quote sequence before the
                                        // value is parsed as a JSON array.
                                        jsonFileListStr = caseFieldList.get(fieldPos).getFieldValue().replace("\"\\\"", "");
                                        List<FileListBean> fileList = new Gson().fromJson(jsonFileListStr, new TypeToken<List<FileListBean>>() {
                                        }.getType());
                                        fileList.remove(filePos);
                                        // An emptied list is stored as "" rather than "[]".
                                        caseFieldList.get(fieldPos).setFieldValue(StringUtil.isEmpty(fileList) ? "" : new Gson().toJson(fileList));

                                        fieldView.toChangeField(fieldPos);
                                    }

                                } else {
                                    ToastUtil.toastShortMessage(baseResult.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            if (flag == 1) {
                getCaseDes();
            } else if (flag == 2) {
                caseFileList.remove(postion);

                fileListAdapter.setData(caseFileList);
            }
        }
    }

    public void initCustomPicker(int from, List<String> list) {
        // An empty list returns without building a picker, so caseCustomPicker keeps any earlier
        // instance.
        if (StringUtil.isEmpty(list)) {
            return;
        }

        caseCustomPicker = new CaseCustomPicker(this,
                new CaseCustomPicker.CallbackCustom() {
                    @Override
                    public void onTimeSelected(int type, int position, String value1, int maxLevel,
                                               String value2) {
                        // from selects the target: 0 is the team, 2 is the service scope, 3/4 are
                        // the trademark type/status, 5 is the bank account type, and 6/7 are the
                        // patent type/status. 3 and 6 share patentType, and 4 and 7 share
                        // patentStatus.
                        if (from == 0) {
                            teamId = dataList.get(position).getDicKey();
                            teamIdName = value1;
                            tvAssignCompany.setText(value1);
                            // The numbering rule is checked only for a new case and only when the
                            // divide flag is off. The case fields are reloaded for the chosen team
                            // in every case.
                            if (StringUtil.isEmpty(caseId) && !H5Util.isDivideFlag()) {
                                checkSysNoRule(caseClass, caseType, 1);
                            }
                            getCaseField();
                        } else if (from == 2) {
                            // Ignores position and joins every stored scope. For example, names
                            // [A, B] with ids [1, 2] give the text "A,B" and serviceScopeStr
                            // "1,2". With no scopes, department stays null.
                            String department = null;
                            for (int i = 0; i < serviceScopeNameList.size(); i++) {
                                if (i == 0) {
                                    department = serviceScopeNameList.get(i);
                                    serviceScopeStr = serviceScopeList.get(i);
                                } else {
                                    department = department + "," + serviceScopeNameList.get(i);
                                    serviceScopeStr = serviceScopeStr + "," + serviceScopeList.get(i);
                                }
                            }

                            tvServiceArea.setText(department);
                        } else if (from == 3) {//商标
                            patentType = patentTypeKeyList.get(position);
                            patentTypeName = patentTypeValueList.get(position);
                            tvTrademarktype.setText(patentTypeName);

                        } else if (from == 4) {//商标
                            patentStatus = patentStatusKeyList.get(position);
                            patentStatusName = patentStatusValueList.get(position);
                            tvTrademarkstatus.setText(patentStatusName);
                        } else if (from == 5) {//银行账户类别
                            dicKeyBusAccType = busAccKeyList.get(position);
                            dicValueBusAccType = busAccValueList.get(position);
                            tvBusaccountType.setText(dicValueBusAccType);
                        } else if (from == 6) {
                            patentType = patentTypeKeyList.get(position);
                            patentTypeName = patentTypeValueList.get(position);
                            tvPatentType.setText(patentTypeName);
                        } else if (from == 7) {
                            patentStatus = patentStatusKeyList.get(position);
                            patentStatusName = patentStatusValueList.get(position);
                            tvPatentStatus.setText(patentStatusName);

                        }
                    }
                }, 2, true, list, null);
        caseCustomPicker.setTitle(null);
        caseCustomPicker.setCancelable(true);
        caseCustomPicker.setScrollLoop(false);
        caseCustomPicker.setCanShowAnim(true);
    }

    // 更新合同信息
    public void setAgreeInfoUpdate(String agreeId, String agreeNo) {
        // The equals checks run first. Any other status reaches parseDouble and must be numeric
        // text. For example, "12" triggers the check and "5" does not.
        if (!StringUtil.isEmpty(caseStatus) && (caseStatus.equals("4") || caseStatus.equals("9") || caseStatus.equals("10") || (Double.parseDouble(caseStatus) > 10))) {
            WorkPromissionUtil.isWorkPromis(this, "3228c86165c511eb883e0242ac110002");
        }
    }

    /**
     * 查询负责律所
     */
    private void getCompanyTeam(int from) {
        loading.setVisibility(View.VISIBLE);
        // The team list comes from one of two endpoints, chosen by ConstantUtils.caseAssignFlag.
        if (ConstantUtils.caseAssignFlag) {
            OkHttpUtils.post("flow/set/teamListByUserId", new BaseReqObj(0, caseId, H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.i("tljteamlist", "jsonStr:" + jsonStr);

                    companyTeamRes = new Gson().fromJson(jsonStr, CompanyTeamDataRes.class);
                }

                @Override
                public void httpError(String error) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if (companyTeamRes == null) {
                        return;
                    }

                    if (companyTeamRes != null && companyTeamRes.getCode() == 0) {
                        // An empty reply keeps the previous dataList and teamList.
                        if (!StringUtil.isEmpty(companyTeamRes.getList())) {
                            dataList.clear();
                            teamList.clear();
                            for (int i = 0; i < companyTeamRes.getList().size(); i++) {
                                dataList.add(new SysDictionaryBean(companyTeamRes.getList().get(i).getTeamId(), companyTeamRes.getList().get(i).getTeamName()));

                                teamList.add(companyTeamRes.getList().get(i).getTeamName());
                            }

                            if (from == 1 && !StringUtil.isEmpty(teamList)) {
                                initCustomPicker(0, teamList);
                                if (caseCustomPicker != null) {
                                    caseCustomPicker.show(null, "");
                                }
                            }
                        }
                    } else {
                        ToastUtil.toastLongMessage(companyTeamRes.getMsg());
                    }
                }
            });
        } else {
            OkHttpUtils.post("team/listWithoutArea", new BaseReqObj(), new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.i("tljteamlist", "jsonStr:" + jsonStr);

                    companyTeamRes = new Gson().fromJson(jsonStr, CompanyTeamDataRes.class);
                }

                @Override
                public void httpError(String error) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if (companyTeamRes == null) {
                        return;
                    }

                    if (companyTeamRes.getCode() == 0) {
                        if (!StringUtil.isEmpty(companyTeamRes.getList())) {
                            dataList.clear();
                            teamList.clear();
                            for (int i = 0; i < companyTeamRes.getList().size(); i++) {
                                dataList.add(new SysDictionaryBean(companyTeamRes.getList().get(i).getTeamId(), companyTeamRes.getList().get(i).getTeamName()));

                                teamList.add(companyTeamRes.getList().get(i).getTeamName());
                            }

                            if (from == 1 && !StringUtil.isEmpty(teamList)) {
                                initCustomPicker(0, teamList);
                                if (caseCustomPicker != null) {
                                    caseCustomPicker.show(null, "");
                                }
                            }
                        }
                    } else {
                        ToastUtil.toastLongMessage(companyTeamRes.getMsg());
                    }
                }
            });
        }

    }

    /**
     * Fills the parallel key and name lists for service scopes. The picker opens only when the
     * code is 0 and the list is not empty, so an empty list leaves the previous entries in place.
     */
    private void getServiceScope() {
        OkHttpUtils.get("system/sysDictionary/getServiceScope?companyId=" + H5Util.getCompanyId(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                // A null parse result makes callBack return without changing any list.
                serviceScopeRes = new Gson().fromJson(jsonStr, ServiceScopeRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (serviceScopeRes == null) {
                    return;
                }
                if (serviceScopeRes.getCode() == 0) {
                    if(!StringUtil.isEmpty(serviceScopeRes.getList())){
                        serviceScopeList.clear();
                        serviceScopeNameList.clear();
                        for (int i = 0; i < serviceScopeRes.getList().size(); i++) {
                            serviceScopeList.add(serviceScopeRes.getList().get(i).getKey());
                            serviceScopeNameList.add(serviceScopeRes.getList().get(i).getValue());
                        }
                        // The picker shows only the names, so a chosen index must be looked up in
                        // serviceScopeList to get its key.
                        initCustomPicker(2, serviceScopeNameList);
                        if (caseCustomPicker != null) {
                            caseCustomPicker.show(null, "");
                        }
                    }
                } else {
                    ToastUtil.toastLongMessage(serviceScopeRes.getMsg());
                }
            }
        });
    }

    /**
     * flag selects the target lists: 0 is suit grade, 5 is account type, 3, 6 and 8 are patent
     * type, and 4 and 7 are patent status. Any other flag parses the response but changes nothing.
     */
    private void getSysType(int flag, String type, int position) {
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + type, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsysTypeRes=" + flag, "jsonStr:" + jsonStr);
                sysTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (sysTypeRes == null) {
                    return;
                }
                if (sysTypeRes.getCode() == 0) {
                    // An empty dictionary returns here, so the previous lists and picker stay as
                    // they were.
                    if (sysTypeRes.getList() == null || sysTypeRes.getList().size() <= 0) {
                        return;
                    }
                    if (flag == 0) {
                        caseSuitGradeList.clear();
                        caseSuitGradeKeyList.clear();
                        for (int i = 0; i < sysTypeRes.getList().size(); i++) {
                            caseSuitGradeList.add(sysTypeRes.getList().get(i).getDicValue());
                            caseSuitGradeKeyList.add(sysTypeRes.getList().get(i).getDicKey());
                        }
                        // The suit grade list goes to the date-style picker, and position is
                        // passed through to it.
                        initTimerPicker(23,2,position,true,caseSuitGradeList);
                        mTimerPicker.show(DateUtil.getDataTime());
                    } else if (flag == 5) {//账款类型
                        busAccKeyList.clear();
                        busAccValueList.clear();
                        for (int i = 0; i < sysTypeRes.getList().size(); i++) {
                            busAccKeyList.add(sysTypeRes.getList().get(i).getDicKey());
                            busAccValueList.add(sysTypeRes.getList().get(i).getDicValue());
                            // Marks the stored account type as selected by matching its key. If no
                            // key matches, the text view keeps its old text.
                            if (sysTypeRes.getList().get(i).getDicKey().equals(dicKeyBusAccType)){
                                tvBusaccountType.setText(sysTypeRes.getList().get(i).getDicValue());
                            }
                        }
                        initCustomPicker(5, busAccValueList);
                        if (caseCustomPicker != null) {
                            caseCustomPicker.show(null, "");
                        }
                    } else if (flag == 3 || flag == 6 || flag == 8) {
                        patentTypeKeyList.clear();
                        patentTypeValueList.clear();
                        if (!StringUtil.isEmpty(sysTypeRes.getList())) {
                            for (int i = 0; i < sysTypeRes.getList().size(); i++) {
                                patentTypeKeyList.add(sysTypeRes.getList().get(i).getDicKey());
                                patentTypeValueList.add(sysTypeRes.getList().get(i).getDicValue());
                            }
                        }
                        // Flag 8 only fills the lists and does not open a picker.
                        if (flag != 8) {
                            initCustomPicker(flag, patentTypeValueList);
                            if (caseCustomPicker != null) {
                                caseCustomPicker.show(null, "");
                            }
                        }
                    } else if (flag == 4 || flag == 7) {
                        patentStatusKeyList.clear();
                        patentStatusValueList.clear();
                        if (!StringUtil.isEmpty(sysTypeRes.getList())) {
                            for (int i = 0; i < sysTypeRes.getList().size(); i++) {
                                patentStatusKeyList.add(sysTypeRes.getList().get(i).getDicKey());
                                patentStatusValueList.add(sysTypeRes.getList().get(i).getDicValue());
                            }
                        }
                        initCustomPicker(flag, patentStatusValueList);
                        if (caseCustomPicker != null) {
                            caseCustomPicker.show(null, "");
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(sysTypeRes.getMsg());
                }
            }
        });
    }
    /**
     * Status 1 marks the lawyer as participating and status 2 as exited. Any other value still
     * posts the bean unchanged, and the loading text stays as it was.
     */
    public void caseMove(LawyerListBean bean, int status) {
        if (bean == null) {
            return;
        }
        // The catch only covers the synchronous setup. Errors inside the callbacks are not caught
        // here.
        try {
            //换状态
            if (status == 1) {
                bean.setStatus("参与中");
                loading.setText("移交中");
            } else if (status == 2) {
                bean.setStatus("已退出");
                loading.setText("退出中");
            }
            loading.setVisibility(View.VISIBLE);
            // The bean is sent with its status already changed. If the request fails, it keeps
            // that status locally.
            OkHttpUtils.post("caseInfo/lawyer/exitV2", bean, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.d("tljres", "jsonAnalysis:" + jsonStr);
                    result = new Gson().fromJson(jsonStr, BaseResult.class);
                }

                @Override
                public void httpError(String msg) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    loading.setText("");
                    if (result == null) {
                        return;
                    }
                    if (result.getCode() == 0) {
                        //查询关联数据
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
    /**
     * Reloads the lawyers for caseId within the current company.
     */
    private void getContactsList(){
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("caseInfo/lawyer/list?caseId=" + caseId +"&companyId="+H5Util.getCompanyId(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljFriendTeams","" + jsonStr);
                caseLayerListRes = new Gson().fromJson(jsonStr, CaseLayerListRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if(caseLayerListRes == null){
                    return;
                }
                // The list is cleared once any response has been parsed, but the adapter only
                // receives it when the code is 0.
                lawyerList.clear();
                if(caseLayerListRes.getCode() == 0){
                    if(caseLayerListRes.getPage() != null){
                        if(!StringUtil.isEmpty(caseLayerListRes.getPage().getList())){
                            lawyerList.addAll(caseLayerListRes.getPage().getList());
                        }
                    }
                    caseLawyerAdapter.setData(lawyerList);
                }else{
                    ToastUtil.toastShortMessage(caseLayerListRes.getMsg());
                }
            }
        });
    }
    public void createCaseGroup() {
        loading.setVisibility(View.VISIBLE);
        loading.setText("新建中...");
        // The request carries the case id, the current user id and 0.
        OkHttpUtils.post("caseInfo/lawyer/createGroup", new CaseInfoReq(caseId, H5Util.getCurUserId(), 0), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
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
                    // Only lawyers go straight into the group chat. Its id is "C" plus the case
                    // id, so case "12" opens "C12". The title falls back to the case number when
                    // the name is empty.
                    if (isLawyer) {
                        TUIUtils.startChat("C" + caseId, StringUtil.isEmpty(caseName) ? caseNo : caseName, 2);
                    }
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }
    /**
     * Works out whether caseType is one of the system case types. sysCaseTypeList and
     * caseTypeBeanList must already be non-null lists before callBack runs.
     */
    private void getJournalTypeList(String type){
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() +"&type="+type, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsysCaseType",
                        "jsonStr:" + jsonStr);
                caseTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (caseTypeRes == null) {
                    return;
                }
                // Both lists are cleared before the code is checked, so an error response leaves
                // them empty.
                sysCaseTypeList.clear();
                caseTypeBeanList.clear();
                if (caseTypeRes.getCode() == 0) {
                    // If the dictionary comes back empty, isSystemCase keeps its previous value.
                    if (!StringUtil.isEmpty(caseTypeRes.getList())) {
                        caseTypeBeanList.addAll(caseTypeRes.getList());
                        for (int i = 0; i < caseTypeBeanList.size(); i++) {
                            if (!StringUtil.isEmpty(caseTypeBeanList.get(i).getIsSystem())) {
                                // Only entries whose isSystem is "0" count as system case types.
                                // Entries with an empty flag are skipped.
                                if (caseTypeBeanList.get(i).getIsSystem().equals("0")) {//是否系统
                                    sysCaseTypeList.add(caseTypeBeanList.get(i).getDicKey());//添加系统案件业务类型
                                }
                            }
                        }
                        // isSystemCase is "1" only when caseType is missing from a non-empty
                        // system list. For example, system keys ["1","2"] with caseType "3" give
                        // "1", and with caseType "2" give "0". An empty list or an empty caseType
                        // gives "0".
                        if (!StringUtil.isEmpty(sysCaseTypeList) && !StringUtil.isEmpty(caseType)) {
                            if (!sysCaseTypeList.contains(caseType)) {
                                isSystemCase = "1";
                            } else {
                                isSystemCase = "0";
                            }
                        }else {
                            isSystemCase = "0";
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(caseTypeRes.getMsg());
                }
            }
        });
    }

    /**
     * Asks the server for one company setting, scoped by setCode, key and the current caseClass
     * and caseType; the parsed reply is kept in mustUploadFileRes.
     */
    public void getSYSConfig(String setCode, String key) {
        CaseFileCheckReq caseFileCheckReq = new CaseFileCheckReq(0, H5Util.getCompanyId(), setCode, key, caseClass, caseType);
        OkHttpUtils.post("system/companysetinfo/getValueByKey", caseFileCheckReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljLogTypeOpenKPI", key + "===jsonStr：" + jsonStr);
                mustUploadFileRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void callBack() {
                if (mustUploadFileRes != null) {
                    if (mustUploadFileRes.getCode() == 0) {
                        // Only key "65" sets fileType and fileTypeName; replies for other keys
                        // change nothing here.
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
            public void httpError(String msg) {

            }
        });
    }


    /**
     * flag 1 picks one image (request 1801), 2 opens the camera, 3 picks any file (1800), 4 builds
     * a PDF from images (1802), 5 and 6 start voice input; any other flag does nothing.
     */
    public void setPermissDialog(int flag, String text) {
        if (flag == 1) {
            MyPermissionUtils.getInstance(this).isPerMissionReadAndWrite(this, null, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    MatisseUtil.chooseOneImage(AdvanceCreateCaseActivity.this, TAKE_PHOTO);
                }
            });
        } else if (flag == 2) {
            MyPermissionUtils.getInstance(this).isPerMissionCamera(this, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("camera_type", 0x101);
                    TUICore.startActivityForResult(AdvanceCreateCaseActivity.this, CameraActivity.class, bundle, result -> {
                        // A result with no data or no Uri, such as a cancelled capture, is
                        // ignored.
                        if (result.getData() != null) {
                            Uri uri = result.getData().getData();
                            if (uri != null) {
                                // The Uri is added to list before the upload starts.
                                list.add(uri);
                                uploadFileByUri(uri);
                            }
                        }
                    });
                }
            });
        } else if (flag == 3) {
            MyPermissionUtils.getInstance(this).isPerMissionReadAndWrite(this, null, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");//设置类型，我这里是任意类型，任意后缀的可以这样写。
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, 1800);
                }
            });

        } else if (flag == 4) {
            MyPermissionUtils.getInstance(this).isPerMissionCamera(this, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, CreatePdfForImgActivity.class).putExtra("pageFrom", "addLawFile"), 1802);
                }
            });

        } else if (flag == 5 || flag == 6) {
            MyPermissionUtils.getInstance(this).isPerMissionAudio(this, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    if (flag == 5) {
                        audioDialog(1);
                    } else if (flag == 6) {
                        audioDialog(2);
                    }
                }
            });
        }
    }

    public void audioDialog(int flag) {
        // Reset on every open so a cancel from an earlier dialog does not drop this result.
        ismAudioCancel = false;
        AutoAlertDialog build = new AutoAlertDialog(AdvanceCreateCaseActivity.this).builder();
        build.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
            @Override
            public void onResult(TextView tv_tips, String resultStr) {
                // Once cancel was tapped, late recognition results are discarded.
                if (!ismAudioCancel) {
                    // Stored before the message is sent; the handler receives only postion as the
                    // message code and reads the text from this field.
                    recognizeResultStr = resultStr;
                    if (flag == 1) {
                        handler.sendEmptyMessage(postion);
                    } else {
                        handlerRemark.sendEmptyMessage(postion);
                    }
                }
            }
        });
        build.setAudioTotext(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).setAudioCancal(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ismAudioCancel = true;
            }
        }).setCancelable(false).show(AdvanceCreateCaseActivity.this, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both are null when no receiver was registered, so unregistering is skipped then.
        if (lbm != null && myBroadcast != null) {
            lbm.unregisterReceiver(myBroadcast);
        }

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_advance_create_case;
    }
}
