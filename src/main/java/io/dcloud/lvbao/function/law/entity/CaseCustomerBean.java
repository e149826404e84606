/*
 * Carries four display strings for one customer, and each stays null until its setter runs. The
 * class neither checks nor combines them, so callers handle null or empty values themselves. It is
 * Serializable with no serialVersionUID, so changing these fields alters the derived stream id.
 */
package io.dcloud.lvbao.function.law.entity;

import java.io.Serializable;

/**
 * 间接利冲的客户
 */
public class CaseCustomerBean implements Serializable {
    private String customerName;
    private String customerUserName;
    private String customerTypeName;
    private String customerStatusName;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerUserName() {
        return customerUserName;
    }

    public void setCustomerUserName(String customerUserName) {
        this.customerUserName = customerUserName;
    }

    public String getCustomerTypeName() {
        return customerTypeName;
    }

    public void setCustomerTypeName(String customerTypeName) {
        this.customerTypeName = customerTypeName;
    }

    public String getCustomerStatusName() {
        return customerStatusName;
    }

    public void setCustomerStatusName(String customerStatusName) {
        this.customerStatusName = customerStatusName;
    }
}
