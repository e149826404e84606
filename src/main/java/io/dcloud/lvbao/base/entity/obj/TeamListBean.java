/*
 * A read-only team id and name; Serializable, so an instance can be written whole.
 */
package io.dcloud.lvbao.base.entity.obj;

import java.io.Serializable;

public class TeamListBean implements Serializable {
    private String teamId;
    private String teamName;

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }
}
