/*
 * A serializable request object that carries the filter, paging and identity values for case,
 * phase, approval, file and discussion queries. Each constructor fills a different subset of
 * fields, and every field it skips stays null until a setter assigns it. The boolean getters
 * isMerge, isNotifyUpload, isPublic and isListFlag turn a null field into false. getPage and
 * getLimit unbox Integer fields into int, so a request must have page and limit set before those
 * getters are called. Several constructors store a parameter named tab or contentType in queryKey,
 * so a maintainer must check which overload built a request before reading queryKey or tab.
 */
package io.dcloud.lvbao.function.entity.req;

import java.io.Serializable;
import java.util.List;

public class SecAuditCaseListReq implements Serializable {


    private String mattersApplyId;
    private String assignCompanyId;
    private String assignUserId;
    private String status;
    /**
     * The apply and approval bounds are kept as raw strings and nothing here parses or compares
     * them, so their format and the ordering of min against max are left to whatever reads this
     * request.
     */
    private String minApplyTime;
    private String maxApplyTime;
    private String minApprovalTime;
    private String maxApprovalTime;
    private String assignTeamId;
    private String assignTeamName;
    private String invoiceNumber;
    /**
     * These phase-level bounds are a second pair of windows, separate from the apply and approval
     * bounds above, and each end is null independently until its own setter runs.
     */
    private String minPhaseApplyTime;
    private String maxPhaseApplyTime;
    private String minPhaseApprovalTime;
    private String maxPhaseApprovalTime;

    /**
     * Sets discussId and isNotifyUpload, so isNotifyUpload() returns the passed value.
     */
    public SecAuditCaseListReq(String discussId, boolean isNotifyUpload) {
        this.discussId = discussId;
        this.isNotifyUpload = isNotifyUpload;
    }

    private String compressBusinessFileId;
    private String catalogId;
    private String discussId;
    private List<String> fileFlagList;

    private String bizId;
    private String bizType;

    private String contentType;
    private String contact;
    private String authDeadline;
    private String remark;

    /**
     * searchInCurrent is only set by the constructors that take a boolean searchInCurrent. Its
     * getter returns the boxed value unchanged, so callers can receive null here, unlike the
     * is-getters of the flags below.
     */
    private Boolean searchInCurrent;
    private List<String> discussIdList;
    /**
     * These three flags are boxed so that an unset flag is null. Their is-getters report null as
     * false, and their setters take a primitive boolean, so once a setter has run the field can no
     * longer be null.
     */
    private Boolean isNotifyUpload;
    private Boolean isPublic;
    private Boolean isMerge;

    private String applyId;
    private String userType;
    private String approvalComment;
    private String approvalTime;
    private String approvalStatus;

    private String applyType;
    private String groupType;
    private String isCompleteClose;

    private String caseId;
    private String secAuditPhaseId;
    private String caseStatus;

    private String phaseKey;
    /**
     * queryKey is filled from its own parameter by some constructors, from a parameter named tab
     * by others, and from contentType by one. Its content therefore depends on which overload
     * built the request.
     */
    private String queryKey;
    private String companyId;

    private String userId;
    /**
     * page and limit are boxed but their getters return int, so reading them while they are null
     * throws NullPointerException. Only the (bizId, userId, page) constructor, the nine-argument
     * company constructor, the (companyId, applyType, page, limit) constructor and the setters
     * assign them.
     */
    private Integer page;
    private Integer limit;
    private Boolean listFlag;
    private String identityType;
    private String order;
    private String sidx;
    private String tab;
    private String caseNo;
    private String teamId;
    private String principal;

    private String minCollectTime;
    private String maxCollectTime;
    private String caseType;

    /**
     * Leaves every field null, so values come only from the setters, and getPage and getLimit must
     * not be called until setPage and setLimit have run.
     */
    public SecAuditCaseListReq() {}

    /**
     * isMerge is left null here, so isMerge() reports false. The four-argument overload below lets
     * the caller choose it.
     */
    public SecAuditCaseListReq(String mattersApplyId, List<String> discussIdList, boolean isNotifyUpload) {
        this.mattersApplyId = mattersApplyId;
        this.discussIdList = discussIdList;
        this.isNotifyUpload = isNotifyUpload;
    }

    public SecAuditCaseListReq(String mattersApplyId, List<String> discussIdList, boolean isMerge, boolean isNotifyUpload) {
        this.mattersApplyId = mattersApplyId;
        this.discussIdList = discussIdList;
        this.isMerge = isMerge;
        this.isNotifyUpload = isNotifyUpload;
    }

    /**
     * Stores teamId alone, so page and limit stay null.
     */
    public SecAuditCaseListReq(String teamId) {
        this.teamId = teamId;
    }

    /**
     * Stores userId only.
     */
    public SecAuditCaseListReq(String userId, int status) {
        this.userId = userId;
    }

    /**
     * Argument order matters between this overload and the (int, String, String) one below. Here
     * the first String is remark, while there the second argument is userId and no remark is kept.
     */
    public SecAuditCaseListReq(String remark, int status, String mattersApplyId) {
        this.remark = remark;
        this.mattersApplyId = mattersApplyId;
    }

    public SecAuditCaseListReq(int status, String userId, String mattersApplyId) {
        this.userId = userId;
        this.mattersApplyId = mattersApplyId;
    }

    /**
     * Stores userId, contact, authDeadline and remark. No case, phase or paging field is touched.
     */
    public SecAuditCaseListReq(String userId, String contact, String authDeadline, String remark, int status) {
        this.userId = userId;
        this.contact = contact;
        this.authDeadline = authDeadline;
        this.remark = remark;
    }

    /**
     * Differs from the (caseId, userId, secAuditPhaseId) overload only by also storing applyType.
     */
    public SecAuditCaseListReq(String caseId, String userId, String secAuditPhaseId, String applyType) {
        this.caseId = caseId;
        this.userId = userId;
        this.secAuditPhaseId = secAuditPhaseId;
        this.applyType = applyType;
    }

    /**
     * Fills the approval fields as a group: applyId, userId, userType, approvalStatus,
     * approvalComment and approvalTime, in that parameter order.
     */
    public SecAuditCaseListReq(String applyId, String userId,String userType, String approvalStatus, String approvalComment, String approvalTime) {
        this.applyId = applyId;
        this.userId = userId;
        this.userType = userType;
        this.approvalStatus = approvalStatus;
        this.approvalComment = approvalComment;
        this.approvalTime = approvalTime;
    }

    /**
     * The tab argument is written to queryKey, not to the tab field, so getTab() stays null for
     * requests built here.
     */
    public SecAuditCaseListReq(String caseId, String userId, String secAuditPhaseId, String groupType, String tab) {
        this.caseId = caseId;
        this.userId = userId;
        this.secAuditPhaseId = secAuditPhaseId;
        this.groupType = groupType;
        this.queryKey = tab;
    }

    /**
     * limit is fixed at 10 regardless of the caller. For example, page 3 gives page=3 and
     * limit=10, so the request reads 10 rows for page 3.
     */
    public SecAuditCaseListReq(String bizId, String userId, int page) {
        this.bizId = bizId;
        this.userId = userId;
        this.page = page;
        this.limit = 10;
    }

    /**
     * Here contentType and queryKey each go to their own field, unlike the five-argument overload
     * below.
     */
    public SecAuditCaseListReq(String caseId, String userId, String bizId, String bizType, String contentType, String queryKey, int status) {
        this.caseId = caseId;
        this.userId = userId;
        this.bizId = bizId;
        this.bizType = bizType;
        this.contentType = contentType;
        this.queryKey = queryKey;
    }

    /**
     * contentType is written to queryKey and the contentType field stays null, the opposite of the
     * seven-argument overload above.
     */
    public SecAuditCaseListReq(int status, String userId, String bizId, String bizType, String contentType) {
        this.userId = userId;
        this.bizId = bizId;
        this.bizType = bizType;
        this.queryKey = contentType;
    }

    /**
     * Sets only mattersApplyId and userId, with no discussion list or flags.
     */
    public SecAuditCaseListReq(String mattersApplyId, String userId) {
        this.mattersApplyId = mattersApplyId;
        this.userId = userId;
    }

    /**
     * As in the other tab-taking overloads without a separate queryKey, tab lands in queryKey.
     * searchInCurrent is boxed from the primitive argument, so it is never null here.
     */
    public SecAuditCaseListReq(String caseId, String secAuditPhaseId, String tab, boolean searchInCurrent) {
        this.caseId = caseId;
        this.secAuditPhaseId = secAuditPhaseId;
        this.queryKey = tab;
        this.searchInCurrent = searchInCurrent;
    }

    public SecAuditCaseListReq(String caseId, String userId, String secAuditPhaseId) {
        this.caseId = caseId;
        this.userId = userId;
        this.secAuditPhaseId = secAuditPhaseId;
    }

    /**
     * The list reference is kept as passed, so later changes to that list by the caller show up in
     * this request.
     */
    public SecAuditCaseListReq(String caseId, List<String> fileFlagList, String queryKey) {
        this.caseId = caseId;
        this.fileFlagList = fileFlagList;
        this.queryKey = queryKey;
    }

    /**
     * This overload keeps queryKey and tab apart, storing each in its own field. It is the one
     * case-level constructor where getTab() returns the caller's tab.
     */
    public SecAuditCaseListReq(String caseId, String userId, String secAuditPhaseId, String queryKey, String tab, boolean searchInCurrent) {
        this.caseId = caseId;
        this.userId = userId;
        this.secAuditPhaseId = secAuditPhaseId;
        this.queryKey = queryKey;
        this.tab = tab;
        this.searchInCurrent = searchInCurrent;
    }

    /**
     * Sets both paging fields from the caller together with listFlag, so isListFlag() returns the
     * passed value and getPage and getLimit are safe to call.
     */
    public SecAuditCaseListReq(String companyId, String userId, boolean listFlag, String identityType, String order, String sidx, String tab, int page, int limit) {
        this.companyId = companyId;
        this.userId = userId;
        this.listFlag = listFlag;
        this.identityType = identityType;
        this.order = order;
        this.sidx = sidx;
        this.tab = tab;
        this.page = page;
        this.limit = limit;
    }

    /**
     * Paging comes from the caller here, unlike the fixed limit of 10 in the (bizId, userId, page)
     * overload.
     */
    public SecAuditCaseListReq(String companyId, String applyType, int page, int limit) {
        this.companyId = companyId;
        this.applyType = applyType;
        this.page = page;
        this.limit = limit;
    }

    /**
     * tab is again stored in queryKey. catalogId and compressBusinessFileId are only set by this
     * constructor and their setters.
     */
    public SecAuditCaseListReq(String caseId, String catalogId, String compressBusinessFileId, String tab, boolean searchInCurrent) {
        this.caseId = caseId;
        this.catalogId = catalogId;
        this.compressBusinessFileId = compressBusinessFileId;
        this.queryKey = tab;
        this.searchInCurrent = searchInCurrent;
    }

    /**
     * Returns the stored list object itself, so mutating the result changes this request.
     */
    public List<String> getDiscussIdList() {
        return discussIdList;
    }

    public void setDiscussIdList(List<String> discussIdList) {
        this.discussIdList = discussIdList;
    }

    /**
     * A null field, from any constructor that does not take isMerge, yields false.
     */
    public boolean isMerge() {
        return isMerge == null ? false : isMerge;
    }

    public void setMerge(boolean merge) {
        isMerge = merge;
    }

    public boolean isNotifyUpload() {
        return isNotifyUpload == null ? false : isNotifyUpload;
    }

    public void setNotifyUpload(boolean notifyUpload) {
        isNotifyUpload = notifyUpload;
    }

    public boolean isPublic() {
        return isPublic == null ? false : isPublic;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    public String getMattersApplyId() {
        return mattersApplyId;
    }

    public void setMattersApplyId(String mattersApplyId) {
        this.mattersApplyId = mattersApplyId;
    }

    public String getAssignCompanyId() {
        return assignCompanyId;
    }

    public void setAssignCompanyId(String assignCompanyId) {
        this.assignCompanyId = assignCompanyId;
    }

    public String getAssignUserId() {
        return assignUserId;
    }

    public void setAssignUserId(String assignUserId) {
        this.assignUserId = assignUserId;
    }

    /**
     * status is a String here. The int status arguments of the constructors never reach this
     * field.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMinApplyTime() {
        return minApplyTime;
    }

    public void setMinApplyTime(String minApplyTime) {
        this.minApplyTime = minApplyTime;
    }

    public String getMaxApplyTime() {
        return maxApplyTime;
    }

    public void setMaxApplyTime(String maxApplyTime) {
        this.maxApplyTime = maxApplyTime;
    }

    public String getMinApprovalTime() {
        return minApprovalTime;
    }

    public void setMinApprovalTime(String minApprovalTime) {
        this.minApprovalTime = minApprovalTime;
    }

    public String getMaxApprovalTime() {
        return maxApprovalTime;
    }

    public void setMaxApprovalTime(String maxApprovalTime) {
        this.maxApprovalTime = maxApprovalTime;
    }

    public String getAssignTeamId() {
        return assignTeamId;
    }

    public void setAssignTeamId(String assignTeamId) {
        this.assignTeamId = assignTeamId;
    }

    public String getAssignTeamName() {
        return assignTeamName;
    }

    public void setAssignTeamName(String assignTeamName) {
        this.assignTeamName = assignTeamName;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getMinPhaseApplyTime() {
        return minPhaseApplyTime;
    }

    public void setMinPhaseApplyTime(String minPhaseApplyTime) {
        this.minPhaseApplyTime = minPhaseApplyTime;
    }

    public String getMaxPhaseApplyTime() {
        return maxPhaseApplyTime;
    }

    public void setMaxPhaseApplyTime(String maxPhaseApplyTime) {
        this.maxPhaseApplyTime = maxPhaseApplyTime;
    }

    public String getMinPhaseApprovalTime() {
        return minPhaseApprovalTime;
    }

    public void setMinPhaseApprovalTime(String minPhaseApprovalTime) {
        this.minPhaseApprovalTime = minPhaseApprovalTime;
    }

    public String getMaxPhaseApprovalTime() {
        return maxPhaseApprovalTime;
    }

    public void setMaxPhaseApprovalTime(String maxPhaseApprovalTime) {
        this.maxPhaseApprovalTime = maxPhaseApprovalTime;
    }

    public String getCompressBusinessFileId() {
        return compressBusinessFileId;
    }

    public void setCompressBusinessFileId(String compressBusinessFileId) {
        this.compressBusinessFileId = compressBusinessFileId;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getDiscussId() {
        return discussId;
    }

    public void setDiscussId(String discussId) {
        this.discussId = discussId;
    }

    public List<String> getFileFlagList() {
        return fileFlagList;
    }

    public void setFileFlagList(List<String> fileFlagList) {
        this.fileFlagList = fileFlagList;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getAuthDeadline() {
        return authDeadline;
    }

    public void setAuthDeadline(String authDeadline) {
        this.authDeadline = authDeadline;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * This may return null when no constructor or setter assigned searchInCurrent, so callers
     * should not unbox it blindly.
     */
    public Boolean getSearchInCurrent() {
        return searchInCurrent;
    }

    public void setSearchInCurrent(Boolean searchInCurrent) {
        this.searchInCurrent = searchInCurrent;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getApprovalComment() {
        return approvalComment;
    }

    public void setApprovalComment(String approvalComment) {
        this.approvalComment = approvalComment;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getSecAuditPhaseId() {
        return secAuditPhaseId;
    }

    public void setSecAuditPhaseId(String secAuditPhaseId) {
        this.secAuditPhaseId = secAuditPhaseId;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getIsCompleteClose() {
        return isCompleteClose;
    }

    public void setIsCompleteClose(String isCompleteClose) {
        this.isCompleteClose = isCompleteClose;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    public String getPhaseKey() {
        return phaseKey;
    }

    public void setPhaseKey(String phaseKey) {
        this.phaseKey = phaseKey;
    }

    /**
     * The meaning of the value depends on the building constructor: a plain query key, a tab, or a
     * content type.
     */
    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Unboxes page, so this throws NullPointerException if page was never set.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Unboxes limit in the same way as getPage, with the same precondition.
     */
    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Reports null as false, so only the nine-argument company constructor or setListFlag can make
     * this true.
     */
    public boolean isListFlag() {
        return listFlag == null ? false : listFlag;
    }

    public void setListFlag(boolean listFlag) {
        this.listFlag = listFlag;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getSidx() {
        return sidx;
    }

    public void setSidx(String sidx) {
        this.sidx = sidx;
    }

    /**
     * Returns null for requests built by the overloads that route tab into queryKey.
     */
    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getMinCollectTime() {
        return minCollectTime;
    }

    public void setMinCollectTime(String minCollectTime) {
        this.minCollectTime = minCollectTime;
    }

    public String getMaxCollectTime() {
        return maxCollectTime;
    }

    public void setMaxCollectTime(String maxCollectTime) {
        this.maxCollectTime = maxCollectTime;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }
}
