/*
 * Carries one application record: its amount, reason, type, state and approval status, the
 * approver list and related items. The only constructor sets just applyInfoId and relationList.
 * Every other field has a getter and no setter here, so in objects from that constructor those
 * getters return null.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;
import java.util.List;

public class RefundBean implements Serializable {
    private List<ApprovalUserListBean> approvalUserList;
    private String state;
    private String approvalStatus;
    private String stateName;
    private String applyDate;
    private String userName;
    private String typeName;
    private String flowApprovalId;
    private String amount;
    private String type;
    private String applyId;
    private String applyReason;
    private String remark;
    private List<RelationBean> relationList;
    private String applyInfoId;

    /**
     * Sets only the application-info id and its relation list. state, amount, approvalUserList and
     * the other display fields stay null.
     */
    public RefundBean(String applyInfoId, List<RelationBean> relationList) {
        this.applyInfoId = applyInfoId;
        this.relationList = relationList;
    }

    public List<ApprovalUserListBean> getApprovalUserList() {
        return approvalUserList;
    }

    public String getState() {
        return state;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getStateName() {
        return stateName;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getUserName() {
        return userName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getFlowApprovalId() {
        return flowApprovalId;
    }

    /**
     * amount is a String, not a number, so any sum or comparison needs parsing first.
     */
    public String getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public String getApplyId() {
        return applyId;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public String getRemark() {
        return remark;
    }
}
