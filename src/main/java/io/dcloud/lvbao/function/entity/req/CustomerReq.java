/*
 * Collects customer search parameters. One constructor takes only a keyword, and the other takes
 * company, user and paging values. The filter fields (name, conditions, address, lawyer, time
 * range and query key) are added later through setters. Fields that are never set stay null, or 0
 * for the ints.
 */
package io.dcloud.lvbao.function.entity.req;

public class CustomerReq {
    private String customerName;
    private String conditions;
    private String address;
    private String lawyerId;
    private String minLimitTimeStart;
    private String maxLimitTimeEnd;
    private String queryKey;
    private int limit;
    private int page;
    private String keyword;
    private String companyId;
    private String userId;

    /**
     * Leaves limit and page at 0.
     */
    public CustomerReq(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Takes limit before page, unlike CompanyContactReq's constructor, and both are ints, so
     * swapped arguments still compile.
     */
    public CustomerReq(String companyId, String userId, int limit, int page) {
        this.companyId = companyId;
        this.userId = userId;
        this.limit = limit;
        this.page = page;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLawyerId(String lawyerId) {
        this.lawyerId = lawyerId;
    }

    public void setMinLimitTimeStart(String minLimitTimeStart) {
        this.minLimitTimeStart = minLimitTimeStart;
    }

    public void setMaxLimitTimeEnd(String maxLimitTimeEnd) {
        this.maxLimitTimeEnd = maxLimitTimeEnd;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }
}
