/*
 * Holds one case record as a mutable, serializable data bag: plain fields are filled through
 * setters or one of two constructors and read back through getters. There is no shared state with
 * other code here and no required call order; any setter may be called at any time and simply
 * overwrites its field. The only logic lies in a few getters for boxed Boolean or Double fields,
 * which turn a missing (null) value into false or 0 instead of passing null on. Many fields carry
 * numbers, times and flags as strings, so any parsing or formatting is left to the caller.
 */
package io.dcloud.lvbao.function.law.entity;

import io.dcloud.lvbao.chat.entity.obj.NoticeUserBean;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.FinancialInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so Java serialization writes every non-transient field, including the
 * list fields and financial. Each object those fields point to at runtime must itself be
 * Serializable, or ObjectOutputStream.writeObject throws NotSerializableException.
 */
public class CaseBean implements Serializable {
    /**
     * id and caseId are independent fields with their own accessors; nothing here copies one into
     * the other, so code that sets one must not expect the other to follow.
     */
    private String id;
    /**
     * key, type and value are generic string slots with plain accessors near the end of the class;
     * no getter here derives them from the case fields.
     */
    private String key;
    private String type;
    private String value;
    private String principal;
    private String oppositeParty;
    private String taskCompleteTime;
    private String taskCompleteUserName;
    private String taskDetailName;
    private String createTime;
    private String companyId;
    private String companyName;
    private String comment;
    /**
     * Primitive boolean, so a new instance starts as false; it is read through isChoose and
     * written through setChoose.
     */
    private boolean isChoose;
    private String customerId;
    private String customerName;
    private String taxNumber;
    private String caseId;
    private String caseClass;
    private String caseClassName;
    private String caseType;
    private String caseTypeName;
    private String caseNo;
    private String caseName;
    private String caseReason;
    private String caseStatus;
    private String caseStatusName;
    private String casePhaseNo;
    private String casePhaseNoName;
    private String newestPhaseNoName;
    private String party;
    private String groupId;
    private String flag;
    private String isGroup;
    private String lastFlag;
    /**
     * Primitive int, so an unset count reads as 0 and cannot be told apart from a real zero.
     */
    private int taskTotal;
    private String caseCollecttime;
    private String entry;
    private String lawyer;
    private String caseLevel;
    private String caseCharacter;
    private String agentPoint;
    private String grantContent;
    /**
     * The amount and fee fields here are kept as String rather than a numeric type, so sums or
     * comparisons need the caller to parse them and to handle null or non-numeric text.
     */
    private String contractAmount;
    private String acceptCourt;
    private String agencyFee;
    private String lawyerName;
    private String assignTeam;
    private String assignTeamName;
    private String partys;
    private String caseNoAndReason;
    private String updateTime;
    /**
     * Primitive int, so fractional hours cannot be stored and an unset value reads as 0.
     */
    private int totalLogHour;
    private String selfName;
    /**
     * Boxed Boolean with no default; getLegalAid returns it unchanged, so it can be null.
     */
    private Boolean isLegalAid;
    /**
     * The case count is a String while the matching total at the next line is a nullable Double,
     * so each needs its own null handling.
     */
    private String countCaseCount;
    private Double sumCaseAmount;
    /**
     * Boxed so a missing value can be told apart from false, but getReopenFlag maps null to false,
     * so callers never see that difference.
     */
    private Boolean reopenFlag;
    private Boolean isContractReceived;
    private String partyIdentityName;
    private Boolean deleteFlag;
    private Boolean copyFlag;
    private String fileDocNum;
    private String collectTime;
    private String closeTime;
    private String fileTime;
    private String agentPointName;
    private String currentTaskId;
    private String currentApprover;
    private String shareUserId;
    /**
     * Primitive, so it defaults to false and cannot be null, unlike the boxed flags around it.
     */
    private boolean withoutProcess;
    private String historyCheckTime;
    private boolean historyCheckFlag;
    private String conflictName;
    private String conflictShowText;
    private String historyContent;
    private String historyTime;
    private String processInstanceId;
    private String description;
    private Boolean isPreCase;
    private String backUserName;
    private String backTime;
    private String imsCaseNo;//案件编号
    /**
     * Stored by reference with no copy in the setter or the six-argument constructor, so changes
     * made to the passed list later are visible through getLawyerList.
     */
    private List<LawyerListBean> lawyerList;
    private String validHours;
    private String entryName;
    private String lawyerId;
    private String lawyerPhone;
    private String lawyerNamePhone;
    /**
     * Separate from the String paymentInstructions field further down; the two have independent
     * accessors and neither is derived from the other.
     */
    private List<FileListBean> paymentInstructionsList;
    private List<FileListBean> protocolSpecificationList;//委托文件

    private String approvalStatus;
    private String approvalStatusName;
    /**
     * Primitive boolean read through isBudgetTransfer and written through setBudgetTransfer, so it
     * defaults to false.
     */
    private boolean isBudgetTransfer;
    private String remark;
    /**
     * The transfer and budget amounts below are nullable Doubles; only caseInvoiceTotal has a
     * getter that replaces null, so the others can still reach callers as null.
     */
    private Double transferAmount;
    private String transferTarget;
    private String transferType;
    private Double surplusAmount;//剩余金额
    private Double agencyFeeTotal;
    private Double budgetAmount;
    private Double budgetCaseFee;
    private Double budgetHandlingFee;
    private Double caseInvoiceTotal;
    private String paymentInstructions;
    private String budgetLawyerId;
    private String budgetLawyerName;
    /**
     * Kept by reference like the other lists, and set either through setCustomerList or through
     * the six-argument constructor.
     */
    private List<CustomerObj> customerList;
    private Boolean isTransfer;
    private String aiCheckStatus;

    /**
     * Leaves every reference field null and every primitive at its default (false, 0 or 0.0); the
     * null-mapping getters below exist to cover this starting state.
     */
    public CaseBean() {
    }

    public String getNewestPhaseNoName() {
        return newestPhaseNoName;
    }

    public void setNewestPhaseNoName(String newestPhaseNoName) {
        this.newestPhaseNoName = newestPhaseNoName;
    }

    /**
     * Returns a primitive double, so an unset fee reads as 0.0 rather than null.
     */
    public double getCustomerFee() {
        return customerFee;
    }

    public void setCustomerFee(double customerFee) {
        this.customerFee = customerFee;
    }

    /**
     * Declared after its accessors, which Java allows; as a primitive it needs no null check when
     * read.
     */
    private double customerFee;//客户费用


    /**
     * Returns the boxed field as is, so it is null until a value is set, unlike
     * getCaseInvoiceTotal.
     */
    public Double getSurplusAmount() {
        return surplusAmount;
    }

    public void setSurplusAmount(Double surplusAmount) {
        this.surplusAmount = surplusAmount;
    }

    public Double getAgencyFeeTotal() {
        return agencyFeeTotal;
    }

    public void setAgencyFeeTotal(Double agencyFeeTotal) {
        this.agencyFeeTotal = agencyFeeTotal;
    }

    public Double getBudgetAmount() {
        return budgetAmount;
    }

    public void setBudgetAmount(Double budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    /**
     * The null branch yields 0.0 boxed as a Double, so a null total reads as 0.0 and a stored
     * 1250.5 reads as 1250.5. The non-null branch is unboxed only after the check, so it cannot
     * throw.
     */
    public Double getCaseInvoiceTotal() {
        return caseInvoiceTotal == null ? 0 : caseInvoiceTotal;
    }

    public void setCaseInvoiceTotal(Double caseInvoiceTotal) {
        this.caseInvoiceTotal = caseInvoiceTotal;
    }

    public Double getBudgetCaseFee() {
        return budgetCaseFee;
    }

    public void setBudgetCaseFee(Double budgetCaseFee) {
        this.budgetCaseFee = budgetCaseFee;
    }

    public Double getBudgetHandlingFee() {
        return budgetHandlingFee;
    }

    public void setBudgetHandlingFee(Double budgetHandlingFee) {
        this.budgetHandlingFee = budgetHandlingFee;
    }

    public String getBudgetLawyerId() {
        return budgetLawyerId;
    }

    public void setBudgetLawyerId(String budgetLawyerId) {
        this.budgetLawyerId = budgetLawyerId;
    }

    public String getBudgetLawyerName() {
        return budgetLawyerName;
    }

    public void setBudgetLawyerName(String budgetLawyerName) {
        this.budgetLawyerName = budgetLawyerName;
    }

    /**
     * Sets only the budget lawyer id and name plus the four list fields, storing each list
     * reference as passed; every other field keeps its default, exactly as after the no-argument
     * constructor.
     */
    public CaseBean(String budgetLawyerId, String budgetLawyerName, List<CustomerObj> customerList, List<LawyerListBean> lawyerList, List<FileListBean> paymentInstructionsList, List<FileListBean> protocolSpecificationList) {
        this.budgetLawyerId = budgetLawyerId;
        this.budgetLawyerName = budgetLawyerName;
        this.customerList = customerList;
        this.lawyerList = lawyerList;
        this.paymentInstructionsList = paymentInstructionsList;
        this.protocolSpecificationList = protocolSpecificationList;
    }

    public String getPaymentInstructions() {
        return paymentInstructions;
    }

    public void setPaymentInstructions(String paymentInstructions) {
        this.paymentInstructions = paymentInstructions;
    }

    /**
     * The accessor keeps the field's is prefix, while the setter drops it, so the two names do not
     * match as a get/set pair.
     */
    public boolean isBudgetTransfer() {
        return isBudgetTransfer;
    }

    /**
     * Assigns without this because the parameter name differs from the field name
     * isBudgetTransfer.
     */
    public void setBudgetTransfer(boolean budgetTransfer) {
        isBudgetTransfer = budgetTransfer;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Double getTransferAmount() {
        return transferAmount;
    }

    public void setTransferAmount(Double transferAmount) {
        this.transferAmount = transferAmount;
    }

    public String getTransferTarget() {
        return transferTarget;
    }

    public void setTransferTarget(String transferTarget) {
        this.transferTarget = transferTarget;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes elements changes this
     * object's contents.
     */
    public List<FileListBean> getProtocolSpecificationList() {
        return protocolSpecificationList;
    }

    public void setProtocolSpecificationList(List<FileListBean> protocolSpecificationList) {
        this.protocolSpecificationList = protocolSpecificationList;
    }

    /**
     * Returns the boxed isTransfer field with no default, so the result can be null; unboxing it
     * straight into a boolean would throw NullPointerException.
     */
    public Boolean getTransfer() {
        return isTransfer;
    }

    /**
     * Accepts null and stores it, which getTransfer then passes on unchanged.
     */
    public void setTransfer(Boolean transfer) {
        isTransfer = transfer;
    }

    /**
     * Kept apart from flowApprovalId declared further down; the two ids have independent accessors
     * and nothing here links them.
     */
    private String flowItemId;//项目审批流程ID

    public String getFlowItemId() {
        return flowItemId;
    }

    public void setFlowItemId(String flowItemId) {
        this.flowItemId = flowItemId;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public List<ApprovalUserListBean> getApprovalUserList() {
        return approvalUserList;
    }

    public void setApprovalUserList(List<ApprovalUserListBean> approvalUserList) {
        this.approvalUserList = approvalUserList;
    }

    private String applyTime;//申请时间
    private String applyUserName;//申请人
    private List<ApprovalUserListBean> approvalUserList;//审批人

    public String getAiCheckStatus() {
        return aiCheckStatus;
    }

    public void setAiCheckStatus(String aiCheckStatus) {
        this.aiCheckStatus = aiCheckStatus;
    }

    public String getFlowApprovalId() {
        return flowApprovalId;
    }

    public void setFlowApprovalId(String flowApprovalId) {
        this.flowApprovalId = flowApprovalId;
    }

    private String flowApprovalId;//ai审批流程ID

    public List<FileListBean> getPaymentInstructionsList() {
        return paymentInstructionsList;
    }

    public void setPaymentInstructionsList(List<FileListBean> paymentInstructionsList) {
        this.paymentInstructionsList = paymentInstructionsList;
    }

    /**
     * Returns the stored list reference; this is a separate list from paymentInstructionsList and
     * protocolSpecificationList, though all three hold the same element type.
     */
    public List<FileListBean> getApprovalFileList() {
        return approvalFileList;
    }

    public void setApprovalFileList(List<FileListBean> approvalFileList) {
        this.approvalFileList = approvalFileList;
    }

    private List<FileListBean> approvalFileList;//审批文件

    /**
     * A single nested object rather than a list; it is null until set, and because the class is
     * Serializable it must be serializable as well.
     */
    public FinancialInfoBean getFinancial() {
        return financial;
    }

    public void setFinancial(FinancialInfoBean financial) {
        this.financial = financial;
    }

    private FinancialInfoBean financial;
    public String getLawyerPhone() {
        return lawyerPhone;
    }

    public void setLawyerPhone(String lawyerPhone) {
        this.lawyerPhone = lawyerPhone;
    }

    public String getLawyerNamePhone() {
        return lawyerNamePhone;
    }

    public void setLawyerNamePhone(String lawyerNamePhone) {
        this.lawyerNamePhone = lawyerNamePhone;
    }

    public String getImsCaseNo() {
        return imsCaseNo;
    }

    public void setImsCaseNo(String imsCaseNo) {
        this.imsCaseNo = imsCaseNo;
    }

    public List<LawyerListBean> getLawyerList() {
        return lawyerList;
    }

    public void setLawyerList(List<LawyerListBean> lawyerList) {
        this.lawyerList = lawyerList;
    }

    public String getValidHours() {
        return validHours;
    }

    public void setValidHours(String validHours) {
        this.validHours = validHours;
    }

    public String getBackUserName() {
        return backUserName;
    }

    public void setBackUserName(String backUserName) {
        this.backUserName = backUserName;
    }

    public String getBackTime() {
        return backTime;
    }

    public void setBackTime(String backTime) {
        this.backTime = backTime;
    }

    /**
     * Maps null to false, so a fresh instance reads false while a stored TRUE reads true. The
     * result is boxed but never null, and safe to unbox.
     */
    public Boolean getPreCase() {
        return isPreCase == null ? false : isPreCase;
    }

    /**
     * Stores the argument as is, including null; only the getter applies the false default.
     */
    public void setPreCase(Boolean preCase) {
        isPreCase = preCase;
    }

    public String getCaseName() {
        return caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public String getLawyerId() {
        return lawyerId;
    }

    public void setLawyerId(String lawyerId) {
        this.lawyerId = lawyerId;
    }

    public String getEntryName() {
        return entryName;
    }

    public void setEntryName(String entryName) {
        this.entryName = entryName;
    }

    public String getShareUserId() {
        return shareUserId;
    }

    public void setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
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

    public boolean isExternalLawyer() {
        return externalLawyer;
    }

    public void setExternalLawyer(boolean externalLawyer) {
        this.externalLawyer = externalLawyer;
    }

    private boolean externalLawyer;

    /**
     * Same null-to-false mapping as getPreCase, so the three-state field reads as two states.
     */
    public Boolean getReopenFlag() {
        return reopenFlag == null ? false : reopenFlag;
    }

    public void setReopenFlag(Boolean reopenFlag) {
        this.reopenFlag = reopenFlag;
    }

    public boolean isWithoutProcess() {
        return withoutProcess;
    }

    public void setWithoutProcess(boolean withoutProcess) {
        this.withoutProcess = withoutProcess;
    }

    public String getConflictShowText() {
        return conflictShowText;
    }

    public void setConflictShowText(String conflictShowText) {
        this.conflictShowText = conflictShowText;
    }

    public String getHistoryContent() {
        return historyContent;
    }

    public void setHistoryContent(String historyContent) {
        this.historyContent = historyContent;
    }

    public String getHistoryTime() {
        return historyTime;
    }

    public void setHistoryTime(String historyTime) {
        this.historyTime = historyTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getTotalLogHour() {
        return totalLogHour;
    }

    public void setTotalLogHour(int totalLogHour) {
        this.totalLogHour = totalLogHour;
    }

    public String getSelfName() {
        return selfName;
    }

    public void setSelfName(String selfName) {
        this.selfName = selfName;
    }

    public String getConflictName() {
        return conflictName;
    }

    public void setConflictName(String conflictName) {
        this.conflictName = conflictName;
    }

    public String getHistoryCheckTime() {
        return historyCheckTime;
    }

    public void setHistoryCheckTime(String historyCheckTime) {
        this.historyCheckTime = historyCheckTime;
    }

    public boolean isHistoryCheckFlag() {
        return historyCheckFlag;
    }

    public void setHistoryCheckFlag(boolean historyCheckFlag) {
        this.historyCheckFlag = historyCheckFlag;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The one list typed with a class from the chat package; it has no constructor parameter and
     * is only set through setCommissionerList.
     */
    private List<NoticeUserBean> commissionerList;

    public List<NoticeUserBean> getCommissionerList() {
        return commissionerList;
    }

    public void setCommissionerList(List<NoticeUserBean> commissionerList) {
        this.commissionerList = commissionerList;
    }

    public String getCountCaseCount() {
        return countCaseCount;
    }

    public void setCountCaseCount(String countCaseCount) {
        this.countCaseCount = countCaseCount;
    }

    public Double getSumCaseAmount() {
        return sumCaseAmount;
    }

    public void setSumCaseAmount(Double sumCaseAmount) {
        this.sumCaseAmount = sumCaseAmount;
    }

    /**
     * Null and FALSE both come out as false; only a stored TRUE gives true.
     */
    public Boolean getContractReceived() {
        return isContractReceived == null ? false : isContractReceived;
    }

    public void setContractReceived(Boolean contractReceived) {
        isContractReceived = contractReceived;
    }

    public String getPartyIdentityName() {
        return partyIdentityName;
    }

    public void setPartyIdentityName(String partyIdentityName) {
        this.partyIdentityName = partyIdentityName;
    }

    /**
     * Unlike the neighbouring Boolean getters there is no default here, so a caller must check for
     * null before unboxing.
     */
    public Boolean getLegalAid() {
        return isLegalAid;
    }

    public void setLegalAid(Boolean legalAid) {
        isLegalAid = legalAid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * The caseGroupId, caseGroupName and isDelGroup fields are declared much further down, near
     * the customer list accessors.
     */
    public String getCaseGroupId() {
        return caseGroupId;
    }

    public void setCaseGroupId(String caseGroupId) {
        this.caseGroupId = caseGroupId;
    }

    public String getCaseGroupName() {
        return caseGroupName;
    }

    public void setCaseGroupName(String caseGroupName) {
        this.caseGroupName = caseGroupName;
    }

    /**
     * isGroup is a String, not a boolean, so its accessor pair is getIsGroup and setIsGroup and
     * callers compare text rather than test a flag.
     */
    public String getIsGroup() {
        return isGroup;
    }

    public void setIsGroup(String isGroup) {
        this.isGroup = isGroup;
    }

    public String getIsDelGroup() {
        return isDelGroup;
    }

    public void setIsDelGroup(String isDelGroup) {
        this.isDelGroup = isDelGroup;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTaskCompleteTime() {
        return taskCompleteTime;
    }

    public void setTaskCompleteTime(String taskCompleteTime) {
        this.taskCompleteTime = taskCompleteTime;
    }

    public String getTaskCompleteUserName() {
        return taskCompleteUserName;
    }

    public void setTaskCompleteUserName(String taskCompleteUserName) {
        this.taskCompleteUserName = taskCompleteUserName;
    }

    public String getTaskDetailName() {
        return taskDetailName;
    }

    public void setTaskDetailName(String taskDetailName) {
        this.taskDetailName = taskDetailName;
    }

    public String getCaseCollecttime() {
        return caseCollecttime;
    }

    public void setCaseCollecttime(String caseCollecttime) {
        this.caseCollecttime = caseCollecttime;
    }

    public String getEntry() {
        return entry;
    }

    public void setEntry(String entry) {
        this.entry = entry;
    }

    /**
     * The Boolean field is unboxed into a primitive return, and the null check stops a
     * NullPointerException before any setter call.
     */
    public boolean isCopyFlag() {

        return copyFlag == null ? false : copyFlag;
    }

    /**
     * Takes a primitive, which is autoboxed, so once set through here the field is never null
     * again.
     */
    public void setCopyFlag(boolean copyFlag) {
        this.copyFlag = copyFlag;
    }

    /**
     * Returns a primitive boolean, unlike getPreCase, but applies the same null-to-false mapping
     * first.
     */
    public boolean getDeleteFlag() {
        return deleteFlag == null ? false : deleteFlag;
    }

    /**
     * Takes a boxed Boolean, so null can be stored again; the getter still reads that as false.
     */
    public void setDeleteFlag(Boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getFileDocNum() {
        return fileDocNum;
    }

    public void setFileDocNum(String fileDocNum) {
        this.fileDocNum = fileDocNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public String getLawyer() {
        return lawyer;
    }

    public void setLawyer(String lawyer) {
        this.lawyer = lawyer;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getFileTime() {
        return fileTime;
    }

    public void setFileTime(String fileTime) {
        this.fileTime = fileTime;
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

    public String getCurrentTaskId() {
        return currentTaskId;
    }

    public void setCurrentTaskId(String currentTaskId) {
        this.currentTaskId = currentTaskId;
    }

    public String getCurrentApprover() {
        return currentApprover;
    }

    public void setCurrentApprover(String currentApprover) {
        this.currentApprover = currentApprover;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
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

    public String getLastFlag() {
        return lastFlag;
    }

    public void setLastFlag(String lastFlag) {
        this.lastFlag = lastFlag;
    }

    /**
     * Returns the primitive count directly; 0 covers both "no tasks" and "never set".
     */
    public int getTaskTotal() {
        return taskTotal;
    }

    public void setTaskTotal(int taskTotal) {
        this.taskTotal = taskTotal;
    }

    public String getCaseLevel() {
        return caseLevel;
    }

    public void setCaseLevel(String caseLevel) {
        this.caseLevel = caseLevel;
    }

    public String getCaseCharacter() {
        return caseCharacter;
    }

    public void setCaseCharacter(String caseCharacter) {
        this.caseCharacter = caseCharacter;
    }

    public String getGrantContent() {
        return grantContent;
    }

    public void setGrantContent(String grantContent) {
        this.grantContent = grantContent;
    }

    /**
     * Returns the raw string; an empty or non-numeric value is passed on as is, with no parsing.
     */
    public String getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(String contractAmount) {
        this.contractAmount = contractAmount;
    }

    public String getAcceptCourt() {
        return acceptCourt;
    }

    public void setAcceptCourt(String acceptCourt) {
        this.acceptCourt = acceptCourt;
    }

    public String getAgencyFee() {
        return agencyFee;
    }

    public void setAgencyFee(String agencyFee) {
        this.agencyFee = agencyFee;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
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

    public String getPartys() {
        return partys;
    }

    public void setPartys(String partys) {
        this.partys = partys;
    }

    public String getCaseNoAndReason() {
        return caseNoAndReason;
    }

    public void setCaseNoAndReason(String caseNoAndReason) {
        this.caseNoAndReason = caseNoAndReason;
    }

    /**
     * Declared after the accessors that use them; field order in the class has no effect on
     * behaviour.
     */
    private String isDelGroup;
    private String caseGroupName;
    private String caseGroupId;

    public List<CustomerObj> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List<CustomerObj> customerList) {
        this.customerList = customerList;
    }

    /**
     * Reads a selection flag that defaults to false; because the accessor drops the field's is
     * prefix, the accessor name and the field name differ.
     */
    public boolean isChoose() {
        return isChoose;
    }

    /**
     * Assigns without this because the parameter choose differs from the field name isChoose.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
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

    public String getCaseClassName() {
        return caseClassName;
    }

    public void setCaseClassName(String caseClassName) {
        this.caseClassName = caseClassName;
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

    public String getParty() {
        return party;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getOppositeParty() {
        return oppositeParty;
    }

    public void setOppositeParty(String oppositeParty) {
        this.oppositeParty = oppositeParty;
    }

    /**
     * Plain pass-through of the generic key slot; no lookup or mapping is done here.
     */
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }
}
