/*
 * Groups template files under one folder name together with a count. The count is a separate int
 * with its own setter, so it is not computed from tempFileList and the two can disagree.
 */
package io.dcloud.lvbao.function.law.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 模板文件夹 with its template files.
 */
public class TeamFileBoxBean implements Serializable {
    private String fileTypeName;
    /**
     * Primitive int, so it reads 0 when unset even if the list holds files.
     */
    private int fileCount;
    private List<TeamFileBean> tempFileList;

    public String getFileTypeName() {
        return fileTypeName;
    }

    public void setFileTypeName(String fileTypeName) {
        this.fileTypeName = fileTypeName;
    }

    public int getFileCount() {
        return fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public List<TeamFileBean> getTempFileList() {
        return tempFileList;
    }

    public void setTempFileList(List<TeamFileBean> tempFileList) {
        this.tempFileList = tempFileList;
    }
}
