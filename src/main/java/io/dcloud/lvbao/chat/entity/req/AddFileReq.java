/*
 * File record filled through setters. Most fields have no getter, so their values only leave the
 * object when it is serialized. It holds both fileName/fileUrl and name/url, and both size and
 * fileSize. Nothing copies one field of a pair into the other, so a caller has to set whichever
 * one the receiver reads. Only fileName, fileUrl, fileType and choose can be read back.
 */
package io.dcloud.lvbao.chat.entity.req;

import java.io.Serializable;

public class AddFileReq implements Serializable {
    private String fileName;
    private String fileUrl;
    private String sourceType;
    private String companyId;
    private String fileId;
    private String userId;
    private String webFlag;
    /**
     * size and fileSize are boxed Long, so unset ones stay null rather than 0; the setters also
     * accept null.
     */
    private Long size;
    /**
     * teamFileFlag, choose and convertFlag are primitives that read false until set.
     */
    private boolean teamFileFlag;
    /**
     * choose is the only flag with a getter, so it is the one the object's holder can read back.
     */
    private boolean choose;
    private String webCatalogId;
    private Long fileSize;
    private String fileType;
    private String caseId;
    private String bizId;
    private String userName;
    private String fileTypeName;
    private String suffix;
    /**
     * name and url are separate from fileName and fileUrl; setting one does not set the other.
     */
    private String name;
    private String fileFlag;
    private String createUser;
    private String url;
    /**
     * catalogId and webCatalogId are separate fields, and each must be set on its own.
     */
    private String catalogId;
    private boolean convertFlag;
    private String status;
    private String taskDetailId;
    /**
     * Primitive long, so an unset uid stays 0 rather than null.
     */
    private long uid;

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

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWebFlag(String webFlag) {
        this.webFlag = webFlag;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public void setTeamFileFlag(boolean teamFileFlag) {
        this.teamFileFlag = teamFileFlag;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public void setWebCatalogId(String webCatalogId) {
        this.webCatalogId = webCatalogId;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setFileTypeName(String fileTypeName) {
        this.fileTypeName = fileTypeName;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFileFlag(String fileFlag) {
        this.fileFlag = fileFlag;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public void setConvertFlag(boolean convertFlag) {
        this.convertFlag = convertFlag;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
