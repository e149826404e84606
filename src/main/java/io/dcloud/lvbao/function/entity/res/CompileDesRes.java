/*
 * Holds one response as plain data: an int code, a text message, a CommonApplyBean under detail
 * and an InfoBean under info. InfoBean carries a wide set of fields of text, flags, counts, nested
 * beans and lists, and CancelUser adds a flat record of user and approval values. Almost every
 * method only stores or returns its field, and no method calls another or depends on call order. A
 * few getters turn a null boxed field into false or 0.0, so callers never unbox null from those;
 * the other getters return null for anything never set. Lists and nested objects are kept by
 * reference, never copied, and nothing cross-checks related fields.
 */
package io.dcloud.lvbao.function.entity.res;

import com.tencent.qcloud.tuikit.tuichat.model.BudgetUserAllotBean;

import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.function.entity.obj.AppointmentRecordBean;
import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.function.entity.obj.CaseFinancialBean;
import io.dcloud.lvbao.function.entity.obj.CommentInfo;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.CostInvoiceBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.FilingApplyBean;
import io.dcloud.lvbao.function.entity.obj.InviteTenderBean;
import io.dcloud.lvbao.function.entity.obj.LawyerTransferBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level wrapper whose four fields are independent, with no validation or defaulting beyond
 * Java's own. A fresh instance has code 0 and null for msg, detail and info. Java serialization of
 * an instance also writes the nested objects it reaches, so each of them must be serializable when
 * non-null.
 */
public class CompileDesRes implements Serializable {

    /**
     * Same CommonApplyBean type as the elements of InfoBean's commonApplyInfoList and
     * commonApplyList. Nothing here links this single object to those lists, and setting one
     * leaves the others untouched.
     */
    private CommonApplyBean detail;
    private String msg;
    /**
     * Primitive int, so it reads 0 until set. A response with no code and one that explicitly
     * carries 0 cannot be told apart through getCode.
     */
    private int code;

    /**
     * Most of the payload sits here rather than on the wrapper. It stays null until setInfo is
     * called, so reading any InfoBean value has to start from a non-null check on getInfo.
     */
    private InfoBean info;


    public CommonApplyBean getDetail() {
        return detail;
    }

    public void setDetail(CommonApplyBean detail) {
        this.detail = detail;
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

    /**
     * Returns the stored reference as is. Changes a caller makes to the returned InfoBean show up
     * in this wrapper as well, since no copy is made in either direction.
     */
    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static nested class, so an instance exists without any enclosing CompileDesRes and can be
     * built and passed around alone. Apart from the null-defaulting getters, every accessor is a
     * direct read or write of one field. A new instance starts with every reference null, every
     * boolean false and every int 0.
     */
    public static class InfoBean implements Serializable {
        /**
         * Held as text, like amount and originalAmount. Any arithmetic on these values needs the
         * caller to parse them and to handle null or unparsable text, and none of the three is
         * derived from another here.
         */
        private String remainingAmount;
        private String identity;
        private List<FileListBean> contractFileList;
        private AddCaseContractBean caseContractInfo;
        /**
         * Primitive boolean, unlike the boxed flags below. It reads false until set, with no
         * separate "unknown" state.
         */
        private boolean titleCustomerDifferent;
        private FilingApplyBean filingApply;
        /**
         * Boxed Boolean, so it can hold null, true or false. Its getter folds null into false and
         * its setter only takes a primitive. Once set through the setter, it can no longer return
         * to null.
         */
        private Boolean isTransferReceiver;
        private String exitName;
        private String joinName;
        /**
         * Same three-state storage and two-state access as isTransferReceiver. For example, an
         * untouched instance has null here while isBatchTransfer() returns false.
         */
        private Boolean isBatchTransfer;
        /**
         * Shares the CaseFinancialBean element type with caseFinancialList. The two lists are
         * separate references, and filling one has no effect on the other.
         */
        private List<CaseFinancialBean> transferCaseList;
        private String abolishReasons;
        private String abolishReasonsName;

        private String serialNumber;
        /**
         * Three independent string lists: editFieldKeyList here, and editFieldIdList and
         * hideFieldIdList further down. No code in this class checks for overlap, order or
         * duplicates among them. Each stays null until set, so an unset list and an empty one are
         * different states for a caller.
         */
        private List<String> editFieldKeyList;
        /**
         * Primitive boolean whose own name starts with "is". Its accessors are
         * isApprovalCommentsMust() and setApprovalCommentsMust(boolean), so the getter keeps the
         * prefix and the setter drops it.
         */
        private boolean isApprovalCommentsMust;
        private String caseStatus;
        private AdminDataReq logTransferInfo;
        private BudgetUserAllotBean caseAllotInfoEntity;
        private List<LawyerListBean> caseUserAllotInfoEntityList;
        private List<String> editFieldIdList;
        private List<String> hideFieldIdList;


        /**
         * The full list of related ApprovalPojoBean entries and the list of related id strings are
         * stored apart. Nothing ensures that the ids match the entries or that the two lists have
         * equal length.
         */
        private List<ApprovalPojoBean> relatedApprovalList;
        private List<String> relatedFlowApprovalIdList;
        private String collectTime;
        private String relatedCaseBizType;

        /**
         * Read through getContractReceived, which maps null to false. Its setter, unlike the other
         * boxed-flag setters, takes a Boolean and so can store null again.
         */
        private Boolean isContractReceived;

        private SysDictionaryBean userWorkInfoEntity;
        private String caseTypeName;
        //当事人信息
        private List<CustomerObj> partyList;
        /**
         * 子客户信息
         */
        private List<CustomerObj> childCustList;
        //会客登记申请详情
        private AppointmentRecordBean meetingAppointmentRecord;
        //发票文件
        private List<FileListBean> invoiceFileList;
        //发票签收状态编码
        private String invoiceStatus;
        //发票签收状态名称
        private String invoiceStatusName;
        //律师id
        private String lawyerId;
        //律师名称
        private String lawyerName;
        //创建人
        private String createUserName;
        //承接团队id
        private String assignTeam;
        //承接团队名称
        private String assignTeamName;
        /**
         * Held as text. Nothing here relates originalAmount to amount or remainingAmount or
         * derives one from another. Each is set on its own.
         */
        private String originalAmount;
        private List<LawyerListBean> invoicePreUserList;

        private String subType;
        private String amount;
        private String chargeApplyId;

        /**
         * Primitive int that reads 0 until set. This differs from CancelUser.status, which is a
         * String, and from the String approvalStatus and businessStatus fields.
         */
        private int status;
        /**
         * CancelUser is an inner class, not a static one, so any instance assigned here was
         * created from some CompileDesRes object. That object is not necessarily the one that
         * holds this InfoBean.
         */
        private CancelUser cancelUser;

        //撤回标识
        private Boolean modifyFlag;
        /**
         * Two boxed flags whose getters return the raw value, with no null fallback. Unboxing them
         * straight into a boolean throws NullPointerException whenever they were never set, so
         * callers must check for null first.
         */
        private Boolean revokeFlag;

        //投标到期提醒
        private InviteTenderBean inviteTendersInfo;

        //授权共用发票信息
        private List<CostInvoiceBean> costInvoiceList;

        private LawyerTransferBean lawyerTransferRecordInfo;

        private String officeKey;
        private String officeName;

        private String email;
        private String invoiceCode;
        private String invoiceContent;
        private String chapterType;
        private String chapterTypeName;
        //客户管理，关联客户信息
        private String customerId;

        //预算管理，部门/分组分配明细
        private List<BudgetInfo> budgetList;

        //耗材提现，耗材提现信息
        private List<CommonApplyBean> commonApplyInfoList;
        //耗材提现
        private String directTeamName;

        //变更字段展示
        private List<CaseFieldBean> fieldList;
        //评论列表
        private List<CommentInfo> commentInfoList;
        //评论数
        private int commentCount;

        //成本申请
        private boolean hasCash;

        private String invoiceTypeName;
        private String invoiceType;

        /**
         * Boxed and returned raw by getHasInvoice, unlike hasCash, which is a primitive and reads
         * false when unset. A caller therefore has to treat hasInvoice as possibly null but never
         * hasCash.
         */
        private Boolean hasInvoice;

        //开票申请
        private String invoiceTitleType;
        private String invoiceTitleTypeName;

        //成本申请-出款申请
        private String expenseCategory;

        private String expenseCategoryName;

        private String payAccountNumber;

        private String payBank;

        private String payee;

        private String party;
        /**
         * The count is stored independently of chapterFileList and is not computed from the list's
         * size. For example, a list of two files with the count never set still yields
         * getChapterCount() == 0.
         */
        private int chapterCount;
        private List<FileListBean> chapterFileList;


        private List<CaseFinancialBean> caseFinancialList;

        /**
         * Two separate string lists. Nothing here checks that they have the same size or line up
         * index by index, so pairing them by position depends on whatever filled them.
         */
        private List<String> caseIdList;
        private List<String> caseNameList;

        //耗材提现
        private String commonApplyType;
        private String commonApplyTypeName;
        /**
         * Same element type as commonApplyInfoList and as the wrapper's detail field. All three
         * are independent slots with no copying or syncing between them.
         */
        private List<CommonApplyBean> commonApplyList;

        private String caseNo;

        private String subTypeName;

        private String processScope;
        private String processName;
        private String applyReasonKey;
        private String applyReason;
        private String applyUserMobNo;


        private String teamFlag;
        private String teamFlagName;

        private String name;

        private String roleName;

        private String contacts;
        private String contactsPhone;

        private String bankAddress;
        private String taxNumber;

        private String title;
        private List<MemberBean> useUserList;
        private String relatedCaseName;

        //耗材提现，数量
        private String quantity;

        private String bankName;

        private String bankCard;

        private String customerName;

        //通用申请 日期
        private String commonDate;
        /**
         * Stored and returned by reference. A caller that adds to or removes from the list
         * returned by getItemList changes the list held in this object.
         */
        private List<CompileBean> itemList;


        /**
         * Both are plain strings with no parsing or format check. Nothing here ensures that
         * startDate comes before endDate or that either one is present.
         */
        private String startDate;
        private String endDate;

        private String location;

        /**
         * timeInterval is a single string, while intervalTime and intervalUnit further down are
         * two more separate strings. No code here combines or converts between them.
         */
        private String timeInterval;

        private String remark;

        private String flowApprovalId;

        private String flowItemId;
        private String type;

        private String typeName;

        private String businessId;

        private String businessName;
        private String businessStatus;
        //延期天数
        private String delayDays;

        private String applyTime;

        private String expiryDates;

        private String note;

        private String applyUser;

        private String applyUserName;

        private String approvalUser;

        private String photo;

        private String applyUserPhoto;

        private String approvalUserName;

        private String approvalStatus;

        private String approvalComment;

        private String intervalTime;

        private String intervalUnit;
        private String fileUrl;
        private String approvalFlag;
        private String approvalTime;

        public String getInvoiceTitleType() {
            return invoiceTitleType;
        }

        public void setInvoiceTitleType(String invoiceTitleType) {
            this.invoiceTitleType = invoiceTitleType;
        }

        public String getInvoiceTitleTypeName() {
            return invoiceTitleTypeName;
        }

        public void setInvoiceTitleTypeName(String invoiceTitleTypeName) {
            this.invoiceTitleTypeName = invoiceTitleTypeName;
        }



        public String getRemainingAmount() {
            return remainingAmount;
        }

        public void setRemainingAmount(String remainingAmount) {
            this.remainingAmount = remainingAmount;
        }

        public List<FileListBean> getContractFileList() {
            return contractFileList;
        }

        public void setContractFileList(List<FileListBean> contractFileList) {
            this.contractFileList = contractFileList;
        }

        public AddCaseContractBean getCaseContractInfo() {
            return caseContractInfo;
        }

        public void setCaseContractInfo(AddCaseContractBean caseContractInfo) {
            this.caseContractInfo = caseContractInfo;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public boolean isTitleCustomerDifferent() {
            return titleCustomerDifferent;
        }

        public void setTitleCustomerDifferent(boolean titleCustomerDifferent) {
            this.titleCustomerDifferent = titleCustomerDifferent;
        }

        public FilingApplyBean getFilingApply() {
            return filingApply;
        }

        public void setFilingApply(FilingApplyBean filingApply) {
            this.filingApply = filingApply;
        }

        /**
         * Unboxes safely: the null test runs first, so a null field gives false instead of
         * throwing. Example: an untouched field returns false, and after setTransferReceiver(true)
         * it returns true.
         */
        public boolean isTransferReceiver() {
            return isTransferReceiver == null ? false : isTransferReceiver;
        }

        /**
         * Takes a primitive, so autoboxing always stores a non-null Boolean. A caller cannot reset
         * the field to null through this method.
         */
        public void setTransferReceiver(boolean transferReceiver) {
            isTransferReceiver = transferReceiver;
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

        /**
         * Same null-to-false folding as isTransferReceiver(). Any Boolean later stored through
         * setBatchTransfer is unboxed only after the null check has passed.
         */
        public boolean isBatchTransfer() {
            return isBatchTransfer == null ? false : isBatchTransfer;
        }

        public void setBatchTransfer(boolean batchTransfer) {
            isBatchTransfer = batchTransfer;
        }

        public List<CaseFinancialBean> getTransferCaseList() {
            return transferCaseList;
        }

        public void setTransferCaseList(List<CaseFinancialBean> transferCaseList) {
            this.transferCaseList = transferCaseList;
        }

        public String getAbolishReasons() {
            return abolishReasons;
        }

        public void setAbolishReasons(String abolishReasons) {
            this.abolishReasons = abolishReasons;
        }

        public String getAbolishReasonsName() {
            return abolishReasonsName;
        }

        public void setAbolishReasonsName(String abolishReasonsName) {
            this.abolishReasonsName = abolishReasonsName;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public List<String> getEditFieldKeyList() {
            return editFieldKeyList;
        }

        public void setEditFieldKeyList(List<String> editFieldKeyList) {
            this.editFieldKeyList = editFieldKeyList;
        }

        /**
         * Returns the primitive field directly. It reads false until setApprovalCommentsMust is
         * called, because Java gives boolean fields a default of false.
         */
        public boolean isApprovalCommentsMust() {
            return isApprovalCommentsMust;
        }

        public void setApprovalCommentsMust(boolean approvalCommentsMust) {
            isApprovalCommentsMust = approvalCommentsMust;
        }

        public String getCaseStatus() {
            return caseStatus;
        }

        public void setCaseStatus(String caseStatus) {
            this.caseStatus = caseStatus;
        }

        public AdminDataReq getLogTransferInfo() {
            return logTransferInfo;
        }

        public void setLogTransferInfo(AdminDataReq logTransferInfo) {
            this.logTransferInfo = logTransferInfo;
        }

        public BudgetUserAllotBean getCaseAllotInfoEntity() {
            return caseAllotInfoEntity;
        }

        public void setCaseAllotInfoEntity(BudgetUserAllotBean caseAllotInfoEntity) {
            this.caseAllotInfoEntity = caseAllotInfoEntity;
        }

        public List<LawyerListBean> getCaseUserAllotInfoEntityList() {
            return caseUserAllotInfoEntityList;
        }

        public void setCaseUserAllotInfoEntityList(List<LawyerListBean> caseUserAllotInfoEntityList) {
            this.caseUserAllotInfoEntityList = caseUserAllotInfoEntityList;
        }

        public List<String> getEditFieldIdList() {
            return editFieldIdList;
        }

        public void setEditFieldIdList(List<String> editFieldIdList) {
            this.editFieldIdList = editFieldIdList;
        }

        public List<String> getHideFieldIdList() {
            return hideFieldIdList;
        }

        public void setHideFieldIdList(List<String> hideFieldIdList) {
            this.hideFieldIdList = hideFieldIdList;
        }

        public List<ApprovalPojoBean> getRelatedApprovalList() {
            return relatedApprovalList;
        }

        public void setRelatedApprovalList(List<ApprovalPojoBean> relatedApprovalList) {
            this.relatedApprovalList = relatedApprovalList;
        }

        public List<String> getRelatedFlowApprovalIdList() {
            return relatedFlowApprovalIdList;
        }

        public void setRelatedFlowApprovalIdList(List<String> relatedFlowApprovalIdList) {
            this.relatedFlowApprovalIdList = relatedFlowApprovalIdList;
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
         * Declared to return Boolean, but the conditional has type boolean and the result is boxed
         * again, so this never returns null. Example: after setContractReceived(null) it still
         * returns false.
         */
        public Boolean getContractReceived() {
            return isContractReceived == null ? false : isContractReceived;
        }

        /**
         * Accepts null, unlike setTransferReceiver and setBatchTransfer. A stored null is hidden
         * again by the getter, which reports it as false.
         */
        public void setContractReceived(Boolean contractReceived) {
            isContractReceived = contractReceived;
        }

        public SysDictionaryBean getUserWorkInfoEntity() {
            return userWorkInfoEntity;
        }

        public void setUserWorkInfoEntity(SysDictionaryBean userWorkInfoEntity) {
            this.userWorkInfoEntity = userWorkInfoEntity;
        }

        public String getCaseTypeName() {
            return caseTypeName;
        }

        public void setCaseTypeName(String caseTypeName) {
            this.caseTypeName = caseTypeName;
        }

        public List<CustomerObj> getPartyList() {
            return partyList;
        }

        public void setPartyList(List<CustomerObj> partyList) {
            this.partyList = partyList;
        }

        public List<CustomerObj> getChildCustList() {
            return childCustList;
        }

        public void setChildCustList(List<CustomerObj> childCustList) {
            this.childCustList = childCustList;
        }

        public AppointmentRecordBean getMeetingAppointmentRecord() {
            return meetingAppointmentRecord;
        }

        public void setMeetingAppointmentRecord(AppointmentRecordBean meetingAppointmentRecord) {
            this.meetingAppointmentRecord = meetingAppointmentRecord;
        }

        public List<FileListBean> getInvoiceFileList() {
            return invoiceFileList;
        }

        public void setInvoiceFileList(List<FileListBean> invoiceFileList) {
            this.invoiceFileList = invoiceFileList;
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

        public String getOriginalAmount() {
            return originalAmount;
        }

        public void setOriginalAmount(String originalAmount) {
            this.originalAmount = originalAmount;
        }

        public List<LawyerListBean> getInvoicePreUserList() {
            return invoicePreUserList;
        }

        public void setInvoicePreUserList(List<LawyerListBean> invoicePreUserList) {
            this.invoicePreUserList = invoicePreUserList;
        }

        public String getSubType() {
            return subType;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getChargeApplyId() {
            return chargeApplyId;
        }

        public void setChargeApplyId(String chargeApplyId) {
            this.chargeApplyId = chargeApplyId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public CancelUser getCancelUser() {
            return cancelUser;
        }

        public void setCancelUser(CancelUser cancelUser) {
            this.cancelUser = cancelUser;
        }

        /**
         * Returns the field as stored, which may be null. Assigning the result to a primitive
         * boolean without a null check throws NullPointerException.
         */
        public Boolean getModifyFlag() {
            return modifyFlag;
        }

        public void setModifyFlag(Boolean modifyFlag) {
            this.modifyFlag = modifyFlag;
        }

        /**
         * Raw Boolean like getModifyFlag, with no default applied. Unset reads back as null rather
         * than false.
         */
        public Boolean getRevokeFlag() {
            return revokeFlag;
        }

        public void setRevokeFlag(Boolean revokeFlag) {
            this.revokeFlag = revokeFlag;
        }

        public InviteTenderBean getInviteTendersInfo() {
            return inviteTendersInfo;
        }

        public void setInviteTendersInfo(InviteTenderBean inviteTendersInfo) {
            this.inviteTendersInfo = inviteTendersInfo;
        }

        public List<CostInvoiceBean> getCostInvoiceList() {
            return costInvoiceList;
        }

        public void setCostInvoiceList(List<CostInvoiceBean> costInvoiceList) {
            this.costInvoiceList = costInvoiceList;
        }

        public LawyerTransferBean getLawyerTransferRecordInfo() {
            return lawyerTransferRecordInfo;
        }

        public void setLawyerTransferRecordInfo(LawyerTransferBean lawyerTransferRecordInfo) {
            this.lawyerTransferRecordInfo = lawyerTransferRecordInfo;
        }

        public String getOfficeKey() {
            return officeKey;
        }

        public void setOfficeKey(String officeKey) {
            this.officeKey = officeKey;
        }

        public String getOfficeName() {
            return officeName;
        }

        public void setOfficeName(String officeName) {
            this.officeName = officeName;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getInvoiceCode() {
            return invoiceCode;
        }

        public void setInvoiceCode(String invoiceCode) {
            this.invoiceCode = invoiceCode;
        }

        public String getInvoiceContent() {
            return invoiceContent;
        }

        public void setInvoiceContent(String invoiceContent) {
            this.invoiceContent = invoiceContent;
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

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public List<BudgetInfo> getBudgetList() {
            return budgetList;
        }

        public void setBudgetList(List<BudgetInfo> budgetList) {
            this.budgetList = budgetList;
        }

        public List<CommonApplyBean> getCommonApplyInfoList() {
            return commonApplyInfoList;
        }

        public void setCommonApplyInfoList(List<CommonApplyBean> commonApplyInfoList) {
            this.commonApplyInfoList = commonApplyInfoList;
        }

        public String getDirectTeamName() {
            return directTeamName;
        }

        public void setDirectTeamName(String directTeamName) {
            this.directTeamName = directTeamName;
        }

        public List<CaseFieldBean> getFieldList() {
            return fieldList;
        }

        public void setFieldList(List<CaseFieldBean> fieldList) {
            this.fieldList = fieldList;
        }

        public List<CommentInfo> getCommentInfoList() {
            return commentInfoList;
        }

        public void setCommentInfoList(List<CommentInfo> commentInfoList) {
            this.commentInfoList = commentInfoList;
        }

        /**
         * Reports only the stored count and never looks at commentInfoList. With three comments in
         * the list and no count set, this returns 0.
         */
        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        /**
         * Named with the get prefix even though the field is a primitive boolean. It reads false
         * when nothing was set.
         */
        public boolean getHasCash() {
            return hasCash;
        }

        public void setHasCash(boolean hasCash) {
            this.hasCash = hasCash;
        }

        public String getInvoiceTypeName() {
            return invoiceTypeName;
        }

        public void setInvoiceTypeName(String invoiceTypeName) {
            this.invoiceTypeName = invoiceTypeName;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        /**
         * Unlike getHasCash, this can return null, so a caller that needs a plain boolean must
         * pick its own default.
         */
        public Boolean getHasInvoice() {
            return hasInvoice;
        }

        public void setHasInvoice(Boolean hasInvoice) {
            this.hasInvoice = hasInvoice;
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

        public String getPayAccountNumber() {
            return payAccountNumber;
        }

        public void setPayAccountNumber(String payAccountNumber) {
            this.payAccountNumber = payAccountNumber;
        }

        public String getPayBank() {
            return payBank;
        }

        public void setPayBank(String payBank) {
            this.payBank = payBank;
        }

        public String getPayee() {
            return payee;
        }

        public void setPayee(String payee) {
            this.payee = payee;
        }

        public String getParty() {
            return party;
        }

        public void setParty(String party) {
            this.party = party;
        }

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

        public List<CaseFinancialBean> getCaseFinancialList() {
            return caseFinancialList;
        }

        public void setCaseFinancialList(List<CaseFinancialBean> caseFinancialList) {
            this.caseFinancialList = caseFinancialList;
        }

        public List<String> getCaseIdList() {
            return caseIdList;
        }

        public void setCaseIdList(List<String> caseIdList) {
            this.caseIdList = caseIdList;
        }

        public List<String> getCaseNameList() {
            return caseNameList;
        }

        public void setCaseNameList(List<String> caseNameList) {
            this.caseNameList = caseNameList;
        }

        public String getCommonApplyType() {
            return commonApplyType;
        }

        public void setCommonApplyType(String commonApplyType) {
            this.commonApplyType = commonApplyType;
        }

        public String getCommonApplyTypeName() {
            return commonApplyTypeName;
        }

        public void setCommonApplyTypeName(String commonApplyTypeName) {
            this.commonApplyTypeName = commonApplyTypeName;
        }

        public String getCaseNo() {
            return caseNo;
        }

        public void setCaseNo(String caseNo) {
            this.caseNo = caseNo;
        }

        public String getSubTypeName() {
            return subTypeName;
        }

        public void setSubTypeName(String subTypeName) {
            this.subTypeName = subTypeName;
        }

        public String getProcessScope() {
            return processScope;
        }

        public void setProcessScope(String processScope) {
            this.processScope = processScope;
        }

        public String getProcessName() {
            return processName;
        }

        public void setProcessName(String processName) {
            this.processName = processName;
        }

        public String getApplyReasonKey() {
            return applyReasonKey;
        }

        public void setApplyReasonKey(String applyReasonKey) {
            this.applyReasonKey = applyReasonKey;
        }

        public String getApplyReason() {
            return applyReason;
        }

        public void setApplyReason(String applyReason) {
            this.applyReason = applyReason;
        }

        public String getApplyUserMobNo() {
            return applyUserMobNo;
        }

        public void setApplyUserMobNo(String applyUserMobNo) {
            this.applyUserMobNo = applyUserMobNo;
        }

        public String getTeamFlag() {
            return teamFlag;
        }

        public void setTeamFlag(String teamFlag) {
            this.teamFlag = teamFlag;
        }

        public String getTeamFlagName() {
            return teamFlagName;
        }

        public void setTeamFlagName(String teamFlagName) {
            this.teamFlagName = teamFlagName;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CommonApplyBean> getCommonApplyList() {
            return commonApplyList;
        }

        public void setCommonApplyList(List<CommonApplyBean> commonApplyList) {
            this.commonApplyList = commonApplyList;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getBankAddress() {
            return bankAddress;
        }

        public void setBankAddress(String bankAddress) {
            this.bankAddress = bankAddress;
        }

        public String getContactsPhone() {
            return contactsPhone;
        }

        public void setContactsPhone(String contactsPhone) {
            this.contactsPhone = contactsPhone;
        }

        public String getTaxNumber() {
            return taxNumber;
        }

        public void setTaxNumber(String taxNumber) {
            this.taxNumber = taxNumber;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<MemberBean> getUseUserList() {
            return useUserList;
        }

        public void setUseUserList(List<MemberBean> useUserList) {
            this.useUserList = useUserList;
        }

        public String getRelatedCaseName() {
            return relatedCaseName;
        }

        public void setRelatedCaseName(String relatedCaseName) {
            this.relatedCaseName = relatedCaseName;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankCard() {
            return bankCard;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCommonDate() {
            return commonDate;
        }

        public void setCommonDate(String commonDate) {
            this.commonDate = commonDate;
        }

        public List<CompileBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<CompileBean> itemList) {
            this.itemList = itemList;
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

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getTimeInterval() {
            return timeInterval;
        }

        public void setTimeInterval(String timeInterval) {
            this.timeInterval = timeInterval;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public String getExpiryDates() {
            return expiryDates;
        }

        public void setExpiryDates(String expiryDates) {
            this.expiryDates = expiryDates;
        }

        public String getApplyUser() {
            return applyUser;
        }

        public void setApplyUser(String applyUser) {
            this.applyUser = applyUser;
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

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getApplyUserPhoto() {
            return applyUserPhoto;
        }

        public void setApplyUserPhoto(String applyUserPhoto) {
            this.applyUserPhoto = applyUserPhoto;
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

        /**
         * These fields are declared after the methods above, which Java allows. Their position in
         * the class has no effect on how they are initialised or accessed.
         */
        private String caseId;
        private String caseClass;
        private String caseType;
        private String processInstanceId;
        private String flowItemApproval;

        /**
         * Despite its name, approvalList holds one String, as does approvalUserList below. Any
         * structure inside that text is not parsed by this class.
         */
        private String approvalList;

        private String approvalUserList;

        private String managerId;
        private String principal;
        private String oppositeParty;
        private String caseReason;
        /**
         * Boxed Double while every other amount-like field here is text. Its getter turns null
         * into 0.0.
         */
        private Double applyAmount;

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

        public String getFlowItemApproval() {
            return flowItemApproval;
        }

        public void setFlowItemApproval(String flowItemApproval) {
            this.flowItemApproval = flowItemApproval;
        }

        public String getApprovalList() {
            return approvalList;
        }

        public void setApprovalList(String approvalList) {
            this.approvalList = approvalList;
        }

        public String getApprovalUserList() {
            return approvalUserList;
        }

        public void setApprovalUserList(String approvalUserList) {
            this.approvalUserList = approvalUserList;
        }

        public String getManagerId() {
            return managerId;
        }

        public void setManagerId(String managerId) {
            this.managerId = managerId;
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

        public String getCaseReason() {
            return caseReason;
        }

        public void setCaseReason(String caseReason) {
            this.caseReason = caseReason;
        }

        /**
         * The null test comes before unboxing, so an unset amount reads as 0.0. Example: untouched
         * gives 0.0, after setApplyAmount(12.5) gives 12.5, and an amount that was never set
         * cannot be told apart from an explicit 0.0.
         */
        public double getApplyAmount() {
            return applyAmount == null ? 0.0 : applyAmount;
        }

        /**
         * Takes a primitive and autoboxes it, so once called the field is never null again. A
         * later call simply replaces the previous value.
         */
        public void setApplyAmount(double applyAmount) {
            this.applyAmount = applyAmount;
        }

        /**
         * Reads a field declared at the very end of the class. Like the other list getters, it
         * returns the stored reference, or null when nothing was set.
         */
        public List<FileListBean> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileListBean> fileList) {
            this.fileList = fileList;
        }

        /**
         * Declared after its accessors. It is a separate list from contractFileList,
         * invoiceFileList and chapterFileList, even though all four hold FileListBean elements.
         */
        private List<FileListBean> fileList;
    }

    /**
     * An inner class, not a static one, so creating one needs an enclosing CompileDesRes, for
     * example outer.new CancelUser(). Each instance keeps a hidden reference to that object. Java
     * serialization of a CancelUser therefore writes the enclosing CompileDesRes along with it.
     * Every field here is a reference type left null until set.
     */
    public class CancelUser implements Serializable {
        private String approvalUserId;
        private String flowItemId;
        private String flowApprovalId;
        private String businessId;
        private String businessType;
        private String userId;
        private String userName;
        private String userHead;
        private String mobNo;
        private String title;
        private String approvalComment;
        /**
         * Text here, whereas InfoBean.status is an int. Moving a value from one to the other needs
         * an explicit conversion by the caller.
         */
        private String status;
        /**
         * Typed as Object, as are sort and isDeleted below, so any value can be stored. A caller
         * has to check the runtime type before casting, or a ClassCastException follows.
         */
        private Object point;
        private String type;
        private Object sort;
        private String examineTime;
        private Object isDeleted;
        private String createTime;
        private String updateTime;
        private String photo;

        public String getApprovalUserId() {
            return approvalUserId;
        }

        public void setApprovalUserId(String approvalUserId) {
            this.approvalUserId = approvalUserId;
        }

        public String getFlowItemId() {
            return flowItemId;
        }

        public void setFlowItemId(String flowItemId) {
            this.flowItemId = flowItemId;
        }

        public String getFlowApprovalId() {
            return flowApprovalId;
        }

        public void setFlowApprovalId(String flowApprovalId) {
            this.flowApprovalId = flowApprovalId;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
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

        public String getUserHead() {
            return userHead;
        }

        public void setUserHead(String userHead) {
            this.userHead = userHead;
        }

        public String getMobNo() {
            return mobNo;
        }

        public void setMobNo(String mobNo) {
            this.mobNo = mobNo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getApprovalComment() {
            return approvalComment;
        }

        public void setApprovalComment(String approvalComment) {
            this.approvalComment = approvalComment;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Object getPoint() {
            return point;
        }

        public void setPoint(Object point) {
            this.point = point;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Object getSort() {
            return sort;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public String getExamineTime() {
            return examineTime;
        }

        public void setExamineTime(String examineTime) {
            this.examineTime = examineTime;
        }

        /**
         * Returns the Object as stored. This class does no conversion to a boolean or number, and
         * the result is null when the value was never set.
         */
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

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }

}
