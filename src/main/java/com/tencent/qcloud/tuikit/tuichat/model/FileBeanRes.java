/*
 * Result wrapper around one file record; the code and msg sit beside it, and nothing here checks
 * them.
 */
package com.tencent.qcloud.tuikit.tuichat.model;

/**
 * Answer of document/fileInfo/info/{fileId}: the file record.
 */
public class FileBeanRes {
    private int code;
    private String msg;
    private FileInfoBean info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public FileInfoBean getInfo() {
        return info;
    }
}
