/*
 * Request object for approval-flow and case-status calls, keyed by caseId. It also carries
 * approval status, business ID, type, case status, case class and type, and two optional flags.
 * The flag getters return the boxed Boolean as stored, so null means the flag was not given, and
 * reading them never throws.
 */
package io.dcloud.lvbao.function.law.entity.req;

public class SpprovalFlowReq {


    private String approvalStatus;
    private String businessId;
    private String type;
    private String caseStatus;

    /**
     * Every constructor sets caseId; the approval-status constructor copies businessId into it.
     */
    private String caseId;
    private Boolean refreshFlag;

    /**
     * Set only by the three-argument Boolean constructor or setArchiveFlag.
     */
    private Boolean archiveFlag;

    private String caseClass;
    private String caseType;

    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public void setCaseClass(String caseClass) {
        this.caseClass = caseClass;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public SpprovalFlowReq(String caseId) {
        this.caseId = caseId;
    }

    // businessId is also sent as caseId
    public SpprovalFlowReq(String approvalStatus, String businessId, String type) {
        this.approvalStatus = approvalStatus;
        this.businessId = businessId;
        this.caseId = businessId;
        this.type = type;
    }

    // the trailing int only selects this overload
    public SpprovalFlowReq(String caseId, String caseClass, String caseType, int archiveFlag) {
        this.caseId = caseId;
        this.caseClass = caseClass;
        this.caseType = caseType;
    }

    /**
     * A literal null second argument fits both this overload and the (caseId, caseStatus) one, so
     * such a call needs a cast to compile.
     */
    public SpprovalFlowReq(String caseId, Boolean refreshFlag) {
        this.caseId = caseId;
        this.refreshFlag = refreshFlag;
    }

    public SpprovalFlowReq(String caseId, Boolean refreshFlag, Boolean archiveFlag) {
        this.caseId = caseId;
        this.refreshFlag = refreshFlag;
        this.archiveFlag = archiveFlag;
    }

    /**
     * Two String arguments set caseStatus; passing null as the second one needs a cast, as with
     * the Boolean overload.
     */
    public SpprovalFlowReq(String caseId, String caseStatus) {
        this.caseId = caseId;
        this.caseStatus = caseStatus;
    }

    public Boolean getRefreshFlag() {
        return refreshFlag;
    }

    public void setRefreshFlag(Boolean refreshFlag) {
        this.refreshFlag = refreshFlag;
    }

    public Boolean getArchiveFlag() {
        return archiveFlag;
    }

    public void setArchiveFlag(Boolean archiveFlag) {
        this.archiveFlag = archiveFlag;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
