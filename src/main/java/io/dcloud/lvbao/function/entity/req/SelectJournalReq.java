/*
 * A serializable request object for journal (log) queries that carries status, tab, paging, team
 * and user scope, and type filters. Its four constructors each fill a different set of fields.
 * shortcutKey, startY, year, projectId and the other search strings start as empty strings, while
 * the remaining reference fields start as null. status and tab are primitive ints that default to
 * 0. page and limit are Integer fields exposed through int getters, so the fromManage constructor,
 * which leaves them null, requires setPage and setLimit before getPage or getLimit is called.
 */
package io.dcloud.lvbao.function.entity.req;

import java.io.Serializable;
import java.util.List;

public class SelectJournalReq implements Serializable {

    /**
     * 日志状态
     * */
    private int status;
    /**
     * 快捷查询的关键字
     * */
    private String queryKey;
    /**
     * 快捷查询的条件类型
     * */
    private String shortcutKey = "";
    /**
     * 可供查询的起始年份
     * */
    private String startY = "";
    /**
     * 登录用户id
     * */
    private String userId;
    /**
     * 页面选中团队的ID
     * */
    private String teamId;

    /**
     * 页数
     * */
    private Integer page;
    /**
     * 每页条数
     * */
    private Integer limit;
    /**
     * tab页
     * */
    private int tab;

    /**
     * logType and exceptLogType are set together by the first and third constructors and stay null
     * in the other two.
     */
    private String logType;

    private String exceptLogType; // 排除的日志类型

    /**
     * Boxed, and getSortByAuditStatus returns it unchanged, so callers see null for requests built
     * by the second or fourth constructor.
     */
    private Boolean sortByAuditStatus;
    private List<String> belongTeamIdList; // 所属团队ID

    // 搜索过滤选项
    private String year = "";
    /**
     * Starting these as empty strings means getYear and getProjectId do not return null unless a
     * setter passes null.
     */
    private String projectId = "";
    private String queryDate = "";

    private String minTime = "";
    private String maxTime = "";
    private String type = "";
    private String bigLogType = "";
    private String largeCategory = "";

    private String auditStatus; // 日志审核状态
    private List<String> userIdList; // 搜索用户id 集合
    private List<String> ccUserIdList; // 抄送人id 集合
    private Boolean fromManage; // 日志管理
    private Boolean addFromManage; // 日志管理 - 添加日志
    /**
     * companyId and startMonth are assigned only by the fromManage constructor and their setters.
     */
    private String companyId;
    private String startMonth;


    /**
     * auditStatus stays null, while shortcutKey and startY keep their empty-string defaults.
     * teamIdNew is stored as teamId.
     */
    public SelectJournalReq(int status, int tab, String queryKey, String userId,String teamIdNew, int page, int limit, String logType, String exceptLogType, Boolean sortByAuditStatus, List<String> belongTeamIdList) {
        this.queryKey = queryKey;
        this.userId = userId;
        this.teamId = teamIdNew;
        this.status = status;
        this.tab = tab;
        this.page = page;
        this.limit = limit;
        this.logType = logType;
        this.exceptLogType = exceptLogType;
        this.sortByAuditStatus = sortByAuditStatus;
        this.belongTeamIdList = belongTeamIdList;
    }

    /**
     * logType, exceptLogType, sortByAuditStatus and belongTeamIdList stay null. Passing null for
     * shortcutKey or startY replaces their empty-string defaults with null.
     */
    public SelectJournalReq(int status, String auditStatus, String queryKey, String shortcutKey, String userId, String teamIdNew, String startY, int tab, int page, int limit, List<String> userIdList, List<String> ccUserIdList) {
        this.status = status;
        this.auditStatus = auditStatus;
        this.queryKey = queryKey;
        this.shortcutKey = shortcutKey;
        this.userId = userId;
        this.teamId = teamIdNew;
        this.startY = startY;
        this.tab = tab;
        this.page = page;
        this.limit = limit;
        this.userIdList = userIdList;
        this.ccUserIdList = ccUserIdList;
    }

    /**
     * Sets every field the twelve-argument constructor sets, plus the four type and sort fields of
     * the first constructor. It is the widest way to build a listing request.
     */
    public SelectJournalReq(int status, String auditStatus, String queryKey, String shortcutKey, String userId,
                            String teamIdNew, String startY, int tab, int page, int limit, List<String> userIdList,
                            List<String> ccUserIdList, String logType, String exceptLogType, Boolean sortByAuditStatus, List<String> belongTeamIdList) {
        this.logType = logType;
        this.exceptLogType = exceptLogType;
        this.status = status;
        this.auditStatus = auditStatus;
        this.queryKey = queryKey;
        this.shortcutKey = shortcutKey;
        this.userId = userId;
        this.teamId = teamIdNew;
        this.startY = startY;
        this.tab = tab;
        this.page = page;
        this.limit = limit;
        this.userIdList = userIdList;
        this.ccUserIdList = ccUserIdList;
        this.sortByAuditStatus = sortByAuditStatus;
        this.belongTeamIdList = belongTeamIdList;
    }

    /**
     * Leaves page and limit null and status and tab at 0, so setPage and setLimit must run before
     * getPage or getLimit. fromManage is boxed from the primitive argument and is never null here.
     */
    public SelectJournalReq(boolean fromManage, String userId, String companyId, String startMonth) {
        this.fromManage = fromManage;
        this.userId = userId;
        this.companyId = companyId;
        this.startMonth = startMonth;
    }

    public List<String> getBelongTeamIdList() {
        return belongTeamIdList;
    }

    public void setBelongTeamIdList(List<String> belongTeamIdList) {
        this.belongTeamIdList = belongTeamIdList;
    }

    public Boolean getSortByAuditStatus() {
        return sortByAuditStatus;
    }

    public void setSortByAuditStatus(Boolean sortByAuditStatus) {
        this.sortByAuditStatus = sortByAuditStatus;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Starts as null, unlike projectId, which starts as an empty string. The accessors above can
     * use it even though it is declared after them.
     */
    private String projectName;

    public String getExceptLogType() {
        return exceptLogType;
    }

    public void setExceptLogType(String exceptLogType) {
        this.exceptLogType = exceptLogType;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getLogType() {
        return logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getStartMonth() {
        return startMonth;
    }

    public void setStartMonth(String startMonth) {
        this.startMonth = startMonth;
    }

    public List<String> getUserIdList() {
        return userIdList;
    }

    public void setUserIdList(List<String> userIdList) {
        this.userIdList = userIdList;
    }

    public List<String> getCcUserIdList() {
        return ccUserIdList;
    }

    public void setCcUserIdList(List<String> ccUserIdList) {
        this.ccUserIdList = ccUserIdList;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public Boolean getFromManage() {
        return fromManage;
    }

    public void setFromManage(Boolean fromManage) {
        this.fromManage = fromManage;
    }

    public Boolean getAddFromManage() {
        return addFromManage;
    }

    public void setAddFromManage(Boolean addFromManage) {
        this.addFromManage = addFromManage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public String getShortcutKey() {
        return shortcutKey;
    }

    public void setShortcutKey(String shortcutKey) {
        this.shortcutKey = shortcutKey;
    }

    public String getStartY() {
        return startY;
    }

    public void setStartY(String startY) {
        this.startY = startY;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    /**
     * Unboxes page into int, which throws NullPointerException when page is still null.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Unboxes limit in the same way as getPage.
     */
    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * tab is a primitive int, so this returns 0 when no constructor or setter assigned it.
     */
    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }
}
