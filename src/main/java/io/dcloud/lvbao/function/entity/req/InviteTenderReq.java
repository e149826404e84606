/*
 * Holds the query parameters for listing invitation and tender records: text filters, min/max
 * string pairs bounding three time ranges, a keyword, paging, and a company, user and status
 * scope. Callers pick a constructor for a common case (by id, by scope, or paged by scope) and set
 * any remaining filters through setters. The paging fields are boxed Integer values, but their
 * accessors take and return int, so reading them depends on which constructor was used.
 */
package io.dcloud.lvbao.function.entity.req;

public class InviteTenderReq {
    private String systemNumber;
    private String tab;
    private String inviteUnit;
    /**
     * Each time filter is a Min/Max pair of plain strings (invite, invite end, entry); nothing
     * here parses them or checks that min is before max.
     */
    private String inviteMinTime;
    private String inviteMaxTime;
    private String inviteEndMinTime;
    private String inviteEndMaxTime;
    private String tenderer;
    private String tendersUnit;
    private String entryMinTime;
    private String entryMaxTime;
    private String queryKey;
    private String id;
    private String companyId;
    /**
     * Boxed, so these stay null until a paged constructor or setLimit/setPage stores a value.
     */
    private Integer limit;
    private Integer page;
    private String userId;
    private String status;

    /**
     * Leaves every field null, including limit and page.
     */
    public InviteTenderReq() {
    }


    /**
     * Lookup by one record id; all filters, scope and paging stay null.
     */
    public InviteTenderReq(String id) {
        this.id = id;
    }


    /**
     * Scope without paging: limit and page stay null, so getLimit and getPage throw
     * NullPointerException on this instance until the setters run.
     */
    public InviteTenderReq(String companyId, String userId, String status) {
        this.companyId = companyId;
        this.userId = userId;
        this.status = status;
    }

    /**
     * The int arguments are boxed into the Integer fields; for example, page 1 and limit 20 make
     * getPage return 1 and getLimit return 20.
     */
    public InviteTenderReq(int page, int limit, String companyId, String userId, String status) {
        this.limit = limit;
        this.page = page;
        this.companyId = companyId;
        this.userId = userId;
        this.status = status;
    }

    /**
     * Same as the five-argument form, but status is not an argument and keeps its default of null.
     */
    public InviteTenderReq(int page, int limit, String companyId, String userId) {
        this.limit = limit;
        this.page = page;
        this.companyId = companyId;
        this.userId = userId;
        this.status = status;
    }

    public String getSystemNumber() {
        return systemNumber;
    }

    public void setSystemNumber(String systemNumber) {
        this.systemNumber = systemNumber;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public String getInviteUnit() {
        return inviteUnit;
    }

    public void setInviteUnit(String inviteUnit) {
        this.inviteUnit = inviteUnit;
    }

    public String getInviteMinTime() {
        return inviteMinTime;
    }

    public void setInviteMinTime(String inviteMinTime) {
        this.inviteMinTime = inviteMinTime;
    }

    public String getInviteMaxTime() {
        return inviteMaxTime;
    }

    public void setInviteMaxTime(String inviteMaxTime) {
        this.inviteMaxTime = inviteMaxTime;
    }

    public String getInviteEndMinTime() {
        return inviteEndMinTime;
    }

    public void setInviteEndMinTime(String inviteEndMinTime) {
        this.inviteEndMinTime = inviteEndMinTime;
    }

    public String getInviteEndMaxTime() {
        return inviteEndMaxTime;
    }

    public void setInviteEndMaxTime(String inviteEndMaxTime) {
        this.inviteEndMaxTime = inviteEndMaxTime;
    }

    public String getTenderer() {
        return tenderer;
    }

    public void setTenderer(String tenderer) {
        this.tenderer = tenderer;
    }

    public String getTendersUnit() {
        return tendersUnit;
    }

    public void setTendersUnit(String tendersUnit) {
        this.tendersUnit = tendersUnit;
    }

    public String getEntryMinTime() {
        return entryMinTime;
    }

    public void setEntryMinTime(String entryMinTime) {
        this.entryMinTime = entryMinTime;
    }

    public String getEntryMaxTime() {
        return entryMaxTime;
    }

    public void setEntryMaxTime(String entryMaxTime) {
        this.entryMaxTime = entryMaxTime;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * Auto-unboxes limit, so it throws NullPointerException while limit is null, as after the
     * no-argument, id-only or three-argument constructors.
     */
    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * The same unboxing rule as getLimit applies to page.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
