package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.base.entity.obj.FileInfoBean;

import java.util.List;

public class LetterApplyBean {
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
