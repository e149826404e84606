/*
 * Shows a read-only summary of a case passed in as an AddCaseReq and lets the user build the list
 * of lawyers assigned to it before saving the case to the server. initView reads the intent
 * extras, sets up the list adapters, fills the summary through toSetDataUI and then loads the
 * custom fields through getCaseField. Each lawyer row is built by addView, and its tag is an index
 * into lawyerListBeanList. Pickers started from a row return through onActivityResult, which
 * writes the choice into that list through setDataForUI and redraws every row. toChoose checks the
 * list and setDataUpload posts it. On success a local "CLOSEADDCASEPAGE_NEW" broadcast closes this
 * screen and any other screen listening for it.
 */
package io.dcloud.lvbao.function.law.addcase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.obj.TeamListBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adapter.adviser.CaseTicketAdapter;
import io.dcloud.lvbao.function.adapter.adviser.CollectMoneyAdapter;
import io.dcloud.lvbao.function.adapter.adviser.ContactAdapter;
import io.dcloud.lvbao.function.adapter.adviser.ReturnMoneyAdapter;
import io.dcloud.lvbao.function.cases.CaseFieldDesActivity;
import io.dcloud.lvbao.function.cases.adapter.NewCaseAgreementAdapter;
import io.dcloud.lvbao.function.entity.obj.ChargeBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.InvoiceBean;
import io.dcloud.lvbao.function.entity.obj.RefundBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.function.law.adapter.CasePhaseAdapter;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.req.AddCaseReq;
import io.dcloud.lvbao.function.law.entity.res.AddCaseRes;
import io.dcloud.lvbao.function.law.entity.res.CaseFieldRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fills BaseActivity's initLayout and initView hooks. onCreate only adds a window flag before
 * delegating to the base class.
 */
public class CaseAssignActivity extends BaseActivity {

  @BindView(R.id.title_bar)
  TitleBarLayout titleBar;
  @BindView(R.id.layout_baseinfo)
  LinearLayout layoutBaseinfo;
  @BindView(R.id.tv_isshowmore)
  TextView tvIsshowmore;
  @BindView(R.id.img_isshow_lawdes)
  ImageView imgIsshowLawdes;
  @BindView(R.id.layout_isshowmore)
  LinearLayout layoutIsshowmore;
  @BindView(R.id.layout_assign_company)
  LinearLayout layoutAssignCompany;
  @BindView(R.id.tv_assign_company)
  TextView tvAssignCompany;
  @BindView(R.id.tv_assign_companyupdate)
  TextView tvAssignCompanyupdate;
  @BindView(R.id.layout_addlawyer)
  LinearLayout layoutAddlawyer;

  @BindView(R.id.btn_start_case)
  TextView btnStartCase;
  @BindView(R.id.btn_start_assigncase)
  TextView btnStartAssigncase;

  @BindView(R.id.layout_case_remark)
  LinearLayout layoutCaseRemark;
  @BindView(R.id.tv_case_remark)
  TextView tvCaseRemark;

  @BindView(R.id.tv_lawdes)
  TextView tvLawdes;
  @BindView(R.id.layout_des)
  LinearLayout layoutDes;
  @BindView(R.id.gridview_complie_member)
  GridViewInScrollView gridviewComplieMember;
  @BindView(R.id.layout_casecompile)
  LinearLayout layoutCasecompile;
  @BindView(R.id.layout_case_attorneyinfo)
  LinearLayout layoutCaseAttorneyinfo;
  @BindView(R.id.tv_case_suspect)
  TextView tvCaseSuspect;
  @BindView(R.id.layout_case_suspect)
  LinearLayout layoutCaseSuspect;
  @BindView(R.id.tv_case_havecompany)
  TextView tvCaseHavecompany;
  @BindView(R.id.layout_case_havecompany)
  LinearLayout layoutCaseHavecompany;
  @BindView(R.id.tv_caseparty)
  TextView tvCaseparty;
  @BindView(R.id.tv_caseopparty)
  TextView tvCaseopparty;
  @BindView(R.id.tv_casereasondes)
  TextView tvCasereasondes;
  @BindView(R.id.tv_case_attorney)
  TextView tvCaseAttorney;
  @BindView(R.id.layout_case_attorney)
  LinearLayout layoutCaseAttorney;
  @BindView(R.id.tv_case_origin)
  TextView tvCaseOrigin;
  @BindView(R.id.layout_case_origin)
  LinearLayout layoutCaseOrigin;
  @BindView(R.id.layout_agreement)
  LinearLayout layoutAgreement;

  @BindView(R.id.tv_case_origindes)
  TextView tvCaseOrigindes;
  @BindView(R.id.tv_applytime)
  TextView tvApplytime;
  @BindView(R.id.layout_applytime)
  LinearLayout layoutApplytime;
  @BindView(R.id.tv_registno)
  TextView tvRegistno;
  @BindView(R.id.layout_registno)
  LinearLayout layoutRegistno;
  @BindView(R.id.tv_patent_type)
  TextView tvPatentType;
  @BindView(R.id.layout_patent_type)
  LinearLayout layoutPatentType;
  @BindView(R.id.tv_patent_status)
  TextView tvPatentStatus;
  @BindView(R.id.layout_patent_status)
  LinearLayout layoutPatentStatus;
  @BindView(R.id.tv_trademarktype)
  TextView tvTrademarktype;
  @BindView(R.id.layout_trademarktype)
  LinearLayout layoutTrademarktype;
  @BindView(R.id.tv_trademarkstatus)
  TextView tvTrademarkstatus;
  @BindView(R.id.layout_trademarkstatus)
  LinearLayout layoutTrademarkstatus;
  @BindView(R.id.tv_casename)
  TextView tvCasename;
  @BindView(R.id.layout_casename)
  LinearLayout layoutCasename;
  @BindView(R.id.layout_caseparty)
  LinearLayout layoutCaseparty;
  @BindView(R.id.layout_caseopparty)
  LinearLayout layoutCaseopparty;
  @BindView(R.id.layout_applicant_person)
  LinearLayout layoutApplicantPerson;
  @BindView(R.id.layout_respondent_person)
  LinearLayout layoutRespondentPerson;
  @BindView(R.id.layout_caseother)
  LinearLayout layoutCaseother;
  @BindView(R.id.layout_casepartyview)
  LinearLayout layoutCasepartyview;
  @BindView(R.id.layout_caseoppartyview)
  LinearLayout layoutCaseoppartyview;
  @BindView(R.id.layout_caseotherview)
  LinearLayout layoutCaseotherview;
  @BindView(R.id.layout_applicant_personview)
  LinearLayout layoutApplicantPersonview;
  @BindView(R.id.layout_respondent_personview)
  LinearLayout layoutRespondentPersonview;
  @BindView(R.id.tv_case_attorney_nollaw)
  TextView tvCaseAttorneyNollaw;
  @BindView(R.id.layout_case_attorney_nollaw)
  LinearLayout layoutCaseAttorneyNollaw;
  @BindView(R.id.tv_case_arbitration)
  TextView tvCaseArbitration;
  @BindView(R.id.layout_case_arbitration)
  LinearLayout layoutCaseArbitration;

  @BindView(R.id.tv_application_no)
  TextView tvApplicationNo;
  @BindView(R.id.layout_application_no)
  LinearLayout layoutApplicationNo;

  @BindView(R.id.tv_case_holder)
  TextView tvCaseHolder;
  @BindView(R.id.layout_case_holder)
  LinearLayout layoutCaseHolder;
  @BindView(R.id.tv_case_entrust)
  TextView tvCaseEntrust;

  @BindView(R.id.layout_case_entrust)
  LinearLayout layoutCaseEntrust;
  @BindView(R.id.tv_case_authoritydes_nollaw)
  TextView tvCaseAuthoritydesNollaw;
  @BindView(R.id.layout_case_authoritydes_nollaw)
  LinearLayout layoutCaseAuthoritydesNollaw;
  @BindView(R.id.tv_case_relate)
  TextView tvCaseRelate;
  @BindView(R.id.view_case_relate)
  View viewCaseRelate;
  @BindView(R.id.layout_case_relate)
  LinearLayout layoutCaseRelate;
  @BindView(R.id.tv_case_des)
  TextView tvCaseDes;
  @BindView(R.id.layout_case_des)
  LinearLayout layoutCaseDes;
  @BindView(R.id.tv_islaw_help)
  TextView tvIslawHelp;
  @BindView(R.id.layout_law_help)
  LinearLayout layoutLawHelp;
  @BindView(R.id.tv_service_area)
  TextView tvServiceArea;
  @BindView(R.id.layout_service_area)
  LinearLayout layoutServiceArea;
  @BindView(R.id.tv_createtime)
  TextView tvCreatetime;
  @BindView(R.id.tv_case_authoritydes)
  TextView tvCaseAuthoritydes;
  @BindView(R.id.layout_case_authoritydes)
  LinearLayout layoutCaseAuthoritydes;
  @BindView(R.id.tv_lawerone)
  TextView tvLawerone;
  @BindView(R.id.tv_holder_idno)
  TextView tvHolderIdno;
  @BindView(R.id.layout_holder_idno)
  LinearLayout layoutHolderIdno;
  @BindView(R.id.layout_content)
  LinearLayout layoutContent;
  @BindView(R.id.view_case_suspect)
  View viewCaseSuspect;
  @BindView(R.id.tv_case_victim)
  TextView tvCaseVictim;
  @BindView(R.id.layout_case_victim)
  LinearLayout layoutCaseVictim;
  @BindView(R.id.tv_prosecution_organ)
  TextView tvProsecutionOrgan;
  @BindView(R.id.layout_prosecution_organ)
  LinearLayout layoutProsecutionOrgan;
  @BindView(R.id.tv_case_sort)
  TextView tvCaseSort;
  @BindView(R.id.layout_case_sort)
  LinearLayout layoutCaseSort;
  @BindView(R.id.lv_lawwork_file)
  MyListView lvLawworkFile;
  @BindView(R.id.layout_file)
  LinearLayout layoutFile;
  @BindView(R.id.layout_collect_money)
  LinearLayout layoutCollectMoney;
  @BindView(R.id.layout_addadviser_ticket)
  LinearLayout layoutAddadviserTicket;
  @BindView(R.id.layout_addadviser_return_money)
  LinearLayout layoutAddadviserReturnMoney;
  @BindView(R.id.lv_addadviser_collect_money)
  MyListView lvAddadviserCollectMoney;
  @BindView(R.id.lv_addadviser_ticket)
  MyListView lvAddadviserTicket;
  @BindView(R.id.lv_addadviser_return_money)
  MyListView lvAddadviserReturnMoney;
  @BindView(R.id.lv_addadviser_contact)
  MyListView lvAddadviserContact;
  @BindView(R.id.loading)
  Loading loading;
  @BindView(R.id.layout_case_phase)
  LinearLayout layoutCasePhase;
  @BindView(R.id.lv_case_phase)
  MyListView lvCasePhase;
  @BindView(R.id.layout_agencyOpinion)
  LinearLayout layoutAgencyOpinion;
  @BindView(R.id.tv_agencyopinion)
  TextView tvAgencyopinion;
  @BindView(R.id.tv_judgment_time)
  TextView tvJudgmentTime;
  @BindView(R.id.layout_judgment_time)
  LinearLayout layoutJudgmentTime;
  @BindView(R.id.lv_agreement)
  MyListView lv_agreement;

  @BindView(R.id.layout_field)
  LinearLayout layoutField;
  /**
   * Insertion index in layoutContent for the next lawyer row. removeAllViewData resets it to 0
   * before each redraw.
   */
  private int position = 0;
  /**
   * Tag given to every view of the next row. Rows are always redrawn from 0 in list order, so a
   * row's tag equals its index in lawyerListBeanList, and handlers use the tag as that index.
   */
  int itemId = 0;

  /**
   * Maps a row tag to its inflated row layout. addView fills it and removeAllViewData clears it.
   */
  HashMap<Integer, LinearLayout> conditions = new HashMap<Integer, LinearLayout>();

  String lawyerTypKey = "";//职位(角色)接口返回的sysDickey
  String assignTypeKey = "";//分派方式接口返回的sysDickey
  /**
   * Both are set by a row's click listener just before it starts a picker. onActivityResult and
   * joinCase read chooseView's tag to know which list entry the result belongs to.
   */
  TextView textView = null;
  View chooseView = null;
  AddCaseReq addCaseReq = null;
  /**
   * Holds the single copied bean that joinCase posts when a role containing "12" is picked. It is
   * cleared before each use.
   */
  List<LawyerListBean> newLawyerBeanList = new ArrayList<>();
  /**
   * The working list of assigned lawyers. Every row, text watcher, picker result and the final
   * upload index into this list.
   */
  List<LawyerListBean> lawyerListBeanList = new ArrayList<>();
  /**
   * The most recent blank bean created by setDataForUI for a new row.
   */
  LawyerListBean lawyerListBean = null;
  AddCaseRes addCaseRes = null;
  String pageFrom = "";
  String caseClass = "";
  String caseId = "";
  String caseType = "";
  String caseStatus = "";
  /**
   * Registered in initView and unregistered in onDestroy.
   */
  MyBroadcast myBroadcast = null;
  String teamId = "";
  String teamName = "";
  String lawyerId = "";
  /**
   * A user id taken from the case's sub-object. It is compared with H5Util.getCurUserId() to give
   * that user the same rights as a listed lawyer.
   */
  String entry = "";
  /**
   * Dictionary entries used to turn a trademark class code into its display text. They come from
   * the intent when opened from "caseDes", or from getSystemType.
   */
  List<SysDictionaryBean> dataList = new ArrayList<>();
  SysDictionaryRes sysDictionaryRes = null;

  CollectMoneyAdapter collectMoneyAdapter = null;
  List<ChargeBean> moneyList = new ArrayList<>();
  List<InvoiceBean> listInvoice = new ArrayList<>();
  CaseTicketAdapter caseTicketAdapter = null;//票据管理
  List<AddCasePartyBean> casePartyList = new ArrayList<>();
  ContactAdapter contactAdapter = null;
  ReturnMoneyAdapter returnMoneyAdapter = null;
  List<RefundBean> refundBeanList = new ArrayList<>();//退款列表
  NewCaseAgreementAdapter caseAgreementAdapter = null;//代理合同列表
  List<AddCaseContractBean> agreementList = new ArrayList<AddCaseContractBean>();
  /**
   * The custom-field response. Its list is copied into caseFieldList and rendered by
   * toChangeField.
   */
  CaseFieldRes caseFieldRes = null;
  List<CaseFieldBean> caseFieldList = new ArrayList<CaseFieldBean>();//diy字段

  CasePhaseAdapter casePhaseAdapter = null;
  List<CasePhaseBean> casePhaseList = new ArrayList<>();//案件审级

  LocalBroadcastManager lbm = null;
  /**
   * The joinCase response. It is parsed in jsonAnalysis and read in callBack.
   */
  BaseResult result = null;

  /**
   * The custom-field rows use the same tag/position pair as the lawyer rows, reset by
   * removeAllFieldViewData.
   */
  int fieldItemId = 0;
  HashMap<Integer, LinearLayout> fieldConditions = new HashMap<>();
  private int fieldpPos = 0;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    // The flag is added to the window before the base class creates the screen.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    super.onCreate(savedInstanceState);
  }

  @Override
  protected int initLayout() {
    return R.layout.activity_case_assign;
  }

  @Override
  protected void initView() {
    // Binding must come first, because every @BindView field used below is null until it runs.
    ButterKnife.bind(this);
    lbm = LocalBroadcastManager.getInstance(this);
    myBroadcast = new MyBroadcast();
    IntentFilter intentFilter = new IntentFilter();
    // Any screen that sends this action closes this one, including this screen's own success path
    // in setDataUpload.
    intentFilter.addAction("CLOSEADDCASEPAGE_NEW");
    lbm.registerReceiver(myBroadcast, intentFilter);
    // equals is called on pageFrom, caseClass and caseType later without a null check, so callers
    // must supply all three extras.
    pageFrom = getIntent().getStringExtra("from");
    caseClass = getIntent().getStringExtra("caseClass");
    caseType = getIntent().getStringExtra("caseType");
    caseId = getIntent().getStringExtra("caseId");
    addCaseReq = (AddCaseReq) getIntent().getSerializableExtra("addCaseReq");
    // The "caseDes" caller passes the dictionary list along, so the trademark class can be
    // resolved in toSetDataUI without a request.
    if (pageFrom.equals("caseDes")) {
      dataList = (List<SysDictionaryBean>) getIntent().getSerializableExtra("dataList");
    }
    titleBar.setOnLeftClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    titleBar.setTitle("案件分派", ITitleBarLayout.POSITION.MIDDLE);
    titleBar.setRightIcon(R.drawable.chat_add);
    titleBar.setOnRightClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // As in every click handler here, the click is handled only when isFastDoubleClick returns
        // true.
        if (ButtonUtils.isFastDoubleClick()) {//防止多次点击弹出多个dialog
          // While the department row is shown but holds no name, adding a lawyer is refused with a
          // prompt to pick a department first.
          if (layoutAssignCompany.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvAssignCompany.getText())) {
            ToastUtil.toastLongMessage("请先选择部门");
          } else {
            setDataForUI(null, 0, null, null);
          }
        }
      }
    });
    // Each adapter is built over its member list. Later code hands replacement lists to setData
    // rather than relying on these original list objects.
    collectMoneyAdapter = new CollectMoneyAdapter(this, 1, moneyList);//设置收款列表
    lvAddadviserCollectMoney.setAdapter(collectMoneyAdapter);
    caseTicketAdapter = new CaseTicketAdapter(this, 1, listInvoice);//票据管理
    lvAddadviserTicket.setAdapter(caseTicketAdapter);
    contactAdapter = new ContactAdapter(this, 1, casePartyList);//联系人列表
    lvAddadviserContact.setAdapter(contactAdapter);
    returnMoneyAdapter = new ReturnMoneyAdapter(this, 1, refundBeanList);//退款
    lvAddadviserReturnMoney.setAdapter(returnMoneyAdapter);
    caseAgreementAdapter = new NewCaseAgreementAdapter(this, 0, agreementList);
    lv_agreement.setAdapter(caseAgreementAdapter);
    casePhaseAdapter = new CasePhaseAdapter(this, 0, casePhaseList);
    lvCasePhase.setAdapter(casePhaseAdapter);
    // toSetDataUI must run before getCaseField, because the custom-field request sends teamId,
    // which toSetDataUI sets from the case or from a default team.
    toSetDataUI();
    getCaseField();
  }

  /**
   * Fills the summary from addCaseReq according to caseClass. Any exception, for example a null
   * sub-object, is caught and printed, so the screen is left partly filled instead
   * of crashing.
   */
  public void toSetDataUI() {
    try {
      if (addCaseReq != null) {
        // Logs the whole request as JSON under the tag "tljaddCaseReq".
        LogUtil.longLog("tljaddCaseReq", "addCaseReq11:" + new Gson().toJson(addCaseReq));
        // Only an existing case (caseId present) that already has lawyers adopts the request's
        // lawyer list and draws its rows through typeId 130. Here lawyerListBeanList becomes the
        // same list object as the request's, so row edits change the request directly. Otherwise
        // the screen starts with no rows.
        if (!StringUtil.isEmpty(caseId) && addCaseReq != null && addCaseReq.getLawyerList() != null
            && addCaseReq.getLawyerList().size() > 0) {
          lawyerListBeanList = addCaseReq.getLawyerList();
          setDataForUI(null, 130, null, null);
        }
        casePartyList.clear();//设置联系人列表
        // A null party list leaves the contact list empty.
        for (int i = 0; addCaseReq.getCasePartyList() != null && i < addCaseReq.getCasePartyList().size(); i++) {
          // Parties whose identity is "5" are the contacts listed under lvAddadviserContact. A
          // null identity throws, and the catch at the end stops filling the screen.
          if (addCaseReq.getCasePartyList().get(i).getIdentity().equals("5")) {//联系人
            casePartyList.add(addCaseReq.getCasePartyList().get(i));
          }
        }
        if (StringUtil.isEmpty(casePartyList)) {
          lvAddadviserContact.setVisibility(View.GONE);
        } else {
          lvAddadviserContact.setVisibility(View.VISIBLE);
          contactAdapter.setData(casePartyList);
        }
        // The sort row starts hidden and is shown again only by the class 1 or 2 branch when a
        // sort name exists.
        layoutCaseSort.setVisibility(View.GONE);
        // Agreements are listed only when present. Otherwise layoutAgreement keeps the visibility
        // set in the layout.
        if (addCaseReq.getContractList() != null && addCaseReq.getContractList().size() > 0) {
          layoutAgreement.setVisibility(View.VISIBLE);
          agreementList = addCaseReq.getContractList();
          caseAgreementAdapter.setData(agreementList);
        }
        if (caseClass.equals("3")) {//1为诉讼  2为非诉类 3顾问
          // Html.fromHtml colours the principal's name. "--" stands in when it is empty.
          tvLawerone.setText(Html.fromHtml("<font color='#465253'>" + (StringUtil.isEmpty(addCaseReq.getAdviserPojo().getPrincipal()) ? "--" : addCaseReq.getAdviserPojo().getPrincipal()) + "</font>"));
          tvLawdes.setText("【顾问中心】 " + addCaseReq.getAdviserPojo().getCaseNo());
          tvCasereasondes.setText(!StringUtil.isEmpty(addCaseReq.getAdviserPojo().getCaseReason()) ? addCaseReq.getAdviserPojo().getCaseReason() : "--");
          // A collect time longer than 10 characters is cut to its first 10, so "yyyy-MM-dd
          // HH:mm:ss" shows only "yyyy-MM-dd". An empty time falls back to DateUtil.getData().
          tvCreatetime.setText(!StringUtil.isEmpty(addCaseReq.getAdviserPojo().getCollectTime()) ? addCaseReq.getAdviserPojo().getCollectTime().length() > 10 ? addCaseReq.getAdviserPojo().getCollectTime().substring(0, 10) : addCaseReq.getAdviserPojo().getCollectTime() : DateUtil.getData());
          layoutLawHelp.setVisibility(View.GONE);
          entry = addCaseReq.getAdviserPojo().getEntry();
          caseStatus = addCaseReq.getAdviserPojo().getCaseStatus();
          teamId = addCaseReq.getAdviserPojo().getAssignTeam();
          teamName = addCaseReq.getAdviserPojo().getAssignTeamName();
        } else if (caseClass.equals("2")) {//该案件类型为非诉
          if (!StringUtil.isEmpty(addCaseReq.getNonLitigation().getCaseSortName())) {
            layoutCaseSort.setVisibility(View.VISIBLE);
            tvCaseSort.setText(addCaseReq.getNonLitigation().getCaseSortName());
          }
          caseStatus = addCaseReq.getNonLitigation().getCaseStatus();
          teamId = addCaseReq.getNonLitigation().getAssignTeam();
          teamName = addCaseReq.getNonLitigation().getAssignTeamName();
          layoutCasename.setVisibility(View.VISIBLE);//案由说明
          // A null isLegalAid counts as "否" (no), the same as false.
          tvIslawHelp.setText(addCaseReq.getNonLitigation().getIsLegalAid() == null || !addCaseReq.getNonLitigation().getIsLegalAid() ? "否" : "是");
          tvLawerone.setText(Html.fromHtml("<font color='#465253'>" + (StringUtil.isEmpty(addCaseReq.getNonLitigation().getPrincipal()) ? "--" : addCaseReq.getNonLitigation().getPrincipal()) + "</font>"));
          tvLawdes.setText("【" + addCaseReq.getNonLitigation().getCaseTypeName() + "】 " + addCaseReq.getNonLitigation().getCaseNo());
          // Non-litigation cases label the two party groups as applicant and respondent.
          tvCaseparty.setText("申请人");
          tvCaseopparty.setText("被申请人");
          tvCasereasondes.setText(!StringUtil.isEmpty(addCaseReq.getNonLitigation().getCaseReason()) ? addCaseReq.getNonLitigation().getCaseReason() : "--");
          tvCreatetime.setText(!StringUtil.isEmpty(addCaseReq.getNonLitigation().getCollectTime()) ? addCaseReq.getNonLitigation().getCollectTime().length() > 10 ? addCaseReq.getNonLitigation().getCollectTime().substring(0, 10) : addCaseReq.getNonLitigation().getCollectTime() : DateUtil.getData());
          if (!StringUtil.isEmpty(addCaseReq.getNonLitigation().getPrincipal())) {
            layoutCaseAttorney.setVisibility(View.VISIBLE);
            tvCaseAttorney.setText(addCaseReq.getNonLitigation().getPrincipal());
          }
          if (!StringUtil.isEmpty(addCaseReq.getNonLitigation().getCaseReason())) {
            layoutCasename.setVisibility(View.VISIBLE);
            tvCasename.setText(addCaseReq.getNonLitigation().getCaseReason());
          }
          tvCaseOrigindes.setText("案件来源");
          if (!StringUtil.isEmpty(addCaseReq.getNonLitigation().getCaseFromName())) {
            layoutCaseOrigin.setVisibility(View.VISIBLE);
            tvCaseOrigin.setText(addCaseReq.getNonLitigation().getCaseFromName());
          }
          // caseType "1" (the trademark branch, as the comment in onViewClicked says) resolves the
          // class text through dataList. caseType "2" maps patent codes to fixed labels.
          if (!StringUtil.isEmpty(addCaseReq.getNonLitigation().getCaseType()) && addCaseReq.getNonLitigation().getCaseType().equals("1")) {
            if (!StringUtil.isEmpty(addCaseReq.getMap().getClassCode())) {
              // Unless the screen came from "caseCompile", the class code is looked up by dicKey
              // in dataList and the first match wins. With no match the text stays unchanged. From
              // "caseCompile" the request already carries the class name.
              if (!pageFrom.equals("caseCompile")) {
                for (int i = 0; i < dataList.size(); i++) {
                  if (dataList.get(i).getDicKey().equals(addCaseReq.getMap().getClassCode())) {
                    tvTrademarktype.setText(dataList.get(i).getDicValue());
                    break;
                  }
                }
              } else {
                tvTrademarktype.setText(addCaseReq.getMap().getClassCodeName());
              }
            }
            // Visibility depends on the resulting text, so it works for both lookup paths above.
            if (!TextUtils.isEmpty(tvTrademarktype.getText())) {
              layoutTrademarktype.setVisibility(View.VISIBLE);
            }
            // Status codes "1" to "5" get fixed labels. Any other non-empty value shows the row
            // with whatever text the layout holds.
            if (!StringUtil.isEmpty(addCaseReq.getMap().getStatus())) {
              layoutTrademarkstatus.setVisibility(View.VISIBLE);
              if (addCaseReq.getMap().getStatus().equals("1")) {
                tvTrademarkstatus.setText("申请中");
              } else if (addCaseReq.getMap().getStatus().equals("2")) {
                tvTrademarkstatus.setText("已生效");
              } else if (addCaseReq.getMap().getStatus().equals("3")) {
                tvTrademarkstatus.setText("诉讼中");
              } else if (addCaseReq.getMap().getStatus().equals("4")) {
                tvTrademarkstatus.setText("已驳回");
              } else if (addCaseReq.getMap().getStatus().equals("5")) {
                tvTrademarkstatus.setText("已失效");
              }
            }
          } else if (!StringUtil.isEmpty(addCaseReq.getNonLitigation().getCaseType()) && addCaseReq.getNonLitigation().getCaseType().equals("2")) {
            if (!StringUtil.isEmpty(addCaseReq.getMap().getClassCode())) {
              layoutPatentType.setVisibility(View.VISIBLE);
              // Only class codes "1" to "3" get a label. Any other value shows the row with the
              // layout's text.
              if (addCaseReq.getMap().getClassCode().equals("1")) {
                tvPatentType.setText("发明专利");
              } else if (addCaseReq.getMap().getClassCode().equals("2")) {
                tvPatentType.setText("实用新型");
              } else if (addCaseReq.getMap().getClassCode().equals("3")) {
                tvPatentType.setText("外观专利");
              }
            }
            if (!StringUtil.isEmpty(addCaseReq.getMap().getStatus())) {
              layoutPatentStatus.setVisibility(View.VISIBLE);
              // Status codes "1" to "8" map to fixed patent stage labels.
              if (addCaseReq.getMap().getStatus().equals("1")) {
                tvPatentStatus.setText("申请");
              } else if (addCaseReq.getMap().getStatus().equals("2")) {
                tvPatentStatus.setText("受理");
              } else if (addCaseReq.getMap().getStatus().equals("3")) {
                tvPatentStatus.setText("初审合格");
              } else if (addCaseReq.getMap().getStatus().equals("4")) {
                tvPatentStatus.setText("实审");
              } else if (addCaseReq.getMap().getStatus().equals("5")) {
                tvPatentStatus.setText("公布");
              } else if (addCaseReq.getMap().getStatus().equals("6")) {
                tvPatentStatus.setText("审查意见");
              } else if (addCaseReq.getMap().getStatus().equals("7")) {
                tvPatentStatus.setText("授权");
              } else if (addCaseReq.getMap().getStatus().equals("8")) {
                tvPatentStatus.setText("下证");
              }
            }
          }
          // From here on, each optional detail row is shown only when its value is non-empty.
          // Otherwise it keeps its layout visibility.
          if (!StringUtil.isEmpty(addCaseReq.getMap().getArbitralAgency())) {
            layoutCaseArbitration.setVisibility(View.VISIBLE);
            tvCaseArbitration.setText(addCaseReq.getMap().getArbitralAgency());
          }
          if (!StringUtil.isEmpty(addCaseReq.getMap().getApplyCode())) {
            layoutApplicationNo.setVisibility(View.VISIBLE);
            tvApplicationNo.setText(addCaseReq.getMap().getApplyCode());
          }
          if (!StringUtil.isEmpty(addCaseReq.getMap().getHolder())) {
            layoutCaseHolder.setVisibility(View.VISIBLE);
            tvCaseHolder.setText(addCaseReq.getMap().getHolder());
          }
          if (!StringUtil.isEmpty(addCaseReq.getMap().getHolderIdNo())) {
            layoutHolderIdno.setVisibility(View.VISIBLE);
            tvHolderIdno.setText(addCaseReq.getMap().getHolderIdNo());
          }

          if (!StringUtil.isEmpty(addCaseReq.getMap().getApplyTime())) {
            layoutApplytime.setVisibility(View.VISIBLE);
            // Apply time is cut to 16 characters, so "yyyy-MM-dd HH:mm:ss" shows as "yyyy-MM-dd
            // HH:mm".
            tvApplytime.setText(addCaseReq.getMap().getApplyTime().length() > 16 ? addCaseReq.getMap().getApplyTime().substring(0, 16) : addCaseReq.getMap().getApplyTime());
          }
          if (!StringUtil.isEmpty(addCaseReq.getMap().getRegisterCode())) {
            layoutRegistno.setVisibility(View.VISIBLE);
            tvRegistno.setText(addCaseReq.getMap().getRegisterCode());
          }
          if (!StringUtil.isEmpty(addCaseReq.getNonLitigation().getDescription())) {
            layoutCaseDes.setVisibility(View.VISIBLE);
            tvCaseDes.setText(addCaseReq.getNonLitigation().getDescription());
          }
          if (!StringUtil.isEmpty(addCaseReq.getNonLitigation().getGrantContent())) {
            layoutCaseAuthoritydes.setVisibility(View.VISIBLE);
            tvCaseAuthoritydes.setText(addCaseReq.getNonLitigation().getGrantContent());
          }
          if (!StringUtil.isEmpty(addCaseReq.getNonLitigation().getEntrust())) {
            layoutCaseEntrust.setVisibility(View.VISIBLE);
            tvCaseEntrust.setText(addCaseReq.getNonLitigation().getEntrust());
          }
          if (!StringUtil.isEmpty(addCaseReq.getNonLitigation().getCaseNote())) {
            layoutCaseRemark.setVisibility(View.VISIBLE);//案件备注
            tvCaseRemark.setText(addCaseReq.getNonLitigation().getCaseNote());
          }
          if (!StringUtil.isEmpty(addCaseReq.getMap().getServiceScope())) { //服务范围
            layoutServiceArea.setVisibility(View.VISIBLE);
            tvServiceArea.setText(addCaseReq.getMap().getServiceScope());
          }

          // Non-litigation cases have no "other party" group. Identity "1" goes to the applicant
          // container, "2" to the respondent container, and other identities are not shown.
          // toSetDataUI is only called from initView, so these containers start empty.
          layoutCaseother.setVisibility(View.GONE);
          if (addCaseReq.getCasePartyList() != null && addCaseReq.getCasePartyList().size() > 0) {
            for (int i = 0; i < addCaseReq.getCasePartyList().size(); i++) {
              LinearLayout layoutParty = (LinearLayout) View.inflate(this, R.layout.layout_text_party, null);
              TextView tvParty = layoutParty.findViewById(R.id.tv_text_party);
              tvParty.setText(addCaseReq.getCasePartyList().get(i).getName());
              if (addCaseReq.getCasePartyList().get(i).getIdentity().equals("1")) {//申请人
                layoutApplicantPersonview.addView(layoutParty);
              } else if (addCaseReq.getCasePartyList().get(i).getIdentity().equals("2")) {
                layoutRespondentPersonview.addView(layoutParty);//被申请人
              }
            }
          }
          entry = addCaseReq.getNonLitigation().getEntry();
        } else if (caseClass.equals("1")) {
          // Litigation cases hide all three party groups first. The caseType check below shows the
          // first two again for non-criminal cases, and identity "3" shows the third.
          layoutCaseparty.setVisibility(View.GONE);
          layoutCaseopparty.setVisibility(View.GONE);
          layoutCaseother.setVisibility(View.GONE);
          teamId = addCaseReq.getLitigation().getAssignTeam();
          teamName = addCaseReq.getLitigation().getAssignTeamName();
          if (!StringUtil.isEmpty(addCaseReq.getLitigation().getCaseSortName())) {
            layoutCaseSort.setVisibility(View.VISIBLE);
            tvCaseSort.setText(addCaseReq.getLitigation().getCaseSortName());
          }
          // The phase list is always shown for litigation. It is filled only when the request has
          // phases, and the adapter also gets the intent's caseType.
          layoutCasePhase.setVisibility(View.VISIBLE);//案件审级
          if (!StringUtil.isEmpty(addCaseReq.getCasePhaseList())) {
            casePhaseList = addCaseReq.getCasePhaseList();
            casePhaseAdapter.setData(casePhaseList, caseType);
          }
          caseStatus = addCaseReq.getLitigation().getCaseStatus();
          // Criminal cases ("2") head the summary with the principal alone. Other cases show
          // "party  VS  opposite party", with "--" for an empty side.
          if (addCaseReq.getLitigation().getCaseType().equals("2")) {//刑事案件
            layoutCaseSuspect.setVisibility(View.VISIBLE);
            tvLawerone.setText(Html.fromHtml("<font color='#465253'>" + (StringUtil.isEmpty(addCaseReq.getLitigation().getPrincipal()) ? "--" : addCaseReq.getLitigation().getPrincipal()) + "</font>"));
            layoutCaseparty.setVisibility(View.GONE);
            layoutCaseopparty.setVisibility(View.GONE);
            layoutCaseother.setVisibility(View.GONE);
          } else {
            layoutCaseSuspect.setVisibility(View.GONE);
            tvLawerone.setText(Html.fromHtml("<font color='#465253'>" + (StringUtil.isEmpty(addCaseReq.getLitigation().getParty()) ? "--" : addCaseReq.getLitigation().getParty()) + "</font>" + "  VS  " + "<font color='#465253'>" + (StringUtil.isEmpty(addCaseReq.getLitigation().getOppositeParty()) ? "--" : addCaseReq.getLitigation().getOppositeParty()) + "</font>"));
            layoutCaseparty.setVisibility(View.VISIBLE);
            layoutCaseopparty.setVisibility(View.VISIBLE);
            tvCaseparty.setText("当事人");
            tvCaseopparty.setText("对方当事人");
          }
          // The party containers are emptied before parties are added, so each party appears once.
          layoutCasepartyview.removeAllViews();
          layoutCaseoppartyview.removeAllViews();
          layoutCaseotherview.removeAllViews();
          if (addCaseReq.getCasePartyList() != null && addCaseReq.getCasePartyList().size() > 0) {
            for (int i = 0; i < addCaseReq.getCasePartyList().size(); i++) {
              LinearLayout layoutParty = (LinearLayout) View.inflate(this, R.layout.layout_text_party, null);
              TextView tvAddress = layoutParty.findViewById(R.id.tv_text_party);
              tvAddress.setText(addCaseReq.getCasePartyList().get(i).getName());
              if (addCaseReq.getCasePartyList().get(i).getIdentity().equals("1")) {//申请人     当事人
                layoutCasepartyview.addView(layoutParty);
              } else if (addCaseReq.getCasePartyList().get(i).getIdentity().equals("2")) {//被申请人 //对方当事人
                layoutCaseoppartyview.addView(layoutParty);
              } else if (addCaseReq.getCasePartyList().get(i).getIdentity().equals("3")) {//其他当事人
                layoutCaseother.setVisibility(View.VISIBLE);
                layoutCaseotherview.addView(layoutParty);
              }
            }
          }
          // Builds the phase suffix for the heading. "A,B,C" becomes "  A...", "A" becomes "  A",
          // and an empty value becomes "".
          String fundNo = StringUtil.isEmpty(addCaseReq.getLitigation().getCasePhaseNoName()) ? "" : "  " + addCaseReq.getLitigation().getCasePhaseNoName();
          if (!StringUtil.isEmpty(addCaseReq.getLitigation().getCasePhaseNoName())) {
            if (addCaseReq.getLitigation().getCasePhaseNoName().contains(",")) {
              fundNo = "  " + addCaseReq.getLitigation().getCasePhaseNoName().split(",")[0] + "...";
            }
          }
          tvLawdes.setText("【" + addCaseReq.getLitigation().getCaseTypeName() + fundNo + "】 " + addCaseReq.getLitigation().getCaseNo());
          tvCasereasondes.setText(!StringUtil.isEmpty(addCaseReq.getLitigation().getCaseReason()) ? addCaseReq.getLitigation().getCaseReason() : "--");
          tvCreatetime.setText(!StringUtil.isEmpty(addCaseReq.getLitigation().getCollectTime()) ? addCaseReq.getLitigation().getCollectTime().length() > 10 ? addCaseReq.getLitigation().getCollectTime().substring(0, 10) : addCaseReq.getLitigation().getCollectTime() : DateUtil.getData());
          tvIslawHelp.setText(addCaseReq.getLitigation().getIsLegalAid() == null || !addCaseReq.getLitigation().getIsLegalAid() ? "否" : "是");
          // The suspect row survives only for criminal cases (made visible above) that have a
          // party name. The suspect shown is that party.
          if (layoutCaseSuspect.getVisibility() == View.VISIBLE && !StringUtil.isEmpty(addCaseReq.getLitigation().getParty())) {
            tvCaseSuspect.setText(addCaseReq.getLitigation().getParty());
          } else {
            layoutCaseSuspect.setVisibility(View.GONE);
          }
          if (!StringUtil.isEmpty(addCaseReq.getLitigation().getPrincipal())) {
            layoutCaseAttorney.setVisibility(View.VISIBLE);
            tvCaseAttorney.setText(addCaseReq.getLitigation().getPrincipal());
          }
          // The same origin row is labelled "案源人" here and "案件来源" for non-litigation cases.
          tvCaseOrigindes.setText("案源人");
          if (!StringUtil.isEmpty(addCaseReq.getLitigation().getCaseFromName())) {
            layoutCaseOrigin.setVisibility(View.VISIBLE);
            tvCaseOrigin.setText(addCaseReq.getLitigation().getCaseFromName());
          }
          if (!StringUtil.isEmpty(addCaseReq.getLitigation().getAcceptCourt())) {
            layoutCaseHavecompany.setVisibility(View.VISIBLE);
            tvCaseHavecompany.setText(addCaseReq.getLitigation().getAcceptCourt());
          }
          if (!StringUtil.isEmpty(addCaseReq.getLitigation().getAgencyOpinion())) {
            layoutAgencyOpinion.setVisibility(View.VISIBLE);
            tvAgencyopinion.setText(addCaseReq.getLitigation().getAgencyOpinion());
          }
          if (!StringUtil.isEmpty(addCaseReq.getLitigation().getDescription())) {
            layoutCaseDes.setVisibility(View.VISIBLE);
            tvCaseDes.setText(addCaseReq.getLitigation().getDescription());
          }
          if (!StringUtil.isEmpty(addCaseReq.getLitigation().getFirstInstanceJudgementTime())) {
            layoutJudgmentTime.setVisibility(View.VISIBLE);
            // Shows the first 10 characters, which is the date part of a "yyyy-MM-dd ..." value.
            tvJudgmentTime.setText(addCaseReq.getLitigation().getFirstInstanceJudgementTime().substring(0, 10));
          }
          if (!StringUtil.isEmpty(addCaseReq.getLitigation().getGrantContent())) {
            layoutCaseAuthoritydes.setVisibility(View.VISIBLE);
            tvCaseAuthoritydes.setText(addCaseReq.getLitigation().getGrantContent());
          }
          if (!StringUtil.isEmpty(addCaseReq.getLitigation().getEntrust())) {
            layoutCaseEntrust.setVisibility(View.VISIBLE);
            tvCaseEntrust.setText(addCaseReq.getLitigation().getEntrust());
          }
          // The victim and prosecution rows test the intent's caseType, not the litigation
          // object's own caseType.
          if (caseType.equals("2") && !StringUtil.isEmpty(addCaseReq.getMap().getVictim())) {
            layoutCaseVictim.setVisibility(View.VISIBLE);
            tvCaseVictim.setText(addCaseReq.getMap().getVictim());
          } else {
            layoutCaseVictim.setVisibility(View.GONE);
          }
          if (caseType.equals("2") && !StringUtil.isEmpty(addCaseReq.getLitigation().getProsecutionAuthority())) {
            layoutProsecutionOrgan.setVisibility(View.VISIBLE);
            tvProsecutionOrgan.setText(addCaseReq.getLitigation().getProsecutionAuthority());
          } else {
            layoutProsecutionOrgan.setVisibility(View.GONE);
          }
          if (!StringUtil.isEmpty(addCaseReq.getLitigation().getCaseInvolve())) {
            layoutCaseRelate.setVisibility(View.VISIBLE);
            tvCaseRelate.setText(addCaseReq.getLitigation().getCaseInvolve());
          }
          entry = addCaseReq.getLitigation().getEntry();
        }
        Log.i("tljteamId", "teamId:" + teamId);
        // A case with no team defaults to the first team from H5Util.getTeamList(), or to the
        // company id and name when that list is empty. Either way the department row is shown.
        if (StringUtil.isEmpty(teamId)) {
          teamId = StringUtil.isEmpty(H5Util.getTeamList()) ? H5Util.getCompanyId() : H5Util.getTeamList().get(0).getTeamId();
          teamName = StringUtil.isEmpty(H5Util.getTeamList()) ? H5Util.getCompanyName() : H5Util.getTeamList().get(0).getTeamName();
          tvAssignCompany.setText(teamName);
          layoutAssignCompany.setVisibility(View.VISIBLE);
        } else {
          tvAssignCompany.setText(teamName);
          layoutAssignCompany.setVisibility(View.VISIBLE);
        }
        tvAssignCompanyupdate.setVisibility(View.GONE);
        // The department change link is offered only while the case has no lawyers and the user
        // holds the permission checked here.
        if (StringUtil.isEmpty(addCaseReq.getLawyerList()) && WorkPromissionUtil.isWorkPromis(this, "024abe64962c11e987467cd30a51807t")) {//零时分部门按钮
          tvAssignCompanyupdate.setVisibility(View.VISIBLE);
        }
        toDoCase(caseStatus, entry, addCaseReq.getLawyerList());
        // The right-hand "编辑" title is added for every status except "4", "5", "9" and "10".
        if (!caseStatus.equals("4") && !caseStatus.equals("5") && !caseStatus.equals("9") && !caseStatus.equals("10")) {
          titleBar.setTitle("编辑", ITitleBarLayout.POSITION.RIGHT);
        }
      } else {
        // A missing request leaves the screen empty and shows a load-failure toast.
        ToastUtil.toastShortMessage("数据请求失败");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Shows or hides the add-lawyer icon, the add-lawyer row, the department row and the start-case
   * button from the status, the lawyer list and the user's rights. A user counts as involved when
   * their id appears anywhere in the lawyer list's JSON text, or when it equals entry.
   */
  public void toDoCase(String caseStatus, String entry, List<LawyerListBean> lawyerList) {
    if (WorkPromissionUtil.isWorkPromis(this, "0bf72b47778d11e987467cd30a518048")) {//案件管家案件分派权限
      titleBar.getRightIcon().setVisibility(View.VISIBLE);
    } else {
      if (!StringUtil.isEmpty(lawyerList) && (new Gson().toJson(lawyerList).contains(H5Util.getCurUserId()) || H5Util.getCurUserId().equals(entry))) {
        titleBar.getRightIcon().setVisibility(View.VISIBLE);
      } else {
        titleBar.getRightIcon().setVisibility(View.GONE);
      }
    }
    // Status "9" offers the add-lawyer row only to holders of the assign permission. Status "10"
    // offers it when there are no lawyers yet, and ties the department row and the start-case
    // button to teamId. Other statuses leave these views as the layout sets them.
    if (caseStatus.equals("9")) {
      if (WorkPromissionUtil.isWorkPromis(this, "0bf72b47778d11e987467cd30a518048")) {//案件管家案件分派权限
        layoutAddlawyer.setVisibility(View.VISIBLE);
      }
    } else if (caseStatus.equals("10")) {
      if (StringUtil.isEmpty(lawyerList)) {
        layoutAddlawyer.setVisibility(View.VISIBLE);
      }
      if(!StringUtil.isEmpty(teamId)) {
        layoutAssignCompany.setVisibility(View.VISIBLE);
        if (!StringUtil.isEmpty(lawyerList) && (new Gson().toJson(lawyerList).contains(H5Util.getCurUserId()) || H5Util.getCurUserId().equals(entry))) {//只有负责人才能立案
          btnStartCase.setVisibility(View.VISIBLE);
        } else {
          btnStartCase.setVisibility(View.GONE);
        }
      }else{
        layoutAssignCompany.setVisibility(View.GONE);
      }
    }
  }

  /**
   * ButterKnife sends clicks on these five views here.
   */
  @OnClick({R.id.layout_isshowmore, R.id.layout_assign_company, R.id.layout_addlawyer, R.id.btn_start_case, R.id.btn_start_assigncase})
  public void onViewClicked(View view) {
    if (ButtonUtils.isFastDoubleClick()) {//防止多次点击弹出多个dialog
      switch (view.getId()) {
        case R.id.layout_addlawyer:
          if (layoutAssignCompany.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvAssignCompany.getText())) {
            ToastUtil.toastLongMessage("请先选择部门");
          } else {
            setDataForUI(null, 0, null, null);
          }
          break;
        // Both buttons submit through toChoose. Flag 3 saves and closes. Flag 2 also opens the
        // case details after a successful save.
        case R.id.btn_start_assigncase:
          toChoose(3);
          break;
        case R.id.btn_start_case:
          toChoose(2);
          break;
        case R.id.layout_isshowmore:
          // Toggles the extra details section and swaps its label and arrow icon.
          if (layoutBaseinfo.getVisibility() == View.VISIBLE) {
            layoutBaseinfo.setVisibility(View.GONE);
            tvIsshowmore.setText("更多");
            imgIsshowLawdes.setImageResource(R.drawable.img_showlawdes);
          } else {
            // For trademark cases with no dictionary loaded, the section opens only once
            // getSystemType("0025", 2) returns, so that the class text can be resolved.
            if (caseClass.equals("2") && caseType.equals("1")) {//获取商标类型列表
              if (dataList == null || dataList.size() <= 0) {
                loading.setVisibility(View.VISIBLE);
                getSystemType("0025", 2);
                return;
              }
            }
            layoutBaseinfo.setVisibility(View.VISIBLE);
            tvIsshowmore.setText("收起");
            imgIsshowLawdes.setImageResource(R.drawable.img_closelawdes);
          }
          break;
        case R.id.layout_assign_company:
          // The department picker opens only while the change link is visible and no lawyer rows
          // exist. Its result comes back with request code 134.
          if (tvAssignCompanyupdate.getVisibility() == View.GONE || (lawyerListBeanList != null && lawyerListBeanList.size() > 0)) {
            return;
          } else {
            startActivityForResult(new Intent(this, ChooseLawyerActivity.class).putExtra("pageFrom", "teamId").putExtra("dicKey", teamId), 134);
          }
          break;
      }
    }
  }

  /**
   * Flag 1 runs after a department change and only refreshes the add-lawyer row. Flags 2 and 3
   * check the input and submit. The flag is stored on the request even when a later check rejects
   * it.
   */
  public void toChoose(int flag) {
    addCaseReq.setState(flag);
    if (flag == 1) {
      if (WorkPromissionUtil.isWorkPromis(this, "0bf72b47778d11e987467cd30a518048")) {//案件管家案件分派权限
        layoutAddlawyer.setVisibility(View.VISIBLE);
      } else {
        layoutAddlawyer.setVisibility(View.GONE);
      }
    } else if (flag == 2 || flag == 3) {
      // A shown department row must have both a name and a teamId before anything is submitted.
      if (layoutAssignCompany.getVisibility() == View.VISIBLE && (TextUtils.isEmpty(tvAssignCompany.getText()) || StringUtil.isEmpty(teamId))) {
        ToastUtil.toastLongMessage("请选择主办部门");
        return;
      }
      // For status "9", having no rows or lacking the assign permission submits status "10"
      // without replacing the request's lawyer list. Otherwise every row needs a member and a
      // role, and the status sent depends on the flag.
      if (caseStatus.equals("9")) {
        if (StringUtil.isEmpty(lawyerListBeanList) || !WorkPromissionUtil.isWorkPromis(this, "0bf72b47778d11e987467cd30a518048")) {
          setDataUpload(flag, 1, "10", addCaseReq);
        } else {
          for (int i = 0; i < lawyerListBeanList.size(); i++) {
            if (StringUtil.isEmpty(lawyerListBeanList.get(i).getUserId())) {
              ToastUtil.toastLongMessage("请选择成员");
              return;
            }
            if (StringUtil.isEmpty(lawyerListBeanList.get(i).getIdentity())) {
              ToastUtil.toastLongMessage("请选择承办角色");
              return;
            }
          }
          addCaseReq.setLawyerList(lawyerListBeanList);
          if (flag == 2) {
            setDataUpload(flag, 3, "11.1", addCaseReq);
          } else {
            setDataUpload(flag, 4, "10", addCaseReq);
          }
        }
      } else if (caseStatus.equals("10")) {
        // For status "10", at least one row is required and every row needs a member and a role.
        // Other statuses submit nothing.
        if (StringUtil.isEmpty(lawyerListBeanList)) {
          ToastUtil.toastLongMessage("请先添加律师");
          return;
        }
        for (int i = 0; i < lawyerListBeanList.size(); i++) {
          if (StringUtil.isEmpty(lawyerListBeanList.get(i).getUserId())) {
            ToastUtil.toastLongMessage("请选择成员");
            return;
          }
          if (StringUtil.isEmpty(lawyerListBeanList.get(i).getIdentity())) {
            ToastUtil.toastLongMessage("请选择承办角色");
            return;
          }
        }
        addCaseReq.setLawyerList(lawyerListBeanList);
        if (flag == 2) {
          setDataUpload(flag, 3, "11.1", addCaseReq);
        } else {
          setDataUpload(flag, 4, "10", addCaseReq);
        }
      }
    }
  }

  /**
   * Writes the new status both on the request and on the sub-object for its class. Any class other
   * than "1" or "2" is treated as an adviser case.
   */
  public void setDataUpload(int flag, int from, String caseStatus, AddCaseReq addCaseReq) {
    addCaseReq.setCaseStatus(caseStatus);
    if (caseClass.equals("1")) {
      addCaseReq.getLitigation().setCaseStatus(caseStatus);
    } else if (caseClass.equals("2")) {//1为诉讼  2为非诉类 3顾问
      addCaseReq.getNonLitigation().setCaseStatus(caseStatus);
    } else {
      addCaseReq.getAdviserPojo().setCaseStatus(caseStatus);
    }
    // 去掉重复的成员
    if (addCaseReq.getLawyerList() != null && addCaseReq.getLawyerList().size() > 0) {
      // Dedupes a new copy of the list, so removals do not touch lawyerListBeanList, which
      // toChoose has set as this same list. Example with user ids [A,B,A]: i=0,y=2 match, so index
      // 0 is removed giving [B,A], and y steps back. No further pair matches, so [B,A] is sent.
      addCaseReq.setLawyerList(new ArrayList<>(addCaseReq.getLawyerList()));
      for (int i = 0; i < addCaseReq.getLawyerList().size(); i++) {
        for (int y = 0; y < addCaseReq.getLawyerList().size(); y++) {
          if (i != y) {
            if (addCaseReq.getLawyerList().get(i).getUserId().equals(addCaseReq.getLawyerList().get(y).getUserId())) {
              addCaseReq.getLawyerList().remove(addCaseReq.getLawyerList().get(i));
              if (i > 0) {
                i--;
              }
              if (y > 0) {
                y--;
              }
            }
          }
        }
      }
    }
    // Counts rows whose identity keys contain "12", the role the toasts call the case leader. When
    // ConstantUtils.caseCollectFee is set, exactly one is required and an empty list is rejected.
    // More than one is always rejected. Example: keys "12" and "3,12" give num 2, so the save is
    // refused.
    if (StringUtil.isEmpty(addCaseReq.getLawyerList())) {
      if (ConstantUtils.caseCollectFee) {
        ToastUtil.toastLongMessage("该案件需要设置一个案件负责人！");
        return;
      }
    } else {
      int num = 0;
      for (int i = 0; i < addCaseReq.getLawyerList().size(); i++) {
        if (!StringUtil.isEmpty(addCaseReq.getLawyerList().get(i).getIdentityKeys()) && addCaseReq.getLawyerList().get(i).getIdentityKeys().contains("12")) {
          num = num + 1;
          if (num > 1) {
            break;
          }
        }
      }
      if (ConstantUtils.caseCollectFee && num == 0) {
        ToastUtil.toastLongMessage("该案件需要设置一个案件负责人！");
        return;
      }
      if (num > 1) {
        ToastUtil.toastLongMessage("该案件最多设置一个案件负责人！");
        return;
      }
    }

    LogUtil.longLog("tljgenerate", "jsonStr:" + new Gson().toJson(addCaseReq));
    // The loading view is shown here and hidden again in both httpError and callBack.
    loading.setVisibility(View.VISIBLE);
    loading.setText(getString(R.string.tv_loading_save));
    // Adviser cases ("3") are saved through their own endpoint. Every other class uses
    // "caseInfo/generate".
    OkHttpUtils.post(caseClass.equals("3") ? "caseInfo/adviser/generate" : "caseInfo/generate", addCaseReq, new OkHttpUtils.RequestInterface() {
      @Override
      public void jsonAnalysis(String jsonStr) {
        Log.i("tljgenerate", "jsonStr:" + jsonStr);
        // The parsed response is kept in a field for callBack to read. If nothing was parsed,
        // callBack leaves the screen open without a message.
        addCaseRes = new Gson().fromJson(jsonStr, AddCaseRes.class);
      }

      @Override
      public void httpError(String errorStr) {
        loading.setVisibility(View.GONE);
      }

      @Override
      public void callBack() {
        loading.setVisibility(View.GONE);
        if (addCaseRes == null) {
          return;
        }
        if (addCaseRes.getCode() == 0) {
          ToastUtil.toastLongMessage("保存成功");
          if (flag == 2) {
            // Passes the activity's caseStatus field, which still holds the status from before
            // this save, not the value just written to the request.
            startActivity(new Intent(context, NewCaseInfoActivity.class).putExtra("from", "caseAssign").putExtra("caseId", caseId).putExtra("caseType", caseType).putExtra("caseClass", caseClass).putExtra("caseStatus", CaseAssignActivity.this.caseStatus).putExtra("isCollectCase", false).putExtra("addCaseReq", addCaseReq));
          }
          // Closes every screen listening for this action, then finishes this one directly.
          LocalBroadcastManager.getInstance(CaseAssignActivity.this).sendBroadcast(new Intent("CLOSEADDCASEPAGE_NEW"));
          finish();
        } else {
          ToastUtil.toastLongMessage(addCaseRes.getMsg());
        }
      }
    });
  }

  /**
   * Resets both counters, so the next rows are tagged from 0 again and the tags keep matching list
   * indices.
   */
  public void removeAllViewData() {
    conditions.clear();
    layoutContent.removeAllViews();
    itemId = 0;
    position = 0;
  }

  private void removeViewData(View view) {
    // The tag is the row's list index. Removing the entry shifts every later index down, so all
    // rows are redrawn to retag them.
    int indexPos = (int) view.getTag();
    lawyerListBeanList.remove(indexPos);
    if (lawyerListBeanList != null && lawyerListBeanList.size() > 0) {
      updatePersonUI(lawyerListBeanList);
    } else {
      // Once the last lawyer is removed, the start button is hidden and the department change link
      // is offered again to permission holders.
      btnStartCase.setVisibility(View.GONE);
      if (WorkPromissionUtil.isWorkPromis(this, "024abe64962c11e987467cd30a51807t")) {//零时分部门按钮
        tvAssignCompanyupdate.setVisibility(View.VISIBLE);
      } else {
        tvAssignCompanyupdate.setVisibility(View.GONE);
      }
      removeAllViewData();
    }
  }

  /**
   * 更新UI
   *
   * @param lawyerListBeanList
   */
  public void updatePersonUI(List<LawyerListBean> lawyerListBeanList) {
    // Rows are always redrawn in list order from an empty container, which keeps tag equal to
    // index.
    removeAllViewData();
    if (lawyerListBeanList != null && lawyerListBeanList.size() > 0) {
      for (int i = 0; i < lawyerListBeanList.size(); i++) {
        addView(lawyerListBeanList.get(i));
      }
    } else {
      // An empty or null list still draws one blank row from a null bean, whose fields keep their
      // layout defaults.
      addView(null);
    }
  }

  /**
   * The local layoutContent is the new row and shadows the field. The field, the container, is
   * reached as this.layoutContent below.
   */
  private void addView(LawyerListBean lawyerListBean) {
    LinearLayout layoutContent = (LinearLayout) View.inflate(this, R.layout.layout_case_assign_lawyer, null);
    LinearLayout layoutCaseLawyer = layoutContent.findViewById(R.id.layout_case_lawyer);//成员
    TextView tv_case_lawyer = layoutContent.findViewById(R.id.tv_case_lawyer);
    LinearLayout layoutCaseLawyertype = layoutContent.findViewById(R.id.layout_case_lawyertype);//职务(角色)
    TextView tv_case_lawyertype = layoutContent.findViewById(R.id.tv_case_lawyertype);
    EditText et_income_ratio = layoutContent.findViewById(R.id.et_income_ratio);//创收比例
    LinearLayout layout_income_ratio = layoutContent.findViewById(R.id.layout_income_ratio);//创收比例
    LinearLayout layoutAssignType = layoutContent.findViewById(R.id.layout_assign_type);//分派方式
    TextView tv_assign_type = layoutContent.findViewById(R.id.tv_assign_type);
    LinearLayout layoutAssignPercent = layoutContent.findViewById(R.id.layout_assign_percent);//按比例
    EditText et_assign_percent = layoutContent.findViewById(R.id.et_assign_percent);
    LinearLayout layoutAssignMoney = layoutContent.findViewById(R.id.layout_assign_money);//按金额
    EditText et_assign_money = layoutContent.findViewById(R.id.et_assign_money);
    LinearLayout layout_delete = layoutContent.findViewById(R.id.layout_delete);
    // Both amount inputs start hidden. The distribute type decides which one shows.
    layoutAssignPercent.setVisibility(View.GONE);//比例
    layoutAssignMoney.setVisibility(View.GONE);//金额
    if (lawyerListBean != null) {
      tv_case_lawyer.setText(lawyerListBean.getUserName());
      // Shows the role name when present, otherwise the raw identity.
      tv_case_lawyertype.setText(StringUtil.isEmpty(lawyerListBean.getIdentityName()) ? lawyerListBean.getIdentity() : lawyerListBean.getIdentityName());
      // Distribute type "1" shows the percentage input, "2" shows the amount input, and anything
      // else shows "暂无" (none).
      if (!StringUtil.isEmpty(lawyerListBean.getDistributeType()) && lawyerListBean.getDistributeType().equals("1")) {
        tv_assign_type.setText("按比例");
        layoutAssignPercent.setVisibility(View.VISIBLE);
      } else if (!StringUtil.isEmpty(lawyerListBean.getDistributeType()) && lawyerListBean.getDistributeType().equals("2")) {
        tv_assign_type.setText("按金额");
        layoutAssignMoney.setVisibility(View.VISIBLE);
      } else {
        tv_assign_type.setText("暂无");
      }
      // The saved values are written before the text watchers are attached below, so filling the
      // row does not write back into the list.
      et_income_ratio.setText(TextUtils.isEmpty(lawyerListBean.getIncomeRatio()) ? null : "" + lawyerListBean.getIncomeRatio());
      et_assign_percent.setText(TextUtils.isEmpty(lawyerListBean.getProportion()) ? null : "" + lawyerListBean.getProportion());
      et_assign_money.setText(TextUtils.isEmpty(lawyerListBean.getAmount()) ? null : "" + lawyerListBean.getAmount());
    }
    // Every control in the row gets the same tag, the row's list index.
    layout_delete.setTag(itemId);
    tv_case_lawyer.setTag(itemId);
    et_income_ratio.setTag(itemId);
    tv_case_lawyertype.setTag(itemId);
    tv_assign_type.setTag(itemId);
    et_assign_percent.setTag(itemId);
    et_assign_money.setTag(itemId);
    // Watcher kinds: 1 stores the assign percentage, 2 the assign amount, 3 the income ratio.
    et_assign_percent.addTextChangedListener(new CustomTextWatcher(et_assign_percent, (Integer) et_assign_percent.getTag(), 1));
    et_assign_money.addTextChangedListener(new CustomTextWatcher(et_assign_money, (Integer) et_assign_money.getTag(), 2));
    et_income_ratio.addTextChangedListener(new CustomTextWatcher(et_income_ratio, (Integer) et_income_ratio.getTag(), 3));
    layout_delete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (ButtonUtils.isFastDoubleClick()) {//防止多次点击弹出多个dialog
          // Holders of the assign permission may always delete. Others may delete only when they
          // appear in the list's JSON or are the entry user.
          if (WorkPromissionUtil.isWorkPromis(CaseAssignActivity.this, "0bf72b47778d11e987467cd30a518048")) {//案件管家案件分派权限
            removeViewData(v);
          } else {
            if (StringUtil.isEmpty(lawyerListBeanList) || (!new Gson().toJson(lawyerListBeanList).contains(H5Util.getCurUserId()) && !H5Util.getCurUserId().equals(entry))) {
              ToastUtil.toastLongMessage("你没有指派律师权限,不能删除！");
            } else {
              removeViewData(v);
            }
          }
        }
      }
    });
    layoutCaseLawyer.setTag(itemId);
    layoutCaseLawyer.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (ButtonUtils.isFastDoubleClick()) {//防止多次点击弹出多个dialog
          textView = tv_case_lawyer;
          chooseView = v;
          ArrayList<String> selectInfo = new ArrayList<>();
          ArrayList<String> selectInfoName = new ArrayList<>();
          // The row's current member is passed as the preselection. The choice comes back with
          // request code 133.
          selectInfo.add(lawyerListBean.getUserId());
          selectInfoName.add(lawyerListBean.getUserName());
          Intent intent = new Intent(CaseAssignActivity.this, ScheduleReminderActivity.class);//选择律师
          intent.putStringArrayListExtra("selectInfo", selectInfo);
          intent.putStringArrayListExtra("selectInfoName", selectInfoName);
          intent.putExtra("flag", "caseLawyer");
          startActivityForResult(intent, 133);
        }
      }
    });
    layoutCaseLawyertype.setTag(itemId);
    layoutCaseLawyertype.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (ButtonUtils.isFastDoubleClick()) {//防止多次点击弹出多个dialog
          textView = tv_case_lawyertype;
          chooseView = v;
          // The row's current role keys are parsed into a list as the preselection for dictionary
          // type "0014". The choice comes back with request code 131.
          startActivityForResult(new Intent(CaseAssignActivity.this, ChooseSystemTypeActivity.class).putExtra("dicKey", StringUtil.isEmpty(lawyerListBean.getIdentityKeys()) ? new ArrayList<>() : (Serializable) StringUtil.strToList(lawyerListBean.getIdentityKeys())).putExtra("type", "0014").putExtra("pageFrom", "lawyerType"), 131);
        }
      }
    });
    layoutAssignType.setTag(itemId);
    layoutAssignType.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (ButtonUtils.isFastDoubleClick()) {//防止多次点击弹出多个dialog
          textView = tv_assign_type;
          chooseView = v;
          // The preselection is the activity-wide assignTypeKey last chosen on any row, not this
          // row's own type. The choice comes back with request code 132.
          startActivityForResult(new Intent(CaseAssignActivity.this, ChooseSystemTypeActivity.class).putExtra("dicKey", assignTypeKey).putExtra("type", "0093").putExtra("pageFrom", "assignType"), 132);
        }
      }
    });
    // position and itemId advance together and are reset together, so each row's tag equals its
    // place in the container.
    conditions.put(itemId, layoutContent);
    this.layoutContent.addView(layoutContent, position);
    position++;
    itemId++;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A role pick containing "12" is first posted to the server through
    // joinCase, and the row changes only when that succeeds. Other picks update the row at once.
    if (requestCode == 131 && resultCode == RESULT_OK) {//承办角色
      // The picked keys are joined into one string. The "12" test is a substring check on that
      // string.
      String dicKey = StringUtil.arrayToString(data.getStringArrayListExtra("dicKey"));
      if (!StringUtil.isEmpty(dicKey) && dicKey.contains("12")) {
        newLawyerBeanList.clear();
        // newLawyerBeanList holds a copy of the row's bean, so the row's bean changes only when
        // joinCase succeeds.
        newLawyerBeanList.add(new Gson().fromJson(new Gson().toJson(lawyerListBeanList.get((int) chooseView.getTag())), LawyerListBean.class));
        newLawyerBeanList.get(0).setIdentityKeys(dicKey);
        newLawyerBeanList.get(0).setIdentity(dicKey);
        newLawyerBeanList.get(0).setIdentityName(StringUtil.arrayToString(data.getStringArrayListExtra("dicValue")));
        // The copy stays in newLawyerBeanList, which joinCase posts.
        joinCase(newLawyerBeanList.get(0));
      } else {
        // Any other role pick is applied straight to the row through typeId 131.
        lawyerTypKey = StringUtil.arrayToString(data.getStringArrayListExtra("dicKey"));
        setDataForUI(chooseView, requestCode, lawyerTypKey, StringUtil.arrayToString(data.getStringArrayListExtra("dicValue")));
      }
    } else if (requestCode == 132 && resultCode == RESULT_OK) {//分派方式
      // Remembered so the next assign-type picker opens with it preselected.
      assignTypeKey = data.getStringExtra("dicKey");
      setDataForUI(chooseView, requestCode, assignTypeKey, data.getStringExtra("dicValue"));
    } else if (requestCode == 133 && resultCode == RESULT_OK) {//分派律师
      lawyerId = data.getStringExtra("reminderId");
      setDataForUI(chooseView, requestCode, lawyerId, data.getStringExtra("reminderName"));
    } else if (requestCode == 134 && resultCode == RESULT_OK) {
      // The chosen team is written onto the sub-object for the case class. toChoose(1) then
      // refreshes the add-lawyer row. Results other than RESULT_OK are ignored.
      teamId = data.getStringExtra("dicKey");
      if (caseClass.equals("1")) {//1为诉讼  2为非诉类 3顾问
        addCaseReq.getLitigation().setAssignTeamName(data.getStringExtra("dicValue"));
        addCaseReq.getLitigation().setAssignTeam(teamId);
      } else if (caseClass.equals("2")) {
        addCaseReq.getNonLitigation().setAssignTeamName(data.getStringExtra("dicValue"));
        addCaseReq.getNonLitigation().setAssignTeam(teamId);
      } else {
        addCaseReq.getAdviserPojo().setAssignTeamName(data.getStringExtra("dicValue"));
        addCaseReq.getAdviserPojo().setAssignTeam(teamId);
      }
      tvAssignCompany.setText(data.getStringExtra("dicValue"));
      toChoose(1);
    }
  }

  /**
   * typeId 0 appends a blank bean and redraws, and 130 only redraws. 131, 132 and 133 update the
   * bean at the index given by view's tag and then redraw. Afterwards the change link and the
   * start button are recomputed from the list.
   */
  public void setDataForUI(View view, int typeId, String dicKey, String dicValue) {
    Log.i("tljsetDataForUI", "tag:" + typeId);
    if (typeId == 0) {
      lawyerListBean = new LawyerListBean();
      // Clears the remembered keys, so pickers on the new row open with nothing preselected.
      lawyerTypKey = "";
      assignTypeKey = "";
      lawyerListBean.setIdentity("");
      lawyerListBean.setUserName("");
      lawyerListBean.setUserId("");
      lawyerListBeanList.add(lawyerListBean);
      updatePersonUI(lawyerListBeanList);
    } else if (typeId == 130) {
      updatePersonUI(lawyerListBeanList);
    } else {
      // view must be a row control tagged by addView, so that the tag points into
      // lawyerListBeanList.
      int tag = (int) view.getTag();
      if (typeId == 133) {
        lawyerListBeanList.get(tag).setUserId(dicKey);
        lawyerListBeanList.get(tag).setUserName(dicValue);
      } else if (typeId == 131) {
        // identityKeys keeps the keys, while identity and identityName both take the display
        // values.
        lawyerListBeanList.get(tag).setIdentityKeys(dicKey);
        lawyerListBeanList.get(tag).setIdentity(dicValue);
        lawyerListBeanList.get(tag).setIdentityName(dicValue);
      } else if (typeId == 132) {
        lawyerListBeanList.get(tag).setDistributeType(dicKey);
        lawyerListBeanList.get(tag).setDistributeTypeName(dicValue);
      }
      updatePersonUI(lawyerListBeanList);
    }
    tvAssignCompanyupdate.setVisibility(View.GONE);
    // The change link comes back only when the list is empty and the user holds the permission.
    if (StringUtil.isEmpty(lawyerListBeanList) && WorkPromissionUtil.isWorkPromis(this, "024abe64962c11e987467cd30a51807t")) {//零时分部门按钮
      tvAssignCompanyupdate.setVisibility(View.VISIBLE);
    }
    // Start case is offered only when the current user is among the listed lawyers or is the entry
    // user.
    if (!StringUtil.isEmpty(lawyerListBeanList) && (new Gson().toJson(lawyerListBeanList).contains(H5Util.getCurUserId()) || H5Util.getCurUserId().equals(entry))) {//只有负责人才能立案
      btnStartCase.setVisibility(View.VISIBLE);
    } else {
      btnStartCase.setVisibility(View.GONE);
    }
  }

  //获取类型(系统字典)
  private void getSystemType(String type, int from) {
    // The company id comes from the "user_info" preferences, with "" when it is missing.
    SharedPreferences sp = getSharedPreferences("user_info", Context.MODE_PRIVATE);
    String companyId = sp.getString("companyId", "");
    OkHttpUtils.get("system/sysDictionary/list?companyId=" + companyId + "&type=" + type, new OkHttpUtils.RequestInterface() {
      @Override
      public void jsonAnalysis(String jsonStr) {
        Log.i("tljaaa", "jsonStr:" + jsonStr);
        sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
      }

      @Override
      public void httpError(String errorStr) {
        loading.setVisibility(View.GONE);
      }

      @Override
      public void callBack() {
        // Failure or a non-zero code leaves the details section closed. from 2 marks the call made
        // by onViewClicked, which opens the section once the list arrives.
        loading.setVisibility(View.GONE);
        if (sysDictionaryRes == null) {
          return;
        }
        if (sysDictionaryRes.getCode() == 0) {
          dataList = sysDictionaryRes.getList();
          if (from == 2) {
            layoutBaseinfo.setVisibility(View.VISIBLE);
            tvIsshowmore.setText("收起");
            imgIsshowLawdes.setImageResource(R.drawable.img_closelawdes);
          }
        }
      }
    });
  }

  /**
   * Finishes the activity when the close action arrives. The filter registered in initView already
   * limits it to that action.
   */
  public class MyBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction().equals("CLOSEADDCASEPAGE_NEW")) {
        finish();
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregisters the receiver registered in initView, so a closed screen no longer receives the
    // close broadcast.
    if (lbm != null && myBroadcast != null) {
      lbm.unregisterReceiver(myBroadcast);
    }
  }

  //获取DIY字段内容
  public void getCaseField() {
    // Requests this case's custom fields for the company and for the teamId chosen by toSetDataUI.
    OkHttpUtils.post("customer/field/set/list", new CaseInfoReq(caseId, caseType, caseClass, H5Util.getCompanyId(), "3", "", teamId), new OkHttpUtils.RequestInterface() {
      @Override
      public void jsonAnalysis(String jsonStr) {
        LogUtil.longLog("tljcaseField", "jsonStr:" + jsonStr);
        Gson gson = new Gson();
        caseFieldRes = gson.fromJson(jsonStr, CaseFieldRes.class);
      }

      @Override
      public void httpError(String errorStr) {
        loading.setVisibility(View.GONE);
      }

      @Override
      public void callBack() {
        // A null response changes nothing. A zero code with an empty list hides the field section,
        // and a non-zero code leaves it as it is.
        if (caseFieldRes == null) {
          return;
        }
        if (caseFieldRes.getCode() == 0) {
          caseFieldList.clear();
          if (!StringUtil.isEmpty(caseFieldRes.getList())) {
            caseFieldList = caseFieldRes.getList();
            layoutField.setVisibility(View.VISIBLE);
            toChangeField();
          } else {
            layoutField.setVisibility(View.GONE);
          }
        }
      }
    });
  }

  /**
   * Clears the field rows and resets their counters, so each render starts from an empty
   * container.
   */
  public void removeAllFieldViewData() {
    this.fieldConditions.clear();
    this.layoutField.removeAllViews();
    this.fieldItemId = 0;
    this.fieldpPos = 0;
  }

  public void toChangeField() {
    removeAllFieldViewData();
    if (caseFieldList != null && caseFieldList.size() > 0) {
      for (int i = 0; i < caseFieldList.size(); i++) {
        CaseFieldBean fieldBean = caseFieldList.get(i);
        // Passes whether this is the last field, so its divider can be hidden.
        addFieldView(fieldBean, i == caseFieldList.size() - 1);
      }
    }
  }

  public void addFieldView(CaseFieldBean fieldBean, boolean isLastItem) {
    LinearLayout layoutContent = (LinearLayout) View.inflate(this, R.layout.layout_case_diyfield, null);
    LinearLayout layoutFiedlview = (LinearLayout) layoutContent.findViewById(R.id.layout_fieldview);
    TextView tvDiyfield = (TextView) layoutContent.findViewById(R.id.tv_diyfield);
    TextView tvMustInput = (TextView) layoutContent.findViewById(R.id.tv_must_input);
    TextView tvChooseDiyfield = (TextView) layoutContent.findViewById(R.id.tv_choose_diyfield);
    TextView tvChooseDiyfieldValue = (TextView) layoutContent.findViewById(R.id.tv_choose_diyfieldvalue);
    ImageView imgDiyfield = (ImageView) layoutContent.findViewById(R.id.img_diyfield_time);
    View viewNull = layoutContent.findViewById(R.id.view_null);
    ImageView imgSwitchIcon = (ImageView) layoutContent.findViewById(R.id.img_switch_icon);
    ImageView imgDiyfieldIcon = (ImageView) layoutContent.findViewById(R.id.img_diyfieldicon);
    TextView tvInputDiyfield = (TextView) layoutContent.findViewById(R.id.tv_input_diyfield);
    View viewDiyfield = layoutContent.findViewById(R.id.view_diyfield);
    TextView tvUnit = (TextView) layoutContent.findViewById(R.id.tv_unit);
    LinearLayout layoutBindCase = (LinearLayout) layoutContent.findViewById(R.id.layout_bind_case);
    TextView tvCaseInfo = layoutContent.findViewById(R.id.tv_case_info);
    TextView tvCasePerson = layoutContent.findViewById(R.id.tv_case_person);
    // Every optional part of the row starts hidden, and the field type below reveals only the
    // parts it needs.
    layoutBindCase.setVisibility(View.GONE);
    MyListView lvFile = layoutContent.findViewById(R.id.lv_file);//附件
    TextView tvShowDes = layoutContent.findViewById(R.id.tv_show_des);//查看详情
    tvShowDes.setVisibility(View.GONE);
    lvFile.setVisibility(View.GONE);
    tvMustInput.setVisibility(View.GONE);
    tvChooseDiyfieldValue.setVisibility(View.GONE);
    tvChooseDiyfield.setVisibility(View.GONE);
    imgDiyfield.setVisibility(View.GONE);
    viewNull.setVisibility(View.GONE);
    imgSwitchIcon.setVisibility(View.GONE);
    imgDiyfieldIcon.setVisibility(View.GONE);
    tvInputDiyfield.setVisibility(View.GONE);
    tvUnit.setVisibility(View.GONE);
    tvDiyfield.setText(fieldBean.getFieldName());
    // A field with no value shows its name but hides its value area and divider.
    if (StringUtil.isEmpty(fieldBean.getFieldValue())) {
      viewDiyfield.setVisibility(View.GONE);
      layoutFiedlview.setVisibility(View.GONE);
    } else {
      viewDiyfield.setVisibility(View.VISIBLE);
      layoutFiedlview.setVisibility(View.VISIBLE);
      // An empty type, "1" and "11" show the raw value as text. "11" also shows a unit label.
      if (StringUtil.isEmpty(fieldBean.getFieldType()) || fieldBean.getFieldType().equals("1") || fieldBean.getFieldType().equals("11")) {
        tvChooseDiyfieldValue.setVisibility(View.VISIBLE);
        tvChooseDiyfieldValue.setText(!StringUtil.isEmpty(fieldBean.getFieldValue()) ? fieldBean.getFieldValue() : "");
        if ("11".equals(fieldBean.getFieldType())) {
          tvUnit.setVisibility(View.VISIBLE);
        }
      } else if (fieldBean.getFieldType().equals("2")) {
        tvInputDiyfield.setVisibility(View.VISIBLE);
        tvInputDiyfield.setText(!StringUtil.isEmpty(fieldBean.getFieldValue()) ? fieldBean.getFieldValue() : "");
      } else if (fieldBean.getFieldType().equals("3")) {//单选
        tvChooseDiyfield.setVisibility(View.VISIBLE);
        tvChooseDiyfield.setText(!StringUtil.isEmpty(fieldBean.getFieldValueName()) ? fieldBean.getFieldValueName() : "");
      } else if (fieldBean.getFieldType().equals("4")) {//多选
        tvChooseDiyfield.setVisibility(View.VISIBLE);
        tvChooseDiyfield.setText(!StringUtil.isEmpty(fieldBean.getFieldValueName()) ? fieldBean.getFieldValueName() : "");
      } else if (fieldBean.getFieldType().equals("5")) {//年月日
        tvChooseDiyfield.setVisibility(View.VISIBLE);
        imgDiyfield.setVisibility(View.VISIBLE);
        // Type "5" keeps the first 10 characters (date) and type "13" the first 16 (date and
        // minutes).
        tvChooseDiyfield.setText(!StringUtil.isEmpty(fieldBean.getFieldValue()) ? fieldBean.getFieldValue().substring(0, 10) : "");
      } else if (fieldBean.getFieldType().equals("13")) {//年月日时分
        tvChooseDiyfield.setVisibility(View.VISIBLE);
        imgDiyfield.setVisibility(View.VISIBLE);
        tvChooseDiyfield.setText(!StringUtil.isEmpty(fieldBean.getFieldValue()) ? fieldBean.getFieldValue().substring(0, 16) : "");
      } else if (fieldBean.getFieldType().equals("8")) {//联动
        tvChooseDiyfield.setVisibility(View.VISIBLE);
        tvChooseDiyfield.setText(!StringUtil.isEmpty(fieldBean.getFieldValueName()) ? fieldBean.getFieldValueName() : "");
      } else if (fieldBean.getFieldType().equals("case") && fieldBean.getRelatedCaseInfo() != null) {//绑定案件
        tvChooseDiyfield.setVisibility(View.GONE);
        layoutBindCase.setVisibility(View.VISIBLE);
        if (!StringUtil.isEmpty(fieldBean.getRelatedCaseInfo().getCaseClass()) && fieldBean.getRelatedCaseInfo().getCaseClass().equals("1")) {//诉讼
          if (!StringUtil.isEmpty(fieldBean.getRelatedCaseInfo().getCaseType()) && fieldBean.getRelatedCaseInfo().getCaseType().equals("2")) {//刑事
            tvCasePerson.setText(StringUtil.isEmpty(fieldBean.getRelatedCaseInfo().getCaseReason()) ? "" : fieldBean.getRelatedCaseInfo().getCaseReason());
            tvCaseInfo.setText("【" + fieldBean.getRelatedCaseInfo().getCaseTypeName() + (StringUtil.isEmpty(fieldBean.getRelatedCaseInfo().getCasePhaseNoName()) ? "" : "  " + fieldBean.getRelatedCaseInfo().getCasePhaseNoName()) + "】" + (!StringUtil.isEmpty(fieldBean.getRelatedCaseInfo().getCaseNo()) ? fieldBean.getRelatedCaseInfo().getCaseNo() : ""));
          } else {
            tvCasePerson.setText((StringUtil.isEmpty(fieldBean.getRelatedCaseInfo().getParty()) ? "--" : fieldBean.getRelatedCaseInfo().getParty()) + "  VS  " + (StringUtil.isEmpty(fieldBean.getRelatedCaseInfo().getOppositeParty()) ? "--" : fieldBean.getRelatedCaseInfo().getOppositeParty()));
            tvCaseInfo.setText(fieldBean.getRelatedCaseInfo().getCaseNo() + (!StringUtil.isEmpty(fieldBean.getRelatedCaseInfo().getCaseReason()) ? "--" + fieldBean.getRelatedCaseInfo().getCaseReason() : ""));
          }
        } else if (!StringUtil.isEmpty(fieldBean.getRelatedCaseInfo().getCaseClass()) && fieldBean.getRelatedCaseInfo().getCaseClass().equals("2")) {//非诉
          tvCasePerson.setText(!StringUtil.isEmpty(fieldBean.getRelatedCaseInfo().getCaseReason()) ? fieldBean.getRelatedCaseInfo().getCaseReason() : "");
          tvCaseInfo.setText("【" + fieldBean.getRelatedCaseInfo().getCaseTypeName() + "】" + fieldBean.getRelatedCaseInfo().getCaseNo());
        } else {//顾问
          tvCasePerson.setText(!StringUtil.isEmpty(fieldBean.getRelatedCaseInfo().getCaseReason()) ? fieldBean.getRelatedCaseInfo().getCaseReason() : "");
          tvCaseInfo.setText("【" + fieldBean.getRelatedCaseInfo().getCaseClassName() + "】" + fieldBean.getRelatedCaseInfo().getCaseNo());
        }
        layoutBindCase.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // isCollectCase is true when the linked status parses to a number below 11. For
            // example "10" gives true and "11.1" gives false.
            startActivity(new Intent(CaseAssignActivity.this, NewCaseInfoActivity.class).putExtra("from", "caseInfo").putExtra("caseId", fieldBean.getRelatedCaseInfo().getCaseId()).putExtra("caseType", fieldBean.getRelatedCaseInfo().getCaseType()).putExtra("caseClass", fieldBean.getRelatedCaseInfo().getCaseClass()).putExtra("caseStatus", fieldBean.getRelatedCaseInfo().getCaseStatus()).putExtra("isCollectCase", Double.parseDouble(fieldBean.getRelatedCaseInfo().getCaseStatus()) < 11));
          }
        });
      } else if (fieldBean.getFieldType().equals("16")) {//开关
        viewNull.setVisibility(View.VISIBLE);
        imgSwitchIcon.setVisibility(View.VISIBLE);
        // The switch shows as on only for the exact text "true". Any other value shows it as off.
        if (!StringUtil.isEmpty(fieldBean.getFieldValue()) && fieldBean.getFieldValue().equals("true")) {
          imgSwitchIcon.setImageResource(R.drawable.img_switchbtn_true);
        } else {
          imgSwitchIcon.setImageResource(R.drawable.img_switchbtn_false);
        }
      } else if (fieldBean.getFieldType().equals("file")) {//文件
        lvFile.setVisibility(View.VISIBLE);
        // Removes every quote-backslash-quote sequence from the stored value, then parses what is
        // left as a JSON list of files.
        String fileList = fieldBean.getFieldValue().replace("\"\\\"", "");
        List<FileListBean> list = new Gson().fromJson(fileList, new TypeToken<List<FileListBean>>() {
        }.getType());
        lvFile.setAdapter(new FileListAdapter(this, 1, list, ""));
      } else {
        tvChooseDiyfieldValue.setVisibility(View.VISIBLE);
        tvChooseDiyfieldValue.setText(!StringUtil.isEmpty(fieldBean.getFieldValue()) ? fieldBean.getFieldValue() : "");
      }
    }
    // Fields flagged for details get a link to CaseFieldDesActivity, opened with an empty caseNo
    // and this case's id.
    if (fieldBean.isBulletFrameFlag()) {
      tvShowDes.setVisibility(View.VISIBLE);
      tvShowDes.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          startActivity(new Intent(CaseAssignActivity.this, CaseFieldDesActivity.class).putExtra("caseNo", "").putExtra("caseId", caseId).putExtra("customerFieldSetId", fieldBean.getCustomerFieldSetId()));
        }
      });
    }
    // Hides the divider under the last field, overriding the visibility set above.
    if (isLastItem) {//隐藏最后一个字段分隔条
      viewDiyfield.setVisibility(View.GONE);
    }
    fieldConditions.put(fieldItemId, layoutContent);
    layoutField.addView(layoutContent, fieldpPos);
    fieldpPos++;
    fieldItemId++;
  }

  /**
   * Writes one row input back into lawyerListBeanList at the index fixed when the watcher was
   * made. Rows are redrawn with new watchers after every list change, so that index stays correct.
   */
  private class CustomTextWatcher implements TextWatcher {
    private EditText mEditText;
    int editTag = 0;
    int editFrom = 1;//1：分派比例 2 分派金额 3 创收比例

    public CustomTextWatcher(EditText editText, int position, int from) {
      mEditText = editText;
      editTag = position;
      editFrom = from;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      // Keeps at most two decimals. Typing "12.345" gives posDot 2 and 3 digits after it, so the
      // character at index 5 is deleted, leaving "12.34". The deletion fires this method again,
      // and that second call stores the value. A leading "." (posDot 0) is not limited.
      if (editFrom == 1 || editFrom == 2 || editFrom == 3) {
        String txchange = s.toString();
        int posDot = txchange.indexOf(".");
        if (posDot > 0) {
          if ((txchange.length() - posDot - 1) > 2) {//小数点后最多保留两位
            s.delete(posDot + 3, posDot + 4);
            return;
          }
        }
      }
      if (editFrom == 1) {
        // An empty input stores null rather than "".
        lawyerListBeanList.get(editTag).setProportion(!TextUtils.isEmpty(s) ? s.toString() : null);
      } else if (editFrom == 3) {
        // After storing the edit, the ratios of all rows are summed in list order. At the first
        // point where the running sum passes 100, the edited field is cleared and its ratio set to
        // "0". Example: 60 then 50 reaches 110, so the second field is emptied. The clear fires
        // this watcher again, which stores null, and then "0" overwrites it.
        lawyerListBeanList.get(editTag).setIncomeRatio(TextUtils.isEmpty(s) ? null : s.toString());
        double ratio = 0;
        for (int i = 0; i < lawyerListBeanList.size(); i++) {
          if (!StringUtil.isEmpty(lawyerListBeanList.get(i).getIncomeRatio())) {
            try {
              ratio = ratio + Double.parseDouble(lawyerListBeanList.get(i).getIncomeRatio());
            } catch (NumberFormatException e) {
              // A lone "." counts as zero.
            }
          }
          if (ratio > 100) {
            ToastUtil.toastLongMessage("创收总比例不能超过100%");
            mEditText.setText(null);
            lawyerListBeanList.get(editTag).setIncomeRatio("0");
            break;
          }
        }
      } else if (editFrom == 2) {
        lawyerListBeanList.get(editTag).setAmount(!TextUtils.isEmpty(s) ? s.toString() : null);
      }
    }
  }

  /**
   * The parameter shadows the list field. It is marked "参与中" and then posted as the single element
   * of this.newLawyerBeanList. Only a zero response code applies the new role to the chosen row.
   * Any other code shows the server's message and leaves the row unchanged.
   */
  public void joinCase(LawyerListBean newLawyerBeanList) {
    newLawyerBeanList.setStatus("参与中");
    loading.setVisibility(View.VISIBLE);
    loading.setText("添加中...");
    OkHttpUtils.post("caseInfo/lawyer/generateList", this.newLawyerBeanList, new OkHttpUtils.RequestInterface() {
      @Override
      public void jsonAnalysis(String jsonStr) {
        Log.d("tljres", "jsonAnalysis:" + jsonStr);
        result = new Gson().fromJson(jsonStr, BaseResult.class);
      }

      @Override
      public void httpError(String errorStr) {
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
          // On success the role is applied through the same path as a direct pick (typeId 131),
          // and the real row bean is marked "参与中" as well.
          lawyerTypKey = newLawyerBeanList.getIdentityKeys();
          lawyerListBeanList.get((int) chooseView.getTag()).setStatus("参与中");
          setDataForUI(chooseView, 131, newLawyerBeanList.getIdentityKeys(), newLawyerBeanList.getIdentityName());
        } else {
          ToastUtil.toastLongMessage(result.getMsg());
        }
      }
    });
  }
}
