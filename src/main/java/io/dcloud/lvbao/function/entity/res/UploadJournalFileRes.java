/*
 * Response body returned after uploading log files: a status code, a message and the list of
 * uploaded files.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.function.entity.obj.FileListBean;

import java.io.Serializable;
import java.util.List;

/**
 * 日志-上传文件返回数据体
 */
public class UploadJournalFileRes implements Serializable {

    public int code;
    public String msg;
    public List<FileListBean> fileList;
}
