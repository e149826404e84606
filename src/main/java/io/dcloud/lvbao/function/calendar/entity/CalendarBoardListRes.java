/*
 * Same shape as the by-id board response but listing BoardListBean items: a maxTime string plus
 * the list, both null until filled.
 */
package io.dcloud.lvbao.function.calendar.entity;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.io.Serializable;
import java.util.List;

public class CalendarBoardListRes extends BaseResult implements Serializable {
    private String maxTime;
    private List<BoardListBean> list;

    public String getMaxTime() {
        return maxTime;
    }

    public List<BoardListBean> getList() {
        return list;
    }
}
