/*
 * Holds one approval or case record as a plain serializable bean: private fields, most with a
 * getter and setter pair, plus nested types for the sub-records. Data comes in through the setters
 * or a field-reading mapper and goes out through the getters. No method computes, validates or
 * cross-checks anything, except that four Boolean getters turn an unset null into false. Lists and
 * nested beans are stored and returned by reference, so they stay shared with whoever set them. No
 * call order is required, and any field may be read before it is set.
 */
package com.tencent.qcloud.tuikit.tuichat.model;

import io.dcloud.lvbao.function.entity.obj.InviteTenderBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a member changes it and makes earlier serialized forms unreadable.
 * Serialization also succeeds only if every non-null value reachable from the fields is itself
 * serializable. That includes whatever sits in the Object and List fields.
 */
public class ChatToCompileBean implements Serializable {


        /**
         * Kept as text, so any status value the source sends is stored unchanged. Callers must
         * compare it with equals, since == on strings checks identity. This is separate from the
         * approvalStatus fields of the nested beans, and nothing copies one into another.
         */
        private String approvalStatus;
        /**
         * Same name as ConflictFileBean.companyId, but the two are independent fields; setting one
         * leaves the other untouched.
         */
        private String companyId;
        private String lawyerName;
        /**
         * lawyerId and lawyerName are separate fields; setting one never fills or clears the
         * other.
         */
        private String lawyerId;

        /**
         * flowItemId also exists in ItemListBean and in ApprovalUserListBean. Each copy is set on
         * its own, and nothing here keeps them equal.
         */
        private String flowItemId;
        private String parentId;
        /**
         * Compared with CaseAllotInfoEntity.type and ApprovalUserListBean.type, these are three
         * unrelated fields that share a name; the outer one is reached only through getType and
         * setType below.
         */
        private String type;
        private String typeName;
        private String subTypeName;
        /**
         * applyUser and applyUserName are independent strings, and CaseAllotInfoEntity carries its
         * own pair with the same names.
         */
        private String applyUser;
        private String applyUserPhoto;
        /**
         * photo and applyUserPhoto are two separate fields with no fallback between them. An unset
         * photo returns null even when applyUserPhoto holds a value.
         */
        private String photo;
        private String applyUserName;
        private String approvalUser;
        private String approvalUserName;
        /**
         * Held as a String, so leading zeros and separators survive exactly as received.
         */
        private String applyUserMobNo;

        /**
         * Times in this bean are stored as raw text and never parsed. Comparing two of them as
         * strings orders them correctly only when both share the same fixed-width format.
         */
        private String applyTime;
        private String approvalTime;
        private String businessStatus;
        private String remark;
        /**
         * bankName and bankCard are plain text with no format check. Keeping the card number as a
         * String preserves leading zeros and any digit count, which a numeric type would lose or
         * overflow.
         */
        private String bankName;
        private String bankCard;
        private String teamFlag;
        private String teamFlagName;
        private String roleName;
        private String businessId;
        private String approvalBusinessName;
        private String businessName;
        private String relatedCaseName;
        private String approvalComment;
        /**
         * A single URL string, distinct from the typed file lists further down and from
         * ConflictFileBean's own fileUrl.
         */
        private String fileUrl;
        private String processInstanceId;
        private String processKey;
        private String processName;
        /**
         * tab and msgKey are stored verbatim; no method in this bean branches on them.
         */
        private String tab;
        /**
         * A primitive boolean, so it reads false until set. Its accessors are named
         * isApprovalCommentsMust and setApprovalCommentsMust, which makes the bean property
         * approvalCommentsMust. A mapper that reads fields directly uses the key
         * isApprovalCommentsMust instead, so the two kinds of mapper expect different keys.
         */
        private boolean isApprovalCommentsMust;
        private String msgKey;
        /**
         * Declared as Object, so it holds whatever value was set, of any runtime type. Callers
         * must check that type with instanceof before casting, or a ClassCastException follows.
         */
        private Object contacts;
        private String contactsPhone;
        /**
         * Also typed Object, unlike the String-typed invoice fields below; a number and a string
         * are both accepted.
         */
        private Object invoiceNumber;
        private String bankAddress;
        private String email;
        private String directTeamName;
        /**
         * A single string despite the plural name; no splitting or date parsing happens here.
         */
        private String expiryDates;
        /**
         * The amount stays as text. No arithmetic is done in this bean, and the getter returns
         * exactly what was stored.
         */
        private String applyAmount;
        /**
         * Elements are typed only as Object, so each party entry must be inspected before use. The
         * setter stores the list reference itself, so later changes to that list show through
         * getPartyList.
         */
        private List<Object> partyList;
        /**
         * Holds the ItemListBean rows. The order is whatever the setter's list had, since nothing
         * here sorts by ItemListBean.sort.
         */
        private List<ItemListBean> itemList;

        /**
         * Returns the stored reference, or null when nothing was set; no conversion is applied.
         */
        public Object getContacts() {
                return contacts;
        }

        /**
         * Accepts any object, including null, and replaces the previous value outright.
         */
        public void setContacts(Object contacts) {
                this.contacts = contacts;
        }

        public String getContactsPhone() {
                return contactsPhone;
        }

        public void setContactsPhone(String contactsPhone) {
                this.contactsPhone = contactsPhone;
        }

        public Object getInvoiceNumber() {
                return invoiceNumber;
        }

        public void setInvoiceNumber(Object invoiceNumber) {
                this.invoiceNumber = invoiceNumber;
        }

        public String getBankAddress() {
                return bankAddress;
        }

        public void setBankAddress(String bankAddress) {
                this.bankAddress = bankAddress;
        }

        public String getEmail() {
                return email;
        }

        public void setEmail(String email) {
                this.email = email;
        }

        /**
         * Fields are declared throughout the class body rather than at the top. That is legal
         * because a field's scope is the whole class, whatever its position relative to the
         * methods that use it.
         */
        private String caseClass;

        public String getCaseClass() {
                return caseClass;
        }

        public void setCaseClass(String caseClass) {
                this.caseClass = caseClass;
        }

        /**
         * The qualified name ChatToCompileBean.CaseAllotInfoEntity names the same nested type as
         * the plain CaseAllotInfoEntity used for the field.
         */
        public ChatToCompileBean.CaseAllotInfoEntity getCaseAllotInfoEntity() {
                return caseAllotInfoEntity;
        }

        /**
         * Stores the given instance as is. That instance keeps its own hidden link to whichever
         * ChatToCompileBean created it, which need not be this one.
         */
        public void setCaseAllotInfoEntity(ChatToCompileBean.CaseAllotInfoEntity caseAllotInfoEntity) {
                this.caseAllotInfoEntity = caseAllotInfoEntity;
        }

        /**
         * Null until set; nothing in the class creates a default instance.
         */
        private CaseAllotInfoEntity caseAllotInfoEntity;

        /**
         * Maps a null field to false, so this getter never returns null. For example, a bean built
         * without this value returns false here, and one set to Boolean.TRUE returns true.
         */
        public Boolean getCustomerExistFlag() {
                return customerExistFlag == null ? false : customerExistFlag;
        }

        /**
         * Null is accepted, but it reads back as false through the getter. Through the getter, an
         * unset flag therefore cannot be told apart from an explicit false.
         */
        public void setCustomerExistFlag(Boolean customerExistFlag) {
                this.customerExistFlag = customerExistFlag;
        }

        /**
         * A boxed Boolean rather than a primitive, so the field itself can be null; only the
         * getter applies the false default.
         */
        private Boolean customerExistFlag;


        /**
         * Same null-to-false rule as getCustomerExistFlag: a null field yields false, and true or
         * false pass through.
         */
        public Boolean getConflictIgnore() {
                return conflictIgnore == null ? false : conflictIgnore;
        }

        public void setConflictIgnore(Boolean conflictIgnore) {
                this.conflictIgnore = conflictIgnore;
        }

        /**
         * Boxed so that an absent value stays null in the field until read through the defaulting
         * getter.
         */
        private Boolean conflictIgnore;


        /**
         * The field this reads is declared further down the class body. It defaults null to false
         * in the same way as the getters above.
         */
        public Boolean getThirdConflictFlag() {
                return thirdConflictFlag == null ? false : thirdConflictFlag;
        }

        public void setThirdConflictFlag(Boolean thirdConflictFlag) {
                this.thirdConflictFlag = thirdConflictFlag;
        }

        /**
         * Null becomes false here too. Of the Boolean getters in this class, only these four apply
         * that default.
         */
        public Boolean getCustomerSearch() {
                return customerSearch == null ? false : customerSearch;
        }

        public void setCustomerSearch(Boolean customerSearch) {
                this.customerSearch = customerSearch;
        }

        private Boolean customerSearch;


        /**
         * Backs getThirdConflictFlag and setThirdConflictFlag above; read directly, it may still
         * be null.
         */
        private Boolean thirdConflictFlag;

        /**
         * payee and payAccountNumber are typed Object, while the related payBank further down is a
         * String. A caller must not assume all three share one type.
         */
        private Object payee;
        private Object payAccountNumber;

        /**
         * Returns the primitive field directly, so the result is never null and is false until
         * set.
         */
        public boolean isApprovalCommentsMust() {
                return isApprovalCommentsMust;
        }

        /**
         * The parameter name drops the leading "is", but the assignment still targets the field
         * isApprovalCommentsMust.
         */
        public void setApprovalCommentsMust(boolean approvalCommentsMust) {
                isApprovalCommentsMust = approvalCommentsMust;
        }

        /**
         * caseFinancialList, fileList and chapterFileList are each null until set; no empty list
         * is created by default.
         */
        private List<CaseFinancialListBean> caseFinancialList;
        private List<FileInfoBean> fileList;

        private String caseTypeName;

        /**
         * Returns the stored list itself, not a copy, so adding to or removing from the result
         * changes this bean.
         */
        public List<FileInfoBean> getChapterFileList() {
                return chapterFileList;
        }

        public void setChapterFileList(List<FileInfoBean> chapterFileList) {
                this.chapterFileList = chapterFileList;
        }

        /**
         * A second FileInfoBean list, independent of fileList; filling one leaves the other null.
         */
        private List<FileInfoBean> chapterFileList;


        /**
         * flowApprovalId also exists in ItemListBean and ApprovalUserListBean, with no link
         * between the copies.
         */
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

        private String flowApprovalId;

        public String getCompanyId() {
                return companyId;
        }

        public void setCompanyId(String companyId) {
                this.companyId = companyId;
        }

        public String getDirectTeamName() {
                return directTeamName;
        }

        public void setDirectTeamName(String directTeamName) {
                this.directTeamName = directTeamName;
        }

        /**
         * Plain text, not an enum. typeName and subTypeName are set separately and are never
         * derived from it.
         */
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

        public String getSubTypeName() {
                return subTypeName;
        }

        public void setSubTypeName(String subTypeName) {
                this.subTypeName = subTypeName;
        }


    /**
     * Same name as ApprovalUserListBean.businessId, but an independent field.
     */
    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    /**
     * businessName and approvalBusinessName are two separate strings; neither falls back to the
     * other.
     */
    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getApprovalBusinessName() {
        return approvalBusinessName;
    }

    public void setApprovalBusinessName(String approvalBusinessName) {
        this.approvalBusinessName = approvalBusinessName;
    }

    public String getRelatedCaseName() {
        return relatedCaseName;
    }

    public void setRelatedCaseName(String relatedCaseName) {
        this.relatedCaseName = relatedCaseName;
    }

    /**
     * The day count stays a string. Any numeric use needs parsing by the caller, and a non-numeric
     * or null value is returned unchanged.
     */
    public String getDelayDays() {
        return delayDays;
    }

    public void setDelayDays(String delayDays) {
        this.delayDays = delayDays;
    }

    private String delayDays;

    /**
     * note and remark are distinct fields. CaseAllotInfoEntity has its own remark as well.
     */
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    private String note;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * businessStatus is kept apart from approvalStatus; setting one does not move the other.
     */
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

    public String getApplyUserMobNo() {
        return applyUserMobNo;
    }

    public void setApplyUserMobNo(String applyUserMobNo) {
        this.applyUserMobNo = applyUserMobNo;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getApplyUserPhoto() {
        return applyUserPhoto;
    }

    public void setApplyUserPhoto(String applyUserPhoto) {
        this.applyUserPhoto = applyUserPhoto;
    }

    /**
     * Typed Object, so a number, string or null is stored as given and sorting by it is left to
     * callers.
     */
    public Object getCommonSort() {
        return commonSort;
    }

    public void setCommonSort(Object commonSort) {
        this.commonSort = commonSort;
    }

    private Object commonSort;

    /**
     * teamFlag holds the code text and teamFlagName a display string; nothing keeps the two
     * consistent.
     */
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

    /**
     * approvalUser and approvalUserName are separate strings, distinct from the
     * approvalUserList-style Object fields further down.
     */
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

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * Reads the primitive field, so it returns false when no value was ever set.
     */
    public boolean isApprovalFlag() {
        return approvalFlag;
    }

    public void setApprovalFlag(boolean approvalFlag) {
        this.approvalFlag = approvalFlag;
    }

    /**
     * A primitive boolean, declared after its accessors; an absent value and false are
     * indistinguishable.
     */
    private boolean approvalFlag;


    public String getApprovalTime() {
        return approvalTime;
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    /**
     * taskDetailId also appears in ConflictFileBean, with no tie between them.
     */
    public String getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    private String taskDetailId;
    /**
     * caseId also appears in CaseAllotInfoEntity, CaseFinancialListBean and ConflictFileBean. Each
     * is independent, so a mismatch between them is not detected here.
     */
    private String caseId;


    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    /**
     * caseType and caseTypeName are stored separately; neither is looked up from the other.
     */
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

    private String caseType;

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getFirstInstanceJudgementTime() {
        return firstInstanceJudgementTime;
    }

    public void setFirstInstanceJudgementTime(String firstInstanceJudgementTime) {
        this.firstInstanceJudgementTime = firstInstanceJudgementTime;
    }

    /**
     * Typed Object here, while CaseFinancialListBean.caseStatus is a String. Values copied between
     * them need a conversion by the caller.
     */
    public Object getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(Object caseStatus) {
        this.caseStatus = caseStatus;
    }

    public String getCloseResult() {
        return closeResult;
    }

    public void setCloseResult(String closeResult) {
        this.closeResult = closeResult;
    }

    /**
     * closeTime and firstInstanceJudgementTime are raw strings, never parsed or validated.
     */
    private String closeTime;
    /**
     * An untyped location value; only its runtime class reveals its shape.
     */
    private Object location;

    public Object getLocation() {
        return location;
    }

    public void setLocation(Object location) {
        this.location = location;
    }

    private String firstInstanceJudgementTime;
    private Object caseStatus;
    /**
     * closeResult is text, independent of caseStatus above it.
     */
    private String closeResult;


    /**
     * A display string only; no phase number is stored alongside it in this outer bean.
     */
    public String getCasePhaseNoName() {
        return casePhaseNoName;
    }

    public void setCasePhaseNoName(String casePhaseNoName) {
        this.casePhaseNoName = casePhaseNoName;
    }

    private String casePhaseNoName;

    /**
     * chargeModeName is text, and CaseFinancialListBean keeps its own copy under the same name.
     */
    public String getChargeModeName() {
        return chargeModeName;
    }

    public void setChargeModeName(String chargeModeName) {
        this.chargeModeName = chargeModeName;
    }

    private String chargeModeName;

    /**
     * The charge amount stays a String here, while the financial totals in CaseFinancialListBean
     * are doubles. Mixing them needs parsing by the caller.
     */
    public String getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    private String chargeAmount;

    /**
     * processInstanceId also exists in ConflictFileBean as a separate field.
     */
    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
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

    /**
     * processCaseType is a String, but the other process fields declared with it are Object. They
     * accept values of any type.
     */
    public String getProcessCaseType() {
        return processCaseType;
    }

    public void setProcessCaseType(String processCaseType) {
        this.processCaseType = processCaseType;
    }

    public Object getProcessCasePhase() {
        return processCasePhase;
    }

    public void setProcessCasePhase(Object processCasePhase) {
        this.processCasePhase = processCasePhase;
    }

    public Object getProcessAgentPoint() {
        return processAgentPoint;
    }

    public void setProcessAgentPoint(Object processAgentPoint) {
        this.processAgentPoint = processAgentPoint;
    }

    public Object getProcessCaseReason() {
        return processCaseReason;
    }

    public void setProcessCaseReason(Object processCaseReason) {
        this.processCaseReason = processCaseReason;
    }

    public Object getProcessScope() {
        return processScope;
    }

    public void setProcessScope(Object processScope) {
        this.processScope = processScope;
    }

    /**
     * processCaseType through processScope are declared here, after the accessors above that use
     * them.
     */
    private String processCaseType;
    private Object processCasePhase;
    private Object processAgentPoint;
    private Object processCaseReason;
    private Object processScope;

    /**
     * Returns the stored List<Object> reference, or null if never set.
     */
    public List<Object> getPartyList() {
        return partyList;
    }

    /**
     * Stores the reference without copying, so the caller and this bean share one list.
     */
    public void setPartyList(List<Object> partyList) {
        this.partyList = partyList;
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

    /**
     * The text is kept as given; no hours or minutes are parsed from it.
     */
    public String getValidHourMinuteText() {
        return validHourMinuteText;
    }

    public void setValidHourMinuteText(String validHourMinuteText) {
        this.validHourMinuteText = validHourMinuteText;
    }

    private String validHourMinuteText;

    /**
     * joinName and exitName are independent strings; setting one never clears the other.
     */
    public String getJoinName() {
        return joinName;
    }

    public void setJoinName(String joinName) {
        this.joinName = joinName;
    }

    public String getExitName() {
        return exitName;
    }

    public void setExitName(String exitName) {
        this.exitName = exitName;
    }

    /**
     * lawyerIdentityName is separate from lawyerName and lawyerId.
     */
    public String getLawyerIdentityName() {
        return lawyerIdentityName;
    }

    public void setLawyerIdentityName(String lawyerIdentityName) {
        this.lawyerIdentityName = lawyerIdentityName;
    }

    private String joinName;
    private String exitName;
    private String lawyerIdentityName;

    /**
     * The type comes from another package through the import at the top. Its contents are opaque
     * to this bean.
     */
    public InviteTenderBean getInviteTendersInfo() {
        return inviteTendersInfo;
    }

    public void setInviteTendersInfo(InviteTenderBean inviteTendersInfo) {
        this.inviteTendersInfo = inviteTendersInfo;
    }

    /**
     * Null until set; this bean never creates one itself.
     */
    private InviteTenderBean inviteTendersInfo;



    /**
     * Typed Object, so the transfer record can be any structure the source supplies.
     */
    public Object getLawyerTransferRecordInfo() {
        return lawyerTransferRecordInfo;
    }

    public void setLawyerTransferRecordInfo(Object lawyerTransferRecordInfo) {
        this.lawyerTransferRecordInfo = lawyerTransferRecordInfo;
    }

    private Object lawyerTransferRecordInfo;

  /**
   * ConflictFileBean is a static nested class, so unlike CaseAllotInfoEntity it needs no
   * enclosing instance.
   */
  public ConflictFileBean getConflictFile() {
    // Returns the stored reference, so changes made through it are visible to every holder of this
    // bean.
    return conflictFile;
  }

  /**
   * Accepts null, which clears the conflict file.
   */
  public void setConflictFile(ConflictFileBean conflictFile) {
    this.conflictFile = conflictFile;
  }

  private ConflictFileBean conflictFile;



  /**
   * flowItemApproval is untyped, unlike flowItemId and flowApprovalId, which are Strings.
   */
  public Object getFlowItemApproval() {
    return flowItemApproval;
  }

  public void setFlowItemApproval(Object flowItemApproval) {
    this.flowItemApproval = flowItemApproval;
  }

  private Object flowItemApproval;

  /**
   * Also untyped. isEnterCustbill further down is a separate flag, not derived from this value.
   */
  public Object getCustomerBillInfo() {
    return customerBillInfo;
  }

  public void setCustomerBillInfo(Object customerBillInfo) {
    this.customerBillInfo = customerBillInfo;
  }

  private Object customerBillInfo;

  /**
   * The approval-related lists in this outer bean are all typed Object, while ItemListBean
   * declares typed lists under similar names. Code reading both must handle each type on its own.
   */
  public Object getApprovalList() {
    return approvalList;
  }

  public void setApprovalList(Object approvalList) {
    this.approvalList = approvalList;
  }

  public Object getApprovalUserList() {
    return approvalUserList;
  }

  public void setApprovalUserList(Object approvalUserList) {
    this.approvalUserList = approvalUserList;
  }

  /**
   * Object here, List<?> in ItemListBean. The same name therefore needs different handling in each
   * place.
   */
  public Object getApprovalUserIdList() {
    return approvalUserIdList;
  }

  public void setApprovalUserIdList(Object approvalUserIdList) {
    this.approvalUserIdList = approvalUserIdList;
  }

  /**
   * cancelUser is typed Object and may hold a single value or a structure.
   */
  public Object getCancelUser() {
    return cancelUser;
  }

  public void setCancelUser(Object cancelUser) {
    this.cancelUser = cancelUser;
  }

  public Object getApprovedUserList() {
    return approvedUserList;
  }

  public void setApprovedUserList(Object approvedUserList) {
    this.approvedUserList = approvedUserList;
  }

  public Object getCcUserList() {
    return ccUserList;
  }

  public void setCcUserList(Object ccUserList) {
    this.ccUserList = ccUserList;
  }

  public Object getUseUserList() {
    return useUserList;
  }

  public void setUseUserList(Object useUserList) {
    this.useUserList = useUserList;
  }

  /**
   * These seven fields back the Object getters and setters above. Each is null until set.
   */
  private Object approvalList;
  private Object approvalUserList;
  private Object approvalUserIdList;
  private Object cancelUser;
  private Object approvedUserList;
  private Object ccUserList;
  private Object useUserList;

  /**
   * principal, party and oppositeParty also exist in CaseFinancialListBean as independent copies.
   */
  public String getPrincipal() {
    return principal;
  }

  public void setPrincipal(String principal) {
    this.principal = principal;
  }

  private String principal;
  /**
   * Declared here with its accessors further down; a field's position in the class does not affect
   * its use.
   */
  private String caseNo;



  /**
   * party is a single String here, while partyList above holds a list; neither is built from the
   * other.
   */
  public String getParty() {
    return party;
  }

  public void setParty(String party) {
    this.party = party;
  }

  private String party;

  public String getOppositeParty() {
    return oppositeParty;
  }

  public void setOppositeParty(String oppositeParty) {
    this.oppositeParty = oppositeParty;
  }

  private String oppositeParty;


  public String getCaseNo() {
    return caseNo;
  }

  public void setCaseNo(String caseNo) {
    this.caseNo = caseNo;
  }


  /**
   * caseReason is a String, while processCaseReason is an Object. The two are set independently.
   */
  public String getCaseReason() {
    return caseReason;
  }

  public void setCaseReason(String caseReason) {
    this.caseReason = caseReason;
  }

  private String caseReason;

  /**
   * Returns the raw amount text declared near the top of the class.
   */
  public String getApplyAmount() {
    return applyAmount;
  }

  public void setApplyAmount(String applyAmount) {
    this.applyAmount = applyAmount;
  }


  /**
   * isChapter here is unrelated to ItemListBean.isChapter, even though both are Object.
   */
  public Object getIsChapter() {
    return isChapter;
  }

  public void setIsChapter(Object isChapter) {
    this.isChapter = isChapter;
  }

  private Object isChapter;

  /**
   * hasCash is untyped, so true, 1, "1" or null are all stored as given. Callers must handle each
   * form.
   */
  public Object getHasCash() {
    return hasCash;
  }

  public void setHasCash(Object hasCash) {
    this.hasCash = hasCash;
  }

  private Object hasCash;


  /**
   * costId is a plain identifier string, unchecked.
   */
  public String getCostId() {
    return costId;
  }

  public void setCostId(String costId) {
    this.costId = costId;
  }

  private String costId;

  /**
   * applyStatus is Object, while applyReason below it is a String.
   */
  public Object getApplyStatus() {
    return applyStatus;
  }

  public void setApplyStatus(Object applyStatus) {
    this.applyStatus = applyStatus;
  }

  private Object applyStatus;
  /**
   * Declared before its accessors, unlike many fields in this class.
   */
  private String applyReason;

  public String getApplyReason() {
    return applyReason;
  }

  public void setApplyReason(String applyReason) {
    this.applyReason = applyReason;
  }

  /**
   * Returns the stored text, or null if none was set.
   */
  public String getAbolishReasons() {
    return abolishReasons;
  }

  public void setAbolishReasons(String abolishReasons) {
    this.abolishReasons = abolishReasons;
  }

  private String abolishReasons;//作废原因

  /**
   * A key kept separate from the applyReason text; nothing maps one to the other.
   */
  public String getApplyReasonKey() {
    return applyReasonKey;
  }

  public void setApplyReasonKey(String applyReasonKey) {
    this.applyReasonKey = applyReasonKey;
  }

  private String applyReasonKey;

  /**
   * The wildcard type lets the setter take a list of any element type. Readers can only treat the
   * elements as Object.
   */
  public List<?> getCommonApplyList() {
    return commonApplyList;
  }

  /**
   * Stores the reference, so later changes to the passed list show through the getter.
   */
  public void setCommonApplyList(List<?> commonApplyList) {
    this.commonApplyList = commonApplyList;
  }

  private List<?> commonApplyList;


  /**
   * applyType and commonApplyType are two distinct fields; setting one leaves the other unchanged.
   */
  private String applyType;

  public String getApplyType() {
    return applyType;
  }

  public void setApplyType(String applyType) {
    this.applyType = applyType;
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

  /**
   * The info list is typed Object, not List, so it may hold a list, a map or null.
   */
  public Object getCommonApplyInfoList() {
    return commonApplyInfoList;
  }

  public void setCommonApplyInfoList(Object commonApplyInfoList) {
    this.commonApplyInfoList = commonApplyInfoList;
  }

  private String commonApplyType;//申请类型
  private String commonApplyTypeName;
  private Object commonApplyInfoList;

  /**
   * startDate and endDate are strings. Nothing checks that the start comes before the end.
   */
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

  /**
   * timeInterval is Object and is never computed from startDate and endDate.
   */
  public Object getTimeInterval() {
    return timeInterval;
  }

  public void setTimeInterval(Object timeInterval) {
    this.timeInterval = timeInterval;
  }

  private String startDate;
  private String endDate;
  private Object timeInterval;

  /**
   * commonDate is a single string, separate from the start and end dates.
   */
  public String getCommonDate() {
    return commonDate;
  }

  public void setCommonDate(String commonDate) {
    this.commonDate = commonDate;
  }

  /**
   * quantity is untyped, so a number and its text form are both accepted.
   */
  public Object getQuantity() {
    return quantity;
  }

  public void setQuantity(Object quantity) {
    this.quantity = quantity;
  }

  private String commonDate;
  private Object quantity;

  /**
   * Returns the shared FileInfoBean list reference, which may be null.
   */
  public List<FileInfoBean> getFileList() {
    return fileList;
  }

  public void setFileList(List<FileInfoBean> fileList) {
    this.fileList = fileList;
  }

  public String getBankName() {
    return bankName;
  }

  public void setBankName(String bankName) {
    this.bankName = bankName;
  }

  /**
   * Returns the card number text exactly as stored.
   */
  public String getBankCard() {
    return bankCard;
  }

  public void setBankCard(String bankCard) {
    this.bankCard = bankCard;
  }

  /**
   * customerId and customerName are independent. ConflictFileBean has its own customerId.
   */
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

  private String customerId;
  private String customerName;
  /**
   * title also appears in ApprovalUserListBean as a separate field.
   */
  private String title;
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }
  /**
   * invoiceCode and invoiceContent are untyped, unlike invoiceType and invoiceTypeName, which are
   * Strings.
   */
  public Object getInvoiceCode() {
    return invoiceCode;
  }

  public void setInvoiceCode(Object invoiceCode) {
    this.invoiceCode = invoiceCode;
  }

  public Object getInvoiceContent() {
    return invoiceContent;
  }

  public void setInvoiceContent(Object invoiceContent) {
    this.invoiceContent = invoiceContent;
  }

  private Object invoiceCode;
  private Object invoiceContent;

  /**
   * taxNumber and taxAmount are Object. No tax arithmetic happens here.
   */
  public Object getTaxNumber() {
    return taxNumber;
  }

  public void setTaxNumber(Object taxNumber) {
    this.taxNumber = taxNumber;
  }

  public Object getTaxAmount() {
    return taxAmount;
  }

  public void setTaxAmount(Object taxAmount) {
    this.taxAmount = taxAmount;
  }



  private Object taxNumber;
  private Object taxAmount;

  /**
   * parentId is plain text; no parent record is resolved from it.
   */
  public String getParentId() {
    return parentId;
  }

  public void setParentId(String parentId) {
    this.parentId = parentId;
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

  /**
   * payBank is a String, while payee and payAccountNumber are Object.
   */
  public String getPayBank() {
    return payBank;
  }

  public void setPayBank(String payBank) {
    this.payBank = payBank;
  }


  /**
   * Declared after its accessors, like many fields here.
   */
  private String payBank;

  /**
   * expenseCategory and expenseCategoryName are set separately; the name is not looked up from the
   * category.
   */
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

  /**
   * The JSON stays an unparsed string. Any parsing, and any failure on malformed text, happens in
   * the caller.
   */
  public String getExtraJson() {
    return extraJson;
  }

  public void setExtraJson(String extraJson) {
    this.extraJson = extraJson;
  }

  /**
   * hasInvoice is Object, so its truth value depends on how the caller interprets the stored type.
   */
  public Object getHasInvoice() {
    return hasInvoice;
  }

  public void setHasInvoice(Object hasInvoice) {
    this.hasInvoice = hasInvoice;
  }



  private String expenseCategory;
  private String expenseCategoryName;
  private String extraJson;
  private Object hasInvoice;

  /**
   * invoiceType and invoiceTypeName are kept apart with no mapping between them.
   */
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

  private String invoiceType;
  private String invoiceTypeName;

  /**
   * chapterType and chapterTypeName also exist in ItemListBean as independent fields.
   */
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

  /**
   * isReal is untyped and stored as given.
   */
  public Object getIsReal() {
    return isReal;
  }

  public void setIsReal(Object isReal) {
    this.isReal = isReal;
  }

  private String chapterType;
  private String chapterTypeName;
  private Object isReal;

  /**
   * sellerName is plain text.
   */
  public String getSellerName() {
    return sellerName;
  }

  public void setSellerName(String sellerName) {
    this.sellerName = sellerName;
  }

  private String sellerName;

  /**
   * correctCode is Object, so any code representation is accepted.
   */
  public Object getCorrectCode() {
    return correctCode;
  }

  public void setCorrectCode(Object correctCode) {
    this.correctCode = correctCode;
  }

  private Object correctCode;

  /**
   * Returns the primitive int. It is 0 when unset, so a missing count and a real zero look the
   * same.
   */
  public int getChapterCount() {
    return chapterCount;
  }

  public void setChapterCount(int chapterCount) {
    this.chapterCount = chapterCount;
  }

  /**
   * An int field, so the count is limited to the int range of up to 2,147,483,647.
   */
  private int chapterCount;

  public Object getIsNew() {
    return isNew;
  }

  public void setIsNew(Object isNew) {
    this.isNew = isNew;
  }

  private Object isNew;
  /**
   * commentCount is Object, not int like chapterCount. It may be null or non-numeric.
   */
  private Object commentCount;

  public Object getCommentCount() {
    return commentCount;
  }

  public void setCommentCount(Object commentCount) {
    this.commentCount = commentCount;
  }

  /**
   * commentInfoList is untyped and is not checked against commentCount.
   */
  public Object getCommentInfoList() {
    return commentInfoList;
  }

  public void setCommentInfoList(Object commentInfoList) {
    this.commentInfoList = commentInfoList;
  }

  private Object commentInfoList;

  /**
   * businessInfo is an opaque Object payload.
   */
  public Object getBusinessInfo() {
    return businessInfo;
  }

  public void setBusinessInfo(Object businessInfo) {
    this.businessInfo = businessInfo;
  }

  private Object businessInfo;

  /**
   * isEnterCustbill is Object and has no default.
   */
  public Object getIsEnterCustbill() {
    return isEnterCustbill;
  }

  public void setIsEnterCustbill(Object isEnterCustbill) {
    this.isEnterCustbill = isEnterCustbill;
  }

  private Object isEnterCustbill;


  /**
   * Unlike the four defaulting Boolean getters above, this one returns null when unset. A caller
   * that unboxes it into a boolean must check for null first, or a NullPointerException is thrown.
   */
  public Boolean getConflictFlag() {
    return conflictFlag;
  }

  /**
   * Null is stored as given and read back as null.
   */
  public void setConflictFlag(Boolean conflictFlag) {
    this.conflictFlag = conflictFlag;
  }

  private Boolean conflictFlag;//true 有冲突，false没有



  /**
   * customFlag and revokeFlag are primitive, so both read false until set.
   */
  public boolean isCustomFlag() {
    return customFlag;
  }

  public void setCustomFlag(boolean customFlag) {
    this.customFlag = customFlag;
  }

  private boolean customFlag;

  public boolean isRevokeFlag() {
    return revokeFlag;
  }

  public void setRevokeFlag(boolean revokeFlag) {
    this.revokeFlag = revokeFlag;
  }

  private boolean revokeFlag;

  /**
   * modifyFlag is Object, unlike the primitive customFlag and revokeFlag.
   */
  public Object getModifyFlag() {
    return modifyFlag;
  }

  public void setModifyFlag(Object modifyFlag) {
    this.modifyFlag = modifyFlag;
  }

  private Object modifyFlag;

  /**
   * officeKey and officeName are separate strings with no lookup between them.
   */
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

  private String officeKey;
  private String officeName;

  /**
   * fieldList, costInvoiceList and budgetList are untyped. Each is null until set.
   */
  public Object getFieldList() {
    return fieldList;
  }

  public void setFieldList(Object fieldList) {
    this.fieldList = fieldList;
  }

  public Object getCostInvoiceList() {
    return costInvoiceList;
  }

  public void setCostInvoiceList(Object costInvoiceList) {
    this.costInvoiceList = costInvoiceList;
  }

  private Object fieldList;
  private Object costInvoiceList;

  public Object getBudgetList() {
    return budgetList;
  }

  public void setBudgetList(Object budgetList) {
    this.budgetList = budgetList;
  }

  private Object budgetList;

  /**
   * waitCount, confirmCount and rejectCount are Object. No total is derived from them in this
   * bean.
   */
  public Object getWaitCount() {
    return waitCount;
  }

  public void setWaitCount(Object waitCount) {
    this.waitCount = waitCount;
  }

  public Object getConfirmCount() {
    return confirmCount;
  }

  public void setConfirmCount(Object confirmCount) {
    this.confirmCount = confirmCount;
  }

  public Object getRejectCount() {
    return rejectCount;
  }

  public void setRejectCount(Object rejectCount) {
    this.rejectCount = rejectCount;
  }

  /**
   * These counts are declared after their accessors and default to null.
   */
  private Object waitCount;
  private Object confirmCount;
  private Object rejectCount;

  /**
   * Returns the key text declared near the top of the class.
   */
  public String getMsgKey() {
    return msgKey;
  }

  public void setMsgKey(String msgKey) {
    this.msgKey = msgKey;
  }

  public String getTab() {
    return tab;
  }

  public void setTab(String tab) {
    this.tab = tab;
  }

  /**
   * chatShowText is stored verbatim and is independent of every other text field.
   */
  public String getChatShowText() {
    return chatShowText;
  }

  public void setChatShowText(String chatShowText) {
    this.chatShowText = chatShowText;
  }

  private String chatShowText;



  /**
   * Returns the ItemListBean list by reference. Rows appear in stored order, whatever their sort
   * values.
   */
  public List<ItemListBean> getItemList() {
    return itemList;
  }

  /**
   * Stores the reference without copying.
   */
  public void setItemList(List<ItemListBean> itemList) {
    this.itemList = itemList;
  }

  /**
   * Returns the CaseFinancialListBean list by reference.
   */
  public List<CaseFinancialListBean> getCaseFinancialList() {
    return caseFinancialList;
  }

  public void setCaseFinancialList(List<CaseFinancialListBean> caseFinancialList) {
    this.caseFinancialList = caseFinancialList;
  }

  /**
   * filingApply resolves without an import, so FilingApplyBean belongs to this same package.
   */
  public FilingApplyBean getFilingApply() {
    return filingApply;
  }

  public void setFilingApply(FilingApplyBean filingApply) {
    this.filingApply = filingApply;
  }

  /**
   * Null until set.
   */
  private FilingApplyBean filingApply;

  /**
   * An inner class, not static. Each instance keeps a hidden reference to the ChatToCompileBean
   * that created it, and Java serialization writes that enclosing bean along with it.
   */
  public class CaseAllotInfoEntity implements Serializable{

        /**
         * applyUserName and applyUser are separate here, just as in the outer bean, and are not
         * linked to the outer fields.
         */
        private String applyUserName;

        public String getApplyUserName() {
               return applyUserName;
        }

        public void setApplyUserName(String applyUserName) {
               this.applyUserName = applyUserName;
        }

        private String caseId;
        /**
         * allotType and type are two distinct strings in this entity.
         */
        private String allotType;
        private String type;
        /**
         * The allotment amount is text, with no arithmetic.
         */
        private String allotAmount;

        public String getApplyUser() {
               return applyUser;
        }

        public void setApplyUser(String applyUser) {
               this.applyUser = applyUser;
        }

        /**
         * allotDate, allotYear and allotMonth are stored separately. Setting allotDate does not
         * update allotYear or allotMonth, so all three must be set to stay consistent.
         */
        private String allotDate;
        private String allotYear;
        private String allotMonth;
        private String applyUser;
        /**
         * This entity's own approvalStatus, independent of the outer one.
         */
        private String approvalStatus;

        public String getApprovalStatus() {
               return approvalStatus;
        }

        public void setApprovalStatus(String approvalStatus) {
               this.approvalStatus = approvalStatus;
        }

        public String getRemark() {
               return remark;
        }

        public void setRemark(String remark) {
               this.remark = remark;
        }

        /**
         * This remark is separate from the outer bean's remark.
         */
        private String remark;

       /**
        * caseId here is independent of the outer caseId.
        */
       public String getCaseId() {
               return caseId;
        }

        public void setCaseId(String caseId) {
               this.caseId = caseId;
        }

        public String getAllotType() {
               return allotType;
        }

        public void setAllotType(String allotType) {
               this.allotType = allotType;
        }

        public String getType() {
               return type;
        }

        public void setType(String type) {
               this.type = type;
        }

        public String getAllotAmount() {
               return allotAmount;
        }

        public void setAllotAmount(String allotAmount) {
               this.allotAmount = allotAmount;
        }

        public String getAllotDate() {
               return allotDate;
        }

        public void setAllotDate(String allotDate) {
               this.allotDate = allotDate;
        }

        /**
         * Returns the year text as set, never derived from allotDate.
         */
        public String getAllotYear() {
               return allotYear;
        }

        public void setAllotYear(String allotYear) {
               this.allotYear = allotYear;
        }

        public String getAllotMonth() {
               return allotMonth;
        }

        public void setAllotMonth(String allotMonth) {
               this.allotMonth = allotMonth;
        }


        }

    /**
     * Static nested, so it needs no outer instance. Its doubles start at 0.0 until set.
     */
    public static class CaseFinancialListBean implements Serializable{

                private String caseId;
                private String caseClass;
                private String caseType;
                private String caseTypeName;
                /**
                 * caseStatus is a String here but Object in the outer bean.
                 */
                private String caseStatus;
                private String caseStatusName;
                private String principal;
                private String party;
                private String oppositeParty;
                private String caseNo;
                private String caseReason;
                /**
                 * collectTime is untyped, unlike the String time fields elsewhere.
                 */
                private Object collectTime;
                /**
                 * Its accessors are isLegalAid and setLegalAid, which make the bean property
                 * legalAid. A mapper that reads fields directly uses isLegalAid as the key
                 * instead.
                 */
                private boolean isLegalAid;
                private String casePhaseNoName;
                /**
                 * agencyFeeStr is text kept apart from agencyFeeTotal. Nothing keeps the two
                 * consistent.
                 */
                private String agencyFeeStr;
                private String chargeModeName;
                /**
                 * These totals are binary floating point. Decimal fractions such as 0.1 are not
                 * exact, and an unset total reads as 0.0, the same as a real zero.
                 */
                private double agencyFeeTotal;
                private double chargedFeeTotal;
                private double invoicedTotal;
                private double unInvoicedTotal;
                private double invoiceExceptRejectedTotal;
                private double expendTotal;
                /**
                 * Set directly and never computed. For example, setting chargedFeeTotal to 1000.0
                 * and expendTotal to 300.0 leaves surplusAmount at 0.0 until setSurplusAmount is
                 * called.
                 */
                private double surplusAmount;
                /**
                 * logTimeTotal is a double, separate from the untyped logList.
                 */
                private double logTimeTotal;
                private double rate; // 费率
                private double costTotal; // 费用额小计
                private double costRate; // 费率
                private double averageRate; // 平均费率
                private double actualAmount; // 实收金额
                /**
                 * logList is Object, so entries need runtime type checks.
                 */
                private Object logList;
                /**
                 * conflictShowText is a display string only.
                 */
                private String conflictShowText;

                /**
                 * Returns the stored rate; it is not derived from costRate or averageRate.
                 */
                public double getRate() {
                    return rate;
                }

                public void setRate(double rate) {
                    this.rate = rate;
                }

                public double getCostTotal() {
                    return costTotal;
                }

                public void setCostTotal(double costTotal) {
                    this.costTotal = costTotal;
                }

                public double getCostRate() {
                    return costRate;
                }

                public void setCostRate(double costRate) {
                    this.costRate = costRate;
                }

                public double getAverageRate() {
                    return averageRate;
                }

                public void setAverageRate(double averageRate) {
                    this.averageRate = averageRate;
                }

                public double getActualAmount() {
                    return actualAmount;
                }

                public void setActualAmount(double actualAmount) {
                    this.actualAmount = actualAmount;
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

    public Object getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(Object collectTime) {
        this.collectTime = collectTime;
    }

    /**
     * Reads the primitive field, false by default.
     */
    public boolean isLegalAid() {
        return isLegalAid;
    }

    public void setLegalAid(boolean legalAid) {
        isLegalAid = legalAid;
    }

    public String getCasePhaseNoName() {
        return casePhaseNoName;
    }

    public void setCasePhaseNoName(String casePhaseNoName) {
        this.casePhaseNoName = casePhaseNoName;
    }

    public String getAgencyFeeStr() {
        return agencyFeeStr;
    }

    public void setAgencyFeeStr(String agencyFeeStr) {
        this.agencyFeeStr = agencyFeeStr;
    }

    public String getChargeModeName() {
        return chargeModeName;
    }

    public void setChargeModeName(String chargeModeName) {
        this.chargeModeName = chargeModeName;
    }

    /**
     * Returns the numeric total, not agencyFeeStr.
     */
    public double getAgencyFeeTotal() {
        return agencyFeeTotal;
    }

    public void setAgencyFeeTotal(double agencyFeeTotal) {
        this.agencyFeeTotal = agencyFeeTotal;
    }

    public double getChargedFeeTotal() {
        return chargedFeeTotal;
    }

    public void setChargedFeeTotal(double chargedFeeTotal) {
        this.chargedFeeTotal = chargedFeeTotal;
    }

    public double getInvoicedTotal() {
        return invoicedTotal;
    }

    public void setInvoicedTotal(double invoicedTotal) {
        this.invoicedTotal = invoicedTotal;
    }

    public double getUnInvoicedTotal() {
        return unInvoicedTotal;
    }

    public void setUnInvoicedTotal(double unInvoicedTotal) {
        this.unInvoicedTotal = unInvoicedTotal;
    }

    public double getInvoiceExceptRejectedTotal() {
        return invoiceExceptRejectedTotal;
    }

    public void setInvoiceExceptRejectedTotal(double invoiceExceptRejectedTotal) {
        this.invoiceExceptRejectedTotal = invoiceExceptRejectedTotal;
    }

    public double getExpendTotal() {
        return expendTotal;
    }

    public void setExpendTotal(double expendTotal) {
        this.expendTotal = expendTotal;
    }

    /**
     * Returns only what was last set; other totals have no effect on it.
     */
    public double getSurplusAmount() {
        return surplusAmount;
    }

    public void setSurplusAmount(double surplusAmount) {
        this.surplusAmount = surplusAmount;
    }

    public double getLogTimeTotal() {
        return logTimeTotal;
    }

    public void setLogTimeTotal(double logTimeTotal) {
        this.logTimeTotal = logTimeTotal;
    }

    public Object getLogList() {
        return logList;
    }

    public void setLogList(Object logList) {
        this.logList = logList;
    }

            public String getConflictShowText() {
                return conflictShowText;
            }

            public void setConflictShowText(String conflictShowText) {
                this.conflictShowText = conflictShowText;
            }
    }

    /**
     * Static nested. Its approver data is held in parallel forms: a single approvalUserId, an
     * approvalUserList of beans, and separate id, head and name lists, none synced with the
     * others.
     */
    public static class ItemListBean implements Serializable{
        /**
         * A single approver id, independent of approvalUserIdList.
         */
        private String approvalUserId;



        private String approvalUserHead;
        /**
         * The wildcard lists approvalUserHeadList, approvalUserIdList and approvalUserNameList are
         * separate. Nothing aligns their lengths or their positions.
         */
        private List<?> approvalUserHeadList;
        private List<?> approvalUserIdList;
        /**
         * The only typed approver list in this class. Its elements are ApprovalUserListBean.
         */
        private List<ApprovalUserListBean> approvalUserList;
        private List<?> approvalUserNameList;
        /**
         * approvalComment is Object here but String in ApprovalUserListBean and in the outer bean.
         */
        private Object approvalComment;
        private Object allUserList;
        private Object copyUserList;
        private Object copyUserIdList;
        private Object copyUserNameList;
        private String createTime;
        /**
         * orAnd is untyped and stored as given.
         */
        private Object orAnd;
        private String approvalStatus;
        private String approvalUserName;

        public String getFlowItemId() {
            return flowItemId;
        }

        public void setFlowItemId(String flowItemId) {
            this.flowItemId = flowItemId;
        }

        /**
         * This row's own flowItemId, separate from the outer bean's.
         */
        private String flowItemId;

        public String getFlowApprovalId() {
            return flowApprovalId;
        }

        public void setFlowApprovalId(String flowApprovalId) {
            this.flowApprovalId = flowApprovalId;
        }

        private String flowApprovalId;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * state and approvalStatus are separate strings in this row.
         */
        private String state;

        public Object getCurrentFlag() {
            return currentFlag;
        }

        public void setCurrentFlag(Object currentFlag) {
            this.currentFlag = currentFlag;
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

        private String chapterType;
        private String chapterTypeName;
        /**
         * currentFlag is Object and has no default.
         */
        private Object currentFlag;

        public Object getIsCaseApproval() {
            return isCaseApproval;
        }

        public void setIsCaseApproval(Object isCaseApproval) {
            this.isCaseApproval = isCaseApproval;
        }

        /**
         * isCaseApproval is an untyped flag.
         */
        private Object isCaseApproval;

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

        private Object isChapter;
        /**
         * isChapter and isAddWaterMark are Object, so their truth value depends on the stored
         * type.
         */
        private Object isAddWaterMark;

        /**
         * Returns the primitive int, 0 when unset. Rows that never received a sort value all tie
         * at 0.
         */
        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * Nothing in this class sorts by this value.
         */
        private int sort;

        public Object getApprovalComment() {
            return approvalComment;
        }

        public void setApprovalComment(Object approvalComment) {
            this.approvalComment = approvalComment;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getOrAnd() {
            return orAnd;
        }

        public void setOrAnd(Object orAnd) {
            this.orAnd = orAnd;
        }

        public Object getCopyUserIdList() {
            return copyUserIdList;
        }

        public void setCopyUserIdList(Object copyUserIdList) {
            this.copyUserIdList = copyUserIdList;
        }

        public Object getCopyUserNameList() {
            return copyUserNameList;
        }

        public void setCopyUserNameList(Object copyUserNameList) {
            this.copyUserNameList = copyUserNameList;
        }

        public String getApprovalUserName() {
            return approvalUserName;
        }

        public void setApprovalUserName(String approvalUserName) {
            this.approvalUserName = approvalUserName;
        }

        public String getApprovedUserName() {
            return approvedUserName;
        }

        public void setApprovedUserName(String approvedUserName) {
            this.approvedUserName = approvedUserName;
        }

        /**
         * approvedUserName is separate from approvalUserName.
         */
        private String approvedUserName;

        public String getApprovalUserId() {
            return approvalUserId;
        }

        public void setApprovalUserId(String approvalUserId) {
            this.approvalUserId = approvalUserId;
        }

        public String getApprovalUserHead() {
            return approvalUserHead;
        }

        public void setApprovalUserHead(String approvalUserHead) {
            this.approvalUserHead = approvalUserHead;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * updateTime and createTime are raw strings.
         */
        private String updateTime;

        public String getApprovalStatus() {
            return approvalStatus;
        }

        public void setApprovalStatus(String approvalStatus) {
            this.approvalStatus = approvalStatus;
        }


        public Object getAllUserList() {
            return allUserList;
        }

        public void setAllUserList(Object allUserList) {
            this.allUserList = allUserList;
        }

        public Object getCopyUserList() {
            return copyUserList;
        }

        public void setCopyUserList(Object copyUserList) {
            this.copyUserList = copyUserList;
        }





        /**
         * The wildcard type lets readers see only Object elements.
         */
        public List<?> getApprovalUserIdList() {
            return approvalUserIdList;
        }

        public void setApprovalUserIdList(List<?> approvalUserIdList) {
            this.approvalUserIdList = approvalUserIdList;
        }

        public List<?> getApprovalUserHeadList() {
            return approvalUserHeadList;
        }

        public void setApprovalUserHeadList(List<?> approvalUserHeadList) {
            this.approvalUserHeadList = approvalUserHeadList;
        }

        public List<?> getApprovalUserNameList() {
            return approvalUserNameList;
        }

        public void setApprovalUserNameList(List<?> approvalUserNameList) {
            this.approvalUserNameList = approvalUserNameList;
        }

        /**
         * Returns the typed list by reference.
         */
        public List<ApprovalUserListBean> getApprovalUserList() {
            return approvalUserList;
        }

        public void setApprovalUserList(List<ApprovalUserListBean> approvalUserList) {
            this.approvalUserList = approvalUserList;
        }

        /**
         * Nested static inside ItemListBean, so it is named
         * ChatToCompileBean.ItemListBean.ApprovalUserListBean and needs no enclosing instance.
         */
        public static class ApprovalUserListBean implements Serializable{

            /**
             * userId is separate from approvalUserId; each is set and read on its own.
             */
            private String userId;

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

            private String flowApprovalId;
            private String flowItemId;
            /**
             * approvalUserId here is independent of ItemListBean.approvalUserId.
             */
            private String approvalUserId;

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

            private String businessId;
            /**
             * businessId and businessType are plain strings.
             */
            private String businessType;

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

            /**
             * point is untyped.
             */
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

            /**
             * sort is Object here but int in ItemListBean, so it may be null.
             */
            public Object getSort() {
                return sort;
            }

            public void setSort(Object sort) {
                this.sort = sort;
            }

            /**
             * examineTime is raw text.
             */
            public String getExamineTime() {
                return examineTime;
            }

            public void setExamineTime(String examineTime) {
                this.examineTime = examineTime;
            }

            /**
             * isDeleted is Object and has no default.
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

            /**
             * These fields are declared after their accessors, which is legal anywhere in the
             * class body.
             */
            private String userName;
            private String userHead;
                private String mobNo;
                private String title;
                private String  approvalComment;
                private String status;
                private Object  point;
                private String type;
                private Object sort;
                private String examineTime;
                private Object isDeleted;
                private String createTime;
                private String updateTime;
            /**
             * photo is separate from userHead; neither falls back to the other.
             */
            private String photo;

                public String getPhoto() {
                    return photo;
                }

                public void setPhoto(String photo) {
                    this.photo = photo;
                }

        }

    }

    /**
     * Static nested and Serializable. It mixes primitive flags, which default to false or 0, with
     * Object flags, which default to null. Check which kind a flag is before testing it.
     */
    public static class ConflictFileBean implements Serializable {
        private String applyId;
        private String applyInfoId;
        private String approvalStatus;
        /**
         * archiveFlag, editFlag, mergePdfFlag and signFlag are primitive booleans, false until
         * set.
         */
        private boolean archiveFlag;
        private Object assignContractId;
        /**
         * base64 is Object, so whatever content it holds is kept as the stored value, with no
         * decoding.
         */
        private Object base64;
        private String bizId;
        private String bizType;
        private String businessFileId;
        private String caseApprovalId;
        private String caseId;
        private String catalogId;
        private Object chapterFlag;
        private String chapterRemark;
        private String chapterTime;
        private String chargeApplyId;
        private Object collectFlag;
        private Object comment;
        private String companyId;
        private Object contractFlag;
        private Object convertFlag;
        private String createTime;
        private String createUser;
        private String customerId;
        private Object customerIdList;
        private Object defaultFlag;
        private String directTeamName;
        private boolean editFlag;
        private String evidenceNo;
        private String evidenceTime;
        /**
         * exist is untyped.
         */
        private Object exist;
        private Object fileChapterSetList;
        private String fileFlag;
        private String fileId;
        /**
         * fileList is Object here, while the outer bean's fileList is a typed List.
         */
        private Object fileList;
        private String fileName;
        private String fileNo;
        private Object fileNoReplaceFlag;
        /**
         * An int, so sizes are limited to a maximum of 2,147,483,647.
         */
        private int fileSize;
        private Object fileStream;
        private String fileType;
        private String fileTypeName;
        /**
         * fileUrl, url, pdfUrl and htmlUrl are four separate fields. None is derived from another.
         */
        private String fileUrl;
        private Object fileUrlList;
        /**
         * from is untyped.
         */
        private Object from;
        private String groupId;
        private String htmlUrl;
        private String id;
        private Object idCardSide;
        private String identity;
        private Object isDeleted;
        private Object isSigned;
        private Object isWinMac;
        private Object jurisdiction;
        private Object localFlag;
        private String logId;
        /**
         * mediaTextJson and tempJson are unparsed strings.
         */
        private String mediaTextJson;
        private boolean mergePdfFlag;
        private String noticeId;
        private Object ocrFlag;
        private String ocrKey;
        private Object onlyGenerateFlag;
        /**
         * pages is Object rather than a number type.
         */
        private Object pages;
        private String pdfUrl;
        private String processInstanceId;
        private Object reGenerate;
        private String relatedCaseName;
        private Object reportFlg;
        private String sealer;
        private Object shareFlag;
        private String shareId;
        private boolean signFlag;
        private Object signStatus;
        private String socialFileId;
        /**
         * sort is an int, 0 when unset.
         */
        private int sort;
        private String suffix;
        private String taskDetailId;
        private Object teamFileFlag;
        private String tempDocFileId;
        private Object tempFileIdentities;
        private String tempJson;
        private Object updateFlag;
        private String updateTime;
        private String url;
        private String userId;
        private String userName;
        /**
         * value is untyped.
         */
        private Object value;
        private String webCatalogId;
        private Object webFlag;
        private Object wopiFlag;
        private String workReportId;
        private String workShowType;

        public String getBusinessFileId() {
            return businessFileId;
        }

        public void setBusinessFileId(String businessFileId) {
            this.businessFileId = businessFileId;
        }

        public String getCaseId() {
            return caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        public String getTaskDetailId() {
            return taskDetailId;
        }

        public void setTaskDetailId(String taskDetailId) {
            this.taskDetailId = taskDetailId;
        }

        public String getChargeApplyId() {
            return chargeApplyId;
        }

        public void setChargeApplyId(String chargeApplyId) {
            this.chargeApplyId = chargeApplyId;
        }

        public String getLogId() {
            return logId;
        }

        public void setLogId(String logId) {
            this.logId = logId;
        }

        public String getCatalogId() {
            return catalogId;
        }

        public void setCatalogId(String catalogId) {
            this.catalogId = catalogId;
        }

        public String getWebCatalogId() {
            return webCatalogId;
        }

        public void setWebCatalogId(String webCatalogId) {
            this.webCatalogId = webCatalogId;
        }

        public String getWorkReportId() {
            return workReportId;
        }

        public void setWorkReportId(String workReportId) {
            this.workReportId = workReportId;
        }

        public String getNoticeId() {
            return noticeId;
        }

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }

        public Object getReportFlg() {
            return reportFlg;
        }

        public void setReportFlg(Object reportFlg) {
            this.reportFlg = reportFlg;
        }

        public String getSocialFileId() {
            return socialFileId;
        }

        public void setSocialFileId(String socialFileId) {
            this.socialFileId = socialFileId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCaseApprovalId() {
            return caseApprovalId;
        }

        public void setCaseApprovalId(String caseApprovalId) {
            this.caseApprovalId = caseApprovalId;
        }

        /**
         * fileFlag is a String, unlike the Object flags around it.
         */
        public String getFileFlag() {
            return fileFlag;
        }

        public void setFileFlag(String fileFlag) {
            this.fileFlag = fileFlag;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getOcrKey() {
            return ocrKey;
        }

        public void setOcrKey(String ocrKey) {
            this.ocrKey = ocrKey;
        }

        public String getFileTypeName() {
            return fileTypeName;
        }

        public void setFileTypeName(String fileTypeName) {
            this.fileTypeName = fileTypeName;
        }

        public String getFileNo() {
            return fileNo;
        }

        public void setFileNo(String fileNo) {
            this.fileNo = fileNo;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getEvidenceNo() {
            return evidenceNo;
        }

        public void setEvidenceNo(String evidenceNo) {
            this.evidenceNo = evidenceNo;
        }

        public String getEvidenceTime() {
            return evidenceTime;
        }

        public void setEvidenceTime(String evidenceTime) {
            this.evidenceTime = evidenceTime;
        }

        public String getApprovalStatus() {
            return approvalStatus;
        }

        public void setApprovalStatus(String approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public String getProcessInstanceId() {
            return processInstanceId;
        }

        public void setProcessInstanceId(String processInstanceId) {
            this.processInstanceId = processInstanceId;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public Object getFrom() {
            return from;
        }

        public void setFrom(Object from) {
            this.from = from;
        }

        public Object getShareFlag() {
            return shareFlag;
        }

        public void setShareFlag(Object shareFlag) {
            this.shareFlag = shareFlag;
        }

        public Object getWebFlag() {
            return webFlag;
        }

        public void setWebFlag(Object webFlag) {
            this.webFlag = webFlag;
        }

        /**
         * Reads the primitive editFlag, false by default.
         */
        public boolean isEditFlag() {
            return editFlag;
        }

        public void setEditFlag(boolean editFlag) {
            this.editFlag = editFlag;
        }

        public boolean isSignFlag() {
            return signFlag;
        }

        public void setSignFlag(boolean signFlag) {
            this.signFlag = signFlag;
        }

        public Object getComment() {
            return comment;
        }

        public void setComment(Object comment) {
            this.comment = comment;
        }

        /**
         * Returns 0 when unset.
         */
        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * Returns the untyped fileList, which may not be a List at all.
         */
        public Object getFileList() {
            return fileList;
        }

        public void setFileList(Object fileList) {
            this.fileList = fileList;
        }

        public Object getFileUrlList() {
            return fileUrlList;
        }

        public void setFileUrlList(Object fileUrlList) {
            this.fileUrlList = fileUrlList;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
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

        public String getBizId() {
            return bizId;
        }

        public void setBizId(String bizId) {
            this.bizId = bizId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTempDocFileId() {
            return tempDocFileId;
        }

        public void setTempDocFileId(String tempDocFileId) {
            this.tempDocFileId = tempDocFileId;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getPdfUrl() {
            return pdfUrl;
        }

        public void setPdfUrl(String pdfUrl) {
            this.pdfUrl = pdfUrl;
        }

        public String getHtmlUrl() {
            return htmlUrl;
        }

        public void setHtmlUrl(String htmlUrl) {
            this.htmlUrl = htmlUrl;
        }

        public String getRelatedCaseName() {
            return relatedCaseName;
        }

        public void setRelatedCaseName(String relatedCaseName) {
            this.relatedCaseName = relatedCaseName;
        }

        /**
         * Returns the int size, 0 when unset.
         */
        public int getFileSize() {
            return fileSize;
        }

        public void setFileSize(int fileSize) {
            this.fileSize = fileSize;
        }

        public Object getPages() {
            return pages;
        }

        public void setPages(Object pages) {
            this.pages = pages;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public Object getCollectFlag() {
            return collectFlag;
        }

        public void setCollectFlag(Object collectFlag) {
            this.collectFlag = collectFlag;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Object getJurisdiction() {
            return jurisdiction;
        }

        public void setJurisdiction(Object jurisdiction) {
            this.jurisdiction = jurisdiction;
        }

        public String getShareId() {
            return shareId;
        }

        public void setShareId(String shareId) {
            this.shareId = shareId;
        }

        public Object getFileStream() {
            return fileStream;
        }

        public void setFileStream(Object fileStream) {
            this.fileStream = fileStream;
        }

        public Object getTeamFileFlag() {
            return teamFileFlag;
        }

        public void setTeamFileFlag(Object teamFileFlag) {
            this.teamFileFlag = teamFileFlag;
        }

        public Object getDefaultFlag() {
            return defaultFlag;
        }

        public void setDefaultFlag(Object defaultFlag) {
            this.defaultFlag = defaultFlag;
        }

        public Object getReGenerate() {
            return reGenerate;
        }

        public void setReGenerate(Object reGenerate) {
            this.reGenerate = reGenerate;
        }

        public Object getExist() {
            return exist;
        }

        public void setExist(Object exist) {
            this.exist = exist;
        }

        public Object getIsSigned() {
            return isSigned;
        }

        public void setIsSigned(Object isSigned) {
            this.isSigned = isSigned;
        }

        /**
         * Returns the stored object unchanged.
         */
        public Object getBase64() {
            return base64;
        }

        public void setBase64(Object base64) {
            this.base64 = base64;
        }

        public Object getWopiFlag() {
            return wopiFlag;
        }

        public void setWopiFlag(Object wopiFlag) {
            this.wopiFlag = wopiFlag;
        }

        public Object getSignStatus() {
            return signStatus;
        }

        public void setSignStatus(Object signStatus) {
            this.signStatus = signStatus;
        }

        public String getChapterRemark() {
            return chapterRemark;
        }

        public void setChapterRemark(String chapterRemark) {
            this.chapterRemark = chapterRemark;
        }

        public String getChapterTime() {
            return chapterTime;
        }

        public void setChapterTime(String chapterTime) {
            this.chapterTime = chapterTime;
        }

        public String getSealer() {
            return sealer;
        }

        public void setSealer(String sealer) {
            this.sealer = sealer;
        }

        public String getWorkShowType() {
            return workShowType;
        }

        public void setWorkShowType(String workShowType) {
            this.workShowType = workShowType;
        }

        public String getDirectTeamName() {
            return directTeamName;
        }

        public void setDirectTeamName(String directTeamName) {
            this.directTeamName = directTeamName;
        }

        /**
         * Returns the JSON text without parsing it.
         */
        public String getMediaTextJson() {
            return mediaTextJson;
        }

        public void setMediaTextJson(String mediaTextJson) {
            this.mediaTextJson = mediaTextJson;
        }

        public Object getLocalFlag() {
            return localFlag;
        }

        public void setLocalFlag(Object localFlag) {
            this.localFlag = localFlag;
        }

        public Object getUpdateFlag() {
            return updateFlag;
        }

        public void setUpdateFlag(Object updateFlag) {
            this.updateFlag = updateFlag;
        }

        public Object getConvertFlag() {
            return convertFlag;
        }

        public void setConvertFlag(Object convertFlag) {
            this.convertFlag = convertFlag;
        }

        public Object getOcrFlag() {
            return ocrFlag;
        }

        public void setOcrFlag(Object ocrFlag) {
            this.ocrFlag = ocrFlag;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getBizType() {
            return bizType;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public Object getFileNoReplaceFlag() {
            return fileNoReplaceFlag;
        }

        public void setFileNoReplaceFlag(Object fileNoReplaceFlag) {
            this.fileNoReplaceFlag = fileNoReplaceFlag;
        }

        public Object getChapterFlag() {
            return chapterFlag;
        }

        public void setChapterFlag(Object chapterFlag) {
            this.chapterFlag = chapterFlag;
        }

        public String getTempJson() {
            return tempJson;
        }

        public void setTempJson(String tempJson) {
            this.tempJson = tempJson;
        }

        public Object getOnlyGenerateFlag() {
            return onlyGenerateFlag;
        }

        public void setOnlyGenerateFlag(Object onlyGenerateFlag) {
            this.onlyGenerateFlag = onlyGenerateFlag;
        }

        public Object getIsWinMac() {
            return isWinMac;
        }

        public void setIsWinMac(Object isWinMac) {
            this.isWinMac = isWinMac;
        }

        public Object getAssignContractId() {
            return assignContractId;
        }

        public void setAssignContractId(Object assignContractId) {
            this.assignContractId = assignContractId;
        }

        public Object getContractFlag() {
            return contractFlag;
        }

        public void setContractFlag(Object contractFlag) {
            this.contractFlag = contractFlag;
        }

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public String getApplyInfoId() {
            return applyInfoId;
        }

        public void setApplyInfoId(String applyInfoId) {
            this.applyInfoId = applyInfoId;
        }

        /**
         * archiveFlag is primitive, so the result is never null.
         */
        public boolean isArchiveFlag() {
            return archiveFlag;
        }

        public void setArchiveFlag(boolean archiveFlag) {
            this.archiveFlag = archiveFlag;
        }

        public Object getFileChapterSetList() {
            return fileChapterSetList;
        }

        public void setFileChapterSetList(Object fileChapterSetList) {
            this.fileChapterSetList = fileChapterSetList;
        }

        public Object getIdCardSide() {
            return idCardSide;
        }

        public void setIdCardSide(Object idCardSide) {
            this.idCardSide = idCardSide;
        }

        public Object getCustomerIdList() {
            return customerIdList;
        }

        public void setCustomerIdList(Object customerIdList) {
            this.customerIdList = customerIdList;
        }

        public Object getTempFileIdentities() {
            return tempFileIdentities;
        }

        public void setTempFileIdentities(Object tempFileIdentities) {
            this.tempFileIdentities = tempFileIdentities;
        }

        /**
         * Returns false until mergePdfFlag is set.
         */
        public boolean isMergePdfFlag() {
            return mergePdfFlag;
        }

        public void setMergePdfFlag(boolean mergePdfFlag) {
            this.mergePdfFlag = mergePdfFlag;
        }
    }

}
