/*
 * Result holding two lists of FileListBean. Each list has its own getter and setter and stays null
 * until it is set or filled from the response.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import java.util.List;

/**
 * Answer of a batch output: the generated files, and fileMapList with their preview urls.
 */
public class OutputBatchRes extends BaseResult {
    private List<FileListBean> fileList;
    private List<FileListBean> fileMapList;

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    public List<FileListBean> getFileMapList() {
        return fileMapList;
    }

    public void setFileMapList(List<FileListBean> fileMapList) {
        this.fileMapList = fileMapList;
    }
}
