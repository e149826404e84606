/*
 * Serializable holder of a transfer between a transferor and a transferee: their ids and names, a
 * transfer type and subtype with names, an amount and a tax rate, three hour figures stored as
 * text, and ids linking a case, application, parent record and company. applyId, parentId,
 * companyId, createUser, remark, subType, subTypeName and status have only setters.
 * lawyerTransferId and the two party names have only getters, and the remaining fields have both.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class LawyerTransferBean implements Serializable {
    /**
     * amount and taxRate are Double, so each reads null when unset rather than 0.0; arithmetic
     * such as amount * taxRate unboxes both and throws NullPointerException unless both were set.
     */
    private Double amount;
    /**
     * The three hour fields are Strings, so a caller needing a number must parse them:
     * Double.parseDouble("1.5") gives 1.5, but null throws NullPointerException and non-numeric
     * text throws NumberFormatException.
     */
    private String declarationHours;
    private String caseId;
    private Double taxRate;
    private String applyTime;
    private String validHours;
    private String approvedHours;
    private String caseReason;
    private String lawyerTransferId;
    private String transferorId;
    private String transfereeId;
    private String transferType;
    private String transferTypeName;
    /**
     * status is a primitive int with a setter but no getter, so it holds 0 until setStatus is
     * called and nothing in this class reads it back.
     */
    private int status;
    private String applyId;
    private String parentId;
    private String companyId;
    private String createUser;
    private String remark;
    private String subType;
    private String subTypeName;
    private String transferorName;
    private String transfereeName;

    /**
     * Leaves every reference null and status at 0.
     */
    public LawyerTransferBean() {
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getDeclarationHours() {
        return declarationHours;
    }

    public void setDeclarationHours(String declarationHours) {
        this.declarationHours = declarationHours;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public Double getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(Double taxRate) {
        this.taxRate = taxRate;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getValidHours() {
        return validHours;
    }

    public void setValidHours(String validHours) {
        this.validHours = validHours;
    }

    public String getApprovedHours() {
        return approvedHours;
    }

    public void setApprovedHours(String approvedHours) {
        this.approvedHours = approvedHours;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }

    public String getLawyerTransferId() {
        return lawyerTransferId;
    }

    public String getTransferorId() {
        return transferorId;
    }

    public void setTransferorId(String transferorId) {
        this.transferorId = transferorId;
    }

    public String getTransfereeId() {
        return transfereeId;
    }

    public void setTransfereeId(String transfereeId) {
        this.transfereeId = transfereeId;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public String getTransferTypeName() {
        return transferTypeName;
    }

    public void setTransferTypeName(String transferTypeName) {
        this.transferTypeName = transferTypeName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
    }

    public String getTransferorName() {
        return transferorName;
    }

    public String getTransfereeName() {
        return transfereeName;
    }
}
