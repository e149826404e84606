/*
 * Holds the fields of one case record, from process and case identifiers through customer,
 * company, contract and tracking data to the lawyers attached. It is a plain mutable bean with no
 * logic of its own. Each getter returns exactly what its setter last stored, and nothing is
 * validated, parsed or derived. A field never set reads as null, or as 0 for taskTotal. Paired
 * fields, such as a code and its display name, are filled independently by whoever populates the
 * bean.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.util.List;

public class AdviserBean {

    private String processInstanceId; //流程实例ID
    private String caseId;
    private String caseClass;
    private String caseNo;
    /** 案件类型描述 */
    private String caseTypeName;
    /**
     * caseStatus and caseStatusName are separate fields, and setting one never updates the other,
     * so the caller must keep a status code and its label consistent.
     */
    private String caseStatus;
    private String customerId;
    private String customerName;
    private String principal;
    /**
     * collectTime and the other time fields (contract start and end, trackTime) are kept as plain
     * strings, so their format is whatever the source supplied and no ordering or date checks
     * happen here.
     */
    private String collectTime;
    private String caseReason;
    /**
     * casePhaseNo and casePhaseNoName are likewise independent; nothing here looks up the name
     * from the number.
     */
    private String casePhaseNo;
    private String casePhaseNoName;
    private String companyId;
    private String companyName;
    private String caseFromName;

    private String phoneNo;
    private String email;
    //合同开始时间
    private String contractStartTime;
    //合同结束时间
    private String contractEndTime;
    /**
     * Boxed Boolean, so besides true and false it is null when never set; getLegalAid returns that
     * null unchanged, and assigning the result to a primitive boolean would then throw
     * NullPointerException.
     */
    private Boolean isLegalAid;
    /**
     * Kept separate from the single lawyer string further down; neither value is derived from the
     * other.
     */
    private List<LawyerObj> lawyerList;

    private String groupId;
    private String trackContent;
    private String trackTime;
    private String trackUserName;
    /**
     * Primitive int, so an unset count reads as 0 rather than null and cannot be told apart from
     * an explicit zero.
     */
    private int taskTotal;
    private String caseStatusName;
    private String lawyer;

    /**
     * The accessor names drop the is prefix, so tools that derive properties from getters and
     * setters see this as legalAid, while tools that read fields directly see isLegalAid.
     */
    public Boolean getLegalAid() {
        return isLegalAid;
    }

    public void setLegalAid(Boolean legalAid) {
        isLegalAid = legalAid;
    }

    public String getCaseTypeName() {
        return caseTypeName;
    }

    public void setCaseTypeName(String caseTypeName) {
        this.caseTypeName = caseTypeName;
    }

    public String getTrackContent() {
        return trackContent;
    }

    public void setTrackContent(String trackContent) {
        this.trackContent = trackContent;
    }

    public String getCaseStatusName() {
        return caseStatusName;
    }

    public void setCaseStatusName(String caseStatusName) {
        this.caseStatusName = caseStatusName;
    }

    public String getCasePhaseNo() {
        return casePhaseNo;
    }

    public void setCasePhaseNo(String casePhaseNo) {
        this.casePhaseNo = casePhaseNo;
    }

    public String getCasePhaseNoName() {
        return casePhaseNoName;
    }

    public void setCasePhaseNoName(String casePhaseNoName) {
        this.casePhaseNoName = casePhaseNoName;
    }

    public String getLawyer() {
        return lawyer;
    }

    public void setLawyer(String lawyer) {
        this.lawyer = lawyer;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public void setCaseClass(String caseClass) {
        this.caseClass = caseClass;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCaseFromName() {
        return caseFromName;
    }

    public void setCaseFromName(String caseFromName) {
        this.caseFromName = caseFromName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContractStartTime() {
        return contractStartTime;
    }

    public void setContractStartTime(String contractStartTime) {
        this.contractStartTime = contractStartTime;
    }

    public String getContractEndTime() {
        return contractEndTime;
    }

    public void setContractEndTime(String contractEndTime) {
        this.contractEndTime = contractEndTime;
    }

    public int getTaskTotal() {
        return taskTotal;
    }

    public void setTaskTotal(int taskTotal) {
        this.taskTotal = taskTotal;
    }

    public String getTrackTime() {
        return trackTime;
    }

    public void setTrackTime(String trackTime) {
        this.trackTime = trackTime;
    }

    public String getTrackUserName() {
        return trackUserName;
    }

    public void setTrackUserName(String trackUserName) {
        this.trackUserName = trackUserName;
    }

    /**
     * Returns the same list instance that was passed to setLawyerList, so changes made through
     * either reference show up in the bean; it is null until set.
     */
    public List<LawyerObj> getLawyerList() {
        return lawyerList;
    }

    public void setLawyerList(List<LawyerObj> lawyerList) {
        this.lawyerList = lawyerList;
    }
}
