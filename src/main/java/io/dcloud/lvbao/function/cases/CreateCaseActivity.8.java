package io.dcloud.lvbao.function.cases;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.bean.CasePhaseMeasuresBean;
import io.dcloud.lvbao.function.entity.obj.AdviserPojoBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.CaseInfoBean;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.LitigationBean;
import io.dcloud.lvbao.function.law.entity.MapBean;
import io.dcloud.lvbao.function.law.entity.NonLitigationBean;
import io.dcloud.lvbao.function.law.entity.req.AddCaseReq;
import io.dcloud.lvbao.function.law.entity.res.LawDesRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen that collects case data and turns it into an AddCaseReq for litigation, non-litigation or
 * adviser cases.
 */
public class CreateCaseActivity extends BaseActivity {

    String businessType;

    @BindView(R.id.layout_busaccount_type)
    LinearLayout layoutBusaccountType;

    String specifiedMethod;

    List<CustomerObj> listCustomerParty = new ArrayList<>();

    List<CustomerObj> listCustomerOPParty = new ArrayList<>();

    List<CustomerObj> listCustomerOther = new ArrayList<>();

    List<CustomerObj> listCustomerAttorney = new ArrayList<>();

    List<CustomerObj> listCustomerRelevanceCompany = new ArrayList<>();

    String caseReasonName = "";

    String crmCustomerId = null;
    String caseId = "";
    /**
     * Selects which case bean is built: "1", "2" or "3".
     */
    String caseClass = "1";
    String caseType = "1";
    /**
     * Compared against the criminal titles to decide legal identity and victim handling.
     */
    String pageTitle = "民事";
    List<CasePhaseBean> casePhaseList = new ArrayList<>();//阶段
    List<CaseFieldBean> caseFieldList = new ArrayList<>();
    List<AddCasePartyBean> caseContactList = new ArrayList<>();
    String caseFromName = "";
    String caseFromId = "";
    String teamId = "";
    String teamIdName = "";
    List<LawyerListBean> lawyerList = new ArrayList<>();
    List<AddCaseContractBean> agreementList = new ArrayList<>();
    boolean isLawHelp = false;

    AddCaseReq addCaseReq = null;

    List<AddCasePartyBean> listPersonBean = new ArrayList<>();
    AddCasePartyBean casePersonBean = null;
    String partyStr = "";
    String oPPartyStr = "";
    MapBean mapBean = null;

    List<FileListBean> caseFileList = new ArrayList<>();


    LawDesRes lawDesRes = null;

    CaseInfoBean caseInfo = null;

    @BindView(R.id.tv_case_type_reason)
    TextView tvCaseTypeReason;

    @BindView(R.id.tv_case_type_group)
    TextView tvCaseTypeGroup;

    @BindView(R.id.tv_case_remark)
    TextView tvCaseRemark;

    @BindView(R.id.tv_case_name)
    TextView tvCaseName;

    @BindView(R.id.tv_case_num)
    TextView tvCaseNum;


    @BindView(R.id.tv_collect_time)
    TextView tvCollectTime;

    @BindView(R.id.tv_casename_reason)
    TextView tvCasenameReason;

    @BindView(R.id.tv_case_des)
    TextView tvCaseDes;

    @BindView(R.id.tv_customer_caseno)
    TextView tvCustomerCaseno;

    @BindView(R.id.tv_customer_lastcaseno)
    TextView tvCustomerLastcaseno;

    @BindView(R.id.tv_case_authority)
    TextView tvCaseAuthority;

    @BindView(R.id.tv_case_entrust)
    TextView tvCaseEntrust;

    @BindView(R.id.tv_adviser_name)
    TextView tvAdviserName;

    @BindView(R.id.tv_adviser_phones)
    TextView tvAdviserPhones;

    @BindView(R.id.tv_adviser_address)
    TextView tvAdviserAddress;

    @BindView(R.id.tv_adviser_emails)
    TextView tvAdviserEmails;

    @BindView(R.id.tv_adviser_num)
    TextView tvAdviserNum;

    //============================知产===========================================
    @BindView(R.id.tv_busaccount_type)
    TextView tvBusaccountType;
    @BindView(R.id.tv_trademarktype)
    TextView tvTrademarktype;
    @BindView(R.id.tv_applytime)
    TextView tvApplytime;
    @BindView(R.id.tv_application_no)
    TextView tvApplicationNo;
    @BindView(R.id.tv_case_holder)
    TextView tvCaseHolder;
    @BindView(R.id.tv_holder_idno)
    TextView tvHolderIdno;
    @BindView(R.id.tv_registno)
    TextView tvRegistno;

    String serviceScopeStr = "";


    String dicKeyBusAccType = "";
    String patentType = "";

    String patentStatus = "";

    String flowApprovalId = "";
    /**
     * The starting status. A value of "2" is always sent as "3" in the normal save path.
     */
    String caseStatus = "3";
    String grantType = "1";


    private List list;


    String sensitiveTypes;
    Boolean isForeign;
    String legalIdentity; //当事人法律身份 (1-原告、申请人 2-被告、被申请人)
    boolean isStartCase = false;
    List<CasePhaseMeasuresBean> casePhaseMeasuresList;
    List<CasePhaseMeasuresBean> casePhaseMeasuresListBig;
    List<CasePhaseMeasuresBean> casePhaseMeasuresListsmall;
    boolean isContractReceived;
    String inviteTendersId;
    boolean hasVictim; //是否有被害人
    boolean isMultiRegion; //是否多地合并
    boolean ownCaseExtractFlag; //自建案件抽成计算标识（true-是，false-否）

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


}
