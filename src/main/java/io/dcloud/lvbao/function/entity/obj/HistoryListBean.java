/*
 * Serializable holder of eleven String values, among them a before/after value pair with a display
 * name for each, plus file name, suffix and URL. Every field has a getter, but only suffix has a
 * setter, so the other ten stay null unless something outside this class fills them.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class HistoryListBean implements Serializable {
    private String fieldType;
    private String suffix;
    private String fileName;
    private String beforeValue;
    private String afterValue;
    private String createTime;
    private String beforeValueName;
    private String afterValueName;
    /**
     * isAbolish is a String rather than a boolean, so callers compare its text instead of testing
     * a flag.
     */
    private String isAbolish;
    private String createUserName;
    private String fileUrl;

    public String getFieldType() {
        return fieldType;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getFileName() {
        return fileName;
    }

    public String getBeforeValue() {
        return beforeValue;
    }

    public String getAfterValue() {
        return afterValue;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getBeforeValueName() {
        return beforeValueName;
    }

    public String getAfterValueName() {
        return afterValueName;
    }

    public String getIsAbolish() {
        return isAbolish;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
