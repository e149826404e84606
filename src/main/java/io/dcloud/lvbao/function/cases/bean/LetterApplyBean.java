/*
 * Read-only letter application: its name, approval status text and attached files.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.base.entity.obj.FileInfoBean;

import java.io.Serializable;
import java.util.List;

public class LetterApplyBean implements Serializable {
    /**
     * Can be null; this class has no setter to supply a default.
     */
    private List<FileInfoBean> fileList;
    private String name;
    private String approvalStatusName;

    public List<FileInfoBean> getFileList() {
        return fileList;
    }

    public String getName() {
        return name;
    }

    public String getApprovalStatusName() {
        return approvalStatusName;
    }
}
