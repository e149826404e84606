/*
 * Node of a type tree: each node has an id, label and value and a children list of further nodes
 * of the same type, so the tree can nest to any depth. expanded, level, team and hasChild are
 * mutable flags changed through setters, and hasChild has no getter. getChildren returns the
 * stored list itself, not a copy.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.util.List;

public class ExpensesTypeBean {
    private List<ExpensesTypeBean> children;
    private boolean expanded;
    private int level;
    private boolean team;
    private String id;
    private String label;
    private boolean hasChild;
    private String value;

    public List<ExpensesTypeBean> getChildren() {
        return children;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isTeam() {
        return team;
    }

    public void setTeam(boolean team) {
        this.team = team;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public String getValue() {
        return value;
    }
}
