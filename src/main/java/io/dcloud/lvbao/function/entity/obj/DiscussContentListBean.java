/*
 * Read-only, Serializable view of one discussion entry, with getters only. Text entries use
 * content, and file entries carry fileId, fileName, fileUrl, fileSize and businessFileId.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

/**
 * One entry of a discussion as the server returns it: type "1" text, type "2" a file.
 */
public class DiscussContentListBean implements Serializable {
    private String type;
    private String content;
    private String fileId;
    private String fileName;
    private String fileUrl;
    /**
     * The size is kept as the String given, so the caller must parse it before any numeric use.
     */
    private String fileSize;
    private String businessFileId;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getBusinessFileId() {
        return businessFileId;
    }
}
