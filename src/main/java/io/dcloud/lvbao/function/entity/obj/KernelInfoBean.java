/*
 * Carries an application and its approval: applicant, customer, case, team and project details
 * with display names, file and approver lists, history fields and boolean flags. Each of its five
 * constructors fills a different subset of fields. teamId, approvalStatus, approvalComment and
 * mattersApprovalId are assigned only by constructors and have no accessor. The class does not
 * implement Serializable, so Java serialization of an instance throws NotSerializableException.
 */
package io.dcloud.lvbao.function.entity.obj;

import io.dcloud.lvbao.base.entity.obj.MemberBean;

import java.util.List;

public class KernelInfoBean {
    /**
     * approvalUserList and designatedUserList both hold MemberBean and each has a getter and
     * setter; both are null until set.
     */
    private List<MemberBean> approvalUserList;
    private String status;
    private List<MemberBean> designatedUserList;
    private List<FileListBean> fileList;
    private String applyType;
    private String remark;
    private String otherCategory;
    private String approvalRule;
    private String applyTime;
    private String userName;
    private String statusName;
    private String applyReason;
    private String customerName;
    private String caseTypeName;
    private String caseName;
    private String teamAlias;
    private String projectTypeName;
    private String historyTime;
    private String createTime;
    private String caseManagerName;
    private String userId;
    private String createUser;
    /**
     * needAllVote and sendMsg are primitive booleans with only setters, so they are false until
     * set and nothing in this class reads them back.
     */
    private boolean needAllVote;
    private boolean sendMsg;
    private String mattersApplyId;
    /**
     * historyCheckFlag, waitAudit and isPublic are getter-only primitive booleans, so an instance
     * never filled from outside reports false for each.
     */
    private boolean historyCheckFlag;
    private String historyContent;
    private String deductCategory;
    private String projectType;
    private String caseType;
    private String caseManager;
    private String photo;
    private String approvalNumber;
    private String deductCategoryName;
    private boolean waitAudit;
    private boolean isPublic;
    private String mattersApprovalId;
    private String approvalStatus;
    private String teamId;
    private String approvalComment;

    /**
     * Leaves every field at its default: null references and false booleans.
     */
    public KernelInfoBean() {
    }

    /**
     * Fills only the application id and the approval id; every other field stays null or false.
     */
    public KernelInfoBean(String mattersApplyId, String mattersApprovalId) {
        this.mattersApplyId = mattersApplyId;
        this.mattersApprovalId = mattersApprovalId;
    }

    /**
     * flag is not stored; it only keeps this signature apart from the others.
     */
    public KernelInfoBean(String userId, String mattersApplyId, String approvalStatus, boolean flag) {
        this.userId = userId;
        this.mattersApplyId = mattersApplyId;
        this.approvalStatus = approvalStatus;
    }

    /**
     * A new application: pageFrom is the screen's application type ("1" access, "2" project, "3"
     * other), the applyType the lists and the detail read back.
     */
    public KernelInfoBean(String teamId, String pageFrom, String applyTime, String status) {
        this.teamId = teamId;
        // applyType, applyTime and status have getters but no setters, so this constructor is the
        // only place in the class that assigns them; an instance built any other way returns null
        // from getApplyType, getApplyTime and getStatus.
        this.applyType = pageFrom;
        this.applyTime = applyTime;
        this.status = status;
    }

    /**
     * index is not stored; it only keeps this signature apart from the others.
     */
    public KernelInfoBean(String userId, String mattersApplyId, String approvalStatus, String approvalComment, int index) {
        // Assigns the same three fields as the boolean-flag constructor plus approvalComment,
        // which no other code in this class sets.
        this.userId = userId;
        this.mattersApplyId = mattersApplyId;
        this.approvalStatus = approvalStatus;
        this.approvalComment = approvalComment;
    }

    public List<MemberBean> getApprovalUserList() {
        return approvalUserList;
    }

    public void setApprovalUserList(List<MemberBean> approvalUserList) {
        this.approvalUserList = approvalUserList;
    }

    public String getStatus() {
        return status;
    }

    public List<MemberBean> getDesignatedUserList() {
        return designatedUserList;
    }

    public void setDesignatedUserList(List<MemberBean> designatedUserList) {
        this.designatedUserList = designatedUserList;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOtherCategory() {
        return otherCategory;
    }

    public void setOtherCategory(String otherCategory) {
        this.otherCategory = otherCategory;
    }

    public String getApprovalRule() {
        return approvalRule;
    }

    public void setApprovalRule(String approvalRule) {
        this.approvalRule = approvalRule;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCaseTypeName() {
        return caseTypeName;
    }

    public String getCaseName() {
        return caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public String getTeamAlias() {
        return teamAlias;
    }

    public String getProjectTypeName() {
        return projectTypeName;
    }

    public String getHistoryTime() {
        return historyTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCaseManagerName() {
        return caseManagerName;
    }

    /**
     * userId, createUser, deductCategory, projectType, caseType and caseManager have setters but
     * no getters. The getCaseTypeName, getProjectTypeName, getCaseManagerName and
     * getDeductCategoryName getters read separate fields, so calling setCaseType("x") leaves
     * getCaseTypeName unchanged.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setNeedAllVote(boolean needAllVote) {
        this.needAllVote = needAllVote;
    }

    public void setSendMsg(boolean sendMsg) {
        this.sendMsg = sendMsg;
    }

    public String getMattersApplyId() {
        return mattersApplyId;
    }

    public void setMattersApplyId(String mattersApplyId) {
        this.mattersApplyId = mattersApplyId;
    }

    public boolean isHistoryCheckFlag() {
        return historyCheckFlag;
    }

    public String getHistoryContent() {
        return historyContent;
    }

    public void setDeductCategory(String deductCategory) {
        this.deductCategory = deductCategory;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public void setCaseManager(String caseManager) {
        this.caseManager = caseManager;
    }

    public String getPhoto() {
        return photo;
    }

    public String getApprovalNumber() {
        return approvalNumber;
    }

    public String getDeductCategoryName() {
        return deductCategoryName;
    }

    public boolean isWaitAudit() {
        return waitAudit;
    }

    public boolean isPublic() {
        return isPublic;
    }
}
