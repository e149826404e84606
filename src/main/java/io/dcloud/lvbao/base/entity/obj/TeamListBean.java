package io.dcloud.lvbao.base.entity.obj;

public class TeamListBean {
    private String teamId;
    private String teamName;

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }
}
