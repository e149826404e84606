/*
 * Holds the details of one case as a large flat record: identifiers, display names, parties,
 * dates, flags and a nested CaseFromUserInfo. Some fields have both accessors, while many have
 * only a getter and can be filled only by reflection or deserialization. Flags come in two kinds:
 * boxed Boolean fields, which can be null when no value was given, and primitive booleans, which
 * read false until set. No method computes or validates anything; each accessor returns or stores
 * a single field.
 */
package io.dcloud.lvbao.function.law.entity;

import io.dcloud.lvbao.function.cases.bean.CaseFromUserInfo;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so Java derives the stream id from the class shape;
 * adding or removing any field changes the id, and earlier serialized copies then fail with
 * InvalidClassException. Serialization also writes caseFromUserInfo, so CaseFromUserInfo must be
 * Serializable whenever that field is non-null.
 */
public class LitigationBean implements Serializable {
    private String caseStatus;
    private String party;
    private String oppositeParty;
    private String caseReason;
    /**
     * Dates such as collectTime and firstInstanceJudgementTime are plain Strings, and no parsing
     * or format check happens here.
     */
    private String collectTime;
    private String caseNo;
    /**
     * Codes and their display names are separate fields, such as caseType and caseTypeName,
     * casePhaseNo and casePhaseNoName, and assignTeam and assignTeamName. Setting a code never
     * refreshes its name, so after setCaseType("x"), getCaseTypeName() still returns the old text.
     */
    private String caseTypeName;
    /**
     * Principal has only a getter, so unless reflection or deserialization fills it, it stays
     * null.
     */
    private String principal;
    private String assignTeam;
    private String caseGroupId;
    private String companyId;
    private String entry;
    private String casePhaseNoName;
    private String assignTeamName;
    private String caseId;
    private String caseType;
    private String lawyerStep;
    private String caseFromName;
    private String grantType;
    private String grantContent;
    /**
     * This is a boxed Boolean, so null means no value, which is distinct from false. Writing if
     * (bean.getIsLegalAid()) unboxes the value and throws NullPointerException when it is null,
     * whereas Boolean.TRUE.equals(bean.getIsLegalAid()) treats null as false.
     */
    private Boolean isLegalAid;
    /**
     * ReopenFlag is primitive and has only a getter, so unless reflection or deserialization sets
     * it, it reads false.
     */
    private boolean reopenFlag;
    private boolean preCase;
    private String agentPoint;
    private String casePhaseNo;
    private String processInstanceId;
    /**
     * MultiRegion, ownCaseExtractFlag, foreign, contractReceived, withoutProcess and sensitive are
     * boxed as well and follow the same null rule as isLegalAid.
     */
    private Boolean multiRegion;
    private Boolean ownCaseExtractFlag;
    private String caseClass;
    private String caseNote;
    private String caseName;
    private String caseFromId;
    private Boolean foreign;
    private String crmCustomerId;
    private Boolean contractReceived;
    private String caseSortName;
    private String acceptCourt;
    private String agencyOpinion;
    private String description;
    private String firstInstanceJudgementTime;
    private String entrust;
    private String prosecutionAuthority;
    private String caseInvolve;
    private Boolean withoutProcess;
    private String businessType;
    private String specifiedMethod;
    private String caseTypeGroup;
    private String caseTypeReason;
    /**
     * HasVictim is primitive, so a missing value and an explicit false look the same.
     */
    private boolean hasVictim;
    /**
     * SensitiveTypes and specialTypes are each a single String. This class does not split or join
     * them, and each is stored apart from its Name field.
     */
    private String sensitiveTypes;
    private String license;
    private String address;
    private String bank;
    private String accountNo;
    private Boolean sensitive;
    /**
     * This nested object has only a getter, which hands out the stored reference itself, so
     * changes made through it alter this bean's state.
     */
    private CaseFromUserInfo caseFromUserInfo;
    private String businessTypeName;
    private String specifiedMethodName;
    private String specialTypesName;
    private String specialTypes;
    private String sensitiveTypesName;
    private String processType;
    private boolean caseReasonIsInApproval;

    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    public String getParty() {
        return party;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public String getOppositeParty() {
        return oppositeParty;
    }

    public void setOppositeParty(String oppositeParty) {
        this.oppositeParty = oppositeParty;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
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

    public String getCaseTypeName() {
        return caseTypeName;
    }

    public void setCaseTypeName(String caseTypeName) {
        this.caseTypeName = caseTypeName;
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

    public String getEntry() {
        return entry;
    }

    public void setEntry(String entry) {
        this.entry = entry;
    }

    public String getCasePhaseNoName() {
        return casePhaseNoName;
    }

    public String getAssignTeamName() {
        return assignTeamName;
    }

    public void setAssignTeamName(String assignTeamName) {
        this.assignTeamName = assignTeamName;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public void setLawyerStep(String lawyerStep) {
        this.lawyerStep = lawyerStep;
    }

    public String getCaseFromName() {
        return caseFromName;
    }

    public void setCaseFromName(String caseFromName) {
        this.caseFromName = caseFromName;
    }

    public String getGrantType() {
        return grantType;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public String getGrantContent() {
        return grantContent;
    }

    public void setGrantContent(String grantContent) {
        this.grantContent = grantContent;
    }

    /**
     * The accessors are named getIsLegalAid and setIsLegalAid, so bean-property tools that derive
     * names from them see a property called isLegalAid.
     */
    public Boolean getIsLegalAid() {
        return isLegalAid;
    }

    public void setIsLegalAid(Boolean isLegalAid) {
        this.isLegalAid = isLegalAid;
    }

    /**
     * Uses the get prefix on a primitive boolean; java.beans introspection accepts it, so the
     * property name is reopenFlag.
     */
    public boolean getReopenFlag() {
        return reopenFlag;
    }

    public boolean isPreCase() {
        return preCase;
    }

    public void setPreCase(boolean preCase) {
        this.preCase = preCase;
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

    public Boolean getMultiRegion() {
        return multiRegion;
    }

    public void setMultiRegion(Boolean multiRegion) {
        this.multiRegion = multiRegion;
    }

    public Boolean getOwnCaseExtractFlag() {
        return ownCaseExtractFlag;
    }

    public void setOwnCaseExtractFlag(Boolean ownCaseExtractFlag) {
        this.ownCaseExtractFlag = ownCaseExtractFlag;
    }

    public void setCaseClass(String caseClass) {
        this.caseClass = caseClass;
    }

    public String getCaseNote() {
        return caseNote;
    }

    public void setCaseNote(String caseNote) {
        this.caseNote = caseNote;
    }

    public String getCaseName() {
        return caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public void setCaseFromId(String caseFromId) {
        this.caseFromId = caseFromId;
    }

    public Boolean getForeign() {
        return foreign;
    }

    public void setForeign(Boolean foreign) {
        this.foreign = foreign;
    }

    public void setCrmCustomerId(String crmCustomerId) {
        this.crmCustomerId = crmCustomerId;
    }

    public Boolean getContractReceived() {
        return contractReceived;
    }

    public void setContractReceived(Boolean contractReceived) {
        this.contractReceived = contractReceived;
    }

    public String getCaseSortName() {
        return caseSortName;
    }

    public String getAcceptCourt() {
        return acceptCourt;
    }

    public String getAgencyOpinion() {
        return agencyOpinion;
    }

    public String getDescription() {
        return description;
    }

    public String getFirstInstanceJudgementTime() {
        return firstInstanceJudgementTime;
    }

    public String getEntrust() {
        return entrust;
    }

    public String getProsecutionAuthority() {
        return prosecutionAuthority;
    }

    public String getCaseInvolve() {
        return caseInvolve;
    }

    public Boolean getWithoutProcess() {
        return withoutProcess;
    }

    public String getBusinessType() {
        return businessType;
    }

    /**
     * Changes only the code field; getBusinessTypeName keeps returning whatever value was filled
     * in from outside.
     */
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getSpecifiedMethod() {
        return specifiedMethod;
    }

    public void setSpecifiedMethod(String specifiedMethod) {
        this.specifiedMethod = specifiedMethod;
    }

    public String getCaseTypeGroup() {
        return caseTypeGroup;
    }

    public void setCaseTypeGroup(String caseTypeGroup) {
        this.caseTypeGroup = caseTypeGroup;
    }

    public String getCaseTypeReason() {
        return caseTypeReason;
    }

    public void setCaseTypeReason(String caseTypeReason) {
        this.caseTypeReason = caseTypeReason;
    }

    public boolean isHasVictim() {
        return hasVictim;
    }

    public void setHasVictim(boolean hasVictim) {
        this.hasVictim = hasVictim;
    }

    public String getSensitiveTypes() {
        return sensitiveTypes;
    }

    public void setSensitiveTypes(String sensitiveTypes) {
        this.sensitiveTypes = sensitiveTypes;
    }

    /**
     * License, address, bank and accountNo are getter-only Strings, which are null unless
     * reflection or deserialization fills them.
     */
    public String getLicense() {
        return license;
    }

    public String getAddress() {
        return address;
    }

    public String getBank() {
        return bank;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public Boolean getSensitive() {
        return sensitive;
    }

    public void setSensitive(Boolean sensitive) {
        this.sensitive = sensitive;
    }

    public CaseFromUserInfo getCaseFromUserInfo() {
        return caseFromUserInfo;
    }

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public String getSpecifiedMethodName() {
        return specifiedMethodName;
    }

    public String getSpecialTypesName() {
        return specialTypesName;
    }

    public String getSpecialTypes() {
        return specialTypes;
    }

    public String getSensitiveTypesName() {
        return sensitiveTypesName;
    }

    /**
     * ProcessType has no setter, so like the other getter-only fields it is null in a new
     * instance.
     */
    public String getProcessType() {
        return processType;
    }

    /**
     * The is prefix followed by the field name gives a doubled "is", and property tools reading
     * this getter see caseReasonIsInApproval.
     */
    public boolean isCaseReasonIsInApproval() {
        return caseReasonIsInApproval;
    }
}
