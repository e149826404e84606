/*
 * Serializable record of a tender invitation: inviting and tendering parties with display names,
 * dates, status and approval status with names, an amount, and typed lists of case parties,
 * related approvals and business files. Most fields have a getter and setter pair. type, typeName,
 * the three typed lists, systemNumber, caseId and approvalComment have only getters. Of the two
 * constructors, the empty one leaves every reference null and isDeleted at 0, and the id/status
 * one fills only those two fields.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.util.List;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import java.io.Serializable;

public class InviteTenderBean implements Serializable {


    private String approvalStatus;
    private String approvalStatusName;
    private String id;
    private String companyId;
    private String inviteUnit;
    private String inviteNo;
    private String inviteDate;
    private String inviteEndDate;
    private String entryDate;
    private String context;
    private String tenderer;
    private String tendererName;
    private String tendersUnit;
    private String tendersUnitName;
    private String status;
    private String statusName;
    private String remark;
    /**
     * fileIdList and fileList are typed Object, so their getters return whatever was stored with
     * no element type; a caller must check the runtime type before casting, since a wrong cast
     * throws ClassCastException, whereas businessFileList is already typed as List<FileListBean>.
     */
    private Object fileIdList;
    private Object fileList;
    /**
     * isDeleted is int here and reads 0 when unset, while ApprovalUserListBean and
     * ConflictFileBean hold theirs as Object.
     */
    private int isDeleted;
    private String createUser;
    private String createTime;

    /**
     * These updateTime accessors sit above their field declaration; Java ignores member order, so
     * the pair behaves like the others.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    private String updateTime;
    private String type;
    private String typeName;
    /**
     * The three typed lists have no setters and stay null until filled from outside this class, so
     * check for null before iterating them.
     */
    private List<AddCasePartyBean> casePartyList;
    private List<ApprovalPojoBean> relatedApprovalList;
    private List<FileListBean> businessFileList;
    private String systemNumber;
    /**
     * finalChecked is a Boolean, not a boolean, so it reads null when never set; using the getter
     * directly as a condition then throws NullPointerException, while
     * Boolean.TRUE.equals(getFinalChecked()) treats null as false.
     */
    private Boolean finalChecked;
    private String caseId;
    /**
     * tenderAmount is a Double, so null marks a missing amount and stays distinct from 0.0;
     * unboxing it to double while null throws NullPointerException.
     */
    private Double tenderAmount;
    private String loseTenderReason;
    private String approvalComment;

    /**
     * Gives the plain defaults: null for every reference, including finalChecked and tenderAmount,
     * and 0 for isDeleted.
     */
    public InviteTenderBean() {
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getTenderer() {
        return tenderer;
    }

    public void setTenderer(String tenderer) {
        this.tenderer = tenderer;
    }

    public String getTendererName() {
        return tendererName;
    }

    public void setTendererName(String tendererName) {
        this.tendererName = tendererName;
    }

    public String getTendersUnit() {
        return tendersUnit;
    }

    public void setTendersUnit(String tendersUnit) {
        this.tendersUnit = tendersUnit;
    }

    public String getTendersUnitName() {
        return tendersUnitName;
    }

    public void setTendersUnitName(String tendersUnitName) {
        this.tendersUnitName = tendersUnitName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Object getFileIdList() {
        return fileIdList;
    }

    public void setFileIdList(Object fileIdList) {
        this.fileIdList = fileIdList;
    }

    public Object getFileList() {
        return fileList;
    }

    public void setFileList(Object fileList) {
        this.fileList = fileList;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Fills only id and status. For example, new InviteTenderBean("7", "2") returns "7" and "2"
     * from getId and getStatus, null from getInviteNo, getTenderAmount and the list getters, and 0
     * from getIsDeleted.
     */
    public InviteTenderBean(String id, String status) {
        this.id = id;
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<AddCasePartyBean> getCasePartyList() {
        return casePartyList;
    }

    public List<ApprovalPojoBean> getRelatedApprovalList() {
        return relatedApprovalList;
    }

    public List<FileListBean> getBusinessFileList() {
        return businessFileList;
    }

    public String getSystemNumber() {
        return systemNumber;
    }

    public Boolean getFinalChecked() {
        return finalChecked;
    }

    public void setFinalChecked(Boolean finalChecked) {
        this.finalChecked = finalChecked;
    }

    public String getCaseId() {
        return caseId;
    }

    public Double getTenderAmount() {
        return tenderAmount;
    }

    public void setTenderAmount(Double tenderAmount) {
        this.tenderAmount = tenderAmount;
    }

    public String getLoseTenderReason() {
        return loseTenderReason;
    }

    public void setLoseTenderReason(String loseTenderReason) {
        this.loseTenderReason = loseTenderReason;
    }

    public String getApprovalComment() {
        return approvalComment;
    }
}
