/*
 * Holds one catalog entry, either a file or a folder, as a flat set of private fields with one
 * getter and one setter each and no other logic. Nothing is validated or derived: each setter
 * stores its argument as given and each getter returns the stored value, so null, empty or
 * out-of-range codes pass straight through. Status-like values are kept as strings. The numbers
 * index and count are int and the flags are primitive boolean, so an unset number reads 0 and an
 * unset flag reads false. The class is Serializable, so instances can be written through Java
 * object streams.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape;
 * adding, removing or retyping a member changes it, and bytes written with the earlier shape then
 * fail to deserialize with InvalidClassException.
 */
public class CatalogFileBean implements Serializable {

    /**
     * type : doc|xlsx|文件返回文件对应的后缀名称
     * isChapter : 是否智能编目
     * approvalStatus : 0：待审批 1：已批准 3：不批准
     * approvalStatusName : 审批状态 0：待审批 1：已批准 3：不批准
     * isAbolish ：1废弃文件，0，正常，3灵活用工废弃
     */
    private String isAbolish;
    private String sourceUrl;
    private String businessFileId;
    private String businessId;
    private String name;
    /**
     * Primitive int, so a missing value cannot be told apart from a real 0; count behaves the same
     * way.
     */
    private int index;
    private String type;
    /**
     * Primitive boolean flags start as false, so an instance whose flag was never set reports it
     * off rather than unknown.
     */
    private boolean annotateFlag;
    private boolean archiveFlag;
    private String workingPaperId;
    private String sendUser;
    private String label;
    private String value;
    private String crateY;
    private String fileId;
    private String fileType;
    private String sourceType;
    private String sourceTypeName;
    private boolean collectFlag;
    /**
     * The field keeps the is prefix but its accessors drop it (isChapter, setChapter), so bean
     * introspection exposes the property as chapter while field-based mapping sees isChapter;
     * isUpdOrDel and isAutoReview follow the same pattern, and renaming either side changes which
     * key a mapper binds to.
     */
    private boolean isChapter;
    private boolean signFlag;
    private String bizType;
    private boolean isUpdOrDel;
    private String caseId;
    private String bizId;
    private String fileTypeName;
    private String id;
    private boolean translationFlag;
    /**
     * Kept as a String, so checks must compare text, for example "1".equals(getApprovalStatus());
     * == compares references instead, and a null status matches none of the codes.
     */
    private String approvalStatus;
    private String approvalStatusName;
    private String catalogId;
    private int count;
    /**
     * Files and folders share this one field, so its value is either an extension or the folder
     * marker; it can only be read as an extension once the entry is known to be a file.
     */
    private String suffix;//文件：pdf等，文件夹：2
    private String flowApprovalId;
    private String flowTaskName;
    private String fileNo;
    private String caseNo;
    private String createUser;
    private String createUserName;
    private String createTime;
    private String time;
    private String updateUser;
    private String updateUserName;
    private String fileChapterBizId;
    private String catalogName;
    private String pdfUrl;//非流程文件详情中返回的
    private boolean lockFlag;
    private String applyId;
    private String taskDetailId;
    private boolean cutSuccessFlag;
    private String headUrl;
    private String url;
    private String signStatus;
    private boolean isAutoReview;
    private String autoSignNum;

    public String getAutoSignNum() {
        return autoSignNum;
    }

    public void setAutoSignNum(String autoSignNum) {
        this.autoSignNum = autoSignNum;
    }

    /**
     * Returns the abandonment code as raw text with no mapping to a meaning, so callers compare it
     * against string codes and must handle null when it was never set.
     */
    public String getIsAbolish() {
        return isAbolish;
    }

    public void setIsAbolish(String isAbolish) {
        this.isAbolish = isAbolish;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getFileChapterBizId() {
        return fileChapterBizId;
    }

    public void setFileChapterBizId(String fileChapterBizId) {
        this.fileChapterBizId = fileChapterBizId;
    }

    /**
     * The property seen by bean introspection is autoReview, not isAutoReview, because the is
     * prefix is taken as the boolean getter marker.
     */
    public boolean isAutoReview() {
        return isAutoReview;
    }

    /**
     * Assigns without this. because the parameter name differs from the field, so there is no
     * shadowing to resolve.
     */
    public void setAutoReview(boolean autoReview) {
        isAutoReview = autoReview;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(boolean lockFlag) {
        this.lockFlag = lockFlag;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getBusinessFileId() {
        return businessFileId;
    }

    public void setBusinessFileId(String businessFileId) {
        this.businessFileId = businessFileId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns 0 when no index was set, because the field is a primitive.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isCutSuccessFlag() {
        return cutSuccessFlag;
    }

    public void setCutSuccessFlag(boolean cutSuccessFlag) {
        this.cutSuccessFlag = cutSuccessFlag;
    }

    public boolean isAnnotateFlag() {
        return annotateFlag;
    }

    public void setAnnotateFlag(boolean annotateFlag) {
        this.annotateFlag = annotateFlag;
    }

    public boolean isArchiveFlag() {
        return archiveFlag;
    }

    public void setArchiveFlag(boolean archiveFlag) {
        this.archiveFlag = archiveFlag;
    }

    public String getWorkingPaperId() {
        return workingPaperId;
    }

    public void setWorkingPaperId(String workingPaperId) {
        this.workingPaperId = workingPaperId;
    }

    public String getSendUser() {
        return sendUser;
    }

    public void setSendUser(String sendUser) {
        this.sendUser = sendUser;
    }

    public String getCrateY() {
        return crateY;
    }

    public void setCrateY(String crateY) {
        this.crateY = crateY;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceTypeName() {
        return sourceTypeName;
    }

    public void setSourceTypeName(String sourceTypeName) {
        this.sourceTypeName = sourceTypeName;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public boolean isCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(boolean collectFlag) {
        this.collectFlag = collectFlag;
    }

    public boolean isChapter() {
        return isChapter;
    }

    public void setChapter(boolean chapter) {
        isChapter = chapter;
    }

    public boolean isSignFlag() {
        return signFlag;
    }

    public void setSignFlag(boolean signFlag) {
        this.signFlag = signFlag;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    /**
     * Same naming split as isChapter: the property is updOrDel while the field is isUpdOrDel.
     */
    public boolean isUpdOrDel() {
        return isUpdOrDel;
    }

    public void setUpdOrDel(boolean updOrDel) {
        isUpdOrDel = updOrDel;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getApprovalStatusName() {
        return approvalStatusName;
    }

    /**
     * The display text is held apart from approvalStatus, and nothing here keeps the two in step;
     * setting one leaves the other unchanged.
     */
    public void setApprovalStatusName(String approvalStatusName) {
        this.approvalStatusName = approvalStatusName;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getFileNo() {
        return fileNo;
    }

    public void setFileNo(String fileNo) {
        this.fileNo = fileNo;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getFileTypeName() {
        return fileTypeName;
    }

    public void setFileTypeName(String fileTypeName) {
        this.fileTypeName = fileTypeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isTranslationFlag() {
        return translationFlag;
    }

    public void setTranslationFlag(boolean translationFlag) {
        this.translationFlag = translationFlag;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    /**
     * Returns 0 when unset, the same value as a genuine zero count.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getFlowTaskName() {
        return flowTaskName;
    }

    public void setFlowTaskName(String flowTaskName) {
        this.flowTaskName = flowTaskName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getFlowApprovalId() {
        return flowApprovalId;
    }

    public void setFlowApprovalId(String flowApprovalId) {
        this.flowApprovalId = flowApprovalId;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    /**
     * fileId, id and businessFileId are independent fields; setting one never fills or changes the
     * others.
     */
    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
