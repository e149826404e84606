/*
 * Result object carrying one set of customer details as strings, from status and credit code to
 * bank and contact fields, on top of BaseResult. Each pair of accessors only reads or writes its
 * own field, with no checks or conversion, so any field left unset reads back as null.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

public class CustomerInfoBeanRes extends BaseResult {
    /**
     * Most fields start with a capital letter while bankCard and bankName do not, but every
     * accessor follows getX/setX, so the property names come out in lower camel case either way.
     */
    private String Status;
    private String CreditCode;
    private String Bank;
    private String EconKind;
    private String Address;
    private String bankCard;
    private String Tel;
    private String BankAccount;
    private String bankName;
    private String Name;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        // The parameter is lower case and the field is capitalized, so the bare name reaches the
        // field without this.
        Status = status;
    }

    public String getCreditCode() {
        return CreditCode;
    }

    public void setCreditCode(String creditCode) {
        CreditCode = creditCode;
    }

    public String getBank() {
        return Bank;
    }

    public void setBank(String bank) {
        Bank = bank;
    }

    public String getEconKind() {
        return EconKind;
    }

    public void setEconKind(String econKind) {
        EconKind = econKind;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        // Here the parameter has the same name as the field and hides it, so this. is required;
        // without it the parameter would be assigned to itself and the field would stay unchanged.
        this.bankCard = bankCard;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String bankAccount) {
        BankAccount = bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
