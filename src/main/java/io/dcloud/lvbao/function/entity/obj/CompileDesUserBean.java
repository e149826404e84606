package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

/**
 * One approver of an approval flow, as a row of the approver list shows it.
 * approvalStatus: 待审核 1，驳回 2，通过 3，撤回 5，转审 6.
 */
public class CompileDesUserBean implements Serializable {
    private String userName;
    private String photo;
    private String approvalStatus;
    private String examineTime;
    private String approvalComment;

    public String getUserName() {
        return userName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getExamineTime() {
        return examineTime;
    }

    public String getApprovalComment() {
        return approvalComment;
    }
}
