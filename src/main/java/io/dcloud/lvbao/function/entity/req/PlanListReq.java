/*
 * Holds a paged plan-list query: user, plan type, selected date, assigned user and tab. The two
 * constructors fill different optional filters. One sets tab and leaves planType null; the other
 * sets planType and leaves tab null.
 */
package io.dcloud.lvbao.function.entity.req;

import java.io.Serializable;

public class PlanListReq implements Serializable {
    private String userId;
    private String planType;
    private String selectDate;
    private String assignUserId;
    /**
     * Boxed, so it stays null after the planType constructor, and getTab then throws
     * NullPointerException on unboxing.
     */
    private Integer tab;
    private Integer page;
    private Integer limit;


    /**
     * The argument order is userId, selectDate, page, limit, assignUserId, tab; in the other
     * constructor, page and limit come last.
     */
    public PlanListReq(String userId, String selectDate, int page, int limit, String assignUserId, int tab) {
        this.userId = userId;
        this.planType = planType;
        this.selectDate = selectDate;
        this.assignUserId = assignUserId;
        this.tab = tab;
        this.page = page;
        this.limit = limit;
    }

    /**
     * Does not set tab.
     */
    public PlanListReq(String userId, String planType, String selectDate, String assignUserId, int page, int limit) {
        this.userId = userId;
        this.planType = planType;
        this.selectDate = selectDate;
        this.assignUserId = assignUserId;
        this.page = page;
        this.limit = limit;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getSelectDate() {
        return selectDate;
    }

    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }

    public String getAssignUserId() {
        return assignUserId;
    }

    public void setAssignUserId(String assignUserId) {
        this.assignUserId = assignUserId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }
}
