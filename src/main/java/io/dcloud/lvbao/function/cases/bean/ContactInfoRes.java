/*
 * Carries a numeric code, a message and the newest contact as an AddCasePartyBean; it does not
 * extend BaseResult, so it declares code and msg itself, and code reads 0 when unset.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;

import java.io.Serializable;

public class ContactInfoRes implements Serializable {
    private int code;
    private String msg;
    private AddCasePartyBean contactsNewest;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public AddCasePartyBean getContactsNewest() {
        return contactsNewest;
    }

    public void setContactsNewest(AddCasePartyBean contactsNewest) {
        this.contactsNewest = contactsNewest;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
