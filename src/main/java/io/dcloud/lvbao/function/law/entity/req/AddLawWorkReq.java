/*
 * Bundles a work item's request values into one mutable bean: callers fill it through a
 * constructor or the setters, and readers get each value back unchanged through the matching
 * getter. No method validates, converts or cross-checks anything, so times, priority, day counts
 * and remuneration stay strings exactly as supplied. Lists are stored and returned by reference,
 * and every boolean is false until set. Paired fields, such as a list of beans and a list of ids,
 * are independent, so setting one never updates the other.
 */
package io.dcloud.lvbao.function.law.entity.req;

import io.dcloud.lvbao.function.calendar.entity.CalendarTeamBean;
import io.dcloud.lvbao.function.cases.bean.CompleteUserBean;
import io.dcloud.lvbao.function.cases.bean.RepeatSetBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.TaskRemindBean;
import io.dcloud.lvbao.function.law.entity.CheckListBean;

import java.util.List;

public class AddLawWorkReq {

    private String bigLogType;
    /**
     * Kept apart from repeatSet below; setting either one leaves the other as it was, so a request
     * can carry an id, a full RepeatSetBean, both or neither.
     */
    private String repeatSetId;
    private String modifyType;
    private String largeCategory;
    private boolean ccDealFlag;
    private boolean orgDealFlag;
    /**
     * Holds beans while ccUserIdList holds plain strings; neither is derived from the other here,
     * so a caller that sends both decides whether they agree.
     */
    private List<CompleteUserBean> ccUserList;
    /**
     * Same split as the cc lists: orgList holds CalendarTeamBean objects and orgIdList holds
     * strings, and no code here links them.
     */
    private List<CalendarTeamBean> orgList;
    private List<String> orgIdList;
    private List<String> ccUserIdList;
    /**
     * Only a stored flag; its setter does not clear or fill tempFileList or fileList.
     */
    private boolean tempFileOperate;
    /**
     * Unlike every other field this one is public, so code can assign it directly without
     * setAddress, and getAddress then returns whatever was written last by either route.
     */
    public String address;
    private List<FileListBean> tempFileList;
    private boolean feedbackFlag;
    private RepeatSetBean repeatSet;
    private String status;
    private boolean checkDealFlag;
    private boolean approvalFlag;
    /**
     * Setting this flag does not alter planStartTime or planEndTime; whatever time strings were
     * stored remain as they are.
     */
    private boolean allDayFlag;
    private boolean concurrentFlag;
    private boolean endRemindFlag;
    private boolean startRemindFlag;
    /**
     * The start and end remind flags and this list are stored separately, so a true flag with a
     * null list, or the reverse, can be built without error.
     */
    private List<TaskRemindBean> remindSetList;
    private List<CheckListBean> checkList;
    /**
     * Day counts are held as text: "3" and "03" are different strings here and are passed on
     * without being parsed.
     */
    private String auditDays;
    private String caseId;
    private String companyId;
    private String flowDefinitionId;
    private String flowTaskId;
    private boolean forwardFlag;
    private String fromUser;
    private boolean insideFlag;
    /**
     * planEndTime and planEndTimes, like the two start fields, are four separate strings; no
     * method copies one into another or checks that end follows start.
     */
    private String planEndTime;
    private String planEndTimes;
    private String planStartTime;
    private String planStartTimes;
    private String priority;
    private String priorityName;
    /**
     * Kept as a string, so a value such as "1200.50" keeps its exact text, including the trailing
     * zero that a number type would drop.
     */
    private String remuneration;
    private String taskDescribe;
    private String taskDetailId;
    private String taskDetailName;
    private String taskTag;
    private String validDays;
    /**
     * Plain string entries, unlike ccUserList whose entries are CompleteUserBean objects.
     */
    private List<String> completeUser;
    private List<FileListBean> fileList;

    /**
     * Leaves every reference field null and every boolean false; callers fill it through the
     * setters.
     */
    public AddLawWorkReq() {
    }

    /**
     * Sets five string fields in the order fromUser, planStartTime, planEndTime, taskDetailName,
     * taskDescribe and leaves the rest at their defaults. Since all five are strings, swapping two
     * arguments still compiles: new AddLawWorkReq(u, "10:00", "09:00", n, d) stores an end earlier
     * than the start with no complaint.
     */
    public AddLawWorkReq(String fromUser, String planStartTime, String planEndTime, String taskDetailName, String taskDescribe) {
        this.fromUser = fromUser;
        this.planStartTime = planStartTime;
        this.planEndTime = planEndTime;
        this.taskDetailName = taskDetailName;
        this.taskDescribe = taskDescribe;
    }

    public String getBigLogType() {
        return bigLogType;
    }

    public void setBigLogType(String bigLogType) {
        this.bigLogType = bigLogType;
    }

    public String getRepeatSetId() {
        return repeatSetId;
    }

    public void setRepeatSetId(String repeatSetId) {
        this.repeatSetId = repeatSetId;
    }

    public String getModifyType() {
        return modifyType;
    }

    public void setModifyType(String modifyType) {
        this.modifyType = modifyType;
    }

    public String getLargeCategory() {
        return largeCategory;
    }

    public void setLargeCategory(String largeCategory) {
        this.largeCategory = largeCategory;
    }

    public boolean isCcDealFlag() {
        return ccDealFlag;
    }

    public void setCcDealFlag(boolean ccDealFlag) {
        this.ccDealFlag = ccDealFlag;
    }

    public boolean isOrgDealFlag() {
        return orgDealFlag;
    }

    public void setOrgDealFlag(boolean orgDealFlag) {
        this.orgDealFlag = orgDealFlag;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the returned list changes what this
     * request holds.
     */
    public List<CompleteUserBean> getCcUserList() {
        return ccUserList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here; null is stored as given.
     */
    public void setCcUserList(List<CompleteUserBean> ccUserList) {
        this.ccUserList = ccUserList;
    }

    public List<CalendarTeamBean> getOrgList() {
        return orgList;
    }

    public void setOrgList(List<CalendarTeamBean> orgList) {
        this.orgList = orgList;
    }

    public List<String> getOrgIdList() {
        return orgIdList;
    }

    public void setOrgIdList(List<String> orgIdList) {
        this.orgIdList = orgIdList;
    }

    public List<String> getCcUserIdList() {
        return ccUserIdList;
    }

    public void setCcUserIdList(List<String> ccUserIdList) {
        this.ccUserIdList = ccUserIdList;
    }

    public boolean isTempFileOperate() {
        return tempFileOperate;
    }

    public void setTempFileOperate(boolean tempFileOperate) {
        this.tempFileOperate = tempFileOperate;
    }

    /**
     * May return a value that was written straight into the public field rather than through
     * setAddress.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<FileListBean> getTempFileList() {
        return tempFileList;
    }

    public void setTempFileList(List<FileListBean> tempFileList) {
        this.tempFileList = tempFileList;
    }

    public boolean isFeedbackFlag() {
        return feedbackFlag;
    }

    public void setFeedbackFlag(boolean feedbackFlag) {
        this.feedbackFlag = feedbackFlag;
    }

    public RepeatSetBean getRepeatSet() {
        return repeatSet;
    }

    public void setRepeatSet(RepeatSetBean repeatSet) {
        this.repeatSet = repeatSet;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isCheckDealFlag() {
        return checkDealFlag;
    }

    public void setCheckDealFlag(boolean checkDealFlag) {
        this.checkDealFlag = checkDealFlag;
    }

    public boolean isApprovalFlag() {
        return approvalFlag;
    }

    public void setApprovalFlag(boolean approvalFlag) {
        this.approvalFlag = approvalFlag;
    }

    public boolean isAllDayFlag() {
        return allDayFlag;
    }

    public void setAllDayFlag(boolean allDayFlag) {
        this.allDayFlag = allDayFlag;
    }

    public boolean isConcurrentFlag() {
        return concurrentFlag;
    }

    public void setConcurrentFlag(boolean concurrentFlag) {
        this.concurrentFlag = concurrentFlag;
    }

    public boolean isEndRemindFlag() {
        return endRemindFlag;
    }

    public void setEndRemindFlag(boolean endRemindFlag) {
        this.endRemindFlag = endRemindFlag;
    }

    public boolean isStartRemindFlag() {
        return startRemindFlag;
    }

    public void setStartRemindFlag(boolean startRemindFlag) {
        this.startRemindFlag = startRemindFlag;
    }

    public List<TaskRemindBean> getRemindSetList() {
        return remindSetList;
    }

    public void setRemindSetList(List<TaskRemindBean> remindSetList) {
        this.remindSetList = remindSetList;
    }

    public List<CheckListBean> getCheckList() {
        return checkList;
    }

    public void setCheckList(List<CheckListBean> checkList) {
        this.checkList = checkList;
    }

    public String getAuditDays() {
        return auditDays;
    }

    public void setAuditDays(String auditDays) {
        this.auditDays = auditDays;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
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

    public boolean isForwardFlag() {
        return forwardFlag;
    }

    public void setForwardFlag(boolean forwardFlag) {
        this.forwardFlag = forwardFlag;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public boolean isInsideFlag() {
        return insideFlag;
    }

    public void setInsideFlag(boolean insideFlag) {
        this.insideFlag = insideFlag;
    }

    public String getPlanEndTime() {
        return planEndTime;
    }

    /**
     * Replaces only planEndTime; planEndTimes and both start fields keep their values.
     */
    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }

    public String getPlanEndTimes() {
        return planEndTimes;
    }

    public void setPlanEndTimes(String planEndTimes) {
        this.planEndTimes = planEndTimes;
    }

    public String getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
    }

    public String getPlanStartTimes() {
        return planStartTimes;
    }

    public void setPlanStartTimes(String planStartTimes) {
        this.planStartTimes = planStartTimes;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getPriorityName() {
        return priorityName;
    }

    public void setPriorityName(String priorityName) {
        this.priorityName = priorityName;
    }

    public String getRemuneration() {
        return remuneration;
    }

    public void setRemuneration(String remuneration) {
        this.remuneration = remuneration;
    }

    public String getTaskDescribe() {
        return taskDescribe;
    }

    public void setTaskDescribe(String taskDescribe) {
        this.taskDescribe = taskDescribe;
    }

    public String getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    /**
     * taskDetailName and taskDetailId are set separately, so a name can be stored without an id
     * and the reverse.
     */
    public String getTaskDetailName() {
        return taskDetailName;
    }

    public void setTaskDetailName(String taskDetailName) {
        this.taskDetailName = taskDetailName;
    }

    public String getTaskTag() {
        return taskTag;
    }

    public void setTaskTag(String taskTag) {
        this.taskTag = taskTag;
    }

    public String getValidDays() {
        return validDays;
    }

    public void setValidDays(String validDays) {
        this.validDays = validDays;
    }

    public List<String> getCompleteUser() {
        return completeUser;
    }

    public void setCompleteUser(List<String> completeUser) {
        this.completeUser = completeUser;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    /**
     * Stores the reference as given; it does not touch tempFileList, which is a separate list with
     * its own setter.
     */
    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

}
