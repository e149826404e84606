/*
 * Read-only task card that arrives as an entry of ChatToCompileRes's taskList; nothing in the
 * class assigns a field. Being Serializable, a card can be passed whole in an Intent or Bundle.
 */
package com.tencent.qcloud.tuikit.tuichat.model;

import java.io.Serializable;

/**
 * A task card of the chat: the task's case, applicant, priority and the text the chat shows.
 */
public class TaskBean implements Serializable {
    private String businessId;
    private String businessName;
    private String applyUser;
    private String applyUserName;
    private String applyUserPhoto;
    private String remark;
    /**
     * A String, so priorities compare as text, not numbers: "10" sorts before "9".
     */
    private String priority;
    private String principal;
    private String caseNo;
    private String directTeamName;
    private String msgKey;//消息的主键id
    private String chatShowText;
    /**
     * Primitive, so a flag that was never filled reads false, the same as an explicit false.
     */
    private boolean approvalFlag;

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getApplyUserPhoto() {
        return applyUserPhoto;
    }

    public String getRemark() {
        return remark;
    }

    public String getPriority() {
        return priority;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getDirectTeamName() {
        return directTeamName;
    }

    public String getMsgKey() {
        return msgKey;
    }

    public String getChatShowText() {
        return chatShowText;
    }

    public boolean isApprovalFlag() {
        return approvalFlag;
    }
}
