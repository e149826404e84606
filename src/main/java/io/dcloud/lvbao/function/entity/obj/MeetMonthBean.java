/*
 * Groups one date string with its list of appointment records, a count and a flag, all as plain
 * get and set fields.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.util.List;

public class MeetMonthBean {
    private String date;

    private List<AppointmentRecordBean> list;

    /**
     * count is stored on its own and not read from list, so nothing here keeps the two equal.
     */
    private int count;

    private boolean maxFlag;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<AppointmentRecordBean> getList() {
        return list;
    }

    public void setList(List<AppointmentRecordBean> list) {
        this.list = list;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isMaxFlag() {
        return maxFlag;
    }

    public void setMaxFlag(boolean maxFlag) {
        this.maxFlag = maxFlag;
    }
}
