/*
 * Request body carrying the list of files to scan; the list is fixed at construction.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.function.entity.obj.FileListBean;

import java.util.List;

public class ScanIdCardReq {
    private List<FileListBean> fileList;

    public ScanIdCardReq(List<FileListBean> fileList) {
        this.fileList = fileList;
    }
}
