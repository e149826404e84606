/*
 * Name/value pair with an optional from tag, Serializable so it can be passed as a whole.
 */
package io.dcloud.lvbao.chat.entity;

import java.io.Serializable;

public class SchedulePushBean implements Serializable {
    private String value;
    private String name;
    /**
     * Set only by the three-argument constructor and has no getter, so it stays null otherwise and
     * no code here reads it.
     */
    private String from;

    public SchedulePushBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public SchedulePushBean(String name, String value, String from) {
        this.name = name;
        this.value = value;
        this.from = from;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
