/*
 * Holds company or customer lookup parameters. Each of four constructors sets a different subset
 * of fields, and any field a constructor does not name stays null.
 */
package io.dcloud.lvbao.function.entity.req;

import java.util.List;

public class CompanyInfoReq {
    private List<String> caseIdList;
    private String unitName;
    private String customerId;
    private String customerName;
    private String companyId;
    private String customer;
    private String customerType;
    private String type;

    public CompanyInfoReq(String unitName) {
        this.unitName = unitName;
    }

    /**
     * A literal null second argument is ambiguous between this overload and the List overload, so
     * a caller passing null must cast it to pick one.
     */
    public CompanyInfoReq(String customerId, String customerName) {
        this.customerId = customerId;
        this.customerName = customerName;
    }

    public CompanyInfoReq(String companyId, List<String> caseIdList) {
        this.companyId = companyId;
        this.caseIdList = caseIdList;
    }

    public CompanyInfoReq(String customer, String customerType, String type) {
        this.customer = customer;
        this.customerType = customerType;
        this.type = type;
    }
}
