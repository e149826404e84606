/*
 * Holds one task record as plain mutable fields, each with a getter and a setter, and an implicit
 * no-argument constructor. Nothing is computed, checked or linked between fields, so each getter
 * returns exactly what the last setter stored. Until a setter runs, String fields are null, int
 * fields are 0 and boolean fields are false. Related pairs such as status and statusName, or
 * taskTotal and completeTotal, are stored side by side and never kept consistent here, so whatever
 * fills the object must set both.
 */
package io.dcloud.lvbao.function.entity.obj;

/**
 * Unlike TaskRemindBean and TeamBean in this package, it does not implement Serializable, so
 * passing an instance through Java object serialization throws NotSerializableException.
 */
public class TaskBean {


    /**
     * As a primitive it reads false both when it was set to false and when it was never set, so
     * callers cannot tell an absent value from a negative one.
     */
    private boolean bidFlag;

    private String party;
    private String oppositeParty;
    private String caseNo;
    private String priority;
    /**
     * Both plan times are kept as raw strings with no parsing, so their format is whatever the
     * producer supplied. Nothing checks that planEndTime falls after planStartTime.
     */
    private String planStartTime;
    private String planEndTime;
    /**
     * taskTotal and completeTotal are independent ints, and nothing keeps completeTotal at or
     * below taskTotal. A caller that turns them into a ratio must guard a taskTotal of 0, because
     * integer division such as 3 / 0 throws ArithmeticException.
     */
    private int taskTotal;
    private int completeTotal;
    private String completeUserName;
    private String bidId;
    private String caseId;
    private String taskDetailId;
    private String userId;
    private String userName;
    private String headUrl;
    private String companyId;
    /**
     * status and statusName (below) are stored separately, and neither is derived from the other,
     * so changing one through its setter leaves the other stale.
     */
    private String status;
    /**
     * bidTotal defaults to 0 and is not tied to bidFlag or bidId, so a true bidFlag with a
     * bidTotal of 0 is possible.
     */
    private int bidTotal;
    private String createTime;

    private String type;
    private String caseClass;
    private String taskTag;
    private String taskTagName;
    private String taskDetailName;
    private String fromUser;
    private String fromUserName;

    private String flowDefinitionId;
    private String flowTaskId;
    private String statusName;
    private boolean concernFlag;
    /**
     * The field is named isApproval, but its accessors isApproval() and setApproval() form the
     * bean property "approval". Tools that map by field name see "isApproval", while tools that
     * map by accessor see "approval".
     */
    private boolean isApproval;
    /**
     * score and personalScore are separate ints that default to 0, and no relation between them is
     * enforced.
     */
    private int score;
    private int personalScore;
    private String principal;
    private String caseReason;

    public String getParty() {
        return party;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public String getOppositeParty() {
        return oppositeParty;
    }

    public void setOppositeParty(String oppositeParty) {
        this.oppositeParty = oppositeParty;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
    }

    public String getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }

    public String getCompleteUserName() {
        return completeUserName;
    }

    public void setCompleteUserName(String completeUserName) {
        this.completeUserName = completeUserName;
    }

    public String getBidId() {
        return bidId;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isBidFlag() {
        return bidFlag;
    }

    public void setBidFlag(boolean bidFlag) {
        this.bidFlag = bidFlag;
    }

    public int getBidTotal() {
        return bidTotal;
    }

    public void setBidTotal(int bidTotal) {
        this.bidTotal = bidTotal;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public void setCaseClass(String caseClass) {
        this.caseClass = caseClass;
    }

    public String getTaskTag() {
        return taskTag;
    }

    public void setTaskTag(String taskTag) {
        this.taskTag = taskTag;
    }

    public String getTaskTagName() {
        return taskTagName;
    }

    public void setTaskTagName(String taskTagName) {
        this.taskTagName = taskTagName;
    }

    public String getTaskDetailName() {
        return taskDetailName;
    }

    public void setTaskDetailName(String taskDetailName) {
        this.taskDetailName = taskDetailName;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public String getFlowDefinitionId() {
        return flowDefinitionId;
    }

    public void setFlowDefinitionId(String flowDefinitionId) {
        this.flowDefinitionId = flowDefinitionId;
    }

    public String getFlowTaskId() {
        return flowTaskId;
    }

    public void setFlowTaskId(String flowTaskId) {
        this.flowTaskId = flowTaskId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public boolean isConcernFlag() {
        return concernFlag;
    }

    public void setConcernFlag(boolean concernFlag) {
        this.concernFlag = concernFlag;
    }

    public boolean isApproval() {
        return isApproval;
    }

    /**
     * No "this." is needed here because the parameter name differs from the field name.
     */
    public void setApproval(boolean approval) {
        isApproval = approval;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getPersonalScore() {
        return personalScore;
    }

    public void setPersonalScore(int personalScore) {
        this.personalScore = personalScore;
    }

    public int getTaskTotal() {
        return taskTotal;
    }

    public void setTaskTotal(int taskTotal) {
        this.taskTotal = taskTotal;
    }

    public int getCompleteTotal() {
        return completeTotal;
    }

    public void setCompleteTotal(int completeTotal) {
        this.completeTotal = completeTotal;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }
}
