/*
 * Holds one task detail's values as plain fields, with getters and setters and two constructors.
 * Every accessor either returns one field or assigns one field, and nothing is computed. Related
 * pairs therefore stay consistent only if callers set both sides: an id and its display name, an
 * id list and its object list, or a flag and its time. No order of calls is required. A new
 * instance holds null, false, 0 or 0.0 until setters run. It implements Serializable, so the whole
 * object graph can be written with Java serialization.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.function.calendar.entity.CalendarTeamBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.TaskRemindBean;
import io.dcloud.lvbao.function.entity.obj.TaskdelayBean;
import io.dcloud.lvbao.function.law.entity.CheckListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Instances are mutable and have no synchronization, so a bean shared between threads needs
 * outside locking. Java serialization succeeds only if every non-null value in its fields is
 * itself serializable at runtime, including list elements and Object-typed values; otherwise
 * writing throws NotSerializableException.
 */
public class TaskDetailSetBean implements Serializable {
    /**
     * Typed Object, like many fields here, so it holds whatever value was set. Callers must check
     * or cast its runtime type before using it as a number or text.
     */
    private Object bidId;
    /**
     * The explicit false matches the boolean default. The initializer runs before either
     * constructor body, so only TaskDetailSetBean(boolean) changes the starting value. For
     * example, new TaskDetailSetBean(true) reads true from isAllDayFlag(), while new
     * TaskDetailSetBean() reads false.
     */
    private boolean allDayFlag = false;
    /**
     * Primitive flags like this one cannot be null and start false, so an unset flag and a flag
     * set to false read the same.
     */
    private boolean checkDealFlag;
    private boolean concernFlag;//是否关注
    /**
     * Code value kept apart from statusName. Setting one never updates the other, so a caller
     * changing the status must also set the matching name.
     */
    private String status;//任务详情状态
    private String statusName;//任务详情状态
    /**
     * Object-typed, so its format is whatever the setter received; no parsing or check is done
     * here.
     */
    private Object remindTime;//提醒时间
    private String principal;//负责人id
    private String caseReason;//立案事由
    private String caseId;//立案id
    private String caseNo;//立案编号
    private String caseClass;//拼类别
    private String caseType;//拼类别
    private String caseStatus;//立案状态
    /**
     * Stored as text, so any arithmetic on the day count needs parsing by the caller, which fails
     * for null or non-numeric values.
     */
    private String validDays;//有效天数
    /**
     * Starts at 0 and accepts any int without a range check. Nothing here ties it to the size of
     * completeUser or completeList.
     */
    private int completeTotal;
    /**
     * Executors are held in three independent fields: this text, completeUserName, and the id list
     * completeUser. The Boolean isCompleteUser declared further down is a fourth, separate field.
     */
    private String completeUserBack;//所有执行人
    private String completeUserName;//所有执行人
    private List<String> completeUser;//所有执行人
    /**
     * The list reference is stored and returned as given. Later edits made through the setter's
     * argument or the getter's result are therefore visible in this bean.
     */
    private List<TaskRemindBean> remindSetList;//提醒设置列表
    /**
     * Object form of the repeat setting. repeatSetId keeps an id in a separate String that is not
     * derived from this object.
     */
    private RepeatSetBean repeatSet;//重复设置类
    private List<TaskdelayBean> delayList;//延期类
    /**
     * Id list paired with ccUserList. The two are independent fields, so their sizes and order
     * match only if the caller builds them together.
     */
    private List<String> ccUserIdList;//抄送人idlist
    /**
     * Same id-to-object pairing as the copy list, here with orgList of CalendarTeamBean entries.
     */
    private List<String> orgIdList;//团队idlist
    private List<CompleteUserBean> ccUserList;//抄送人列表
    private List<CalendarTeamBean> orgList;//团队列表
    /**
     * Object-typed value with no logic attached; it is only read and written through getTab and
     * setTab.
     */
    private Object tab;
    /**
     * The three flow fields are Strings, while flowTaskKey and processInstanceId further down are
     * Object-typed. Combining them needs conversion by the caller.
     */
    private String flowDefinitionId;
    private String flowTaskId;
    private String flowTaskName;
    /**
     * receivedUser, receivedUserBack and receivedUserName are three separate Object fields with no
     * shared logic.
     */
    private Object receivedUser;
    private Object receivedUserBack;
    /**
     * 办理优先级
     */
    private String priority;
    /**
     * Display text for priority, kept apart from the priority code above and not derived from it.
     */
    private String priorityName;
    /**
     * score and personalScore are primitive doubles starting at 0.0, so a real zero score cannot
     * be told apart from an unset one.
     */
    private double score;//总分
    private double personalScore;//个人评分
    /**
     * Read through isAuditFlag; like the other primitive flags, it defaults to false.
     */
    private boolean auditFlag;//评分标识
    private List<CheckListBean> checkList;//检查项List<CheckListBean>
    /**
     * Its getter is named getInsideFlag rather than isInsideFlag, unlike most primitive flags
     * here. Code that finds accessors by name must use the get form.
     */
    private boolean insideFlag;
    private boolean bidFlag;
    /**
     * Count starting at 0. Any int, including a negative one, is stored unchanged.
     */
    private int bidTotal;
    /**
     * Code kept apart from bigLogTypeName; the pair stays consistent only if both setters are
     * called.
     */
    private String bigLogType;//内勤口类别
    private String bigLogTypeName;//内勤口类别
    /**
     * Independent of repeatSet; setting one leaves the other unchanged.
     */
    private String repeatSetId;//重复设置类id

    public String getBigLogType() {
        return bigLogType;
    }

    public void setBigLogType(String bigLogType) {
        this.bigLogType = bigLogType;
    }

    public String getBigLogTypeName() {
        return bigLogTypeName;
    }

    public void setBigLogTypeName(String bigLogTypeName) {
        this.bigLogTypeName = bigLogTypeName;
    }

    public String getRepeatSetId() {
        return repeatSetId;
    }

    public void setRepeatSetId(String repeatSetId) {
        this.repeatSetId = repeatSetId;
    }

    /**
     * Returns the stored reference, or null if it was never set; no empty list is substituted.
     * Callers that iterate it must check for null first.
     */
    public List<CompleteUserBean> getCcUserList() {
        return ccUserList;
    }

    public void setCcUserList(List<CompleteUserBean> ccUserList) {
        this.ccUserList = ccUserList;
    }

    /**
     * Returns only the id list. ccUserList has its own getter and may still be null while this
     * list is set.
     */
    public List<String> getCcUserIdList() {
        return ccUserIdList;
    }

    public void setCcUserIdList(List<String> ccUserIdList) {
        this.ccUserIdList = ccUserIdList;
    }

    /**
     * Returns the CalendarTeamBean list as stored; it is not rebuilt from orgIdList.
     */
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

    public String getFlowTaskName() {
        return flowTaskName;
    }

    public void setFlowTaskName(String flowTaskName) {
        this.flowTaskName = flowTaskName;
    }

    /**
     * Overloads setCompleteUser(List<String>) by parameter type and writes the Boolean field
     * isCompleteUser, not the list completeUser. A call with a bare null is ambiguous between the
     * two overloads and does not compile without a cast such as (Boolean) null.
     */
    public void setCompleteUser(Boolean completeUser) {
        isCompleteUser = completeUser;
    }

    /**
     * Reads the field that the Boolean setCompleteUser writes; returns null until that setter
     * runs.
     */
    public Boolean getIsCompleteUser() {
        return isCompleteUser;
    }

    /**
     * The wrapper Booleans here have three states: null, true or false. Unboxing a null one, as in
     * if (bean.getAcceptFlag()), throws NullPointerException, so callers should compare with
     * Boolean.TRUE or check for null.
     */
    private Boolean isCompleteUser;
    private Boolean acceptFlag;//接受/拒绝标识
    private Boolean feedbackFlag;//反馈标识
    private Boolean suspendFlag;//暂停标识
    private String oppositeParty;
    private String party;
    private Boolean approvalFlag;//审批标识
    private Boolean canFinish;//完结标识
    private Boolean concurrentFlag;//并发标识
    private Boolean lastFlag;//最后一个审批人
    /**
     * 地址
     */
    private String address;
    /**
     * Bid and user values in this block are Object-typed and start null; no accessor converts or
     * checks them.
     */
    private Object bidUserId;
    private Object bidTitle;
    private Object bidContent;
    private Object winBidUserName;
    private Object winBidTime;
    private Object bizStatus;
    private Object userId;
    private Object userName;
    private Object headUrl;
    private Object areaCode;
    private Object provinceNameList;
    private Object cityNameList;
    private Object intervalDays;
    private Object bidEndTime;

    /**
     * Returns the wrapper exactly as stored, so it may be null rather than a defaulted false.
     */
    public Boolean getAcceptFlag() {
        return acceptFlag;
    }

    public void setAcceptFlag(Boolean acceptFlag) {
        this.acceptFlag = acceptFlag;
    }

    /**
     * The field initializer sets allDayFlag to false first, then this body replaces it with the
     * argument. Every other field keeps its default.
     */
    public TaskDetailSetBean(boolean allDayFlag) {
        this.allDayFlag = allDayFlag;
    }

    /**
     * 执行人list
     */
    private List<CompleteUserBean> completeList;

    /**
     * Leaves every field at its default, with allDayFlag false. Callers fill the bean through
     * setters afterwards.
     */
    public TaskDetailSetBean() {
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Same null-until-set rule as the other list getters. completeList holds CompleteUserBean
     * objects while completeUser holds id strings, and neither is built from the other.
     */
    public List<CompleteUserBean> getCompleteList() {
        return completeList;
    }

    /**
     * Replaces the whole list reference; the previous list is neither merged nor cleared.
     */
    public void setCompleteList(List<CompleteUserBean> completeList) {
        this.completeList = completeList;
    }

    public Boolean getFeedbackFlag() {
        return feedbackFlag;
    }

    public void setFeedbackFlag(Boolean feedbackFlag) {
        this.feedbackFlag = feedbackFlag;
    }

    public Boolean getCanFinish() {
        return canFinish;
    }

    public void setCanFinish(Boolean canFinish) {
        this.canFinish = canFinish;
    }

    public Boolean getLastFlag() {
        return lastFlag;
    }

    public void setLastFlag(Boolean lastFlag) {
        this.lastFlag = lastFlag;
    }

    public Boolean getConcurrentFlag() {
        return concurrentFlag;
    }

    public void setConcurrentFlag(Boolean concurrentFlag) {
        this.concurrentFlag = concurrentFlag;
    }

    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    /**
     * 计划开始时间
     */
    private String planStartTime;
    /**
     * 计划结束时间
     */
    private String planEndTime;

    /**
     * Plan times are kept as text. No parsing is done and start is not checked against end, so an
     * end before a start is stored as given.
     */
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

    /**
     * Reads the only field that a constructor can set directly.
     */
    public boolean isAllDayFlag() {
        return allDayFlag;
    }

    public void setAllDayFlag(boolean allDayFlag) {
        this.allDayFlag = allDayFlag;
    }

    public boolean isCheckDealFlag() {
        return checkDealFlag;
    }

    public void setCheckDealFlag(boolean checkDealFlag) {
        this.checkDealFlag = checkDealFlag;
    }

    /**
     * Returns the reminder list as stored, with no sorting or copying.
     */
    public List<TaskRemindBean> getRemindSetList() {
        return remindSetList;
    }

    public void setRemindSetList(List<TaskRemindBean> remindSetList) {
        this.remindSetList = remindSetList;
    }

    public RepeatSetBean getRepeatSet() {
        return repeatSet;
    }

    public void setRepeatSet(RepeatSetBean repeatSet) {
        this.repeatSet = repeatSet;
    }

    /**
     * delayList is separate from the delayFlag, delayReason and delayTime strings; adding an entry
     * here changes none of them.
     */
    public List<TaskdelayBean> getDelayList() {
        return delayList;
    }

    public void setDelayList(List<TaskdelayBean> delayList) {
        this.delayList = delayList;
    }

    /**
     * Returns the Object exactly as set; callers decide how to interpret its type.
     */
    public Object getBidId() {
        return bidId;
    }

    public void setBidId(Object bidId) {
        this.bidId = bidId;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public void setCaseClass(String caseClass) {
        this.caseClass = caseClass;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    /**
     * taskDetailId is a String declared near the end of the class, while id is Object-typed; the
     * two are distinct fields.
     */
    public String getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public Object getBidTitle() {
        return bidTitle;
    }

    public void setBidTitle(Object bidTitle) {
        this.bidTitle = bidTitle;
    }

    public Object getBidContent() {
        return bidContent;
    }

    public void setBidContent(Object bidContent) {
        this.bidContent = bidContent;
    }

    public Object getWinBidUserName() {
        return winBidUserName;
    }

    public void setWinBidUserName(Object winBidUserName) {
        this.winBidUserName = winBidUserName;
    }

    public Object getWinBidTime() {
        return winBidTime;
    }

    public void setWinBidTime(Object winBidTime) {
        this.winBidTime = winBidTime;
    }

    public Object getIntervalDays() {
        return intervalDays;
    }

    public void setIntervalDays(Object intervalDays) {
        this.intervalDays = intervalDays;
    }

    public Object getBizStatus() {
        return bizStatus;
    }

    public void setBizStatus(Object bizStatus) {
        this.bizStatus = bizStatus;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public Object getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(Object headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * companyId is one of the few String-typed ids in the later field block.
     */
    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public Object getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(Object areaCode) {
        this.areaCode = areaCode;
    }

    public Object getOrderId() {
        return orderId;
    }

    public void setOrderId(Object orderId) {
        this.orderId = orderId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getBidType() {
        return bidType;
    }

    public void setBidType(Object bidType) {
        this.bidType = bidType;
    }

    /**
     * Uses the get prefix although the field is a primitive boolean; it still returns false until
     * set.
     */
    public boolean getInsideFlag() {
        return insideFlag;
    }

    public void setInsideFlag(boolean insideFlag) {
        this.insideFlag = insideFlag;
    }

    public boolean isBidFlag() {
        return bidFlag;
    }

    /**
     * Writes bidFlag, which isBidFlag reads back.
     */
    public void setBidFlag(boolean inviteFlag) {
        this.bidFlag = inviteFlag;
    }

    public Object getRemuneration() {
        return remuneration;
    }

    public void setRemuneration(Object remuneration) {
        this.remuneration = remuneration;
    }

    public Object getVisibleRegion() {
        return visibleRegion;
    }

    public void setVisibleRegion(Object visibleRegion) {
        this.visibleRegion = visibleRegion;
    }

    public Object getVisibleRegionList() {
        return visibleRegionList;
    }

    public void setVisibleRegionList(Object visibleRegionList) {
        this.visibleRegionList = visibleRegionList;
    }

    public Object getVisibleRegionName() {
        return visibleRegionName;
    }

    public void setVisibleRegionName(Object visibleRegionName) {
        this.visibleRegionName = visibleRegionName;
    }

    public Object getProvinceCodeList() {
        return provinceCodeList;
    }

    public void setProvinceCodeList(Object provinceCodeList) {
        this.provinceCodeList = provinceCodeList;
    }

    public Object getCityCodeList() {
        return cityCodeList;
    }

    public void setCityCodeList(Object cityCodeList) {
        this.cityCodeList = cityCodeList;
    }

    /**
     * Returns 0 for a new bean.
     */
    public int getBidTotal() {
        return bidTotal;
    }

    public void setBidTotal(int bidTotal) {
        this.bidTotal = bidTotal;
    }

    public Object getForwardTime() {
        return forwardTime;
    }

    public void setForwardTime(Object forwardTime) {
        this.forwardTime = forwardTime;
    }

    public String getValidDays() {
        return validDays;
    }

    public void setValidDays(String validDays) {
        this.validDays = validDays;
    }

    /**
     * deadline is an Object while planEndTime is a String; no code relates them.
     */
    public Object getDeadline() {
        return deadline;
    }

    public void setDeadline(Object deadline) {
        this.deadline = deadline;
    }

    public Object getCasePublicList() {
        return casePublicList;
    }

    public void setCasePublicList(Object casePublicList) {
        this.casePublicList = casePublicList;
    }

    public Object getCasePublic() {
        return casePublic;
    }

    public void setCasePublic(Object casePublic) {
        this.casePublic = casePublic;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    /**
     * Object-typed, so the value may be of any type. Callers must check its runtime type before
     * comparing it.
     */
    public Object getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Object isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * createTime and updateTime are Strings with no format check; any text, including an empty
     * string, is kept.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Object getBidUserId() {
        return bidUserId;
    }

    public void setBidUserId(Object bidUserId) {
        this.bidUserId = bidUserId;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getTaskDetailPreId() {
        return taskDetailPreId;
    }

    public void setTaskDetailPreId(Object taskDetailPreId) {
        this.taskDetailPreId = taskDetailPreId;
    }

    public Object getTaskGroupId() {
        return taskGroupId;
    }

    public void setTaskGroupId(Object taskGroupId) {
        this.taskGroupId = taskGroupId;
    }

    public Object getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(Object scheduleId) {
        this.scheduleId = scheduleId;
    }

    /**
     * Returns the exact object passed to setRemindTime, with no copying or conversion.
     */
    public Object getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(Object remindTime) {
        this.remindTime = remindTime;
    }

    public Object getBelongTeam() {
        return belongTeam;
    }

    public void setBelongTeam(Object belongTeam) {
        this.belongTeam = belongTeam;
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

    public String getAuditDays() {
        return auditDays;
    }

    public void setAuditDays(String auditDays) {
        this.auditDays = auditDays;
    }

    public Object getApprovalTime() {
        return approvalTime;
    }

    public void setApprovalTime(Object approvalTime) {
        this.approvalTime = approvalTime;
    }

    public Object getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(Object submitTime) {
        this.submitTime = submitTime;
    }

    public Object getSubmitUser() {
        return submitUser;
    }

    public void setSubmitUser(Object submitUser) {
        this.submitUser = submitUser;
    }

    public String getTaskDescribe() {
        return taskDescribe;
    }

    public void setTaskDescribe(String taskDescribe) {
        this.taskDescribe = taskDescribe;
    }

    public String getActualStartTime() {
        return actualStartTime;
    }

    public void setActualStartTime(String actualStartTime) {
        this.actualStartTime = actualStartTime;
    }

    public Object getActualStartY() {
        return actualStartY;
    }

    public void setActualStartY(Object actualStartY) {
        this.actualStartY = actualStartY;
    }

    public Object getActualStartM() {
        return actualStartM;
    }

    public void setActualStartM(Object actualStartM) {
        this.actualStartM = actualStartM;
    }

    public String getActualEndTime() {
        return actualEndTime;
    }

    public void setActualEndTime(String actualEndTime) {
        this.actualEndTime = actualEndTime;
    }

    /**
     * Kept as a String, not a boolean, so callers compare its text themselves.
     */
    public String getDelayFlag() {
        return delayFlag;
    }

    public void setDelayFlag(String delayFlag) {
        this.delayFlag = delayFlag;
    }

    public String getDelayReason() {
        return delayReason;
    }

    public void setDelayReason(String delayReason) {
        this.delayReason = delayReason;
    }

    public String getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public Object getComment() {
        return comment;
    }

    public void setComment(Object comment) {
        this.comment = comment;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public Boolean getSuspendFlag() {
        return suspendFlag;
    }

    public void setSuspendFlag(Boolean suspendFlag) {
        this.suspendFlag = suspendFlag;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public Object getReceivedUser() {
        return receivedUser;
    }

    public void setReceivedUser(Object receivedUser) {
        this.receivedUser = receivedUser;
    }

    public Object getReceivedUserName() {
        return receivedUserName;
    }

    public void setReceivedUserName(Object receivedUserName) {
        this.receivedUserName = receivedUserName;
    }

    public Boolean getApprovalFlag() {
        return approvalFlag;
    }

    public void setApprovalFlag(Boolean approvalFlag) {
        this.approvalFlag = approvalFlag;
    }

    public List<String> getCompleteUser() {
        return completeUser;
    }

    /**
     * Stores the list reference unchanged; the Boolean overload of the same name affects only
     * isCompleteUser.
     */
    public void setCompleteUser(List<String> completeUser) {
        this.completeUser = completeUser;
    }

    public String getCompleteUserName() {
        return completeUserName;
    }

    public void setCompleteUserName(String completeUserName) {
        this.completeUserName = completeUserName;
    }

    public Object getActualCompleteUser() {
        return actualCompleteUser;
    }

    public void setActualCompleteUser(Object actualCompleteUser) {
        this.actualCompleteUser = actualCompleteUser;
    }

    public Object getActualCompleteUserName() {
        return actualCompleteUserName;
    }

    public void setActualCompleteUserName(Object actualCompleteUserName) {
        this.actualCompleteUserName = actualCompleteUserName;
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

    public Object getFlowTaskKey() {
        return flowTaskKey;
    }

    public void setFlowTaskKey(Object flowTaskKey) {
        this.flowTaskKey = flowTaskKey;
    }

    public Object getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(Object processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public Object getDays() {
        return days;
    }

    public void setDays(Object days) {
        this.days = days;
    }

    public Object getSort() {
        return sort;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public Object getAuditUserName() {
        return auditUserName;
    }

    public void setAuditUserName(Object auditUserName) {
        this.auditUserName = auditUserName;
    }

    public Object getAuditUserHeadUrl() {
        return auditUserHeadUrl;
    }

    public void setAuditUserHeadUrl(Object auditUserHeadUrl) {
        this.auditUserHeadUrl = auditUserHeadUrl;
    }

    /**
     * completeUserBack is text and completeUser is an id list; this getter reads only the text.
     */
    public String getCompleteUserBack() {
        return completeUserBack;
    }

    public void setCompleteUserBack(String completeUserBack) {
        this.completeUserBack = completeUserBack;
    }

    public Object getReceivedUserBack() {
        return receivedUserBack;
    }

    public void setReceivedUserBack(Object receivedUserBack) {
        this.receivedUserBack = receivedUserBack;
    }

    public Object getApprovalComment() {
        return approvalComment;
    }

    public void setApprovalComment(Object approvalComment) {
        this.approvalComment = approvalComment;
    }

    /**
     * Object-typed and separate from the String taskDetailId; neither accessor reads the other.
     */
    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public boolean isConcernFlag() {
        return concernFlag;
    }

    public void setConcernFlag(boolean concernFlag) {
        this.concernFlag = concernFlag;
    }

    public Object getIsApproval() {
        return isApproval;
    }

    public void setIsApproval(Object isApproval) {
        this.isApproval = isApproval;
    }

    public Object getIsPlan() {
        return isPlan;
    }

    public void setIsPlan(Object isPlan) {
        this.isPlan = isPlan;
    }

    /**
     * forwardFlag is primitive and false until set, while forwardTime is an Object that may stay
     * null even when the flag is true.
     */
    public boolean isForwardFlag() {
        return forwardFlag;
    }

    public void setForwardFlag(boolean forwardFlag) {
        this.forwardFlag = forwardFlag;
    }

    public Object getBidEndTime() {
        return bidEndTime;
    }

    public void setBidEndTime(Object bidEndTime) {
        this.bidEndTime = bidEndTime;
    }

    public Object getProvinceNameList() {
        return provinceNameList;
    }

    public void setProvinceNameList(Object provinceNameList) {
        this.provinceNameList = provinceNameList;
    }

    public Object getCityNameList() {
        return cityNameList;
    }

    public void setCityNameList(Object cityNameList) {
        this.cityNameList = cityNameList;
    }

    public Object getReleaseAgainFlag() {
        return releaseAgainFlag;
    }

    public void setReleaseAgainFlag(Object releaseAgainFlag) {
        this.releaseAgainFlag = releaseAgainFlag;
    }

    public Object getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(Object roleCode) {
        this.roleCode = roleCode;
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

    /**
     * Returns 0.0 when never set.
     */
    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public double getPersonalScore() {
        return personalScore;
    }

    public void setPersonalScore(double personalScore) {
        this.personalScore = personalScore;
    }

    public boolean isAuditFlag() {
        return auditFlag;
    }

    public void setAuditFlag(boolean auditFlag) {
        this.auditFlag = auditFlag;
    }

    public Object getMobNoList() {
        return mobNoList;
    }

    public void setMobNoList(Object mobNoList) {
        this.mobNoList = mobNoList;
    }

    /**
     * Holds a value of any type despite the List in its name, so callers must check it before
     * casting to a list.
     */
    public Object getTaskDetailIdList() {
        return taskDetailIdList;
    }

    public void setTaskDetailIdList(Object taskDetailIdList) {
        this.taskDetailIdList = taskDetailIdList;
    }

    public Object getFlowInfoList() {
        return flowInfoList;
    }

    public void setFlowInfoList(Object flowInfoList) {
        this.flowInfoList = flowInfoList;
    }

    public Object getTab() {
        return tab;
    }

    public void setTab(Object tab) {
        this.tab = tab;
    }

    /**
     * taskTotal, completeTotal and totalMinute are plain ints, and nothing computes one from
     * another. For example, completeTotal may exceed taskTotal if set that way.
     */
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

    public int getTotalMinute() {
        return totalMinute;
    }

    public void setTotalMinute(int totalMinute) {
        this.totalMinute = totalMinute;
    }

    /**
     * actualHour, actualTime, actualTimeStr and diffHour are unrelated Object fields. None is
     * derived from totalMinute or from the actual start and end times.
     */
    public Object getActualHour() {
        return actualHour;
    }

    public void setActualHour(Object actualHour) {
        this.actualHour = actualHour;
    }

    public Object getActualTime() {
        return actualTime;
    }

    public void setActualTime(Object actualTime) {
        this.actualTime = actualTime;
    }

    public Object getActualTimeStr() {
        return actualTimeStr;
    }

    public void setActualTimeStr(Object actualTimeStr) {
        this.actualTimeStr = actualTimeStr;
    }

    public Object getDiffHour() {
        return diffHour;
    }

    public void setDiffHour(Object diffHour) {
        this.diffHour = diffHour;
    }

    /**
     * Object-typed, not a List, so the returned value needs a type check before iteration.
     */
    public Object getHistoryList() {
        return historyList;
    }

    public void setHistoryList(Object historyList) {
        this.historyList = historyList;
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

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public Object getIsTeamTaskFlag() {
        return isTeamTaskFlag;
    }

    public void setIsTeamTaskFlag(Object isTeamTaskFlag) {
        this.isTeamTaskFlag = isTeamTaskFlag;
    }

    public Object getWithMeFlag() {
        return withMeFlag;
    }

    public void setWithMeFlag(Object withMeFlag) {
        this.withMeFlag = withMeFlag;
    }

    public Object getFromMeFlag() {
        return fromMeFlag;
    }

    public void setFromMeFlag(Object fromMeFlag) {
        this.fromMeFlag = fromMeFlag;
    }

    public Object getHistoryFlag() {
        return historyFlag;
    }

    public void setHistoryFlag(Object historyFlag) {
        this.historyFlag = historyFlag;
    }

    public Object getApprovalDto() {
        return approvalDto;
    }

    public void setApprovalDto(Object approvalDto) {
        this.approvalDto = approvalDto;
    }

    /**
     * fileList and tempFileList are separate lists; moving entries between them is up to the
     * caller.
     */
    public List<FileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    public List<FileListBean> getTempFileList() {
        return tempFileList;
    }

    public void setTempFileList(List<FileListBean> tempFileList) {
        this.tempFileList = tempFileList;
    }

    /**
     * Returns the CheckListBean list as stored, or null.
     */
    public List<CheckListBean> getCheckList() {
        return checkList;
    }

    public void setCheckList(List<CheckListBean> checkList) {
        this.checkList = checkList;
    }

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

    /**
     * The fields below are declared after the accessors that use them, which Java allows because
     * instance fields are visible throughout the class.
     */
    private Object id;
    private Object bidType;
    private Object type;
    private String companyId;
    private Object remarks;
    private Object isDeleted;
    private String createTime;
    private String updateTime;
    private Object isTeamTaskFlag;
    private Object withMeFlag;
    private Object fromMeFlag;
    private Object historyFlag;
    private Object historyList;
    private Object remuneration;
    private Object visibleRegion;
    private Object visibleRegionList;
    private Object visibleRegionName;
    private Object provinceCodeList;
    private Object cityCodeList;
    private Object taskDetailPreId;
    /**
     * String id read through getTaskDetailId, unlike the Object-typed taskDetailIdList below,
     * which holds whatever value was set.
     */
    private String taskDetailId;
    private String taskDetailName;
    private Object taskGroupId;
    private Object scheduleId;
    /**
     * Object-typed; any value set is returned unchanged by getBelongTeam.
     */
    private Object belongTeam;//属于几个团队
    private String taskTag;//标签id
    private String taskTagName;//标签
    private Object isPlan;
    private Object days;
    private Object approvalTime;
    private Object submitTime;
    private Object submitUser;
    private String taskDescribe;
    private String actualStartTime;
    private String actualEndTime;
    private Object isApproval;
    private Object taskDetailIdList;
    /**
     * Object-typed flag, unlike the primitive forwardFlag, so it can also be null.
     */
    private Object releaseAgainFlag;//重新发布标识
    private Object roleCode;//表单处理角色编码
    /**
     * 截至日期
     */
    private Object deadline;
    /**
     * Object-typed; any value set, whether a list or not, is returned unchanged.
     */
    private Object mobNoList;
    /**
     * 开始Y
     */
    private Object actualStartY;
    private Object actualStartM;
    /**
     * 评论
     */
    private Object comment;
    private Object actualCompleteUserName;
    private Object actualCompleteUser;
    private Object processInstanceId;
    private Object flowTaskKey;
    private Object auditUserName;
    private Object auditUserHeadUrl;
    private Object approvalComment;
    /**
     * Primitive, so it starts false and cannot be null.
     */
    private boolean forwardFlag;
    private Object forwardTime;
    private Object orderId;
    private Object casePublic;
    private Object casePublicList;
    /**
     * Text rather than a number, so comparing day counts needs parsing by the caller.
     */
    private String auditDays;
    private String delayFlag;
    private String delayReason;
    private String delayTime;
    private String fromUser;
    private String fromUserName;
    private Object receivedUserName;
    private Object sort;
    private Object flowInfoList;
    private Object approvalDto;
    /**
     * Both start at 0; no method here increments them.
     */
    private int taskTotal;
    private int totalMinute;
    private Object actualHour;
    private Object actualTime;
    private Object actualTimeStr;
    private Object diffHour;
    /**
     * Both file lists start null; getFileList and getTempFileList return null until their setters
     * run.
     */
    private List<FileListBean> fileList;
    private List<FileListBean> tempFileList;
}
