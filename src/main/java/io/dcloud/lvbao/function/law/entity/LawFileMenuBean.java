/*
 * Describes one entry of a legal file list. It holds ids tying the entry to a case, business
 * record or seal request, labels and indexes for tab and second-level grouping, preview addresses,
 * file metadata, and booleans for selection, seal, archive and review state. Each method reads or
 * replaces exactly one field and none derives a value from another, so related fields such as
 * choose and notChoose stay in step only if callers set both. Unset int and boolean fields read as
 * 0 and false, while String and Boolean fields read as null.
 */
package io.dcloud.lvbao.function.law.entity;

public class LawFileMenuBean {

    /**
     * 本地状态（定位字段）
     */
    private int menuNum;

    /**
     * Its accessors are isChapter() and setChapter(), so JavaBeans-style tools see a property
     * named chapter, while anything that maps by field name sees isChapter.
     */
    private boolean isChapter; //是否盖章  是：true，否：false

    private String evidenceName;//证据名称

    /**
     * 业务类型
     */
    private String bizType;

    /***
     *  关联法务印章流程单节点id
     *
     */
    private String bizId;
    /**
     * businessId is a field apart from bizId above and businessFileId below; nothing here links
     * them or fills one from another.
     */
    private String businessId;
    private String type;//文件类型
    /**
     * level and the documented index are ints that read 0 when unset, which cannot be told apart
     * from a real 0.
     */
    private int level;
    private String id;

    /**
     * 案件详情，上传案件文件需要传参
     */
    private String caseId;

    /**
     * 数据概览，文件重复标注
     */
    private boolean repeatFlag;

    /**
     * 当前文件对应的类别index索引
     */
    private int index;

    /**
     * 二级类别名称
     */
    private String tabName;
    /**
     * 二级文件归属一级名称index
     */
    private String second;
    /**
     * 第二层级第一层级加粗
     */
    private Boolean tabFirstFlag;
    /**
     * 第三层级第一层级加粗
     */
    private Boolean secondFirstFlag;
    /**
     * 展示文件类别title
     */
    private String title;
    /**
     * fileId is distinct from id, businessFileId and fileChapterBizId; each is stored and returned
     * exactly as given.
     */
    private String fileId;
    /**
     * 预览地址
     */
    private String sourceUrl;
    /**
     * 预览地址
     */
    private String pdfUrl;
    /**
     * 文件后缀
     */
    private String suffix;
    /**
     * 文件来源
     */
    private String sourceType;
    /**
     * 文件来源名称
     */
    private String sourceTypeName;
    /**
     * 文件类型
     */
    private String fileType;
    /**
     * 文件类型名称
     */
    private String fileTypeName;

    /**
     * 文件类别Id
     */
    private String catalogId;

    /**
     * 是否可取消文件标注
     */
    private boolean cancelable;

    private String applyId;

    /**
     * 首次提交时间
     */
    private String createTime;

    /**
     * Unlike isChapter, this is a String, and its accessors keep the prefix (getIsAbolish,
     * setIsAbolish), so the bean property is isAbolish.
     */
    private String isAbolish;

    public String getIsAbolish() {
        return isAbolish;
    }

    public void setIsAbolish(String isAbolish) {
        this.isAbolish = isAbolish;
    }

    /**
     * notChoose and choose below are independent booleans; setting one never clears the other, so
     * both can read true together.
     */
    private boolean notChoose;

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public boolean isNotChoose() {
        return notChoose;
    }

    public void setNotChoose(boolean notChoose) {
        this.notChoose = notChoose;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    /**
     * pdfUrl and sourceUrl carry the same note but are separate fields; reading one never falls
     * back to the other when it is null.
     */
    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public String getFileNo() {
        return fileNo;
    }

    public void setFileNo(String fileNo) {
        this.fileNo = fileNo;
    }

    /**
     * Declared after its accessors above; this placement has no effect on them.
     */
    private String fileNo;
    /**
     * createY and crateY below are two separate fields with their own accessors; writing one
     * leaves the other unchanged.
     */
    private String createY;
    private String fileSize;
    private String createUser;

    public boolean isChapter() {
        return isChapter;
    }

    /**
     * The parameter name differs from the field, so the plain assignment reaches isChapter without
     * needing this.
     */
    public void setChapter(boolean chapter) {
        isChapter = chapter;
    }

    private String createUserName;
    /**
     * choose starts false in every new instance until setChoose(true) runs.
     */
    private boolean choose;

    private String signStatus;

    private String sendUser;

    private String crateY;

    //是否已归档
    private boolean archiveFlag = false;

    // approvalStatus——审批状态
    private String approvalStatus;

    // 是否能盖章
    private boolean fileBoxFlag;

    private boolean isAutoReview;

    /**
     * The field is declared below this pair; the id is returned as stored and is null until set.
     */
    public String getFileChapterBizId() {
        return fileChapterBizId;
    }

    public void setFileChapterBizId(String fileChapterBizId) {
        this.fileChapterBizId = fileChapterBizId;
    }

    //关联盖章申请fileId
    private String fileChapterBizId;

    public String getBusinessFileId() {
        return businessFileId;
    }

    public void setBusinessFileId(String businessFileId) {
        this.businessFileId = businessFileId;
    }

    // 解除关系文件id
    private String businessFileId;

    /**
     * The getter keeps the is prefix and the setter drops it, so JavaBeans tools see a property
     * named autoReview backed by the field isAutoReview, the same split as isChapter.
     */
    public boolean isAutoReview() {
        return isAutoReview;
    }

    public void setAutoReview(boolean autoReview) {
        this.isAutoReview = autoReview;
    }

    public String getCreateY() {
        return createY;
    }

    public void setCreateY(String createY) {
        this.createY = createY;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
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

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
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

    /**
     * archiveFlag is the only field given an explicit initial value, false, which matches the
     * default a boolean would get anyway.
     */
    public boolean isArchiveFlag() {
        return archiveFlag;
    }

    public void setArchiveFlag(boolean archiveFlag) {
        this.archiveFlag = archiveFlag;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public boolean isFileBoxFlag() {
        return fileBoxFlag;
    }

    public void setFileBoxFlag(boolean fileBoxFlag) {
        this.fileBoxFlag = fileBoxFlag;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isRepeatFlag() {
        return repeatFlag;
    }

    public void setRepeatFlag(boolean repeatFlag) {
        this.repeatFlag = repeatFlag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns a Boolean that is null until set, so using it directly in a condition unboxes it and
     * throws NullPointerException when unset; getSecondFirstFlag behaves the same way.
     */
    public Boolean getTabFirstFlag() {
        return tabFirstFlag;
    }

    public void setTabFirstFlag(Boolean tabFirstFlag) {
        this.tabFirstFlag = tabFirstFlag;
    }

    public Boolean getSecondFirstFlag() {
        return secondFirstFlag;
    }

    public void setSecondFirstFlag(Boolean secondFirstFlag) {
        this.secondFirstFlag = secondFirstFlag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    /**
     * Kept as a String though its note calls it an index, so comparing it with int indexes such as
     * getIndex needs a conversion by the caller.
     */
    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public String getEvidenceName() {
        return evidenceName;
    }

    public void setEvidenceName(String evidenceName) {
        this.evidenceName = evidenceName;
    }

    /**
     * Returns 0 when setMenuNum was never called.
     */
    public int getMenuNum() {
        return menuNum;
    }

    public void setMenuNum(int menuNum) {
        this.menuNum = menuNum;
    }
}
