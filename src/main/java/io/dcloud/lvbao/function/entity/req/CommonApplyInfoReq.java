/*
 * Paged query for invoice or apply records. It filters by company, invoice month, sort order, tab
 * and a search key. The six-argument constructor fills these and fixes the page size at 10. The
 * no-arg constructor leaves everything empty for setter-based filling. Allocation status, the
 * min/max invoice dates, bill month and the billed marker have no constructor and can only be set
 * through their setters.
 */
package io.dcloud.lvbao.function.entity.req;

public class CommonApplyInfoReq {

    private String companyId;
    private String invoiceMonth;
    private String order;

    /**
     * Typed as Object, so any value type can be stored here; the getter hands it back unchanged
     * without conversion.
     */
    private Object allocationStatus;

    /**
     * Both bounds are plain strings; nothing here checks their format or that min is not after
     * max.
     */
    private String maxInvoiceDate;
    private String minInvoiceDate;

    private String tab;

    private String billMonth;
    private String isBilled;

    public CommonApplyInfoReq(String companyId, String invoiceMonth, String order, String tab, int page, String queryKey) {
        this.companyId = companyId;
        this.invoiceMonth = invoiceMonth;
        this.order = order;
        this.tab = tab;
        this.page = page;
        // Page size is hard-coded to 10 for this overload; call setLimit afterwards to change it.
        this.limit = 10;
        this.queryKey = queryKey;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    /**
     * Primitive ints, so the no-arg constructor leaves page and limit at 0 rather than null, and
     * the getters never need a null check.
     */
    private int page;
    private int limit;
    private String queryKey;

    /**
     * Leaves every String and allocationStatus null; callers then fill the needed fields through
     * setters.
     */
    public CommonApplyInfoReq() { }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getMinInvoiceDate() {
        return minInvoiceDate;
    }

    public void setMinInvoiceDate(String minInvoiceDate) {
        this.minInvoiceDate = minInvoiceDate;
    }

    public String getMaxInvoiceDate() {
        return maxInvoiceDate;
    }

    public void setMaxInvoiceDate(String maxInvoiceDate) {
        this.maxInvoiceDate = maxInvoiceDate;
    }

    public Object getAllocationStatus() {
        return allocationStatus;
    }

    public void setAllocationStatus(Object allocationStatus) {
        this.allocationStatus = allocationStatus;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getInvoiceMonth() {
        return invoiceMonth;
    }

    public void setInvoiceMonth(String invoiceMonth) {
        this.invoiceMonth = invoiceMonth;
    }

    public String getBillMonth() {
        return billMonth;
    }

    public void setBillMonth(String billMonth) {
        this.billMonth = billMonth;
    }

    public String getIsBilled() {
        return isBilled;
    }

    public void setIsBilled(String isBilled) {
        this.isBilled = isBilled;
    }
}
