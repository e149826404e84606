/*
 * Mutable list query that carries tab, company, creator, status, region and search-key filters,
 * amount and release-time ranges, and paging. Every field has a plain getter and setter, and no
 * value is checked.
 */
package io.dcloud.lvbao.function.entity.req;

import java.io.Serializable;

/**
 * 案源广场列表请求
 */
public class CaseSquareListReq implements Serializable {
    private String tab;
    private String companyId;
    private String createUser;
    private String caseFromStatus;
    private String releaseTimeShortcutKey;
    private String province;
    private String city;
    private String area;
    private String queryKey;
    /**
     * The amount bounds are boxed Double, so an unset bound stays null, which is not the same as
     * zero; unboxing a null bound into a double throws NullPointerException. Nothing checks that
     * minAmount does not exceed maxAmount.
     */
    private Double maxAmount;
    /**
     * Release-time bounds are strings with no format or order check, and nothing here reconciles
     * them with releaseTimeShortcutKey.
     */
    private String maxReleaseTime;
    private Double minAmount;
    private String minReleaseTime;
    /**
     * page and limit are primitive ints, so an unset value is 0, not null; a limit that was never
     * set is sent as 0.
     */
    private int page;
    private int limit;

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCaseFromStatus() {
        return caseFromStatus;
    }

    public void setCaseFromStatus(String caseFromStatus) {
        this.caseFromStatus = caseFromStatus;
    }

    public String getReleaseTimeShortcutKey() {
        return releaseTimeShortcutKey;
    }

    public void setReleaseTimeShortcutKey(String releaseTimeShortcutKey) {
        this.releaseTimeShortcutKey = releaseTimeShortcutKey;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    /**
     * Returns null when no upper bound was set, so check for null before comparing it with a
     * number.
     */
    public Double getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(Double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getMaxReleaseTime() {
        return maxReleaseTime;
    }

    public void setMaxReleaseTime(String maxReleaseTime) {
        this.maxReleaseTime = maxReleaseTime;
    }

    public Double getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(Double minAmount) {
        this.minAmount = minAmount;
    }

    public String getMinReleaseTime() {
        return minReleaseTime;
    }

    public void setMinReleaseTime(String minReleaseTime) {
        this.minReleaseTime = minReleaseTime;
    }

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
}
