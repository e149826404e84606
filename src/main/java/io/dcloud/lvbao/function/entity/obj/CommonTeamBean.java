/*
 * Wraps a list of SysDictionaryBean entries as commonTeam; the constructor and setter store the
 * caller's list itself and the getter returns that same reference.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.util.List;

public class CommonTeamBean {

    private List<SysDictionaryBean> commonTeam;

    public CommonTeamBean(List<SysDictionaryBean> commonTeam) {
        this.commonTeam = commonTeam;
    }

    public List<SysDictionaryBean> getCommonTeam() {
        return commonTeam;
    }

    public void setCommonTeam(List<SysDictionaryBean> commonTeam) {
        this.commonTeam = commonTeam;
    }
}
