/*
 * Response body returned after uploading case files: a status code, a message, and a nested object
 * holding the uploaded file list and any same-name file.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.chat.entity.obj.FileObj;

import java.io.Serializable;
import java.util.List;

/**
 * 文件柜-上传案件文件后返回结果
 **/

public class UploadCaseFileRes implements Serializable {
    public int code;
    public String msg;
    public CaseFileObj fileList;

    public class CaseFileObj {
        public List<FileObj> fileList;
        public String sameFileName; //同名文件名
    }
}
