/*
 * Result object carrying a text content plus two file records of different types, a FileListBean
 * in fileInfo and a FileInfoBean in info.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.obj.FileInfoBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.FileListBean;

public class NewFileUrlRes extends BaseResult {

    private String content;
    /**
     * fileInfo and info hold unrelated types and are set separately, so either can be null while
     * the other is filled.
     */
    private FileListBean fileInfo;
    private FileInfoBean info;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public FileListBean getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(FileListBean fileInfo) {
        this.fileInfo = fileInfo;
    }

    public FileInfoBean getInfo() {
        return info;
    }

    public void setInfo(FileInfoBean info) {
        this.info = info;
    }
}
