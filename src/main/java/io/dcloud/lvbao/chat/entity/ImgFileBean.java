/*
 * Describes one image or file entry in one of two shapes: an image given by its original and
 * cropped paths, or a file record given by id, name, business file id, URL, suffix and an optional
 * share id. There is no no-argument constructor, so each instance starts from one of the three
 * constructors, and pdfUrl is filled only later through its setter. Everything else is plain
 * getters and setters over the stored strings.
 */
package io.dcloud.lvbao.chat.entity;

import java.io.Serializable;

/**
 * Description: ImgFileBean , 转图 bean 类
 */
public class ImgFileBean implements Serializable {

    /**
     * 原图路径
     */
    private String imgPath;

    /**
     * 截图路径
     */
    private String cutImgPath;

    /**
     * pdf地址
     */
    private String pdfUrl;

    /**
     * 附件类型
     */
    private String suffix;


    /**
     * 文件地址
     */
    private String fileUrl;

 /**
     * 文件id
     */
    private String fileId;

    /**
     * 文件Name
     */
    private String fileName;

    /**
     * 文件的详细分享Id
     */
    private String businessFileId;

    /**
     * 文件的阅读属性记录
     */
    private String shareId;

    /**
     * Image shape only: every file field, including suffix and fileUrl, stays null.
     */
    public ImgFileBean(String imgPath, String cutImgPath) {
        this.imgPath = imgPath;
        this.cutImgPath = cutImgPath;
    }

    /**
     * The businessFileUrl argument is stored in fileUrl and fileSuffix in suffix; imgPath,
     * cutImgPath, pdfUrl and shareId stay null.
     */
    public ImgFileBean(String fileId, String fileName, String businessFileId, String businessFileUrl,String fileSuffix) {
        this.fileId = fileId;
        this.fileName = fileName;
        this.businessFileId = businessFileId;
        this.fileUrl = businessFileUrl;
        this.suffix=fileSuffix;
    }

    /**
     * Repeats the five-argument body instead of delegating to it, so a change to how those fields
     * are stored must be made in both constructors.
     */
    public ImgFileBean(String fileId, String fileName,
                       String businessFileId, String businessFileUrl,
                       String fileSuffix, String shareId) {
        this.fileId = fileId;
        this.fileName = fileName;
        this.businessFileId = businessFileId;
        this.fileUrl = businessFileUrl;
        this.suffix=fileSuffix;
        this.shareId = shareId;
    }

    /**
     * No constructor sets this, so it is null until setPdfUrl is called.
     */
    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }


    public String getCutImgPath() {
        return cutImgPath;
    }

    public void setCutImgPath(String cutImgPath) {
        this.cutImgPath = cutImgPath;
    }

    public String getBusinessFileId() {
        return businessFileId;
    }

    public void setBusinessFileId(String businessFileId) {
        this.businessFileId = businessFileId;
    }


    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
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

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

}
