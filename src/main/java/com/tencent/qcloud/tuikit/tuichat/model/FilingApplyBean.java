package com.tencent.qcloud.tuikit.tuichat.model;

import java.io.Serializable;
import java.util.List;

/**
 * Filing application of an approval card: the lawyer's reason, the head office's reason for not
 * filing, and the attached files.
 */
public class FilingApplyBean implements Serializable {
    private String reasonsForAgency;//律师申请代理理由
    private String reasonsForReturn;//总部不予立案理由
    private List<FileInfoBean> fileList;

    public String getReasonsForAgency() {
        return reasonsForAgency;
    }

    public String getReasonsForReturn() {
        return reasonsForReturn;
    }

    public List<FileInfoBean> getFileList() {
        return fileList;
    }
}
