/*
 * Menu entry holding an icon int, a name and a selection flag; only the flag can change after
 * construction, through setChoose.
 */
package io.dcloud.lvbao.function.calendar.entity;

import java.io.Serializable;

public class TaskMenuBean implements Serializable {
    private boolean choose;
    private String name;
    /**
     * Stored and returned exactly as passed in.
     */
    private int icon;

    public TaskMenuBean(int icon, String name, boolean choose) {
        this.icon = icon;
        this.name = name;
        this.choose = choose;
    }

    public String getName() {
        return name;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public boolean isChoose() {
        return choose;
    }

    public int getIcon() {
        return icon;
    }
}
