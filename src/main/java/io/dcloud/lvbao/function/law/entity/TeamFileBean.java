/*
 * Describes one file or template file as seen by a team. It holds its names, ids, URLs, size,
 * creator, case and business links, and flags for selection and collection. One constructor is
 * empty, for filling from outside; the other takes a title, template id and suffix to build a
 * template entry by hand. Many fields have only a getter or only a setter, so some values are only
 * read from received data and others are only written before the bean is passed on. choose has
 * both a getter and a setter, so its selection mark can be flipped in place.
 */
package io.dcloud.lvbao.function.law.entity;

import java.io.Serializable;

public class TeamFileBean implements Serializable {
    private String fileUrl;
    private String fileName;
    private String fileTitle;
    private String fileId;
    private String fileType;
    /**
     * Primitive boolean, so a new bean starts unchosen (false).
     */
    private boolean choose;
    private String suffix;
    private String name;
    private String businessFileId;
    private String createUser;
    /**
     * pdfUrl, fileUrl and url are three separate strings, and none is derived from another in this
     * class.
     */
    private String pdfUrl;
    private String fileSize;
    private String createUserName;
    private String caseId;
    private String bizType;
    private String taskDetailId;
    private String fileTempId;
    private String headUrl;
    private String fileTypeName;
    private String selectedFileFlag;
    private String url;
    private String bizId;
    /**
     * Read only through isCollectflag; with no setter here, this class never changes it.
     */
    private boolean collectflag;
    private String id;
    /**
     * Write-only here, with a setter and no getter, like caseId, taskDetailId, bizId, userId and
     * companyId.
     */
    private boolean fromContractFileFlag;
    private String userId;
    private String companyId;

    public TeamFileBean() {
    }

    /**
     * Builds a template entry from a title, template id and suffix. Every other string stays null,
     * and choose, collectflag and fromContractFileFlag stay false.
     */
    public TeamFileBean(String fileTitle, String fileTempId, String suffix) {
        this.fileTitle = fileTitle;
        this.fileTempId = fileTempId;
        this.suffix = suffix;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileTitle() {
        return fileTitle;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getName() {
        return name;
    }

    public String getBusinessFileId() {
        return businessFileId;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public String getFileTempId() {
        return fileTempId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getFileTypeName() {
        return fileTypeName;
    }

    public String getSelectedFileFlag() {
        return selectedFileFlag;
    }

    public String getUrl() {
        return url;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public boolean isCollectflag() {
        return collectflag;
    }

    public String getId() {
        return id;
    }

    public void setFromContractFileFlag(boolean fromContractFileFlag) {
        this.fromContractFileFlag = fromContractFileFlag;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
