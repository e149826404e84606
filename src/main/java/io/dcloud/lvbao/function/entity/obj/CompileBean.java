/*
 * Carries one item of an approval workflow, and its files, between screens and requests: the flow
 * and step ids, the applicant and approvers, copy recipients, seal settings for a file, and task
 * feedback. Most constructors fill only the small subset of fields one use needs, such as a file
 * entry, an approver change, a copy-recipient change or a feedback reply, and leave the rest at
 * their defaults. Many flags are Boolean wrappers whose getters turn an unset null into false; a
 * few getters return the wrapper as stored. approvalList lets one bean hold child beans of the
 * same type. The Android Bundle is transient and is replaced by an empty one when read while
 * unset.
 */
package io.dcloud.lvbao.function.entity.obj;

import android.os.Bundle;

import io.dcloud.lvbao.function.law.entity.OptionBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so Java serialization writes every field except the transient bundle,
 * nested lists included; the element types of those lists must also be serializable for that to
 * succeed.
 */
public class CompileBean implements Serializable {

    //文件类型：1为普通文件；2为用章文件
    private int viewType;

    private String orAnd;

    //流程id
    private String logicKey;

    private String status;

    /**
     * Set by the three-string constructor and by the file constructor; it is separate from
     * fileType, typeName and applyTypeName, and each of those is read through its own getter.
     */
    private String type;

    //工作流流程类型：1.资质审查；2.开庭流程（开庭申请下条件会多出一个生效中流程）3、结案流程,4、财务流程
    private String applyTypeName;

    //财务用印 当财务用印审批流程审批通过后，审批通过下可选择该流程所盖章文件
    private List<FileListBean> revokeFileList;

    private String userId;

    private String userName;

    private String userHead;

    private String businessId;

    private String approvalUser;

    private String applyUser;

    private String caseStatus;
    private String isNew;
    private String waiteUser;

    //审批结果详情id
    private String flowApprovalId;
    //抄送审批人的头像
    private List<String> approvalUserHeadList;
    private String approvalUserHead;
    private String currentFlag;

    /**
     * Filled as a pair by the copy-recipient constructor; nothing here keeps the id list and the
     * name list the same size or in the same order.
     */
    private List<String> copyUserIdList;
    private List<String> copyUserNameList;
    /**
     * Holds full user beans, not plain strings; no constructor sets it, so it stays null until
     * setCopyUserList is called.
     */
    private List<ApprovalUserListBean> copyUserList;
    private List<ApprovalUserListBean> allUserList;
    private List<ApprovalUserListBean> approvalUserList;

    private String state;
    /**
     * A primitive int, so a bean that never had its sort set reports 0 rather than null.
     */
    private int sort;
    private String createTime;
    private String approvalComment;
    private String approvalUserName;
    private String approvedUserName;//已审批用户姓名
    private String approvalUserId;
    /**
     * Set together with the name and avatar lists by the approver-change constructor, which stores
     * the caller's lists rather than copies.
     */
    private List<String> approvalUserIdList;
    private List<String> approvalUserNameList;
    private String updateTime;

    private String flowItemId;

    private String approvalStatus;
    private String approvalStatusName;

    private String applyId;
    private String applyStatus;


    /**
     * A wrapper Boolean that stays null until it is set; isChapter() reads null as false, and the
     * file constructor always boxes a definite value into it.
     */
    private Boolean isChapter;  //是否为用章文件
    //控制是否可以填写章类型
    private Boolean chapterCanModify;
    //用章类型名称
    private String chapterTypeName;
    //用章类型id，即从字典中获取对应的value
    private String chapterType;
    /**
     * The old and default chapter types each pair an id field with a name field; the getters and
     * setters treat the two as unrelated values, so callers must update both.
     */
    private String oldChapterType;
    private String oldChapterTypeName;
    private String defaultChapterType;
    private String defaultChapterTypeName;
    private String typeName;

    //所需份数
    private String quantity;
    private Boolean hasFlowSet;
    //审批发起的时间
    private String examineTime;

    /**
     * The file constructor also copies fileName into label and fileUrl into url; the setters for
     * these fields do not touch the copies afterwards.
     */
    private String fileId;
    private String fileName;
    private String fileUrl;
    private String fileType; // 文件类型
    //电子合同后台传的字段，实常和成fileType字段相同，为了区分不同就在给了单独点一个字段
    private String fileTypeName;
    private String caseId;
    private String fileDocNum;
    private String applyRemark;
    private String feedbackReasons;

    //文件尾号
    private String fileNo;

    /**
     * Read through isAddWaterMark(), which returns the wrapper as stored, so this can reach
     * callers as null.
     */
    private Boolean isAddWaterMark;
    private Boolean isAddApprovedTags;

    private String feedbackStatus;//状态，0待反馈1已反馈
    private String fromUser;
    private String taskDetailId;

    private List<String> caseLawyerRecordIdList;
    //案件是否冲突
    private Boolean isConflict;

    //批量转派时是否已选择用户
    private Boolean isBatchTransfer;
    //是否为2.0转派审批
    private Boolean isTransferReceiver;
    /**
     * Not set by any constructor; it is null until setLaterUserList is called.
     */
    private List<ApprovalUserListBean> laterUserList;
    private String pdfUrl;
    private String imageWaterUrl;
    private Boolean isAddImageMark;
    //编辑字段
    private List<String> editFieldIdList;
    private List<OptionBean> flowSetItemFieldList;
    //延迟指派；为true时不需要选择审批人点击确定直接跳回上一级
    private Boolean isAssignLater;
    //审批意见是否必填
    private Boolean isApprovalCommentsMust;
    //是否自动盖章，勿修改属性名
    private Boolean isAutoSign;
    /**
     * getCanUpdate() maps null to false, but setCanUpdate accepts null, so the field itself can be
     * null again after construction.
     */
    private Boolean canUpdate;
    private List<SetSealBean> fieldList;
    /**
     * Child beans of the same type, so one bean can describe a list of approval steps; the getter
     * returns this list itself.
     */
    private List<CompileBean> approvalList;
    //用章填写盖章份数
    private String checkedAmount;
    private List<SetSealBean> fileChapterSetList;

    //签名主体
    private String signName;

    //指派审批人时记录主动是否是修改
    private Boolean isChangeTriggered;
    //废止是必选的源文件
    private String abolishSourceFileId;
    private String abolishSourceFileName;

    //其它类型审批提交时需要带上流程类型id,如创建客户
    private String isCaseApproval;

    //点击指派审批人需要把审批人链表传入给adapter展示
    private List<ArrayList<String>> moreListMemberId;

    //加签流程的类型
    private String addSignType;

    private String sortType;

    private String orAndForNew;


    /**
     * Leaves every field at its default: references null and viewType and sort 0, so the flag
     * getters report false while isAddWaterMark, isAddApprovedTags and isApprovalCommentsMust
     * return null.
     */
    public CompileBean() {
    }

    public CompileBean(String flowApprovalId, String approvedUserName) {
        this.flowApprovalId = flowApprovalId;
        this.applyTypeName = approvedUserName;
    }

    /**
     * Builds a bean that carries only the approval-result id, for calls that need to name a record
     * and nothing else.
     */
    public CompileBean(String flowApprovalId) {
        this.flowApprovalId = flowApprovalId;
    }

    public CompileBean(boolean isCaseApproval, String caseId, String fileDocNum) {
        this.caseId = caseId;
        this.fileDocNum = fileDocNum;
    }

    public CompileBean(String flowApprovalId, String type, String approvedUserName) {
        this.flowApprovalId = flowApprovalId;
        this.type = type;
        this.applyTypeName = approvedUserName;
    }

    //更改审批人
    public CompileBean(List<String> approvalUserId, List<String> approvalUserName, List<String> approvalUserHeadList, List<ArrayList<String>> moreListMemberId) {
        this.approvalUserIdList = approvalUserId;
        this.approvalUserNameList = approvalUserName;
        this.approvalUserHeadList = approvalUserHeadList;
        this.moreListMemberId = moreListMemberId;
    }

    //更改抄送人
    public CompileBean(List<String> copyUserId, List<String> copyUserName) {
        this.copyUserIdList = copyUserId;
        this.copyUserNameList = copyUserName;
    }

    /**
     * Builds a task-feedback entry; staffId is stored in userId, so it is read back with
     * getUserId, and feedbackReasons stays null.
     */
    public CompileBean(String staffId, String feedbackStatus, String taskDetailId, String fromUser) {
        this.userId = staffId;
        this.feedbackStatus = feedbackStatus;
        this.taskDetailId = taskDetailId;
        this.fromUser = fromUser;
    }

    /**
     * Same as the four-argument feedback constructor, plus the comment, which is stored in
     * feedbackReasons.
     */
    public CompileBean(String staffId, String feedbackStatus, String taskDetailId, String fromUser, String comment) {
        this.userId = staffId;
        this.feedbackStatus = feedbackStatus;
        this.taskDetailId = taskDetailId;
        this.fromUser = fromUser;
        this.feedbackReasons = comment;
    }

    /**
     * Builds one file entry for the seal flow. The primitive boolean arguments are boxed into the
     * Boolean fields, so isAutoSign, isChapter and isChangeTriggered are never null after this
     * constructor, while chapterCanModify and the other flags stay null.
     */
    public CompileBean(boolean isAutoSign/*是否自动盖章，勿修改属性名*/, String fileId, String fileName, String suffix, String fileUrl, String fileSize, String fileType,
                       String fileTypeName, int viewType/*文件类型：1为普通文件；2为用章文件*/, boolean isChapter,
                       String chapterType, String chapterTypeName, String type, String typeName,
                       String quantity, List<SetSealBean> fileChapterSetList,
                       boolean isChangeTriggered/*指派审批人时记录主动是否是修改*/, String abolishSourceFileId, String abolishSourceFileName) {
        this.isAutoSign = isAutoSign;
        this.fileId = fileId;
        // label receives the same value as fileName here; a later setFileName leaves label as it
        // was.
        this.label = this.fileName = fileName;
        this.suffix = suffix;
        // url receives the same value as fileUrl here; the two are set independently after
        // construction.
        this.url = this.fileUrl = fileUrl;
        this.fileSize = fileSize;
        this.fileType = fileType;
        this.fileTypeName = fileTypeName;
        this.viewType = viewType;
        this.isChapter = isChapter;
        this.chapterType = chapterType;
        this.chapterTypeName = chapterTypeName;
        this.type = type;
        this.typeName = typeName;
        this.quantity = quantity;
        this.fileChapterSetList = fileChapterSetList;
        this.isChangeTriggered = isChangeTriggered;
        this.abolishSourceFileId = abolishSourceFileId;
        this.abolishSourceFileName = abolishSourceFileName;
    }

    /**
     * When bundle is null this returns a fresh empty Bundle without storing it, so anything
     * written into that Bundle is lost unless it is passed to setBundle.
     */
    public Bundle getBundle() {
        return (bundle == null) ? new Bundle() : bundle;
    }

    /**
     * A null field, meaning never set, reads as false.
     */
    public boolean isAddImageMark() {
        return isAddImageMark == null ? false : isAddImageMark;
    }

    /**
     * Takes a primitive, so once this is called the field can no longer go back to null.
     */
    public void setAddImageMark(boolean addImageMark) {
        isAddImageMark = addImageMark;
    }

    public String getImageWaterUrl() {
        return imageWaterUrl;
    }

    public void setImageWaterUrl(String imageWaterUrl) {
        this.imageWaterUrl = imageWaterUrl;
    }

    private String suffix;
    private String url;
    /**
     * Set only by the file constructor, as a copy of fileName, and by setLabel.
     */
    private String label;

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Transient, so Java serialization skips it and a deserialized bean has a null bundle;
     * getBundle then returns an empty one.
     */
    private transient Bundle bundle;
    public boolean isChangeTriggered() {
        return isChangeTriggered == null ? false : isChangeTriggered;
    }

    public void setChangeTriggered(boolean changeTriggered) {
        isChangeTriggered = changeTriggered;
    }

    public String getAbolishSourceFileId() {
        return abolishSourceFileId;
    }

    public void setAbolishSourceFileId(String abolishSourceFileId) {
        this.abolishSourceFileId = abolishSourceFileId;
    }

    public String getAbolishSourceFileName() {
        return abolishSourceFileName;
    }

    public void setAbolishSourceFileName(String abolishSourceFileName) {
        this.abolishSourceFileName = abolishSourceFileName;
    }

    /**
     * Returns url, which matches fileUrl only while both still hold what the file constructor gave
     * them.
     */
    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * <可选字段>
     * 待处理事项中，用于表示其它意思的特殊标签
     * 比如：转派
     */
    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * 获取文件大小, 用于区别是图片还是文件
     */
    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    //文件大小 用于区别是图片还是文件
    private String fileSize;

    public String getOldChapterType() {
        return oldChapterType;
    }

    public void setOldChapterType(String oldChapterType) {
        this.oldChapterType = oldChapterType;
    }

    public String getOldChapterTypeName() {
        return oldChapterTypeName;
    }

    public void setOldChapterTypeName(String oldChapterTypeName) {
        this.oldChapterTypeName = oldChapterTypeName;
    }

    public String getDefaultChapterType() {
        return defaultChapterType;
    }

    public void setDefaultChapterType(String defaultChapterType) {
        this.defaultChapterType = defaultChapterType;
    }

    public String getDefaultChapterTypeName() {
        return defaultChapterTypeName;
    }

    public void setDefaultChapterTypeName(String defaultChapterTypeName) {
        this.defaultChapterTypeName = defaultChapterTypeName;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getFileDocNum() {
        return fileDocNum;
    }

    public void setFileDocNum(String fileDocNum) {
        this.fileDocNum = fileDocNum;
    }

    //流程id
    public String getLogicKey() {
        return logicKey;
    }

    public void setLogicKey(String logicKey) {
        this.logicKey = logicKey;
    }

    public List<ApprovalUserListBean> getLaterUserList() {
        return laterUserList;
    }

    public void setLaterUserList(List<ApprovalUserListBean> laterUserList) {
        this.laterUserList = laterUserList;
    }

    /**
     * null reads as false; the setter takes a primitive, so the field cannot be set back to null.
     */
    public boolean isBatchTransfer() {
        return isBatchTransfer == null ? false : isBatchTransfer;
    }

    public void setBatchTransfer(boolean batchTransfer) {
        isBatchTransfer = batchTransfer;
    }

    public List<String> getCaseLawyerRecordIdList() {
        return caseLawyerRecordIdList;
    }

    public void setCaseLawyerRecordIdList(List<String> caseLawyerRecordIdList) {
        this.caseLawyerRecordIdList = caseLawyerRecordIdList;
    }

    /**
     * Same null-to-false rule as the other primitive-backed flags.
     */
    public boolean isTransferReceiver() {
        return isTransferReceiver == null ? false : isTransferReceiver;
    }

    public void setTransferReceiver(boolean transferReceiver) {
        isTransferReceiver = transferReceiver;
    }

    public String getCheckedAmount() {
        return checkedAmount;
    }

    public void setCheckedAmount(String checkedAmount) {
        this.checkedAmount = checkedAmount;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    //新添加的案件是否存在潜在冲突（true冲突，false不冲突）
    public boolean isConflict() {
        return isConflict == null ? false : isConflict;
    }

    public void setConflict(boolean conflict) {
        isConflict = conflict;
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

    //文件尾号
    public String getFileNo() {
        return fileNo;
    }

    public void setFileNo(String fileNo) {
        this.fileNo = fileNo;
    }

    /**
     * Returns the stored wrapper without a default, so callers that unbox it must check for null
     * first or risk a NullPointerException.
     */
    public Boolean isAddWaterMark() {
        return isAddWaterMark;
    }

    public void setAddWaterMark(Boolean addWaterMark) {
        isAddWaterMark = addWaterMark;
    }

    /**
     * Same as isAddWaterMark: the wrapper comes back as stored and may be null.
     */
    public Boolean isAddApprovedTags() {
        return isAddApprovedTags;
    }

    public void setAddApprovedTags(Boolean addApprovedTags) {
        isAddApprovedTags = addApprovedTags;
    }

    /**
     * May return null; the setter also accepts null, so an explicit clear stays visible to
     * callers.
     */
    public Boolean isApprovalCommentsMust() {
        return isApprovalCommentsMust;
    }

    public void setApprovalCommentsMust(Boolean approvalCommentsMust) {
        isApprovalCommentsMust = approvalCommentsMust;
    }

    public List<String> getEditFieldIdList() {
        return editFieldIdList;
    }

    public void setEditFieldIdList(List<String> editFieldIdList) {
        this.editFieldIdList = editFieldIdList;
    }

    public List<SetSealBean> getFieldList() {
        return fieldList;
    }

    public void setFieldList(List<SetSealBean> fieldList) {
        this.fieldList = fieldList;
    }

    public List<OptionBean> getFlowSetItemFieldList() {
        return flowSetItemFieldList;
    }

    public void setFlowSetItemFieldList(List<OptionBean> flowSetItemFieldList) {
        this.flowSetItemFieldList = flowSetItemFieldList;
    }

    /**
     * Declared as Boolean but never returns null; an unset or null field becomes false.
     */
    public Boolean getCanUpdate() {
        return canUpdate == null ? false : canUpdate;
    }

    public void setCanUpdate(Boolean canUpdate) {
        this.canUpdate = canUpdate;
    }

    /**
     * Reads isAssignLater with null mapped to false; the setter accepts null, so a cleared value
     * also reads as false.
     */
    public Boolean getAssignLater() {
        return isAssignLater == null ? false : isAssignLater;
    }

    /**
     * Accepts null, unlike the primitive-taking flag setters, so this flag can be reset to unset.
     */
    public void setAssignLater(Boolean assignLater) {
        isAssignLater = assignLater;
    }

    /**
     * Returns the nested list of child beans itself, so changes made by the caller change this
     * bean.
     */
    public List<CompileBean> getApprovalList() {
        return approvalList;
    }

    public void setApprovalList(List<CompileBean> approvalList) {
        this.approvalList = approvalList;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    /**
     * null reads as false; the file constructor always sets a definite value.
     */
    public boolean isAutoSign() {
        return isAutoSign == null ? false : isAutoSign;
    }

    public void setAutoSign(boolean autoSign) {
        isAutoSign = autoSign;
    }

    public List<SetSealBean> getFileChapterSetList() {
        return fileChapterSetList;
    }

    public void setFileChapterSetList(List<SetSealBean> fileChapterSetList) {
        this.fileChapterSetList = fileChapterSetList;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getOrAndForNew() {
        return orAndForNew;
    }

    public void setOrAndForNew(String orAndForNew) {
        this.orAndForNew = orAndForNew;
    }

    public String getAddSignType() {
        return addSignType;
    }

    public void setAddSignType(String addSignType) {
        this.addSignType = addSignType;
    }

    public String getFeedbackStatus() {
        return feedbackStatus;
    }

    public void setFeedbackStatus(String feedbackStatus) {
        this.feedbackStatus = feedbackStatus;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public String getFeedbackReasons() {
        return feedbackReasons;
    }

    public void setFeedbackReasons(String feedbackReasons) {
        this.feedbackReasons = feedbackReasons;
    }

    public String getIsCaseApproval() {
        return isCaseApproval;
    }

    public void setIsCaseApproval(String isCaseApproval) {
        this.isCaseApproval = isCaseApproval;
    }

    /**
     * Returns the stored list of lists itself; the approver-change constructor fills it from its
     * fourth argument.
     */
    public List<ArrayList<String>> getMoreListMemberId() {
        return moreListMemberId;
    }

    public void setMoreListMemberId(List<ArrayList<String>> moreListMemberId) {
        this.moreListMemberId = moreListMemberId;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }


    /**
     * No constructor sets this; it stays null until setBusinessFileId is called.
     */
    private String businessFileId;

    public String getBusinessFileId() {
        return businessFileId;
    }

    public void setBusinessFileId(String businessFileId) {
        this.businessFileId = businessFileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileTypeName() {
        return fileTypeName;
    }

    public void setFileTypeName(String fileTypeName) {
        this.fileTypeName = fileTypeName;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApprovalStatusName() {
        return approvalStatusName;
    }

    public void setApprovalStatusName(String approvalStatusName) {
        this.approvalStatusName = approvalStatusName;
    }


    /**
     * Backed by a wrapper; null reads as false, and the setter takes a primitive, so it cannot
     * restore null.
     */
    public boolean isChapter() {
        return isChapter == null ? false : isChapter;
    }

    public void setChapter(boolean chapter) {
        isChapter = chapter;
    }

    public String getChapterTypeName() {
        return chapterTypeName;
    }

    public void setChapterTypeName(String chapterTypeName) {
        this.chapterTypeName = chapterTypeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public boolean isChapterCanModify() {
        return chapterCanModify == null ? false : chapterCanModify;
    }

    /**
     * Despite the parameter name, this writes chapterCanModify only and leaves isChapter
     * unchanged.
     */
    public void setChapterCanModify(boolean isChapter) {
        this.chapterCanModify = isChapter;
    }


    /**
     * null reads as false; the field is filled only through setHasFlowSet.
     */
    public boolean isHasFlowSet() {
        return hasFlowSet == null ? false : hasFlowSet;
    }

    public void setHasFlowSet(boolean hasFlowSet) {
        this.hasFlowSet = hasFlowSet;
    }

    public String getExamineTime() {
        return examineTime;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    /**
     * Also holds the staffId passed to the two feedback constructors.
     */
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


    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getApprovalUser() {
        return approvalUser;
    }

    public void setApprovalUser(String approvalUser) {
        this.approvalUser = approvalUser;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public String getApplyTypeName() {
        return applyTypeName;
    }

    public void setApplyTypeName(String applyTypeName) {
        this.applyTypeName = applyTypeName;
    }

    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }


    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }


    public String getWaiteUser() {
        return waiteUser;
    }

    public void setWaiteUser(String waiteUser) {
        this.waiteUser = waiteUser;
    }


    public List<String> getApprovalUserHeadList() {
        return approvalUserHeadList;
    }

    public void setApprovalUserHeadList(List<String> approvalUserHeadList) {
        this.approvalUserHeadList = approvalUserHeadList;
    }

    public String getApprovalUserHead() {
        return approvalUserHead;
    }

    public void setApprovalUserHead(String approvalUserHead) {
        this.approvalUserHead = approvalUserHead;
    }


    public String getCurrentFlag() {
        return currentFlag;
    }

    public void setCurrentFlag(String currentFlag) {
        this.currentFlag = currentFlag;
    }

    public List<String> getCopyUserIdList() {
        return copyUserIdList;
    }

    public void setCopyUserIdList(List<String> copyUserIdList) {
        this.copyUserIdList = copyUserIdList;
    }

    public List<String> getCopyUserNameList() {
        return copyUserNameList;
    }

    public void setCopyUserNameList(List<String> copyUserNameList) {
        this.copyUserNameList = copyUserNameList;
    }

    public List<ApprovalUserListBean> getCopyUserList() {
        return copyUserList;
    }

    public void setCopyUserList(List<ApprovalUserListBean> copyUserList) {
        this.copyUserList = copyUserList;
    }


    public List<ApprovalUserListBean> getAllUserList() {
        return allUserList;
    }

    public void setAllUserList(List<ApprovalUserListBean> allUserList) {
        this.allUserList = allUserList;
    }

    public List<ApprovalUserListBean> getApprovalUserList() {
        return approvalUserList;
    }

    public void setApprovalUserList(List<ApprovalUserListBean> approvalUserList) {
        this.approvalUserList = approvalUserList;
    }


    public String getFlowApprovalId() {
        return flowApprovalId;
    }

    public void setFlowApprovalId(String flowApprovalId) {
        this.flowApprovalId = flowApprovalId;
    }


    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }


    public String getFlowItemId() {
        return flowItemId;
    }

    public void setFlowItemId(String flowItemId) {
        this.flowItemId = flowItemId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getChapterType() {
        return chapterType;
    }

    public void setChapterType(String chapterType) {
        this.chapterType = chapterType;
    }


    /**
     * Returns 0 for a bean whose sort was never set, because the field is a primitive int.
     */
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getApprovalComment() {
        return approvalComment;
    }

    public void setApprovalComment(String approvalComment) {
        this.approvalComment = approvalComment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrAnd() {
        return orAnd;
    }

    public void setOrAnd(String orAnd) {
        this.orAnd = orAnd;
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

    public String getApprovalUserId() {
        return approvalUserId;
    }

    public void setApprovalUserId(String approvalUserId) {
        this.approvalUserId = approvalUserId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the list stored by the approver-change constructor or by the setter, by reference.
     */
    public List<String> getApprovalUserIdList() {
        return approvalUserIdList;
    }

    public void setApprovalUserIdList(List<String> approvalUserIdList) {
        this.approvalUserIdList = approvalUserIdList;
    }

    public List<String> getApprovalUserNameList() {
        return approvalUserNameList;
    }

    public void setApprovalUserNameList(List<String> approvalUserNameList) {
        this.approvalUserNameList = approvalUserNameList;
    }
}
