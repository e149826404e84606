/*
 * Holds either a user entry (id, name and optionally photo) or a named team entry (name plus the
 * team flag), depending on which constructor built it. It also has a selection mark that can be
 * changed later.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class ReplyUserBean implements Serializable {
    private String userId;
    private String userName;
    /**
     * Boxed Boolean, so it is null until setIsSelected is called, and unboxing it straight into a
     * boolean would throw NullPointerException.
     */
    private Boolean isSelected;
    private String photo;
    private boolean team;
    private String name;

    public ReplyUserBean(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    /**
     * Team-style entry: only name and team are set, so getUserId and getUserName return null for
     * it.
     */
    public ReplyUserBean(String name, boolean team) {
        this.name = name;
        this.team = team;
    }

    public ReplyUserBean(String userId, String userName, String photo) {
        this.userId = userId;
        this.userName = userName;
        this.photo = photo;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getPhoto() {
        return photo;
    }

    public boolean isTeam() {
        return team;
    }

    public String getName() {
        return name;
    }
}
