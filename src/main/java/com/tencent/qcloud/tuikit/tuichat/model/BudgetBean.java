/*
 * Holds one budget approval record as plain serializable data: case details, applicant details,
 * approval-flow identifiers, the requested amount and two nested lists, one of cost entries and
 * one of per-user allotment records. Every field is read and written through a getter/setter pair
 * with no checks. The one exception is the allotment flag, which is stored as a nullable Boolean
 * and read back through two getters that both turn null into false.
 */
package com.tencent.qcloud.tuikit.tuichat.model;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets the whole object graph go through Java serialization. When it is
 * written, the list objects and every element in them must be serializable too, or writing throws
 * NotSerializableException; BudgetUserAllotBean meets this, and the cost entry type must as well.
 */
public class BudgetBean implements Serializable {

    private String businessId;
    private String businessName;
    private String applyUser;
    private String remark;
    private String applyUserName;
    private String applyUserPhoto;
    private String caseId;
    private String caseClass;
    private String caseType;
    private String caseTypeName;
    private String principal;
    private String party;
    private String oppositeParty;
    private String caseNo;
    private String caseReason;
    private String approvalBusinessName;
    /**
     * Nullable: null means the flag was never set. Read it through getAlloted or isAlloted rather
     * than unboxing the raw Boolean, so that null reads as false.
     */
    private Boolean isAlloted;
    private String flowApprovalId;
    private String flowItemId;
    private String delayDays;
    private String companyId;
    private String directTeamName;
    /**
     * Unlike the allotment flag, this value gets no default in its getter, so unboxing a null
     * value into a double throws NullPointerException.
     */
    private Double applyAmount;
    private String msgKey;//消息的主键id

    /**
     * Returns false for null and the wrapped value otherwise, so it is true only after a setter
     * stored true. It gives the same answer as isAlloted in every case.
     */
    public boolean getAlloted() {
        return isAlloted == null ? false : isAlloted.booleanValue();
    }
    /**
     * Null until set. The setter stores the caller's list reference as is, so later changes to
     * that list show through this bean.
     */
    private List<CaseFinancialBean> caseFinancialList;//费用列表
    /**
     * Per-user allotment rows, held by reference in the same way as the cost list and null until
     * set.
     */
    private List<BudgetUserAllotBean> budgetUserAllotList;

    /**
     * Accepts null, which puts the flag back into the unset state. A call with a literal null
     * resolves to this overload because the primitive overload cannot take null.
     */
    public void setAlloted(Boolean alloted) {
        isAlloted = alloted;
    }

    public String getFlowApprovalId() {
        return flowApprovalId;
    }

    public void setFlowApprovalId(String flowApprovalId) {
        this.flowApprovalId = flowApprovalId;
    }

    public String getFlowItemId() {
        return flowItemId;
    }

    public void setFlowItemId(String flowItemId) {
        this.flowItemId = flowItemId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getDirectTeamName() {
        return directTeamName;
    }

    public void setDirectTeamName(String directTeamName) {
        this.directTeamName = directTeamName;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getApprovalBusinessName() {
        return approvalBusinessName;
    }

    public void setApprovalBusinessName(String approvalBusinessName) {
        this.approvalBusinessName = approvalBusinessName;
    }

    public String getRelatedCaseName() {
        return relatedCaseName;
    }

    public void setRelatedCaseName(String relatedCaseName) {
        this.relatedCaseName = relatedCaseName;
    }

    private String relatedCaseName;

    public String getDelayDays() {
        return delayDays;
    }

    public void setDelayDays(String delayDays) {
        this.delayDays = delayDays;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getApplyUserPhoto() {
        return applyUserPhoto;
    }

    public void setApplyUserPhoto(String applyUserPhoto) {
        this.applyUserPhoto = applyUserPhoto;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public void setCaseClass(String caseClass) {
        this.caseClass = caseClass;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getCaseTypeName() {
        return caseTypeName;
    }

    public void setCaseTypeName(String caseTypeName) {
        this.caseTypeName = caseTypeName;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getParty() {
        return party;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public String getOppositeParty() {
        return oppositeParty;
    }

    public void setOppositeParty(String oppositeParty) {
        this.oppositeParty = oppositeParty;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }


    public Double getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(Double applyAmount) {
        this.applyAmount = applyAmount;
    }


    public String getMsgKey() {
        return msgKey;
    }

    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }

    public List<CaseFinancialBean> getCaseFinancialList() {
        return caseFinancialList;
    }

    public void setCaseFinancialList(List<CaseFinancialBean> caseFinancialList) {
        this.caseFinancialList = caseFinancialList;
    }


    public List<BudgetUserAllotBean> getBudgetUserAllotList() {
        return budgetUserAllotList;
    }

    public void setBudgetUserAllotList(List<BudgetUserAllotBean> budgetUserAllotList) {
        this.budgetUserAllotList = budgetUserAllotList;
    }


    /**
     * Same result as getAlloted, written as a short-circuit. The null check runs first, so the
     * auto-unboxing of the field never sees null.
     */
    public boolean isAlloted() {
        return isAlloted != null && isAlloted;
    }

    /**
     * Primitive overload: the argument is boxed, so this path can never store null. A call with a
     * primitive boolean picks this overload; a call with a Boolean object picks the Boolean one.
     */
    public void setAlloted(boolean alloted) {
        isAlloted = alloted;
    }
}
