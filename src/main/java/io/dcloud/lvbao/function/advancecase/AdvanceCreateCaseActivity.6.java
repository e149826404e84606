package io.dcloud.lvbao.function.advancecase;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.bean.CasePhaseMeasuresBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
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

public class AdvanceCreateCaseActivity extends BaseActivity{
    @BindView(R.id.tv_applytime)
    TextView tvApplytime;
    @BindView(R.id.layout_busaccount_type)
    LinearLayout layoutBusaccountType;
    @BindView(R.id.tv_busaccount_type)
    TextView tvBusaccountType;
    @BindView(R.id.tv_trademarktype)
    TextView tvTrademarktype;
    @BindView(R.id.tv_case_num)
    TextView tvCaseNum;
    @BindView(R.id.tv_case_remark)
    TextView tvCaseRemark;
    @BindView(R.id.et_case_name)
    EditText etCaseName;
    @BindView(R.id.tv_casename_reason)
    TextView tvCasenameReason;
    @BindView(R.id.tv_customer_caseno)
    TextView tvCustomerCaseno;
    @BindView(R.id.tv_customer_lastcaseno)
    TextView tvCustomerLastcaseno;
    @BindView(R.id.tv_case_des)
    TextView tvCaseDes;
    @BindView(R.id.tv_collect_time)
    TextView tvCollectTime;
    @BindView(R.id.tv_case_authority)
    TextView tvCaseAuthority;
    @BindView(R.id.tv_case_entrust)
    TextView tvCaseEntrust;
    @BindView(R.id.tv_application_no)
    TextView tvApplicationNo;

    @BindView(R.id.tv_case_holder)
    TextView tvCaseHolder;
    @BindView(R.id.tv_holder_idno)
    TextView tvHolderIdno;
    @BindView(R.id.tv_registno)
    TextView tvRegistno;
    List<CustomerObj> listCustomerParty = new ArrayList<>();
    List<CustomerObj> listCustomerOPParty = new ArrayList<>();
    List<CustomerObj> listCustomerOther = new ArrayList<>();
    List<CustomerObj> listCustomerAttorney = new ArrayList<>();
    List<CustomerObj> listCustomerRelevanceCompany = new ArrayList<>();

    String caseReasonName = "";
    int fromFlag = 0;//进入当前页
    String crmCustomerId = null;//CRM客户id

    String caseId = "";
    String caseClass = "1";//先默认为诉讼类
    String caseType = "1";//先默认为 诉讼类的民事类
    String pageTitle = "民事";
    List<CasePhaseBean> casePhaseList = new ArrayList<>();//案件阶段集合
    List<CaseFieldBean> caseFieldList = new ArrayList<>();//常用字段集合
    List<AddCasePartyBean> caseContactList = new ArrayList<>();//案件关联人集合

    String caseFromName = "";
    String caseFromId = "";
    String teamId = "";
    String teamIdName = "";
    List<LawyerListBean> lawyerList = new ArrayList<>();//案件律师集合
    List<AddCaseContractBean> agreementList = new ArrayList<AddCaseContractBean>();//合同集合

    boolean isLawHelp = false;
    AddCaseReq addCaseReq = null;
    List<AddCasePartyBean> listPersonBean = new ArrayList<>();
    AddCasePartyBean casePersonBean = null;
    String partyStr = "";
    String oPPartyStr = "";

    MapBean mapBean = null;//专利/商标信息

    List<FileListBean> caseFileList = new ArrayList<>();//案件附件集合

    LawDesRes lawDesRes = null;//案件接口返回集合
     String  serviceScopeStr = "";//专利申请选择服务范围
    String dicKeyBusAccType = "";
    String patentType = "";//商标申请选中类型
    String patentStatus = "";//专利状态

    //案件状态
    String caseStatus = "3";

    //授权类型
    String grantType = "1";
    private List list;

    Boolean isSensitivity;//是否敏感
    Boolean isForeign;//是否涉外
    String legalIdentity;//原告被告标识 1：原告 2：被告
    boolean isStartCase = false;
    List<CasePhaseMeasuresBean> casePhaseMeasuresList;
    List<CasePhaseMeasuresBean> casePhaseMeasuresListBig;
    List<CasePhaseMeasuresBean> casePhaseMeasuresListsmall;
    boolean isContractReceived;//是否签收合同

    /**
     * Rebuilds the whole save request from the page state on each call and passes it on. j selects
     * the save path, and j == 3 forces status "3" and lawyer step "2". lawDesRes1 is the loaded
     * case when editing, or null for a new case.
     */
    public void saveCaseSetData(int j, LawDesRes lawDesRes1, boolean isSeal) {
        addCaseReq = new AddCaseReq();
        addCaseReq.setCompanyId(H5Util.getCompanyId());
        addCaseReq.setUserId(H5Util.getCurUserId());
        Log.i("devisStartCase", j + "===isStartCase:" + isStartCase);

        // New and edited cases are always sent as enabled (state 1).
        addCaseReq.setState(1);//默认启用状态

        // Status "2" is sent as "3", and any other value passes through unchanged. For example,
        // "2" becomes "3" and "1" stays "1". The same mapping is applied to the litigation and
        // non-litigation beans unless j is 3.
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
        if (lawDesRes1 != null && lawDesRes1.getCaseInfo() != null) {
            addCaseReq.setCostList(lawDesRes1.getCaseInfo().getCostList());
            addCaseReq.setReimbursementList(lawDesRes1.getCaseInfo().getReimbursementList());
            addCaseReq.setRefundList(lawDesRes1.getCaseInfo().getRefundList());
            addCaseReq.setInvoiceList(lawDesRes1.getCaseInfo().getInvoiceList());
            addCaseReq.setChargeList(lawDesRes1.getCaseInfo().getChargeList());
            addCaseReq.setCheckList(lawDesRes1.getCaseInfo().getCheckList());
            addCaseReq.setAssociationIdList(lawDesRes1.getCaseInfo().getAssociationIdList());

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
            if (lawDesRes1 != null && lawDesRes1.getCaseInfo() != null && lawDesRes1.getCaseInfo().getLitigation() != null) {
                litigationBean.setEntry(lawDesRes1.getCaseInfo().getLitigation().getEntry());
                litigationBean.setCompanyId(lawDesRes1.getCaseInfo().getLitigation().getCompanyId());
                //案件组id
                addCaseReq.setCaseGroupId(lawDesRes1.getCaseInfo().getLitigation().getCaseGroupId());
                litigationBean.setCaseGroupId(lawDesRes1.getCaseInfo().getLitigation().getCaseGroupId());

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
            // When j is 3, the status is forced to "3" and the lawyer step to "2", whatever
            // caseStatus holds.
            if (j == 3) {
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
            if (lawDesRes1 != null && lawDesRes1.getCaseInfo() != null && lawDesRes1.getCaseInfo().getNonLitigation() != null) {
                nonLitigationBean.setEntry(lawDesRes1.getCaseInfo().getNonLitigation().getEntry());
                nonLitigationBean.setCompanyId(lawDesRes1.getCaseInfo().getNonLitigation().getCompanyId());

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


            if (j == 3) {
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

        Log.i("devfromFlag", fromFlag + "-----" + j);

        // The request is fully built here. Creating or updating, along with the seal flag, is left
        // to createOrUpdateCase.
        createOrUpdateCase(j, addCaseReq, isSeal);
    }
}
