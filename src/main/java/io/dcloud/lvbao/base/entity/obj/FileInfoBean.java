/*
 * Holds the metadata of one file record as plain mutable state: ids, names, urls, case and
 * approval text, signing and sharing markers, and two counters that start at 0. Each private field
 * has exactly one getter and one setter, and no method reads another field, so nothing keeps
 * related values in step. Many fields are typed Object and accept any value, which leaves type
 * checks to the reader. getFileSize is the only accessor that alters a value, turning an unset
 * size into 0.
 */
package io.dcloud.lvbao.base.entity.obj;

import io.dcloud.lvbao.function.entity.obj.HistoryListBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping any field changes that value, and bytes written by Java serialization before the
 * change then fail to read back with InvalidClassException.
 */
public class FileInfoBean implements Serializable {


    /**
     * The id fields here and below are independent Strings. None is derived from another, and
     * setting one leaves the others untouched. Null, empty or malformed values are stored as
     * given.
     */
    private String id;
    private String customerId;
    private String userId;
    private String companyId;
    private String directTeamName;
    private String groupId;
    private String taskDetailId;
    private String caseApprovalId;
    private String tempDocFileId;
    private String socialFileId;
    private String fileId;
    /**
     * Object-typed fields like this one keep whatever value is assigned, including null. A reader
     * that treats one as a flag must test its runtime type, such as Boolean versus String, before
     * casting, or the cast throws ClassCastException.
     */
    private Object reportFlg;
    private Object reGenerate;
    private String workShowType;
    /**
     * Java serialization writes every non-transient field. If this or any other Object field holds
     * a value that is not Serializable, writing the whole bean throws NotSerializableException.
     */
    private Object fileStream;
    private Object onlyGenerateFlag;
    private Object localFlag;
    private Object updateFlag;
    private Object isWinMac;
    private Object exist;
    /**
     * This is a primitive int, so a bean whose sort was never set reports 0. That cannot be told
     * apart from an explicit 0 when records are ordered by it.
     */
    private int sort;
    private String bizType;
    private String bizId;
    private String fileNo;
    private String fileName;
    private String suffix;
    private String evidenceNo;
    private String evidenceTime;
    private Object defaultFlag;
    private Object jurisdiction;
    private String caseId;
    /**
     * Primitive booleans such as collectFlag, editFlag and signFlag start false and cannot be
     * null, unlike the Object-typed flags. An absent value and an explicit false therefore read
     * the same.
     */
    private boolean collectFlag;
    private String applyId;
    private String applyInfoId;
    private String url;
    private String shareId;
    private Object createUser;
    private Object comment;
    private Object isDeleted;
    /**
     * The time fields here, and evidenceTime, chapterTime and lastModifyTime, are plain Strings
     * with no parsing. Any text, empty or null, is accepted, and sorting or comparing them is left
     * to callers who know the format.
     */
    private String createTime;
    private String updateTime;
    private String fileType;
    private String ocrKey;
    private String fileUrl;
    private String pdfUrl;
    private Object fileFlag;
    private Object pages;
    private Object webFlag;
    private Object from;
    /**
     * fileSize is a boxed Integer so it can be null, and getFileSize turns null into 0. Because
     * setFileSize takes an int, once a size is set this class offers no way to put null back.
     */
    private Integer fileSize;
    /**
     * fileList and fileUrlList are Object rather than List, so a caller must check the runtime
     * type before iterating.
     */
    private Object fileList;
    private Object fileUrlList;
    private String caseClass;
    private String caseStatus;
    private String thirdParty;
    private String caseNo;
    private String caseReason;
    private String party;
    private String oppositeParty;
    private String principal;
    private String casePhaseNoName;
    private Object shareFlag;
    private Object chapterFlag;
    private String approvalStatus;
    private Object sealer;
    private Object wopiFlag;
    private boolean editFlag;
    private boolean signFlag;
    private String htmlUrl;
    private String workReportId;
    private String noticeId;
    private Object identity;
    private String assignContractId;
    private Object contractFlag;
    private String userName;
    private Object tempFileIdentities;
    private Object fileChapterSetList;
    private Object customerIdList;
    private Object idCardSide;
    private Object value;
    private Object ocrFlag;
    /**
     * tempJson and mediaTextJson hold text exactly as given. Nothing here parses or validates it,
     * so malformed content only shows up where a caller decodes it.
     */
    private String tempJson;
    private String processInstanceId;
    /**
     * The value is kept as one String and never decoded here. Its full length is held in memory
     * and written out whenever the bean is serialized.
     */
    private String base64;
    private boolean mergePdfFlag;
    private boolean archiveFlag;
    /**
     * Both counters start at 0 for a new instance and change only through their setters, which
     * accept any int without range checks.
     */
    private int downloadStatus = 0;
    /**
     * Nothing clamps progress, so a negative value, or one above any expected maximum, is stored
     * and returned unchanged; display code must bound it.
     */
    private int progress = 0; //文件下载进度
    private String lastModifyTime;
    private String lastModifyUserName;
    /**
     * This is the only field declared with an element type. Its getter and setter pass the same
     * list reference in and out, so changes made through that list are seen by every holder of
     * this bean. Serializing a bean with a non-null list needs the list and each element in it to
     * be serializable.
     */
    private List<HistoryListBean> chapterHistoryList;
    private String businessFileId;
    private String chargeApplyId;
    private String  logId;
    private String catalogId;
    private String webCatalogId;
    private String fileTypeName;
    private String relatedCaseName;
    private Object teamFileFlag;
    private Object isSigned;
    private String signStatus;
    private String chapterRemark;
    private String chapterTime;
    private String mediaTextJson;
    private Object convertFlag;
    private Object fileNoReplaceFlag;

    /**
     * Returns the raw int last set, or 0. No named states are defined in this class, so the
     * meaning of each number lives with the callers.
     */
    public int getDownloadStatus() {
        return downloadStatus;
    }

    /**
     * Stores any int, including negative ones. Nothing here notifies a listener, so a view showing
     * the status must be refreshed by the caller.
     */
    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getThirdParty() {
        return thirdParty;
    }

    public void setThirdParty(String thirdParty) {
        this.thirdParty = thirdParty;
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

    public String getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(String lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public String getLastModifyUserName() {
        return lastModifyUserName;
    }

    public void setLastModifyUserName(String lastModifyUserName) {
        this.lastModifyUserName = lastModifyUserName;
    }

    /**
     * Returns null until setChapterHistoryList is called, so callers must check before iterating.
     */
    public List<HistoryListBean> getChapterHistoryList() {
        return chapterHistoryList;
    }

    public void setChapterHistoryList(List<HistoryListBean> chapterHistoryList) {
        this.chapterHistoryList = chapterHistoryList;
    }

    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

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

    /**
     * Returns the Object as stored. The same null-or-type check applies to every Object-typed
     * getter in this class.
     */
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

    public Object getFileFlag() {
        return fileFlag;
    }

    public void setFileFlag(Object fileFlag) {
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

    public String getCaseClass() {
        return caseClass;
    }

    public void setCaseClass(String caseClass) {
        this.caseClass = caseClass;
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

    public Object getIdentity() {
        return identity;
    }

    public void setIdentity(Object identity) {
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
     * Getters for primitive booleans use the is prefix, and those for Object fields use get.
     * Bean-mapping tools therefore see editFlag as a boolean property, but isSigned or isDeleted
     * as Object properties named by their full field names.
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

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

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

    /**
     * May return null or a non-Boolean object, so code must not unbox it straight into a boolean
     * condition.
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

    /**
     * fileUrl, pdfUrl, htmlUrl and url are separate Strings. This getter does not fall back to any
     * of the others when fileUrl is null, so callers pick the one they need and handle its
     * absence.
     */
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
     * Unboxing is guarded: an unset size (null) gives 0 instead of a NullPointerException, and a
     * stored 2048 gives 2048. A real size of 0 and a missing size therefore look the same to
     * callers.
     */
    public int getFileSize() {
        return fileSize == null ? 0 : fileSize;
    }

    /**
     * The int parameter is boxed when stored, so this setter can record 0 but never null.
     */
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

    public boolean isCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(boolean collectFlag) {
        this.collectFlag = collectFlag;
    }

    public Object getCreateUser() {
        return createUser;
    }

    public void setCreateUser(Object createUser) {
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

    /**
     * isSigned, signFlag and signStatus are stored apart, and no method keeps them consistent.
     * Setting one leaves the other two as they were.
     */
    public Object getIsSigned() {
        return isSigned;
    }

    public void setIsSigned(Object isSigned) {
        this.isSigned = isSigned;
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public Object getWopiFlag() {
        return wopiFlag;
    }

    public void setWopiFlag(Object wopiFlag) {
        this.wopiFlag = wopiFlag;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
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

    public Object getSealer() {
        return sealer;
    }

    public void setSealer(Object sealer) {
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

    /**
     * Returns whatever setValue last stored, or null; the class puts no rule on its type.
     */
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

    public String getAssignContractId() {
        return assignContractId;
    }

    public void setAssignContractId(String assignContractId) {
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

    public boolean isArchiveFlag() {
        return archiveFlag;
    }

    public void setArchiveFlag(boolean archiveFlag) {
        this.archiveFlag = archiveFlag;
    }

    /**
     * Like customerIdList and tempFileIdentities, this is Object-typed. Callers must confirm the
     * runtime type, for example with instanceof List, before iterating or casting.
     */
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
     * mergePdfFlag and archiveFlag are primitive, so both read false until set, even when whatever
     * filled the bean had no value for them.
     */
    public boolean isMergePdfFlag() {
        return mergePdfFlag;
    }

    public void setMergePdfFlag(boolean mergePdfFlag) {
        this.mergePdfFlag = mergePdfFlag;
    }
}
