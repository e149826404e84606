/*
 * Carries the parameters for a range of administrative and approval requests as one mutable,
 * serializable bean. Callers build it with one of the overloaded constructors, or with the
 * no-argument one plus setters, and then pass the whole object on. No getter or setter touches
 * more than one field or checks its input. The only logic sits in a group of Boolean and Integer
 * getters that turn an unset null into false or 0. Which fields are filled depends on the request,
 * so any reference-typed field may be null. Lists given to constructors or setters are stored by
 * reference, so later changes to those lists show through here.
 */
package io.dcloud.lvbao.function.entity.req;

import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.CommonApplyInfo;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.LawyerTransferBean;
import io.dcloud.lvbao.function.entity.obj.RefundBean;
import io.dcloud.lvbao.function.entity.obj.RelationBean;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Every field starts as null, false or 0 according to its type, and each constructor fills only
 * the fields named in its parameters. Because the class implements Serializable without declaring
 * a stream version, the JVM derives one from the class's members, so adding or removing a member
 * changes it.
 */
public class AdminDataReq implements Serializable {
    /**
     * Most constructors fill these ten String fields, and any field a constructor does not take
     * stays null.
     */
    private String meetingNo;
    private String type;
    private String applyType;
    private String userId;
    private String assignTeam;
    private String remark;
    /**
     * The interval and both dates are kept as plain strings with no parsing or range check, so a
     * startDate later than endDate is passed on unchanged.
     */
    private String timeInterval;
    private String startDate;
    private String endDate;
    private String quantity;

    /**
     * Written by the four-argument constructor and by setFieldList. The list reference is kept as
     * given.
     */
    private List<CaseFieldBean> fieldList;
    /**
     * This is a wrapper, read through isChapter(), which maps null to false. Both constructors
     * that take it accept a primitive boolean, so the field is non-null after either of them.
     */
    private Boolean isChapter;
    private String chapterType;
    private String commonDate;

    /**
     * Takes meetingNo first and type second. The three-String overload below starts with applyType
     * instead, so switching between them shifts what each position means.
     */
    public AdminDataReq(String meetingNo, String type) {
        this.meetingNo = meetingNo;
        this.type = type;
    }

    /**
     * The order is applyType, userId, type, while the seven-argument overload starts with type and
     * then userId. Because every parameter is a String, the compiler cannot catch a mix-up. For
     * example, new AdminDataReq("A", "U", "T") leaves applyType as "A" and type as "T".
     */
    public AdminDataReq(String applyType, String userId, String type) {
        this.applyType = applyType;
        this.userId = userId;
        this.type = type;
    }

    /**
     * A bare null argument matches both this Boolean overload and the Double one below, so new
     * AdminDataReq(null) does not compile. A cast or a typed variable is needed to pick one.
     */
    public AdminDataReq(Boolean isFinalCase) {
        this.isFinalCase = isFinalCase;
    }

    /**
     * Sets amount only, and every other field keeps its default.
     */
    public AdminDataReq(Double amount) {
        this.amount = amount;
    }

    /**
     * isHaveRefund is a primitive parameter. Passing a Boolean variable that holds null therefore
     * unboxes at the call site and throws NullPointerException before this body runs. amount and
     * the two strings may be null.
     */
    public AdminDataReq(Double amount, String applyType, String abolishReasons, boolean isHaveRefund) {
        this.amount = amount;
        this.applyType = applyType;
        this.abolishReasons = abolishReasons;
        this.isHaveRefund = isHaveRefund;
    }

    /**
     * Both parameters are wrappers, so either may arrive as null. getFinalCase later returns the
     * stored value without any null default.
     */
    public AdminDataReq(Double amount, Boolean isFinalCase) {
        this.amount = amount;
        this.isFinalCase = isFinalCase;
    }

    /**
     * The primitive boolean is boxed into the Boolean field, so isChapter is never null after this
     * constructor, whatever commonDate holds.
     */
    public AdminDataReq(boolean isChapter, String commonDate) {
        this.isChapter = isChapter;
        this.commonDate = commonDate;
    }

    /**
     * Parameter order is type, userId, assignTeam, applyType, startDate, endDate, timeInterval.
     * The assignments below run in a different order, which has no effect because each one is
     * independent.
     */
    public AdminDataReq(String type, String userId, String assignTeam, String applyType, String startDate, String endDate, String timeInterval) {
        this.type = type;
        this.applyType = applyType;
        this.userId = userId;
        this.assignTeam = assignTeam;
        this.startDate = startDate;
        this.endDate = endDate;
        this.timeInterval = timeInterval;
    }

    /**
     * The caller's fieldList is stored itself rather than a copy, so edits the caller makes to
     * that list afterwards appear in this request.
     */
    public AdminDataReq(String userId, String assignTeam, String applyType, List<CaseFieldBean> fieldList) {
        this.userId = userId;
        this.assignTeam = assignTeam;
        this.applyType = applyType;
        this.fieldList = fieldList;
    }

    /**
     * quantity comes before remark in the parameter list, although the body assigns remark first.
     * The three primitive flags are boxed into isChapter, isAddWaterMark and isAutoSign, so all
     * three are non-null afterwards.
     */
    public AdminDataReq(String userId, String type, boolean isChapter, String chapterType, String commonDate, boolean isAddWaterMark, boolean isAutoSign, String quantity, String remark) {
        this.userId = userId;
        this.type = type;
        this.isChapter = isChapter;
        this.chapterType = chapterType;
        this.commonDate = commonDate;
        this.isAddWaterMark = isAddWaterMark;
        this.isAutoSign = isAutoSign;
        this.remark = remark;
        this.quantity = quantity;
    }

    /**
     * Five Strings in the order type, userId, assignTeam, remark, timeInterval. Unlike the
     * seven-argument form, this one sets no applyType and no date range.
     */
    public AdminDataReq(String type, String userId, String assignTeam, String remark, String timeInterval) {
        this.type = type;
        this.userId = userId;
        this.assignTeam = assignTeam;
        this.remark = remark;
        this.timeInterval = timeInterval;
    }

    /**
     * Used by callers that fill fields through setters, so every field starts at its type's
     * default.
     */
    public AdminDataReq() {}

    /**
     * Backed by a primitive field, so it returns false until set rather than null.
     */
    public boolean isHaveRefund() {
        return isHaveRefund;
    }

    public void setHaveRefund(boolean haveRefund) {
        isHaveRefund = haveRefund;
    }

    /**
     * Same as the refund flag above: the primitive field makes the unset value false.
     */
    public boolean isResetPlan() {
        return isResetPlan;
    }

    public void setResetPlan(boolean resetPlan) {
        isResetPlan = resetPlan;
    }

    /**
     * The original payer account and bank are stored as given. No format check is done, and they
     * are independent of payAccountNumber and payBank further down.
     */
    private String originalPayAccountNumber;
    private String originalPayBank;

    private boolean isHaveRefund;
    private List<RefundBean> refundApplyList;
    public String getOriginalPayAccountNumber() {
        return originalPayAccountNumber;
    }

    public void setOriginalPayAccountNumber(String originalPayAccountNumber) {
        this.originalPayAccountNumber = originalPayAccountNumber;
    }

    public String getOriginalPayBank() {
        return originalPayBank;
    }

    public void setOriginalPayBank(String originalPayBank) {
        this.originalPayBank = originalPayBank;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * request. The result is null until a list has been set.
     */
    public List<RefundBean> getRefundApplyList() {
        return refundApplyList;
    }

    public void setRefundApplyList(List<RefundBean> refundApplyList) {
        this.refundApplyList = refundApplyList;
    }

    private boolean isResetPlan;



    /**
     * Bill identifiers and periods are plain strings with no format or range check, and nothing
     * here ties billMonth to year.
     */
    private String billId;
    private String billMonth;
    private String serialNumber;
    private String year;

    /**
     * A wrapper, so it may be null, and a caller that unboxes it must check first. No range is
     * enforced.
     */
    private Double rate;

    public String getReasonsForReturn() {
        return reasonsForReturn;
    }

    public void setReasonsForReturn(String reasonsForReturn) {
        this.reasonsForReturn = reasonsForReturn;
    }

    public String getReasonsForAgency() {
        return reasonsForAgency;
    }

    public void setReasonsForAgency(String reasonsForAgency) {
        this.reasonsForAgency = reasonsForAgency;
    }

    private String reasonsForReturn;
    private String reasonsForAgency;

    public String getFilingDetailId() {
        return filingDetailId;
    }

    public void setFilingDetailId(String filingDetailId) {
        this.filingDetailId = filingDetailId;
    }

    private String filingDetailId;


    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    private List<LawyerTransferBean> logTransferItemList;
    public List<LawyerTransferBean> getLogTransferItemList() {
        return logTransferItemList;
    }

    public void setLogTransferItemList(List<LawyerTransferBean> logTransferItemList) {
        this.logTransferItemList = logTransferItemList;
    }

    /**
     * This primitive flag and the image URL below are separate from the Boolean isAddWaterMark
     * field and its accessors. Setting either one leaves the other untouched.
     */
    public boolean isAddImageMark() {
        return isAddImageMark;
    }

    public void setAddImageMark(boolean addImageMark) {
        isAddImageMark = addImageMark;
    }

    public String getImageWaterUrl() {
        return imageWaterUrl;
    }

    public void setImageWaterUrl(String imageWaterUrl) {
        this.imageWaterUrl = imageWaterUrl;
    }

    //是否添加水印
    private boolean isAddImageMark;
    //水印图片的地址
    private String imageWaterUrl;

    /**
     * name and principal are free text with no check, read and written only through their own
     * getter and setter.
     */
    private String name;

    private String principal;

    private List<CommonApplyBean> commonApplyList;

    /**
     * The applicant id and display name are kept apart from userId and userName, and nothing keeps
     * them in step.
     */
    private String applyId;
    private String applyUser;
    private String applyUserName;
    private List<FileListBean> fileList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public List<CommonApplyBean> getCommonApplyList() {
        return commonApplyList;
    }

    public void setCommonApplyList(List<CommonApplyBean> commonApplyList) {
        this.commonApplyList = commonApplyList;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    /**
     * Both are wrappers read through getters that turn null into false, so to those getters an
     * unset value looks the same as an explicit false.
     */
    private Boolean isEnterCustbill;
    private Boolean conditionApproval;

    private String content;
    private String typeName;
    private String invoiceType;
    private Boolean hasInvoice;
    private String payAccountNumber;
    private String payBank;
    private String payee;

    /**
     * These identifiers are opaque strings that are only stored and returned.
     */
    private String businessId;

    private String flowApprovalId;
    private String flowItemId;
    //申请人
    private String userName;


    private String applicateUser;
    private Boolean hasCash;
    /**
     * Shares the CompileBean element type with itemList further down, but the two lists are
     * separate references.
     */
    private List<CompileBean> flowItemApprovalList;
    private List<AddCasePartyBean> partyList;
    private String companyId;
    private List<FileListBean> fileInfoList;


    private String workSetId;
    private String floor;//申请区域
    /**
     * Holds a single nested object, separate from the commonApplyList and detailList collections.
     */
    private CommonApplyInfo commonApplyInfo;


    public CommonApplyInfo getCommonApplyInfo() {
        return commonApplyInfo;
    }

    public void setCommonApplyInfo(CommonApplyInfo commonApplyInfo) {
        this.commonApplyInfo = commonApplyInfo;
    }

    private String parentId;

    /**
     * Stored and returned unchanged, with no format check.
     */
    private String officeKey;


    private String  chapterTypeName;

    private String applyReason;
    private Boolean isFinalCase;//ture是 终审-（开通） 其他是（撤销）
    private Double amount;

    /**
     * Holds full related-approval objects, while relatedFlowApprovalIdList holds only ids. Nothing
     * here keeps the two consistent.
     */
    private List<ApprovalPojoBean>  relatedApprovalList;

    private String abolishReasons; //作废原因
    private String relatedCaseBizType;

    public void setAbolishReasons(String abolishReasons) {
        this.abolishReasons = abolishReasons;
    }

    public String getRelatedCaseBizType() {
        return relatedCaseBizType;
    }

    public void setRelatedCaseBizType(String relatedCaseBizType) {
        this.relatedCaseBizType = relatedCaseBizType;
    }

    /**
     * Returns the raw wrapper, so the result is null when no constructor or setter has filled the
     * field. The auto-sign getter below behaves differently.
     */
    public Boolean getAddWaterMark() {
        return isAddWaterMark;
    }

    public void setAddWaterMark(Boolean addWaterMark) {
        isAddWaterMark = addWaterMark;
    }

    /**
     * Maps an unset isAutoSign to false, so the returned Boolean is never null even though its
     * type allows null.
     */
    public Boolean getAutoSign() {
        return   isAutoSign == null ? false : isAutoSign;
    }
    /**
     * Null counts as false. The setter takes a primitive, so once it has been called the field can
     * never be null again.
     */
    public boolean isEnterCustbill() {
        return   isEnterCustbill == null ? false : isEnterCustbill;
    }

    public void setEnterCustbill(boolean enterCustbill) {
        isEnterCustbill = enterCustbill;
    }



    /**
     * Same null-to-false rule. An approval condition never set and one set to false look alike to
     * this getter.
     */
    public boolean isConditionApproval() {
        return   conditionApproval == null ? false : conditionApproval;
    }

    public void setConditionApproval(boolean conditionApproval) {
        this.conditionApproval = conditionApproval;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getBillMonth() {
        return billMonth;
    }

    public void setBillMonth(String billMonth) {
        this.billMonth = billMonth;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Null becomes false here, and the primitive setter keeps the field non-null after any call to
     * it.
     */
    public boolean isEditOperation() {
        return   editOperation == null ? false : editOperation;
    }

    public void setEditOperation(boolean editOperation) {
        this.editOperation = editOperation;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getTypeOne() {
        return typeOne;
    }

    public void setTypeOne(String typeOne) {
        this.typeOne = typeOne;
    }

    public List<CompileBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<CompileBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * Returns 0 when isOneTimeAllot has never been set, which is neither of the two values listed
     * on the field, so readers can tell "not given" from either mode. The null check happens
     * before unboxing, so this getter never throws.
     */
    public int getIsOneTimeAllot() {
        return   isOneTimeAllot == null ? 0 : isOneTimeAllot;
    }

    /**
     * The int argument is boxed on store, so after this call getIsOneTimeAllot returns exactly the
     * value passed, with no range check.
     */
    public void setIsOneTimeAllot(int isOneTimeAllot) {
        this.isOneTimeAllot = isOneTimeAllot;
    }

    private Boolean   isAutoSign;//是否使用手签

    public void setAutoSign(Boolean autoSign) {
        isAutoSign = autoSign;
    }

    private Boolean  isAddWaterMark;//是否添加系统水印

    //更新部门律师的
    private Boolean editOperation;

    //子类型
    private String subType;

    private String typeOne;

    private List<CompileBean> itemList;


    private Integer isOneTimeAllot;//1是一次性分配提成，2是分阶段。

    /**
     * Transfer details, including date and hours, are strings stored without parsing.
     * transferHours is not checked as a number.
     */
    private String supervisionUser;
    private String supervisionUserName;
    private String transferUser;
    private String transferUserName;
    private String transferDate;
    private String transferHours;
    private String userLevel;
    public String getSupervisionUser() {
        return supervisionUser;
    }

    public void setSupervisionUser(String supervisionUser) {
        this.supervisionUser = supervisionUser;
    }

    public String getSupervisionUserName() {
        return supervisionUserName;
    }

    public void setSupervisionUserName(String supervisionUserName) {
        this.supervisionUserName = supervisionUserName;
    }

    public String getTransferUser() {
        return transferUser;
    }

    public void setTransferUser(String transferUser) {
        this.transferUser = transferUser;
    }

    public String getTransferUserName() {
        return transferUserName;
    }

    public void setTransferUserName(String transferUserName) {
        this.transferUserName = transferUserName;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public String getTransferHours() {
        return transferHours;
    }

    public void setTransferHours(String transferHours) {
        this.transferHours = transferHours;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public List<String> getEditFieldIdList() {
        return editFieldIdList;
    }

    public void setEditFieldIdList(List<String> editFieldIdList) {
        this.editFieldIdList = editFieldIdList;
    }

    public String getApprovalUser() {
        return approvalUser;
    }

    public void setApprovalUser(String approvalUser) {
        this.approvalUser = approvalUser;
    }

    public String getApprovalComment() {
        return approvalComment;
    }

    public void setApprovalComment(String approvalComment) {
        this.approvalComment = approvalComment;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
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

    public String getApplicateUser() {
        return applicateUser;
    }

    public void setApplicateUser(String applicateUser) {
        this.applicateUser = applicateUser;
    }

    /**
     * 线下会议预约 会议编号
     */

    public String getMeetingNo() {
        return meetingNo;
    }

    public void setMeetingNo(String meetingNo) {
        this.meetingNo = meetingNo;
    }

    /**
     * 线下会议预约 会议主题
     */
    private String meetingTheme;

    /**
     * 审批用户id
     */
    private String approvalUser;
    /**
     * The approval comment and status are free strings. No set of allowed status values is
     * enforced here.
     */
    private String approvalComment;
    private String approvalStatus;


    /**
     * 线下会议预约 有效时长 小时
     */
    private Integer validHour;

    /**
     * 线下会议预约 有效时长 分钟
     */
    private Integer validMinute;

    /**
     * Related approvals are carried here as ids only, next to the relatedApprovalList of objects.
     */
    private List<String> relatedFlowApprovalIdList;

    /**
     * startTime and endTime are separate from startDate and endDate, and no constructor sets them.
     */
    private String startTime;

    private String endTime;

    public String getMeetingTheme() {
        return meetingTheme;
    }

    public void setMeetingTheme(String meetingTheme) {
        this.meetingTheme = meetingTheme;
    }

    public Integer getValidHour() {
        return validHour;
    }

    public void setValidHour(Integer validHour) {
        this.validHour = validHour;
    }

    public Integer getValidMinute() {
        return validMinute;
    }

    public void setValidMinute(Integer validMinute) {
        this.validMinute = validMinute;
    }

    public List<String> getRelatedFlowApprovalIdList() {
        return relatedFlowApprovalIdList;
    }

    public void setRelatedFlowApprovalIdList(List<String> relatedFlowApprovalIdList) {
        this.relatedFlowApprovalIdList = relatedFlowApprovalIdList;
    }

    public List<ApprovalPojoBean> getRelatedApprovalList() {
        return relatedApprovalList;
    }

    public void setRelatedApprovalList(List<ApprovalPojoBean> relatedApprovalList) {
        this.relatedApprovalList = relatedApprovalList;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getWorkSetId() {
        return workSetId;
    }

    public void setWorkSetId(String workSetId) {
        this.workSetId = workSetId;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public List<AddCasePartyBean> getPartyList() {
        return partyList;
    }

    public void setPartyList(List<AddCasePartyBean> partyList) {
        this.partyList = partyList;
    }

    private List<String>  editFieldIdList;

    /**
     * The raw wrapper is returned, so null passes through. Under the note on the field, anything
     * other than true falls into the second branch, null included.
     */
    public Boolean getFinalCase() {
        return isFinalCase;
    }

    public void setFinalCase(Boolean finalCase) {
        isFinalCase = finalCase;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    private String statusName;

    /**
     * Stored by reference like the other list fields, and null until set.
     */
    private List<ApprovalUserListBean> approvalUserList;

    public String getChapterTypeName() {
        return chapterTypeName;
    }

    public void setChapterTypeName(String chapterTypeName) {
        this.chapterTypeName = chapterTypeName;
    }

    public List<ApprovalUserListBean> getApprovalUserList() {
        return approvalUserList;
    }

    public void setApprovalUserList(List<ApprovalUserListBean> approvalUserList) {
        this.approvalUserList = approvalUserList;
    }

    public String getAssignTeam() {
        return assignTeam;
    }

    public void setAssignTeam(String assignTeam) {
        this.assignTeam = assignTeam;
    }

    public List<LawyerListBean> getInvoicePreUserList() {
        return invoicePreUserList;
    }

    public void setInvoicePreUserList(List<LawyerListBean> invoicePreUserList) {
        this.invoicePreUserList = invoicePreUserList;
    }

    /**
     * Set only through its setter, since no constructor takes it.
     */
    private List<LawyerListBean> invoicePreUserList;


    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    /**
     * Backed by a primitive int, so an unset status reads as 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private int status;

    /**
     * A wrapper read through isAutoApproval, which returns false for null.
     */
    private Boolean autoApproval;

    public boolean isAutoApproval() {
        return   autoApproval == null ? false : autoApproval;
    }

    public void setAutoApproval(boolean autoApproval) {
        this.autoApproval = autoApproval;
    }

    public String getOfficeKey() {
        return officeKey;
    }

    public void setOfficeKey(String officeKey) {
        this.officeKey = officeKey;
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

    /**
     * The relation entries are kept as the caller's list, with no copy and no check for duplicate
     * entries.
     */
    private List<RelationBean> relationList;

    public List<RelationBean> getRelationList() {
        return relationList;
    }

    public void setRelationList(List<RelationBean> relationList) {
        this.relationList = relationList;
    }

    /**
     * The customer id and name are stored independently, and nothing checks that they match.
     */
    private String customerId;
    private String customerName;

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


    /**
     * A list of ids, stored as given, so duplicates or an empty list pass through.
     */
    private List<String> applyInfoIdList;

    public List<String> getApplyInfoIdList() {
        return applyInfoIdList;
    }

    public void setApplyInfoIdList(List<String> applyInfoIdList) {
        this.applyInfoIdList = applyInfoIdList;
    }


    public String getChapterType() {
        return chapterType;
    }

    public void setChapterType(String chapterType) {
        this.chapterType = chapterType;
    }

    public List<CaseFieldBean> getFieldList() {
        return fieldList;
    }

    public void setFieldList(List<CaseFieldBean> fieldList) {
        this.fieldList = fieldList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Null becomes false, so a request built without this flag reads as having no cash.
     */
    public boolean isHasCash() {
        return   hasCash == null ? false : hasCash;
    }

    public void setHasCash(boolean hasCash) {
        this.hasCash = hasCash;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * Follows the same null-to-false rule. invoiceType is stored independently of this flag, so it
     * may be set while this reads false.
     */
    public boolean isHasInvoice() {
        return   hasInvoice == null ? false : hasInvoice;
    }

    public void setHasInvoice(boolean hasInvoice) {
        this.hasInvoice = hasInvoice;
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

    public String getExpenseCategory() {
        return expenseCategory;
    }

    public void setExpenseCategory(String expenseCategory) {
        this.expenseCategory = expenseCategory;
    }

    private String expenseCategory;

    /**
     * The null-to-false rule applies here too, so the flag reads false for requests made with
     * constructors that do not take isChapter.
     */
    public boolean isChapter() {
        return   isChapter == null ? false : isChapter;
    }

    public void setChapter(boolean chapter) {
        isChapter = chapter;
    }

    public List<String> getUserList() {
        return userList;
    }

    public void setUserList(List<String> userList) {
        this.userList = userList;
    }

    public List<String> getCaseNameList() {
        return caseNameList;
    }

    public void setCaseNameList(List<String> caseNameList) {
        this.caseNameList = caseNameList;
    }

    public List<String> getCaseIdList() {
        return caseIdList;
    }

    public void setCaseIdList(List<String> caseIdList) {
        this.caseIdList = caseIdList;
    }

    public String getCaseName() {
        return caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getUseUser() {
        return useUser;
    }

    public void setUseUser(String useUser) {
        this.useUser = useUser;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String getCommonDate() {
        return commonDate;
    }

    public void setCommonDate(String commonDate) {
        this.commonDate = commonDate;
    }

    public List<FileListBean> getFileInfoList() {
        return fileInfoList;
    }

    public void setFileInfoList(List<FileListBean> fileInfoList) {
        this.fileInfoList = fileInfoList;
    }



    /**
     * The single case name and id sit beside the plural name and id lists, and nothing links an
     * entry in one to an entry in another.
     */
    private String caseName;
    private String caseId;
    private String useUser;
    private String location;
    private List<String> userList;
    private List<String> caseNameList;
    private List<String> caseIdList;


    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<CompileBean> getFlowItemApprovalList() {
        return flowItemApprovalList;
    }

    public void setFlowItemApprovalList(List<CompileBean> flowItemApprovalList) {
        this.flowItemApprovalList = flowItemApprovalList;
    }

    /**
     * A wrapper that some constructors leave null, so callers must check before unboxing to avoid
     * a NullPointerException.
     */
    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * Same element type as commonApplyList but a separate reference, so filling one does not fill
     * the other.
     */
    private List<CommonApplyBean> detailList;


    public List<CommonApplyBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<CommonApplyBean> detailList) {
        this.detailList = detailList;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * type is set by most constructors, but its meaning depends on the request being built, and no
     * values are checked here.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
