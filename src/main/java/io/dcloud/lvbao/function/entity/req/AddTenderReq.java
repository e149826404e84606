/*
 * Mutable request body that holds a record's descriptive strings, its dates and several lists of
 * ids and beans for files, parties and approvals. Each field has a plain getter and setter with no
 * checks, so a caller fills only what a call needs and the rest stay null.
 */
package io.dcloud.lvbao.function.entity.req;

import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import java.io.Serializable;
import java.util.List;

/**
 * 添加、修改投标预登记
 */
public class AddTenderReq implements Serializable {
    /**
     * Like every field here it starts null; no setter checks or trims its argument, so an empty
     * string is kept and sent as given.
     */
    private String id;
    private String userId;
    private String assignTeam;
    /**
     * companyId and userId are independent strings; nothing links them, so a call that needs both
     * must have both set.
     */
    private String companyId;
    private String inviteUnit;
    private String inviteNo;
    private String context;
    /**
     * type and typeName are stored separately and never checked against each other, so a caller
     * that changes one must set the other to match.
     */
    private String type;
    private String typeName;
    private String tenderer;
    private String tendersUnit;
    private String status;
    private String remark;
    private String createUser;
    /**
     * The three dates are plain strings: nothing here parses them, checks their format or checks
     * that inviteDate comes before inviteEndDate, so the caller must format them as the receiver
     * expects.
     */
    private String inviteDate;
    private String inviteEndDate;
    private String entryDate;
    /**
     * fileIdList and relatedFlowApprovalIdList carry bare id strings, while the other three lists
     * carry whole beans; all five start null rather than empty, so code that reads them must check
     * for null before iterating.
     */
    private List<String> fileIdList;
    private List<FileListBean> businessFileList;
    private List<AddCasePartyBean> casePartyList;
    private List<CompileBean> flowItemApprovalList;
    private List<ApprovalPojoBean> relatedApprovalList;
    private List<String> relatedFlowApprovalIdList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAssignTeam() {
        return assignTeam;
    }

    public void setAssignTeam(String assignTeam) {
        this.assignTeam = assignTeam;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getInviteUnit() {
        return inviteUnit;
    }

    public void setInviteUnit(String inviteUnit) {
        this.inviteUnit = inviteUnit;
    }

    public String getInviteNo() {
        return inviteNo;
    }

    public void setInviteNo(String inviteNo) {
        this.inviteNo = inviteNo;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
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

    public String getTenderer() {
        return tenderer;
    }

    public void setTenderer(String tenderer) {
        this.tenderer = tenderer;
    }

    public String getTendersUnit() {
        return tendersUnit;
    }

    public void setTendersUnit(String tendersUnit) {
        this.tendersUnit = tendersUnit;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getInviteDate() {
        return inviteDate;
    }

    public void setInviteDate(String inviteDate) {
        this.inviteDate = inviteDate;
    }

    public String getInviteEndDate() {
        return inviteEndDate;
    }

    public void setInviteEndDate(String inviteEndDate) {
        this.inviteEndDate = inviteEndDate;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    /**
     * Returns the stored list itself, so adding to the result changes what this request holds.
     */
    public List<String> getFileIdList() {
        return fileIdList;
    }

    /**
     * Keeps the caller's list reference rather than a copy; later changes to that list still show
     * up in this request.
     */
    public void setFileIdList(List<String> fileIdList) {
        this.fileIdList = fileIdList;
    }

    public List<FileListBean> getBusinessFileList() {
        return businessFileList;
    }

    /**
     * Follows the same reference rule as setFileIdList; passing null clears the list rather than
     * emptying it.
     */
    public void setBusinessFileList(List<FileListBean> businessFileList) {
        this.businessFileList = businessFileList;
    }

    public List<AddCasePartyBean> getCasePartyList() {
        return casePartyList;
    }

    public void setCasePartyList(List<AddCasePartyBean> casePartyList) {
        this.casePartyList = casePartyList;
    }

    public List<CompileBean> getFlowItemApprovalList() {
        return flowItemApprovalList;
    }

    public void setFlowItemApprovalList(List<CompileBean> flowItemApprovalList) {
        this.flowItemApprovalList = flowItemApprovalList;
    }

    public List<ApprovalPojoBean> getRelatedApprovalList() {
        return relatedApprovalList;
    }

    public void setRelatedApprovalList(List<ApprovalPojoBean> relatedApprovalList) {
        this.relatedApprovalList = relatedApprovalList;
    }

    public List<String> getRelatedFlowApprovalIdList() {
        return relatedFlowApprovalIdList;
    }

    public void setRelatedFlowApprovalIdList(List<String> relatedFlowApprovalIdList) {
        this.relatedFlowApprovalIdList = relatedFlowApprovalIdList;
    }
}
