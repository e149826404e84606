/*
 * Query parameters for listing the members of a team: company, team, user and a search key, plus
 * hierarchyFlag. The two constructors differ only in that flag. The four-argument one leaves it
 * false, so a caller needing it true must use the five-argument form or call setHierarchyFlag.
 * Every value also has a setter, so one instance can be changed and reused between queries.
 */
package io.dcloud.lvbao.function.law.entity.req;

/**
 * 部门成员查询
 */
public class UserTeamMemreq {
    private String companyId;
    private String teamId;
    private String userId;
    private String queryKey;
    /**
     * Primitive boolean, false unless set; the shorter constructor never touches it.
     */
    private boolean hierarchyFlag;

    /**
     * Same order as the longer form without the flag: company, team, user, query key.
     */
    public UserTeamMemreq(String companyId, String teamId, String userId, String queryKey) {
        this.companyId = companyId;
        this.teamId = teamId;
        this.userId = userId;
        this.queryKey = queryKey;
    }

    public UserTeamMemreq(String companyId, String teamId, String userId, String queryKey, boolean hierarchyFlag) {
        this.companyId = companyId;
        this.teamId = teamId;
        this.userId = userId;
        this.queryKey = queryKey;
        this.hierarchyFlag = hierarchyFlag;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public boolean isHierarchyFlag() {
        return hierarchyFlag;
    }

    public void setHierarchyFlag(boolean hierarchyFlag) {
        this.hierarchyFlag = hierarchyFlag;
    }
}
