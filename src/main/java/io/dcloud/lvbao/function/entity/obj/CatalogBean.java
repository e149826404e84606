/*
 * Models one node of a case file catalog tree: its name, ids, level, file count and permission
 * text, a list of child nodes of the same type and two lists of file entries. The tree links are
 * plain stored references. hasParent and hasChild are separate flags that nothing here keeps in
 * line with parentCatalogId or children.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;
import java.util.List;

public class CatalogBean implements Serializable {
    //是否展开
    private boolean expanded;
    //目录名称
    private String catalogName;
    //当前目录的级别
    private int level;
    //案件ID
    private String caseId;
    //目录ID
    private String catalogId;
    //父目录ID
    private String parentCatalogId;
    //卷宗文件数量
    private String count;
    //子目录
    private List<CatalogBean> children;
    //文件列表
    private List<CatalogFileBean> data;
    /**
     * A second file list kept apart from data; neither list is filled from the other.
     */
    private List<CatalogFileBean> itemData;
    //卷宗权限
    private String jurisdiction;
    //目录下是否有父目录
    private boolean hasParent;
    //目录下是否有子目录
    private boolean hasChild;
    //是否为团队文件夹
    private boolean isTeam;
    /**
     * archiveFlag and type are only stored and returned; no logic here reads them.
     */
    private boolean archiveFlag;
    private String type;
    // 查询权限的参连律师
    private List<CustomerObj> lawyerList;

    /**
     * Sets permission, name, level, id, parent id and count only; caseId, the lists and every flag
     * keep their defaults (null or false) until their setters run.
     */
    public CatalogBean(String jurisdiction, String catalogName, int level, String catalogId, String parentCatalogId, String count) {
        this.jurisdiction = jurisdiction;
        this.catalogName = catalogName;
        this.level = level;
        this.catalogId = catalogId;
        this.parentCatalogId = parentCatalogId;
        this.count = count;
    }
    /**
     * Leaves every field at its default, so all lists start null rather than empty.
     */
    public CatalogBean() {
    }

    public List<CustomerObj> getLawyerList() {
        return lawyerList;
    }

    public void setLawyerList(List<CustomerObj> lawyerList) {
        this.lawyerList = lawyerList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isArchiveFlag() {
        return archiveFlag;
    }

    public void setArchiveFlag(boolean archiveFlag) {
        this.archiveFlag = archiveFlag;
    }

    public List<CatalogFileBean> getData() {
        return data;
    }

    public void setData(List<CatalogFileBean> data) {
        this.data = data;
    }

    public String getJurisdiction() {
        return jurisdiction;
    }

    public void setJurisdiction(String jurisdiction) {
        this.jurisdiction = jurisdiction;
    }

    /**
     * hasParent is a stored flag, not computed from parentCatalogId, so the two can disagree
     * unless the caller sets both.
     */
    public boolean isHasParent() {
        return hasParent;
    }

    public void setHasParent(boolean hasParent) {
        this.hasParent = hasParent;
    }

    /**
     * hasChild likewise does not look at children; an empty or null list does not change it.
     */
    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    /**
     * Named isTeam and setTeam, so accessor-based tools see the property as team while the field
     * is isTeam.
     */
    public boolean isTeam() {
        return isTeam;
    }

    public void setTeam(boolean team) {
        isTeam = team;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getParentCatalogId() {
        return parentCatalogId;
    }

    public void setParentCatalogId(String parentCatalogId) {
        this.parentCatalogId = parentCatalogId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Returns the stored list itself, so edits to it change this node's subtree directly; it is
     * null until setChildren is called.
     */
    public List<CatalogBean> getChildren() {
        return children;
    }

    public void setChildren(List<CatalogBean> children) {
        this.children = children;
    }

    public List<CatalogFileBean> getItemData() {
        return itemData;

    }

    public void setItemData(List<CatalogFileBean> itemData) {
        this.itemData = itemData;
    }
}
