/*
 * A response that extends BaseResult with a single CalendarTeamBean, which stays null until it is
 * set.
 */
package io.dcloud.lvbao.function.calendar.entity;

import io.dcloud.lvbao.base.entity.res.BaseResult;

public class ResumeInfoRes extends BaseResult {

    private CalendarTeamBean info;

    public CalendarTeamBean getInfo() {
        return info;
    }

    public void setInfo(CalendarTeamBean info) {
        this.info = info;
    }
}
