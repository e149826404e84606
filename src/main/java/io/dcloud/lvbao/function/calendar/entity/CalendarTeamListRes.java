/*
 * A response that extends BaseResult with a list of CalendarTeamBean, which stays null until it is
 * set.
 */
package io.dcloud.lvbao.function.calendar.entity;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.util.List;

public class CalendarTeamListRes extends BaseResult{

    private List<CalendarTeamBean> list;

    public List<CalendarTeamBean> getList() {
        return list;
    }

    public void setList(List<CalendarTeamBean> list) {
        this.list = list;
    }
}
