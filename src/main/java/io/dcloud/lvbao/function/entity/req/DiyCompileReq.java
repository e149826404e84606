/*
 * Serializable parameters for a custom workflow request. It is built either from a workflow ID
 * alone or from business type, team and subtype, optionally with a flag for filtering related
 * people.
 */
package io.dcloud.lvbao.function.entity.req;

import java.io.Serializable;

/**
 * 自定义工作流请求参数
 */
public class DiyCompileReq implements Serializable {
    //业务类型
    private int bizType;
    //团队ID
    private String teamId;
    //业务类型
    private String subType;
    //是否过滤相关人
    private Boolean filterRelated;
    //自定义流程ID
    private String bizId;

    /**
     * Leaves bizType at 0 and the other fields null, so only bizId is meaningful in this form.
     */
    public DiyCompileReq(String bizId) {
        this.bizId = bizId;
    }

    public DiyCompileReq(int bizType, String teamId, String subType) {
        this.bizType = bizType;
        this.teamId = teamId;
        this.subType = subType;
    }

    public DiyCompileReq(int bizType, String teamId, String subType,Boolean filterRelated) {
        this.bizType = bizType;
        this.teamId = teamId;
        this.subType = subType;
        this.filterRelated = filterRelated;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    /**
     * Unboxes filterRelated, so this throws NullPointerException unless the four-argument
     * constructor or setFilterRelated gave it a value.
     */
    public boolean isFilterRelated() {
        return filterRelated;
    }

    public void setFilterRelated(boolean filterRelated) {
        this.filterRelated = filterRelated;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }
}
