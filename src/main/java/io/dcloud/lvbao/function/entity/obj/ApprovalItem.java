/*
 * Carries one approval step: the approval flow id, the flow item id, a sort position and the user
 * ids allowed to approve. All four are set together through the only constructor, so there is no
 * no-argument way to build one.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.util.List;

public class ApprovalItem {
    private String flowApprovalId;

    private String flowItemId;

    /**
     * Primitive int used as the step's position; nothing here enforces uniqueness or range, so any
     * ordering depends on the values callers assign.
     */
    private int sort;

    private List<String> approvalUserIdList;

    public ApprovalItem(String flowApprovalId, String flowItemId, int sort, List<String> approvalUserIdList) {
        this.flowApprovalId = flowApprovalId;
        this.flowItemId = flowItemId;
        this.sort = sort;
        this.approvalUserIdList = approvalUserIdList;
    }

    public String getFlowApprovalId() {
        return flowApprovalId;
    }

    public void setFlowApprovalId(String flowApprovalId) {
        this.flowApprovalId = flowApprovalId;
    }

    public String getFlowItemId() {
        return flowItemId;
    }

    public void setFlowItemId(String flowItemId) {
        this.flowItemId = flowItemId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<String> getApprovalUserIdList() {
        return approvalUserIdList;
    }

    public void setApprovalUserIdList(List<String> approvalUserIdList) {
        this.approvalUserIdList = approvalUserIdList;
    }
}
