package io.dcloud.lvbao.function.law.entity;

import java.io.Serializable;

/**
 * A person row of the manuscript: typeName "1" party, "2" opposing party, "3" other, "4" lawyer, "5" party text; show marks the first row of its group.
 */
public class ManuscripPerInfo implements Serializable {
    private boolean show;
    private String typeName;
    private String userName;
    private String userId;

    public ManuscripPerInfo(boolean show, String typeName, String userName, String userId) {
        this.show = show;
        this.typeName = typeName;
        this.userName = userName;
        this.userId = userId;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
