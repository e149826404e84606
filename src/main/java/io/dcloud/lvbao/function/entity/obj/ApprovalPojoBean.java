/*
 * Holds one approval record as a flat, mutable set of values: private fields, each read and
 * written only through its own plain getter and setter, with no logic linking one field to
 * another. Scalar values, including amounts, times and day counts, are kept as Strings, and
 * nothing here parses, formats or validates them. Several yes/no values are nullable Boolean
 * fields read through getters that turn null into false, others are primitive booleans that start
 * as false, and one Boolean getter returns null as is. Nested values are other bean types or lists
 * of them, stored by reference, and two fields are typed only as Object. Because the class
 * implements Serializable, serializing an instance also walks every non-null object its fields
 * refer to.
 */
package io.dcloud.lvbao.function.entity.obj;

import com.tencent.qcloud.tuikit.tuichat.model.BudgetUserAllotBean;

import io.dcloud.lvbao.function.cases.bean.CaseModifyChangeBean;
import io.dcloud.lvbao.function.cases.bean.CustomerBillInfo;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping any field changes it, and bytes written with the earlier shape then fail to read
 * back with InvalidClassException. Serializing also throws NotSerializableException if any
 * referenced object is not Serializable itself, including whatever is held in the Object fields or
 * inside a list.
 */
public class ApprovalPojoBean implements Serializable {

    /**
     * String fields stay null until their setter runs; no getter in this class supplies a default
     * for a String.
     */
    private String flowApprovalId;
    private String type;
    private String typeName;
    private String businessId;
    private String businessName;
    private String managerId;
    /**
     * Held as text, not a number: a caller doing day arithmetic must parse it and deal with null
     * or non-numeric text itself, since this class never checks it.
     */
    private String delayDays;
    private String note;
    private String businessStatus;
    /**
     * Times here, like approvalTime, closeTime, startDate and endDate, are Strings with no format
     * enforced, so any comparison or formatting depends entirely on the layout the producer wrote.
     */
    private String applyTime;
    private String applyUser;
    private String applyUserPhoto;
    private String applyUserName;
    private String createUser;
    private String createUserName;
    /**
     * User values come in pairs such as approvalUser and approvalUserName, each with its own
     * setter, so nothing here keeps a pair in step when only one side changes.
     */
    private String approvalUser; 
    private String approvalUserName;
    private String approvalStatus;
    private String approvalComment;
    /**
     * 跟进时间间隔
     */
    private String intervalTime;

    /**
     * 跟进时间单位
     */
    private String intervalUnit;
    private String fileUrl;
    private String approvalFlag;
    private String approvalTime;
    private String caseId;
    private String caseClass;
    private String caseType;
    private String processInstanceId;
    /**
     * Typed as Object, so any value, including a list, map or null, can be stored; a caller must
     * check the runtime type before casting, because a wrong cast throws ClassCastException.
     */
    private Object itemList;
    private String flowItemApproval;
    /**
     * Same loose Object typing as itemList, which sits beside the strongly typed approvalUserList;
     * the two are independent, and setting one does not fill the other.
     */
    private Object approvalList;
    private String flowItemId;
    /**
     * Stays null until set, so callers iterating it need a null check; an empty list and an absent
     * list are distinct states here.
     */
    private List<ApprovalUserListBean> approvalUserList;

    private String startDate;
    private String endDate;
    private String subTypeName;
    /**
     * Amounts such as this, chargeAmount and originalAmount are Strings; summing or comparing them
     * needs parsing first, and text like "1,200.00" will not parse directly as a number.
     */
    private String applyAmount;
    private String processKey;
    private String processName;
    private String processCaseType;
    private String processCasePhase;
    private String processAgentPoint;
    private String processScope;

    private String caseNo;
    private String principal;
    private String party;
    private String oppositeParty;
    private String casePhaseNoName;
    private String commonDate;
    private String closeResult;
    private String closeTime;
    private String remark;
    private String chargeModeName;
    private String chargeAmount;
    /**
     * The getter hands back this same list object, so adding or removing entries through the
     * returned list changes what this record holds.
     */
    private List<FileListBean> fileList;
    private String joinName;
    private String exitName;
    private String caseTypeName;
    private String caseReason;

    /**
     * Primitive boolean, so it starts false and can never be null; unlike the Boolean fields
     * below, there is no unset state to tell apart from false.
     */
    private boolean isCheck;
    /**评论数量*/
    private int commentCount;

    private String directTeamName;
    /**
     * Unlike the other Boolean fields, its getter returns the raw wrapper, so an unset value comes
     * back as null and unboxing it in a condition throws NullPointerException.
     */
    private Boolean conflictFlag;
    private FileListBean conflictFile;
    private String customerName;
    /**
     * Primitive, so a record whose setter is never called reads as false.
     */
    private boolean revokeFlag;
    private LawyerTransferBean lawyerTransferRecordInfo;

    /**
     * These three counters are independent ints that default to 0; nothing computes them from any
     * list in this class or keeps them consistent with each other.
     */
    private int waitCount;
    private int rejectCount;
    private int confirmCount;
    private String originalAmount;

    private String chapterType;
    private String chapterTypeName;
    private String expenseCategory;
    private String expenseCategoryName;


    private InviteTenderBean inviteTendersInfo;

    private String lawyerId;
    private String lawyerName;
    private String invoiceStatus;
    private String invoiceStatusName;
    /**
     * Boolean wrapper that is null until set; isPreCase() reports null as false, and setPreCase
     * takes a primitive, so once set the field can never go back to null.
     */
    private Boolean isPreCase;
    private String applyReason;
    /**
     * customerExistFlag, customerSearch and conflictIgnore follow the same rule: null until set,
     * read as false, and their setters take primitives, so null cannot be stored again.
     */
    private Boolean customerExistFlag;
    private Boolean customerSearch;
    private Boolean conflictIgnore;
    /**
     * Holds AddCasePartyBean objects by reference, beside the single-String party and
     * oppositeParty fields; the class keeps no link between the list and those Strings.
     */
    private List<AddCasePartyBean> partyList;

    /**
     * Both fields here have setters taking Boolean, so null can be stored again at any time; their
     * getters still report it as false.
     */
    private Boolean thirdConflictFlag;
    private Boolean isContractReceived;

    private String relatedCaseBizType;
    private String collectTime;
    private String assignTeamName;
    private String assignTeam;
    /**
     * Typed as a bean from the chat library's model package, so serializing this record also
     * serializes that object and needs it to be Serializable.
     */
    private BudgetUserAllotBean caseAllotInfoEntity;

    /**
     * A list of lists: the outer index picks a group and each inner list holds that group's
     * CaseModifyChangeBean entries; either level may be null, since nothing here fills or checks
     * them.
     */
    private List<List<CaseModifyChangeBean>> modifyChangeList;
    private List<FileListBean> revokeFileList;
    private String applyRemark;
    private CustomerBillInfo customerBillInfo;

    private String closeMode;
    private String closeModeName;
    private String closeDocNum;
    /**
     * Null until set; isAbnormalClose() reads null as false, and the primitive setter means an
     * explicit false and never-set look the same to callers.
     */
    private Boolean isAbnormalClose;

    private String companyId;

    private FilingApplyBean filingApply;

    private String name;
    private List<FilingApplyBean> specialFillingList;
    /**
     * Primitive flag whose getter is named isInterestConflict, the same as the field; Java allows
     * a field and a method to share a name, and the setter drops the prefix.
     */
    private boolean isInterestConflict;

    private String fileDocNum;
    private String removeType;

    /**
     * Boxed flag read through isBatchTransfer(), which maps null to false; the setter only accepts
     * a primitive.
     */
    private Boolean isBatchTransfer;
    /**
     * Plain String with no conversion; the getter and setter pass it through unchanged.
     */
    private String orAdd;

    private List<CaseFinancialBean> transferCaseList;

    private String revokeShowText;

    private String bankAddress;
    /**
     * Primitive flag, false until setCancelInvoice(true) runs.
     */
    private boolean isCancelInvoice;

    private AddCaseContractBean caseContractInfo;

    public AddCaseContractBean getCaseContractInfo() {
        return caseContractInfo;
    }

    public void setCaseContractInfo(AddCaseContractBean caseContractInfo) {
        this.caseContractInfo = caseContractInfo;
    }


    /**
     * Because the field already starts with "is", the accessor pair is
     * isCancelInvoice/setCancelInvoice, so bean-style property lookup sees "cancelInvoice", not
     * the field name.
     */
    public boolean isCancelInvoice() {
        return isCancelInvoice;
    }

    public void setCancelInvoice(boolean cancelInvoice) {
        isCancelInvoice = cancelInvoice;
    }

    public String getRemoveType() {
        return removeType;
    }

    public void setRemoveType(String removeType) {
        this.removeType = removeType;
    }

    public String getFileDocNum() {
        return fileDocNum;
    }

    public void setFileDocNum(String fileDocNum) {
        this.fileDocNum = fileDocNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isInterestConflict() {
        return isInterestConflict;
    }

    public void setInterestConflict(boolean interestConflict) {
        isInterestConflict = interestConflict;
    }

    public List<FilingApplyBean> getSpecialFillingList() {
        return specialFillingList;
    }

    public void setSpecialFillingList(List<FilingApplyBean> specialFillingList) {
        this.specialFillingList = specialFillingList;
    }

    /**
     * Null-to-false read: never set gives null, so false; after setBatchTransfer(true) the field
     * holds Boolean.TRUE and this returns true.
     */
    public boolean isBatchTransfer() {
        return isBatchTransfer==null?false:isBatchTransfer;
    }

    /**
     * The primitive argument is autoboxed into the Boolean field, so this setter can store true or
     * false but never null.
     */
    public void setBatchTransfer(boolean batchTransfer) {
        isBatchTransfer = batchTransfer;
    }

    public List<CaseFinancialBean> getTransferCaseList() {
        return transferCaseList;
    }

    public void setTransferCaseList(List<CaseFinancialBean> transferCaseList) {
        this.transferCaseList = transferCaseList;
    }

    public FilingApplyBean getFilingApply() {
        return filingApply;
    }

    public void setFilingApply(FilingApplyBean filingApply) {
        this.filingApply = filingApply;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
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

    public String getCloseDocNum() {
        return closeDocNum;
    }

    public void setCloseDocNum(String closeDocNum) {
        this.closeDocNum = closeDocNum;
    }

    /**
     * Same null-to-false read as isBatchTransfer: an untouched record returns false rather than
     * throwing on unboxing.
     */
    public boolean isAbnormalClose() {
        return isAbnormalClose==null?false:isAbnormalClose;
    }

    public void setAbnormalClose(boolean abnormalClose) {
        isAbnormalClose = abnormalClose;
    }

    public CustomerBillInfo getCustomerBillInfo() {
        return customerBillInfo;
    }

    public void setCustomerBillInfo(CustomerBillInfo customerBillInfo) {
        this.customerBillInfo = customerBillInfo;
    }

    public String getApplyRemark() {
        return applyRemark;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }

    public List<FileListBean> getRevokeFileList() {
        return revokeFileList;
    }

    public void setRevokeFileList(List<FileListBean> revokeFileList) {
        this.revokeFileList = revokeFileList;
    }

    /**
     * Returns the stored nested list itself; changes to outer or inner lists through it are
     * changes to this record.
     */
    public List<List<CaseModifyChangeBean>> getModifyChangeList() {
        return modifyChangeList;
    }

    public void setModifyChangeList(List<List<CaseModifyChangeBean>> modifyChangeList) {
        this.modifyChangeList = modifyChangeList;
    }

    public BudgetUserAllotBean getCaseAllotInfoEntity() {
        return caseAllotInfoEntity;
    }

    public void setCaseAllotInfoEntity(BudgetUserAllotBean caseAllotInfoEntity) {
        this.caseAllotInfoEntity = caseAllotInfoEntity;
    }


    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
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

    public String getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public String getRelatedCaseBizType() {
        return relatedCaseBizType;
    }

    public void setRelatedCaseBizType(String relatedCaseBizType) {
        this.relatedCaseBizType = relatedCaseBizType;
    }

    /**
     * Returns a Boolean but never null: unset or set to null gives false, and
     * setContractReceived(Boolean.TRUE) gives true.
     */
    public Boolean getContractReceived() {
        return isContractReceived==null?false:isContractReceived;
    }

    /**
     * Accepts null, which puts the field back in its unset state; getContractReceived() then
     * reports false again.
     */
    public void setContractReceived(Boolean contractReceived) {
        isContractReceived = contractReceived;
    }

    /**
     * Null maps to false here as well, so callers cannot tell "never set" from an explicit false
     * through this getter.
     */
    public Boolean getThirdConflictFlag() {
        return thirdConflictFlag==null?false:thirdConflictFlag;
    }

    public void setThirdConflictFlag(Boolean thirdConflictFlag) {
        this.thirdConflictFlag = thirdConflictFlag;
    }

    public List<AddCasePartyBean> getPartyList() {
        return partyList;
    }

    public void setPartyList(List<AddCasePartyBean> partyList) {
        this.partyList = partyList;
    }

    /**
     * Reads the boxed field with null mapped to false, so an unset flag behaves as false.
     */
    public boolean isConflictIgnore() {
        return conflictIgnore==null?false:conflictIgnore;
    }

    public void setConflictIgnore(boolean conflictIgnore) {
        this.conflictIgnore = conflictIgnore;
    }

    public boolean isCustomerSearch() {
        return customerSearch==null?false:customerSearch;
    }

    public void setCustomerSearch(boolean customerSearch) {
        this.customerSearch = customerSearch;
    }

    public boolean isCustomerExistFlag() {
        return customerExistFlag==null?false:customerExistFlag;
    }

    public void setCustomerExistFlag(boolean customerExistFlag) {
        this.customerExistFlag = customerExistFlag;
    }

    /**
     * Null maps to false, so a record never marked either way counts as not pre-case.
     */
    public boolean isPreCase() {
        return isPreCase==null?false:isPreCase;
    }

    public void setPreCase(boolean preCase) {
        isPreCase = preCase;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public String getRevokeShowText() {
        return revokeShowText;
    }

    public void setRevokeShowText(String revokeShowText) {
        this.revokeShowText = revokeShowText;
    }

    public String getOrAdd() {
        return orAdd;
    }

    public void setOrAdd(String orAdd) {
        this.orAdd = orAdd;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getInvoiceStatusName() {
        return invoiceStatusName;
    }

    public void setInvoiceStatusName(String invoiceStatusName) {
        this.invoiceStatusName = invoiceStatusName;
    }

    public String getLawyerId() {
        return lawyerId;
    }

    public void setLawyerId(String lawyerId) {
        this.lawyerId = lawyerId;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    public String getExpenseCategory() {
        return expenseCategory;
    }

    public void setExpenseCategory(String expenseCategory) {
        this.expenseCategory = expenseCategory;
    }

    public String getExpenseCategoryName() {
        return expenseCategoryName;
    }

    public void setExpenseCategoryName(String expenseCategoryName) {
        this.expenseCategoryName = expenseCategoryName;
    }

    public String getChapterType() {
        return chapterType;
    }

    public void setChapterType(String chapterType) {
        this.chapterType = chapterType;
    }

    public String getChapterTypeName() {
        return chapterTypeName;
    }

    public void setChapterTypeName(String chapterTypeName) {
        this.chapterTypeName = chapterTypeName;
    }

    public String getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(String originalAmount) {
        this.originalAmount = originalAmount;
    }

    public InviteTenderBean getInviteTendersInfo() {
        return inviteTendersInfo;
    }

    public void setInviteTendersInfo(InviteTenderBean inviteTendersInfo) {
        this.inviteTendersInfo = inviteTendersInfo;
    }

    public int getWaitCount() {
        return waitCount;
    }

    public void setWaitCount(int waitCount) {
        this.waitCount = waitCount;
    }

    public int getRejectCount() {
        return rejectCount;
    }

    public void setRejectCount(int rejectCount) {
        this.rejectCount = rejectCount;
    }

    public int getConfirmCount() {
        return confirmCount;
    }

    public void setConfirmCount(int confirmCount) {
        this.confirmCount = confirmCount;
    }

    public LawyerTransferBean getLawyerTransferRecordInfo() {
        return lawyerTransferRecordInfo;
    }

    public void setLawyerTransferRecordInfo(LawyerTransferBean lawyerTransferRecordInfo) {
        this.lawyerTransferRecordInfo = lawyerTransferRecordInfo;
    }

    public boolean isRevokeFlag() {
        return revokeFlag;
    }

    public void setRevokeFlag(boolean revokeFlag) {
        this.revokeFlag = revokeFlag;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public FileListBean getConflictFile() {
        return conflictFile;
    }

    public void setConflictFile(FileListBean conflictFile) {
        this.conflictFile = conflictFile;
    }

    /**
     * Passes the wrapper through unchanged and may return null; compare with
     * Boolean.TRUE.equals(...) or null-check before unboxing.
     */
    public Boolean getConflictFlag() {
        return conflictFlag;
    }

    public void setConflictFlag(Boolean conflictFlag) {
        this.conflictFlag = conflictFlag;
    }

    public String getDirectTeamName() {
        return directTeamName;
    }

    public void setDirectTeamName(String directTeamName) {
        this.directTeamName = directTeamName;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Returns the primitive flag, false by default; setCheck is the only way this record changes
     * it.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Declared here, after many methods, but instance fields still start at their defaults before
     * any constructor code, so chapterCount reads 0 until set.
     */
    private int chapterCount;

    /**
     * Separate from fileList, revokeFileList and conflictFile; each file field is set on its own,
     * and nothing merges or copies between them.
     */
    private List<FileListBean> chapterFileList;

    /**
     * Holds the same bean type as transferCaseList, but the two lists are separate references and
     * filling one leaves the other null.
     */
    private List<CaseFinancialBean> caseFinancialList;

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public List<FileListBean> getChapterFileList() {
        return chapterFileList;
    }

    public void setChapterFileList(List<FileListBean> chapterFileList) {
        this.chapterFileList = chapterFileList;
    }

    /**
     * Returns the stored list reference, so callers must handle null when the setter was never
     * called.
     */
    public List<CaseFinancialBean> getCaseFinancialList() {
        return caseFinancialList;
    }

    public void setCaseFinancialList(List<CaseFinancialBean> caseFinancialList) {
        this.caseFinancialList = caseFinancialList;
    }

    public String getProcessKey() {
        return processKey;
    }

    public void setProcessKey(String processKey) {
        this.processKey = processKey;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getProcessCaseType() {
        return processCaseType;
    }

    public void setProcessCaseType(String processCaseType) {
        this.processCaseType = processCaseType;
    }

    public String getProcessCasePhase() {
        return processCasePhase;
    }

    public void setProcessCasePhase(String processCasePhase) {
        this.processCasePhase = processCasePhase;
    }

    public String getProcessAgentPoint() {
        return processAgentPoint;
    }

    public void setProcessAgentPoint(String processAgentPoint) {
        this.processAgentPoint = processAgentPoint;
    }

    public String getProcessScope() {
        return processScope;
    }

    public void setProcessScope(String processScope) {
        this.processScope = processScope;
    }

    public String getCloseResult() {
        return closeResult;
    }

    public void setCloseResult(String closeResult) {
        this.closeResult = closeResult;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCommonDate() {
        return commonDate;
    }

    public void setCommonDate(String commonDate) {
        this.commonDate = commonDate;
    }

    public String getChargeModeName() {
        return chargeModeName;
    }

    public void setChargeModeName(String chargeModeName) {
        this.chargeModeName = chargeModeName;
    }

    public String getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public String getExitName() {
        return exitName;
    }

    public void setExitName(String exitName) {
        this.exitName = exitName;
    }

    public String getJoinName() {
        return joinName;
    }

    public void setJoinName(String joinName) {
        this.joinName = joinName;
    }

    public String getCaseTypeName() {
        return caseTypeName;
    }

    public void setCaseTypeName(String caseTypeName) {
        this.caseTypeName = caseTypeName;
    }

    public String getCasePhaseNoName() {
        return casePhaseNoName;
    }

    public void setCasePhaseNoName(String casePhaseNoName) {
        this.casePhaseNoName = casePhaseNoName;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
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

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
    }

    public String getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(String applyAmount) {
        this.applyAmount = applyAmount;
    }

    public String getFlowApprovalId() {
        return flowApprovalId;
    }

    public void setFlowApprovalId(String flowApprovalId) {
        this.flowApprovalId = flowApprovalId;
    }

    public String getFlowItemId() {
        return flowItemId;
    }

    public void setFlowItemId(String flowItemId) {
        this.flowItemId = flowItemId;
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

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getDelayDays() {
        return delayDays;
    }

    public void setDelayDays(String delayDays) {
        this.delayDays = delayDays;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(String businessStatus) {
        this.businessStatus = businessStatus;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public String getApplyUserPhoto() {
        return applyUserPhoto;
    }

    public void setApplyUserPhoto(String applyUserPhoto) {
        this.applyUserPhoto = applyUserPhoto;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getApprovalUser() {
        return approvalUser;
    }

    public void setApprovalUser(String approvalUser) {
        this.approvalUser = approvalUser;
    }

    public String getApprovalUserName() {
        return approvalUserName;
    }

    public void setApprovalUserName(String approvalUserName) {
        this.approvalUserName = approvalUserName;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApprovalComment() {
        return approvalComment;
    }

    public void setApprovalComment(String approvalComment) {
        this.approvalComment = approvalComment;
    }

    public String getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(String intervalTime) {
        this.intervalTime = intervalTime;
    }

    public String getIntervalUnit() {
        return intervalUnit;
    }

    public void setIntervalUnit(String intervalUnit) {
        this.intervalUnit = intervalUnit;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getApprovalFlag() {
        return approvalFlag;
    }

    public void setApprovalFlag(String approvalFlag) {
        this.approvalFlag = approvalFlag;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public void setCaseClass(String caseClass) {
        this.caseClass = caseClass;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    /**
     * Gives back whatever object was stored, with no type check; the caller decides how to cast
     * it.
     */
    public Object getItemList() {
        return itemList;
    }

    public void setItemList(Object itemList) {
        this.itemList = itemList;
    }

    public String getFlowItemApproval() {
        return flowItemApproval;
    }

    public void setFlowItemApproval(String flowItemApproval) {
        this.flowItemApproval = flowItemApproval;
    }

    /**
     * Returns the raw Object as stored, so casting it to a collection type fails with
     * ClassCastException if a different type was put in.
     */
    public Object getApprovalList() {
        return approvalList;
    }

    public void setApprovalList(Object approvalList) {
        this.approvalList = approvalList;
    }

    public String getManagerId() {
        return managerId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    /**
     * Returns the stored reference, not a copy, and null if setFileList was never called.
     */
    public List<FileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    /**
     * May return null; because the list itself is returned, edits made through it change this
     * record's approval user entries.
     */
    public List<ApprovalUserListBean> getApprovalUserList() {
        return approvalUserList;
    }

    public void setApprovalUserList(List<ApprovalUserListBean> approvalUserList) {
        this.approvalUserList = approvalUserList;
    }
}
