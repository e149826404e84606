/*
 * Holds one filing application as a Serializable bean: approval status, case and company ids,
 * creator details, flags about the viewing user, flow nodes and three file lists. currentApply
 * nests another FilingApplyBean, so one object can carry an outer record together with the
 * application it points at. The three argument constructors fill only the file lists, the reasons
 * with their files, or the company, case and detail ids. Every other field keeps its default, null
 * for objects and false for booleans, and the accessors only read and write fields.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;
import java.util.List;

/**
 * 归档实体
 */

public class FilingApplyBean implements Serializable {

    /**
     * Stored separately from approvalStatusName; setting one never updates the other, so callers
     * must keep the pair consistent.
     */
    private String approvalStatus;//unCompile 未提交
    private String approvalStatusName;//未提交
    private String approvalTime;
    private String caseApprovalId;
    private String caseId;
    private String companyId;
    private String createTime;
    private String createUser;
    private String createUserName;
    private String createUserPhoto;
    private String filingDetailId;
    private String flowApprovalId;
    private String updateTime;
    private String filingApplyId;
    /**
     * Same type as the enclosing bean, so applies can nest; a chain ends where currentApply is
     * null, which is its default.
     */
    private FilingApplyBean currentApply;

    private String type;//分类
    private String typeName;//分类名称
    /**
     * False by default; only setHisListViewOnly turns it on, as no constructor takes it.
     */
    private boolean hisListViewOnly;//从再次申请历史列表跳转
    private boolean hasHisApply;
    /**
     * These boolean fields keep the is prefix while their setters drop it (setCurrentCompleteUser,
     * setAuditUser, setAcceptCase, setTransfer), so accessor-based property names differ from the
     * field names.
     */
    private boolean isCurrentCompleteUser;
    private boolean isAuditUser;
    private String filingId;//审批节点id
    private String reasonsForAgency;//归档事由
    private String reasonsForReturn;//退回代理人事由
    private boolean isAcceptCase;
    private boolean isTransfer;//是不是调档（是专审流程）

    /**
     * Null until setFlowItemApprovalList is called; no constructor fills it.
     */
    private List<CompileBean> flowItemApprovalList;//流程节点
    /**
     * Filled by the three-list constructor and by the reasons constructor; the company/case
     * constructor leaves it null.
     */
    private List<FileListBean> fileList;

    /**
     * Only the three-list constructor or the matching setter fills the two special lists; every
     * other constructor leaves them null.
     */
    private List<FileListBean> specialFileForAgencyList;//专审（代理人上传）
    private List<FileListBean> specialApplyFileList;//专审（申请人上传）

    /**
     * Leaves every field at its default, so all ids and lists are null and all flags false.
     */
    public FilingApplyBean() {

    }

    /**
     * Stores the caller's lists as given, so later changes to them show through the getters.
     */
    public FilingApplyBean(List<FileListBean> fileList, List<FileListBean> specialFileForAgencyList, List<FileListBean> specialApplyFileList) {
        this.fileList = fileList;
        this.specialFileForAgencyList = specialFileForAgencyList;
        this.specialApplyFileList = specialApplyFileList;
    }

    /**
     * The files go into fileList, not into either special list, and the case and company ids stay
     * null.
     */
    public FilingApplyBean(String reasonsForAgency, String reasonsForReturn, List<FileListBean> files) {
        this.reasonsForAgency = reasonsForAgency;
        this.reasonsForReturn = reasonsForReturn;
        this.fileList = files;
    }

    /**
     * Arguments are companyId, caseId, filingDetailId in that order; all three are Strings, so a
     * swap still compiles.
     */
    public FilingApplyBean(String companyId, String caseId, String filingDetailId) {
        this.companyId = companyId;
        this.caseId = caseId;
        this.filingDetailId = filingDetailId;
    }

    /**
     * Returns the nested bean itself, or null if setCurrentApply was never called.
     */
    public FilingApplyBean getCurrentApply() {
        return currentApply;
    }

    public void setCurrentApply(FilingApplyBean currentApply) {
        this.currentApply = currentApply;
    }

    public List<FileListBean> getSpecialFileForAgencyList() {
        return specialFileForAgencyList;
    }

    public void setSpecialFileForAgencyList(List<FileListBean> specialFileForAgencyList) {
        this.specialFileForAgencyList = specialFileForAgencyList;
    }

    public List<FileListBean> getSpecialApplyFileList() {
        return specialApplyFileList;
    }

    public void setSpecialApplyFileList(List<FileListBean> specialApplyFileList) {
        this.specialApplyFileList = specialApplyFileList;
    }

    public String getCaseApprovalId() {
        return caseApprovalId;
    }

    public void setCaseApprovalId(String caseApprovalId) {
        this.caseApprovalId = caseApprovalId;
    }

    public boolean isAuditUser() {
        return isAuditUser;
    }

    public void setAuditUser(boolean auditUser) {
        isAuditUser = auditUser;
    }

    public String getFilingId() {
        return filingId;
    }

    public void setFilingId(String filingId) {
        this.filingId = filingId;
    }

    public String getFilingApplyId() {
        return filingApplyId;
    }

    public void setFilingApplyId(String filingApplyId) {
        this.filingApplyId = filingApplyId;
    }

    public String getFilingDetailId() {
        return filingDetailId;
    }

    public void setFilingDetailId(String filingDetailId) {
        this.filingDetailId = filingDetailId;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getFlowApprovalId() {
        return flowApprovalId;
    }

    public void setFlowApprovalId(String flowApprovalId) {
        this.flowApprovalId = flowApprovalId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApprovalStatusName() {
        return approvalStatusName;
    }

    public void setApprovalStatusName(String approvalStatusName) {
        this.approvalStatusName = approvalStatusName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isHisListViewOnly() {
        return hisListViewOnly;
    }

    public void setHisListViewOnly(boolean hisListViewOnly) {
        this.hisListViewOnly = hisListViewOnly;
    }

    public boolean isHasHisApply() {
        return hasHisApply;
    }

    public void setHasHisApply(boolean hasHisApply) {
        this.hasHisApply = hasHisApply;
    }

    public boolean isCurrentCompleteUser() {
        return isCurrentCompleteUser;
    }

    public void setCurrentCompleteUser(boolean currentCompleteUser) {
        isCurrentCompleteUser = currentCompleteUser;
    }

    public boolean isAcceptCase() {
        return isAcceptCase;
    }

    public void setAcceptCase(boolean acceptCase) {
        isAcceptCase = acceptCase;
    }

    public boolean isTransfer() {
        return isTransfer;
    }

    public void setTransfer(boolean transfer) {
        isTransfer = transfer;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateUserPhoto() {
        return createUserPhoto;
    }

    public void setCreateUserPhoto(String createUserPhoto) {
        this.createUserPhoto = createUserPhoto;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public List<CompileBean> getFlowItemApprovalList() {
        return flowItemApprovalList;
    }

    public void setFlowItemApprovalList(List<CompileBean> flowItemApprovalList) {
        this.flowItemApprovalList = flowItemApprovalList;
    }

    public String getReasonsForAgency() {
        return reasonsForAgency;
    }

    public void setReasonsForAgency(String reasonsForAgency) {
        this.reasonsForAgency = reasonsForAgency;
    }

    public String getReasonsForReturn() {
        return reasonsForReturn;
    }

    public void setReasonsForReturn(String reasonsForReturn) {
        this.reasonsForReturn = reasonsForReturn;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }
}
