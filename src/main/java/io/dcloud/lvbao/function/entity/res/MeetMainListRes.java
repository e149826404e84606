/*
 * Result object carrying AppointmentRecordBean entries in list and MeetMonthBean entries in
 * monthViewList, plus a count and a date string.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.AppointmentRecordBean;
import io.dcloud.lvbao.function.entity.obj.MeetMonthBean;

import java.util.List;

/**
 * io.dcloud.lvbao.function.entity.res
 */
public class MeetMainListRes extends BaseResult {
    /**
     * idCount is an int and reads 0 when unset; nothing here ties it to the size of either list.
     */
    private int idCount;
    /**
     * lastDate is kept as a raw string and is not parsed or checked, so its format is whatever the
     * setter received.
     */
    private String lastDate;
    private List<AppointmentRecordBean> list;
    private List<MeetMonthBean> monthViewList;

    public List<MeetMonthBean> getMonthViewList() {
        return monthViewList;
    }

    public void setMonthViewList(List<MeetMonthBean> monthViewList) {
        this.monthViewList = monthViewList;
    }

    public int getIdCount() {
        return idCount;
    }

    public void setIdCount(int idCount) {
        this.idCount = idCount;
    }

    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public List<AppointmentRecordBean> getList() {
        return list;
    }

    public void setList(List<AppointmentRecordBean> list) {
        this.list = list;
    }
}
