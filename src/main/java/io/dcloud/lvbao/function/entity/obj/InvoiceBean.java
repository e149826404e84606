/*
 * Serializable holder of an invoice application: an amount, dates, type, state and status codes
 * with display names, a file list, an approver list, and billing details (title, tax number, bank
 * name, card and address, contact phone, number). Most fields have only a getter. caseId,
 * applyReason and applyType have only a setter, while amount, applyDate, typeName, applyId,
 * flowApprovalId, type, remark and customerName have both.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;
import java.util.List;

public class InvoiceBean implements Serializable {
    /**
     * approvalUserList and fileList have no setters and stay null until filled from outside this
     * class, so check for null before iterating them.
     */
    private List<ApprovalUserListBean> approvalUserList;
    private String state;
    /**
     * amount is a Double, so an unset amount is null rather than 0.0, and unboxing it to double in
     * that state throws NullPointerException.
     */
    private Double amount;
    private String applyDate;
    /**
     * approvalStatus, state, stateName and status are separate getter-only Strings, and nothing
     * here links a code to its display name.
     */
    private String approvalStatus;
    private String typeName;
    private String stateName;
    private String invoiceDate;
    private String status;
    private List<FileListBean> fileList;
    private String applyId;
    private String flowApprovalId;
    private String type;
    private String remark;
    private String customerName;
    private String userName;
    /**
     * caseId, applyReason and applyType can be written through their setters, but no getter
     * returns them, so this class never hands them back to callers.
     */
    private String caseId;
    private String applyReason;
    private String applyType;
    private String title;
    private String taxNumber;
    private String bankName;
    private String bankCard;
    private String bankAddress;
    private String contactsPhone;
    private String number;

    public List<ApprovalUserListBean> getApprovalUserList() {
        return approvalUserList;
    }

    public String getState() {
        return state;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getStateName() {
        return stateName;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getStatus() {
        return status;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getFlowApprovalId() {
        return flowApprovalId;
    }

    public void setFlowApprovalId(String flowApprovalId) {
        this.flowApprovalId = flowApprovalId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getUserName() {
        return userName;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getTitle() {
        return title;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public String getNumber() {
        return number;
    }
}
