/*
 * Query parameters for file-box listings. Six constructors serve separate uses: grouping by group
 * type within a company, optionally with a search key and a count flag; paging by competent court
 * name; and filtering by catalog type, project year, a project-log time range and a weight type.
 * Page and limit are boxed and stay null unless the court overload or a setter fills them. Their
 * getters report null as 0, so callers always get an int.
 */
package io.dcloud.lvbao.function.entity.req;

public class CompanyFileBoxReq {

    private String catalogType;
    private String competentCourtName;

    /**
     * Boxed so an unset page or limit can be told apart internally; getPage and getLimit map null
     * to 0.
     */
    private Integer page;
    private Integer limit;

    private String projectYear;
    private String projectLogStartTime;
    private String projectLogEndTime;
    private String weightType;
    private String groupType;
    private String companyId;

    private String queryKey;
    /**
     * Primitive, so every overload that does not take it leaves it false.
     */
    private boolean countFlag;

    /**
     * Grouping form without a search key; queryKey, page and limit remain null.
     */
    public CompanyFileBoxReq(String groupType, String companyId, boolean countFlag) {
        this.groupType = groupType;
        this.companyId = companyId;
        this.countFlag = countFlag;
    }

    /**
     * Same grouping form as above, with a search key added.
     */
    public CompanyFileBoxReq(String groupType, String companyId, String queryKey, boolean countFlag) {
        this.groupType = groupType;
        this.companyId = companyId;
        this.queryKey = queryKey;
        this.countFlag = countFlag;
    }

    /**
     * The only overload that sets page and limit. For example, (name, 2, 20) gives getPage() = 2
     * and getLimit() = 20.
     */
    public CompanyFileBoxReq(String competentCourtName, int page, int limit) {
        this.competentCourtName = competentCourtName;
        this.page = page;
        this.limit = limit;
    }

    /**
     * Catalog-only form; all other filters stay null.
     */
    public CompanyFileBoxReq(String catalogType) {
        this.catalogType = catalogType;
    }

    /**
     * Adds the project year to the catalog filter.
     */
    public CompanyFileBoxReq(String catalogType, String projectYear) {
        this.catalogType = catalogType;
        this.projectYear = projectYear;
    }

    /**
     * Fullest catalog form: year, start and end of the project-log range, and weight type. The
     * range strings are stored as given, without parsing.
     */
    public CompanyFileBoxReq(String catalogType, String projectYear, String projectLogStartTime, String projectLogEndTime, String weightType) {
        this.catalogType = catalogType;
        this.projectYear = projectYear;
        this.projectLogStartTime = projectLogStartTime;
        this.projectLogEndTime = projectLogEndTime;
        this.weightType = weightType;
    }

    public String getProjectYear() {
        return projectYear;
    }

    public void setProjectYear(String projectYear) {
        this.projectYear = projectYear;
    }

    public String getProjectLogStartTime() {
        return projectLogStartTime;
    }

    public void setProjectLogStartTime(String projectLogStartTime) {
        this.projectLogStartTime = projectLogStartTime;
    }

    public String getProjectLogEndTime() {
        return projectLogEndTime;
    }

    public void setProjectLogEndTime(String projectLogEndTime) {
        this.projectLogEndTime = projectLogEndTime;
    }

    public String getWeightType() {
        return weightType;
    }

    public void setWeightType(String weightType) {
        this.weightType = weightType;
    }

    public String getCatalogType() {
        return catalogType;
    }

    public void setCatalogType(String catalogType) {
        this.catalogType = catalogType;
    }

    public String getCompetentCourtName() {
        return competentCourtName;
    }

    public void setCompetentCourtName(String competentCourtName) {
        this.competentCourtName = competentCourtName;
    }

    /**
     * Unboxes with a default of 0. A request from new CompanyFileBoxReq("x") therefore returns 0
     * here instead of throwing a NullPointerException.
     */
    public int getPage() {
        return page == null ? 0 : page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit == null ? 0 : limit;
    }

    /**
     * Takes a primitive, so after this call the stored limit is never null again.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public boolean isCountFlag() {
        return countFlag;
    }

    public void setCountFlag(boolean countFlag) {
        this.countFlag = countFlag;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
