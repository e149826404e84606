/*
 * Describes one budget allotment to a user, or one allotment application entry, as a flat
 * serializable record. It holds identifiers linking it to company, budget, case and user, display
 * data such as name, avatar and identity, percentages, several money amounts, status values, audit
 * timestamps, and the year, month, amount, date, applicant and approval state of the allotment.
 * Most members are plain getter/setter pairs; the only read-side logic is getAmount, which turns a
 * missing amount into zero. Instances come either from the no-argument constructor followed by
 * setters, or from the eight-argument constructor, which fills only the allotment-entry fields.
 */
package com.tencent.qcloud.tuikit.tuichat.model;

import java.io.Serializable;

/**
 * Serializable like BudgetBean, so it can sit inside that bean's allotment list. Any value stored
 * in the Object-typed fields must itself be serializable when the bean is written.
 */
public class BudgetUserAllotBean implements Serializable {

    private String allotId;
    private String companyId;
    private String budgetCaseId;
    private String budgetId;
    private String budgetDate;
    private String caseId;
    private String userId;
    private String userName;
    private String headUrl;
    private String identity;
    private String identityName;
    private String type;
    private String allotType;
    /**
     * Kept as text, unlike managePercent, which is a Double. No parsing happens here, so any
     * numeric use requires the caller to parse it.
     */
    private String percent;
    private String status;
    private Double managePercent;
    /**
     * Declared as Object, so a stored value comes back untyped and callers must check its runtime
     * type before casting. The same holds for every other Object field below.
     */
    private Object manageAmount;
    /**
     * Nullable in storage, but its getter substitutes zero, so readers of getAmount never receive
     * null.
     */
    private Double amount;
    /**
     * Unlike amount, these Double fields are returned exactly as stored. They may be null and must
     * be null-checked before unboxing.
     */
    private Double taxAmount;
    private Double marginAmount;
    private Double canClaimedAmount;
    private Object drawStatus;
    private Object refundStatus;
    private Object marginStatus;
    private Object marginStatusName;
    private Object claimedAmount;
    private Object beforeRefundAmount;
    private String createTime;
    private String createUser;
    private String updateTime;
    private Object preAllotId;
    private Object isChecked;
    /**
     * Untyped here, whereas BudgetBean keeps its flag of the same name as a Boolean; nothing
     * converts between the two.
     */
    private Object isAlloted;
    private String caseNo;
    private String caseReason;

    public String getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    private String allotYear;//提奖年份
    private String allotMonth;// 提奖月份
    private String applyUser;// 申请人
    private String approvalStatus;// 审批状态
    /**
     * Nullable; getRefund returns it unchanged, so a caller that unboxes it has to handle null
     * first.
     */
    private Boolean isRefund;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the textual allotment amount. This is a separate field from the numeric amount, and
     * no code here keeps the two in step.
     */
    public String getAllotAmount() {
        return allotAmount;
    }

    public void setAllotAmount(String allotAmount) {
        this.allotAmount = allotAmount;
    }

    public String getAllotDate() {
        return allotDate;
    }

    public void setAllotDate(String allotDate) {
        this.allotDate = allotDate;
    }

    public String getAllotYear() {
        return allotYear;
    }

    public void setAllotYear(String allotYear) {
        this.allotYear = allotYear;
    }

    public String getAllotMonth() {
        return allotMonth;
    }

    public void setAllotMonth(String allotMonth) {
        this.allotMonth = allotMonth;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String allotAmount;// 提奖金额
    private String allotDate;// 提奖日期
    private String remark;// 备注


    /**
     * Builds an allotment entry from text values only; every other field, including the numeric
     * amount and all identifiers, stays null. All eight parameters are Strings, so swapping two
     * arguments still compiles. The order is type, amount, date, year, month, applicant, approval
     * status, remark. Example: passing "100" as the amount fills allotAmount only, and getAmount()
     * still returns 0.0.
     */
    public BudgetUserAllotBean(String allotType,String allotAmount,String allotDate,
                               String allotYear,String allotMonth, String applyUser, String approvalStatus,
                               String remark){
        this.allotType = allotType;
        this.allotAmount = allotAmount;
        this.allotDate = allotDate;
        this.allotYear = allotYear;
        this.allotMonth = allotMonth;
        this.applyUser = applyUser;
        this.approvalStatus = approvalStatus;
        this.remark = remark;
    }


    /**
     * Declaring the eight-argument constructor removes Java's implicit default constructor. This
     * one keeps creation without arguments, followed by setters, possible, with every field
     * starting null.
     */
    public BudgetUserAllotBean() {
    }

    public String getAllotId() {
        return allotId;
    }

    public void setAllotId(String allotId) {
        this.allotId = allotId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getBudgetCaseId() {
        return budgetCaseId;
    }

    public void setBudgetCaseId(String budgetCaseId) {
        this.budgetCaseId = budgetCaseId;
    }

    public String getBudgetId() {
        return budgetId;
    }

    public void setBudgetId(String budgetId) {
        this.budgetId = budgetId;
    }

    public String getBudgetDate() {
        return budgetDate;
    }

    public void setBudgetDate(String budgetDate) {
        this.budgetDate = budgetDate;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public String getAllotType() {
        return allotType;
    }

    public void setAllotType(String allotType) {
        this.allotType = allotType;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Double getManagePercent() {
        return managePercent;
    }

    public void setManagePercent(Double managePercent) {
        this.managePercent = managePercent;
    }

    public Object getManageAmount() {
        return manageAmount;
    }

    public void setManageAmount(Object manageAmount) {
        this.manageAmount = manageAmount;
    }

    /**
     * Substitutes 0.00 for a missing amount, so the returned Double is never null. The stored null
     * itself is left unchanged. For example, a bean built by the eight-argument constructor, or
     * after setAmount(null), reads 0.0 here.
     */
    public Double getAmount() {
        return amount == null ? 0.00 : amount;
    }

    /**
     * Null is accepted and stored as is; it only shows up as zero through the getter.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public Double getMarginAmount() {
        return marginAmount;
    }

    public void setMarginAmount(Double marginAmount) {
        this.marginAmount = marginAmount;
    }

    public Double getCanClaimedAmount() {
        return canClaimedAmount;
    }

    public void setCanClaimedAmount(Double canClaimedAmount) {
        this.canClaimedAmount = canClaimedAmount;
    }

    public Object getDrawStatus() {
        return drawStatus;
    }

    public void setDrawStatus(Object drawStatus) {
        this.drawStatus = drawStatus;
    }

    public Object getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(Object refundStatus) {
        this.refundStatus = refundStatus;
    }

    public Object getMarginStatus() {
        return marginStatus;
    }

    public void setMarginStatus(Object marginStatus) {
        this.marginStatus = marginStatus;
    }

    public Object getMarginStatusName() {
        return marginStatusName;
    }

    public void setMarginStatusName(Object marginStatusName) {
        this.marginStatusName = marginStatusName;
    }

    public Object getClaimedAmount() {
        return claimedAmount;
    }

    public void setClaimedAmount(Object claimedAmount) {
        this.claimedAmount = claimedAmount;
    }

    public Object getBeforeRefundAmount() {
        return beforeRefundAmount;
    }

    public void setBeforeRefundAmount(Object beforeRefundAmount) {
        this.beforeRefundAmount = beforeRefundAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Object getPreAllotId() {
        return preAllotId;
    }

    public void setPreAllotId(Object preAllotId) {
        this.preAllotId = preAllotId;
    }

    public Object getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(Object isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * Returns the raw stored value with no conversion. A caller wanting a boolean must check for
     * null and for the actual runtime type.
     */
    public Object getIsAlloted() {
        return isAlloted;
    }

    public void setIsAlloted(Object isAlloted) {
        this.isAlloted = isAlloted;
    }

    /**
     * Getter name drops the "is" prefix of the field. It returns the stored Boolean, which may be
     * null.
     */
    public Boolean getRefund() {
        return isRefund;
    }

    public void setRefund(Boolean refund) {
        isRefund = refund;
    }
}
