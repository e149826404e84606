/*
 * Holds one user's record against a task detail: the record and task-detail ids, the target user,
 * role and team, audit status and time, the receiving user's name, phone and avatar address, a
 * feedback status, a deletion marker and timestamps. Every accessor only stores or returns its
 * field, with no validation or conversion.
 */
package io.dcloud.lvbao.function.cases.bean;

import java.io.Serializable;

/**
 * Default Java serialization needs every non-null field value to be serializable at runtime, which
 * the Object-typed fields do not guarantee by their declared type.
 */
public class CompleteUserBean implements Serializable {

    private String id;
    private String taskDetailId;
    private String toUserId;
    /**
     * belongTeam, auditStatus, auditStatusName, auditTime, updateTime and userIdList are untyped
     * Objects, so they keep whatever value is assigned and callers must check the runtime type
     * before casting.
     */
    private Object belongTeam;
    private String roleCode;
    private Object auditStatus;
    private Object auditStatusName;
    private Object auditTime;
    private String userName;
    private String taskDetailName;
    /**
     * The received fields are stored independently of toUserId and userName, and nothing here
     * ensures they describe the same user.
     */
    private String receivedMobNo;
    private String receivedUserName;
    private String feedbackStatus;
    private String receivedUserHeadUrl;
    /**
     * isDeleted is an int that reads 0 when never set; the getter is getIsDeleted, so its bean
     * property name is isDeleted rather than deleted.
     */
    private int isDeleted;
    /**
     * createTime is a String while updateTime is an Object, so the two timestamps cannot be
     * compared without first converting both.
     */
    private String createTime;
    private Object updateTime;
    private Object userIdList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public Object getBelongTeam() {
        return belongTeam;
    }

    public void setBelongTeam(Object belongTeam) {
        this.belongTeam = belongTeam;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public Object getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Object auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Object getAuditStatusName() {
        return auditStatusName;
    }

    public void setAuditStatusName(Object auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    public Object getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Object auditTime) {
        this.auditTime = auditTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTaskDetailName() {
        return taskDetailName;
    }

    public void setTaskDetailName(String taskDetailName) {
        this.taskDetailName = taskDetailName;
    }

    public String getReceivedMobNo() {
        return receivedMobNo;
    }

    public void setReceivedMobNo(String receivedMobNo) {
        this.receivedMobNo = receivedMobNo;
    }

    public String getReceivedUserName() {
        return receivedUserName;
    }

    public void setReceivedUserName(String receivedUserName) {
        this.receivedUserName = receivedUserName;
    }

    public String getFeedbackStatus() {
        return feedbackStatus;
    }

    public void setFeedbackStatus(String feedbackStatus) {
        this.feedbackStatus = feedbackStatus;
    }

    public String getReceivedUserHeadUrl() {
        return receivedUserHeadUrl;
    }

    public void setReceivedUserHeadUrl(String receivedUserHeadUrl) {
        this.receivedUserHeadUrl = receivedUserHeadUrl;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getUserIdList() {
        return userIdList;
    }

    public void setUserIdList(Object userIdList) {
        this.userIdList = userIdList;
    }
}
