package io.dcloud.lvbao.chat.entity;

import android.net.Uri;

/**
 * A picked image of the report screen: its uri, name and size. The add tile is the entry named
 * "添加文件" with size "-1111".
 */
public class FileListBean {
    private Uri fileUri;
    private String fileName;
    private String fileSize;

    public FileListBean() {
    }

    public FileListBean(Uri fileUri, String fileName, String fileSize) {
        this.fileUri = fileUri;
        this.fileName = fileName;
        this.fileSize = fileSize;
    }

    public Uri getFileUri() {
        return fileUri;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }
}
