package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.util.List;

/**
 * Timed minutes of one week: the week's and today's totals, and one entry a day.
 */
public class TimerTableRes extends BaseResult {
    private int timeTotal;
    private int currentTotal;
    private List<ListBean> list;

    public int getTimeTotal() {
        return timeTotal;
    }

    public int getCurrentTotal() {
        return currentTotal;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String startY;
        private int total;

        public int getTotal() {
            return total;
        }
    }
}
