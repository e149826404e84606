package io.dcloud.lvbao.function.law.entity;

import java.io.Serializable;

/**
 * Plain holder for one insurance record tied to a case. Amounts, times, statuses and links are all
 * kept as text exactly as received, with no parsing, range check or format check.
 */
public class CaseInsureBean implements Serializable {

    private String insureId;

    private String businessNo;//业务编号
    private String remark;//备注
    /**
     * Each code field is paired with a separate name field (court, preservation type, trial
     * status, case phase). Setting a code does not update its name, so a caller has to keep both
     * in step.
     */
    private String competentCourt;//管辖法院code
    private String competentCourtName;//管辖法院名称
    private String guaranteedType;//保全类型code
    private String guaranteedTypeName;//保全类型名称
    /**
     * Stored as text, so a value that is empty or not a number passes through unchanged. Any
     * arithmetic needs a parse by the caller, which must handle the failure case.
     */
    private String guaranteedAmount;//保全金额
    private String applicantName;//申请人名称
    private String applicantPhoneNo;//申请人电话
    private String caseId;//案件id
    private String caseReason;//案由
    private String caseNo;//案号
    /**
     * Typed as Object, so the held value takes whatever shape the producer supplied. Test its type
     * before casting.
     */
    private Object applicateProposalFee;//试算费用
    private String insuranceContactName;//保险联系人姓名
    private String insuranceContactPhone;//保险联系人电话

    /**
     * casePartyList, oppsCasePartyEntityList and filePojoList are Object rather than List.
     * Iterating them needs a type check and cast, and each may be null.
     */
    private Object  casePartyList;//被保全人
    private String preservation;//替代担保
    private Object  oppsCasePartyEntityList;//当事人
    private String respondent;//被申请人
    private Object  filePojoList;//文件
    private String applicateStatus;//试算状态code
    /**
     * The field name and its accessors keep this spelling, so the property key is
     * applicateStatsName. Renaming the field alone would break mapping through the accessors.
     */
    private String applicateStatsName;//试算状态名称
    /**
     * Time fields are strings with no enforced format. Ordering or comparing them is only
     * meaningful if every producer uses the same layout.
     */
    private String applicateTime;//试算日期
    private String applicateAdvice;//试算专家建议
    /**
     * Links are held as received and not checked for form or scheme.
     */
    private String payUrl;//付款链接
    private String payTime;//付款时间
    private String policyUrl;//保单链接
    private String payMode;//支付方式
    /**
     * Primitive int, so a fresh instance or a missing value reads 0, indistinguishable from an
     * explicit 0.
     */
    private int isDeleted;//是否删除
    private String createTime;//创建时间
    private String updateTime;//更新时间
    private String createUser;//创建人
    private String companyId;//企业id
    private String orderNo;//订单号
    private String quotationNo;//报价单号
    private String policyNo;//保单编号
    /**
     * Kept as text, like guaranteedAmount. No relation to applicateProposalFee is enforced here.
     */
    private String payAmount;//支付金额
    private String casePhase; //案件阶段code
    private String casePhaseName; //案件阶段name


    /**
     * 获取 insureId
     *
     * @return insureId
     */
    public String getInsureId() {
        return insureId;
    }

    /**
     * 设置 insureId
     *
     * @param insureId
     */
    public void setInsureId(String insureId) {
        this.insureId = insureId;
    }

    /**
     * 获取 businessNo
     *
     * @return businessNo
     */
    public String getBusinessNo() {
        return businessNo;
    }

    /**
     * 设置 businessNo
     *
     * @param businessNo
     */
    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    /**
     * 获取 remark
     *
     * @return remark
     */
    public String getRemark() {
        return remark;
    }

    /**
     * 设置 remark
     *
     * @param remark
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 获取 competentCourt
     *
     * @return competentCourt
     */
    public String getCompetentCourt() {
        return competentCourt;
    }

    /**
     * 设置 competentCourt
     *
     * @param competentCourt
     */
    public void setCompetentCourt(String competentCourt) {
        this.competentCourt = competentCourt;
    }

    /**
     * 获取 competentCourtName
     *
     * @return competentCourtName
     */
    public String getCompetentCourtName() {
        return competentCourtName;
    }

    /**
     * 设置 competentCourtName
     *
     * @param competentCourtName
     */
    public void setCompetentCourtName(String competentCourtName) {
        this.competentCourtName = competentCourtName;
    }

    /**
     * 获取 guaranteedType
     *
     * @return guaranteedType
     */
    public String getGuaranteedType() {
        return guaranteedType;
    }

    /**
     * 设置 guaranteedType
     *
     * @param guaranteedType
     */
    public void setGuaranteedType(String guaranteedType) {
        this.guaranteedType = guaranteedType;
    }

    /**
     * 获取 guaranteedTypeName
     *
     * @return guaranteedTypeName
     */
    public String getGuaranteedTypeName() {
        return guaranteedTypeName;
    }

    /**
     * 设置 guaranteedTypeName
     *
     * @param guaranteedTypeName
     */
    public void setGuaranteedTypeName(String guaranteedTypeName) {
        this.guaranteedTypeName = guaranteedTypeName;
    }

    /**
     * 获取 guaranteedAmount
     *
     * @return guaranteedAmount
     */
    public String getGuaranteedAmount() {
        return guaranteedAmount;
    }

    /**
     * 设置 guaranteedAmount
     *
     * @param guaranteedAmount
     */
    public void setGuaranteedAmount(String guaranteedAmount) {
        this.guaranteedAmount = guaranteedAmount;
    }

    /**
     * 获取 applicantName
     *
     * @return applicantName
     */
    public String getApplicantName() {
        return applicantName;
    }

    /**
     * 设置 applicantName
     *
     * @param applicantName
     */
    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    /**
     * 获取 applicantPhoneNo
     *
     * @return applicantPhoneNo
     */
    public String getApplicantPhoneNo() {
        return applicantPhoneNo;
    }

    /**
     * 设置 applicantPhoneNo
     *
     * @param applicantPhoneNo
     */
    public void setApplicantPhoneNo(String applicantPhoneNo) {
        this.applicantPhoneNo = applicantPhoneNo;
    }

    /**
     * 获取 caseId
     *
     * @return caseId
     */
    public String getCaseId() {
        return caseId;
    }

    /**
     * 设置 caseId
     *
     * @param caseId
     */
    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    /**
     * 获取 caseReason
     *
     * @return caseReason
     */
    public String getCaseReason() {
        return caseReason;
    }

    /**
     * 设置 caseReason
     *
     * @param caseReason
     */
    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }

    /**
     * 获取 caseNo
     *
     * @return caseNo
     */
    public String getCaseNo() {
        return caseNo;
    }

    /**
     * 设置 caseNo
     *
     * @param caseNo
     */
    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    /**
     * 获取 applicateProposalFee
     *
     * @return applicateProposalFee
     */
    public Object getApplicateProposalFee() {
        // Callers get an Object and must cast. A wrong cast fails only at run time with
        // ClassCastException.
        return applicateProposalFee;
    }

    /**
     * 设置 applicateProposalFee
     *
     * @param applicateProposalFee
     */
    public void setApplicateProposalFee(Object applicateProposalFee) {
        this.applicateProposalFee = applicateProposalFee;
    }

    /**
     * 获取 insuranceContactName
     *
     * @return insuranceContactName
     */
    public String getInsuranceContactName() {
        return insuranceContactName;
    }

    /**
     * 设置 insuranceContactName
     *
     * @param insuranceContactName
     */
    public void setInsuranceContactName(String insuranceContactName) {
        this.insuranceContactName = insuranceContactName;
    }

    /**
     * 获取 insuranceContactPhone
     *
     * @return insuranceContactPhone
     */
    public String getInsuranceContactPhone() {
        return insuranceContactPhone;
    }

    /**
     * 设置 insuranceContactPhone
     *
     * @param insuranceContactPhone
     */
    public void setInsuranceContactPhone(String insuranceContactPhone) {
        this.insuranceContactPhone = insuranceContactPhone;
    }

    /**
     * 获取 casePartyList
     *
     * @return casePartyList
     */
    public Object getCasePartyList() {
        return casePartyList;
    }

    /**
     * 设置 casePartyList
     *
     * @param casePartyList
     */
    public void setCasePartyList(Object casePartyList) {
        this.casePartyList = casePartyList;
    }

    /**
     * 获取 preservation
     *
     * @return preservation
     */
    public String getPreservation() {
        return preservation;
    }

    /**
     * 设置 preservation
     *
     * @param preservation
     */
    public void setPreservation(String preservation) {
        this.preservation = preservation;
    }

    /**
     * 获取 oppsCasePartyEntityList
     *
     * @return oppsCasePartyEntityList
     */
    public Object getOppsCasePartyEntityList() {
        return oppsCasePartyEntityList;
    }

    /**
     * 设置 oppsCasePartyEntityList
     *
     * @param oppsCasePartyEntityList
     */
    public void setOppsCasePartyEntityList(Object oppsCasePartyEntityList) {
        this.oppsCasePartyEntityList = oppsCasePartyEntityList;
    }

    /**
     * 获取 respondent
     *
     * @return respondent
     */
    public String getRespondent() {
        return respondent;
    }

    /**
     * 设置 respondent
     *
     * @param respondent
     */
    public void setRespondent(String respondent) {
        this.respondent = respondent;
    }

    /**
     * 获取 filePojoList
     *
     * @return filePojoList
     */
    public Object getFilePojoList() {
        return filePojoList;
    }

    /**
     * 设置 filePojoList
     *
     * @param filePojoList
     */
    public void setFilePojoList(Object filePojoList) {
        this.filePojoList = filePojoList;
    }

    /**
     * 获取 applicateStatus
     *
     * @return applicateStatus
     */
    public String getApplicateStatus() {
        return applicateStatus;
    }

    /**
     * 设置 applicateStatus
     *
     * @param applicateStatus
     */
    public void setApplicateStatus(String applicateStatus) {
        this.applicateStatus = applicateStatus;
    }

    /**
     * 获取 applicateStatsName
     *
     * @return applicateStatsName
     */
    public String getApplicateStatsName() {
        return applicateStatsName;
    }

    /**
     * 设置 applicateStatsName
     *
     * @param applicateStatsName
     */
    public void setApplicateStatsName(String applicateStatsName) {
        this.applicateStatsName = applicateStatsName;
    }

    /**
     * 获取 applicateTime
     *
     * @return applicateTime
     */
    public String getApplicateTime() {
        return applicateTime;
    }

    /**
     * 设置 applicateTime
     *
     * @param applicateTime
     */
    public void setApplicateTime(String applicateTime) {
        this.applicateTime = applicateTime;
    }

    /**
     * 获取 applicateAdvice
     *
     * @return applicateAdvice
     */
    public String getApplicateAdvice() {
        return applicateAdvice;
    }

    /**
     * 设置 applicateAdvice
     *
     * @param applicateAdvice
     */
    public void setApplicateAdvice(String applicateAdvice) {
        this.applicateAdvice = applicateAdvice;
    }

    /**
     * 获取 payUrl
     *
     * @return payUrl
     */
    public String getPayUrl() {
        return payUrl;
    }

    /**
     * 设置 payUrl
     *
     * @param payUrl
     */
    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    /**
     * 获取 payTime
     *
     * @return payTime
     */
    public String getPayTime() {
        return payTime;
    }

    /**
     * 设置 payTime
     *
     * @param payTime
     */
    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    /**
     * 获取 policyNo
     *
     * @return policyNo
     */
    public String getPolicyNo() {
        return policyNo;
    }

    /**
     * 设置 policyNo
     *
     * @param policyNo
     */
    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    /**
     * 获取 payAmount
     *
     * @return payAmount
     */
    public String getPayAmount() {
        return payAmount;
    }

    /**
     * 设置 payAmount
     *
     * @param payAmount
     */
    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * 获取 policyUrl
     *
     * @return policyUrl
     */
    public String getPolicyUrl() {
        return policyUrl;
    }

    /**
     * 设置 policyUrl
     *
     * @param policyUrl
     */
    public void setPolicyUrl(String policyUrl) {
        this.policyUrl = policyUrl;
    }

    /**
     * 获取 payMode
     *
     * @return payMode
     */
    public String getPayMode() {
        return payMode;
    }

    /**
     * 设置 payMode
     *
     * @param payMode
     */
    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    /**
     * 获取 isDeleted
     *
     * @return isDeleted
     */
    public int getIsDeleted() {
        // The getter is named getIsDeleted, so accessor-based mappers expose the property as
        // isDeleted.
        return isDeleted;
    }

    /**
     * 设置 isDeleted
     *
     * @param isDeleted
     */
    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * 获取 createTime
     *
     * @return createTime
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * 设置 createTime
     *
     * @param createTime
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * 获取 updateTime
     *
     * @return updateTime
     */
    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * 设置 updateTime
     *
     * @param updateTime
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * 获取 createUser
     *
     * @return createUser
     */
    public String getCreateUser() {
        return createUser;
    }

    /**
     * 设置 createUser
     *
     * @param createUser
     */
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * 获取 companyId
     *
     * @return companyId
     */
    public String getCompanyId() {
        return companyId;
    }

    /**
     * 设置 companyId
     *
     * @param companyId
     */
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * 获取 orderNo
     *
     * @return orderNo
     */
    public String getOrderNo() {
        return orderNo;
    }

    /**
     * 设置 orderNo
     *
     * @param orderNo
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * 获取 quotationNo
     *
     * @return quotationNo
     */
    public String getQuotationNo() {
        return quotationNo;
    }

    /**
     * 设置 quotationNo
     *
     * @param quotationNo
     */
    public void setQuotationNo(String quotationNo) {
        this.quotationNo = quotationNo;
    }
    /**
     * 获取 casePhase
     *
     * @return casePhase
     */
    public String getCasePhase() {
        return casePhase;
    }

    /**
     * 设置 casePhase
     *
     * @param casePhase
     */
    public void setCasePhase(String casePhase) {
        this.casePhase = casePhase;
    }

    /**
     * 获取 casePhaseName
     *
     * @return casePhaseName
     */
    public String getCasePhaseName() {
        return casePhaseName;
    }

    /**
     * 设置 casePhaseName
     *
     * @param casePhaseName
     */
    public void setCasePhaseName(String casePhaseName) {
        this.casePhaseName = casePhaseName;
    }
}
