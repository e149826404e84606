/*
 * Carries data for customer portrait requests in two shapes chosen by constructor. The first is an
 * impression entry for a customer (creator, customer, impression text and impression id). The
 * second is a dictionary entry scoped to a company (value and type, optionally under a parent).
 * Fields the chosen constructor does not fill stay null and can be set later through setters.
 */
package io.dcloud.lvbao.function.entity.req;

import java.io.Serializable;

public class NewPortraitReq implements Serializable {
    private String type;
    private String companyId;
    private String dicValue;
    private String customerId;
    private String impress;
    private String customerImpressId;
    private String createUser;
    private String parentId;

    /**
     * Impression shape: companyId, dicValue, type and parentId stay null.
     */
    public NewPortraitReq(String createUser, String customerId, String impress, String customerImpressId) {
        this.createUser = createUser;
        this.customerId = customerId;
        this.impress = impress;
        this.customerImpressId = customerImpressId;
    }

    /**
     * Dictionary shape without a parent; parentId and the impression fields stay null.
     */
    public NewPortraitReq(String companyId, String dicValue, String type) {
        this.companyId = companyId;
        this.dicValue = dicValue;
        this.type = type;
    }

    /**
     * Dictionary shape that also records parentId. The argument order is companyId, dicValue,
     * type, parentId, while the body assigns parentId before type.
     */
    public NewPortraitReq(String companyId, String dicValue, String type, String parentId, int index) {
        this.companyId = companyId;
        this.dicValue = dicValue;
        this.parentId = parentId;
        this.type = type;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getImpress() {
        return impress;
    }

    public void setImpress(String impress) {
        this.impress = impress;
    }

    public String getCustomerImpressId() {
        return customerImpressId;
    }

    public void setCustomerImpressId(String customerImpressId) {
        this.customerImpressId = customerImpressId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getDicValue() {
        return dicValue;
    }

    public void setDicValue(String dicValue) {
        this.dicValue = dicValue;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
