/*
 * Holds one approval-flow record as plain fields: applicant, approvers, copied users, status
 * strings, comments, timestamps and an ordering number. Instances are either built empty and
 * filled through setters, or made by narrow constructors that fill only a flow approval id and
 * type, or a feedback on a task detail. Every getter returns its field unchanged and every setter
 * overwrites it with no checks, so any reference field may be null.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization covers every field, but it succeeds only if the List objects stored in the
 * list fields are themselves serializable, since the List interface does not require it.
 */
public class CompileBean implements Serializable {
    private String applyUser;
    private String approvalUser;
    private String businessId;
    private String approvalComment;
    private String approvalStatus;
    private String feedbackStatus;
    private String caseStatus;
    private String applyTypeName;
    private String type;
    private String userId;
    /**
     * The list fields hold the caller's list itself: setters store the reference and getters
     * return it, so a change made through either side shows in the bean.
     */
    private List<String> copyUserNameList;
    private List<String> copyUserIdList;
    /**
     * Each approver list has a single-value counterpart (approvalUserName, approvalUserId,
     * approvalUserHead) stored separately; nothing keeps a list and its single value in step.
     */
    private List<String> approvalUserNameList;
    private List<String> approvalUserIdList;
    private String approvalUserName;
    private String approvedUserName;
    /**
     * Timestamps are kept as String, so no parsing or format check happens in this class.
     */
    private String createTime;
    /**
     * Flags such as isNew and currentFlag are Strings, not booleans, so callers compare text
     * values and must allow for null when unset.
     */
    private String isNew;
    private String state;
    private String flowItemId;
    private String approvalUserId;
    private String updateTime;
    private String waiteUser;
    private String approvalUserHead;
    private String currentFlag;
    private String flowApprovalId;
    private String taskDetailId;
    private String fromUser;
    /**
     * The only primitive field: it reads 0 when never set, whereas every other field reads null,
     * so 0 cannot be told apart from unset.
     */
    private int sort;
    private String feedbackReasons;
    private String chapterType;
    private String orAnd;
    private List<String> approvalUserHeadList;

    /**
     * Leaves every reference field null and sort at 0; fields are then filled through setters.
     */
    public CompileBean() {
    }

    /**
     * Sets only flowApprovalId; the next two constructors extend it with applyTypeName and then
     * type.
     */
    public CompileBean(String flowApprovalId) {
        this.flowApprovalId = flowApprovalId;
    }

    public CompileBean(String flowApprovalId, String applyTypeName) {
        this.flowApprovalId = flowApprovalId;
        this.applyTypeName = applyTypeName;
    }

    /**
     * Parameter order is id, type, applyTypeName, while the two-argument form takes applyTypeName
     * second, so switching between them means moving that argument.
     */
    public CompileBean(String flowApprovalId, String type, String applyTypeName) {
        this.flowApprovalId = flowApprovalId;
        this.type = type;
        this.applyTypeName = applyTypeName;
    }

    /**
     * Feedback form: fills the user, feedback status, task detail and sender fields and leaves the
     * flow approval fields null.
     */
    public CompileBean(String userId, String feedbackStatus, String taskDetailId, String fromUser) {
        this.userId = userId;
        this.feedbackStatus = feedbackStatus;
        this.taskDetailId = taskDetailId;
        this.fromUser = fromUser;
    }

    /**
     * Repeats the previous constructor's four assignments and adds feedbackReasons; the two are
     * not chained, so a change to one does not reach the other.
     */
    public CompileBean(String userId, String feedbackStatus, String taskDetailId, String fromUser, String feedbackReasons) {
        this.userId = userId;
        this.feedbackStatus = feedbackStatus;
        this.taskDetailId = taskDetailId;
        this.fromUser = fromUser;
        this.feedbackReasons = feedbackReasons;
    }

    /**
     * Null whenever the bean came from any constructor other than the five-argument one and no
     * setter ran.
     */
    public String getFeedbackReasons() {
        return feedbackReasons;
    }

    public void setFeedbackReasons(String feedbackReasons) {
        this.feedbackReasons = feedbackReasons;
    }

    public String getFeedbackStatus() {
        return feedbackStatus;
    }

    public void setFeedbackStatus(String feedbackStatus) {
        this.feedbackStatus = feedbackStatus;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getApprovalUser() {
        return approvalUser;
    }

    public void setApprovalUser(String approvalUser) {
        this.approvalUser = approvalUser;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public String getApplyTypeName() {
        return applyTypeName;
    }

    public void setApplyTypeName(String applyTypeName) {
        this.applyTypeName = applyTypeName;

    }

    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public String getWaiteUser() {
        return waiteUser;
    }

    public void setWaiteUser(String waiteUser) {
        this.waiteUser = waiteUser;
    }

    public List<String> getApprovalUserHeadList() {
        return approvalUserHeadList;
    }

    public void setApprovalUserHeadList(List<String> approvalUserHeadList) {
        this.approvalUserHeadList = approvalUserHeadList;
    }

    public String getApprovalUserHead() {
        return approvalUserHead;
    }

    public void setApprovalUserHead(String approvalUserHead) {
        this.approvalUserHead = approvalUserHead;
    }

    public String getCurrentFlag() {
        return currentFlag;
    }

    public void setCurrentFlag(String currentFlag) {
        this.currentFlag = currentFlag;
    }

    public List<String> getCopyUserIdList() {
        return copyUserIdList;
    }

    public void setCopyUserIdList(List<String> copyUserIdList) {
        this.copyUserIdList = copyUserIdList;
    }

    public List<String> getCopyUserNameList() {
        return copyUserNameList;
    }

    public void setCopyUserNameList(List<String> copyUserNameList) {
        this.copyUserNameList = copyUserNameList;
    }

    public String getFlowApprovalId() {
        return flowApprovalId;
    }

    public void setFlowApprovalId(String flowApprovalId) {
        this.flowApprovalId = flowApprovalId;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getFlowItemId() {
        return flowItemId;
    }

    public void setFlowItemId(String flowItemId) {
        this.flowItemId = flowItemId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getChapterType() {
        return chapterType;
    }

    public void setChapterType(String chapterType) {
        this.chapterType = chapterType;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getApprovalComment() {
        return approvalComment;
    }

    public void setApprovalComment(String approvalComment) {
        this.approvalComment = approvalComment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrAnd() {
        return orAnd;
    }

    public void setOrAnd(String orAnd) {
        this.orAnd = orAnd;
    }

    public String getApprovalUserName() {
        return approvalUserName;
    }

    public void setApprovalUserName(String approvalUserName) {
        this.approvalUserName = approvalUserName;
    }

    public String getApprovedUserName() {
        return approvedUserName;
    }

    public void setApprovedUserName(String approvedUserName) {
        this.approvedUserName = approvedUserName;
    }

    /**
     * Reads the single approver id, which is separate from the list returned by
     * getApprovalUserIdList.
     */
    public String getApprovalUserId() {
        return approvalUserId;
    }

    public void setApprovalUserId(String approvalUserId) {
        this.approvalUserId = approvalUserId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<String> getApprovalUserIdList() {
        return approvalUserIdList;
    }

    public void setApprovalUserIdList(List<String> approvalUserIdList) {
        this.approvalUserIdList = approvalUserIdList;
    }

    public List<String> getApprovalUserNameList() {
        return approvalUserNameList;
    }

    /**
     * Replaces the whole list reference; passing null clears it, and the getter then returns null
     * rather than an empty list.
     */
    public void setApprovalUserNameList(List<String> approvalUserNameList) {
        this.approvalUserNameList = approvalUserNameList;
    }
}
