/*
 * Holds filter and paging values for an adviser query, with the constructor deciding which fields
 * are filled. Both constructors set the query key, time range, phone number, case source id and
 * customer name. The first also sets pageFrom and caseFromName, while the second sets companyId,
 * tab, limit and page. Fields a constructor skips stay null, or 0 for the primitive ones.
 */
package io.dcloud.lvbao.function.entity.req;

public class AdviserReq {
    /**
     * The leading int keeps this overload apart from the ten-argument one. limit and page stay
     * null here.
     */
    public AdviserReq(int pageFrom, String queryKey, String maxTime, String minTime,
                      String phoneNo, String caseFromId, String caseFromName, String customerName) {
        this.pageFrom = pageFrom;
        this.queryKey = queryKey;
        this.maxTime = maxTime;
        this.minTime = minTime;
        this.phoneNo = phoneNo;
        this.caseFromId = caseFromId;
        this.caseFromName = caseFromName;
        this.customerName = customerName;
    }

    /**
     * Arguments are positional: phoneNo is followed by tab, limit and page as plain ints, and
     * limit and page are boxed into their Integer fields.
     */
    public AdviserReq(String queryKey, String companyId, String maxTime, String minTime,
                      String phoneNo, int tab, int limit, int page, String caseFromId,
                      String customerName) {
        this.queryKey = queryKey;
        this.companyId = companyId;
        this.maxTime = maxTime;
        this.minTime = minTime;
        this.phoneNo = phoneNo;
        this.tab = tab;
        this.limit = limit;
        this.page = page;
        this.caseFromId = caseFromId;
        this.customerName = customerName;
    }

    private int pageFrom;
    private String queryKey;
    private String caseFromId;
    private String caseFromName;
    private String companyId;
    private String maxTime;
    private String minTime;
    private String phoneNo;
    private int tab;
    /**
     * limit and page are Integer fields behind int accessors, so they can hold null even though
     * their getters return int.
     */
    private Integer limit;
    private Integer page;
    private String customerName;

    /**
     * pageFrom is a primitive, so it reads 0 on objects made by the second constructor.
     */
    public int getPageFrom() {
        return pageFrom;
    }

    public void setPageFrom(int pageFrom) {
        this.pageFrom = pageFrom;
    }

    public String getCaseFromName() {
        return caseFromName;
    }

    public void setCaseFromName(String caseFromName) {
        this.caseFromName = caseFromName;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public String getCaseFromId() {
        return caseFromId;
    }

    public void setCaseFromId(String caseFromId) {
        this.caseFromId = caseFromId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * Unboxing happens here, so calling this on an object built by the first constructor before
     * setLimit throws NullPointerException.
     */
    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }

    public String getMinTime() {
        return minTime;
    }

    public void setMinTime(String minTime) {
        this.minTime = minTime;
    }

    /**
     * Same unboxing rule as getLimit: page must first be set by the second constructor or by
     * setPage.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }


}
