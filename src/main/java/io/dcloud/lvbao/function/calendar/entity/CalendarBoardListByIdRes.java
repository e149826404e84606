/*
 * BaseResult response carrying a maxTime string and a BoardDataBean list; both have only getters,
 * so they are null until filled by other means.
 */
package io.dcloud.lvbao.function.calendar.entity;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.io.Serializable;
import java.util.List;

public class CalendarBoardListByIdRes extends BaseResult implements Serializable {
    private String maxTime;
    private List<BoardDataBean> list;

    public String getMaxTime() {
        return maxTime;
    }

    public List<BoardDataBean> getList() {
        return list;
    }
}
