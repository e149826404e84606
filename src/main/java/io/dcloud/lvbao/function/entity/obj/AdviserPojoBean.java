/*
 * Carries one case record made of strings plus three flags, with no logic: each accessor reads or
 * writes a single field. Some fields have only a getter and some only a setter. Within this class,
 * the getter-only fields can be filled only through reflection or deserialization, and the
 * setter-only fields can be read only that way.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so the runtime computes one from the class's shape.
 * Adding, removing or retyping a field changes that value, and data serialized before the change
 * will no longer read back. Every field is a String, a boolean or a Boolean, so no field type
 * stops serialization.
 */
public class AdviserPojoBean implements Serializable {
    private String caseStatus;
    private String caseReason;
    private String collectTime;
    private String caseNo;
    private String principal;
    private String assignTeam;
    private String assignTeamName;
    private String caseGroupId;
    private String companyId;
    private String caseId;
    private String entry;
    private String lawyerStep;
    /**
     * Primitive, so a record where it was never set reads false. Its accessor is getReopenFlag,
     * not the is-prefix form.
     */
    private boolean reopenFlag;
    private String customerName;
    private String agentPoint;
    private String casePhaseNo;
    private String processInstanceId;
    private String caseClass;
    private String license;
    private String address;
    private String customerId;
    /**
     * Boxed, unlike reopenFlag, so it stays null when not supplied. Unboxing the getter's result
     * straight into a boolean then throws a NullPointerException, so test for null first.
     */
    private Boolean withoutProcess;
    private String phoneNo;
    private String caseFromId;
    private String caseFromName;
    private String businessType;
    private String specifiedMethod;
    private String caseNote;
    private String email;
    private String userId;
    /**
     * Also boxed, with the same null rule: a record that never had it set returns null, not false.
     */
    private Boolean contractReceived;
    private String bank;
    private String accountNo;
    private String businessTypeName;
    private String specifiedMethodName;
    private String identity;
    private String headUrl;

    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    /**
     * No setter. caseReason, principal, reopenFlag, agentPoint, casePhaseNo, processInstanceId,
     * customerId, withoutProcess, bank, accountNo, businessTypeName, specifiedMethodName, identity
     * and headUrl can all only be read from Java code here.
     */
    public String getCaseReason() {
        return caseReason;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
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

    public String getAssignTeam() {
        return assignTeam;
    }

    public void setAssignTeam(String assignTeam) {
        this.assignTeam = assignTeam;
    }

    public String getAssignTeamName() {
        return assignTeamName;
    }

    public void setAssignTeamName(String assignTeamName) {
        this.assignTeamName = assignTeamName;
    }

    public String getCaseGroupId() {
        return caseGroupId;
    }

    public void setCaseGroupId(String caseGroupId) {
        this.caseGroupId = caseGroupId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getEntry() {
        return entry;
    }

    public void setEntry(String entry) {
        this.entry = entry;
    }

    /**
     * Write-only in this class: lawyerStep is stored but no method here returns it.
     */
    public void setLawyerStep(String lawyerStep) {
        this.lawyerStep = lawyerStep;
    }

    public boolean getReopenFlag() {
        return reopenFlag;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getAgentPoint() {
        return agentPoint;
    }

    public String getCasePhaseNo() {
        return casePhaseNo;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    /**
     * caseClass is write-only too; it has a setter and no getter.
     */
    public void setCaseClass(String caseClass) {
        this.caseClass = caseClass;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCustomerId() {
        return customerId;
    }

    public Boolean getWithoutProcess() {
        return withoutProcess;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getCaseFromId() {
        return caseFromId;
    }

    public void setCaseFromId(String caseFromId) {
        this.caseFromId = caseFromId;
    }

    public String getCaseFromName() {
        return caseFromName;
    }

    public void setCaseFromName(String caseFromName) {
        this.caseFromName = caseFromName;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getSpecifiedMethod() {
        return specifiedMethod;
    }

    public void setSpecifiedMethod(String specifiedMethod) {
        this.specifiedMethod = specifiedMethod;
    }

    public String getCaseNote() {
        return caseNote;
    }

    public void setCaseNote(String caseNote) {
        this.caseNote = caseNote;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * userId is the third write-only field, together with lawyerStep and caseClass.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Boolean getContractReceived() {
        return contractReceived;
    }

    public void setContractReceived(Boolean contractReceived) {
        this.contractReceived = contractReceived;
    }

    public String getBank() {
        return bank;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public String getSpecifiedMethodName() {
        return specifiedMethodName;
    }

    public String getIdentity() {
        return identity;
    }

    public String getHeadUrl() {
        return headUrl;
    }
}
