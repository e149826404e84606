package io.dcloud.lvbao.function.entity.req;

import java.util.List;

/**
 * Request body of the case calls; each constructor fills the fields one call sends.
 */
public class CaseInfoReq {
    private String caseId;
    private boolean contractReceived;
    private List<String> identityList;
    private List<String> typeList;
    private int page;
    private int limit;
    private String caseType;
    private String caseClass;
    private String companyId;
    private String type;
    private String userId;
    private String lawyerId;
    private String keyword;
    private String types;
    private String month;
    private String grantType;
    private String grantTypeName;
    private String caseNo;
    private String customerFieldSetId;
    private String caseStatus;
    private String reason;
    private String filingDetailId;
    private String setType;
    private String caseApprovalId;
    private String filingId;
    private String fileDocNum;
    private String fileTime;
    private String customerId;
    private String phoneNo;
    private String fileType;
    private String phaseId;
    private String fileCategory;
    private String order;
    private String orderBy;
    private String teamId;
    private String bizType;
    private String caseReason;

    public CaseInfoReq(String caseId) {
        this.caseId = caseId;
    }

    public CaseInfoReq(String caseId, boolean contractReceived) {
        this.caseId = caseId;
        this.contractReceived = contractReceived;
    }

    public CaseInfoReq(String caseId, List<String> identityList) {
        this.caseId = caseId;
        this.identityList = identityList;
    }

    public CaseInfoReq(String caseId, String caseType, String caseClass) {
        this.caseId = caseId;
        this.caseType = caseType;
        this.caseClass = caseClass;
    }

    /**
     * flag is not stored; it only keeps this signature apart from the others.
     */
    public CaseInfoReq(String companyId, String type, boolean flag) {
        this.companyId = companyId;
        this.type = type;
    }

    /**
     * value is not stored; it only keeps this signature apart from the others.
     */
    public CaseInfoReq(String caseId, String companyId, double value) {
        this.caseId = caseId;
        this.companyId = companyId;
    }

    /**
     * index is not stored; it only keeps this signature apart from the others.
     */
    public CaseInfoReq(String caseId, String userId, int index) {
        this.caseId = caseId;
        this.userId = userId;
    }

    /**
     * flag is not stored; it only keeps this signature apart from the others.
     */
    public CaseInfoReq(String lawyerId, boolean flag, String keyword) {
        this.lawyerId = lawyerId;
        this.keyword = keyword;
    }

    public CaseInfoReq(String lawyerId, int page, int limit, String keyword) {
        this.lawyerId = lawyerId;
        this.page = page;
        this.limit = limit;
        this.keyword = keyword;
    }

    /**
     * index is not stored; it only keeps this signature apart from the others.
     */
    public CaseInfoReq(String caseId, int index, String types) {
        this.caseId = caseId;
        this.types = types;
    }

    /**
     * flag is not stored; it only keeps this signature apart from the others.
     */
    public CaseInfoReq(boolean flag, String lawyerId, String month) {
        this.lawyerId = lawyerId;
        this.month = month;
    }

    /**
     * index is not stored; it only keeps this signature apart from the others.
     */
    public CaseInfoReq(int index, String caseId, String userId) {
        this.caseId = caseId;
        this.userId = userId;
    }

    /**
     * flag is not stored; it only keeps this signature apart from the others.
     */
    public CaseInfoReq(String caseId, String grantType, String grantTypeName, boolean flag) {
        this.caseId = caseId;
        this.grantType = grantType;
        this.grantTypeName = grantTypeName;
    }

    /**
     * flag is not stored; it only keeps this signature apart from the others.
     */
    public CaseInfoReq(boolean flag, String caseId, String caseNo, String customerFieldSetId) {
        this.caseId = caseId;
        this.caseNo = caseNo;
        this.customerFieldSetId = customerFieldSetId;
    }

    public CaseInfoReq(int page, int limit, String caseId, String keyword) {
        this.page = page;
        this.limit = limit;
        this.caseId = caseId;
        this.keyword = keyword;
    }

    public CaseInfoReq(String caseId, String caseStatus, String reason, String userId) {
        this.caseId = caseId;
        this.caseStatus = caseStatus;
        this.reason = reason;
        this.userId = userId;
    }

    /**
     * index is not stored; it only keeps this signature apart from the others.
     */
    public CaseInfoReq(String companyId, String caseId, int index, String filingDetailId) {
        this.companyId = companyId;
        this.caseId = caseId;
        this.filingDetailId = filingDetailId;
    }

    /**
     * flag is not stored; it only keeps this signature apart from the others.
     */
    public CaseInfoReq(String companyId, String caseId, List<String> typeList, boolean flag) {
        this.companyId = companyId;
        this.caseId = caseId;
        this.typeList = typeList;
    }

    /**
     * flag is not stored; it only keeps this signature apart from the others.
     */
    public CaseInfoReq(String caseId, boolean flag, String userId, String companyId) {
        this.caseId = caseId;
        this.userId = userId;
        this.companyId = companyId;
    }

    /**
     * flag is not stored; it only keeps this signature apart from the others.
     */
    public CaseInfoReq(String companyId, String type, boolean flag, String setType) {
        this.companyId = companyId;
        this.type = type;
        this.setType = setType;
    }

    /**
     * index and flag are not stored; they only keep this signature apart from the others.
     */
    public CaseInfoReq(String caseId, String caseApprovalId, int index, boolean flag) {
        this.caseId = caseId;
        this.caseApprovalId = caseApprovalId;
    }

    /**
     * index and index2 are not stored; they only keep this signature apart from the others.
     */
    public CaseInfoReq(String caseNo, int index, String filingId, int index2) {
        this.caseNo = caseNo;
        this.filingId = filingId;
    }

    /**
     * index is not stored; it only keeps this signature apart from the others.
     */
    public CaseInfoReq(int index, String caseId, String caseStatus, String fileDocNum, String fileTime) {
        this.caseId = caseId;
        this.caseStatus = caseStatus;
        this.fileDocNum = fileDocNum;
        this.fileTime = fileTime;
    }

    /**
     * index and flag are not stored; they only keep this signature apart from the others.
     */
    public CaseInfoReq(int index, String caseId, String type, String userId, boolean flag) {
        this.caseId = caseId;
        this.type = type;
        this.userId = userId;
    }

    /**
     * flag and unused are not stored; they only keep this signature apart from the others.
     */
    public CaseInfoReq(String caseId, String caseType, String caseClass, boolean flag, String unused) {
        this.caseId = caseId;
        this.caseType = caseType;
        this.caseClass = caseClass;
    }

    public CaseInfoReq(String userId, String caseId, String companyId, String customerId, String phoneNo, String fileType) {
        this.userId = userId;
        this.caseId = caseId;
        this.companyId = companyId;
        this.customerId = customerId;
        this.phoneNo = phoneNo;
        this.fileType = fileType;
    }

    public CaseInfoReq(String caseId, String phaseId, String fileCategory, int page, String order, String orderBy) {
        this.caseId = caseId;
        this.phaseId = phaseId;
        this.fileCategory = fileCategory;
        this.page = page;
        this.order = order;
        this.orderBy = orderBy;
    }

    public CaseInfoReq(int page, String caseId, String phaseId, String fileCategory, String order, String orderBy) {
        this.page = page;
        this.caseId = caseId;
        this.phaseId = phaseId;
        this.fileCategory = fileCategory;
        this.order = order;
        this.orderBy = orderBy;
    }

    /**
     * index is not stored; it only keeps this signature apart from the others.
     */
    public CaseInfoReq(int index, String companyId, String userId, String caseId, String caseClass, String teamId, String bizType) {
        this.companyId = companyId;
        this.userId = userId;
        this.caseId = caseId;
        this.caseClass = caseClass;
        this.teamId = teamId;
        this.bizType = bizType;
    }

    public CaseInfoReq(String caseId, String caseType, String caseClass, String companyId, String type, String caseReason, String teamId) {
        this.caseId = caseId;
        this.caseType = caseType;
        this.caseClass = caseClass;
        this.companyId = companyId;
        this.type = type;
        this.caseReason = caseReason;
        this.teamId = teamId;
    }
}
