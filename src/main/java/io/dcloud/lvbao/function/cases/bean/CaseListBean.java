/*
 * Read-only view of one case row: its reason, number, parties, type, status and approval-flow
 * fields, plus two flags. It has no setters or constructor, so values come only from reflection or
 * deserialization. Every string getter can return null.
 */
package io.dcloud.lvbao.function.cases.bean;

import java.io.Serializable;

public class CaseListBean implements Serializable {
    private String caseReason;
    private String caseNo;
    private String caseClass;
    private String principal;
    private String businessStatus;
    private String collectTime;
    private String caseTypeName;
    private String party;
    private String oppositeParty;
    private String caseId;
    private String caseType;
    /**
     * flowApprovalId, flowItemId, applyUser, businessId and approvalStatus are only stored and
     * returned; this class never checks them against each other.
     */
    private String flowApprovalId;
    private String flowItemId;
    private String applyUser;
    private String businessId;
    private String approvalStatus;
    private String type;
    /**
     * Primitive boolean, so it reads false when the value is absent.
     */
    private boolean preCase;
    /**
     * Also defaults to false. Its getter is named getContractReceived rather than
     * isContractReceived.
     */
    private boolean contractReceived;

    public String getCaseReason() {
        return caseReason;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getBusinessStatus() {
        return businessStatus;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public String getCaseTypeName() {
        return caseTypeName;
    }

    public String getParty() {
        return party;
    }

    public String getOppositeParty() {
        return oppositeParty;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getCaseType() {
        return caseType;
    }

    public String getFlowApprovalId() {
        return flowApprovalId;
    }

    public String getFlowItemId() {
        return flowItemId;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getType() {
        return type;
    }

    public boolean isPreCase() {
        return preCase;
    }

    public boolean getContractReceived() {
        return contractReceived;
    }
}
