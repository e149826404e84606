/*
 * Holds a read-only record of a file, with its status, type, user, date and location fields all
 * stored as Strings. With no setters or constructors, the fields are filled only by reflection or
 * deserialization, and a new instance returns null from every getter.
 */
package io.dcloud.lvbao.function.law.entity;

import java.io.Serializable;

public class ChapterBean implements Serializable {
    private String approvalStatus;
    private String chapterStatus;
    private String typeName;
    private String fileName;
    private String commonDate;
    /**
     * Quantity and fileSize are text as well, so any arithmetic or comparison needs parsing first.
     * A null or non-numeric value makes Integer or Double parsing throw.
     */
    private String quantity;
    private String useUser;
    private String fileId;
    private String fileUrl;
    private String pdfUrl;
    private String suffix;
    private String fileSize;
    private String businessFileId;

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getChapterStatus() {
        return chapterStatus;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getCommonDate() {
        return commonDate;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getUseUser() {
        return useUser;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getBusinessFileId() {
        return businessFileId;
    }
}
