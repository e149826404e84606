/*
 * Result object holding a start setting, an end setting and an interval, all as strings, on top of
 * BaseResult.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.io.Serializable;

/**
 * io.dcloud.lvbao.function.entity.res
 */
public class QueryTimeSlotRes extends BaseResult implements Serializable {
    /**
     * Neither time is parsed or compared here, so nothing ensures the start comes before the end.
     */
    private String startTimeSet;
    private String endTimeSet;
    /**
     * intervalHour is a string, not a number, so callers must parse it before doing arithmetic and
     * must handle a null or non-numeric value themselves.
     */
    private String intervalHour;

    public String getIntervalHour() {
        return intervalHour;
    }

    public void setIntervalHour(String intervalHour) {
        this.intervalHour = intervalHour;
    }

    public String getEndTimeSet() {
        return endTimeSet;
    }

    public void setEndTimeSet(String endTimeSet) {
        this.endTimeSet = endTimeSet;
    }

    public String getStartTimeSet() {
        return startTimeSet;
    }

    public void setStartTimeSet(String startTimeSet) {
        this.startTimeSet = startTimeSet;
    }
}
