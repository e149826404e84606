/*
 * Carries one response's case and phase data as a serializable tree of plain beans. The top level
 * holds two refund records, two close flags, case-close details, file lists and CompileBean lists,
 * plus three nested holders. InfoBean is a flat record of case and phase attributes. The same
 * InfoBean type is used at the top level, inside CasePhaseBean and inside CaseMapBean, so one
 * response can carry up to three separate records. No method computes, checks or copies anything,
 * so each getter returns exactly the reference its setter last stored. Nothing is set at
 * construction, so unset references read null, booleans false and the int 0.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.cases.bean.CaseCloseDetailBean;
import io.dcloud.lvbao.function.cases.bean.RefundInfo;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseResult, so an instance carries whatever the parent holds alongside these fields.
 * Because it implements Serializable, Java serialization walks every non-null field, including the
 * nested beans and every list element. Each value reached must itself be serializable, or
 * writeObject throws NotSerializableException.
 */
public class SpprovalFlowRes extends BaseResult implements Serializable {
    /**
     * This field and refundInfo share the RefundInfo type but are independent. Setting one never
     * touches the other, so callers must pick the accessor pair by name rather than by type.
     */
    private RefundInfo refundInvoiceInfo;
    private RefundInfo refundInfo;
    /**
     * Nested holder with its own InfoBean, CompileBean list and judicial file list. It is kept
     * apart from the top-level info and list, so the same kind of record can be present at both
     * levels, and readers must choose which level they read.
     */
    private CasePhaseBean phase;
    /**
     * Primitive flags like this one and closePhaseAble can't be null and read false until their
     * setters run. A response built without calling them reports both as false, with no way to
     * tell "unset" from "false".
     */
    private boolean closeCaseAble;
    private boolean closePhaseAble;

    /**
     * Repeats the info, list and hisList trio that the top level also holds directly. The two
     * copies are separate fields with nothing linking them, so filling one leaves the other at
     * whatever it held.
     */
    private CaseMapBean caseMap;
    /**
     * Holds FileListBean items apart from fileList, which has the same element type. CasePhaseBean
     * carries its own judicialFileList too, so three such lists can coexist in one response.
     */
    private List<FileListBean> judicialFileList;
    private List<CaseCloseDetailBean> caseCloseDetailList ;

    /**
     * The field starts as null, so a fresh instance reads as the case side until setCurrentType is
     * called. Any check for the phase value should call equals on the string literal, because
     * calling it on this field throws NullPointerException when the field is null.
     */
    private String currentType;//案件侧 null， 阶段侧 ‘phaseCurrent’
    private InfoBean info;
    /**
     * This list and hisList hold the same CompileBean type. Nothing here merges, sorts or
     * deduplicates them, so how entries are split between the two is decided entirely by whoever
     * calls the setters.
     */
    private List<CompileBean> list;
    private List<CompileBean> hisList;
    private List<FileListBean> fileList;

    /**
     * Returns the stored list itself, not a copy. Adding or removing items through the result
     * changes this object, and anyone else holding the same list sees it too.
     */
    public List<FileListBean> getJudicialFileList() {
        return judicialFileList;
    }

    /**
     * Keeps the caller's list reference as is. Passing null clears it, and later changes the
     * caller makes to that list stay visible here.
     */
    public void setJudicialFileList(List<FileListBean> judicialFileList) {
        this.judicialFileList = judicialFileList;
    }

    public List<CaseCloseDetailBean> getCaseCloseDetailList() {
        return caseCloseDetailList;
    }

    public void setCaseCloseDetailList(List<CaseCloseDetailBean> caseCloseDetailList) {
        this.caseCloseDetailList = caseCloseDetailList;
    }



    /**
     * Returns null unless setCaseMap ran. A chained call such as getCaseMap().getInfo() needs a
     * null check on the first result.
     */
    public CaseMapBean getCaseMap() {
        return caseMap;
    }

    public void setCaseMap(CaseMapBean caseMap) {
        this.caseMap = caseMap;
    }

    public String getCurrentType() {
        return currentType;
    }

    public void setCurrentType(String currentType) {
        this.currentType = currentType;
    }

    /**
     * Returns the top-level history list, a different field from CaseMapBean's hisList even though
     * both hold CompileBean items.
     */
    public List<CompileBean> getHisList() {
        return hisList;
    }

    public void setHisList(List<CompileBean> hisList) {
        this.hisList = hisList;
    }


    /**
     * Returns the refund record stored under the invoice-named field; refundInfo below has the
     * same type but is a separate slot.
     */
    public RefundInfo getRefundInvoiceInfo() {
        return refundInvoiceInfo;
    }

    public void setRefundInvoiceInfo(RefundInfo refundInvoiceInfo) {
        this.refundInvoiceInfo = refundInvoiceInfo;
    }

    public RefundInfo getRefundInfo() {
        return refundInfo;
    }

    public void setRefundInfo(RefundInfo refundInfo) {
        this.refundInfo = refundInfo;
    }

    /**
     * Returns null unless setPhase was called. Code that reads the phase's info or lists must
     * check this first, since every nested getter call would otherwise throw NullPointerException.
     */
    public CasePhaseBean getPhase() {
        return phase;
    }

    public void setPhase(CasePhaseBean phase) {
        this.phase = phase;
    }

    /**
     * The is prefix suits the primitive boolean field. Under JavaBeans naming this pair describes
     * a property called closeCaseAble.
     */
    public boolean isCloseCaseAble() {
        return closeCaseAble;
    }

    public void setCloseCaseAble(boolean closeCaseAble) {
        this.closeCaseAble = closeCaseAble;
    }

    /**
     * Same pattern as isCloseCaseAble: a primitive read that defaults to false and cannot report
     * an unset state.
     */
    public boolean isClosePhaseAble() {
        return closePhaseAble;
    }

    public void setClosePhaseAble(boolean closePhaseAble) {
        this.closePhaseAble = closePhaseAble;
    }

    /**
     * Returns the top-level InfoBean. If the same object was also passed to a nested holder's
     * setInfo, edits through either path show in both.
     */
    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Returns the top-level current CompileBean list. It is a different field from the list inside
     * CasePhaseBean or CaseMapBean, even when both hold the same kind of entries.
     */
    public List<CompileBean> getList() {
        return list;
    }

    public void setList(List<CompileBean> list) {
        this.list = list;
    }

    /**
     * Returns the general file list, separate from judicialFileList. The two never share items
     * unless a caller stores the same objects in both.
     */
    public List<FileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    /**
     * Flat record of case and phase attributes reused by the top level, CasePhaseBean and
     * CaseMapBean. Most attributes are typed Object, so the accessors impose no type: the runtime
     * value is whatever a caller stored. A reader must check or cast it, and a wrong cast throws
     * ClassCastException. Only some fields have a concrete type: String, Double, Boolean, boolean
     * or int.
     */
    public static class InfoBean implements Serializable{

        /**
         * One of the few String-typed identifiers; the Object-typed fields below can hold a value
         * of any class.
         */
        private String processInstanceId;
        /**
         * This and the following Object fields accept any value. Since InfoBean is Serializable, a
         * non-serializable value stored in any of them makes serialization of the whole response
         * fail.
         */
        private Object relationCaseNo;
        private Object externalCaseNo;
        private Object bizClass;
        private Object bizClassName;
        private Object isLegalAid;
        private Object isRiskAgent;
        private Object basicFee;
        private Object riskChargeRatio;
        private Object caseNote;

        /**
         * Wrapper Double, so an unset amount is null rather than 0.0. Unboxing it into a double
         * without a null check throws NullPointerException.
         */
        private Double closeAmount;
        // 授权种类
        private String grantType;

        /**
         * Pairs with grantType, keeping a code and its display name in two fields that nothing
         * keeps in step. Setting one leaves the other as it was. Similar code and name splits
         * recur, such as caseLevel, caseCharacter, caseInvolve, chargeMode, payMode, assignTeam
         * and closeMode. In some pairs the two halves differ in type, such as caseType as a String
         * and caseTypeName as an Object.
         */
        private String grantTypeName;
        // 异常结案
        private boolean isAbnormalClose;
        //一审宣判日期
        private String firstInstanceJudgementTime;
        //二审宣判日期
        private String instanceJudgementTime;

        /**
         * caseClass is a String while bizClass above is an Object. Code reading both must treat
         * them through different types.
         */
        private String caseClass;
        private String caseId;//案件主键id
        /**
         * caseNo is typed Object while caseId is a String. Comparing or joining the two
         * identifiers needs an explicit conversion of caseNo first.
         */
        private Object caseNo;//案件号
        private Object taskFlowName;
        private Object caseLevel;
        private Object caseLevelName;
        private Object caseCharacter;
        private Object caseCharacterName;
        private Object caseAmount;
        private Object caseAmountUnit;
        private Object caseAmountUnitName;
        private Object caseValue;
        private Object underlyingBehavior;
        private Object caseInvolve;
        private Object caseInvolveName;
        private Object hasTax;
        private Object contractStep;
        private Object contractSkip;
        private Object approvalSkip;
        private Object chargeSkip;
        private Object lawyerStep;
        private Object unitPrice;
        private String customerId;//客户主键id
        private Object contactsId;
        private Object contacts;
        /**
         * The principal is a String, but principalId is an Object. A lookup by id gets no type
         * help from these accessors.
         */
        private String principal;//负责人
        private Object principalId;
        private Object idNo;
        private Object identity;
        private Object phoneNo;
        private Object address;
        private Object entrust;
        //信息来源主键
        private Object caseFromId;
        //信息来源名称
        private Object caseFromName;
        //最初收案时间
        private Object minCollectTime;
        //案件标的额
        private Object sumCaseAmount;
        //案件数量
        private Object countCaseCount;
        /**
         * Time values in this class are either Object, as here and in acceptTime, contractTime and
         * createTime, or String, as in closeTime and the judgement dates. None is a date type, so
         * any parsing or formatting happens outside this class.
         */
        private Object collectTime;//收案时间
        private Object acceptTime;
        private String entry;
        private Object entryName;
        private Object receptionist;
        private Object receptionistName;
        private Object deptId;
        private Object agencyFee;
        private Object chargeRemark;
        private Object contractTime;
        private Object contractPlace;
        private Object contractProvince;
        private Object contractCity;
        private Object contractCounty;
        private Object grantContent;

        /**
         * The win status code and its name are both Strings here. Unlike several other code and
         * name pairs, both sides are read without casting.
         */
        private String winStatus;
        private String winStatusName;


        private Object contractStartTime;
        private Object contractEndTime;


        private Object description;
        private Object party;
        private Object oppositeParty;
        private Object caseSource;
        /**
         * caseStatus is a String but caseStatusName is an Object, so the two halves of this pair
         * come back as different types.
         */
        private String caseStatus;
        private Object caseStatusName;

        private Object updateEmptyFlag;
        private Object customerManageName;
        private Object specialAgreement;
        private Object coverFlag;


        private Object limitationActionsStart;
        private Object limitationActionsEnd;
        /**
         * Primitive int, so it reads 0 until set and can't be null. Its getter is getIsDeleted,
         * keeping "is" inside the property name, unlike the accessors for isAbnormalClose.
         */
        private int isDeleted;
        private Object createTime;
        private Object updateTime;
        private Object updateUser;
        private Object updateUserName;
        private String companyId;
        private Object companyName;

        private Object approvalUser;
        private Object approvalUserName;
        private Object approvalTime;
        private Object approvalComment;
        private String caseReason;
        private String caseType;
        private Object caseTypeName;

        private Object chargeMode;
        private Object chargeModeName;
        private Object payMode;
        private Object payModeName;

        private Object assignTeam;
        private Object assignTeamName;
        private Object reopenFlag;

        private Object manuscriptCatalog;
        private Object manuscriptWatermark;



        private Object lawyer;

        /**
         * These phase fields, from phaseId down to closeDocNum, live in the same InfoBean as the
         * case fields. One InfoBean can therefore hold a case record, a phase record or both, and
         * InfoBean itself has no field saying which.
         */
        private String phaseId;
        private String casePhaseNo;
        private String casePhaseNoName;
        private String status;
        private String closeTime;
        //结案方式
        private String closeMode;
        //结案方式名称
        private String closeModeName;
        //执行或撤销
        private String removeType;
        //结案结果
        private String closeResult;
        private String closeDocNum;

        private Object fileTime;
        private Object fileDocNum;
        private Object filePosition;

        private Object applyUser;
        private Object applyTime;

        /**
         * Wrapper Boolean, so it starts null, unlike the primitive isAbnormalClose, which starts
         * false.
         */
        private Boolean isFinalCase;

        private Object caseAssociationId;



        public String getWinStatus() {
            return winStatus;
        }

        public void setWinStatus(String winStatus) {
            this.winStatus = winStatus;
        }

        public String getWinStatusName() {
            return winStatusName;
        }

        public void setWinStatusName(String winStatusName) {
            this.winStatusName = winStatusName;
        }

        /**
         * Reads acceptCourt, which is declared after these accessors. Java lets methods use a
         * field declared further down, so this order changes nothing at run time.
         */
        public String getAcceptCourt() {
            return acceptCourt;
        }

        public void setAcceptCourt(String acceptCourt) {
            this.acceptCourt = acceptCourt;
        }

        /**
         * String field declared among the methods rather than with the other fields. It still
         * defaults to null like the other references.
         */
        private String acceptCourt;


        /**
         * Returns the Boolean wrapper, which is null until setFinalCase runs. Using the result
         * directly in an if unboxes it and throws NullPointerException in that case.
         */
        public Boolean isFinalCase() {
            return isFinalCase;
        }

        /**
         * Takes a primitive boolean and autoboxes it into the field. Once set, the value can be
         * true or false but can't be put back to null through this setter.
         */
        public void setFinalCase(boolean finalCase) {
            isFinalCase = finalCase;
        }

        /**
         * Returns the wrapper as stored; callers needing a number must handle null. For example, a
         * value of 1500.0 comes back as that Double, and an unset one comes back as null.
         */
        public Double getCloseAmount() {
            return closeAmount;
        }

        public void setCloseAmount(Double closeAmount) {
            this.closeAmount = closeAmount;
        }

        public String getGrantType() {
            return grantType;
        }

        public void setGrantType(String grantType) {
            this.grantType = grantType;
        }

        public String getGrantTypeName() {
            return grantTypeName;
        }

        public void setGrantTypeName(String grantTypeName) {
            this.grantTypeName = grantTypeName;
        }

        /**
         * The field is named isAbnormalClose, but the accessors are isAbnormalClose() and
         * setAbnormalClose(). By JavaBeans naming they describe a property called abnormalClose,
         * while the field keeps the is prefix.
         */
        public boolean isAbnormalClose() {
            return isAbnormalClose;
        }

        /**
         * Assigns without this because the parameter name differs from the field name. Renaming
         * the parameter to match the field would make this line assign the parameter to itself.
         */
        public void setAbnormalClose(boolean abnormalClose) {
            isAbnormalClose = abnormalClose;
        }

        /**
         * The first-instance and other judgement times are separate Strings stored exactly as
         * given. No format is checked, so an empty or malformed date passes through unchanged.
         */
        public String getFirstInstanceJudgementTime() {
            return firstInstanceJudgementTime;
        }

        public void setFirstInstanceJudgementTime(String firstInstanceJudgementTime) {
            this.firstInstanceJudgementTime = firstInstanceJudgementTime;
        }

        public String getInstanceJudgementTime() {
            return instanceJudgementTime;
        }

        public void setInstanceJudgementTime(String instanceJudgementTime) {
            this.instanceJudgementTime = instanceJudgementTime;
        }

        public String getPhaseId() {
            return phaseId;
        }

        public void setPhaseId(String phaseId) {
            this.phaseId = phaseId;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCaseId() {
            return caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        /**
         * Returns an Object. A caller wanting text must convert it, for example with
         * String.valueOf, which yields "null" for a null value.
         */
        public Object getCaseNo() {
            return caseNo;
        }

        public void setCaseNo(Object caseNo) {
            this.caseNo = caseNo;
        }

        public Object getTaskFlowName() {
            return taskFlowName;
        }

        public void setTaskFlowName(Object taskFlowName) {
            this.taskFlowName = taskFlowName;
        }

        /**
         * Returns whatever was stored as the association id, with no type or presence guarantee.
         */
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

        public Object getCaseLevel() {
            return caseLevel;
        }

        public void setCaseLevel(Object caseLevel) {
            this.caseLevel = caseLevel;
        }

        public Object getCaseLevelName() {
            return caseLevelName;
        }

        public void setCaseLevelName(Object caseLevelName) {
            this.caseLevelName = caseLevelName;
        }

        public Object getCaseCharacter() {
            return caseCharacter;
        }

        public void setCaseCharacter(Object caseCharacter) {
            this.caseCharacter = caseCharacter;
        }

        public Object getCaseCharacterName() {
            return caseCharacterName;
        }

        public void setCaseCharacterName(Object caseCharacterName) {
            this.caseCharacterName = caseCharacterName;
        }

        public Object getCaseAmount() {
            return caseAmount;
        }

        public void setCaseAmount(Object caseAmount) {
            this.caseAmount = caseAmount;
        }

        public Object getCaseAmountUnit() {
            return caseAmountUnit;
        }

        public void setCaseAmountUnit(Object caseAmountUnit) {
            this.caseAmountUnit = caseAmountUnit;
        }

        public Object getCaseAmountUnitName() {
            return caseAmountUnitName;
        }

        public void setCaseAmountUnitName(Object caseAmountUnitName) {
            this.caseAmountUnitName = caseAmountUnitName;
        }

        public Object getCaseValue() {
            return caseValue;
        }

        public void setCaseValue(Object caseValue) {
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

        public Object getHasTax() {
            return hasTax;
        }

        public void setHasTax(Object hasTax) {
            this.hasTax = hasTax;
        }

        public Object getContractStep() {
            return contractStep;
        }

        public void setContractStep(Object contractStep) {
            this.contractStep = contractStep;
        }

        public Object getContractSkip() {
            return contractSkip;
        }

        public void setContractSkip(Object contractSkip) {
            this.contractSkip = contractSkip;
        }

        public Object getApprovalSkip() {
            return approvalSkip;
        }

        public void setApprovalSkip(Object approvalSkip) {
            this.approvalSkip = approvalSkip;
        }

        public Object getChargeSkip() {
            return chargeSkip;
        }

        public void setChargeSkip(Object chargeSkip) {
            this.chargeSkip = chargeSkip;
        }

        public Object getLawyerStep() {
            return lawyerStep;
        }

        public void setLawyerStep(Object lawyerStep) {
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

        public Object getContacts() {
            return contacts;
        }

        public void setContacts(Object contacts) {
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

        public Object getIdNo() {
            return idNo;
        }

        public void setIdNo(Object idNo) {
            this.idNo = idNo;
        }

        public Object getIdentity() {
            return identity;
        }

        public void setIdentity(Object identity) {
            this.identity = identity;
        }

        public Object getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(Object phoneNo) {
            this.phoneNo = phoneNo;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getEntrust() {
            return entrust;
        }

        public void setEntrust(Object entrust) {
            this.entrust = entrust;
        }

        public Object getCaseFromId() {
            return caseFromId;
        }

        public void setCaseFromId(Object caseFromId) {
            this.caseFromId = caseFromId;
        }

        public Object getCaseFromName() {
            return caseFromName;
        }

        public void setCaseFromName(Object caseFromName) {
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

        public Object getCollectTime() {
            return collectTime;
        }

        public void setCollectTime(Object collectTime) {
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

        public Object getEntryName() {
            return entryName;
        }

        public void setEntryName(Object entryName) {
            this.entryName = entryName;
        }

        public Object getReceptionist() {
            return receptionist;
        }

        public void setReceptionist(Object receptionist) {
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

        public Object getAgencyFee() {
            return agencyFee;
        }

        public void setAgencyFee(Object agencyFee) {
            this.agencyFee = agencyFee;
        }

        public Object getChargeRemark() {
            return chargeRemark;
        }

        public void setChargeRemark(Object chargeRemark) {
            this.chargeRemark = chargeRemark;
        }

        public Object getContractTime() {
            return contractTime;
        }

        public void setContractTime(Object contractTime) {
            this.contractTime = contractTime;
        }

        public Object getContractPlace() {
            return contractPlace;
        }

        public void setContractPlace(Object contractPlace) {
            this.contractPlace = contractPlace;
        }

        public Object getContractProvince() {
            return contractProvince;
        }

        public void setContractProvince(Object contractProvince) {
            this.contractProvince = contractProvince;
        }

        public Object getContractCity() {
            return contractCity;
        }

        public void setContractCity(Object contractCity) {
            this.contractCity = contractCity;
        }

        public Object getContractCounty() {
            return contractCounty;
        }

        public void setContractCounty(Object contractCounty) {
            this.contractCounty = contractCounty;
        }

        public Object getGrantContent() {
            return grantContent;
        }

        public void setGrantContent(Object grantContent) {
            this.grantContent = grantContent;
        }

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public Object getParty() {
            return party;
        }

        public void setParty(Object party) {
            this.party = party;
        }

        public Object getOppositeParty() {
            return oppositeParty;
        }

        public void setOppositeParty(Object oppositeParty) {
            this.oppositeParty = oppositeParty;
        }

        public Object getCaseSource() {
            return caseSource;
        }

        public void setCaseSource(Object caseSource) {
            this.caseSource = caseSource;
        }

        public String getCaseStatus() {
            return caseStatus;
        }

        public void setCaseStatus(String caseStatus) {
            this.caseStatus = caseStatus;
        }

        public Object getCaseStatusName() {
            return caseStatusName;
        }

        public void setCaseStatusName(Object caseStatusName) {
            this.caseStatusName = caseStatusName;
        }

        public String getProcessInstanceId() {
            return processInstanceId;
        }

        public void setProcessInstanceId(String processInstanceId) {
            this.processInstanceId = processInstanceId;
        }

        public Object getRelationCaseNo() {
            return relationCaseNo;
        }

        public void setRelationCaseNo(Object relationCaseNo) {
            this.relationCaseNo = relationCaseNo;
        }

        public Object getExternalCaseNo() {
            return externalCaseNo;
        }

        public void setExternalCaseNo(Object externalCaseNo) {
            this.externalCaseNo = externalCaseNo;
        }

        public Object getBizClass() {
            return bizClass;
        }

        public void setBizClass(Object bizClass) {
            this.bizClass = bizClass;
        }

        public Object getBizClassName() {
            return bizClassName;
        }

        public void setBizClassName(Object bizClassName) {
            this.bizClassName = bizClassName;
        }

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

        public Object getCaseNote() {
            return caseNote;
        }

        public void setCaseNote(Object caseNote) {
            this.caseNote = caseNote;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public String getCloseMode() {
            return closeMode;
        }

        public void setCloseMode(String closeMode) {
            this.closeMode = closeMode;
        }

        public String getCloseModeName() {
            return closeModeName;
        }

        public void setCloseModeName(String closeModeName) {
            this.closeModeName = closeModeName;
        }

        public String getRemoveType() {
            return removeType;
        }

        public void setRemoveType(String removeType) {
            this.removeType = removeType;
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

        public Object getFileDocNum() {
            return fileDocNum;
        }

        public void setFileDocNum(Object fileDocNum) {
            this.fileDocNum = fileDocNum;
        }

        public Object getFilePosition() {
            return filePosition;
        }

        public void setFilePosition(Object filePosition) {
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
         * Returns the primitive 0 when never set, so a deleted flag of 0 and an unset field look
         * the same.
         */
        public int getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(int isDeleted) {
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

        public Object getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }

        public Object getUpdateUserName() {
            return updateUserName;
        }

        public void setUpdateUserName(Object updateUserName) {
            this.updateUserName = updateUserName;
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

        public Object getCaseTypeName() {
            return caseTypeName;
        }

        public void setCaseTypeName(Object caseTypeName) {
            this.caseTypeName = caseTypeName;
        }

        public Object getChargeMode() {
            return chargeMode;
        }

        public void setChargeMode(Object chargeMode) {
            this.chargeMode = chargeMode;
        }

        public Object getChargeModeName() {
            return chargeModeName;
        }

        public void setChargeModeName(Object chargeModeName) {
            this.chargeModeName = chargeModeName;
        }

        public Object getPayMode() {
            return payMode;
        }

        public void setPayMode(Object payMode) {
            this.payMode = payMode;
        }

        public Object getPayModeName() {
            return payModeName;
        }

        public void setPayModeName(Object payModeName) {
            this.payModeName = payModeName;
        }

        public Object getAssignTeam() {
            return assignTeam;
        }

        public void setAssignTeam(Object assignTeam) {
            this.assignTeam = assignTeam;
        }

        public Object getAssignTeamName() {
            return assignTeamName;
        }

        public void setAssignTeamName(Object assignTeamName) {
            this.assignTeamName = assignTeamName;
        }

        public Object getReopenFlag() {
            return reopenFlag;
        }

        public void setReopenFlag(Object reopenFlag) {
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

        public Object getContractEndTime() {
            return contractEndTime;
        }

        public void setContractEndTime(Object contractEndTime) {
            this.contractEndTime = contractEndTime;
        }
    }

    /**
     * Groups a phase's approvalType, InfoBean, CompileBean list and judicial file list. Its
     * InfoBean is the same nested type used at the top level, so phase and case records share one
     * field set. It has no hisList and no plain fileList, unlike the top-level result.
     */
    public static class CasePhaseBean implements Serializable{
        /**
         * approvalType : 结案(仍有阶段未完结) close
         * info
         * list
         */

        private String approvalType;
        /**
         * An InfoBean of its own, apart from the top-level info unless a caller passes the same
         * object to both setters.
         */
        private InfoBean info;
        private List<CompileBean> list;
        private List<FileListBean> judicialFileList;

        /**
         * Returns this phase's judicial file list reference, separate from the top-level
         * judicialFileList.
         */
        public List<FileListBean> getJudicialFileList() {
            return judicialFileList;
        }

        public void setJudicialFileList(List<FileListBean> judicialFileList) {
            this.judicialFileList = judicialFileList;
        }

        public List<CompileBean> getList() {
            return list;
        }

        public void setList(List<CompileBean> list) {
            this.list = list;
        }

        /**
         * Returns the string stored by setApprovalType with no check against any allowed set. It
         * is null until set.
         */
        public String getApprovalType() {
            return approvalType;
        }

        public void setApprovalType(String approvalType) {
            this.approvalType = approvalType;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }



    }

    /**
     * Holds one InfoBean with two CompileBean lists, the same trio as the top-level info, list and
     * hisList. It carries no files, flags or approvalType.
     */
    public static class CaseMapBean implements Serializable{

        /**
         * History entries held apart from list. Nothing orders or merges the two lists.
         */
        private List<CompileBean> hisList;
        private InfoBean info;
        private List<CompileBean> list;

        /**
         * Returns the stored current list reference unchanged, or null if it was never set.
         */
        public List<CompileBean> getList() {
            return list;
        }

        public void setList(List<CompileBean> list) {
            this.list = list;
        }

        /**
         * Returns the stored history list reference, separate from the top-level hisList.
         */
        public List<CompileBean> getHisList() {
            return hisList;
        }

        public void setHisList(List<CompileBean> hisList) {
            this.hisList = hisList;
        }

        public InfoBean getInfo() {
            return info;
        }

        /**
         * Stores the given InfoBean reference as is. If the same InfoBean is also passed to the
         * top-level setInfo or to a CasePhaseBean, they all share one object, and a change through
         * any of them shows in all.
         */
        public void setInfo(InfoBean info) {
            this.info = info;
        }


    }
}
