/*
 * Holds one task-detail record as a mutable bean that is filled through two constructors and
 * per-field setters and read back through matching getters. No method computes, validates or
 * cross-checks anything. Each accessor reads or writes exactly one field, so counts, time strings
 * and paired code/name lists stay only as consistent as whoever fills them. Many fields are typed
 * Object and accept any value, while a few are primitives that read as 0 or false until set. The
 * class implements Serializable, so every value stored in it, list elements included, must be
 * serializable for Java serialization of an instance to succeed.
 */
package io.dcloud.lvbao.function.law.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and instances serialized earlier then fail to
 * deserialize with InvalidClassException. equals and hashCode are inherited from Object, so two
 * instances holding identical field values are still distinct keys in a HashSet or HashMap.
 */
public class LawWorkChildInfo implements Serializable{

    private String bidId;
    /**
     * The only field set by both constructors, so it is the one value an instance starts with. It
     * is still null if the caller passes null, and setTaskDetailId can replace it later.
     */
    private String taskDetailId;
    /**
     * Typed Object, like most fields here, so any value type is accepted and readers must check
     * and cast. For example, after setBidTitle("A") the cast (String) getBidTitle() works, but if
     * an Integer was stored the same cast throws ClassCastException.
     */
    private Object bidTitle;
    private Object bidContent;
    private Object winBidUserName;
    private Object winBidTime;
    /**
     * Held as Object, unlike the int days field further down. An int passed to setIntervalDays is
     * autoboxed to Integer, so reading it back needs a cast to Integer or Number rather than a
     * direct int assignment.
     */
    private Object intervalDays;
    private Object bizStatus;
    private Object userId;
    private Object userName;
    private Object headUrl;
    private Object companyId;
    private Object areaCode;
    private Object orderId;
    private Object createTime;
    private Object updateTime;
    /**
     * A String, while bizStatus above is Object. The two are separate fields, and nothing here
     * ties either one to statusName.
     */
    private String status;
    private Object bidType;
    /**
     * Boolean wrapper, so it starts as null. Unboxing it, as in if (info.getInsideFlag()), throws
     * NullPointerException until a non-null value has been set.
     */
    private Boolean insideFlag;
    /**
     * Primitive boolean, so it reads false both when never set and when explicitly set to false.
     * The two cases can't be told apart, unlike the Boolean flags that use null for unset.
     */
    private boolean bidFlag;
    private Object remuneration;
    private Object visibleRegion;
    private Object visibleRegionList;
    private Object visibleRegionName;
    private Object forwardTime;
    private Object validDays;
    private Object deadline;
    /**
     * casePublicList and casePublic are separate Object fields; setting one does not change the
     * other.
     */
    private Object casePublicList;
    private Object casePublic;
    private Object remarks;
    /**
     * Its name starts with "is" but its accessors are getIsDeleted and setIsDeleted, so bean
     * introspection exposes it as a property named isDeleted. Being Object, it holds whatever type
     * the setter received.
     */
    private Object isDeleted;
    private Object bidUserId;
    private Object type;
    private Object scheduleId;
    private Object remindTime;
    private Object taskDetailPreId;
    private Object taskGroupId;
    private Object belongTeam;
    /**
     * taskTag and taskTagName are independent Strings. The class never derives the name from the
     * tag, so updating one leaves the other as it was.
     */
    private String taskTag;
    private String taskTagName;
    private String taskDetailName;
    /**
     * Plan and actual times are plain Strings with no parsing. Their format is whatever the setter
     * received, and nothing checks that a start comes before its end.
     */
    private String planStartTime;
    private String planEndTime;
    private String actualStartTime;
    /**
     * The year and month parts of the actual start are stored apart from actualStartTime. Setting
     * any one of the three does not update the other two.
     */
    private String actualStartY;
    private String actualStartM;
    private String actualEndTime;
    /**
     * Kept as a String rather than a Boolean, so its allowed values are not enforced here.
     * Comparisons should use String equals, not ==.
     */
    private String delayFlag;
    private String delayReason;
    private String delayTime;
    private Object comment;
    private String taskDescribe;
    /**
     * fromUser is a String while fromUserName is Object, so the two are read and cast differently
     * even though they sit side by side.
     */
    private String fromUser;
    private Object fromUserName;
    private Object receivedUser;
    private Object receivedUserName;
    private Object completeUser;
    private Object completeUserName;
    private Object actualCompleteUser;
    private Object actualCompleteUserName;
    private String flowDefinitionId;
    private String flowTaskId;
    private String flowTaskName;
    private Object flowTaskKey;
    private Object processInstanceId;
    private String statusName;
    /**
     * Primitive int, so it reads 0 until setDays is called; a genuine zero and an unset value look
     * the same.
     */
    private int days;
    private Object sort;
    private Object auditUserName;
    private Object auditUserHeadUrl;
    private Object completeUserBack;
    private Object receivedUserBack;
    /**
     * fileList and tempFileList are separate Object fields with no copying between them; each
     * holds only what its own setter stored.
     */
    private Object fileList;
    private Object approvalComment;
    private Object id;
    /**
     * Read through two getters, getConcernFlag and isConcernFlag, which return this same field and
     * so always agree. As a Boolean it is null until set.
     */
    private Boolean concernFlag;
    private Object isApproval;
    private Object isPlan;
    private String caseId;
    private Boolean forwardFlag;
    private Object bidEndTime;
    /**
     * Code lists and the matching name lists (provinceNameList, cityNameList) are independent
     * Object fields. Nothing aligns their lengths or order, so a reader pairing code i with name i
     * relies on whoever set both.
     */
    private Object provinceCodeList;
    private Object cityCodeList;
    private Object provinceNameList;
    private Object cityNameList;
    /**
     * Object-typed flag, unlike the Boolean flags nearby. A stored Boolean must be cast back
     * before use, and null means it was never set.
     */
    private Object releaseAgainFlag;
    private Boolean approvalFlag;
    private Boolean suspendFlag;
    private Object roleCode;
    private Object priority;
    private Object priorityName;
    /**
     * score and personalScore are ints that default to 0, with no range check, so negative or very
     * large values are stored exactly as given.
     */
    private int score;
    private int personalScore;
    private Object auditFlag;
    private Object mobNoList;
    private Object taskDetailIdList;
    private Object flowInfoList;
    /**
     * The int totals here and below are stored as given, not counted from any list in this object.
     * bidTotal, taskTotal and completeTotal can therefore disagree with list sizes, and
     * completeTotal is not held at or below taskTotal.
     */
    private int bidTotal;
    private Object tab;
    private int taskTotal;
    private int completeTotal;
    private Object tempFileList;
    private Object actualHour;
    private Object actualTime;
    private Object actualTimeStr;
    private Object diffHour;
    private Object historyList;
    private Object principal;
    private Object caseReason;
    private Object isTeamTaskFlag;
    private Object withMeFlag;
    private Object fromMeFlag;
    private Object historyFlag;
    private Object approvalDto;
    /**
     * The field is named isCheck but its accessors are isCheck() and setCheck(), so bean
     * introspection sees a boolean property called check, not isCheck. It is primitive and reads
     * false until set.
     */
    private boolean isCheck; //客户端添加字段。
    /**
     * The setter stores the caller's list reference without copying, and the getter returns that
     * same reference, so edits made through either side show up here. It stays null until set, so
     * code iterating it must test for null first.
     */
    private List<CompleteBean> completeList; //完成人员信息
    private String businessType; //保存的地方
    private String businessId;//保存的地方
    /**
     * Follows the same rules as completeList: the reference is shared with the caller, and the
     * field is null until set.
     */
    private List<CheckListBean> checkList;//审批人
    /**
     * Boolean rather than boolean, so it has three states: true, false and null when never set.
     * Code that unboxes it must handle null.
     */
    private Boolean concurrentFlag;//true执行下一个节点
    /**
     * Held as a String, unlike the int days field, so arithmetic needs parsing first.
     * Integer.parseInt on a non-numeric value throws NumberFormatException at the reader.
     */
    private String auditDays;//审核时长
    /**
     * approvalTime, submitTime and submitUser are plain Strings that the class stores but never
     * reads or formats.
     */
    private String approvalTime;
    private String submitTime;
    private String submitUser;

    /**
     * Sets only taskDetailId, so every other reference field starts as null, the int fields as 0
     * and the boolean fields as false. There is no no-argument constructor, so code that
     * instantiates classes reflectively through one cannot create this class.
     */
    public LawWorkChildInfo(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }


    /**
     * The parameter order is flowTaskId, flowTaskName, then taskDetailId. All three are Strings,
     * so swapping two arguments compiles and silently stores values in the wrong fields. For
     * example, new LawWorkChildInfo("t1", "Review", "d9") makes getFlowTaskId() return "t1" and
     * getTaskDetailId() return "d9".
     */
    public LawWorkChildInfo(String flowTaskId, String flowTaskName, String taskDetailId) {
        this.flowTaskId = flowTaskId;
        this.flowTaskName = flowTaskName;
        this.taskDetailId = taskDetailId;
    }

    public String getFlowTaskName() {
        return flowTaskName;
    }

    public void setFlowTaskName(String flowTaskName) {
        this.flowTaskName = flowTaskName;
    }

    /**
     * Returns the wrapper as stored, possibly null, so callers should compare with
     * Boolean.TRUE.equals(...) rather than unbox.
     */
    public Boolean getConcurrentFlag() {
        return concurrentFlag;
    }

    public void setConcurrentFlag(Boolean concurrentFlag) {
        this.concurrentFlag = concurrentFlag;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public List<CompleteBean> getCompleteList() {
        return completeList;
    }

    public void setCompleteList(List<CompleteBean> completeList) {
        this.completeList = completeList;
    }

    /**
     * Returns the stored list itself, not a copy, or null if setCheckList was never called.
     */
    public List<CheckListBean> getCheckList() {
        return checkList;
    }

    public void setCheckList(List<CheckListBean> checkList) {
        this.checkList = checkList;
    }

    /**
     * Returns the same field as isConcernFlag further down; keep both in step if the field is
     * renamed or retyped.
     */
    public Boolean getConcernFlag() {
        return concernFlag;
    }

    /**
     * Named to match the isCheck field. Bean tools read this method as the getter for a property
     * called check.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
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

    public Object getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Object companyId) {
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

    public Boolean getInsideFlag() {
        return insideFlag;
    }

    public void setInsideFlag(Boolean insideFlag) {
        this.insideFlag = insideFlag;
    }

    /**
     * The standard is-getter for a primitive boolean, so bean introspection exposes it as property
     * bidFlag.
     */
    public boolean isBidFlag() {
        return bidFlag;
    }

    public void setBidFlag(boolean bidFlag) {
        this.bidFlag = bidFlag;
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
     * Returns the stored count, 0 if never set. It is not derived from any list held here.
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

    public Object getValidDays() {
        return validDays;
    }

    public void setValidDays(Object validDays) {
        this.validDays = validDays;
    }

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
     * Returns whatever was stored, typed Object. Test it by type and value, because casting to
     * Boolean throws ClassCastException if a String or number was stored.
     */
    public Object getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Object isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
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

    public String getAuditDays() {
        return auditDays;
    }

    public void setAuditDays(String auditDays) {
        this.auditDays = auditDays;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getSubmitUser() {
        return submitUser;
    }

    public void setSubmitUser(String submitUser) {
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

    public String getActualStartY() {
        return actualStartY;
    }

    public void setActualStartY(String actualStartY) {
        this.actualStartY = actualStartY;
    }

    public String getActualStartM() {
        return actualStartM;
    }

    public void setActualStartM(String actualStartM) {
        this.actualStartM = actualStartM;
    }

    public String getActualEndTime() {
        return actualEndTime;
    }

    public void setActualEndTime(String actualEndTime) {
        this.actualEndTime = actualEndTime;
    }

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

    /**
     * May return null, because approvalFlag is a Boolean with no default; unboxing an unset value
     * throws NullPointerException.
     */
    public Boolean getApprovalFlag() {
        return approvalFlag;
    }

    public void setApprovalFlag(Boolean approvalFlag) {
        this.approvalFlag = approvalFlag;
    }

    /**
     * Same null-until-set rule as the other Boolean flags; suspendFlag gets no value from either
     * constructor.
     */
    public Boolean getSuspendFlag() {
        return suspendFlag;
    }

    public void setSuspendFlag(Boolean suspendFlag) {
        this.suspendFlag = suspendFlag;
    }

    public Object getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(Object fromUserName) {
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

    public Object getCompleteUser() {
        return completeUser;
    }

    public void setCompleteUser(Object completeUser) {
        this.completeUser = completeUser;
    }

    public Object getCompleteUserName() {
        return completeUserName;
    }

    public void setCompleteUserName(Object completeUserName) {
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

    /**
     * Returns 0 both when never set and when set to 0.
     */
    public int getDays() {
        return days;
    }

    public void setDays(int days) {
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

    public Object getCompleteUserBack() {
        return completeUserBack;
    }

    public void setCompleteUserBack(Object completeUserBack) {
        this.completeUserBack = completeUserBack;
    }

    public Object getReceivedUserBack() {
        return receivedUserBack;
    }

    public void setReceivedUserBack(Object receivedUserBack) {
        this.receivedUserBack = receivedUserBack;
    }

    public Object getFileList() {
        return fileList;
    }

    public void setFileList(Object fileList) {
        this.fileList = fileList;
    }

    public Object getApprovalComment() {
        return approvalComment;
    }

    public void setApprovalComment(Object approvalComment) {
        this.approvalComment = approvalComment;
    }

    /**
     * Returns an Object id that is separate from taskDetailId, bidId and caseId. The class uses
     * none of them for equality.
     */
    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    /**
     * A Boolean-returning is-getter. The standard JavaBeans Introspector accepts is-getters only
     * for primitive boolean, so bean tools find this property through getConcernFlag instead.
     */
    public Boolean isConcernFlag() {
        return concernFlag;
    }

    public void setConcernFlag(Boolean concernFlag) {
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
     * May return null; forwardFlag is a Boolean that neither constructor sets.
     */
    public Boolean getForwardFlag() {
        return forwardFlag;
    }

    public void setForwardFlag(Boolean forwardFlag) {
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

    public Object getPriority() {
        return priority;
    }

    public void setPriority(Object priority) {
        this.priority = priority;
    }

    public Object getPriorityName() {
        return priorityName;
    }

    public void setPriorityName(Object priorityName) {
        this.priorityName = priorityName;
    }

    public int getScore() {
        return score;
    }

    /**
     * Stores any int, negative values included, without a bound check.
     */
    public void setScore(int score) {
        this.score = score;
    }

    public int getPersonalScore() {
        return personalScore;
    }

    public void setPersonalScore(int personalScore) {
        this.personalScore = personalScore;
    }

    public Object getAuditFlag() {
        return auditFlag;
    }

    public void setAuditFlag(Object auditFlag) {
        this.auditFlag = auditFlag;
    }

    public Object getMobNoList() {
        return mobNoList;
    }

    public void setMobNoList(Object mobNoList) {
        this.mobNoList = mobNoList;
    }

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
     * Not computed from taskDetailIdList or any other list here; it holds only the last value
     * passed to setTaskTotal.
     */
    public int getTaskTotal() {
        return taskTotal;
    }

    public void setTaskTotal(int taskTotal) {
        this.taskTotal = taskTotal;
    }

    /**
     * Independent of taskTotal. For example, setTaskTotal(3) followed by setCompleteTotal(5) is
     * accepted and both values are returned unchanged.
     */
    public int getCompleteTotal() {
        return completeTotal;
    }

    public void setCompleteTotal(int completeTotal) {
        this.completeTotal = completeTotal;
    }

    public Object getTempFileList() {
        return tempFileList;
    }

    public void setTempFileList(Object tempFileList) {
        this.tempFileList = tempFileList;
    }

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

    /**
     * actualTimeStr and actualTime are separate fields; setting one neither derives nor refreshes
     * the other.
     */
    public Object getActualTimeStr() {
        return actualTimeStr;
    }

    public void setActualTimeStr(Object actualTimeStr) {
        this.actualTimeStr = actualTimeStr;
    }

    /**
     * Returned as stored, not computed from actualHour or any time field.
     */
    public Object getDiffHour() {
        return diffHour;
    }

    public void setDiffHour(Object diffHour) {
        this.diffHour = diffHour;
    }

    public Object getHistoryList() {
        return historyList;
    }

    public void setHistoryList(Object historyList) {
        this.historyList = historyList;
    }

    public Object getPrincipal() {
        return principal;
    }

    public void setPrincipal(Object principal) {
        this.principal = principal;
    }

    public Object getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(Object caseReason) {
        this.caseReason = caseReason;
    }

    public Object getIsTeamTaskFlag() {
        return isTeamTaskFlag;
    }

    public void setIsTeamTaskFlag(Object isTeamTaskFlag) {
        this.isTeamTaskFlag = isTeamTaskFlag;
    }

    /**
     * withMeFlag, fromMeFlag and historyFlag are Object-typed, so a stored Boolean must be cast
     * back, and null means it was never set.
     */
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

    /**
     * Returns the stored reference as-is, with no copy. For Java serialization this value must be
     * Serializable, or writing the whole object fails with NotSerializableException.
     */
    public Object getApprovalDto() {
        return approvalDto;
    }

    public void setApprovalDto(Object approvalDto) {
        this.approvalDto = approvalDto;
    }

}
