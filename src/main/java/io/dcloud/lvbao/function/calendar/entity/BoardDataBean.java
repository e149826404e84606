/*
 * A serializable holder for one board item (看板单个数据), made up only of private fields and plain
 * getter and setter pairs with no logic. String fields hold identifiers, names, case details and
 * times exactly as supplied, and nothing here parses or checks them. The boolean flags default to
 * false and count defaults to 0 until a setter or a deserializer sets them. Because the class
 * declares no serialVersionUID, Java computes one from the class's shape, so adding, removing or
 * retyping a field makes copies serialized earlier fail to deserialize.
 */
package io.dcloud.lvbao.function.calendar.entity;

import io.dcloud.lvbao.function.entity.obj.ReceivedBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if receivedList and its ReceivedBean elements
 * can also be serialized.
 */
public class BoardDataBean implements Serializable {//看板单个数据
    private String id;
    private String title;
    private String caseId;
    /**
     * Stored separately from id and caseId; nothing here links or derives the three values.
     */
    private String businessId;//业务id
    private String principal;
    private String caseNo;
    private String userId;
    private String userName;
    private String userHead;
    private String oppositeParty;
    private String party;
    private String type;
 /**
  * caseType holds a type value, and caseTypeName is kept as a separate field next to it; neither
  * is filled from the other.
  */
 private String caseType;//  案件类别
    private String caseTypeName;
    private String caseClass;
    private String caseReason;
    /**
     * Start and end times are kept as raw strings, so any ordering or formatting is left to
     * whoever reads them.
     */
    private String startTime;
    private String endTime;
    private String priority;
    private String createTime;
    private String status;
    private String showTime;
    private String businessType;
    /**
     * A primitive, so it reads as 0 rather than null when never set.
     */
    private int count;
    /**
     * Stays null until setReceivedList is called.
     */
    private List<ReceivedBean> receivedList;
    /**
     * The flags from here down are primitives and default to false, so a missing value cannot be
     * told apart from an explicit false.
     */
    private boolean allDayFlag;
    private boolean dragFlag;
    private boolean approvalFlag;
    private boolean logConvertedFlag;
    private boolean caseOtherFlag;
    private boolean suspendFlag;
    private boolean editFlag;
    private boolean feedbackFlag;
    /**
     * The field keeps its "is" prefix, while its accessors are isCompleteUser and setCompleteUser.
     */
    private boolean isCompleteUser;
    private boolean finishFlag;
    private boolean acceptFlag;
    private boolean dateChange;
    private boolean concurrentFlag;//缓解冲突flag
    private boolean concernFlag;
    private boolean mosaicFlag;//是否拼接
      public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }
    public boolean isMosaicFlag() {
        return mosaicFlag;
    }

    public void setMosaicFlag(boolean mosaicFlag) {
        this.mosaicFlag = mosaicFlag;
    }

    public boolean isCompleteUser() {
        return isCompleteUser;
    }

    /**
     * Assigns the isCompleteUser field directly; the parameter name lacks the prefix, so no this
     * qualifier is needed.
     */
    public void setCompleteUser(boolean completeUser) {
        isCompleteUser = completeUser;
    }


    public boolean isAcceptFlag() {
        return acceptFlag;
    }

    public void setAcceptFlag(boolean acceptFlag) {
        this.acceptFlag = acceptFlag;
    }

    public boolean isFinishFlag() {
        return finishFlag;
    }

    public void setFinishFlag(boolean finishFlag) {
        this.finishFlag = finishFlag;
    }

    /**
     * Only stores the flag; nothing in this class sets it when the start or end time changes.
     */
    public boolean isDateChange() {
        return dateChange;
    }

    public void setDateChange(boolean dateChange) {
        this.dateChange = dateChange;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isFeedbackFlag() {
        return feedbackFlag;
    }

    public void setFeedbackFlag(boolean feedbackFlag) {
        this.feedbackFlag = feedbackFlag;
    }

    /**
     * Declared among the accessors but is ordinary instance state, and it is serialized like the
     * fields above.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isDragFlag() {
        return dragFlag;
    }

    public void setDragFlag(boolean dragFlag) {
        this.dragFlag = dragFlag;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getCaseTypeName() {
        return caseTypeName;
    }

    public void setCaseTypeName(String caseTypeName) {
        this.caseTypeName = caseTypeName;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public boolean isLogConvertedFlag() {
        return logConvertedFlag;
    }

    public void setLogConvertedFlag(boolean logConvertedFlag) {
        this.logConvertedFlag = logConvertedFlag;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public void setCaseClass(String caseClass) {
        this.caseClass = caseClass;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public boolean isApprovalFlag() {
        return approvalFlag;
    }

    public void setApprovalFlag(boolean approvalFlag) {
        this.approvalFlag = approvalFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isEditFlag() {
        return editFlag;
    }

    public void setEditFlag(boolean editFlag) {
        this.editFlag = editFlag;
    }

    /**
     * Independent of startTime and endTime; the value is stored exactly as given and not computed
     * from them.
     */
    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    /**
     * Returns the stored count unchanged; it is not recalculated from receivedList.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored list itself, so changes made through the result also change this bean.
     */
    public List<ReceivedBean> getReceivedList() {
        return receivedList;
    }

    /**
     * Keeps the given reference without copying it, so the caller and the bean share one list.
     */
    public void setReceivedList(List<ReceivedBean> receivedList) {
        this.receivedList = receivedList;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * A plain stored flag; the start and end times are not adjusted when it is true.
     */
    public boolean isAllDayFlag() {
        return allDayFlag;
    }

    public void setAllDayFlag(boolean allDayFlag) {
        this.allDayFlag = allDayFlag;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public boolean isCaseOtherFlag() {
        return caseOtherFlag;
    }

    public void setCaseOtherFlag(boolean caseOtherFlag) {
        this.caseOtherFlag = caseOtherFlag;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }

    public boolean isSuspendFlag() {
        return suspendFlag;
    }

    public void setSuspendFlag(boolean suspendFlag) {
        this.suspendFlag = suspendFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOppositeParty() {
        return oppositeParty;
    }

    public void setOppositeParty(String oppositeParty) {
        this.oppositeParty = oppositeParty;
    }

    /**
     * Stored as given, like the other flags; this class does no conflict check of its own.
     */
    public boolean isConcurrentFlag() {
        return concurrentFlag;
    }

    public void setConcurrentFlag(boolean concurrentFlag) {
        this.concurrentFlag = concurrentFlag;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public boolean isConcernFlag() {
        return concernFlag;
    }

    public void setConcernFlag(boolean concernFlag) {
        this.concernFlag = concernFlag;
    }

    public String getParty() {
        return party;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
