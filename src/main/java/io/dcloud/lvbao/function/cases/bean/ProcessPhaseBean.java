/*
 * Holds the parameters for one phase or task-group request as mutable fields: company, case and
 * user ids, task group, filters for type, manager, step and court number, plus page and limit.
 * Each constructor fills one subset and leaves the rest null, so the constructor chosen decides
 * which values a consumer can read; setters fill the gaps afterwards.
 */
package io.dcloud.lvbao.function.cases.bean;

public class ProcessPhaseBean {
    private String companyId;
    private String assignUserId;
    private String caseId;
    private String taskGroupId;
    private String taskGroupName;
    private String type;
    private String manager;
    private String step;
    private Integer page ;
    private Integer limit;
    private String courtNo;

    public ProcessPhaseBean(){

    }

    public ProcessPhaseBean(String companyId, String assignUserId) {
        this.companyId = companyId;
        this.assignUserId = assignUserId;
    }

    /**
     * Argument order is caseId then companyId, the reverse of the two-string constructor above, so
     * swapping them still compiles and stores each id in the other field.
     */
    public ProcessPhaseBean(String  caseId, String companyId, String taskGroupId, String taskGroupName) {
        this.caseId = caseId;
        this.companyId = companyId;
        this.taskGroupId = taskGroupId;
        this.taskGroupName = taskGroupName;
    }

    /**
     * The only constructor that sets page and limit; the int arguments are boxed into the Integer
     * fields, while caseId, assignUserId and taskGroupId stay null.
     */
    public ProcessPhaseBean(String companyId, String type, String manager, String step,int page,int limit,String courtNo,String taskGroupName) {
        this.companyId = companyId;
        this.type = type;
        this.manager = manager;
        this.step = step;
        this.page = page;
        this.limit = limit;
        this.courtNo = courtNo;
        this.taskGroupName = taskGroupName;
    }

    public String getAssignUserId() {
        return assignUserId;
    }

    public void setAssignUserId(String assignUserId) {
        this.assignUserId = assignUserId;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getTaskGroupId() {
        return taskGroupId;
    }

    public void setTaskGroupId(String taskGroupId) {
        this.taskGroupId = taskGroupId;
    }

    public String getCourtNo() {
        return courtNo;
    }

    public void setCourtNo(String courtNo) {
        this.courtNo = courtNo;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getTaskGroupName() {
        return taskGroupName;
    }

    public void setTaskGroupName(String taskGroupName) {
        this.taskGroupName = taskGroupName;
    }

    /**
     * Unboxes the Integer field, so it throws NullPointerException when page was never set, as
     * after the first three constructors; getLimit behaves the same way for limit.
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
}
