/*
 * Holds one line item of a customer bill as plain mutable fields with getters and setters, and
 * does no calculation of its own. Every Double getter turns an unset field into 0d, so callers can
 * add or multiply amounts, hours and prices without null checks. String getters hand back the
 * field exactly as set, null included. A detail links to its case, customer and bill only through
 * the id strings it stores.
 */
package io.dcloud.lvbao.function.cases.bean;

public class CustomerBillDetailInfo {

    private String billDetailId;
    private String caseId;
    private String customerId;
    private String businessId;
    private String businessType;
    private String costSetIdentity;
    private String context;
    /**
     * The quantity, price, amount and hour fields are boxed so they can stay null when absent;
     * their getters hide that null behind 0d.
     */
    private Double number;
    private Double price;
    private Double allAmount;
    private Double billDiscount;
    private Double amount;
    private Double logHours;
    private Double hours;
    /**
     * serviceDate and serviceDateStr are set and read independently; nothing here derives one from
     * the other, so a caller that fills one must fill the other itself if both are shown.
     */
    private String serviceDate;
    private String serviceDateStr;
    private String billId;
    private String serviceLaywer;
    private String userName;

    public Double getAllAmount() {
        // Null becomes 0d, so an unset total and a stored zero look the same to callers; for
        // example, summing allAmount over three details where one was never set gives just the sum
        // of the other two values.
        return allAmount==null?0d:allAmount;
    }

    public void setAllAmount(Double allAmount) {
        this.allAmount = allAmount;
    }

    public String getBillDetailId() {
        return billDetailId;
    }

    public void setBillDetailId(String billDetailId) {
        this.billDetailId = billDetailId;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getCostSetIdentity() {
        return costSetIdentity;
    }

    public void setCostSetIdentity(String costSetIdentity) {
        this.costSetIdentity = costSetIdentity;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public Double getNumber() {
        return number==null?0d:number;
    }

    public void setNumber(Double number) {
        this.number = number;
    }

    public Double getPrice() {
        return price==null?0d:price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getBillDiscount() {
        // The discount reads 0d when unset; nothing here applies it to price or amount, so any
        // discounted figure is computed by callers.
        return billDiscount==null?0d:billDiscount;
    }

    public void setBillDiscount(Double billDiscount) {
        this.billDiscount = billDiscount;
    }

    public Double getAmount() {
        return amount==null?0d:amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getLogHours() {
        return logHours==null?0d:logHours;
    }

    public void setLogHours(Double logHours) {
        this.logHours = logHours;
    }

    public Double getHours() {
        return hours==null?0d:hours;
    }

    public void setHours(Double hours) {
        this.hours = hours;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public String getServiceDateStr() {
        return serviceDateStr;
    }

    public void setServiceDateStr(String serviceDateStr) {
        this.serviceDateStr = serviceDateStr;
    }

    public String getServiceLaywer() {
        return serviceLaywer;
    }

    public void setServiceLaywer(String serviceLaywer) {
        this.serviceLaywer = serviceLaywer;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
