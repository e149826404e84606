/*
 * Carries one approval decision, a status and a comment, together with the list of
 * ApprovalPojoBean entries it applies to, all set by the single constructor.
 */
package io.dcloud.lvbao.function.entity.req;

import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;

import java.util.List;

public class CompileListReq {

    private String approvalStatus;
    private String approvalComment;
    private List<ApprovalPojoBean> approvalPojoList;

    /**
     * Stores the caller's list reference directly, so later changes to that list show through
     * getApprovalPojoList, and a null list stays null.
     */
    public CompileListReq(String approvalStatus,
                          String approvalComment,
                          List<ApprovalPojoBean> approvalPojoList) {
        this.approvalStatus = approvalStatus;
        this.approvalComment = approvalComment;
        this.approvalPojoList = approvalPojoList;
    }

    public String getApprovalComment() {
        return approvalComment;
    }

    public void setApprovalComment(String approvalComment) {
        this.approvalComment = approvalComment;
    }

    public List<ApprovalPojoBean> getApprovalPojoList() {
        return approvalPojoList;
    }

    public void setApprovalPojoList(List<ApprovalPojoBean> approvalPojoList) {
        this.approvalPojoList = approvalPojoList;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }
}
