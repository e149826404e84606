/*
 * Holds content, a type, a revoke flag, one file's id, name and URL, two file lists, and a list of
 * nested entries of this same class, so one instance can root a tree. It does not implement
 * Serializable.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.util.List;

public class KernelFileBean {
    private List<FileListBean> otherFileList;
    /**
     * Each KernelFileBean in contentList may carry its own contentList, so code walking it must
     * recurse and treat a null list as a leaf.
     */
    private List<KernelFileBean> contentList;
    private List<FileListBean> fileList;
    private String discussId;
    private String content;
    private String type;
    private boolean revokeFlag;
    private String fileId;
    private String fileName;
    private String fileUrl;

    public List<FileListBean> getOtherFileList() {
        return otherFileList;
    }

    public void setOtherFileList(List<FileListBean> otherFileList) {
        this.otherFileList = otherFileList;
    }

    public List<KernelFileBean> getContentList() {
        return contentList;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public String getDiscussId() {
        return discussId;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public boolean isRevokeFlag() {
        return revokeFlag;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
