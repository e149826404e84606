/*
 * Holds one case-data result as a mutable bean. It carries a message and an int code, a nested
 * CaseInfoBean with the case's own fields, two lists with no element type, a list of
 * CasePartyListBean entries, three boolean flags and a history id. Each method returns one field
 * or assigns one field, so callers fill an instance through setters and read it back through
 * getters in any order. Nothing is checked, copied or converted: a reference passed in is stored
 * as given and handed back unchanged. Unset fields keep Java defaults, so object fields are null,
 * booleans false, code 0 and agencyFee 0.0.
 */
package io.dcloud.lvbao.function.entity.res;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one and every value arrives
 * afterwards through setters. There is also no equals, hashCode or toString override, so two
 * instances holding identical values compare unequal with equals and print as a type name plus
 * hash.
 */
public class PushCaseInfoRes {

    /**
     * Read by getMsg and written by setMsg only; no method reads it together with code, so a
     * message and a code can disagree without anything here noticing.
     */
    private String msg;
    /**
     * A primitive int starts at 0 when setCode is never called, so a stored 0 and an absent value
     * look the same. Any caller that tests code against some expected number sees 0 in both cases.
     */
    private int code;
    /**
     * Stays null until setCaseInfo is called, so a chained read such as getCaseInfo().getCaseNo()
     * throws NullPointerException on an instance whose case info was never filled.
     */
    private CaseInfoBean caseInfo;
    /**
     * The wildcard element type means readers get each element only as Object. Through this
     * reference the compiler rejects add of anything except null, while remove and clear still
     * work. The setter accepts a List<String>, a List<Integer> or any other list equally.
     */
    private List<?> preservationList;
    /**
     * Typed and handled exactly like preservationList: elements come out as Object, and the stored
     * list is the caller's own instance, not a copy.
     */
    private List<?> hearList;
    /**
     * Unlike the two wildcard lists, this one is typed, so elements read back as CasePartyListBean
     * without a cast. An unset list is null rather than empty, so iteration needs a null check
     * first.
     */
    private List<CasePartyListBean> casePartyList;
    /**
     * These three flags are primitive booleans, so a flag that was never assigned reads as false.
     * Unlike a Boolean wrapper, they cannot hold a separate "not provided" state.
     */
    private boolean conflictExemptShow;
    private boolean exemptWaitUpload;
    private boolean filingShow;
    /**
     * A plain String with no format check; it is null until setExemptHistoryId runs, and an empty
     * string is stored as is.
     */
    private String exemptHistoryId;

    /**
     * Getters for primitive booleans here use the is-prefix, so under JavaBeans naming the
     * property is filingShow, matching the field. Renaming either the method or the field changes
     * the derived property name.
     */
    public boolean isFilingShow() {
        return filingShow;
    }

    public void setFilingShow(boolean filingShow) {
        this.filingShow = filingShow;
    }

    public boolean isConflictExemptShow() {
        return conflictExemptShow;
    }

    public void setConflictExemptShow(boolean conflictExemptShow) {
        this.conflictExemptShow = conflictExemptShow;
    }

    public boolean isExemptWaitUpload() {
        return exemptWaitUpload;
    }

    public void setExemptWaitUpload(boolean exemptWaitUpload) {
        this.exemptWaitUpload = exemptWaitUpload;
    }

    /**
     * Returns whatever was last set, including null, without trimming or defaulting.
     */
    public String getExemptHistoryId() {
        return exemptHistoryId;
    }

    public void setExemptHistoryId(String exemptHistoryId) {
        this.exemptHistoryId = exemptHistoryId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public CaseInfoBean getCaseInfo() {
        return caseInfo;
    }

    public void setCaseInfo(CaseInfoBean caseInfo) {
        this.caseInfo = caseInfo;
    }

    /**
     * Hands back the stored list itself, so calling clear() or remove() on the result changes this
     * object's contents as well.
     */
    public List<?> getPreservationList() {
        return preservationList;
    }

    /**
     * Keeps the caller's reference. If that list is unmodifiable, a later clear() through
     * getPreservationList throws UnsupportedOperationException, and if the caller keeps changing
     * its own list, this object sees those changes.
     */
    public void setPreservationList(List<?> preservationList) {
        this.preservationList = preservationList;
    }

    public List<?> getHearList() {
        return hearList;
    }

    public void setHearList(List<?> hearList) {
        this.hearList = hearList;
    }

    /**
     * Returns the stored reference, so adding a CasePartyListBean through the result changes this
     * response's party list in place.
     */
    public List<CasePartyListBean> getCasePartyList() {
        return casePartyList;
    }

    /**
     * Null is accepted and simply replaces the previous list; no element is inspected, so null
     * entries may also be stored.
     */
    public void setCasePartyList(List<CasePartyListBean> casePartyList) {
        this.casePartyList = casePartyList;
    }

    /**
     * Being a static nested class, it is created with new PushCaseInfoRes.CaseInfoBean() and needs
     * no outer instance. Its fields mix String, Object, primitive boolean, double and List<String>
     * types, and the getter prefix follows the type: is for primitive booleans, get for everything
     * else, including Object fields whose names start with is.
     */
    public static class CaseInfoBean {

        private String caseId;
        private String caseNo;
        /**
         * Object-typed fields accept any value at all. A reader that casts the result, for example
         * (String) getTaskFlowName(), throws ClassCastException if a number was stored, and that
         * failure shows up at the read site, not when the value was set.
         */
        private Object taskFlowName;
        private Object caseAssociationId;
        private String caseClass;
        private String caseLevel;
        private Object caseLevelName;
        private String caseCharacter;
        private Object caseCharacterName;
        /**
         * caseAmount is an Object while caseAmountUnit and caseAmountUnitName are Strings. No
         * method combines or validates them together, so an amount and its unit can be set
         * independently and may not match.
         */
        private Object caseAmount;
        private String caseAmountUnit;
        private String caseAmountUnitName;
        private String caseValue;
        private Object underlyingBehavior;
        private Object caseInvolve;
        private Object caseInvolveName;
        private boolean hasTax;
        private Object contractStep;
        private boolean contractSkip;
        private boolean approvalSkip;
        private Object chargeSkip;
        private String lawyerStep;
        private Object unitPrice;
        private String customerId;
        private Object contactsId;
        private String contacts;
        private String principal;
        private Object principalId;
        private String idNo;
        private String identity;
        private String phoneNo;
        private String address;
        private String entrust;
        private Object caseFromId;
        private String caseFromName;
        private Object minCollectTime;
        private Object sumCaseAmount;
        private Object countCaseCount;
        private String collectTime;
        private Object acceptTime;
        private String entry;
        private String entryName;
        private String receptionist;
        private Object receptionistName;
        private Object deptId;
        /**
         * A primitive double: unset reads as 0.0, and decimal fractions are not exact in binary
         * floating point. For example, 0.1 + 0.2 evaluates to 0.30000000000000004, so summing or
         * comparing fees read from here can show such small errors.
         */
        private double agencyFee;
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
        private String bizClass;
        private Object bizClassName;
        private Object isLegalAid;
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
        private String lawyer;
        private Object limitationActionsStart;
        private Object limitationActionsEnd;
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
        /**
         * Primitive like hasTax, contractSkip and approvalSkip, so it defaults to false, while the
         * neighbouring chargeSkip is an Object and defaults to null.
         */
        private boolean reopenFlag;
        private Object manuscriptCatalog;
        private Object manuscriptWatermark;
        private Object updateEmptyFlag;
        private Object customerManageName;
        private Object specialAgreement;
        private Object coverFlag;
        private Object contractStartTime;
        private String nonLitigId;
        private Object startTime;
        private Object finishTime;
        /**
         * Stored as a list of strings with no link in code to contractProvince, contractCity,
         * contractCounty or contractPlace. Setting one does not update the others.
         */
        private List<String> contractAddress;

        /**
         * Reads caseGroupId, whose declaration comes further down. Java allows a method to use a
         * field declared later in the class, because declaration order only matters between field
         * initializers.
         */
        public String getCaseGroupId() {
            return caseGroupId;
        }

        public void setCaseGroupId(String caseGroupId) {
            this.caseGroupId = caseGroupId;
        }

        /**
         * Declared after its own accessors; like the other fields it has no initializer and starts
         * as null.
         */
        private String caseGroupId;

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
         * Returns the raw Object, so an amount could come back as a String, a Number or null. The
         * caller must test with instanceof before doing any arithmetic.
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
         * The field is named hasTax, so the primitive-boolean getter becomes isHasTax and the
         * JavaBeans property name stays hasTax.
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

        public Object getPrincipalId() {
            return principalId;
        }

        public void setPrincipalId(Object principalId) {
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

        public Object getMinCollectTime() {
            return minCollectTime;
        }

        public void setMinCollectTime(Object minCollectTime) {
            this.minCollectTime = minCollectTime;
        }

        public Object getSumCaseAmount() {
            return sumCaseAmount;
        }

        public void setSumCaseAmount(Object sumCaseAmount) {
            this.sumCaseAmount = sumCaseAmount;
        }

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
         * Returns the primitive directly. A value that was never set and an explicit 0.0 both read
         * as 0.0.
         */
        public double getAgencyFee() {
            return agencyFee;
        }

        /**
         * Accepts any double, including negative values, NaN and infinities, because nothing here
         * checks the range.
         */
        public void setAgencyFee(double agencyFee) {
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
         * isLegalAid is typed Object, not boolean, so its getter uses the get-prefix. The stored
         * value can be null, a Boolean, a number or a string, depending on what was set.
         */
        public Object getIsLegalAid() {
            return isLegalAid;
        }

        public void setIsLegalAid(Object isLegalAid) {
            this.isLegalAid = isLegalAid;
        }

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

        public String getLawyer() {
            return lawyer;
        }

        public void setLawyer(String lawyer) {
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
         * Same pattern as isLegalAid. getIsDeleted returns an Object, so a test like
         * Boolean.TRUE.equals(getIsDeleted()) is false both for null and for values that are not
         * Boolean.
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
         * A primitive flag that defaults to false, read through the is-prefix getter.
         */
        public boolean isReopenFlag() {
            return reopenFlag;
        }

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
         * Returns the stored list reference, or null when setContractAddress was never called.
         */
        public List<String> getContractAddress() {
            return contractAddress;
        }

        /**
         * Stores the given reference, so later changes to that list by the caller show through
         * getContractAddress.
         */
        public void setContractAddress(List<String> contractAddress) {
            this.contractAddress = contractAddress;
        }
    }

    /**
     * Element type of casePartyList. Each entry carries its own caseId, companyId, customerId,
     * idNo, identity, phoneNo and address. Nothing in the class compares these with the same-named
     * fields on CaseInfoBean, so the party list and the case info can hold different values for
     * them.
     */
    public static class CasePartyListBean {

        private String id;
        private String companyId;
        /**
         * Typed Object, so callers cannot rely on a fixed type for it. A switch or comparison on
         * the value needs an instanceof check first.
         */
        private Object type;
        private String caseId;
        private String customerId;
        private Object contactsNewestId;
        private String name;
        /**
         * Kept as a plain String with no parsing, so a malformed or empty value is stored and
         * returned unchanged.
         */
        private String headUrl;
        private Object belongUnit;
        private String identity;
        private String identityName;
        private Object contactsIdentity;
        private String idNo;
        private String address;
        private String phoneNo;
        private Object email;
        private Object fax;
        private Object postCode;
        private String initials;
        private Object remarks;
        private Object jobPosition;
        private Object jobUnit;
        /**
         * Because the field name itself starts with is, its accessors are isIsCompany and
         * setIsCompany. JavaBeans introspection on those names yields the property isCompany.
         * Renaming the field alone leaves the accessor names, and so the property name, unchanged.
         */
        private boolean isCompany;
        /**
         * Object-typed, like isDeleted on CaseInfoBean; the two are independent fields and nothing
         * keeps them in step.
         */
        private Object isDeleted;
        private Object createTime;
        private Object updateTime;
        private Object gender;
        private Object license;
        private Object serviceAddress;
        private Object certificateNo;
        private Object birthday;

        /**
         * Plain getter; an unset id is null, so a caller that keys a map by getId() should handle
         * null first.
         */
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

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public String getCaseId() {
            return caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public Object getContactsNewestId() {
            return contactsNewestId;
        }

        public void setContactsNewestId(Object contactsNewestId) {
            this.contactsNewestId = contactsNewestId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public Object getBelongUnit() {
            return belongUnit;
        }

        public void setBelongUnit(Object belongUnit) {
            this.belongUnit = belongUnit;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getIdentityName() {
            return identityName;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }

        public Object getContactsIdentity() {
            return contactsIdentity;
        }

        public void setContactsIdentity(Object contactsIdentity) {
            this.contactsIdentity = contactsIdentity;
        }

        public String getIdNo() {
            return idNo;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public Object getFax() {
            return fax;
        }

        public void setFax(Object fax) {
            this.fax = fax;
        }

        public Object getPostCode() {
            return postCode;
        }

        public void setPostCode(Object postCode) {
            this.postCode = postCode;
        }

        public String getInitials() {
            return initials;
        }

        public void setInitials(String initials) {
            this.initials = initials;
        }

        public Object getRemarks() {
            return remarks;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public Object getJobPosition() {
            return jobPosition;
        }

        public void setJobPosition(Object jobPosition) {
            this.jobPosition = jobPosition;
        }

        public Object getJobUnit() {
            return jobUnit;
        }

        public void setJobUnit(Object jobUnit) {
            this.jobUnit = jobUnit;
        }

        /**
         * The doubled prefix comes from the field name, as described for isCompany. Callers must
         * use this exact name, because there is no isCompany() method.
         */
        public boolean isIsCompany() {
            return isCompany;
        }

        public void setIsCompany(boolean isCompany) {
            this.isCompany = isCompany;
        }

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

        public Object getGender() {
            return gender;
        }

        public void setGender(Object gender) {
            this.gender = gender;
        }

        public Object getLicense() {
            return license;
        }

        public void setLicense(Object license) {
            this.license = license;
        }

        public Object getServiceAddress() {
            return serviceAddress;
        }

        public void setServiceAddress(Object serviceAddress) {
            this.serviceAddress = serviceAddress;
        }

        public Object getCertificateNo() {
            return certificateNo;
        }

        public void setCertificateNo(Object certificateNo) {
            this.certificateNo = certificateNo;
        }

        /**
         * Returns the raw Object. Nothing converts it to a date type, so any date handling falls
         * to the caller, who needs an instanceof check first.
         */
        public Object getBirthday() {
            return birthday;
        }

        /**
         * Like every setter here it returns void, so calls cannot be chained, and it replaces the
         * previous value without checking it.
         */
        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }
    }
}
