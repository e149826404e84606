/*
 * Carries the three inputs of a lookup request, a team id, a query string and a boolean flag, set
 * either by the full constructor or by the setters after the no-argument constructor.
 */
package io.dcloud.lvbao.function.cases.bean;

public class AssociativeReq {

    private String teamId;
    private String queryKey;
    /**
     * Primitive, so it reads false unless set.
     */
    private boolean phaseFlag;

    public AssociativeReq() {
    }

    public AssociativeReq(String teamId, String queryKey, boolean phaseFlag) {
        this.teamId = teamId;
        this.queryKey = queryKey;
        this.phaseFlag = phaseFlag;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public boolean isPhaseFlag() {
        return phaseFlag;
    }

    public void setPhaseFlag(boolean phaseFlag) {
        this.phaseFlag = phaseFlag;
    }
}
