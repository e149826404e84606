/*
 * Carries one plan: its type, period, content and target figures are set through setters, while
 * the creation time, the act* results, finishPercent and userName come with getters only. Targets
 * use boxed Float and Integer and so stay null until set, whereas the results and finishPercent
 * are strings. No method relates targets to results; each one only reads or writes a single field.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class CreatePlanBean implements Serializable {
    private String companyId;
    private String userId;
    private String planType;
    private String planId;
    private String startTime;
    private String endTime;
    private String context;
    /**
     * A float keeps about seven significant digits, so a target of 12345678.9f is stored as
     * 12345679.0; larger amounts lose their fractional part.
     */
    private Float preAmount;
    /**
     * The three counts are boxed, so getPhoneCount and the others return null when unset, and
     * unboxing them into int then throws NullPointerException.
     */
    private Integer phoneCount;
    private Integer wechatCount;
    private Integer inviteCount;
    private String createTime;
    /**
     * The act* fields pair by name with preAmount and the counts but are strings; finishPercent is
     * stored as given, not computed from them.
     */
    private String actAmount;
    private String actPhoneCount;
    private String actWechatCount;
    private String actInviteCount;
    private String finishPercent;
    private String userName;

    public String getPlanId() {
        return planId;
    }

    public String getPlanType() {
        return planType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContext() {
        return context;
    }

    public Float getPreAmount() {
        return preAmount;
    }

    public Integer getPhoneCount() {
        return phoneCount;
    }

    public Integer getWechatCount() {
        return wechatCount;
    }

    public Integer getInviteCount() {
        return inviteCount;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setPreAmount(Float preAmount) {
        this.preAmount = preAmount;
    }

    public void setPhoneCount(Integer phoneCount) {
        this.phoneCount = phoneCount;
    }

    public void setWechatCount(Integer wechatCount) {
        this.wechatCount = wechatCount;
    }

    public void setInviteCount(Integer inviteCount) {
        this.inviteCount = inviteCount;
    }

    public String getUserId() {
        return userId;
    }

    public String getActAmount() {
        return actAmount;
    }

    public String getActPhoneCount() {
        return actPhoneCount;
    }

    public String getActWechatCount() {
        return actWechatCount;
    }

    public String getActInviteCount() {
        return actInviteCount;
    }

    public String getFinishPercent() {
        return finishPercent;
    }

    public String getUserName() {
        return userName;
    }
}
