/*
 * Holds one before/after change with its title and type; only groupPos can be changed after the
 * object is filled.
 */
package io.dcloud.lvbao.function.cases.bean;

import java.io.Serializable;

public class CaseModifyChangeBean implements Serializable {
    private String after;
    /**
     * The only field with a setter, so a caller can assign a group position later; as an int it
     * defaults to 0.
     */
    private int groupPos;
    private String before;
    private String title;
    private String type;

    public String getAfter() {
        return after;
    }

    public int getGroupPos() {
        return groupPos;
    }

    public void setGroupPos(int groupPos) {
        this.groupPos = groupPos;
    }

    public String getBefore() {
        return before;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
