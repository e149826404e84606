/*
 * Models a node in a tree: children and data both list nodes of this same type, and either may be
 * null when not supplied, so recursive walks must check before iterating. Only archiveFlag and
 * level have setters; the other fields are filled by reflection or deserialization. The class does
 * not implement Serializable, so Java object serialization rejects it.
 */
package io.dcloud.lvbao.function.law.entity;

import java.util.List;

public class CaseFileForFinishCaseBean {
    private boolean archiveFlag;
    private int level;
    private List<CaseFileForFinishCaseBean> children;
    private List<CaseFileForFinishCaseBean> data;
    private String name;
    private String catalogName;
    private int index;

    public boolean isArchiveFlag() {
        return archiveFlag;
    }

    public void setArchiveFlag(boolean archiveFlag) {
        this.archiveFlag = archiveFlag;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<CaseFileForFinishCaseBean> getChildren() {
        return children;
    }

    public List<CaseFileForFinishCaseBean> getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public int getIndex() {
        return index;
    }
}
