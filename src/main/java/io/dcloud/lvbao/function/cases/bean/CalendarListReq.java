/*
 * Bundles filter and paging parameters for a calendar-style listing query: scope and case, display
 * type, tab, company and user, a time window as strings, assignment filters, status and dimension
 * filters, organisation ids and a search key. Each of the four argument constructors fills a
 * different subset of fields and leaves the rest at Java defaults (null, 0 or false). The setters
 * let a caller fill or adjust any field afterwards. Nothing here validates or relates the fields,
 * and the time bounds and status values travel as plain strings.
 */
package io.dcloud.lvbao.function.cases.bean;

import java.util.List;

public class CalendarListReq {

    private boolean searchByScope;
    private String caseId;
    private int showType;
    private String tab;
    private String companyId;
    private String userId;
    private String minTime;
    private String maxTime;
    private String assignTime;
    private List<String> assignUserIdList;
    /**
     * Stored boxed, while the constructors and isLogFlag/setLogFlag work in primitive boolean and
     * convert through auto-boxing.
     */
    private Boolean logFlag;

    /**
     * Setter placed ahead of its field; the matching getter, getSuspendFlag, sits further down,
     * and no constructor sets this value.
     */
    public void setSuspendFlag(Boolean suspendFlag) {
        this.suspendFlag = suspendFlag;
    }

    private Boolean suspendFlag;

    public String getSearchStatus() {
        return searchStatus;
    }

    public void setSearchStatus(String searchStatus) {
        this.searchStatus = searchStatus;
    }

    private String searchStatus;

    public String getSearchDimension() {
        return searchDimension;
    }

    public void setSearchDimension(String searchDimension) {
        this.searchDimension = searchDimension;
    }

    private String searchDimension;

    public List<String> getOrgIdList() {
        return orgIdList;
    }

    public void setOrgIdList(List<String> orgIdList) {
        this.orgIdList = orgIdList;
    }

    private List<String> orgIdList;

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    private String queryKey;
    /**
     * Exposed only through getAllDayFlag and setAllDayFlag, so under JavaBeans naming the property
     * is seen as allDayFlag rather than allDay.
     */
    private Boolean allDay;
    /**
     * Set only by the eight-argument constructor or setFormatType; primitive, so it is 0 when
     * unset.
     */
    private int formatType;

    private String assignUserId;

    /**
     * Boxed, but getLimit/setLimit and getPage/setPage work in int, and only the ten-argument
     * constructor or those setters give these a value.
     */
    private Integer limit;
    private Integer page;
    private String showStatusType;//状态

    public CalendarListReq() {
    }

    public String getExceptStatus() {
        return exceptStatus;
    }

    public void setExceptStatus(String exceptStatus) {
        this.exceptStatus = exceptStatus;
    }

    /**
     * Only the thirteen-argument constructor or setExceptStatus sets this.
     */
    private String exceptStatus;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getAssignUserId() {
        return assignUserId;
    }

    public void setAssignUserId(String assignUserId) {
        this.assignUserId = assignUserId;
    }

    /**
     * Reached as getPriority/setPriority, so the bean property name is priority, not isPriority.
     */
    private Boolean isPriority;


    public Boolean getPriority() {
        return isPriority;
    }

    public void setPriority(Boolean priority) {
        isPriority = priority;
    }

    public Boolean getSuspendFlag() {
        return suspendFlag;
    }

    public String getShowStatusType() {
        return showStatusType;
    }

    public void setShowStatusType(String showStatusType) {
        this.showStatusType = showStatusType;
    }

    public String getAssignTime() {
        return assignTime;
    }

    public void setAssignTime(String assignTime) {
        this.assignTime = assignTime;
    }

    public List<String> getAssignUserIdList() {
        return assignUserIdList;
    }

    public void setAssignUserIdList(List<String> assignUserIdList) {
        this.assignUserIdList = assignUserIdList;
    }

    /**
     * Fullest constructor: sets scope, case id, owner, time window, assignment and search fields,
     * but leaves formatType, allDay, assignUserId, limit, page, showStatusType, exceptStatus,
     * suspendFlag and isPriority at their defaults.
     */
    public CalendarListReq(boolean searchByScope, String caseId, int showType, String tab, String companyId, String userId, String minTime, String maxTime, String assignTime, List<String> assignUserIdList, boolean logFlag, String searchStatus, String searchDimension, List<String> orgIdList, String queryKey) {
        this.searchByScope = searchByScope;
        this.caseId = caseId;
        this.showType = showType;
        this.tab = tab;
        this.companyId = companyId;
        this.userId = userId;
        this.minTime = minTime;
        this.maxTime = maxTime;
        this.assignTime = assignTime;
        this.assignUserIdList = assignUserIdList;
        this.logFlag = logFlag;
        this.searchStatus = searchStatus;
        this.searchDimension = searchDimension;
        this.orgIdList = orgIdList;
        this.queryKey = queryKey;
    }

    /**
     * Same fields as the fifteen-argument form except caseId, orgIdList and queryKey, which stay
     * null, with exceptStatus set in their place.
     */
    public CalendarListReq(boolean searchByScope, int showType, String tab, String companyId, String userId, String minTime, String maxTime, String assignTime, List<String> assignUserIdList, boolean logFlag, String searchStatus, String searchDimension, String exceptStatus) {
        this.searchByScope = searchByScope;
        this.showType = showType;
        this.tab = tab;
        this.companyId = companyId;
        this.userId = userId;
        this.minTime = minTime;
        this.maxTime = maxTime;
        this.assignTime = assignTime;
        this.assignUserIdList = assignUserIdList;
        this.logFlag = logFlag;
        this.searchStatus = searchStatus;
        this.searchDimension = searchDimension;
        this.exceptStatus = exceptStatus;
    }

    /**
     * Sets formatType together with display type, tab, company, user, time window and log flag;
     * searchByScope stays false and caseId, the assignment fields and the paging fields stay null.
     */
    public CalendarListReq(int formatType, int showType,String tab, String companyId, String userId, String minTime, String maxTime,  boolean logFlag) {
        this.formatType = formatType;
        this.showType = showType;
        this.tab = tab;
        this.companyId = companyId;
        this.userId = userId;
        this.minTime = minTime;
        this.maxTime = maxTime;
        this.logFlag = logFlag;
        this.searchStatus = searchStatus;
        this.searchDimension = searchDimension;
        this.orgIdList = orgIdList;
        this.queryKey = queryKey;
    }

    /**
     * Paging form: sets assignUserId, limit and page with status type, dimension, organisation
     * list and query key, plus only the upper time bound, so minTime, userId and tab stay null.
     * The parameter order puts assignUserId before companyId and limit before page, which differs
     * from the field order.
     */
    public CalendarListReq(String assignUserId, String companyId, int limit, int page, int showType, String queryKey, String maxTime, String showStatusType, String searchDimension, List<String> orgIdList) {
        this.assignUserId = assignUserId;
        this.limit = limit;
        this.page = page;
        this.showType = showType;
        this.companyId = companyId;
        this.maxTime = maxTime;
        this.searchDimension = searchDimension;
        this.orgIdList = orgIdList;
        this.queryKey = queryKey;
        this.showStatusType = showStatusType;
    }

    public Boolean getAllDayFlag() {
        return allDay;
    }

    public void setAllDayFlag(Boolean allDayFlag) {
        this.allDay = allDayFlag;
    }

    public int getFormatType() {
        return formatType;
    }

    public void setFormatType(int formatType) {
        this.formatType = formatType;
    }

    public boolean isLogFlag() {
        return logFlag;
    }

    public void setLogFlag(boolean logFlag) {
        this.logFlag = logFlag;
    }


    public boolean isSearchByScope() {
        return searchByScope;
    }

    public void setSearchByScope(boolean searchByScope) {
        this.searchByScope = searchByScope;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMinTime() {
        return minTime;
    }

    public void setMinTime(String minTime) {
        this.minTime = minTime;
    }

    public String getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }

}
