/*
 * Response body returned after uploading one file: status fields, the message, and the stored
 * file's ids, URL and size.
 */
package io.dcloud.lvbao.function.entity.res;

import java.io.Serializable;

/**
 * 文件柜-上传文件后返回结果
 **/

public class UploadRes implements Serializable {
    public String businessFileId;
    public int code;
    public Long fileSize; // 文件大小
    public String fileUrl;
    public String fileId;
    public String msg;
    public String success;
}
