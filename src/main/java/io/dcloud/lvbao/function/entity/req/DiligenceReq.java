/*
 * Holds the query parameters for due-diligence lookups, and each constructor fills a different
 * subset. The same type therefore serves a paged list query, a keyword search with a skip value,
 * and a lookup by system config and company. Fields a constructor does not set stay null until a
 * setter fills them. limit and page are boxed Integers, but their getters and setters use int.
 */
package io.dcloud.lvbao.function.entity.req;

/**
 * 尽调请求实体类
 */
public class DiligenceReq {
    private String assignUserId;                    //派单人ID
    private String companyId;                       //公司ID
    private String enterprise;                      //企业名称
    private String fileName;                        //原始文件名
    private String legalPerson;                     //法人姓名
    private Integer limit;                          //每页记录数
    private String maxTime;                         //结束时间
    private String minTime;                         //起始时间
    private String order;                           //排序方式：asc 升序 | desc 降序
    private Integer page;                           //当前页码
    private String queryKey;                        //查询关键字
    private String sidx;                            //排序字段
    private String userId;                          //操作用户ID
    /**
     * keyword and skip are set only by the two-string constructor. They are separate from
     * queryKey, which only the paged constructor fills.
     */
    private String keyword;
    private String skip;
    private String sysConfigId;

    /**
     * Sets only sysConfigId and companyId; the int argument is not stored. Passing that int is
     * what selects this overload rather than the (String, String) one.
     */
    public DiligenceReq(String sysConfigId, String companyId, int i) {
        this.sysConfigId = sysConfigId;
        this.companyId = companyId;
    }

    public DiligenceReq(String keyword, String skip) {
        this.keyword = keyword;
        this.skip = skip;
    }

    /**
     * Page size comes first, then page number. For example, (20, 3, c, u, k) gives limit 20 and
     * page 3, with c, u and k becoming companyId, userId and queryKey.
     */
    public DiligenceReq(int pageSize, int pageNum, String companyId, String userId, String queryKey) {
        this.limit = pageSize;
        this.page = pageNum;
        this.companyId = companyId;
        this.userId = userId;
        this.queryKey = queryKey;
    }

    public String getSysConfigId() {
        return sysConfigId;
    }

    public void setSysConfigId(String sysConfigId) {
        this.sysConfigId = sysConfigId;
    }

    public String getSkip() {
        return skip;
    }

    public void setSkip(String skip) {
        this.skip = skip;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getAssignUserId() {
        return assignUserId;
    }

    public void setAssignUserId(String assignUserId) {
        this.assignUserId = assignUserId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    /**
     * Unboxes limit, so it throws NullPointerException if limit was never set, as happens after
     * either of the first two constructors.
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

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    /**
     * Follows the same unboxing rule as getLimit: page must already be set, by the paged
     * constructor or setPage, or this throws NullPointerException.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public String getSidx() {
        return sidx;
    }

    public void setSidx(String sidx) {
        this.sidx = sidx;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
