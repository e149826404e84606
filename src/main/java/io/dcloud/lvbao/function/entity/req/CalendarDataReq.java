/*
 * Holds the inputs of calendar queries: a company and user, a time window, assignees, content
 * flags, and extra list-search fields such as status, dimension, team ids and a keyword. Each
 * constructor serves one kind of request and fills only its own subset of fields, leaving the rest
 * null. Getters and setters then read or change single fields.
 */
package io.dcloud.lvbao.function.entity.req;

import java.util.List;

public class CalendarDataReq {

    /**
     * These wrapper fields start as null. Getters that return boolean report an unset field as
     * false; the getter that returns int reports an unset limit as 0.
     */
    private Boolean isPriority;
    private Boolean suspendFlag;

    private String assignTime;

    /**
     * Every constructor and the setter store the caller's List reference directly without copying
     * it, so later changes to that list show up in this request.
     */
    private List<String> assignUserIdList;

    private String companyId;


    /**
     * Only the two constructors that take four booleans set completionFlag, logFlag, scheduleFlag
     * and taskFlag.
     */
    private Boolean completionFlag;

    /**
     * 日志为空:"logFlag": false | true [boolean]
     */
    private Boolean logFlag;


    /**
     * 日程为空:"scheduleFlag": false | true [boolean]
     */

    private Boolean scheduleFlag;

    /**
     * 工作为空:"taskFlag": false | true [boolean]
     */
    private Boolean taskFlag;

    /**
     * The three constructors that take exportFlag and limit also set tab.
     */
    private Boolean exportFlag;


    private Integer limit;

    /**
     * Set only by the team-member constructor and the last export constructor.
     */
    private String caseId;

    /**
     * The home-calendar constructor leaves minTime and maxTime null, and every other constructor
     * sets them.
     */
    private String maxTime;

    private String minTime;

    private String showType;

    private String tab;

    /**
     * Only the first three constructors set this.
     */
    private String userId;

    //======== 以下为查询列表所需字段 =========

    /**
     * 各类状态合集，以逗号分隔 多个状态请求可用逗号分隔传递
     */
    private String searchStatus;


    /**
     * Like searchStatus, orgIdList and queryKey, this is set only by the thirteen-argument
     * constructor, and no setter exists for it.
     */
    private String searchDimension;

    /**
     * orgIdList	列表-看团队时传递当前选中团队ID
     */
    private List<String> orgIdList;


    private String queryKey;


    /**
     * 这个用来放 团队成员的
     *
     * @param caseId
     * @param showType
     * @param companyId
     * @param userId
     * @param minTime
     * @param maxTime
     * @param assignTime
     * @param assignUserIdList
     */
    // 获取 团队成员 日程合集
    public CalendarDataReq(String caseId, String showType, String companyId, String userId, String minTime, String maxTime, String assignTime, List<String> assignUserIdList) {
        // The team-member form sets caseId and showType with the window and assignees. Content
        // flags, exportFlag, limit and tab stay null.
        this.caseId = caseId;
        this.showType = showType;
        this.companyId = companyId;
        this.userId = userId;
        this.minTime = minTime;
        this.maxTime = maxTime;
        this.assignTime = assignTime;
        this.assignUserIdList = assignUserIdList;
    }

    // 获取 日、周、月 数据
    public CalendarDataReq(String companyId, String userId, String minTime, String maxTime, String assignTime, List<String> assignUserIdList, boolean completionFlag, boolean logFlag, boolean scheduleFlag, boolean taskFlag) {
        // The four primitive booleans are boxed on assignment, so every content flag is non-null
        // on objects built here.
        this.companyId = companyId;
        this.userId = userId;
        this.minTime = minTime;
        this.maxTime = maxTime;
        this.assignTime = assignTime;
        this.assignUserIdList = assignUserIdList;
        this.completionFlag = completionFlag;
        this.logFlag = logFlag;
        this.scheduleFlag = scheduleFlag;
        this.taskFlag = taskFlag;
    }


    // 获取 首页日历 日程合集 上的数据
    public CalendarDataReq(String companyId, String userId, String assignTime, List<String> assignUserIdList, boolean completionFlag, boolean logFlag, boolean scheduleFlag, boolean taskFlag) {
        // The home-calendar form takes no minTime or maxTime, so both stay null unless setMinTime
        // and setMaxTime are called later.
        this.companyId = companyId;
        this.completionFlag = completionFlag;
        this.userId = userId;
        this.assignTime = assignTime;
        this.assignUserIdList = assignUserIdList;
        this.completionFlag = completionFlag;
        this.logFlag = logFlag;
        this.scheduleFlag = scheduleFlag;
        this.taskFlag = taskFlag;
    }

    /**
     * Returns the wrapper as it is, and no constructor sets it. Before setPriority runs, callers
     * get null here, unlike the primitive getters below.
     */
    public Boolean getPriority() {
        return isPriority;
    }

    /**
     * Takes a Boolean, so passing null puts the field back to unset.
     */
    public void setPriority(Boolean priority) {
        isPriority = priority;
    }

    public Boolean getSuspendFlag() {
        return suspendFlag;
    }

    public void setSuspendFlag(Boolean suspendFlag) {
        this.suspendFlag = suspendFlag;
    }

    /**
     * Reads exportFlag, which is null on objects built by the first three constructors; null reads
     * as false.
     */
    public boolean isExportFlag() {
        return exportFlag != null && exportFlag;
    }

    public void setExportFlag(boolean exportFlag) {
        // The primitive argument is boxed on store, so once set, exportFlag can't go back to null.
        // The same holds for the other boolean setters and setLimit.
        this.exportFlag = exportFlag;
    }

    /**
     * Reads limit, which is set only by the constructors that take exportFlag and limit; null
     * reads as 0.
     */
    public int getLimit() {
        // Example: after setLimit(20) this returns 20, and on an object from the day/week/month
        // constructor it returns 0.
        return limit != null ? limit : 0;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }


    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public boolean isLogFlag() {
        // Returns false both for an unset flag and for an explicit false, so a caller can't tell
        // the two apart from this getter.
        return logFlag != null && logFlag;
    }

    public void setLogFlag(boolean logFlag) {
        this.logFlag = logFlag;
    }

    public boolean isScheduleFlag() {
        return scheduleFlag != null && scheduleFlag;
    }

    public void setScheduleFlag(boolean scheduleFlag) {
        this.scheduleFlag = scheduleFlag;
    }

    public boolean isTaskFlag() {
        return taskFlag != null && taskFlag;
    }

    public void setTaskFlag(boolean taskFlag) {
        this.taskFlag = taskFlag;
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

    public boolean isCompletionFlag() {
        return completionFlag != null && completionFlag;
    }

    public void setCompletionFlag(boolean completionFlag) {
        this.completionFlag = completionFlag;
    }

    /**
     * exportFlag and limit are set here, but the four content flags stay null, so isLogFlag and
     * the related getters report false until their setters are called.
     */
    public CalendarDataReq(boolean exportFlag, int limit, String companyId, String tab, String minTime
            , String maxTime, String assignTime, List<String> assignUserIdList, String showType) {
        // caseId and userId are not parameters here and stay null.
        this.exportFlag = exportFlag;
        this.limit = limit;
        this.companyId = companyId;
        this.tab = tab;
        this.minTime = minTime;
        this.maxTime = maxTime;
        this.assignTime = assignTime;
        this.assignUserIdList = assignUserIdList;
        this.showType = showType;
    }

    public CalendarDataReq(boolean exportFlag, int limit, String companyId, String tab, String minTime
            , String maxTime, String assignTime, List<String> assignUserIdList, String showType, String searchStatus,
                           String searchDimension, List<String> orgIdList, String queryKey) {

        // Sets the same fields as the nine-argument export constructor plus searchStatus,
        // searchDimension, orgIdList and queryKey.
        this.exportFlag = exportFlag;
        this.limit = limit;
        this.companyId = companyId;
        this.tab = tab;
        this.minTime = minTime;
        this.maxTime = maxTime;
        this.assignTime = assignTime;
        this.assignUserIdList = assignUserIdList;
        this.showType = showType;
        this.searchStatus = searchStatus;
        this.searchDimension = searchDimension;
        this.orgIdList = orgIdList;
        this.queryKey = queryKey;
    }

    public CalendarDataReq(String caseId, boolean exportFlag, int limit, String companyId, String tab, String minTime
            , String maxTime, String assignTime, List<String> assignUserIdList, String showType) {
        // Sets the same fields as the nine-argument export constructor and also records caseId.
        this.caseId = caseId;
        this.exportFlag = exportFlag;
        this.limit = limit;
        this.companyId = companyId;
        this.tab = tab;
        this.minTime = minTime;
        this.maxTime = maxTime;
        this.assignTime = assignTime;
        this.assignUserIdList = assignUserIdList;
        this.showType = showType;
    }

}
