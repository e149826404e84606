/*
 * Represents one node of a tree that is linked both ways: down through the children list and up
 * through the parentId string. Level and sort are plain ints that default to 0. Nothing here keeps
 * the links consistent, since setChildren and setParentId each change only their own field.
 */
package io.dcloud.lvbao.function.law.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 案由树的一个节点; expanded, team and hasChild are list state set by the screen.
 */
public class CaseReasonBean implements Serializable {
    private String id;
    /**
     * These are two separate identifiers, and this class never compares them or derives one from
     * the other.
     */
    private String caseReasonId;
    private String caseReason;
    private String summary;
    private String keywords;
    private String paragraph;
    private String parentId;
    private int level;
    /**
     * The value is only stored here; ordering siblings by it is left to callers.
     */
    private int sort;
    private List<CaseReasonBean> children;
    private boolean expanded;
    private boolean team;
    /**
     * This flag is stored apart from children, so it can be true while children is null or empty,
     * or false while children has entries.
     */
    private boolean hasChild;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCaseReasonId() {
        return caseReasonId;
    }

    public void setCaseReasonId(String caseReasonId) {
        this.caseReasonId = caseReasonId;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getParagraph() {
        return paragraph;
    }

    public void setParagraph(String paragraph) {
        this.paragraph = paragraph;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<CaseReasonBean> getChildren() {
        return children;
    }

    /**
     * Stores the given list reference without copying it, so later changes to the caller's list
     * show through this node. Serializing the node also requires that list's implementation to be
     * Serializable, as ArrayList is.
     */
    public void setChildren(List<CaseReasonBean> children) {
        this.children = children;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isTeam() {
        return team;
    }

    public void setTeam(boolean team) {
        this.team = team;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }
}
