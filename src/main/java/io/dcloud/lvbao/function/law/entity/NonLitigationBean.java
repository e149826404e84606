/*
 * Holds one non-litigation case record as a mutable bean. Each private field is read and written
 * only through its own getter and setter. No method reads or writes any other field, there is no
 * declared constructor, and nothing is validated. A value set in one field, such as the code in
 * caseLevel, never updates a related field such as caseLevelName, so callers must keep such pairs
 * in step. A few flag getters turn a null Boolean into false, so those flags read as off until
 * they are set.
 */
package io.dcloud.lvbao.function.law.entity;

import io.dcloud.lvbao.function.cases.bean.CaseFromUserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field. Serializing an instance works only when the
 * runtime objects held in caseFromUserInfo, contractAddress and each Object-typed field are
 * themselves serializable; otherwise writeObject throws NotSerializableException.
 */
public class NonLitigationBean implements Serializable {

    /**
     * None of these fields has an initializer, so after construction every reference field is
     * null, every boolean field is false and the int field is 0. Where a field is declared in the
     * class body makes no difference to that.
     */
    private String processType;
    private String businessType;
    private String businessTypeName;
    private String specifiedMethod;
    private String specifiedMethodName;
    private String sensitiveTypes;
    private String sensitiveTypesName;
    /**
     * This is a boxed Boolean, so it has three states: null (never set), true and false.
     * getMultiRegion returns null unchanged, unlike the getters for reopenFlag, isPreCase and
     * caseReasonIsInApproval, which turn null into false. Under JavaBeans naming its accessors
     * expose a property called multiRegion.
     */
    private Boolean isMultiRegion;
    /**
     * This boxed flag is passed through unchanged in both directions, so a caller that unboxes the
     * getter's result straight into a boolean gets a NullPointerException while the field is still
     * null.
     */
    private Boolean ownCaseExtractFlag;
    /**
     * This field is read only through isPreCase, which maps null to false. It is written only
     * through setPreCase(boolean), so it stays null from construction until the first set and can
     * never be set back to null.
     */
    private Boolean isPreCase;
    /**
     * Two getters and two overloaded setters share this field. getReopenFlag returns a Boolean and
     * isReopenFlag returns a boolean, and both turn null into false, so they always give the same
     * answer. Only the Boolean setter can put null back.
     */
    private Boolean reopenFlag;
    /**
     * This is boxed, but its only setter takes a primitive. So it is null only before the first
     * call to setCaseReasonIsInApproval, and isCaseReasonIsInApproval reads that null state as
     * false.
     */
    private Boolean caseReasonIsInApproval;
    /**
     * The list is kept exactly as the setter received it. Nothing here copies it or checks it for
     * null or empty content, so the getter may return null.
     */
    private List<String> contractAddress;

    /**
     * These accessors come before the declarations of specialTypes and specialTypesName further
     * down. That is legal because members of a class body may refer to fields declared later.
     */
    public String getSpecialTypes() {
        return specialTypes;
    }

    public void setSpecialTypes(String specialTypes) {
        this.specialTypes = specialTypes;
    }

    public String getSpecialTypesName() {
        return specialTypesName;
    }

    public void setSpecialTypesName(String specialTypesName) {
        this.specialTypesName = specialTypesName;
    }

    /**
     * Like the other code-and-name pairs in this class, specialTypes and specialTypesName are set
     * independently. Changing one never clears or recomputes the other.
     */
    private String specialTypes;
    private String specialTypesName;

    /**
     * getContractReceived returns this Boolean, including null, without any default. The JavaBeans
     * property name is therefore contractReceived.
     */
    private Boolean isContractReceived;
    private String crmCustomerId;
    private String caseNoCustomer;
    private String caseNoFinalCustomer;
    /**
     * Only the reference is stored. If another holder of the same CaseFromUserInfo instance
     * changes it, those changes show through getCaseFromUserInfo.
     */
    private CaseFromUserInfo caseFromUserInfo;
    private String grantType;
    private String caseSort;
    private String caseSortName;
    private String caseGroupId;
    /**
     * This is a boxed flag that getWithoutProcess passes back unchanged, so null, true and false
     * are all possible results.
     */
    private Boolean withoutProcess;
    private String customerName;
    private String bank;
    private String accountNo;
    private String license;
    private String casePhaseNo;
    private String casePhaseNoName;
    private String agentPoint;
    private String agentPointName;
    private String  caseId;
    private String  caseNo;
    /**
     * Like many fields below, this one is typed Object and accepts any value. A reader must cast
     * to the type it expects, and a wrong guess fails with ClassCastException in the calling code,
     * not here.
     */
    private Object taskFlowName;
    private Object caseAssociationId;
    private String caseClass;
    private String caseLevel;
    private Object caseLevelName;
    private String caseCharacter;
    private Object caseCharacterName;
    /**
     * The amount is typed Object while its unit fields are Strings. This class does no arithmetic
     * or unit conversion, so combining the amount with caseAmountUnit is left entirely to callers.
     */
    private Object caseAmount;
    private String caseAmountUnit;
    private String caseAmountUnitName;
    private String caseValue;
    private Object underlyingBehavior;
    private Object caseInvolve;
    private Object caseInvolveName;
    private Object countCaseCount;
    /**
     * hasTax, contractSkip and approvalSkip are primitive booleans. They start as false and cannot
     * express "not set", unlike chargeSkip just below, which is typed Object and starts as null.
     */
    private boolean hasTax;
    private Object contractStep;
    private boolean contractSkip;
    private boolean approvalSkip;
    private Object chargeSkip;
    private Object lawyer;
    private String lawyerStep;
    private Object unitPrice;
    private String customerId;
    private Object contactsId;
    private String contacts;
    private String principal;
    private String principalId;
    private String idNo;
    private String identity;
    private String phoneNo;
    private String address;
    private String entrust;
    private Object caseFromId;
    private String caseFromName;
    private Object sumCaseAmount;
    /**
     * collectTime is a String, while minCollectTime, acceptTime and the other time fields further
     * on are typed Object. Code that compares or orders these times must convert each one from
     * whatever was stored.
     */
    private String collectTime;
    private Object acceptTime;
    private String entry;
    private String entryName;
    private String receptionist;
    private Object receptionistName;
    private Object deptId;
    /**
     * This is a primitive int, so a fresh instance reports 0 and an explicit fee of 0 looks the
     * same as one never set. It holds whole numbers only, unlike basicFee, which is typed Object.
     */
    private int agencyFee;
    private String chargeRemark;
    private String contractTime;
    private String contractPlace;
    private String contractProvince;
    private String contractCity;
    private String contractCounty;
    private String grantContent;
    private String description;
    private String party;
    private String oppositeParty;
    private String caseSource;
    private String caseStatus;
    private String caseStatusName;
    private String processInstanceId;
    private String relationCaseNo;
    private String externalCaseNo;
    private Object coverFlag;
    private String bizClass;
    private Object bizClassName;
    /**
     * These three boxed flags use different accessor names. isLegalAid is exposed through
     * getIsLegalAid and setIsLegalAid (JavaBeans property isLegalAid), while isSensitive and
     * isForeign use getSensitive and getForeign (properties sensitive and foreign).
     */
    private Boolean isLegalAid;
    private Boolean isSensitive;
    private Boolean isForeign;
    private Object isRiskAgent;
    private Object basicFee;
    private Object riskChargeRatio;
    private String caseNote;
    private Object closeTime;
    private String closeMode;
    private Object closeModeName;
    private String closeResult;
    private String closeDocNum;
    private Object fileTime;
    private String fileDocNum;
    private String filePosition;
    private Object applyUser;
    private Object applyTime;
    private Object limitationActionsStart;
    private Object limitationActionsEnd;
    /**
     * isDeleted is typed Object, so the class places no limit on its form. Callers that test it
     * must agree on the concrete type and values they store.
     */
    private Object isDeleted;
    private Object createTime;
    private Object updateTime;
    private String companyId;
    private Object companyName;
    private Object approvalUser;
    private Object approvalUserName;
    private Object approvalTime;
    private Object approvalComment;
    private String caseReason;
    private String caseType;
    private String caseTypeName;
    private String chargeMode;
    private String chargeModeName;
    private String payMode;
    private String payModeName;
    private String assignTeam;
    private String assignTeamName;
    private Object manuscriptCatalog;
    private Object manuscriptWatermark;
    private Object updateEmptyFlag;
    private Object customerManageName;
    private Object specialAgreement;
    private Object minCollectTime;
    private Object contractStartTime;
    private Object finishTime;
    private Object startTime;
    /**
     * nonLitigId is separate from caseId. No method here links the two or derives one from the
     * other.
     */
    private String nonLitigId;

    /**
     * From here the accessors follow a fixed pattern. Each getter returns its field as stored and
     * each setter overwrites it with no checks, so passing null clears any reference-typed field.
     */
    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public void setBusinessTypeName(String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    public String getSpecifiedMethod() {
        return specifiedMethod;
    }

    public void setSpecifiedMethod(String specifiedMethod) {
        this.specifiedMethod = specifiedMethod;
    }

    public String getSpecifiedMethodName() {
        return specifiedMethodName;
    }

    public void setSpecifiedMethodName(String specifiedMethodName) {
        this.specifiedMethodName = specifiedMethodName;
    }

    public String getSensitiveTypes() {
        return sensitiveTypes;
    }

    public void setSensitiveTypes(String sensitiveTypes) {
        this.sensitiveTypes = sensitiveTypes;
    }

    public String getSensitiveTypesName() {
        return sensitiveTypesName;
    }

    public void setSensitiveTypesName(String sensitiveTypesName) {
        this.sensitiveTypesName = sensitiveTypesName;
    }

    /**
     * The result may be null. A caller needing a boolean should test for null before unboxing,
     * because this getter, unlike getReopenFlag, gives no default.
     */
    public Boolean getMultiRegion() {
        return isMultiRegion;
    }

    /**
     * The parameter name differs from the field name, so the plain assignment writes the field
     * without needing this.
     */
    public void setMultiRegion(Boolean multiRegion) {
        isMultiRegion = multiRegion;
    }

    public Boolean getOwnCaseExtractFlag() {
        return ownCaseExtractFlag;
    }

    public void setOwnCaseExtractFlag(Boolean ownCaseExtractFlag) {
        this.ownCaseExtractFlag = ownCaseExtractFlag;
    }

    /**
     * The null check comes before unboxing, so a fresh instance returns false instead of throwing
     * a NullPointerException. For example: null gives false; after setCaseReasonIsInApproval(true)
     * it gives true.
     */
    public boolean isCaseReasonIsInApproval() {
        return caseReasonIsInApproval == null ? false : caseReasonIsInApproval;

    }

    /**
     * The primitive argument is boxed into the Boolean field, so this method can set true or false
     * but never null.
     */
    public void setCaseReasonIsInApproval(boolean caseReasonIsInApproval) {
        this.caseReasonIsInApproval = caseReasonIsInApproval;
    }

    /**
     * thirdParty is declared between methods. Like the other fields it starts as null, and where
     * it is declared has no effect on its behaviour.
     */
    private String thirdParty;

    public String getThirdParty() {
        return thirdParty;
    }

    public void setThirdParty(String thirdParty) {
        this.thirdParty = thirdParty;
    }

    /**
     * The conditional has a boolean branch and a Boolean branch, so its type is boolean, and the
     * result is boxed again on return. The null test runs first, so nothing null is ever unboxed:
     * null gives false, and Boolean.TRUE gives true.
     */
    public Boolean getReopenFlag() {
        return reopenFlag==null?false:reopenFlag;
    }

    /**
     * This Boolean overload is the only one that accepts null. A call with a literal null resolves
     * here, because a primitive boolean parameter cannot take null.
     */
    public void setReopenFlag(Boolean reopenFlag) {
        this.reopenFlag = reopenFlag;
    }

    /**
     * These accessors sit above the caseName declaration. As with specialTypes, that is legal and
     * changes nothing at run time.
     */
    public String getCaseName() {
        return caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    private String caseName;

    public String getProcessType() {
        return processType;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    /**
     * This getter returns a primitive. It maps the boxed field's null to false, so it never throws
     * and never tells "never set" apart from false.
     */
    public boolean isPreCase() {
        return isPreCase == null ? false : isPreCase;
    }

    /**
     * The argument is boxed on assignment. After any call, isPreCase reports exactly the value
     * passed in.
     */
    public void setPreCase(boolean preCase) {
        isPreCase = preCase;
    }

    /**
     * Unlike isPreCase, this getter returns the Boolean exactly as stored, null included.
     */
    public Boolean getContractReceived() {
        return isContractReceived;
    }

    public void setContractReceived(Boolean contractReceived) {
        isContractReceived = contractReceived;
    }

    public String getCrmCustomerId() {
        return crmCustomerId;
    }

    public void setCrmCustomerId(String crmCustomerId) {
        this.crmCustomerId = crmCustomerId;
    }

    public String getCaseNoCustomer() {
        return caseNoCustomer;
    }

    public void setCaseNoCustomer(String caseNoCustomer) {
        this.caseNoCustomer = caseNoCustomer;
    }

    public String getCaseNoFinalCustomer() {
        return caseNoFinalCustomer;
    }

    public void setCaseNoFinalCustomer(String caseNoFinalCustomer) {
        this.caseNoFinalCustomer = caseNoFinalCustomer;
    }

    /**
     * This returns the stored reference itself, not a copy. Mutating the result changes the
     * CaseFromUserInfo this instance holds.
     */
    public CaseFromUserInfo getCaseFromUserInfo() {
        return caseFromUserInfo;
    }

    public void setCaseFromUserInfo(CaseFromUserInfo caseFromUserInfo) {
        this.caseFromUserInfo = caseFromUserInfo;
    }

    public String getGrantType() {
        return grantType;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public String getCaseSort() {
        return caseSort;
    }

    public void setCaseSort(String caseSort) {
        this.caseSort = caseSort;
    }

    public String getCaseSortName() {
        return caseSortName;
    }

    public void setCaseSortName(String caseSortName) {
        this.caseSortName = caseSortName;
    }

    public String getCaseGroupId() {
        return caseGroupId;
    }

    public void setCaseGroupId(String caseGroupId) {
        this.caseGroupId = caseGroupId;
    }

    /**
     * The result can be null, so comparing it with == true or unboxing it directly fails or
     * misleads while the field is unset.
     */
    public Boolean getWithoutProcess() {
        return withoutProcess;
    }

    public void setWithoutProcess(Boolean withoutProcess) {
        this.withoutProcess = withoutProcess;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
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

    public String getAgentPoint() {
        return agentPoint;
    }

    public void setAgentPoint(String agentPoint) {
        this.agentPoint = agentPoint;
    }

    public String getAgentPointName() {
        return agentPointName;
    }

    public void setAgentPointName(String agentPointName) {
        this.agentPointName = agentPointName;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    /**
     * This getter returns whatever object was stored. Since the field is typed Object, nothing at
     * compile time guarantees it is a String.
     */
    public Object getTaskFlowName() {
        return taskFlowName;
    }

    public void setTaskFlowName(Object taskFlowName) {
        this.taskFlowName = taskFlowName;
    }

    public Object getCaseAssociationId() {
        return caseAssociationId;
    }

    public void setCaseAssociationId(Object caseAssociationId) {
        this.caseAssociationId = caseAssociationId;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public void setCaseClass(String caseClass) {
        this.caseClass = caseClass;
    }

    public String getCaseLevel() {
        return caseLevel;
    }

    public void setCaseLevel(String caseLevel) {
        this.caseLevel = caseLevel;
    }

    public Object getCaseLevelName() {
        return caseLevelName;
    }

    public void setCaseLevelName(Object caseLevelName) {
        this.caseLevelName = caseLevelName;
    }

    public String getCaseCharacter() {
        return caseCharacter;
    }

    public void setCaseCharacter(String caseCharacter) {
        this.caseCharacter = caseCharacter;
    }

    public Object getCaseCharacterName() {
        return caseCharacterName;
    }

    public void setCaseCharacterName(Object caseCharacterName) {
        this.caseCharacterName = caseCharacterName;
    }

    /**
     * The returned value is an Object and may be null. Callers doing arithmetic must check its
     * runtime type and convert it themselves.
     */
    public Object getCaseAmount() {
        return caseAmount;
    }

    public void setCaseAmount(Object caseAmount) {
        this.caseAmount = caseAmount;
    }

    public String getCaseAmountUnit() {
        return caseAmountUnit;
    }

    public void setCaseAmountUnit(String caseAmountUnit) {
        this.caseAmountUnit = caseAmountUnit;
    }

    public String getCaseAmountUnitName() {
        return caseAmountUnitName;
    }

    public void setCaseAmountUnitName(String caseAmountUnitName) {
        this.caseAmountUnitName = caseAmountUnitName;
    }

    public String getCaseValue() {
        return caseValue;
    }

    public void setCaseValue(String caseValue) {
        this.caseValue = caseValue;
    }

    public Object getUnderlyingBehavior() {
        return underlyingBehavior;
    }

    public void setUnderlyingBehavior(Object underlyingBehavior) {
        this.underlyingBehavior = underlyingBehavior;
    }

    public Object getCaseInvolve() {
        return caseInvolve;
    }

    public void setCaseInvolve(Object caseInvolve) {
        this.caseInvolve = caseInvolve;
    }

    public Object getCaseInvolveName() {
        return caseInvolveName;
    }

    public void setCaseInvolveName(Object caseInvolveName) {
        this.caseInvolveName = caseInvolveName;
    }

    /**
     * This getter returns a primitive field. It is false on a fresh instance and can only become
     * true through setHasTax(true).
     */
    public boolean isHasTax() {
        return hasTax;
    }

    public void setHasTax(boolean hasTax) {
        this.hasTax = hasTax;
    }

    public Object getContractStep() {
        return contractStep;
    }

    public void setContractStep(Object contractStep) {
        this.contractStep = contractStep;
    }

    public boolean isContractSkip() {
        return contractSkip;
    }

    public void setContractSkip(boolean contractSkip) {
        this.contractSkip = contractSkip;
    }

    public boolean isApprovalSkip() {
        return approvalSkip;
    }

    public void setApprovalSkip(boolean approvalSkip) {
        this.approvalSkip = approvalSkip;
    }

    /**
     * Unlike isContractSkip and isApprovalSkip, this getter returns an Object that may be null or
     * of any type. Callers cannot treat it as a boolean without checking.
     */
    public Object getChargeSkip() {
        return chargeSkip;
    }

    public void setChargeSkip(Object chargeSkip) {
        this.chargeSkip = chargeSkip;
    }

    public String getLawyerStep() {
        return lawyerStep;
    }

    public void setLawyerStep(String lawyerStep) {
        this.lawyerStep = lawyerStep;
    }

    public Object getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Object unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public Object getContactsId() {
        return contactsId;
    }

    public void setContactsId(Object contactsId) {
        this.contactsId = contactsId;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(String principalId) {
        this.principalId = principalId;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEntrust() {
        return entrust;
    }

    public void setEntrust(String entrust) {
        this.entrust = entrust;
    }

    public Object getCaseFromId() {
        return caseFromId;
    }

    public void setCaseFromId(Object caseFromId) {
        this.caseFromId = caseFromId;
    }

    public String getCaseFromName() {
        return caseFromName;
    }

    public void setCaseFromName(String caseFromName) {
        this.caseFromName = caseFromName;
    }

    /**
     * This accessor sits among the case-source accessors, but it only reads minCollectTime. It
     * does not look at collectTime, even though the names are alike.
     */
    public Object getMinCollectTime() {
        return minCollectTime;
    }

    public void setMinCollectTime(Object minCollectTime) {
        this.minCollectTime = minCollectTime;
    }

    /**
     * The stored value is returned as is. This class never computes it from caseAmount or from any
     * other instance, so it is only as current as the last call to setSumCaseAmount.
     */
    public Object getSumCaseAmount() {
        return sumCaseAmount;
    }

    public void setSumCaseAmount(Object sumCaseAmount) {
        this.sumCaseAmount = sumCaseAmount;
    }

    /**
     * As with sumCaseAmount, the value is whatever a caller last stored. Nothing here counts
     * anything.
     */
    public Object getCountCaseCount() {
        return countCaseCount;
    }

    public void setCountCaseCount(Object countCaseCount) {
        this.countCaseCount = countCaseCount;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public Object getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(Object acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getEntry() {
        return entry;
    }

    public void setEntry(String entry) {
        this.entry = entry;
    }

    public String getEntryName() {
        return entryName;
    }

    public void setEntryName(String entryName) {
        this.entryName = entryName;
    }

    public String getReceptionist() {
        return receptionist;
    }

    public void setReceptionist(String receptionist) {
        this.receptionist = receptionist;
    }

    public Object getReceptionistName() {
        return receptionistName;
    }

    public void setReceptionistName(Object receptionistName) {
        this.receptionistName = receptionistName;
    }

    public Object getDeptId() {
        return deptId;
    }

    public void setDeptId(Object deptId) {
        this.deptId = deptId;
    }

    /**
     * This getter returns 0 both when no fee was set and when 0 was set on purpose.
     */
    public int getAgencyFee() {
        return agencyFee;
    }

    /**
     * The parameter is an int, so fractional fees cannot be stored here. Passing a boxed Integer
     * that is null throws a NullPointerException during unboxing, before the method body runs.
     */
    public void setAgencyFee(int agencyFee) {
        this.agencyFee = agencyFee;
    }

    public String getChargeRemark() {
        return chargeRemark;
    }

    public void setChargeRemark(String chargeRemark) {
        this.chargeRemark = chargeRemark;
    }

    public String getContractTime() {
        return contractTime;
    }

    public void setContractTime(String contractTime) {
        this.contractTime = contractTime;
    }

    public String getContractPlace() {
        return contractPlace;
    }

    public void setContractPlace(String contractPlace) {
        this.contractPlace = contractPlace;
    }

    public String getContractProvince() {
        return contractProvince;
    }

    public void setContractProvince(String contractProvince) {
        this.contractProvince = contractProvince;
    }

    public String getContractCity() {
        return contractCity;
    }

    public void setContractCity(String contractCity) {
        this.contractCity = contractCity;
    }

    public String getContractCounty() {
        return contractCounty;
    }

    public void setContractCounty(String contractCounty) {
        this.contractCounty = contractCounty;
    }

    public String getGrantContent() {
        return grantContent;
    }

    public void setGrantContent(String grantContent) {
        this.grantContent = grantContent;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getCaseSource() {
        return caseSource;
    }

    public void setCaseSource(String caseSource) {
        this.caseSource = caseSource;
    }

    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    public String getCaseStatusName() {
        return caseStatusName;
    }

    public void setCaseStatusName(String caseStatusName) {
        this.caseStatusName = caseStatusName;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getRelationCaseNo() {
        return relationCaseNo;
    }

    public void setRelationCaseNo(String relationCaseNo) {
        this.relationCaseNo = relationCaseNo;
    }

    public String getExternalCaseNo() {
        return externalCaseNo;
    }

    public void setExternalCaseNo(String externalCaseNo) {
        this.externalCaseNo = externalCaseNo;
    }

    public String getBizClass() {
        return bizClass;
    }

    public void setBizClass(String bizClass) {
        this.bizClass = bizClass;
    }

    public Object getBizClassName() {
        return bizClassName;
    }

    public void setBizClassName(Object bizClassName) {
        this.bizClassName = bizClassName;
    }

    /**
     * This returns the boxed value, null included. Because of the Is in the getter's name, the
     * JavaBeans property is isLegalAid, not legalAid.
     */
    public Boolean getIsLegalAid() {
        return isLegalAid;
    }

    public void setIsLegalAid(Boolean legalAid) {
        isLegalAid = legalAid;
    }

    /**
     * This getter is named for the sensitive property, not isSensitive, and returns null if the
     * flag was never set.
     */
    public Boolean getSensitive() {
        return isSensitive;
    }

    public void setSensitive(Boolean sensitive) {
        isSensitive = sensitive;
    }

    /**
     * Like getSensitive, this getter passes null through, and the JavaBeans property is foreign.
     */
    public Boolean getForeign() {
        return isForeign;
    }

    public void setForeign(Boolean foreign) {
        isForeign = foreign;
    }

    /**
     * The field is typed Object, so this flag may hold a Boolean, a number or a string. Callers
     * must agree on which one before testing it.
     */
    public Object getIsRiskAgent() {
        return isRiskAgent;
    }

    public void setIsRiskAgent(Object isRiskAgent) {
        this.isRiskAgent = isRiskAgent;
    }

    public Object getBasicFee() {
        return basicFee;
    }

    public void setBasicFee(Object basicFee) {
        this.basicFee = basicFee;
    }

    public Object getRiskChargeRatio() {
        return riskChargeRatio;
    }

    public void setRiskChargeRatio(Object riskChargeRatio) {
        this.riskChargeRatio = riskChargeRatio;
    }

    public String getCaseNote() {
        return caseNote;
    }

    public void setCaseNote(String caseNote) {
        this.caseNote = caseNote;
    }

    public Object getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(Object closeTime) {
        this.closeTime = closeTime;
    }

    public String getCloseMode() {
        return closeMode;
    }

    public void setCloseMode(String closeMode) {
        this.closeMode = closeMode;
    }

    public Object getCloseModeName() {
        return closeModeName;
    }

    public void setCloseModeName(Object closeModeName) {
        this.closeModeName = closeModeName;
    }

    public String getCloseResult() {
        return closeResult;
    }

    public void setCloseResult(String closeResult) {
        this.closeResult = closeResult;
    }

    public String getCloseDocNum() {
        return closeDocNum;
    }

    public void setCloseDocNum(String closeDocNum) {
        this.closeDocNum = closeDocNum;
    }

    public Object getFileTime() {
        return fileTime;
    }

    public void setFileTime(Object fileTime) {
        this.fileTime = fileTime;
    }

    public String getFileDocNum() {
        return fileDocNum;
    }

    public void setFileDocNum(String fileDocNum) {
        this.fileDocNum = fileDocNum;
    }

    public String getFilePosition() {
        return filePosition;
    }

    public void setFilePosition(String filePosition) {
        this.filePosition = filePosition;
    }

    public Object getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(Object applyUser) {
        this.applyUser = applyUser;
    }

    public Object getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Object applyTime) {
        this.applyTime = applyTime;
    }

    public Object getLawyer() {
        return lawyer;
    }

    public void setLawyer(Object lawyer) {
        this.lawyer = lawyer;
    }

    public Object getLimitationActionsStart() {
        return limitationActionsStart;
    }

    public void setLimitationActionsStart(Object limitationActionsStart) {
        this.limitationActionsStart = limitationActionsStart;
    }

    public Object getLimitationActionsEnd() {
        return limitationActionsEnd;
    }

    public void setLimitationActionsEnd(Object limitationActionsEnd) {
        this.limitationActionsEnd = limitationActionsEnd;
    }

    /**
     * The result is not a boolean. A caller deciding whether the record is deleted must interpret
     * the stored object, and must treat null as a possible result.
     */
    public Object getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Object isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public Object getCompanyName() {
        return companyName;
    }

    public void setCompanyName(Object companyName) {
        this.companyName = companyName;
    }

    public Object getApprovalUser() {
        return approvalUser;
    }

    public void setApprovalUser(Object approvalUser) {
        this.approvalUser = approvalUser;
    }

    public Object getApprovalUserName() {
        return approvalUserName;
    }

    public void setApprovalUserName(Object approvalUserName) {
        this.approvalUserName = approvalUserName;
    }

    public Object getApprovalTime() {
        return approvalTime;
    }

    public void setApprovalTime(Object approvalTime) {
        this.approvalTime = approvalTime;
    }

    public Object getApprovalComment() {
        return approvalComment;
    }

    public void setApprovalComment(Object approvalComment) {
        this.approvalComment = approvalComment;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getCaseTypeName() {
        return caseTypeName;
    }

    public void setCaseTypeName(String caseTypeName) {
        this.caseTypeName = caseTypeName;
    }

    public String getChargeMode() {
        return chargeMode;
    }

    public void setChargeMode(String chargeMode) {
        this.chargeMode = chargeMode;
    }

    public String getChargeModeName() {
        return chargeModeName;
    }

    public void setChargeModeName(String chargeModeName) {
        this.chargeModeName = chargeModeName;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getPayModeName() {
        return payModeName;
    }

    public void setPayModeName(String payModeName) {
        this.payModeName = payModeName;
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

    /**
     * The && short-circuits, so reopenFlag is unboxed only when it is not null. Null therefore
     * gives false with no exception, which matches getReopenFlag.
     */
    public boolean isReopenFlag() {
        return reopenFlag != null && reopenFlag;
    }

    /**
     * This primitive overload is chosen for boolean arguments. Through boxing it writes the same
     * field as setReopenFlag(Boolean), but it can never store null.
     */
    public void setReopenFlag(boolean reopenFlag) {
        this.reopenFlag = reopenFlag;
    }

    public Object getManuscriptCatalog() {
        return manuscriptCatalog;
    }

    public void setManuscriptCatalog(Object manuscriptCatalog) {
        this.manuscriptCatalog = manuscriptCatalog;
    }

    public Object getManuscriptWatermark() {
        return manuscriptWatermark;
    }

    public void setManuscriptWatermark(Object manuscriptWatermark) {
        this.manuscriptWatermark = manuscriptWatermark;
    }

    /**
     * updateEmptyFlag is typed Object and is only stored and returned here. This class never
     * consults it, so any effect it has on updates depends on callers.
     */
    public Object getUpdateEmptyFlag() {
        return updateEmptyFlag;
    }

    public void setUpdateEmptyFlag(Object updateEmptyFlag) {
        this.updateEmptyFlag = updateEmptyFlag;
    }

    public Object getCustomerManageName() {
        return customerManageName;
    }

    public void setCustomerManageName(Object customerManageName) {
        this.customerManageName = customerManageName;
    }

    public Object getSpecialAgreement() {
        return specialAgreement;
    }

    public void setSpecialAgreement(Object specialAgreement) {
        this.specialAgreement = specialAgreement;
    }

    /**
     * The cover flag is typed Object, not Boolean, and is returned exactly as stored, with no null
     * default.
     */
    public Object getCoverFlag() {
        return coverFlag;
    }

    public void setCoverFlag(Object coverFlag) {
        this.coverFlag = coverFlag;
    }

    public Object getContractStartTime() {
        return contractStartTime;
    }

    public void setContractStartTime(Object contractStartTime) {
        this.contractStartTime = contractStartTime;
    }

    public String getNonLitigId() {
        return nonLitigId;
    }

    public void setNonLitigId(String nonLitigId) {
        this.nonLitigId = nonLitigId;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public Object getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(Object finishTime) {
        this.finishTime = finishTime;
    }
    /**
     * This returns the stored list itself, so adding to or removing from the result changes this
     * instance's contract addresses. The result is null until a list is set.
     */
    public List<String> getContractAddress() {
        return contractAddress;
    }

    /**
     * The given list reference is stored without copying or null checks. Later changes to the
     * caller's list are visible through this bean, and passing null clears the field.
     */
    public void setContractAddress(List<String> contractAddress) {
        this.contractAddress = contractAddress;
    }
}
