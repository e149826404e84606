/*
 * Carries the parameters of a request to postpone a task: the business record, company and user it
 * concerns, the reason, the new delay time and the planned end time, plus an attached approval
 * item. The single constructor fills all seven fields, which plain getters and setters then read
 * or replace. Nothing is validated, so null or empty values pass through exactly as given.
 */
package io.dcloud.lvbao.function.entity.req;

import io.dcloud.lvbao.function.entity.obj.ApprovalItem;

public class DelayTaskReq {

    /**
     * Holds one ApprovalItem reference despite the plural name; getApprovalItems and
     * setApprovalItems read and replace that single object.
     */
    private ApprovalItem approvalItems;
    private String bizId;
    private String companyId;
    private String delayReason;
    /**
     * Both times are plain strings, so their format is whatever the caller supplies; no parsing or
     * ordering check against planEndTime happens here.
     */
    private String delayTime;
    private String planEndTime;
    private String userId;

    public DelayTaskReq(ApprovalItem approvalItems, String bizId, String companyId, String delayReason, String delayTime, String planEndTime, String userId) {
        this.approvalItems = approvalItems;
        this.bizId = bizId;
        this.companyId = companyId;
        this.delayReason = delayReason;
        this.delayTime = delayTime;
        this.planEndTime = planEndTime;
        this.userId = userId;
    }

    public ApprovalItem getApprovalItems() {
        return approvalItems;
    }

    public void setApprovalItems(ApprovalItem approvalItems) {
        this.approvalItems = approvalItems;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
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

    public String getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
