/*
 * Serializable holder for one report entry: enterprise, target, legal person, creation time, and
 * the attached file's id, name and URL. Every field is a String with a plain getter and setter
 * pair, so the object is mutable and any field stays null until it is set.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

/**
 * 尽调报告
 */
public class DiligenceBean implements Serializable {
    private String enterprise;
    private String target;
    private String legalPerson;
    private String createTime;
    /**
     * fileId, fileName and fileUrl describe the single attached file, but each has its own setter,
     * so changing one never updates the other two.
     */
    private String fileId;
    private String fileName;
    private String fileUrl;

    public String getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
