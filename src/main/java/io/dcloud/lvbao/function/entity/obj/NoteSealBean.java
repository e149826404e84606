/*
 * Holds one record's fields as a Serializable bean that callers fill through setters and read
 * through getters, in any order and with no checks between fields. Nearly every accessor stores or
 * returns its field unchanged. Two accessors differ: getBundle replaces a missing Bundle with an
 * empty one, and isRevokeFlag turns an unset Boolean into false. List fields keep the caller's
 * list object itself, so the bean and the caller share it. The nested UseUserListBean supplies the
 * element type for useUserList.
 */
package io.dcloud.lvbao.function.entity.obj;

import android.os.Bundle;

import io.dcloud.lvbao.function.cases.bean.CaseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class implements Serializable, Java serialization writes every non-transient field,
 * including each list. Serialization succeeds only if every element actually stored in
 * fileInfoList and caseList is itself serializable. A non-serializable element makes writeObject
 * throw NotSerializableException.
 */
public class NoteSealBean implements Serializable {

    /**
     * These user fields belong to this record. They are separate from the userId and userName in
     * UseUserListBean, and no code here copies values between the two.
     */
    private String userId;
    private String userName;
    private String stampId;
    private String customerName;
    private String belongUser;
    private String belongUserName;

    /**
     * Stored by reference; see setFileInfoList. Stays null until a list is set, so callers must
     * check for null before iterating.
     */
    private List<FileListBean> fileInfoList;

    private String companyId;
    private String applyInfoId;
    private String applyId;
    private String businessFileId;
    /**
     * A primitive int, so it reads 0 when never set. A record whose status was never set cannot be
     * told apart from one whose status was set to 0.
     */
    private int status;

    private String createUser;
    private String updateUser;
    private String createUserName;
    private String parentId;
    /**
     * Also a primitive int that defaults to 0.
     */
    private int number;
    /**
     * Declared as the Boolean wrapper, so it is null until setRevokeFlag runs. isRevokeFlag reads
     * both null and FALSE as false.
     */
    private Boolean revokeFlag;


    private String type;
    private String typeName;
    /**
     * Timestamps are kept as plain Strings. Nothing here parses or checks their format, so any
     * string the caller supplies is stored as is.
     */
    private String createTime;
    private String updateTime;



    /*盖章需求列表字段*/
    private String sealer;//盖章人员
    private String sealerName;//盖章人员名字
    private String remark;//备注
    /**
     * A String, kept apart from the int status field above. Nothing in this class ties the two
     * values to each other.
     */
    private String approvalStatus;
    private String approvalUserName;//审核人
    private String chapterApprovalUserName;//审核人
    private String contacts;
    private String contactsPhone;

    /*档案*/
    private String fileId;//档案编号
    private String suffix;

    private String source;//来源

    /*申请情况*/
    private boolean isCheck;

    /**
     * Stored by reference. It is filled independently of the single useUser and useUserName fields
     * below, so nothing keeps the two in agreement.
     */
    private List<UseUserListBean> useUserList;

    /**
     * caseIdList and caseList are set separately. Nothing here checks that the ids in caseIdList
     * match the entries in caseList.
     */
    private List<String> caseIdList;

    private List<CaseListBean> caseList;

    /*自定义*/
    private transient Bundle bundle;
    private String chapterType;
    private String chapterTypeName;
    private String fileNos;
    private String commonDate;//通用申请时间
    /**
     * Amount fields are typed as Object, so they accept any value, such as a String, a Number or
     * null. A reader must check the runtime type before casting.
     */
    private Object amount;
    private Object originalAmount;//原始金额
    private Object budgetAmount;//金额
    private Object paidAmount;//实际花费金额
    private Object useFileId;
    private Object useFileList;//附件
    private Object startDate;//开始时间
    private Object endDate;//结束时间
    /**
     * Also an Object, so no unit or number type is enforced here.
     */
    private Object timeInterval;//时长 周，个月
    private String applyReason;//事由
    private Object applyReasonName;//事由名称
    private String caseId;//案件
    private String caseClass;//案件
    private String caseType;//案件类型
    private String caseTypeName;//案件类型名称
    private String caseStatus;//进度
    private String caseStatusName;//进度
    private String casePhaseNoName;//阶段
    private String caseReason;//案由
    private String caseNo;//案号
    private String party;//我方
    private String oppositeParty;//对方
    private String principal;//承办人
    private Object lawyer;//律师
    private Object approvalTime;//审批时间
    private String applyTime;//申请时间


    private String applyType;
    private Object applyTypeName;

    /**
     * A single user, held next to the useUserList collection. Setting one does not change the
     * other.
     */
    private String useUser;
    private String useUserName;

    private Object caseInfoList;//成本中心案件集合
    private Object budgetList;
    private String costId;//成本中心ID



    private Object sort;
    private Object model;
    private Object name;
    /**
     * quantity and isAbolish are primitive ints that default to 0, while neighbouring flags such
     * as isChapter are Objects that default to null. Callers must therefore test "unset"
     * differently for each kind.
     */
    private int quantity;
    private Object location;
    private Object justApply;
    private Object originalExpenseCategory;
    private Object isChapter;
    private Object isAddWaterMark;
    private int isAbolish;
    private Object abolishReasons;
    private Object payee;
    private Object payAccountNumber;
    private String payBank;
    private String expenseCategory;//费用分类
    private String expenseCategoryName;//费用分类
    private Object serviceCharge;
    private Object actualExpenditureTime;
    /**
     * Unlike the Object amount fields, this holds whole numbers only. Because it is a primitive,
     * it reads 0 when never set.
     */
    private int actualExpendAmount;
    /**
     * Typed as Object, so the getter returns whatever value was set. This class never parses it as
     * JSON text.
     */
    private Object extraJson;
    private Object hasCash;
    private Object hasInvoice;
    private Object invoiceType;
    private Object invoiceTypeName;
    private Object invoiceDate;
    private Object operateUserId;
    private Object isDeleted;


    //档案
    private Object commonApplyInfo;
    private Object fileCreateTime;
    private Object fileRebuildFlag;


    //保证金
    private String title;
    private Object taxNumber;
    private Object taxRate;
    private Object taxAmount;
    private Object bankName;
    private String bankCard;
    private String bankAddress;


    /**
     * An Object flag that stays null until it is set.
     */
    private Object isEnterCustbill;


    /**
     * Never returns null. If no Bundle was set, or the field was cleared by deserialization or
     * setBundle(null), a new empty Bundle is returned. That new Bundle is not stored in the field.
     * Values put into it are therefore lost unless the caller passes it back through setBundle.
     */
    public Bundle getBundle() {
        // Reads the field once into a local variable. The null test and the return then use the
        // same reference, even if setBundle runs in between.
        Bundle bundle = this.bundle;
        return bundle == null ? new Bundle() : bundle;
    }

    /**
     * Accepts null. After setBundle(null), getBundle returns a fresh empty Bundle on each call.
     */
    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getStampId() {
        return stampId;
    }

    public void setStampId(String stampId) {
        this.stampId = stampId;
    }

    public String getBusinessFileId() {
        return businessFileId;
    }

    public void setBusinessFileId(String businessFileId) {
        this.businessFileId = businessFileId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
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

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * Boolean.TRUE.equals returns false for null, so an unset flag reads as false instead of
     * throwing a NullPointerException on unboxing.
     */
    public boolean isRevokeFlag() {
        return Boolean.TRUE.equals(revokeFlag);
    }

    /**
     * The parameter is a primitive boolean that is boxed on assignment. Once this setter has run,
     * the field can no longer be null.
     */
    public void setRevokeFlag(boolean revokeFlag) {
        this.revokeFlag = revokeFlag;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /**
     * Returns false until setCheck(true) is called.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCommonDate() {
        return commonDate;
    }

    public void setCommonDate(String commonDate) {
        this.commonDate = commonDate;
    }

    public Object getAmount() {
        return amount;
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public Object getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(Object originalAmount) {
        this.originalAmount = originalAmount;
    }

    public Object getBudgetAmount() {
        return budgetAmount;
    }

    public void setBudgetAmount(Object budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    public Object getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(Object paidAmount) {
        this.paidAmount = paidAmount;
    }

    public Object getUseFileId() {
        return useFileId;
    }

    public void setUseFileId(Object useFileId) {
        this.useFileId = useFileId;
    }

    public Object getUseFileList() {
        return useFileList;
    }

    public void setUseFileList(Object useFileList) {
        this.useFileList = useFileList;
    }

    public Object getStartDate() {
        return startDate;
    }

    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

    public Object getEndDate() {
        return endDate;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public Object getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(Object timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public Object getApplyReasonName() {
        return applyReasonName;
    }

    public void setApplyReasonName(Object applyReasonName) {
        this.applyReasonName = applyReasonName;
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

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public Object getLawyer() {
        return lawyer;
    }

    public void setLawyer(Object lawyer) {
        this.lawyer = lawyer;
    }

    public Object getApprovalTime() {
        return approvalTime;
    }

    public void setApprovalTime(Object approvalTime) {
        this.approvalTime = approvalTime;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApprovalUserName() {
        return approvalUserName;
    }

    public void setApprovalUserName(String approvalUserName) {
        this.approvalUserName = approvalUserName;
    }

    public String getChapterApprovalUserName() {
        return chapterApprovalUserName;
    }

    public void setChapterApprovalUserName(String chapterApprovalUserName) {
        this.chapterApprovalUserName = chapterApprovalUserName;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public Object getApplyTypeName() {
        return applyTypeName;
    }

    public void setApplyTypeName(Object applyTypeName) {
        this.applyTypeName = applyTypeName;
    }

    /**
     * Returns 0 if setStatus was never called.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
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

    public Object getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(Object invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public Object getLocation() {
        return location;
    }

    public void setLocation(Object location) {
        this.location = location;
    }

    public Object getName() {
        return name;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public Object getModel() {
        return model;
    }

    public void setModel(Object model) {
        this.model = model;
    }

    /**
     * Returns 0 if setQuantity was never called.
     */
    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getUseUser() {
        return useUser;
    }

    public void setUseUser(String useUser) {
        this.useUser = useUser;
    }

    public String getUseUserName() {
        return useUserName;
    }

    public void setUseUserName(String useUserName) {
        this.useUserName = useUserName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public Object getJustApply() {
        return justApply;
    }

    public void setJustApply(Object justApply) {
        this.justApply = justApply;
    }

    public Object getSort() {
        return sort;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public Object getIsChapter() {
        return isChapter;
    }

    public void setIsChapter(Object isChapter) {
        this.isChapter = isChapter;
    }

    public Object getIsAddWaterMark() {
        return isAddWaterMark;
    }

    public void setIsAddWaterMark(Object isAddWaterMark) {
        this.isAddWaterMark = isAddWaterMark;
    }

    /**
     * Returns an int, which reads 0 when unset. Callers that compare it with other numbers must
     * use the same int values that were set.
     */
    public int getIsAbolish() {
        return isAbolish;
    }

    public void setIsAbolish(int isAbolish) {
        this.isAbolish = isAbolish;
    }

    public Object getAbolishReasons() {
        return abolishReasons;
    }

    public void setAbolishReasons(Object abolishReasons) {
        this.abolishReasons = abolishReasons;
    }

    public Object getPayee() {
        return payee;
    }

    public void setPayee(Object payee) {
        this.payee = payee;
    }

    public Object getPayAccountNumber() {
        return payAccountNumber;
    }

    public void setPayAccountNumber(Object payAccountNumber) {
        this.payAccountNumber = payAccountNumber;
    }

    public String getPayBank() {
        return payBank;
    }

    public void setPayBank(String payBank) {
        this.payBank = payBank;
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

    public Object getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(Object serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public Object getActualExpenditureTime() {
        return actualExpenditureTime;
    }

    public void setActualExpenditureTime(Object actualExpenditureTime) {
        this.actualExpenditureTime = actualExpenditureTime;
    }

    /**
     * Returns 0 when unset, the same value as an explicit zero amount.
     */
    public int getActualExpendAmount() {
        return actualExpendAmount;
    }

    public void setActualExpendAmount(int actualExpendAmount) {
        this.actualExpendAmount = actualExpendAmount;
    }

    public Object getExtraJson() {
        return extraJson;
    }

    public void setExtraJson(Object extraJson) {
        this.extraJson = extraJson;
    }

    public Object getHasCash() {
        return hasCash;
    }

    public void setHasCash(Object hasCash) {
        this.hasCash = hasCash;
    }

    public Object getHasInvoice() {
        return hasInvoice;
    }

    public void setHasInvoice(Object hasInvoice) {
        this.hasInvoice = hasInvoice;
    }

    public Object getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(Object invoiceType) {
        this.invoiceType = invoiceType;
    }

    public Object getInvoiceTypeName() {
        return invoiceTypeName;
    }

    public void setInvoiceTypeName(Object invoiceTypeName) {
        this.invoiceTypeName = invoiceTypeName;
    }

    public Object getOperateUserId() {
        return operateUserId;
    }

    public void setOperateUserId(Object operateUserId) {
        this.operateUserId = operateUserId;
    }

    public Object getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Object isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Object getFileCreateTime() {
        return fileCreateTime;
    }

    public void setFileCreateTime(Object fileCreateTime) {
        this.fileCreateTime = fileCreateTime;
    }

    public Object getCommonApplyInfo() {
        return commonApplyInfo;
    }

    public void setCommonApplyInfo(Object commonApplyInfo) {
        this.commonApplyInfo = commonApplyInfo;
    }

    public String getApplyInfoId() {
        return applyInfoId;
    }

    public void setApplyInfoId(String applyInfoId) {
        this.applyInfoId = applyInfoId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(Object taxNumber) {
        this.taxNumber = taxNumber;
    }

    public Object getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(Object taxRate) {
        this.taxRate = taxRate;
    }

    public Object getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(Object taxAmount) {
        this.taxAmount = taxAmount;
    }

    public Object getBankName() {
        return bankName;
    }

    public void setBankName(Object bankName) {
        this.bankName = bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public String getFileNos() {
        return fileNos;
    }

    public void setFileNos(String fileNos) {
        this.fileNos = fileNos;
    }

    public Object getBudgetList() {
        return budgetList;
    }

    public void setBudgetList(Object budgetList) {
        this.budgetList = budgetList;
    }

    public Object getCaseInfoList() {
        return caseInfoList;
    }

    public void setCaseInfoList(Object caseInfoList) {
        this.caseInfoList = caseInfoList;
    }

    public Object getFileRebuildFlag() {
        return fileRebuildFlag;
    }

    public void setFileRebuildFlag(Object fileRebuildFlag) {
        this.fileRebuildFlag = fileRebuildFlag;
    }

    public String getSealer() {
        return sealer;
    }

    public void setSealer(String sealer) {
        this.sealer = sealer;
    }

    public String getSealerName() {
        return sealerName;
    }

    public void setSealerName(String sealerName) {
        this.sealerName = sealerName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCostId() {
        return costId;
    }

    public void setCostId(String costId) {
        this.costId = costId;
    }

    public Object getOriginalExpenseCategory() {
        return originalExpenseCategory;
    }

    public void setOriginalExpenseCategory(Object originalExpenseCategory) {
        this.originalExpenseCategory = originalExpenseCategory;
    }

    public String getBelongUser() {
        return belongUser;
    }

    public void setBelongUser(String belongUser) {
        this.belongUser = belongUser;
    }

    public String getBelongUserName() {
        return belongUserName;
    }

    public void setBelongUserName(String belongUserName) {
        this.belongUserName = belongUserName;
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


    public Object getIsEnterCustbill() {
        return isEnterCustbill;
    }

    public void setIsEnterCustbill(Object isEnterCustbill) {
        this.isEnterCustbill = isEnterCustbill;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from it changes this bean,
     * and the result is null if nothing was set.
     */
    public List<String> getCaseIdList() {
        return caseIdList;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show up
     * through getCaseIdList.
     */
    public void setCaseIdList(List<String> caseIdList) {
        this.caseIdList = caseIdList;
    }

    /**
     * Returns the stored list itself. Changes made to it are changes to this bean.
     */
    public List<UseUserListBean> getUseUserList() {
        return useUserList;
    }

    /**
     * Stores the reference as given, and null is accepted.
     */
    public void setUseUserList(List<UseUserListBean> useUserList) {
        this.useUserList = useUserList;
    }

    /**
     * Returns the stored list, or null if none was set.
     */
    public List<FileListBean> getFileInfoList() {
        return fileInfoList;
    }

    /**
     * Stores the reference. Its elements must be serializable before this bean can be serialized.
     */
    public void setFileInfoList(List<FileListBean> fileInfoList) {
        this.fileInfoList = fileInfoList;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<CaseListBean> getCaseList() {
        return caseList;
    }

    /**
     * Stores the reference as given. This bean can be serialized only if the elements actually
     * placed in the list are serializable.
     */
    public void setCaseList(List<CaseListBean> caseList) {
        this.caseList = caseList;
    }

    /**
     * Declared static, so instances hold no hidden reference to an enclosing NoteSealBean.
     * Serializing an entry therefore writes only its own four fields. It implements Serializable
     * so that a useUserList holding these entries can be serialized with the parent bean.
     */
    public static class UseUserListBean implements Serializable{

        private String userId;
        private String userName;
        /**
         * mobNo and photo are stored as Strings without format checks.
         */
        private String mobNo;
        private String photo;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMobNo() {
            return mobNo;
        }

        public void setMobNo(String mobNo) {
            this.mobNo = mobNo;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }


}
