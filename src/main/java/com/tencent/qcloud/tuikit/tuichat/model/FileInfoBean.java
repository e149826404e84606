/*
 * Holds the metadata of one file as a plain serializable data holder: identifiers such as case,
 * customer, approval, log and notice ids, several URLs, naming and size details, and many flags.
 * Each setter writes one field and each getter returns one field unchanged; nothing is validated,
 * derived or computed. Fields and their accessors are interleaved in no fixed order. An instance
 * starts either empty or with six core file attributes, and callers fill the rest through setters.
 * Many fields are typed Object, so the code that sets them decides what they hold.
 */
package com.tencent.qcloud.tuikit.tuichat.model;

import java.io.Serializable;

/**
 * Instances are mutable and have no synchronization, so one instance shared across threads needs
 * outside coordination. Java serialization also requires each value stored in an Object-typed
 * field to be Serializable itself, or writing the bean throws NotSerializableException.
 */
public class FileInfoBean implements Serializable {

    /**
     * Object-typed flags like this one accept any value without a type check, so a reader must
     * test or cast what it gets back. They stay null until set, which lets "never set" be told
     * apart from an explicit false.
     */
    private Object localFlag;
    private String pdfUrl;
    private String htmlUrl;
    private Object ocrFlag;
    private String fileId;
    private String url;
    private String fileUrl;
    private String suffix;
    private String shareId;
    private String userName;
    private String bizId;
    private Object defaultFlag;
    /**
     * Whatever object is stored here is held by reference and serialized with the bean, so it must
     * be Serializable for the bean to be written out.
     */
    private Object fileStream;
    private Object fileNoReplaceFlag;
    private Object chapterFlag;
    private Object onlyGenerateFlag;
    /**
     * Kept as raw text; nothing in this class parses or checks that the string is well-formed
     * JSON.
     */
    private String tempJson;
    private String logId;// 附件管理的id
    private String id;//日志的id
    //公告id
    private String noticeId;

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getAssignContractId() {
        return assignContractId;
    }

    public void setAssignContractId(String assignContractId) {
        this.assignContractId = assignContractId;
    }

    private String assignContractId ;

    /**
     * Under the JavaBeans naming rule this getter exposes a property called "isSigned". The Object
     * type does not get the "is" prefix treatment that primitive booleans get.
     */
    public Object getIsSigned() {
        return isSigned;
    }

    public void setIsSigned(Object isSigned) {
        this.isSigned = isSigned;
    }

    private Object isSigned;

    /*流程审批的类别*/
    private String bizType;
    private String evidenceNo;
    private String evidenceTime;
    /**
     * A primitive boolean defaults to false, so an unset signFlag cannot be told apart from an
     * explicit false, unlike the Object flags.
     */
    private boolean signFlag;
    private String signStatus;
    /*判断文件是否要归档的字段*/
    private boolean archiveFlag;
    /*是否删除*/
    private Object isDeleted;
    private String businessFileId;/*业务流程专用的文件id, 用于判断是否是重复的文件,判断前缀带有这个字段是就不用进行重复判断*/
    private Object reGenerate; /*生成报告时是否重新生成*/
    private String caseId;/*业务流程专用的文件id*/
    /**
     * Base64 text takes four characters for every three bytes, so a 3 MB file becomes roughly a 4
     * MB string in memory and in any serialized copy of the bean.
     */
    private String base64;
    /**
     * Stored as a free-form string; no date or time format is enforced.
     */
    private String chapterTime;
    private String chapterRemark;
    private Object sealer;/*盖章人员*/
    private String workShowType;/*工作台设置自己选择*/
    private String directTeamName;
    private String mediaTextJson;/*添加或者编辑给个nlp用的*/
    private Object exist ;/*截取,拍照文件是否已经存在*/

    /*是否转发至微信或小程序*/
    private Object wopiFlag;

    /*是否转发至需要截屏的专用*/
    private Object isWinMac;

    private String applyId;
    private String applyInfoId;
    private Object comment;
    private Object contractFlag;
    private Object convertFlag;
    /**
     * Defaults to false until setEditFlag is called.
     */
    private boolean editFlag;
    private String groupId;
    private Object idCardSide;
    private Object jurisdiction;
    private String relatedCaseName;
    private Object shareFlag;
    private Object updateFlag;
    private Object value;

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    /**
     * The type gives no element type, so callers must know and cast what collection or value was
     * stored.
     */
    private Object customerIdList;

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

    private Object tempFileIdentities;

    /**
     * The primitive boolean getter uses the "is" prefix, so introspection exposes the property as
     * "mergePdfFlag".
     */
    public boolean isMergePdfFlag() {
        return mergePdfFlag;
    }

    public void setMergePdfFlag(boolean mergePdfFlag) {
        this.mergePdfFlag = mergePdfFlag;
    }

    private boolean mergePdfFlag;/*合并pdf用的*/
    private String processInstanceId;

    public Object getFileChapterSetList() {
        return fileChapterSetList;
    }

    public void setFileChapterSetList(Object fileChapterSetList) {
        this.fileChapterSetList = fileChapterSetList;
    }

    private Object fileChapterSetList;


    public Object getIdentity() {
        return identity;
    }

    public void setIdentity(Object identity) {
        this.identity = identity;
    }

    private Object identity;/*判断是正面还是背面*/

    public Object getFrom() {
        return from;
    }

    public void setFrom(Object from) {
        this.from = from;
    }

    private Object from;/*接收是从什么位置发送的,用于判断是否是从相机来的*/

    public Object getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(Object approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    private Object approvalStatus;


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

    public String getFileNo() {
        return fileNo;
    }

    public void setFileNo(String fileNo) {
        this.fileNo = fileNo;
    }

    /**
     * fileName is one of the six fields the six-argument constructor fills.
     */
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /*客户表日志用*/
    private String userId;
    private String customerId;
    private String fileNo;
    private String fileName;
    /*是否加入公共文件夹*/
    private boolean collectFlag;
    /*是否是团队文件 false是取个人的，true是取团队的*/
    private Object teamFileFlag;
    /**
     * Because the field is Object, it can be null as well as true or false, and each caller
     * decides how to treat null.
     */
    public Object getTeamFileFlag() {
        return teamFileFlag;
    }

    public void setTeamFileFlag(Object teamFileFlag) {
        this.teamFileFlag = teamFileFlag;
    }
    /*回显是谁上传的文件*/
    private Object createUser;

    public Object getPages() {
        return pages;
    }

    public void setPages(Object pages) {
        this.pages = pages;
    }

    /**
     * fileTypeName is separate from both type and fileType; setting one leaves the others
     * unchanged.
     */
    public String getFileTypeName() {
        return fileTypeName;
    }

    public void setFileTypeName(String fileTypeName) {
        this.fileTypeName = fileTypeName;
    }

    private String fileTypeName;
    private Object pages;

    public Object getReportFlg() {
        return reportFlg;
    }

    public void setReportFlg(Object reportFlg) {
        this.reportFlg = reportFlg;
    }

    private Object reportFlg;

    public Object getWebFlag() {
        return webFlag;
    }

    public void setWebFlag(Object webFlag) {
        this.webFlag = webFlag;
    }

    private Object webFlag;
    /*整理证件时候，分类中保存的id*/
    private String catalogId;
    /**
     * Held apart from catalogId; the two ids are set and read independently.
     */
    private String webCatalogId;

    private String workReportId;
    /* 日志 */
    private String caseApprovalId;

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

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }


    /**
     * type is filled by the six-argument constructor, while fileType and fileTypeName are only set
     * through their setters.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String type;

    public String getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    private String taskDetailId;

    public String getChargeApplyId() {
        return chargeApplyId;
    }

    public void setChargeApplyId(String chargeApplyId) {
        this.chargeApplyId = chargeApplyId;
    }

    private String chargeApplyId;
    /**
     * Not touched by either constructor, so it stays null unless setFileType is called.
     */
    private String fileType;
    private String ocrKey;

    /*(案件,工作台档案),( 档案,合同，客户)*/
    private String socialFileId;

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

    private String companyId;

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

    /**
     * 用于前端
     */
    private Object fileFlag;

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


    /**
     * An int defaults to 0, so a bean whose sort was never set ranks the same as one explicitly
     * set to 0.
     */
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /*
    排序字段
    */
    private int sort;
    /**
     * 用于ocr
     */
    private Object fileList;

    public Object getFileList() {
        return fileList;
    }

    public void setFileList(Object fileList) {
        this.fileList = fileList;
    }

    /**
     * Object-typed like fileList, so the stored shape is set by the caller, not by this class.
     */
    public Object getFileUrlList() {
        return fileUrlList;
    }

    public void setFileUrlList(Object fileUrlList) {
        this.fileUrlList = fileUrlList;
    }

    private Object fileUrlList;

    /**
     * url is separate from fileUrl, pdfUrl and htmlUrl. The six-argument constructor fills only
     * fileUrl, so url stays null until set.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Under the JavaBeans rule this getter exposes a property named "isDeleted".
     */
    public Object getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Object isDeleted) {
        this.isDeleted = isDeleted;
    }


    /**
     * Timestamps are plain strings with no parsing or ordering logic here.
     */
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

    private String createTime;
    private String updateTime;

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

    /**
     * The parameter name differs from the field name, so it does not shadow the field. The
     * assignment targets tempDocFileId either way.
     */
    public void setTempDocFileId(String tempDoctFileId) {
        this.tempDocFileId = tempDoctFileId;
    }

    private String tempDocFileId;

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

    /**
     * The boxed Long accepts null, which a primitive long could not hold.
     */
    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }


    /**
     * Written by setFileSize and by the six-argument constructor.
     */
    private Long fileSize;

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

    /**
     * Assigns only these six fields. Every other reference field stays null, the boolean flags
     * stay false and sort stays 0. Because the size parameter is a Long, an int literal will not
     * compile: 1024 fails, because Java does not widen and then box in one step, while 1024L
     * works.
     */
    public FileInfoBean(String type, String fileId, String fileName, String fileUrl, Long fileSize, String suffix) {
        this.type = type;
        this.fileId = fileId;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.fileSize = fileSize;
        this.suffix = suffix;
    }

    /**
     * Returns the id as stored; no duplicate check is performed in this class.
     */
    public String getBusinessFileId() {
        return businessFileId;
    }

    public void setBusinessFileId(String businessFileId) {
        this.businessFileId = businessFileId;
    }

    /**
     * Object-typed, so null, Boolean or any other value the caller set comes back unchanged.
     */
    public Object getReGenerate() {
        return reGenerate;
    }

    public void setReGenerate(Object reGenerate) {
        this.reGenerate = reGenerate;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    /**
     * Object-typed; null means setShareFlag was never called.
     */
    public Object getShareFlag() {
        return shareFlag;
    }

    public void setShareFlag(Object shareFlag) {
        this.shareFlag = shareFlag;
    }

    /**
     * Returns the primitive field, which is false unless set.
     */
    public boolean isEditFlag() {
        return editFlag;
    }

    public void setEditFlag(boolean editFlag) {
        this.editFlag = editFlag;
    }

    /**
     * false both when never set and when explicitly cleared.
     */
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
     * pdfUrl and htmlUrl are independent of fileUrl; nothing here converts or derives one from
     * another.
     */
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
     * Defaults to false for a bean built by either constructor.
     */
    public boolean isCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(boolean collectFlag) {
        this.collectFlag = collectFlag;
    }

    /**
     * Stored as Object, so the caller decides whether it holds a name, an id or a richer object.
     */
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

    /**
     * Returns the same reference that was stored, so changes made through it are visible to every
     * holder of this bean.
     */
    public Object getFileStream() {
        return fileStream;
    }

    public void setFileStream(Object fileStream) {
        this.fileStream = fileStream;
    }

    public Object getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(Object defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public Object getExist() {
        return exist;
    }

    public void setExist(Object exist) {
        this.exist = exist;
    }

    /**
     * Returns the full encoded string, which can be large; see the field note on size growth.
     */
    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    /**
     * Object-typed like the other forwarding flags; any value is accepted.
     */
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

    /**
     * Raw text; this class does not validate or parse its contents.
     */
    public String getMediaTextJson() {
        return mediaTextJson;
    }

    public void setMediaTextJson(String mediaTextJson) {
        this.mediaTextJson = mediaTextJson;
    }

    /**
     * Returns null for beans where setLocalFlag was never called.
     */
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

    public Object getIsWinMac() {
        return isWinMac;
    }

    public void setIsWinMac(Object isWinMac) {
        this.isWinMac = isWinMac;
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
     * Primitive boolean, false by default.
     */
    public boolean isArchiveFlag() {
        return archiveFlag;
    }

    public void setArchiveFlag(boolean archiveFlag) {
        this.archiveFlag = archiveFlag;
    }

    /**
     * Object-typed, so the caller decides how the side value is encoded.
     */
    public Object getIdCardSide() {
        return idCardSide;
    }

    public void setIdCardSide(Object idCardSide) {
        this.idCardSide = idCardSide;
    }

    /**
     * Leaves every reference field null, every boolean false and sort at 0. Callers then fill the
     * bean through setters or by reflection-based field access.
     */
    public FileInfoBean() {
    }

}
