/*
 * Holds one customer bill for display or submission: identity and customer fields, several totals,
 * tax figures, approval data, the related case, its principal parties and the bill's detail lines.
 * Data flows in through setters and out through getters with no checks or calculation, so every
 * total is whatever the caller or the parser stored. Every Double getter returns 0d for an unset
 * field, while String, Object and List getters return the field as stored, null included. The
 * detail lines are CustomerBillDetailInfo objects, which apply the same null-to-zero rule to their
 * own amounts.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.CaseInfoBean;

import java.util.List;

public class CustomerBillInfo {

    private String billId;
    private String billNo;
    private String caseId;
    private String companyId;
    /**
     * caseContractAmount, invoiceNumber and exchangeRate are typed Object, so their getters return
     * whatever was set with no conversion; a caller has to test the runtime type before treating
     * one as a number or a string.
     */
    private Object caseContractAmount;
    private String customerId;
    private String customerName;
    private String address;
    private Object invoiceNumber;
    /**
     * totalAmount, taxes and the other Double totals are independent fields; nothing in this class
     * sums the detail lines into them or keeps them consistent with each other.
     */
    private Double totalAmount;
    private Double taxes;
    private Double timeBillDiscount;
    private String currency;
    private Object exchangeRate;
    /**
     * billDate and billDateStr are separate strings; neither is derived from the other here.
     */
    private String billDate;
    private String billDateStr;
    private String applyStatus;
    private String applyUser;
    /**
     * 开票说明
     */
    private String billingInstructions;
    /**
     * 系统估算金额
     */
    private Double sysTaxes;
    /**
     * The create and update fields are plain strings set by callers; this class never fills them
     * in.
     */
    private String createUser;
    private String createTime;
    private String updateUser;
    private String updateTime;

    private Double fixedBillTotalAmount;
    private Double timeBillTotalAmount;
    private Double incomeTotalAmount;
    private Double commonTotalAmount;
    private Double totalServiceFee;
    /**
     * caseInfoEntity, principleList and customerBillDetailInfoList are stored by reference, so
     * changes a caller makes to a list it passed in or got back also show up in this bill.
     */
    private CaseInfoBean caseInfoEntity;
    private List<AddCasePartyBean> principleList;
    private List<CustomerBillDetailInfo> customerBillDetailInfoList;
    private Double billtotalAmount;
    private String flowApprovalId;

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public Object getCaseContractAmount() {
        return caseContractAmount;
    }

    public void setCaseContractAmount(Object caseContractAmount) {
        this.caseContractAmount = caseContractAmount;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Object getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(Object invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public Double getTotalAmount() {
        // An unset total reads as 0d, so a bill whose totalAmount was never set looks like a
        // zero-value bill, not a missing one.
        return totalAmount==null?0d:totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Double getTaxes() {
        // taxes and sysTaxes are kept in separate fields; getSysTaxes does not fall back to this
        // value or the reverse, and both read 0d when unset.
        return taxes==null?0d:taxes;
    }

    public void setTaxes(Double taxes) {
        this.taxes = taxes;
    }

    public Double getTimeBillDiscount() {
        return timeBillDiscount==null?0d:timeBillDiscount;
    }

    public void setTimeBillDiscount(Double timeBillDiscount) {
        this.timeBillDiscount = timeBillDiscount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Object getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(Object exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getBillDateStr() {
        return billDateStr;
    }

    public void setBillDateStr(String billDateStr) {
        this.billDateStr = billDateStr;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getBillingInstructions() {
        return billingInstructions;
    }

    public void setBillingInstructions(String billingInstructions) {
        this.billingInstructions = billingInstructions;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public CaseInfoBean getCaseInfoEntity() {
        return caseInfoEntity;
    }

    public void setCaseInfoEntity(CaseInfoBean caseInfoEntity) {
        this.caseInfoEntity = caseInfoEntity;
    }

    public List<AddCasePartyBean> getPrincipleList() {
        return principleList;
    }

    public void setPrincipleList(List<AddCasePartyBean> principleList) {
        this.principleList = principleList;
    }

    public List<CustomerBillDetailInfo> getCustomerBillDetailInfoList() {
        // Returns null until a list is set; unlike the Double getters there is no empty default,
        // so callers iterating it need their own null check.
        return customerBillDetailInfoList;
    }

    public void setCustomerBillDetailInfoList(List<CustomerBillDetailInfo> customerBillDetailInfoList) {
        this.customerBillDetailInfoList = customerBillDetailInfoList;
    }

    public Double getFixedBillTotalAmount() {
        // The fixed, time, income and common totals each default to 0d on their own; no getter
        // here adds them together, so a combined figure must be computed by the caller, e.g. 100.0
        // fixed plus an unset time total gives 100.0 + 0.0 = 100.0.
        return fixedBillTotalAmount==null?0d:fixedBillTotalAmount;
    }

    public void setFixedBillTotalAmount(Double fixedBillTotalAmount) {
        this.fixedBillTotalAmount = fixedBillTotalAmount;
    }

    public Double getTimeBillTotalAmount() {
        return timeBillTotalAmount==null?0d:timeBillTotalAmount;
    }

    public void setTimeBillTotalAmount(Double timeBillTotalAmount) {
        this.timeBillTotalAmount = timeBillTotalAmount;
    }

    public Double getIncomeTotalAmount() {
        return incomeTotalAmount==null?0d:incomeTotalAmount;
    }

    public void setIncomeTotalAmount(Double incomeTotalAmount) {
        this.incomeTotalAmount = incomeTotalAmount;
    }

    public Double getCommonTotalAmount() {
        return commonTotalAmount==null?0d:commonTotalAmount;
    }

    public void setCommonTotalAmount(Double commonTotalAmount) {
        this.commonTotalAmount = commonTotalAmount;
    }

    public Double getTotalServiceFee() {
        return totalServiceFee==null?0d:totalServiceFee;
    }

    public void setTotalServiceFee(Double totalServiceFee) {
        this.totalServiceFee = totalServiceFee;
    }

    public Double getBilltotalAmount() {
        // billtotalAmount is a separate field from totalAmount despite the similar name; each
        // getter reads only its own field and returns 0d when that field is null.
        return billtotalAmount==null?0d:billtotalAmount;
    }

    public void setBilltotalAmount(Double billtotalAmount) {
        this.billtotalAmount = billtotalAmount;
    }

    public Double getSysTaxes() {
        return sysTaxes==null?0d:sysTaxes;
    }

    public void setSysTaxes(Double sysTaxes) {
        this.sysTaxes = sysTaxes;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public String getFlowApprovalId() {
        return flowApprovalId;
    }

    public void setFlowApprovalId(String flowApprovalId) {
        this.flowApprovalId = flowApprovalId;
    }
}
