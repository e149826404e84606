/*
 * Holds the invoice and billing details of one application as a plain serializable value object.
 * Every field except titleCustomerDifferent and isReal is a String, and each method only reads or
 * writes one field without parsing, checking or defaulting it. Only the implicit no-argument
 * constructor exists, so a new object starts with every string and isReal null and
 * titleCustomerDifferent false until setters or deserialization fill them in. applyId,
 * budgetAmount, invoiceStatusName, invoiceTypeName and isReal have getters but no setters, so
 * nothing in this class assigns them.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

/**
 * Carries the invoice title, tax and bank details attached through
 * AdminDataReq.setCommonApplyInfo.
 */
public class CommonApplyInfo implements Serializable {
    //发票抬头
    private String invoiceTitleType;
    private String customerId;
    private String title;
    private String contacts;//联系人
    private String contactsPhone;//联系电话
    private String taxNumber;//纳税人识别号
    private String email;//邮箱
    /**
     * Bank name, card number and address are three independent strings; a caller that sets only
     * some of them leaves the rest null.
     */
    private String bankName;//银行名称
    private String bankCard;//银行卡号
    private String bankAddress;//地址
    /**
     * The invoice number is kept as text exactly as given.
     */
    private String number; //发票号
    /**
     * The amount and taxRate below are kept as text. Nothing in this class parses, rounds or
     * checks them.
     */
    private String taxAmount;//发票金额
    private String invoiceCode;
    /**
     * customerName and title are separate fields, and no setter fills one from the other, so
     * setting one leaves the other null until it is set too.
     */
    private String customerName;//抬头名称
    private String taxRate;//	税率
    private String invoiceContent;//发票内容
    /**
     * A primitive boolean, so it reads false unless set.
     */
    private boolean titleCustomerDifferent;//抬头与客户是否不同
    /**
     * applyInfoId can be set and read, while applyId next to it has only a getter here.
     */
    private String applyInfoId;
    private String applyId;
    private String invoiceDate;
    private String real;
    private String remark;
    private String sellerName;
    /**
     * amount and budgetAmount are text as well, and nothing here relates them to taxAmount; no sum
     * or comparison happens in this class.
     */
    private String amount;
    private String budgetAmount;
    /**
     * Both display names have getters only, and no code here derives them from invoiceTitleType or
     * any other field.
     */
    private String invoiceStatusName;
    private String invoiceTypeName;
    /**
     * Boxed, unlike titleCustomerDifferent: getIsReal returns null when no value arrived, so
     * unboxing it in a condition throws NullPointerException.
     */
    private Boolean isReal;

    public String getInvoiceTitleType() {
        return invoiceTitleType;
    }

    public void setInvoiceTitleType(String invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    public boolean isTitleCustomerDifferent() {
        return titleCustomerDifferent;
    }

    public void setTitleCustomerDifferent(boolean titleCustomerDifferent) {
        this.titleCustomerDifferent = titleCustomerDifferent;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getApplyInfoId() {
        return applyInfoId;
    }

    public void setApplyInfoId(String applyInfoId) {
        this.applyInfoId = applyInfoId;
    }

    /**
     * No method here assigns applyId, so an object built through the constructor and setters
     * returns null.
     */
    public String getApplyId() {
        return applyId;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setReal(String real) {
        this.real = real;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * getBudgetAmount, getInvoiceStatusName and getInvoiceTypeName likewise return null on an
     * object filled only through this class's setters.
     */
    public String getBudgetAmount() {
        return budgetAmount;
    }

    public String getInvoiceStatusName() {
        return invoiceStatusName;
    }

    public String getInvoiceTypeName() {
        return invoiceTypeName;
    }

    public Boolean getIsReal() {
        return isReal;
    }
}
