/*
 * Holds one budget, payment or refund record together with the case, customer, lawyer, approval
 * and invoice data shown alongside it, as a plain mutable bean with no logic beyond field access.
 * Callers fill it through the constructors or setters and read it back through getters; nothing
 * here validates fields or links them to one another. A handful of getters turn an unset wrapper
 * into a default (false or 0.0) so callers can unbox without a null check, while the other wrapper
 * and reference getters return null when unset. Several properties have paired primitive and
 * wrapper setters or getters that write and read one shared field.
 */
package io.dcloud.lvbao.function.entity.obj;

import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Marked Serializable, so Java serialization walks every non-transient field, including the
 * LawyerListBean, FileListBean, CompileBean, CaseBean and CommonApplyInfo lists and the
 * Object-typed fields; whatever is stored there must itself be serializable, or writing the object
 * throws NotSerializableException.
 */
public class BudgetInfo implements Serializable {

    private String companyId; // 分公司ID
    private String flag; // 标记
    /**
     * A wrapper rather than a primitive, so an unset value stays distinct from false in the field;
     * getShowOnly maps null to false for readers.
     */
    private Boolean showOnly;
    private String budgetId;  // 预算ID
    private String chargeApplyId;
    private String applyId;// 立案ID
    private String caseId;  // 案件ID
    private String customerId;  // 客户ID
    private String customerName; // customer_name 客户名称
    private String inOutFlag; // in_out_flag 收付类型
    private String budgetType; // budget_type 预算类型
    private String budgetTypeName; // budget_type 预算类型 名称
    private String exchangeMode; // 交换方式
    private String exchangeModeName; // 交换方式名称
    /**
     * Of the Double amount fields, only amount and actualAmount have getters that map null to 0.0;
     * budgetAmount, surplusAmount, the refund amounts and inputAmount come back as null when
     * unset, so unboxing them to double without a check throws NullPointerException.
     */
    private Double amount; // amount  预算金额
    private Double budgetAmount; // budget_amount
    private Double actualAmount; // actual_amount 实际金额
    private Double surplusAmount; // surplus_amount 剩余金额
    private Double refundedAmount; // refunded_amount 退还金额
    private Double refundableAmount; // refundable_amount 可退金额
    private Double refundAmount; // refund_amount 退款金额
    private Double refundingAmount;  // 退款中
    private Double inputAmount;
    private String budgetDate; // budget_date 预算日期
    private String billNumber; // bill_number 票据编号
    private String remark; // remark 备注
    private String userName;
    private String userId;
    private String bankName;  // 银行
    private String payer; // payer 付款人
    private String status;
    private String type;
    private String typeName;
    private String invoiceType;  // 发票
    private String invoiceTypeName;
    private String subTypeName; // sub_type_name
    private String financeId; // 财务生产的ID
    /**
     * Typed as Object, so whatever value is assigned keeps its own runtime type and nothing here
     * converts it; the same holds for currentUnit, cause, isAbolish, complementFlag and
     * commonApplyList, and callers must check the type before using any of them.
     */
    private Object isDeleted;

    private String createUser;
    private String createUserName;
    private String createTime;
    private String updateUser;
    private String updateTime;
    private String number;

    private String extraJson; // 杂项json数据
    private String budgetLawyer; // 关联用户
    private String budgetLawyerName; // 关联用户名称
    private String excelImportId; // Excel关联ID
    /**
     * Its getter returns the raw Double, so an unset fee reads as null, not 0.
     */
    private Double caseFee; // 案件收费
    private String applyType; // 申请类型
    private String applyTypeName;
    private String approvalStatus; //审批状态
    private String lawyerId; //关联律师id
    private String lawyerName; //关联律师名称
    private String approvalTime;
    private String budgetStateName; //预算状态名称
    /**
     * Two separate allotment lists are kept, this one and budgetRefundUserAllotList; their setters
     * store the caller's list reference without copying, so later edits to that list show up here
     * too.
     */
    private List<LawyerListBean> budgetUserAllotList;//预算负责分配律师列表信息
    private List<LawyerListBean> budgetRefundUserAllotList;//退款分配律师列表信息
    private String officeName; // 开票部门名字
    private String officeKey; // 部门key
    private String assignTeam; // 当前案件指定律师团队
    private String assignTeamName; // 当前案件指定律师团队名称
    private String refundFlowNumber; // 退款编号
    private String flowNumber; // 编号
    /**
     * A list of this same type, so records can nest; each element is a full BudgetInfo and may
     * carry its own refundBudgetList.
     */
    private List<BudgetInfo> refundBudgetList;

    /**
     * Set by three of the constructors; getList and setList expose it under the bare property name
     * list.
     */
    private List<LawyerListBean> list; // 律师提成:选择列表
    private List<FileListBean> fileInfoList; // 文件列表信息
    private List<CompileBean> flowItemApprovalList; // 审批流程
    /**
     * The field name starts with an upper-case letter, unlike the others; its accessors are
     * getCaseClassName and setCaseClassName, so bean-style tools see property caseClassName while
     * field-based tools see CaseClassName.
     */
    private String CaseClassName;
    private List<String> caseNoList;
    private List<String> caseIdList;
    /**
     * These four flags are wrappers that start as null. getAlloted, isChoose, isUpdate and both
     * createdInInvoice getters map null to false, but getChoose and getUpdate return the raw
     * value, which can be null.
     */
    private Boolean isAlloted;
    private Boolean isChoose;
    private Boolean isUpdate;
    private Boolean createdInInvoice; // 是否在发票已经生成
    private Boolean tableImported;
    private List<CommonApplyInfo> commonApplyInfoList;
    private List<CaseBean> caseInfoList;

    /**
     * A Double wrapper, although getCaseHandlingFee returns a primitive double; an unset value
     * reads as 0.0, so callers cannot tell it apart from an explicit zero.
     */
    private Double caseHandlingFee; //案件管理费
    /**
     * Primitive flags start as false on construction. Their accessors drop the is prefix
     * (isShowPrint and setShowPrint for field isShowPrint), so the bean property names are
     * showPrint, showCancel and so on.
     */
    private boolean isShowSaasInvoice;
    private boolean isShowPrint;
    private boolean isShowXmlButton;
    private boolean isShowCancel;

    private boolean removeFlag;//移除状态
    private boolean justApply; // 标识判断

    private Object currentUnit;

    private Object cause;
    private Object isAbolish;

    private String caseNo;
    private String caseReason;
    private String caseClass;
    private String caseType;
    private String caseTypeName;
    private String caseStatus;
    private String caseStatusName;
    private String casePhaseNoName;
    private String party;
    private String principal;
    private String oppositeParty;
    /**
     * An untyped field kept apart from commonApplyInfoList; setting one does not change the other.
     */
    private Object commonApplyList;

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public String getBudgetStateName() {
        return budgetStateName;
    }

    public void setBudgetStateName(String budgetStateName) {
        this.budgetStateName = budgetStateName;
    }

    public String getRefundFlowNumber() {
        return refundFlowNumber;
    }

    public void setRefundFlowNumber(String refundFlowNumber) {
        this.refundFlowNumber = refundFlowNumber;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this record.
     */
    public List<BudgetInfo> getRefundBudgetList() {
        return refundBudgetList;
    }

    public void setRefundBudgetList(List<BudgetInfo> refundBudgetList) {
        this.refundBudgetList = refundBudgetList;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public List<FileListBean> getFileInfoList() {
        return fileInfoList;
    }

    public void setFileInfoList(List<FileListBean> fileInfoList) {
        this.fileInfoList = fileInfoList;
    }

    private String commonApplyId;
    private String claimType;
    private String claimStatus; // 理赔状态

    private CommonApplyInfo  commonApplyInfo; // 费控申请信息

    /**
     * These primitives (boolean and double) never hold null and read as false or 0.0 until set.
     */
    private boolean fullClaimFlag; // 是否是全额理赔;
    private boolean isFileExist; // 是否存在文件;
    private boolean isContractReceived; // 是否收到合同;
    private double caseRevenueGeneration; // 案件创收
    private boolean readOnly; // 是否只读
    private double virtualInvoicedAmount;  // 虚拟已开票金额
    private String paymentType;
    private String paymentTypeName; // 名称

    /**
     * originalAmount, assignedAmount, isAssignedComplete and assignedMsg are stored independently;
     * nothing in this class recomputes isAssignedComplete when either amount changes, so a caller
     * that sets one has to keep the others in step.
     */
    private String originalBudgetId; // 原预算ID
    private double originalAmount;  // 金额;
    private double assignedAmount; // 已分配的金额
    private boolean isAssignedComplete; // 是否已经全部分配了
    private String assignedMsg;

    private String userPhoto;
    private String applyUserName;

    private String directTeamName;
    private String commonDate;

    private Object complementFlag;

    public Object getComplementFlag() {
        return complementFlag;
    }

    public void setComplementFlag(Object complementFlag) {
        this.complementFlag = complementFlag;
    }

    public String getCommonDate() {
        return commonDate;
    }

    public void setCommonDate(String commonDate) {
        this.commonDate = commonDate;
    }
    public String getDirectTeamName() {
        return directTeamName;
    }

    public void setDirectTeamName(String directTeamName) {
        this.directTeamName = directTeamName;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAssignedMsg() {
        return assignedMsg;
    }

    public void setAssignedMsg(String assignedMsg) {
        this.assignedMsg = assignedMsg;
    }

    /**
     * Accessor pair for field isAssignedComplete; because the is prefix is dropped, the bean
     * property is assignedComplete.
     */
    public boolean isAssignedComplete() {
        return isAssignedComplete;
    }

    public void setAssignedComplete(boolean assignedComplete) {
        isAssignedComplete = assignedComplete;
    }

    public double getAssignedAmount() {
        return assignedAmount;
    }

    public void setAssignedAmount(double assignedAmount) {
        this.assignedAmount = assignedAmount;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public String getOriginalBudgetId() {
        return originalBudgetId;
    }

    public void setOriginalBudgetId(String originalBudgetId) {
        this.originalBudgetId = originalBudgetId;
    }

    public String getBudgetLawyer() {
        return budgetLawyer;
    }

    public void setBudgetLawyer(String budgetLawyer) {
        this.budgetLawyer = budgetLawyer;
    }

    public String getBudgetLawyerName() {
        return budgetLawyerName;
    }

    public void setBudgetLawyerName(String budgetLawyerName) {
        this.budgetLawyerName = budgetLawyerName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * Primitive view of createdInInvoice in which a null field reads as false. Example: a fresh
     * instance returns false here and Boolean.FALSE from getCreatedInInvoice.
     */
    public boolean isCreatedInInvoice() {
        return createdInInvoice == null ? false: createdInInvoice;
    }

    /**
     * Overloaded with setCreatedInInvoice(Boolean) further down. A primitive argument such as the
     * literal true binds here and is boxed into the field; a null argument compiles only against
     * the Boolean version.
     */
    public void setCreatedInInvoice(boolean createdInInvoice) {
        this.createdInInvoice = createdInInvoice;
    }

    public double getCaseRevenueGeneration() {
        return caseRevenueGeneration;
    }

    public void setCaseRevenueGeneration(double caseRevenueGeneration) {
        this.caseRevenueGeneration = caseRevenueGeneration;
    }

    public boolean isContractReceived() {
        return isContractReceived;
    }

    public void setContractReceived(boolean contractReceived) {
        isContractReceived = contractReceived;
    }

    public boolean isFileExist() {
        return isFileExist;
    }

    public void setFileExist(boolean fileExist) {
        isFileExist = fileExist;
    }

    public boolean isFullClaimFlag() {
        return fullClaimFlag;
    }

    public void setFullClaimFlag(boolean fullClaimFlag) {
        this.fullClaimFlag = fullClaimFlag;
    }

    public CommonApplyInfo getCommonApplyInfo() {
        return commonApplyInfo;
    }

    public void setCommonApplyInfo(CommonApplyInfo commonApplyInfo) {
        this.commonApplyInfo = commonApplyInfo;
    }

    public String getClaimStatus() {
        return claimStatus;
    }

    public void setClaimStatus(String claimStatus) {
        this.claimStatus = claimStatus;
    }

    public String getClaimType() {
        return claimType;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public double getVirtualInvoicedAmount() {
        return virtualInvoicedAmount;
    }

    public void setVirtualInvoicedAmount(double virtualInvoicedAmount) {
        this.virtualInvoicedAmount = virtualInvoicedAmount;
    }

    public String getCommonApplyId() {
        return commonApplyId;
    }

    public void setCommonApplyId(String commonApplyId) {
        this.commonApplyId = commonApplyId;
    }

    public boolean isJustApply() {
        return justApply;
    }

    public void setJustApply(boolean justApply) {
        this.justApply = justApply;
    }

    public boolean isRemoveFlag() {
        return removeFlag;
    }

    public void setRemoveFlag(boolean removeFlag) {
        this.removeFlag = removeFlag;
    }

    public boolean isShowCancel() {
        return isShowCancel;
    }

    public void setShowCancel(boolean showCancel) {
        isShowCancel = showCancel;
    }

    public boolean isShowXmlButton() {
        return isShowXmlButton;
    }

    public void setShowXmlButton(boolean showXmlButton) {
        isShowXmlButton = showXmlButton;
    }

    public boolean isShowPrint() {
        return isShowPrint;
    }

    public void setShowPrint(boolean showPrint) {
        isShowPrint = showPrint;
    }

    public boolean isShowSaasInvoice() {
        return isShowSaasInvoice;
    }

    public void setShowSaasInvoice(boolean showSaasInvoice) {
        isShowSaasInvoice = showSaasInvoice;
    }

    /**
     * Unboxes the Double field, or returns 0 when it is null. Example: after
     * setCaseHandlingFee((Double) null) this returns 0.0, and after setCaseHandlingFee(12.5) it
     * returns 12.5.
     */
    public double getCaseHandlingFee() {
        return caseHandlingFee == null ? 0: caseHandlingFee;
    }

    /**
     * Primitive overload; the value is boxed into the Double field. The Double overload further
     * down is the only one that can store null.
     */
    public void setCaseHandlingFee(double caseHandlingFee) {
        this.caseHandlingFee = caseHandlingFee;
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public String getOfficeKey() {
        return officeKey;
    }

    public void setOfficeKey(String officeKey) {
        this.officeKey = officeKey;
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

    public List<LawyerListBean> getBudgetRefundUserAllotList() {
        return budgetRefundUserAllotList;
    }

    public void setBudgetRefundUserAllotList(List<LawyerListBean> budgetRefundUserAllotList) {
        this.budgetRefundUserAllotList = budgetRefundUserAllotList;
    }

    public List<LawyerListBean> getBudgetUserAllotList() {
        return budgetUserAllotList;
    }

    public void setBudgetUserAllotList(List<LawyerListBean> budgetUserAllotList) {
        this.budgetUserAllotList = budgetUserAllotList;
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

    public String getApplyTypeName() {
        return applyTypeName;
    }

    public void setApplyTypeName(String applyTypeName) {
        this.applyTypeName = applyTypeName;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public Double getCaseFee() {
        return caseFee;
    }

    public void setCaseFee(Double caseFee) {
        this.caseFee = caseFee;
    }

    public String getExcelImportId() {
        return excelImportId;
    }

    public void setExcelImportId(String excelImportId) {
        this.excelImportId = excelImportId;
    }

    /**
     * Wrapper overload of setCaseHandlingFee. A Double argument, including null, binds here rather
     * than to the double version because no unboxing is needed, and a stored null reads back as
     * 0.0 from the getter.
     */
    public void setCaseHandlingFee(Double caseHandlingFee) {
        this.caseHandlingFee = caseHandlingFee;
    }

    /**
     * Maps a null isAlloted to false while keeping the Boolean return type, so the result is never
     * null.
     */
    public Boolean getAlloted() {
        return isAlloted == null ? false : isAlloted;
    }

    public void setAlloted(Boolean alloted) {
        isAlloted = alloted;
    }

    /**
     * Same null-to-false rule as getAlloted, applied to showOnly.
     */
    public Boolean getShowOnly() {
        return showOnly == null ? false : showOnly;
    }

    public void setShowOnly(Boolean showOnly) {
        this.showOnly = showOnly;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlowNumber() {
        return flowNumber;
    }

    public void setFlowNumber(String flowNumber) {
        this.flowNumber = flowNumber;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
    }
    /**
     * Primitive reader of tableImported. getTableImported further down reads the same field, and
     * both map null to false, so the two always agree.
     */
    public boolean isTableImported() {
        return tableImported == null ? false: tableImported;
    }

    /**
     * Primitive overload of setTableImported; the Boolean overload further down is the only one
     * that can set the field back to null.
     */
    public void setTableImported(boolean tableImported) {
        this.tableImported = tableImported;
    }
    public String getFinanceId() {
        return financeId;
    }

    public void setFinanceId(String financeId) {
        this.financeId = financeId;
    }


    public Boolean getTableImported() {
        return tableImported == null ? false : tableImported;
    }

    /**
     * Wrapper overload. After a call with null, both isTableImported and getTableImported still
     * report false.
     */
    public void setTableImported(Boolean tableImported) {
        this.tableImported = tableImported;
    }



    /**
     * The no-argument constructor leaves every reference and wrapper field null and every
     * primitive at false or 0.0; fields are then filled through setters.
     */
    public BudgetInfo() {
    }

    /**
     * Sets only caseId and budgetId; every other field keeps its default.
     */
    public BudgetInfo(String caseId, String budgetId) {
        this.caseId = caseId;
        this.budgetId = budgetId;
    }

    /**
     * Adds the lawyer selection list to the caseId and budgetId pair; the list reference is stored
     * directly, not copied.
     */
    public BudgetInfo(String caseId, String budgetId, List<LawyerListBean> list) {
        this.caseId = caseId;
        this.budgetId = budgetId;
        this.list = list;
    }

    /**
     * budgetId stays null with this form; only caseId and the lawyer list are set.
     */
    public BudgetInfo(String caseId, List<LawyerListBean> list) {
        this.caseId = caseId;
        this.list = list;
    }

    /**
     * Sets caseId, the lawyer list and the approval-flow list; budgetId stays null.
     */
    public BudgetInfo(String caseId, List<LawyerListBean> list, List<CompileBean> flowItemApprovalList) {
        this.caseId = caseId;
        this.list = list;
        this.flowItemApprovalList = flowItemApprovalList;
    }

    public Double getRefundingAmount() {
        return refundingAmount;
    }

    public void setRefundingAmount(Double refundingAmount) {
        this.refundingAmount = refundingAmount;
    }

    /**
     * A null-safe read. The int literal 0 and the Double are both promoted to double, so an unset
     * field comes back as 0.0 and a value such as 8.5 comes back unchanged; the null check runs
     * first, so a null field is never unboxed.
     */
    public Double getActualAmount() {
        return actualAmount == null ? 0 : actualAmount;
    }

    public void setActualAmount(Double actualAmount) {
        this.actualAmount = actualAmount;
    }

    /**
     * Reads the handlingFee field declared further down, which Java allows. A null value reads as
     * 0.0, as in getActualAmount.
     */
    public Double getHandlingFee() {
        return handlingFee == null ? 0: handlingFee;
    }

    public void setHandlingFee(Double handlingFee) {
        this.handlingFee = handlingFee;
    }

    /**
     * Returns the raw wrapper and so can be null; isUpdate() reads the same field and maps null to
     * false.
     */
    public Boolean getUpdate() {
        return isUpdate;
    }

    public void setUpdate(Boolean update) {
        isUpdate = update;
    }

    /**
     * Wrapper variant of isCreatedInInvoice that maps null to false in the same way, so the two
     * accessors always return the same value.
     */
    public Boolean getCreatedInInvoice() {
        return createdInInvoice == null ? false: createdInInvoice;
    }

    /**
     * Accepts null, which the primitive overload cannot; readers still see false afterwards.
     */
    public void setCreatedInInvoice(Boolean createdInInvoice) {
        this.createdInInvoice = createdInInvoice;
    }

    /**
     * Returns the raw wrapper and may be null; isChoose() reads the same field and maps null to
     * false.
     */
    public Boolean getChoose() {
        return isChoose;
    }

    public void setChoose(Boolean choose) {
        isChoose = choose;
    }

    /**
     * Declared after its accessors, which has no effect on them. The getter maps null to 0.0, so
     * getHandlingFee alone cannot show whether a fee was ever set.
     */
    private Double handlingFee; // 管理费


    public Double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(Double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public Double getSurplusAmount() {
        return surplusAmount;
    }

    public void setSurplusAmount(Double surplusAmount) {
        this.surplusAmount = surplusAmount;
    }

    public Double getBudgetAmount() {
        return budgetAmount;
    }

    public void setBudgetAmount(Double budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    /**
     * Same null-to-0.0 rule as getActualAmount, so a caller summing amounts across records needs
     * no null check here, unlike with getBudgetAmount or getSurplusAmount.
     */
    public Double getAmount() {
        return amount == null ? 0 : amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getBudgetTypeName() {
        return budgetTypeName;
    }

    public void setBudgetTypeName(String budgetTypeName) {
        this.budgetTypeName = budgetTypeName;
    }

    public List<LawyerListBean> getList() {
        return list;
    }

    public void setList(List<LawyerListBean> list) {
        this.list = list;
    }

    public Double getRefundableAmount() {
        return refundableAmount;
    }

    public void setRefundableAmount(Double refundableAmount) {
        this.refundableAmount = refundableAmount;
    }

    public Double getInputAmount() {
        return inputAmount;
    }

    public void setInputAmount(Double inputAmount) {
        this.inputAmount = inputAmount;
    }

    public Double getRefundedAmount() {
        return refundedAmount;
    }

    public void setRefundedAmount(Double refundedAmount) {
        this.refundedAmount = refundedAmount;
    }

    public Object getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Object isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getBudgetId() {
        return budgetId;
    }

    public void setBudgetId(String budgetId) {
        this.budgetId = budgetId;
    }

    public String getChargeApplyId() {
        return chargeApplyId;
    }

    public void setChargeApplyId(String chargeApplyId) {
        this.chargeApplyId = chargeApplyId;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public Object getCause() {
        return cause;
    }

    public void setCause(Object cause) {
        this.cause = cause;
    }

    public Object getCurrentUnit() {
        return currentUnit;
    }

    public void setCurrentUnit(Object currentUnit) {
        this.currentUnit = currentUnit;
    }

    public Object getIsAbolish() {
        return isAbolish;
    }

    public void setIsAbolish(Object isAbolish) {
        this.isAbolish = isAbolish;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getExtraJson() {
        return extraJson;
    }

    public void setExtraJson(String extraJson) {
        this.extraJson = extraJson;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceTypeName() {
        return invoiceTypeName;
    }

    public void setInvoiceTypeName(String invoiceTypeName) {
        this.invoiceTypeName = invoiceTypeName;
    }

    public List<CompileBean> getFlowItemApprovalList() {
        return flowItemApprovalList;
    }

    public void setFlowItemApprovalList(List<CompileBean> flowItemApprovalList) {
        this.flowItemApprovalList = flowItemApprovalList;
    }

    public String getCaseClassName() {
        return CaseClassName;
    }

    public void setCaseClassName(String s) {
        CaseClassName = s;
    }

    public String getInOutFlag() {
        return inOutFlag;
    }

    public void setInOutFlag(String inOutFlag) {
        this.inOutFlag = inOutFlag;
    }

    public String getBudgetType() {
        return budgetType;
    }

    public void setBudgetType(String budgetType) {
        this.budgetType = budgetType;
    }

    public String getExchangeMode() {
        return exchangeMode;
    }

    public void setExchangeMode(String exchangeMode) {
        this.exchangeMode = exchangeMode;
    }

    public String getExchangeModeName() {
        return exchangeModeName;
    }

    public void setExchangeModeName(String exchangeModeName) {
        this.exchangeModeName = exchangeModeName;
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

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public List<CaseBean> getCaseInfoList() {
        return caseInfoList;
    }

    public void setCaseInfoList(List<CaseBean> caseInfoList) {
        this.caseInfoList = caseInfoList;
    }

    public List<String> getCaseIdList() {
        return caseIdList;
    }

    public void setCaseIdList(List<String> caseIdList) {
        this.caseIdList = caseIdList;
    }

    public String getBudgetDate() {
        return budgetDate;
    }

    public void setBudgetDate(String budgetDate) {
        this.budgetDate = budgetDate;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getPayer() {
        return payer;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Object getCommonApplyList() {
        return commonApplyList;
    }

    public void setCommonApplyList(Object commonApplyList) {
        this.commonApplyList = commonApplyList;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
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

    public String getCaseTypeName() {
        return caseTypeName;
    }

    public void setCaseTypeName(String caseTypeName) {
        this.caseTypeName = caseTypeName;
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

    public List<String> getCaseNoList() {
        return caseNoList;
    }

    public void setCaseNoList(List<String> caseNoList) {
        this.caseNoList = caseNoList;
    }

    public List<CommonApplyInfo> getCommonApplyInfoList() {
        return commonApplyInfoList;
    }

    public void setCommonApplyInfoList(List<CommonApplyInfo> commonApplyInfoList) {
        this.commonApplyInfoList = commonApplyInfoList;
    }

    /**
     * Null-safe boolean reader for isChoose, unlike getChoose. Example: new
     * BudgetInfo().isChoose() is false, while getChoose() on the same object returns null.
     */
    public boolean isChoose() {
        return isChoose == null ? false : isChoose;
    }

    /**
     * Primitive overload of setChoose. setChoose(Boolean) is chosen for Boolean arguments and is
     * the only way to store null.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    /**
     * Follows the isChoose pattern: null reads as false here, while getUpdate returns the raw
     * value.
     */
    public boolean isUpdate() {
        return isUpdate == null ? false : isUpdate;
    }

    /**
     * Primitive overload; the value is boxed into isUpdate, so after this call getUpdate no longer
     * returns null.
     */
    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
