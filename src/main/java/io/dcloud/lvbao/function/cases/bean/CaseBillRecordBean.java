/*
 * Describes one change made to a bill: what changed, the value before and after, who made the
 * change and when. Every field is a plain String with a getter and setter.
 */
package io.dcloud.lvbao.function.cases.bean;

import java.io.Serializable;

/**
 * 账单修改记录
 */
public class CaseBillRecordBean implements Serializable {

    private String context;
    /**
     * Kept as a raw string; this class checks no set of allowed values.
     */
    private String type;
    /**
     * beforeValue and afterValue hold the old and new value as text, whatever kind of item
     * changed. Either can be null when unset.
     */
    private String beforeValue;
    private String afterValue;
    /**
     * A display name only; no user id is kept, so this record cannot be traced back to an account
     * from here.
     */
    private String userName;
    private String createTime;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBeforeValue() {
        return beforeValue;
    }

    public void setBeforeValue(String beforeValue) {
        this.beforeValue = beforeValue;
    }

    public String getAfterValue() {
        return afterValue;
    }

    public void setAfterValue(String afterValue) {
        this.afterValue = afterValue;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
