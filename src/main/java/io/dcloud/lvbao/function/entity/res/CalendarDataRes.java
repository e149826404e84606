/*
 * Carries calendar items in two forms. list groups CalendarDataBean items under a date string,
 * while newList is a flat list of CalendarEvent. Either one is null when it was never filled.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.CalendarDataBean;
import io.dcloud.lvbao.function.entity.obj.CalendarEvent;

import java.util.List;

public class CalendarDataRes extends BaseResult {
    private List<CalendarListBean> list;
    private List<CalendarEvent> newList;

    public List<CalendarListBean> getList() {
        return list;
    }

    public List<CalendarEvent> getNewList() {
        return newList;
    }

    public static class CalendarListBean {
        private List<CalendarDataBean> list;
        /**
         * The date is kept as text, and nothing here parses it.
         */
        private String date;

        public List<CalendarDataBean> getList() {
            return list;
        }

        public String getDate() {
            return date;
        }
    }
}
