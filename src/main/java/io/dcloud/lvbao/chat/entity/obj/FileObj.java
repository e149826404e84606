/*
 * Serializable record of one file: its name, size, URLs, uploader and creation time, plus links to
 * business, company, case and task. Every field is public and there are no accessors.
 */
package io.dcloud.lvbao.chat.entity.obj;

import java.io.Serializable;

public class FileObj implements Serializable {
    public String fileName;
    public long fileSize;
    public String fileUrl;
    public String pdfUrl;
    public String base64;
    public String suffix;
    public String userName;
    public String userId;
    public String createTime;
    public String fileId;

    public String bizId;
    public String bizType;
    /**
     * A wrapper Boolean, so unlike collectflag below it can hold null when no value was given.
     */
    public Boolean signFlag;
    public String fileType;
    public String fileTypeName;
    public String businessFileId;
    public String signStatus;
    public String companyId;
    public String caseId;
    public String taskDetailId;
    public String fileFlag;
    /**
     * A primitive, so it reads false until something assigns it.
     */
    public boolean collectflag;

}
