/*
 * Bundles parameters for finance bill requests: looking up or changing one bill, reading a user's
 * monthly bill, and paging through bills by user, company or year. Each constructor fills only the
 * fields its request needs, and there is no no-argument constructor. Several fields are boxed
 * while their getters return primitives, so reading one that was never set throws
 * NullPointerException; page, limit, selfFlag and statisticNewest must be read only on instances
 * where they were assigned.
 */
package io.dcloud.lvbao.function.law.entity.req;

import java.util.List;

public class FinanceBillReq {
    private String queryKey;
    private String billId;
    private String status;
    private String userId;
    private List<String> userIdList;
    private String billMonth;
    private String companyId;
    private boolean detailNewest;
    private String currentBrought;
    private String payee;
    /**
     * Boxed page number; only the two paging constructors and setPage assign it.
     */
    private Integer page;
    private Integer limit;
    private Boolean selfFlag;
    private Boolean statisticNewest;
    private String billYear;
    /**
     * Boxed; getExport returns it unchanged, so it is null unless the yearly constructor or
     * setExport assigned it.
     */
    private Boolean isExport;

    /**
     * Sets billId, currentBrought and payee; the leading boolean is not stored and only separates
     * this overload from the four-String constructor that takes billId, userId, companyId and
     * status.
     */
    public FinanceBillReq(boolean flag, String billId, String currentBrought, String payee) {
        this.billId = billId;
        this.currentBrought = currentBrought;
        this.payee = payee;
    }

    /**
     * Monthly bill lookup for a user in a company; statisticNewest stays null, so
     * isStatisticNewest must not be called unless setStatisticNewest ran first.
     */
    public FinanceBillReq(String userId, String billMonth, String companyId, boolean detailNewest) {
        this.userId = userId;
        this.billMonth = billMonth;
        this.companyId = companyId;
        this.detailNewest = detailNewest;
    }

    /**
     * Same lookup plus statisticNewest, autoboxed into its field, which makes isStatisticNewest
     * safe to read.
     */
    public FinanceBillReq(String userId, String billMonth, String companyId, boolean detailNewest, boolean statisticNewest) {
        this.userId = userId;
        this.billMonth = billMonth;
        this.companyId = companyId;
        this.detailNewest = detailNewest;
        this.statisticNewest = statisticNewest;
    }

    public FinanceBillReq(String userId, String billMonth, String companyId) {
        this.userId = userId;
        this.billMonth = billMonth;
        this.companyId = companyId;
    }

    /**
     * Status change for one bill; userId and companyId stay null.
     */
    public FinanceBillReq(String billId, String status) {
        this.billId = billId;
        this.status = status;
    }

    public FinanceBillReq(String billId, String userId, String companyId, String status) {
        this.billId = billId;
        this.userId = userId;
        this.companyId = companyId;
        this.status = status;
    }

    /**
     * Paged list for a user, with page and limit autoboxed; for example new FinanceBillReq(u, c,
     * 1, 20, true) gives getPage() 1 and getLimit() 20.
     */
    public FinanceBillReq(String userId, String companyId, int page, int limit, boolean selfFlag) {
        this.userId = userId;
        this.companyId = companyId;
        this.page = page;
        this.limit = limit;
        this.selfFlag = selfFlag;
    }

    /**
     * Paged yearly query; its argument order is companyId then userId, the reverse of the
     * five-argument paging constructor, so swapping them still compiles. selfFlag stays null here,
     * so isSelfFlag cannot be read.
     */
    public FinanceBillReq(String billYear, String companyId, String userId, int page, int limit, boolean isExport) {
        this.billYear = billYear;
        this.userId = userId;
        this.companyId = companyId;
        this.isExport = isExport;
        this.page = page;
        this.limit = limit;
    }

    public String getBillYear() {
        return billYear;
    }

    public void setBillYear(String billYear) {
        this.billYear = billYear;
    }

    public Boolean getExport() {
        return isExport;
    }

    public void setExport(Boolean export) {
        isExport = export;
    }

    public boolean isStatisticNewest() {
        return statisticNewest;
    }

    public void setStatisticNewest(boolean statisticNewest) {
        this.statisticNewest = statisticNewest;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getCurrentBrought() {
        return currentBrought;
    }

    public void setCurrentBrought(String currentBrought) {
        this.currentBrought = currentBrought;
    }

    /**
     * Unboxes selfFlag, so it throws NullPointerException unless the five-argument paging
     * constructor or setSelfFlag assigned it.
     */
    public boolean isSelfFlag() {
        return selfFlag;
    }

    public void setSelfFlag(boolean selfFlag) {
        this.selfFlag = selfFlag;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    /**
     * Unboxes page, so only instances from the paging constructors, or after setPage, can call
     * this.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public List<String> getUserIdList() {
        return userIdList;
    }

    public void setUserIdList(List<String> userIdList) {
        this.userIdList = userIdList;
    }

    public boolean isDetailNewest() {
        return detailNewest;
    }

    public void setDetailNewest(boolean detailNewest) {
        this.detailNewest = detailNewest;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBillMonth() {
        return billMonth;
    }

    public void setBillMonth(String billMonth) {
        this.billMonth = billMonth;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
