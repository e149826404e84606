/*
 * Serializable record naming a target by type, id and name, with an optional photo. The
 * three-argument constructor leaves photo null, and neither constructor sets userId.
 */
package io.dcloud.lvbao.function.cases.bean;

import java.io.Serializable;

public class RemindUserBean implements Serializable {
    private String bizId;
    private String bizType;
    private String bizName;
    private String photo;
    private String userId;

    /**
     * Takes bizType before bizId, unlike the field order; both are Strings, so swapping them at a
     * call site still compiles.
     */
    public RemindUserBean(String bizType, String bizId, String bizName) {
        this.bizType = bizType;
        this.bizId = bizId;
        this.bizName = bizName;
    }

    public RemindUserBean(String bizType, String bizId, String bizName, String photo) {
        this.bizType = bizType;
        this.bizId = bizId;
        this.bizName = bizName;
        this.photo = photo;
    }

    public String getBizId() {
        return bizId;
    }

    public String getBizType() {
        return bizType;
    }

    public String getBizName() {
        return bizName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUserId() {
        return userId;
    }
}
