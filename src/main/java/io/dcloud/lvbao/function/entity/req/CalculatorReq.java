/*
 * Carries a type plus an optional sidx or teamId for calculator requests, with each constructor
 * filling only its own fields.
 */
package io.dcloud.lvbao.function.entity.req;

public class CalculatorReq {

    private String teamId;

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    private String type;
    private String sidx;
    public CalculatorReq(String type) {
        this.type = type;
    }

    public CalculatorReq(String type,String sidx) {
        this.sidx = sidx;
        this.type = type;
    }

    /**
     * The int argument is not stored. It only separates this (type, teamId) signature from the
     * (type, sidx) one, which has the same two String types.
     */
    public CalculatorReq(String type, String teamId, int i) {
        this.type = type;
        this.teamId = teamId;
    }


    public String getSidx() {
        return sidx;
    }

    public void setSidx(String sidx) {
        this.sidx = sidx;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
