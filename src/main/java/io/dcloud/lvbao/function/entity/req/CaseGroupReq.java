/*
 * Carries case-group requests: create by name, target a group, target one case, add cases to a
 * group, remove a case from a group, or edit name and comment. Each constructor fills only its own
 * fields and leaves the rest null.
 */
package io.dcloud.lvbao.function.entity.req;

public class CaseGroupReq {
    private String caseGroupId;//案件组ID
    private String caseGroupName;//案件组名称
    private String caseIdList;//案件id列表
    private String caseId;//移除案件组内案件id
    private String comment;
    private String updateUser;

    public CaseGroupReq() {
    }

    /**
     * The int argument serves only to tell this signature apart from CaseGroupReq(String). A lone
     * name passed here fills caseGroupName, while the one-argument form fills caseGroupId.
     */
    public CaseGroupReq(String createGroupName, int other) {
        this.caseGroupName = createGroupName;
    }

    public CaseGroupReq(String caseGroupId) {
        this.caseGroupId = caseGroupId;
    }

    /**
     * multiGroup likewise only separates this signature from CaseGroupReq(String), so a single id
     * passed here lands in caseId.
     */
    public CaseGroupReq(String caseId, boolean multiGroup) {
        this.caseId = caseId;
    }

    public CaseGroupReq(String caseGroupId, String caseId, String other) {
        // The third String only keeps this apart from the (caseGroupId, caseIdList) constructor,
        // so the second argument goes to caseId rather than caseIdList.
        this.caseGroupId = caseGroupId;
        this.caseId = caseId;
    }

    public CaseGroupReq(String caseGroupId, String caseIdList) {
        this.caseGroupId = caseGroupId;
        this.caseIdList = caseIdList;
    }

    public CaseGroupReq(String caseGroupId, String caseGroupName, String comment, String updateUser) {
        this.caseGroupId = caseGroupId;
        this.caseGroupName = caseGroupName;
        this.comment = comment;
        this.updateUser = updateUser;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseIdList() {
        return caseIdList;
    }

    public void setCaseIdList(String caseIdList) {
        this.caseIdList = caseIdList;
    }

    public String getCaseGroupId() {
        return caseGroupId;
    }

    public void setCaseGroupId(String caseGroupId) {
        this.caseGroupId = caseGroupId;
    }

    public String getCaseGroupName() {
        return caseGroupName;
    }

    public void setCaseGroupName(String caseGroupName) {
        this.caseGroupName = caseGroupName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
