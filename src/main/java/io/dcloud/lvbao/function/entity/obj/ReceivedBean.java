/*
 * Serializable holder for one recipient: ids, name, mobile number, avatar URL, a role code, a
 * feedback status and an all-users flag. Plain getters and setters store and return these values
 * without checks.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

/**
 * 收件人
 */
public class ReceivedBean implements Serializable {
    /**
     * isAllUser : true
     * roleCode : role_transactionLawyer
     * feedbackStatus : toReceipt
     */

    private boolean isAllUser;
    /**
     * String fields stay null until their setter is called; no default values are applied.
     */
    private String receivedMobNo;
    private String roleCode;
    private String receivedUserName;
    /**
     * id, toUserId and taskDetailId are separate fields; nothing here links them.
     */
    private String id;
    private String toUserId;
    private String feedbackStatus;
    private String receivedUserHeadUrl;
    private String taskDetailId;

    /**
     * The accessor pair is isAllUser/setAllUser, so accessor-based bean tools see a property named
     * allUser, while tools that read fields directly see isAllUser.
     */
    public boolean isAllUser() {
        return isAllUser;
    }

    public void setAllUser(boolean allUser) {
        isAllUser = allUser;
    }

    public String getReceivedMobNo() {
        return receivedMobNo;
    }

    public void setReceivedMobNo(String receivedMobNo) {
        this.receivedMobNo = receivedMobNo;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getReceivedUserName() {
        return receivedUserName;
    }

    public void setReceivedUserName(String receivedUserName) {
        this.receivedUserName = receivedUserName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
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

    public String getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }
}
